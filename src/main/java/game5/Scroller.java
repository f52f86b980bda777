/*
 * Drives one-axis touch scrolling over equal-sized cells and turns taps and holds into cell
 * indices. configure sets the viewport and the scroll limit. computeMove reads Clock's press,
 * pointer and drag-end state and moves the target and drawn positions during a drag, then on
 * release picks between a tap, a hold and a fling. update advances a pending fling and eases the
 * drawn position toward the target, and render clips to the viewport and shifts drawing by that
 * position. When horizontal is true the Y axis scrolls, otherwise X does; drags and flings change
 * only that axis.
 */
package game5;

public final class Scroller {
    public static Scroller shared;
    public int originX;
    public int originY;
    public int spanX;
    public int spanY;
    public int cellSize;
    /**
     * Drawn scroll offset. During a drag it may pass the range [0, max] while the target stays
     * clamped; update then eases it back.
     */
    public int positionX;
    public int positionY;
    /**
     * Destination of the drawn position. Drags, flings and setTargetPosition clamp it to [0, maxX]
     * or [0, maxY] after each change they make.
     */
    private int targetX;
    private int targetY;
    /**
     * Scratch value for easing: four times the remaining distance.
     */
    private int accelerationX;
    private int accelerationY;
    /**
     * Between easing steps only the low 4 bits survive, so this keeps a 0..15 fraction in
     * sixteenths.
     */
    private int velocityX;
    private int velocityY;
    /**
     * True makes Y the scrolling axis; false makes it X.
     */
    private boolean horizontal;
    /**
     * Set by a press inside the viewport and cleared on the next drag end; while it is set, update
     * does no fling or easing.
     */
    private boolean moving;
    /**
     * Grid width. Above 1, the Y-axis cell index combines a row and a column.
     */
    private int columns;
    private int maxY;
    private int maxX;
    /**
     * Fling speed times 100. update adds swipe / 100 to the target on each call.
     */
    private int swipe;
    /**
     * Counts pressed calls during a drag. More than constants[4] (5) of them turns a still press
     * into a hold.
     */
    private int frames;
    /**
     * Last three pointer samples on the scrolling axis, newest at index 0. Their spread sets the
     * fling direction.
     */
    private int[] history;
    /**
     * Press coordinate. Set to -1000 once a hold selects a cell, so the hold test stops matching
     * and the release no longer passes the tap distance test.
     */
    private int lastSample;
    /**
     * True when the press caught a running fling. Such a press yields no tap, hold or new fling.
     */
    private boolean grounded;
    /**
     * Selected cell, or -1 for none. It survives between calls until the next press or pointer
     * movement.
     */
    private int cellIndex;
    /**
     * Of these, computeMove reads only constants[4].
     */
    private static int[] constants;

    static {
        Static.regClass(81);
        cinitclone();
    }

    public Scroller() {
        this.history = new int[3];
        this.horizontal = true;
    }

    /**
     * Clips to the viewport, one row shorter than spanY. It then offsets by the negated origin
     * reported by g and by the negated scroll position, so content drawn at content coordinates
     * appears scrolled.
     */
    public final void render(ScaledGraphics g) {
        g.setClip(this.originX, this.originY, this.spanX, this.spanY - 1);
        g.translate(-g.getOriginX(), -g.getOriginY());
        g.translate(-this.positionX, -this.positionY);
    }

    /**
     * Zeroes positions, motion and limits, including spans and max. swipe, moving and history are
     * left as they are, so configure must run again before there is any scroll range.
     */
    public final void resetPositions() {
        this.targetX = 0;
        this.targetY = 0;
        this.positionX = 0;
        this.positionY = 0;
        this.accelerationX = 0;
        this.accelerationY = 0;
        this.velocityX = 0;
        this.velocityY = 0;
        this.maxX = 0;
        this.maxY = 0;
        this.spanX = 0;
        this.spanY = 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isLessThan(int first, int second) {
        return first < second;
    }

    private static boolean isGreaterThan(int first, int second) {
        return first > second;
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    private static boolean isNotEqual(int first, int second) {
        return first != second;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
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

    public static void cinitclone() {
        initConstants();
    }

    /**
     * The fling step runs before easing, so a target clamped at an edge is eased toward in the
     * same call.
     */
    public final void update() {
        // carry on a fling while the pointer is up
        if (isNonZero(this.swipe) && isZero(this.moving?1:0)) {
            // Within range, the fling copies the target straight into the position, so easing has
            // nothing to do. Only a target clamped at 0 or max leaves a gap for easing to close.
            if (isNonZero(this.horizontal?1:0)) {
                this.targetY += this.swipe / 100;
                if (isNegative(this.targetY)) {
                    this.targetY = 0;
                } else if (isGreaterThan(this.targetY, this.maxY)) {
                    this.targetY = this.maxY;
                } else {
                    this.positionY = this.targetY;
                }
            } else {
                this.targetX += this.swipe / 100;
                if (isNegative(this.targetX)) {
                    this.targetX = 0;
                } else if (isGreaterThan(this.targetX, this.maxX)) {
                    this.targetX = this.maxX;
                } else {
                    this.positionX = this.targetX;
                }
            }
            // Decay example: swipe 1000 moves the target by 10, then 9, 8, and so on. The fling
            // stops once |swipe| falls below 100.
            this.swipe = this.swipe * 9 / 10;
            if (isLessThan(this.swipe, 100) && isGreaterThan(this.swipe, -100)) {
                this.swipe = 0;
            }
        }
        // ease the position toward the target, keeping the low 4 bits as remainder
        if (isNotEqual(this.positionX, this.targetX) && isZero(this.moving?1:0)) {
            // Subtraction binds before the shift, so this is distance * 4. Example: target 100,
            // position 0 gives 400; the position gains 400 >> 4 = 25, a quarter of the gap, and
            // the velocity keeps 400 & 15 = 0.
            this.accelerationX = this.targetX - this.positionX << 2;
            this.velocityX += this.accelerationX;
            this.positionX += this.velocityX >> 4;
            this.velocityX &= 15;
        }
        if (isNotEqual(this.positionY, this.targetY) && isZero(this.moving?1:0)) {
            this.accelerationY = this.targetY - this.positionY << 2;
            this.velocityY += this.accelerationY;
            this.positionY += this.velocityY >> 4;
            this.velocityY &= 15;
        }
    }

    /**
     * Centres a cell on the viewport. Example: spanY 200, cellSize 40, position 400 gives target
     * 400 - 80 = 320, clamped to [0, maxY]. The drawn position follows through update's easing.
     */
    public final void setTargetPosition(int position) {
        if (isNonZero(this.horizontal?1:0)) {
            this.targetY = position - (this.spanY - this.cellSize) / 2;
            if (isNegative(this.targetY)) {
            	this.targetY = 0;
            }
            if (isGreaterThan(this.targetY, this.maxY)) {
            	this.targetY = this.maxY;
            }
        } else {
            this.targetX = position - (this.spanX - this.cellSize) / 2;
            if (isNegative(this.targetX)) {
            	this.targetX = 0;
            }
            if (isGreaterThan(this.targetX, this.maxX)) {
            	this.targetX = this.maxX;
            }
        }

    }

    /**
     * Same as render, but the caller supplies the clip instead of the viewport.
     */
    public final void renderAt(ScaledGraphics g, int left, int top, int right, int bottom) {
        g.setClip(left, top, right, bottom - 1);
        g.translate(-g.getOriginX(), -g.getOriginY());
        g.translate(-this.positionX, -this.positionY);
    }

    /**
     * Only the scrolling axis gets a new limit; the other keeps its earlier value. Example: 10
     * cells of 40 with spanY 200 gives maxY 200. Content that fits gives a negative limit, which
     * is raised to 0.
     */
    public final void configure(int cellCount, int cellSize, int originX, int originY,
                                 int spanX, int spanY, boolean horizontal, int columns) {
        this.originX = originX;
        this.originY = originY;
        this.cellSize = cellSize;
        this.spanX = spanX;
        this.spanY = spanY;
        this.horizontal = horizontal;
        this.columns = columns;
        if (isNonZero(horizontal?1:0)) {
            this.maxY = cellCount * cellSize - spanY;
        } else {
            this.maxX = cellCount * cellSize - spanX;
        }
        if (isNegative(this.maxY)) {
            this.maxY = 0;
        }
        if (isNegative(this.maxX)) {
            this.maxX = 0;
        }
    }

    /**
     * Call once per input step. The Y and X branches mirror each other; only the Y branch turns a
     * grid press into row * columns + col.
     */
    public final MoveResult computeMove() {
        if (isNonZero(this.horizontal?1:0)) {
            Scroller self = this;
            int originX = self.originX;
            int originY = self.originY;
            int spanX = self.spanX;
            int spanY = self.spanY;

            if (isNonZero(Clock.pressed?1:0)) {
            	// A drag starts only from a press inside the viewport while no drag is active.
            	if (isZero(self.moving?1:0) && isNonZero( Clock.inRect(originX, originY, spanX, spanY) ?1:0)) {
                    // seed the sample history with the press position
                    for (int i = 0; isLessThan(i, self.history.length); ++i) {
                        self.history[i] = Clock.pointerY;
                    }
                    self.lastSample = Clock.pointerY;
                    self.moving = true;
                    self.cellIndex = -1;
                    // A press that stops a running fling is marked grounded and kills the fling.
                    int grounded_ = self.swipe != 0 ? 1:0;
                    self.grounded = (grounded_ & 1) > 0;
                    self.swipe = 0;
                }
            	else if (isNonZero(self.moving?1:0)) {
            		++self.frames;
                    // Hold: more than 5 pressed calls with the pointer back at or still on the
                    // press coordinate.
                    if (isGreaterThan(self.frames, constants[4]) && isEqual(self.lastSample, Clock.pointerY) && isZero(self.grounded?1:0)) {
                        self.lastSample = -1000;
                        if (isGreaterThan(self.columns, 1)) {
                            // Cells are found in content coordinates. Example: targetY 120,
                            // pointerY 70, originY 30, cellSize 40 gives row 4; with columns 3 and
                            // column 1, the index is 13.
                            int row = (self.targetY + Clock.pointerY - originY) / self.cellSize;
                            int col = (self.targetX + Clock.pointerX - originX) / self.cellSize;
                            self.cellIndex = row * self.columns + col;
                        } else {
                            self.cellIndex = (self.targetY + Clock.pointerY - originY) / self.cellSize;
                        }
                    }
                    int deltaX = Clock.pointerY - self.history[0];
                    // Any movement since the last sample cancels a hold selection.
                    if (isNonZero(deltaX) && isNotEqual(self.cellIndex, -1)) {
                        self.cellIndex = -1;
                    }
                    int i = self.history.length - 1;
                    while (isPositive(i)) {
                        self.history[i] = self.history[i - 1];
                        --i;
                    }
                    self.history[0] = Clock.pointerY;
                    // Content moves against the pointer, and the target stays inside [0, maxY].
                    self.targetY -= deltaX;
                    if (isNegative(self.targetY)) {
                    	self.targetY = 0;
                    }
                    if (isGreaterThan(self.targetY, self.maxY)) {
                    	self.targetY = self.maxY;
                    }
                    // Rubber band: while the drawn position is already outside [0, maxY], it
                    // follows only half the movement (for example 7 becomes 3). Release then eases
                    // it back to the clamped target.
                    if (isNonNegative(self.positionY) && !isGreaterThan(self.positionY, self.maxY)) {

                    } else {
                        deltaX /= 2;
                    }
                    self.positionY -= deltaX;
                }
            }
            boolean landed = false;
            if (isNonZero(Clock.dragEnded?1:0) && isNonZero(self.moving?1:0)) {
                // t is the pointer movement since the last drag sample. The tap test also needs
                // the pointer within 20 of the press coordinate.
                int t = Clock.pointerY - self.history[0];
                Clock.dragEnded = false;
                if (isLessThan(TrigUtil.abs(t), 20) && isLessThan(TrigUtil.abs(Clock.pointerY - self.lastSample), 20) && isZero(self.grounded?1:0)) {
                	self.swipe = 0;
                	// Setting target to position stops any easing on the tap while within [0, max].
                	self.targetY = self.positionY;
                	self.lastSample = -1000;
                    if (isGreaterThan(self.columns, 1)) {
                        // The target now equals the position, which is why it is clamped only
                        // after the cell index is computed from it.
                        int row = (self.targetY + Clock.pointerY - originY) / self.cellSize;
                        int col = (self.targetX + Clock.pointerX - originX) / self.cellSize;
                        self.cellIndex = row * self.columns + col;
                    } else {
                        self.cellIndex = (self.targetY + Clock.pointerY - originY) / self.cellSize;
                    }
                	if (isNegative(self.targetY)) {
                		self.targetY = 0;
                	} else if (isGreaterThan(self.targetY, self.maxY)) {
                		self.targetY = self.maxY;
                	}
                	self.frames = 0;
                    landed = true;
                }
                else if (isNotEqual(self.cellIndex, -1) && isGreaterThan(self.frames, constants[4])) {
                    self.frames = 0;
                    landed = true;
                }
                else if (isEqual(self.cellIndex, -1) && isZero(self.grounded?1:0)) {
                    if (isNegative(self.positionY)) {
                    	self.targetY = 0;
                    }
                    else if (isGreaterThan(self.positionY, self.maxY)) {
                    	self.targetY = self.maxY;
                    }
                    else {
                        int direction;
                        // The terms telescope to pointerY - history[2]. Example: history 200, 210,
                        // 220 with the pointer at 195 gives -25.
                        int deltaX = Clock.pointerY - self.history[0] + self.history[0] - self.history[1] + self.history[1] - self.history[2];
                        if (isGreaterThan(deltaX, 10)) {
                            direction = 10;
                        }
                        else {
                            direction = isLessThan(deltaX, -10) ? -10 : 0;
                        }
                        // Fling speed is fixed and opposite to the pointer's motion. In the
                        // example, -25 gives direction -10 and swipe 1000, so update adds 10 to
                        // the target, then 9, and so on.
                        self.swipe = -direction * 100;
                    }
                }
                // Every release ends the drag, whichever case ran above.
                self.moving = false;
                self.frames = 0;
                Clock.dragEnded = false;
            }

            MoveResult result = new MoveResult();
            result.cellIndex = self.cellIndex;
            result.landed = landed;
            result.moving = self.moving;
            return result;
        }

        // X-axis mirror of the branch above. Cell indices here count along X only, with no grid.
        Scroller self = this;
        int originX = self.originX;
        int originY = self.originY;
        int spanX = self.spanX;
        int spanY = self.spanY;

        if (isNonZero(Clock.pressed?1:0)) {
        	if (isZero(self.moving?1:0) && isNonZero( Clock.inRect(originX, originY, spanX, spanY) ?1:0)) {
                // seed the sample history with the press position
                for (int i = 0; isLessThan(i, self.history.length); ++i) {
                    self.history[i] = Clock.pointerX;
                }
                self.lastSample = Clock.pointerX;
                self.moving = true;
                self.cellIndex = -1;
                int grounded_ = self.swipe != 0 ? 1:0;
                self.grounded = (grounded_ & 1) > 0;
                self.swipe = 0;
            }
        	else if (isNonZero(self.moving?1:0)) {
        		++self.frames;
                if (isGreaterThan(self.frames, constants[4]) && isEqual(self.lastSample, Clock.pointerX) && isZero(self.grounded?1:0)) {
                    self.lastSample = -1000;
                    // Hold on the X axis: the cell along X under the pointer.
                    self.cellIndex = (self.targetX + Clock.pointerX - originX) / self.cellSize;
                }
                int deltaX = Clock.pointerX - self.history[0];
                if (isNonZero(deltaX) && isNotEqual(self.cellIndex, -1)) {
                    self.cellIndex = -1;
                }
                int i = self.history.length - 1;
                while (isPositive(i)) {
                    self.history[i] = self.history[i - 1];
                    --i;
                }
                self.history[0] = Clock.pointerX;
                self.targetX -= deltaX;
                if (isNegative(self.targetX)) {
                	self.targetX = 0;
                }
                if (isGreaterThan(self.targetX, self.maxX)) {
                	self.targetX = self.maxX;
                }
                // Same rubber-band halving as on the Y axis, for a position outside [0, maxX].
                if (!isNonNegative(self.positionX) || isGreaterThan(self.positionX, self.maxX)) {
                    deltaX /= 2;
                }
                self.positionX -= deltaX;
            }
        }
        boolean landed = false;
        if (isNonZero(Clock.dragEnded?1:0) && isNonZero(self.moving?1:0)) {
            int t = Clock.pointerX - self.history[0];
            Clock.dragEnded = false;
            if (isLessThan(TrigUtil.abs(t), 20) && isLessThan(TrigUtil.abs(Clock.pointerX - self.lastSample), 20) && isZero(self.grounded?1:0)) {
            	self.swipe = 0;
            	self.targetX = self.positionX;
            	self.lastSample = -1000;
            	self.cellIndex = (self.targetX + Clock.pointerX - originX) / self.cellSize;
            	if (isNegative(self.targetX)) {
            		self.targetX = 0;
            	} else if (isGreaterThan(self.targetX, self.maxX)) {
            		self.targetX = self.maxX;
            	}
            	self.frames = 0;
                landed = true;
            }
            else if (isNotEqual(self.cellIndex, -1) && isGreaterThan(self.frames, constants[4])) {
                self.frames = 0;
                landed = true;
            }
            else if (isEqual(self.cellIndex, -1) && isZero(self.grounded?1:0)) {
                if (isNegative(self.positionX)) {
                	self.targetX = 0;
                }
                else {
                    if (isGreaterThan(self.positionX, self.maxX)) {
                    	self.targetX = self.maxX;
                    }
                    else {
                        int direction;
                        // Telescopes to pointerX - history[2], as on the Y axis.
                        int deltaX = Clock.pointerX - self.history[0] + self.history[0] - self.history[1] + self.history[1] - self.history[2];
                        if (isGreaterThan(deltaX, 10)) {
                            direction = 10;
                        }
                        else {
                            direction = isLessThan(deltaX, -10) ? -10 : 0;
                        }
                        self.swipe = -direction * 100;
                    }
                }
            }
            self.moving = false;
            self.frames = 0;
            Clock.dragEnded = false;
        }

        // landed is true only on the call that handles a release with a selection.
        MoveResult result = new MoveResult();
        result.cellIndex = self.cellIndex;
        result.landed = landed;
        result.moving = self.moving;
        return result;
    }

    public static void clears() {
    }
}
