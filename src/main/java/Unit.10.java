/**
 * A unit that paints itself once per tick. It holds its position and facing, a mount mode (riding,
 * flying or on a pet), a skill animation with up to three effect layers, per-target hit
 * animations, and several overlay effects.
 */
public class Unit extends ItemBatch {
    public Decoration[] decorations;
    public boolean playHitSound;
    public long actionTime;
    public short weaponId;
    private int attackPhase;
    public static boolean debugMode2;
    public static boolean autoPause;
    private int thirdFxX;
    public static boolean paused;
    private byte knockState;
    public int level;
    private boolean showStatus;
    public static byte[] data;
    public int liftY;
    public Unit parent;
    public long timer;
    private FrameSet firstSkillFx;
    private int petOffsetY;
    public int[] stats;
    public int health;
    public boolean flying;
    public UnitLink link;
    private int[][] grid;
    public FrameSet overlayFrames;
    public AttachedEffect skillParticle;
    private int secondFxY;
    private byte pose;
    private int secondFxX;
    public static ScriptCompiler animator;
    public Crop[] bodyPieces;
    public int overlayFrame;
    public int height;
    private int weaponOffsetY;
    private long lastTick;
    public short frameIndex;
    private FrameSet secondSkillFx;
    public Crop[] spareItems;
    public Decoration topEffect;
    public boolean onPet;
    public int posY;
    public int rank;
    public int posX;
    private int aimDelay;
    public int direction;
    public int headHeight;
    private int thirdFxFrame;
    private int skillFrame;
    private static int[] constants3;
    public Unit target;
    public AnimationInstance[] effectSlots;
    public boolean riding;
    public Unit[] members;
    private int firstFxFrame;
    public int index;
    public boolean selected;
    private int secondFxFrame;
    private SyncVector attachments;
    private int firstFxY;
    private FrameSet effectFrames;
    public int state;
    private int effectFrame;
    public short[] hideMask;
    public Decoration auraEffect;
    private int firstFxX;
    private int floatOffset;
    private int thirdFxY;
    private int weaponOffsetX;
    public Skill currentSkill;
    private int statusType;
    private FrameSet thirdSkillFx;

    /**
     * Draws the held weapon. The mount mode picks the anchor point. Riding and flying first
     * require the body piece at bodyPieces[constants3[1]] to have a matching template kind; if
     * none matches, no weapon is drawn. bodyPieces must be non-null and hold that index whenever
     * riding or flying is set.
     */
    private void paintWeapon(ScaledGraphics g)
    {
        WeaponSprite weapon = getWeaponSprite(weaponId, constants3[0] != 0);
        int liftOffset = constants3[0];
        // The checks run in a fixed order: riding, then flying, then onPet, then standing. A unit
        // with several flags set uses only the first that is true.
        if (isTrue(riding ? 1 : 0)) {
            if (intEquals(bodyPieces[constants3[1]].template.kind, constants3[58])) {
                // Lift applies only while state equals constants3[3] or constants3[18] and liftY
                // is above constants3[3]. Outside those states the weapon stays at its resting
                // height.
                if ((!notEqual(state, constants3[3]) || intEquals(state, constants3[18])) && isAbove(liftY, constants3[3])) {
                    // When mounted, liftY is shifted left by constants3[3] before it is used. On a
                    // pet, the raw liftY is used instead.
                    liftOffset = liftY << constants3[3];
                }
                if (isNotNull2(weapon)) {
                    int drawX = posX + getOffsetX();
                    int drawY = posY - constants3[21] + liftOffset - getOffsetY();
                    int weaponFrame = getWeaponFrame();
                    int flip;
                    // drawn mirrored unless facing direction 1
                    if (intEquals(direction, constants3[3])) {
                        flip = constants3[0];
                        "".length();
                        if ((0xf4 ^ 0x81 ^ (0xc ^ 0x7d)) == 0) {
                            return;
                        }
                    } else {
                        flip = constants3[4];
                    }
                    weapon.draw(g, drawX, drawY, weaponFrame, flip);
                }
            }
            if (intEquals(bodyPieces[constants3[1]].template.kind, constants3[46])) {
                // This mount kind adds a horizontal shift that depends on facing: constants3[4] by
                // default and constants3[73] when direction equals constants3[3]. The first riding
                // kind uses no shift at all.
                int shiftX = constants3[4];
                if ((!notEqual(state, constants3[3]) || intEquals(state, constants3[18])) && isAbove(liftY, constants3[3])) {
                    liftOffset = liftY << constants3[3];
                }
                if (intEquals(direction, constants3[3])) {
                    shiftX = constants3[73];
                }
                if (isNotNull2(weapon)) {
                    int drawX = posX + shiftX + getOffsetX();
                    int drawY = posY - constants3[52] + liftOffset - getOffsetY();
                    int weaponFrame = getWeaponFrame();
                    int flip;
                    if (intEquals(direction, constants3[3])) {
                        flip = constants3[0];
                        "".length();
                        if ((0x61 ^ 0x22 ^ (0xd5 ^ 0x92)) <= 0) {
                            return;
                        }
                    } else {
                        flip = constants3[4];
                    }
                    weapon.draw(g, drawX, drawY, weaponFrame, flip);
                    return;
                }
            }
        } else if (isTrue(flying ? 1 : 0)) {
            if (intEquals(bodyPieces[constants3[1]].template.kind, constants3[77])) {
                if ((!notEqual(state, constants3[3]) || intEquals(state, constants3[18])) && isAbove(liftY, constants3[3])) {
                    liftOffset = liftY << constants3[3];
                }
                int shiftX = constants3[4];
                if (intEquals(direction, constants3[3])) {
                    shiftX = constants3[73];
                }
                if (isNotNull2(weapon)) {
                    int drawX = posX + shiftX + getOffsetX();
                    int drawY = posY - constants3[57] + liftOffset - getOffsetY();
                    int weaponFrame = getWeaponFrame();
                    int flip;
                    if (intEquals(direction, constants3[3])) {
                        flip = constants3[0];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else {
                        flip = constants3[4];
                    }
                    weapon.draw(g, drawX, drawY, weaponFrame, flip);
                    return;
                }
            } else if (intEquals(bodyPieces[constants3[1]].template.kind, constants3[45])) {
                if ((!notEqual(state, constants3[3]) || intEquals(state, constants3[18])) && isAbove(liftY, constants3[3])) {
                    liftOffset = liftY << constants3[3];
                }
                int shiftX = constants3[4];
                if (intEquals(direction, constants3[3])) {
                    shiftX = constants3[73];
                }
                if (isNotNull2(weapon)) {
                    int drawX = posX + shiftX + getOffsetX();
                    int drawY = posY - constants3[57] + liftOffset - getOffsetY();
                    int weaponFrame = getWeaponFrame();
                    int flip;
                    if (intEquals(direction, constants3[3])) {
                        flip = constants3[0];
                        "".length();
                        if ((0x39 ^ 0x55 ^ (0xe0 ^ 0x88)) != (62 + 8 - -15 + 61 ^ 132 + 115 - 219 + 122)) {
                            return;
                        }
                    } else {
                        flip = constants3[4];
                    }
                    weapon.draw(g, drawX, drawY, weaponFrame, flip);
                    return;
                }
            }
        } else if (isTrue(onPet ? 1 : 0)) {
            // On a pet the default shift is constants3[140], and petOffsetY is added to the
            // height. The pet case also skips the body-kind check, so it never reads bodyPieces.
            int shiftX = constants3[140];
            if ((!notEqual(state, constants3[3]) || intEquals(state, constants3[18])) && isAbove(liftY, constants3[3])) {
                liftOffset = liftY;
            }
            if (intEquals(direction, constants3[3])) {
                shiftX = constants3[1];
            }
            if (isNotNull2(weapon)) {
                int drawX = posX + shiftX + getOffsetX();
                int drawY = posY - constants3[49] + petOffsetY + liftOffset - getOffsetY();
                int weaponFrame = getWeaponFrame();
                int flip;
                if (intEquals(direction, constants3[3])) {
                    flip = constants3[0];
                    "".length();
                    if ("  ".length() != "  ".length()) {
                        return;
                    }
                } else {
                    flip = constants3[4];
                }
                weapon.draw(g, drawX, drawY, weaponFrame, flip);
                return;
            }
        } else if (isNotNull2(weapon)) {
            int drawX = posX + weaponOffsetX + getOffsetX();
            int drawY = posY - weaponOffsetY - getOffsetY();
            int weaponFrame = getWeaponFrame();
            int flip;
            if (intEquals(direction, constants3[3])) {
                flip = constants3[0];
                "".length();
                if ("  ".length() >= "   ".length()) {
                    return;
                }
            } else {
                flip = constants3[4];
            }
            weapon.draw(g, drawX, drawY, weaponFrame, flip);
        }
    }

    /**
     * Paints the unit in layers: back, shadow, character or skill frame, skill particle, hit
     * animations, effect and overlay frames, status icon, aura, top effect, attachments, and
     * front. Each later layer covers the earlier ones. Calling this also advances every animation
     * by one step, so it must run once per tick.
     */
    public void paint(ScaledGraphics g)
    {
        if (isZero2(isVisible() ? 1 : 0)) {
            // not visible: drop any running skill animation and effects
            if (isNotNull2(currentSkill)) {
                // Setting skillFrame to the frame count makes the skill count as finished, because
                // the skill check below needs skillFrame to be less than that length. The three
                // effect layers and skillParticle are not cleared here.
                skillFrame = getSkillFrames().length;
                currentSkill = null;
                effectSlots = null;
                effectFrames = null;
                overlayFrames = null;
                effectFrame = constants3[2];
                overlayFrame = constants3[2];
                return;
            }
        } else {
            // The back and front layers are drawn even when the body is hidden by the check below.
            paintBack(g, posX, posY - getDrawOffsetY(), -floatOffset);
            // The body and everything on it are skipped while state equals constants3[57], or
            // while hideMask exists and its entry at constants3[0] is not empty.
            if (notEqual(state, constants3[57]) && (!isNotNull2(hideMask) || isEmpty(hideMask[constants3[0]]))) {
                paintShadow(g);
                skill: {
                    // Exactly one skill frame is consumed per paint call. The skill ends once
                    // skillFrame reaches the frame count.
                    if (isNotNull2(currentSkill) && lessThan(skillFrame, getSkillFrames().length)) {
                        ScaledGraphics canvas = g;
                        Unit self = this;
                        try {
                            // each skill frame may start up to three effect layers and an attached particle
                            SkillFrame[] skillFrames = self.getSkillFrames();
                            self.liftY = skillFrames[self.skillFrame].lift;
                            if (isTrue(skillFrames[self.skillFrame].fx1Id)) {
                                // A zero id starts no layer. A nonzero id replaces any layer still
                                // running in that slot and restarts it at its first frame with
                                // cleared offsets. The id minus constants3[3] is the index into
                                // World.frameSets.
                                self.firstSkillFx = World.frameSets[skillFrames[self.skillFrame].fx1Id - constants3[3]];
                                int reset = constants3[0];
                                self.firstFxY = reset;
                                self.firstFxX = reset;
                                self.firstFxFrame = reset;
                            }
                            if (isTrue(skillFrames[self.skillFrame].fx2Id)) {
                                self.secondSkillFx = World.frameSets[skillFrames[self.skillFrame].fx2Id - constants3[3]];
                                int reset = constants3[0];
                                self.secondFxY = reset;
                                self.secondFxX = reset;
                                self.secondFxFrame = reset;
                            }
                            if (isTrue(skillFrames[self.skillFrame].fx3Id)) {
                                self.thirdSkillFx = World.frameSets[skillFrames[self.skillFrame].fx3Id - constants3[3]];
                                int reset = constants3[0];
                                self.thirdFxY = reset;
                                self.thirdFxX = reset;
                                self.thirdFxFrame = reset;
                            }
                            if (isNotNull2(skillFrames) && isNotNull2(skillFrames[self.skillFrame]) && isTrue(skillFrames[self.skillFrame].particleId)) {
                                // The particle's position is fixed from posX and posY at the
                                // moment it is created. It does not follow later moves made in
                                // this method.
                                self.skillParticle = new AttachedEffect(self, World.effectTemplates[skillFrames[self.skillFrame].particleId - constants3[3]]);
                                self.skillParticle.layer = constants3[17];
                                self.skillParticle.x = self.posX + skillFrames[self.skillFrame].particleX;
                                self.skillParticle.y = self.posY + skillFrames[self.skillFrame].particleY;
                            }
                            // The character is drawn before the effect layers, so the layers
                            // appear on top of it.
                            self.paintCharacter(canvas);
                            // When facing direction constants3[3], the offsets are added.
                            // Otherwise they are subtracted and the image flag changes from
                            // constants3[0] to constants3[4], mirroring the layer about posX. For
                            // example, with posX 100, fx1X 20 and a frame dx of 5, the layer lands
                            // at x 125 one way and at x 75 the other.
                            if (intEquals(self.direction, constants3[3])) {
                                if (isNotNull2(self.firstSkillFx)) {
                                    // Zero serves as "offset not yet taken". A layer whose
                                    // configured offset is exactly 0 re-reads it from the current
                                    // skill frame on every tick. So it follows later frames'
                                    // offsets instead of keeping the one from its start frame.
                                    if (isZero2(self.firstFxX)) {
                                        self.firstFxX = skillFrames[self.skillFrame].fx1X;
                                    }
                                    if (isZero2(self.firstFxY)) {
                                        self.firstFxY = skillFrames[self.skillFrame].fx1Y;
                                    }
                                    Renderer.drawImage(canvas, self.firstSkillFx.frames[self.firstFxFrame].imageId, self.posX + self.firstFxX + self.firstSkillFx.frames[self.firstFxFrame].dx,
                                            self.posY + self.firstFxY + self.firstSkillFx.frames[self.firstFxFrame].dy, constants3[0], constants3[5]);
                                    self.firstFxFrame += constants3[3];
                                    // A layer ends after its last frame is drawn. It can outlast
                                    // the skill frame that started it, because only a new nonzero
                                    // id or the end of its frames clears it.
                                    if (isAtLeast(self.firstFxFrame, self.firstSkillFx.frames.length)) {
                                        self.firstSkillFx = null;
                                        int reset = constants3[0];
                                        self.firstFxY = reset;
                                        self.firstFxX = reset;
                                        self.firstFxFrame = reset;
                                    }
                                }
                                if (isNotNull2(self.secondSkillFx)) {
                                    if (isZero2(self.secondFxX)) {
                                        self.secondFxX = skillFrames[self.skillFrame].fx2X;
                                    }
                                    if (isZero2(self.secondFxY)) {
                                        self.secondFxY = skillFrames[self.skillFrame].fx2Y;
                                    }
                                    Renderer.drawImage(canvas, self.secondSkillFx.frames[self.secondFxFrame].imageId, self.posX + self.secondFxX + self.secondSkillFx.frames[self.secondFxFrame].dx,
                                            self.posY + self.secondFxY + self.secondSkillFx.frames[self.secondFxFrame].dy, constants3[0], constants3[5]);
                                    self.secondFxFrame += constants3[3];
                                    if (isAtLeast(self.secondFxFrame, self.secondSkillFx.frames.length)) {
                                        self.secondSkillFx = null;
                                        int reset = constants3[0];
                                        self.secondFxY = reset;
                                        self.secondFxX = reset;
                                        self.secondFxFrame = reset;
                                    }
                                }
                                if (isNotNull2(self.thirdSkillFx)) {
                                    if (isZero2(self.thirdFxX)) {
                                        self.thirdFxX = skillFrames[self.skillFrame].fx3X;
                                    }
                                    if (isZero2(self.thirdFxY)) {
                                        self.thirdFxY = skillFrames[self.skillFrame].fx3Y;
                                    }
                                    Renderer.drawImage(canvas, self.thirdSkillFx.frames[self.thirdFxFrame].imageId, self.posX + self.thirdFxX + self.thirdSkillFx.frames[self.thirdFxFrame].dx,
                                            self.posY + self.thirdFxY + self.thirdSkillFx.frames[self.thirdFxFrame].dy, constants3[0], constants3[5]);
                                    self.thirdFxFrame += constants3[3];
                                    if (isNotNull2(self.thirdSkillFx.frames) && isAtLeast(self.thirdFxFrame, self.thirdSkillFx.frames.length)) {
                                        self.thirdSkillFx = null;
                                        int reset = constants3[0];
                                        self.thirdFxY = reset;
                                        self.thirdFxX = reset;
                                        self.thirdFxFrame = reset;
                                        "".length();
                                        if (-"  ".length() >= 0) {
                                            return;
                                        }
                                    }
                                }
                            } else {
                                // This is the mirrored copy of the three layers above, with x
                                // offsets subtracted. Any change to one side needs the same change
                                // on the other.
                                if (isNotNull2(self.firstSkillFx)) {
                                    if (isZero2(self.firstFxX)) {
                                        self.firstFxX = skillFrames[self.skillFrame].fx1X;
                                    }
                                    if (isZero2(self.firstFxY)) {
                                        self.firstFxY = skillFrames[self.skillFrame].fx1Y;
                                    }
                                    Renderer.drawImage(canvas, self.firstSkillFx.frames[self.firstFxFrame].imageId, self.posX - self.firstFxX - self.firstSkillFx.frames[self.firstFxFrame].dx,
                                            self.posY + self.firstFxY + self.firstSkillFx.frames[self.firstFxFrame].dy, constants3[4], constants3[5]);
                                    self.firstFxFrame += constants3[3];
                                    if (isAtLeast(self.firstFxFrame, self.firstSkillFx.frames.length)) {
                                        self.firstSkillFx = null;
                                        self.firstFxFrame = constants3[0];
                                        self.firstFxX = constants3[0];
                                        self.firstFxY = constants3[0];
                                    }
                                }
                                if (isNotNull2(self.secondSkillFx)) {
                                    if (isZero2(self.secondFxX)) {
                                        self.secondFxX = skillFrames[self.skillFrame].fx2X;
                                    }
                                    if (isZero2(self.secondFxY)) {
                                        self.secondFxY = skillFrames[self.skillFrame].fx2Y;
                                    }
                                    Renderer.drawImage(canvas, self.secondSkillFx.frames[self.secondFxFrame].imageId, self.posX - self.secondFxX - self.secondSkillFx.frames[self.secondFxFrame].dx,
                                            self.posY + self.secondFxY + self.secondSkillFx.frames[self.secondFxFrame].dy, constants3[4], constants3[5]);
                                    self.secondFxFrame += constants3[3];
                                    if (isAtLeast(self.secondFxFrame, self.secondSkillFx.frames.length)) {
                                        self.secondSkillFx = null;
                                        self.secondFxFrame = constants3[0];
                                        self.secondFxX = constants3[0];
                                        self.secondFxY = constants3[0];
                                    }
                                }
                                if (isNotNull2(self.thirdSkillFx)) {
                                    if (isZero2(self.thirdFxX)) {
                                        self.thirdFxX = skillFrames[self.skillFrame].fx3X;
                                    }
                                    if (isZero2(self.thirdFxY)) {
                                        self.thirdFxY = skillFrames[self.skillFrame].fx3Y;
                                    }
                                    Renderer.drawImage(canvas, self.thirdSkillFx.frames[self.thirdFxFrame].imageId, self.posX - self.thirdFxX - self.thirdSkillFx.frames[self.thirdFxFrame].dx,
                                            self.posY + self.thirdFxY + self.thirdSkillFx.frames[self.thirdFxFrame].dy, constants3[4], constants3[5]);
                                    self.thirdFxFrame += constants3[3];
                                    if (isNotNull2(self.thirdSkillFx.frames) && isAtLeast(self.thirdFxFrame, self.thirdSkillFx.frames.length)) {
                                        self.thirdSkillFx = null;
                                        self.thirdFxFrame = constants3[0];
                                        self.thirdFxX = constants3[0];
                                        self.thirdFxY = constants3[0];
                                    }
                                }
                            }
                            // The frame counter advances only after everything above has
                            // succeeded.
                            self.skillFrame += constants3[3];
                        } catch (Exception e) {
                            "".length();
                            // Any exception leaves skillFrame unchanged, so the same skill frame
                            // is tried again on the next tick. If the failure happens before
                            // paintCharacter, the body is not drawn for that tick.
                            System.out.println("loi paint charskill");
                            "".length();
                            if (((0x51 ^ 0x64) & ~(0xd ^ 0x38)) != 0) {
                                return;
                            }
                            break skill;
                        }
                        "".length();
                        if ((0x41 ^ 0x45) < "  ".length()) {
                            return;
                        }
                    } else {
                        paintCharacter(g);
                    }
                }
                // The particle is painted whenever it is set, including after the skill has
                // finished.
                if (isNotNull2(skillParticle)) {
                    skillParticle.paint(g);
                }
                int slot;
                if (isNotNull2(effectSlots)) {
                    slot = constants3[0];
                    while (lessThan(slot, effectSlots.length)) {
                        if (isNotNull2(effectSlots[slot])) {
                            if (isNotNull2(effectSlots[slot].targetMob)) {
                                // the hit is applied once, on the first frame of the animation
                                if (isZero2(effectSlots[slot].started ? 1 : 0)) {
                                    // onHit runs before attacker is assigned, so onHit still sees
                                    // the previous attacker value.
                                    effectSlots[slot].targetMob.onHit();
                                    effectSlots[slot].targetMob.attacker = this;
                                    if (isTrue(this.playHitSound ? 1 : 0)) {
                                        getPlayer();
                                        "".length();
                                        getPlayer();
                                        "".length();
                                        SoundPlayer.play(constants3[10]);
                                        "".length();
                                    }
                                    // No hit spark is added when the mob's status is
                                    // constants3[78] or constants3[79]. The animation itself still
                                    // plays.
                                    if (notEqual(effectSlots[slot].targetMob.status, constants3[78])
                                            && notEqual(effectSlots[slot].targetMob.status, constants3[79])) {
                                        World.addHitEffect(effectSlots[slot].targetMob.x,
                                                effectSlots[slot].targetMob.y - (effectSlots[slot].targetMob.height >> constants3[3]),
                                                direction);
                                        "".length();
                                    }
                                    effectSlots[slot].started = constants3[3] != 0;
                                }
                                Renderer.drawImage(g, effectSlots[slot].currentImage(), effectSlots[slot].targetMob.x,
                                        effectSlots[slot].targetMob.y, constants3[0], constants3[80]);
                                "".length();
                                if (" ".length() == ((0x32 ^ 0x27) & ~(0xaa ^ 0xbf))) {
                                    return;
                                }
                            } else if (isNotNull2(effectSlots[slot].targetUnit)) {
                                // Unit targets get the same one-time start step as mob targets,
                                // but without a sound or an attacker assignment.
                                if (isZero2(effectSlots[slot].started ? 1 : 0)) {
                                    // Knock-back starts only for a target whose health is
                                    // non-negative. The hit effect is added either way.
                                    if (isNonNegative(effectSlots[slot].targetUnit.health)) {
                                        Unit victim;
                                        (victim = effectSlots[slot].targetUnit).knockState = (byte) constants3[1];
                                        victim.startAction(constants3[81]);
                                    }
                                    World.addHitEffect(effectSlots[slot].targetUnit.posX,
                                            effectSlots[slot].targetUnit.posY - (effectSlots[slot].targetUnit.height >> constants3[3]),
                                            direction);
                                    "".length();
                                    effectSlots[slot].started = constants3[3] != 0;
                                }
                                Renderer.drawImage(g, effectSlots[slot].currentImage(), effectSlots[slot].targetUnit.posX,
                                        effectSlots[slot].targetUnit.posY, constants3[0], constants3[80]);
                            }
                            // Each slot steps one frame per paint. A finished slot is set to null,
                            // but the array keeps its length and null entries are skipped.
                            effectSlots[slot].frame += constants3[3];
                            if (isAtLeast(effectSlots[slot].frame, effectSlots[slot].frames.frames.length)) {
                                effectSlots[slot] = null;
                            }
                        }
                        slot++;
                        "".length();
                        if (((131 + 83 - 200 + 134 ^ 93 + 50 - 0 + 2) & (0x56 ^ 8 ^ (0xd0 ^ 0x8b) ^ -" ".length()))
                                >= (0x63 ^ 0x5d ^ (0x6b ^ 0x51))) {
                            return;
                        }
                    }
                }
                // these two animations advance every second tick
                if (isNonNegative(effectFrame) && isNotNull2(effectFrames)) {
                    Renderer.drawImage(g, effectFrames.frames[effectFrame].imageId, posX + effectFrames.frames[effectFrame].dx, posY + effectFrames.frames[effectFrame].dy, constants3[0], constants3[5]);
                    if (isZero2(GameLoop.tick % constants3[4])) {
                        effectFrame += constants3[3];
                        if (isAtLeast(effectFrame, effectFrames.frames.length)) {
                            // constants3[2] is the same idle value the invisible path uses. The
                            // non-negative check above treats a negative index as "nothing to
                            // draw".
                            effectFrame = constants3[2];
                            effectFrames = null;
                        }
                    }
                }
                if (isNonNegative(overlayFrame) && isNotNull2(overlayFrames)) {
                    Renderer.drawImage(g, overlayFrames.frames[overlayFrame].imageId, posX + overlayFrames.frames[overlayFrame].dx, posY + overlayFrames.frames[overlayFrame].dy, constants3[0], constants3[5]);
                    if (isZero2(GameLoop.tick % constants3[4])) {
                        overlayFrame += constants3[3];
                        if (isAtLeast(overlayFrame, overlayFrames.frames.length)) {
                            overlayFrame = constants3[2];
                            overlayFrames = null;
                        }
                    }
                }
                // The icon is chosen by thresholds on statusType: below constants3[4], below
                // constants3[1], below constants3[20], and otherwise a pair of images. The
                // thresholds are tested in that order, so they must stay ascending for every band
                // to be reachable.
                if (isTrue(showStatus ? 1 : 0)) {
                    if (lessThan(statusType, constants3[4])) {
                        Renderer.drawImage(g, constants3[82], posX, posY - headHeight, constants3[0], constants3[5]);
                        "".length();
                        if ("  ".length() == " ".length()) {
                            return;
                        }
                    } else if (lessThan(statusType, constants3[1])) {
                        Renderer.drawImage(g, constants3[83], posX, posY - headHeight, constants3[0], constants3[5]);
                        "".length();
                        if (((0x16 ^ 0) & ~(0x68 ^ 0x7e)) != 0) {
                            return;
                        }
                    } else if (lessThan(statusType, constants3[20])) {
                        Renderer.drawImage(g, constants3[84], posX, posY - headHeight, constants3[0], constants3[5]);
                        "".length();
                        if (-" ".length() >= 0) {
                            return;
                        }
                    } else if (isZero2(GameLoop.tick % constants3[4])) {
                        Renderer.drawImage(g, constants3[85], posX, posY - headHeight, constants3[0], constants3[5]);
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else {
                        Renderer.drawImage(g, constants3[86], posX, posY - headHeight, constants3[0], constants3[5]);
                    }
                }
                aura: {
                    // A failure in the aura is printed and swallowed, so the top effect,
                    // attachments and front layer are still painted.
                    try {
                        if (isNotNull2(auraEffect)) {
                            auraEffect.paint(g);
                        }
                    } catch (Exception e) {
                        Exception caught = e;
                        e.printStackTrace();
                        break aura;
                    }
                    "".length();
                    if ("   ".length() != "   ".length()) {
                        return;
                    }
                }
                if (isNotNull2(topEffect)) {
                    topEffect.paint(g);
                }
                // Attachments are hidden in the same two states, constants3[3] and constants3[18],
                // that enable weapon lift. They are painted in every other state.
                if (notEqual(state, constants3[3]) && notEqual(state, constants3[18])) {
                    slot = constants3[0];
                    // attachments must be non-null here. Each element must be a FrameAnimation, or
                    // the cast fails.
                    while (lessThan(slot, attachments.size())) {
                        ((FrameAnimation) attachments.elementAt(slot)).paint(g);
                        slot++;
                        "".length();
                        if (-" ".length() > "  ".length()) {
                            return;
                        }
                    }
                }
                // The front layer is drawn last, so it covers everything painted for this unit.
                paintFront(g, posX, posY - getDrawOffsetY(), -floatOffset);
            }
        }
    }
}
