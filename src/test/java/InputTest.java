/*
 * Drives Clock's frame with key and pointer events, then reads the resulting screen state. It
 * covers the server list dialog on a GameServer served over HTTP, presses made inside or between
 * frames, tap buttons on character creation read through reflection, and scrolling the game menu
 * by taps. The screens and Clock are static, so each test activates the screen it needs and clears
 * what it opened.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.BeforeClass;
import org.junit.Test;

import server.GameServer;

/** Input through Clock's frame: each press acts once, on the screen it was made on. */
public class InputTest {
    @BeforeClass
    public static void startCanvas() throws Exception {
        UiTest.startCanvas();
    }

    /**
     * Press and release both come before the single update, so the frame handles the whole tap.
     */
    private static void tap(int x, int y) {
        Clock.instance.pointerPressed(x, y);
        Clock.instance.pointerReleased(x, y);
        Clock.instance.update();
    }

    /**
     * Reads private fields of CreateCharScreen by reflection; a null owner reads a static field.
     */
    private static Object get(Object owner, String name) throws Exception {
        Field field = CreateCharScreen.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void fireOnTheServerListOpensTheDialogAndDoesNotSendIt() throws Exception {
        GameServer server = new GameServer();
        server.start(0, 0);
        System.setProperty("connector.https", "http://127.0.0.1:" + server.getHttpPort());
        try {
            assertTrue(ServerList.load());
            Session.username = null;
            Clock.charListScreen.setActive();
            Clock.instance.keyPressed(-5);
            Clock.instance.update();
            Clock.instance.keyReleased(-5);
            Clock.instance.update();
            assertTrue(Clock.layers instanceof DualPanelScreen);
            assertNull(Session.username);
        } finally {
            // The finally block clears the dialog and points the server list address at another
            // port, so later loads no longer use the stopped server.
            Clock.layers = null;
            System.setProperty("connector.https", "http://127.0.0.1:9");
            server.stop();
        }
    }

    /** Presses that come in while a frame runs, or twice between two frames, each act once in a frame of their own. */
    @Test
    public void noPressIsLostOrActsTwice() {
        // A one-element array lets the anonymous listener count its onEvent calls.
        final int[] runs = new int[1];
        Listener counter = new Listener() {
            public void onEvent(int eventCode, Object data) {
                runs[0]++;
            }
        };
        // The overridden updateMenus presses the key once during the first frame, a press that
        // comes in while a frame runs.
        GameScreen screen = new GameScreen() {
            boolean pressed;

            public void updateMenus() {
                super.updateMenus();
                if (!pressed) {
                    pressed = true;
                    Clock.instance.keyPressed(-6);
                }
            }
        };
        screen.midItem = new Sprite("x", counter, 77, null);
        screen.setActive();
        Clock.instance.update();
        // That press must not act in the frame it arrived in.
        assertEquals(0, runs[0]);
        // Two more presses before any frame, and four frames, must give three runs: one per press,
        // each in its own frame.
        Clock.instance.keyPressed(-6);
        Clock.instance.keyPressed(-6);
        for (int i = 0; i < 4; i++) {
            Clock.instance.update();
        }
        assertEquals(3, runs[0]);
    }

    @Test
    public void tapsOnCharacterCreationsTypeAndStyleButtonsStepThem() throws Exception {
        CreateCharScreen screen = CreateCharScreen.getInstance();
        screen.setActive();
        int type = ((Integer) get(null, "frameIndex")).intValue();
        int style = ((Integer) get(null, "colIndex")).intValue();
        Sprite typeButton = (Sprite) get(screen, "leftPanel");
        Sprite styleButton = (Sprite) get(screen, "rightPanel");
        tap(typeButton.x + 2, typeButton.y + 2);
        tap(styleButton.x + 2, styleButton.y + 2);
        int types = Strings.typeNames.length;
        // The type button steps back with wraparound: from type 0 it goes to types - 1; the style
        // button steps forward modulo the style count.
        assertEquals((type + types - 1) % types, ((Integer) get(null, "frameIndex")).intValue());
        assertEquals((style + 1) % Strings.styleNames[0].length, ((Integer) get(null, "colIndex")).intValue());
    }

    /** The menu's last row (Chat) lies below the screen at first; taps on the lowest row shown scroll to it and open it. */
    @Test
    public void everyRowOfTheGameMenuIsReachedByTaps() {
        World.getInstance().setActive();
        Clock.isLoading = false;
        Clock.instance.keyPressed(-6);
        Clock.instance.update();
        assertTrue(World.getInstance().menuOpen);
        int top = GameScreen.viewY + 8;
        // Rows are 16 px high, from viewY + 8 down to 5 px above the bottom; the assert makes sure
        // the menu is taller than the screen.
        int rows = (Clock.screenHeight - GameScreen.viewY - 5 - top) / 16;
        assertTrue(rows < Config.TASK_NAMES.length + 2);
        for (int i = 0; i < 10 && !World.chatOpen; i++) {
            // Taps the middle of the lowest full row, up to 10 times, until the chat opens.
            tap(30, top + rows * 16 - 8);
        }
        assertTrue(World.chatOpen);
        // Closes the chat so later tests begin without it.
        ChatWindow.getInstance().enabled = false;
        World.chatOpen = false;
    }
}
