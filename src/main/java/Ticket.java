public class Ticket {

	private final byte kind;
	public byte status;
	public static boolean connected;
	private final boolean secure;
	public static long startTime;
	private final String host;
	public static int port;
	final long timeout;

	private static int[] constants;

	static {
		Static.regClass(98);
		initStatics();
	}

	public static void connect(final String host, final String accessToken,
			final Sprite widget, final Sprite widget2) {
		new Thread(new SmsSender(accessToken, host, accessToken, widget, widget2))
				.start();
	}

	/**
	 * Characters outside the Base64 alphabet, such as line breaks, are dropped, and decoding stops
	 * at the first '='. Empty input gives an empty array.
	 */
	public static byte[] decode(final String s) {
		final StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < s.length(); ++i) {
			final char ch = s.charAt(i);
			if ((ch >= 'A' && ch <= 'Z') || (ch >= 'a' && ch <= 'z')
					|| (ch >= '0' && ch <= '9') || ch == '+' || ch == '/'
					|| ch == '=') {
				buffer.append(ch);
			}
		}
		int padding = Ticket.constants[1];
		final String value = buffer.toString();
		if ((value.endsWith("==") ? 1 : 0) != 0) {
			padding = Ticket.constants[11];
		} else if ((value.endsWith("=") ? 1 : 0) != 0) {
			padding = Ticket.constants[12];
		}
		// Each symbol carries 6 bits. For example, "TWE=" gives 4 * 6 / 8 - 1 = 2 bytes.
		final byte[] array = new byte[(value.length() * 6 / 8) - padding];
		int bits = Ticket.constants[1];
		int i = Ticket.constants[1];
		int bitCount = Ticket.constants[1];
		int outIndex = Ticket.constants[1];
		while (i < value.length()) {
			final char symbol = value.charAt(i);
			if (symbol == '=') {
				break;
			}
			final int index = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
					.indexOf(symbol);
			if (index >= 0) {
				// High bits shifted out of bits are lost, but only the low bitCount + 8 bits (at
				// most 14) are ever read, so the loss does no harm.
				bits = (bits << 6 | index);
				bitCount += 6;
				if (bitCount >= 8) {
					bitCount -= 8;
					array[outIndex++] = (byte) (bits >> bitCount);
				}
			}
			++i;
		}
		return array;
	}

	public final String getHost() {
		return this.host;
	}

	public final boolean isSecure() {
		return this.secure;
	}

	public final byte getKind() {
		return this.kind;
	}

	public static void clears() {
	}

	public static void initStatics() {
		initTables();
	}

	public Ticket(final long timeout, final byte b, final String host,
			final boolean secure) {
		super();
		this.host = host;
		this.timeout = timeout;
		this.kind = b;
		this.secure = secure;
		// A new entry starts with status -1.
		this.status = (byte) Ticket.constants[0];
	}

	private static void initTables() {
		Ticket.constants = new int[15];
		Ticket.constants[0] = -1;
		Ticket.constants[1] = 0;
		Ticket.constants[2] = 65;
		Ticket.constants[3] = 90;
		Ticket.constants[4] = 97;
		Ticket.constants[5] = 122;
		Ticket.constants[6] = 48;
		Ticket.constants[7] = 57;
		Ticket.constants[8] = 43;
		Ticket.constants[9] = 47;
		Ticket.constants[10] = 61;
		Ticket.constants[11] = 2;
		Ticket.constants[12] = 1;
		Ticket.constants[13] = 6;
		Ticket.constants[14] = 8;
	}
}
