/**
 * Keeps a list of SkillEffectData entries that are ticked and drawn each frame. update advances
 * every entry and drops those whose finished flag is set. It then empties the whole list when kind
 * and code match one of two pairs. drawItems and drawOverlay walk the same list and call
 * paintFrame or paintBottom. Entries flagged drawBelow are moved below the given height. All
 * methods share the public items vector and the table S, which the static initializer fills before
 * any method can run.
 */
public class ItemBatch {

    /**
     * Entries are cast to SkillEffectData, and every loop skips null slots.
     */
    public SyncVector items = new SyncVector();
    private static int[] S;

    static {
        Static.regClass(47);
        cinitclone();
    }

    private static boolean isNonZero (int a) {
        return a != 0;
    }

    private static boolean isZero (int a) {
        return a == 0;
    }

    private static boolean isLess (int a, int b) {
        return a < b;
    }

    private static boolean isEqual (int a, int b) {
        return a == b;
    }

    private static boolean isNotNull (Object o) {
        return o != null;
    }

    private static void initConstants() {
        S = new int[4];
        S[0] = (156 + 14 - 88 + 89 ^ 77 + 61 - 66 + 119) & (180 + 96 - 108 + 43 ^ 196 + 115 - 167 + 55 ^ -" ".length());
        S[1] = 0x5d ^ 0x59;
        S[2] = 1 + 41 - -116 + 29 ^ 134 + 32 - 86 + 101;
        S[3] = " ".length();
    }

    public static void cinitclone() {
        initConstants();
    }

    public final void update(final byte kind, final int code) {
        SkillEffectData skillEffectData = null;
        // The bound is read again on each pass because removals shrink the list during the loop.
        for (int i = S[0]; isLess(i, items.size()); ++i) {
            if (isNotNull(skillEffectData = (SkillEffectData) items.elementAt(i))) {
                skillEffectData.update();
                if (isNonZero((skillEffectData.finished ? 1 : 0))) {
                    items.removeElement(skillEffectData);
                    // Stepping back keeps the element that slid into slot i from being skipped.
                    // For example, removing index 2 of 5 moves the old index 3 to 2, and the
                    // loop's ++ returns to 2.
                    --i;
                }
            }
        }
        // The two clear rules are checked separately after the tick. Either one empties the list:
        // kind zero with code equal to S[2], or kind equal to S[3] (which is 1) with code zero.
        if (isZero(kind) && isEqual(code, S[2])) {
            items.removeAllElements();
        }
        if (isEqual(kind, S[3]) && isZero(code)) {
            items.removeAllElements();
        }
    }

    public final void drawItems(final ScaledGraphics g, final int x, final int y, final int height) {
        for (int i = S[0]; isLess(i, items.size()); ++i) {
            final SkillEffectData skillEffectData;
            if (isNotNull(skillEffectData = (SkillEffectData) items.elementAt(i))) {
                int drawY = y;
                if (isNonZero((skillEffectData.drawBelow ? 1 : 0))) {
                    // Entries with drawBelow start at y+height plus the S[1] gap. For example,
                    // y=100 and height=40 give 140 plus that gap, so they sit under the box.
                    drawY = y + height + S[1];
                }
                skillEffectData.paintFrame(g, x, drawY);
            }
        }
    }

    public final void drawOverlay(final ScaledGraphics g, final int x, final int y, final int height) {
        for (int i = S[0]; isLess(i, items.size()); ++i) {
            final SkillEffectData skillEffectData;
            if (isNotNull(skillEffectData = (SkillEffectData) items.elementAt(i))) {
                int drawY = y;
                if (isNonZero((skillEffectData.drawBelow ? 1 : 0))) {
                    drawY = y + height + S[1];
                }
                // This uses the same placement rule as drawItems, so both passes need the same x,
                // y and height for their layers to line up.
                skillEffectData.paintBottom(g, x, drawY);
            }
        }
    }

    public static void clears() {}
}
