/*
 * Writes a text entry as a new record in the "SaveFileNTGT" record store, prefixed with a date
 * built from the current Calendar. Callers reach it through the shared instance from getInstance,
 * which is created lazily, and then call saveRecord. The constants table must be filled during
 * class initialization first. saveRecord reads from it the Calendar field ids, the padding
 * threshold, the create flag and the record offset.
 */
package game5;

import java.util.Calendar;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Appends date-stamped entries to the "SaveFileNTGT" record store.
 */

public final class FileSaver {

    private static FileSaver instance;

    private static int[] constants;

    static {
        Static.regClass(45);
        cinitclone();
    }

    /**
     * Created on the first call and returned unchanged on every later call.
     */
    public static FileSaver getInstance() {
        if (isNull(instance))
            instance = new FileSaver();

        return instance;
    }

    private static boolean isLessThan(int n, int n2) {
        return n < n2;
    }

    private static void initConstants() {
        constants = new int[5];
        constants[0] = 0x9B ^ 0x9E;
        constants[1] = "  ".length();
        constants[2] = " ".length();
        constants[3] = 0x33 ^ 0x39;
        constants[4] = (0x85 ^ 0xAE) & ~(0xAD ^ 0x86);
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    public static void cinitclone() {
        initConstants();
    }


    /**
     * Record bytes take the form date "-" date "-" date "_" s ":" s2. Failures to open, write or
     * close the store are printed and not rethrown, so the caller gets no signal of them.
     */
    public final void saveRecord(String s, String s2) {
        Calendar instance = Calendar.getInstance();
        int value = instance.get(constants[0]);
        int value2 = instance.get(constants[1]) + constants[2];
        int value3 = instance.get(constants[2]);
        StringBuffer sb = new StringBuffer();
        String value4;
        // Each of the first two values below constants[3] gets a leading "0"; the third value is
        // appended as is.
        if (isLessThan(value, constants[3])) {
            value4 = new StringBuffer().append("0").append(value).toString();
            "".length();
            if (null != null)
                return;
        } else {
            value4 = String.valueOf(value);
        }
        StringBuffer sb2 = sb.append(value4).append("-");
        String value5;
        if (isLessThan(value2, constants[3])) {
            value5 = new StringBuffer().append("0").append(value2).toString();
            "".length();
            if ((128 + 131 - 186 + 104 ^ 90 + 180 - 247 + 158) <= "  ".length())
                return;
        } else {
            value5 = String.valueOf(value2);
        }
        String string = sb2.append(value5).append("-").append(value3).toString();
        String string2 = new StringBuffer().append(string).append("_").append(s).toString();
        try {
            final RecordStore sessionRecordStorage = RecordStore.openRecordStore("SaveFileNTGT", constants[2] != 0);
            // getBytes uses the platform default encoding.
            final byte[] bytes = new StringBuffer().append(string2).append(":").append(s2).toString().getBytes();
            try {
                sessionRecordStorage.addRecord(bytes, constants[4], bytes.length);
                "".length();
            } finally {
                // Closing in finally releases the store even when addRecord throws. A failure
                // while closing is also a RecordStoreException, so it lands in the catch below.
                sessionRecordStorage.closeRecordStore();
            }
        } catch (RecordStoreException ex) {
            RecordStoreException ex2 = ex;
            ex2.printStackTrace();
        }
    }

    public static void clears() {
    }
    
    
}
