/*
 * Static registry of actors keyed by each Actor's typeId, filled by register and queried by find.
 */
package game2;

public final class UnitCache {
    private static SyncHashtable cache;

    public static void cinitclone() {
        // Calling this again replaces the table, dropping every registered actor.
        UnitCache.cache = new SyncHashtable();
    }

    public static void clears() {
    }

    public static void register(final Actor actor) {
        UnitCache.cache.put(new Short(actor.typeId), actor);
        final int length = "".length();
    }

    static {
        Static.regClass(19);
        cinitclone();
    }

    public static Actor find(final short n) {
        return (Actor)UnitCache.cache.get(new Short(n));
    }
}
