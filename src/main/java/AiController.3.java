import javax.microedition.lcdui.Image;

public final class AiController extends ItemBatch {
    private static Window window;
    public boolean running;
    /**
     * This initializer indexes constants31, so the static table must be filled before the first
     * instance is created, or construction throws.
     */
    public int facing = constants31[0];
    public int targetX;
    // Shared table of integer constants used throughout the class
    private static int[] constants31;
    private byte mode;
    public boolean active;
    private long frameStart;
    public int posY;
    private int counter;
    public int count;
    public boolean reverse;
    private Actor owner;
    public short iconIndex;
    private byte actionType2;
    public int skillId;
    public boolean actionPending;
    public int posX;
    private static byte[][] secondTables;
    private static long randomSeed;
    private int frameIndex;
    public boolean locked;
    public int ammo;
    private AiController parent;
    private int frame;
    private int variant;
    public static SpriteData[] frameSets;
    private static byte[][] tableB;
    public boolean active2;
    public short delay;
    private byte baseRow;
    private int currentFrame;
    private int frameRow;
    public short actionType;
    private boolean alive;
    public boolean attacking;
    private int cooldown;
    private short damage;
    private int timer;
    public int targetY;
    public static SyncVector effectList;
    public boolean airborne;
    public int phase;
    public int armed;

    public final void resetTimer() {
        if (testArmed(armed)) {
            timer = constants31[45];
            phase = constants31[46];
        }
    }

    private static int compareLong(long left, long right) {
        return (left < right ? -1 : (left == right ? 0 : 1));
    }

    public AiController(short actionType, boolean attacking, boolean active, boolean reverse, boolean locked, boolean airborne, int skillId, int count, int armed, int delay, int ammo, short posX, short posY, byte phase, byte iconIndex, boolean active2, boolean alive) {
        this.frameStart = 0L;
        this.variant = constants31[1];
        this.running = constants31[0] != 0;
        byte[] array = new byte[constants31[2]];
        array[constants31[1]] = (byte) constants31[3];
        array[constants31[0]] = (byte) constants31[0];
        this.actionPending = constants31[1] != 0;
        this.mode = (byte) constants31[3];
        this.frameIndex = constants31[1];
        this.attacking = attacking;
        this.active = active;
        this.reverse = reverse;
        this.locked = locked;
        this.airborne = airborne;
        this.count = count;
        this.actionType = actionType;
        this.skillId = skillId;
        this.armed = armed;
        this.delay = (short) delay;
        this.posX = posX;
        this.targetX = posX;
        this.posY = posY;
        this.targetY = posY;
        // These five skill ids ignore the phase argument and start at constants31[9]. isVisible
        // hides skills constants31[5], [6] and [8] while phase equals that value, and start()
        // later overwrites phase.
        if ((skillId != constants31[4]) && (skillId != constants31[5]) && (skillId != constants31[6])
                && (skillId != constants31[7]) && (skillId != constants31[8])) {
            this.phase = phase;
        } else {
            this.phase = constants31[9];
        }
        this.ammo = ammo;
        this.iconIndex = iconIndex;
        this.active2 = active2;
        // Window.match is static, so the most recently constructed controller for this skill
        // replaces any earlier one. The window is added to the shared effectList.
        if (skillId == constants31[8]) {
            window = new Window(this.targetX, this.targetY - constants31[10]);
            effectList.addElement(window);
            Window.match = this;
        }
        // Images for this skill are loaded lazily on first use
        if (isNull(frameSets[skillId].images)) {
            frameSets[skillId].images = new Image[constants31[1]];
            ImageLoader.getInstance().loadSkill(skillId);
        }
        // randomSeed is static, so every new controller reseeds it for all instances.
        randomSeed = TrigUtil.randomRange(constants31[11], constants31[12]);
        this.alive = alive;
    }

    public final void start(Actor owner) {
        running = constants31[0] != 0;
        this.owner = owner;
        frame = constants31[1];
        frameRow = constants31[1];
        phase = constants31[13];
        // Branch order matters. Skills constants31[4], [21], [5] and [6] are taken by the earlier
        // branches, so in the pickVariant branch only constants31[40] and [42] actually reach it.
        if ((skillId != constants31[19]) && (skillId != constants31[20])) {
            if ((skillId == constants31[4]) || (skillId == constants31[21]) || (skillId == constants31[7])
                    || (skillId == constants31[5])) {
                variant = constants31[44];
            } else if ((skillId == constants31[107]) || (skillId == constants31[108])
                    || (skillId == constants31[109]) || (skillId == constants31[110])) {
                variant = constants31[2];
            } else if (skillId == constants31[6]) {
                variant = constants31[46];
            } else if ((skillId == constants31[25]) || (skillId == constants31[27]) || (skillId == constants31[28])
                    || (skillId == constants31[30]) || (skillId == constants31[29])) {
                variant = constants31[13];
            } else if ((skillId == constants31[26]) || (skillId == constants31[33])
                    || (skillId == constants31[41])) {
                variant = constants31[45];
            } else if ((skillId == constants31[40]) || (skillId == constants31[4]) || (skillId == constants31[6])
                    || (skillId == constants31[21]) || (skillId == constants31[5])
                    || (skillId == constants31[42])) {
                variant = pickVariant(GameState.stage);
            } else {
                variant = constants31[1];
            }
        } else {
            variant = constants31[1];
        }
        cooldown = constants31[1];
    }

    private static boolean isSameRef(Object left, Object right) {
        return (left == right);
    }

    public final int getKind() {
        if (compareCount(count, constants31[0])) {
            return constants31[141];
        }
        if (count == constants31[2]) {
            return constants31[142];
        }
        if (count == constants31[13]) {
            return constants31[143];
        }
        // Counts that match none of the checks above get the same kind as the first check.
        return constants31[141];
    }

    public final void setOffset(short damage, byte baseRow, byte actionType2) {
        this.damage = damage;
        this.baseRow = baseRow;
        this.actionType2 = actionType2;
    }

    private static boolean isLess(int left, int right) {
        return (left < right);
    }

    private static boolean isEqual(int left, int right) {
        return (left == right);
    }

    public final void paintBottom(ScaledGraphics graphics, int x, int y) {
        try {
            // Any exception while drawing is caught and logged with the skill id, so one bad frame
            // does not stop the caller's paint loop.
            DataTables layout = this.getCurrentTemplate().items[this.currentFrame];
            for (int i = constants31[1]; i < layout.offsets.length; i++) {
                if (testFlag(layout.data[i])) {
                    SpriteData template = this.getCurrentTemplate();
                    Rect pieceP = template.frames[layout.sizes[i]];
                    int pieceX = pieceP.x;
                    int pieceY = pieceP.y;
                    int pieceW = pieceP.width;
                    int pieceH = pieceP.height;
                    int posXp = layout.offsets[i];
                    int posYp = layout.indices[i];
                    // Clip the piece to the bounds of the source image
                    if (compareBound(pieceX, this.getCurrentTemplate().images[constants31[1]].getWidth())) {
                        pieceX = constants31[1];
                    }
                    if (compareBound(pieceY, this.getCurrentTemplate().images[constants31[1]].getHeight())) {
                        pieceY = constants31[1];
                    }
                    if (compareBound(pieceX + pieceW, this.getCurrentTemplate().images[constants31[1]].getWidth())) {
                        pieceW = this.getCurrentTemplate().images[constants31[1]].getWidth() - pieceX;
                    }
                    if (compareBound(pieceY + pieceH, this.getCurrentTemplate().images[constants31[1]].getHeight())) {
                        pieceH = this.getCurrentTemplate().images[constants31[1]].getHeight() - pieceY;
                    }

                    // The piece is placed to the left of x, with its right edge at x - posXp. For
                    // example, x=100, posXp=10 and pieceW=20 draw from 70 to 90.
                    graphics.drawRegion(this.getCurrentTemplate().images[constants31[1]], pieceX, pieceY, pieceW, pieceH, constants31[2], x + -(posXp + pieceW), y + posYp, constants31[1]);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(new StringBuffer("Err DataSkillEff  paintBottomEff:").append(this.skillId).toString());
        }
    }

    private int readTableB(int index) {
        try {
            // The index wraps to the row length, so length 5 and index 12 read entry 2. A negative
            // index, a zero-length row or a missing row throws and is caught, and the method
            // returns constants31[1].
            index %= secondTables[skillId - constants31[4]].length;
            return secondTables[skillId - constants31[4]][index];
        } catch (Exception ex) {
            return constants31[1];
        }
    }

    private int readTableC(int index) {
        try {
            // This wraps and falls back the same way as readTableB, but reads tableB.
            index %= tableB[skillId - constants31[4]].length;
            return tableB[skillId - constants31[4]][index];
        } catch (Exception ex) {
            return constants31[1];
        }
    }

    private static boolean isAtLeast(int left, int right) {
        return (left >= right);
    }

    public final boolean isVisible() {
        // Outside the visible area of the camera
        if (posX < Camera.viewX) {
            return constants31[1] != 0;
        }
        if (compareBound(posX, Camera.viewX + Camera.viewWidth)) {
            return constants31[1] != 0;
        }
        if (posY < Camera.viewY) {
            return constants31[1] != 0;
        }
        // The bottom edge allows an extra constants31[98] margin below the camera view.
        if (compareBound(posY, Camera.viewY + Camera.viewHeight + constants31[98])) {
            return constants31[1] != 0;
        }
        // This null check must stay before the images accesses below.
        if (isNull(frameSets[skillId])) {
            return constants31[1] != 0;
        }
        if (testFlag(active2 ? 1 : 0)) {
            // Frames that are past the loaded images, or not yet loaded, are reported as not
            // visible rather than drawn.
            if (currentFrame >= frameSets[skillId].images.length) {
                return constants31[1] != 0;
            }
            if (isNull(frameSets[skillId].images[currentFrame])) {
                return constants31[1] != 0;
            }
            if ((skillId != constants31[5]) && (skillId != constants31[6]) && (skillId != constants31[8])) {
                if ((skillId == constants31[21]) && ((currentFrame == constants31[0]) || testFlag(currentFrame))) {
                    return constants31[1] != 0;
                }
            } else if (phase == constants31[9]) {
                return constants31[1] != 0;
            }
        }
        // Once every check above passes, the phase alone decides visibility.
        if (testPhase(phase)) {
            return constants31[0] != 0;
        }
        return constants31[1] != 0;
    }

    private static boolean isNotEqual(int left, int right) {
        return (left != right);
    }
}
