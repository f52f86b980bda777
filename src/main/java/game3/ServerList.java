/*
 * Keeps a list of server entries in five parallel static arrays and refreshes it from two sources.
 * loadEntries fetches text over HTTP, splits it into entries and each entry into fields, swaps in
 * the new arrays and persists them. loadFromStore instead reads the persisted record, and if that
 * yields nothing or fails, it parses the built-in serverAddress string. saveEntries writes the
 * arrays through RecordStore2 in the exact field order that loadFromStore reads them back, and
 * both build the record key the same way. The constants table must exist before any method runs,
 * which the static block ensures.
 */
package game3;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.io.HttpConnection;

import lib.Connector;

public final class ServerList {
    /**
     * Filled by initConstants; every index, length, character and comparison value in the class is
     * read from it, so its entries must not be reordered.
     */
    private static int[] constants;
    private static String serverAddress;

    /**
     * keys, labels, numbers and flags hold the fields of each entry, all indexed by entry
     * position.
     */
    public static String[] keys;
    public static byte[] flags;
    /**
     * After either load path, indexes[i] equals i; it is rebuilt on load rather than stored.
     */
    public static int[] indexes;
    public static int[] numbers;
    public static String[] labels;

    private static boolean isPositive(int i) {
        return i > 0;
    }

    // Splits str on delimiter; the array is allocated by the deepest call, once the piece count is known.
    private static String[] splitRecursive(String str, String delimiter, int offset) {
        String[] result;
        int delimIndex = str.indexOf(delimiter);
        if (isNonNegative(delimIndex)) {
            // The recursive call receives only the text after the delimiter, so each level scans
            // just the remainder, and recursion depth grows with the piece count.
            result = splitRecursive(str.substring(delimIndex + delimiter.length()), delimiter, offset + constants[4]);
        } else {
            result = new String[offset + constants[4]];
            delimIndex = str.length();
        }
        // Each level stores the text before its delimiter at its own offset, so the pieces come
        // back in input order.
        result[offset] = str.substring(constants[2], delimIndex);
        return result;
    }

    // Lookup table of the numeric constants used throughout this class.
    private static void initConstants() {
        // Must run before any other method of the class; cinitclone calls it first.
        constants = new int[62];
        constants[0] = 192 + 189 - 362 + 181;
        constants[1] = 0x56 ^ 0x38 ^ (8 ^ 0x63);
        constants[2] = (4 ^ 0x20 ^ (0x4a ^ 0x29)) & (0x74 ^ 0x37 ^ (0xac ^ 0xa8) ^ -" ".length());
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
        constants[14] = 6 ^ 0x2a ^ (0x4c ^ 0x42);
        constants[15] = 0 ^ 0xe ^ (0xdf ^ 0xb9);
        constants[16] = 0xe9 ^ 0x9d;
        constants[17] = 45 + 183 - 159 + 128 ^ 62 + 176 - 201 + 144;
        constants[18] = 0xea ^ 0x99;
        constants[19] = 0xa6 ^ 0x9c;
        constants[20] = 0x90 ^ 0x96;
        constants[21] = 0x65 ^ 0x4a;
        constants[22] = 0x12 ^ 0x15;
        constants[23] = 76 + 63 - 55 + 50 ^ 136 + 129 - 232 + 109;
        constants[24] = 0x14 ^ 3 ^ (0xf6 ^ 0x82);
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
        constants[38] = 0x61 ^ 8;
        constants[39] = 149 + 72 - 126 + 72 ^ 89 + 0 - -45 + 48;
        constants[40] = 0x51 ^ 0x54 ^ (0xa0 ^ 0xc4);
        constants[41] = 0x42 ^ 0x6e ^ (6 ^ 0x38);
        constants[42] = 53 + 99 - 83 + 96 ^ 30 + 6 - -27 + 119;
        constants[43] = 0xea ^ 0xc4;
        constants[44] = 0x5a ^ 0x60 ^ (0x9e ^ 0xb0);
        constants[45] = 0x70 ^ 0x4e ^ (0x18 ^ 0x33);
        constants[46] = 0x51 ^ 0x2d ^ (2 ^ 0x1a);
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
        constants[59] = 0x27 ^ 6;
        constants[60] = 0x20 ^ 0xc;
        constants[61] = 0 ^ 0x57 ^ (0x7d ^ 0x48);
    }

    static {
        Static.regClass(24);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
        // Default list used by loadFromStore when the stored record is missing or unreadable; it
        // is split with the same entry and field separators as the fetched text.
        serverAddress = "NSO:127.0.0.1:14444:0:0";
    }

    /**
     * Returns false without changing anything when the fetch yields nothing usable; a malformed
     * entry instead throws out of the method.
     */
    public static boolean loadEntries() {
        // Builds the request URL one character at a time from the constants table before fetching
        // it.
        char[] cs = new char[constants[14]];
        cs[constants[2]] = (char) constants[15];
        cs[constants[4]] = (char) constants[16];
        cs[constants[6]] = (char) constants[16];
        cs[constants[8]] = (char) constants[17];
        cs[constants[10]] = (char) constants[18];
        cs[constants[1]] = (char) constants[19];
        cs[constants[20]] = (char) constants[21];
        cs[constants[22]] = (char) constants[21];
        cs[constants[23]] = (char) constants[24];
        cs[constants[25]] = (char) constants[26];
        cs[constants[27]] = (char) constants[28];
        cs[constants[29]] = (char) constants[30];
        cs[constants[31]] = (char) constants[32];
        cs[constants[33]] = (char) constants[34];
        cs[constants[35]] = (char) constants[28];
        cs[constants[36]] = (char) constants[32];
        cs[constants[37]] = (char) constants[38];
        cs[constants[39]] = (char) constants[40];
        cs[constants[41]] = (char) constants[26];
        cs[constants[42]] = (char) constants[43];
        cs[constants[44]] = (char) constants[38];
        cs[constants[45]] = (char) constants[46];
        cs[constants[47]] = (char) constants[43];
        cs[constants[48]] = (char) constants[49];
        cs[constants[50]] = (char) constants[30];
        cs[constants[51]] = (char) constants[21];
        cs[constants[52]] = (char) constants[30];
        cs[constants[53]] = (char) constants[18];
        cs[constants[54]] = (char) constants[28];
        cs[constants[55]] = (char) constants[21];
        cs[constants[56]] = (char) constants[38];
        cs[constants[57]] = (char) constants[17];
        cs[constants[58]] = (char) constants[18];
        cs[constants[59]] = (char) constants[49];
        String fetched = fetchUrl(new String(cs));
        // A failed fetch, or a body equal to the comparison string, returns false before any array
        // is touched, so the current list stays in use.
        if (fetched == null || isNonZero(fetched.equals(new String(new char[constants[2]])) ? 1 : 0)) {
            return false;
        }

        // The whole body is trimmed once, and each entry is trimmed again before its fields are
        // split, so whitespace at the ends of entries is ignored.
        String trimmed = fetched.trim();
        char[] entrySeparator = new char[constants[4]];
        entrySeparator[constants[2]] = (char) constants[60];
        String[] servers = splitRecursive(trimmed, new String(entrySeparator), constants[2]);

        // New arrays are filled first and replace the old ones only after every entry is parsed.
        String[] newKeys = new String[servers.length];
        String[] newLabels = new String[servers.length];
        int[] newNumbers = new int[servers.length];
        byte[] newFlags = new byte[servers.length];
        int[] newIndexes = new int[servers.length];

        for (int i = constants[2]; isLessThan(i, servers.length); ++i) {
            String entry = servers[i].trim();
            char[] fieldSeparator = new char[constants[4]];
            fieldSeparator[constants[2]] = (char) constants[19];
            // Each entry needs at least four fields. Fewer fields, or non-numeric third or fourth
            // fields, throw out of this method with the previous arrays left in place.
            String[] fields = splitRecursive(entry, new String(fieldSeparator), constants[2]);

            // Fields beyond the four read here are ignored.
            newKeys[i] = fields[constants[2]];
            newLabels[i] = fields[constants[4]];
            newNumbers[i] = Integer.parseInt(fields[constants[6]]);
            // Byte.parseByte rejects values outside -128 to 127, which also aborts the refresh.
            newFlags[i] = Byte.parseByte(fields[constants[8]]);
            newIndexes[i] = i;
        }

        keys = newKeys;
        labels = newLabels;
        numbers = newNumbers;
        flags = newFlags;
        indexes = newIndexes;

        // Persisting here means a later loadFromStore returns this fetched list instead of the
        // built-in default.
        saveEntries();
        return constants[4] != 0;
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    /**
     * The record holds a count taken from labels.length, followed by the key, label, number and
     * flag of each entry; indexes are not stored. Any exception is printed, and nothing is
     * written.
     */
    private static void saveEntries() {
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(byteOut);

        try {
            int length = labels.length;
            out.writeInt(length);

            for (int i = constants[2]; isLessThan(i, length); ++i) {
                out.writeUTF(keys[i]);
                out.writeUTF(labels[i]);
                out.writeInt(numbers[i]);
                out.writeByte(flags[i]);
            }

            out.flush();
            byteOut.flush();

            // Builds the record key; loadFromStore builds the same characters, and the two must
            // stay identical or a saved list is never found.
            char[] c = new char[constants[20]];
            c[constants[2]] = (char) constants[40];
            c[constants[4]] = (char) constants[61];
            c[constants[6]] = (char) constants[24];
            c[constants[8]] = (char) constants[46];
            c[constants[10]] = (char) constants[38];
            c[constants[1]] = (char) constants[17];
            String keyStr = new String(c);

            RecordStore2.writeRecord(keyStr, byteOut.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    // Returns the response body, or null if the request fails.
    private static String fetchUrl(String urlStr) {
        StringBuffer result = new StringBuffer();
        HttpConnection httpConn = null;
        InputStream inputStream = null;
        InputStreamReader reader = null;

        try {
            httpConn = (HttpConnection) Connector.open(urlStr);
            // Any response code other than constants[0] becomes an IOException carrying the
            // server's message, which lands in the catch and yields null.
            if (notEqual(httpConn.getResponseCode(), constants[0])) {
                throw new IOException(httpConn.getResponseMessage());
            }

            inputStream = httpConn.openInputStream();
            char[] encodingChars = new char[constants[1]];
            encodingChars[constants[2]] = (char) constants[3];
            encodingChars[constants[4]] = (char) constants[5];
            encodingChars[constants[6]] = (char) constants[7];
            encodingChars[constants[8]] = (char) constants[9];
            encodingChars[constants[10]] = (char) constants[11];
            String encoding = new String(encodingChars);
            // The reader decodes the body with a charset name assembled from the constants table.
            reader = new InputStreamReader(inputStream, encoding);

            char[] buffer = new char[constants[12]];
            int bytesRead;
            // Reads until read returns constants[13], appending only the number of chars actually
            // read on each pass.
            while (notEqual(bytesRead = reader.read(buffer), constants[13])) {
                result.append(buffer, constants[2], bytesRead);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The finally block still runs before this null is returned, closing whatever was
            // opened.
            return null;
        } finally {
            // Closes in the reverse order of opening; if closing one resource fails, the ones
            // after it are not closed.
            try {
                if (isNotNull(reader)) {
                    reader.close();
                }
                if (isNotNull(inputStream)) {
                    inputStream.close();
                }
                if (isNotNull(httpConn)) {
                    httpConn.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return result.toString();
    }

    public static void loadFromStore() {
        try {
            char[] c = new char[constants[20]];
            c[constants[2]] = (char) constants[40];
            c[constants[4]] = (char) constants[61];
            c[constants[6]] = (char) constants[24];
            c[constants[8]] = (char) constants[46];
            c[constants[10]] = (char) constants[38];
            c[constants[1]] = (char) constants[17];
            String keyStr = new String(c);

            // Any exception from reading or parsing the record is swallowed, and control falls
            // through to the default list.
            byte[] data = RecordStore2.readRecord(keyStr);
            ByteArrayInputStream bais = new ByteArrayInputStream(data);
            DataInputStream dis = new DataInputStream(bais);

            // An empty record also falls through to the default list.
            if (isPositive(bais.available())) {
                int count = dis.readInt();

                // The arrays are replaced before reading, so a record that breaks midway is
                // overwritten by the default list below rather than left half-filled.
                keys = new String[count];
                labels = new String[count];
                numbers = new int[count];
                flags = new byte[count];
                indexes = new int[count];

                for (int i = constants[2]; isLessThan(i, count); ++i) {
                    keys[i] = dis.readUTF();
                    labels[i] = dis.readUTF();
                    numbers[i] = dis.readInt();
                    flags[i] = dis.readByte();
                    indexes[i] = i;
                }

                bais.close();
                dis.close();
                // Returns here so the stored list is not rewritten.
                return;
            }
        } catch (Exception ignored) {
        }

        // Nothing stored: fall back to the built-in default list.
        String entries = serverAddress.trim();
        char[] entrySeparator = new char[constants[4]];
        entrySeparator[constants[2]] = (char) constants[60];
        String[] servers = splitRecursive(entries, new String(entrySeparator), constants[2]);

        // Unlike loadEntries, this path assigns the static arrays directly, so a bad default entry
        // throws with them partly filled.
        keys = new String[servers.length];
        labels = new String[servers.length];
        numbers = new int[servers.length];
        flags = new byte[servers.length];
        indexes = new int[servers.length];

        for (int i = constants[2]; isLessThan(i, servers.length); ++i) {
            String entry = servers[i].trim();
            char[] fieldSeparator = new char[constants[4]];
            fieldSeparator[constants[2]] = (char) constants[19];
            String[] fields = splitRecursive(entry, new String(fieldSeparator), constants[2]);

            keys[i] = fields[constants[2]];
            labels[i] = fields[constants[4]];
            numbers[i] = Integer.parseInt(fields[constants[6]]);
            flags[i] = Byte.parseByte(fields[constants[8]]);
            indexes[i] = i;
        }

        // Saving the parsed default means the next loadFromStore finds a record instead of parsing
        // the default again.
        saveEntries();
    }

    public static void clears() {
    }
}
