/**
 * A map unit that picks a drop animation and paints itself either as a single marker image or as a
 * three-part body with a label. update acts only while dropFrames is null: it compares level2,
 * movement.count and World's task id against this sprite's index. When they agree, it takes
 * animation 62 or 57 from World.slots and resets maxSpeed, which paint then uses as the frame
 * cursor. paint draws that animation and advances the cursor on even Clock ticks.
 * computeRightInset clears every tile's animation so that update chooses again, and every numeric
 * constant comes from lookup, which is filled during class initialization.
 */
public final class TileSprite extends Unit {

    public void update() {
        // Once an animation is chosen, dropFrames stays set and this whole block is skipped until
        // something nulls it again, as computeRightInset does.
        if ( TileSprite.isNull(dropFrames) ) {
            // sprite index expected for each movement index
            byte[] spriteByMovement =  new byte[ TileSprite.lookup[2] ];

            // Resulting table: index 0 holds -1, 1 and 2 hold 9, 3 and 4 hold 10, and 5 and 6 hold
            // 11. Index 0 is never read because the count must be positive, and a count of 7 or
            // more reaching the lookup would be out of range.
            spriteByMovement[ TileSprite.lookup[0] ] = (byte) TileSprite.lookup[1];
            spriteByMovement[ TileSprite.lookup[3] ] = (byte) TileSprite.lookup[4];
            spriteByMovement[ TileSprite.lookup[5] ] = (byte) TileSprite.lookup[4];
            spriteByMovement[ TileSprite.lookup[6] ] = (byte) TileSprite.lookup[7];
            spriteByMovement[ TileSprite.lookup[8] ] = (byte) TileSprite.lookup[7];
            spriteByMovement[ TileSprite.lookup[9] ] = (byte) TileSprite.lookup[10];
            spriteByMovement[ TileSprite.lookup[11] ] = (byte) TileSprite.lookup[10];

            // Short-circuit order matters: the table is indexed only when level2 is 9 or 10 and
            // movement.count is above 0.
            boolean matchesMovement =
                    TileSprite.intGreaterOrEqual( Unit.getInstance().level2,  TileSprite.lookup[4] ) &&
                            TileSprite.intLessOrEqual( Unit.getInstance().level2,  TileSprite.lookup[7] ) &&
                            TileSprite.isPositive( Unit.getInstance().movement.count ) &&
                            TileSprite.intEquals( spriteByMovement[ Unit.getInstance().movement.count ], sprite.index );

            // Matched movement with a target picks 62 only when target.index + 1 equals
            // path.length, for example index 4 on a path of length 5. Otherwise nothing is
            // assigned and the test repeats on the next update. With no target, 57 is used.
            if ( matchesMovement ) {
                if ( TileSprite.isNotNull(Unit.getInstance().target) ) {
                    if ( TileSprite.isNotNull(Unit.getInstance().target) && TileSprite.intEquals( Unit.getInstance().target.index +  TileSprite.lookup[3],  Unit.getInstance().target.path.length ) ) {
                        dropFrames =  World.slots[ TileSprite.lookup[12] ];

                        maxSpeed =  TileSprite.lookup[0];
                    }
                }

                else {
                    dropFrames =  World.slots[ TileSprite.lookup[13] ];

                    maxSpeed =  TileSprite.lookup[0];
                }
            }

            else {
                World.getInstance();

                byte status = World.getTaskNpcId();

                // Four cases: a set target with an equal status gets 62 on the last path entry and
                // 57 otherwise. A set target with a different status, or a null target with a
                // different status, assigns nothing. A null target with an equal status gets 57.
                if ( !TileSprite.isNull(Unit.getInstance().target) || TileSprite.intNotEquals(status, sprite.index) ) {
                    if ( TileSprite.isNotNull(Unit.getInstance().target) && TileSprite.intEquals(status, sprite.index) ) {
                        if ( TileSprite.intEquals( Unit.getInstance().target.index +  TileSprite.lookup[3],  Unit.getInstance().target.path.length ) ) {
                            dropFrames =  World.slots[ TileSprite.lookup[12] ];
                        }

                        else {
                            dropFrames =  World.slots[ TileSprite.lookup[13] ];
                        }

                        maxSpeed =  TileSprite.lookup[0];
                    }
                }

                else {
                    dropFrames =  World.slots[ TileSprite.lookup[13] ];

                    maxSpeed =  TileSprite.lookup[0];
                }
            }
        }

        // This runs on every call, whether or not an animation was chosen above.
        super.update();
    }

    public void paint(ScaledGraphics graphics) {
        // Nothing is drawn outside the view, or when actionState is 15.
        int visible = isInView() ?  TileSprite.lookup[3] :  TileSprite.lookup[0];

        if (  TileSprite.isNonZero(visible) && TileSprite.intNotEquals(actionState,  TileSprite.lookup[14]) ) {
            // A nonzero team hands all drawing to Unit.paint, so none of this class's markers,
            // labels or drop animation appear.
            if ( TileSprite.isNonZero(team) ) {
                super.paint(graphics);

                return;
            }

            if ( TileSprite.isNotNull(sprite) ) {
                String text;

                // Sprite indices 13, 31 and 27 draw one image (1060, 1291 and 1224 respectively)
                // instead of the body. Image 988 goes just above it when this object is the
                // singleton Unit's equipment. Each case returns before the label and animation
                // code, and index 13 also prints Geometry.displayValue 12 units plus a font height
                // above posY.
                if ( TileSprite.intEquals(sprite.index,  TileSprite.lookup[15]) ) {
                    if (  TileSprite.isNotNull(Unit.getInstance().equipment) && TileSprite.isNonZero(Unit.getInstance().equipment.equals(this) ?
                            TileSprite.lookup[3] : TileSprite.lookup[0])
                    ) {
                        Renderer.drawSprite(graphics,  TileSprite.lookup[16], posX, posY - height -  TileSprite.lookup[3],  TileSprite.lookup[0],  TileSprite.lookup[17]);
                    }

                    Renderer.drawSprite(graphics,  TileSprite.lookup[18], posX, posY,  TileSprite.lookup[0],  TileSprite.lookup[17]);

                    text = String.valueOf(Geometry.displayValue);

                    TextRenderer.smallFont.drawString(graphics, text, posX, posY - TextRenderer.baseFont.getHeight() -  TileSprite.lookup[7] -  TileSprite.lookup[5],  TileSprite.lookup[5]);

                    return;
                }

                if ( TileSprite.intEquals(sprite.index,  TileSprite.lookup[19]) ) {
                    if (  TileSprite.isNotNull(Unit.getInstance().equipment) && TileSprite.isNonZero(Unit.getInstance().equipment.equals(this) ?
                            TileSprite.lookup[3] : TileSprite.lookup[0])
                    ) {
                        Renderer.drawSprite(graphics,  TileSprite.lookup[16], posX, posY - height -  TileSprite.lookup[3],  TileSprite.lookup[0],  TileSprite.lookup[17]);
                    }

                    Renderer.drawSprite(graphics,  TileSprite.lookup[20], posX, posY,  TileSprite.lookup[0],  TileSprite.lookup[17]);

                    return;
                }

                if ( TileSprite.intEquals(sprite.index,  TileSprite.lookup[21]) ) {
                    if (  TileSprite.isNotNull(Unit.getInstance().equipment) && TileSprite.isNonZero(Unit.getInstance().equipment.equals(this) ?
                            TileSprite.lookup[3] : TileSprite.lookup[0])
                    ) {
                        Renderer.drawSprite(graphics,  TileSprite.lookup[16], posX, posY - height -  TileSprite.lookup[3],  TileSprite.lookup[0],  TileSprite.lookup[17]);
                    }

                    Renderer.drawSprite(graphics,  TileSprite.lookup[22], posX, posY,  TileSprite.lookup[0],  TileSprite.lookup[17]);

                    return;
                }

                // Each body part p (0, 1, 2) reads frameTable[state][p]. Element 0 picks the slot
                // entry, element 1 is an x offset and element 2 is a y offset, and the entry adds
                // kind to x and flags to y.
                SlotArray widthSlots = World.slotArrays[sprite.width];
                SlotArray depthSlots = World.slotArrays[sprite.depth];
                SlotArray heightSlots = World.slotArrays[sprite.height];

                // For direction 1 the x offsets are added: posX 100, offset 4 and kind 3 give x
                // 107. Any other direction subtracts them (100 - 4 - 3 = 93) and passes 2 and 24
                // instead of 0 and 0.
                if ( TileSprite.intEquals(direction,  TileSprite.lookup[3]) ) {
                    Renderer.drawSprite(graphics, widthSlots.entries[ Unit.frameTable[ state ][  TileSprite.lookup[0] ][  TileSprite.lookup[0] ] ].offset, posX +  Unit.frameTable[ state ][  TileSprite.lookup[0] ][  TileSprite.lookup[3] ] + widthSlots.entries[ Unit.frameTable[ state ][  TileSprite.lookup[0] ][  TileSprite.lookup[0] ] ].kind, posY -  Unit.frameTable[ state ][  TileSprite.lookup[0] ][  TileSprite.lookup[5] ] + widthSlots.entries[ Unit.frameTable[ state ][  TileSprite.lookup[0] ][  TileSprite.lookup[0] ] ].flags,  TileSprite.lookup[0],  TileSprite.lookup[0]);
                    Renderer.drawSprite(graphics, depthSlots.entries[ Unit.frameTable[ state ][  TileSprite.lookup[3] ][  TileSprite.lookup[0] ] ].offset, posX +  Unit.frameTable[ state ][  TileSprite.lookup[3] ][  TileSprite.lookup[3] ] + depthSlots.entries[ Unit.frameTable[ state ][  TileSprite.lookup[3] ][  TileSprite.lookup[0] ] ].kind, posY -  Unit.frameTable[ state ][  TileSprite.lookup[3] ][  TileSprite.lookup[5] ] + depthSlots.entries[ Unit.frameTable[ state ][  TileSprite.lookup[3] ][  TileSprite.lookup[0] ] ].flags,  TileSprite.lookup[0],  TileSprite.lookup[0]);
                    Renderer.drawSprite(graphics, heightSlots.entries[ Unit.frameTable[ state ][  TileSprite.lookup[5] ][  TileSprite.lookup[0] ] ].offset, posX +  Unit.frameTable[ state ][  TileSprite.lookup[5] ][  TileSprite.lookup[3] ] + heightSlots.entries[ Unit.frameTable[ state ][  TileSprite.lookup[5] ][  TileSprite.lookup[0] ] ].kind, posY -  Unit.frameTable[ state ][  TileSprite.lookup[5] ][  TileSprite.lookup[5] ] + heightSlots.entries[ Unit.frameTable[ state ][  TileSprite.lookup[5] ][  TileSprite.lookup[0] ] ].flags,  TileSprite.lookup[0],  TileSprite.lookup[0]);
                }

                else {
                    Renderer.drawSprite(graphics,  widthSlots.entries[ Unit.frameTable[ state ][  TileSprite.lookup[0] ][  TileSprite.lookup[0] ] ].offset, posX -  Unit.frameTable[ state ][  TileSprite.lookup[0] ][  TileSprite.lookup[3] ] - widthSlots.entries[ Unit.frameTable[ state ][  TileSprite.lookup[0] ][  TileSprite.lookup[0] ] ].kind, posY -  Unit.frameTable[ state ][  TileSprite.lookup[0] ][  TileSprite.lookup[5] ] +  widthSlots.entries[ Unit.frameTable[ state ][  TileSprite.lookup[0] ][  TileSprite.lookup[0] ] ].flags,  TileSprite.lookup[5],  TileSprite.lookup[23]);
                    Renderer.drawSprite(graphics,  depthSlots.entries[ Unit.frameTable[ state ][  TileSprite.lookup[3] ][  TileSprite.lookup[0] ] ].offset, posX -  Unit.frameTable[ state ][  TileSprite.lookup[3] ][  TileSprite.lookup[3] ] - depthSlots.entries[ Unit.frameTable[ state ][  TileSprite.lookup[3] ][  TileSprite.lookup[0] ] ].kind, posY -  Unit.frameTable[ state ][  TileSprite.lookup[3] ][  TileSprite.lookup[5] ] +  depthSlots.entries[ Unit.frameTable[ state ][  TileSprite.lookup[3] ][  TileSprite.lookup[0] ] ].flags,  TileSprite.lookup[5],  TileSprite.lookup[23]);
                    Renderer.drawSprite(graphics,  heightSlots.entries[ Unit.frameTable[ state ][  TileSprite.lookup[5] ][  TileSprite.lookup[0] ] ].offset, posX -  Unit.frameTable[ state ][  TileSprite.lookup[5] ][  TileSprite.lookup[3] ] - heightSlots.entries[ Unit.frameTable[ state ][  TileSprite.lookup[5] ][  TileSprite.lookup[0] ] ].kind, posY -  Unit.frameTable[ state ][  TileSprite.lookup[5] ][  TileSprite.lookup[5] ] +  heightSlots.entries[ Unit.frameTable[ state ][  TileSprite.lookup[5] ][  TileSprite.lookup[0] ] ].flags,  TileSprite.lookup[5],  TileSprite.lookup[23]);
                }

                // maxSpeed serves as the current frame index of dropFrames, and the value -1 left
                // by computeRightInset keeps the animation hidden.
                if ( TileSprite.isNonNegative(maxSpeed) && TileSprite.isNotNull(dropFrames) && TileSprite.isZero(team) ) {
                    Renderer.drawSprite(graphics,  dropFrames.frames[ maxSpeed ].tileY, posX + dropFrames.frames[ maxSpeed ].tileX, posY + dropFrames.frames[ maxSpeed ].tileId,  TileSprite.lookup[0],  TileSprite.lookup[6]);

                    // The frame advances only when an even tick is seen. With 3 frames the cursor
                    // goes 0, 1, 2, 0, and reaching frames.length wraps it to 0 so the next
                    // frames[maxSpeed] stays in range.
                    if ( TileSprite.isZero( Clock.tick %  TileSprite.lookup[5] ) ) {
                        maxSpeed +=  TileSprite.lookup[3];

                        if ( TileSprite.intGreaterOrEqual(maxSpeed, dropFrames.frames.length) ) {
                            maxSpeed =  TileSprite.lookup[0];
                        }
                    }
                }

                // When this is the singleton Unit's equipment, the label sits 4 units higher (7
                // rather than 3 above height plus font height). This leaves room for marker 988,
                // drawn 2 above height.
                if (  TileSprite.isNotNull(Unit.getInstance().equipment) && TileSprite.isNonZero(Unit.getInstance().equipment.equals(this) ?
                        TileSprite.lookup[3] : TileSprite.lookup[0])
                ) {
                    TextRenderer.labelFont.drawString(graphics,  sprite.label, posX, posY - height - TextRenderer.baseFont.getHeight() -  TileSprite.lookup[2],  TileSprite.lookup[5], TextRenderer.labelColor);
                    Renderer.drawSprite(graphics,  TileSprite.lookup[16], posX, posY - height -  TileSprite.lookup[5],  TileSprite.lookup[0],  TileSprite.lookup[17]);
                }

                else {
                    TextRenderer.labelFont.drawString(graphics,  sprite.label, posX, posY - height -  TileSprite.lookup[6] - TextRenderer.baseFont.getHeight(),  TileSprite.lookup[5], TextRenderer.labelColor);
                }
            }
        }
    }

    /**
     * Every element of World.tileSprites must be a TileSprite, or the cast throws. This clears all
     * drop animations.
     */
    public static void computeRightInset() {
        for ( int i =  TileSprite.lookup[0]; TileSprite.intLessThan(i,  World.tileSprites.size()); i++ ) {
            TileSprite tile = ( TileSprite ) World.tileSprites.elementAt(i);

            tile.dropFrames = null;

            // -1 fails paint's non-negative check, and the null dropFrames makes the next update
            // run its selection again.
            tile.maxSpeed =  TileSprite.lookup[1];
        }
    }

    private static boolean intNotEquals(int a, int b) {
        return a != b;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean intLessThan(int a, int b) {
        return a < b;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    public SpriteFrame sprite;
    /**
     * Must be assigned before any TileSprite is built, because the constructor indexes it
     * directly.
     */
    public static SpriteFrame[] sprites;

    static {
        // Registers this class with Static, then fills lookup. Running during class initialization
        // means lookup is ready before any constructor, update or paint call.
        Static.regClass(149);
        cinitclone();
    }

    public static void cinitclone() {
        initLookup();
    }

    private static boolean intEquals(int a, int b) {
        return a == b;
    }

    private static boolean isNotNull(Object a) {
        return a != null;
    }

    /**
     * Holds 24 values shared by update, paint and computeRightInset: array sizes and indices,
     * animation slots 62 and 57, image ids and drawing arguments. Changing one entry changes every
     * place that reads it.
     */
    private static void initLookup() {
        lookup = new int[24];

        lookup[0] = 0;
        lookup[1] =  -1;
        lookup[2] = 7;
        lookup[3] =  1;
        lookup[4] = 9;
        lookup[5] =  2;
        lookup[6] = 3;
        lookup[7] = 10;
        lookup[8] = 4;
        lookup[9] = 5;
        lookup[10] = 11;
        lookup[11] = 6;
        lookup[12] =  62;
        lookup[13] =  57;
        lookup[14] = 15;
        lookup[15] = 13;
        lookup[16] =  988;
        lookup[17] =  33;
        lookup[18] =  1060;
        lookup[19] = 31;
        lookup[20] =  1291;
        lookup[21] = 27;
        lookup[22] =  1224;
        lookup[23] = 24;
    }

    private static boolean isNonNegative(int a) {
        return a >= 0;
    }

    public static void clears() {

    }

    private static boolean intGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean intLessOrEqual(int a, int b) {
        return a <= b;
    }

    private static boolean isNull(Object a) {
        return a == null;
    }

    /**
     * Only position, actionState and the shared SpriteFrame are set here. An index whose sprites
     * entry is null leaves sprite null, so paint skips everything except the team case.
     */
    public TileSprite(int actionState, int posX, int posY, int spriteIndex) {
        this.posX = posX;
        this.posY = posY;
        this.actionState = actionState;

        sprite = sprites[ spriteIndex ];
    }

    /**
     * Declared without an initializer after the static block, so the table that block fills is
     * kept. Adding an initializer here would overwrite it.
     */
    private static int[] lookup;
}
