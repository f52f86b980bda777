import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The chat on the game screen: its first open, where a line goes, the row of conversations, the chat field, the message strip. */
public class ChatTest {
    @BeforeClass
    public static void startCanvas() throws Exception {
        UiTest.startCanvas();
    }

    @Before
    public void freshConversations() {
        ActionMenu.resetInstance();
        World.getInstance().setActive();
        Clock.isLoading = false;
    }

    @After
    public void closeChat() {
        Clock.resetUi();
        Clock.instance.update();
    }

    private static void key(int code) {
        Clock.instance.keyPressed(code);
        Clock.instance.update();
        Clock.instance.keyReleased(code);
    }

    private static void keys(int code, int times) {
        for (int i = 0; i < times; i++) {
            key(code);
        }
    }

    /** Fire, and the two frames after it that send the row's pick. */
    private static void pick() {
        key(-5);
        Clock.instance.update();
        Clock.instance.update();
    }

    /** The right soft key opens the chat at once, at the last line of the first conversation. */
    @Test
    public void theFirstOpenShowsTheLastLineOfTheFirstConversation() {
        key(-7);
        ChatHistory first = ActionMenu.getInstance().getSelected();
        assertTrue(World.chatOpen && ChatWindow.getInstance().enabled);
        assertEquals(first.lines.size() - 1, World.chatScrollLine);
        assertEquals(first.sender, ChatWindow.getInstance().chatTarget);
    }

    /** A line typed and sent to the shown conversation comes back into it and is kept in "SaveFileNTGT". */
    @Test
    public void aLineSentComesBackIntoTheConversationItWasSentTo() throws Exception {
        StandIn standIn = new StandIn();
        standIn.enter("carol", 0);
        try {
            key(-7);
            // the row: right opens it, two more reach the second conversation, fire picks it
            keys(-4, 3);
            pick();
            ChatHistory team = ActionMenu.getInstance().getSelected();
            assertSame(ActionMenu.getInstance().ops.elementAt(1), team);
            key('h');
            key('i');
            key(-6);
            for (long end = System.currentTimeMillis() + 3000L; !"c0hi".equals(team.lines.lastElement())
                    && System.currentTimeMillis() < end;) {
                Thread.sleep(50L);
            }
            assertEquals("c0hi", team.lines.lastElement());
            // the line is saved just after it is shown
            String last = "";
            for (long end = System.currentTimeMillis() + 3000L; !last.endsWith("carol:hi")
                    && System.currentTimeMillis() < end; Thread.sleep(50L)) {
                try {
                    RecordStore saved = RecordStore.openRecordStore("SaveFileNTGT", false);
                    last = new String(saved.getRecord(saved.getNextRecordID() - 1));
                    saved.closeRecordStore();
                } catch (javax.microedition.rms.RecordStoreException e) {
                    // not saved yet
                }
            }
            assertTrue(last, last.matches("\\d\\d-\\d\\d-\\d{4}_carol:hi"));
        } finally {
            standIn.stop();
        }
    }

    /** A conversation picked in the row is shown and gets the lines; picked from the options row, a private one is closed. */
    @Test
    public void conversationsArePickedAndClosedThroughTheirRow() {
        ActionMenu chats = ActionMenu.getInstance();
        chats.addEntry("Bob", "Bob", "hey");
        key(-7);
        // touch: the row opens with nothing selected; five steps reach Bob (index 4)
        keys(-4, 6);
        pick();
        assertSame(chats.findEntry("Bob"), chats.getSelected());
        assertEquals("Bob", ChatWindow.getInstance().chatTarget);
        // the options item (index 6), then Bob again
        keys(-4, 8);
        pick();
        assertTrue(World.editing);
        keys(-4, 5);
        pick();
        assertNull(chats.findEntry("Bob"));
        assertSame(chats.ops.elementAt(0), chats.getSelected());
        assertEquals(chats.getSelected().sender, ChatWindow.getInstance().chatTarget);
    }

    /** A tap near the right edge while the row still eases back from a drag past its end chooses the last item. */
    @Test
    public void aTapWhileTheRowEasesBackFromItsEndChoosesTheLastItem() {
        key(-7);
        // right opens the row
        key(-4);
        int y = Clock.screenHeight - 60;
        // two slow drags to the left: the second carries the row past its right end
        for (int drag = 0; drag < 2; drag++) {
            Clock.instance.pointerPressed(170, y);
            Clock.instance.update();
            for (int x = 165; x >= 10; x -= 5) {
                Clock.instance.pointerDragged(x, y);
                Clock.instance.update();
            }
            Clock.instance.pointerReleased(10, y);
            Clock.instance.update();
        }
        // a tap at once, past the end of the row drawn
        Clock.instance.pointerPressed(170, y);
        Clock.instance.update();
        Clock.instance.pointerReleased(170, y);
        for (int i = 0; i < 12; i++) {
            Clock.instance.update();
        }
        // the last item, the options, opens the row again for closing a private conversation
        assertTrue(World.editing);
    }

    /** A tap on the conversation's name opens the row of conversations; its release does not close it again. */
    @Test
    public void aTapOnTheConversationNameOpensTheRow() {
        key(-7);
        Clock.instance.pointerPressed(88, GameScreen.viewY + 32);
        Clock.instance.update();
        Clock.instance.pointerReleased(88, GameScreen.viewY + 32);
        Clock.instance.update();
        // open: two steps reach the second conversation (closed, the first step would open it)
        keys(-4, 2);
        pick();
        assertSame(ActionMenu.getInstance().ops.elementAt(1), ActionMenu.getInstance().getSelected());
    }

    /** A tap inside the chat field, below its top row, opens the native text box. */
    @Test
    public void aTapOnTheChatFieldOpensTheTextBox() {
        key(-7);
        TextField.midlet = new GameMidlet();
        TextField field = ChatWindow.getInstance().inputField;
        field.inputFinished = true;
        Clock.instance.pointerPressed(field.x + 20, field.y + 10);
        Clock.instance.pointerReleased(field.x + 20, field.y + 10);
        Clock.instance.update();
        // showKeyboard starts a new entry in the native box
        assertFalse(field.inputFinished);
    }

    /** Once a dialog is closed the message strip spans the screen again. */
    @Test
    public void theMessageStripSpansTheScreenAgainOnceADialogIsClosed() {
        Image canvas = Image.createImage(Clock.screenWidth, Clock.screenHeight);
        Clock.showMessage("x");
        MessageLog.add("Zone 2 entered");
        for (int i = 0; i < 3; i++) {
            Clock.instance.update();
            Clock.instance.render(canvas.getGraphics());
        }
        // its OK closes the popup
        key(-5);
        assertNull(Clock.layers);
        MessageLog.add("Gold +5");
        for (int i = 0; i < 3; i++) {
            Clock.instance.update();
            Clock.instance.render(canvas.getGraphics());
        }
        int[] row = new int[Clock.screenWidth];
        canvas.getRGB(row, 0, Clock.screenWidth, 0, Clock.screenHeight - 21, Clock.screenWidth, 1);
        assertEquals(0, row[10] & 0xFFFFFF);
    }

    /** Without a dialog the message strip spans the screen; the dialog flag follows the popup. */
    @Test
    public void theMessageStripSpansTheScreenWithoutADialog() {
        MessageLog.add("Target 1 chosen");
        for (int i = 0; i < 3; i++) {
            Clock.instance.update();
        }
        Image canvas = Image.createImage(Clock.screenWidth, Clock.screenHeight);
        Clock.instance.render(canvas.getGraphics());
        int[] row = new int[Clock.screenWidth];
        canvas.getRGB(row, 0, Clock.screenWidth, 0, Clock.screenHeight - 21, Clock.screenWidth, 1);
        int black = 0;
        for (int i = 0; i < row.length; i++) {
            black += (row[i] & 0xFFFFFF) == 0 ? 1 : 0;
        }
        assertTrue(black > Clock.screenWidth / 2);
        assertFalse(Clock.dialogOpen);
        Clock.showMessage("x");
        Clock.instance.render(canvas.getGraphics());
        assertTrue(Clock.dialogOpen);
    }
}
