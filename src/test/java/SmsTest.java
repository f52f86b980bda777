/*
 * Checks that an SMS send to a number that cannot be billed notifies only the second sprite's
 * listener, with event code 2 and never code 1, within five seconds.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** SMS is a billing service: its stand-in refuses every message, so the failure command runs. */
public class SmsTest {
    @Test
    public void anUnpaidMessageRunsTheFailureCommand() throws Exception {
        TestHost.install();
        // Slot 0 counts event code 1 and slot 1 counts code 2; the array doubles as the lock the
        // listener and the waiting test share.
        final int[] events = new int[2];
        Listener listener = new Listener() {
            public void onEvent(int eventCode, Object data) {
                synchronized (events) {
                    events[eventCode - 1]++;
                    events.notifyAll();
                }
            }
        };
        Ticket.connect("payload", "sms://5555", new Sprite("", listener, 1, null), new Sprite("", listener, 2, null));
        synchronized (events) {
            // Waits up to 5000 ms in 100 ms slices; notifyAll ends a slice early.
            long end = System.currentTimeMillis() + 5000L;
            while (events[1] == 0 && System.currentTimeMillis() < end) {
                events.wait(100L);
            }
        }
        assertEquals(0, events[0]);
        assertEquals(1, events[1]);
    }
}
