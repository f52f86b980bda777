/*
 * Holds Metrics records in two arrays plus a count; it performs no logic itself.
 */
package game4;

public final class MetricsTable {
    public Metrics[] metricsByType;
    public Metrics[] metrics;
    public int count;
    
    static {
        Static.regClass(130);
        cinitclone();
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
}
