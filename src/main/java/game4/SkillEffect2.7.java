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
   private static int[] constants34;
   private int cooldown2;
   private SkillEffect2 parent;
   public int skillId;
   private byte layer;
   private int animIndex;
   private int currentLayer;
   private int frameIndex;
   private int cooldown;
   private int elapsed;
   public int facing = constants34[0];
   public static DataBlock[] dataSets;
   public int posX;
   public int posY;
   public int targetX;
   public int targetY;

   private void updateMovement() {
      // The elapsed field selects the phase: the first branch tracks the parent or focused actor,
      // the second homes in on targetX/targetY.
      if(isZero31(this.elapsed)) {
         int followX = constants34[1];
         int followY = constants34[1];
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

         this.currentLayer = this.layer;
         if(isAtLeast(this.posX, followX)) {
            dir = constants34[1];
         } else {
            dir = constants34[0];
         }

         this.facing = dir;
         if(isNonZero29(this.paused?1:0)) {
            this.frameIndex += constants34[0];
            // When the frame index runs past the current layer's frame list, it wraps and the
            // effect drops its parent and focus. followX/followY were captured above, so this
            // call's spawn and movement still use them.
            if(isAtLeast(this.frameIndex, dataSets[this.skillId].parts[this.currentLayer].length)) {
               this.frameIndex = constants34[1];
               this.animState = constants34[2];
               this.parent = null;
               this.focus = null;
               this.elapsed = constants34[1];
               this.startY = constants34[1];
            }

            // spawn the follow-up effect on the second to last frame
            if(isEqual9(this.frameIndex, dataSets[this.skillId].parts[this.currentLayer].length - constants34[2])) {
               if(isZero31(this.effectType)) {
                  int animId;
                  if(isEqual9((int)this.effectId, constants34[3])) {
                     animId = constants34[144];
                  } else {
                     animId = this.effectId;
                  }

                  AnimEffect.play(animId, followX, followY, constants34[0], (byte)(isZero31(this.facing)?constants34[3]:constants34[0]));
               } else if(isEqual9(this.effectType, constants34[0]) && isNonNegative(this.effectId)) {
                  AutoEffect.spawn(this.effectId, followX, followY, (byte)constants34[0], (short)constants34[3], isZero31(this.facing)?constants34[3]:constants34[0]);
               }
            }

            // This read comes after the wrap, so frameIndex stays inside the parts array for this
            // layer. layer and currentLayer are equal here because of the assignment above.
            this.animIndex = dataSets[this.skillId].parts[this.layer][this.frameIndex];
         }

         if(isNonZero29(dataSets[this.skillId].code) && isZero31(this.active?1:0) && isZero31(this.frozen?1:0) && isZero31(this.blocked?1:0)) {
            // Each call moves a fixed fraction of the remaining gap. Integer division truncates
            // toward zero, so once the gap is smaller in magnitude than the divisor the step
            // becomes zero.
            this.posX += (followX - this.posX) / constants34[13];
         }

         // Leaving the band of width kind on either side of targetX switches to the homing phase.
         if(isGreater(this.posX, this.targetX + dataSets[this.skillId].kind)) {
            this.elapsed = constants34[0];
         }

         if(isLess11(this.posX, this.targetX - dataSets[this.skillId].kind)) {
            this.elapsed = constants34[0];
         }
      } else if(isEqual9(this.elapsed, constants34[0])) {
         if(isNonZero29(dataSets[this.skillId].code) && isZero31(this.active?1:0) && isZero31(this.frozen?1:0) && isZero31(this.blocked?1:0)) {
            this.posX += (this.targetX - this.posX) / constants34[45];
            this.posY += (this.targetY - this.posY) / constants34[45];
         }

         // Homing ends only when both axes are within the threshold. The effect then resets to the
         // first phase at frame zero.
         if(isLess11(Trig.abs(this.targetX - this.posX), constants34[18]) && isLess11(Trig.abs(this.targetY - this.posY), constants34[18])) {
            this.animState = constants34[2];
            this.frameIndex = constants34[1];
            this.elapsed = constants34[1];
            this.startY = constants34[1];
         }
      }

   }

   private void chooseAnimation() {
      // Nothing is updated while the scene is suspended, including the cooldown countdown.
      if(isZero31(Scene.suspended?1:0)) {
         int baseAnim;
         if(isNonZero29(this.paused?1:0)) {
            if(isEqual9(this.currentScript().count, constants34[92])) {
               baseAnim = constants34[17];
            } else if(isEqual9(this.currentScript().count, constants34[89])) {
               baseAnim = constants34[17];
            } else if(isEqual9(this.currentScript().count, constants34[71])) {
               baseAnim = constants34[45];
            } else if(isEqual9(this.currentScript().count, constants34[79])) {
               baseAnim = constants34[54];
            } else {
               baseAnim = constants34[43];
            }
         } else {
            baseAnim = constants34[2];
         }

         this.animIndex = baseAnim;
         // The counts matched below replace baseAnim. Any count that no branch matches keeps
         // baseAnim.
         if(isNotEqual(this.currentScript().count, constants34[19]) && isNotEqual(this.currentScript().count, constants34[20])) {
            if(isEqual9(this.currentScript().count, constants34[75])) {
               this.animIndex = constants34[111];
            } else if(isNotEqual(this.currentScript().count, constants34[107]) && isNotEqual(this.currentScript().count, constants34[33]) && isNotEqual(this.currentScript().count, constants34[108]) && isNotEqual(this.currentScript().count, constants34[109]) && isNotEqual(this.currentScript().count, constants34[110])) {
               if(isNotEqual(this.currentScript().count, constants34[4]) && isNotEqual(this.currentScript().count, constants34[21]) && isNotEqual(this.currentScript().count, constants34[7]) && isNotEqual(this.currentScript().count, constants34[5]) && isNotEqual(this.currentScript().count, constants34[22])) {
                  if(isNotEqual(this.currentScript().count, constants34[31]) && isNotEqual(this.currentScript().count, constants34[32])) {
                     if(isNotEqual(this.currentScript().count, constants34[25]) && isNotEqual(this.currentScript().count, constants34[24]) && isNotEqual(this.currentScript().count, constants34[27]) && isNotEqual(this.currentScript().count, constants34[8])) {
                        if(isEqual9(this.currentScript().count, constants34[42])) {
                           this.animIndex = constants34[43];
                        } else if(isEqual9(this.currentScript().count, constants34[26])) {
                           this.animIndex = constants34[18];
                        } else if(isEqual9(this.currentScript().count, constants34[6])) {
                           this.animIndex = constants34[9];
                        }
                     } else {
                        this.animIndex = constants34[45];
                     }
                  } else {
                     this.animIndex = constants34[44];
                  }
               } else {
                  this.animIndex = constants34[46];
               }
            } else {
               this.animIndex = constants34[13];
            }
         } else {
            this.animIndex = constants34[13];
         }

         this.cooldown2 -= constants34[0];
         if(isPositive(this.cooldown2)) {
            if(isNonZero29(dataSets[this.skillId].code) && isGreater(this.posX, this.targetX - dataSets[this.skillId].kind)) {
               return;
            }
         } else {
            // This branch is taken when player is set and either active2 is true or canAct is
            // zero.
            if(isNotNull39(this.player) && (!isZero31(this.active2?1:0) || !isNonZero29(this.canAct))) {
               this.animState = constants34[0];
               // The player's facing is shifted left to give the starting vertical value.
               this.startY = this.player.facing << constants34[13];
               this.elapsed = constants34[112];
               this.cooldown = constants34[1];
            } else {
               this.animState = constants34[18];
               if(isNotNull39(this.player)) {
                  // The effect faces opposite to the player.
                  this.facing = -this.player.facing;
                  if(isLess11(Trig.abs(this.posX - this.player.posX), constants34[47])) {
                     this.animState = constants34[2];
                  }
               }

               // The chained assignment resets all four counters to the same value.
               this.cooldown = this.startY = this.elapsed = this.cooldown2 = constants34[1];
            }

            // The player reference is dropped after each expired cooldown, so every decision needs
            // a newly assigned player.
            this.player = null;
         }
      }

   }
}
