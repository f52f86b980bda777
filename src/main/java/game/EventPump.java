/*
 * Drains the owner Audio's event queue on its own thread. The constructor installs a fresh
 * SyncVector as that queue. While owner.running holds and owner.active is set, run takes each
 * ByteStream from the head in arrival order and passes it to Audio.handleEvent, then sleeps 10 ms
 * before polling again.
 */
package game;

public final class EventPump implements Runnable
{
	public EventPump(Audio owner)
	{
		this.owner = owner;
		Audio.setQueue(owner, new SyncVector());
	}
	
	public final void run()
	{
		while (owner.running)
		{
			try
			{
				if (owner.active)
				{
					while (Audio.getQueue(owner).size() > EventPump.constants[0])
					{
						Game2.keepAlive();
						ByteStream event = (ByteStream)Audio.getQueue(owner).elementAt(EventPump.constants[0]);
						// The event is removed before it is handled, so one that throws is not
						// retried.
						Audio.getQueue(owner).removeElementAt(EventPump.constants[0]);
						Audio.handleEvent(owner, event);
					}
				}
				try
				{
					Thread.sleep(10L);
				}
				// an interrupted sleep just polls again
				catch (InterruptedException interrupted) {}
			}
			catch (Exception e)
			{
				// The exception is only logged and the loop carries on while owner.running is
				// true.
				e.printStackTrace();
			}
		}
	}
	
	final Audio owner;
	private static int[] constants;
	
	private static void initConstants()
	{
		EventPump.constants = new int[1];
		EventPump.constants[0] = 0;
	}
	
	static
	{
		Static.regClass(163);
		cinitclone();
	}
	
	public static void cinitclone()
	{
		initConstants();
	}
	
	public static void clears() {}
}
