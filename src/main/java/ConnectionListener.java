/**
 * Receives what the connection reports: each received message, and the end of the connection.
 */
public interface ConnectionListener {
    /** One received message (the key packet excepted). */
    void enqueue(StreamPair message);

    /** The connection ended after it had been up for more than 500 ms. */
    void flush();

    /** The connection ended at once, or the 20 s watchdog closed it. */
    void reset();

    /** The socket could not be opened. */
    void connectionFailed();
}
