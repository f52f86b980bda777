/**
 * Plain holder for a kind byte, a short offset and a flags byte, without behaviour.
 */
public final class Slot {
    public byte kind;
    public short offset;
    public byte flags;

    static {
        Static.regClass(18);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
