/*
 * Sends one SMS on whatever thread runs it. run opens a message connection to address, fills a
 * text message with body, sends it, logs the send and dispatches onSuccess. Any exception on that
 * path dispatches onFailure instead. The connection is closed whether the send worked or not, and
 * errors from close are ignored. The package-private constructor sets all five values, and they
 * cannot change afterwards.
 */
package game;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import lib.Connector;

public final class SmsSender implements Runnable {

    private final String address;
    private final Sprite onFailure;
    private final String body;
    private final String recipientLabel;
    private final Sprite onSuccess;

    public void run() {
        MessageConnection messageConnection = null;
        try {
            messageConnection = (MessageConnection) (Connector.open(address));
            TextMessage txtMessage = (TextMessage) (messageConnection.newMessage("text"));
            // address is used both as the connection URL and as the message destination.
            txtMessage.setAddress(address);
            txtMessage.setPayloadText(body);
            messageConnection.send(txtMessage);
            System.out.println((new StringBuffer()).append("SMS data: ").append(body).append(", to: ").append(recipientLabel).toString());
            // This call is inside the try block, so an exception from onSuccess.dispatch also
            // triggers onFailure.
            onSuccess.dispatch();
        } catch (Exception ex) {
            onFailure.dispatch();
        } finally {
            if (messageConnection != null) {
                try {
                    messageConnection.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    SmsSender(String address, String body, String recipientLabel, Sprite onSuccess, Sprite onFailure) {
        this.address = address;
        this.body = body;
        this.recipientLabel = recipientLabel;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    public static void clears() {}

    public static void cinitclone() {}

    static {
        Static.regClass(162);
        cinitclone();
    }
}
