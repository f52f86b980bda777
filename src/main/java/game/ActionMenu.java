/*
 * Keeps one shared menu of text-log tabs plus a separate list of unique strings, with a selected
 * tab index that wraps around. getInstance builds the instance lazily, and the constructor seeds
 * four fixed tabs whose titles and first lines come from the Text arrays. addEntry finds or
 * creates a tab by title, appends a sender line and the wrapped message, and scrolls the view only
 * when it was already showing the end of that tab. The static initializer must fill menuConstants
 * before any instance is built, because every method indexes that table.
 */
package game;

public final class ActionMenu {
   /**
    * Strings kept free of duplicates by addUnique and read by hasItem and removeItem; they are
    * separate from the tabs in ops.
    */
   public SyncVector items;
   /**
    * Tabs as TextLog objects in display order; selectedIndex is a position in this vector and
    * findEntry matches on each log's text.
    */
   public SyncVector ops;
   private static ActionMenu instance;
   public int selectedIndex;
   public static boolean flagA;
   public static boolean flagB;
   public static boolean flagC;
   public static boolean flagD;
   /**
    * Filled by initConstants: index 0 holds 1, index 1 holds 0, index 2 holds 3, index 3 holds 4,
    * index 4 holds 2 and index 5 holds 160.
    */
   private static int[] menuConstants;

   static {
      // The table is filled here, before any constructor or method that reads menuConstants can
      // run.
      Static.regClass(142);
      initFields();
   }

   /**
    * Builds four tabs titled by element 0 of each tab text array, then gives each one its opening
    * lines from later elements of the same array, each prefixed with "c8".
    */
   public ActionMenu() {
      this.ops = new SyncVector();
      this.items = new SyncVector();
      this.selectedIndex = menuConstants[1];
      this.ops.addElement(new TextLog(Text.firstTabTexts[menuConstants[1]], menuConstants[1]));
      this.ops.addElement(new TextLog(Text.secondTabTexts[menuConstants[1]], menuConstants[0]));
      this.ops.addElement(new TextLog(Text.thirdTabTexts[menuConstants[1]], menuConstants[2]));
      this.ops.addElement(new TextLog(Text.fourthTabTexts[menuConstants[1]], menuConstants[3]));
      // The third tab gets three lines, from elements 1, 2 and 3 in that order; the other three
      // tabs get only element 1.
      TextLog entry = this.findEntry(Text.thirdTabTexts[menuConstants[1]]);
      entry.addText(new StringBuffer().append("c8").append(Text.thirdTabTexts[menuConstants[0]]).toString());
      entry.addText(new StringBuffer().append("c8").append(Text.thirdTabTexts[menuConstants[4]]).toString());
      entry.addText(new StringBuffer().append("c8").append(Text.thirdTabTexts[menuConstants[2]]).toString());
      this.findEntry(Text.secondTabTexts[menuConstants[1]]).addText(new StringBuffer().append("c8").append(Text.secondTabTexts[menuConstants[0]]).toString());
      this.findEntry(Text.fourthTabTexts[menuConstants[1]]).addText(new StringBuffer().append("c8").append(Text.fourthTabTexts[menuConstants[0]]).toString());
      this.findEntry(Text.firstTabTexts[menuConstants[1]]).addText(new StringBuffer().append("c8").append(Text.firstTabTexts[menuConstants[0]]).toString());
   }

   private static void initConstants() {
      menuConstants = new int[6];
      menuConstants[0] = " ".length();
      menuConstants[1] = (86 ^ 87) & ~(51 ^ 50);
      menuConstants[2] = "   ".length();
      menuConstants[3] = 4;
      menuConstants[4] = "  ".length();
      menuConstants[5] = 160;
   }

   /**
    * Lines are appended to the tab whose title equals name, and a missing tab is created first.
    * The order matters: the follow check runs before anything is appended, the scroll runs after
    * every line is in place, and trimming comes last.
    */
   public final void addEntry(String name, String sender, String message) {
      TextLog log;
      if (isNull(log = this.findEntry(name))) {
         log = this.createEntry(name);
      }

      // Keep following the newest line when the shown log was already at its end.
      int followEnd = menuConstants[1];
      if (isNonZero(Game2.logOpen ? 1 : 0) && isSame(getInstance().getSelected(), log) && isEqual(Game2.logScrollLine, log.lines.size() - menuConstants[0])) {
         followEnd = menuConstants[0];
      }

      log.lines.addElement(new StringBuffer().append("c3@").append(sender).toString());
      // The message is wrapped at width 160 with the normal font, and each wrapped piece becomes
      // its own "c0" line below the sender line.
      SyncVector wrapped = Fonts.normal.wrapLines(message, menuConstants[5]);

      for(int line = menuConstants[1]; isLess(line, wrapped.size()); ++line) {
         log.lines.addElement(new StringBuffer().append("c0").append(wrapped.elementAt(line)).toString());
      }

      if (isNonZero(followEnd)) {
         Game2.getInstance().scrollLogDown();
      }

      log.trimToLimit();
   }

   /**
    * Linear scan that returns true on the first equal string and false otherwise, including when
    * the list is empty.
    */
   public final boolean hasItem(String item) {
      for(int index = menuConstants[1]; isLess(index, this.items.size()); ++index) {
         if (((String)this.items.elementAt(index)).equals(item)) {
            return menuConstants[0] != 0;
         }
      }

      return menuConstants[1] != 0;
   }

   /**
    * Wraps past the last tab: with 5 tabs, index 4 becomes 5, which is greater than 4, so it goes
    * back to 0.
    */
   public final void selectNext() {
      this.selectedIndex += menuConstants[0];
      if (isGreater(this.selectedIndex, this.ops.size() - menuConstants[0])) {
         this.selectedIndex = menuConstants[1];
      }

   }

   /**
    * The new tab goes at the end of ops and the selection is left unchanged. It starts with the
    * new-tab notice line unless Game.hideTabNotice is set.
    */
   public final TextLog createEntry(String name) {
      TextLog log = new TextLog(name, menuConstants[4]);
      if (isZero(Game.hideTabNotice ? 1 : 0)) {
         log.addText(new StringBuffer().append("c2").append(Text.newTabNotice).toString());
      }

      this.ops.addElement(log);
      return log;
   }

   /**
    * Wraps below the first tab: index 0 becomes -1, which is negative, so it moves to the last
    * tab, size minus 1.
    */
   public final void selectPrevious() {
      this.selectedIndex -= menuConstants[0];
      if (isNegative(this.selectedIndex)) {
         this.selectedIndex = this.ops.size() - menuConstants[0];
      }

   }

   public final TextLog getSelected() {
      return (TextLog)this.ops.elementAt(this.selectedIndex);
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * The next getInstance call builds a new menu, which again holds only the four default tabs and
    * an empty item list.
    */
   public static void resetInstance() {
      instance = null;
   }

   public final void setSelected(TextLog log) {
      this.selectedIndex = this.ops.indexOf(log);
   }

   /**
    * Returns the first tab whose text equals name, or null when none matches, which addEntry uses
    * as its cue to create one.
    */
   public final TextLog findEntry(String name) {
      for(int index = menuConstants[1]; isLess(index, this.ops.size()); ++index) {
         TextLog log;
         if ((log = (TextLog)this.ops.elementAt(index)).text.equals(name)) {
            return log;
         }
      }

      return null;
   }

   private static boolean isSame(Object left, Object right) {
      return left == right;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   public static void initFields() {
      initConstants();
   }

   /**
    * Lazily creates the shared menu; addEntry reads its selection through this, not through this.
    */
   public static ActionMenu getInstance() {
      if (isNull(instance)) {
         instance = new ActionMenu();
      }

      return instance;
   }

   public final void setSelectedIndex(int selectedIndex) {
      this.selectedIndex = selectedIndex;
   }

   /**
    * Appends item only when no equal string is already present, so hasItem and removeItem see at
    * most one copy added this way.
    */
   public final void addUnique(String item) {
      for(int index = menuConstants[1]; isLess(index, this.items.size()); ++index) {
         if (((String)this.items.elementAt(index)).equals(item)) {
            return;
         }
      }

      this.items.addElement(item);
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Removes only the first equal string and returns at once; if nothing matches, the list is left
    * unchanged.
    */
   public final void removeItem(String item) {
      for(int index = menuConstants[1]; isLess(index, this.items.size()); ++index) {
         if (((String)this.items.elementAt(index)).equals(item)) {
            this.items.removeElementAt(index);
            return;
         }
      }

   }

   /**
    * Selects the newest tab, which is where createEntry appends.
    */
   public final void selectLast() {
      this.selectedIndex = this.ops.size() - menuConstants[0];
   }

   public static void clears() {
   }
}
