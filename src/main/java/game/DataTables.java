/*
 * Groups five public arrays, two of shorts and three of bytes, with no logic of its own.
 */
package game;

public final class DataTables { public short[] widthTable; public byte[] alphaTable; public short[] indexTable; public byte[] maskTable; public byte[] pixelTable;

   static {
      Static.regClass(60);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
