/*
 * Lazily created singleton that appends dated name:value text records to the SaveFileNTGT record
 * store. saveRecord formats today's date from Calendar and writes one new record per call; store
 * errors are printed rather than thrown.
 */
package game3;

import java.util.Calendar;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class Storage {
    private static Storage instance;

    // Calendar field indices, padding threshold and record offset
    private static int[] constants;

    static {
        Static.regClass(45);

        cinitclone();
    }

    public static Storage getInstance() {
        if (isNull(instance)) {
            instance = new Storage();
        }

        return instance;
    }

	private static boolean isLess(int left, int right) {
		return left < right;
	}

    private static void initConstants() {
        constants = new int[5];

        // The five entries evaluate to 5, 2, 1, 10 and 0. These are Calendar.DATE, Calendar.MONTH,
        // Calendar.YEAR (also reused as the month offset and the create flag), the padding
        // threshold and the addRecord offset.
        constants[0] = 0x9b ^ 0x9e;
        constants[1] = "  ".length();
        constants[2] = " ".length();
        constants[3] = 0x33 ^ 0x39;
        constants[4] = (0x85 ^ 0xae) & ~(0xad ^ 0x86);
    }

    private static boolean isNull(Object object) {
		return object == null;
	}

    public static void cinitclone() {
        initConstants();
    }

    // Appends a "dd-mm-yyyy_name:value" record to the save file
    public final void saveRecord(String name, String value) {
		Calendar calendar = Calendar.getInstance();
		int day = calendar.get(constants[0]);
		// Calendar months count from zero, so adding one turns January's 0 into 1.
		int month = calendar.get(constants[1]) + constants[2];
		int year = calendar.get(constants[2]);
		// Values below ten get a leading zero; for example, day 7 and month 3 give "07-03-".
		String date = new StringBuffer()
                .append(isLess(day, constants[3]) ? new StringBuffer().append("0").append(day).toString() : String.valueOf(day) )
                .append("-")
                .append(isLess(month, constants[3]) ? new StringBuffer().append("0").append(month).toString() : String.valueOf(month) )
                .append("-")
                .append(year)
            .toString();
		String record = new StringBuffer().append(date).append("_").append(name).toString();

		try {
			String string;
			// A non-zero flag makes the store get created if it does not exist yet.
			RecordStore recordStore = RecordStore.openRecordStore("SaveFileNTGT", constants[2] != 0);
			try {
			byte[] bytes = (string = new StringBuffer().append(record).append(":").append(value).toString()).getBytes();
			// addRecord always appends, so saving the same name again adds a second record instead
			// of replacing the first.
			recordStore.addRecord(bytes, constants[4], bytes.length);
			} finally {
			recordStore.closeRecordStore();
			}
		} catch (RecordStoreException e) {
			e.printStackTrace();
		}

    }

    public static void clears() {}
}
