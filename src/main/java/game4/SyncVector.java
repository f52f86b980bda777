/*
 * Vector whose six add, insert, lookup and remove overrides are declared synchronized and delegate
 * to Vector. Methods that are not overridden, such as size, keep Vector's own behaviour.
 */
package game4;

import java.util.Vector;

public final class SyncVector extends Vector {
	static {
		Static.regClass(88);
		cinitclone();
	}
	public final synchronized void addElement(Object obj) {
		super.addElement(obj);
	}
	public final synchronized Object elementAt(int index) {
		return super.elementAt(index);
	}
	public final synchronized void insertElementAt(Object obj, int index) {
		super.insertElementAt(obj, index);
	}
	public final synchronized boolean removeElement(Object obj) {
		return super.removeElement(obj);
	}
	public final synchronized void removeAllElements() {
		super.removeAllElements();
	}
	public static void clears() {
	}
	public final synchronized void removeElementAt(int index) {
		// Shifts later elements down by one; an index out of range throws, as in Vector.
		super.removeElementAt(index);
	}

		public static void cinitclone() {
		}

}
