/*
 * Holds one record for an owning UnitDef: a mode code, a version, and an optional vector of
 * Mission entries. Most methods are predicates on mode or owner.rank, or scans of entries by the
 * info level or tier. advanceTo builds on copy, so a version change alters only fresh Mission
 * objects. formatAge and formatDate both read age in milliseconds, as a duration and as an epoch
 * time respectively.
 */
package game;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class Record
{
	public UnitDef owner;
	public EffectGroup header;
	public int count;
	public long startTime;
	public long endTime;
	public boolean enabled = false;
	public boolean ready;
	public boolean visible;
	public int flags;
	public long age;
	public long elapsed;
	private int phase;
	public int version;
	public int kind;
	public int total;
	public int level;
	public int tier;
	public int step;
	public int mode;
	private int rank;
	public int slot;
	public int weight;
	public SyncVector entries;
	public Image image;
	public boolean locked;
	public boolean active;
	public int depth;
	public int extra;

	static
	{
		Static.regClass(39);
	}

	public final boolean isMode7Or9()
	{
		if (isNotEqual(mode, 7) && !isEqual(mode, 9))
			return false;
		else
			return true;
	}

	public final boolean isEvenRank0To8()
	{
		// True for rank 0, 2, 4, 6 or 8. Like every owner.rank check here, it needs owner to be
		// non-null.
		if (isNonZero(owner.rank) && isNotEqual(owner.rank, 2) && isNotEqual(owner.rank, 4) && isNotEqual(owner.rank, 6) && !isEqual(owner.rank, 8))
			return false;
		else
			return true;
	}

	public final boolean isLevelCurrent()
	{
		// getLevel maps owner.level to a bucket, so owner level 25 gives 8 and this holds only
		// when version is 8.
		if (isEqual(getLevel(), version))
			return true;
		else
			return false;
	}

	public final void clearAge()
	{
		// Age is reset only when rank is outside 29 to 33; ranks 29 to 33 keep their age.
		if (isZero(isRank29To33()?1:0))
			age = 0;
	}

	public final boolean isMode32()
	{
		if (isEqual(mode, 32))
			return true;
		else
			return false;
	}

	public final boolean isRank1()
	{
		if (isEqual(owner.rank, 1))
			return true;
		else
			return false;
	}

	public final boolean hasLevel155Entry()
	{
		if (notNull(entries))
		{
			// Every element is cast to Mission, and a null element would fail here because this
			// scan has no null check.
			for (int i = 0;isLessThan(i, entries.size()); i++)
			{
				if (isEqual(((Mission)entries.elementAt(i)).info.level, 155))
					return true;
			}
		}
		return false;
	}

	public final boolean isRank34()
	{
		if (isEqual(owner.rank, 34))
			return true;
		else
			return false;
	}

	public final boolean isRank0To15()
	{
		if (isNotNegative(owner.rank) && isAtMost(owner.rank, 15))
			return true;
		else
			return false;
	}

	public final boolean isRank29To33()
	{
		// The argument order reads as 29 <= rank, so the range is inclusive at both ends.
		if (isAtMost(29, owner.rank) && isAtMost(owner.rank, 33))
			return true;
		else
			return false;
	}

	public final boolean isAnySpecialMode()
	{
		if (isNonZero(isSpecialMode()?1:0))
			return true;
		// Reached only when isSpecialMode is false, so the result is true exactly for modes 14,
		// 15, 32 and 34 as well.
		if (isZero(isMode14()?1:0) && isZero(isMode15()?1:0) && isZero(isMode32()?1:0) && !isNonZero(isMode34()?1:0))
			return false;
		else
			return true;
	}

	public final boolean isMode15()
	{
		if (isEqual(mode, 15))
			return true;
		else
			return false;
	}

	public final boolean isSpecialMode()
	{
		// True for modes 2, 6, 8, 16 to 29, and 34.
		if (isNotEqual(mode, 20) && isNotEqual(mode, 21) && isNotEqual(mode, 22) && isNotEqual(mode, 23) && isNotEqual(mode, 24) && isNotEqual(mode, 25) && isNotEqual(mode, 26) && isNotEqual(mode, 27) && isNotEqual(mode, 28) && isNotEqual(mode, 29) && isNotEqual(mode, 16) && isNotEqual(mode, 17) && isNotEqual(mode, 18) && isNotEqual(mode, 19) && isNotEqual(mode, 2) && isNotEqual(mode, 6) && isNotEqual(mode, 8) && !isEqual(mode, 34))
			return false;
		else
			return true;
	}

	public final boolean isOddRank3To9()
	{
		if (isNotEqual(owner.rank, 3) && isNotEqual(owner.rank, 5) && isNotEqual(owner.rank, 7) && !isEqual(owner.rank, 9))
			return false;
		else
			return true;
	}

	/**
	 * Works on a copy, so the receiver's Mission numbers stay unchanged. The copy is marked active
	 * even when the version already matches. Each Mission's number grows by delta times a factor
	 * chosen by its level: levels 6 and 7 use 15, levels 8, 9 and 19 use 10, levels 10 to 15, 17,
	 * 18 and 20 use 5, levels 21 to 26 use 150, and level 16 uses 3. Other levels stay the same.
	 * For example, going from version 2 to 5 turns a level-8 number of 40 into 70. A lower version
	 * gives a negative delta and lowers the numbers.
	 */
	public final Record advanceTo(int newVersion)
	{
		Record result = copy();
		result.active = true;
		int delta = 0;
		delta = newVersion - result.version;
		if (isZero(delta))
			return result;
		result.version = newVersion;
		if (notNull(result.entries))
		{
			for (int i = 0;isLessThan(i, result.entries.size()); i++)
			{
				Mission item = (Mission)result.entries.elementAt(i);
				if (isNotEqual(item.info.level, 6) && isNotEqual(item.info.level, 7))
				{
					if (isNotEqual(item.info.level, 8) && isNotEqual(item.info.level, 9) && isNotEqual(item.info.level, 19))
					{
						if (isNotEqual(item.info.level, 10) && isNotEqual(item.info.level, 11) && isNotEqual(item.info.level, 12) && isNotEqual(item.info.level, 13) && isNotEqual(item.info.level, 14) && isNotEqual(item.info.level, 15) && isNotEqual(item.info.level, 17) && isNotEqual(item.info.level, 18) && isNotEqual(item.info.level, 20))
						{
							if (isNotEqual(item.info.level, 21) && isNotEqual(item.info.level, 22) && isNotEqual(item.info.level, 23) && isNotEqual(item.info.level, 24) && isNotEqual(item.info.level, 25) && isNotEqual(item.info.level, 26))
							{
								if (isEqual(item.info.level, 16))
									item.number += (3 * delta);
							}
							else
								item.number += (150 * delta);
						}
						else
							item.number += (5 * delta);
					}
					else
						item.number += (10 * delta);
				}
				else
					item.number += (15 * delta);
			}
		}
		return result;
	}

	/**
	 * Picks the largest whole unit the age in seconds reaches, using 30-day months. For example,
	 * 90,000,000 ms is 90,000 s, so the result is "1 " followed by Text.daysText. An age under one
	 * minute returns an empty string, and a zero or negative age returns Text.notSetText.
	 */
	public final String formatAge()
	{
		if (isNotPositive(compareMillis(age, 0)))
			return Text.notSetText;
		if (isNotNegative(compareMillis((age / 1000), 2592000)))
			return ((age / 1000) / 2592000) + " " + Text.monthsText;
		if (isNotNegative(compareMillis((age / 1000), 604800)))
			return ((age / 1000) / 604800) + " " + Text.weeksText;
		if (isNotNegative(compareMillis((age / 1000), 86400)))
			return ((age / 1000) / 86400) + " " + Text.daysText;
		if (isNotNegative(compareMillis((age / 1000), 3600)))
			return ((age / 1000) / 3600) + " " + Text.hoursText;
		if (isNotNegative(compareMillis((age / 1000), 60)))
			return ((age / 1000) / 60) + " " + Text.minutesText;
		return "";
	}

	/**
	 * Treats age as epoch milliseconds shown at GMT+7 as day/month/year hour h minute. Month gets
	 * +1 because Calendar.MONTH counts from zero. Minutes are not padded, so 9:05 prints as 9h5'.
	 */
	public final String formatDate()
	{
		if (isNotPositive(compareTime(age, 0)))
			return Text.notSetText;
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeZone(TimeZone.getTimeZone("GMT+7"));
		calendar.setTime(new Date(age));
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int minute = calendar.get(Calendar.MINUTE);
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		int month = calendar.get(Calendar.MONTH) + 1;
		int year = calendar.get(Calendar.YEAR);
		return day + "/" + month + "/" + year + " " + hour + "h" + minute + "'";
	}

	/**
	 * Returns the number of the first level-85 entry, skipping null elements. The result is -1
	 * when entries is null or no entry matches.
	 */
	public final int findLevel85Number()
	{
		if (notNull(entries))
		{
			for (int i = 0;isLessThan(i, entries.size()); i++)
			{
				Mission item = (Mission)entries.elementAt(i);
				if (notNull(item) && isEqual(item.info.level, 85))
					return item.number;
			}
		}
		return -1;
	}

	/**
	 * The result is 0 when entries is null; null elements are not counted.
	 */
	public final int countEntriesWithTier(int targetTier)
	{
		int matches = 0;
		if (notNull(entries))
		{
			for (int i = 0;isLessThan(i, entries.size()); i++)
			{
				Mission item = (Mission)entries.elementAt(i);
				if (notNull(item) && isEqual(item.info.tier, targetTier))
				{
					matches++;
				}
			}
		}
		return matches;
	}

	/**
	 * Each entry becomes a new Mission that shares the same info object. This lets advanceTo
	 * change numbers without touching this record. Fields not assigned here, such as header,
	 * image, flags, startTime and slot, keep their constructor or default values.
	 */
	public final Record copy()
	{
		final Record result = new Record();
		result.owner = owner;
		if (notNull(entries))
		{
			result.entries = new SyncVector();
			for (int i = 0;isLessThan(i, entries.size()); i++)
			{
				final Mission item = new Mission();
				item.info = ((Mission)entries.elementAt(i)).info;
				item.number = ((Mission)entries.elementAt(i)).number;
				result.entries.addElement(item);
			}
		}
		result.count = count;
		result.phase = phase;
		result.total = total;
		result.level = level;
		result.age = age;
		result.active = active;
		result.step = step;
		result.version = version;
		result.kind = kind;
		result.depth = depth;
		result.tier = tier;
		result.rank = rank;
		result.weight = weight;
		result.mode = mode;
		result.locked = locked;
		return result;
	}

	public final boolean isMode3To5Or39()
	{
		if (isNotEqual(mode, 5) && isNotEqual(mode, 3) && isNotEqual(mode, 4) && !isEqual(mode, 39))
			return false;
		else
			return true;
	}

	public final boolean hasEntryLevel(int targetLevel)
	{
		// Same scan as findLevel85Number but with any level; returns on the first match.
		if (notNull(entries))
		{
			for (int i = 0;isLessThan(i, entries.size()); i++)
			{
				Mission item = (Mission)entries.elementAt(i);
				if (notNull(item) && isEqual(item.info.level, targetLevel))
					return true;
			}
		}
		return false;
	}

	public final boolean isMode34()
	{
		if (isEqual(mode, 34))
			return true;
		else
			return false;
	}

	/**
	 * Level 1 to 19 gives 4, 20 to 39 gives 8, 40 to 49 gives 12, and 50 to 59 gives 14. Level 60
	 * and above, 0 and negative values all fall through to 16.
	 */
	public final int getLevel()
	{
		if (isPositive(owner.level) && isLessThan(owner.level, 20))
			return 4;
		if (isAtLeast(owner.level, 20) && isLessThan(owner.level, 40))
			return 8;
		if (isAtLeast(owner.level, 40) && isLessThan(owner.level, 50))
			return 12;
		if (isAtLeast(owner.level, 50) && isLessThan(owner.level, 60))
			return 14;
		return 16;
	}

	public final boolean isMode14()
	{
		if (isEqual(mode, 14))
			return true;
		else
			return false;
	}

	public Record()
	{
		startTime = 0;
		endTime = 0;
		ready = false;
		visible = false;
		flags = 0;
		elapsed = 0;
	}

	/**
	 * Three-way comparison of longs. The sign is then tested with the int helpers, and age and its
	 * second count never have to be narrowed to int.
	 */
	private static int compareMillis(long left, long right)
	{
		return left < right ? -1 : left == right ? 0 : 1;
	}

	private static int compareTime(long left, long right)
	{
		return left < right ? -1 : left == right ? 0 : 1;
	}

	/**
	 * These small helpers each wrap one int or reference comparison, and every predicate above is
	 * built from them.
	 */
	private static boolean isNonZero(int value)
	{
		return value != 0;
	}

	private static boolean notNull(Object value)
	{
		return value != null;
	}

	private static boolean isZero(int value)
	{
		return value == 0;
	}

	private static boolean isNotPositive(int value)
	{
		return value <= 0;
	}

	private static boolean isNotNegative(int value)
	{
		return value >= 0;
	}

	private static boolean isAtMost(int left, int right)
	{
		return left <= right;
	}

	private static boolean isAtLeast(int left, int right)
	{
		return left >= right;
	}

	private static boolean isLessThan(int left, int right)
	{
		return left < right;
	}

	private static boolean isNotEqual(int left, int right)
	{
		return left != right;
	}

	private static boolean isPositive(int value)
	{
		return value > 0;
	}

	private static boolean isEqual(int left, int right)
	{
		return left == right;
	}

	public static void cinitclone() {}

	public static void clears() {}
}
