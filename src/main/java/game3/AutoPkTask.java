package game3;

public final class AutoPkTask
extends BotTask {
    private boolean idle = false;

    @Override
    public final void refreshState() {
        super.prepare();
        // If any one of the three coordinates is unset (-1), all three are replaced together, so a
        // partial setting is never kept.
        if (Config.pkMapId == -1 || Config.pkX == -1 || Config.pkY == -1) {
            Config.pkMapId = 70;
            Config.pkX = 1500;
            Config.pkY = 528;
        }
        this.targetMap = Config.pkMapId;
        this.targetZone = Config.pkZone;
        this.targetInfo = Settings2.lookup(Config.pkMapId);
    }

    @Override
    public final String toString() {
        return "Auto pk \u00e2m";
    }

    @Override
    protected final void tick() {
        // Prefers lastInputTime when it is positive, otherwise falls back to lastTick, then scales
        // the value as a percentage of the threshold for computeWidth; for example 20 against a
        // threshold of 100 gives 20.
        long l = Unit.getInstance().lastInputTime > 0L ? Unit.getInstance().lastInputTime : Unit.getInstance().lastTick;
        long l2 = l * 100L / World.thresholds[Unit.getInstance().computeWidth];
        // Both halves reduce to the same test, so the task finishes whenever the scaled value
        // exceeds 15 in either direction.
        if (Unit.getInstance().lastInputTime > 0L && Math.abs(l2) > 15L || Unit.getInstance().lastInputTime <= 0L && Math.abs(l2) > 15L) {
            ActionManager.getInstance().setMode(0);
            World.showMessage("\u0110\u00e3 pk xong!!");
            // A queued follow-up task replaces this one and the static slot is cleared, so it is
            // handed over only once.
            if (nextTask != null) {
                ItemBagUi.close();
                Config.currentTask = nextTask;
                nextTask = null;
            } else {
                Config.finishTask();
            }
            return;
        }
        // The fight branch runs in Config.fightZone; the waiting branch further down uses
        // Config.pkZone instead.
        if (Unit.getInstance().fontStyle <= 10 && !this.idle) {
            // While busy, the busy flag is set again and the task backs off for 1.5 s.
            if (BotTask.isBusy()) {
                BotTask.setBusy(true);
                BotTask.delay(1500L);
                return;
            }
            if (Settings2.mapId == Config.pkMapId && Settings2.zoneId == Config.fightZone) {
                if (Unit.getInstance().posX == Config.pkX && Unit.getInstance().posY == Config.pkY) {
                    if (System.currentTimeMillis() - lastSwitchTime >= 300L) {
                        SynchronizedVector targets = new SynchronizedVector();
                        for (int i = 0; i < World.units.size(); ++i) {
                            Unit unit = (Unit)World.units.elementAt(i);
                            // Keeps units with positive animState within 50 on both axes, up to
                            // maxTargets of them.
                            if (unit.animState <= 0 || Math.abs(Unit.getInstance().posX - unit.posX) > 50 || Math.abs(Unit.getInstance().posY - unit.posY) > 50 || targets.size() >= BotTask.options.maxTargets) continue;
                            targets.addElement(unit);
                        }
                        // Attacks once with the gathered list; lastSwitchTime is static, so the
                        // 300 ms gap holds across instances.
                        if (targets.size() > 0) {
                            ActionManager.getInstance().attack(new SynchronizedVector(), targets, 2);
                            lastSwitchTime = System.currentTimeMillis();
                        }
                    }
                    BotTask.delay(100L);
                } else {
                    ActionManager.getInstance().setMode(3);
                    // With no spot configured, the current position becomes the spot, so the next
                    // tick finds the unit already in place.
                    if (Config.pkX != -1 && Config.pkY != -1) {
                        Unit.moveTo(Config.pkX, Config.pkY);
                    } else {
                        Config.pkX = Unit.getInstance().posX;
                        Config.pkY = Unit.getInstance().posY;
                    }
                    BotTask.delay(500L);
                }
            } else {
                this.goTo(Config.pkMapId, Config.fightZone, -1, -1);
            }
            return;
        }
        // Together with the check above, this gives hysteresis: fighting stops once fontStyle
        // rises above 10 and resumes only when it drops to 6 or less. For example, a value of 8
        // keeps the task waiting, while 5 clears idle and lets the next tick fight.
        this.idle = Unit.getInstance().fontStyle > 6;
        if (BotTask.isBusy()) {
            BotTask.setBusy(true);
            return;
        }
        if (Settings2.mapId == Config.pkMapId && Settings2.zoneId == Config.pkZone) {
            if (Unit.getInstance().posX == Config.pkX && Unit.getInstance().posY == Config.pkY) {
                // Movement is halted at the waiting spot. The chat line goes out at most once
                // every 30 s, and that interval is tracked per instance.
                Config.controller.stop();
                if (System.currentTimeMillis() - lastWaitTime >= 30000L) {
                    Config.say("buon nhu cho can");
                    lastWaitTime = System.currentTimeMillis();
                }
            } else {
                ActionManager.getInstance().setMode(3);
                if (Config.pkX != -1 && Config.pkY != -1) {
                    Unit.moveTo(Config.pkX, Config.pkY);
                } else {
                    Config.pkX = Unit.getInstance().posX;
                    Config.pkY = Unit.getInstance().posY;
                }
                BotTask.delay(500L);
            }
            return;
        }
        // Travelling uses pkZone here, not fightZone.
        this.goTo(Config.pkMapId, Config.pkZone, -1, -1);
    }

    public AutoPkTask() {
        this.idle = false;
    }

    public static BotTask nextTask = null;
    private long lastWaitTime = 0L;
    private static long lastSwitchTime = 0L;
}
