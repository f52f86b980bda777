/**
 * Registers under id 97 when loaded; both init and release hooks do nothing.
 */
public class ConstantsHolder {
	public static void initStatics() {
	}

	public static void releaseStatics() {
	}

	static {
		Static.regClass(97);
		ConstantsHolder.initStatics();
	}
}
