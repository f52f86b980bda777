/*
 * Moves a particle in one of two stages chosen by state. While state is 1 to 3, it falls under
 * gravity with its horizontal speed pulled into -2..2. Otherwise it homes on the first entry of
 * Scene.units and removes itself from Scene.particles once inside that unit's box. The switch from
 * falling to homing happens when velocityY reaches exactly 6. The static block builds constants
 * and steps before use.
 */
package game2;

public final class Particle {
   private int velocityX;
   private static int[] steps;
   private int state;
   private int velocityY;
   private int positionY;
   private int positionX;
   private int index;
   private static int[] constants;
   private int targetX;
   private int angle;
   private int targetY;

   public final void update() {
      // Homing: the target is unit 0's posX and its posY minus mapWidth, refreshed every tick. The
      // heading comes from MathUtil.arctan of the offset to the target. angle, which rises by 1
      // per tick, is passed as the second argument to cosScaled and sinScaled.
      if (this.state <= 0 || this.state >= constants[0]) {
         Unit unit = (Unit)Scene.units.elementAt(constants[5]);
         this.targetX = unit.posX;
         this.targetY = unit.posY - unit.mapWidth;
         this.positionX += this.velocityX;
         this.positionY += this.velocityY;
         this.angle += constants[3];
         this.velocityX = MathUtil.cosScaled(MathUtil.arctan(this.targetX - this.positionX, this.targetY - this.positionY), this.angle);
         this.velocityY = MathUtil.sinScaled(MathUtil.arctan(this.targetX - this.positionX, this.targetY - this.positionY), this.angle);
         // index cycles 0, 1, 2, 3 and wraps when it reaches steps[0] = 4.
         ++this.index;
         if (this.index == steps[constants[5]]) {
            this.index = constants[5];
         }

         // The particle is caught when it is within halfWidth horizontally and mapWidth vertically
         // of the target point.
         if (this.positionX < this.targetX + unit.halfWidth && this.positionX > this.targetX - unit.halfWidth && this.positionY < this.targetY + unit.mapWidth && this.positionY > this.targetY - unit.mapWidth) {
            Scene.particles.removeElement(this);
            return;
         }
      } else {
         this.positionX += this.velocityX;
         this.positionY += this.velocityY;
         // Gravity adds 2 per tick, and velocityX moves 1 per tick toward the -2..2 band, so 5
         // becomes 4, 3, then 2.
         this.velocityY += constants[1];
         if (this.velocityX < constants[2]) {
            this.velocityX += constants[3];
         }

         if (this.velocityX > constants[1]) {
            this.velocityX -= constants[3];
         }

         // Only an exact 6 triggers the switch, so velocityY must pass through 6 while rising in
         // steps of 2. State 2 goes to 0 and any other falling state goes to 4, both homing. angle
         // restarts at 11, and the new velocity aims at the stored targetX and targetY.
         if (this.velocityY == constants[4]) {
            if (this.state == constants[1]) {
               this.state = constants[5];
            } else {
               this.state = constants[0];
            }

            this.angle = constants[6];
            this.velocityX = MathUtil.cosScaled(MathUtil.arctan(this.targetX - this.positionX, this.targetY - this.positionY), this.angle);
            this.velocityY = MathUtil.sinScaled(MathUtil.arctan(this.targetX - this.positionX, this.targetY - this.positionY), this.angle);
         }
      }

   }

   private static void initConstants() {
      int[] Temporary = new int[10];
      Temporary[0] = 4;
      Temporary[1] = 2;
      Temporary[2] = -2;
      Temporary[3] = 1;
      Temporary[4] = 6;
      Temporary[5] = 0;
      Temporary[6] = 11;
      Temporary[7] = 3;
      Temporary[8] = 10;
      Temporary[9] = 5;
      constants = Temporary;
   }

   public static void clears() {
   }

   /**
    * steps becomes {4, 1, 4}. initConstants must run first because the array sizes and values are
    * read from constants.
    */
   public static void cinitclone() {
      initConstants();
      int[] Temporary2 = new int[constants[7]];
      Temporary2[constants[5]] = constants[8];
      Temporary2[constants[3]] = constants[9];
      Temporary2[constants[1]] = constants[6];
      int[] Temporary3 = new int[constants[7]];
      Temporary3[constants[5]] = constants[8];
      Temporary3[constants[3]] = constants[9];
      Temporary3[constants[1]] = constants[6];
      int[] Temporary4 = new int[constants[7]];
      Temporary4[constants[5]] = constants[0];
      Temporary4[constants[3]] = constants[3];
      Temporary4[constants[1]] = constants[0];
      steps = Temporary4;
   }

   static {
      Static.regClass(48);
      cinitclone();
   }
}
