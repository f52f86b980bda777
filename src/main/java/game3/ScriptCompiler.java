/*
 * Holds descriptive fields for one script plus compiledText, which compileScript fills by turning
 * newline-separated, comma-separated lines into readable lines. Each line is split into fields.
 * The second field picks a condition label and a c0, c1 or c2 prefix, and the formatted third
 * field and the raw fourth field are joined around labels from Strings.conditionLabels. The result
 * is a single string with one output line for each accepted input line.
 */
package game3;

public final class ScriptCompiler {
    public String name;
    public int id;
    public String description;
    public int status;
    public int type;
    public int level;
    public int count;
    public String title = "";
    public String label;
    public int value;
    public int index;
    public int amount;
    public String compiledText;
    public TimedItem[] items;
    public int limit;
    public int total;

    static {
        Static.regClass(170);
        cinitclone();
    }

    /**
     * Text fields start empty, so compiledText and the others are never null before compileScript
     * runs.
     */
    public ScriptCompiler() {
        this.name = "";
        this.label = "";
        this.compiledText = "";
        this.description = "";
        new SynchronizedVector();
    }

    // This class keeps no static state that needs re-initialising.
    public static void cinitclone() {
    }

    // Turns "name,kind,value,extra" lines into display lines; malformed lines are skipped.
    public final void compileScript(String script) {
        String[] lines = Sound.split(script, "\n");
        // Reset first, so each call replaces the previous output instead of adding to it.
        this.compiledText = "";

        try {
            int lineIndex = 0;
            while (lineIndex < lines.length) {
                String line = lines[lineIndex].trim();
                // Blank or whitespace-only lines produce no output line.
                if (!line.equals("")) {
                    int kind;
                    try {
                        // A line with too few fields or a non-numeric second field throws here or
                        // below, and the catch drops that whole line because the append to
                        // compiledText comes last.
                        String[] fields = Sound.split(line, ",");
                        String entry = fields[0];
                        kind = Integer.parseInt(fields[1]);
                        if (0 == kind) {
                            // Example: "door,0,5,open" becomes c0door, then conditionLabels[1], a
                            // space, the formatted 5, a space, conditionLabels[0], a space and
                            // open. Kinds 0 and 4 put no space between the name and the first
                            // label, and the other kinds do.
                            String prefix = String.valueOf(String.valueOf((new StringBuffer("c0")).append(entry)));
                            entry = String.valueOf((new StringBuffer(String.valueOf(String.valueOf(prefix)))).append(Strings.conditionLabels[1]).append(" ").append(Sound.formatValue(fields[2])).append(" ").append(Strings.conditionLabels[0]).append(" ").append(fields[3]));
                        } else if (1 == kind) {
                            String prefix = String.valueOf(String.valueOf((new StringBuffer("c1")).append(entry)));
                            entry = String.valueOf((new StringBuffer(String.valueOf(String.valueOf(prefix)))).append(" ").append(Strings.conditionLabels[2]).append(" ").append(Sound.formatValue(fields[2])).append(" ").append(Strings.conditionLabels[0]).append(" ").append(fields[3]));
                        } else if (2 == kind) {
                            String prefix = String.valueOf(String.valueOf((new StringBuffer("c2")).append(entry)));
                            entry = String.valueOf((new StringBuffer(String.valueOf(String.valueOf(prefix)))).append(" ").append(Strings.conditionLabels[3]).append(" ").append(Sound.formatValue(fields[2])).append(" ").append(Strings.conditionLabels[0]).append(" ").append(fields[3]));
                        } else if (3 == kind) {
                            // Kinds 3 and 4 share the c1 prefix with kind 1 and differ only in the
                            // label they use, conditionLabels[4] and conditionLabels[5].
                            String prefix = String.valueOf(String.valueOf((new StringBuffer("c1")).append(entry)));
                            entry = String.valueOf((new StringBuffer(String.valueOf(String.valueOf(prefix)))).append(" ").append(Strings.conditionLabels[4]).append(" ").append(Sound.formatValue(fields[2])).append(" ").append(Strings.conditionLabels[0]).append(" ").append(fields[3]));
                        } else if (4 == kind) {
                            String prefix = String.valueOf(String.valueOf((new StringBuffer("c1")).append(entry)));
                            entry = String.valueOf((new StringBuffer(String.valueOf(String.valueOf(prefix)))).append(Strings.conditionLabels[5]).append(" ").append(Sound.formatValue(fields[2])).append(" ").append(Strings.conditionLabels[0]).append(" ").append(fields[3]));
                        } else if (5 == kind) {
                            String prefix = String.valueOf(String.valueOf((new StringBuffer("c2")).append(entry)));
                            entry = String.valueOf((new StringBuffer(String.valueOf(String.valueOf(prefix)))).append(" ").append(Strings.conditionLabels[6]).append(" ").append(Sound.formatValue(fields[2])).append(" ").append(Strings.conditionLabels[0]).append(" ").append(fields[3]));
                        }

                        // A kind outside 0 to 5 leaves entry as the bare first field, which is
                        // still added as its own line.
                        this.compiledText = String.valueOf((new StringBuffer(String.valueOf(String.valueOf(this.compiledText)))).append(entry).append("\n"));
                    } catch (Exception lineError) {
                    }
                }

                ++lineIndex;
            }
        } catch (Exception error) {
        }
    }

    public static void clears() {
    }
}
