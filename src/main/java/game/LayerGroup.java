/*
 * Keeps a list of DataSkillEffect items that are advanced and painted together. update steps each
 * item, drops any item whose looping flag is set, and then empties the whole list for the group
 * and id pairs (0, 14) and (1, 0). The two draw methods paint each non-null item, through
 * paintCurrent or paintBottomEffect, and move paused items lower.
 */
package game;

public class LayerGroup {

	static {
		Static.regClass(47);
		cinitclone();
	}
	public static void cinitclone() {
		setupConstants();
	}
	public SyncVector items;


	public LayerGroup() {
		items = new SyncVector();
	}

	public final void update(byte group, int modId) {
		DataSkillEffect item;
		for (int i = _k[0]; isLess(i, items.size()); i++) if (isNotNull(item =
				(DataSkillEffect)items.elementAt(i))) {
			item.update();
			if (item.looping) {
				items.removeElement(item);
				// Stepping back makes sure the element that shifted into slot i after the removal
				// is not skipped.
				i--;
			}
		}
		if (isZero(group) && equalsInt(modId, _k[2])) items.removeAllElements();
		if (equalsInt(group, _k[3]) && isZero(modId)) items.removeAllElements();
	}

	public final void drawAll(ScaledGraphics g, int offsetX, int offsetY, int heightBasis) {
		int renderX;
		DataSkillEffect item;
		for (int i = _k[0]; isLess(i, items.size()); i++) if (isNotNull(item =
				(DataSkillEffect)items.elementAt(i))) {
			renderX = offsetY;
			// Paused items are painted heightBasis plus 4 below offsetY; for example, offsetY 100
			// and heightBasis 30 give 134.
			if (item.paused) renderX = offsetY + heightBasis + _k[1];
			item.paintCurrent(g, offsetX, renderX);
		}
	}

	public final void drawAlt(ScaledGraphics g, int offsetX, int offsetY, int heightBasis) {
		int renderX;
		DataSkillEffect item;
		for (int i = _k[0]; isLess(i, items.size()); i++) if (isNotNull(item =
				(DataSkillEffect)items.elementAt(i))) {
			renderX = offsetY;
			if (item.paused) renderX = offsetY + heightBasis + _k[1];
			item.paintBottomEffect(g, offsetX, renderX);
		}
	}

	private static void setupConstants() {
		_k = new int[4];
		_k[0] = 0x00;
		_k[1] = 0x5d ^ 0x59;
		_k[2] = 0x0E;
		_k[3] = 0x01;
	}

	private static boolean equalsInt(int left, int right) {
		return left == right;
	}

	private static int[] _k;


	private static boolean isLess(int left, int right) {
		return left < right;
	}


	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isNotNull(Object value) {
		return value != null;
	}
	public static void clears() {
	}
}
