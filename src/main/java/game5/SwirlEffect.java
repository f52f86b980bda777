/*
 * Builds and animates branching lines from a start point to a list of target points. layout turns
 * the targets into one vector of points per target, and each point names, in its kind field, the
 * index of the point it links to within the same vector. render draws those links. On odd frames
 * update resets the markers and rebuilds the layout, and it can drop the first target so the chain
 * moves forward. spawn filters the targets near an origin, lays them out in chained order and adds
 * the effect to poolA; update later removes it from poolA, or adds it to poolB once head is null.
 */
package game5;

public final class SwirlEffect extends EffectQueue
{
	/**
	 * counter restarts on every call, so the budget in limit applies to a single frame. age and
	 * each target's flags count from 0 to 11 and then wrap to 0.
	 */
	public void render(ScaledGraphics g)
	{
		this.counter = 0;
		this.age = this.age + 1;
		if(atLeast(this.age, 12))
		{
			this.age = 0;
		}
		if(notNull(this.groups))
		{
			int group = 0;
			while(less(group, this.groups.length))
			{
				int index = 0;
				while(less(index, this.groups[group].size()))
				{
					// A kind of -1 fails the range test and draws no link. The start point and the
					// first walk segment of every group except group 0 carry that value.
					Point from;
					// each point links back to the point stored at its kind index
					if(nonNegative((from = (Point)this.groups[group].elementAt(index)).kind) && less(from.kind, this.groups[group].size()))
					{
						Point to = (Point)this.groups[group].elementAt(from.kind);
						if(nonZero(Clock.isOnScreen(from.x, from.y) ? 1 : 0) && nonZero(Clock.isOnScreen(to.x, to.y) ? 1 : 0))
						{
							g.setColor(this.colors[0]);
							g.drawLine(from.x, from.y, to.x, to.y);
							// layout gives size -1 to the tip point it appends at each target, so
							// the link into a target gets a second line in colors[1], one pixel to
							// the left. In reversed looping mode a third line is drawn one pixel
							// to the right.
							if(equal(from.size, -1))
							{
								g.setColor(this.colors[1]);
								g.drawLine(from.x - 1, from.y, to.x - 1, to.y);
								if(nonZero(this.reversed ? 1 : 0) && nonZero(this.looping ? 1 : 0))
								{
									g.drawLine(from.x + 1, from.y, to.x + 1, to.y);
								}
							}
						}
						// In reversed looping mode every link with a valid kind is counted, drawn
						// or not. Once counter reaches limit the whole render stops, skipping the
						// flags step, and limit grows by 7, so each call reveals seven more links
						// than the call before.
						if(nonZero(this.reversed ? 1 : 0) && nonZero(this.looping ? 1 : 0))
						{
							this.counter += 1;
							if(atLeast(this.counter, this.limit))
							{
								this.limit += 7;
								return;
							}
						}
					}
					index++;
				}
				// Runs only for groups finished before any early return. It needs points to hold
				// at least as many entries as there are groups, which layout ensures by building
				// groups from points.
				Point point = (Point)this.points.elementAt(group);
				point.flags = (byte)(point.flags + 1);
				if(atLeast(point.flags, 12))
				{
					point.flags = (byte)0;
				}
				group++;
			}
		}
	}
	/**
	 * Each reachable point's kind and size are set back to -1 first, because layout treats size -1
	 * as a target not yet reached and rewrites every link.
	 */
	public void update()
	{
		if(isNull(this.head))
		{
			poolB.addElement(this);
			return;
		}
		try
		{
			// only every other frame
			if(equal(Clock.frameCount % 2, 1))
			{
				this.head.kind = (byte)-1;
				this.head.size = (short)-1;
				int index = 0;
				while(less(index, this.points.size()))
				{
					Point point;
					(point = (Point)this.points.elementAt(index)).size = (short)-1;
					point.kind = (byte)-1;
					index++;
				}
				// Time is counted in hundredths of a second, so the head moves to the next target
				// at most once every 300 ms, and only while more than one target remains. The
				// removed target becomes the start of the new chain.
				if(nonZero(this.reversed ? 1 : 0) && nonZero(this.looping ? 1 : 0) && greater(this.points.size(), 1) && positive(compare(System.currentTimeMillis() / 10L - this.lastTime, 30L)))
				{
					this.lastTime = System.currentTimeMillis() / 10L;
					this.head = (Point)this.points.elementAt(0);
					this.points.removeElementAt(0);
				}
				layout(this.points, this.head, this.reversed);
				// ticks counts rebuilds. From the fifth rebuild on (ticks 4 and above), limit
				// returns to 7 and the effect is removed from poolA.
				if(greater(this.ticks, 3))
				{
					this.limit = 7;
					poolA.removeElement(this);
				}
				this.ticks++;
				return;
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	/**
	 * Does nothing for an empty list. start goes in as index 0 of group 0 with kind -1, and there
	 * is one group per list entry, so group i ends up holding the path to list entry i.
	 */
	private void layout(SynchronizedVector list, Point start, boolean reversed)
	{
		if(nonZero(list.size()))
		{
			this.reversed = reversed;
			// Unordered mode sorts in place, because sorted is the same vector, so the caller's
			// list is reordered too.
			if(isZero(reversed ? 1 : 0))
			{
				// sort the targets by x
				SynchronizedVector sorted = list;
				int count = list.size();
				int outer = 0;
				while(less(outer, count - 1))
				{
					Point first = (Point)sorted.elementAt(outer);
					int inner = outer + 1;
					while(less(inner, count))
					{
						Point second = (Point)sorted.elementAt(inner);
						// Each swap carries the smaller point forward as first, so after a pass
						// the smallest x sits at outer. For example, x values 30, 10, 20 become
						// 10, 30, 20 and then 10, 20, 30.
						if(greater(first.x, second.x))
						{
							sorted.setElementAt(first, inner);
							sorted.setElementAt(second, outer);
							first = second;
						}
						inner++;
					}
					outer++;
				}
			}
			this.points = list;
			this.head = start;
			this.groups = new SynchronizedVector[list.size()];
			int index = 0;
			while(less(index, this.groups.length))
			{
				this.groups[index] = new SynchronizedVector();
				index++;
			}
			start.kind = (byte)-1;
			this.groups[0].addElement(start);
			int target = -1;
			int done = 0;
			l1: while(less(done, list.size()))
			{
				int originX = start.x;
				int originY = start.y;
				// In reversed mode each target after the first starts from the previous target,
				// which chains start, list[0], list[1] and so on; otherwise every path starts at
				// start.
				if(nonZero(reversed ? 1 : 0) && notEqual(target, -1))
				{
					Point previous;
					originX = (previous = (Point)list.elementAt(target)).x;
					originY = previous.y;
				}
				if(isZero(reversed ? 1 : 0))
				{
					// pick a random target that has not been reached yet
					int remaining = 0;
					int scan = 0;
					while(less(scan, list.size()))
					{
						if(equal(((Point)list.elementAt(scan)).size, -1))
						{
							remaining++;
						}
						scan++;
					}
					int chosen;
					// remaining counts the entries still at size -1. The wanted-th of them is
					// marked size 0 so it cannot be chosen again on a later pass.
					if(nonZero(remaining))
					{
						int wanted = TrigUtil.randomBelow(remaining);
						chosen = 0;
						scan = 0;
						while(less(scan, list.size()))
						{
							Point candidate;
							if(equal((candidate = (Point)list.elementAt(scan)).size, -1))
							{
								if(equal(wanted, chosen))
								{
									candidate.size = (short)0;
									chosen = scan;
									break;
								}
								chosen++;
							}
							scan++;
						}
					}
					else
					{
						chosen = -1;
					}
					target = chosen;
				}
				else
				{
					target++;
				}
				// parent is the index of the last point already in this group, or -1 if the group
				// is empty. Each new segment links to parent and then increments it, so the
				// segments form a chain.
				int parent = this.groups[target].size() - 1;
				Point goal;
				int heading = TrigUtil.angle((goal = (Point)list.elementAt(target)).x - originX, -(goal.y - originY));
				int stepLength = TrigUtil.randomBelow(15) + 10;
				int step = 0;
				// walk towards the target in jittered steps until it is reached
				while(true)
				{
					int direction = 0;
					if(nonZero(step))
					{
						// Step 0 keeps direction 0, and since its length is zero it lands on the
						// origin. Later steps vary the heading by -5 plus randomBelow(10).
						direction = heading - 5 + TrigUtil.randomBelow(10);
					}
					int normalized = TrigUtil.normalizeAngle(direction);
					// Offsets are measured from the origin, not from the previous segment, with
					// length stepLength times step. For stepLength 20, step 3 and a sin of 1024,
					// dx = 20*3*1024 >> 10 = 60.
					int dx = stepLength * step * TrigUtil.sin(normalized) >> 10;
					int dy = -(stepLength * step * TrigUtil.cos(normalized)) >> 10;
					Point segment = new Point(originX + dx, originY + dy, parent++);
					this.groups[target].addElement(segment);
					// This is the inner loop's only exit: once a segment lies within 20 of the
					// target's distance from the origin, the target is counted as done and the
					// next one begins.
					if(atLeast(TrigUtil.distance(originX, originY, originX + dx, originY + dy), TrigUtil.distance(originX, originY, goal.x, goal.y) - 20))
					{
						done++;
						continue l1;
					}
					step++;
				}
			}
			int group = 0;
			while(less(group, this.groups.length))
			{
				// count is taken before the tip is appended. The target's kind becomes the index
				// of the last walk segment, and a size -1 copy of the target joins the group, so
				// the final link reaches the target and gets the second colour.
				int count = this.groups[group].size();
				Point end;
				(end = (Point)list.elementAt(group)).kind = (byte)(this.groups[group].size() - 1);
				end.size = (short)-1;
				Point tip;
				(tip = new Point(end.x, end.y, end.kind)).size = (short)-1;
				this.groups[group].addElement(tip);
				// Twigs hang from indices 1 to count - 1, which excludes index 0 and the tip. Each
				// gets randomBelow(2) of them, with direction 180 plus randomBelow(180) and length
				// 5 plus randomBelow(10).
				int node = 1;
				// add short random side branches
				while(less(node, count))
				{
					Point base = (Point)this.groups[group].elementAt(node);
					int branches = TrigUtil.randomBelow(2);
					int branch = 0;
					while(less(branch, branches))
					{
						int direction = 180 + TrigUtil.randomBelow(180);
						int length = 5 + TrigUtil.randomBelow(10);
						int dx = length * TrigUtil.sin(TrigUtil.normalizeAngle(direction)) >> 10;
						int dy = -(length * TrigUtil.cos(TrigUtil.normalizeAngle(direction))) >> 10;
						Point twig;
						(twig = new Point(base.x + dx, base.y + dy, node)).size = (short)0;
						this.groups[group].addElement(twig);
						branch++;
					}
					node++;
				}
				group++;
			}
		}
	}
	/**
	 * Sets colors[1] to the given colour and removes targets that lie 100 or more horizontally or
	 * 50 or more vertically from origin. The rest are laid out in chained order and the effect
	 * joins poolA; the filtered list is changed in place and becomes points.
	 */
	public static void spawn(SynchronizedVector list, Point origin, int color)
	{
		SwirlEffect effect;
		(effect = new SwirlEffect()).colors[1] = color;
		int index = 0;
		while(less(index, list.size()))
		{
			Point point;
			if(isNull(point = (Point)list.elementAt(index)))
			{
				index++;
				continue;
			}
			if(!less(TrigUtil.abs(point.x - origin.x), 100) || atLeast(TrigUtil.abs(point.y - origin.y), 50))
			{
				list.removeElementAt(index);
				// the next element now sits at this index
				continue;
			}
			index++;
		}
		effect.layout(list, origin, true);
		poolA.addElement(effect);
	}
	private Point head;
	private SynchronizedVector[] groups;
	private SynchronizedVector points;
	private static boolean isNull(Object value)
	{
		return value == null;
	}
	private static boolean notNull(Object value)
	{
		return value != null;
	}
	private static boolean atLeast(int left, int right)
	{
		return left >= right;
	}
	private static boolean notEqual(int left, int right)
	{
		return left != right;
	}
	private static boolean less(int left, int right)
	{
		return left < right;
	}
	private static boolean equal(int left, int right)
	{
		return left == right;
	}
	private static boolean greater(int left, int right)
	{
		return left > right;
	}
	private static boolean nonZero(int value)
	{
		return value != 0;
	}
	private static boolean nonNegative(int value)
	{
		return value >= 0;
	}
	private static boolean positive(int value)
	{
		return value > 0;
	}
	private static boolean isZero(int value)
	{
		return value == 0;
	}
	private static int compare(long left, long right)
	{
		return left < right ? -1 : left == right ? 0 : 1;
	}
	private boolean reversed;
	private boolean looping;
	/**
	 * Time of the last head advance, in currentTimeMillis divided by 10.
	 */
	private long lastTime;
	/**
	 * Links counted so far in the current render call.
	 */
	private int counter;
	/**
	 * How many links a reversed looping render may count before it stops; starts at 7.
	 */
	private int limit;
	private int ticks;
	private int age;
	private int[] colors;
	private static int[] consts;
	private static void initConstants()
	{
		consts = new int[16];
		consts[0] = 2;
		consts[1] = 0;
		consts[2] = 16579837;
		consts[3] = 1;
		consts[4] = 11188220;
		consts[5] = 7;
		consts[6] = 100;
		consts[7] = 50;
		consts[8] = -1;
		consts[9] = 15;
		consts[10] = 10;
		consts[11] = 5;
		consts[12] = 20;
		consts[13] = 180;
		consts[14] = 3;
		consts[15] = 12;
	}
	static
	{
		Static.regClass(174);
		cinitclone();
	}
	public static void cinitclone()
	{
		initConstants();
	}
	public static void clears(){}
	/**
	 * Starts unreversed and looping, with limit 7 and every counter at zero. colors[0] draws the
	 * links and colors[1] the extra tip lines.
	 */
	public SwirlEffect()
	{
		(this.colors = new int[2])[0] = consts[2];
		this.colors[1] = consts[4];
		this.points = new SynchronizedVector();
		this.lastTime = 0L;
		this.reversed = (consts[1] != 0);
		this.looping = (consts[3] != 0);
		this.ticks = consts[1];
		this.age = consts[1];
		this.counter = consts[1];
		this.limit = consts[5];
	}
}
