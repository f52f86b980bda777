/*
 * Holds one on-screen skill effect: its position, animation indices, timers and flags. The
 * constructor copies its arguments, picks a starting state from the cursor, and for one cursor
 * value registers a CacheSlot in the shared effectList. It also starts loading the cursor's
 * animation if none is loaded. attach binds a Unit and picks the animation index,
 * paintBottomEffect draws tile regions of the current frame, and shouldDraw culls against the
 * Viewport. Every threshold, index and flag value comes from the static constants18 table, and the
 * static cache and cacheStamp are shared by all instances.
 */
package game2;

import javax.microedition.lcdui.Image;

public final class SkillEffect extends DrawableList {
    /**
     * Read by position throughout the class, so it must be filled before any instance is built or
     * any method runs; changing one entry changes every branch that indexes it.
     */
    private static int[] constants18;
    private static long cacheStamp;
    /**
     * Static, so it refers only to the slot created by the most recent effect whose cursor equals
     * constants18[8]; earlier slots stay in effectList.
     */
    private static CacheSlot cache;
    public boolean active;
    public boolean visible;
    public boolean canMove;
    public boolean airborne;
    public boolean grounded;
    public boolean active2;
    public boolean active3;
    public boolean finished;
    public int cursor;
    public int count;
    public int cellIndex;
    public short layer;
    public int damage;
    public int state;
    public int posX;
    public int posY;
    public int targetX;
    public int targetY;
    public int direction;
    public short bonus;
    public short badgeType;
    /**
     * Indexed by cursor; each entry's images array is created lazily by the constructor.
     */
    public static AssetHolder[] animationTable;
    private int animIndex2;
    private int animIndex3;
    private int elapsed2;
    private int timer;
    private int step;
    private byte mode;
    private boolean locked;
    private int animIndex;
    private int counter;
    private int phase;
    private short cooldown;
    private byte alphaMode;
    private Unit bounds;
    private byte kind;
    private long startTime;
    private static byte[][] byteTables;
    public static SyncVector effectList;
    private static byte[][] glyphData;
    private SkillEffect parent;

    /**
     * Reloads timer and state from entries 45 and 46 only when isPositive accepts cellIndex;
     * otherwise both stay as they are.
     */
    public final void resetTimer() {
        if (isPositive(this.cellIndex)) {
            this.timer = constants18[45];
            this.state = constants18[46];
        }
    }

    /**
     * Three-way comparison: (3, 5) gives -1, (5, 5) gives 0 and (7, 5) gives 1.
     */
    private static int compareLongs(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    public SkillEffect(short bonus, boolean isActive, boolean isVisible, boolean canMove, boolean isAlly, boolean isSkill, int cursor, int count, int cellIndex, int layer, int damage, short posX, short posY, byte initialState, byte badgeType, boolean active2, boolean isLocked) {
        this.direction = constants18[0];
        this.startTime = 0L;
        this.animIndex3 = constants18[1];
        this.active3 = constants18[0] != 0;
        byte[] pair = new byte[constants18[2]];
        pair[constants18[1]] = (byte) constants18[3];
        pair[constants18[0]] = (byte) constants18[0];
        this.finished = constants18[1] != 0;
        this.mode = (byte) constants18[3];
        this.phase = constants18[1];

        this.active = isActive;
        this.visible = isVisible;
        this.canMove = canMove;
        this.airborne = isAlly;
        this.grounded = isSkill;
        this.count = count;
        this.bonus = bonus;
        this.cursor = cursor;
        this.cellIndex = cellIndex;
        this.layer = (short) layer;
        this.posX = posX;
        // The target starts at the spawn point, so the effect begins with no offset from its goal.
        this.targetX = posX;
        this.posY = posY;
        this.targetY = posY;
        // Five cursor values ignore initialState and start in constants18[9]; any other cursor
        // keeps the caller's state.
        if (cursor != constants18[4] && cursor != constants18[5] && cursor != constants18[6] && cursor != constants18[7] && cursor != constants18[8]) {
            this.state = initialState;
        } else {
            this.state = constants18[9];
        }
        this.damage = damage;
        this.badgeType = (short) badgeType;
        this.active2 = active2;
        // The slot sits constants18[10] above the target Y, is appended to the shared effectList,
        // and CacheSlot.matched is set to this effect, replacing whatever was there.
        if (cursor == constants18[8]) {
            cache = new CacheSlot(this.targetX, this.targetY - constants18[10]);
            effectList.addElement(cache);
            CacheSlot.matched = this;
        }
        // Assigning a non-null array before calling loadAnimation means later effects with the
        // same cursor skip this branch while the field stays non-null.
        if (animationTable[cursor].images == null) {
            animationTable[cursor].images = new Image[constants18[1]];
            Camera.getInstance().loadAnimation(cursor);
        }
        // Static, so each new effect overwrites the value set by the previous one.
        cacheStamp = MathUtil.randomBetween(constants18[11], constants18[12]);
        this.locked = isLocked;
    }

    /**
     * Binds the effect to a unit, zeroes animIndex2, elapsed2 and counter, and sets state to
     * constants18[13]. The branches are tested in order, so a cursor that matches an earlier group
     * takes that group's animIndex3 value.
     */
    public final void attach(Unit unit) {
        this.active3 = constants18[0] != 0;
        this.bounds = unit;
        this.animIndex2 = constants18[1];
        this.elapsed2 = constants18[1];
        this.state = constants18[13];
        if (cursor != constants18[19] && cursor != constants18[20]) {
            if (cursor == constants18[4] || cursor == constants18[21] || cursor == constants18[7] || cursor == constants18[5]) {
                this.animIndex3 = constants18[44];
            } else if (cursor == constants18[107] || cursor == constants18[108] || cursor == constants18[109] || cursor == constants18[110]) {
                this.animIndex3 = constants18[2];
            } else if (cursor == constants18[6]) {
                this.animIndex3 = constants18[46];
            } else if (cursor == constants18[25] || cursor == constants18[27] || cursor == constants18[28] || cursor == constants18[30] || cursor == constants18[29]) {
                this.animIndex3 = constants18[13];
            } else if (cursor == constants18[26] || cursor == constants18[33] || cursor == constants18[41]) {
                this.animIndex3 = constants18[45];
            } else if (cursor == constants18[40] || cursor == constants18[4] || cursor == constants18[6] || cursor == constants18[21] || cursor == constants18[5] || cursor == constants18[42]) {
                // Only this group derives its index from the current GameState.selectedIndex
                // through selectCode, rather than from a table entry.
                this.animIndex3 = selectCode(GameState.selectedIndex);
            } else {
                this.animIndex3 = constants18[1];
            }
        } else {
            this.animIndex3 = constants18[1];
        }
        this.counter = constants18[1];
    }

    private static boolean isSame(Object o, Object o1) {
        return o == o1;
    }

    /**
     * Maps count to a code. When lessOrEqual(count, constants18[0]) holds, or count matches
     * neither constants18[2] nor constants18[13], the result is constants18[141].
     */
    public final int getStateCode() {
        if (lessOrEqual(this.count, constants18[0])) {
            return constants18[141];
        }
        if (isEqual4(this.count, constants18[2])) {
            return constants18[142];
        }
        if (isEqual4(this.count, constants18[13])) {
            return constants18[143];
        }
        return constants18[141];
    }

    /**
     * The parameter names do not match the fields they fill: seconds goes to cooldown, managed to
     * alphaMode and state to kind.
     */
    public final void setParams(short seconds, byte managed, byte state) {
        this.cooldown = seconds;
        this.alphaMode = managed;
        this.kind = state;
    }

    private static boolean isLess4(int i, int i1) {
        return i < i1;
    }

    private static boolean isEqual4(int hh, int hh2) {
        return hh == hh2;
    }

    public final void paintBottomEffect(ScaledGraphics g, int startX, int startY) {
        try {
            // The item is chosen by animIndex, so animIndex must be within the current frame's
            // items array or the catch below runs.
            DataTables element = currentFrame().items[this.animIndex];
            for (int h2 = constants18[1]; isLess4(h2, element.shortData.length); h2++) {
                if (isTrue(element.byteTable[h2])) {
                    AssetHolder ep = currentFrame();
                    byte hh = element.byteData[h2];
                    int xx = ep.tiles[hh].left;
                    int yy = ep.tiles[hh].bottom;
                    int ww = ep.tiles[hh].top;
                    int hh2 = ep.tiles[hh].right;
                    short offsetX = element.shortData[h2];
                    short offsetY = element.shortIndex[h2];
                    // Each tile's left and bottom give the source corner, and its top and right
                    // act as region width and height. A corner past the image edge is reset to
                    // constants18[1], and an overflowing size is trimmed: for a width of 100, left
                    // 90 and top 20, ww becomes 10.
                    if (isGreaterThan(xx, currentFrame().images[constants18[1]].getWidth())) {
                        xx = constants18[1];
                    }
                    if (isGreaterThan(yy, currentFrame().images[constants18[1]].getHeight())) {
                        yy = constants18[1];
                    }
                    if (isGreaterThan(xx + ww, currentFrame().images[constants18[1]].getWidth())) {
                        ww = currentFrame().images[constants18[1]].getWidth() - xx;
                    }
                    if (isGreaterThan(yy + hh2, currentFrame().images[constants18[1]].getHeight())) {
                        hh2 = currentFrame().images[constants18[1]].getHeight() - yy;
                    }
                    // The X offset and the width are both subtracted, so with startX 50, offsetX 5
                    // and ww 10 the region is placed at 35.
                    int pointX = startX + -(offsetX + ww);
                    int pointY = startY + offsetY;
                    g.drawRegion(currentFrame().images[constants18[1]], xx, yy, ww, hh2, constants18[2], pointX, pointY, constants18[1]);
                }
            }
        } catch (Exception ex) {
            // Any failure stops drawing the remaining entries of this frame and logs the effect's
            // cursor.
            ex.printStackTrace();
            System.err.println(new StringBuffer("Err DataSkillEff  paintBottomEff:").append(this.cursor).toString());
        }
    }

    /**
     * Picks a row by cursor minus constants18[4] and wraps the index by the row length; for
     * example, index 9 in a row of 4 reads element 1. A missing row or a negative index throws and
     * yields constants18[1] instead.
     */
    private int readTableB(int index) {
        try {
            index %= byteTables[this.cursor - constants18[4]].length;
            return byteTables[this.cursor - constants18[4]][index];
        } catch (Exception ex) {
            return constants18[1];
        }
    }

    /**
     * Same lookup as readTableB, but over glyphData.
     */
    private int readTableD(int index) {
        try {
            index %= glyphData[this.cursor - constants18[4]].length;
            return glyphData[this.cursor - constants18[4]][index];
        } catch (Exception ex) {
            return constants18[1];
        }
    }

    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    // Whether the effect lies inside the view and has a frame ready to draw.
    public final boolean shouldDraw() {
        // The four position tests come first; the bottom edge allows an extra margin of
        // constants18[98] below the viewport height.
        if (isLess4(this.posX, Viewport.originX)) {
            return constants18[1] != 0;
        }
        if (isGreaterThan(this.posX, Viewport.originX + Viewport.width)) {
            return constants18[1] != 0;
        }
        if (isLess4(this.posY, Viewport.originY)) {
            return constants18[1] != 0;
        }
        if (isGreaterThan(this.posY, Viewport.originY + Viewport.height + constants18[98])) {
            return constants18[1] != 0;
        }
        if (animationTable[this.cursor] == null) {
            return constants18[1] != 0;
        }
        // When active2 is set, the frame index must exist and its image must be loaded. Cursors
        // constants18[5], [6] and [8] stay hidden while state equals constants18[9], which is the
        // state the constructor gives them.
        if (isTrue(this.active2 ? 1 : 0)) {
            if (isAtLeast(this.animIndex, animationTable[this.cursor].images.length)) {
                return constants18[1] != 0;
            }
            if (animationTable[this.cursor].images[this.animIndex] == null) {
                return constants18[1] != 0;
            }
            if (this.cursor != constants18[5] && this.cursor != constants18[6] && this.cursor != constants18[8]) {
                if (this.cursor == constants18[21] && (this.animIndex == constants18[0] || isTrue(this.animIndex))) {
                    return constants18[1] != 0;
                }
            } else if (this.state == constants18[9]) {
                return constants18[1] != 0;
            }
        }
        // Once every earlier test passes, visibility depends only on whether isNonZero accepts
        // state.
        if (isNonZero(this.state)) {
            return constants18[0] != 0;
        }
        return constants18[1] != 0;
    }

    private static boolean isNotEqual(int i, int i1) {
        return i != i1;
    }
}
