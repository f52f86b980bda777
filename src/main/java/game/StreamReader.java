/*
 * Reads framed packets from a session's input on its own thread and decodes them when the session
 * is encrypted. Each packet goes to the session's loader, except the key-table packet (id -0x1b),
 * which it handles itself. Once the connection drops or a read fails, it pauses or resumes the
 * loader and flushes pending output.
 */
package game;

import java.io.IOException;

public final class StreamReader implements Runnable {
	// state
	private Audio session;

	static {
		Static.regClass(99);
		cinitclone();
	}

	// Ctor
	StreamReader(Audio session) {
		this.session = session;
	}

	// Reads the key table; each entry is chained by XOR with the one before it
	private void handlePacket(ByteStream data) {
		try {
			// Read as an unsigned byte, so the table may hold up to 255 entries.
			int table_length = 0xff & data.getDataIn().readByte();

			session.keyTable = new byte[table_length];
			for (int i = 0; i < table_length; i++) {
				session.keyTable[i] = data.getDataIn().readByte();
			}

			// Each byte after the first becomes the XOR of itself with the already chained byte
			// before it, so this must run upward from index zero.
			int i = 0;
			while (i < (session.keyTable.length - 1)) {
				session.keyTable[i + 1] = (byte) (session.keyTable[i + 1] ^ session.keyTable[i]);
				i++;
			}
			// Set only after the whole table is built, so decoding starts with the next packet
			// this same thread reads.
			session.encrypted = true;
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public final void run() {
		// Every path out of the inner loop breaks, so this outer loop runs once; any exception
		// simply ends reading.
		while (true) {
			try {
				while (session.isConnected()) {
					byte packetId = session.input.readByte();
					if (session.encrypted) {
						packetId = Audio.decode(session, packetId);
					}

					// read content length
					int length;
					// Id -0x20 marks an extended header: the real id follows, then a four-byte
					// big-endian length. Otherwise the length is two big-endian bytes.
					if (packetId == -0x20) {
						packetId = session.input.readByte();
						if (session.encrypted) {
							packetId = Audio.decode(session, packetId);
						}
						byte first = session.input.readByte();
						byte second = session.input.readByte();
						byte third = session.input.readByte();
						byte fourth = session.input.readByte();
						if (session.encrypted) {
							first = Audio.decode(session, first);
							second = Audio.decode(session, second);
							third = Audio.decode(session, third);
							fourth = Audio.decode(session, fourth);
						}
						length = (0xff & first) << (0x08 | 0x10) | (0xff & second) << 0x10 | (0xff & third) << 0x8
								| 0xff & fourth;
					} else if (session.encrypted) {
						byte first = session.input.readByte();
						byte second = session.input.readByte();
						length = (0xff & Audio.decode(session, first)) << 0x8 | 0xff & Audio.decode(session, second);
					} else {
						length = session.input.readUnsignedShort();
					}

					// Only the four-byte form can give a negative value, when its top bit is set.
					if (length < 0) {
						throw new IOException("Invalid packet length: " + length);
					}

					// The buffer grows with the data actually received
					byte[] content = new byte[Math.min(length, 0x10000)];
					int bytesRead = 0;
					int bytesReadFromStream = 0;
					while (bytesRead != -1 && bytesReadFromStream < length) {
						if (bytesReadFromStream == content.length) {
							// Doubles the capacity without passing the declared length, e.g. a
							// 200000-byte packet grows 65536, 131072, then 200000.
							byte[] grown = new byte[(int) Math.min((long) length, content.length * 2L)];
							System.arraycopy(content, 0, grown, 0, bytesReadFromStream);
							content = grown;
						}
						bytesRead = StreamReader.this.session.input.read(content, bytesReadFromStream, content.length - bytesReadFromStream);
						if (bytesRead > 0) {
							bytesReadFromStream += bytesRead;

							// Counts five extra bytes, but only on a packet's first chunk.
							session.bytesRead += bytesRead + (bytesReadFromStream == bytesRead ? 5 : 0);
							int size = Audio.getStats().received + Audio.getStats().expected;

							// Whole kilobytes, then the remainder divided by 102 as one digit: a
							// size of 2560 gives "2.5Kb".
							session.sizeLabel = (size / 0x0400) + "." + (size % 0x0400) / 0x66 + "Kb";
						}
					}
					// A read of -1 before the length is reached ends the loop early and lands
					// here.
					if (bytesReadFromStream != length) {
						throw new IOException("Stream ended inside a packet");
					}
					if (StreamReader.this.session.encrypted) {
						for (int i = 0; i < content.length; i++) {
							content[i] = Audio.decode(StreamReader.this.session, content[i]);
						}
					}

					ByteStream data = new ByteStream(packetId, content);
					try {
						if (packetId == -0x1b) {
							handlePacket(data);
						} else {
							session.loader.dispatch(data);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				break;
			} catch (Exception e) {
				break;
			}
		}
		if (session.running) {
			if (session.loader != null) {
				// More than 500 ms since the last flush?
				if (System.currentTimeMillis() - session.lastFlush > 500L) {
					session.loader.pause();
				} else {
					session.loader.resume();
				}
			}
			if (session.outputHandler != null) {
				Audio.flush(session);
			}
		}
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
