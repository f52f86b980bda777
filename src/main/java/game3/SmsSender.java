/*
 * Sends one text message as a Runnable. run opens a message connection to the stored address and
 * sends the text. It then dispatches the success widget, or the error widget if any step throws.
 * Any connection that was opened is closed afterwards.
 */
package game3;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import lib.Connector;

public final class SmsSender
implements Runnable
{
	private final String address;
	private final String text2;
	private final String recipientName;
	private final Widget onSuccess;
	private final Widget onError;

    static {
        Static.regClass(162);

        cinitclone();
    }

    public static void cinitclone() {
    }

    public final void run() {
		MessageConnection messageConnection = null;
		try {
            messageConnection = (MessageConnection) Connector.open(address);
            TextMessage message = (TextMessage) messageConnection.newMessage(MessageConnection.TEXT_MESSAGE);
            message.setAddress(address);
            message.setPayloadText(text2);
            messageConnection.send(message);
            System.out.println("SMS data: " + text2 + ", to: " + recipientName);
            // This is reached only after send returns; if this dispatch itself throws, the catch
            // below dispatches onError as well.
            onSuccess.dispatch();
		} catch (Exception e) {
			onError.dispatch();
		} finally {
			if (messageConnection != null) {
				// Close failures are swallowed so they cannot escape run after a callback has
				// already fired.
				try {
					messageConnection.close();
				} catch (Exception e) {
				}
			}
		}
	}

	SmsSender(String address, String text2, String recipientName, Widget onSuccess, Widget onError) {
		this.address = address;
		this.text2 = text2;
		this.recipientName = recipientName;
		this.onSuccess = onSuccess;
		this.onError = onError;
	}

    public static void clears() {}
}
