/*
 * Hashtable whose put, get, remove and clear are overridden as final synchronized methods that
 * only delegate to the superclass, so these four calls lock on the table itself.
 */
package game;

import java.util.Hashtable;

public final class SyncHashtable extends Hashtable {
    static {
        Static.regClass(53);
        cinitclone();
    }

    public final synchronized Object put(Object key, Object value) {
        return super.put(key, value);
    }

    public final synchronized void clear() {
        super.clear();
    }

    public static void cinitclone() {
    }

    public final synchronized Object remove(Object key) {
        return super.remove(key);
    }

    public final synchronized Object get(Object key) {
        return super.get(key);
    }

    public static void clears() {
    }
}
