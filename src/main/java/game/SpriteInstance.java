/*
 * Pairs an image and a sequence with a frame index. height returns the y of group.parts[frame], so
 * group must be set and frame must lie inside parts.
 */
package game;

public final class SpriteInstance
{
    public int frame;
    public Actor sequence;
    public boolean visible;
    public Creature image;
    public EffectGroup group;
    
    static {
        Static.regClass(122);
        initStatics();
    }
    
    public final int height() {
        return this.group.parts[this.frame].y;
    }
    
    public static void clearStatics() {
    }
    
    public static void initStatics() {
    }
}
