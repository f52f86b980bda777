/*
 * Plain result record that Scroller.computeMove fills on each call: the selected cell index, -1
 * meaning none, whether this release produced a selection, and whether a drag is still active.
 */
package game5;

public final class MoveResult {
    public int cellIndex;
    public boolean landed;
    public boolean moving;
    private static int[] defaults;

    static {
        Static.regClass(56);
        cinitclone();
    }

    public MoveResult() {
        this.cellIndex = -1;
        this.landed = false;
    }

    private static void initDefaults() {
        defaults = new int[2];
        defaults[0] = -1;
        defaults[1] = 0;
    }

    public static void cinitclone() {
        initDefaults();
    }

    public static void clears() {
    }
}
