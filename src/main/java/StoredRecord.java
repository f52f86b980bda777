/**
 * A plain holder for a key, its value and a size, all public.
 */
public final class StoredRecord {
	public String value, key;
	public int size;
	public StoredRecord(){}

	static {
		Static.regClass(84);
		cinitclone();
	}

	public static void cinitclone() {}

	public static void clears() {}
}
