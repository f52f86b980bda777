/*
 * Draws the theme through a ScaledGraphics: bordered panels, tiled buttons, boxes of centred text
 * lines, a bar along the bottom edge and the soft-key labels. Offsets, image source rectangles and
 * colours all come from one constants table that the static block fills before any call;
 * cinitclone also copies six entries into the public colour fields and barHeight. Several helpers
 * branch on GameScreen.decorated: when set, panels gain corner and top-centre images from
 * GameScreen.frameImages and soft keys get background images; when clear, flat forms are drawn.
 */
package game;

import javax.microedition.lcdui.Image;

public final class ThemeRenderer {

    /**
     * Entries serve as small offsets such as 1, 2, 3 and 4, as pixel sizes and source rows within
     * GameData.buttonImage, and as RGB colours.
     */
    private static int[] constants;

    public static int colorFrame;
    public static int colorFill;
    public static int colorShadow;
    public static int barHeight;
    public static int colorText;
    public static int colorHighlight;

    static {
        Static.regClass(5);
        cinitclone();
    }

    /**
     * Leaves colorHighlight set on g, so later calls that draw without setting a colour use it.
     */
    public static void fillHighlight(int x, int y, int w, int h, ScaledGraphics g) {
        g.setColor(colorHighlight);
        g.fillRect(x, y, w, h);
    }

    /**
     * Draws three nested one-pixel outlines with no fill; for x=10, y=10, w=100, h=50 they are
     * (8,8,103,53) in colour 0, (9,9,101,51) in constants[28] and (10,10,99,49) in constants[29].
     */
    public static void drawFrame(int x, int y, int w, int h, ScaledGraphics g) {
        g.setColor(constants[1]);
        g.drawRect(x - constants[5], y - constants[5], w + constants[7], h + constants[7]);
        g.setColor(constants[28]);
        g.drawRect(x - constants[3], y - constants[3], w + constants[3], h + constants[3]);
        g.setColor(constants[29]);
        g.drawRect(x, y, w - constants[3], h - constants[3]);
        if (isNonZero(GameScreen.decorated ? 1 : 0)) {
            // The whole frameImages[0] goes at (x-4, y-3); the three drawRegion calls reuse its
            // cornerWidth by cornerHeight region with transforms 2, 1 and 3 and the matching
            // anchors to place copies 4 px out and 3 px up or down at the other corners, then
            // frameImages[1] is centred at (x+w/2, y-4).
            g.drawImage(GameScreen.frameImages[constants[1]], x - constants[9], y - constants[7], constants[27]);
            g.drawRegion(GameScreen.frameImages[constants[1]], constants[1], constants[1], GameScreen.cornerWidth, GameScreen.cornerHeight, constants[5], x + w + constants[9], y - constants[7], Anchor.topRight);
            g.drawRegion(GameScreen.frameImages[constants[1]], constants[1], constants[1], GameScreen.cornerWidth, GameScreen.cornerHeight, constants[3], x - constants[9], y + h + constants[7], Anchor.bottomLeft);
            g.drawRegion(GameScreen.frameImages[constants[1]], constants[1], constants[1], GameScreen.cornerWidth, GameScreen.cornerHeight, constants[7], x + w + constants[9], y + h + constants[7], Anchor.bottomRight);
            g.drawImage(GameScreen.frameImages[constants[3]], x + w / constants[5], y - constants[9], Anchor.topCenter);
        }
    }

    public static void clears() {
    }

    public static void drawTextLines(ScaledGraphics g, int x, int y, int w, int h, String[] lines, Image watermark) {
        drawPanel(x, y, w, h, g);
        // The first line starts one font height above y+20; with a height of 12 and y=100 the
        // lines go at 108, 120, 132 and so on, each centred on x+w/2 with anchor 2, without
        // clipping to h.
        int lineY = y + constants[27] - BitmapFont.regular.getHeight();
        for (int i = constants[1]; isLess(i, lines.length); i++) {
            BitmapFont.regular.drawString(g, lines[i], x + w / constants[5], lineY, constants[5]);
            lineY += BitmapFont.regular.getHeight();
        }
    }

    /**
     * Uses colorFrame, the same colour drawPanel fills its background with.
     */
    public static void fillShadow(int x, int y, int w, int h, ScaledGraphics g) {
        g.setColor(colorFrame);
        g.fillRect(x, y, w, h);
    }

    /**
     * Draws only when decorated is false, at the bottom of the screen: with height 320 and
     * barHeight 24, a colour-0 band from y=296 that is 25 px tall, then a one-pixel line of
     * constants[19] at y=297.
     */
    public static void drawTopBar(ScaledGraphics g) {
        if (isZero(GameScreen.decorated ? 1 : 0)) {
            g.setColor(constants[1]);
            g.fillRect(constants[1], GameScreen.height - barHeight, GameScreen.width, barHeight + constants[3]);
            g.setColor(constants[19]);
            g.fillRect(constants[1], GameScreen.height - (barHeight - constants[3]), GameScreen.width, constants[3]);
        }
    }

    /**
     * Draws the same tiles as drawButton; h serves only for the clip set afterwards, which stays
     * on g when the method returns, so callers must reset it before drawing outside the panel.
     */
    public static void drawTitledPanel(ScaledGraphics g, boolean focused, int x, int y, int w, int h, int tx, int ty, String title) {
        g.setColor(constants[1]);
        if (isNonZero(focused ? 1 : 0)) {
            g.drawRegion(GameData.buttonImage, constants[1], constants[20], constants[21], constants[22], constants[1], x, y, constants[1]);
            g.drawRegion(GameData.buttonImage, constants[1], constants[23], constants[21], constants[22], constants[1], x + w - constants[21], y, constants[1]);
            g.drawRegion(GameData.buttonImage, constants[1], constants[24], constants[21], constants[22], constants[1], x + w - constants[25], y, constants[1]);
            // Each tile is 29 px wide and 27 px tall; with w=145 the loop runs (145-58)/29 = 3
            // times, at x+29, x+58 and x+87, then the caps sit at x+87 and x+116. For w below 87
            // the count is 0 and only the three fixed pieces are drawn.
            for (int i = constants[1]; isLess(i, (w - constants[25]) / constants[21]); i++) {
                g.drawRegion(GameData.buttonImage, constants[1], constants[24], constants[21], constants[22], constants[1], x + constants[21] + i * constants[21], y, constants[1]);
            }
        } else {
            g.drawRegion(GameData.buttonImage, constants[1], constants[1], constants[21], constants[22], constants[1], x, y, constants[1]);
            g.drawRegion(GameData.buttonImage, constants[1], constants[26], constants[21], constants[22], constants[1], x + w - constants[21], y, constants[1]);
            g.drawRegion(GameData.buttonImage, constants[1], constants[22], constants[21], constants[22], constants[1], x + w - constants[25], y, constants[1]);
            for (int i = constants[1]; isLess(i, (w - constants[25]) / constants[21]); i++) {
                g.drawRegion(GameData.buttonImage, constants[1], constants[22], constants[21], constants[22], constants[1], x + constants[21] + i * constants[21], y, constants[1]);
            }
        }
        // The clip is inset 3 px on the left and 1 px at the top, and shrunk by 4 px in width and
        // height.
        g.setClip(x + constants[7], y + constants[3], w - constants[9], h - constants[9]);
        BitmapFont.regular.drawString(g, title, tx, ty, constants[1]);
    }

    private static boolean isZero(int v) {
        return v == 0;
    }

    private static boolean isPositive(int v) {
        return v > 0;
    }

    // Layout offsets and palette colours
    private static void initTable() {
        constants = new int[36];
        constants[0] = 7;
        constants[1] = 0;
        constants[2] = 0xf3b060;
        constants[3] = 1;
        constants[4] = -0x32501825;
        constants[5] = 2;
        constants[6] = 0x225544;
        constants[7] = 3;
        constants[8] = 0xf9db83;
        constants[9] = 4;
        constants[10] = 0xf2b76d;
        constants[11] = 5;
        constants[12] = 0xc55035;
        constants[13] = 6;
        constants[14] = 0x2f705a;
        constants[15] = 11;
        constants[16] = 10;
        constants[17] = 35;
        constants[18] = 71;
        constants[19] = 0x888888;
        constants[20] = 81;
        constants[21] = 29;
        constants[22] = 27;
        constants[23] = 135;
        constants[24] = 108;
        constants[25] = 58;
        constants[26] = 54;
        constants[27] = 20;
        constants[28] = 0xd4d4d4;
        constants[29] = 0x574949;
        constants[30] = 0x642200;
        constants[31] = 0x923200;
        constants[32] = 0x3c1400;
        constants[33] = 0xe84f00;
        constants[34] = 0xffffff;
        constants[35] = 24;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Decorated screens use the large font with a vertical offset of 3, others the regular font
     * with 1; each label's y is height minus SoftKeyBar.height plus 4 plus that offset, so 320, 30
     * and a large font give 297.
     */
    public static void drawSoftKeys(ScaledGraphics g, Sprite left, Sprite middle, Sprite right) {
        BitmapFont f;
        if (isNonZero(GameScreen.decorated ? 1 : 0)) {
            f = BitmapFont.large;
        } else {
            f = BitmapFont.regular;
        }
        int voff;
        if (isNonZero(GameScreen.decorated ? 1 : 0)) {
            voff = constants[7];
        } else {
            voff = constants[3];
        }
        // Undecorated branch: left label at x=5, middle centred on centerX, right either its icon
        // at (width-5, height-11) with anchor 10 or its label at width-5 with anchor 1.
        if (isZero(GameScreen.decorated ? 1 : 0)) {
            if (isNotNull(left)) {
                f.drawString(g, left.label, constants[11], GameScreen.height - SoftKeyBar.height + constants[9] + voff, constants[1]);
            }
            if (isNotNull(middle)) {
                f.drawString(g, middle.label, GameScreen.centerX, GameScreen.height - SoftKeyBar.height + constants[9] + voff, constants[5]);
            }
            if (isNotNull(right)) {
                if (isNotNull(right.icon)) {
                    g.drawImage(right.icon, GameScreen.width - constants[11], GameScreen.height - constants[15], constants[16]);
                } else {
                    f.drawString(g, right.label, GameScreen.width - constants[11], GameScreen.height - SoftKeyBar.height + constants[9] + voff, constants[3]);
                }
            }
        } else {
            // Decorated branch: a key is skipped when null or when its label measures 0 px; a
            // sprite with positive width and height draws itself, and otherwise gets a background
            // image and a centred label.
            if (isNotNull(left) && isPositive(f.stringWidth(left.label))) {
                if (isPositive(left.width) && isPositive(left.height)) {
                    left.draw(g);
                } else {
                    // SoftKeyBar.selectedKey picks the highlighted background: 0 for left, 1 for
                    // middle, 2 for right; backgrounds sit at x=1, centerX-35 and width-71, labels
                    // centred at 35, centerX and width-35.
                    if (isZero(SoftKeyBar.selectedKey)) {
                        g.drawImage(GameData.softKeySelectedImage, constants[3], GameScreen.height - SoftKeyBar.height + constants[3], constants[1]);
                    } else {
                        g.drawImage(GameData.softKeyImage, constants[3], GameScreen.height - SoftKeyBar.height + constants[3], constants[1]);
                    }
                    f.drawString(g, left.label, constants[17], GameScreen.height - SoftKeyBar.height + constants[9] + voff, constants[5]);
                }
            }
            if (isNotNull(middle) && isPositive(f.stringWidth(middle.label))) {
                if (isPositive(middle.width) && isPositive(middle.height)) {
                    middle.draw(g);
                } else {
                    if (isEqualInt(SoftKeyBar.selectedKey, constants[3])) {
                        g.drawImage(GameData.softKeySelectedImage, GameScreen.centerX - constants[17], GameScreen.height - SoftKeyBar.height + constants[3], constants[1]);
                    } else {
                        g.drawImage(GameData.softKeyImage, GameScreen.centerX - constants[17], GameScreen.height - SoftKeyBar.height + constants[3], constants[1]);
                    }
                    f.drawString(g, middle.label, GameScreen.centerX, GameScreen.height - SoftKeyBar.height + constants[9] + voff, constants[5]);
                }
            }
            if (isNotNull(right) && isPositive(f.stringWidth(right.label))) {
                if (isPositive(right.width) && isPositive(right.height)) {
                    right.draw(g);
                } else {
                    if (isEqualInt(SoftKeyBar.selectedKey, constants[5])) {
                        g.drawImage(GameData.softKeySelectedImage, GameScreen.width - constants[18], GameScreen.height - SoftKeyBar.height + constants[3], constants[1]);
                    } else {
                        g.drawImage(GameData.softKeyImage, GameScreen.width - constants[18], GameScreen.height - SoftKeyBar.height + constants[3], constants[1]);
                    }
                    f.drawString(g, right.label, GameScreen.width - constants[17], GameScreen.height - SoftKeyBar.height + constants[9] + voff, constants[5]);
                }
            }
        }
    }

    /**
     * Fills the rectangle with colorFrame, then draws the same three outlines and decorated images
     * as drawFrame.
     */
    public static void drawPanel(int x, int y, int w, int h, ScaledGraphics g) {
        g.setColor(colorFrame);
        g.fillRect(x, y, w, h);
        g.setColor(constants[1]);
        g.drawRect(x - constants[5], y - constants[5], w + constants[7], h + constants[7]);
        g.setColor(constants[28]);
        g.drawRect(x - constants[3], y - constants[3], w + constants[3], h + constants[3]);
        g.setColor(constants[29]);
        g.drawRect(x, y, w - constants[3], h - constants[3]);
        if (isNonZero(GameScreen.decorated ? 1 : 0)) {
            g.drawImage(GameScreen.frameImages[constants[1]], x - constants[9], y - constants[7], constants[27]);
            g.drawRegion(GameScreen.frameImages[constants[1]], constants[1], constants[1], GameScreen.cornerWidth, GameScreen.cornerHeight, constants[5], x + w + constants[9], y - constants[7], Anchor.topRight);
            g.drawRegion(GameScreen.frameImages[constants[1]], constants[1], constants[1], GameScreen.cornerWidth, GameScreen.cornerHeight, constants[3], x - constants[9], y + h + constants[7], Anchor.bottomLeft);
            g.drawRegion(GameScreen.frameImages[constants[1]], constants[1], constants[1], GameScreen.cornerWidth, GameScreen.cornerHeight, constants[7], x + w + constants[9], y + h + constants[7], Anchor.bottomRight);
            g.drawImage(GameScreen.frameImages[constants[3]], x + w / constants[5], y - constants[9], Anchor.topCenter);
        }
    }

    /**
     * Focused buttons read the rows of buttonImage starting at 81, 135 and 108; unfocused ones
     * read rows 0, 54 and 27: left cap at x, right cap at x+w-29, a piece at x+w-58 and a loop of
     * middle tiles from x+29.
     */
    public static void drawButton(ScaledGraphics g, boolean focused, int x, int y, int w, int tx, int ty, String title) {
        g.setColor(constants[1]);
        if (isNonZero(focused ? 1 : 0)) {
            g.drawRegion(GameData.buttonImage, constants[1], constants[20], constants[21], constants[22], constants[1], x, y, constants[1]);
            g.drawRegion(GameData.buttonImage, constants[1], constants[23], constants[21], constants[22], constants[1], x + w - constants[21], y, constants[1]);
            g.drawRegion(GameData.buttonImage, constants[1], constants[24], constants[21], constants[22], constants[1], x + w - constants[25], y, constants[1]);
            for (int i = constants[1]; isLess(i, (w - constants[25]) / constants[21]); i++) {
                g.drawRegion(GameData.buttonImage, constants[1], constants[24], constants[21], constants[22], constants[1], x + constants[21] + i * constants[21], y, constants[1]);
            }
        } else {
            g.drawRegion(GameData.buttonImage, constants[1], constants[1], constants[21], constants[22], constants[1], x, y, constants[1]);
            g.drawRegion(GameData.buttonImage, constants[1], constants[26], constants[21], constants[22], constants[1], x + w - constants[21], y, constants[1]);
            g.drawRegion(GameData.buttonImage, constants[1], constants[22], constants[21], constants[22], constants[1], x + w - constants[25], y, constants[1]);
            for (int i = constants[1]; isLess(i, (w - constants[25]) / constants[21]); i++) {
                g.drawRegion(GameData.buttonImage, constants[1], constants[22], constants[21], constants[22], constants[1], x + constants[21] + i * constants[21], y, constants[1]);
            }
        }
        // The title goes at (tx, ty) with anchor 0, so callers must place it themselves; no clip
        // is set here.
        BitmapFont.regular.drawString(g, title, tx, ty, constants[1]);
    }

    private static boolean isLess(int i, int j) {
        return i < j;
    }

    public ThemeRenderer() {
        int[] c = new int[constants[0]];
        c[constants[1]] = constants[2];
        c[constants[3]] = constants[4];
        c[constants[5]] = constants[6];
        c[constants[7]] = constants[8];
        c[constants[9]] = constants[10];
        c[constants[11]] = constants[12];
        c[constants[13]] = constants[14];
    }

    /**
     * initTable must run first because the six assignments read its entries, for example barHeight
     * becomes 24 from constants[35].
     */
    public static void cinitclone() {
        initTable();
        colorFrame = constants[30];
        colorHighlight = constants[31];
        colorFill = constants[32];
        colorShadow = constants[33];
        colorText = constants[34];
        barHeight = constants[35];
    }

    private static boolean isNonZero(int v) {
        return v != 0;
    }

    private static boolean isEqualInt(int i, int j) {
        return i == j;
    }
}
