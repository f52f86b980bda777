/*
 * Does nothing except register itself with Static when the class loads.
 */
package game3;

public class StaticHolder {
	public static void initStatics() {
	}

	public static void clearStatics() {
	}

	static {
		Static.regClass(97);

		initStatics();
	}
}
