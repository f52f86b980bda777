/*
 * Plain record of x, y and index; EffectGroup.parts holds these and SpriteInstance.height reads y.
 */
package game;

public final class Tile
{
    public int x;
    public int y;
    public int index;
    
    static {
        Static.regClass(146);
        initStatics();
    }
    
    public static void clearStatics() {
    }
    
    public static void initStatics() {
    }
}
