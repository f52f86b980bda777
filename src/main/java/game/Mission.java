/*
 * Builds display strings for a mission, which is a MissionInfo taken from Game2.missions plus a
 * number. getKey joins the title and the number with "#". It writes the number as a hundredths
 * decimal through formatNumber when the info type is 9. getDescription chooses by info.flags: most
 * flag values add the inclusive range of the last 50, 10, 5 or 3 numbers ending at number, and the
 * others give the getKey text. Both methods read info, so info must be set before either is
 * called.
 */
package game;

public final class Mission {
    public byte level;
    public MissionInfo info;
    public int number;

    /**
     * Leaves info null, so info has to be assigned before getKey or getDescription is called.
     */
    public Mission() {}

    private static int[] constants;

    public static void cinitclone() {
        initConstants();
    }

    static {
        Static.regClass(95);
        cinitclone();
    }

    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    // Renders a value given in hundredths as a decimal, dropping trailing zeros
    private static String formatNumber(final int n) {
        // Examples: 300 gives "3", 250 gives "2.5", 1234 gives "12.34" and 205 gives "2.05".
        if (isZero(n % Mission.constants[1])) {
            return String.valueOf(n / Mission.constants[1]);
        }
        if (isZero(n % Mission.constants[2])) {
            return new StringBuffer().append(n / Mission.constants[1]).append(".").append(n % Mission.constants[1] / Mission.constants[2]).toString();
        }
        return new StringBuffer().append(n / Mission.constants[1]).append(".").append(n % Mission.constants[1] / Mission.constants[2]).append(n % Mission.constants[2]).toString();
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    public final String getKey() {
        // For type 9 the number is in hundredths, so number 150 shows as 1.5. Other types show the
        // integer unchanged.
        if (isEqual(this.info.type, Mission.constants[0])) {
            return StringUtil.join(this.info.title, "#", Mission.formatNumber(this.number));
        }
        return StringUtil.join(this.info.title, "#", String.valueOf(this.number));
    }

    // Grouped mission kinds also show the range of numbers they cover
    public final String getDescription() {
        String s;
        // Flags 0, 1 and 21 to 26 use a 50-wide range: number 100 gives "(51-100)".
        if (isNonZero(this.info.flags) && notEqual(this.info.flags, Mission.constants[3]) && notEqual(this.info.flags, Mission.constants[4]) && notEqual(this.info.flags, Mission.constants[5]) && notEqual(this.info.flags, Mission.constants[6]) && notEqual(this.info.flags, Mission.constants[7]) && notEqual(this.info.flags, Mission.constants[8]) && notEqual(this.info.flags, Mission.constants[9])) {
            int i;
            // Flags 6 to 9 and 19 use a 10-wide range: number 30 gives "(21-30)".
            if (notEqual(this.info.flags, Mission.constants[10]) && notEqual(this.info.flags, Mission.constants[11]) && notEqual(this.info.flags, Mission.constants[12]) && notEqual(this.info.flags, Mission.constants[0]) && notEqual(this.info.flags, Mission.constants[13])) {
                // Flags 2 to 5, 10 to 15, 17, 18 and 20 use a 5-wide range: number 20 gives
                // "(16-20)".
                if (notEqual(this.info.flags, Mission.constants[14]) && notEqual(this.info.flags, Mission.constants[15]) && notEqual(this.info.flags, Mission.constants[16]) && notEqual(this.info.flags, Mission.constants[17]) && notEqual(this.info.flags, Mission.constants[2]) && notEqual(this.info.flags, Mission.constants[18]) && notEqual(this.info.flags, Mission.constants[19]) && notEqual(this.info.flags, Mission.constants[20]) && notEqual(this.info.flags, Mission.constants[21]) && notEqual(this.info.flags, Mission.constants[22]) && notEqual(this.info.flags, Mission.constants[23]) && notEqual(this.info.flags, Mission.constants[24]) && notEqual(this.info.flags, Mission.constants[25])) {
                    // Flag 16 uses a 3-wide range: number 9 gives "(7-9)". The start is not
                    // clamped, so number 2 gives "(0-2)".
                    if (isEqual(this.info.flags, Mission.constants[26])) {
                        i = this.number - Mission.constants[15] + Mission.constants[3];
                        s = new StringBuffer().append(StringUtil.join(this.info.title, "#", String.valueOf(this.number))).append(" (").append(i).append("-").append(this.number).append(")").toString();
                        final String s2 = "";
                        s2.length();
                        if (-"   ".length() >= 0) {
                            return null;
                        }
                    }
                    else if (isEqual(this.info.type, Mission.constants[0])) {
                        // Any other flag value gets no range and gives the same text as getKey,
                        // including the hundredths format for type 9.
                        final String string = Mission.formatNumber(this.number);
                        s = StringUtil.join(this.info.title, "#", string);
                        final String s2 = "";
                        s2.length();
                        if (null != null) {
                            return null;
                        }
                    }
                    else {
                        s = StringUtil.join(this.info.title, "#", String.valueOf(this.number));
                        final String s2 = "";
                        s2.length();
                        if (null != null) {
                            return null;
                        }
                    }
                }
                else {
                    i = this.number - Mission.constants[17] + Mission.constants[3];
                    s = new StringBuffer().append(StringUtil.join(this.info.title, "#", String.valueOf(this.number))).append(" (").append(i).append("-").append(this.number).append(")").toString();
                    final String s2 = "";
                    s2.length();
                    if ((30 + 123 - 76 + 69 ^ 168 + 110 - 271 + 209) <= 0) {
                        return null;
                    }
                }
            }
            else {
                i = this.number - Mission.constants[2] + Mission.constants[3];
                s = new StringBuffer().append(StringUtil.join(this.info.title, "#", String.valueOf(this.number))).append(" (").append(i).append("-").append(this.number).append(")").toString();
                final String s2 = "";
                s2.length();
                if ("  ".length() != "  ".length()) {
                    return null;
                }
            }
        }
        else {
            final int i = this.number - Mission.constants[27] + Mission.constants[3];
            s = new StringBuffer().append(StringUtil.join(this.info.title, "#", String.valueOf(this.number))).append(" (").append(i).append("-").append(this.number).append(")").toString();
        }
        return s;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    /**
     * Takes info from Game2.missions by index n, so n must be a valid index into that array.
     */
    public Mission(final int n, final int number) {
        this.number = number;
        this.info = Game2.missions[n];
    }

    public static void clears() {
    }

    private static void initConstants() {
        (Mission.constants = new int[28])[0] = 9;
        Mission.constants[1] = 100;
        Mission.constants[2] = 10;
        Mission.constants[3] = " ".length();
        Mission.constants[4] = 21;
        Mission.constants[5] = 22;
        Mission.constants[6] = 23;
        Mission.constants[7] = 24;
        Mission.constants[8] = 25;
        Mission.constants[9] = 26;
        Mission.constants[10] = 6;
        Mission.constants[11] = 7;
        Mission.constants[12] = 8;
        Mission.constants[13] = 19;
        Mission.constants[14] = "  ".length();
        Mission.constants[15] = "   ".length();
        Mission.constants[16] = 4;
        Mission.constants[17] = 5;
        Mission.constants[18] = 11;
        Mission.constants[19] = 12;
        Mission.constants[20] = 13;
        Mission.constants[21] = 14;
        Mission.constants[22] = 15;
        Mission.constants[23] = 17;
        Mission.constants[24] = 18;
        Mission.constants[25] = 20;
        Mission.constants[26] = 16;
        Mission.constants[27] = 50;
    }
}
