/*
 * Turns a comma-separated script into display lines. parseScript reads one record per line and
 * rebuilds output from scratch. It gives each record a "c0", "c1" or "c2" prefix and a sentence
 * built from Strings.words. The constructor only gives the string fields empty values.
 */
package game2;

public final class Controls {
	public int errorCount;
	public Message2[] pages;
	public int count;
	public int lineCount;
	public int pageCount;
	public int level;
	public String text;
	public int scrollY;
	public String prefix;
	public String label;
	public int pageIndex;
	public String output;
	public String name;
	public int cursor;
	public int depth;
	public int lineIndex;
	private static int[] constants;

	static {
		Static.regClass(170);
		cinitclone();
	}

	private static void initConstants() {
		constants = new int[7];
		constants[0] = ((0x77 ^ 0x7e ^ (0xfc ^ 0xb7)) & (0xc2 ^ 0x99 ^ (0x1e ^ 7)
				^ -(" ".length())));
		constants[1] = " ".length();
		constants[2] = "  ".length();
		constants[3] = "   ".length();
		constants[4] = (0x81 ^ 0x85);
		constants[5] = (0x3e ^ 0 ^ (0x94 ^ 0xaf));
		constants[6] = (107 + 114 - 91 + 56 ^ 13 + 90 - -47 + 38);
	}

	public Controls() {
		prefix = "";
		text = "";
		label = "";
		output = "";
		name = "";
		new SyncVector();
	}

	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}

	public static void cinitclone() {
		initConstants();
	}

	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}

	// Each non-empty line is split on commas; the second field selects the output format.
	// Lines that fail to parse are skipped.
	public final void parseScript(final String s) {
		final String[] split = StringUtil.split(s, "\n");
		// output is cleared first, so each call replaces the previous result rather than extending
		// it.
		output = "";
		try {
			for (int i = constants[0]; isLess(i, split.length); ++i) {
				nextLine: {
					final String trim;
					// Lines that are empty after trimming are passed over without touching output.
					if (isZero((trim = split[i].trim()).equals("") ? 1 : 0)) {
						try {
							final String[] split2 = StringUtil.split(trim, ",");
							// Field 0 is a name, field 1 an integer code, field 2 a value passed
							// through StringUtil.formatValue and field 3 is copied as is. A
							// missing field or a non-numeric code throws before anything is
							// appended.
							String s2 = split2[constants[0]];
							final int parseInt = Integer.parseInt(split2[constants[1]]);
							if (isZero(parseInt)) {
								// Codes 0 and 4 join the name straight to their word with no space
								// between them; the other codes insert one.
								s2 = ("c0" + s2 + Strings.words[constants[1]] + " "
										+ StringUtil.formatValue(split2[constants[2]]) + " "
										+ Strings.words[constants[0]] + " " + split2[constants[3]]);
							} else if (isEqual(parseInt, constants[1])) {
								// Example: "Ann,1,50,x" gives "c1Ann " + Strings.words[2] + " " +
								// formatValue("50") + " " + Strings.words[0] + " x".
								s2 = ("c1" + s2 + " " + Strings.words[constants[2]] + " "
										+ StringUtil.formatValue(split2[constants[2]]) + " "
										+ Strings.words[constants[0]] + " " + split2[constants[3]]);
							} else if (isEqual(parseInt, constants[2])) {
								s2 = ("c2" + s2 + " " + Strings.words[constants[3]] + " "
										+ StringUtil.formatValue(split2[constants[2]]) + " "
										+ Strings.words[constants[0]] + " " + split2[constants[3]]);
							} else if (isEqual(parseInt, constants[3])) {
								// Codes 1, 3 and 4 share the "c1" prefix and codes 2 and 5 share
								// "c2"; only the word from Strings.words differs.
								s2 = ("c1" + s2 + " " + Strings.words[constants[4]] + " "
										+ StringUtil.formatValue(split2[constants[2]]) + " "
										+ Strings.words[constants[0]] + " " + split2[constants[3]]);
							} else if (isEqual(parseInt, constants[4])) {
								s2 = ("c1" + s2 + Strings.words[constants[5]] + " "
										+ StringUtil.formatValue(split2[constants[2]]) + " "
										+ Strings.words[constants[0]] + " " + split2[constants[3]]);
							} else if (isEqual(parseInt, constants[5])) {
								s2 = ("c2" + s2 + " " + Strings.words[constants[6]] + " "
										+ StringUtil.formatValue(split2[constants[2]]) + " "
										+ Strings.words[constants[0]] + " " + split2[constants[3]]);
							}
							// A code that matches none of the branches still appends a line
							// holding just the raw name field.
							output = output + s2 + "\n";
						} catch (Exception ex) {
							// Leaving the labeled block ends work on this line only; the loop goes
							// on with the next one.
							break nextLine;
						}
					}
				}
			}
		} catch (Exception ex3) {
		}
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	public static void clears() {
	}
}
