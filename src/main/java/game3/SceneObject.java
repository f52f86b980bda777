/*
 * Base screen with up to three child widgets, which are drawn as slots and fired by keys or
 * pointer steps. setKeyState turns device key codes into flags in Config2.keysDown and keysHeld.
 * update checks those flags and Scene.canStep for each child, runs the child, then calls
 * Config2.updateControls and clearInput. render resets the graphics offset and clip to the whole
 * screen before PanelDraw draws the separator and the three slots.
 */
package game3;

public abstract class SceneObject
{
    Widget childFirst;
    Widget childSecond;
    Widget childThird;

    public void render(ScaledGraphics graphics)
    {
        // Undoes the offset the graphics object currently reports, so the panel is drawn at fixed
        // screen positions.
        graphics.translate(-graphics.getScaledX(), -graphics.getScaledY());
        graphics.setClip(constants[0], constants[0], Config2.screenWidth, Config2.screenHeight);
        PanelDraw.drawSeparator(graphics);
        PanelDraw.drawSlots(graphics, childFirst, childSecond, childThird);
    }

    /**
     * Each case pairs two device codes with one key slot and sets both the pressed and held flags
     * for that slot to true. For example, -5 and 10 both land in slot constants[6]. Codes that are
     * not listed are ignored.
     */
    public void setKeyState(int key)
    {
        switch (key)
        {
        default:
            return;

        case -2: // '\uFFFE'
        case -39: // '\uFFD9'
            Config2.keysDown[constants[1]] = constants[2] != 0;
            Config2.keysHeld[constants[1]] = constants[2] != 0;
            break;

        case -1: // '\uFFFF'
        case -38: // '\uFFDA'
            Config2.keysDown[constants[3]] = constants[2] != 0;
            Config2.keysHeld[constants[3]] = constants[2] != 0;
            break;

        case -6: // '\uFFFA'
        case -21: // '\uFFEB'
            Config2.keysDown[constants[5]] = constants[2] != 0;
            Config2.keysHeld[constants[5]] = constants[2] != 0;
            break;

        case -7: // '\uFFF9'
        case -22: // '\uFFEA'
            Config2.keysDown[constants[4]] = constants[2] != 0;
            Config2.keysHeld[constants[4]] = constants[2] != 0;
            break;

        case -5: // '\uFFFB'
        case 10: // '\n'
            Config2.keysDown[constants[6]] = constants[2] != 0;
            Config2.keysHeld[constants[6]] = constants[2] != 0;
            break;
        }
    }

    public void update()
    {
        // The second child is checked before the first and the third, so when several fire in one
        // tick they update in that order.
        if (isNotNull(childSecond) && (!isZero(Config2.keysHeld[constants[6]] ? 1 : 0) || isNonZero(Scene.canStep(childSecond) ? 1 : 0)))
        {
            // These writes happen before childSecond.update, so the child sees the updated input
            // state rather than the one that triggered it.
            Config2.keysHeld[constants[6]] = constants[0] != 0;
            Config2.pointerDown = constants[0] != 0;
            // moveDir is set to -1 both before and after the child runs, so no direction the child
            // sets survives this block.
            Scene.moveDir = constants[7];
            Config2.moving = constants[0] != 0;
            if (isNotNull(childSecond))
            {
            	childSecond.update();
            }
            Scene.moveDir = constants[7];
        }
        if (isNotNull(childFirst) && (!isZero(Config2.keysHeld[constants[5]] ? 1 : 0) || isNonZero(Scene.canStep(childFirst) ? 1 : 0)))
        {
            Config2.keysHeld[constants[5]] = constants[0] != 0;
            Config2.pointerDown = constants[0] != 0;
            Scene.moveDir = constants[7];
            Config2.moving = constants[0] != 0;
            if (isNotNull(childFirst))
            {
            	childFirst.update();
            }
            Scene.moveDir = constants[7];
        }
        if (isNotNull(childThird) && (!isZero(Config2.keysHeld[constants[4]] ? 1 : 0) || isNonZero(Scene.canStep(childThird) ? 1 : 0)))
        {
            Config2.keysHeld[constants[4]] = constants[0] != 0;
            Config2.pointerDown = constants[0] != 0;
            // Here moving is written before moveDir, unlike the two blocks above; the end state is
            // the same.
            Config2.moving = constants[0] != 0;
            Scene.moveDir = constants[7];
            if (isNotNull(childThird))
            {
            	childThird.update();
            }
            Scene.moveDir = constants[7];
        }
        // Runs on every tick after the children, whether or not any of them fired, with clearInput
        // last.
        Config2.updateControls();
        Config2.clearInput();
    }

    private static boolean isZero(int n)
    {
        return n == 0;
    }

    private static boolean isNonZero(int n)
    {
        return n != 0;
    }

    private static boolean isNotNull(Object obj)
    {
        return obj != null;
    }


    // Small integer constants: 0, key slots, true flag and the "no direction" value.
    private static void initConstants() {
    	constants = new int[8];
    	constants[0] = (0x2d ^ 0x30) & ~(0x92 ^ 0x8f);
    	constants[1] = 0x7c ^ 0x74;
    	constants[2] = " ".length();
    	constants[3] = "  ".length();
    	constants[4] = 0x56 ^ 1 ^ (0x17 ^ 0x4d);
    	constants[5] = 0xa2 ^ 0x96 ^ (5 ^ 0x3d);
    	constants[6] = 0x87 ^ 0x82;
    	constants[7] = -" ".length();
    }

    private static int[] constants;
    /**
     * Registers with Static and builds constants before any instance method can read them.
     */
    static
    {
        Static.regClass(54);
        SceneObject.cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears()
    {}
}
