/*
 * Drains a Settings owner's inbound buffer queue on a background thread. The constructor installs
 * a fresh synchronized vector as that queue. run polls every 10 ms while the owner is running, and
 * only when the owner is connected does it process each queued buffer in order.
 */
package game4;

public final class OwnerWorker implements Runnable {
  final Settings owner;
  
  public OwnerWorker(Settings owner) {
    this.owner = owner;
    
    Settings.setQueue(owner, new SyncVector());
  }

  public final void run() {
    while (this.owner.running)
      try {
        if (this.owner.connected) {
          while (Settings.getQueue(this.owner).size() > 0) {
            World.markActivity();
            // The head is read and then removed, so buffers reach Settings.process first in, first
            // out.
            DataBuffer buffer = (DataBuffer)Settings.getQueue(this.owner).elementAt(0);
            Settings.getQueue(this.owner).removeElementAt(0);
            Settings.process(this.owner, buffer);
          }
        }
        try {
          Thread.sleep(10L);
        } catch (InterruptedException interrupted) {
          // keep polling
        }
      } catch (Exception e) {
        // Any failure is printed and polling continues.
        e.printStackTrace();
      }
  }
  
    public static void clears() {
    }
    
    static {
        Static.regClass(163);
        initStatics();
    }
    
    public static void initStatics() {
    }
}
