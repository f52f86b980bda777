/*
 * Turns a block of comma-separated text records into display lines held in result. Each line is
 * split into fields: field 0 is the name, field 1 a numeric type, field 2 a value formatted by
 * StringUtils.formatValue, and field 3 appended at the end. The type chooses a "c0", "c1" or "c2"
 * prefix and one of the Strings.recordLabels labels.
 */
package game5;

public final class ScriptParser
{
    
    private static int[] constants;
    /**
     * The other fields and the SynchronizedVector built in the constructor are not read by
     * parseLines.
     */
    public String label;
    public String prefix;
    public String source;
    public String result;
    public String title = "";
    public int depth;
    public int suffix;
    public int column;
    public int kind;
    public int selected;
    public int total;
    public int index;
    public int count;
    public int scroll;
    public int lineCount;
    public ListEntry[] entries;
    
    public ScriptParser() {
        this.label = "";
        this.prefix = "";
        this.result = "";
        this.source = "";
        new SynchronizedVector();
    }
    
    public static void cinitclone() {
        (ScriptParser.constants = new int[7])[0] =
                (0x77 ^ 0x7E ^ (0xFC ^ 0xB7)) & (0xC2 ^ 0x99 ^ (0x1E ^ 0x07) ^ -" ".length());
        ScriptParser.constants[1] =" ".length();
        ScriptParser.constants[2] = "  ".length();
        ScriptParser.constants[3] = "   ".length();
        ScriptParser.constants[4] = 0x81 ^ 0x85;
        ScriptParser.constants[5] = 0x3E ^ 0x0 ^ (0x94 ^ 0xAF);
        ScriptParser.constants[6] =
                107 + 114 - 91 + 56 ^ 13 + 90 - -47 + 38;
    }
    
    // Formats each non-empty, comma-separated line of s into result; lines that fail to parse are skipped.
    public final void parseLines(final String s) {
        // result is cleared first, so each call replaces the previous output rather than adding to
        // it.
        final String[] lines = StringUtils.split(s, "\n");
        this.result = "";
        try {
            for (int i = ScriptParser.constants[0]; isLess(i, lines.length); ++i) {
                // Each line is trimmed in place, and blank or whitespace-only lines are skipped.
                if (isZero((lines[i] = lines[i].trim()).equals("") ? 1 : 0)) {
                    try {
                        // A line with fewer than four fields, or a non-numeric type, throws inside
                        // this inner try. Only that line is dropped; the loop goes on.
                        final String[] fields = StringUtils.split(lines[i], ",");
                        String s2 = fields[ScriptParser.constants[0]];
                        final int type;
                        // Type 0 takes this branch. The comparisons below test types 1, 2 and 3,
                        // since constants[1..3] come from the lengths of one-, two- and
                        // three-space strings, and then constants[4] and constants[5].
                        if (isZero(type = Integer.parseInt(fields[ScriptParser.constants[1]]))) {
                            s2 = "c0" + s2;
                            s2 = s2 + Strings.recordLabels[ScriptParser.constants[1]] + " " + StringUtils.formatValue(fields[ScriptParser.constants[2]]) + " " + Strings.recordLabels[ScriptParser.constants[0]] + " " + fields[ScriptParser.constants[3]];
                        }
                        else if (isEqual(type, ScriptParser.constants[1])) {
                            // Example: "abc,1,xyz,7" becomes "c1abc " + recordLabels[2] + " " +
                            // formatValue("xyz") + " " + recordLabels[constants[0]] + " 7".
                            s2 = "c1" + s2;
                            s2 = s2 + " " + Strings.recordLabels[ScriptParser.constants[2]] + " " + StringUtils.formatValue(fields[ScriptParser.constants[2]]) + " " + Strings.recordLabels[ScriptParser.constants[0]] + " " + fields[ScriptParser.constants[3]];
                        }
                        else if (isEqual(type, ScriptParser.constants[2])) {
                            s2 = "c2" + s2;
                            s2 = s2 + " " + Strings.recordLabels[ScriptParser.constants[3]] + " " + StringUtils.formatValue(fields[ScriptParser.constants[2]]) + " " + Strings.recordLabels[ScriptParser.constants[0]] + " " + fields[ScriptParser.constants[3]];
                        }
                        else if (isEqual(type, ScriptParser.constants[3])) {
                            // Type 3 shares the "c1" prefix with type 1 but uses a different
                            // label.
                            s2 = "c1" + s2;
                            s2 = s2 + " " + Strings.recordLabels[ScriptParser.constants[4]] + " " + StringUtils.formatValue(fields[ScriptParser.constants[2]]) + " " + Strings.recordLabels[ScriptParser.constants[0]] + " " + fields[ScriptParser.constants[3]];
                        }
                        else if (isEqual(type, ScriptParser.constants[4])) {
                            s2 = "c1" + s2;
                            s2 = s2 + Strings.recordLabels[ScriptParser.constants[5]] + " " + StringUtils.formatValue(fields[ScriptParser.constants[2]]) + " " + Strings.recordLabels[ScriptParser.constants[0]] + " " + fields[ScriptParser.constants[3]];
                        }
                        else if (isEqual(type, ScriptParser.constants[5])) {
                            s2 = "c2" + s2;
                            s2 = s2 + " " + Strings.recordLabels[ScriptParser.constants[6]] + " " + StringUtils.formatValue(fields[ScriptParser.constants[2]]) + " " + Strings.recordLabels[ScriptParser.constants[0]] + " " + fields[ScriptParser.constants[3]];
                        }
                        // A type matching no branch still adds a line, which is just the raw name
                        // from field 0.
                        this.result += s2 + "\n";
                    }
                    catch (Exception ex) {}
                }
            }
        }
        catch (Exception ex2) {}
    }
    
    public static void clears() {
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    static {
        Static.regClass(170);
        cinitclone();
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
}
