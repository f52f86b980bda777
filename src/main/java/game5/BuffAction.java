/*
 * Runs one tick of an automated support routine for the player's character. runBuffCycle works
 * only while the character is in the configured zone, and it tries three steps in order: the hsinh
 * step on a page entry or listed actor, a buff cast on the first page entry's actor, and finally
 * choosing a target and sending the actors near it to the server. Each step that acts sends its
 * requests through Network, stamps the panel it used and returns, so a later step runs only when
 * the earlier ones did not act. setup must be called first to store the zone, seed and both flags,
 * and the static initialiser fills the shared constants table that every branch compares against.
 * Outside the zone the cycle calls setupBase instead of acting.
 */
package game5;

public final class BuffAction extends BotBase
{

    private static boolean isNotNull(Object obj)
    {
        return obj != null;
    }

    /**
     * Clears inherited state first so values from an earlier run don't carry over, then stores the
     * zone and seed and caches whether Zone2 accepts the zone. started becomes true because
     * constants[0] is 1, which relies on the static initialiser having filled constants.
     */
    public final void setup(int zone, int seed, boolean autoBuff, boolean autoHsinh)
    {
        super.resetState();
        zoneId = zone;
        zoneSeed = seed;
        zoneActive = Zone2.isValidZone(zoneId);
        buffEnabled = autoBuff;
        hsinhEnabled = autoHsinh;
        started = constants[0x0] != 0;
    }

    private static boolean notEquals(int a, int b)
    {
        return a != b;
    }

    private static boolean isZero(int value)
    {
        return value == 0;
    }

    private static int compareLongs(long a, long b)
    {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean isNonZero(int value)
    {
        return value != 0;
    }

    /**
     * Rebuilds the shared constants table by replacing it with a fresh array from fillConstants.
     */
    public static void cinitclone()
    {
        fillConstants();
    }

    private static boolean isNull(Object obj)
    {
        return obj == null;
    }

    private static boolean isLessThan(int a, int b)
    {
        return a < b;
    }

    private static boolean isPositive(int value)
    {
        return value > 0;
    }

    private static boolean isNonNegative(int value)
    {
        return value >= 0;
    }

    /**
     * Calls Static.regClass with 0x9f and then fills constants, so the table exists before any
     * instance method reads it.
     */
    static 
    {
        Static.regClass(0x9f);
        cinitclone();
    }

    private static boolean isLessOrEqual(int a, int b)
    {
        return a <= b;
    }

    private static boolean isGreaterThan(int a, int b)
    {
        return a > b;
    }

    /**
     * Both flags on gives the combined label and hsinh alone gives its own label. Every other
     * case, including both flags off, returns "Buff Xa".
     */
    public final String toString()
    {

        if (isNonZero(buffEnabled ? 1 : 0) && 
            isNonZero(hsinhEnabled ? 1 : 0))
            return "Buff HS Xa";
        if (isNonZero(hsinhEnabled ? 1 : 0))
            return "HSinh Xa";
        else
            return "Buff Xa";
    }

    private static boolean isNonPositive(int value)
    {
        return value <= 0;
    }

    /**
     * Set by setup. It gates the page-entry buff step in runBuffCycle and feeds toString.
     */
    private boolean buffEnabled;
    /**
     * Set by setup. It gates the first step of runBuffCycle.
     */
    private boolean hsinhEnabled;

    private static boolean isGreaterOrEqual(int a, int b)
    {
        return a >= b;
    }

    public static void clears()
    {
    }

    public final void runBuffCycle()
    {

        // While paused, the tick only calls setPaused with true (constants[0] is 1) and does
        // nothing else.
        if (isNonZero(BotBase.isPaused() ? 1 : 0))
        {
            BotBase.setPaused(constants[0x0] != 0);
            return;
        }
        // Acts only when zoneId is the default zone and either the zone is valid or the seed is
        // the default. Any other combination falls to the else branch, which reinitialises through
        // setupBase.
        if (intEquals(zoneId, Zone2.DEFAULT_ZONE) && (isNonZero(Zone2.isValidZone(zoneId) ? 1 : 0) || intEquals(zoneSeed, Zone2.DEFAULT_SEED)))
        {
            Actor character = Actor.getInstance();

            // The hsinh step needs the flag, either more than one page entry (size above
            // constants[0], which is 1) or a non-empty watch list, and a class id equal to
            // constants[1], which is 6.
            if (isNonZero(hsinhEnabled ? 1 : 0) && (!isLessOrEqual(World.pageEntries.size(), constants[0x0]) || isPositive(Config.watchList.size())) && intEquals(character.stats.classId, constants[0x1]))
            {
                // constants[2] is 0, so every loop here starts at index 0.
                for (int i = constants[0x2]; isLessThan(i, character.destination.size()); i++)
                {

                    Panel panel;
                    if (isNotNull(panel = (Panel)character.destination.elementAt(i)) && intEquals(panel.template.category, constants[0x3]))
                    {
                        // Only the first matching panel is tried; a page entry is preferred over a listed actor
                        if (isPositive(compareLongs(System.currentTimeMillis() - lastCastTime, 3000L)))
                        {

                            for (int j = constants[0x2]; isLessThan(j, World.pageEntries.size()); j++)
                            {

                                PageEntry page;
                                // Skips entries whose pageId equals the character's own health2,
                                // and needs a page actor whose energy2 is zero or below.
                                if (notEquals((page = (PageEntry)World.pageEntries.elementAt(j)).pageId, character.health2) && isNotNull(page.page) && isNonPositive(page.page.energy2))
                                {

                                    // The camera position is saved before moving and restored
                                    // afterwards, and the 500 ms pause comes before the actionable
                                    // check.
                                    int scx = character.posX, scy = character.posY;
                                    Actor.moveCameraTo(page.page.posX, page.page.posY);
                                    Delay.pause(500L);
                                    if (isNonZero(BotBase.isActionable(page.page) ? 1 : 0))
                                    {

                                        // The cooldown and panel are stamped only when the
                                        // interaction is really sent. The camera is restored and
                                        // the method returns either way, so a non-actionable
                                        // target still ends the tick.
                                        lastCastTime = System.currentTimeMillis();
                                        Network.getInstance().interact(page.pageId);
                                        panel.startTime = System.currentTimeMillis();
                                        panel.active = constants[0x0] != 0;
                                        character.isPlaceable(World.skills[panel.template.skillId], constants[0x2]);
                                        Delay.pause(1000L);
                                    }
                                    Actor.moveCameraTo(scx, scy);
                                    return;
                                }
                            }

                            // Runs only when no page entry qualified. It picks the first
                            // actionable actor whose label Config.isBlacklisted accepts and
                            // interacts using that actor's health2.
                            for (int j = constants[0x2]; isLessThan(j, World.actors.size()); j++)
                            {

                                Actor actor2;
                                if (isNotNull(actor2 = (Actor)World.actors.elementAt(j)) && isNonZero(BotBase.isActionable(actor2) ? 1 : 0) && isNonZero(Config.isBlacklisted(actor2.label) ? 1 : 0))
                                {

                                    int scx = character.posX, scy = character.posY;
                                    Actor.moveCameraTo(actor2.posX, actor2.posY);
                                    Delay.pause(500L);
                                    if (isNonZero(BotBase.isActionable(actor2) ? 1 : 0))
                                    {

                                        lastCastTime = System.currentTimeMillis();
                                        Network.getInstance().interact(actor2.health2);
                                        panel.startTime = System.currentTimeMillis();
                                        panel.active = constants[0x0] != 0;
                                        character.isPlaceable(World.skills[panel.template.skillId], constants[0x2]);
                                        Delay.pause(1000L);
                                    }
                                    Actor.moveCameraTo(scx, scy);
                                    return;
                                }
                            }
                        }
                        // Reached after the cooldown check, or when neither loop found anyone, so
                        // control goes on to the buff step.
                        break;
                    }
                }
            }

            Actor nearestPage;
            // Uses the actor of the first page entry as the buff target. An empty list gives null,
            // which turns the buff step off.
            if (isPositive(World.pageEntries.size()))
            {
                nearestPage = ((PageEntry)World.pageEntries.firstElement()).page;
            }
            else
            {
                nearestPage = null;
            }
            if (isNonZero(buffEnabled ? 1 : 0) && isNonZero(isZoneActive() ? 1 : 0) && isNotNull(nearestPage) && intEquals(character.stats.classId, constants[0x1]))
            {

                for (int i = constants[0x2]; isLessThan(i, character.destination.size()); i++)
                {

                    Panel panel;
                    // A panel qualifies when it is not running, its category is 2, and its skillId
                    // is below 67 or above 72. Skill 47 also needs the target's energy2 below
                    // maxPower*gameSpeed/100: for example, maxPower 2000 and gameSpeed 50 allow
                    // the cast only while energy2 is under 1000.
                    if (isNotNull(panel = (Panel)character.destination.elementAt(i)) && isZero(panel.isRunning() ? 1 : 0) && intEquals(panel.template.category, constants[0x4]) && (!isGreaterOrEqual(panel.template.skillId, constants[0x5]) || isGreaterThan(panel.template.skillId, 
                        constants[0x6])) && (!intEquals(panel.template.skillId, constants[0x7]) || isLessThan(nearestPage.energy2, nearestPage.maxPower
                        * Actor.gameSpeed / constants[0x8])))
                    {

                        System.currentTimeMillis();

                        for (int j = constants[0x2]; isLessThan(j, nearestPage.aiState.size()); j++)
                        {

                            nearestPage.aiState.elementAt(j);
                            
                        }
                        int scx = character.posX, scy = character.posY;
                        Actor.moveCameraTo(nearestPage.posX, nearestPage.posY);
                        // flushQueue right after attackTarget sends the request at once. The
                        // camera is restored only after the 1 s pause.
                        Network.getInstance().attackTarget(panel.template.skillId);
                        Network.getInstance().flushQueue();
                        panel.startTime = System.currentTimeMillis();
                        panel.active = constants[0x0] != 0;
                        character.isPlaceable(World.skills[panel.template.skillId], constants[0x2]);
                        Delay.pause(1000L);
                        Actor.moveCameraTo(scx, scy);
                        return;
                    }
                }

            }
            // This step depends on Config.autoBuff, not on buffEnabled.
            if (isNonZero(Config.autoBuff ? 1 : 0))
            {

                Actor target = character.partner;
                // The partner is kept unless it is null, or it is neither listed in StringStore
                // nor reachable. In those cases findTarget is called with -1, and pickTarget is
                // the fallback.
                if (!isNotNull(target) || isZero(StringStore.containsEntry(target.label) ? 1 : 0) && isZero(BotBase.canReach(character, target) ? 1 : 0))
                {

                    target = findTarget(character, constants[0x9]);

                    if (isNull(target))
                    {
                        target = BotBase.pickTarget(character);
                    }
                }

                // function is 1 when the target's label is listed in StringStore and 0 otherwise,
                // and it decides whether the marking and locking below happen.
                int function = isNotNull(target) && isNonZero(StringStore.containsEntry(target.label) ? 1 : 0) ? constants[0x0] : constants[0x2];

                // With no target, a held lock is released by sending mode 0 and clearing the flag.
                if (isNull(target) && isNonZero(targetLocked ? 1 : 0))
                {
                    Network.getInstance().setMode(constants[0x2]);
                    targetLocked = constants[0x2] != 0;
                }

                // Once actionCounter reaches 5 and more than 5000 ms have passed, box 257 is
                // looked up. lastAlertTime is updated even when no box matches, so this runs at
                // most once every 5 s.
                if (isGreaterOrEqual(character.actionCounter, constants[0xa]) && isPositive(compareLongs(System.currentTimeMillis() - lastAlertTime, 5000L)))
                {

                    Countdown box;
                    if (isNotNull(box = Actor.findBoxById(constants[0xb])) && intEquals(box.owner.attributes, constants[0xb]))
                    {
                        Network.getInstance().useSkill(box.kind);
                    }
                    lastAlertTime = System.currentTimeMillis();
                }
                // Goes on only for a target that is not actionable and that is either listed or
                // reachable.
                if (isNotNull(target) && isNotNull(target) && isZero(BotBase.isActionable(target) ? 1 : 0) && (!isZero(function) || isNonZero(BotBase.canReach(character, target) ? 1 : 0)))
                {

                    Panel activePanel = BotBase.buffPanel;
                    
                    if (isNonZero(function))
                    {

                        // Marks the target when the panel's category is 1 or 3, the target is more
                        // than width+30 away in x or height+30 away in y, and over 1500 ms have
                        // passed. For example, width 100 and dx 140 qualify because 140 > 130.
                        if ((!notEquals(activePanel.template.category, constants[0x0]) || intEquals(activePanel.template.category, constants[0xc])) && (!isLessOrEqual(TrigUtil.abs(character.posX - target.posX), activePanel.width 
                            + constants[0xd]) || isGreaterThan(TrigUtil.abs(character.posY - target.posY), activePanel.height
                            + constants[0xd])) && isPositive(compareLongs(System.currentTimeMillis() - lastAttackTime, 1500L)))
                        {
                            BotBase.markTarget(target);
                            lastAttackTime = System.currentTimeMillis();
                        }

                        // Locks with mode 3 when the target's limit differs from the character's
                        // health2 and the target's category is not 3.
                        if (notEquals(target.limit, character.health2) && notEquals(target.category, constants[0xc]))
                        {
                            targetLocked = constants[0x0] != 0;
                            Network.getInstance().setMode(constants[0xc]);
                        }
                    }

                    int skillWidth = activePanel.width;
                    int skillHeight = activePanel.height;

                    // selection is left empty and candidates starts with the target, so the target
                    // is always first. The loop stops once the two sizes together reach the
                    // panel's fixedValue.
                    BotBase.selection.removeAllElements();
                    BotBase.candidates.removeAllElements();
                    BotBase.candidates.addElement(target);

                    // Collect nearby actors inside the skill area around the target
                    for (int i = constants[0x2]; isLessThan(i, World.actors.size()) && isLessThan(BotBase.selection.size() + BotBase.candidates.size(), activePanel.fixedValue); i++)
                    {

                        Actor other;
                        // A nearby actor is added when its energy2 is above 0, its state is not
                        // 14, 5 or 15, and it is not the target. It must also be related: either
                        // side has category 3, both have category 1, or the character's
                        // non-negative limit or layer equals the other's health2. Finally it must
                        // not be excluded and must lie within target±width by target±height, edges
                        // included.
                        if (isPositive((other = (Actor)World.actors.elementAt(i)).energy2) && 
                            notEquals(other.state, constants[0xe]) && 
                            notEquals(other.state, constants[0xa]) && 
                            notEquals(other.state, constants[0xf]) && 
                            isZero(other.equals(target) ? 1 : 0) && (
                            !notEquals(other.category, constants[0xc]) || 
                            !notEquals(character.category, constants[0xc]) || 
                            intEquals(other.category, constants[0x0]) && !notEquals(character.category, constants[0x0]) || 
                            isNonNegative(character.limit) && !notEquals(character.limit, other.health2) || 
                            isNonNegative(character.layer) && intEquals(character.layer, other.health2)) && 
                            isZero(Config.isExcluded(other.label) ? 1 : 0) && 
                            isLessOrEqual(target.posX - skillWidth, other.posX) && isLessOrEqual(other.posX, target.posX + skillWidth) && 
                            isLessOrEqual(target.posY - skillHeight, other.posY) && isLessOrEqual(other.posY, target.posY + skillHeight))
                        {
                            BotBase.candidates.addElement(other);
                        }
                    }

                    // The final argument is constants[4], which is 2.
                    Network.getInstance().sendTargets(BotBase.selection, BotBase.candidates, constants[0x4]);

                    // Restarts the panel once at least its duration has passed since startTime.
                    // The isPlaceable call is skipped while debugOn is set.
                    if (isNonNegative(compareLongs(System.currentTimeMillis() - activePanel.startTime, activePanel.duration)))
                    {

                        activePanel.startTime = System.currentTimeMillis();
                        activePanel.active = constants[0x0] != 0;
                        if (isZero(Config.debugOn ? 1 : 0))
                        {
                            character.isPlaceable(World.skills[activePanel.template.skillId], constants[0x2]);
                        }

                    }
                    lastPollTime = System.currentTimeMillis();
                    return;
                }
            }
            return;
        }
        else
        {
            // Outside the zone, -1 is passed for both trailing arguments.
            setupBase(zoneId, zoneSeed, constants[0x9], constants[0x9]);
            return;
        }

    }

    private long lastCastTime = 0L;

    /**
     * Builds the 16-entry table that every instance shares, and the branches compare against it by
     * index.
     */
    private static void fillConstants()
    {
        constants = new int[0x10];
        constants[0x0] = 1;
        constants[0x1] = 6;
        constants[0x2] = 0;
        constants[0x3] = 4;
        constants[0x4] = 2;
        constants[0x5] = 67;
        constants[0x6] = 72;
        constants[0x7] = 47;
        constants[0x8] = 100;
        constants[0x9] = -1;
        constants[0xa] = 5;
        constants[0xb] = 257;
        constants[0xc] = 3;
        constants[0xd] = 30;
        constants[0xe] = 14;
        constants[0xf] = 15;
    }

    private static int[] constants;

    private static boolean intEquals(int a, int b)
    {
        return a == b;
    }
}
