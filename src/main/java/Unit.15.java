public class Unit
        extends ItemBatch {
    public Segment[] segments;
    public boolean active2;
    public short code;
    public static boolean refreshFlag;
    public int counter;
    public byte cooldown;
    public int state;
    public Unit parent;
    public short x;
    private int useAltSet;
    public int height;
    public int depth;
    public boolean autoMove2;
    private static Unit instance;
    private int[] offsets;
    private int anchorZ;
    public boolean boxFlag;
    public int health;
    public Panel panel;
    public static Registry registry;
    public Crop[] units;
    private int anchorY2;
    public short layer;
    public short tag;
    public short y;
    private int sequenceIndex;
    private int anchorY;
    public boolean ready;
    public short auxId;
    public static int[][][] frameTable;
    private long lastCheck;
    public static boolean clearFlag;
    public Crop[] bodyPieces;
    private int spriteFrame;
    public int idleTimer;
    public short effectId;
    public short armor;
    public boolean multitouched;
    private short[] damageTable;
    public int posY;
    public int maxHealth;
    public int posX;
    private byte[] bytesBuffer;
    public int jumpTicks;
    private int fallTicks;
    private int tickCount;
    public int direction;
    public boolean falling;
    private static int[] constants3;
    public Unit target;
    public Crop[] boxList;
    private int baseY3;
    private byte shift;
    public short collisionType;
    private int boxIndex;
    public boolean active3;
    public int mode;
    public Crop[] slots;
    public int actionState;
    public static boolean visibleFlag;
    private long lastUpdate;
    public int speedX;
    public Ability map;
    private int anchorH;
    private byte stepByte;
    public static boolean chaseOn;
    private int idxF;
    private static CacheTable frameCache;
    public int kind;
    public SyncVector commandQueue;
    public StatTable controller;
    public static boolean autoQuiet;

    public final void draw(ScaledGraphics graphics, int x, int y, int offset) {
        SkillEffectData lbl;

        if (isNotNull2(lbl = getOrCreateFrame(effectId, constants3[0] != 0))) {
            if (isZero2(GameScreen.tick % constants3[18])) {
                int i3;

                // When the quotient is zero, constants3[3] is used in its place so the modulo
                // below does not divide by zero.
                if (isZero2(i3 = lbl.entries.size() / constants3[40]))
                    i3 = constants3[3];
                // The sum is cast through byte before it is stored, so a result above 127 would
                // wrap negative.
                boxIndex = (byte) ((boxIndex + constants3[3]) % i3);
            }
            // Both the normal and the mirrored frame are painted at the same position on every
            // call.
            lbl.paintAt(graphics, x, y, offsetXFor(offset), constants3[0]);
            lbl.paintAtMirrored(graphics, x, y, offsetXFor(offset), constants3[0]);
        }
    }

    // Returns a four-entry colour table for the current item type,
    // or null when no table applies to it.
    public final int[] getColorTable() {
        int[] is;
        int i;

        is = null;
        // constants3[2] marks a type with no colour table; it stays unchanged when active2 is set
        // but the body piece is empty.
        i = constants3[2];
        if (isTrue(active2 ? 1 : 0)) {
            if (isNotNull2(bodyPieces[constants3[52]]))
                i = bodyPieces[constants3[52]].sprites.parent;
        } else
            i = armor;
        if (intEquals(i, constants3[2]))
            return null;
        if (intEquals(i, constants3[100])) {
            // Each type has one table while all three flags are clear and another once any flag is
            // set; the entries at constants3[3] and constants3[5] always hold the same value.
            if (isZero2(autoMove2 ? 1 : 0)
                    && isZero2(active3 ? 1 : 0)
                    && isZero2(multitouched ? 1 : 0)) {
                // A fresh array is built on every call.
                int[] is1 = new int[constants3[1]];
                is1[constants3[0]] = constants3[101];
                is1[constants3[3]] = constants3[102];
                is1[constants3[4]] = constants3[103];
                is1[constants3[5]] = constants3[102];
                is = is1;
            } else {
                int[] is1 = new int[constants3[1]];
                is1[constants3[0]] = constants3[104];
                is1[constants3[3]] = constants3[105];
                is1[constants3[4]] = constants3[106];
                is1[constants3[5]] = constants3[105];
                is = is1;
            }
        } else if (intEquals(i, constants3[107])) {
            if (isZero2(autoMove2 ? 1 : 0)
                    && isZero2(active3 ? 1 : 0)
                    && isZero2(multitouched ? 1 : 0)) {
                int[] is1 = new int[constants3[1]];
                is1[constants3[0]] = constants3[108];
                is1[constants3[3]] = constants3[109];
                is1[constants3[4]] = constants3[110];
                is1[constants3[5]] = constants3[109];
                is = is1;
            } else {
                int[] is1 = new int[constants3[1]];
                is1[constants3[0]] = constants3[111];
                is1[constants3[3]] = constants3[112];
                is1[constants3[4]] = constants3[113];
                is1[constants3[5]] = constants3[112];
                is = is1;
            }
        } else if (intEquals(i, constants3[114])) {
            if (isZero2(autoMove2 ? 1 : 0)
                    && isZero2(active3 ? 1 : 0)
                    && isZero2(multitouched ? 1 : 0)) {
                int[] is1 = new int[constants3[1]];
                is1[constants3[0]] = constants3[115];
                is1[constants3[3]] = constants3[116];
                is1[constants3[4]] = constants3[117];
                is1[constants3[5]] = constants3[116];
                is = is1;
            } else {
                int[] is1 = new int[constants3[1]];
                is1[constants3[0]] = constants3[118];
                is1[constants3[3]] = constants3[119];
                is1[constants3[4]] = constants3[120];
                is1[constants3[5]] = constants3[119];
                is = is1;
            }
        }
        return is;
    }

    /**
     * Both flags are reset to constants3[0] != 0 and the cached instance is dropped.
     */
    public static void resetStatics() {
        autoQuiet = constants3[0] != 0 ? true : false;
        chaseOn = constants3[0] != 0 ? true : false;
        instance = null;
    }

    /**
     * Returns null when there is no controller; a zero useAltSet picks currentStats and any other
     * value picks baseStats.
     */
    private Stat[] getSlotArray() {
        if (isNull(controller))
            return null;
        if (isZero2(useAltSet))
            return controller.currentStats;
        else
            return controller.baseStats;
    }

    public final void readParam(StreamPair ldt) {
        try {
            // The fields are read in stream order: kind as one byte, then health and maxHealth as
            // ints.
            kind = ldt.getDataIn().readByte();
            health = ldt.getDataIn().readInt();
            maxHealth = ldt.getDataIn().readInt();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Char.readParam()");
            return;
        }
    }

    // When active2 is set and the ability's timeout has not yet passed since its last use,
    // the ability is only flagged and nothing else happens; otherwise the use is stamped
    // and its cost is taken from depth (not below zero) before the stats are updated.
    public final void updateTimed(StatTable stats, int i) {
        long currentTime;

        currentTime = System.currentTimeMillis();
        if (isTrue(active2 ? 1 : 0)) {
            // A negative result means less than map.timeout has passed since map.startTime; with
            // startTime 1000, timeout 500 and now 1300, 300 is under 500 and the use is refused.
            if (isNegative(compareTime(currentTime - map.startTime, map.timeout))) {
                map.active = constants3[3] != 0 ? true : false;
                return;
            }
            map.startTime = currentTime;
            depth -= map.offsetY;
            if (isNegative(depth))
                depth = constants3[0];
        }
        updateStats(stats, i);
    }

    private static boolean lessThan(int i, int i1) {
        return i < i1;
    }

    /**
     * Always false while collisionType is zero; otherwise true only when the box in
     * units[constants3[1]] has sprites.parent equal to constants3[45] or constants3[77].
     */
    public final boolean isBoxActive() {
        if (isZero(collisionType))
            return constants3[0] != 0 ? true : false;
        // The null checks run in order so each one guards the dereference after it; !notEqual is
        // used as an equality test.
        if (isNotNull2(units)
                && isNotNull2(units[constants3[1]])
                && isNotNull2(units[constants3[1]].sprites)
                && (!notEqual(units[constants3[1]].sprites.parent, constants3[45])
                || intEquals(units[constants3[1]].sprites.parent, constants3[77])))
            return constants3[3] != 0;
        return constants3[0] != 0 ? true : false;
    }

    /**
     * The values are compared directly rather than subtracted, so a difference larger than an int
     * never overflows the result.
     */
    private static int compareLong(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    /**
     * A zero mode selects layer constants3[17], and any other mode selects constants3[3].
     */
    public final void resetLayer() {
        if (isZero2(mode))
            layer = (short) constants3[17];
        else
            layer = (short) constants3[3];
    }

    // Picks a state index from the autoMove2, active3 and multitouched flags;
    // a later flag overrides an earlier one, and each has a variant for direction 1.
    private int computeState() {
        int i;

        i = constants3[0];
        if (isTrue(autoMove2 ? 1 : 0)) {
            i = constants3[5];
            if (intEquals(direction, constants3[3]))
                i = constants3[72];
        }
        if (isTrue(active3 ? 1 : 0)) {
            // When active3 is set, units and units[constants3[1]] with its sprites must be
            // non-null, because nothing is checked here.
            if (intEquals(units[constants3[1]].sprites.parent, constants3[58])) {
                i = constants3[1];
                if (intEquals(direction, constants3[3]))
                    i = constants3[140];
            } else {
                i = constants3[19];
                if (intEquals(direction, constants3[3]))
                    i = constants3[141];
            }
        }
        if (isTrue(multitouched ? 1 : 0)) {
            i = constants3[3];
            if (intEquals(direction, constants3[3]))
                i = constants3[2];
        }
        return i;
    }

    // Scan the slots[] array and return the first box whose
    // graphics parent == i, regardless of dirty state.
    // Returns null if no such box exists.
    //
    // Cf. findBoxByType() — same scan but skips dirty boxes.
    public static Crop findBoxById(int i) {
        Crop[] vs;
        int i1;

        vs = getInstance().slots;
        i1 = constants3[0];
        while (lessThan(i1, vs.length)) {
            Crop ldb;

            if (isNotNull2(ldb = vs[i1]) && intEquals(ldb.sprites.parent, i))
                return ldb;
            i1++;
        }
        return null;
    }

    // Merges unlocked stackable boxes holding equal items into one, then moves
    // every remaining box down into the first free lower slot of boxList.
    public final void mergeBoxes() {
        Crop ldb;

        try {
            SyncVector list;
            int i;
            int i3;

            list = new SyncVector();
            i = constants3[0];
            while (lessThan(i, boxList.length)) {
                if (isNotNull2(ldb = boxList[i])
                        && isTrue(ldb.sprites.cache ? 1 : 0)
                        && isZero2(ldb.locked ? 1 : 0))
                    list.addElement(ldb);
                i++;
            }
            i = constants3[0];
            while (lessThan(i, list.size())) {
                Crop ldb1;

                if (isNotNull2(ldb = (Crop) list.elementAt(i))) {
                    i3 = i + constants3[3];
                    while (lessThan(i3, list.size())) {
                        // Two boxes merge only if their sprites are equal and their dirty flags
                        // match; the later box's groupId is added to the earlier one, so 3 and 4
                        // become 7 in the earlier box.
                        if (isNotNull2(ldb1 = (Crop) list.elementAt(i3))
                                && isTrue(ldb.sprites.equals(ldb1.sprites) ? 1 : 0)
                                && intEquals(ldb.dirty ? 1 : 0, ldb1.dirty ? 1 : 0)) {
                            ldb.groupId += ldb1.groupId;
                            // This relies on ldb1.level matching its index in boxList; line 340
                            // keeps that true when boxes move.
                            boxList[ldb1.level] = null;
                            // Nulling the list entry keeps an absorbed box from being used again
                            // as the outer box.
                            list.setElementAt(null, i3);
                        }
                        i3++;
                    }
                }
                i++;
            }
            i = constants3[0];
            // Each box moves down to the lowest null slot before it, keeping the order, so [A,
            // null, B] becomes [A, B, null] with B.level set to 1.
            while (lessThan(i, boxList.length)) {
                l1:
                if (isNotNull2(boxList[i])) {
                    i3 = constants3[0];
                    do {
                        if (!isAtMost(i3, i))
                            break l1;
                        if (isNull(boxList[i3])) {
                            boxList[i3] = boxList[i];
                            boxList[i3].level = i3;
                            boxList[i] = null;
                            break l1;
                        }
                        i3++;
                    }
                    while (true);
                }
                i++;
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Char.boxSort()");
            return;
        }
    }

    // Updates the anchor offsets and the frame sequence for the current collision type.
    private void updateSprite() {
        SkillEffectData lbl;

        if (intEquals(collisionType, constants3[2])) {
            anchorY2 = constants3[0];
            anchorH = constants3[0];
        } else if (isNotNull2(lbl = getOrCreateFrame(collisionType, constants3[3] != 0)) && isTrue(lbl.loaded ? 1 : 0)) {
            if (isNull(bytesBuffer))
                bytesBuffer = lbl.sequenceA;
            anchorY2 = lbl.layerC + lbl.sequenceH[readFrame()];
            anchorH = lbl.layerB + lbl.sequenceG[readFrame()];
            // Facing direction constants3[3] mirrors the horizontal anchor.
            if (intEquals(direction, constants3[3]))
                anchorH = -anchorH;
            // actionState constants3[3] or [18] picks sequenceA, [4] or [17] picks sequenceC, [1]
            // picks sequenceE, [5] picks sequenceD, and anything else picks sequenceA.
            if (notEqual(actionState, constants3[3])
                    && notEqual(actionState, constants3[18]))
                if (notEqual(actionState, constants3[4])
                        && notEqual(actionState, constants3[17])) {
                    if (intEquals(actionState, constants3[1]))
                        bytesBuffer = lbl.sequenceE;
                    else if (intEquals(actionState, constants3[5]))
                        bytesBuffer = lbl.sequenceD;
                    else
                        bytesBuffer = lbl.sequenceA;
                } else
                    bytesBuffer = lbl.sequenceC;
            else
                bytesBuffer = lbl.sequenceA;
            // The sequence advances only on every constants3[5]th tick and wraps at
            // bytesBuffer.length, so bytesBuffer must not be empty or the modulo throws
            // ArithmeticException.
            if (isZero2(GameScreen.tick % constants3[5])) {
                sequenceIndex = (sequenceIndex + constants3[3]) % bytesBuffer.length;
                spriteFrame = lbl.sequenceF[readFrame()];
            }
            // state is refreshed on every call, including ticks where the frame does not advance.
            state = spriteFrame;
        }
    }

    /**
     * True only if actionState is not constants3[57], ready is clear, and the position lies inside
     * the view, with both ends of each range included; the width is GameScreen.frameTime and the
     * top edge is moved down by constants3[17].
     */
    public static boolean isInRange(Unit unit) {
        int viewX;
        int viewXMax;
        int viewYMin;
        int viewYMax;

        viewX = GameView.viewX;
        viewXMax = GameView.viewX + GameScreen.frameTime;
        viewYMin = GameView.viewY + constants3[17];
        viewYMax = GameView.viewY + GameView.viewSize;
        if (notEqual(unit.actionState, constants3[57])
                && isZero2(unit.ready ? 1 : 0)
                && isAtMost(viewX, unit.posX)
                && isAtMost(unit.posX, viewXMax)
                && isAtMost(viewYMin, unit.posY)
                && isAtMost(unit.posY, viewYMax))
            return constants3[3] != 0;
        return constants3[0] != 0;
    }

    private void updatePosition() {
        idleTimer += constants3[3];
        // Integer division truncates, so once the gap is smaller than constants3[1] this step adds
        // nothing; the snap below is what ends the approach.
        posX += (anchorY - posX) / constants3[1];
        // For the first constants3[19] calls posY moves by idleTimer - constants3[17], an offset
        // that grows by one each call, and after that it eases toward anchorZ like posX.
        if (isGreater(idleTimer, constants3[19]))
            posY += (anchorZ - posY) / constants3[1];
        else
            posY += idleTimer - constants3[17];
        // Inside the thresholds the unit snaps onto the anchor and switches action and animation;
        // only active2 units refresh the view.
        if (lessThan(MathUtil.abs(anchorY - posX), constants3[1])
                && lessThan(MathUtil.abs(anchorZ - posY), constants3[17])) {
            posX = anchorY;
            posY = anchorZ;
            actionState = constants3[47];
            setAnimation(constants3[33]);
            if (isTrue(active2 ? 1 : 0))
                GameView.refresh().update();
        }
        state = constants3[56];
    }

    // Picks a frame index from the active3 and multitouched flags;
    // multitouched overrides active3.
    private int computeFrame() {
        int i;

        i = constants3[0];
        if (isTrue(active3 ? 1 : 0)) {
            if (intEquals(units[constants3[1]].sprites.parent, constants3[58]))
                i = constants3[1];
            else
                i = constants3[18];
        }
        if (isTrue(multitouched ? 1 : 0)) {
            i = constants3[4];
            if (intEquals(actionState, constants3[5]))
                i = constants3[1];
        }
        return i;
    }

    private int offsetIndex(int i) {
        return i + shift * constants3[40];
    }

    // Resets the instance's state and pending entry, then removes every slot box
    // whose icon matches one of three constants.
    public static void clearBoxes() {
        int k;

        getInstance().setState(constants3[56]);
        getInstance().pending = null;
        k = constants3[0];
        while (lessThan(k, getInstance().slots.length)) {
            if (isNotNull2(getInstance().slots[k])
                    && (!notEqual(getInstance().slots[k].sprites.icon, constants3[60])
                    || !notEqual(getInstance().slots[k].sprites.icon, constants3[68])
                    || intEquals(getInstance().slots[k].sprites.icon, constants3[6])))
                getInstance().slots[k] = null;
            k++;
        }
        // The right inset is recomputed once, after every removal has been made.
        Panel.computeRightInset();
    }

    private void updateMotion() {
        // fallTicks is added before it grows, so from a start value v and step s the vertical
        // moves are v, v+s, v+2s and so on.
        posX += speedX * direction;
        posY += fallTicks;
        fallTicks += constants3[3];
        if (isZero2(idleTimer))
            state = constants3[19];
        else
            state = constants3[68];
        // Every falling frame check runs before the zero check below, so on the call where
        // fallTicks is zero, state is set to constants3[10] and the landing reset also runs.
        if (isTrue(falling ? 1 : 0))
            if (intEquals(fallTicks, constants3[72]))
                state = constants3[20];
            else if (intEquals(fallTicks, constants3[73]))
                state = constants3[21];
            else if (intEquals(fallTicks, constants3[2]))
                state = constants3[17];
            else if (isZero2(fallTicks))
                state = constants3[10];
        // commandQueue must hold a Point3 as its first element when fallTicks reaches zero.
        if (isZero2(fallTicks)) {
            actionState = constants3[18];
            ((Point3) commandQueue.firstElement()).posZ = constants3[1];
            idleTimer = constants3[0];
            jumpTicks = constants3[3];
        }
    }

    /**
     * Stops horizontal motion and zeroes jumpTicks, idleTimer and anchorY, with actionState set to
     * constants3[18].
     */
    private void requestRedraw() {
        actionState = constants3[18];
        speedX = constants3[0];
        jumpTicks = constants3[0];
        idleTimer = anchorY = constants3[0];
    }

    // Compute the frame-lookup index for this character's current animation:
    //   baseY3*40 + state                when active3, autoMove2 and multitouched are all clear,
    //   baseY3*40 + damageTable[idxF]    when actionState is neither constants3[3] nor [18],
    //   baseY3*40 + state                otherwise.
    private int getDisplayIndex() {
        if (isZero2(active3 ? 1 : 0)
                && isZero2(autoMove2 ? 1 : 0)
                && isZero2(multitouched ? 1 : 0))
            return state + baseY3 * constants3[40];
        if (notEqual(actionState, constants3[3])
                && notEqual(actionState, constants3[18]))
            return damageTable[idxF] + baseY3 * constants3[40];
        return state + baseY3 * constants3[40];
    }

    /**
     * Returns the first box in slots with sprites.parent equal to i that is not dirty, or null; a
     * matching dirty box is passed over.
     */
    public static Crop findBoxByType(int i) {
        Crop[] vs;
        int i1;

        vs = getInstance().slots;
        i1 = constants3[0];
        while (lessThan(i1, vs.length)) {
            Crop ldb;

            if (isNotNull2(ldb = vs[i1])
                    && intEquals(ldb.sprites.parent, i)
                    && isZero2(ldb.dirty ? 1 : 0))
                return ldb;
            i1++;
        }
        return null;
    }

    public final void setPosition(short i, short i1) {
        x = i;
        y = i1;
    }

    // Return the first box in boxList whose sprites.parent == i, or null if none matches.
    // If boxList is null, a message is shown, the session is asked to connect and
    // a diagnostic line is printed before the search.
    public static Crop findBox(int i) {
        Crop[] vs;
        int i1;
        Crop ldb;

        if (isNull(getInstance().boxList)) {
            MessageManager.getInstance().showMessage(constants3[1]);
            Session.connect();
            System.out.println(new StringBuffer("Get box ").append(getInstance().boxList).toString());
        }
        // The scan needs boxList to be non-null by this point, or reading its length throws
        // NullPointerException.
        vs = getInstance().boxList;
        i1 = constants3[0];
        while (lessThan(i1, vs.length)) {
            if (isNotNull2(ldb = vs[i1]) && intEquals(ldb.sprites.parent, i))
                return ldb;
            i1++;
        }
        return null;
    }

    private static int compareTime(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    // Return the cached animation data for the given type key, or null for constants3[2].
    //   If it is already in frameCache: stamps the current time in milliseconds and returns it.
    //   Otherwise: creates it, registers it in frameCache, stamps the current time
    //              in seconds, and returns it.
    private static SkillEffectData getOrCreateFrame(short s, boolean z) {
        SkillEffectData lbl;

        if (intEquals(s, constants3[2]))
            return null;
        // The cache key is the decimal string of s, and z is used only when the entry is created;
        // a later call with another z returns the cached entry unchanged.
        if (isNull(lbl = (SkillEffectData) frameCache.get(String.valueOf(s)))) {
            lbl = new SkillEffectData(s, z);
            frameCache.put(String.valueOf(s), lbl);
            lbl.timestamp = (int) (System.currentTimeMillis() / 1000L);
        } else
            lbl.timestamp = System.currentTimeMillis();
        return lbl;
    }
}
