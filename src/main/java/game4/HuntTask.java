/*
 * Each call to tick drives one step of an automatic hunt, which rotates through three monster
 * template ids, 199, 200 and 198. Each template is tied to a map id held in status: 157, 158 and
 * 159. A tick first waits out a running action and travels to the required map, then picks a
 * matching monster, may revive a fallen party member, may swap to a readier skill, and attacks.
 * Every tick that gets past the travel check ends with performHunt(-1). The flags record which
 * templates had a map with nothing alive; once all three are set, AutoState.resetByMode is called.
 */
package game4;

public final class HuntTask extends BaseTask
{
    /**
     * One entry per template, indexed by state - 198, so templates 198, 199 and 200 use entries 0,
     * 1 and 2.
     */
    private boolean[] flags;
    /**
     * Required monster tier. It starts at 0 and becomes 4 the first time the rotation goes from
     * template 198 back to 199.
     */
    private int level;
    /**
     * Template id currently hunted: 199, 200 or 198.
     */
    private int state;
    private static int[] constants;
    
    public void tick() {
        // While an action is still running, the tick only sets the running flag to true and
        // returns.
        if (BaseTask.isRunning()) {
            BaseTask.setRunning(HuntTask.constants[1] != 0);
            return;
        }
        // Until Collision.state matches the map id in status, the tick only travels there.
        if (super.status != Collision.state) {
            this.goTo(super.status, timeout, lastTick, deadline);
            return;
        }
        final Actor actor = Actor.getInstance();
        hunt:
        if (!BaseTask.isBlocked()) {
            SkillEffect mob = actor.mainWeapon;
            // The current target is kept unless it is null, has status 0, is hidden, or more than
            // 5 seconds have passed since pending.
            if (mob == null || mob.status == 0 || !mob.visible || System.currentTimeMillis() - pending > 5000L) {
                SkillEffect found = null;
                final SyncVector mobs = World.mobs;
                // Takes the first monster that has health left, a status other than 0 or 1, and
                // both the hunted template and the level as its tier.
                for (int i = HuntTask.constants[4]; i < mobs.size(); ++i) {
                    final SkillEffect candidate = (SkillEffect) mobs.elementAt(i);
                    if (candidate != null && candidate.health > 0 && candidate.status != 0 && candidate.status != HuntTask.constants[1] && candidate.templateId == this.state && candidate.tier == this.level) {
                        found = candidate;
                        break;
                    }
                }
                mob = found;
                // The map counts as out of this template only after more than 1 second since
                // pending, and only when findTarget also returns false; otherwise mob stays null
                // and the tick goes on.
                if (found == null && System.currentTimeMillis() - pending > 1000L && !this.findTarget()) {
                    final SyncVector allMobs = World.mobs;
                    int j = HuntTask.constants[4];
                    while (j < allMobs.size()) {
                        final SkillEffect other = (SkillEffect) allMobs.elementAt(j);
                        if (other != null && other.health > 0 && other.status != 0 && other.status != HuntTask.constants[1]) {
                            break;
                        }
                        ++j;
                    }
                    // noneAlive is 1 only when the scan reached the end without finding any live
                    // monster of any template.
                    int noneAlive = (j >= allMobs.size()) ? HuntTask.constants[1] : HuntTask.constants[4];
                    if (noneAlive != 0) {
                        // no monster of this type is left; once all three types are cleared, reset
                        this.flags[this.state - HuntTask.constants[6]] = (HuntTask.constants[1] != 0);
                        // Entries 0, 1 and 2 together cover all three templates.
                        if (this.flags[HuntTask.constants[4]] && this.flags[HuntTask.constants[1]] && this.flags[HuntTask.constants[7]]) {
                            AutoState.resetByMode();
                            break hunt;
                        }
                    }
                    // move on to the next monster type and its map
                    switch (this.state) {
                        // The rotation runs 199 to 200 (map 158), then 200 to 198 (map 159), then
                        // 198 back to 199 (map 157). It happens even when live monsters of other
                        // templates remain.
                        case 200: {
                            this.state = HuntTask.constants[6];
                            super.status = HuntTask.constants[11];
                            break;
                        }
                        case 199: {
                            this.state = HuntTask.constants[9];
                            super.status = HuntTask.constants[10];
                            break;
                        }
                        case 198: {
                            this.state = HuntTask.constants[3];
                            super.status = HuntTask.constants[0];
                            if (this.level == 0) {
                                this.level = HuntTask.constants[8];
                            }
                            break;
                        }
                    }
                    // The attack step is skipped, so the next tick starts with the travel check
                    // toward the new status.
                    break hunt;
                }
            }
            // A revive is tried only when auto revive is on, the party is not empty, the attack
            // phase kind is 6 and the actor itself has hp above 0.
            if (Actor.autoRevive && World.partyMembers.size() > 0 && actor.attackPhase.kind == HuntTask.constants[12] && actor.hp > 0) {
                int l = HuntTask.constants[4];
                while (l < actor.skills.size()) {
                    final Ability skill = (Ability) actor.skills.elementAt(l);
                    // Only the first skill of type 4 is looked at; the break after it ends the
                    // search whether or not the skill was used.
                    if (skill != null && skill.info.type == HuntTask.constants[8]) {
                        if (!skill.isRunning()) {
                            int m = HuntTask.constants[4];
                            while (m < World.partyMembers.size()) {
                                final ListItem member = (ListItem) World.partyMembers.elementAt(m);
                                // The first other member whose actor has hp of 0 or less is the
                                // one revived.
                                if (member.memberId != actor.playerId && member.actor != null && member.actor.hp <= 0) {
                                    final Actor fallen = member.actor;
                                    // A member more than 50 units away on either axis gets a
                                    // waypoint to their position first.
                                    if (Math.abs(actor.posX - fallen.posX) > HuntTask.constants[13] || Math.abs(actor.posY - fallen.posY) > HuntTask.constants[13]) {
                                        Actor.addWaypoint(fallen.posX, fallen.posY);
                                    }
                                    Delay.sleep(500L);
                                    // After a 500 ms pause the member is selected, the skill's
                                    // start time and used flag are set, and its name is spoken.
                                    // The tick then waits one second and ends without attacking.
                                    Engine.getInstance().selectPlayer(member.memberId);
                                    skill.startTime = System.currentTimeMillis();
                                    skill.used = (HuntTask.constants[1] != 0);
                                    actor.say(World.skillNames[skill.info.skillId], HuntTask.constants[4]);
                                    Delay.sleep(1000L);
                                    break hunt;
                                }
                                ++m;
                            }
                        }
                        break;
                    }
                    ++l;
                }
            }
            // An attack happens only when a default skill is set and the monster is visible and
            // still matches the template and tier.
            if (BaseTask.target != null && mob != null && mob.visible && mob.templateId == this.state && mob.tier == this.level) {
                Ability chosen = BaseTask.target;
                // A replacement is sought only while the default skill is running and auto
                // switching is on; the first skill that passes the checks below is used.
                if (chosen.isRunning() && Actor.autoSwitchSkill) {
                    skills:
                    for (int m2 = HuntTask.constants[4]; m2 < actor.skills.size(); ++m2) {
                        final Ability other = (Ability) actor.skills.elementAt(m2);
                        // A skill counts as ready 300 ms before its cooldown ends, e.g. a 1000 ms
                        // cooldown last started 750 ms ago.
                        if (other != null && System.currentTimeMillis() - other.startTime >= other.cooldown - 300L) {
                            if (other.info.type == HuntTask.constants[7]) {
                                // A self-cast type 2 skill is skipped in three cases. If its id is
                                // 67 to 72 while a companion exists or auto companion is off. If
                                // it is 31 with special buffs off. If it is 15 and hp is at or
                                // above healPercent of max hp: with maxHp 2000 and healPercent 40,
                                // that is hp of 800 or more.
                                if (!((actor.companion == null && Actor.autoCompanion || other.info.skillId < HuntTask.constants[14] || other.info.skillId > HuntTask.constants[15])
                                        && (Actor.useSpecialBuff || other.info.skillId != HuntTask.constants[16])
                                        && (other.info.skillId != HuntTask.constants[17] || actor.hp < actor.maxHp * Actor.healPercent / HuntTask.constants[18]))) {
                                    continue;
                                }
                                // Buff timing is compared in whole seconds.
                                final int now = (int) (System.currentTimeMillis() / 1000L);
                                // Skill 58 also matches any buff of kind 7. A buff of 10 seconds
                                // started 7 seconds ago has 3 left, which is at least 2, so the
                                // skill is skipped.
                                for (int k = HuntTask.constants[4]; k < actor.effects.size(); ++k) {
                                    final Buff buff = (Buff) actor.effects.elementAt(k);
                                    // skip buffs that are still active for at least two more seconds
                                    if (buff != null && (buff.effect.id == other.info.effectId || other.info.skillId == HuntTask.constants[19] && buff.effect.kind == HuntTask.constants[20])
                                            && buff.duration - (now - buff.startTime) >= HuntTask.constants[7]) {
                                        continue skills;
                                    }
                                }
                            }
                            else if (other.info.type == HuntTask.constants[5] && mob.tier == 0 && mob.health > mob.maxHealth / HuntTask.constants[7]) {
                                // In that branch skill 4 is used only when auto heal is on and hp
                                // is below the heal threshold.
                                if (other.info.skillId == HuntTask.constants[8] && (!Actor.autoHeal || actor.hp >= actor.maxHp * Actor.healPercent / HuntTask.constants[18])) {
                                    continue;
                                }
                            }
                            else if ((other.info.skillId != HuntTask.constants[20] && other.info.skillId != HuntTask.constants[21] && other.info.skillId != HuntTask.constants[22] && other.info.skillId != HuntTask.constants[23] && other.info.skillId != HuntTask.constants[24])
                                    || (mob.tier == 0 && mob.health < mob.maxHealth / HuntTask.constants[7])
                                    || ((other.info.skillId == HuntTask.constants[20] || other.info.skillId == HuntTask.constants[21]) && mob.affected)
                                    || ((other.info.skillId == HuntTask.constants[22] || other.info.skillId == HuntTask.constants[23]) && !mob.susceptible)
                                    || (other.info.skillId == HuntTask.constants[24] && !mob.vulnerable)) {
                                continue;
                            }
                            chosen = other;
                            // The switch is followed by a 500 ms pause.
                            Delay.sleep(500L);
                            break;
                        }
                    }
                }
                // Skills of type 1 and 3 must be within rangeX and rangeY of the monster; if not,
                // approach is called first.
                if ((chosen.info.type == HuntTask.constants[1] || chosen.info.type == HuntTask.constants[5])
                        && (MathUtil.abs(actor.posX - mob.x) > chosen.rangeX || MathUtil.abs(actor.posY - mob.y) > chosen.rangeY)) {
                    this.approach(mob);
                }
                Engine.getInstance().selectSkill(chosen.info.skillId);
                if (chosen.info.type == HuntTask.constants[7]) {
                    Engine.getInstance().castSelf();
                }
                else {
                    // The shared target lists are emptied so that targets from an earlier attack
                    // are not sent again.
                    BaseTask.mobTargets.removeAllElements();
                    BaseTask.playerTargets.removeAllElements();
                    if (mob != null) {
                        BaseTask.mobTargets.addElement(mob);
                        int m3 = HuntTask.constants[4];
                        // Adds other live monsters within 100 on x and 50 on y of the main target
                        // until the total reaches maxTargets; with maxTargets 3 that is the target
                        // plus at most two others.
                        while (m3 < World.mobs.size() && BaseTask.mobTargets.size() + BaseTask.playerTargets.size() < chosen.maxTargets) {
                            final SkillEffect nearby = (SkillEffect) World.mobs.elementAt(m3);
                            if (nearby != null && nearby.status != 0 && nearby.status != HuntTask.constants[1] && !nearby.equals(mob) && mob.x - HuntTask.constants[18] <= nearby.x && nearby.x <= mob.x + HuntTask.constants[18] && mob.y - HuntTask.constants[13] <= nearby.y && nearby.y <= mob.y + HuntTask.constants[13]) {
                                BaseTask.mobTargets.addElement(nearby);
                            }
                            ++m3;
                        }
                    }
                    Engine.getInstance().attack(BaseTask.mobTargets, BaseTask.playerTargets, HuntTask.constants[1]);
                }
                // Start time and the used flag are reset only once the full cooldown has passed,
                // so attacking again during a cooldown does not restart it.
                if (System.currentTimeMillis() - chosen.startTime >= chosen.cooldown) {
                    chosen.startTime = System.currentTimeMillis();
                    chosen.used = (HuntTask.constants[1] != 0);
                    if (!AutoState.quiet) {
                        actor.say(World.skillNames[chosen.info.skillId], HuntTask.constants[4]);
                    }
                }
                // pending records this attack for the 1- and 5-second checks above.
                pending = System.currentTimeMillis();
                // Skill 15 adds a 2-second pause.
                if (chosen.info.skillId == HuntTask.constants[17]) {
                    Delay.sleep(2000L);
                }
            }
        }
        // Also reached when blocked, and after a rotation, a reset or a revive.
        this.performHunt(HuntTask.constants[25]);
    }
    
    private static void initConstants() {
        constants = new int[26];
        HuntTask.constants[0] = 157;
        HuntTask.constants[1] = 1;
        HuntTask.constants[2] = -2;
        HuntTask.constants[3] = 199;
        HuntTask.constants[4] = 0;
        HuntTask.constants[5] = 3;
        HuntTask.constants[6] = 198;
        HuntTask.constants[7] = 2;
        HuntTask.constants[8] = 4;
        HuntTask.constants[9] = 200;
        HuntTask.constants[10] = 158;
        HuntTask.constants[11] = 159;
        HuntTask.constants[12] = 6;
        HuntTask.constants[13] = 50;
        HuntTask.constants[14] = 67;
        HuntTask.constants[15] = 72;
        HuntTask.constants[16] = 31;
        HuntTask.constants[17] = 15;
        HuntTask.constants[18] = 100;
        HuntTask.constants[19] = 58;
        HuntTask.constants[20] = 7;
        HuntTask.constants[21] = 16;
        HuntTask.constants[22] = 25;
        HuntTask.constants[23] = 34;
        HuntTask.constants[24] = 43;
        HuntTask.constants[25] = -1;
    }
    
    public HuntTask() {
        super();
        // reset runs first, so the assignments below win over anything it sets in the same fields.
        this.reset();
        this.level = HuntTask.constants[4];
        this.flags = new boolean[HuntTask.constants[5]];
        // The first map is 157, for template 199, with a timeout of -2.
        super.status = HuntTask.constants[0];
        running = (HuntTask.constants[1] != 0);
        timeout = HuntTask.constants[2];
        this.state = HuntTask.constants[3];
    }
    
    @Override
    public String toString() {
        // The label includes the current required tier.
        return new StringBuffer().append("Hang 9x Lvl ").append(this.level).toString();
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    public static void clears() {}
    
    static {
        Static.regClass(7);
        cinitclone();
    }
}
