import java.io.InputStream;

import org.microemu.MIDletBridge;
import org.microemu.MIDletContext;
import org.microemu.MicroEmulator;
import org.microemu.RecordStoreManager;
import org.microemu.app.launcher.Launcher;
import org.microemu.util.MemoryRecordStoreManager;

/** Test helper: a minimal MicroEmulator host with record stores kept in memory. */
public final class TestHost implements MicroEmulator {
    private final RecordStoreManager stores = new MemoryRecordStoreManager();

    public static synchronized void install() {
        if (!(MIDletBridge.getMicroEmulator() instanceof TestHost)) {
            MIDletBridge.setMicroEmulator(new TestHost());
        }
    }

    public RecordStoreManager getRecordStoreManager() {
        return stores;
    }

    public Launcher getLauncher() {
        return null;
    }

    public String getAppProperty(String key) {
        return null;
    }

    public InputStream getResourceAsStream(String name) {
        return TestHost.class.getResourceAsStream(name);
    }

    public void notifyDestroyed(MIDletContext context) {
    }

    public void destroyMIDletContext(MIDletContext context) {
    }

    public int checkPermission(String permission) {
        return 1;
    }

    public boolean platformRequest(String url) {
        return false;
    }
}
