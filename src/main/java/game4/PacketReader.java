/*
 * Reads framed packets from a Connection on its own thread until the connection drops, decoding
 * bytes with Connection.decode once the key packet has switched encryption on. Each packet is a
 * type byte and a length, 16-bit or, after a -32 marker, 32-bit, followed by that many payload
 * bytes; finished packets go to the connection's loader queue. When reading stops it either resets
 * or runs the Loader, depending on the time since lastReadTime, then flushes pending output.
 */
package game4;

import java.io.IOException;

public final class PacketReader implements Runnable {

    private Connection conn;

    PacketReader(Connection sock) {
        conn = sock;
    }

    //** retrieve game data */
    public final void run() {
        try {
            while(conn.isConnected()) {
                byte action = conn.in.readByte();
                if(conn.encrypted)
                    action = Connection.decode(conn, action);
                int len;
                if(action == -32) {
                    //** extended header: packet type followed by a 32-bit length */
                    action = conn.in.readByte();
                    if(conn.encrypted)
                        action = Connection.decode(conn, action);
                    // The four bytes are joined big-endian, the same order readInt uses on the
                    // plain path.
                    if(conn.encrypted)
                        len = ((Connection.decode(conn, conn.in.readByte()) & 0xff) << 24)
                                | ((Connection.decode(conn, conn.in.readByte()) & 0xff) << 16)
                                | ((Connection.decode(conn, conn.in.readByte()) & 0xff) << 8)
                                | (Connection.decode(conn, conn.in.readByte()) & 0xff);
                    else
                        len = conn.in.readInt();
                } else if(conn.encrypted) {
                    byte byte0 = conn.in.readByte();
                    byte byte1 = conn.in.readByte();
                    len = ((Connection.decode(conn, byte0) & 0xff) << 8) | (Connection.decode(conn, byte1) & 0xff);
                } else
                    len = conn.in.readUnsignedShort();
                // Only the 32-bit form can come out negative, when its top bit is set.
                if(len < 0)
                    throw new IOException("Invalid packet length: " + len);
                // Starting at no more than 65535 bytes means a large stated length costs memory
                // only as data actually arrives.
                byte[] msg = new byte[Math.min(len, 0xffff)];
                int n = 0, pos = 0;

                //** read into buffer, growing it as data arrives */
                while(n != -1 && pos < len) {
                    if(pos == msg.length)
                        msg = grow(msg, len);
                    n = conn.in.read(msg, pos, msg.length - pos);
                    if(n > 0) {
                        pos += n;
                        // The first chunk of each packet also adds 5 to the count.
                        conn.bytesRead += n + (pos == n ? 5 : 0);
                        int amount = Connection.getInstance().bytesRead + Connection.getInstance().bytesSent;
                        // Shown in kilobytes with one tenth digit, e.g. 2600 bytes gives 2.5Kb.
                        conn.trafficText = (new StringBuffer()).append(amount / 1024).append(".").append((amount % 1024) / 102).append("Kb").toString();
                    }
                }
                if(pos != len) {
                    byte[] received = new byte[pos];
                    System.arraycopy(msg, 0, received, 0, pos);
                    msg = received;
                }
                // The payload is decoded only after the whole packet is read, in byte order.
                if(conn.encrypted)
                    for(int i = 0; i < msg.length; i++)
                        msg[i] = Connection.decode(conn, msg[i]);

                Packet p = new Packet(action, msg);
                try {
                    //** the key packet is handled here instead of being queued */
                    if(p.mode == -27)
                        handlePacket(p);
                    else
                        conn.loader.enqueue(p);
                } catch (Exception e) {
                    // A failure in one packet is printed, and the loop goes on to the next.
                    e.printStackTrace();
                }
            }
        } catch (Exception ioexception) {
            //** read failed: fall through to the cleanup below */
        }

        if(conn.active) {
            if(conn.loader != null) {
                // If more than 500 ms have passed since the last read, the Loader is reset;
                // otherwise its pending work is processed.
                if(System.currentTimeMillis() - conn.lastReadTime > 500L)
                    Loader.reset();
                else
                    Loader.process();
            }

            if(conn.dirty != null)
                Connection.flushPending(conn);
        }
    }

    private static byte[] grow(byte[] buf, int limit) {
        // Doubles until the buffer is past half the limit, then jumps to the limit: len 200000
        // grows 65535, 131070, 200000.
        int size = buf.length > limit / 2 ? limit : buf.length * 2;
        byte[] copy = new byte[size];
        System.arraycopy(buf, 0, copy, 0, buf.length);
        return copy;
    }

    private void handlePacket(Packet p) {
        try {
            int key = p.getDataInput().readUnsignedByte();
            // The first byte is the key count, 0 to 255. The chaining turns keys {a, b, c} into
            // {a, a^b, a^b^c}.
            conn.keys = new byte[key];
            for(int i = 0; i < conn.keys.length; i++)
                conn.keys[i] = p.getDataInput().readByte();

            //** chain each key byte with the one before it */
            for(int i = 0; i < conn.keys.length - 1; i++)
                conn.keys[i + 1] ^= conn.keys[i];

            // A count of 0 still sets encrypted; if a read throws first, keys has already been
            // replaced but encrypted is left as it was.
            conn.encrypted = true;
        } catch(IOException e) {
            e.printStackTrace();
        }
    }

	public static void clears() {
	}

    static {
    	Static.regClass(99);
        cinitclone();
    }

	public static void cinitclone() {
	}
}
