/**
 * Receives what the chat window sends and hears when it closes.
 */
public interface ChatHandler {
   void sendChatMessage(String text, String target);

   void onChatClosed();
}
