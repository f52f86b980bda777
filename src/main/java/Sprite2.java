/**
 * Scrolls a strip or grid of equal-sized cells inside a clipped area in response to pointer input
 * read from Clock. setup fixes the geometry and the scroll limit. step, called once per frame,
 * turns presses, drags and releases into a target offset, a fling velocity or a selected cell
 * index. update then applies any fling and eases the drawn offset posX/posY toward that target.
 * Only one axis scrolls, chosen by the vertical flag, and drawAt clips and translates the graphics
 * by the current offset so that content is drawn in scrolled coordinates.
 */
public final class Sprite2 {
    public static Sprite2 shared;

    public int originX;
    public int originY;
    public int width;
    public int height;
    /**
     * Size of one cell; a cell index is a content coordinate divided by this value.
     */
    public int scale;
    /**
     * Resting scroll offset that the drawn offset eases toward; the code that sets it clamps it to
     * the range 0 to maxX/maxY.
     */
    private int targetX;
    private int targetY;
    public int posX;
    public int posY;
    private int deltaX;
    private int deltaY;
    /**
     * Fractional remainder, in sixteenths of a pixel, carried from one easing step to the next.
     */
    private int subX;
    private int subY;
    /**
     * Largest scroll offset: content length minus visible length, never below 0 after setup.
     */
    private int maxX;
    private int maxY;

    /**
     * True from a press inside the area until its release; while it is set, update neither flings
     * nor eases.
     */
    private boolean active;
    /**
     * Selected cell index, or -1 when there is none.
     */
    private int frameIndex;
    /**
     * Number of steps the pointer has been held during the current press; a count above 5 makes it
     * a long press.
     */
    private int counter;
    /**
     * Fling speed in hundredths of a pixel per update.
     */
    private int velocity;
    /**
     * Set when a press lands during a fling, so that press only stops the fling and can neither
     * select nor start a new fling.
     */
    private boolean flagged;
    /**
     * Pointer coordinate at press time; it becomes -1000 once a selection is made, so it cannot
     * match the pointer again.
     */
    private int lastValue;
    /**
     * Cells per row; when above 1, vertical mode maps the pointer to a grid index.
     */
    private int columns;
    private boolean vertical = true;
    // latest touch positions, newest first
    private int[] history = new int[3];

    static {
        Static.regClass(81);
        cinitclone();
    }

    public void setup(int totalFrames, int frameSize, int ox, int oy, int w, int h, boolean vert, int cols) {
        originX = ox;
        originY = oy;
        scale = frameSize;
        width = w;
        height = h;
        vertical = vert;
        columns = cols;

        // For example, 10 frames of size 40 in a height of 150 give maxY = 250. Only the scrolling
        // axis is recomputed; the other axis keeps its previous limit.
        if (vert) {
            maxY = totalFrames * frameSize - h;
        } else {
            maxX = totalFrames * frameSize - w;
        }

        if (maxY < 0) {
            maxY = 0;
        }
        if (maxX < 0) {
            maxX = 0;
        }
    }

    public void setTarget(int val) {
        if (vertical) {
            // Centres the cell at val in the view: with height 150, scale 40 and val 200, targetY
            // = 200 - 55 = 145 before clamping.
            targetY = val - (height - scale) / 2;
            if (targetY < 0) targetY = 0;
            if (targetY > maxY) targetY = maxY;
        } else {
            targetX = val - (width - scale) / 2;
            if (targetX < 0) targetX = 0;
            if (targetX > maxX) targetX = maxX;
        }
    }

    public void update() {
        if (velocity != 0 && !active) {
            if (vertical) {
                // The target moves by velocity/100 pixels; posY follows it directly only while it
                // stays inside the range, and at an edge the easing below takes over.
                targetY += velocity / 100;
                if (targetY < 0) {
                    targetY = 0;
                } else if (targetY > maxY) {
                    targetY = maxY;
                } else {
                    posY = targetY;
                }
            } else {
                targetX += velocity / 100;
                if (targetX < 0) {
                    targetX = 0;
                } else if (targetX > maxX) {
                    targetX = maxX;
                } else {
                    posX = targetX;
                }
            }

            // Decays by a tenth each update with integer division, for example 1000, 900, 810,
            // 729, and stops once its magnitude is below 100.
            velocity = velocity * 9 / 10;
            if (velocity < 100 && velocity > -100) {
                velocity = 0;
            }
        }

        // ease the drawn position towards the target in fixed point with 4 fractional bits
        if (posX != targetX && !active) {
            // Each call moves a quarter of the remaining distance plus the carried fraction: with
            // target 100 and pos 0, pos becomes 25 and then 43, with 12 sixteenths carried.
            deltaX = (targetX - posX) << 2;
            subX += deltaX;
            posX += subX >> 4;
            subX &= 15;
        }

        if (posY != targetY && !active) {
            deltaY = (targetY - posY) << 2;
            subY += deltaY;
            posY += subY >> 4;
            subY &= 15;
        }
    }

    public StepResult step() {
        StepResult result;
        if (vertical) {
            result = buildVertical();
        } else {
            result = buildHorizontal();
        }
        return result;
    }

    private StepResult buildVertical() {
        int ox = originX;
        int oy = originY;
        int w = width;
        int h = height;

        if (Clock.pointerDown) {
            // A new drag starts only when no drag is active and the press lies inside the area.
            boolean pressedInside = !active && Clock.isPointerIn(ox, oy, w, h);
            if (pressedInside) {
                // Filling every history slot with the press position makes the first movement
                // deltas zero.
                for (int i = 0; i < history.length; i++) {
                    history[i] = Clock.pointerY;
                }
                lastValue = Clock.pointerY;
                active = true;
                frameIndex = -1;
                flagged = velocity != 0;
                velocity = 0;
            } else if (active) {
                counter = counter + 1;
                // A long press selects only if the pointer is exactly where it was pressed and no
                // fling was interrupted.
                boolean longPress = counter > 5;
                if (longPress && lastValue == Clock.pointerY && !flagged) {
                    lastValue = -1000;
                    if (columns > 1) {
                        // Content coordinate over cell size: targetY 80, pointerY 130, oy 50 and
                        // scale 40 give row (80 + 80) / 40 = 4.
                        int row = (targetY + Clock.pointerY - oy) / scale;
                        int col = (targetX + Clock.pointerX - ox) / scale;
                        frameIndex = row * columns + col;
                    } else {
                        frameIndex = (targetY + Clock.pointerY - oy) / scale;
                    }
                }

                int dy = Clock.pointerY - history[0];
                // Any movement since the previous step cancels a long-press selection.
                if (dy != 0 && frameIndex != -1) {
                    frameIndex = -1;
                }

                int idx = history.length - 1;
                while (idx > 0) {
                    history[idx] = history[idx - 1];
                    idx = idx - 1;
                }
                history[0] = Clock.pointerY;

                // Dragging down reduces the offset, so the content follows the finger.
                targetY = targetY - dy;
                if (targetY < 0) targetY = 0;
                if (targetY > maxY) targetY = maxY;

                // The drawn offset may overshoot the range while dragging, but there it moves at
                // half speed; after release, update eases it back to the clamped target.
                if (!(posY >= 0) || posY > maxY) {
                    dy = dy / 2;
                }
                posY = posY - dy;
            }
        }

        boolean selectTriggered = false;
        if (Clock.pointerReleased && active) {
            // The release is consumed here, so later steps do not handle it again.
            int dy = Clock.pointerY - history[0];
            Clock.pointerReleased = false;
            // A tap means movement under 20 pixels since the last sample and since the press
            // point, with no fling interrupted; the drawn position becomes the target and the cell
            // under the pointer is selected.
            if (TrigUtil.abs(dy) < 20 && TrigUtil.abs(Clock.pointerY - lastValue) < 20 && !flagged) {
                velocity = 0;
                targetY = posY;
                if (targetY < 0) targetY = 0;
                if (targetY > maxY) targetY = maxY;
                lastValue = -1000;
                if (columns > 1) {
                    int row = (targetY + Clock.pointerY - oy) / scale;
                    int col = (targetX + Clock.pointerX - ox) / scale;
                    frameIndex = row * columns + col;
                } else {
                    frameIndex = (targetY + Clock.pointerY - oy) / scale;
                }
                counter = 0;
                selectTriggered = true;
            } else if (frameIndex != -1 && counter > 5) {
                counter = 0;
                selectTriggered = true;
            } else if (frameIndex == -1 && !flagged) {
                if (posY < 0) {
                    targetY = 0;
                } else if (posY > maxY) {
                    targetY = maxY;
                } else {
                    // The terms telescope to pointerY - history[2], the travel over the last three
                    // samples. For example, -30 gives dir -10 and velocity 1000, so the content
                    // keeps scrolling the way the finger moved.
                    dy = Clock.pointerY - history[0] + (history[0] - history[1]) + (history[1] - history[2]);
                    int dir = dy > 10 ? 10 : (dy < -10 ? -10 : 0);
                    velocity = -dir * 100;
                }
            }
            active = false;
            counter = 0;
            Clock.pointerReleased = false;
        }

        // index may be -1, ready is true only on the step that makes a selection, and done carries
        // whether a drag is still active.
        StepResult result = new StepResult();
        result.index = frameIndex;
        result.ready = selectTriggered;
        result.done = active;
        return result;
    }

    /**
     * Mirrors buildVertical along x, using pointerX for history and movement; the index here is
     * always computed from x alone, whatever the columns value.
     */
    private StepResult buildHorizontal() {
        int ox = originX;
        int oy = originY;
        int w = width;
        int h = height;

        if (Clock.pointerDown) {
            boolean pressedInside = !active && Clock.isPointerIn(ox, oy, w, h);
            if (pressedInside) {
                for (int i = 0; i < history.length; i++) {
                    history[i] = Clock.pointerX;
                }
                lastValue = Clock.pointerX;
                active = true;
                frameIndex = -1;
                flagged = velocity != 0;
                velocity = 0;
            } else if (active) {
                counter = counter + 1;
                boolean longPress = counter > 5;
                if (longPress && lastValue == Clock.pointerX && !flagged) {
                    lastValue = -1000;
                    frameIndex = (targetX + Clock.pointerX - ox) / scale;
                }

                int dx = Clock.pointerX - history[0];
                if (dx != 0 && frameIndex != -1) {
                    frameIndex = -1;
                }

                int idx = history.length - 1;
                while (idx > 0) {
                    history[idx] = history[idx - 1];
                    idx = idx - 1;
                }
                history[0] = Clock.pointerX;

                targetX = targetX - dx;
                if (targetX < 0) targetX = 0;
                if (targetX > maxX) targetX = maxX;

                if (!(posX >= 0) || posX > maxX) {
                    dx = dx / 2;
                }
                posX = posX - dx;
            }
        }

        boolean selectTriggered = false;
        if (Clock.pointerReleased && active) {
            int dx = Clock.pointerX - history[0];
            Clock.pointerReleased = false;
            // Same tap rule as the vertical case: under 20 pixels of movement, no fling
            // interrupted.
            if (TrigUtil.abs(dx) < 20 && TrigUtil.abs(Clock.pointerX - lastValue) < 20 && !flagged) {
                velocity = 0;
                targetX = posX;
                if (targetX < 0) targetX = 0;
                if (targetX > maxX) targetX = maxX;
                lastValue = -1000;
                frameIndex = (targetX + Clock.pointerX - ox) / scale;
                counter = 0;
                selectTriggered = true;
            } else if (frameIndex != -1 && counter > 5) {
                counter = 0;
                selectTriggered = true;
            } else if (frameIndex == -1 && !flagged) {
                if (posX < 0) {
                    targetX = 0;
                } else if (posX > maxX) {
                    targetX = maxX;
                } else {
                    dx = Clock.pointerX - history[0] + (history[0] - history[1]) + (history[1] - history[2]);
                    int dir = dx > 10 ? 10 : (dx < -10 ? -10 : 0);
                    velocity = -dir * 100;
                }
            }
            active = false;
            counter = 0;
            Clock.pointerReleased = false;
        }

        StepResult result = new StepResult();
        result.index = frameIndex;
        result.ready = selectTriggered;
        result.done = active;
        return result;
    }

    public void draw(ScaledGraphics graphics) {
        drawAt(graphics, originX, originY, width, height);
    }

    public void drawAt(ScaledGraphics graphics, int x, int y, int w, int h) {
        // Clips to the area, then resets the translation to zero and shifts it by minus the scroll
        // offset, so drawing at content coordinates appears scrolled inside the clip.
        graphics.setClip(x, y, w, h - 1);
        graphics.translate(-graphics.getTranslationX(), -graphics.getTranslationY());
        graphics.translate(-posX, -posY);
    }

    /**
     * Clears geometry and scroll state only; velocity, active, columns, scale, origin and history
     * keep their values.
     */
    public void reset() {
        posX = 0;
        posY = 0;
        targetX = 0;
        targetY = 0;
        deltaX = 0;
        deltaY = 0;
        subX = 0;
        subY = 0;
        maxX = 0;
        maxY = 0;
        width = 0;
        height = 0;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
