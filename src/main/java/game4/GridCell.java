/*
 * Holds a grid position with state, weight and flag fields, and tests it against the view
 * rectangle kept in World. Each constructor call rescans World.effects and stores the matching
 * effect in the static current field, which every cell shares, so isVisible also depends on that
 * effect's animState. The static block fills constants before any instance can exist.
 */
package game4;

public final class GridCell
{

    public int row;
    public int column;
    public int state;
    public int weight;
    /**
     * Shared by all cells and left unchanged when a constructor finds no match, so it may still
     * hold an effect picked while building an earlier cell.
     */
    public static SkillEffect2 current;
    public byte flags;
    private static int constants[];

    private static boolean isGreater(int i, int j)
    {
        return i > j;
    }
    
    private static boolean isNotNull(Object obj) {
    	return obj != null;
    }

    // True when the cell lies inside the view area and the current effect is not in the blocking state
    public final boolean isVisible()
    {
    	if(isLess(row, World.viewX))
    		return constants[0] != 0;
    	if(isGreater(row, World.viewX + World.viewWidth))
    		return constants[0] != 0;
    	if(isLess(column, World.viewY))
    		return constants[0] != 0;
    	// Bounds are inclusive, and only the column bound gets the constants[1] margin: a column
    	// equal to viewY + viewHeight + constants[1] still passes, because only strictly greater
    	// values are rejected.
    	if(isGreater(column, World.viewY + World.viewHeight + constants[1]))
    		return constants[0] != 0;
    	if(isNotNull(current) && !isNotEqual(current.animState, constants[2]))
    		return constants[0] != 0;
    	return constants[3] != 0;
    }

    private static boolean isLess(int i, int j)
    {
        return i < j;
    }

    private static boolean isEqual(int i, int j)
    {
        return i == j;
    }

    public GridCell(int i, int j)
    {
        state = constants[0];
        flags = (byte)constants[0];
        row = i;
        column = j;
        for(int k = constants[0]; isLess(k, World.effects.size()); k++)
        {
            SkillEffect2 effect;
            // The cast throws ClassCastException if World.effects holds another type; when several
            // effects match, the later one overwrites current.
            if(isEqual((effect = (SkillEffect2)World.effects.elementAt(k)).skillId, constants[4]))
                current = effect;
        }
    }

    private static boolean isNotEqual(int i, int j)
    {
    	return !(i == j);
    	
    }

    private static void initConstants()
    {
        constants = new int[5];
        constants[0] = ((0xF0 ^ 0xA2) ^ (0xF ^ 0x0)) & (0x70 + 0x17 - 0x58 + 0xA7 ^ 0x32 + 0x66 - 0x21 + 0x14 ^ -" ".length());
        constants[1] = (0xBF ^ 0x99) ^ (0xFC ^ 0xC4);
        constants[2] = (0x8D + 0xBC - 0x103 + 0x89 ^ 0x32 + 0x37 - 0x4D + 0xAB);
        constants[3] = " ".length();
        constants[4] = "  ".length() + (0xB2 ^ 0xBB) - -(0x79 ^ 0x45) + (0x1A + 0x79 - 0x26 + 0x16);
    }

    static 
    {
        Static.regClass(117);
        cinitclone();
    }
    public static void cinitclone()
    {
        initConstants();
    }
    public static void clears() {}
}
