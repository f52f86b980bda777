/*
 * Plain holder for one token's kind, height, width, position, rank, title and summary; the
 * constructor stores each argument unchanged, widening the byte kind to int.
 */
package game3;

public final class Token {

    static {
        Static.regClass(86);
        cinitclone();
    }
    public int position;
    public int rank;
    public int width;
    public int kind;
    public String title;
    public String summary;
    public int height;

    public static void cinitclone() {
    }
    
    public static void clears() {
    }

    public Token(final byte kind, final int height, final int position, final String title, final String summary, final int width, final int rank) {
        this.height = height;
        this.position = position;
        this.kind = kind;
        this.title = title;
        this.summary = summary;
        this.width = width;
        this.rank = rank;
    }
}
