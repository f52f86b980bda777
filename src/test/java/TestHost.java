/*
 * Installs a windowless MicroEmulator host so MIDP code can run inside JUnit. install sets the
 * connection properties, registers a TestHost as the bridge's emulator, builds a J2SE device
 * around a context with a no-UI display, and sets an empty MIDlet as current. The instance methods
 * then answer the bridge with in-memory record stores, classpath resources, granted permissions
 * and no launcher, app properties or platform requests. Several test classes call install, so only
 * the first call does this work.
 */
import java.io.InputStream;

import javax.microedition.midlet.MIDlet;

import org.microemu.DisplayComponent;
import org.microemu.EmulatorContext;
import org.microemu.MIDletBridge;
import org.microemu.MIDletContext;
import org.microemu.MicroEmulator;
import org.microemu.RecordStoreManager;
import org.microemu.app.launcher.Launcher;
import org.microemu.app.ui.noui.NoUiDisplayComponent;
import org.microemu.device.DeviceDisplay;
import org.microemu.device.DeviceFactory;
import org.microemu.device.FontManager;
import org.microemu.device.InputMethod;
import org.microemu.device.impl.DeviceImpl;
import org.microemu.device.j2se.J2SEDevice;
import org.microemu.device.j2se.J2SEDeviceDisplay;
import org.microemu.device.j2se.J2SEFontManager;
import org.microemu.device.j2se.J2SEInputMethod;
import org.microemu.util.MemoryRecordStoreManager;

/**
 * Test helper: a minimal MicroEmulator host without a window (record stores in memory, the
 * default device, a current MIDlet so jar images load), and every connection setting pointed at
 * a closed port on this machine.
 */
public final class TestHost implements MicroEmulator {
    private final RecordStoreManager stores = new MemoryRecordStoreManager();

    /**
     * Synchronized, and it returns early once a TestHost is the bridge's emulator, so test classes
     * can call it in any order and the device is built only once.
     */
    public static synchronized void install() {
        if (MIDletBridge.getMicroEmulator() instanceof TestHost) {
            return;
        }
        System.setProperty("connector.http", "127.0.0.1:9");
        System.setProperty("connector.https", "http://127.0.0.1:9");
        System.setProperty("connector.socket", "127.0.0.1:9");
        MIDletBridge.setMicroEmulator(new TestHost());
        // The device reads this context for its display, input, fonts and resources.
        // J2SEDeviceDisplay takes the context itself, so the display is built inside it.
        EmulatorContext context = new EmulatorContext() {
            final DisplayComponent component = new NoUiDisplayComponent();
            final InputMethod input = new J2SEInputMethod();
            final DeviceDisplay display = new J2SEDeviceDisplay(this);
            final FontManager fonts = new J2SEFontManager();

            public DisplayComponent getDisplayComponent() {
                return component;
            }

            public InputMethod getDeviceInputMethod() {
                return input;
            }

            public DeviceDisplay getDeviceDisplay() {
                return display;
            }

            public FontManager getDeviceFontManager() {
                return fonts;
            }

            public InputStream getResourceAsStream(String name) {
                return TestHost.class.getResourceAsStream(name);
            }

            public boolean platformRequest(String url) {
                return false;
            }
        };
        try {
            // Loads the default device descriptor through the test class loader. The IOException
            // is rethrown unchecked so install needs no throws clause.
            DeviceFactory.setDevice(DeviceImpl.create(context, TestHost.class.getClassLoader(),
                    DeviceImpl.DEFAULT_LOCATION, J2SEDevice.class));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e.toString());
        }
        // Its lifecycle methods do nothing; it exists only so a current MIDlet is set.
        MIDletBridge.setCurrentMIDlet(new MIDlet() {
            protected void startApp() {
            }

            protected void pauseApp() {
            }

            protected void destroyApp(boolean unconditional) {
            }
        });
    }

    public RecordStoreManager getRecordStoreManager() {
        return stores;
    }

    public Launcher getLauncher() {
        return null;
    }

    /**
     * Null for every key: no application descriptor properties are available.
     */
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

    /**
     * MIDP defines 1 as allowed, so every permission check passes without a prompt.
     */
    public int checkPermission(String permission) {
        return 1;
    }

    public boolean platformRequest(String url) {
        return false;
    }
}
