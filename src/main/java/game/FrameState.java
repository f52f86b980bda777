/*
 * Result holder with a frame index and two flags; frameIndex starts at -1, which the static block
 * sets in the constants table before any instance exists.
 */
package game;

public final class FrameState {
	private static int[] constants;
	
    public int frameIndex = FrameState.constants[0];
    
    public boolean flagged;
    
    public boolean moving;
    
    public static void cinitclone(){
		initConstants();
	}
	
	private static void initConstants() {
		constants = new int[2];
		
		constants[0] = -1;
		constants[1] = 0;
	}

	public static void clears(){}
	
	static {
        Static.regClass(56);
        cinitclone();
    }
}
