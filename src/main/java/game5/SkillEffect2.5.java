/*
 * Moves one entity each tick and chooses its animation frame, driven by the GameData template at
 * animations[skillId]. stepAi moves the position according to the template's tag and reverses
 * facing when posX leaves the window targetX ± type, sometimes switching state and cursor.
 * updateMovement then reads cursor either to play the attack row against overlay or to ease back
 * toward (targetX, targetY). reset restores timers and state, dispatchEvents spawns the template's
 * effect through Effect2, and findByOffset looks entities up in World.skillList. Everything
 * indexes the shared static animations and constants arrays, so skillId must be a valid template
 * index before any per-tick call.
 */
package game5;

/**
 * An entity driven by a {@link GameData} template: each tick it moves toward or around its
 * targets, picks its facing and chooses the animation frame to show.
 */
public final class SkillEffect2 extends SceneGroup {
    private static PageWindow cache;
    /**
     * Sign of horizontal motion: every step is applied as posX += step * facing, and turning at an
     * edge sets it to constants[0] or constants[3].
     */
    public int facing = SkillEffect2.constants[0];
    public int targetX;
    /**
     * Shared table that holds every threshold, state code, template id and frame number used here,
     * so comparisons below are against its slots rather than literals.
     */
    private static int[] constants;
    /**
     * Set to constants[3] whenever a tag-4 tick also moves vertically.
     */
    private byte kind;
    public boolean active;
    /**
     * Stamped with the current time by reset.
     */
    private long lastAttackTime;
    public int posY;
    private int baseY;
    public int param;
    /**
     * Cleared together with parent when the attack row finishes in updateMovement.
     */
    private Actor layer;
    /**
     * Target of the attack phase; its position is where hit effects spawn and where facing points.
     */
    private Actor overlay;
    /**
     * Chooses the spawner for the hit effect: zero uses Effect2, constants[0] uses EffectManager.
     */
    private byte mode;
    public int skillId;
    public boolean done;
    /**
     * Time at which a random roll in stepAi switched state to constants[2].
     */
    private long deadline;
    public int posX;
    public boolean alerted;
    public Actor anchor;
    private SkillEffect2 parent;
    /**
     * Phase selector for updateMovement: zero plays the attack row, constants[0] eases home;
     * stepAi and the attack phase both rewrite it.
     */
    private int cursor;
    /**
     * Index into the current attack row; it advances each attack tick and returns to constants[1]
     * when the row ends or the entity arrives home.
     */
    private int bufferPos;
    public static GameData[] animations;
    public boolean active3;
    public static Actor defaultLayer;
    /**
     * Row of the template's rows table used for the attack; copied into counter2 at the start of
     * each attack tick.
     */
    private byte animSetId;
    private int frameIndex;
    private int rangeEnd;
    /**
     * Per-entity id matched by findByOffset; it also adds offset % constants[2] to step sizes so
     * entities sharing a template move at slightly different speeds.
     */
    public short offset;
    private int counter2;
    private short effectId;
    /**
     * Together with closed, forces facing in the anchor-following branch; closed is applied
     * second, so it wins when both are set.
     */
    private boolean inverted;
    /**
     * When non-null, reset only clears done, and a done entity takes its rangeEnd from this
     * actor's facing.
     */
    public Actor fallback;
    /**
     * Vertical counterpart of facing: posY changes by step * bias and flips when posY leaves the
     * band around targetY.
     */
    private int bias = SkillEffect2.constants[0];
    public int targetY;
    private boolean closed;
    public boolean active2;
    public int state;
    public int capacity;

    /**
     * Per-tick movement: steps the position by the template's movement kind, turns around at
     * the edges of the patrol range and picks the frame to display.
     */
    private void stepAi() {
        // Any exception during the tick, for example from a null fallback or anchor or an
        // out-of-range row index, is swallowed and the tick simply ends.
        try {
            if (isNonZero(GameState.disabled ? 1 : 0)) return;
            // A done entity has its state, rangeEnd, cursor and baseY re-initialised, then keeps
            // moving in the same tick.
            if (isNonZero(done ? 1 : 0)) {
                state = constants[0];
                rangeEnd = fallback.facing << constants[13];
                cursor = constants[112];
                baseY = constants[1];
            }
            // An alerted entity keeps its current frame; an active or active2 one is pinned to
            // frame constants[1] and does not move.
            if (isNonZero(alerted ? 1 : 0)) return;
            if (!isZero(this.active ? 1 : 0) || isNonZero(active2 ? 1 : 0)) {
                frameIndex = constants[1];
                return;
            }
            switch (SkillEffect2.animations[skillId].tag) {
                case 0:
                    if (isEqual(skillId, constants[21])) state = constants[17];
                    frameIndex = constants[1]; return;
                case 1: case 2: case 3: {
                    byte step;
                    // When the template kind equals constants[0], ticks where Clock.tick %
                    // constants[2] equals constants[0] skip movement. Kinds above constants[2]
                    // gain offset % constants[2]. Other non-zero kinds lose constants[0] on those
                    // same ticks.
                    if (isEqual(step = SkillEffect2.animations[skillId].kind, constants[0])) { if (isEqual(Clock.tick % constants[2], constants[0])) return; }
                    else if (isGreater(step, constants[2])) step += offset % constants[2];
                    else if (isEqual(Clock.tick % constants[2], constants[0]) && isNonZero(SkillEffect2.animations[skillId].kind)) step -= constants[0];
                    posX += step * facing;
                    // Random roll: when randomRange(constants[1], type) lands on type /
                    // constants[13], the entity switches to state constants[2] and records
                    // deadline.
                    if (isEqual(TrigUtil.randomRange(constants[1], SkillEffect2.animations[skillId].type), SkillEffect2.animations[skillId].type / constants[13])) {
                        state = constants[2]; deadline = System.currentTimeMillis(); }
                    // Patrol window: with targetX 100 and template type 30, posX 131 turns facing
                    // to constants[3], and a posX past 70 on the low side turns it to
                    // constants[0]. Only the two listed ids also switch to state constants[17] and
                    // cursor constants[1].
                    if (isGreater(posX, targetX + SkillEffect2.animations[skillId].type)) {
                        facing = constants[3];
                        if (!isNotEqual(skillId, constants[4]) || isEqual(skillId, constants[7])) { state = constants[17]; cursor = constants[1]; } }
                    else if (isLess(posX, targetX - SkillEffect2.animations[skillId].type)) {
                        facing = constants[0];
                        if (!isNotEqual(skillId, constants[4]) || isEqual(skillId, constants[7])) { state = constants[17]; cursor = constants[1]; } }
                    // Without active3, ids below constants[4] alternate between two frames by
                    // Clock.tick % constants[45], and other ids take lookup(Clock.tick).
                    if (isZero(active3 ? 1 : 0)) frameIndex = isLess(skillId, constants[4]) ? isGreater(Clock.tick % constants[45], constants[0]) ? constants[1] : constants[0] : lookup(Clock.tick);
                    else frameIndex = SkillEffect2.animations[skillId].bytesA[bufferPos]; return; }
                case 4:
                    // Tag 4 with an id below constants[113] is free flight: horizontal patrol plus
                    // vertical movement on some ticks.
                    if (isLess(skillId, constants[113])) {
                        byte step = (byte) (SkillEffect2.animations[skillId].kind + offset % constants[2]);
                        posX += step * facing;
                        // Vertical steps happen only when Clock.tick % constants[43] exceeds
                        // constants[2], and never for the four excluded ids.
                        if (isGreater(Clock.tick % constants[43], constants[2]) && isNotEqual(skillId, constants[114]) && isNotEqual(skillId, constants[115]) && isNotEqual(skillId, constants[116]) && isNotEqual(skillId, constants[117])) {
                            kind = (byte) constants[3];
                            posY += step * bias; }
                        if (isGreater(posX, targetX + SkillEffect2.animations[skillId].type)) { facing = constants[3]; if (!isNotEqual(skillId, constants[5]) || isEqual(skillId, constants[6])) state = constants[17]; cursor = constants[1]; }
                        else if (isLess(posX, targetX - SkillEffect2.animations[skillId].type)) { facing = constants[0]; if (!isNotEqual(skillId, constants[5]) || isEqual(skillId, constants[6])) state = constants[17]; cursor = constants[1]; }
                        // posY turns back above targetY + constants[47]; the lower turning point
                        // shifts by Clock.tick % constants[43], so the height where it turns
                        // varies from tick to tick.
                        if (isGreater(posY, targetY + constants[47])) bias = constants[3];
                        else if (isLess(posY, targetY - (constants[52] + Clock.tick % constants[43]))) bias = constants[0];
                        if (isNonZero(active3 ? 1 : 0)) frameIndex = SkillEffect2.animations[skillId].bytesA[bufferPos];
                        else frameIndex = isLess(skillId, constants[4]) ? isGreater(Clock.tick % constants[45], constants[0]) ? constants[1] : constants[0] : lookup(Clock.tick);
                        return;
                    }
                    // Anchor-following movement; with no anchor this tag does nothing.
                    if (isNotNull(anchor)) {
                        byte step = SkillEffect2.animations[skillId].kind;
                        short stepY = SkillEffect2.animations[skillId].kind;
                        // If the anchor is not in state constants[0] or constants[44] and is
                        // farther than type away, the step grows by constants[2] so the entity
                        // catches up.
                        if (isNotEqual(anchor.state, constants[0]) && isNotEqual(anchor.state, constants[44])
                                && isGreater(distance(posX, posY, anchor.posX, anchor.posY), SkillEffect2.animations[skillId].type)) step = (byte) (SkillEffect2.animations[skillId].kind + constants[2]);
                        byte stepX = (byte) (step + offset % constants[2]);
                        stepY = (byte) (stepY + offset % constants[2]);
                        // With the anchor in one of those other states the entity patrols its
                        // window as usual; otherwise the flags below pick the facing toward
                        // targetX once it strays by at least type.
                        if (isNotEqual(anchor.state, constants[0]) && isNotEqual(anchor.state, constants[44])) {
                            closed = constants[1] != 0;
                            inverted = constants[1] != 0;
                            if (isAtMost(posX, targetX + SkillEffect2.animations[skillId].type)) {
                                if (isLess(posX, targetX - SkillEffect2.animations[skillId].type)) { facing = constants[0]; if (!isNotEqual(skillId, constants[5]) || isEqual(skillId, constants[6])) state = constants[17]; cursor = constants[1]; }
                            } else { facing = constants[3]; if (!isNotEqual(skillId, constants[5]) || isEqual(skillId, constants[6])) state = constants[17]; cursor = constants[1]; } }
                        else if (isAtLeast(posX - targetX, SkillEffect2.animations[skillId].type)) { inverted = constants[0] != 0; closed = constants[1] != 0; }
                        else if (isAtLeast(targetX - posX, SkillEffect2.animations[skillId].type)) { closed = constants[0] != 0; inverted = constants[1] != 0; }
                        if (isNonZero(inverted ? 1 : 0)) facing = constants[3];
                        if (isNonZero(closed ? 1 : 0)) facing = constants[0];
                        posX += stepX * facing;
                        if (isGreater(Clock.tick % constants[43], constants[2]) && isNotEqual(skillId, constants[114]) && isNotEqual(skillId, constants[115]) && isNotEqual(skillId, constants[116]) && isNotEqual(skillId, constants[117])) {
                            kind = (byte) constants[3];
                            posY += stepY * bias; }
                        if (isGreater(posY, targetY + constants[47])) bias = constants[3];
                        else if (isLess(posY, targetY - (constants[52] + Clock.tick % constants[43]))) bias = constants[0];
                        // Unlike the other tags, there is no active3 branch here, so frameIndex
                        // keeps its old value while active3 is set.
                        if (isZero(active3 ? 1 : 0)) frameIndex = isLess(skillId, constants[4]) ? isGreater(Clock.tick % constants[45], constants[0]) ? constants[1] : constants[0] : lookup(Clock.tick);
                    } return;
                // Tag 5 works like flight, but the vertical step also varies with Clock.tick, and
                // hitting an edge always changes state: constants[17] for the two listed ids,
                // otherwise constants[2].
                case 5: {
                    byte step = (byte) (SkillEffect2.animations[skillId].kind + offset % constants[2]);
                    posX += step * facing;
                    byte stepY = (byte) (step + (Clock.tick + offset) % constants[2]);
                    if (isGreater(Clock.tick % constants[43], constants[2])) posY += stepY * bias;
                    if (isGreater(posX, targetX + SkillEffect2.animations[skillId].type)) { facing = constants[3];
                        if (!isNotEqual(skillId, constants[5]) || !isNotEqual(skillId, constants[6])) state = constants[17];
                        else state = constants[2];
                        cursor = constants[1]; }
                    else if (isLess(posX, targetX - SkillEffect2.animations[skillId].type)) { facing = constants[0];
                        if (!isNotEqual(skillId, constants[5]) || !isNotEqual(skillId, constants[6])) state = constants[17];
                        else state = constants[2];
                        cursor = constants[1]; }
                    if (isGreater(posY, targetY + constants[47])) { bias = constants[3]; }
                    else if (isLess(posY, targetY - (constants[52] + Clock.tick % constants[43]))) bias = constants[0];
                    // Inside the area Geometry.isWithin tests, bias is forced to constants[3]; on
                    // some ticks posY is also negated and the entity switches to state
                    // constants[45] with cursor constants[1].
                    if (isNonZero(Geometry.isWithin(posX, posY, constants[2]) ? 1 : 0)) {
                        if (isGreater(Clock.tick % constants[43], constants[18])) { posY = Geometry.negateValue(posY); state = constants[45]; cursor = constants[1]; }
                        bias = constants[3]; }
                    // The alternating frame here is constants[13], where the other tags use
                    // constants[1].
                    if (isZero(active3 ? 1 : 0)) frameIndex = isLess(skillId, constants[4]) ? isGreater(Clock.tick % constants[45], constants[0]) ? constants[1] : constants[0] : lookup(Clock.tick);
                    else frameIndex = SkillEffect2.animations[skillId].bytesA[bufferPos]; return; }
                // Tags outside 0 to 5 leave the entity unchanged.
                default:
                    return;
            }
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Always stamps lastAttackTime; without a fallback it also resets state, cursor, baseY and
     * rangeEnd, which is derived from the current facing with its sign flipped.
     */
    public final void reset() {
        capacity = constants[1];
        lastAttackTime = System.currentTimeMillis();
        if (isNotNull(fallback)) { done = constants[0] != 0; return; }
        done = constants[1] != 0; capacity = constants[1]; state = constants[0]; cursor = constants[112]; rangeEnd = -facing << constants[2]; baseY = constants[1];
    }

    /** Spawns the effect that belongs to this entity's template id. */
    public final void dispatchEvents() {
        // The first matching id decides the effect. Ids equal to constants[73] or constants[74]
        // fall through to the final spawn with constants[2]; overlay-targeted ids spawn at the
        // overlay, and ids matching no branch spawn nothing.
        if (isEqual(skillId, constants[64])) Effect2.spawnTargeted(constants[96], Actor.getInstance(), constants[0]);
        else if (isEqual(skillId, constants[61])) Effect2.spawnTargeted(constants[62], Actor.getInstance(), constants[0]);
        else if (isEqual(skillId, constants[68])) Effect2.spawnTargeted(constants[70], Actor.getInstance(), constants[0]);
        else if (isEqual(skillId, constants[71])) Effect2.spawnTargeted(constants[72], Actor.getInstance(), constants[0]);
        else if ((isNotEqual(skillId, constants[73])) && (isNotEqual(skillId, constants[74]))) {
            if (!isNotEqual(skillId, constants[75]) || !isNotEqual(skillId, constants[76])) Effect2.spawnTargeted(constants[104], Actor.getInstance(), constants[0]);
            else if (!isNotEqual(skillId, constants[77]) || !isNotEqual(skillId, constants[78])) Effect2.spawnTargeted(constants[104], Actor.getInstance(), constants[0]);
            else if (isEqual(skillId, constants[79])) Effect2.spawnTargeted(constants[99], Actor.getInstance(), constants[0]);
            else if (!isNotEqual(skillId, constants[81]) || !isNotEqual(skillId, constants[82])) Effect2.spawnTargeted(constants[103], overlay, constants[0]);
            else if (isEqual(skillId, constants[55])) Effect2.spawnTargeted(constants[145], overlay, constants[0]);
            else if (isEqual(skillId, constants[56])) Effect2.spawnTargeted(constants[146], overlay, constants[0]);
        }
        else Effect2.spawnTargeted(constants[105], Actor.getInstance(), constants[2]); }

    private static boolean isNonZero(int value) { return value != 0; }

    private static int compareLongs(long a, long b) { return a < b ? -1 : a == b ? 0 : 1; }

    private static boolean isNegative(int value) { return value < 0; }

    /**
     * Plays the attack animation against {@link #overlay} while {@link #cursor} is zero, then
     * drifts back toward the home position once it is one.
     */
    private void updateMovement() {
        // Attack phase: the row advances, the hit effect spawns, and leaving the patrol window
        // ends the phase.
        if (isZero(cursor)) {
            final int overlayX = overlay.posX, overlayY = overlay.posY;
            counter2 = animSetId;
            // Facing is turned toward the overlay only for templates with a positive kind.
            if (isPositive(animations[skillId].kind)) facing = isAtLeast(posX, overlayX) ? constants[1] : constants[0];
            if (isNonZero(active3 ? 1 : 0)) {
                // When the row runs out, the entity returns to state constants[2], drops parent
                // and layer, and sets cursor and rangeEnd to constants[1].
                bufferPos += constants[0];
                if (isAtLeast(bufferPos, animations[skillId].rows[counter2].length)) { bufferPos = constants[1]; state = constants[2]; parent = null; layer = null; cursor = constants[1]; rangeEnd = constants[1]; }
                // the hit effect is spawned on the last frame of the row
                if (isEqual(bufferPos, animations[skillId].rows[counter2].length - constants[0])) {
                    // Direction passed to the spawner is constants[3] when facing is zero and
                    // constants[0] otherwise.
                    if (isZero(mode)) Effect2.spawnWithDirection(effectId, overlayX, overlayY, constants[0], isZero(facing) ? (byte) constants[3] : (byte) constants[0]);
                    else if ((isEqual(mode, constants[0])) && (isNonNegative(effectId))) EffectManager.spawn(effectId, overlayX, overlayY, (byte) constants[0], (short) constants[3], isZero(facing) ? constants[3] : constants[0]); }
                // Reads the row through animSetId, which equals counter2 at this point.
                frameIndex = animations[skillId].rows[animSetId][bufferPos]; }
            else Effect2.spawnWithDirection(effectId, overlayX, overlayY, constants[0], isZero(facing) ? (byte) constants[3] : (byte) constants[0]);
            // Lunges a fraction of the way to the overlay: with posX 100 and overlayX 200 it moves
            // 100 / constants[13].
            if ((isNonZero(animations[skillId].tag)) && (isZero(active ? 1 : 0)) && (isZero(alerted ? 1 : 0)) && (isZero(active2 ? 1 : 0))) posX += (overlayX - posX) / constants[13];
            // Leaving targetX ± type switches cursor to constants[0], which the next call treats
            // as the return phase.
            if (isGreater(posX, targetX + animations[skillId].type)) cursor = constants[0];
            if (isLess(posX, targetX - animations[skillId].type)) cursor = constants[0]; }
        else if (isEqual(cursor, constants[0])) {
            // Closes 1/constants[45] of the remaining gap per call; because of integer division
            // the step becomes zero once the gap is smaller than constants[45], so arrival depends
            // on the constants[18] tolerance below.
            if ((isNonZero(animations[skillId].tag)) && (isZero(active ? 1 : 0)) && (isZero(alerted ? 1 : 0)) && (isZero(active2 ? 1 : 0))) {
                posX += (targetX - posX) / constants[45]; posY += (targetY - posY) / constants[45];
            }
            // Within constants[18] of the target on both axes, the entity arrives: state becomes
            // constants[2], and bufferPos, cursor and rangeEnd are set to constants[1].
            if (isLess(TrigUtil.abs(targetX - posX), constants[18])
                    && isLess(TrigUtil.abs(targetY - posY), constants[18]))
            { state = constants[2]; bufferPos = constants[1]; cursor = constants[1]; rangeEnd = constants[1];
            }
        }
    }
    private static boolean isGreater(int value, int other) { return value > other; }
    private static boolean isNotNull(Object value) { return value != null; }
    public final GameData getCurrentStep() { return animations[skillId]; }
    private static boolean isPositive(int value) { return value > 0; }
    /** Finds the entity in {@link World#skillList} whose {@link #offset} equals the given id, searching from the end. */
    public static SkillEffect2 findByOffset(int id) {
        // Scanning from the end returns the most recently added match. Null entries are skipped,
        // and null is returned when nothing matches.
        for (int index = World.skillList.size() - constants[0]; isNonNegative(index); index--) {
            SkillEffect2 entry;
            if (isNotNull(entry = (SkillEffect2) World.skillList.elementAt(index))
                    && isEqual(entry.offset, id))
                return entry; }
        return null; }
    private static boolean isNull(Object value) { return value == null; }
}
