
/**
 * Single chat input bar. getInstance builds one window on first use; its constructor lays out a
 * send sprite, a close sprite and a text field capped at 100 characters. open and setChatTarget
 * set the target channel and field title, and they enable the window while Clock.layers is null.
 * open also installs the ChatHandler. onEvent handles ids 8000 and 8001, the ids given to the send
 * and close sprites, and forwards sends to the handler at most once per second. render draws the
 * field only while the window is enabled.
 */
public final class ChatWindow implements Listener {

    private static ChatWindow instance;
    public TextField inputField;
    public String chatTarget;
    public boolean enabled = false;
    ChatHandler listener;

    public Sprite sendButton;
    public Sprite closeButton;
    public Sprite toggleButton;

    private static int[] constants;

    //Time of the last send, used to allow at most one send per second
    private long lastSendTime=0;

    static {
        Static.regClass(35);
        cinitclone();
    }

    protected ChatWindow(){
        // Both buttons sit at y = screenHeight - viewY + 1, with send at x 1 and close 53 in from
        // the right edge. The field starts at x 16, is 32 narrower than the view and sits 2 below
        // baseTile.
        sendButton= new Sprite(Strings.chatSendLabel,this, constants[ 1 ], null, constants[ 2 ], Clock.screenHeight - GameScreen.viewY+constants[ 2 ]);
        closeButton = new Sprite(Strings.chatCloseLabel, this, constants[ 3 ], null, Clock.screenWidth - constants[ 4 ], Clock.screenHeight - GameScreen.viewY+constants[ 2 ]);
        toggleButton =null;
        inputField= new TextField();
        inputField.name="chat";
        inputField.x=constants[ 5 ];
        inputField.width= GameCanvas.instance.getViewWidth()-constants[ 6 ];
        inputField.y=GameScreen.baseTile+constants[ 7 ];
        inputField.focused=true;
        inputField.setMaxLength(constants[ 8 ]);
    }

    /**
     * The listener is replaced and the window enabled only when the field is empty and no dialog
     * is active. The title is set in every case.
     */
    public final void open(int x, ChatHandler listener, String channel){
        closeButton.text= Strings.chatCloseActiveLabel;
        chatTarget=channel;
        // The input mode is applied on every call, even when the listener and enabled state are
        // left as they were.
        inputField.setInputMode(x);
        if ( isNonZero( inputField.getText().equals("")? 1: 0 ) && isNull( Clock.layers ))
        {
            this.listener=listener;
            enabled = true;
        }
        inputField.title = channel;
    }

    public final void setChatTarget(final String channel){
        closeButton.text= Strings.chatCloseActiveLabel;
        chatTarget=channel;
        // Unlike open, this enables the window whatever the field holds and keeps the current
        // listener. The keyboard appears only when Clock.autoShowKeyboard is set.
        if ( isNull( Clock.layers ) )
        {
            enabled = true;
            if ( isNonZero( Clock.autoShowKeyboard ? 1: 0 ) ) {
            	inputField.showKeyboard();
            }
        }
        inputField.title = channel;
    }

    public final void onEvent(int event, Object param){
        switch (event){
            case 8001: //Close button
                // Each close event removes one character. The window disables and calls
                // onChatClosed only once that leaves the field empty, so a draft of three
                // characters takes three presses.
                inputField.deleteLastChar();
                if ( isNonZero( inputField.getText().equals("") ? 1: 0 ) ) {
                    enabled = false;
                    if ( isNotNull( listener ) ) {
                        listener.onChatClosed();
                    }
                }
                break;
            case 8000: //Send button
                if ( isNotNull( listener ) )
                {
                    long now=System.currentTimeMillis();
                    // compareLong returns -1 when fewer than 1000 ms have passed, so the send is
                    // dropped. lastSendTime is then left unchanged and the text stays in the
                    // field. Because lastSendTime starts at 0, the first send always passes.
                    if (isNegative( compareLong( now-lastSendTime , 1000) ))
                    {
                    	
                    	break;
                    }
                    lastSendTime=now;
                    // The text is read before setText clears it. chatTarget is the channel from
                    // the latest open or setChatTarget call.
                    listener.sendChatMessage(inputField.getText(),chatTarget);
                    inputField.setText("");
                    closeButton.text= Strings.chatCloseActiveLabel;
                }
                break;
        }
    }

    public final void render(ScaledGraphics g){
        if( isNonZero( enabled ? 1: 0 ) ) {
        	
        	inputField.draw(g);
        }
    }

    public static final ChatWindow getInstance(){

        // The constructor reads constants, which the static block fills before this first call can
        // run.
        if( isNull( instance ) ) {
            instance = new ChatWindow();
            return instance;
        }        else
            return instance;

    }


    public static void clears()
    {
    }
    

    public static void cinitclone() {
    	initConstants();
    }
    

	private static boolean isNull( Object a ) {
		return a == null;
	}


	private static boolean isNonZero( int a ) {
		return a != 0;
	}

	
	private static boolean isNotNull( Object a ) {
		return a != null;
	}
	
	
	private static boolean isNegative( int a ) {
		return a < 0;
	}


	private static int compareLong( long a, long b ) {
		// Returns -1, 0 or 1 as a is less than, equal to or greater than b.
		return a < b ? -1 : a == b ? 0 : 1;
	}
	
	
	private static void initConstants() {
		constants = new int[ 9 ];
		
		constants[ 0 ] = 0;
		constants[ 1 ] = 8000;
		constants[ 2 ] = 1;
		constants[ 3 ] = 8001;
		constants[ 4 ] = 53;
		constants[ 5 ] = 16;
		constants[ 6 ] = 32;
		constants[ 7 ] = 2;
		constants[ 8 ] = 100;
	}
}
