/**
 * Runnable that sends this.index with a value chosen by the world state. If unit 13 exists and its
 * actionState is not 15, the value is -1, and the camera first recenters on the unit when it lies
 * more than 22 from Unit.getInstance() on either axis. Otherwise it sends the index of tile 37, or
 * tile 35 as fallback, only on six listed maps. After sending, it waits for the map and pauses 100
 * ms.
 */
public final class MoveTask implements Runnable {

    private final int index;

    static {
        Static.regClass(91);
        // Fills constants before any run can read them.
        cinitclone();
    }

    public static void cinitclone() {
        fillConstants();
    }

    MoveTask(final int index) {
        this.index = index;
    }

    @Override
    public final void run() {
        final Unit lat = World.getUnit(constants[0]);
        int i = constants[1];
        // Example: a posX gap of 23 moves the camera, a gap of exactly 22 does not.
        if (isNotNull(lat) && isNotEqual(lat.actionState, constants[2])) {
            // Recenter when the unit is out of range on either axis.
            if (!isAtMost(Math.abs(lat.posX - Unit.getInstance().posX), constants[3]) || isGreater(Math.abs(lat.posY - Unit.getInstance().posY), constants[3])) {
                Unit.moveCameraTo(lat.posX, lat.posY);
            }
        }else {
            // Any other map id ends the run without sending.
            if (isNotEqual(Geometry.mapId, constants[4]) && isNotEqual(Geometry.mapId, constants[5]) && isNotEqual(Geometry.mapId, constants[6]) && isNotEqual(Geometry.mapId, constants[7]) && isNotEqual(Geometry.mapId, constants[8]) && isNotEqual(Geometry.mapId, constants[9])) {
                return;
            }
            i = Unit.indexOfTile(constants[10]);
            // A negative index from both tiles also ends the run without sending.
            if (isNegative(i)) {
                i = Unit.indexOfTile(constants[11]);
                if (isNegative(i)) {
                    return;
                }
            }
        }
        GameClient.getInstance().send(this.index, i);
        Geometry.waitForMap();
        try {
            Thread.sleep(100L);
        }
        catch (final InterruptedException ex) {
            ex.printStackTrace();
        }
    }

    private static void fillConstants() {
        constants = new int[12];
        constants[ 0] = 13;
        constants[ 1] = -1;
        constants[ 2] = 15;
        constants[ 3] = 22;
        constants[ 4] = 99;
        constants[ 5] = 103;
        constants[ 6] = 134;
        constants[ 7] = 135;
        constants[ 8] = 136;
        constants[ 9] = 137;
        constants[10] = 37;
        constants[11] = 35;
    }
    
    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    public static void clears() {
    }
    
    private static int[] constants;
}
