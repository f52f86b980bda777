/**
 * Turns a pointer held in the lower-left screen area into at most one held key out of five, chosen
 * by the angle from a fixed anchor to Clock.pointerX/centerY. Message state is static; steering
 * state belongs to each instance.
 */
public final class PlayerMover {

    static {
        // Constants are filled here, before any instance exists, because the stepSize field
        // initializer reads them.
        Static.regClass(71);
        cinitclone();
    }

    public PlayerMover() {
        started = constants[1] != 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Queues Strings.waitText with a duration of 5000 and marks it active. draw shows an active
     * message beside an icon, but only once pendingDuration is 4990 or less.
     */
    public static void reset() {
        setPending(Strings.waitText, null, constants[15]);
        active = constants[4] != 0;
    }

    public void update() {
        if (!isTrue(Clock.pointerDown ? 1 : 0) || !isFalse(Clock.inputLocked ? 1 : 0)) {
            // Without the pointer down and input unlocked, the anchor returns to 50 in from the bottom-left
            // corner. The next accepted pointer position then becomes the anchor again.
            anchorX = targetX = constants[14];
            anchorY = targetY = Clock.screenHeight - constants[14];
            started = constants[1] != 0;
            clearFlags();
            return;
        }
        startX = Clock.pressX;
        startY = Clock.pressY;
        // A press counts only if it began in the lower-left area. On a 400 by 240 screen that
        // means pressX at most 100 and pressY at least 120. Otherwise the call returns early and
        // the keys stay as the previous call left them.
        if (!isLessOrEqual(startX, (Clock.screenWidth >> constants[4]) - constants[7]) || !isGreaterOrEqual(startY, Clock.screenHeight >> constants[4])) {
            return;
        }
        // started then stays true through later calls, so the anchor keeps its first press point
        // while the pointer moves.
        if (isFalse(started ? 1 : 0)) {
            anchorX = targetX = startX;
            anchorY = targetY = startY;
        }
        started = constants[4] != 0;
        deltaX = Clock.pointerX - anchorX;
        deltaY = Clock.pointerY - anchorY;
        distSquared = deltaX * deltaX + deltaY * deltaY;
        length = TrigUtil.sqrt(distSquared);
        // Within 4 of the anchor on both axes nothing below runs, so a key pressed earlier stays
        // down.
        if (!isLessOrEqual(Math.abs(deltaX), constants[5]) || isGreater(Math.abs(deltaY), constants[5])) {
            angle = TrigUtil.arctan(deltaX
, deltaY);
            // Once the pointer leaves the 56-wide square centred on the anchor, the target becomes
            // the point 28 along the direction to the pointer. It is kept only if
            // TrigUtil.contains places it in that square; otherwise the last kept target is
            // reused. Example: anchor (60, 180), pointer (120, 180) and length 60 give target (60
            // + 60 * 28 / 60, 180) = (88, 180).
            if (isFalse(Clock.isPointerIn(anchorX - stepSize
, anchorY - stepSize
, stepSize << constants[4]
, stepSize << constants[4]) ? 1 : 0)) {
                if (isTrue(length)) {
                    targetY = deltaY * stepSize
 / length;
                    targetX = deltaX * stepSize
 / length;
                    targetX += anchorX;
                    targetY += anchorY;
                    if (isFalse(TrigUtil.contains(anchorX - stepSize
, anchorY - stepSize
, stepSize << constants[4]
, stepSize << constants[4]
, targetX
, targetY) ? 1 : 0)) {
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
                targetX = Clock.pointerX;
                targetY = Clock.pointerY;
            }
            // Releasing all five keys first means a change of direction does not leave the old key
            // down alongside the new one.
            clearFlags();
            if (!isFalse(PlayerMover.isPathClear() ? 1 : 0)) {
                // Angle ranges, each open at its lower end: 340 to 360 or 0 to 90 press key 6, 290
                // to 340 key 3, 250 to 290 key 2, 200 to 250 key 1, and 90 to 200 key 4. An angle
                // of 0 or below, or above 360, presses none. Example: 300 lies in (290, 340] and
                // presses key 3.
                if (isLessOrEqual(angle
, constants[8]) && !isLessOrEqual(angle
, constants[9]) || isPositive(angle
) && isLessOrEqual(angle
, constants[10])) {
                    // Every press also sets World.autoClimb to 0 and marks the key in both keyDown
                    // and keyHeld.
                    World.autoClimb = constants[1];
                    Clock.keyDown[constants[6]] = constants[4] != 0;
                    Clock.keyHeld[constants[6]] = constants[4] != 0;
                } else if (isGreater(angle
, constants[11]) && isLessOrEqual(angle
, constants[9])) {
                    World.autoClimb = constants[1];
                    Clock.keyDown[constants[2]] = constants[4] != 0;
                    Clock.keyHeld[constants[2]] = constants[4] != 0;
                } else if (isGreater(angle
, constants[12]) && isLessOrEqual(angle
, constants[11])) {
                    World.autoClimb = constants[1];
                    Clock.keyDown[constants[3]] = constants[4] != 0;
                    Clock.keyHeld[constants[3]] = constants[4] != 0;
                } else if (isGreater(angle
, constants[13]) && isLessOrEqual(angle
, constants[12])) {
                    World.autoClimb = constants[1];
                    Clock.keyDown[constants[4]] = constants[4] != 0;
                    Clock.keyHeld[constants[4]] = constants[4] != 0;
                } else if (isGreater(angle
, constants[10]) && isLessOrEqual(angle
, constants[13])) {
                    World.autoClimb = constants[1];
                    Clock.keyDown[constants[5]] = constants[4] != 0;
                    Clock.keyHeld[constants[5]] = constants[4] != 0;
                }
            } else {
                // After a large recent step, all five keys stay released for this call.
                clearFlags();
            }
        }
    }

    /**
     * A null s leaves the old message in place but still sets active.
     */
    public static void show(String s) {
        setPending(s, null, constants[15]);
        active = constants[4] != 0;
    }

    /**
     * Paints the message box centred on Clock.centerX near the top when a message is pending,
     * World.falling is off, and either it is not active or pendingDuration is 4990 or less.
     * Geometry.overrideText, when non-null, replaces the message but not the sub-text.
     */
    public static void draw(ScaledGraphics g) {
        String displayText = pendingMessage;
        if (isNotNull(Geometry.overrideText)) {
            displayText = Geometry.overrideText;
        }
        if (isTrue(pending ? 1 : 0) && (!isTrue(active ? 1 : 0) || isLessOrEqual(pendingDuration
, constants[16])) && isFalse(World.falling ? 1 : 0)) {
            FrameRenderer.drawHighlightFrame(Clock.centerX - constants[17]
, constants[18]
, constants[19]
, constants[20]
, g);
            if (isTrue(active ? 1 : 0)) {
                // With centerX 200 and text width 60, Clock.drawIcon is placed at 200 - 30 - 10 =
                // 160.
                Clock.drawIcon(Clock.centerX - TextRenderer.font.stringWidth(displayText
) / constants[3] - constants[18]
, constants[21]
, g);
                TextRenderer.font.drawString(g
, displayText
, Clock.centerX + constants[22]
, constants[23]
, constants[3]);
                return;
            }
            // Without the icon, a sub-text lifts the message to y 18 and puts the sub-text at y 32
            // in the small font; with no sub-text the message sits at y 23.
            if (isNotNull(pendingText)) {
                TextRenderer.font.drawString(g
, displayText
, Clock.centerX
, constants[24]
, constants[3]);
                TextRenderer.smallFont.drawString(g
, pendingText
, Clock.centerX
, constants[25]
, constants[3]);
            } else {
                TextRenderer.font.drawString(g
, displayText
, Clock.centerX
, constants[23]
, constants[3]);
            }
        }
    }

    /**
     * After this, draw shows nothing until setPending is called again, because pending is false.
     */
    public static void clearState() {
        pendingMessage = "";
        pendingText = null;
        active = constants[1] != 0;
        pendingDuration = constants[1];
        pending = constants[1] != 0;
    }

    /**
     * A null message changes nothing, sub-text and duration included; a null subText is accepted
     * and drawn as a single line.
     */
    static public void setPending(String message, String subText, int duration) {
        if (isNotNull(message)) {
            pending = constants[4] != 0;
            pendingMessage = message;
            pendingText = subText;
            pendingDuration = duration;
        }
    }

    private int startX;
    private int startY;
    /**
     * Half the side of the square around the anchor, and the distance from the anchor to the
     * target: 28.
     */
    private int stepSize = PlayerMover.constants[0];
    /**
     * Set by reset and show and cleared by clearState; when set, draw adds the icon and shifts the
     * text right.
     */
    public static boolean active;
    private int anchorX;
    private int anchorY;
    private int targetX;
    private int targetY;
    private int lastX;
    private int lastY;
    private int deltaX;
    private int deltaY;
    private int distSquared;
    private int length;
    private int angle;
    private boolean started;
    static boolean pending;
    static private String pendingMessage;
    static private String pendingText;
    /**
     * Public; within this class it is set only in setPending and clearState, and draw compares it
     * with 4990.
     */
    public static int pendingDuration;
    private static int[] constants;

    // False when one of the last recorded steps moved more than two units on both axes.
    private static boolean isPathClear() {
        // The check runs only when the unit's actionState is not 3; in that state the path counts
        // as clear.
        if (notEquals(Unit.getInstance().actionState, constants[2])) {
            // Compares points[2] with points[1], then points[1] with points[0]. Example: steps (0,
            // 0), (5, 0), (9, 4) give 4 and 4 on the first comparison, both above 2, so the result
            // is false.
            int i = constants[3];
            while (isPositive(i)) {
                try {
                    if (!isLessOrEqual(TrigUtil.abs(Clock.points[i].x - Clock.points[i - constants[4]].x), constants[3]) && isGreater(TrigUtil.abs(Clock.points[i].y - Clock.points[i - constants[4]].y), constants[3])) {
                        return constants[1] != 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return constants[4] != 0;
                }
                --i;
            }
        }
        return constants[4] != 0;
    }

    /**
     * Releases keyDown for exactly the five keys update can press; keyHeld is left as it was.
     */
    private static void clearFlags() {
        Clock.keyDown[constants[4]] = constants[1] != 0;
        Clock.keyDown[constants[3]] = constants[1] != 0;
        Clock.keyDown[constants[2]] = constants[1] != 0;
        Clock.keyDown[constants[5]] = constants[1] != 0;
        Clock.keyDown[constants[6]] = constants[1] != 0;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static void initConstants() {
        constants = new int[26];
        PlayerMover.constants[0] = 28;
        PlayerMover.constants[1] = 0;
        PlayerMover.constants[2] = 3;
        PlayerMover.constants[3] = 2;
        PlayerMover.constants[4] = 1;
        PlayerMover.constants[5] = 4;
        PlayerMover.constants[6] = 6;
        PlayerMover.constants[7] = 100;
        PlayerMover.constants[8] = 360;
        PlayerMover.constants[9] = 340;
        PlayerMover.constants[10] = 90;
        PlayerMover.constants[11] = 290;
        PlayerMover.constants[12] = 250;
        PlayerMover.constants[13] = 200;
        PlayerMover.constants[14] = 50;
        PlayerMover.constants[15] = 5000;
        PlayerMover.constants[16] = 4990;
        PlayerMover.constants[17] = 64;
        PlayerMover.constants[18] = 10;
        PlayerMover.constants[19] = 128;
        PlayerMover.constants[20] = 40;
        PlayerMover.constants[21] = 30;
        PlayerMover.constants[22] = 5;
        PlayerMover.constants[23] = 23;
        PlayerMover.constants[24] = 18;
        PlayerMover.constants[25] = 32;
    }

    private static boolean isLessOrEqual(int left, int right) {
        return left <= right;
    }

    private static boolean isGreaterOrEqual(int left, int right) {
        return left >= right;
    }

    private static boolean notEquals(int left, int right) {
        return left != right;
    }

    private static boolean isTrue(int value) {
        return value != 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isFalse(int value) {
        return value == 0;
    }
    
    private static boolean isGreater(int left, int right) {
        return left > right;
    }   
    
	public static void clears() {

	}

}
