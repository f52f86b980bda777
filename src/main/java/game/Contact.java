/*
 * Holds a name, phone number and retry count; loading the class registers it.
 */
package game;

public final class Contact {

    public String name;
    public String phone;
    public int retries;

    public static void clears() {}

    public static void cinitclone() {}

    static {
        Static.regClass(84);
        cinitclone();
    }
}
