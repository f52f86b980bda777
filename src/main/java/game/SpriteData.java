/*
 * Holds the pieces of one sprite record as public fields. The static block fills the constants
 * before any instance exists, and the constructor takes its defaults from them.
 */
package game;

import javax.microedition.lcdui.Image;

public final class SpriteData {
	private static int[] constants;

	static {
		Static.regClass(36);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[2];
		constants[0] = 0;
		constants[1] = 4;
	}

	public byte[][] chunks;

	public short count;
	public int size;

	public byte kind, flags, variant, slot;

	// Byte arrays (can be of any length)
	public byte[] payload, data, buffer;

	public byte[][] frames;

	public Image[] images;

	public DataTables[] layers;

	public String statusText;

	public Bounds[] tiles;

	/**
	 * Starts with kind 0, four empty chunk rows and a four-byte buffer.
	 */
	public SpriteData() {
		kind = (byte) constants[0];
		chunks = new byte[constants[1]][];

		buffer = new byte[constants[1]];
	}

	public static void clears() {
	}
}
