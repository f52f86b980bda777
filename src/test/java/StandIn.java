import server.GameServer;

/**
 * Test helper: the stand-in server in this process, the player logged in to it with a character
 * at a stage of the quest chain, and the wait for a bot task to stop.
 */
final class StandIn {
    private GameServer server;

    /** Starts the stand-in and logs user in; returns once the player is on the map with monsters. */
    void play(String user, int stage) throws Exception {
        UiTest.startCanvas();
        server = new GameServer();
        server.start(0, 0);
        server.setStage(user, stage);
        System.setProperty("connector.socket", "127.0.0.1:" + server.getSocketPort());
        Session.getInstance().connect();
        Thread.sleep(500L);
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
        Session.getInstance().disconnect();
        server.stop();
        // the next login waits for its own map's monsters and characters, and the old reader
        // ends before the next connection is up (it would take that one for its own)
        World.mobs.removeAllElements();
        World.units.removeAllElements();
        Delay.sleep(1000L);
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
