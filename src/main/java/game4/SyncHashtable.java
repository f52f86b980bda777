/*
 * Hashtable subclass whose put, get, remove and clear are redeclared final and synchronized on the
 * table itself; its class initializer calls Static.regClass(53) and then the empty cinitclone.
 */
package game4;

import java.util.Hashtable;

public final class SyncHashtable extends Hashtable {

    public final synchronized Object put(Object key, Object mapped) {
        return super.put(key, mapped);
    }

    public final synchronized void clear() {
        super.clear();
    }

    public final synchronized Object remove(Object key) {
        return super.remove(key);
    }

    public final synchronized Object get(Object key) {
        return super.get(key);
    }

    public static void cinitclone() {
    }

    public static void clears() // @Cleared
    {
    }

    static {
        Static.regClass( 53 );
        cinitclone();
    }

}
