/*
 * Caches effect images per id in a SyncHashtable keyed by the id's decimal string. storeEffect
 * decodes supplied bytes, while getEffect returns a cached image or else reloads from settings
 * and, at most every ten seconds, tries a bundled PNG and then a network request.
 */
package game5;

import javax.microedition.lcdui.Image;

/**
 * Effect cache layer
 */
public final class EffectCache {
	
	/**
	 * Table of effects, indexed by effect ID
	 */
	public static SyncHashtable effects;
	
	public static SyncHashtable spareEffects;
	
	// Cached constants
	private static int[] constants;

	public static void storeEffect(short id, byte[] data) {
		try {
			CachedImage entry;
			
			if (isNull(entry = (CachedImage) effects.get(String.valueOf(id))))
				entry = new CachedImage();

			// Stored before decoding, so a failed decode still leaves an entry in the table.
			effects.put(String.valueOf(id), entry);
			
			// Non-empty data is decoded from offset 0 (constants[0]); empty data instead stamps
			// loadedAt, postponing getEffect's next fallback attempt.
			if (isPositive(data.length))
				entry.image = Image.createImage(data, constants[0], data.length);
			else entry.loadedAt = (int)(System.currentTimeMillis() / (long)1000);
			
			System.currentTimeMillis();
		} catch (Exception ex) {}
	}

	public static CachedImage getEffect(short id) {

		CachedImage entry;

		try {
			// Since entry is non-null here, the test reduces to entry.image != null, and only then
			// is the entry returned as is.
			if (isNotNull(entry = (CachedImage) effects.get(String.valueOf(id)))
					&& (!isNotNull(entry) || !isNull(entry.image))) {
				System.currentTimeMillis();
			} else {
				if (isNull(entry)) {
					// A new entry has loadedAt 0, so the fallbacks below run on its first call.
					entry = new CachedImage();
					effects.put(String.valueOf(id), entry);
				}
						
				entry.image = ImageLoader.load(Settings.read((new StringBuffer("effect ")).append(id).toString()));

				// Retry the other sources at most once every 10 seconds
				if (isNull(entry.image) && isPositive(compareLong((System.currentTimeMillis()
						/ (long) 1000 - (long) entry.loadedAt), 10L))) {
					// Needs more than ten elapsed seconds: stamped at 100, the next try comes at
					// 111, not 110.
					entry.loadedAt = (int) (System.currentTimeMillis() / (long) 1000);
					
					// Negative ids skip the bundled resource and go straight to the network.
					if (isNotNegative(id)) {
						entry.image = Clock.loadImage((new StringBuffer("/eff_auto/"))
										.append(id).append(".png").toString());
					}

					if (isNull(entry.image) && isNonZero(Game.getInstance().isOnline() ? 1 : 0)) {
						Network.getInstance().requestEffect(id);
						entry.loadedAt = (int) (System.currentTimeMillis()
								/ (long) 1000);
					}
					
					System.currentTimeMillis();
				}
			}
			
			return entry;
		} catch (Exception ex) {
			return null;
		}
	}

	private static int compareLong(long left, long right) {
		return left >= right ? left != right ? 1 : 0 : -1;
	}

	private static boolean isNotNegative(int value) {
		return value >= 0;
	}

	public static void cinitclone() {
		initConstants();

		effects = new SyncHashtable();
		spareEffects = new SyncHashtable();
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	private static boolean isNull(Object obj) {
		return obj == null;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	static {
		Static.regClass(0xF);
		cinitclone();
	}

	private static void initConstants() {
		constants = new int[] { 0 };
	}

	public static void clears() {}
}
