/**
 * One option line of an Ability: tag name with value, e.g. "Speed +#" and 5 give "Speed +5".
 */
public final class Caption
{
    private String text;
    private static int[] constants;
    public int value;
    public Tag tag;

    public Caption() {
        super();
    }

    /**
     * The text is built once and cached, so later changes to value or tag are not shown. The tag
     * must be set before the first call.
     */
    public final String getText() {
        if (isNull(this.text)) {
            // these kinds store thousandths and are shown as decimals
            if (isNotEqual(this.tag.kind, constants[0]) && isNotEqual(this.tag.kind, constants[1]) && isNotEqual(this.tag.kind, constants[2])) {
                this.text = StringUtil.replace(this.tag.name, "#", String.valueOf(this.value));
            }
            else {
                // For example, value 1500 shows as 1.5.
                final float scaled = this.value / 1000.0F;
                this.text = StringUtil.replace(this.tag.name, "#", String.valueOf(scaled));
            }
        }
        return this.text;
    }

    private static void initConstants()
    {
        constants = new int[3];

        constants[0] = 62;
        constants[1] = 64;

        constants[2] = 70;
    }

    public static void cinitclone()
    {
        initConstants();
    }

    public static void clears()
    {
    }

    private static boolean isNull(Object object) {
        if (object == null) return true;
        return false;
    }

    private static boolean isNotEqual(int i, int j) {
        if (i != j) return true;
        return false;
    }

    static {
        Static.regClass(183);
        Caption.cinitclone();
    }
}
