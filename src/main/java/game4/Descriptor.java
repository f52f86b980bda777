/*
 * Holds one entry's kind, tags, weights and flags, plus its name and label split into lines by
 * Fonts.nameFont and Fonts.labelFont. Both splits pass the single sentinel value, which the static
 * block fills before any constructor can run.
 */
package game4;

public final class Descriptor {
  public String[] localizedNames;
  public String[] tags;
  public int kind;
  public short[] weights;
  public String[] localizedLabels;
  public short flags;
  private static int[] sentinel;

  private static void initConstants() {
    sentinel = new int[1];
    sentinel[0] = 72 + 92 - 74 + 65;
  }

  static {
    Static.regClass(64);
    cinitclone();
  }

  public static void cinitclone() {
    initConstants();
  }

  public static void clears() {
  }

  public Descriptor(byte kind, String rawName, String rawLabel, String[] tags, short[] weights, short flags) {
    this.kind = kind;
    localizedNames = Fonts.nameFont.splitLines(rawName, sentinel[0]);
    localizedLabels = Fonts.labelFont.splitLines(rawLabel, sentinel[0]);
    this.tags = tags;
    this.weights = weights;
    this.flags = flags;
  }
}
