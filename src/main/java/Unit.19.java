import java.util.Enumeration;

public class Unit extends ItemBatch {
    private int extraY;
    public Effect[] effects;
    public boolean timer;
    public long timestamp;
    private int frameIndex;
    public short kind3;
    public static boolean classFlag;
    public static boolean sharedFlag;
    public int halfWidth;
    private int frameColumn;
    private int effectOffsetY;
    public static boolean globalActive;
    public int level;
    public Crop[] equipment;
    public int state;
    public Unit target;
    private FrameSet controller2;
    private int extraOffset;
    public int cursor;
    public short bodyType;
    private int useAltSet;
    public int slotIndex;
    public boolean autoMove2;
    public MenuSection movement;
    private static Unit instance;
    private int[][] grid;
    public int rowIndex;
    public FrameSet faceFrameSet;
    public int maxSpeed;
    private short rotation2;
    public int depth;
    private int hitTick;
    private int dropCounter;
    private int effectOffsetX;
    private int dropX;
    public Crop[] units;
    public int frameSetTick;
    private long createdAt;
    public short slotX;
    public short slotY;
    public short gloveBonus;
    public static int[][][] frameTable;
    private FrameSet backupListener;
    public short layer;
    public int frameIndex2;
    public short health;
    public boolean locked;
    private short[] damageTable;
    private int phaseK;
    public int posY;
    public Unit owner;
    public int posX;
    public short countdown;
    private byte[] bytesBuffer;
    private static short shortLimit;
    private int aimDelay;
    public int direction;
    private int effectTick;
    private static boolean enabledFlag;
    private int attackStep;
    private int pieceIndexX;
    private static int[] constants;
    public Crop[] boxList;
    private byte shift;
    private long lastHit;
    public short collisionType;
    public boolean active3;
    private int attackFrame;
    public int tier;
    private int attackTick;
    public Crop[] slots;
    private int hitFrame;
    private int offsetBa;
    public int actionState;
    private int frameRow;
    public short weaponEffect;
    public int speedX;
    public short legLayer;
    public Ability map;
    private int effectStep;
    private int effectLayerSet;
    private int dualLayerSet;
    private int hitStep;
    private int anchorH;
    public int lastPlaceX;
    private static SyncHashtable frameCache;
    public int cursor2;
    public StatTable controller;
    private FrameSet overlayFrames;

    private int computeAnimOffset() {
        if (isZero(active3 ? 1 : 0) && isZero(autoMove2 ? 1 : 0) && isZero(locked ? 1 : 0) && isNegative(collisionType)) {
            // The frame is a stride-based index: with a stride S = constants[40], phaseK 2 and
            // state 3 give 2S + 3.
            return state + phaseK * constants[40];
        }
        if (isNotEqual(actionState, constants[3]) && isNotEqual(actionState, constants[18])) {
            // Outside the two listed action states, the frame base comes from damageTable at
            // aimDelay instead of state. aimDelay must index inside damageTable.
            return damageTable[aimDelay] + phaseK * constants[40];
        }
        return state + phaseK * constants[40];
    }

    /**
     * Three-way compare of two longs giving -1, 0 or 1. It avoids (int)(l - l2), which overflows
     * or truncates for large gaps.
     */
    private static int compareLong(long l, long l2) {
        return l < l2 ? -1 : l == l2 ? 0 : 1;
    }

    private int offsetByMode(int n) {
        // Same stride layout as computeAnimOffset, keyed by frameIndex. With stride S, frameIndex
        // 1 and n 4 give S + 4.
        return n + frameIndex * constants[40];
    }

    public static SyncVector collectByType(int type) {
        // Empty slots are skipped. The result holds matches in slot order, and duplicates are
        // kept.
        Crop[] crops = getInstance().slots;
        SyncVector result = new SyncVector();
        int index = constants[0];
        while (isLess(index, crops.length)) {
            Crop crop;
            if (isNotNull(crop = crops[index]) && isEqual(crop.template.id, type)) {
                result.addElement(crop);
            }
            index++;
            "".length();
            if (-"   ".length() > 0) {
                return null;
            }
        }
        return result;
    }

    /**
     * For Integer.MIN_VALUE, -n is still negative, so the result is not positive for that input.
     */
    private static int absValue(int n) {
        if (isPositive(n)) {
            return n;
        }
        return -n;
    }

    public final void resetGloveBonus() {
        if (isZero(tier)) {
            gloveBonus = (short) constants[21];
            return;
        }
        gloveBonus = (short) constants[0];
    }

    public final void drawBody(ScaledGraphics scaledGraphics, int n, int n2) {
        int[] arrn;
        if (isNotNull(arrn = getFrames())) {
            int n3;
            // The tick is reduced to a phase and tested against thresholds from highest to lowest,
            // so each later band is reached only when the earlier ones fail. The order of these
            // checks matters.
            if (isGreater(n3 = Clock.tick % constants[53], constants[21])) {
                Renderer.drawImage(scaledGraphics, arrn[constants[0]], n, n2, constants[0], constants[80]);
                return;
            }
            if (isGreater(n3, constants[18])) {
                Renderer.drawImage(scaledGraphics, arrn[constants[3]], n, n2 + constants[4], constants[0], constants[80]);
                return;
            }
            if (isGreater(n3, constants[5])) {
                Renderer.drawImage(scaledGraphics, arrn[constants[4]], n - constants[4], n2 + constants[3], constants[0], constants[80]);
                return;
            }
            Renderer.drawImage(scaledGraphics, arrn[constants[5]], n - constants[4], n2, constants[0], constants[80]);
        }
    }

    public final void itemBoxToBag(StreamPair streamPair) {
        try {
            // Both indices are unsigned bytes (0 to 255). An index beyond boxList or slots throws,
            // and the catch below reports it.
            int boxIndex = streamPair.getDataIn().readUnsignedByte();
            int bagIndex = streamPair.getDataIn().readUnsignedByte();
            Crop crop;
            if (isNotNull(crop = boxList[boxIndex])) {
                // Currency-type items add their quantity to the world totals here and are still
                // moved into the bag below.
                if (isEqual(crop.template.type, constants[11])) {
                    World.primaryCurrency += crop.quantity;
                }
                if (isEqual(crop.template.type, constants[48])) {
                    World.secondaryCurrency += crop.quantity;
                }
                // The box slot is cleared before the item is placed, so the item never sits in
                // both the box and the bag.
                boxList[boxIndex] = null;
                if (isNull(slots[bagIndex])) {
                    crop.index = bagIndex;
                    crop.location = constants[5];
                    slots[bagIndex] = crop;
                    "".length();
                    if (((3 + 116 - -22 + 4 ^ 88 + 106 - 80 + 34) & (0x99 ^ 0x8a ^ (0x76 ^ 0x60) ^ -" ".length()))
                            == "   ".length()) {
                        return;
                    }
                } else {
                    // the bag slot is taken: stack onto the existing item
                    Crop stacked = slots[bagIndex];
                    stacked.quantity += crop.quantity;
                }
            }
            // The selection and focus are cleared and the screen refreshed even when the box slot
            // was empty.
            ItemScreen itemScreen = World.getItemScreen();
            World.getItemScreen().selectedItem = null;
            itemScreen.focusedItem = null;
            World.getItemScreen().refresh();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Char.itemBoxToBag()");
            return;
        }
    }

    public final void loadGrid() {
        // The lookup key is the template id as a decimal string. grid is replaced by whatever the
        // table holds for it.
        grid = (int[][]) Region.cellData.get(String.valueOf(units[constants[1]].template.id));
    }

    public final void assignFrameSet(int index) {
        frameSetTick = constants[0];
        // frameSetTick restarts so the new face set plays from its first tick. index must be
        // inside World.frameSets.
        faceFrameSet = World.frameSets[index];
    }

    public final void drawWeapon(ScaledGraphics scaledGraphics, int n, int n2, int n3) {
        SkillEffectData skillEffectData;
        if (isNotNull(skillEffectData = getOrCreateFrame(weaponEffect, constants[0] != 0))) {
            // The shift counter advances only on every constants[18]-th tick and wraps within the
            // available groups.
            if (isZero(Clock.tick % constants[18])) {
                int n4;
                // Integer division, so fewer entries than the stride gives 0. That is forced to a
                // nonzero step, because % by zero would throw ArithmeticException.
                if (isZero(n4 = skillEffectData.entries.size() / constants[40])) {
                    n4 = constants[3];
                }
                shift = (byte) ((shift + constants[3]) % n4);
            }
            skillEffectData.drawFront(scaledGraphics, n, n2, offsetByFrame(n3), constants[0]);
        }
    }

    public final int getCursorRow() {
        if (isNonZero(Config.fixedCursor ? 1 : 0)) {
            return Config.fixedCursorRow;
        }
        // A fixed cursor row overrides everything. Otherwise the row is lowered by constants[4]
        // while autoMove2 or active3 is set.
        if (isZero(autoMove2 ? 1 : 0) && isZero(active3 ? 1 : 0)) {
            return cursor2;
        }
        return cursor2 + constants[4];
    }

    private static boolean isNonNegative(int n) {
        return n >= 0;
    }

    /**
     * Every attack, hit and effect counter is zeroed and the frame sets are dropped, so nothing
     * carries over from a previous controller.
     */
    public final void setup(StatTable controller, int useAltSet) {
        this.controller = controller;
        this.useAltSet = useAltSet;
        attackStep = constants[0];
        int n = constants[0];
        hitStep = n;
        hitTick = n;
        hitFrame = n;
        effectOffsetY = n;
        effectOffsetX = n;
        effectStep = n;
        effectTick = n;
        attackTick = n;
        attackFrame = n;
        controller2 = null;
        backupListener = null;
        overlayFrames = null;
    }

    /**
     * Same -1/0/1 contract as compareLong.
     */
    private static int compareTimestamps(long l, long l2) {
        return l < l2 ? -1 : l == l2 ? 0 : 1;
    }

    public final int getAbilityWidth() {
        if (isNotNull(map)) {
            return map.getWidth();
        }
        return constants[0];
    }

    /**
     * Same -1/0/1 contract as compareLong. It is used on whole seconds by cleanupExpired.
     */
    private static int compareDurations(long l, long l2) {
        return l < l2 ? -1 : l == l2 ? 0 : 1;
    }

    private void drawDualLayer(ScaledGraphics scaledGraphics, int n, int n2, int n3) {
        SkillEffectData skillEffectData = getOrCreateFrame(legLayer, constants[0] != 0);
        int n4 = constants[0];
        // !isNotEqual means actionState equals constants[3]. The vertical offset is applied only
        // in the two listed action states and for small state values.
        if ((!isNotEqual(actionState, constants[3]) || isEqual(actionState, constants[18])) && isAtMost(state, constants[3])) {
            n4 = state * n3;
        }
        if (isNotNull(skillEffectData)) {
            int n5 = n + computeState();
            int n6 = n2 + n4 - computeFrame();
            int n7;
            if (isNotEqual(actionState, constants[3]) && isNotEqual(actionState, constants[18])) {
                n7 = constants[7] + dualLayerSet * constants[40];
                "".length();
                if (" ".length() <= -" ".length()) {
                    return;
                }
            } else {
                n7 = computeWidth();
            }
            int n8;
            if (isEqual(direction, constants[3])) {
                n8 = constants[0];
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                n8 = constants[4];
            }
            // The back layer is drawn before the front layer, so the front overlaps it. Both use
            // the same position and frame rules.
            skillEffectData.drawBack(scaledGraphics, n5, n6, n7, n8);
            int n9 = n + computeState();
            int n10 = n2 + n4 - computeFrame();
            int n11;
            if (isNotEqual(actionState, constants[3]) && isNotEqual(actionState, constants[18])) {
                n11 = constants[7] + dualLayerSet * constants[40];
                "".length();
                if ((0x70 ^ 0x74) < ((0x72 ^ 0x32) & ~(0xeb ^ 0xab))) {
                    return;
                }
            } else {
                n11 = computeWidth();
            }
            int n12;
            if (isEqual(direction, constants[3])) {
                n12 = constants[0];
                "".length();
                if ("   ".length() == "  ".length()) {
                    return;
                }
            } else {
                n12 = constants[4];
            }
            skillEffectData.drawFront(scaledGraphics, n9, n10, n11, n12);
        }
    }

    private void updateWalk() {
        if (isZero(Geometry.hasTile(posX, posY, constants[61]) ? 1 : 0)) {
            actionState = constants[1];
        }
        // The walk frame cycles from constants[0] up to just below constants[7], then wraps. state
        // is that frame shifted by constants[4].
        frameIndex2 += constants[3];
        if (isAtLeast(frameIndex2, constants[7])) {
            frameIndex2 = constants[0];
        }
        state = frameIndex2 + constants[4];
        if (isEqual(direction, constants[3])) {
            // Collision snap: posX is the centre and halfWidth the half extent, so the probe sits
            // just past the leading edge. On a hit, speed is zeroed and posX is moved so the right
            // edge rests on the start of the blocking tile.
            if (isNonZero(Geometry.hasTile(posX + halfWidth, posY - constants[3], constants[1]) ? 1 : 0)) {
                speedX = constants[0];
                posX = Geometry.tileStart(posX + halfWidth) - halfWidth;
                "".length();
                if (" ".length() == 0) {
                    return;
                }
            }
        } else if (isNonZero(Geometry.hasTile(posX - halfWidth - constants[3], posY - constants[3], constants[20]) ? 1 : 0)) {
            speedX = constants[0];
            // Mirror case for the left: the left edge is placed at the far side of the blocking
            // tile, which is its start plus Geometry.tileSize, plus halfWidth back to the centre.
            posX = Geometry.tileStart(posX - halfWidth - constants[3]) + Geometry.tileSize + halfWidth;
        }
        // Speed is applied first, then decays by one step toward zero each call, so a push of
        // speed 3 moves 3, 2, then 1 more before stopping.
        posX += speedX;
        if (isPositive(speedX)) {
            speedX -= constants[3];
            "".length();
            if (null != null) {
                return;
            }
        } else if (isNegative(speedX)) {
            speedX += constants[3];
            "".length();
            if (" ".length() > "   ".length()) {
                return;
            }
        } else if (isNonZero(posX - lastPlaceX)) {
            // This is now >= lastHit + shortLimit. compareLong returns -1, 0 or 1 rather than a
            // subtracted difference, so large long gaps cannot wrap when narrowed to int.
            if (isNonZero(timer ? 1 : 0) && isNonNegative(compareLong(System.currentTimeMillis() - (lastHit + shortLimit), 0L))) {
                enabledFlag = constants[3] != 0;
            }
            actionState = constants[10];
        }
        Clock.getCamera();
        "".length();
        Clock.centerOn(posX, posY);
        "".length();
        // The shift scales direction by a power of two, so the camera target sits a fixed distance
        // from the unit along its facing.
        Clock.getCamera().follow(direction, posX - (direction << constants[5]), posY);
        "".length();
    }

    public final boolean isInView() {
        if (isLess(posX, World.viewX)) {
            return constants[0] != 0;
        }
        if (isGreater(posX, World.viewX + World.viewWidth)) {
            return constants[0] != 0;
        }
        if (isLess(posY, World.viewY)) {
            return constants[0] != 0;
        }
        // The bottom bound is widened by constants[40], so units slightly below the view still
        // count as visible. All bounds are inclusive.
        if (isAtMost(posY, World.viewY + World.viewHeight + constants[40])) {
            return constants[3] != 0;
        }
        return constants[0] != 0;
    }

    private void drawBodyFrame(ScaledGraphics scaledGraphics, int n, int n2) {
        int[] arrn;
        if (isNotNull(arrn = getFrames())) {
            int n3;
            if (isEqual(direction, constants[3])) {
                n3 = constants[18];
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                n3 = constants[7];
            }
            int transform = n3;
            int n4;
            if (isEqual(direction, constants[2])) {
                n4 = constants[63];
                "".length();
                if (" ".length() == (49 + 14 - 10 + 92 ^ 129 + 8 - 135 + 147)) {
                    return;
                }
            } else {
                n4 = constants[308];
            }
            int anchor = n4;
            int n5;
            // Same phase bands as drawBody, but with transform and anchor taken from the facing
            // direction.
            if (isGreater(n5 = Clock.tick % constants[53], constants[21])) {
                Renderer.drawImage(scaledGraphics, arrn[constants[0]], n, n2, transform, anchor);
                return;
            }
            if (isGreater(n5, constants[18])) {
                Renderer.drawImage(scaledGraphics, arrn[constants[3]], n, n2, transform, anchor);
                return;
            }
            if (isGreater(n5, constants[5])) {
                Renderer.drawImage(scaledGraphics, arrn[constants[4]], n, n2, transform, anchor);
                return;
            }
            Renderer.drawImage(scaledGraphics, arrn[constants[5]], n, n2, transform, anchor);
        }
    }

    private void paintBorder(ScaledGraphics scaledGraphics) {
        int n = constants[4];
        if (isEqual(direction, constants[3])) {
            n = constants[0];
        }
        // Uses the grid from loadGrid, so loadGrid must run before any border or body draw.
        Renderer.drawImage(scaledGraphics, grid[frameRow][frameColumn], posX, posY, n, constants[80]);
    }

    private void drawEffectLayer(ScaledGraphics scaledGraphics, int n, int n2, SkillEffectData skillEffectData) {
        int n3 = constants[0];
        if ((!isNotEqual(actionState, constants[3]) || isEqual(actionState, constants[18])) && isAtMost(state, constants[3])) {
            n3 = state << constants[3];
        }
        if (isNotNull(skillEffectData)) {
            // Branch priority: locked, then autoMove2, then active3, then collisionType >= 0, then
            // the plain case. Only the first match draws.
            if (isNonZero(locked ? 1 : 0)) {
                int shiftX = constants[73];
                if (isEqual(direction, constants[3])) {
                    shiftX = constants[4];
                }
                if ((!isNotEqual(actionState, constants[3]) || isEqual(actionState, constants[18])) && isAtMost(state, constants[3])) {
                    // When locked, the vertical offset is state itself rather than state shifted
                    // left, so the bob is smaller.
                    n3 = state;
                }
                int n4 = n + computeState() + shiftX;
                int n5 = n2 + n3 - computeRightInset() + extraOffset - computeFrame();
                int n6;
                if (isNotEqual(actionState, constants[3]) && isNotEqual(actionState, constants[18])) {
                    n6 = constants[7] + effectLayerSet * constants[40];
                    "".length();
                    if (((0x25 ^ 0x20 ^ (0xa8 ^ 0xa3)) & (0xf0 ^ 0xaf ^ (0x92 ^ 0xc3) ^ -" ".length())) != 0) {
                        return;
                    }
                } else {
                    n6 = computeTileOffset();
                }
                int n7;
                if (isEqual(direction, constants[3])) {
                    n7 = constants[0];
                    "".length();
                    if (-" ".length() >= " ".length()) {
                        return;
                    }
                } else {
                    n7 = constants[4];
                }
                skillEffectData.drawFront(scaledGraphics, n4, n5, n6, n7);
                return;
            }
            if (isNonZero(autoMove2 ? 1 : 0)) {
                int n4 = n + computeState();
                int n5 = n2 + n3 - computeRightInset() - computeFrame();
                int n6;
                if (isNotEqual(actionState, constants[3]) && isNotEqual(actionState, constants[18])) {
                    n6 = constants[7] + effectLayerSet * constants[40];
                    "".length();
                    if (" ".length() <= 0) {
                        return;
                    }
                } else {
                    n6 = computeTileOffset();
                }
                int n7;
                if (isEqual(direction, constants[3])) {
                    n7 = constants[0];
                    "".length();
                    if (" ".length() < " ".length()) {
                        return;
                    }
                } else {
                    n7 = constants[4];
                }
                skillEffectData.drawFront(scaledGraphics, n4, n5, n6, n7);
                return;
            }
            if (isNonZero(active3 ? 1 : 0)) {
                int n4 = n + computeState();
                int n5 = n2 + n3 - computeRightInset() - computeFrame();
                int n6;
                if (isNotEqual(actionState, constants[3]) && isNotEqual(actionState, constants[18])) {
                    n6 = constants[7] + effectLayerSet * constants[40];
                    "".length();
                    if (((59 + 18 - 9 + 77 ^ 6 + 70 - -29 + 48) & (0x51 ^ 0x33 ^ (0x75 ^ 0x1f) ^ -" ".length())) > 0) {
                        return;
                    }
                } else {
                    n6 = computeTileOffset();
                }
                int n7;
                if (isEqual(direction, constants[3])) {
                    n7 = constants[0];
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else {
                    n7 = constants[4];
                }
                skillEffectData.drawFront(scaledGraphics, n4, n5, n6, n7);
                return;
            }
            if (isNonNegative(collisionType)) {
                // The collision branch adds anchorH and ignores the vertical bob n3.
                int n4 = n + computeState() + anchorH;
                int n5 = n2 - computeFrame() - computeRightInset();
                int tileOffset = computeTileOffset();
                int n6;
                if (isEqual(direction, constants[3])) {
                    n6 = constants[0];
                    "".length();
                    if ((0x26 ^ 0x22) < 0) {
                        return;
                    }
                } else {
                    n6 = constants[4];
                }
                skillEffectData.drawFront(scaledGraphics, n4, n5, tileOffset, n6);
                return;
            }
            int n4 = n + computeState();
            int n5 = n2 - computeFrame();
            int tileOffset = computeTileOffset();
            int n6;
            if (isEqual(direction, constants[3])) {
                n6 = constants[0];
                "".length();
                if (" ".length() == 0) {
                    return;
                }
            } else {
                n6 = constants[4];
            }
            skillEffectData.drawFront(scaledGraphics, n4, n5, tileOffset, n6);
        }
    }

    public static void cleanupExpired() {
        Enumeration enumeration = frameCache.keys();
        while (isNonZero(enumeration.hasMoreElements() ? 1 : 0)) {
            String string = (String) enumeration.nextElement();
            SkillEffectData skillEffectData = (SkillEffectData) frameCache.get(string);
            // drop entries older than 200 seconds
            if (isPositive(compareDurations((System.currentTimeMillis() - skillEffectData.timestamp) / 1000L, 200L))) {
                frameCache.remove(string);
                "".length();
            }
            "".length();
            if ("   ".length() <= " ".length()) {
                return;
            }
        }
    }

    public final boolean isMovementAllowed() {
        // Movement is allowed only for three specific values of movement.count.
        if (isNotEqual(movement.count, constants[4]) && isNotEqual(movement.count, constants[1]) && !isEqual(movement.count, constants[18])) {
            return constants[0] != 0;
        }
        return constants[3] != 0;
    }

    public final void resetCountdown() {
        countdown = (short) constants[57];
    }

    private void drawCharacter(ScaledGraphics scaledGraphics, SlotArray slotArray, SlotArray slotArray2, int[] arrn) {
        // Facing selects one transform and anchor pair, and it is shared by every layer drawn
        // below.
        int n = constants[4];
        int n2 = constants[6];
        if (isEqual(direction, constants[3])) {
            n = constants[0];
            n2 = constants[0];
        }
        if (isNotNull(slotArray)) {
            // The x offset is multiplied by direction, so it mirrors with facing. All three
            // lookups use the same frameTable row for the current state.
            Renderer.drawImage(scaledGraphics, slotArray.entries[frameTable[state][constants[5]][constants[0]]].image,
                    posX + (frameTable[state][constants[5]][constants[3]] + slotArray.entries[frameTable[state][constants[5]][constants[0]]].offsetX) * direction,
                    posY - frameTable[state][constants[5]][constants[4]] + slotArray.entries[frameTable[state][constants[5]][constants[0]]].offsetY - constants[17] + extraOffset, n,
                    n2);
        }
        if (isNotNull(arrn) && isEqual(kind3, constants[2])) {
            Renderer.drawImage(scaledGraphics, arrn[cursor], posX + dropX + (dropCounter + constants[141]) * direction, posY - Renderer.getImageHeight(getLabelHeight()) - constants[59] + offsetBa + extraOffset, n,
                    constants[48]);
        }
        int layerOffsetX = constants[140];
        if (isEqual(direction, constants[3])) {
            layerOffsetX = constants[1];
        }
        // The body is drawn after the slot image and before the label and leg layers, so those
        // later layers overlay it.
        Renderer.drawImage(scaledGraphics, grid[frameRow][frameColumn], posX, posY, n, constants[80]);
        if (isNonNegative(health)) {
            drawLabel(scaledGraphics, posX + layerOffsetX + computeState(), posY - constants[49] + extraOffset - computeFrame(), constants[3]);
            "".length();
            if (null != null) {
                return;
            }
        } else {
            // A negative health value replaces the label with the image from resolveOffset.
            Renderer.drawImage(scaledGraphics, resolveOffset(), posX + dropX + dropCounter * direction, posY - Renderer.getImageHeight(getLabelHeight()) - constants[21] + offsetBa + extraOffset, n, constants[80]);
        }
        if (isNonNegative(legLayer)) {
            drawDualLayer(scaledGraphics, posX + layerOffsetX + computeState(), posY - constants[49] + extraOffset - computeFrame(), constants[3]);
            "".length();
            if (-"  ".length() >= 0) {
                return;
            }
        } else {
            // This branch reads slotArray2 unconditionally, so it must be non-null whenever
            // legLayer is negative.
            Renderer.drawImage(scaledGraphics, resolveOffset2(), posX + dropX + pieceIndexX * direction,
                    posY - frameTable[constants[0]][constants[0]][constants[4]] + slotArray2.entries[frameTable[constants[0]][constants[0]][constants[0]]].offsetY
                    - constants[52] + extraY + extraOffset, n, constants[48]);
        }
        if (isNonNegative(bodyType)) {
            drawOverlay2(scaledGraphics, posX + layerOffsetX + computeState(), posY - constants[49] + extraOffset - computeFrame(), constants[3]);
        }
    }
}
