/*
 * Runs short sprite effects whose frame layout and image are fetched lazily through ActionManager
 * and kept in two static caches keyed by the slot id as a string. spawn adds an instance to
 * EffectLayer.layerA. Each update then looks up or re-requests the layout (dataCache) and the
 * image (effectCache), and only when both exist does it step frameCursor and decide whether to
 * restart or remove itself. loadData and storeData fill those caches with incoming bytes, render
 * draws the current frame's parts, and the two purge methods evict entries that are idle or old.
 */
package game3;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;
import java.util.Hashtable;

public final class AutoEffect extends EffectLayer
{
    private int x;
    private int y;
    /**
     * Per-slot view of dataCache, refreshed from the cache at the start of every update. Its
     * length comes from constants[3], and a larger slotId throws inside update, where the error is
     * only logged.
     */
    private static EffectData[] dataSlots;
    private static Hashtable effectCache;
    private static Hashtable dataCache;
    private short slotId;
    private CachedImage currentEffect;
    private int frameCursor;
    /**
     * Plays left when the effect is not looping; it is a byte, so it cannot hold a count above
     * 127.
     */
    private byte remaining;
    private boolean looping;
    private int mode;
    /**
     * Absolute deadline in milliseconds, or -1 when play count or looping bounds the effect
     * instead.
     */
    private long expiresAt;

    /**
     * A negative times value makes the effect loop. A positive duration sets a deadline, and the
     * effect is removed at the first cycle end after that deadline rather than mid-cycle.
     */
    public static void spawn(short slotId, int y, int x, byte times, short duration, int mode)
    {
        AutoEffect effect = new AutoEffect();
        effect.slotId = slotId;
        effect.y = y;
        effect.x = x;
        effect.remaining = times;
        if (isNegative(effect.remaining))
        {
            effect.looping = constants[1] != 0;
        }
        else
        {
            effect.looping = constants[0] != 0;
        }
        if (isPositive(duration))
        {
            // The duration is scaled by constants[2] before it is added to the current time.
            effect.expiresAt = System.currentTimeMillis() + (long)(duration * constants[2]);
        }
        else
        {
            effect.expiresAt = -1L;
        }
        effect.mode = mode;
        EffectLayer.layerA.addElement(effect);
    }

    public final void update()
    {
        try
        {
            // Re-reading the cache on every tick picks up any data that loadData has swapped in
            // since the last tick.
            dataSlots[slotId] = (EffectData)dataCache.get(String.valueOf(slotId));
            if (isNull(dataSlots[slotId]))
            {
                // The placeholder has null indexes, which marks the layout as still pending for
                // the checks below and for loadData.
                dataSlots[slotId] = new EffectData();
                dataCache.put(String.valueOf(slotId), dataSlots[slotId]);
                currentData().lastUsed = System.currentTimeMillis();
                ActionManager.getInstance().request((byte)constants[1], slotId);
            }
            else if (isNull(currentData().indexes) && isPositive(compareStampsC(System.currentTimeMillis() - currentData().lastUsed, 3000L)))
            {
                // Re-request the effect data if it has not arrived yet.
                currentData().lastUsed = System.currentTimeMillis();
                ActionManager.getInstance().request((byte)constants[1], slotId);
            }
            if (isNotNull(currentData().indexes))
            {
                // The image lookup only starts once the layout is present.
                currentEffect = (CachedImage)effectCache.get(String.valueOf(slotId));
                if (isNull(currentEffect))
                {
                    currentEffect = new CachedImage();
                    effectCache.put(String.valueOf(slotId), currentEffect);
                    // The record store is tried first, so an image saved earlier by storeData
                    // needs no request.
                    currentEffect.image = ImageLoader.loadImage(RecordStore2.readRecord((new StringBuffer()).append("effauto ").append(slotId).toString()));
                    if (isNull(currentEffect.image))
                    {
                        currentEffect.lastAccessTime = System.currentTimeMillis();
                        ActionManager.getInstance().request((byte)constants[0], slotId);
                    }
                }
                else if (isNull(currentEffect.image) && isPositive(compareStampsC(System.currentTimeMillis() - currentEffect.lastAccessTime, 6000L)))
                {
                    // Image retries wait 6 seconds, twice as long as the layout retry.
                    currentEffect.lastAccessTime = System.currentTimeMillis();
                    ActionManager.getInstance().request((byte)constants[0], slotId);
                }
            }
            // Nothing advances until the layout and the image are both available, so a spawned
            // effect can sit idle for several ticks.
            if (!isNotNull(currentEffect) || !isNotNull(currentEffect.image) || !isNotNull(currentData().indexes))
            {
                return;
            }
            // The cursor is increased before the end check. With a 4-entry index list, the cycle
            // ends on the tick the cursor reaches 4.
            frameCursor++;
            if (greaterOrEqual(frameCursor, currentData().indexes.length))
            {
                // A deadline takes priority over both play count and looping.
                if (isNonZero(compareStampsC(expiresAt, -1L)))
                {
                    // Removes the effect once the deadline has passed; before that the cycle
                    // restarts, so the effect can run up to one cycle past the deadline.
                    if (isNotPositive(compareStampsC(expiresAt - System.currentTimeMillis(), 0L)))
                    {
                        EffectLayer.layerA.removeElement(this);
                    }
                    else
                    {
                        frameCursor = constants[0];
                    }
                }
                else if (isZero(looping ? 1 : 0))
                {
                    // With times 2, the first cycle end leaves 1 and restarts, and the second
                    // leaves 0 and removes the effect.
                    remaining -= constants[1];
                    if (isNotPositive(remaining))
                    {
                        EffectLayer.layerA.removeElement(this);
                    }
                    else
                    {
                        frameCursor = constants[0];
                    }
                }
                else
                {
                    frameCursor = constants[0];
                }
            }
            // Stamps the shared cached image on every active tick, and purgeStaleEffects measures
            // idle time from this value.
            currentEffect.creationTime = System.currentTimeMillis();
        }
        catch (Exception e)
        {
            System.out.println((new StringBuffer()).append("Err update effauto:").append(e.toString()).toString());
        }
    }

    public final void render(ScaledGraphics graphics)
    {
        // After removal the cursor equals the index count, so this bound check stops any further
        // drawing.
        if (isNotNull(currentEffect) && isNotNull(currentEffect.image) && isNotNull(currentData().indexes) && lessThan(frameCursor, currentData().indexes.length))
        {
            // indexes maps the cursor to a layer. Each entry in that layer names a part rectangle
            // and an offset at which to draw it.
            SliceTables frame = currentData().layers[currentData().indexes[frameCursor]];
            int slotIndex = constants[0];
            while (lessThan(slotIndex, frame.xOffsets.length))
            {
                Rect region = currentData().parts[frame.paletteData[slotIndex]];
                // A positive mode adds the layer offsets to y; a zero or negative mode takes the
                // mirrored branch below.
                if (isPositive(mode))
                {
                    graphics.drawRegion(currentEffect.image, region.x, region.height, region.y, region.width, constants[0], y + frame.xOffsets[slotIndex], x + frame.yOffsets[slotIndex] - constants[1], constants[3]);
                }
                else
                {
                    // Mirrored drawing: offsets are subtracted and a transform is applied.
                    graphics.drawRegion(currentEffect.image, region.x, region.height, region.y, region.width, constants[4], y - frame.xOffsets[slotIndex], x + frame.yOffsets[slotIndex] - constants[1], constants[5]);
                }
                slotIndex++;
            }
        }
    }

    /**
     * Only replaces an entry whose layout is still pending, so a late duplicate response cannot
     * overwrite a loaded layout. It expects update to have put the placeholder for id into the
     * cache first. If parsing fails, the placeholder stays, and update keeps re-requesting every 3
     * seconds.
     */
    public static void loadData(short id, byte[] data)
    {
        if (isNull(((EffectData)dataCache.get(String.valueOf(id))).indexes))
        {
            new EffectData();
            EffectData parsed = parseData(data);
            if (isNotNull(parsed))
            {
                // The new object carries a fresh loadedAt from its constructor, which restarts its
                // 10-minute life in purgeStaleData.
                dataCache.put(String.valueOf(id), parsed);
            }
        }
    }

    /**
     * Decodes the image into the shared entry, creating the entry if needed, and saves the raw
     * bytes under the same record name that update reads.
     */
    public static void storeData(short id, byte[] data)
    {
        CachedImage entry;
        if (isNull(entry = (CachedImage)effectCache.get(String.valueOf(id))))
        {
            entry = new CachedImage();
            effectCache.put(String.valueOf(id), entry);
        }
        entry.image = ImageLoader.loadImage(data);
        // Clients whose CLIENT_TYPE is 1 skip the record store write.
        if (notEqual(GameMidlet.CLIENT_TYPE, constants[1]))
        {
            RecordStore2.writeRecord((new StringBuffer()).append("effauto ").append(id).toString(), data);
        }
    }

    private EffectData currentData()
    {
        return dataSlots[slotId];
    }

    // Layout: parts (count byte, then 1 skipped byte + 4 unsigned bytes each),
    // layers (count short, each with count byte and short/short/byte entries),
    // frame indexes (count short, then shorts).
    private static EffectData parseData(byte[] raw)
    {
        try
        {
            EffectData data = new EffectData();
            ByteArrayInputStream buffer = new ByteArrayInputStream(raw);
            DataInputStream out = new DataInputStream(buffer);
            // The part count and each layer's entry count are read as signed bytes. A count byte
            // above 127 is therefore negative, the array allocation throws, and the method returns
            // null.
            data.parts = new Rect[out.readByte()];
            int partIndex = constants[0];
            while (lessThan(partIndex, data.parts.length))
            {
                data.parts[partIndex] = new Rect();
                // The first byte of each part record is read and discarded.
                out.readByte();
                data.parts[partIndex].x = out.readUnsignedByte();
                data.parts[partIndex].height = out.readUnsignedByte();
                data.parts[partIndex].y = out.readUnsignedByte();
                data.parts[partIndex].width = out.readUnsignedByte();
                partIndex++;
            }
            data.layers = new SliceTables[out.readShort()];
            int layerIndex = constants[0];
            while (lessThan(layerIndex, data.layers.length))
            {
                data.layers[layerIndex] = new SliceTables();
                byte count = out.readByte();
                data.layers[layerIndex].xOffsets = new short[count];
                data.layers[layerIndex].yOffsets = new short[count];
                data.layers[layerIndex].paletteData = new byte[count];
                int pointIndex = constants[0];
                while (lessThan(pointIndex, count))
                {
                    data.layers[layerIndex].xOffsets[pointIndex] = out.readShort();
                    data.layers[layerIndex].yOffsets[pointIndex] = out.readShort();
                    data.layers[layerIndex].paletteData[pointIndex] = out.readByte();
                    pointIndex++;
                }
                layerIndex++;
            }
            short count2 = out.readShort();
            data.indexes = new short[count2];
            int indexPos = constants[0];
            while (lessThan(indexPos, count2))
            {
                data.indexes[indexPos] = out.readShort();
                indexPos++;
            }
            // Rejecting bad references here lets render index layers and parts without bounds
            // checks of its own.
            if (!indexesInRange(data))
            {
                return null;
            }
            return data;
        }
        catch (Exception e)
        {
            // Truncated input ends in an EOFException and lands here, as does any other read
            // error.
            return null;
        }
    }

    /**
     * For example, with 3 layers the indexes {0, 2, 3} fail on 3; negative values fail as well.
     */
    private static boolean indexesInRange(EffectData data)
    {
        for (int i = 0; i < data.indexes.length; i++)
        {
            if (data.indexes[i] < 0 || data.indexes[i] >= data.layers.length)
            {
                return false;
            }
        }
        for (int i = 0; i < data.layers.length; i++)
        {
            byte[] refs = data.layers[i].paletteData;
            for (int j = 0; j < refs.length; j++)
            {
                if (refs[j] < 0 || refs[j] >= data.parts.length)
                {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Drops images whose last active tick is more than 60 seconds old. An effect that is still
     * playing keeps refreshing creationTime. A later update rebuilds a dropped entry from the
     * record store or through a new request.
     */
    public static void purgeStaleEffects()
    {
        try
        {
            Enumeration entries = effectCache.keys();
            while (isNonZero(entries.hasMoreElements() ? 1 : 0))
            {
                String key = (String)entries.nextElement();
                CachedImage cached = (CachedImage)effectCache.get(key);
                if (isPositive(compareStampsB(System.currentTimeMillis() - cached.creationTime, 60000L)))
                {
                    effectCache.remove(key);
                }
            }

        }
        catch (Exception e) { }
    }

    /**
     * Drops layouts more than 10 minutes after they were created, whether or not they are in use.
     * A running effect then finds no entry on its next update, creates a placeholder and requests
     * the layout again.
     */
    public static void purgeStaleData()
    {
        try
        {
            Enumeration entries = dataCache.keys();
            while (isNonZero(entries.hasMoreElements() ? 1 : 0))
            {
                String key = (String)entries.nextElement();
                EffectData data = (EffectData)dataCache.get(key);
                if (isPositive(compareStamps(System.currentTimeMillis() - data.loadedAt, 600000L)))
                {
                    dataCache.remove(key);
                }
            }

        }
        catch (Exception e) { }
    }
    
    private static boolean isNull(Object o)
    {
        return o == null;
    }
    
    private static boolean isNotNull(Object obj)
    {
        return obj != null;
    }

    private static boolean isNonZero(int n)
    {
        return n != 0;
    }
    
    private static boolean notEqual(int a, int b)
    {
        return a != b;
    }
    
    private static boolean greaterOrEqual(int a, int b)
    {
        return a >= b;
    }

    /**
     * Returns -1, 0 or 1 as a is below, equal to or above b; compareStamps and compareStampsB do
     * the same.
     */
    private static int compareStampsC(long a, long b)
    {
        return a < b ? -1 : a == b ? 0 : 1;
    }
    
    private static int compareStamps(long a, long b)
    {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static int compareStampsB(long a, long b)
    {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean lessThan(int a, int b)
    {
        return a < b;
    }
    
    private static boolean isNotPositive(int n)
    {
        return n <= 0;
    }

    private static boolean isPositive(int n)
    {
        return n > 0;
    }

    private static boolean isZero(int n)
    {
        return n == 0;
    }

    private static boolean isNegative(int n)
    {
        return n < 0;
    }

    /**
     * constants[1] and constants[4] are the string lengths 1 and 2. constants[1] serves as the
     * loop flag, the layout request type and the play-count step.
     */
    private static void initConstants()
    {
        constants = new int[6];
        constants[0] = (0x68 ^ 0x2c) & ~(0x3b ^ 0x7f);
        constants[1] = " ".length();
        constants[2] = -(~0x1468 & 0x347f) & (~0x5c00 & 0x7ffe);
        constants[3] = 0xaa ^ 0xbe;
        constants[4] = "  ".length();
        constants[5] = 0x69 ^ 0x71;
    }

    private static int[] constants;
    static
    {
        Static.regClass(85);
        AutoEffect.cinitclone();
    }

    /**
     * initConstants must run before the slot array is sized from constants[3]; the static block
     * calls this once when the class loads.
     */
    public static void cinitclone() {
        initConstants();
        dataSlots = (new EffectData[constants[3]]);
        effectCache = new Hashtable();
        dataCache = new Hashtable();
    }

    public static void clears()
    {}
}
