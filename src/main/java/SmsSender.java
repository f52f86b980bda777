/*
 * Sends one text message as a Runnable, so the send can run on its own thread. run opens a message
 * connection to address, sends body, and then dispatches onSuccess or onFailure. The connection is
 * closed on both paths, and recipient appears only in the log line.
 */
import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import lib.Connector;

public final class SmsSender implements Runnable {
	private final String recipient;
	private final String address;
	private final String body;
	private final Sprite onSuccess;
	private final Sprite onFailure;

	static {
		Static.regClass(162);
		cinitclone();
	}

	public static void cinitclone() {}

	SmsSender(String address, String body, String target, Sprite onSuccess, Sprite onFailure) {
		this.address = address;
		this.body = body;
		this.recipient = target;
		this.onSuccess = onSuccess;
		this.onFailure = onFailure;
	}

	public final void run()
	{
		MessageConnection messageConnection = null;
		try {
			Message message = null;
			messageConnection = (MessageConnection) Connector.open(address);
			message = messageConnection.newMessage(MessageConnection.TEXT_MESSAGE);
			((TextMessage) message).setAddress(address);
			((TextMessage) message).setPayloadText(body);
			messageConnection.send(message);
			System.out.println("SMS data: " + body + ", to: "
					+ recipient);
			onSuccess.dispatch();
		} catch (Exception e) {
			// An exception thrown by onSuccess.dispatch also lands here, so onFailure can be
			// dispatched after a message was sent.
			onFailure.dispatch();
		} finally {
			if (messageConnection != null) {
				try {
					// Errors while closing are ignored so they cannot replace the outcome already
					// dispatched.
					messageConnection.close();
				} catch (Exception e) {
				}
			}
		}
	}

	public static void clears() {}
}
