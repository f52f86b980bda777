/*
 * Parsed frame data for one effect, see AutoEffect.parseEffect, with two timestamps: createdAt is
 * set at construction and lastUsed starts at 0.
 */
package game4;

public final class EffectData {
    public ArrayTable[] parts;
    public short[] indices;
    public Rect[] cells;
    public long createdAt;
    /**
     * AutoEffect stamps this when it requests the data, to space retries at least 3 s apart.
     */
    public long lastUsed;

    public EffectData() {
        this.lastUsed = 0L;
        this.createdAt = System.currentTimeMillis();
    }

    static {
        Static.regClass(171);
        EffectData.cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
