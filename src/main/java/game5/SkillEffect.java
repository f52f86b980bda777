/*
 * Plays a frame-based skill effect whose layout arrives as a byte blob. The constructors look the
 * blob up in EffectCache.spareEffects by effect id, and when it is absent they register a
 * placeholder and ask Network for it. parseData turns the blob into frame rectangles, layers of
 * positioned parts, a frame sequence and several tables. update advances one step of that sequence
 * per call and picks currentLayer, and the paint methods draw a layer's parts from the image
 * returned by EffectCache.getEffect. Every paint method goes through tryLoad first, so nothing is
 * drawn until the blob has been parsed and loaded is set.
 */
package game5;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

public final class SkillEffect {
    /**
     * Filled once by initConstants. constants[i] equals i except at indexes 0, 1, 3 and 4, which
     * hold 4, 0, -1 and 3. So constants[1] is zero and constants[9] is one, used both as true and
     * as the frame step. constants[3] is the -1 group separator, and constants[0] sizes tables and
     * counters.
     */
    private static int[] constants;

    public static void clears() {
    }

    /**
     * Picks only the mode: -1 gives mode 3 (loop with pauses), 0 gives mode 1 (play once), and
     * anything else gives mode 2 (loop until endTime). Unlike the four-argument constructor it
     * leaves endTime untouched, so mode 2 needs endTime to already hold an absolute millisecond
     * time.
     */
    public final void setDuration(long time) {
        if (isZero(compareMillis(time, -1L))) {
            mode = (byte) constants[4];
        } else if (isZero(compareMillis(time, 0L))) {
            mode = (byte) constants[9];
        } else {
            mode = (byte) constants[2];
        }
    }

    private static void initConstants() {
        constants = new int[10];
        constants[0] = 100 ^ 0x60;
        constants[1] = (223 ^ 0xdf);
        constants[2] = "  ".length();
        constants[3] = (0 - " ".length());
        constants[4] = "   ".length();
        constants[5] = 111 ^ 0x6a;
        constants[6] = 71 ^ 0x41;
        constants[7] = (88 ^ 0x5f);
        constants[8] = (37551 ^ 0x92a7);
        constants[9] = " ".length();
    }

    static {
        Static.regClass(129);
        // cinitclone builds constants here because every constructor indexes constants in its
        // first lines and would hit a null array if this had not run.
        cinitclone();
    }

    private static boolean equalInts(int a, int b) {
        return a == b;
    }

    /**
     * Leaves effectId at 0 and never calls loadData, so loaded stays false until a paint call
     * reaches tryLoad.
     */
    public SkillEffect() {
        new SynchronizedVector();
        this.tables = new byte[constants[0]][];
        new SynchronizedVector();
        this.effectId = (short) constants[1];
        this.mode = (byte) constants[1];
        this.counters = new byte[constants[0]];
        this.paused = constants[1] != 0;
        this.keyList1 = new SynchronizedVector();
        this.keyList2 = new SynchronizedVector();
        this.keyList0 = new SynchronizedVector();
        this.keyList5 = new SynchronizedVector();
        this.keyList6 = new SynchronizedVector();
        this.keyList7 = new SynchronizedVector();
        this.keyList8 = new SynchronizedVector();
        new SynchronizedVector();
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean greaterThan(int a, int b) {
        return a > b;
    }

    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean isNotNull(Object a) {
        return a != null;
    }

    private static boolean isNull(Object a) {
        return a == null;
    }

    /**
     * These three comparators give -1, 0 or 1 like a long compare. Callers test the result with
     * isZero or isNegative to check equality or the sign of a time difference.
     */
    private static int compareDeadline(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static int compareMillis(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static int compareLong(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    /**
     * enableKeyList must be stored before loadData because parseData reads it to decide whether to
     * build the key lists and frameCount. If the cache already holds data for this id, the effect
     * is parsed right away; otherwise loaded stays false.
     */
    public SkillEffect(short effect_id, boolean enableKeyList) {
        new SynchronizedVector();
        this.tables = new byte[constants[0]][];
        new SynchronizedVector();
        this.effectId = (short) constants[1];
        this.mode = (byte) constants[1];
        this.counters = new byte[constants[0]];
        this.paused = constants[1] != 0;
        this.keyList1 = new SynchronizedVector();
        this.keyList2 = new SynchronizedVector();
        this.keyList0 = new SynchronizedVector();
        this.keyList5 = new SynchronizedVector();
        this.keyList6 = new SynchronizedVector();
        this.keyList7 = new SynchronizedVector();
        this.keyList8 = new SynchronizedVector();
        new SynchronizedVector();
        this.effectId = effect_id;
        this.enableKeyList = enableKeyList;
        loadData((byte[]) null);
    }

    /**
     * Does nothing until layers is non-empty, which only happens after a parse. While not active
     * it steps the frame according to mode and returns. While active, the only work is checking
     * whether the pause has ended.
     */
    public final void update() {
        if (isPositive(this.layers.size())) {
            try {
                if (isZero(this.active ? 1 : 0)) {
                    switch (this.mode) {
                        case 0:
                            this.currentFrame = (byte) (this.currentFrame + constants[9]);
                            // The & 0xFF reads the byte as unsigned, so sequences of up to 255
                            // steps work. With values.length 4, the frame goes 1, 2, 3; then 4
                            // fails the test, wraps to 0 and sets animationComplete.
                            if (!lessThan(this.currentFrame & 0xFF, this.values.length)) {
                                this.animationComplete = (constants[9] != 0);
                                this.currentFrame = (byte) constants[1];
                            }
                            // Each entry of values is a layer index. It is not range-checked here;
                            // paintBottom and paintLayer simply skip a currentLayer that is out of
                            // range.
                            this.currentLayer = this.values[this.currentFrame & 0xFF];
                            break;
                        case 1:
                            this.currentFrame = (byte) (this.currentFrame + constants[9]);
                            if (!lessThan(this.currentFrame & 0xFF, this.values.length)) {
                                this.currentFrame = (byte) constants[1];
                                this.animationComplete = (constants[9] != 0);
                            }
                            this.currentLayer = this.values[this.currentFrame & 0xFF];
                            break;
                        case 2:
                            this.currentFrame = (byte) (this.currentFrame + constants[9]);
                            // In mode 2 completion comes from the clock, not from the end of the
                            // sequence. animationComplete is set on the first update after endTime
                            // passes, while frames keep wrapping.
                            if (isNegative(compareDeadline(this.endTime - System.currentTimeMillis(), 0L))) {
                                this.animationComplete = (constants[9] != 0);
                            }
                            if (!lessThan(this.currentFrame & 0xFF, this.values.length)) {
                                this.currentFrame = (byte) constants[1];
                            }
                            this.currentLayer = this.values[this.currentFrame & 0xFF];
                            break;
                        case 3:
                            this.currentFrame = (byte) (this.currentFrame + constants[9]);
                            if (!lessThan(this.currentFrame & 0xFF, this.values.length)) {
                                this.currentFrame = (byte) constants[1];
                                // In mode 3 the end of each pass calls setActive(true), which
                                // starts a pause of elapsed milliseconds. During the pause
                                // paintBottom and paintLayer return early. If elapsed is 0 or
                                // less, the pause never starts and the sequence loops without a
                                // break. animationComplete is never set in this mode.
                                setActive(constants[9] != 0);
                            }
                            this.currentLayer = this.values[this.currentFrame & 0xFF];
                            break;
                    }
                    return;
                }
                // Ends the pause once activeUntil has passed, so stepping resumes on the next
                // call. With elapsed 500, a pause begun at time T ends on the first update after
                // T+500.
                if (isNegative(compareLong(this.activeUntil - System.currentTimeMillis(), 0L))) {
                    setActive(constants[1] != 0);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Draws the second list of the current layer, offset by (x, y). It skips drawing while
     * unloaded, while paused, or when currentLayer is not below the layer count.
     */
    public final void paintBottom(ScaledGraphics scaledGraphics, int x, int y) {
        try {
            if (isZero(tryLoad() ? 1 : 0)) {
                return;
            }
            if (isNonZero(this.active ? 1 : 0)) {
                return;
            }
            if (!lessThan(this.currentLayer, this.layers.size())) {
                return;
            }
            SynchronizedVector synchronizedVector = ((EntryPair) this.layers.elementAt(this.currentLayer)).second;
            int i = constants[1];
            while (lessThan(i, synchronizedVector.size())) {
                Coord vector5 = (Coord) synchronizedVector.elementAt(i);
                // The part's width field is used as an index into frames and selects the source
                // rectangle within the effect image.
                ImageDrawer texturePart2 = this.frames[vector5.width];
                // The image is looked up again for every part; a missing cache entry or a null
                // image skips just that part.
                CachedImage cachedImage = EffectCache.getEffect(this.effectId);
                if (isNotNull(cachedImage)) {
                    if (isNotNull(cachedImage.image)) {
                        short s = vector5.x;
                        int x2 = texturePart2.width;
                        int wh = texturePart2.height;
                        int x3 = texturePart2.srcX;
                        int y4 = texturePart2.srcY;
                        // Clamps the source rectangle to the image. An origin past the edge resets
                        // to 0, and a span that crosses the edge is cut. For example, an image 100
                        // wide with srcX 90 and width 20 draws width 10.
                        if (greaterThan(x3, cachedImage.image.getWidth())) {
                            x3 = constants[1];
                        }
                        if (greaterThan(y4, cachedImage.image.getHeight())) {
                            y4 = constants[1];
                        }
                        if (greaterThan(x3 + x2, cachedImage.image.getWidth())) {
                            x2 = cachedImage.image.getWidth() - x3;
                        }
                        if (greaterThan(y4 + wh, cachedImage.image.getHeight())) {
                            wh = cachedImage.image.getHeight() - y4;
                        }
                        Image image2 = cachedImage.image;
                        // Flag 1 selects transform 2, the MIDP sprite value for a horizontal
                        // mirror; any other flag draws the region untransformed.
                        int transForm = equalInts(vector5.flags, constants[9]) ? constants[2] : constants[1];
                        // The destination is the caller's offset plus the part's own offset, with
                        // anchor 0.
                        scaledGraphics.drawRegion(image2, x3, y4, x2, wh, transForm, x + s, y + vector5.y, 0);
                    }
                }
                i++;
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println("Err DataSkillEff  paintBottomEff:" + this.effectId);
        }
    }

    /**
     * end_time is relative: -1 means loop with pauses of time milliseconds, 0 means play once, and
     * a positive value means loop for that many milliseconds. enableKeyList stays false here, so
     * the parse fills neither the key lists nor frameCount.
     */
    public SkillEffect(short effect_id, long end_time, int time, boolean pause_state) {
        new SynchronizedVector();
        this.tables = new byte[constants[0]][];
        new SynchronizedVector();
        this.effectId = (short) constants[1];
        this.mode = (byte) constants[1];
        this.counters = new byte[constants[0]];
        this.paused = constants[1] != 0;
        this.keyList1 = new SynchronizedVector();
        this.keyList2 = new SynchronizedVector();
        this.keyList0 = new SynchronizedVector();
        this.keyList5 = new SynchronizedVector();
        this.keyList6 = new SynchronizedVector();
        this.keyList7 = new SynchronizedVector();
        this.keyList8 = new SynchronizedVector();
        new SynchronizedVector();
        this.effectId = effect_id;
        this.endTime = end_time;
        this.elapsed = time;
        this.paused = pause_state;
        loadData((byte[]) null);
        if (isZero(compareDeadline(end_time, -1L))) {
            this.mode = (byte) constants[4];
        } else if (isZero(compareDeadline(end_time, 0L))) {
            this.mode = (byte) constants[9];
        } else {
            // Turns the relative duration into an absolute deadline. For end_time 3000 created at
            // time T, endTime becomes T+3000, which update compares against the current clock.
            this.endTime += System.currentTimeMillis();
            this.mode = (byte) constants[2];
        }
    }

    /**
     * Same gating, clamping and flag rules as paintBottom, but it draws the current layer's first
     * list, the parts whose mode byte is 0.
     */
    public final void paintLayer(ScaledGraphics scaledGraphics, int x, int y) {
        try {
            if (isZero(tryLoad() ? 1 : 0)) {
                return;
            }
            if (isNonZero(this.active ? 1 : 0)) {
                return;
            }
            if (!lessThan(this.currentLayer, this.layers.size())) {
                return;
            }
            SynchronizedVector synchronizedVector = ((EntryPair) this.layers.elementAt(this.currentLayer)).first;
            int i = constants[1];
            while (lessThan(i, synchronizedVector.size())) {
                Coord vector5 = (Coord) synchronizedVector.elementAt(i);
                ImageDrawer texturePart2 = this.frames[vector5.width];
                CachedImage cachedImage = EffectCache.getEffect(this.effectId);
                if (isNotNull(cachedImage)) {
                    if (isNotNull(cachedImage.image)) {
                        short s = vector5.x;
                        int x2 = texturePart2.width;
                        int wh = texturePart2.height;
                        int x3 = texturePart2.srcX;
                        int y4 = texturePart2.srcY;
                        if (greaterThan(x3, cachedImage.image.getWidth())) {
                            x3 = constants[1];
                        }
                        if (greaterThan(y4, cachedImage.image.getHeight())) {
                            y4 = constants[1];
                        }
                        if (greaterThan(x3 + x2, cachedImage.image.getWidth())) {
                            x2 = cachedImage.image.getWidth() - x3;
                        }
                        if (greaterThan(y4 + wh, cachedImage.image.getHeight())) {
                            wh = cachedImage.image.getHeight() - y4;
                        }
                        Image image2 = cachedImage.image;
                        int transForm = equalInts(vector5.flags, constants[9]) ? constants[2] : constants[1];
                        scaledGraphics.drawRegion(image2, x3, y4, x2, wh, transForm, x + s, y + vector5.y, 0);
                    }
                }
                i++;
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println("Err DataSkillEff  paintBottomEff:" + this.effectId);
        }
    }

    /**
     * Draws the second list of the layer chosen by flip instead of currentLayer. It ignores
     * active, so it draws during pauses and does not depend on update having run. flag is the
     * facing direction that decides mirroring.
     */
    public final void paintTop(ScaledGraphics scaledGraphics, int x, int y, int flip, int flag) {
        if (isNonZero(tryLoad() ? 1 : 0)) {
            // A layer index at or past the layer count draws nothing; while layers is empty, every
            // index returns here.
            if (!lessThan(flip, this.layers.size())) {
                return;
            }
            SynchronizedVector synchronizedVector = ((EntryPair) this.layers.elementAt(flip)).second;
            try {
                int i = constants[1];
                while (lessThan(i, synchronizedVector.size())) {
                    Coord vector5 = (Coord) synchronizedVector.elementAt(i);
                    ImageDrawer texturePart2 = this.frames[vector5.width];
                    CachedImage cachedImage = EffectCache.getEffect(this.effectId);
                    if (isNotNull(cachedImage)) {
                        if (isNotNull(cachedImage.image)) {
                            int x2 = vector5.x;
                            int x3 = texturePart2.width;
                            int y2 = texturePart2.height;
                            int x4 = texturePart2.srcX;
                            int y3 = texturePart2.srcY;
                            int maxX = cachedImage.image.getWidth();
                            int maxY = cachedImage.image.getHeight();
                            if (greaterThan(x4, maxX)) {
                                x4 = constants[1];
                            }
                            if (greaterThan(y3, maxY)) {
                                y3 = constants[1];
                            }
                            if (greaterThan(x4 + x3, maxX)) {
                                x3 = maxX - x4;
                            }
                            if (greaterThan(y3 + y2, maxY)) {
                                y2 = maxY - y3;
                            }
                            int transForm = equalInts(vector5.flags, constants[9]) ? constants[2] : constants[1];
                            // directions 2 and 6 mirror the part horizontally
                            if (!notEqual(flag, constants[2]) || equalInts(flag, constants[6])) {
                                if (equalInts(transForm, constants[2])) {
                                    transForm = constants[1];
                                } else {
                                    transForm = constants[2];
                                }
                                // Mirrors the part's position about the origin as well as its
                                // pixels. A part at offset 10 with width 20 spans 10 to 30; after
                                // the flip x2 is -30, so it spans -30 to -10. The transform
                                // toggles between 0 and 2 so the pixels flip too.
                                x2 = -(x2 + x3);
                            }
                            scaledGraphics.drawRegion(cachedImage.image, x4, y3, x3, y2, transForm, x + x2, y + vector5.y, 0);
                        }
                    }
                    i++;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The same as paintTop, but it draws the first list (mode byte 0 parts) of the layer given by
     * flag, with angle as the facing direction that triggers mirroring.
     */
    public final void paintLayerReversed(ScaledGraphics scaledGraphics, int x, int y, int flag, int angle) {
        if (isNonZero(tryLoad() ? 1 : 0)) {
            if (!lessThan(flag, this.layers.size())) {
                return;
            }
            SynchronizedVector synchronizedVector = ((EntryPair) this.layers.elementAt(flag)).first;
            try {
                int i = constants[1];
                while (lessThan(i, synchronizedVector.size())) {
                    Coord vector5 = (Coord) synchronizedVector.elementAt(i);
                    ImageDrawer texturePart2 = this.frames[vector5.width];
                    CachedImage cachedImage = EffectCache.getEffect(this.effectId);
                    if (isNotNull(cachedImage) && isNotNull(cachedImage.image)) {
                        int x2 = vector5.x;
                        int x3 = texturePart2.width;
                        int y2 = texturePart2.height;
                        int x4 = texturePart2.srcX;
                        int y3 = texturePart2.srcY;
                        int maxX = cachedImage.image.getWidth();
                        int maxY = cachedImage.image.getHeight();
                        if (greaterThan(x4, maxX)) {
                            x4 = constants[1];
                        }
                        if (greaterThan(y3, maxY)) {
                            y3 = constants[1];
                        }
                        if (greaterThan(x4 + x3, maxX)) {
                            x3 = maxX - x4;
                        }
                        if (greaterThan(y3 + y2, maxY)) {
                            y2 = maxY - y3;
                        }
                        int transForm = equalInts(vector5.flags, constants[9]) ? constants[2] : constants[1];
                        // directions 2 and 6 mirror the part horizontally
                        if (!notEqual(angle, constants[2]) || equalInts(angle, constants[6])) {
                            if (equalInts(transForm, constants[2])) {
                                transForm = constants[1];
                            } else {
                                transForm = constants[2];
                            }
                            x2 = -(x2 + x3);
                        }
                        scaledGraphics.drawRegion(cachedImage.image, x4, y3, x3, y2, transForm, x + x2, y + vector5.y, 0);
                    }
                    i++;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A pause exists only when elapsed is positive. In that case turning on sets activeUntil to
     * now plus elapsed; with elapsed 0 or less, any request forces active to false.
     */
    private void setActive(boolean active) {
        if (isPositive(this.elapsed)) {
            this.active = active;
            if (isNonZero(this.active ? 1 : 0)) {
                this.activeUntil = System.currentTimeMillis() + this.elapsed;
            }
        } else {
            this.active = constants[1] != 0;
        }
    }

    /**
     * The shown callers pass null, so the bytes come from the cached Blob. Any exception is
     * swallowed and leaves loaded as it was.
     */
    private void loadData(byte[] data) {
        Blob blob = null;
        try {
            // The cache key is the decimal string of effectId, for example "42".
            blob = (Blob) EffectCache.spareEffects.get(this.effectId + "");
            if (isNotNull(blob)) {
                if (isNotNull(blob.data)) {
                    data = blob.data;
                }
            }
            if (isNull(blob)) {
                // register a placeholder and ask for the effect data once
                blob = new Blob();
                // Later calls find this placeholder, skip the request and parse only once its data
                // field is non-null.
                EffectCache.spareEffects.put(this.effectId + "", blob);
                Network.getInstance().requestEffectData(this.effectId);
                System.currentTimeMillis();
            }
            // Absent or empty data leaves loaded false, so tryLoad retries on the next paint.
            if (isNotNull(data)) {
                if (isPositive(data.length)) {
                    parseData(data);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Reads, in order: a frame table, the layers and their parts, the value sequence with optional
     * key groups, one skipped byte, three length-prefixed byte tables, and three counter bytes.
     * Any read failure is swallowed and stops the parse at that point.
     */
    private void parseData(byte[] data) {
        if (isNotNull(data)) {
            DataInputStream inputStream = null;
            try {
                // Layers are cleared first so that a reparse replaces the previous layout rather
                // than appending to it.
                this.layers.removeAllElements();
                this.frames = null;
                inputStream = new DataInputStream(new ByteArrayInputStream(data));
                // The frame count is a signed byte. A count above 127 reads as negative, the array
                // allocation throws, and loaded stays false.
                byte valueX = inputStream.readByte();
                this.frames = new ImageDrawer[valueX];
                int i = constants[1];
                while (lessThan(i, valueX)) {
                    // the first byte of each frame record is skipped
                    inputStream.readUnsignedByte();
                    // Each frame record is five bytes: one ignored, then four unsigned values from
                    // 0 to 255 passed to ImageDrawer.
                    this.frames[i] = new ImageDrawer(inputStream.readUnsignedByte(), inputStream.readUnsignedByte(), inputStream.readUnsignedByte(), inputStream.readUnsignedByte());
                    i++;
                }
                short s = inputStream.readShort();
                int j = constants[1];
                while (lessThan(j, s)) {
                    byte valueY = inputStream.readByte();
                    SynchronizedVector vector = new SynchronizedVector();
                    SynchronizedVector vector2 = new SynchronizedVector();
                    int k = constants[1];
                    while (lessThan(k, valueY)) {
                        // Each part record is seven bytes: two shorts, a byte, a flags byte and a
                        // mode byte. Mode 0 puts the part in the first list; any other value puts
                        // it in the second.
                        Coord vector5 = new Coord(inputStream.readShort(), inputStream.readShort(), inputStream.readByte());
                        vector5.flags = inputStream.readByte();
                        vector5.mode = inputStream.readByte();
                        if (isZero(vector5.mode)) {
                            vector.addElement(vector5);
                        } else {
                            vector2.addElement(vector5);
                        }
                        k++;
                    }
                    // Layers are stored in read order, so a layer index in values refers to this
                    // position.
                    this.layers.addElement(new EntryPair(vector, vector2));
                    j++;
                }
                // The value count is an unsigned byte, from 0 to 255.
                short value = (short) inputStream.readUnsignedByte();
                this.values = new byte[value];
                int group = constants[1];
                int index = constants[1];
                while (lessThan(index, value)) {
                    // Each value is read as a short and cut to a byte: 300 becomes 44, and -1
                    // stays -1.
                    this.values[index] = (byte) inputStream.readShort();
                    if (isNonZero(this.enableKeyList ? 1 : 0)) {
                        // Values are split into groups by -1 entries, and group n goes to a fixed
                        // list: 2 to keyList1, 3 to keyList2, 4 to keyList0, and 5 through 8 to
                        // keyList5 through keyList8. Groups 0 and 1 are not collected. For
                        // example, 10, -1, 5, -1, 1, 2, -1 puts 1 and 2 into keyList1.
                        if (equalInts(group, constants[2])) {
                            if (notEqual(this.values[index], constants[3])) {
                                this.keyList1.addElement(String.valueOf(this.values[index]));
                            }
                        }
                        if (equalInts(group, constants[4])) {
                            if (notEqual(this.values[index], constants[3])) {
                                this.keyList2.addElement(String.valueOf(this.values[index]));
                            }
                        }
                        if (equalInts(group, constants[0])) {
                            if (notEqual(this.values[index], constants[3])) {
                                this.keyList0.addElement(String.valueOf(this.values[index]));
                            }
                        }
                        if (equalInts(group, constants[5])) {
                            if (notEqual(this.values[index], constants[3])) {
                                this.keyList5.addElement(String.valueOf(this.values[index]));
                            }
                        }
                        if (equalInts(group, constants[6])) {
                            if (notEqual(this.values[index], constants[3])) {
                                this.keyList6.addElement(String.valueOf(this.values[index]));
                            }
                        }
                        if (equalInts(group, constants[7])) {
                            if (notEqual(this.values[index], constants[3])) {
                                this.keyList7.addElement(String.valueOf(this.values[index]));
                            }
                        }
                        if (equalInts(group, constants[8])) {
                            if (notEqual(this.values[index], constants[3])) {
                                this.keyList8.addElement(String.valueOf(this.values[index]));
                            }
                        }
                        // a value of -1 ends the current group
                        if (equalInts(this.values[index], constants[3])) {
                            group++;
                        }
                    }
                    index++;
                }
                if (isNonZero(this.enableKeyList ? 1 : 0)) {
                    // Reads fixed positions 0, 2 and 3 of values. Fewer than four values throws
                    // here, which aborts the parse with loaded still false.
                    this.frameCount = this.values[constants[1]];
                    this.startFrame = this.values[constants[2]];
                    this.duration = this.values[constants[4]];
                    // Converts the collected decimal strings back to byte arrays.
                    this.keyList = toByteArray(this.keyList1);
                    this.keyList3 = toByteArray(this.keyList2);
                    this.keyList4 = toByteArray(this.keyList0);
                    this.keyList9 = toByteArray(this.keyList5);
                    this.keyList10 = toByteArray(this.keyList6);
                    this.keyList11 = toByteArray(this.keyList7);
                    // keyList11 and keyList12 fall back to zeroed arrays of frameCount length when
                    // their groups were empty. A negative frameCount throws and aborts the parse.
                    if (!isNotNull(this.keyList11)) {
                        this.keyList11 = new byte[this.frameCount];
                    } else if (isZero(this.keyList11.length)) {
                        this.keyList11 = new byte[this.frameCount];
                    }
                    this.keyList12 = toByteArray(this.keyList8);
                    if (!isNotNull(this.keyList12)) {
                        this.keyList12 = new byte[this.frameCount];
                    } else if (isZero(this.keyList12.length)) {
                        this.keyList12 = new byte[this.frameCount];
                    }
                    // The builder lists are emptied so that a later parse starts from nothing.
                    this.keyList1.removeAllElements();
                    this.keyList2.removeAllElements();
                    this.keyList0.removeAllElements();
                    this.keyList5.removeAllElements();
                    this.keyList6.removeAllElements();
                    this.keyList7.removeAllElements();
                    this.keyList8.removeAllElements();
                }
                // Skips one byte, then reads three tables, each as a count byte followed by that
                // many bytes, into slots 0, 1 and 3. Slot 2 is never filled.
                inputStream.readByte();
                byte count = inputStream.readByte();
                this.tables[constants[1]] = new byte[count];
                int k = constants[1];
                while (lessThan(k, count)) {
                    this.tables[constants[1]][k] = inputStream.readByte();
                    k++;
                }
                byte l = inputStream.readByte();
                this.tables[constants[9]] = new byte[l];
                int l2 = constants[1];
                while (lessThan(l2, l)) {
                    this.tables[constants[9]][l2] = inputStream.readByte();
                    l2++;
                }
                byte i2 = inputStream.readByte();
                this.tables[constants[4]] = new byte[i2];
                int i3 = constants[1];
                while (lessThan(i3, i2)) {
                    this.tables[constants[4]][i3] = inputStream.readByte();
                    i3++;
                }
                // loaded is set before the counters are read, so data that ends after the tables
                // still counts as loaded, with the default counters below.
                this.loaded = constants[9] != 0;
                // defaults from the table sizes, then overwritten by the stored values
                try {
                    // The defaults are each table's length minus 7; for example, a 10-byte table
                    // gives 3. Table slot 3 feeds both counters 2 and 3.
                    this.counters[constants[1]] = (byte) (this.tables[constants[1]].length - constants[7]);
                    this.counters[constants[9]] = (byte) (this.tables[constants[9]].length - constants[7]);
                    this.counters[constants[2]] = (byte) (this.tables[constants[4]].length - constants[7]);
                    this.counters[constants[4]] = (byte) (this.tables[constants[4]].length - constants[7]);
                } catch (Exception e) {
                }
                // Three stored bytes replace the defaults, and counters[3] copies counters[2].
                this.counters[constants[1]] = inputStream.readByte();
                this.counters[constants[9]] = inputStream.readByte();
                this.counters[constants[2]] = inputStream.readByte();
                this.counters[constants[4]] = this.counters[constants[2]];
            } catch (Exception e2) {
            } finally {
                try {
                    // Closing happens in finally. If the stream was never created, the resulting
                    // exception is swallowed.
                    inputStream.close();
                } catch (Exception e3) {
                }
            }
        }
    }

    /**
     * Returns true only when already loaded. Otherwise it triggers loadData and returns false even
     * if that load succeeds, so the first paint after data arrives draws nothing and the next one
     * draws.
     */
    private boolean tryLoad() {
        if (isNonZero(this.loaded ? 1 : 0)) {
            return constants[9] != 0;
        } else {
            loadData((byte[]) null);
            return constants[1] != 0;
        }
    }

    public static void cinitclone() {
        initConstants();
        new SyncHashtable();
    }

    /**
     * Each element must be a decimal string in byte range, as parseData stores them with
     * String.valueOf. An empty vector gives a zero-length array.
     */
    private static byte[] toByteArray(SynchronizedVector data) {
        byte[] array = new byte[data.size()];
        for (int i = constants[1]; lessThan(i, array.length); i++) {
            array[i] = Byte.parseByte((String) data.elementAt(i));
        }
        return array;
    }

    /**
     * Holds one EntryPair per layer. first holds the mode 0 parts drawn by paintLayer and
     * paintLayerReversed; second holds the rest, drawn by paintBottom and paintTop.
     */
    public SynchronizedVector layers = new SynchronizedVector();
    /**
     * In mode 2, an absolute deadline in milliseconds.
     */
    public long endTime;
    /**
     * The pause length in milliseconds used by mode 3.
     */
    public int elapsed;
    private boolean enableKeyList;
    public byte startFrame;
    public byte duration;
    private ImageDrawer[] frames;
    /**
     * Read as unsigned when indexing values.
     */
    private byte currentFrame;
    public byte frameCount;
    private byte currentLayer;
    /**
     * The step sequence: each entry is the layer index shown at that step. With enableKeyList set,
     * it also carries the -1-separated groups.
     */
    public byte[] values;
    private boolean active;
    /**
     * 0 or 1 plays once, 2 loops until endTime, and 3 loops with pauses.
     */
    private byte mode;
    /**
     * The clock time at which a mode 3 pause ends.
     */
    private long activeUntil;
    /**
     * Four slots, of which parseData fills 0, 1 and 3.
     */
    private byte[][] tables;
    public boolean loaded;
    public boolean paused;
    public boolean animationComplete;
    /**
     * Four counters: defaults derived from the table lengths, then overwritten by stored bytes.
     */
    private byte[] counters;
    private SynchronizedVector keyList1;
    private SynchronizedVector keyList2;
    private SynchronizedVector keyList0;
    private SynchronizedVector keyList5;
    private SynchronizedVector keyList6;
    private SynchronizedVector keyList7;
    private SynchronizedVector keyList8;
    public short effectId;
    /**
     * This and the keyList arrays below are built from value groups 2 through 8 when enableKeyList
     * is set.
     */
    public byte[] keyList;
    public byte[] keyList3;
    public byte[] keyList4;
    public byte[] keyList9;
    public byte[] keyList10;
    public byte[] keyList11;
    public byte[] keyList12;
    public long lastUpdateTime;
}
