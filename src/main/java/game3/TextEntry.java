/*
 * Plain record pairing a key string with a value string and an integer version.
 */
package game3;

public final class TextEntry
{
    public String key;
    public String value;
    public int version;

    static
    {
        Static.regClass(141);
        TextEntry.cinitclone();
    }

    public static void cinitclone()
    {}

    public static void clears()
    {}
}
