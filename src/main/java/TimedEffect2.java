/*
 * Plays server-supplied frame effects: spawn queues an effect in EffectBase.idlePool, update
 * fetches its page (region, pose and frame tables) and image and steps through the frames, and
 * draw blits every part of the current pose. Pages and images live in two static Hashtables keyed
 * by the effect number as a string and shared by every effect with that number. cachePage and
 * storeEffect fill them when server replies arrive, and the two purge methods drop entries by age.
 * Until both page indices and image are present, update only sends or repeats requests and draw
 * paints nothing.
 */
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;
import java.util.Hashtable;

public final class TimedEffect2 extends EffectBase {
    /**
     * Vertical base for drawing; each part's y is offsetY plus that part's indices value minus 1.
     */
    private int offsetY;
    /**
     * Its sign picks the side in draw: a positive value adds part offsets, zero or negative
     * subtracts them.
     */
    private int layer;
    /**
     * Negative means loop forever; otherwise it counts down remaining passes, and update
     * decrements it at the end of each pass.
     */
    private byte kind;
    private boolean isLooping;
    private int posX;
    /**
     * Page tables by effect number as a string; entries start as placeholders whose indices stay
     * null until cachePage stores a parsed reply.
     */
    private static Hashtable pageCache;
    /**
     * Indexed directly by effectKey with 20 slots (constants[3]), so keys 0 to 19 work; update
     * refreshes a slot from pageCache on every call.
     */
    private static PageData[] pageSlots;
    private short effectKey;
    private static int[] constants;
    /**
     * Image entry shared through effectCache; null until update finds the page loaded.
     */
    private CachedImage2 effectSlot;
    /**
     * Position in the page's indices list of the frame to draw; update moves it one step per call
     * and wraps it to 0.
     */
    private int frameCursor;
    /**
     * Decoded images by effect number as a string; update and storeEffect create entries and
     * purgeStaleEffects ages them out by createdTime.
     */
    private static Hashtable effectCache;
    /**
     * Wall-clock deadline in milliseconds, or -1 when the effect has no time limit.
     */
    private long expireAt;

    static {
        Static.regClass(85);
        initStatics();
    }

    /**
     * Builds an effect and queues it in idlePool. n is a lifetime in seconds; when positive it
     * overrides the kind-based pass count, because update checks expireAt first.
     */
    public static void spawn(final short effectKey, final int posX, final int offsetY, final byte kind, final short n, final int layer) {
        final TimedEffect2 effect;
        (effect = new TimedEffect2()).effectKey = effectKey;
        effect.posX = posX;
        effect.offsetY = offsetY;
        effect.kind = kind;
        // Negative kind makes a looping effect; otherwise, through update's countdown, kind 3
        // plays three passes and kind 0 plays one.
        if (isNegative(effect.kind)) {
            effect.isLooping = (TimedEffect2.constants[1] != 0);
            "".length();
            if (" ".length() < ("   ".length() ^ (125 ^ 107) ^ -" ".length())) {
                return;
            }
        } else {
            effect.isLooping = (TimedEffect2.constants[0] != 0);
        }
        if (isGreaterThanZero(n)) {
            // constants[2] is 1000, so n = 5 gives a deadline 5000 ms from now; n times 1000 stays
            // within int for any short n.
            effect.expireAt = System.currentTimeMillis() + n * TimedEffect2.constants[2];
            "".length();
            if (" ".length() < ((0x36 ^ 0x6f) & ~(0x45 ^ 0x1c))) {
                return;
            }
        } else {
            // -1 marks no deadline, which update tests for before checking the time.
            effect.expireAt = -1L;
        }
        effect.layer = layer;
        EffectBase.idlePool.addElement(effect);
    }

    private static boolean notEquals(final int n, final int n2) {
        return n != n2;
    }

    private static boolean isNonZero(final int i) {
        return i != 0;
    }

    private static boolean isAtLeast(final int n, final int i) {
        return n >= i;
    }

    // Requests missing frame data and image from the server, then advances the frame cursor.
    @Override
    public final void update() {
        try {
            // Re-reading the slot from pageCache each call picks up the page cachePage swaps in,
            // or a fresh placeholder after purgeStalePages removed the old one. A key outside 0 to
            // 19 makes this index throw, which the catch below reports, so such an effect never
            // advances.
            TimedEffect2.pageSlots[this.effectKey] = (PageData) TimedEffect2.pageCache.get(String.valueOf(this.effectKey));
            if (isNull(TimedEffect2.pageSlots[this.effectKey])) {
                // A placeholder with null indices marks the page as requested, so other effects
                // with this key wait instead of asking again.
                TimedEffect2.pageSlots[this.effectKey] = new PageData();
                TimedEffect2.pageCache.put(String.valueOf(this.effectKey), TimedEffect2.pageSlots[this.effectKey]);
                "".length();
                this.currentPage().lastRequestTime = System.currentTimeMillis();
                // Request type 1 asks for the page; type 0 below asks for the image.
                GameClient.getInstance().requestEffect((byte) TimedEffect2.constants[1], this.effectKey);
                "".length();
                if (" ".length() >= "   ".length()) {
                    return;
                }
            } else if (isNull(this.currentPage().indices)) {
                // Re-asks only when strictly more than 3000 ms have passed since the last request,
                // e.g. 3001 ms after it.
                if (isGreaterThanZero(compareTimestamp(System.currentTimeMillis() - this.currentPage().lastRequestTime, 3000L))) {
                    this.currentPage().lastRequestTime = System.currentTimeMillis();
                    GameClient.getInstance().requestEffect((byte) TimedEffect2.constants[1], this.effectKey);
                }
            }
            if (isNotNull(this.currentPage().indices)) {
                // The image is looked up only once the page tables have arrived, so the image
                // request follows the page reply.
                this.effectSlot = (CachedImage2) TimedEffect2.effectCache.get(String.valueOf(this.effectKey));
                if (isNull(this.effectSlot)) {
                    this.effectSlot = new CachedImage2();
                    TimedEffect2.effectCache.put(String.valueOf(this.effectKey), this.effectSlot);
                    "".length();
                    // First tries image bytes stored locally under "effauto " plus the key, the
                    // name storeEffect saves under, before asking the server.
                    this.effectSlot.image = ImageLoader.decode(Settings.load(new StringBuffer("effauto ").append(this.effectKey).toString()));
                    if (isNull(this.effectSlot.image)) {
                        // Stamps lastAccess so the 6000 ms retry below counts from this request.
                        this.effectSlot.lastAccess = System.currentTimeMillis();
                        GameClient.getInstance().requestEffect((byte) TimedEffect2.constants[0], this.effectKey);
                        "".length();
                        if ((0x76 ^ 0x72) <= 0) {
                            return;
                        }
                    }
                } else if (isNull(this.effectSlot.image)) {
                    // Repeats the image request at most every 6000 ms while no decodable image has
                    // been stored.
                    if (isGreaterThanZero(compareTimestamp(System.currentTimeMillis() - this.effectSlot.lastAccess, 6000L))) {
                        this.effectSlot.lastAccess = System.currentTimeMillis();
                        GameClient.getInstance().requestEffect((byte) TimedEffect2.constants[0], this.effectKey);
                    }
                }
            }
            // Nothing advances until page indices and image are both present, so an effect waiting
            // on the server keeps frameCursor at 0.
            if (!isNotNull(this.effectSlot) || !isNotNull(this.effectSlot.image) || !isNotNull(this.currentPage().indices)) {
                return;
            }
            // The cursor moves before the end check: with 4 frames it goes 1, 2, 3, and reaching 4
            // triggers the end-of-pass handling that resets it to 0 or removes the effect.
            this.frameCursor += TimedEffect2.constants[1];
            if (isAtLeast(this.frameCursor, this.currentPage().indices.length)) {
                // A deadline takes priority over kind and isLooping: once it has passed the effect
                // leaves idlePool, otherwise it replays from frame 0.
                if (isNonZero(compareTimestamp(this.expireAt, -1L))) {
                    // Expiry is checked only at a pass end, so an expired effect still finishes
                    // its current pass.
                    if (isNotPositive(compareTimestamp(this.expireAt - System.currentTimeMillis(), 0L))) {
                        EffectBase.idlePool.removeElement(this);
                        "".length();
                        "".length();
                        if ("  ".length() < 0) {
                            return;
                        }
                    } else {
                        this.frameCursor = TimedEffect2.constants[0];
                        "".length();
                        if ("  ".length() < ((0x41 ^ 0x1c) & ~(0x70 ^ 0x2d))) {
                            return;
                        }
                    }
                } else if (isZero(this.isLooping ? 1 : 0)) {
                    // Counts passes down: kind 2 becomes 1 and replays, kind 1 becomes 0 and the
                    // effect is removed.
                    --this.kind;
                    if (isNotPositive(this.kind)) {
                        EffectBase.idlePool.removeElement(this);
                        "".length();
                        "".length();
                        if ((0x52 ^ 0x57) <= 0) {
                            return;
                        }
                    } else {
                        this.frameCursor = TimedEffect2.constants[0];
                    }
                } else {
                    // A looping effect without a deadline replays with no end.
                    this.frameCursor = TimedEffect2.constants[0];
                }
            }
            // Refreshing createdTime on each advancing update keeps an image in use from being
            // dropped by purgeStaleEffects.
            this.effectSlot.createdTime = System.currentTimeMillis();
        } catch (Exception ex) {
            // Any exception, such as an out-of-range effectKey, is printed and ends this update;
            // steps already taken stay done.
            System.out.println(new StringBuffer("Err update effauto:").append(ex.toString()).toString());
        }
    }

    /**
     * Returns -1, 0 or 1 by comparing two longs; purgeStalePages uses it against the page age
     * limit.
     */
    private static int compareElapsed(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    private static void initConstants() {
        TimedEffect2.constants = new int[6];
        TimedEffect2.constants[0] = (0x68 ^ 0x2c) & ~(0x3b ^ 0x7f);
        TimedEffect2.constants[1] = " ".length();
        // Evaluates to 1000, the seconds-to-milliseconds factor used by spawn.
        TimedEffect2.constants[2] = -(~0x1468 & 0x347f) & (~0x5c00 & 0x7ffe);
        // 20 sets the pageSlots length and is also the last draw argument for positive layers; 2
        // and 24 below are the matching arguments for other layers.
        TimedEffect2.constants[3] = 0xaa ^ 0xbe;
        TimedEffect2.constants[4] = "  ".length();
        TimedEffect2.constants[5] = 0x69 ^ 0x71;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Drops pages whose loadedAt is more than 600000 ms (10 minutes) old, placeholders included;
     * an effect still playing that key then gets a new placeholder and re-requests the page on its
     * next update. Any exception ends the sweep silently.
     */
    public static void purgeStalePages() {
        String key = null;
        try {
            final Enumeration keys = TimedEffect2.pageCache.keys();
            while (isNonZero(keys.hasMoreElements() ? 1 : 0)) {
                key = (String) keys.nextElement();
                final PageData page;
                if (isGreaterThanZero(compareElapsed(System.currentTimeMillis() - (page = (PageData) TimedEffect2.pageCache.get(key)).loadedAt, 600000L))) {
                    TimedEffect2.pageCache.remove(key);
                    "".length();
                }
                "".length();
                if (-"  ".length() >= 0) {
                    return;
                }
                continue;
            }
        } catch (Exception ex) {
            "".length();
            return;
        }
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isNegative(final int i) {
        return i < 0;
    }

    public static void initStatics() {
        initConstants();
        TimedEffect2.pageSlots = new PageData[TimedEffect2.constants[3]];
        TimedEffect2.effectCache = new Hashtable();
        TimedEffect2.pageCache = new Hashtable();
    }

    private static boolean isNotPositive(final int n) {
        return n <= 0;
    }

    @Override
    public final void draw(final ScaledGraphics graphics) {
        // Paints every part of one pose: indices[frameCursor] picks the pose, and each part's
        // sizes entry picks its source region; nothing is drawn until update has both page tables
        // and image.
        if (isNotNull(this.effectSlot) && isNotNull(this.effectSlot.image) && isNotNull(this.currentPage().indices)) {
            final DataTables pose = this.currentPage().poses[this.currentPage().indices[this.frameCursor]];
            int i = TimedEffect2.constants[0];
            while (isLessThan(i, pose.offsets.length)) {
                final PageData page = this.currentPage();
                final byte regionIndex = pose.sizes[i];
                final Rect region = page.regions[regionIndex];
                // A positive layer adds the part offset to posX and passes 0 and 20 as the sixth
                // and last arguments; otherwise the offset is subtracted with 2 and 24, e.g.
                // offset 10 at posX 100 draws at x 110 or 90.
                if (isGreaterThanZero(this.layer)) {
                    // Region fields go in x, height, y, width order, the same order in which
                    // parsePage reads their bytes.
                    graphics.drawRegion(this.effectSlot.image, region.x, region.height, region.y, region.width, TimedEffect2.constants[0], this.posX + pose.offsets[i], this.offsetY + pose.indices[i] - TimedEffect2.constants[1], TimedEffect2.constants[3]);
                    "".length();
                    if (-" ".length() >= 0) {
                        return;
                    }
                } else {
                    graphics.drawRegion(this.effectSlot.image, region.x, region.height, region.y, region.width, TimedEffect2.constants[4], this.posX - pose.offsets[i], this.offsetY + pose.indices[i] - TimedEffect2.constants[1], TimedEffect2.constants[5]);
                }
                ++i;
                "".length();
                if (-" ".length() == ((108 ^ 82 ^ (74 ^ 85)) & (67 ^ 29 ^ (140 ^ 190)))) {
                    return;
                }
                continue;
            }
        }
    }

    /**
     * Parses a page reply and stores it only while the cached entry still lacks indices, so a
     * second reply for a loaded page is ignored. It reads the existing entry directly, so an entry
     * for key must already exist, as update creates before requesting; a failed parse leaves the
     * placeholder and update re-requests after 3000 ms.
     */
    public static void cachePage(final short key, final byte[] array) {
        if (isNull(((PageData) TimedEffect2.pageCache.get(String.valueOf(key))).indices)) {
            new PageData();
            final PageData page = parsePage(array);
            if (isNull(page)) {
                return;
            }
            // The new PageData carries a fresh loadedAt, restarting its 10 minute age in
            // purgeStalePages.
            TimedEffect2.pageCache.put(String.valueOf(key), page);
            "".length();
        }
    }

    /**
     * Reads the shared slot, so it reflects whatever update last copied from pageCache for this
     * key.
     */
    private PageData currentPage() {
        return TimedEffect2.pageSlots[this.effectKey];
    }

    /**
     * Drops images whose createdTime is more than 60000 ms old; since update refreshes createdTime
     * while an effect advances, only images no effect has advanced for a minute are removed. An
     * effect whose image was removed creates a new entry on its next update and reloads it from
     * local storage or the server.
     */
    public static void purgeStaleEffects() {
        String key = null;
        try {
            final Enumeration keys = TimedEffect2.effectCache.keys();
            while (isNonZero(keys.hasMoreElements() ? 1 : 0)) {
                key = (String) keys.nextElement();
                final CachedImage2 entry;
                if (isGreaterThanZero(compareDeadline(System.currentTimeMillis() - (entry = (CachedImage2) TimedEffect2.effectCache.get(key)).createdTime, 60000L))) {
                    TimedEffect2.effectCache.remove(key);
                    "".length();
                }
                "".length();
                if (null != null) {
                    return;
                }
                continue;
            }
        } catch (Exception ex) {
            "".length();
            return;
        }
    }

    private static int compareDeadline(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    /**
     * Decodes a page reply in DataInputStream big-endian order: a signed byte region count and the
     * regions, a short pose count and the poses, then a short frame count and the frames. Returns
     * null when a part's region index or a frame's pose index is out of range, when the frame
     * count is not positive, or on any exception such as a short buffer or a negative count; bytes
     * after the last frame are ignored.
     */
    private static PageData parsePage(final byte[] array) {
        try {
            final PageData page = new PageData();
            final ByteArrayInputStream in = new ByteArrayInputStream(array);
            final DataInputStream dataInputStream = new DataInputStream(in);
            // A first byte of 2, for example, means two 5-byte region records follow; a value
            // above 127 reads negative and the allocation throws, rejecting the page.
            page.regions = new Rect[dataInputStream.readByte()];
            int n = TimedEffect2.constants[0];
            while (isLessThan(n, page.regions.length)) {
                page.regions[n] = new Rect();
                // Each region record starts with a byte that is read and discarded.
                dataInputStream.readByte();
                "".length();
                // The next four unsigned bytes fill x, height, y and width in that order, each 0
                // to 255.
                page.regions[n].x = dataInputStream.readUnsignedByte();
                page.regions[n].height = dataInputStream.readUnsignedByte();
                page.regions[n].y = dataInputStream.readUnsignedByte();
                page.regions[n].width = dataInputStream.readUnsignedByte();
                ++n;
                "".length();
                if (-" ".length() > 0) {
                    return null;
                }
                continue;
            }
            page.poses = new DataTables[dataInputStream.readShort()];
            int n2 = TimedEffect2.constants[0];
            while (isLessThan(n2, page.poses.length)) {
                page.poses[n2] = new DataTables();
                // Signed part count for this pose; a negative value makes the allocations below
                // throw and the page is rejected.
                final byte b2 = dataInputStream.readByte();
                page.poses[n2].offsets = new short[b2];
                page.poses[n2].indices = new short[b2];
                page.poses[n2].sizes = new byte[b2];
                int n3 = TimedEffect2.constants[0];
                while (isLessThan(n3, b2)) {
                    // Per part: a short x offset, a short y offset kept in indices, and a byte
                    // region index.
                    page.poses[n2].offsets[n3] = dataInputStream.readShort();
                    page.poses[n2].indices[n3] = dataInputStream.readShort();
                    page.poses[n2].sizes[n3] = dataInputStream.readByte();
                    // Rejecting bad region indices here lets draw index regions without further
                    // checks.
                    if (!isValidIndex(page.poses[n2].sizes[n3], page.regions.length)) {
                        return null;
                    }
                    ++n3;
                    "".length();
                    if ((0x25 ^ 0x70 ^ (0xd9 ^ 0x88))
                            < ((0x2a ^ 0xc ^ (7 ^ 0x69)) & (53 + 116 - -63 + 9 ^ 184 + 81 - 112 + 32 ^ -" ".length()))) {
                        return null;
                    }
                }
                ++n2;
                "".length();
                if (-"  ".length() >= 0) {
                    return null;
                }
            }
            final short n4 = dataInputStream.readShort();
            // A loaded page has at least one frame, so frameCursor 0 is always valid for it.
            if (isNotPositive(n4)) {
                return null;
            }
            page.indices = new short[n4];
            int n5 = TimedEffect2.constants[0];
            while (isLessThan(n5, n4)) {
                page.indices[n5] = dataInputStream.readShort();
                // Each frame names a pose; the range check keeps draw's poses lookup in bounds.
                if (!isValidIndex(page.indices[n5], page.poses.length)) {
                    return null;
                }
                ++n5;
                "".length();
                if (null != null) {
                    return null;
                }
            }
            return page;
        } catch (Exception ex) {
            "".length();
            return null;
        }
    }

    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isValidIndex(final int index, final int length) {
        return index >= 0 && index < length;
    }

    private static boolean isGreaterThanZero(final int n) {
        return n > 0;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static int compareTimestamp(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    /**
     * Handles an image reply: reuses or creates the effectCache entry and replaces its image with
     * the decoded bytes, which effects waiting in update pick up on their next call. If decoding
     * yields null the entry stays empty and update re-requests after 6000 ms.
     */
    public static void storeEffect(final short key, final byte[] imageData) {
        CachedImage2 entry;
        if (isNull(entry = (CachedImage2) TimedEffect2.effectCache.get(String.valueOf(key)))) {
            entry = new CachedImage2();
            TimedEffect2.effectCache.put(String.valueOf(key), entry);
            "".length();
        }
        entry.image = ImageLoader.decode(imageData);
        // When GameMidlet.CLIENT_TYPE is anything but 1, the raw bytes are also saved under
        // "effauto " plus the key, the name update reads first for a new entry.
        if (notEquals(GameMidlet.CLIENT_TYPE, TimedEffect2.constants[1])) {
            Settings.save(new StringBuffer("effauto ").append(key).toString(), imageData);
        }
    }

    public static void clearStatics() {
    }
}
