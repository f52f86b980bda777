/*
 * Drives a skill effect's per-frame behaviour from the shared animations table, indexed by
 * skillId. updateMotion has two branches chosen by cursor: a nonzero cursor eases posX/posY toward
 * targetX/targetY and resets state, bufferPos, cursor and rangeEnd once close. A zero cursor
 * tracks the parent or layer actor, advances bufferPos through an animation row and spawns a
 * follow-up effect one step before the row ends. updateAnimation, skipped while GameState.paused
 * is set, picks frameIndex from the current step's flags, then counts cooldown down and, when it
 * runs out, sets state, cursor and rangeEnd and clears fallback.
 */
package game5;

public final class SkillEffect2 extends SceneGroup {
   public int state;
   private SkillEffect2 parent;
   private Actor layer;
   public Actor fallback;
   private short effectId;
   private byte mode;
   private byte animSetId;
   private int bufferPos;
   private int rangeEnd;
   public int posX;
   public int posY;
   public int targetX;
   public int targetY;
   public int facing = SkillEffect2.constants45[0];
   private int cursor;
   private int baseY;
   private int frameIndex;
   private int cooldown;
   private int counter2;
   public int counter;
   public int capacity;
   public int skillId;
   public boolean active;
   public boolean active2;
   public boolean active3;
   public boolean alerted;
   public boolean done;
   /**
    * Shared per-skill table: tag enables the easing and following moves, type is the horizontal
    * tolerance around targetX, and rows[animSetId] lists frame indices by bufferPos.
    */
   public static GameData[] animations;
   private static int[] constants45;

   private void updateMotion() {
      if (!isZero40(this.cursor)) {
         if (isEqual14(this.cursor, constants45[0])) {
            // Easing runs only when the skill's tag is set and active, active2 and alerted are all
            // clear; the arrival test below runs regardless.
            if (isNonZero40(animations[this.skillId].tag) && isZero40(this.active?1:0) && isZero40(this.active2?1:0) && isZero40(this.alerted?1:0)) {
               // Integer division moves a fixed fraction of the remaining gap each call: with a
               // divisor of 4, posX 0 and targetX 100 goes to 25, then 43, then 57, and the step
               // becomes 0 once the gap is smaller than the divisor.
               this.posX += (this.targetX - this.posX) / constants45[45];
               this.posY += (this.targetY - this.posY) / constants45[45];
            }

            // Both axes must be within constants45[18] before the effect counts as arrived and its
            // counters are reset.
            if (isLess15(TrigUtil.abs(this.targetX - this.posX), constants45[18]) && isLess15(TrigUtil.abs(this.targetY - this.posY), constants45[18])) {
               this.state = constants45[2];
               this.bufferPos = constants45[1];
               this.cursor = constants45[1];
               this.rangeEnd = constants45[1];
            }
         }

      } else {
         // The layer overrides the parent when both are set, because it is assigned second.
         int followX = constants45[1];
         int followY = constants45[1];
         if(isNotNull51(this.parent)) {
            followX = this.parent.posX;
            followY = this.parent.posY;
         }

         if(isNotNull51(this.layer)) {
            followX = this.layer.posX;
            followY = this.layer.posY;
         }

         // counter2 copies animSetId, so the length checks and the frame lookup read the same row.
         this.counter2 = this.animSetId;
         this.facing = isAtLeast(this.posX, followX)?constants45[1]: constants45[0];
         if (isNonZero40(this.active3?1:0)) {
            this.bufferPos += constants45[0];
            // Running past the row end resets the effect and drops both follow references.
            if (isAtLeast(this.bufferPos, animations[this.skillId].rows[this.counter2].length)) {
               this.bufferPos = constants45[1];
               this.state = constants45[2];
               this.parent = null;
               this.layer = null;
               this.cursor = constants45[1];
               this.rangeEnd = constants45[1];
            }

            // Fires when bufferPos reaches the row length minus constants45[2], so the follow-up
            // effect appears once per pass just before the row ends. Mode zero uses Effect2 and
            // substitutes constants45[144] when effectId equals constants45[3]; the other mode
            // uses EffectManager, and only for a non-negative effectId.
            if (isEqual14(this.bufferPos, animations[this.skillId].rows[this.counter2].length - constants45[2])) {
               if (isZero40(this.mode)) {
                  Effect2.spawnWithDirection(isEqual14(this.effectId, constants45[3])?constants45[144]:this.effectId, followX, followY, constants45[0], (byte)(isZero40(this.facing)?constants45[3]:constants45[0]));
               } else if (isEqual14(this.mode, constants45[0]) && isNonNegative(this.effectId)) {
                  EffectManager.spawn(this.effectId, followX, followY,  (byte)constants45[0],  (short)constants45[3],  isZero40(this.facing)?constants45[3]:constants45[0]);
               }
            }

            this.frameIndex = animations[this.skillId].rows[this.animSetId][this.bufferPos];
         }

         // Like easing, following needs active, active2 and alerted clear; only posX moves toward
         // the followed point, by a fraction set by constants45[13].
         if (isNonZero40(animations[this.skillId].tag) && isZero40(this.active?1:0) && isZero40(this.active2?1:0) && isZero40(this.alerted?1:0)) {
            this.posX += (followX - this.posX) / constants45[13];
         }

         // Leaving the band targetX ± type on either side switches cursor to the easing branch for
         // the next call.
         if(isGreater(this.posX, this.targetX + animations[this.skillId].type)) {
            this.cursor = constants45[0];
         }

         if (isLess15(this.posX, this.targetX - animations[this.skillId].type)) {
            this.cursor = constants45[0];
         }

      }
   }

   private void updateAnimation() {
      int frame;
      // Nothing changes while paused, including the cooldown countdown.
      if (isZero40(GameState.paused?1:0)) {
         if (isNonZero40(this.active3?1:0)) {
            // With active3 set, the step flags pick a base frame; otherwise constants45[2] is
            // used. The nested checks below override frameIndex for specific flag groups, keeping
            // the base frame only when no group matches.
            if (isEqual14(this.getCurrentStep().flags, constants45[92])) {
               frame = constants45[17];
            } else if (isEqual14(this.getCurrentStep().flags, constants45[89])) {
               frame = constants45[17];
            } else if (isEqual14(this.getCurrentStep().flags, constants45[71])) {
                frame = constants45[45];
            } else if (isEqual14(this.getCurrentStep().flags, constants45[79])) {
               frame = constants45[54];
            } else {
               frame = constants45[43];
            }
         } else {
            frame = constants45[2];
         }

         this.frameIndex = frame;
         if (isNotEqual(this.getCurrentStep().flags, constants45[19]) && isNotEqual(this.getCurrentStep().flags, constants45[20])) {
            if (isEqual14(this.getCurrentStep().flags, constants45[75])) {
                this.frameIndex = constants45[111];
            } else if (isNotEqual(this.getCurrentStep().flags, constants45[107]) && isNotEqual(this.getCurrentStep().flags, constants45[33]) && isNotEqual(this.getCurrentStep().flags, constants45[108]) && isNotEqual(this.getCurrentStep().flags, constants45[109]) && isNotEqual(this.getCurrentStep().flags, constants45[110])) {
               if (isNotEqual(this.getCurrentStep().flags, constants45[4]) && isNotEqual(this.getCurrentStep().flags, constants45[21]) && isNotEqual(this.getCurrentStep().flags, constants45[7]) && isNotEqual(this.getCurrentStep().flags, constants45[5]) && isNotEqual(this.getCurrentStep().flags, constants45[22])) {
                  if (isNotEqual(this.getCurrentStep().flags, constants45[31]) && isNotEqual(this.getCurrentStep().flags, constants45[32])) {
                     if (isNotEqual(this.getCurrentStep().flags, constants45[25]) && isNotEqual(this.getCurrentStep().flags, constants45[24]) && isNotEqual(this.getCurrentStep().flags, constants45[27]) && isNotEqual(this.getCurrentStep().flags, constants45[8])) {
                        if (isEqual14(this.getCurrentStep().flags, constants45[42])) {
                           this.frameIndex = constants45[43];
                        } else if (isEqual14(this.getCurrentStep().flags, constants45[26])) {
                           this.frameIndex = constants45[18];
                        } else if (isEqual14(this.getCurrentStep().flags, constants45[6])) {
                           this.frameIndex = constants45[9];
                        }
                     } else {
                        this.frameIndex = constants45[45];
                     }
                  } else {
                     this.frameIndex = constants45[44];
                  }
               } else {
                  this.frameIndex = constants45[46];
               }
            } else {
                this.frameIndex = constants45[13];
            }
         } else {
             this.frameIndex = constants45[13];
         }

         // While cooldown stays positive no further state changes; the tag and position test only
         // returns early.
         this.cooldown -= constants45[0];
         if (isPositive(this.cooldown)) {
            if (isNonZero40(animations[this.skillId].tag) && isGreater(this.posX, this.targetX - animations[this.skillId].type)) {
               return;
            }
         } else {
            // On expiry, the first outcome sets state to constants45[0], derives rangeEnd by
            // shifting the fallback's facing left by constants45[13] bits, and parks cursor at
            // constants45[112].
            if (isNotNull51(this.fallback) && (!isZero40(this.done?1:0) || !isNonZero40(this.capacity))) {
               this.state = constants45[0];
               this.rangeEnd = this.fallback.facing << constants45[13];
               this.cursor = constants45[112];
               this.baseY = constants45[1];
            } else {
               // Otherwise state becomes constants45[18], facing mirrors the fallback's, and state
               // drops to constants45[2] when the fallback is within constants45[47] horizontally;
               // baseY, rangeEnd, cursor and cooldown are reset to constants45[1].
               this.state = constants45[18];
               if (isNotNull51(this.fallback)) {
                  this.facing = -this.fallback.facing;
                  if (isLess15(TrigUtil.abs(this.posX - this.fallback.posX), constants45[47])) {
                     this.state = constants45[2];
                  }
               }

               this.baseY = this.rangeEnd = this.cursor = constants45[1];
               this.cooldown = constants45[1];
            }

            // fallback is cleared in both outcomes, so it must be assigned again before the next
            // expiry reads it.
            this.fallback = null;
         }

      }
   }
}
