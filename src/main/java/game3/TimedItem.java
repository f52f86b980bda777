package game3;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class TimedItem {
   public int slot;
   public int state;
   public boolean visible;
   public long remainingMillis;
   public SynchronizedVector entries;
   public int weight;
   public boolean locked;
   public boolean enabled=constants[0]!=0;
   public Image icon;
   public boolean hidden;
   public int rank;
   public int flags;
   public int bestValue;
   public boolean dirty;
   public int mode;
   public long lastUpdate;
   public long lastSeen;
   public int cursor;
   public int score;
   private int extra;
   public int index;
   private int phase;
   public int level;
   public long startTime;
   public int targetCount;
   public int frame;
   public Frames detail;
   public ItemDef host;
   // table of small integer constants used by the checks below
   private static int[] constants;
   
   static {
      Static.regClass(39);
      cinitclone();
   }
   
   public final boolean isReady() {
      return isNotEqual(this.host.level,constants[23]) && isNotEqual(this.host.level,constants[25]) && isNotEqual(this.host.level,constants[3]) && !isEqual(this.host.level,constants[5]) ? constants[0]!=0 : constants[1]!=0;
   }
   
   private static void initConstants() {
      constants = new int[41];
      constants[0] = (0x1b ^ 0x7a ^ (0xab ^ 0x9a)) & (0x29 ^ 0x50 ^ (0x82 ^ 0xab) ^ -" ".length());
      constants[1] = " ".length();
      constants[2] = 0x2b ^ 0x2d;
      constants[3] = 0x43 ^ 0x44;
      constants[4] = 0xf2 ^ 0xbc ^ (0x2c ^ 0x6a);
      constants[5] = 0x79 ^ 0x70;
      constants[6] = 0x57 ^ 0x73 ^ (9 ^ 0x3e);
      constants[7] = 0xcc ^ 0xc6;
      constants[8] = 0x1a ^ 0x11;
      constants[9] = 0x72 ^ 0x7e;
      constants[10] = 0x84 ^ 0x89;
      constants[11] = 0x5d ^ 0x53;
      constants[12] = 0x25 ^ 0x2a;
      constants[13] = 130 + 145 - 171 + 71 ^ 110 + 185 - 213 + 108;
      constants[14] = 102 + 43 - 82 + 82 ^ 3 + 129 - 69 + 68;
      constants[15] = 0xb3 ^ 0xa7;
      constants[16] = 54 + 5 - -11 + 116 ^ 99 + 37 - -13 + 26;
      constants[17] = 0x72 ^ 0x64;
      constants[18] = 0x62 ^ 0x75;
      constants[19] = 0x21 ^ 0x63 ^ (0x76 ^ 0x2c);
      constants[20] = 0x52 ^ 0x4b;
      constants[21] = 0x56 ^ 8 ^ (0xfb ^ 0xbf);
      constants[22] = 0x4e ^ 0x5e;
      constants[23] = "   ".length();
      constants[24] = 35 + 140 - 81 + 56;
      constants[25] = 0x5f ^ 0x5a;
      constants[26] = 0x59 ^ 0x2a ^ (0x1b ^ 0x75);
      constants[27] = 114 + 61 - 146 + 102 ^ 139 + 132 - 143 + 34;
      constants[28] = 0x6f ^ 0x4d;
      constants[29] = "  ".length();
      constants[30] = 0xcf ^ 0xab ^ (0xe9 ^ 0x89);
      constants[31] = 0x6c ^ 0x54 ^ (0x7b ^ 0x64);
      constants[32] = 0x2a ^ 0x31;
      constants[33] = 0x83 ^ 0x9f;
      constants[34] = 0x4a ^ 0x6a;
      constants[35] = 52 + 147 - 164 + 119 ^ 85 + 10 - -49 + 34;
      constants[36] = 0x57 ^ 0x78 ^ (0x4c ^ 0x51);
      constants[37] = 0xb0 ^ 0xc0 ^ (0xf7 ^ 0xbb);
      constants[38] = (0xe1 ^ 0xb8) + (0x8c ^ 0xc5) - (0x50 ^ 0x17) + (0xda ^ 0x9a);
      constants[39] = 0xce ^ 0xa9 ^ (0x15 ^ 0x27);
      constants[40] = -" ".length();
   }
   
   public static void cinitclone() {
      initConstants();
   }
   
   private static int compareTimes(long left,long right) {
      return left < right ? -" ".length() : (left == right ? "".length() : " ".length());
   }
   
   public final boolean isActive() {
      return isEqual(this.host.level,constants[28])?constants[1]!=0:constants[0]!=0;
   }
   
   public final boolean isComplete() {
      return isNotEqual(this.state,constants[15]) && isNotEqual(this.state,constants[16]) && isNotEqual(this.state,constants[17]) && isNotEqual(this.state,constants[18]) && isNotEqual(this.state,constants[19]) && isNotEqual(this.state,constants[20]) && isNotEqual(this.state,constants[21]) && isNotEqual(this.state,constants[32]) && isNotEqual(this.state,constants[33]) && isNotEqual(this.state,constants[26]) && isNotEqual(this.state,constants[22]) && isNotEqual(this.state,constants[13]) && isNotEqual(this.state,constants[14]) && isNotEqual(this.state,constants[6]) && isNotEqual(this.state,constants[29]) && isNotEqual(this.state,constants[2]) && isNotEqual(this.state,constants[4]) && !isEqual(this.state,constants[28])?constants[0]!=0:constants[1]!=0;
   }
   
   private static boolean isNonZero(int value) {
      return value!=0;
   }
   
   private static boolean isNotNull(Object value) {
      return value != null;
   }
   
   public final boolean isOverdue() {
      return isAtMost(constants[26],this.host.level) && isAtMost(this.host.level,constants[27])?constants[1]!=0:constants[0]!=0;
   }
   
   private static boolean isZero(int value) {
      return value==0 ? 1!=0 : 1==0;
   }
   
   public final int getTier() {
      return isPositive(this.host.tier) && isLessThan(this.host.tier,constants[15])?constants[30]:(isAtLeast(this.host.tier,constants[15]) && isLessThan(this.host.tier,constants[35]))?constants[4]:(isAtLeast(this.host.tier,constants[35]) && isLessThan(this.host.tier,constants[36]))?constants[9]:(isAtLeast(this.host.tier,constants[36]) && isLessThan(this.host.tier,constants[37]))?constants[11]:constants[22];
   }
   
   public final boolean isPending() {
      return isNonZero(this.isComplete()?1:0)?1!=0:(!isZero(this.isLimited()?1:0) || !isZero(this.isStale()?1:0) || !isZero(this.isHeld()?1:0) || isNonZero(this.isMaxed()?1:0))?1!=0:1==0;
   }
   
   private static boolean isNotPositive(int value) {
      return value <= 0;
   }
   
   private static boolean isNotNegative(int value) {
      return value >= 0;
   }
   
   public final boolean isSingle() {
      return isEqual(this.host.level,constants[1])?constants[1]!=0:constants[0]!=0;
   }
   
   private static int compareAmounts(long left,long right) {
      return left < right ? -" ".length() : (left == right ? "".length() : " ".length());
   }
   
   private static boolean isAtMost(int left,int right) {
      return left <= right;
   }
   
   public final boolean isLimited() {
      return isEqual(this.state,constants[11])?constants[1]!=0:constants[0]!=0;
   }
   
   public final boolean isFull() {
      return isNonZero(this.host.level) && isNotEqual(this.host.level,constants[29]) && isNotEqual(this.host.level,constants[30]) && isNotEqual(this.host.level,constants[2]) && !isEqual(this.host.level,constants[4])?constants[0]!=0:constants[1]!=0;
   }
   
   // Returns a copy with a new target count; each entry's page is shifted by the difference times a per-kind factor.
   public final TimedItem withOffset(int newTarget) {
      final TimedItem result;
      final int previousTarget=(result=this.copy()).targetCount;
      result.visible=(constants[1]!=0);
      int delta=newTarget-previousTarget;
      if(isZero(delta)) {
         return result;
      }
      result.targetCount=newTarget;
      if(isNotNull(result.entries)) {
         for(int i=constants[0];isLessThan(i,result.entries.size());++i) {
            final PageLink entry=(PageLink)result.entries.elementAt(i);
            if(isNotEqual(entry.info.frameCount,constants[2]) && isNotEqual(entry.info.frameCount,constants[3])) {
               if(isNotEqual(entry.info.frameCount,constants[4]) && isNotEqual(entry.info.frameCount,constants[5]) && isNotEqual(entry.info.frameCount,constants[6])) {
                  if(isNotEqual(entry.info.frameCount,constants[7]) && isNotEqual(entry.info.frameCount,constants[8]) && isNotEqual(entry.info.frameCount,constants[9]) && isNotEqual(entry.info.frameCount,constants[10]) && isNotEqual(entry.info.frameCount,constants[11]) && isNotEqual(entry.info.frameCount,constants[12]) && isNotEqual(entry.info.frameCount,constants[13]) && isNotEqual(entry.info.frameCount,constants[14]) && isNotEqual(entry.info.frameCount,constants[15])) {
                     if(isNotEqual(entry.info.frameCount,constants[16]) && isNotEqual(entry.info.frameCount,constants[17]) && isNotEqual(entry.info.frameCount,constants[18]) && isNotEqual(entry.info.frameCount,constants[19]) && isNotEqual(entry.info.frameCount,constants[20]) && isNotEqual(entry.info.frameCount,constants[21])) {
                        if(isEqual(entry.info.frameCount,constants[22])) {
                           entry.page+=delta*constants[23];
                        }
                     }
                     else {
                        entry.page+=delta*constants[24];
                     }
                  }
                  else {
                     entry.page+=delta*constants[25];
                  }
               }
               else {
                  entry.page+=delta*constants[7];
               }
            }
            else {
               entry.page+=delta*constants[12];
            }
         }
      }
      return result;
   }
   
   public final void resetRemaining() {
      if(isZero(this.isOverdue()?1:0)) {
         this.remainingMillis=0L;
      }
   }
   
   private static boolean isAtLeast(int left,int right) {
      return left >= right;
   }
   
   public final boolean isSettled() {
      return isNotNegative(this.host.level) && isAtMost(this.host.level,constants[12])?constants[1]!=0:constants[0]!=0;
   }
   
   public final String formatRemaining() {
      if(isNotPositive(compareAmounts(this.remainingMillis,0L))) {
         return Strings.noTimeLabel;
      }
      if(isNotNegative(compareAmounts(this.remainingMillis/1000L,2592000L))) {
         return new StringBuffer().append(this.remainingMillis/1000L/2592000L).append(" ").append(Strings.monthsLabel).toString();
      }
      if(isNotNegative(compareAmounts(this.remainingMillis/1000L,604800L))) {
         return new StringBuffer().append(this.remainingMillis/1000L/604800L).append(" ").append(Strings.weeksLabel).toString();
      }
      if(isNotNegative(compareAmounts(this.remainingMillis/1000L,86400L))) {
         return new StringBuffer().append(this.remainingMillis/1000L/86400L).append(" ").append(Strings.daysLabel).toString();
      }
      if(isNotNegative(compareAmounts(this.remainingMillis/1000L,3600L))) {
         return new StringBuffer().append(this.remainingMillis/1000L/3600L).append(" ").append(Strings.hoursLabel).toString();
      }
      if(isNotNegative(compareAmounts(this.remainingMillis/1000L,60L))) {
         return new StringBuffer().append(this.remainingMillis/1000L/60L).append(" ").append(Strings.minutesLabel).toString();
      }
      return "";
   }
   
   private static boolean isLessThan(int left,int right) {
      return left < right;
   }
   
   public final boolean isStale() {
      return isEqual(this.state,constants[12])?constants[1]!=0:constants[0]!=0;
   }
   
   public final String formatDate() {
      if(isNotPositive(compareTimes(this.remainingMillis,0L))) {
         return Strings.noTimeLabel;
      }
      final Calendar calendar;
      (calendar=Calendar.getInstance()).setTimeZone(TimeZone.getTimeZone("GMT+7"));
      calendar.setTime(new Date(this.remainingMillis));
      final int hour=calendar.get(constants[8]);
      final int minute=calendar.get(constants[9]);
      final int day=calendar.get(constants[25]);
      final int month=calendar.get(constants[29])+constants[1];
      final int year=calendar.get(constants[1]);
      return new StringBuffer().append(day).append("/").append(month).append("/").append(year).append(" ").append(hour).append("h").append(minute).append("'").toString();
   }
   
   private static boolean isNotEqual(int left,int right) {
      return left != right;
   }
   
   public final boolean isDue() {
      return isEqual(this.getTier(),this.targetCount)?constants[1]!=0:constants[0]!=0;
   }
   
   public final boolean hasMarker() {
      if(isNonZero(this.entries==null?"".length():" ".length())) {
         for(int i=constants[0];isLessThan(i,this.entries.size());++i) {
            if(isEqual(((PageLink)this.entries.elementAt(i)).info.frameCount,constants[38])) {
               return constants[1]!=0;
            }
         }
      }
      return (10&5&0)!=0x0;
   }
   
   public final boolean isIdle() {
      return isNotEqual(this.state,constants[25]) && isNotEqual(this.state,constants[23]) && isNotEqual(this.state,constants[30]) && !isEqual(this.state,constants[31])?constants[0]!=0:constants[1]!=0;
   }
   
   public final int countEntries(int kind) {
      int count=constants[0];
      if(isNotNull(this.entries)) {
         for(int i=constants[0];isLessThan(i,this.entries.size());++i) {
            final PageLink entry;
            if(isNotNull(entry=(PageLink)this.entries.elementAt(i)) && isEqual(entry.info.kind,kind)) {
               ++count;
            }
         }
      }
      return count;
   }
   
   private static boolean isPositive(int value) {
      return value > 0;
   }
   
   public final int findValue() {
      if(isNotNull(this.entries)) {
         for(int i=constants[0];isLessThan(i,this.entries.size());++i) {
            final PageLink entry;
            if(isNotNull(entry=(PageLink)this.entries.elementAt(i)) && isEqual(entry.info.frameCount,constants[39])) {
               return entry.page;
            }
         }
      }
      return constants[40];
   }
   
   private static boolean isEqual(int left,int right) {
      return left == right;
   }
   
   public final boolean isMaxed() {
      return isEqual(this.state,constants[28])?constants[1]!=0:constants[0]!=0;
   }
   
   public final TimedItem copy() {
      final TimedItem result;
      (result=new TimedItem()).host=this.host;
      if(isNotNull(this.entries)) {
         result.entries=new SynchronizedVector();
         for(int i=constants[0];isLessThan(i,this.entries.size());++i) {
            final PageLink entry;
            (entry=new PageLink()).info=((PageLink)this.entries.elementAt(i)).info;
            entry.page=((PageLink)this.entries.elementAt(i)).page;
            result.entries.addElement(entry);
         }
      }
      result.bestValue=this.bestValue;
      result.phase=this.phase;
      result.index=this.index;
      result.level=this.level;
      result.remainingMillis=this.remainingMillis;
      result.visible=this.visible;
      result.weight=this.weight;
      result.targetCount=this.targetCount;
      result.rank=this.rank;
      result.cursor=this.cursor;
      result.score=this.score;
      result.extra=this.extra;
      result.slot=this.slot;
      result.state=this.state;
      result.locked=this.locked;
      return result;
   }
   
   public final boolean containsKey(int frameCount) {
      if(isNotNull(this.entries)) {
         for(int i=constants[0];isLessThan(i,this.entries.size());++i) {
            final PageLink entry;
            if(isNotNull(entry=(PageLink)this.entries.elementAt(i)) && isEqual(entry.info.frameCount,frameCount)) {
               return constants[1]!=0;
            }
         }
      }
      return ((236&61&85)&(0x89^0xCD^(0x4D^0xE)&-" ".length()^((0xE9^0x9D)&(0x86^0xAC)))&"\u0001".length())!=0;
   }
   
   public final boolean isHeld() {
      return isEqual(this.state,constants[34])?constants[1]!=0:constants[0]!=0;
   }
   
   public final boolean isBlank() {
      return isNotEqual(this.state,constants[3]) && !isEqual(this.state,constants[5])?constants[0]!=0:constants[1]!=0;
   }
   
   public TimedItem() {
      this.startTime=0L;
      this.lastSeen=0L;
      this.hidden=(constants[0]!=0);
      this.dirty=(constants[0]!=0);
      this.mode=constants[0];
      this.lastUpdate=0L;
   }
   
   public static void clears() {}
}
