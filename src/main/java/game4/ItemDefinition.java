/*
 * Plain data record for an item; ProgressBar.draw reads its frameCount as the image id of the icon
 * it paints.
 */
package game4;

public final class ItemDefinition {
    public String[] names;
    public byte flags;
    public int duration;
    public int priority;
    public int frameCount;
    public String label;
    public ProgressBar[] frames;
    
    static {
        Static.regClass(79);
        cinitclone();
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
}
