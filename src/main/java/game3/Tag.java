/*
 * Pairs a name with a byte kind; the constructor sets both, and both stay public and mutable.
 */
package game3;

public final class Tag {
    static {
        Static.regClass(167);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }

    public Tag(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }

    public String name;

    public byte kind;
}
