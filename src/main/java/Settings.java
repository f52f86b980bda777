import javax.microedition.rms.RecordStore;

/**
 * Saves and loads bytes by key: one record store per key, the bytes in its record 1 (also read as
 * Storage). The bot settings that callers once reached through this name live in Config.
 */
public final class Settings {

    /**
     * Writes data as the only record of store key, creating the store when it is missing. Errors
     * are printed and dropped, so a failed save leaves the old record.
     */
    public static void save(String key, byte[] data) {
        RecordStore store = null;
        try {
            store = RecordStore.openRecordStore(key, true);
            if (store.getNumRecords() > 0) {
                store.setRecord(1, data, 0, data.length);
            } else {
                store.addRecord(data, 0, data.length);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(store);
        }
    }

    /**
     * The bytes saved under key, or null when nothing was saved.
     */
    public static byte[] load(String key) {
        RecordStore store = null;
        try {
            store = RecordStore.openRecordStore(key, false);
            if (store.getNumRecords() > 0) {
                return store.getRecord(1);
            }
        } catch (Exception e) {
            // no store under this key yet
        } finally {
            close(store);
        }
        return null;
    }

    private static void close(RecordStore store) {
        if (store != null) {
            try {
                store.closeRecordStore();
            } catch (Exception e) {
            }
        }
    }
}
