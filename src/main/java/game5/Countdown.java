/*
 * Models a timed record tied to an ItemDef owner and an optional vector of LevelLabel entries.
 * Most predicates classify owner.level, owner.kind or state by comparing them with entries of an
 * integer table that the static initializer fills before any instance method runs. copy duplicates
 * the record with fresh labels, and advance builds on copy to shift each label's index by a step
 * difference. formatRemaining reads remainingMillis as a duration and formatDate reads it as an
 * instant. Small static helpers wrap each comparison so that every test goes through one method
 * call.
 */
package game5;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class Countdown {
	public boolean repeats;
	private int mark;
	public int index;
	public int rank;
	public int kind;
	public int phase;
	public int group;
	public int tier;
	public int timer;
	public int state;
	private int flags;
	public EntryList template;
	public ItemDef owner;
	public Image icon;
	public SynchronizedVector entries;
	public int position;
	public int count;
	public int hits;
	public int slot;
	public long remainingMillis;
	public boolean paused;
	public int step;
	public long startTime;
	public long accumulated;
	public long lastTick;
	public boolean expired;
	/**
	 * Filled once during class initialization; every predicate, loop bound and return flag in the
	 * class indexes into it, so an index's meaning is fixed by where it is read.
	 */
	private static int[] constants;
	public boolean enabled;
	public boolean active;
	static {
		Static.regClass(39);
		// This must run before any instance method, because they all index constants; with a null
		// table, the first predicate call would throw.
		cinitclone();
	}

	/**
	 * Answers with the constants[1] flag when owner.level equals constants[23], [25], [3] or [5],
	 * and with the constants[0] flag otherwise; a null owner throws NullPointerException.
	 */
	public final boolean isRunning() {
	    if (isNotEqual(owner.level, Countdown.constants[23]) && isNotEqual(owner.level, Countdown.constants[25]) && isNotEqual(owner.level, Countdown.constants[3]) && !isEqual(owner.level, Countdown.constants[5])) {
	        return Countdown.constants[0] != 0;
	    }
	    return Countdown.constants[1] != 0;
	}

	// Table of the integer constants used by this class.
	private static void initConstants() {
	    // The size of 41 covers the highest index read anywhere in the class, which is
	    // constants[40] in findFirstDuration.
	    Countdown.constants = new int[41];
	    Countdown.constants[0] = (0x1b ^ 0x7a ^ (0xab ^ 0x9a)) & (0x29 ^ 0x50 ^ (0x82 ^ 0xab) ^ -" ".length());
	    Countdown.constants[1] = " ".length();
	    Countdown.constants[2] = 0x2b ^ 0x2d;
	    Countdown.constants[3] = 0x43 ^ 0x44;
	    Countdown.constants[4] = 0xf2 ^ 0xbc ^ (0x2c ^ 0x6a);
	    Countdown.constants[5] = 0x79 ^ 0x70;
	    Countdown.constants[6] = 0x57 ^ 0x73 ^ (9 ^ 0x3e);
	    Countdown.constants[7] = 0xcc ^ 0xc6;
	    Countdown.constants[8] = 0x1a ^ 0x11;
	    Countdown.constants[9] = 0x72 ^ 0x7e;
	    Countdown.constants[10] = 0x84 ^ 0x89;
	    Countdown.constants[11] = 0x5d ^ 0x53;
	    Countdown.constants[12] = 0x25 ^ 0x2a;
	    Countdown.constants[13] = 130 + 145 - 171 + 71 ^ 110 + 185 - 213 + 108;
	    Countdown.constants[14] = 102 + 43 - 82 + 82 ^ 3 + 129 - 69 + 68;
	    Countdown.constants[15] = 0xb3 ^ 0xa7;
	    Countdown.constants[16] = 54 + 5 - -11 + 116 ^ 99 + 37 - -13 + 26;
	    Countdown.constants[17] = 0x72 ^ 0x64;
	    Countdown.constants[18] = 0x62 ^ 0x75;
	    Countdown.constants[19] = 0x21 ^ 0x63 ^ (0x76 ^ 0x2c);
	    Countdown.constants[20] = 0x52 ^ 0x4b;
	    Countdown.constants[21] = 0x56 ^ 8 ^ (0xfb ^ 0xbf);
	    Countdown.constants[22] = 0x4e ^ 0x5e;
	    Countdown.constants[23] = "   ".length();
	    Countdown.constants[24] = 35 + 140 - 81 + 56;
	    Countdown.constants[25] = 0x5f ^ 0x5a;
	    Countdown.constants[26] = 0x59 ^ 0x2a ^ (0x1b ^ 0x75);
	    Countdown.constants[27] = 114 + 61 - 146 + 102 ^ 139 + 132 - 143 + 34;
	    Countdown.constants[28] = 0x6f ^ 0x4d;
	    Countdown.constants[29] = 2;
	    Countdown.constants[30] = 0xcf ^ 0xab ^ (0xe9 ^ 0x89);
	    Countdown.constants[31] = 0x6c ^ 0x54 ^ (0x7b ^ 0x64);
	    Countdown.constants[32] = 0x2a ^ 0x31;
	    Countdown.constants[33] = 0x83 ^ 0x9f;
	    Countdown.constants[34] = 0x4a ^ 0x6a;
	    Countdown.constants[35] = 52 + 147 - 164 + 119 ^ 85 + 10 - -49 + 34;
	    Countdown.constants[36] = 0x57 ^ 0x78 ^ (0x4c ^ 0x51);
	    Countdown.constants[37] = 0xb0 ^ 0xc0 ^ (0xf7 ^ 0xbb);
	    Countdown.constants[38] = (0xe1 ^ 0xb8) + (0x8c ^ 0xc5) - (0x50 ^ 0x17) + (0xda ^ 0x9a);
	    Countdown.constants[39] = 0xce ^ 0xa9 ^ (0x15 ^ 0x27);
	    Countdown.constants[40] = -" ".length();
	}

	public static void cinitclone() {
	    initConstants();
	}

	/**
	 * This is a three-way comparison giving -1, 0 or 1; formatDate only checks whether the result
	 * is non-positive.
	 */
	private static int compareTimes(final long left, final long right) {
	    return (left < right) ? -1 : ((left == right) ? 0 : 1);
	}

	/**
	 * Gives the constants[1] flag only for the single level code constants[28].
	 */
	public final boolean isLocked() {
	    if (isEqual(owner.level, Countdown.constants[28])) {
	        return Countdown.constants[1] != 0;
	    }
	    return Countdown.constants[0] != 0;
	}

	/**
	 * state is checked against eighteen table entries; a match on any of them yields the
	 * constants[1] flag, and every other state yields constants[0].
	 */
	public final boolean isComplete() {
	    if (isNotEqual(state, Countdown.constants[15]) && isNotEqual(state, Countdown.constants[16]) && isNotEqual(state, Countdown.constants[17]) && isNotEqual(state, Countdown.constants[18]) && isNotEqual(state, Countdown.constants[19]) && isNotEqual(state, Countdown.constants[20]) && isNotEqual(state, Countdown.constants[21]) && isNotEqual(state, Countdown.constants[32]) && isNotEqual(state, Countdown.constants[33]) && isNotEqual(state, Countdown.constants[26]) && isNotEqual(state, Countdown.constants[22]) && isNotEqual(state, Countdown.constants[13]) && isNotEqual(state, Countdown.constants[14]) && isNotEqual(state, Countdown.constants[6]) && isNotEqual(state, Countdown.constants[29]) && isNotEqual(state, Countdown.constants[2]) && isNotEqual(state, Countdown.constants[4]) && !isEqual(state, Countdown.constants[28])) {
	        return Countdown.constants[0] != 0;
	    }
	    return Countdown.constants[1] != 0;
	}

	private static boolean isNonZero(final int n) {
	    return n != 0;
	}

	private static boolean isNotNull(final Object o) {
	    return o != null;
	}

	public final boolean isDelayed() {
	    // This is an inclusive range test: owner.level must lie between constants[26] and
	    // constants[27], both ends counted.
	    if (isAtMost(Countdown.constants[26], owner.level) && isAtMost(owner.level, Countdown.constants[27])) {
	        return Countdown.constants[1] != 0;
	    }
	    return Countdown.constants[0] != 0;
	}

	private static boolean isZero(final int n) {
	    return n == 0;
	}

	/**
	 * Sorts owner.kind into half-open bands bounded by constants[15], [35], [36] and [37], testing
	 * them in that order and returning the value tied to the first band that fits. The first band
	 * also needs kind > 0, so zero, negative kinds and kinds at or past constants[37] all fall
	 * through to constants[22]. isFinalStep compares this result with position.
	 */
	public final int getTier() {
	    if (isPositive(owner.kind) && isBelow(owner.kind, Countdown.constants[15])) {
	        return Countdown.constants[30];
	    }
	    if (isAtLeast(owner.kind, Countdown.constants[15]) && isBelow(owner.kind, Countdown.constants[35])) {
	        return Countdown.constants[4];
	    }
	    if (isAtLeast(owner.kind, Countdown.constants[35]) && isBelow(owner.kind, Countdown.constants[36])) {
	        return Countdown.constants[9];
	    }
	    if (isAtLeast(owner.kind, Countdown.constants[36]) && isBelow(owner.kind, Countdown.constants[37])) {
	        return Countdown.constants[11];
	    }
	    return Countdown.constants[22];
	}

	public final boolean isFinished() {
	    // A complete state short-circuits to the constants[1] flag before the four state checks
	    // below run.
	    if (isNonZero(isComplete() ? 1 : 0)) {
	        return Countdown.constants[1] != 0;
	    }
	    // Only when none of isAtCapacity, isFull, isMaxed or isEmpty holds does the result drop to
	    // the constants[0] flag; any single one of them is enough to count as finished.
	    if (isZero(isAtCapacity() ? 1 : 0) && isZero(isFull() ? 1 : 0) && isZero(isMaxed() ? 1 : 0) && !isNonZero(isEmpty() ? 1 : 0)) {
	        return Countdown.constants[0] != 0;
	    }
	    return Countdown.constants[1] != 0;
	}

	private static boolean isNotPositive(final int n) {
	    return n <= 0;
	}

	private static boolean isNotNegative(final int n) {
	    return n >= 0;
	}

	public final boolean isVisible() {
	    // This compares with constants[1], the same entry that other methods use as their flag
	    // value.
	    if (isEqual(owner.level, Countdown.constants[1])) {
	        return Countdown.constants[1] != 0;
	    }
	    return Countdown.constants[0] != 0;
	}

	/**
	 * Same three-way compare as compareTimes; formatRemaining tests the sign of its result against
	 * zero.
	 */
	private static int compareDurations(final long left, final long right) {
	    return (left < right) ? -1 : ((left == right) ? 0 : 1);
	}

	private static boolean isAtMost(final int left, final int right) {
	    return left <= right;
	}

	public final boolean isAtCapacity() {
	    // Matches one state code only, constants[11].
	    if (isEqual(state, Countdown.constants[11])) {
	        return Countdown.constants[1] != 0;
	    }
	    return Countdown.constants[0] != 0;
	}

	public final boolean isPendingRemoval() {
	    // A zero level matches straight away through the isNonZero test; otherwise the level must
	    // equal constants[29], [30], [2] or [4] to get the constants[1] flag.
	    if (isNonZero(owner.level) && isNotEqual(owner.level, Countdown.constants[29]) && isNotEqual(owner.level, Countdown.constants[30]) && isNotEqual(owner.level, Countdown.constants[2]) && !isEqual(owner.level, Countdown.constants[4])) {
	        return Countdown.constants[0] != 0;
	    }
	    return Countdown.constants[1] != 0;
	}

	// Returns an active copy moved to the given position, scaling each entry's value by the step difference.
	public final Countdown advance(final int position) {
	    final Countdown copy;
	    (copy = this.copy()).active = (Countdown.constants[1] != 0);
	    final int delta;
	    // A zero difference returns early, so the copy's entries keep the indexes copied from this
	    // instance.
	    if (isZero(delta = position - copy.position)) {
	        return copy;
	    }
	    // Only the copy's labels change, because copy builds new LevelLabel objects; this
	    // instance's indexes stay as they were.
	    copy.position = position;
	    if (isNotNull(copy.entries)) {
	        final int start = Countdown.constants[0];
	        int i = start;
	        // The size is read on every pass; the loop casts each element to LevelLabel and reads
	        // its zone without a null check.
	        while (isBelow(i, copy.entries.size())) {
	            LevelLabel levelLabel;
	            // Each label's zone.kind picks a multiplier group, and the label's index grows by
	            // delta times that group's multiplier. A kind that fits no group stays unchanged.
	            // For example, moving from position 5 to 2 gives delta = -3, so a label in the
	            // first group loses 3 * constants[12] from its index.
	            if (isNotEqual((levelLabel = (LevelLabel)copy.entries.elementAt(i)).zone.kind, Countdown.constants[2]) && isNotEqual(levelLabel.zone.kind, Countdown.constants[3])) {
	                if (isNotEqual(levelLabel.zone.kind, Countdown.constants[4]) && isNotEqual(levelLabel.zone.kind, Countdown.constants[5]) && isNotEqual(levelLabel.zone.kind, Countdown.constants[6])) {
	                    if (isNotEqual(levelLabel.zone.kind, Countdown.constants[7]) && isNotEqual(levelLabel.zone.kind, Countdown.constants[8]) && isNotEqual(levelLabel.zone.kind, Countdown.constants[9]) && isNotEqual(levelLabel.zone.kind, Countdown.constants[10]) && isNotEqual(levelLabel.zone.kind, Countdown.constants[11]) && isNotEqual(levelLabel.zone.kind, Countdown.constants[12]) && isNotEqual(levelLabel.zone.kind, Countdown.constants[13]) && isNotEqual(levelLabel.zone.kind, Countdown.constants[14]) && isNotEqual(levelLabel.zone.kind, Countdown.constants[15])) {
	                        if (isNotEqual(levelLabel.zone.kind, Countdown.constants[16]) && isNotEqual(levelLabel.zone.kind, Countdown.constants[17]) && isNotEqual(levelLabel.zone.kind, Countdown.constants[18]) && isNotEqual(levelLabel.zone.kind, Countdown.constants[19]) && isNotEqual(levelLabel.zone.kind, Countdown.constants[20]) && isNotEqual(levelLabel.zone.kind, Countdown.constants[21])) {
	                            if (isEqual(levelLabel.zone.kind, Countdown.constants[22])) {
	                                levelLabel.index += delta * Countdown.constants[23];
	                            }
	                        }
	                        else {
	                            levelLabel.index += delta * Countdown.constants[24];
	                        }
	                    }
	                    else {
	                        levelLabel.index += delta * Countdown.constants[25];
	                    }
	                }
	                else {
	                    levelLabel.index += delta * Countdown.constants[7];
	                }
	            }
	            else {
	                levelLabel.index += delta * Countdown.constants[12];
	            }
	            ++i;
	        }
	    }
	    return copy;
	}

	public final void clearRemaining() {
	    // remainingMillis is cleared only when owner.level falls outside the delayed range;
	    // delayed records keep their time.
	    if (isZero(isDelayed() ? 1 : 0)) {
	        this.remainingMillis = 0L;
	    }
	}

	private static boolean isAtLeast(final int left, final int right) {
	    return left >= right;
	}

	public final boolean isReadyToFire() {
	    // This is an inclusive range from 0 up to constants[12]; negative levels always give the
	    // constants[0] flag.
	    if (isNotNegative(owner.level) && isAtMost(owner.level, Countdown.constants[12])) {
	        return Countdown.constants[1] != 0;
	    }
	    return Countdown.constants[0] != 0;
	}

	// Remaining time in its largest whole unit: 30-day months, weeks, days, hours or minutes.
	public final String formatRemaining() {
	    // A zero or negative duration returns the no-time label before any division happens.
	    if (isNotPositive(compareDurations(this.remainingMillis, 0L))) {
	        return Resources.noTimeLabel;
	    }
	    // Each test compares whole seconds with the unit size, and integer division then truncates
	    // the count. For example, 90,000,000 ms is 90,000 s, which fails the month and week tests
	    // but reaches 86,400, so the output is "1" plus the day label.
	    if (isNotNegative(compareDurations(this.remainingMillis / 1000L, 2592000L))) {
	        return new StringBuffer().append(this.remainingMillis / 1000L / 2592000L).append(" ").append(Resources.monthsLabel).toString();
	    }
	    if (isNotNegative(compareDurations(this.remainingMillis / 1000L, 604800L))) {
	        return new StringBuffer().append(this.remainingMillis / 1000L / 604800L).append(" ").append(Resources.weeksLabel).toString();
	    }
	    if (isNotNegative(compareDurations(this.remainingMillis / 1000L, 86400L))) {
	        return new StringBuffer().append(this.remainingMillis / 1000L / 86400L).append(" ").append(Resources.daysLabel).toString();
	    }
	    if (isNotNegative(compareDurations(this.remainingMillis / 1000L, 3600L))) {
	        return new StringBuffer().append(this.remainingMillis / 1000L / 3600L).append(" ").append(Resources.hoursLabel).toString();
	    }
	    if (isNotNegative(compareDurations(this.remainingMillis / 1000L, 60L))) {
	        return new StringBuffer().append(this.remainingMillis / 1000L / 60L).append(" ").append(Resources.minutesLabel).toString();
	    }
	    // Durations shorter than a minute but still positive give an empty string, not the no-time
	    // label.
	    return "";
	}

	private static boolean isBelow(final int left, final int right) {
	    return left < right;
	}

	public final boolean isFull() {
	    if (isEqual(state, Countdown.constants[12])) {
	        return Countdown.constants[1] != 0;
	    }
	    return Countdown.constants[0] != 0;
	}

	// Formats the stored time as day/month/year hour'h'minute in GMT+7.
	public final String formatDate() {
	    // A zero or negative value is treated as having no time set.
	    if (isNotPositive(compareTimes(this.remainingMillis, 0L))) {
	        return Resources.noTimeLabel;
	    }
	    final Calendar instance;
	    (instance = Calendar.getInstance()).setTimeZone(TimeZone.getTimeZone("GMT+7"));
	    // Here the same field is read as milliseconds since the epoch, not as a duration.
	    instance.setTime(new Date(this.remainingMillis));
	    final int hour = instance.get(Countdown.constants[8]);
	    // Calendar field 2 is MONTH, which counts from zero, so a table constant is added to it
	    // before display.
	    final int month = instance.get(Countdown.constants[29]) + Countdown.constants[1];
	    // Calendar field 1 is YEAR.
	    final int year = instance.get(" ".length());
	    final int day = instance.get(Countdown.constants[25]);
	    // Numbers are appended without zero padding, so a one-digit field prints as a single digit
	    // before its separator.
	    return new StringBuffer().append(day).append("/").append(month).append("/").append(year).append(" ").append(hour).append("h").append(instance.get(Countdown.constants[9])).append("'").toString();
	}

	private static boolean isNotEqual(final int left, final int right) {
	    return left != right;
	}

	public final boolean isFinalStep() {
	    // This is true when position equals the band value that getTier computes from owner.kind.
	    if (isEqual(getTier(), this.position)) {
	        return Countdown.constants[1] != 0;
	    }
	    return Countdown.constants[0] != 0;
	}

	/**
	 * Scans the entries for the first zone.kind equal to constants[38]. Unlike countEntriesWith,
	 * it does not skip null elements.
	 */
	public final boolean hasMarkedEntry() {
	    if (isNotNull(this.entries)) {
	        final int start = Countdown.constants[0];
	        int i = start;
	        while (isBelow(i, this.entries.size())) {
	            if (isEqual(((LevelLabel)this.entries.elementAt(i)).zone.kind, Countdown.constants[38])) {
	                return Countdown.constants[1] != 0;
	            }
	            ++i;
	        }
	    }
	    return Countdown.constants[0] != 0;
	}

	public final boolean isOutOfRange() {
	    // A match on any of the four state codes constants[25], [23], [30] or [31] gives the
	    // constants[1] flag.
	    if (isNotEqual(this.state, Countdown.constants[25]) && isNotEqual(this.state, Countdown.constants[23]) && isNotEqual(this.state, Countdown.constants[30]) && !isEqual(this.state, Countdown.constants[31])) {
	        return Countdown.constants[0] != 0;
	    }
	    return Countdown.constants[1] != 0;
	}

	/**
	 * Counts the labels whose zone.typeId, not zone.kind, equals typeId. Null elements are
	 * skipped, and a null entries vector leaves the starting count unchanged.
	 */
	public final int countEntriesWith(final int typeId) {
	    final int initial = Countdown.constants[0];
	    int found = initial;
	    LevelLabel levelLabel;
	    if (isNotNull(this.entries)) {
	        final int start = Countdown.constants[0];
	        int i = start;
	        while (isBelow(i, this.entries.size())) {
	            if (isNotNull(levelLabel = (LevelLabel)this.entries.elementAt(i)) && isEqual(levelLabel.zone.typeId, typeId)) {
	                ++found;
	            }
	            ++i;
	        }
	    }
	    return found;
	}

	private static boolean isPositive(final int n) {
	    return n > 0;
	}

	/**
	 * Returns the index of the first non-null label whose zone.kind equals constants[39]. When
	 * there is no such label, or entries is null, it returns the sentinel constants[40], which
	 * callers must check for.
	 */
	public final int findFirstDuration() {
	    if (isNotNull(this.entries)) {
	        final int start = Countdown.constants[0];
	        int i = start;
	        while (isBelow(i, this.entries.size())) {
	            LevelLabel levelLabel;
	            if (isNotNull(levelLabel = (LevelLabel)this.entries.elementAt(i)) && isEqual(levelLabel.zone.kind, Countdown.constants[39])) {
	                return levelLabel.index;
	            }
	            ++i;
	        }
	    }
	    return Countdown.constants[40];
	}

	private static boolean isEqual(final int left, final int right) {
	    return left == right;
	}

	public final boolean isEmpty() {
	    // Matches the single state code constants[28], which isComplete also accepts.
	    if (isEqual(this.state, Countdown.constants[28])) {
	        return Countdown.constants[1] != 0;
	    }
	    return Countdown.constants[0] != 0;
	}

	/**
	 * Makes a new LevelLabel for each entry and copies its index, but the zone object is shared
	 * with the source label. Fields not assigned below, such as tier, template, icon, hits, slot,
	 * paused, startTime, accumulated, lastTick, expired and enabled, keep the constructor's
	 * defaults, not the source's values.
	 */
	public final Countdown copy() {
	    final Countdown countdown;
	    (countdown = new Countdown()).owner = this.owner;
	    if (isNotNull(this.entries)) {
	        countdown.entries = new SynchronizedVector();
	        final int start = Countdown.constants[0];
	        int i = start;
	        while (isBelow(i, this.entries.size())) {
	            final LevelLabel levelLabel;
	            (levelLabel = new LevelLabel()).zone = ((LevelLabel)this.entries.elementAt(i)).zone;
	            levelLabel.index = ((LevelLabel)this.entries.elementAt(i)).index;
	            countdown.entries.addElement(levelLabel);
	            ++i;
	        }
	    }
	    countdown.timer = this.timer;
	    countdown.flags = this.flags;
	    countdown.kind = this.kind;
	    countdown.count = this.count;
	    countdown.remainingMillis = this.remainingMillis;
	    countdown.active = this.active;
	    countdown.phase = this.phase;
	    countdown.position = this.position;
	    countdown.group = this.group;
	    countdown.step = this.step;
	    countdown.index = this.index;
	    countdown.mark = this.mark;
	    countdown.rank = this.rank;
	    countdown.state = this.state;
	    countdown.repeats = this.repeats;
	    return countdown;
	}

	/**
	 * Despite the parameter name, this compares id with zone.kind and stops at the first match;
	 * null elements are skipped.
	 */
	public final boolean containsId(final int id) {
	    LevelLabel levelLabel;
	    if (isNotNull(this.entries)) {
	        final int start = Countdown.constants[0];
	        int i = start;
	        while (isBelow(i, this.entries.size())) {
	            if (isNotNull(levelLabel = (LevelLabel)this.entries.elementAt(i)) && isEqual(levelLabel.zone.kind, id)) {
	                return Countdown.constants[1] != 0;
	            }
	            ++i;
	        }
	    }
	    return Countdown.constants[0] != 0;
	}

	public final boolean isMaxed() {
	    if (isEqual(this.state, Countdown.constants[34])) {
	        return Countdown.constants[1] != 0;
	    }
	    return Countdown.constants[0] != 0;
	}

	public final boolean isInactive() {
	    // Only the two state codes constants[3] and constants[5] give the constants[1] flag.
	    if (isNotEqual(this.state, Countdown.constants[3]) && !isEqual(this.state, Countdown.constants[5])) {
	        return Countdown.constants[0] != 0;
	    }
	    return Countdown.constants[1] != 0;
	}

	/**
	 * Fields not set here keep Java defaults: null for references, zero for numbers and false for
	 * booleans.
	 */
	public Countdown() {
	    this.enabled = (Countdown.constants[0] != 0);
	    this.accumulated = 0L;
	    this.lastTick = 0L;
	    this.paused = (Countdown.constants[0] != 0);
	    this.expired = (Countdown.constants[0] != 0);
	    this.slot = Countdown.constants[0];
	    this.startTime = 0L;
	}

	public static void clears() {
	}
}
