package game4;

/**
 * Sprite data: display name, kind and record table indices
 */
public final class SpriteFrame
{
    public static void cinitclone() {
	}

	public static void clears() {
	}

    public String name;
    /**
     * AnimatedSprite.paint uses offsetX as a record table index, not a position.
     */
    public int offsetX;
    public int sheetIndex;
    public int sheetIndexAlt;
    public int kind;
    public String[][] grid;

    static {
        Static.regClass(121);
        cinitclone();
    }
}
