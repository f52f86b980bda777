/*
 * Stand-in for the SMS billing service: MicroEmulator opens "sms://" addresses through this class.
 * Messages are built as asked, but sending always answers unpaid: the message is refused.
 */
package org.microemu.cldc.sms;

import java.io.IOException;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import org.microemu.cldc.ClosedConnection;

public class Connection implements ClosedConnection, MessageConnection {
    public javax.microedition.io.Connection open(String name) {
        return new Connection();
    }

    public Message newMessage(String type) {
        return new TextMessage() {
            private String address;
            private String text;

            public void setAddress(String address) {
                this.address = address;
            }

            public String getAddress() {
                return address;
            }

            public void setPayloadText(String text) {
                this.text = text;
            }

            public String getPayloadText() {
                return text;
            }
        };
    }

    public void send(Message message) throws IOException {
        throw new IOException("unpaid: message to " + message.getAddress() + " refused");
    }

    public void close() {
    }
}
