/*
 * Holds a public byte array; loading the class registers it with Static under id 28.
 */
package game3;

public final class ByteBlob
{
    public byte[] bytes;

    static
    {
        Static.regClass(28);
        ByteBlob.cinitclone();
    }

    public static void cinitclone()
    {}
    
    public ByteBlob() {
    	new SynchronizedVector();
		new SynchronizedVector();
	}

	public static void clears()
    {}
}
