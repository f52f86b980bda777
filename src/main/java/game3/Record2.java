/*
 * Plain mutable record pairing a name and a value string with an integer count.
 */
package game3;

public final class Record2
{
    public String name;
	public String value;
	public int count;

    static {
        Static.regClass(84);

        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {}
}
