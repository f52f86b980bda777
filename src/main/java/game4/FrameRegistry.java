/*
 * Process-wide cache of ProgressBar objects: register stores each bar under a Short made from its
 * id, and lookup fetches it with the same key.
 */
package game4;

public final class FrameRegistry {
    private static SyncHashtable cache;
    
    static {
        Static.regClass(19);
        cinitclone();
    }
    
    public static void cinitclone() {
        cache = new SyncHashtable();
    }
    
    public static void register(final ProgressBar progressBar) {
        cache.put(new Short(progressBar.id), progressBar);
    }
    
    public static ProgressBar lookup(final short n) {
        return (ProgressBar)cache.get(new Short(n));
    }
    
    public static void clears() {
    }
}
