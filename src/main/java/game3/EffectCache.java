/*
 * Caches effect images in the effects table, keyed by the effect id's decimal string, with one
 * ImageEntry per id that is created on first use and not removed in this class. loadEffect fills
 * an entry from the record store, then from a bundled resource, then through a request to
 * ActionManager when the session is connected. cacheImage decodes supplied bytes straight into the
 * entry. Both methods share the entry's loadedAt seconds stamp, which spaces out the fallback
 * lookups.
 */
package game3;

import javax.microedition.lcdui.Image;

public final class EffectCache {
    public static SyncHashtable effects;
    public static SyncHashtable pendingEffects;

    static {
        Static.regClass(15);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
        initOffsets();
        effects = new SyncHashtable();
        pendingEffects = new SyncHashtable();
    }

    private static int[] offsets;

    private static void initOffsets() {
        offsets = new int[1];
        offsets[0] = (0x1e ^ 0x6e ^ (0x74 ^ 0x2d)) & (144 + 120 - 203 + 115 ^ 77 + 145 - 83 + 14 ^ -" ".length());
    }

    /**
     * The entry is stored before decoding, so it exists even if decoding fails. Empty data leaves
     * the image alone and only stamps loadedAt, which delays loadEffect's next resource lookup and
     * request by 10 seconds. Any exception is swallowed, including the one from null data or from
     * bytes Image.createImage cannot decode.
     */
    public static void cacheImage(short effectId, byte[] data) {
        try {
            ImageEntry entry;
            if (isNull(entry = (ImageEntry) effects.get(String.valueOf((int) effectId)))) {
                entry = new ImageEntry();
            }
            effects.put(String.valueOf((int) effectId), entry);
            if (isPositive(data.length)) {
                entry.image = Image.createImage(data, offsets[0], data.length);
            } else {
                entry.loadedAt = (int) (System.currentTimeMillis() / 1000L);
            }
            System.currentTimeMillis();
        } catch (Exception e) {
        }
    }

    private static boolean isNonNegative(int s) {
        return s >= 0;
    }

    private static boolean isPositive(int s) {
        return s > 0;
    }

    /**
     * Returns -1, 1 or 0 like a signed comparison; only the positive case allows a retry, so a gap
     * of exactly 10 seconds is not enough.
     */
    private static int compareLong(long first, long second) {
        return (first < second) ? -" ".length() : ((first != second) ? " ".length() : ("".length()));
    }

    /**
     * Returns the entry even when its image is still null, and returns null only when an exception
     * is caught. The record store is read on every call that finds no image; only the resource and
     * request fallbacks wait on loadedAt. A new entry has loadedAt 0, so its first miss tries them
     * at once; with loadedAt 100 they run again at second 111 but not at 110. Negative ids skip
     * the bundled resource.
     */
    public static ImageEntry loadEffect(short effectId) {
        try {
            ImageEntry entry;
            if (isNotNull(entry = (ImageEntry) effects.get(String.valueOf((int) effectId))) && isNotNull(entry.image)) {
                System.currentTimeMillis();
            } else {
                if (isNull(entry)) {
                    entry = new ImageEntry();
                    effects.put(String.valueOf((int) effectId), entry);
                }
                entry.image = Session2.loadImage(RecordStore2.readRecord("effect " + effectId));
                // missing images are looked up again at most every 10 seconds
                if (isNull(entry.image) && isPositive(compareLong(System.currentTimeMillis() / 1000L - entry.loadedAt, 10L))) {
                    entry.loadedAt = (int) (System.currentTimeMillis() / 1000L);
                    if (isNonNegative(effectId)) {
                        entry.image = Config2.loadResource("/eff_auto/" + effectId + ".png");
                    }
                    if (isNull(entry.image) && AppConfig.getSession().isConnected()) {
                        ActionManager.getInstance().requestEffect(effectId);
                        entry.loadedAt = (int) (System.currentTimeMillis() / 1000L);
                    }
                    System.currentTimeMillis();
                }
            }
            return entry;
        } catch (Exception e) {
        }
        return null;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }
}
