/*
 * Logs a character in again on a thread of its own. Each pass syncs the clock, connects, logs in
 * to Settings.host and port, stores the login key, sends client info, then selects
 * MenuScreen.selectedName, with 5, 15 and 5 second waits between steps. Passes repeat while
 * Settings.loop is on and GameClock.lastSync is not the very object held in World.initialTime.
 */
package game4;

public final class LoginTask implements Runnable
{
    private Settings session;
    
    public static void cinitclone() {
    }
    
    private static boolean isSame(final Object left, final Object right) {
        // Compares references, not contents.
        return left == right;
    }
    
    LoginTask(final Settings session) {
        super();
        this.session = session;
    }
    
    public void run() {
        do {
            try {
                GameClock.sync();
                this.session.connect();
                Thread.sleep(5000L);
                this.session.login(Settings.host, Settings.port);
                GameMidlet.serverLogin = Settings.loginKey;
                Engine.getInstance().sendClientInfo(Build.version, Build.platform, "2.1.7");
                Settings.sleep(15000L);
                Engine.getInstance().selectCharacter(MenuScreen.selectedName);
                Settings.sleep(5000L);
            }
            catch (InterruptedException ex) {
                // An interrupt skips the rest of the pass, but the loop condition is still
                // checked.
                ex.printStackTrace();
            }
        } while (Settings.loop && !isSame(GameClock.lastSync, World.initialTime));
    }
    
    public static void clears() {}
    
    static {
        Static.regClass(49);
        cinitclone();
    }
}
