/*
 * Plain holder for a byte level, short weight and byte tier, registered when loaded.
 */
package game;

public final class Slot2 {

    public byte level;
    public short weight;
    public byte tier;

    static {
        Static.regClass(18);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
