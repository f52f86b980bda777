/*
 * Holds one record: a kind, text fields wrapped with two fonts, label and flag arrays, and a short
 * code.
 */
package game;

public final class Record2 {

    public short code;
    public short[] flags;
    public String[] aliases;
    public int kind;
    public String[] names;
    public String[] labels;

    private static int[] constants;

    private static final void initConstants() {
        // The static block runs initConstants before any constructor call, so the wrap width below
        // is always set.
        constants = new int[1];
        constants[0] = 92 + 72 - 74 + 65;
    }

    static {
        Static.regClass(64);
        cinitclone();
    }

    public Record2(byte kindI, String namesI, String aliasesI, String[] labelsI, short[] flagsI, short codeI) {
        kind = kindI;
        // Names are wrapped with Fonts.primary and aliases with Fonts.secondary, both at the same
        // width from constants[0].
        names = Fonts.primary.wrapText(namesI, constants[0]);
        aliases = Fonts.secondary.wrapText(aliasesI, constants[0]);
        // The arrays are stored by reference, so later changes to the caller's arrays show up
        // here.
        labels = labelsI;
        flags = flagsI;
        code = codeI;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }
}
