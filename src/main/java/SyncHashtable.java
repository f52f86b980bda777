import java.util.Hashtable;

/**
 * A Hashtable whose put, get, remove and clear are declared synchronized.
 */
public final class SyncHashtable extends Hashtable {

    static {
        // Other Hashtable methods, such as containsKey and keys, are inherited as they are.
        Static.regClass(53);
        cinitclone();
    }

    /** Synchronized call */
    public final synchronized void clear() {
        super.clear();
    }

    /** Synchronized call */
    public final synchronized Object put(Object key, Object value) {
        return super.put(key, value);
    }

    /** Synchronized call */
    public final synchronized Object remove(Object key) {
        return super.remove(key);
    }

    /** Synchronized call */
    public final synchronized Object get(Object key) {
        return super.get(key);
    }
    
    public static void clears() {
    }
    
    public static void cinitclone() { 
    }
}
