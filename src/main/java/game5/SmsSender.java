/*
 * Sends one text message when run is called. It opens a MessageConnection at address through
 * lib.Connector, sends messageText to that same address, logs it with recipientLabel, then
 * dispatches onSuccess. Any exception on the way dispatches onFailure instead, and the connection
 * is closed in every case.
 */
package game5;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import lib.Connector;

/**
 * Sends a text message and notifies the success or failure callback.
 */

public final class SmsSender implements Runnable {

    private final String address;

    private final String messageText;

    private final Widget onSuccess;

    private final Widget onFailure;

    private final String recipientLabel;

    static {
        Static.regClass(162);
        cinitclone();
    }


    public static void cinitclone() {
    }



    public final void run() {
        MessageConnection connection = null;
        try {
            // A ClassCastException from these casts, like any send failure, leads to onFailure.
            connection = (MessageConnection)Connector.open(address);
            TextMessage msg = (TextMessage)connection.newMessage("text");
            msg.setAddress(address);
            msg.setPayloadText(messageText);
            connection.send(msg);
            System.out.println(new StringBuffer().append("SMS data: ").append(messageText).append(", to: ").append(recipientLabel).toString());

            // An exception thrown by onSuccess.dispatch is caught below, so onFailure can then run
            // after onSuccess.
            onSuccess.dispatch();
        } catch (Exception e) {
            "".length();

            onFailure.dispatch();
        } finally {
            if (connection != null) {
                try {
                    // Close errors are swallowed so they cannot replace the outcome already
                    // dispatched.
                    connection.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    SmsSender(String address, String messageText, String recipientLabel, Widget onSuccess, Widget onFailure) {
        this.address = address;
        this.messageText = messageText;
        this.recipientLabel = recipientLabel;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }
    

    public static void clears() {
    }

}
