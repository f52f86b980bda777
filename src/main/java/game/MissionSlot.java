/*
 * Holds a unit definition, an index and a name, all fixed at construction; the static block calls
 * Static.regClass when the class loads.
 */
package game;

public final class MissionSlot {
    public final UnitDef unit;
    public final int index;
    public final String name;

    public MissionSlot(final UnitDef unit, final int index, final String name) {
        this.unit = unit;
        this.index = index;
        this.name = name;
    }

    public static void cinitclone() {
    }

    static {
        Static.regClass(157);
        cinitclone();
    }

    public static void clears() {
    }
}
