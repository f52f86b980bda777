/*
 * Holds one record of a name, type code, flags, size, tag, owning vector and level/slot. It is
 * stamped with the system time when created.
 */
package game5;

public final class TimedEntry
{
    
    public String name;
    public byte kind;
    public short code;
    public short flags;
    public int width;
    public long createdAt;
    public String tag;
    public SynchronizedVector owner;
    public int level;
    public int slot;
    private static int[] constants;
    
    public TimedEntry(final String name, final byte kind, final short code, final short flags, final int width, final String tag, final SynchronizedVector owner, final int level, final int slot) {
        this.name = "";
        // Defaults of constants[0] (-1) and empty strings are set first, but every argument then
        // overwrites its field.
        this.width = TimedEntry.constants[0];
        this.tag = "";
        this.owner = new SynchronizedVector();
        this.level = TimedEntry.constants[0];
        this.slot = TimedEntry.constants[0];
        this.name = name;
        this.code = code;
        this.flags = flags;
        this.width = width;
        this.tag = tag;
        this.owner = owner;
        this.level = level;
        this.slot = slot;
        // createdAt holds milliseconds since the epoch at construction, so a record's age is
        // System.currentTimeMillis() - createdAt.
        this.createdAt = System.currentTimeMillis();
        this.kind = kind;
    }
    
    public static void cinitclone() {
        (TimedEntry.constants = new int[1])[0] = -" ".length();
    }
    
    public static void clears() {
    }
    
    static {
        Static.regClass(100);
        cinitclone();
    }
}
