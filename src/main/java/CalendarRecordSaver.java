/*
 * Appends one dated text record to the "SaveFileNTGT" record store. The date parts and constants
 * come from calendarFields, which the static initializer fills through cinitclone before
 * getInstance or saveRecord can be used. Each saveRecord call writes
 * "dd-mm-yyyy_saveString:payloadText" as one new record, opening and closing the store within that
 * call.
 */
import java.util.Calendar;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class CalendarRecordSaver {
    private static CalendarRecordSaver instance;

    static {
        Static.regClass(45);
        cinitclone();
    }
    
    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static CalendarRecordSaver getInstance() {
        if(isNull(CalendarRecordSaver.instance))
            CalendarRecordSaver.instance = new CalendarRecordSaver();
        return CalendarRecordSaver.instance;
    }

    public final void saveRecord(String saveString, String payloadText) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(calendarFields[2]);
        // Calendar months are zero-based
        int month = calendar.get(calendarFields[1]) + 1;
        int dayOfMonth = calendar.get(calendarFields[0]);
        StringBuffer sb = new StringBuffer();
        // Day and month below calendarFields[3] (10) get a leading zero, so day 5 and month 11
        // give "05-11-" followed by the four-digit year.
        String dateSTamp = sb.append(isLessThan(dayOfMonth, calendarFields[3]) ? new StringBuffer().append("0").append(dayOfMonth).toString() : String.valueOf(dayOfMonth)).append("-").append(isLessThan(month, calendarFields[3]) ? new StringBuffer().append("0").append(month).toString() : String.valueOf(month)).append("-").append(year).toString();
        String finalStampValue = new StringBuffer().append(dateSTamp).append("_").append(saveString).toString();
        RecordStore recordStore = null;
        try {
            // Passing true creates the store if it does not exist yet.
            recordStore = RecordStore.openRecordStore("SaveFileNTGT", true);
            String data = new StringBuffer().append(finalStampValue).append(":").append(payloadText).toString();
            // getBytes uses the platform default encoding.
            byte dataBuffer[] = data.getBytes();
            // Offset calendarFields[4] (0) together with the full length writes the whole buffer.
            recordStore.addRecord(dataBuffer, calendarFields[4], dataBuffer.length);
        } catch(RecordStoreException ex) {
            // A failure is only printed, so the caller gets no signal that the record was not
            // stored.
            ex.printStackTrace();
        } finally {
            // recordStore stays null when opening failed, and then there is nothing to close.
            if(recordStore != null) {
                try {
                    recordStore.closeRecordStore();
                } catch(RecordStoreException closeEx) {
                    closeEx.printStackTrace();
                }
            }
        }
    }

    private static boolean isNull(Object instance) {
        return instance == null;
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }
    private static int calendarFields[];

    public static void cinitclone() {
        // Slots 0 to 2 hold Calendar field ids, slot 3 the zero-padding threshold, and slot 4 the
        // buffer offset. saveRecord reads this array, so it must be filled first.
        calendarFields = new int[5];
        calendarFields[0]=Calendar.DAY_OF_MONTH;
        calendarFields[1]=Calendar.MONTH;
        calendarFields[2]= Calendar.YEAR;
        calendarFields[3]=10;
        calendarFields[4]=0;
    }

    public static void clears() {}
    
}
