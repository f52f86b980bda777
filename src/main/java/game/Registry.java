/*
 * A static lookup table of Message5 items, keyed by their short id, that register fills and find
 * reads.
 */
package game;

public final class Registry {
    private static SyncHashtable entries;

    public Registry() {
    }

    public static void cinitclone() {
        entries = new SyncHashtable();
    }

    public static void register(Message5 sprite) {
        // The id is boxed as a Short, and find boxes the same way, so the keys match.
        entries.put(new Short(sprite.id), sprite);
    }

    public static Message5 find(short id) {
        return (Message5) entries.get(new Short(id));
    }

    public static void clears() {
    }

    static {
        Static.regClass(19);
        cinitclone();
    }
}
