/*
 * Plain holder pairing two Stats arrays with a count; nothing here ties count to either array's
 * length.
 */
package game5;

public final class Table
{
    public Stats[] cells;
    public Stats[] rows;
    public int count;

    public Table() {
        super();
    }

    public static void initClassState()
    {
    }

    public static void clearState()
    {
    }

    static {
        Static.regClass(130);
        Table.initClassState();
    }
}
