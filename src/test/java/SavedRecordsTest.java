/*
 * saveRecord stores name and payload under a prefix of today's date, and the test reads back the
 * newest record from the store and builds the expected text itself: day and month padded to two
 * digits, the year, joined by dashes, then an underscore, the name, a colon and the payload.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

public class SavedRecordsTest {
    @Test
    public void calendarRecordIsStampedWithTheDate() throws Exception {
        TestHost.install();
        CalendarRecordSaver.getInstance().saveRecord("save", "payload");
        RecordStore store = RecordStore.openRecordStore("SaveFileNTGT", false);
        // The next record id minus one is the id of the record the save just added.
        String text = new String(store.getRecord(store.getNextRecordID() - 1));
        store.closeRecordStore();
        Calendar now = Calendar.getInstance();
        // Day 5 pads to "05", and month index 2 plus one, 3, gives "03".
        String day = (now.get(Calendar.DAY_OF_MONTH) < 10 ? "0" : "") + now.get(Calendar.DAY_OF_MONTH);
        int m = now.get(Calendar.MONTH) + 1;
        assertEquals(day + "-" + (m < 10 ? "0" : "") + m + "-" + now.get(Calendar.YEAR) + "_save:payload", text);
    }
}
