/*
 * Holds one book's catalogue fields as public values that the constructor sets. The book is
 * classified by its testament byte, which is checked against two numeric ranges.
 */
package game2;

public final class Book {
	private static int[] constants;
	
	public short id;
	public byte testament;
	public byte kind;
	public String abbreviation;
	public String title;
	public byte section;
	public short chapterCount;
	public short order;
	public boolean hasDetails;
	
	public Book(short a_id, byte a_testament, byte a_kind, String a_abbreviation, String a_title, byte a_section, short a_chapterCount, short a_order, boolean a_hasDetails) {
		id = a_id;
		testament = a_testament;
		kind = a_kind;
		abbreviation = a_abbreviation;
		title = a_title;
		section = a_section;
		chapterCount = a_chapterCount;
		order = a_order;
		hasDetails = a_hasDetails;
	}
	
	public final boolean isNewTestament() {
		// constants[3] is 23 and constants[4] is 25, so this is true only for testament 23 to 25.
		// constants[1] is 1 and constants[2] is 0, which makes the two returns true and false.
		if (testament >= constants[3] && testament <= constants[4]) {
			return constants[1] != 0;
		}
		return constants[2] != 0;
	}
	
	public final boolean isOldTestament() {
		// True only for testament 0 to 15. Values from 16 to 22, values above 25 and negative
		// bytes count as neither testament.
		if (this.testament >= 0 && this.testament <= constants[0]) {
			return constants[1] != 0;
		}
		return constants[2] != 0;
	}
	
	private static void initConstants() {
		constants = new int[5];
		constants[0] = 0xb7 ^ 0xb8;
		constants[1] = " ".length();
		constants[2] = (31 + 42 - -8 + 109 ^ 118 + 47 - 160 + 156) & (171 + 142 - 302 + 212 ^ 188 + 59 - 185 + 130 ^ -" ".length());
		constants[3] = 159 + 130 - 262 + 135 ^ 26 + 125 - -30 + 0;
		constants[4] = 0xef ^ 0x87 ^ (0x60 ^ 0x11);
	}
	
	public static void cinitclone() {
		initConstants();
	}
	
	static {
		Static.regClass(30);
		cinitclone();
	}
	
	public static void clears() {
		
	}
}
