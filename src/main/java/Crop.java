/*
 * Models one crop record: public fields for counters, timestamps and flags, a sprites definition
 * whose rank and tier drive most checks, and a crops vector of PageRef entries that pair a book
 * with a page number. The boolean checks each test a fixed set of values of state or sprites.rank.
 * The lookup methods scan crops by book.frameCount or book.kind. The static constants table is
 * filled when the class initializes, and formatDate, advance and getGrowthStage read it. advance
 * works on a copy, so callers must keep its return value; the receiver is left unchanged.
 */
import javax.microedition.lcdui.Image;

public final class Crop {

    public static void clears() {
    }

    /**
     * Current growth revision; advance sets it and isFullyGrown compares it with getGrowthStage.
     */
    public int revision;
    public boolean enabled;
    public boolean locked;
    public long lastTick;
    /**
     * Vector of PageRef entries; it may be null, and every method that reads it treats null as an
     * empty list.
     */
    public SyncVector crops;
    /**
     * Its rank drives most checks and its tier drives getGrowthStage; those methods read it
     * without a null check, so it must be set before they are called.
     */
    public ItemDefinition sprites;
    public int rank;
    /**
     * Status code tested by isRipe, isRotten, isAlive and the other state checks.
     */
    public int state;
    public int maxCount;
    public long plantedAt;
    public FrameSet type;
    public Image icon;
    public int level;
    public int count;
    public int slot;
    private int flags;
    public int groupId;
    /**
     * Milliseconds; formatDate reads it as an epoch time while describeAge reads it as a duration,
     * and resetAge clears it.
     */
    public long age;
    private int phase;
    public int row;
    public int weight;
    /**
     * Set on every crop that advance returns.
     */
    public boolean dirty;
    public int score;
    public int quality;
    public boolean harvested;
    public boolean active;
    public int pending;
    public long updatedAt;

    /**
     * Age is cleared only when the crop cannot be harvested, i.e. sprites.rank is outside 29..33.
     */
    public final void resetAge() {
        if (this.canHarvest() == false) {
            this.age = 0L;
        }
    }

    /**
     * Ints built by initTable and addressed by position; the entries read here serve as Calendar
     * field codes, growth thresholds and amount multipliers.
     */
    private static int[] constants;

    /**
     * Returns true on the first PageRef whose book.frameCount equals the argument; null entries
     * are skipped, and a null crops vector gives false.
     */
    public final boolean hasType(int frameCount) {
        if (crops != null) {
            for (int i = 0; i < crops.size(); i++) {
                PageRef pageRef = (PageRef) crops.elementAt(i);
                if (pageRef != null && pageRef.book.frameCount == frameCount) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True for sprites.rank from 0 to 15 inclusive.
     */
    public final boolean isOld() {
        if (sprites.rank < 0 || sprites.rank > 15) {
            return false;
        }
        return true;
    }

    /**
     * Same scan as hasType but fixed to frameCount 85, returning that entry's pageNumber; -1
     * signals no match or a null crops vector.
     */
    public final int getFirstYield() {
        if (crops != null) {
            for (int i = 0; i < crops.size(); i++) {
                PageRef pageRef = (PageRef) crops.elementAt(i);
                if (pageRef != null && pageRef.book.frameCount == 85) {
                    return pageRef.pageNumber;
                }
            }
        }
        return -1;
    }

    private static void initTable() {
        // Each value sits at a fixed index that callers read directly, so changing one entry
        // changes every method that reads that slot.
        constants = new int[41];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 6;
        constants[3] = 7;
        constants[4] = 8;
        constants[5] = 9;
        constants[6] = 19;
        constants[7] = 10;
        constants[8] = 11;
        constants[9] = 12;
        constants[10] = 13;
        constants[11] = 14;
        constants[12] = 15;
        constants[13] = 17;
        constants[14] = 18;
        constants[15] = 20;
        constants[16] = 21;
        constants[17] = 22;
        constants[18] = 23;
        constants[19] = 24;
        constants[20] = 25;
        constants[21] = 26;
        constants[22] = 16;
        constants[23] = 3;
        constants[24] = 150;
        constants[25] = 5;
        constants[26] = 29;
        constants[27] = 33;
        constants[28] = 34;
        constants[29] = 2;
        constants[30] = 4;
        constants[31] = 39;
        constants[32] = 27;
        constants[33] = 28;
        constants[34] = 32;
        constants[35] = 40;
        constants[36] = 50;
        constants[37] = 60;
        constants[38] = 155;
        constants[39] = 85;
        constants[40] = -1;
    }

    static {
        // Runs once when the class initializes: it registers with Static under id 39, then builds
        // the table, so constants is ready before any method reads it.
        Static.regClass(39);
        cinitclone();
    }

    /**
     * Rebuilds constants as a new array holding the same values.
     */
    public static void cinitclone() {
        initTable();
    }

    public final boolean isWatered() {
        if (sprites.rank == 1)
            return true;
        return false;
    }

    public final boolean isSick() {
        if (state == 34)
            return true;
        return false;
    }

    public final boolean isDormant() {
        if (state == 32)
            return true;
        return false;
    }

    public final boolean hasSeedType() {
        if (crops != null) {
            for (int i = 0; i < crops.size(); i++) {
                PageRef pageRef = (PageRef) crops.elementAt(i);
                if (pageRef.book.frameCount == 155)
                    return true;
            }
        }
        return false;
    }

    /**
     * Returns Strings.notSet for age of zero or less; otherwise formats age as epoch milliseconds in
     * a fixed GMT+7 zone, e.g. "5/3/2020 9h5'" (fields are not zero-padded).
     */
    public final String formatDate() {
        if (age <= constants[0])
            return Strings.notSet;
        // A fixed zone is set so the printed fields do not depend on the device's default zone.
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTimeZone(java.util.TimeZone.getTimeZone("GMT\u002b7"));
        calendar.setTime(new java.util.Date(age));
        // The table entries used as field codes are Calendar.HOUR_OF_DAY (11), MINUTE (12), DATE
        // (5), MONTH (2) and YEAR (1), so the hour runs from 0 to 23.
        int hour = calendar.get(constants[8]);
        int minute = calendar.get(constants[9]);
        int day = calendar.get(constants[25]);
        // Calendar months are zero-based, hence the added 1: January reads back as 0 and prints as
        // 1.
        int month = calendar.get(constants[29]) + constants[1];
        int year = calendar.get(constants[1]);
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(day);
        stringBuffer.append("/");
        stringBuffer.append(month);
        stringBuffer.append("/");
        stringBuffer.append(year);
        stringBuffer.append(" ");
        stringBuffer.append(hour);
        stringBuffer.append("h");
        stringBuffer.append(minute);
        stringBuffer.append("'");
        return stringBuffer.toString();
    }

    public final boolean isFullyGrown() {
        // Compares revision with the stage derived from sprites.tier; e.g. tier 45 gives stage 12,
        // so the crop counts as fully grown only when revision is exactly 12.
        if (getGrowthStage() == revision)
            return true;
        return false;
    }

    public final boolean isThirsty() {
        if (state == 15)
            return true;
        return false;
    }

    /**
     * Builds a separate instance: crops gets a new vector of new PageRef objects, so advance can
     * change page numbers without touching the original. Each PageRef still shares its book, and
     * sprites is shared too. lastTick, plantedAt, updatedAt, harvested, active, pending and
     * enabled get the constructor's values, while type, icon, count and slot keep their defaults.
     */
    public final Crop copy() {
        Crop copy = new Crop();
        copy.sprites = this.sprites;
        if (this.crops != null) {
            copy.crops = new SyncVector();
            for (int i = 0; i < this.crops.size(); i++) {
                PageRef pageRef = new PageRef();
                pageRef.book = ((PageRef) this.crops.elementAt(i)).book;
                pageRef.pageNumber = ((PageRef) this.crops.elementAt(i)).pageNumber;
                copy.crops.addElement(pageRef);
            }
        }
        copy.maxCount = this.maxCount;
        copy.flags = this.flags;
        copy.level = this.level;
        copy.groupId = this.groupId;
        copy.age = this.age;
        copy.dirty = this.dirty;
        copy.score = this.score;
        copy.revision = this.revision;
        copy.rank = this.rank;
        copy.weight = this.weight;
        copy.row = this.row;
        copy.phase = this.phase;
        copy.quality = this.quality;
        copy.state = this.state;
        copy.locked = this.locked;
        return copy;
    }

    public final boolean isSeeded() {
        if (sprites.rank == 34)
            return true;
        return false;
    }

    public Crop() {
        lastTick = 0L;
        plantedAt = 0L;
        harvested = false;
        active = false;
        pending = 0;
        updatedAt = 0L;
        enabled = false;
    }

    public final boolean isAlive() {
        if (state != 7 && state != 9)
            return false;
        return true;
    }

    /**
     * Three-way comparison of two longs returning -1, 0 or 1; describeAge uses it for every
     * threshold check.
     */
    private static int compareTimes(long a, long b) {
        if (a < b)
            return -1;
        if (a == b)
            return 0;
        return 1;
    }

    public final boolean isComplete() {
        if (sprites.rank == 3 || sprites.rank == 5 || sprites.rank == 7 || sprites.rank == 9)
            return true;
        return false;
    }

    public final boolean isRipe() {
        // Membership test over 18 state values: 2, 6, 8, 16 to 29, and 34. Any other state,
        // including isRotten's 3, 4, 5 and 39, returns false.
        if (state != 20 && state != 21 && state != 22 && state != 23 && state != 24 && state != 25 && state != 26 && state != 27 && state != 28 && state != 29 && state != 16 && state != 17 && state != 18 && state != 19 && state != 2 && state != 6 && state != 8 && state != 34)
            return false;
        return true;
    }

    /**
     * Treats age as milliseconds and reports the largest whole unit, using 30-day months and 7-day
     * weeks; e.g. 90,000,000 ms is 90,000 s, which gives "1 days". Under one minute yields "", and
     * zero or less yields Strings.notSet.
     */
    public final String describeAge() {
        // Every test divides age by 1000 first, so milliseconds are truncated to whole seconds.
        // For example, 1,300,000,000 ms is 1,300,000 s, which is below the 2,592,000 s month but
        // at least 604,800 s, giving "2" weeks after integer division.
        if (compareTimes(age, 0L) <= 0)
            return Strings.notSet;
        if (compareTimes(age / 1000L, 2592000L) >= 0)
            return (age / 1000L / 2592000L) + " " + Strings.months;
        if (compareTimes(age / 1000L, 604800L) >= 0)
            return (age / 1000L / 604800L) + " " + Strings.weeks;
        if (compareTimes(age / 1000L, 86400L) >= 0)
            return (age / 1000L / 86400L) + " " + Strings.days;
        if (compareTimes(age / 1000L, 3600L) >= 0)
            return (age / 1000L / 3600L) + " " + Strings.hours;
        if (compareTimes(age / 1000L, 60L) >= 0)
            return (age / 1000L / 60L) + " " + Strings.minutes;
        return "";
    }

    public final boolean canHarvest() {
        if (sprites.rank >= 29 && sprites.rank <= 33)
            return true;
        return false;
    }

    public final boolean isRotten() {
        if (state != 5 && state != 3 && state != 4 && state != 39)
            return false;
        return true;
    }

    /**
     * Counts non-null entries whose book.kind, not book.frameCount, equals the argument; returns 0
     * when crops is null.
     */
    public final int countType(int frameCount) {
        int count = 0;
        if (crops != null) {
            for (int i = 0; i < crops.size(); i++) {
                PageRef pageRef = (PageRef) crops.elementAt(i);
                if (pageRef != null && pageRef.book.kind == frameCount)
                    count++;
            }
        }
        return count;
    }

    public final boolean isGrowing() {
        if (state == 14)
            return true;
        return false;
    }

    public final boolean isWeak() {
        // Ranks 0, 2, 4, 6 and 8; isComplete covers the odd ranks 3 to 9, and rank 1 matches
        // isWatered instead.
        if (sprites.rank != 0 && sprites.rank != 2 && sprites.rank != 4 && sprites.rank != 6 && sprites.rank != 8)
            return false;
        return true;
    }

    /**
     * Returns a dirty copy with revision set to the argument. Each item's pageNumber is adjusted
     * by the difference between the argument and the old revision, times a multiplier chosen by
     * book.frameCount.
     */
    public final Crop advance(int delta) {
        Crop newCrop;
        (newCrop = copy()).dirty = true;
        int diff = delta - newCrop.revision;
        // Equal revisions still return a fresh copy marked dirty, with amounts untouched.
        if (diff == 0)
            return newCrop;
        newCrop.revision = delta;
        if (newCrop.crops != null) {
            // Each item's amount grows by a per-type multiple of the revision change
            for (int i = 0; i < newCrop.crops.size(); i++) {
                PageRef pageRef = (PageRef) newCrop.crops.elementAt(i);
                // Multipliers: frameCount 6 and 7 add 15 per step; 8, 9 and 19 add 10; 10 to 15,
                // 17, 18 and 20 add 5; 21 to 26 add 150; 16 adds 3; other types keep their
                // pageNumber. For example, revision 4 advanced to 8 gives diff 4, so a frameCount
                // 6 item gains 60 and a frameCount 22 item gains 600. A lower target gives a
                // negative diff and subtracts.
                if (pageRef.book.frameCount == 6 || pageRef.book.frameCount == 7) {
                    pageRef.pageNumber += diff * constants[12];
                } else if (pageRef.book.frameCount == 8 || pageRef.book.frameCount == 9 || pageRef.book.frameCount == 19) {
                    pageRef.pageNumber += diff * constants[7];
                } else if (pageRef.book.frameCount == 10 || pageRef.book.frameCount == 11 || pageRef.book.frameCount == 12 || pageRef.book.frameCount == 13 || pageRef.book.frameCount == 14 || pageRef.book.frameCount == 15 || pageRef.book.frameCount == 17 || pageRef.book.frameCount == 18 || pageRef.book.frameCount == 20) {
                    pageRef.pageNumber += diff * constants[25];
                } else if (pageRef.book.frameCount == 21 || pageRef.book.frameCount == 22 || pageRef.book.frameCount == 23 || pageRef.book.frameCount == 24 || pageRef.book.frameCount == 25 || pageRef.book.frameCount == 26) {
                    pageRef.pageNumber += diff * constants[24];
                } else if (pageRef.book.frameCount == 16) {
                    pageRef.pageNumber += diff * constants[23];
                }
            }
        }
        return newCrop;
    }

    public final boolean isDead() {
        // Returns true for every state isRipe accepts and also for 14, 15 and 32; 34 already
        // counts as ripe.
        if (isRipe())
            return true;
        if (isGrowing() == false && isThirsty() == false && isDormant() == false && isSick() == false)
            return false;
        return true;
    }

    /**
     * Maps sprites.tier to a stage: 1-19 gives 4, 20-39 gives 8, 40-49 gives 12, 50-59 gives 14.
     * Anything else, including zero or negative levels, gives 16.
     */
    public final int getGrowthStage() {
        if (sprites.tier > constants[0] && sprites.tier < constants[15])
            return constants[30];
        else if (sprites.tier >= constants[15] && sprites.tier < constants[35])
            return constants[4];
        else if (sprites.tier >= constants[35] && sprites.tier < constants[36])
            return constants[9];
        else if (sprites.tier >= constants[36] && sprites.tier < constants[37])
            return constants[11];
        else
            return constants[22];
    }

}
