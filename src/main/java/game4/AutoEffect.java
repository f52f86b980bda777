/*
 * Plays frame animations, whose frame data and sprite sheets arrive per effect id, at a fixed
 * screen position. spawn queues an instance on EffectBase.poolA. Each update tick looks up the
 * shared frame data and image for the id, asks Engine for whichever is missing, advances one
 * frame, and removes the instance when its time limit or repeat count runs out. cacheEffect and
 * storeEffect fill the two static hashtables, keyed by the decimal id string, when the data
 * arrives, and the two purge methods evict old entries. render draws the parts of the current
 * frame from rectangular cells of the sheet.
 */
package game4;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;
import java.util.Hashtable;

public final class AutoEffect extends EffectBase {
    /**
     * Position in the current EffectData's indices array; update raises it by one per tick and
     * sets it back to 0 at the end of a pass.
     */
    private int frameIndex;
    private boolean looping;
    private short effectId;
    private int baseX;
    private int baseY;
    /**
     * Passes still to play when the effect is neither time-limited nor looping; it is only
     * decremented when a pass ends.
     */
    private byte repeat;
    private int mode;
    /**
     * -1 means no time limit; otherwise a wall-clock time in milliseconds, checked only when a
     * pass ends.
     */
    private long expireAt;
    /**
     * Image holder shared with every instance of the same id through entries; update refreshes its
     * created stamp so the purge keeps it alive.
     */
    private CachedImage2 entry;
    /**
     * Per-id copy of the effectCache lookup, rewritten at the start of every update; it has 20
     * slots, so effect ids must be 0 to 19 and render depends on update having filled the slot.
     */
    private static EffectData[] effectCacheSlots;
    /**
     * Maps the decimal id string to EffectData; until the reply is parsed it holds a placeholder
     * whose indices is null.
     */
    private static Hashtable effectCache;
    /**
     * Maps the decimal id string to the CachedImage2 holding the decoded sprite sheet for that id.
     */
    private static Hashtable entries;
    private static int[] intConstants;

    public AutoEffect() {
        // intConstants[0] is 0, so a bare instance starts with no repeats.
        this.repeat = (byte) AutoEffect.intConstants[0];
        this.expireAt = 0L;
    }

    /**
     * n and n2 are the base position, n3 a lifetime in seconds, and mode picks plain or mirrored
     * drawing in render.
     */
    public static void spawn(final short effectID, final int n, final int n2, byte repeat, final short n3, final int mode) {
        final AutoEffect object = new AutoEffect();
        object.effectId = effectID;
        object.baseX = n;
        object.baseY = n2;
        object.repeat = repeat;
        // A negative repeat makes the effect loop; a zero or positive one leaves looping false and
        // counts passes instead.
        if (isNegative(object.repeat)) {
            object.looping = (AutoEffect.intConstants[1] != 0);
        } else {
            object.looping = (AutoEffect.intConstants[0] != 0);
        }
        if (isPositive(n3)) {
            // Seconds become milliseconds: n3 = 5 gives now + 5000. A short times 1000 stays
            // within int range.
            object.expireAt = System.currentTimeMillis() + n3 * AutoEffect.intConstants[2];
        } else {
            // Zero or negative n3 means the effect ends by repeat count or loops.
            object.expireAt = -1L;
        }
        object.mode = mode;
        EffectBase.poolA.addElement(object);
    }

    private EffectData currentEffect() {
        return AutoEffect.effectCacheSlots[this.effectId];
    }

    /**
     * Needs the placeholder that update stores for n; parsing runs only while that entry has no
     * indices yet, so a repeated reply is ignored.
     */
    public static void cacheEffect(final short n, final byte[] array) {
        if (isNull(((EffectData) AutoEffect.effectCache.get(String.valueOf(n))).indices)) {
            new EffectData();
            final EffectData value = parseEffect(array);
            if (isNotNull(value)) {
                // Replaces the placeholder with the parsed object, which carries a fresh
                // createdAt; the next update picks it up through effectCacheSlots. Unparseable
                // data leaves the placeholder, so update keeps asking again.
                AutoEffect.effectCache.put(String.valueOf(n), value);
            }
        }
    }

    private static boolean isPositive(final int condition) {
        return condition > 0;
    }

    private static boolean isNegative(final int condition) {
        return condition < 0;
    }

    private static int compareLongsThird(final long left, final long right) {
        return (left < right) ? -1 : ((left == right) ? 0 : 1);
    }

    private static boolean isGreaterOrEqual(final int left, final int right) {
        return left >= right;
    }

    private static int compareLongs(final long left, final long right) {
        return (left < right) ? -1 : ((left == right) ? 0 : 1);
    }

    private static boolean isZero(final int condition) {
        return condition == 0;
    }

    private static boolean isLess(final int left, final int right) {
        return left < right;
    }

    private static boolean isNonZero(final int condition) {
        return condition != 0;
    }

    private static boolean notEqual(final int left, final int right) {
        return left != right;
    }

    private static boolean isNonPositive(final int condition) {
        return condition <= 0;
    }

    private static boolean isNotNull(final Object condition) {
        return condition != null;
    }

    private static boolean isNull(final Object condition) {
        return condition == null;
    }

    private static int compareLongsAlt(final long left, final long right) {
        return (left < right) ? -1 : ((left == right) ? 0 : 1);
    }

    static {
        Static.regClass(85);
        AutoEffect.cinitclone();
    }

    public static void cinitclone() {
        initConstants();
        // initConstants must run first because the slot count comes from intConstants[3], which is
        // 20.
        AutoEffect.effectCacheSlots = new EffectData[AutoEffect.intConstants[3]];
        AutoEffect.entries = new Hashtable();
        AutoEffect.effectCache = new Hashtable();
    }

    private static void initConstants() {
        (AutoEffect.intConstants = new int[6])[0] = (0xCE ^ 0xC8) & ~(0x60 ^ 0x6E);
        AutoEffect.intConstants[1] = " ".length();
        AutoEffect.intConstants[2] = 1000;
        AutoEffect.intConstants[3] = 20;
        AutoEffect.intConstants[4] = "  ".length();
        AutoEffect.intConstants[5] = 24;
    }

    /**
     * Drops frame data whose createdAt is more than 600000 ms (10 minutes) old, counted from when
     * the entry was created, not from its last use. Any exception ends the pass quietly.
     */
    public static void purgeStaleEffects() {
        try {
            final Hashtable effectCache = AutoEffect.effectCache;
            final Enumeration keys = effectCache.keys();
            while (isNonZero((keys.hasMoreElements()) ? 1 : 0)) {
                final String obj = (String) keys.nextElement();
                final EffectData effectData = (EffectData) effectCache.get(obj);
                if (isPositive(compareLongs(System.currentTimeMillis() - effectData.createdAt, 600000L))) {
                    effectCache.remove(obj);
                    "".length();
                }
                "".length();
                if (-"  ".length() < 0) {
                    continue;
                }
                break;
            }
        } catch (Exception ex) {
            "".length();
        }
    }

    /**
     * Drops images not drawn for more than 60000 ms; update refreshes created on every tick where
     * drawing is possible, so only idle ids age out.
     */
    public static void purgeStaleAutoEffects() {
        try {
            final Hashtable entries = AutoEffect.entries;
            final Enumeration keys = entries.keys();
            while (isNonZero((keys.hasMoreElements()) ? 1 : 0)) {
                final String obj = (String) keys.nextElement();
                final CachedImage2 cachedImage2 = (CachedImage2) entries.get(obj);
                if (isPositive(compareLongsAlt(System.currentTimeMillis() - cachedImage2.created, 60000L))) {
                    entries.remove(obj);
                    "".length();
                }
                "".length();
                if (null != null) {
                    return;
                }
            }
        } catch (Exception ex) {
            "".length();
        }
    }

    /**
     * Format: a byte cell count, then per cell one ignored byte and unsigned-byte x, y, width,
     * height; a short part count, then per part a byte entry count and that many (short dx, short
     * dy, byte cell index) triples; last a short frame count and that many short part indices. Any
     * read or size error returns null.
     */
    private static EffectData parseEffect(final byte[] array) {
        try {
            final EffectData effectData = new EffectData();
            final ByteArrayInputStream in = new ByteArrayInputStream(array);
            final DataInputStream dataInputStream = new DataInputStream(in);
            // readByte is signed, so a count byte above 127 reads as negative, the array
            // allocation throws, and the method returns null.
            effectData.cells = new Rect[dataInputStream.readByte()];
            for (int i = AutoEffect.intConstants[0]; isLess(i, effectData.cells.length); ++i) {
                effectData.cells[i] = new Rect();
                dataInputStream.readByte();
                "".length();
                effectData.cells[i].x = dataInputStream.readUnsignedByte();
                effectData.cells[i].y = dataInputStream.readUnsignedByte();
                effectData.cells[i].width = dataInputStream.readUnsignedByte();
                effectData.cells[i].height = dataInputStream.readUnsignedByte();
                "".length();
                if (-" ".length() > 0) {
                    return null;
                }
            }
            // The part count is a signed short; for example 0xFFFF reads as -1 and fails the same
            // way.
            final int short1 = dataInputStream.readShort();
            effectData.parts = new ArrayTable[short1];
            for (int j = AutoEffect.intConstants[0]; isLess(j, short1); ++j) {
                effectData.parts[j] = new ArrayTable();
                final byte by = dataInputStream.readByte();
                effectData.parts[j].shortData = new short[by];
                effectData.parts[j].secondShortData = new short[by];
                effectData.parts[j].byteData = new byte[by];
                for (int k = AutoEffect.intConstants[0]; isLess(k, by); ++k) {
                    effectData.parts[j].shortData[k] = dataInputStream.readShort();
                    effectData.parts[j].secondShortData[k] = dataInputStream.readShort();
                    effectData.parts[j].byteData[k] = dataInputStream.readByte();
                    "".length();
                    if (((0x2B ^ 0x18) & ~(0x73 ^ 0x6A)) < 0) {
                        return null;
                    }
                }
                "".length();
                if (-"  ".length() >= 0) {
                    return null;
                }
            }
            final int short2 = dataInputStream.readShort();
            // indices holds one part index per animation frame; its non-null value is what update
            // and render take as "frame data ready".
            effectData.indices = new short[short2];
            int l = AutoEffect.intConstants[0];
            while (isLess(l, short2)) {
                effectData.indices[l] = dataInputStream.readShort();
                ++l;
                "".length();
                if (null != null) {
                    return null;
                }
            }
            return effectData;
        } catch (Exception ex) {
            "".length();
            return null;
        }
    }

    /**
     * Draws nothing until frame data and image are both present. Each entry of the current part
     * picks a cell by byteData and places it at an offset from the base point taken from shortData
     * and secondShortData.
     */
    public final void render(final ScaledGraphics graphics) {
        if (isNotNull(this.entry) && isNotNull(this.entry.image) && isNotNull(this.currentEffect().indices)) {
            // frameIndex selects an entry of indices, which in turn selects the part; e.g. indices
            // = {3, 3, 4} shows part 3 for two ticks, then part 4.
            final ArrayTable arrayTable = this.currentEffect().parts[this.currentEffect().indices[this.frameIndex]];
            for (int i = AutoEffect.intConstants[0]; isLess(i, arrayTable.shortData.length); ++i) {
                final Rect rect = this.currentEffect().cells[arrayTable.byteData[i]];
                // A positive mode adds the x offset with transform 0 and anchor 20. Any other mode
                // subtracts it, mirroring positions about baseX, and passes transform 2 and anchor
                // 24. Both lift the y position by 1.
                if (isPositive(this.mode)) {
                    graphics.drawRegion(this.entry.image, rect.x, rect.y, rect.width, rect.height, AutoEffect.intConstants[0], this.baseX + arrayTable.shortData[i], this.baseY + arrayTable.secondShortData[i] - AutoEffect.intConstants[1], AutoEffect.intConstants[3]);
                    "".length();
                    if (-" ".length() >= 0) {
                        return;
                    }
                    continue;
                } else {
                    graphics.drawRegion(this.entry.image, rect.x, rect.y, rect.width, rect.height, AutoEffect.intConstants[4], this.baseX - arrayTable.shortData[i], this.baseY + arrayTable.secondShortData[i] - AutoEffect.intConstants[1], AutoEffect.intConstants[5]);
                }
            }
        }
    }

    /**
     * Runs once per tick for each queued instance. It requests frame data before the image,
     * because the image is only looked up once indices exist. Any exception, such as an id outside
     * 0 to 19, is printed and the tick is skipped.
     */
    public final void update() {
        try {
            // Frame data is requested from the server when missing, at most every 3 s.
            AutoEffect.effectCacheSlots[this.effectId] = (EffectData) AutoEffect.effectCache.get(String.valueOf(this.effectId));
            if (isNull(AutoEffect.effectCacheSlots[this.effectId])) {
                AutoEffect.effectCacheSlots[this.effectId] = new EffectData();
                AutoEffect.effectCache.put(String.valueOf(this.effectId), AutoEffect.effectCacheSlots[this.effectId]);
                this.currentEffect().lastUsed = System.currentTimeMillis();
                Engine.getInstance().requestData((byte) AutoEffect.intConstants[1], this.effectId);
            } else if (isNull(this.currentEffect().indices) && isPositive(compareLongsThird(System.currentTimeMillis() - this.currentEffect().lastUsed, 3000L))) {
                this.currentEffect().lastUsed = System.currentTimeMillis();
                Engine.getInstance().requestData((byte) AutoEffect.intConstants[1], this.effectId);
            }
            // The image is loaded from local storage first, otherwise requested at most every 6 s.
            if (isNotNull(this.currentEffect().indices)) {
                // The image lookup repeats each tick, so every instance of an id shares the holder
                // that storeEffect may fill later.
                this.entry = (CachedImage2) AutoEffect.entries.get(String.valueOf(this.effectId));
                if (isNull(this.entry)) {
                    this.entry = new CachedImage2();
                    AutoEffect.entries.put(String.valueOf(this.effectId), this.entry);
                    // Local storage is read under the name "effauto " plus the id, the same name
                    // storeEffect writes.
                    this.entry.image = ImageLoader.loadImage(ResourceLoader.readResource(new StringBuffer().append("effauto ").append((int) this.effectId).toString()));
                    if (isNull(this.entry.image)) {
                        this.entry.lastUsed = System.currentTimeMillis();
                        Engine.getInstance().requestData((byte) AutoEffect.intConstants[0], this.effectId);
                    }
                } else if (isNull(this.entry.image) && isPositive(compareLongsThird(System.currentTimeMillis() - this.entry.lastUsed, 6000L))) {
                    this.entry.lastUsed = System.currentTimeMillis();
                    Engine.getInstance().requestData((byte) AutoEffect.intConstants[0], this.effectId);
                }
            }
            // Frames advance only while both data and image are ready, so a pending download holds
            // the animation at its current frame.
            if (!isNotNull(this.entry) || !isNotNull(this.entry.image) || !isNotNull(this.currentEffect().indices)) {
                return;
            }
            this.frameIndex += AutoEffect.intConstants[1];
            if (isGreaterOrEqual(this.frameIndex, this.currentEffect().indices.length)) {
                // A time limit takes priority over repeat and looping. Past expireAt the instance
                // leaves the pool at the end of a pass; before it, the pass restarts.
                if (isNonZero(compareLongsThird(this.expireAt, -1L))) {
                    if (isNonPositive(compareLongsThird(this.expireAt - System.currentTimeMillis(), 0L))) {
                        EffectBase.poolA.removeElement(this);
                    } else {
                        this.frameIndex = AutoEffect.intConstants[0];
                    }
                } else if (isZero(this.looping ? 1 : 0)) {
                    // With repeat 2 and four frames, the first end of pass leaves 1 and wraps, the
                    // second leaves 0 and removes. A spawn with repeat 0 also ends after one pass,
                    // since 0 - 1 is not positive.
                    this.repeat -= (byte) AutoEffect.intConstants[1];
                    if (isNonPositive(this.repeat)) {
                        EffectBase.poolA.removeElement(this);
                    } else {
                        this.frameIndex = AutoEffect.intConstants[0];
                    }
                } else {
                    this.frameIndex = AutoEffect.intConstants[0];
                }
            }
            // Marks the shared image as in use so purgeStaleAutoEffects keeps it.
            this.entry.created = System.currentTimeMillis();
        } catch (Exception ex) {
            System.out.println(new StringBuffer().append("Err update effauto:").append(ex.toString()).toString());
        }
    }

    /**
     * Stores the sheet for id n, creating the holder if update has not yet done so. If decoding
     * yields null, update asks again once 6 s have passed since entry.lastUsed.
     */
    public static void storeEffect(final short n, final byte[] array) {
        CachedImage2 image;
        if (isNull(image = (CachedImage2) AutoEffect.entries.get(String.valueOf(n)))) {
            image = new CachedImage2();
            AutoEffect.entries.put(String.valueOf(n), image);
            "".length();
        }
        image.image = ImageLoader.loadImage(array);
        // The bytes are written to local storage for every client type except 1, so later sessions
        // load them without a request.
        if (notEqual(GameMidlet.CLIENT_TYPE, AutoEffect.intConstants[1])) {
            ResourceLoader.writeResource(new StringBuffer().append("effauto ").append((int) n).toString(), array);
        }
    }

    public static void clears() {
    }
}
