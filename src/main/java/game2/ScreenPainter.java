/*
 * Static drawing helpers for the game's screens: solid panels, a three-outline window frame, text
 * boxes, sprite-tiled buttons, a separator band and a row of three button slots, each drawn
 * through a ScaledGraphics that the caller passes in. Sizes, sprite-sheet coordinates and colours
 * come from one int table that initConstants fills at class load; cinitclone then copies six of
 * its entries into the public colour and offset fields. Several methods switch layout on
 * Clock.enabled and place items from Clock's position and size fields and GameScreen.scrollY. The
 * drawing methods set colours without restoring them, and drawTitledButton also leaves its clip in
 * place.
 */
package game2;

import javax.microedition.lcdui.Image;

public final class ScreenPainter
{
    /**
     * Copied from the table in cinitclone. drawWindowFrame and drawPanelLight read it on every
     * call, so reassigning it changes their fill colour from then on.
     */
    public static int borderColor;
    /**
     * Fill colour for drawPanelDark, read on each call.
     */
    public static int shadowColor;
    public static int highlightColor;
    public static int panelColor;
    public static int textColor;
    /**
     * Distance above Clock.y at which drawSeparator's band starts; it is 24 after class load.
     */
    public static int accentOffset;
    /**
     * Filled by initConstants. Entries 1, 3, 5, 7, 9, 11 and 13 hold 0 to 6 and serve as small
     * offsets, indexes, transforms and anchors. The remaining entries are colours, sprite-sheet
     * coordinates, screen positions and the initial values of the public fields.
     */
    private static int[] constants;

    static
    {
        // Registration runs before cinitclone, so the table stays null until cinitclone has run.
        // Most drawing methods index the table, and the public colour fields stay 0 until it is
        // filled.
        Static.regClass(5);
        cinitclone();
    }

    private static boolean isPositive(final int a)
    {
        return a > 0;
    }

    private static boolean isEqual(final int a, final int b)
    {
        return a == b;
    }

    /**
     * Fills the rectangle with shadowColor and draws no outline. drawPanelLight does the same with
     * borderColor.
     */
    public static void drawPanelDark(final int x, final int y, final int width, final int height, final ScaledGraphics gfx)
    {
        gfx.setColor(ScreenPainter.shadowColor);
        gfx.fillRect(x, y, width, height);
    }

    /**
     * Draws the same three outlines and Clock corner icons as drawWindowFrame but skips the
     * borderColor fill, so whatever is already under the rectangle stays visible inside the frame.
     */
    public static void drawFocusFrame(final int x, final int y, final int width, final int height, final ScaledGraphics gfx) {
        gfx.setColor(ScreenPainter.constants[1]);
        // This outer outline uses offsets of 2 and sizes widened by 3, which puts its right edge
        // at x + width + 1. The next two outlines reach x + width and x + width - 1, so the three
        // nest one pixel apart on every side.
        gfx.drawRect(x - ScreenPainter.constants[5], y - ScreenPainter.constants[5], width + ScreenPainter.constants[7], height + ScreenPainter.constants[7]);
        gfx.setColor(ScreenPainter.constants[28]);
        gfx.drawRect(x - ScreenPainter.constants[3], y - ScreenPainter.constants[3], width + ScreenPainter.constants[3], height + ScreenPainter.constants[3]);
        gfx.setColor(ScreenPainter.constants[29]);
        gfx.drawRect(x, y, width - ScreenPainter.constants[3], height - ScreenPainter.constants[3]);
        // Only when Clock.enabled is set: Clock.icons[0] is drawn at the top-left corner, then
        // redrawn whole with transform codes 2, 1 and 3 at the top-right, bottom-left and
        // bottom-right corners, each 4 pixels out horizontally and 3 vertically. Clock.icons[1]
        // goes at the midpoint of the top edge, 4 pixels above it. Clock.icons must therefore hold
        // at least two images.
        if (isNonZero(Clock.enabled ? 1 : 0)) {
            // With x = 50 and y = 40, this top-left icon is placed at (46, 37) with anchor 20, and
            // the top-right copy at x + width + 4.
            gfx.drawImage(Clock.icons[ScreenPainter.constants[1]], x - ScreenPainter.constants[9], y - ScreenPainter.constants[7], ScreenPainter.constants[27]);
            gfx.drawRegion(Clock.icons[ScreenPainter.constants[1]], ScreenPainter.constants[1], ScreenPainter.constants[1], Clock.regionWidth, Clock.regionHeight, ScreenPainter.constants[5], x + width + ScreenPainter.constants[9], y - ScreenPainter.constants[7], LookupTables2.modeSecond);
            gfx.drawRegion(Clock.icons[ScreenPainter.constants[1]], ScreenPainter.constants[1], ScreenPainter.constants[1], Clock.regionWidth, Clock.regionHeight, ScreenPainter.constants[3], x - ScreenPainter.constants[9], y + height + ScreenPainter.constants[7], LookupTables2.limit);
            gfx.drawRegion(Clock.icons[ScreenPainter.constants[1]], ScreenPainter.constants[1], ScreenPainter.constants[1], Clock.regionWidth, Clock.regionHeight, ScreenPainter.constants[7], x + width + ScreenPainter.constants[9], y + height + ScreenPainter.constants[7], LookupTables2.offset);
            gfx.drawImage(Clock.icons[ScreenPainter.constants[3]], x + width / ScreenPainter.constants[5], y - ScreenPainter.constants[9], LookupTables2.initialState);
        }
    }

    /**
     * Draws a filled window frame, then one string per array element at the horizontal midpoint x
     * + width / 2 with anchor 2. The text is neither clipped nor limited to the given height, so
     * callers must size the box to fit the lines. An empty array draws only the frame.
     */
    public static void drawTextLines(final ScaledGraphics gfx, final int x, final int y, final int width, final int height, final String[] lines, final Image icon)
    {
        drawWindowFrame(x, y, width, height, gfx);
        // Entry 27 is 20, so the first line starts 20 pixels below y, minus one font height. For
        // example, y = 40 with a 12-pixel font puts the lines at 48, 60 and 72.
        int lineY = y + ScreenPainter.constants[27] - Fonts.regular.getHeight();
        for (int i = ScreenPainter.constants[1]; isLessThan(i, lines.length); ++i)
        {
            Fonts.regular.drawString(gfx, lines[i], x + width / ScreenPainter.constants[5], lineY, ScreenPainter.constants[5]);
            lineY += Fonts.regular.getHeight();
        }
    }

    /**
     * Fills with borderColor, the same fill drawWindowFrame starts with, but draws no outline or
     * icons.
     */
    public static void drawPanelLight(final int x, final int y, final int width, final int height, final ScaledGraphics gfx)
    {
        gfx.setColor(ScreenPainter.borderColor);
        gfx.fillRect(x, y, width, height);
    }

    private static boolean isNotNull(final Object a)
    {
        return a != null;
    }

    /**
     * Draws only when Clock.enabled is false. It paints a band in colour 0 across the full
     * Clock.width, from Clock.y - accentOffset down for accentOffset + 1 rows, then a one-pixel
     * line in colour 0x888888 on the band's second row. With Clock.y = 300 and accentOffset = 24,
     * the band starts at row 276 and the line sits at row 277.
     */
    public static void drawSeparator(final ScaledGraphics gfx)
    {
        if (isZero(Clock.enabled ? 1 : 0))
        {
            gfx.setColor(ScreenPainter.constants[1]);
            gfx.fillRect(ScreenPainter.constants[1], Clock.y - ScreenPainter.accentOffset, Clock.width, ScreenPainter.accentOffset + ScreenPainter.constants[3]);
            gfx.setColor(ScreenPainter.constants[19]);
            gfx.fillRect(ScreenPainter.constants[1], Clock.y - (ScreenPainter.accentOffset - ScreenPainter.constants[3]), Clock.width, ScreenPainter.constants[3]);
        }
    }

    /**
     * Draws a button background tiled from 29 by 27 pieces of World.spriteSheet, all taken from
     * source column 0, then draws the label clipped to the inside of the button. The clip set at
     * the end is not reset before the method returns.
     */
    public static void drawTitledButton(final ScaledGraphics gfx, final boolean isActive, final int x, final int y, final int btnWidth, final int btnHeight, final int labelX, final int labelY, final String label)
    {
        gfx.setColor(ScreenPainter.constants[1]);
        // Active buttons use source rows 81, 108 and 135 for the left cap, middle and right cap.
        // Inactive buttons use rows 0, 27 and 54 for the same three pieces.
        if (isNonZero(isActive ? 1 : 0))
        {
            gfx.drawRegion(World.spriteSheet, ScreenPainter.constants[1], ScreenPainter.constants[20], ScreenPainter.constants[21], ScreenPainter.constants[22], ScreenPainter.constants[1], x, y, ScreenPainter.constants[1]);
            gfx.drawRegion(World.spriteSheet, ScreenPainter.constants[1], ScreenPainter.constants[23], ScreenPainter.constants[21], ScreenPainter.constants[22], ScreenPainter.constants[1], x + btnWidth - ScreenPainter.constants[21], y, ScreenPainter.constants[1]);
            gfx.drawRegion(World.spriteSheet, ScreenPainter.constants[1], ScreenPainter.constants[24], ScreenPainter.constants[21], ScreenPainter.constants[22], ScreenPainter.constants[1], x + btnWidth - ScreenPainter.constants[25], y, ScreenPainter.constants[1]);
            // The left cap goes at x, the right cap at x + btnWidth - 29 and one fixed middle
            // piece at x + btnWidth - 58; this loop then adds (btnWidth - 58) / 29 middle pieces
            // from x + 29 onward. For btnWidth = 100, the loop draws one piece at x + 29, the
            // fixed piece at x + 42 covers the gap, and the right cap ends at x + 100. Widths
            // below 58 run the loop zero times, and the fixed middle piece then starts left of x.
            for (int i = ScreenPainter.constants[1]; isLessThan(i, (btnWidth - ScreenPainter.constants[25]) / ScreenPainter.constants[21]); ++i)
            {
                gfx.drawRegion(World.spriteSheet, ScreenPainter.constants[1], ScreenPainter.constants[24], ScreenPainter.constants[21], ScreenPainter.constants[22], ScreenPainter.constants[1], x + ScreenPainter.constants[21] + i * ScreenPainter.constants[21], y, ScreenPainter.constants[1]);
            }
        }
        else
        {
            gfx.drawRegion(World.spriteSheet, ScreenPainter.constants[1], ScreenPainter.constants[1], ScreenPainter.constants[21], ScreenPainter.constants[22], ScreenPainter.constants[1], x, y, ScreenPainter.constants[1]);
            gfx.drawRegion(World.spriteSheet, ScreenPainter.constants[1], ScreenPainter.constants[26], ScreenPainter.constants[21], ScreenPainter.constants[22], ScreenPainter.constants[1], x + btnWidth - ScreenPainter.constants[21], y, ScreenPainter.constants[1]);
            gfx.drawRegion(World.spriteSheet, ScreenPainter.constants[1], ScreenPainter.constants[22], ScreenPainter.constants[21], ScreenPainter.constants[22], ScreenPainter.constants[1], x + btnWidth - ScreenPainter.constants[25], y, ScreenPainter.constants[1]);
            for (int i = ScreenPainter.constants[1]; isLessThan(i, (btnWidth - ScreenPainter.constants[25]) / ScreenPainter.constants[21]); ++i)
            {
                gfx.drawRegion(World.spriteSheet, ScreenPainter.constants[1], ScreenPainter.constants[22], ScreenPainter.constants[21], ScreenPainter.constants[22], ScreenPainter.constants[1], x + ScreenPainter.constants[21] + i * ScreenPainter.constants[21], y, ScreenPainter.constants[1]);
            }
        }
        // The clip starts 3 pixels in from the left and 1 pixel down from the top, and is 4 pixels
        // narrower and 4 shorter than the button, so label text running past that inner area is
        // cut off.
        gfx.setClip(x + ScreenPainter.constants[7], y + ScreenPainter.constants[3], btnWidth - ScreenPainter.constants[9], btnHeight - ScreenPainter.constants[9]);
        Fonts.regular.drawString(gfx, label, labelX, labelY, ScreenPainter.constants[1]);
    }

    private static boolean isZero(final int a)
    {
        return a == 0;
    }

    private static boolean isNonZero(final int a)
    {
        return a != 0;
    }

    public ScreenPainter()
    {
        // Filled but never read.
        final int[] array = new int[ScreenPainter.constants[0]];
        array[ScreenPainter.constants[1]] = ScreenPainter.constants[2];
        array[ScreenPainter.constants[3]] = ScreenPainter.constants[4];
        array[ScreenPainter.constants[5]] = ScreenPainter.constants[6];
        array[ScreenPainter.constants[7]] = ScreenPainter.constants[8];
        array[ScreenPainter.constants[9]] = ScreenPainter.constants[10];
        array[ScreenPainter.constants[11]] = ScreenPainter.constants[12];
        array[ScreenPainter.constants[13]] = ScreenPainter.constants[14];
    }

    /**
     * Fills the table first because the six assignments below read entries 30 to 35 from it.
     * Calling this again resets those public fields to their initial values and discards any
     * changes made to them elsewhere.
     */
    public static void cinitclone()
    {
        initConstants();
        ScreenPainter.borderColor = ScreenPainter.constants[30];
        ScreenPainter.shadowColor = ScreenPainter.constants[31];
        ScreenPainter.highlightColor = ScreenPainter.constants[32];
        ScreenPainter.panelColor = ScreenPainter.constants[33];
        ScreenPainter.textColor = ScreenPainter.constants[34];
        ScreenPainter.accentOffset = ScreenPainter.constants[35];
    }

    /**
     * Draws three optional slots (left, centre and right) in a row near Clock.y and skips any slot
     * that is null. When Clock.enabled is set, the bold font is used with a 3-pixel text offset;
     * otherwise the regular font is used with a 1-pixel offset. Each layout branch therefore sees
     * only one font and offset pair.
     */
    public static void drawItemSlots(final ScaledGraphics gfx, final Button s1, final Button s2, final Button s3)
    {
        Fonts font;
        if (isNonZero(Clock.enabled ? 1 : 0))
        {
            font = Fonts.bold;
        }
        else
        {
            font = Fonts.regular;
        }
        final Fonts f = font;
        int yOffset;
        if (isNonZero(Clock.enabled ? 1 : 0))
        {
            yOffset = ScreenPainter.constants[7];
        }
        else
        {
            yOffset = ScreenPainter.constants[3];
        }
        final int off = yOffset;
        // Plain layout, text only: the left slot's text goes at x = 5 with anchor 0, the centre
        // slot's at Clock.x with anchor 2, and the right slot's at Clock.width - 5 with anchor 1.
        // A right slot that has an image shows the image instead, at Clock.y - 11 with anchor 10.
        if (isZero(Clock.enabled ? 1 : 0))
        {
            if (isNotNull(s1))
            {
                f.drawString(gfx, s1.text, ScreenPainter.constants[11], Clock.y - GameScreen.scrollY + ScreenPainter.constants[9] + off, ScreenPainter.constants[1]);
            }
            if (isNotNull(s2))
            {
                f.drawString(gfx, s2.text, Clock.x, Clock.y - GameScreen.scrollY + ScreenPainter.constants[9] + off, ScreenPainter.constants[5]);
            }
            if (isNotNull(s3))
            {
                if (isNotNull(s3.image))
                {
                    gfx.drawImage(s3.image, Clock.width - ScreenPainter.constants[11], Clock.y - ScreenPainter.constants[15], ScreenPainter.constants[16]);
                }
                else
                {
                    f.drawString(gfx, s3.text, Clock.width - ScreenPainter.constants[11], Clock.y - GameScreen.scrollY + ScreenPainter.constants[9] + off, ScreenPainter.constants[3]);
                }
            }
        }
        else
        {
            // Enabled layout: a slot is drawn only when its text measures wider than 0, so an
            // empty label hides that slot. A slot whose x and y are both positive draws itself
            // through render; otherwise an icon and its text are drawn at fixed positions.
            if (isNotNull(s1) && isPositive(f.stringWidth(s1.text)))
            {
                if (isPositive(s1.x) && isPositive(s1.y))
                {
                    s1.render(gfx);
                }
                else
                {
                    // GameScreen.moveDir chooses which slot gets World.activeIcon: 0 for the left
                    // slot, 1 for the centre and 2 for the right. The other slots get
                    // World.idleIcon, and any other value leaves all three idle.
                    if (isZero(GameScreen.moveDir))
                    {
                        gfx.drawImage(World.activeIcon, ScreenPainter.constants[3], Clock.y - GameScreen.scrollY + ScreenPainter.constants[3], ScreenPainter.constants[1]);
                    }
                    else
                    {
                        gfx.drawImage(World.idleIcon, ScreenPainter.constants[3], Clock.y - GameScreen.scrollY + ScreenPainter.constants[3], ScreenPainter.constants[1]);
                    }
                    // The left icon sits at x = 1 and its text at x = 35. With Clock.y = 300 and
                    // scrollY = 0, the icon is drawn at y = 301 and the text at 300 + 4 + 3 = 307.
                    f.drawString(gfx, s1.text, ScreenPainter.constants[17], Clock.y - GameScreen.scrollY + ScreenPainter.constants[9] + off, ScreenPainter.constants[5]);
                }
            }
            if (isNotNull(s2) && isPositive(f.stringWidth(s2.text)))
            {
                if (isPositive(s2.x) && isPositive(s2.y))
                {
                    s2.render(gfx);
                }
                else
                {
                    if (isEqual(GameScreen.moveDir, ScreenPainter.constants[3]))
                    {
                        // The centre icon sits 35 pixels left of Clock.x, and its text is drawn at
                        // Clock.x.
                        gfx.drawImage(World.activeIcon, Clock.x - ScreenPainter.constants[17], Clock.y - GameScreen.scrollY + ScreenPainter.constants[3], ScreenPainter.constants[1]);
                    }
                    else
                    {
                        gfx.drawImage(World.idleIcon, Clock.x - ScreenPainter.constants[17], Clock.y - GameScreen.scrollY + ScreenPainter.constants[3], ScreenPainter.constants[1]);
                    }
                    f.drawString(gfx, s2.text, Clock.x, Clock.y - GameScreen.scrollY + ScreenPainter.constants[9] + off, ScreenPainter.constants[5]);
                }
            }
            if (isNotNull(s3) && isPositive(f.stringWidth(s3.text)))
            {
                if (isPositive(s3.x) && isPositive(s3.y))
                {
                    s3.render(gfx);
                }
                else
                {
                    if (isEqual(GameScreen.moveDir, ScreenPainter.constants[5]))
                    {
                        // The right icon starts 71 pixels in from Clock.width and its text 35
                        // pixels in, so a 36-pixel gap separates them.
                        gfx.drawImage(World.activeIcon, Clock.width - ScreenPainter.constants[18], Clock.y - GameScreen.scrollY + ScreenPainter.constants[3], ScreenPainter.constants[1]);
                    }
                    else
                    {
                        gfx.drawImage(World.idleIcon, Clock.width - ScreenPainter.constants[18], Clock.y - GameScreen.scrollY + ScreenPainter.constants[3], ScreenPainter.constants[1]);
                    }
                    f.drawString(gfx, s3.text, Clock.width - ScreenPainter.constants[17], Clock.y - GameScreen.scrollY + ScreenPainter.constants[9] + off, ScreenPainter.constants[5]);
                }
            }
        }
    }

    /**
     * Uses the same sprite pieces, tiling and label call as drawTitledButton, but takes no height
     * and sets no clip, so the label at labelX, labelY is drawn without a clip from this method.
     */
    public static void drawTitledBox(final ScaledGraphics gfx, final boolean isActive, final int x, final int y, final int boxWidth, final int labelX, final int labelY, final String label)
    {
        gfx.setColor(ScreenPainter.constants[1]);
        if (isNonZero(isActive ? 1 : 0))
        {
            gfx.drawRegion(World.spriteSheet, ScreenPainter.constants[1], ScreenPainter.constants[20], ScreenPainter.constants[21], ScreenPainter.constants[22], ScreenPainter.constants[1], x, y, ScreenPainter.constants[1]);
            gfx.drawRegion(World.spriteSheet, ScreenPainter.constants[1], ScreenPainter.constants[23], ScreenPainter.constants[21], ScreenPainter.constants[22], ScreenPainter.constants[1], x + boxWidth - ScreenPainter.constants[21], y, ScreenPainter.constants[1]);
            gfx.drawRegion(World.spriteSheet, ScreenPainter.constants[1], ScreenPainter.constants[24], ScreenPainter.constants[21], ScreenPainter.constants[22], ScreenPainter.constants[1], x + boxWidth - ScreenPainter.constants[25], y, ScreenPainter.constants[1]);
            for (int i = ScreenPainter.constants[1]; isLessThan(i, (boxWidth - ScreenPainter.constants[25]) / ScreenPainter.constants[21]); ++i)
            {
                gfx.drawRegion(World.spriteSheet, ScreenPainter.constants[1], ScreenPainter.constants[24], ScreenPainter.constants[21], ScreenPainter.constants[22], ScreenPainter.constants[1], x + ScreenPainter.constants[21] + i * ScreenPainter.constants[21], y, ScreenPainter.constants[1]);
            }
        }
        else
        {
            gfx.drawRegion(World.spriteSheet, ScreenPainter.constants[1], ScreenPainter.constants[1], ScreenPainter.constants[21], ScreenPainter.constants[22], ScreenPainter.constants[1], x, y, ScreenPainter.constants[1]);
            gfx.drawRegion(World.spriteSheet, ScreenPainter.constants[1], ScreenPainter.constants[26], ScreenPainter.constants[21], ScreenPainter.constants[22], ScreenPainter.constants[1], x + boxWidth - ScreenPainter.constants[21], y, ScreenPainter.constants[1]);
            gfx.drawRegion(World.spriteSheet, ScreenPainter.constants[1], ScreenPainter.constants[22], ScreenPainter.constants[21], ScreenPainter.constants[22], ScreenPainter.constants[1], x + boxWidth - ScreenPainter.constants[25], y, ScreenPainter.constants[1]);
            for (int i = ScreenPainter.constants[1]; isLessThan(i, (boxWidth - ScreenPainter.constants[25]) / ScreenPainter.constants[21]); ++i)
            {
                gfx.drawRegion(World.spriteSheet, ScreenPainter.constants[1], ScreenPainter.constants[22], ScreenPainter.constants[21], ScreenPainter.constants[22], ScreenPainter.constants[1], x + ScreenPainter.constants[21] + i * ScreenPainter.constants[21], y, ScreenPainter.constants[1]);
            }
        }
        Fonts.regular.drawString(gfx, label, labelX, labelY, ScreenPainter.constants[1]);
    }

    private static boolean isLessThan(final int a, final int b)
    {
        return a < b;
    }

    /**
     * Must run before anything reads the table or the public colour fields, which is why
     * cinitclone calls it first. Entries 28 and 29 are the frame's middle and inner outline
     * colours, 19 is the separator line colour, 20 to 26 are the sprite-sheet rows and piece sizes
     * for the button methods, and 30 to 35 are the initial values of the public fields.
     */
    private static void initConstants()
    {
        ScreenPainter.constants = new int[36];
        ScreenPainter.constants[0] = 7;
        ScreenPainter.constants[1] = 0;
        ScreenPainter.constants[2] = 0xF3B060;
        // The lengths of one, two and three spaces give 1 here, 2 at entry 5 and 3 at entry 7.
        ScreenPainter.constants[3] = " ".length();
        ScreenPainter.constants[4] = -0x32501825;
        ScreenPainter.constants[5] = "  ".length();
        ScreenPainter.constants[6] = 0x225544;
        ScreenPainter.constants[7] = "   ".length();
        ScreenPainter.constants[8] = 0xF9DB83;
        ScreenPainter.constants[9] = 4;
        ScreenPainter.constants[10] = 0xF2B76D;
        ScreenPainter.constants[11] = 5;
        ScreenPainter.constants[12] = 0xC55035;
        ScreenPainter.constants[13] = 6;
        ScreenPainter.constants[14] = 0x2F705A;
        ScreenPainter.constants[15] = 11;
        ScreenPainter.constants[16] = 10;
        ScreenPainter.constants[17] = 35;
        ScreenPainter.constants[18] = 71;
        ScreenPainter.constants[19] = 0x888888;
        ScreenPainter.constants[20] = 81;
        ScreenPainter.constants[21] = 29;
        ScreenPainter.constants[22] = 27;
        ScreenPainter.constants[23] = 135;
        ScreenPainter.constants[24] = 108;
        ScreenPainter.constants[25] = 58;
        ScreenPainter.constants[26] = 54;
        ScreenPainter.constants[27] = 20;
        ScreenPainter.constants[28] = 0xD4D4D4;
        ScreenPainter.constants[29] = 0x574949;
        ScreenPainter.constants[30] = 0x642200;
        ScreenPainter.constants[31] = 0x923200;
        ScreenPainter.constants[32] = 0x3C1400;
        ScreenPainter.constants[33] = 0xE84F00;
        ScreenPainter.constants[34] = 0xFFFFFF;
        ScreenPainter.constants[35] = 24;
    }

    /**
     * Fills the whole rectangle with borderColor first, then draws the three outlines and, when
     * Clock.enabled is set, the corner icons, exactly as drawFocusFrame does. The fill must come
     * first because the inner outline lies inside the filled area and would be covered otherwise.
     */
    public static void drawWindowFrame(final int x, final int y, final int width, final int height, final ScaledGraphics gfx) {
        gfx.setColor(ScreenPainter.borderColor);
        gfx.fillRect(x, y, width, height);
        gfx.setColor(ScreenPainter.constants[1]);
        // The outline colours, from outside in, are 0, entry 28 and entry 29.
        gfx.drawRect(x - ScreenPainter.constants[5], y - ScreenPainter.constants[5], width + ScreenPainter.constants[7], height + ScreenPainter.constants[7]);
        gfx.setColor(ScreenPainter.constants[28]);
        gfx.drawRect(x - ScreenPainter.constants[3], y - ScreenPainter.constants[3], width + ScreenPainter.constants[3], height + ScreenPainter.constants[3]);
        gfx.setColor(ScreenPainter.constants[29]);
        gfx.drawRect(x, y, width - ScreenPainter.constants[3], height - ScreenPainter.constants[3]);
        if (isNonZero(Clock.enabled ? 1 : 0)) {
            gfx.drawImage(Clock.icons[ScreenPainter.constants[1]], x - ScreenPainter.constants[9], y - ScreenPainter.constants[7], ScreenPainter.constants[27]);
            gfx.drawRegion(Clock.icons[ScreenPainter.constants[1]], ScreenPainter.constants[1], ScreenPainter.constants[1], Clock.regionWidth, Clock.regionHeight, ScreenPainter.constants[5], x + width + ScreenPainter.constants[9], y - ScreenPainter.constants[7], LookupTables2.modeSecond);
            gfx.drawRegion(Clock.icons[ScreenPainter.constants[1]], ScreenPainter.constants[1], ScreenPainter.constants[1], Clock.regionWidth, Clock.regionHeight, ScreenPainter.constants[3], x - ScreenPainter.constants[9], y + height + ScreenPainter.constants[7], LookupTables2.limit);
            gfx.drawRegion(Clock.icons[ScreenPainter.constants[1]], ScreenPainter.constants[1], ScreenPainter.constants[1], Clock.regionWidth, Clock.regionHeight, ScreenPainter.constants[7], x + width + ScreenPainter.constants[9], y + height + ScreenPainter.constants[7], LookupTables2.offset);
            // For width = 100, the top icon goes at x + 50, 4 pixels above y.
            gfx.drawImage(Clock.icons[ScreenPainter.constants[3]], x + width / ScreenPainter.constants[5], y - ScreenPainter.constants[9], LookupTables2.initialState);
        }
    }

    public static void clears() {
    }
}
