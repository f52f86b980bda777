/*
 * Holds one animated skill effect's position, level, target, timing and frame state, and reads
 * per-effect data from static tables that every instance shares. The constructor copies its
 * arguments and may override the lifetime. For one effect id it registers a GridCell, and it
 * starts an image load when that effect's frames are missing. setOwner resets the timers and picks
 * a start delay by effect-id group. paintBottomEffect draws the current frame's parts, isVisible
 * culls against Camera, and the sequence lookups wrap their index and fall back on failure.
 */
package game4;

import javax.microedition.lcdui.Image;

/**
 * Every instance reads the static constants, dataBlocks and sequence tables, so these must be
 * filled before the first constructor runs, or the first lookup throws.
 */
public final class SkillEffect2 extends ParticleGroup {

    /**
     * Static, so each construction of the cell-creating effect id replaces it; only the latest
     * cell is kept here.
     */
    private static GridCell currentCell;
    public boolean active;
    public int startX;
    private static int[] constants;
    private byte phase;
    public boolean followTarget;
    private long startTime;
    public int y;
    private int distance;
    public int level;
    public boolean flipped;
    private Actor owner;
    public short direction;
    private byte offsetY;
    public int effectId;
    public boolean finished;
    public int x;
    private static byte[][] frameSequences;
    /**
     * Static and redrawn by every constructor, so the value from the most recently built effect
     * applies to all instances.
     */
    private static long randomDelay;
    private int counter;
    public boolean onTop;
    public int targetId;
    private SkillEffect2 linkedEffect;
    private int elapsed;
    private int startDelay;
    /**
     * Indexed directly by effectId; a block's frames array is allocated lazily by the constructor.
     */
    public static DataBlock[] dataBlocks;
    private static byte[][] altSequences;
    public boolean skipFrameCheck;
    public short angle;
    private byte offsetX;
    private int frameIndex;
    private int tick;
    public short skillId;
    private boolean persistent;
    public boolean loop;
    private int frameTimer;
    private short offsetValue;
    private int waitTicks;
    public int startY;
    /**
     * Receives each GridCell the constructor creates and is shared across all effects.
     */
    public static SyncVector cellList;
    public boolean fromPlayer;
    public int lifeTime;
    public int repeatCount;

    public SkillEffect2(short skillId, boolean loop, boolean followTarget, boolean flipped, boolean onTop, boolean fromPlayer, int effectId, int level, int repeatCount, int angle, int targetId, short x, short y, byte lifeTime, byte direction, boolean skipFrameCheck, boolean persistent) {
        startTime = 0L;
        startDelay = constants[1];
        active = constants[0] != 0;
        byte[] bytes = new byte[constants[2]];
        bytes[constants[1]] = (byte) constants[3];
        bytes[constants[0]] = (byte) constants[0];
        finished = (constants[1] != 0);
        phase = (byte) constants[3];
        counter = constants[1];
        this.loop = loop;
        this.followTarget = followTarget;
        this.flipped = flipped;
        this.onTop = onTop;
        this.fromPlayer = fromPlayer;
        this.level = level;
        this.skillId = skillId;
        this.effectId = effectId;
        this.repeatCount = repeatCount;
        this.angle = (short) angle;
        this.x = x;
        startX = x;
        this.y = y;
        startY = y;
        // Effect ids equal to any of these five table entries ignore the lifeTime argument and get
        // the fixed constants[9].
        if ((isNotEqual(effectId, constants[4])) && (isNotEqual(effectId, constants[5])) && (isNotEqual(effectId, constants[6])) && (isNotEqual(effectId, constants[7])) && (isNotEqual(effectId, constants[8]))) {
            this.lifeTime = lifeTime;
        } else {
            this.lifeTime = constants[9];
        }
        this.targetId = targetId;
        this.direction = (short) direction;
        this.skipFrameCheck = skipFrameCheck;
        // This one effect id places a GridCell above its start point by constants[10], appends it
        // to cellList and makes itself the static GridCell.owner, displacing any earlier owner.
        if (isEqual(effectId, constants[8])) {
            currentCell = new GridCell(startX, startY - constants[10]);
            cellList.addElement(currentCell);
            GridCell.owner = this;
        }
        // Only the first effect with this id finds frames null; it allocates the array and asks
        // Engine to load the images, so later instances skip the load.
        if (isNull(dataBlocks[effectId].frames)) {
            dataBlocks[effectId].frames = new Image[constants[1]];
            Engine.getInstance().loadEffectImages(effectId);
        }
        randomDelay = Trig.randomRange(constants[11], constants[12]);
        this.persistent = persistent;
    }

    /**
     * Resets elapsed, tick and frameTimer and sets lifeTime, so it restarts the effect's timing as
     * well as attaching the Actor.
     */
    public final void setOwner(Actor owner) {
        active = constants[0] != 0;
        this.owner = owner;
        elapsed = constants[1];
        tick = constants[1];
        lifeTime = constants[13];
        // The two ids excluded here always get constants[1] as their delay.
        if (isNotEqual(effectId, constants[19]) && isNotEqual(effectId, constants[20])) {
            // !isNotEqual means equality. Branches are tested in order and the first match wins,
            // so an id equal to constants[4] takes this delay and never reaches the later branch
            // that also lists it.
            if (!isNotEqual(effectId, constants[4]) || !isNotEqual(effectId, constants[21]) || !isNotEqual(effectId, constants[7])
                    || !isNotEqual(effectId, constants[5])) {
                startDelay = constants[44];
            } else if (!isNotEqual(effectId, constants[107]) || !isNotEqual(effectId, constants[108]) || !isNotEqual(effectId, constants[109])
                    || !isNotEqual(effectId, constants[110])) {
                startDelay = constants[2];
            } else if (isEqual(effectId, constants[6])) {
                startDelay = constants[46];
            } else if (!isNotEqual(effectId, constants[25]) || !isNotEqual(effectId, constants[27]) || !isNotEqual(effectId, constants[28])
                    || !isNotEqual(effectId, constants[30]) || !isNotEqual(effectId, constants[29])) {
                startDelay = constants[13];
            } else if (!isNotEqual(effectId, constants[26]) || !isNotEqual(effectId, constants[33]) || !isNotEqual(effectId, constants[41])) {
                startDelay = constants[45];
            } else if (!isNotEqual(effectId, constants[40]) || !isNotEqual(effectId, constants[4]) || !isNotEqual(effectId, constants[6])
                    || !isNotEqual(effectId, constants[21]) || !isNotEqual(effectId, constants[5]) || isEqual(effectId, constants[42])) {
                // Here the delay depends on the current GameClock.mode rather than on a fixed
                // entry.
                startDelay = pickConstant(GameClock.mode);
            } else {
                startDelay = constants[1];
            }
        } else {
            startDelay = constants[1];
        }
        frameTimer = constants[1];
    }

    /**
     * Walks every part of the current frame's table but draws only parts whose extraBytes entry is
     * zero; each drawn part takes its source rectangle from chunks via byteData and its offsets
     * from the two short arrays.
     */
    public final void paintBottomEffect(ScaledGraphics g, int posX, int posY) {
        try {
            ArrayTable table = getCurrentDataBlock().objects[frameIndex];
            int index = constants[1];
            while (isLess(index, table.shortData.length)) {
                if (isZero(table.extraBytes[index])) {
                    Rect chunk = getCurrentDataBlock().chunks[table.byteData[index]];
                    int srcX = chunk.x;
                    int srcY = chunk.y;
                    int width = chunk.width;
                    int height = chunk.height;
                    short offX = table.shortData[index];
                    short offY = table.secondShortData[index];
                    // Clamps the source rectangle to the first image. An origin past the edge is
                    // reset, and the size is trimmed: for an image 100 wide with srcX 90 and width
                    // 20, width becomes 10.
                    if ((isGreater(srcX, getCurrentDataBlock().frames[constants[1]].getWidth()))) {
                        srcX = constants[1];
                    }
                    if ((isGreater(srcY, getCurrentDataBlock().frames[constants[1]].getHeight()))) {
                        srcY = constants[1];
                    }
                    if ((isGreater(srcX + width, getCurrentDataBlock().frames[constants[1]].getWidth()))) {
                        width = getCurrentDataBlock().frames[constants[1]].getWidth() - srcX;
                    }
                    if ((isGreater(srcY + height, getCurrentDataBlock().frames[constants[1]].getHeight()))) {
                        height = getCurrentDataBlock().frames[constants[1]].getHeight() - srcY;
                    }
                    // The part's right edge lands at posX minus offX, because the full width is
                    // subtracted from the x position.
                    g.drawRegion(getCurrentDataBlock().frames[constants[1]], srcX, srcY, width, height, constants[2], posX + -(offX + width), posY + offY, constants[1]);
                }
                index++;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            System.err.println(new StringBuffer().append("Err DataSkillEff  paintBottomEff:").append(this.effectId).toString());
        }
    }

    /**
     * Rows are chosen by effectId minus constants[4] and the index wraps modulo the row length, so
     * index 9 on a length-4 row reads element 1. A negative index keeps its sign under %, throws,
     * and falls back to constants[1].
     */
    private int getFrameByte(int index) {
        try {
            index %= frameSequences[(this.effectId - constants[4])].length;
            return frameSequences[(this.effectId - constants[4])][index];
        } catch (Exception exception) {
        }
        return constants[1];
    }

    /**
     * Same wrap and fallback as getFrameByte, applied to the alternate table.
     */
    private int getAltByte(int index) {
        try {
            index %= altSequences[(this.effectId - constants[4])].length;
            return altSequences[(this.effectId - constants[4])][index];
        } catch (Exception exception) {
        }
        return constants[1];
    }

    // false when the effect lies outside the camera view or has no frame to draw
    public final boolean isVisible() {
        if (isLess(x, Camera.x)) {
            return constants[1] != 0;
        }
        if (isGreater(x, Camera.x + Camera.width)) {
            return constants[1] != 0;
        }
        if (isLess(y, Camera.y)) {
            return constants[1] != 0;
        }
        // The lower bound is widened by constants[98] below the camera's bottom edge.
        if (isGreater(y, Camera.y + Camera.height + constants[98])) {
            return constants[1] != 0;
        }
        if (isNull(dataBlocks[effectId])) {
            return constants[1] != 0;
        }
        // Frame checks run only when skipFrameCheck is false.
        if (isZero(skipFrameCheck ? 1 : 0)) {
            if (isAtLeast(frameIndex, dataBlocks[effectId].frames.length)) {
                return constants[1] != 0;
            }
            if (isNull(dataBlocks[effectId].frames[frameIndex])) {
                return constants[1] != 0;
            }
            if (isNotEqual(effectId, constants[5]) && isNotEqual(effectId, constants[6]) && isNotEqual(effectId, constants[8])) {
                // Effect constants[21] is hidden on frameIndex zero and on frameIndex equal to
                // constants[0].
                if (isEqual(effectId, constants[21]) && (!isNotEqual(frameIndex, constants[0]) || isZero(frameIndex))) {
                    return constants[1] != 0;
                }
            } else if (isEqual(lifeTime, constants[9])) {
                return constants[1] != 0;
            }
        }
        // Once every check passes, visibility depends only on lifeTime being nonzero.
        if ((isNonZero(lifeTime))) {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }

    public final void resetTimers() {
        // Effects with a repeatCount of zero or less are left untouched.
        if (isPositive(this.repeatCount)) {
            this.waitTicks = constants[45];
            this.lifeTime = constants[46];
        }
    }

    private static int compareLong(long first, long second) {
        // Returns -1, 0 or 1 for less, equal or greater.
        return first < second ? -1 : first == second ? 0 : 1;
    }

    private static boolean isLess(int first, int second) {
        return first < second;
    }

    public final int getEffectSound() {
        // Levels at or below constants[0], and any level matching neither later test, give the
        // same constants[141] result.
        if ((isAtMost(this.level, constants[0]))) {
            return constants[141];
        }
        if ((isEqual(this.level, constants[2]))) {
            return constants[142];
        }
        if ((isEqual(this.level, constants[13]))) {
            return constants[143];
        }
        return constants[141];
    }

    public final void setOffset(short offsetValue, byte offsetX, byte offsetY) {
        this.offsetValue = offsetValue;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    private static boolean isNotEqual(int first, int second) {
        return first != second;
    }

    private static boolean isAtLeast(int first, int second) {
        return first >= second;
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    /**
     * Compares references, not contents.
     */
    private static boolean isSame(Object first, Object second) {
        return first == second;
    }
}
