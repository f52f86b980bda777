
/**
 * Keeps one conversation's wrapped text lines. addMessage word-wraps a message at width 160 with
 * TextRenderer.mainFont and appends the pieces. If the view was on the last line before the
 * append, it scrolls to the end. trimToLimit then caps the list at 50 lines. The static block
 * fills the constants table before any instance is built.
 */
public final class ChatHistory {

   
	/*Actual data*/
    public SyncVector lines=new SyncVector();

    public String sender;
    public long lastTime = 0;
    public int channel;

    private static int[] constants;

    static {
        Static.regClass(118);
        cinitclone();
    }

    public ChatHistory(){
        
    }

    public ChatHistory(String sender, int type){
        this.sender=sender;
        this.channel=type;
    }

    /**
     * isFull is set only when chat is open, this history is ActionMenu's selected one, and
     * World.chatScrollLine equals lines.size() - 1. For an empty history that index is -1.
     */
    public final void addMessage(String newline){
    	
        boolean isFull = false;	
        
        /*Remember whether the selected history was showing its last line*/
        if (isNonZero( World.chatOpen ? 1: 0 )&& isSameRef( ActionMenu.getInstance().getSelected(), this ) &&
        		isEqual( World.chatScrollLine, lines.size()-constants[ 1 ] )
        		){
            isFull=true;
        }

        // The loop starts at constants[2], which is 0, so every wrapped piece is appended in its
        // order.
        SyncVector temporaryLines=TextRenderer.mainFont.wrapLineList( newline, constants[ 3 ] );

        for ( int i = constants[ 2 ]; isLess( i, temporaryLines.size() ); i++ ) {
            lines.addElement( temporaryLines.elementAt( i ) );
            
        }

        /*Keep following the newest lines*/
        if(isNonZero( isFull ? 1: 0 )){
            World.getInstance().scrollToEnd();
        }

        trimToLimit();
    }

    public final void trimToLimit(){
    	
        /*Drop lines from index 1 until the limit is met*/
        while ( isGreater( lines.size(), constants[ 0 ] ) ){
            // Index 0 is never removed, so the first line stays. For example, 53 lines lose the
            // lines at indices 1, 2 and 3 over three passes, leaving 50.
            lines.removeElementAt( constants[ 1 ] );
            
        }
    }


    public static void clears()
    {
    }
    

    public static void cinitclone() {
    	initConstants();
    }
    

	private static boolean isLess( int a, int b ) {
		return a < b;
	}

    
    private static boolean isEqual( int a, int b ) {
		return a == b;
	}

	
	private static boolean isNonZero( int a ) {
		return a != 0;
	}
	

	private static boolean isGreater( int a, int b ) {
		return a > b;
	}
	

	private static boolean isSameRef( Object a, Object b ) {
		return a == b;
	}
	

	private static void initConstants() {
		constants = new int[ 4 ];
		
		constants[ 0 ] = 50;
		constants[ 1 ] = 1;
		constants[ 2 ] = 0;
		constants[ 3 ] = 160;
	}
}
