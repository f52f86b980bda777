/**
 * Empty subclass of ConstantsHolder that only registers itself with Static when loaded.
 */
public final class ConstantsHolder2 extends ConstantsHolder {
    static {
        Static.regClass(6);
        initStatics();
    }

    public static void initStatics() {
    }

    ConstantsHolder2() {
    }

    public static void clearStatics() {
    }
}
