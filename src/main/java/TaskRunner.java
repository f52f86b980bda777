/**
 * Runs a polling loop for one Session: the constructor gives the session a new SyncVector queue,
 * and run() takes StreamPair items from it one at a time and passes each to Session.process. The
 * loop ends once owner.connected is false and pauses 10 ms after each pass.
 */
public final class TaskRunner implements Runnable
{
    final Session owner;
    private static int[] constants;
    
    static {
        Static.regClass(163);
        initStatics();
    }
    
    public TaskRunner(final Session owner) {
        super();
        this.owner = owner;
        Session.setQueue(owner, new SyncVector());
    }
    
    // Drains the session queue while it is ready; errors are logged and the loop keeps running.
    public final void run() {
        while (this.owner.connected) {
            try {
                if (this.owner.ready) {
                    while (Session.getQueue(this.owner).size() > 0) {
                        // constants[0] is 0, so the oldest element is read and then removed,
                        // giving first-in first-out order.
                        final StreamPair element = (StreamPair) Session.getQueue(this.owner).elementAt(TaskRunner.constants[0]);
                        Session.getQueue(this.owner).removeElementAt(TaskRunner.constants[0]);
                        Session.process(this.owner, element);
                    }
                }
                // The pause also runs when the session is not ready, so the loop checks again
                // every 10 ms instead of spinning; an interrupt only cuts the pause short.
                try {
                    Thread.sleep(10L);
                }
                catch (InterruptedException ex) {}
            }
            catch (Exception ex2) {
                ex2.printStackTrace();
            }
        }
    }
    
    public static void initStatics() {
        initConstants();
    }
    
    public static void clears() {
    }
    
    private static void initConstants() {
        (constants = new int[1])[0] = 0;
    }
}
