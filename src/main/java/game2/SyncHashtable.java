/*
 * A Hashtable whose get, put, remove and clear are declared synchronized on the table itself and
 * delegate to the superclass, so callers locking on the table exclude these calls.
 */
package game2;

import java.util.Hashtable;

public final class SyncHashtable extends Hashtable {

    static {
        Static.regClass( 53 );
        cinitclone();
    }

    public static void cinitclone() {

    }

    public static void clears() {

    }

    public final synchronized Object get( Object n ) {
        return super.get( n );
    }

    public final synchronized Object put( Object k, Object v ) {
        return super.put( k, v );
    }

    public final synchronized Object remove( Object n ) {
        return super.remove( n );
    }

    public final synchronized void clear() {
        super.clear();
    }
}
