/*
 * Holds the name, layout and groupCode that VerseReference reads to format references.
 */
package game2;

public final class BookInfo {
	public String name;
	public int layout;
	public int groupCode;
	
	static {
		Static.regClass(25);
		cinitclone();
	}
	
	public static void cinitclone() {
		
	}
	
	public static void clears(){
		
	}
}
