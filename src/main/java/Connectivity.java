/**
 * Lets a bot wait for the server's answer to the request it just sent. Every request marks the
 * replies counted so far; Controller counts each reply.
 */
public final class Connectivity {
    private static final Object lock = new Object();
    private static int replies;
    private static int mark;

    static void replied() {
        synchronized (lock) {
            replies++;
            lock.notifyAll();
        }
    }

    /** Marks the replies so far; the waits below wait for a newer one. */
    public static void reset() {
        synchronized (lock) {
            mark = replies;
        }
    }

    public static boolean hasResponse() {
        synchronized (lock) {
            return replies != mark;
        }
    }

    /** Waits up to one second for the answer to the request just sent. */
    public static void flush() {
        waitReply(1000L);
    }

    public static void waitItems() {
        waitReply(3000L);
    }

    public static void waitTrade() {
        waitReply(3000L);
    }

    public static void waitZones() {
        waitReply(3000L);
    }

    public static void waitResult() {
        waitReply(3000L);
    }

    public static void waitPurchase() {
        waitReply(3000L);
    }

    private static void waitReply(long ms) {
        long end = System.currentTimeMillis() + ms;
        synchronized (lock) {
            long left;
            while (replies == mark && (left = end - System.currentTimeMillis()) > 0) {
                try {
                    lock.wait(left);
                } catch (InterruptedException e) {
                    break;
                }
            }
            mark = replies;
        }
    }
}
