/**
 * Drives the player's unit to a PK zone and attacks nearby live units in groups until the
 * experience value, or the timer when experience is not positive, passes 15% of the level's table
 * value; it then hands control to pendingTask or stops. runTask branches on pkPoints: at 10 or
 * below, with pending clear, it recovers, travels to Config.pkZone, walks to the target point and
 * attacks. Otherwise it waits at the same point in Config.zone. The static lastGroupTime is shared
 * by every instance and spaces group attacks at least 300 ms apart.
 */
public final class AutoPkController extends BotBase
{
    /**
     * Set by the waiting branch while pkPoints is above 6, so once waiting starts the unit keeps
     * waiting at 7–10 points and only returns to attacking after points drop to 6 or lower.
     */
    private boolean pending;
    /**
     * Spaces the waiting message at least 30 s apart.
     */
    private long lastMessageTime;
    private static long lastGroupTime;
    /**
     * Task moved into Config.currentTask when the goal is reached; nulled after the hand-off so it
     * runs once.
     */
    public static BotBase pendingTask;
    
    public AutoPkController() {
        super();
        this.lastMessageTime = 0L;
        this.pending = (0 != 0);
    }
    
    @Override
    public final void reset() {
        super.reset();
        // Any unset (-1) coordinate replaces all three with map 70 at (1500, 528).
        if (Config.mapId == -1 || Config.targetX == -1 || Config.targetY == -1) {
            Config.mapId = 70;
            Config.targetX = 1500;
            Config.targetY = 528;
        }
        this.mapId = Config.mapId;
        this.zoneId = Config.zone;
        this.anyZone = Geometry.hasSingleZone(Config.mapId);
    }
    
    @Override
    protected final void runTask() {
        long amount = (Unit.getInstance().experience > 0L) ? Unit.getInstance().experience : Unit.getInstance().timer;
        // Example: amount 200 against a table value of 1000 gives 20, which passes the 15 check;
        // Math.abs makes large negative values count as well.
        final long percent = amount * 100L / World.expTable[Unit.getInstance().level];
        // Both halves compare |percent| with 15, so the branch depends only on that whichever
        // value fed it.
        if ((Unit.getInstance().experience > 0L && Math.abs(percent) > 15L) || (Unit.getInstance().experience <= 0L && Math.abs(percent) > 15L)) {
            GameClient.getInstance().clear(0);
            World.showMessage("\u0110\u00e3 pk xong!!");
            if (AutoPkController.pendingTask != null) {
                Connectivity.reset();
                Config.currentTask = AutoPkController.pendingTask;
                AutoPkController.pendingTask = null;
            }
            else {
                Config.stop();
            }
        }
        else if (Unit.getInstance().pkPoints <= 10 && !this.pending) {
            if (BotBase.needsRecovery()) {
                BotBase.recover(true);
                BotBase.pause(1500L);
            }
            else if (Geometry.mapId == Config.mapId && Geometry.zoneId == Config.pkZone) {
                if (Unit.getInstance().posX == Config.targetX && Unit.getInstance().posY == Config.targetY) {
                    if (System.currentTimeMillis() - AutoPkController.lastGroupTime >= 300L) {
                        final SyncVector syncVector = new SyncVector();
                        for (int i = 0; i < World.units.size(); ++i) {
                            final Unit other = (Unit)World.units.elementAt(i);
                            // Takes live units within 50 on each axis of the player, stopping once
                            // buffAbility.fixedValue units are collected.
                            if (other.hitPoints > 0 && Math.abs(Unit.getInstance().posX - other.posX) <= 50 && Math.abs(Unit.getInstance().posY - other.posY) <= 50 && syncVector.size() < BotBase.buffAbility.fixedValue) {
                                syncVector.addElement(other);
                            }
                        }
                        if (syncVector.size() > 0) {
                            GameClient.getInstance().attack(new SyncVector(), syncVector, 2);
                            // Only stamped when an attack was sent, so an empty scan retries after
                            // the 100 ms pause instead of 300 ms.
                            AutoPkController.lastGroupTime = System.currentTimeMillis();
                        }
                        BotBase.pause(100L);
                    }
                    else {
                        BotBase.pause(100L);
                    }
                }
                else {
                    GameClient.getInstance().clear(3);
                    if (Config.targetX != -1 && Config.targetY != -1) {
                        Unit.moveCameraTo(Config.targetX, Config.targetY);
                    }
                    else {
                        // With no target set, the current position becomes the target, so the next
                        // tick counts as arrived.
                        Config.targetX = Unit.getInstance().posX;
                        Config.targetY = Unit.getInstance().posY;
                    }
                    BotBase.pause(500L);
                }
            }
            else {
                goTo(Config.mapId, Config.pkZone, -1, -1);
            }
        }
        else {
            // Recomputed every waiting tick, so the flag clears as soon as pkPoints reaches 6 or
            // lower.
            this.pending = (Unit.getInstance().pkPoints > 6);
            if (BotBase.needsRecovery()) {
                BotBase.recover(true);
            }
            else if (Geometry.mapId == Config.mapId && Geometry.zoneId == Config.zone) {
                if (Unit.getInstance().posX == Config.targetX && Unit.getInstance().posY == Config.targetY) {
                    Config.update();
                    if (System.currentTimeMillis() - this.lastMessageTime >= 30000L) {
                        Config.showMessage("buon nhu cho can");
                        this.lastMessageTime = System.currentTimeMillis();
                    }
                }
                else {
                    GameClient.getInstance().clear(3);
                    if (Config.targetX != -1 && Config.targetY != -1) {
                        Unit.moveCameraTo(Config.targetX, Config.targetY);
                    }
                    else {
                        Config.targetX = Unit.getInstance().posX;
                        Config.targetY = Unit.getInstance().posY;
                    }
                    BotBase.pause(500L);
                }
            }
            else {
                goTo(Config.mapId, Config.zone, -1, -1);
            }
        }
    }
    
    public final String toString() {
        return "Auto pk âm";
    }
    
    public static void cinitclone() {
        AutoPkController.lastGroupTime = 0L;
    }
    
    public static void clears() {}
    
        static {
        Static.regClass(125);
        cinitclone();
    }
}
