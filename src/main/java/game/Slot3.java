/*
 * Holds one slot's size, type, name, label and an index range; the constructor only copies its
 * arguments.
 */
package game;

public final class Slot3 {

    public int width;
    public int height;
    public int type;
    public String name;
    public String label;
    public int startIndex;
    public int endIndex;

    /**
     * The byte type widens to int, and startI and endI are stored as given, with no check on their
     * order.
     */
    public Slot3(byte typeI, int widthI, int heightI, String nameI, String labelI, int startI, int endI) {
        width = widthI;
        height = heightI;
        type = typeI;
        name = nameI;
        label = labelI;
        startIndex = startI;
        endIndex = endI;
    }

    static {
        Static.regClass(86);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
