package game2;

public final class LoginTask implements Runnable
{

 LoginTask(Session session)
 {
  this.session = session;
 }

 public final void run()
 {
  // Retries until autoLogin is off or the main screen is reached. One round sleeps about 25
  // seconds, and an interrupt only logs before retrying.
  do
   try
   {
    ScreenManager.reset();
    session.close();
    Thread.sleep(5000L);
    session.login(Session.username, Session.password);
    GameMidlet.serverLogin = Session.serverAddress;
    Service.getInstance().sendLogin(ClientInfo.clientType, ClientInfo.providerId, "2.1.7");
    Session.sleep(15000L);
    Service.getInstance().selectServer(Config.serverIndex);
    Session.sleep(5000L);
   }
   catch(InterruptedException interruptedexception)
   {
    interruptedexception.printStackTrace();
   }
  while(Session.autoLogin && ScreenManager.currentScreen != Game.mainScreen);
 }

 public static void cinitclone()
 {
 }

 public static void clears()
 {
 }

 private Session session;
 static 
 {
  Static.regClass(49);
  cinitclone();
 }
}
