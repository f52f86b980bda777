/*
 * Loads and plays a skill-effect animation. On first use the effect bytes are requested through
 * ActionManager, and a placeholder is parked in EffectCache.pendingEffects. Once bytes are
 * present, parseData turns them into three things: source rectangles, groups of placed pieces
 * split into a bottom and a top layer, and a sequence of group indices. update() steps through
 * that sequence according to mode and sets currentGroup, pausing between cycles in mode 3.
 * paintBottom/paintTop draw the current group's two layers from the cached effect image, and
 * paintGroup/paintGroupBottom draw any chosen group, optionally mirrored. Every painter goes
 * through ensureLoaded, which starts loading and reports false until parsing has succeeded.
 */
package game3;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

public final class SkillEffectData {
    // Lookup table of small integer constants, filled by cinitclone()
    private static int[] constants;
    public short effectId = 0;
    /**
     * One Pair per parsed group, in file order; left holds the pieces whose state byte is 0 (drawn
     * by the bottom painters), right holds all other pieces (drawn by the top painters).
     */
    public SynchronizedVector groups = new SynchronizedVector();
    /**
     * Source rectangles indexed by Coord.z; null until parseData has read the frame table.
     */
    private Draw[] frames;
    /**
     * Four bytes; after a full parse they hold the three counter bytes stored at the end of the
     * data, with the fourth copying the third.
     */
    private byte[] counters;
    /**
     * Group indices in playback order, consumed by update(); in collecting mode the same bytes are
     * also split into -1-separated sections.
     */
    public byte[] sequence;
    /**
     * Position in sequence; mode 0 reads it masked with 0xFF so positions 128 to 255 stay
     * non-negative.
     */
    private byte frameIndex;
    /**
     * Set from sequence[0] only when collecting; also sizes the zero-filled defaults for
     * slot7Bytes and slot8Bytes.
     */
    public byte frameCount;
    /**
     * Playback mode 0 to 3, chosen by setTimer or by the four-argument constructor; each case in
     * update() describes its stepping.
     */
    private byte mode = 0;
    /**
     * Absolute time in milliseconds at which a mode-3 pause ends.
     */
    private long pauseUntil;
    /**
     * Decimal strings gathered from one sequence section during parsing, converted into the
     * matching slot byte array and then emptied.
     */
    private SynchronizedVector slot2Values;
    private SynchronizedVector slot4Values;
    private SynchronizedVector slot0Values;
    private SynchronizedVector slot5Values;
    private SynchronizedVector slot6Values;
    private SynchronizedVector slot7Values;
    private SynchronizedVector slot8Values;
    /**
     * Raw byte at sequence position 2, not a section value; set only when collecting.
     */
    public byte selector;
    public long timeLimit;
    /**
     * Raw byte at sequence position 3; set only when collecting.
     */
    public byte extraValue;
    /**
     * Values of sequence section 5 (likewise 6, 7 and 8 for the next fields); a zero-length array
     * when the section had no values.
     */
    public byte[] slot5Bytes;
    public byte[] slot6Bytes;
    public byte[] slot7Bytes;
    public byte[] slot8Bytes;
    public byte[] slot2Bytes;
    public byte[] slot4Bytes;
    public byte[] slot0Bytes;
    /**
     * Absolute deadline for mode 2; the four-argument constructor adds the current time to a
     * positive relative value.
     */
    public long endTime;
    /**
     * Pause length in milliseconds between mode-3 cycles; zero or less means setActive never
     * pauses.
     */
    public int duration;
    public boolean loop;
    /**
     * True while paused; the current-group painters then draw nothing and update() only waits for
     * pauseUntil.
     */
    private boolean active;
    /**
     * Becomes true once parseData reaches the offset tables, and is never cleared here.
     */
    public boolean loaded;
    /**
     * 执行一次 = true
     */
    public boolean wrapped;
    /**
     * Four slots, of which parseData fills only 0, 1 and 3.
     */
    private byte[][] tables = new byte[4][];
    /**
     * Index into groups chosen by update(); the current-group painters skip drawing when it is out
     * of range.
     */
    private byte currentGroup;

    static {
        // cinitclone must run here, because every constructor reads constants.
        Static.regClass(129);
        cinitclone();
    }

    /**
     * Starts with effect id 0, mode 0, four zeroed counters and nothing loaded; data is first
     * requested when a painter calls ensureLoaded.
     */
    public SkillEffectData() {
        super();
        this.slot2Values = new SynchronizedVector();
        this.slot4Values = new SynchronizedVector();
        this.slot0Values = new SynchronizedVector();
        this.slot5Values = new SynchronizedVector();
        this.slot6Values = new SynchronizedVector();
        this.slot7Values = new SynchronizedVector();
        this.slot8Values = new SynchronizedVector();
        this.effectId = (short)constants[1];
        this.mode = (byte)constants[1];
        this.counters = new byte[constants[0]];
        this.loop = constants[1] != 0;
    }
    /**
     * Must be set before loadData runs, because parseData only fills the slot fields when it is
     * true; only the two-argument constructor sets it.
     */
    private boolean collecting;
    
    /**
     * 设置计时器
     */
    public final void setTimer(long t) {
        // Maps -1 to mode 3, 0 to mode 1 and any other value to mode 2, the same mapping as the
        // four-argument constructor, but it leaves endTime, frameIndex and currentGroup unchanged.
        if (compareStamps(t, -1L) == 0) {
            this.mode = 3;
            return;
        } else if (compareStamps(t, 0L) == 0) {
            this.mode = 1;
        } else {
            this.mode = 2;
        }
    }
    
    /**
     * 绘制底部
     */
    public final void paintBottom(ScaledGraphics graphics, int x, int y) {
        try {
            // Draws nothing while paused or before data is parsed; the call that finds the data
            // missing only starts the load.
            if (!this.ensureLoaded() || this.active) {
                return;
            }
            // Guards against a currentGroup outside the parsed groups, such as a sequence value
            // larger than the group count.
            if (!lessThan(this.currentGroup, this.groups.size())) {
                return;
            }
            // Bottom layer: only pieces whose state byte was 0.
            SynchronizedVector leftFrames = ((Pair)this.groups.elementAt(this.currentGroup)).left;
            for (int i = 0; lessThan(i, leftFrames.size()); i++) {
                Coord coord = (Coord)leftFrames.elementAt(i);
                Draw currentDraw = this.frames[coord.z];
                ImageEntry imageEntry;
                // The image is looked up again for each piece; a piece whose image is not cached
                // yet is skipped, so it can appear on a later call.
                if ((imageEntry = EffectCache.loadEffect(this.effectId)) != null && imageEntry.image != null) {
                    int offsetX = coord.x;
                    int width = currentDraw.width;
                    int height = currentDraw.height;
                    int srcX = currentDraw.srcX;
                    int srcY = currentDraw.srcY;
                    int maxWidth = imageEntry.image.getWidth();
                    int maxHeight = imageEntry.image.getHeight();
                    // Clamps the rectangle to the image. With an image 64 wide, srcX 60 and width
                    // 10, the width becomes 4; with srcX 70, srcX resets to 0 and the width of 10
                    // fits unchanged.
                    if (srcX > maxWidth) {
                        srcX = 0;
                    }
                    if (srcY > maxHeight) {
                        srcY = 0;
                    }
                    if (srcX + width > maxWidth) {
                        width = maxWidth - srcX;
                    }
                    if (srcY + height > maxHeight) {
                        height = maxHeight - srcY;
                    }
                    Image image = imageEntry.image;
                    int clipX = srcX;
                    int clipY = srcY;
                    int clipWidth = width;
                    int clipHeight = height;
                    // Pieces with flags 1 use transform 2, and all others use 0; paintGroup
                    // toggles between these same two values when mirroring.
                    int rotation = coord.flags == 1 ? 2 : 0;
                    // The piece lands at the caller's origin plus its stored offset, using anchor
                    // 0.
                    graphics.drawRegion(image, clipX, clipY, clipWidth, clipHeight, rotation, x + offsetX, y + coord.y, 0);
                }
            }
        } catch (Exception ex) {
            // Any failure during painting is caught and logged with the effect id, so a broken
            // effect never propagates out of the paint call.
            ex.printStackTrace();
            System.err.println("Err DataSkillEff  paintBottomEff:" + this.effectId);
        }
    }
    
    /**
     * 绘制顶部
     */
    public final void paintTop(ScaledGraphics graphics, int x, int y) {
        try {
            if (!this.ensureLoaded() || this.active) {
                return;
            }
            if (!lessThan(this.currentGroup, this.groups.size())) {
                return;
            }

            // Top layer: every piece whose state byte was not 0.
            SynchronizedVector rightFrames = ((Pair)this.groups.elementAt(this.currentGroup)).right;
            // 遍历右侧帧
            for (int i = 0; lessThan(i, rightFrames.size()); i++) {
                Coord coord = (Coord)rightFrames.elementAt(i);
                Draw currentDraw = this.frames[coord.z];
                ImageEntry imageEntry;
                if ((imageEntry = EffectCache.loadEffect(this.effectId)) != null && imageEntry.image != null) {
                    int offsetX = coord.x;
                    int width = currentDraw.width;
                    int height = currentDraw.height;
                    int srcX = currentDraw.srcX;
                    int srcY = currentDraw.srcY;
                    int maxWidth = imageEntry.image.getWidth();
                    int maxHeight = imageEntry.image.getHeight();
                    if (srcX > maxWidth) {
                        srcX = 0;
                    }
                    if (srcY > maxHeight) {
                        srcY = 0;
                    }
                    if (srcX + width > maxWidth) {
                        width = maxWidth - srcX;
                    }
                    if (srcY + height > maxHeight) {
                        height = maxHeight - srcY;
                    }
                    Image image = imageEntry.image;
                    int clipX = srcX;
                    int clipY = srcY;
                    int clipWidth = width;
                    int clipHeight = height;
                    int rotation = coord.flags == 1 ? 2 : 0;
                    graphics.drawRegion(image, clipX, clipY, clipWidth, clipHeight, rotation, x + offsetX, y + coord.y, 0);
                }
            }
        } catch (java.lang.Exception ex) {
            ex.printStackTrace();
            System.err.println("Err DataSkillEff  paintBottomEff:" + this.effectId);
        }
    }
    
    private void loadData(byte[] data) {
        try {
            // The cache key is the decimal text of the id, so effect 12 is stored under "12".
            ByteBlob blob = (ByteBlob)EffectCache.pendingEffects.get(new StringBuffer().append(this.effectId).toString());
            if (blob != null && blob.bytes != null) {
                data = blob.bytes;
            }
      
            // The empty placeholder makes later calls find an entry and skip the request, so the
            // effect is requested only once; those calls use the entry's bytes as soon as they are
            // non-null.
            if (blob == null) {
                blob = new ByteBlob();
                EffectCache.pendingEffects.put(new StringBuffer().append(this.effectId).toString(), blob);
                ActionManager actionManager = ActionManager.getInstance();
                actionManager.requestEffect(this.effectId);
                System.currentTimeMillis();
            }
            // With no bytes yet nothing is parsed and loaded stays false, so ensureLoaded keeps
            // retrying on each paint.
            if (data != null && data.length > 0) {
                this.parseData(data);
            }
        } catch (Exception ex) {
        }
    }
    private void parseData(byte[] data) {
        if (data == null) {
            return;
        }
      
        DataInputStream dataInputStream = null;
        try {
            // Clears earlier results so a repeated parse replaces them instead of appending to
            // them.
            this.groups.removeAllElements();
            this.frames = null;
            dataInputStream = new DataInputStream(new ByteArrayInputStream(data));
            // Layout: a signed byte frame count, then five bytes per frame. A negative count
            // throws, and the exception is swallowed below.
            int frameCount = dataInputStream.readByte();
            this.frames = new Draw[frameCount];

            for (int i = constants[1]; lessThan(i, frameCount); i++) {
                // leading byte of each frame record is skipped
                dataInputStream.readUnsignedByte();
                // The four unsigned bytes after the skipped one go to Draw in stream order.
                this.frames[i] = new Draw(dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(),
                        dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte());
            }

            // Then a short group count. Each group holds a byte piece count, and each piece takes
            // seven bytes: two shorts and a byte for Coord, then the flags byte and the state
            // byte.
            int groupCount = dataInputStream.readShort();
            int j = constants[1];
            while (lessThan(j, groupCount)) {
                int pairCount = dataInputStream.readByte();
                SynchronizedVector leftFrames = new SynchronizedVector();
                SynchronizedVector rightFrames = new SynchronizedVector();
        
                for (int k = constants[1]; lessThan(k, pairCount); k++) {
                    Coord coordData = new Coord(dataInputStream.readShort(), dataInputStream.readShort(), dataInputStream.readByte());
                    coordData.flags = dataInputStream.readByte();
                    coordData.state = dataInputStream.readByte();
            
                    // The state byte decides the layer: 0 goes to the bottom list, anything else
                    // to the top list.
                    if (coordData.state == 0) {
                        leftFrames.addElement(coordData);
                    } else {
                        rightFrames.addElement(coordData);
                    }
                }
        
                Pair pair = new Pair(leftFrames, rightFrames);
                this.groups.addElement(pair);

                j++;
            }

            // The sequence count is unsigned (0 to 255); each entry is stored as a short and
            // truncated to a byte.
            int sequenceCount = (short)dataInputStream.readUnsignedByte();
            this.sequence = new byte[sequenceCount];
            int index = constants[1];
            int i = constants[1];
            while (lessThan(i, sequenceCount)) {
                this.sequence[i] = (byte)dataInputStream.readShort();
                // Entries are split into sections at each -1. For 5,-1,9,-1,1,2,-1,7, section 2
                // yields 1 and 2 (into slot2Values) and section 3 yields 7 (into slot4Values);
                // sections 0 and 1 are not kept.
                if (this.collecting) {
                    if (equalsInt(index, constants[2]) && notEquals(this.sequence[i], constants[3])) {
                        this.slot2Values.addElement(String.valueOf(this.sequence[i]));
                    }
                    if (equalsInt(index, constants[4]) && notEquals(this.sequence[i], constants[3])) {
                        this.slot4Values.addElement(String.valueOf(this.sequence[i]));
                    }
                    if (equalsInt(index, constants[0]) && notEquals(this.sequence[i], constants[3])) {
                        this.slot0Values.addElement(String.valueOf(this.sequence[i]));
                    }
                    if (equalsInt(index, constants[5]) && notEquals(this.sequence[i], constants[3])) {
                        this.slot5Values.addElement(String.valueOf(this.sequence[i]));
                    }
                    if (equalsInt(index, constants[6]) && notEquals(this.sequence[i], constants[3])) {
                        this.slot6Values.addElement(String.valueOf(this.sequence[i]));
                    }
                    if (equalsInt(index, constants[7]) && notEquals(this.sequence[i], constants[3])) {
                        this.slot7Values.addElement(String.valueOf(this.sequence[i]));
                    }
                    if (equalsInt(index, constants[8]) && notEquals(this.sequence[i], constants[3])) {
                        this.slot8Values.addElement(String.valueOf(this.sequence[i]));
                    }
                    // The separator itself is never stored, because each check above excludes -1
                    // before the section index advances.
                    if (equalsInt(this.sequence[i], constants[3])) {
                        index++;
                    }
                }
                i++;
            }

            if (this.collecting) {
                // These read raw positions 0, 2 and 3 of the sequence, not sections.
                this.frameCount = sequence[constants[1]];

                this.selector = sequence[constants[2]];

                this.extraValue = sequence[constants[4]];
    
                this.slot2Bytes = toByteArray(this.slot2Values);
                this.slot4Bytes = toByteArray(this.slot4Values);
                this.slot0Bytes = toByteArray(this.slot0Values);
                this.slot5Bytes = toByteArray(this.slot5Values);
                this.slot6Bytes = toByteArray(this.slot6Values);
                this.slot7Bytes = toByteArray(this.slot7Values);
                
                // An empty section 7 or 8 becomes a zero-filled array of frameCount bytes; a
                // negative frameCount throws and ends the parse.
                if (!(this.slot7Bytes != null && this.slot7Bytes.length != 0)) {
                    this.slot7Bytes = new byte[this.frameCount];
                }
                
                this.slot8Bytes = toByteArray(this.slot8Values);
                if (!(this.slot8Bytes != null && this.slot8Bytes.length != 0)) {
                    this.slot8Bytes = new byte[this.frameCount];
                }
    
                // Emptied so that a later parse starts with no leftover strings.
                this.slot2Values.removeAllElements();
                this.slot4Values.removeAllElements();
                this.slot0Values.removeAllElements();
                this.slot5Values.removeAllElements();
                this.slot6Values.removeAllElements();
                this.slot7Values.removeAllElements();
                this.slot8Values.removeAllElements();
            }

            // One byte is skipped, then three length-prefixed byte tables are read into slots 0, 1
            // and 3.
            dataInputStream.readByte();
            byte offsetCount0 = dataInputStream.readByte();
            this.tables[constants[1]] = new byte[offsetCount0];
            int l = constants[1];
            while (lessThan(l, offsetCount0)) {
                this.tables[constants[1]][l] = dataInputStream.readByte();
                l++;
            }

            byte offsetCount1 = dataInputStream.readByte();
            this.tables[constants[9]] = new byte[offsetCount1];
            int m = constants[1];
            while (lessThan(m, offsetCount1)) {
                this.tables[constants[9]][m] = dataInputStream.readByte();
                m++;
            }
    
            byte offsetCount2 = dataInputStream.readByte();
            this.tables[constants[4]] = new byte[offsetCount2];
            int n = constants[1];
            while (lessThan(n, offsetCount2)) {
                this.tables[constants[4]][n] = dataInputStream.readByte();
                n++;
            }
    
            // loaded turns true before the counter bytes are read, so a stream that ends after the
            // tables still counts as loaded.
            this.loaded = constants[9] != 0;
            try {
                // Fallback of table length minus 7: a 10-byte table gives 3. A value survives only
                // if the stored byte that would overwrite it cannot be read.
                this.counters[constants[1]] = (byte)(this.tables[constants[1]].length - constants[7]);
                this.counters[constants[9]] = (byte)(this.tables[constants[9]].length - constants[7]);
                this.counters[constants[2]] = (byte)(this.tables[constants[4]].length - constants[7]);
                this.counters[constants[4]] = (byte)(this.tables[constants[4]].length - constants[7]);
            } catch (Exception ex) {
            }
            // the stored counters then override the computed ones
            this.counters[constants[1]] = dataInputStream.readByte();
            this.counters[constants[9]] = dataInputStream.readByte();
            this.counters[constants[2]] = dataInputStream.readByte();
            // The fourth counter mirrors the third stored byte.
            this.counters[constants[4]] = this.counters[constants[2]];
        } catch (Exception ex) {
        } finally {
            try {
                // Runs after success or failure; a failed close is ignored.
                dataInputStream.close();
            } catch (Exception ex) {
            }

        }
    }
    
    /**
     * Converts the strings produced by String.valueOf on bytes, so Byte.parseByte returns the
     * original values; an empty vector gives a zero-length array.
     */
    private static byte[] toByteArray(SynchronizedVector vector) {
        byte[] result = new byte[vector.size()];
        int i = constants[1];
        while (lessThan(i, result.length)) {
            String value = (String)vector.elementAt(i);
            result[i] = Byte.parseByte(value);
            i++;
        }
        return result;
    }

    /**
     * Sets collecting before loadData, so a parse inside this constructor fills the slot fields;
     * mode stays 0.
     */
    public SkillEffectData(short effectId, boolean collecting) {
        super();
        this.slot2Values = new SynchronizedVector();
        this.slot4Values = new SynchronizedVector();
        this.slot0Values = new SynchronizedVector();
        this.slot5Values = new SynchronizedVector();
        this.slot6Values = new SynchronizedVector();
        this.slot7Values = new SynchronizedVector();
        this.slot8Values = new SynchronizedVector();
        this.effectId = (short)constants[1];
        this.mode = (byte)constants[1];
        this.counters = new byte[constants[0]];
        this.loop = constants[1] != 0;
        this.effectId = effectId;
        this.collecting = collecting;
        this.loadData(null);
    }

    /**
     * Maps endTime -1 to mode 3 (cycles with pauses of duration ms), 0 to mode 1, and any other
     * value to mode 2 with a deadline relative to now.
     */
    public SkillEffectData(short effectId, long endTime, int duration, boolean loop) {
        super();
        this.slot2Values = new SynchronizedVector();
        this.slot4Values = new SynchronizedVector();
        this.slot0Values = new SynchronizedVector();
        this.slot5Values = new SynchronizedVector();
        this.slot6Values = new SynchronizedVector();
        this.slot7Values = new SynchronizedVector();
        this.slot8Values = new SynchronizedVector();
        this.effectId = (short)constants[1];
        this.mode = (byte)constants[1];
        this.counters = new byte[constants[0]];
        this.loop = constants[1] != 0;
        this.effectId = effectId;
        this.endTime = endTime;
        this.duration = duration;
        this.loop = loop;
        this.loadData(null);
        if (compareClocks(endTime, -1L) == 0) {
            this.mode = (byte)constants[4];
        } else if (compareClocks(endTime, 0L) == 0) {
            this.mode = (byte)constants[9];
        } else {
            // A relative 5000 at current time T becomes the absolute deadline T + 5000.
            this.endTime += System.currentTimeMillis();
            this.mode = (byte)constants[2];
        }
    }
    /**
     * Returns false on the call that triggers loading even if parsing succeeds then, so drawing
     * starts on the next call.
     */
    private boolean ensureLoaded() {
        if (this.loaded) {
            return constants[9] != 0;
        } else {
            this.loadData(null);
            return constants[1] != 0;
        }
    }
    /**
     * Pausing needs a positive duration; with a duration of 0 or less, active is forced false and
     * the pause request is ignored.
     */
    private void setActive(boolean active) {
        if (isPositive(this.duration)) {
            this.active = active;
            if (this.active) {
                this.pauseUntil = System.currentTimeMillis() + this.duration;
            }
        } else {
            this.active = constants[1] != 0;
        }
    }
    /**
     * Meant to be called once per tick; it does nothing until at least one group exists, and all
     * exceptions are swallowed.
     */
    public final void update() {
        if (!isPositive(this.groups.size())) {
            return;
        }
        try {
            if (!this.active) {
                switch (this.mode) {
                    case 0:
                        // Mode 0 reads before advancing. With a sequence of length 3 it shows
                        // positions 0, 1 and 2; on the next tick it sets wrapped, restarts at 0
                        // and shows position 0.
                        if (!lessThan(this.frameIndex & 0xFF, this.sequence.length)) {
                            this.wrapped = constants[9] != 0;
                            this.frameIndex = (byte)constants[1];
                        }
          
                        this.currentGroup = this.sequence[this.frameIndex & 0xFF];
                        this.frameIndex += constants[9];
                        return;
                    case 1:
                        // Mode 1 advances before reading and restarts at 0 only once the index
                        // exceeds the sequence length, setting wrapped at that point.
                        this.frameIndex += constants[9];
                        if (greaterThan(this.frameIndex, this.sequence.length)) {
                            this.frameIndex = (byte)constants[1];
                            this.wrapped = constants[9] != 0;
                        }
        
                        this.currentGroup = this.sequence[this.frameIndex];
                        return;
                    case 2:
                        this.frameIndex += constants[9];
                        // Mode 2 sets wrapped once the deadline has passed and keeps cycling;
                        // restarting the index does not set wrapped here.
                        if (compareTimes(this.endTime - System.currentTimeMillis(), 0L) < 0) {
                            this.wrapped = constants[9] != 0;
                        }
          
                        if (greaterThan(this.frameIndex, this.sequence.length)) {
                            this.frameIndex = (byte)constants[1];
                        }
          
                        this.currentGroup = this.sequence[this.frameIndex];
                        return;
                    case 3:
                        this.frameIndex += constants[9];
                        if (greaterThan(this.frameIndex, this.sequence.length)) {
                            this.frameIndex = (byte)constants[1];
                            // Mode 3 pauses at each restart for duration ms, provided duration is
                            // positive.
                            this.setActive(constants[9] != 0);
                        }
          
                        this.currentGroup = this.sequence[this.frameIndex];
                        return;
                    default:
                        return;
                }
            }
            // while paused, wait until the pause has elapsed
            if (!(compareTimes(this.pauseUntil - System.currentTimeMillis(), 0L) < 0)) {
                return;
            }
            // The pause has ended; this tick only resumes playback and does not advance the frame.
            this.setActive(constants[1] != 0);
        } catch (Exception ex) {
        }
    }

    /**
     * This and the other two long comparers return -1, 0 or 1 for less, equal or greater.
     */
    private static int compareTimes(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static int compareStamps(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }
    
    private static boolean notEquals(int a, int b) {
        return a != b;
    }
    
    private static boolean greaterThan(int a, int b) {
        return a > b;
    }
    
    private static boolean isPositive(int value) {
        return value > 0;
    }
    
    private static boolean lessThan(int a, int b) {
        return a < b;
    }
    
    private static boolean equalsInt(int a, int b) {
        return a == b;
    }
    
    private static int compareClocks(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }
    
    /**
     * Draws the top layer of any group, ignoring currentGroup and the pause state; out-of-range
     * group indices draw nothing.
     */
    public final void paintGroup(ScaledGraphics graphics, int x, int y, int groupIndex, int flip) {
        if (!ensureLoaded()) {
            return;
        }
        if (!lessThan(groupIndex, groups.size())) {
            return;
        }
    
        Pair pair = (Pair)groups.elementAt(groupIndex);
        try {
            SynchronizedVector vector = pair.right;
            for (int idx = constants[1]; lessThan(idx, vector.size()); idx++) {
                Coord coord = (Coord)vector.elementAt(idx);
                Draw drawData = frames[coord.z];
        
                ImageEntry entry = EffectCache.loadEffect(effectId);
                if (entry == null || entry.image == null) {
                    continue;
                }
        
                int coordX = coord.x;  int coordY = coord.y;
                int drawWidth = drawData.width; int drawHeight = drawData.height;
                int srcX = drawData.srcX; int srcY = drawData.srcY;
        
                int imgW = entry.image.getWidth();
                int imgH = entry.image.getHeight();
        
                if (greaterThan(srcX, imgW)) srcX = 0;
                if (greaterThan(srcY, imgH)) srcY = 0;
                if (greaterThan((srcX + drawWidth), imgW)) drawWidth = (imgW - srcX);
                if (greaterThan((srcY + drawHeight), imgH)) drawHeight = (imgH - srcY);
        
                int rotation = equalsInt(coord.flags, constants[9]) ? 2 : 0;
        
                // flip modes 2 and 6 mirror the frame horizontally
                if (equalsInt(flip, 2) || equalsInt(flip, 6)) {
                    rotation = equalsInt(rotation, 2) ? 0 : 2;
                    // Mirrors the offset around the origin: x 10 with width 20 becomes -30, so the
                    // piece covers origin-30 to origin-10 instead of origin+10 to origin+30.
                    coordX = -(coordX + drawWidth);
                }
        
                graphics.drawRegion(entry.image, srcX, srcY, drawWidth, drawHeight, rotation, (x + coordX), (y + coordY), 0);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same as paintGroup but for the bottom layer (state 0 pieces), with identical clamping and
     * mirroring.
     */
    public final void paintGroupBottom(ScaledGraphics graphics, int x, int y, int groupIndex, int flip) {
        if (!ensureLoaded()) {
            return;
        }
        if (!lessThan(groupIndex, groups.size())) {
            return;
        }
    
        Pair pair = (Pair)groups.elementAt(groupIndex);
        try {
            SynchronizedVector vector = pair.left;
            for (int idx = constants[1]; lessThan(idx, vector.size()); idx++) {
                Coord coord = (Coord)vector.elementAt(idx);
                Draw drawData = frames[coord.z];
        
                ImageEntry entry = EffectCache.loadEffect(effectId);
                if (entry == null || entry.image == null) {
                    continue;
                }
        
                int coordX = coord.x;  int coordY = coord.y;
                int drawWidth = drawData.width; int drawHeight = drawData.height;
                int srcX = drawData.srcX; int srcY = drawData.srcY;
        
                int imgW = entry.image.getWidth();
                int imgH = entry.image.getHeight();
        
                if (greaterThan(srcX, imgW)) srcX = 0;
                if (greaterThan(srcY, imgH)) srcY = 0;
                if (greaterThan((srcX + drawWidth), imgW)) drawWidth = (imgW - srcX);
                if (greaterThan((srcY + drawHeight), imgH)) drawHeight = (imgH - srcY);
        
                int rotation = equalsInt(coord.flags, constants[9]) ? 2 : 0;
        
                // flip modes 2 and 6 mirror the frame horizontally
                if (equalsInt(flip, 2) || equalsInt(flip, 6)) {
                    rotation = equalsInt(rotation, 2) ? 0 : 2;
                    coordX = -(coordX + drawWidth);
                }
        
                graphics.drawRegion(entry.image, srcX, srcY, drawWidth, drawHeight, rotation, (x + coordX), (y + coordY), 0);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
public  static  void clears(){
		
}

      /**
       * Fills the constant table that every constructor and the parser index into; the static
       * block runs it once before any instance exists.
       */
      public  static   void  cinitclone(){ 
		  constants=new int[10];
		  constants[0]=4;
		  constants[1]=0;
		  constants[2]=2;
		  constants[3]=-1;
		  constants[4]=3;
		  constants[5]=5;
		  constants[6]=6;
		  constants[7]=7;
		  constants[8]=8;
		  constants[9]=1;
		  new SyncHashtable();
	}

}
