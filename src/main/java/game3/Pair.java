/*
 * Holds two SyncVectors; the constructor ends up keeping exactly the references passed in, so null
 * arguments leave null fields.
 */
package game3;

public final class Pair {
    static {
        Static.regClass(143);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }

    public Pair(SyncVector left, SyncVector right) {
        this.left = new SyncVector();
        this.right = new SyncVector();
        this.left = left;
        this.right = right;
    }

    public SyncVector left;
    public SyncVector right;
}
