/**
 * Base of every bot task (also read as AutoTask and Spawner). Config's runner calls runTask() of
 * Config.currentTask over and over on its own thread, so a step may sleep. Map and zone -1 or -2
 * mean any; a point of -1 means no point.
 */
public abstract class BotBase {
    /** Own death is left to the player while set. */
    public static boolean paused;
    /** The monsters and the characters of the next attack request. */
    public static SyncVector selected = new SyncVector();
    public static SyncVector candidates = new SyncVector();
    /** The skill the tasks attack with. */
    public static Ability buffAbility;
    /** A recovery after death is under way. */
    private static boolean recovering;

    public int mapId = -1;
    public int zoneId = -1;
    public int targetX = -1;
    public int targetY = -1;
    /** Any zone of mapId counts as being in place. */
    public boolean anyZone;
    /** Item template the task picks up; -1 picks up nothing. */
    public int targetType = -1;
    public long lastActionTime;
    public long lastCheck;
    public long lastAttack;
    public boolean pending;
    public int pendingStep = -1;
    public boolean started;

    /** One step of the task; the runner calls it again and again. */
    protected abstract void runTask();

    /** Clears the state of the task (also called as init and setup). */
    public void reset() {
        mapId = -1;
        zoneId = -1;
        targetX = -1;
        targetY = -1;
        anyZone = false;
        targetType = -1;
        lastActionTime = 0L;
        lastCheck = 0L;
        lastAttack = 0L;
        pending = false;
        pendingStep = -1;
        started = false;
        selected.removeAllElements();
        candidates.removeAllElements();
    }

    public boolean isFinished(Unit user) {
        return false;
    }

    /**
     * One leg toward map, zone and point (also called as moveTo and travelTo): another map is asked
     * of the server, another zone is changed to, and on the right map and zone the player walks to
     * the point.
     */
    public void goTo(int map, int zone, int x, int y) {
        if (map >= 0 && Geometry.mapId != map) {
            GameClient.getInstance().requestMap(map, zone < 0 ? 0 : zone);
            pause(1000L);
            return;
        }
        if (zone >= 0 && Geometry.zoneId != zone) {
            GameClient.getInstance().changeZone(zone, -1);
            Geometry.onZoneChange();
            pause(500L);
            return;
        }
        Unit self = Unit.getInstance();
        if (x >= 0 && y >= 0 && (self.posX != x || self.posY != y)) {
            Unit.moveCameraTo(x, y);
            pause(500L);
        }
    }

    /**
     * Start of a step: the attack skill is the one the player selected, unless it is cast on
     * oneself (kind 2), else the first attack skill the player has.
     */
    public void prepare() {
        Unit self = Unit.getInstance();
        if (self.selectedAbility != null && self.selectedAbility.template.kind != 2) {
            buffAbility = self.selectedAbility;
        } else if (buffAbility == null && self.mapObjects != null) {
            SyncVector skills = self.mapObjects;
            for (int i = 0; i < skills.size(); i++) {
                Ability a = (Ability) skills.elementAt(i);
                if (a != null && a.template.kind == 1) {
                    buffAbility = a;
                    break;
                }
            }
        }
    }

    /** Drops the targets of the last step (also called as restart). */
    public static void refresh() {
        selected.removeAllElements();
        candidates.removeAllElements();
    }

    /** Own death seen by a step: starts the recovery. */
    public void recover() {
        recover(true);
    }

    /**
     * The item template the task collects (also called as endStep); -1 collects nothing. An item of
     * that template lying on the map is walked to and picked up, the nearest first.
     */
    public void setTarget(int type) {
        targetType = type;
        if (type < 0) {
            return;
        }
        Unit self = Unit.getInstance();
        Projectile best = null;
        int bestDist = Integer.MAX_VALUE;
        for (int i = 0; i < World.projectiles.size(); i++) {
            Projectile p = (Projectile) World.projectiles.elementAt(i);
            if (p != null && !p.moving && p.sprite != null && p.sprite.id == type) {
                int d = Math.abs(p.curX - self.posX) + Math.abs(p.curY - self.posY);
                if (d < bestDist) {
                    bestDist = d;
                    best = p;
                }
            }
        }
        if (best != null) {
            Unit.moveCameraTo(best.curX, best.curY);
            GameClient.getInstance().pickUp(best.kind);
            // not chosen again while the answer is on its way
            best.moving = true;
        }
    }

    /**
     * One attack (also called as startHunting) on a monster of template type (-1: any): a target
     * from attackTarget, a walk into the skill's range, then the skill and the attack request.
     */
    public void attack(int type, int skill) {
        Unit self = Unit.getInstance();
        AiController mob = attackTarget(self, type, skill, self.target, false);
        Ability a = buffAbility;
        if (mob == null || a == null) {
            return;
        }
        if (Math.abs(self.posX - mob.targetX) > a.width || Math.abs(self.posY - mob.targetY) > a.height) {
            moveToMob(mob);
        }
        GameClient.getInstance().selectSkill(a.template.id);
        selected.removeAllElements();
        candidates.removeAllElements();
        selected.addElement(mob);
        GameClient.getInstance().attack(selected, candidates, 1);
        if (System.currentTimeMillis() - a.startTime >= a.duration) {
            a.startTime = System.currentTimeMillis();
            a.active = true;
        }
        lastActionTime = System.currentTimeMillis();
        pause(500L);
    }

    /**
     * The monster to attack: the skill is chosen first, then the nearest living monster of template
     * type (-1: any).
     */
    protected AiController attackTarget(Unit self, int type, int skill, Unit other, boolean turbo) {
        selectTarget(skill, turbo);
        AiController best = null;
        int bestDist = Integer.MAX_VALUE;
        for (int i = 0; i < World.mobs.size(); i++) {
            AiController m = (AiController) World.mobs.elementAt(i);
            if (m == null || m.armed <= 0 || m.phase == 0 || m.phase == 1 || type >= 0 && m.skillId != type) {
                continue;
            }
            int d = Math.abs(m.targetX - self.posX) + Math.abs(m.targetY - self.posY);
            if (d < bestDist) {
                bestDist = d;
                best = m;
            }
        }
        return best;
    }

    /** Makes the player's skill of template skillId the attack skill; -1 keeps the current one. */
    public void selectTarget(int skillId, boolean force) {
        SyncVector skills = Unit.getInstance().mapObjects;
        for (int i = 0; skills != null && i < skills.size(); i++) {
            Ability a = (Ability) skills.elementAt(i);
            if (a != null && a.template.id == skillId && (force || !a.isRunning())) {
                buffAbility = a;
                return;
            }
        }
    }

    /** Hp is below half: the hunt does not move on. */
    public boolean needsRest() {
        Unit self = Unit.getInstance();
        return self.hitPoints < self.maxHitPoints / 2;
    }

    public void moveToMob(AiController mob) {
        Unit.moveCameraTo(mob.targetX, mob.targetY);
    }

    public boolean canCast() {
        return !isDead(Unit.getInstance()) && !recovering;
    }

    /** A listed character that can be reached, or null; type -1 takes any. */
    public Unit findTarget(Unit self, int type) {
        for (int i = 0; i < World.units.size(); i++) {
            Unit u = (Unit) World.units.elementAt(i);
            if (u != null && (type < 0 || u.team == type) && HistoryStore.contains(u.label) && isReachable(self, u)) {
                return u;
            }
        }
        return null;
    }

    /**
     * The player is dead, or a recovery after death is under way (also called as isWaiting,
     * isPaused and isBusy). While paused is set, a death is left to the player.
     */
    public static boolean needsRecovery() {
        return recovering || !paused && isDead(Unit.getInstance());
    }

    /**
     * One step of the recovery after death (also called as revive, setWaiting, setPaused and
     * setBusy): while the player is dead a revival is asked of the server, in place when inPlace
     * is set; once alive, the recovery ends and the task walks back by itself.
     */
    public static void recover(boolean inPlace) {
        if (isDead(Unit.getInstance())) {
            recovering = true;
            GameClient.getInstance().revive(inPlace);
            pause(1000L);
        } else {
            recovering = false;
        }
    }

    /** The world is loading a map: the hunt holds off. */
    public static boolean isBlocked() {
        return Clock.isLoading;
    }

    public static void pause(long ms) {
        Delay.sleep(ms);
    }

    /** No restock trip is known: the task waits. */
    public static void idle() {
        pause(1000L);
    }

    /** The first of the three skill choices the player has and can use now, else -1. */
    public static int pickSkill(int first, int second, int third) {
        int[] choices = { first, second, third };
        SyncVector skills = Unit.getInstance().mapObjects;
        for (int c = 0; skills != null && c < choices.length; c++) {
            for (int i = 0; i < skills.size(); i++) {
                Ability a = (Ability) skills.elementAt(i);
                if (a != null && a.template.id == choices[c] && !a.isRunning()) {
                    return choices[c];
                }
            }
        }
        return -1;
    }

    public static boolean isDead(Unit u) {
        return u.hitPoints <= 0;
    }

    /** A living character that may be taken as a target by self. */
    public static boolean isReachable(Unit self, Unit other) {
        return other != null && !isDead(other) && other.actionState != 5 && other.actionState != 14
                && other.actionState != 15
                && (other.team == 3 || self.team == 3 || other.team == 1 && self.team == 1
                        || self.rank >= 0 && self.rank == other.level || self.zoneId >= 0 && self.zoneId == other.level);
    }

    public static Unit findNearest(Unit self) {
        Unit best = null;
        int bestDist = Integer.MAX_VALUE;
        for (int i = 0; i < World.units.size(); i++) {
            Unit u = (Unit) World.units.elementAt(i);
            if (u != null && isReachable(self, u)) {
                int d = Math.abs(u.posX - self.posX) + Math.abs(u.posY - self.posY);
                if (d < bestDist) {
                    bestDist = d;
                    best = u;
                }
            }
        }
        return best;
    }

    /** The living monster nearest to (x, y), or null. */
    public static AiController findMonsterAt(int x, int y) {
        AiController best = null;
        int bestDist = Integer.MAX_VALUE;
        for (int i = 0; i < World.mobs.size(); i++) {
            AiController m = (AiController) World.mobs.elementAt(i);
            if (m != null && m.armed > 0 && m.phase != 0 && m.phase != 1) {
                int d = Math.abs(m.targetX - x) + Math.abs(m.targetY - y);
                if (d < bestDist) {
                    bestDist = d;
                    best = m;
                }
            }
        }
        return best;
    }

    /** Walks toward a character out of the skill's range. */
    public static void attack(Unit target) {
        Unit.moveCameraTo(target.posX, target.posY);
    }

    /** A monster left the map: it is no longer a target. */
    public static void onUnitRemoved(AiController mob) {
        selected.removeElement(mob);
    }

    /** Unit.think hands its controller here while Config.animator is set (it never is). */
    public static void start(StatTable controller) {
    }
}
