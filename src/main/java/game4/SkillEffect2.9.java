/*
 * Draws a skill effect from frame-script data in two passes and steers it toward a parent effect
 * or a focused actor. paintTopMob advances the frame counter on a tick schedule, stores animIndex
 * and draws the pieces whose extraBytes entry is nonzero, mirrored about (i, j). paintBottomEffect
 * reuses that animIndex to draw the zero-flagged pieces at posX/posY. updateMotion changes posX,
 * posY and facing, which the bottom pass reads. While paused it sets animState, which stops the
 * top pass from advancing frames.
 */
package game4;

// ===== 特技效果表现 ==================================
public final class SkillEffect2 extends ParticleGroup {

    public static DataBlock[] dataSets;

    /**
     * Read by updateMotion; while set, the effect stays in place and animState is forced to
     * constants[13].
     */
    public boolean paused;

    // ===== fields ======================================
    public int skillId;

    /**
     * The static constants table must be filled before any instance is created, because this
     * initializer reads it.
     */
    public int facing = SkillEffect2.constants[0];
    public boolean active;
    public boolean active2;
    public int posX;
    public int posY;
    public int bodyWidth;
    private short effectId;
    private byte tag;
    private int cooldown;
    public int animState;
    private int animIndex;
    private int frameCounter;
    /**
     * Actor being chased; cleared once the arrival effect has been spawned.
     */
    private Actor focus;
    public Actor target;
    /**
     * Effect being chased; cleared on arrival, like focus.
     */
    private SkillEffect2 parent;
    private byte effectType;

    private static Cell cell;
    private static int[] constants;
    public static void clears() {}

    public final void paintTopMob(ScaledGraphics fy1, int i, int j) {
        try {
            // The frame only advances on ticks that divide evenly by constants[2], and never
            // while animState equals constants[13].
            if (isZero31(GameClock.tick % constants[2]) && isNotEqual(this.animState, constants[13])) {
                // The counter moves in steps of constants[0] and indexes currentScript().data to
                // pick the object table that is drawn.
                this.frameCounter += constants[0];
                // Past the last entry of the script's data, the counter wraps back to
                // constants[1].
                if (isGreater(this.frameCounter, currentScript().data.length - constants[0])) {
                    this.frameCounter = constants[1];
                }
                // paintBottomEffect has no frame logic of its own, so it shows whatever animIndex
                // this line last stored.
                this.animIndex = currentScript().data[this.frameCounter];
            }
            ArrayTable ci1 = currentScript().objects[this.animIndex];

            for (int k = constants[1]; isLess(k, ci1.shortData.length); k++) {
                // Only pieces with a nonzero extraBytes flag are drawn in this pass; the
                // zero-flagged ones belong to paintBottomEffect.
                if (isNonZero(ci1.extraBytes[k])) {
                    int clipX, drawX;
                    int clipY, drawY;
                    int clipW;
                    int clipH;
                    DataBlock a1 = currentScript();
                    Rect ct1 = a1.chunks[ci1.byteData[k]];
                    clipX = ct1.x; clipY = ct1.y; clipW = ct1.width; clipH = ct1.height;
                    drawX = ci1.shortData[k];
                    drawY = ci1.secondShortData[k];
                    // The source rectangle is clamped to frames[constants[1]]: an origin past the
                    // edge resets, and the size is trimmed to end at the edge. For example, with a
                    // frame width of 100, clipX 90 and clipW 20, clipW becomes 10.
                    if (isGreater(clipX, currentScript().frames[constants[1]].getWidth()))
                        clipX = constants[1];
                    if (isGreater(clipY, currentScript().frames[constants[1]].getHeight()))
                        clipY = constants[1];
                    if (isGreater(clipX + clipW, currentScript().frames[constants[1]].getWidth()))
                        clipW = currentScript().frames[constants[1]].getWidth() - clipX;
                    if (isGreater(clipY + clipH, currentScript().frames[constants[1]].getHeight()))
                        clipH = currentScript().frames[constants[1]].getHeight() - clipY;

                    // The x position i - (drawX + clipW) mirrors each piece around i, and every
                    // piece uses the same transform argument, constants[2].
                    fy1.drawRegion(currentScript().frames[constants[1]], clipX, clipY, clipW, clipH, constants[2], i + (-(drawX + clipW)), j + drawY, constants[1]);
                }
            }
        } catch (Exception e) {
            // Any exception skips the rest of this frame's drawing; skillId is printed to identify
            // the effect.
            e.printStackTrace();
            System.err.println("Err paintTopMobNew:" + skillId);
        }
    }

    private void paintBottomEffect(ScaledGraphics fy1) {
        try {
            ArrayTable ci1 = currentScript().objects[animIndex];

            for (int k = constants[1]; isLess(k, ci1.shortData.length); k++) {
            	// This is the opposite filter from paintTopMob, so each piece is drawn by exactly
            	// one of the two passes.
            	if (!isZero31(ci1.extraBytes[k])) continue;
            	DataBlock a1 = currentScript();
            	Rect ct1 = a1.chunks[(int)( ci1.byteData[ k ] )];
            	int clipX = ct1.x, clipY = ct1.y, clipW = ct1.width, clipH = ct1.height;
            	int drawX = ci1.shortData[ k ] , drawY = ci1.secondShortData[ k ];
                if (isGreater(clipX, currentScript().frames[constants[1]].getWidth()))
                    clipX = constants[1];
                if (isGreater(clipY, currentScript().frames[constants[1]].getHeight()))
                    clipY = constants[1];
                if (isGreater(clipX + clipW, currentScript().frames[constants[1]].getWidth()))
                    clipW = currentScript().frames[constants[1]].getWidth() - clipX;
                if (isGreater(clipY + clipH, currentScript().frames[constants[1]].getHeight()))
                    clipH = currentScript().frames[constants[1]].getHeight() - clipY;
                // The piece's secondByteData picks its base transform; when facing equals
                // constants[0], the block below swaps it between constants[2] and constants[1] and
                // flips drawX.
                int layer = isEqual(ci1.secondByteData[ k ], constants[0]) ? constants[2] : constants[1];
                // mirror the piece when the effect faces the other way
                if (isEqual(facing, constants[0]))
                  if (isEqual(layer, constants[2])) {
                      layer = constants[1];
                      drawX = -(drawX + clipW);
    			} else {
    				layer = constants[2];
                    drawX = -(drawX + clipW);
    			}
                // Pieces are placed relative to posX/posY, so the movement done in updateMotion
                // moves the drawing.
                fy1.drawRegion(currentScript().frames[constants[1]], clipX, clipY, clipW, clipH, layer, posX + drawX, posY + drawY, constants[1]);
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println("Err DataSkillEff  paintBottomEff:" + skillId);
        }
    }

    // Moves toward the parent effect or the focused actor and spawns the hit effect on arrival.
    private void updateMotion() {
        // The parent and focus blocks are independent, and both can run in one call.
        if (isNotNull(parent)) {
            // While paused, this sets animState to constants[13], which paintTopMob reads to
            // freeze its frame counter.
            if (isNonZero(paused ? 1 : 0)) animState = constants[13];
            else {
                int relX = this.parent.posX - this.posX;
                int relY = this.parent.posY - this.posY;
                // Each call closes a fixed fraction of the gap. Integer division truncates toward
                // zero, so a gap smaller than the divisor gives no step; only the proximity test
                // or the parent's state can then end the chase.
                this.posX += relX / constants[45];
                this.posY += relY / constants[45];
                // The effect faces constants[1] when it is at or to the right of the parent,
                // otherwise constants[0].
                this.facing = (isGreaterOrEqual(this.posX, this.parent.posX) ? constants[1] : constants[0]);
                // Arrival happens when the parent's animState equals constants[0] or is zero, or
                // when both gaps are under constants[52].
                if (!isNotEqual(this.parent.animState, constants[0]) || !isNonZero(this.parent.animState)
                        || isLess(Util.abs(relX), constants[52]) && isLess(Util.abs(relY), constants[52])) {
                    // An effectType of zero spawns an AnimEffect. A type equal to constants[0]
                    // spawns an AutoEffect, but only when effectId is non-negative. With any other
                    // type nothing is spawned, yet parent is still cleared.
                    if (isZero31(this.effectType)) {
                        // An effectId equal to constants[3] is replaced by constants[144]
                        // before spawning.
                        AnimEffect.spawnAt(isEqual(this.effectId, constants[3]) ? constants[144] : this.effectId,
                                this.parent.posX, this.parent.posY, isZero31(facing) ? constants[3] : constants[0]);
                    } else if (isEqual(this.effectType, constants[0]) && isNonNegative(this.effectId)) {
                        AutoEffect.spawn( effectId, parent.posX, parent.posY, (byte)(constants[0] ), (short)(constants[3] ), isZero31(facing) ? constants[3] : constants[0]);
                    }
                    // Clearing parent ends the chase, so the arrival effect is spawned only once.
                    this.parent = null;
                }
            }
        }
        // Same approach logic as above, but toward an actor, whose state field replaces the
        // parent's animState test.
        if (isNotNull(focus)) {
            if (isNonZero(paused ? 1 : 0)) animState = constants[13];
            else {
                int relX = focus.posX - posX;
                int relY = focus.posY - posY;
                posX += relX / constants[45];
                posY += relY / constants[45];
                facing = (isGreaterOrEqual(posX, focus.posX) ? constants[1] : constants[0]);
                // Arrival also happens when focus.state equals constants[18] or
                // constants[140].
                if (!isNotEqual(focus.state, constants[18]) || !isNotEqual(focus.state, constants[140])
                        || (isLess(Util.abs(relX), constants[52]) && isLess(Util.abs(relY), constants[52]))) {
                    if (isZero31(effectType)) {
                        // The spawn direction is the opposite of facing: zero gives constants[3],
                        // anything else gives constants[0].
                        AnimEffect.spawnAt((isEqual(effectId, constants[3]) ? constants[144] : effectId), focus.posX, focus.posY, (isZero31(facing) ? constants[3] : constants[0]));
                    } else if (isEqual(effectType, constants[0]) && isNonNegative(effectId)) {
                        AutoEffect.spawn(effectId, focus.posX, focus.posY, (byte)(constants[0]), (short)(constants[3]), (isZero31(facing) ? constants[3]
                                                                                                                                              : constants[0]));
                    }
                    // Once focus is null, this block is skipped on later calls.
                    focus = null;
                }
            }
        }
    }

      /**
       * The frame, flag and effect-type tests above all use this helper to check for zero.
       */
      private static boolean isZero31(int _v){return _v ==0;}
      private static boolean lessOrEqual(int _l,int _r){return _l<=_r;}
  }
