// Per-tick update of a unit on the map: overlay and status animations, companions,
// automatic potion, buff and object use, path following and the action-state switch.
public class Unit extends ItemBatch {
    public AiController[] companions;
    private int overlayFrameIndex1;
    public boolean isLocalPlayer;
    public long createdTime;
    public int points;
    private int previousY;
    public short statusEffectId7;
    private int statusFrame3;
    public int halfWidth;
    public static boolean autoRespawn;
    public SyncVector pendingItems;
    private int lastStepX;
    public static boolean autoManaPotion;
    private byte stunTicks;
    private boolean specialEffectActive;
    public static byte[] sharedData;
    public byte dropDelay;
    public int animationFrame;
    public Unit linkedUnit;
    public long lastActionTime;
    private SpriteData bodySprite;
    public long appearTime;
    public int[] stats;
    public short pendingMoveX;
    public static boolean autoQuest;
    private int statusFrame7;
    public short statusEffectId2;
    public int groupId;
    public int mana;
    public boolean trailEffectOn;
    public ZoneInfo zoneInfo;
    private static Unit cachedUnit;
    public short overlayId3;
    public static boolean autoRevive;
    public Point3 targetPoint;
    public SpriteData headSprite;
    public SmoothCamera camera;
    private short overlayId1;
    private int trailY2;
    private int statusFrame4;
    private int[] partIds;
    private short overlayId2;
    public int healthRegen;
    public boolean recentlyHit;
    public static boolean awaitingZoneChange;
    public boolean highlighted;
    public int maxHealth;
    public static boolean autoDodge;
    public int serverY;
    private byte layer;
    private int pulseCounter;
    public static Controller sharedController;
    public static int manaPotionSetting;
    public long lastSyncTime;
    public Crop[] equippedItems;
    private int lastStepY;
    private boolean movedSinceSync;
    private int castTimer;
    private long lastMoveTime;
    public short pendingMoveY;
    private int trailX;
    public int depth;
    private int previousX;
    public int trailLevel;
    public SyncVector activeEffects;
    private int trailX2;
    private int fallTicks;
    public short iconId;
    private long lastObjectUseTime;
    private SpriteData weaponSprite;
    public int lastSentY;
    public Crop[] wornItems;
    private int overlayFrameIndex3;
    public AiController primaryPet;
    public int serverX;
    public int animationTick;
    public short statusEffectId5;
    public boolean dustEffectOn;
    public int posY;
    public int maxMana;
    public String displayName;
    public static int healthPotionSetting;
    public int posX;
    public static boolean autoSell;
    public int velocityY;
    public static boolean zoneLeaveHandled;
    private int overlayFrameIndex2;
    private int statusFrame1;
    public static boolean autoBuff;
    private int statusFrame5;
    private int overlayFrame1;
    public int direction;
    public int height;
    /**
     * Static, so one pending position report is shared by all instances. It can be raised by the
     * 250 ms movement check, by the stop-after-moving check or by the zone-leave path. It is
     * consumed by the send block near the top of update().
     */
    private static boolean positionDirty;
    public short titleId;
    /**
     * Every threshold, index, step and divisor in update() is read from this table. Editing one
     * entry changes all its uses at once, and the modulo and division sites need their entries to
     * be non-zero.
     */
    private static int[] constants3;
    public Unit target;
    private long hitTime;
    private int cycleCounter;
    public short transformId;
    public static boolean autoHealthPotion;
    private boolean trackingCamera;
    private int partIndex;
    public boolean jetEffectOn;
    public int listIndex;
    private short statusEffectId1;
    private SyncVector trailParticles;
    public Crop[] inventory;
    public boolean effectChanged;
    public int energy;
    private long lastMovingTime;
    public int health;
    private int movedY;
    private int trailY;
    public static boolean autoParty;
    private int glowTicks;
    public int actionState;
    public static int buffItemLevel;
    public boolean pathCancelled;
    public static boolean autoSkill;
    public long lastHealthPotionTime;
    /**
     * The slot at constants3[0] is a tick counter. The slots at constants3[3] and constants3[4]
     * hold the destination x and y. The array is set to null once the move is done.
     */
    public short[] teleportData;
    private long lastMoveSendTime;
    public short statusEffectId3;
    public int speedX;
    public short statusEffectId6;
    public Ability selectedAbility;
    public AiController secondaryPet;
    public static boolean autoBuffItem;
    public int level;
    private int movedX;
    private int overlayFrame3;
    public SyncVector mapObjects;
    private int statusFrame6;
    private int castFrame;
    private int transformFrame;
    public static int followTargetId;
    public static boolean forceFollow;
    public int lastSentX;
    public short statusEffectId4;
    private int statusFrame2;
    /**
     * Path points for units other than the local player. They are consumed from the front, and
     * each point's posZ selects walk, jump, fall or direct placement.
     */
    public SyncVector pathQueue;
    private int overlayFrame2;
    private int specialEffectTicks;
    public static boolean autoFollow;
    public static boolean autoUseObjects;
    private boolean glowing;
    public int manaRegen;

    /**
     * One tick for this unit. The steps run in this order: animations, position report,
     * companions, selection, trail particles, local-player automation, effects and regeneration,
     * movement (local input or remote path), the action-state switch, teleport and server snap,
     * and finally sprite refresh. Several paths return early and skip every later step, including
     * the sprite refresh.
     */
    public void update() {
        SkillEffectData overlay1;
        // A missing frame set or a null values array leaves the last overlay frame unchanged. The
        // index is reset to constants3[0] once it passes length minus the step, so values[index]
        // stays in range while the step is positive.
        if (isNonNegative(overlayId1) && isNotNull(overlay1 = getOrCreateFrame(overlayId1, constants3[0] != 0)) && isNotNull(overlay1.values)) {
            overlayFrameIndex1 += constants3[3];
            if (isGreater(overlayFrameIndex1, overlay1.values.length - constants3[3])) {
                overlayFrameIndex1 = constants3[0];
            }
            overlayFrame1 = overlay1.values[overlayFrameIndex1];
        }
        SkillEffectData overlay2;
        if (isNonNegative(overlayId2) && isNotNull(overlay2 = getOrCreateFrame(overlayId2, constants3[0] != 0)) && isNotNull(overlay2.values)) {
            overlayFrameIndex2 += constants3[3];
            if (isGreater(overlayFrameIndex2, overlay2.values.length - constants3[3])) {
                overlayFrameIndex2 = constants3[0];
            }
            overlayFrame2 = overlay2.values[overlayFrameIndex2];
        }
        SkillEffectData overlay3;
        if (isNonNegative(overlayId3) && isNotNull(overlay3 = getOrCreateFrame(overlayId3, constants3[0] != 0)) && isNotNull(overlay3.values)) {
            overlayFrameIndex3 += constants3[3];
            if (isGreater(overlayFrameIndex3, overlay3.values.length - constants3[3])) {
                overlayFrameIndex3 = constants3[0];
            }
            overlayFrame3 = overlay3.values[overlayFrameIndex3];
        }
        // Captured before anything in this tick moves the unit, so these fields always hold the
        // position at the start of the tick.
        previousX = posX;
        previousY = posY;
        SkillEffectData transform;
        // The transform frame advances only on frames where frameCounter is a multiple of
        // constants3[5], and only once the data reports loaded. A loaded transform with zero
        // frames would throw ArithmeticException on the modulo.
        if (isZero(GameClient.frameCounter % constants3[5]) && isNotNull(transform = getOrCreateFrame(transformId, constants3[3] != 0)) && isTrue(transform.loaded ? 1 : 0)) {
            transformFrame = (transformFrame + constants3[3]) % transform.frames.length;
        }
        // The secondary pet is dropped as soon as the worn-item slot at constants3[17] is empty. A
        // null wornItems array skips the check and keeps the pet.
        if (isNotNull(wornItems) && isNull(wornItems[constants3[17]]) && isNotNull(this.secondaryPet)) {
            this.secondaryPet = null;
        }
        // A negative status id means no effect, and its frame then stays where it was. Each active
        // frame cycles modulo constants3[17]; the second one uses constants3[21].
        if (isNonNegative(statusEffectId1)) {
            statusFrame1 = (statusFrame1 + constants3[3]) % constants3[17];
        }
        if (isNonNegative(statusEffectId2)) {
            statusFrame2 = (statusFrame2 + constants3[3]) % constants3[21];
        }
        if (isNonNegative(statusEffectId3)) {
            statusFrame3 = (statusFrame3 + constants3[3]) % constants3[17];
        }
        if (isNonNegative(statusEffectId4)) {
            statusFrame4 = (statusFrame4 + constants3[3]) % constants3[17];
        }
        if (isNonNegative(statusEffectId5)) {
            statusFrame5 = (statusFrame5 + constants3[3]) % constants3[17];
        }
        if (isNonNegative(statusEffectId6)) {
            statusFrame6 = (statusFrame6 + constants3[3]) % constants3[17];
        }
        if (isNonNegative(statusEffectId7)) {
            statusFrame7 = (statusFrame7 + constants3[3]) % constants3[17];
        }
        int deltaY;
        // the local player reports its position when it has moved and enough time has passed
        if (isTrue(this.isLocalPlayer ? 1 : 0) && isPositive(health)) {
            int deltaX = positionDelta(lastSentX, posX);
            deltaY = positionDelta(lastSentY, posY);
            // The report is raised when either delta is positive and at least 250 ms have passed
            // since the last send. This path therefore sends at most about four times a second,
            // but the static flag can also be raised elsewhere without this time gate.
            if ((!isNotPositive(deltaX) || isPositive(deltaY))
                    && isNonNegative(compareLong(System.currentTimeMillis() - lastMoveSendTime, 250L))) {
                positionDirty = constants3[3] != 0;
            }
            if (isTrue(positionDirty ? 1 : 0)) {
                // The flag is cleared before sending. The last-sent fields are updated right
                // after, so the next delta is measured against the position actually reported.
                positionDirty = constants3[0] != 0;
                NetworkClient.getInstance().sendMove(posX, posY);
                lastMoveSendTime = System.currentTimeMillis();
                lastSentX = posX;
                lastSentY = posY;
            }
        }
        // With no transform (id zero or negative), the cast counters start from constants3[0] when
        // a transform next begins.
        if (isNotPositive(transformId)) {
            castFrame = constants3[0];
            castTimer = constants3[0];
        }
        if (isNotNull(this.primaryPet)) {
            if (isNotNull(this.primaryPet)) {
                // The owner link is refreshed every tick, so the pet always points at the unit
                // that currently holds it.
                this.primaryPet.owner = this;
            }
            // Tracker level constants3[3] selects the hovering formation. Any other level walks
            // the pet beside the owner.
            if (isNotNull(this.primaryPet.getTracker()) && intEquals(this.primaryPet.getTracker().level, constants3[3])) {
                // The pet is pulled back only when farther away than its template range plus
                // constants3[32]. Inside that radius, the pet's own update moves it.
                if (isGreater(AiController.distance(this.primaryPet.posX, this.primaryPet.posY, posX, posY), AiController.templates[this.primaryPet.kind].range + constants3[32])) {
                    // The x target shifts with frameCounter modulo constants3[18], in steps of
                    // constants3[18]. The hover point therefore sweeps back and forth instead of
                    // standing still.
                    this.primaryPet.targetX = posX + (constants3[5] - GameClient.frameCounter % constants3[18]) * constants3[18];
                    this.primaryPet.targetY = posY - constants3[33];
                    int deltaX = this.primaryPet.targetX - this.primaryPet.posX;
                    deltaY = this.primaryPet.targetY - this.primaryPet.posY;
                    // Outside the band from constants3[35] to constants3[34], the pet covers
                    // 1/constants3[17] of the gap each tick. Integer division rounds small gaps to
                    // no movement.
                    if (!isAtMost(deltaX, constants3[34]) || lessThan(deltaX, constants3[35])) {
                        this.primaryPet.posX += deltaX / constants3[17];
                    }
                    if (!isAtMost(deltaY, constants3[34]) || lessThan(deltaY, constants3[35])) {
                        this.primaryPet.posY += deltaY / constants3[17];
                    }
                }
                // The pet's update() also runs again after processSelection. Anything it advances
                // per call therefore advances twice per tick on this path.
                this.primaryPet.update();
                "".length();
                if (((0xa5 ^ 0xab) & ~(0xd ^ 3)) > " ".length()) {
                    return;
                }
            } else {
                // Phase constants3[5] leaves the pet where it is. In any other phase it is placed
                // constants3[36] ahead of or behind the owner, depending on direction, and lifted
                // by the same amount.
                if (notEqual(this.primaryPet.phase, constants3[5])) {
                    if (intEquals(this.direction, constants3[2])) {
                        this.primaryPet.targetX = posX + constants3[36];
                        this.primaryPet.targetY = posY;
                        this.primaryPet.facing = this.direction;
                        this.primaryPet.posY = posY - constants3[36];
                        "".length();
                        if (" ".length() >= "  ".length()) {
                            return;
                        }
                    } else {
                        this.primaryPet.targetX = posX - constants3[36];
                        this.primaryPet.targetY = posY;
                        this.primaryPet.facing = this.direction;
                        this.primaryPet.posY = posY - constants3[36];
                    }
                    int deltaX = this.primaryPet.targetX - this.primaryPet.posX;
                    deltaY = this.primaryPet.targetY - this.primaryPet.posY;
                    // Inside the band, the x gap is closed in one step. Outside it, the pet eases
                    // by 1/constants3[17] of the gap.
                    if (isAtMost(deltaX, constants3[34]) && isAtLeast(deltaX, constants3[35])) {
                        this.primaryPet.posX += deltaX;
                        "".length();
                        if (-"  ".length() >= 0) {
                            return;
                        }
                    } else {
                        this.primaryPet.posX += deltaX / constants3[17];
                    }
                    if (!isAtMost(deltaY, constants3[34]) || lessThan(deltaY, constants3[35])) {
                        this.primaryPet.posY += deltaY / constants3[17];
                    }
                }
                this.primaryPet.update();
            }
        }
        if (isNotNull(this.secondaryPet)) {
            // Kinds from constants3[37] upward are given the owner link. Lower kinds use the same
            // placement but never have owner set here.
            if (isNotNull(this.secondaryPet) && isAtLeast(this.secondaryPet.kind, constants3[37])) {
                if (isNotNull(this.secondaryPet)) {
                    this.secondaryPet.owner = this;
                }
                // Kinds constants3[38] and constants3[39], or a tracker at level constants3[3],
                // take the hovering formation in the else branch. All other cases walk beside the
                // owner.
                if (notEqual(this.secondaryPet.kind, constants3[38]) && notEqual(this.secondaryPet.kind, constants3[39])
                        && (!isNotNull(this.secondaryPet.getTracker()) || !intEquals(this.secondaryPet.getTracker().level, constants3[3]))) {
                    if (notEqual(this.secondaryPet.phase, constants3[5])) {
                        if (intEquals(this.direction, constants3[2])) {
                            this.secondaryPet.targetX = posX + constants3[36];
                            this.secondaryPet.targetY = posY;
                            this.secondaryPet.facing = this.direction;
                            this.secondaryPet.posY = posY - constants3[36];
                            "".length();
                            if ((0x17 ^ 0x42 ^ (0x6f ^ 0x3e)) < "  ".length()) {
                                return;
                            }
                        } else {
                            this.secondaryPet.targetX = posX - constants3[36];
                            this.secondaryPet.targetY = posY;
                            this.secondaryPet.facing = this.direction;
                            this.secondaryPet.posY = posY - constants3[36];
                        }
                        int deltaX = this.secondaryPet.targetX - this.secondaryPet.posX;
                        deltaY = this.secondaryPet.targetY - this.secondaryPet.posY;
                        if (isAtMost(deltaX, constants3[34]) && isAtLeast(deltaX, constants3[35])) {
                            this.secondaryPet.posX += deltaX;
                            "".length();
                            if ((0x87 ^ 0x96 ^ (0xb9 ^ 0xac)) == 0) {
                                return;
                            }
                        } else {
                            this.secondaryPet.posX += deltaX / constants3[17];
                        }
                        if (!isAtMost(deltaY, constants3[34]) || lessThan(deltaY, constants3[35])) {
                            this.secondaryPet.posY += deltaY / constants3[17];
                        }
                    }
                    this.secondaryPet.update();
                    "".length();
                    if ((0xfc ^ 0xaa ^ (0xf8 ^ 0xaa)) != (78 + 4 - -26 + 42 ^ 8 + 16 - 6 + 128)) {
                        return;
                    }
                } else {
                    // This branch only sets the target and does not ease the position, unlike the
                    // matching branch for lower kinds. Closing the gap is left to the pet's own
                    // update.
                    if (notEqual(this.secondaryPet.phase, constants3[5])) {
                        this.secondaryPet.targetX = posX + (constants3[5] - GameClient.frameCounter % constants3[18]) * constants3[18];
                        this.secondaryPet.targetY = posY - constants3[33];
                    }
                    this.secondaryPet.update();
                    "".length();
                    if ("  ".length() > (0x20 ^ 0x24)) {
                        return;
                    }
                }
            } else if (notEqual(this.secondaryPet.kind, constants3[38]) && notEqual(this.secondaryPet.kind, constants3[39])
                    && (!isNotNull(this.secondaryPet.getTracker()) || notEqual(this.secondaryPet.getTracker().level, constants3[3]))) {
                if (notEqual(this.secondaryPet.phase, constants3[5])) {
                    if (intEquals(this.direction, constants3[2])) {
                        this.secondaryPet.targetX = posX + constants3[36];
                        this.secondaryPet.targetY = posY;
                        this.secondaryPet.facing = this.direction;
                        this.secondaryPet.posY = posY - constants3[36];
                        "".length();
                        if ("   ".length() == 0) {
                            return;
                        }
                    } else {
                        this.secondaryPet.targetX = posX - constants3[36];
                        this.secondaryPet.targetY = posY;
                        this.secondaryPet.facing = this.direction;
                        this.secondaryPet.posY = posY - constants3[36];
                    }
                    int deltaX = this.secondaryPet.targetX - this.secondaryPet.posX;
                    deltaY = this.secondaryPet.targetY - this.secondaryPet.posY;
                    if (isAtMost(deltaX, constants3[34]) && isAtLeast(deltaX, constants3[35])) {
                        this.secondaryPet.posX += deltaX;
                        "".length();
                        if (((0xdc ^ 0x82 ^ (0xd5 ^ 0xa9)) & (0xd8 ^ 0x9c ^ (0x66 ^ 0) ^ -" ".length())) != 0) {
                            return;
                        }
                    } else {
                        this.secondaryPet.posX += deltaX / constants3[17];
                    }
                    if (!isAtMost(deltaY, constants3[34]) || lessThan(deltaY, constants3[35])) {
                        this.secondaryPet.posY += deltaY / constants3[17];
                    }
                }
                this.secondaryPet.update();
                "".length();
                if (" ".length() >= "  ".length()) {
                    return;
                }
            } else {
                if (notEqual(this.secondaryPet.phase, constants3[5])) {
                    this.secondaryPet.targetX = posX + (constants3[5] - GameClient.frameCounter % constants3[18]) * constants3[18];
                    this.secondaryPet.targetY = posY - constants3[33];
                    int deltaX = this.secondaryPet.targetX - this.secondaryPet.posX;
                    deltaY = this.secondaryPet.targetY - this.secondaryPet.posY;
                    if (!isAtMost(deltaX, constants3[34]) || lessThan(deltaX, constants3[35])) {
                        this.secondaryPet.posX += deltaX / constants3[17];
                    }
                    if (!isAtMost(deltaY, constants3[34]) || lessThan(deltaY, constants3[35])) {
                        this.secondaryPet.posY += deltaY / constants3[17];
                    }
                }
                this.secondaryPet.update();
            }
        }
        // Cleared every tick and raised again only by an active effect of kind constants3[19]. It
        // therefore reflects this tick's effects, and specialEffectTicks counts consecutive ticks
        // with it set.
        specialEffectActive = constants3[0] != 0;
        // The delay counts down once every constants3[4] frames. Reaching constants3[40] or
        // constants3[33] forces it to zero, which ends the countdown.
        if (isPositive(dropDelay) && isZero(GameClient.frameCounter % constants3[4])) {
            dropDelay -= constants3[3];
            if (!notEqual(dropDelay, constants3[40]) || intEquals(dropDelay, constants3[33])) {
                dropDelay = (byte) constants3[0];
            }
        }
        // Abilities whose template stat is constants3[41] or constants3[42] get processSelection
        // twice per tick. All others get it once.
        if (isNotNull(selectedAbility) && (!notEqual(selectedAbility.template.stat, constants3[41]) || intEquals(selectedAbility.template.stat, constants3[42]))) {
            processSelection();
        }
        processSelection();
        if (isNotNull(this.secondaryPet)) {
            this.secondaryPet.update();
        }
        if (isNotNull(this.primaryPet)) {
            this.primaryPet.update();
        }
        if (isNotNull(camera)) {
            camera.update();
        }
        // Every option of the equipped item at slot constants3[1] is scanned, and the last one
        // with status constants3[43] sets trailLevel. With no match, the previous level is kept.
        if (isNotNull(equippedItems) && isNotNull(equippedItems[constants3[1]]) && isNotNull(equippedItems[constants3[1]].crops)) {
            int index = constants3[0];
            while (lessThan(index, equippedItems[constants3[1]].crops.size())) {
                PageRef option;
                if (intEquals((option = (PageRef) equippedItems[constants3[1]].crops.elementAt(index)).book.status, constants3[43])) {
                    trailLevel = option.pageNumber;
                }
                index++;
                "".length();
                if (" ".length() > " ".length()) {
                    return;
                }
            }
        }
        // The trail switches off once the level falls below constants3[44]. The turn-on checks
        // elsewhere use the same threshold.
        if (isTrue(trailEffectOn ? 1 : 0) && lessThan(trailLevel, constants3[44])) {
            trailEffectOn = constants3[0] != 0;
        }
        if (isTrue(trailEffectOn ? 1 : 0)) {
            // Whenever trailEffectOn is set, equippedItems and its slot at constants3[1] must be
            // present, because they are read here without a check.
            if (intEquals(equippedItems[constants3[1]].template.eventCode, constants3[45]) && isAtLeast(equippedItems[constants3[1]].score, constants3[4])) {
                // trailY is rewritten later in the tick only in states whose case sets it. In the
                // other states this lowering repeats each tick and adds up.
                if (intEquals(partIds[constants3[3]], constants3[14])) {
                    "".length();
                    trailY -= constants3[7];
                }
                FrameAnimation particle;
                FrameAnimation particle2;
                // The pair of particles is placed behind the unit: to the left unless direction is
                // constants3[3], to the right otherwise.
                if (notEqual(this.direction, constants3[3])) {
                    particle = new FrameAnimation(trailX - constants3[1], trailY, constants3[0]);
                    particle2 = new FrameAnimation(trailX - constants3[3], trailY, constants3[0]);
                    "".length();
                    if (((0x5f ^ 5 ^ "  ".length()) & (52 + 197 - 112 + 89 ^ 99 + 36 - -30 + 21 ^ -" ".length())) != 0) {
                        return;
                    }
                } else {
                    particle = new FrameAnimation(trailX + constants3[1], trailY, constants3[0]);
                    particle2 = new FrameAnimation(trailX + constants3[3], trailY, constants3[0]);
                }
                if (!intEquals(actionState, constants3[3]) || notEqual(actionState, constants3[18])) {
                    trailParticles.addElement(particle);
                    trailParticles.addElement(particle2);
                }
            }
            int index = constants3[0];
            // After a removal the index still advances, so the element that shifts into the freed
            // slot is not ticked until the next pass. A particle is removed once its frameIndex
            // reaches constants3[18].
            while (lessThan(index, trailParticles.size())) {
                FrameAnimation particle;
                (particle = (FrameAnimation) trailParticles.elementAt(index)).tick();
                if (isAtLeast(particle.frameIndex, constants3[18])) {
                    trailParticles.removeElementAt(index);
                }
                index++;
                "".length();
                if (((0x29 ^ 0x2c ^ (0x3b ^ 0x1b)) & (118 + 42 - 59 + 73 ^ 98 + 136 - 185 + 90 ^ -" ".length()))
                        == " ".length()) {
                    return;
                }
            }
        } else if (isTrue(jetEffectOn ? 1 : 0)) {
            if (intEquals(equippedItems[constants3[1]].template.eventCode, constants3[46]) && isAtLeast(equippedItems[constants3[1]].score, constants3[4])) {
                FrameAnimation particle;
                FrameAnimation particle2;
                if (notEqual(this.direction, constants3[3])) {
                    particle = new FrameAnimation(trailX, trailY, constants3[3]);
                    particle2 = new FrameAnimation(trailX2, trailY2, constants3[3]);
                    "".length();
                    if (-(0xbc ^ 0xb8) > 0) {
                        return;
                    }
                } else {
                    particle = new FrameAnimation(trailX, trailY, constants3[3]);
                    particle2 = new FrameAnimation(trailX2, trailY2, constants3[3]);
                }
                // Jet particles spawn only in action state constants3[4] or constants3[17], and
                // only on frames that are multiples of constants3[5].
                if ((!notEqual(actionState, constants3[4]) || intEquals(actionState, constants3[17])) && isZero(GameClient.frameCounter % constants3[5])) {
                    trailParticles.addElement(particle);
                    trailParticles.addElement(particle2);
                }
            }
            int index = constants3[0];
            while (lessThan(index, trailParticles.size())) {
                FrameAnimation particle;
                (particle = (FrameAnimation) trailParticles.elementAt(index)).tick();
                if (isAtLeast(particle.frameIndex, constants3[18])) {
                    trailParticles.removeElementAt(index);
                }
                index++;
                "".length();
                if ("  ".length() > "   ".length()) {
                    return;
                }
            }
        } else {
            int index = constants3[0];
            while (lessThan(index, trailParticles.size())) {
                FrameAnimation particle;
                (particle = (FrameAnimation) trailParticles.elementAt(index)).tick();
                if (isAtLeast(particle.frameIndex, constants3[18])) {
                    trailParticles.removeElementAt(index);
                }
                index++;
                "".length();
                if (((0x63 ^ 0x36) & ~(0xc8 ^ 0x9d)) != 0) {
                    return;
                }
            }
        }
        // automatic health potion
        if (isTrue(this.isLocalPlayer ? 1 : 0) && isTrue(autoHealthPotion ? 1 : 0) && isNull(Automation.currentTask)
                && lessThan(health, maxHealth * healthPotionSetting / constants3[32])
                && isPositive(compareLong(System.currentTimeMillis() - lastHealthPotionTime, 5000L)) && notEqual(actionState, constants3[47])
                && notEqual(actionState, constants3[7]) && isPositive(health)) {
            // The inventory scan only confirms that a potion of icon constants3[11] at the chosen
            // level exists. useHealthPotion is called without the slot. The 5000 ms gate above
            // limits use to one potion per five seconds, and the threshold multiplies before
            // dividing so small settings are not truncated to zero.
            if (isZero(activeEffects.size())) {
                int slot = constants3[0];
                while (true) {
                    if (!lessThan(slot, inventory.length)) {
                        break;
                    }
                    Crop item;
                    if (isNotNull(item = inventory[slot]) && intEquals(item.template.icon, constants3[11]) && intEquals(item.template.level, healthPotionSetting)) {
                        World.getInstance();
                        "".length();
                        World.useHealthPotion();
                        lastHealthPotionTime = System.currentTimeMillis();
                        "".length();
                        if (-(0xe ^ 0xa) > 0) {
                            return;
                        }
                        break;
                    }
                    slot++;
                    "".length();
                    if (((0x5b ^ 0x76) & ~(0x9d ^ 0xb0)) != 0) {
                        return;
                    }
                }
            } else {
                int index = constants3[0];
                // The loop bound is this unit's list, while elements are read through
                // getInstance(). Both must be the same list for the index to stay in range.
                while (lessThan(index, activeEffects.size()) && notEqual(((ActiveEffect) getInstance().activeEffects.elementAt(index)).template.kind, constants3[48])) {
                    // Reaching the last index means no effect of kind constants3[48] was met. The
                    // loop stops at the first such effect, and then no potion is used.
                    if (intEquals(index, activeEffects.size() - constants3[3])) {
                        World.getInstance();
                        "".length();
                        World.useHealthPotion();
                        lastHealthPotionTime = System.currentTimeMillis();
                    }
                    index++;
                    "".length();
                    if (((0x2f ^ 0xa) & ~(0xe2 ^ 0xc7)) != 0) {
                        return;
                    }
                }
            }
        }
        // automatic buff item
        if (isTrue(this.isLocalPlayer ? 1 : 0) && (!isZero(autoBuffItem ? 1 : 0) || isTrue(Automation.currentTask instanceof AutoMissionTask ? 1 : 0))
                && isZero(GameClient.frameCounter % constants3[17]) && isZero(World.chasing ? 1 : 0) && notEqual(actionState, constants3[47])
                && notEqual(actionState, constants3[7]) && isPositive(health)) {
            int itemLevel;
            // During an auto-mission task, the item level depends on the unit's level
            // (constants3[17] at or above constants3[21], else constants3[3]). Otherwise it is the
            // player's buffItemLevel.
            if (isTrue(Automation.currentTask instanceof AutoMissionTask ? 1 : 0)) {
                if (isAtLeast(level, constants3[21])) {
                    itemLevel = constants3[17];
                    "".length();
                    if ("  ".length() > (0 ^ 0x38 ^ (0x6d ^ 0x51))) {
                        return;
                    }
                } else {
                    itemLevel = constants3[3];
                    "".length();
                    if ((0x3e ^ 0x3a) > (1 ^ 5)) {
                        return;
                    }
                }
            } else {
                itemLevel = buffItemLevel;
            }
            // Only the first matching slot is used per tick. Apart from the frame modulo there is
            // no cooldown, so sendUse repeats every constants3[17] frames until an effect appears
            // in activeEffects.
            if (isZero(activeEffects.size())) {
                int slot = constants3[0];
                while (true) {
                    if (!lessThan(slot, inventory.length)) {
                        break;
                    }
                    Crop item;
                    if (isNotNull(item = inventory[slot]) && intEquals(item.template.icon, constants3[49]) && intEquals(item.template.level, itemLevel)) {
                        NetworkClient.getInstance().sendUse(slot);
                        "".length();
                        if ((0x62 ^ 0x66) <= 0) {
                            return;
                        }
                        break;
                    }
                    slot++;
                    "".length();
                    if (((0x97 ^ 0xae) & ~(0xb9 ^ 0x80)) < 0) {
                        return;
                    }
                }
            } else {
                int index = constants3[0];
                // An effect whose kind is zero stops the loop and counts as the buff already being
                // active. The item is used only when every effect has a non-zero kind.
                while (lessThan(index, activeEffects.size()) && isTrue(((ActiveEffect) getInstance().activeEffects.elementAt(index)).template.kind)) {
                    if (intEquals(index, activeEffects.size() - constants3[3])) {
                        int slot = constants3[0];
                        while (lessThan(slot, inventory.length)) {
                            Crop item;
                            if (isNotNull(item = inventory[slot]) && intEquals(item.template.icon, constants3[49])
                                    && intEquals(item.template.level, itemLevel)) {
                                NetworkClient.getInstance().sendUse(slot);
                                "".length();
                                if (null != null) {
                                    return;
                                }
                                break;
                            }
                            slot++;
                            "".length();
                            if (((0x75 ^ 0x66) & ~(0x71 ^ 0x62)) != 0) {
                                return;
                            }
                        }
                    }
                    index++;
                    "".length();
                    if (-"   ".length() >= 0) {
                        return;
                    }
                }
            }
        }
        // automatic use of map objects whose effect is not active yet
        if (isTrue(this.isLocalPlayer ? 1 : 0) && isTrue(autoUseObjects ? 1 : 0) && isNull(Automation.currentTask)
                && notEqual(getInstance().actionState, constants3[47]) && notEqual(getInstance().actionState, constants3[7]) && isPositive(health)
                && isPositive(compareLong(System.currentTimeMillis() - lastObjectUseTime, 500L))) {
            int index = constants3[0];
            while (lessThan(index, mapObjects.size())) {
                int alreadyActive = constants3[0];
                Ability mapObject;
                // Objects qualify only if their stat lies outside constants3[50] to
                // constants3[51], their kind is constants3[4], and they are not running.
                if ((!isAtLeast((mapObject = (Ability) mapObjects.elementAt(index)).template.stat, constants3[50])
                        || isGreater(mapObject.template.stat, constants3[51])) && isNotNull(mapObject) && intEquals(mapObject.template.kind, constants3[4])
                        && isZero(mapObject.isRunning() ? 1 : 0)) {
                    int effectIndex = constants3[0];
                    while (lessThan(effectIndex, activeEffects.size())) {
                        ActiveEffect effect;
                        // An object is skipped while any active effect names its template id as
                        // its source.
                        if (!isNotNull(effect = (ActiveEffect) activeEffects.elementAt(effectIndex)) || !intEquals(effect.template.sourceId, mapObject.template.id)) {
                            effectIndex++;
                            "".length();
                            if ((0x6c ^ 0x68) == 0) {
                                return;
                            }
                            continue;
                        }
                        alreadyActive = constants3[3];
                        "".length();
                        if (" ".length() != " ".length()) {
                            return;
                        }
                        break;
                    }
                    // At most one object is used per tick, and the 500 ms stamp spaces uses across
                    // ticks.
                    if (isZero(alreadyActive)) {
                        World.getInstance().selectAbility(mapObject, constants3[3] != 0, constants3[0] != 0);
                        NetworkClient.getInstance().sendRefresh();
                        refreshFocus();
                        lastObjectUseTime = System.currentTimeMillis();
                        "".length();
                        if ("   ".length() <= 0) {
                            return;
                        }
                        break;
                    }
                }
                index++;
                "".length();
                if ((0x21 ^ 0x25) < ((0x9a ^ 0x8f) & ~(0x49 ^ 0x5c))) {
                    return;
                }
            }
        }
        // automatic mana potion
        if (isTrue(this.isLocalPlayer ? 1 : 0) && isTrue(autoManaPotion ? 1 : 0) && isNull(Automation.currentTask)
                && lessThan(mana, maxMana * manaPotionSetting / constants3[32]) && isZero(GameClient.frameCounter % constants3[1]) && notEqual(actionState, constants3[47])
                && notEqual(actionState, constants3[7]) && isPositive(health)) {
            World.getInstance();
            "".length();
            World.useManaPotion();
        }
        followCheck: {
            Unit followed;
            // Follow acts only in zone type constants3[18]. The followed unit must be dead or in
            // state constants3[47] or constants3[7], unless forceFollow overrides this.
            if (isTrue(this.isLocalPlayer ? 1 : 0) && isTrue(autoFollow ? 1 : 0) && intEquals(this.zoneInfo.zoneType, constants3[18])
                    && isPositive(followTargetId) && notEqual(getInstance().actionState, constants3[47]) && notEqual(getInstance().actionState, constants3[7])
                    && isNotNull(followed = World.findUnitById(followTargetId)) && (!isPositive(followed.health) || !notEqual(followed.actionState, constants3[47])
                    || !notEqual(followed.actionState, constants3[7]) || isTrue(forceFollow ? 1 : 0))) {
                int index = constants3[0];
                do {
                    if (!lessThan(index, mapObjects.size())) {
                        break followCheck;
                    }
                    Ability portal;
                    // Only the first object of kind constants3[1] is examined. If the followed
                    // unit is outside its width and height, a no-path message is logged instead of
                    // trying further objects.
                    if (isNotNull(portal = (Ability) getInstance().mapObjects.elementAt(index)) && intEquals(portal.template.kind, constants3[1])) {
                        if (lessThan(MathUtil.abs(posX - followed.posX), portal.getWidth()) && lessThan(MathUtil.abs(posY - followed.posY), portal.getHeight())) {
                            getInstance().selectedAbility = portal;
                            World.getInstance().selectTarget(followTargetId);
                            // forceFollow is a one-shot override, cleared as soon as a portal is
                            // chosen.
                            forceFollow = constants3[0] != 0;
                            refreshFocus();
                            "".length();
                            if ((0xe ^ 0xa) <= "   ".length()) {
                                return;
                            }
                            break followCheck;
                        }
                        MessageLog.add(Strings.noPathText, constants3[36], TextRenderer.defaultFont);
                        "".length();
                        if (null != null) {
                            return;
                        }
                        break followCheck;
                    }
                    index++;
                    "".length();
                } while (-"  ".length() < 0);
                return;
            }
        }
        // apply active effects and regeneration
        if (isPositive(health)) {
            int index = constants3[0];
            while (lessThan(index, activeEffects.size())) {
                ActiveEffect effect;
                // Kind zero or constants3[52] adds the amount to both health and mana. Kinds
                // constants3[1] and constants3[48] add to health only. Kind constants3[53] drains
                // a share of maxHealth, and kind constants3[19] raises specialEffectActive. All
                // health and mana changes require effectsEnabled.
                if (isTrue((effect = (ActiveEffect) activeEffects.elementAt(index)).template.kind) && notEqual(effect.template.kind, constants3[52])) {
                    if (notEqual(effect.template.kind, constants3[1]) && notEqual(effect.template.kind, constants3[48])) {
                        if (intEquals(effect.template.kind, constants3[53])) {
                            if (isTrue(GameClient.effectsEnabled ? 1 : 0)) {
                                health -= maxHealth * constants3[5] / constants3[32];
                                // A drain that would reach zero or below leaves health at
                                // constants3[3] instead. This effect alone therefore does not kill
                                // while that value is positive.
                                if (isNotPositive(health)) {
                                    health = constants3[3];
                                    "".length();
                                    if ("   ".length() != "   ".length()) {
                                        return;
                                    }
                                }
                            }
                        } else if (intEquals(effect.template.kind, constants3[19])) {
                            specialEffectActive = constants3[3] != 0;
                            "".length();
                            if ("   ".length() != "   ".length()) {
                                return;
                            }
                        } else if (intEquals(effect.template.kind, constants3[3])) {
                            "".length();
                            if (-"   ".length() >= 0) {
                                return;
                            }
                        }
                    } else if (isTrue(GameClient.effectsEnabled ? 1 : 0)) {
                        health += effect.amount;
                        "".length();
                        if (null != null) {
                            return;
                        }
                    }
                } else if (isTrue(GameClient.effectsEnabled ? 1 : 0)) {
                    health += effect.amount;
                    mana += effect.amount;
                }
                index++;
                "".length();
                if (((0xe6 ^ 0xac) & ~(0x21 ^ 0x6b)) != ((0xd1 ^ 0x9e) & ~(0x79 ^ 0x36))) {
                    return;
                }
            }
            if (isTrue(specialEffectActive ? 1 : 0)) {
                specialEffectTicks += constants3[3];
                "".length();
                if (-(0x12 ^ 8 ^ (0x7c ^ 0x62)) >= 0) {
                    return;
                }
            } else {
                specialEffectTicks = constants3[0];
            }
            if (isPositive(healthRegen) && isTrue(GameClient.regenEnabled ? 1 : 0)) {
                health += healthRegen;
            }
            if (isPositive(manaRegen) && isTrue(GameClient.regenEnabled ? 1 : 0)) {
                mana += manaRegen;
            }
            // The clamp runs after every gain of the tick, so effects and regeneration never leave
            // health or mana above their maximum. Only the upper bound is clamped.
            if (isGreater(health, maxHealth)) {
                health = maxHealth;
            }
            if (isGreater(mana, maxMana)) {
                mana = maxMana;
            }
        }
        if (isTrue(trackingCamera ? 1 : 0)) {
            // The view leads by zoom in the facing direction, since direction is used as a
            // multiplier.
            World.viewX = posX - World.camOffsetX + World.zoom * this.direction;
            World.viewY = posY - World.camOffsetY;
        }
        pulseCounter = (pulseCounter + constants3[3]) % constants3[32];
        if (isTrue(this.isLocalPlayer ? 1 : 0)) {
            // A target that has finished or is no longer in World.units is dropped before anything
            // else uses it.
            if (isNotNull(target) && (!isZero(target.isFinished() ? 1 : 0) || isZero(World.units.contains(target) ? 1 : 0))) {
                target = null;
            }
            // x is held between constants3[17] and mapWidth minus constants3[17], and speed is
            // zeroed so the next tick does not push past the edge again.
            if (lessThan(posX, constants3[17])) {
                speedX = constants3[0];
                posX = constants3[17];
                "".length();
                if (null != null) {
                    return;
                }
            } else if (isGreater(posX, Geometry.mapWidth - constants3[17])) {
                posX = Geometry.mapWidth - constants3[17];
                speedX = constants3[0];
            }
            // zoneLeaveHandled makes this run once. The return ends the tick before movement and
            // sprite refresh. The flags are set before reset and end, so they survive into
            // whatever those calls start.
            if (isZero(zoneLeaveHandled ? 1 : 0) && isTrue(isInZone() ? 1 : 0)) {
                positionDirty = constants3[3] != 0;
                NetworkClient.getInstance().sendStop();
                awaitingZoneChange = constants3[3] != 0;
                zoneLeaveHandled = constants3[3] != 0;
                GameClient.reset();
                GameClient.end();
                return;
            }
            if (isTrue(recentlyHit ? 1 : 0)) {
                int stillRecent;
                // The hit flag clears once 2000 ms have passed since hitTime. Before that it stays
                // set.
                if (isNegative(compareLong(System.currentTimeMillis() - hitTime, 2000L))) {
                    stillRecent = constants3[3];
                    "".length();
                    if (" ".length() == 0) {
                        return;
                    }
                } else {
                    stillRecent = constants3[0];
                }
                recentlyHit = (stillRecent & 1) != 0;
            }
            if (isTrue(pathCancelled ? 1 : 0)) {
                targetPoint = null;
            }
            // A click target starts walking only from state constants3[3] or continues in
            // constants3[4]. direction doubles as the sign of speedX.
            if (isNotNull(targetPoint) && (!notEqual(actionState, constants3[3]) || intEquals(actionState, constants3[4]))) {
                actionState = constants3[4];
                if (isPositive(posX - targetPoint.posX)) {
                    this.direction = constants3[2];
                    // Arrival tolerances differ by side: within constants3[17] when moving left,
                    // and at posX minus target of at least constants3[54] when moving right.
                    if (isAtMost(posX - targetPoint.posX, constants3[17])) {
                        targetPoint = null;
                        "".length();
                        if (" ".length() != " ".length()) {
                            return;
                        }
                    }
                } else {
                    this.direction = constants3[3];
                    if (isAtLeast(posX - targetPoint.posX, constants3[54])) {
                        targetPoint = null;
                    }
                }
                if (isNotNull(targetPoint)) {
                    speedX = computeSpeed() * this.direction;
                    velocityY = constants3[0];
                }
            }
            resetTiming();
            // Moving marks the unit. After more than 500 ms of standing still, a single report is
            // raised. Because the send block sits earlier in update(), it goes out on the next
            // tick.
            if (notEqual(actionState, constants3[3]) && notEqual(actionState, constants3[18])) {
                lastMovingTime = System.currentTimeMillis();
                movedSinceSync = constants3[3] != 0;
                "".length();
                if ((0x9b ^ 0x9f) == ((0x86 ^ 0xab) & ~(0x54 ^ 0x79))) {
                    return;
                }
            } else if (isPositive(compareLong(System.currentTimeMillis() - lastMovingTime, 500L)) && isTrue(movedSinceSync ? 1 : 0)) {
                positionDirty = constants3[3] != 0;
                movedSinceSync = constants3[0] != 0;
                lastMovingTime = System.currentTimeMillis();
                "".length();
                if ("   ".length() != "   ".length()) {
                    return;
                }
            }
        } else {
            if (isZero(GameClient.frameCounter % constants3[36]) && isNonNegative(groupId)) {
                int index = constants3[0];
                while (lessThan(index, World.units.size())) {
                    Unit other = null;
                    lookup: {
                        // elementAt can throw if the list shrinks during the pass. The catch
                        // leaves other null, and the pass moves on.
                        try {
                            other = (Unit) World.units.elementAt(index);
                        } catch (Exception e) {
                            "".length();
                            break lookup;
                        }
                        "".length();
                        if (null != null) {
                            return;
                        }
                    }
                    if (isNotNull(other)) {
                        other.equals(this);
                        "".length();
                    }
                    index++;
                    "".length();
                    if ("  ".length() < ((0x77 ^ 0x52) & ~(0x7c ^ 0x59))) {
                        return;
                    }
                }
            }
            // other units follow the path points received for them
            if (!notEqual(actionState, constants3[3]) || intEquals(actionState, constants3[18])) {
                int reached = constants3[0];
                if (isNotNull(targetPoint)) {
                    // Within constants3[1] on both axes, the unit snaps exactly onto the point. It
                    // then lands (ground bit constants3[4] set) or switches to state constants3[1]
                    // with zero vertical speed.
                    if (lessThan(distance(targetPoint.posX - posX), constants3[1]) && lessThan(distance(targetPoint.posY - posY), constants3[1])) {
                        posX = targetPoint.posX;
                        posY = targetPoint.posY;
                        targetPoint = null;
                        if (intEquals(Geometry.tileFlags(posX, posY) & constants3[4], constants3[4])) {
                            onStopped();
                            GameClient.getRenderer().addEffect(constants3[2], posX - constants3[55], posY);
                            "".length();
                            GameClient.getRenderer().addEffect(constants3[3], posX - constants3[20], posY);
                            "".length();
                            "".length();
                            if (-"  ".length() > 0) {
                                return;
                            }
                        } else {
                            actionState = constants3[1];
                            velocityY = constants3[0];
                        }
                        reached = constants3[3];
                        "".length();
                        if ((0xee ^ 0x8e ^ (0x76 ^ 0x13)) == 0) {
                            return;
                        }
                    } else if (intEquals(posY, targetPoint.posY)) {
                        if (notEqual(posX, targetPoint.posX)) {
                            posX = (posX + targetPoint.posX) / constants3[4];
                            animationFrame = GameClient.frameCounter % constants3[7] + constants3[4];
                            "".length();
                            if (" ".length() >= (0xfe ^ 0xa3 ^ (8 ^ 0x51))) {
                                return;
                            }
                        }
                    } else if (lessThan(posY, targetPoint.posY)) {
                        animationFrame = constants3[52];
                        posX = (posX + targetPoint.posX) / constants3[4];
                        // Vertical speed is never negative here, grows by constants3[3] per tick,
                        // and once above constants3[11] y eases toward the target instead.
                        if (isNegative(velocityY)) {
                            velocityY = constants3[0];
                        }
                        posY += velocityY;
                        if (intEquals(Geometry.tileFlags(posX, posY) & constants3[4], constants3[4])) {
                            GameClient.getRenderer().addEffect(constants3[2], posX - constants3[55], posY);
                            "".length();
                            GameClient.getRenderer().addEffect(constants3[3], posX - constants3[20], posY);
                            "".length();
                        }
                        velocityY += constants3[3];
                        if (isGreater(velocityY, constants3[11])) {
                            posY = (posY + targetPoint.posY) / constants3[4];
                            "".length();
                            if ((0x34 ^ 0x30) <= 0) {
                                return;
                            }
                        }
                    } else {
                        animationFrame = constants3[19];
                        posX = (posX + targetPoint.posX) / constants3[4];
                        posY = (posY + targetPoint.posY) / constants3[4];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    }
                } else {
                    reached = constants3[3];
                }
                if (isTrue(reached) && isPositive(pathQueue.size())) {
                    // too far behind: jump straight to the last point
                    if (isGreater(pathQueue.size(), constants3[7])) {
                        targetPoint = (Point3) pathQueue.lastElement();
                        pathQueue.removeElementAt(constants3[0]);
                        posX = targetPoint.posX;
                        posY = targetPoint.posY;
                        pathQueue.removeAllElements();
                        actionState = constants3[18];
                        targetPoint = null;
                        return;
                    }
                    targetPoint = (Point3) pathQueue.firstElement();
                    pathQueue.removeElementAt(constants3[0]);
                    // posZ constants3[4] walks at a fixed speed, constants3[5] jumps, and
                    // constants3[1] falls. Both jump and fall size speedX as the x gap divided by
                    // constants3[21]. Any other posZ places the unit directly. Equal x keeps the
                    // previous direction.
                    if (intEquals(targetPoint.posZ, constants3[4])) {
                        actionState = constants3[4];
                        if (isPositive(posX - targetPoint.posX)) {
                            this.direction = constants3[2];
                            "".length();
                            if ("  ".length() == 0) {
                                return;
                            }
                        } else if (isNegative(posX - targetPoint.posX)) {
                            this.direction = constants3[3];
                        }
                        speedX = constants3[7] * this.direction;
                        velocityY = constants3[0];
                        "".length();
                        if ("   ".length() <= 0) {
                            return;
                        }
                    } else if (intEquals(targetPoint.posZ, constants3[5])) {
                        actionState = constants3[5];
                        GameClient.getRenderer().addEffect(constants3[2], posX - constants3[55], posY);
                        "".length();
                        GameClient.getRenderer().addEffect(constants3[3], posX - constants3[20], posY);
                        "".length();
                        if (isPositive(posX - targetPoint.posX)) {
                            this.direction = constants3[2];
                            "".length();
                            if ((126 + 85 - 60 + 33 ^ 34 + 57 - 25 + 122) <= 0) {
                                return;
                            }
                        } else if (isNegative(posX - targetPoint.posX)) {
                            this.direction = constants3[3];
                        }
                        speedX = distance(posX - targetPoint.posX) / constants3[21] * this.direction;
                        velocityY = constants3[54];
                        "".length();
                        if ("  ".length() <= 0) {
                            return;
                        }
                    } else if (intEquals(targetPoint.posZ, constants3[1])) {
                        actionState = constants3[1];
                        if (isPositive(posX - targetPoint.posX)) {
                            this.direction = constants3[2];
                            "".length();
                            if (-" ".length() > "   ".length()) {
                                return;
                            }
                        } else if (isNegative(posX - targetPoint.posX)) {
                            this.direction = constants3[3];
                        }
                        speedX = distance(posX - targetPoint.posX) / constants3[21] * this.direction;
                        velocityY = constants3[0];
                        "".length();
                        if (((0xf3 ^ 0xbe ^ "   ".length()) & (79 + 6 - -28 + 135 ^ 20 + 37 - 11 + 136 ^ -" ".length()))
                                != ((0x15 ^ 0x5b ^ (0x4d ^ 0x33)) & (0x37 ^ 0x60 ^ (0xb ^ 0x6c) ^ -" ".length()))) {
                            return;
                        }
                    } else {
                        posX = targetPoint.posX;
                        posY = targetPoint.posY;
                        targetPoint = null;
                    }
                }
                if (intEquals(actionState, constants3[18])) {
                    // Frames from constants3[20] to constants3[10] loop. Once animationTick
                    // exceeds constants3[7], the frame falls back to constants3[0].
                    if (isAtLeast(animationFrame, constants3[20]) && isAtMost(animationFrame, constants3[10])) {
                        animationFrame += constants3[3];
                        animationTick += constants3[3];
                        if (isGreater(animationFrame, constants3[10])) {
                            animationFrame = constants3[20];
                        }
                        if (isGreater(animationTick, constants3[7])) {
                            animationFrame = constants3[0];
                        }
                    }
                    if (isAtMost(animationFrame, constants3[3])) {
                        animationTick += constants3[3];
                        if (isGreater(animationTick, constants3[18])) {
                            animationFrame = constants3[0];
                            "".length();
                            if ("   ".length() > (0x21 ^ 0x25)) {
                                return;
                            }
                        } else {
                            animationFrame = constants3[3];
                        }
                        if (isGreater(animationTick, constants3[17])) {
                            animationTick = constants3[0];
                        }
                    }
                }
                lastStepX = posX;
                lastStepY = posY;
                // Trail and jet changes wait until the unit has existed for more than 7000 ms
                // since appearTime.
                if (isPositive(compareLong(System.currentTimeMillis() - appearTime, 7000L))) {
                    if (isZero(trailEffectOn ? 1 : 0) && isTrue(canShowTrail() ? 1 : 0) && isAtLeast(trailLevel, constants3[44])) {
                        trailEffectOn = constants3[3] != 0;
                        SpriteEffect.spawnOnUnit(constants3[33], this, constants3[3]);
                    }
                    if (isTrue(jetEffectOn ? 1 : 0) && isTrue(isComplete() ? 1 : 0)) {
                        jetEffectOn = constants3[0] != 0;
                        effectChanged = constants3[3] != 0;
                    }
                }
            }
        }
        stateUpdate: {
            // While stunned, the state handlers are skipped entirely. Only the stun frame is
            // shown, and the counter runs down one step per tick.
            if (isPositive(stunTicks)) {
                animationFrame = constants3[56];
                stunTicks -= constants3[3];
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                switch (actionState) {
                    case 1:
                        {
                            glowing = constants3[0] != 0;
                            glowTicks = constants3[0];
                            if (isTrue(trailEffectOn ? 1 : 0)) {
                                if (intEquals(this.direction, constants3[3])) {
                                    trailX = posX + constants3[56] + constants3[1];
                                    trailY = posY - constants3[57];
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                } else {
                                    trailX = posX - constants3[6] - constants3[1];
                                    trailY = posY - constants3[57];
                                }
                            }
                            // This case ticks the trail particles a second time in the same
                            // update, so they age twice as fast in this state.
                            Unit self = this;
                            int index = constants3[0];
                            while (lessThan(index, self.trailParticles.size())) {
                                FrameAnimation particle;
                                (particle = (FrameAnimation) self.trailParticles.elementAt(index)).tick();
                                if (isAtLeast(particle.frameIndex, constants3[18])) {
                                    self.trailParticles.removeElementAt(index);
                                }
                                index++;
                                "".length();
                                if (((0x27 ^ 0x30) & ~(0x27 ^ 0x30)) != 0) {
                                    return;
                                }
                            }
                            self.speedX = constants3[0];
                            self.velocityY = constants3[0];
                            self.animationTick += constants3[3];
                            self.lastStepX = self.posX;
                            self.lastStepY = self.posY;
                            // The tick wraps after exceeding constants3[40]. The frame alternates
                            // according to the tick modulo constants3[57].
                            if (isGreater(self.animationTick, constants3[40])) {
                                self.animationTick = constants3[0];
                            }
                            if (lessThan(self.animationTick % constants3[57], constants3[7])) {
                                self.animationFrame = constants3[0];
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            } else {
                                self.animationFrame = constants3[3];
                            }
                            self.markTiles();
                            if (isPositive(compareLong(System.currentTimeMillis() - self.appearTime, 7000L))) {
                                if (isZero(self.trailEffectOn ? 1 : 0) && isTrue(self.canShowTrail() ? 1 : 0)
                                        && isAtLeast(self.trailLevel, constants3[44])) {
                                    self.trailEffectOn = constants3[3] != 0;
                                    SpriteEffect.spawnOnUnit(constants3[33], self, constants3[3]);
                                }
                                if (isTrue(self.jetEffectOn ? 1 : 0) && isTrue(self.isComplete() ? 1 : 0)) {
                                    self.jetEffectOn = constants3[0] != 0;
                                    self.effectChanged = constants3[3] != 0;
                                    "".length();
                                    if (-"   ".length() >= 0) {
                                        return;
                                    }
                                }
                            }
                            break stateUpdate;
                        }
                    case 2:
                        {
                            if (isTrue(jetEffectOn ? 1 : 0)) {
                                glowTicks += constants3[3];
                                if (intEquals(equippedItems[constants3[1]].template.eventCode, constants3[58])
                                        && isAtLeast(equippedItems[constants3[1]].score, constants3[1])) {
                                    glowing = constants3[3] != 0;
                                }
                                if (isGreater(glowTicks, constants3[36])) {
                                    glowing = constants3[0] != 0;
                                }
                            }
                            if (isTrue(trailEffectOn ? 1 : 0)) {
                                if (intEquals(this.direction, constants3[3])) {
                                    if (intEquals(partIds[partIndex], constants3[14])) {
                                        trailX = posX + constants3[56] + constants3[1];
                                        trailY = posY - constants3[59];
                                        "".length();
                                        if ("  ".length() < "  ".length()) {
                                            return;
                                        }
                                    } else {
                                        trailX = posX + constants3[56] + constants3[1];
                                        trailY = posY - constants3[11];
                                        "".length();
                                        if (((0xf7 ^ 0xb9) & ~(0x6d ^ 0x23)) <= -" ".length()) {
                                            return;
                                        }
                                    }
                                } else if (intEquals(partIds[partIndex], constants3[14])) {
                                    trailX = posX - constants3[6] - constants3[1];
                                    trailY = posY - constants3[59];
                                    "".length();
                                    if (((0xe0 ^ 0xad ^ (0x96 ^ 0x80))
                                            & (91 + 34 - 102 + 177 ^ 36 + 33 - -53 + 25 ^ -" ".length())) != 0) {
                                        return;
                                    }
                                } else {
                                    trailX = posX - constants3[6] - constants3[1];
                                    trailY = posY - constants3[11];
                                    "".length();
                                    if (-(0x45 ^ 0x41) > 0) {
                                        return;
                                    }
                                }
                            } else if (isTrue(jetEffectOn ? 1 : 0)) {
                                if (intEquals(this.direction, constants3[3])) {
                                    trailX = posX + constants3[57];
                                    trailX2 = posX - constants3[60];
                                    trailY = posY;
                                    trailY2 = posY;
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                } else {
                                    trailX = posX - constants3[49];
                                    trailX2 = posX + constants3[60];
                                    trailY = posY;
                                    trailY2 = posY;
                                }
                            }
                            // The remote gap is taken before moving, so an increase after the move
                            // shows the unit heading away from its point.
                            int startDistance = constants3[0];
                            if (isZero(this.isLocalPlayer ? 1 : 0) && isNotNull(targetPoint)) {
                                startDistance = distance(posX - targetPoint.posX);
                            }
                            animationTick += constants3[3];
                            if (isAtLeast(animationTick, constants3[17])) {
                                animationTick = constants3[0];
                            }
                            // The shift by constants3[3] divides by a power of two, so each walk
                            // frame lasts 2^constants3[3] ticks.
                            animationFrame = (animationTick >> constants3[3]) + constants3[4];
                            // The tile flag constants3[61] just above the feet slows horizontal
                            // movement by the same shift.
                            if (intEquals(Geometry.tileFlags(posX, posY - constants3[3]) & constants3[61], constants3[61])) {
                                posX += speedX >> constants3[3];
                                "".length();
                                if ("   ".length() <= " ".length()) {
                                    return;
                                }
                            } else {
                                posX += speedX;
                            }
                            if (intEquals(this.direction, constants3[3])) {
                                if (notEqual(World.climbing, constants3[3])) {
                                    // The local player is stopped and snapped to the grid edge.
                                    // Remote units are resynced instead of being corrected
                                    // locally. When climbing is constants3[3], a blocked local
                                    // player switches to state constants3[5] with reduced vertical
                                    // speed.
                                    if (isTrue(Geometry.isBlocked(posX + halfWidth, posY - height, constants3[1]) ? 1 : 0)) {
                                        if (isTrue(this.isLocalPlayer ? 1 : 0)) {
                                            speedX = constants3[0];
                                            posX = Geometry.snapX(posX + halfWidth) - halfWidth;
                                            "".length();
                                            if ((0x34 ^ 0x55 ^ (0x3f ^ 0x5a)) < (0x64 ^ 0x5a ^ (0x7b ^ 0x41))) {
                                                return;
                                            }
                                        } else {
                                            resyncPosition();
                                            "".length();
                                            if ((0x68 ^ 0x1b ^ (5 ^ 0x72)) == 0) {
                                                return;
                                            }
                                        }
                                    }
                                } else if (isTrue(Geometry.isBlocked(posX + halfWidth, posY - height, constants3[1]) ? 1 : 0)) {
                                    if (isTrue(this.isLocalPlayer ? 1 : 0)) {
                                        actionState = constants3[5];
                                        if (intEquals(actionState, constants3[5])) {
                                            velocityY -= constants3[17];
                                            "".length();
                                            if (" ".length() >= (0x16 ^ 0x12)) {
                                                return;
                                            }
                                        }
                                    } else {
                                        resyncPosition();
                                        "".length();
                                        if ("  ".length() < "  ".length()) {
                                            return;
                                        }
                                    }
                                }
                            } else if (notEqual(World.climbing, constants3[3])) {
                                if (isTrue(Geometry.isBlocked(posX - halfWidth - constants3[3], posY - height, constants3[20]) ? 1 : 0)) {
                                    if (isTrue(this.isLocalPlayer ? 1 : 0)) {
                                        speedX = constants3[0];
                                        posX = Geometry.snapX(posX - halfWidth - constants3[3]) + Geometry.gridSize + halfWidth;
                                        "".length();
                                        if (((3 ^ 0x15) & ~(0x50 ^ 0x46)) <= -" ".length()) {
                                            return;
                                        }
                                    } else {
                                        resyncPosition();
                                        "".length();
                                        if (" ".length() == 0) {
                                            return;
                                        }
                                    }
                                }
                            } else if (isTrue(Geometry.isBlocked(posX - halfWidth - constants3[3], posY - height, constants3[20]) ? 1 : 0)) {
                                if (isTrue(this.isLocalPlayer ? 1 : 0)) {
                                    actionState = constants3[5];
                                    if (intEquals(actionState, constants3[5])) {
                                        velocityY -= constants3[17];
                                        "".length();
                                        if ("   ".length() <= 0) {
                                            return;
                                        }
                                    }
                                } else {
                                    resyncPosition();
                                }
                            }
                            if (isZero(dustEffectOn ? 1 : 0) && isTrue(isOnGround() ? 1 : 0)) {
                                dustEffectOn = constants3[3] != 0;
                                effectChanged = constants3[0] != 0;
                            }
                            if (isZero(jetEffectOn ? 1 : 0) && isTrue(isComplete() ? 1 : 0)) {
                                jetEffectOn = constants3[3] != 0;
                                effectChanged = constants3[0] != 0;
                            }
                            if (isZero(trailEffectOn ? 1 : 0) && isTrue(canShowTrail() ? 1 : 0) && isAtLeast(trailLevel, constants3[44])) {
                                this.movedX = MathUtil.abs(posX - lastStepX);
                                movedY = MathUtil.abs(posY - lastStepY);
                                int moved;
                                if (isGreater(this.movedX, movedY)) {
                                    moved = this.movedX;
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                } else {
                                    moved = movedY;
                                }
                                this.movedX = moved;
                                // The local player and remote units use different thresholds
                                // (constants3[62] and constants3[63]) for how far a step must be
                                // before the trail turns on.
                                if (isTrue(this.isLocalPlayer ? 1 : 0) && !isAtMost(this.movedX, constants3[62])
                                        || isZero(this.isLocalPlayer ? 1 : 0) && isGreater(this.movedX, constants3[63])) {
                                    trailEffectOn = constants3[3] != 0;
                                    SpriteEffect.spawnOnUnit(constants3[33], this, constants3[3]);
                                }
                                this.movedX = movedY = constants3[0];
                            }
                            // Local speed moves one step toward zero per tick. onStopped fires
                            // only on a tick that starts at zero speed.
                            if (isTrue(this.isLocalPlayer ? 1 : 0)) {
                                if (isPositive(speedX)) {
                                    speedX -= constants3[3];
                                    "".length();
                                    if ((0x6f ^ 0x6b) <= 0) {
                                        return;
                                    }
                                } else if (isNegative(speedX)) {
                                    speedX += constants3[3];
                                    "".length();
                                    if (-" ".length() >= "  ".length()) {
                                        return;
                                    }
                                } else {
                                    onStopped();
                                }
                            }
                            if (notEqual(Geometry.tileFlags(posX, posY) & constants3[4], constants3[4])) {
                                if (isTrue(this.isLocalPlayer ? 1 : 0)) {
                                    // Without ground under the feet, the local player starts
                                    // falling only if its position differs from the last one sent.
                                    if ((!isZero(posX - lastSentX) || isTrue(posY - lastSentY)) && isTrue(this.isLocalPlayer ? 1 : 0)) {
                                        animationFrame = constants3[19];
                                        actionState = constants3[1];
                                        speedX = constants3[5] * this.direction;
                                        fallTicks = constants3[0];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    }
                                } else {
                                    resyncPosition();
                                }
                            }
                            // A remote unit moving away from its point is resynced rather than
                            // left to overshoot.
                            if (isZero(this.isLocalPlayer ? 1 : 0) && isNotNull(targetPoint) && isGreater(distance(posX - targetPoint.posX), startDistance)) {
                                resyncPosition();
                            }
                            if (isZero(jetEffectOn ? 1 : 0) && isZero(dustEffectOn ? 1 : 0)) {
                                GameClient.getRenderer().addEffect(this.direction, posX - (this.direction << constants3[5]), posY);
                                "".length();
                                "".length();
                                if (" ".length() <= 0) {
                                    return;
                                }
                            } else if (isZero(GameClient.frameCounter % constants3[7])) {
                                SpriteEffect.spawnDirected(constants3[64], posX - (this.direction << constants3[7]), posY, constants3[0], (byte) this.direction);
                            }
                            markTiles();
                            int effectX = posX - (this.direction << constants3[1]);
                            int effectY = posY;
                            if (isTrue(trailEffectOn ? 1 : 0) && isAtLeast(equippedItems[constants3[1]].score, constants3[1])
                                    && isPositive(chargeValue()) && isZero(GameClient.frameCounter % constants3[20])) {
                                // chargeValue() is called up to four times and must return the
                                // same value within a tick for exactly one effect to spawn.
                                if (intEquals(chargeValue(), constants3[3])) {
                                    SpriteEffect.spawnAtPoint(constants3[65], effectX, effectY, constants3[4]);
                                    "".length();
                                    if ((0x46 ^ 0x43) <= 0) {
                                        return;
                                    }
                                } else if (intEquals(chargeValue(), constants3[4])) {
                                    SpriteEffect.spawnAtPoint(constants3[66], effectX, effectY, constants3[4]);
                                    "".length();
                                    if (-(0x3d ^ 0x38) >= 0) {
                                        return;
                                    }
                                } else if (intEquals(chargeValue(), constants3[5])) {
                                    SpriteEffect.spawnAtPoint(constants3[67], effectX, effectY, constants3[4]);
                                    "".length();
                                    if ("   ".length() == 0) {
                                        return;
                                    }
                                }
                            }
                            break stateUpdate;
                        }
                    case 3:
                        {
                            glowing = constants3[0] != 0;
                            glowTicks = constants3[0];
                            if (isTrue(trailEffectOn ? 1 : 0)) {
                                if (intEquals(this.direction, constants3[3])) {
                                    trailX = posX + constants3[56] + constants3[1];
                                    trailY = posY - constants3[40];
                                    "".length();
                                    if (-"   ".length() > 0) {
                                        return;
                                    }
                                } else {
                                    trailX = posX - constants3[68] - constants3[1];
                                    trailY = posY - constants3[40];
                                }
                            }
                            updateLayout();
                            "".length();
                            if (null != null) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 4:
                        {
                            glowing = constants3[0] != 0;
                            glowTicks = constants3[0];
                            if (isTrue(trailEffectOn ? 1 : 0)) {
                                if (intEquals(this.direction, constants3[3])) {
                                    trailX = posX + constants3[56] + constants3[1];
                                    trailY = posY - constants3[59];
                                    "".length();
                                    if ("   ".length() == 0) {
                                        return;
                                    }
                                } else {
                                    trailX = posX - constants3[6];
                                    trailY = posY - constants3[36];
                                }
                            }
                            move();
                            "".length();
                            if (null != null) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 5:
                        {
                            glowing = constants3[0] != 0;
                            glowTicks = constants3[0];
                            updateFalling();
                            "".length();
                            if ("   ".length() == 0) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 6:
                        glowing = constants3[0] != 0;
                        glowTicks = constants3[0];
                        // The stun frame is cleared only after stunTicks has run out, so a new
                        // stun keeps it.
                        if (intEquals(animationFrame, constants3[56]) && isNotPositive(stunTicks)) {
                            animationFrame = constants3[0];
                        }
                        break;
                    case 9:
                        {
                            glowing = constants3[0] != 0;
                            glowTicks = constants3[0];
                            updatePosition();
                            "".length();
                            if (null != null) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 10:
                        {
                            glowing = constants3[0] != 0;
                            glowTicks = constants3[0];
                            runAction();
                            "".length();
                            if ((114 + 48 - 56 + 54 ^ 44 + 108 - 27 + 39) <= "  ".length()) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 11:
                        {
                            glowing = constants3[0] != 0;
                            glowTicks = constants3[0];
                            updateTimers();
                            "".length();
                            if ((0x9f ^ 0x89 ^ (0x95 ^ 0x86)) <= 0) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 12:
                        {
                            glowing = constants3[0] != 0;
                            glowTicks = constants3[0];
                            updateMovement();
                            "".length();
                            if (((0x76 ^ 1 ^ (0x87 ^ 0xb0)) & (0x7e ^ 0x67 ^ (0xdd ^ 0x84) ^ -" ".length()))
                                    > (0x57 ^ 0x2d ^ (0xff ^ 0x81))) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 13:
                        {
                            glowing = constants3[0] != 0;
                            glowTicks = constants3[0];
                            "".length();
                            if (-"   ".length() > 0) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 14:
                        glowing = constants3[0] != 0;
                        glowTicks = constants3[0];
                        break stateUpdate;
                    default:
                        break;
                }
                "".length();
                if (null != null) {
                    return;
                }
            }
        }
        if (!isZero(pendingMoveX) || isTrue(pendingMoveY)) {
            // Pending deltas are applied once and then zeroed, so they never repeat on the next
            // tick.
            applyUpdate(pendingMoveX, pendingMoveY);
            pendingMoveX = (short) constants3[0];
            pendingMoveY = (short) constants3[0];
        }
        // teleport: count up, then move to the stored position
        if (isNotNull(teleportData)) {
            // The first tick spawns the effect. The counter then runs up to constants3[17], after
            // which the unit moves and the effect spawns again. Clearing teleportData makes the
            // move happen only once.
            if (isZero(teleportData[constants3[0]])) {
                teleportData[constants3[0]] += constants3[3];
                SpriteEffect.spawnOnUnit(constants3[33], this, constants3[3]);
                "".length();
                if (null != null) {
                    return;
                }
            } else if (lessThan(teleportData[constants3[0]], constants3[17])) {
                teleportData[constants3[0]] += constants3[3];
                "".length();
                if (((0x47 ^ 0x27 ^ (0x27 ^ 0x11)) & (164 + 70 - -14 + 4 ^ 137 + 133 - 125 + 25 ^ -" ".length())) != 0) {
                    return;
                }
            } else {
                posX = teleportData[constants3[3]];
                posY = teleportData[constants3[4]];
                teleportData = null;
                SpriteEffect.spawnOnUnit(constants3[33], this, constants3[3]);
                if (isTrue(this.isLocalPlayer ? 1 : 0)) {
                    // Arriving off the ground puts the local player into state constants3[1]. The
                    // update flag passed with the map entry differs by whether it landed.
                    if (notEqual(Geometry.tileFlags(posX, posY) & constants3[4], constants3[4])) {
                        actionState = constants3[1];
                        getInstance().applyUpdate(World.map[constants3[69]], constants3[3]);
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else {
                        getInstance().applyUpdate(World.map[constants3[69]], constants3[0]);
                    }
                }
            }
        }
        // A server coordinate of zero counts as no server position. Both coordinates must be
        // non-zero for the snap to apply.
        if (isZero(this.isLocalPlayer ? 1 : 0) && isZero(pathQueue.size()) && isTrue(serverX) && isTrue(serverY) && isNull(targetPoint)) {
            if (notEqual(serverX, posX)) {
                posX = serverX;
            }
            if (notEqual(serverY, posY)) {
                posY = serverY;
            }
            if (isPositive(health)) {
                actionState = constants3[18];
            }
        }
        cycleCounter += constants3[3];
        if (isGreater(cycleCounter, constants3[7])) {
            cycleCounter = constants3[0];
        }
        trackStuck();
        applyState((byte) constants3[0], actionState);
        // While transformed, all three effects are forced off every tick. After the transform they
        // return only through their turn-on checks.
        if (isPositive(transformId)) {
            dustEffectOn = constants3[0] != 0;
            jetEffectOn = constants3[0] != 0;
            trailEffectOn = constants3[0] != 0;
        }
        updateSlot();
        updateSprite();
    }
}
