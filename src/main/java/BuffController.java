/**
 * Runs one support bot that, once configured by setup, works from runTask on each call. runTask
 * first hands off to BotBase recovery when needed, then travels to the configured map and zone if
 * the unit is elsewhere. On the right spot it tries three actions in order, returning after the
 * first that acts: reviving a dead ally with a kind 4 skill, casting a kind 2 skill on the first
 * list owner, and, when Config.autoBuff is on, casting the shared BotBase.buffAbility on a target
 * and the units packed around it. Timestamps spread across calls space out revives, approaches and
 * item use.
 */
public final class BuffController extends BotBase
{

    public final void setup(int i, int j, boolean flag, boolean flag1)
    {
        // Base state is reset before the new map, zone and flags are stored, and started is set
        // last.
        super.reset();
        mapId = i;
        zoneId = j;
        // anyZone caches whether the map has one zone, but runTask checks Geometry.hasSingleZone
        // again itself.
        anyZone = Geometry.hasSingleZone(i);
        buffed = flag;
        hsEnabled = flag1;
        started = true;
    }

    public final String toString()
    {
        // With both flags on the combined label wins; otherwise hsEnabled alone picks between the
        // other two.
        if(buffed && hsEnabled)
            return "Buff HS Xa";
        return hsEnabled ? "HSinh Xa" : "Buff Xa";
    }

    public final void runTask()
    {
        // Recovery takes priority: while BotBase.needsRecovery is true, no revive, buff or travel
        // happens in this call.
        if(!BotBase.needsRecovery())
        {
            // Acts only when on the target map and either that map has a single zone or the
            // current zone equals zoneId; otherwise it travels there instead.
            if(mapId == Geometry.mapId && (Geometry.hasSingleZone(mapId) || zoneId == Geometry.zoneId))
            {
                Unit unit = Unit.getInstance();
                // Revives run only with hsEnabled, movement.count of 6, and either more than one
                // list item or at least one queued entry in Config.
                if(hsEnabled && (World.listItems.size() > 1 || Config.queued.size() > 0) && unit.movement.count == 6)
                {
                    for(int l = 0; l < unit.mapObjects.size(); l++)
                    {
                        Ability ability = (Ability)unit.mapObjects.elementAt(l);
                        // Only the first non-null skill of kind 4 is used; the break after this
                        // block stops the scan even when the 3000 ms wait has not passed.
                        if(ability == null || ability.template.kind != 4)
                            continue;
                        if(System.currentTimeMillis() - lastMoveTime > 3000L)
                        {
                            for(int i2 = 0; i2 < World.listItems.size(); i2++)
                            {
                                ListItem listitem = (ListItem)World.listItems.elementAt(i2);
                                // Skips the unit's own entry, entries with no owner, and owners
                                // still above 0 hitPoints.
                                if(listitem.ownerId == unit.level || listitem.owner == null || listitem.owner.hitPoints > 0)
                                    continue;
                                int j2 = unit.posX;
                                int k2 = unit.posY;
                                Unit unit1 = listitem.owner;
                                // The camera is moved to the body and, after 500 ms, death is
                                // checked again so a unit revived meanwhile is not targeted.
                                Unit.moveCameraTo(unit1.posX, unit1.posY);
                                Delay.sleep(500L);
                                if(BotBase.isDead(unit1))
                                {
                                    lastMoveTime = System.currentTimeMillis();
                                    GameClient.getInstance().selectTarget(listitem.ownerId);
                                    ability.startTime = System.currentTimeMillis();
                                    ability.active = true;
                                    // Marking the skill active and timing it from now lets
                                    // isRunning treat it as in use on later calls.
                                    unit.setup(World.map[ability.template.id], 0);
                                    Delay.sleep(1000L);
                                }
                                Unit.moveCameraTo(j2, k2);
                                // Returns after the first entry that passed the filter, whether or
                                // not it was still dead, with the camera restored to the saved
                                // position.
                                return;
                            }

                            // With no dead list owner found, any dead unit whose label Config
                            // lists is handled the same way, selecting it by its level field.
                            for(int j3 = 0; j3 < World.units.size(); j3++)
                            {
                                Unit unit2 = (Unit)World.units.elementAt(j3);
                                if(unit2 != null && BotBase.isDead(unit2) && Config.isLabelListed(unit2.label))
                                {
                                    int k3 = unit.posX;
                                    int l3 = unit.posY;
                                    Unit.moveCameraTo(unit2.posX, unit2.posY);
                                    Delay.sleep(500L);
                                    if(BotBase.isDead(unit2))
                                    {
                                        lastMoveTime = System.currentTimeMillis();
                                        GameClient.getInstance().selectTarget(unit2.level);
                                        ability.startTime = System.currentTimeMillis();
                                        ability.active = true;
                                        unit.setup(World.map[ability.template.id], 0);
                                        Delay.sleep(1000L);
                                    }
                                    Unit.moveCameraTo(k3, l3);
                                    return;
                                }
                            }

                        }
                        break;
                    }

                }
                // Buff target is the owner of the first list item, or null when the list is empty.
                Unit unit3 = World.listItems.size() <= 0 ? null : ((ListItem)World.listItems.firstElement()).owner;
                Unit unit4 = unit3;
                if(buffed && canCast() && unit4 != null && unit.movement.count == 6)
                {
                    for(int i1 = 0; i1 < unit.mapObjects.size(); i1++)
                    {
                        Ability ability1 = (Ability)unit.mapObjects.elementAt(i1);
                        // Skips skills 67 to 72, and skips skill 47 while the target's hitPoints is
                        // at least lentTotal percent of maxHitPoints; with maxHitPoints 1000 and lentTotal
                        // 50 it is skipped from 500 upward.
                        if(ability1 == null || ability1.isRunning() || ability1.template.kind != 2 || ability1.template.id >= 67 && ability1.template.id <= 72 || ability1.template.id == 47 && unit4.hitPoints >= unit4.maxHitPoints * Unit.lentTotal / 100)
                            continue;
                        System.currentTimeMillis();
                        for(int k1 = 0; k1 < unit4.activeEffects.size(); k1++)
                        {
                            unit4.activeEffects.elementAt(k1);
                        }

                        // Camera position is saved, moved to the target while the skill is
                        // selected and cast, then restored after a 1000 ms wait.
                        int i = unit.posX;
                        int j = unit.posY;
                        Unit.moveCameraTo(unit4.posX, unit4.posY);
                        GameClient.getInstance().selectSkill(ability1.template.id);
                        GameClient.getInstance().castOnSelf();
                        ability1.startTime = System.currentTimeMillis();
                        ability1.active = true;
                        unit.setup(World.map[ability1.template.id], 0);
                        Delay.sleep(1000L);
                        Unit.moveCameraTo(i, j);
                        return;
                    }

                }
                // Everything below needs Config.autoBuff; without it the call ends after the first
                // two phases.
                if(!Config.autoBuff)
                    return;
                Unit unit5 = unit.target;
                // The current target is kept if its label is in HistoryStore or it is reachable;
                // otherwise findTarget with -1 is tried, then the nearest unit.
                if(unit5 == null || !HistoryStore.contains(unit5.label) && !BotBase.isReachable(unit, unit5))
                    if((unit5 = findTarget(unit, -1)) == null)
                        unit5 = BotBase.findNearest(unit);
                boolean flag = unit5 != null && HistoryStore.contains(unit5.label);
                // Losing the target clears the pending request with clear(0) so it is not left
                // raised.
                if(unit5 == null && pending)
                {
                    GameClient.getInstance().clear(0);
                    pending = false;
                }
                // With buffCount at 5 or more, box 257 is looked for and used at most once every
                // 5000 ms; lastCheck advances even when no box is found.
                if(unit.buffCount >= 5 && System.currentTimeMillis() - lastCheck > 5000L)
                {
                    Crop crop = Unit.findBoxById(257);
                    if(crop != null && crop.sprites.id == 257)
                        GameClient.getInstance().useSlot(crop.level);
                    lastCheck = System.currentTimeMillis();
                }
                // Targets outside HistoryStore must be reachable; HistoryStore targets skip that
                // check.
                if(unit5 == null || unit5 == null || BotBase.isDead(unit5) || !flag && !BotBase.isReachable(unit, unit5))
                    return;
                Ability ability2 = BotBase.buffAbility;
                if(flag)
                {
                    // For kind 1 or 3 the unit attacks to close in when the gap exceeds the area
                    // plus 30 on either axis, at most every 1500 ms; with width 100 a horizontal
                    // gap of 140 triggers it, 120 does not.
                    if((ability2.template.kind == 1 || ability2.template.kind == 3) && (TrigUtil.abs(unit.posX - unit5.posX) > ability2.width + 30 || TrigUtil.abs(unit.posY - unit5.posY) > ability2.height + 30) && System.currentTimeMillis() - lastAttack > 1500L)
                    {
                        BotBase.attack(unit5);
                        lastAttack = System.currentTimeMillis();
                    }
                    // A target whose rank differs from the unit's level and whose team is not 3
                    // raises pending via clear(3).
                    if(unit5.rank != unit.level && unit5.team != 3)
                    {
                        pending = true;
                        GameClient.getInstance().clear(3);
                    }
                }
                int j1 = ability2.width;
                int l2 = ability2.height;
                // Both lists are shared BotBase statics, so they are emptied before each cast;
                // selected stays empty here.
                BotBase.selected.removeAllElements();
                BotBase.candidates.removeAllElements();
                BotBase.candidates.addElement(unit5);
                // The list starts with the main target and grows until selected plus candidates
                // reaches fixedValue; with fixedValue 3 that is the target and up to two more.
                for(int k = 0; k < World.units.size() && BotBase.selected.size() + BotBase.candidates.size() < ability2.fixedValue; k++)
                {
                    Unit unit6 = (Unit)World.units.elementAt(k);
                    // Accepts living units not in action states 14, 5 or 15, on a friendly side by
                    // team, rank or zone, not blocked, and inside the target-centred box; with
                    // width 80 and the target at x 200, x from 120 to 280 passes.
                    if(unit6.hitPoints <= 0 || unit6.actionState == 14 || unit6.actionState == 5 || unit6.actionState == 15 || unit6.equals(unit5) || !(unit6.team == 3 || unit.team == 3 || unit6.team == 1 && unit.team == 1 || unit.rank >= 0 && unit.rank == unit6.level || unit.zoneId >= 0 && unit.zoneId == unit6.level) || Config.isBlocked(unit6.label) || unit6.posX < unit5.posX - j1 || unit6.posX > unit5.posX + j1 || unit6.posY < unit5.posY - l2 || unit6.posY > unit5.posY + l2)
                        continue;
                    BotBase.candidates.addElement(unit6);
                }

                // Casts on the collected units with mode 2 on every pass, even while the skill's
                // duration has not elapsed.
                GameClient.getInstance().attack(BotBase.selected, BotBase.candidates, 2);
                // startTime is reset only after duration has elapsed, so the recorded start marks
                // the last cast, not every update.
                if(System.currentTimeMillis() - ability2.startTime >= ability2.duration)
                {
                    ability2.startTime = System.currentTimeMillis();
                    ability2.active = true;
                    if(!Config.quietMode)
                        unit.setup(World.map[ability2.template.id], 0);
                }
                // lastActionTime is stamped after every cast attempt in this phase.
                lastActionTime = System.currentTimeMillis();
                return;
            } else
            {
                // The -1 values leave the destination position unset for goTo.
                goTo(mapId, zoneId, -1, -1);
                return;
            }
        } else
        {
            // Recovery runs with true and the rest of the task waits for a later call.
            BotBase.recover(true);
            return;
        }
    }

    public static void cinitclone()
    {
        initConstants();
    }

    /**
     * Builds a new 16-entry table on each call, replacing any earlier array.
     */
    private static void initConstants()
    {
        constants = new int[16];
        constants[0] = 1;
        constants[1] = 6;
        constants[2] = 0;
        constants[3] = 4;
        constants[4] = 2;
        constants[5] = 67;
        constants[6] = 72;
        constants[7] = 47;
        constants[8] = 100;
        constants[9] = -1;
        constants[10] = 5;
        constants[11] = 257;
        constants[12] = 3;
        constants[13] = 30;
        constants[14] = 14;
        constants[15] = 15;
    }

    public static void clears()
    {
    }

    /**
     * Time of the last revive attempt; a new one needs more than 3000 ms since this.
     */
    private long lastMoveTime = 0L;
    /**
     * Enables the revive phase and changes the toString label.
     */
    private boolean hsEnabled;

    private static int[] constants;
    /**
     * Enables the phase that casts on the first list owner.
     */
    private boolean buffed;
    static 
    {
    	// The class is registered under 159 before the constants table is built at class load.
    	Static.regClass(159);
    	initConstants();
    }
}
