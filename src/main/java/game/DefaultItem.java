/*
 * A Holder subclass that adds no fields or behaviour, with a package-private constructor.
 */
package game;

public final class DefaultItem extends Holder
{
    static {
        Static.regClass(6);
        initStatics();
    }
    
    public static void clearStatics() {
    }
    
    DefaultItem() {
    }
    
    public static void initStatics() {
    }
}
