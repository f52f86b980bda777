import server.GameServer;

import java.util.Vector;

/**
 * Test helper: the stand-in server in this process, the player logged in to it with a character
 * at a stage of the quest chain (the frames running, as in the program: dead monsters leave
 * World.mobs), and the waits for a bot task to stop and for monsters to die.
 */
final class StandIn {
    private GameServer server;

    /**
     * As enter, then runs the frame loop as the program does; only once on the map: the last
     * test's game screen would send moves on the new connection before its key is back.
     */
    void play(String user, int stage) throws Exception {
        enter(user, stage);
        new Thread(GameCanvas.getInstance()).start();
    }

    /**
     * Starts the stand-in and logs user in; returns once the player is on the map with monsters
     * (no frame loop: the test runs the frames).
     */
    void enter(String user, int stage) throws Exception {
        UiTest.startCanvas();
        server = new GameServer();
        server.start(0, 0);
        server.setStage(user, stage);
        System.setProperty("connector.socket", "127.0.0.1:" + server.getSocketPort());
        Session.getInstance().connect();
        // as LoginForm: log in once the key packet is in (a login sent earlier can be lost)
        for (int i = 0; i < 50 && !Session.getInstance().encrypted; ++i) {
            Thread.sleep(100L);
        }
        Session.getInstance().login(user, "secret");
        GameClient.getInstance().selectCharacter(user);
        for (long end = System.currentTimeMillis() + 10000L; !(user.equals(Unit.getInstance().label)
                && Unit.getInstance().level2 == stage && World.mobs.size() > 0) && System.currentTimeMillis() < end;) {
            Thread.sleep(100L);
        }
    }

    /** Stops the bot, the connection and the server. */
    void stop() {
        Config.stop();
        GameCanvas.running = false;
        Session.getInstance().disconnect();
        server.stop();
        // the next login waits for its own map's monsters and characters, and the old reader
        // ends before the next connection is up (it would take that one for its own)
        World.mobs.removeAllElements();
        World.units.removeAllElements();
        Delay.sleep(1000L);
    }

    /** The monsters on the map now; true once n of them died (up to ms), false at the deadline. */
    static boolean waitForKills(int n, long ms) throws InterruptedException {
        Vector mobs = new Vector();
        for (int i = 0; i < World.mobs.size(); i++) {
            mobs.addElement(World.mobs.elementAt(i));
        }
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end;) {
            int dead = 0;
            for (int i = 0; i < mobs.size(); i++) {
                dead += ((AiController) mobs.elementAt(i)).armed <= 0 ? 1 : 0;
            }
            if (dead >= n) {
                return true;
            }
            Thread.sleep(100L);
        }
        return false;
    }

    /** True once the runner has no task (the task ended itself), false at the deadline. */
    static boolean waitUntilStopped(long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; Config.currentTask != null
                && System.currentTimeMillis() < end;) {
            Thread.sleep(100L);
        }
        return Config.currentTask == null;
    }
}
