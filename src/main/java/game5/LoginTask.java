/*
 * Logs in on a background thread, repeating the whole sequence while auto-login is on and the
 * current screen is not the game screen. Each pass resets the clock, prepares the game, sleeps 5
 * s, connects to the configured host and port, records the login server, sends the credentials,
 * waits 15 s, selects the character and waits 5 s more.
 */
package game5;

public final class LoginTask implements Runnable {
    private Game game;

    static {
        Static.regClass(49);
        cinitclone();
    }
    
    public static void cinitclone() {
    }
    
    private static boolean isSame(Object o, Object o2) {
        return o == o2;
    }
    
    LoginTask(Game game) {
        super();
        this.game = game;
    }
    
    public final void run() {
        // A do-while, so one attempt runs even with autoLogin off.
        do {
            try {
                Clock.reset();
                this.game.prepare();
                Thread.sleep(5000L);
                this.game.connect(Game.serverHost, Game.serverPort);
                GameMidlet.serverLogin = Game.loginServer;
                Network.getInstance().login(ClientInfo.username, ClientInfo.password, "2.1.7");
                Game.waitFor(15000L);
                Network.getInstance().selectCharacter(MapScreen.current);
                Game.waitFor(5000L);
            }
            catch (InterruptedException ex) {
                final InterruptedException ex2 = ex;
                ex.printStackTrace();
                // An interrupted sleep is printed and continue jumps to the loop condition, so a
                // retry still depends on autoLogin and the screen test.
                continue;
            }
        } while (isNonZero(Game.autoLogin ? 1 : 0) && !isSame(Clock.currentScreen, World.gameScreen));
    }
    
    private static boolean isNonZero(int n) {
        return n != 0;
    }
    
    public static void clears() {
    }
}
