/*
 * Holds one unit's stats as public fields set once by the constructor; no static state is built,
 * since cinitclone is empty.
 */
package game5;

public final class UnitStats {
    static {
        Static.regClass(86);
        cinitclone();
    }

    public int count;
    public int cost;
    public int typeId;
    public String name;
    public String code;
    public int minValue;
    public int maxValue;

    public static void cinitclone() {
    }

    /**
     * typeId arrives as a byte and is widened to int, so it stays within -128 to 127.
     */
    public UnitStats(byte typeId, int count, int cost, String name, String code, int minValue, int maxValue) {
        this.count = count;
        this.cost = cost;
        this.typeId = typeId;
        this.name = name;
        this.code = code;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public static void clears() {
    }
}
