/*
 * Holds a list of entries in parallel static arrays, where slot i of names, tags, values, levels
 * and indices describes one entry. load fetches text over HTTP with fetchUrl, cuts it into records
 * and fields with the recursive splitFields, and stores the result through saveCache. loadCache
 * first reads that stored binary form and, when it can't, parses the built-in serverSpec string
 * the same way and stores it. Every method reads positions, characters and loop bounds from
 * intTable, so initIntTable must run first, which the static initializer does through cinitclone.
 */
package game;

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
    public static String[] names;
    public static byte[] levels;
    public static int[] indices;
    public static int[] values;
    public static String[] tags;
    private static String serverSpec;
    private static int[] intTable;

    static {
        Static.regClass(24);
        cinitclone();
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isLess(int value, int other) {
        return value < other;
    }

    private static boolean isNotEqual(int value, int other) {
        return value != other;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNotNegative(int value) {
        return value >= 0;
    }

    /**
     * Fills the 62-entry table that every other method reads for array positions, character codes,
     * delimiters, loop bounds and the end-of-stream marker. Changing any entry changes the request
     * URL, the storage key or the text format at once.
     */
    private static void initIntTable() {
        intTable = new int[62];
        intTable[0] = 192 + 189 - 362 + 181;
        intTable[1] = 0x56 ^ 0x38 ^ (8 ^ 0x63);
        intTable[2] = (4 ^ 0x20 ^ (0x4a ^ 0x29)) & (0x74 ^ 0x37 ^ (0xac ^ 0xa8) ^ -" ".length());
        intTable[3] = 0x92 ^ 0x8b ^ (0x8b ^ 0xc7);
        intTable[4] = " ".length();
        intTable[5] = 0x73 ^ 0x27;
        intTable[6] = "  ".length();
        intTable[7] = 79 + 59 - -1 + 53 ^ 36 + 2 - -4 + 92;
        intTable[8] = "   ".length();
        intTable[9] = 0xaf ^ 0x82;
        intTable[10] = 0xb7 ^ 0xb3;
        intTable[11] = 46 + 107 - 115 + 151 ^ 15 + 126 - 108 + 100;
        intTable[12] = ~0x78d8 & 0x79d8;
        intTable[13] = -" ".length();
        intTable[14] = 6 ^ 0x2a ^ (0x4c ^ 0x42);
        intTable[15] = 0 ^ 0xe ^ (0xdf ^ 0xb9);
        intTable[16] = 0xe9 ^ 0x9d;
        intTable[17] = 45 + 183 - 159 + 128 ^ 62 + 176 - 201 + 144;
        intTable[18] = 0xea ^ 0x99;
        intTable[19] = 0xa6 ^ 0x9c;
        intTable[20] = 0x90 ^ 0x96;
        intTable[21] = 0x65 ^ 0x4a;
        intTable[22] = 0x12 ^ 0x15;
        intTable[23] = 76 + 63 - 55 + 50 ^ 136 + 129 - 232 + 109;
        intTable[24] = 0x14 ^ 3 ^ (0xf6 ^ 0x82);
        intTable[25] = 50 + 124 - 5 + 3 ^ 47 + 151 - 149 + 116;
        intTable[26] = 0xfb ^ 0x8e;
        intTable[27] = 0xbe ^ 0xb4;
        intTable[28] = 0x47 ^ 0x73 ^ (0xd6 ^ 0x8d);
        intTable[29] = 0x41 ^ 0x60 ^ (0x38 ^ 0x12);
        intTable[30] = 0x9f ^ 0xc2 ^ (0x3d ^ 0xe);
        intTable[31] = 0x19 ^ 0x15;
        intTable[32] = 134 + 93 - 199 + 185 ^ 37 + 39 - -84 + 18;
        intTable[33] = 0xbc ^ 0xb1;
        intTable[34] = 224 + 84 - 306 + 250 ^ 94 + 134 - 89 + 12;
        intTable[35] = 0x46 ^ 0x48;
        intTable[36] = 32 + 37 - -83 + 31 ^ 105 + 140 - 179 + 118;
        intTable[37] = 0x42 ^ 0x14 ^ (0x5f ^ 0x19);
        intTable[38] = 0x61 ^ 8;
        intTable[39] = 149 + 72 - 126 + 72 ^ 89 + 0 - -45 + 48;
        intTable[40] = 0x51 ^ 0x54 ^ (0xa0 ^ 0xc4);
        intTable[41] = 0x42 ^ 0x6e ^ (6 ^ 0x38);
        intTable[42] = 53 + 99 - 83 + 96 ^ 30 + 6 - -27 + 119;
        intTable[43] = 0xea ^ 0xc4;
        intTable[44] = 0x5a ^ 0x60 ^ (0x9e ^ 0xb0);
        intTable[45] = 0x70 ^ 0x4e ^ (0x18 ^ 0x33);
        intTable[46] = 0x51 ^ 0x2d ^ (2 ^ 0x1a);
        intTable[47] = 0x4c ^ 0x5a;
        intTable[48] = 83 + 9 - -69 + 49 ^ 187 + 5 - 178 + 183;
        intTable[49] = 0x3f ^ 0x49;
        intTable[50] = 0xbd ^ 0xa5;
        intTable[51] = 0x38 ^ 0x28 ^ (0x93 ^ 0x9a);
        intTable[52] = 3 + 143 - -62 + 11 ^ 133 + 114 - 138 + 84;
        intTable[53] = 28 + 36 - -49 + 20 ^ 106 + 95 - 184 + 141;
        intTable[54] = 3 + 112 - 103 + 118 ^ 49 + 59 - 16 + 66;
        intTable[55] = 0xb ^ 0x16;
        intTable[56] = 1 + 56 - -70 + 90 ^ 73 + 136 - 31 + 21;
        intTable[57] = 0x41 ^ 0x5e;
        intTable[58] = 0xc8 ^ 0x9f ^ (0xe9 ^ 0x9e);
        intTable[59] = 0x27 ^ 6;
        intTable[60] = 0x20 ^ 0xc;
        intTable[61] = 0 ^ 0x57 ^ (0x7d ^ 0x48);
    }

    /**
     * serverSpec is the single built-in record that loadCache parses when no stored list can be
     * read.
     */
    public static void cinitclone() {
        initIntTable();
        serverSpec = "NSO:127.0.0.1:14444:0:0";
    }

    // Downloads the list, parses it into the entry arrays and caches it; false when nothing was received.
    public static boolean load() {
        // The request URL is assembled one character per slot, with the array length, each
        // position and each character code taken from intTable. It can only be altered by editing
        // those table entries.
        char[] urlChars = new char[intTable[14]];
        urlChars[intTable[2]] = (char) intTable[15];
        urlChars[intTable[4]] = (char) intTable[16];
        urlChars[intTable[6]] = (char) intTable[16];
        urlChars[intTable[8]] = (char) intTable[17];
        urlChars[intTable[10]] = (char) intTable[18];
        urlChars[intTable[1]] = (char) intTable[19];
        urlChars[intTable[20]] = (char) intTable[21];
        urlChars[intTable[22]] = (char) intTable[21];
        urlChars[intTable[23]] = (char) intTable[24];
        urlChars[intTable[25]] = (char) intTable[26];
        urlChars[intTable[27]] = (char) intTable[28];
        urlChars[intTable[29]] = (char) intTable[30];
        urlChars[intTable[31]] = (char) intTable[32];
        urlChars[intTable[33]] = (char) intTable[34];
        urlChars[intTable[35]] = (char) intTable[28];
        urlChars[intTable[36]] = (char) intTable[32];
        urlChars[intTable[37]] = (char) intTable[38];
        urlChars[intTable[39]] = (char) intTable[40];
        urlChars[intTable[41]] = (char) intTable[26];
        urlChars[intTable[42]] = (char) intTable[43];
        urlChars[intTable[44]] = (char) intTable[38];
        urlChars[intTable[45]] = (char) intTable[46];
        urlChars[intTable[47]] = (char) intTable[43];
        urlChars[intTable[48]] = (char) intTable[49];
        urlChars[intTable[50]] = (char) intTable[30];
        urlChars[intTable[51]] = (char) intTable[21];
        urlChars[intTable[52]] = (char) intTable[30];
        urlChars[intTable[53]] = (char) intTable[18];
        urlChars[intTable[54]] = (char) intTable[28];
        urlChars[intTable[55]] = (char) intTable[21];
        urlChars[intTable[56]] = (char) intTable[38];
        urlChars[intTable[57]] = (char) intTable[17];
        urlChars[intTable[58]] = (char) intTable[18];
        urlChars[intTable[59]] = (char) intTable[49];
        String url = new String(urlChars);
        String resp;
        // A failed or empty fetch returns early without touching the arrays or the stored copy, so
        // any list loaded earlier stays in place.
        if ((resp = fetchUrl(url)) == null || isNonZero(resp.equals(new String(new char[0])) ? 1 : 0)) {
            return intTable[2] != 0;
        }
        String trimmedResp = resp.trim();
        // Records are separated by the single character intTable[60]. loadCache splits serverSpec
        // on the same character, so the downloaded text and the built-in spec share one format.
        String[] parts = splitFields(trimmedResp, new String(new char[] {(char) intTable[60]}), intTable[2]);
        // All five arrays are replaced together with the record count. Readers therefore see the
        // new, still empty arrays as soon as this runs, even if parsing later stops.
        names = new String[parts.length];
        tags = new String[parts.length];
        values = new int[parts.length];
        levels = new byte[parts.length];
        indices = new int[parts.length];

        for (int i = intTable[2]; isLess(i, parts.length); i++) {
            String line = parts[i].trim();
            // Within a record, fields are separated by the character intTable[19] and read in the
            // order name, tag, value, level. A record with too few fields, a non-numeric value, or
            // a level outside the byte range -128 to 127 throws out of load before saveCache runs.
            String[] parts2 = splitFields(line, new String(new char[] {(char) intTable[19]}), intTable[2]);
            names[i] = parts2[intTable[2]];
            tags[i] = parts2[intTable[4]];
            values[i] = Integer.parseInt(parts2[intTable[6]]);
            levels[i] = Byte.parseByte(parts2[intTable[8]]);
            // indices starts as the identity mapping and is never stored; each load and loadCache
            // rebuilds it from the position.
            indices[i] = i;
        }

        // The list is stored only after every record has parsed.
        saveCache();
        return intTable[4] != 0;
    }

    /**
     * Writes the count, then for each entry the name and tag as UTF strings, the value as an int
     * and the level as one byte. loadCache reads back in exactly this order, so the two must
     * change together. Any failure, including arrays that were never filled, is printed and
     * otherwise ignored.
     */
    private static void saveCache() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);

        try {
            int count = tags.length;
            dos.writeInt(count);
            for (int i = intTable[2]; isLess(i, count); i++) {
                dos.writeUTF(names[i]);
                dos.writeUTF(tags[i]);
                dos.writeInt(values[i]);
                dos.writeByte(levels[i]);
            }
            dos.flush();
            baos.flush();

            // The six-character storage key comes from table entries and must stay identical to
            // the key built in loadCache.
            StringBuilder key = new StringBuilder();
            key.append((char) intTable[40]);
            key.append((char) intTable[61]);
            key.append((char) intTable[24]);
            key.append((char) intTable[46]);
            key.append((char) intTable[38]);
            key.append((char) intTable[17]);
            RecordStorage.save(key.toString(), baos.toByteArray());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Reads the cached entries; falls back to the built-in entry when no cache can be read.
    public static void loadCache() {
        try {
            StringBuilder key = new StringBuilder();
            key.append((char) intTable[40]);
            key.append((char) intTable[61]);
            key.append((char) intTable[24]);
            key.append((char) intTable[46]);
            key.append((char) intTable[38]);
            key.append((char) intTable[17]);
            ByteArrayInputStream bais = new ByteArrayInputStream(RecordStorage.load(key.toString()));
            DataInputStream dis = new DataInputStream(bais);

            // Zero available bytes means nothing has been stored, so the method skips to the
            // built-in spec.
            if (isPositive(bais.available())) {
                int count = dis.readInt();
                names = new String[count];
                tags = new String[count];
                values = new int[count];
                levels = new byte[count];
                indices = new int[count];

                // A truncated or malformed stored record throws here. The catch below then ignores
                // it, and the partly filled arrays are replaced by the fallback.
                for (int i = intTable[2]; isLess(i, count); i++) {
                    names[i] = dis.readUTF();
                    tags[i] = dis.readUTF();
                    values[i] = dis.readInt();
                    levels[i] = dis.readByte();
                    indices[i] = i;
                }

                bais.close();
                dis.close();
                return;
            }
        } catch (Exception ignored) {
        }

        // The fallback parses serverSpec exactly as load parses a response, then stores it, so the
        // next loadCache call reads the stored copy instead.
        String trimmedSpec = serverSpec.trim();
        String[] parts = splitFields(trimmedSpec, new String(new char[] {(char) intTable[60]}), intTable[2]);
        names = new String[parts.length];
        tags = new String[parts.length];
        values = new int[parts.length];
        levels = new byte[parts.length];
        indices = new int[parts.length];

        for (int i = intTable[2]; isLess(i, parts.length); i++) {
            String line = parts[i].trim();
            String[] fields = splitFields(line, new String(new char[] {(char) intTable[19]}), intTable[2]);
            names[i] = fields[intTable[2]];
            tags[i] = fields[intTable[4]];
            values[i] = Integer.parseInt(fields[intTable[6]]);
            levels[i] = Byte.parseByte(fields[intTable[8]]);
            indices[i] = i;
        }

        saveCache();
    }

    // Recursively splits source at each delimiter; index is the slot of the current piece.
    private static String[] splitFields(String source, String delimiter, int index) {
        // Each call looks only for the first delimiter and recurses on the text after it with the
        // slot one higher. The deepest call, which finds no delimiter, allocates an array just
        // large enough for its own slot, and each return fills one earlier slot. For example, with
        // delimiter "," the text "x,y" recurses on "y", which allocates the array and stores "y",
        // and the outer call then stores "x". Adjacent or trailing delimiters produce empty
        // strings, and the recursion depth equals the number of delimiters.
        int newIndex = source.indexOf(delimiter);
        String[] parts;
        if (isNotNegative(newIndex)) {
            String remaining = source.substring(newIndex + delimiter.length());
            parts = splitFields(remaining, delimiter, index + intTable[4]);
        } else {
            parts = new String[index + intTable[4]];
            newIndex = source.length();
        }
        parts[index] = source.substring(intTable[2], newIndex);
        return parts;
    }

    // Returns the response body, or null on any failure.
    private static String fetchUrl(String url) {
        StringBuffer buffer = new StringBuffer();
        HttpConnection connection = null;
        InputStream input = null;
        InputStreamReader reader = null;

        try {
            // Connector comes from the lib package, and its result is cast, so anything other than
            // an HttpConnection fails the cast and lands in the catch.
            connection = (HttpConnection) Connector.open(url);
            // A response code that differs from the expected table entry is turned into an
            // IOException carrying the server's message, which makes the method return null.
            if (isNotEqual(connection.getResponseCode(), intTable[0])) {
                throw new IOException(connection.getResponseMessage());
            }
            input = connection.openInputStream();

            // The character set name is built from five table entries. The text is read in chunks
            // of intTable[12] characters until read returns intTable[13], which is -1 and marks
            // the end of the stream.
            reader = new InputStreamReader(input, new String(new char[] {(char) intTable[3], (char) intTable[5], (char) intTable[7], (char) intTable[9], (char) intTable[11]}));
            char[] buffer2 = new char[intTable[12]];
            int read;
            while (isNotEqual(read = reader.read(buffer2), intTable[13])) {
                buffer.append(buffer2, intTable[2], read);
            }
        } catch (Exception ex) {
            // Returning here still runs the finally block, so every stream opened so far is
            // closed.
            ex.printStackTrace();
            return null;
        } finally {
            try {
                // Resources close in reverse order of opening. A close failure is only printed and
                // does not change the result already produced.
                if (isNotNull(reader)) {
                    reader.close();
                }
                if (isNotNull(input)) {
                    input.close();
                }
                if (isNotNull(connection)) {
                    connection.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        // On success the accumulated body is returned, and it may be empty; load treats empty the
        // same as null.
        return buffer.toString();
    }

    public static void clears() {
    }
}
