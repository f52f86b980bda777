package lib;

import java.io.IOException;

import javax.microedition.io.Connection;

/**
 * Opens connections. The settings connector.<scheme> (system properties: connector.socket,
 * connector.http, connector.https) point every connection of that scheme at this address instead of
 * the one named: "host:port" keeps the scheme, "scheme://host:port" replaces it too.
 */
public final class Connector {
    public static Connection open(String url) throws IOException {
        int scheme = url.indexOf("://");
        if (scheme > 0) {
            String target = System.getProperty("connector." + url.substring(0, scheme));
            if (target != null) {
                int start = scheme + 3;
                int end = url.indexOf('/', start);
                url = (target.indexOf("://") > 0 ? "" : url.substring(0, start)) + target
                        + (end < 0 ? "" : url.substring(end));
            }
        }
        return javax.microedition.io.Connector.open(url);
    }
}
