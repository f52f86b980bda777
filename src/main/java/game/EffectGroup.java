/*
 * Holds Tile parts and a count; SpriteInstance.height reads parts by frame index.
 */
package game;

public final class EffectGroup
{
    public Tile[] parts;
    public int count;
    
    static {
        Static.regClass(103);
        initStatics();
    }
    
    public static void initStatics() {
    }
    
    public static void clearStatics() {
    }
}
