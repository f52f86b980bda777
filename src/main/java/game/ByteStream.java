/*
 * Wraps a byte array in Java data streams for one message kind. The one-argument constructor opens
 * an in-memory writer whose bytes toBytes returns. The two-argument constructor opens a reader
 * over the given data and passes the kind and data to GameState.load. toBytes needs the writer
 * constructor, because output stays null otherwise.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class ByteStream {
	private ByteArrayInputStream input = null;
	private ByteArrayOutputStream output = null;
	private DataInputStream dataIn = null;
	private DataOutputStream dataOut = null;

	public byte kind;

	static {
		Static.regClass(178);
		cinitclone();
	}
	public static void cinitclone() {
	}

	public final DataInputStream getDataIn() {
		return dataIn;
	}

	public final DataOutputStream getDataOut() {
		return dataOut;
	}

	public final byte[] toBytes() {
		return output.toByteArray();
	}

	public ByteStream() {
		input = null;
		dataIn = null;
	}

	public ByteStream(byte type) {
		input = null;
		dataIn = null;
		this.kind = type;
		output = new ByteArrayOutputStream();
		dataOut = new DataOutputStream(output);
	}

	public ByteStream(byte type, byte[] data) {
		input = null;
		dataIn = null;
		this.kind = type;
		input = new ByteArrayInputStream(data);
		dataIn = new DataInputStream(input);
		GameState.load(type, data);
	}


	private static boolean isNotNull(Object value) {
		return value != null;
	}

	/**
	 * Closes whichever data stream was opened and ignores any IOException.
	 */
	public final void close() {
		try {
			if (isNotNull(dataIn)) dataIn.close();
			if (isNotNull(dataOut)) dataOut.close();
		} catch (IOException e) {
		}
	}
	public static void clears() {
	}
}
