/*
 * Plays frame animations taken from World.frameSets on the shared list EffectLayer.layerA, either
 * at a fixed point or following a Unit. Each spawn method builds a sprite, fills its fields and
 * adds it to layerA. update advances one frame per call and removes the sprite after its loop
 * count or deadline. render draws the current frame at the sprite's position, mirrored when
 * direction is not 1.
 */
package game3;

public final class AnimatedSprite extends EffectLayer {

   private Frames animation;
   private int x;
   private int y;
   /**
    * Non-zero only for sprites made by spawnTimed, and it selects the timed branch in update.
    */
   private long deadline;
   /**
    * Loops left to play; values of 0 and 1 both give one loop, since the test comes after the
    * decrement.
    */
   private short lifeTicks;
   private int frameIndex;
   /**
    * Multiplies each frame's x offset, so -1 flips the offsets and selects the mirrored icon.
    */
   private int direction = 1;
   private Unit target;

   static {
      Static.regClass(94);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void spawnAnimated(int id, Unit target, int lifeTicks) {
      AnimatedSprite sprite;
      (sprite = new AnimatedSprite()).animation = World.frameSets[id];
      sprite.target = target;
      sprite.lifeTicks = (short)lifeTicks;
      EffectLayer.layerA.addElement(sprite);
   }

   public static void spawnAt(int id, int x, int y, int lifeTicks) {
      AnimatedSprite sprite;
      (sprite = new AnimatedSprite()).animation = World.frameSets[id];
      sprite.x = x;
      sprite.y = y;
      sprite.lifeTicks = (short)lifeTicks;
      EffectLayer.layerA.addElement(sprite);
   }

   public static void spawnWithFlag(int id, int x, int y, int lifeTicks, byte flag) {
      AnimatedSprite sprite;
      (sprite = new AnimatedSprite()).animation = World.frameSets[id];
      sprite.x = x;
      sprite.y = y;
      sprite.lifeTicks = (short)lifeTicks;
      sprite.direction = flag;
      EffectLayer.layerA.addElement(sprite);
   }

   public static void spawnTimed(int id, Unit target, int durationSec) {
      AnimatedSprite sprite;
      (sprite = new AnimatedSprite()).animation = World.frameSets[id];
      sprite.target = target;
      // The sprite keeps looping until the clock passes this moment.
      sprite.deadline = System.currentTimeMillis() + (long)(durationSec * 1000);
      EffectLayer.layerA.addElement(sprite);
   }

   public void update() {
      // Timed effects loop until their deadline; others play a fixed number of loops.
      if(this.deadline != 0L) {
         ++this.frameIndex;
         if(this.frameIndex >= this.animation.frames.length) {
            this.frameIndex = 0;
         }

         if(System.currentTimeMillis() - this.deadline > 0L) {
            if(this.animation.frameCount == 120) {
               Config2.resetFlag = false;
            }

            EffectLayer.layerA.removeElement(this);
         }
      } else {
         ++this.frameIndex;
         if(this.frameIndex >= this.animation.frames.length) {
            // With lifeTicks 2 and four frames, the eighth update removes the sprite.
            --this.lifeTicks;
            if(this.lifeTicks <= 0) {
               if(this.animation.frameCount == 120) {
                  Config2.resetFlag = false;
               }

               EffectLayer.layerA.removeElement(this);
            } else {
               this.frameIndex = 0;
            }
         }
      }

      // Every 11th tick, a sprite tied to a unit other than Unit.getInstance() that is not in
      // World.lockedUnits is removed.
      if(Config2.tick % 11 == 0 && this.target != null && this.target != Unit.getInstance() && !World.lockedUnits.contains(this.target)) {
         EffectLayer.layerA.removeElement(this);
      }

   }

   public void render(ScaledGraphics g) {
      if(this.target != null) {
         // A following sprite copies the unit's position into x and y on each render.
         this.x = this.target.posX;
         this.y = this.target.posY;
      }

      // With offsetX 5 and direction -1, drawX is x - 5.
      int drawX = this.x + this.animation.frames[this.frameIndex].offsetX * this.direction;
      int drawY = this.y + this.animation.frames[this.frameIndex].offsetY;
      if(Config2.isFree(drawX, drawY)) {
         int spriteId = this.animation.frames[this.frameIndex].spriteId;
         byte mirror;
         if(this.direction == 1) {
            mirror = 0;
         } else {
            mirror = 2;
         }

         Draw.drawIcon(g, spriteId, drawX, drawY, mirror, 3);
      }

   }

   public static void clears() {
   }
}
