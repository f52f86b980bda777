/*
 * Holds one game record: counters and timestamps, a Book reference in sprite, and an optional list
 * of VerseReference entries. copy and advanceTo produce detached copies whose entries can change
 * without touching the original. The query methods classify the record by kind, by
 * sprite.testament or sprite.section, or by scanning entries for a book abbreviation or kind.
 * getDateText and getRelativeAge turn ageMillis into display text built from Labels strings. Any
 * method that reads sprite expects it to be set.
 */
package game2;

import javax.microedition.lcdui.Image;

public final class Message2 {
    public int total;
    public int turn;
    public int score;
    public long ageMillis;
    public int level;
    public long created;
    public long lastUpdate;
    public long deadline;
    public int index;
    private int weight;
    public int kind;
    public int rank;
    public int stage;
    public int priority;
    public int hits;
    public int limit;
    private int mode;
    public int slot;
    public SyncVector entries;
    public Image icon;
    public Book sprite;
    public FrameSet header;
    public int counter;
    public boolean enabled;
    public boolean visible;
    public boolean ready;
    public boolean locked;
    public boolean dirty;

    static {
        Static.regClass(39);
    }

    public static void cinitclone() {
        // No static state to reinitialize.
    }

    public Message2() {
        enabled = false;
        locked = false;
        dirty = false;
        counter = 0;
        created = 0;
        deadline = 0;
        lastUpdate = 0;
    }

    /**
     * Copies all field values from source to a new Message2 instance,
     * including entries list with VerseReference objects.
     */
    public Message2 copy() {
        // Only the fields assigned below are carried over; created, lastUpdate, deadline, counter,
        // enabled, locked and dirty keep the constructor's values, and icon, header, hits, limit
        // and the rest keep Java defaults.
        Message2 obj = new Message2();
        // The Book is shared, not duplicated, so both records point at the same sprite.
        obj.sprite = this.sprite;
        if (entries != null) {
            // Each VerseReference is rebuilt so that advanceTo can change verse on the copy
            // without altering this record; each book reference is still shared.
            obj.entries = new SyncVector();
            for (int i = 0; i < entries.size(); i++) {
                VerseReference src = (VerseReference) entries.elementAt(i);
                VerseReference dst = new VerseReference();
                dst.book = src.book;
                dst.verse = src.verse;
                obj.entries.addElement(dst);
            }
        }
        obj.total = this.total;
        obj.weight = this.weight;
        obj.stage = this.stage;
        obj.rank = this.rank;
        obj.ageMillis = this.ageMillis;
        obj.visible = this.visible;
        obj.level = this.level;
        obj.turn = this.turn;
        obj.slot = this.slot;
        obj.score = this.score;
        obj.index = this.index;
        obj.mode = this.mode;
        obj.priority = this.priority;
        obj.kind = this.kind;
        obj.ready = this.ready;
        return obj;
    }

    // Returns a copy moved to the given turn; each entry's verse grows by a per-abbreviation step for every turn passed.
    public Message2 advanceTo(int target) {
        Message2 m = copy();
        // The copy is marked visible even when the turn does not change.
        m.visible = true;
        // diff may be negative, which lowers verse. For example, turn 2 and target 5 give diff 3,
        // so an abbreviation 6 entry gains 45 and an abbreviation 16 entry gains 9.
        int diff = target - m.turn;
        if (diff == 0) return m;
        m.turn = target;
        if (m.entries != null) {
            for (int i = 0; i < m.entries.size(); i++) {
                VerseReference v = (VerseReference) m.entries.elementAt(i);
                if (v.book.abbreviation == 6 || v.book.abbreviation == 7) {
                    v.verse += diff * 15;
                } else if (v.book.abbreviation == 8 || v.book.abbreviation == 9 || v.book.abbreviation == 19) {
                    v.verse += diff * 10;
                } else if (v.book.abbreviation == 10 || v.book.abbreviation == 11 || v.book.abbreviation == 12
                        || v.book.abbreviation == 13 || v.book.abbreviation == 14 || v.book.abbreviation == 15
                        || v.book.abbreviation == 17 || v.book.abbreviation == 18 || v.book.abbreviation == 20) {
                    v.verse += diff * 5;
                } else if (v.book.abbreviation == 21 || v.book.abbreviation == 22 || v.book.abbreviation == 23
                        || v.book.abbreviation == 24 || v.book.abbreviation == 25 || v.book.abbreviation == 26) {
                    v.verse += diff * 150;
                } else if (v.book.abbreviation == 16) {
                    v.verse += diff * 3;
                }
            }
        }
        return m;
    }

    public int countMatches(int type) {
        int count = 0;
        if (entries != null) {
            for (int i = 0; i < entries.size(); i++) {
                VerseReference e = (VerseReference) entries.elementAt(i);
                // Null entries are skipped, and the match is on the book's kind, not its
                // abbreviation.
                if (e != null && e.book.kind == type) {
                    count++;
                }
            }
        }
        return count;
    }

    public boolean containsId(int targetId) {
        if (entries != null) {
            for (int i = 0; i < entries.size(); i++) {
                VerseReference ref = (VerseReference) entries.elementAt(i);
                // Stops at the first entry whose book abbreviation equals targetId.
                if (ref != null && ref.book.abbreviation == targetId) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isFull() {
        // True only when the turn exactly equals the tier that sprite.section gives.
        return getTier() == turn;
    }

    public int getTier() {
        // Sections 1 to 19 give 4, 20 to 39 give 8, 40 to 49 give 12 and 50 to 59 give 14. Section
        // 0, negative sections and sections of 60 or more fall through to 16.
        if (sprite.section > 0 && sprite.section < 20) {
            return 4;
        } else if (sprite.section >= 20 && sprite.section < 40) {
            return 8;
        } else if (sprite.section >= 40 && sprite.section < 50) {
            return 12;
        } else if (sprite.section >= 50 && sprite.section < 60) {
            return 14;
        } else {
            return 16;
        }
    }

    public boolean isDone2() {
        if (kind != 5 && kind != 3 && kind != 4 && kind != 39) {
            return false;
        }
        return true;
    }

    public boolean isSmall() {
        if (sprite.testament >= 0 && sprite.testament <= 15) {
            return true;
        }
        return false;
    }

    public boolean isDone() {
        if (kind == 20 || kind == 21 || kind == 22 || kind == 23 || kind == 24
                || kind == 25 || kind == 26 || kind == 27 || kind == 28 ||
                kind == 29 || kind == 16 || kind == 17 ||
                kind == 18 || kind == 19 || kind == 2 || kind == 6 ||
                kind == 8 || kind == 34) {
            return true;
        }
        return false;
    }

    public boolean isSealed() {
        return kind == 32;
    }

    public boolean isActive() {
        return sprite.testament >= 29 && sprite.testament <= 33;
    }

    public boolean isOpen() {
        if (sprite.testament == 1) {
            return true;
        }
        return false;
    }

    public boolean isFresh() {
        if (kind == 15) {
            return true;
        }
        return false;
    }

    public boolean isEmpty() {
        return kind == 14;
    }

    public boolean isComplete() {
        if (sprite.testament == 34) {
            return true;
        }
        return false;
    }

    public boolean isRunning() {
        if (kind == 34) {
            return true;
        }
        return false;
    }

    public boolean isPending() {
        if (sprite.testament != 0 && sprite.testament != 2 && sprite.testament != 4
                && sprite.testament != 6 && sprite.testament != 8) {
            return false;
        }
        return true;
    }

    public boolean isPlayable() {
        if (kind != 7 && kind != 9) {
            return false;
        }
        return true;
    }

    public boolean isValid() {
        // True for any kind that isDone accepts, and otherwise only for kinds 14, 15, 32 and 34.
        if (isDone()) {
            return true;
        } else if (!isEmpty() && !isFresh() && !isSealed() && !isRunning()) {
            return false;
        }
        return true;
    }

    public boolean hasMarker() {
        if (entries != null) {
            for (int i = 0; i < entries.size(); i++) {
                VerseReference e = (VerseReference) entries.elementAt(i);
                // Entries are read without a null check here, unlike countMatches and findValue.
                if (e.book.abbreviation == 155) {
                    return true;
                }
            }
        }
        return false;
    }

    public int findValue() {
        if (entries != null) {
            for (int i = 0; i < entries.size(); i++) {
                VerseReference e = (VerseReference) entries.elementAt(i);
                // Gives the verse of the first entry with abbreviation 85; -1 means no such entry.
                if (e != null && e.book.abbreviation == 85) return e.verse;
            }
        }
        return -1;
    }

    public boolean isExpired() {
        if (sprite.testament == 3 || sprite.testament == 5 || sprite.testament == 7 || sprite.testament == 9) {
            return true;
        }
        return false;
    }

    public void resetAge() {
        // ageMillis is kept only while sprite.testament is in the range 29 to 33 that isActive
        // checks.
        if (!this.isActive()) {
            ageMillis = 0;
        }
    }

    public String getDateText() {
        // Zero or negative ages show Labels.noTime instead of a date.
        if (ageMillis <= 0L) {
            return Labels.noTime;
        }
        
        java.util.Calendar cal = java.util.Calendar.getInstance();
        // The time zone is fixed at GMT+7 and does not follow the device's own zone.
        cal.setTimeZone(java.util.TimeZone.getTimeZone("GMT+7"));
        cal.setTime(new java.util.Date(ageMillis));
        
        int hour = cal.get(java.util.Calendar.HOUR_OF_DAY);
        int minute = cal.get(java.util.Calendar.MINUTE);
        int day = cal.get(java.util.Calendar.DAY_OF_MONTH);
        // Calendar months start at zero, so one is added to show January as 1.
        int month = cal.get(java.util.Calendar.MONTH) + 1;
        int year = cal.get(java.util.Calendar.YEAR);
        
        // Numbers are not zero-padded, so 9 hours and 5 minutes shows as 9h5'.
        return new StringBuffer().append(day).append("/").append(month).append("/").append(year).append(" ").append(hour).append("h").append(minute).append("'").toString();
    }

    public String getRelativeAge() {
        if (ageMillis <= 0L) {
            return Labels.noTime;
        }
        
        // Each unit is checked from largest to smallest, and a month counts as 30 days. For
        // example, 90,000,000 ms is 90,000 s, which is below a week but at least 86,400, so the
        // text is 1 followed by Labels.days. Integer division drops the remainder.
        if (ageMillis / 1000L >= 2592000L) {
            return new StringBuffer().append(ageMillis / 1000L / 2592000L).append(" ").append(Labels.months).toString();
        } else if (ageMillis / 1000L >= 604800L) {
            return new StringBuffer().append(ageMillis / 1000L / 604800L).append(" ").append(Labels.weeks).toString();
        } else if (ageMillis / 1000L >= 86400L) {
            return new StringBuffer().append(ageMillis / 1000L / 86400L).append(" ").append(Labels.days).toString();
        } else if (ageMillis / 1000L >= 3600L) {
            return new StringBuffer().append(ageMillis / 1000L / 3600L).append(" ").append(Labels.hours).toString();
        } else if (ageMillis / 1000L >= 60L) {
            return new StringBuffer().append(ageMillis / 1000L / 60L).append(" ").append(Labels.minutes).toString();
        } else {
            // Ages under one minute give an empty string, not Labels.noTime.
            return "";
        }
    }

    public static void clears() {}
}
