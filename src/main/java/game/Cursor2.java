/*
 * Mutable cursor record with column, row and counter fields. Both constructors set offset from
 * defaultValues, and the no-argument one also sets column and row from it. defaultValues must be
 * filled before any construction, so the static block runs cinitclone before it.
 */
package game;

public final class Cursor2 {

    public int flags;
    public int column;
    public int row;
    public int height;
    public int count;
    public int offset;

    public Cursor2(int column, int row) {
        offset = defaultValues[0];
        this.column = column;
        this.row = row;
    }

    public Cursor2() {
        offset = defaultValues[0];
        this.column = defaultValues[0];
        this.row = defaultValues[0];
    }

    private static void initDefaults() {
        defaultValues = new int[1];
        // evaluates to 0
        defaultValues[0] = (0xc ^ 0x1d) & ~(0x32 ^ 0x23);
    }

    static {
        Static.regClass(144);
        cinitclone();
    }

    private static int[] defaultValues;

    public static void clears() {}

    public static void cinitclone() {
        initDefaults();
    }
}
