/*
 * Base for a screen with up to three buttons. applyInput maps pairs of key codes to Clock flag
 * slots 2, 8, 13, 5 and 12. update dispatches extraPart, upperPart and lowerPart, in that order,
 * when slot 5, 12 or 13 is set or GameScreen.canMoveTo accepts the button, then ticks and flushes
 * Clock. render resets translation and clip to the full screen before painting the separator and
 * slots.
 */
package game2;

public abstract class CompositeNode
{
	Button upperPart;
	Button lowerPart;
	Button extraPart;
	
	public void update()
	{
		// The flag is cleared before dispatch, so one key press fires the button once.
		if(extraPart!=null&&(Clock.visible[5]||GameScreen.canMoveTo(extraPart)))
		{
			Clock.visible[5]=false;
			Clock.idle = false;
			GameScreen.moveDir = -1;
			Clock.active=false;
			if(extraPart!=null)extraPart.dispatch();
			GameScreen.moveDir=-1;
		}
		if(upperPart!=null&&(Clock.visible[12]||GameScreen.canMoveTo(upperPart)))
		{
			Clock.visible[12]=false;
			Clock.idle = false;
			GameScreen.moveDir = -1;
			Clock.active=false;			
			if(upperPart!=null)upperPart.dispatch();
			GameScreen.moveDir=-1;
		}
		if(lowerPart!=null&&(Clock.visible[13]||GameScreen.canMoveTo(lowerPart)))
		{
			Clock.visible[13]=false;
			Clock.idle = false;
			Clock.active=false;
			GameScreen.moveDir = -1;
			if(lowerPart!=null)lowerPart.dispatch();
			GameScreen.moveDir=-1;
		}
		Clock.tick();
		Clock.flush();
		
	}

	public void applyInput(int p)
	{
		switch (p)
		{		
			// Slots 2 and 8 are set here but not read in this class.
			case -1:
			case -38:
				Clock.enabled[2]=true;
				Clock.visible[2]=true;
				break;
			case -2:
			case -39:
				Clock.enabled[8]=true;
				Clock.visible[8]=true;
				break;
			case -7:
			case -22:
				Clock.enabled[13]=true;
				Clock.visible[13]=true;
				break;
			case -5:
			case '\n':
				Clock.enabled[5]=true;
				Clock.visible[5]=true;
				break;																		
			case -21:
			case -6:
				Clock.enabled[12]=true;
				Clock.visible[12]=true;
				break;																		
			default:
		}
	}
	
	public void render(ScaledGraphics g)
	{
		g.translate(-g.getX(), -g.getY());
		g.setClip(0, 0, Clock.screenWidth, Clock.screenHeight);
		ScreenPainter.drawSeparator(g);
		ScreenPainter.drawItemSlots(g,upperPart,extraPart,lowerPart);
	}
	
	static
	{
		Static.regClass(54);
		cinitclone();
	}
	
	public static void cinitclone()
	{
	}
	
	public static void clears()
	{
	}
	
	public CompositeNode()
	{
		
	}
}
