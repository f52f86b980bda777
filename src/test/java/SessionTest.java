import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import server.GameServer;

/** Logging in from the login screen with keys, and the reconnect after a drop, against the stand-in. */
public class SessionTest {
    private static GameServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        UiTest.startCanvas();
        server = new GameServer();
        server.start(0, 0);
        System.setProperty("connector.socket", "127.0.0.1:" + server.getSocketPort());
        System.setProperty("connector.http", "127.0.0.1:" + server.getHttpPort());
        System.setProperty("connector.https", "http://127.0.0.1:" + server.getHttpPort());
    }

    @AfterClass
    public static void stop() {
        Session.getInstance().disconnect();
        server.stop();
        // as StandIn.stop: the next login waits for its own map, and the old reader ends first
        World.mobs.removeAllElements();
        World.units.removeAllElements();
        Delay.sleep(1000L);
    }

    @Test
    public void aNewLoginClosesTheOldConnectionFirst() throws Exception {
        // no user name: the stand-in refuses the login with a text box
        LayeredEffect waitBox = logIn("");
        waitUntil(5000L, () -> Clock.layers != waitBox && Clock.layers instanceof MessageBox);
        DataInputStream first = Session.getInstance().input;
        key(-5);
        logIn("second");
        waitUntil(5000L, () -> Clock.currentScene == LoginScreen.getInstance());
        assertSame(LoginScreen.getInstance(), Clock.currentScene);
        try {
            first.available();
            org.junit.Assert.fail("the first connection is still open");
        } catch (IOException closed) {
        }
    }

    @Test
    public void aDropInTheGameConnectsAgainAndLogsBackIn() throws Exception {
        logIn("rejoin");
        waitUntil(5000L, () -> Clock.currentScene == LoginScreen.getInstance());
        key(-7);
        // a drop once the map has loaded and the connection has been up for over 500 ms
        waitUntil(5000L, () -> "rejoin".equals(Unit.getInstance().label) && World.mobs.size() > 0 && !Clock.isLoading
                && System.currentTimeMillis() - Session.getInstance().connectTime > 600L);
        Session.getInstance().connection.close();
        waitUntil(2000L, () -> Session.reconnecting);
        assertSame(Clock.charListScreen, Clock.currentScene);
        assertNull(Clock.layers);
        // LoginTask: the login 5 s after connecting, the character 15 s later, then 5 s more
        waitUntil(40000L, () -> !Session.reconnecting);
        assertSame(World.gameScreen, Clock.currentScene);
        assertEquals("rejoin", Unit.getInstance().label);
        assertTrue(Session.getInstance().isConnected());
    }

    @Test
    public void eachReconnectPassClosesTheConnectionBeforeIt() throws Exception {
        logIn("passes");
        waitUntil(5000L, () -> Clock.currentScene == LoginScreen.getInstance());
        key(-7);
        waitUntil(5000L, () -> "passes".equals(Unit.getInstance().label) && World.mobs.size() > 0 && !Clock.isLoading
                && System.currentTimeMillis() - Session.getInstance().connectTime > 600L);
        // a character the server does not have: the first pass stays on the character list
        LoginScreen.currentName = "nobody";
        DataInputStream dropped = Session.getInstance().input;
        Session.getInstance().connection.close();
        waitUntil(5000L, () -> Session.getInstance().input != null && Session.getInstance().input != dropped);
        DataInputStream first = Session.getInstance().input;
        waitUntil(35000L, () -> Session.getInstance().input != null && Session.getInstance().input != first);
        // the second pass logs back in
        LoginScreen.currentName = "passes";
        waitUntil(30000L, () -> !Session.reconnecting);
        try {
            first.available();
            org.junit.Assert.fail("the first pass's connection is still open");
        } catch (IOException closed) {
        }
    }

    /** A tap beside the character slots selects none; OK then picks nothing and the list stays. */
    @Test
    public void okWithNoCharacterSelectedStaysOnTheList() throws Exception {
        logIn("unpicked");
        waitUntil(5000L, () -> Clock.currentScene == LoginScreen.getInstance());
        Clock.instance.pointerPressed(Clock.screenWidth / 2, 2);
        Clock.instance.pointerReleased(Clock.screenWidth / 2, 2);
        Clock.instance.update();
        Clock.instance.update();
        assertEquals(-1, LoginScreen.getInstance().selectedIndex);
        key(-7);
        assertSame(LoginScreen.getInstance(), Clock.currentScene);
        // right selects the first slot again, which the next login's OK takes; then it is let go
        key(-4);
        Clock.instance.keyReleased(-4);
        Clock.instance.update();
    }

    /** The login screen: fire is Select (the dialog), then fire is the dialog's OK; returns the wait box. */
    private static LayeredEffect logIn(String user) throws Exception {
        Clock.charListScreen.setActive();
        waitUntil(5000L, () -> ServerList.names != null);
        key(-5);
        DualPanelScreen dialog = (DualPanelScreen) Clock.layers;
        dialog.firstPanel.setText(user);
        dialog.secondPanel.setText("secret");
        key(-5);
        return Clock.layers;
    }

    private static void key(int code) {
        Clock.instance.keyPressed(code);
        Clock.instance.update();
    }

    private static void waitUntil(long ms, BooleanSupplier check) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; !check.getAsBoolean() && System.currentTimeMillis() < end;) {
            Thread.sleep(100L);
        }
    }
}
