/*
 * Implements a Runnable that decides whether to send one game action and then sends it. The tile
 * index it sends comes either from a constants default or from a tile lookup. When run, it first
 * checks the unit from World.getUnit. If that unit exists and its actionState differs from
 * constants[2], it may move the camera to the unit and then sends with the default tile index.
 * Otherwise it needs a matching Geometry.mode and a non-negative tile lookup before sending. The
 * static constants table is filled at class load, before any run reads it.
 */
package game2;

public final class MoveRunner implements Runnable {
   private final int index;
   /**
    * Holds 12 slots that run reads by fixed position, from 0 through 11.
    */
   private static int[] constants;

   static {
      Static.regClass(91);
      cinitclone();
   }

   private static boolean isGreater(int first, int second) {
      return first > second;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   public static void cinitclone() {
      fillConstants();
   }

   /**
    * Passed unchanged as the first argument of sendAction.
    */
   MoveRunner(int index) {
      this.index = index;
   }

   private static boolean isNotEqual(int first, int second) {
      return first != second;
   }

   @Override
   public final void run() {
      Unit unit = World.getUnit(constants[0]);
      // Only the else branch below replaces this default.
      int tileIndex = constants[1];
      if (isNotNull(unit) && isNotEqual(unit.actionState, constants[2])) {
         // Move the camera to the unit once it is out of range of the current one
         if (!lessOrEqual(Math.abs(unit.posX - Unit.getInstance().posX), constants[3])
            || isGreater(Math.abs(unit.posY - Unit.getInstance().posY), constants[3])) {
            Unit.moveCameraTo(unit.posX, unit.posY);
            char left = ' ';
            char right = ' ';
            if (left < right) {
               return;
            }
         }
      } else {
         // Reached when the unit is null or its actionState equals constants[2]; continues only if
         // the mode equals one of six constants.
         if (isNotEqual(Geometry.mode, constants[4])
            && isNotEqual(Geometry.mode, constants[5])
            && isNotEqual(Geometry.mode, constants[6])
            && isNotEqual(Geometry.mode, constants[7])
            && isNotEqual(Geometry.mode, constants[8])
            && isNotEqual(Geometry.mode, constants[9])) {
            return;
         }

         // If the first lookup is negative, tileIndex keeps the second lookup's result, and the
         // method returns only when both are negative.
         if (isNegative(tileIndex = Unit.indexOfTile(constants[10])) && isNegative(tileIndex = Unit.indexOfTile(constants[11]))) {
            return;
         }
      }

      GameClient.getInstance().sendAction(this.index, tileIndex);
      Geometry.refresh();

      try {
         // An interruption prints its stack trace and run then ends normally.
         Thread.sleep(100L);
      } catch (InterruptedException e) {
         e.printStackTrace();
      }
   }

   /**
    * Each call builds a new array, so calling cinitclone again rebuilds the table.
    */
   private static void fillConstants() {
      constants = new int[12];
      constants[0] = 0xe9 ^ 0xb1 ^ (0x28 ^ 0x7d);
      constants[1] = -" ".length();
      constants[2] = 0xb5 ^ 0xba;
      constants[3] = 123 + 76 - 75 + 20 ^ 59 + 99 - 147 + 123;
      constants[4] = 0x51 ^ 0x32;
      constants[5] = 0x2b ^ 0x4c;
      constants[6] = (0x86 ^ 0x95) + (0x45 ^ 0x37) - (0x57 ^ 0x49) + (5 ^ 0x1a);
      constants[7] = (0x19 ^ 0x2a) + (0x5a ^ 0x3f) - (0x63 ^ 0x30) + (0x6a ^ 0x28);
      constants[8] = 32 + 104 - 15 + 15;
      constants[9] = 43 + 93 - 49 + 50;
      constants[10] = 0xa9 ^ 0x8c;
      constants[11] = 0xd0 ^ 0x86 ^ (0x64 ^ 0x11);
   }

   private static boolean lessOrEqual(int first, int second) {
      return first <= second;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   public static void clears() {}
}
