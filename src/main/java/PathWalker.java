/**
 * Builds and draws a jagged, branching polyline from a head cell to each cell in a target list.
 * create drops targets too far from the head, lays out the paths in list order and adds the walker
 * to EffectBase.idlePool. update re-marks the cells on alternate ticks, may move the head to the
 * next queued target, and rebuilds the layout. draw renders each group, treating a cell's depth as
 * the index of its parent within the same group. layout owns queue, current and groups, and draw
 * relies on groups having one vector per queue entry.
 */
public final class PathWalker extends EffectBase {

    /**
     * Measured in hundredths of a second (currentTimeMillis/10), so the head moves at most once
     * per 300 ms.
     */
    private long lastTickTime;
    private boolean active;
    /**
     * Holds the arranged flag of the last layout. Together with active, it turns on head stepping,
     * the extra right-hand stroke and the reveal cap in draw.
     */
    private boolean reversed;
    /**
     * Has S[0] (two) entries. create overwrites index S[3], the second stroke colour; the entry at
     * S[1] colours the main line.
     */
    private int[] colors;
    private SyncVector queue;
    private Cell current;
    /**
     * One vector of points per queue target. Within a group, a point's depth is the index of the
     * point it connects to, and a negative depth means no connection.
     */
    private SyncVector[] groups;
    private int stepCount;
    /**
     * In arranged, active mode, draw returns once stepCount reaches stepLimit and raises the limit
     * by S[5]. Each frame therefore reveals more segments than the last.
     */
    private int stepLimit;
    private int ticks;
    /**
     * Counts the update passes that reach the rebuild. Once it exceeds S[14] (three), the walker
     * leaves idlePool.
     */
    private int frameCounter;
    private static int[] S;

    static {
        Static.regClass(174);
        cinitclone();

    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNotEqual (int a, int b) {
        return a != b;
    }

    private static boolean isAtLeast (int a, int b) {
        return a >= b;
    }

    private static boolean isLess (int a, int b) {
        return a < b;
    }

    private static boolean isNonZero(int x) { return x != 0; }

    private static boolean isZero(int x) { return x == 0; }

    private static boolean isNotNegative(int x) { return x >= 0; }

    private static boolean isEqual (int a, int b) {
        return a == b;
    }

    private static int compareLong (long a, long b) {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }

    private static void initConstants() {
        S = new int[16];
        S[0] = "  ".length();
        S[1] = (0x8a ^ 0x9b ^ (0xef ^ 0xb0)) & (0x29 ^ 0x50 ^ (0xb8 ^ 0x8f) ^ -" ".length());
        S[2] = ~2 & 0xfcfcff;
        S[3] = " ".length();
        S[4] = -"  ".length() & (~0x4802 & 0xaaffff);
        S[5] = 0x2c ^ 0x2b;
        S[6] = 0xe4 ^ 0x8d ^ (0x3a ^ 0x37);
        S[7] = 0xb0 ^ 0x82;
        S[8] = -" ".length();
        S[9] = 0x40 ^ 0x45 ^ (0x50 ^ 0x5a);
        S[10] = 4 ^ 0xe;
        S[11] = 0x5f ^ 0x5a;
        S[12] = 0x8a ^ 0x9e;
        S[13] = 9 + 152 - 89 + 108;
        S[14] = "   ".length();
        S[15] = 0x3a ^ 0x36;
    }

    public PathWalker() {
        // The colour array gets S[0], that is two, slots. active starts true because S[3] is 1.
        final int[] C = new int[S[0]];
        C[S[1]] = S[2];
        C[S[3]] = S[4];
        this.colors = C;
        this.queue = new SyncVector();
        this.lastTickTime = (long) S[1];
        this.reversed = (S[1] != 0);
        this.active = (S[3] != 0);
        frameCounter = 0;
        ticks = 0;
        this.stepCount = S[1];
        this.stepLimit = S[5];
    }

    public static void cinitclone() {
        initConstants();
    }

    public final void draw(ScaledGraphics g) {
        // Resetting each frame makes the reveal cap count segments from the start of the drawing.
        stepCount = S[1];
        ticks += S[3];
        if (isAtLeast(ticks, S[15])) {
            ticks = S[1];
        }
        if (isNotNull(groups)) {
            int t = S[1];
            while (isLess(t, groups.length)) {
                int i = S[1];
                while (isLess(i, groups[t].size())) {
                    int parent;
                    final Cell from = (Cell) groups[t].elementAt(i);
                    // Only points whose depth names an existing index in the group get a line. The
                    // head and the other depth -1 points draw nothing themselves.
                    if (isNotNegative(from.depth) && isLess(parent = from.depth, groups[t].size())) {
                        final Cell to = (Cell) groups[t].elementAt(parent);
                        // Both ends must be on screen for the line to be drawn. The step count
                        // below still grows for off-screen segments.
                        if (isNonZero((Clock.isOnScreen(from.x, from.y) ? 1 : 0))) {
                            if (isNonZero((Clock.isOnScreen(to.x, to.y) ? 1 : 0))) {
                                g.setColor(this.colors[S[1]]);
                                g.drawLine(from.x, from.y, to.x, to.y);
                                // Cells with scale -1 (S[8]) get a second-colour stroke one pixel
                                // to the left, plus one to the right in arranged, active mode.
                                // Cells with scale S[1], such as the branches, get only the single
                                // line.
                                if (isEqual(from.scale, S[8])) {
                                    g.setColor(this.colors[S[3]]);
                                    g.drawLine(from.x - S[3], from.y, to.x - S[3], to.y);
                                    if (isNonZero(reversed ? 1 : 0) && isNonZero(active ? 1 : 0)) {
                                        g.drawLine(from.x + S[3], from.y, to.x + S[3], to.y);
                                    }
                                }
                            }
                        }
                        if (isNonZero(reversed ? 1 : 0)) {
                            if (isNonZero(active ? 1 : 0)) {
                                stepCount += S[3];
                                if (isAtLeast(stepCount, stepLimit)) {
                                    stepLimit += S[5];
                                    // Returning leaves the whole method, so later groups and the
                                    // layer counters below are skipped this frame.
                                    return;
                                }
                            }
                        }
                    }
                    ++i;
                }
                // Assumes queue still has at least as many entries as groups. update keeps them
                // matched by calling layout after it shrinks the queue.
                final Cell target = (Cell) queue.elementAt(t);
                final Cell cell = target;
                cell.layer += S[3];
                // Each target's layer counts up by one per completed group and wraps to S[1] at
                // S[15].
                if (isAtLeast(cell.layer, S[15])) {
                    target.layer = (byte) S[1];
                }
                ++t;
            }
        }
    }

    /**
     * Changes list in place, and the filtered list becomes the walker's queue.
     */
    public static void create(final SyncVector list, final Cell node, final int color) {
        final PathWalker walker = new PathWalker();
        walker.colors[S[3]] = color;
        for (int i = S[1]; isLess(i, list.size()); ++i) {
            final Cell cell;
            // A cell is kept only while both |dx| < S[6] and |dy| < S[7] from node. Any other cell
            // is removed and the index steps back to re-read the shifted slot.
            if (isNotNull(cell = (Cell) list.elementAt(i)) && (!isLess(TrigUtil.abs(cell.x - node.x), S[6]) || isAtLeast(TrigUtil.abs(cell.y - node.y), S[7]))) {
                list.removeElementAt(i);
                --i;
            }
        }
        // Passing true keeps targets in list order, so each path starts from the previous target
        // and the head can later advance.
        walker.layout(list, node, S[3] != 0);
        EffectBase.idlePool.addElement(walker);
    }

    public final void update() {
        // current is null only when no layout has run with a non-empty list. In that case the
        // walker adds itself to activePool instead.
        if (isNull(current)) {
            EffectBase.activePool.addElement(this);
        } else {
            try {
                // Work happens only when Clock.tick % 2 equals 1, so the rebuild runs on alternate
                // ticks.
                if (!isEqual(Clock.tick % S[0], S[3])) {
                    return;
                }
                // Marks the head and every queued target with depth and scale -1. The unordered
                // layout picks only targets whose scale is -1.
                current.depth = (byte) S[8];
                current.scale = (short) S[8];
                for (int i = S[1]; isLess(i, queue.size()); ++i) {
                    final Cell cell = (Cell) queue.elementAt(i);
                    cell.scale = (short) S[8];
                    cell.depth = (byte) S[8];
                }
                if (isNonZero(reversed ? 1 : 0) && isNonZero(active ? 1 : 0) && isGreater(queue.size(), S[3])) {
                    // Fires when more than 30 hundredths have passed. For example, lastTickTime
                    // 1000 and a current value of 1031 advance the head.
                    if (isPositive(compareLong(System.currentTimeMillis() / 10L - lastTickTime, 30L))) {
                        lastTickTime = System.currentTimeMillis() / 10L;
                        // The first queued target becomes the new head and leaves the queue. The
                        // size check above guarantees at least one target remains.
                        current = (Cell) queue.elementAt(S[1]);
                        queue.removeElementAt(S[1]);
                    }
                }
                layout(queue, current, reversed);
                // The check runs before the increment, so removal first happens on the fifth
                // qualifying pass, when frameCounter is 4.
                if (isGreater(frameCounter, S[14])) {
                    stepLimit = S[5];
                    EffectBase.idlePool.removeElement(this);
                }
                ++frameCounter;
            } catch (Exception e) {
                // Any exception is printed and swallowed, so fields changed before the failure
                // stay as they are.
                e.printStackTrace();
            }
        }
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private void layout(final SyncVector list, final Cell head, final boolean arranged) {
        // An empty list changes nothing, and queue, current and groups keep their earlier values.
        if (isNonZero(list.size())) {
            this.reversed = arranged;
            if (isZero(arranged ? 1 : 0)) {
                // order the targets by x
                final SyncVector sorted = list;
                final int count = list.size();
                int n;
                Cell cell;
                Cell other;
                for (n = S[1]; isLess(n, count - S[3]); ++n) {
                    cell = (Cell) sorted.elementAt(n);
                    int i = n + S[3];
                    while (isLess(i, count)) {
                        other = (Cell) sorted.elementAt(i);
                        if (isGreater(cell.x, other.x)) {
                            sorted.setElementAt(cell, i);
                            sorted.setElementAt(other, n);
                            cell = other;
                        }
                        ++i;
                    }
                }
            }
            this.queue = list;
            this.current = head;
            this.groups = new SyncVector[list.size()];
            for (int i = S[1]; isLess(i, this.groups.length); ++i) {
                this.groups[i] = new SyncVector();
            }
            head.depth = (byte) S[8];
            // The head is the first point of group S[1]. Every other group starts empty, so its
            // first point gets parent index -1.
            this.groups[S[1]].addElement(head);
            // target starts at -1. In arranged mode it becomes 0, 1, 2 and so on, and each path
            // after the first begins at the previous target.
            int target = S[8];
            int done = S[1];
            while (isLess(done, list.size())) {
                int startX = head.x;
                int startY = head.y;
                if (isNonZero(arranged ? 1 : 0) && isNotEqual(target, S[8])) {
                    final Cell previous = (Cell) list.elementAt(target);
                    startX = previous.x;
                    startY = previous.y;
                }
                if (isZero(arranged ? 1 : 0)) {
                    // pick a random target that has not been reached yet
                    final SyncVector pool = list;
                    // Counts the targets still marked -1 and picks a random rank among them. The
                    // labelled break stops both loops once that target is flagged with S[1] and
                    // its index recorded.
                    int remaining = S[1];
                    int k = S[1];
                    while (isLess(k, pool.size())) {
                        if (isEqual(((Cell) pool.elementAt(k)).scale, S[8])) {
                            ++remaining;
                        }
                        ++k;
                    }
                    int chosen = S[8];
                    Eureka: {
                        if (isNonZero(remaining)) {
                            final int pick = TrigUtil.randomInt(remaining);
                            int seen = S[1];
                            for (int c = S[1]; isLess(c, pool.size()); ++c) {
                                final Cell candidate = (Cell) pool.elementAt(c);
                                if (isEqual(candidate.scale, S[8])) {
                                    if (isEqual(pick, seen)) {
                                        candidate.scale = (short) S[1];
                                        chosen = c;
                                        break Eureka;
                                    }
                                    ++seen;
                                }
                            }
                        }
                    }
                    target = chosen;
                } else {
                    ++target;
                }
                // A new point gets this value as its third Cell argument, which is the index of
                // the group's current last point. The value is bumped after each point.
                int index = groups[target].size() - S[3];
                final Cell goal = (Cell) list.elementAt(target);
                // The y difference is negated because screen y grows downward.
                final int heading = TrigUtil.arctan(goal.x - startX, -(goal.y - startY));
                final int segment = TrigUtil.randomInt(S[9]) + S[10];
                // extend a jagged line until it comes close to the target
                for (int step = S[1]; ; ++step) {
                    int angle = S[1];
                    if (isNonZero(step)) {
                        // After step 0, each point's angle is the heading shifted by -S[11] plus a
                        // random offset below S[10].
                        angle = heading - S[11] + TrigUtil.randomInt(S[10]);
                    }
                    final int normalized = TrigUtil.normalizeAngle(angle);
                    // The offset is segment*step from the start point, not from the previous
                    // point. The >> S[10] scales down TrigUtil's cos and sin results. For example,
                    // step 3 lands three segments out along its own jittered angle.
                    final int dx = segment * step * TrigUtil.cos(normalized) >> S[10];
                    final int dy = -(segment * step * TrigUtil.sin(normalized)) >> S[10];
                    final Cell point = new Cell(startX + dx, startY + dy, index++);
                    this.groups[target].addElement(point);
                    // The path stops once a point is at least S[12] short of the goal's distance
                    // from the start.
                    if (isAtLeast(TrigUtil.distance(startX, startY, startX + dx, startY + dy), TrigUtil.distance(startX, startY, goal.x, goal.y) - S[12])) {
                        break;
                    }
                }
                ++done;
            }
            for (int group = S[1]; isLess(group, this.groups.length); ++group) {
                // pointCount is taken before the end point and branches are added, so branches
                // grow only from path points 1 to pointCount-1.
                final int pointCount = this.groups[group].size();
                final Cell end = (Cell) list.elementAt(group);
                // The target's depth and the copied end point both connect to the last path point,
                // and both get scale -1 so draw gives them the extra stroke.
                end.depth = (byte) (this.groups[group].size() - S[3]);
                end.scale = (short) S[8];
                final Cell last = new Cell(end.x, end.y, end.depth);
                last.scale = (short) S[8];
                this.groups[group].addElement(last);
                // scatter short side branches off the line
                for (int p = S[3]; isLess(p, pointCount); ++p) {
                    final Cell base = (Cell) this.groups[group].elementAt(p);
                    // randomInt(S[0]) branches grow from each point. Each branch has an angle of
                    // S[13] plus randomInt(S[13]) and a length of S[11] plus randomInt(S[10]).
                    final int branches = TrigUtil.randomInt(S[0]);
                    for (int b = S[1]; isLess(b, branches); ++b) {
                        final int angle = S[13] + TrigUtil.randomInt(S[13]);
                        final int length = S[11] + TrigUtil.randomInt(S[10]);
                        final int dx = length * TrigUtil.cos(TrigUtil.normalizeAngle(angle)) >> S[10];
                        final int dy = -(length * TrigUtil.sin(TrigUtil.normalizeAngle(angle))) >> S[10];
                        final Cell branch = new Cell(base.x + dx, base.y + dy, p);
                        // The branch's third argument p links it back to its base point, and scale
                        // S[1] keeps it to the single main-colour line.
                        branch.scale = (short) S[1];
                        this.groups[group].addElement(branch);
                    }
                }
            }
        }
    }

    public static void clears() {}
}
