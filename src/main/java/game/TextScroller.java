/*
 * Runs a one-line message banner. queueMessage adds a Message3 to a queue capped at eleven
 * entries. It skips text equal to the current or the last queued message, and it merges text that
 * shares its first eight characters into one of those. update steps a state machine that takes the
 * next queued message, slides it to targetY, holds it, scrolls it left until its end passes
 * targetY, and pauses. render draws the current message at currentY.
 */
package game;

public final class TextScroller { private static SyncVector entries; private static Message3 current; private static int stepCounter; private static int targetY; public static int bannerOffset; private static int textWidth; private static int currentY; private static int state;

   static {
      Static.regClass(105);
      cinitclone();
   }

   public static void queueMessage(String text, int duration, Fonts font) {
      boolean handled = false;
      if (current != null && current.text != null && text.equals(current.text)) {
         handled = true;
      } else if (entries.size() > 0 && text.equals(((Message3)entries.lastElement()).text)) {
         handled = true;
      } else if (text.length() >= 8) {
         String suffix;
         String lastText;
         int pos;
         // a message sharing its first eight characters with the current or the last queued one is appended to it
         if (current != null && current.text != null && state < 3 && current.text.length() >= 8 && text.substring(0, 8).equals(current.text.substring(0, 8))) {
            // The first eight characters already match, so the scan extends the shared prefix and
            // the rest of the new text is appended: current "Picked: apple" and new "Picked: pear"
            // give "Picked: apple, pear".
            for(pos = 7; pos < text.length() && pos < current.text.length() && text.charAt(pos) == current.text.charAt(pos); ++pos) {
            }

            suffix = text.substring(pos, text.length());
            current.text = current.text + ", " + suffix;
            // Width is measured again because the scroll phase uses it to decide when the text has
            // left the banner.
            textWidth = current.font.measureWidth(current.text);
            // A message still sliding in keeps state 0; one being held restarts its hold from
            // zero.
            if (state != 0) {
               state = 2;
            }
            stepCounter = 0;
            handled = true;
         } else if (entries.size() > 0 && (lastText = ((Message3)entries.lastElement()).text).length() >= 8 && text.substring(0, 8).equals(lastText.substring(0, 8))) {
            for(pos = 7; pos < text.length() && pos < lastText.length() && text.charAt(pos) == lastText.charAt(pos); ++pos) {
            }

            suffix = text.substring(pos, text.length());
            ((Message3)entries.lastElement()).text = lastText + ", " + suffix;
            handled = true;
         }
      }

      if (!handled) {
         if (Game.screenWidth == 128) {
            targetY = 1;
         }

         // Dropping the oldest entry when more than ten are waiting caps the queue at eleven.
         if (entries.size() > 10) {
            entries.removeElementAt(0);
         }

         entries.addElement(new Message3(text, font, duration));
      }

   }

   /**
    * Nothing is drawn while no message is current. When paused, the banner starts 16 pixels lower,
    * and bannerOffset sets the height of the panel or black bar behind the text.
    */
   public static void render(ScaledGraphics g) {
      int top = 0;
      if (Game.paused) {
         top = 16;
      }

      int width = Game.screenWidth;
      if (current != null) {
         g.translate(0, 0, Game.screenWidth, Game.screenHeight);
         if (!Game.showTitleBar) {
            ThemeRenderer.drawPanel(-6, top - 4, width + 10, bannerOffset + 8, g);
         } else {
            g.setColor(0);
            g.fillRect(0, top, width, bannerOffset);
         }

         g.translate(0, top, width, bannerOffset + 5);
         current.font.drawText(g, current.text, currentY, top + 5, 0);
      }

   }

   // states: 0 slide in, 2 hold, 3 scroll through, 4 pause, 5 take the next queued message
   public static void update() {
      // With the title bar shown, bannerOffset is set to 20 on every call, before the state is
      // handled.
      if (Game.showTitleBar) {
         bannerOffset = 20;
      }

      if (state == 0) {
         // Each step closes a third of the gap, truncated: from 176 with targetY 2 the value runs
         // 118, 80, 54, 37, 26, 18, 13, 10, 8, 6, 5, 4 and then settles at targetY + 2.
         currentY += (targetY - currentY) / 3;
         if (currentY - targetY < 3) {
            currentY = targetY + 2;
            state = 2;
            stepCounter = 0;
         }
      } else if (state == 2) {
         ++stepCounter;
         // The hold lasts until stepCounter exceeds current.index, which is index plus one calls.
         if (stepCounter > current.index) {
            state = 3;
            stepCounter = 0;
         }
      } else if (state == 3) {
         // Scrolling moves 2 per call until the end of the text is left of targetY + screenWidth -
         // 160, then 6 per call; with width 176 and targetY 2 that switch point is 18.
         if (currentY + textWidth < targetY + Game.screenWidth - 160) {
            currentY -= 6;
         } else {
            currentY -= 2;
         }

         // Once the end of the text passes targetY, the pause that follows lasts 11 calls before
         // the next message is taken.
         if (currentY + textWidth < targetY) {
            state = 4;
            stepCounter = 0;
         }
      } else if (state == 4) {
         ++stepCounter;
         if (stepCounter > 10) {
            state = 5;
            stepCounter = 0;
         }
      } else if (state == 5) {
         if (entries.size() > 0) {
            Message3 next = (Message3)entries.firstElement();
            entries.removeElementAt(0);
            // A dequeued message equal to the current text is discarded and the state stays 5, so
            // the next call tries the following entry.
            if (current != null && next.text.equals(current.text)) {
               return;
            }

            current = next;
            textWidth = next.font.measureWidth(current.text);
            stepCounter = 0;
            state = 0;
            // Starting at screenWidth places the new text at the right edge before it slides in.
            currentY = Game.screenWidth;
         } else {
            // With an empty queue the banner is cleared and the state stays 5, so each call polls
            // the queue again.
            current = null;
            if (Game.showTitleBar) {
               bannerOffset = 0;
            }
         }
      }

   }

	public static void cinitclone() {
		entries = new SyncVector();
		// Starting in state 5 makes the first update take a message from the queue.
		state = 5;
		targetY = 2;
		bannerOffset = 15;
	}

	public static void clears() {
	}
}
