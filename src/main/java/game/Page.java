/*
 * Data holder for a page: its sprite number, which Message5.draw passes to drawSprite, plus its
 * title, lines and items.
 */
package game;

public final class Page {
    public int pageNumber;
    public int width;
    public int index;
    public byte kind;
    public String title;
    public String[] lines;
    public Message5[] sprites;

    public Page() {
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(79);
        cinitclone();
    }
}
