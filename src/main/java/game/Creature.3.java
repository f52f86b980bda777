/*
 * Holds one animated creature or effect in the game. It keeps its position and target, an
 * animation index into the shared `animations` table, and the state, timer and effect fields. The
 * constructor copies its arguments and picks the first state. For one animation index it also adds
 * a Slot to the shared `effects` vector, and it asks for frames when that animation has no images
 * yet. `start` sets the focus actor and picks `effectMode` from the animation group.
 * `paintBottomEffect` draws the parts of the current frame mirrored around x, and `isVisible`
 * checks the camera bounds and whether a frame is there. The private predicates only wrap the
 * comparison operators.
 */
package game;

import javax.microedition.lcdui.Image;

public final class Creature extends LayerGroup {
    /**
     * The Slot made by the most recent constructor call with animIndex equal to constants10[8].
     * Each new creature of that kind overwrites it, because the field is static.
     */
    private static Slot cache;
    public boolean active5;
    /**
     * Set from the static table during construction. If the table is still null here, creating a
     * Creature throws a NullPointerException.
     */
    public int direction = Creature.constants10[0];
    public int targetX;
    private static int[] constants10;
    private byte mode;
    public boolean active;
    private long frameTime;
    public int posY;
    private int offsetIndex;
    public int count;
    public boolean dirty;
    private Actor focus;
    public short layer;
    private byte flipDirection;
    public int animIndex;
    public boolean active6;
    public int posX;
    /**
     * Rows are found by animIndex minus constants10[4], the same offset that the secondary table
     * uses.
     */
    private static byte[][] primarySequences;
    /**
     * Static, so every constructor call picks a new random value for all creatures, not just the
     * new one.
     */
    private static long delayTime;
    private int animFrame;
    public boolean active2;
    public int delay;
    private Creature parent;
    private int haltX;
    private int effectMode;
    public static SpriteData[] animations;
    private static byte[][] secondarySequences;
    public boolean active4;
    public short index;
    private byte effectType;
    private int frameIndex;
    private int haltY;
    public short damage;
    private boolean paused;
    public boolean fixed;
    private int delayTicks;
    private short effectId;
    private int timer;
    public int targetY;
    /**
     * Shared vector that the constructor appends Slots to. Creatures with other animation indices
     * never touch it.
     */
    public static SyncVector effects;
    public boolean active3;
    public int state;
    public int anchor;

    /**
     * Does nothing unless isPositive(anchor) holds. When it does, both timer and state are set to
     * fixed table values.
     */
    public final void refreshState() {
        if (isPositive(anchor)) {
            timer = constants10[45];
            state = constants10[46];
        }
    }

    /**
     * Three-way comparison that uses direct tests rather than subtraction, so large longs cannot
     * overflow. For example, compare(5, 7) gives -1 and compare(7, 7) gives 0.
     */
    private static int compare(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    public Creature(short damage, boolean fixed, boolean active, boolean dirty, boolean active2, boolean active3,
            int animIndex, int count, int anchor, int index, int delay, short posX, short posY, byte state,
            byte layer, boolean active4, boolean paused) {
        frameTime = 0L;
        effectMode = constants10[1];
        active5 = constants10[0] != 0;
        byte[] bytes = new byte[constants10[2]];
        bytes[constants10[1]] = (byte) constants10[3];
        bytes[constants10[0]] = (byte) constants10[0];
        active6 = constants10[1] != 0;
        mode = (byte) constants10[3];
        animFrame = constants10[1];
        this.fixed = fixed;
        this.active = active;
        this.dirty = dirty;
        this.active2 = active2;
        this.active3 = active3;
        this.count = count;
        this.damage = damage;
        this.animIndex = animIndex;
        this.anchor = anchor;
        this.index = (short) index;
        this.posX = posX;
        // The target starts out equal to the current position on both axes, so the creature begins
        // with no pending movement.
        this.targetX = posX;
        this.posY = posY;
        this.targetY = posY;

        // these animations ignore the given state and start with the fixed one
        if (isNotEqual(animIndex, constants10[4]) && isNotEqual(animIndex, constants10[5])
                && isNotEqual(animIndex, constants10[6]) && isNotEqual(animIndex, constants10[7])
                && isNotEqual(animIndex, constants10[8])) {
            this.state = state;
        } else {
            this.state = constants10[9];
        }
        this.delay = delay;
        this.layer = (short) layer;
        this.active4 = active4;

        // Places a Slot constants10[10] above the target point and makes this creature the Slot's
        // current page. A later creature of the same kind replaces both.
        if (isEqual(animIndex, constants10[8])) {
            cache = new Slot(this.targetX, this.targetY - constants10[10]);
            effects.addElement(cache);
            Slot.currentPage = this;
        }

        // An empty Image array is stored before frames are requested. After that the images field
        // is no longer null, so other creatures with the same animIndex do not request the frames
        // again.
        if (isNull(animations[animIndex].images)) {
            animations[animIndex].images = new Image[constants10[1]];
            ActionHandler.getInstance().requestFrames(animIndex);
        }
        delayTime = MathUtil.nextInRange(constants10[11], constants10[12]);

        this.paused = paused;
    }

    /**
     * Clears the halt point and delayTicks and sets the state. It then picks effectMode from the
     * first branch whose animation indices match. The order of the branches matters, because some
     * indices, such as constants10[4], [5] and [21], appear in more than one branch.
     */
    public final void start(Actor focus) {
        active5 = constants10[0] != 0;
        this.focus = focus;
        haltX = constants10[1];
        haltY = constants10[1];
        state = constants10[13];
        // the effect mode depends on the animation group
        if (isNotEqual(animIndex, constants10[19]) && isNotEqual(animIndex, constants10[20])) {
            if (!isNotEqual(animIndex, constants10[4]) || !isNotEqual(animIndex, constants10[21])
                    || !isNotEqual(animIndex, constants10[7]) || !isNotEqual(animIndex, constants10[5])) {
                effectMode = constants10[44];
            } else if (!isNotEqual(animIndex, constants10[107]) || !isNotEqual(animIndex, constants10[108])
                    || !isNotEqual(animIndex, constants10[109]) || !isNotEqual(animIndex, constants10[110])) {
                effectMode = constants10[2];
            } else if (isEqual(animIndex, constants10[6])) {
                effectMode = constants10[46];
            } else if (!isNotEqual(animIndex, constants10[25]) || !isNotEqual(animIndex, constants10[27])
                    || !isNotEqual(animIndex, constants10[28]) || !isNotEqual(animIndex, constants10[30])
                    || !isNotEqual(animIndex, constants10[29])) {
                effectMode = constants10[13];
            } else if (!isNotEqual(animIndex, constants10[26]) || !isNotEqual(animIndex, constants10[33])
                    || !isNotEqual(animIndex, constants10[41])) {
                effectMode = constants10[45];
            } else if (!isNotEqual(animIndex, constants10[40]) || !isNotEqual(animIndex, constants10[4])
                    || !isNotEqual(animIndex, constants10[6]) || !isNotEqual(animIndex, constants10[21])
                    || !isNotEqual(animIndex, constants10[5]) || isEqual(animIndex, constants10[42])) {
                // This group takes its mode from the global game mode rather than from a fixed
                // table value.
                effectMode = effectModeFor(GameState.currentMode);
            } else {
                effectMode = constants10[1];
            }
        } else {
            effectMode = constants10[1];
        }
        delayTicks = constants10[1];
    }

    private static boolean isSame(Object o, Object o1) {
        return o == o1;
    }

    /**
     * The tests run in order, so `count` at or below constants10[0] returns constants10[141]
     * before the two equality tests are tried. Any other count also gets constants10[141].
     */
    public final int getCountFactor() {
        if (isAtMost(count, constants10[0])) {
            return constants10[141];
        }
        if (isEqual(count, constants10[2])) {
            return constants10[142];
        }
        if (isEqual(count, constants10[13])) {
            return constants10[143];
        }
        return constants10[141];
    }

    /**
     * Stores the three values as given, with no checks.
     */
    public final void setEffect(short effectId, byte effectType, byte flipDirection) {
        this.effectId = effectId;
        this.effectType = effectType;
        this.flipDirection = flipDirection;
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    /**
     * Goes through the parts of the current frame and draws only those whose flag is zero, all
     * from the first image of the sheet. If anything throws, the remaining parts are skipped and
     * the animation index is logged.
     */
    public final void paintBottomEffect(GameGraphics g, int x, int y) {
        try {
            FrameData frame = getSpriteData().frames[frameIndex];
            int part = constants10[1];
            while (isLess(part, frame.xOffsets.length)) {
                if (isZero(frame.flags[part])) {
                    SpriteData data = getSpriteData();
                    byte moduleId = frame.moduleIds[part];
                    Module module = data.modules[moduleId];
                    int clipX = module.x;
                    int clipY = module.y;
                    int clipWidth = module.width;
                    int clipHeight = module.height;
                    short offsetX = frame.xOffsets[part];
                    short offsetY = frame.yOffsets[part];
                    // keep the source region inside the sheet image
                    if (isGreater(clipX, getSpriteData().images[constants10[1]].getWidth())) {
                        clipX = constants10[1];
                    }
                    if (isGreater(clipY, getSpriteData().images[constants10[1]].getHeight())) {
                        clipY = constants10[1];
                    }
                    if (isGreater(clipX + clipWidth, getSpriteData().images[constants10[1]].getWidth())) {
                        clipWidth = getSpriteData().images[constants10[1]].getWidth() - clipX;
                    }
                    if (isGreater(clipY + clipHeight, getSpriteData().images[constants10[1]].getHeight())) {
                        clipHeight = getSpriteData().images[constants10[1]].getHeight() - clipY;
                    }
                    // The destination x is x minus (offsetX + clipWidth), so the part's right edge
                    // lands at x - offsetX. For example, with x=100, offsetX=10 and clipWidth=20,
                    // the part covers 70 to 90.
                    g.drawRegion(getSpriteData().images[constants10[1]], clipX, clipY, clipWidth, clipHeight,
                            constants10[2], x + -(offsetX + clipWidth), y + offsetY, constants10[1]);
                }
                part++;
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println(new StringBuffer("Err DataSkillEff  paintBottomEff:").append(animIndex).toString());
            return;
        }
    }

    /**
     * Wraps the step by the row length. For example, step 9 in a row of 4 reads index 1. A
     * negative step keeps its sign under %, which causes an index exception. That exception is
     * caught, along with any bad row, and constants10[1] is returned instead.
     */
    private int primarySequenceAt(int step) {
        try {
            step %= primarySequences[animIndex - constants10[4]].length;
            return primarySequences[animIndex - constants10[4]][step];
        } catch (Exception e) {
            return constants10[1];
        }
    }

    /**
     * Uses the same wrapping and fallback as primarySequenceAt, but reads the secondary table.
     */
    private int secondarySequenceAt(int step) {
        try {
            int wrapped = step % secondarySequences[animIndex - constants10[4]].length;
            return secondarySequences[animIndex - constants10[4]][wrapped];
        } catch (Exception e) {
            return constants10[1];
        }
    }

    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    // true when the creature lies inside the camera area and has a frame to show
    public final boolean isVisible() {
        if (isLess(posX, Camera.x)) {
            return constants10[1] != 0;
        }
        if (isGreater(posX, Camera.x + Camera.width)) {
            return constants10[1] != 0;
        }
        if (isLess(posY, Camera.y)) {
            return constants10[1] != 0;
        }
        // The bottom limit is stretched by constants10[98] beyond the camera height, while the
        // other three edges are tested exactly.
        if (isGreater(posY, Camera.y + Camera.height + constants10[98])) {
            return constants10[1] != 0;
        }
        if (isNull(animations[animIndex])) {
            return constants10[1] != 0;
        }
        // The frame checks run only when active4 is false. When active4 is true, only the bounds
        // and the state decide.
        if (isZero(active4 ? 1 : 0)) {
            if (isAtLeast(frameIndex, animations[animIndex].images.length)) {
                return constants10[1] != 0;
            }
            if (isNull(animations[animIndex].images[frameIndex])) {
                return constants10[1] != 0;
            }
            // Indices constants10[5], [6] and [8] are hidden while their state still equals
            // constants10[9]. That is the fixed state the constructor gives them.
            if (isNotEqual(animIndex, constants10[5]) && isNotEqual(animIndex, constants10[6])
                    && isNotEqual(animIndex, constants10[8])) {
                // For animation index constants10[21], frame zero and frame constants10[0] are
                // never shown.
                if (isEqual(animIndex, constants10[21])
                        && (!isNotEqual(frameIndex, constants10[0]) || isZero(frameIndex))) {
                    return constants10[1] != 0;
                }
            } else if (isEqual(state, constants10[9])) {
                return constants10[1] != 0;
            }
        }
        // Once the bounds and frame checks pass, the answer depends only on whether `state` is
        // nonzero.
        if (isNonZero(state)) {
            return constants10[0] != 0;
        }
        return constants10[1] != 0;
    }

    private static boolean isNotEqual(int i, int i1) {
        return i != i1;
    }
}
