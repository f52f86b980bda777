import java.util.Vector;

/**
 * Extends Vector so that its add, insert, remove, clear and element lookup calls are declared
 * synchronized on the vector itself. Each of these overridden calls just holds that lock and
 * delegates to Vector.
 */
public final class SyncVector extends Vector {
   static {
	   Static.regClass(0x58);
	   cinitclone();
   }

   public final synchronized void removeAllElements() {
	   	super.removeAllElements();
   }
   public final synchronized void addElement(Object o) {
       super.addElement(o);
   }
   public final synchronized boolean removeElement(Object o) {
	   return super.removeElement(o);
   }
   public final synchronized void removeElementAt(int i) {
       super.removeElementAt(i);
   }
   public final synchronized void insertElementAt(Object o, int i) {
       super.insertElementAt(o, i);
   }
   public final synchronized Object elementAt(int i) {
       return super.elementAt(i);
   }
	public static void cinitclone() {
	}

	public static void clears() {
	}
}
