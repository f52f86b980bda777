/*
 * Holds one shared chat entry panel: a text input with a send widget and a back widget, whose
 * events come back through onEvent. openFor or open fills in the draft text and the label and
 * shows the panel, and draw paints the input only while the panel is shown. onEvent either passes
 * the typed text to the attached MessageHandler or deletes characters until the input is empty,
 * and then hides the panel. The layout numbers and the enabled flag come from the constants table
 * that the static block fills, so that block must run before the constructor.
 */
package game5;

public final class ChatPanel implements Updatable {
    /**
     * Created on the first getInstance call and returned on every later call.
     */
    private static ChatPanel instance = null;
    public Widget sendButton;
    public Widget backButton;
    public Widget overlay;
    public MainMenu input;
    public String draftText;
    /**
     * Time of the last accepted send in milliseconds; because it starts at 0, the first send
     * passes the one-second check at once.
     */
    private long lastSendTime = 0L;
    public boolean enabled;
    MessageHandler handler;
    /**
     * Filled by initConstants, where 0 and 1 also serve as false and true, and 8000 and 8001 are
     * passed to the two widgets and are the codes onEvent switches on.
     */
    private static int[] constants;

    static {
        Static.regClass(35);
        cinitclone();
    }

    private static boolean isNonZero(int val) {
        return val != 0;
    }

    public final void draw(ScaledGraphics scaledGraphics) {
        if (isNonZero(this.enabled ? 1 : 0)) {
            this.input.draw(scaledGraphics);
        }

    }

    protected ChatPanel() {
        // The panel starts hidden until openFor or open enables it.
        this.enabled = constants[0] != 0;
        // Both widgets sit at y = screenHeight - tileHeight + 1, with send at x = 1 and back at x
        // = screenWidth - 53.
        this.sendButton = new Widget(Resources.sendLabel, this, constants[1], null, constants[2], Clock.screenHeight - InputHandler.tileHeight + constants[2]);
        this.backButton = new Widget(Resources.backLabel, this, constants[3], null, Clock.screenWidth - constants[4], Clock.screenHeight - InputHandler.tileHeight + constants[2]);
        this.overlay = null;
        this.input = new MainMenu();
        this.input.name = "chat";
        this.input.height = constants[5];
        // The input is 16 high, 32 narrower than the view and 2 right of originX; it is editable
        // and capped at 100 characters.
        this.input.width = GameCanvas.instance.getViewWidth() - constants[6];
        this.input.x = InputHandler.originX + constants[7];
        this.input.editable = constants[2] != 0;
        this.input.setMaxLength(constants[8]);
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Unlike open, this sets the cursor position and can attach the handler that later receives
     * sends.
     */
    public final void openFor(int cursorPos, MessageHandler handler, String originalText) {
        this.backButton.text = Resources.deleteLabel;
        this.draftText = originalText;
        this.input.setCursor(cursorPos);
        // A handler is attached and the panel shown only when the input is empty and no modal
        // dialog is up. draftText and the label are set either way.
        if (isNonZero(this.input.getText().equals("") ? 1 : 0) && isNull(Clock.modalDialog)) {
            this.handler = handler;
            this.enabled = constants[2] != 0;
        }

        this.input.label = originalText;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    public static ChatPanel getInstance() {
        if (isNull(instance)) {
            return instance = new ChatPanel();
        } else {
            return instance;
        }
    }

    private static boolean isZero(int val) {
        return val == 0;
    }

    private static boolean isNegative(int val) {
        return val < 0;
    }

    private static int compareLongs(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    public final void onEvent(int e, Object source) {
        switch (e) {
            // send button
            case 8000:
                // With no handler attached, the send event does nothing.
                if (isNotNull(this.handler)) {
                    long now;
                    // at most one message per second
                    if (isNegative(compareLongs((now = System.currentTimeMillis()) - this.lastSendTime, 1000L))) {
                        return;
                    }

                    // The timestamp is taken before the handler runs, so the one-second gap is
                    // measured from the start of each accepted send.
                    this.lastSendTime = now;
                    this.handler.onMessage(this.input.getText(), this.draftText);
                    // The input is cleared only after onMessage has read its text.
                    this.input.setText("");
                    this.backButton.text = Resources.deleteLabel;
                    return;
                }
                break;
            // back button: deletes input, closes once it is empty
            case 8001:
                this.input.backspace();
                if (isNonZero(this.input.getText().equals("") ? 1 : 0)) {
                    // The panel hides only once backspace leaves the text empty; the handler stays
                    // attached after onDone.
                    this.enabled = constants[0] != 0;
                    if (isNotNull(this.handler)) {
                        this.handler.onDone();
                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * Shows the panel without touching the handler, so sends go to whichever handler openFor last
     * attached, or nowhere if none was.
     */
    public final void open(String msg) {
        this.backButton.text = Resources.deleteLabel;
        this.draftText = msg;
        if (isNull(Clock.modalDialog)) {
            this.enabled = constants[2] != 0;
            if (isNonZero(Clock.showKeyboard ? 1 : 0)) {
                this.input.openKeyboard();
            }
        }

        this.input.label = msg;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static void initConstants() {
        constants = new int[9];
        constants[0] = 0;
        constants[1] = 8000;
        constants[2] = 1;
        constants[3] = 8001;
        constants[4] = 53;
        constants[5] = 16;
        constants[6] = 32;
        constants[7] = 2;
        constants[8] = 100;
    }

    public static void clears() {
    }
}
