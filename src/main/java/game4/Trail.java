/*
 * Draws jagged strands that run from a source position to each of a set of node positions, with
 * short random side branches. stand builds a trail and adds it to poolA. layout turns the nodes
 * into one lane of points per node. render draws each point as a line to the point its layer
 * indexes. update rebuilds the lanes every other frame, can move the source along the nodes, and
 * removes the trail from poolA once it ages out; in reversed, looping mode render reveals segments
 * a few more per call.
 */
package game4;

public final class Trail extends EffectBase {
    /**
     * Index 8 (-1) is the unlinked marker used for flags and layer; index 1 is 0 and index 3 is 1.
     */
    private static int[] constants;
    /**
     * Counts update runs; once it passes 3 the trail leaves poolA.
     */
    private int age;
    private SyncVector pending;
    private Position current;
    private int step;
    /**
     * Set by the constructor; together with reversed it turns on the progressive reveal in render
     * and the source advancing in update.
     */
    private boolean looping;
    /**
     * Points counted in the current render call; render stops once it reaches limit.
     */
    private int counter;
    private int limit;
    /**
     * True when layout chains the nodes in list order instead of sorting them; layout sets it from
     * its backwards argument.
     */
    private boolean reversed;
    /**
     * One list per node; each point's layer is the index, within its own lane, of the point it is
     * drawn to.
     */
    private SyncVector[] lanes;
    private int[] colors;
    /**
     * Time, in units of 10 ms, of the last source advance in update.
     */
    private long lastTick;
    public void update()
    {
        // A trail with no source hands itself to poolB and does nothing else.
        if (isNull(current))
        {
            poolB.addElement(this);
            return;
        }
        try {
            // Work happens only when GameClock.frame is odd, so on every other frame.
            if (isEqual(GameClock.frame % constants[0], constants[3]) == false)
                return;

            // Restores the unlinked marker on the source and every node, so the random pick in
            // layout sees all nodes as open again.
            current.layer = (byte)constants[8];
            current.flags = (short)constants[8];
            
            for (int i = constants[1]; isLess(i, pending.size()); i++)
            {
                Position n = (Position)pending.elementAt(i);
                n.flags = (short)constants[8];
                n.layer = (byte)constants[8];
            }
            
            // With reversed and looping set, at least two nodes, and more than 30 ticks of 10 ms
            // since the last advance, the source jumps to the first node and that node leaves
            // pending.
            if (isNonZero(reversed ? 1 : 0) && isNonZero(looping ? 1 : 0) && isGreater(pending.size(), constants[3]) && isPositive(compareTimes(
                        System.currentTimeMillis() / 10 - lastTick, 30)
                ))
            {
                lastTick = System.currentTimeMillis() / 10;
                current = (Position)pending.elementAt(constants[1]);
                pending.removeElementAt(constants[1]);
            }
            
            // Rebuilds every lane from scratch, so the strands get new random jitter on each run.
            layout(pending, current, reversed);

            // age first exceeds 3 on the fifth run; at that point limit is reset and the trail is
            // removed from poolA.
            if (isGreater(age, constants[14]))
            {
                limit = constants[5];
                poolA.removeElement(this);
            }

            age += constants[3];
        } catch (Exception e)     { e.printStackTrace(); }
    }
    public Trail()
    {
        // colors[0] is the main line color and colors[1] the highlight color, which stand
        // overrides.
        colors = new int[constants[0]];
        colors[constants[1]] = constants[2];
        colors[constants[3]] = constants[4];

        pending = new SyncVector();
        lastTick = constants[1];
        counter = constants[1];

        reversed = isNonZero(constants[1]);
        looping = isNonZero(constants[3]);
        limit = constants[5];
        
        age = constants[1];
        step = constants[1];
    }
    private void layout(SyncVector p, Position warp, boolean backwards)
    {
        // An empty node list leaves all state unchanged, including the old lanes.
        if (isNonZero(p.size()))
        {
            reversed = backwards;

            // Sort
            if (isZero(backwards ? 1 : 0))
            for (int i = constants[1], c = p.size(); isLess(i, c-constants[3]); i++)
            {
                // Forward mode sorts the nodes by ascending x: each later node with a smaller x is
                // swapped into slot i, so once the inner loop ends slot i holds the smallest x of
                // the rest.
                Position s = (Position)p.elementAt(i);

                for (int c2 = i+constants[3]; isLess(c2, c); c2++)
                {
                    Position mt = (Position)p.elementAt(c2);
                    if (isGreater(s.x,mt.x))
                    {
                        p.setElementAt(s,c2);
                        p.setElementAt(mt,i);
                        s = mt;
                    }
                }
            }
            
            pending = p;
            current = warp;
            
            lanes = new SyncVector[p.size()];
            for (int i = constants[1]; isLess(i, lanes.length); i++)
                lanes[i] = new SyncVector();

            // The source goes first in lane 0 with layer -1, so it can end a segment but never
            // starts one.
            warp.layer = (byte)constants[8];
            lanes[constants[1]].addElement(warp);

            // Index of the node that received the previous strand; -1 means none yet.
            int flank = constants[8];
            
            for (int i = constants[1]; isLess(i, p.size()); i++)
            {
                int sourceX = warp.x;
                int sourceY = warp.y;
                
                // In backward mode node 0's strand starts at the source and each later strand at
                // the previous node; forward strands all start at the source.
                if (isNonZero(backwards ? 1 : 0))
                if (notEqual(flank, constants[8]))
                {
                    Position n = (Position)p.elementAt(flank);
                    sourceX = n.x;
                    sourceY = n.y;
                }

                int flip;
                if (isZero(backwards ? 1 : 0))
                {
                    // Pick a random node that has not been linked yet
                    int open = constants[1];
                    for (int c = constants[1]; isLess(c, p.size()); c++)
                        if (isEqual(((Position)p.elementAt(c)).flags, constants[8]))
                            open++;

                    flip = constants[8];
                    if (isNonZero(open))
                    {
                        int pick = Trig.randomInt(open);
                        int seen = constants[1];
                        for (int c = constants[1]; isLess(c, p.size()); c++)
                        {
                            Position o = (Position)p.elementAt(c);
                            if (isEqual(o.flags, constants[8]))
                            {
                                if (isEqual(pick, seen))
                                {
                                    // Marking the pick with 0 removes it from the open count, so
                                    // no node is picked twice in one layout.
                                    o.flags = (short)constants[1];
                                    flip = c;
                                    break;
                                }
                                seen++;
                            }
                        }
                    }
                    flank = flip;
                }
                else
                    flip = ++flank;
                
                // Lane 0 already holds the source, so its first strand point gets layer 0 and
                // links to the source; other lanes start at -1, leaving their first point
                // unlinked. Every later point links to the point before it.
                int oldLevel = lanes[flip].size()-constants[3];

                Position n = (Position)p.elementAt(flip);
                
                // Get the rough angle
                int baseAngle = Trig.angleOf(n.x-sourceX, -(n.y-sourceY));

                // Step length; the point made on pass k of the loop lies k steps from the source
                // along its angle.
                int distance = constants[10]+Trig.randomInt(constants[9]);
                int total = constants[1];

                // Walks a jittered strand from the source toward the target node
                positionLoop:
                while (true)
                {
                    int angle = constants[1];

                    // The first point has total 0 and so sits on the source itself; later points
                    // use baseAngle minus 5 plus Trig.randomInt(10).
                    if (isNonZero(total))
                        angle = baseAngle-constants[11]+ Trig.randomInt(constants[10]);

                    angle = Trig.normalizeAngle(angle);

                    // Shifting right by 10 divides by 1024. Each point is placed relative to the
                    // source, not to the previous point, so the jitter does not build up.
                    int posX = (distance*total*Trig.sin(angle))>>constants[10];
                    int posY = (-(distance*total*Trig.cos(angle)))>>constants[10];
                    
                    Position pa = new Position(
                        sourceX+posX,
                        sourceY+posY,
                        oldLevel++
                    );
                    
                    lanes[flip].addElement(pa);

                    // Ends the strand once the new point is at least as far from the source as the
                    // target minus 20; for a target 15 away, the first point at distance 0 already
                    // meets 0 >= -5.
                    if (isAtLeast(Trig.distance(sourceX, sourceY, sourceX+posX, sourceY+posY), Trig.distance(sourceX, sourceY, n.x, n.y)-constants[12]))
                        break positionLoop;

                    total++;
                }
            }

            // For each lane, the node takes a layer that points at the last strand point, and a
            // copy of it flagged -1 is appended, so render draws the final segment with the
            // highlight.
            for (int i = constants[1]; isLess(i, lanes.length); i++)
            {
                int oldLevel = lanes[i].size();

                Position n = (Position)p.elementAt(i);
                n.layer = (byte)(lanes[i].size()-1);
                n.flags = (short)constants[8];
                
                Position d = new Position(
                    n.x,
                    n.y,
                    n.layer
                );
                
                d.flags = (short)constants[8];
                lanes[i].addElement(d);

                // Branches hang off strand points from index 1 up to the last one before the
                // appended copy, never off index 0; each of these points gets Trig.randomInt(2)
                // branches.
                for (int i2 = constants[3]; isLess(i2, oldLevel); i2++)
                {
                    n = (Position)lanes[i].elementAt(i2);

                    for (int c = Trig.randomInt(constants[0]), i3 = constants[1]; isLess(i3, c); i3++)
                    {
                        // Each branch gets angle 180 plus Trig.randomInt(180) and length 5 plus
                        // Trig.randomInt(10), and links back to strand point i2; flags 0 keeps the
                        // highlight off branches.
                        int branchAngle = constants[13]+Trig.randomInt(constants[13]);
                        int distance = constants[11]+Trig.randomInt(constants[10]);
                        
                        int posX = (distance*Trig.sin(Trig.normalizeAngle(branchAngle)))>>constants[10];
                        int posY = (-(distance*Trig.cos(Trig.normalizeAngle(branchAngle))))>>constants[10];

                        Position pa = new Position(
                            n.x+posX,
                            n.y+posY,
                            i2
                        );
                        
                        pa.flags = (short)constants[1];
                        lanes[i].addElement(pa);
                    }
                }
            }
        }
    }
    public void render(ScaledGraphics g)
    {
        // counter restarts on each call while limit carries over, so in reversed, looping mode the
        // calls draw up to 7, then 14, then 21 linked points.
        counter = constants[1];
        // Cycles from 0 to 11.
        step += constants[3];
        if (isAtLeast(step, constants[15]))
            step = constants[1];
        
        if (isNotNull(lanes))
        for (int i = constants[1]; isLess(i, lanes.length); i++)
        {
            for (int i2 = constants[1]; isLess(i2, lanes[i].size()); i2++)
            {
                Position n = (Position)lanes[i].elementAt(i2);
                
                // Points whose layer is -1 or out of range are skipped, such as the source and the
                // unlinked first points of other lanes.
                if (isNotNegative(n.layer) && isLess(n.layer, lanes[i].size()))
                {
                    Position pa = (Position)lanes[i].elementAt(n.layer);
                    
                    // A segment is drawn only when both ends are on screen, but the reveal count
                    // below also includes segments that were not drawn.
                    if (isNonZero(GameClock.isOnScreen(n.x, n.y) ? 1 : 0) && 
                        isNonZero(GameClock.isOnScreen(pa.x, pa.y) ? 1 : 0))
                    {
                        g.setColor(colors[constants[1]]);
                        g.drawLine(n.x, n.y, pa.x, pa.y);
                        // Points flagged -1, such as the appended node copies, also get a
                        // highlight line one unit to the left, plus one to the right in reversed,
                        // looping mode.
                        if (isEqual(n.flags, constants[8]))
                        {
                            g.setColor(colors[constants[3]]);
                            g.drawLine(n.x-constants[3],n.y,pa.x-constants[3],pa.y);
                            if (isNonZero(reversed ? 1 : 0) && isNonZero(looping ? 1 : 0))
                                g.drawLine(n.x+constants[3],n.y,pa.x+constants[3],pa.y);
                        }
                    }
                    
                    if (isNonZero(reversed ? 1 : 0) && isNonZero(looping ? 1 : 0))
                    {
                        counter += constants[3];
                        if (isAtLeast(counter, limit))
                        {
                            limit += constants[5];
                            return;
                        }
                    }
                }
            }
            
            // Runs only after a lane has been fully walked, so an early return above skips it for
            // the current lane and all later lanes; z wraps from 12 back to 0.
            Position n = (Position)pending.elementAt(i);
            n.z += constants[3];
            if (isAtLeast(n.z, constants[15]))
                n.z = (byte)constants[1];
        }
    }
    /**
     * Builds a trail with the given highlight color, keeps only nodes less than 100 away
     * horizontally and less than 50 vertically from warp, lays them out and adds the trail to
     * poolA.
     */
    public static void stand(SyncVector p, Position warp, int color)
    {
        Trail t = new Trail();
        t.colors[constants[3]] = color;

        for (int i = constants[1]; isLess(i, p.size()); i++)
        {
            Position n = (Position)p.elementAt(i);
            
            // Removing at i-- keeps the loop on the element that slid into slot i.
            if (isNotNull(n))
            if (!isLess(Trig.abs(n.x-warp.x), constants[6])
            ||!isLess(Trig.abs(n.y-warp.y), constants[7]))
                p.removeElementAt(i--);
        }
        
        // constants[3] is 1, so this uses backward mode; the constructor already set looping, so
        // this trail gets the progressive reveal and the source advancing.
        t.layout(p, warp, isNonZero(constants[3]));
        
        poolA.addElement(t);
    }
    private static boolean isLess(int a, int b) {
        return a < b;
    }
    
    private static boolean isGreater(int a, int b) {
        return a > b;
    }
    
    private static boolean isEqual(int a, int b) {
        return a == b;
    }
    
    private static boolean isNonZero(int a) {
        return a != 0;
    }
    
    /**
     * Returns -1, 0 or 1 as a is less than, equal to or greater than b.
     */
    private static int compareTimes(long a, long b) {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }
    
    private static boolean isNull(Object o) {
        return o == null;
    }
    
    private static boolean isNotNull(Object o) {
        return o != null;
    }
    
    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }
    
    private static boolean isNotNegative(int a) {
        return a >= 0;
    }
    
    private static boolean notEqual(int a, int b) {
        return a != b;
    }
    
    private static boolean isZero(int a) {
        return a == 0;
    }
    
    private static boolean isPositive(int a) {
        return a > 0;
    }
    static {
        Static.regClass(174);
        cinitclone();
    }

    public static void clears() {

    }

    public static void cinitclone() {
        initConstants();
    }
    
    /**
     * Runs from the static initializer, before any constructor reads the table.
     */
    private static void initConstants() {
        int i = 0;
        constants = new int[16];
        constants[i++] = 2;
        constants[i++] = 0;
        constants[i++] = 0xFCFCFD;
        constants[i++] = 1;
        constants[i++] = 0xAAB7FC;
        constants[i++] = 7;
        constants[i++] = 100;
        constants[i++] = 50;
        constants[i++] = -1;
        constants[i++] = 15;
        constants[i++] = 10;
        constants[i++] = 5;
        constants[i++] = 20;
        constants[i++] = 180;
        constants[i++] = 3;
        constants[i++] = 12;
    }
}
