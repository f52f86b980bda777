/**
 * Turns a comma-separated script into display lines and passes them to a chat history. parseScript
 * rebuilds output from the script text, and showLines splits that output again and adds each
 * non-empty line to the ActionMenu entry named by name. showLines therefore shows only what the
 * last parseScript produced. The other public fields are not used by these two methods.
 */
public final class ScriptCompiler {
    // Constant table filled in by initConstants()
    private static int[] constants;
    public String name;
    public int id;
    public String description;
    public int level;
    public int type;
    public int value;
    public int count;
    public String title = "";
    public String source;
    public int cost;
    public int duration;
    public int range;
    public String output;
    public Crop[] entries;
    public int flags;
    public int state;

    public ScriptCompiler(){this.name = "";
this.source = "";this.output = "";this.description = "";new SyncVector();}

    // Each non-empty line reads "name,type,value,extra"; one display line per entry is appended to output.
    public final void parseScript(String script) {
        final String[] lines = StringUtil.split(script, "\n");
        // Output is cleared first, so each call replaces the previous result rather than adding to
        // it.
        this.output = "";
        try {
            for (int idx = ScriptCompiler.constants[0]; isLess(idx, lines.length); ++idx) {
                final String line = lines[idx].trim();
                // Lines that are blank or only whitespace are skipped, because trim turns them
                // into "".
                if (isZero(line.equals("") ? 1 : 0)) {
                    try {
                        // parts[constants[0]] is the name, parts[1] the numeric type, parts[2] the
                        // value passed through StringUtil.formatValue, and parts[3] the extra text
                        // placed after scriptLabels[constants[0]].
                        final String[] parts = StringUtil.split(line, ",");
                        String entry = parts[ScriptCompiler.constants[0]];
                        // A non-numeric type or fewer than four fields throws, and the inner catch
                        // drops only that line, so later lines are still parsed.
                        final int opcode = Integer.parseInt(parts[ScriptCompiler.constants[1]]);
                        // Type zero uses prefix c0 and scriptLabels[1], with no space after the
                        // name; e.g. "Bob,0,5,x" becomes "c0Bob" + scriptLabels[1] + " " +
                        // formatted 5 + " " + scriptLabels[constants[0]] + " x".
                        if (isZero(opcode)) {
                            entry = "c0" + entry + Strings.scriptLabels[ScriptCompiler.constants[1]] + " " + StringUtil.formatValue(parts[ScriptCompiler.constants[2]]) + " " + Strings.scriptLabels[ScriptCompiler.constants[0]] + " " + parts[ScriptCompiler.constants[3]];
                        }
                        else if (isEqual(opcode, ScriptCompiler.constants[1])) {
                            entry = "c1" + entry + " " + Strings.scriptLabels[ScriptCompiler.constants[2]] + " " + StringUtil.formatValue(parts[ScriptCompiler.constants[2]]) + " " + Strings.scriptLabels[ScriptCompiler.constants[0]] + " " + parts[ScriptCompiler.constants[3]];
                        }
                        else if (isEqual(opcode, ScriptCompiler.constants[2])) {
                            entry = "c2" + entry + " " + Strings.scriptLabels[ScriptCompiler.constants[3]] + " " + StringUtil.formatValue(parts[ScriptCompiler.constants[2]]) + " " + Strings.scriptLabels[ScriptCompiler.constants[0]] + " " + parts[ScriptCompiler.constants[3]];
                        }
                        else if (isEqual(opcode, ScriptCompiler.constants[3])) {
                            entry = "c1" + entry + " " + Strings.scriptLabels[ScriptCompiler.constants[4]] + " " + StringUtil.formatValue(parts[ScriptCompiler.constants[2]]) + " " + Strings.scriptLabels[ScriptCompiler.constants[0]] + " " + parts[ScriptCompiler.constants[3]];
                        }
                        else if (isEqual(opcode, ScriptCompiler.constants[4])) {
                            entry = "c1" + entry + Strings.scriptLabels[ScriptCompiler.constants[5]] + " " + StringUtil.formatValue(parts[ScriptCompiler.constants[2]]) + " " + Strings.scriptLabels[ScriptCompiler.constants[0]] + " " + parts[ScriptCompiler.constants[3]];
                        }
                        else if (isEqual(opcode, ScriptCompiler.constants[5])) {
                            entry = "c2" + entry + " " + Strings.scriptLabels[ScriptCompiler.constants[6]] + " " + StringUtil.formatValue(parts[ScriptCompiler.constants[2]]) + " " + Strings.scriptLabels[ScriptCompiler.constants[0]] + " " + parts[ScriptCompiler.constants[3]];
                        }
                        // Any other type leaves entry as the bare name, so the line is still
                        // output, without a prefix or labels.
                        this.output = String.valueOf(this.output) + entry + "\n";
                    }
                    catch (Exception ex) {}
                }
            }
        }
        catch (Exception ex2) {}
    }
    
    /**
     * Hands the lines of the last parseScript to the chat history named after this script, where
     * the chat view shows them with their colour codes.
     */
    public final void showLines() {
        // The history is looked up by this.name; when no entry is found, one is created under that
        // name.
        ChatHistory history = ActionMenu.getInstance().findEntry(this.name);
        if (history == null) {
            history = ActionMenu.getInstance().createEntry(this.name);
        }
        final String[] lines = StringUtil.split(this.output, "\n");
        for (int i = 0; i < lines.length; ++i) {
            // Empty pieces are skipped, so no blank messages are added.
            if (!lines[i].equals("")) {
                history.addMessage(lines[i]);
            }
        }
    }

    /**
     * Fills the table that parseScript reads and must run from the static block before any parse;
     * slots 1 to 3 are the lengths of one, two and three spaces, so they hold 1, 2 and 3.
     */
    private static void initConstants() {
        (ScriptCompiler.constants = new int[7])[0] = ((0x77 ^ 0x7E ^ (0xFC ^ 0xB7)) & (0xC2 ^ 0x99 ^ (0x1E ^ 0x7) ^ -" ".length()));
        ScriptCompiler.constants[1] = " ".length();
        ScriptCompiler.constants[2] = "  ".length();
        ScriptCompiler.constants[3] = "   ".length();
        ScriptCompiler.constants[4] = (0x81 ^ 0x85);
        ScriptCompiler.constants[5] = (0x3E ^ 0x0 ^ (0x94 ^ 0xAF));
        ScriptCompiler.constants[6] = (107 + 114 - 91 + 56 ^ 13 + 90 - -47 + 38);
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    public static void clears() {
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    static {
        Static.regClass(170);
        cinitclone();
    }
}
