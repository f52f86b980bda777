/*
 * Draws the game's framed panels, title strips, bottom-bar labels and separator onto a
 * ScaledGraphics. Every method reads a 36-entry int table filled by initConstants during static
 * setup. cinitclone then copies six of those entries into the public colour and offset fields, so
 * drawing relies on the class having been initialised. drawPanel and drawBorder build the same
 * three nested outlines; drawPanel fills bgColor first, and drawTextLines stacks text lines on top
 * of it. Several methods also read shared state from Config2, Scene, World and CodeTables, and
 * most leave the graphics colour changed for whatever draws next.
 */
package game3;

import javax.microedition.lcdui.Image;

public final class PanelDraw {
    private static int[] constants;
    /**
     * Panel fill used by drawPanel and fillBackground. It is set from constants[30] at class setup
     * and read on every call, so reassigning it changes later panels.
     */
    public static int bgColor;
    /**
     * Fill colour for fillHighlight, taken from constants[31].
     */
    public static int highlightColor;
    public static int textColor;
    public static int shadowColor;
    public static int fill;
    /**
     * Height of the band drawn by drawSeparator above Config2.barY; constants[35] gives 24.
     */
    public static int separatorOffset;
    
    static {
        Static.regClass(5);
        cinitclone();
    }
    
    private static boolean isPositive(final int i) {
        return i > 0;
    }
    
    private static boolean isEqual(final int a, final int b) {
        return a == b;
    }
    
    public PanelDraw() {
        super();
        final int[] values = new int[PanelDraw.constants[0]];
        values[PanelDraw.constants[1]] = PanelDraw.constants[2];
        values[PanelDraw.constants[3]] = PanelDraw.constants[4];
        values[PanelDraw.constants[5]] = PanelDraw.constants[6];
        values[PanelDraw.constants[7]] = PanelDraw.constants[8];
        values[PanelDraw.constants[9]] = PanelDraw.constants[10];
        values[PanelDraw.constants[11]] = PanelDraw.constants[12];
        values[PanelDraw.constants[13]] = PanelDraw.constants[14];
    }
    
    // Fills the table of integer constants used by the drawing code.
    private static void initConstants() {
        PanelDraw.constants = new int[36];
        PanelDraw.constants[0] = 86 + 29 - 34 + 67 ^ 96 + 65 - 141 + 127;
        PanelDraw.constants[1] = (0x6c ^ 0x31) & ~(0x2d ^ 0x70);
        PanelDraw.constants[2] = -(38 + 15 - 40 + 122) & (~0x4010 & 0xf3f0f6);
        PanelDraw.constants[3] = " ".length();
        PanelDraw.constants[4] = -(~0x2008 & 0x3250382d);
        PanelDraw.constants[5] = "  ".length();
        PanelDraw.constants[6] = ~0x819 & 0x225d5d;
        PanelDraw.constants[7] = "   ".length();
        PanelDraw.constants[8] = -(~0x3914 & 0x3d7d) & (~0x14 & 0xf9dfff);
        PanelDraw.constants[9] = 0x48 ^ 0x4c;
        PanelDraw.constants[10] = ~0x12 & 0xf2b77f;
        PanelDraw.constants[11] = 0x61 ^ 0x64;
        PanelDraw.constants[12] = ~0x908 & 0xc5593d;
        PanelDraw.constants[13] = 0x1f ^ 0x19;
        PanelDraw.constants[14] = -(~0x2070 & 0x2c76) & (~0x3a0 & 0x2f7fff);
        PanelDraw.constants[15] = 0xc9 ^ 0xa2 ^ (0x2b ^ 0x4b);
        PanelDraw.constants[16] = 0x46 ^ 0x4c;
        PanelDraw.constants[17] = 120 + 133 - 142 + 36 ^ 42 + 80 - 62 + 116;
        PanelDraw.constants[18] = 0x2e ^ 0x69;
        PanelDraw.constants[19] = ~0x6040 & 0x88e8c8;
        PanelDraw.constants[20] = 121 + 23 - -6 + 72 ^ 60 + 41 - 67 + 109;
        PanelDraw.constants[21] = 0x8f ^ 0x92;
        PanelDraw.constants[22] = 0xed ^ 0xa0 ^ (0xf6 ^ 0xa0);
        PanelDraw.constants[23] = 12 + 45 - -76 + 2;
        PanelDraw.constants[24] = 0xc9 ^ 0xa5;
        PanelDraw.constants[25] = 0xfe ^ 0xc4;
        PanelDraw.constants[26] = 0x64 ^ 0x52;
        PanelDraw.constants[27] = 0x2f ^ 0x3b;
        PanelDraw.constants[28] = -(~0x2059 & 0x235b) & (~0x2822 & 0xd4fff7);
        PanelDraw.constants[29] = ~0x3224 & 0x577b6d;
        PanelDraw.constants[30] = ~0x4443 & 0x646643;
        PanelDraw.constants[31] = ~0x44f6 & 0x9276f6;
        PanelDraw.constants[32] = -(~0x1060 & 0x53f7) & (~0x2020 & 0x3c77b6);
        PanelDraw.constants[33] = -(~0x6724 & 0x77ef) & (~0x2035 & 0xe87fff);
        PanelDraw.constants[34] = ~0 & 0xffffff;
        PanelDraw.constants[35] = 0x88 ^ 0x90;
    }
    
    /**
     * Must run initConstants first, because the six fields below copy entries from the table.
     * Calling it again rebuilds the table and overwrites any colours changed at run time.
     */
    public static void cinitclone() {
        initConstants();
        PanelDraw.bgColor = PanelDraw.constants[30];
        PanelDraw.highlightColor = PanelDraw.constants[31];
        PanelDraw.textColor = PanelDraw.constants[32];
        PanelDraw.shadowColor = PanelDraw.constants[33];
        PanelDraw.fill = PanelDraw.constants[34];
        PanelDraw.separatorOffset = PanelDraw.constants[35];
    }
    
    /**
     * Draws up to three bottom-bar labels (left, middle and right) from the given widgets,
     * skipping null widgets. Compact mode uses Fonts.title and a vertical text offset of 3;
     * otherwise it uses Fonts.body and an offset of 1 (constants[7] versus constants[3]). Text y
     * is barY - Scene.offsetY + 4 + that offset, so with barY 300, offsetY 0 and compact off, the
     * labels sit at y 305.
     */
    public static void drawSlots(final ScaledGraphics g, final Widget widget, final Widget widget2, final Widget widget3) {
        final Fonts font = (Config2.compact ? Fonts.title : Fonts.body);
        int n;
        if (Config2.compact) {
            n = PanelDraw.constants[7];
            "".length();
            if (4 < 4) {
                return;
            }
        }
        else {
            n = PanelDraw.constants["   ".length()];
        }
        final int n2 = n;
        // Non-compact mode places text only: the left label at x 5, the middle at Config2.rightX
        // and the right at screenWidth - 5, each with its own anchor value. A right widget that
        // carries an image draws the image instead, at y barY - 11 without the scroll offset.
        if (!Config2.compact) {
            if (widget != null) {
                font.drawString(g, widget.text, PanelDraw.constants[11], Config2.barY - Scene.offsetY + PanelDraw.constants[9] + n2, PanelDraw.constants[1]);
            }
            if (widget2 != null) {
                font.drawString(g, widget2.text, Config2.rightX, Config2.barY - Scene.offsetY + PanelDraw.constants[9] + n2, PanelDraw.constants[5]);
            }
            if (widget3 != null) {
                if (widget3.image != null) {
                    g.drawImage(widget3.image, Config2.screenWidth - PanelDraw.constants[11], Config2.barY - PanelDraw.constants[15], PanelDraw.constants[16]);
                }
                else {
                    font.drawString(g, widget3.text, Config2.screenWidth - PanelDraw.constants[11], Config2.barY - Scene.offsetY + PanelDraw.constants[9] + n2, PanelDraw.constants["   ".length()]);
                }
            }
        }
        else {
            // Compact mode draws a slot only when its text has positive width in the chosen font.
            // A widget with both x and y above 0 renders itself at its own position; otherwise a
            // fixed arrow and label are drawn here.
            if (widget != null && font.stringWidth(widget.text) > 0) {
                if (widget.x > 0 && widget.y > 0) {
                    widget.render(g);
                }
                else {
                    // The left arrow is lit when Scene.moveDir is 0, the middle when it is 1 and
                    // the right when it is 2 (constants[3] and constants[5]); every other slot
                    // gets World.arrowOff.
                    if (Scene.moveDir == 0) {
                        g.drawImage(World.arrowOn, PanelDraw.constants["   ".length()], Config2.barY - Scene.offsetY + PanelDraw.constants["   ".length()], PanelDraw.constants[1]);
                    }
                    else {
                        g.drawImage(World.arrowOff, PanelDraw.constants["   ".length()], Config2.barY - Scene.offsetY + PanelDraw.constants["   ".length()], PanelDraw.constants[1]);
                    }
                    // The left label starts at x 35 (constants[17]), clear of the arrow drawn at x
                    // 1.
                    font.drawString(g, widget.text, PanelDraw.constants[17], Config2.barY - Scene.offsetY + PanelDraw.constants[9] + n2, PanelDraw.constants[5]);
                }
            }
            if (widget2 != null && font.stringWidth(widget2.text) > 0) {
                if (widget2.x > 0 && widget2.y > 0) {
                    widget2.render(g);
                }
                else {
                    if (Scene.moveDir == PanelDraw.constants["   ".length()]) {
                        // The middle arrow sits 35 px left of Config2.rightX, where its label is
                        // drawn.
                        g.drawImage(World.arrowOn, Config2.rightX - PanelDraw.constants[17], Config2.barY - Scene.offsetY + PanelDraw.constants["   ".length()], PanelDraw.constants[1]);
                    }
                    else {
                        g.drawImage(World.arrowOff, Config2.rightX - PanelDraw.constants[17], Config2.barY - Scene.offsetY + PanelDraw.constants["   ".length()], PanelDraw.constants[1]);
                    }
                    font.drawString(g, widget2.text, Config2.rightX, Config2.barY - Scene.offsetY + PanelDraw.constants[9] + n2, PanelDraw.constants[5]);
                }
            }
            if (widget3 != null && font.stringWidth(widget3.text) > 0) {
                if (widget3.x > 0 && widget3.y > 0) {
                    widget3.render(g);
                }
                else {
                    if (Scene.moveDir == PanelDraw.constants[5]) {
                        // The right arrow sits at screenWidth - 71 and its label at screenWidth -
                        // 35; in compact mode widget3.image is never used.
                        g.drawImage(World.arrowOn, Config2.screenWidth - PanelDraw.constants[18], Config2.barY - Scene.offsetY + PanelDraw.constants["   ".length()], PanelDraw.constants[1]);
                    }
                    else {
                        g.drawImage(World.arrowOff, Config2.screenWidth - PanelDraw.constants[18], Config2.barY - Scene.offsetY + PanelDraw.constants["   ".length()], PanelDraw.constants[1]);
                    }
                    font.drawString(g, widget3.text, Config2.screenWidth - PanelDraw.constants[17], Config2.barY - Scene.offsetY + PanelDraw.constants[9] + n2, PanelDraw.constants[5]);
                }
            }
        }
    }
    
    /**
     * Draws the same three nested outlines and compact-mode corner icons as drawPanel but without
     * the bgColor fill, so whatever is already inside the rectangle stays visible.
     */
    public static void drawBorder(final int n, final int n2, final int n3, final int n4, final ScaledGraphics g) {
        g.setColor(PanelDraw.constants[1]);
        g.drawRect(n - PanelDraw.constants[5], n2 - PanelDraw.constants[5], n3 + PanelDraw.constants[7], n4 + PanelDraw.constants[7]);
        g.setColor(PanelDraw.constants[28]);
        g.drawRect(n - PanelDraw.constants["   ".length()], n2 - PanelDraw.constants["   ".length()], n3 + PanelDraw.constants["   ".length()], n4 + PanelDraw.constants["   ".length()]);
        g.setColor(PanelDraw.constants[29]);
        g.drawRect(n, n2, n3 - PanelDraw.constants["   ".length()], n4 - PanelDraw.constants["   ".length()]);
        if (Config2.compact) {
            g.drawImage(Config2.icons[PanelDraw.constants[1]], n - PanelDraw.constants[9], n2 - PanelDraw.constants[7], PanelDraw.constants[27]);
            g.drawRegion(Config2.icons[PanelDraw.constants[1]], PanelDraw.constants[1], PanelDraw.constants[1], Config2.iconW, Config2.iconH, PanelDraw.constants[5], n + n3 + PanelDraw.constants[9], n2 - PanelDraw.constants[7], CodeTables.stepC);
            g.drawRegion(Config2.icons[PanelDraw.constants[1]], PanelDraw.constants[1], PanelDraw.constants[1], Config2.iconW, Config2.iconH, PanelDraw.constants["   ".length()], n - PanelDraw.constants[9], n2 + n4 + PanelDraw.constants[7], CodeTables.stepE);
            g.drawRegion(Config2.icons[PanelDraw.constants[1]], PanelDraw.constants[1], PanelDraw.constants[1], Config2.iconW, Config2.iconH, PanelDraw.constants[7], n + n3 + PanelDraw.constants[9], n2 + n4 + PanelDraw.constants[7], CodeTables.stepF);
            g.drawImage(Config2.icons[PanelDraw.constants["   ".length()]], n + n3 / PanelDraw.constants[5], n2 - PanelDraw.constants[9], CodeTables.stepA);
        }
    }
    
    /**
     * Draws a panel with drawPanel, then one Fonts.body line per array entry at x n + n3/2. The
     * first line's y is n2 + 20 - font height, and each later line adds one font height, so with
     * n2 50 and height 12 the lines land at 58, 70 and 82. n4 sets only the panel height, so extra
     * lines run past it, and an empty array leaves just the panel.
     */
    public static void drawTextLines(final ScaledGraphics g, final int n, final int n2, final int n3, final int n4, final String[] array, final Image image) {
        drawPanel(n, n2, n3, n4, g);
        int n5 = n2 + PanelDraw.constants[27] - Fonts.body.getHeight();
        int i = PanelDraw.constants[1];
        while (i < array.length) {
            Fonts.body.drawString(g, array[i], n + n3 / PanelDraw.constants[5], n5, PanelDraw.constants[5]);
            ++i;
            n5 += Fonts.body.getHeight();
            "".length();
            if (-"   ".length() >= 0) {
                return;
            }
        }
    }
    
    private static boolean isLess(final int a, final int b) {
        return a < b;
    }
    
    /**
     * Fills with highlightColor and leaves it as the current colour for later calls.
     */
    public static void fillHighlight(final int n, final int n2, final int n3, final int n4, final ScaledGraphics g) {
        g.setColor(PanelDraw.highlightColor);
        g.fillRect(n, n2, n3, n4);
    }
    
    /**
     * Fills with bgColor, the same fill drawPanel uses, but draws no outline.
     */
    public static void fillBackground(final int n, final int n2, final int n3, final int n4, final ScaledGraphics g) {
        g.setColor(PanelDraw.bgColor);
        g.fillRect(n, n2, n3, n4);
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * Non-compact mode only. It fills a full-width band from barY - separatorOffset with height
     * separatorOffset + 1 in colour 0, then draws a 1 px line of constants[19] one pixel below the
     * band's top. With barY 300 and the default 24, the band covers y 276 to 300 and the line is
     * at 277.
     */
    public static void drawSeparator(final ScaledGraphics g) {
        if (!Config2.compact) {
            g.setColor(PanelDraw.constants[1]);
            g.fillRect(PanelDraw.constants[1], Config2.barY - PanelDraw.separatorOffset, Config2.screenWidth, PanelDraw.separatorOffset + PanelDraw.constants["   ".length()]);
            g.setColor(PanelDraw.constants[19]);
            g.fillRect(PanelDraw.constants[1], Config2.barY - (PanelDraw.separatorOffset - PanelDraw.constants["   ".length()]), Config2.screenWidth, PanelDraw.constants["   ".length()]);
        }
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * Lays a strip of World.frameImage pieces along the top of the rectangle (n, n2, n3, n4), sets
     * a clip inset from it and draws str at (n5, n6) with Fonts.body. b chooses the second set of
     * frame pieces, whose third drawRegion argument is 81, 135 and 108 instead of 0, 54 and 27.
     */
    public static void drawTitleBar(final ScaledGraphics g, final boolean b, final int n, final int n2, final int n3, final int n4, final int n5, final int n6, final String str) {
        g.setColor(PanelDraw.constants[1]);
        if (b) {
            g.drawRegion(World.frameImage, PanelDraw.constants[1], PanelDraw.constants[20], PanelDraw.constants[21], PanelDraw.constants[22], PanelDraw.constants[1], n, n2, PanelDraw.constants[1]);
            g.drawRegion(World.frameImage, PanelDraw.constants[1], PanelDraw.constants[23], PanelDraw.constants[21], PanelDraw.constants[22], PanelDraw.constants[1], n + n3 - PanelDraw.constants[21], n2, PanelDraw.constants[1]);
            g.drawRegion(World.frameImage, PanelDraw.constants[1], PanelDraw.constants[24], PanelDraw.constants[21], PanelDraw.constants[22], PanelDraw.constants[1], n + n3 - PanelDraw.constants[25], n2, PanelDraw.constants[1]);
            // Fills between the end pieces with 29 px tiles (constants[21]). For n3 145 the loop
            // draws (145-58)/29 = 3 tiles at n+29, n+58 and n+87, the extra piece lands at n+87
            // and the right cap at n+116, closing the strip at n+145. Widths under 87 give no loop
            // tiles.
            for (int i = PanelDraw.constants[1]; i < (n3 - PanelDraw.constants[25]) / PanelDraw.constants[21]; ++i) {
                g.drawRegion(World.frameImage, PanelDraw.constants[1], PanelDraw.constants[24], PanelDraw.constants[21], PanelDraw.constants[22], PanelDraw.constants[1], n + PanelDraw.constants[21] + i * PanelDraw.constants[21], n2, PanelDraw.constants[1]);
            }
        }
        else {
            g.drawRegion(World.frameImage, PanelDraw.constants[1], PanelDraw.constants[1], PanelDraw.constants[21], PanelDraw.constants[22], PanelDraw.constants[1], n, n2, PanelDraw.constants[1]);
            g.drawRegion(World.frameImage, PanelDraw.constants[1], PanelDraw.constants[26], PanelDraw.constants[21], PanelDraw.constants[22], PanelDraw.constants[1], n + n3 - PanelDraw.constants[21], n2, PanelDraw.constants[1]);
            g.drawRegion(World.frameImage, PanelDraw.constants[1], PanelDraw.constants[22], PanelDraw.constants[21], PanelDraw.constants[22], PanelDraw.constants[1], n + n3 - PanelDraw.constants[25], n2, PanelDraw.constants[1]);
            for (int j = PanelDraw.constants[1]; j < (n3 - PanelDraw.constants[25]) / PanelDraw.constants[21]; ++j) {
                g.drawRegion(World.frameImage, PanelDraw.constants[1], PanelDraw.constants[22], PanelDraw.constants[21], PanelDraw.constants[22], PanelDraw.constants[1], n + PanelDraw.constants[21] + j * PanelDraw.constants[21], n2, PanelDraw.constants[1]);
            }
        }
        // The clip starts at (n+3, n2+1) with size n3-4 by n4-4 and is not restored before return,
        // so the caller's later drawing stays confined to it until the clip is reset.
        g.setClip(n + PanelDraw.constants[7], n2 + PanelDraw.constants["   ".length()], n3 - PanelDraw.constants[9], n4 - PanelDraw.constants[9]);
        Fonts.body.drawString(g, str, n5, n6, PanelDraw.constants[1]);
    }
    
    /**
     * Builds the same frame strip as drawTitleBar but sets no clip and draws str at (n4, n5), so
     * here n4 is a text x position rather than a height.
     */
    public static void drawCaption(final ScaledGraphics g, final boolean b, final int n, final int n2, final int n3, final int n4, final int n5, final String str) {
        g.setColor(PanelDraw.constants[1]);
        if (b) {
            g.drawRegion(World.frameImage, PanelDraw.constants[1], PanelDraw.constants[20], PanelDraw.constants[21], PanelDraw.constants[22], PanelDraw.constants[1], n, n2, PanelDraw.constants[1]);
            g.drawRegion(World.frameImage, PanelDraw.constants[1], PanelDraw.constants[23], PanelDraw.constants[21], PanelDraw.constants[22], PanelDraw.constants[1], n + n3 - PanelDraw.constants[21], n2, PanelDraw.constants[1]);
            g.drawRegion(World.frameImage, PanelDraw.constants[1], PanelDraw.constants[24], PanelDraw.constants[21], PanelDraw.constants[22], PanelDraw.constants[1], n + n3 - PanelDraw.constants[25], n2, PanelDraw.constants[1]);
            for (int i = PanelDraw.constants[1]; i < (n3 - PanelDraw.constants[25]) / PanelDraw.constants[21]; ++i) {
                g.drawRegion(World.frameImage, PanelDraw.constants[1], PanelDraw.constants[24], PanelDraw.constants[21], PanelDraw.constants[22], PanelDraw.constants[1], n + PanelDraw.constants[21] + i * PanelDraw.constants[21], n2, PanelDraw.constants[1]);
            }
        }
        else {
            g.drawRegion(World.frameImage, PanelDraw.constants[1], PanelDraw.constants[1], PanelDraw.constants[21], PanelDraw.constants[22], PanelDraw.constants[1], n, n2, PanelDraw.constants[1]);
            g.drawRegion(World.frameImage, PanelDraw.constants[1], PanelDraw.constants[26], PanelDraw.constants[21], PanelDraw.constants[22], PanelDraw.constants[1], n + n3 - PanelDraw.constants[21], n2, PanelDraw.constants[1]);
            g.drawRegion(World.frameImage, PanelDraw.constants[1], PanelDraw.constants[22], PanelDraw.constants[21], PanelDraw.constants[22], PanelDraw.constants[1], n + n3 - PanelDraw.constants[25], n2, PanelDraw.constants[1]);
            for (int j = PanelDraw.constants[1]; j < (n3 - PanelDraw.constants[25]) / PanelDraw.constants[21]; ++j) {
                g.drawRegion(World.frameImage, PanelDraw.constants[1], PanelDraw.constants[22], PanelDraw.constants[21], PanelDraw.constants[22], PanelDraw.constants[1], n + PanelDraw.constants[21] + j * PanelDraw.constants[21], n2, PanelDraw.constants[1]);
            }
        }
        Fonts.body.drawString(g, str, n4, n5, PanelDraw.constants[1]);
    }
    
    /**
     * Fills the rectangle with bgColor and outlines it three times, outermost first: colour 0 at 2
     * px outside (size n3+3 by n4+3), constants[28] at 1 px outside (n3+1 by n4+1) and
     * constants[29] on the rectangle itself (n3-1 by n4-1). For a panel at (10, 20) sized 100 by
     * 50, the outer ring starts at (8, 18) with size 103 by 53.
     */
    public static void drawPanel(final int n, final int n2, final int n3, final int n4, final ScaledGraphics g) {
        g.setColor(PanelDraw.bgColor);
        g.fillRect(n, n2, n3, n4);
        g.setColor(PanelDraw.constants[1]);
        g.drawRect(n - PanelDraw.constants[5], n2 - PanelDraw.constants[5], n3 + PanelDraw.constants[7], n4 + PanelDraw.constants[7]);
        g.setColor(PanelDraw.constants[28]);
        g.drawRect(n - PanelDraw.constants["   ".length()], n2 - PanelDraw.constants["   ".length()], n3 + PanelDraw.constants["   ".length()], n4 + PanelDraw.constants["   ".length()]);
        g.setColor(PanelDraw.constants[29]);
        g.drawRect(n, n2, n3 - PanelDraw.constants["   ".length()], n4 - PanelDraw.constants["   ".length()]);
        // Compact mode adds Config2.icons[0] at each corner, 4 px outside horizontally and 3 px
        // vertically, passing 2, 1 and 3 to the three drawRegion copies. It also adds
        // Config2.icons[1] at x n + n3/2, 4 px above the top, and passes the CodeTables step
        // values through as the last argument.
        if (Config2.compact) {
            g.drawImage(Config2.icons[PanelDraw.constants[1]], n - PanelDraw.constants[9], n2 - PanelDraw.constants[7], PanelDraw.constants[27]);
            g.drawRegion(Config2.icons[PanelDraw.constants[1]], PanelDraw.constants[1], PanelDraw.constants[1], Config2.iconW, Config2.iconH, PanelDraw.constants[5], n + n3 + PanelDraw.constants[9], n2 - PanelDraw.constants[7], CodeTables.stepC);
            g.drawRegion(Config2.icons[PanelDraw.constants[1]], PanelDraw.constants[1], PanelDraw.constants[1], Config2.iconW, Config2.iconH, PanelDraw.constants["   ".length()], n - PanelDraw.constants[9], n2 + n4 + PanelDraw.constants[7], CodeTables.stepE);
            g.drawRegion(Config2.icons[PanelDraw.constants[1]], PanelDraw.constants[1], PanelDraw.constants[1], Config2.iconW, Config2.iconH, PanelDraw.constants[7], n + n3 + PanelDraw.constants[9], n2 + n4 + PanelDraw.constants[7], CodeTables.stepF);
            g.drawImage(Config2.icons[PanelDraw.constants["   ".length()]], n + n3 / PanelDraw.constants[5], n2 - PanelDraw.constants[9], CodeTables.stepA);
        }
    }
    
    public static void clears() {
    }
}
