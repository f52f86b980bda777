/*
 * Runs on its own thread to close a media connection that stays open too long. It sleeps, then
 * checks the open flag on Audio.current. If the flag is still set, it closes the connection, sets
 * Audio.timedOut, clears the open and busy flags and tells the listener.
 */
package game;

import javax.microedition.io.Connection;

public final class DelayedCloser
    implements Runnable
{

    DelayedCloser()
    {
    }

    // Closes the connection if it is still open after 20 seconds.
    public final void run()
    {
        try
        {
            Thread.sleep(0x4e20L);
        }
        catch(InterruptedException interruptedexception) { }
        // An interrupt only cuts the sleep short; the open check below still runs.
        boolean flag;
        if(Audio.current.connectionOpen)
            flag = true;
        else
            flag = false;
        if(flag)
        {
            try
            {
                ((Connection)Audio.current.connection).close();
            }
            catch(Exception exception) { }
            // consts[0] is 1 and consts[1] is 0, so these store true, false and false.
            Audio.timedOut = consts[0] != 0;
            Audio.current.connectionOpen = consts[1] != 0;
            Audio.current.busy = consts[1] != 0;
            Audio.current.listener.connectionClosed();
        }
    }

    private static int consts[];

    static 
    {
        Static.regClass(10);
        cinitclone();
    }

    public static void clears()
    {
    }

    private static void initConstants()
    {
        consts = new int[2];
        consts[0] = 1;
        consts[1] = 0;
    }

    public static void cinitclone()
    {
        initConstants();
    }
}
