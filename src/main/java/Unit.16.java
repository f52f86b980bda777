public class Unit extends ItemBatch {
    private long lastAttackTime;
    private int baseX3;
    private int baseY4;
    public int direction;
    public byte team;

    /**
     * The active2 path gathers targets around the current aim and sends them to the server. The
     * other path turns pending items2 and members into effect slots and consumes them. Every
     * failure is printed and swallowed here, including a bad players index or a null effectSlots.
     */
    public final void think() {
        try {
            // Nếu un active
            if (active2) {
                if (intEquals(map.template.kind, constants3[4]))
                {
                    return;
                }

                if (intEquals(map.template.flags, constants3[76]) && isFalse(map.isRunning() ? 1 : 0))
                {
                    // These two lines reset moved and the attack timestamp while the map is not
                    // running. Execution then continues, so grouping still happens.
                    moved = constants3[3] != 0;
                    lastAttackTime = System.currentTimeMillis();
                }
                // Stops when there is no controller, or when there is neither a main weapon nor a
                // target this unit can use its bag on.
                if (!isNotNull2(controller) || (isNull(mainWeapon) && !(isNotNull2(target) && isTrue(canUseBag(target) ? 1 : 0))))
                {
                    return;
                }
                // When an animator is configured, control goes to BotBase and no group is built.
                if (Config.animator != null)
                {
                    BotBase.start(controller);
                    return;
                }
                int width, height;
                isPositioned();
                height = map.getHeight();
                width = map.getWidth();
                SyncVector groupMobs = new SyncVector();
                SyncVector groupUns = new SyncVector();
                // Gom mob và unit gần mục tiêu, tối đa map.getDuration() phần tử
                if (target != null)
                {
                    groupUns.addElement(target);
                    // The cap counts both lists together, and the seeded target already counts
                    // toward it. If getDuration() is at most the seed count, nothing else is
                    // added.
                    for(int i = constants3[0]; lessThan(i, World.units.size()) && lessThan(groupMobs.size() + groupUns.size(), map.getDuration()); i++)
                    {
                        Unit un = (Unit) World.units.elementAt(i);
                        // The target itself is excluded because it was seeded first. Units must
                        // also lie on the side of this unit given by direction. A direction
                        // matching neither value admits no units.
                        if (notEqual(un.actionState, constants3[47]) && notEqual(un.actionState, constants3[7]) && notEqual(un.actionState, constants3[57]) &&
                                isFalse(un.ready ? 1 : 0) && isFalse(un.equals(target) ? 1 : 0) && isTrue(canUseBag(un) ? 1 : 0) && target.posX - height <= un.posX && un.posX <= target.posX + height &&
                                target.posY - width <= un.posY && un.posY <= target.posY + width &&
                                ((direction == constants3[2] && un.posX <= this.posX) || (direction == constants3[3] && posX <= un.posX))
                                )
                        {
                            groupUns.addElement(un);
                        }
                    }
                    for(int i = constants3[0]; lessThan(i, World.mobs.size()) && lessThan(groupMobs.size() + groupUns.size(), map.getDuration()); i++)
                    {
                        AiController o = (AiController) World.mobs.elementAt(i);
                        // A mob qualifies only when kind2 is non-zero and differs from
                        // constants3[3].
                        if (o.kind2 != constants3[3] && isTrue(o.kind2) &&
                                target.posX - height <= o.posX && o.posX <= target.posX + height &&
                                target.posY - width <= o.posY && o.posY <= target.posY + width &&
                                ((direction == constants3[2] && o.posX <= this.posX) || (direction == constants3[3] && posX <= o.posX))
                                )
                            groupMobs.addElement(o);
                    }
                }
                else if (mainWeapon != null && mainWeapon.kind2 != constants3[3] && isTrue(mainWeapon.kind2))
                {
                    // Seeding mainWeapon first makes it slot 0, which becomes the root of the link
                    // effect.
                    groupMobs.addElement(mainWeapon);
                    for(int i = constants3[0]; lessThan(i, World.mobs.size()) && lessThan(groupMobs.size() + groupUns.size(), map.getDuration()); i++)
                    {
                        AiController mob = (AiController) World.mobs.elementAt(i);
                        // Mobs near the weapon use the fixed windows constants3[32] and
                        // constants3[34] rather than the map size, and they are not filtered by
                        // direction.
                        if (mob.kind2 != constants3[3] && isTrue(mob.kind2) && isFalse(mob.equals(mainWeapon) ? 1 : 0) &&
                                mainWeapon.posX - constants3[32] <= mob.posX && mob.posX <= mainWeapon.posX + constants3[32] &&
                                mainWeapon.posY - constants3[34] <= mob.posY && mob.posY <= mainWeapon.posY + constants3[34]
                                )
                            groupMobs.addElement(mob);
                    }
                    for(int i = constants3[0]; lessThan(i, World.units.size()) && lessThan(groupMobs.size() + groupUns.size(), map.getDuration()); i++)
                    {
                        Unit un = (Unit) World.units.elementAt(i);
                        // Besides the state and ready checks, a unit qualifies in any of these
                        // cases: both teams are distinct values in the
                        // constants3[1]..constants3[18] range; either team equals constants3[5];
                        // both teams equal constants3[3]; or a positive extraEffect or rank equals
                        // the unit's level.
                        if (notEqual(un.actionState, constants3[47]) && notEqual(un.actionState, constants3[7]) && notEqual(un.actionState, constants3[57]) &&
                                isFalse(un.ready ? 1 : 0) &&
                                (
                                (
                                        isAtLeast(team, constants3[1]) && isAtMost(team, constants3[18]) &&
                                                isAtLeast(un.team, constants3[1]) && isAtMost(un.team, constants3[18]) &&
                                                !intEquals(team, un.team)
                                )
                                        ||
                                        intEquals(un.team, constants3[5])
                                        ||
                                        intEquals(team, constants3[5])
                                        ||
                                        (
                                                intEquals(un.team, constants3[3]) && intEquals(team, constants3[3])
                                        )
                                        ||
                                        (
                                                isPositive(extraEffect) && intEquals(extraEffect, un.level)
                                                || isPositive(rank) && intEquals(rank, un.level)
                                        )
                                )
                                && mainWeapon.posX - height <= un.posX && un.posX <= mainWeapon.posX + height &&
                                mainWeapon.posY - width <= un.posY && un.posY <= mainWeapon.posY + width &&
                                ((direction == constants3[2] && un.posX <= this.posX) || (direction == constants3[3] && posX <= un.posX))
                                )
                            groupUns.addElement(un);
                    }
                }
                // Mobs fill the low slots and units follow, offset by groupMobs.size(). Readers of
                // effectSlots depend on this order.
                effectSlots = new AnimationInstance[groupMobs.size() + groupUns.size()];
                for(int i = constants3[0]; lessThan(i, groupMobs.size()); i++)
                {
                    effectSlots[i] = new AnimationInstance();
                    // statCount minus constants3[3] must be a valid players index. If it is not,
                    // the throw is swallowed after effectSlots has already been replaced.
                    effectSlots[i].frameSet = World.players[controller.statCount - constants3[3]];
                    effectSlots[i].skin = (AiController) groupMobs.elementAt(i);
                }
                for(int i = constants3[0]; i < groupUns.size(); i++)
                {
                    effectSlots[i + groupMobs.size()] = new AnimationInstance();
                    effectSlots[i + groupMobs.size()].frameSet = World.players[controller.statCount - constants3[3]];
                    effectSlots[i + groupMobs.size()].animation = (Unit) groupUns.elementAt(i);
                }
                // Links are drawn only when there are more slots than constants3[3].
                if (isGreater(effectSlots.length, constants3[3])) {
                    // The default Cell stays only if slot 0 has neither skin nor animation.
                    Cell rootP = new Cell();
                    if (effectSlots[constants3[0]].skin != null) {
                        rootP = new Cell(effectSlots[constants3[0]].skin.posX, effectSlots[constants3[0]].skin.posY);
                    } else if (effectSlots[constants3[0]].animation != null) {
                        rootP = new Cell(effectSlots[constants3[0]].animation.posX, effectSlots[constants3[0]].animation.posY);
                    }
                    // Các ô còn lại nối với ô đầu tiên
                    SyncVector collection = new SyncVector();
                    // Each slot from index constants3[3] onward links to the root. The break comes
                    // after the add, so the slot at index constants3[7] is still included, which
                    // caps the list.
                    for(int i = constants3[3]; lessThan(i, effectSlots.length); i++) {
                        if (effectSlots[i].skin != null) {
                            collection.addElement(new Cell(effectSlots[i].skin.posX, effectSlots[i].skin.posY));
                        } else if (effectSlots[i].animation != null) {
                            collection.addElement(new Cell(effectSlots[i].animation.posX, effectSlots[i].animation.posY));
                        }
                        if (!isAtMost(i, constants3[7]))
                            break;
                    }
                    LinkEffect.show(collection, rootP, inputState());
                }
                // Lấy target
                int selectedTarget = constants3[0];
                if (isNotNull2(mainWeapon)) selectedTarget = constants3[3];
                else if (isNotNull2(target)) selectedTarget = constants3[4];
                if (isTrue(active2 ? 1 : 0)) GameClient.getInstance().sendGroups(groupMobs, groupUns, selectedTarget);
            }
            else {
                // The early return mirrors the active check but without the bag test.
                if (controller == null || (mainWeapon == null && target == null))
                    return;
                else if (items2 != null && members != null)
                {
                    // Items come before members here too, with the same offset layout as in the
                    // active path.
                    effectSlots = new AnimationInstance[items2.length + members.length];
                    for(int i = constants3[0]; lessThan(i, items2.length); i++)
                    {
                        effectSlots[i] = new AnimationInstance();
                        effectSlots[i].frameSet = World.players[controller.statCount - constants3[3]];
                        effectSlots[i].skin = items2[i];
                    }
                    for(int i = constants3[0]; lessThan(i, members.length); i++)
                    {
                        effectSlots[i + items2.length] = new AnimationInstance();
                        effectSlots[i + items2.length].frameSet = World.players[controller.statCount - constants3[3]];
                        effectSlots[i + items2.length].animation = members[i];
                    }
                    // Clearing both arrays makes each delivery build slots only once. Later calls
                    // with both null keep the previous effectSlots and redraw its links.
                    items2 = null;
                    members = null;
                }
                else if (items2 != null)
                {
                    effectSlots = new AnimationInstance[items2.length];
                    for(int i = constants3[0]; lessThan(i, items2.length); i++)
                    {
                        effectSlots[i] = new AnimationInstance();
                        effectSlots[i].frameSet = World.players[controller.statCount - constants3[3]];
                        effectSlots[i].skin = items2[i];
                    }
                    items2 = null;
                }
                else if (members != null)
                {
                    effectSlots = new AnimationInstance[members.length];
                    for(int i = constants3[0]; lessThan(i, members.length); i++)
                    {
                        effectSlots[i] = new AnimationInstance();
                        effectSlots[i].frameSet = World.players[controller.statCount - constants3[3]];
                        effectSlots[i].animation = members[i];
                    }
                    members = null;
                }
                // The slot 0 null check guards an effectSlots array that was left over from an
                // earlier call.
                if (isGreater(effectSlots.length, constants3[3]) && effectSlots[constants3[0]] != null)
                {
                    Cell rootP = new Cell();
                    if (effectSlots[constants3[0]].skin != null) {
                        rootP = new Cell(effectSlots[constants3[0]].skin.posX, effectSlots[constants3[0]].skin.posY);
                    } else if (effectSlots[constants3[0]].animation != null) {
                        rootP = new Cell(effectSlots[constants3[0]].animation.posX, effectSlots[constants3[0]].animation.posY);
                    }
                    SyncVector collection = new SyncVector();
                    for(int i = constants3[3]; lessThan(i, effectSlots.length); i++) {
                        if (effectSlots[i].skin != null) {
                            collection.addElement(new Cell(effectSlots[i].skin.posX, effectSlots[i].skin.posY));
                        } else if (effectSlots[i].animation != null) {
                            collection.addElement(new Cell(effectSlots[i].animation.posX, effectSlots[i].animation.posY));
                        }
                        if (!isAtMost(i, constants3[7]))
                            break;
                    }
                    LinkEffect.show(collection, rootP, inputState());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int i;
    private byte attackPhase;

    public Unit target;
    public Ability map;
    public StatTable controller;

    private static int[] constants3;

    public static byte[] data;

    public boolean active2;

    public int rank;
    public short hatBonus;
    public int level;

    public int[] stats;
    public int health;

    public Unit[] members;
    public AiController mainWeapon;
    public Crop[] bagItems;
    public Crop[] bodyPieces;
    private FrameSet controller2;
    public Unit parent;
    public short kind2;
    private int[][] grid;
    public long timer;
    public int actionState;
    public AiController[] items2;
    public AnimationInstance[] effectSlots;
    public MenuSection movement;
    public int extraEffect;
    public boolean ready;
    public static ScriptCompiler animator;
    public boolean moved;
    public int posX;
    public int posY;
    public short hopCount;

    /**
     * Returns a frame table only while actionState matches one of the five listed states, and null
     * otherwise. The active2 path picks the table by the template id of a bag item and the other
     * path by hopCount. Both map the same three ids to the same three tables, so a change to one
     * table must be made in both branches.
     */
    private int[] getFrames() {
        if (notEqual(this.actionState, constants3[18]) &&
                notEqual(this.actionState, constants3[3]) &&
                notEqual(this.actionState, constants3[4]) &&
                notEqual(this.actionState, constants3[17]) &&
                notEqual(this.actionState, constants3[10]))
        {
            return null;
        }
        int[] frames = null;
        if (isTrue(active2 ? 1 : 0))
        {
            // bagItems must be non-null and longer than index constants3[53]. Nothing in this
            // method catches exceptions, so a bad bag array reaches the caller.
            if (bagItems[constants3[53]] != null)
            {
                if (intEquals(bagItems[constants3[53]].template.id, constants3[291])) {
                    // Five entries are written into an array of size constants3[7]. An id that
                    // matches no branch leaves frames null.
                    int[] set = new int[constants3[7]];
                    set[constants3[0]] = constants3[292];
                    set[constants3[3]] = constants3[293];
                    set[constants3[4]] = constants3[294];
                    set[constants3[5]] = constants3[295];
                    set[constants3[1]] = constants3[296];
                    frames = set;
                }
                else if (intEquals(bagItems[constants3[53]].template.id, constants3[297])) {
                    int[] set = new int[constants3[7]];
                    set[constants3[0]] = constants3[298];
                    set[constants3[3]] = constants3[299];
                    set[constants3[4]] = constants3[300];
                    set[constants3[5]] = constants3[301];
                    set[constants3[1]] = constants3[302];
                    frames = set;
                }
                else if (intEquals(bagItems[constants3[53]].template.id, constants3[252])) {
                    int[] set = new int[constants3[7]];
                    set[constants3[0]] = constants3[303];
                    set[constants3[3]] = constants3[304];
                    set[constants3[4]] = constants3[305];
                    set[constants3[5]] = constants3[306];
                    set[constants3[1]] = constants3[307];
                    frames = set;
                }
            }
        } else {
            // This hopCount value short-circuits to null before any id is compared.
            if (intEquals(this.hopCount, constants3[2]))
            {
                return null;
            }
            if (intEquals(this.hopCount, constants3[291])) {
                int[] set = new int[constants3[7]];
                set[constants3[0]] = constants3[292];
                set[constants3[3]] = constants3[293];
                set[constants3[4]] = constants3[294];
                set[constants3[5]] = constants3[295];
                set[constants3[1]] = constants3[296];
                frames = set;
            }
            else if (intEquals(this.hopCount, constants3[297])) {
                int[] set = new int[constants3[7]];
                set[constants3[0]] = constants3[298];
                set[constants3[3]] = constants3[299];
                set[constants3[4]] = constants3[300];
                set[constants3[5]] = constants3[301];
                set[constants3[1]] = constants3[302];
                frames = set;
            }
            else if (intEquals(this.hopCount, constants3[252])) {
                int[] set = new int[constants3[7]];
                set[constants3[0]] = constants3[303];
                set[constants3[3]] = constants3[304];
                set[constants3[4]] = constants3[305];
                set[constants3[5]] = constants3[306];
                set[constants3[1]] = constants3[307];
                frames = set;
            }
        }
        return frames;
    }

}
