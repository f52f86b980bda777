/**
 * Keeps one shared list of chat channels, each a ChatHistory, plus a separate list of plain
 * strings, and tracks which channel is selected. getInstance builds the instance lazily, and its
 * constructor seeds four fixed channels with intro lines; resetInstance drops it so the next call
 * starts over. addEntry finds or creates the channel named by target, appends a sender header and
 * the wrapped body, and may scroll the open chat view to the end. selectedIndex wraps around the
 * channel list in both directions, and every count and index comes from menuConstants, which the
 * static block fills before any instance exists.
 */
public final class ActionMenu {
   public static boolean flagB = false;
   public static boolean flagA = false;
   public static boolean flagD = false;
   public static boolean flagC = false;
   /**
    * Plain strings, separate from the channel list; hasItem, addUnique and removeItem compare with
    * equals, so matching is by content.
    */
   public SyncVector items;
   /**
    * Channel list: indices 0 to 3 hold the fixed channels from the constructor, and createEntry
    * appends new ones after them.
    */
   public SyncVector ops = new SyncVector();
   private static ActionMenu instance;
   private static int[] menuConstants;
   /**
    * Index into ops; getSelected reads it directly, so it must stay within 0 to ops.size() - 1.
    */
   public int selectedIndex;

   static {
      Static.regClass(142);
      // This must run before any constructor, because the constructor reads menuConstants.
      initFields();
   }

   public final void addEntry(String target, String sender, String body) {
      // Channels match on their sender field; with no match a new channel is appended, so the
      // first message to a new target also gets the notice line from createEntry.
      ChatHistory entry = this.findEntry(target);
      if (isNull(entry)) {
         entry = this.createEntry(target);
      }

      this.addMessagef(sender, body, entry);
      // Each chat line is also kept, dated, in the record store "SaveFileNTGT".
      CalendarRecordSaver.getInstance().saveRecord(sender, body);
   }

   public final boolean hasItem(String text) {
      // Returns true on the first equal string and false when none matches, including on an empty
      // list.
      for(int a = menuConstants[1]; isLess(a, this.items.size()); ++a) {
         if (isNonZero(((String)this.items.elementAt(a)).equals(text) ? 1 : 0)) {
            return menuConstants[0] != 0;
         }
      }

      boolean b = 1 == 2;
      return b;
   }

   public final void addUnique(String item) {
      // Adds item only when no equal string is present, so adding "a" twice leaves one "a".
      for(int a = menuConstants[1]; isLess(a, this.items.size()); ++a) {
         if (isNonZero(((String)this.items.elementAt(a)).equals(item) ? 1 : 0)) {
            return;
         }
      }

      this.items.addElement(item);
   }

   public final void selectNext() {
      // Wraps after the last channel: with four channels, moving on from 3 gives 4, which is more
      // than 3, so the index resets to 0.
      this.selectedIndex += menuConstants[0];
      if (isGreater(this.selectedIndex, this.ops.size() - menuConstants[0])) {
         this.selectedIndex = menuConstants[1];
      }

   }

   public final ChatHistory getSelected() {
      return (ChatHistory)this.ops.elementAt(this.selectedIndex);
   }

   private static boolean isGreater(int a, int b) {
      boolean res = a > b;
      return res;
   }

   public final void setSelectedIndex(int index) {
      this.selectedIndex = index;
   }

   public static void resetInstance() {
      instance = null;
   }

   public final void selectPrevious() {
      // Wraps before the first channel: with four channels, 0 becomes -1 and then 3.
      this.selectedIndex -= menuConstants[0];
      if (isNegative(this.selectedIndex)) {
         this.selectedIndex = this.ops.size() - menuConstants[0];
      }

   }

   public static void initFields() {
      initConstants();
   }

   public final void selectLast() {
      this.selectedIndex = this.ops.size() - menuConstants[0];
   }

   private static boolean isNonZero(int value) {
      boolean res = value != 0;
      return res;
   }

   public final ChatHistory createEntry(String target) {
      // The value 2 is passed to ChatHistory as is; the fixed channels use 0, 1, 3 and 4.
      ChatHistory entry = new ChatHistory(target, menuConstants[4]);
      // The notice line is added only while Clock.suppressNotice is false, and before the channel
      // joins ops.
      if (isZero(Clock.suppressNotice ? 1 : 0)) {
         entry.addMessage(new StringBuffer().append("c2").append(Strings.newChatNotice).toString());
      }

      this.ops.addElement(entry);
      return entry;
   }

   public static ActionMenu getInstance() {
      if (isNull(instance)) {
         instance = new ActionMenu();
         return instance;
      } else {
         return instance;
      }
   }

   private static boolean isNegative(int value) {
      boolean res = value < 0;
      return res;
   }

   public final void removeItem(String item) {
      // Only the first equal string is removed; returning right after removeElementAt avoids
      // stepping over shifted indices.
      for(int a = menuConstants[1]; isLess(a, this.items.size()); ++a) {
         if (isNonZero(((String)this.items.elementAt(a)).equals(item) ? 1 : 0)) {
            this.items.removeElementAt(a);
            return;
         }
      }

   }

   private static boolean isLess(int a, int b) {
      boolean res = a < b;
      return res;
   }

   public ActionMenu() {
      this.selectedIndex = menuConstants[1];
      this.items = new SyncVector();
      // Element 0 of each channelInfo array is the channel name; later elements become intro lines
      // below.
      this.ops.addElement(new ChatHistory(Strings.channelInfo0[menuConstants[1]], menuConstants[1]));
      this.ops.addElement(new ChatHistory(Strings.channelInfo1[menuConstants[1]], menuConstants[0]));
      this.ops.addElement(new ChatHistory(Strings.channelInfo3[menuConstants[1]], menuConstants[2]));
      this.ops.addElement(new ChatHistory(Strings.channelInfo4[menuConstants[1]], menuConstants[3]));
      // Each fixed channel is found again by name to add intro lines prefixed "c8": channelInfo3
      // gets three, from indices 1, 2 and 3, the others one, from index 1.
      ChatHistory entry = this.findEntry(Strings.channelInfo3[menuConstants[1]]);
      entry.addMessage(new StringBuffer().append("c8").append(Strings.channelInfo3[menuConstants[0]]).toString());
      entry.addMessage(new StringBuffer().append("c8").append(Strings.channelInfo3[menuConstants[4]]).toString());
      entry.addMessage(new StringBuffer().append("c8").append(Strings.channelInfo3[menuConstants[2]]).toString());
      entry = this.findEntry(Strings.channelInfo1[menuConstants[1]]);
      entry.addMessage(new StringBuffer().append("c8").append(Strings.channelInfo1[menuConstants[0]]).toString());
      entry = this.findEntry(Strings.channelInfo4[menuConstants[1]]);
      entry.addMessage(new StringBuffer().append("c8").append(Strings.channelInfo4[menuConstants[0]]).toString());
      entry = this.findEntry(Strings.channelInfo0[menuConstants[1]]);
      entry.addMessage(new StringBuffer().append("c8").append(Strings.channelInfo0[menuConstants[0]]).toString());
   }

   private static void initConstants() {
      // Read by index throughout: [0]=1, [1]=0, [2]=3, [3]=4, [4]=2, and [5]=160, the wrap width
      // passed to wrapLineList.
      menuConstants = new int[6];
      menuConstants[0] = 1;
      menuConstants[1] = 0 ^ 0;
      menuConstants[2] = 3;
      menuConstants[3] = 4;
      menuConstants[4] = 2;
      menuConstants[5] = 160;
   }

   private static boolean isSame(Object first, Object second) {
      boolean res = first == second;
      return res;
   }

   public final void setSelected(ChatHistory history) {
      this.selectedIndex = this.ops.indexOf(history);
   }

   private static boolean isZero(int value) {
      boolean res = value == 0;
      return res;
   }

   private void addMessagef(String sender, String body, ChatHistory history) {
      // keep following the newest line when the view was already at the bottom
      int scroll = menuConstants[1];
      // The test runs before any line is appended: the view is at the bottom only if chat is open,
      // this channel is the selected one and World.chatScrollLine equals the current last index,
      // e.g. 9 for ten lines.
      if (isNonZero(World.chatOpen ? 1 : 0) && isSame(getInstance().getSelected(), history) && isEqual(World.chatScrollLine, history.lines.size() - menuConstants[0])) {
         scroll = menuConstants[0];
      }

      // A message is a "c3@" header with the sender, then one "c0" line per wrapped piece of body.
      history.lines.addElement(new StringBuffer().append("c3@").append(sender).toString());
      SyncVector wrapped = TextRenderer.mainFont.wrapLineList(body, menuConstants[5]);
      for(int k = menuConstants[1]; isLess(k, wrapped.size()); ++k) {
         history.lines.addElement(new StringBuffer().append("c0").append(wrapped.elementAt(k)).toString());
      }

      // scrollToEnd runs only after all new lines exist, and trimming follows it.
      if (isNonZero(scroll)) {
         World.getInstance().scrollToEnd();
      }

      history.trimToLimit();
   }

   private static boolean isEqual(int a, int b) {
      boolean res = a == b;
      return res;
   }

   private static boolean isNull(Object value) {
      boolean res = value == null;
      return res;
   }

   /**
    * Linear scan over ops by sender; returns null when no channel matches.
    */
   public final ChatHistory findEntry(String body) {
      for(int a = menuConstants[1]; isLess(a, this.ops.size()); ++a) {
         ChatHistory b;
         if (isNonZero((b = (ChatHistory)this.ops.elementAt(a)).sender.equals(body) ? 1 : 0)) {
            return b;
         }
      }

      return null;
   }

   public static void clears() {
   }
}
