/*
 * Keeps a vector of SkillEffect children and drives them. The two paint passes call paintTop or
 * paintBottom on each non-null child, and prune advances each child with update, drops those that
 * set wrapped, and can empty the whole group. A child whose paused flag is set is drawn lower by
 * the caller's offset plus 4.
 */
package game5;

public class SceneGroup
{
	public void renderLayer(ScaledGraphics g, int x, int y, int offset)
	{
		int index = 0;
		while(less(index, this.children.size()))
		{
			SkillEffect effect;
			if(notNull(effect = (SkillEffect)this.children.elementAt(index)))
			{
				int drawY = y;
				// Paused children shift down by offset plus 4; for y 100 and offset 10 one is
				// drawn at 114.
				if(nonZero(effect.paused ? 1 : 0))
				{
					drawY = y + offset + consts[1];
				}
				effect.paintTop(g, x, drawY);
			}
			index++;
		}
	}
	public void renderAll(ScaledGraphics g, int x, int y, int offset)
	{
		int index = 0;
		while(less(index, this.children.size()))
		{
			SkillEffect effect;
			if(notNull(effect = (SkillEffect)this.children.elementAt(index)))
			{
				int drawY = y;
				if(nonZero(effect.paused ? 1 : 0))
				{
					drawY = y + offset + consts[1];
				}
				effect.paintBottom(g, x, drawY);
			}
			index++;
		}
	}
	public void prune(byte mode, int state)
	{
		int index = 0;
		while(less(index, this.children.size()))
		{
			SkillEffect effect;
			if(notNull(effect = (SkillEffect)this.children.elementAt(index)))
			{
				effect.update();
				// Removing a child shifts the later ones down, so continue re-reads the same index
				// instead of advancing, and no child is skipped.
				if(nonZero(effect.wrapped ? 1 : 0))
				{
					this.children.removeElement(effect);
					continue;
				}
			}
			index++;
		}
		// The group is emptied when mode is 0 and state is 14, or when mode is 1 and state is 0;
		// any other pair keeps the surviving children.
		if(isZero(mode) && equal(state, consts[2]))
		{
			this.children.removeAllElements();
		}
		if(equal(mode, consts[3]) && isZero(state))
		{
			this.children.removeAllElements();
		}
	}
	public SynchronizedVector children;
	private static boolean less(int left, int right)
	{
		return left < right;
	}
	private static boolean nonZero(int value)
	{
		return value != 0;
	}
	private static boolean notNull(Object value)
	{
		return value != null;
	}
	private static boolean isZero(int value)
	{
		return value == 0;
	}
	private static boolean equal(int left, int right)
	{
		return left == right;
	}
	private static int[] consts;
	private static void initConstants()
	{
		consts = new int[4];
		consts[0] = ((156 + 14 - 88 + 89) ^ (77 + 61 - 66 + 119)) & ((180 + 96 - 108 + 43) ^ (196 + 115 - 167 + 55) ^ -1);
		consts[1] = 93 ^ 89;
		consts[2] = (1 + 41 - -116 + 29) ^ (134 + 32 - 86 + 101);
		consts[3] = 1;
	}
	/**
	 * Registers the class with Static.regClass and fills consts before any method can read it.
	 */
	static
	{
		Static.regClass(47);
		cinitclone();
	}
	public static void cinitclone()
	{
		initConstants();
	}
	public static void clears(){}
	public SceneGroup()
	{
		this.children = new SynchronizedVector();
	}
}
