package game2;

public final class MemoryCleaner implements Runnable
{

				MemoryCleaner(int i)
				{
								zoneId = i;
				}

				public final void run()
				{
								// Zone change failures are only logged, so collection, refresh,
								// repaint and clearing busy always run afterwards.
								try
								{
												MapState.changeZone(zoneId);
								}
								catch(Exception exception)
								{
												exception.printStackTrace();
								}
								System.gc();
								if(Session.getInstance().active)
								{
												Game.getInstance().refresh();
								}
								ScreenManager.repaintAll();
								ScreenManager.busy = false;
				}

				public static void cinitclone()
				{
				}

				public static void clears()
				{
				}

				private final int zoneId;
				static 
				{
								Static.regClass(128);
								cinitclone();
				}
}
