/*
 * Runs a world actor whose look comes from a shared SpriteFrame. update() attaches an animation
 * controller from World.controllers when none is set, based on the key handler, page count and
 * attack target of the Actor.getInstance() object, then defers to Actor.update(). paint() either
 * hands off to Actor, draws one fixed sprite for three special frame kinds, or stacks three layers
 * from World.recordTables offset by Actor.colorTable rows, then adds the controller's looping
 * overlay and the frame's name. Every index and draw argument is read from the static constants36
 * table, which the static initializer fills. computeAdvance() detaches all controllers so that
 * update() picks them again.
 */
package game4;

public final class AnimatedSprite extends Actor
{
    /**
     * Per-instance frame data taken from frames3 by the constructor. Its kind drives both the
     * controller rules in update() and the drawing branch in paint(), and its three index fields
     * pick the record tables for layered drawing.
     */
    public SpriteFrame frame3;
    private static int[] constants36;
    /**
     * Static frame table shared by all sprites. It must be filled before any constructor runs,
     * since the constructor indexes it directly and an out-of-range frameIndex throws.
     */
    public static SpriteFrame[] frames3;

    /**
     * Allocates a fresh 24-entry table and fills it. Every other method reads indices and draw
     * arguments from it, so it must run before any sprite is updated or painted.
     */
    private static void initConstants26()
    {
        constants36 = new int[24];
        constants36[0] = (144 + 127 - 88 + 68 ^ 57 + 91 - 120 + 127) & (0x74 ^ 0xf ^ (0x56 ^ 0x4d) ^ -" ".length());
        constants36[1] = -1;
        constants36[2] = 0xb8 ^ 0x93 ^ (0x98 ^ 0xb4);
        constants36[3] = 1;
        constants36[4] = 0xb ^ 0x37 ^ (0x40 ^ 0x75);
        constants36[5] = 2;
        constants36[6] = 3;
        constants36[7] = 0xbf ^ 0xb5;
        constants36[8] = 86 + 44 - 53 + 119 ^ 41 + 93 - 76 + 134;
        constants36[9] = 0x7b ^ 0x7e;
        constants36[10] = 0x9f ^ 0x94;
        constants36[11] = 0x2a ^ 0x10 ^ (0x5a ^ 0x66);
        constants36[12] = 0x78 ^ 0x46;
        constants36[13] = 0x48 ^ 0x71;
        constants36[14] = 66 + 100 - 83 + 63 ^ 79 + 0 - -3 + 75;
        constants36[15] = 0x6e ^ 0x63;
        constants36[16] = -(~0x2014 & 0x7417) & (~0x2801 & 0x7fdf);
        constants36[17] = 63 + 89 - 105 + 86 ^ 48 + 145 - 122 + 93;
        constants36[18] = ~0x4113 & 0x4537;
        constants36[19] = 0x1a ^ 5;
        constants36[20] = ~10848 & 12139;
        constants36[21] = 0x41 ^ 0x5a;
        constants36[22] = ~0x2210 & 0x26d8;
        constants36[23] = 0x47 ^ 0x63 ^ (0x70 ^ 0x4c);
    }

    private static boolean isNotNull42(final Object o)
    {
        return o != null;
    }

    private static boolean isEqual11(final int a, final int b)
    {
        return a == b;
    }

    /**
     * Called from the static initializer and is the only route into initConstants26.
     */
    public static void cinitclone()
    {
        initConstants26();
    }

    private static boolean isNotEqual(final int a, final int b)
    {
        return a != b;
    }

    private static boolean isNonNegative3(final int n)
    {
        return n >= 0;
    }

    private static boolean isNull16(final Object o)
    {
        return o == null;
    }

    private static boolean isNonZero32(final int n)
    {
        return n != 0;
    }

    private static boolean isLessThan(final int a, final int b)
    {
        return a < b;
    }

    /**
     * Chooses a controller only while none is attached; once one is set, until computeAdvance
     * clears it, the call goes straight to Actor.update(). Each assignment also rewinds
     * horizontalMargin so the overlay starts at its first frame.
     */
    public final void update()
    {
        if (isNull16(this.controller)) {
            final byte[] array;
            // Lookup from the attack target's stats value to a frame kind. The stats value must be
            // positive and below the table length, or the index in the test below throws.
            final byte[] animOffsets = array = new byte[constants36[2]];
            array[constants36[0]] = (byte)constants36[1];
            array[constants36[3]] = (byte)constants36[4];
            array[constants36[5]] = (byte)constants36[4];
            array[constants36[6]] = (byte)constants36[7];
            array[constants36[8]] = (byte)constants36[7];
            array[constants36[9]] = (byte)constants36[10];
            array[constants36[11]] = (byte)constants36[10];
            // First path: pageCount lies within an inclusive range and the attack target maps to
            // this sprite's kind.
            if (isGreaterOrEqual(Actor.getInstance().pageCount, constants36[4]) && isLessOrEqual2(Actor.getInstance().pageCount, constants36[7]) && isPositive3(Actor.getInstance().attackTarget.stats) && isEqual11(animOffsets[Actor.getInstance().attackTarget.stats], this.frame3.kind)) {
                if (isNotNull42(Actor.getInstance().keyHandler)) {
                    // The first controller is chosen only when the cursor sits on the last key
                    // (cursor + 1 equals keys.length). With the cursor elsewhere nothing is
                    // assigned, and the sprite is checked again on the next update.
                    if (isNotNull42(Actor.getInstance().keyHandler) && isEqual11(Actor.getInstance().keyHandler.cursor + constants36[3], Actor.getInstance().keyHandler.keys.length)) {
                        this.controller = World.controllers[constants36[12]];
                        "".length();
                        if ("  ".length() <= -" ".length()) {
                            return;
                        }
                        this.horizontalMargin = constants36[0];
                    }
                }
                else {
                    // With no key handler at all, the alternate controller is attached.
                    this.controller = World.controllers[constants36[13]];
                    this.horizontalMargin = constants36[0];
                }
            }
            else {
                // Second path: refresh runs before pollKey, and the polled byte is then compared
                // with this sprite's kind.
                World.refresh();
                "".length();
                final byte pollKey = World.pollKey();
                // The else branch is reached only when there is no key handler and the polled key
                // equals the kind. A mismatched key, with or without a handler, assigns nothing.
                if (!isNull16(Actor.getInstance().keyHandler) || isNotEqual(pollKey, this.frame3.kind)) {
                    if (isNotNull42(Actor.getInstance().keyHandler) && isEqual11(pollKey, this.frame3.kind)) {
                        // Same last-key test as the first path: on the last key the first
                        // controller is used, otherwise the alternate one.
                        if (isEqual11(Actor.getInstance().keyHandler.cursor + constants36[3], Actor.getInstance().keyHandler.keys.length)) {
                            this.controller = World.controllers[constants36[12]];
                            "".length();
                            if ("  ".length() <= -" ".length()) {
                                return;
                            }
                        }
                        else {
                            this.controller = World.controllers[constants36[13]];
                        }
                        this.horizontalMargin = constants36[0];
                    }
                }
                else {
                    this.controller = World.controllers[constants36[13]];
                    this.horizontalMargin = constants36[0];
                }
            }
        }
        // Runs on every call, whether or not a controller was chosen.
        super.update();
    }

    private static boolean isZero33(final int n)
    {
        return n == 0;
    }

    private static boolean isPositive3(final int n)
    {
        return n > 0;
    }

    private static boolean isGreaterOrEqual(final int a, final int b)
    {
        return a >= b;
    }

    private static boolean isLessOrEqual2(final int a, final int b)
    {
        return a <= b;
    }

    public static void clears()
    {
    }

    /**
     * Draws nothing unless isOutOfBounds() returns true and state differs from one excluded value.
     * A non-zero colorIndex hands the whole job to Actor.paint, and a null frame3 draws nothing.
     */
    public final void paint(final ScaledGraphics scaledGraphics) {
        if (isNonZero32(this.isOutOfBounds() ? 1 : 0) && isNotEqual(this.state, constants36[14])) {
            if (isNonZero32(this.colorIndex)) {
                super.paint(scaledGraphics);
            }
            else if (isNotNull42(this.frame3)) {
                // Each of the three special kinds draws one fixed sprite at the position, with a
                // marker above baseY when this actor is the hovered one. This first kind also
                // prints Collision.value above the sprite, placed using the small font's height.
                if (isEqual11(this.frame3.kind, constants36[15])) {
                    if (isNotNull42(Actor.getInstance().hovered) && isNonZero32(Actor.getInstance().hovered.equals(this) ? 1 : 0)) {
                        Draw.drawSprite(scaledGraphics, constants36[16], this.posX, this.posY - this.baseY - constants36[3], constants36[0], constants36[17]);
                    }
                    Draw.drawSprite(scaledGraphics, constants36[18], this.posX, this.posY, constants36[0], constants36[17]);
                    Fonts.numberFont.drawText(scaledGraphics, String.valueOf(Collision.value), this.posX, this.posY - constants36[7] - constants36[5] - Fonts.smallFont.getHeight(), constants36[5]);
                    "".length();
                    if ("   ".length() <= 0) {
                        return;
                    }
                }
                else if (isEqual11(this.frame3.kind, constants36[19])) {
                    if (isNotNull42(Actor.getInstance().hovered) && isNonZero32(Actor.getInstance().hovered.equals(this) ? 1 : 0)) {
                        Draw.drawSprite(scaledGraphics, constants36[16], this.posX, this.posY - this.baseY - constants36[3], constants36[0], constants36[17]);
                    }
                    Draw.drawSprite(scaledGraphics, constants36[20], this.posX, this.posY, constants36[0], constants36[17]);
                    "".length();
                    if (-" ".length() > "   ".length()) {
                        return;
                    }
                }
                else if (isEqual11(this.frame3.kind, constants36[21])) {
                    if (isNotNull42(Actor.getInstance().hovered) && isNonZero32(Actor.getInstance().hovered.equals(this) ? 1 : 0)) {
                        Draw.drawSprite(scaledGraphics, constants36[16], this.posX, this.posY - this.baseY - constants36[3], constants36[0], constants36[17]);
                    }
                    Draw.drawSprite(scaledGraphics, constants36[22], this.posX, this.posY, constants36[0], constants36[17]);
                    "".length();
                    if (" ".length() >= "   ".length()) {
                        return;
                    }
                }
                else {
                    // Layered case: each frame index selects a record table, and row n of
                    // Actor.colorTable[speed] gives layer n a record index, an x offset and a y
                    // offset.
                    final RecordTable recordTable = World.recordTables[this.frame3.offsetX];
                    final RecordTable recordTable2 = World.recordTables[this.frame3.sheetIndexAlt];
                    final RecordTable recordTable3 = World.recordTables[this.frame3.sheetIndex];
                    // Facing 1 adds the x offsets. Any other facing subtracts both the table and
                    // record x offsets, mirroring the layout, and passes different final draw
                    // arguments. Example: posX 100, table x 4 and record offsetX 3 give 107 when
                    // facing 1 and 93 otherwise.
                    if (isEqual11(this.facing, constants36[3])) {
                        // Layers are drawn in the order offsetX, sheetIndexAlt, sheetIndex, so
                        // each later layer paints over the earlier ones.
                        Draw.drawSprite(scaledGraphics, recordTable.records[Actor.colorTable[this.speed][constants36[0]][constants36[0]]].name, this.posX + Actor.colorTable[this.speed][constants36[0]][constants36[3]] + recordTable.records[Actor.colorTable[this.speed][constants36[0]][constants36[0]]].offsetX, this.posY - Actor.colorTable[this.speed][constants36[0]][constants36[5]] + recordTable.records[Actor.colorTable[this.speed][constants36[0]][constants36[0]]].offsetY, constants36[0], constants36[0]);
                        Draw.drawSprite(scaledGraphics, recordTable2.records[Actor.colorTable[this.speed][constants36[3]][constants36[0]]].name, this.posX + Actor.colorTable[this.speed][constants36[3]][constants36[3]] + recordTable2.records[Actor.colorTable[this.speed][constants36[3]][constants36[0]]].offsetX, this.posY - Actor.colorTable[this.speed][constants36[3]][constants36[5]] + recordTable2.records[Actor.colorTable[this.speed][constants36[3]][constants36[0]]].offsetY, constants36[0], constants36[0]);
                        Draw.drawSprite(scaledGraphics, recordTable3.records[Actor.colorTable[this.speed][constants36[5]][constants36[0]]].name, this.posX + Actor.colorTable[this.speed][constants36[5]][constants36[3]] + recordTable3.records[Actor.colorTable[this.speed][constants36[5]][constants36[0]]].offsetX, this.posY - Actor.colorTable[this.speed][constants36[5]][constants36[5]] + recordTable3.records[Actor.colorTable[this.speed][constants36[5]][constants36[0]]].offsetY, constants36[0], constants36[0]);
                        "".length();
                        if ((0xaf ^ 0xab) < (0x77 ^ 0x73)) {
                            return;
                        }
                    }
                    else {
                        Draw.drawSprite(scaledGraphics, recordTable.records[Actor.colorTable[this.speed][constants36[0]][constants36[0]]].name, this.posX - Actor.colorTable[this.speed][constants36[0]][constants36[3]] - recordTable.records[Actor.colorTable[this.speed][constants36[0]][constants36[0]]].offsetX, this.posY - Actor.colorTable[this.speed][constants36[0]][constants36[5]] + recordTable.records[Actor.colorTable[this.speed][constants36[0]][constants36[0]]].offsetY, constants36[5], constants36[23]);
                        Draw.drawSprite(scaledGraphics, recordTable2.records[Actor.colorTable[this.speed][constants36[3]][constants36[0]]].name, this.posX - Actor.colorTable[this.speed][constants36[3]][constants36[3]] - recordTable2.records[Actor.colorTable[this.speed][constants36[3]][constants36[0]]].offsetX, this.posY - Actor.colorTable[this.speed][constants36[3]][constants36[5]] + recordTable2.records[Actor.colorTable[this.speed][constants36[3]][constants36[0]]].offsetY, constants36[5], constants36[23]);
                        Draw.drawSprite(scaledGraphics, recordTable3.records[Actor.colorTable[this.speed][constants36[5]][constants36[0]]].name, this.posX - Actor.colorTable[this.speed][constants36[5]][constants36[3]] - recordTable3.records[Actor.colorTable[this.speed][constants36[5]][constants36[0]]].offsetX, this.posY - Actor.colorTable[this.speed][constants36[5]][constants36[5]] + recordTable3.records[Actor.colorTable[this.speed][constants36[5]][constants36[0]]].offsetY, constants36[5], constants36[23]);
                    }
                    // The overlay needs a controller and a non-negative frame index, so the -1 set
                    // by computeAdvance hides it. colorIndex is already 0 on this path.
                    if (isNonNegative3(this.horizontalMargin) && isNotNull42(this.controller) && isZero33(this.colorIndex)) {
                        Draw.drawSprite(scaledGraphics, this.controller.frames[this.horizontalMargin].image, this.posX + this.controller.frames[this.horizontalMargin].offsetX, this.posY + this.controller.frames[this.horizontalMargin].offsetY, constants36[0], constants36[6]);
                        // Advances one frame on even ticks and wraps at frames.length. With paint
                        // run once per tick and four frames, each frame shows for two ticks and
                        // the index cycles 0, 1, 2, 3, 0.
                        if (isZero33(SaveTable.tick % constants36[5])) {
                            this.horizontalMargin += constants36[3];
                            if (isGreaterOrEqual(this.horizontalMargin, this.controller.frames.length)) {
                                this.horizontalMargin = constants36[0];
                            }
                        }
                    }
                    // A hovered sprite gets its name raised by an extra offset plus a marker, then
                    // returns early so the plain label below is not drawn as well.
                    if (isNotNull42(Actor.getInstance().hovered) && isNonZero32(Actor.getInstance().hovered.equals(this) ? 1 : 0)) {
                        Fonts.nameFont.drawText(scaledGraphics, this.frame3.name, this.posX, this.posY - this.baseY - Fonts.smallFont.getHeight() - constants36[2], constants36[5], Fonts.nameColor);
                        Draw.drawSprite(scaledGraphics, constants36[16], this.posX, this.posY - this.baseY - constants36[5], constants36[0], constants36[17]);
                        return;
                    }
                    Fonts.nameFont.drawText(scaledGraphics, this.frame3.name, this.posX, this.posY - this.baseY - constants36[6] - Fonts.smallFont.getHeight(), constants36[5], Fonts.nameColor);
                }
            }
        }
    }

    /**
     * Sets only state, position and frame data; controller and horizontalMargin keep their initial
     * values until update() or computeAdvance() sets them.
     */
    public AnimatedSprite(final int state, final int x, final int y, final int frameIndex) {
        this.state = state;
        this.posX = x;
        this.posY = y;
        this.frame3 = AnimatedSprite.frames3[frameIndex];
    }

    static {
        // constants36 is filled here, before any instance can exist.
        Static.regClass(149);
        cinitclone();
    }

    // Clears the controller of every actor in the world and resets its animation frame.
    public static void computeAdvance() {
        int actorIndex = constants36[0];
        while (isLessThan(actorIndex, World.actors.size())) {
            // Every element of World.actors is cast to AnimatedSprite, so the list must hold only
            // this type or the cast throws.
            final AnimatedSprite animatedSprite = (AnimatedSprite) World.actors.elementAt(actorIndex);
            animatedSprite.controller = null;
            // -1 is the value paint() treats as having no overlay frame. update() rewinds it when
            // it attaches a new controller.
            animatedSprite.horizontalMargin = constants36[1];
            ++actorIndex;
            "".length();
            if (((0xad ^ 0x86) & ~(0xbd ^ 0x96)) != 0) {
                return;
            }
        }
    }
}
