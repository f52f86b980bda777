/*
 * Plain holder of a name, value and count, registered with Static when the class loads.
 */
package game2;

public final class Contact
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

    public static void clears() {
    }
}
