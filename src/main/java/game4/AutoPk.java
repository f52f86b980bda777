package game4;

public final class AutoPk extends BaseTask
{
    // Lookup table used in place of integer literals
    private static int[] constants;
    private boolean wasSafe;
    private long lastWarnTime;
    private static long lastPkTime;
    public static BaseTask pendingItem;
    
    static {
        Static.regClass(125);
        cinitclone();
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    public AutoPk() {
        this.lastWarnTime = 0L;
        this.wasSafe = (AutoPk.constants[0] != 0);
    }
    
    private static void initConstants() {
        AutoPk.constants = new int[11];
        AutoPk.constants[0] = (0xD7 ^ 0x9A) & ~(0xFB ^ 0xB6);
        AutoPk.constants[1] = -" ".length();
        AutoPk.constants[2] = 0x44 ^ 2;
        AutoPk.constants[3] = ~0xA00 & 0xFDC;
        AutoPk.constants[4] = ~0x24CF & 0x26DF;
        AutoPk.constants[5] = 0x1E ^ 0x42 ^ (0xD7 ^ 0x81);
        AutoPk.constants[6] = " ".length();
        AutoPk.constants[7] = 0x1F ^ 0x2D;
        AutoPk.constants[8] = "  ".length();
        AutoPk.constants[9] = "   ".length();
        AutoPk.constants[10] = 0x17 ^ 0x11;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    private static boolean multiply(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean divide(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    private static int compareLongs(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    private static boolean updateProgress(final int n, final int n2) {
        return n != n2;
    }
    
    @Override
    public final void updateState() {
        super.refresh();
        if (!updateProgress(GameState.mapId, AutoPk.constants[1]) || !updateProgress(GameState.targetX, AutoPk.constants[1]) || multiply(GameState.targetY, AutoPk.constants[1])) {
            GameState.mapId = (short)AutoPk.constants[2];
            GameState.targetX = AutoPk.constants[3];
            GameState.targetY = AutoPk.constants[4];
        }
        this.currentMap = GameState.mapId;
        this.lastZone = GameState.zone;
        this.currentZone = Collision.zoneOf(GameState.mapId);
    }
    
    @Override
    public final String toString() {
        return "Auto pk \u00e2m";
    }
    
    public static void cinitclone() {
        initConstants();
        AutoPk.lastPkTime = 0L;
    }
    
    private static boolean isNotPositive(final int n) {
        return n <= 0;
    }
    
    protected final void doAutoPk() {
        long lastHitTime;
        if (isPositive(compareLongs(Actor.getInstance().lastHitTime, AutoPk.constants[0]))) {
            lastHitTime = Actor.getInstance().lastHitTime;
        }
        else {
            lastHitTime = Actor.getInstance().stamp;
        }
        final long n = lastHitTime * 100L / World.levelCaps[Actor.getInstance().count2];
        if ((isPositive(compareLongs(Actor.getInstance().lastHitTime, AutoPk.constants[0])) && !isPositive(compareLongs(Math.abs(n), 15L))) || (isNotPositive(compareLongs(Actor.getInstance().lastHitTime, AutoPk.constants[0])) && !isPositive(compareLongs(Math.abs(n), 15L)))) {
            if (isAtMost(Actor.getInstance().fadeLevel, AutoPk.constants[5]) && isZero(this.wasSafe ? 1 : 0)) {
                if (isNonZero(BaseTask.isBusy() ? 1 : 0)) {
                    BaseTask.setBusy(AutoPk.constants[6] != 0);
                    BaseTask.schedule(1500L);
                    return;
                }
                if (multiply(Collision.mapId, GameState.mapId) && multiply(Collision.zoneId, GameState.zoneId)) {
                    if (multiply(Actor.getInstance().posX, GameState.targetX) && multiply(Actor.getInstance().posY, GameState.targetY)) {
                        if (isNonNegative(compareLongs(System.currentTimeMillis() - AutoPk.lastPkTime, 300L))) {
                            final SyncVector syncVector = new SyncVector();
                            for (int i = AutoPk.constants[0]; divide(i, World.actors.size()); ++i) {
                                final Actor actor = (Actor)World.actors.elementAt(i);
                                if (isPositive(actor.prevTargetX) && isAtMost(Math.abs(Actor.getInstance().posX - actor.posX), AutoPk.constants[7]) && isAtMost(Math.abs(Actor.getInstance().posY - actor.posY), AutoPk.constants[7]) && divide(syncVector.size(), BaseTask.config.maxSize)) {
                                    syncVector.addElement(actor);
                                }
                            }
                            if (isPositive(syncVector.size())) {
                                Engine.getInstance().sendPacket(new SyncVector(), syncVector, AutoPk.constants[8]);
                                AutoPk.lastPkTime = System.currentTimeMillis();
                            }
                        }
                        BaseTask.schedule(100L);
                        return;
                    }
                    Engine.getInstance().setMode(AutoPk.constants[9]);
                    if (updateProgress(GameState.targetX, AutoPk.constants[1]) && updateProgress(GameState.targetY, AutoPk.constants[1])) {
                        Actor.slideTo(GameState.targetX, GameState.targetY);
                    }
                    else {
                        GameState.targetX = Actor.getInstance().posX;
                        GameState.targetY = Actor.getInstance().posY;
                    }
                    BaseTask.schedule(500L);
                    return;
                }
                else {
                    this.setup(GameState.mapId, GameState.zoneId, AutoPk.constants[1], AutoPk.constants[1]);
                }
            }
            else {
                this.wasSafe = ((isGreater(Actor.getInstance().fadeLevel, AutoPk.constants[10]) ? AutoPk.constants[6] : AutoPk.constants[0]) != 0);
                if (isNonZero(BaseTask.isBusy() ? 1 : 0)) {
                    BaseTask.setBusy(AutoPk.constants[6] != 0);
                    return;
                }
                if (multiply(Collision.mapId, GameState.mapId) && !updateProgress(Collision.zoneId, GameState.zone)) {
                    if (multiply(Actor.getInstance().posX, GameState.targetX) && !updateProgress(Actor.getInstance().posY, GameState.targetY)) {
                        GameState.inventory.refresh();
                        if (isNonNegative(compareLongs(System.currentTimeMillis() - this.lastWarnTime, 30000L))) {
                            GameState.sendMessage("buon nhu cho can");
                            this.lastWarnTime = System.currentTimeMillis();
                        }
                        return;
                    }
                    Engine.getInstance().setMode(AutoPk.constants[9]);
                    if (updateProgress(GameState.targetX, AutoPk.constants[1]) && updateProgress(GameState.targetY, AutoPk.constants[1])) {
                        Actor.slideTo(GameState.targetX, GameState.targetY);
                    }
                    else {
                        GameState.targetX = Actor.getInstance().posX;
                        GameState.targetY = Actor.getInstance().posY;
                    }
                    BaseTask.schedule(500L);
                }
                else {
                    this.setup(GameState.mapId, GameState.zone, AutoPk.constants[1], AutoPk.constants[1]);
                }
            }
            return;
        }
        Engine.getInstance().setMode(AutoPk.constants[0]);
        World.say("\u0110\u00e3 pk xong!!");
        if (isNotNull(AutoPk.pendingItem)) {
            Logger.flush();
            GameState.nextTask = AutoPk.pendingItem;
            AutoPk.pendingItem = null;
        }
        else {
            GameState.reset();
        }
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    public static void clears() {
    }
}
