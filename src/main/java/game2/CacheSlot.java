/*
 * Holds a start/end position with a limit and a mode, and tests that position against the view
 * rectangle kept in GameScreen. The constructor scans GameScreen.effects and stores a matching
 * effect in a static field that every instance shares, and isOutOfRange then checks that field's
 * state. Each constant, including the boolean results, is read from the letter table, so the
 * static initializer must fill it before any instance is built or tested.
 */
package game2;

public final class CacheSlot
{
    /**
     * Static, so building any instance can replace it, and a build that finds no match leaves the
     * earlier effect in place.
     */
    public static SkillEffect matched;
    public byte mode;
    public int limit;
    public int count;
    public int start;
    public int end;
    private static int[] letter;
    
    // Returns false when the position lies outside the screen bounds or the matched effect has state 8.
    public final boolean isOutOfRange() {
        if (this.start < GameScreen.viewX) {
            return CacheSlot.letter[0] != 0;
        }
        if (this.start > GameScreen.viewX + GameScreen.viewWidth) {
            return CacheSlot.letter[0] != 0;
        }
        if (this.end < GameScreen.viewY) {
            return CacheSlot.letter[0] != 0;
        }
        // The bottom edge gets the extra margin from letter[1]; the other three edges use the bare
        // view bounds.
        if (this.end > GameScreen.viewY + GameScreen.viewHeight + CacheSlot.letter[1]) {
            return CacheSlot.letter[0] != 0;
        }
        if (CacheSlot.matched != null && CacheSlot.matched.state == CacheSlot.letter[2]) {
            return CacheSlot.letter[0] != 0;
        }
        return CacheSlot.letter[3] != 0;
    }
    
    public CacheSlot(final int start, final int end) {
        this.limit = CacheSlot.letter[0];
        this.mode = (byte)CacheSlot.letter[0];
        this.start = start;
        this.end = end;
        // The loop does not stop at the first hit, so when several effects have the matching
        // cursor the last one in the vector is kept.
        for (int i = CacheSlot.letter[0]; i < GameScreen.effects.size(); ++i) {
            final SkillEffect matched = (SkillEffect)GameScreen.effects.elementAt(i);
            if (matched.cursor == CacheSlot.letter[4]) {
                CacheSlot.matched = matched;
            }
        }
    }
    
    public static void clears() {
    }
    
    static {
        Static.regClass(117);
        // Runs after regClass and before any instance exists, so the constructor and isOutOfRange
        // always find the letter table filled.
        cinitclone();
    }
    
    public static void cinitclone() {
        (CacheSlot.letter = new int[5])[0] = (0xf0 ^ 0xa2 ^ (0xf ^ 0)) & (112 + 23 - 88 + 167 ^ 50 + 102 - 33 + 20 ^ -" ".length());
        CacheSlot.letter[1] = 0xbf ^ 0x99 ^ (0xfc ^ 0xc4);
        CacheSlot.letter[2] = 141 + 188 - 259 + 137 ^ 50 + 55 - 77 + 171;
        CacheSlot.letter[3] = " ".length();
        CacheSlot.letter[4] = "  ".length() + (0xb2 ^ 0xbb) - -(0x79 ^ 0x45) + (26 + 121 - 38 + 22);
    }
}
