/*
 * Turns newline-separated, comma-separated entries into display text. parse walks each non-blank
 * line and reads its second field as an entry type. That type picks a colour prefix and a label
 * from Text.lineLabels, which are joined with the first field, the formatted third field and the
 * fourth field. Each built line is added to text, which parse resets first. The other public
 * fields are plain holders that parse does not touch.
 */
package game;

public final class LineParser
{

    public LineParser()
    {
        name = "";
        title = "";
        text = "";
        status = "";
        new SyncVector();
    }

    // Each line is comma separated: prefix, entry type, value, extra text.
    // The entry type picks the colour prefix and the wording of the line.
    public final void parse(String s)
    {
        String as[] = StringUtil.split(s, "\n");
        // Resetting text here means each call replaces the previous result rather than adding to
        // it.
        text = "";
        try
        {
            // consts[n] equals n for every index, so i starts at 0 and the field indexes below are
            // 0 to 3.
            int i = consts[0];
            do
            {
                if(i >= as.length)
                    return;
                s = as[i].trim();
                boolean flag;
                if(s.equals(""))
                    flag = false;
                else
                    flag = true;
                // Blank lines are skipped and add nothing to text.
                if(flag)
                    try
                    {
                        String as1[] = StringUtil.split(s, ",");
                        String s1 = as1[0];
                        // A non-numeric type field or a line with fewer than four fields throws
                        // here or below, and the inner catch drops just that line while the loop
                        // goes on.
                        int j = Integer.parseInt(as1[consts[1]]);
                        // For "Bob,2,150,gold" j is 2, so s1 becomes "c2Bob " + lineLabels[3] + "
                        // " + formatValue("150") + " " + lineLabels[0] + " gold". Types 0 and 4
                        // put no space between the first field and their label. A type outside 0
                        // to 5 leaves s1 as the bare first field, which is still appended.
                        if(j == consts[0])
                            s1 = (new StringBuffer("c0")).append(s1).toString() + Text.lineLabels[consts[1]] + " " + StringUtil.formatValue(as1[consts[2]]) + " " + Text.lineLabels[consts[0]] + " " + as1[consts[3]];
                        else
                        if(j == consts[1])
                            s1 = (new StringBuffer("c1")).append(s1).toString() + " " + Text.lineLabels[consts[2]] + " " + StringUtil.formatValue(as1[consts[2]]) + " " + Text.lineLabels[consts[0]] + " " + as1[consts[3]];
                        else
                        if(j == consts[2])
                            s1 = (new StringBuffer("c2")).append(s1).toString() + " " + Text.lineLabels[consts[3]] + " " + StringUtil.formatValue(as1[consts[2]]) + " " + Text.lineLabels[consts[0]] + " " + as1[consts[3]];
                        else
                        if(j == consts[3])
                            s1 = (new StringBuffer("c1")).append(s1).toString() + " " + Text.lineLabels[consts[4]] + " " + StringUtil.formatValue(as1[consts[2]]) + " " + Text.lineLabels[consts[0]] + " " + as1[consts[3]];
                        else
                        if(j == consts[4])
                            s1 = (new StringBuffer("c1")).append(s1).toString() + Text.lineLabels[consts[5]] + " " + StringUtil.formatValue(as1[consts[2]]) + " " + Text.lineLabels[consts[0]] + " " + as1[consts[3]];
                        else
                        if(j == consts[5])
                            s1 = (new StringBuffer("c2")).append(s1).toString() + " " + Text.lineLabels[consts[6]] + " " + StringUtil.formatValue(as1[consts[2]]) + " " + Text.lineLabels[consts[0]] + " " + as1[consts[3]];
                        // Every added line ends with a newline, so a non-empty result always has a
                        // trailing newline.
                        text = (new StringBuffer()).append(text).append(s1).append("\n").toString();
                    }
                    catch(Exception exception) { }
                i++;
            } while(true);
        }
        catch(Exception exception1) { }
    }

    public String title;
    public int id;
    public int type;
    public int level;
    public int experience;
    public int money;
    public int wins;
    public int losses;
    public String name;
    public String description = "";
    public Record records[];
    public int rank;
    public int points;
    public int count;
    public String text;
    public String status;
    public int value;
    private static int consts[];

    static 
    {
        Static.regClass(170);
        cinitclone();
    }

    public static void clears()
    {
    }

    private static void initConstants()
    {
        // Index n holds n, so each consts lookup in parse is just its own index.
        consts = new int[7];
        consts[0] = 0;
        consts[1] = 1;
        consts[2] = 2;
        consts[3] = 3;
        consts[4] = 4;
        consts[5] = 5;
        consts[6] = 6;
    }

    public static void cinitclone()
    {
        initConstants();
    }
}
