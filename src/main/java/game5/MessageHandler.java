/*
 * Callback taking string pairs through onMessage and a separate completion signal through onDone.
 */
package game5;

public interface MessageHandler {

   void onMessage(String first, String second);

   void onDone();
}
