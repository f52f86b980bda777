public class Unit extends ItemBatch {
    public static boolean autoFlag;

    public static boolean autoBuy;

    private static int[] constants3;

    public static int[][][] frameTable;

    public static int countEntities() {
        // Counts the null entries of the shared instance's slots array.
        Crop[] arr = getInstance().slots;
        int count2 = constants3[0];
        for (int count = constants3[0]; Unit.lessThan(count, arr.length); count++) {
            if (Unit.isNull(arr[count])) {
                count2++;
            }
        }
        return count2;
    }

    public int index;
    public static int sumWeights() {
        Crop[] arrm = getInstance().slots;
        int n2 = constants3[0];
        for (int i = constants3[0]; Unit.lessThan(i, arrm.length); i++) {
            Crop crop;
            // Only crops whose frameSets equals constants3[87] count. parent indexes World.values,
            // and the constants3[1] bound limits that index.
            if (isNotNull2(crop = arrm[i]) && Unit.intEquals(crop.sprites.frameSets, constants3[87]) && Unit.isAtMost(crop.sprites.parent, constants3[1])) {
                n2 += World.values[crop.sprites.parent];
            }
        }
        return n2;
    }

    public int state;
    private int lastDir;

    public boolean autoMove2;
    public int speedX;
    public boolean crouching;
    public int actionState;
    private int aimDelay;

    public int idleTimer;
    private int anchorY;
    public short collisionType;
    public short gloveBonus;
    private int stuckCounter;

    public int jumpTicks;

    public int posX;
    public int posY;
    public short animFrame3;
    public short sumWeightsCache;

    private int animTimer2;
    public int halfWidth;
    public Unit target;

    private long deadline;

    public int direction;
    private int boxIndex;

    private int frameScale;
    public int idleCounter;
    public boolean locked;
    public Point3 itemList;

    private int paletteIndex;

    public MenuSection movement;
    public boolean active2;
    public boolean active3;
    public Crop[] slots;

    private int homeX, homeY;

    private long lastCheck;
    public AiController[] items2;
    private byte[] bytesBuffer;
    private int anchorZ;

    private int baseY2;

    public SyncVector commandQueue;
    public AiController armFrames;
    private byte attackPhase;
    private FrameSet animation;

    public int delayTimer;

    private short stateCode;

    public int amount;

    // Applies velocity, gravity and tile collisions for one tick.
    private void move() {
        boolean tile;
        int tile2;
        // Below the map bottom all motion stops, and the method returns before any tile lookup.
        if (Unit.isAtLeast(this.posY + constants3[1], Geometry.mapHeight)) {
            this.resetTiming();
            this.speedX = this.jumpTicks = constants3[0];
            return;
        }
        // Tile flags are only tested when posY is an exact multiple of constants3[6]. A match
        // needs every bit of constants3[4] set.
        if (Unit.isZero2(this.posY % constants3[6])) {
            tile = Unit.intEquals(tile2 = Geometry.tileFlags(this.posX, this.posY) & constants3[4], constants3[4]);
            if (Unit.isTrue(tile ? 1 : 0)) {
                if (Unit.isTrue(this.active2 ? 1 : 0)) {
                    this.speedX = this.jumpTicks = constants3[0];
                    this.idleTimer = (this.anchorY = constants3[0]);
                    this.resetTiming();
                    return;
                }
                this.requestRedraw();
                this.state = constants3[0];
                Clock.getInstance().spawnEffect(constants3[2], this.posX - constants3[55], this.posY);
                Clock.getInstance().spawnEffect(constants3[3], this.posX - constants3[20], this.posY);
            }
        }
        this.state = constants3[52];
        // posX moves before the clamp below, so the clamp only limits the next tick's step toward
        // itemList.posX.
        this.posX += this.speedX;
        if (Unit.isZero2(this.active2 ? 1 : 0)) {
            if (Unit.isNotNull2(this.itemList)) {
                // Clamp speedX so a step never passes the target. For example, a target at 100
                // with posX 95 and speedX 8 gives a difference of 5, so speedX becomes 5. A
                // difference of zero sets speedX to zero.
                tile2 = this.itemList.posX - this.posX;
                if (Unit.isPositive(tile2)) {
                    if (Unit.isGreater(this.speedX, tile2)) {
                        this.speedX = tile2;
                    }
                    // A zero speed with the target still to the right is replaced by the whole
                    // difference, so the unit does not stall short of it.
                    if (!Unit.isNonZero(this.speedX)) {
                        this.speedX = tile2;
                    }
                } else {
                    if (!Unit.isNegative(tile2)) {
                        this.speedX = tile2;
                    } else {
                        if (Unit.lessThan(this.speedX, tile2)) {
                            this.speedX = tile2;
                        }
                        // Moving right while the target is to the left switches speedX to the full
                        // negative difference.
                        if (Unit.isPositive(this.speedX)) {
                            this.speedX = tile2;
                        }
                    }
                }
            }
        }
        this.posY += this.jumpTicks;
        // jumpTicks is the vertical step. It grows by constants3[3] per tick until it is no longer
        // below constants3[36], which caps the fall speed.
        if (Unit.lessThan(this.jumpTicks, constants3[36])) {
            this.jumpTicks += constants3[3];
        }
        if (Unit.intEquals(this.direction, constants3[3])) {
            tile2 = Geometry.tileFlags(this.posX + this.halfWidth, this.posY - constants3[3]);
            // Only the edge the unit faces is tested: the right edge when direction equals
            // constants3[3], otherwise the left edge. Each edge uses its own flag mask.
            if (Unit.intEquals(tile2 & constants3[1], constants3[1])) {
                if (Unit.isAtMost(this.posX, Geometry.snapToTile(this.posX + this.halfWidth) + constants3[52])) {
                    // Snap so the right edge sits on the tile boundary, and stop horizontal
                    // motion.
                    this.posX = Geometry.snapToTile(this.posX + this.halfWidth) - this.halfWidth;
                    this.speedX = constants3[0];
                }
            }
        } else {
            tile2 = Geometry.tileFlags(this.posX - this.halfWidth, this.posY - constants3[3]);
            if (Unit.intEquals(tile2 & constants3[20], constants3[20])) {
                if (Unit.isAtLeast(this.posX, Geometry.snapToTile(this.posX - this.halfWidth) + constants3[52])) {
                    this.posX = Geometry.snapToTile(this.posX + constants3[6] - this.halfWidth) + this.halfWidth;
                    this.speedX = constants3[0];
                }
            }
        }
        // Landing needs a fall faster than constants3[1] and a floor with all constants3[4] bits
        // set. lastDir must also be zero or at most the value tileFloor gives for that floor.
        if (Unit.isGreater(this.jumpTicks, constants3[1]) &&
                (!Unit.isTrue(this.lastDir) || Unit.isAtMost(this.lastDir, Geometry.tileFloor(this.posY + constants3[5]))) &&
                Unit.intEquals(tile2 = Geometry.tileFlags(this.posX, this.posY + constants3[5]) & constants3[4], constants3[4])
        ) {
            if (Unit.isTrue(this.active2 ? 1 : 0)) {
                this.lastDir = constants3[0];
                this.speedX = this.jumpTicks = constants3[0];
                this.idleTimer = (this.anchorY = constants3[0]);
                // posY snaps before the effects spawn, so they appear at the snapped height.
                this.posY = Geometry.snapToTile(this.posY + constants3[5]);
                this.resetTiming();
                Clock.getInstance().spawnEffect(constants3[2], this.posX - constants3[55], this.posY);
                Clock.getInstance().spawnEffect(constants3[3], this.posX - constants3[20], this.posY);
                return;
            }
            this.requestRedraw();
            this.posY = Geometry.snapToTile(this.posY + constants3[5]);
            this.state = constants3[0];
            Clock.getInstance().spawnEffect(constants3[2], this.posX - constants3[55], this.posY);
            Clock.getInstance().spawnEffect(constants3[3], this.posX - constants3[20], this.posY);
            return;
        }
        // With anchorY equal to constants3[3], the vertical speed selects the state. Unmatched
        // speeds keep constants3[52] from above.
        if (Unit.intEquals(this.anchorY, constants3[3])) {
            if (Unit.intEquals(this.jumpTicks, constants3[5])) {
                this.state = constants3[10];
            } else if (Unit.intEquals(this.jumpTicks, constants3[4])) {
                this.state = constants3[20];
            } else if (Unit.intEquals(this.jumpTicks, constants3[3])) {
                this.state = constants3[21];
            } else if (Unit.isZero2(this.jumpTicks)) {
                this.state = constants3[17];
            }
        } else {
            this.state = constants3[52];
        }
        if (Unit.isGreater(this.jumpTicks, constants3[18]) && Unit.isTrue(Geometry.isTileType(this.posX, this.posY, constants3[61]) ? 1 : 0) && Unit.isGreater(this.posY % Geometry.tileSize, constants3[20])) {
            this.posY = Geometry.tileFloor(this.posY) + constants3[20];
            this.actionState = constants3[17];
            this.speedX = this.direction << constants3[3];
            // The right shift divides the vertical speed by 2 to the power constants3[4], rounding
            // toward negative infinity.
            this.jumpTicks >>= constants3[4];
            this.posY = Geometry.tileFloor(this.posY) + constants3[52];
        }
        if (Unit.isZero2(this.active2 ? 1 : 0)) {
            tile = Unit.intEquals(tile2 = Geometry.tileFlags(this.posX, this.posY + constants3[3]) & constants3[4], constants3[4]);
            if (Unit.isTrue(tile ? 1 : 0)) {
                this.state = constants3[0];
            }
            if (Unit.isNotNull2(this.itemList)) {
                if (Unit.isGreater(this.posY, this.itemList.posY)) {
                    this.requestRedraw();
                }
            }
        }
    }

    // Clears the matching tiles below and beside the unit.
    private void breakBlocks() {
        // Nothing is broken while Clock.suspended is set.
        if (Unit.isZero2(Clock.suspended ? 1 : 0)) {
            // A matching tile below clears that tile and the one at posY minus constants3[4]. The
            // side tiles use removeTile instead of destroyTile.
            if (Unit.isTrue(Geometry.isTileType(this.posX, this.posY + constants3[3], constants3[319]) ? 1 : 0)) {
                Geometry.destroyTile(this.posX, this.posY + constants3[3]);
                Geometry.destroyTile(this.posX, this.posY - constants3[4]);
            }
            if (Unit.isTrue(Geometry.isTileType(this.posX - Geometry.tileSize, this.posY + constants3[3], constants3[320]) ? 1 : 0)) {
                Geometry.removeTile(this.posX - Geometry.tileSize, this.posY + constants3[3]);
                Geometry.removeTile(this.posX - Geometry.tileSize, this.posY - constants3[4]);
            }
            if (Unit.isTrue(Geometry.isTileType(this.posX + Geometry.tileSize, this.posY + constants3[3], constants3[320]) ? 1 : 0)) {
                Geometry.removeTile(this.posX + Geometry.tileSize, this.posY + constants3[3]);
                Geometry.removeTile(this.posX + Geometry.tileSize, this.posY - constants3[4]);
            }
        }
    }

    // Moves the unit out of solid tiles when it has been stuck for more than one tick.
    private void checkStuck() {
        if (Unit.isZero2(this.active2 ? 1 : 0)) {
            // The counter grows while the unit stays at homeX/homeY in state constants3[52], or
            // sits in state zero without the constants3[4] flags at its position. Any other tick
            // resets it. homeX and homeY are not updated here.
            if (Unit.intEquals(this.state, constants3[52]) && Unit.intEquals(this.homeX, this.posX) && Unit.intEquals(this.homeY, this.posY)) {
                this.stuckCounter += constants3[3];
            } else if (Unit.isZero2(this.state) && Unit.notEqual(Geometry.tileFlags(this.posX, this.posY) & constants3[4], constants3[4])) {
                this.stuckCounter += constants3[3];
            } else {
                this.stuckCounter = constants3[0];
            }
            // Recovery starts only after the counter passes constants3[3].
            if (Unit.isGreater(this.stuckCounter, constants3[3])) {
                int freeY = this.posY;
                // Probe in steps of 24 from posY up to the first position lacking the
                // constants3[4] flags. If none is found before posY + constants3[62], nothing
                // changes and the counter keeps growing.
                while (Unit.lessThan(freeY, this.posY + constants3[62])) {
                    if (Unit.notEqual(Geometry.tileFlags(this.posX, freeY) & constants3[4], constants3[4])) {
                        // A free row more than constants3[6] away moves the unit only part of the
                        // way, the gap divided by constants3[4]. A nearer one places it there and
                        // clears all motion and timers.
                        if (Unit.isGreater((freeY = Geometry.tileFloor(freeY) + constants3[6]) - this.posY, constants3[6])) {
                            this.posY += (freeY - this.posY) / constants3[4];
                            if (Unit.isZero2(this.active3 ? 1 : 0) && Unit.isZero2(this.autoMove2 ? 1 : 0) && Unit.isZero2(this.locked ? 1 : 0)) {
                                this.state = constants3[52];
                            }
                            // The queued commands and the itemList target are dropped in both
                            // branches.
                            this.commandQueue.removeAllElements();
                            this.itemList = null;
                        } else {
                            this.actionState = constants3[3];
                            this.commandQueue.removeAllElements();
                            this.itemList = null;
                            this.speedX = constants3[0];
                            this.jumpTicks = constants3[0];
                            this.idleTimer = constants3[0];
                            this.anchorY = constants3[0];
                            this.aimDelay = constants3[0];
                            this.stuckCounter = constants3[0];
                            this.delayTimer = constants3[0];
                            this.idleCounter = constants3[0];
                            this.posY = freeY;
                        }
                        // baseY2 records the corrected height before returning.
                        this.baseY2 = this.posY;
                        return;
                    }
                    freeY += 24;
                }
            }
        }
    }

    private int[] buildLookup() {
        int[] arrn = null;
        // Returns null unless active3 is set, so callers must check. Unlisted entries of the
        // table, which has constants3[52] entries, stay 0.
        if (Unit.isTrue(this.active3 ? 1 : 0)) {
            arrn = new int[constants3[52]];
            arrn[constants3[0]] = constants3[92];
            arrn[constants3[3]] = constants3[92];
            arrn[constants3[4]] = constants3[93];
            arrn[constants3[5]] = constants3[93];
            arrn[constants3[1]] = constants3[94];
            arrn[constants3[7]] = constants3[94];
            arrn[constants3[18]] = constants3[95];
            arrn[constants3[19]] = constants3[95];
            arrn[constants3[20]] = constants3[92];
            arrn[constants3[21]] = constants3[92];
            arrn[constants3[17]] = constants3[93];
            arrn[constants3[10]] = constants3[93];
        }
        return arrn;
    }

    public final int inputState() {
        int n = constants3[121];
        // Each pair of movement.count values maps to one result. constants3[3] or [4] give
        // constants3[124], [5] or [1] give [123], and [7] or [18] give [122]. Any other count
        // gives constants3[121].
        if (Unit.notEqual(this.movement.count, constants3[3]) && Unit.notEqual(this.movement.count, constants3[4])) {
            if (Unit.notEqual(this.movement.count, constants3[5]) && Unit.notEqual(this.movement.count, constants3[1])) {
                if (!Unit.notEqual(this.movement.count, constants3[7]) || Unit.intEquals(this.movement.count, constants3[18])) {
                    n = constants3[122];
                }
            } else {
                n = constants3[123];
            }
        } else {
            n = constants3[124];
        }
        return n;
    }

    private int rowOffset(int n) {
        // Each paletteIndex step shifts the row by constants3[40]; paletteIndex 2 gives n + 2 ×
        // constants3[40].
        return n + this.paletteIndex * constants3[40];
    }

    public final boolean isFinished() {
        return this.crouching;
    }

    private byte readFrame() {
        SkillEffectData skillEffectData;
        if (Unit.isNotNull2(skillEffectData = this.getOrCreateFrame(this.collisionType, constants3[3] != 0))) {
            if (Unit.isTrue(skillEffectData.loaded ? 1 : 0)) {
                // actionState picks the byte sequence, and unmatched states fall back to
                // sequenceA.
                if (Unit.notEqual(this.actionState, constants3[3]) && Unit.notEqual(this.actionState, constants3[18])) {
                    if (Unit.notEqual(this.actionState, constants3[4]) && Unit.notEqual(this.actionState, constants3[17])) {
                        if (Unit.intEquals(this.actionState, constants3[1])) {
                            this.bytesBuffer = skillEffectData.sequenceE;
                        } else if (Unit.intEquals(this.actionState, constants3[5])) {
                            this.bytesBuffer = skillEffectData.sequenceD;
                        } else {
                            this.bytesBuffer = skillEffectData.sequenceA;
                        }
                    } else {
                        this.bytesBuffer = skillEffectData.sequenceC;
                    }
                } else {
                    this.bytesBuffer = skillEffectData.sequenceA;
                }
                // A boxIndex past the end repeats the last entry instead of throwing.
                if (Unit.isAtLeast(this.boxIndex, this.bytesBuffer.length)) {
                    return (byte)(this.bytesBuffer[this.bytesBuffer.length - constants3[3]] + this.frameScale * skillEffectData.count);
                }
                // The sum is cast to byte, so a result above 127 wraps to a negative value.
                return (byte)(this.bytesBuffer[this.boxIndex] + this.frameScale * skillEffectData.count);
            }
        }
        // Missing or not yet loaded frame data yields 0.
        return (byte)constants3[0];
    }

    private void setAnimation(int n) {
        // The timer restarts at zero whenever the animation is switched, even to the same one.
        this.animTimer2 = constants3[0];
        this.animation = World.animations[n];
    }

    public final void init() {
        this.gloveBonus = (short)constants3[57];
        this.resetLayer();
        this.resetState();
    }
}
