/*
 * Parsed effect data: part bounds, frame tracks and the index sequence. createdAt stamps
 * construction time for cache expiry, and lastUpdate throttles re-requests while indices is null.
 */
package game;

public final class EffectData
{
    public long lastUpdate;
    public Bounds[] parts;
    public DataTables[] tracks;
    public short[] indices;
    public long createdAt;
    
    static {
        Static.regClass(171);
        initStatics();
    }
    
    public EffectData() {
        this.lastUpdate = 0L;
        this.createdAt = System.currentTimeMillis();
    }
    
    public static void clearStatics() {
    }
    
    public static void initStatics() {
    }
}
