/*
 * Shows speech-bubble text above an actor. create wraps the text, makes the bubble the actor's
 * viewHandler and adds it to poolA; update follows the actor, counts down and removes the bubble;
 * render draws a white rounded box with a black outline, a sprite and the wrapped lines. begin
 * splits multi-line text into pages and builds a Widget on the first bubble with message code
 * 8000, which onMessage answers by swapping in the next page. The static current field and the
 * owner's viewHandler are the shared state tying these steps together.
 */
package game4;

public final class DialogText extends EffectBase  implements EventSink
{
    private Actor owner;
    private int anchorX;
    private int anchorY;
    private int baseY;
    private int ticks;
    private String[] wrappedLines;
    private int width;
    private int scrollOffset;
    private int lineIndex;
    private String[] pages;
    /**
     * Bubble now showing in a paged dialog. Cleared to null after the last page; a single-page
     * begin leaves it as it was.
     */
    public static DialogText current;
    
    public Widget animator;
    
    private static int[] constants;
    
    public DialogText() {
        // Default width is 100; create may change it to 64 or 128.
        this.width = DialogText.constants[0];
    }
    
    public final void onMessage(final int n, final Object o) {
        // Works on current rather than this, because the Widget holds only the first page's bubble
        // while each later page is a new object. Only code 8000, the one given to the Widget in
        // begin, is handled.
        if (isEqual(n, DialogText.constants[4])) {
            final int lineIndex = DialogText.current.lineIndex + DialogText.constants[2];
            // With 3 pages, a message on index 2 gives 3 >= 3 and ends the dialog. Clearing
            // viewHandler makes that last bubble remove itself on its next update.
            if (isGreaterOrEqual(lineIndex, DialogText.current.pages.length)) {
                DialogText.current.owner.viewHandler = null;
                DialogText.current = null;
            }
            else {
                // create sets the owner's viewHandler to the new bubble, so the previous bubble's
                // update sees another handler and drops itself. pages, lineIndex and animator are
                // copied so later messages keep paging.
                final DialogText create = create(DialogText.current.pages[lineIndex], DialogText.constants[3], DialogText.current.owner);
                create.lineIndex = lineIndex;
                create.pages = DialogText.current.pages;
                create.animator = DialogText.current.animator;
                DialogText.current = create;
            }
        }
    }
    
    public static DialogText create(final String obj, final int ticks, final Actor owner) {
        final DialogText dialogText = new DialogText();
        // Text under 10 characters gets width 64, and a screen width of 128 overrides this with
        // 128. Lines wrap at width minus 10, so 90 for the default width.
        if (isLess(obj.length(), DialogText.constants[5])) {
            dialogText.width = DialogText.constants[6];
        }
        if (isEqual(GameClock.screenWidth, DialogText.constants[7])) {
            dialogText.width = DialogText.constants[7];
        }
        dialogText.wrappedLines = Fonts.bodyFont.wrapText(obj, dialogText.width - DialogText.constants[5]);
        dialogText.ticks = ticks;
        dialogText.owner = owner;
        dialogText.anchorX = owner.posX;
        dialogText.anchorY = owner.posY;
        owner.viewHandler = dialogText;
        // Starts at 7; update lowers it to 1, so the bubble slides up 6 pixels over six updates.
        dialogText.scrollOffset = DialogText.constants[8];
        EffectBase.poolA.addElement(dialogText);
        return dialogText;
    }
    
    public final void update() {
        if (isNotNull(this.owner)) {
            this.anchorX = this.owner.posX;
            this.anchorY = this.owner.posY;
            // Adds 10 to the owner's baseY, which render subtracts, lifting the box above the
            // actor.
            this.baseY = this.owner.baseY + DialogText.constants[5];
        }
        if (isPositive(this.ticks)) {
            --this.ticks;
        }
        if (isGreater(this.scrollOffset, DialogText.constants[2])) {
            --this.scrollOffset;
        }
        // Removes the bubble when its owner has another viewHandler, has none, or ticks has run
        // out from 1000.
        if ((isNotNull(this.owner) && isNotNull(this.owner.viewHandler) && !isSame(this.owner.viewHandler, this)) || (isNotNull(this.owner) && !isNotNull(this.owner.viewHandler)) || isZero(this.ticks)) {
            EffectBase.poolC.removeElement(this);
            EffectBase.poolA.removeElement(this);
        }
    }
    
    public final void render(final ScaledGraphics scaledGraphics) {
        final int n = this.anchorX;
        final int n2 = this.anchorY;
        scaledGraphics.setColor(DialogText.constants[9]);
        // With 2 lines, the box top is anchorY - baseY - 15 + scrollOffset - 24 - 10, and its
        // height is 3*12+1 = 37. The outline below is one pixel narrower and shorter.
        scaledGraphics.fillRoundRect(n - this.width / DialogText.constants[10] - DialogText.constants[2], n2 - this.baseY - DialogText.constants[11] + this.scrollOffset - this.wrappedLines.length * DialogText.constants[12] - DialogText.constants[5], this.width + DialogText.constants[10], (this.wrappedLines.length + DialogText.constants[2]) * DialogText.constants[12] + DialogText.constants[2], DialogText.constants[12], DialogText.constants[12]);
        scaledGraphics.setColor(DialogText.constants[1]);
        scaledGraphics.drawRoundRect(n - this.width / DialogText.constants[10] - DialogText.constants[2], n2 - this.baseY - DialogText.constants[11] + this.scrollOffset - this.wrappedLines.length * DialogText.constants[12] - DialogText.constants[5], this.width + DialogText.constants[2], (this.wrappedLines.length + DialogText.constants[2]) * DialogText.constants[12], DialogText.constants[12], DialogText.constants[12]);
        Draw.drawSprite(scaledGraphics, DialogText.constants[13], n - DialogText.constants[14], n2 - this.baseY - DialogText.constants[11] + this.scrollOffset + DialogText.constants[10], DialogText.constants[1], DialogText.constants[15]);
        for (int i = DialogText.constants[1]; isLess(i, this.wrappedLines.length); ++i) {
            Fonts.dialogFont.drawString(scaledGraphics, this.wrappedLines[i], n, n2 - this.baseY - DialogText.constants[11] + this.scrollOffset + i * DialogText.constants[12] - this.wrappedLines.length * DialogText.constants[12] - DialogText.constants[16], DialogText.constants[10]);
        }
    }
    
    public static void begin(final String s, final Actor actor) {
        final String[] split = Trig.split(s, "\n", DialogText.constants[1]);
        // A single piece gets no paging Widget and leaves current alone, so the bubble closes only
        // through update.
        if (isEqual(split.length, DialogText.constants[2])) {
            create(split[DialogText.constants[1]], DialogText.constants[3], actor);
        }
        else {
            DialogText.current = create(split[DialogText.constants[1]], DialogText.constants[3], actor);
            DialogText.current.lineIndex = DialogText.constants[1];
            DialogText.current.pages = split;
            DialogText.current.animator = new Widget(Labels.nextPage, DialogText.current, DialogText.constants[4], null);
        }
    }
    
    public static void clears() {
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    static {
        Static.regClass(69);
        // Fills the constants at class load, before any constructor reads constants[0].
        cinitclone();
    }
    
    public static void cinitclone() {
        loadConstants();
    }
    
    // Table of numeric constants used throughout this class
    private static void loadConstants() {
        DialogText.constants = new int[17];
        DialogText.constants[0] = 100;
        DialogText.constants[1] = 0;
        DialogText.constants[2] = 1;
        DialogText.constants[3] = 1000;
        DialogText.constants[4] = 8000;
        DialogText.constants[5] = 10;
        DialogText.constants[6] = 64;
        DialogText.constants[7] = 128;
        DialogText.constants[8] = 7;
        DialogText.constants[9] = 0xFFFFFF;
        DialogText.constants[10] = 2;
        DialogText.constants[11] = 15;
        DialogText.constants[12] = 12;
        DialogText.constants[13] = 941;
        DialogText.constants[14] = 3;
        DialogText.constants[15] = 17;
        DialogText.constants[16] = 4;
    }
}
