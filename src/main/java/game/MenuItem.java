/*
 * Models menu entries kept in the shared GameData.menuItems vector, each tying a numeric key to an
 * Actor target. One constructor sets type, index, label and value. The other sets key, visibility
 * and label and resolves the target at once. unlinkKey and refreshOwners walk that vector from
 * index 0 to change targets after actors change. The static block fills the constants table, so it
 * has run before either constructor reads it.
 */
package game;

public final class MenuItem {

    /**
     * Entries 0 to 6 are the type codes chosen by the constructors; entry 7 holds 0, the start
     * index of both vector loops.
     */
    private static int[] constants;

    public int value;
    public short type;
    public int index;
    public String label;
    public int key;
    public Actor target;
    public boolean visible;

    static {
        Static.regClass(182);
        cinitclone();
    }

    /**
     * Sets only the target of the first item whose key equals k to null, then returns, so a later
     * item with the same key keeps its target; with no match nothing changes.
     */
    public static void unlinkKey(int k) {
        int i = constants[7];
        while (isLessInt(i, GameData.menuItems.size())) {
            MenuItem item = (MenuItem) GameData.menuItems.elementAt(i);
            if (isEqualInt(item.key, k)) {
                item.target = null;
                return;
            }
            i++;
        }
    }

    /**
     * Looks up a new target through GameData.findActor for each item whose key differs from the
     * singleton's health value; items whose key equals that value keep their current target, as
     * the second constructor points them at the singleton itself.
     */
    public static void refreshOwners() {
        int i = constants[7];
        while (isLessInt(i, GameData.menuItems.size())) {
            MenuItem item = (MenuItem) GameData.menuItems.elementAt(i);
            if (isNotEqualInt(item.key, Actor.getInstance().health)) {
                item.target = GameData.findActor(item.key);
            }
            i++;
        }
    }

    private static boolean isNotEqualInt(int i, int j) {
        return i != j;
    }

    public static void cinitclone() {
        initConstants();
    }

    // Type codes indexed by the constructor's type byte
    private static void initConstants() {
        constants = new int[8];
        constants[0] = 647;
        constants[1] = 1182;
        constants[2] = 1181;
        constants[3] = 643;
        constants[4] = 645;
        constants[5] = 676;
        constants[6] = 1119;
        constants[7] = 0;
    }

    /**
     * A type byte from 0 to 6 picks constants[type] as a short, so type 3 gives 643; any other
     * byte leaves type at 0. Key, target and visible stay at their defaults here.
     */
    public MenuItem(byte type, int index, String label, int value) {
        switch (type) {
            case 0:
                this.type = (short) constants[0];
                break;
            case 1:
                this.type = (short) constants[1];
                break;
            case 2:
                this.type = (short) constants[2];
                break;
            case 3:
                this.type = (short) constants[3];
                break;
            case 4:
                this.type = (short) constants[4];
                break;
            case 5:
                this.type = (short) constants[5];
                break;
            case 6:
                this.type = (short) constants[6];
                break;
        }
        this.label = label;
        this.index = index;
        this.value = value;
    }

    private static boolean isEqualInt(int i, int j) {
        return i == j;
    }

    private static boolean isLessInt(int i, int j) {
        return i < j;
    }

    public MenuItem(int k, byte type, String label, boolean visible) {
        this.key = k;
        this.visible = visible;
        switch (type) {
            case 0:
                this.type = (short) constants[0];
                break;
            case 1:
                this.type = (short) constants[1];
                break;
            case 2:
                this.type = (short) constants[2];
                break;
            case 3:
                this.type = (short) constants[3];
                break;
            case 4:
                this.type = (short) constants[4];
                break;
            case 5:
                this.type = (short) constants[5];
                break;
            case 6:
                this.type = (short) constants[6];
                break;
        }
        this.label = label;
        // A key equal to the singleton Actor's health value binds the item to that instance
        // directly instead of searching with findActor.
        if (isEqualInt(k, Actor.getInstance().health)) {
            this.target = Actor.getInstance();
            return;
        }
        this.target = GameData.findActor(k);
    }

    public static void clears() {
    }
}
