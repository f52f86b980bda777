import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.io.HttpConnection;

/**
 * Responsible for accessing and persisting a list of connection strings for 
 * the server.
 */
public final class ServerList {
    
    /**
     * The five public arrays are parallel and always reassigned together, so entry i is names[i],
     * tags[i], values[i], levels[i] and indices[i].
     */
    public static String[] names;
    
    public static byte[] levels;
    /**
     * Both loaders fill this with i, so after any load indices[i] equals i.
     */
    public static int[] indices;
    
    public static int[] values;
    public static String[] tags;
    
    private static String serverSpec;

    static {
        Static.regClass(24);
        // This must run before any other member is used, because every literal in the class is
        // read from intTable.
        cinitclone();
    }

    /**
     * Replaces the list with the fetched one and caches it; returns false, leaving the arrays
     * untouched, when nothing was fetched or an entry does not parse.
     */
    public static boolean load() {
        // Fetch the server list
        String s = fetchUrl(new String(new char[] {
            (char) intTable[15], (char) intTable[16], (char) intTable[16],
            (char) intTable[17], (char) intTable[18], (char) intTable[19],
            (char) intTable[21], (char) intTable[21], (char) intTable[24],
            (char) intTable[26], (char) intTable[28], (char) intTable[30],
            (char) intTable[32], (char) intTable[34], (char) intTable[28],
            (char) intTable[32], (char) intTable[38], (char) intTable[40],
            (char) intTable[26], (char) intTable[43], (char) intTable[38],
            (char) intTable[46], (char) intTable[43], (char) intTable[49],
            (char) intTable[30], (char) intTable[21], (char) intTable[30],
            (char) intTable[18], (char) intTable[28], (char) intTable[21],
            (char) intTable[38], (char) intTable[17], (char) intTable[18],
            (char) intTable[49]
        }));
        
        // Nothing was fetched
        if (s == null || s.equals("")) {
            // Evaluates to false.
            return 0 != 0;
        }
        
        s = s.trim();
        // Entries are split on one separator and their fields on another; the trim stops edge
        // whitespace from becoming part of the first or last field.
        String[] servers = splitFields(s, 
                new String(new char[] {(char) intTable[60]}), 0);
        // The entries are parsed into new arrays, which replace the old ones only once every
        // entry has parsed.
        String[] newNames = new String[servers.length];
        String[] newTags = new String[servers.length];
        int[] newValues = new int[servers.length];
        byte[] newLevels = new byte[servers.length];
        int[] newIndices = new int[servers.length];
        try {
            for (int i = 0; i < servers.length; ++i) {
                String serv = servers[i].trim();
                // Each entry needs at least four fields; extra fields are ignored, and fewer make
                // items[3] throw.
                String[] items = splitFields(serv, 
                        new String(new char[] {(char) intTable[19]}), 0);
                newNames[i] = items[0];
                newTags[i] = items[1];
                newValues[i] = Integer.parseInt(items[2]);
                // The fourth field must fit in a byte (-128 to 127), or parseByte throws.
                newLevels[i] = Byte.parseByte(items[3]);
                newIndices[i] = i;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            return 0 != 0;
        }
        names = newNames;
        tags = newTags;
        values = newValues;
        levels = newLevels;
        indices = newIndices;
        
        // A successful fetch always overwrites the cache, so loadCache returns this list next
        // time.
        saveCache();
        return 0 == 0;
    }
    
    public static void clears() {
    }
    
    private static int[] intTable;

    private static void initIntTable() {
        intTable = new int[62];
        intTable[0] = 200;
        intTable[1] = 5;
        intTable[2] = 0;
        intTable[3] = 85;
        intTable[4] = 1;
        intTable[5] = 84;
        intTable[6] = 2;
        intTable[7] = 70;
        intTable[8] = 3;
        intTable[9] = 45;
        intTable[10] = 4;
        intTable[11] = 56;
        intTable[12] = 256;
        intTable[13] = -1;
        intTable[14] = 34;
        intTable[15] = 104;
        intTable[16] = 116;
        intTable[17] = 112;
        intTable[18] = 115;
        intTable[19] = 58;
        intTable[20] = 6;
        intTable[21] = 47;
        intTable[22] = 7;
        intTable[23] = 8;
        intTable[24] = 99;
        intTable[25] = 9;
        intTable[26] = 117;
        intTable[27] = 10;
        intTable[28] = 111;
        intTable[29] = 11;
        intTable[30] = 110;
        intTable[31] = 12;
        intTable[32] = 103;
        intTable[33] = 13;
        intTable[34] = 107;
        intTable[35] = 14;
        intTable[36] = 15;
        intTable[37] = 16;
        intTable[38] = 105;
        intTable[39] = 17;
        intTable[40] = 97;
        intTable[41] = 18;
        intTable[42] = 19;
        intTable[43] = 46;
        intTable[44] = 20;
        intTable[45] = 21;
        intTable[46] = 100;
        intTable[47] = 22;
        intTable[48] = 23;
        intTable[49] = 118;
        intTable[50] = 24;
        intTable[51] = 25;
        intTable[52] = 26;
        intTable[53] = 27;
        intTable[54] = 28;
        intTable[55] = 29;
        intTable[56] = 30;
        intTable[57] = 31;
        intTable[58] = 32;
        intTable[59] = 33;
        intTable[60] = 44;
        intTable[61] = 98;
    }

    private static boolean isLess(int i, int i0) {
        return i < i0;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isPositive(int i) {
        return i > intTable[2];
    }

    private static boolean isNotNegative(int i) {
        return i >= intTable[2];
    }

    /**
     * The write order here is the format loadCache reads back: a count, then per entry the name,
     * tag, value and level.
     */
    private static void saveCache() {
        // Serialize the list and store it
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(out);
        try {
            dos.writeInt(tags.length);
            // indices is not stored; loadCache rebuilds it as 0, 1, 2 and so on.
            for (int i = intTable[2]; isLess(i, tags.length); ++i) {
                dos.writeUTF(names[i]);
                dos.writeUTF(tags[i]);
                dos.writeInt(values[i]);
                dos.writeByte(levels[i]);
            }
            dos.flush();
            
            out.flush();
            Settings.save(new String(new char[] {
                (char) intTable[40], (char) intTable[61], (char) intTable[24],
                (char) intTable[46], (char) intTable[38], (char) intTable[17]
            }), out.toByteArray());
        }
        catch (Exception ex) {
            // On failure the stack trace is printed and no cache is saved.
            ex.printStackTrace();
        }
    }
    
    private static boolean isNotEqual(int i, int i0) {
        return i != i0;
    }

    /**
     * Fetches a URL; returns null if the request fails
     */
    private static String fetchUrl(String url) {
        StringBuffer sbRet = new StringBuffer();
        HttpConnection c = null;
        InputStream is = null;
        InputStreamReader isr = null;
        try {
            // Open connection
            c = (HttpConnection) lib.Connector.open(url);

            // Test response code
            if (isNotEqual(c.getResponseCode(), intTable[0])) {
                // Any response code other than intTable[0] is turned into a failure and yields
                // null.
                throw new IOException(c.getResponseMessage());
            }

            // Get an InputStream from the connection
            is = c.openInputStream();
            isr = new InputStreamReader(is, new String(new char[] {
                (char) intTable[3], (char) intTable[5], (char) intTable[7], 
                (char) intTable[9], (char) intTable[11]
            }));

            // Now read the data.
            char[] buffer = new char[intTable[12]];
            int count;
            // Reads in chunks of intTable[12] chars until read signals end of stream, appending
            // only the count actually read.
            while (isNotEqual(count = isr.read(buffer), intTable[13])) {
                sbRet.append(buffer, intTable[2], count);
            }
        } 
        catch (Exception ex) {
            ex.printStackTrace();
            // The finally block still runs after this return, so resources are closed on failure
            // too.
            return null;
        } 
        finally {
            // Clean up
            try {
                // Close the reader, the stream and the connection
                if (isNotNull(isr)) {
                    // Closed in the reverse order of opening; a close failure is only printed and
                    // the text read so far is still returned.
                    isr.close();
                }
                if (isNotNull(is)) {
                    is.close();
                }
                if (isNotNull(c)) {
                    c.close();
                }
            } 
            catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sbRet.toString();
    }
    
    /**
     * Try to load last-fetched list, or fallback to static list defined in 
     * code if no list has been loaded. 
     */
    public static void loadCache() {
        // Any exception here, including a truncated record, falls through to the built-in
        // serverSpec.
        try {
            ByteArrayInputStream in = new ByteArrayInputStream(
                    Settings.load(new String(new char[] {
                (char) intTable[40], (char) intTable[61], (char) intTable[24],
                (char) intTable[46], (char) intTable[38], (char) intTable[17]
            })));
            DataInputStream dis = new DataInputStream(in);
            // An empty stored value counts as no cache.
            if (isPositive(in.available())) {
                // The count written first by saveCache sizes every array.
                names = new String[dis.readInt()];
                tags = new String[names.length];
                values = new int[names.length];
                levels = new byte[names.length];
                indices = new int[names.length];
                for (int i = intTable[2]; isLess(i, names.length); ++i) {
                    names[i] = dis.readUTF();
                    tags[i] = dis.readUTF();
                    values[i] = dis.readInt();
                    levels[i] = dis.readByte();
                    indices[i] = i;
                }
                in.close();
                dis.close();
                return;
            }
        }
        catch (Exception ex) {
        }
        
        // The fallback list is parsed like a fetched list, so serverSpec must follow the same
        // entry and field layout.
        String spec = serverSpec.trim();
        String[] servers = splitFields(spec, 
                new String(new char[] {(char) intTable[60]}), intTable[2]);
        names = new String[servers.length];
        tags = new String[servers.length];
        values = new int[servers.length];
        levels = new byte[servers.length];
        indices = new int[servers.length];
        for (int i = intTable[2]; isLess(i, servers.length); ++i) {
            String serv = servers[i].trim();
            String[] items = splitFields(serv, 
                    new String(new char[] {(char) intTable[19]}), intTable[2]);
            names[i] = items[intTable[2]];
            tags[i] = items[intTable[4]];
            values[i] = Integer.parseInt(items[intTable[6]]);
            levels[i] = Byte.parseByte(items[intTable[8]]);
            indices[i] = i;
        }
        // Saving the fallback means the next call finds a cache and skips this step.
        saveCache();
    }
    
    /**
     * Parses an array of fields separated by the specified separator 
     */
    private static String[] splitFields(String data, String separator, 
            int count) {
        // Recursive split: each call handles one field, and the deepest call allocates the array
        // once the field count is known. For example, "a,b,c" split on "," recurses three levels
        // deep, allocates length 3, and fills slots 2, 1, 0 on the way back. Callers must pass
        // count 0.
        String[] fields;
        int index = data.indexOf(separator);
        if (isNotNegative(index)) {
            fields = splitFields(data.substring(index + separator.length()), 
                    separator, count + intTable[4]);
        }
        else {
            // No separator remains, so this is the last field; empty data yields one empty field,
            // and a trailing separator yields a trailing empty field.
            fields = new String[count + intTable[4]];
            index = data.length();
        }
        fields[count] = data.substring(intTable[2], index);
        return fields;
    }
    
    public static void cinitclone() {
        initIntTable();
        // A single entry with four fields, used only when no cache can be loaded.
        serverSpec = "NSO:127.0.0.1:14444:0:0";
    }
}
