/*
 * Bootstrap subclass with no members; its package-private constructor limits creation to game4.
 */
package game4;

public final class NullEffect extends Bootstrap {
    NullEffect() {
    }

    static {
        Static.regClass(6);
        NullEffect.cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
