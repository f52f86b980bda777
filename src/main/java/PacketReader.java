/*
 * Reads framed packets from a Session's input stream on its own thread until the connection drops
 * or a read fails. Each frame is a type byte, a length and a body, and while the session is
 * encrypted every byte passes through Session.decode. Key packets are handled on this thread to
 * switch decoding on, and all others are queued to the session's listener. When the loop ends, the
 * listener is flushed or reset if the session is still marked connected.
 */
import java.io.IOException;

public final class PacketReader implements Runnable {
    private Session connection;

    static {
        Static.regClass(99);
        cinitclone();
    }

    PacketReader(Session connection) {
        this.connection = connection;
    }

    /**
     * The loop ends when isConnected turns false or any exception escapes, including the
     * IOExceptions thrown below for a bad length or a short body.
     */
    public final void run() {
        while (true) {
            try {
                if (connection.isConnected()) {
                    byte type = connection.input.readByte();
                    if (connection.encrypted) {
                        type = Session.decode(connection, type);
                    }
                    int length;
                    // a type byte of -32 is followed by the real type and a 32-bit length
                    if (type == -32) {
                        type = connection.input.readByte();
                        if (connection.encrypted) {
                            type = Session.decode(connection, type);
                        }
                        // Length bytes are big-endian, so 0x00, 0x01, 0x02, 0x03 give 66051.
                        byte b0 = Session.decode(connection, connection.input.readByte());
                        byte b1 = Session.decode(connection, connection.input.readByte());
                        byte b2 = Session.decode(connection, connection.input.readByte());
                        byte b3 = Session.decode(connection, connection.input.readByte());
                        length = (b0 & 255) << 24 |
                                (b1 & 255) << 16 |
                                (b2 & 255) << 8 |
                                b3 & 255;
                    } else if (connection.encrypted) {
                        byte high = connection.input.readByte();
                        byte low = connection.input.readByte();
                        length = (Session.decode(connection, high) & 255) << 8 |
                                Session.decode(connection, low) & 255;
                    } else {
                        length = connection.input.readUnsignedShort();
                    }
                    // Only the 32-bit form can produce a negative length, when the top bit of b0
                    // is set.
                    if (length < 0) {
                        throw new IOException("Invalid packet length: " + length);
                    }
                    int count = 0;
                    int offset = 0;
                    // the buffer grows with the bytes actually received, up to the announced length
                    byte data[] = new byte[Math.min(length, 4096)];
                    while (count != -1 && offset < length) {
                        if (offset == data.length) {
                            // The buffer doubles, or jumps straight to length once its current
                            // size is more than half of it; for length 10000 the sizes run 4096,
                            // 8192, then 10000.
                            byte grown[] = new byte[data.length > length / 2 ? length : data.length * 2];
                            System.arraycopy(data, 0, grown, 0, offset);
                            data = grown;
                        }
                        count = connection.input.read(data, offset, data.length - offset);
                        if (count > 0) {
                            offset += count;
                            // Five extra bytes are counted on the first chunk of each packet, and
                            // the label uses the global Session instance: 2560 bytes gives 2 and
                            // 512/102 = 5, so "2.5Kb".
                            connection.bytesRead += count + (offset == count ? 5 : 0);
                            int total = Session.getInstance().bytesRead + Session.getInstance().available;
                            connection.sizeLabel = total / 1024 + "." + total % 1024 / 102 + "Kb";
                        }
                    }
                    // A read returning -1 stops the loop early, so a stream that ends mid-body
                    // lands here.
                    if (offset < length) {
                        throw new IOException("Unexpected end of stream");
                    }
                    if (connection.encrypted) {
                        for (int j = 0; j < data.length; j++) {
                            data[j] = Session.decode(connection, data[j]);
                        }
                    }
                    StreamPair packet = new StreamPair(type, data);
                    try {
                        // The key packet is handled here on the reader thread, so decoding is
                        // already on when the next header is read; every other packet goes to the
                        // listener.
                        if (packet.type == -27) {
                            processPacket(packet);
                        } else {
                            connection.listener.enqueue(packet);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    break;
                }
            } catch (Exception e) {
                break;
            }
        }
        // A listener more than 500 ms past connectTime is flushed and a newer one is reset;
        // pending output then goes to Session.flush.
        if (connection.connected) {
            if (connection.listener != null) {
                if (System.currentTimeMillis() - connection.connectTime > 500L) {
                    connection.listener.flush();
                } else {
                    connection.listener.reset();
                }
            }
            if (connection.pending != null) {
                Session.flush(connection);
            }
        }
    }

    public static void cinitclone() {
    }

    // Reads the key table sent by the server and turns on decoding
    private void processPacket(StreamPair packet) {
        // The key table is one unsigned length byte (0 to 255) followed by that many bytes, and a
        // running XOR turns each entry into the XOR of all raw entries up to it, so raw 3, 5, 6
        // become 3, 6, 0.
        try {
            int keyLength = packet.getDataIn().readUnsignedByte();
            connection.keys = new byte[keyLength];
            for (int i = 0; i < keyLength; i++) {
                connection.keys[i] = packet.getDataIn().readByte();
            }
            for (int i = 0; i < connection.keys.length - 1; i++) {
                connection.keys[i + 1] = (byte) (connection.keys[i + 1] ^ connection.keys[i]);
            }
            connection.encrypted = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void clears() {
    }
}
