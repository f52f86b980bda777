/*
 * Turns pointer input into drag scrolling, item picks and flings for a list or grid shown in a
 * rectangular viewport. setup sets the viewport, the item size and the scroll limit. step runs
 * once per frame: it reads pointer state from GameClock, moves the target offsets smoothX/smoothY
 * and returns a ScrollResult. update, also run each frame, advances a fling and eases the drawn
 * offsets posX/posY toward those targets. drawTo or drawAt then clips the graphics and shifts them
 * by posX/posY. When horizontal is true, every movement uses the Y axis and GameClock.tick;
 * otherwise it uses the X axis and GameClock.now.
 */
package game4;

public final class Motion {
    // latest pointer coordinates, newest first
    private int[] history = new int[constants[0]];
    /**
     * Starts true, because constants[1] is " ".length(), which is 1; setup overwrites it. Instance
     * initializers can read constants because the static block has filled the array before any
     * instance is built.
     */
    private boolean horizontal = constants[1] != 0;
    /**
     * Set when a press arrives while a fling is still running. Such a press only stops the fling
     * and is never taken as a tap, a hold or a new fling.
     */
    private boolean wrapped;
    /**
     * True from a press inside the viewport until step handles the matching release. While it is
     * true, update does not ease the drawn offsets.
     */
    private boolean active;
    /**
     * A value above 1 makes picks compute row * columns + col; otherwise the pick is a single row
     * index.
     */
    private int columns;
    /**
     * Counts the frames since the press. Once it passes constants[4], a still pointer counts as a
     * hold.
     */
    private int frameCount;
    /**
     * The smooth fields are the target offsets and are kept within the base value and maxX/maxY.
     * posX/posY follow them and may overshoot those limits while dragging.
     */
    private int smoothX;
    private int smoothY;
    private int maxX;
    private int maxY;
    /**
     * Easing state. On the Y axis the roles are swapped: velocityY holds the per-frame step and
     * accelY is the carried accumulator.
     */
    private int velocityX;
    private int accelX;
    private int velocityY;
    private int accelY;
    /**
     * The picked item index, or constants[3] (-1) when nothing is picked.
     */
    private int targetIndex;
    /**
     * The pointer coordinate at the press, used by the hold test and the tap distance test. It is
     * overwritten with constants[5] once a pick is made.
     */
    private int lastTick;
    /**
     * The fling speed, scaled by constants[10]. It is non-zero only while a fling is running.
     */
    private int flingSpeed;
    public static Motion instance;
    public int posX;
    public int posY;
    public int scale;
    public int extentX;
    public int extentY;
    public int originX;
    public int originY;
    private static int[] constants;

    /**
     * Puts every offset, velocity, limit and extent back to the base value in constants[2].
     * Origin, scale, columns and press state are not touched, so setup is needed again before the
     * extents are usable.
     */
    public final void resetPosition() {
        this.posX = constants[2];
        this.posY = constants[2];
        this.smoothX = constants[2];
        this.smoothY = constants[2];
        this.velocityX = constants[2];
        this.velocityY = constants[2];
        this.accelX = constants[2];
        this.accelY = constants[2];
        this.maxX = constants[2];
        this.maxY = constants[2];
        this.extentX = constants[2];
        this.extentY = constants[2];
    }

    private static boolean isFalse(int value) {
        return value == 0;
    }

    public static void initAll() {
        initConstants();
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isTrue(int value) {
        return value != 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    /**
     * The clip is one row shorter than extentY. Translating by the negated current translation
     * returns to the origin, and the shift by -posX/-posY then scrolls the content: with posY 120,
     * something drawn at y 400 lands at y 280.
     */
    public final void drawTo(GameGraphics graphics) {
        graphics.setClip(this.originX, this.originY, this.extentX, this.extentY - constants[1]);
        graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
        graphics.translate(-this.posX, -this.posY);
    }

    /**
     * A fling only advances while no drag is active.
     */
    public final void update() {
        if (isTrue(this.flingSpeed) && isFalse(this.active ? 1 : 0)) {
            if (isTrue(horizontal ? 1 : 0)) {
                // Each frame moves the target by flingSpeed / constants[10]. At a limit the target
                // is clamped and posY is left for the easing below to bring over; in range, posY
                // jumps straight to the target.
                this.smoothY += this.flingSpeed / constants[10];
                if (isNegative(this.smoothY)) {
                    this.smoothY = constants[2];
                    "".length();
                    if (" ".length() < 0) {
                        return;
                    }
                } else if (isGreater(this.smoothY, this.maxY)) {
                    this.smoothY = this.maxY;
                    "".length();
                    if (-(0x94 ^ 0x91) >= 0) {
                        return;
                    }
                } else {
                    this.posY = this.smoothY;
                    "".length();
                    if (" ".length() == (0x64 ^ 0x60)) {
                        return;
                    }
                }
            } else {
                this.smoothX += this.flingSpeed / constants[10];
                if (isNegative(this.smoothX)) {
                    this.smoothX = constants[2];
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else if (isGreater(this.smoothX, this.maxX)) {
                    this.smoothX = this.maxX;
                    "".length();
                    if (((0x73 ^ 7 ^ (0xec ^ 0x91)) & (0x60 ^ 0x7e ^ (0x14 ^ 3) ^ -" ".length())) < 0) {
                        return;
                    }
                } else {
                    this.posX = this.smoothX;
                }
            }
            // The speed decays each frame by constants[11] / constants[8]. Multiplying before
            // dividing keeps integer precision. The fling stops once the speed lies strictly
            // between constants[12] and constants[10].
            this.flingSpeed = this.flingSpeed * constants[11] / constants[8];
            if (isLess(this.flingSpeed, constants[10]) && isGreater(this.flingSpeed, constants[12])) {
                this.flingSpeed = constants[2];
            }
        }
        // ease the drawn position toward the scroll target
        if (isNotEqual(this.posX, this.smoothX) && isFalse(active ? 1 : 0)) {
            // The gap is multiplied by 4 (a shift by constants[6], 2) and added to the
            // accumulator, and the accumulator shifted right by constants[13] moves posX. For
            // example, a gap of 10 adds 40. The mask with constants[14] limits what carries into
            // the next frame.
            this.accelX = this.smoothX - this.posX << constants[6];
            this.velocityX += this.accelX;
            this.posX += this.velocityX >> constants[13];
            this.velocityX &= constants[14];
        }
        // Does the same on Y, with velocityY as the step and accelY as the accumulator.
        if (isNotEqual(this.posY, this.smoothY) && isFalse(active ? 1 : 0)) {
            this.velocityY = this.smoothY - this.posY << constants[6];
            this.accelY += this.velocityY;
            this.posY += this.accelY >> constants[13];
            this.accelY &= constants[14];
        }
    }

    /**
     * Works like drawTo, but with a rectangle given by the caller instead of the stored origin and
     * extents.
     */
    public final void drawAt(GameGraphics graphics, int x, int y, int w, int h) {
        graphics.setClip(x, y, w, h - constants[1]);
        graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
        graphics.translate(-this.posX, -this.posY);
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static void initConstants() {
        constants = new int[15];
        constants[0] = "   ".length();
        constants[1] = " ".length();
        constants[2] = (0x79 ^ 0x61) & ~(0x1e ^ 6);
        constants[3] = -" ".length();
        constants[4] = 0x51 ^ 0 ^ (0x34 ^ 0x60);
        constants[5] = -(-(~0x280 & 0x7e95) & (~2 & 0x7ffe));
        constants[6] = "  ".length();
        constants[7] = 0x38 ^ 0x7b ^ (0xcb ^ 0x9c);
        constants[8] = 0x35 ^ 0x45 ^ (0xff ^ 0x85);
        constants[9] = -(0x86 ^ 0x8c);
        constants[10] = 0xfc ^ 0x98;
        constants[11] = 0x14 ^ 0x1d;
        constants[12] = -(0x16 ^ 0x72);
        constants[13] = 0x4c ^ 0x48;
        constants[14] = 0x5d ^ 0x52;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * The limit is the content length minus the viewport: 20 items of 40 in a 300-high viewport
     * gives maxY 500. Only the scrolled axis is recomputed, and a negative limit, when the content
     * fits, is raised to the base value.
     */
    public final void setup(int totalItems, int itemSize, int visibleX, int visibleY, int visibleSizeX, int visibleSizeY, boolean isHorizontal, int columns) {
        this.originX = visibleX;
        this.originY = visibleY;
        this.scale = itemSize;
        this.extentX = visibleSizeX;
        this.extentY = visibleSizeY;
        this.horizontal = isHorizontal;
        this.columns = columns;
        if (isTrue(isHorizontal ? 1 : 0)) {
            this.maxY = totalItems * itemSize - visibleSizeY;
            "".length();
            if (-"  ".length() >= 0) {
                return;
            }
        } else {
            this.maxX = totalItems * itemSize - visibleSizeX;
        }
        if (isNegative(this.maxY)) {
            this.maxY = constants[2];
        }
        if (isNegative(this.maxX)) {
            this.maxX = constants[2];
        }
    }

    /**
     * Must be called once per frame. It returns a new ScrollResult each time, or null only from
     * branches that never run.
     */
    public final ScrollResult step() {
        int deltaX;
        if (isTrue(horizontal ? 1 : 0)) {
            // The Y-axis branch, reading pointer coordinates from GameClock.tick.
            Motion motion = this;
            int x = this.originX;
            int y = motion.originY;
            int width = motion.extentX;
            int height = motion.extentY;
            if (isTrue(GameClock.running ? 1 : 0)) {
                // A press starts only when not already active and inside the viewport. Filling all
                // three history slots with the press coordinate makes the first speed samples
                // zero.
                if (isFalse(motion.active ? 1 : 0) && isTrue(GameClock.inRange(x, y, width, height) ? 1 : 0)) {
                    int index = constants[2];
                    while (isLess(index, motion.history.length)) {
                        motion.history[index] = GameClock.tick;
                        "".length();
                        index++;
                        if (-" ".length() >= 0) {
                            return null;
                        }
                    }
                    motion.lastTick = GameClock.tick;
                    // Any running fling is stopped, and wrapped records whether one was running.
                    motion.active = constants[1] != 0;
                    motion.targetIndex = constants[3];
                    int wrappedFlag;
                    if (isTrue(motion.flingSpeed)) {
                        wrappedFlag = constants[1];
                        "".length();
                        if (-(0xa8 ^ 0xa6 ^ (0xd ^ 6)) >= 0) {
                            return null;
                        }
                    } else {
                        wrappedFlag = constants[2];
                    }
                    motion.wrapped = (wrappedFlag & 1) != 0;
                    motion.flingSpeed = constants[2];
                    "".length();
                    if (-" ".length() == "  ".length()) {
                        return null;
                    }
                } else if (isTrue(motion.active ? 1 : 0)) {
                    // A hold is taken when the pointer has stayed exactly on the press coordinate
                    // for more than constants[4] frames.
                    motion.frameCount += constants[1];
                    if (isGreater(motion.frameCount, constants[4]) && isEqual(motion.lastTick, GameClock.tick) && isFalse(motion.wrapped ? 1 : 0)) {
                        motion.lastTick = constants[5];
                        if (isGreater(motion.columns, constants[1])) {
                            // For example, with smoothY 40, tick 130, y 10 and scale 40, the row
                            // is 4. With smoothX 0, now 95, x 15 and 3 columns, the column is 2,
                            // which gives index 14.
                            int row = (motion.smoothY + GameClock.tick - y) / motion.scale;
                            int col = (motion.smoothX + GameClock.now - x) / motion.scale;
                            motion.targetIndex = row * motion.columns + col;
                            "".length();
                            if (-"  ".length() > 0) {
                                return null;
                            }
                        } else {
                            motion.targetIndex = (motion.smoothY + GameClock.tick - y) / motion.scale;
                        }
                    }
                    int delta;
                    // delta is the movement since the last frame. Any movement cancels a pick made
                    // by holding.
                    if (isTrue(delta = GameClock.tick - motion.history[constants[2]]) && isNotEqual(motion.targetIndex, constants[3])) {
                        motion.targetIndex = constants[3];
                    }
                    // With three slots, history[2] takes history[1], history[1] takes history[0],
                    // and history[0] then gets the new coordinate.
                    for (int i = motion.history.length - constants[1]; isPositive(i); i--) {
                        motion.history[i] = motion.history[i - constants[1]];
                        "".length();
                        if (((0x70 ^ 9 ^ (0x20 ^ 0x5d)) & (99 + 147 - 110 + 32 ^ 14 + 89 - -8 + 61 ^ -" ".length())) > 0) {
                            return null;
                        }
                    }
                    motion.history[constants[2]] = GameClock.tick;
                    // The target moves against the pointer: dragging 15 down lowers smoothY by 15,
                    // within its limits.
                    motion.smoothY -= delta;
                    if (isNegative(motion.smoothY)) {
                        motion.smoothY = constants[2];
                    }
                    if (isGreater(motion.smoothY, motion.maxY)) {
                        motion.smoothY = motion.maxY;
                    }
                    // While posY is below zero or above maxY, the drag is halved (constants[6] is
                    // 2) to give a stretchy overscroll; posY itself is not clamped here.
                    if (!isNonNegative(motion.posY) || isGreater(motion.posY, motion.maxY)) {
                        delta /= constants[6];
                    }
                    motion.posY -= delta;
                }
            }
            int visibleFlag = constants[2];
            // Clearing pending means each release is handled once.
            if (isTrue(GameClock.pending ? 1 : 0) && isTrue(motion.active ? 1 : 0)) {
                int deltaTicks = GameClock.tick - motion.history[constants[2]];
                GameClock.pending = constants[2] != 0;
                // A release with almost no movement, both since the last sample and since the
                // press, counts as a tap. It stops any fling, fixes the target at the current
                // position, kept within the limits, and reports the item under the pointer.
                if (isLess(TrigUtil.abs(deltaTicks), constants[7]) && isLess(TrigUtil.abs(GameClock.tick - motion.lastTick), constants[7]) && isFalse(motion.wrapped ? 1 : 0)) {
                    motion.flingSpeed = constants[2];
                    motion.smoothY = motion.posY;
                    if (isNegative(motion.smoothY)) {
                        motion.smoothY = constants[2];
                    }
                    if (isGreater(motion.smoothY, motion.maxY)) {
                        motion.smoothY = motion.maxY;
                    }
                    motion.lastTick = constants[5];
                    if (isGreater(motion.columns, constants[1])) {
                        int row = (motion.smoothY + GameClock.tick - y) / motion.scale;
                        int col = (motion.smoothX + GameClock.now - x) / motion.scale;
                        motion.targetIndex = row * motion.columns + col;
                        "".length();
                        if (" ".length() > "  ".length()) {
                            return null;
                        }
                    } else {
                        motion.targetIndex = (motion.smoothY + GameClock.tick - y) / motion.scale;
                    }
                    motion.frameCount = constants[2];
                    visibleFlag = constants[1];
                    "".length();
                    if (-" ".length() >= 0) {
                        return null;
                    }
                } else if (isNotEqual(motion.targetIndex, constants[3]) && isGreater(motion.frameCount, constants[4])) {
                    motion.frameCount = constants[2];
                    visibleFlag = constants[1];
                    "".length();
                    if (null != null) {
                        return null;
                    }
                } else if (isEqual(motion.targetIndex, constants[3]) && isFalse(motion.wrapped ? 1 : 0)) {
                    if (isNegative(motion.posY)) {
                        motion.smoothY = constants[2];
                        "".length();
                        if (-" ".length() != -" ".length()) {
                            return null;
                        }
                    } else if (isGreater(motion.posY, motion.maxY)) {
                        motion.smoothY = motion.maxY;
                        "".length();
                        if (((151 + 7 - 15 + 47 ^ 1 + 40 - -84 + 21) & (0xea ^ 0xb9 ^ 71 + 48 - 9 + 17 ^ -" ".length())) < 0) {
                            return null;
                        }
                    } else {
                        // The three differences telescope to tick - history[2], the movement over
                        // the last three frames. For example, tick 200 with history[2] 230 gives
                        // -30.
                        int accel = GameClock.tick - motion.history[constants[2]] + (motion.history[constants[2]] - motion.history[constants[1]]) + (motion.history[constants[1]] - motion.history[constants[6]]);
                        // Movement above constants[8] is capped to it, movement below constants[9]
                        // is raised to it, and anything in between becomes the base value. The
                        // negated result, scaled by constants[10], fling the target the same way
                        // the drag moved it.
                        if (isGreater(accel, constants[8])) {
                            accel = constants[8];
                            "".length();
                            if ((0xf0 ^ 0x8e ^ (0xbd ^ 0xc7)) <= ((0x2b ^ 0xa ^ (0x12 ^ 0x19)) & (0x63 ^ 0x26 ^ (0x56 ^ 0x39) ^ -" ".length()))) {
                                return null;
                            }
                        } else if (isLess(accel, constants[9])) {
                            accel = constants[9];
                            "".length();
                            if (" ".length() <= 0) {
                                return null;
                            }
                        } else {
                            accel = constants[2];
                        }
                        motion.flingSpeed = -accel * constants[10];
                    }
                }
                // Every release path ends the press here.
                motion.active = constants[2] != 0;
                motion.frameCount = constants[2];
                GameClock.pending = constants[2] != 0;
            }
            ScrollResult result;
            (result = new ScrollResult()).index = motion.targetIndex;
            result.visible = (visibleFlag & 1) != 0;
            result.moved = motion.active;
            return result;
        }
        // The X-axis branch reads GameClock.now and always picks by a single index; deltaX holds
        // originY for the range test.
        Motion motion = this;
        int x = this.originX;
        deltaX = motion.originY;
        int width = motion.extentX;
        int height = motion.extentY;
        if (isTrue(GameClock.running ? 1 : 0)) {
            if (isFalse(motion.active ? 1 : 0) && isTrue(GameClock.inRange(x, deltaX, width, height) ? 1 : 0)) {
                int index = constants[2];
                while (isLess(index, motion.history.length)) {
                    motion.history[index] = GameClock.now;
                    "".length();
                    index++;
                    if ("   ".length() == 0) {
                        return null;
                    }
                }
                motion.lastTick = GameClock.now;
                motion.active = constants[1] != 0;
                motion.targetIndex = constants[3];
                int wrappedFlag;
                if (isTrue(motion.flingSpeed)) {
                    wrappedFlag = constants[1];
                    "".length();
                    if (-(0x1a ^ 0x63 ^ (0x38 ^ 0x44)) >= 0) {
                        return null;
                    }
                } else {
                    wrappedFlag = constants[2];
                }
                motion.wrapped = (wrappedFlag & 1) != 0;
                motion.flingSpeed = constants[2];
                "".length();
                if (-(0x46 ^ 0x42) >= 0) {
                    return null;
                }
            } else if (isTrue(motion.active ? 1 : 0)) {
                motion.frameCount += constants[1];
                if (isGreater(motion.frameCount, constants[4]) && isEqual(motion.lastTick, GameClock.now) && isFalse(motion.wrapped ? 1 : 0)) {
                    motion.lastTick = constants[5];
                    motion.targetIndex = (motion.smoothX + GameClock.now - x) / motion.scale;
                }
                int delta;
                if (isTrue(delta = GameClock.now - motion.history[constants[2]]) && isNotEqual(motion.targetIndex, constants[3])) {
                    motion.targetIndex = constants[3];
                }
                for (int i = motion.history.length - constants[1]; isPositive(i); i--) {
                    motion.history[i] = motion.history[i - constants[1]];
                    "".length();
                    if ("  ".length() >= "   ".length()) {
                        return null;
                    }
                }
                motion.history[constants[2]] = GameClock.now;
                // Applies the same drag, limits and halved overscroll as the Y branch, on smoothX
                // and posX.
                motion.smoothX -= delta;
                if (isNegative(motion.smoothX)) {
                    motion.smoothX = constants[2];
                }
                if (isGreater(motion.smoothX, motion.maxX)) {
                    motion.smoothX = motion.maxX;
                }
                if (!isNonNegative(motion.posX) || isGreater(motion.posX, motion.maxX)) {
                    delta /= constants[6];
                }
                motion.posX -= delta;
            }
        }
        int visibleFlag = constants[2];
        if (isTrue(GameClock.pending ? 1 : 0) && isTrue(motion.active ? 1 : 0)) {
            int deltaTicks = GameClock.now - motion.history[constants[2]];
            GameClock.pending = constants[2] != 0;
            if (isLess(TrigUtil.abs(deltaTicks), constants[7]) && isLess(TrigUtil.abs(GameClock.now - motion.lastTick), constants[7]) && isFalse(motion.wrapped ? 1 : 0)) {
                motion.flingSpeed = constants[2];
                motion.smoothX = motion.posX;
                if (isNegative(motion.smoothX)) {
                    motion.smoothX = constants[2];
                }
                if (isGreater(motion.smoothX, motion.maxX)) {
                    motion.smoothX = motion.maxX;
                }
                motion.lastTick = constants[5];
                motion.targetIndex = (motion.smoothX + GameClock.now - x) / motion.scale;
                motion.frameCount = constants[2];
                visibleFlag = constants[1];
                "".length();
                if (((0xb6 ^ 0xb1 ^ (0x70 ^ 0x3f)) & (0x72 ^ 0x4c ^ (0x52 ^ 0x24) ^ -" ".length())) != 0) {
                    return null;
                }
            } else if (isNotEqual(motion.targetIndex, constants[3]) && isGreater(motion.frameCount, constants[4])) {
                motion.frameCount = constants[2];
                visibleFlag = constants[1];
                "".length();
                if (-"   ".length() > 0) {
                    return null;
                }
            } else if (isEqual(motion.targetIndex, constants[3]) && isFalse(motion.wrapped ? 1 : 0)) {
                if (isNegative(motion.posX)) {
                    motion.smoothX = constants[2];
                    "".length();
                    if (((6 ^ 0x2a) & ~(0xbc ^ 0x90)) == "   ".length()) {
                        return null;
                    }
                } else if (isGreater(motion.posX, motion.maxX)) {
                    motion.smoothX = motion.maxX;
                    "".length();
                    if (-"   ".length() > 0) {
                        return null;
                    }
                } else {
                    // As on Y, this telescopes to now - history[2].
                    int accel = GameClock.now - motion.history[constants[2]] + (motion.history[constants[2]] - motion.history[constants[1]]) + (motion.history[constants[1]] - motion.history[constants[6]]);
                    if (isGreater(accel, constants[8])) {
                        accel = constants[8];
                        "".length();
                        if (-" ".length() >= " ".length()) {
                            return null;
                        }
                    } else if (isLess(accel, constants[9])) {
                        accel = constants[9];
                        "".length();
                        if (-" ".length() > 0) {
                            return null;
                        }
                    } else {
                        accel = constants[2];
                    }
                    motion.flingSpeed = -accel * constants[10];
                }
            }
            motion.active = constants[2] != 0;
            motion.frameCount = constants[2];
            GameClock.pending = constants[2] != 0;
        }
        ScrollResult result;
        (result = new ScrollResult()).index = motion.targetIndex;
        result.visible = (visibleFlag & 1) != 0;
        result.moved = motion.active;
        return result;
    }

    /**
     * Centres the target item: smoothY = target - (extentY - scale) / 2. For target 400, extentY
     * 300 and scale 40, that gives 270 before clamping. Only the target is set, and update eases
     * the drawn offset there.
     */
    public final void snapTo(int target) {
        if (isTrue(horizontal ? 1 : 0)) {
            this.smoothY = target - (extentY - scale) / constants[6];
            if (isNegative(this.smoothY)) {
                this.smoothY = constants[2];
            }
            if (isGreater(this.smoothY, maxY)) {
                this.smoothY = maxY;
                return;
            }
        } else {
            this.smoothX = target - (extentX - scale) / constants[6];
            if (isNegative(smoothX)) {
                this.smoothX = constants[2];
            }
            if (isGreater(smoothX, maxX)) {
                this.smoothX = maxX;
            }
        }
    }

    public static void reset() {}

    static {
        // Registers the class and fills constants before any instance initializer reads them.
        Static.regClass(81);
        initAll();
    }
}
