/**
 * Holds one record's fields together with the time it was made, taken from
 * System.currentTimeMillis in the constructor. The shown code sets the public fields only in that
 * constructor.
 */
public final class TimedRecord
{
    public String name;
    public int count;
    public byte kind;
    public int slot;
    public int rank;
    public String label;
    public long createdAt;
    public SyncVector owner;
    public short mode;
    public short priority;
    private static int[] constants;
    
    public TimedRecord(final String name, final byte kind, final short mode, final short priority, final int slot, final String label, final SyncVector owner, final int count, final int rank) {
        // The defaults set first are all overwritten by the arguments below, including owner,
        // whose new SyncVector is replaced by the one passed in.
        this.name = "";
        this.slot = TimedRecord.constants[0];
        this.label = "";
        this.owner = new SyncVector();
        this.count = TimedRecord.constants[0];
        this.rank = TimedRecord.constants[0];
        this.name = name;
        this.mode = mode;
        this.priority = priority;
        this.slot = slot;
        this.label = label;
        this.owner = owner;
        this.count = count;
        this.rank = rank;
        // createdAt is wall-clock milliseconds taken at construction, not a value passed in.
        this.createdAt = System.currentTimeMillis();
        this.kind = kind;
    }
    
    private static void initConstants() {
        (TimedRecord.constants = new int[1])[0] = -" ".length();
    }
    
    public static void clears() {
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    static {
        Static.regClass(100);
        cinitclone();
    }
}
