// Pair of sync-vectors

public final class ItemPair {
    // fields
    public SyncVector first;
    public SyncVector second;

    public ItemPair(SyncVector a, SyncVector b) {
        // Both freshly allocated vectors are discarded at once; the fields end up holding the
        // caller's a and b, null included.
        first = new SyncVector();
        second = new SyncVector();
        first = a;
        second = b;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(143);
        cinitclone();
    }
}
