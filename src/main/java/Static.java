/**
 * Class registry: every class calls regClass with its id from its static block.
 */
public final class Static {
    private static final boolean[] loaded = new boolean[256];

    public static void regClass(int id) {
        loaded[id & 0xFF] = true;
    }

    public static boolean isLoaded(int id) {
        return loaded[id & 0xFF];
    }
}
