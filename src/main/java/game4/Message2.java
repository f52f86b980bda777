/*
 * Holds one record tied to an Item source and a vector of PageRef entries. It answers state
 * questions by comparing status or source.rank against a static int table, searches or counts
 * entries by their book fields, formats timestamp as a date or an age, and makes plain or
 * version-shifted copies. Every number the methods use comes from constants, which the static
 * initializer fills through cinitclone and initTable before any instance exists, so field
 * initializers and the constructor can read it. The rank-based predicates and getKind read source
 * directly, so source must be set before they are called.
 */
package game4;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class Message2 {

    // field declarations
    public int rank;
    /**
     * Read by the rank predicates and by getKind for its tier; copy shares this reference instead
     * of duplicating the Item.
     */
    public Item source;
    public int version;
    /**
     * constants[0] is 0, so every new instance starts with enabled false.
     */
    public boolean enabled = isNonZero(constants[0]);
    public long deadline;
    public boolean locked;
    public int level;
    public int group;
    public int status;
    public int index;
    public int size;
    public int tag;
    /**
     * Holds PageRef elements. containsId, findValue and countOf skip null elements, while
     * hasEntry, copy and copyAdjusted read book from every element.
     */
    public SyncVector entries;
    public boolean read;
    public int kind;
    /**
     * Treated as milliseconds: getDateText passes it to Date and getAgeText divides it by 1000,
     * and both return Labels.noDate when it is zero or negative.
     */
    public long timestamp;
    public int frameCount;
    public FrameSet detail;
    public Image image;
    private int count;
    public boolean hidden;
    public long startTime;
    public int score;
    public boolean dirty;
    public int weight;
    public long seq;
    private int flags;
    public int priority;

    public final boolean isReadyToUse() {
        // With the table values this is true when source.rank is 3, 5, 7 or 9.
        return isEqual(source.rank, constants[23]) || isEqual(source.rank, constants[25]) || isEqual(source.rank, constants[3]) || isEqual(source.rank, constants[5]);
    }
    private static boolean isNotPositive(int value) {
        return value <= 0;
    }
    public final boolean isFull() {
        // Resolving the table indices, status must be 2, 6, 8, any value from 16 through 29, or
        // 34.
        return isEqual(status, constants[15]) || isEqual(status, constants[16]) || isEqual(status, constants[17]) || isEqual(status, constants[18])
                || isEqual(status, constants[19]) || isEqual(status, constants[20]) || isEqual(status, constants[21]) || isEqual(status, constants[32])
                || isEqual(status, constants[33]) || isEqual(status, constants[26]) || isEqual(status, constants[22]) || isEqual(status, constants[13])
                || isEqual(status, constants[14]) || isEqual(status, constants[6]) || isEqual(status, constants[29]) || isEqual(status, constants[2])
                || isEqual(status, constants[4]) || isEqual(status, constants[28]);
    }
    /**
     * Returns true at the first non-null entry whose book.frameCount equals value, because
     * constants[1] != 0 is true; a null or empty vector gives false.
     */
    public final boolean containsId(int value) {
        if (entries != null) {
            for (int i = constants[0]; i < entries.size(); i += constants[1]) {
                PageRef currentElement;
                currentElement = (PageRef) entries.elementAt(i);
                if (currentElement != null && isEqual(currentElement.book.frameCount, value)) {
                    return constants[1] != 0;
                }
            }
        }
        return false;
    }
    /**
     * Each new PageRef keeps the same book and pageNumber, so copyAdjusted can change page numbers
     * without touching the original; the books and source stay shared. Fields not copied, such as
     * enabled, locked, hidden, image, detail, startTime, deadline, seq and priority, keep the
     * constructor defaults.
     */
    public final Message2 copy() {
        Message2 copy = new Message2();
        copy.source = source;
        if (entries != null) {
            copy.entries = new SyncVector();
            for (int i = constants[0]; i < entries.size(); i += constants[1]) {
                PageRef ref = new PageRef();
                ref.book = ((PageRef) entries.elementAt(i)).book;
                ref.pageNumber = ((PageRef) entries.elementAt(i)).pageNumber;
                copy.entries.addElement(ref);
            }
        }
        copy.weight = weight;
        copy.flags = flags;
        copy.kind = kind;
        copy.level = level;
        copy.timestamp = timestamp;
        copy.dirty = dirty;
        copy.rank = rank;
        copy.version = version;
        copy.score = score;
        copy.group = group;
        copy.index = index;
        copy.count = count;
        copy.tag = tag;
        copy.status = status;
        copy.read = read;
        return copy;
    }
    public final boolean isExpired() {
        // True only when source.rank is 1.
        return isEqual(source.rank, constants[1]);
    }
    private static boolean isAtMost(int value1, int value2) {
        return value1 <= value2;
    }
    private static boolean isNotNegative(int value) {
        return value >= 0;
    }
    public final boolean hasEntry() { 
        if (entries != null) {
            for (int i = constants[0]; i < entries.size(); i += constants[1]) {
                // Looks for an entry whose book.frameCount is 155 (constants[38]).
                if (isEqual(((PageRef) entries.elementAt(i)).book.frameCount, constants[38])) {
                    return constants[1] != 0;
                }
            }
        }
        return false;
    }
    private static boolean isZero(int value) {
        return value == 0;
    }
    /**
     * Returns the pageNumber of the first non-null entry whose book.frameCount is 85, or -1 when
     * entries is null or nothing matches.
     */
    public final int findValue() {
        if (entries != null) {
            for (int i = constants[0]; i < entries.size(); i += constants[1]) {
                PageRef elem;
                elem = (PageRef) entries.elementAt(i);
                if (elem != null && isEqual(elem.book.frameCount, constants[39])) {
                    return elem.pageNumber;
                }
            }
        }
        return -constants[1];
    }
    public final boolean isPaused() { 
        // True when status is 32.
        return isEqual(status, constants[34]);
    }
    public final String getDateText() {
        // compareLong yields -1, 0 or 1, so a timestamp of 0 or less gives 0 or -1 and returns the
        // no-date label.
        if (isNotPositive(compareLong(timestamp, 0L))) {
            return Labels.noDate;
        }
        Calendar c;
        c = Calendar.getInstance();
        // A fixed GMT+7 zone is used rather than the device default, so the same timestamp prints
        // the same text on every device.
        c.setTimeZone(TimeZone.getTimeZone("GMT+7"));
        c.setTime(new Date(timestamp));
        // The table indices resolve to Calendar fields 11, 12, 5, 2 and 1: hour of day, minute,
        // day of month, month and year.
        int h = c.get(constants[8]);
        int m = c.get(constants[9]);
        int d = c.get(constants[25]);
        // Calendar months count from zero, so 1 is added, which turns January's 0 into 1.
        int mo = c.get(constants[29]) + constants[1];
        int y = c.get(constants[1]);
        // Builds day/month/year followed by hours, "h", minutes and an apostrophe. Nothing is
        // zero-padded, so nine minutes past the hour prints as 9' rather than 09'.
        return String.valueOf(new StringBuffer().append(d).append("/").append(mo).append("/").append(y)
                         .append(" ").append(h).append("h").append(m).append("'"));
    }
    public final boolean isDone() {
        // True when status is 5, 3, 4 or 39.
        return isEqual(status, constants[25]) || isEqual(status, constants[23]) || isEqual(status, constants[30]) || isEqual(status, constants[31]);
    }
    private static boolean isEqual(int value1, int value2) {
        return value1 == value2;
    }
    public final void resetTimestamp() {
        // Clears timestamp to 0 whenever isPending is false, which makes both text getters return
        // the no-date label afterwards.
        if (isZero(isPending() ? constants[1] : constants[0])) {
            timestamp = constants[0];
        }
    }
    private static int compareLongs(long value1, long value2) {
        // Returns -1, 0 or 1 by sign, the same scale getAgeText tests with isNotNegative.
        return value1 < value2 ? -constants[1] : value1 == value2 ? constants[0] : constants[1];
    }
    public final boolean isAtTarget() {
        // Compares the stored version with the tier bucket computed by getKind; copyAdjusted is
        // what changes version.
        return isEqual(getKind(), version);
    }
    private static boolean isNonZero(int value) {
        return value != 0;
    }
	
    // constant block
    private static int[] constants;
    static {
        // Runs once when the class loads, registering id 39 and then filling the table that every
        // instance field initializer reads.
        Static.regClass(39);
        cinitclone();
    }
    private static void initTable() {
        constants = new int[41];
        constants[22] = 16;
        constants[2] = 6;
        constants[9] = 12;
        constants[37] = 60;
        constants[29] = 2;
        constants[14] = 18;
        constants[8] = 11;
        constants[31] = 39;
        constants[10] = 13;
        constants[28] = 34;
        constants[3] = 7;
        constants[34] = 32;
        constants[11] = 14;
        constants[16] = 21;
        constants[26] = 29;
        constants[33] = 28;
        constants[32] = 27;
        constants[21] = 26;
        constants[35] = 40;
        constants[40] = -1;
        constants[12] = 15;
        constants[27] = 33;
        constants[18] = 23;
        constants[38] = 155;
        constants[0] = 0;
        constants[24] = 150;
        constants[36] = 50;
        constants[23] = 3;
        constants[4] = 8;
        constants[39] = 85;
        constants[5] = 9;
        constants[13] = 17;
        constants[6] = 19;
        constants[1] = 1;
        constants[25] = 5;
        constants[17] = 22;
        constants[20] = 25;
        constants[15] = 20;
        constants[30] = 4;
        constants[7] = 10;
        constants[19] = 24;
 
    } 
    /**
     * Calling this again replaces the table with a new array holding the same values.
     */
    public static void cinitclone() {
        initTable();
    }
    public final boolean isShown() {
        // True when source.rank lies from 0 through 15 inclusive.
        return isNotNegative(source.rank) && isAtMost(source.rank, constants[12]);
    }
    public final boolean isValid() {
        // True when status is 7 or 9.
        return isEqual(status, constants[3]) || isEqual(status, constants[5]);
    }
    public final boolean isHalted() {
        // True when status is 15.
        return isEqual(status, constants[12]);
    }
    private static boolean isPositive(int value) {
        return value > 0;
    }
    private static int compareLong(long value1, long value2) {
        return value1 < value2 ? -constants[1] : value1 == value2 ? constants[0] : constants[1];
    }
    /**
     * Reports the largest unit that fits by dividing the seconds value. For example, 90,000,000 ms
     * is 90,000 s, which fails the 30-day and 7-day tests but passes 86,400 s, giving "1 " plus
     * Labels.days.
     */
    public final String getAgeText() {
        if (isNotPositive(compareLongs(timestamp, 0L))) {
            return Labels.noDate;
        }
        // thresholds in seconds: 30 days, 7 days, 1 day, 1 hour, 1 minute
        if (isNotNegative(compareLongs(timestamp / 1000L, 2592000L))) {
            // Integer division truncates, so 45 days (3,888,000 s) shows as 1 month.
            return String.valueOf(new StringBuffer().append(timestamp / 1000L / 2592000L).append(" ").append(Labels.months));
        }
        if (isNotNegative(compareLongs(timestamp / 1000L, 604800L))) {
            return String.valueOf(new StringBuffer().append(timestamp / 1000L / 604800L).append(" ").append(Labels.weeks));
        }
        if (isNotNegative(compareLongs(timestamp / 1000L, 86400L))) {
            return String.valueOf(new StringBuffer().append(timestamp / 1000L / 86400L).append(" ").append(Labels.days));
        }
        if (isNotNegative(compareLongs(timestamp / 1000L, 3600L))) {
            return String.valueOf(new StringBuffer().append(timestamp / 1000L / 3600L).append(" ").append(Labels.hours));
        }
        if (isNotNegative(compareLongs(timestamp / 1000L, 60L))) {
            return String.valueOf(new StringBuffer().append(timestamp / 1000L / 60L).append(" ").append(Labels.minutes));
        }
        // Values under 60 seconds but above zero give an empty string, not the no-date label.
        return "";
    }
    public final boolean isPending() {
        // True when source.rank lies from 29 through 33 inclusive.
        return isAtMost(constants[26], source.rank) && isAtMost(source.rank, constants[27]);
    }
    /**
     * Copies this record, marks the copy dirty, sets its version to value and shifts each entry's
     * pageNumber by diff times a step picked by book.frameCount. For example, version 2 and value
     * 5 give diff 3, so an entry with frameCount 21 gains 450.
     */
    public final Message2 copyAdjusted(int value) {
        Message2 copy;
        copy = copy();
        copy.dirty = constants[1] != 0;
        int diff = value - copy.version;
        // With no version change the copy is returned at once, still marked dirty, with its page
        // numbers untouched.
        if (isZero(diff)) {
            return copy;
        }
        copy.version = value;
        if (copy.entries != null) {
            for (int i = constants[0]; i < copy.entries.size(); i += constants[1]) {
                PageRef ref;
                ref = (PageRef) copy.entries.elementAt(i);
                // Steps by frameCount: 6 or 7 get 15; 8, 9 or 19 get 10; 10 to 15, 17, 18 or 20
                // get 5; 21 to 26 get 150; 16 gets 3. Any other value leaves pageNumber unchanged,
                // and a negative diff lowers it.
                if (!isEqual(ref.book.frameCount, constants[2]) && !isEqual(ref.book.frameCount, constants[3])) {
                    if (!isEqual(ref.book.frameCount, constants[4]) && !isEqual(ref.book.frameCount, constants[5]) && !isEqual(ref.book.frameCount, constants[6])) {
                        if (!isEqual(ref.book.frameCount, constants[7]) && !isEqual(ref.book.frameCount, constants[8]) && !isEqual(ref.book.frameCount, constants[9])
                                && !isEqual(ref.book.frameCount, constants[10]) && !isEqual(ref.book.frameCount, constants[11]) && !isEqual(ref.book.frameCount, constants[12]) 
                                && !isEqual(ref.book.frameCount, constants[13]) && !isEqual(ref.book.frameCount, constants[14]) && !isEqual(ref.book.frameCount, constants[15])) {
                            if (!isEqual(ref.book.frameCount, constants[16]) && !isEqual(ref.book.frameCount, constants[17]) && !isEqual(ref.book.frameCount, constants[18])
                                    && !isEqual(ref.book.frameCount, constants[19]) && !isEqual(ref.book.frameCount, constants[20]) && !isEqual(ref.book.frameCount, constants[21])) {
                                if (isEqual(ref.book.frameCount, constants[22])) {
                                    ref.pageNumber += diff * constants[23];
                                }
                            } else {
                                ref.pageNumber += diff * constants[24];
                            }
                        } else {
                            ref.pageNumber += diff * constants[25];
                        }
                    } else {
                        ref.pageNumber += diff * constants[7];
                    }
                } else {
                    ref.pageNumber += diff * constants[12];
                }
            }
        }
        return copy;
    }
    private static boolean isLess(int value1, int value2) {
        return value1 < value2;
    }
    /**
     * Counts non-null entries whose book.type equals value; a null vector gives 0.
     */
    public final int countOf(int value) {
        int total = constants[0];
        if (entries != null) {
            for (int i = constants[0]; i < entries.size(); i += constants[1]) {
                PageRef ref = (PageRef) entries.elementAt(i);
                if (ref != null && isEqual(ref.book.type, value)) {
                    total += constants[1];
                }
            }
        }
        return total;
    }
    private static boolean isAtLeast(int value1, int value2) {
        return value1 >= value2;
    }
	
    /**
     * Buckets source.tier into the values 4, 8, 12, 14 or 16. Tier 1 to 19 gives 4, 20 to 39 gives
     * 8, 40 to 49 gives 12, 50 to 59 gives 14, and 0 or below or 60 and up gives 16.
     */
    public final int getKind() {
        if (isPositive(source.tier) && isLess(source.tier, constants[15])) {
            return constants[30];
        }
        if (isAtLeast(source.tier, constants[15]) && isLess(source.tier, constants[35])) {
            return constants[4];
        }
        if (isAtLeast(source.tier, constants[35]) && isLess(source.tier, constants[36])) {
            return constants[9];
        }
        if (isAtLeast(source.tier, constants[36]) && isLess(source.tier, constants[37])) {
            return constants[11];
        }
        return constants[22];
    }
    /**
     * True when isFull holds, or when any of isFree, isHalted, isPaused or isIdle holds. This
     * covers the isFull statuses plus 14, 15 and 32, and false is returned only when all five are
     * false.
     */
    public final boolean isClosed() {
        if (isNonZero(isFull() ? constants[1] : constants[0])) {
            return constants[1] != 0;
        }
        if (isZero(isFree() ? constants[1] : constants[0]) && isZero(isHalted() ? constants[1] : constants[0]) && isZero(isPaused() ? constants[1] : constants[0]) && !isNonZero(isIdle() ? constants[1] : constants[0])) {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }
    public final boolean isComplete() {
        // True when source.rank is 0, 2, 4, 6 or 8.
        return isZero(source.rank) || isEqual(source.rank, constants[29]) || isEqual(source.rank, constants[30])
                || isEqual(source.rank, constants[2]) || isEqual(source.rank, constants[4]);
    }
    public final boolean isActive() { 
        // True when source.rank is 34.
        return isEqual(source.rank, constants[28]);
    }
    public final boolean isIdle() { 
        // Status 34 is also in the isFull set, so isIdle true implies isFull true.
        return isEqual(status, constants[28]);
    }
    /**
     * entries stays null here, and every loop in the class treats null the same as an empty
     * vector.
     */
    public Message2() {
        startTime = 0;
        deadline = 0;
        hidden = constants[0] != 0;
        locked = constants[0] != 0;
        priority = constants[0];
        seq = 0;
    }
    public final boolean isFree() { 
        // True when status is 14.
        return isEqual(status, constants[11]);
    }
    public static void clears() {}
}
