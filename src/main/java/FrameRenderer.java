/*
 * Draws shared screen decorations onto a ScaledGraphics: bevelled and highlighted panels, tab
 * strips tiled from World.tabImage, a bottom title bar and a three-slot command bar. Every size,
 * offset and many colours come from the constants table, which the static initialiser fills
 * through cinitclone before it copies the public colour fields and titleBarHeight from it. All
 * drawing methods are static and take the graphics context per call. Clock.touchMode switches two
 * layouts: in touch mode it adds corner images and draws key images in the command bar, and
 * otherwise it paints the title bar and plain text labels.
 */
import javax.microedition.lcdui.Image;

public final class FrameRenderer {
    /**
     * Set once by cinitclone from the constants table; this class never reads textColor,
     * accentColor or bgColor after setting them.
     */
    public static int textColor;
    public static int highlightColor;
    public static int accentColor;
    public static int bgColor;
    /**
     * Indexes 3, 5 and 7 hold 1, 2 and 3 and serve as pixel steps, divisors and command-bar slot
     * numbers, so one entry can affect several unrelated layouts.
     */
    private static int[] constants;
    public static int shadowColor;
    /**
     * Height of the strip drawn by drawTitleBar above the bottom screen edge.
     */
    public static int titleBarHeight;

    static {
        // Static initialisers run before any static method, so constants is filled before any
        // drawing method indexes it.
        Static.regClass(5);
        cinitclone();
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isEqualInt(int first, int second) {
        return first == second;
    }

    /**
     * Leaves g's current colour at shadowColor after returning.
     */
    public static void fillShadowRect(int x, int y, int width, int height, ScaledGraphics g) {
        g.setColor(shadowColor);
        g.fillRect(x, y, width, height);
    }

    /**
     * Draws the outline only, with no fill; drawHighlightFrame repeats the same steps after a
     * fill, so a change here should be made there too.
     */
    public static void drawBevel(int x, int y, int width, int height, ScaledGraphics g) {
        g.setColor(constants[1]);
        // drawRect spans width+1 pixels, so for x=10, width=20 the three rectangles cover columns
        // 8–31, 9–30 and 10–29, and the innermost one traces the given box exactly.
        g.drawRect(x - constants[5], y - constants[5], width + constants[7], height + constants[7]);
        g.setColor(constants[28]);
        g.drawRect(x - constants[3], y - constants[3], width + constants[3], height + constants[3]);
        g.setColor(constants[29]);
        g.drawRect(x, y, width - constants[3], height - constants[3]);
        // Touch mode only: one corner image is drawn four times around the box, plain at top left
        // and with transform codes 2, 1 and 3 at the other corners.
        if (isNonZero(Clock.touchMode ? 1 : 0)) {
            g.drawImage(Clock.cornerImages[constants[1]], x - constants[9], y - constants[7], constants[27]);
            g.drawRegion(Clock.cornerImages[constants[1]], constants[1], constants[1], Clock.cornerWidth, Clock.cornerHeight, constants[5], x + width + constants[9], y - constants[7], CodeTables.stateC);
            g.drawRegion(Clock.cornerImages[constants[1]], constants[1], constants[1], Clock.cornerWidth, Clock.cornerHeight, constants[3], x - constants[9], y + height + constants[7], CodeTables.stateE);
            g.drawRegion(Clock.cornerImages[constants[1]], constants[1], constants[1], Clock.cornerWidth, Clock.cornerHeight, constants[7], x + width + constants[9], y + height + constants[7], CodeTables.stateF);
            // A second corner image is placed at the top edge's midpoint, x + width/2, with its
            // anchor taken from CodeTables.initialState.
            g.drawImage(Clock.cornerImages[constants[3]], x + width / constants[5], y - constants[9], CodeTables.initialState);
        }
    }

    /**
     * Paints a filled highlight panel, then stacks the strings one font-height apart, each placed
     * at the panel's horizontal middle.
     */
    public static void drawTextList(ScaledGraphics g, int x, int y, int width, int height, String[] lines, Image image) {
        drawHighlightFrame(x, y, width, height, g);
        // The first line sits font-height above y + constants[27], and each further line moves
        // down one font height; height bounds only the panel, so a long array draws past its
        // bottom.
        int textY = y + constants[27] - TextRenderer.mainFont.getHeight();
        int index = constants[1];
        // A null array fails on lines.length; an empty one leaves just the panel.
        while (isLess(index, lines.length)) {
            TextRenderer.mainFont.drawString(g, lines[index], x + width / constants[5], textY, constants[5]);
            index++;
            textY += TextRenderer.mainFont.getHeight();
            "".length();
            if ((0x8b ^ 0x8f) <= 0) {
                return;
            }
        }
    }

    /**
     * Like fillShadowRect, but leaves g's colour at highlightColor.
     */
    public static void fillHighlightRect(int x, int y, int width, int height, ScaledGraphics g) {
        g.setColor(highlightColor);
        g.fillRect(x, y, width, height);
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Draws nothing in touch mode.
     */
    public static void drawTitleBar(ScaledGraphics g) {
        if (isZero(Clock.touchMode ? 1 : 0)) {
            g.setColor(constants[1]);
            // The strip starts titleBarHeight rows above the screen bottom and is one row taller,
            // so it reaches one row past screenHeight.
            g.fillRect(constants[1], Clock.screenHeight - titleBarHeight, Clock.screenWidth, titleBarHeight + constants[3]);
            g.setColor(constants[19]);
            // A one-row line in colour constants[19] sits one row below the strip's top edge, at
            // screenHeight - titleBarHeight + 1.
            g.fillRect(constants[1], Clock.screenHeight - (titleBarHeight - constants[3]), Clock.screenWidth, constants[3]);
        }
    }

    /**
     * flag selects which source rows of World.tabImage are used; height only sizes the clip
     * applied before the text is drawn.
     */
    public static void drawHeaderFrame(ScaledGraphics g, boolean flag, int x, int y, int width, int height, int textX, int textY, String text) {
        g.setColor(constants[1]);
        // Both branches lay out the same pieces: a left cap at x, a right cap at x + width -
        // constants[21], another piece at x + width - constants[25], then middle tiles.
        if (isNonZero(flag ? 1 : 0)) {
            g.drawRegion(World.tabImage, constants[1], constants[20], constants[21], constants[22], constants[1], x, y, constants[1]);
            g.drawRegion(World.tabImage, constants[1], constants[23], constants[21], constants[22], constants[1], x + width - constants[21], y, constants[1]);
            g.drawRegion(World.tabImage, constants[1], constants[24], constants[21], constants[22], constants[1], x + width - constants[25], y, constants[1]);
            int k = constants[1];
            // The tile count is (width - constants[25]) / constants[21] with integer division, so
            // a leftover narrower than one tile goes untiled and a non-positive quotient draws no
            // middle tiles.
            while (isLess(k, (width - constants[25]) / constants[21])) {
                g.drawRegion(World.tabImage, constants[1], constants[24], constants[21], constants[22], constants[1], x + constants[21] + k * constants[21], y, constants[1]);
                k++;
                "".length();
                if ("   ".length() == 0) {
                    return;
                }
            }
        } else {
            g.drawRegion(World.tabImage, constants[1], constants[1], constants[21], constants[22], constants[1], x, y, constants[1]);
            g.drawRegion(World.tabImage, constants[1], constants[26], constants[21], constants[22], constants[1], x + width - constants[21], y, constants[1]);
            g.drawRegion(World.tabImage, constants[1], constants[22], constants[21], constants[22], constants[1], x + width - constants[25], y, constants[1]);
            int k = constants[1];
            while (isLess(k, (width - constants[25]) / constants[21])) {
                g.drawRegion(World.tabImage, constants[1], constants[22], constants[21], constants[22], constants[1], x + constants[21] + k * constants[21], y, constants[1]);
                k++;
                "".length();
                if (((0x5f ^ 0x73) & ~(0x76 ^ 0x5a)) != 0) {
                    return;
                }
            }
        }
        // Clips the text 3 pixels in from the left and 1 from the top; the clip is not reset here,
        // so later drawing on g stays inside it until the caller changes it.
        g.setClip(x + constants[7], y + constants[3], width - constants[9], height - constants[9]);
        TextRenderer.mainFont.drawString(g, text, textX, textY, constants[1]);
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    public FrameRenderer() {
        int[] values = new int[constants[0]];
        values[constants[1]] = constants[2];
        values[constants[3]] = constants[4];
        values[constants[5]] = constants[6];
        values[constants[7]] = constants[8];
        values[constants[9]] = constants[10];
        values[constants[11]] = constants[12];
        values[constants[13]] = constants[14];
    }

    /**
     * initConstants must run first because the colour fields and titleBarHeight are read from the
     * table; a second call rebuilds the table and resets any colours changed since.
     */
    public static void cinitclone() {
        initConstants();
        highlightColor = constants[30];
        shadowColor = constants[31];
        bgColor = constants[32];
        accentColor = constants[33];
        textColor = constants[34];
        titleBarHeight = constants[35];
    }

    /**
     * Draws up to three labelled slots, left, centre and right, taken from sprite, sprite1 and
     * sprite2; a null sprite leaves its slot empty.
     */
    public static void drawCommandBar(ScaledGraphics g, Sprite sprite, Sprite sprite1, Sprite sprite2) {
        TextRenderer font;
        // Touch mode uses altFont and a vertical text offset of 3, the other layout uses mainFont
        // and an offset of 1.
        if (isNonZero(Clock.touchMode ? 1 : 0)) {
            font = TextRenderer.altFont;
            "".length();
            if ("   ".length() != "   ".length()) {
                return;
            }
        } else {
            font = TextRenderer.mainFont;
        }
        TextRenderer renderer = font;
        int baseOffset;
        if (isNonZero(Clock.touchMode ? 1 : 0)) {
            baseOffset = constants[7];
            "".length();
            if (-" ".length() >= (0xa4 ^ 0xa0)) {
                return;
            }
        } else {
            baseOffset = constants[3];
        }
        int offset = baseOffset;
        // In this layout only the text is drawn, with each label's y at screenHeight -
        // GameScreen.viewY + constants[9] + offset.
        if (isZero(Clock.touchMode ? 1 : 0)) {
            if (isNotNull(sprite)) {
                renderer.drawString(g, sprite.text, constants[11], Clock.screenHeight - GameScreen.viewY + constants[9] + offset, constants[1]);
            }
            if (isNotNull(sprite1)) {
                renderer.drawString(g, sprite1.text, Clock.centerX, Clock.screenHeight - GameScreen.viewY + constants[9] + offset, constants[5]);
            }
            if (isNotNull(sprite2)) {
                if (isNotNull(sprite2.image)) {
                    // The right slot shows sprite2.image instead of text when it has one, placed
                    // from the screen bottom by constants[15] rather than from GameScreen.viewY.
                    g.drawImage(sprite2.image, Clock.screenWidth - constants[11], Clock.screenHeight - constants[15], constants[16]);
                    return;
                }
                renderer.drawString(g, sprite2.text, Clock.screenWidth - constants[11], Clock.screenHeight - GameScreen.viewY + constants[9] + offset, constants[3]);
                return;
            }
        } else {
            // In the large layout a slot is skipped entirely when its label measures zero width. A
            // sprite with positive x and y paints itself instead of the key image and
            // label.
            if (isNotNull(sprite) && isPositive(renderer.stringWidth(sprite.text))) {
                if (isPositive(sprite.x) && isPositive(sprite.y)) {
                    sprite.render(g);
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else {
                    // The slot's key image is switched to the selected one when
                    // GameScreen.direction equals the slot number: 0 for left here, 1 for the
                    // centre slot and 2 for the right slot.
                    if (isZero(GameScreen.direction)) {
                        g.drawImage(World.selectedKeyImage, constants[3], Clock.screenHeight - GameScreen.viewY + constants[3], constants[1]);
                        "".length();
                        if (((63 + 43 - 20 + 71 ^ 80 + 60 - -28 + 16) & (0x3a ^ 0x5d ^ (0xec ^ 0xae) ^ -" ".length()))
                                > "  ".length()) {
                            return;
                        }
                    } else {
                        g.drawImage(World.keyImage, constants[3], Clock.screenHeight - GameScreen.viewY + constants[3], constants[1]);
                    }
                    // The label is centred on constants[17], the same offset used to place the
                    // centre slot's image left of Clock.centerX.
                    renderer.drawString(g, sprite.text, constants[17], Clock.screenHeight - GameScreen.viewY + constants[9] + offset, constants[5]);
                }
            }
            if (isNotNull(sprite1) && isPositive(renderer.stringWidth(sprite1.text))) {
                if (isPositive(sprite1.x) && isPositive(sprite1.y)) {
                    sprite1.render(g);
                    "".length();
                    if (-" ".length() > (120 + 32 - 5 + 11 ^ 67 + 7 - 70 + 150)) {
                        return;
                    }
                } else {
                    if (isEqualInt(GameScreen.direction, constants[3])) {
                        g.drawImage(World.selectedKeyImage, Clock.centerX - constants[17], Clock.screenHeight - GameScreen.viewY + constants[3], constants[1]);
                        "".length();
                        if ("   ".length() == 0) {
                            return;
                        }
                    } else {
                        g.drawImage(World.keyImage, Clock.centerX - constants[17], Clock.screenHeight - GameScreen.viewY + constants[3], constants[1]);
                    }
                    renderer.drawString(g, sprite1.text, Clock.centerX, Clock.screenHeight - GameScreen.viewY + constants[9] + offset, constants[5]);
                }
            }
            if (isNotNull(sprite2) && isPositive(renderer.stringWidth(sprite2.text))) {
                if (isPositive(sprite2.x) && isPositive(sprite2.y)) {
                    sprite2.render(g);
                    // Returning here is harmless because the right slot is the last one drawn.
                    return;
                }
                if (isEqualInt(GameScreen.direction, constants[5])) {
                    g.drawImage(World.selectedKeyImage, Clock.screenWidth - constants[18], Clock.screenHeight - GameScreen.viewY + constants[3], constants[1]);
                    "".length();
                    if (-(0x99 ^ 0x9d) >= 0) {
                        return;
                    }
                } else {
                    g.drawImage(World.keyImage, Clock.screenWidth - constants[18], Clock.screenHeight - GameScreen.viewY + constants[3], constants[1]);
                }
                // The label is centred at screenWidth - constants[17], while its key image starts
                // at screenWidth - constants[18].
                renderer.drawString(g, sprite2.text, Clock.screenWidth - constants[17], Clock.screenHeight - GameScreen.viewY + constants[9] + offset, constants[5]);
            }
        }
    }

    /**
     * Lays out the same tab pieces as drawHeaderFrame but sets no clip, so the text is not
     * confined to the tab.
     */
    public static void drawTabFrame(ScaledGraphics g, boolean flag, int x, int y, int width, int textX, int textY, String text) {
        g.setColor(constants[1]);
        if (isNonZero(flag ? 1 : 0)) {
            g.drawRegion(World.tabImage, constants[1], constants[20], constants[21], constants[22], constants[1], x, y, constants[1]);
            g.drawRegion(World.tabImage, constants[1], constants[23], constants[21], constants[22], constants[1], x + width - constants[21], y, constants[1]);
            g.drawRegion(World.tabImage, constants[1], constants[24], constants[21], constants[22], constants[1], x + width - constants[25], y, constants[1]);
            int k = constants[1];
            while (isLess(k, (width - constants[25]) / constants[21])) {
                g.drawRegion(World.tabImage, constants[1], constants[24], constants[21], constants[22], constants[1], x + constants[21] + k * constants[21], y, constants[1]);
                k++;
                "".length();
                if (((45 + 110 - 60 + 64 ^ 2 + 112 - -33 + 36) & (0x21 ^ 0x7d ^ (0x27 ^ 0x53) ^ -" ".length())) != 0) {
                    return;
                }
            }
        } else {
            g.drawRegion(World.tabImage, constants[1], constants[1], constants[21], constants[22], constants[1], x, y, constants[1]);
            g.drawRegion(World.tabImage, constants[1], constants[26], constants[21], constants[22], constants[1], x + width - constants[21], y, constants[1]);
            g.drawRegion(World.tabImage, constants[1], constants[22], constants[21], constants[22], constants[1], x + width - constants[25], y, constants[1]);
            int k = constants[1];
            while (isLess(k, (width - constants[25]) / constants[21])) {
                g.drawRegion(World.tabImage, constants[1], constants[22], constants[21], constants[22], constants[1], x + constants[21] + k * constants[21], y, constants[1]);
                k++;
                "".length();
                if (" ".length() <= ((0x89 ^ 0x97) & ~(0xa1 ^ 0xbf))) {
                    return;
                }
            }
        }
        // Text is drawn with g's colour left at constants[1], set at the top of the method.
        TextRenderer.mainFont.drawString(g, text, textX, textY, constants[1]);
    }

    private static boolean isLess(int first, int second) {
        return first < second;
    }

    // Builds the table of layout sizes and colours used by the drawing methods.
    private static void initConstants() {
        // Entries 30 to 35 feed the public colour fields and titleBarHeight in cinitclone.
        constants = new int[36];
        constants[0] = 86 + 29 - 34 + 67 ^ 96 + 65 - 141 + 127;
        constants[1] = (0x6c ^ 0x31) & ~(0x2d ^ 0x70);
        constants[2] = -(38 + 15 - 40 + 122) & (~0x4010 & 0xf3f0f6);
        constants[3] = " ".length();
        constants[4] = -(~0x2008 & 0x3250382d);
        constants[5] = "  ".length();
        constants[6] = ~0x819 & 0x225d5d;
        constants[7] = "   ".length();
        constants[8] = -(~0x3914 & 0x3d7d) & (~0x14 & 0xf9dfff);
        constants[9] = 0x48 ^ 0x4c;
        constants[10] = ~0x12 & 0xf2b77f;
        constants[11] = 0x61 ^ 0x64;
        constants[12] = ~0x908 & 0xc5593d;
        constants[13] = 0x1f ^ 0x19;
        constants[14] = -(~0x2070 & 0x2c76) & (~0x3a0 & 0x2f7fff);
        constants[15] = 0xc9 ^ 0xa2 ^ (0x2b ^ 0x4b);
        constants[16] = 0x46 ^ 0x4c;
        constants[17] = 120 + 133 - 142 + 36 ^ 42 + 80 - 62 + 116;
        constants[18] = 0x2e ^ 0x69;
        constants[19] = ~0x6040 & 0x88e8c8;
        constants[20] = 121 + 23 - -6 + 72 ^ 60 + 41 - 67 + 109;
        constants[21] = 0x8f ^ 0x92;
        constants[22] = 0xed ^ 0xa0 ^ (0xf6 ^ 0xa0);
        constants[23] = 12 + 45 - -76 + 2;
        constants[24] = 0xc9 ^ 0xa5;
        constants[25] = 0xfe ^ 0xc4;
        constants[26] = 0x64 ^ 0x52;
        constants[27] = 0x2f ^ 0x3b;
        constants[28] = -(~0x2059 & 0x235b) & (~0x2822 & 0xd4fff7);
        constants[29] = ~0x3224 & 0x577b6d;
        constants[30] = ~0x4443 & 0x646643;
        constants[31] = ~0x44f6 & 0x9276f6;
        constants[32] = -(~0x1060 & 0x53f7) & (~0x2020 & 0x3c77b6);
        constants[33] = -(~0x6724 & 0x77ef) & (~0x2035 & 0xe87fff);
        constants[34] = ~0 & 0xffffff;
        constants[35] = 0x88 ^ 0x90;
    }

    /**
     * Fills with highlightColor, then draws the same three outlines and touch-mode corners as
     * drawBevel, so the panel is opaque under its bevel.
     */
    public static void drawHighlightFrame(int x, int y, int width, int height, ScaledGraphics g) {
        g.setColor(highlightColor);
        g.fillRect(x, y, width, height);
        g.setColor(constants[1]);
        g.drawRect(x - constants[5], y - constants[5], width + constants[7], height + constants[7]);
        g.setColor(constants[28]);
        g.drawRect(x - constants[3], y - constants[3], width + constants[3], height + constants[3]);
        g.setColor(constants[29]);
        g.drawRect(x, y, width - constants[3], height - constants[3]);
        if (isNonZero(Clock.touchMode ? 1 : 0)) {
            g.drawImage(Clock.cornerImages[constants[1]], x - constants[9], y - constants[7], constants[27]);
            g.drawRegion(Clock.cornerImages[constants[1]], constants[1], constants[1], Clock.cornerWidth, Clock.cornerHeight, constants[5], x + width + constants[9], y - constants[7], CodeTables.stateC);
            g.drawRegion(Clock.cornerImages[constants[1]], constants[1], constants[1], Clock.cornerWidth, Clock.cornerHeight, constants[3], x - constants[9], y + height + constants[7], CodeTables.stateE);
            g.drawRegion(Clock.cornerImages[constants[1]], constants[1], constants[1], Clock.cornerWidth, Clock.cornerHeight, constants[7], x + width + constants[9], y + height + constants[7], CodeTables.stateF);
            g.drawImage(Clock.cornerImages[constants[3]], x + width / constants[5], y - constants[9], CodeTables.initialState);
        }
    }

    public static void clears() {
    }
}
