/*
 * Holds one item record whose name and label lists are split from text at construction. The static
 * block registers the class and then runs cinitclone, so seedValues is filled before any
 * constructor reads it.
 */
package game5;

public final class ItemRecord {
    static {
        Static.regClass(64);
        cinitclone();
    }

    public int kind;
    public String[] names;
    public String[] labels;
    public String[] tags;
    public short[] weights;
    public short priority;

    private static int[] seedValues;

    private static void initConstants() {
        seedValues = new int[1];
        seedValues[0] = 72 + 92 - 74 + 65;
    }

    public static void cinitclone() {
        initConstants();
    }

    public ItemRecord(byte kind, String namesText, String labelsText, String[] tags, short[] weights, short priority) {
        this.kind = kind;
        // Both splits pass seedValues[0] as the second argument, so each splitter gets the same
        // value.
        this.names = TextSplitters.nameSplitter.split(namesText, seedValues[0]);
        this.labels = TextSplitters.labelSplitter.split(labelsText, seedValues[0]);
        this.tags = tags;
        this.weights = weights;
        this.priority = priority;
    }

    public static void clears() {
    }
}
