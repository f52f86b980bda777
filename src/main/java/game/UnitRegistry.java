/*
 * Keeps registered UnitDef objects in one shared table keyed by their id boxed as a Short. addUnit
 * stores a unit by id, getUnit and getUnitCost look one up by id, and findUnit scans all entries
 * by label. cinitclone runs from the static block and creates a new empty table, so calling it
 * again drops every registered unit.
 */
package game;

import java.util.Enumeration;

public final class UnitRegistry {
    public static SyncHashtable units;

    private static int[] constantTable;

    public static void cinitclone() {
        initConstants();
        UnitRegistry.units = new SyncHashtable();
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    static {
        Static.regClass(52);
        cinitclone();
    }

    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }

    public static UnitDef getUnit(final short n) {
        return (UnitDef)UnitRegistry.units.get(new Short(n));
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Reads cost directly from the lookup result, so the id must already be registered.
     */
    public static short getUnitCost(final short n) {
        return getUnit(n).cost;
    }

    // A unit matches by label when its tier is the shared one or the requested one
    public static UnitDef findUnit(final String s, final byte b) {
        // Returns the first match in the table's enumeration order, or null when nothing matches.
        // Tier 2 matches any requested tier. Every stored label must be non-null, because equals
        // is called on it.
        final Enumeration elements = UnitRegistry.units.elements();
        UnitDef unitDef;
        do {
            if (isZero(elements.hasMoreElements() ? 1 : 0)) {
                return null;
            }
        } while (!isNonZero((unitDef = (UnitDef)elements.nextElement()).label.equals(s) ? 1 : 0) || (notEqual(unitDef.tier, UnitRegistry.constantTable[0]) && !isEqual(unitDef.tier, b)));
        return unitDef;
    }

    private static void initConstants() {
        (UnitRegistry.constantTable = new int[1])[0] = "  ".length();
    }

    public static void clears() {
    }

    public static void addUnit(final UnitDef unitDef) {
        UnitRegistry.units.put(new Short(unitDef.id), unitDef);
        "".length();
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
}
