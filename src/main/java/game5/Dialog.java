/*
 * Shows a message box near the bottom of the screen. setContent wraps the text to the frame's
 * inner width, places up to three buttons on one row and sizes the text area; render draws the
 * frame, an optional icon and the lines; update runs an optional countdown that hides the dialog.
 */
package game5;

public final class Dialog extends Effect {
    static {
        Static.regClass(32);
        cinitclone();
    }

    private int column;
    private String[] lines;
    private int textHeight;
    public int countdown;
    public boolean hasIcon;

    private static boolean isAtMost(int x, int y) {
        return x <= y;
    }

    private static boolean isAtLeast(int x, int y) {
        return x >= y;
    }

    private static boolean isPositive(int x) {
        return x > 0;
    }

    private static boolean equalsInt(int x, int y) {
        return x == y;
    }

    private static boolean isTrue(int x) {
        return x != 0;
    }

    public static void cinitclone() {
    }

    public Dialog() {
        // column is the frame's side margin: 30 px, or 10 px on screens 176 px wide or narrower.
        this.column = 30;
        if (isAtMost(Clock.width, 176)) {
            this.column = 10;
        }
    }

    public final void setContent(final String msg, final Widget ok, final Widget cancel, final Widget retry) {
        // Wrap width is the frame width less 40; e.g. width 240, margin 30 gives 240 - 100 = 140
        // px.
        this.lines = Fonts.font.wrap(msg, Clock.width - ((this.column << 1) + 40));
        this.partA = ok;
        this.partB = cancel;
        this.partC = retry;
        // With a middle button the three sit 80 px apart at centre -115, -35 and +45; without it,
        // the outer ones move to centre -80 and +10, all 26 px above the bottom.
        if (isTrue((this.partB != null) ? 1 : 0)) {
            this.partB.x = Clock.width / 2 - 35;
            this.partB.y = Clock.height - 26;
            if (isTrue((this.partA != null) ? 1 : 0)) {
                this.partA.x = Clock.width / 2 - 115;
                this.partA.y = Clock.height - 26;
            }
            if (isTrue((this.partC != null) ? 1 : 0)) {
                this.partC.x = Clock.width / 2 + 45;
                this.partC.y = Clock.height - 26;
            }
        }
        else {
            if (isTrue((this.partA != null) ? 1 : 0)) {
                this.partA.x = Clock.width / 2 - 80;
                this.partA.y = Clock.height - 26;
            }
            if (isTrue((this.partC != null) ? 1 : 0)) {
                this.partC.x = Clock.width / 2 + 10;
                this.partC.y = Clock.height - 26;
            }
        }
        this.hasIcon = false;
        // The text area is at least 80 px tall; only from five lines up does it grow to lines
        // times line height plus 20.
        this.textHeight = 80;
        if (isAtLeast(this.lines.length, 5)) {
            this.textHeight = this.lines.length * Fonts.font.lineHeight() + 20;
        }
    }

    public final void show() {
        // Uses the default text with no buttons.
        this.setContent(Resources.defaultText, null, null, null);
        Clock.activeScreen = this;
    }

    public final void update() {
        // A countdown of n hides the dialog on the (n-1)th update once it falls to 1; a countdown
        // of 1 just drops to 0 without hiding.
        if (isPositive(this.countdown)) {
            --this.countdown;
            if (equalsInt(this.countdown, 1)) {
                Clock.hide();
                this.countdown = 0;
            }
        }
        super.update();
    }

    public final void render(final ScaledGraphics g) {
        // The frame's bottom edge sits 38 px above the screen bottom, above the button row.
        final int top = Clock.height - this.textHeight - 38;
        FrameRenderer.drawFrame(this.column, top, Clock.width - (this.column << 1), this.textHeight, g);
        // Center the text block vertically inside the frame
        int y = top + (this.textHeight - this.lines.length * Fonts.font.lineHeight()) / 2 - 2;
        if (isTrue(this.hasIcon ? 1 : 0)) {
            // The icon pushes the text down 8 px and is drawn 12 px above the first line.
            y += 8;
            Clock.drawIcon(Clock.textX, y - 12, g);
        }
        for (int i = "".length(); isTrue((i < this.lines.length) ? 1 : 0); ++i, y += Fonts.font.lineHeight()) {
            Fonts.font.drawText(g, this.lines[i], Clock.textX, y, 2);
        }
        super.render(g);
    }

    public static void clears() {
    }
}
