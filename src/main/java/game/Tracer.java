/*
 * Draws a branching line effect from an origin to a set of path points. build grows a jagged chain
 * of nodes from the origin toward each point, puts each chain in its own bucket, and adds side
 * twigs. update runs on odd frames, marks the head and the queued points with -1, may advance the
 * head along the queue, and rebuilds. It drops the effect after its fifth counted pass. render
 * joins each node to the node in the same bucket that its layer field indexes.
 */
package game;

public final class Tracer extends Effect {
	private SyncVector buckets[];
	private SyncVector queue;
	private Position head;
	private int age;
	private int stepLimit;
	private int stepCount;
	private long startTick;
	private boolean forward;
	private boolean repeat;
	private int colors[];
	private int tick;

	static {
		Static.regClass(174);
		cinitclone();
	}
	public static void cinitclone() {
		setupConstants();
	}

	/**
	 * Starts with forward false, repeat true, two colors and a step limit of 7; build overwrites
	 * forward.
	 */
	public Tracer() {
		colors = new int[_k[0]];
		colors[_k[1]] = _k[2];
		colors[_k[3]] = _k[4];
		queue = new SyncVector();
		startTick = 0;
		forward = _k[1] != 0;
		repeat = _k[3] != 0;
		age = _k[1];
		tick = _k[1];
		stepCount = _k[1];
		stepLimit = _k[5];
	}

	public final void render(ScaledGraphics g) {
		// stepCount restarts on each call. When forward and repeat are both set, only stepLimit
		// segments are drawn before returning, and the limit then grows by 7, so each call reveals
		// 7 more segments.
		stepCount = _k[1];
		tick++;
		if (tick >= _k[15]) tick = _k[1];
		if (buckets == null) return;
		for (int i = _k[1]; i < buckets.length; i++) {
			for (int j = _k[1]; j < buckets[i].size(); j++) {
				Position position = (Position)buckets[i].elementAt(j),
				last;
				// skip points without a parent
				if (position.layer < 0 || position.layer >= buckets[i].size()) continue;
				// grab the parent
				last = (Position)buckets[i].elementAt(position.layer);
				// A segment is drawn only when both its ends are visible, but the step count below
				// still advances.
				if (Game.isVisible(position.x, position.y) && Game.isVisible(last.x,
						last.y)) {
					g.setColor(colors[_k[1]]);
					g.drawLine(position.x, position.y, last.x, last.y);
					// A speed of -1 marks chain and path nodes, which get a second, offset stroke
					// in the other color; twigs have speed 0 and do not.
					if (position.speed == _k[8]) {
						g.setColor(colors[_k[3]]);
						g.drawLine(position.x - 1, position.y, last.x - 1, last.y);
						if (forward && repeat) g.drawLine(position.x + 1, position.y,
								last.x + 1, last.y);
					}
				}
				if (forward && repeat) {
					stepCount++;
					if (stepCount >= stepLimit) {
						stepLimit += _k[5];
						return;
					}
				}
			}
			Position position = (Position)queue.elementAt(i);
			if (++position.flags >= _k[15]) position.flags = (byte)_k[1];
		}
	}

	public final void update() {
		if (head == null) {
			// head is set only by a build call that gets a non-empty list. Until then, the effect
			// is added to spawnList and does nothing else.
			spawnList.addElement(this);
			return;
		}
		try {
			// With _k[0] set to 2, only odd frame numbers do any work.
			if (Game.frameNumber % _k[0] != _k[3]) return;
			head.layer = (byte)_k[8];
			head.speed = (short)_k[8];
			for (int i = _k[1]; i < queue.size(); i++) {
				Position position = (Position)queue.elementAt(i);
				position.speed = (short)_k[8];
				position.layer = (byte)_k[8];
			}
			// After more than 30 hundredths of a second since the last move, the first queued
			// point becomes the head and leaves the queue. startTick starts at 0, so the first
			// check passes at once.
			if (forward && repeat && queue.size() > _k[3]) {
				long elapsed = System.currentTimeMillis() / 10 - startTick;
				if (elapsed > 30) {
					startTick = System.currentTimeMillis() / 10;
					head = (Position)queue.elementAt(_k[1]);
					queue.removeElementAt(_k[1]);
				}
			}
			build(queue, head, forward);
			// The effect is removed when age reaches 4, and stepLimit is reset to 7 first.
			if (age > _k[14]) {
				stepLimit = _k[5];
				activeList.removeElement(this);
			}
			age++;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void build(SyncVector points, Position m, boolean forward) {
		Position l, n;
		int side;
		int offset, shear, xOff, yOff, i, j, k, q;

		if (points.size() == 0) return;
		this.forward = forward;

		// Without forward, the points are sorted by ascending x using pairwise swaps.
		if (forward == false) {
			SyncVector vector = points;
			for (int i3 = _k[1]; i3 < vector.size() - _k[3]; i3++) {
				Position p = (Position)vector.elementAt(i3);
				for (int j3 = i3 + _k[3]; j3 < vector.size(); j3++) {
					Position q3 = (Position)vector.elementAt(j3);
					if (p.x > q3.x) {
						vector.setElementAt(p, j3);
						vector.setElementAt(q3, i3);
						p = q3;
					}
				}
			}
		}

		queue = points;
		head = m;
		buckets = new SyncVector[points.size()];
		for (i = _k[1]; i < buckets.length; i++)
			buckets[i] = new SyncVector();
		m.layer = (byte)_k[8];
		// The origin opens bucket 0 with layer -1, so render treats it as a root with no parent.
		buckets[_k[1]].addElement(m); // bucket 0 is special
		offset = _k[8];

		for (j = _k[1]; j < points.size(); j++) {
			int targetX = m.x, targetY = m.y;
			SyncVector vector;
			// In forward mode, each chain starts at the previous path point, or at the origin for
			// the first one, and offset then moves on. The chains therefore link the origin to
			// point 0, point 0 to point 1, and so on.
			if (forward && offset != _k[8]) {
				Position head = (Position)points.elementAt(offset);
				targetX = head.x;
				targetY = head.y;
			}
			if (!forward) {
				vector = points;
				k = _k[1];
				label: {
					for (i = _k[1]; i < vector.size(); i++) {
						if (((Position)vector.elementAt(i)).speed == _k[8]) k++;
					}
					if (k != _k[1]) {
						// Otherwise the target stays at the origin, and nextBelow picks one of the
						// points still marked -1, which is then marked 0.
						q = MathUtil.nextBelow(k);
						k = _k[1];
						for (i = _k[1]; i < vector.size(); i++) {
							Position position = (Position)vector.elementAt(i);
							if (position.speed == _k[8]) {
								if (q == k) {
									position.speed = (short)_k[1];
									offset = i;
									break label;
								} else k++;
							}
						}
					}
					offset = _k[8];
				}
			} else offset++;
			Position position = (Position)points.elementAt(offset);
			int angle = MathUtil.arcTan(position.x - targetX,
					-(position.y - targetY));
			i = buckets[offset].size() - _k[3];
			// Node k lies k times side along the angle, where side is nextBelow(15) plus 10, and
			// every node after the first gets a jitter of nextBelow(10) minus 5. The products are
			// shifted right by 10. Node indices start at the bucket's last index and rise by one,
			// so each node is given its predecessor's index.
			side = MathUtil.nextBelow(_k[9]) + _k[10];
			for (k = _k[1];; k++) {
				shear = _k[1];
				if (k != _k[1]) shear = angle - _k[11] + MathUtil.nextBelow(_k[10]);
				q = MathUtil.normalizeAngle(shear);
				xOff = (k * side) * MathUtil.cos(q) >> _k[10];
				yOff = -((k * side) * MathUtil.sin(q)) >> _k[10];
				n = new Position(targetX + xOff, targetY + yOff, i++);
				buckets[offset].addElement(n);
				// The chain stops once a node is within 20 of the point's own distance from the
				// target.
				if (MathUtil.distance(targetX, targetY, targetX + xOff, targetY
						+ yOff) >= MathUtil.distance(targetX, targetY, position.x,
						position.y)
						- _k[12]) break;
			}
		}
		for (i = _k[1]; i < buckets.length; i++) {
			j = buckets[i].size();
			l = (Position)points.elementAt(i);
			// The path point and a copy of it become the last node, marked -1, which closes the
			// chain on the point itself.
			l.layer = (byte)(buckets[i].size() - _k[3]);
			l.speed = (short)_k[8];
			n = new Position(l.x, l.y, l.layer);
			n.speed = (short)_k[8];
			buckets[i].addElement(n);
			for (k = _k[3]; k < j; k++) {
				m = (Position)buckets[i].elementAt(k);
				// Each original node except the first gets nextBelow(2) twigs with speed 0, at
				// radius 5 plus nextBelow(10) and angle 180 plus nextBelow(180).
				for (q = _k[1], offset = MathUtil.nextBelow(_k[0]); q < offset; q++) {
					side = _k[13] + MathUtil.nextBelow(_k[13]);
					shear = _k[11] + MathUtil.nextBelow(_k[10]);
					xOff = (shear * MathUtil.cos(MathUtil.normalizeAngle(side))) >> _k[10];
					yOff = -(shear * MathUtil.sin(MathUtil.normalizeAngle(side))) >> _k[10];
					n = new Position(m.x + xOff, m.y + yOff, k);
					n.speed = (short)_k[1];
					buckets[i].addElement(n);
				}
			}
		}
	}

	/**
	 * Filters path in place, keeping only points within 100 by 50 of position. The same
	 * vector becomes queue, which update later shrinks.
	 */
	public static void spawn(SyncVector path, Position position, int emitter) {
		Tracer tracer = new Tracer();
		tracer.colors[_k[3]] = emitter;
		for (int i = _k[1]; i < path.size(); i++) {
			Position p = (Position)path.elementAt(i);
			if (p == null) {
				path.removeElementAt(i);
				i--;
				continue;
			}
			int dx = MathUtil.abs(p.x - position.x);
			int dy = MathUtil.abs(p.y - position.y);
			if (dx < _k[6] && dy < _k[7]) continue;
			path.removeElementAt(i);
			i--;
		}
		tracer.build(path, position, true);
		activeList.addElement(tracer);
	}

	private static void setupConstants() {
		_k = new int[16];
		_k[0] = 0x02;
		_k[1] = 0x00;
		_k[2] = 0xFCFCFD;
		_k[3] = 0x01;
		_k[4] = 0xAAB7FC;
		_k[5] = 0x2c ^ 0x2b;
		_k[6] = 0x64;
		_k[7] = 0x32;
		_k[8] = -1;
		_k[9] = 0x0F;
		_k[10] = 0x0A;
		_k[11] = 0x05;
		_k[12] = 0x14;
		_k[13] = 0xB4;
		_k[14] = 0x03;
		_k[15] = 0x0C;
	}

	private static int[] _k;

	public static void clears() {
	}
}
