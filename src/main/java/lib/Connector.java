package lib;

import java.io.IOException;

import javax.microedition.io.Connection;

/**
 * Opens connections. The settings connector.socket and connector.http (host:port, system
 * properties) point every socket and http connection at that address instead of the one named.
 */
public final class Connector {
    public static Connection open(String url) throws IOException {
        int scheme = url.indexOf("://");
        if (scheme > 0) {
            String target = System.getProperty("connector." + url.substring(0, scheme));
            if (target != null) {
                int start = scheme + 3;
                int end = url.indexOf('/', start);
                url = url.substring(0, start) + target + (end < 0 ? "" : url.substring(end));
            }
        }
        return javax.microedition.io.Connector.open(url);
    }
}
