/*
 * Appends dated log lines to a persistent record store. A lazily created shared instance formats
 * the current date as DD-MM-YYYY and joins it with a key and a text. It then stores the bytes as a
 * new record. The calendar field numbers and the padding limit come from a constants table that is
 * filled when the class loads.
 */
package game2;

import java.util.Calendar;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class RecordLogger {
    private static RecordLogger instance;
    private static int[] constants;

    
    static {
        Static.regClass(45);
        cinitclone();
    }
    
    public static RecordLogger getInstance() {
        // The instance is created on the first call only, and later calls return the same object.
        if (isNull((Object)RecordLogger.instance)) {
            RecordLogger.instance = new RecordLogger();
        }
        return RecordLogger.instance;
    }
    
    public final void saveRecord(final String s, final String str) {
        final Calendar instance = Calendar.getInstance();
        final int value = instance.get(constants[0]);
        final int value2 = instance.get(constants[1]);
        final int value3 = instance.get(constants[2]);
        // Pads single-digit days, so day 7 is below 10 and becomes "07", while 12 stays "12".
        final String s2 = isLess(value, constants[3]) ? new StringBuffer().append("0").append(value).toString() : String.valueOf(value);
        // Calendar months start at zero, so one is added before padding: March is 2 and is written
        // as "03".
        final String s3 = isLess(value2 + constants[2], constants[3]) ? new StringBuffer().append("0").append(value2 + constants[2]).toString() : String.valueOf(value2 + constants[2]);
        try {
            // The store is created if it does not exist yet, because constants[2] is 1 and so the
            // flag is true.
            final RecordStore currentRecordStore = RecordStore.openRecordStore("SaveFileNTGT", constants[2] != 0);
            // Yields text shaped like "07-03-YYYY_s:str", with the year left unpadded.
            final String string = new StringBuffer().append(new StringBuffer().append(s2).append("-").append(s3).append("-").append(value3).toString()).append("_").append(s).append(":").append(str).toString();
            final byte[] bytes = string.getBytes();
            try {
                currentRecordStore.addRecord(bytes, constants[4], bytes.length);
            } finally {
                // The store is closed even when addRecord throws, before the exception reaches the
                // catch below.
                currentRecordStore.closeRecordStore();
            }
        }
        catch (RecordStoreException ex) {
            // Open or add failures are only printed, so the call returns normally and the entry is
            // not stored.
            ex.printStackTrace();
        }
    }
    private static boolean isLess(int n, int n2) {
    	return n < n2;
    }
    private static boolean isNull(Object n) {
    	return n == null;
    }
    // Calendar fields (day of month, month, year), the two-digit padding limit and the record offset
    private static void initConstants() {
        // The values evaluate to 5, 2, 1, 10 and 0.
        constants = (new int[]{0x9b ^ 0x9e, 2, 0x0001, 0x33 ^ 0x39, (0x85 ^ 0xae) & ~(0xad ^ 0x86)});
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    public static void clears() {
    }
}
