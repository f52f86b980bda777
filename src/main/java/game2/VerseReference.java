/*
 * Builds display text for one verse of a BookInfo taken from World.bookInfos by passing the book's
 * name, a "#" marker and the verse text to TextUtil.replace. getReference gives the single verse
 * and uses formatNumber when layout is 9. getRangeReference appends a span ending at the verse,
 * and the width of that span depends on groupCode. formatNumber needs initConstants to have run,
 * and the static block does this when the class loads.
 */
package game2;

public final class VerseReference {
	public BookInfo book;
	public int verse;
	public byte flag;
	
	public VerseReference() {
		
	}
	
	public VerseReference(int bookIndex, int verse) {
		this.verse = verse;
		// bookIndex must be a valid index into World.bookInfos. The BookInfo reference is stored
		// as is, so changes to that entry show here.
		this.book = World.bookInfos[bookIndex];
	}

	/**
	 * Get the full verse reference.
	 */
	public String getReference() {
		// Layout 9 prints the verse as a decimal through formatNumber, so 305 becomes 3.05. Other
		// layouts print the plain integer.
		if (book.layout == 9) {
			String s = formatNumber(verse);
			return TextUtil.replace(book.name, "#", s);
		}
		return TextUtil.replace(book.name, "#", String.valueOf(verse));
	}

	/**
	 * Get the verse reference as a range of verses.
	 */
	public String getRangeReference() {
		String reference;
		// Each group code covers a fixed number of verses ending at this one (50, 10, 5 or 3).
		if (!(book.groupCode == 0) && book.groupCode != 1 && book.groupCode != 21 && book.groupCode != 22 && book.groupCode != 23 && book.groupCode != 24 && book.groupCode != 25 && book.groupCode != 26) {
			if (book.groupCode != 6 && book.groupCode != 7 && book.groupCode != 8 && book.groupCode != 9 && book.groupCode != 19) {
				if(book.groupCode != 2 && book.groupCode != 3 && book.groupCode != 4 && book.groupCode != 5 && book.groupCode != 10 && book.groupCode != 11 && book.groupCode != 12 && book.groupCode != 13 && book.groupCode != 14 && book.groupCode != 15 && book.groupCode != 17 && book.groupCode != 18 && book.groupCode != 20) {
					if (book.groupCode == 16) {
						// Only groupCode 16 gets a three-verse span, so verse 7 ends with (5-7).
						int i = verse - 3 + 1;
						reference = TextUtil.replace(book.name, "#", String.valueOf(verse)) + " (" + i + "-" + verse + ")";
					} else if (book.layout == 9) {
						String s = formatNumber(verse);
						reference = TextUtil.replace(book.name, "#", s);
					} else {
						reference = TextUtil.replace(book.name, "#", String.valueOf(verse));
					}
				} else {
					int i = verse - 5 + 1;
					reference = TextUtil.replace(book.name, "#", String.valueOf(verse)) + " (" + i + "-" + verse + ")";
				}
			} else {
				int i = verse - 10 + 1;
				reference = TextUtil.replace(book.name, "#", String.valueOf(verse)) + " (" + i + "-" + verse + ")";
			}
		} else {
			// Codes 0, 1 and 21 to 26 give a fifty-verse span, so verse 60 gives a start of
			// 60-50+1 = 11 and ends with (11-60).
			int i = verse - 50 + 1;
			reference = TextUtil.replace(book.name, "#", String.valueOf(verse)) + " (" + i + "-" + verse + ")";
		}
		return reference;
	}
	private static int[] constants;
	private static void initConstants() {
		constants = new int[28];
		constants[0] = 9;
		constants[1] = 3 + 175 - -6 + 10 ^ 119 + 16 - 35 + 66;
		constants[2] = 10;
		constants[3] = " ".length();
		constants[4] = 0x9c ^ 0x9a ^ (0x99 ^ 0x8a);
		constants[5] = 147 + 73 - 167 + 111 ^ 83 + 107 - 187 + 175;
		constants[6] = 53 + 5 - -37 + 70 ^ 2 + 2 - -141 + 33;
		constants[7] = 24;
		constants[8] = 117 + 23 - 74 + 93 ^ 119 + 26 - 19 + 8;
		constants[9] = 0x62 ^ 0x1e ^ (0x79 ^ 0x1f);
		constants[10] = 0xa1 ^ 0xa7;
		constants[11] = 7;
		constants[12] = 36 + 114 - 47 + 57 ^ 26 + 127 - 72 + 87;
		constants[13] = 72 + 59 - 44 + 76 ^ 131 + 71 - 129 + 103;
		constants[14] = "  ".length();
		constants[15] = "   ".length();
		constants[16] = 4;
		constants[17] = 5;
		constants[18] = 11;
		constants[19] = 12;
		constants[20] = 13;
		constants[21] = 14;
		constants[22] = 15;
		constants[23] = 17;
		constants[24] = 18;
		constants[25] = 20;
		constants[26] = 16;
		constants[27] = 50;
	}
	public static void cinitclone() {
		initConstants();
	}
	private static String formatNumber(int value) {
		// constants[1] is 100 and constants[2] is 10, so the value splits into its hundreds part,
		// its tens digit and its units digit.
		String a1 = String.valueOf(value/constants[1]);
		String a3 = String.valueOf(value % constants[1] / constants[2]);
		String a4 = String.valueOf(value % constants[2]);
		// Trailing zeros are dropped, so 300 gives 3, 320 gives 3.2 and 305 gives 3.05.
		if (isZero(value % constants[1])) {
			return a1;
		} else if(isZero(value % constants[2])) {
			return a1 + ("." + a3);
		} else {
			return a1 + ("." + a3 + a4);
		}
	}
	private static boolean isZero(int value) {
		return value == 0;
	}
	static {
		Static.regClass(95);
		cinitclone();
	}
	public static void clears() {
	}
}
