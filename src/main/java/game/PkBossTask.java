package game;

public final class PkBossTask extends AutoAction {
    private int cooldown;
    private int retries;

    public PkBossTask(int x) {
        super.init();
        this.bossX = x;
        this.bossY = -2;
        this.retries = 0;
    }

    public final String toString() {
        return "PK Boss";
    }

    public final void tick() {
        if (AutoAction.isRunning()) {
            // Decide from the party state whether to resume
            boolean resume = false;
            if (Actor.autoMode) {
                resume = true;
                if (this.bossX == Collision.curX && this.bossY == Collision.curY) {
                    boolean anyAlive = false;
                    for(int i = 0; i < Game2.menuItems.size(); ++i) {
                        MenuItem menuItem = (MenuItem)Game2.menuItems.elementAt(i);
                        if (menuItem.target != null && menuItem.target.cellSize > 0) {
                            anyAlive = true;
                            break;
                        }
                    }

                    if (!anyAlive) {
                        resume = false;
                        for(int i = 0; i < Game2.menuItems.size(); ++i) {
                            MenuItem menuItem = (MenuItem)Game2.menuItems.elementAt(i);
                            if (menuItem.target != null) {
                                resume = !menuItem.label.equals(Actor.getInstance().label);
                                break;
                            }
                        }
                    }
                }
            }

            if (resume) {
                AutoAction.setRunning(true);
            }
            return;
        }

        Actor self = Actor.getInstance();
        boolean isLeader;
        if (GameState.targetLabel != null && !self.label.equals(GameState.targetLabel)) {
            isLeader = false;
        } else {
            isLeader = true;
        }

        if (this.bossY == -2) {
            if (this.bossX != Collision.curX) {
                this.moveTo(this.bossX, -2, -1, -1);
                return;
            }

            if (isLeader) {
                // Counts down from 29 to 15, then wraps back to 29
                this.cooldown = (this.cooldown - 1) % 30;
                if (this.cooldown < 15) {
                    this.cooldown = 29;
                }

                AutoAction.setIndicator(this.cooldown);

                for(int i = 0; i < Game2.creatures.size(); ++i) {
                    Creature m = (Creature)Game2.creatures.elementAt(i);
                    if (m.visible && m.anchor > 0 && m.state != 0) {
                        ActionHandler.getInstance().send("pkm " + this.bossX);
                        ActionHandler.getInstance().send("pkk " + (this.bossY = Collision.curY));
                        break;
                    }
                }

                if (this.cooldown == 15 && ++this.retries == 2) {
                    ActionHandler.getInstance().send("pke");
                    GameState.stop();
                    return;
                }
                return;
            }
        } else if (this.bossX == Collision.curX && this.bossY == Collision.curY) {
            this.updateBoss();
            pickUpItems();
            int healthRatio = self.extraPad * Actor.potionRatio / 100;
            if (self.energy < healthRatio) {
                self.releaseCacheSlot(17);
            }

            int manaRatio = self.currentX * Actor.healRatio / 100;
            if (self.cellSize < manaRatio) {
                int currentTimeSec = (int)(System.currentTimeMillis() / 1000L);

                for(int i = 0; i < self.effects.size(); ++i) {
                    EffectSlot effect = (EffectSlot)self.effects.elementAt(i);
                    if (effect.bank.type == 21) {
                        int timeLeft = effect.duration - (currentTimeSec - effect.id);
                        if (timeLeft >= 2) {
                            return;
                        }
                    }
                }

                Actor.getInstance().releaseCacheSlot(16);
                return;
            }
        } else {
            this.moveTo(this.bossX, this.bossY, this.destX, this.destY);
        }
    }

    private void updateBoss() {
        Actor self = Actor.getInstance();
        if (!AutoAction.isReady()) {
            Creature lastMob = self.activeObject;
            Actor target = self.pkTarget;
            if (GameState.pkEnabled && (target == null || GameState.isAllowed(target.label) || !AutoAction.isValidTarget(self, target))) {
                target = AutoAction.findTarget(self);
            }

            if (target == null && lastMob == null || lastMob != null && !lastMob.visible
                    || System.currentTimeMillis() - lastCheckTime > 60000L) {
                EntityList creatures = Game2.creatures;
                int i = 0;
                Creature found;

                while(true) {
                    if (i >= creatures.size()) {
                        found = null;
                        break;
                    }

                    Creature candidate = (Creature)creatures.elementAt(i);
                    if (candidate != null
                            && candidate.visible
                            && candidate.animIndex != 223
                            && candidate.anchor > 0
                            && candidate.state != 0
                            && candidate.state != 1) {
                        found = candidate;
                        break;
                    }

                    ++i;
                }

                lastMob = found;
                if (found == null
                        && (System.currentTimeMillis() - lastCheckTime > 60000L
                            || System.currentTimeMillis() - lastCheckTime > 10000L && !this.hasNearbyTarget())) {
                    GameState.stop();
                    return;
                }

                this.chase(lastMob);
            }

            // Use the first revive skill on a fallen party member
            if (Game2.menuItems.size() > 0 && self.animation.type == 6 && self.cellSize > 0) {
                for(int i = 0; i < self.skills.size(); ++i) {
                    SkillSlot pending = (SkillSlot)self.skills.elementAt(i);
                    if (pending != null && pending.page.kind == 4) {
                        if (!pending.isActive()) {
                            for(int j = 0; j < Game2.menuItems.size(); ++j) {
                                MenuItem menuItem = (MenuItem)Game2.menuItems.elementAt(j);
                                if (menuItem.key != self.health && menuItem.target != null && menuItem.target.cellSize <= 0) {
                                    Actor target2 = menuItem.target;
                                    if (Math.abs(self.posX - target2.posX) > 50 || Math.abs(self.posY - target2.posY) > 50) {
                                        Actor.scrollTo(target2.posX, target2.posY);
                                    }

                                    Delay.pause(500L);
                                    ActionHandler.getInstance().pressKey(menuItem.key);
                                    pending.startTime = System.currentTimeMillis();
                                    pending.flashing = true;
                                    self.init(Game2.frameTable[pending.page.skillId], 0);
                                    Delay.pause(1000L);
                                    return;
                                }
                            }
                        }
                        break;
                    }
                }
            }

            if (AutoAction.currentMessage != null) {
                SkillSlot selected = AutoAction.currentMessage;
                if (selected.isActive() && Actor.autoStart) {
                    for(int i = 0; i < self.skills.size(); ++i) {
                        SkillSlot currentMessage = (SkillSlot)self.skills.elementAt(i);
                        if (currentMessage != null) {
                            long timeUntilReady = System.currentTimeMillis() - currentMessage.startTime;
                            if (timeUntilReady >= currentMessage.durationMs - 300L) {
                                if (currentMessage.page.kind == 2) {
                                    if ((self.parent == null && Actor.soloBuffs || currentMessage.page.skillId < 67 || currentMessage.page.skillId > 72) && (Actor.restrictedSkillEnabled || currentMessage.page.skillId != 31) && (currentMessage.page.skillId != 15 || self.cellSize < self.currentX * Actor.healRatio / 100 && self.done) && (currentMessage.page.skillId != 6 || self.done)) {
                                        int currentSec = (int)(System.currentTimeMillis() / 1000L);
                                        boolean hasEffect = false;

                                        for(int k = 0; k < self.effects.size(); ++k) {
                                            EffectSlot effect = (EffectSlot)self.effects.elementAt(k);
                                            if (effect != null && (effect.bank.effectId == currentMessage.page.effectId || currentMessage.page.skillId == 58 && effect.bank.subtype == 7) && effect.duration - (currentSec - effect.id) >= 2) {
                                                hasEffect = true;
                                                break;
                                            }
                                        }

                                        if (!hasEffect) {
                                            selected = currentMessage;
                                            Delay.pause(500L);
                                            break;
                                        }
                                    }
                                } else if (currentMessage.page.kind == 3 && lastMob != null && lastMob.layer == 0 && lastMob.anchor > lastMob.delay / 2) {
                                    if (currentMessage.page.skillId != 4 || Actor.recoverySkillEnabled && self.cellSize < self.currentX * Actor.healRatio / 100) {
                                        selected = currentMessage;
                                        Delay.pause(500L);
                                        break;
                                    }
                                } else if ((currentMessage.page.skillId == 7 || currentMessage.page.skillId == 16 || currentMessage.page.skillId == 25 || currentMessage.page.skillId == 34 || currentMessage.page.skillId == 43) && lastMob != null && (lastMob.layer != 0 || lastMob.anchor >= lastMob.delay / 2) && (currentMessage.page.skillId != 7 && currentMessage.page.skillId != 16 || !lastMob.dirty) && (currentMessage.page.skillId != 25 && currentMessage.page.skillId != 34 || lastMob.skillTargetable) && (currentMessage.page.skillId != 43 || lastMob.specialTargetable)) {
                                    selected = currentMessage;
                                    Delay.pause(500L);
                                    break;
                                }
                            }
                        }
                    }
                }

                ActionHandler.getInstance().selectIndex(selected.page.skillId);
                if (selected.page.kind == 2) {
                    ActionHandler.getInstance().confirm();
                } else if (GameState.pkEnabled && target != null && !AutoAction.isAttackable(target) && AutoAction.isValidTarget(self, target)) {
                    int rangeX = selected.rangeX;
                    int rangeY = selected.rangeY;
                    AutoAction.selected.removeAllElements();
                    AutoAction.candidates.removeAllElements();
                    AutoAction.candidates.addElement(target);

                    for(int j = 0; j < Game2.actors.size() && AutoAction.selected.size() + AutoAction.candidates.size() < selected.maxTargets; ++j) {
                        Actor actor = (Actor)Game2.actors.elementAt(j);
                        if (actor.cellSize > 0 && actor.actorType != 14 && actor.actorType != 5 && actor.actorType != 15 && !actor.equals(target) && (actor.accessoryType == 3 || self.accessoryType == 3 || actor.accessoryType == 1 && self.accessoryType == 1 || self.layer >= 0 && self.layer == actor.health || self.priority >= 0 && self.priority == actor.health || actor.layer == self.health) && !GameState.isWhitelisted(actor.label) && target.posX - rangeX <= actor.posX && actor.posX <= target.posX + rangeX && target.posY - rangeY <= actor.posY && actor.posY <= target.posY + rangeY) {
                            AutoAction.candidates.addElement(actor);
                        }
                    }

                    for(int j = 0; j < Game2.creatures.size() && AutoAction.selected.size() + AutoAction.candidates.size() < selected.maxTargets; ++j) {
                        Creature mob = (Creature)Game2.creatures.elementAt(j);
                        if (mob.state != 0 && mob.state != 1 && mob.visible && target.posX - rangeX <= mob.posX && mob.posX <= target.posX + rangeX && target.posY - rangeY <= mob.posY && mob.posY <= target.posY + rangeY) {
                            AutoAction.selected.addElement(mob);
                        }
                    }

                    ActionHandler.getInstance().sendTargets(AutoAction.selected, AutoAction.candidates, 2);
                } else {
                    if (lastMob == null || lastMob == null || !lastMob.visible || lastMob.state == 0 || lastMob.anchor <= 0) {
                        return;
                    }

                    if (selected.page.kind == 1 || selected.page.kind == 3) {
                        if (MathUtil.abs(self.posX - lastMob.targetX) > selected.rangeX + 30 || MathUtil.abs(self.posY - lastMob.targetY) > selected.rangeY + 30) {
                            this.chase(lastMob);
                        }
                    }

                    int rangeX = selected.rangeX;
                    int rangeY = selected.rangeY;
                    AutoAction.selected.removeAllElements();
                    AutoAction.candidates.removeAllElements();
                    AutoAction.selected.addElement(lastMob);

                    for(int j = 0; j < Game2.creatures.size() && AutoAction.selected.size() + AutoAction.candidates.size() < selected.maxTargets; ++j) {
                        Creature mob = (Creature)Game2.creatures.elementAt(j);
                        if (mob.state != 0 && mob.state != 1 && !mob.equals(lastMob) && mob.visible && lastMob.targetX - 100 <= mob.targetX && mob.targetX <= lastMob.targetX + 100 && lastMob.targetY - 50 <= mob.targetY && mob.targetY <= lastMob.targetY + 50) {
                            AutoAction.selected.addElement(mob);
                        }
                    }

                    for(int j = 0; j < Game2.actors.size() && AutoAction.selected.size() + AutoAction.candidates.size() < selected.maxTargets; ++j) {
                        Actor actor = (Actor)Game2.actors.elementAt(j);
                        if (actor.cellSize > 0 && actor.actorType != 14 && actor.actorType != 5 && actor.actorType != 15 && (actor.accessoryType == 3 || self.accessoryType == 3 || actor.accessoryType == 1 && self.accessoryType == 1 || self.layer >= 0 && self.layer == actor.health || self.priority >= 0 && self.priority == actor.health || actor.layer == self.health) && !GameState.isWhitelisted(actor.label) && lastMob.posX - rangeX <= actor.posX && actor.posX <= lastMob.posX + rangeX && lastMob.posY - rangeY <= actor.posY && actor.posY <= lastMob.posY + rangeY) {
                            AutoAction.candidates.addElement(actor);
                        }
                    }

                    ActionHandler.getInstance().sendTargets(AutoAction.selected, AutoAction.candidates, 1);
                }

                if (System.currentTimeMillis() - selected.startTime >= selected.durationMs) {
                    selected.startTime = System.currentTimeMillis();
                    selected.flashing = true;
                    if (!GameState.autoLoot) {
                        self.init(Game2.frameTable[selected.page.skillId], 0);
                    }
                }

                lastCheckTime = System.currentTimeMillis();
                if (selected.page.skillId == 15) {
                    Delay.pause(2000L);
                }
            }
        }
    }

    private static void pickUpItems() {
        Actor self = Actor.getInstance();

        for(int i = 0; i < Game2.projectiles.size(); ++i) {
            ItemDrop item = (ItemDrop)Game2.projectiles.elementAt(i);
            if (isTargetItem(item.frame)
                    && MathUtil.distance(self.posX, self.posY, item.posX, item.posY) <= 100
                    && (Actor.fontSet() > 2
                            || item.frame.enabled && Actor.hasSpriteWithId(item.frame.id))) {
                ActionHandler.getInstance().pickUpItem(item.type);
                Delay.pause(50L);
            }
        }
    }

    protected final boolean hasNearbyTarget() {
        Actor self = Actor.getInstance();

        for(int i = 0; i < Game2.projectiles.size(); ++i) {
            ItemDrop item = (ItemDrop)Game2.projectiles.elementAt(i);
            if (isTargetItem(item.frame)
                    && MathUtil.distance(self.posX, self.posY, item.posX, item.posY) <= 100
                    && (Actor.fontSet() > 2
                            || item.frame.enabled && Actor.hasSpriteWithId(item.frame.id))) {
                return true;
            }
        }

        return false;
    }

    private static boolean isTargetItem(UnitDef uidef) {
        if (uidef.rank == 19) {
            return false;
        }

        if (uidef.rank == 16 || uidef.rank == 17) {
            return false;
        }

        if (uidef.rank == 26) {
            if (uidef.level >= 6) {
                return true;
            }

            return false;
        }

        if (uidef.isStarter()) {
            if (uidef.level >= 70) {
                return true;
            }

            return false;
        }

        if (uidef.isElite()) {
            return false;
        }

        if (uidef.rank == 27) {
            // Event items are never picked up
            if (uidef.id == 38
                    || uidef.description.startsWith("Vật phẩm sự kiện")
                    || uidef.description.startsWith("Vật phẩm Sự kiện")) {
                return false;
            }

            if (uidef.label.startsWith("Sách võ công")) {
                if (uidef.level == 100) {
                    return true;
                }

                return false;
            }
        }

        return true;
    }
}
