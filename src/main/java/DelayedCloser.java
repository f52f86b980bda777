/*
 * Watches a pending connection: it sleeps twenty seconds, then checks whether the shared
 * Session.current is still connecting. If so, it closes that connection, sets Session.timedOut and
 * the connecting and connected flags from the constant table, and resets the session listener. The
 * table must be filled by the static block before run executes.
 */
import javax.microedition.io.Connection;

public final class DelayedCloser implements Runnable
{
    /**
     * Filled by initConstants from the static block; slot 0 is the length of one space, so it is
     * 1.
     */
    private static int[] constants;
    
    DelayedCloser() {
    }
    
    // Closes the session connection if it is still pending after 20 seconds.
    public final void run() {
        try {
            // An interrupt only ends the wait early, and the check below then runs at once.
            Thread.sleep(20000L);
        }
        catch (InterruptedException ex) {}
        // If the session has finished or stopped connecting within the wait, nothing is touched.
        if (isNonZero(Session.current.connecting ? 1 : 0)) {
            try {
                ((Connection)Session.current.connection).close();
            }
            catch (Exception ex2) {}
            // Marks a timeout and clears both connecting and connected (table values 1 and 0),
            // then tells the listener.
            Session.timedOut = (DelayedCloser.constants[0] != 0);
            Session.current.connecting = (DelayedCloser.constants[1] != 0);
            Session.current.connected = (DelayedCloser.constants[1] != 0);
            Session.current.listener.reset();
        }
    }
    
    private static void initConstants() {
        (DelayedCloser.constants = new int[2])[0] = " ".length();
        DelayedCloser.constants[1] = ((86 + 76 - 102 + 93 ^ 12 + 122 - 1 + 38) & (0x7A ^ 0x19 ^ (0xD7 ^ 0x86) ^ -" ".length()));
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    public static void clears() {
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    static {
        Static.regClass(10);
        cinitclone();
    }
}
