/*
 * Reads framed packets from the connection's input on its own thread until the connection is no
 * longer active or the stream fails. Each frame is a type byte, then a 4-byte length after the
 * marker type or a 2-byte length otherwise, then the payload; once encryption is on, every byte
 * passes through AppConfig.decode. A packet whose ByteStream mode is -27 carries a key that
 * switches encryption on, and any other packet goes to the connection's handler. When reading
 * ends, a ready connection's session is flushed or reset.
 */
package game3;

import java.io.IOException;

public final class MessageReader implements Runnable {
    private AppConfig connection;

    private static int[] constTable;

    static {
        Static.regClass(99);
        cinitclone();
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    private static boolean isNotEqual(int i, int i1) {
        return i != i1;
    }

    public final void run() {
        try {
            // Any exception, including the length and end-of-stream checks below, leaves this loop
            // through the outer catch and goes straight to the shutdown steps.
            while (isNonZero(this.connection.isActive() ? 1 : 0)) {
                byte packetType = this.connection.input.readByte();
                if (isNonZero(this.connection.encrypted ? 1 : 0)) {
                    packetType = AppConfig.decode(this.connection, packetType);
                }
                int totalLength;
                // The byte is compared after decoding and as a signed value, so the marker is the
                // decoded byte 0xE0, which reads as -32.
                if (isEqual(packetType, constTable[0])) {
                    // extended header: the real type follows, then a 32-bit length
                    packetType = this.connection.input.readByte();
                    if (isNonZero(this.connection.encrypted ? 1 : 0)) {
                        packetType = AppConfig.decode(this.connection, packetType);
                    }
                    byte high1 = this.connection.input.readByte();
                    byte high2 = this.connection.input.readByte();
                    byte high3 = this.connection.input.readByte();
                    byte high4 = this.connection.input.readByte();
                    if (isNonZero(this.connection.encrypted ? 1 : 0)) {
                        high1 = AppConfig.decode(this.connection, high1);
                        high2 = AppConfig.decode(this.connection, high2);
                        high3 = AppConfig.decode(this.connection, high3);
                        high4 = AppConfig.decode(this.connection, high4);
                    }
                    // Big-endian: each byte is masked with 255 to drop sign extension and then
                    // shifted by 24, 16, 8 or 0, so bytes 00 01 00 10 give 65552. A first byte of
                    // 0x80 or more makes the length negative, and the check below rejects it.
                    int length = ((high1 & constTable[1]) << constTable[2]) | ((high2 & constTable[1]) << constTable[3]) | ((high3 & constTable[1]) << constTable[4]) | (high4 & constTable[1]);
                    totalLength = length;
                } else if (isNonZero(this.connection.encrypted ? 1 : 0)) {
                    // readUnsignedShort can't be used here because each byte must be decoded
                    // before the two are joined, high byte first.
                    byte high5 = this.connection.input.readByte();
                    byte high6 = this.connection.input.readByte();
                    totalLength = ((AppConfig.decode(this.connection, high5) & constTable[1]) << constTable[4]) | (AppConfig.decode(this.connection, high6) & constTable[1]);
                } else {
                    totalLength = this.connection.input.readUnsignedShort();
                }
                // Only negative lengths are rejected; a length of zero gives an empty payload and
                // skips the read loop.
                if (isLess(totalLength, constTable[5])) {
                    throw new IOException("Invalid packet length");
                }
                // the buffer grows with the data that actually arrives
                byte[] payload = new byte[Math.min(totalLength, 65535)];
                int bytesRead = constTable[5];
                int read = constTable[5];
                while (isNotEqual(bytesRead, constTable[6]) && isLess(read, totalLength)) {
                    // The array is enlarged only when it is full, so payloads of up to 65535 bytes
                    // never grow.
                    if (isEqual(read, payload.length)) {
                        payload = grow(payload, totalLength);
                    }
                    bytesRead = this.connection.input.read(payload, read, payload.length - read);
                    if (isPositive(bytesRead)) {
                        read += bytesRead;
                        // read equals bytesRead only on a packet's first successful chunk, so 5
                        // extra bytes are counted once per packet.
                        this.connection.bytesRead += bytesRead + (isEqual(read, bytesRead) ? constTable[7] : constTable[5]);
                        int i = AppConfig.getProgress().bytesRead + AppConfig.getProgress().total;
                        // Shows the total as kilobytes: i = 2560 gives 2560 / 1024 = 2 and (2560 %
                        // 1024) / 102 = 5, so "2.5Kb".
                        this.connection.status = String.valueOf(new StringBuffer().append(i / constTable[8]).append(".").append((i % constTable[8]) / constTable[9]).append("Kb"));
                    }
                }
                if (isLess(read, totalLength)) {
                    throw new IOException("Unexpected end of stream");
                }
                if (isNonZero(this.connection.encrypted ? 1 : 0)) {
                    for (int i2 = constTable[5]; isLess(i2, payload.length); i2++) {
                        payload[i2] = AppConfig.decode(this.connection, payload[i2]);
                    }
                }
                ByteStream pb = new ByteStream(packetType, payload);
                // A failure while handling one packet is printed, and reading continues with the
                // next frame.
                try {
                    if (isEqual(pb.mode, constTable[10])) {
                        readPayload(pb);
                    } else {
                        this.connection.handler.dispatch(pb);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e2) {
            // the stream failed; stop reading
        }
        if (isNonZero(this.connection.ready ? 1 : 0)) {
            if (isNotNull(this.connection.handler)) {
                // compareLong is positive only when more than 500 ms have passed since the last
                // packet; exactly 500 ms or less resets instead of flushing.
                if (isPositive(compareLong(System.currentTimeMillis() - this.connection.lastPacketTime, 500L))) {
                    Session2.flush();
                } else {
                    Session2.reset();
                }
            }
            if (isNotNull(this.connection.pending)) {
                AppConfig.handleDisconnect(this.connection);
            }
        }
    }

    /**
     * Doubles the array unless the missing bytes fit in less than its current size, and then jumps
     * straight to limit. With 65535 bytes held and a limit of 200000, it grows to 131070 and then
     * to 200000.
     */
    private static byte[] grow(byte[] buf, int limit) {
        int size = isLess(limit - buf.length, buf.length) ? limit : buf.length * 2;
        byte[] out = new byte[size];
        System.arraycopy(buf, 0, out, 0, buf.length);
        return out;
    }

    private static int compareLong(long j, long j1) {
        return j < j1 ? -1 : j == j1 ? 0 : 1;
    }

    private static void initConstants() {
        constTable = new int[12];
        constTable[0] = -32;
        constTable[1] = 255;
        constTable[2] = 24;
        constTable[3] = 16;
        constTable[4] = 8;
        constTable[5] = 0;
        constTable[6] = -1;
        constTable[7] = 5;
        constTable[8] = 1024;
        constTable[9] = 102;
        constTable[10] = -27;
        constTable[11] = 1;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    MessageReader(AppConfig connection) {
        this.connection = connection;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    /**
     * Reads a count byte, then that many key bytes into connection.data, replacing any earlier
     * key. Each byte then becomes the XOR of itself and all the bytes before it, so 1, 2, 4
     * becomes 1, 3, 7.
     */
    private void readPayload(ByteStream stream) {
        try {
            int count = stream.getReader().readUnsignedByte();
            this.connection.data = new byte[count];
            int index = constTable[5];
            while (isLess(index, count)) {
                this.connection.data[index] = stream.getReader().readByte();
                index++;
            }
            // each key byte is chained with the previous one
            int index2 = constTable[5];
            // Stopping at length - 1 keeps index2 + 1 in bounds; a key of zero or one byte is left
            // unchanged.
            while (isLess(index2, this.connection.data.length - constTable[11])) {
                byte[] bArr = this.connection.data;
                bArr[index2 + constTable[11]] = (byte) (bArr[index2 + constTable[11]] ^ this.connection.data[index2]);
                index2++;
            }
            // Every header and payload byte of later frames goes through decode. An IOException
            // before this point leaves the flag unset.
            this.connection.encrypted = constTable[11] != 0;
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    public static void clears() {
    }
}
