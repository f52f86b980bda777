/*
 * Listener with a key/value onEvent callback and a separate onDone callback.
 */
package game3;

public interface Callback {
    void onEvent(String key, String value);

    void onDone();
}
