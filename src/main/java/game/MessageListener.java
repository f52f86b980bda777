/*
 * Callback that receives each sender and message, and a signal when everything is complete.
 */
package game;

public interface MessageListener {
	void onMessage(String sender, String message);

	void onComplete();
}
