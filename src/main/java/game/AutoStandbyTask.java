/*
 * Keeps the player's character parked on one configured map spot, walking back whenever it drifts
 * and showing a message no more often than every 30 seconds. update() resolves the spot,
 * substituting a default map and coordinates, and then copies map, zone and tile type into the
 * AutoAction base fields. step() reads those base fields. It first checks the shared busy flag. It
 * then either steers toward the spot when the base map and zone match Collision's defaults, or
 * hands travel to followTarget.
 */
package game;

public final class AutoStandbyTask extends AutoAction {
    /**
     * Wall-clock millis of the last message; starting at 0 lets the first step at the spot show it
     * at once.
     */
    private long lastChaoTime;
    private static int[] constants;


    static {
        Static.regClass(104);
        cinitclone();
    }

    public final void update() {
        super.resetBase();
        // use the default spot when any part of the configured one is unset (-1)
        if (!isNotEqual(GameState.mapId, AutoStandbyTask.constants[0]) || !isNotEqual(GameState.targetX, AutoStandbyTask.constants[0]) || isEqual(GameState.targetY, AutoStandbyTask.constants[0])) {
            GameState.mapId = (short) AutoStandbyTask.constants[1];
            GameState.targetX = AutoStandbyTask.constants[2];
            GameState.targetY = AutoStandbyTask.constants[3];
        }
        // Copied after the default is applied, so step() compares against the resolved map rather
        // than an unset one.
        super.mapId = GameState.mapId;
        super.zoneId = GameState.zoneId;
        super.tileType = Collision.getTileType(GameState.mapId);
    }


    private static int compareLong(final long n, final long n2) {
        // Three-way compare giving -1, 0 or 1; e.g. compareLong(31000, 30000) yields 1 and
        // compareLong(30000, 30000) yields 0.
        return (n < n2) ? -" ".length() : ((n == n2) ? 0 : " ".length());
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    // integer constants used by update() and step()
    private static void initTable() {
        (AutoStandbyTask.constants = new int[5])[0] = -" ".length();
        AutoStandbyTask.constants[1] = (0 ^ 0x46);
        AutoStandbyTask.constants[2] = -(~0x4578 & 0x677A) & (~0x1000 & 0x37DD);
        AutoStandbyTask.constants[3] = (~0x50C2 & 0x52D2);
        AutoStandbyTask.constants[4] = " ".length();
    }

    protected final void step() {
        // While another action holds the busy flag, this step only keeps the flag and waits 1500
        // ms.
        if (isNonZero(AutoAction.isBusy() ? 1 : 0)) {
            AutoAction.setBusy(AutoStandbyTask.constants[4] != 0);
            AutoAction.setDelay(1500L);
            return;
        }
        if (isEqual(super.mapId, Collision.defaultMap) && isEqual(super.zoneId, Collision.defaultZone)) {
            // Either coordinate differing from the target counts as displaced.
            if (!isEqual(Actor.getInstance().posX, GameState.targetX) || isNotEqual(Actor.getInstance().posY, GameState.targetY)) {
                // With a set target, scroll toward it; otherwise the current position becomes the
                // target, so the next step counts as arrived.
                if (isNotEqual(GameState.targetX, AutoStandbyTask.constants[0]) && isNotEqual(GameState.targetY, AutoStandbyTask.constants[0])) {
                    Actor.scrollTo(GameState.targetX, GameState.targetY);
                    "".length();
                    if (((0x6B ^ 0x3 ^ (0x42 ^ 0x4B)) & ((0x9A ^ 0xA5) & ~(0x11 ^ 0x2E) ^ (0xD2 ^ 0xB3) ^ -" ".length())) != 0) {
                        return;
                    }
                }
                else {
                    GameState.targetX = Actor.getInstance().posX;
                    GameState.targetY = Actor.getInstance().posY;
                }
                // Re-check position every 500 ms until the actor stands on the target.
                AutoAction.setDelay(500L);
                return;
            }
            // Reached only when standing exactly on the target.
            GameState.pathFinder.recalc();
            // greet at most once every 30 seconds
            if (isNonNegative(compareLong(System.currentTimeMillis() - this.lastChaoTime, 30000L))) {
                GameState.showMessage("chao a. e dung day tu chieu");
                this.lastChaoTime = System.currentTimeMillis();
                return;
            }
        }
        else {
            // On another map or zone, travel is delegated using the base destination fields.
            this.followTarget(super.mapId, super.zoneId, super.destX, super.destY);
        }
    }

    public static void cinitclone() {
        initTable();
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    public static void clears() {
    }

    @Override
    public final String toString() {
        return "Auto đứng chờ pk";
    }

    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
}
