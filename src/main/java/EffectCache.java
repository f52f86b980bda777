/*
 * Keeps effect images in a SyncHashtable keyed by the decimal string of the effect id, with one
 * CachedImage per id. getEffect returns an entry that already holds an image. Otherwise it decodes
 * stored data from Settings. If that fails and the retry window allows, it tries a bundled
 * resource, then asks GameClient for the effect while the session is connected. storeEffectImage
 * is how received bytes enter the cache. The static initializer must run cinitclone so that
 * loadOptions exists before createImage reads it.
 */
import javax.microedition.lcdui.Image;

// Cache for effect images - stores decoded images by ID

public final class EffectCache {
    // fields
    public static SyncHashtable effectCache;
    public static SyncHashtable secondaryCache;
    private static int[] loadOptions = null;

    private static int compareLong(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean isNonNegative(int val) {
        return val >= 0;
    }

    public static void storeEffectImage(short effectId, byte[] data) {
        try {
            CachedImage entry;
            // An existing entry is reused, so a stored image replaces the old one and keeps its
            // timestamp.
            if (isNull(entry = (CachedImage) effectCache.get(String.valueOf(effectId)))) {
                entry = new CachedImage();
            }
            effectCache.put(String.valueOf(effectId), entry);
            // Empty data records the time of a failed fetch, which throttles getEffect's retries.
            // Null data throws, and the catch ends the call.
            if (isPositive(data.length)) {
                entry.image = Image.createImage(data, loadOptions[0], data.length);
            } else {
                entry.timestamp = (int)(System.currentTimeMillis() / 1000L);
            }
            System.currentTimeMillis();
        } catch (Exception exc) {
        }
    }

    public static void cinitclone() {
        initLoadOptions();
        effectCache = new SyncHashtable();
        secondaryCache = new SyncHashtable();
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isPositive(int val) {
        return val > 0;
    }

    public static CachedImage getEffect(short effectId) {
        try {
            CachedImage entry;
            // The whole test reduces to entry and entry.image both being non-null, which returns
            // the cached entry untouched.
            if (isNotNull(entry = (CachedImage) effectCache.get(String.valueOf(effectId))) && (!isNotNull(entry) || !isNull(entry.image))) {
                System.currentTimeMillis();
            } else {
                if (isNull(entry)) {
                    entry = new CachedImage();
                    effectCache.put(String.valueOf(effectId), entry);
                }
                // Stored data is decoded again on every call while the image is still missing.
                entry.image = ImageLoader.decode(Settings.load("effect " + effectId));
                if (isNull(entry.image)) {
                    // retry a missing image at most once every 10 seconds
                    boolean shouldFetch = isPositive(compareLong(System.currentTimeMillis() / 1000L - entry.timestamp, 10L));
                    if (shouldFetch) {
                        entry.timestamp = (int)(System.currentTimeMillis() / 1000L);
                        // Negative ids skip the bundled resource and go straight to the network
                        // request.
                        if (isNonNegative(effectId)) {
                            entry.image = Clock.loadImage("/eff_auto/" + effectId + ".png");
                        }
                        if (isNull(entry.image) && isNonZero(Session.getInstance().isConnected() ? 1 : 0)) {
                            GameClient.getInstance().requestEffect(effectId);
                            entry.timestamp = (int)(System.currentTimeMillis() / 1000L);
                        }
                        System.currentTimeMillis();
                    }
                }
            }
            return entry;
        } catch (Exception exc) {
        }
        // Any exception during lookup or loading ends here with null instead of an entry.
        return null;
    }

    private static void initLoadOptions() {
        loadOptions = new int[1];
        loadOptions[0] = (0x1e ^ 0x6e ^ (0x74 ^ 0x2d)) & (144 + 120 - 203 + 115 ^ 77 + 145 - 83 + 14 ^ -" ".length());
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    public static void clears() {
    }

    static {
        Static.regClass(15);
        cinitclone();
    }
}
