/**
 * Holds a marker's position, label, weight and visibility, plus a kind code taken from table c by
 * the type argument. The constructor maps type 0 to 6 onto c[0] to c[6] and then copies the other
 * arguments into public fields. The constructor leaves height at its default of 0.
 */
public final class Marker {
    public int left;
    public int top;
    public String label;
    public int weight;
    public boolean visible;
    /**
     * Holds seven kind codes. The static initializer fills them once through initConstants, before
     * any constructor can read them.
     */
    private static int[] c;
    public int kind;
    public int height;

    static {
        Static.regClass(138);
        cinitclone();

    }

    public static void clears() {}
    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        c = new int[7];
        c[0] = -(~0x8b8 & 0x4df9) & (~8 & 0x47cf);
        c[1] = -(~0x209 & 0x7b6b) & (~0x200 & 0x7fff);
        c[2] = -(~0xe94 & 0x3ef7) & (~0xa00 & 0x3eff);
        c[3] = -(~0x4096 & 0x6db7) & (~0x401c & 0x6fbf);
        c[4] = ~0x385a & 0x3adf;
        c[5] = -(~0x1202 & 0x7b0e) & (~0x10 & 0x6bbf);
        c[6] = ~0x1980 & 0x1ddf;
    }

    public Marker(final int type, final int left, final int top, final String label, final int weight, final boolean visible) {
        // A type outside 0 to 6 matches no case, so kind keeps its default of 0 while the
        // remaining fields are still assigned.
        switch (type) {
            case 0: {
                this.kind = c[0];
                "".length();
                if (((89 + 121 - 190 + 110 ^ 67 + 96 - 139 + 109) & (0x95 ^ 0xaa ^ (0xba ^ 0x82) ^ -" ".length())) != 0x0) {
                    throw null;
                }
                break;
            }
            case 1: {
                this.kind = c[1];
                "".length();
                if (null != null) {
                    throw null;
                }
                break;
            }
            case 2: {
                this.kind = c[2];
                "".length();
                if (" ".length() > (0x48 ^ 0x4c)) {
                    throw null;
                }
                break;
            }
            case 3: {
                this.kind = c[3];
                "".length();
                if (null != null) {
                    throw null;
                }
                break;
            }
            case 4: {
                this.kind = c[4];
                "".length();
                if ((0x51 ^ 0x1b ^ (0x71 ^ 0x3f)) < 0) {
                    throw null;
                }
                break;
            }
            case 5: {
                this.kind = c[5];
                "".length();
                if ("   ".length() < "  ".length()) {
                    throw null;
                }
                break;
            }
            case 6: {
                this.kind = c[6];
                break;
            }
        }
        // The label is stored as given, with no null check or copy.
        this.left = left;
        this.top = top;
        this.label = label;
        this.weight = weight;
        this.visible = visible;
    }
}
