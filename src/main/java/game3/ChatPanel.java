/*
 * Single chat input panel reached through getInstance, which builds it on first use. open and
 * setMessage store the prompt message, copy it into the input and may make the panel visible, and
 * render draws the input only while visible. handleEvent serves event 8000 by passing the typed
 * text and the message to the stored Callback, at most once per second, and then emptying the
 * input. It serves event 8001 by calling input.clear and, when that leaves no text, hiding the
 * panel and calling onDone.
 */
package game3;

public final class ChatPanel implements Drawable
{
	public Widget popup;
	Callback handler;
	/**
	 * Send time in milliseconds; starting at 0 lets the first send through, since the elapsed time
	 * is then the full clock value.
	 */
	private long lastSend;
	public boolean visible;
	private static ChatPanel instance;
	public Panel2 input;
	public String message;
	public Widget leftButton;
	public Widget rightButton;
	private static int[] constants;
	
	public final void render(final ScaledGraphics scaledGraphics) {
		if (isNonZero(this.visible ? 1 : 0)) {
			this.input.render(scaledGraphics);
		}
	}
	
	/**
	 * The message and input mode are always applied. The handler is replaced and the panel shown
	 * only when the input is empty and no screen is open.
	 */
	public final void open(final int mode, final Callback handler, final String message) {
		this.rightButton.text = Strings.defaultText;
		this.message = message;
		this.input.setMode(mode);
		// With text already typed, the stored handler and the visibility are left as they were,
		// but the message still replaces the input text afterwards.
		if (isNonZero(this.input.getText().equals("") ? 1 : 0) && isNull(Config2.currentScreen)) {
			this.handler = handler;
			this.visible = (ChatPanel.constants[2] != 0);
		}
		this.input.text = message;
	}
	
	public static ChatPanel getInstance() {
		if (isNull(ChatPanel.instance)) {
			return ChatPanel.instance = new ChatPanel();
		}
		return ChatPanel.instance;
	}
	
	public final void handleEvent(final int event, final Object data) {
		switch (event) {
			case 8001: {
				this.input.clear();
				if (isNonZero(this.input.getText().equals("") ? 1 : 0)) {
					this.visible = (ChatPanel.constants[0] != 0);
					if (isNotNull(this.handler)) {
						this.handler.onDone();
					}
					break;
				}
				break;
			}
			case 8000: {
				if (isNotNull(this.handler)) {
					final long currentTimeMillis = System.currentTimeMillis();
					// allow at most one message per second
					if (isNegative(compareLong(currentTimeMillis - this.lastSend, 1000L))) {
						return;
					}
					this.lastSend = currentTimeMillis;
					this.handler.onEvent(this.input.getText(), this.message);
					this.input.setText("");
					this.rightButton.text = Strings.defaultText;
					break;
				}
				break;
			}
		}
	}
	
	/**
	 * Unlike open, this keeps the handler and input mode, shows the panel whenever no screen is
	 * open regardless of typed text, and calls clearText only while chat is enabled.
	 */
	public final void setMessage(final String message) {
		this.rightButton.text = Strings.defaultText;
		this.message = message;
		if (isNull(Config2.currentScreen)) {
			this.visible = (ChatPanel.constants[2] != 0);
			if (isNonZero(Config2.chatEnabled ? 1 : 0)) {
				this.input.clearText();
			}
		}
		this.input.text = message;
	}
	
	private static boolean isNonZero(final int n) {
		return n != 0;
	}
	
	private static boolean isNull(final Object o) {
		return o == null;
	}
	
	private static boolean isNotNull(final Object o) {
		return o != null;
	}
	
	private static boolean isZero(final int n) {
		return n == 0;
	}
	
	private static boolean isNegative(final int n) {
		return n < 0;
	}
	
	private static int compareLong(final long n, final long n2) {
		return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
	}
	
	/**
	 * GameCanvas.instance must exist before the first getInstance call, because the input width is
	 * read from it here.
	 */
	protected ChatPanel() {
		this.visible = (ChatPanel.constants[0] != 0);
		this.lastSend = 0L;
		this.leftButton = new Widget(Strings.leftLabel, this, ChatPanel.constants[1], null, ChatPanel.constants[2], Config2.bottomY - Scene.offsetY + ChatPanel.constants[2]);
		this.rightButton = new Widget(Strings.rightLabel, this, ChatPanel.constants[3], null, Config2.rightX - ChatPanel.constants[4], Config2.bottomY - Scene.offsetY + ChatPanel.constants[2]);
		this.popup = null;
		(this.input = new Panel2()).title = "chat";
		this.input.rowHeight = ChatPanel.constants[5];
		this.input.width = GameCanvas.instance.getScaledWidth() - ChatPanel.constants[6];
		this.input.top = Scene.screenHeight + ChatPanel.constants[7];
		this.input.wrap = (ChatPanel.constants[2] != 0);
		this.input.setMaxLength(ChatPanel.constants[8]);
	}
	
	public static void cinitclone() {
		initConstants();
	}
	
	public static void clears() {
	}
	
	private static void initConstants() {
		ChatPanel.constants = new int[9];
		ChatPanel.constants[0] = (0x70 ^ 0x37) & ~(0xf1 ^ 0xb6);
		ChatPanel.constants[1] = -(4 + 27 - -65 + 41) & (~0x4000 & 0x5fc8);
		ChatPanel.constants[2] = " ".length();
		ChatPanel.constants[3] = ~0x4002 & 0x5f43;
		ChatPanel.constants[4] = 0x58 ^ 0xd ^ (0xd4 ^ 0xb4);
		ChatPanel.constants[5] = 0x6e ^ 0x7e;
		ChatPanel.constants[6] = (0x20 ^ 0x7) & (0xA5 ^ 0xB2 ^ -1);
		ChatPanel.constants[7] = "  ".length();
		ChatPanel.constants[8] = (0x71 ^ 0x15);
	}
	
	static {
		Static.regClass(35);
		cinitclone();
	}
}
