/**
 * Holds the drawing state of one unit: slot indices, worn effect ids, position, facing and
 * animation counters. The counters are fields, so each draw continues a cycle from where the
 * previous draw left it. Every index, offset and threshold in the drawing code reads the shared
 * static table constants3. Changing one entry changes every comparison that reads it.
 */
public class Unit extends ItemBatch {
    private int headOffsetY;
    public AiController[] controllers;
    private int legFrame;
    public boolean showInactiveIcon;
    public long experience;
    public int counter;
    public short hairEffectId;
    /**
     * Static, so the value is shared by every unit rather than held per figure.
     */
    public static boolean autoPause;
    private int bodyFrame;
    public SyncVector animation2;
    private int iconX;
    /**
     * Static, so the value is shared by every unit rather than held per figure.
     */
    public static boolean paused;
    private byte mode;
    public int level;
    public static byte[] data;
    public int state;
    public Unit parent;
    private FrameSet controller2;
    public int[] stats;
    public int overlayFrame;
    public short hatEffectId;
    public int id;
    public int order;
    public boolean inVehicle;
    public short haloEffectId;
    private int[][] frameGrid;
    public Point3 anchor;
    public boolean marked;
    public SmoothCamera camera;
    private short titleEffectId;
    private int[] mountSprites;
    private short badgeEffectId;
    public int tier;
    private int hatOffsetX;
    public TileSprite equipment;
    private byte shift;
    private int mountOffsetX;
    public long timer;
    public Crop[] gear;
    private int iconY;
    private int bodyOffsetY;
    private long lastTick;
    public short bodySlot;
    /**
     * drawFigure may overwrite this from bodyPieces, so the value read after a draw can differ
     * from the one set before it.
     */
    public short headSlot;
    public short legSlot;
    public SyncVector animation;
    public boolean inactive;
    private int bobOffset;
    /**
     * Indexed [state][part][field]. The part is constants3[0] for the head, constants3[3] for
     * legs, constants3[4] for the body and constants3[5] for the back slot. For each part, the
     * field at constants3[0] picks the slot entry, the one at constants3[3] is added to x and the
     * one at constants3[4] is subtracted from y.
     */
    public static int[][][] frameTable;
    public Crop[] bodyPieces;
    /**
     * Shared by two frame lists, buildFrameIndices and mountEffectFrames. Each wraps it against
     * its own length before use.
     */
    private int mountFrame;
    public AiController controller;
    private int costumeFrame;
    public short bodyEffectId;
    /**
     * When set, the plain path draws through drawSimple and returns before the shared front passes
     * and the marked sprite.
     */
    public boolean simpleDraw;
    public short extraSlot;
    private int auraFrame;
    public int posY;
    public int posX;
    public short backSlot;
    private int step;
    private int titleFrame;
    /**
     * Multiplied into horizontal offsets throughout drawing, so it acts as a sign. Drawing
     * compares it with constants3[3] to choose the facing branch and the flip values.
     */
    public int direction;
    private int headOffsetX;
    private static int[] constants3;
    private int spinFrame;
    private int hatFrame;
    /**
     * Advanced only by drawCapeEffect, separately from capeFrame.
     */
    private byte capeStep;
    public short costumeEffectId;
    /**
     * Kept between draws. While in a vehicle it indexes seatSprites, carSprites, wheelYRight,
     * wheelYLeft and mountSprites directly.
     */
    private int bobFrame;
    public boolean onMount;
    public int skinType;
    private short auraEffectId;
    public boolean showRideIcon;
    private int hatOffsetY;
    private int vehicleFrame;
    /**
     * Selects the pose. Drawing compares it against the pairs constants3[3]/[18],
     * constants3[4]/[17] and constants3[1]/[5]. It treats constants3[47] as a mode that draws only
     * an icon.
     */
    public int motion;
    public short capeEffectId;
    public short headEffectId;
    /**
     * Always written through a byte cast. It stays within the frame count of the cape effect that
     * was last advanced.
     */
    private int capeFrame;
    private int headFrame;
    private int haloFrame;
    private int bodyOffsetX;
    private int hairFrame;
    public short legEffectId;
    private int badgeFrame;
    /**
     * Only read in the mount path, where it changes the base sprite and moves the head and hat.
     */
    private boolean alternate;
    private FrameSet palette;

    /**
     * Draws the whole figure for one frame and advances its animation counters as it goes. The
     * entire body runs inside one try block. Any exception ends the draw silently: an index past a
     * slot or frame array, a null gear entry, or a zero modulo divisor. Every layer after the
     * failing one is then skipped for that frame, including the marked sprite at the end, while
     * counters advanced before the failure stay advanced.
     */
    private void drawFigure(ScaledGraphics g) {
        try {
            // advance the animation counters of the worn effects
            SkillEffectData capeEffect;
            // The cape counter advances only on ticks divisible by constants3[5]. That is a
            // different rate from aura, hat, leg, body, head and hair, which all use
            // constants3[18]. Every effect counter follows the same pattern: frame count is the
            // frame list size divided by a per-effect divisor, and the counter steps by
            // constants3[3] modulo that count.
            if (isNotNull(capeEffect = getOrCreateFrame(capeEffectId, constants3[0] != 0))
                    && isZero(Clock.tick % constants3[5])) {
                int frameCount;
                // Integer division gives zero when the list holds fewer entries than
                // constants3[40]. The fallback to constants3[3] keeps the modulo below from
                // dividing by zero, which would throw ArithmeticException and abort the whole
                // draw.
                if (isZero(frameCount = capeEffect.frames.size() / constants3[40])) {
                    frameCount = constants3[3];
                }
                // The byte cast narrows the result into -128..127. The modulo already keeps the
                // value below frameCount, so the cast leaves it unchanged as long as frameCount is
                // at most 128.
                capeFrame = (byte) ((capeFrame + constants3[3]) % frameCount);
            }
            SkillEffectData auraEffect;
            // Each effect keeps its own counter field, so effects with different frame counts
            // cycle independently even when they advance on the same ticks.
            if (isNotNull(auraEffect = getOrCreateFrame(auraEffectId, constants3[0] != 0))
                    && isZero(Clock.tick % constants3[18])) {
                int frameCount;
                if (isZero(frameCount = auraEffect.frames.size() / constants3[40])) {
                    frameCount = constants3[3];
                }
                auraFrame = (byte) ((auraFrame + constants3[3]) % frameCount);
            }
            SkillEffectData hatEffect;
            if (isNotNull(hatEffect = getOrCreateFrame(hatEffectId, constants3[0] != 0))
                    && isZero(Clock.tick % constants3[18])) {
                int frameCount;
                if (isZero(frameCount = hatEffect.frames.size() / constants3[40])) {
                    frameCount = constants3[3];
                }
                hatFrame = (byte) ((hatFrame + constants3[3]) % frameCount);
            }
            // Halo, badge and title are only fetched here. Their counters are not advanced in this
            // method, so they paint with whatever haloFrame, badgeFrame and titleFrame already
            // hold.
            SkillEffectData haloEffect = getOrCreateFrame(haloEffectId, constants3[0] != 0);
            SkillEffectData badgeEffect = getOrCreateFrame(badgeEffectId, constants3[0] != 0);
            SkillEffectData titleEffect = getOrCreateFrame(titleEffectId, constants3[0] != 0);
            SkillEffectData legEffect;
            if (isNotNull(legEffect = getOrCreateFrame(legEffectId, constants3[0] != 0))
                    && isZero(Clock.tick % constants3[18])) {
                int frameCount;
                if (isZero(frameCount = legEffect.frames.size() / constants3[40])) {
                    frameCount = constants3[3];
                }
                legFrame = (byte) ((legFrame + constants3[3]) % frameCount);
            }
            SkillEffectData costumeEffect;
            // The costume differs from the other effects in three ways. The flag passed to
            // getOrCreateFrame reads constants3[3] instead of constants3[0]. It advances only when
            // the effect is marked animated, and only on ticks divisible by constants3[17]. Its
            // frame count divides by the number of layers rather than by constants3[40].
            if (isNotNull(costumeEffect = getOrCreateFrame(costumeEffectId, constants3[3] != 0))
                    && isNonZero(costumeEffect.animated ? 1 : 0) && isZero(Clock.tick % constants3[17])) {
                int frameCount;
                // Dividing by layers.length gives frames per layer. An effect with zero layers
                // throws ArithmeticException here, before the zero check can apply the fallback.
                if (isZero(frameCount = costumeEffect.frames.size() / costumeEffect.layers.length)) {
                    frameCount = constants3[3];
                }
                costumeFrame = (byte) ((costumeFrame + constants3[3]) % frameCount);
            }
            SkillEffectData bodyEffect;
            if (isNotNull(bodyEffect = getOrCreateFrame(bodyEffectId, constants3[0] != 0))
                    && isZero(Clock.tick % constants3[18])) {
                int frameCount;
                if (isZero(frameCount = bodyEffect.frames.size() / constants3[40])) {
                    frameCount = constants3[3];
                }
                bodyFrame = (byte) ((bodyFrame + constants3[3]) % frameCount);
            }
            SkillEffectData headEffect;
            if (isNotNull(headEffect = getOrCreateFrame(headEffectId, constants3[0] != 0))
                    && isZero(Clock.tick % constants3[18])) {
                int frameCount;
                if (isZero(frameCount = headEffect.frames.size() / constants3[40])) {
                    frameCount = constants3[3];
                }
                headFrame = (byte) ((headFrame + constants3[3]) % frameCount);
            }
            SkillEffectData hairEffect;
            if (isNotNull(hairEffect = getOrCreateFrame(hairEffectId, constants3[0] != 0))
                    && isZero(Clock.tick % constants3[18])) {
                int frameCount;
                if (isZero(frameCount = hairEffect.frames.size() / constants3[40])) {
                    frameCount = constants3[3];
                }
                hairFrame = (byte) ((hairFrame + constants3[3]) % frameCount);
            }
            // Each slot short indexes Resources.slots directly. A negative or out-of-range slot
            // value throws and ends the draw.
            SlotArray headSlots = Resources.slots[this.headSlot];
            SlotArray legSlots = Resources.slots[legSlot];
            SlotArray bodySlots = Resources.slots[bodySlot];
            SlotArray backSlots = Resources.slots[backSlot];
            // A cape replaces the back slot. With backSlots null, every back-slot draw below is
            // skipped, in the mount, vehicle and plain paths alike.
            if (isNotNull(capeEffect)) {
                backSlots = null;
            }
            // A body piece at index constants3[10] overrides the head slot. It is also written
            // back into headSlot, so the change persists after this draw and is seen by later
            // callers.
            if (isNotNull(bodyPieces) && isNotNull(bodyPieces[constants3[10]])) {
                headSlots = Resources.slots[bodyPieces[constants3[10]].sprites.slotIndex];
                this.headSlot = bodyPieces[constants3[10]].sprites.slotIndex;
            }
            // The head slot is kept only if it has at least constants3[20] entries and every entry
            // is non-null with its image loaded. Otherwise the slots for skinType are used
            // instead. The fallback result is not checked again before its entries are indexed.
            if (isNotNull(headSlots.entries) && greaterOrEqual(headSlots.entries.length, constants3[20])) {
                int index = constants3[0];
                while (less(index, headSlots.entries.length)) {
                    if (isNotNull(headSlots.entries[index])
                            && !isZero(Renderer.isLoaded(headSlots.entries[index].image) ? 1 : 0)) {
                        index++;
                        continue;
                    }
                    // a head frame is missing: fall back to the default look
                    headSlots = slotOffsetFor(this.skinType);
                    break;
                }
            } else {
                headSlots = slotOffsetFor(this.skinType);
            }
            int[] frames;
            // A color table is fetched only when the image value of the current state's head entry
            // is above constants3[1]. Otherwise frames stays null and every overlay sprite is
            // skipped.
            if (lessOrEqual(headSlots.entries[frameTable[state][constants3[0]][constants3[0]]].image, constants3[1])) {
                frames = null;
            } else {
                frames = getColorTable();
            }
            int[] overlayFrames = frames;
            // The overlay advances at a rate tied to motion. The constants3[3]/[18] pair steps on
            // ticks divisible by constants3[17], the constants3[4]/[17] pair on ticks divisible by
            // constants3[4], and the constants3[1]/[5] pair on ticks divisible by constants3[5].
            // Any other motion holds the current overlay frame.
            if (((!notEqual(motion, constants3[3]) || equal(motion, constants3[18]))
                    && !isNonZero(Clock.tick % constants3[17])
                    || (!notEqual(motion, constants3[4]) || equal(motion, constants3[17]))
                    && !isNonZero(Clock.tick % constants3[4])
                    || (!notEqual(motion, constants3[1]) || equal(motion, constants3[5]))
                    && isZero(Clock.tick % constants3[5]))
                    && isNotNull(overlayFrames)) {
                overlayFrame += constants3[3];
                // The index wraps to constants3[0] once it passes the array length minus
                // constants3[3]. The bound is checked only on ticks that advance the index, so the
                // later overlay lookup stays in range only while the color table does not shrink
                // between draws.
                if (greater(overlayFrame, overlayFrames.length - constants3[3])) {
                    overlayFrame = constants3[0];
                }
            }
            // Motion constants3[47] is a separate mode. It draws either the border or a gear icon,
            // then one fixed sprite at the unit position. No figure layer and none of the front
            // passes are drawn; only the marked sprite can still follow.
            if (equal(motion, constants3[47])) {
                if (isNonZero(isComplete() ? 1 : 0)) {
                    paintBorder(g);
                } else if (isNonZero(isOnGround() ? 1 : 0)) {
                    // The gear entry at index constants3[1] must be present in this mode. Its
                    // sprite type picks the icon family, and a score below constants3[4] picks the
                    // lower icon of that family.
                    if (equal(gear[constants3[1]].sprites.type, constants3[58])) {
                        if (less(gear[constants3[1]].score, constants3[4])) {
                            Renderer.drawSprite(g, constants3[142], iconX, iconY, constants3[4], constants3[80]);
                        } else {
                            Renderer.drawSprite(g, constants3[143], iconX, iconY, constants3[4], constants3[80]);
                        }
                    } else if (equal(gear[constants3[1]].sprites.type, constants3[46])) {
                        if (less(gear[constants3[1]].score, constants3[4])) {
                            Renderer.drawSprite(g, constants3[144], iconX, iconY, constants3[4], constants3[80]);
                        } else {
                            Renderer.drawSprite(g, constants3[145], iconX, iconY, constants3[4], constants3[80]);
                        }
                    }
                }
                Renderer.drawSprite(g, constants3[146], this.posX, this.posY, constants3[0], constants3[80]);
            } else if (isNonZero(inactive ? 1 : 0)) {
                if (isNonZero(this.showInactiveIcon ? 1 : 0)) {
                    // The icon shows the second sprite when the tick modulo constants3[34] equals
                    // constants3[147] or constants3[130]. It shows the first sprite on every other
                    // phase of the cycle.
                    if (notEqual(Clock.tick % constants3[34], constants3[147])
                            && notEqual(Clock.tick % constants3[34], constants3[130])) {
                        Renderer.drawSprite(g, constants3[148], this.posX, this.posY - constants3[49], constants3[0],
                                constants3[5]);
                    } else {
                        Renderer.drawSprite(g, constants3[149], this.posX, this.posY - constants3[49], constants3[0],
                                constants3[5]);
                    }
                }
            } else {
                // This is the first of two calls for each worn effect, painted before the figure
                // so the figure covers it. The matching paintAtMirrored or drawLayerFront call
                // comes after the figure. Halo, badge and title are all raised by
                // computeRightInset.
                if (isNotNull(haloEffect)) {
                    int x = this.posX;
                    int y = this.posY - computeRightInset();
                    int frame = this.haloFrame;
                    int flip;
                    // Flip is constants3[0] when facing direction constants3[3] and constants3[4]
                    // otherwise. Every effect uses this mapping except the costume, which uses the
                    // reverse.
                    if (equal(direction, constants3[3])) {
                        flip = constants3[0];
                    } else {
                        flip = constants3[4];
                    }
                    haloEffect.paintAt(g, x, y, frame, flip);
                }
                if (isNotNull(capeEffect)) {
                    drawLayer(g, this.posX, this.posY, capeEffect);
                }
                // The aura makes both of its calls here, before the figure, so the figure covers
                // both. Halo and badge instead make their second call after the figure. The aura
                // frame comes from computeYOffset, not from auraFrame.
                if (isNotNull(auraEffect)) {
                    int x = this.posX;
                    int y = this.posY;
                    int frame = computeYOffset();
                    int flip;
                    if (equal(direction, constants3[3])) {
                        flip = constants3[0];
                    } else {
                        flip = constants3[4];
                    }
                    auraEffect.paintAt(g, x, y, frame, flip);
                    int x2 = this.posX;
                    int y2 = this.posY;
                    int frame2 = computeYOffset();
                    int flip2;
                    if (equal(direction, constants3[3])) {
                        flip2 = constants3[0];
                    } else {
                        flip2 = constants3[4];
                    }
                    auraEffect.paintAtMirrored(g, x2, y2, frame2, flip2);
                }
                // The costume flip is inverted relative to the other effects: constants3[4] when
                // facing constants3[3], constants3[0] otherwise. The frame comes from readFrame
                // rather than costumeFrame.
                if (isNotNull(costumeEffect)) {
                    int x = this.posX;
                    int y = this.posY;
                    byte frame = readFrame();
                    int flip;
                    if (equal(direction, constants3[3])) {
                        flip = constants3[4];
                    } else {
                        flip = constants3[0];
                    }
                    costumeEffect.paintAt(g, x, y, frame, flip);
                }
                if (isNotNull(badgeEffect)) {
                    int x = this.posX;
                    int y = this.posY - computeRightInset();
                    int frame = this.badgeFrame;
                    int flip;
                    if (equal(direction, constants3[3])) {
                        flip = constants3[0];
                    } else {
                        flip = constants3[4];
                    }
                    badgeEffect.paintAt(g, x, y, frame, flip);
                }
                if (isNotNull(titleEffect)) {
                    titleEffect.paintAt(g, this.posX, this.posY - computeRightInset(), titleFrame, constants3[0]);
                }
                // drawOverlay paints before the mount, vehicle or body. drawOverlayFront pairs
                // with it after them.
                drawOverlay(g);
                // This labelled block lets any branch end body drawing with break drawn. Drawing
                // then continues with the front passes.
                drawn: {
                    if (isNonZero(onMount ? 1 : 0)) {
                        // riding a mount: the mount sprite bobs with the walk cycle
                        int bob = constants3[0];
                        int shiftX = constants3[0];
                        int[] mountFrames;
                        // mountFrame advances on every draw, not gated by the tick. After the
                        // increment it is reset to constants3[0] once it reaches the current
                        // list's length. It is therefore a valid index into mountFrames whenever
                        // that list is non-null, even if the list changed size since the last
                        // draw.
                        if (isNotNull(mountFrames = buildFrameIndices())) {
                            mountFrame += constants3[3];
                            if (greaterOrEqual(mountFrame, mountFrames.length)) {
                                mountFrame = constants3[0];
                            }
                        }
                        // Mount kind and tier come from the gear entry at constants3[1]. Type
                        // constants3[58] splits at score constants3[4]. Type constants3[46] splits
                        // into three score ranges. Any other type draws no mount, head or hat in
                        // this path.
                        if (equal(gear[constants3[1]].sprites.type, constants3[58])) {
                            if (less(gear[constants3[1]].score, constants3[4])) {
                                int nextBob;
                                // bob is added to the y of the slot head and hat, and it picks the
                                // base sprite, which is the first one when bob is zero. For the
                                // constants3[4]/[17] pair it toggles when the tick modulo
                                // constants3[18] passes constants3[5]. For the constants3[3]/[18]
                                // pair it toggles when the tick modulo constants3[36] passes
                                // constants3[52]. Any other motion keeps constants3[0].
                                if (notEqual(motion, constants3[3]) && notEqual(motion, constants3[18])) {
                                    if (!notEqual(motion, constants3[4]) || equal(motion, constants3[17])) {
                                        int step;
                                        if (greater(Clock.tick % constants3[18], constants3[5])) {
                                            step = constants3[3];
                                        } else {
                                            step = constants3[0];
                                        }
                                        nextBob = step;
                                        bob = nextBob;
                                    }
                                } else {
                                    int step;
                                    if (greater(Clock.tick % constants3[36], constants3[52])) {
                                        step = constants3[3];
                                    } else {
                                        step = constants3[0];
                                    }
                                    bob = step;
                                    // When any of hair, body, head, cape or hat effect is worn and
                                    // state is at most constants3[3], state itself becomes the
                                    // bob. This replaces the tick-based value.
                                    if ((!isNull(hairEffect) || !isNull(bodyEffect) || !isNull(headEffect)
                                            || !isNull(capeEffect) || isNotNull(hatEffect))
                                            && lessOrEqual(state, constants3[3])) {
                                        nextBob = state;
                                        bob = nextBob;
                                    }
                                }
                                if (equal(motion, constants3[5])) {
                                    // Only motion constants3[5] shifts the slot head, by
                                    // constants3[74] in the facing direction. The hat is not
                                    // shifted.
                                    shiftX = constants3[74] * direction;
                                }
                                // Both facing branches draw the same layers in the same order,
                                // base then head then hat then hat effect. Only the sprite flip
                                // argument and a few x offsets differ.
                                if (equal(direction, constants3[3])) {
                                    if (equal(motion, constants3[5])) {
                                        Renderer.drawSprite(g, constants3[150], this.posX, this.posY + constants3[4],
                                                constants3[0], constants3[80]);
                                    } else {
                                        int sprite;
                                        if (isZero(bob)) {
                                            sprite = constants3[151];
                                        } else {
                                            sprite = constants3[152];
                                        }
                                        Renderer.drawSprite(g, sprite, this.posX, this.posY, constants3[0], constants3[80]);
                                    }
                                    if (isNotNull(headEffect)) {
                                        // With a head effect present, the effect is drawn at a
                                        // fixed offset above the position, and the slot head
                                        // sprite is skipped.
                                        drawHeadEffect(g, this.posX, this.posY - constants3[20], constants3[4]);
                                    } else {
                                        // While mounted, the head is placed from frameTable row
                                        // constants3[0] of state constants3[0], not from the
                                        // current state. Mounted heads therefore do not follow
                                        // state-specific offsets, only bob, shiftX and the head
                                        // offsets.
                                        Renderer.drawSprite(g, headSprite(), this.posX + shiftX + headOffsetX * direction,
                                                this.posY - frameTable[constants3[0]][constants3[0]][constants3[4]]
                                                + headSlots.entries[frameTable[constants3[0]][constants3[0]][constants3[0]]].offsetY
                                                - constants3[52] + bob + headOffsetY, constants3[0], constants3[48]);
                                    }
                                    // A body effect replaces the slot hat sprite in this path, not
                                    // a body sprite. drawHatEffect runs in either case.
                                    if (isNotNull(bodyEffect)) {
                                        drawBodyEffect(g, this.posX, this.posY - constants3[20], constants3[4]);
                                    } else {
                                        Renderer.drawSprite(g, hatSprite(), this.posX + hatOffsetX * direction,
                                                this.posY - Renderer.heightOf(hatBaseSprite()) - constants3[20] + bob
                                                + hatOffsetY, constants3[0], constants3[80]);
                                    }
                                    drawHatEffect(g, this.posX, this.posY - constants3[20], constants3[4]);
                                } else {
                                    if (equal(motion, constants3[5])) {
                                        Renderer.drawSprite(g, constants3[150], this.posX, this.posY + constants3[4],
                                                constants3[4], constants3[80]);
                                    } else {
                                        int sprite;
                                        if (isZero(bob)) {
                                            sprite = constants3[151];
                                        } else {
                                            sprite = constants3[152];
                                        }
                                        Renderer.drawSprite(g, sprite, this.posX, this.posY, constants3[4], constants3[80]);
                                    }
                                    if (isNotNull(headEffect)) {
                                        drawHeadEffect(g, this.posX, this.posY - constants3[20], constants3[4]);
                                    } else {
                                        Renderer.drawSprite(g, headSprite(), this.posX + shiftX + headOffsetX * direction,
                                                this.posY - frameTable[constants3[0]][constants3[0]][constants3[4]]
                                                + headSlots.entries[frameTable[constants3[0]][constants3[0]][constants3[0]]].offsetY
                                                - constants3[52] + bob + headOffsetY, constants3[4], constants3[48]);
                                    }
                                    if (isNotNull(bodyEffect)) {
                                        drawBodyEffect(g, this.posX, this.posY - constants3[20], constants3[4]);
                                    } else {
                                        Renderer.drawSprite(g, hatSprite(), this.posX + hatOffsetX * direction,
                                                this.posY - Renderer.heightOf(hatBaseSprite()) - constants3[20] + bob
                                                + hatOffsetY, constants3[4], constants3[80]);
                                    }
                                    drawHatEffect(g, this.posX, this.posY - constants3[20], constants3[4]);
                                }
                            } else {
                                int nextBob;
                                if (notEqual(motion, constants3[3]) && notEqual(motion, constants3[18])) {
                                    if (!notEqual(motion, constants3[4]) || equal(motion, constants3[17])) {
                                        int step;
                                        if (greater(Clock.tick % constants3[18], constants3[5])) {
                                            step = constants3[3];
                                        } else {
                                            step = constants3[0];
                                        }
                                        nextBob = step;
                                        bob = nextBob;
                                    }
                                } else {
                                    int step;
                                    if (greater(Clock.tick % constants3[36], constants3[52])) {
                                        step = constants3[3];
                                    } else {
                                        step = constants3[0];
                                    }
                                    bob = step;
                                    if ((!isNull(hairEffect) || !isNull(bodyEffect) || !isNull(headEffect)
                                            || !isNull(capeEffect) || isNotNull(hatEffect))
                                            && lessOrEqual(state, constants3[3])) {
                                        nextBob = state;
                                        bob = nextBob;
                                    }
                                }
                                if (equal(motion, constants3[5])) {
                                    shiftX = constants3[74] * direction;
                                }
                                if (equal(direction, constants3[3])) {
                                    if (equal(motion, constants3[5])) {
                                        Renderer.drawSprite(g, constants3[153], this.posX, this.posY + constants3[4],
                                                constants3[0], constants3[80]);
                                    } else if (isZero(alternate ? 1 : 0)) {
                                        int sprite;
                                        if (isZero(bob)) {
                                            sprite = constants3[154];
                                        } else {
                                            sprite = constants3[155];
                                        }
                                        Renderer.drawSprite(g, sprite, this.posX, this.posY, constants3[0], constants3[80]);
                                    } else {
                                        Renderer.drawSprite(g, constants3[153], this.posX, this.posY, constants3[0],
                                                constants3[80]);
                                    }
                                    // The extra frame-list sprite appears only for motion
                                    // constants3[4]. It is offset by constants3[60] from the
                                    // position, subtracted in this facing and added in the other.
                                    if (equal(motion, constants3[4]) && isNotNull(mountFrames)) {
                                        Renderer.drawSprite(g, mountFrames[mountFrame], this.posX - constants3[60],
                                                this.posY - constants3[4], constants3[0], constants3[80]);
                                    }
                                    if (isZero(alternate ? 1 : 0)) {
                                        if (isNotNull(headEffect)) {
                                            drawHeadEffect(g, this.posX, this.posY - constants3[20], constants3[4]);
                                        } else {
                                            Renderer.drawSprite(g, headSprite(), this.posX + shiftX + headOffsetX * direction,
                                                    this.posY - frameTable[constants3[0]][constants3[0]][constants3[4]]
                                                    + headSlots.entries[frameTable[constants3[0]][constants3[0]][constants3[0]]].offsetY
                                                    - constants3[52] + bob + headOffsetY, constants3[0], constants3[48]);
                                        }
                                        if (isNotNull(bodyEffect)) {
                                            drawBodyEffect(g, this.posX, this.posY - constants3[20], constants3[4]);
                                        } else {
                                            Renderer.drawSprite(g, hatSprite(), this.posX + hatOffsetX * direction,
                                                    this.posY - Renderer.heightOf(hatBaseSprite()) - constants3[20] + bob
                                                    + hatOffsetY, constants3[0], constants3[80]);
                                        }
                                        drawHatEffect(g, this.posX, this.posY - constants3[20], constants3[4]);
                                    } else {
                                        if (isNotNull(headEffect)) {
                                            drawHeadEffect(g, this.posX, this.posY - constants3[20], constants3[4]);
                                        } else {
                                            Renderer.drawSprite(g, headSprite(),
                                                    this.posX + shiftX + headOffsetX * direction - constants3[5],
                                                    this.posY - constants3[3]
                                                    - frameTable[constants3[0]][constants3[0]][constants3[4]]
                                                    + headSlots.entries[frameTable[constants3[0]][constants3[0]][constants3[0]]].offsetY
                                                    - constants3[52] + bob + headOffsetY, constants3[0], constants3[48]);
                                        }
                                        if (isNotNull(bodyEffect)) {
                                            drawBodyEffect(g, this.posX, this.posY - constants3[20], constants3[4]);
                                        } else {
                                            Renderer.drawSprite(g, hatSprite(),
                                                    this.posX - constants3[5] + hatOffsetX * direction,
                                                    this.posY - constants3[3] - Renderer.heightOf(hatBaseSprite())
                                                    - constants3[20] + bob + hatOffsetY, constants3[0], constants3[80]);
                                        }
                                        drawHatEffect(g, this.posX, this.posY - constants3[20], constants3[4]);
                                    }
                                } else {
                                    if (equal(motion, constants3[5])) {
                                        Renderer.drawSprite(g, constants3[153], this.posX, this.posY + constants3[4],
                                                constants3[4], constants3[80]);
                                    } else if (isZero(alternate ? 1 : 0)) {
                                        int sprite;
                                        if (isZero(bob)) {
                                            sprite = constants3[154];
                                        } else {
                                            sprite = constants3[155];
                                        }
                                        Renderer.drawSprite(g, sprite, this.posX, this.posY, constants3[4], constants3[80]);
                                    } else {
                                        Renderer.drawSprite(g, constants3[153], this.posX, this.posY, constants3[4],
                                                constants3[80]);
                                    }
                                    if (equal(motion, constants3[4]) && isNotNull(mountFrames)) {
                                        Renderer.drawSprite(g, mountFrames[mountFrame], this.posX + constants3[60],
                                                this.posY - constants3[4], constants3[4], constants3[80]);
                                    }
                                    if (isNotNull(headEffect)) {
                                        drawHeadEffect(g, this.posX, this.posY - constants3[20], constants3[4]);
                                    } else {
                                        Renderer.drawSprite(g, headSprite(), this.posX + shiftX + headOffsetX * direction,
                                                this.posY - frameTable[constants3[0]][constants3[0]][constants3[4]]
                                                + headSlots.entries[frameTable[constants3[0]][constants3[0]][constants3[0]]].offsetY
                                                - constants3[52] + bob + headOffsetY, constants3[4], constants3[48]);
                                    }
                                    if (isNotNull(bodyEffect)) {
                                        drawBodyEffect(g, this.posX, this.posY - constants3[20], constants3[4]);
                                    } else {
                                        Renderer.drawSprite(g, hatSprite(), this.posX + hatOffsetX * direction,
                                                this.posY - Renderer.heightOf(hatBaseSprite()) - constants3[20] + bob
                                                + hatOffsetY, constants3[4], constants3[80]);
                                    }
                                    drawHatEffect(g, this.posX, this.posY - constants3[20], constants3[4]);
                                }
                            }
                        } else {
                            if (equal(gear[constants3[1]].sprites.type, constants3[46])) {
                                if (less(gear[constants3[1]].score, constants3[4])) {
                                    int nextBob;
                                    if (notEqual(motion, constants3[3]) && notEqual(motion, constants3[18])) {
                                        if (!notEqual(motion, constants3[4]) || equal(motion, constants3[17])) {
                                            int step;
                                            if (greater(Clock.tick % constants3[18], constants3[5])) {
                                                step = constants3[3];
                                            } else {
                                                step = constants3[0];
                                            }
                                            nextBob = step;
                                            bob = nextBob;
                                        }
                                    } else {
                                        int step;
                                        if (greater(Clock.tick % constants3[36], constants3[52])) {
                                            step = constants3[3];
                                        } else {
                                            step = constants3[0];
                                        }
                                        bob = step;
                                        if ((!isNull(hairEffect) || !isNull(bodyEffect) || !isNull(headEffect)
                                                || !isNull(capeEffect) || isNotNull(hatEffect))
                                                && lessOrEqual(state, constants3[3])) {
                                            nextBob = state;
                                            bob = nextBob;
                                        }
                                    }
                                    if (equal(motion, constants3[5])) {
                                        shiftX = constants3[74] * direction;
                                    }
                                    if (equal(direction, constants3[3])) {
                                        if (equal(motion, constants3[5])) {
                                            Renderer.drawSprite(g, constants3[156], this.posX, this.posY + constants3[4],
                                                    constants3[0], constants3[80]);
                                        } else {
                                            int sprite;
                                            if (isZero(bob)) {
                                                sprite = constants3[144];
                                            } else {
                                                sprite = constants3[157];
                                            }
                                            Renderer.drawSprite(g, sprite, this.posX, this.posY, constants3[0], constants3[80]);
                                        }
                                        if (isNotNull(headEffect)) {
                                            drawHeadEffect(g, this.posX, this.posY - constants3[20], constants3[4]);
                                        } else {
                                            Renderer.drawSprite(g, headSprite(), this.posX + shiftX + headOffsetX * direction,
                                                    this.posY - frameTable[constants3[0]][constants3[0]][constants3[4]]
                                                    + headSlots.entries[frameTable[constants3[0]][constants3[0]][constants3[0]]].offsetY
                                                    - constants3[52] + bob + headOffsetY, constants3[0], constants3[48]);
                                        }
                                        if (isNotNull(bodyEffect)) {
                                            drawBodyEffect(g, this.posX, this.posY - constants3[20], constants3[4]);
                                        } else {
                                            Renderer.drawSprite(g, hatSprite(), this.posX + hatOffsetX * direction,
                                                    this.posY - Renderer.heightOf(hatBaseSprite()) - constants3[20] + bob
                                                    + hatOffsetY, constants3[0], constants3[80]);
                                        }
                                        drawHatEffect(g, this.posX, this.posY - constants3[20], constants3[4]);
                                        // This break returns to the front passes. Without it, the
                                        // other-facing draw that follows would paint a second copy
                                        // of the figure.
                                        break drawn;
                                    }
                                    if (equal(motion, constants3[5])) {
                                        Renderer.drawSprite(g, constants3[156], this.posX, this.posY + constants3[4],
                                                constants3[4], constants3[80]);
                                    } else {
                                        int sprite;
                                        if (isZero(bob)) {
                                            sprite = constants3[144];
                                        } else {
                                            sprite = constants3[157];
                                        }
                                        Renderer.drawSprite(g, sprite, this.posX, this.posY, constants3[4], constants3[80]);
                                    }
                                    if (isNotNull(headEffect)) {
                                        drawHeadEffect(g, this.posX, this.posY - constants3[20], constants3[4]);
                                    } else {
                                        Renderer.drawSprite(g, headSprite(), this.posX + shiftX + headOffsetX * direction,
                                                this.posY - frameTable[constants3[0]][constants3[0]][constants3[4]]
                                                + headSlots.entries[frameTable[constants3[0]][constants3[0]][constants3[0]]].offsetY
                                                - constants3[52] + bob + headOffsetY, constants3[4], constants3[48]);
                                    }
                                    if (isNotNull(bodyEffect)) {
                                        drawBodyEffect(g, this.posX, this.posY - constants3[20], constants3[4]);
                                    } else {
                                        Renderer.drawSprite(g, hatSprite(), this.posX + hatOffsetX * direction,
                                                this.posY - Renderer.heightOf(hatBaseSprite()) - constants3[20] + bob
                                                + hatOffsetY, constants3[4], constants3[80]);
                                    }
                                    drawHatEffect(g, this.posX, this.posY - constants3[20], constants3[4]);
                                    break drawn;
                                }
                                // The middle tier has a score of at least constants3[4] and below
                                // constants3[1]. It advances mountFrame against mountEffectFrames.
                                // That is the same counter used with buildFrameIndices above; each
                                // list wraps it against its own length.
                                if (greaterOrEqual(gear[constants3[1]].score, constants3[4])
                                        && less(gear[constants3[1]].score, constants3[1])) {
                                    int[] effectFrames;
                                    if (isNotNull(effectFrames = mountEffectFrames())) {
                                        mountFrame += constants3[3];
                                        if (greaterOrEqual(mountFrame, effectFrames.length)) {
                                            mountFrame = constants3[0];
                                        }
                                    }
                                    int nextBob;
                                    if (notEqual(motion, constants3[3]) && notEqual(motion, constants3[18])) {
                                        if (!notEqual(motion, constants3[4]) || equal(motion, constants3[17])) {
                                            int step;
                                            if (greater(Clock.tick % constants3[18], constants3[5])) {
                                                step = constants3[3];
                                            } else {
                                                step = constants3[0];
                                            }
                                            nextBob = step;
                                            bob = nextBob;
                                        }
                                    } else {
                                        int step;
                                        if (greater(Clock.tick % constants3[36], constants3[52])) {
                                            step = constants3[3];
                                        } else {
                                            step = constants3[0];
                                        }
                                        bob = step;
                                        if ((!isNull(hairEffect) || !isNull(bodyEffect) || !isNull(headEffect)
                                                || !isNull(capeEffect) || isNotNull(hatEffect))
                                                && lessOrEqual(state, constants3[3])) {
                                            nextBob = state;
                                            bob = nextBob;
                                        }
                                    }
                                    if (equal(motion, constants3[5])) {
                                        shiftX = constants3[74] * direction;
                                    }
                                    if (equal(direction, constants3[3])) {
                                        if (equal(motion, constants3[5])) {
                                            Renderer.drawSprite(g, constants3[158], this.posX, this.posY + constants3[4],
                                                    constants3[0], constants3[80]);
                                        } else if (equal(motion, constants3[1])) {
                                            int sprite;
                                            if (isZero(bob)) {
                                                sprite = constants3[145];
                                            } else {
                                                sprite = constants3[159];
                                            }
                                            Renderer.drawSprite(g, sprite, this.posX, this.posY, constants3[0], constants3[80]);
                                        } else if (notEqual(motion, constants3[4]) && notEqual(motion, constants3[17])) {
                                            if (!notEqual(motion, constants3[3]) || equal(motion, constants3[18])) {
                                                int sprite;
                                                if (isZero(bob)) {
                                                    sprite = constants3[145];
                                                } else {
                                                    sprite = constants3[159];
                                                }
                                                Renderer.drawSprite(g, sprite, this.posX, this.posY, constants3[0],
                                                        constants3[80]);
                                            }
                                        } else {
                                            int sprite;
                                            if (isZero(bob)) {
                                                sprite = constants3[145];
                                            } else {
                                                sprite = constants3[159];
                                            }
                                            Renderer.drawSprite(g, sprite, this.posX, this.posY, constants3[0], constants3[80]);
                                        }
                                        if (isNotNull(headEffect)) {
                                            drawHeadEffect(g, this.posX, this.posY - constants3[20], constants3[4]);
                                        } else {
                                            Renderer.drawSprite(g, headSprite(), this.posX + shiftX + headOffsetX * direction,
                                                    this.posY - frameTable[constants3[0]][constants3[0]][constants3[4]]
                                                    + headSlots.entries[frameTable[constants3[0]][constants3[0]][constants3[0]]].offsetY
                                                    - constants3[52] + bob + headOffsetY, constants3[0], constants3[48]);
                                        }
                                        if (isNotNull(bodyEffect)) {
                                            drawBodyEffect(g, this.posX, this.posY - constants3[20], constants3[4]);
                                        } else {
                                            Renderer.drawSprite(g, hatSprite(), this.posX + hatOffsetX * direction,
                                                    this.posY - Renderer.heightOf(hatBaseSprite()) - constants3[20] + bob
                                                    + hatOffsetY, constants3[0], constants3[80]);
                                        }
                                        drawHatEffect(g, this.posX, this.posY - constants3[20], constants3[4]);
                                        break drawn;
                                    }
                                    if (equal(motion, constants3[5])) {
                                        Renderer.drawSprite(g, constants3[158], this.posX, this.posY + constants3[4],
                                                constants3[4], constants3[80]);
                                    }
                                    if (equal(motion, constants3[1])) {
                                        int sprite;
                                        if (isZero(bob)) {
                                            sprite = constants3[145];
                                        } else {
                                            sprite = constants3[159];
                                        }
                                        Renderer.drawSprite(g, sprite, this.posX, this.posY, constants3[4], constants3[80]);
                                    } else if (notEqual(motion, constants3[4]) && notEqual(motion, constants3[17])) {
                                        if (!notEqual(motion, constants3[3]) || equal(motion, constants3[18])) {
                                            int sprite;
                                            if (isZero(bob)) {
                                                sprite = constants3[145];
                                            } else {
                                                sprite = constants3[159];
                                            }
                                            Renderer.drawSprite(g, sprite, this.posX, this.posY, constants3[4], constants3[80]);
                                        }
                                    } else {
                                        int sprite;
                                        if (isZero(bob)) {
                                            sprite = constants3[145];
                                        } else {
                                            sprite = constants3[159];
                                        }
                                        Renderer.drawSprite(g, sprite, this.posX, this.posY, constants3[4], constants3[80]);
                                    }
                                    if (isNotNull(headEffect)) {
                                        drawHeadEffect(g, this.posX, this.posY - constants3[20], constants3[4]);
                                    } else {
                                        Renderer.drawSprite(g, headSprite(), this.posX + shiftX + headOffsetX * direction,
                                                this.posY - frameTable[constants3[0]][constants3[0]][constants3[4]]
                                                + headSlots.entries[frameTable[constants3[0]][constants3[0]][constants3[0]]].offsetY
                                                - constants3[52] + bob + headOffsetY, constants3[4], constants3[48]);
                                    }
                                    if (isNotNull(bodyEffect)) {
                                        drawBodyEffect(g, this.posX, this.posY - constants3[20], constants3[4]);
                                    } else {
                                        Renderer.drawSprite(g, hatSprite(), this.posX + hatOffsetX * direction,
                                                this.posY - Renderer.heightOf(hatBaseSprite()) - constants3[20] + bob
                                                + hatOffsetY, constants3[4], constants3[80]);
                                    }
                                    drawHatEffect(g, this.posX, this.posY - constants3[20], constants3[4]);
                                    break drawn;
                                }
                                // The top tier is reached when the score is at least
                                // constants3[1]. Besides the base sprite, it draws two copies of
                                // the current effect frame at offsets on either side of the
                                // position. The offsets are mirrored between the two facings.
                                int[] effectFrames;
                                if (isNotNull(effectFrames = mountEffectFrames())) {
                                    mountFrame += constants3[3];
                                    if (greaterOrEqual(mountFrame, effectFrames.length)) {
                                        mountFrame = constants3[0];
                                    }
                                }
                                int nextBob;
                                if (notEqual(motion, constants3[3]) && notEqual(motion, constants3[18])) {
                                    if (!notEqual(motion, constants3[4]) || equal(motion, constants3[17])) {
                                        int step;
                                        if (greater(Clock.tick % constants3[18], constants3[5])) {
                                            step = constants3[3];
                                        } else {
                                            step = constants3[0];
                                        }
                                        nextBob = step;
                                        bob = nextBob;
                                    }
                                } else {
                                    int step;
                                    if (greater(Clock.tick % constants3[36], constants3[52])) {
                                        step = constants3[3];
                                    } else {
                                        step = constants3[0];
                                    }
                                    bob = step;
                                    if ((!isNull(hairEffect) || !isNull(bodyEffect) || !isNull(headEffect)
                                            || !isNull(capeEffect) || isNotNull(hatEffect))
                                            && lessOrEqual(state, constants3[3])) {
                                        nextBob = state;
                                        bob = nextBob;
                                    }
                                }
                                if (equal(motion, constants3[5])) {
                                    shiftX = constants3[74] * direction;
                                }
                                if (equal(direction, constants3[3])) {
                                    if (equal(motion, constants3[5])) {
                                        Renderer.drawSprite(g, constants3[158], this.posX, this.posY + constants3[4],
                                                constants3[0], constants3[80]);
                                        Renderer.drawSprite(g, effectFrames[mountFrame], this.posX + constants3[53],
                                                this.posY - constants3[48], constants3[0], constants3[80]);
                                        Renderer.drawSprite(g, effectFrames[mountFrame], this.posX - constants3[6],
                                                this.posY + constants3[4], constants3[0], constants3[80]);
                                    } else if (equal(motion, constants3[1])) {
                                        int sprite;
                                        if (isZero(bob)) {
                                            sprite = constants3[145];
                                        } else {
                                            sprite = constants3[159];
                                        }
                                        Renderer.drawSprite(g, sprite, this.posX, this.posY, constants3[0], constants3[80]);
                                        Renderer.drawSprite(g, effectFrames[mountFrame], this.posX + constants3[57], this.posY,
                                                constants3[0], constants3[80]);
                                        Renderer.drawSprite(g, effectFrames[mountFrame], this.posX - constants3[75], this.posY,
                                                constants3[0], constants3[80]);
                                    } else if (notEqual(motion, constants3[4]) && notEqual(motion, constants3[17])) {
                                        if (!notEqual(motion, constants3[3]) || equal(motion, constants3[18])) {
                                            int sprite;
                                            if (isZero(bob)) {
                                                sprite = constants3[145];
                                            } else {
                                                sprite = constants3[159];
                                            }
                                            Renderer.drawSprite(g, sprite, this.posX, this.posY, constants3[0], constants3[80]);
                                            Renderer.drawSprite(g, effectFrames[mountFrame], this.posX + constants3[57],
                                                    this.posY, constants3[0], constants3[80]);
                                            Renderer.drawSprite(g, effectFrames[mountFrame], this.posX - constants3[75],
                                                    this.posY, constants3[0], constants3[80]);
                                        }
                                    } else {
                                        int sprite;
                                        if (isZero(bob)) {
                                            sprite = constants3[145];
                                        } else {
                                            sprite = constants3[159];
                                        }
                                        Renderer.drawSprite(g, sprite, this.posX, this.posY, constants3[0], constants3[80]);
                                        Renderer.drawSprite(g, effectFrames[mountFrame], this.posX + constants3[57], this.posY,
                                                constants3[0], constants3[80]);
                                        Renderer.drawSprite(g, effectFrames[mountFrame], this.posX - constants3[75], this.posY,
                                                constants3[0], constants3[80]);
                                    }
                                    if (isNotNull(headEffect)) {
                                        drawHeadEffect(g, this.posX, this.posY - constants3[20], constants3[4]);
                                    } else {
                                        Renderer.drawSprite(g, headSprite(), this.posX + shiftX + headOffsetX * direction,
                                                this.posY - frameTable[constants3[0]][constants3[0]][constants3[4]]
                                                + headSlots.entries[frameTable[constants3[0]][constants3[0]][constants3[0]]].offsetY
                                                - constants3[52] + bob + headOffsetY, constants3[0], constants3[48]);
                                    }
                                    if (isNotNull(bodyEffect)) {
                                        drawBodyEffect(g, this.posX, this.posY - constants3[20], constants3[4]);
                                    } else {
                                        Renderer.drawSprite(g, hatSprite(), this.posX + hatOffsetX * direction,
                                                this.posY - Renderer.heightOf(hatBaseSprite()) - constants3[20] + bob
                                                + hatOffsetY, constants3[0], constants3[80]);
                                    }
                                    drawHatEffect(g, this.posX, this.posY - constants3[20], constants3[4]);
                                    break drawn;
                                }
                                if (equal(motion, constants3[5])) {
                                    Renderer.drawSprite(g, constants3[158], this.posX, this.posY + constants3[4],
                                            constants3[4], constants3[80]);
                                    Renderer.drawSprite(g, effectFrames[mountFrame], this.posX - constants3[52],
                                            this.posY - constants3[48], constants3[4], constants3[80]);
                                    Renderer.drawSprite(g, effectFrames[mountFrame], this.posX + constants3[60],
                                            this.posY + constants3[5], constants3[4], constants3[80]);
                                }
                                if (equal(motion, constants3[1])) {
                                    int sprite;
                                    if (isZero(bob)) {
                                        sprite = constants3[145];
                                    } else {
                                        sprite = constants3[159];
                                    }
                                    Renderer.drawSprite(g, sprite, this.posX, this.posY, constants3[4], constants3[80]);
                                    Renderer.drawSprite(g, effectFrames[mountFrame], this.posX - constants3[57], this.posY,
                                            constants3[4], constants3[80]);
                                    Renderer.drawSprite(g, effectFrames[mountFrame], this.posX + constants3[75], this.posY,
                                            constants3[4], constants3[80]);
                                } else if (notEqual(motion, constants3[4]) && notEqual(motion, constants3[17])) {
                                    if (!notEqual(motion, constants3[3]) || equal(motion, constants3[18])) {
                                        int sprite;
                                        if (isZero(bob)) {
                                            sprite = constants3[145];
                                        } else {
                                            sprite = constants3[159];
                                        }
                                        Renderer.drawSprite(g, sprite, this.posX, this.posY, constants3[4], constants3[80]);
                                        Renderer.drawSprite(g, effectFrames[mountFrame], this.posX - constants3[57], this.posY,
                                                constants3[4], constants3[80]);
                                        Renderer.drawSprite(g, effectFrames[mountFrame], this.posX + constants3[75], this.posY,
                                                constants3[4], constants3[80]);
                                    }
                                } else {
                                    int sprite;
                                    if (isZero(bob)) {
                                        sprite = constants3[145];
                                    } else {
                                        sprite = constants3[159];
                                    }
                                    Renderer.drawSprite(g, sprite, this.posX, this.posY, constants3[4], constants3[80]);
                                    Renderer.drawSprite(g, effectFrames[mountFrame], this.posX - constants3[57], this.posY,
                                            constants3[4], constants3[80]);
                                    Renderer.drawSprite(g, effectFrames[mountFrame], this.posX + constants3[75], this.posY,
                                            constants3[4], constants3[80]);
                                }
                                if (isNotNull(headEffect)) {
                                    drawHeadEffect(g, this.posX, this.posY - constants3[20], constants3[4]);
                                } else {
                                    Renderer.drawSprite(g, headSprite(), this.posX + shiftX + headOffsetX * direction,
                                            this.posY - frameTable[constants3[0]][constants3[0]][constants3[4]]
                                            + headSlots.entries[frameTable[constants3[0]][constants3[0]][constants3[0]]].offsetY
                                            - constants3[52] + bob + headOffsetY, constants3[4], constants3[48]);
                                }
                                if (isNotNull(bodyEffect)) {
                                    drawBodyEffect(g, this.posX, this.posY - constants3[20], constants3[4]);
                                } else {
                                    Renderer.drawSprite(g, hatSprite(), this.posX + hatOffsetX * direction,
                                            this.posY - Renderer.heightOf(hatBaseSprite()) - constants3[20] + bob + hatOffsetY,
                                            constants3[4], constants3[80]);
                                }
                                drawHatEffect(g, this.posX, this.posY - constants3[20], constants3[4]);
                            }
                        }
                    } else if (isNonZero(inVehicle ? 1 : 0)) {
                        // sitting in a vehicle: the seat bobs up and down with the tick
                        int[] vehicleFrameList;
                        // vehicleFrame wraps against vehicleFrames the same way mountFrame wraps
                        // against its list.
                        if (isNotNull(vehicleFrameList = vehicleFrames())) {
                            vehicleFrame += constants3[3];
                            if (greaterOrEqual(vehicleFrame, vehicleFrameList.length)) {
                                vehicleFrame = constants3[0];
                            }
                        }
                        // For the constants3[4]/[17] pair, the tick modulo constants3[52] is split
                        // into four bands at constants3[5], constants3[18] and constants3[21].
                        // Each band sets bobFrame to a different stage.
                        if (notEqual(motion, constants3[3]) && notEqual(motion, constants3[18])) {
                            if (!notEqual(motion, constants3[4]) || equal(motion, constants3[17])) {
                                if (lessOrEqual(Clock.tick % constants3[52], constants3[5])) {
                                    bobFrame = constants3[0];
                                } else if (lessOrEqual(Clock.tick % constants3[52], constants3[18])) {
                                    bobFrame = constants3[3];
                                    bobOffset = constants3[4];
                                } else if (lessOrEqual(Clock.tick % constants3[52], constants3[21])) {
                                    bobFrame = constants3[4];
                                    bobOffset = constants3[1];
                                } else {
                                    bobFrame = constants3[5];
                                    bobOffset = constants3[4];
                                }
                            }
                        } else {
                            // For the constants3[3]/[18] pair, bobFrame toggles with the tick as
                            // on a mount. state overrides it when any effect is worn and state is
                            // at most constants3[3].
                            int step;
                            if (greater(Clock.tick % constants3[36], constants3[52])) {
                                step = constants3[3];
                            } else {
                                step = constants3[0];
                            }
                            bobFrame = step;
                            if ((!isNull(hairEffect) || !isNull(bodyEffect) || !isNull(headEffect) || !isNull(capeEffect)
                                    || isNotNull(hatEffect)) && lessOrEqual(state, constants3[3])) {
                                bobFrame = state;
                            }
                            // bobOffset is the negated frame, and the draws subtract it from y.
                            // With bobFrame 1, bobOffset is -1 and posY - bobOffset is posY + 1,
                            // so the seat and slot head move by one together.
                            bobOffset = -bobFrame;
                        }
                        // These arrays are rebuilt on every draw. Only the indices constants3[0],
                        // [3], [4] and [5] are filled. bobFrame indexes them directly, so its
                        // value must be one of those indices; otherwise the lookup throws or reads
                        // a default zero entry.
                        int[] seatSprites = new int[constants3[1]];
                        seatSprites[constants3[0]] = constants3[160];
                        seatSprites[constants3[3]] = constants3[161];
                        seatSprites[constants3[4]] = constants3[162];
                        seatSprites[constants3[5]] = constants3[163];
                        int[] carSprites = new int[constants3[1]];
                        carSprites[constants3[0]] = constants3[164];
                        carSprites[constants3[3]] = constants3[165];
                        carSprites[constants3[4]] = constants3[166];
                        carSprites[constants3[5]] = constants3[167];
                        int[] wheelYRight = new int[constants3[1]];
                        wheelYRight[constants3[0]] = this.posY - constants3[8];
                        wheelYRight[constants3[3]] = this.posY - constants3[68];
                        wheelYRight[constants3[4]] = this.posY - constants3[8];
                        wheelYRight[constants3[5]] = this.posY - constants3[68];
                        // wheelYLeft matches wheelYRight except in its constants3[5] entry.
                        int[] wheelYLeft = new int[constants3[1]];
                        wheelYLeft[constants3[0]] = this.posY - constants3[8];
                        wheelYLeft[constants3[3]] = this.posY - constants3[68];
                        wheelYLeft[constants3[4]] = this.posY - constants3[8];
                        wheelYLeft[constants3[5]] = this.posY - constants3[8];
                        // mountOffsetX moves the slot head and hat, not the vehicle. It is
                        // constants3[74] for motion constants3[5] and constants3[72] otherwise,
                        // multiplied by direction.
                        if (equal(motion, constants3[5])) {
                            mountOffsetX = constants3[74] * direction;
                        } else {
                            mountOffsetX = constants3[72] * direction;
                        }
                        // Vehicle kind comes from the gear type. Type constants3[77] uses the seat
                        // sprites. Type constants3[45] uses the wheeled sprites when the score is
                        // at least constants3[5] and mountSprites below that. Any other type draws
                        // nothing in this path.
                        if (equal(gear[constants3[1]].sprites.type, constants3[77])) {
                            if (equal(direction, constants3[3])) {
                                if (isNotNull(backSlots)) {
                                    // The back slot is drawn before the vehicle so the vehicle
                                    // covers it. In the other facing, the x offsets are subtracted
                                    // instead of added and transform constants3[6] is passed.
                                    Renderer.drawSprite(g, backSlots.entries[frameTable[state][constants3[5]][constants3[0]]].image,
                                            this.posX + frameTable[state][constants3[5]][constants3[3]]
                                            + backSlots.entries[frameTable[state][constants3[5]][constants3[0]]].offsetX,
                                            this.posY - frameTable[state][constants3[5]][constants3[4]]
                                            + backSlots.entries[frameTable[state][constants3[5]][constants3[0]]].offsetY
                                            - constants3[17], constants3[0], constants3[0]);
                                }
                                // Inside this block, break base skips the shared draw at its end.
                                // Motions outside every known group draw no base. The
                                // constants3[4]/[17] pair draws the bobbing seat itself and then
                                // leaves.
                                base: {
                                    ScaledGraphics target;
                                    int sprite;
                                    if (equal(motion, constants3[5])) {
                                        target = g;
                                        sprite = constants3[168];
                                    } else if (equal(motion, constants3[1])) {
                                        target = g;
                                        sprite = constants3[163];
                                    } else {
                                        if (notEqual(motion, constants3[3]) && notEqual(motion, constants3[18])) {
                                            if (notEqual(motion, constants3[4]) && !equal(motion, constants3[17])) {
                                                break base;
                                            }
                                            // The seat is indexed by bobFrame and moved by
                                            // bobOffset, so it moves in step with the slot head
                                            // and hat drawn below.
                                            Renderer.drawSprite(g, seatSprites[bobFrame], this.posX, this.posY - bobOffset,
                                                    constants3[0], constants3[80]);
                                            break base;
                                        }
                                        target = g;
                                        if (isZero(bobFrame)) {
                                            sprite = constants3[169];
                                        } else {
                                            sprite = constants3[71];
                                        }
                                    }
                                    Renderer.drawSprite(target, sprite, this.posX, this.posY, constants3[0], constants3[80]);
                                }
                                // effectX stays constants3[4] unless the unit faces constants3[3].
                                // The head, body and hat effects use this offset in place of
                                // mountOffsetX.
                                int effectX = constants3[4];
                                if (equal(direction, constants3[3])) {
                                    effectX = constants3[73];
                                }
                                if (isNotNull(headEffect)) {
                                    drawHeadEffect(g, this.posX + effectX, this.posY - constants3[57], constants3[4]);
                                } else {
                                    // The slot head and hat subtract bobOffset so they ride with
                                    // the seat. The effect draws use a fixed y and do not bob.
                                    Renderer.drawSprite(g, headSprite(), this.posX + mountOffsetX + headOffsetX * direction,
                                            this.posY - frameTable[constants3[0]][constants3[0]][constants3[4]]
                                            + headSlots.entries[frameTable[constants3[0]][constants3[0]][constants3[0]]].offsetY
                                            - constants3[52] - bobOffset + headOffsetY, constants3[0], constants3[48]);
                                }
                                if (isNotNull(bodyEffect)) {
                                    drawBodyEffect(g, this.posX + effectX, this.posY - constants3[57], constants3[4]);
                                } else {
                                    Renderer.drawSprite(g, hatSprite(), this.posX + mountOffsetX + hatOffsetX * direction,
                                            this.posY - Renderer.heightOf(hatBaseSprite()) - constants3[21] - bobOffset
                                            + hatOffsetY, constants3[0], constants3[80]);
                                }
                                drawHatEffect(g, this.posX + effectX, this.posY - constants3[57], constants3[4]);
                            } else {
                                if (isNotNull(backSlots)) {
                                    Renderer.drawSprite(g, backSlots.entries[frameTable[state][constants3[5]][constants3[0]]].image,
                                            this.posX - frameTable[state][constants3[5]][constants3[3]]
                                            - backSlots.entries[frameTable[state][constants3[5]][constants3[0]]].offsetX,
                                            this.posY - frameTable[state][constants3[5]][constants3[4]]
                                            + backSlots.entries[frameTable[state][constants3[5]][constants3[0]]].offsetY
                                            - constants3[17], constants3[4], constants3[6]);
                                }
                                base: {
                                    ScaledGraphics target;
                                    int sprite;
                                    if (equal(motion, constants3[5])) {
                                        target = g;
                                        sprite = constants3[168];
                                    } else if (equal(motion, constants3[1])) {
                                        target = g;
                                        sprite = constants3[163];
                                    } else {
                                        if (notEqual(motion, constants3[3]) && notEqual(motion, constants3[18])) {
                                            if (notEqual(motion, constants3[4]) && !equal(motion, constants3[17])) {
                                                break base;
                                            }
                                            Renderer.drawSprite(g, seatSprites[bobFrame], this.posX, this.posY - bobOffset,
                                                    constants3[4], constants3[80]);
                                            break base;
                                        }
                                        target = g;
                                        if (isZero(bobFrame)) {
                                            sprite = constants3[169];
                                        } else {
                                            sprite = constants3[71];
                                        }
                                    }
                                    Renderer.drawSprite(target, sprite, this.posX, this.posY, constants3[4], constants3[80]);
                                }
                                int effectX = constants3[4];
                                if (equal(direction, constants3[3])) {
                                    effectX = constants3[73];
                                }
                                if (isNotNull(headEffect)) {
                                    drawHeadEffect(g, this.posX + effectX, this.posY - constants3[57], constants3[4]);
                                } else {
                                    Renderer.drawSprite(g, headSprite(), this.posX + mountOffsetX + headOffsetX * direction,
                                            this.posY - frameTable[constants3[0]][constants3[0]][constants3[4]]
                                            + headSlots.entries[frameTable[constants3[0]][constants3[0]][constants3[0]]].offsetY
                                            - constants3[52] - bobOffset + headOffsetY, constants3[4], constants3[48]);
                                }
                                if (isNotNull(bodyEffect)) {
                                    drawBodyEffect(g, this.posX + effectX, this.posY - constants3[57], constants3[4]);
                                } else {
                                    Renderer.drawSprite(g, hatSprite(), this.posX + mountOffsetX + hatOffsetX * direction,
                                            this.posY - Renderer.heightOf(hatBaseSprite()) - constants3[21] - bobOffset
                                            + hatOffsetY, constants3[4], constants3[80]);
                                }
                                drawHatEffect(g, this.posX + effectX, this.posY - constants3[57], constants3[4]);
                            }
                        } else {
                            if (equal(gear[constants3[1]].sprites.type, constants3[45])) {
                                if (greaterOrEqual(gear[constants3[1]].score, constants3[5])) {
                                    if (equal(direction, constants3[3])) {
                                        if (isNotNull(backSlots)) {
                                            Renderer.drawSprite(g,
                                                    backSlots.entries[frameTable[state][constants3[5]][constants3[0]]].image,
                                                    this.posX + frameTable[state][constants3[5]][constants3[3]]
                                                    + backSlots.entries[frameTable[state][constants3[5]][constants3[0]]].offsetX,
                                                    this.posY - frameTable[state][constants3[5]][constants3[4]]
                                                    + backSlots.entries[frameTable[state][constants3[5]][constants3[0]]].offsetY
                                                    - constants3[17], constants3[0], constants3[0]);
                                        }
                                        base: {
                                            if (equal(motion, constants3[5])) {
                                                Renderer.drawSprite(g, constants3[170], this.posX, this.posY, constants3[0],
                                                        constants3[80]);
                                                // spinImage is read as a vertical strip. spinFrame
                                                // times constants3[5] selects the source row.
                                                // spinFrame is not advanced in this method, so the
                                                // row changes only when other code sets it.
                                                g.drawRegion(Resources.spinImage, constants3[0], spinFrame * constants3[5],
                                                        constants3[5], constants3[5], constants3[0], this.posX + constants3[56],
                                                        this.posY - constants3[40], constants3[0]);
                                            } else {
                                                ScaledGraphics target;
                                                int sprite;
                                                if (equal(motion, constants3[1])) {
                                                    target = g;
                                                    sprite = constants3[171];
                                                } else {
                                                    if (notEqual(motion, constants3[3]) && notEqual(motion, constants3[18])) {
                                                        if (notEqual(motion, constants3[4]) && !equal(motion, constants3[17])) {
                                                            break base;
                                                        }
                                                        // The wheel y comes from wheelYRight at the same
                                                        // bobFrame as the car sprite, so the wheel follows
                                                        // the car's bob stage.
                                                        Renderer.drawSprite(g, carSprites[bobFrame], this.posX,
                                                                this.posY - bobOffset, constants3[0], constants3[80]);
                                                        g.drawRegion(Resources.spinImage, constants3[0],
                                                                spinFrame * constants3[5], constants3[5], constants3[5],
                                                                constants3[0], this.posX + constants3[56], wheelYRight[bobFrame],
                                                                constants3[0]);
                                                        break base;
                                                    }
                                                    target = g;
                                                    if (isZero(bobFrame)) {
                                                        sprite = constants3[172];
                                                    } else {
                                                        sprite = constants3[173];
                                                    }
                                                }
                                                Renderer.drawSprite(target, sprite, this.posX, this.posY, constants3[0],
                                                        constants3[80]);
                                                g.drawRegion(Resources.spinImage, constants3[0], spinFrame * constants3[5],
                                                        constants3[5], constants3[5], constants3[0], this.posX + constants3[56],
                                                        this.posY - constants3[59], constants3[0]);
                                            }
                                        }
                                        int effectX = constants3[4];
                                        if (equal(direction, constants3[3])) {
                                            effectX = constants3[73];
                                        }
                                        if (isNotNull(headEffect)) {
                                            drawHeadEffect(g, this.posX + effectX, this.posY - constants3[57], constants3[4]);
                                        } else {
                                            Renderer.drawSprite(g, headSprite(),
                                                    this.posX + mountOffsetX + headOffsetX * direction,
                                                    this.posY - frameTable[constants3[0]][constants3[0]][constants3[4]]
                                                    + headSlots.entries[frameTable[constants3[0]][constants3[0]][constants3[0]]].offsetY
                                                    - constants3[52] - bobOffset + headOffsetY, constants3[0], constants3[48]);
                                        }
                                        if (isNotNull(bodyEffect)) {
                                            drawBodyEffect(g, this.posX + effectX, this.posY - constants3[57], constants3[4]);
                                        } else {
                                            Renderer.drawSprite(g, hatSprite(), this.posX + mountOffsetX + hatOffsetX * direction,
                                                    this.posY - Renderer.heightOf(hatBaseSprite()) - constants3[21] - bobOffset
                                                    + hatOffsetY, constants3[0], constants3[80]);
                                        }
                                        drawHatEffect(g, this.posX + effectX, this.posY - constants3[57], constants3[4]);
                                        break drawn;
                                    }
                                    if (isNotNull(backSlots)) {
                                        Renderer.drawSprite(g, backSlots.entries[frameTable[state][constants3[5]][constants3[0]]].image,
                                                this.posX - frameTable[state][constants3[5]][constants3[3]]
                                                - backSlots.entries[frameTable[state][constants3[5]][constants3[0]]].offsetX,
                                                this.posY - frameTable[state][constants3[5]][constants3[4]]
                                                + backSlots.entries[frameTable[state][constants3[5]][constants3[0]]].offsetY
                                                - constants3[17], constants3[4], constants3[6]);
                                    }
                                    base: {
                                        if (equal(motion, constants3[5])) {
                                            Renderer.drawSprite(g, constants3[170], this.posX, this.posY, constants3[4],
                                                    constants3[80]);
                                            g.drawRegion(Resources.spinImage, constants3[0], spinFrame * constants3[5],
                                                    constants3[5], constants3[5], constants3[0], this.posX - constants3[68],
                                                    this.posY - constants3[40], constants3[0]);
                                        } else {
                                            ScaledGraphics target;
                                            int sprite;
                                            if (equal(motion, constants3[1])) {
                                                target = g;
                                                sprite = constants3[171];
                                            } else {
                                                if (notEqual(motion, constants3[3]) && notEqual(motion, constants3[18])) {
                                                    if (notEqual(motion, constants3[4]) && !equal(motion, constants3[17])) {
                                                        break base;
                                                    }
                                                    Renderer.drawSprite(g, carSprites[bobFrame], this.posX,
                                                            this.posY - bobOffset, constants3[4], constants3[80]);
                                                    // The other facing takes the wheel y from wheelYLeft
                                                    // and places the wheel at x minus constants3[6].
                                                    g.drawRegion(Resources.spinImage, constants3[0], spinFrame * constants3[5],
                                                            constants3[5], constants3[5], constants3[0],
                                                            this.posX - constants3[6], wheelYLeft[bobFrame], constants3[0]);
                                                    break base;
                                                }
                                                target = g;
                                                if (isZero(bobFrame)) {
                                                    sprite = constants3[172];
                                                } else {
                                                    sprite = constants3[173];
                                                }
                                            }
                                            Renderer.drawSprite(target, sprite, this.posX, this.posY, constants3[4],
                                                    constants3[80]);
                                            g.drawRegion(Resources.spinImage, constants3[0], spinFrame * constants3[5],
                                                    constants3[5], constants3[5], constants3[0], this.posX - constants3[6],
                                                    this.posY - constants3[36], constants3[0]);
                                        }
                                    }
                                    int effectX = constants3[4];
                                    if (equal(direction, constants3[3])) {
                                        effectX = constants3[73];
                                    }
                                    if (isNotNull(headEffect)) {
                                        drawHeadEffect(g, this.posX + effectX, this.posY - constants3[57], constants3[4]);
                                    } else {
                                        Renderer.drawSprite(g, headSprite(), this.posX + mountOffsetX + headOffsetX * direction,
                                                this.posY - frameTable[constants3[0]][constants3[0]][constants3[4]]
                                                + headSlots.entries[frameTable[constants3[0]][constants3[0]][constants3[0]]].offsetY
                                                - constants3[52] - bobOffset + headOffsetY, constants3[4], constants3[48]);
                                    }
                                    if (isNotNull(bodyEffect)) {
                                        drawBodyEffect(g, this.posX + effectX, this.posY - constants3[57], constants3[4]);
                                    } else {
                                        Renderer.drawSprite(g, hatSprite(), this.posX + mountOffsetX + hatOffsetX * direction,
                                                this.posY - Renderer.heightOf(hatBaseSprite()) - constants3[21] - bobOffset
                                                + hatOffsetY, constants3[4], constants3[80]);
                                    }
                                    drawHatEffect(g, this.posX + effectX, this.posY - constants3[57], constants3[4]);
                                    break drawn;
                                }
                                if (equal(direction, constants3[3])) {
                                    if (isNotNull(backSlots)) {
                                        Renderer.drawSprite(g, backSlots.entries[frameTable[state][constants3[5]][constants3[0]]].image,
                                                this.posX + frameTable[state][constants3[5]][constants3[3]]
                                                + backSlots.entries[frameTable[state][constants3[5]][constants3[0]]].offsetX,
                                                this.posY - frameTable[state][constants3[5]][constants3[4]]
                                                + backSlots.entries[frameTable[state][constants3[5]][constants3[0]]].offsetY
                                                - constants3[17], constants3[0], constants3[0]);
                                    }
                                    base: {
                                        ScaledGraphics target;
                                        int sprite;
                                        if (equal(motion, constants3[5])) {
                                            target = g;
                                            sprite = constants3[174];
                                        } else if (equal(motion, constants3[1])) {
                                            target = g;
                                            sprite = constants3[175];
                                        } else {
                                            if (notEqual(motion, constants3[3]) && notEqual(motion, constants3[18])) {
                                                if (notEqual(motion, constants3[4]) && !equal(motion, constants3[17])) {
                                                    break base;
                                                }
                                                // mountSprites must already be assigned before this
                                                // branch runs. It is indexed by bobFrame like the
                                                // per-draw arrays above.
                                                Renderer.drawSprite(g, mountSprites[bobFrame], this.posX, this.posY - bobOffset,
                                                        constants3[0], constants3[80]);
                                                break base;
                                            }
                                            target = g;
                                            if (isZero(bobFrame)) {
                                                sprite = constants3[176];
                                            } else {
                                                sprite = constants3[177];
                                            }
                                        }
                                        Renderer.drawSprite(target, sprite, this.posX, this.posY, constants3[0], constants3[80]);
                                    }
                                    int effectX = constants3[4];
                                    if (equal(direction, constants3[3])) {
                                        effectX = constants3[73];
                                    }
                                    if (isNotNull(headEffect)) {
                                        drawHeadEffect(g, this.posX + effectX, this.posY - constants3[47], constants3[4]);
                                    } else {
                                        Renderer.drawSprite(g, headSprite(), this.posX + mountOffsetX + headOffsetX * direction,
                                                this.posY - frameTable[constants3[0]][constants3[0]][constants3[4]]
                                                + headSlots.entries[frameTable[constants3[0]][constants3[0]][constants3[0]]].offsetY
                                                - constants3[52] - bobOffset + headOffsetY, constants3[0], constants3[48]);
                                    }
                                    if (isNotNull(bodyEffect)) {
                                        drawBodyEffect(g, this.posX + effectX, this.posY - constants3[47], constants3[4]);
                                    } else {
                                        Renderer.drawSprite(g, hatSprite(), this.posX + mountOffsetX + hatOffsetX * direction,
                                                this.posY - Renderer.heightOf(hatBaseSprite()) - constants3[21] - bobOffset
                                                + hatOffsetY, constants3[0], constants3[80]);
                                    }
                                    drawHatEffect(g, this.posX + effectX, this.posY - constants3[47], constants3[4]);
                                    break drawn;
                                }
                                if (isNotNull(backSlots)) {
                                    Renderer.drawSprite(g, backSlots.entries[frameTable[state][constants3[5]][constants3[0]]].image,
                                            this.posX - frameTable[state][constants3[5]][constants3[3]]
                                            - backSlots.entries[frameTable[state][constants3[5]][constants3[0]]].offsetX,
                                            this.posY - frameTable[state][constants3[5]][constants3[4]]
                                            + backSlots.entries[frameTable[state][constants3[5]][constants3[0]]].offsetY
                                            - constants3[17], constants3[4], constants3[6]);
                                }
                                base: {
                                    ScaledGraphics target;
                                    int sprite;
                                    if (equal(motion, constants3[5])) {
                                        target = g;
                                        sprite = constants3[174];
                                    } else if (equal(motion, constants3[1])) {
                                        target = g;
                                        sprite = constants3[175];
                                    } else {
                                        if (notEqual(motion, constants3[3]) && notEqual(motion, constants3[18])) {
                                            if (notEqual(motion, constants3[4]) && !equal(motion, constants3[17])) {
                                                break base;
                                            }
                                            Renderer.drawSprite(g, mountSprites[bobFrame], this.posX, this.posY - bobOffset,
                                                    constants3[4], constants3[80]);
                                            break base;
                                        }
                                        target = g;
                                        if (isZero(bobFrame)) {
                                            sprite = constants3[176];
                                        } else {
                                            sprite = constants3[177];
                                        }
                                    }
                                    Renderer.drawSprite(target, sprite, this.posX, this.posY, constants3[4], constants3[80]);
                                }
                                int effectX = constants3[4];
                                if (equal(direction, constants3[3])) {
                                    effectX = constants3[73];
                                }
                                if (isNotNull(headEffect)) {
                                    drawHeadEffect(g, this.posX - effectX, this.posY - constants3[47], constants3[4]);
                                } else {
                                    Renderer.drawSprite(g, headSprite(), this.posX + mountOffsetX + headOffsetX * direction,
                                            this.posY - frameTable[constants3[0]][constants3[0]][constants3[4]]
                                            + headSlots.entries[frameTable[constants3[0]][constants3[0]][constants3[0]]].offsetY
                                            - constants3[52] - bobOffset + headOffsetY, constants3[4], constants3[48]);
                                }
                                if (isNotNull(bodyEffect)) {
                                    drawBodyEffect(g, this.posX + effectX, this.posY - constants3[47], constants3[4]);
                                } else {
                                    Renderer.drawSprite(g, hatSprite(), this.posX + mountOffsetX + hatOffsetX * direction,
                                            this.posY - Renderer.heightOf(hatBaseSprite()) - constants3[21] - bobOffset
                                            + hatOffsetY, constants3[4], constants3[80]);
                                }
                                drawHatEffect(g, this.posX + effectX, this.posY - constants3[47], constants3[4]);
                            }
                        }
                    } else {
                        // These are the defaults for the other facing. Facing constants3[3]
                        // switches both the sprite flip and the region transform to constants3[0].
                        int flip = constants3[4];
                        int transform = constants3[6];
                        if (equal(direction, constants3[3])) {
                            flip = constants3[0];
                            transform = constants3[0];
                        }
                        // simpleDraw returns early after its own front passes. In this mode the
                        // costume front pass and the marked sprite at the end of the method are
                        // never drawn.
                        if (isNonZero(simpleDraw ? 1 : 0)) {
                            drawSimple(g, backSlots, headSlots, overlayFrames);
                            if (isNotNull(haloEffect)) {
                                int x = this.posX;
                                int y = this.posY - computeRightInset();
                                int frame = this.haloFrame;
                                int haloFlip;
                                if (equal(direction, constants3[3])) {
                                    haloFlip = constants3[0];
                                } else {
                                    haloFlip = constants3[4];
                                }
                                // These calls repeat the shared front passes because the return
                                // below skips them. Their first calls already ran before
                                // drawOverlay.
                                haloEffect.paintAtMirrored(g, x, y, frame, haloFlip);
                            }
                            drawOverlayFront(g);
                            if (isNotNull(titleEffect)) {
                                titleEffect.paintAtMirrored(g, this.posX, this.posY - computeRightInset(), titleFrame,
                                        constants3[0]);
                            }
                            if (isNotNull(badgeEffect)) {
                                int x = this.posX;
                                int y = this.posY - computeRightInset();
                                int frame = this.badgeFrame;
                                int badgeFlip;
                                if (equal(direction, constants3[3])) {
                                    badgeFlip = constants3[0];
                                } else {
                                    badgeFlip = constants3[4];
                                }
                                badgeEffect.paintAtMirrored(g, x, y, frame, badgeFlip);
                            }
                            if (isNotNull(capeEffect)) {
                                // drawLayerFront pairs with the drawLayer call made before the
                                // figure.
                                drawLayerFront(g, this.posX, this.posY, capeEffect);
                            }
                            return;
                        }
                        // The ride icon shows only when the unit is neither on a mount nor in a
                        // vehicle. Here the tier split is a score of at most constants3[3].
                        if (isNonZero(showRideIcon ? 1 : 0)) {
                            if (isNonZero(isComplete() ? 1 : 0)) {
                                paintBorder(g);
                            } else if (isZero(onMount ? 1 : 0) && isZero(inVehicle ? 1 : 0)) {
                                if (equal(gear[constants3[1]].sprites.type, constants3[58])) {
                                    if (lessOrEqual(gear[constants3[1]].score, constants3[3])) {
                                        Renderer.drawSprite(g, constants3[142], iconX, iconY, constants3[4], constants3[80]);
                                    } else {
                                        Renderer.drawSprite(g, constants3[143], iconX, iconY, constants3[4], constants3[80]);
                                    }
                                } else if (equal(gear[constants3[1]].sprites.type, constants3[46])) {
                                    if (lessOrEqual(gear[constants3[1]].score, constants3[3])) {
                                        Renderer.drawSprite(g, constants3[178], iconX, iconY, constants3[4], constants3[80]);
                                    } else {
                                        Renderer.drawSprite(g, constants3[179], iconX, iconY, constants3[4], constants3[80]);
                                    }
                                }
                            }
                        }
                        // The overlay sprite is skipped while a hair effect is worn. It is placed
                        // constants3[19] against the facing direction and raised by
                        // constants3[49].
                        if (isNotNull(overlayFrames) && isNull(hairEffect)) {
                            Renderer.drawSprite(g, overlayFrames[overlayFrame],
                                    this.posX + bodyOffsetX - constants3[19] * direction,
                                    this.posY - bodyOffsetY - constants3[49], flip, constants3[48]);
                        }
                        // In the plain path, back-slot offsets are multiplied by direction, so one
                        // expression serves both facings. In the vehicle path the facings are
                        // written out separately instead.
                        if (isNotNull(backSlots)) {
                            Renderer.drawSprite(g, backSlots.entries[frameTable[state][constants3[5]][constants3[0]]].image,
                                    this.posX + bodyOffsetX + (frameTable[state][constants3[5]][constants3[3]]
                                    + backSlots.entries[frameTable[state][constants3[5]][constants3[0]]].offsetX) * direction,
                                    this.posY - bodyOffsetY - frameTable[state][constants3[5]][constants3[4]]
                                    + backSlots.entries[frameTable[state][constants3[5]][constants3[0]]].offsetY, flip,
                                    transform);
                        }
                        // A costume hides the legs entirely: neither the leg effect nor the leg
                        // slot is drawn.
                        if (isNull(costumeEffect)) {
                            if (isNotNull(legEffect)) {
                                int x = this.posX;
                                int y = this.posY;
                                int frame = legFrameIndex();
                                int legFlip;
                                if (equal(direction, constants3[3])) {
                                    legFlip = constants3[0];
                                } else {
                                    legFlip = constants3[4];
                                }
                                legEffect.paintAt(g, x, y, frame, legFlip);
                                int x2 = this.posX;
                                int y2 = this.posY;
                                int frame2 = legFrameIndex();
                                int legFlip2;
                                if (equal(direction, constants3[3])) {
                                    legFlip2 = constants3[0];
                                } else {
                                    legFlip2 = constants3[4];
                                }
                                legEffect.paintAtMirrored(g, x2, y2, frame2, legFlip2);
                            } else {
                                // frameTable row constants3[3] of the current state gives the leg
                                // entry index at constants3[0], the x offset at constants3[3] and
                                // the y offset at constants3[4].
                                Renderer.drawSprite(g, legSlots.entries[frameTable[state][constants3[3]][constants3[0]]].image,
                                        this.posX + (frameTable[state][constants3[3]][constants3[3]]
                                        + legSlots.entries[frameTable[state][constants3[3]][constants3[0]]].offsetX) * direction,
                                        this.posY - frameTable[state][constants3[3]][constants3[4]]
                                        + legSlots.entries[frameTable[state][constants3[3]][constants3[0]]].offsetY, flip,
                                        transform);
                            }
                        }
                        // Every motion except constants3[4] draws a back hand before the body.
                        // Motion constants3[4] draws a raised hand after the body instead.
                        if (notEqual(motion, constants3[4])) {
                            drawHandBack(g, this.posX + constants3[19] * direction,
                                    this.posY - constants3[4] - computeRightInset());
                        }
                        // the head is drawn behind the body except while facing the other way
                        if (notEqual(motion, constants3[3]) && notEqual(motion, constants3[18])) {
                            // The head is drawn before the body for motions outside the
                            // constants3[3]/[18] pair, so the body covers it. For that pair the
                            // head is drawn after the body below. Exactly one of the two head
                            // blocks runs per draw.
                            if (isNotNull(headEffect)) {
                                int x = this.posX + bodyOffsetX;
                                int y = this.posY - bodyOffsetY;
                                int frame = headFrameIndex();
                                int headFlip;
                                if (equal(direction, constants3[3])) {
                                    headFlip = constants3[0];
                                } else {
                                    headFlip = constants3[4];
                                }
                                headEffect.paintAt(g, x, y, frame, headFlip);
                                int x2 = this.posX + bodyOffsetX;
                                int y2 = this.posY - bodyOffsetY;
                                int frame2 = headFrameIndex();
                                int headFlip2;
                                if (equal(direction, constants3[3])) {
                                    headFlip2 = constants3[0];
                                } else {
                                    headFlip2 = constants3[4];
                                }
                                headEffect.paintAtMirrored(g, x2, y2, frame2, headFlip2);
                            } else {
                                Renderer.drawSprite(g, headSlots.entries[frameTable[state][constants3[0]][constants3[0]]].image,
                                        this.posX + bodyOffsetX + (frameTable[state][constants3[0]][constants3[3]]
                                        + headSlots.entries[frameTable[state][constants3[0]][constants3[0]]].offsetX) * direction,
                                        this.posY - bodyOffsetY - frameTable[state][constants3[0]][constants3[4]]
                                        + headSlots.entries[frameTable[state][constants3[0]][constants3[0]]].offsetY, flip,
                                        transform);
                            }
                        }
                        if (isNotNull(bodyEffect)) {
                            int x = this.posX + bodyOffsetX;
                            int y = this.posY - bodyOffsetY;
                            int frame = bodyFrameIndex();
                            int bodyFlip;
                            if (equal(direction, constants3[3])) {
                                bodyFlip = constants3[0];
                            } else {
                                bodyFlip = constants3[4];
                            }
                            bodyEffect.paintAt(g, x, y, frame, bodyFlip);
                            int x2 = this.posX + bodyOffsetX;
                            int y2 = this.posY - bodyOffsetY;
                            int frame2 = bodyFrameIndex();
                            int bodyFlip2;
                            if (equal(direction, constants3[3])) {
                                bodyFlip2 = constants3[0];
                            } else {
                                bodyFlip2 = constants3[4];
                            }
                            bodyEffect.paintAtMirrored(g, x2, y2, frame2, bodyFlip2);
                        } else {
                            // The body follows frameTable row constants3[4] of the current state.
                            // bodyOffsetY is subtracted here just as in the head and back draws.
                            Renderer.drawSprite(g, bodySlots.entries[frameTable[state][constants3[4]][constants3[0]]].image,
                                    this.posX + bodyOffsetX + (frameTable[state][constants3[4]][constants3[3]]
                                    + bodySlots.entries[frameTable[state][constants3[4]][constants3[0]]].offsetX) * direction,
                                    this.posY - frameTable[state][constants3[4]][constants3[4]]
                                    + bodySlots.entries[frameTable[state][constants3[4]][constants3[0]]].offsetY - bodyOffsetY,
                                    flip, transform);
                        }
                        // This is the second head position, reached only for the
                        // constants3[3]/[18] pair, so the head covers the body.
                        if (!notEqual(motion, constants3[3]) || equal(motion, constants3[18])) {
                            if (isNotNull(headEffect)) {
                                int x = this.posX + bodyOffsetX;
                                int y = this.posY - bodyOffsetY;
                                int frame = headFrameIndex();
                                int headFlip;
                                if (equal(direction, constants3[3])) {
                                    headFlip = constants3[0];
                                } else {
                                    headFlip = constants3[4];
                                }
                                headEffect.paintAt(g, x, y, frame, headFlip);
                                int x2 = this.posX + bodyOffsetX;
                                int y2 = this.posY - bodyOffsetY;
                                int frame2 = headFrameIndex();
                                int headFlip2;
                                if (equal(direction, constants3[3])) {
                                    headFlip2 = constants3[0];
                                } else {
                                    headFlip2 = constants3[4];
                                }
                                headEffect.paintAtMirrored(g, x2, y2, frame2, headFlip2);
                            } else {
                                Renderer.drawSprite(g, headSlots.entries[frameTable[state][constants3[0]][constants3[0]]].image,
                                        this.posX + bodyOffsetX + (frameTable[state][constants3[0]][constants3[3]]
                                        + headSlots.entries[frameTable[state][constants3[0]][constants3[0]]].offsetX) * direction,
                                        this.posY - bodyOffsetY - frameTable[state][constants3[0]][constants3[4]]
                                        + headSlots.entries[frameTable[state][constants3[0]][constants3[0]]].offsetY, flip,
                                        transform);
                            }
                        }
                        // The hat effect makes both calls after the head so it stays on top. The
                        // plain path has no slot hat sprite.
                        if (isNotNull(hatEffect)) {
                            int x = this.posX + bodyOffsetX;
                            int y = this.posY - bodyOffsetY;
                            int frame = hatFrameIndex();
                            int hatFlip;
                            if (equal(direction, constants3[3])) {
                                hatFlip = constants3[0];
                            } else {
                                hatFlip = constants3[4];
                            }
                            hatEffect.paintAt(g, x, y, frame, hatFlip);
                            int x2 = this.posX + bodyOffsetX;
                            int y2 = this.posY - bodyOffsetY;
                            int frame2 = hatFrameIndex();
                            int hatFlip2;
                            if (equal(direction, constants3[3])) {
                                hatFlip2 = constants3[0];
                            } else {
                                hatFlip2 = constants3[4];
                            }
                            hatEffect.paintAtMirrored(g, x2, y2, frame2, hatFlip2);
                        }
                        // Hand layering depends on motion. Constants3[4] adds a raised hand at
                        // minus constants3[47] times direction and a front hand at constants3[19].
                        // Other motions add a second back hand at minus constants3[19] and a front
                        // hand at constants3[10].
                        if (equal(motion, constants3[4])) {
                            drawHandRaised(g, this.posX - constants3[47] * direction,
                                    this.posY - constants3[4] - computeRightInset());
                            drawHandFront(g, this.posX + constants3[19] * direction,
                                    this.posY - constants3[4] - computeRightInset());
                        } else {
                            drawHandBack(g, this.posX - constants3[19] * direction,
                                    this.posY - constants3[4] - computeRightInset());
                            drawHandFront(g, this.posX + constants3[10] * direction,
                                    this.posY - constants3[4] - computeRightInset());
                        }
                    }
                }
                // These are the front passes, after all body drawing: costume, halo, overlay
                // front, title, badge, then cape. The cape front therefore ends on top of
                // everything except the marked sprite.
                if (isNotNull(costumeEffect)) {
                    int x = this.posX;
                    int y = this.posY;
                    byte frame = readFrame();
                    int flip;
                    if (equal(direction, constants3[3])) {
                        flip = constants3[4];
                    } else {
                        flip = constants3[0];
                    }
                    costumeEffect.paintAtMirrored(g, x, y, frame, flip);
                }
                if (isNotNull(haloEffect)) {
                    int x = this.posX;
                    int y = this.posY - computeRightInset();
                    int frame = this.haloFrame;
                    int flip;
                    if (equal(direction, constants3[3])) {
                        flip = constants3[0];
                    } else {
                        flip = constants3[4];
                    }
                    haloEffect.paintAtMirrored(g, x, y, frame, flip);
                }
                drawOverlayFront(g);
                if (isNotNull(titleEffect)) {
                    titleEffect.paintAtMirrored(g, this.posX, this.posY - computeRightInset(), titleFrame, constants3[0]);
                }
                if (isNotNull(badgeEffect)) {
                    int x = this.posX;
                    int y = this.posY - computeRightInset();
                    int frame = this.badgeFrame;
                    int flip;
                    if (equal(direction, constants3[3])) {
                        flip = constants3[0];
                    } else {
                        flip = constants3[4];
                    }
                    badgeEffect.paintAtMirrored(g, x, y, frame, flip);
                }
                if (isNotNull(capeEffect)) {
                    drawLayerFront(g, this.posX, this.posY, capeEffect);
                }
            }
            // The marked sprite is the last layer. It is also reached in the icon-only and
            // inactive modes, but not after a simpleDraw return or an exception.
            if (!isNonZero(marked ? 1 : 0)) {
                return;
            }
            Renderer.drawSprite(g, constants3[180], this.posX, this.posY, constants3[0], constants3[80]);
            return;
        } catch (Exception ex) {
            // drawing errors are ignored
            return;
        }
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Linear scan by id over Resources.units. It returns the first match, so a later unit with a
     * duplicate id is never found. It returns constants3[2] when no unit matches or the list is
     * empty. Each element is cast to Unit, so any other element type throws ClassCastException.
     */
    public static int indexOfUnit(int id) {
        int index = constants3[0];
        while (less(index, Resources.units.size())) {
            if (equal(((Unit) Resources.units.elementAt(index)).id, id)) {
                return index;
            }
            index++;
        }
        return constants3[2];
    }

    /**
     * Paints the cape effect alone at a given position. It advances capeStep rather than
     * capeFrame, on ticks divisible by constants3[18], so calling it does not disturb the cycle
     * drawFigure keeps. The painted frame comes from capeFrameFor(frame), not from capeStep.
     */
    public final void drawCapeEffect(ScaledGraphics g, int x, int y, int frame) {
        SkillEffectData capeEffect;
        if (isNotNull(capeEffect = getOrCreateFrame(capeEffectId, constants3[0] != 0))) {
            if (isZero(Clock.tick % constants3[18])) {
                int frameCount;
                // This zero-count fallback matches the one in drawFigure and keeps the modulo
                // divisor non-zero.
                if (isZero(frameCount = capeEffect.frames.size() / constants3[40])) {
                    frameCount = constants3[3];
                }
                capeStep = (byte) ((capeStep + constants3[3]) % frameCount);
            }
            capeEffect.paintAt(g, x, y, capeFrameFor(frame), constants3[0]);
        }
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Returns true when some item in Resources.items has ownerId equal to unit.id, stopping at the
     * first match. An empty list gives false. Both results come from comparing a constants3 entry
     * with zero.
     */
    private static boolean isListed(Unit unit) {
        int index = constants3[0];
        while (less(index, Resources.items.size())) {
            ListItem item = (ListItem) Resources.items.elementAt(index);
            if (equal(unit.id, item.ownerId)) {
                return constants3[3] != 0;
            }
            index++;
        }
        return constants3[0] != 0;
    }
}
