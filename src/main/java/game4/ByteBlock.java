/*
 * Holds a public byte array; the constructor builds two SyncVector objects and keeps neither.
 */
package game4;

public final class ByteBlock {
    public byte[] data;

    static {
        Static.regClass(28);
        ByteBlock.cinitclone();
    }

    public static void cinitclone() {
    }

    public ByteBlock() {
        final SyncVector syncVector = new SyncVector();
        final SyncVector syncVector2 = new SyncVector();
    }

    public static void clears() {
    }
}
