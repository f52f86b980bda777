/*
 * Builds and paints jagged line effects that run from an origin point to nearby target points.
 * create keeps only targets close to the origin, builds one bucket of Points per target and puts
 * the effect in Effect.tertiaryList. Inside a bucket, each point's layer gives the index of the
 * entry it links to, and render draws those links as segments. On odd Clock.phase values, update
 * resets the marks, may move the origin onto the first target, and rebuilds every bucket with new
 * random shapes until the effect removes itself.
 */
package game2;

public final class StrokeBuilder extends Effect {
    private static int[] constants;
    private int[] colors;
    private SyncVector points;
    /**
     * buckets[i] holds the stroke toward points[i]; bucket 0 also starts with the origin point
     * itself.
     */
    private SyncVector[] buckets;
    private Point current;
    /**
     * Time in units of 10 ms, taken from System.currentTimeMillis() / 10. Starting at 0 lets the
     * first hop check in update pass.
     */
    private long lastTick;
    private boolean forward;
    private boolean looping;
    private int frame;
    private int stepCount;
    private int stepLimit;
    private int tick;

    static {
        Static.regClass(174);
        initClass();
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    private static boolean notEqual(int left, int right) {
        return left != right;
    }

    /**
     * colors[0] is the main line colour, and colors[1] is the side-line colour that create
     * overrides. The effect starts with forward off, looping on and a step cap of 7.
     */
    public StrokeBuilder() {
        int[] c = new int[constants[0]];
        c[constants[1]] = constants[2];
        c[constants[3]] = constants[4];
        this.colors = c;
        this.points = new SyncVector();
        this.lastTick = 0;
        this.forward = constants[1] != 0;
        this.looping = constants[3] != 0;
        this.frame = constants[1];
        this.tick = constants[1];
        this.stepCount = constants[1];
        this.stepLimit = constants[5];
    }

    public static void initClass() {
        initConstants();
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    @Override
    public final void render(ScaledGraphics g) {
        this.stepCount = constants[1];
        this.tick += constants[3];
        if (isAtLeast(this.tick, constants[15])) {
            this.tick = constants[1];
        }
        if (isNotNull(this.buckets)) {
            int i = constants[1];
            while (isLess(i, this.buckets.length)) {
                int j = constants[1];
                while (isLess(j, this.buckets[i].size())) {
                    Point a;
                    Point b;
                    // A point links only if its layer is a valid index in the same bucket, so
                    // entries with layer -1, such as the origin, serve only as endpoints of other
                    // points' links.
                    if (isNonNegative((a = (Point) this.buckets[i].elementAt(j)).layer) && isLess(a.layer, this.buckets[i].size())) {
                        b = (Point) this.buckets[i].elementAt(a.layer);
                        // A segment is drawn only if Clock.isVisible accepts both ends, but hidden
                        // segments still count toward the step cap below.
                        if (isNonZero(Clock.isVisible(a.posX, a.posY) ? 1 : 0) && isNonZero(Clock.isVisible(b.posX, b.posY) ? 1 : 0)) {
                            g.setColor(this.colors[constants[1]]);
                            g.drawLine(a.posX, a.posY, b.posX, b.posY);
                            // Points with priority -1, such as the stroke tips, get a second line
                            // in colors[1] one unit to the left, plus a third one unit to the
                            // right in forward looping mode. Branches have priority 0 and get only
                            // the main line.
                            if (isEqual(a.priority, constants[8])) {
                                g.setColor(this.colors[constants[3]]);
                                g.drawLine(a.posX - constants[3], a.posY, b.posX - constants[3], b.posY);
                                if ((isNonZero(this.forward ? 1 : 0) && isNonZero(this.looping ? 1 : 0))) {
                                    g.drawLine(a.posX + constants[3], a.posY, b.posX + constants[3], b.posY);
                                }
                            }
                        }
                        // In looping mode only stepLimit segments are drawn; the limit grows each time it is reached
                        if (isNonZero(this.forward ? 1 : 0) && isNonZero(this.looping ? 1 : 0)) {
                            // Example: with stepLimit 7 the first call returns after 7 counted
                            // segments and raises the cap to 14, and the next call returns after
                            // 14, so the drawn path grows on each call.
                            this.stepCount += constants[3];
                            if (isAtLeast(this.stepCount, this.stepLimit)) {
                                this.stepLimit += constants[5];
                                return;
                            }
                        }
                    }
                    j++;
                }
                // After a full bucket, the matching target's flags counter advances and wraps to 0
                // at 12. An early return above skips this for the current bucket and all later
                // ones.
                Point a = (Point) this.points.elementAt(i);
                Point b = a;
                a.flags += constants[3];
                if (isAtLeast(b.flags, constants[15])) {
                    b.flags = (byte) constants[1];
                }
                i++;
            }
        }
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    /**
     * The color argument replaces colors[1]. v1 is filtered in place and then kept as the effect's
     * points, so the caller's vector changes along with it, and paths are built in forward order.
     */
    public static void create(SyncVector v1, Point p, int color) {
        StrokeBuilder e = new StrokeBuilder();
        e.colors[constants[3]] = color;
        int k = constants[1];
        while (isLess(k, v1.size())) {
            Point tmp;
            // A target is dropped when it lies 100 or more away in x, or 50 or more in y, from p.
            // k is not advanced after a removal because the next element moves into slot k.
            if (isNotNull(tmp = (Point) v1.elementAt(k)) && (!isLess(MathUtil.absValue(tmp.posX - p.posX), constants[6]) || isAtLeast(MathUtil.absValue(tmp.posY - p.posY), constants[7]))) {
                v1.removeElementAt(k);
                continue;
            }
            k++;
        }
        e.buildPaths(v1, p, constants[3] != 0);
        Effect.tertiaryList.addElement(e);
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static void initConstants() {
        constants = new int[0x10];
        constants[0] = 2;
        constants[1] = 0;
        constants[2] = 0xFCFCFD;
        constants[3] = 1;
        constants[4] = 0xAAB7FC;
        constants[5] = 7;
        constants[6] = 100;
        constants[7] = 50;
        constants[8] = -1;
        constants[9] = 15;
        constants[10] = 10;
        constants[11] = 5;
        constants[12] = 20;
        constants[13] = 180;
        constants[14] = 3;
        constants[15] = 12;
    }

    @Override
    public final void update() {
        // Without an origin nothing has been built, so the effect only adds itself to
        // Effect.quaternaryList.
        if (isNull(this.current)) {
            Effect.quaternaryList.addElement(this);
            return;
        }
        try {
            // Only when Clock.phase % 2 is 1 are all priority and layer marks reset to -1, so
            // buildPaths starts with every target unreached.
            if (isEqual(Clock.phase % constants[0], constants[3])) {
                this.current.layer = (byte) constants[8];
                this.current.priority = (short) constants[8];
                int k = constants[1];
                while (isLess(k, this.points.size())) {
                    Point tmp;
                    (tmp = (Point) this.points.elementAt(k)).priority = (short) constants[8];
                    tmp.layer = (byte) constants[8];
                    k++;
                }
                // This applies in forward looping mode when there are at least two targets and
                // more than 30 ticks (300 ms) have passed since the last hop. The origin then
                // jumps to the first target, which is removed from the list.
                if ((isNonZero(this.forward ? 1 : 0) && isNonZero(this.looping ? 1 : 0)) && isGreater(this.points.size(), constants[3]) && isPositive(compareLong(System.currentTimeMillis() / 10 - this.lastTick, 30))) {
                    this.lastTick = System.currentTimeMillis() / 10;
                    this.current = (Point) this.points.elementAt(constants[1]);
                    this.points.removeElementAt(constants[1]);
                }
                buildPaths(this.points, this.current, this.forward);
                // frame is checked before it is incremented, so the rebuilds with frame 0 to 3
                // keep the effect. The fifth rebuild removes it from tertiaryList and resets the
                // step cap.
                if (isGreater(this.frame, constants[14])) {
                    this.stepLimit = constants[5];
                    Effect.tertiaryList.removeElement(this);
                }
                this.frame += constants[3];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void buildPaths(SyncVector points, Point current, boolean order) {
        if (isNonZero(points.size())) {
            this.forward = order;
            // Without a fixed order the targets are sorted by x
            if (isZero(this.forward ? 1 : 0)) {
                SyncVector pts = points;
                int n = points.size();
                int x = constants[1];
                // Exchange sort by ascending posX, in which point always holds the smallest x seen
                // so far in the pass. Example: x values 30, 10, 20 become 10, 30, 20 after pass 0
                // and 10, 20, 30 after pass 1.
                while (isLess(x, n - constants[3])) {
                    Point point = (Point) pts.elementAt(x);
                    int y = x + constants[3];
                    while (isLess(y, n)) {
                        Point px = (Point) pts.elementAt(y);
                        if (isGreater(point.posX, px.posX)) {
                            pts.setElementAt(point, y);
                            pts.setElementAt(px, x);
                            point = px;
                        }
                        y++;
                    }
                    x++;
                }
            }
            this.points = points;
            this.current = current;
            this.buckets = new SyncVector[points.size()];
            int index = constants[1];
            while (isLess(index, this.buckets.length)) {
                this.buckets[index] = new SyncVector();
                index++;
            }
            // The origin gets layer -1 so it draws no link of its own. It sits at index 0 of
            // bucket 0, and the first stroke point there links to it.
            this.current.layer = (byte) constants[8];
            this.buckets[constants[1]].addElement(current);
            int currentIndex = constants[8];
            int built = constants[1];
            // One jagged stroke per target, from the origin or the previous target
            while (isLess(built, points.size())) {
                int anchorX = current.posX;
                int anchorY = current.posY;
                // In forward mode, the stroke for target k starts at target k-1, because
                // currentIndex still holds the previous index at this point.
                if (isNonZero(this.forward ? 1 : 0) && notEqual(currentIndex, constants[8])) {
                    Point n1;
                    anchorX = (n1 = (Point) points.elementAt(currentIndex)).posX;
                    anchorY = n1.posY;
                }
                if (isZero(this.forward ? 1 : 0)) {
                    // Pick a random target that has not been reached yet
                    SyncVector pts = points;
                    // Priority -1 marks a target not yet reached. The draw-th such target is
                    // chosen and set to 0; for example, priorities -1, 0, -1 give count 2, and
                    // draw 1 picks index 2.
                    int count = constants[1];
                    int idx = constants[1];
                    while (isLess(idx, pts.size())) {
                        Point pt = (Point) pts.elementAt(idx);
                        if (isEqual(pt.priority, constants[8])) {
                            count++;
                        }
                        idx++;
                    }
                    int chosen = constants[8];
                    if (isNonZero(count)) {
                        int draw = MathUtil.randomBelow(count);
                        int pick = constants[1];
                        idx = constants[1];
                        while (isLess(idx, pts.size())) {
                            Point pt = (Point) pts.elementAt(idx);
                            if (isEqual(pt.priority, constants[8])) {
                                if (isEqual(draw, pick)) {
                                    pt.priority = (short) constants[1];
                                    chosen = idx;
                                    break;
                                }
                                pick++;
                            }
                            idx++;
                        }
                    }
                    currentIndex = chosen;
                } else {
                    currentIndex += constants[1] + constants[3];
                }
                // offset is the index of the last entry already in the bucket: 0 in bucket 0,
                // where the origin sits, and -1 elsewhere. offset++ then links each new point to
                // the entry added just before it.
                int size = this.buckets[currentIndex].size();
                int offset = size - constants[3];
                Point nn;
                int angle = MathUtil.atan((nn = (Point) points.elementAt(currentIndex)).posX - anchorX, -(nn.posY - anchorY));
                int length = constants[10] + MathUtil.randomBelow(constants[9]);
                int step = constants[1];
                // Step k lies k segment lengths from the anchor, so step 0 is always the anchor
                // itself. Later steps wobble around the target angle by -5 plus randomBelow(10).
                while (true) {
                    int turn = constants[1];
                    if (isNonZero(step)) {
                        turn = angle - constants[11] + MathUtil.randomBelow(constants[10]);
                    }
                    int ang = MathUtil.normalizeAngle(turn);
                    // The product is scaled down by 1024 with >> 10, and the minus on dy applies
                    // before the shift.
                    int dx = (length * step * MathUtil.sin(ang)) >> constants[10];
                    int dy = -(length * step * MathUtil.cos(ang)) >> constants[10];
                    Point bullet = new Point(anchorX + dx, anchorY + dy, offset++);
                    this.buckets[currentIndex].addElement(bullet);
                    // The walk stops at the first point at least as far from the anchor as the
                    // target distance minus 20. For a target 100 away that is 80, and a target
                    // within 20 ends the walk after its first point.
                    if (isAtLeast(MathUtil.distance(anchorX, anchorY, anchorX + dx, anchorY + dy), MathUtil.distance(anchorX, anchorY, nn.posX, nn.posY) - constants[12])) {
                        break;
                    }
                    step++;
                }
                built++;
            }
            // Close each stroke at its target and sprout short random branches from its points
            int slot = constants[1];
            while (isLess(slot, this.buckets.length)) {
                int secondaryLimit = this.buckets[slot].size();
                Point pt = (Point) points.elementAt(slot);
                // The target's layer becomes the index of the last stroke point, and the tip added
                // at the target links to it with priority -1. Because layer is a byte, this index
                // only fits while the bucket holds at most 128 entries.
                pt.layer = (byte) (this.buckets[slot].size() - constants[3]);
                pt.priority = (short) constants[8];
                Point tip = new Point(pt.posX, pt.posY, pt.layer);
                tip.priority = (short) constants[8];
                this.buckets[slot].addElement(tip);
                int t = constants[3];
                // Branches hang off stroke points 1 to secondaryLimit - 1, counted before the tip
                // and branches were added. Each point gets randomBelow(2) branches at angle 180
                // plus randomBelow(180), with length 5 plus randomBelow(10), each linking back to
                // index t.
                while (isLess(t, secondaryLimit)) {
                    Point sample = (Point) this.buckets[slot].elementAt(t);
                    int variant = MathUtil.randomBelow(constants[0]);
                    int c = constants[1];
                    while (isLess(c, variant)) {
                        int angle = constants[13] + MathUtil.randomBelow(constants[13]);
                        int magnitude = constants[11] + MathUtil.randomBelow(constants[10]);
                        int dx = (magnitude * MathUtil.sin(MathUtil.normalizeAngle(angle))) >> constants[10];
                        int dy = -(magnitude * MathUtil.cos(MathUtil.normalizeAngle(angle))) >> constants[10];
                        Point york = new Point(sample.posX + dx, sample.posY + dy, t);
                        york.priority = (short) constants[1];
                        this.buckets[slot].addElement(york);
                        c++;
                    }
                    t++;
                }
                slot++;
            }
        }
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static int compareLong(long left, long right) {
        return left < right ? -1 : left == right ? 0 : 1;
    }

    public static void clears() {
    }

}
