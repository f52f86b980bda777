/**
 * Lets a bot wait for the server's answer to the request it just sent. Every request marks the
 * replies counted so far; Controller counts each reply, and each zone list apart.
 */
public final class Connectivity {
    private static final Object lock = new Object();
    private static int replies;
    private static int mark;
    private static int zoneLists;
    private static int zoneMark;

    static void replied() {
        synchronized (lock) {
            replies++;
            lock.notifyAll();
        }
    }

    /** Counts a zone list (reply 77) before its reply is counted. */
    static void zoneListed() {
        synchronized (lock) {
            zoneLists++;
        }
    }

    /** Marks the replies so far; the waits below wait for a newer one. */
    public static void reset() {
        synchronized (lock) {
            mark = replies;
            zoneMark = zoneLists;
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

    /** Waits up to 3 s for the zone list itself; other replies do not end this wait. */
    public static void waitZones() {
        waitReply(3000L, true);
    }

    public static void waitResult() {
        waitReply(3000L);
    }

    public static void waitPurchase() {
        waitReply(3000L);
    }

    private static void waitReply(long ms) {
        waitReply(ms, false);
    }

    private static void waitReply(long ms, boolean zoneList) {
        long end = System.currentTimeMillis() + ms;
        synchronized (lock) {
            long left;
            while ((zoneList ? zoneLists == zoneMark : replies == mark)
                    && (left = end - System.currentTimeMillis()) > 0) {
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
