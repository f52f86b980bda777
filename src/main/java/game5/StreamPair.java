/*
 * Wraps an in-memory byte buffer for reading or for writing typed values, tagged with a kind byte.
 * The two-argument constructor reads from the given bytes and passes them with the kind to
 * Config.record. The one-argument constructor writes into a growing buffer whose contents toBytes
 * returns. The no-argument constructor sets up neither side.
 */
package game5;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class StreamPair
{
	public static void cinitclone(){}
	public DataInputStream getDataIn()
	{
		return this.dataIn;
	}
	public DataOutputStream getDataOut()
	{
		return this.dataOut;
	}
	/**
	 * In read mode output and dataOut are never assigned, so they stay null and getDataOut returns
	 * null.
	 */
	public StreamPair(byte kind, byte[] data)
	{
		this.input = null;
		this.dataIn = null;
		this.kind = kind;
		this.input = new ByteArrayInputStream(data);
		this.dataIn = new DataInputStream(this.input);
		Config.record(kind, data);
	}
	/**
	 * Closes whichever streams exist, so it can be called on an instance from any constructor. An
	 * IOException from either close ends the method quietly, and if dataIn fails, dataOut is left
	 * open.
	 */
	public void closeStreams()
	{
		try
		{
			if(notNull(this.dataIn))
			{
				this.dataIn.close();
			}
			if(!notNull(this.dataOut))
			{
				return;
			}
			this.dataOut.close();
			return;
		}
		catch(IOException e)
		{
			return;
		}
	}
	public StreamPair(byte kind)
	{
		this.input = null;
		this.dataIn = null;
		this.kind = kind;
		this.output = new ByteArrayOutputStream();
		this.dataOut = new DataOutputStream(this.output);
	}
	public static void clears(){}
	/**
	 * Only an instance from the single-argument constructor has output set.
	 */
	public byte[] toBytes()
	{
		return this.output.toByteArray();
	}
	public byte kind;
	private ByteArrayInputStream input;
	private ByteArrayOutputStream output;
	private DataInputStream dataIn;
	private DataOutputStream dataOut;
	private static boolean notNull(Object value)
	{
		return value != null;
	}
	static
	{
		Static.regClass(178);
		cinitclone();
	}
	public StreamPair()
	{
		this.input = null;
		this.output = null;
		this.dataIn = null;
		this.dataOut = null;
	}
}
