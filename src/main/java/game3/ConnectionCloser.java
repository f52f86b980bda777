package game3;

import javax.microedition.io.Connection;

public final class ConnectionCloser implements Runnable {
    static {
        Static.regClass(10);
        cinitclone();
    }

    // This class keeps no static state that needs re-initialising.
    public static void cinitclone() {
    }

    // Closes the connection if it is still waiting after 20 seconds.
    public final void run() {
        try {
            // An interrupt ends the wait early and the check then runs at once.
            Thread.sleep(20000L);
        } catch (InterruptedException interrupted) {
        }

        // Nothing happens if the session has stopped waiting. A failed close is ignored, and the
        // flags are still cleared before the handler is told.
        if (AppConfig.session.waiting) {
            try {
                ((Connection) AppConfig.session.connection).close();
            } catch (Exception closeError) {
            }

            AppConfig.timedOut = true;
            AppConfig.session.waiting = false;
            AppConfig.session.active = false;
            AppConfig.session.handler.notifyTimeout();
        }
    }

    ConnectionCloser() {
    }

    public static void clears() {
    }
}
