/*
 * Pairs a Book with an index and a label, held in final fields that only the constructor sets.
 */
package game2;

public final class BookLink {
    public final Book book;

    public final int index;

    public final String label;

    public BookLink(Book book, int index, String label) {
        this.book = book;
        this.index = index;
        this.label = label;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(157);
        cinitclone();
    }
}
