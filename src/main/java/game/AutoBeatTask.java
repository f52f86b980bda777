package game;

public final class AutoBeatTask extends AutoAction
{
    private static long lastBeatTime;
    private long lastChaoTime;
    private static int[] constants;


    static {
        Static.regClass(169);
        cinitclone();
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    public static void cinitclone() {
        initTable();
    }

    @Override
    public final String toString() {
        return "Auto đánh pk";
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }

    @Override
    public final void update() {
        super.resetBase();
        // use the default spot when any part of the configured one is unset (-1)
        if (!isNotEqual(GameState.mapId, AutoBeatTask.constants[0]) || !isNotEqual(GameState.targetX, AutoBeatTask.constants[0]) || isEqual(GameState.targetY, AutoBeatTask.constants[0])) {
            GameState.mapId = (short)AutoBeatTask.constants[1];
            GameState.targetX = AutoBeatTask.constants[2];
            GameState.targetY = AutoBeatTask.constants[3];
        }
        super.mapId = GameState.mapId;
        super.zoneId = GameState.zoneIdAlt;
        super.tileType = Collision.getTileType(GameState.mapId);
    }

    protected final void step() {
        if (isNonZero(AutoAction.isBusy() ? 1 : 0)) {
            AutoAction.setBusy(AutoBeatTask.constants[4] != 0);
            AutoAction.setDelay(1500L);
            return;
        }
        if (isEqual(super.mapId, Collision.defaultMap) && isEqual(super.zoneId, Collision.defaultZone)) {
            if (!isEqual(Actor.getInstance().posX, GameState.targetX) || isNotEqual(Actor.getInstance().posY, GameState.targetY)) {
                if (isNotEqual(GameState.targetX, AutoBeatTask.constants[0]) && isNotEqual(GameState.targetY, AutoBeatTask.constants[0])) {
                    Actor.scrollTo(GameState.targetX, GameState.targetY);
                    "".length();
                    if (" ".length() > "   ".length()) {
                        return;
                    }
                }
                else {
                    GameState.targetX = Actor.getInstance().posX;
                    GameState.targetY = Actor.getInstance().posY;
                }
                AutoAction.setDelay(500L);
                return;
            }
            // attack nearby actors at most every 300 ms
            if (isNonNegative(compareLong(System.currentTimeMillis() - AutoBeatTask.lastBeatTime, 300L))) {
                final SyncVector syncVector = new SyncVector();
                for (int i = AutoBeatTask.constants[5]; isLess(i, Game2.actors.size()); ++i) {
                    final Actor actor;
                    if (isPositive((actor = (Actor)Game2.actors.elementAt(i)).cellSize) && isEqual(actor.accessoryType, AutoBeatTask.constants[6]) && isLessOrEqual(Math.abs(Actor.getInstance().posX - actor.posX), AutoBeatTask.constants[7]) && isLessOrEqual(Math.abs(Actor.getInstance().posY - actor.posY), AutoBeatTask.constants[7]) && isLessOrEqual(syncVector.size(), AutoAction.activeAbility.size)) {
                        syncVector.addElement(actor);
                        if (isPositive(actor.cellSize) && isEqual(actor.accessoryType, AutoBeatTask.constants[6]) && isLessOrEqual(Math.abs(Actor.getInstance().posX - actor.posX), AutoBeatTask.constants[7])) {
                            ActionHandler.getInstance().sendBatch(new SyncVector(), syncVector, AutoBeatTask.constants[8]);
                            AutoBeatTask.lastBeatTime = System.currentTimeMillis();
                        }
                    }
                    "".length();
                    if ("  ".length() == 0) {
                        return;
                    }
                }
            }
            GameState.pathFinder.recalc();
            // greet at most once every 30 seconds
            if (isNonNegative(compareLong(System.currentTimeMillis() - this.lastChaoTime, 30000L))) {
                GameState.showMessage("chao e. a dung day tu chieu");
                this.lastChaoTime = System.currentTimeMillis();
            }
        }
        else {
            this.followTarget(super.mapId, super.zoneId, super.destX, super.destY);
        }
    }

    // integer constants used by update() and step()
    private static void initTable() {
        (AutoBeatTask.constants = new int[9])[0] = -" ".length();
        AutoBeatTask.constants[1] = (0xFF ^ 0xB9);
        AutoBeatTask.constants[2] = (~0x822 & 0xDFE);
        AutoBeatTask.constants[3] = (~0x1925 & 0x1B35);
        AutoBeatTask.constants[4] = " ".length();
        AutoBeatTask.constants[5] = ((0x36 ^ 0x4) & ~(0x7B ^ 0x49) ^ (0x6C ^ 0x2B)) & (95 + 199 - 279 + 231 ^ 53 + 53 - 53 + 124 ^ -" ".length());
        AutoBeatTask.constants[6] = "   ".length();
        AutoBeatTask.constants[7] = (0xA1 ^ 0xAF ^ (0x10 ^ 0x2C));
        AutoBeatTask.constants[8] = "  ".length();
    }

    private static int compareLong(final long n, final long n2) {
        return (n < n2) ? -" ".length() : ((n == n2) ? 0 : " ".length());
    }

    private static boolean isLessOrEqual(final int n, final int n2) {
        return n <= n2;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    public static void clears() {
    }
}
