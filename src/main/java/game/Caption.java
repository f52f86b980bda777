/*
 * Builds and caches the display string for a tag, joining the tag label and a millisecond value
 * with a "#" separator.
 */
package game;

public final class Caption {
    public Tag tag;
    public int millis;
    private String cachedText;
    private static int[] constants;

    public Caption() {
    }

    private static boolean isNull(Object ref) {
        return ref == null;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    public String getText() {
        // The text is built only once, so later changes to tag or millis do not change what
        // getText returns.
        if (isNull(this.cachedText)) {
            // for these tag codes the value is shown in seconds
            if (!notEqual(this.tag.code, constants[0]) || !notEqual(this.tag.code, constants[1]) || !notEqual(this.tag.code, constants[2])) {
                // For example, 1500 becomes 1.5; all other codes keep the raw millisecond count.
                float seconds = (float) this.millis / 1000.0F;
                this.cachedText = StringUtil.join(this.tag.label, "#", String.valueOf(seconds));
            } else {
                this.cachedText = StringUtil.join(this.tag.label, "#", String.valueOf(this.millis));
            }
        }

        return this.cachedText;
    }

    private static int[] initConstants() {
        int[] table = new int[3];
        table[0] = 62;
        table[1] = 64;
        table[2] = 70;
        return table;
    }

    public static void cinitclone() {
        constants = initConstants();
    }

    public static void clears() {
    }

    static {
        Static.regClass(183);
        cinitclone();
    }
}
