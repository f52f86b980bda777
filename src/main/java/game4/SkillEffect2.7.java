/*
 * Drives a skill effect that follows an anchor and then homes in on a target, as two phases picked
 * by the value of elapsed. In the first phase, updateMovement takes its anchor from the parent
 * effect, or from the focus actor if one is set. It turns to face that anchor, steps through the
 * frame row in dataSets and drifts toward the anchor. Once posX leaves a band around targetX, it
 * moves to the second phase and closes on targetX and targetY. chooseAnimation sets animIndex from
 * the script count, then counts cooldown2 down and uses player to set up the next phase.
 */
package game4;

public final class SkillEffect2 extends ParticleGroup {
   private int startY;
   public int bodyWidth;
   public int animState;
   private byte effectType;
   private short effectId;
   public Actor player;
   private Actor focus;
   public boolean active2;
   public boolean active;
   public boolean paused;
   public boolean frozen;
   public boolean blocked;
   public int canAct;
   /**
    * Every numeric value in this class comes from this shared table, so it must be filled before
    * the class is used.
    */
   private static int[] constants;
   private int cooldown2;
   private SkillEffect2 parent;
   public int skillId;
   private byte layer;
   private int animIndex;
   private int currentLayer;
   private int frameIndex;
   private int cooldown;
   private int elapsed;
   /**
    * The initializer reads constants, so building an instance while the table is still null throws
    * a NullPointerException.
    */
   public int facing = constants[0];
   /**
    * Indexed by skillId: parts[layer] is the frame sequence, code gates the drifting moves, and
    * kind is the half-width of the band around targetX.
    */
   public static DataBlock[] dataSets;
   public int posX;
   public int posY;
   public int targetX;
   public int targetY;

   private void updateMovement() {
      // elapsed selects the phase: this branch follows the anchor, and the constants[0] branch
      // below homes in on the target.
      if(isZero31(this.elapsed)) {
         int followX = constants[1];
         int followY = constants[1];
         int dir;
         if(isNotNull39(this.parent)) {
            followX = this.parent.posX;
            followY = this.parent.posY;
         }

         // a focused actor takes precedence over the parent effect
         if(isNotNull39(this.focus)) {
            followX = this.focus.posX;
            followY = this.focus.posY;
         }

         // currentLayer is copied from layer first, so the bound checks on currentLayer match the
         // row that is read by layer further down.
         this.currentLayer = this.layer;
         // Facing depends only on the horizontal side of the anchor that posX is on; an equal x
         // counts as the at-least case.
         if(isAtLeast(this.posX, followX)) {
            dir = constants[1];
         } else {
            dir = constants[0];
         }

         this.facing = dir;
         if(isNonZero29(this.paused?1:0)) {
            this.frameIndex += constants[0];
            // frameIndex wraps before it is used as an index at the end of this block, so it stays
            // within the row length; the wrap also detaches both anchors and returns to this
            // phase.
            if(isAtLeast(this.frameIndex, dataSets[this.skillId].parts[this.currentLayer].length)) {
               this.frameIndex = constants[1];
               this.animState = constants[2];
               this.parent = null;
               this.focus = null;
               this.elapsed = constants[1];
               this.startY = constants[1];
            }

            // spawn the follow-up effect on the second to last frame
            if(isEqual9(this.frameIndex, dataSets[this.skillId].parts[this.currentLayer].length - constants[2])) {
               if(isZero31(this.effectType)) {
                  int animId;
                  // An effectId equal to constants[3] is replaced by constants[144] before it is
                  // played.
                  if(isEqual9((int)this.effectId, constants[3])) {
                     animId = constants[144];
                  } else {
                     animId = this.effectId;
                  }

                  AnimEffect.play(animId, followX, followY, constants[0], (byte)(isZero31(this.facing)?constants[3]:constants[0]));
               } else if(isEqual9(this.effectType, constants[0]) && isNonNegative(this.effectId)) {
                  AutoEffect.spawn(this.effectId, followX, followY, (byte)constants[0], (short)constants[3], isZero31(this.facing)?constants[3]:constants[0]);
               }
            }

            this.animIndex = dataSets[this.skillId].parts[this.layer][this.frameIndex];
         }

         if(isNonZero29(dataSets[this.skillId].code) && isZero31(this.active?1:0) && isZero31(this.frozen?1:0) && isZero31(this.blocked?1:0)) {
            // Integer division moves posX by a fixed fraction of the gap each call. Once the gap
            // is smaller than the divisor, the step truncates to zero and the drift stops.
            this.posX += (followX - this.posX) / constants[13];
         }

         // Leaving the band targetX ± kind on either side switches elapsed to the homing phase.
         if(isGreater(this.posX, this.targetX + dataSets[this.skillId].kind)) {
            this.elapsed = constants[0];
         }

         if(isLess11(this.posX, this.targetX - dataSets[this.skillId].kind)) {
            this.elapsed = constants[0];
         }
      } else if(isEqual9(this.elapsed, constants[0])) {
         if(isNonZero29(dataSets[this.skillId].code) && isZero31(this.active?1:0) && isZero31(this.frozen?1:0) && isZero31(this.blocked?1:0)) {
            // Both axes close on the target by the same fraction, under the same flag conditions
            // as the drift above.
            this.posX += (this.targetX - this.posX) / constants[45];
            this.posY += (this.targetY - this.posY) / constants[45];
         }

         // The effect counts as arrived only when it is within constants[18] on both axes; then
         // frame, phase and startY are reset.
         if(isLess11(Trig.abs(this.targetX - this.posX), constants[18]) && isLess11(Trig.abs(this.targetY - this.posY), constants[18])) {
            this.animState = constants[2];
            this.frameIndex = constants[1];
            this.elapsed = constants[1];
            this.startY = constants[1];
         }
      }

   }

   private void chooseAnimation() {
      // Nothing is chosen or counted down while Scene.suspended is set.
      if(isZero31(Scene.suspended?1:0)) {
         int baseAnim;
         if(isNonZero29(this.paused?1:0)) {
            if(isEqual9(this.currentScript().count, constants[92])) {
               baseAnim = constants[17];
            } else if(isEqual9(this.currentScript().count, constants[89])) {
               baseAnim = constants[17];
            } else if(isEqual9(this.currentScript().count, constants[71])) {
               baseAnim = constants[45];
            } else if(isEqual9(this.currentScript().count, constants[79])) {
               baseAnim = constants[54];
            } else {
               baseAnim = constants[43];
            }
         } else {
            baseAnim = constants[2];
         }

         this.animIndex = baseAnim;
         // Script counts matched here override the base animation; the later nested checks are
         // reached only when none of the earlier counts match.
         if(isNotEqual(this.currentScript().count, constants[19]) && isNotEqual(this.currentScript().count, constants[20])) {
            if(isEqual9(this.currentScript().count, constants[75])) {
               this.animIndex = constants[111];
            } else if(isNotEqual(this.currentScript().count, constants[107]) && isNotEqual(this.currentScript().count, constants[33]) && isNotEqual(this.currentScript().count, constants[108]) && isNotEqual(this.currentScript().count, constants[109]) && isNotEqual(this.currentScript().count, constants[110])) {
               if(isNotEqual(this.currentScript().count, constants[4]) && isNotEqual(this.currentScript().count, constants[21]) && isNotEqual(this.currentScript().count, constants[7]) && isNotEqual(this.currentScript().count, constants[5]) && isNotEqual(this.currentScript().count, constants[22])) {
                  if(isNotEqual(this.currentScript().count, constants[31]) && isNotEqual(this.currentScript().count, constants[32])) {
                     if(isNotEqual(this.currentScript().count, constants[25]) && isNotEqual(this.currentScript().count, constants[24]) && isNotEqual(this.currentScript().count, constants[27]) && isNotEqual(this.currentScript().count, constants[8])) {
                        if(isEqual9(this.currentScript().count, constants[42])) {
                           this.animIndex = constants[43];
                        } else if(isEqual9(this.currentScript().count, constants[26])) {
                           this.animIndex = constants[18];
                        } else if(isEqual9(this.currentScript().count, constants[6])) {
                           this.animIndex = constants[9];
                        }
                     } else {
                        this.animIndex = constants[45];
                     }
                  } else {
                     this.animIndex = constants[44];
                  }
               } else {
                  this.animIndex = constants[46];
               }
            } else {
               this.animIndex = constants[13];
            }
         } else {
            this.animIndex = constants[13];
         }

         // cooldown2 drops by constants[0] on each call. Only when it stops being positive is the
         // player consulted.
         this.cooldown2 -= constants[0];
         if(isPositive(this.cooldown2)) {
            if(isNonZero29(dataSets[this.skillId].code) && isGreater(this.posX, this.targetX - dataSets[this.skillId].kind)) {
               return;
            }
         } else {
            // This branch is taken when player is set and either active2 is true or canAct is
            // zero.
            if(isNotNull39(this.player) && (!isZero31(this.active2?1:0) || !isNonZero29(this.canAct))) {
               this.animState = constants[0];
               // A left shift keeps the sign of player.facing, so startY points the same way the
               // player faces.
               this.startY = this.player.facing << constants[13];
               this.elapsed = constants[112];
               this.cooldown = constants[1];
            } else {
               this.animState = constants[18];
               if(isNotNull39(this.player)) {
                  // The effect turns opposite to the player. If it is within constants[47]
                  // horizontally, animState takes constants[2] instead.
                  this.facing = -this.player.facing;
                  if(isLess11(Trig.abs(this.posX - this.player.posX), constants[47])) {
                     this.animState = constants[2];
                  }
               }

               // The chained assignment sets all four counters to constants[1], so the next
               // countdown starts from that value.
               this.cooldown = this.startY = this.elapsed = this.cooldown2 = constants[1];
            }

            // player is cleared after either branch, so each assigned player drives only one
            // transition.
            this.player = null;
         }
      }

   }
}
