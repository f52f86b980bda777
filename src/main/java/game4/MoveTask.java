/*
 * Runnable that submits a move for its stored index: if unit 13 exists and is not in action state
 * 15, the target stays -1; otherwise the tile state must be allowed and a tile found for 37 or 35.
 */
package game4;

public final class MoveTask implements Runnable
{
	private final int index;
	
	static {
		Static.regClass(91);
		cinitclone();
	}
	
	MoveTask(int index) {
		super();
		this.index = index;
	}
	
	public static void cinitclone() {}
	
	public static void clears() {}
	
	@Override
	public void run() {
		Unit unit;
		int target = -1;
		if ((null != (unit = World.getUnit(13))) && (15 != unit.actionState)) {
			// recentre the camera only when the unit is far from the current view
			if (((Math.abs(unit.posX - Unit.getInstance().posX)) > 22) || ((Math.abs(unit.posY - Unit.getInstance().posY)) > 22))
				Unit.moveCameraTo(unit.posX, unit.posY);
		} else {
			// only these tile states allow a move
			if ((99 != Geometry.tileState) && (103 != Geometry.tileState) && (134 != Geometry.tileState) &&
				(135 != Geometry.tileState) && (136 != Geometry.tileState) && (137 != Geometry.tileState))
				return;
			target = Unit.indexOfTile(37);
			// Tile 35 is tried only when 37 yields a negative index; both negative ends the run
			// without submitting.
			if ((target < 0) && (0 > (target = Unit.indexOfTile(35))))
				return;
		}
		GameClient.getInstance().submitMove(index, target);
		Geometry.flush();
		// Pauses 100 ms after each submitted move.
		try {Thread.sleep(100L);}
		catch (final InterruptedException e) {e.printStackTrace();}
	}
}
