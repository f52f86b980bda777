package game2;

import java.util.Random;

public final class AutoStandTask implements Runnable
{

 AutoStandTask(int i)
 {
  loopLimit = i;
 }

 public final void run()
 {
  // Works only on map 72; elsewhere it shows a message and stops.
  if(MapState.currentMapId != 72)
  {
   Game.showMessage("\u0110\u1ee9ng \u1edf Okaza \u0111\u1ec3 auto");
   Game.showMessage("0");
   return;
  }
  int count = 0;
  Game.selectAction(30, 0, 0);
  // The count is tested after incrementing with <=, so a loopLimit of 3 gives 4 rounds, each about
  // sleepMs apart.
  do
  {
   count++;
   Service.getInstance().requestUpdate();
   ScreenManager.update();
   try
   {
    Thread.sleep(sleepMs);
   }
   catch(InterruptedException interruptedexception)
   {
    interruptedexception.printStackTrace();
   }
  } while(count <= loopLimit);
 }

 public static void cinitclone()
 {
  sleepMs = 10L;
  new Random();
 }

 public static void clears()
 {
 }

 public static int mode;
 private int loopLimit;
 public static long sleepMs;
 static 
 {
  Static.regClass(164);
  cinitclone();
 }
}
