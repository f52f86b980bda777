/**
 * Sleep for callers without a try block: an interrupt only ends the sleep early.
 */
public final class Delay {
   public static void sleep(long ms) {
      try {
         Thread.sleep(ms);
      } catch (InterruptedException e) {
      }
   }
}
