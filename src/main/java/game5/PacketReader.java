/*
 * Runs on its own thread, reading framed messages from the connection's input stream until isOpen
 * turns false or any read or check throws. Each frame is a kind byte, then a length, then the
 * body. The length is 16 bits, or after kind -32 the real kind plus a 32-bit length. While
 * encrypted is set, every byte goes through Game.decode. A kind -27 frame installs a cipher key
 * and switches decoding on for all later bytes; other frames are wrapped in StreamPair and handed
 * to the loader's queue. When the loop ends and the connection is still marked connected, the
 * loader is flushed or reset by time since retryStart, and pending work is pumped.
 */
package game5;

import java.io.IOException;

public final class PacketReader implements Runnable
{
    static
    {
        Static.regClass(99);
        cinitclone();
    }

    PacketReader(Game connection)
    {
        this.connection = connection;
    }

    public final void run()
    {
        while(true)
        {
            try
            {
                if(!connection.isOpen())
                    break;
                // Any exception from here through the body read lands in the outer catch and ends
                // the loop.
                byte kind = connection.socketIn.readByte();
                if(connection.encrypted)
                    kind = Game.decode(connection, kind);
                int length;
                if(kind == -32)
                {
                    // long header: the real kind follows, then a 32-bit length
                    kind = connection.socketIn.readByte();
                    if(connection.encrypted)
                        kind = Game.decode(connection, kind);
                    byte b0 = connection.encrypted ? Game.decode(connection, connection.socketIn.readByte()) : connection.socketIn.readByte();
                    byte b1 = connection.encrypted ? Game.decode(connection, connection.socketIn.readByte()) : connection.socketIn.readByte();
                    byte b2 = connection.encrypted ? Game.decode(connection, connection.socketIn.readByte()) : connection.socketIn.readByte();
                    byte b3 = connection.encrypted ? Game.decode(connection, connection.socketIn.readByte()) : connection.socketIn.readByte();
                    // Big-endian assembly, with each byte masked by 255 to stop sign extension:
                    // bytes 0x00,0x01,0x00,0x00 give 65536. A first byte of 0x80 or more makes the
                    // value negative, which the check below rejects.
                    length = ((b0 & 255) << 24 | (b1 & 255) << 16 | (b2 & 255) << 8 | b3 & 255);
                } else if(connection.encrypted)
                {
                    byte high = connection.socketIn.readByte();
                    byte low = connection.socketIn.readByte();
                    // The high byte is decoded before the low one, and the two are joined
                    // big-endian: decoded 0x01,0x2C gives 300.
                    length = (Game.decode(connection, high) & 255) << 8 | Game.decode(connection, low) & 255;
                } else
                {
                    length = connection.socketIn.readUnsignedShort();
                }
                if(length < 0)
                    throw new IOException();
                // the buffer grows with the bytes actually received
                byte data[] = new byte[length < 0xFFFF ? length : 0xFFFF];
                int count = 0;
                int offset = 0;
                // A read count of -1 means end of stream; the loop stops and the short-read check
                // below throws.
                while(!(count == -1) && offset < length)
                {
                    if(offset == data.length)
                    {
                        // Doubles the buffer, but jumps straight to length once the rest fits in
                        // one doubling: length 200000 grows 65535, then 131070, then 200000.
                        int capacity = data.length > length - data.length ? length : data.length * 2;
                        byte grown[] = new byte[capacity];
                        System.arraycopy(data, 0, grown, 0, offset);
                        data = grown;
                    }
                    count = connection.socketIn.read(data, offset, data.length - offset);
                    if(count > 0)
                    {
                        offset += count;
                        // The extra 5 is added only with the first chunk of a frame, so it counts
                        // once per frame.
                        connection.bytesRead = connection.bytesRead + count + (offset == count ? 5 : 0);
                        int total = Game.getInstance().bytesRead + Game.getInstance().bytesSent;
                        // One rough decimal place in kilobytes: a total of 2560 gives 2 and
                        // 512/102 = 5, so "2.5Kb".
                        connection.statusText = (total / 1024 + "." + total % 1024 / 102 + "Kb");
                    }
                }
                if(offset < length)
                    throw new IOException();
                if(connection.encrypted)
                {
                    // Decoding runs only after the whole body has arrived, over every byte in
                    // order.
                    for(int i = 0; i < data.length; i++)
                        data[i] = Game.decode(connection, data[i]);

                }
                StreamPair packet = new StreamPair(kind, data);
                try
                {
                    // kind -27 carries the stream cipher key
                    if(packet.kind == -27)
                    {
                        // The key frame is used up here and never queued.
                        handleMessage(packet);
                        continue;
                    }
                    connection.loader.queue(packet);
                }
                catch(Exception e)
                {
                    // A failure handing off one frame is printed, and the reader goes on to the
                    // next frame.
                    e.printStackTrace();
                }
            }
            catch(Exception e)
            {
                break;
            }
        }
        if(connection.connected)
        {
            if(connection.loader != null)
            {
                // More than 500 ms since retryStart flushes the loader; a quicker drop resets it
                // instead.
                if(System.currentTimeMillis() - connection.retryStart > 500L)
                    connection.loader.flush();
                else
                    connection.loader.reset();
            }
            if(connection.pending != null)
                Game.pump(connection);
        }
    }

    private void handleMessage(StreamPair packet)
    {
        try
        {
            // Body layout is one unsigned length byte, then that many key bytes; a short body
            // throws before the encrypted flag is touched.
            int length = packet.getDataIn().readUnsignedByte();
            connection.cipherKey = new byte[length];
            for(int i = 0; i < length; i++)
                connection.cipherKey[i] = packet.getDataIn().readByte();

            // key bytes arrive delta-chained
            for(int i = 0; i < connection.cipherKey.length - 1; i++)
                connection.cipherKey[i + 1] ^= connection.cipherKey[i];

            // Set only once the whole key is built.
            connection.encrypted = true;
        }
        catch(IOException e)
        {
            e.printStackTrace();
        }
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }

    private Game connection;
}
