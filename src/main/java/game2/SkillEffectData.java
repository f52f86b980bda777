package game2;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public final class SkillEffectData {
    public long endTime;
    public int duration;
    public boolean repeat;
    private boolean active;
    private long resumeTime;
    private byte playMode = 0, frameIndex;
    public SyncVector groups;
    public byte frameCount;
    private byte currentGroup;
    public boolean loaded;
    public long lastTick;
    public boolean looped;
    public short skillId;
    private SyncVector server_indices, layer1Buffer, layer2Buffer,
            layer3Buffer, layer4Buffer, layer5Buffer, layer6Buffer;
    public byte[] sequence;
    private byte[] extraData[], frameLengths;
    public byte[] layer0Data, layer2Data, layer1Data, layer3Data,
            layer5Data, layer6Data, layer4Data;
    public byte offsetX, offsetY;
    private Drawer parts[];
    private static int[] constants;
    private boolean buildLayers;

    static {
        Static.regClass(129);
        cinitclone();
    }

    public static void clears() {
    }

    private void init() {
        groups = new SyncVector();
        extraData = new byte[4][];
        skillId = 0;
        playMode = 0;
        frameLengths = new byte[4];
        repeat = false;
        server_indices = new SyncVector();
        layer1Buffer = new SyncVector();
        layer2Buffer = new SyncVector();
        layer3Buffer = new SyncVector();
        layer4Buffer = new SyncVector();
        layer5Buffer = new SyncVector();
        layer6Buffer = new SyncVector();
    }

    public SkillEffectData(short skillId, boolean flag) {
        init();
        this.skillId = skillId;
        buildLayers = flag;
        loadFromCache((byte[]) null);
    }

    public final void paintGroup(ScaledGraphics g, int origX, int origY) {
        try {
            if (!ensureLoaded())
                return;
            if (active)
                return;
            if (!lessThan(currentGroup, groups.size()))
                return;

            SyncVector vector = null;
            vector = ((EntryPair) groups.elementAt(currentGroup)).first;

            int i = 0;

            for (; lessThan(i, vector.size()); i++) {
                Position entry = (Position) vector
                        .elementAt(i);
                Drawer region = parts[entry.yPos];
                CachedImage cachedPayload = null;
                cachedPayload = EffectCache.getEffect(skillId);

                if (isNotNull(cachedPayload)) {

                    if (isNotNull(cachedPayload.image)) {

                        short x = 0;
                        x = (short) entry.xPos;

                        int w = 0;
                        w = region.width;

                        int h = 0;
                        h = region.height;

                        int srcOriginX = 0;
                        srcOriginX = region.srcX;

                        int srcOriginY = 0;
                        srcOriginY = region.srcY;

                        if (greaterThan(srcOriginX, cachedPayload.image.getWidth()))
                            srcOriginX = 0;

                        if (greaterThan(srcOriginY, cachedPayload.image.getHeight()))
                            srcOriginY = 0;

                        if (greaterThan(srcOriginX + w, cachedPayload.image.getWidth()))
                            w = cachedPayload.image.getWidth() - srcOriginX;

                        if (greaterThan(srcOriginY + h, cachedPayload.image.getHeight()))
                            h = cachedPayload.image.getHeight() - srcOriginY;

                        byte flip = 0;

                        if (isEqual(entry.flags, 1))
                            flip = 2;
                        else
                            flip = 0;

                        g.drawRegion(cachedPayload.image, srcOriginX, srcOriginY,
                                w, h, flip, origX + x, origY + entry.zPos, 0);

                    }

                }

            }

            return;

        } catch (Exception ex2) {
            ex2.printStackTrace();
            System.err.println(new StringBuffer(
                    "Err DataSkillEff  paintBottomEff:").append(skillId)
                    .toString());
        }
    }

    public final void paintTop(ScaledGraphics g, int origX, int origY,
                               int dir, int mirror) {
        if (!ensureLoaded())
            return;
        if (!lessThan(dir, groups.size()))
            return;

        EntryPair pair = null;
        pair = (EntryPair) groups.elementAt(dir);

        try {
            SyncVector vector = null;
            vector = pair.second;

            int i = 0;

            for (; lessThan(i, vector.size()); i++) {
                Position entry = (Position) vector.elementAt(i);
                Drawer region = parts[entry.yPos];

                CachedImage cachedPayload = null;
                cachedPayload = EffectCache.getEffect(skillId);

                if (isNotNull(cachedPayload)) {

                    if (isNotNull(cachedPayload.image)) {

                        int drawX = 0;
                        drawX = entry.xPos;

                        int drawW = 0;
                        drawW = region.width;

                        int drawH = 0;
                        drawH = region.height;

                        int drawSrcX = 0;
                        drawSrcX = region.srcX;

                        int drawSrcY = 0;
                        drawSrcY = region.srcY;

                        int maxW = 0;
                        maxW = cachedPayload.image.getWidth();

                        int maxH = 0;
                        maxH = cachedPayload.image.getHeight();

                        if (greaterThan(drawSrcX, maxW))
                            drawSrcX = 0;

                        if (greaterThan(drawSrcY, maxH))
                            drawSrcY = 0;

                        if (greaterThan(drawSrcX + drawW, maxW))
                            drawW = maxW - drawSrcX;

                        if (greaterThan(drawSrcY + drawH, maxH))
                            drawH = maxH - drawSrcY;

                        byte flipFlag = 0;

                        if (isEqual(entry.flags, 1))
                            flipFlag = 2;
                        else {
                            flipFlag = 0;
                        }

                        byte mirrorFlip = 0;
                        mirrorFlip = flipFlag;

                        // directions 2 and 6 draw the effect mirrored
                        if (!notEqual(mirror, 2)
                                || isEqual(mirror, 6)) {
                            if (isEqual(mirrorFlip, 2))
                                mirrorFlip = 0;
                            else
                                mirrorFlip = 2;
                            drawX = -(drawX + drawW);
                        }

                        g.drawRegion(cachedPayload.image, drawSrcX, drawSrcY,
                                drawW, drawH, mirrorFlip, origX + drawX, origY
                                        + entry.zPos, 0);

                    }

                }

            }

            return;

        } catch (Exception ex2) {
            ex2.printStackTrace();
        }
    }

    public final void paintGroupMirrored(ScaledGraphics g, int origX, int origY,
                                         int dir, int mirror) {
        if (!ensureLoaded())
            return;
        if (!lessThan(dir, groups.size()))
            return;

        EntryPair pair = null;
        pair = (EntryPair) groups.elementAt(dir);

        try {
            SyncVector vector = null;
            vector = pair.first;

            int i = 0;

            for (; lessThan(i, vector.size()); i++) {
                Position entry = (Position) vector.elementAt(i);
                Drawer region = parts[entry.yPos];

                CachedImage cachedPayload = null;
                cachedPayload = EffectCache.getEffect(skillId);

                if (isNotNull(cachedPayload)) {

                    if (isNotNull(cachedPayload.image)) {

                        int drawX = 0;
                        drawX = entry.xPos;

                        int drawW = 0;
                        drawW = region.width;

                        int drawH = 0;
                        drawH = region.height;

                        int drawSrcX = 0;
                        drawSrcX = region.srcX;

                        int drawSrcY = 0;
                        drawSrcY = region.srcY;

                        int maxW = 0;
                        maxW = cachedPayload.image.getWidth();

                        int maxH = 0;
                        maxH = cachedPayload.image.getHeight();

                        if (greaterThan(drawSrcX, maxW))
                            drawSrcX = 0;

                        if (greaterThan(drawSrcY, maxH))
                            drawSrcY = 0;

                        if (greaterThan(drawSrcX + drawW, maxW))
                            drawW = maxW - drawSrcX;

                        if (greaterThan(drawSrcY + drawH, maxH))
                            drawH = maxH - drawSrcY;

                        byte flipFlag = 0;

                        if (isEqual(entry.flags, 1))
                            flipFlag = 2;
                        else {
                            flipFlag = 0;
                        }

                        byte mirrorFlip = 0;
                        mirrorFlip = flipFlag;

                        // directions 2 and 6 draw the effect mirrored
                        if (!notEqual(mirror, 2)
                                || isEqual(mirror, 6)) {
                            if (isEqual(mirrorFlip, 2))
                                mirrorFlip = 0;
                            else
                                mirrorFlip = 2;
                            drawX = -(drawX + drawW);
                        }

                        g.drawRegion(cachedPayload.image, drawSrcX, drawSrcY,
                                drawW, drawH, mirrorFlip, origX + drawX, origY
                                        + entry.zPos, 0);

                    }

                }

            }

            return;

        } catch (Exception ex2) {
            ex2.printStackTrace();
        }
    }

    private void parseData(byte[] raw) {
        if (!isNotNull(raw))
            return;

        DataInputStream dis = null;
        try {

            groups.removeAllElements();

            parts = null;

            ByteArrayInputStream bin = null;
            bin = new ByteArrayInputStream(raw);
            dis = new DataInputStream(bin);

            int numDs = 0;
            numDs = dis.readByte();

            parts = new Drawer[numDs];

            int k = 0;

            for (; lessThan(k, numDs); k++) {
                // leading byte of each part is skipped
                dis.readUnsignedByte();

                parts[k] = new Drawer(dis.readUnsignedByte(),
                        dis.readUnsignedByte(), dis.readUnsignedByte(),
                        dis.readUnsignedByte());

            }

            int nSequences = 0;
            nSequences = dis.readShort();

            int r = 0;

            for (; lessThan(r, nSequences); r++) {
                int numSprites = 0;
                numSprites = dis.readByte();

                SyncVector onGroup = null;
                onGroup = new SyncVector();
                SyncVector offGroup = null;
                offGroup = new SyncVector();

                int i = 0;

                while (lessThan(i, numSprites)) {

                    Position entry1 = null;
                    entry1 = new Position(dis.readShort(),
                            dis.readShort(), dis.readByte());

                    entry1.flags = dis.readByte();
                    entry1.defaultValue = dis.readByte();

                    if (isZero(entry1.defaultValue))
                        onGroup.addElement(entry1);
                    else
                        offGroup.addElement(entry1);

                    i++;
                }

                groups.addElement(new EntryPair(onGroup, offGroup));

            }

            short numFrames = 0;
            numFrames = (short) dis.readUnsignedByte();

            sequence = null;
            sequence = new byte[numFrames];

            int j = 0;
            int i = 0;

            // -1 entries separate the sections of the sequence
            for (; lessThan(i, numFrames); i++) {
                sequence[i] = (byte) dis.readShort();

                if (isNonZero(buildLayers ? 1 : 0)) {
                    if (isEqual(j, 2) && notEqual(sequence[i], constants[3]))
                        layer1Buffer.addElement(String.valueOf(sequence[i]));
                    if (isEqual(j, 3) && notEqual(sequence[i], constants[3]))
                        layer2Buffer.addElement(String.valueOf(sequence[i]));
                    if (isEqual(j, 4) && notEqual(sequence[i], constants[3]))
                        server_indices.addElement(String.valueOf(sequence[i]));
                    if (isEqual(j, 5) && notEqual(sequence[i], constants[3]))
                        layer3Buffer.addElement(String.valueOf(sequence[i]));
                    if (isEqual(j, 6) && notEqual(sequence[i], constants[3]))
                        layer4Buffer.addElement(String.valueOf(sequence[i]));
                    if (isEqual(j, 7) && notEqual(sequence[i], constants[3]))
                        layer5Buffer.addElement(String.valueOf(sequence[i]));
                    if (isEqual(j, 8) && notEqual(sequence[i], constants[3]))
                        layer6Buffer.addElement(String.valueOf(sequence[i]));

                    if (isEqual(sequence[i], constants[3]))
                        j++;
                }

            }

            if (isNonZero(buildLayers ? 1 : 0)) {
                frameCount = sequence[0];
                offsetX = sequence[2];
                offsetY = sequence[3];

                layer0Data = toByteArray(server_indices);
                layer1Data = toByteArray(layer1Buffer);
                layer2Data = toByteArray(layer2Buffer);
                layer3Data = toByteArray(layer3Buffer);
                layer4Data = toByteArray(layer4Buffer);
                layer5Data = toByteArray(layer5Buffer);

                if (!isNotNull(layer5Data) || isZero(layer5Data.length)) {
                    layer5Data = new byte[frameCount];
                }

                layer6Data = toByteArray(layer6Buffer);

                if (!isNotNull(layer6Data) || isZero(layer6Data.length)) {
                    layer6Data = new byte[frameCount];
                }

                server_indices.removeAllElements();
                layer1Buffer.removeAllElements();
                layer2Buffer.removeAllElements();
                layer3Buffer.removeAllElements();
                layer4Buffer.removeAllElements();
                layer5Buffer.removeAllElements();
                layer6Buffer.removeAllElements();

            }

            dis.readByte();

            int offLen = 0;
            offLen = dis.readByte();

            extraData[0] = new byte[offLen];

            int idx = 0;

            for (; lessThan(idx, offLen); idx++)
                extraData[0][idx] = dis.readByte();

            int otherLen = 0;
            otherLen = dis.readByte();

            extraData[1] = new byte[otherLen];

            int idx2 = 0;

            for (; lessThan(idx2, otherLen); idx2++)
                extraData[1][idx2] = dis.readByte();

            int layLen = 0;
            layLen = dis.readByte();

            extraData[3] = new byte[layLen];

            int idx3 = 0;

            for (; lessThan(idx3, layLen); idx3++)
                extraData[3][idx3] = dis.readByte();

            loaded = true;

            try {
                frameLengths[0] = (byte) (extraData[0].length - 7);
                frameLengths[1] = (byte) (extraData[1].length - 7);
                frameLengths[2] = (byte) (extraData[3].length - 7);
                frameLengths[3] = (byte) (extraData[3].length - 7);
            } catch (Exception e) {
            }

            frameLengths[0] = (byte) dis.readByte();
            frameLengths[1] = (byte) dis.readByte();
            frameLengths[2] = (byte) dis.readByte();
            frameLengths[3] = frameLengths[2];

            return;

        } catch (Exception ex2) {
        } finally {

            try {
                dis.close();
            } catch (Exception e) {

            }

        }
    }

    private static byte[] toByteArray(SyncVector vector) {
        byte[] result = new byte[vector.size()];
        int i = 0;

        for (; lessThan(i, result.length); i++)
            result[i] = Byte.parseByte((String) vector
                    .elementAt(i));

        return result;
    }

    public final void setEndTime(long endTimestamp) {
        if (isZero(compareStamps(endTimestamp, -1L))) {
            playMode = 3;
            return;
        }

        if (isZero(compareStamps(endTimestamp, 0L))) {
            playMode = 1;
            return;
        }

        endTime = endTimestamp + System.currentTimeMillis();
        playMode = 2;
    }

    public SkillEffectData(short skillId, long endTime, int duration,
                           boolean repeat) {
        init();

        this.skillId = skillId;
        this.endTime = endTime;
        this.duration = duration;
        this.repeat = repeat;

        loadFromCache((byte[]) null);

        if (isZero(compareEndTimes(endTime, -1L))) {
            playMode = 3;
            return;
        }

        if (isZero(compareEndTimes(endTime, 0L))) {
            playMode = 1;
        } else {
            this.endTime += System.currentTimeMillis();
            playMode = 2;
        }
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    private static boolean isZero(int x) {
        return x == 0;
    }

    private static boolean isPositive(int x) {
        return x > 0;
    }

    private static boolean isNegative(int x) {
        return x < 0;
    }

    private static boolean isNonZero(int x) {
        return x != 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static int compareEndTimes(long a, long b) {
        if (a < b)
            return -1;
        return a == b ? 0 : 1;
    }

    private static int compareStamps(long a, long b) {
        if (a < b)
            return -1;
        return a == b ? 0 : 1;
    }

    private static int compareDeadlines(long a, long b) {
        if (a < b)
            return -1;
        return a == b ? 0 : 1;
    }

    private static boolean greaterThan(int a, int b) {
        return a > b;
    }

    private static void initConstants() {
        constants = new int[10];
        constants[0] = 3 + '\u0001';
        constants[1] = 0 & '\uFFFF' & -1;
        constants[2] = 2;
        constants[3] = -1;
        constants[4] = 3;
        constants[5] = '\u0004' + '\u0001';
        constants[6] = 6;
        constants[7] = 7;
        constants[8] = 8;
        constants[9] = 1;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    public static void cinitclone() {
        initConstants();

        new SyncHashtable();
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private void loadFromCache(byte[] rawData) {
        try {

            Payload cachedPayload = null;
            cachedPayload = (Payload) EffectCache.backupEffects
                    .get(new StringBuffer().append(skillId).toString());

            if (isNotNull(cachedPayload)) {
                if (isNotNull(cachedPayload.data)) {
                    rawData = cachedPayload.data;
                }
            }

            // first request for this effect: register a placeholder and ask for the data
            if (isNull(cachedPayload)) {
                cachedPayload = new Payload();
                EffectCache.backupEffects.put(
                        new StringBuffer().append(skillId).toString(),
                        cachedPayload);
                Camera.getInstance().reload(skillId);

                System.currentTimeMillis();
            }

            if (!isNotNull(rawData))
                return;

            if (!isPositive(rawData.length))
                return;

            parseData(rawData);

            return;

        } catch (Exception ex2) {
        }
    }

    public SkillEffectData() {
        init();
    }

    public final void paintBottom(ScaledGraphics g, int origX, int origY) {
        try {
            if (!ensureLoaded())
                return;
            if (active)
                return;
            if (!lessThan(currentGroup, groups.size()))
                return;

            SyncVector vector = null;
            vector = ((EntryPair) groups.elementAt(currentGroup)).second;

            int i = 0;

            for (; lessThan(i, vector.size()); i++) {
                Position entry = (Position) vector
                        .elementAt(i);
                Drawer region = parts[entry.yPos];
                CachedImage cachedPayload = null;
                cachedPayload = EffectCache.getEffect(skillId);

                if (isNotNull(cachedPayload)) {

                    if (isNotNull(cachedPayload.image)) {

                        short x = 0;
                        x = (short) entry.xPos;

                        int w = 0;
                        w = region.width;

                        int h = 0;
                        h = region.height;

                        int srcOriginX = 0;
                        srcOriginX = region.srcX;

                        int srcOriginY = 0;
                        srcOriginY = region.srcY;

                        if (greaterThan(srcOriginX, cachedPayload.image.getWidth()))
                            srcOriginX = 0;

                        if (greaterThan(srcOriginY, cachedPayload.image.getHeight()))
                            srcOriginY = 0;

                        if (greaterThan(srcOriginX + w, cachedPayload.image.getWidth()))
                            w = cachedPayload.image.getWidth() - srcOriginX;

                        if (greaterThan(srcOriginY + h, cachedPayload.image.getHeight()))
                            h = cachedPayload.image.getHeight() - srcOriginY;

                        byte flip = 0;

                        if (isEqual(entry.flags, 1))
                            flip = 2;
                        else
                            flip = 0;

                        g.drawRegion(cachedPayload.image, srcOriginX, srcOriginY,
                                w, h, flip, origX + x, origY + entry.zPos, 0);

                    }

                }

            }

            return;

        } catch (Exception ex2) {
            ex2.printStackTrace();
            System.err.println(new StringBuffer(
                    "Err DataSkillEff  paintBottomEff:").append(skillId)
                    .toString());
        }
    }

    private void setActive(boolean isInitialCall) {
        if (isPositive(duration)) {
            active = isInitialCall;

            if (isNonZero(active ? 1 : 0)) {
                resumeTime = System.currentTimeMillis() + duration;
            }

        } else {
            active = false;
        }
    }

    private boolean ensureLoaded() {
        if (isNonZero(loaded ? 1 : 0)) {
            return true;
        }
        loadFromCache((byte[]) null);
        return false;
    }

    public final void update() {

        if (isPositive(groups.size())) {
            try {

                if (isZero(active ? 1 : 0)) {

                    switch (playMode) {

                        case 1:

                            frameIndex = (byte) (frameIndex + constants[9]);

                            if (!lessThan(frameIndex & 0xFF, sequence.length)) {
                                looped = isNonZero(constants[9]);
                                frameIndex = (byte) constants[1];
                            }

                            currentGroup = sequence[frameIndex & 0xFF];
                            break;

                        case 2:

                            frameIndex = (byte) (frameIndex + constants[9]);

                            if (isNegative(compareDeadlines(endTime
                                    - System.currentTimeMillis(), 0L)))
                                looped = isNonZero(constants[9]);

                            if (!lessThan(frameIndex & 0xFF, sequence.length)) {
                                frameIndex = (byte) constants[1];
                            }

                            currentGroup = sequence[frameIndex & 0xFF];
                            break;

                        case 3:

                            frameIndex = (byte) (frameIndex + constants[9]);

                            // pause for the configured duration after each cycle
                            if (!lessThan(frameIndex & 0xFF, sequence.length)) {
                                frameIndex = (byte) constants[1];
                                setActive(isNonZero(constants[9]));
                            }

                            currentGroup = sequence[frameIndex & 0xFF];
                            break;

                        case 0:

                            frameIndex = (byte) (frameIndex + constants[9]);

                            if (!lessThan(frameIndex & 0xFF, sequence.length)) {
                                frameIndex = (byte) constants[1];
                                looped = true;
                            }

                            currentGroup = sequence[frameIndex & 0xFF];
                            break;

                    }

                } else {
                    if (!isNegative(compareDeadlines(resumeTime
                            - System.currentTimeMillis(), 0L)))
                        return;
                    setActive(isNonZero(constants[1]));
                }

            } catch (Exception ex) {
            }
        }
    }
}
