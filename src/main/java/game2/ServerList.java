/*
 * Keeps a server list in five parallel static arrays that share one index: name, tag, an int
 * value, a byte level and the entry's own position. load fetches a comma-separated list of
 * colon-separated entries over HTTP, parses it and writes it to the store under the key abcdip.
 * loadCache reads that record back, or, when it is empty or unreadable, parses the built-in
 * serverSpec in the same format and saves it. Every entry needs at least four fields, the third
 * parsable as an int and the fourth as a byte.
 */
package game2;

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

    static {
        Static.regClass( 24 );
        cinitclone();
    }
    public static String[] names;
    public static String[] tags;
    public static int[] values;
    public static byte[] levels;
    /**
     * Both loaders fill this with 0 to n-1, the entry's position in the other arrays.
     */
    public static int[] indices;
    private static String serverSpec;

    public static void cinitclone() {
        // One entry in the fetched list's format; its fifth field is ignored because parsing reads
        // only the first four.
        serverSpec = "NSO:127.0.0.1:14444:0:0";
    }

    public static void clears() {

    }

    // returns null when the request fails
    private static String fetchUrl( String url ) {
        StringBuffer text = new StringBuffer();
        HttpConnection c = null;
        InputStream in = null;
        InputStreamReader reader = null;

        try {
            c = ( HttpConnection ) Connector.open( url );

            // Any status other than 200 becomes an exception, so the catch returns null just as it
            // does for a connection failure.
            if ( c.getResponseCode() != 200 ) {
                throw new IOException( c.getResponseMessage() );
            }

            in = c.openInputStream();
            reader = new InputStreamReader( in, "UTF-8" );

            char[] chunk = new char[ 256 ];
            int len;
            while ( ( len = reader.read( chunk ) ) != -1 ) {
                text.append( chunk, 0, len );
            }

        } catch ( Exception e ) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on success and failure alike, closing reader, stream and connection; a close
            // failure is only printed and does not change the returned text.
            try {
                if ( reader != null )
                    reader.close();
                if ( in != null )
                    in.close();
                if ( c != null )
                    c.close();
            } catch ( IOException e ) {
                e.printStackTrace();
            }
        }

        return text.toString();
    }

    public static boolean load() {
        String url = "https://servers.example/nso/ipsv";
        String list = fetchUrl( url );
        // A failed fetch and an empty body both return false and leave the arrays and the cache
        // untouched.
        if ( list == null || list.equals( "" ) )
            return false;
        list = list.trim();
        // entries are separated by ',', fields by ':'
        String[] parts = split( list, ",", 0 );
        names = new String[ parts.length ];
        tags = new String[ parts.length ];
        values = new int[ parts.length ];
        levels = new byte[ parts.length ];
        indices = new int[ parts.length ];
        for ( int i = 0; i < parts.length; i++ ) {
            // Each entry is trimmed so spaces around commas are dropped; fewer than four fields or
            // a non-numeric third or fourth field throws out of load after the arrays were
            // replaced but before the cache is written.
            String[] pairParts = split( parts[ i ].trim(), ":", 0 );
            names[ i ] = pairParts[ 0 ];
            tags[ i ] = pairParts[ 1 ];
            values[ i ] = Integer.parseInt( pairParts[ 2 ] );
            levels[ i ] = Byte.parseByte( pairParts[ 3 ] );
            indices[ i ] = i;
        }
        // The cache is overwritten only once every entry has parsed.
        saveCache();
        return true;
    }

    private static void saveCache() {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream( bo );
        try {
            // Layout is a count, then per entry name and tag as modified UTF-8, the value as four
            // bytes and the level as one byte; loadCache must read in exactly this order, and
            // indices are not stored because they are rebuilt. Errors are only printed.
            int size = tags.length;
            out.writeInt( size );
            for ( int i = 0; i < size; i++ ) {
                out.writeUTF( names[ i ] );
                out.writeUTF( tags[ i ] );
                out.writeInt( values[ i ] );
                out.writeByte( levels[ i ] );
            }
            out.flush();
            bo.flush();

            DataStore.save( "abcdip", bo.toByteArray() );

        } catch ( Exception e ) {
            e.printStackTrace();
        }

    }

    public static void loadCache() {
        boolean cacheloaded = false;
        try {
            ByteArrayInputStream bi = new ByteArrayInputStream( DataStore.load( "abcdip" ) );
            DataInputStream in = new DataInputStream( bi );
            // A record with no bytes leaves cacheloaded false, as does any exception from the
            // empty catch below, so both fall through to the built-in entry.
            if ( bi.available() > 0 ) {
                int size = in.readInt();
                names = new String[ size ];
                tags = new String[ size ];
                values = new int[ size ];
                levels = new byte[ size ];
                indices = new int[ size ];
                for ( int i = 0; i < size; i++ ) {
                    names[ i ] = in.readUTF();
                    tags[ i ] = in.readUTF();
                    values[ i ] = in.readInt();
                    levels[ i ] = in.readByte();
                    indices[ i ] = i;
                }
                bi.close();
                in.close();
                cacheloaded = true;
            }
        } catch ( Exception e ) {}
        // fall back to the built-in server entry
        if ( !cacheloaded ) {
            String spec = serverSpec.trim();
            String[] parts = split( spec, ",", 0 );
            names = new String[ parts.length ];
            tags = new String[ parts.length ];
            values = new int[ parts.length ];
            levels = new byte[ parts.length ];
            indices = new int[ parts.length ];
            for ( int i = 0; i < parts.length; i++ ) {
                String[] pairParts = split( parts[ i ].trim(), ":", 0 );
                names[ i ] = pairParts[ 0 ];
                tags[ i ] = pairParts[ 1 ];
                values[ i ] = Integer.parseInt( pairParts[ 2 ] );
                levels[ i ] = Byte.parseByte( pairParts[ 3 ] );
                indices[ i ] = i;
            }
            // Saving the fallback makes the next loadCache find it in the store.
            saveCache();
        }
    }

    // "x" -> "x", "" -> ""
    private static String[] split( String text, String sep, int items ) {
        // recursive: each call takes the part before the next separator
        int idx = text.indexOf( sep );
        String[] ret;
        int textEnd;
        // items counts the separators consumed so far, and recursion depth equals the number of
        // separators in the text.
        if ( idx >= 0 ) {
            ret = split( text.substring( idx + sep.length() ), sep, items + 1 );
            textEnd = idx;
        } else {
            // The array is sized only at the deepest call, once the piece count is known: for
            // split("a,b", ",", 0) the first call finds ',' at 1 and recurses on "b" with items 1,
            // that call allocates two slots and stores "b" at 1, and the outer call then stores
            // "a" at 0.
            ret = new String[ items + 1 ];
            textEnd = text.length();
        }
        // Adjacent or trailing separators yield empty pieces, so "a,,b" gives three strings with
        // an empty middle one.
        ret[ items ] = text.substring( 0, textEnd );
        return ret;
    }

}
