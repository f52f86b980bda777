/*
 * Holds integer game tuning values in one shared instance that the static block builds at class
 * load, so getInstance returns a default-filled object with no setup call.
 */
package game3;

public final class GameConfig2
{
    public int lives;
    public int score;
    public int maxHealth;
    public int friction;
    public int ammo;
    public int speed;
    public int jumpPower;
    public int gravity;
    public int baseValue;

    private static GameConfig2 instance;

    static
    {
        Static.regClass(101);
        initStatics();
    }

    public GameConfig2()
    {
        baseValue = 13;
        speed = 6;
        jumpPower = 4;
        gravity = 11;
        friction = 2;
        lives = 7;
        score = 8;
        ammo = 15;
        maxHealth = 0;
    }

    public static GameConfig2 getInstance()
    {
        return instance;
    }

    public static void initStatics()
    {
        // Replaces any earlier instance, so values changed on the old one are lost.
        instance = new GameConfig2();
    }

    public static void clearStatics()
    {
    }

}
