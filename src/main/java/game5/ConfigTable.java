/*
 * Keeps a table of named entries in five parallel static arrays and fills it from one of three
 * sources. loadConfig downloads text over HTTP, splits it into records and fields with the
 * recursive split, and swaps in new arrays only when every record parsed, then persists them
 * through saveCache. loadCache reads that persisted copy back, and if it is missing, empty or
 * unreadable it parses the built-in configText instead and persists that. The static initializer
 * must run cinitclone first, because every method reads the constants table it builds.
 */
package game5;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.io.HttpConnection;

import lib.Connector;

public final class ConfigTable {
	// Parallel arrays, one slot per parsed entry
	public static String names[], labels[];
	public static byte flags[];
	public static int values[];
	/**
	 * Holds each entry's own position (indices[i] == i) after every load; it is rebuilt on load
	 * rather than stored in the cache.
	 */
	public static int indices[];
	static {
		Static.regClass(24);
		// Runs before any other static member is used, so the constants and default text are ready
		// for loadCache or loadConfig.
		cinitclone();
	}

	private static boolean isPositive(final int val) {
		return val > 0;
	}

	/**
	 * Splits on every separator by recursion: each call finds the next separator and recurses on
	 * the remainder with index one higher (constants[4] is 1), and the call that finds none
	 * allocates index + 1 slots. Each call then stores its own piece at parts[index] as the stack
	 * unwinds; for "a|b|c" split on "|", three calls run and fill the last, middle and first slots
	 * in that order. Text without a separator yields one element, and a trailing separator yields
	 * a trailing empty piece.
	 */
	private static String[] split(String text, String separator, int index) {
		int i;
		String[] parts = null;
		if (isNotNegative(i = text.indexOf(separator))) {
			parts = split(text.substring(i + separator.length()), separator, index + constants[4]);
		} else {
			parts = new String[index + constants[4]];
			i = text.length();
		}
		// The piece ends at the separator, or at the end of the text when none was found.
		parts[index] = text.substring(constants[2], i);
		return parts;
	}

	private static void initConstants() {
		constants = new int[62];
		constants[0] = 192 + 189 - 362 + 181;
		constants[1] = 0x56 ^ 0x38 ^ (0x8 ^ 0x63);
		constants[2] = (0x4 ^ 0x20 ^ (0x4a ^ 0x29)) & (0x74 ^ 0x37 ^ (0xac ^ 0xa8) ^ -" ".length());
		constants[3] = 0x92 ^ 0x8b ^ (0x8b ^ 0xc7);
		constants[4] = " ".length();
		constants[5] = 0x73 ^ 0x27;
		constants[6] = "  ".length();
		constants[7] = 79 + 59 - -1 + 53 ^ 36 + 2 - -4 + 92;
		constants[8] = "   ".length();
		constants[9] = 0xaf ^ 0x82;
		constants[10] = 0xb7 ^ 0xb3;
		constants[11] = 46 + 107 - 115 + 151 ^ 15 + 126 - 108 + 100;
		constants[12] = ~0x78d8 & 0x79d8;
		constants[13] = -" ".length();
		constants[14] = 0x6 ^ 0x2a ^ (0x4c ^ 0x42);
		constants[15] = 0x0 ^ 0xe ^ (0xdf ^ 0xb9);
		constants[16] = 0xe9 ^ 0x9d;
		constants[17] = 45 + 183 - 159 + 128 ^ 62 + 176 - 201 + 144;
		constants[18] = 0xea ^ 0x99;
		constants[19] = 0xa6 ^ 0x9c;
		constants[20] = 0x90 ^ 0x96;
		constants[21] = 0x65 ^ 0x4a;
		constants[22] = 0x12 ^ 0x15;
		constants[23] = 76 + 63 - 55 + 50 ^ 136 + 129 - 232 + 109;
		constants[24] = 0x14 ^ 0x3 ^ (0xf6 ^ 0x82);
		constants[25] = 50 + 124 - 5 + 3 ^ 47 + 151 - 149 + 116;
		constants[26] = 0xfb ^ 0x8e;
		constants[27] = 0xbe ^ 0xb4;
		constants[28] = 0x47 ^ 0x73 ^ (0xd6 ^ 0x8d);
		constants[29] = 0x41 ^ 0x60 ^ (0x38 ^ 0x12);
		constants[30] = 0x9f ^ 0xc2 ^ (0x3d ^ 0xe);
		constants[31] = 0x19 ^ 0x15;
		constants[32] = 134 + 93 - 199 + 185 ^ 37 + 39 - -84 + 18;
		constants[33] = 0xbc ^ 0xb1;
		constants[34] = 224 + 84 - 306 + 250 ^ 94 + 134 - 89 + 12;
		constants[35] = 0x46 ^ 0x48;
		constants[36] = 32 + 37 - -83 + 31 ^ 105 + 140 - 179 + 118;
		constants[37] = 0x42 ^ 0x14 ^ (0x5f ^ 0x19);
		constants[38] = 0x61 ^ 0x8;
		constants[39] = 149 + 72 - 126 + 72 ^ 89 + 0 - -45 + 48;
		constants[40] = 0x51 ^ 0x54 ^ (0xa0 ^ 0xc4);
		constants[41] = 0x42 ^ 0x6e ^ (0x6 ^ 0x38);
		constants[42] = 53 + 99 - 83 + 96 ^ 30 + 6 - -27 + 119;
		constants[43] = 0xea ^ 0xc4;
		constants[44] = 0x5a ^ 0x60 ^ (0x9e ^ 0xb0);
		constants[45] = 0x70 ^ 0x4e ^ (0x18 ^ 0x33);
		constants[46] = 0x51 ^ 0x2d ^ (0x2 ^ 0x1a);
		constants[47] = 0x4c ^ 0x5a;
		constants[48] = 83 + 9 - -69 + 49 ^ 187 + 5 - 178 + 183;
		constants[49] = 0x3f ^ 0x49;
		constants[50] = 0xbd ^ 0xa5;
		constants[51] = 0x38 ^ 0x28 ^ (0x93 ^ 0x9a);
		constants[52] = 3 + 143 - -62 + 11 ^ 133 + 114 - 138 + 84;
		constants[53] = 28 + 36 - -49 + 20 ^ 106 + 95 - 184 + 141;
		constants[54] = 3 + 112 - 103 + 118 ^ 49 + 59 - 16 + 66;
		constants[55] = 0xb ^ 0x16;
		constants[56] = 1 + 56 - -70 + 90 ^ 73 + 136 - 31 + 21;
		constants[57] = 0x41 ^ 0x5e;
		constants[58] = 0xc8 ^ 0x9f ^ (0xe9 ^ 0x9e);
		constants[59] = 0x27 ^ 0x6;
		constants[60] = 0x20 ^ 0xc;
		constants[61] = 0x0 ^ 0x57 ^ (0x7d ^ 0x48);
	}

	public static void cinitclone() {
		initConstants();
		configText = "NSO:127.0.0.1:14444:0:0";
	}

	/**
	 * Downloads fresh entries and replaces the tables only if all of them parse; returns true on
	 * success, since constants[4] is 1.
	 */
	public static boolean loadConfig() {
		String str = fetchUrl(new String(new char[] { (char) constants[15], (char) constants[16],
				(char) constants[16], (char) constants[17], (char) constants[18], (char) constants[19], (char) constants[21],
				(char) constants[21], (char) constants[24], (char) constants[26], (char) constants[28], (char) constants[30],
				(char) constants[32], (char) constants[34], (char) constants[28], (char) constants[32], (char) constants[38],
				(char) constants[40], (char) constants[26], (char) constants[43], (char) constants[38], (char) constants[46],
				(char) constants[43], (char) constants[49], (char) constants[30], (char) constants[21], (char) constants[30],
				(char) constants[18], (char) constants[28], (char) constants[21], (char) constants[38], (char) constants[17],
				(char) constants[18], (char) constants[49] }));
		// fetchUrl reports any network or read failure as null, so this returns before anything is
		// split or replaced.
		if (str == null || isNonZero(str.equals(new String(new char[constants[2]])) ? 1 : 0))
			return (constants[2]) != 0;

		final char splitChar[] = { (char) constants[60] };
		// Each record must have at least four fields. Fewer fields throw
		// ArrayIndexOutOfBoundsException, non-numeric fields throw NumberFormatException, and
		// flags must fit in a byte (-128..127). These exceptions are caught here and false is
		// returned, leaving the arrays untouched.
		final String[] values = split(str.trim(), new String(splitChar).toString(), constants[2]);
		// Results go into fresh arrays, so a bad record halfway through leaves the current tables
		// intact.
		final String[] newNames = new String[values.length];
		final String[] newLabels = new String[values.length];
		final int[] newValues = new int[values.length];
		final byte[] newFlags = new byte[values.length];
		final int[] newIndices = new int[values.length];
		try {
			for (int i = constants[2]; isLess(i, values.length); i++) {
				// The first field is the name, the second the label (index 1), the third the int
				// value (index 2) and the fourth the flag byte (index 3); extra fields are
				// ignored.
				final String[] data = split(values[i].trim(), new String(new char[] { (char) constants[19] }).toString(), constants[2]);
				newNames[i] = data[constants[2]];
				newLabels[i] = data[constants[4]];
				newValues[i] = Integer.parseInt(data[constants[6]]);
				newFlags[i] = Byte.parseByte(data[constants[8]]);
				newIndices[i] = i;
			}
		} catch (final RuntimeException e) {
			e.printStackTrace();
			return (constants[2]) != 0;
		}
		// Assigned only after every record parsed; saveCache then persists the new table so
		// loadCache can restore it later.
		names = newNames;
		labels = newLabels;
		ConfigTable.values = newValues;
		flags = newFlags;
		indices = newIndices;
		saveCache();
		return constants[4] != 0;
	}

	private static boolean isLess(final int arg, final int limit) {
		return arg < limit;
	}

	private static boolean isNotNull(Object arg) {
		return arg != null;
	}

	private static boolean isNonZero(final int arg) {
		return arg != 0;
	}

	private static boolean isNotNegative(final int arg) {
		return arg >= 0;
	}

	/**
	 * Serializes a count followed by, per entry, name and label as modified UTF-8, the value as
	 * four bytes and the flag as one byte; indices are not written because loadCache rebuilds
	 * them. Any failure, such as a string too long for writeUTF, is printed and ignored, leaving
	 * the in-memory table as it was.
	 */
	private static void saveCache() {
		final ByteArrayOutputStream bo = new ByteArrayOutputStream();
		final DataOutputStream out = new DataOutputStream(bo);
		try {
			// The count comes from labels, so the other arrays must be at least as long; every
			// loader here allocates all five with equal length.
			final int length = labels.length;
			out.writeInt(length);
			for (int i = constants[2]; isLess(i, length); i++) {
				out.writeUTF(names[i]);
				out.writeUTF(labels[i]);
				out.writeInt(values[i]);
				out.writeByte(flags[i]);
			}
			out.flush();
			bo.flush();
			ResourceStore.saveRecord(new String(new char[] { (char) constants[40], (char) constants[61], (char) constants[24],
					(char) constants[46], (char) constants[38], (char) constants[17] }).toString(), bo.toByteArray());
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}

	private static boolean isNotEqual(final int arg, final int e) {
		return arg != e;
	}

	/**
	 * Reads a whole HTTP response body as text; returns null if opening, a status other than
	 * constants[0], decoding or reading fails.
	 */
	private static String fetchUrl(final String url) {
		final StringBuffer buffer = new StringBuffer();
		HttpConnection conn = null;
		InputStreamReader isr = null;
		InputStream inputStream = null;
		try {
			conn = (HttpConnection) Connector.open(url);
			// Any other status becomes an IOException carrying the server's message, which the
			// catch below turns into null.
			if (isNotEqual(conn.getResponseCode(), constants[0]))
				throw new java.io.IOException(conn.getResponseMessage());
			inputStream = conn.openInputStream();
			isr = new InputStreamReader(inputStream,
					new String(new char[] { (char) constants[3], (char) constants[5], (char) constants[7],
							(char) constants[9], (char) constants[11] }).toString());
			final char[] chunk = new char[constants[12]];
			int i;
			// read returns -1 (constants[13]) at end of stream; each chunk is appended using the
			// count actually read, not the buffer size.
			while (isNotEqual(i = isr.read(chunk), constants[13]))
				buffer.append(chunk, constants[2], i);
		} catch (final Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			// Each resource is closed only if it was created, so a failure in Connector.open still
			// runs this block without touching unset streams.
			try {
				if (isNotNull(isr)) {
					isr.close();
				}
				if (isNotNull(inputStream)) {
					inputStream.close();
				}
				if (isNotNull(conn)) {
					conn.close();
				}
			} catch (final IOException closeError) {
				closeError.printStackTrace();
			}
		}
		return buffer.toString();
	}

	/**
	 * Restores the table from the record saveCache writes, reading the same layout in the same
	 * order. Only a record with data that reads through without exception reaches break l2 and
	 * skips the fallback; any exception, such as a missing or truncated record, is swallowed and
	 * configText is parsed instead.
	 */
	public static void loadCache() {
		l2: {
			try {
				final ByteArrayInputStream bs = new ByteArrayInputStream(ResourceStore.loadRecord(new String(new char[] {
						(char) constants[40], (char) constants[61], (char) constants[24], (char) constants[46],
						(char) constants[38], (char) constants[17] }).toString()));
				final DataInputStream is = new DataInputStream(bs);
				// An empty record counts as no cache and falls through to the default entries.
				if (isPositive(bs.available())) {
					final int length = is.readInt();
					names = new String[length];
					labels = new String[length];
					ConfigTable.values = new int[length];
					flags = new byte[length];
					indices = new int[length];
					int i, j;
					for (i = constants[2]; isLess(j = i, length); i++) {
						names[j] = is.readUTF();
						labels[j] = is.readUTF();
						ConfigTable.values[j] = is.readInt();
						flags[j] = is.readByte();
						indices[j] = j;
					}
					bs.close();
					is.close();
					break l2;
				}
			} catch (final Exception dummy) {
			}

			// No usable cache: fall back to the built-in default entries
			final String configText = ConfigTable.configText.trim();
			final char splitChar[] = { (char) constants[60] };
			final String[] values = split(configText, new String(splitChar).toString(), constants[2]);
			names = new String[values.length];
			labels = new String[values.length];
			ConfigTable.values = new int[values.length];
			flags = new byte[values.length];
			indices = new int[values.length];
			for (int i = constants[2]; isLess(i, values.length); i++) {
				final String[] data = split(values[i].trim(), new String(new char[] { (char) constants[19] }).toString(), constants[2]);
				names[i] = data[constants[2]];
				labels[i] = data[constants[4]];
				ConfigTable.values[i] = Integer.parseInt(data[constants[6]]);
				flags[i] = Byte.parseByte(data[constants[8]]);
				indices[i] = i;
			}
			// Persists the defaults so the next loadCache finds a record and skips this parse.
			saveCache();
		}
	}

	public static void clears() {
	}

	/**
	 * Neither field has an initializer, so declaring them after the static block does not reset
	 * the values cinitclone stored.
	 */
	private static String configText;
	private static int constants[];
}
