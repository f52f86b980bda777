/*
 * Drives the canvas loop by hand. Each test activates a screen, feeds key or pointer events to
 * Clock.instance, and calls update to run one frame. It then checks the result: the listener's
 * code, the key arrays, the stored language setting, the current scene, button labels or drawn
 * pixels. The screens and Clock state are static and shared across tests and other test classes,
 * so some tests reset what they opened.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;


import org.junit.BeforeClass;
import org.junit.Test;

/** The canvas, input and screen flow: Clock's frame with the screens the program starts with. */
public class UiTest {
    /** Records the last event a button sent. */
    static final class Catcher implements Listener {
        /**
         * Zero until an event arrives; the tests reset it to 0 to check that nothing fired.
         */
        int code;

        public void onEvent(int eventCode, Object data) {
            code = eventCode;
        }
    }

    /**
     * Other test classes also call this, so the Clock is created only when none exists yet. The
     * host must be installed first because the canvas needs the emulated device.
     */
    @BeforeClass
    public static void startCanvas() throws Exception {
        TestHost.install();
        if (Clock.instance == null) {
            GameCanvas.getInstance().setScene(new Clock(null));
        }
    }

    @Test
    public void softKeyRunsTheScreensCommandOnceAndIsClearedAfterTheFrame() {
        GameScreen screen = new GameScreen();
        Catcher catcher = new Catcher();
        screen.midItem = new Sprite("x", catcher, 77, null);
        screen.setActive();

        // As the asserts show, key code -6 maps to slot 12 of Clock's key arrays. The press fires
        // once in the frame, and the held flag is clear after it.
        Clock.instance.keyPressed(-6);
        Clock.instance.update();
        assertEquals(77, catcher.code);
        assertFalse(Clock.keyHeld[12]);

        catcher.code = 0;
        Clock.instance.keyReleased(-6);
        Clock.instance.update();
        assertEquals(0, catcher.code);
        assertFalse(Clock.keyDown[12]);
    }

    @Test
    public void tapOnAButtonFiresButADragDoesNot() {
        GameScreen screen = new GameScreen();
        Catcher catcher = new Catcher();
        screen.topItem = new Sprite("tap", catcher, 55, null, 20, 20);
        screen.setActive();

        // A 10 px drag between press and release cancels the tap, so nothing fires. The second tap
        // moves only 1 px and fires code 55.
        Clock.instance.pointerPressed(22, 22);
        Clock.instance.pointerDragged(32, 22);
        Clock.instance.pointerReleased(32, 22);
        Clock.instance.update();
        assertEquals(0, catcher.code);

        Clock.instance.pointerPressed(22, 22);
        Clock.instance.pointerReleased(23, 22);
        Clock.instance.update();
        assertEquals(55, catcher.code);
    }

    @Test
    public void textFieldTypesOnlyWhileFocusedAndBackspaceDeletes() {
        TextField field = new TextField();
        field.handleKey('a');
        assertEquals("", field.getText());
        field.focused = true;
        field.handleKey('a');
        field.handleKey('b');
        // -8 deletes the last character: "ab" becomes "a", then 'c' gives "ac".
        field.handleKey(-8);
        field.handleKey('c');
        assertEquals("ac", field.getText());
    }

    @Test
    public void languageChoiceIsStoredAndTheSplashThenOpensTheLoginScreen() {
        Clock.langScreen.setActive();
        // Up toggles between the two rows: -1 (touch, none) -> 0 -> 1.
        for (int i = 0; i < 2; ++i) {
            Clock.instance.keyPressed(-1);
            Clock.instance.update();
        }
        Clock.instance.keyPressed(-5);
        Clock.instance.update();
        assertSame(Clock.charListScreen, Clock.currentScene);
        assertEquals(1, Settings.load("indLanguage")[0]);

        // Eight frames of the Ticker screen leave the login screen current.
        new Ticker().setActive();
        for (int i = 0; i < 8; ++i) {
            Clock.instance.update();
        }
        assertSame(Clock.charListScreen, Clock.currentScene);
    }

    /** The labels made before the choice (login screen, chat buttons, game screen) follow it. */
    @Test
    public void theLabelsMadeBeforeTheLanguageChoiceFollowIt() {
        ChatWindow chat = ChatWindow.getInstance();
        // One Up selects row 0. The labels are read before the second choice and compared with
        // fixed strings, while the final assert checks the row 1 label.
        chooseLanguage(1);
        World.getInstance().resume();
        String[] shown = { Clock.charListScreen.topItem.text, Clock.charListScreen.bottomItem.text,
                chat.sendButton.text, chat.closeButton.text, World.getInstance().bottomItem.text };
        chooseLanguage(2);
        World.getInstance().resume();
        assertArrayEquals(new String[] { "Ch\u1ecdn", "Tho\u00e1t", "G\u1eedi", "X\u00f3a", "Tr\u00f2 chuy\u1ec7n" }, shown);
        assertEquals("Chat", World.getInstance().bottomItem.text);
    }

    /** Up n times from no row (touch) selects row n - 1 (0: Tieng Viet), fire chooses it. */
    private static void chooseLanguage(int ups) {
        Clock.langScreen.setActive();
        for (int i = 0; i < ups; ++i) {
            Clock.instance.keyPressed(-1);
            Clock.instance.update();
        }
        Clock.instance.keyPressed(-5);
        Clock.instance.update();
    }

    /** A chat line lands in its conversation and the open chat view draws it. */
    @Test
    public void theChatViewShowsTheSelectedConversation() {
        ActionMenu chats = ActionMenu.getInstance();
        chats.setSelectedIndex(0);
        ChatHistory first = chats.getSelected();
        World world = World.getInstance();
        // Sends event 7004 so the world opens its chat view. The chatOpen and enabled resets below
        // close it again for later tests.
        world.onEvent(7004, null);
        chats.addEntry(first.sender, "Bob", "WWWWWWWW");
        javax.microedition.lcdui.Image canvas = javax.microedition.lcdui.Image.createImage(Clock.screenWidth, Clock.screenHeight);
        world.render(new ScaledGraphics(canvas.getGraphics()));
        // Only the top World.viewHeight rows are read, with alpha masked off. More than 1000
        // pixels of 0x202040 means the chat box was drawn.
        int[] row = new int[Clock.screenWidth * World.viewHeight];
        canvas.getRGB(row, 0, Clock.screenWidth, 0, 0, Clock.screenWidth, World.viewHeight);
        int box = 0;
        for (int i = 0; i < row.length; i++) {
            box += (row[i] & 0xFFFFFF) == 0x202040 ? 1 : 0;
        }
        World.chatOpen = false;
        ChatWindow.getInstance().enabled = false;
        org.junit.Assert.assertTrue(box > 1000);
        // The stored line carries a "c0" prefix before the message text.
        assertEquals("c0WWWWWWWW", first.lines.lastElement());
    }
}
