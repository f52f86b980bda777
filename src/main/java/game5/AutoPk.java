/*
 * Runs a bot that switches between attacking players and waiting, depending on the actor's rank,
 * and stops once a percentage computed from a key value and a level threshold passes 15. prepare
 * fills in default map and target coordinates when any is unset and copies them into the base
 * task's fields. runStep then does one action per call, often followed by a sleep. The static
 * lastActionTime and pendingTask are shared by all instances; when the bot finishes, pendingTask,
 * if set, becomes Config.currentTask, otherwise the bot stops.
 */
package game5;

/*
 * Bot task for automatic PK: attacks nearby players at a set position and
 * otherwise waits at a position in another zone.
 */
public final class AutoPk extends BotBase {

	/**
	 * Once set, stays true until rank drops to 6 or below, so the bot does not switch back to
	 * attacking as soon as rank falls under 11.
	 */
	private boolean attacking;
	private long lastWaitMessageTime = 0;
	private static long lastActionTime;

	public static BotBase pendingTask;

    public AutoPk() {
		attacking = false;
    }

    public final String toString() {
		return "Auto pk âm";
    }

    public final void prepare() {
        super.reset();
        // If any of the three values is -1, all three are replaced, so a partly set target is
        // discarded.
        if (Config.mapId == -1 || Config.targetX == -1 || Config.targetY == -1) {
            Config.mapId = 70;
            Config.targetX = 1500;
            Config.targetY = 528;
        }
        mapId = Config.mapId;
        zoneId = Config.waitZone;
        mapName = Zone2.nameOf(Config.mapId);
    }

    /*Executes the main runtime actions of the bot. */
    protected final void runStep() {
    	// Uses colorKey when it is positive, otherwise fallbackKey; both branches of the check
    	// below then test the same limit. For example, a value of 200 against a threshold of 1000
    	// gives 200*100/1000 = 20, which exceeds 15 and ends the task.
    	final long dataLag = (Actor.getInstance().colorKey > 0) ? Actor.getInstance().colorKey : Actor.getInstance().fallbackKey;
    	final long n = dataLag * 100 / World.levelThresholds[Actor.getInstance().level3];
        if (Actor.getInstance().colorKey > 0 && Math.abs(n) > 15 || Actor.getInstance().colorKey <= 0 && Math.abs(n) > 15) {
            Network.getInstance().setCombatMode(0);
            World.showMessage("Đã pk xong!!");
            if (pendingTask != null) {
                Screen.refresh();
                Config.currentTask = pendingTask;
                pendingTask = null;
            } else {
            	Config.stopBot();
            }
            return;
        }

        // This is the attack phase. For example, rank 11 sets attacking to true below; rank 8 then
        // stays in the wait phase, and only rank 6 re-enables attacking.
        if (Actor.getInstance().rank <= 10 && !attacking) {
            if (BotBase.isInterrupted()) {
                BotBase.recover(true);
                BotBase.sleep(1500L);
                return;
            }
            if (Zone2.currentMapId == Config.mapId && Zone2.currentZoneId == Config.attackZone) {
                if (Actor.getInstance().posX == Config.targetX && Actor.getInstance().posY == Config.targetY) {
                	// Attacks are sent at most once every 300 ms. Because lastActionTime is
                	// static, this limit is shared across instances.
                	if ((System.currentTimeMillis() - lastActionTime) >= 300) {
                		SynchronizedVector candidatesTab1 = new SynchronizedVector();
                		int i1 = 0;
                        while (i1 < World.players.size()) {
                            final Actor player;
                            // A player is a candidate only if energy2 is positive and it is within
                            // 50 units on both axes. The list is capped at settings.maxTargets,
                            // and later players are skipped once the cap is reached.
                            if ((player = (Actor) World.players.elementAt(i1)).energy2 > 0 &&
                                    Math.abs(Actor.getInstance().posX - player.posX) <= 50 &&
                                    Math.abs(Actor.getInstance().posY - player.posY) <= 50 &&
                                    candidatesTab1.size() < BotBase.settings.maxTargets) {
                            	candidatesTab1.addElement(player);
                            }
                            ++i1;
                        }
                        if (candidatesTab1.size() > 0) {
                            Network.getInstance().attack(new SynchronizedVector(), candidatesTab1, 2);
                            lastActionTime = System.currentTimeMillis();
                        }
                	}
                    BotBase.sleep(100L);
                } else {
                    // If no target is set, the current position becomes the target, so the next
                    // step counts as being in position.
                    Network.getInstance().setCombatMode(3);
                    if (Config.targetX != -1 && Config.targetY != -1) {
                        Actor.moveTo(Config.targetX, Config.targetY);
                    } else {
                        Config.targetX = Actor.getInstance().posX;
                        Config.targetY = Actor.getInstance().posY;
                    }
                    BotBase.sleep(500L);
                }
                return;
            }
            travelTo(Config.mapId, Config.attackZone, -1, -1);
            return;
        }
        attacking = (Actor.getInstance().rank > 6);
        if (BotBase.isInterrupted()) {
            BotBase.recover(true);
            return;
        }
        if (Zone2.currentMapId == Config.mapId && Zone2.currentZoneId == Config.waitZone) {
            if (Actor.getInstance().posX == Config.targetX && Actor.getInstance().posY == Config.targetY) {
                Config.controller.idle();
                // Sends the chat line at most every 30 seconds while the actor stands at the wait
                // spot.
                if ((System.currentTimeMillis() - lastWaitMessageTime) >= 30000) {
                    Config.chat("buon nhu cho can");
                    lastWaitMessageTime =System.currentTimeMillis();
                }
            } else {
                Network.getInstance().setCombatMode(3);
                if (Config.targetX != -1 && Config.targetY != -1) {
                    Actor.moveTo(Config.targetX, Config.targetY);
                } else {
                    Config.targetX = Actor.getInstance().posX;
                    Config.targetY = Actor.getInstance().posY;
                }
                BotBase.sleep(500L);
            }
        } else {
            // Travels to the wait zone, which is different from the attack zone.
            travelTo(Config.mapId, Config.waitZone, -1, -1);
        }
    }
}
