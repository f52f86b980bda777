/*
 * Holds nine integer game parameters and one shared default instance. When the class loads, the
 * static block registers it with Static and then calls cinitclone. cinitclone fills the constant
 * table before it builds the instance, because the constructor reads that table.
 */
package game5;

public final class GameSettings {
    private static int[] constants;
    private static GameSettings instance;
    public int level;
    public int health;
    public int range;
    public int damage;
    public int armor;
    public int speed;
    public int cost;
    public int kind;
    public int radius;

    public static GameSettings getInstance() {
        return instance;
    }

    private static void initConstants() {
        GameSettings.constants = new int[9];
        GameSettings.constants[0] = 0;
        GameSettings.constants[1] = 13;
        GameSettings.constants[2] = 6;
        GameSettings.constants[3] = 81 ^ 85;
        GameSettings.constants[4] = 11;
        GameSettings.constants[5] = 2;
        GameSettings.constants[6] = 7;
        GameSettings.constants[7] = 8;
        GameSettings.constants[8] = 15;
    }

    /**
     * Copies the table into the fields, so each new instance starts with level 0, speed 13, range
     * 6, cost 81 ^ 85 = 4, damage 11, kind 2, radius 7, armor 8 and health 15.
     */
    public GameSettings() {
        this.level = constants[0];
        this.speed = constants[1];
        this.range = constants[2];
        this.cost = constants[3];
        this.damage = constants[4];
        this.kind = constants[5];
        this.radius = constants[6];
        this.armor = constants[7];
        this.health = constants[8];
    }

    public static void cinitclone() {
        GameSettings.initConstants();
        instance = new GameSettings();
    }

    public static void clears() {
    }

    static {
        Static.regClass(101);
        GameSettings.cinitclone();
    }
}
