/**
 * Item template: id, rank (item type / body slot, 0..15 wearable), kind, name (label), required
 * level (tier), power (icon), weight (part id) and whether it stacks.
 */
public final class ItemDefinition
{
  public byte kind;
  public short power;
  public String description;
  public byte tier;
  public byte rank;
  public boolean stackable;
  public short id;
  public String label;
  public short weight;
  /**
   * initConstants fills this from cinitclone in the static initializer, so the rank checks can
   * read it on first use of the class.
   */
  private static int[] consts;

  static
  {
    Static.regClass(30);
    cinitclone();
  }

  private static final void initConstants()
  {
    consts = new int[] { 0xb7 ^ 0xb8, " ".length(), (31 + 42 - -8 + 109 ^ 118 + 47 - 160 + 156) & (171 + 142 - 302 + 212 ^ 188 + 59 - 185 + 130 ^ -" ".length()), 159 + 130 - 262 + 135 ^ 26 + 125 - -30 + 0, 0xef ^ 0x87 ^ (0x60 ^ 0x11) };
  }

  /**
   * Stores every argument as given, with no range checks; the rank set here drives both kind
   * checks.
   */
  public ItemDefinition(short id, byte rank, byte kind, String label, String description, byte tier, short power, short weight, boolean stackable)
  {
    this.id = id;
    this.rank = rank;
    this.kind = kind;
    this.label = label;
    this.description = description;
    this.tier = tier;
    this.power = power;
    this.weight = weight;
    this.stackable = stackable;
  }

  private static boolean isAtLeast(int value, int bound)
  {
    return value >= bound;
  }

  private static boolean isNonNegative(int value) {
    return value >= 0;
  }

  private static boolean isAtMost(int value, int bound) {
    return value <= bound;
  }

  /**
   * Returns consts[1] != 0, which is true because " ".length() is 1, when rank lies in
   * consts[3]..consts[4] inclusive; otherwise it returns consts[2] != 0.
   */
  public final boolean isPrimaryKind() {
    if (isAtLeast(this.rank, consts[3]) && isAtMost(this.rank, consts[4])) {
      return consts[1] != 0;
    }
    return consts[2] != 0;
  }

  public static void cinitclone()
  {
    initConstants();
  }

  /**
   * Same outcomes as isPrimaryKind, but for ranks 0..consts[0]; rank is a signed byte, so a
   * negative rank fails the first test.
   */
  public final boolean isSecondaryKind() {
    if (isNonNegative(this.rank) && isAtMost(this.rank, consts[0])) {
      return consts[1] != 0;
    }
    return consts[2] != 0;
  }

  public static void clears() {}
}
