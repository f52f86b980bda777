/*
 * Hashtable subclass whose put, get, remove and clear each delegate to the superclass while
 * holding the table's own lock, so they exclude each other on one instance.
 */
package game5;

import java.util.Hashtable;

public final class SyncHashtable extends Hashtable {

	static {
		Static.regClass(53);
		cinitclone();
	}

	public SyncHashtable() {
	}

	public final synchronized Object put(Object key, Object value) {
		return super.put(key, value);
	}

	public final synchronized void clear() {
		super.clear();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public final synchronized Object remove(Object key) {
		return super.remove(key);
	}

	public final synchronized Object get(Object key) {
		return super.get(key);
	}

}
