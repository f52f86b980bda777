/**
 * Receives the event of a soft key or button (Sprite.dispatch) with its code and data.
 */
public interface Listener {
   void onEvent(int eventCode, Object data);
}
