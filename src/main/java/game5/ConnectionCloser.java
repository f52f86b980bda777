/*
 * Closes a pending network connection if it is still connecting 20 seconds after run starts, then
 * marks the game as timed out and tells the network listener. It shares state only through the
 * static Game fields it reads and writes.
 */
package game5;

import javax.microedition.io.Connection;

public final class ConnectionCloser implements Runnable
{
    
    private static int[] constants;
    
    // Closes the connection if it is still connecting after 20 seconds.
    public final void run() {
        try {
            // The sleep blocks whichever thread calls run for the full 20 seconds. If the thread
            // is interrupted, the wait ends early and the connecting check still runs.
            Thread.sleep(20000L);
        }
        catch (InterruptedException ex) {}
        // If the connection finished or failed during the wait, connecting is already cleared and
        // nothing is touched.
        if (isNonZero(Game.network.connecting ? 1 : 0)) {
            try {
                ((Connection) Game.network.connection).close();
            }
            catch (Exception ex2) {}
            // constants[0] is 1, from " ".length(), so timedOut becomes true. connecting and busy
            // both take the same value, from constants[1].
            Game.timedOut = !isZero(ConnectionCloser.constants[0]);
            Game.network.connecting = !isZero(ConnectionCloser.constants[1]);
            Game.network.busy = !isZero(ConnectionCloser.constants[1]);
            // The listener is called only after the flags are set, so it already sees the
            // timed-out state.
            Game.network.listener.onTimeout();
        }
    }
    
    public static void clears() {
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    public static void cinitclone() {
        (ConnectionCloser.constants = new int[2])[0] =" ".length();
        ConnectionCloser.constants[1] = (86 + 76 - 102 + 93 ^ 12 + 122 - 1 + 38) & (0x7A ^ 0x19 ^ (0xD7 ^ 0x86) ^ -" ".length());
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    ConnectionCloser() {
    }
    
    static {
        Static.regClass(10);
        cinitclone();
    }
}
