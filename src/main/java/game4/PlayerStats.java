/*
 * Holds a single shared PlayerStats whose fields start from fixed values. The static initializer
 * registers the class and calls init, which builds the instance that getInstance then returns.
 */
package game4;

public final class PlayerStats 
{
   /**
    * instance and constants are declared below without initializers, so the values init assigns
    * here are kept.
    */
   static
   {
      Static.regClass(101);
      init();
   }

   private static PlayerStats instance;

   private static int[] constants;

   public int score;
   public int speed;
   public int lives;
   public int maxHealth;   
   public int ammo;
   public int jumpPower;
   public int gravity;
   public int friction;

   /**
    * This instance initializer reads constants, so no instance can be built before initConstants
    * has run.
    */
   public int baseValue = constants[0];

	private static void initConstants()
	  {
	     constants = new int[9];
	     constants[0] = 0; 
	     constants[1] = 13;   
	     constants[2] = 6;
	     constants[3] = 96 ^ 100;
	     constants[4] = 11;
	     constants[5] = 41 ^ 43;
	     constants[6] = 7;      
	     constants[7] = 8;
	     constants[8] = 15;
	  }

   public static PlayerStats getInstance() {      
      return instance;
   }   
   
   /**
    * Starting values: speed 13, jumpPower 6, gravity 96 ^ 100 = 4, friction 11, lives 41 ^ 43 = 2,
    * score 7, ammo 8 and maxHealth 15.
    */
   public PlayerStats()
   {
      this.speed = this.constants[1];
      this.jumpPower = this.constants[2];
      this.gravity = this.constants[3];
      this.friction = this.constants[4];
      this.lives = this.constants[5];
      this.score = this.constants[6];
      this.ammo = this.constants[7];   
      this.maxHealth = this.constants[8];
   }   
   
   public static void init()
   {
      initConstants();
      instance = new PlayerStats();  

   }

   public static void clears()
   {
   }

}
