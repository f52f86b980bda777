/*
 * Keeps a list of distinct text entries in memory and mirrors it to persistent storage through
 * Settings under one fixed key. The static block loads the stored list once, when the class is
 * first used. Each change (add, remove or clear) rewrites the whole stored list right away.
 * numberedEntries produces numbered display strings and leaves the list itself unchanged.
 */
package game4;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class HistoryStore {
    /**
     * Holds the entries in insertion order. It is created and filled by initAll, so every public
     * method relies on the static block having run first.
     */
    private static SyncVector entries;
    private static int[] intConstants;

    /**
     * An entry that is already present is ignored, so the list never holds duplicates. A save
     * happens only when something was actually added.
     */
    public static void addEntry(String text) {
        if (isZero(entries.contains(text) ? 1 : 0)) {
            entries.addElement(text);
            save();
        }
    }

    /**
     * Builds a fresh vector of "index. text" strings, counting from intConstants[0]. Callers can
     * change the result without touching entries.
     */
    public static SyncVector numberedEntries() {
        SyncVector result = new SyncVector();
        int index = intConstants[0];
        while (isLess(index, entries.size())) {
            result.addElement(new StringBuffer().append(index).append(". ").append((String) entries.elementAt(index)).toString());
            "".length();
            index++;
            if ("  ".length() <= -" ".length()) {
                return null;
            }
        }
        return result;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Saving after the clear makes the stored copy empty as well, so the entries do not come back
     * on the next load.
     */
    public static void clearEntries() {
        entries.removeAllElements();
        save();
    }

    /**
     * Nothing is written to storage when the text is absent.
     */
    public static void removeEntry(String text) {
        if (isNonZero(entries.contains(text) ? 1 : 0)) {
            entries.removeElement(text);
            "".length();
            save();
        }
    }

    /**
     * Must run before any loop that reads intConstants[0] as its start index, which is why initAll
     * calls it first.
     */
    private static void initIntConstants() {
        intConstants = new int[1];
        intConstants[0] = (0x75 ^ 8 ^ (0x5a ^ 0x68)) & (203 + 223 - 358 + 157 ^ 54 + 131 - 30 + 19 ^ -" ".length());
    }

    public static boolean containsEntry(String text) {
        return entries.contains(text);
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * The stored format is the entry count as an int, followed by each entry as a writeUTF string.
     * On any exception the trace is printed and the in-memory list stays as it is.
     */
    private static void save() {
        ByteArrayOutputStream bytesOut = new ByteArrayOutputStream();
        DataOutputStream dataOut = new DataOutputStream(bytesOut);
        try {
            dataOut.writeInt(entries.size());
            int index = intConstants[0];
            while (isLess(index, entries.size())) {
                dataOut.writeUTF((String) entries.elementAt(index));
                "".length();
                index++;
                if (((0xd1 ^ 0xc3 ^ (0xb2 ^ 0x9c)) & (165 + 41 - 116 + 89 ^ 96 + 95 - 92 + 44 ^ -" ".length())) != 0) {
                    return;
                }
            }
            dataOut.flush();
            bytesOut.flush();
            Settings.write("V6PKS", bytesOut.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    /**
     * The list is rebuilt from the stored bytes. If reading fails partway, for example because
     * nothing has been stored yet, the entries read so far are kept.
     */
    public static void initAll() {
        initIntConstants();
        entries = new SyncVector();
        entries.removeAllElements();
        try {
            ByteArrayInputStream bytesIn = new ByteArrayInputStream(Settings.read("V6PKS"));
            DataInputStream dataIn = new DataInputStream(bytesIn);
            int count = dataIn.readInt();
            int index = intConstants[0];
            while (isLess(index, count)) {
                entries.addElement(dataIn.readUTF());
                "".length();
                index++;
                if (null != null) {
                    return;
                }
            }
            dataIn.close();
            bytesIn.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reset() {}

    static {
        // Runs Static.regClass first and then loads the stored list, so the entries are ready
        // before any public method runs.
        Static.regClass(113);
        initAll();
    }
}
