/*
 * StaticHolder subclass with no members; loading it only registers it with Static.
 */
package game3;

public final class Defaults extends StaticHolder
{
    Defaults()
    {}

    static
    {
        Static.regClass(6);
        Defaults.cinitclone();
    }

    public static void cinitclone()
    {}

    public static void clears()
    {}
}
