/*
 * Registers itself through Static.regClass when loaded and holds no state.
 */
package game2;

public class GameBase {

	public static void cinitclone() {
	}

	public static void clears() {
	}

	static {
		Static.regClass(97);
		cinitclone();
	}
}
