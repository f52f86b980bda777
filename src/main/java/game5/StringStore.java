/*
 * Keeps one shared list of distinct strings. It is loaded from the record store when the class
 * initializes and rewritten in full after each change. addEntry skips strings already present and
 * removeEntry skips absent ones, so those two save only when the list changes; clearEntries always
 * saves. The record holds an int count followed by that many UTF strings, written by save and read
 * back by cinitclone in the same order.
 */
package game5;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class StringStore {
    private static SynchronizedVector entries;
    private static int[] startIndex;

    static {
        Static.regClass(113);
        cinitclone();
    }

    public static void addEntry(String entry) {
        int l = entries.contains(entry)?1:0;
        if (l == 0) {
        	entries.addElement(entry);
            save();
        }
    }

    /**
     * Builds lines such as "0. first". Numbering starts at startIndex[0], which is 0, so each
     * number matches the entry's position in the list.
     */
    public static SynchronizedVector listNumbered() {
        SynchronizedVector v = new SynchronizedVector();
        int i = startIndex[0];
        while (i < entries.size()) {
            v.addElement(String.valueOf(new StringBuffer().append(i).append(". ").append((String) entries.elementAt(i))));
            ++i;
        }
        return v;
    }


    public static void clearEntries() {
    	entries.removeAllElements();
        save();
    }

    public static void removeEntry(String entry) {
        int l = entries.contains(entry)?1:0;
        if (l != 0) {
        	entries.removeElement(entry);
            save();
        }
    }

    private static void initStartIndex() {
        startIndex = new int[1];
        startIndex[0] = 0;
    }

    public static boolean containsEntry(String entry) {
    	return entries.contains(entry);
    }

    /**
     * Rewrites the whole list each time; no partial updates are made.
     */
    private static void save() {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(stream);
        try {
        	dos.writeInt(entries.size());
            int i = startIndex[0];
            while (i < entries.size()) {
            	dos.writeUTF((String) entries.elementAt(i));
                ++i;
            }
            dos.flush();
            stream.flush();
            ResourceStore.saveRecord("V6PKS", stream.toByteArray());
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void cinitclone() {
        initStartIndex();
        entries = new SynchronizedVector();
        entries.removeAllElements();
        try {
            // Any exception while loading, such as a truncated record ending a readUTF early, is
            // printed. entries then holds only the strings read before it, possibly none.
            ByteArrayInputStream stream = new ByteArrayInputStream(ResourceStore.loadRecord("V6PKS"));
            DataInputStream dis = new DataInputStream(stream);
            int size = dis.readInt();
            int l = startIndex[0];
            while (l < size) {
            	entries.addElement(dis.readUTF());
                ++l;
            }
            dis.close();
            stream.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean isLessThan(int first, int second) {
        return first < second;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    public static void clears() {
    }
}
