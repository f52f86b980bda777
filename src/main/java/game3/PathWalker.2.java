/*
 * Builds and animates jittered, branching line paths from an origin cell to a list of points,
 * keeping one group of cells per point. create drops points far from the origin, lays them out and
 * puts the walker in EffectBase.idlePool. update, on odd Clock ticks, clears the points' marks and
 * runs layout again, in reversed mode first moving the origin onto the first queued point once
 * more than 300 ms have passed. layout stores in each cell's depth the index of the cell it
 * connects to within its group, and draw follows those links to stroke segments, revealing them a
 * few at a time in reversed mode.
 */
package game3;

public final class PathWalker extends EffectBase
{
    /**
     * One cell list per point in queue; index k holds the path cells leading to point k plus its
     * side twigs.
     */
    private SyncVector[] groups;
    /**
     * Index 0 strokes every segment; index 1 strokes the extra line beside cells whose scale is
     * -1, and create replaces it with the caller's color.
     */
    private int[] colors;
    /**
     * Counts segments met during one draw; in reversed active mode the draw stops when it reaches
     * stepLimit.
     */
    private int stepCount;
    private Cell current;
    private int frameCounter;
    private int stepLimit;
    /**
     * Cycles 0 to 11, one step per draw.
     */
    private int ticks;
    private SyncVector queue;
    /**
     * Time of the last origin move, in units of 10 ms, as System.currentTimeMillis() / 10.
     */
    private long lastTickTime;
    private boolean reversed;
    private boolean active;
    
    public final void draw(final ScaledGraphics gfx) {
        this.stepCount = 0;
        ++this.ticks;
        if (this.ticks >= 12) {
            this.ticks = 0;
        }
        if (this.groups != null) {
            for (int i = 0; i < this.groups.length; ++i) {
                for (int j = 0; j < this.groups[i].size(); ++j) {
                    final Cell cell = (Cell)this.groups[i].elementAt(j);
                    // depth is the index, within the same group, of the cell this one connects to;
                    // -1, as on the origin, means no segment starts here.
                    if (cell.depth >= 0 && cell.depth < this.groups[i].size()) {
                        final Cell next = (Cell)this.groups[i].elementAt(cell.depth);
                        if (Clock.inBounds(cell.x, cell.y) && Clock.inBounds(next.x, next.y)) {
                            gfx.setColor(this.colors[0]);
                            gfx.drawLine(cell.x, cell.y, next.x, next.y);
                            // Cells with scale -1, such as the end cell layout appends, get a
                            // second line in colors[1] one pixel to the left, and in reversed
                            // active mode a third one pixel to the right.
                            if (cell.scale == -1) {
                                gfx.setColor(this.colors[1]);
                                gfx.drawLine(cell.x - 1, cell.y, next.x - 1, next.y);
                                if (this.reversed & this.active) {
                                    gfx.drawLine(cell.x + 1, cell.y, next.x + 1, next.y);
                                }
                            }
                        }
                        // reveal the path a few more segments each frame
                        if (this.reversed & this.active) {
                            ++this.stepCount;
                            // Once stepLimit segments are counted the frame ends and the next
                            // frame allows 7 more, so the first frame reaches 7 and the next 14;
                            // returning here also skips the layer updates below.
                            if (this.stepCount >= this.stepLimit) {
                                this.stepLimit += 7;
                                return;
                            }
                        }
                    }
                }
                // The point matching this group advances its layer, wrapping at 12 like ticks;
                // groups and queue have equal length because layout sizes groups from the queue.
                final Cell cell = (Cell)this.queue.elementAt(i);
                final Cell pc = cell;
                ++pc.layer;
                if (pc.layer >= 12) {
                    pc.layer = 0;
                }
            }
        }
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
    
    public PathWalker() {
        (this.colors = new int[2])[0] = 16579837;
        this.colors[1] = 11188220;
        this.queue = new SyncVector();
        this.lastTickTime = 0L;
        this.reversed = false;
        this.active = true;
        this.frameCounter = 0;
        this.ticks = 0;
        this.stepCount = 0;
        this.stepLimit = 7;
    }
    
    public final void update() {
        // Until a layout has set current, the walker only adds itself to EffectBase.activePool.
        if (this.current == null) {
            EffectBase.activePool.addElement(this);
            return;
        }
        try {
            // Work is done only on odd Clock.tick values.
            if (Clock.tick % 2 != 1) {
                return;
            }
            // Marking the origin and every point with scale and depth -1 makes layout see all
            // points as not yet visited.
            this.current.depth = -1;
            this.current.scale = -1;
            for (int i = 0; i < this.queue.size(); ++i) {
                final Cell cell = (Cell)this.queue.elementAt(i);
                cell.scale = -1;
                cell.depth = -1;
            }
            // In reversed active mode with at least two points and more than 30 units (300 ms)
            // since the last move, the origin jumps to the first queued point, which leaves the
            // queue.
            if (this.reversed & this.active && this.queue.size() > 1 && System.currentTimeMillis() / 10L - this.lastTickTime > 30L) {
                this.lastTickTime = System.currentTimeMillis() / 10L;
                this.current = (Cell)this.queue.elementAt(0);
                this.queue.removeElementAt(0);
            }
            this.layout(this.queue, this.current, this.reversed);
            // frameCounter starts at 0, so from the fifth processed update on the reveal cap
            // restarts at 7 after each relayout and the walker is taken out of
            // EffectBase.idlePool.
            if (this.frameCounter > 3) {
                this.stepLimit = 7;
                EffectBase.idlePool.removeElement(this);
            }
            ++this.frameCounter;
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    public static void create(final SyncVector points, final Cell origin, final int lightColor) {
        final PathWalker pathWalker = new PathWalker();
        pathWalker.colors[1] = lightColor;
        // Points 100 or more away from the origin in x, or 50 or more in y, are removed from the
        // caller's vector in place, with i stepped back so the shifted element is checked; null
        // entries stay.
        for (int i = 0; i < points.size(); ++i) {
            final Cell cell = (Cell)points.elementAt(i);
            if (cell != null && (Trig.abs(cell.x - origin.x) >= 100 || Trig.abs(cell.y - origin.y) >= 50)) {
                points.removeElementAt(i);
                --i;
            }
        }
        // create always lays out in reversed mode, chaining the points in their given order.
        pathWalker.layout(points, origin, true);
        EffectBase.idlePool.addElement(pathWalker);
    }
    
    private void layout(final SyncVector src, final Cell node, final boolean reversed) {
        final int size = src.size();
        // An empty point list leaves every field, including reversed, unchanged.
        if (size == 0) {
            return;
        }
        this.reversed = reversed;
        SyncVector vector;
        if (!reversed) {
            vector = src;
            final int size2 = size;
            // order the points by x
            for (int i = 0; i < size2 - 1; ++i) {
                Cell cell = (Cell)vector.elementAt(i);
                for (int j = i + 1; j < size2; ++j) {
                    final Cell cell2 = (Cell)vector.elementAt(j);
                    // cell tracks the smallest x found so far for slot i; each smaller one is
                    // swapped into slot i, so after pass i that slot holds the minimum of the
                    // rest.
                    if (cell.x > cell2.x) {
                        vector.setElementAt(cell, j);
                        vector.setElementAt(cell2, i);
                        cell = cell2;
                    }
                }
            }
        }
        else {
            vector = src;
        }
        // queue and src are the same vector, so the sort here and the removals in update act on
        // the caller's list.
        this.queue = vector;
        this.current = node;
        this.groups = new SyncVector[vector.size()];
        for (int k = 0; k < this.groups.length; ++k) {
            this.groups[k] = new SyncVector();
        }
        // The origin opens group 0 with depth -1, so the first path toward point 0 attaches to it.
        node.depth = -1;
        this.groups[0].addElement(node);
        int target = -1;
        for (int l = 0; l < vector.size(); ++l) {
            final int startX = node.x;
            final int startY = node.y;
            int x = startX;
            int y = startY;
            // In reversed mode each path after the first starts at the previous point, chaining
            // origin, point 0, point 1 and so on; otherwise every path starts at the origin.
            if (reversed & target != -1) {
                final Cell from = (Cell)vector.elementAt(target);
                x = from.x;
                y = from.y;
            }
            if (!reversed) {
                final SyncVector vector2 = vector;
                int k = 0;
                final SyncVector syncVector = vector2;
                final SyncVector syncVector2 = (SyncVector)vector;
                int m = 0;
                while (m < syncVector2.size()) {
                    // Unvisited points are those with scale -1; k counts them.
                    if (((Cell)syncVector2.elementAt(m)).scale == -1) {
                        ++k;
                    }
                    ++m;
                }
                // pick one of the not yet visited points at random
                pick: {
                    if (k != 0) {
                        final int choice = Trig.randomRange(k);
                        int seen = 0;
                        for (int idx = 0; idx < syncVector.size(); ++idx) {
                            final Cell candidate = (Cell)syncVector.elementAt(idx);
                            if (candidate.scale == -1) {
                                if (choice == seen) {
                                    // Setting scale to 0 marks the point visited so later
                                    // iterations skip it.
                                    candidate.scale = 0;
                                    target = idx;
                                    break pick;
                                }
                                ++seen;
                            }
                        }
                    }
                    target = -1;
                }
            }
            else {
                ++target;
            }
            // The first new cell links to the group's current last cell: the origin in group 0, or
            // nothing (-1) in an empty group.
            int depth = this.groups[target].size() - 1;
            final Cell targetCell = (Cell)vector.elementAt(target);
            // The y difference is negated, matching the negated sine used for dy below.
            final int angle = Trig.arctan(targetCell.x - x, -(targetCell.y - y));
            final int stepLength = Trig.randomRange(15) + 10;
            // walk towards the target with a jittered heading until it is reached
            int step = 0;
            while (true) {
                int heading = 0;
                if (step != 0) {
                    // Step 0 keeps heading 0 and zero offset, so the first cell sits on the start;
                    // later steps use angle - 5 plus randomRange(10).
                    heading = angle - 5 + Trig.randomRange(10);
                }
                final int normalizeAngle = Trig.normalizeAngle(heading);
                // Offsets are measured from the start, not the previous cell: cell n lies
                // stepLength * n along its heading, and the shift by 10 divides out the
                // fixed-point scale of the Trig sine and cosine values.
                final int dx = stepLength * step * Trig.cos(normalizeAngle) >> 10;
                final int dy = -(stepLength * step * Trig.sin(normalizeAngle)) >> 10;
                final Cell cell6 = new Cell(x + dx, y + dy, depth++);
                this.groups[target].addElement(cell6);
                // The walk stops once it is within 20 of the target's distance: with the target
                // 100 away and stepLength 20, steps 0 to 4 reach 80 and the group gains five
                // cells.
                if (Trig.distance(x, y, x + dx, y + dy) >= Trig.distance(x, y, targetCell.x, targetCell.y) - 20) {
                    break;
                }
                ++step;
            }
        }
        // close each path at its point and sprout short side branches
        for (int g = 0; g < this.groups.length; ++g) {
            final int count = this.groups[g].size();
            final Cell point = (Cell)vector.elementAt(g);
            // The point's depth becomes the index of the last path cell, and an end cell at the
            // point's position with that depth is appended so draw joins the path to the point.
            point.depth = (byte)(this.groups[g].size() - 1);
            point.scale = -1;
            final Cell end = new Cell(point.x, point.y, point.depth);
            end.scale = -1;
            this.groups[g].addElement(end);
            // Twigs sprout only from cells 1 through count - 1, not from the end cell just added;
            // each twig's depth is its joint's index so draw links it back, and its scale 0 keeps
            // it to one line.
            for (int j = 1; j < count; ++j) {
                final Cell joint = (Cell)this.groups[g].elementAt(j);
                for (int branches = Trig.randomRange(2), b = 0; b < branches; ++b) {
                    final int branchAngle = 180 + Trig.randomRange(180);
                    final int length = 5 + Trig.randomRange(10);
                    final int dx = length * Trig.cos(Trig.normalizeAngle(branchAngle)) >> 10;
                    final int dy = -(length * Trig.sin(Trig.normalizeAngle(branchAngle))) >> 10;
                    final Cell twig = new Cell(joint.x + dx, joint.y + dy, j);
                    twig.scale = 0;
                    this.groups[g].addElement(twig);
                }
            }
        }
    }
    
    static {
        Static.regClass(174);
        cinitclone();
    }
}
