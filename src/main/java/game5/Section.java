/*
 * Plain holder for a section name, an array of Template2 items and a separate count.
 */
package game5;

public final class Section {
    static {
        Static.regClass(62);
        cinitclone();
    }

    public String name;
    public Template2[] items;
    public int count;

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
