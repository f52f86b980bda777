/*
 * Plain mutable record of grid layout values (cell size, row and column counts, padding, spacing,
 * margins and border size) with no behaviour of its own.
 */
package game4;

public final class Metrics {
    public int cellWidth;
    public int columnCount;
    public int paddingX;
    public int spacing;
    public int cellHeight;
    public int scale;
    public int rowCount;
    public int paddingY;
    public int leftMargin;
    public int topMargin;
    public int bottomMargin;
    public int borderHeight;
    public int borderWidth;
    
    static {
        Static.regClass(148);
        cinitclone();
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
}
