/*
 * Shows a speech bubble that follows a unit. show splits text on newlines, and create wraps one
 * paragraph into lines and adds the dialog to Effect.tertiaryList. update tracks the owner's
 * position each tick and removes the dialog once it expires or the owner's anchor no longer points
 * at it, and render draws it. Multi-paragraph text keeps a static current dialog plus a Button
 * whose event code reaches handleEvent, which replaces current with a dialog for the next
 * paragraph. The owner's anchor field is the shared link: each new dialog claims it, which makes
 * the previous one drop out.
 */
package game2;

// Speech bubble drawn above a unit; text split on "\n" is shown page by page behind a button.
public final class TextDialog extends Effect implements Listener
{
    private Unit owner;
    
    public Button player;
    /**
     * Read at construction, so constants must already be filled by the static block; it is 100
     * unless create changes it.
     */
    private int wrapWidth = constants[0];
    private int anchorX;
    private int anchorY;
    private String[] lines;
    /**
     * Holds only the paged dialog started by show; handleEvent reads this rather than its own
     * fields, so it must be non-null whenever the Button fires.
     */
    public static TextDialog current = null;
    /**
     * Set only on paged dialogs and null on single-paragraph ones.
     */
    private String[] paragraphs;
    /**
     * Ticks left, counted down in update; a negative value never reaches zero, so such a dialog
     * ends only through the anchor checks.
     */
    private int lifetime;
    private int anchorHeight;
    private int pageIndex;
    /**
     * Starts at 7 and drops by one per update until it reaches 1, moving the bubble up over six
     * ticks.
     */
    private int slideOffset;

    private static int[] constants;

    static {
        Static.regClass(69);
        // Must run before any TextDialog is built, because the wrapWidth initializer and every
        // method index constants.
        cinitclone();
    }

    private static void fillConstants()
    {
        constants = new int[] {
            117 ^ 0x4A ^ (0x43 ^ 0x18), // 0x64 = 100
            (0x9D ^ 0x87 ^ (0x33 ^ 0x6D)) & (0x5C ^ 0x36 ^ (0xA3 ^ 0x8D) ^ - " ".length()), // 0x0 = 0
            " ".length(), // 0x1 = 1
            0xBF8 & ~0x810, // 0x3E8 = 1000
            - (54 + 0 -  -30 + 88) & (0x5FEF & ~0x4004), // 0x1F40 = 8000
            24 + 22 - 32 + 166 ^ 43 + 34 - 34 + 147, // 0xA = 10
            0x7A ^ 0x3A, // 0x40 = 64
            (0x70 ^ 0x17) + (0xBE ^ 0x9C) - (0x16 ^ 0x37) + (0x46 ^ 0x5E), // 0x80 = 128
            0x16 ^ 0x11, // 0x7 = 7
            ~0 & 0xFFFFFF & - " ".length(), // 0xFFFFFF
            "  ".length(), // 0x2 = 2
            103 + 75 - 160 + 137 ^ 132 + 134 - 156 + 38, // 0xF = 15
            0x39 ^ 0x66 ^ (0x7D ^ 0x2E), // 0xC = 12
            - (0x7447 & ~0x4004) & (0x3FEF & ~0x800), // 0x3AD = 941
            "   ".length(), // 0x3 = 3
            0xFE ^ 0xBF ^ (0x2 ^ 0x52), // 0x11 = 17
            0x1E ^ 0x7D ^ (0x67 ^ 0x0), // 0x4 = 4
        };
    }

    public final void render(final ScaledGraphics scaledGraphics) {
        final int anchorX = this.anchorX;
        final int anchorY = this.anchorY;
        scaledGraphics.setColor(constants[9]); // 0xFFFFFF (white)
        // With wrapWidth 100, 2 lines, anchorHeight 20 and slideOffset 1, the left edge is
        // anchorX-51, the top is anchorY-20-15+1-24-10 = anchorY-68, and the height is (2+1)*12+1
        // = 37.
        scaledGraphics.fillRoundRect(anchorX - this.wrapWidth / constants[10] - constants[2], anchorY - this.anchorHeight - constants[11] + this
                .slideOffset - this.lines.length * constants[12] - constants[5], this.wrapWidth + constants[10] + constants[2] - constants[2],
                (this.lines.length + constants[2]) * constants[12] + constants[2], constants[12], constants[12]);
        scaledGraphics.setColor(constants[1]); // 0x000000 (black)
        scaledGraphics.drawRoundRect(anchorX - this.wrapWidth / constants[10] - constants[2], anchorY - this.anchorHeight - constants[11] + this
                .slideOffset - this.lines.length * constants[12] - constants[5], this.wrapWidth + constants[2],
                (this.lines.length + constants[2]) * constants[12], constants[12], constants[12]);
        // Passes the id from constants[13] and places it 3 left of anchorX, at the bubble's lower
        // edge.
        Drawer.draw(scaledGraphics, constants[13], anchorX - constants[14], anchorY - this.anchorHeight - constants[11] + this.slideOffset + constants[10], constants[1], constants[15]); // 0x3AD = 941 (index 13)
        int i = constants[1];
        
        while (i < this.lines.length) {
            // Rows are 12 apart and start lines*12+4 above the base row; with 2 lines they sit at
            // base-28 and base-16.
            Fonts.instance.draw(scaledGraphics, this.lines[i], anchorX, anchorY - this.anchorHeight - constants[11] + this.slideOffset + i * constants[12] - this
                    .lines.length * constants[12] - constants[16], constants[10]);
            i++;
        }
    }

    public final void handleEvent(final int n, final Object o) {
        // 8000 is the code given to the Button in show, so only that Button's press advances the
        // page.
        if (n == constants[4]) { // 0x1F40 = 8000 (index 4)
            final int pageIndex = TextDialog.current.pageIndex + constants[2]; // 0x1 = 1
            // Past the last paragraph, clearing the owner's anchor makes the shown dialog remove
            // itself on its next update.
            if (pageIndex >= TextDialog.current.paragraphs.length) {
                TextDialog.current.owner.anchor = null;
                TextDialog.current = null;
                return;
            }
            // create points owner.anchor at the new dialog, so the old one removes itself on its
            // next update; carrying over paragraphs and the Button lets the next press continue.
            final TextDialog current = create(TextDialog.current.paragraphs[pageIndex], constants[3], TextDialog.current.owner);
            current.pageIndex = pageIndex;
            current.paragraphs = TextDialog.current.paragraphs;
            current.player = TextDialog.current.player;
            TextDialog.current = current;
        }
    }

    public static TextDialog create(final String s, final int lifetime, final Unit owner) {
        final TextDialog textDialog = new TextDialog();
        // Text under 10 characters gets a 64-wide bubble instead of 100.
        if (s.length() < constants[5]) { // 0xA = 10
            textDialog.wrapWidth = constants[6]; // 0x40 = 64
        }
        // Checked after the length rule, so a 128-wide viewport gives 128 even for short text.
        if (Viewport.width == constants[7]) { // 0x80 = 128
            textDialog.wrapWidth = constants[7]; // 0x80 = 128
        }
        // Leaves a margin of 10, so a width of 100 wraps at 90 and 64 wraps at 54.
        textDialog.lines = Fonts.wrapFont.wrap(s, textDialog.wrapWidth - constants[5]); // 0xA = 10
        textDialog.lifetime = lifetime;
        textDialog.owner = owner;
        textDialog.anchorX = owner.posX;
        textDialog.anchorY = owner.posY;
        owner.anchor = textDialog;
        textDialog.slideOffset = constants[8]; // 0x7 = 7
        Effect.tertiaryList.addElement(textDialog);
        return textDialog;
    }

    public final void update() {
        if (this.owner != null) {
            this.anchorX = this.owner.posX;
            this.anchorY = this.owner.posY;
            // The bubble rises with armor; armor 5 gives a height of 15.
            this.anchorHeight = this.owner.armor + constants[5]; // 0xA = 10
        }
        if (this.lifetime > 0) {
            --this.lifetime;
        }
        if (this.slideOffset > constants[2]) { // 0x1 = 1
            --this.slideOffset;
        }
        // Removed when another dialog has claimed the owner, when the anchor was cleared, or when
        // lifetime hits zero; a dialog without an owner ends only by lifetime.
        if ((this.owner != null && this.owner.anchor != null && this.owner.anchor != this) || (this.owner != null && this.owner.anchor == null) || this.lifetime == 0)
        {
            Effect.secondaryList.removeElement(this);
            Effect.tertiaryList.removeElement(this);
        }
    }

    public static void show(final String s, final Unit owner) {
        final String[] splitString = MathUtil.splitString(s, "\n", constants[1]); // 0x0 = 0
        // A single paragraph gets a plain dialog with no Button, and current is left as it was.
        if (splitString.length == constants[2]) { // 0x1 = 1
            create(splitString[constants[1]], constants[3], owner); // 0x0 = 0, 0x3E8 = 1000
            return;
        }
        (TextDialog.current = create(splitString[constants[1]], constants[3], owner)).pageIndex = constants[1]; // 0x0 = 0
        TextDialog.current.paragraphs = splitString;
        // The dialog is the Button's listener, and handleEvent then works through current.
        TextDialog.current.player = new Button(Labels.NEXT, TextDialog.current, constants[4], null); // 0x1F40 = 8000
    }

    public static void cinitclone() {
        fillConstants();
    }

    // Intentionally empty.
    public static void clears() {}
}
