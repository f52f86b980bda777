/*
 * Tracks a scrollable view along one axis: a target offset (curX/curY) held within [0, max], a
 * drawn offset (posX/posY) that follows it, and three recent samples of the tracked coordinate.
 * advance reads Config2's enabled, dirty, overlaps, timeA and timeB to handle press, drag, hold
 * and release, and update applies fling speed and easing. advance counts its calls to detect a
 * hold and update decays the fling once per call, so both depend on being called repeatedly.
 * configure sets the area and limits, draw and drawAt clip and shift a ScaledGraphics by the drawn
 * offset, and selections come back as FrameInfo.
 */
package game3;

public final class Sprite {
    /**
     * Screen area of the view; advance subtracts left or top from a coordinate to get a content
     * position.
     */
    public int left;
    public int top;
    public int width;
    public int height;
    /**
     * Size of one item along the scroll axis: a content position divided by it gives an index, and
     * count*scale gives the content length.
     */
    public int scale;
    /**
     * Drawn offset, used by draw. While dragging it can leave [0, max] at half speed; once the
     * press ends, update eases it toward curX/curY.
     */
    public int posX;
    public int posY;
    /**
     * Target offset; every path that sets it clamps it to [0, maxX] or [0, maxY].
     */
    private int curX;
    private int curY;
    /**
     * Last easing input, four times the gap between target and drawn offset.
     */
    private int deltaX;
    private int deltaY;
    /**
     * Remainder carried between update calls in sixteenths; only the low 4 bits survive each step,
     * so small gaps still close.
     */
    private int subX;
    private int subY;
    /**
     * Scroll limits from configure; never negative.
     */
    private int maxX;
    private int maxY;
    private boolean vertical;
    /**
     * Last three values of the tracked coordinate, newest at index 0.
     */
    private int[] history;
    /**
     * Coordinate at press time; after a selection it becomes constants[5], which is -1000.
     */
    private int lastValue;
    /**
     * Selected index, or -1 while nothing is chosen.
     */
    private int frame;
    /**
     * advance calls since the press; more than 5 counts as a hold.
     */
    private int counter;
    /**
     * Signed fling speed times 100; update adds a hundredth of it to the target on each call and
     * then decays it.
     */
    private int pauseTimer;
    private boolean active;
    /**
     * Set when the press landed during a fling. It blocks hold, tap and fling handling for that
     * press, so the press can drag but cannot select or start a new fling.
     */
    private boolean flagged;
    /**
     * Items per row in vertical mode; above 1, the index uses both coordinates.
     */
    private int columns;
    public static Sprite instance;
    private static int[] constants;
    
    /**
     * Moves only the target; the drawn offset follows through update. The position is reduced by
     * half the spare room, (size - scale)/2, to centre one item: with height 100 and scale 20,
     * position 200 gives curY 160, which is then clamped to [0, maxY].
     */
    public final void setAxisPos(final int position) {
        if (isNonZero(this.vertical ? 1 : 0)) {
            this.curY = position - (this.height - this.scale) / Sprite.constants[6];
            if (isNegative(this.curY)) {
                this.curY = Sprite.constants[2];
            }
            if (greaterThan(this.curY, this.maxY)) {
                this.curY = this.maxY;
            }
        }
        else {
            this.curX = position - (this.width - this.scale) / Sprite.constants[6];
            if (isNegative(this.curX)) {
                this.curX = Sprite.constants[2];
            }
            if (greaterThan(this.curX, this.maxX)) {
                this.curX = this.maxX;
            }
        }
    }
    
    /**
     * The clip is one unit shorter than the given height. It then shifts by minus
     * getScaledX/getScaledY and by minus the drawn offset, leaving the ScaledGraphics clipped and
     * translated for the caller's drawing; nothing is restored here.
     */
    public final void drawAt(final ScaledGraphics scaledGraphics, final int left, final int top, final int width, final int height) {
        scaledGraphics.setClip(left, top, width, height - Sprite.constants[1]);
        scaledGraphics.translate(-scaledGraphics.getScaledX(), -scaledGraphics.getScaledY());
        scaledGraphics.translate(-this.posX, -this.posY);
    }
    
    /**
     * Zeroes offsets, fractions, limits and size, but leaves left, top, scale, axis, columns,
     * selection, press state and fling speed as they were.
     */
    public final void reset() {
        this.curX = Sprite.constants[2];
        this.curY = Sprite.constants[2];
        this.posX = Sprite.constants[2];
        this.posY = Sprite.constants[2];
        this.deltaX = Sprite.constants[2];
        this.deltaY = Sprite.constants[2];
        this.subX = Sprite.constants[2];
        this.subY = Sprite.constants[2];
        this.maxX = Sprite.constants[2];
        this.maxY = Sprite.constants[2];
        this.width = Sprite.constants[2];
        this.height = Sprite.constants[2];
    }
    
    /**
     * Uses the area stored by configure; drawAt does the same with an explicit area.
     */
    public final void draw(final ScaledGraphics scaledGraphics) {
        scaledGraphics.setClip(this.left, this.top, this.width, this.height - Sprite.constants[1]);
        scaledGraphics.translate(-scaledGraphics.getScaledX(), -scaledGraphics.getScaledY());
        scaledGraphics.translate(-this.posX, -this.posY);
    }
    
    /**
     * Sets the limit on the chosen axis only, from the content length count*scale minus the
     * visible size. With a height of 100, 10 items of 20 give maxY 100, while 3 items give -40,
     * which is clamped to 0 so short content cannot scroll. The other axis keeps its previous
     * limit and is only clamped to 0 if negative; offsets are not reset.
     */
    public final void configure(final int count, final int scale, final int left, final int top, final int width, final int height, final boolean vertical, final int columns) {
        this.left = left;
        this.top = top;
        this.scale = scale;
        this.width = width;
        this.height = height;
        this.vertical = vertical;
        this.columns = columns;
        if (isNonZero(vertical ? 1 : 0)) {
            this.maxY = count * scale - height;
            "".length();
            if (-"  ".length() >= 0) {
                return;
            }
        }
        else {
            this.maxX = count * scale - width;
        }
        if (isNegative(this.maxY)) {
            this.maxY = Sprite.constants[2];
        }
        if (isNegative(this.maxX)) {
            this.maxX = Sprite.constants[2];
        }
    }
    
    // Applies the remaining fling momentum and eases the drawn offset toward the target offset.
    public final void update() {
        // Fling runs only while not pressed. The target moves by pauseTimer/100 on each call.
        // Reaching a limit clamps the target and leaves the drawn offset to ease there, while
        // inside the range the drawn offset jumps straight to the target.
        if (isNonZero(this.pauseTimer) && isZero(this.active ? 1 : 0)) {
            if (isNonZero(this.vertical ? 1 : 0)) {
                this.curY += this.pauseTimer / Sprite.constants[10];
                if (isNegative(this.curY)) {
                    this.curY = Sprite.constants[2];
                    "".length();
                    if (" ".length() < 0) {
                        return;
                    }
                }
                else if (greaterThan(this.curY, this.maxY)) {
                    this.curY = this.maxY;
                    "".length();
                    if (-(0x94 ^ 0x91) >= 0) {
                        return;
                    }
                }
                else {
                    this.posY = this.curY;
                    "".length();
                    if (" ".length() == (0x64 ^ 0x60)) {
                        return;
                    }
                }
            }
            else {
                this.curX += this.pauseTimer / Sprite.constants[10];
                if (isNegative(this.curX)) {
                    this.curX = Sprite.constants[2];
                    "".length();
                    if (null != null) {
                        return;
                    }
                }
                else if (greaterThan(this.curX, this.maxX)) {
                    this.curX = this.maxX;
                    "".length();
                    if (((0x73 ^ 0x7 ^ (0xEC ^ 0x91)) & (0x60 ^ 0x7E ^ (0x14 ^ 0x3) ^ -" ".length())) < 0) {
                        return;
                    }
                }
                else {
                    this.posX = this.curX;
                }
            }
            // Decays by 9/10 with integer division, then cuts to 0 once the speed is strictly
            // between -100 and 100: -1000 becomes -900, -810, -729 and so on, moving the target by
            // -10, -9, -8, -7; when -105 decays to -94 the speed is set to 0.
            this.pauseTimer = this.pauseTimer * Sprite.constants[11] / Sprite.constants[8];
            if (lessThan(this.pauseTimer, Sprite.constants[10]) && greaterThan(this.pauseTimer, Sprite.constants[12])) {
                this.pauseTimer = Sprite.constants[2];
            }
        }
        // Easing is skipped while pressed, since advance moves the drawn offset itself then. Four
        // times the gap is added to the sixteenths remainder, the whole part moves the drawn
        // offset and the low 4 bits stay, so each call closes about a quarter of the gap. With
        // posX 0 and curX 10: subX 40, posX 2, subX 8; on the next call 32+8=40, posX 4. A gap of
        // -40 moves by -3 and keeps 8, because the shift rounds down.
        if (notEqual(this.posX, this.curX) && isZero(this.active ? 1 : 0)) {
            this.deltaX = this.curX - this.posX << Sprite.constants[6];
            this.subX += this.deltaX;
            this.posX += this.subX >> Sprite.constants[13];
            this.subX &= Sprite.constants[14];
        }
        if (notEqual(this.posY, this.curY) && isZero(this.active ? 1 : 0)) {
            this.deltaY = this.curY - this.posY << Sprite.constants[6];
            this.subY += this.deltaY;
            this.posY += this.subY >> Sprite.constants[13];
            this.subY &= Sprite.constants[14];
        }
    }
    
    // Handles pointer press, drag and release and reports the selected frame.
    public final FrameInfo advance() {
        // Becomes the returned visible value, true only when this call's release confirms a
        // selection.
        boolean flag;
        // The two branches match, except that the horizontal one follows Config2.timeB and curX
        // and has no grid index.
        if (isNonZero(this.vertical ? 1 : 0)) {
            final Sprite self = this;
            final int left = this.left;
            final int top = self.top;
            final int width = self.width;
            final int height = self.height;
            // Nothing moves unless Config2.enabled is set; the release handling below runs either
            // way.
            if (isNonZero(Config2.enabled ? 1 : 0)) {
                // A press starts only when not already active and Config2.overlaps accepts the
                // area. Every history slot takes the press coordinate, so the first drag delta and
                // the fling total start from 0. A press during a fling stops the fling and sets
                // flagged.
                if (isZero(self.active ? 1 : 0) && isNonZero(Config2.overlaps(left, top, width, height) ? 1 : 0)) {
                    for (int index = Sprite.constants[2]; lessThan(index, self.history.length); ++index) {
                        self.history[index] = Config2.timeA;
                        "".length();
                        if (-" ".length() >= 0) {
                            return null;
                        }
                    }
                    self.lastValue = Config2.timeA;
                    self.active = (Sprite.constants[1] != 0);
                    self.frame = Sprite.constants[3];
                    int wasMoving;
                    if (isNonZero(self.pauseTimer)) {
                        wasMoving = Sprite.constants[1];
                        "".length();
                        if (-(0xa8 ^ 0xa6 ^ (0xd ^ 6)) >= 0) {
                            return null;
                        }
                    }
                    else {
                        wasMoving = Sprite.constants[2];
                    }
                    // wasMoving & 1 equals wasMoving, so flagged is true exactly when a fling was
                    // still running.
                    self.flagged = ((wasMoving & Sprite.constants[1]) != 0x0);
                    self.pauseTimer = Sprite.constants[2];
                    "".length();
                    if (-" ".length() == "  ".length()) {
                        return null;
                    }
                }
                else if (isNonZero(self.active ? 1 : 0)) {
                    ++self.counter;
                    // A hold is more than 5 calls with the coordinate still equal to the press
                    // point. It picks the item under it at most once per press, because lastValue
                    // is replaced right after.
                    if (greaterThan(self.counter, Sprite.constants[4]) && isEqual(self.lastValue, Config2.timeA) && isZero(self.flagged ? 1 : 0)) {
                        self.lastValue = Sprite.constants[5];
                        if (greaterThan(self.columns, Sprite.constants[1])) {
                            // With curY 40, timeA 130, top 50 and scale 20 the row is 6; with 4
                            // columns, curX 0, timeB 70 and left 10 the column is 3, so the frame
                            // is 27.
                            final int row = (self.curY + Config2.timeA - top) / self.scale;
                            final int column = (self.curX + Config2.timeB - left) / self.scale;
                            self.frame = row * self.columns + column;
                            "".length();
                            if (-"  ".length() > 0) {
                                return null;
                            }
                        }
                        else {
                            self.frame = (self.curY + Config2.timeA - top) / self.scale;
                        }
                    }
                    int delta;
                    // Any movement since the newest sample cancels a pending selection.
                    if (isNonZero(delta = Config2.timeA - self.history[Sprite.constants[2]]) && notEqual(self.frame, Sprite.constants[3])) {
                        self.frame = Sprite.constants[3];
                    }
                    // Moves each sample one place older (2 takes 1, 1 takes 0) before the newest
                    // is stored at index 0.
                    for (int index = self.history.length - Sprite.constants[1]; isPositive(index); --index) {
                        self.history[index] = self.history[index - Sprite.constants[1]];
                        "".length();
                        if (((0x70 ^ 0x9 ^ (0x20 ^ 0x5D)) & (99 + 147 - 110 + 32 ^ 14 + 89 - -8 + 61 ^ -" ".length())) > 0) {
                            return null;
                        }
                    }
                    self.history[Sprite.constants[2]] = Config2.timeA;
                    // Dragging moves the target opposite to the coordinate and clamps it, while
                    // the drawn offset moves directly. If the drawn offset is already outside the
                    // limits, the move is halved by integer division, so overscroll resists and
                    // easing pulls it back after release.
                    self.curY -= delta;
                    if (isNegative(self.curY)) {
                        self.curY = Sprite.constants[2];
                    }
                    if (greaterThan(self.curY, self.maxY)) {
                        self.curY = self.maxY;
                    }
                    if (!isNonNegative(self.posY) || greaterThan(self.posY, self.maxY)) {
                        delta /= Sprite.constants[6];
                    }
                    self.posY -= delta;
                }
            }
            flag = false;
            // Release runs when Config2.dirty is set during a press. dirty is cleared at once and
            // again at the end, and the press ends here whichever case applies.
            if (isNonZero(Config2.dirty ? 1 : 0) && isNonZero(self.active ? 1 : 0)) {
                final int drift = Config2.timeA - self.history[Sprite.constants[2]];
                Config2.dirty = (Sprite.constants[2] != 0);
                // Tap: the pointer stayed within constants[7] of both its last sample and its
                // press point. Setting curY to posY, clamped to the limits, stops the view where it
                // is drawn, or lets it ease back inside the limits.
                if (lessThan(TrigUtil.absInt(drift), Sprite.constants[7]) && lessThan(TrigUtil.absInt(Config2.timeA - self.lastValue), Sprite.constants[7]) && isZero(self.flagged ? 1 : 0)) {
                    self.pauseTimer = Sprite.constants[2];
                    self.curY = self.posY;
                    if (isNegative(self.curY)) {
                        self.curY = Sprite.constants[2];
                    }
                    if (greaterThan(self.curY, self.maxY)) {
                        self.curY = self.maxY;
                    }
                    self.lastValue = Sprite.constants[5];
                    // Uses the same index formula as the hold case, but with the coordinate at
                    // release.
                    if (greaterThan(self.columns, Sprite.constants[1])) {
                        final int row = (self.curY + Config2.timeA - top) / self.scale;
                        final int column = (self.curX + Config2.timeB - left) / self.scale;
                        self.frame = row * self.columns + column;
                        "".length();
                        if (" ".length() > "  ".length()) {
                            return null;
                        }
                    }
                    else {
                        self.frame = (self.curY + Config2.timeA - top) / self.scale;
                    }
                    self.counter = Sprite.constants[2];
                    flag = (Sprite.constants[1] != 0);
                    "".length();
                    if (-" ".length() >= 0) {
                        return null;
                    }
                }
                else if (notEqual(self.frame, Sprite.constants[3]) && greaterThan(self.counter, Sprite.constants[4])) {
                    self.counter = Sprite.constants[2];
                    flag = (Sprite.constants[1] != 0);
                    "".length();
                    if (null != null) {
                        return null;
                    }
                }
                else if (isEqual(self.frame, Sprite.constants[3]) && isZero(self.flagged ? 1 : 0)) {
                    if (isNegative(self.posY)) {
                        self.curY = Sprite.constants[2];
                        "".length();
                        if (-" ".length() != -" ".length()) {
                            return null;
                        }
                    }
                    else if (greaterThan(self.posY, self.maxY)) {
                        self.curY = self.maxY;
                        "".length();
                        if (((151 + 7 - 15 + 47 ^ 1 + 40 - -84 + 21) & (0xea ^ 0xb9 ^ 71 + 48 - 9 + 17 ^ -" ".length())) < 0) {
                            return null;
                        }
                    }
                    else {
                        // The three differences telescope to timeA minus the oldest sample,
                        // history[2]. Speed is all or nothing: above 10 gives step 10, below -10
                        // gives -10, anything between gives no fling. Step 10 sets pauseTimer to
                        // -1000, so update moves the target opposite to the coordinate's motion,
                        // as a drag does.
                        final int total = Config2.timeA - self.history[Sprite.constants[2]] + (self.history[Sprite.constants[2]] - self.history[Sprite.constants[1]]) + (self.history[Sprite.constants[1]] - self.history[Sprite.constants[6]]);
                        int step;
                        if (greaterThan(total, Sprite.constants[8])) {
                            step = Sprite.constants[8];
                            "".length();
                            if ((0xF0 ^ 0x8E ^ (0xBD ^ 0xC7)) <= ((0x2B ^ 0xA ^ (0x12 ^ 0x19)) & (0x63 ^ 0x26 ^ (0x56 ^ 0x39) ^ -" ".length()))) {
                                return null;
                            }
                        }
                        else if (lessThan(total, Sprite.constants[9])) {
                            step = Sprite.constants[9];
                            "".length();
                            if (" ".length() <= 0) {
                                return null;
                            }
                        }
                        else {
                            step = Sprite.constants[2];
                        }
                        self.pauseTimer = -step * Sprite.constants[10];
                    }
                }
                self.active = (Sprite.constants[2] != 0);
                self.counter = Sprite.constants[2];
                Config2.dirty = (Sprite.constants[2] != 0);
            }
        }
        else {
            // Same press, hold, drag and release handling along X, driven by Config2.timeB.
            final Sprite self = this;
            final int left = this.left;
            final int top = self.top;
            final int width = self.width;
            final int height = self.height;
            if (isNonZero(Config2.enabled ? 1 : 0)) {
                if (isZero(self.active ? 1 : 0) && isNonZero(Config2.overlaps(left, top, width, height) ? 1 : 0)) {
                    for (int index = Sprite.constants[2]; lessThan(index, self.history.length); ++index) {
                        self.history[index] = Config2.timeB;
                        "".length();
                        if ("   ".length() == 0) {
                            return null;
                        }
                    }
                    self.lastValue = Config2.timeB;
                    self.active = (Sprite.constants[1] != 0);
                    self.frame = Sprite.constants[3];
                    int wasMoving;
                    if (isNonZero(self.pauseTimer)) {
                        wasMoving = Sprite.constants[1];
                        "".length();
                        if (-(0x1A ^ 0x63 ^ (0x38 ^ 0x44)) >= 0) {
                            return null;
                        }
                    }
                    else {
                        wasMoving = Sprite.constants[2];
                    }
                    self.flagged = ((wasMoving & Sprite.constants[1]) != 0x0);
                    self.pauseTimer = Sprite.constants[2];
                    "".length();
                    if (-(0x46 ^ 0x42) >= 0) {
                        return null;
                    }
                }
                else if (isNonZero(self.active ? 1 : 0)) {
                    ++self.counter;
                    if (greaterThan(self.counter, Sprite.constants[4]) && isEqual(self.lastValue, Config2.timeB) && isZero(self.flagged ? 1 : 0)) {
                        self.lastValue = Sprite.constants[5];
                        // The horizontal index ignores columns and uses only the X content
                        // position.
                        self.frame = (self.curX + Config2.timeB - left) / self.scale;
                    }
                    int delta;
                    if (isNonZero(delta = Config2.timeB - self.history[Sprite.constants[2]]) && notEqual(self.frame, Sprite.constants[3])) {
                        self.frame = Sprite.constants[3];
                    }
                    for (int index = self.history.length - Sprite.constants[1]; isPositive(index); --index) {
                        self.history[index] = self.history[index - Sprite.constants[1]];
                        "".length();
                        if ("  ".length() >= "   ".length()) {
                            return null;
                        }
                    }
                    self.history[Sprite.constants[2]] = Config2.timeB;
                    // Same clamping and halved overscroll as the vertical drag.
                    self.curX -= delta;
                    if (isNegative(self.curX)) {
                        self.curX = Sprite.constants[2];
                    }
                    if (greaterThan(self.curX, self.maxX)) {
                        self.curX = self.maxX;
                    }
                    if (!isNonNegative(self.posX) || greaterThan(self.posX, self.maxX)) {
                        delta /= Sprite.constants[6];
                    }
                    self.posX -= delta;
                }
            }
            flag = false;
            if (isNonZero(Config2.dirty ? 1 : 0) && isNonZero(self.active ? 1 : 0)) {
                final int drift = Config2.timeB - self.history[Sprite.constants[2]];
                Config2.dirty = (Sprite.constants[2] != 0);
                if (lessThan(TrigUtil.absInt(drift), Sprite.constants[7]) && lessThan(TrigUtil.absInt(Config2.timeB - self.lastValue), Sprite.constants[7]) && isZero(self.flagged ? 1 : 0)) {
                    self.pauseTimer = Sprite.constants[2];
                    self.curX = self.posX;
                    if (isNegative(self.curX)) {
                        self.curX = Sprite.constants[2];
                    }
                    if (greaterThan(self.curX, self.maxX)) {
                        self.curX = self.maxX;
                    }
                    self.lastValue = Sprite.constants[5];
                    // curX 30, timeB 90, left 20 and scale 25 give frame 4.
                    self.frame = (self.curX + Config2.timeB - left) / self.scale;
                    self.counter = Sprite.constants[2];
                    flag = (Sprite.constants[1] != 0);
                    "".length();
                    if (((0xb6 ^ 0xb1 ^ (0x70 ^ 0x3f)) & (0x72 ^ 0x4c ^ (0x52 ^ 0x24) ^ -" ".length())) != 0) {
                        return null;
                    }
                }
                else if (notEqual(self.frame, Sprite.constants[3]) && greaterThan(self.counter, Sprite.constants[4])) {
                    self.counter = Sprite.constants[2];
                    flag = (Sprite.constants[1] != 0);
                    "".length();
                    if (-"   ".length() > 0) {
                        return null;
                    }
                }
                else if (isEqual(self.frame, Sprite.constants[3]) && isZero(self.flagged ? 1 : 0)) {
                    if (isNegative(self.posX)) {
                        self.curX = Sprite.constants[2];
                        "".length();
                        if (((6 ^ 0x2a) & ~(0xbc ^ 0x90)) == "   ".length()) {
                            return null;
                        }
                    }
                    else if (greaterThan(self.posX, self.maxX)) {
                        self.curX = self.maxX;
                        "".length();
                        if (-"   ".length() > 0) {
                            return null;
                        }
                    }
                    else {
                        // Same telescoped total as the vertical case, here timeB minus history[2].
                        final int total = Config2.timeB - self.history[Sprite.constants[2]] + (self.history[Sprite.constants[2]] - self.history[Sprite.constants[1]]) + (self.history[Sprite.constants[1]] - self.history[Sprite.constants[6]]);
                        int step;
                        if (greaterThan(total, Sprite.constants[8])) {
                            step = Sprite.constants[8];
                            "".length();
                            if (-" ".length() >= " ".length()) {
                                return null;
                            }
                        }
                        else if (lessThan(total, Sprite.constants[9])) {
                            step = Sprite.constants[9];
                            "".length();
                            if (-" ".length() > 0) {
                                return null;
                            }
                        }
                        else {
                            step = Sprite.constants[2];
                        }
                        self.pauseTimer = -step * Sprite.constants[10];
                    }
                }
                self.active = (Sprite.constants[2] != 0);
                self.counter = Sprite.constants[2];
                Config2.dirty = (Sprite.constants[2] != 0);
            }
        }
        // frameIndex carries frame even without a confirmed selection, so it can be -1 or a hold
        // choice still waiting for release.
        final FrameInfo frameInfo = new FrameInfo();
        frameInfo.frameIndex = this.frame;
        frameInfo.visible = ((flag ? 1 : 0) != 0x0);
        frameInfo.flipped = this.active;
        return frameInfo;
    }
    
    public static void clears() {
    }
    
    /**
     * Values by index: 0 is 3, 1 is 1, 2 is 0, 3 is -1, 4 is 5, 5 is -1000, 6 is 2, 7 is 20, 8 is
     * 10, 9 is -10, 10 is 100, 11 is 9, 12 is -100, 13 is 4, 14 is 15.
     */
    private static void initConstants() {
        Sprite.constants = new int[15];
        Sprite.constants[0] = "   ".length();
        Sprite.constants[1] = " ".length();
        Sprite.constants[2] = (0x79 ^ 0x61) & ~(0x1E ^ 0x6);
        Sprite.constants[3] = -" ".length();
        Sprite.constants[4] = 0x51 ^ 0x0 ^ (0x34 ^ 0x60);
        Sprite.constants[5] = -(-(~0x280 & 0x7E95) & (~0x2 & 0x7FFE));
        Sprite.constants[6] = "  ".length();
        Sprite.constants[7] = 0x38 ^ 0x7B ^ (0xCB ^ 0x9C);
        Sprite.constants[8] = 0x35 ^ 0x45 ^ (0xFF ^ 0x85);
        Sprite.constants[9] = -(0x86 ^ 0x8C);
        Sprite.constants[10] = 0xFC ^ 0x98;
        Sprite.constants[11] = 0x14 ^ 0x1D;
        Sprite.constants[12] = -(0x16 ^ 0x72);
        Sprite.constants[13] = 0x4C ^ 0x48;
        Sprite.constants[14] = 0x5D ^ 0x52;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    /**
     * Reads constants, which the static initializer sets before any instance exists. A new
     * instance scrolls vertically with a 3-slot history, zero limits and size, and frame 0 until
     * advance sets it.
     */
    public Sprite() {
        this.vertical = (Sprite.constants[1] != 0);
        this.history = new int[Sprite.constants[0]];
    }
    
    static {
        Static.regClass(81);
        cinitclone();
    }
    
    /**
     * Comparison helpers; boolean fields are passed to isZero and isNonZero as 1 or 0.
     */
    private static boolean isZero(final int value) {
        return value == 0;
    }
    
    private static boolean isEqual(final int value, final int other) {
        return value == other;
    }
    
    private static boolean isNonZero(final int value) {
        return value != 0;
    }
    
    private static boolean isNegative(final int value) {
        return value < 0;
    }
    
    private static boolean notEqual(final int value, final int other) {
        return value != other;
    }
    
    private static boolean greaterThan(final int value, final int other) {
        return value > other;
    }
    
    private static boolean lessThan(final int value, final int other) {
        return value < other;
    }
    
    private static boolean isNonNegative(final int value) {
        return value >= 0;
    }
    
    private static boolean isPositive(final int value) {
        return value > 0;
    }
}
