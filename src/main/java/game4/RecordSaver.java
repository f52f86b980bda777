/*
 * Appends one text record to the device record store, keyed by the current date and a name from
 * the caller. getInstance creates a single shared saver on first use. The static initializer fills
 * the calendar table before saveRecord reads it. Each record holds the bytes of "date_name:value".
 */
package game4;

import java.util.Calendar;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class RecordSaver {
	private static RecordSaver instance;
	private static int[] calendarFields;
	static {
		Static.regClass(45);
		cinitclone();
	}
	public static RecordSaver getInstance() {
		if (isNull(RecordSaver.instance)) {
			RecordSaver.instance = new RecordSaver();
		}
		return RecordSaver.instance;
	}
	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}
	/**
	 * Entries 0 to 2 are the Calendar fields that saveRecord reads. Entry 2 is also the 1 added to
	 * the second field and the create flag. Entry 3 is 10, the padding threshold, and entry 4 is
	 * 0, the array offset.
	 */
	private static void initConstants() {
		(RecordSaver.calendarFields = new int[5])[0] = 0x9B ^ 0x9E;
		RecordSaver.calendarFields[1] = "  ".length();
		RecordSaver.calendarFields[2] = " ".length();
		RecordSaver.calendarFields[3] = (0x7D ^ 0x77);
		RecordSaver.calendarFields[4] = (0x8E ^ 0xBE) & ~(0x84 ^ 0xB4);
	}
	private static boolean isNull(final Object o) {
		return o == null;
	}
	public static void cinitclone() {
		RecordSaver.initConstants();
	}
	public final void saveRecord(final String str, final String str2) {
		final Calendar instance = Calendar.getInstance();
		final int value = instance.get(RecordSaver.calendarFields[0]);
		// Adds 1 to the second field read, so a zero-based 0 becomes 1.
		final int n = instance.get(RecordSaver.calendarFields[1]) + RecordSaver.calendarFields[2];
		final int value2 = instance.get(RecordSaver.calendarFields[2]);
		// Record key: day-month-year with zero-padded day and month, then "_" and the given name
		final StringBuffer append = new StringBuffer().append(isLess(value, RecordSaver.calendarFields[3]) ? new StringBuffer("0").append(value).toString() : String.valueOf(value)).append("-");
		String s;
		// Values below 10 get a leading zero, so 7 becomes "07" while 12 stays "12". The first
		// field is padded the same way.
		if (isLess(n, RecordSaver.calendarFields[3])) {
			s = new StringBuffer("0").append(n).toString();
			"".length();
			if ((0xAF ^ 0xAB) >= (0x7A ^ 0x7F)) {
				return;
			}
		}
		else {
			s = String.valueOf(n);
		}
		// The third field is appended without padding.
		final String string = append.append(s).append("-").append(value2).toString();
		final String s2 = new StringBuffer().append(string).append("_").append(str).toString();
		try {
			// The true flag makes the store get created if it does not exist yet.
			final RecordStore openRecordStore = RecordStore.openRecordStore("SaveFileNTGT", RecordSaver.calendarFields[2] != 0);
			final String s3;
			final byte[] bytes = (s3 = new StringBuffer().append(s2).append(":").append(str2).toString()).getBytes();
			try {
				// addRecord appends a new record on every call, so saving the same key twice
				// stores two records. Offset 0 with the full length writes the whole array.
				openRecordStore.addRecord(bytes, RecordSaver.calendarFields[4], bytes.length);
				"".length();
			}
			finally {
				// Closing in finally keeps the store from staying open when addRecord throws.
				openRecordStore.closeRecordStore();
			}
		}
		catch (RecordStoreException ex) {
			// Failures are only printed, so the caller gets no sign that the save did not happen.
			final RecordStoreException ex2 = ex;
			((Throwable)ex2).printStackTrace();
		}
	}
	public static void clears() {
	}
}
