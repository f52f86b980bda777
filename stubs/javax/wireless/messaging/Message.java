/*
 * Stand-in for the wireless messaging API (SMS), a billing service that is not available here.
 * Only the members the program calls.
 */
package javax.wireless.messaging;

public interface Message {
    void setAddress(String address);

    String getAddress();
}
