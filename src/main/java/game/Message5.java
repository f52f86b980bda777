/*
 * A timed on-screen item that draws its page's sprite and, while its duration runs, a grey square
 * overlay that shrinks from the top as time passes. The anchor and size getters return global
 * overrides from GameState when those are enabled, and otherwise the item's own fields. startTime
 * and durationMs drive both draw and isActive, so the overlay shows exactly while isActive is
 * true.
 */
package game;

public final class Message5 {
    public short id;
    public Page page;
    public Caption[] captions;
    public int anchorX;
    public int anchorY;
    public int size;
    public int durationMs;
    public int gap;
    public int rowHeight;
    public int value;
    public long startTime;
    public boolean flashing = false;
    private static int[] constants;

    public Message5() {
    }

    private static boolean nonZero(int value) {
        return !isZero(value);
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean greaterThan(int a, int b) {
        return a > b;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static int compareLongs(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static int compareTimes(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    public int getAnchorX() {
        return nonZero(GameState.altAnchorXEnabled ? 1 : 0) ? GameState.altAnchorX : this.anchorX;
    }

    public int getAnchorY() {
        return nonZero(GameState.altAnchorYEnabled ? 1 : 0) ? GameState.altAnchorY : this.anchorY;
    }

    public int getSize() {
        return nonZero(GameState.altSizeEnabled ? 1 : 0) ? GameState.altSize : this.size;
    }

    public void draw(int x, int y, ScaledGraphics graphics) {
        Painter.drawSprite(graphics, this.page.pageNumber, x, y, constants[0], ConstantTables.valueG);
        long elapsed = System.currentTimeMillis() - this.startTime;
        if (isNegative(compareTimes(elapsed, (long) this.durationMs))) {
            graphics.setColor(constants[1]);
            // When flashing, a frameCounter % 6 of 3, 4 or 5 switches to the lighter colour, so
            // the overlay alternates every three frames.
            if (nonZero(this.flashing ? 1 : 0) && greaterThan(Game.frameCounter % constants[2], constants[3])) {
                graphics.setColor(constants[4]);
            }

            // With durationMs 1000 and 500 ms elapsed, height is 9. The rect then starts 9 px
            // lower and is 9 px tall, covering the lower half of the 18 px square centred on x,y.
            int height = (int) (elapsed * (long) constants[6] / (long) this.durationMs);
            graphics.fillRect(x - constants[5], y - constants[5] + height, constants[6], constants[6] - height);
        } else {
            // Flashing is switched off once the time has run out, so it must be set again for the
            // next timed period.
            this.flashing = constants[0] != 0;
        }

    }

    public boolean isActive() {
        return isNegative(compareLongs(System.currentTimeMillis() - this.startTime, (long) this.durationMs)) ? constants[7] != 0 : constants[0] != 0;
    }

    private static int[] initConstants() {
        int[] table = new int[8];
        table[0] = 0;
        table[1] = 0x333333;
        table[2] = 6;
        table[3] = 2;
        table[4] = 0x444444;
        table[5] = 9;
        table[6] = 18;
        table[7] = 1;
        return table;
    }

    public static void cinitclone() {
        constants = initConstants();
    }

    public static void clears() {
    }

    static {
        Static.regClass(27);
        cinitclone();
    }
}
