/*
 * Runs on its own thread and reads packets from the session stream until the session goes inactive
 * or a read fails. Once the key packet has switched encryption on, each packet's type, length and
 * body pass through Session.decode. The key packet (type -27) is handled here and every other
 * packet is queued on the session loader. Byte counters and a status string are updated as data
 * arrives. On exit, a closing session resets or cancels its loader and flushes pending data.
 */
package game2;

import java.io.IOException;

/**
 * 消息接收线程。持续从服务器读取数据包，需要时先解密，
 * 密钥包交给 processPacket(StreamPair) 处理，其余包交给加载器。
 */
public final class PacketReader implements Runnable {

	private Session connection;

	static {
		Static.regClass(99);
		cinitclone();
	}

	PacketReader(Session session) {
		connection = session;
	}

	public final void run() {
		try {
			while (connection.isActive()) {
				byte packetType = connection.stream.readByte();

				if (connection.encrypted) {
					packetType = Session.decode(connection, packetType);
				}

				// 读取包长度
				int sizeOfData;

				// -32 marks the long form with a 4-byte big-endian length. A first length byte of
				// 0x80 or more makes sizeOfData negative, which the check below rejects.
				if (packetType == -32) {
					// 长包格式：标志字节之后是类型字节和4字节长度
					packetType = connection.stream.readByte();
					if (connection.encrypted) {
						packetType = Session.decode(connection, packetType);
					}

					byte l1 = connection.encrypted ? Session.decode(connection, connection.stream.readByte()) : connection.stream.readByte();
					byte l2 = connection.encrypted ? Session.decode(connection, connection.stream.readByte()) : connection.stream.readByte();
					byte l3 = connection.encrypted ? Session.decode(connection, connection.stream.readByte()) : connection.stream.readByte();
					byte l4 = connection.encrypted ? Session.decode(connection, connection.stream.readByte()) : connection.stream.readByte();

					sizeOfData = ((l1 & 0xFF) << 24) | ((l2 & 0xFF) << 16) | ((l3 & 0xFF) << 8) | (l4 & 0xFF);
				} else if (connection.encrypted) {
					byte l1 = connection.stream.readByte();
					byte l2 = connection.stream.readByte();

					sizeOfData = ((Session.decode(connection, l1) & 0xFF) << 8)
							| (Session.decode(connection, l2) & 0xFF);
				} else {
					sizeOfData = connection.stream.readUnsignedShort();
				}

				if (sizeOfData < 0) {
					throw new IOException("Invalid packet length: " + sizeOfData);
				}

				// 缓冲区随实际收到的数据逐步扩大，直到达到声明的长度
				byte[] data = new byte[Math.min(sizeOfData, 8192)];
				int bytesRead = 0;
				int currentRead = 0;

				// A read result of -1 means end of stream. The loop then exits and the length
				// check below throws.
				while (bytesRead != -1 && currentRead < sizeOfData) {
					if (currentRead == data.length) {
						// Each growth doubles capacity but never goes past the declared size; a
						// 20000-byte packet grows 8192 → 16384 → 20000.
						byte[] grown = new byte[(int) Math.min((long) data.length * 2, (long) sizeOfData)];
						System.arraycopy(data, 0, grown, 0, currentRead);
						data = grown;
					}
					bytesRead = connection.stream.read(data, currentRead, data.length - currentRead);
					if (bytesRead > 0) {
						currentRead += bytesRead;
						// Adds 5 extra bytes once per packet, on its first non-empty chunk, where
						// currentRead still equals bytesRead. An empty packet adds nothing.
						connection.bytesRead = connection.bytesRead + bytesRead + (currentRead == bytesRead ? 5 : 0);

						int totalBytes = Session.getInstance().bytesRead + Session.getInstance().total;
						// Reads the counters of the shared Session instance and shows whole Kb
						// plus the remainder divided by 102, so 2560 bytes gives "2.5Kb".
						connection.status = (totalBytes / 1024) + "." + ((totalBytes % 1024) / 102) + "Kb";
					}
				}

				if (currentRead < sizeOfData) {
					throw new IOException("Unexpected end of stream");
				}

				if (connection.encrypted) {
					// 解密负载数据
					for (int i = 0; i < data.length; i++)
						data[i] = Session.decode(connection, data[i]);
				}

				StreamPair streamPair = new StreamPair(packetType, data);
				try {
					// An exception while handling one packet is printed and the loop goes on,
					// while a read exception ends the loop.
					if (streamPair.type == -27) {
						processPacket(streamPair);
					} else {
						connection.loader.enqueue(streamPair);
					}
				} catch (Exception _ex) {
					_ex.printStackTrace();
				}
			}
		} catch (Exception _ex) {
			_ex.printStackTrace();
		}

		// 连接关闭时，按距上次请求的时间重置或取消加载器，并处理待处理数据
		if (connection.closing) {
			if (connection.loader != null) {
				if ((System.currentTimeMillis() - connection.lastRequest) > 500) {
					connection.loader.reset();
				} else {
					connection.loader.cancel();
				}
			}

			if (connection.pending != null)
				Session.flushPending(connection);
		}
	}

	// 读取密钥字节（逐字节异或链接），之后的收包启用解密
	private void processPacket(StreamPair streamPair) {
		try {
			int length = streamPair.getDataIn().readUnsignedByte();
			connection.payload = new byte[length];

			for (int i = 0; i < length; i++)
				connection.payload[i] = streamPair.getDataIn().readByte();

			// Prefix XOR: key bytes [a, b, c] become [a, a^b, a^b^c], because each step uses the
			// previous byte as already updated.
			for (int i = 0; i < connection.payload.length - 1; i++)
				connection.payload[i + 1] ^= connection.payload[i];

			// The key packet itself is read before this flag is set; every byte read afterwards
			// goes through Session.decode.
			connection.encrypted = true;
		} catch (IOException _ex) {
			_ex.printStackTrace();
		}
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

}
