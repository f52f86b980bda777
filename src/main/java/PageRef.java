/**
 * One page of a Book. Labels are built by putting the page number in place of '#' in the book's
 * title.
 */
public final class PageRef {
  private static int[] consts;
  public byte status;
  public Book book;
  public int pageNumber;
  
  private static final void initConstants() {
    consts = new int[] { 0x43 ^ 0x4a, 3 + 175 - -6 + 10 ^ 119 + 16 - 35 + 66, 0x5f ^ 0x55, " ".length(), 0x9c ^ 0x9a ^ (0x99 ^ 0x8a), 147 + 73 - 167 + 111 ^ 83 + 107 - 187 + 175, 53 + 5 - -37 + 70 ^ 2 + 2 - -141 + 33, 0xb4 ^ 0xac, 117 + 23 - 74 + 93 ^ 119 + 26 - 19 + 8, 0x62 ^ 0x1e ^ (0x79 ^ 0x1f), 0xa1 ^ 0xa7, 0x3d ^ 0x3a, 36 + 114 - 47 + 57 ^ 26 + 127 - 72 + 87, 72 + 59 - 44 + 76 ^ 131 + 71 - 129 + 103, "  ".length(), "   ".length(), 0x39 ^ 0x3d, 0x83 ^ 0x86, 0x99 ^ 0x92, 0x7b ^ 0x77, 0x2a ^ 0x27, 0x65 ^ 0x6b, 0x92 ^ 0x9d, 0x35 ^ 0x24, 0x71 ^ 0x63, 0xa5 ^ 0xb1, 0x1e ^ 0x4a ^ (0x36 ^ 0x72), 0xe ^ 0x3c };
  }
  
  static {
    // Register the class first, then fill consts; every method below reads consts and would fail
    // if it were still null.
    Static.regClass(95);
    cinitclone();
  }
  
  private static boolean isEqual(int first, int second) {
    return first == second;
  }
  
  private static boolean isNotEqual(int first, int second) {
    return first != second;
  }
  
  private static boolean isNonZero(int value) {
    return value != 0;
  }
  
  private static boolean isZero(int value) {
    return value == 0;
  }
  
  // Formats a value given in hundredths, e.g. 150 -> "1.5", 123 -> "1.23".
  private static String formatHundredths(int value) {
    // A whole value prints with no decimal point, and a trailing zero digit is dropped. Otherwise
    // both digits are kept, so 105 gives "1.05".
    if (isZero(value % consts[1])) {
      return String.valueOf(value / consts[1]);
    }
    if (isZero(value % consts[2])) {
      return value / consts[1] + "." + value % consts[1] / consts[2];
    }
    return value / consts[1] + "." + value % consts[1] / consts[2] + value % consts[2];
  }
  
  /**
   * Leaves book null, so both label methods throw NullPointerException until book is assigned.
   */
  public PageRef() {}
  
  /**
   * Only a book whose kind field equals consts[0] shows the page as hundredths. Any other book
   * shows a plain integer.
   */
  public final String getLabel() {
    if (isEqual(this.book.kind, consts[0])) {
      String formatted = formatHundredths(this.pageNumber);
      return StringUtil.replace(this.book.title, "#", formatted);
    }
    return StringUtil.replace(this.book.title, "#", String.valueOf(this.pageNumber));
  }
  
  /**
   * Like getLabel, but for the listed option ids (book.frameCount) it appends the span of pages ending at
   * pageNumber. A span of n gives first = pageNumber - n + 1, so n = 10 ending at 25 gives
   * "(16-25)".
   */
  public final String getRangeLabel() {
    String result;
    int firstPage;
    // Option id 0 and this first group use span consts[27]. The second, third and fourth groups use
    // consts[2], consts[17] and consts[15].
    if (isNonZero(this.book.frameCount) && isNotEqual(this.book.frameCount, consts[3])
      && isNotEqual(this.book.frameCount, consts[4]) && isNotEqual(this.book.frameCount, consts[5])
      && isNotEqual(this.book.frameCount, consts[6]) && isNotEqual(this.book.frameCount, consts[7])
      && isNotEqual(this.book.frameCount, consts[8]) && isNotEqual(this.book.frameCount, consts[9]))
    {
      // consts[0] is also the hundredths marker for kind, but this test is on the option id, so such
      // a book still gets a range.
      if (isNotEqual(this.book.frameCount, consts[10]) && isNotEqual(this.book.frameCount, consts[11])
        && isNotEqual(this.book.frameCount, consts[12]) && isNotEqual(this.book.frameCount, consts[0])
        && isNotEqual(this.book.frameCount, consts[13]))
      {
        if (isNotEqual(this.book.frameCount, consts[14]) && isNotEqual(this.book.frameCount, consts[15])
          && isNotEqual(this.book.frameCount, consts[16]) && isNotEqual(this.book.frameCount, consts[17])
          && isNotEqual(this.book.frameCount, consts[2]) && isNotEqual(this.book.frameCount, consts[18])
          && isNotEqual(this.book.frameCount, consts[19]) && isNotEqual(this.book.frameCount, consts[20])
          && isNotEqual(this.book.frameCount, consts[21]) && isNotEqual(this.book.frameCount, consts[22])
          && isNotEqual(this.book.frameCount, consts[23]) && isNotEqual(this.book.frameCount, consts[24])
          && isNotEqual(this.book.frameCount, consts[25]))
        {
          // An option id in none of the groups gets a range only if it equals consts[26]. Otherwise
          // the result matches getLabel.
          if (isEqual(this.book.frameCount, consts[26]))
          {
            firstPage = this.pageNumber - consts[15] + consts[3];
            result = StringUtil.replace(this.book.title, "#", String.valueOf(this.pageNumber)) + " (" + firstPage + "-" + this.pageNumber + ")";
          }
          else if (isEqual(this.book.kind, consts[0]))
          {
            String formatted = formatHundredths(this.pageNumber);
            result = StringUtil.replace(this.book.title, "#", formatted);
          }
          else
          {
            result = StringUtil.replace(this.book.title, "#", String.valueOf(this.pageNumber));
          }
        }
        else
        {
          firstPage = this.pageNumber - consts[17] + consts[3];
          result = StringUtil.replace(this.book.title, "#", String.valueOf(this.pageNumber)) + " (" + firstPage + "-" + this.pageNumber + ")";
        }
      }
      else
      {
        firstPage = this.pageNumber - consts[2] + consts[3];
        result = StringUtil.replace(this.book.title, "#", String.valueOf(this.pageNumber)) + " (" + firstPage + "-" + this.pageNumber + ")";
      }
    }
    else
    {
      firstPage = this.pageNumber - consts[27] + consts[3];
      result = StringUtil.replace(this.book.title, "#", String.valueOf(this.pageNumber)) + " (" + firstPage + "-" + this.pageNumber + ")";
    }
    return result;
  }
  
  /**
   * bookIndex must be a valid index into World.books. The Book object itself is held, so later
   * changes to it show in the labels.
   */
  public PageRef(int bookIndex, int pageNumber) {
    this.pageNumber = pageNumber;
    this.book = World.books[bookIndex];
  }
  
  public static void cinitclone()
  {
    initConstants();
  }
  
  public static void clears() {}
}
