/*
 * Runs a one-line scrolling message ticker. enqueue and enqueueWithFont first let tryMerge fold a
 * new message into the shown or newest queued entry, and queue it only if that fails. update,
 * called once per tick, moves the shown entry through slide-in, hold, scroll-out and pause, then
 * takes the next queued entry. draw paints that entry in a clipped strip and, in panel layout,
 * also resets targetX, which update uses as the resting x. All state is static and is set up by
 * cinitclone from the static initializer.
 */
package game3;

public final class MessageLog {
   /**
    * Filled by initConstants; its values 0, 2, 3, 4 and 5 also serve as the state codes for
    * slide-in, hold, scroll-out, pause and idle.
    */
   private static int[] constants;
   private static TextEntry2 current;
   /**
    * Pending entries, oldest first, taken from the front by update in the idle state.
    */
   private static SynchronizedVector queue;
   private static int elapsed;
   private static int displayX;
   private static int textWidth;
   private static int state;
   /**
    * x where the text comes to rest: 2 at start, 1 on a 128-wide screen, and panel x plus 2 in
    * panel layout.
    */
   private static int targetX;
   private static int lineHeight;
   
   static {
      Static.regClass(115);
      cinitclone();
   }
   private static boolean isZero(int i) {
      return i == 0;
   }
   /**
    * Returns true when no new entry is needed, because the message repeats the shown or last
    * queued text or was appended to one of them. The caller queues the message only on false.
    */
   private static boolean tryMerge(String message) {
      if (isNotNull(current) && isNotNull(current.text)
         && isNonZero(message.equals(current.text) ? 1 : 0)) {
         return (MessageLog.constants[13] != 0);
      } else if (isPositive(queue.size())
         && isNonZero(message.equals(((TextEntry2)queue.lastElement()).text) ? 1 : 0)) {
         return (MessageLog.constants[13] != 0);
      } else if (lessThan(message.length(), MessageLog.constants[11])) {
         return (MessageLog.constants[9] != 0);
      } else if (isNotNull(current) && isNotNull(current.text)
         && lessThan(state, MessageLog.constants[12])
         && greaterOrEqual(current.text.length(), MessageLog.constants[11])
         && isNonZero(message.substring(MessageLog.constants[9], MessageLog.constants[11])
         .equals(current.text.substring(MessageLog.constants[9], MessageLog.constants[11])) ? 1 : 0)) {
         // The shown entry takes merges only while it slides in or holds (state below 3), so it
         // does not grow once it scrolls out. For example, shown "You found 3 coins" and new "You
         // found 2 gems" give i = 10, where '2' stops the loop, and the text becomes "You found 3
         // coins, 2 gems".
         int i = MessageLog.constants[18];
         // skip the shared prefix, stopping at the first digit
         while (lessThan(i, message.length())
            && lessThan(i, current.text.length())
            && (!greaterOrEqual(message.charAt(i), MessageLog.constants[19])
               || greaterThan(message.charAt(i), MessageLog.constants[20]))
            && isEqual(message.charAt(i), current.text.charAt(i))) {
            i++;
         }

         String newMessage = message.substring(i, message.length());
         TextEntry2 entry = current;
         entry.text = new StringBuffer().append(entry.text).append(", ")
            .append(newMessage).toString();
         textWidth = entry.font.stringWidth(entry.text);
         // While holding, the hold restarts from 0 so the longer text stays up for its full time;
         // while sliding in, the state is left as it is.
         if (!isZero(state)) {
            state = MessageLog.constants[8];
            elapsed = MessageLog.constants[9];
         }
         return (MessageLog.constants[13] != 0);
      } else {
         String queueText;
         // Same prefix merge against the newest queued entry, with no state check because that
         // entry is not on screen yet; its width is measured when update takes it.
         if (isPositive(queue.size())
            && greaterOrEqual((queueText = ((TextEntry2)queue.lastElement()).text).length(), MessageLog.constants[11])
            && isNonZero(message.substring(MessageLog.constants[9], MessageLog.constants[11])
            .equals(queueText.substring(MessageLog.constants[9], MessageLog.constants[11]))
            ? 1 : 0)) {
            int i = MessageLog.constants[18];
            while (lessThan(i, message.length())
               && lessThan(i, queueText.length())
               && (!greaterOrEqual(message.charAt(i), MessageLog.constants[19])
                  || greaterThan(message.charAt(i), MessageLog.constants[20]))
               && isEqual(message.charAt(i), queueText.charAt(i))) {
               i++;
            }

            String newMessage = message.substring(i, message.length());
            ((TextEntry2)queue.lastElement()).text = new StringBuffer(String.valueOf(queueText))
               .append(", ").append(newMessage).toString();
            return (MessageLog.constants[13] != 0);
         }
         return (MessageLog.constants[9] != 0);
      }
   }
   private static boolean lessThan(int left, int right) {
      return left < right;
   }
   private static boolean greaterOrEqual(int left, int right) {
      return left >= right;
   }
   private static boolean isNotNull(Object value) {
      return value != null;
   }
   public static void update() {
      if (isZero(state)) {
         // Closes a third of the gap each tick with integer division, so from 240 toward 2 the x
         // runs 240, 161, 108, 73 and so on.
         displayX += (targetX - displayX) / MessageLog.constants[12];
         // Once the gap is under 3 px the step would round to 0 and stall, so x snaps to targetX +
         // 2 and the hold begins.
         if (lessThan(displayX - targetX, MessageLog.constants[12])) {
            displayX = targetX + MessageLog.constants[8];
            state = MessageLog.constants[8];
            elapsed = MessageLog.constants[9];
         }
      } else if (isEqual(state, MessageLog.constants[8])) {
         elapsed += 1;
         // style is the hold length in ticks; with the default of 20 the text holds for 21 ticks.
         if (greaterThan(elapsed, current.style)) {
            state = MessageLog.constants[12];
            elapsed = MessageLog.constants[9];
         }
      } else {
         if (isEqual(state, MessageLog.constants[12])) {
            // Moves 2 px per tick while the right end is still within 20 px of the strip's far
            // side, then 6 px. Long text is read slowly, and its tail leaves fast.
            if (lessThan(displayX + textWidth, targetX + GameCanvas.screenWidth
               - MessageLog.constants[14])) {
               displayX -= MessageLog.constants[15];
            } else {
               displayX -= MessageLog.constants[8];
            }

            if (lessThan(displayX + textWidth, targetX)) {
               state = MessageLog.constants[10];
               elapsed = MessageLog.constants[9];
            }
         } else if (isEqual(state, MessageLog.constants[10])) {
            elapsed += 1;
            if (greaterThan(elapsed, MessageLog.constants[6])) {
               state = MessageLog.constants[16];
               elapsed = MessageLog.constants[9];
            }
         } else if (isEqual(state, MessageLog.constants[16])) {
            if (isPositive(queue.size())) {
               TextEntry2 next =
                  (TextEntry2)queue.firstElement();
               queue.removeElementAt(MessageLog.constants[9]);
               // An entry equal to the one just shown is dropped; the state stays at idle, so the
               // next tick tries the following entry.
               if (isNotNull(current) && isNonZero(next.text
                  .equals(current.text) ? 1 : 0)) {
                  return;
               }

               current = next;
               textWidth = current.font.stringWidth(current.text);
               elapsed = MessageLog.constants[9];
               state = MessageLog.constants[9];
               displayX = GameCanvas.screenWidth;
            } else {
               current = null;
            }
         }

      }
   }
   private static boolean isNonZero(int i) {
      return i != 0;
   }
   private static boolean isNull(Object value) {
      return value == null;
   }
   public static void cinitclone() {
      initConstants();
      queue = new SynchronizedVector();
      state = MessageLog.constants[16];
      targetX = MessageLog.constants[8];
      lineHeight = MessageLog.constants[14];
   }
   /**
    * True only in the idle state with an empty queue, so any entry that is sliding, holding,
    * scrolling or pausing counts as busy.
    */
   public static boolean isIdle() {
      return isEqual(state, MessageLog.constants[16])
         && isZero(queue.size()) ? MessageLog.constants[13] != 0 : MessageLog.constants[9]
         != 0;
   }
   private static boolean greaterThan(int left, int right) {
      return left > right;
   }
   public static void draw(ScaledGraphics canvas) {
      int x = targetX;
      int y = GameCanvas.screenHeight - MessageLog.constants[0];
      int width = GameCanvas.screenWidth;
      // Panel layout insets the strip. At a width of 480 it starts at x 130 and is 220 wide; below
      // 450 it starts at 80 and is 170 narrower than the screen. It also moves targetX inside the
      // panel.
      if (isNonZero(GameCanvas.panelLayout ? 1 : 0)) {
         if (greaterOrEqual(GameCanvas.screenWidth, MessageLog.constants[1])) {
            x = MessageLog.constants[2];
            width = GameCanvas.screenWidth - MessageLog.constants[3];
        } else {
            x = MessageLog.constants[4];
            width = GameCanvas.screenWidth - MessageLog.constants[5]
               - MessageLog.constants[6];
        }

         y = GameCanvas.screenHeight - MessageLog.constants[7];
         targetX = x + MessageLog.constants[8];
      }

      if (isNotNull(current)
         && (!isNotNull(GameCanvas.activeScreen)
            || isNull(((SceneObject)GameCanvas.activeScreen).childSecond))) {
         canvas.setClip(MessageLog.constants[9], MessageLog.constants[9], GameCanvas.screenWidth
            , GameCanvas.screenHeight);
         if (isNonZero(GameCanvas.panelLayout ? 1 : 0)) {
            PanelDraw.drawPanel(x, y - MessageLog.constants[10], width + MessageLog.constants[6]
               , lineHeight + MessageLog.constants[11], canvas);
        } else {
            canvas.setColor(MessageLog.constants[9]);
            canvas.fillRect(x - MessageLog.constants[8], y
               , width + MessageLog.constants[8], lineHeight);
         }

         canvas.setClip(x, y, width, lineHeight);
         current.font.drawString(canvas, current.text, displayX, y + MessageLog
            .constants[12], MessageLog.constants[9]);
      }
   }
   private static boolean isPositive(int i) {
      return i > 0;
   }
   private static boolean isEqual(int i, int i1) {
      return i == i1;
   }
   public static void enqueue(String message) {
      if (isZero(tryMerge(message) ? 1 : 0)) {
         if (isEqual(GameCanvas.screenWidth, MessageLog.constants[17])) {
            targetX = MessageLog.constants[13];
         }

         // Drops the oldest entry while more than 10 wait, so the queue holds at most 11.
         if (greaterThan(queue.size(), MessageLog.constants[6])) {
            queue.removeElementAt(MessageLog.constants[9]);
        }

         queue.addElement(new TextEntry2(message));
      }

   }
   private static void initConstants() {
      MessageLog.constants = new int[21];
      MessageLog.constants[0] = 23;
      MessageLog.constants[1] = 450;
      MessageLog.constants[2] = 130;
      MessageLog.constants[3] = 260;
      MessageLog.constants[4] = 80;
      MessageLog.constants[5] = 160;
      MessageLog.constants[6] = 10;
      MessageLog.constants[7] = 60;
      MessageLog.constants[8] = 2;
      MessageLog.constants[9] = 0;
      MessageLog.constants[10] = 4;
      MessageLog.constants[11] = 8;
      MessageLog.constants[12] = 3;
      MessageLog.constants[13] = 1;
      MessageLog.constants[14] = 20;
      MessageLog.constants[15] = 6;
      MessageLog.constants[16] = 5;
      MessageLog.constants[17] = 128;
      MessageLog.constants[18] = 7;
      MessageLog.constants[19] = 48;
      MessageLog.constants[20] = 57;
   }
   /**
    * Same as enqueue, but with a chosen font and hold length (style, in ticks).
    */
   public static void enqueueWithFont(String text, int style,
                                      Fonts font) {
      if (isZero(tryMerge(text) ? 1 : 0)) {
         if (isEqual(GameCanvas.screenWidth, MessageLog.constants[17])) {
            targetX = MessageLog.constants[13];
         }

         if (greaterThan(queue.size(), MessageLog.constants[6])) {
            queue.removeElementAt(MessageLog.constants[9]);
        }

         queue.addElement(new TextEntry2(text, font, style));
      }

   }
   public static void clears() {}

}
