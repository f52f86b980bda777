public class Unit extends ItemBatch {
   public static boolean paused;
   private boolean wasActive;
   public boolean restoreAbility;
   private int comboCount;
   public Behavior[] behaviors;
   private int blinkTimer;
   private int flashTimer;
   public boolean enabled;
   public long spawnTime;
   private int idleTicks;
   public int typeId;
   private int attackCooldown;
   public short animFrame2;
   private int bounceCount;
   public static boolean soundEnabled;
   public static boolean musicEnabled;
   public int halfWidth;
   private int animFrame;
   private int widthBank;
   public static boolean debugMode;
   public Route waypoints;
   public int spawnX;
   public static boolean hardMode;
   private int chargeTimer;
   public static int autoTotal;
   public short tint;
   private int regenTimer;
   public static boolean muted;
   private byte hitFlash;
   public int level;
   private boolean wasHit;
   public static byte[] sharedData;
   public byte team;
   public Inventory[] stashes;
   public static int autoCount;
   public int spawnY;
   public int state;
   public Unit leader;
   public long lastAttack;
   private AnimationSet idleAnimation;
   private int animStage;
   public long lastMove;
   public int[] stats;
   public short width;
   public int score;
   public static boolean gravityOn;
   private int pushX;
   public short depth;
   public int homeX;
   private int wanderTimer;
   public int hunger;
   public int armor;
   public boolean hanging;
   public Movement movement;
   public int targetX;
   public int targetY;
   private static Unit instance;
   public short weight;
   public static boolean cheatsOn;
   private int[][] animRows;
   public Waypoint coords;
   public int maxHitPoints;
   public AnimationSet animation;
   public boolean visible;
   public Camera camera;
   public int gold;
   private short blinkFrame;
   private int shotCount;
   public int mana;
   private int stepCount;
   private int[] tempValues;
   public int questId;
   private short pulse;
   public int timer;
   public boolean selected;
   public static boolean goalPending;
   private int frameScale;
   public static boolean showGrid;
   private static BitmapFont[] fontSet;
   private int tauntTimer;
   public boolean frozen;
   public int speed;
   public static boolean fastMode;
   private int dodgeTimer;
   public int range;
   public Item item;
   private byte mood;
   private int climbTimer;
   private int lastDir;
   private int poisonTimer;
   public static Animator animator;
   private int swimTimer;
   public static int lentTotal;
   public long lastHit;
   public Inventory[] slots;
   private int knockbackX;
   private boolean landed;
   public int attackPower;
   public int baseX;
   public static boolean autoSave;
   public int height;
   private int fallTicks;
   private long lastAbilityCheck;
   public short labelColor;
   public short jumpPower;
   public int cost;
   public short yOffset;
   private int pushY;
   public static boolean autoDrop;
   public short keyIndex;
   public static boolean autoAttack;
   public int defense;
   private int statusTimer;
   public int kills;
   public int zOrder;
   public static boolean autoFollow;
   private int retreatTimer;
   public int attackSpeed;
   public Route syncHolder;
   private int shotTimer;
   public int wanderRange;
   private int airFrame;
   public boolean invincible;
   public boolean angry;
   private int stunTimer;
   public short colorA;
   public static int[][][] frameTable;
   private long lastBlink;
   public static boolean autoCollect;
   private AnimationSet palette;
   public int accuracy;
   public Inventory[] rewards;
   private int aimTimer;
   public short headY;
   private int climbSpeed;
   private int blinkCount;
   public Behavior controlAi;
   public int ammo;
   public int walkState;
   private int pushTimer;
   public static boolean autoRun;
   public short priority;
   public short nameColor;
   public boolean pinned;
   public short dirX;
   private short[] damageTable;
   public int zone;
   private int idleFrame;
   public int posY;
   public int power;
   public String label;
   private int emoteTimer;
   public static int spawnCount;
   public Unit linkedUnit;
   public int posX;
   public short maxAmmo;
   public static boolean autoLoop;
   private byte[] bytesBuffer;
   public ItemRecord itemRecord;
   public static int lentCount;
   public int jumpTicks;
   public static boolean goalReached;
   private int healTimer;
   private int escapeTimer;
   private static short nextId;
   public int maxMana;
   public Behavior targetAi;
   private int lungeTimer;
   private byte hitDirection;
   public Attachment attachment;
   public static boolean spawnLock;
   private int widthFrame;
   private int burnTimer;
   public static boolean globalReady;
   public int direction;
   public int centerOffsetY;
   public boolean airAnimated;
   private int sleepTimer;
   private static boolean goalLatched;
   public short frameDelay;
   private int lookTimer;
   private int chaseTimer;
   private static int[] constants3;
   public Unit target;
   public short effectId;
   private long lastShot;
   public static boolean showHitboxes;
   private int auraTimer;
   public static boolean showPaths;
   public Inventory[] boxList;
   private int jumpCount;
   private byte stance;
   private long createdAt;
   public Animation[] animations;
   public short holdTimer;
   public static boolean showFps;
   private boolean persistent;
   public int worth;
   private int bonusTimer;
   private int bumpTimer;
   public boolean pathMode;
   public short badge;
   public int baseY;
   public static boolean showNames;
   public Unit[] members;
   public int memberCount;
   private int patrolTimer;
   public int slotIndex;
   public static boolean showDebug;
   public static boolean slowMotion;
   private short carryWeight;
   public boolean carrying;
   private int noticeTimer;
   public static boolean showMap;
   public static int activeCount;
   private Route pendingRoute;
   public Inventory[] bodyPieces;
   public static boolean wrapEnabled;
   public byte rank;
   public boolean onGround;
   public int energy;
   public int originX;
   public short orientation;
   public byte colorIndex;
   private long lastJump;
   private int jumpTimer;
   public short category;
   public int hitPoints;
   private int shieldTimer;
   public int luck;
   public static boolean endless;
   public static boolean bossMode;
   private int comboTimer;
   private AnimationSet hurtAnimation;
   public boolean alive;
   private int bounceTimer;
   public static boolean replayMode;
   private int avoidTimer;
   private int dashTimer;
   public Route eventList;
   public int originY;
   public int actionState;
   private int mainPhase;
   public String subtitle;
   private int animRow;
   public int damage;
   public static int activeTotal;
   public int fuel;
   private int kickTimer;
   public int bonus;
   public boolean boss;
   public static boolean vibration;
   public byte buttonState;
   public long lastFrame;
   public short[] pathPoints;
   private long lastIdle;
   public short variant;
   public int speedX;
   public Projectile projectile;
   public short radius;
   public Ability abilityCurrent;
   public Behavior escortAi;
   public static boolean showTimers;
   public Ability abilityPending;
   public int jumpHeight;
   public static boolean tutorial;
   public int climbHeight;
   private int panicTimer;
   private int waitTimer;
   private int moveCount;
   private int drawBank;
   public int points;
   public int accel;
   private int useTimer;
   private int orbitTimer;
   public static int maxActive;
   public Route equipment;
   private int drawFrame;
   private int holdCount;
   public boolean flying;
   private byte impact;
   public static boolean instantKill;
   private int buildTimer;
   public static int loadedCount;
   public static boolean easyMode;
   private int swingTimer;
   public static boolean freePlay;
   public int opacity;
   public short spriteScale;
   private int jitter;
   public static boolean silent;
   private int phase;
   private static Cache syncCache;
   public int keyCount;
   public Route followers;
   public StatTable statTable;
   public int extraX;
   public short iconId;
   public long startTime;
   private int glowTimer;
   private int fleeTimer;
   public static int pendingCount;
   public static boolean nightMode;
   public Route trail;
   public static boolean practice;
   public static boolean extraLives;
   public static boolean overtime;
   private boolean highlighted;
   private AnimationSet deathAnimation;
   public int upgrades;
   public int group;

   static {
      Static.regClass(40);
      initStatics();
   }

   private int computeWidth() {
      if (isZero2(pathMode ? 1 : 0) && isZero2(hanging ? 1 : 0) && isZero2(pinned ? 1 : 0)) {
         // Without pathMode, hanging or pinned, the width comes from state alone, offset by
         // widthBank rows of constants3[40].
         return state + widthBank * constants3[40];
      }
      // damageTable is read only outside the two actionState values excluded here, and widthFrame
      // must then be a valid index into it.
      if (notEqual(actionState, constants3[3]) && notEqual(actionState, constants3[18])) {
         return damageTable[widthFrame] + widthBank * constants3[40];
      }
      return state + widthBank * constants3[40];
   }

   public final void drawOverlay3(Surface surface, int anchorX, int anchorY, int spriteKey) {
      SpriteSheet panel;
      if (isNotNull2(panel = getOrCreateFrame(animFrame2, constants3[0] != 0))) {
         // The pose advances only on ticks that are a multiple of constants3[17], not on every
         // draw.
         if (isZero2(Clock.tickCount % constants3[17])) {
            int poseCount;
            // An empty sheet would give a pose count of zero, and the modulo below would divide by
            // zero, so it is raised to constants3[3].
            if (isZero2(poseCount = panel.entries.size() / constants3[40])) {
               poseCount = constants3[3];
            }

            // The byte cast keeps mainPhase within byte range even if the pose count is large.
            mainPhase = (byte)((mainPhase + constants3[3]) % poseCount);
         }

         panel.paintAtMirrored(surface, anchorX, anchorY, offsetYFor(spriteKey), constants3[0]);
      }
   }

   private static boolean notEqual(int var0, int var1) {
      return var0 != var1;
   }

   private static boolean isTrue(int var0) {
      return var0 != 0;
   }

   private int computeDrawX() {
      // Same selection as computeWidth, but offset by drawBank and indexed by drawFrame.
      if (isZero2(pathMode ? 1 : 0) && isZero2(hanging ? 1 : 0) && isZero2(pinned ? 1 : 0)) {
         return state + drawBank * constants3[40];
      }
      if (notEqual(actionState, constants3[3]) && notEqual(actionState, constants3[18])) {
         return damageTable[drawFrame] + drawBank * constants3[40];
      }
      return state + drawBank * constants3[40];
   }

   public final void drawPanel(Surface surface, int screenX, int screenY, int spriteKey) {
      SpriteSheet panel;
      if (isNotNull2(panel = getOrCreateFrame(animFrame2, constants3[0] != 0))) {
         panel.paintAt(surface, screenX, screenY, offsetYFor(spriteKey), constants3[0]);
      }
   }

   private void advanceAnimation() {
      // Animation only advances while holdTimer is negative, pinned is set and animRows exists.
      if (isNegative(holdTimer) && isTrue(pinned ? 1 : 0) && isNotNull2(animRows)) {
         animFrame += constants3[3];
         if (isTrue(onGround ? 1 : 0)) {
            animRow = constants3[7];
         } else if (notEqual(actionState, constants3[3]) && notEqual(actionState, constants3[18])) {
            if (notEqual(actionState, constants3[4]) && notEqual(actionState, constants3[17])) {
               if (intEquals(actionState, constants3[5])) {
                  animRow = constants3[4];
               } else if (intEquals(actionState, constants3[1])) {
                  animRow = constants3[5];
               } else if (intEquals(actionState, constants3[47])) {
                  animRow = constants3[1];
               }
            } else {
               // animStage is picked from which part of the row animFrame has reached, measured in
               // steps of third.
               animRow = constants3[3];
               // The row is split into three equal stages
               int third = animRows[animRow].length / constants3[5];
               if (lessThan(animFrame, third)) {
                  animStage = constants3[0];
               } else if (lessThan(animFrame, third << constants3[3])) {
                  animStage = constants3[3];
               } else {
                  animStage = constants3[4];
               }
            }
         } else {
            animRow = constants3[0];
            int start;
            if (greater(Clock.tickCount % constants3[36], constants3[52])) {
               start = constants3[3];
            } else {
               start = constants3[0];
            }

            animFrame = start;
            if (isFlagged(animFrame2)) {
               animFrame = state;
            }

            animStage = animFrame;
         }

         // The wrap check uses the row chosen in this call, so a switch to a shorter row also
         // resets animFrame to constants3[0].
         if (greater(animFrame, animRows[animRow].length - constants3[3])) {
            animFrame = constants3[0];
         }
      }
   }

   private static boolean isAtLeast(int var0, int var1) {
      return var0 >= var1;
   }

   /**
    * Damage is applied before any clamping, so a unit whose enabled flag is false is refilled to
    * maxHitPoints on every hit and never keeps a loss.
    */
   public final void takeDamage(int damage, int armorDamage, boolean special, int source) {
      hitPoints -= damage;
      armor -= armorDamage;
      if (isZero2(enabled ? 1 : 0)) {
         hitPoints = maxHitPoints;
      }

      // Clamping happens after the refill, so hitPoints and armor never stay below constants3[0].
      if (isNegative(hitPoints)) {
         hitPoints = constants3[0];
      }

      if (isNegative(armor)) {
         armor = constants3[0];
      }

      // Unless actionState is constants3[47] or constants3[7], a blow that would empty hitPoints
      // leaves it at constants3[3] instead.
      if (isNotPositive(hitPoints) && notEqual(actionState, constants3[47]) && notEqual(actionState, constants3[7])) {
         hitPoints = constants3[3];
      }

      // Zero or negative damage shows a text whose colour depends on enabled; positive damage
      // shows "-" and the amount, for example "-12".
      if (isNotPositive(damage)) {
         if (isTrue(enabled ? 1 : 0)) {
            Hud.showText("", posX, posY - height, constants3[19]);
         } else {
            Hud.showText("", posX, posY - height, constants3[1]);
         }
      } else {
         Hud.showText(new StringBuffer("-").append(damage).toString(), posX, posY - height, constants3[0]);
      }

      if (isPositive(damage)) {
         hitFlash = (byte)constants3[1];
      }

      // A special hit only spawns an effect chosen by source and skips playAction; an unknown
      // special source does nothing further.
      if (isTrue(special ? 1 : 0)) {
         if (intEquals(source, constants3[183])) {
            Effects.spawnAt(constants3[9], posX, posY - centerOffsetY, constants3[3]);
            return;
         }

         if (intEquals(source, constants3[322])) {
            Effects.spawnAt(constants3[323], posX, posY, constants3[3]);
            return;
         }

         if (intEquals(source, constants3[324])) {
            Hud.alertActive = constants3[3];
            Hud.alertTimer = constants3[0];
            Effects.attach(constants3[325], this, constants3[4]);
            return;
         }

         if (intEquals(source, constants3[326])) {
            Effects.attach(constants3[325], this, constants3[3]);
            return;
         }
      } else {
         playAction(constants3[81]);
      }
   }

   public final void clearTarget() {
      if (isTrue(enabled ? 1 : 0) && isNotNull2(item)) {
         // The item's holder link is cut before the reference is dropped, so the item does not
         // point back at this unit.
         item.holder = null;
         item = null;
      }
   }

   /**
    * Each code clears three of the four references and keeps one: 0 keeps targetAi, constants3[3]
    * keeps item, constants3[4] keeps target, constants3[5] keeps projectile. Any other value
    * changes nothing.
    */
   private void resetRefs(int var1) {
      if (isZero2(var1)) {
         clearTarget();
         target = null;
         projectile = null;
         return;
      }

      if (intEquals(var1, constants3[3])) {
         targetAi = null;
         target = null;
         projectile = null;
         return;
      }

      if (intEquals(var1, constants3[4])) {
         targetAi = null;
         clearTarget();
         projectile = null;
         return;
      }

      if (intEquals(var1, constants3[5])) {
         targetAi = null;
         clearTarget();
         target = null;
      }
   }

   /**
    * Every slot status is cleared first, so a slot only stays marked if it passes a check during
    * this call.
    */
   private static void markDropTargets(Inventory var0, int var1) {
      int var2 = constants3[0];
      if (isNotNull2(var0) && isNotNull2(var0.crops)) {
         for (int var3 = constants3[0]; lessThan(var3, var0.crops.size()); var3++) {
            InventorySlot var4;
            (var4 = (InventorySlot)var0.crops.elementAt(var3)).status = (byte)constants3[0];
            // Slots of kind constants3[4] are marked in list order until var1 of them are marked;
            // later ones stay cleared.
            if (intEquals(var4.book.kind, constants3[4])) {
               if (lessThan(var2, var1)) {
                  var4.status = (byte)constants3[3];
                  var2++;
               }
            } else if (intEquals(var4.book.kind, constants3[5]) && isAtLeast(var0.revision, constants3[1])) {
               var4.status = (byte)constants3[3];
            } else if (intEquals(var4.book.kind, constants3[1]) && isAtLeast(var0.revision, constants3[20])) {
               var4.status = (byte)constants3[3];
            } else if (intEquals(var4.book.kind, constants3[7]) && isAtLeast(var0.revision, constants3[52])) {
               var4.status = (byte)constants3[3];
            } else if (intEquals(var4.book.kind, constants3[18]) && isAtLeast(var0.revision, constants3[47])) {
               var4.status = (byte)constants3[3];
            } else if (intEquals(var4.book.kind, constants3[19]) && isAtLeast(var0.revision, constants3[11])) {
               var4.status = (byte)constants3[3];
            }
         }
      }
   }

   private void updateLayout() {
      if (intEquals(Hud.stateFlag, constants3[3])) {
         if (intEquals(direction, constants3[3])) {
            speedX = constants3[7];
         } else {
            speedX = constants3[74];
         }
      }

      if (isTrue(isOnGround() ? 1 : 0)) {
         pinned = constants3[3] != 0;
         onGround = constants3[0] != 0;
      }

      if (isTrue(isComplete() ? 1 : 0)) {
         pathMode = constants3[3] != 0;
         onGround = constants3[0] != 0;
      }

      posX += speedX;
      posY += jumpTicks;
      // Landing at the top edge also resets the vertical step to constants3[2].
      if (isNegative(posY)) {
         posY = constants3[0];
         jumpTicks = constants3[2];
      }

      // jumpTicks grows by one step on every update, so vertical motion keeps changing until
      // something resets it.
      jumpTicks += constants3[3];
      // Units without enabled that have coords get speedX cut to the remaining distance to
      // coords.x, so they do not move past it.
      if (isZero2(enabled ? 1 : 0) && isNotNull2(coords)) {
         int var1;
         if (isPositive(var1 = coords.x - posX)) {
            if (greater(speedX, var1)) {
               speedX = var1;
            }

            if (!isFlagged(speedX)) {
               speedX = var1;
            }
         } else if (isNegative(var1)) {
            if (lessThan(speedX, var1)) {
               speedX = var1;
            }

            if (isPositive(speedX)) {
               speedX = var1;
            }
         } else {
            speedX = var1;
         }
      }

      if (isZero2(walkState)) {
         state = constants3[19];
      } else {
         state = constants3[68];
      }

      if (isTrue(airAnimated ? 1 : 0)) {
         if (intEquals(jumpTicks, constants3[72])) {
            state = constants3[20];
         } else if (intEquals(jumpTicks, constants3[73])) {
            state = constants3[21];
         } else if (intEquals(jumpTicks, constants3[2])) {
            state = constants3[17];
         } else if (isZero2(jumpTicks)) {
            state = constants3[10];
         }
      }

      // Facing decides which edge of the unit is tested against the tile mask; on a hit, posX is
      // pushed back to the tile edge and horizontal speed stops.
      if (intEquals(direction, constants3[3])) {
         if (intEquals(TileMap.tileAt(posX + halfWidth, posY - constants3[3]) & constants3[1], constants3[1])
            && isAtMost(posX, TileMap.tileRight(posX + halfWidth) + constants3[52])) {
            posX = TileMap.tileRight(posX + halfWidth) - halfWidth;
            speedX = constants3[0];
         }
      } else if (intEquals(TileMap.tileAt(posX - halfWidth, posY - constants3[3]) & constants3[20], constants3[20])
         && isAtLeast(posX, TileMap.tileRight(posX - halfWidth) + constants3[52])) {
         posX = TileMap.tileRight(posX + constants3[6] - halfWidth) + halfWidth;
         speedX = constants3[0];
      }

      // On the ground, an enabled unit resets its action and vertical state; any other unit only
      // asks for a redraw.
      if (isZero2(jumpTicks)) {
         if (isTrue(enabled ? 1 : 0)) {
            lastDir = posY;
            actionState = constants3[1];
            walkState = constants3[0];
            if (isTrue(airAnimated ? 1 : 0)) {
               airFrame = constants3[3];
            } else {
               airFrame = constants3[0];
            }

            jumpTicks = constants3[3];
         } else {
            requestRedraw();
         }
      }

      // goalReached latches the goal so this block runs only once. The early return skips the
      // later steps for that update.
      if (isTrue(enabled ? 1 : 0) && isZero2(goalReached ? 1 : 0) && isTrue(isInZone() ? 1 : 0)) {
         goalReached = constants3[3] != 0;
         goalLatched = constants3[3] != 0;
         Session.getInstance().reset();
         goalPending = constants3[3] != 0;
         // The clock is reset before it is stopped, so it stays stopped at its starting value.
         Clock.resetClock();
         Clock.stopClock();
         return;
      }

      if (isNegative(frameScale)) {
         frameScale += constants3[3];
      }

      // The head is tested against solid tiles only once posY exceeds height.
      if (greater(posY, height) && isTrue(TileMap.isSolid(posX, posY - height, constants3[70]) ? 1 : 0)) {
         if (isTrue(enabled ? 1 : 0)) {
            actionState = constants3[1];
            walkState = constants3[0];
            airFrame = constants3[0];
            jumpTicks = constants3[3];
         } else {
            requestRedraw();
         }
      }

      if (isZero2(enabled ? 1 : 0) && isNotNull2(coords) && lessThan(posY, coords.y)) {
         requestRedraw();
      }
   }

   // Lazily creates the shared player unit
   public static Unit getInstance() {
      // Only the instance made here gets enabled and persistent set; units created elsewhere keep
      // the defaults.
      if (isNull(instance)) {
         (instance = new Unit()).enabled = constants3[3] != 0;
         instance.persistent = constants3[3] != 0;
         instance.createdAt = System.currentTimeMillis();
      }

      return instance;
   }

   private int offsetByBase(int var1) {
      // Offsets var1 by phase rows of constants3[40], the same bank layout used by computeWidth.
      return var1 + phase * constants3[40];
   }

   public final void updateAbility() {
      // The check runs at most once every 500 ms. lastAbilityCheck moves only when it runs, so
      // calls in between do nothing.
      if (isPositive(compareLong(System.currentTimeMillis() - lastAbilityCheck, 500L))) {
         // abilityCurrent must be non-null here, because its info is read before any null check.
         if (notEqual(abilityCurrent.info.kind, constants3[3]) && isNotNull2(abilityPending)) {
            abilityCurrent = abilityPending;
            Session.getInstance().useAbility(abilityCurrent.info.id);
         }

         // While restoreAbility is set, the pending ability is re-applied on every check.
         // Otherwise pending follows current, except when Hud.stateFlag equals constants3[3].
         if (isTrue(restoreAbility ? 1 : 0)) {
            if (isNotNull2(abilityPending)) {
               abilityCurrent = abilityPending;
               Session.getInstance().useAbility(abilityCurrent.info.id);
            }
         } else if (notEqual(Hud.stateFlag, constants3[3])) {
            abilityPending = abilityCurrent;
         }

         lastAbilityCheck = System.currentTimeMillis();
      }
   }

   private static boolean isNotNull2(Object var0) {
      return var0 != null;
   }

   private static boolean isNull(Object var0) {
      return var0 == null;
   }
}
