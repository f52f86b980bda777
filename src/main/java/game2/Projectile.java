/*
 * Stores a moving item's type, its Book looked up through BookRegistry, its start and target
 * coordinates, and two quarter-distance values. The first constructor sets these for a path with a
 * given end, and the second places the start and target at one point. setPosition then moves the
 * target and recomputes the values from the stored start.
 */
package game2;

// Holds a moving item's start point, current target and per-step deltas.
public final class Projectile {
    public int x;
    public int startY;
    public int targetY;
    public int type;
    public boolean active;
    public long birthTime;
    public CachedImage2 path;
    public Book sprite;
    public int startX;
    public int duration;
    public int speed;
    public byte phase;

    static {
        Static.regClass(72);
    }

    public static void cinitclone() {
        // No static state to reinitialize.
    }

    public Projectile(short type, short bookId, int endX, int startY, int startX, int targetY) {
        this.active = false;
        this.birthTime = 0;
        this.type = type;
        this.sprite = BookRegistry.getBook(bookId);
        this.startX = startX;
        this.startY = startY;
        this.x = startX;
        this.targetY = targetY;
        // A quarter of the horizontal distance, taken as start minus end. With startX 100 and endX
        // 20 it is 20. An arithmetic shift rounds negative distances down.
        this.duration = (startX - endX) >> 2;
        // Vertical speed is a fixed 5 here, and phase keeps its default of 0.
        this.speed = 5;
    }

    public Projectile(short type, short bookId, int x, int targetY) {
        this.active = false;
        this.birthTime = 0;
        this.type = type;
        this.sprite = BookRegistry.getBook(bookId);
        this.x = x;
        this.startX = x;
        this.targetY = targetY;
        this.startY = targetY;
        // Start and target coincide, duration and speed stay 0, and phase 1 marks this form.
        this.phase = 1;
    }

    // Moves the target and recomputes the steps from the start point
    public void setPosition(int x, int y) {
        this.x = x;
        this.targetY = y;
        // The difference is taken in the opposite order from the first constructor. For startX 10
        // and x 50, duration is 10.
        this.duration = (x - startX) >> 2;
        this.speed = (y - startY) >> 2;
        this.phase = 2;
    }

    public static void clears() {}
}
