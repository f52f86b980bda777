/*
 * Keeps a list of SkillEffect objects, advances them in update and draws them in two passes,
 * renderBack for their bottom layer and renderFront for their top layer. update drops each effect
 * whose wrapped flag is set after its own update. It can also empty the whole list for two
 * specific reason and amount pairs.
 */
package game4;

public class ParticleGroup {
    public SyncVector items;
    /**
     * Index 0 is the loop start, index 1 the extra vertical offset for repeating effects, and
     * indexes 2 and 3 are matched against amount and reason in update.
     */
    private static int[] constants;
    public final void update(byte reason, int amount)
    {
        // Removing an element shifts the later ones down, so i is decremented to revisit the index
        // that now holds the next effect.
        for (int i = constants[0]; isLess(i, items.size()); i++)
        {
            SkillEffect e = (SkillEffect)items.elementAt(i);
            
            if (isNotNull(e))
            {
                e.update();
                if (isNonZero(e.wrapped ? 1 : 0))
                {
                    items.removeElement(e);
                    i--;
                }
            }
        }
        
        // The list is cleared when reason is 0 with amount 14, or when reason is 1 with amount 0;
        // this happens only after every effect has been updated.
        if (isZero(reason) && isEqual(amount, constants[2]))
            items.removeAllElements();
        if (isEqual(reason, constants[3]) && isZero(amount))
            items.removeAllElements();
    }
    public final void renderBack(ScaledGraphics g, int ox, int oy, int separation)
    {
        for (int i = constants[0]; isLess(i, items.size()); i++)
        {
            SkillEffect e = (SkillEffect)items.elementAt(i);
            
            if (isNotNull(e))
            {
                int ty = oy;
                // Repeating effects are drawn separation plus 4 units below oy and the others at
                // oy; renderFront applies the same offset, so both layers of an effect line up.
                if (isNonZero(e.repeating ? 1 : 0))
                {
                    ty += separation+constants[1];
                }
                
                e.paintBottom(g,ox,ty);
            }
        }
    }
    public final void renderFront(ScaledGraphics g, int ox, int oy, int separation)
    {
        for (int i = constants[0]; isLess(i, items.size()); i++)
        {
            SkillEffect e = (SkillEffect)items.elementAt(i);
            
            if (isNotNull(e))
            {
                int ty = oy;
                if (isNonZero(e.repeating ? 1 : 0))
                {
                    ty += separation+constants[1];
                }
                
                e.paintTop(g,ox,ty);
            }
        }
    }
    public ParticleGroup()
    {
        items = new SyncVector();
    }
    private static boolean isLess(int a, int b) {
        return a < b;
    }
    
    private static boolean isNotNull(Object o) {
        return o != null;
    }
    
    private static boolean isNonZero(int a) {
        return a != 0;
    }
    
    private static boolean isZero(int a) {
        return a == 0;
    }
    
    private static boolean isEqual(int a, int b) {
        return a == b;
    }
    static {
        Static.regClass(47);
        cinitclone();
    }

    public static void clears() {

    }

    public static void cinitclone() {
        initConstants();
    }
    
    private static void initConstants() {
        int i = 0;
        constants = new int[4];
        constants[i++] = 0;
        constants[i++] = 4;
        constants[i++] = 14;
        constants[i++] = 1;
    }
}
