/*
 * Runs a background loop that passes messages queued on its AppConfig owner to AppConfig.handle,
 * one at a time. The constructor installs a new SynchronizedVector as the owner's queue, so the
 * pump has to exist before anything enqueues. run polls while owner.running holds, drains the
 * queue only when owner.pending is set, and sleeps 10 ms between passes.
 */
package game3;

public final class EventPump implements Runnable {
        final AppConfig owner;
        private static int[] constants;

        public EventPump(AppConfig owner) {
                this.owner = owner;
                AppConfig.setQueue(owner, new SynchronizedVector());
        }

        public final void run() {
                while (this.owner.running) {
                        try {
                                // While owner.pending is false, queued messages stay in the vector
                                // until a later pass.
                                if (this.owner.pending) {
                                        // Drain every queued message before sleeping again.
                                        while (AppConfig.queue(this.owner).size() > constants[0]) {
                                                World.prepareForMessage();
                                                // The head index is 0, so messages leave in arrival
                                                // order; reading and removing are two separate calls
                                                // on the shared vector.
                                                ByteStream message = (ByteStream) AppConfig.queue(this.owner).elementAt(constants[0]);
                                                AppConfig.queue(this.owner).removeElementAt(constants[0]);
                                                AppConfig.handle(this.owner, message);
                                        }
                                }

                                try {
                                        Thread.sleep(10);
                                } catch (InterruptedException e) {
                                        // An interrupt only cuts the sleep short and goes back to
                                        // the owner.running check; it does not stop the pump.
                                        continue;
                                }
                        } catch (Exception e) {
                                e.printStackTrace();
                        }
                }
        }

        private static void initConstantTable() {
                // Entry 0 is 0, used both as the empty-queue bound and as the head index.
                constants = new int[1];
                constants[0] = 0;
        }

        public static void cinitclone() {
                initConstantTable();
        }

        public static void clears() {
        }

        static {
                Static.regClass(163);
                cinitclone();
        }

}
