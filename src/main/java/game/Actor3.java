/*
 * Tracks a sprite's origin and current position, plus a per-axis step equal to a quarter of the
 * distance between them. One constructor places the actor at rest on its origin. The other starts
 * it at originX with a preset step. moveTo sets a new target and recomputes the steps.
 */
package game;

public final class Actor3
{
	public int originX;
	public int originY;
	public int halfDeltaX;
	public int halfDeltaY;
	public int posX;
	public int posY;
	public int type;
	public CachedImage2 animation;
	public UnitDef frame;
	public byte scale;
	public boolean flipped;
	public long timer;

	static
	{
		Static.regClass(72);
	}

	/**
	 * The step is a quarter of the offset from origin, using an arithmetic shift that rounds
	 * toward negative infinity: origin 100, x 140 gives 10; x 59 gives -41 >> 2 = -11.
	 */
	public final void moveTo(int x, int y)
	{
		posX = x;
		posY = y;
		halfDeltaX = ((posX - originX) >> 2);
		halfDeltaY = ((posY - originY) >> 2);
		scale = 2;
	}

	public Actor3(short type, short unitId, int x, int y)
	{
		flipped = false;
		timer = 0;
		this.type = type;
		frame = UnitRegistry.getUnit(unitId);
		posX = x;
		originX = posX;
		posY = y;
		originY = posY;
		scale = 1;
	}
	/**
	 * Both steps are preset here: the x step is a quarter of originX minus startX, and the y step
	 * is fixed at 5.
	 */
	public Actor3(short type, short unitId, int startX, int originY, int originX, int y)
	{
		flipped = false;
		timer = 0;
		this.type = type;
		frame = UnitRegistry.getUnit(unitId);
		this.originX = originX;
		this.originY = originY;
		posX = this.originX;
		posY = y;
		halfDeltaX = ((this.originX - startX) >> 2);
		halfDeltaY = 5;
	}

	public static void cinitclone() {}

	public static void clears() {}
}
