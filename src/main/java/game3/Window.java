/*
 * Represents a point given by start and end, and decides in isStale whether it falls outside the
 * current view held in World. Each construction rescans World.controllers and stores a controller
 * with the required skillId in the static field match, which all windows then share. The static
 * block fills constants before any field initializer or method reads it.
 */
package game3;

public final class Window
{
   /**
    * Five entries set by initConstants; constants[3] is 1, the length of a one-space string.
    */
   private static int[] constants;
   public int phase = constants[0];
   public byte mode = (byte)constants[0];
   public int start;
   public int end;
   public int depth;
   /**
    * Because this field is static, a later constructor overwrites it for every window. If a scan
    * finds no matching controller, the previous value stays.
    */
   public static AiController match;

   static {
      Static.regClass(117);
      initStatics();
   }

   public static void initStatics() {
      initConstants();
   }

   private static boolean isGreater(int integral1, int integral2) {
      return integral1 > integral2;
   }

   private static boolean isNotNull(Object obj) {
      return obj != null;
   }

   // True when the point lies inside the visible area and the matched controller, if any, is in the expected phase.
   public final boolean isStale() {
      // Checks run in order: start below viewX or above viewX + viewWidth, then end below viewY or
      // above viewY + viewHeight + constants[1]. Each of these returns constants[0] != 0. Only
      // when the point is within those bounds is match consulted. A null match, or one whose phase
      // equals constants[2], yields true through constants[3] = 1.
      return isLess(this.start, World.viewX)
             ? constants[0] != 0
             : isGreater(this.start, World.viewX + World.viewWidth)
             ? constants[0] != 0
             : isLess(this.end, World.viewY)
             ? constants[0] != 0
             : isGreater(this.end, World.viewY + World.viewHeight + constants[1])
             ? constants[0] != 0
             : !isNotNull(match) || !isNotEqual(match.phase, constants[2])
             ? constants[3] != 0
             : constants[0] != 0;
   }

   private static boolean isLess(int integral1, int integral2) {
      return integral1 < integral2;
   }

   private static boolean isEqual(int integral1, int integral2) {
      return integral1 == integral2;
   }

   public Window(int start, int end) {
      this.start = start;
      this.end = end;
      // The loop starts at index constants[0] and does not stop at the first hit. If two
      // controllers carry the required skillId, the later one in the vector ends up in match.
      int i = constants[0];

      while (isLess(i, World.controllers.size())) {
         AiController controller;
         if (isEqual((controller = (AiController)World.controllers.elementAt(i)).skillId,
                     constants[4])) {
            match = controller;
         }

         i++;
         "".length();
         if (null != null) {
            throw null;
         }
      }
   }

   private static boolean isNotEqual(int integral1, int integral2) {
      return integral1 != integral2;
   }

   private static void initConstants() {
      constants = new int[5];
      constants[0] = (0xf0 ^ 0xa2 ^ (0xf ^ 0)) & (112 + 23 - 88 + 167 ^ 50 + 102 - 33 + 20 ^ -" ".length());
      constants[1] = 0xbf ^ 0x99 ^ (0xfc ^ 0xc4);
      constants[2] = 141 + 188 - 259 + 137 ^ 50 + 55 - 77 + 171;
      constants[3] = " ".length();
      constants[4] = "  ".length() + (0xb2 ^ 0xbb) - -(0x79 ^ 0x45) + (26 + 121 - 38 + 22);
   }

   public static void clears() {}
}
