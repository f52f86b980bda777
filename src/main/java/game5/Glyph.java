/*
 * Holds a width, height, label, duration, enabled flag and a kind code. The kind code is looked up
 * by type index in a table that the static initializer fills when the class loads.
 */
package game5;

public final class Glyph
{
	public int kind;
	public int duration;
	public int width;
	public boolean enabled;
	public int priority;
	public int height;
	public String label;
	public Glyph(int type, int width, int height, String label, int duration, boolean enabled)
	{
		// Type 0 to 6 picks the table entry at that index. Any other type matches no case, so kind
		// keeps its default of 0.
		switch(type)
		{
			case 0:
				this.kind = consts[0];
				break;
			case 1:
				this.kind = consts[1];
				break;
			case 2:
				this.kind = consts[2];
				break;
			case 3:
				this.kind = consts[3];
				break;
			case 4:
				this.kind = consts[4];
				break;
			case 5:
				this.kind = consts[5];
				break;
			case 6:
				this.kind = consts[6];
		}
		this.width = width;
		this.height = height;
		this.label = label;
		this.duration = duration;
		this.enabled = enabled;
	}
	public static void clears(){}
	private static int[] consts;
	private static void initConstants()
	{
		consts = new int[7];
		consts[0] = 647;
		consts[1] = 1182;
		consts[2] = 1181;
		consts[3] = 643;
		consts[4] = 645;
		consts[5] = 676;
		consts[6] = 1119;
	}
	public static void cinitclone()
	{
		initConstants();
	}
	static
	{
		// Runs before any constructor, so consts is always filled by the time the switch reads it.
		Static.regClass(138);
		cinitclone();
	}
}
