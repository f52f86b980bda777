/*
 * Carries one result of Sprite.advance: frameIndex is the selected index, visible is set when that
 * call confirmed a selection, and flipped copies whether the press is still held.
 */
package game3;

public final class FrameInfo {
    public int frameIndex;
    private static int[] constants;
    public boolean visible;
    public boolean flipped;
    
    public static void cinitclone() {
        initConstants();
    }
    
    static {
        Static.regClass(56);
        cinitclone();
    }
    
    public static void clears() {
    }
    
    private static void initConstants() {
        FrameInfo.constants = new int[2];
        FrameInfo.constants[0] = -" ".length();
        // Works out to 0, so a new instance starts with frameIndex -1 and visible false.
        FrameInfo.constants[1] = (0xC0 ^ 0x84 ^ (0x2F ^ 0x32)) & (0x35 ^ 0x41 ^ (0xB0 ^ 0x9D) ^ -" ".length());
    }
    
    public FrameInfo() {
        this.frameIndex = FrameInfo.constants[0];
        this.visible = (FrameInfo.constants[1] != 0);
    }
}
