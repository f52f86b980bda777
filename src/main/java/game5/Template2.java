package game5;

/**
 * Plain holder, whose priority Panel passes to ImageDrawer.draw as the icon.
 */
public final class Template2
{
    public int height;
    public byte flags;
    public String label;
    public int maxLength;
    public Panel[] panels;
    public int priority;
    public String[] lines;

    public Template2() {
        super();
    }

    public static void initClassState()
    {
    }

    public static void clearState()
    {
    }

    static {
        Static.regClass(79);
        Template2.initClassState();
    }
}
