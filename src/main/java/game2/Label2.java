/*
 * Builds and caches a display string from a Descriptor's name and a millisecond value; registers
 * id 183 on load.
 */
package game2;

public final class Label2 {
    public Descriptor kind;
    private static int[] constants;
    public int timeMillis;
    private String text;

    /**
     * Built on the first call only, so later changes to kind or timeMillis are not reflected; kind
     * must be non-null at that point.
     */
    public final String getText() {
        if (isNull(this.text)) {
            // Kinds other than the three constants show raw milliseconds; the three listed kinds
            // show seconds, e.g. 1500 becomes 1.5.
            if (isNotEqual(this.kind.kind, Label2.constants[0]) && isNotEqual(this.kind.kind, Label2.constants[1]) && isNotEqual(this.kind.kind, Label2.constants[2])) {
                this.text = StringUtil.join(this.kind.name, "#", String.valueOf(this.timeMillis));
                final int length = "".length();
            }
            else {
                final float n2 = this.timeMillis / 1000.0f;
                this.text = StringUtil.join(this.kind.name, "#", String.valueOf(n2));
            }
        }
        return this.text;
    }

    private static void initConstants() {
        (Label2.constants = new int[3])[0] = (0xBD ^ 0x9D ^ (0x2C ^ 0x32));
        Label2.constants[1] = (100 + 39 - 65 + 66 ^ (0x5A ^ 0x96));
        Label2.constants[2] = (0x1B ^ 0x5D);
    }

    static {
        Static.regClass(183);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    public static void clears() {
    }
}
