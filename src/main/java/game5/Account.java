/*
 * Plain record of a body, title and priority; loading the class passes 84 to Static.regClass.
 */
package game5;

public final class Account {

    public String body;

    public String title;

    public int priority;

    static {
        Static.regClass(84);
        cinitclone();
    }

    public static void cinitclone() {
    }


    
    public static void clears() {}

}
