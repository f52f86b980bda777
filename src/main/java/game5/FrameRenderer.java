package game5;

import javax.microedition.lcdui.Image;

/**
 * Static drawing helpers for framed boxes, caption panels and the softkey bar. Every method reads
 * the constants table, so cinitclone must have run before any draw; the static initializer does
 * that on first use of the class.
 */
public final class FrameRenderer
{
    public static int colorHighlight;
    public static int colorBorder;
    public static int colorText;
    public static int colorFill;
    private static int[] constants;
    public static int colorShadow;
    public static int barHeight;
    
    private static boolean isPositive(final int v) {
        return v > 0;
    }
    
    private static boolean isEqual(final int a, final int b) {
        return a == b;
    }
    
    /**
     * Fills the rectangle solidly in colorShadow and draws no outline.
     */
    public static void fillBoxBorder(final int x, final int y, final int width, final int height, final ScaledGraphics g) {
        g.setColor(FrameRenderer.colorShadow);
        g.fillRect(x, y, width, height);
    }
    
    /**
     * Draws the three outline rings of drawFrame without its background fill, so whatever is
     * already under the box stays visible. The rings use constants[3], [5] and [7], which are 1, 2
     * and 3. For x = 10 and width = 20, the outer ring is drawRect(8, …, 23), the middle one is
     * drawRect(9, …, 21) and the inner one is drawRect(10, …, 19), so each ring starts one pixel
     * further in.
     */
    public static void drawButtonFrame(final int x, final int y, final int width, final int height, final ScaledGraphics g) {
        g.setColor(FrameRenderer.constants[1]);
        g.drawRect(x - FrameRenderer.constants[5], y - FrameRenderer.constants[5], width + FrameRenderer.constants[7], height + FrameRenderer.constants[7]);
        g.setColor(FrameRenderer.constants[28]);
        g.drawRect(x - FrameRenderer.constants[3], y - FrameRenderer.constants[3], width + FrameRenderer.constants[3], height + FrameRenderer.constants[3]);
        g.setColor(FrameRenderer.constants[29]);
        g.drawRect(x, y, width - FrameRenderer.constants[3], height - FrameRenderer.constants[3]);
        // In hq mode the corner images are laid over the rings. They are positioned outside the
        // box, so callers need free space around it.
        if (isNonZero(MainCanvas.hq ? 1 : 0)) {
            g.drawImage(MainCanvas.frameCorners[FrameRenderer.constants[1]], x - FrameRenderer.constants[9], y - FrameRenderer.constants[7], FrameRenderer.constants[27]);
            g.drawRegion(MainCanvas.frameCorners[FrameRenderer.constants[1]], FrameRenderer.constants[1], FrameRenderer.constants[1], MainCanvas.cornerWidth, MainCanvas.cornerHeight, FrameRenderer.constants[5], x + width + FrameRenderer.constants[9], y - FrameRenderer.constants[7], Anchors.shiftBits);
            g.drawRegion(MainCanvas.frameCorners[FrameRenderer.constants[1]], FrameRenderer.constants[1], FrameRenderer.constants[1], MainCanvas.cornerWidth, MainCanvas.cornerHeight, FrameRenderer.constants[3], x - FrameRenderer.constants[9], y + height + FrameRenderer.constants[7], Anchors.limitValue);
            g.drawRegion(MainCanvas.frameCorners[FrameRenderer.constants[1]], FrameRenderer.constants[1], FrameRenderer.constants[1], MainCanvas.cornerWidth, MainCanvas.cornerHeight, FrameRenderer.constants[7], x + width + FrameRenderer.constants[9], y + height + FrameRenderer.constants[7], Anchors.threshold);
            // The top piece is centred horizontally: with x = 10 and width = 20 it is placed at
            // 20.
            g.drawImage(MainCanvas.frameCorners[FrameRenderer.constants[3]], x + width / FrameRenderer.constants[5], y - FrameRenderer.constants[9], Anchors.startIndex);
        }
    }
    
    /**
     * Draws drawFrame, then one line per array entry, each placed at the box's horizontal midpoint
     * x + width / 2. The step between lines is the font height. lines must not be null. An empty
     * array draws only the frame. No clip is set here, so more lines than fit run past the bottom
     * of the box.
     */
    public static void drawTextLines(final ScaledGraphics g, final int x, final int y, final int width, final int height, final String[] lines, final Image extraImage) {
        drawFrame(x, y, width, height, g);
        int textY = y + FrameRenderer.constants[27] - Fonts.defaultFont.getHeight();
        for (int i = FrameRenderer.constants[1]; isLessThan(i, lines.length); ++i, textY += Fonts.defaultFont.getHeight()) {
            Fonts.defaultFont.drawString(g, lines[i], x + width / FrameRenderer.constants[5], textY, FrameRenderer.constants[5]);
        }
    }
    
    /**
     * Uses colorBorder, the same colour drawFrame uses for its background.
     */
    public static void fillBoxFill(final int x, final int y, final int width, final int height, final ScaledGraphics g) {
        g.setColor(FrameRenderer.colorBorder);
        g.fillRect(x, y, width, height);
    }
    
    private static boolean isNotNull(final Object a) {
        return a != null;
    }
    
    /**
     * Draws only when hq is off; in hq mode this does nothing.
     */
    public static void drawSeparator(final ScaledGraphics g) {
        if (isZero(MainCanvas.hq ? 1 : 0)) {
            g.setColor(FrameRenderer.constants[1]);
            // The strip is barHeight + 1 tall and starts barHeight above the screen bottom.
            g.fillRect(FrameRenderer.constants[1], MainCanvas.screenHeight - FrameRenderer.barHeight, MainCanvas.screenWidth, FrameRenderer.barHeight + FrameRenderer.constants[3]);
            // Drawn after the strip so it stays on top: a one-pixel line one pixel below the
            // strip's top edge.
            g.setColor(FrameRenderer.constants[19]);
            g.fillRect(FrameRenderer.constants[1], MainCanvas.screenHeight - (FrameRenderer.barHeight - FrameRenderer.constants[3]), MainCanvas.screenWidth, FrameRenderer.constants[3]);
        }
    }
    
    /**
     * Builds a horizontal panel from pieces of Resources.panelImage. active only changes which
     * source rows are cut. The left cap is placed at x, and two end pieces at x + width −
     * constants[21] and x + width − constants[25]. Middle tiles follow at x + constants[21] + i ·
     * constants[21].
     */
    public static void drawCaptionPanel(final ScaledGraphics g, final boolean active, final int x, final int y, final int width, final int height, final int textX, final int textY, final String text) {
        g.setColor(FrameRenderer.constants[1]);
        if (isNonZero(active ? 1 : 0)) {
            g.drawRegion(Resources.panelImage, FrameRenderer.constants[1], FrameRenderer.constants[20], FrameRenderer.constants[21], FrameRenderer.constants[22], FrameRenderer.constants[1], x, y, FrameRenderer.constants[1]);
            g.drawRegion(Resources.panelImage, FrameRenderer.constants[1], FrameRenderer.constants[23], FrameRenderer.constants[21], FrameRenderer.constants[22], FrameRenderer.constants[1], x + width - FrameRenderer.constants[21], y, FrameRenderer.constants[1]);
            g.drawRegion(Resources.panelImage, FrameRenderer.constants[1], FrameRenderer.constants[24], FrameRenderer.constants[21], FrameRenderer.constants[22], FrameRenderer.constants[1], x + width - FrameRenderer.constants[25], y, FrameRenderer.constants[1]);
            int i = FrameRenderer.constants[1];
            // The tile count is (width − constants[25]) / constants[21], rounded down. For
            // example, 50 / 20 gives 2 tiles. If width − constants[25] is smaller than one tile,
            // no middle tiles are drawn. The last tile always reaches past x + width −
            // constants[25], and because it is drawn later it covers part of that piece.
            while (isLessThan(i, (width - FrameRenderer.constants[25]) / FrameRenderer.constants[21])) {
                g.drawRegion(Resources.panelImage, FrameRenderer.constants[1], FrameRenderer.constants[24], FrameRenderer.constants[21], FrameRenderer.constants[22], FrameRenderer.constants[1], x + FrameRenderer.constants[21] + i * FrameRenderer.constants[21], y, FrameRenderer.constants[1]);
                ++i;
                "".length();
                if ("   ".length() == 0) {
                    return;
                }
            }
        }
        else {
            g.drawRegion(Resources.panelImage, FrameRenderer.constants[1], FrameRenderer.constants[1], FrameRenderer.constants[21], FrameRenderer.constants[22], FrameRenderer.constants[1], x, y, FrameRenderer.constants[1]);
            g.drawRegion(Resources.panelImage, FrameRenderer.constants[1], FrameRenderer.constants[26], FrameRenderer.constants[21], FrameRenderer.constants[22], FrameRenderer.constants[1], x + width - FrameRenderer.constants[21], y, FrameRenderer.constants[1]);
            g.drawRegion(Resources.panelImage, FrameRenderer.constants[1], FrameRenderer.constants[22], FrameRenderer.constants[21], FrameRenderer.constants[22], FrameRenderer.constants[1], x + width - FrameRenderer.constants[25], y, FrameRenderer.constants[1]);
            int i = FrameRenderer.constants[1];
            while (isLessThan(i, (width - FrameRenderer.constants[25]) / FrameRenderer.constants[21])) {
                g.drawRegion(Resources.panelImage, FrameRenderer.constants[1], FrameRenderer.constants[22], FrameRenderer.constants[21], FrameRenderer.constants[22], FrameRenderer.constants[1], x + FrameRenderer.constants[21] + i * FrameRenderer.constants[21], y, FrameRenderer.constants[1]);
                ++i;
                "".length();
                if (((0x5f ^ 0x73) & ~(0x76 ^ 0x5a)) != 0) {
                    return;
                }
            }
        }
        // Text is clipped to the panel, inset 3 pixels on the left and 1 on top. The clip is still
        // set when this returns, so later drawing through g must set its own.
        g.setClip(x + FrameRenderer.constants[7], y + FrameRenderer.constants[3], width - FrameRenderer.constants[9], height - FrameRenderer.constants[9]);
        Fonts.defaultFont.drawString(g, text, textX, textY, FrameRenderer.constants[1]);
    }
    
    private static boolean isZero(final int v) {
        return v == 0;
    }
    
    private static boolean isNonZero(final int v) {
        return v != 0;
    }
    
    public FrameRenderer() {
        // Fills a local table that is never stored.
        final int[] array = new int[FrameRenderer.constants[0]];
        array[FrameRenderer.constants[1]] = FrameRenderer.constants[2];
        array[FrameRenderer.constants[3]] = FrameRenderer.constants[4];
        array[FrameRenderer.constants[5]] = FrameRenderer.constants[6];
        array[FrameRenderer.constants[7]] = FrameRenderer.constants[8];
        array[FrameRenderer.constants[9]] = FrameRenderer.constants[10];
        array[FrameRenderer.constants[11]] = FrameRenderer.constants[12];
        array[FrameRenderer.constants[13]] = FrameRenderer.constants[14];
    }
    
    /**
     * initConstants must come first because the colour fields and barHeight are copied out of the
     * table. Calling this again rebuilds the table and resets every public colour field,
     * discarding values assigned since.
     */
    public static void cinitclone() {
        initConstants();
        FrameRenderer.colorBorder = FrameRenderer.constants[30];
        FrameRenderer.colorShadow = FrameRenderer.constants[31];
        FrameRenderer.colorFill = FrameRenderer.constants[32];
        FrameRenderer.colorText = FrameRenderer.constants[33];
        FrameRenderer.colorHighlight = FrameRenderer.constants[34];
        FrameRenderer.barHeight = FrameRenderer.constants[35];
    }
    
    /**
     * Draws the left, centre and right softkey slots from w1, w2 and w3. A null widget leaves its
     * slot empty.
     */
    public static void drawItemSlots(final ScaledGraphics g, final Widget w1, final Widget w2, final Widget w3) {
        Fonts font = null;
        if (isNonZero(MainCanvas.hq ? 1 : 0)) {
            font = Fonts.hqFont;
        }
        else {
            font = Fonts.defaultFont;
        }
        // The vertical nudge is 3 pixels in hq mode and 1 pixel otherwise. It is added to every
        // label's y.
        int yoff;
        if (isNonZero(MainCanvas.hq ? 1 : 0)) {
            yoff = FrameRenderer.constants[7];
        }
        else {
            yoff = FrameRenderer.constants[3];
        }
        final int yadd = yoff;
        // Without hq, only labels are drawn. The right slot shows w3's icon instead of its label
        // when it has one.
        if (isZero(MainCanvas.hq ? 1 : 0)) {
            if (isNotNull(w1)) {
                font.drawString(g, w1.label, FrameRenderer.constants[11], MainCanvas.screenHeight - GameState.softkeyBarHeight + FrameRenderer.constants[9] + yadd, FrameRenderer.constants[1]);
            }
            if (isNotNull(w2)) {
                font.drawString(g, w2.label, MainCanvas.centerX, MainCanvas.screenHeight - GameState.softkeyBarHeight + FrameRenderer.constants[9] + yadd, FrameRenderer.constants[5]);
            }
            if (isNotNull(w3)) {
                if (isNotNull(w3.icon)) {
                    g.drawImage(w3.icon, MainCanvas.screenWidth - FrameRenderer.constants[11], MainCanvas.screenHeight - FrameRenderer.constants[15], FrameRenderer.constants[16]);
                }
                else {
                    font.drawString(g, w3.label, MainCanvas.screenWidth - FrameRenderer.constants[11], MainCanvas.screenHeight - GameState.softkeyBarHeight + FrameRenderer.constants[9] + yadd, FrameRenderer.constants[3]);
                }
            }
        }
        else {
            // In hq mode a slot whose label measures zero width is skipped entirely. A widget with
            // positive width and height paints itself. Otherwise the slot image and the label are
            // drawn.
            if (isNotNull(w1) && isPositive(font.stringWidth(w1.label))) {
                if (isPositive(w1.width) && isPositive(w1.height)) {
                    w1.paint(g);
                    "".length();
                    if (null != null) {
                        return;
                    }
                }
                else {
                    // The slot image is highlighted when GameState.moveDirection equals the slot
                    // number: 0 for left, 1 for centre, 2 for right.
                    if (isZero(GameState.moveDirection)) {
                        g.drawImage(Resources.softkeySelectedImage, FrameRenderer.constants[3], MainCanvas.screenHeight - GameState.softkeyBarHeight + FrameRenderer.constants[3], FrameRenderer.constants[1]);
                        "".length();
                        if (((63 + 43 - 20 + 71 ^ 80 + 60 - -28 + 16) & (0x3a ^ 0x5d ^ (0xec ^ 0xae) ^ -" ".length())) > "  ".length()) {
                            return;
                        }
                    }
                    else {
                        g.drawImage(Resources.softkeyImage, FrameRenderer.constants[3], MainCanvas.screenHeight - GameState.softkeyBarHeight + FrameRenderer.constants[3], FrameRenderer.constants[1]);
                    }
                    // The label x is tied to the image x through constants[17]. Moving one without
                    // the other shifts the label off its button.
                    font.drawString(g, w1.label, FrameRenderer.constants[17], MainCanvas.screenHeight - GameState.softkeyBarHeight + FrameRenderer.constants[9] + yadd, FrameRenderer.constants[5]);
                }
            }
            if (isNotNull(w2) && isPositive(font.stringWidth(w2.label))) {
                if (isPositive(w2.width) && isPositive(w2.height)) {
                    w2.paint(g);
                    "".length();
                    if (-" ".length() > (120 + 32 - 5 + 11 ^ 67 + 7 - 70 + 150)) {
                        return;
                    }
                }
                else {
                    if (isEqual(GameState.moveDirection, FrameRenderer.constants[3])) {
                        g.drawImage(Resources.softkeySelectedImage, MainCanvas.centerX - FrameRenderer.constants[17], MainCanvas.screenHeight - GameState.softkeyBarHeight + FrameRenderer.constants[3], FrameRenderer.constants[1]);
                        "".length();
                        if ("   ".length() == 0) {
                            return;
                        }
                    }
                    else {
                        g.drawImage(Resources.softkeyImage, MainCanvas.centerX - FrameRenderer.constants[17], MainCanvas.screenHeight - GameState.softkeyBarHeight + FrameRenderer.constants[3], FrameRenderer.constants[1]);
                    }
                    font.drawString(g, w2.label, MainCanvas.centerX, MainCanvas.screenHeight - GameState.softkeyBarHeight + FrameRenderer.constants[9] + yadd, FrameRenderer.constants[5]);
                }
            }
            if (isNotNull(w3) && isPositive(font.stringWidth(w3.label))) {
                if (isPositive(w3.width) && isPositive(w3.height)) {
                    w3.paint(g);
                }
                else {
                    if (isEqual(GameState.moveDirection, FrameRenderer.constants[5])) {
                        g.drawImage(Resources.softkeySelectedImage, MainCanvas.screenWidth - FrameRenderer.constants[18], MainCanvas.screenHeight - GameState.softkeyBarHeight + FrameRenderer.constants[3], FrameRenderer.constants[1]);
                        "".length();
                        if (-(0x99 ^ 0x9d) >= 0) {
                            return;
                        }
                    }
                    else {
                        g.drawImage(Resources.softkeyImage, MainCanvas.screenWidth - FrameRenderer.constants[18], MainCanvas.screenHeight - GameState.softkeyBarHeight + FrameRenderer.constants[3], FrameRenderer.constants[1]);
                    }
                    font.drawString(g, w3.label, MainCanvas.screenWidth - FrameRenderer.constants[17], MainCanvas.screenHeight - GameState.softkeyBarHeight + FrameRenderer.constants[9] + yadd, FrameRenderer.constants[5]);
                }
            }
        }
    }
    
    /**
     * Same pieces and tile count as drawCaptionPanel, but it takes no height and sets no clip, so
     * the text is not confined to the panel.
     */
    public static void drawCaptionPanelSimple(final ScaledGraphics g, final boolean active, final int x, final int y, final int width, final int textX, final int textY, final String text) {
        g.setColor(FrameRenderer.constants[1]);
        if (isNonZero(active ? 1 : 0)) {
            g.drawRegion(Resources.panelImage, FrameRenderer.constants[1], FrameRenderer.constants[20], FrameRenderer.constants[21], FrameRenderer.constants[22], FrameRenderer.constants[1], x, y, FrameRenderer.constants[1]);
            g.drawRegion(Resources.panelImage, FrameRenderer.constants[1], FrameRenderer.constants[23], FrameRenderer.constants[21], FrameRenderer.constants[22], FrameRenderer.constants[1], x + width - FrameRenderer.constants[21], y, FrameRenderer.constants[1]);
            g.drawRegion(Resources.panelImage, FrameRenderer.constants[1], FrameRenderer.constants[24], FrameRenderer.constants[21], FrameRenderer.constants[22], FrameRenderer.constants[1], x + width - FrameRenderer.constants[25], y, FrameRenderer.constants[1]);
            int i = FrameRenderer.constants[1];
            while (isLessThan(i, (width - FrameRenderer.constants[25]) / FrameRenderer.constants[21])) {
                g.drawRegion(Resources.panelImage, FrameRenderer.constants[1], FrameRenderer.constants[24], FrameRenderer.constants[21], FrameRenderer.constants[22], FrameRenderer.constants[1], x + FrameRenderer.constants[21] + i * FrameRenderer.constants[21], y, FrameRenderer.constants[1]);
                ++i;
                "".length();
                if (((45 + 110 - 60 + 64 ^ 2 + 112 - -33 + 36) & (0x21 ^ 0x7d ^ (0x27 ^ 0x53) ^ -" ".length())) != 0) {
                    return;
                }
            }
        }
        else {
            g.drawRegion(Resources.panelImage, FrameRenderer.constants[1], FrameRenderer.constants[1], FrameRenderer.constants[21], FrameRenderer.constants[22], FrameRenderer.constants[1], x, y, FrameRenderer.constants[1]);
            g.drawRegion(Resources.panelImage, FrameRenderer.constants[1], FrameRenderer.constants[26], FrameRenderer.constants[21], FrameRenderer.constants[22], FrameRenderer.constants[1], x + width - FrameRenderer.constants[21], y, FrameRenderer.constants[1]);
            g.drawRegion(Resources.panelImage, FrameRenderer.constants[1], FrameRenderer.constants[22], FrameRenderer.constants[21], FrameRenderer.constants[22], FrameRenderer.constants[1], x + width - FrameRenderer.constants[25], y, FrameRenderer.constants[1]);
            int i = FrameRenderer.constants[1];
            while (isLessThan(i, (width - FrameRenderer.constants[25]) / FrameRenderer.constants[21])) {
                g.drawRegion(Resources.panelImage, FrameRenderer.constants[1], FrameRenderer.constants[22], FrameRenderer.constants[21], FrameRenderer.constants[22], FrameRenderer.constants[1], x + FrameRenderer.constants[21] + i * FrameRenderer.constants[21], y, FrameRenderer.constants[1]);
                ++i;
                "".length();
                if (" ".length() <= ((0x89 ^ 0x97) & ~(0xa1 ^ 0xbf))) {
                    return;
                }
            }
        }
        Fonts.defaultFont.drawString(g, text, textX, textY, FrameRenderer.constants[1]);
    }
    
    private static boolean isLessThan(final int a, final int b) {
        return a < b;
    }
    
    // Numeric constants (colors, offsets, sprite coordinates) used by the drawing routines.
    private static void initConstants() {
        (FrameRenderer.constants = new int[36])[0] = 86 + 29 - 34 + 67 ^ 96 + 65 - 141 + 127;
        // Entries [3], [5] and [7] come from string lengths and are 1, 2 and 3; the drawing code
        // uses them as small pixel offsets. The table holds 36 entries, so 35 is the highest valid
        // index.
        FrameRenderer.constants[1] = (0x6c ^ 0x31) & ~(0x2d ^ 0x70);
        FrameRenderer.constants[2] = -(38 + 15 - 40 + 122) & (~0x4010 & 0xf3f0f6);
        FrameRenderer.constants[3] = " ".length();
        FrameRenderer.constants[4] = -(~0x2008 & 0x3250382d);
        FrameRenderer.constants[5] = "  ".length();
        FrameRenderer.constants[6] = ~0x819 & 0x225D5D;
        FrameRenderer.constants[7] = "   ".length();
        FrameRenderer.constants[8] = -(~0x3914 & 0x3D7D) & (~0x14 & 0xF9DFFF);
        FrameRenderer.constants[9] = 0x48 ^ 0x4c;
        FrameRenderer.constants[10] = ~0x12 & 0xF2B77F;
        FrameRenderer.constants[11] = 0x61 ^ 0x64;
        FrameRenderer.constants[12] = ~0x908 & 0xC5593D;
        FrameRenderer.constants[13] = (0x10 ^ 0x15) + " ".length();
        FrameRenderer.constants[14] = -(~0x2070 & 0x2C76) & (~0x3A0 & 0x2F7FFF);
        FrameRenderer.constants[15] = 0xc9 ^ 0xa2 ^ (0x2b ^ 0x4b);
        FrameRenderer.constants[16] = 0x46 ^ 0x4c;
        FrameRenderer.constants[17] = 120 + 133 - 142 + 36 ^ 42 + 80 - 62 + 116;
        FrameRenderer.constants[18] = 0x2e ^ 0x69;
        FrameRenderer.constants[19] = ~0x6040 & 0x88E8C8;
        FrameRenderer.constants[20] = 121 + 23 - -6 + 72 ^ 60 + 41 - 67 + 109;
        FrameRenderer.constants[21] = 0x8f ^ 0x92;
        FrameRenderer.constants[22] = 0xed ^ 0xa0 ^ (0xf6 ^ 0xa0);
        FrameRenderer.constants[23] = 12 + 45 - -76 + 2;
        FrameRenderer.constants[24] = 0xc9 ^ 0xa5;
        FrameRenderer.constants[25] = 0xfe ^ 0xc4;
        FrameRenderer.constants[26] = 0x64 ^ 0x52;
        FrameRenderer.constants[27] = 0x2f ^ 0x3b;
        FrameRenderer.constants[28] = -(~0x2059 & 0x235B) & (~0x2822 & 0xD4FFF7);
        FrameRenderer.constants[29] = ~0x3224 & 0x577B6D;
        FrameRenderer.constants[30] = ~0x4443 & 0x646643;
        FrameRenderer.constants[31] = ~0x44F6 & 0x9276F6;
        FrameRenderer.constants[32] = -(~0x1060 & 0x53F7) & (~0x2020 & 0x3C77B6);
        FrameRenderer.constants[33] = -(~0x6724 & 0x77EF) & (~0x2035 & 0xE87FFF);
        FrameRenderer.constants[34] = ~0 & 0xffffff;
        FrameRenderer.constants[35] = 0x88 ^ 0x90;
    }
    
    /**
     * The fill comes first so the outline rings and corner images sit on top of it. The outer two
     * rings extend up to 2 pixels beyond x, y, width and height.
     */
    public static void drawFrame(final int x, final int y, final int width, final int height, final ScaledGraphics g) {
        g.setColor(FrameRenderer.colorBorder);
        g.fillRect(x, y, width, height);
        g.setColor(FrameRenderer.constants[1]);
        g.drawRect(x - FrameRenderer.constants[5], y - FrameRenderer.constants[5], width + FrameRenderer.constants[7], height + FrameRenderer.constants[7]);
        g.setColor(FrameRenderer.constants[28]);
        g.drawRect(x - FrameRenderer.constants[3], y - FrameRenderer.constants[3], width + FrameRenderer.constants[3], height + FrameRenderer.constants[3]);
        g.setColor(FrameRenderer.constants[29]);
        g.drawRect(x, y, width - FrameRenderer.constants[3], height - FrameRenderer.constants[3]);
        if (isNonZero(MainCanvas.hq ? 1 : 0)) {
            g.drawImage(MainCanvas.frameCorners[FrameRenderer.constants[1]], x - FrameRenderer.constants[9], y - FrameRenderer.constants[7], FrameRenderer.constants[27]);
            g.drawRegion(MainCanvas.frameCorners[FrameRenderer.constants[1]], FrameRenderer.constants[1], FrameRenderer.constants[1], MainCanvas.cornerWidth, MainCanvas.cornerHeight, FrameRenderer.constants[5], x + width + FrameRenderer.constants[9], y - FrameRenderer.constants[7], Anchors.shiftBits);
            g.drawRegion(MainCanvas.frameCorners[FrameRenderer.constants[1]], FrameRenderer.constants[1], FrameRenderer.constants[1], MainCanvas.cornerWidth, MainCanvas.cornerHeight, FrameRenderer.constants[3], x - FrameRenderer.constants[9], y + height + FrameRenderer.constants[7], Anchors.limitValue);
            g.drawRegion(MainCanvas.frameCorners[FrameRenderer.constants[1]], FrameRenderer.constants[1], FrameRenderer.constants[1], MainCanvas.cornerWidth, MainCanvas.cornerHeight, FrameRenderer.constants[7], x + width + FrameRenderer.constants[9], y + height + FrameRenderer.constants[7], Anchors.threshold);
            g.drawImage(MainCanvas.frameCorners[FrameRenderer.constants[3]], x + width / FrameRenderer.constants[5], y - FrameRenderer.constants[9], Anchors.startIndex);
        }
    }
    
    public static void clears() {
    }
    
    static {
        // Runs before any static method is used, so the constants table exists before the first
        // draw.
        Static.regClass(5);
        cinitclone();
    }
}
