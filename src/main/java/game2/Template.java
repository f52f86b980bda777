/*
 * Data record of cost, tier, names, label, slot and count limits, and an Actor array; registers id
 * 79 on load.
 */
package game2;

public final class Template {
    public int cost;
    public String[] names;
    public int maxCount;
    public byte tier;
    public int slots;
    public Actor[] units;
    public String label;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(79);
        cinitclone();
    }
}
