/**
 * Read by Caption, where kinds 62, 64 and 70 mark values stored in thousandths.
 */
public final class Tag
{
    public String name;
    public int kind;

    public Tag() {
        super();
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }

    static {
        Static.regClass(17);
        Tag.cinitclone();
    }
}
