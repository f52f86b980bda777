/*
 * Draws an effect sprite from layered frame tables and moves it toward a parent creature or a
 * target actor. Each piece it draws takes its source rectangle from a tile in one sheet image,
 * clamped to the sheet, and its draw offset from the width and index tables of the current layer.
 * paintTopEffects advances the shared animFrame and actionCode on a frame-count schedule.
 * paintBottomEffects reuses whatever actionCode was last set, so the two methods split one layer
 * between them by the pixelTable flag. moveTowardTarget eases posX and posY toward each goal and
 * spawns a hit effect once on arrival.
 */
package game;

public final class Creature extends Entity {
	private static Cache cache;
	/**
	 * Evaluated per instance, so the static constants table must be filled before any Creature is
	 * constructed.
	 */
	public int direction = Creature.constants [0];
	private static int[] constants;
	private byte kind;
	public boolean visible;
	public int posY;
	private int timer;
	public int counter;
	/**
	 * Chase goal, cleared to null once its hit effect spawns, so each goal is hit at most once.
	 */
	private Actor target;
	/**
	 * Selects the hit effect on arrival: zero spawns a Bullet, while constants[0] spawns a
	 * TimedEffect if effectId is non-negative.
	 */
	private byte alpha;
	public int animIndex;
	public boolean removed;
	public int posX;
	/**
	 * Index into currentEntry().frames, advanced and wrapped only in paintTopEffects.
	 */
	private int animFrame;
	public Actor owner;
	private Creature parent;
	public static AnimationData[] dataCache;
	public boolean active;
	/**
	 * Layer index taken from frames[animFrame] and read by both paint methods.
	 */
	private int actionCode;
	private short effectId;
	public int state;

	private void paintBottomEffects ( final ScaledGraphics g ) {
		try {
			// Uses the layer chosen by the last paintTopEffects call, since this method never
			// advances the animation.
			final DataTables data=currentEntry ().layers[actionCode];
			for (int i=Creature.constants [1];isLess(i,data.widthTable.length);++i) {
				// Only entries with a zero pixel flag belong to the bottom pass; nonzero entries
				// are drawn by paintTopEffects.
				if (isZero(data.pixelTable[i])) {
					final Tile tile=currentEntry ().tiles[data.alphaTable[i]];
					int x=tile.left,y=tile.bottom,w=tile.top,h=tile.right;
					int dx=data.widthTable[i];
					final short dy=data.indexTable[i];
					// keep the source region inside the sheet image
					if (isGreater(x, currentEntry ().images[Creature.constants [1]].getWidth ()))
						x=Creature.constants [1];
					if (isGreater(y, currentEntry ().images[Creature.constants [1]].getHeight ()))
						y=Creature.constants [1];
					// Example: with a sheet width of 100, x 90 and w 20, w becomes 10, so the
					// region ends at the sheet edge.
					if (isGreater(x+w, currentEntry ().images[Creature.constants [1]].getWidth ()))
						w=currentEntry ().images[Creature.constants [1]].getWidth ()-x;
					if (isGreater(y+h, currentEntry ().images[Creature.constants [1]].getHeight ()))
						h=currentEntry ().images[Creature.constants [1]].getHeight ()-y;
					int trans=(isEqual(data.maskTable[i], Creature.constants [0])) ? Creature.constants [2] : Creature.constants [1];
					// facing the other way swaps the transform and mirrors the offset
					if (isEqual(direction, Creature.constants [0])) {
						if (isEqual(trans, Creature.constants [2])) {
							trans=Creature.constants [1];
							// Mirrors the span dx..dx+w about the anchor: dx 5 and w 10 become
							// -15, so the piece covers -15..-5.
							dx=-(dx+w);
						} else {
							trans=Creature.constants [2];
							dx=-(dx+w);
						}
					}
					g.drawRegion (currentEntry ().images[Creature.constants [1]],x,y,w,h,trans,posX+dx,posY+dy,Creature.constants [1]);
				}
			}
		} catch (java.lang.Exception e) {
			// Any failure, such as a bad table index, abandons the rest of this pass and is only
			// logged.
			e.printStackTrace ();
			System.err.println(new StringBuffer ().append ("Err DataSkillEff  paintBottomEff:").append (animIndex).toString ());
		}
	}

	public final void paintTopEffects ( final ScaledGraphics g , final int x , final int y ) {
		try {
			// Advances one frame only on every constants[2]-th game frame, and freezes the
			// animation while state equals constants[13].
			if (isZero((Game.frameCount % Creature.constants [2]))&&isNotEqual(state, Creature.constants [13])) {
					animFrame+=Creature.constants [0];
					// Wraps back to constants[1] after passing the last index of frames.
					if (isGreater(animFrame, currentEntry ().frames.length-Creature.constants [0]))
						animFrame=Creature.constants [1];
					actionCode=currentEntry ().frames[animFrame];
			}
			final DataTables dat=currentEntry ().layers[actionCode];
			for (int i=Creature.constants [1];isLess(i, dat.widthTable.length);++i) {
				if ((isNonZero(dat.pixelTable[i]))) {
					final Tile tile=currentEntry ().tiles[dat.alphaTable[i]];
					int x1=tile.left,y1=tile.bottom,w=tile.top,h=tile.right;
					final short dx=dat.widthTable[i],dy=dat.indexTable[i];
					if (isGreater(x1, currentEntry ().images[Creature.constants [1]].getWidth ()))
						x1=Creature.constants [1];
					if (isGreater(y1, currentEntry ().images[Creature.constants [1]].getHeight ()))
						y1=Creature.constants [1];
					if (isGreater(x1+w, currentEntry ().images[Creature.constants [1]].getWidth ()))
						w=currentEntry ().images[Creature.constants [1]].getWidth ()-x1;
					if (isGreater(y1+h, currentEntry ().images[Creature.constants [1]].getHeight ()))
						h=currentEntry ().images[Creature.constants [1]].getHeight ()-y1;
					// Always drawn with transform constants[2] and the mirrored offset -(dx+w),
					// relative to the given x and y rather than posX and posY, whatever the
					// direction.
					g.drawRegion (currentEntry ().images[Creature.constants [1]],x1,y1,w,h,Creature.constants [2],x+(-(dx+w)),y+dy,Creature.constants [1]);
				}
			}
		} catch (java.lang.Exception e) {
			e.printStackTrace ();
			System.err.println(new StringBuffer ().append ("Err paintTopMobNew:").append (animIndex).toString ());
		}
	}

	private static boolean isZero(int i) {
		return i == 0;
	}

	private static boolean isNotAbove(int i, int i1) {
		return i <= i1;
	}

	// flies toward the parent or the target and spawns the hit effect on arrival
	private void moveTowardTarget ( ) {
		// Parent and target are handled independently, so one call may move toward and hit both.
		if (isNotNull(parent)) {
			// While active, the chase pauses and state is set to constants[13] instead of moving.
			if (isNonZero(active?1 : 0)) {
				state=Creature.constants [13];
			} else {
				final int dx=parent.posX-posX,dy=parent.posY-posY;
				// Integer division closes a fixed fraction of the gap and truncates toward zero,
				// so an axis stops moving once its gap is smaller than the divisor; the closeness
				// test below can still end the chase.
				posX+=dx/Creature.constants [45];
				posY+=dy/Creature.constants [45];
				direction=(isAtLeast(posX, parent.posX)) ? Creature.constants [1] : Creature.constants [0];
				// Arrival happens when the parent's state equals constants[0] or is zero, or when
				// both gaps are below constants[52].
				if (!isNotEqual(parent.state, Creature.constants [0]) || !isNonZero(parent.state) || (isLess(MathUtil.abs(dx), Creature.constants [52])&&isLess(MathUtil.abs(dy), Creature.constants [52]))) {
					if (isZero(alpha)) {
						// An effectId equal to constants[3] is replaced by constants[144]; the
						// spawn direction is constants[3] when direction is zero, otherwise
						// constants[0].
						Bullet.spawnWithLife((isEqual(effectId, Creature.constants [3])) ? Creature.constants [144] : effectId,parent.posX,parent.posY,(isZero(direction)) ? Creature.constants [3] : Creature.constants [0]);
					} else if (isEqual(alpha, Creature.constants [0])&&isNonNegative(effectId)) {
						TimedEffect.spawn(effectId,parent.posX,parent.posY,(byte) Creature.constants [0],(short) Creature.constants [3],(isZero(direction)) ? Creature.constants [3] : Creature.constants [0]);
					}
					// Dropping the parent stops further movement toward it and any repeat spawn.
					parent=null;
				}
			}
		}
		if (isNotNull(target)) {
			if (isNonZero(active?1 : 0)) {
				state=Creature.constants [13];
				return;
			}
			final int dx=target.posX-posX,dy=target.posY-posY;
			posX+=dx/Creature.constants [45];
			posY+=dy/Creature.constants [45];
			direction=(isAtLeast(posX, target.posX)) ? Creature.constants [1] : Creature.constants [0];
			// For a target, arrival also triggers when its state2 equals constants[18] or
			// constants[140].
			if (!(isNotEqual(target.state2, Creature.constants [18])) || !(isNotEqual(target.state2, Creature.constants [140])) || (isLess(MathUtil.abs(dx), Creature.constants [52])&&isLess(MathUtil.abs(dy), Creature.constants [52]))) {
				if (isZero(alpha)) {
					Bullet.spawnWithLife((isEqual(effectId, Creature.constants [3])) ? Creature.constants [144] : effectId,target.posX,target.posY,(isZero(direction)) ? Creature.constants [3] : Creature.constants [0]);
				} else if (isEqual(alpha, Creature.constants [0])&&isNonNegative(effectId)) {
					TimedEffect.spawn(effectId,target.posX,target.posY,(byte) Creature.constants [0],(short) Creature.constants [3],(isZero(direction)) ? Creature.constants [3] : Creature.constants [0]);
				}
				target=null;
			}
		}
	}

	public static void clears ( ) {
	}

}
