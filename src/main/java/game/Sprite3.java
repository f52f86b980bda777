package game;

public final class Sprite3 {
	private static int[] constants;
    public static Sprite3 shared;
    public int width;
    public int height;
    public int x;
    public int y;
    public int originX;
    public int originY;
    public int cellSize;
    private int targetX;
    private int targetY;
    private int deltaX;
    private int deltaY;
    private int velocityX;
    private int velocityY;
    private int maxX;
    private int maxY;
    private int[] samples;
    private boolean verticalAxis;
    private int columns;
    private int lastSample;
    private int speed;
    private boolean flagged;
    private boolean moving;
    private int frameCount;
    private int frameIndex;

    public Sprite3() {
        this.samples = new int[3];
        this.verticalAxis = true;
    }

    private static void initConstants() {
        constants = new int[15];
        constants['\u0000'] = 3;
        constants['\u0001'] = 1;
        constants['\u0002'] = (121 ^ 97) & ~(31 ^ 6);
        constants['\u0003'] = -1;
        constants['\u0004'] = 81 ^ 0 ^ (52 ^ 96);
        constants['\u0005'] = -1000;
        constants['\u0006'] = 2;
        constants['\u0007'] = 56 ^ 123 ^ (203 ^ 156);
        constants['\b'] = 10;
        constants['\t'] = -10;
        constants['\n'] = 252 ^ 152;
        constants['\u000b'] = 9;
        constants['\f'] = -100;
        constants['\r'] = 4;
        constants['\u000e'] = 59 ^ 52;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean equals(int left, int right) {
        return (left) == (right);
    }

    private static boolean isNonZero(int value) {
        return !(value == 0);
    }

    private static boolean notEquals(int left, int right) {
        return left != right;
    }

    private static boolean lessThan(int left, int right) {
        return left < right;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean greaterThan(int left, int right) {
        return left > right;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    public final void configure(int count, int cellSize, int originX, int originY, int width, int height, boolean verticalAxis, int columns) {
        this.originX = originX;
        this.originY = originY;
        this.cellSize = cellSize;
        this.width = width;
        this.height = height;
        this.verticalAxis = verticalAxis;
        this.columns = columns;
        if (isNonZero(this.verticalAxis ? 1 : 0)) {
            this.maxY = count * cellSize - height;
        } else {
            this.maxX = count * cellSize - width;
        }

        if (isNegative(this.maxY)) {
            this.maxY = constants[2];
        }

        if (isNegative(this.maxX)) {
            this.maxX = constants[2];
        }
    }

    public final void setAxisTarget(int position) {
        if (isNonZero(this.verticalAxis ? 1 : 0)) {
            this.targetY = position - (this.height - this.cellSize) / constants[6];
            if (isNegative(this.targetY)) {
                this.targetY = constants[2];
            }

            if (greaterThan(this.targetY, this.maxY)) {
                this.targetY = this.maxY;
            }
        } else {
            this.targetX = position - (this.width - this.cellSize) / constants[6];
            if (isNegative(this.targetX)) {
                this.targetX = constants[2];
            }

            if (greaterThan(this.targetX, this.maxX)) {
                this.targetX = this.maxX;
            }
        }
    }

    public final void reset() {
        this.y = constants[2];
        this.targetY = constants[2];
        this.deltaY = constants[2];
        this.velocityY = constants[2];
        this.maxY = constants[2];
        this.height = constants[2];
        this.x = constants[2];
        this.targetX = constants[2];
        this.deltaX = constants[2];
        this.velocityX = constants[2];
        this.maxX = constants[2];
        this.width = constants[2];
    }

    public final void update() {
        // Apply the remaining fling speed and let it decay
        if (isNonZero(this.speed) && isZero(this.moving ? 1 : 0)) {
            if (isNonZero(this.verticalAxis ? 1 : 0)) {
                this.targetY += this.speed / constants[10];
                if (isNegative(this.targetY)) {
                    this.targetY = constants[2];
                } else if (greaterThan(this.targetY, this.maxY)) {
                    this.targetY = this.maxY;
                } else {
                    this.y = this.targetY;
                }
            } else {
                this.targetX += this.speed / constants[10];
                if (isNegative(this.targetX)) {
                    this.targetX = constants[2];
                } else if (greaterThan(this.targetX, this.maxX)) {
                    this.targetX = this.maxX;
                } else {
                    this.x = this.targetX;
                }
            }

            this.speed = this.speed * constants[11] / constants[8];
            if (lessThan(this.speed, constants[10]) && greaterThan(this.speed, constants[12])) {
                this.speed = constants[2];
            }
        }

        // Ease the position toward the target, keeping the fractional remainder in the low bits
        if (notEquals(this.x, this.targetX) && isZero(this.moving ? 1 : 0)) {
            this.deltaX = this.targetX - this.x << constants[6];
            this.velocityX += this.deltaX;
            this.x += this.velocityX >> constants[13];
            this.velocityX &= constants[14];
        }

        if (notEquals(this.y, this.targetY) && isZero(this.moving ? 1 : 0)) {
            this.deltaY = this.targetY - this.y << constants[6];
            this.velocityY += this.deltaY;
            this.y += this.velocityY >> constants[13];
            this.velocityY &= constants[14];
        }

    }

    public final void render(ScaledGraphics graphics) {
        graphics.setClip(this.originX, this.originY, this.width, this.height - constants[1]);
        graphics.translate(-graphics.getOffsetX(), -graphics.getOffsetY());
        graphics.translate(-this.x, -this.y);
    }

    public final void render(ScaledGraphics graphics, int clipX, int clipY, int clipWidth, int clipHeight) {
        graphics.setClip(clipX, clipY, clipWidth, clipHeight - constants[1]);
        graphics.translate(-graphics.getOffsetX(), -graphics.getOffsetY());
        graphics.translate(-this.x, -this.y);
    }

    public final FrameState advance() {
        int i;
        FrameState localHack = null;

        if (isNonZero(verticalAxis?1:0)) {
            int areaX = originX;
            int areaY = originY;
            int areaWidth = width;
            int areaHeight = height;
            if (isNonZero(Game.running?1:0)) {
                int offsetX;
                int offsetY;
                if (isZero(moving?1:0) && isNonZero(Game.containsPoint(areaX, areaY, areaWidth, areaHeight)?1:0)) {
                    for (offsetX = constants[2]; lessThan(offsetX, samples.length); offsetX++) {
                        samples[offsetX] = Game.pointerY;
                    }
                    lastSample = Game.pointerY;
                    moving = constants[1] != 0;
                    frameIndex = constants[3];
                    int offsetY5 = (isNonZero(speed)? constants[1]:constants[2]);
                    flagged = (offsetY5 & constants[1]) != 0;
                    speed = constants[2];
                } else if (isNonZero(moving?1:0)) {
                    frameCount += constants[1];
                    if (greaterThan(frameCount, constants[4]) && equals(lastSample, Game.pointerY) && isZero(flagged?1:0)) {
                        lastSample = constants[5];
                        if (greaterThan(columns, constants[1])) {
                            offsetY = (targetY + Game.pointerY - areaY) / cellSize;
                            int offsetX2 = (targetX + Game.pointerX - areaX) / cellSize;
                            frameIndex = offsetY * columns + offsetX2;
						} else {
                            frameIndex = (targetY + Game.pointerY - areaY) / cellSize;
                        }
                    }

                    if (isNonZero(offsetX = Game.pointerY - samples[constants[2]]) && notEquals(frameIndex, constants[3])) {
                        frameIndex = constants[3];
                    }

                    offsetY = samples.length - constants[1];
                    while (isPositive(offsetY)) {
                        samples[offsetY] = samples[offsetY - constants[1]];
                        offsetY--;
                    }

                    samples[constants[2]] = Game.pointerY;
                    targetY -= offsetX;
                    if (isNegative(targetY)) {
                        targetY = constants[2];
                    }

                    if (greaterThan(targetY, maxY)) {
                        targetY = maxY;
                    }

                    if (!isNonNegative(y) || greaterThan(y, maxY)) {
                        offsetX /= constants[6];
                    }

                    y -= offsetX;
                }
            }

            i = constants[2];
            if (isNonZero(Game.pressed?1:0) && isNonZero(moving?1:0)) {
                int offsetY = Game.pointerY - samples[constants[2]];
                Game.pressed = constants[2] != 0;
                if (lessThan(MathUtil.abs(offsetY), constants[7]) && lessThan(MathUtil.abs(Game.pointerY - lastSample), constants[7]) && isZero(flagged?1:0)) {
                    speed = constants[2];
                    targetY = y;
                    if (isNegative(targetY)) {
                        targetY = constants[2];
                    }

                    if (greaterThan(targetY, maxY)) {
                        targetY = maxY;
                    }

                    lastSample = constants[5];
                    int offsetY2;
                    if (greaterThan(columns, constants[1])) {
                        offsetY2 = (targetY + Game.pointerY - areaY) / cellSize;
                        int offsetX2 = (targetX + Game.pointerX - areaX) / cellSize;
                        frameIndex = offsetY2 * columns + offsetX2;
					} else {
                        frameIndex = (targetY + Game.pointerY - areaY) / cellSize;
                    }

                    frameCount = constants[2];
                    i = constants[1];
                } else if (notEquals(frameIndex, constants[3]) && greaterThan(frameCount, constants[4])) {
                    frameCount = constants[2];
                    i = constants[1];
                } else if (equals(frameIndex, constants[3]) && isZero(flagged?1:0)) {
                    int offsetY3;
                    if (isNegative(y)) {
                        targetY = constants[2];
                    } else if (greaterThan(y, maxY)) {
                        targetY = maxY;
                    } else {
                        int offsetY2 = Game.pointerY - samples[constants[2]] + (samples[constants[2]] - samples[constants[1]]) + (samples[constants[1]] - samples[constants[6]]);
                        if (greaterThan(offsetY2, constants[8])) {
							offsetY3 = constants[8];
                        } else if (lessThan(offsetY2, constants[9])) {
							offsetY3 = constants[9];
						} else {
							offsetY3 = constants[2];
						}

                        speed = -offsetY3 * constants[10];
                    }
                }

                moving = constants[2] != 0;
                frameCount = constants[2];
                Game.pressed = constants[2] != 0;
            }

            localHack = new FrameState();
            localHack.frameIndex = frameIndex;
            localHack.flagged = (i & 1) != 0;
            localHack.moving = moving;
        } else {
            int areaX = originX;
            int areaY = originY;
            int areaWidth = width;
            int areaHeight = height;
            if (isNonZero(Game.running?1:0)) {
                int offsetX;
                if (isZero(moving?1:0) && isNonZero(Game.containsPoint(areaX, areaY, areaWidth, areaHeight)?1:0)) {
                    for (offsetX = constants[2]; lessThan(offsetX, samples.length); offsetX++) {
                        samples[offsetX] = Game.pointerX;
                    }

                    lastSample = Game.pointerX;
                    moving = constants[1] != 0;
                    frameIndex = constants[3];
                    int hadSpeed = (isNonZero(speed)? constants[1]:constants[2]);
                    flagged = (hadSpeed & constants[1]) != 0;
                    speed = constants[2];
                } else if (isNonZero(moving?1:0)) {
                    frameCount += constants[1];
                    if (greaterThan(frameCount, constants[4]) && equals(lastSample, Game.pointerX) && isZero(flagged?1:0)) {
                        lastSample = constants[5];
                        frameIndex = (targetX + Game.pointerX - areaX) / cellSize;
                    }

                    if (isNonZero(offsetX = Game.pointerX - samples[constants[2]]) && notEquals(frameIndex, constants[3])) {
                        frameIndex = constants[3];
                    }

                    int offsetY = samples.length - constants[1];
                    while (isPositive(offsetY)) {
                        samples[offsetY] = samples[offsetY - constants[1]];
                        offsetY--;
                    }

                    samples[constants[2]] = Game.pointerX;
                    targetX -= offsetX;
                    if (isNegative(targetX)) {
                        targetX = constants[2];
                    }

                    if (greaterThan(targetX, maxX)) {
                        targetX = maxX;
                    }

                    if (!isNonNegative(x) || greaterThan(x, maxX)) {
                        offsetX /= constants[6];
                    }

                    x -= offsetX;
                }
            }

            i = constants[2];
            if (isNonZero(Game.pressed?1:0) && isNonZero(moving?1:0)) {
                int offsetY = Game.pointerX - samples[constants[2]];
                Game.pressed = constants[2] != 0;
                int offsetX;
                if (lessThan(MathUtil.abs(offsetY), constants[7]) && lessThan(MathUtil.abs(Game.pointerX - lastSample), constants[7]) && isZero(flagged?1:0)) {
                    targetX = x;
                    if (isNegative(targetX)) {
                        targetX = constants[2];
                    }

                    if (greaterThan(targetX, maxX)) {
                        targetX = maxX;
                    }

                    lastSample = constants[5];
                    frameIndex = (targetX + Game.pointerX - areaX) / cellSize;
                    speed = constants[2];
                    frameCount = constants[2];
                    i = constants[1];
                } else if (notEquals(frameIndex, constants[3]) && greaterThan(frameCount, constants[4])) {
                    frameCount = constants[2];
                    i = constants[1];
                } else if (equals(frameIndex, constants[3]) && isZero(flagged?1:0)) {
                    if (isNegative(x)) {
                        targetX = constants[2];
                    } else if (greaterThan(x, maxX)) {
                        targetX = maxX;
                    } else {
                        offsetX = Game.pointerX - samples[constants[2]] + (samples[constants[2]] - samples[constants[1]]) + (samples[constants[1]] - samples[constants[6]]);
                        int clampedDelta;
                        if (greaterThan(offsetX, constants[8])) {
							clampedDelta = constants[8];
						} else if (lessThan(offsetX, constants[9])) {
							clampedDelta = constants[9];
						} else {
							clampedDelta = constants[2];
						}

                        speed = -clampedDelta * constants[10];
                    }
                }

                moving = constants[2] != 0;
                frameCount = constants[2];
                Game.pressed = constants[2] != 0;
            }

            localHack = new FrameState();
            localHack.frameIndex = frameIndex;
            localHack.flagged = (i & 1) != 0;
            localHack.moving = moving;
        }

        return localHack;
    }

    public static void clears() {
    }

    static {
        Static.regClass(81);
        cinitclone();
    }
	public static void cinitclone(){
		initConstants();
	}
}
