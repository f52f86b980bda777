/*
 * Represents a tappable on-screen item, drawn either as an image or as a text button, that
 * forwards taps as events. onTap checks the position, then uses hitTest, which reads the pointer
 * flags on Clock, to decide whether to call dispatch. dispatch sends eventCode and data to the
 * sprite's own listener or, when none is set, to World's instance. render draws the image if there
 * is one, otherwise a button background chosen by highlighted and then the text. Width and height
 * are copied as ints from GameScreen.originX and viewY when the sprite is constructed.
 */
import javax.microedition.lcdui.Image;

public final class Sprite
{
    public String[] labels;
    public int eventCode;
    public int x;
    public int y;
    public String text;
    public int viewWidth;
    public int viewHeight;
    public Object data;
    public Listener listener;
    public boolean highlighted;
    private static int[] constants;
    public Image image;
    
    /**
     * Size is copied at construction, so later changes to GameScreen do not resize existing
     * sprites.
     */
    public Sprite(final String text, final Listener listener, final int eventCode, final Object data) {
        this.x = Sprite.constants[0];
        this.y = Sprite.constants[0];
        this.viewWidth = GameScreen.originX;
        this.viewHeight = GameScreen.viewY;
        this.highlighted = (Sprite.constants[0] != 0);
        this.text = text;
        this.eventCode = eventCode;
        this.listener = listener;
        this.data = data;
    }
    
    /**
     * Same as the four-argument form but also sets the position; the second size assignments give
     * the same values as the first.
     */
    public Sprite(final String text, final Listener listener, final int eventCode, final Object data, final int x, final int y) {
        this.x = Sprite.constants[0];
        this.y = Sprite.constants[0];
        this.viewWidth = GameScreen.originX;
        this.viewHeight = GameScreen.viewY;
        this.highlighted = (Sprite.constants[0] != 0);
        this.text = text;
        this.eventCode = eventCode;
        this.listener = listener;
        this.data = data;
        this.x = x;
        this.y = y;
        this.viewWidth = GameScreen.originX;
        this.viewHeight = GameScreen.viewY;
    }
    
    /**
     * With no listener set, dispatch routes events to World's instance.
     */
    public Sprite(final String text, final int eventCode, final Object data) {
        this.x = Sprite.constants[0];
        this.y = Sprite.constants[0];
        this.viewWidth = GameScreen.originX;
        this.viewHeight = GameScreen.viewY;
        this.highlighted = (Sprite.constants[0] != 0);
        this.text = text;
        this.eventCode = eventCode;
        this.data = data;
    }
    
    /**
     * Listener and data stay null and eventCode comes from constants[0], so dispatch acts only if
     * that code is positive.
     */
    public Sprite(final String text, final int x, final int y) {
        this.x = Sprite.constants[0];
        this.y = Sprite.constants[0];
        this.viewWidth = GameScreen.originX;
        this.viewHeight = GameScreen.viewY;
        this.highlighted = (Sprite.constants[0] != 0);
        this.text = text;
        this.eventCode = Sprite.constants[0];
        this.x = x;
        this.y = y;
    }
    
    /**
     * Position stays at the constants[0] default until x and y are set directly.
     */
    public Sprite(final String text, final int eventCode) {
        this.x = Sprite.constants[0];
        this.y = Sprite.constants[0];
        this.viewWidth = GameScreen.originX;
        this.viewHeight = GameScreen.viewY;
        this.highlighted = (Sprite.constants[0] != 0);
        this.text = text;
        this.eventCode = eventCode;
    }
    
    public final void onTap() {
        // Taps are ignored unless both coordinates are above zero, so a sprite with x or y at zero
        // or below never fires.
        if (isPositive(this.x) && isPositive(this.y) && isNonZero(this.hitTest() ? 1 : 0)) {
            this.dispatch();
            // After dispatching, resets the shared Clock.pointerDown flag and this sprite's
            // highlight from constants[0].
            Clock.pointerDown = (Sprite.constants[0] != 0);
            this.highlighted = (Sprite.constants[0] != 0);
        }
    }
    
    // Highlights while the pointer is held over the sprite; true once a tap completes on it.
    public final boolean hitTest() {
        // The highlight is cleared first and set again only while the pointer is down inside the
        // box.
        this.highlighted = (Sprite.constants[0] != 0);
        // The hit box starts constants[2] = 3 pixels left of and above the sprite and is widened
        // by constants[4]; e.g. a sprite at (10,20) is tested from (7,17).
        if (isNonZero(Clock.isPointerIn(this.x - Sprite.constants[2], this.y - Sprite.constants[2], this.viewWidth + Sprite.constants[4], this.viewHeight + Sprite.constants[4]) ? 1 : 0)) {
            if (isNonZero(Clock.pointerDown ? 1 : 0)) {
                this.highlighted = (Sprite.constants[5] != 0);
            }
            // A hit needs both pointerReleased and pointerClick inside the box; a press alone only
            // highlights the sprite.
            if (isNonZero(Clock.pointerReleased ? 1 : 0) && isNonZero(Clock.pointerClick ? 1 : 0)) {
                return Sprite.constants[5] != 0;
            }
        }
        return Sprite.constants[0] != 0;
    }
    
    public final void dispatch() {
        // Event codes of zero or below mean no action.
        if (isPositive(this.eventCode)) {
            if (isNotNull(this.listener)) {
                this.listener.onEvent(this.eventCode, this.data);
            }
            else {
                World.getInstance().onEvent(this.eventCode, this.data);
            }
        }
    }
    
    public final void render(final ScaledGraphics scaledGraphics) {
        if (isNotNull(this.image)) {
            // The image goes at x plus half its width and y plus half its height, e.g. a 40×20
            // image at (10,10) is drawn at (30,20) with anchor value 3; no text is drawn after it.
            scaledGraphics.drawImage(this.image, this.x + ScaledGraphics.getImageWidth(this.image) / Sprite.constants[1], this.y + ScaledGraphics.getImageHeight(this.image) / Sprite.constants[1], Sprite.constants[2]);
            return;
        }
        if (notSame(this.text, "")) {
            // The highlighted flag picks between World's plain and highlighted button images.
            if (isZero(this.highlighted ? 1 : 0)) {
                scaledGraphics.drawImage(World.buttonImage, this.x, this.y, Sprite.constants[0]);
            }
            else {
                scaledGraphics.drawImage(World.buttonHighlightImage, this.x, this.y, Sprite.constants[0]);
            }
        }
        // The text is drawn even when empty, offset from the corner by constants[3] and
        // constants[4].
        TextRenderer.defaultRenderer.drawString(scaledGraphics, this.text, this.x + Sprite.constants[3], this.y + Sprite.constants[4], Sprite.constants[1]);
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    /**
     * Slots 1, 2 and 5 are lengths of space strings: 2, 3 and 1.
     */
    private static void initConstants() {
        (Sprite.constants = new int[6])[0] = ((129 + 116 - 93 + 33 ^ 163 + 41 - 138 + 107) & (103 + 14 - 114 + 167 ^ 164 + 117 - 191 + 100 ^ -" ".length()));
        Sprite.constants[1] = "  ".length();
        Sprite.constants[2] = "   ".length();
        Sprite.constants[3] = (0x82 ^ 0xA6);
        Sprite.constants[4] = (0x32 ^ 0x72 ^ (0x5F ^ 0x19));
        Sprite.constants[5] = " ".length();
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean notSame(final Object o, final Object o2) {
        return o != o2;
    }
    
    public static void clears() {
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    static {
        Static.regClass(63);
        cinitclone();
    }
}
