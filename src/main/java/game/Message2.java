/*
 * Shows speech bubbles above actors as effects. create wraps the text, ties the bubble to an actor
 * by setting actor.message, and adds it to the active effect list. update then follows the actor
 * each tick, counts down the time to live and a slide-in offset, and removes the bubble once time
 * runs out or the actor's message points elsewhere. show splits text on newlines; for more than
 * one line, the static current holds the sequence, which handleEvent advances by one line for each
 * event with code 8000.
 */
package game;

public final class Message2
extends Effect
implements Drawable {
    /**
     * The default of 100 can be read here because class initialization runs the static block,
     * which fills constants, before any instance exists.
     */
    private int width = constants[0];
    private String[] wrapped;
    private Actor anchor;
    private int baseX;
    private int baseY;
    private int scrollY;
    /**
     * Starts at 7 and update lowers it to 1; render adds it to every y, so the bubble slides up 6
     * pixels over its first six updates.
     */
    private int fade;
    private int ttl;
    public Sprite renderer;
    private int index;
    /**
     * Head of a multi-line sequence started by show; null when no sequence is running.
     */
    public static Message2 current;
    private String[] lines;
    private static int[] constants;

    /**
     * These helpers are plain comparisons that the methods below use for their tests.
     */
    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isSame(Object left, Object right) {
        return left == right;
    }

    @Override
    public final void update() {
        if (isNotNull(this.anchor)) {
            this.baseX = this.anchor.posX;
            this.baseY = this.anchor.posY;
            // Lifts the bubble above the actor by the actor's height plus 10 pixels.
            this.scrollY = this.anchor.baseHeight + constants[5];
        }
        if (isPositive(this.ttl)) {
            --this.ttl;
        }
        if (isGreater(this.fade, constants[2])) {
            --this.fade;
        }
        // The bubble is dropped when its actor now shows another bubble or none, or when ttl has
        // reached zero; it is taken off both effect lists.
        if (isNotNull(this.anchor) && isNotNull(this.anchor.message) && !isSame(this.anchor.message, this) || isNotNull(this.anchor) && !isNotNull(this.anchor.message) || isZero(this.ttl)) {
            Effect.removeList.removeElement(this);
            Effect.activeList.removeElement(this);
        }
    }

    @Override
    public final void render(Gfx gfx) {
        int baseX = this.baseX;
        int baseY = this.baseY;
        gfx.setColor(constants[9]);
        // Box top is baseY - scrollY - 15 + fade - lines*12 - 10, and the box is centered on
        // baseX. For example, 2 lines, baseY 100, scrollY 30 and fade 7 give a top of 28 and a
        // height of 37.
        gfx.fillRoundRect(baseX - this.width / constants[10] - constants[2], baseY - this.scrollY - constants[11] + this.fade - this.wrapped.length * constants[12] - constants[5], this.width + constants[10], (this.wrapped.length + constants[2]) * constants[12] + constants[2], constants[12], constants[12]);
        gfx.setColor(constants[1]);
        gfx.drawRoundRect(baseX - this.width / constants[10] - constants[2], baseY - this.scrollY - constants[11] + this.fade - this.wrapped.length * constants[12] - constants[5], this.width + constants[2], (this.wrapped.length + constants[2]) * constants[12], constants[12], constants[12]);
        Painter.drawBackground(gfx, constants[13], baseX - constants[14], baseY - this.scrollY - constants[11] + this.fade + constants[10], constants[1], constants[15]);
        int n = constants[1];
        while (isLess(n, this.wrapped.length)) {
            // Text line n sits 6 + n*12 pixels below the box top, so lines step by 12 pixels.
            Fonts.font.drawText(gfx, this.wrapped[n], baseX, baseY - this.scrollY - constants[11] + this.fade + n * constants[12] - this.wrapped.length * constants[12] - constants[16], constants[10]);
            ++n;
        }
    }

    @Override
    public final void handleEvent(int n, Object object) {
        if (isEqual(n, constants[4])) {
            n = current.index;
            // Past the last line, clearing anchor.message makes the next update remove the final
            // bubble.
            if (isAtLeast(++n, current.lines.length)) {
                current.anchor.message = null;
                current = null;
                return;
            }
            // The next line gets a fresh ttl, as the first one does, not what is left of the
            // last one's. create also repoints the anchor, which removes the old
            // bubble.
            Message2 message2 = Message2.create(current.lines[n], constants[3], current.anchor);
            message2.index = n;
            message2.lines = current.lines;
            message2.renderer = current.renderer;
            current = message2;
        }
    }

    // Multi-line text is shown one line at a time; each event advances to the next line.
    public static void show(String text, Actor actor) {
        String[] parts = MathUtil.splitInto(text, "\n", constants[1]);
        // A single line starts no sequence, so current is left as it was.
        if (isEqual(parts.length, constants[2])) {
            Message2.create(parts[constants[1]], constants[3], actor);
            return;
        }
        current = Message2.create(parts[constants[1]], constants[3], actor);
        current.index = constants[1];
        current.lines = parts;
        // The sprite is built with code 8000, the same code handleEvent reacts to.
        current.renderer = new Sprite(Text.label, current, constants[4], null);
    }

    public static Message2 create(String string, int n, Actor actor) {
        Message2 message2 = new Message2();
        // Text under 10 characters gets width 64. A tickCount of exactly 128 then overrides this
        // to 128. Wrapping uses width minus 10, so 90 for the default.
        if (isLess(string.length(), constants[5])) {
            message2.width = constants[6];
        }
        if (isEqual(Game.tickCount, constants[7])) {
            message2.width = constants[7];
        }
        message2.wrapped = Fonts.wrapper.wrap(string, message2.width - constants[5]);
        message2.ttl = n;
        message2.anchor = actor;
        message2.baseX = actor.posX;
        message2.baseY = actor.posY;
        // Repointing actor.message makes any older bubble on this actor fail the check in update
        // and go away.
        actor.message = message2;
        message2.fade = constants[8];
        Effect.activeList.addElement(message2);
        return message2;
    }

    public static void clears() {
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[17];
        constants[0] = 100;
        constants[1] = 0;
        constants[2] = 1;
        constants[3] = 1000;
        constants[4] = 8000;
        constants[5] = 10;
        constants[6] = 64;
        constants[7] = 128;
        constants[8] = 7;
        constants[9] = 0xFFFFFF;
        constants[10] = 2;
        constants[11] = 15;
        constants[12] = 12;
        constants[13] = 941;
        constants[14] = 3;
        constants[15] = 17;
        constants[16] = 4;
    }

    static {
        // Registration comes first, then the constants table is filled before any other use of the
        // class.
        Static.regClass(69);
        cinitclone();
    }
}
