package game5;

public final class PageEntry
{
    public String label;
    public int pageId;
    public short pageType;
    public int pageCount;
    public boolean locked;
    public int pageIndex;
    public Actor page;
    private static int[] constantTable;

    /**
     * Clears page on the first entry whose pageId matches and then stops; any later entry with the
     * same id keeps its page.
     */
    public static void releasePage(final int pageId) {
        for (int i = PageEntry.constantTable[7]; isLessThan(i, Resources.pageEntries.size()); ++i) {
            final PageEntry e = (PageEntry)Resources.pageEntries.elementAt(i);
            if (isEqual(e.pageId, pageId)) {
                e.page = null;
                break;
            }
            "".length();
            if (null == null) {
                continue;
            }
            break;
        }
    }
    
    /**
     * Looks up page again for every entry except the current actor's own id. After releasePage on
     * that id, its entry stays null, because only the second constructor binds it back.
     */
    public static void refreshPages() {
        for (int i = PageEntry.constantTable[7]; isLessThan(i, Resources.pageEntries.size()); ++i) {
            final PageEntry e = (PageEntry)Resources.pageEntries.elementAt(i);
            if (isNotEqual(e.pageId, Actor.getInstance().id)) {
                e.page = Resources.findActor(e.pageId);
            }
            "".length();
            if (((0x42 ^ 0x71) & ~(0x84 ^ 0xb7)) > 0) {
                return;
            }
        }
    }
    
    private static boolean isNotEqual(final int a, final int b) {
        return a != b;
    }
    
    public static void cinitclone() {
        initConstantTable();
    }
    
    private static void initConstantTable() {
        (PageEntry.constantTable = new int[8])[0] = -(~0x105E & 0x195F) & (~0x2030 & 0x2BB7);
        PageEntry.constantTable[1] = -(~0xC95 & 0x6DF7) & (~0x1800 & 0x7DFF);
        PageEntry.constantTable[2] = -(~0xF0 & 0x7BF3) & (~0x60 & 0x7FFF);
        PageEntry.constantTable[3] = -(~0x5B4 & 0x4DFD) & (~0x1120 & 0x5BEB);
        PageEntry.constantTable[4] = ~0x6128 & 0x63AD;
        PageEntry.constantTable[5] = ~0x1D18 & 0x1FBC;
        PageEntry.constantTable[6] = -(~0x290 & 0x7391) & (~0x820 & 0x7D7F);
        PageEntry.constantTable[7] = ((54 + 39 - 0 + 106 ^ 135 + 70 - 80 + 40) & (0xA2 ^ 0xC3 ^ "   ".length() ^ -" ".length()));
    }
    
    private static boolean isEqual(final int a, final int b) {
        return a == b;
    }
    
    /**
     * Index-based entry: pageId stays 0, page stays null and locked stays false. A pageType
     * outside 0 to 6 leaves the field at 0.
     */
    public PageEntry(final byte pageType, final int index, final String label, final int count) {
        // Must map pageType the same way as the other constructor, or the two kinds of entry will
        // disagree on type values.
        switch (pageType) {
            case 0: {
                this.pageType = (short)PageEntry.constantTable[0];
                break;
            }
            case 1: {
                this.pageType = (short)PageEntry.constantTable[1];
                break;
            }
            case 2: {
                this.pageType = (short)PageEntry.constantTable[2];
                break;
            }
            case 3: {
                this.pageType = (short)PageEntry.constantTable[3];
                break;
            }
            case 4: {
                this.pageType = (short)PageEntry.constantTable[4];
                break;
            }
            case 5: {
                this.pageType = (short)PageEntry.constantTable[5];
                break;
            }
            case 6: {
                this.pageType = (short)PageEntry.constantTable[6];
                break;
            }
        }
        this.label = label;
        this.pageIndex = index;
        this.pageCount = count;
    }
    
    private static boolean isLessThan(final int a, final int b) {
        return a < b;
    }
    
    /**
     * Binds page immediately. The entry for the current actor's own id gets Actor.getInstance()
     * directly; every other id goes through Resources.findActor.
     */
    public PageEntry(final int pid, final byte pageType, final String label, final boolean locked) {
        this.pageId = pid;
        this.locked = locked;
        switch (pageType) {
            case 0: {
                this.pageType = (short)PageEntry.constantTable[0];
                break;
            }
            case 1: {
                this.pageType = (short)PageEntry.constantTable[1];
                break;
            }
            case 2: {
                this.pageType = (short)PageEntry.constantTable[2];
                break;
            }
            case 3: {
                this.pageType = (short)PageEntry.constantTable[3];
                break;
            }
            case 4: {
                this.pageType = (short)PageEntry.constantTable[4];
                break;
            }
            case 5: {
                this.pageType = (short)PageEntry.constantTable[5];
                break;
            }
            case 6: {
                this.pageType = (short)PageEntry.constantTable[6];
                break;
            }
        }
        this.label = label;
        if (isEqual(pid, Actor.getInstance().id)) {
            this.page = Actor.getInstance();
        }
        else {
            this.page = Resources.findActor(pid);
        }
    }
    
    public static void clears() {
    }
    
    static {
        Static.regClass(182);
        cinitclone();
    }
}
