/*
 * Timed value attached to a Tag, turned once into display text by getLabel and then kept in
 * cachedLabel.
 */
package game4;

public final class Label {
    public int timeMillis;
    private String cachedLabel;
    public Tag type;
    private static int[] constants;
    
    static {
        Static.regClass(183);
        cinitclone();
    }
    
    public final String getLabel() {
        // The text is built on the first call only, so later changes to timeMillis or type are not
        // reflected; type must be set by then.
        if (isNull(cachedLabel)) {
            // Three kinds show the value in thousandths, the rest as a whole number.
            if (isNotEqual(type.kind, constants[0]) && isNotEqual(type.kind, constants[1]) && isNotEqual(type.kind, constants[2])) {
                // The other kinds print the raw integer, so 1500 stays "1500".
                cachedLabel = StringUtil.join(type.name, "#", String.valueOf(timeMillis));
            }
            else {
                // Float division by 1000 turns 1500 into 1.5, which String.valueOf prints as
                // "1.5".
                final float n = timeMillis / 1000.0f;
                cachedLabel = StringUtil.join(type.name, "#", String.valueOf(n));
            }
        }
        return cachedLabel;
    }
    
    private static void initConstants() {
        constants = new int[3];
        constants[0] = 0xBD ^ 0x9D ^ (0x12 ^ 0xC);
        constants[1] = 101 + 55 - 88 + 59 ^ (0x67 ^ 0x58);
        constants[2] = 0x78 ^ 0x6F ^ (2 ^ 0x53);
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
