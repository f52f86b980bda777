/*
 * Keeps a list of distinct strings in a shared SynchronizedVector and mirrors it to the "V6PKS"
 * record through RecordStore2. The static initializer calls cinitclone, which rebuilds the list
 * from that record. addEntry, removeEntry and clearEntries change the list and then call save,
 * which rewrites the whole record, so the stored copy follows each change. The record holds an int
 * count followed by one writeUTF string per entry, and loading reads the same layout back.
 */
package game3;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class EntryList {
    // Writes the entry count followed by every entry to the "V6PKS" record.
    private static void save() {
        // The record is assembled in memory and written with a single RecordStore2.write call; if
        // a stream write throws first, the catch prints the trace and write is never reached.
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        try {
            dataOutputStream.writeInt(EntryList.entries.size());
            for (int index = EntryList.constants[0]; lessThan(index, EntryList.entries.size()); ++index) {
                dataOutputStream.writeUTF((String)EntryList.entries.elementAt(index));
                "".length();
                if (((0xd1 ^ 0xc3 ^ (0xb2 ^ 0x9c)) & (165 + 41 - 116 + 89 ^ 96 + 95 - 92 + 44 ^ -" ".length())) != 0) {
                    return;
                }
            }
            dataOutputStream.flush();
            byteArrayOutputStream.flush();
            RecordStore2.write("V6PKS", byteArrayOutputStream.toByteArray());
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    public static void clears() {
    }
    
    private static void initConstants() {
        EntryList.constants = new int[1];
        // Evaluates to 0, since each side of the & is 79 and x & ~x is 0; every loop in this class
        // starts from it.
        EntryList.constants[0] = (0x75 ^ 8 ^ (0x5a ^ 0x68)) & (203 + 223 - 358 + 157 ^ 54 + 131 - 30 + 19 ^ -" ".length());
    }
    
    static {
        // Loading happens in the static initializer, so entries already holds the stored list when
        // any method first runs.
        Static.regClass(113);
        cinitclone();
    }
    
    private static SynchronizedVector entries;
    private static int[] constants;
    
    public static boolean hasEntry(final String s) {
        return EntryList.entries.contains(s);
    }
    
    public static void removeEntry(final String s) {
        // Saves only when the string was present, so removing an absent entry leaves the record
        // untouched.
        if (isNonZero(EntryList.entries.contains(s) ? 1 : 0)) {
            EntryList.entries.removeElement(s);
            "".length();
            save();
        }
    }
    
    public static void clearEntries() {
        EntryList.entries.removeAllElements();
        save();
    }
    
    // Loads the stored entries back from the "V6PKS" record.
    public static void cinitclone() {
        // initConstants must run first because the read loop starts at constants[0]. If the record
        // can't be read or ends before the stored count, the exception is printed and the entries
        // read so far stay in the list.
        initConstants();
        EntryList.entries = new SynchronizedVector();
        EntryList.entries.removeAllElements();
        try {
            final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(RecordStore2.read("V6PKS"));
            final DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
            for (int readInt = dataInputStream.readInt(), index = EntryList.constants[0]; lessThan(index, readInt); ++index) {
                EntryList.entries.addElement(dataInputStream.readUTF());
                "".length();
                if (null != null) {
                    return;
                }
            }
            dataInputStream.close();
            byteArrayInputStream.close();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    public static SynchronizedVector numberedEntries() {
        final SynchronizedVector synchronizedVector = new SynchronizedVector();
        for (int index = EntryList.constants[0]; lessThan(index, EntryList.entries.size()); ++index) {
            // Labels start at 0, so entries "a" and "b" become "0. a" and "1. b"; the result is a
            // new vector and the list itself is not changed.
            synchronizedVector.addElement(index + ". " + (String)EntryList.entries.elementAt(index));
            "".length();
            if ("  ".length() <= -" ".length()) {
                return null;
            }
        }
        return synchronizedVector;
    }
    
    public static void addEntry(final String s) {
        // A string already present is ignored and nothing is saved, so this path never adds
        // duplicates.
        if (isZero(EntryList.entries.contains(s) ? 1 : 0)) {
            EntryList.entries.addElement(s);
            save();
        }
    }
    
    private static boolean isZero(final int value) {
        return value == 0;
    }
    
    private static boolean isNonZero(final int value) {
        return value != 0;
    }
    
    private static boolean lessThan(final int value, final int other) {
        return value < other;
    }
}
