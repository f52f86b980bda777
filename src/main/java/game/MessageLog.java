package game;

/**
 * A history: a queue of entries shown one at a time, each scrolling through a
 * box at the bottom of the screen.
 */
public final class MessageLog
{
  /**
   * The tick counter used by the current phase.
   */
  private static int counter;

  /**
   * The current phase: 0 scroll in, 2 hold, 3 scroll out, 4 pause, 5 idle.
   */
  private static int phase;

  /**
   * The entry being shown.
   */
  private static HistoryEntry lastEntry;

  /**
   * The queued entries.
   */
  private static SyncVector queue;

  /**
   * The x position of the shown text.
   */
  private static int scrollY;

  /**
   * The height of the text box.
   */
  private static int scrollLimit;

  /**
   * The left edge the text scrolls in to.
   */
  private static int targetScroll;

  /**
   * The pixel width of the shown text.
   */
  private static int pendingIndex;

  static
  {
    Static.regClass(115);
    cinitclone();
  }

  public MessageLog()
  {
  }

  public static void cinitclone()
  {
    // Starting in phase 5 with an empty queue makes isIdle true until something is added.
    queue = new SyncVector();
    phase = 5;
    targetScroll = 2;
    scrollLimit = 20;
  }
  
  
  /**
   * Retrieves whether the history is inactive (mostly just used for cut
   * scenes).
   *
   * @return (whether the history is inactive)
   *         <code>true</code> if inactive<br><code>false</code> otherwise
   */
  public static boolean isIdle()
  {
    return phase == 5 && queue.size() == 0;
  }

  /**
   * Updates the current phase.
   */
  public static void update()
  {
    if (phase == 0)
    {
      // Each tick closes a third of the gap to targetScroll, using integer division. For example,
      // with targetScroll 2 and width 240, the position goes 240, 161, 108. Within 3 of the target
      // it snaps to targetScroll + 2.
      if ((scrollY += (targetScroll - scrollY) / 3) - targetScroll < 3)
      {
        scrollY = targetScroll + 2;
        phase = 2;
        counter = 0;
      }
    }
    else if (phase == 2)
    {
      // The hold lasts index + 1 ticks.
      if ((counter += 1) > lastEntry.index)
      {
        phase = 3;
        counter = 0;
      }
    }
    else if (phase == 3)
    {
      // The text moves 6 pixels per tick once its right end is more than 20 pixels inside the
      // right edge, and 2 per tick before that.
      if (scrollY + pendingIndex < targetScroll + Clock.width -
          20)
      {
        scrollY -= 6;
      }
      else
      {
        scrollY -= 2;
      }
      if (scrollY + pendingIndex < targetScroll)
      {
        phase = 4;
        counter = 0;
      }
    }
    else if (phase == 4)
    {
      if ((counter += 1) > 10)
      {
        phase = 5;
        counter = 0;
      }
    }
    else if (phase == 5)
    {
      if (queue.size() > 0)
      {
        HistoryEntry entry = (HistoryEntry)queue.firstElement();
        queue.removeElementAt(0);
        // A dequeued entry with the same text as the last one shown is dropped. The phase stays 5,
        // so the next entry is taken on the next tick.
        if (lastEntry != null && entry.text.equals(lastEntry.text))
        {
          return;
        }
        lastEntry = entry;
        pendingIndex = lastEntry.font.width(lastEntry.text);
        counter = scrollY = 0;
        phase = 0;
        // The text starts just past the right edge.
        scrollY = Clock.width;
      }
      else
      {
        // Clearing the entry stops drawing and stops tryMerge from merging into it.
        lastEntry = null;
      }
    }
  }

  /**
   * Draws the shown entry.
   *
   * @param g8 the graphics context
   */
  public static void draw(ScaledGraphics g8)
  {
    int scrollTarget = targetScroll;
    // This local is the top of the box and hides the field. The field scrollY is used below as the
    // text x position.
    int scrollY = Clock.height -
                         23;
    int maxChars = Clock.width;
    if (Clock.framedLayout)
    {
      if (Clock.width >= 450)
      {
        scrollTarget = 130;
        maxChars -= 260;
      }
      else
      {
        scrollTarget = 80;
        maxChars -= 160 + 10;
      }
      scrollY = Clock.height -
          60;
      // Drawing in the framed layout also moves the scroll target that update uses.
      targetScroll = scrollTarget + 2;
    }
    if (lastEntry != null && (
        Clock.overlay == null || Clock.overlay.content == null))
    {
      g8.setClip(0, 0, Clock.width, Clock.height);
      if (Clock.framedLayout)
      {
        FrameRenderer.drawHighlightFrame(scrollTarget, scrollY -
                               4, maxChars + 10,
                              scrollLimit + 8, g8);
      }
      else
      {
        g8.setColor(0);
        g8.fillRect(scrollTarget - 2, scrollY,
                                 maxChars + 2, scrollLimit);
      }
      // The clip stays set to the box after this method returns.
      g8.setClip(scrollTarget, scrollY, maxChars, scrollLimit);
      lastEntry.font.draw(g8, lastEntry.text, MessageLog.scrollY, scrollY +
                       3, 0);
    }
  }


  /**
   * Adds a string to the history.
   *
   * @param text the text of the entry to add
   * @param index how many ticks the entry stays shown
   * @param font  the font of the entry to add
   */
  public static void add(String text, int index, TextRenderer
                         font)
  {
    if (!tryMerge(text))
    {
      if (Clock.width == 128)
      {
        targetScroll = 1;
      }
      // The oldest queued entry is dropped once more than 10 are queued, so the queue holds at
      // most 11.
      if (queue.size() > 10)
      {
        queue.removeElementAt(0);
      }
      queue.addElement(new HistoryEntry(text, font, index));
    }
  }


  /**
   * Adds a string to the history.
   *
   * @param text the text of the entry to add
   */
  public static void add(String text)
  {
    if (!tryMerge(text))
    {
      if (Clock.width == 128)
      {
        targetScroll = 1;
      }
      if (queue.size() > 10)
      {
        queue.removeElementAt(0);
      }
      queue.addElement(new HistoryEntry(text));
    }
  }

  /**
   * Attempts to merge the specified entry into the previous entry if they are
   * similar.
   *
   * @param text the text to attempt to merge into the previous entry
   * @return (whether similar)
   *         <code>true</code> if similar<br><code>false</code> otherwise
   */
  private static boolean tryMerge(String text)
  {
    HistoryEntry mergeEntry = null;
    String mergeText = null;
    // An exact repeat of the shown entry or of the last queued entry is dropped. text must not be
    // null.
    if (lastEntry != null && lastEntry.text != null &&
        text.equals(lastEntry.text))
    {
      return true;
    }
    if (queue.size() > 0)
    {
      mergeEntry = (HistoryEntry)queue.lastElement();
      mergeText = mergeEntry.text;
      if (text.equals(mergeText))
      {
        return true;
      }
    }
    if (text.length() < 8)
    {
      return false;
    }
    // Merging into the shown entry only happens before it scrolls out, and restarts a hold in
    // progress. An entry still scrolling in keeps scrolling.
    if (lastEntry != null && lastEntry.text != null && phase < 3)
    {
      if (lastEntry.text.length() >= 8)
      {
        if (text.substring(0, 8).equals(lastEntry.text.substring(0,
            8)))
        {
          // Skip the shared prefix up to the first digit
          int l = 7;
          while (l < text.length() && l < lastEntry.text.length() &&
                 (text.charAt(l) < 48 || text.charAt(l) > 57) &&
                 text.charAt(l) == lastEntry.text.charAt(l))
          {
            l++;
          }
          lastEntry.text = lastEntry.text + ", " +
              text.substring(l, text.length());
          pendingIndex = lastEntry.font.width(lastEntry.text);
          if (phase != 0)
          {
            phase = 2;
          }
          counter = 0;
          return true;
        }
      }
    }
    // A queued entry is merged the same way, without changing the phase.
    if (mergeEntry != null && mergeText.length() >= 8)
    {
      if (text.substring(0, 8).equals(mergeText.substring(0, 8)))
      {
        int l = 7;
        while (l < text.length() && l < mergeText.length() &&
               (text.charAt(l) < 48 || text.charAt(l) > 57) &&
               text.charAt(l) == mergeText.charAt(l))
        {
          l++;
        }
        text = text.substring(l, text.length());
        mergeEntry.text = mergeText + ", " + text;
        return true;
      }
    }
    return false;
  }

  public static void clears()
  {
  }
  
}
