/*
 * Polls the game's queue for as long as the game's running flag stays set. Each pending stream
 * pair is handed to the game after world events are processed. It sleeps ten milliseconds between
 * passes, and printed exceptions do not end the loop.
 */
package game5;

public final class QueueWorker
    implements Runnable
{

    public QueueWorker(Game game)
    {
        super();
        owner = game;
        // Installing a new queue replaces any queue the game already had.
        Game.setQueue(game, new SynchronizedVector());
    }

    public final void run()
    {
        while (owner.running) 
            try
            {
                if (owner.hasPending)
                {
                    // Entries are read and removed at the index stored in the constant table until
                    // the size no longer exceeds that index.
                    while (Game.getQueue(owner).size() > constants[0]) 
                    {
                        World.processEvents();
                        StreamPair stream = (StreamPair)Game.getQueue(owner).elementAt(constants[0]);
                        Game.getQueue(owner).removeElementAt(constants[0]);
                        Game.handleStream(owner, stream);
                    }
                }
                try
                {
                    Thread.sleep(10L);
                }
                catch (InterruptedException x)
                {
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

    }

    private static void initConstants()
    {
        constants = new int[1];
        constants[0] = (0x8c ^ 0x88 ^ (0x41 ^ 0x62)) & (52 + 127 - 125 + 81 ^ 141 + 57 - 142 + 104 ^ -" ".length());
    }

    public static void cinitclone()
    {
        initConstants();
    }

    public static void clears()
    {
    }

    final Game owner;
    private static int constants[];

    static 
    {
        Static.regClass(163);
        cinitclone();
    }
}
