/*
 * Opens the session's socket connection on a thread of its own and wires it into the Session. It
 * clears the session's timeout flag, starts a DelayedCloser thread and marks the session as
 * connecting. It then opens the socket, hands its output and input streams to the session, starts
 * a sender thread and a PacketReader thread, stamps the connect time and sends a first StreamPair.
 * On success the connecting flag is cleared again. On any exception it waits half a second, then
 * disconnects and calls connectionFailed, but only if the session has not timed out and has a
 * listener.
 */
import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;
import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class ConnectTask implements Runnable {
	private static int[] constants;

	private final String address;

	private Session owner;

	static {
   	 Static.regClass(0x86);
   	 cinitclone();
   }

	   ConnectTask(Session owner) {
	      this.owner = owner;
	      // The server address is stored as an encoded string and decoded through Ticket.decode
	      // when each task is built.
	      this.address = new String(Ticket.decode("c29ja2V0Oi8vc3YxLm5oYW5naWFuc28uZnVuOjE0NDQ0"));
	   }

	   public final void run() {
	      // Cleared before anything else so a failure here is reported unless the watchdog sets it
	      // afterwards.
	      Session.timedOut =constants[0] != 0;
	      (new Thread(new DelayedCloser())).start();
	      this.owner.connecting =  constants[1] != 0;
	      // constants[1] is 1, so the connecting thread drops to priority 1 for the rest of the
	      // attempt.
	      Thread.currentThread().setPriority( constants[1]);
	      this.owner.connected =  constants[1] != 0;

	      try {
	         String url = this.address;
	         this.owner.connection = (SocketConnection)Connector.open(url);
	         // Both streams are stored on the session before the sender and reader threads are
	         // started below.
	         Session.setOutput(this.owner, ((OutputConnection)this.owner.connection).openDataOutputStream());
	         this.owner.input = ((InputConnection)this.owner.connection).openDataInputStream();
	         (new Thread(Session.createSender(this.owner))).start();
	         this.owner.readerThread = new Thread(new PacketReader(this.owner));
	         this.owner.readerThread.start();
	         this.owner.connectTime = System.currentTimeMillis();
	         // The first packet is a StreamPair built from the byte -27 held in constants[2].
	         Session.send(this.owner, new StreamPair((byte) constants[2]));
	         this.owner.connecting =  constants[0] != 0;

	         System.out.println("Connect ok");
	      } catch (Exception e) {
	         try {
	            // Pauses before reporting so a timeout made meanwhile can suppress the failure
	            // callback.
	            Thread.sleep(500L);
	         } catch (InterruptedException interrupted) {
	            ;
	         }

	         if(isZero(Session.timedOut?1: 0) && isNotNull(this.owner.listener)) {
	            // disconnect runs before connectionFailed, so the session is closed by the time
	            // the listener hears of the failure.
	            this.owner.disconnect();
	            this.owner.listener.connectionFailed();
	         }
	      }

	   }

		public static void cinitclone() {
			initConstants();
			
		}


		private static boolean isNotNull(Object value) {
			return value != null;
		}


		private static boolean isZero(int value) {
			return value == 0 ? true : false;
		}


		private static void initConstants() {
			constants = new int[3];
			constants[0] = 0;
			constants[1] = (-1 & 1);
			constants[2] = -27;
		}
		
		public static void clears() {
		}
}
