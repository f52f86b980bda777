/*
 * Keeps a process-wide list of distinct strings and persists it through DataStore. The class
 * initializer loads the list, and every change made by clear, add or remove rewrites the whole
 * list under the same key. The stored record is an int count followed by one modified-UTF string
 * per entry, written by save and read back in that order by cinitclone.
 */
package game2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class History {
    private static SyncVector history;

    static {
        Static.regClass(113);
        cinitclone();
    }

    public static void clear() {
        history.removeAllElements();
        save();
    }

    /**
     * Duplicates are ignored and do not cause a write.
     */
    public static void add(String i) {
        if (!history.contains(i)) {
            history.addElement(i);
            save();
        }
    }

    public static boolean contains(String i) {
        return history.contains(i);
    }

    public static void remove(String h) {
        if (history.contains(h)) {
            history.removeElement(h);
            save();
        }
    }

    /**
     * Returns a new list with each entry prefixed by its zero-based position, so entries a and b
     * become "0. a" and "1. b"; the stored list is untouched.
     */
    public static SyncVector numbered() {
        SyncVector s = new SyncVector();
        String h;

        for (int i = constants[0]; i < history.size(); ++i) {
            h = ((String) history.elementAt(i));
            s.addElement(i + ". " + h);
        }

        return s;
    }

    /**
     * Write failures are only printed, so the in-memory list can then differ from the stored copy.
     */
    private static void save() {
        final ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        final DataOutputStream out = new DataOutputStream(bOut);
        try {
            out.writeInt(history.size());

            for (int i = constants[0]; i < history.size(); ++i) {
                String v = ((String) history.elementAt(i));
                out.writeUTF(v);
            }

            out.flush();
            bOut.flush();

            // save to store
            DataStore.write("V6PKS", bOut.toByteArray());
        } catch (final Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * If reading or decoding fails, the error is printed and any entries decoded before the
     * failure stay in the list.
     */
    public static void cinitclone() {
        initConstants();
        history = new SyncVector();
        history.removeAllElements();

        // read from store
        try {
            byte[] data = DataStore.read("V6PKS");
            final ByteArrayInputStream bIn = new ByteArrayInputStream(data);
            final DataInputStream in = new DataInputStream(bIn);
            int size = in.readInt();
            String s;

            for (int i = constants[0]; i < size; ++i) {
                s = in.readUTF();
                history.addElement(s);
            }

            in.close();
            bIn.close();
        } catch (final Exception e2) {
            e2.printStackTrace();
        }
    }

    public static void clears() {
    }

    private static int[] constants;
    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

}
