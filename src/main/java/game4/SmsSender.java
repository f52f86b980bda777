/*
 * Runnable that sends one text SMS and reports the outcome through one of two widgets. run opens a
 * message connection, sends the text, logs it and dispatches the success widget. If any exception
 * occurs, it dispatches the failure widget instead. The connection is closed whichever way run
 * ends.
 */
package game4;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import lib.Connector;

public final class SmsSender implements Runnable {
	private final String address;
	private final String text;
	private final String recipient;
	private final Widget successCallback;
	private final Widget failureCallback;
	static {
		Static.regClass(162);
		cinitclone();
	}
	public static void cinitclone() {
	}
	public final void run() {
		MessageConnection messageConnection = null;
		try {
			messageConnection = (MessageConnection) Connector.open(this.address);
			final TextMessage textMessage = (TextMessage) messageConnection.newMessage("text");
			// The same address string both opens the connection and serves as the message
			// destination.
			textMessage.setAddress(this.address);
			textMessage.setPayloadText(this.text);
			messageConnection.send(textMessage);
			System.out.println(new StringBuffer("SMS data: ").append(this.text).append(", to: ").append(this.recipient).toString());
			// Success is dispatched only after send returns. If dispatch itself throws, the catch
			// runs as well, so the failure callback also fires.
			this.successCallback.dispatch();
			return;
		}
		catch (Exception ex) {
			"".length();
			this.failureCallback.dispatch();
		}
		finally {
			// The connection is null when Connector.open threw, leaving nothing to close. Close
			// errors are swallowed so they cannot disturb the outcome already reported.
			if (messageConnection != null) {
				try {
					messageConnection.close();
				}
				catch (Exception ex) {
				}
			}
		}
	}
	public static void clears() {
	}
	/**
	 * recipient appears only in the log line and is not used for sending.
	 */
	SmsSender(final String address, final String text, final String recipient, final Widget successCallback, final Widget failureCallback) {
		super();
		this.address = address;
		this.text = text;
		this.recipient = recipient;
		this.successCallback = successCallback;
		this.failureCallback = failureCallback;
	}
}
