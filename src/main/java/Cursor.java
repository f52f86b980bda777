
/**
 * Holds a grid position, its starting row and an active flag. The static table is filled before
 * any instance exists, so every new cursor starts with index 3 and active false, and startRow
 * keeps the row given to the constructor.
 */
public final class Cursor {
    public int row;
    public int column;
    public boolean active;
    public int startRow;
    public int index = Cursor.constants[0];

    private static int[] constants;

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        (Cursor.constants = new int[2])[0] = "   ".length();
        Cursor.constants[1] = 0;
    }

    static {
        Static.regClass(126);
        cinitclone();
    }

    public Cursor(final int column, final int row) {
        this.column = column;
        this.row = row;
        this.startRow = row;
        this.active = (Cursor.constants[1] != 0);
    }

    public static void clears() {
    }
}
