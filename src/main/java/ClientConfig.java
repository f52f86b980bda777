/**
 * What the client tells the server about itself after login (LoginTask's client info).
 */
public final class ClientConfig {
    public static String platform = "MIDP-2.0";
    public static String provider = "0";
}
