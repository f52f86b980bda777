/*
 * Keeps one lazily created chat input pane with two buttons, shows it for a recipient, and passes
 * the typed text to a Callback. open stores the listener and shows the pane. onEvent reacts to the
 * two button event numbers, and render draws the pane only while it is visible.
 */
package game2;

public final class ChatManager implements ChatSink {

	public Button closeButton;
	public Button sendButton;
	public Button overlay;
	public Pane chatBox;
	public String recipient;
	public boolean visible = false;
	/**
	 * Time in milliseconds of the last message passed on; zero lets the first send through at
	 * once.
	 */
	private long lastSendTime = 0;

	private static ChatManager instance;
	Callback listener;

	private static int[] constants;
	static {
		Static.regClass(35);
		cinitclone();
	}
	public void render(ScaledGraphics g2d) {
		if (visible) {
			chatBox.render(g2d);
		}
	}

	protected ChatManager() {

		// Built with event number constants[1] (8000), which onEvent handles by passing the text
		// on; the send button gets 8001, which clears the pane.
		closeButton = new Button(Labels.close, this, constants[1], null, constants[2],
				Clock.screenHeight - (GameScreen.scrollY) + constants[2]);

		sendButton = new Button(Labels.send, this, constants[3], null,
				Clock.screenWidth - constants[4], Clock.screenHeight
						- GameScreen.scrollY + constants[2]);
		overlay = null;

		chatBox = new Pane();
		chatBox.name = "chat";
		chatBox.y = constants[5];
		chatBox.width = GameCanvas.instance.getGridWidth() - constants[6];
		chatBox.x = GameScreen.originX + constants[7];
		chatBox.scrollable = true;
		chatBox.setAlpha(constants[8]);
	}

	public static void cinitclone() {
		initConstants();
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

	/**
	 * The first call builds the instance, so GameCanvas.instance and the screen values the
	 * constructor reads must already be set by then.
	 */
	public static ChatManager getInstance() {
		if (instance == null)
			return instance = new ChatManager();
		return instance;
	}

	public void onEvent(int event, Object data) {
		switch (event) {

		case 8000:
			if (listener != null) {
				long time = System.currentTimeMillis();

				// at most one message per second
				if (time - lastSendTime < 1000l) {
					return;
				} else {
					// Only a send that passes the check moves the clock; a send rejected 400 ms
					// later does not restart the one-second window.
					lastSendTime = time;
				}
				listener.onEvent(chatBox.getText(), recipient);
				chatBox.setText("");
				sendButton.text = Labels.sendDefault;
			}
			break;
		case 8001:
			chatBox.clear();
			// The pane is hidden and the listener told it is done only if clear left no text
			// behind.
			if (chatBox.getText().equals("")) {
				visible = false;
				if (listener != null) {
					listener.onDone();
				}
			}
			break;
		}

	}

	public void setRecipient(String recipient) {
		sendButton.text = Labels.sendDefault;
		this.recipient = recipient;
		if (Clock.currentScreen == null) {
			// constants[2] is 1 and constants[0] is 0, so this always sets visible to true.
			visible = constants[2] != constants[0];
			if (Clock.paused)
				chatBox.reset();
		}
		chatBox.text = recipient;
	}

	public void open(int maxLength, Callback listener, String recipient) {

		sendButton.text = Labels.sendDefault;
		this.recipient = recipient;
		chatBox.setMaxLength(maxLength);

		// The listener is replaced and the box shown only when the box is empty and no
		// screen is open. Otherwise the previous listener stays.
		if (chatBox.getText().equals("") && Clock.currentScreen == null) {
			this.listener = listener;
			visible = constants[2] != constants[0];
		}
		chatBox.text = recipient;
	}
	public static void clears() {}
}
