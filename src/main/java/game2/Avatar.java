/*
 * Plays a small sprite animation at a fixed spot, choosing one of six sheets by facing (0 to 5)
 * and moving frame down the sheet by one cell height per step. advance steps frame on every call
 * for facing 0, and on every second call for facings 1 to 5.
 */
package game2;

public final class Avatar {
	private int posX;
	private int posY;
	public int frame=0;
	private int facing;
	private int tick;
	public final void draw(ScaledGraphics g)
	{
			// frame<<3 equals frame*8, the 8-pixel cell height for facings 3 and 4.
			if(facing==0)
			g.drawRegion(World.idleSheet, 0, frame*3, 3, 3, 0, posX, posY, 0);
			else if(facing==1)
			g.drawRegion(World.walkSheet, 0, frame*20, 20, 20, 0, posX, posY, 33);
			else if(facing==2)
			g.drawRegion(World.hitSheet, 0, frame*15, 14, 15, 0, posX+20, posY+4, 20);			
			else if(facing==3)
			g.drawRegion(World.castSheet, 0, frame<<3, 8, 8, 0, posX+20, posY+4, 20);			
			else if(facing==4)
			g.drawRegion(World.deathSheet, 0, frame<<3, 8, 8, 0, posX+20, posY+4, 20);			
			else if(facing==5)
			g.drawRegion(World.spawnSheet, 0, frame*14, 14, 14, 0, posX+20, posY+4, 20);			
	} 
	public final void advance()
	{
		if(facing==1)
		{
			// Starting at tick 0, the first call makes tick 1 and does not step; the second makes
			// tick 2 and steps.
			tick+=1;
			if(tick%2==0)
			frame+=1;	
		}
		else
		{
			if(facing==0)
			frame+=1;	
			else if (facing==2 || facing==3 || facing==4 || facing==5)
			{
					tick+=1;
					if(tick%2==0)
					frame+=1;	
			}
		}
	}
	static
	{
		Static.regClass(13);
		cinitclone();
	}
	public static void cinitclone()
	{
	}
	public static void clears()
	{
	}
		public Avatar(int x,int y,int f)
		{
			tick=0;
			posX=x;
			posY=y;
			facing=f;
		}
}
