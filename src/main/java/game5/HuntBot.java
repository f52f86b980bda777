/*
 * Runs an automatic hunt one tick at a time across three areas, each a state value of 198, 199 or
 * 200 paired with a map value in the inherited phase field. Each tick first travels when the
 * current map differs from phase, then picks a monster whose skillId equals state and whose
 * colorIndex equals level, moving to the next area when none is found and stopping automation once
 * all three areas were seen empty. Between target picks it may revive a dead party member, swap in
 * a ready skill suited to the target, and send skill selection, buff or multi-target attack
 * requests. The lastTime field links ticks by timing retargeting and area rotation.
 */
package game5;

public final class HuntBot extends BotBase {
    /**
     * Required colorIndex of a target; starts at 0 and becomes constants[8] (185 ^ 189 = 4) when
     * leaving area 198 while still 0.
     */
    private int level;
    /**
     * Current area and the skillId a target must have; the switch in tick cycles it 199 → 200 →
     * 198 → 199.
     */
    private int state;
    /**
     * One flag per area, set when that area held no live monster at all; automation stops once all
     * three are set.
     */
    private boolean[] pathFlags;
    private static int[] constants;

    static {
        Static.regClass(7);
        cinitclone();
    }
    
    /**
     * Returns -1, 0 or 1 so elapsed times can be tested with isPositive or isNonNegative; e.g.
     * 6000 ms against 5000L gives 1.
     */
    private static int compareLong(long n, long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    private static boolean isNotPositive(int n) {
        return n <= 0;
    }
    
    private static boolean isNonNull(Object o) {
        return o != null;
    }
    
    private static boolean isNonZero(int n) {
        return n != 0;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static boolean notEquals(int n, int n2) {
        return n != n2;
    }
    
    private static boolean isNull(Object o) {
        return o == null;
    }
    
    private static boolean isPositive(int n) {
        return n > 0;
    }
    
    private static boolean greaterThan(int n, int n2) {
        return n > n2;
    }
    
    private static boolean lessOrEqual(int n, int n2) {
        return n <= n2;
    }
    
    private static boolean isNonNegative(int n) {
        return n >= 0;
    }
    
    public final void tick() {
        // When isReady reports true, the tick only calls setReady(true) and returns, without
        // reaching endTick.
        if (isNonZero(BotBase.isReady() ? 1 : 0)) {
            BotBase.setReady(constants[1] != 0);
            return;
        }
        // Travel comes first: while Zone2.mapId differs from phase, each tick only calls move and
        // returns, so hunting starts once the map matches.
        if (notEquals(super.phase, Zone2.mapId)) {
            this.move(super.phase, this.startValue, this.travelParam, this.travelMode);
            return;
        }
        final Actor instance = Actor.getInstance();
        // The labelled block lets the revive, stop and rotation paths leave early and still reach
        // endTick.
        tickBody: {
            if (isZero(BotBase.hasTarget() ? 1 : 0)) {
                Monster bestTarget;
                // The actor's current bestTarget is kept unless it is null, has state 0, is not
                // active3, or more than 5000 ms passed since lastTime; otherwise World.actors is
                // rescanned from index 0 for the first match.
                if (!isNonNull(bestTarget = instance.bestTarget) || !isNonZero(bestTarget.state) || !isNonZero(bestTarget.active3 ? 1 : 0) || isPositive(compareLong(System.currentTimeMillis() - this.lastTime, 5000L))) {
                    final HuntBot huntBot = this;
                    final ObjectList actors = World.actors;
                    bestTarget = null;
                    for (int i = constants[4]; i < actors.size(); ++i) {
                        final Monster monster;
                        // A match needs hp above 0, a state other than 0 or 1, skillId equal to
                        // state and colorIndex equal to level; e.g. in area 199 with level 0 only
                        // monsters with skillId 199 and colorIndex 0 qualify.
                        if (isNonNull(monster = (Monster)actors.elementAt(i)) && isPositive(monster.hp) && isNonZero(monster.state) && notEquals(monster.state, constants[1]) && equalsInt(monster.skillId, huntBot.state) && equalsInt(monster.colorIndex, huntBot.level)) {
                            bestTarget = monster;
                            break;
                        }
                    }
                    // Rotation waits until more than 1000 ms passed since lastTime and hasReady is
                    // false; if those fail with no match, the attack block below is skipped
                    // because bestTarget is null.
                    if (isNull(bestTarget) && isPositive(compareLong(System.currentTimeMillis() - this.lastTime, 1000L)) && isZero(hasReady() ? 1 : 0)) {
                        final ObjectList actors2 = World.actors;
                        // Starts at 1 and drops to 0 at the first live monster of any kind, so
                        // only an area with no live monsters is marked.
                        int areaCleared = constants[1];
                        for (int j = constants[4]; j < actors2.size(); ++j) {
                            final Monster monster;
                            if (isNonNull(monster = (Monster)actors2.elementAt(j)) && isPositive(monster.hp) && isNonZero(monster.state) && notEquals(monster.state, constants[1])) {
                                areaCleared = constants[4];
                                break;
                            }
                        }
                        if (isNonZero(areaCleared)) {
                            // Index state - 198 maps areas 198, 199 and 200 to slots 0, 1 and 2.
                            this.pathFlags[this.state - constants[6]] = (constants[1] != 0);
                            if (isNonZero(this.pathFlags[constants[4]] ? 1 : 0) && isNonZero(this.pathFlags[constants[1]] ? 1 : 0) && isNonZero(this.pathFlags[constants[7]] ? 1 : 0)) {
                                // With every area seen empty, automation stops and the rotation
                                // below is skipped.
                                Config.stopAuto();
                                break tickBody;
                            }
                        }
                        // Move on to the next of the three hunting areas.
                        switch (this.state) {
                            // Area 198 leads back to 199 (constants[3]) with the constructor's
                            // starting phase; level is raised from 0 only here.
                            case 198: {
                                this.state = constants[3];
                                super.phase = constants[0];
                                if (isZero(this.level)) {
                                    this.level = constants[8];
                                }
                                break;
                            }
                            case 199: {
                                this.state = constants[9];
                                super.phase = constants[10];
                                break;
                            }
                            case 200: {
                                this.state = constants[6];
                                super.phase = constants[11];
                                break;
                            }
                        }
                        // Leaving after a rotation means no attack this tick; the next tick
                        // travels first when the new phase differs from the current map.
                        break tickBody;
                    }
                }
                // Revive a dead party member when a revive skill is available.
                if (isNonZero(Actor.autoRevive ? 1 : 0) && isPositive(World.partyMembers.size()) && equalsInt(instance.bestTarget2.id, constants[12]) && isPositive(instance.hp)) {
                    for (int k = constants[4]; k < instance.destination.size(); ++k) {
                        final Skill skill;
                        if (isNonNull(skill = (Skill)instance.destination.elementAt(k)) && equalsInt(skill.template.type, constants[8])) {
                            if (isZero(skill.isOnCooldown() ? 1 : 0)) {
                                for (int l = constants[4]; l < World.partyMembers.size(); ++l) {
                                    final PartyMember member;
                                    // Picks the first member other than the player whose character
                                    // is loaded and has hp of 0 or less.
                                    if (notEquals((member = (PartyMember)World.partyMembers.elementAt(l)).id, instance.charId) && isNonNull(member.character) && isNotPositive(member.character.hp)) {
                                        final Actor character = member.character;
                                        // constants[13] is 50: the player walks to the member
                                        // first when either axis differs by more than 50.
                                        if (!lessOrEqual(Math.abs(instance.x - character.x), constants[13]) || greaterThan(Math.abs(instance.y - character.y), constants[13])) {
                                            Actor.moveTo(character.x, character.y);
                                        }
                                        // Marking lastUsed and used puts the skill on its local
                                        // cooldown, and the tick ends without attacking.
                                        Delay.pause(500L);
                                        Network.getInstance().castOnPlayer(member.id);
                                        skill.lastUsed = System.currentTimeMillis();
                                        skill.used = (constants[1] != 0);
                                        instance.init(World.skillTable[skill.template.id], constants[4]);
                                        Delay.pause(1000L);
                                        break tickBody;
                                    }
                                }
                            }
                            break;
                        }
                    }
                }
                // Attacking needs an activeAbility and a target that is active3 and matches state
                // and level, which also screens a target kept from instance.bestTarget.
                if (isNonNull(BotBase.activeAbility) && isNonNull(bestTarget) && isNonZero(bestTarget.active3 ? 1 : 0) && equalsInt(bestTarget.skillId, this.state) && equalsInt(bestTarget.colorIndex, this.level)) {
                    Skill ability = BotBase.activeAbility;
                    // With autoSwitchSkill on and the current ability cooling down, the first
                    // skill ready within 300 ms that passes its type's rules replaces it for this
                    // tick; if none passes, the cooling ability is sent anyway.
                    if (isNonZero(ability.isOnCooldown() ? 1 : 0) && isNonZero(Actor.autoSwitchSkill ? 1 : 0)) {
                        for (int n2 = constants[4]; n2 < instance.destination.size(); ++n2) {
                            final Skill skill;
                            if (!isNonNull(skill = (Skill)instance.destination.elementAt(n2)) || !isNonNegative(compareLong(System.currentTimeMillis() - skill.lastUsed, skill.cooldown - 300L))) {
                                continue;
                            }
                            if (equalsInt(skill.template.type, constants[7])) {
                                // A type-2 skill is skipped unless: ids from constants[14] to
                                // constants[15] need autoBuff with no companion, id constants[16]
                                // needs autoShield, and id constants[17] needs hp below
                                // healPercent of maxPower (constants[18] is 100); e.g. maxPower
                                // 2000 and healPercent 40 allow it under 800 hp.
                                if (!((isNull(instance.companion) && !isZero(Actor.autoBuff ? 1 : 0) || !greaterOrEqual(skill.template.id, constants[14]) || greaterThan(skill.template.id, constants[15])) && (!isZero(Actor.autoShield ? 1 : 0) || notEquals(skill.template.id, constants[16])) && (!equalsInt(skill.template.id, constants[17]) || lessThan(instance.hp, instance.maxPower * Actor.healPercent / constants[18])))) {
                                    continue;
                                }
                                // Current time in whole seconds, compared with effect.startTime
                                // and duration in the loop below.
                                final int n3 = (int)(System.currentTimeMillis() / 1000L);
                                boolean effectActive = false;
                                for (int n4 = constants[4]; n4 < instance.animation2.size(); ++n4) {
                                    final Effect effect;
                                    // An effect with the skill's effect id, or for skill
                                    // constants[19] any effect of category constants[20], with at
                                    // least 2 seconds left blocks the buff; e.g. duration 60
                                    // started 59 seconds ago leaves 1, so the buff may be cast.
                                    if (isNonNull(effect = (Effect)instance.animation2.elementAt(n4)) && (!notEquals(effect.effectType.id, skill.template.effectId) || (equalsInt(skill.template.id, constants[19]) && equalsInt(effect.effectType.category, constants[20]))) && !lessThan(effect.duration - (n3 - effect.startTime), constants[7])) {
                                        effectActive = true;
                                        break;
                                    }
                                }
                                if (effectActive) {
                                    continue;
                                }
                            }
                            else if (equalsInt(skill.template.type, constants[5]) && isZero(bestTarget.colorIndex) && greaterThan(bestTarget.hp, bestTarget.delay / constants[7])) {
                                if (equalsInt(skill.template.id, constants[8])) {
                                    if (!isNonZero(Actor.autoHeal ? 1 : 0) || !lessThan(instance.hp, instance.maxPower * Actor.healPercent / constants[18])) {
                                        continue;
                                    }
                                }
                            }
                            else if (notEquals(skill.template.id, constants[20]) && notEquals(skill.template.id, constants[21]) && notEquals(skill.template.id, constants[22]) && notEquals(skill.template.id, constants[23]) && !equalsInt(skill.template.id, constants[24])
                                    || isZero(bestTarget.colorIndex) && !greaterOrEqual(bestTarget.hp, bestTarget.delay / constants[7])
                                    || (!notEquals(skill.template.id, constants[20]) || equalsInt(skill.template.id, constants[21])) && !isZero(bestTarget.controlled ? 1 : 0)
                                    || (!notEquals(skill.template.id, constants[22]) || equalsInt(skill.template.id, constants[23])) && !isNonZero(bestTarget.debuffed ? 1 : 0)
                                    || equalsInt(skill.template.id, constants[24]) && isZero(bestTarget.marked ? 1 : 0)) {
                                continue;
                            }
                            ability = skill;
                            Delay.pause(500L);
                            break;
                        }
                    }
                    // Types 1 and 3 need the target within rangeX and rangeY; outside either,
                    // engage approaches it first.
                    if ((!notEquals(ability.template.type, constants[1]) || equalsInt(ability.template.type, constants[5])) && (!lessOrEqual(MathUtil.abs(instance.x - bestTarget.x), ability.rangeX) || greaterThan(MathUtil.abs(instance.y - bestTarget.y), ability.rangeY))) {
                        this.engage(bestTarget);
                    }
                    Network.getInstance().selectSkill(ability.template.id);
                    // Type 2 sends useBuff; every other type builds a target list and sends
                    // attack.
                    if (equalsInt(ability.template.type, constants[7])) {
                        Network.getInstance().useBuff();
                    }
                    else {
                        BotBase.activeSkills.removeAllElements();
                        BotBase.pendingSkills.removeAllElements();
                        if (isNonNull(bestTarget)) {
                            BotBase.activeSkills.addElement(bestTarget);
                            // The list starts with bestTarget and adds other monsters with state
                            // not 0 or 1 within 100 either side in x and 50 in y of it, until
                            // activeSkills plus pendingSkills reach maxTargets; e.g. maxTargets 3
                            // sends the target and at most two neighbours.
                            for (int n5 = constants[4]; lessThan(n5, World.actors.size()) && lessThan(BotBase.activeSkills.size() + BotBase.pendingSkills.size(), ability.maxTargets); ++n5) {
                                Monster other;
                                if (isNonZero((other = (Monster)World.actors.elementAt(n5)).state) && notEquals(other.state, constants[1]) && isZero(other.equals(bestTarget) ? 1 : 0) && lessOrEqual(bestTarget.x - constants[18], other.x) && lessOrEqual(other.x, bestTarget.x + constants[18]) && lessOrEqual(bestTarget.y - constants[13], other.y) && lessOrEqual(other.y, bestTarget.y + constants[13])) {
                                    BotBase.activeSkills.addElement(other);
                                }
                            }
                        }
                        Network.getInstance().attack(BotBase.activeSkills, BotBase.pendingSkills, constants[1]);
                    }
                    // The local cooldown restarts only once the full cooldown has passed, so a
                    // skill picked up to 300 ms early keeps its earlier lastUsed.
                    if (isNonNegative(compareLong(System.currentTimeMillis() - ability.lastUsed, ability.cooldown))) {
                        ability.lastUsed = System.currentTimeMillis();
                        ability.used = (constants[1] != 0);
                        if (isZero(Config.lowGraphics ? 1 : 0)) {
                            instance.init(World.skillTable[ability.template.id], constants[4]);
                        }
                    }
                    // Resets the 5000 ms retarget and 1000 ms rotation windows checked at the top
                    // of tick.
                    this.lastTime = System.currentTimeMillis();
                    if (equalsInt(ability.template.id, constants[17])) {
                        Delay.pause(2000L);
                    }
                }
            }
        }
        // Every path through the labelled block, including stopAuto, ends here; constants[25] is
        // -1.
        this.endTick(constants[25]);
    }
    
    private static boolean equalsInt(int n, int n2) {
        return n == n2;
    }
    
    /**
     * Values used by tick include [4] = 0, [1] = 1, [7] = 2, [5] = 3, and [6], [3], [9] = 198,
     * 199, 200 for the three areas.
     */
    private static void initConstants() {
        constants = new int[26];
        constants[0] = 34 + 133 - 164 + 154;
        constants[1] = " ".length();
        constants[2] = -"  ".length();
        constants[3] = 131 + 88 - 41 + 21;
        constants[4] = (0x58 ^ 0x1a) & ~(0x33 ^ 0x71);
        constants[5] = "   ".length();
        constants[6] = (0x20 ^ 0x1b) + (0x2b ^ 0) - (0x36 ^ 0x77) + (146 + 86 - 201 + 130);
        constants[7] = "  ".length();
        constants[8] = 113 + 166 - 131 + 37 ^ 98 + 42 - 127 + 176;
        constants[9] = 58 + 49 - 7 + 100;
        constants[10] = 78 + 12 - 43 + 86 + (0xbc ^ 0xa6) - (0x5b ^ 0x51) + (4 ^ 0xd);
        constants[11] = 136 + 141 - 197 + 70 + (0x56 ^ 0x12) - (47 + 36 - -55 + 40) + (0x27 ^ 0x50);
        constants[12] = 0x1e ^ 0x18;
        constants[13] = 0x36 ^ 0x11 ^ (0xd7 ^ 0xc2);
        constants[14] = 0xf ^ 0x4c;
        constants[15] = 0xaf ^ 0xbe ^ (0x44 ^ 0x1d);
        constants[16] = 137 + 148 - 107 + 5 ^ 72 + 64 - 113 + 145;
        constants[17] = 43 + 12 - 40 + 141 ^ 6 + 108 - 78 + 111;
        constants[18] = 0xc6 ^ 0xb2 ^ (0x7f ^ 0x6f);
        constants[19] = 125 + 58 - 129 + 88 ^ 78 + 42 - 36 + 96;
        constants[20] = 4 + 97 - -53 + 1 ^ 111 + 35 - 93 + 103;
        constants[21] = 0x16 ^ 6;
        constants[22] = 0x13 ^ 0x7c ^ (0xd3 ^ 0xa5);
        constants[23] = 3 + 53 - 26 + 97 ^ (0x9c ^ 0xc1);
        constants[24] = 0xec ^ 0x83 ^ (0x76 ^ 0x32);
        constants[25] = -" ".length();
    }
    
    /**
     * Starts in area 199 with level 0 and all three area flags false; startValue -2 is passed to
     * move by tick.
     */
    public HuntBot() {
        super();
        super.init();
        super.phase = constants[0];
        looping = (constants[1] != 0);
        this.startValue = constants[2];
        this.state = constants[3];
        this.level = constants[4];
        this.pathFlags = new boolean[constants[5]];
    }
    
    private static boolean greaterOrEqual(int n, int n2) {
        return n >= n2;
    }
    
    /**
     * Label includes the current colorIndex filter.
     */
    public final String toString() {
        return new StringBuffer().append("Hang 9x Lvl ").append(this.level).toString();
    }
    
    private static boolean lessThan(int n, int n2) {
        return n < n2;
    }
    
    private static boolean isZero(int n) {
        return n == 0;
    }
    
    public static void clears() {
    }
}
