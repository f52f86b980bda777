/*
 * Plain record for one item definition. The constructor turns the type code t into a kind id from
 * the constant table and copies the sprite x, level, label, price and stackable flag into public
 * fields.
 */
package game2;

public final class ItemDef {
    private static int[] constants;
    public int kind;
    public int spriteX;
    public int spriteY;
    public int level;
    public String label;
    public int cost;
    public boolean stackable;

    static {
        Static.regClass(138);
        initClass();
    }

    public static void initClass() {
        initConstants();
    }

    // Kind ids, indexed by the type passed to the constructor
    private static void initConstants() {
        constants = new int[0x7];
        constants[0] = 647;
        constants[1] = 1182;
        constants[2] = 1181;
        constants[3] = 643;
        constants[4] = 645;
        constants[5] = 676;
        constants[6] = 1119;
    }

    public ItemDef(int t, int spriteX, int level, String label, int price, boolean stackable) {
        // Each case amounts to kind = constants[t], so t = 3 gives 643. Any t outside 0 to 6
        // matches no case and leaves kind at 0.
        switch (t) {
            case 0:
                this.kind = constants[0];
                break;
            case 1:
                this.kind = constants[1];
                break;
            case 2:
                this.kind = constants[2];
                break;
            case 3:
                this.kind = constants[3];
                break;
            case 4:
                this.kind = constants[4];
                break;
            case 5:
                this.kind = constants[5];
                break;
            case 6:
                this.kind = constants[6];
                break;
        }
        this.spriteX = spriteX;
        this.level = level;
        this.label = label;
        // The price argument is stored in cost.
        this.cost = price;
        this.stackable = stackable;
    }

    public static void clears() {
    }

}
