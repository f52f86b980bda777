/*
 * Holds a point given by position and offset and decides whether it is ready by testing it against
 * the Scene view rectangle and against one creature that all slots share. Each constructor call
 * rescans Scene.creatures and may replace the static currentPage, so isReady on any existing slot
 * depends on the latest construction.
 */
package game;

public final class Slot {
    public int position;
    public int offset;
    public int flags = constants[0];
    public byte mode = (byte)constants[0];
    public int rank;
    public static Creature currentPage;
    private static int[] constants;
    static {
        Static.regClass(117);
        cinitclone();
    }
    public static void cinitclone() {
        initConstants();
    }
    
    private static boolean isGreater(int a, int b) {
        return a > b;
    }
    
    private static boolean isNotNull(Object value) {
        return value != null;
    }
    
    // True when the slot lies inside the visible area and no matching creature blocks it.
    public final boolean isReady() {
        if (isLess(this.position, Scene.viewX)) {
            // Each false result compares constants[0] = 0 with zero, and the one true result uses
            // constants[3] = 1.
            return constants[0] != 0;
        }
        if (isGreater(this.position, Scene.viewX + Scene.viewWidth)) {
            return constants[0] != 0;
        }
        if (isLess(this.offset, Scene.viewY)) {
            return constants[0] != 0;
        }
        // The lower edge gets 30 extra units of slack: with viewY 100 and viewHeight 200, offsets
        // from 100 to 330 pass.
        if (isGreater(this.offset, Scene.viewY + Scene.viewHeight + constants[1])) {
            return constants[0] != 0;
        }
        // A null currentPage never blocks, but a state of 8 does.
        if (isNotNull(currentPage) && !isNotEqual(currentPage.state, constants[2])) {
            return constants[0] != 0;
        }
        return constants[3] != 0;
    }
    
    private static boolean isLess(int a, int b) {
        return a < b;
    }
    
    private static boolean isEqual(int a, int b) {
        return a == b;
    }
    
    public Slot(int anInt60, int anInt61) {
        this.position = anInt60;
        this.offset = anInt61;
        // The last creature in the list with animIndex 202 wins. If none matches, currentPage
        // keeps the value an earlier slot set.
        for (int i = constants[0]; isLess(i, Scene.creatures.size()); ++i) {
            Creature cachedPage = (Creature)Scene.creatures.elementAt(i);
            if (!isEqual(cachedPage.animIndex, constants[4])) continue;
            Slot.currentPage = cachedPage;
        }
    }
    
    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }
    
    private static void initConstants() {
        constants = new int[5];
        constants[0] = 0;
        constants[1] = 30;
        constants[2] = 8;
        constants[3] = 1;
        constants[4] = 202;
    }
    
    public static void clears() {
    }
}
