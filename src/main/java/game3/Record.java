/*
 * Plain data holder for one record: a name, title, kind, size and width, an index, priority and
 * version, and the SynchronizedVector it belongs to, plus a creation time.
 */
package game3;

public final class Record {
    public String name = "";
    public byte kind;
    public short size;
    public short width;
    public int index = -1;
    public String title = "";
    public long timestamp;
    public SynchronizedVector owner = new SynchronizedVector();
    public int priority = -1;
    public int version = -1;

    static {
        Static.regClass(100);
        cinitclone();
    }

    public Record(String name, byte kind, short size, short width, int index, String title, SynchronizedVector owner, int priority, int version) {
        this.name = name;
        this.size = size;
        this.width = width;
        this.index = index;
        this.title = title;
        this.owner = owner;
        this.priority = priority;
        this.version = version;
        // The timestamp comes from the clock when the constructor runs, so it records creation
        // time rather than any value passed in.
        this.timestamp = System.currentTimeMillis();
        this.kind = kind;
    }

    // This class keeps no static state that needs re-initialising.
    public static void cinitclone() {
    }

    public static void clears() {
    }
}
