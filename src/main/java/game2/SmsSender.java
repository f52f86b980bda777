/*
 * Sends one text message and reports the outcome through one of two Button callbacks. run opens a
 * message connection to the stored address and sends the text as a text message. It then logs the
 * text with the recipient and dispatches onSuccess. Any exception dispatches onFailure instead,
 * and the connection is closed afterwards whenever it was opened.
 */
package game2;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import lib.Connector;

public final class SmsSender implements Runnable
{
    private final String address;
    private final String text;
    /**
     * Used only in the log line, since delivery goes to address.
     */
    private final String recipient;
    private final Button onSuccess;
    private final Button onFailure;
    
    static {
        Static.regClass(162);
        cinitclone();
    }
    
    @Override
    public final void run() {
        MessageConnection open = null;
        try {
            open = (MessageConnection)Connector.open(this.address);
            final TextMessage textMessage = (TextMessage)open.newMessage("text");
            ((Message)textMessage).setAddress(this.address);
            textMessage.setPayloadText(this.text);
            open.send((Message)textMessage);
            System.out.println(new StringBuffer().append("SMS data: ").append(this.text).append(", to: ").append(this.recipient).toString());
            this.onSuccess.dispatch();
        }
        catch (Exception obj) {
            // Any exception from opening, building or sending the message, or from the success
            // dispatch itself, ends up here.
            this.onFailure.dispatch();
        }
        finally {
            if (open != null) {
                try {
                    // Close failures are ignored so they cannot replace the outcome that was
                    // already dispatched.
                    open.close();
                }
                catch (Exception obj) {
                }
            }
        }
    }
    
    /**
     * Stores the arguments without checks, and nothing is sent until run is called.
     */
    SmsSender(final String address, final String text, final String recipient, final Button onSuccess, final Button onFailure) {
        super();
        this.address = address;
        this.text = text;
        this.recipient = recipient;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }
    
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
    

   
}
