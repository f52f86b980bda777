/*
 * An empty class whose only behaviour is registering with Static.regClass(97) when it is loaded.
 */
package game;

public class Holder
{

    public Holder()
    {
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }

    static 
    {
        Static.regClass(97);
        cinitclone();
    }
}
