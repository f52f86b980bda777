/*
 * Holds a tile's position, width, label and fill flag, translating the kind argument through a
 * fixed table of seven values.
 */
package game4;

public final class Tile3 {
    private static int[] constants;
    public Tile3(int kind, int x, int y, String label, int s, boolean filled)
    {
        // Kinds 0 to 6 select constants[0] to constants[6]; any other kind matches no case and
        // leaves this.kind at its default of 0.
        switch (kind)
        {
            case 0: this.kind = constants[0]; break;
            case 1: this.kind = constants[1]; break;
            case 2: this.kind = constants[2]; break;
            case 3: this.kind = constants[3]; break;
            case 4: this.kind = constants[4]; break;
            case 5: this.kind = constants[5]; break;
            case 6: this.kind = constants[6]; break;
        }

        this.x = x;
        this.y = y;
        this.label = label;
        this.width = s;
        this.filled = filled;
    }
    public int height;
    public int width;
    public int x;
    public int y;
    public int kind;
    public String label;
    public boolean filled;
    static {
        Static.regClass(138);
        cinitclone();
    }

    public static void clears() {

    }

    public static void cinitclone() {
        initConstants();
    }
    
    /**
     * Filled by the static initializer before any constructor can run, because the constructor
     * indexes this table.
     */
    private static void initConstants() {
        int i = 0;
        constants = new int[7];
        constants[i++] = 647;
        constants[i++] = 1182;
        constants[i++] = 1181;
        constants[i++] = 643;
        constants[i++] = 645;
        constants[i++] = 676;
        constants[i++] = 1119;
    }
}
