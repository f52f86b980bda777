/*
 * Holds one chat input field and two buttons whose ids, 8000 and 8001, return through
 * handleMessage. attach or setTitle writes the title into the field and, when Game.chatTarget is
 * null, makes the controller active so render draws the field. Id 8000 passes the field text and
 * title to the listener, throttled by lastSendTime; id 8001 clears the field and, once it is
 * empty, deactivates and calls onComplete. The constructor reads the constant table, so the static
 * block fills it before getInstance builds the shared instance.
 */
package game;

public final class ChatController implements Drawable {
    public boolean active;
    public Cursor3 chatField;
    public Sprite sendButton;
    public Sprite inputField;
    public Sprite tooltip;
    MessageListener listener;
    private long lastSendTime;
    private static ChatController instance;
    public String title;
    private static int[] constants;
    private static boolean isNonZero(final int a) {
        return a != 0;
    }
    public final void render(final Surface g) {
        if (isNonZero(this.active ? 1 : 0)) {
            this.chatField.render(g);
        }
    }
    private static boolean isNull(final Object a) {
        return a == null;
    }
    protected ChatController() {
        this.active = (ChatController.constants[0] != 0);
        this.lastSendTime = 0L;
        // The third argument, 8000, matches the send case in handleMessage; the input button below
        // gets 8001, the clear case.
        this.sendButton = new Sprite(Text.SEND_LABEL, this, ChatController.constants[1], null, ChatController.constants[2], Game.screenHeight - GameScreen.viewY + ChatController.constants[2]);
        this.inputField = new Sprite(Text.INPUT_LABEL, this, ChatController.constants[3], null, Game.screenWidth - ChatController.constants[4], Game.screenHeight - GameScreen.viewY + ChatController.constants[2]);
        this.tooltip = null;
        (this.chatField = new Cursor3()).label = "chat";
        this.chatField.width = ChatController.constants[5];
        this.chatField.maxLength = GameCanvas.instance.getViewWidth() - ChatController.constants[6];
        this.chatField.posY = GameScreen.baseTile + ChatController.constants[7];
        this.chatField.visible = (ChatController.constants[2] != 0);
        this.chatField.setMaxLength(ChatController.constants[8]);
    }
    private static boolean isNotNull(final Object a) {
        return a != null;
    }
    private static boolean isZero(final int a) {
        return a == 0;
    }
    /**
     * Any other id is ignored, and 8000 does nothing without a listener. A dropped send leaves
     * lastSendTime and the field text unchanged. Example: sends at 0 ms and 700 ms, and the second
     * returns early; at 1000 ms the difference equals the limit and it goes through.
     */
    public final void handleMessage(final int eventId, final Object data) {
        switch (eventId) {
            case 8000: {
                if (isNotNull(this.listener)) {
                    long now;
                    // at most one message per second
                    if (isNegative(compareTimes((now = System.currentTimeMillis()) - this.lastSendTime, 1000L))) {
                        return;
                    }
                    this.lastSendTime = now;
                    this.listener.onMessage(this.chatField.getText(), this.title);
                    this.chatField.setText("");
                    this.inputField.text = Text.INPUT_IDLE_LABEL;
                    return;
                }
                break;
            }
            case 8001: {
                // Only when the field reads empty after clear does the controller turn inactive
                // and tell the listener.
                this.chatField.clear();
                if (isNonZero(this.chatField.getText().equals("") ? 1 : 0)) {
                    this.active = (ChatController.constants[0] != 0);
                    if (isNotNull(this.listener)) {
                        this.listener.onComplete();
                    }
                    break;
                }
                break;
            }
            default: {
                break;
            }
        }
    }
    private static boolean isNegative(final int a) {
        return a < 0;
    }
    /**
     * Returns -1, 0 or 1, so the throttle needs only a sign test.
     */
    private static int compareTimes(final long a, final long b) {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }
    /**
     * Unlike attach, the field's text is not checked and the listener is kept; activation depends
     * only on Game.chatTarget being null.
     */
    public final void setTitle(final String title) {
        this.inputField.text = Text.INPUT_IDLE_LABEL;
        this.title = title;
        if (isNull(Game.chatTarget)) {
            this.active = (ChatController.constants[2] != 0);
            if (isNonZero(Game.focusFlag ? 1 : 0)) {
                this.chatField.refreshFocus();
            }
        }
        this.chatField.text = title;
    }
    public static void clears() {
    }
    /**
     * The title is written into the field after the test below, so the emptiness check sees the
     * text from before this call.
     */
    public final void attach(final int limit, final MessageListener listener, final String title) {
        this.inputField.text = Text.INPUT_IDLE_LABEL;
        this.title = title;
        this.chatField.applyLimit(limit);
        // The listener is replaced and the controller activated only when the field is empty and
        // Game.chatTarget is null. Otherwise the earlier listener is kept.
        if (isNonZero(this.chatField.getText().equals("") ? 1 : 0) && isNull(Game.chatTarget)) {
            this.listener = listener;
            this.active = (ChatController.constants[2] != 0);
        }
        this.chatField.text = title;
    }
    private static void initConstants() {
        ChatController.constants = new int[9];
        ChatController.constants[0] = 0;
        ChatController.constants[1] = 8000;
        ChatController.constants[2] = 1;
        ChatController.constants[3] = 8001;
        ChatController.constants[4] = 53;
        ChatController.constants[5] = 16;
        ChatController.constants[6] = 32;
        ChatController.constants[7] = 2;
        ChatController.constants[8] = 100;
    }
    public static ChatController getInstance() {
        if (isNull(ChatController.instance)) {
            return ChatController.instance = new ChatController();
        }
        return ChatController.instance;
    }
    static {
        Static.regClass(35);
        cinitclone();
    }
    public static void cinitclone() {
        initConstants();
    }
}
