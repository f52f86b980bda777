/*
 * Drives a bot task on map 33 that keeps the player near its parent unit, aims a skill at a unit
 * or AI effect close to that parent, and calls releaseSprite when two measured values run low.
 * Each tick checks the player's state, then respawns through World.spawnAt if there is no parent.
 * Otherwise it picks a skill, picks a target and updates that skill's cooldown. Off map 33 it only
 * searches toward it. setTarget is the shared move step: it scrolls to a unit and records it as
 * target2.
 */
package game2;

public final class LeadChildren extends BotTask {
    protected final void tick() {
        // When animStart is at or below 0, the tick ends after setEnabled receives true, since
        // disabledConstant is 1.
        if (isNonPositive(Unit.getInstance().animStart)) {
            BotTask.setEnabled(disabledConstant != 0);
            return;
        }
        if (intEquals(Config2.mapTarget, constant1)) {
            Unit player;
            // Codec is stopped when the task id is not 17 or the overlay is on its last frame
            // (frameIndex >= frames.length - 1).
            if (!intEquals((player = Unit.getInstance()).taskId, constant2) || isAtLeast(player.overlay.frameIndex, player.overlay.frames.length - disabledConstant)) {
                Codec.stop();
                return;
            }
            if (isNull(player.parent)) {
                // Without a parent, the player spawns via World.spawnAt(17, 0, 0) and waits 2 s;
                // the next tick tries again.
                World.spawnAt(constant2, constant3, constant3);
                Delay.pause(2000L);
                return;
            }
            // The player moves toward the parent only when it is more than 200 away.
            if (isGreater(MathUtil.distance(player.posX, player.posY, player.parent.posX, player.parent.posY), constant4)) {
                setTarget(player.parent);
            }
            Unit stored = Unit.getInstance();
            Ability bestSkill = BotTask.skill;
            // With Unit.autoFire set, the first skill in skillList that passes every check
            // replaces BotTask.skill for this tick; otherwise BotTask.skill is used.
            if (isNonZero(Unit.autoFire ? 1 : 0)) {
                for (int i = constant3; isLess(i, stored.skillList.size()); ++i) {
                    Ability ability;
                    // Null, running and non-group-2 skills are skipped. Skill 47 is also skipped
                    // unless animStart < hitStun * hpPercent / 100; for example, hitStun 1000 and
                    // hpPercent 30 need animStart below 300. && binds tighter than ||, so the
                    // skill-47 test forms one clause.
                    if (!isNotNull(ability = (Ability) stored.skillList.elementAt(i)) || !isZero(ability.isRunning() ? 1 : 0) || !intEquals(ability.template.group, constant5) || intEquals(ability.template.skillId, constant6) && !isLess(stored.animStart, stored.hitStun * Unit.hpPercent / constant7)) {
                        continue;
                    }
                    int found = constant3;
                    // A skill is skipped when its template key already appears among the player's
                    // cursorUnit entries.
                    for (int k = constant3; isLess(k, stored.cursorUnit.size()); ++k) {
                        TileSlot effect;
                        if (!isNotNull(effect = (TileSlot) stored.cursorUnit.elementAt(k)) || !intEquals(effect.template.key, ability.template.key)) {
                            continue;
                        }
                        found = disabledConstant;
                        break;
                    }
                    if (!isZero(found)) {
                        continue;
                    }
                    bestSkill = ability;
                    // The 500 ms pause happens only when a skill from skillList is chosen.
                    Delay.pause(500L);
                    break;
                }
            }
            // break attack leaves this block when there is nothing to aim at, which also skips the
            // cooldown update.
            attack: {
                // A group-2 skill is not aimed at a unit: flush is called and control falls
                // through to the cooldown step.
                if (intEquals(bestSkill.template.group, constant5)) {
                    Camera.getInstance().flush();
                } else {
                    Unit target = null;
                    if (isNotNull(player.parent)) {
                        SyncVector units = World.unitList;
                        for (int i = constant3; isLess(i, units.size()); ++i) {
                            Unit unit;
                            // Units in state 14, 5 or 15 are excluded.
                            if (!isNotNull(unit = (Unit) units.elementAt(i)) || !notEqual(unit.state, constant8) || !notEqual(unit.state, constant9) || !notEqual(unit.state, constant10)) {
                                continue;
                            }
                            // A unit matches when either side has team 3, both have team 1, or the
                            // player's altIndex or animTimer is non-negative and equals the unit's
                            // health. A match 200 or more from the parent is skipped and the scan
                            // goes on.
                            if (!notEqual(unit.team, constant11) || !notEqual(player.team, constant11) || intEquals(unit.team, disabledConstant) && !notEqual(player.team, disabledConstant) || isNonNegativeFlag(player.altIndex) && !notEqual(player.altIndex, unit.health) || isNonNegativeFlag(player.animTimer) && intEquals(player.animTimer, unit.health)) {
                                if (!isLess(MathUtil.distance(unit.posX, unit.posY, player.parent.posX, player.parent.posY), constant4)) {

                                    continue;

                                }
                                target = unit;
                                break;
                            }
                        }
                    }
                    Unit selectedUnit = target;
                    if (isNotNull(target)) {
                        // The player moves only when the target is within 200 of the parent and
                        // outside the skill's width/height box. For example, with width 60, |dx|
                        // 80 moves the player, while |dx| 40 with |dy| within height does not.
                        if (isLess(MathUtil.distance(selectedUnit.posX, selectedUnit.posY, stored.parent.posX, stored.parent.posY), constant4) && (!isAtMost(MathUtil.absValue(stored.posX - selectedUnit.posX), bestSkill.width) || isGreater(MathUtil.absValue(stored.posY - selectedUnit.posY), bestSkill.height))) {
                            setTarget(selectedUnit);
                        }
                        Camera.getInstance().focusOn(bestSkill.template.skillId);
                        // The unit goes into selected with mode 2, while the AI-effect branch
                        // below puts its pick into targets with mode 1.
                        BotTask.targets.removeAllElements();
                        BotTask.selected.removeAllElements();
                        BotTask.selected.addElement(target);
                        Camera.getInstance().showList(BotTask.targets, BotTask.selected, constant5);
                    } else {
                        SkillEffect useDV = null;
                        if (isNotNull(player.parent)) {
                            SyncVector dvs = World.aiList;
                            for (int i = constant3; isLess(i, dvs.size()); ++i) {
                                SkillEffect dv;
                                // Takes the first AI effect with cellIndex > 0, a state other than
                                // 0 and 1, and a position within 200 of the parent.
                                if (!isNotNull(dv = (SkillEffect) dvs.elementAt(i)) || !isPositive(dv.cellIndex) || !isNonZero(dv.state) || !notEqual(dv.state, disabledConstant) || !isLess(MathUtil.distance(dv.posX, dv.posY, player.parent.posX, player.parent.posY), constant4)) {
                                    continue;
                                }
                                useDV = dv;
                                break;
                            }
                        }
                        SkillEffect target1 = useDV;
                        if (!isNotNull(useDV)) {
                            break attack;
                        }
                        if (isLess(MathUtil.distance(target1.posX, target1.posY, stored.parent.posX, stored.parent.posY), constant4) && (!isAtMost(MathUtil.absValue(stored.posX - target1.posX), bestSkill.width) || isGreater(MathUtil.absValue(stored.posY - target1.posY), bestSkill.height))) {
                            setTarget(target1);
                        }
                        Camera.getInstance().focusOn(bestSkill.template.skillId);
                        BotTask.targets.removeAllElements();
                        BotTask.selected.removeAllElements();
                        BotTask.targets.addElement(target1);
                        Camera.getInstance().showList(BotTask.targets, BotTask.selected, disabledConstant);
                    }
                }
                // Once the skill's duration has passed since startTime, its timer restarts and it
                // is marked active. isReachable is called on its sprite entry only while
                // Codec.enabled is false.
                if (isNonNegativeFlag(compareLong(System.currentTimeMillis() - bestSkill.startTime, bestSkill.duration))) {
                    bestSkill.startTime = System.currentTimeMillis();
                    bestSkill.active = disabledConstant != 0;
                    if (isZero(Codec.enabled ? 1 : 0)) {
                        stored.isReachable(World.spriteTable[bestSkill.template.skillId], constant3);
                    }
                }
            }
            // releaseSprite(17) is called when offsetY drops below mpPercent percent of bestScore.
            if (isLess(Unit.getInstance().offsetY, Unit.getInstance().bestScore * Unit.mpPercent / constant7)) {
                Unit.getInstance().releaseSprite(constant2);
            }
            // Below hpPercent percent of hitStun, releaseSprite(16) runs only if no kind-21 entry
            // has at least 2 s left.
            if (isLess(Unit.getInstance().animStart, Unit.getInstance().hitStun * Unit.hpPercent / constant7)) {
                int currentTime = (int) (System.currentTimeMillis() / 1000L);
                for (int i = constant3; isLess(i, Unit.getInstance().cursorUnit.size()); ++i) {
                    TileSlot effect;
                    // Seconds left = offset - (now - regionId). For example, offset 30 with
                    // regionId 29 s before now leaves 1, too little to block the call.
                    if (!intEquals((effect = (TileSlot) Unit.getInstance().cursorUnit.elementAt(i)).template.kind, constant12) || !isAtLeast(effect.offset - (currentTime - effect.regionId), constant5)) {
                        continue;
                    }
                    return;
                }
                Unit.getInstance().releaseSprite(constant13);
            }
            return;
        }
        // Off map 33, the task searches toward it in the stored zone, with -1 for both range
        // arguments.
        searchNearby(constant1, zoneId, constant14, constant14);
    }

	/**
	 * @return obj != null
	 */
	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	private static boolean isZero(int a) {
		return a == 0;
	}

	private static boolean isLess(int a, int b) {
		return a < b;
	}

	private static boolean intEquals(int a, int b) {
		return a == b;
	}

	private static boolean isAtLeast(int a, int b) {
		return a >= b;
	}

	private static boolean isNonZero(int a) {
		return a != 0;
	}

	private static boolean isGreater(int a, int b) {
		return a > b;
	}

	private static boolean notEqual(int a, int b) {
		return a != b;
	}

	private static boolean isNull(Object o) {
		return o == null;
	}

	private static boolean isAtMost(int a, int b) {
		return a <= b;
	}

	private static boolean isPositive(int a) {
		return a > 0;
	}

	private static boolean isNonNegativeFlag(int a) {
		return a >= 0;
	}

    /**
     * Khởi tạo entity
     */
	public LeadChildren() {
		super.init();
		// The zone is fixed from Config2.zoneTarget when the task is built, and tick() reuses it
		// for the search.
		this.zoneId = Config2.zoneTarget;
	}

	public final String toString() {
		return "Dẫn trẻ";
	}

    private static int compareLong(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean isNonPositive(int a) {
        return a <= 0;
    }

    /**
     * Does nothing for null; otherwise it scrolls to the unit, stores it in target2 and pauses 100
     * ms.
     */
    private static void setTarget(Unit x) {
		if (isNotNull(x)) {
            Unit player = Unit.getInstance();
            Unit.scrollTo(x.posX, x.posY);
            player.target2 = x;
            Delay.pause(100L);
		}
	}

    private static int disabledConstant;
    private static int constant1;
    private static int constant2;
    private static int constant3;
    private static int constant4;
    private static int constant5;
    private static int constant6;
    private static int constant7;
    private static int constant8;
    private static int constant9;
    private static int constant10;
    private static int constant11;
    private static int constant12;
    private static int constant13;
    private static int constant14;

    /**
     * Sets the values for the static fields. The static block calls this through initStatics after
     * registering class 38, so the fields hold 0 until then.
     */
    private static void fillConstants() {
        disabledConstant = 1;
        constant1 = 33;
        constant2 = 17;
        constant3 = 0;
        constant4 = 200;
        constant5 = 2;
        constant6 = 47;
        constant7 = 100;
        constant8 = 14;
        constant9 = 5;
        constant10 = 15;
        constant11 = 3;
        constant12 = 21;
        constant13 = 16;
        constant14 = -1;
    }
    public static void initStatics() {
        fillConstants();
    }
    public static void clearStatics() {
    }
    static {
        Static.regClass(38);
        initStatics();
    }

}
