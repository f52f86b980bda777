/*
 * Runs a bot task that, on map 74, calls pursue(69, -1) and setFacing(221), then calls
 * releaseSprite when offsetY or animStart falls below set fractions of bestScore and hitStun. Off
 * map 74 it searches toward it with zone -2. Codec is stopped when taskId is not 20 or the overlay
 * reaches its last frame.
 */
package game2;

public final class PigFarm extends BotTask {
	/**
	 * Khởi tạo entity
	 */
	public PigFarm() {
		super.init();
	}

	public final String toString() {
		return "Đánh Heo";
	}

    protected final void tick() {
        Unit player;
        // When animStart is at or below 0, the tick ends after setEnabled(true), since
        // enabledConstant is 1.
        if (isNonPositive((player = Unit.getInstance()).animStart)) {
            BotTask.setEnabled(enabledConstant != 0);
            return;
        } else if (!isEqual(player.taskId, constant0) || !isLess(player.overlay.frameIndex, player.overlay.frames.length - enabledConstant)) {
            Codec.stop();
            return;
        }
        if (!isEqual(Config2.mapTarget, constant1)) { // Nếu ID map hiện tại khác ID map của con heo
            searchNearby(constant1, constant4, constant3, constant3);
            return;
        }
        pursue(constant2, constant3);
        setFacing(constant6);
        // Half of bestScore uses integer division; for example, 301 gives 150.
        if (isLess(Unit.getInstance().offsetY, Unit.getInstance().bestScore / constant5)) {
            Unit.getInstance().releaseSprite(constant8);
        }
        // The tick continues only when animStart is below three quarters of hitStun; hitStun 1000
        // gives a limit of 750.
        if (!isLess(Unit.getInstance().animStart, Unit.getInstance().hitStun * constant9 / constant10)) {
            return;
        }
        int currentDeltaSec = (int) (System.currentTimeMillis() / 1000); // Thời gian hiện tại tính bằng giây
        for (int i = constant7; isLess(i, Unit.getInstance().cursorUnit.size()); ++i) {
            TileSlot element;
            // An entry counts only with kind 21 and at least 2 s left, where left = offset - (now
            // - regionId). Offset 10 set 9 s ago leaves 1, so it does not count.
            if (!isEqual((element = (TileSlot) Unit.getInstance().cursorUnit.elementAt(i)).template.kind, constant11) || !isAtLeast(element.offset - (currentDeltaSec - element.regionId), constant5)) {
                continue;
            }
            return; // Hiệu ứng vẫn còn hiệu lực
        }
        // Reached only when no kind-21 entry has 2 or more seconds left.
        Unit.getInstance().releaseSprite(constant12);
    }

	private static boolean isLess(int a, int b) {
		return a < b;
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	private static boolean isNonPositive(int a) {
		return a <= 0;
	}

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static int enabledConstant;
    private static int constant0;
    private static int constant1;
    private static int constant2;
    private static int constant3;
    private static int constant4;
    private static int constant5;
    private static int constant6;
    private static int constant7;
    private static int constant8;
    private static int constant9;
    private static int constant10;
    private static int constant11;
    private static int constant12;

    private static void fillConstants() {
        enabledConstant = 1;
        constant0 = 20;
        constant1 = 74;
        constant2 = 69;
        constant3 = -1;
        constant4 = -2;
        constant5 = 2;
        constant6 = 221;
        constant7 = 0;
        constant8 = 17;
        constant9 = 3;
        constant10 = 4;
        constant11 = 21;
        constant12 = 16;
    }
    public static void initStatics() {
        fillConstants();
    }
    public static void clearStatics() {
    }
    static {
        Static.regClass(116);
        initStatics();
    }

}
