/*
 * Holds a point (start, end) and tests whether it lies inside World's view rectangle, whose bottom
 * edge is extended by 30. Each constructor call scans World.effects and stores the matching effect
 * in the static field target, which every instance shares. isInBounds then rejects the point if
 * that shared effect is in one particular state.
 */
package game5;

public final class PageWindow {
    public int start;
    public int end;
    public int count;
    public byte flag;
    /**
     * Shared by all instances; each construction overwrites it only when a match is found, so it
     * can keep an effect found by an earlier instance.
     */
    public static SkillEffect2 target;
    public int offset;
    private static int[] constants;

    public static void cinitclone() {
        initConstants();
    }

    // True while the point lies inside the view and the tracked effect is not in the blocking state.
    public final boolean isInBounds() {
        // The comparisons are strict, so the edges count as inside: with viewLeft 100 and
        // viewWidth 200, any start from 100 to 300 passes.
        if (isLess(this.start, World.viewLeft)) {
            return constants[0] != 0;
        } else if (isGreater(this.start, World.viewLeft + World.viewWidth)) {
            return constants[0] != 0;
        } else if (isLess(this.end, World.viewTop)) {
            return constants[0] != 0;
        } else if (isGreater(this.end, World.viewTop + World.viewHeight + constants[1])) {
            return constants[0] != 0;
        } else return (!isNotNull(target) || isNotEqual(target.state, constants[2])) ? constants[3] != 0 : constants[0] != 0;
    }

    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNotEqual(int n, int n2) {
        return n != n2;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    public static void clears() {
    }

    public PageWindow(int start, int end) {
        this.offset = constants[0];
        this.flag = (byte) constants[0];
        this.start = start;
        this.end = end;
        int n = constants[0];
        // The loop checks every element, so when several effects have skillId 202, the last one in
        // the list wins.
        while (isLess(n, World.effects.size())) {
            final SkillEffect2 skillEffect2;
            // Every element is cast to SkillEffect2, so any other element type throws a
            // ClassCastException.
            if (isEqual((skillEffect2 = (SkillEffect2) World.effects.elementAt(n)).skillId, constants[4])) {
                PageWindow.target = skillEffect2;
            }
            ++n;
        }
    }

    static {
        Static.regClass(117);
        PageWindow.cinitclone();
    }

    private static void initConstants() {
        (PageWindow.constants = new int[5])[0] = 0;
        PageWindow.constants[1] = 30;
        PageWindow.constants[2] = (1 ^ 58) & (80 + 108 - -33 + 22 ^ 11 + 116 - 73 + 78 ^ -" ".length());
        PageWindow.constants[3] = " ".length();
        PageWindow.constants[4] = 202;
    }
}
