/*
 * Runs one fixed routine for the player's actor. It reaches a specific map, holds a position and
 * releases cache slots when stats fall below thresholds. step() stops with the busy flag when
 * cellSize is not positive. It calls GameState.resetState when weaponLevel differs or the path is
 * on its last entry. It travels with followTarget when Collision.defaultMap is not the routine's
 * map. Every threshold and id comes from the constants table, which the static initializer builds
 * before any instance runs.
 */
package game;

public final class BeatPigTask extends AutoAction {
    private static int[] constants;


    // integer constants used by step()
    private static void initTable() {
        (BeatPigTask.constants = new int[14])[0] = " ".length();
        BeatPigTask.constants[1] = (0x7F ^ 0x6B);
        BeatPigTask.constants[2] = (0x7E ^ 0x34);
        BeatPigTask.constants[3] = (0x78 ^ 0x3D);
        BeatPigTask.constants[4] = -" ".length();
        BeatPigTask.constants[5] = (0x3E ^ 0x45) + (128 + 121 - 202 + 146) - (0x35 ^ 0x42) + (0x7C ^ 0x64);
        BeatPigTask.constants[6] = "  ".length();
        BeatPigTask.constants[7] = (0x68 ^ 0x79);
        BeatPigTask.constants[8] = "   ".length();
        BeatPigTask.constants[9] = (0x9B ^ 0x9F);
        BeatPigTask.constants[10] = (0x20 ^ 0x64) & ~(7 ^ 0x43);
        BeatPigTask.constants[11] = (0x19 ^ 0xC);
        BeatPigTask.constants[12] = (0x79 ^ 0x69);
        BeatPigTask.constants[13] = -"  ".length();
    }

    @Override
    public final String toString() {
        return "Đánh Heo";
    }

    private static boolean isGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    protected final void step() {
        final Actor instance;
        if (isNotPositive((instance = Actor.getInstance()).cellSize)) {
            AutoAction.setBusy(BeatPigTask.constants[0] != 0);
            return;
        }
        // Resets unless weaponLevel equals constants[1] and the path index is below length minus
        // constants[0]; e.g. with a five-entry path, index 4 forces a reset.
        if (!isEqual(instance.weaponLevel, BeatPigTask.constants[1]) || !isLess(instance.pathData.index, instance.pathData.path.length - BeatPigTask.constants[0])) {
            GameState.resetState();
            return;
        }
        if (!isEqual(Collision.defaultMap, BeatPigTask.constants[2])) {
            this.followTarget(BeatPigTask.constants[2], BeatPigTask.constants[13], BeatPigTask.constants[4], BeatPigTask.constants[4]);
            return;
        }
        // Runs on every step once on the map, so the position and pattern are re-applied each
        // time.
        this.moveTo(BeatPigTask.constants[3], BeatPigTask.constants[4]);
        this.setPattern(BeatPigTask.constants[5]);
        // Integer division: with extraPad 100 and constants[6] as divisor, cooldown2 must stay at
        // or above the quotient to skip the release.
        if (isLess(Actor.getInstance().cooldown2, Actor.getInstance().extraPad / BeatPigTask.constants[6])) {
            Actor.getInstance().releaseCacheSlot(BeatPigTask.constants[7]);
            "".length();
        }
        // Multiplying before dividing keeps precision; currentX 90 times constants[8] over
        // constants[9] sets the cellSize floor.
        if (isLess(Actor.getInstance().cellSize, Actor.getInstance().currentX * BeatPigTask.constants[8] / BeatPigTask.constants[9])) {
            // Seconds, matching the units of EffectSlot.duration and id.
            final int nowSeconds = (int)(System.currentTimeMillis() / 1000L);
            int n = BeatPigTask.constants[10];
            // Remaining time is duration - (now - id); e.g. duration 60, id 1000, now 1050 leaves
            // 10. A matching bank.index with at least constants[6] left means the effect is still
            // running, so no slot is released.
            while (isLess(n, Actor.getInstance().queueA.size())) {
                final EffectSlot effectSlot;
                if (isEqual((effectSlot = (EffectSlot)Actor.getInstance().queueA.elementAt(n)).bank.index, BeatPigTask.constants[11]) && isGreaterOrEqual(effectSlot.duration - (nowSeconds - effectSlot.id), BeatPigTask.constants[6])) {
                    return;
                }
                ++n;
                "".length();
                if ((0xB1 ^ 0xB5) < (0x55 ^ 0x51)) {
                    return;
                }
            }
            // Reached only when no running matching effect was found in queueA.
            Actor.getInstance().releaseCacheSlot(BeatPigTask.constants[12]);
            "".length();
        }
    }

    public static void cinitclone() {
        initTable();
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isNotPositive(final int n) {
        return n <= 0;
    }


    static {
        // Registration and table setup happen once at class load, before the constructor can read
        // constants.
        Static.regClass(116);
        cinitclone();
    }
    public BeatPigTask() {
        super.resetBase();
    }

    public static void clears() {
    }
}
