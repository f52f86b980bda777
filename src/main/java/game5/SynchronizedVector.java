/*
 * Vector whose clear, add, insert, remove and elementAt methods are overridden as synchronized on
 * the instance, so these calls from different threads take the same lock one at a time; other
 * Vector methods are inherited unchanged.
 */
package game5;

import java.util.Vector;

public final class SynchronizedVector extends Vector {
    static {
        Static.regClass(88);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public final synchronized void removeAllElements() {
        super.removeAllElements();
    }

    public final synchronized void addElement(final Object obj) {
        super.addElement(obj);
    }

    public final synchronized boolean removeElement(final Object obj) {
        return super.removeElement(obj);
    }

    public final synchronized void removeElementAt(final int index) {
        super.removeElementAt(index);
    }

    public final synchronized void insertElementAt(final Object obj, final int index) {
        super.insertElementAt(obj, index);
    }

    /**
     * Reads take the same lock, so elementAt waits while an add or removal is in progress.
     */
    public final synchronized Object elementAt(final int index) {
        return super.elementAt(index);
    }

    public static void clears() {
    }
}
