package game;

/**
 * Represents an entry in the history.
 */
public final class HistoryEntry
{
  /**
   * How many ticks the entry stays shown once scrolled in.
   */
  public int index = 20;

  /**
   * The text of the entry.
   */
  public String text;

  /**
   * The font used for the entry.
   */
  TextRenderer font = TextRenderer.regular;

  /**
   * The constructor.
   *
   * @param text the entry text
   */
  public HistoryEntry(String text)
  {
    // The entry keeps the default of 20 ticks and the regular font.
    this.text = text;
  }

  /**
   * The constructor.
   *
   * @param text    the text
   * @param font    the font
   * @param index how many ticks the entry stays shown
   */
  public HistoryEntry(String text, TextRenderer font, int index)
  {
    this.font = font;
    this.text = text;
    this.index = index;
  }

  static
  {
	  Static.regClass(46);
	  cinitclone();
  }
  
   public static void cinitclone()
  {
  }

   public static void clears()
  {
  }

}
