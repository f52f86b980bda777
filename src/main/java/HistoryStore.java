/*
 * Keeps an in-memory list of distinct strings that is loaded from settings when the class
 * initializes and written back in full after every change. The stored record is an int count
 * followed by that many writeUTF strings: cinitclone reads it, and save rebuilds it from the
 * current list. add, remove and clear change the list and then save, while contains and getItems
 * only read it.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * Persisted list of unique strings, stored under the "V6PKS" settings key.
 */
public final class HistoryStore {

    private static SyncVector items;
    private static int[] startIndex;

    static {
        Static.regClass(113);
        cinitclone();
    }

    public static void cinitclone() {
        initOffset();
        items = new SyncVector();
        items.removeAllElements();
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(Settings.load("V6PKS"));
            DataInputStream dis = new DataInputStream(bais);
            // Any exception while loading, such as a short or malformed record, is printed, and
            // the list keeps only the entries read before it.
            int count = dis.readInt();
            for (int i = startIndex[0]; i < count; i++) {
                items.addElement(dis.readUTF());
            }
            dis.close();
            bais.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void initOffset() {
        startIndex = new int[1];
        startIndex[0] = 0;
    }

    public static void add(String address) {
        // A duplicate is ignored and causes no write.
        if (!items.contains(address)) {
            items.addElement(address);
            save();
        }
    }

    public static void remove(String address) {
        // Removing an absent entry changes nothing and skips the write.
        if (items.contains(address)) {
            items.removeElement(address);
            save();
        }
    }

    public static void clear() {
        items.removeAllElements();
        save();
    }

    public static boolean contains(String address) {
        return items.contains(address);
    }

    /**
     * Returns the entries, each prefixed with its index starting at 0.
     */
    public static SyncVector getItems() {
        SyncVector result = new SyncVector();
        for (int i = startIndex[0]; i < items.size(); i++) {
            // For example, entry "x" at position 2 becomes "2. x".
            result.addElement(new StringBuffer().append(i).append(". ").append((String) items.elementAt(i)).toString());
        }
        return result;
    }

    private static void save() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);
        try {
            // The count comes first so that cinitclone knows how many strings follow.
            dos.writeInt(items.size());
            for (int i = startIndex[0]; i < items.size(); i++) {
                dos.writeUTF((String) items.elementAt(i));
            }
            dos.flush();
            baos.flush();
            Settings.save("V6PKS", baos.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void clears() {
    }
}
