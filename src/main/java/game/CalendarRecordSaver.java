/*
 * Appends a dated text record to the "SaveFileNTGT" record store. saveRecord reads the current
 * Calendar, builds a day-month-year prefix, joins it with a tag and payload, and adds the bytes as
 * a new record. The static block fills calendarFields through cinitclone, and saveRecord depends
 * on that array for its Calendar field ids, padding threshold, store flag and record offset.
 * getInstance creates one shared instance on first call, but the public constructor allows more.
 */
package game;

import java.util.Calendar;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class CalendarRecordSaver {

    public CalendarRecordSaver() {}

    public static CalendarRecordSaver getInstance() {
        if (isNull(instance)) {
            instance = new CalendarRecordSaver();
        }
        return instance;
    }

    // DAY_OF_MONTH, MONTH, YEAR, zero-padding threshold and record offset
    private static void initCalendarFields() {
        calendarFields = new int[5];
        calendarFields[0] = 0x9b ^ 0x9e;
        calendarFields[1] = "  ".length();
        calendarFields[2] = " ".length();
        calendarFields[3] = 0x33 ^ 0x39;
        calendarFields[4] = (0x85 ^ 0xae) & ~(0xad ^ 0x86);
    }

    /**
     * Each call adds a new record, so saving the same tag twice on one day leaves two entries
     * rather than replacing one.
     */
    public final void saveRecord(String tag, String payload) {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(calendarFields[0]);
        // calendarFields[2] serves three roles: it is added to the month here, it is the year
        // field id on the next line, and it is the create flag when the store is opened.
        int month = calendar.get(calendarFields[1]) + calendarFields[2];
        int year = calendar.get(calendarFields[2]);
        StringBuffer dateBuilder = new StringBuffer();
        // Days below calendarFields[3] get a leading "0" so the day text keeps a fixed width; the
        // month uses the same rule below.
        String dayText = isLessThan(day, calendarFields[3]) ? new StringBuffer().append("0").append(day).toString() : String.valueOf(day);
        dateBuilder = dateBuilder.append(dayText).append("-");
        String monthText = isLessThan(month, calendarFields[3]) ? new StringBuffer().append("0").append(month).toString() : String.valueOf(month);
        String datePrefix = dateBuilder
                .append(monthText).append("-").append(year).toString();
        // The key has the shape day-month-year_tag, and the entry written below is key:payload.
        String recordKey = new StringBuffer().append(datePrefix).append("_").append(tag).toString();
        RecordStore rmsStore = null;
        try {
            rmsStore = RecordStore.openRecordStore("SaveFileNTGT",
                    calendarFields[2] != 0);
            String recordEntry = new StringBuffer().append(recordKey).append(":").append(payload).toString();
            // getBytes() uses the platform default encoding, so payload characters outside that
            // charset may not be stored as given.
            byte[] recordBytes = recordEntry.getBytes();
            rmsStore.addRecord(recordBytes, calendarFields[4], recordBytes.length);
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        } finally {
            // The store is closed in the finally block on both success and failure, because each
            // open must be matched by a close.
            if (rmsStore != null) {
                try {
                    rmsStore.closeRecordStore();
                } catch (RecordStoreException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    public static void cinitclone() {
        initCalendarFields();
    }

    private static int[] calendarFields;
    private static CalendarRecordSaver instance;

    static {
        Static.regClass(45);
        cinitclone();
    }

    public static void clears() {}
}
