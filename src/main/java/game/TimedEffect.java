/*
 * Plays a server-supplied frame animation at a screen offset. spawn queues an instance on
 * Effect.activeList. Each update fetches the shared EffectData for the id from dataCache and the
 * image from stateCache, asks GameClient for whichever is missing, retries after 3 and 6 seconds,
 * then steps frameIndex through the index list until repeats or a deadline ends it. load and store
 * put the server replies into those caches, render draws the current frame's parts, and
 * pruneEffects and pruneCache drop old or unused entries.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;
import java.util.Hashtable;

public final class TimedEffect extends Effect
{
    /**
     * With offsetY, this is the screen point each part's track offset is added to; render
     * subtracts the x offset instead when mode is 0 or less.
     */
    private int offsetY;
    private int mode;
    /**
     * Counts the passes of the index list left when looping is false; a negative value from spawn
     * means endless looping.
     */
    private byte repeats;
    private boolean looping;
    private int offsetX;
    /**
     * Maps the id, as a decimal string, to its EffectData, shared by all instances with that id.
     * While a request is pending, it holds a placeholder whose indices is null.
     */
    private static Hashtable dataCache;
    /**
     * Per-id slot copied from dataCache at the start of every update; it has 20 entries, so ids
     * run from 0 to 19.
     */
    private static EffectData[] dataSets;
    private short id;
    private static int[] constants;
    /**
     * Image holder for this id, taken from stateCache and shared by every instance with the same
     * id.
     */
    private CachedImage2 state;
    private int frameIndex;
    /**
     * Wall-clock deadline in ms, or -1 for none; it is checked only when a pass of the index list
     * ends.
     */
    private long expiresAt;
    /**
     * Maps the id string to its decoded image holder; an entry survives while update keeps
     * stamping its createdAt.
     */
    private static Hashtable stateCache;
    
    public TimedEffect() {
        this.repeats = (byte)TimedEffect.constants[0];
        this.expiresAt = 0L;
    }
    
    /**
     * n is a lifetime in seconds: n = 5 spawned at time T gives expiresAt T + 5000, and n <= 0
     * gives -1, meaning no deadline. A deadline takes precedence over repeats, because update
     * counts repeats only when expiresAt is -1.
     */
    public static void spawn(final short id, final int offsetX, final int offsetY, final byte repeats, final short n, final int mode) {
        final TimedEffect timedEffect = new TimedEffect();
        timedEffect.id = id;
        timedEffect.offsetX = offsetX;
        timedEffect.offsetY = offsetY;
        timedEffect.repeats = repeats;
        // A negative repeats count marks the effect as looping until a deadline or a removal ends
        // it.
        if (isNegative(timedEffect.repeats)) {
            timedEffect.looping = (TimedEffect.constants[1] != 0);
            "".length();
            if (((0xA8 ^ 0x91 ^ (0x97 ^ 0xA8)) & (0xAE ^ 0xBC ^ (0xE8 ^ 0xB2) ^ -" ".length())) < 0) {
                return;
            }
        }
        else {
            timedEffect.looping = (TimedEffect.constants[0] != 0);
        }
        if (isGreaterThanZero(n)) {
            timedEffect.expiresAt = System.currentTimeMillis() + n * TimedEffect.constants[2];
            "".length();
            if (" ".length() < 0) {
                return;
            }
        }
        else {
            timedEffect.expiresAt = -1L;
        }
        timedEffect.mode = mode;
        Effect.activeList.addElement(timedEffect);
    }
    
    /**
     * Each call advances at most one frame, and only once both the data and the image for the id
     * are present; until then it only sends and throttles requests. Any exception is caught and
     * printed, including an id outside 0 to 19 indexing dataSets, so the caller's loop keeps
     * running.
     */
    @Override
    public final void update() {
        try {
            // Reading the cache again on every call picks up data that load or pruneCache swapped
            // in since the last call.
            TimedEffect.dataSets[this.id] = (EffectData)TimedEffect.dataCache.get(String.valueOf(this.id));
            // With no entry yet, a placeholder with null indices is cached at once so later calls
            // throttle instead of re-requesting, and request type 1 asks for the data.
            if (isNull(TimedEffect.dataSets[this.id])) {
                TimedEffect.dataSets[this.id] = new EffectData();
                TimedEffect.dataCache.put(String.valueOf(this.id), TimedEffect.dataSets[this.id]);
                "".length();
                this.currentData().lastUpdate = System.currentTimeMillis();
                GameClient.getInstance().request((byte)TimedEffect.constants[1], this.id);
                "".length();
                if (" ".length() >= "   ".length()) {
                    return;
                }
            }
            else if (isNull(this.currentData().indices) && isGreaterThanZero(compareTimestamp(System.currentTimeMillis() - this.currentData().lastUpdate, 3000L))) {
                this.currentData().lastUpdate = System.currentTimeMillis();
                GameClient.getInstance().request((byte)TimedEffect.constants[1], this.id);
            }
            // The image is looked up only after the data exists, so an image request never comes
            // before the data request.
            if (isNotNull(this.currentData().indices)) {
                this.state = (CachedImage2)TimedEffect.stateCache.get(String.valueOf(this.id));
                if (isNull(this.state)) {
                    this.state = new CachedImage2();
                    TimedEffect.stateCache.put(String.valueOf(this.id), this.state);
                    "".length();
                    // A new holder first tries the record that store saved under "effauto " plus
                    // the id; only if that yields no image is the image request sent, with
                    // constants[0] as its type.
                    this.state.image = ImageLoader.fromBytes(Settings.readRecord(new StringBuffer("effauto ").append(this.id).toString()));
                    if (isNull(this.state.image)) {
                        this.state.lastUsed = System.currentTimeMillis();
                        GameClient.getInstance().request((byte)TimedEffect.constants[0], this.id);
                        "".length();
                        if ((0x65 ^ 0x61) <= 0) {
                            return;
                        }
                    }
                }
                else if (isNull(this.state.image) && isGreaterThanZero(compareTimestamp(System.currentTimeMillis() - this.state.lastUsed, 6000L))) {
                    this.state.lastUsed = System.currentTimeMillis();
                    GameClient.getInstance().request((byte)TimedEffect.constants[0], this.id);
                }
            }
            if (!isNotNull(this.state) || !isNotNull(this.state.image) || !isNotNull(this.currentData().indices)) {
                return;
            }
            ++this.frameIndex;
            if (atLeast(this.frameIndex, this.currentData().indices.length)) {
                // With a deadline, the end of a pass only chooses between removal, once the
                // deadline is reached or passed, and restarting; repeats is ignored.
                if (isNonZero(compareTimestamp(this.expiresAt, -1L))) {
                    if (isNotPositive(compareTimestamp(this.expiresAt - System.currentTimeMillis(), 0L))) {
                        Effect.activeList.removeElement(this);
                        "".length();
                        "".length();
                        if ("  ".length() < 0) {
                            return;
                        }
                    }
                    else {
                        this.frameIndex = TimedEffect.constants[0];
                        "".length();
                        if ("  ".length() < 0) {
                            return;
                        }
                    }
                }
                else if (isZero(this.looping ? 1 : 0)) {
                    this.repeats -= (byte)TimedEffect.constants[1];
                    if (isNotPositive(this.repeats)) {
                        Effect.activeList.removeElement(this);
                        "".length();
                        "".length();
                        if ((0x2A ^ 0x4D ^ (0xF0 ^ 0xC1)) < 0) {
                            return;
                        }
                    }
                    else {
                        this.frameIndex = TimedEffect.constants[0];
                    }
                }
                else {
                    // An effect that loops with no deadline never ends by itself.
                    this.frameIndex = TimedEffect.constants[0];
                }
            }
            // Stamping createdAt marks the shared image as in use; pruneEffects drops images whose
            // stamp is more than 60000 ms old.
            this.state.createdAt = System.currentTimeMillis();
        }
        catch (Exception ex) {
            System.out.println(new StringBuffer("Err update effauto:").append(ex.toString()).toString());
        }
    }
    
    /**
     * Draws each part listed in the track chosen by indices[frameIndex]. Entry i uses
     * parts[alphaTable[i]] as the source region and places it at offsetX + widthTable[i], offsetY
     * + indexTable[i] - 1. With mode above 0 the last two draw arguments are constants[0] and 20;
     * otherwise the x placement becomes offsetX - widthTable[i] and the arguments are 2 and 24.
     * Nothing is drawn until both data and image are present.
     */
    @Override
    public final void render(final ScaledGraphics scaledGraphics) {
        if (isNotNull(this.state) && isNotNull(this.state.image) && isNotNull(this.currentData().indices)) {
            final DataTables dataTables = this.currentData().tracks[this.currentData().indices[this.frameIndex]];
            for (int i = TimedEffect.constants[0]; isLessThan(i, dataTables.widthTable.length); ++i) {
                final EffectData currentData = this.currentData();
                final byte b = dataTables.alphaTable[i];
                final Bounds bounds = currentData.parts[b];
                if (isGreaterThanZero(this.mode)) {
                    scaledGraphics.drawRegion(this.state.image, bounds.left, bounds.bottom, bounds.top, bounds.right, TimedEffect.constants[0], this.offsetX + dataTables.widthTable[i], this.offsetY + dataTables.indexTable[i] - TimedEffect.constants[1], TimedEffect.constants[3]);
                    "".length();
                    if (-" ".length() >= 0) {
                        return;
                    }
                }
                else {
                    scaledGraphics.drawRegion(this.state.image, bounds.left, bounds.bottom, bounds.top, bounds.right, TimedEffect.constants[4], this.offsetX - dataTables.widthTable[i], this.offsetY + dataTables.indexTable[i] - TimedEffect.constants[1], TimedEffect.constants[5]);
                }
                "".length();
                if (-" ".length() == ((0xDA ^ 0xAB) & ~(0xB2 ^ 0xB5))) {
                    return;
                }
            }
        }
    }
    
    static {
        Static.regClass(85);
        initStatics();
    }
    
    /**
     * Handles a data reply for id n and expects the placeholder that update caches before
     * requesting. For an id with no dataCache entry, get yields null and the dereference throws
     * out of load. A reply for data already loaded is ignored. A reply that fails to parse leaves
     * the placeholder, so update asks again after 3000 ms, while a parsed one replaces the entry
     * and instances pick it up on their next update.
     */
    public static void load(final short n, final byte[] array) {
        if (isNull(((EffectData)TimedEffect.dataCache.get(String.valueOf(n))).indices)) {
            new EffectData();
            final EffectData parse = parse(array);
            if (isNotNull(parse)) {
                TimedEffect.dataCache.put(String.valueOf(n), parse);
                "".length();
            }
        }
    }
    
    /**
     * Returns the slot that update refreshed for this id, shared by all instances with the same
     * id.
     */
    private EffectData currentData() {
        return TimedEffect.dataSets[this.id];
    }
    
    /**
     * Drops image holders whose createdAt is more than 60000 ms old. update restamps createdAt on
     * each frame, so only images no effect has advanced for a minute are removed. The next update
     * for such an id rebuilds the holder from the stored record or a new request, and exceptions
     * are swallowed.
     */
    public static void pruneEffects() {
        try {
            final Enumeration keys = TimedEffect.stateCache.keys();
            while (isNonZero(keys.hasMoreElements() ? 1 : 0)) {
                final String s = (String)keys.nextElement();
                if (isGreaterThanZero(compareDeadline(System.currentTimeMillis() - ((CachedImage2)TimedEffect.stateCache.get(s)).createdAt, 60000L))) {
                    TimedEffect.stateCache.remove(s);
                    "".length();
                }
                "".length();
                if (null != null) {
                    return;
                }
            }
        }
        catch (Exception ex) {
            "".length();
        }
    }
    
    // Reads the part bounds, the frame tracks and the frame index list from packed effect data.
    private static EffectData parse(final byte[] buf) {
        // DataInputStream reads big-endian. The layout is a byte part count, then per part one
        // skipped byte and four unsigned bytes for left, bottom, top and right. Next come a short
        // track count and, per track, a byte entry count and per entry a short x, a short y and a
        // byte part index. Last come a short index count and that many short track indices, so one
        // part, one one-entry track and one index take 1 + 5 + 2 + 1 + 5 + 2 + 2 = 18 bytes.
        try {
            final EffectData effectData = new EffectData();
            final ByteArrayInputStream in = new ByteArrayInputStream(buf);
            final DataInputStream dataInputStream = new DataInputStream(in);
            effectData.parts = new Bounds[dataInputStream.readByte()];
            for (int i = TimedEffect.constants[0]; isLessThan(i, effectData.parts.length); ++i) {
                effectData.parts[i] = new Bounds();
                dataInputStream.readByte();
                "".length();
                effectData.parts[i].left = dataInputStream.readUnsignedByte();
                effectData.parts[i].bottom = dataInputStream.readUnsignedByte();
                effectData.parts[i].top = dataInputStream.readUnsignedByte();
                effectData.parts[i].right = dataInputStream.readUnsignedByte();
                "".length();
                if (-" ".length() > 0) {
                    return null;
                }
            }
            effectData.tracks = new DataTables[dataInputStream.readShort()];
            for (int j = TimedEffect.constants[0]; isLessThan(j, effectData.tracks.length); ++j) {
                effectData.tracks[j] = new DataTables();
                final byte byte1 = dataInputStream.readByte();
                effectData.tracks[j].widthTable = new short[byte1];
                effectData.tracks[j].indexTable = new short[byte1];
                effectData.tracks[j].alphaTable = new byte[byte1];
                for (int k = TimedEffect.constants[0]; isLessThan(k, byte1); ++k) {
                    effectData.tracks[j].widthTable[k] = dataInputStream.readShort();
                    effectData.tracks[j].indexTable[k] = dataInputStream.readShort();
                    effectData.tracks[j].alphaTable[k] = dataInputStream.readByte();
                    // A part index outside 0 to parts.length - 1 rejects the whole buffer, which
                    // lets render index parts without checks.
                    if (isNegative(effectData.tracks[j].alphaTable[k]) || atLeast(effectData.tracks[j].alphaTable[k], effectData.parts.length)) {
                        return null;
                    }
                    "".length();
                    if ((0xA ^ 0x14 ^ (0xAF ^ 0xBA)) < ((0x9E ^ 0xB7) & ~(0xD1 ^ 0x98) ^ -" ".length() ^ 24 + 63 - 64 + 199)) {
                        return null;
                    }
                }
                "".length();
                if (-"  ".length() >= 0) {
                    return null;
                }
            }
            final short short1 = dataInputStream.readShort();
            // An empty or negative index list is rejected, so any data that load stores has at
            // least one frame.
            if (isNotPositive(short1)) {
                return null;
            }
            effectData.indices = new short[short1];
            for (int l = TimedEffect.constants[0]; isLessThan(l, short1); ++l) {
                effectData.indices[l] = dataInputStream.readShort();
                // Each index must name an existing track, for the same reason render relies on.
                if (isNegative(effectData.indices[l]) || atLeast(effectData.indices[l], effectData.tracks.length)) {
                    return null;
                }
                "".length();
                if (null != null) {
                    return null;
                }
            }
            return effectData;
        }
        catch (Exception ex) {
            "".length();
            // Truncated input, a negative part, track or entry count, and any other failure all
            // return null.
            return null;
        }
    }
    
    /**
     * Three-way comparison of longs returning -1, 0 or 1; callers test for a result above 0 to
     * mean strictly greater.
     */
    private static int compareElapsed(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isGreaterThanZero(final int n) {
        return n > 0;
    }
    
    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * Gives the same result as compareElapsed: (3001, 3000) gives 1 and (3000, 3000) gives 0, so
     * exactly 3000 ms does not yet count as elapsed.
     */
    private static int compareTimestamp(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    /**
     * Handles an image reply for id n. It creates the holder if none exists, decodes the image
     * into it and saves the raw bytes under "effauto " plus n, so a later update can decode them
     * without a request. Nothing is saved when GameMidlet.CLIENT_TYPE equals 1.
     */
    public static void store(final short n, final byte[] array) {
        CachedImage2 cachedImage2;
        if (isNull(cachedImage2 = (CachedImage2)TimedEffect.stateCache.get(String.valueOf(n)))) {
            cachedImage2 = new CachedImage2();
            TimedEffect.stateCache.put(String.valueOf(n), cachedImage2);
            "".length();
        }
        cachedImage2.image = ImageLoader.fromBytes(array);
        if (notEquals(GameMidlet.CLIENT_TYPE, TimedEffect.constants[1])) {
            Settings.writeRecord(new StringBuffer("effauto ").append(n).toString(), array);
        }
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    /**
     * dataSets has 20 slots, which makes 19 the highest usable id; both caches start empty.
     */
    public static void initStatics() {
        initConstants();
        TimedEffect.dataSets = new EffectData[TimedEffect.constants[3]];
        TimedEffect.stateCache = new Hashtable();
        TimedEffect.dataCache = new Hashtable();
    }
    
    private static boolean notEquals(final int n, final int n2) {
        return n != n2;
    }
    
    /**
     * Index 1 holds 1, the data request type and the repeat step. Indices 2 to 5 hold 1000, which
     * converts seconds to ms, then 20, the dataSets size and the unmirrored last draw argument,
     * then 2 and 24, the mirrored draw arguments.
     */
    private static void initConstants() {
        (TimedEffect.constants = new int[6])[0] = ((0x54 ^ 0x18) & ~(0x57 ^ 0x1B));
        TimedEffect.constants[1] = " ".length();
        TimedEffect.constants[2] = 1000;
        TimedEffect.constants[3] = 20;
        TimedEffect.constants[4] = "  ".length();
        TimedEffect.constants[5] = 24;
    }
    
    private static boolean isNotPositive(final int n) {
        return n <= 0;
    }
    
    /**
     * Drops EffectData more than 600000 ms old, counted from construction rather than last use, so
     * even data in active use is fetched again about every ten minutes. The next update then finds
     * no entry, caches a placeholder and requests again.
     */
    public static void pruneCache() {
        try {
            final Enumeration keys = TimedEffect.dataCache.keys();
            while (isNonZero(keys.hasMoreElements() ? 1 : 0)) {
                final String s = (String)keys.nextElement();
                if (isGreaterThanZero(compareElapsed(System.currentTimeMillis() - ((EffectData)TimedEffect.dataCache.get(s)).createdAt, 600000L))) {
                    TimedEffect.dataCache.remove(s);
                    "".length();
                }
                "".length();
                if (-"  ".length() >= 0) {
                    return;
                }
            }
        }
        catch (Exception ex) {
            "".length();
        }
    }
    
    private static int compareDeadline(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    private static boolean atLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    public static void clearStatics() {
    }
}
