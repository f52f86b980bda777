/*
 * Turns a pointer in the lower-left part of Clock's area into a movement direction. update fixes a
 * start point at the first qualifying touch and measures the vector from there to the player. If
 * the recent path is not too jumpy, it sets one slot of Clock.dirBlocked and Clock.dirOpen for the
 * matching angle band. The static members manage a label: setLabel, show and showDefault set its
 * text and size, clear resets it, and draw paints it in a frame, with a tip or with a second line.
 */
package game5;

public final class PathMover {

    public static void cinitclone() {
        initConstants();
    }

    public static boolean showing;
    static boolean active;
    private int angle;
    private static String label;
    private static String pendingLabel;
    public static int labelSize;
    private int cursorX;
    private int cursorY;
    private boolean moving;
    private int startX;
    private int startY;
    private int targetX;
    private int targetY;
    private int dx;
    private int dy;
    private int distSq;
    private int dist;
    private int lastX;
    private int lastY;
    /**
     * Half-side of the square around the start point that the target is checked against.
     */
    private int radius = constants[0];

    public static void showDefault() {
        setLabel(Resources.defaultLabel, null, constants[15]);
        showing = constants[4] != 0;
    }

    public static void show(String s) {
        setLabel(s, null, constants[15]);
        showing = constants[4] != 0;
    }

    public static void clear() {
        label = "";
        pendingLabel = null;
        showing = constants[1] != 0;
        labelSize = constants[1];
        active = constants[1] != 0;
    }

    public static void setLabel(String s, String s1, int i) {
        // A null label is ignored, so the previous label, size and active flag stay as they were.
        if (isNotNull(s)) {
            active = constants[4] != 0;
            label = s;
            pendingLabel = s1;
            labelSize = i;
        }
    }

    public final void update() {
        // Runs only while Clock.hasTarget is set and Clock.busy is not. Otherwise start and target
        // reset to a point constants[14] in from the bottom-left corner, and movement stops.
        if (isNonZero(Clock.hasTarget ? 1 : 0) && isZero(Clock.busy ? 1 : 0)) {
            cursorX = Clock.cursorX;
            cursorY = Clock.cursorY;
            // Only pointer positions at or left of half the width minus constants[7], and in the
            // lower half, count.
            if (isAtMost(cursorX, (Clock.width >> constants[4]) - constants[7]) && isAtLeast(cursorY, Clock.height >> constants[4])) {
                // The first qualifying tick fixes start and target at the pointer; later ticks
                // keep that start point.
                if (isZero(moving ? 1 : 0)) {
                    startX = targetX = cursorX;
                    startY = targetY = cursorY;
                }
                moving = constants[4] != 0;
                dx = Clock.playerX - startX;
                dy = Clock.playerY - startY;
                distSq = dx * dx + dy * dy;
                dist = TrigUtil.sqrt(distSq);
                // Within constants[5] on both axes is a dead zone: nothing is changed and the
                // existing flags remain as they were.
                if (isAtMost(Math.abs(dx), constants[5]) && !isGreater(Math.abs(dy), constants[5])) return;
                angle = TrigUtil.atan2Degrees(dx, dy);
                // When the square around start is not clear, the target is placed radius along the
                // vector from start. For example, dx 30, dy 40 and dist 50 give start plus
                // (30*radius/50, 40*radius/50). A zero distance, or a point outside the square,
                // reuses the last accepted target.
                if (isZero(Clock.isAreaClear(startX - radius, startY - radius, radius << constants[4], radius << constants[4]) ? 1 : 0)) {
                    if (isNonZero(dist)) {
                        targetY = dy * radius / dist;
                        targetX = dx * radius / dist;
                        targetX += startX;
                        targetY += startY;
                        if (isZero(TrigUtil.isInsideRect(startX - radius, startY - radius, radius << constants[4], radius << constants[4], targetX, targetY) ? 1 : 0)) {
                            targetX = lastX;
                            targetY = lastY;
                        } else {
                            lastX = targetX;
                            lastY = targetY;
                        }
                    } else {
                        targetX = lastX;
                        targetY = lastY;
                    }
                } else {
                    // A clear area targets the player's position directly.
                    targetX = Clock.playerX;
                    targetY = Clock.playerY;
                }
                // The five slots used below are cleared first, so at most one is set per tick.
                resetFlags();
                // A jumpy path aborts with all five flags cleared.
                if (isZero(isPathClear() ? 1 : 0)) {
                    resetFlags();
                    return;
                }
                // Angle bands are tested in order, and the first match sets its slot in both
                // arrays and returns. This first band covers angles above constants[9] up to
                // constants[8], or above zero up to constants[10].
                if (isAtMost(angle, constants[8]) && !isAtMost(angle, constants[9]) || isPositive(angle) && isAtMost(angle, constants[10])) {
                    World.moveLocked = constants[1];
                    Clock.dirBlocked[constants[6]] = constants[4] != 0;
                    Clock.dirOpen[constants[6]] = constants[4] != 0;
                    return;
                }
                if (isGreater(angle, constants[11]) && isAtMost(angle, constants[9])) {
                    World.moveLocked = constants[1];
                    Clock.dirBlocked[constants[2]] = constants[4] != 0;
                    Clock.dirOpen[constants[2]] = constants[4] != 0;
                    return;
                }
                if (isGreater(angle, constants[12]) && isAtMost(angle, constants[11])) {
                    World.moveLocked = constants[1];
                    Clock.dirBlocked[constants[3]] = constants[4] != 0;
                    Clock.dirOpen[constants[3]] = constants[4] != 0;
                    return;
                }
                if (isGreater(angle, constants[13]) && isAtMost(angle, constants[12])) {
                    World.moveLocked = constants[1];
                    Clock.dirBlocked[constants[4]] = constants[4] != 0;
                    Clock.dirOpen[constants[4]] = constants[4] != 0;
                    return;
                }
                if (isGreater(angle, constants[10]) && isAtMost(angle, constants[13])) {
                    World.moveLocked = constants[1];
                    Clock.dirBlocked[constants[5]] = constants[4] != 0;
                    Clock.dirOpen[constants[5]] = constants[4] != 0;
                    return;
                }
            }
        } else {
            // When there is no target, the start point is parked near the bottom-left corner and
            // the direction flags are cleared.
            startX = targetX = constants[14];
            startY = targetY = Clock.height - constants[14];
            moving = constants[1] != 0;
            resetFlags();
        }
    }

    public PathMover() {
        moving = constants[1] != 0;
    }

    private static void resetFlags() {
        Clock.dirBlocked[constants[4]] = constants[1] != 0;
        Clock.dirBlocked[constants[3]] = constants[1] != 0;
        Clock.dirBlocked[constants[2]] = constants[1] != 0;
        Clock.dirBlocked[constants[5]] = constants[1] != 0;
        Clock.dirBlocked[constants[6]] = constants[1] != 0;
    }

    // False when a recent path step moves more than two units on both axes.
    private static boolean isPathClear() {
        // When Actor's state equals three the check is skipped. Otherwise it compares path[2] with
        // path[1] and then path[1] with path[0]; a step within two on x moves on to the next step.
        if (notEqual(Actor.getInstance().state, constants[2])) {
            for (int i = constants[3]; isPositive(i); i--) {
                try {
                    if (isAtMost(TrigUtil.abs(Clock.path[i].x - Clock.path[i - constants[4]].x), constants[3])) continue;
                    if (isGreater(TrigUtil.abs(Clock.path[i].y - Clock.path[i - constants[4]].y), constants[3])) return constants[1] != 0;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return constants[4] != 0;
                }
            }
        }
        return constants[4] != 0;
    }

    public static void draw(ScaledGraphics g) {
        String text = label;
        // Zone2.zoneLabel, when set, replaces the stored label text.
        if (isNotNull(Zone2.zoneLabel)) {
            text = Zone2.zoneLabel;
        }
        // Draws only when active and not paused, and either not in showing mode or with labelSize
        // at most constants[16].
        if (isNonZero(active ? 1 : 0) && (!isNonZero(showing ? 1 : 0) || isAtMost(labelSize, constants[16])) && isZero(World.paused ? 1 : 0)) {
            FrameRenderer.drawFrame(Clock.centerX - constants[17], constants[18], constants[19], constants[20], g);
            // Showing mode draws a tip left of centre by half the text width and offsets the text
            // right. With a pending second line, two lines are stacked; otherwise one line is
            // drawn at the centre.
            if (isNonZero(showing ? 1 : 0)) {
                Clock.drawTip(Clock.centerX - Fonts.font.stringWidth(text) / constants[3] - constants[18], constants[21], g);
                Fonts.font.drawText(g, text, Clock.centerX + constants[22], constants[23], constants[3]);
            } else if (isNotNull(pendingLabel)) {
                Fonts.font.drawText(g, text, Clock.centerX, constants[24], constants[3]);
                Fonts.defaultFont.drawText(g, pendingLabel, Clock.centerX, constants[25], constants[3]);
            } else {
                Fonts.font.drawText(g, text, Clock.centerX, constants[23], constants[3]);
            }
        }
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isGreater(int n, int slot) {
        return n > slot;
    }

    private static boolean isAtMost(int n, int slot) {
        return n <= slot;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isAtLeast(int n, int slot) {
        return n >= slot;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean notEqual(int n, int slot) {
        return n != slot;
    }

    public static void clears() {
    }

    private static int[] constants;

    /**
     * Fills the table read by all members. Slot 4 is one and serves as true, as the shift that
     * halves the width, and as the shift that doubles the radius; slots 2 and 3 are three and two.
     */
    private static void initConstants() {
        constants = new int[26];
        constants[0] = 0x32 ^ 0x2e;
        constants[1] = (0x7d ^ 0x6b ^ (0x99 ^ 0xa5)) & (0x26 ^ 0x6a ^ (0x65 ^ 3) ^ -" ".length());
        constants[2] = "   ".length();
        constants[3] = "  ".length();
        constants[4] = " ".length();
        constants[5] = 0x8b ^ 0xc3 ^ (0xd0 ^ 0x9c);
        constants[6] = 0x78 ^ 0x7e;
        constants[7] = 0x82 ^ 0x8f ^ (0x79 ^ 0x10);
        constants[8] = -(~0x51ec & 0x5dff) & (~0x1081 & 0x1dfb);
        constants[9] = -(~0xf2 & 0x64f3) & (~0x1228 & 0x777c);
        constants[10] = 0x6f ^ 0x35;
        constants[11] = -(~0x21e2 & 0x73fb) & (~0x8c4 & 0x5bfe);
        constants[12] = 68 + 57 - -18 + 107;
        constants[13] = 112 + 24 - 96 + 89 + (176 + 134 - 229 + 108) - (~0x6a40 & 0x6b45) + (24 + 31 - -13 + 75);
        constants[14] = 0x56 ^ 8 ^ (0x50 ^ 0x3c);
        constants[15] = ~0x474 & 0x17fc;
        constants[16] = -(~0x5a58 & 0x5ed9) & (~0x4000 & 0x57fe);
        constants[17] = 59 + 130 - 98 + 125 ^ 80 + 2 - -44 + 26;
        constants[18] = 0xe3 ^ 0x89 ^ (0xde ^ 0xbe);
        constants[19] = (0x20 ^ 0x79) + (0x7d ^ 0x49) - (0xc0 ^ 0xab) + (0x9e ^ 0xc0);
        constants[20] = 0x4f ^ 0x67;
        constants[21] = 0x1f ^ 1;
        constants[22] = 0x52 ^ 0x57;
        constants[23] = 135 + 102 - 136 + 38 ^ 11 + 51 - -82 + 12;
        constants[24] = 0x82 ^ 0x90;
        constants[25] = 0x38 ^ 0x18;
    }

    static {
        // Registers the class, then fills the constants before any instance reads radius.
        Static.regClass(71);
        cinitclone();
    }

}
