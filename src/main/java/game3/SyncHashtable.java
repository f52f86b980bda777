/*
 * Subclasses Hashtable and overrides put, get, remove and clear as synchronized methods that
 * delegate to the superclass, so each of these calls locks the table instance.
 */
package game3;

import java.util.Hashtable;

public final class SyncHashtable extends Hashtable {

    static { Static.regClass(53); cinitclone(); }

    public SyncHashtable() {
        super();
    }

    public final synchronized Object put(final Object key, final Object value) {
        return super.put(key, value);
    }

    public final synchronized void clear() {
        super.clear();
    }

    public final synchronized Object remove(final Object key) {
        return super.remove(key);
    }

    public final synchronized Object get(final Object key) {
        return super.get(key);
    }

    public static void cinitclone() {
        // no-op
    }
    public static void clears() {
        // no-op
    }
}
