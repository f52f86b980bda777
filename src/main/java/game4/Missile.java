/*
 * Runs short-lived projectiles that steer toward an Actor target or back to a Waypoint owner,
 * leave a trail of FrameAnimator particles, and on arrival or timeout either call the target's
 * scrollBy or set the owner's enabled flag. Both spawn overloads build a missile and add it to
 * poolA. Each update steers, moves, checks arrival and advances the shared particle list; render
 * then draws either an animated fixed sprite chosen by kind or a sheet region chosen by
 * bulletType. Every number comes from the constants array, which the static initializer fills
 * before building the frame, power and angle tables. The static fields bulletType, power and
 * particles are shared by every missile.
 */
package game4;

import java.util.Vector;

public final class Missile extends EffectBase {
   /**
    * Set only by the seven-argument constructor; when non-null it enables the homing pass at the
    * top of update.
    */
   private Actor target;
   /**
    * Waypoint that state-1 missiles fly back to; on arrival its enabled flag is set true.
    */
   private Waypoint owner;
   private int x;
   private int y;
   /**
    * Sprite frame 0, 1 or 2 taken from frameTable by movement direction; render multiplies it by
    * 23.
    */
   private int frame;
   private int frameIndex;
   /**
    * Both deltas are speed times sin or cos of angle, shifted right by 10. Each move adds them to
    * the remaining distance before a second shift by 10.
    */
   private int deltaX;
   private int deltaY;
   /**
    * The short stays in range because homing adds 1024 only while speed is below 8192, so it stops
    * at 8448.
    */
   private short speed = (short)constants[1];
   private int angle;
   private int counter;
   /**
    * Counts updates toward the limit of 60 that ends a missile even if it never arrives.
    */
   private int timer;
   /**
    * 0 for target missiles and 1 for owner missiles; this selects the arrival handling in update.
    */
   private int state;
   private int kind;
   /**
    * kind, originX, originY and stationary are handed unchanged to target.scrollBy on arrival.
    */
   private int originX;
   private int originY;
   private boolean stationary;
   /**
    * Indexed by heading segment, which is always 0 to 15, so only the first 16 of its 25 entries
    * are read.
    */
   private static byte[] frameTable;
   private static int[] powerTable;
   /**
    * Static, so the last homing missile to pick a segment sets the drawRegion argument for every
    * non-stationary missile.
    */
   private static int power;
   /**
    * Eighteen ascending bounds from 0 to 370; each adjacent pair bounds one segment, and the last
    * pair (345 to 370) folds back into segment 0.
    */
   private static int[] angleTable;
   /**
    * Static and set only by the targeted spawn overload, so the most recent such spawn decides
    * trail size and sprite size for all missiles.
    */
   private static int bulletType;
   private static int[] constants;
   /**
    * Static list shared by all missiles, so each missile's update advances every particle.
    */
   private static Vector particles;

   static {
      Static.regClass(175);
      cinitclone();
   }

   /**
    * Rebuilds constants, empties the particle list, resets power to 0 and refills the three lookup
    * tables.
    */
   public static void cinitclone() {
      // Must run first, because every table index and value below is read from constants.
      initConstants();
      particles = new Vector();
      power = constants[3];
      byte[] frames;
      (frames = new byte[constants[47]])[constants[3]] = (byte)constants[3];
      frames[constants[2]] = (byte)constants[2];
      frames[constants[10]] = (byte)constants[10];
      frames[constants[5]] = (byte)constants[2];
      frames[constants[14]] = (byte)constants[3];
      frames[constants[12]] = (byte)constants[2];
      frames[constants[48]] = (byte)constants[10];
      frames[constants[23]] = (byte)constants[2];
      frames[constants[30]] = (byte)constants[3];
      frames[constants[49]] = (byte)constants[2];
      frames[constants[0]] = (byte)constants[10];
      frames[constants[50]] = (byte)constants[2];
      frames[constants[32]] = (byte)constants[3];
      frames[constants[51]] = (byte)constants[2];
      frames[constants[22]] = (byte)constants[10];
      frames[constants[18]] = (byte)constants[2];
      frames[constants[15]] = (byte)constants[3];
      frames[constants[35]] = (byte)constants[2];
      frames[constants[52]] = (byte)constants[10];
      frames[constants[53]] = (byte)constants[2];
      frames[constants[28]] = (byte)constants[3];
      frames[constants[54]] = (byte)constants[2];
      frames[constants[55]] = (byte)constants[10];
      frames[constants[45]] = (byte)constants[2];
      frames[constants[56]] = (byte)constants[3];
      frameTable = frames;
      int[] powers;
      (powers = new int[constants[15]])[constants[3]] = constants[3];
      powers[constants[2]] = constants[3];
      powers[constants[10]] = constants[3];
      powers[constants[5]] = constants[23];
      powers[constants[14]] = constants[48];
      powers[constants[12]] = constants[48];
      powers[constants[48]] = constants[48];
      powers[constants[23]] = constants[10];
      powers[constants[30]] = constants[10];
      powers[constants[49]] = constants[5];
      powers[constants[0]] = constants[5];
      powers[constants[50]] = constants[14];
      powers[constants[32]] = constants[12];
      powers[constants[51]] = constants[12];
      powers[constants[22]] = constants[12];
      powers[constants[18]] = constants[2];
      powerTable = powers;
      int[] angles;
      (angles = new int[constants[52]])[constants[3]] = constants[3];
      angles[constants[2]] = constants[18];
      angles[constants[10]] = constants[57];
      angles[constants[5]] = constants[58];
      angles[constants[14]] = constants[59];
      angles[constants[12]] = constants[60];
      angles[constants[48]] = constants[61];
      angles[constants[23]] = constants[62];
      angles[constants[30]] = constants[63];
      angles[constants[49]] = constants[64];
      angles[constants[0]] = constants[65];
      angles[constants[50]] = constants[66];
      angles[constants[32]] = constants[67];
      angles[constants[51]] = constants[68];
      angles[constants[22]] = constants[69];
      angles[constants[18]] = constants[70];
      angles[constants[15]] = constants[71];
      angles[constants[35]] = constants[72];
      angleTable = angles;
   }

   private Missile(int x, int y, Waypoint owner) {
      this.counter = constants[2];
      this.frame = constants[3];
      this.state = constants[2];
      this.x = x;
      this.y = y;
      this.owner = owner;
      if (x > owner.posX) {
         this.setAngle(constants[6]);
      } else {
         this.setAngle(constants[7]);
      }

      // Speed and heading are then set to 256 and 180 and the deltas recomputed, so update starts
      // from these values whatever the branch above chose.
      this.speed = (short)constants[1];
      this.angle = constants[8];
      this.deltaX = this.speed * Trig.sin(this.angle) >> constants[0];
      this.deltaY = this.speed * Trig.cos(this.angle) >> constants[0];
   }

   private Missile(int x, int y, boolean stationary, int kind, int originX, int originY, Actor target) {
      this.counter = constants[2];
      this.frame = constants[3];
      this.state = constants[3];
      this.x = x;
      this.y = y;
      this.stationary = stationary;
      this.kind = kind;
      this.originX = originX;
      this.originY = originY;
      this.target = target;
      // counter starts at 1, so a stationary missile always gets heading 90 and leaves counter at
      // 2.
      if (stationary) {
         this.setAngle(this.counter * constants[4]);
         ++this.counter;
         if (this.counter > constants[5]) {
            this.counter = constants[2];
         }
      } else if (x > target.posX) {
         this.setAngle(constants[6]);
      } else {
         this.setAngle(constants[7]);
      }

   }

   private static void initConstants() {
      constants = new int[73];
      constants[0] = 10;
      constants[1] = 256;
      constants[2] = 1;
      constants[3] = 0;
      constants[4] = 90;
      constants[5] = 3;
      constants[6] = 240;
      constants[7] = 300;
      constants[8] = 180;
      constants[9] = 100;
      constants[10] = 2;
      constants[11] = 50;
      constants[12] = 5;
      constants[13] = 30;
      constants[14] = 4;
      constants[15] = 16;
      constants[16] = 60;
      constants[17] = 4096;
      constants[18] = 15;
      constants[19] = -180;
      constants[20] = 8192;
      constants[21] = 1024;
      constants[22] = 14;
      constants[23] = 7;
      constants[24] = 114;
      constants[25] = 1299;
      constants[26] = 1307;
      constants[27] = 115;
      constants[28] = 20;
      constants[29] = 1379;
      constants[30] = 8;
      constants[31] = 1380;
      constants[32] = 12;
      constants[33] = 1382;
      constants[34] = 116;
      constants[35] = 17;
      constants[36] = 1399;
      constants[37] = 1400;
      constants[38] = 1401;
      constants[39] = 1402;
      constants[40] = 139;
      constants[41] = 1459;
      constants[42] = 1461;
      constants[43] = 144;
      constants[44] = 163;
      constants[45] = 23;
      constants[46] = 31;
      constants[47] = 25;
      constants[48] = 6;
      constants[49] = 9;
      constants[50] = 11;
      constants[51] = 13;
      constants[52] = 18;
      constants[53] = 19;
      constants[54] = 21;
      constants[55] = 22;
      constants[56] = 24;
      constants[57] = 37;
      constants[58] = 52;
      constants[59] = 75;
      constants[60] = 105;
      constants[61] = 127;
      constants[62] = 142;
      constants[63] = 165;
      constants[64] = 195;
      constants[65] = 217;
      constants[66] = 232;
      constants[67] = 255;
      constants[68] = 285;
      constants[69] = 307;
      constants[70] = 322;
      constants[71] = 345;
      constants[72] = 370;
   }

   /**
    * Recomputes the deltas together with the angle so they stay in step; speed must already hold
    * its value.
    */
   private void setAngle(int angle) {
      this.angle = angle;
      this.deltaX = this.speed * Trig.sin(angle) >> constants[0];
      this.deltaY = this.speed * Trig.cos(angle) >> constants[0];
   }

   public static void clears() {
   }

   public static void spawn(int x, int y, boolean stationary, short type, int kind, int originX, int originY, Actor target) {
      bulletType = type;
      poolA.addElement(new Missile(x, y, stationary, kind, originX, originY, target));
   }

   public static void spawn(int x, int y, Waypoint owner) {
      poolA.addElement(new Missile(x, y, owner));
   }

   public final void update() {
      // Adds one trail particle per update whose third argument falls as bulletType drops: above
      // 100 gives 2, 51 to 100 gives 5, 31 to 50 gives 4, 1 to 30 gives 3, and 0 or below adds
      // none.
      if (bulletType > constants[9]) {
         particles.addElement(new FrameAnimator(this.x, this.y, constants[10]));
      } else if (bulletType > constants[11] && bulletType <= constants[9]) {
         particles.addElement(new FrameAnimator(this.x, this.y, constants[12]));
      } else if (bulletType > constants[13] && bulletType <= constants[11]) {
         particles.addElement(new FrameAnimator(this.x, this.y, constants[14]));
      } else if (bulletType > 0 && bulletType <= constants[13]) {
         particles.addElement(new FrameAnimator(this.x, this.y, constants[5]));
      }

      if (this.target != null) {
         int dx = this.target.posX - this.x;
         // Aims above the target's posY by half of its baseY.
         int dy = this.target.posY - (this.target.baseY >> constants[2]) - this.y;
         this.timer += constants[2];
         // Homes only while the target is at least 16 away on some axis and timer is at most 60.
         if ((Trig.abs(dx) >= constants[15] || Trig.abs(dy) >= constants[15]) && this.timer <= constants[16]) {
            int heading;
            // Turns only when the target lies within 90 degrees of the current angle or farther
            // than 64 (squared distance above 4096). Within 15 degrees it snaps; otherwise it
            // turns 15 degrees per update.
            if (Math.abs((heading = Trig.angleOf(dx, dy)) - this.angle) < constants[4] || dx * dx + dy * dy > constants[17]) {
               if (Math.abs(heading - this.angle) < constants[18]) {
                  this.angle = heading;
               } else if (heading - this.angle >= 0 && heading - this.angle < constants[8] || heading - this.angle < constants[19]) {
                  this.angle = Trig.normalizeAngle(this.angle + constants[18]);
               } else {
                  this.angle = Trig.normalizeAngle(this.angle - constants[18]);
               }
            }

            // Speed climbs from 256 in steps of 1024 (1280, 2304, and so on) up to 8448.
            if (this.speed < constants[20]) {
               this.speed += constants[21];
            }

            this.deltaX = this.speed * Trig.sin(this.angle) >> constants[0];
            this.deltaY = this.speed * Trig.cos(this.angle) >> constants[0];
            // Shift binds looser than plus, so this is (dx + deltaX) >> 10; with dx 2048 and
            // deltaX 0 the step is 2. The arithmetic shift turns dx -1 into a step of -1.
            int stepX = dx + this.deltaX >> constants[0];
            this.x += stepX;
            int stepY = dy + this.deltaY >> constants[0];
            this.y += stepY;
            // stepY is negated before taking the angle of the actual step.
            int moveAngle = Trig.angleOf(stepX, -stepY);

            // Find the heading segment for the sprite frame; falls back to segment 0.
            int segment = constants[3];
            // A moveAngle of 100 lies between 75 and 105, so the segment is 4, giving frame 0 and
            // power 6. A moveAngle of 350 matches at i 16 and maps to segment 0.
            for (int i = constants[3]; i < angleTable.length - constants[2]; ++i) {
               if (moveAngle >= angleTable[i] && moveAngle <= angleTable[i + constants[2]]) {
                  segment = i < constants[15] ? i : constants[3];
                  break;
               }
            }

            this.frameIndex = segment;
            this.frame = frameTable[this.frameIndex];
            power = powerTable[this.frameIndex];
         }
      }

      // With any state other than 0 or 1, dx and dy stay 0, so only the deltas move the missile.
      int dx = constants[3];
      int dy = constants[3];
      if (this.state != 0) {
         if (this.state == constants[2]) {
            dx = this.owner.posX - this.x;
            dy = this.owner.posY - constants[0] - this.y;
            ++this.timer;
            if (Trig.abs(dx) < constants[15] && Trig.abs(dy) < constants[15] || this.timer > constants[16]) {
               // constants[2] != 0 is always true, so this sets enabled.
               this.owner.enabled = constants[2] != 0;
               poolA.removeElement(this);
               return;
            }
         }
      } else {
         dx = this.target.posX - this.x;
         dy = this.target.posY - constants[0] - this.y;
         // With a target, the homing block has already raised timer once, so it rises by two per
         // update: it is 60 after 30 updates and the missile expires on the 31st.
         ++this.timer;
         // While the target is in state 5 or 14, the missile jumps half the remaining distance, so
         // 40 away becomes 20. dx and dy were taken before this jump.
         if (this.target.state == constants[12] || this.target.state == constants[22]) {
            this.x += (this.target.posX - this.x) / constants[10];
            this.y += (this.target.posY - this.y) / constants[10];
         }

         if (Trig.abs(dx) < constants[15] && Trig.abs(dy) < constants[15] || this.timer > constants[16]) {
            // Returning here also skips the particle loop for this call.
            this.target.scrollBy(this.originX, this.originY, this.stationary, this.kind);
            poolA.removeElement(this);
            return;
         }
      }

      int heading;
      // Steers the same way as the homing pass but moves with the deltas last computed, not ones
      // recomputed from this new angle.
      if (Math.abs((heading = Trig.angleOf(dx, dy)) - this.angle) < constants[4] || dx * dx + dy * dy > constants[17]) {
         if (Math.abs(heading - this.angle) < constants[18]) {
            this.angle = heading;
         } else if (heading - this.angle >= 0 && heading - this.angle < constants[8] || heading - this.angle < constants[19]) {
            this.angle = Trig.normalizeAngle(this.angle + constants[18]);
         } else {
            this.angle = Trig.normalizeAngle(this.angle - constants[18]);
         }
      }

      int stepX = dx + this.deltaX >> constants[0];
      this.x += stepX;
      int stepY = dy + this.deltaY >> constants[0];
      this.y += stepY;

      // Removes particles once their frame passes 3, and steps i back so the element shifted into
      // slot i is not skipped.
      for(int i = constants[3]; i < particles.size(); ++i) {
         FrameAnimator particle = (FrameAnimator)particles.elementAt(i);
         particle.update();
         if (particle.frame > constants[5]) {
            particles.removeElementAt(i);
            --i;
         }
      }

   }

   public final void render(ScaledGraphics g) {
      int phase;
      if (this.stationary) {
         // For kind 114 the cycle is 7 ticks: phases 0 to 3 draw 1299 and phases 4 to 6 draw 1307.
         phase = GameClock.tick % constants[23];
         if (this.kind == constants[24]) {
            if (phase < constants[14]) {
               Draw.drawFrame(g, constants[25], this.x, this.y, constants[3], constants[5]);
            } else {
               Draw.drawFrame(g, constants[26], this.x, this.y, constants[3], constants[5]);
            }

            return;
         }

         if (this.kind == constants[27]) {
            // Kind 115 uses a 20-tick cycle of four 4-tick frames; phases 16 to 19 draw nothing. A
            // tick of 45 gives phase 5, which draws 1380.
            if ((phase = GameClock.tick % constants[28]) < constants[14]) {
               Draw.drawFrame(g, constants[29], this.x, this.y, constants[3], constants[5]);
               return;
            }

            if (phase < constants[30]) {
               Draw.drawFrame(g, constants[31], this.x, this.y, constants[3], constants[5]);
               return;
            }

            if (phase < constants[32]) {
               Draw.drawFrame(g, constants[29], this.x, this.y, constants[3], constants[5]);
               return;
            }

            if (phase < constants[15]) {
               Draw.drawFrame(g, constants[33], this.x, this.y, constants[3], constants[5]);
               return;
            }
         } else if (this.kind == constants[34]) {
            // Same pattern on a 17-tick cycle, so only phase 16 draws nothing.
            if ((phase = GameClock.tick % constants[35]) < constants[14]) {
               Draw.drawFrame(g, constants[36], this.x, this.y, constants[3], constants[5]);
               return;
            }

            if (phase < constants[30]) {
               Draw.drawFrame(g, constants[37], this.x, this.y, constants[3], constants[5]);
               return;
            }

            if (phase < constants[32]) {
               Draw.drawFrame(g, constants[38], this.x, this.y, constants[3], constants[5]);
               return;
            }

            if (phase < constants[15]) {
               Draw.drawFrame(g, constants[39], this.x, this.y, constants[3], constants[5]);
               return;
            }
         } else if (this.kind == constants[40]) {
            if ((phase = GameClock.tick % constants[28]) < constants[14]) {
               Draw.drawFrame(g, constants[41], this.x, this.y, constants[3], constants[5]);
               return;
            }

            if (phase < constants[30]) {
               Draw.drawFrame(g, constants[31], this.x, this.y, constants[3], constants[5]);
               return;
            }

            if (phase < constants[32]) {
               Draw.drawFrame(g, constants[42], this.x, this.y, constants[3], constants[5]);
               return;
            }

            if (phase < constants[15]) {
               Draw.drawFrame(g, constants[33], this.x, this.y, constants[3], constants[5]);
               return;
            }
         } else if (this.kind == constants[43] || this.kind == constants[44]) {
            if ((phase = GameClock.tick % constants[28]) < constants[14]) {
               Draw.drawFrame(g, constants[41], this.x, this.y, constants[3], constants[5]);
               return;
            }

            if (phase < constants[30]) {
               Draw.drawFrame(g, constants[31], this.x, this.y, constants[3], constants[5]);
               return;
            }

            if (phase < constants[32]) {
               Draw.drawFrame(g, constants[42], this.x, this.y, constants[3], constants[5]);
               return;
            }

            if (phase < constants[15]) {
               Draw.drawFrame(g, constants[33], this.x, this.y, constants[3], constants[5]);
               return;
            }
         }
      } else {
         // Above 100, the third argument steps by 23 per frame, so frame 2 gives 46. Smaller types
         // use a fixed 14 or 8 square at the origin.
         if (bulletType > constants[9]) {
            g.drawRegion(World.sheet, constants[3], this.frame * constants[45], constants[46], constants[45], power, this.x, this.y, constants[3]);
         } else if (bulletType > constants[11] && bulletType <= constants[9]) {
            g.drawRegion(World.sheet, constants[3], constants[3], constants[22], constants[22], power, this.x, this.y, constants[3]);
         } else if (bulletType > constants[13] && bulletType <= constants[11]) {
            g.drawRegion(World.sheet, constants[3], constants[3], constants[30], constants[30], power, this.x, this.y, constants[3]);
         } else if (bulletType > 0 && bulletType <= constants[13]) {
            g.drawRegion(World.sheet, constants[3], constants[3], constants[30], constants[30], power, this.x, this.y, constants[3]);
         }

         // Particles are drawn only in this non-stationary branch; stationary missiles never reach
         // it.
         for(int i = constants[3]; i < particles.size(); ++i) {
            FrameAnimator particle;
            if ((particle = (FrameAnimator)particles.elementAt(i)) != null) {
               particle.render(g);
            }
         }

      }
   }
}
