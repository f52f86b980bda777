/*
 * Scroll-and-select controller for a tiled strip or grid inside a viewport, driven by the pointer
 * state in Clock. setup fixes the viewport and the scroll limit. On each call, move reads the
 * pointer to drag, detect taps and long presses, and start flings, and update advances the fling
 * and eases the drawn offset posX/posY toward the target offset rawX/rawY. draw or drawAt then
 * clips and translates the graphics by the drawn offset. When horizontal is true all scrolling
 * runs along y, otherwise along x.
 */
package game2;

public final class Motion {
    public int x;
    public int y;
    public int width;
    public int height;
    public int posX;
    public int posY;

    /**
     * Largest allowed scroll offset on the active axis, set by setup and never below 0.
     */
    private int maxX;
    private int maxY;

    /**
     * Target scroll offsets; posX/posY follow them through update unless the pointer is held.
     */
    private int rawX;
    private int rawY;
    private int velX;
    private int velY;
    /**
     * Low four bits of the fixed-point easing accumulator, carried between update calls.
     */
    private int fracX;
    private int fracY;

    /**
     * True from a press inside the viewport until the following release; while set, update leaves
     * the offsets alone.
     */
    private boolean grounded;
    /**
     * Fling strength in hundredths of a unit per update; 0 means no fling.
     */
    private int bounceForce;
    /**
     * Pointer position at press time, or -1000 once a selection has been made for this press.
     */
    private int lastInput;
    /**
     * Number of move calls the pointer has been held; a count above 5 marks a long press.
     */
    private int airTime;
    public int tileSize;

    private boolean horizontal;
    /**
     * Selected tile, or -1 when none.
     */
    private int tileIndex;
    /**
     * Set when the press stopped a running fling, so that press selects nothing and starts no
     * fling.
     */
    private boolean flipped;
    private int columns;
    public static Motion motion;

    /**
     * Last three pointer positions on the scroll axis, newest at index 0.
     */
    private int[] samples;

    public Motion() {
        // Defaults: scrolling along y, three samples.
        horizontal = (Motion.constants[1] != 0);
        samples = new int[Motion.constants[0]];
    }

    static {
        Static.regClass(81);
        cinitclone();
    }

    /**
     * length counts tiles along the scroll axis. With length 10, size 20 and h 120, maxY is
     * 10*20-120 = 80; content shorter than the viewport gives a negative value, clamped to 0.
     */
    public final void setup(int length, int size, int x, int y, int width, int h, boolean horizontal, int columns) {
        this.x = x;
        this.y = y;
        tileSize = size;
        this.width = width;
        height = h;
        this.horizontal = horizontal;
        this.columns = columns;
        if (horizontal) {
            maxY = length * size - h;
        } else {
            maxX = length * size - width;
        }
        if ((maxY < 0)) {
            maxY = Motion.constants[2];
        }
        if ((maxX < 0)) {
            maxX = Motion.constants[2];
        }
    }

    /**
     * Zeroes offsets, motion state, limits and viewport size; setup must run again before
     * scrolling.
     */
    public final void reset() {
        fracY = (fracX = (velY = (velX = (posY = (posX = (rawY = (rawX = Motion.constants[2])))))));
        maxY = (maxX = Motion.constants[2]);
        height = (width = Motion.constants[2]);
    }

    /**
     * Places targetPos in the middle of the viewport: with height 120 and tileSize 20 a target of
     * 200 gives rawY = 200-(120-20)/2 = 150, then clamped to [0, maxY]. Only the target moves;
     * update eases the drawn offset there.
     */
    public final void centerOn(int targetPos) {
        if (horizontal) {
            rawY = targetPos - (height - tileSize) / Motion.constants[6];
            if ((rawY < 0)) {
                rawY = Motion.constants[2];
            }
            if ((rawY > maxY)) {
                rawY = maxY;
            }
        } else {
            rawX = targetPos - (width - tileSize) / Motion.constants[6];
            if ((rawX < 0)) {
                rawX = Motion.constants[2];
            }
            if ((rawX > maxX)) {
                rawX = maxX;
            }
        }
    }

    public final void drawAt(ScaledGraphics g, int clipX, int clipY, int clipW, int clipH) {
        // The clip is one unit shorter than the given height. The two translations shift the
        // graphics by minus getX/getY and then by minus the drawn offset, so content drawn at its
        // own coordinates appears scrolled.
        g.setClip(clipX, clipY, clipW, clipH - Motion.constants[1]);
        g.translate(-g.getX(), -g.getY());
        g.translate(-posX, -posY);
    }

    /**
     * Same as drawAt, using the viewport set by setup.
     */
    public final void draw(ScaledGraphics g) {
        g.setClip(x, y, width, height - Motion.constants[1]);
        g.translate(-g.getX(), -g.getY());
        g.translate(-posX, -posY);
    }

    public final void update() {
        // fling: move the target by the remaining force while it decays
        if (bounceForce != 0 && !grounded) {
            if (horizontal) {
                // Each step moves the target by a hundredth of the force; when the step would
                // leave [0, max] the target is clamped and posY is not set directly in this call.
                rawY += bounceForce / Motion.constants[10];
                if ((rawY < 0)) {
                    rawY = Motion.constants[2];
                } else if ((rawY > maxY)) {
                    rawY = maxY;
                } else {
                    posY = rawY;
                }
            } else {
                rawX += bounceForce / Motion.constants[10];
                if ((rawX < 0)) {
                    rawX = Motion.constants[2];
                } else if ((rawX > maxX)) {
                    rawX = maxX;
                } else {
                    posX = rawX;
                }
            }
            // Force decays by a tenth per call and is zeroed once inside (-100, 100), where a step
            // would truncate to 0. Example: -1000 moves rawY by -10, then decays to -900 and -810.
            bounceForce = bounceForce * Motion.constants[11] / Motion.constants[8];
            if ((bounceForce < Motion.constants[10] && bounceForce > Motion.constants[12])) {
                bounceForce = Motion.constants[2];
            }
        }
        // ease the visible position toward the target in fixed-point steps
        if (posX != rawX && !grounded) {
            // Easing in 1/16 fixed point: the gap times 4 is added to fracX, the whole part moves
            // posX, and the low 4 bits stay for next time, so each call closes about a quarter of
            // the gap. A gap of 10 adds 40: posX moves 2 and 8 stays in fracX.
            velX = rawX - posX << Motion.constants[6];
            fracX += velX;
            posX += fracX >> Motion.constants[13];
            fracX &= Motion.constants[14];
        }
        if (posY != rawY && !grounded) {
            velY = rawY - posY << Motion.constants[6];
            fracY += velY;
            posY += fracY >> Motion.constants[13];
            fracY &= Motion.constants[14];
        }
    }

    public final MoveResult move() {
        int lineEnd;
        int touchPos;
        if (horizontal) {
            Motion this1 = this;
            int x = this1.x;
            int y = this1.y;
            int width = this1.width;
            int height = this1.height;

            if (Clock.mouseDown) {
                // A press inside the viewport while not already held starts a gesture: samples all
                // take the press position, any selection is cleared and any running fling is
                // stopped, with flipped recording whether one was running.
                if (!this1.grounded && Clock.inside(x, y, width, height)) {
                    for (int i = Motion.constants[2]; i < this1.samples.length; ++i) {
                        this1.samples[i] = Clock.mouseY;
                    }
                    this1.lastInput = Clock.mouseY;
                    this1.grounded = Motion.constants[1] != 0;
                    this1.tileIndex = Motion.constants[3];
                    this1.flipped = ((this1.bounceForce != 0 ? Motion.constants[1] : Motion.constants[2]) & 0x1) != 0;
                    this1.bounceForce = Motion.constants[2];
                } else {
                    if (this1.grounded) {
                        this1.airTime += Motion.constants[1];
                        // Long press: after more than 5 held calls with the pointer still at its
                        // press position, the tile under the pointer is selected once.
                        if ((this1.airTime > Motion.constants[4])) {
                            if (this1.lastInput == Clock.mouseY && !this1.flipped) {
                                this1.lastInput = Motion.constants[5];
                                if ((this1.columns > Motion.constants[1])) {
                                    // Tile under the pointer in content coordinates. With rawY 80,
                                    // mouseY 130, y 10 and tileSize 20 the row is 10; with columns
                                    // 3 and a column of 2 the index is 32.
                                    int row = (this1.rawY + Clock.mouseY - y) / this1.tileSize;
                                    int col = (this1.rawX + Clock.mouseX - x) / this1.tileSize;
                                    this1.tileIndex = row * this1.columns + col;
                                } else {
                                    this1.tileIndex = (this1.rawY + Clock.mouseY - y) / this1.tileSize;
                                }
                            }
                        }
                        // Any movement since the last call cancels a selection.
                        int delta = Clock.mouseY - this1.samples[Motion.constants[2]];
                        if (delta != 0 && this1.tileIndex != Motion.constants[3]) {
                            this1.tileIndex = Motion.constants[3];
                        }
                        for (int j = this1.samples.length - Motion.constants[1]; j > 0; --j) {
                            this1.samples[j] = this1.samples[j - Motion.constants[1]];
                        }
                        this1.samples[Motion.constants[2]] = Clock.mouseY;
                        // Content moves opposite to the pointer. The target is clamped but the
                        // drawn offset is not, so it can overshoot; while already past a bound it
                        // moves half the distance, and update pulls it back after release.
                        this1.rawY -= delta;
                        if ((this1.rawY < 0)) {
                            this1.rawY = Motion.constants[2];
                        }
                        if ((this1.rawY > this1.maxY)) {
                            this1.rawY = this1.maxY;
                        }
                        if (!(this1.posY >= 0) || this1.posY > this1.maxY) {
                            delta /= Motion.constants[6];
                        }
                        this1.posY -= delta;
                    }
                }
            }
            int eventFlags = Motion.constants[2];
            // On release after a held gesture, decides between tap, long-press report and fling or
            // snap-back.
            if (Clock.clicked && this1.grounded) {
                lineEnd = Clock.mouseY;
                touchPos = this1.samples[Motion.constants[2]];
                int yDiff = lineEnd - touchPos;
                Clock.clicked = false;
                // Tap: both movements measured by calculateLine under 20 and no fling was stopped.
                // Freezes at the drawn offset, kept within the bounds, and picks the tile under the
                // pointer.
                if (MathUtil.calculateLine(yDiff) < Motion.constants[7] && MathUtil.calculateLine(Clock.mouseY - this1.lastInput) < Motion.constants[7] && !this1.flipped) {
                    this1.bounceForce = Motion.constants[2];
                    // Stops scrolling where the content is currently drawn.
                    this1.rawY = this1.posY;
                    if ((this1.rawY < 0)) {
                        this1.rawY = Motion.constants[2];
                    }
                    if ((this1.rawY > this1.maxY)) {
                        this1.rawY = this1.maxY;
                    }
                    this1.lastInput = Motion.constants[5];
                    if ((this1.columns > Motion.constants[1])) {
                        int line = (this1.rawY + Clock.mouseY - y) / this1.tileSize;
                        int col = (this1.rawX + Clock.mouseX - x) / this1.tileSize;
                        this1.tileIndex = line * this1.columns + col;
                    } else {
                        this1.tileIndex = (this1.rawY + Clock.mouseY - y) / this1.tileSize;
                    }
                    this1.airTime = Motion.constants[2];
                    eventFlags = Motion.constants[1];
                } else {
                    // A long-press selection made while held is reported on release.
                    if (this1.tileIndex != Motion.constants[3] && (this1.airTime > Motion.constants[4])) {
                        this1.airTime = Motion.constants[2];
                        eventFlags = Motion.constants[1];
                    } else {
                        if (this1.tileIndex == Motion.constants[3] && !this1.flipped) {
                            if ((this1.posY < 0)) {
                                this1.rawY = Motion.constants[2];
                            } else if ((this1.posY > this1.maxY)) {
                                this1.rawY = this1.maxY;
                            } else {
                                // release speed from the last three samples, clamped
                                lineEnd = Clock.mouseY - this1.samples[Motion.constants[2]] + (this1.samples[Motion.constants[2]] - this1.samples[Motion.constants[1]]) + (this1.samples[Motion.constants[1]] - this1.samples[Motion.constants[6]]);
                                // The sum telescopes to mouseY minus samples[2]. A release 15
                                // units down clamps to 10, giving bounceForce -1000, which update
                                // turns into a 10-unit step toward smaller rawY that then decays.
                                if ((lineEnd > Motion.constants[8])) {
                                    lineEnd = Motion.constants[8];
                                } else {
                                    lineEnd = lineEnd < Motion.constants[9] ? Motion.constants[9] : Motion.constants[2];
                                }
                                this1.bounceForce = -lineEnd * Motion.constants[10];
                            }
                        }
                    }
                }
                // Ends the gesture so update resumes easing and flinging.
                this1.grounded = Motion.constants[2] != 0;
                this1.airTime = Motion.constants[2];
                Clock.clicked = false;
            }
            MoveResult result = new MoveResult();
            result.tileIndex = this1.tileIndex;
            // flipped in the result marks a tap or long-press event from this call, not the field
            // of the same name.
            result.flipped = (eventFlags & Motion.constants[1]) != 0;
            result.grounded = this1.grounded;
            return result;
        } else {
            // Same gesture logic along x, using the pointer x position and a single row of tiles;
            // lineEnd and touchPos first hold y and width for the inside test.
            Motion this1 = this;
            int x = this1.x;
            lineEnd = this1.y;
            touchPos = this1.width;
            int height = this1.height;

            if (Clock.mouseDown) {
                if (!this1.grounded && Clock.inside(x, lineEnd, touchPos, height)) {
                    for (int i = Motion.constants[2]; i < this1.samples.length; ++i) {
                        this1.samples[i] = Clock.mouseX;
                    }
                    this1.lastInput = Clock.mouseX;
                    this1.grounded = Motion.constants[1] != 0;
                    this1.tileIndex = Motion.constants[3];
                    this1.flipped = ((this1.bounceForce != 0 ? Motion.constants[1] : Motion.constants[2]) & 0x1) != 0;
                    this1.bounceForce = Motion.constants[2];
                } else if (this1.grounded) {
                    this1.airTime += Motion.constants[1];
                    if ((this1.airTime > Motion.constants[4])) {
                        if (this1.lastInput == Clock.mouseX && !this1.flipped) {
                            this1.lastInput = Motion.constants[5];
                            this1.tileIndex = (this1.rawX + Clock.mouseX - x) / this1.tileSize;
                        }
                    }
                    int delta = Clock.mouseX - this1.samples[Motion.constants[2]];
                    if (delta != 0 && this1.tileIndex != Motion.constants[3]) {
                        this1.tileIndex = Motion.constants[3];
                    }
                    for (int j = this1.samples.length - Motion.constants[1]; j > 0; --j) {
                        this1.samples[j] = this1.samples[j - Motion.constants[1]];
                    }
                    this1.samples[Motion.constants[2]] = Clock.mouseX;
                    this1.rawX -= delta;
                    if ((this1.rawX < 0)) {
                        this1.rawX = Motion.constants[2];
                    }
                    if ((this1.rawX > this1.maxX)) {
                        this1.rawX = this1.maxX;
                    }
                    if (!(this1.posX >= 0) || this1.posX > this1.maxX) {
                        delta /= Motion.constants[6];
                    }
                    this1.posX -= delta;
                }
            }
            int eventFlags = Motion.constants[2];
            if (Clock.clicked && this1.grounded) {
                touchPos = Clock.mouseX;
                lineEnd = this1.samples[Motion.constants[2]];
                int xDiff = touchPos - lineEnd;
                Clock.clicked = false;
                if (MathUtil.calculateLine(xDiff) < Motion.constants[7] && MathUtil.calculateLine(Clock.mouseX - this1.lastInput) < Motion.constants[7] && !this1.flipped) {
                    this1.bounceForce = Motion.constants[2];
                    this1.rawX = this1.posX;
                    if ((this1.rawX < 0)) {
                        this1.rawX = Motion.constants[2];
                    }
                    if ((this1.rawX > this1.maxX)) {
                        this1.rawX = this1.maxX;
                    }
                    this1.lastInput = Motion.constants[5];
                    this1.tileIndex = (this1.rawX + Clock.mouseX - x) / this1.tileSize;
                    this1.airTime = Motion.constants[2];
                    eventFlags = Motion.constants[1];
                } else if (this1.tileIndex != Motion.constants[3] && (this1.airTime > Motion.constants[4])) {
                    this1.airTime = Motion.constants[2];
                    eventFlags = Motion.constants[1];
                } else if (this1.tileIndex == Motion.constants[3] && !this1.flipped) {
                    if ((this1.posX < 0)) {
                        this1.rawX = Motion.constants[2];
                    } else if ((this1.posX > this1.maxX)) {
                        this1.rawX = this1.maxX;
                    } else {
                        xDiff = Clock.mouseX - this1.samples[Motion.constants[2]] + (this1.samples[Motion.constants[2]] - this1.samples[Motion.constants[1]]) + (this1.samples[Motion.constants[1]] - this1.samples[Motion.constants[6]]);
                        if ((xDiff > Motion.constants[8])) {
                            xDiff = Motion.constants[8];
                        } else {
                            xDiff = xDiff < Motion.constants[9] ? Motion.constants[9] : Motion.constants[2];
                        }
                        this1.bounceForce = -xDiff * Motion.constants[10];
                    }
                }
                this1.grounded = Motion.constants[2] != 0;
                this1.airTime = Motion.constants[2];
                Clock.clicked = false;
            }
            MoveResult result = new MoveResult();
            result.tileIndex = this1.tileIndex;
            result.flipped = (eventFlags & Motion.constants[1]) != 0;
            result.grounded = this1.grounded;
            return result;
        }
    }

    public static void clears() {
    }

    private static int[] constants;

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[15];
        constants[0] = 3;
        constants[1] = 1;
        constants[2] = 0;
        constants[3] = -1;
        constants[4] = 5;
        constants[5] = -1000;
        constants[6] = 2;
        constants[7] = 20;
        constants[8] = 10;
        constants[9] = -10;
        constants[10] = 100;
        constants[11] = 9;
        constants[12] = -100;
        constants[13] = 4;
        constants[14] = 15;
    }

}
