/*
 * Loads a skill effect's binary description by skill id and plays it back as a cycle of keyframe
 * groups, each drawn from regions of one cached image. Construction calls loadResource, which
 * either parses data already held in EffectCache.secondaryCache or stores a placeholder there and
 * asks GameClient for it. Until parsing succeeds, each paint call retries through isReady and
 * draws nothing. update is called once per tick to step through values and pick the current group,
 * whose parts paintBottom and paintFrame draw; paintAt and paintAtMirrored draw a chosen group
 * instead and can flip it horizontally. mode, finished, active and pauseEnd are the playback state
 * shared by update and the paint methods.
 */
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

/**
 * SkillEffectData - Renders skill visual effects.
 * Parses frame data, timing sequences, and keyframe groups from binary resources.
 */
public final class SkillEffectData {

    // ============================================================
    //  Fields
    // ============================================================

    /** Keyframe groups; each pair splits its parts by their layer flag (0 goes to the first list). */
    public SyncVector entries = new SyncVector();

    /** Byte tables read after the value sequence. */
    public byte[][] tables;

    /**
     * Key for the image in EffectCache and, as a decimal string, for the raw bytes in
     * EffectCache.secondaryCache.
     */
    public short skillId;

    /** Value sequence; the current keyframe group is taken from it while playing. */
    public byte[] values;

    /** First value of the sequence; also the size of the default group 7 and 8 arrays. */
    public byte count;
    /**
     * Copy of values[2], set only when flagged.
     */
    public byte layerB;
    /**
     * Copy of values[3], set only when flagged.
     */
    public byte layerC;
    /**
     * sequenceC to sequenceF hold groups 3 to 6 of the value sequence, counting groups from 0
     * between -1 separators; they are set only when flagged.
     */
    public byte[] sequenceC;
    public byte[] sequenceD;
    public byte[] sequenceE;
    public byte[] sequenceF;
    /**
     * Group 2 of the value sequence, set only when flagged.
     */
    public byte[] sequenceA;
    /**
     * Groups 7 and 8; when either group is empty, its array becomes count zero bytes instead.
     */
    public byte[] sequenceG;
    public byte[] sequenceH;

    /**
     * Scratch lists of decimal strings collected per group while parsing; they are emptied once
     * their arrays are built, so a repeated parse starts empty.
     */
    private SyncVector group2Items;
    private SyncVector group3Items;
    private SyncVector group4Items;
    private SyncVector group5Items;
    private SyncVector group6Items;
    private SyncVector group7Items;
    private SyncVector group8Items;

    /**
     * Pause length in milliseconds after each mode-3 cycle; zero or less means no pause.
     */
    public int duration;

    /** Current keyframe group index */
    private byte currentIndex;

    /** Position within {@link #values}. */
    private byte frameIndex;

    /** Playback mode, see {@link #setTiming(long)}. */
    private byte mode;

    /** Array of frame rectangle data */
    public Renderer[] frames;

    /**
     * When true, parseData splits the value sequence into groups and fills count, layerB, layerC
     * and the sequence arrays.
     */
    public boolean flagged;
    /**
     * Set by parseData once frames, groups, values and tables are read; isReady keeps retrying the
     * load while it is false.
     */
    public boolean loaded;
    /**
     * True during a mode-3 pause: update then only waits for pauseEnd, and paintFrame and
     * paintBottom draw nothing.
     */
    private boolean active;
    /**
     * Raised by update in modes 0, 1 and 2; nothing in this class resets it.
     */
    public boolean finished;
    public boolean drawBelow;

    /** Four bytes read at the end of the data. */
    private byte[] counters;

    /**
     * Small integers used as indices and values throughout; the static initializer fills them
     * before any instance exists.
     */
    private static int[] constants;

    /**
     * Absolute deadline in milliseconds for mode 2, once the relative value has been added to the
     * current time.
     */
    public long endTime;
    public long timestamp;
    /**
     * Time in milliseconds at which a mode-3 pause ends.
     */
    private long pauseEnd;

    // ============================================================
    //  Constructors
    // ============================================================

    public SkillEffectData(short skillId, boolean flagged) {
        new SyncVector();
        // Four table slots and four counters. Mode starts at 0 and drawBelow at false.
        this.tables = new byte[constants[0]][];
        new SyncVector();
        this.skillId = (short) constants[1];
        this.mode = (byte) constants[1];
        this.counters = new byte[constants[0]];
        this.drawBelow = (constants[1] != 0);
        this.group2Items = new SyncVector();
        this.group3Items = new SyncVector();
        this.group4Items = new SyncVector();
        this.group5Items = new SyncVector();
        this.group6Items = new SyncVector();
        this.group7Items = new SyncVector();
        this.group8Items = new SyncVector();
        new SyncVector();
        // The argument replaces the default id of 0 assigned above.
        this.skillId = skillId;
        this.flagged = flagged;
        // Loads or requests the data at once; if nothing is cached yet, frames stays null and
        // drawing waits for isReady to load it later.
        loadResource(null);
    }

    /**
     * Leaves skillId at 0 and loads nothing here, so the first paint call loads through isReady.
     */
    public SkillEffectData() {
        new SyncVector();
        this.tables = new byte[constants[0]][];
        new SyncVector();
        this.skillId = (short) constants[1];
        this.mode = (byte) constants[1];
        this.counters = new byte[constants[0]];
        this.drawBelow = (constants[1] != 0);
        this.group2Items = new SyncVector();
        this.group3Items = new SyncVector();
        this.group4Items = new SyncVector();
        this.group5Items = new SyncVector();
        this.group6Items = new SyncVector();
        this.group7Items = new SyncVector();
        this.group8Items = new SyncVector();
        new SyncVector();
    }

    public SkillEffectData(short skillId, long endTime, int duration, boolean drawBelow) {
        new SyncVector();
        this.tables = new byte[constants[0]][];
        new SyncVector();
        this.skillId = (short) constants[1];
        this.mode = (byte) constants[1];
        this.counters = new byte[constants[0]];
        this.drawBelow = (constants[1] != 0);
        this.group2Items = new SyncVector();
        this.group3Items = new SyncVector();
        this.group4Items = new SyncVector();
        this.group5Items = new SyncVector();
        this.group6Items = new SyncVector();
        this.group7Items = new SyncVector();
        this.group8Items = new SyncVector();
        new SyncVector();
        this.skillId = skillId;
        this.endTime = endTime;
        this.duration = duration;
        this.drawBelow = drawBelow;
        // Loading happens before the mode is chosen. With -1, mode 3 pauses for duration after
        // each cycle; with 0, mode 1 loops and raises finished on each wrap.
        loadResource(null);

        if (compareMillis(endTime, -1L) == 0) {
            this.mode = (byte) constants[4];
        } else if (compareMillis(endTime, 0L) == 0) {
            this.mode = (byte) constants[9];
        } else {
            // A positive or other non-special endTime is taken as relative and turned into an
            // absolute deadline; 3000 expires three seconds after construction. setTiming does the
            // same.
            this.endTime += System.currentTimeMillis();
            this.mode = (byte) constants[2];
        }
    }

    // ============================================================
    //  Timing configuration
    // ============================================================

    /**
     * Sets the playback mode from an end time value:
     * -1 selects mode 3, 0 selects mode 1, any other value selects mode 2.
     */
    public final void setTiming(long timing) {
        // Same choice as the timed constructor.
        if (compareLongs(timing, -1L) == 0) {
            this.mode = (byte) constants[4];
        } else if (compareLongs(timing, 0L) == 0) {
            this.mode = (byte) constants[9];
        } else {
            // Unlike the constructor, this replaces endTime instead of adding to its current
            // value.
            this.endTime = timing + System.currentTimeMillis();
            this.mode = (byte) constants[2];
        }
    }

    // ============================================================
    //  Base state checks
    // ============================================================

    private boolean isReady() {
        // Returns true only once data is parsed. Otherwise it retries loading and reports false
        // for this call even if the retry succeeds, so drawing starts on the next call.
        if (isNonZero(this.loaded ? 1 : 0)) {
            return (constants[9] != 0);
        }
        loadResource(null);
        return (constants[1] != 0);
    }

    // ============================================================
    //  Frame update
    // ============================================================

    public final void update() {
        // Does nothing until at least one keyframe group exists. The position advances before it
        // is read, so with three values the groups shown are values[1], values[2], values[0],
        // values[1] and so on.
        if (isPositive(this.entries.size())) {
            try {
                if (isZero(this.active ? 1 : 0)) {
                    // Modes 0 and 1 behave alike. frameIndex is a byte, so it is masked to 0..255,
                    // which covers any length that readUnsignedByte allows.
                    switch (this.mode) {
                        case 0:
                            this.frameIndex += constants[9];
                            // The position returns to 0 on reaching the sequence length, and
                            // finished is raised to mark a completed run.
                            if (!lessThan(this.frameIndex & 0xFF, this.values.length)) {
                                this.finished = (constants[9] != 0);
                                this.frameIndex = (byte) constants[1];
                            }
                            // A -1 separator read here gives a negative currentIndex, which the
                            // paint methods treat as nothing to draw.
                            this.currentIndex = this.values[this.frameIndex & 0xFF];
                            break;

                        case 1:
                            this.frameIndex += constants[9];
                            if (!lessThan(this.frameIndex & 0xFF, this.values.length)) {
                                this.frameIndex = (byte) constants[1];
                                this.finished = (constants[9] != 0);
                            }
                            this.currentIndex = this.values[this.frameIndex & 0xFF];
                            break;

                        case 2:
                            this.frameIndex += constants[9];
                            // The deadline is only checked here. Playback keeps cycling after it
                            // passes, and only finished changes.
                            if (isNegative(compareTimes(this.endTime - System.currentTimeMillis(), 0L))) {
                                this.finished = (constants[9] != 0);
                            }
                            // The wrap test comes after the deadline test, so finished can rise on
                            // any step, not only at the end of a cycle.
                            if (!lessThan(this.frameIndex & 0xFF, this.values.length)) {
                                this.frameIndex = (byte) constants[1];
                            }
                            this.currentIndex = this.values[this.frameIndex & 0xFF];
                            break;

                        case 3:
                            // On a wrap, setActive(true) starts a pause of duration milliseconds.
                            // With a duration of zero or less, active stays false and the cycle
                            // simply repeats.
                            this.frameIndex += constants[9];
                            if (!lessThan(this.frameIndex & 0xFF, this.values.length)) {
                                this.frameIndex = (byte) constants[1];
                                this.setActive(constants[9] != 0);
                            }
                            // currentIndex is still set on the wrap step, so values[0] is the
                            // group shown once the pause ends.
                            this.currentIndex = this.values[this.frameIndex & 0xFF];
                            break;

                        default:
                            break;
                    }
                } else if (isNegative(compareTimes(this.pauseEnd - System.currentTimeMillis(), 0L))) {
                    this.setActive(constants[1] != 0);
                }
            } catch (Exception e) {
                // update errors are ignored
            }
        }
    }

    // ============================================================
    //  Rendering
    // ============================================================

    public final void paintFrame(ScaledGraphics g, int xOffset, int yOffset) {
        try {
            // Draws the current group's second list, which holds the parts whose layer flag was
            // nonzero.
            if (isZero(this.isReady() ? 1 : 0)) return;
            if (isNonZero(this.active ? 1 : 0)) return;
            // Skips a -1 separator and any index beyond the groups loaded so far.
            if (isNegative(this.currentIndex) || !lessThan(this.currentIndex, this.entries.size())) return;
            ItemPair pair = (ItemPair) this.entries.elementAt(this.currentIndex);
            SyncVector parts = pair.second;

            for (int partIndex = constants[1]; lessThan(partIndex, parts.size()); ++partIndex) {
                ShortVec3 part = (ShortVec3) parts.elementAt(partIndex);
                // part.z selects the source rectangle in the effect image; part.x and part.y
                // offset the draw position.
                Renderer frame = this.frames[part.z];
                // The image is looked up for each part; while it is not cached, the part is
                // skipped rather than drawn.
                CachedImage effect = EffectCache.getEffect(this.skillId);
                if (isNotNull(effect) && isNotNull(effect.image)) {
                    short partX = part.x;
                    int srcWidth = frame.width;
                    int srcHeight = frame.height;
                    int srcX = frame.x;
                    int srcY = frame.y;
                    // Clamps the rectangle to the image. An origin past the edge resets to 0, and
                    // a region that runs over is cut: with an image 100 wide, x 80 and width 40,
                    // the width becomes 20.
                    if (greaterThan(srcX, effect.image.getWidth())) srcX = constants[1];
                    if (greaterThan(srcY, effect.image.getHeight())) srcY = constants[1];
                    if (greaterThan(srcX + srcWidth, effect.image.getWidth())) srcWidth = effect.image.getWidth() - srcX;
                    if (greaterThan(srcY + srcHeight, effect.image.getHeight())) srcHeight = effect.image.getHeight() - srcY;
                    Image image = effect.image;
                    int regionX = srcX; int regionWidth = srcWidth;
                    int regionHeight = srcHeight; int regionY = srcY;
                    // A flag byte of 1 selects transform code 2, and any other value selects 0;
                    // the final argument passes anchor 0.
                    int transform = (equalsInt(part.flagByte, constants[9]) ? constants[2] : constants[1]);
                    int drawX = partX + xOffset;
                    int drawY = part.y + yOffset;
                    g.drawRegion(image, regionX, regionY, regionWidth, regionHeight, transform, drawX, drawY, constants[1]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Drawing stops at the first failing part; the skill id is logged to locate the
            // effect.
            System.err.println(new StringBuffer("Err DataSkillEff  paintBottomEff:").append(this.skillId).toString());
        }
    }

    public final void paintBottom(ScaledGraphics g, int xOffset, int yOffset) {
        try {
            // Same steps as paintFrame, applied to the first list, which holds the parts with
            // layer flag 0.
            if (isZero(this.isReady() ? 1 : 0)) return;
            if (isNonZero(this.active ? 1 : 0)) return;
            if (isNegative(this.currentIndex) || !lessThan(this.currentIndex, this.entries.size())) return;
            ItemPair pair = (ItemPair) this.entries.elementAt(this.currentIndex);
            SyncVector parts = pair.first;

            for (int partIndex = constants[1]; lessThan(partIndex, parts.size()); ++partIndex) {
                ShortVec3 part = (ShortVec3) parts.elementAt(partIndex);
                Renderer frame = this.frames[part.z];
                CachedImage effect = EffectCache.getEffect(this.skillId);
                if (isNotNull(effect) && isNotNull(effect.image)) {
                    short partX = part.x;
                    int srcWidth = frame.width;
                    int srcHeight = frame.height;
                    int srcX = frame.x;
                    int srcY = frame.y;
                    if (greaterThan(srcX, effect.image.getWidth())) srcX = constants[1];
                    if (greaterThan(srcY, effect.image.getHeight())) srcY = constants[1];
                    if (greaterThan(srcX + srcWidth, effect.image.getWidth())) srcWidth = effect.image.getWidth() - srcX;
                    if (greaterThan(srcY + srcHeight, effect.image.getHeight())) srcHeight = effect.image.getHeight() - srcY;
                    Image image = effect.image;
                    int regionWidth = srcWidth;     int regionX = srcX;
                    int regionHeight = srcHeight;   int regionY = srcY;
                    int transform = (equalsInt(part.flagByte, constants[9]) ? constants[2] : constants[1]);
                    int drawX = partX + xOffset;
                    int drawY = part.y + yOffset;
                    g.drawRegion(image, regionX, regionY, regionWidth, regionHeight, transform, drawX, drawY, constants[1]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println(new StringBuffer("Err DataSkillEff  paintBottomEff:").append(this.skillId).toString());
        }
    }

    // ============================================================
    //  At-position rendering
    // ============================================================

    public final void paintAt(ScaledGraphics g, int xOffset, int yOffset, int entryIndex, int xFlip) {
        // Draws group entryIndex's second list without regard to playback: active, mode and
        // currentIndex are ignored.
        if (isNonZero(this.isReady() ? 1 : 0) && lessThan(entryIndex, this.entries.size())) {
            ItemPair pair = (ItemPair) this.entries.elementAt(entryIndex);
            SyncVector parts;

            try {
                parts = pair.second;

                for (int partIndex = constants[1]; lessThan(partIndex, parts.size()); ++partIndex) {
                    ShortVec3 part = (ShortVec3) parts.elementAt(partIndex);
                    Renderer frame = this.frames[part.z];
                    CachedImage effect = EffectCache.getEffect(this.skillId);
                    if (isNotNull(effect) && isNotNull(effect.image)) {
                        int partX = part.x;
                        int srcWidth = frame.width;
                        int srcHeight = frame.height;
                        int srcX = frame.x;
                        int srcY = frame.y;
                        // The image size is read once per part and used for the same clamping as
                        // in paintFrame.
                        int imageWidth = effect.image.getWidth();
                        int imageHeight = effect.image.getHeight();
                        if (greaterThan(srcX, imageWidth)) srcX = constants[1];
                        if (greaterThan(srcY, imageHeight)) srcY = constants[1];
                        if (greaterThan(srcX + srcWidth, imageWidth)) srcWidth = imageWidth - srcX;
                        if (greaterThan(srcY + srcHeight, imageHeight)) srcHeight = imageHeight - srcY;
                        int transform = (equalsInt(part.flagByte, constants[9]) ? constants[2] : constants[1]);
                        // directions 2 and 6 swap the transform and mirror the x position
                        if (equalsInt(xFlip, constants[2]) || equalsInt(xFlip, constants[6])) {
                            if (equalsInt(transform, constants[2])) {
                                transform = constants[1];
                            } else {
                                transform = constants[2];
                            }
                            // Mirrors the part about xOffset: a part at x 10 and width 20 spans 10
                            // to 30, and after the flip it starts at -30 and spans -30 to -10.
                            partX = -(partX + srcWidth);
                        }
                        g.drawRegion(effect.image, srcX, srcY, srcWidth, srcHeight, transform, xOffset + partX, yOffset + part.y, constants[1]);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void paintAtMirrored(ScaledGraphics g, int xOffset, int yOffset, int entryIndex, int xFlip) {
        // Same as paintAt, including the flip for directions 2 and 6, but draws the first list
        // (layer flag 0).
        if (isNonZero(this.isReady() ? 1 : 0) && lessThan(entryIndex, this.entries.size())) {
            ItemPair pair = (ItemPair) this.entries.elementAt(entryIndex);
            SyncVector parts;

            try {
                parts = pair.first;

                for (int partIndex = constants[1]; lessThan(partIndex, parts.size()); ++partIndex) {
                    ShortVec3 part = (ShortVec3) parts.elementAt(partIndex);
                    Renderer frame = this.frames[part.z];
                    CachedImage effect = EffectCache.getEffect(this.skillId);
                    if (isNotNull(effect) && isNotNull(effect.image)) {
                        int partX = part.x;
                        int srcWidth = frame.width;
                        int srcHeight = frame.height;
                        int srcX = frame.x;
                        int srcY = frame.y;
                        int imageWidth = effect.image.getWidth();
                        int imageHeight = effect.image.getHeight();
                        if (greaterThan(srcX, imageWidth)) srcX = constants[1];
                        if (greaterThan(srcY, imageHeight)) srcY = constants[1];
                        if (greaterThan(srcX + srcWidth, imageWidth)) srcWidth = imageWidth - srcX;
                        if (greaterThan(srcY + srcHeight, imageHeight)) srcHeight = imageHeight - srcY;
                        int transform = (equalsInt(part.flagByte, constants[9]) ? constants[2] : constants[1]);
                        // directions 2 and 6 swap the transform and mirror the x position
                        if (equalsInt(xFlip, constants[2]) || equalsInt(xFlip, constants[6])) {
                            if (equalsInt(transform, constants[2])) {
                                transform = constants[1];
                            } else {
                                transform = constants[2];
                            }
                            partX = -(partX + srcWidth);
                        }
                        g.drawRegion(effect.image, srcX, srcY, srcWidth, srcHeight, transform, xOffset + partX, yOffset + part.y, constants[1]);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // ============================================================
    //  State transitions
    // ============================================================

    private void setActive(boolean active) {
        // A pause needs a positive duration; otherwise active is forced false whatever is
        // requested.
        if (isPositive(this.duration)) {
            this.active = active;
            if (isNonZero(this.active ? 1 : 0)) {
                // Only starting a pause sets pauseEnd; clearing active leaves the old value in
                // place.
                this.pauseEnd = System.currentTimeMillis() + duration;
            }
            return;
        }
        this.active = (constants[1] != 0);
    }

    // ============================================================
    //  Resource loading & parsing
    // ============================================================

    private void loadResource(byte[] data) {
        try {
            // The cache key is the skill id written in decimal, so id 42 uses the key "42".
            DataBlock block = (DataBlock) EffectCache.secondaryCache.get(new StringBuffer().append(this.skillId).toString());
            // Cached bytes replace the argument; every caller in this class passes null.
            if (isNotNull(block) && isNotNull(block.data)) {
                data = block.data;
            }
            // On the first request for this id, an empty placeholder is stored so that later calls
            // find it and do not request the data again.
            if (isNull(block)) {
                block = new DataBlock();
                EffectCache.secondaryCache.put(new StringBuffer().append(this.skillId).toString(), block);
                GameClient.getInstance().requestSkillEffect(this.skillId);
                System.currentTimeMillis();
            }
            // There is nothing to parse until the placeholder's data is filled, so the effect
            // stays unloaded and isReady tries again later.
            if (!isNotNull(data) || !isPositive(data.length)) return;
            parseData(data);
        } catch (Exception e) {
            // loading errors are ignored
        }
    }

    private void parseData(byte[] data) {
        if (isNotNull(data)) {
            DataInputStream stream = null;
            try {
                // Clears the old groups and frames so a repeated parse does not append to them.
                this.entries.removeAllElements();
                this.frames = null;
                stream = new DataInputStream(new ByteArrayInputStream(data));
                // The layout starts with a signed frame count, followed by five bytes per frame.
                byte frameCount = stream.readByte();
                this.frames = new Renderer[frameCount];

                int entryIndex;
                SyncVector firstParts;
                SyncVector secondParts;
                for (entryIndex = constants[1]; lessThan(entryIndex, frameCount); ++entryIndex) {
                    // the first byte of each frame record is skipped
                    stream.readUnsignedByte();
                    // The four unsigned bytes go to the Renderer constructor in stream order; the
                    // paint methods read x, y, width and height from the result.
                    this.frames[entryIndex] = new Renderer(
                        stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte());
                }

                // Next comes a signed short group count. Each group is a signed part count
                // followed by seven bytes per part: two shorts and a byte for the constructor,
                // then the flag byte and the layer flag.
                short entryCount = stream.readShort();
                entryIndex = constants[1];

                while (lessThan(entryIndex, entryCount)) {
                    byte partCount = stream.readByte();
                    firstParts = new SyncVector();
                    secondParts = new SyncVector();

                    for (int partIndex = constants[1]; lessThan(partIndex, partCount); ++partIndex) {
                        ShortVec3 part = new ShortVec3(stream.readShort(), stream.readShort(), stream.readByte());
                        part.flagByte = stream.readByte();
                        part.defaultFlag = stream.readByte();
                        // Layer flag 0 sends the part to the list that paintBottom and
                        // paintAtMirrored draw; any other value sends it to the list that
                        // paintFrame and paintAt draw.
                        if (isZero(part.defaultFlag)) {
                            firstParts.addElement(part);
                        } else {
                            secondParts.addElement(part);
                        }
                    }
                    this.entries.addElement(new ItemPair(firstParts, secondParts));
                    ++entryIndex;
                }

                // The value count is unsigned, so at most 255. Each value is stored as a short,
                // but only its low byte is kept.
                short valueCount = (short) stream.readUnsignedByte();
                this.values = new byte[valueCount];
                int group = constants[1];
                int index = constants[1];

                // a value of -1 separates the groups of the sequence
                while (lessThan(index, valueCount)) {
                    this.values[index] = (byte) stream.readShort();
                    if (isNonZero(this.flagged ? 1 : 0)) {
                        // Groups are collected only when flagged, and groups 0 and 1 are never
                        // collected. For example, 5, -1, 9, -1, 1, 2, -1, 3 gives group 2 = {1, 2}
                        // and group 3 = {3}.
                        if (equalsInt(group, constants[2]) && notEqualsInt(this.values[index], constants[3])) {
                            this.group2Items.addElement(String.valueOf(this.values[index]));
                        }
                        if (equalsInt(group, constants[4]) && notEqualsInt(this.values[index], constants[3])) {
                            this.group3Items.addElement(String.valueOf(this.values[index]));
                        }
                        if (equalsInt(group, constants[0]) && notEqualsInt(this.values[index], constants[3])) {
                            this.group4Items.addElement(String.valueOf(this.values[index]));
                        }
                        if (equalsInt(group, constants[5]) && notEqualsInt(this.values[index], constants[3])) {
                            this.group5Items.addElement(String.valueOf(this.values[index]));
                        }
                        if (equalsInt(group, constants[6]) && notEqualsInt(this.values[index], constants[3])) {
                            this.group6Items.addElement(String.valueOf(this.values[index]));
                        }
                        if (equalsInt(group, constants[7]) && notEqualsInt(this.values[index], constants[3])) {
                            this.group7Items.addElement(String.valueOf(this.values[index]));
                        }
                        if (equalsInt(group, constants[8]) && notEqualsInt(this.values[index], constants[3])) {
                            this.group8Items.addElement(String.valueOf(this.values[index]));
                        }
                        // The group counter moves after the group tests, so a separator joins no
                        // group.
                        if (equalsInt(this.values[index], constants[3])) {
                            ++group;
                        }
                    }
                    ++index;
                }

                if (isNonZero(this.flagged ? 1 : 0)) {
                    // count, layerB and layerC read fixed positions 0, 2 and 3 of the whole
                    // sequence, separators included; in the example above they are 5, 9 and -1.
                    this.count = this.values[constants[1]];
                    this.layerB = this.values[constants[2]];
                    this.layerC = this.values[constants[4]];
                    this.sequenceA = toByteArray(this.group2Items);
                    this.sequenceC = toByteArray(this.group3Items);
                    this.sequenceD = toByteArray(this.group4Items);
                    this.sequenceE = toByteArray(this.group5Items);
                    this.sequenceF = toByteArray(this.group6Items);
                    this.sequenceG = toByteArray(this.group7Items);
                    // An empty group 7 or 8 becomes an array of count zero bytes, which would be
                    // five bytes in the example above.
                    if (!isNotNull(this.sequenceG) || isZero(this.sequenceG.length)) {
                        this.sequenceG = new byte[this.count];
                    }
                    this.sequenceH = toByteArray(this.group8Items);
                    if (!isNotNull(this.sequenceH) || isZero(this.sequenceH.length)) {
                        this.sequenceH = new byte[this.count];
                    }
                    this.group2Items.removeAllElements();
                    this.group3Items.removeAllElements();
                    this.group4Items.removeAllElements();
                    this.group5Items.removeAllElements();
                    this.group6Items.removeAllElements();
                    this.group7Items.removeAllElements();
                    this.group8Items.removeAllElements();
                }

                // One byte is skipped. Table slots 0, 1 and 3 are then each read as a signed
                // length byte followed by that many bytes; slot 2 is not filled here.
                stream.readByte();
                byte tableLength = stream.readByte();
                this.tables[constants[1]] = new byte[tableLength];

                for (index = constants[1]; lessThan(index, tableLength); ++index) {
                    this.tables[constants[1]][index] = stream.readByte();
                }

                tableLength = stream.readByte();
                this.tables[constants[9]] = new byte[tableLength];

                for (index = constants[1]; lessThan(index, tableLength); ++index) {
                    this.tables[constants[9]][index] = stream.readByte();
                }

                tableLength = stream.readByte();
                this.tables[constants[4]] = new byte[tableLength];

                for (index = constants[1]; lessThan(index, tableLength); ++index) {
                    this.tables[constants[4]][index] = stream.readByte();
                }

                // loaded is set before the counters are read, so data that ends after the tables
                // still counts as loaded. An exception earlier than this leaves loaded false, with
                // the fields parsed so far kept.
                this.loaded = (constants[9] != 0);

                try {
                    // These counters (table length minus 7) survive only if the stream ends before
                    // the reads below replace them; counters 2 and 3 are both derived from table
                    // slot 3.
                    this.counters[constants[1]] = (byte) (this.tables[constants[1]].length - constants[7]);
                    this.counters[constants[9]] = (byte) (this.tables[constants[9]].length - constants[7]);
                    this.counters[constants[2]] = (byte) (this.tables[constants[4]].length - constants[7]);
                    this.counters[constants[4]] = (byte) (this.tables[constants[4]].length - constants[7]);
                } catch (Exception e) {
                    // the counters are read from the stream below in any case
                }
                this.counters[constants[1]] = stream.readByte();
                this.counters[constants[9]] = stream.readByte();
                this.counters[constants[2]] = stream.readByte();
                // The fourth counter is a copy of the third; it is not read from the stream.
                this.counters[constants[4]] = this.counters[constants[2]];
            } catch (Exception e) {
                // parse errors are ignored
            } finally {
                // The stream is closed even after a parse error; a close failure or a null stream
                // is swallowed.
                try {
                    stream.close();
                } catch (Exception e) {
                    // closing errors are ignored
                }
            }
        }
    }

    // ============================================================
    //  Static utility methods
    // ============================================================

    private static byte[] toByteArray(SyncVector items) {
        // Converts the decimal strings made by String.valueOf back into bytes; an empty list gives
        // an empty array, never null.
        byte[] bytes = new byte[items.size()];
        for (int i = constants[1]; lessThan(i, bytes.length); ++i) {
            bytes[i] = Byte.parseByte((String) items.elementAt(i));
        }
        return bytes;
    }

    public static void clears() { }

    // ============================================================
    //  Internal helpers
    // ============================================================

    private static int compareTimes(long left, long right) {
        // Three-way comparison returning -1, 0 or 1; compareMillis and compareLongs below behave
        // the same way.
        return left < right ? -1 : (left == right ? 0 : 1);
    }

    private static int compareMillis(long left, long right) {
        return left < right ? -1 : (left == right ? 0 : 1);
    }

    private static int compareLongs(long left, long right) {
        return left < right ? -1 : (left == right ? 0 : 1);
    }

    /**
     * One-line forms of single comparisons, used throughout the class.
     */
    private static boolean isNull(Object value) { return value == null; }
    private static boolean isNotNull(Object value) { return value != null; }
    private static boolean isZero(int value) { return value == 0; }
    private static boolean isNonZero(int value) { return value != 0; }
    private static boolean isNegative(int value) { return value < 0; }
    private static boolean isPositive(int value) { return value > 0; }
    private static boolean equalsInt(int left, int right) { return left == right; }
    private static boolean notEqualsInt(int left, int right) { return left != right; }
    private static boolean greaterThan(int left, int right) { return left > right; }
    private static boolean lessThan(int left, int right) { return left < right; }

    private static void initConstants() {
        // Index 3 holds the -1 group separator. Indices 1 and 9 serve as 0 and 1, including as
        // false and true, and index 0 sizes tables and counters.
        constants = new int[10];
        constants[0] = 0x60 ^ 0x64;     // 4
        constants[1] = (0xe6 ^ 0xa0) & ~(0xc1 ^ 0x87); // 0
        constants[2] = "  ".length();   // 2
        constants[3] = -" ".length();   // -1
        constants[4] = "   ".length();  // 3
        constants[5] = 0x6f ^ 0x6a;     // 5
        constants[6] = 0x26 ^ 0x20;     // 6
        constants[7] = 0x5f ^ 0x58;     // 7
        constants[8] = 0x94 ^ 0x9c;     // 8
        constants[9] = " ".length();     // 1
    }

    static {
        // Runs once when the class loads, so constants is filled before any constructor indexes
        // it.
        Static.regClass(129);
        cinitclone();
    }

    public static void cinitclone() {
        // initConstants has to run first, because every other method reads constants.
        initConstants();
        new SyncHashtable();
    }
}
