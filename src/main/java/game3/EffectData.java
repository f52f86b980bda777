/*
 * Parsed effect layout for AutoEffect: part rectangles, layers of placed parts, and the frame
 * order.
 */
package game3;

public final class EffectData
{
    public Rect[] parts;
    public SliceTables[] layers;
    public short[] indexes;
    public long loadedAt;
    public long lastUsed;

    public EffectData()
    {
        lastUsed = (long)0;
        // loadedAt starts the 10-minute expiry in AutoEffect.purgeStaleData, and lastUsed times
        // the layout re-requests.
        loadedAt = System.currentTimeMillis();
    }

    static
    {
        Static.regClass(171);
        EffectData.cinitclone();
    }

    public static void cinitclone()
    {}

    public static void clears()
    {}
}
