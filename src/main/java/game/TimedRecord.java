/*
 * Holds one timestamped entry: a name, a type byte, short x and y, an id, a message, a SyncVector
 * of items, a target id and a value. The constructor sets all of these, and createdAt records when
 * the entry was built.
 */
package game;

public final class TimedRecord
{

    public TimedRecord(String s, byte byte0, short word0, short word1, int i, String s1, SyncVector syncvector, 
            int j, int k)
    {
        id = consts[0];
        message = "";
        items = new SyncVector();
        targetId = consts[0];
        value = consts[0];
        name = s;
        x = word0;
        y = word1;
        id = i;
        message = s1;
        items = syncvector;
        targetId = j;
        value = k;
        // createdAt is wall-clock milliseconds, so an entry's age is System.currentTimeMillis()
        // minus createdAt.
        createdAt = System.currentTimeMillis();
        type = byte0;
    }

    public String name = "";
    public byte type;
    public long createdAt;
    public short x;
    public short y;
    public int id;
    public String message;
    public SyncVector items;
    public int targetId;
    public int value;
    private static int consts[];

    static 
    {
        Static.regClass(100);
        cinitclone();
    }

    public static void clears()
    {
    }

    private static void initConstants()
    {
        consts = new int[1];
        consts[0] = -1;
    }

    public static void cinitclone()
    {
        initConstants();
    }
}
