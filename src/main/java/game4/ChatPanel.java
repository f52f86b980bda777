/*
 * A single shared chat input panel. getInstance creates it on first call. open or setText fill the
 * input and, when no other input is active, show the panel. render draws the input only while the
 * panel is visible. The panel's two widgets report to onEvent: code 8000 hands the typed text and
 * pendingText to the Notifier at most once per second, and code 8001 clears the input and, once it
 * is empty, hides the panel and flushes the Notifier.
 */
package game4;

public final class ChatPanel implements EventSink {
    /**
     * Receives posted text and flush calls. It is assigned only in open and never cleared here, so
     * an open call that does not take a new handler keeps the old one.
     */
    Notifier handler;
    public boolean visible;
    public Widget closeButton;
    public Widget sendButton;
    public Widget menuButton;
    public Button input;
    /**
     * Milliseconds of the last accepted 8000 event. It starts at 0, so the first send always
     * passes the one-second check.
     */
    private long lastSendTime;
    public String pendingText;
    private static ChatPanel instance;
    private static int[] constants;

    static {
        Static.regClass(35);
        cinitclone();
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    public final void render(ScaledGraphics g) {
        if (isNonZero(visible ? 1 : 0)) {
            input.render(g);
        }
    }

    protected ChatPanel() {
        // constants[0] evaluates to 0, so the panel starts hidden.
        visible = constants[0] != 0;
        lastSendTime = 0L;
        // Built with event code 8000 (constants[1]), which onEvent treats as a send. It sits at x
        // = 1, one pixel below screen height minus GameScreen2.viewY.
        closeButton = new Widget(Labels.closeCaption, this, constants[1], null,
                constants[2], GameClock.screenHeight - GameScreen2.viewY + constants[2]);
        // Carries event code 8001 (constants[3]), the clear-and-hide path in onEvent, placed 53
        // pixels in from the right edge (constants[4]).
        sendButton = new Widget(Labels.sendCaption, this, constants[3], null,
                GameClock.screenWidth - constants[4], GameClock.screenHeight - GameScreen2.viewY + constants[2]);
        menuButton = null;
        input = new Button();
        input.caption = "chat";
        input.capacity = constants[5];
        // The input is 32 pixels narrower than the view and sits 2 pixels below
        // GameScreen2.baseTile. It is single-line, and setCapacity is then called with 100.
        input.width = GameCanvas.instance.getViewWidth() - constants[6];
        input.y = GameScreen2.baseTile + constants[7];
        input.singleLine = constants[2] != 0;
        input.setCapacity(constants[8]);
    }

    public static void cinitclone() {
        initConstants();
    }

    public final void open(int mode, Notifier handler, String text) {
        // The caption and pendingText are set even when the panel stays hidden, so the next send
        // pairs its text with this pendingText.
        sendButton.caption = Labels.defaultCaption;
        pendingText = text;
        input.setMode(mode);
        // The handler is taken and the panel shown only if the input is empty and no
        // other input is active. The new text is written afterwards in either case.
        if (isNonZero(input.getText().equals("") ? 1 : 0) && isNull(GameClock.activeInput)) {
            this.handler = handler;
            visible = constants[2] != 0;
        }
        input.text = text;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Created on the first call; later calls return the same object.
     */
    public static ChatPanel getInstance() {
        if (isNull(instance)) {
            return instance = new ChatPanel();
        }
        return instance;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

    /**
     * Returns -1, 0 or 1 for less, equal or greater.
     */
    private static int compareLong(long first, long second) {
        return first < second ? -1 : (first == second ? 0 : 1);
    }

    public final void onEvent(int code, Object data) {
        switch (code) {
            case 8000: {
                if (isNotNull(this.handler)) {
                    long now = System.currentTimeMillis();
                    // Sends less than 1000 ms apart are dropped and the input is left alone.
                    // Example: last send at 5000 and an event at 5600 give 600, compareLong
                    // returns -1 and nothing is posted. At 6000 the difference is 1000, it returns
                    // 0 and the text is posted.
                    if (isNegative(compareLong(now - this.lastSendTime, 1000L))) {
                        break;
                    }
                    this.lastSendTime = now;
                    this.handler.post(this.input.getText(), this.pendingText);
                    // Emptying the input after posting means a repeated event carries an empty
                    // string, not the same message again.
                    this.input.setText("");
                    this.sendButton.caption = Labels.defaultCaption;
                    break;
                }
                break;
            }
            case 8001: {
                // After clear, the panel is hidden and the handler flushed only if getText() is
                // now empty; otherwise the panel stays visible.
                this.input.clear();
                if (isNonZero(this.input.getText().equals("") ? 1 : 0)) {
                    this.visible = (constants[0] != 0);
                    if (isNotNull(this.handler)) {
                        this.handler.flush();
                    }
                    break;
                }
                break;
            }
        }
    }

    /**
     * Works like open but leaves handler and mode alone. It shows the panel only while no other
     * input is active and focuses it only if GameClock.inputVisible is set, yet always writes the
     * text.
     */
    public final void setText(String text) {
        sendButton.caption = Labels.defaultCaption;
        pendingText = text;
        if (isNull(GameClock.activeInput)) {
            visible = (constants[2] != 0);
            if (isNonZero(GameClock.inputVisible ? 1 : 0)) {
                input.focus();
            }
        }
        input.text = text;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static void initConstants() {
        // constants[0] is 0 and constants[2] is 1; they act as false and true for visible and
        // singleLine.
        ChatPanel.constants = new int[9];
        ChatPanel.constants[0] = (0x70 ^ 0x37) & ~(0xf1 ^ 0xb6);
        ChatPanel.constants[1] = -(4 + 27 - -65 + 41) & (~0x4000 & 0x5fc8);
        ChatPanel.constants[2] = 1;
        ChatPanel.constants[3] = ~0x4002 & 0x5f43;
        ChatPanel.constants[4] = 0x58 ^ 0xd ^ (0xd4 ^ 0xb4);
        ChatPanel.constants[5] = 0x6e ^ 0x7e;
        ChatPanel.constants[6] = 0xe0 ^ 0xc7 ^ (0xa6 ^ 0xa1);
        ChatPanel.constants[7] = "  ".length();
        ChatPanel.constants[8] = 109 ^ 9;
    }

    public static void clears() {

    }

}
