/*
 * Holds one entry of seven public values: a category, a row and column position, a name, a label
 * and a minimum and maximum level, all set once by the constructor. Loading the class passes 86 to
 * Static.regClass.
 */
package game2;

public final class Descriptor2 {
    public String name;
    public int maxLevel;
    public int minLevel;
    public String label;
    public int rowIndex;
    public int category;
    public int columnIndex;

    static {
        Static.regClass(86);
        cinitclone();
    }

    public static void cinitclone() {
    }

    /**
     * The byte category is widened to int when stored, and minLevel and maxLevel are stored as
     * given, with no check on their order.
     */
    public Descriptor2(byte category, int rowIndex, int columnIndex, String name, String label, int minLevel, int maxLevel) {
        this.rowIndex = rowIndex;
        this.columnIndex = columnIndex;
        this.category = category;
        this.name = name;
        this.label = label;
        this.minLevel = minLevel;
        this.maxLevel = maxLevel;
    }

    public static void clears() {
    }
}
