package game4;

// ===== 特技效果表现 ==================================
public final class SkillEffect2 extends ParticleGroup {

    public static DataBlock[] dataSets;

    public boolean paused;

    // ===== fields ======================================
    public int skillId;

    /**
     * The static constants34 table must be filled before any instance is created, because this
     * initializer reads it.
     */
    public int facing = SkillEffect2.constants34[0];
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
    private Actor focus;
    public Actor target;
    private SkillEffect2 parent;
    private byte effectType;

    private static Cell cell;
    private static int[] constants34;
    public static void clears() {}

    public final void paintTopMob(ScaledGraphics fy1, int i, int j) {
        try {
            // The frame only advances on ticks that divide evenly by constants34[2], and never
            // while animState equals constants34[13].
            if (isZero31(GameClock.tick % constants34[2]) && isNotEqual(this.animState, constants34[13])) {
                this.frameCounter += constants34[0];
                // Past the last entry of the script's data, the counter wraps back to
                // constants34[1].
                if (isGreater(this.frameCounter, currentScript().data.length - constants34[0])) {
                    this.frameCounter = constants34[1];
                }
                this.animIndex = currentScript().data[this.frameCounter];
            }
            ArrayTable ci1 = currentScript().objects[this.animIndex];

            for (int k = constants34[1]; isLess(k, ci1.shortData.length); k++) {
                // Only pieces with a nonzero extraBytes entry are drawn here. paintBottomEffect
                // draws the zero ones, so the two methods split each frame's pieces.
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
                    // The origin is clamped before the size, so each size is trimmed against the
                    // already clamped origin.
                    if (isGreater(clipX, currentScript().frames[constants34[1]].getWidth()))
                        clipX = constants34[1];
                    if (isGreater(clipY, currentScript().frames[constants34[1]].getHeight()))
                        clipY = constants34[1];
                    if (isGreater(clipX + clipW, currentScript().frames[constants34[1]].getWidth()))
                        clipW = currentScript().frames[constants34[1]].getWidth() - clipX;
                    if (isGreater(clipY + clipH, currentScript().frames[constants34[1]].getHeight()))
                        clipH = currentScript().frames[constants34[1]].getHeight() - clipY;

                    // x is mirrored around i: the piece's far edge is placed at i - drawX.
                    fy1.drawRegion(currentScript().frames[constants34[1]], clipX, clipY, clipW, clipH, constants34[2], i + (-(drawX + clipW)), j + drawY, constants34[1]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println("Err paintTopMobNew:" + skillId);
        }
    }

    private void paintBottomEffect(ScaledGraphics fy1) {
        try {
            ArrayTable ci1 = currentScript().objects[animIndex];

            for (int k = constants34[1]; isLess(k, ci1.shortData.length); k++) {
            	if (!isZero31(ci1.extraBytes[k])) continue;
            	DataBlock a1 = currentScript();
            	Rect ct1 = a1.chunks[(int)( ci1.byteData[ k ] )];
            	int clipX = ct1.x, clipY = ct1.y, clipW = ct1.width, clipH = ct1.height;
            	int drawX = ci1.shortData[ k ] , drawY = ci1.secondShortData[ k ];
                if (isGreater(clipX, currentScript().frames[constants34[1]].getWidth()))
                    clipX = constants34[1];
                if (isGreater(clipY, currentScript().frames[constants34[1]].getHeight()))
                    clipY = constants34[1];
                if (isGreater(clipX + clipW, currentScript().frames[constants34[1]].getWidth()))
                    clipW = currentScript().frames[constants34[1]].getWidth() - clipX;
                if (isGreater(clipY + clipH, currentScript().frames[constants34[1]].getHeight()))
                    clipH = currentScript().frames[constants34[1]].getHeight() - clipY;
                int layer = isEqual(ci1.secondByteData[ k ], constants34[0]) ? constants34[2] : constants34[1];
                // mirror the piece when the effect faces the other way
                if (isEqual(facing, constants34[0]))
                  if (isEqual(layer, constants34[2])) {
                      layer = constants34[1];
                      drawX = -(drawX + clipW);
    			} else {
    				layer = constants34[2];
                    drawX = -(drawX + clipW);
    			}
                fy1.drawRegion(currentScript().frames[constants34[1]], clipX, clipY, clipW, clipH, layer, posX + drawX, posY + drawY, constants34[1]);
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println("Err DataSkillEff  paintBottomEff:" + skillId);
        }
    }

    // Moves toward the parent effect or the focused actor and spawns the hit effect on arrival.
    private void updateMotion() {
        if (isNotNull(parent)) {
            // While paused, this sets animState to constants34[13], which paintTopMob reads to
            // freeze its frame counter.
            if (isNonZero(paused ? 1 : 0)) animState = constants34[13];
            else {
                int relX = this.parent.posX - this.posX;
                int relY = this.parent.posY - this.posY;
                // Each call closes a fixed fraction of the remaining gap, so the movement slows on
                // approach. Integer division gives no step once the gap is below the divisor, so
                // the arrival test below is what ends the chase.
                this.posX += relX / constants34[45];
                this.posY += relY / constants34[45];
                this.facing = (isGreaterOrEqual(this.posX, this.parent.posX) ? constants34[1] : constants34[0]);
                // Arrival happens when the parent's animState equals constants34[0] or is zero, or
                // when both gaps are under constants34[52].
                if (!isNotEqual(this.parent.animState, constants34[0]) || !isNonZero(this.parent.animState)
                        || isLess(Util.abs(relX), constants34[52]) && isLess(Util.abs(relY), constants34[52])) {
                    if (isZero31(this.effectType)) {
                        // An effectId equal to constants34[3] is replaced by constants34[144]
                        // before spawning.
                        AnimEffect.spawnAt(isEqual(this.effectId, constants34[3]) ? constants34[144] : this.effectId,
                                this.parent.posX, this.parent.posY, isZero31(facing) ? constants34[3] : constants34[0]);
                    } else if (isEqual(this.effectType, constants34[0]) && isNonNegative(this.effectId)) {
                        AutoEffect.spawn( effectId, parent.posX, parent.posY, (byte)(constants34[0] ), (short)(constants34[3] ), isZero31(facing) ? constants34[3] : constants34[0]);
                    }
                    // Clearing parent makes the hit effect spawn only once.
                    this.parent = null;
                }
            }
        }
        // The focus chase runs separately from the parent chase, so both can move the effect in
        // the same call.
        if (isNotNull(focus)) {
            if (isNonZero(paused ? 1 : 0)) animState = constants34[13];
            else {
                int relX = focus.posX - posX;
                int relY = focus.posY - posY;
                posX += relX / constants34[45];
                posY += relY / constants34[45];
                facing = (isGreaterOrEqual(posX, focus.posX) ? constants34[1] : constants34[0]);
                // Arrival also happens when focus.state equals constants34[18] or
                // constants34[140].
                if (!isNotEqual(focus.state, constants34[18]) || !isNotEqual(focus.state, constants34[140])
                        || (isLess(Util.abs(relX), constants34[52]) && isLess(Util.abs(relY), constants34[52]))) {
                    if (isZero31(effectType)) {
                        AnimEffect.spawnAt((isEqual(effectId, constants34[3]) ? constants34[144] : effectId), focus.posX, focus.posY, (isZero31(facing) ? constants34[3] : constants34[0]));
                    } else if (isEqual(effectType, constants34[0]) && isNonNegative(effectId)) {
                        AutoEffect.spawn(effectId, focus.posX, focus.posY, (byte)(constants34[0]), (short)(constants34[3]), (isZero31(facing) ? constants34[3]
                                                                                                                                              : constants34[0]));
                    }
                    focus = null;
                }
            }
        }
    }

      private static boolean isZero31(int _v){return _v ==0;}
      private static boolean lessOrEqual(int _l,int _r){return _l<=_r;}
  }
