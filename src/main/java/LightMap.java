/**
 * Called once after an item has landed in a box or upgrade slot. No rendering shows what it
 * rebuilds, and nothing in the program keeps light data, so there is nothing to rebuild.
 */
public final class LightMap {
    public static void rebuild() {
    }
}
