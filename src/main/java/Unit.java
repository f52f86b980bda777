import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Enumeration;

public class Unit extends ItemBatch {
   private boolean wasActive;
   public boolean restoreAbility;
   private int comboCount;
   public AiController[] behaviors;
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
   public SyncVector waypoints;
   public int spawnX;
   public static boolean hardMode;
   private int chargeTimer;
   public static int autoTotal;
   public short tint;
   private int regenTimer;
   public static boolean muted;
   public int level;
   private boolean wasHit;
   public static byte[] sharedData;
   public byte team;
   public Crop[] stashes;
   public static int autoCount;
   public int spawnY;
   public int state;
   public Unit leader;
   public long lastAttack;
   private FrameSet idleAnimation;
   private int animStage;
   public long lastMove;
   public int[] stats;
   public short width;
   public int score;
   public static boolean gravityOn;
   private int pushX;
   public int homeX;
   public int homeY;
   private int wanderTimer;
   public int hunger;
   public int armorInt;
   public MenuSection movement;
   public int targetX;
   public int targetY;
   private static Unit instance;
   public short weight;
   public static boolean cheatsOn;
   private int[][] animRows;
   public Point3 coords;
   public int maxHitPoints;
   public FrameSet animation;
   public boolean visible;
   public SmoothCamera camera;
   public int gold;
   private short blinkFrame;
   private int shotCount;
   public int mana;
   private int stepCount;
   private int[] tempValues;
   public int questId;
   private short pulse;
   public boolean selected;
   public static boolean goalPending;
   private int frameScale;
   public static boolean showGrid;
   private static TextRenderer[] fontSet;
   private int tauntTimer;
   public boolean frozen;
   public int speed;
   public static boolean fastMode;
   private int dodgeTimer;
   public int range;
   public TileSprite item;
   private byte mood;
   private int climbTimer;
   private int lastDir;
   private int poisonTimer;
   public static ScriptCompiler animator;
   private int swimTimer;
   public static int lentTotal;
   public long lastHit;
   public Crop[] slots;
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
   public SyncVector syncHolder;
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
   public int accuracy;
   public Crop[] rewards;
   private int aimTimer;
   public short headY;
   private int climbSpeed;
   private int blinkCount;
   public AiController controlAi;
   public int ammo;
   public int walkState;
   private int pushTimer;
   public static boolean autoRun;
   public short priority;
   public short nameColor;
   public short dirX;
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
   public AiController targetAi;
   private int lungeTimer;
   private byte hitDirection;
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
   public Crop[] boxList;
   private int jumpCount;
   private byte stance;
   private long createdAt;
   public short holdTimer;
   public static boolean showFps;
   private boolean persistent;
   public int worth;
   private int bonusTimer;
   private int bumpTimer;
   public short badge;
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
   private SyncVector pendingRoute;
   public Crop[] bodyPieces;
   public static boolean wrapEnabled;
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
   private FrameSet hurtAnimation;
   public boolean alive;
   private int bounceTimer;
   public static boolean replayMode;
   private int avoidTimer;
   private int dashTimer;
   public SyncVector eventList;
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
   public AiController escortAi;
   public static boolean showTimers;
   public Ability abilityPending;
   public int jumpHeight;
   public static boolean tutorial;
   public int climbHeight;
   private int panicTimer;
   private int waitTimer;
   public int moveCount;
   private int drawBank;
   public int points;
   public int accel;
   private int useTimer;
   private int orbitTimer;
   public static int maxActive;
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
   private static SyncHashtable syncCache;
   public int keyCount;
   public SyncVector followers;
   public StatTable statTable;
   public int extraX;
   public short iconId;
   public long startTime;
   private int glowTimer;
   private int fleeTimer;
   public static int pendingCount;
   public static boolean nightMode;
   public SyncVector trail;
   public static boolean practice;
   public static boolean extraLives;
   public static boolean overtime;
   public boolean highlighted;
   private FrameSet deathAnimation;
   public int upgrades;
   public int group;

   static {
      Static.regClass(40);
      loadDefaults();
   }

   private int computeWidth() {
      if (isZero(riding ? 1 : 0) && isZero(flying ? 1 : 0) && isZero(onPet ? 1 : 0)) {
         // Without riding, hanging or onPet, the width comes from state alone, offset by
         // widthBank rows of constants3[40].
         return state + widthBank * constants3[40];
      }
      // stepOffsets is read only outside the two actionState values excluded here, and widthFrame
      // must then be a valid index into it.
      if (notEqual(actionState, constants3[3]) && notEqual(actionState, constants3[18])) {
         return stepOffsets[widthFrame] + widthBank * constants3[40];
      }
      return state + widthBank * constants3[40];
   }

   public final void drawOverlay3(ScaledGraphics surface, int anchorX, int anchorY, int spriteKey) {
      SkillEffectData panel;
      if (isNotNull(panel = getOrCreateFrame(animFrame2, constants3[0] != 0))) {
         // The pose advances only on ticks that are a multiple of constants3[17], not on every
         // draw.
         if (isZero(Clock.tick % constants3[17])) {
            int poseCount;
            // An empty sheet would give a pose count of zero, and the modulo below would divide by
            // zero, so it is raised to constants3[3].
            if (isZero(poseCount = panel.entries.size() / constants3[40])) {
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
      if (isZero(riding ? 1 : 0) && isZero(flying ? 1 : 0) && isZero(onPet ? 1 : 0)) {
         return state + drawBank * constants3[40];
      }
      if (notEqual(actionState, constants3[3]) && notEqual(actionState, constants3[18])) {
         return stepOffsets[drawFrame] + drawBank * constants3[40];
      }
      return state + drawBank * constants3[40];
   }

   public final void drawPanel(ScaledGraphics surface, int screenX, int screenY, int spriteKey) {
      SkillEffectData panel;
      if (isNotNull(panel = getOrCreateFrame(animFrame2, constants3[0] != 0))) {
         panel.paintAt(surface, screenX, screenY, offsetYFor(spriteKey), constants3[0]);
      }
   }

   private void advanceAnimation() {
      // Animation only advances while holdTimer is negative, onPet is set and animRows exists.
      if (isNegative(holdTimer) && isTrue(onPet ? 1 : 0) && isNotNull(animRows)) {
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
            if (greater(Clock.tick % constants3[36], constants3[52])) {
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
      armorInt -= armorDamage;
      if (isZero(enabled ? 1 : 0)) {
         hitPoints = maxHitPoints;
      }

      // Clamping happens after the refill, so hitPoints and armor never stay below constants3[0].
      if (isNegative(hitPoints)) {
         hitPoints = constants3[0];
      }

      if (isNegative(armorInt)) {
         armorInt = constants3[0];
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
         stunTicks = (byte)constants3[1];
      }

      // A special hit only spawns an effect chosen by source and skips playAction; an unknown
      // special source does nothing further.
      if (isTrue(special ? 1 : 0)) {
         if (intEquals(source, constants3[183])) {
            SpriteEffect.spawnAtPoint(constants3[9], posX, posY - centerOffsetY, constants3[3]);
            return;
         }

         if (intEquals(source, constants3[322])) {
            SpriteEffect.spawnAtPoint(constants3[323], posX, posY, constants3[3]);
            return;
         }

         if (intEquals(source, constants3[324])) {
            Hud.alertActive = constants3[3];
            Hud.alertTimer = constants3[0];
            SpriteEffect.spawnTimed(constants3[325], this, constants3[4]);
            return;
         }

         if (intEquals(source, constants3[326])) {
            SpriteEffect.spawnTimed(constants3[325], this, constants3[3]);
            return;
         }
      } else {
         playAction(constants3[81]);
      }
   }

   public final void clearTarget() {
      if (isTrue(enabled ? 1 : 0) && isNotNull(item)) {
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
      if (isZero(var1)) {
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
   private static void markDropTargets(Crop var0, int var1) {
      int var2 = constants3[0];
      if (isNotNull(var0) && isNotNull(var0.crops)) {
         for (int var3 = constants3[0]; lessThan(var3, var0.crops.size()); var3++) {
            PageRef var4;
            (var4 = (PageRef)var0.crops.elementAt(var3)).status = (byte)constants3[0];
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

      if (isTrue(isComplete() ? 1 : 0)) {
         onPet = constants3[3] != 0;
         onGround = constants3[0] != 0;
      }

      if (isTrue(hasMountEffect() ? 1 : 0)) {
         riding = constants3[3] != 0;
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
      if (isZero(enabled ? 1 : 0) && isNotNull(coords)) {
         int var1;
         if (isPositive(var1 = coords.posX - posX)) {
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

      if (isZero(walkState)) {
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
         } else if (isZero(jumpTicks)) {
            state = constants3[10];
         }
      }

      // Facing decides which edge of the unit is tested against the tile mask; on a hit, posX is
      // pushed back to the tile edge and horizontal speed stops.
      if (intEquals(direction, constants3[3])) {
         if (intEquals(Geometry.tileAt(posX + halfWidth, posY - constants3[3]) & constants3[1], constants3[1])
            && isAtMost(posX, Geometry.tileStart(posX + halfWidth) + constants3[52])) {
            posX = Geometry.tileStart(posX + halfWidth) - halfWidth;
            speedX = constants3[0];
         }
      } else if (intEquals(Geometry.tileAt(posX - halfWidth, posY - constants3[3]) & constants3[20], constants3[20])
         && isAtLeast(posX, Geometry.tileStart(posX - halfWidth) + constants3[52])) {
         posX = Geometry.tileStart(posX + constants3[6] - halfWidth) + halfWidth;
         speedX = constants3[0];
      }

      // On the ground, an enabled unit resets its action and vertical state; any other unit only
      // asks for a redraw.
      if (isZero(jumpTicks)) {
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
      if (isTrue(enabled ? 1 : 0) && isZero(goalReached ? 1 : 0) && isTrue(isInZone() ? 1 : 0)) {
         goalReached = constants3[3] != 0;
         goalLatched = constants3[3] != 0;
         GameClient.getInstance().sendStop();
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
      if (greater(posY, height) && isTrue(Geometry.hasFlag(posX, posY - height, constants3[70]) ? 1 : 0)) {
         if (isTrue(enabled ? 1 : 0)) {
            actionState = constants3[1];
            walkState = constants3[0];
            airFrame = constants3[0];
            jumpTicks = constants3[3];
         } else {
            requestRedraw();
         }
      }

      if (isZero(enabled ? 1 : 0) && isNotNull(coords) && lessThan(posY, coords.posY)) {
         requestRedraw();
      }
   }

   // Lazily creates the shared player unit
   public static Unit getInstance() {
      // Only the instance made here gets enabled and persistent set; units created elsewhere keep
      // the defaults.
      if (isNull(instance)) {
         (instance = new Unit()).enabled = constants3[3] != 0;
         // the moving, landing, attack and camera code reads the same flag as active2
         instance.active2 = instance.enabled;
         instance.persistent = constants3[3] != 0;
         instance.createdAt = System.currentTimeMillis();
      }

      return instance;
   }

   private int offsetByBase(int var1) {
      // Offsets var1 by phase rows of constants3[40], the same bank layout used by computeWidth.
      return var1 + phase * constants3[40];
   }

   /**
    * Called after the player's selection was used (an attack sent, an object or a portal taken,
    * a skill stopped): a selection of another kind than constants3[3] goes back to the pending
    * one, which follows the selection otherwise.
    */
   public final void refreshFocus() {
      // The check runs at most once every 500 ms. lastAbilityCheck moves only when it runs, so
      // calls in between do nothing.
      if (isPositive(compareLong(System.currentTimeMillis() - lastAbilityCheck, 500L))) {
         // selectedAbility must be non-null here, because its info is read before any null check.
         if (notEqual(selectedAbility.template.kind, constants3[3]) && isNotNull(abilityPending)) {
            selectedAbility = abilityPending;
            GameClient.getInstance().selectSkill(selectedAbility.template.id);
         }

         // While restoreAbility is set, the pending ability is re-applied on every check.
         // Otherwise pending follows current, except when Hud.stateFlag equals constants3[3].
         if (isTrue(restoreAbility ? 1 : 0)) {
            if (isNotNull(abilityPending)) {
               selectedAbility = abilityPending;
               GameClient.getInstance().selectSkill(selectedAbility.template.id);
            }
         } else if (notEqual(Hud.stateFlag, constants3[3])) {
            abilityPending = selectedAbility;
         }

         lastAbilityCheck = System.currentTimeMillis();
      }
   }

   private static boolean isNull(Object var0) {
      return var0 == null;
   }

   private static boolean isNotNull(Object var0) {
      return var0 != null;
   }

   private static boolean isNonZero(int var0) {
      return var0 != 0;
   }

   private static boolean isFalse(int var0) {
      return var0 == 0;
   }

   private static boolean isNotPositive(int var0) {
      return var0 <= 0;
   }

   private static boolean isSet(int var0) {
      return var0 >= 0;
   }

   private static boolean isIdSet(short var0) {
      return var0 >= 0;
   }

   private static boolean isFlagged(int var0) {
      return var0 >= 0;
   }

   private static boolean isValid(short var0) {
      return var0 > 0;
   }

   private static boolean equal(int var0, int var1) {
      return var0 == var1;
   }

   private static boolean isEqual(int var0, int var1) {
      return var0 == var1;
   }

   private static boolean isNotEqual(int var0, int var1) {
      return var0 != var1;
   }

   private static boolean greater(int var0, int var1) {
      return var0 > var1;
   }

   private static boolean greaterOrEqual(int var0, int var1) {
      return var0 >= var1;
   }

   private static boolean less(int var0, int var1) {
      return var0 < var1;
   }

   private static boolean isLess(int var0, int var1) {
      return var0 < var1;
   }

   private static boolean lessOrEqual(int var0, int var1) {
      return var0 <= var1;
   }
    private int headOffsetY;
    public AiController[] controllers;
    private int legFrame;
    public boolean showInactiveIcon;
    public long experience;
    public int counter;
    /**
     * Static, so the value is shared by every unit rather than held per figure.
     */
    public static boolean autoPause;
    private int bodyFrame;
    public SyncVector animation2;
    private int iconX;
    private byte mode;
    public static byte[] data;
    public Unit parent;
    public int overlayFrame;
    public int id;
    public int order;
    public short haloEffectId;
    private int[][] frameGrid;
    public Point3 anchor;
    public boolean marked;
    public short titleEffectId;
    private int[] mountSprites;
    public short badgeEffectId;
    public int tier;
    private int hatOffsetX;
    public TileSprite equipment;
    private byte shift;
    private int mountOffsetX;
    public long timer;
    private int iconY;
    private int bodyOffsetY;
    public long lastTick;
    public short bodySlot;
    /**
     * drawFigure may overwrite this from bodyPieces, so the value read after a draw can differ
     * from the one set before it.
     */
    public short headSlot;
    public short legSlot;
    public boolean inactive;
    public int bobOffset;
    /**
     * Shared by two frame lists, buildFrameIndices and mountEffectFrames. Each wraps it against
     * its own length before use.
     */
    private int mountFrame;
    private int costumeFrame;
    /**
     * When set, the plain path draws through drawSimple and returns before the shared front passes
     * and the marked sprite.
     */
    public boolean simpleDraw;
    public short extraSlot;
    private int auraFrame;
    public short backSlot;
    private int step;
    private int titleFrame;
    private int headOffsetX;
    private int spinFrame;
    private int hatFrame;
    /**
     * Advanced only by drawCapeEffect, separately from capeFrame.
     */
    private byte capeStep;
    /**
     * Kept between draws. While in a vehicle it indexes seatSprites, carSprites, wheelYRight,
     * wheelYLeft and mountSprites directly.
     */
    private int bobFrame;
    public int skinType;
    public short auraEffectId;
    public boolean showRideIcon;
    private int hatOffsetY;
    private int vehicleFrame;
    /**
     * Selects the pose. Drawing compares it against the pairs constants3[3]/[18],
     * constants3[4]/[17] and constants3[1]/[5]. It treats constants3[47] as a mode that draws only
     * an icon.
     */
    public short capeEffectId;
    /**
     * Always written through a byte cast. It stays within the frame count of the cape effect that
     * was last advanced.
     */
    private int capeFrame;
    private int headFrame;
    private int haloFrame;
    private int bodyOffsetX;
    private int hairFrame;
    public short legEffectId;
    private int badgeFrame;
    /**
     * Only read in the mount path, where it changes the base sprite and moves the head and hat.
     */
    private boolean alternate;

    /**
     * Draws the whole figure for one frame and advances its animation counters as it goes. The
     * entire body runs inside one try block. Any exception ends the draw silently: an index past a
     * slot or frame array, a null gear entry, or a zero modulo divisor. Every layer after the
     * failing one is then skipped for that frame, including the marked sprite at the end, while
     * counters advanced before the failure stay advanced.
     */
    private void drawFigure(ScaledGraphics g) {
        try {
            // advance the animation counters of the worn effects
            SkillEffectData capeEffect;
            // The cape counter advances only on ticks divisible by constants3[5]. That is a
            // different rate from aura, hat, leg, body, head and hair, which all use
            // constants3[18]. Every effect counter follows the same pattern: frame count is the
            // frame list size divided by a per-effect divisor, and the counter steps by
            // constants3[3] modulo that count.
            if (isNotNull(capeEffect = getOrCreateFrame(capeEffectId, constants3[0] != 0))
                    && isZero(Clock.tick % constants3[5])) {
                int frameCount;
                // Integer division gives zero when the list holds fewer entries than
                // constants3[40]. The fallback to constants3[3] keeps the modulo below from
                // dividing by zero, which would throw ArithmeticException and abort the whole
                // draw.
                if (isZero(frameCount = capeEffect.entries.size() / constants3[40])) {
                    frameCount = constants3[3];
                }
                // The byte cast narrows the result into -128..127. The modulo already keeps the
                // value below frameCount, so the cast leaves it unchanged as long as frameCount is
                // at most 128.
                capeFrame = (byte) ((capeFrame + constants3[3]) % frameCount);
            }
            SkillEffectData auraEffect;
            // Each effect keeps its own counter field, so effects with different frame counts
            // cycle independently even when they advance on the same ticks.
            if (isNotNull(auraEffect = getOrCreateFrame(auraEffectId, constants3[0] != 0))
                    && isZero(Clock.tick % constants3[18])) {
                int frameCount;
                if (isZero(frameCount = auraEffect.entries.size() / constants3[40])) {
                    frameCount = constants3[3];
                }
                auraFrame = (byte) ((auraFrame + constants3[3]) % frameCount);
            }
            SkillEffectData hatEffect;
            if (isNotNull(hatEffect = getOrCreateFrame(hatPart, constants3[0] != 0))
                    && isZero(Clock.tick % constants3[18])) {
                int frameCount;
                if (isZero(frameCount = hatEffect.entries.size() / constants3[40])) {
                    frameCount = constants3[3];
                }
                hatFrame = (byte) ((hatFrame + constants3[3]) % frameCount);
            }
            // Halo, badge and title are only fetched here. Their counters are not advanced in this
            // method, so they paint with whatever haloFrame, badgeFrame and titleFrame already
            // hold.
            SkillEffectData haloEffect = getOrCreateFrame(haloEffectId, constants3[0] != 0);
            SkillEffectData badgeEffect = getOrCreateFrame(badgeEffectId, constants3[0] != 0);
            SkillEffectData titleEffect = getOrCreateFrame(titleEffectId, constants3[0] != 0);
            SkillEffectData legEffect;
            if (isNotNull(legEffect = getOrCreateFrame(legEffectId, constants3[0] != 0))
                    && isZero(Clock.tick % constants3[18])) {
                int frameCount;
                if (isZero(frameCount = legEffect.entries.size() / constants3[40])) {
                    frameCount = constants3[3];
                }
                legFrame = (byte) ((legFrame + constants3[3]) % frameCount);
            }
            SkillEffectData costumeEffect;
            // The costume differs from the other effects in three ways. The flag passed to
            // getOrCreateFrame reads constants3[3] instead of constants3[0]. It advances only when
            // the effect is marked animated, and only on ticks divisible by constants3[17]. Its
            // frame count divides by the number of layers rather than by constants3[40].
            if (isNotNull(costumeEffect = getOrCreateFrame(costumePart, constants3[3] != 0))
                    && isNonZero(costumeEffect.flagged ? 1 : 0) && isZero(Clock.tick % constants3[17])) {
                int frameCount;
                // Dividing by layers.length gives frames per layer. An effect with zero layers
                // throws ArithmeticException here, before the zero check can apply the fallback.
                if (isZero(frameCount = costumeEffect.entries.size() / costumeEffect.tables.length)) {
                    frameCount = constants3[3];
                }
                costumeFrame = (byte) ((costumeFrame + constants3[3]) % frameCount);
            }
            SkillEffectData bodyEffect;
            if (isNotNull(bodyEffect = getOrCreateFrame(bodyPart, constants3[0] != 0))
                    && isZero(Clock.tick % constants3[18])) {
                int frameCount;
                if (isZero(frameCount = bodyEffect.entries.size() / constants3[40])) {
                    frameCount = constants3[3];
                }
                bodyFrame = (byte) ((bodyFrame + constants3[3]) % frameCount);
            }
            SkillEffectData headEffect;
            if (isNotNull(headEffect = getOrCreateFrame(headPart, constants3[0] != 0))
                    && isZero(Clock.tick % constants3[18])) {
                int frameCount;
                if (isZero(frameCount = headEffect.entries.size() / constants3[40])) {
                    frameCount = constants3[3];
                }
                headFrame = (byte) ((headFrame + constants3[3]) % frameCount);
            }
            SkillEffectData hairEffect;
            if (isNotNull(hairEffect = getOrCreateFrame(hairPart, constants3[0] != 0))
                    && isZero(Clock.tick % constants3[18])) {
                int frameCount;
                if (isZero(frameCount = hairEffect.entries.size() / constants3[40])) {
                    frameCount = constants3[3];
                }
                hairFrame = (byte) ((hairFrame + constants3[3]) % frameCount);
            }
            // Each slot short indexes World.slotArrays directly. A negative or out-of-range slot
            // value throws and ends the draw.
            SlotArray headSlots = World.slotArrays[this.headSlot];
            SlotArray legSlots = World.slotArrays[legSlot];
            SlotArray bodySlots = World.slotArrays[bodySlot];
            SlotArray backSlots = World.slotArrays[backSlot];
            // A cape replaces the back slot. With backSlots null, every back-slot draw below is
            // skipped, in the mount, vehicle and plain paths alike.
            if (isNotNull(capeEffect)) {
                backSlots = null;
            }
            // A body piece at index constants3[10] overrides the head slot. It is also written
            // back into headSlot, so the change persists after this draw and is seen by later
            // callers.
            if (isNotNull(bodyPieces) && isNotNull(bodyPieces[constants3[10]])) {
                headSlots = World.slotArrays[bodyPieces[constants3[10]].sprites.weight];
                this.headSlot = bodyPieces[constants3[10]].sprites.weight;
            }
            // The head slot is kept only if it has at least constants3[20] entries and every entry
            // is non-null with its image loaded. Otherwise the slots for skinType are used
            // instead. The fallback result is not checked again before its entries are indexed.
            if (isNotNull(headSlots.entries) && greaterOrEqual(headSlots.entries.length, constants3[20])) {
                int index = constants3[0];
                while (less(index, headSlots.entries.length)) {
                    if (isNotNull(headSlots.entries[index])
                            && !isZero(Renderer.isLoaded(headSlots.entries[index].offset) ? 1 : 0)) {
                        index++;
                        continue;
                    }
                    // a head frame is missing: fall back to the default look
                    headSlots = getTile(this.skinType);
                    break;
                }
            } else {
                headSlots = getTile(this.skinType);
            }
            int[] frames;
            // A color table is fetched only when the image value of the current state's head entry
            // is above constants3[1]. Otherwise frames stays null and every overlay sprite is
            // skipped.
            if (lessOrEqual(headSlots.entries[frameTable[state][constants3[0]][constants3[0]]].offset, constants3[1])) {
                frames = null;
            } else {
                frames = getColorTable();
            }
            int[] overlayFrames = frames;
            // The overlay advances at a rate tied to motion. The constants3[3]/[18] pair steps on
            // ticks divisible by constants3[17], the constants3[4]/[17] pair on ticks divisible by
            // constants3[4], and the constants3[1]/[5] pair on ticks divisible by constants3[5].
            // Any other motion holds the current overlay frame.
            if (((!notEqual(actionState, constants3[3]) || equal(actionState, constants3[18]))
                    && !isNonZero(Clock.tick % constants3[17])
                    || (!notEqual(actionState, constants3[4]) || equal(actionState, constants3[17]))
                    && !isNonZero(Clock.tick % constants3[4])
                    || (!notEqual(actionState, constants3[1]) || equal(actionState, constants3[5]))
                    && isZero(Clock.tick % constants3[5]))
                    && isNotNull(overlayFrames)) {
                overlayFrame += constants3[3];
                // The index wraps to constants3[0] once it passes the array length minus
                // constants3[3]. The bound is checked only on ticks that advance the index, so the
                // later overlay lookup stays in range only while the color table does not shrink
                // between draws.
                if (greater(overlayFrame, overlayFrames.length - constants3[3])) {
                    overlayFrame = constants3[0];
                }
            }
            // Motion constants3[47] is a separate mode. It draws either the border or a gear icon,
            // then one fixed sprite at the unit position. No figure layer and none of the front
            // passes are drawn; only the marked sprite can still follow.
            if (equal(actionState, constants3[47])) {
                if (isNonZero(isComplete() ? 1 : 0)) {
                    paintBorder(g);
                } else if (isNonZero(hasMountEffect() ? 1 : 0)) {
                    // The gear entry at index constants3[1] must be present in this mode. Its
                    // sprite type picks the icon family, and a score below constants3[4] picks the
                    // lower icon of that family.
                    if (equal(bodyPieces[constants3[1]].sprites.id, constants3[58])) {
                        if (less(bodyPieces[constants3[1]].score, constants3[4])) {
                            Renderer.drawSprite(g, constants3[142], iconX, iconY, constants3[4], constants3[80]);
                        } else {
                            Renderer.drawSprite(g, constants3[143], iconX, iconY, constants3[4], constants3[80]);
                        }
                    } else if (equal(bodyPieces[constants3[1]].sprites.id, constants3[46])) {
                        if (less(bodyPieces[constants3[1]].score, constants3[4])) {
                            Renderer.drawSprite(g, constants3[144], iconX, iconY, constants3[4], constants3[80]);
                        } else {
                            Renderer.drawSprite(g, constants3[145], iconX, iconY, constants3[4], constants3[80]);
                        }
                    }
                }
                Renderer.drawSprite(g, constants3[146], this.posX, this.posY, constants3[0], constants3[80]);
            } else if (isNonZero(inactive ? 1 : 0)) {
                if (isNonZero(this.showInactiveIcon ? 1 : 0)) {
                    // The icon shows the second sprite when the tick modulo constants3[34] equals
                    // constants3[147] or constants3[130]. It shows the first sprite on every other
                    // phase of the cycle.
                    if (notEqual(Clock.tick % constants3[34], constants3[147])
                            && notEqual(Clock.tick % constants3[34], constants3[130])) {
                        Renderer.drawSprite(g, constants3[148], this.posX, this.posY - constants3[49], constants3[0],
                                constants3[5]);
                    } else {
                        Renderer.drawSprite(g, constants3[149], this.posX, this.posY - constants3[49], constants3[0],
                                constants3[5]);
                    }
                }
            } else {
                // This is the first of two calls for each worn effect, painted before the figure
                // so the figure covers it. The matching paintAtMirrored or drawLayerFront call
                // comes after the figure. Halo, badge and title are all raised by
                // computeRightInset.
                if (isNotNull(haloEffect)) {
                    int x = this.posX;
                    int y = this.posY - computeRightInset();
                    int frame = this.haloFrame;
                    int flip;
                    // Flip is constants3[0] when facing direction constants3[3] and constants3[4]
                    // otherwise. Every effect uses this mapping except the costume, which uses the
                    // reverse.
                    if (equal(direction, constants3[3])) {
                        flip = constants3[0];
                    } else {
                        flip = constants3[4];
                    }
                    haloEffect.paintAt(g, x, y, frame, flip);
                }
                if (isNotNull(capeEffect)) {
                    drawLayer(g, this.posX, this.posY, capeEffect);
                }
                // The aura makes both of its calls here, before the figure, so the figure covers
                // both. Halo and badge instead make their second call after the figure. The aura
                // frame comes from computeYOffset, not from auraFrame.
                if (isNotNull(auraEffect)) {
                    int x = this.posX;
                    int y = this.posY;
                    int frame = computeWidth();
                    int flip;
                    if (equal(direction, constants3[3])) {
                        flip = constants3[0];
                    } else {
                        flip = constants3[4];
                    }
                    auraEffect.paintAt(g, x, y, frame, flip);
                    int x2 = this.posX;
                    int y2 = this.posY;
                    int frame2 = computeWidth();
                    int flip2;
                    if (equal(direction, constants3[3])) {
                        flip2 = constants3[0];
                    } else {
                        flip2 = constants3[4];
                    }
                    auraEffect.paintAtMirrored(g, x2, y2, frame2, flip2);
                }
                // The costume flip is inverted relative to the other effects: constants3[4] when
                // facing constants3[3], constants3[0] otherwise. The frame comes from readFrame
                // rather than costumeFrame.
                if (isNotNull(costumeEffect)) {
                    int x = this.posX;
                    int y = this.posY;
                    byte frame = readFrame();
                    int flip;
                    if (equal(direction, constants3[3])) {
                        flip = constants3[4];
                    } else {
                        flip = constants3[0];
                    }
                    costumeEffect.paintAt(g, x, y, frame, flip);
                }
                if (isNotNull(badgeEffect)) {
                    int x = this.posX;
                    int y = this.posY - computeRightInset();
                    int frame = this.badgeFrame;
                    int flip;
                    if (equal(direction, constants3[3])) {
                        flip = constants3[0];
                    } else {
                        flip = constants3[4];
                    }
                    badgeEffect.paintAt(g, x, y, frame, flip);
                }
                if (isNotNull(titleEffect)) {
                    titleEffect.paintAt(g, this.posX, this.posY - computeRightInset(), titleFrame, constants3[0]);
                }
                // drawOverlay paints before the mount, vehicle or body. drawOverlayFront pairs
                // with it after them.
                paintWeapon(g);
                // This labelled block lets any branch end body drawing with break drawn. Drawing
                // then continues with the front passes.
                drawn: {
                    if (isNonZero(riding ? 1 : 0)) {
                        // riding a mount: the mount sprite bobs with the walk cycle
                        int bob = constants3[0];
                        int shiftX = constants3[0];
                        int[] mountFrames;
                        // mountFrame advances on every draw, not gated by the tick. After the
                        // increment it is reset to constants3[0] once it reaches the current
                        // list's length. It is therefore a valid index into mountFrames whenever
                        // that list is non-null, even if the list changed size since the last
                        // draw.
                        if (isNotNull(mountFrames = buildLookup())) {
                            mountFrame += constants3[3];
                            if (greaterOrEqual(mountFrame, mountFrames.length)) {
                                mountFrame = constants3[0];
                            }
                        }
                        // Mount kind and tier come from the gear entry at constants3[1]. Type
                        // constants3[58] splits at score constants3[4]. Type constants3[46] splits
                        // into three score ranges. Any other type draws no mount, head or hat in
                        // this path.
                        if (equal(bodyPieces[constants3[1]].sprites.id, constants3[58])) {
                            if (less(bodyPieces[constants3[1]].score, constants3[4])) {
                                int nextBob;
                                // bob is added to the y of the slot head and hat, and it picks the
                                // base sprite, which is the first one when bob is zero. For the
                                // constants3[4]/[17] pair it toggles when the tick modulo
                                // constants3[18] passes constants3[5]. For the constants3[3]/[18]
                                // pair it toggles when the tick modulo constants3[36] passes
                                // constants3[52]. Any other motion keeps constants3[0].
                                if (notEqual(actionState, constants3[3]) && notEqual(actionState, constants3[18])) {
                                    if (!notEqual(actionState, constants3[4]) || equal(actionState, constants3[17])) {
                                        int step;
                                        if (greater(Clock.tick % constants3[18], constants3[5])) {
                                            step = constants3[3];
                                        } else {
                                            step = constants3[0];
                                        }
                                        nextBob = step;
                                        bob = nextBob;
                                    }
                                } else {
                                    int step;
                                    if (greater(Clock.tick % constants3[36], constants3[52])) {
                                        step = constants3[3];
                                    } else {
                                        step = constants3[0];
                                    }
                                    bob = step;
                                    // When any of hair, body, head, cape or hat effect is worn and
                                    // state is at most constants3[3], state itself becomes the
                                    // bob. This replaces the tick-based value.
                                    if ((!isNull(hairEffect) || !isNull(bodyEffect) || !isNull(headEffect)
                                            || !isNull(capeEffect) || isNotNull(hatEffect))
                                            && lessOrEqual(state, constants3[3])) {
                                        nextBob = state;
                                        bob = nextBob;
                                    }
                                }
                                if (equal(actionState, constants3[5])) {
                                    // Only motion constants3[5] shifts the slot head, by
                                    // constants3[74] in the facing direction. The hat is not
                                    // shifted.
                                    shiftX = constants3[74] * direction;
                                }
                                // Both facing branches draw the same layers in the same order,
                                // base then head then hat then hat effect. Only the sprite flip
                                // argument and a few x offsets differ.
                                if (equal(direction, constants3[3])) {
                                    if (equal(actionState, constants3[5])) {
                                        Renderer.drawSprite(g, constants3[150], this.posX, this.posY + constants3[4],
                                                constants3[0], constants3[80]);
                                    } else {
                                        int sprite;
                                        if (isZero(bob)) {
                                            sprite = constants3[151];
                                        } else {
                                            sprite = constants3[152];
                                        }
                                        Renderer.drawSprite(g, sprite, this.posX, this.posY, constants3[0], constants3[80]);
                                    }
                                    if (isNotNull(headEffect)) {
                                        // With a head effect present, the effect is drawn at a
                                        // fixed offset above the position, and the slot head
                                        // sprite is skipped.
                                        drawHead(g, this.posX, this.posY - constants3[20], constants3[4]);
                                    } else {
                                        // While mounted, the head is placed from frameTable row
                                        // constants3[0] of state constants3[0], not from the
                                        // current state. Mounted heads therefore do not follow
                                        // state-specific offsets, only bob, shiftX and the head
                                        // offsets.
                                        Renderer.drawSprite(g, headSprite(), this.posX + shiftX + headOffsetX * direction,
                                                this.posY - frameTable[constants3[0]][constants3[0]][constants3[4]]
                                                + headSlots.entries[frameTable[constants3[0]][constants3[0]][constants3[0]]].flags
                                                - constants3[52] + bob + headOffsetY, constants3[0], constants3[48]);
                                    }
                                    // A body effect replaces the slot hat sprite in this path, not
                                    // a body sprite. drawHatEffect runs in either case.
                                    if (isNotNull(bodyEffect)) {
                                        drawBodyEffect(g, this.posX, this.posY - constants3[20], constants3[4]);
                                    } else {
                                        Renderer.drawSprite(g, hatSprite(), this.posX + hatOffsetX * direction,
                                                this.posY - Renderer.heightOf(hatBaseSprite()) - constants3[20] + bob
                                                + hatOffsetY, constants3[0], constants3[80]);
                                    }
                                    drawHat(g, this.posX, this.posY - constants3[20], constants3[4]);
                                } else {
                                    if (equal(actionState, constants3[5])) {
                                        Renderer.drawSprite(g, constants3[150], this.posX, this.posY + constants3[4],
                                                constants3[4], constants3[80]);
                                    } else {
                                        int sprite;
                                        if (isZero(bob)) {
                                            sprite = constants3[151];
                                        } else {
                                            sprite = constants3[152];
                                        }
                                        Renderer.drawSprite(g, sprite, this.posX, this.posY, constants3[4], constants3[80]);
                                    }
                                    if (isNotNull(headEffect)) {
                                        drawHead(g, this.posX, this.posY - constants3[20], constants3[4]);
                                    } else {
                                        Renderer.drawSprite(g, headSprite(), this.posX + shiftX + headOffsetX * direction,
                                                this.posY - frameTable[constants3[0]][constants3[0]][constants3[4]]
                                                + headSlots.entries[frameTable[constants3[0]][constants3[0]][constants3[0]]].flags
                                                - constants3[52] + bob + headOffsetY, constants3[4], constants3[48]);
                                    }
                                    if (isNotNull(bodyEffect)) {
                                        drawBodyEffect(g, this.posX, this.posY - constants3[20], constants3[4]);
                                    } else {
                                        Renderer.drawSprite(g, hatSprite(), this.posX + hatOffsetX * direction,
                                                this.posY - Renderer.heightOf(hatBaseSprite()) - constants3[20] + bob
                                                + hatOffsetY, constants3[4], constants3[80]);
                                    }
                                    drawHat(g, this.posX, this.posY - constants3[20], constants3[4]);
                                }
                            } else {
                                int nextBob;
                                if (notEqual(actionState, constants3[3]) && notEqual(actionState, constants3[18])) {
                                    if (!notEqual(actionState, constants3[4]) || equal(actionState, constants3[17])) {
                                        int step;
                                        if (greater(Clock.tick % constants3[18], constants3[5])) {
                                            step = constants3[3];
                                        } else {
                                            step = constants3[0];
                                        }
                                        nextBob = step;
                                        bob = nextBob;
                                    }
                                } else {
                                    int step;
                                    if (greater(Clock.tick % constants3[36], constants3[52])) {
                                        step = constants3[3];
                                    } else {
                                        step = constants3[0];
                                    }
                                    bob = step;
                                    if ((!isNull(hairEffect) || !isNull(bodyEffect) || !isNull(headEffect)
                                            || !isNull(capeEffect) || isNotNull(hatEffect))
                                            && lessOrEqual(state, constants3[3])) {
                                        nextBob = state;
                                        bob = nextBob;
                                    }
                                }
                                if (equal(actionState, constants3[5])) {
                                    shiftX = constants3[74] * direction;
                                }
                                if (equal(direction, constants3[3])) {
                                    if (equal(actionState, constants3[5])) {
                                        Renderer.drawSprite(g, constants3[153], this.posX, this.posY + constants3[4],
                                                constants3[0], constants3[80]);
                                    } else if (isZero(alternate ? 1 : 0)) {
                                        int sprite;
                                        if (isZero(bob)) {
                                            sprite = constants3[154];
                                        } else {
                                            sprite = constants3[155];
                                        }
                                        Renderer.drawSprite(g, sprite, this.posX, this.posY, constants3[0], constants3[80]);
                                    } else {
                                        Renderer.drawSprite(g, constants3[153], this.posX, this.posY, constants3[0],
                                                constants3[80]);
                                    }
                                    // The extra frame-list sprite appears only for motion
                                    // constants3[4]. It is offset by constants3[60] from the
                                    // position, subtracted in this facing and added in the other.
                                    if (equal(actionState, constants3[4]) && isNotNull(mountFrames)) {
                                        Renderer.drawSprite(g, mountFrames[mountFrame], this.posX - constants3[60],
                                                this.posY - constants3[4], constants3[0], constants3[80]);
                                    }
                                    if (isZero(alternate ? 1 : 0)) {
                                        if (isNotNull(headEffect)) {
                                            drawHead(g, this.posX, this.posY - constants3[20], constants3[4]);
                                        } else {
                                            Renderer.drawSprite(g, headSprite(), this.posX + shiftX + headOffsetX * direction,
                                                    this.posY - frameTable[constants3[0]][constants3[0]][constants3[4]]
                                                    + headSlots.entries[frameTable[constants3[0]][constants3[0]][constants3[0]]].flags
                                                    - constants3[52] + bob + headOffsetY, constants3[0], constants3[48]);
                                        }
                                        if (isNotNull(bodyEffect)) {
                                            drawBodyEffect(g, this.posX, this.posY - constants3[20], constants3[4]);
                                        } else {
                                            Renderer.drawSprite(g, hatSprite(), this.posX + hatOffsetX * direction,
                                                    this.posY - Renderer.heightOf(hatBaseSprite()) - constants3[20] + bob
                                                    + hatOffsetY, constants3[0], constants3[80]);
                                        }
                                        drawHat(g, this.posX, this.posY - constants3[20], constants3[4]);
                                    } else {
                                        if (isNotNull(headEffect)) {
                                            drawHead(g, this.posX, this.posY - constants3[20], constants3[4]);
                                        } else {
                                            Renderer.drawSprite(g, headSprite(),
                                                    this.posX + shiftX + headOffsetX * direction - constants3[5],
                                                    this.posY - constants3[3]
                                                    - frameTable[constants3[0]][constants3[0]][constants3[4]]
                                                    + headSlots.entries[frameTable[constants3[0]][constants3[0]][constants3[0]]].flags
                                                    - constants3[52] + bob + headOffsetY, constants3[0], constants3[48]);
                                        }
                                        if (isNotNull(bodyEffect)) {
                                            drawBodyEffect(g, this.posX, this.posY - constants3[20], constants3[4]);
                                        } else {
                                            Renderer.drawSprite(g, hatSprite(),
                                                    this.posX - constants3[5] + hatOffsetX * direction,
                                                    this.posY - constants3[3] - Renderer.heightOf(hatBaseSprite())
                                                    - constants3[20] + bob + hatOffsetY, constants3[0], constants3[80]);
                                        }
                                        drawHat(g, this.posX, this.posY - constants3[20], constants3[4]);
                                    }
                                } else {
                                    if (equal(actionState, constants3[5])) {
                                        Renderer.drawSprite(g, constants3[153], this.posX, this.posY + constants3[4],
                                                constants3[4], constants3[80]);
                                    } else if (isZero(alternate ? 1 : 0)) {
                                        int sprite;
                                        if (isZero(bob)) {
                                            sprite = constants3[154];
                                        } else {
                                            sprite = constants3[155];
                                        }
                                        Renderer.drawSprite(g, sprite, this.posX, this.posY, constants3[4], constants3[80]);
                                    } else {
                                        Renderer.drawSprite(g, constants3[153], this.posX, this.posY, constants3[4],
                                                constants3[80]);
                                    }
                                    if (equal(actionState, constants3[4]) && isNotNull(mountFrames)) {
                                        Renderer.drawSprite(g, mountFrames[mountFrame], this.posX + constants3[60],
                                                this.posY - constants3[4], constants3[4], constants3[80]);
                                    }
                                    if (isNotNull(headEffect)) {
                                        drawHead(g, this.posX, this.posY - constants3[20], constants3[4]);
                                    } else {
                                        Renderer.drawSprite(g, headSprite(), this.posX + shiftX + headOffsetX * direction,
                                                this.posY - frameTable[constants3[0]][constants3[0]][constants3[4]]
                                                + headSlots.entries[frameTable[constants3[0]][constants3[0]][constants3[0]]].flags
                                                - constants3[52] + bob + headOffsetY, constants3[4], constants3[48]);
                                    }
                                    if (isNotNull(bodyEffect)) {
                                        drawBodyEffect(g, this.posX, this.posY - constants3[20], constants3[4]);
                                    } else {
                                        Renderer.drawSprite(g, hatSprite(), this.posX + hatOffsetX * direction,
                                                this.posY - Renderer.heightOf(hatBaseSprite()) - constants3[20] + bob
                                                + hatOffsetY, constants3[4], constants3[80]);
                                    }
                                    drawHat(g, this.posX, this.posY - constants3[20], constants3[4]);
                                }
                            }
                        } else {
                            if (equal(bodyPieces[constants3[1]].sprites.id, constants3[46])) {
                                if (less(bodyPieces[constants3[1]].score, constants3[4])) {
                                    int nextBob;
                                    if (notEqual(actionState, constants3[3]) && notEqual(actionState, constants3[18])) {
                                        if (!notEqual(actionState, constants3[4]) || equal(actionState, constants3[17])) {
                                            int step;
                                            if (greater(Clock.tick % constants3[18], constants3[5])) {
                                                step = constants3[3];
                                            } else {
                                                step = constants3[0];
                                            }
                                            nextBob = step;
                                            bob = nextBob;
                                        }
                                    } else {
                                        int step;
                                        if (greater(Clock.tick % constants3[36], constants3[52])) {
                                            step = constants3[3];
                                        } else {
                                            step = constants3[0];
                                        }
                                        bob = step;
                                        if ((!isNull(hairEffect) || !isNull(bodyEffect) || !isNull(headEffect)
                                                || !isNull(capeEffect) || isNotNull(hatEffect))
                                                && lessOrEqual(state, constants3[3])) {
                                            nextBob = state;
                                            bob = nextBob;
                                        }
                                    }
                                    if (equal(actionState, constants3[5])) {
                                        shiftX = constants3[74] * direction;
                                    }
                                    if (equal(direction, constants3[3])) {
                                        if (equal(actionState, constants3[5])) {
                                            Renderer.drawSprite(g, constants3[156], this.posX, this.posY + constants3[4],
                                                    constants3[0], constants3[80]);
                                        } else {
                                            int sprite;
                                            if (isZero(bob)) {
                                                sprite = constants3[144];
                                            } else {
                                                sprite = constants3[157];
                                            }
                                            Renderer.drawSprite(g, sprite, this.posX, this.posY, constants3[0], constants3[80]);
                                        }
                                        if (isNotNull(headEffect)) {
                                            drawHead(g, this.posX, this.posY - constants3[20], constants3[4]);
                                        } else {
                                            Renderer.drawSprite(g, headSprite(), this.posX + shiftX + headOffsetX * direction,
                                                    this.posY - frameTable[constants3[0]][constants3[0]][constants3[4]]
                                                    + headSlots.entries[frameTable[constants3[0]][constants3[0]][constants3[0]]].flags
                                                    - constants3[52] + bob + headOffsetY, constants3[0], constants3[48]);
                                        }
                                        if (isNotNull(bodyEffect)) {
                                            drawBodyEffect(g, this.posX, this.posY - constants3[20], constants3[4]);
                                        } else {
                                            Renderer.drawSprite(g, hatSprite(), this.posX + hatOffsetX * direction,
                                                    this.posY - Renderer.heightOf(hatBaseSprite()) - constants3[20] + bob
                                                    + hatOffsetY, constants3[0], constants3[80]);
                                        }
                                        drawHat(g, this.posX, this.posY - constants3[20], constants3[4]);
                                        // This break returns to the front passes. Without it, the
                                        // other-facing draw that follows would paint a second copy
                                        // of the figure.
                                        break drawn;
                                    }
                                    if (equal(actionState, constants3[5])) {
                                        Renderer.drawSprite(g, constants3[156], this.posX, this.posY + constants3[4],
                                                constants3[4], constants3[80]);
                                    } else {
                                        int sprite;
                                        if (isZero(bob)) {
                                            sprite = constants3[144];
                                        } else {
                                            sprite = constants3[157];
                                        }
                                        Renderer.drawSprite(g, sprite, this.posX, this.posY, constants3[4], constants3[80]);
                                    }
                                    if (isNotNull(headEffect)) {
                                        drawHead(g, this.posX, this.posY - constants3[20], constants3[4]);
                                    } else {
                                        Renderer.drawSprite(g, headSprite(), this.posX + shiftX + headOffsetX * direction,
                                                this.posY - frameTable[constants3[0]][constants3[0]][constants3[4]]
                                                + headSlots.entries[frameTable[constants3[0]][constants3[0]][constants3[0]]].flags
                                                - constants3[52] + bob + headOffsetY, constants3[4], constants3[48]);
                                    }
                                    if (isNotNull(bodyEffect)) {
                                        drawBodyEffect(g, this.posX, this.posY - constants3[20], constants3[4]);
                                    } else {
                                        Renderer.drawSprite(g, hatSprite(), this.posX + hatOffsetX * direction,
                                                this.posY - Renderer.heightOf(hatBaseSprite()) - constants3[20] + bob
                                                + hatOffsetY, constants3[4], constants3[80]);
                                    }
                                    drawHat(g, this.posX, this.posY - constants3[20], constants3[4]);
                                    break drawn;
                                }
                                // The middle tier has a score of at least constants3[4] and below
                                // constants3[1]. It advances mountFrame against mountEffectFrames.
                                // That is the same counter used with buildFrameIndices above; each
                                // list wraps it against its own length.
                                if (greaterOrEqual(bodyPieces[constants3[1]].score, constants3[4])
                                        && less(bodyPieces[constants3[1]].score, constants3[1])) {
                                    int[] effectFrames;
                                    if (isNotNull(effectFrames = ridingWeaponColors())) {
                                        mountFrame += constants3[3];
                                        if (greaterOrEqual(mountFrame, effectFrames.length)) {
                                            mountFrame = constants3[0];
                                        }
                                    }
                                    int nextBob;
                                    if (notEqual(actionState, constants3[3]) && notEqual(actionState, constants3[18])) {
                                        if (!notEqual(actionState, constants3[4]) || equal(actionState, constants3[17])) {
                                            int step;
                                            if (greater(Clock.tick % constants3[18], constants3[5])) {
                                                step = constants3[3];
                                            } else {
                                                step = constants3[0];
                                            }
                                            nextBob = step;
                                            bob = nextBob;
                                        }
                                    } else {
                                        int step;
                                        if (greater(Clock.tick % constants3[36], constants3[52])) {
                                            step = constants3[3];
                                        } else {
                                            step = constants3[0];
                                        }
                                        bob = step;
                                        if ((!isNull(hairEffect) || !isNull(bodyEffect) || !isNull(headEffect)
                                                || !isNull(capeEffect) || isNotNull(hatEffect))
                                                && lessOrEqual(state, constants3[3])) {
                                            nextBob = state;
                                            bob = nextBob;
                                        }
                                    }
                                    if (equal(actionState, constants3[5])) {
                                        shiftX = constants3[74] * direction;
                                    }
                                    if (equal(direction, constants3[3])) {
                                        if (equal(actionState, constants3[5])) {
                                            Renderer.drawSprite(g, constants3[158], this.posX, this.posY + constants3[4],
                                                    constants3[0], constants3[80]);
                                        } else if (equal(actionState, constants3[1])) {
                                            int sprite;
                                            if (isZero(bob)) {
                                                sprite = constants3[145];
                                            } else {
                                                sprite = constants3[159];
                                            }
                                            Renderer.drawSprite(g, sprite, this.posX, this.posY, constants3[0], constants3[80]);
                                        } else if (notEqual(actionState, constants3[4]) && notEqual(actionState, constants3[17])) {
                                            if (!notEqual(actionState, constants3[3]) || equal(actionState, constants3[18])) {
                                                int sprite;
                                                if (isZero(bob)) {
                                                    sprite = constants3[145];
                                                } else {
                                                    sprite = constants3[159];
                                                }
                                                Renderer.drawSprite(g, sprite, this.posX, this.posY, constants3[0],
                                                        constants3[80]);
                                            }
                                        } else {
                                            int sprite;
                                            if (isZero(bob)) {
                                                sprite = constants3[145];
                                            } else {
                                                sprite = constants3[159];
                                            }
                                            Renderer.drawSprite(g, sprite, this.posX, this.posY, constants3[0], constants3[80]);
                                        }
                                        if (isNotNull(headEffect)) {
                                            drawHead(g, this.posX, this.posY - constants3[20], constants3[4]);
                                        } else {
                                            Renderer.drawSprite(g, headSprite(), this.posX + shiftX + headOffsetX * direction,
                                                    this.posY - frameTable[constants3[0]][constants3[0]][constants3[4]]
                                                    + headSlots.entries[frameTable[constants3[0]][constants3[0]][constants3[0]]].flags
                                                    - constants3[52] + bob + headOffsetY, constants3[0], constants3[48]);
                                        }
                                        if (isNotNull(bodyEffect)) {
                                            drawBodyEffect(g, this.posX, this.posY - constants3[20], constants3[4]);
                                        } else {
                                            Renderer.drawSprite(g, hatSprite(), this.posX + hatOffsetX * direction,
                                                    this.posY - Renderer.heightOf(hatBaseSprite()) - constants3[20] + bob
                                                    + hatOffsetY, constants3[0], constants3[80]);
                                        }
                                        drawHat(g, this.posX, this.posY - constants3[20], constants3[4]);
                                        break drawn;
                                    }
                                    if (equal(actionState, constants3[5])) {
                                        Renderer.drawSprite(g, constants3[158], this.posX, this.posY + constants3[4],
                                                constants3[4], constants3[80]);
                                    }
                                    if (equal(actionState, constants3[1])) {
                                        int sprite;
                                        if (isZero(bob)) {
                                            sprite = constants3[145];
                                        } else {
                                            sprite = constants3[159];
                                        }
                                        Renderer.drawSprite(g, sprite, this.posX, this.posY, constants3[4], constants3[80]);
                                    } else if (notEqual(actionState, constants3[4]) && notEqual(actionState, constants3[17])) {
                                        if (!notEqual(actionState, constants3[3]) || equal(actionState, constants3[18])) {
                                            int sprite;
                                            if (isZero(bob)) {
                                                sprite = constants3[145];
                                            } else {
                                                sprite = constants3[159];
                                            }
                                            Renderer.drawSprite(g, sprite, this.posX, this.posY, constants3[4], constants3[80]);
                                        }
                                    } else {
                                        int sprite;
                                        if (isZero(bob)) {
                                            sprite = constants3[145];
                                        } else {
                                            sprite = constants3[159];
                                        }
                                        Renderer.drawSprite(g, sprite, this.posX, this.posY, constants3[4], constants3[80]);
                                    }
                                    if (isNotNull(headEffect)) {
                                        drawHead(g, this.posX, this.posY - constants3[20], constants3[4]);
                                    } else {
                                        Renderer.drawSprite(g, headSprite(), this.posX + shiftX + headOffsetX * direction,
                                                this.posY - frameTable[constants3[0]][constants3[0]][constants3[4]]
                                                + headSlots.entries[frameTable[constants3[0]][constants3[0]][constants3[0]]].flags
                                                - constants3[52] + bob + headOffsetY, constants3[4], constants3[48]);
                                    }
                                    if (isNotNull(bodyEffect)) {
                                        drawBodyEffect(g, this.posX, this.posY - constants3[20], constants3[4]);
                                    } else {
                                        Renderer.drawSprite(g, hatSprite(), this.posX + hatOffsetX * direction,
                                                this.posY - Renderer.heightOf(hatBaseSprite()) - constants3[20] + bob
                                                + hatOffsetY, constants3[4], constants3[80]);
                                    }
                                    drawHat(g, this.posX, this.posY - constants3[20], constants3[4]);
                                    break drawn;
                                }
                                // The top tier is reached when the score is at least
                                // constants3[1]. Besides the base sprite, it draws two copies of
                                // the current effect frame at offsets on either side of the
                                // position. The offsets are mirrored between the two facings.
                                int[] effectFrames;
                                if (isNotNull(effectFrames = ridingWeaponColors())) {
                                    mountFrame += constants3[3];
                                    if (greaterOrEqual(mountFrame, effectFrames.length)) {
                                        mountFrame = constants3[0];
                                    }
                                }
                                int nextBob;
                                if (notEqual(actionState, constants3[3]) && notEqual(actionState, constants3[18])) {
                                    if (!notEqual(actionState, constants3[4]) || equal(actionState, constants3[17])) {
                                        int step;
                                        if (greater(Clock.tick % constants3[18], constants3[5])) {
                                            step = constants3[3];
                                        } else {
                                            step = constants3[0];
                                        }
                                        nextBob = step;
                                        bob = nextBob;
                                    }
                                } else {
                                    int step;
                                    if (greater(Clock.tick % constants3[36], constants3[52])) {
                                        step = constants3[3];
                                    } else {
                                        step = constants3[0];
                                    }
                                    bob = step;
                                    if ((!isNull(hairEffect) || !isNull(bodyEffect) || !isNull(headEffect)
                                            || !isNull(capeEffect) || isNotNull(hatEffect))
                                            && lessOrEqual(state, constants3[3])) {
                                        nextBob = state;
                                        bob = nextBob;
                                    }
                                }
                                if (equal(actionState, constants3[5])) {
                                    shiftX = constants3[74] * direction;
                                }
                                if (equal(direction, constants3[3])) {
                                    if (equal(actionState, constants3[5])) {
                                        Renderer.drawSprite(g, constants3[158], this.posX, this.posY + constants3[4],
                                                constants3[0], constants3[80]);
                                        Renderer.drawSprite(g, effectFrames[mountFrame], this.posX + constants3[53],
                                                this.posY - constants3[48], constants3[0], constants3[80]);
                                        Renderer.drawSprite(g, effectFrames[mountFrame], this.posX - constants3[6],
                                                this.posY + constants3[4], constants3[0], constants3[80]);
                                    } else if (equal(actionState, constants3[1])) {
                                        int sprite;
                                        if (isZero(bob)) {
                                            sprite = constants3[145];
                                        } else {
                                            sprite = constants3[159];
                                        }
                                        Renderer.drawSprite(g, sprite, this.posX, this.posY, constants3[0], constants3[80]);
                                        Renderer.drawSprite(g, effectFrames[mountFrame], this.posX + constants3[57], this.posY,
                                                constants3[0], constants3[80]);
                                        Renderer.drawSprite(g, effectFrames[mountFrame], this.posX - constants3[75], this.posY,
                                                constants3[0], constants3[80]);
                                    } else if (notEqual(actionState, constants3[4]) && notEqual(actionState, constants3[17])) {
                                        if (!notEqual(actionState, constants3[3]) || equal(actionState, constants3[18])) {
                                            int sprite;
                                            if (isZero(bob)) {
                                                sprite = constants3[145];
                                            } else {
                                                sprite = constants3[159];
                                            }
                                            Renderer.drawSprite(g, sprite, this.posX, this.posY, constants3[0], constants3[80]);
                                            Renderer.drawSprite(g, effectFrames[mountFrame], this.posX + constants3[57],
                                                    this.posY, constants3[0], constants3[80]);
                                            Renderer.drawSprite(g, effectFrames[mountFrame], this.posX - constants3[75],
                                                    this.posY, constants3[0], constants3[80]);
                                        }
                                    } else {
                                        int sprite;
                                        if (isZero(bob)) {
                                            sprite = constants3[145];
                                        } else {
                                            sprite = constants3[159];
                                        }
                                        Renderer.drawSprite(g, sprite, this.posX, this.posY, constants3[0], constants3[80]);
                                        Renderer.drawSprite(g, effectFrames[mountFrame], this.posX + constants3[57], this.posY,
                                                constants3[0], constants3[80]);
                                        Renderer.drawSprite(g, effectFrames[mountFrame], this.posX - constants3[75], this.posY,
                                                constants3[0], constants3[80]);
                                    }
                                    if (isNotNull(headEffect)) {
                                        drawHead(g, this.posX, this.posY - constants3[20], constants3[4]);
                                    } else {
                                        Renderer.drawSprite(g, headSprite(), this.posX + shiftX + headOffsetX * direction,
                                                this.posY - frameTable[constants3[0]][constants3[0]][constants3[4]]
                                                + headSlots.entries[frameTable[constants3[0]][constants3[0]][constants3[0]]].flags
                                                - constants3[52] + bob + headOffsetY, constants3[0], constants3[48]);
                                    }
                                    if (isNotNull(bodyEffect)) {
                                        drawBodyEffect(g, this.posX, this.posY - constants3[20], constants3[4]);
                                    } else {
                                        Renderer.drawSprite(g, hatSprite(), this.posX + hatOffsetX * direction,
                                                this.posY - Renderer.heightOf(hatBaseSprite()) - constants3[20] + bob
                                                + hatOffsetY, constants3[0], constants3[80]);
                                    }
                                    drawHat(g, this.posX, this.posY - constants3[20], constants3[4]);
                                    break drawn;
                                }
                                if (equal(actionState, constants3[5])) {
                                    Renderer.drawSprite(g, constants3[158], this.posX, this.posY + constants3[4],
                                            constants3[4], constants3[80]);
                                    Renderer.drawSprite(g, effectFrames[mountFrame], this.posX - constants3[52],
                                            this.posY - constants3[48], constants3[4], constants3[80]);
                                    Renderer.drawSprite(g, effectFrames[mountFrame], this.posX + constants3[60],
                                            this.posY + constants3[5], constants3[4], constants3[80]);
                                }
                                if (equal(actionState, constants3[1])) {
                                    int sprite;
                                    if (isZero(bob)) {
                                        sprite = constants3[145];
                                    } else {
                                        sprite = constants3[159];
                                    }
                                    Renderer.drawSprite(g, sprite, this.posX, this.posY, constants3[4], constants3[80]);
                                    Renderer.drawSprite(g, effectFrames[mountFrame], this.posX - constants3[57], this.posY,
                                            constants3[4], constants3[80]);
                                    Renderer.drawSprite(g, effectFrames[mountFrame], this.posX + constants3[75], this.posY,
                                            constants3[4], constants3[80]);
                                } else if (notEqual(actionState, constants3[4]) && notEqual(actionState, constants3[17])) {
                                    if (!notEqual(actionState, constants3[3]) || equal(actionState, constants3[18])) {
                                        int sprite;
                                        if (isZero(bob)) {
                                            sprite = constants3[145];
                                        } else {
                                            sprite = constants3[159];
                                        }
                                        Renderer.drawSprite(g, sprite, this.posX, this.posY, constants3[4], constants3[80]);
                                        Renderer.drawSprite(g, effectFrames[mountFrame], this.posX - constants3[57], this.posY,
                                                constants3[4], constants3[80]);
                                        Renderer.drawSprite(g, effectFrames[mountFrame], this.posX + constants3[75], this.posY,
                                                constants3[4], constants3[80]);
                                    }
                                } else {
                                    int sprite;
                                    if (isZero(bob)) {
                                        sprite = constants3[145];
                                    } else {
                                        sprite = constants3[159];
                                    }
                                    Renderer.drawSprite(g, sprite, this.posX, this.posY, constants3[4], constants3[80]);
                                    Renderer.drawSprite(g, effectFrames[mountFrame], this.posX - constants3[57], this.posY,
                                            constants3[4], constants3[80]);
                                    Renderer.drawSprite(g, effectFrames[mountFrame], this.posX + constants3[75], this.posY,
                                            constants3[4], constants3[80]);
                                }
                                if (isNotNull(headEffect)) {
                                    drawHead(g, this.posX, this.posY - constants3[20], constants3[4]);
                                } else {
                                    Renderer.drawSprite(g, headSprite(), this.posX + shiftX + headOffsetX * direction,
                                            this.posY - frameTable[constants3[0]][constants3[0]][constants3[4]]
                                            + headSlots.entries[frameTable[constants3[0]][constants3[0]][constants3[0]]].flags
                                            - constants3[52] + bob + headOffsetY, constants3[4], constants3[48]);
                                }
                                if (isNotNull(bodyEffect)) {
                                    drawBodyEffect(g, this.posX, this.posY - constants3[20], constants3[4]);
                                } else {
                                    Renderer.drawSprite(g, hatSprite(), this.posX + hatOffsetX * direction,
                                            this.posY - Renderer.heightOf(hatBaseSprite()) - constants3[20] + bob + hatOffsetY,
                                            constants3[4], constants3[80]);
                                }
                                drawHat(g, this.posX, this.posY - constants3[20], constants3[4]);
                            }
                        }
                    } else if (isNonZero(flying ? 1 : 0)) {
                        // sitting in a vehicle: the seat bobs up and down with the tick
                        int[] vehicleFrameList;
                        // vehicleFrame wraps against vehicleFrames the same way mountFrame wraps
                        // against its list.
                        if (isNotNull(vehicleFrameList = flyingColors())) {
                            vehicleFrame += constants3[3];
                            if (greaterOrEqual(vehicleFrame, vehicleFrameList.length)) {
                                vehicleFrame = constants3[0];
                            }
                        }
                        // For the constants3[4]/[17] pair, the tick modulo constants3[52] is split
                        // into four bands at constants3[5], constants3[18] and constants3[21].
                        // Each band sets bobFrame to a different stage.
                        if (notEqual(actionState, constants3[3]) && notEqual(actionState, constants3[18])) {
                            if (!notEqual(actionState, constants3[4]) || equal(actionState, constants3[17])) {
                                if (lessOrEqual(Clock.tick % constants3[52], constants3[5])) {
                                    bobFrame = constants3[0];
                                } else if (lessOrEqual(Clock.tick % constants3[52], constants3[18])) {
                                    bobFrame = constants3[3];
                                    bobOffset = constants3[4];
                                } else if (lessOrEqual(Clock.tick % constants3[52], constants3[21])) {
                                    bobFrame = constants3[4];
                                    bobOffset = constants3[1];
                                } else {
                                    bobFrame = constants3[5];
                                    bobOffset = constants3[4];
                                }
                            }
                        } else {
                            // For the constants3[3]/[18] pair, bobFrame toggles with the tick as
                            // on a mount. state overrides it when any effect is worn and state is
                            // at most constants3[3].
                            int step;
                            if (greater(Clock.tick % constants3[36], constants3[52])) {
                                step = constants3[3];
                            } else {
                                step = constants3[0];
                            }
                            bobFrame = step;
                            if ((!isNull(hairEffect) || !isNull(bodyEffect) || !isNull(headEffect) || !isNull(capeEffect)
                                    || isNotNull(hatEffect)) && lessOrEqual(state, constants3[3])) {
                                bobFrame = state;
                            }
                            // bobOffset is the negated frame, and the draws subtract it from y.
                            // With bobFrame 1, bobOffset is -1 and posY - bobOffset is posY + 1,
                            // so the seat and slot head move by one together.
                            bobOffset = -bobFrame;
                        }
                        // These arrays are rebuilt on every draw. Only the indices constants3[0],
                        // [3], [4] and [5] are filled. bobFrame indexes them directly, so its
                        // value must be one of those indices; otherwise the lookup throws or reads
                        // a default zero entry.
                        int[] seatSprites = new int[constants3[1]];
                        seatSprites[constants3[0]] = constants3[160];
                        seatSprites[constants3[3]] = constants3[161];
                        seatSprites[constants3[4]] = constants3[162];
                        seatSprites[constants3[5]] = constants3[163];
                        int[] carSprites = new int[constants3[1]];
                        carSprites[constants3[0]] = constants3[164];
                        carSprites[constants3[3]] = constants3[165];
                        carSprites[constants3[4]] = constants3[166];
                        carSprites[constants3[5]] = constants3[167];
                        int[] wheelYRight = new int[constants3[1]];
                        wheelYRight[constants3[0]] = this.posY - constants3[8];
                        wheelYRight[constants3[3]] = this.posY - constants3[68];
                        wheelYRight[constants3[4]] = this.posY - constants3[8];
                        wheelYRight[constants3[5]] = this.posY - constants3[68];
                        // wheelYLeft matches wheelYRight except in its constants3[5] entry.
                        int[] wheelYLeft = new int[constants3[1]];
                        wheelYLeft[constants3[0]] = this.posY - constants3[8];
                        wheelYLeft[constants3[3]] = this.posY - constants3[68];
                        wheelYLeft[constants3[4]] = this.posY - constants3[8];
                        wheelYLeft[constants3[5]] = this.posY - constants3[8];
                        // mountOffsetX moves the slot head and hat, not the vehicle. It is
                        // constants3[74] for motion constants3[5] and constants3[72] otherwise,
                        // multiplied by direction.
                        if (equal(actionState, constants3[5])) {
                            mountOffsetX = constants3[74] * direction;
                        } else {
                            mountOffsetX = constants3[72] * direction;
                        }
                        // Vehicle kind comes from the gear type. Type constants3[77] uses the seat
                        // sprites. Type constants3[45] uses the wheeled sprites when the score is
                        // at least constants3[5] and mountSprites below that. Any other type draws
                        // nothing in this path.
                        if (equal(bodyPieces[constants3[1]].sprites.id, constants3[77])) {
                            if (equal(direction, constants3[3])) {
                                if (isNotNull(backSlots)) {
                                    // The back slot is drawn before the vehicle so the vehicle
                                    // covers it. In the other facing, the x offsets are subtracted
                                    // instead of added and transform constants3[6] is passed.
                                    Renderer.drawSprite(g, backSlots.entries[frameTable[state][constants3[5]][constants3[0]]].offset,
                                            this.posX + frameTable[state][constants3[5]][constants3[3]]
                                            + backSlots.entries[frameTable[state][constants3[5]][constants3[0]]].kind,
                                            this.posY - frameTable[state][constants3[5]][constants3[4]]
                                            + backSlots.entries[frameTable[state][constants3[5]][constants3[0]]].flags
                                            - constants3[17], constants3[0], constants3[0]);
                                }
                                // Inside this block, break base skips the shared draw at its end.
                                // Motions outside every known group draw no base. The
                                // constants3[4]/[17] pair draws the bobbing seat itself and then
                                // leaves.
                                base: {
                                    ScaledGraphics target;
                                    int sprite;
                                    if (equal(actionState, constants3[5])) {
                                        target = g;
                                        sprite = constants3[168];
                                    } else if (equal(actionState, constants3[1])) {
                                        target = g;
                                        sprite = constants3[163];
                                    } else {
                                        if (notEqual(actionState, constants3[3]) && notEqual(actionState, constants3[18])) {
                                            if (notEqual(actionState, constants3[4]) && !equal(actionState, constants3[17])) {
                                                break base;
                                            }
                                            // The seat is indexed by bobFrame and moved by
                                            // bobOffset, so it moves in step with the slot head
                                            // and hat drawn below.
                                            Renderer.drawSprite(g, seatSprites[bobFrame], this.posX, this.posY - bobOffset,
                                                    constants3[0], constants3[80]);
                                            break base;
                                        }
                                        target = g;
                                        if (isZero(bobFrame)) {
                                            sprite = constants3[169];
                                        } else {
                                            sprite = constants3[71];
                                        }
                                    }
                                    Renderer.drawSprite(target, sprite, this.posX, this.posY, constants3[0], constants3[80]);
                                }
                                // effectX stays constants3[4] unless the unit faces constants3[3].
                                // The head, body and hat effects use this offset in place of
                                // mountOffsetX.
                                int effectX = constants3[4];
                                if (equal(direction, constants3[3])) {
                                    effectX = constants3[73];
                                }
                                if (isNotNull(headEffect)) {
                                    drawHead(g, this.posX + effectX, this.posY - constants3[57], constants3[4]);
                                } else {
                                    // The slot head and hat subtract bobOffset so they ride with
                                    // the seat. The effect draws use a fixed y and do not bob.
                                    Renderer.drawSprite(g, headSprite(), this.posX + mountOffsetX + headOffsetX * direction,
                                            this.posY - frameTable[constants3[0]][constants3[0]][constants3[4]]
                                            + headSlots.entries[frameTable[constants3[0]][constants3[0]][constants3[0]]].flags
                                            - constants3[52] - bobOffset + headOffsetY, constants3[0], constants3[48]);
                                }
                                if (isNotNull(bodyEffect)) {
                                    drawBodyEffect(g, this.posX + effectX, this.posY - constants3[57], constants3[4]);
                                } else {
                                    Renderer.drawSprite(g, hatSprite(), this.posX + mountOffsetX + hatOffsetX * direction,
                                            this.posY - Renderer.heightOf(hatBaseSprite()) - constants3[21] - bobOffset
                                            + hatOffsetY, constants3[0], constants3[80]);
                                }
                                drawHat(g, this.posX + effectX, this.posY - constants3[57], constants3[4]);
                            } else {
                                if (isNotNull(backSlots)) {
                                    Renderer.drawSprite(g, backSlots.entries[frameTable[state][constants3[5]][constants3[0]]].offset,
                                            this.posX - frameTable[state][constants3[5]][constants3[3]]
                                            - backSlots.entries[frameTable[state][constants3[5]][constants3[0]]].kind,
                                            this.posY - frameTable[state][constants3[5]][constants3[4]]
                                            + backSlots.entries[frameTable[state][constants3[5]][constants3[0]]].flags
                                            - constants3[17], constants3[4], constants3[6]);
                                }
                                base: {
                                    ScaledGraphics target;
                                    int sprite;
                                    if (equal(actionState, constants3[5])) {
                                        target = g;
                                        sprite = constants3[168];
                                    } else if (equal(actionState, constants3[1])) {
                                        target = g;
                                        sprite = constants3[163];
                                    } else {
                                        if (notEqual(actionState, constants3[3]) && notEqual(actionState, constants3[18])) {
                                            if (notEqual(actionState, constants3[4]) && !equal(actionState, constants3[17])) {
                                                break base;
                                            }
                                            Renderer.drawSprite(g, seatSprites[bobFrame], this.posX, this.posY - bobOffset,
                                                    constants3[4], constants3[80]);
                                            break base;
                                        }
                                        target = g;
                                        if (isZero(bobFrame)) {
                                            sprite = constants3[169];
                                        } else {
                                            sprite = constants3[71];
                                        }
                                    }
                                    Renderer.drawSprite(target, sprite, this.posX, this.posY, constants3[4], constants3[80]);
                                }
                                int effectX = constants3[4];
                                if (equal(direction, constants3[3])) {
                                    effectX = constants3[73];
                                }
                                if (isNotNull(headEffect)) {
                                    drawHead(g, this.posX + effectX, this.posY - constants3[57], constants3[4]);
                                } else {
                                    Renderer.drawSprite(g, headSprite(), this.posX + mountOffsetX + headOffsetX * direction,
                                            this.posY - frameTable[constants3[0]][constants3[0]][constants3[4]]
                                            + headSlots.entries[frameTable[constants3[0]][constants3[0]][constants3[0]]].flags
                                            - constants3[52] - bobOffset + headOffsetY, constants3[4], constants3[48]);
                                }
                                if (isNotNull(bodyEffect)) {
                                    drawBodyEffect(g, this.posX + effectX, this.posY - constants3[57], constants3[4]);
                                } else {
                                    Renderer.drawSprite(g, hatSprite(), this.posX + mountOffsetX + hatOffsetX * direction,
                                            this.posY - Renderer.heightOf(hatBaseSprite()) - constants3[21] - bobOffset
                                            + hatOffsetY, constants3[4], constants3[80]);
                                }
                                drawHat(g, this.posX + effectX, this.posY - constants3[57], constants3[4]);
                            }
                        } else {
                            if (equal(bodyPieces[constants3[1]].sprites.id, constants3[45])) {
                                if (greaterOrEqual(bodyPieces[constants3[1]].score, constants3[5])) {
                                    if (equal(direction, constants3[3])) {
                                        if (isNotNull(backSlots)) {
                                            Renderer.drawSprite(g,
                                                    backSlots.entries[frameTable[state][constants3[5]][constants3[0]]].offset,
                                                    this.posX + frameTable[state][constants3[5]][constants3[3]]
                                                    + backSlots.entries[frameTable[state][constants3[5]][constants3[0]]].kind,
                                                    this.posY - frameTable[state][constants3[5]][constants3[4]]
                                                    + backSlots.entries[frameTable[state][constants3[5]][constants3[0]]].flags
                                                    - constants3[17], constants3[0], constants3[0]);
                                        }
                                        base: {
                                            if (equal(actionState, constants3[5])) {
                                                Renderer.drawSprite(g, constants3[170], this.posX, this.posY, constants3[0],
                                                        constants3[80]);
                                                // spinImage is read as a vertical strip. spinFrame
                                                // times constants3[5] selects the source row.
                                                // spinFrame is not advanced in this method, so the
                                                // row changes only when other code sets it.
                                                g.drawRegion(World.spinImage, constants3[0], spinFrame * constants3[5],
                                                        constants3[5], constants3[5], constants3[0], this.posX + constants3[56],
                                                        this.posY - constants3[40], constants3[0]);
                                            } else {
                                                ScaledGraphics target;
                                                int sprite;
                                                if (equal(actionState, constants3[1])) {
                                                    target = g;
                                                    sprite = constants3[171];
                                                } else {
                                                    if (notEqual(actionState, constants3[3]) && notEqual(actionState, constants3[18])) {
                                                        if (notEqual(actionState, constants3[4]) && !equal(actionState, constants3[17])) {
                                                            break base;
                                                        }
                                                        // The wheel y comes from wheelYRight at the same
                                                        // bobFrame as the car sprite, so the wheel follows
                                                        // the car's bob stage.
                                                        Renderer.drawSprite(g, carSprites[bobFrame], this.posX,
                                                                this.posY - bobOffset, constants3[0], constants3[80]);
                                                        g.drawRegion(World.spinImage, constants3[0],
                                                                spinFrame * constants3[5], constants3[5], constants3[5],
                                                                constants3[0], this.posX + constants3[56], wheelYRight[bobFrame],
                                                                constants3[0]);
                                                        break base;
                                                    }
                                                    target = g;
                                                    if (isZero(bobFrame)) {
                                                        sprite = constants3[172];
                                                    } else {
                                                        sprite = constants3[173];
                                                    }
                                                }
                                                Renderer.drawSprite(target, sprite, this.posX, this.posY, constants3[0],
                                                        constants3[80]);
                                                g.drawRegion(World.spinImage, constants3[0], spinFrame * constants3[5],
                                                        constants3[5], constants3[5], constants3[0], this.posX + constants3[56],
                                                        this.posY - constants3[59], constants3[0]);
                                            }
                                        }
                                        int effectX = constants3[4];
                                        if (equal(direction, constants3[3])) {
                                            effectX = constants3[73];
                                        }
                                        if (isNotNull(headEffect)) {
                                            drawHead(g, this.posX + effectX, this.posY - constants3[57], constants3[4]);
                                        } else {
                                            Renderer.drawSprite(g, headSprite(),
                                                    this.posX + mountOffsetX + headOffsetX * direction,
                                                    this.posY - frameTable[constants3[0]][constants3[0]][constants3[4]]
                                                    + headSlots.entries[frameTable[constants3[0]][constants3[0]][constants3[0]]].flags
                                                    - constants3[52] - bobOffset + headOffsetY, constants3[0], constants3[48]);
                                        }
                                        if (isNotNull(bodyEffect)) {
                                            drawBodyEffect(g, this.posX + effectX, this.posY - constants3[57], constants3[4]);
                                        } else {
                                            Renderer.drawSprite(g, hatSprite(), this.posX + mountOffsetX + hatOffsetX * direction,
                                                    this.posY - Renderer.heightOf(hatBaseSprite()) - constants3[21] - bobOffset
                                                    + hatOffsetY, constants3[0], constants3[80]);
                                        }
                                        drawHat(g, this.posX + effectX, this.posY - constants3[57], constants3[4]);
                                        break drawn;
                                    }
                                    if (isNotNull(backSlots)) {
                                        Renderer.drawSprite(g, backSlots.entries[frameTable[state][constants3[5]][constants3[0]]].offset,
                                                this.posX - frameTable[state][constants3[5]][constants3[3]]
                                                - backSlots.entries[frameTable[state][constants3[5]][constants3[0]]].kind,
                                                this.posY - frameTable[state][constants3[5]][constants3[4]]
                                                + backSlots.entries[frameTable[state][constants3[5]][constants3[0]]].flags
                                                - constants3[17], constants3[4], constants3[6]);
                                    }
                                    base: {
                                        if (equal(actionState, constants3[5])) {
                                            Renderer.drawSprite(g, constants3[170], this.posX, this.posY, constants3[4],
                                                    constants3[80]);
                                            g.drawRegion(World.spinImage, constants3[0], spinFrame * constants3[5],
                                                    constants3[5], constants3[5], constants3[0], this.posX - constants3[68],
                                                    this.posY - constants3[40], constants3[0]);
                                        } else {
                                            ScaledGraphics target;
                                            int sprite;
                                            if (equal(actionState, constants3[1])) {
                                                target = g;
                                                sprite = constants3[171];
                                            } else {
                                                if (notEqual(actionState, constants3[3]) && notEqual(actionState, constants3[18])) {
                                                    if (notEqual(actionState, constants3[4]) && !equal(actionState, constants3[17])) {
                                                        break base;
                                                    }
                                                    Renderer.drawSprite(g, carSprites[bobFrame], this.posX,
                                                            this.posY - bobOffset, constants3[4], constants3[80]);
                                                    // The other facing takes the wheel y from wheelYLeft
                                                    // and places the wheel at x minus constants3[6].
                                                    g.drawRegion(World.spinImage, constants3[0], spinFrame * constants3[5],
                                                            constants3[5], constants3[5], constants3[0],
                                                            this.posX - constants3[6], wheelYLeft[bobFrame], constants3[0]);
                                                    break base;
                                                }
                                                target = g;
                                                if (isZero(bobFrame)) {
                                                    sprite = constants3[172];
                                                } else {
                                                    sprite = constants3[173];
                                                }
                                            }
                                            Renderer.drawSprite(target, sprite, this.posX, this.posY, constants3[4],
                                                    constants3[80]);
                                            g.drawRegion(World.spinImage, constants3[0], spinFrame * constants3[5],
                                                    constants3[5], constants3[5], constants3[0], this.posX - constants3[6],
                                                    this.posY - constants3[36], constants3[0]);
                                        }
                                    }
                                    int effectX = constants3[4];
                                    if (equal(direction, constants3[3])) {
                                        effectX = constants3[73];
                                    }
                                    if (isNotNull(headEffect)) {
                                        drawHead(g, this.posX + effectX, this.posY - constants3[57], constants3[4]);
                                    } else {
                                        Renderer.drawSprite(g, headSprite(), this.posX + mountOffsetX + headOffsetX * direction,
                                                this.posY - frameTable[constants3[0]][constants3[0]][constants3[4]]
                                                + headSlots.entries[frameTable[constants3[0]][constants3[0]][constants3[0]]].flags
                                                - constants3[52] - bobOffset + headOffsetY, constants3[4], constants3[48]);
                                    }
                                    if (isNotNull(bodyEffect)) {
                                        drawBodyEffect(g, this.posX + effectX, this.posY - constants3[57], constants3[4]);
                                    } else {
                                        Renderer.drawSprite(g, hatSprite(), this.posX + mountOffsetX + hatOffsetX * direction,
                                                this.posY - Renderer.heightOf(hatBaseSprite()) - constants3[21] - bobOffset
                                                + hatOffsetY, constants3[4], constants3[80]);
                                    }
                                    drawHat(g, this.posX + effectX, this.posY - constants3[57], constants3[4]);
                                    break drawn;
                                }
                                if (equal(direction, constants3[3])) {
                                    if (isNotNull(backSlots)) {
                                        Renderer.drawSprite(g, backSlots.entries[frameTable[state][constants3[5]][constants3[0]]].offset,
                                                this.posX + frameTable[state][constants3[5]][constants3[3]]
                                                + backSlots.entries[frameTable[state][constants3[5]][constants3[0]]].kind,
                                                this.posY - frameTable[state][constants3[5]][constants3[4]]
                                                + backSlots.entries[frameTable[state][constants3[5]][constants3[0]]].flags
                                                - constants3[17], constants3[0], constants3[0]);
                                    }
                                    base: {
                                        ScaledGraphics target;
                                        int sprite;
                                        if (equal(actionState, constants3[5])) {
                                            target = g;
                                            sprite = constants3[174];
                                        } else if (equal(actionState, constants3[1])) {
                                            target = g;
                                            sprite = constants3[175];
                                        } else {
                                            if (notEqual(actionState, constants3[3]) && notEqual(actionState, constants3[18])) {
                                                if (notEqual(actionState, constants3[4]) && !equal(actionState, constants3[17])) {
                                                    break base;
                                                }
                                                // mountSprites must already be assigned before this
                                                // branch runs. It is indexed by bobFrame like the
                                                // per-draw arrays above.
                                                Renderer.drawSprite(g, mountSprites[bobFrame], this.posX, this.posY - bobOffset,
                                                        constants3[0], constants3[80]);
                                                break base;
                                            }
                                            target = g;
                                            if (isZero(bobFrame)) {
                                                sprite = constants3[176];
                                            } else {
                                                sprite = constants3[177];
                                            }
                                        }
                                        Renderer.drawSprite(target, sprite, this.posX, this.posY, constants3[0], constants3[80]);
                                    }
                                    int effectX = constants3[4];
                                    if (equal(direction, constants3[3])) {
                                        effectX = constants3[73];
                                    }
                                    if (isNotNull(headEffect)) {
                                        drawHead(g, this.posX + effectX, this.posY - constants3[47], constants3[4]);
                                    } else {
                                        Renderer.drawSprite(g, headSprite(), this.posX + mountOffsetX + headOffsetX * direction,
                                                this.posY - frameTable[constants3[0]][constants3[0]][constants3[4]]
                                                + headSlots.entries[frameTable[constants3[0]][constants3[0]][constants3[0]]].flags
                                                - constants3[52] - bobOffset + headOffsetY, constants3[0], constants3[48]);
                                    }
                                    if (isNotNull(bodyEffect)) {
                                        drawBodyEffect(g, this.posX + effectX, this.posY - constants3[47], constants3[4]);
                                    } else {
                                        Renderer.drawSprite(g, hatSprite(), this.posX + mountOffsetX + hatOffsetX * direction,
                                                this.posY - Renderer.heightOf(hatBaseSprite()) - constants3[21] - bobOffset
                                                + hatOffsetY, constants3[0], constants3[80]);
                                    }
                                    drawHat(g, this.posX + effectX, this.posY - constants3[47], constants3[4]);
                                    break drawn;
                                }
                                if (isNotNull(backSlots)) {
                                    Renderer.drawSprite(g, backSlots.entries[frameTable[state][constants3[5]][constants3[0]]].offset,
                                            this.posX - frameTable[state][constants3[5]][constants3[3]]
                                            - backSlots.entries[frameTable[state][constants3[5]][constants3[0]]].kind,
                                            this.posY - frameTable[state][constants3[5]][constants3[4]]
                                            + backSlots.entries[frameTable[state][constants3[5]][constants3[0]]].flags
                                            - constants3[17], constants3[4], constants3[6]);
                                }
                                base: {
                                    ScaledGraphics target;
                                    int sprite;
                                    if (equal(actionState, constants3[5])) {
                                        target = g;
                                        sprite = constants3[174];
                                    } else if (equal(actionState, constants3[1])) {
                                        target = g;
                                        sprite = constants3[175];
                                    } else {
                                        if (notEqual(actionState, constants3[3]) && notEqual(actionState, constants3[18])) {
                                            if (notEqual(actionState, constants3[4]) && !equal(actionState, constants3[17])) {
                                                break base;
                                            }
                                            Renderer.drawSprite(g, mountSprites[bobFrame], this.posX, this.posY - bobOffset,
                                                    constants3[4], constants3[80]);
                                            break base;
                                        }
                                        target = g;
                                        if (isZero(bobFrame)) {
                                            sprite = constants3[176];
                                        } else {
                                            sprite = constants3[177];
                                        }
                                    }
                                    Renderer.drawSprite(target, sprite, this.posX, this.posY, constants3[4], constants3[80]);
                                }
                                int effectX = constants3[4];
                                if (equal(direction, constants3[3])) {
                                    effectX = constants3[73];
                                }
                                if (isNotNull(headEffect)) {
                                    drawHead(g, this.posX - effectX, this.posY - constants3[47], constants3[4]);
                                } else {
                                    Renderer.drawSprite(g, headSprite(), this.posX + mountOffsetX + headOffsetX * direction,
                                            this.posY - frameTable[constants3[0]][constants3[0]][constants3[4]]
                                            + headSlots.entries[frameTable[constants3[0]][constants3[0]][constants3[0]]].flags
                                            - constants3[52] - bobOffset + headOffsetY, constants3[4], constants3[48]);
                                }
                                if (isNotNull(bodyEffect)) {
                                    drawBodyEffect(g, this.posX + effectX, this.posY - constants3[47], constants3[4]);
                                } else {
                                    Renderer.drawSprite(g, hatSprite(), this.posX + mountOffsetX + hatOffsetX * direction,
                                            this.posY - Renderer.heightOf(hatBaseSprite()) - constants3[21] - bobOffset
                                            + hatOffsetY, constants3[4], constants3[80]);
                                }
                                drawHat(g, this.posX + effectX, this.posY - constants3[47], constants3[4]);
                            }
                        }
                    } else {
                        // These are the defaults for the other facing. Facing constants3[3]
                        // switches both the sprite flip and the region transform to constants3[0].
                        int flip = constants3[4];
                        int transform = constants3[6];
                        if (equal(direction, constants3[3])) {
                            flip = constants3[0];
                            transform = constants3[0];
                        }
                        // simpleDraw returns early after its own front passes. In this mode the
                        // costume front pass and the marked sprite at the end of the method are
                        // never drawn.
                        if (isNonZero(simpleDraw ? 1 : 0)) {
                            drawCharacter(g, backSlots, headSlots, overlayFrames);
                            if (isNotNull(haloEffect)) {
                                int x = this.posX;
                                int y = this.posY - computeRightInset();
                                int frame = this.haloFrame;
                                int haloFlip;
                                if (equal(direction, constants3[3])) {
                                    haloFlip = constants3[0];
                                } else {
                                    haloFlip = constants3[4];
                                }
                                // These calls repeat the shared front passes because the return
                                // below skips them. Their first calls already ran before
                                // drawOverlay.
                                haloEffect.paintAtMirrored(g, x, y, frame, haloFlip);
                            }
                            drawOverlay(g);
                            if (isNotNull(titleEffect)) {
                                titleEffect.paintAtMirrored(g, this.posX, this.posY - computeRightInset(), titleFrame,
                                        constants3[0]);
                            }
                            if (isNotNull(badgeEffect)) {
                                int x = this.posX;
                                int y = this.posY - computeRightInset();
                                int frame = this.badgeFrame;
                                int badgeFlip;
                                if (equal(direction, constants3[3])) {
                                    badgeFlip = constants3[0];
                                } else {
                                    badgeFlip = constants3[4];
                                }
                                badgeEffect.paintAtMirrored(g, x, y, frame, badgeFlip);
                            }
                            if (isNotNull(capeEffect)) {
                                // drawLayerFront pairs with the drawLayer call made before the
                                // figure.
                                drawEffectLayer(g, this.posX, this.posY, capeEffect);
                            }
                            return;
                        }
                        // The ride icon shows only when the unit is neither on a mount nor in a
                        // vehicle. Here the tier split is a score of at most constants3[3].
                        if (isNonZero(showRideIcon ? 1 : 0)) {
                            if (isNonZero(isComplete() ? 1 : 0)) {
                                paintBorder(g);
                            } else if (isZero(riding ? 1 : 0) && isZero(flying ? 1 : 0)) {
                                if (equal(bodyPieces[constants3[1]].sprites.id, constants3[58])) {
                                    if (lessOrEqual(bodyPieces[constants3[1]].score, constants3[3])) {
                                        Renderer.drawSprite(g, constants3[142], iconX, iconY, constants3[4], constants3[80]);
                                    } else {
                                        Renderer.drawSprite(g, constants3[143], iconX, iconY, constants3[4], constants3[80]);
                                    }
                                } else if (equal(bodyPieces[constants3[1]].sprites.id, constants3[46])) {
                                    if (lessOrEqual(bodyPieces[constants3[1]].score, constants3[3])) {
                                        Renderer.drawSprite(g, constants3[178], iconX, iconY, constants3[4], constants3[80]);
                                    } else {
                                        Renderer.drawSprite(g, constants3[179], iconX, iconY, constants3[4], constants3[80]);
                                    }
                                }
                            }
                        }
                        // The overlay sprite is skipped while a hair effect is worn. It is placed
                        // constants3[19] against the facing direction and raised by
                        // constants3[49].
                        if (isNotNull(overlayFrames) && isNull(hairEffect)) {
                            Renderer.drawSprite(g, overlayFrames[overlayFrame],
                                    this.posX + bodyOffsetX - constants3[19] * direction,
                                    this.posY - bodyOffsetY - constants3[49], flip, constants3[48]);
                        }
                        // In the plain path, back-slot offsets are multiplied by direction, so one
                        // expression serves both facings. In the vehicle path the facings are
                        // written out separately instead.
                        if (isNotNull(backSlots)) {
                            Renderer.drawSprite(g, backSlots.entries[frameTable[state][constants3[5]][constants3[0]]].offset,
                                    this.posX + bodyOffsetX + (frameTable[state][constants3[5]][constants3[3]]
                                    + backSlots.entries[frameTable[state][constants3[5]][constants3[0]]].kind) * direction,
                                    this.posY - bodyOffsetY - frameTable[state][constants3[5]][constants3[4]]
                                    + backSlots.entries[frameTable[state][constants3[5]][constants3[0]]].flags, flip,
                                    transform);
                        }
                        // A costume hides the legs entirely: neither the leg effect nor the leg
                        // slot is drawn.
                        if (isNull(costumeEffect)) {
                            if (isNotNull(legEffect)) {
                                int x = this.posX;
                                int y = this.posY;
                                int frame = legFrameIndex();
                                int legFlip;
                                if (equal(direction, constants3[3])) {
                                    legFlip = constants3[0];
                                } else {
                                    legFlip = constants3[4];
                                }
                                legEffect.paintAt(g, x, y, frame, legFlip);
                                int x2 = this.posX;
                                int y2 = this.posY;
                                int frame2 = legFrameIndex();
                                int legFlip2;
                                if (equal(direction, constants3[3])) {
                                    legFlip2 = constants3[0];
                                } else {
                                    legFlip2 = constants3[4];
                                }
                                legEffect.paintAtMirrored(g, x2, y2, frame2, legFlip2);
                            } else {
                                // frameTable row constants3[3] of the current state gives the leg
                                // entry index at constants3[0], the x offset at constants3[3] and
                                // the y offset at constants3[4].
                                Renderer.drawSprite(g, legSlots.entries[frameTable[state][constants3[3]][constants3[0]]].offset,
                                        this.posX + (frameTable[state][constants3[3]][constants3[3]]
                                        + legSlots.entries[frameTable[state][constants3[3]][constants3[0]]].kind) * direction,
                                        this.posY - frameTable[state][constants3[3]][constants3[4]]
                                        + legSlots.entries[frameTable[state][constants3[3]][constants3[0]]].flags, flip,
                                        transform);
                            }
                        }
                        // Every motion except constants3[4] draws a back hand before the body.
                        // Motion constants3[4] draws a raised hand after the body instead.
                        if (notEqual(actionState, constants3[4])) {
                            drawHandBack(g, this.posX + constants3[19] * direction,
                                    this.posY - constants3[4] - computeRightInset());
                        }
                        // the head is drawn behind the body except while facing the other way
                        if (notEqual(actionState, constants3[3]) && notEqual(actionState, constants3[18])) {
                            // The head is drawn before the body for motions outside the
                            // constants3[3]/[18] pair, so the body covers it. For that pair the
                            // head is drawn after the body below. Exactly one of the two head
                            // blocks runs per draw.
                            if (isNotNull(headEffect)) {
                                int x = this.posX + bodyOffsetX;
                                int y = this.posY - bodyOffsetY;
                                int frame = headFrameIndex();
                                int headFlip;
                                if (equal(direction, constants3[3])) {
                                    headFlip = constants3[0];
                                } else {
                                    headFlip = constants3[4];
                                }
                                headEffect.paintAt(g, x, y, frame, headFlip);
                                int x2 = this.posX + bodyOffsetX;
                                int y2 = this.posY - bodyOffsetY;
                                int frame2 = headFrameIndex();
                                int headFlip2;
                                if (equal(direction, constants3[3])) {
                                    headFlip2 = constants3[0];
                                } else {
                                    headFlip2 = constants3[4];
                                }
                                headEffect.paintAtMirrored(g, x2, y2, frame2, headFlip2);
                            } else {
                                Renderer.drawSprite(g, headSlots.entries[frameTable[state][constants3[0]][constants3[0]]].offset,
                                        this.posX + bodyOffsetX + (frameTable[state][constants3[0]][constants3[3]]
                                        + headSlots.entries[frameTable[state][constants3[0]][constants3[0]]].kind) * direction,
                                        this.posY - bodyOffsetY - frameTable[state][constants3[0]][constants3[4]]
                                        + headSlots.entries[frameTable[state][constants3[0]][constants3[0]]].flags, flip,
                                        transform);
                            }
                        }
                        if (isNotNull(bodyEffect)) {
                            int x = this.posX + bodyOffsetX;
                            int y = this.posY - bodyOffsetY;
                            int frame = bodyFrameIndex();
                            int bodyFlip;
                            if (equal(direction, constants3[3])) {
                                bodyFlip = constants3[0];
                            } else {
                                bodyFlip = constants3[4];
                            }
                            bodyEffect.paintAt(g, x, y, frame, bodyFlip);
                            int x2 = this.posX + bodyOffsetX;
                            int y2 = this.posY - bodyOffsetY;
                            int frame2 = bodyFrameIndex();
                            int bodyFlip2;
                            if (equal(direction, constants3[3])) {
                                bodyFlip2 = constants3[0];
                            } else {
                                bodyFlip2 = constants3[4];
                            }
                            bodyEffect.paintAtMirrored(g, x2, y2, frame2, bodyFlip2);
                        } else {
                            // The body follows frameTable row constants3[4] of the current state.
                            // bodyOffsetY is subtracted here just as in the head and back draws.
                            Renderer.drawSprite(g, bodySlots.entries[frameTable[state][constants3[4]][constants3[0]]].offset,
                                    this.posX + bodyOffsetX + (frameTable[state][constants3[4]][constants3[3]]
                                    + bodySlots.entries[frameTable[state][constants3[4]][constants3[0]]].kind) * direction,
                                    this.posY - frameTable[state][constants3[4]][constants3[4]]
                                    + bodySlots.entries[frameTable[state][constants3[4]][constants3[0]]].flags - bodyOffsetY,
                                    flip, transform);
                        }
                        // This is the second head position, reached only for the
                        // constants3[3]/[18] pair, so the head covers the body.
                        if (!notEqual(actionState, constants3[3]) || equal(actionState, constants3[18])) {
                            if (isNotNull(headEffect)) {
                                int x = this.posX + bodyOffsetX;
                                int y = this.posY - bodyOffsetY;
                                int frame = headFrameIndex();
                                int headFlip;
                                if (equal(direction, constants3[3])) {
                                    headFlip = constants3[0];
                                } else {
                                    headFlip = constants3[4];
                                }
                                headEffect.paintAt(g, x, y, frame, headFlip);
                                int x2 = this.posX + bodyOffsetX;
                                int y2 = this.posY - bodyOffsetY;
                                int frame2 = headFrameIndex();
                                int headFlip2;
                                if (equal(direction, constants3[3])) {
                                    headFlip2 = constants3[0];
                                } else {
                                    headFlip2 = constants3[4];
                                }
                                headEffect.paintAtMirrored(g, x2, y2, frame2, headFlip2);
                            } else {
                                Renderer.drawSprite(g, headSlots.entries[frameTable[state][constants3[0]][constants3[0]]].offset,
                                        this.posX + bodyOffsetX + (frameTable[state][constants3[0]][constants3[3]]
                                        + headSlots.entries[frameTable[state][constants3[0]][constants3[0]]].kind) * direction,
                                        this.posY - bodyOffsetY - frameTable[state][constants3[0]][constants3[4]]
                                        + headSlots.entries[frameTable[state][constants3[0]][constants3[0]]].flags, flip,
                                        transform);
                            }
                        }
                        // The hat effect makes both calls after the head so it stays on top. The
                        // plain path has no slot hat sprite.
                        if (isNotNull(hatEffect)) {
                            int x = this.posX + bodyOffsetX;
                            int y = this.posY - bodyOffsetY;
                            int frame = hatFrameIndex();
                            int hatFlip;
                            if (equal(direction, constants3[3])) {
                                hatFlip = constants3[0];
                            } else {
                                hatFlip = constants3[4];
                            }
                            hatEffect.paintAt(g, x, y, frame, hatFlip);
                            int x2 = this.posX + bodyOffsetX;
                            int y2 = this.posY - bodyOffsetY;
                            int frame2 = hatFrameIndex();
                            int hatFlip2;
                            if (equal(direction, constants3[3])) {
                                hatFlip2 = constants3[0];
                            } else {
                                hatFlip2 = constants3[4];
                            }
                            hatEffect.paintAtMirrored(g, x2, y2, frame2, hatFlip2);
                        }
                        // Hand layering depends on motion. Constants3[4] adds a raised hand at
                        // minus constants3[47] times direction and a front hand at constants3[19].
                        // Other motions add a second back hand at minus constants3[19] and a front
                        // hand at constants3[10].
                        if (equal(actionState, constants3[4])) {
                            drawHandRaised(g, this.posX - constants3[47] * direction,
                                    this.posY - constants3[4] - computeRightInset());
                            drawHandFront(g, this.posX + constants3[19] * direction,
                                    this.posY - constants3[4] - computeRightInset());
                        } else {
                            drawHandBack(g, this.posX - constants3[19] * direction,
                                    this.posY - constants3[4] - computeRightInset());
                            drawHandFront(g, this.posX + constants3[10] * direction,
                                    this.posY - constants3[4] - computeRightInset());
                        }
                    }
                }
                // These are the front passes, after all body drawing: costume, halo, overlay
                // front, title, badge, then cape. The cape front therefore ends on top of
                // everything except the marked sprite.
                if (isNotNull(costumeEffect)) {
                    int x = this.posX;
                    int y = this.posY;
                    byte frame = readFrame();
                    int flip;
                    if (equal(direction, constants3[3])) {
                        flip = constants3[4];
                    } else {
                        flip = constants3[0];
                    }
                    costumeEffect.paintAtMirrored(g, x, y, frame, flip);
                }
                if (isNotNull(haloEffect)) {
                    int x = this.posX;
                    int y = this.posY - computeRightInset();
                    int frame = this.haloFrame;
                    int flip;
                    if (equal(direction, constants3[3])) {
                        flip = constants3[0];
                    } else {
                        flip = constants3[4];
                    }
                    haloEffect.paintAtMirrored(g, x, y, frame, flip);
                }
                drawOverlay(g);
                if (isNotNull(titleEffect)) {
                    titleEffect.paintAtMirrored(g, this.posX, this.posY - computeRightInset(), titleFrame, constants3[0]);
                }
                if (isNotNull(badgeEffect)) {
                    int x = this.posX;
                    int y = this.posY - computeRightInset();
                    int frame = this.badgeFrame;
                    int flip;
                    if (equal(direction, constants3[3])) {
                        flip = constants3[0];
                    } else {
                        flip = constants3[4];
                    }
                    badgeEffect.paintAtMirrored(g, x, y, frame, flip);
                }
                if (isNotNull(capeEffect)) {
                    drawEffectLayer(g, this.posX, this.posY, capeEffect);
                }
            }
            // The marked sprite is the last layer. It is also reached in the icon-only and
            // inactive modes, but not after a simpleDraw return or an exception.
            if (!isNonZero(marked ? 1 : 0)) {
                return;
            }
            Renderer.drawSprite(g, constants3[180], this.posX, this.posY, constants3[0], constants3[80]);
            return;
        } catch (Exception ex) {
            // drawing errors are ignored
            return;
        }
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Linear scan by id over World.units. It returns the first match, so a later unit with a
     * duplicate id is never found. It returns constants3[2] when no unit matches or the list is
     * empty. Each element is cast to Unit, so any other element type throws ClassCastException.
     */
    public static int indexOfUnit(int id) {
        int index = constants3[0];
        while (less(index, World.units.size())) {
            if (equal(((Unit) World.units.elementAt(index)).id, id)) {
                return index;
            }
            index++;
        }
        return constants3[2];
    }

    /**
     * Paints the cape effect alone at a given position. It advances capeStep rather than
     * capeFrame, on ticks divisible by constants3[18], so calling it does not disturb the cycle
     * drawFigure keeps. The painted frame comes from capeFrameFor(frame), not from capeStep.
     */
    public final void drawCapeEffect(ScaledGraphics g, int x, int y, int frame) {
        SkillEffectData capeEffect;
        if (isNotNull(capeEffect = getOrCreateFrame(capeEffectId, constants3[0] != 0))) {
            if (isZero(Clock.tick % constants3[18])) {
                int frameCount;
                // This zero-count fallback matches the one in drawFigure and keeps the modulo
                // divisor non-zero.
                if (isZero(frameCount = capeEffect.entries.size() / constants3[40])) {
                    frameCount = constants3[3];
                }
                capeStep = (byte) ((capeStep + constants3[3]) % frameCount);
            }
            capeEffect.paintAt(g, x, y, capeFrameFor(frame), constants3[0]);
        }
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Returns true when some item in World.listItems has ownerId equal to unit.id, stopping at the
     * first match. An empty list gives false. Both results come from comparing a constants3 entry
     * with zero.
     */
    private static boolean isListed(Unit unit) {
        int index = constants3[0];
        while (less(index, World.listItems.size())) {
            ListItem item = (ListItem) World.listItems.elementAt(index);
            if (equal(unit.id, item.ownerId)) {
                return constants3[3] != 0;
            }
            index++;
        }
        return constants3[0] != 0;
    }

   
   /**
    * Fills the shared table with fixed values. Nothing here depends on instance state or outside
    * input, so repeated calls give equal contents but install a new array each time. A reference
    * held from an earlier call keeps pointing at the old array.
    */
   private static void initValues(){
      (Unit.constants3 = new int[342])[0] = (51 + 75 - 13 + 56 ^ 30 + 160 - 143 + 131) & (0x2c ^ 0x67 ^ (0x43 ^ 0x13) ^ -" ".length());
      // ^ is left-associative, so 0x75 ^ 0x65 is 0x10, then 0x10 ^ 0x14 is 4.
      Unit.constants3[1] = 0x75 ^ 0x65 ^ (0x62 ^ 0x76);
      // The string holds one character, so its length is 1 and the slot stores -1. The two- and
      // three-space strings below give 2 and 3 the same way.
      Unit.constants3[2] = -" ".length();
      Unit.constants3[3] = " ".length();
      Unit.constants3[4] = "  ".length();
      Unit.constants3[5] = "   ".length();
      Unit.constants3[6] = 0x51 ^ 0x41 ^ (2 ^ 0xa);
      // In Java, + and - bind tighter than ^, so each sum is formed before the XOR: 130 ^ 135 is
      // 5. Regrouping with parentheses would change the result.
      Unit.constants3[7] = 37 + 71 - 65 + 87 ^ 58 + 43 - -3 + 31;
      Unit.constants3[8] = 35 + 135 - 145 + 135 ^ 139 + 52 - 89 + 80;
      Unit.constants3[9] = 9 ^ 0x5f ^ (0x22 ^ 0x54);
      Unit.constants3[10] = 0x13 ^ 0x18;
      Unit.constants3[11] = 0x77 ^ 0x78 ^ (0x25 ^ 0x3a);
      Unit.constants3[12] = -(-(25 + 97 - -21 + 66) & (~0x5000 & 0x77df));
      // ~a & b clears a's bits out of b: 0x5EB3 with 0x5800 removed is 0x06B3, which is 1715.
      Unit.constants3[13] = ~0x5800 & 0x5EB3;
      Unit.constants3[14] = ~0x6014 & 0x66DD;
      // This form negates one masked value and then masks the negative result, so its
      // two's-complement bits decide what survives. ~0x6F1 & 0x7EFF is 0x780E, its negation ends
      // in 0x87F2, and 0x87F2 & 0x7EBF is 0x06B2, which is 1714.
      Unit.constants3[15] = -(~0x6F1 & 0x7EFF) & (~0x100 & 0x7FBF);
      Unit.constants3[16] = ~0x1105 & 0x17CF;
      Unit.constants3[17] = 0x7d ^ 0x77;
      Unit.constants3[18] = 0x6c ^ 0x6a;
      Unit.constants3[19] = 0x16 ^ 0x61 ^ (0xdb ^ 0xab);
      Unit.constants3[20] = 0xf0 ^ 0xa1 ^ (0xc4 ^ 0x9d);
      Unit.constants3[21] = 9 ^ 0;
      Unit.constants3[22] = ~0x3414 & 0x3FFD;
      Unit.constants3[23] = ~0x7010 & 0x7BFA;
      Unit.constants3[24] = ~0x5414 & 0x5FFF;
      Unit.constants3[25] = -(~0x42B9 & 0x56BB) & (~0x4002 & 0x5FEF);
      Unit.constants3[26] = ~0x3002 & 0x3BEF;
      Unit.constants3[27] = -(~0x126D & 0x767F) & (~0x0 & 0x6FFF);
      Unit.constants3[28] = ~0x4000 & 0x4BEF;
      Unit.constants3[29] = -(~0x3D30 & 0x7D37) & (~0x1001 & 0x5BF7);
      Unit.constants3[30] = 0x23 ^ 0xa;
      Unit.constants3[31] = 0x1b ^ 6;
      Unit.constants3[32] = 0x7b ^ 0x1f;
      Unit.constants3[33] = 0x7b ^ 0x47;
      Unit.constants3[34] = 0x76 ^ 0x58 ^ (0xb7 ^ 0xab);
      Unit.constants3[35] = -(0x37 ^ 0x28 ^ (0x7d ^ 0x50));
      // The sums come first, as above: 211 ^ 199 is 20.
      Unit.constants3[36] = 13 + 55 - 62 + 205 ^ 105 + 112 - 61 + 43;
      // Subtracting a negative literal adds it: 77 + 30 + 108 + 21 is 236.
      Unit.constants3[37] = 77 + 30 - -108 + 21;
      Unit.constants3[38] = 6 ^ 0x7c;
      Unit.constants3[39] = 82 + 190 - 210 + 159 ^ 141 + 38 - 41 + 17;
      Unit.constants3[40] = 0x44 ^ 0x5a;
      Unit.constants3[41] = 3 ^ 0x40 ^ (0x1f ^ 0x11);
      Unit.constants3[42] = 0x7e ^ 0x37;
      Unit.constants3[43] = 0x7e ^ 0x3c;
      Unit.constants3[44] = ~0x2C03 & 0x2DF7;
      Unit.constants3[45] = -(~0x10C & 0xB4D) & (~0x5004 & 0x5BFF);
      Unit.constants3[46] = -(~0x1 & 0x2DF3) & (~0x2 & 0x2FFF);
      Unit.constants3[47] = 55 + 52 - 20 + 48 ^ 101 + 88 - 111 + 59;
      Unit.constants3[48] = 0x60 ^ 0x71;
      Unit.constants3[49] = 9 ^ 0x36 ^ (0xec ^ 0xc1);
      Unit.constants3[50] = 0x76 ^ 0x35;
      Unit.constants3[51] = 0x4a ^ 2;
      Unit.constants3[52] = 0x2c ^ 0x36 ^ (0xb4 ^ 0xa2);
      Unit.constants3[53] = 0x84 ^ 0x89;
      Unit.constants3[54] = -(0xb8 ^ 0xb2);
      Unit.constants3[55] = -(0xbe ^ 0xb2 ^ (0x70 ^ 0x74));
      Unit.constants3[56] = 101 + 168 - 128 + 42 ^ 123 + 18 - 125 + 146;
      Unit.constants3[57] = 0x44 ^ 0x16 ^ (0x9a ^ 0xc7);
      Unit.constants3[58] = ~0x1608 & 0x17ED;
      Unit.constants3[59] = 0x89 ^ 0x9a;
      Unit.constants3[60] = 93 + 108 - 183 + 121 ^ 100 + 56 - 136 + 126;
      Unit.constants3[61] = 0x7f ^ 0x2d ^ (0xa0 ^ 0xb2);
      Unit.constants3[62] = 78 + 107 - 111 + 76;
      Unit.constants3[63] = 0x55 ^ 0x5f ^ (0x1d ^ 0x3f);
      Unit.constants3[64] = 0x78 ^ 0x62 ^ (0xe8 ^ 0x8a);
      Unit.constants3[65] = 0x44 ^ 0x30;
      Unit.constants3[66] = 0x20 ^ 0x55;
      Unit.constants3[67] = 0x18 ^ 0x6e;
      Unit.constants3[68] = 0x21 ^ 0x29 ^ (0xb5 ^ 0xaa);
      Unit.constants3[69] = 0x78 ^ 0x10 ^ (0xc9 ^ 0x87);
      Unit.constants3[70] = -(~0x3165 & 0x79EF) & (~0x126 & 0x69AF);
      Unit.constants3[71] = -(~0x61A8 & 0x77FA) & (~0x218A & 0x3FDB);
      // The leading minus applies after the length is taken, giving -3; the next slot gives -2 the
      // same way.
      Unit.constants3[72] = -"   ".length();
      Unit.constants3[73] = -"  ".length();
      Unit.constants3[74] = -(0x95 ^ 0x90);
      Unit.constants3[75] = 14 + 14 - -28 + 83 ^ 20 + 45 - -66 + 13;
      Unit.constants3[76] = 0x9e ^ 0xb4;
      Unit.constants3[77] = -(~0x227A & 0x667B) & (~0x3990 & 0x7F9B);
      Unit.constants3[78] = 0x48 ^ 0x2a;
      Unit.constants3[79] = 0x18 ^ 0x3a ^ (0x36 ^ 0x77);
      Unit.constants3[80] = 0x96 ^ 0xb7;
      Unit.constants3[81] = 90 + 102 - 75 + 43 ^ 94 + 15 - -12 + 24;
      Unit.constants3[82] = ~0x7aa1 & 0x7ff7;
      Unit.constants3[83] = ~0xaa0 & 0xff7;
      Unit.constants3[84] = ~0x42a0 & 0x47f8;
      Unit.constants3[85] = ~0x2a22 & 0x2f7b;
      Unit.constants3[86] = ~0x7a21 & 0x7f7b;
      Unit.constants3[87] = 0xe4 ^ 0x84 ^ (0x63 ^ 0x19);
      // -1 has every bit set, so masking with 0xFFFFFF keeps just the low 24 bits, giving
      // 16777215.
      Unit.constants3[88] = -" ".length() & (~0 & 0xffffff);
      Unit.constants3[89] = ~0x4550 & 0x4d7e;
      Unit.constants3[90] = ~0x6490 & 0x6cbf;
      Unit.constants3[91] = ~0x7244 & 0x7a74;
      Unit.constants3[92] = -(~0x424 & 0x77b6) & (~0x44c & 0x7fff);
      Unit.constants3[93] = ~0x318 & 0xb3b;
      Unit.constants3[94] = ~0x424a & 0x4a6e;
      Unit.constants3[95] = ~0x5256 & 0x5a7f;
      Unit.constants3[96] = -(~0x4000 & 0x554b) & (~0x2000 & 0x3d6f);
      Unit.constants3[97] = ~0x6510 & 0x6d36;
      Unit.constants3[98] = -(~0xa6 & 0x24ff) & (~0x4000 & 0x6c7f);
      Unit.constants3[99] = ~0x6691 & 0x6eb9;
      Unit.constants3[100] = -(~0x4028 & 0x742c) & (~0x4218 & 0x77bf);
      Unit.constants3[101] = ~0x1014 & 0x1677;
      Unit.constants3[102] = ~0x6891 & 0x6ef5;
      Unit.constants3[103] = ~0x5198 & 0x57fd;
      Unit.constants3[104] = -(~0xf80 & 0x3f93) & (~0x4000 & 0x77ff);
      Unit.constants3[105] = -(~0x5086 & 0x7897) & (~0x4000 & 0x6ffe);
      Unit.constants3[106] = -(~0x4d24 & 0x5d25) & (~0x2810 & 0x3fff);
      Unit.constants3[107] = ~0x5048 & 0x51ed;
      Unit.constants3[108] = ~0x4988 & 0x4ffc;
      Unit.constants3[109] = -(~0x62ae & 0x7aaf) & (~0x6000 & 0x7e75);
      Unit.constants3[110] = -(~0x4a76 & 0x5a7f) & (~0x6880 & 0x7efe);
      Unit.constants3[111] = -(~0x252 & 0x6a5f) & (~0x1000 & 0x7fff);
      Unit.constants3[112] = -(~0x3596 & 0x3d9f) & (~0x4000 & 0x4ffc);
      Unit.constants3[113] = ~0x180a & 0x1fff;
      Unit.constants3[114] = -(~0x9b0 & 0x4bba) & (~0x3410 & 0x77bf);
      Unit.constants3[115] = ~0x3180 & 0x37f7;
      Unit.constants3[116] = -(0x5f ^ 0x59) & (~0x4000 & 0x467d);
      Unit.constants3[117] = ~0x6182 & 0x67fb;
      Unit.constants3[118] = ~0x801 & 0xff1;
      Unit.constants3[119] = ~0x7804 & 0x7ff5;
      Unit.constants3[120] = ~0x100d & 0x17ff;
      // The second mask reaches past 16 bits, so this value is not bounded by 0xFFFF like most of
      // its neighbours.
      Unit.constants3[121] = -(~0x630e & 0x775f) & (~0x2024 & 0x8bbfff);
      Unit.constants3[122] = ~0x609c & 0x71f5ff;
      Unit.constants3[123] = -(~0xa8 & 0x7ba9) & (~0x400 & 0xffff);
      Unit.constants3[124] = -(~0x7991 & 0x7bf3) & (~0x6982 & 0xff6be3);
      Unit.constants3[125] = -(~0x428c & 0x62cd) & (~0x900 & 0x2dff);
      Unit.constants3[126] = ~0x1113 & 0x15d3;
      Unit.constants3[127] = ~0x6204 & 0x66c5;
      Unit.constants3[128] = -(~0 & 0x3801) & (~0x42a2 & 0x7eff);
      Unit.constants3[129] = -(~0xbe1 & 0x7bf3) & (~0x800 & 0x7c77);
      Unit.constants3[130] = 169 + 128 - 238 + 168 ^ 39 + 119 - -7 + 20;
      Unit.constants3[131] = -(~0x641c & 0x7e9d) & (~0x4121 & 0x5fff);
      Unit.constants3[132] = ~0x4314 & 0x4776;
      Unit.constants3[133] = -(~0x1580 & 0x5d93) & (~0x108c & 0x5cff);
      Unit.constants3[134] = ~0x6182 & 0x65e6;
      Unit.constants3[135] = -(~0xd80 & 0x6f99) & (~0x84 & 0x66ff);
      Unit.constants3[136] = ~0x6305 & 0x67dd;
      Unit.constants3[137] = ~0xb26 & 0xfff;
      Unit.constants3[138] = ~0x10a1 & 0x1df3;
      Unit.constants3[139] = ~0x4923 & 0x4d7f;
      // 0x99 ^ 0x9C is 5, 5 ^ 1 is 4, and the stored value is -4.
      Unit.constants3[140] = -(0x99 ^ 0x9c ^ " ".length());
      Unit.constants3[141] = -(134 + 94 - 85 + 43 ^ 20 + 142 - 159 + 186);
      Unit.constants3[142] = -(~0x855 & 0x68f7) & (~0x1842 & 0x7feb);
      Unit.constants3[143] = -(~0x3820 & 0x7df1) & (~0x3220 & 0x7fff);
      Unit.constants3[144] = -(~0x4451 & 0x75ff) & (~0x42 & 0x39ff);
      Unit.constants3[145] = ~0x5AB & 0xDBF;
      Unit.constants3[146] = ~0x722a & 0x763a;
      Unit.constants3[147] = 0xaa ^ 0xb1 ^ (0x62 ^ 0x49);
      Unit.constants3[148] = -(~0x4224 & 0x5b75) & (~0x6000 & 0x7dfb);
      Unit.constants3[149] = -(~0x5024 & 0x5877) & (~0x3101 & 0x3dff);
      Unit.constants3[150] = ~0x7950 & 0x7fff;
      Unit.constants3[151] = ~0x1812 & 0x1ebf;
      Unit.constants3[152] = -(~0x224 & 0x3336) & (~0x4000 & 0x77bf);
      Unit.constants3[153] = -(~0x1b0c & 0x7ffd) & (~0x200 & 0x6ef9);
      Unit.constants3[154] = ~0x35e2 & 0x3dea;
      Unit.constants3[155] = ~0x1390 & 0x1b97;
      Unit.constants3[156] = ~0x678d & 0x6f9f;
      Unit.constants3[157] = ~0x654c & 0x6d5d;
      Unit.constants3[158] = -(~0x4a36 & 0x5ef7) & (~0x4328 & 0x5ffe);
      Unit.constants3[159] = ~0x60a2 & 0x68b7;
      Unit.constants3[160] = ~0x6448 & 0x6c4a;
      Unit.constants3[161] = -(~0xe10 & 0x7f1b) & (~0x4f0 & 0x7dff);
      Unit.constants3[162] = ~0x438e & 0x4b8f;
      Unit.constants3[163] = -(~0x3a30 & 0x7bfa) & (~0x2422 & 0x6def);
      Unit.constants3[164] = ~0x5500 & 0x5d1b;
      Unit.constants3[165] = ~0x32e0 & 0x3afe;
      Unit.constants3[166] = -(~0x12d0 & 0x53f6) & (~0x640 & 0x4f7f);
      Unit.constants3[167] = -(~0x4942 & 0x7b63) & (~0x440 & 0x3e7f);
      Unit.constants3[168] = -(~0x1c8a & 0x5eff) & (~0x3188 & 0x7bff);
      Unit.constants3[169] = ~0x2800 & 0x2fff;
      Unit.constants3[170] = ~0x782 & 0xf9f;
      Unit.constants3[171] = -(~0x2844 & 0x3ee7) & (~0x140 & 0x1ffe);
      Unit.constants3[172] = ~0x40e0 & 0x48f9;
      Unit.constants3[173] = ~0x6287 & 0x6a9f;
      Unit.constants3[174] = -(~0x4a8 & 0x74ec) & (~0 & 0x76f7);
      Unit.constants3[175] = ~0x2942 & 0x2ff7;
      Unit.constants3[176] = ~5 & 0x6b5;
      Unit.constants3[177] = ~0x7046 & 0x76f7;
      Unit.constants3[178] = ~0x2128 & 0x293b;
      Unit.constants3[179] = ~0x7108 & 0x791f;
      Unit.constants3[180] = -(~0x3a2 & 0x53ff) & (~0x2081 & 0x71ff);
      Unit.constants3[181] = 0x14 ^ 3 ^ (0x14 ^ 0x39);
      Unit.constants3[182] = 0x12 ^ 0x44;
      Unit.constants3[183] = 6 ^ 0x74;
      Unit.constants3[184] = 0xea ^ 0x91;
      Unit.constants3[185] = ~0x7c14 & 0x7d75;
      Unit.constants3[186] = -(~0x307a & 0x7cff) & (~0x1000 & 0x5dff);
      Unit.constants3[187] = -(~0x4d12 & 0x7f7b) & (~0x400 & 0x37fd);
      Unit.constants3[188] = -(~0x16c & 0x737d) & (~0xc0b & 0x7fff);
      Unit.constants3[189] = ~0x39b1 & 0x3bb7;
      Unit.constants3[190] = ~0xd4b & 0xf6b;
      Unit.constants3[191] = -(~0x40 & 0x59c1) & (~0x400 & 0x5fbb);
      Unit.constants3[192] = ~0x2880 & 0x2baa;
      Unit.constants3[193] = -(~0x5128 & 0x7d2a) & (~0x1008 & 0x3fdf);
      Unit.constants3[194] = ~0x1112 & 0x1596;
      Unit.constants3[195] = ~0x582a & 0x5d7a;
      Unit.constants3[196] = ~0x5000 & 0x55d6;
      Unit.constants3[197] = -(~0x1c2 & 0x49d3) & (~0x3000 & 0x7dff);
      Unit.constants3[198] = -(0x75 ^ 0x73);
      Unit.constants3[199] = 106 + 104 - 202 + 144 ^ 173 + 105 - 226 + 129;
      Unit.constants3[200] = -(0x7f ^ 0x76);
      Unit.constants3[201] = 0x21 ^ 0x44;
      // Here the parentheses are required, because without them the ^ would take the whole sums as
      // operands. 50 + 59 - 89 + 117 is 137.
      Unit.constants3[202] = (0x88 ^ 0xba) + (0x34 ^ 0xf) - (0x72 ^ 0x2b) + (0x12 ^ 0x67);
      Unit.constants3[203] = -(~0x1010 & 0x7e93) & (~0x1010 & 0x7fff);
      Unit.constants3[204] = ~0x4a78 & 0x4bff;
      Unit.constants3[205] = -(~0xd0 & 0x7ed1) & (~0x1c & 0x7fbd);
      Unit.constants3[206] = -(57 + 145 - 65 + 26 ^ 7 + 101 - -3 + 57);
      Unit.constants3[207] = -(~0x6ad0 & 0x7ef6) & (~0x2002 & 0x35ff);
      Unit.constants3[208] = -(~0x9a & 0x289f) & (~0x400 & 0x2dfe);
      Unit.constants3[209] = ~0x394c & 0x3b5f;
      Unit.constants3[210] = -(~0x48a2 & 0x4db3) & (~0x5000 & 0x573f);
      Unit.constants3[211] = -(~0x2144 & 0x79e6) & (~0x400 & 0x5fbf);
      Unit.constants3[212] = -(~0x2214 & 0x2616) & (~0x5814 & 0x5fdf);
      Unit.constants3[213] = -(0x86 ^ 0x8a);
      Unit.constants3[214] = ~0x2908 & 0x2d7e;
      Unit.constants3[215] = ~0x2a9 & 0x7ed;
      Unit.constants3[216] = -(0xca ^ 0x93 ^ (0x2d ^ 0x7b));
      Unit.constants3[217] = ~0x1020 & 0x15ef;
      Unit.constants3[218] = ~0x7004 & 0x75e7;
      Unit.constants3[219] = ~0x380b & 0x3f1f;
      Unit.constants3[220] = -(~0x6100 & 0x79c1) & (~0x2011 & 0x3fff);
      // Here the negative side is masked by a plain positive mask. -81 ends in 0xFAF, and 0xFAF &
      // 0x7F7 is 0x7A7, which is 1959.
      Unit.constants3[221] = -(0x21 ^ 0x70) & (~0 & 0x7f7);
      Unit.constants3[222] = ~0x5008 & 0x57cb;
      Unit.constants3[223] = -(0x64 ^ 0x45 ^ (0x23 ^ 0xc));
      Unit.constants3[224] = ~0x2a2 & 0xae7;
      Unit.constants3[225] = -(~0xa0 & 0x35aa) & (~0x206 & 0x3f6f);
      Unit.constants3[226] = ~0x441 & 0xd67;
      Unit.constants3[227] = ~0x3008 & 0x394d;
      Unit.constants3[228] = ~0x3660 & 0x3ffb;
      Unit.constants3[229] = 0x19 ^ 0xd ^ (0x13 ^ 0x66);
      Unit.constants3[230] = (0x9c ^ 0xbe) + (0xeb ^ 0xbd) - (0x85 ^ 0x9a) + (0xae ^ 0x82);
      Unit.constants3[231] = ~0x880 & 0x9f1;
      Unit.constants3[232] = ~0x6264 & 0x63ef;
      Unit.constants3[233] = ~0x6e28 & 0x6ffc;
      Unit.constants3[234] = ~0x5401 & 0x55f7;
      Unit.constants3[235] = -(~0x28d & 0x5aef) & (~0x500 & 0x5f7d);
      Unit.constants3[236] = ~0x3840 & 0x3a6b;
      Unit.constants3[237] = ~0x1c25 & 0x1f3f;
      Unit.constants3[238] = -(~0xc94 & 0x5cbe) & (~0x2410 & 0x77ff);
      Unit.constants3[239] = ~0x4008 & 0x447b;
      Unit.constants3[240] = -(~0x4d84 & 0x7f85) & (~0x4840 & 0x7f7f);
      Unit.constants3[241] = ~0x4a10 & 0x4fd7;
      Unit.constants3[242] = -(~0x4f0 & 0x6cf1) & (~0x1001 & 0x7ddf);
      Unit.constants3[243] = -(~0x70e & 0x7faf) & (~2 & 0x7fb2);
      Unit.constants3[244] = ~0x2814 & 0x2f3e;
      Unit.constants3[245] = -(0xdf ^ 0xc2) & (~0x6800 & 0x6fbf);
      Unit.constants3[246] = -(~0x761e & 0x7e5f) & (~0x4000 & 0x4fff);
      Unit.constants3[247] = -(~0x1118 & 0x7719) & (~0x1a8 & 0x6fff);
      Unit.constants3[248] = ~0x1284 & 0x1ba5;
      Unit.constants3[249] = -(~0x4e70 & 0x7ef5) & (~0x4640 & 0x7fff);
      Unit.constants3[250] = -(~0x149 & 0x776d) & (~0 & 0x7fbb);
      Unit.constants3[251] = (0x7f ^ 0x65) + (0x7c ^ 0x36) - (0x6e ^ 0x52) + (0x3a ^ 0x51);
      Unit.constants3[252] = ~0x7e50 & 0x7ffb;
      Unit.constants3[253] = ~0x5651 & 0x57ff;
      Unit.constants3[254] = ~0x204a & 0x21fb;
      Unit.constants3[255] = -(~0x48a2 & 0x5aee) & (~0x800 & 0x1bff);
      Unit.constants3[256] = ~0x5a48 & 0x5bff;
      Unit.constants3[257] = ~0x7a44 & 0x7bfe;
      Unit.constants3[258] = 97 + 110 - 145 + 86;
      Unit.constants3[259] = -(~0x25a & 0x5b7b) & (~0x208 & 0x5ffb);
      Unit.constants3[260] = ~0x430a & 0x47df;
      Unit.constants3[261] = ~0x808 & 0xcef;
      Unit.constants3[262] = -(~0xcc4 & 0x3ec5) & (~0x4112 & 0x77fb);
      Unit.constants3[263] = -(~0x408 & 0x6649) & (~0 & 0x675d);
      Unit.constants3[264] = ~0x4240 & 0x475f;
      Unit.constants3[265] = ~0x8dc & 0xdff;
      Unit.constants3[266] = ~0xc8 & 0x5e9;
      Unit.constants3[267] = -(~0x59a & 0x7f9f) & (~0x40 & 0x7fcc);
      Unit.constants3[268] = ~0x7204 & 0x778e;
      Unit.constants3[269] = -(~0x186 & 0x73f7) & (~0x801 & 0x7fff);
      Unit.constants3[270] = -(~0x1960 & 0x7b6f) & (~0x1060 & 0x77fe);
      Unit.constants3[271] = ~0x3802 & 0x3da3;
      Unit.constants3[272] = ~0x1800 & 0x1d9f;
      Unit.constants3[273] = -(~0x2510 & 0x7759) & (~0x10 & 0x57ff);
      Unit.constants3[274] = ~0x6a42 & 0x6fe7;
      Unit.constants3[275] = ~0x4082 & 0x46b3;
      Unit.constants3[276] = -(~0x3574 & 0x7df7) & (~0x3000 & 0x7eb7);
      Unit.constants3[277] = ~0x50c0 & 0x56f3;
      Unit.constants3[278] = -(~0x6028 & 0x61ed) & (~0x7000 & 0x77ff);
      Unit.constants3[279] = ~0x3180 & 0x37bd;
      Unit.constants3[280] = ~0x6823 & 0x6e67;
      Unit.constants3[281] = ~0x45 & 0x7ff;
      Unit.constants3[282] = -(~0x948 & 0x2969) & (~0x808 & 0x2ffe);
      Unit.constants3[283] = ~0x412c & 0x497d;
      Unit.constants3[284] = ~0x6612 & 0x6e7e;
      Unit.constants3[285] = -(~0x9a0 & 0x7fed) & (~0x20 & 0x7fff);
      Unit.constants3[286] = -(~0x63c6 & 0x77cf) & (~0x4000 & 0x5ddf);
      Unit.constants3[287] = -(~0x13c8 & 0x37ef) & (~0x4200 & 0x6fff);
      Unit.constants3[288] = ~0x2624 & 0x2fff;
      Unit.constants3[289] = -(~0x6e72 & 0x7e73) & (~0x4020 & 0x59fd);
      Unit.constants3[290] = ~0x1621 & 0x1fff;
      Unit.constants3[291] = ~0x6404 & 0x65ad;
      Unit.constants3[292] = -(~0x6784 & 0x7fa5) & (~0x4140 & 0x5ff7);
      Unit.constants3[293] = ~0x941 & 0xfd9;
      Unit.constants3[294] = -(~0x422 & 0x6c67) & (~0x1100 & 0x7fdd);
      Unit.constants3[295] = -(~0x64b1 & 0x7db7) & (~0x20 & 0x1fbf);
      Unit.constants3[296] = -(~0x1602 & 0x3f63) & (~0x5004 & 0x7fff);
      Unit.constants3[297] = ~0x251 & 0x3fb;
      Unit.constants3[298] = ~0x480c & 0x4e9e;
      Unit.constants3[299] = -(~0x1502 & 0x1d6b) & (~0x7004 & 0x7eff);
      Unit.constants3[300] = ~0x1120 & 0x17b4;
      Unit.constants3[301] = ~0x7048 & 0x76dd;
      Unit.constants3[302] = -(~0x3284 & 0x7bc6) & (~0x3008 & 0x7fdf);
      Unit.constants3[303] = ~0x1822 & 0x1eaf;
      Unit.constants3[304] = -(~0x1862 & 0x3973) & (~0x1060 & 0x37fe);
      Unit.constants3[305] = ~0x6820 & 0x6eaf;
      Unit.constants3[306] = -(~0x2899 & 0x69dd) & (~0x280c & 0x6fdf);
      Unit.constants3[307] = ~0x182c & 0x1ebd;
      Unit.constants3[308] = 0xa7 ^ 0x99 ^ (0x5e ^ 0x44);
      Unit.constants3[309] = 0x87 ^ 0xb2 ^ (0xc9 ^ 0x93);
      Unit.constants3[310] = (0xc5 ^ 0xb1) + (0xaf ^ 0xc5) - (107 + 157 - 141 + 62) + (107 + 88 - 75 + 10);
      Unit.constants3[311] = 0xa5 ^ 0xc5;
      Unit.constants3[312] = 68 + 29 - 19 + 88;
      Unit.constants3[313] = 38 + 10 - -109 + 15 + (0x79 ^ 0x23) - (0x47 ^ 0x39) + (0xf0 ^ 0xb0);
      Unit.constants3[314] = 22 + 79 - 55 + 147 + (37 + 16 - -106 + 14) - (~0x78c6 & 0x79ef) + (62 + 2 - -33 + 33);
      Unit.constants3[315] = 119 + 80 - 39 + 38;
      Unit.constants3[316] = 32 + 162 - 167 + 175;
      Unit.constants3[317] = 0x4f ^ 0x5b ^ (0x1d ^ 0x59);
      Unit.constants3[318] = 0x7c ^ 0x14;
      Unit.constants3[319] = ~0x3365 & 0x3765;
      Unit.constants3[320] = ~0x6c99 & 0x6e99;
      Unit.constants3[321] = 0x4f ^ 0x7a;
      Unit.constants3[322] = 0xc5 ^ 0xb6;
      Unit.constants3[323] = 0x7a ^ 0x2f;
      Unit.constants3[324] = 115 + 81 - 190 + 133;
      Unit.constants3[325] = 8 + 129 - 1 + 61 ^ 91 + 107 - 79 + 39;
      Unit.constants3[326] = (0x94 ^ 0xb9) + (0xe1 ^ 0xa4) - (0x40 ^ 0x6a) + (0xc8 ^ 0x80);
      Unit.constants3[327] = 8 ^ 0x23;
      Unit.constants3[328] = ~0x18 & 0xfb8;
      Unit.constants3[329] = -(~0x80e & 0x3a2f) & (~0x4000 & 0x77fc);
      Unit.constants3[330] = -(~0x350a & 0x752e) & (~0x2100 & 0x637b);
      Unit.constants3[331] = -(~0x49d8 & 0x6dda) & (~0x5006 & 0x7fbf);
      Unit.constants3[332] = 0x53 ^ 0x7d;
      Unit.constants3[333] = -(0x99 ^ 0x94);
      Unit.constants3[334] = 12 + 12 - -73 + 76 ^ 70 + 72 - 44 + 32;
      Unit.constants3[335] = 0x52 ^ 0x70;
      Unit.constants3[336] = 0x62 ^ 0x41;
      Unit.constants3[337] = 67 + 118 - 30 + 15 ^ 100 + 117 - 87 + 51;
      Unit.constants3[338] = 0x22 ^ 0x3e;
      Unit.constants3[339] = 3 ^ 0x4a ^ (0x2b ^ 0x47);
      Unit.constants3[340] = 0x29 ^ 0x4f ^ (0x6a ^ 0x38);
      Unit.constants3[341] = 206 + 182 - 146 + 8;
   }
	public AiController[] cache; 
	public boolean active2;
	
	 /**
	  * Returns constants3[0] != 0 only when currentId matches none of the ten listed table
	  * entries; any match yields constants3[3] != 0.
	  */
	 private static boolean hasFeatures() {
	        if ( notEqual( Geometry.mapId, constants3[3] ) && notEqual( Geometry.mapId, constants3[75] ) && notEqual( Geometry.mapId, constants3[51] ) && notEqual( Geometry.mapId, constants3[17] ) && notEqual( Geometry.mapId, constants3[48] ) && notEqual( Geometry.mapId, constants3[8] ) && notEqual( Geometry.mapId, constants3[9] ) && notEqual( Geometry.mapId, constants3[69] ) && notEqual( Geometry.mapId, constants3[327] ) && !intEquals( Geometry.mapId, constants3[147] ) ) {
	            return constants3[0] != 0;
	        }
	        return constants3[3] != 0;
	    }
	 
	 public int index; 
	 
	 public static void readCharacter(final StreamPair p0, final boolean p1) {
	        try {
	            // All slots are emptied first, so if a read below throws, the slots stay empty and
	            // the crop is never stored.
	            for (int i = constants3[0]; lessThan( i, World.resultItems.length ); ++i) {
	                World.resultItems[i] = null;
	            }
	            // These reads must stay in stream order: byte, byte, short, two booleans, then one
	            // or two ints.
	            final byte b = p0.getDataIn().readByte();
	            final Crop crop = new Crop();
	            crop.state = constants3[5];
	            crop.level = p0.getDataIn().readByte();
	            crop.sprites = ItemRegistry.findItem( p0.getDataIn().readShort() );
	            crop.dirty = p0.getDataIn().readBoolean();
	            crop.locked = p0.getDataIn().readBoolean();
	            crop.groupId = constants3[3];
	            // With p1 set only viewY is read, and viewX keeps its old value.
	            if ( isTrue( p1 ? 1 : 0 ) ) {
	            	getInstance().viewY = p0.getDataIn().readInt();
	            } else {
	                getInstance().viewX = p0.getDataIn().readInt();
	                // the second value may be absent from the stream
	                try {
	                    // If this read fails, viewY keeps its previous value.
	                    getInstance().viewY = p0.getDataIn().readInt();
	                } catch ( Exception ignored ) {
	                }
	            }
	            World.resultItems[constants3[0]] = crop;
	            // This screen must be a GameScreen for the casts below; otherwise the outer catch
	            // ends the method with the slot already filled.
	            World.currentScreen = World.screens[constants3[321]];
	            World.selectedIndex = constants3[0];
	            ((GameScreen) World.getCurrentScreen()).topItem = null;
	            ((GameScreen) World.getCurrentScreen()).midItem = null;
	            World.getCurrentScreen().refresh();
	            Config.updateState();
	            if ( intEquals( b, constants3[3] ) ) {
	                MessageLog.add( new StringBuffer().append( Strings.itemMovedText ).append( " " ).append( crop.sprites.label ).toString() );
	            } else {
	                // The sum is cast to short, so it wraps past 32767.
	                MessageLog.add( new StringBuffer().append( Strings.itemChangedText ).append( " " ).append( ItemRegistry.findItem( (short) (crop.sprites.id + constants3[3] ) ).label ).append( " " ).append( Strings.itemChangedSeparator ).append( " " ).append( crop.sprites.label ).toString(), constants3[60], TextRenderer.defaultFont );
	            }
	            LightMap.rebuild();
	        } catch ( Exception ex ) {
	            ex.printStackTrace();
	            System.out.println( "Char.itemBagToBox()" );
	        }
	    }

	public AiController[]				weapons;

	public Crop[]				spareSlots;


	public int					rank = -9999;

	public Crop[]				extraPieces;

	public short				layer;

	public short				pieceId;

	public boolean				ready;


	public int					extraEffect = -9999;

	public short				gloveBonus;

	public AiController				mainWeapon;

	private int					auxCounter;

	public short				collisionType;


	public byte					titleStyle;

	public short				hopCount;

	public byte					role;

	public String				label2;

	private long				lastCheck;

	public Projectile				bodyArmor;

	public Ability				ability;

	private int					baseOffset;

	/**
	 * Body pieces form three groups of three. Each group starts from constants3[4], loses one per
	 * empty piece, and that count is applied to all three pieces of the group, empty ones
	 * included.
	 */
	public final void recalcEquipSlots()
	{
		int i = constants3[4];
		int i2 = constants3[4];
		int i3 = constants3[4];

		if (isNull(this.bodyPieces[constants3[0]]))
		{
			i--;
		}

		if (isNull(this.bodyPieces[constants3[18]]))
		{
			i--;
		}

		if (isNull(this.bodyPieces[constants3[7]]))
		{
			i--;
		}

		markDropTargets(this.bodyPieces[constants3[0]], i);

		markDropTargets(this.bodyPieces[constants3[18]], i);

		markDropTargets(this.bodyPieces[constants3[7]], i);

		if (isNull(this.bodyPieces[constants3[4]]))
		{
			i2--;
		}

		if (isNull(this.bodyPieces[constants3[20]]))
		{
			i2--;
		}

		if (isNull(this.bodyPieces[constants3[19]]))
		{
			i2--;
		}

		markDropTargets(this.bodyPieces[constants3[4]], i2);

		markDropTargets(this.bodyPieces[constants3[20]], i2);

		markDropTargets(this.bodyPieces[constants3[19]], i2);

		if (isNull(this.bodyPieces[constants3[1]]))
		{
			i3--;
		}

		if (isNull(this.bodyPieces[constants3[5]]))
		{
			i3--;
		}

		if (isNull(this.bodyPieces[constants3[21]]))
		{
			i3--;
		}

		// PageRef entries under this piece whose book code equals constants3[4] get their status
		// rewritten on every call. It becomes constants3[3] when requiredType matches the current
		// slope type, and constants3[0] otherwise.
		if (isNotNull(this.bodyPieces[constants3[3]]))
		{
			if (intEquals(this.bodyPieces[constants3[3]].sprites.kind,
					getClassIndex()))
			{
				if (isNotNull(this.bodyPieces[constants3[3]].crops))
				{
					for (int i4 = constants3[0]; lessThan(i4, this.bodyPieces[constants3[3]].crops
							.size()); i4++)
					{
						PageRef pageRef = (PageRef)this.bodyPieces[constants3[3]].crops
								.elementAt(i4);

						if (intEquals(pageRef.book.kind, constants3[4]))
						{
							pageRef.status = (byte)(constants3[3]);
						}
					}
				}
			}
			else if (isNotNull(this.bodyPieces[constants3[3]].crops))
			{
				for (int i5 = constants3[0]; lessThan(i5, this.bodyPieces[constants3[3]].crops
						.size()); i5++)
				{
					PageRef pageRef2 = (PageRef)this.bodyPieces[constants3[3]].crops
							.elementAt(i5);

					if (intEquals(pageRef2.book.kind, constants3[4]))
					{
						pageRef2.status = (byte)(constants3[0]);
					}
				}
			}
		}

		markDropTargets(this.bodyPieces[constants3[1]], i3);

		markDropTargets(this.bodyPieces[constants3[5]], i3);

		markDropTargets(this.bodyPieces[constants3[21]], i3);
	}

	/**
	 * Counts items of type i in the player instance's bag, not this unit's, skipping empty slots.
	 * For example, stackable stacks of 5 and 3 plus one non-stackable item of the same type add 9
	 * to the constants3[0] start.
	 */
	public static int countBagItems(int i)
	{
		int i2 = constants3[0];
		Crop[] arr = Unit.getInstance().slots;

		for (int i3 = constants3[0]; lessThan(i3, arr.length); i3++)
		{
			if (isNull(arr[i3]))
			{
				continue;
			}

			if (intEquals(arr[i3].sprites.id, i))
			{
				// Stackable items count their quantity, others count once
				if (isTrue(arr[i3].sprites.stackable ? 1 : 0))
				{
					i2 += arr[i3].groupId;
				}
				else
				{
					i2++;
				}
			}
		}

		return i2;
	}

	/**
	 * Moves the bag item at bagIndex onto the unit, swapping with whatever holds the target slot.
	 * Items that are neither body nor extra items stay in the bag untouched.
	 */
	public final void equipFromBag(int bagIndex)
	{
		Crop crop;
		int index;

		if (isTrue((crop = this.slots[bagIndex]).isOld() ? 1 : 0))
		{
			crop.dirty = constants3[3] != 0;
			crop.state = constants3[7];

			Crop previous = this.bodyPieces[crop.sprites.rank];

			// The bag slot is emptied before the swap so the piece worn before can take it; if
			// nothing was worn, it stays null.
			this.slots[bagIndex] = null;

			// The piece worn before goes back into the freed bag slot
			if (isNotNull(previous))
			{
				previous.state = constants3[5];
				this.bodyPieces[crop.sprites.rank] = null;
				previous.level = bagIndex;
				this.slots[bagIndex] = previous;
			}

			// For a worn piece, level is its body slot, which matches its index in bodyPieces.
			crop.level = crop.sprites.rank;
			this.bodyPieces[crop.level] = crop;

			// Rescans every worn piece to refresh gloveBonus, layer and pieceId. A field whose
			// slot is now empty keeps its old value.
			for (index = constants3[0]; lessThan(index, this.bodyPieces.length); index++)
			{
				Crop worn;

				if (isNotNull(worn = this.bodyPieces[index]))
				{
					if (intEquals(worn.sprites.rank, constants3[3]))
					{
						this.gloveBonus = worn.sprites.weight;
					}
					else if (intEquals(worn.sprites.rank, constants3[4]))
					{
						this.layer = worn.sprites.weight;
					}
					else if (intEquals(worn.sprites.rank, constants3[18]))
					{
						this.pieceId = worn.sprites.weight;
					}
				}
			}
		}
		else if (isAtLeast(crop.sprites.rank, constants3[31]))
		{
			crop.dirty = constants3[3] != 0;
			crop.state = constants3[30];
			this.slots[bagIndex] = null;

			for (index = constants3[0]; lessThan(index, this.extraPieces.length); index++)
			{
				int extraIndex;

				// The loop acts as a range check: only an extraIndex inside extraPieces is used.
				// Unlike body pieces, level keeps sprites.slot here rather than the array index.
				if (intEquals(extraIndex = crop.sprites.rank - constants3[31], index))
				{
					Crop previous;

					if (isNotNull(previous = this.extraPieces[extraIndex]))
					{
						previous.state = constants3[30];
						this.extraPieces[extraIndex] = null;
						previous.level = bagIndex;
						this.slots[bagIndex] = previous;
					}

					crop.level = crop.sprites.rank;
					this.extraPieces[extraIndex] = crop;
					return;
				}
			}
		}
	}

	/**
	 * Moves a worn piece back to the bag. The reads are a header, two shorts, the body slot byte,
	 * the bag slot byte and a short, and must stay in this order to match the stream.
	 */
	public final void itemBodyToBag(StreamPair stream)
	{
		try
		{
			getInstance().primaryStat = stream.getDataIn()
					.readShort();

			getInstance().secondaryStat = stream.getDataIn()
					.readShort();

			Crop s = this.bodyPieces[stream.getDataIn()
					.readUnsignedByte()];

			s.state = constants3[5];

			// The bonus tied to the old body slot is reset while level still holds that slot,
			// before it is overwritten with the bag index.
			if (intEquals(s.level, constants3[3]))
			{
				this.gloveBonus = (short)(constants3[57]);
			}
			else if (intEquals(s.level, constants3[4]))
			{
				resetLayer();
			}
			else if (intEquals(s.level, constants3[18]))
			{
				clearPiece();
			}

			this.bodyPieces[s.level] = null;

			s.level = stream.getDataIn()
					.readUnsignedByte();

			getInstance().frameIndex3 = stream.getDataIn()
					.readShort();

			// The bag slot is written whatever it held. Any exception, including an empty body
			// slot, is printed and swallowed, and changes made before it stay in place.
			this.slots[s.level] = s;

			GameScreen screen = (GameScreen)World.getInstance();

			((GameScreen)World.getInstance()).topItem = null;

			screen.midItem = null;

			World.getInstance()
					.refreshView();
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
			System.out.println("Char.itemBodyToBag()");
		}
	}

	/**
	 * Falls back to constants3[0] when no ability is set.
	 */
	public final int getAbilityValue()
	{
		if (isNotNull(this.ability))
		{
			return this.ability.getFixedValue();
		}

		return constants3[0];
	}

	/**
	 * Draws nothing when getFrames returns null. Otherwise the frame at constants3[1] is drawn
	 * constants3[4] left of i.
	 */
	public final void drawEquipIcon(ScaledGraphics graphics, int i, int i2)
	{
		int[] arr = getFrames();

		if (isNotNull(arr))
		{
			Renderer.drawSprite(graphics, arr[constants3[1]],
					i - constants3[4], i2, constants3[0],
					constants3[80]);
		}
	}

	/**
	 * Moves a bag item into the box. The bag index is read before the box index. An empty bag slot
	 * changes nothing but still refreshes the view.
	 */
	public final void itemBagToBox(StreamPair stream)
	{
		try
		{
			int bagIndex = stream.getDataIn()
					.readUnsignedByte();

			int boxIndex = stream.getDataIn()
					.readUnsignedByte();

			Crop crop;

			if (isNotNull(crop = this.slots[bagIndex]))
			{
				// Quantities of items in these two slot kinds come off World.bagTally and
				// World.bagTally2 before the item leaves the bag.
				if (intEquals(crop.sprites.rank, constants3[11]))
				{
					World.bagTally -= crop.groupId;
				}

				if (intEquals(crop.sprites.rank, constants3[48]))
				{
					World.bagTally2 -= crop.groupId;
				}

				this.slots[bagIndex] = null;

				// An empty box slot takes the item itself, with level set to boxIndex. An occupied
				// one only gains its groupId, whatever item it holds, and the moved object is not
				// kept.
				if (isNull(this.boxList[boxIndex]))
				{
					crop.level = boxIndex;
					crop.state = constants3[1];
					this.boxList[boxIndex] = crop;
				}
				else
				{
					// An occupied box slot takes the quantity of the moved item
					this.boxList[boxIndex].groupId += crop.groupId;
				}
			}

			GameScreen screen = World.getInstance();

			World.getInstance().topItem = null;

			screen.midItem = null;

			World.getInstance()
					.refreshBoxView();
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
			System.out.println("Char.itemBagToBox()");
		}
	}

	public final void drawNameplate(ScaledGraphics graphics)
	{
		// baseOffset is rebuilt from baseY on every call and grows upward. Each block adds its own
		// height, draws at posY minus the running total, then adds a constants3[3] gap, so the
		// order of the blocks below is the stacking order.
		this.baseOffset = this.height + constants3[7];

		int baseOffset = this.baseOffset;
		int i;

		if (isZero(this.flying ? 1 : 0) && isZero(this.riding ? 1
				: 0) && isZero(this.onPet ? 1 : 0))
		{
			i = constants3[0];
		}
		else
		{
			i = constants3[57];
		}

		this.baseOffset = baseOffset + i;

		SkillEffectData frame;

		if (isSet(this.collisionType) && isNotNull(frame = getOrCreateFrame(this.collisionType, constants3[3] != 0)) && isTrue(frame.loaded ? 1 : 0))
		{
			this.baseOffset += frame.layerC;
		}

		// Nothing is drawn while ready is set, unless active2 is also set.
		if (!isTrue(this.ready ? 1 : 0) || isTrue(this.active2 ? 1 : 0))
		{
			int nameDrawn = constants3[0];

			if (isTrue(this.active2 ? 1 : 0))
			{
				World.getInstance();

				// Unless stateCode equals constants3[3], the name shows when mode is positive, or
				// when the unit has no equipment, target, main weapon or body armor. Otherwise a
				// fixed label chosen by menuOpen takes the name's place.
				if (isNotEqual(World.stateCode, constants3[3]))
				{
					if (isPositive(this.mode))
					{
						nameDrawn = constants3[3];

						this.baseOffset += TextRenderer.defaultFont
								.getLineHeight();

						if (isZero(this.enabled ? 1 : 0))
						{
							TextRenderer.plainFont.drawString(graphics, this.label,
									this.posX, this.posY - this.baseOffset,
									constants3[4], TextRenderer.defaultColor);
						}
						else
						{
							this.fontSet[this.mode].drawString(graphics,
									this.label, this.posX, this.posY
											- this.baseOffset, constants3[4],
									TextRenderer.defaultColor);
						}

						this.baseOffset += constants3[3];
					}
					else if (isNull(this.equipment) && isNull(this.target) && isNull(this.mainWeapon) && isNull(this.bodyArmor))
					{
						nameDrawn = constants3[3];

						this.baseOffset += TextRenderer.defaultFont
								.getLineHeight();

						if (isZero(this.enabled ? 1 : 0))
						{
							TextRenderer.plainFont.drawString(graphics, this.label,
									this.posX, this.posY - this.baseOffset,
									constants3[4], TextRenderer.defaultColor);
						}
						else
						{
							this.fontSet[this.mode].drawString(graphics,
									this.label, this.posX, this.posY
											- this.baseOffset, constants3[4],
									TextRenderer.defaultColor);
						}

						this.baseOffset += constants3[3];
					}
				}
				else
				{
					if (isZero(World.getInstance().menuOpen ? 1
							: 0))
					{
						this.baseOffset += TextRenderer.defaultFont
								.getLineHeight();

						TextRenderer.messageFont.drawString(graphics, Strings.unknownLabel,
								this.posX, this.posY - this.baseOffset,
								constants3[4], TextRenderer.defaultColor);
					}
					else
					{
						this.baseOffset += TextRenderer.defaultFont
								.getLineHeight();

						TextRenderer.messageFont.drawString(graphics, Strings.promptLabel,
								this.posX, this.posY - this.baseOffset,
								constants3[4], TextRenderer.defaultColor);
					}

					this.baseOffset += constants3[3];
				}
			}
			else if (isNotNull(getInstance().target) && isTrue(getInstance().target.equals(this) ? 1 : 0))
			{
				// When the player instance targets this unit, its health bar is drawn first, raised
				// by constants3[7].
				nameDrawn = constants3[3];
				this.baseOffset += constants3[7];
				drawHealthBar(graphics, this.posX - constants3[53],
						this.posY - this.baseOffset);
				this.baseOffset += TextRenderer.defaultFont.getLineHeight();

				// With enabled set, mode indexes fontSet and must lie within it; only the active2
				// path checks that mode is positive.
				if (isZero(this.enabled ? 1 : 0))
				{
					TextRenderer.plainFont.drawString(graphics, this.label, this.posX,
							this.posY - this.baseOffset, constants3[4],
							TextRenderer.defaultColor);
				}
				else
				{
					this.fontSet[this.mode].drawString(graphics, this.label,
							this.posX, this.posY - this.baseOffset, constants3[4],
							TextRenderer.defaultColor);
				}

				this.baseOffset += constants3[3];
			}
			else if (isTrue(this.highlighted ? 1 : 0))
			{
				nameDrawn = constants3[3];
				this.baseOffset += TextRenderer.defaultFont.getLineHeight();

				if (isZero(this.enabled ? 1 : 0))
				{
					TextRenderer.plainFont.drawString(graphics, this.label, this.posX,
							this.posY - this.baseOffset, constants3[4], TextRenderer.defaultColor);
				}
				else
				{
					this.fontSet[this.mode].drawString(graphics, this.label,
							this.posX, this.posY - this.baseOffset, constants3[4],
							TextRenderer.defaultColor);
				}

				this.baseOffset += constants3[3];
			}

			// Matches a level equal to the negated player level, and puts the player instance's
			// label between the two labels.
			if (intEquals(this.id, -Unit.getInstance().id))
			{
				this.baseOffset += this.fontSet[this.mode].getLineHeight();
				this.fontSet[this.mode].drawString(graphics, Strings.prefixLabel + " "
						+ Unit.getInstance().label + " " + Strings.suffixLabel,
						this.posX, this.posY - this.baseOffset, constants3[4],
						TextRenderer.defaultColor);
				this.baseOffset += constants3[3];
			}

			// The title needs a non-empty label2 and a name line drawn in this call;
			// nameDrawn stays constants3[0] otherwise.
			if (isZero(this.label2.equals("") ? 1 : 0))
			{
				if (isTrue(nameDrawn))
				{
					this.baseOffset += TextRenderer.defaultFont.getLineHeight()
							- constants3[3];

					int i2 = constants3[0];

					if (isPositive(this.titleStyle))
					{
						i2 = constants3[7];
					}

					TextRenderer.titleFont.drawString(graphics, this.label2, this.posX + i2,
							this.posY - this.baseOffset, constants3[4], TextRenderer.subtitleColor);

					// The icon's x takes off the title width divided by constants3[4], plus
					// constants3[19] less the title shift i2, so the icon follows the title when
					// titleStyle shifts it.
					if (intEquals(this.titleStyle, constants3[5]))
					{
						Renderer.drawSprite(
								graphics,
								constants3[125],
								this.posX
										- (TextRenderer.titleFont
												.stringWidth(this.label2)
												/ constants3[4] + (constants3[19] - i2)),
								this.posY - this.baseOffset + constants3[3],
								constants3[0], constants3[48]);
					}
					else if (intEquals(this.titleStyle, constants3[1]))
					{
						Renderer.drawSprite(
								graphics,
								constants3[126],
								this.posX
										- (TextRenderer.titleFont
												.stringWidth(this.label2)
												/ constants3[4] + (constants3[19] - i2)),
								this.posY - this.baseOffset + constants3[3],
								constants3[0], constants3[48]);
					}
					else if (intEquals(this.titleStyle, constants3[4]))
					{
						Renderer.drawSprite(
								graphics,
								constants3[127],
								this.posX
										- (TextRenderer.titleFont
												.stringWidth(this.label2)
												/ constants3[4] + (constants3[19] - i2)),
								this.posY - this.baseOffset + constants3[3],
								constants3[0], constants3[48]);
					}

					this.baseOffset += constants3[3];
				}
			}

			// Bounds are exclusive, so a team exactly equal to constants3[40] or constants3[33]
			// skips the team icons and falls through to the level check. Every team icon advances
			// by the height of image constants3[128].
			if (isPositive(this.team)
					&& lessThan(this.team, constants3[40]))
			{
				this.baseOffset += Renderer.imageSizes[constants3[128]][constants3[1]];
				Renderer.drawSprite(graphics, constants3[128], this.posX, this.posY
						- this.baseOffset, constants3[0], constants3[48]);
				this.baseOffset += constants3[3];
			}
			else if (isGreater(this.team, constants3[40])
					&& lessThan(this.team, constants3[33]))
			{
				this.baseOffset += Renderer.imageSizes[constants3[128]][constants3[1]];
				Renderer.drawSprite(graphics, constants3[129], this.posX, this.posY
						- this.baseOffset, constants3[0], constants3[48]);
				this.baseOffset += constants3[3];
			}
			else if (isGreater(this.team, constants3[33])
					&& lessThan(this.team, constants3[130]))
			{
				this.baseOffset += Renderer.imageSizes[constants3[128]][constants3[1]];
				Renderer.drawSprite(graphics, constants3[131], this.posX, this.posY
						- this.baseOffset, constants3[0], constants3[48]);
				this.baseOffset += constants3[3];
			}
			else if (isSet(this.id))
			{
				if (isSet(this.rank))
				{
					this.baseOffset += Renderer.imageSizes[constants3[132]][constants3[1]];
					Renderer.drawSprite(graphics, constants3[132], this.posX,
							this.posY - this.baseOffset, constants3[0],
							constants3[48]);
					this.baseOffset += constants3[3];
				}
				else if (intEquals(this.role, constants3[5]))
				{
					this.baseOffset += Renderer.imageSizes[constants3[133]][constants3[1]];
					Renderer.drawSprite(graphics, constants3[133], this.posX,
							this.posY - this.baseOffset, constants3[0],
							constants3[48]);
					this.baseOffset += constants3[3];
				}
				else if (intEquals(this.role, constants3[4]))
				{
					this.baseOffset += Renderer.imageSizes[constants3[134]][constants3[1]];
					Renderer.drawSprite(graphics, constants3[134], this.posX,
							this.posY - this.baseOffset, constants3[0],
							constants3[48]);
					this.baseOffset += constants3[3];
				}
				else if (intEquals(this.role, constants3[3]))
				{
					this.baseOffset += Renderer.imageSizes[constants3[135]][constants3[1]];
					Renderer.drawSprite(graphics, constants3[135], this.posX,
							this.posY - this.baseOffset, constants3[0],
							constants3[48]);
					this.baseOffset += constants3[3];
				}
				else if (intEquals(this.role, constants3[1]))
				{
					this.baseOffset += Renderer.imageSizes[constants3[136]][constants3[1]];
					Renderer.drawSprite(graphics, constants3[136], this.posX,
							this.posY - this.baseOffset, constants3[0],
							constants3[48]);
					this.baseOffset += constants3[3];
				}
				else if (intEquals(this.role, constants3[7]))
				{
					this.baseOffset += Renderer.imageSizes[constants3[137]][constants3[1]];
					Renderer.drawSprite(graphics, constants3[137], this.posX,
							this.posY - this.baseOffset, constants3[0],
							constants3[48]);
					this.baseOffset += constants3[3];
				}
				else if (intEquals(this.role, constants3[18]))
				{
					this.baseOffset += Renderer.imageSizes[constants3[137]][constants3[1]];
					Renderer.drawSprite(graphics, constants3[135], this.posX,
							this.posY - this.baseOffset, constants3[0],
							constants3[48]);
					this.baseOffset += constants3[3];
				}
				else if (intEquals(this.role, constants3[19]))
				{
					this.baseOffset += Renderer.imageSizes[constants3[137]][constants3[1]];
					Renderer.drawSprite(graphics, constants3[138], this.posX,
							this.posY - this.baseOffset, constants3[0],
							constants3[48]);
					this.baseOffset += constants3[3];
				}
				else if (isPositive(this.extraEffect))
				{
					this.baseOffset += Renderer.imageSizes[constants3[139]][constants3[1]];
					Renderer.drawSprite(graphics, constants3[139], this.posX,
							this.posY - this.baseOffset, constants3[0],
							constants3[48]);
					this.baseOffset += constants3[3];
				}
			}
		}
	}

	private static boolean intEquals(int i, int i2)
	{
		return i == i2;
	}

	private static boolean isNegative(int i)
	{
		return i < 0;
	}

    public AiController[] items2;
    public FrameSet dropFrames;
    public boolean crouching;
    public boolean finished2;
    public int value;


    // Merges matching stacks into the first one, then moves every entry to the lowest free slot.
    public final void sortBag()
    {
        try
        {
            SyncVector e = new SyncVector();
            for (int i = constants3[0]; lessThan(i, slots.length); ++i)
            {
                Crop i2;
                if (isNotNull(i2 = this.slots[i]))
                {
                    if (isTrue(i2.sprites.stackable ? 1 : 0))
                    {
                        // Only visible, unlocked entries can merge. Locked or hidden ones are
                        // still moved by the compaction loop below.
                        if (isZero(i2.locked ? 1 : 0)) e.addElement(i2);
                    }
                }
            }
            for (int i = constants3[0]; lessThan(i, e.size()); ++i)
            {
                Crop i2;
                if (isNotNull(i2 = (Crop) e.elementAt(i)))
                {
                    for (int j = i + constants3[3]; lessThan(j, e.size()); ++j)
                    {
                        Crop j2;
                        if (isNotNull(j2 = (Crop) e.elementAt(j)))
                        {
                            if (isTrue(i2.sprites.equals(j2.sprites) ? 1 : 0))
                            {
                                if (intEquals(i2.dirty ? 1 : 0, j2.dirty ? 1 : 0))
                                {
                                    // groupId acts as the stack count here: stacks of 3 and 4
                                    // become one stack of 7 in the earlier entry.
                                    i2.groupId += j2.groupId;
                                    // Clears the merged stack's slot through its level field,
                                    // which must hold its own slot index; line 78 keeps that true
                                    // after moves.
                                    this.slots[j2.level] = null;
                                    // Nulls the vector entry so the absorbed stack is skipped both
                                    // as a later outer entry and as a later merge target.
                                    e.setElementAt(null, j);
                                }
                            }
                        }
                    }
                }
            }
            int l = constants3[0];
            while (lessThan(l, this.slots.length))
            {
                if (isNotNull(this.slots[l]))
                {
                    // Scans only up to l, so entries move only toward the front and keep their
                    // order. With slots [A, null, B], B moves to index 1.
                    for (int j = constants3[0]; isAtMost(j, l); ++j)
                    {
                        if (isNull(this.slots[j]))
                        {
                            this.slots[j] = this.slots[l];
                            this.slots[j].level = j;
                            this.slots[l] = null;
                            break;
                        }
                    }
                }
                ++l;
            }
        }
        catch (Exception exception)
        {
            // A failure partway leaves any merges or moves already done in place.
            exception.printStackTrace();
            System.out.println("Char.bagSort()");
        }
    }


    public static int countItems()
    {
        // Counts null entries of boxList, and returns constants3[0] when boxList itself is null.
        Crop[] i = getInstance().boxList;
        int j = constants3[0];
        if (isNotNull(i))
        {
            for (int k = constants3[0]; lessThan(k, i.length); ++k)
            {
                if (isNull(i[k])) ++j;
            }
        }
        return j;
    }


    /**
     * Returns the first slot whose item id is i and whose groupId is j, or null if none matches.
     */
    public static Crop findItem(int i, int j)
    {
        Crop[] k = getInstance().slots;
        for (int l = constants3[0]; lessThan(l, k.length); ++l)
        {
            Crop i2;
            if (isNotNull(i2 = k[l]))
            {
                if (intEquals(i2.sprites.id, i))
                {
                    if (intEquals(i2.groupId, j)) return i2;
                }
            }
        }
        return null;
    }


    public static boolean isVisibleAt(int i, int j)
    {
        // constants3[2] in either coordinate means the instance's current position is used for it.
        if (intEquals(i, constants3[2])) i = instance.posX;
        if (intEquals(j, constants3[2])) j = instance.posY;
        int[] path = new int[constants3[4]];
        // No path means no camera move. The first two path entries become the camera target.
        if (isZero(Geometry.findPath(i, j, path) ? 1 : 0)) return constants3[0] != 0;
        return moveCameraTo(path[constants3[0]], path[constants3[3]]);
    }


    private static int distance(int i, int j)
    {
        return TrigUtil.abs(i - j);
    }


    public static boolean canUseBag(Unit char2)
    {
        // A crouching target ends the check at once, before any zone or team test.
        if (isNotNull(char2) && isTrue(char2.crouching ? 1 : 0)) return constants3[0] != 0;
        if (isNotNull(char2) && isNotNull(getInstance().selectedAbility)
                && notEqual(getInstance().selectedAbility.template.kind, constants3[4])
                && notEqual(getInstance().selectedAbility.template.kind, constants3[5])
                && (!intEquals(getInstance().selectedAbility.template.kind, constants3[1])
                        || !notEqual(char2.actionState, constants3[47])
                        || intEquals(char2.actionState, constants3[7])))
        {
            // Every break leads straight to the action-state check below.
            teamCheck:
            {
                if (intEquals(getInstance().team, constants3[19])
                        && (!notEqual(char2.team, constants3[18]) || !notEqual(char2.team, constants3[1])
                                || !notEqual(char2.team, constants3[7]))
                        || intEquals(getInstance().team, constants3[18])
                        && (!notEqual(char2.team, constants3[19]) || !notEqual(char2.team, constants3[1])
                                || !notEqual(char2.team, constants3[7]))
                        || intEquals(getInstance().team, constants3[1])
                        && (!notEqual(char2.team, constants3[19]) || !notEqual(char2.team, constants3[7])
                                || !notEqual(char2.team, constants3[18]))
                        || intEquals(getInstance().team, constants3[7])
                        && (!notEqual(char2.team, constants3[19]) || !notEqual(char2.team, constants3[1])
                                || intEquals(char2.team, constants3[18])))
                {
                    getInstance();
                    // Each team block hands over to the action-state check only when both
                    // hasMatchingSpawn and hasFeatures return false. Otherwise the next block is
                    // tried.
                    if (isZero(isListed(char2) ? 1 : 0) && !isTrue(hasFeatures() ? 1 : 0)) break teamCheck;
                }
                if (intEquals(char2.team, constants3[5]))
                {
                    getInstance();
                    if (isZero(isListed(char2) ? 1 : 0) && !isTrue(hasFeatures() ? 1 : 0)) break teamCheck;
                }
                if (intEquals(getInstance().team, constants3[5]))
                {
                    getInstance();
                    if (isZero(isListed(char2) ? 1 : 0) && !isTrue(hasFeatures() ? 1 : 0)) break teamCheck;
                }
                if (intEquals(getInstance().team, constants3[3]) && intEquals(char2.team, constants3[3]))
                {
                    getInstance();
                    if (isZero(isListed(char2) ? 1 : 0) && !isTrue(hasFeatures() ? 1 : 0)) break teamCheck;
                }
                // Reached only when no team block broke out. Here rank and extraEffect are
                // compared with each side's level.
                if ((!isPositive(getInstance().extraEffect) || notEqual(getInstance().extraEffect, char2.id))
                        && (!isPositive(getInstance().rank) || !intEquals(getInstance().rank, char2.id)
                                || isTrue(hasFeatures() ? 1 : 0))
                        && (!isPositive(char2.rank) || !intEquals(char2.rank, getInstance().id)
                                || isTrue(hasFeatures() ? 1 : 0)))
                {
                    return constants3[0] != 0;
                }
            }
            if (notEqual(char2.actionState, constants3[47]) && notEqual(char2.actionState, constants3[7]))
            {
                return constants3[3] != 0;
            }
            return constants3[0] != 0;
        }
        // A null target or an excluded zone also ends here.
        return constants3[0] != 0;
    }
    public AiController[] companions;
    private int overlayFrameIndex1;
    public long createdTime;
    private int previousY;
    public short statusEffectId7;
    private int statusFrame3;
    public static boolean autoRespawn;
    public SyncVector pendingItems;
    private int lastStepX;
    public static boolean autoManaPotion;
    private byte stunTicks;
    private boolean specialEffectActive;
    public byte dropDelay;
    public int animationFrame;
    public long lastActionTime;
    private SpriteData bodySprite;
    public long appearTime;
    public short pendingMoveX;
    public static boolean autoQuest;
    private int statusFrame7;
    public short statusEffectId2;
    public int groupId;
    public boolean trailEffectOn;
    private static Unit cachedUnit;
    public short overlayId3;
    public static boolean autoRevive;
    public Point3 targetPoint;
    public SpriteData headSprite;
    private short overlayId1;
    private int trailY2;
    private int statusFrame4;
    private int[] partIds;
    private short overlayId2;
    public int healthRegen;
    public boolean recentlyHit;
    public static boolean awaitingZoneChange;
    public static boolean autoDodge;
    public int serverY;
    private byte layerB;
    private int pulseCounter;
    public static Controller sharedController;
    public long lastSyncTime;
    private int lastStepY;
    private boolean movedSinceSync;
    private int castTimer;
    public long lastMoveTime;
    public short pendingMoveY;
    private int trailX;
    private int previousX;
    public int trailLevel;
    public SyncVector activeEffects;
    private int trailX2;
    private long lastObjectUseTime;
    private SpriteData weaponSprite;
    public int lastSentY;
    private int overlayFrameIndex3;
    public AiController primaryPet;
    public int serverX;
    public int animationTick;
    public short statusEffectId5;
    public boolean dustEffectOn;
    public String displayName;
    public static boolean autoSell;
    public static boolean zoneLeaveHandled;
    private int overlayFrameIndex2;
    private int statusFrame1;
    public static boolean autoBuff;
    private int statusFrame5;
    private int overlayFrame1;
    /**
     * Static, so one pending position report is shared by all instances. It can be raised by the
     * 250 ms movement check, by the stop-after-moving check or by the zone-leave path. It is
     * consumed by the send block near the top of update().
     */
    private static boolean positionDirty;
    public short titleId;
    private long hitTime;
    private int cycleCounter;
    public short transformId;
    public static boolean autoHealthPotion;
    private boolean trackingCamera;
    private int partIndex;
    public boolean jetEffectOn;
    public int listIndex;
    private short statusEffectId1;
    private SyncVector trailParticles;
    public boolean effectChanged;
    private long lastMovingTime;
    private int movedY;
    private int trailY;
    public static boolean autoParty;
    private int glowTicks;
    public static int buffItemLevel;
    public boolean pathCancelled;
    public static boolean autoSkill;
    public long lastHealthPotionTime;
    /**
     * The slot at constants3[0] is a tick counter. The slots at constants3[3] and constants3[4]
     * hold the destination x and y. The array is set to null once the move is done.
     */
    public short[] teleportData;
    private long lastMoveSendTime;
    public short statusEffectId3;
    public short statusEffectId6;
    public Ability selectedAbility;
    public AiController secondaryPet;
    public static boolean autoBuffItem;
    private int movedX;
    private int overlayFrame3;
    public SyncVector mapObjects;
    private int statusFrame6;
    private int castFrame;
    private int transformFrame;
    public static int followTargetId;
    public static boolean forceFollow;
    public int lastSentX;
    public short statusEffectId4;
    private int statusFrame2;
    /**
     * Path points for units other than the local player. They are consumed from the front, and
     * each point's posZ selects walk, jump, fall or direct placement.
     */
    private int overlayFrame2;
    private int specialEffectTicks;
    public static boolean autoUseObjects;
    private boolean glowing;
    public int manaRegen;

    /**
     * One tick for this unit. The steps run in this order: animations, position report,
     * companions, selection, trail particles, local-player automation, effects and regeneration,
     * movement (local input or remote path), the action-state switch, teleport and server snap,
     * and finally sprite refresh. Several paths return early and skip every later step, including
     * the sprite refresh.
     */
    public void update() {
        SkillEffectData overlay1;
        // A missing frame set or a null values array leaves the last overlay frame unchanged. The
        // index is reset to constants3[0] once it passes length minus the step, so values[index]
        // stays in range while the step is positive.
        if (isNonNegative(overlayId1) && isNotNull(overlay1 = getOrCreateFrame(overlayId1, constants3[0] != 0)) && isNotNull(overlay1.values)) {
            overlayFrameIndex1 += constants3[3];
            if (isGreater(overlayFrameIndex1, overlay1.values.length - constants3[3])) {
                overlayFrameIndex1 = constants3[0];
            }
            overlayFrame1 = overlay1.values[overlayFrameIndex1];
        }
        SkillEffectData overlay2;
        if (isNonNegative(overlayId2) && isNotNull(overlay2 = getOrCreateFrame(overlayId2, constants3[0] != 0)) && isNotNull(overlay2.values)) {
            overlayFrameIndex2 += constants3[3];
            if (isGreater(overlayFrameIndex2, overlay2.values.length - constants3[3])) {
                overlayFrameIndex2 = constants3[0];
            }
            overlayFrame2 = overlay2.values[overlayFrameIndex2];
        }
        SkillEffectData overlay3;
        if (isNonNegative(overlayId3) && isNotNull(overlay3 = getOrCreateFrame(overlayId3, constants3[0] != 0)) && isNotNull(overlay3.values)) {
            overlayFrameIndex3 += constants3[3];
            if (isGreater(overlayFrameIndex3, overlay3.values.length - constants3[3])) {
                overlayFrameIndex3 = constants3[0];
            }
            overlayFrame3 = overlay3.values[overlayFrameIndex3];
        }
        // Captured before anything in this tick moves the unit, so these fields always hold the
        // position at the start of the tick.
        previousX = posX;
        previousY = posY;
        SkillEffectData transform;
        // The transform frame advances only on frames where frameCounter is a multiple of
        // constants3[5], and only once the data reports loaded. A loaded transform with zero
        // frames would throw ArithmeticException on the modulo.
        if (isZero(Clock.tick % constants3[5]) && isNotNull(transform = getOrCreateFrame(transformId, constants3[3] != 0)) && isTrue(transform.loaded ? 1 : 0)) {
            transformFrame = (transformFrame + constants3[3]) % transform.frames.length;
        }
        // The secondary pet is dropped as soon as the worn-item slot at constants3[17] is empty. A
        // null bodyPieces array skips the check and keeps the pet.
        if (isNotNull(bodyPieces) && isNull(bodyPieces[constants3[17]]) && isNotNull(this.secondaryPet)) {
            this.secondaryPet = null;
        }
        // A negative status id means no effect, and its frame then stays where it was. Each active
        // frame cycles modulo constants3[17]; the second one uses constants3[21].
        if (isNonNegative(statusEffectId1)) {
            statusFrame1 = (statusFrame1 + constants3[3]) % constants3[17];
        }
        if (isNonNegative(statusEffectId2)) {
            statusFrame2 = (statusFrame2 + constants3[3]) % constants3[21];
        }
        if (isNonNegative(statusEffectId3)) {
            statusFrame3 = (statusFrame3 + constants3[3]) % constants3[17];
        }
        if (isNonNegative(statusEffectId4)) {
            statusFrame4 = (statusFrame4 + constants3[3]) % constants3[17];
        }
        if (isNonNegative(statusEffectId5)) {
            statusFrame5 = (statusFrame5 + constants3[3]) % constants3[17];
        }
        if (isNonNegative(statusEffectId6)) {
            statusFrame6 = (statusFrame6 + constants3[3]) % constants3[17];
        }
        if (isNonNegative(statusEffectId7)) {
            statusFrame7 = (statusFrame7 + constants3[3]) % constants3[17];
        }
        int deltaY;
        // the local player reports its position when it has moved and enough time has passed
        if (isTrue(this.enabled ? 1 : 0) && isPositive(hitPoints)) {
            int deltaX = distance(lastSentX, posX);
            deltaY = distance(lastSentY, posY);
            // The report is raised when either delta is positive and at least 250 ms have passed
            // since the last send. This path therefore sends at most about four times a second,
            // but the static flag can also be raised elsewhere without this time gate.
            if ((!isNotPositive(deltaX) || isPositive(deltaY))
                    && isNonNegative(compareLong(System.currentTimeMillis() - lastMoveSendTime, 250L))) {
                positionDirty = constants3[3] != 0;
            }
            if (isTrue(positionDirty ? 1 : 0)) {
                // The flag is cleared before sending. The last-sent fields are updated right
                // after, so the next delta is measured against the position actually reported.
                positionDirty = constants3[0] != 0;
                GameClient.getInstance().sendMove(posX, posY);
                lastMoveSendTime = System.currentTimeMillis();
                lastSentX = posX;
                lastSentY = posY;
            }
        }
        // With no transform (id zero or negative), the cast counters start from constants3[0] when
        // a transform next begins.
        if (isNotPositive(transformId)) {
            castFrame = constants3[0];
            castTimer = constants3[0];
        }
        if (isNotNull(this.primaryPet)) {
            if (isNotNull(this.primaryPet)) {
                // The owner link is refreshed every tick, so the pet always points at the unit
                // that currently holds it.
                this.primaryPet.chaseTarget = this;
            }
            // Tracker level constants3[3] selects the hovering formation. Any other level walks
            // the pet beside the owner.
            if (isNotNull(this.primaryPet.trackedUnit) && intEquals(this.primaryPet.trackedUnit.level, constants3[3])) {
                // The pet is pulled back only when farther away than its template range plus
                // constants3[32]. Inside that radius, the pet's own update moves it.
                if (isGreater(AiController.distance(this.primaryPet.posX, this.primaryPet.posY, posX, posY), AiController.frameSets[this.primaryPet.skillId].kind + constants3[32])) {
                    // The x target shifts with frameCounter modulo constants3[18], in steps of
                    // constants3[18]. The hover point therefore sweeps back and forth instead of
                    // standing still.
                    this.primaryPet.targetX = posX + (constants3[5] - Clock.tick % constants3[18]) * constants3[18];
                    this.primaryPet.targetY = posY - constants3[33];
                    int deltaX = this.primaryPet.targetX - this.primaryPet.posX;
                    deltaY = this.primaryPet.targetY - this.primaryPet.posY;
                    // Outside the band from constants3[35] to constants3[34], the pet covers
                    // 1/constants3[17] of the gap each tick. Integer division rounds small gaps to
                    // no movement.
                    if (!isAtMost(deltaX, constants3[34]) || lessThan(deltaX, constants3[35])) {
                        this.primaryPet.posX += deltaX / constants3[17];
                    }
                    if (!isAtMost(deltaY, constants3[34]) || lessThan(deltaY, constants3[35])) {
                        this.primaryPet.posY += deltaY / constants3[17];
                    }
                }
                // The pet's update() also runs again after processSelection. Anything it advances
                // per call therefore advances twice per tick on this path.
                this.primaryPet.update();
                "".length();
                if (((0xa5 ^ 0xab) & ~(0xd ^ 3)) > " ".length()) {
                    return;
                }
            } else {
                // Phase constants3[5] leaves the pet where it is. In any other phase it is placed
                // constants3[36] ahead of or behind the owner, depending on direction, and lifted
                // by the same amount.
                if (notEqual(this.primaryPet.phase, constants3[5])) {
                    if (intEquals(this.direction, constants3[2])) {
                        this.primaryPet.targetX = posX + constants3[36];
                        this.primaryPet.targetY = posY;
                        this.primaryPet.facing = this.direction;
                        this.primaryPet.posY = posY - constants3[36];
                        "".length();
                        if (" ".length() >= "  ".length()) {
                            return;
                        }
                    } else {
                        this.primaryPet.targetX = posX - constants3[36];
                        this.primaryPet.targetY = posY;
                        this.primaryPet.facing = this.direction;
                        this.primaryPet.posY = posY - constants3[36];
                    }
                    int deltaX = this.primaryPet.targetX - this.primaryPet.posX;
                    deltaY = this.primaryPet.targetY - this.primaryPet.posY;
                    // Inside the band, the x gap is closed in one step. Outside it, the pet eases
                    // by 1/constants3[17] of the gap.
                    if (isAtMost(deltaX, constants3[34]) && isAtLeast(deltaX, constants3[35])) {
                        this.primaryPet.posX += deltaX;
                        "".length();
                        if (-"  ".length() >= 0) {
                            return;
                        }
                    } else {
                        this.primaryPet.posX += deltaX / constants3[17];
                    }
                    if (!isAtMost(deltaY, constants3[34]) || lessThan(deltaY, constants3[35])) {
                        this.primaryPet.posY += deltaY / constants3[17];
                    }
                }
                this.primaryPet.update();
            }
        }
        if (isNotNull(this.secondaryPet)) {
            // Kinds from constants3[37] upward are given the owner link. Lower kinds use the same
            // placement but never have owner set here.
            if (isNotNull(this.secondaryPet) && isAtLeast(this.secondaryPet.skillId, constants3[37])) {
                if (isNotNull(this.secondaryPet)) {
                    this.secondaryPet.chaseTarget = this;
                }
                // Kinds constants3[38] and constants3[39], or a tracker at level constants3[3],
                // take the hovering formation in the else branch. All other cases walk beside the
                // owner.
                if (notEqual(this.secondaryPet.skillId, constants3[38]) && notEqual(this.secondaryPet.skillId, constants3[39])
                        && (!isNotNull(this.secondaryPet.trackedUnit) || !intEquals(this.secondaryPet.trackedUnit.level, constants3[3]))) {
                    if (notEqual(this.secondaryPet.phase, constants3[5])) {
                        if (intEquals(this.direction, constants3[2])) {
                            this.secondaryPet.targetX = posX + constants3[36];
                            this.secondaryPet.targetY = posY;
                            this.secondaryPet.facing = this.direction;
                            this.secondaryPet.posY = posY - constants3[36];
                            "".length();
                            if ((0x17 ^ 0x42 ^ (0x6f ^ 0x3e)) < "  ".length()) {
                                return;
                            }
                        } else {
                            this.secondaryPet.targetX = posX - constants3[36];
                            this.secondaryPet.targetY = posY;
                            this.secondaryPet.facing = this.direction;
                            this.secondaryPet.posY = posY - constants3[36];
                        }
                        int deltaX = this.secondaryPet.targetX - this.secondaryPet.posX;
                        deltaY = this.secondaryPet.targetY - this.secondaryPet.posY;
                        if (isAtMost(deltaX, constants3[34]) && isAtLeast(deltaX, constants3[35])) {
                            this.secondaryPet.posX += deltaX;
                            "".length();
                            if ((0x87 ^ 0x96 ^ (0xb9 ^ 0xac)) == 0) {
                                return;
                            }
                        } else {
                            this.secondaryPet.posX += deltaX / constants3[17];
                        }
                        if (!isAtMost(deltaY, constants3[34]) || lessThan(deltaY, constants3[35])) {
                            this.secondaryPet.posY += deltaY / constants3[17];
                        }
                    }
                    this.secondaryPet.update();
                    "".length();
                    if ((0xfc ^ 0xaa ^ (0xf8 ^ 0xaa)) != (78 + 4 - -26 + 42 ^ 8 + 16 - 6 + 128)) {
                        return;
                    }
                } else {
                    // This branch only sets the target and does not ease the position, unlike the
                    // matching branch for lower kinds. Closing the gap is left to the pet's own
                    // update.
                    if (notEqual(this.secondaryPet.phase, constants3[5])) {
                        this.secondaryPet.targetX = posX + (constants3[5] - Clock.tick % constants3[18]) * constants3[18];
                        this.secondaryPet.targetY = posY - constants3[33];
                    }
                    this.secondaryPet.update();
                    "".length();
                    if ("  ".length() > (0x20 ^ 0x24)) {
                        return;
                    }
                }
            } else if (notEqual(this.secondaryPet.skillId, constants3[38]) && notEqual(this.secondaryPet.skillId, constants3[39])
                    && (!isNotNull(this.secondaryPet.trackedUnit) || notEqual(this.secondaryPet.trackedUnit.level, constants3[3]))) {
                if (notEqual(this.secondaryPet.phase, constants3[5])) {
                    if (intEquals(this.direction, constants3[2])) {
                        this.secondaryPet.targetX = posX + constants3[36];
                        this.secondaryPet.targetY = posY;
                        this.secondaryPet.facing = this.direction;
                        this.secondaryPet.posY = posY - constants3[36];
                        "".length();
                        if ("   ".length() == 0) {
                            return;
                        }
                    } else {
                        this.secondaryPet.targetX = posX - constants3[36];
                        this.secondaryPet.targetY = posY;
                        this.secondaryPet.facing = this.direction;
                        this.secondaryPet.posY = posY - constants3[36];
                    }
                    int deltaX = this.secondaryPet.targetX - this.secondaryPet.posX;
                    deltaY = this.secondaryPet.targetY - this.secondaryPet.posY;
                    if (isAtMost(deltaX, constants3[34]) && isAtLeast(deltaX, constants3[35])) {
                        this.secondaryPet.posX += deltaX;
                        "".length();
                        if (((0xdc ^ 0x82 ^ (0xd5 ^ 0xa9)) & (0xd8 ^ 0x9c ^ (0x66 ^ 0) ^ -" ".length())) != 0) {
                            return;
                        }
                    } else {
                        this.secondaryPet.posX += deltaX / constants3[17];
                    }
                    if (!isAtMost(deltaY, constants3[34]) || lessThan(deltaY, constants3[35])) {
                        this.secondaryPet.posY += deltaY / constants3[17];
                    }
                }
                this.secondaryPet.update();
                "".length();
                if (" ".length() >= "  ".length()) {
                    return;
                }
            } else {
                if (notEqual(this.secondaryPet.phase, constants3[5])) {
                    this.secondaryPet.targetX = posX + (constants3[5] - Clock.tick % constants3[18]) * constants3[18];
                    this.secondaryPet.targetY = posY - constants3[33];
                    int deltaX = this.secondaryPet.targetX - this.secondaryPet.posX;
                    deltaY = this.secondaryPet.targetY - this.secondaryPet.posY;
                    if (!isAtMost(deltaX, constants3[34]) || lessThan(deltaX, constants3[35])) {
                        this.secondaryPet.posX += deltaX / constants3[17];
                    }
                    if (!isAtMost(deltaY, constants3[34]) || lessThan(deltaY, constants3[35])) {
                        this.secondaryPet.posY += deltaY / constants3[17];
                    }
                }
                this.secondaryPet.update();
            }
        }
        // Cleared every tick and raised again only by an active effect of kind constants3[19]. It
        // therefore reflects this tick's effects, and specialEffectTicks counts consecutive ticks
        // with it set.
        specialEffectActive = constants3[0] != 0;
        // The delay counts down once every constants3[4] frames. Reaching constants3[40] or
        // constants3[33] forces it to zero, which ends the countdown.
        if (isPositive(dropDelay) && isZero(Clock.tick % constants3[4])) {
            dropDelay -= constants3[3];
            if (!notEqual(dropDelay, constants3[40]) || intEquals(dropDelay, constants3[33])) {
                dropDelay = (byte) constants3[0];
            }
        }
        // Abilities whose template stat is constants3[41] or constants3[42] get chooseTarget
        // twice per tick. All others get it once.
        if (isNotNull(selectedAbility) && (!notEqual(selectedAbility.template.id, constants3[41]) || intEquals(selectedAbility.template.id, constants3[42]))) {
            chooseTarget();
        }
        chooseTarget();
        if (isNotNull(this.secondaryPet)) {
            this.secondaryPet.update();
        }
        if (isNotNull(this.primaryPet)) {
            this.primaryPet.update();
        }
        if (isNotNull(camera)) {
            camera.update();
        }
        // Every option of the equipped item at slot constants3[1] is scanned, and the last one
        // with status constants3[43] sets trailLevel. With no match, the previous level is kept.
        if (isNotNull(bodyPieces) && isNotNull(bodyPieces[constants3[1]]) && isNotNull(bodyPieces[constants3[1]].crops)) {
            int index = constants3[0];
            while (lessThan(index, bodyPieces[constants3[1]].crops.size())) {
                PageRef option;
                if (intEquals((option = (PageRef) bodyPieces[constants3[1]].crops.elementAt(index)).book.frameCount, constants3[43])) {
                    trailLevel = option.pageNumber;
                }
                index++;
                "".length();
                if (" ".length() > " ".length()) {
                    return;
                }
            }
        }
        // The trail switches off once the level falls below constants3[44]. The turn-on checks
        // elsewhere use the same threshold.
        if (isTrue(trailEffectOn ? 1 : 0) && lessThan(trailLevel, constants3[44])) {
            trailEffectOn = constants3[0] != 0;
        }
        if (isTrue(trailEffectOn ? 1 : 0)) {
            // Whenever trailEffectOn is set, bodyPieces and its slot at constants3[1] must be
            // present, because they are read here without a check.
            if (intEquals(bodyPieces[constants3[1]].sprites.id, constants3[45]) && isAtLeast(bodyPieces[constants3[1]].score, constants3[4])) {
                // trailY is rewritten later in the tick only in states whose case sets it. In the
                // other states this lowering repeats each tick and adds up.
                if (intEquals(partIds[constants3[3]], constants3[14])) {
                    "".length();
                    trailY -= constants3[7];
                }
                FrameAnimation particle;
                FrameAnimation particle2;
                // The pair of particles is placed behind the unit: to the left unless direction is
                // constants3[3], to the right otherwise.
                if (notEqual(this.direction, constants3[3])) {
                    particle = new FrameAnimation(trailX - constants3[1], trailY, constants3[0]);
                    particle2 = new FrameAnimation(trailX - constants3[3], trailY, constants3[0]);
                    "".length();
                    if (((0x5f ^ 5 ^ "  ".length()) & (52 + 197 - 112 + 89 ^ 99 + 36 - -30 + 21 ^ -" ".length())) != 0) {
                        return;
                    }
                } else {
                    particle = new FrameAnimation(trailX + constants3[1], trailY, constants3[0]);
                    particle2 = new FrameAnimation(trailX + constants3[3], trailY, constants3[0]);
                }
                if (!intEquals(actionState, constants3[3]) || notEqual(actionState, constants3[18])) {
                    trailParticles.addElement(particle);
                    trailParticles.addElement(particle2);
                }
            }
            int index = constants3[0];
            // After a removal the index still advances, so the element that shifts into the freed
            // slot is not ticked until the next pass. A particle is removed once its frameIndex
            // reaches constants3[18].
            while (lessThan(index, trailParticles.size())) {
                FrameAnimation particle;
                (particle = (FrameAnimation) trailParticles.elementAt(index)).tick();
                if (isAtLeast(particle.frameIndex, constants3[18])) {
                    trailParticles.removeElementAt(index);
                }
                index++;
                "".length();
                if (((0x29 ^ 0x2c ^ (0x3b ^ 0x1b)) & (118 + 42 - 59 + 73 ^ 98 + 136 - 185 + 90 ^ -" ".length()))
                        == " ".length()) {
                    return;
                }
            }
        } else if (isTrue(jetEffectOn ? 1 : 0)) {
            if (intEquals(bodyPieces[constants3[1]].sprites.id, constants3[46]) && isAtLeast(bodyPieces[constants3[1]].score, constants3[4])) {
                FrameAnimation particle;
                FrameAnimation particle2;
                if (notEqual(this.direction, constants3[3])) {
                    particle = new FrameAnimation(trailX, trailY, constants3[3]);
                    particle2 = new FrameAnimation(trailX2, trailY2, constants3[3]);
                    "".length();
                    if (-(0xbc ^ 0xb8) > 0) {
                        return;
                    }
                } else {
                    particle = new FrameAnimation(trailX, trailY, constants3[3]);
                    particle2 = new FrameAnimation(trailX2, trailY2, constants3[3]);
                }
                // Jet particles spawn only in action state constants3[4] or constants3[17], and
                // only on frames that are multiples of constants3[5].
                if ((!notEqual(actionState, constants3[4]) || intEquals(actionState, constants3[17])) && isZero(Clock.tick % constants3[5])) {
                    trailParticles.addElement(particle);
                    trailParticles.addElement(particle2);
                }
            }
            int index = constants3[0];
            while (lessThan(index, trailParticles.size())) {
                FrameAnimation particle;
                (particle = (FrameAnimation) trailParticles.elementAt(index)).tick();
                if (isAtLeast(particle.frameIndex, constants3[18])) {
                    trailParticles.removeElementAt(index);
                }
                index++;
                "".length();
                if ("  ".length() > "   ".length()) {
                    return;
                }
            }
        } else {
            int index = constants3[0];
            while (lessThan(index, trailParticles.size())) {
                FrameAnimation particle;
                (particle = (FrameAnimation) trailParticles.elementAt(index)).tick();
                if (isAtLeast(particle.frameIndex, constants3[18])) {
                    trailParticles.removeElementAt(index);
                }
                index++;
                "".length();
                if (((0x63 ^ 0x36) & ~(0xc8 ^ 0x9d)) != 0) {
                    return;
                }
            }
        }
        // automatic health potion
        if (isTrue(this.enabled ? 1 : 0) && isTrue(autoHealthPotion ? 1 : 0) && isNull(Config.currentTask)
                && lessThan(hitPoints, maxHitPoints * lentTotal / constants3[32])
                && isPositive(compareLong(System.currentTimeMillis() - lastHealthPotionTime, 5000L)) && notEqual(actionState, constants3[47])
                && notEqual(actionState, constants3[7]) && isPositive(hitPoints)) {
            // The inventory scan only confirms that a potion of icon constants3[11] at the chosen
            // level exists. useHealthPotion is called without the slot. The 5000 ms gate above
            // limits use to one potion per five seconds, and the threshold multiplies before
            // dividing so small settings are not truncated to zero.
            if (isZero(activeEffects.size())) {
                int slot = constants3[0];
                while (true) {
                    if (!lessThan(slot, slots.length)) {
                        break;
                    }
                    Crop item;
                    if (isNotNull(item = slots[slot]) && intEquals(item.sprites.rank, constants3[11]) && intEquals(item.sprites.tier, lentTotal)) {
                        World.getInstance();
                        "".length();
                        World.useHealthPotion();
                        lastHealthPotionTime = System.currentTimeMillis();
                        "".length();
                        if (-(0xe ^ 0xa) > 0) {
                            return;
                        }
                        break;
                    }
                    slot++;
                    "".length();
                    if (((0x5b ^ 0x76) & ~(0x9d ^ 0xb0)) != 0) {
                        return;
                    }
                }
            } else {
                int index = constants3[0];
                // The loop bound is this unit's list, while elements are read through
                // getInstance(). Both must be the same list for the index to stay in range.
                while (lessThan(index, activeEffects.size()) && notEqual(((TemplateFrame) getInstance().activeEffects.elementAt(index)).template.dy, constants3[48])) {
                    // Reaching the last index means no effect of kind constants3[48] was met. The
                    // loop stops at the first such effect, and then no potion is used.
                    if (intEquals(index, activeEffects.size() - constants3[3])) {
                        World.getInstance();
                        "".length();
                        World.useHealthPotion();
                        lastHealthPotionTime = System.currentTimeMillis();
                    }
                    index++;
                    "".length();
                    if (((0x2f ^ 0xa) & ~(0xe2 ^ 0xc7)) != 0) {
                        return;
                    }
                }
            }
        }
        // automatic buff item
        if (isTrue(this.enabled ? 1 : 0) && (!isZero(autoBuffItem ? 1 : 0) || isTrue(Config.currentTask instanceof AutoMissionTask ? 1 : 0))
                && isZero(Clock.tick % constants3[17]) && isZero(World.chasing ? 1 : 0) && notEqual(actionState, constants3[47])
                && notEqual(actionState, constants3[7]) && isPositive(hitPoints)) {
            int itemLevel;
            // During an auto-mission task, the item level depends on the unit's level
            // (constants3[17] at or above constants3[21], else constants3[3]). Otherwise it is the
            // player's buffItemLevel.
            if (isTrue(Config.currentTask instanceof AutoMissionTask ? 1 : 0)) {
                if (isAtLeast(level, constants3[21])) {
                    itemLevel = constants3[17];
                    "".length();
                    if ("  ".length() > (0 ^ 0x38 ^ (0x6d ^ 0x51))) {
                        return;
                    }
                } else {
                    itemLevel = constants3[3];
                    "".length();
                    if ((0x3e ^ 0x3a) > (1 ^ 5)) {
                        return;
                    }
                }
            } else {
                itemLevel = buffItemLevel;
            }
            // Only the first matching slot is used per tick. Apart from the frame modulo there is
            // no cooldown, so sendUse repeats every constants3[17] frames until an effect appears
            // in activeEffects.
            if (isZero(activeEffects.size())) {
                int slot = constants3[0];
                while (true) {
                    if (!lessThan(slot, slots.length)) {
                        break;
                    }
                    Crop item;
                    if (isNotNull(item = slots[slot]) && intEquals(item.sprites.rank, constants3[49]) && intEquals(item.sprites.tier, itemLevel)) {
                        GameClient.getInstance().useSlot(slot);
                        "".length();
                        if ((0x62 ^ 0x66) <= 0) {
                            return;
                        }
                        break;
                    }
                    slot++;
                    "".length();
                    if (((0x97 ^ 0xae) & ~(0xb9 ^ 0x80)) < 0) {
                        return;
                    }
                }
            } else {
                int index = constants3[0];
                // An effect whose kind is zero stops the loop and counts as the buff already being
                // active. The item is used only when every effect has a non-zero kind.
                while (lessThan(index, activeEffects.size()) && isTrue(((TemplateFrame) getInstance().activeEffects.elementAt(index)).template.dy)) {
                    if (intEquals(index, activeEffects.size() - constants3[3])) {
                        int slot = constants3[0];
                        while (lessThan(slot, slots.length)) {
                            Crop item;
                            if (isNotNull(item = slots[slot]) && intEquals(item.sprites.rank, constants3[49])
                                    && intEquals(item.sprites.tier, itemLevel)) {
                                GameClient.getInstance().useSlot(slot);
                                "".length();
                                if (null != null) {
                                    return;
                                }
                                break;
                            }
                            slot++;
                            "".length();
                            if (((0x75 ^ 0x66) & ~(0x71 ^ 0x62)) != 0) {
                                return;
                            }
                        }
                    }
                    index++;
                    "".length();
                    if (-"   ".length() >= 0) {
                        return;
                    }
                }
            }
        }
        // automatic use of map objects whose effect is not active yet
        if (isTrue(this.enabled ? 1 : 0) && isTrue(autoUseObjects ? 1 : 0) && isNull(Config.currentTask)
                && notEqual(getInstance().actionState, constants3[47]) && notEqual(getInstance().actionState, constants3[7]) && isPositive(hitPoints)
                && isPositive(compareLong(System.currentTimeMillis() - lastObjectUseTime, 500L))) {
            int index = constants3[0];
            while (lessThan(index, mapObjects.size())) {
                int alreadyActive = constants3[0];
                Ability mapObject;
                // Objects qualify only if their stat lies outside constants3[50] to
                // constants3[51], their kind is constants3[4], and they are not running.
                if ((!isAtLeast((mapObject = (Ability) mapObjects.elementAt(index)).template.id, constants3[50])
                        || isGreater(mapObject.template.id, constants3[51])) && isNotNull(mapObject) && intEquals(mapObject.template.kind, constants3[4])
                        && isZero(mapObject.isRunning() ? 1 : 0)) {
                    int effectIndex = constants3[0];
                    while (lessThan(effectIndex, activeEffects.size())) {
                        TemplateFrame effect;
                        // An object is skipped while any active effect names its template id as
                        // its source.
                        if (!isNotNull(effect = (TemplateFrame) activeEffects.elementAt(effectIndex)) || !intEquals(effect.template.dx, mapObject.template.effectTemplateId)) {
                            effectIndex++;
                            "".length();
                            if ((0x6c ^ 0x68) == 0) {
                                return;
                            }
                            continue;
                        }
                        alreadyActive = constants3[3];
                        "".length();
                        if (" ".length() != " ".length()) {
                            return;
                        }
                        break;
                    }
                    // At most one object is used per tick, and the 500 ms stamp spaces uses across
                    // ticks.
                    if (isZero(alreadyActive)) {
                        World.getInstance().selectAbility(mapObject, constants3[3] != 0, constants3[0] != 0);
                        GameClient.getInstance().sendRefresh();
                        refreshFocus();
                        lastObjectUseTime = System.currentTimeMillis();
                        "".length();
                        if ("   ".length() <= 0) {
                            return;
                        }
                        break;
                    }
                }
                index++;
                "".length();
                if ((0x21 ^ 0x25) < ((0x9a ^ 0x8f) & ~(0x49 ^ 0x5c))) {
                    return;
                }
            }
        }
        // automatic mana potion
        if (isTrue(this.enabled ? 1 : 0) && isTrue(autoManaPotion ? 1 : 0) && isNull(Config.currentTask)
                && lessThan(mana, maxMana * lentCount / constants3[32]) && isZero(Clock.tick % constants3[1]) && notEqual(actionState, constants3[47])
                && notEqual(actionState, constants3[7]) && isPositive(hitPoints)) {
            World.getInstance();
            "".length();
            World.useManaPotion();
        }
        followCheck: {
            Unit followed;
            // Follow acts only in zone type constants3[18]. The followed unit must be dead or in
            // state constants3[47] or constants3[7], unless forceFollow overrides this.
            if (isTrue(this.enabled ? 1 : 0) && isTrue(autoFollow ? 1 : 0) && intEquals(this.movement.count, constants3[18])
                    && isPositive(followTargetId) && notEqual(getInstance().actionState, constants3[47]) && notEqual(getInstance().actionState, constants3[7])
                    && isNotNull(followed = World.findUnit(followTargetId)) && (!isPositive(followed.hitPoints) || !notEqual(followed.actionState, constants3[47])
                    || !notEqual(followed.actionState, constants3[7]) || isTrue(forceFollow ? 1 : 0))) {
                int index = constants3[0];
                do {
                    if (!lessThan(index, mapObjects.size())) {
                        break followCheck;
                    }
                    Ability portal;
                    // Only the first object of kind constants3[1] is examined. If the followed
                    // unit is outside its width and height, a no-path message is logged instead of
                    // trying further objects.
                    if (isNotNull(portal = (Ability) getInstance().mapObjects.elementAt(index)) && intEquals(portal.template.kind, constants3[1])) {
                        if (lessThan(TrigUtil.abs(posX - followed.posX), portal.getWidth()) && lessThan(TrigUtil.abs(posY - followed.posY), portal.getHeight())) {
                            getInstance().selectedAbility = portal;
                            World.getInstance().selectTarget(followTargetId);
                            // forceFollow is a one-shot override, cleared as soon as a portal is
                            // chosen.
                            forceFollow = constants3[0] != 0;
                            refreshFocus();
                            "".length();
                            if ((0xe ^ 0xa) <= "   ".length()) {
                                return;
                            }
                            break followCheck;
                        }
                        MessageLog.add(Strings.noPathText, constants3[36], TextRenderer.defaultFont);
                        "".length();
                        if (null != null) {
                            return;
                        }
                        break followCheck;
                    }
                    index++;
                    "".length();
                } while (-"  ".length() < 0);
                return;
            }
        }
        // apply active effects and regeneration
        if (isPositive(hitPoints)) {
            int index = constants3[0];
            while (lessThan(index, activeEffects.size())) {
                TemplateFrame effect;
                // Kind zero or constants3[52] adds the amount to both health and mana. Kinds
                // constants3[1] and constants3[48] add to health only. Kind constants3[53] drains
                // a share of maxHitPoints, and kind constants3[19] raises specialEffectActive. All
                // health and mana changes require effectsEnabled.
                if (isTrue((effect = (TemplateFrame) activeEffects.elementAt(index)).template.dy) && notEqual(effect.template.dy, constants3[52])) {
                    if (notEqual(effect.template.dy, constants3[1]) && notEqual(effect.template.dy, constants3[48])) {
                        if (intEquals(effect.template.dy, constants3[53])) {
                            if (isTrue(Clock.effectsEnabled ? 1 : 0)) {
                                hitPoints -= maxHitPoints * constants3[5] / constants3[32];
                                // A drain that would reach zero or below leaves health at
                                // constants3[3] instead. This effect alone therefore does not kill
                                // while that value is positive.
                                if (isNotPositive(hitPoints)) {
                                    hitPoints = constants3[3];
                                    "".length();
                                    if ("   ".length() != "   ".length()) {
                                        return;
                                    }
                                }
                            }
                        } else if (intEquals(effect.template.dy, constants3[19])) {
                            specialEffectActive = constants3[3] != 0;
                            "".length();
                            if ("   ".length() != "   ".length()) {
                                return;
                            }
                        } else if (intEquals(effect.template.dy, constants3[3])) {
                            "".length();
                            if (-"   ".length() >= 0) {
                                return;
                            }
                        }
                    } else if (isTrue(Clock.effectsEnabled ? 1 : 0)) {
                        hitPoints += effect.speed;
                        "".length();
                        if (null != null) {
                            return;
                        }
                    }
                } else if (isTrue(Clock.effectsEnabled ? 1 : 0)) {
                    hitPoints += effect.speed;
                    mana += effect.speed;
                }
                index++;
                "".length();
                if (((0xe6 ^ 0xac) & ~(0x21 ^ 0x6b)) != ((0xd1 ^ 0x9e) & ~(0x79 ^ 0x36))) {
                    return;
                }
            }
            if (isTrue(specialEffectActive ? 1 : 0)) {
                specialEffectTicks += constants3[3];
                "".length();
                if (-(0x12 ^ 8 ^ (0x7c ^ 0x62)) >= 0) {
                    return;
                }
            } else {
                specialEffectTicks = constants3[0];
            }
            if (isPositive(healthRegen) && isTrue(Clock.regenEnabled ? 1 : 0)) {
                hitPoints += healthRegen;
            }
            if (isPositive(manaRegen) && isTrue(Clock.regenEnabled ? 1 : 0)) {
                mana += manaRegen;
            }
            // The clamp runs after every gain of the tick, so effects and regeneration never leave
            // health or mana above their maximum. Only the upper bound is clamped.
            if (isGreater(hitPoints, maxHitPoints)) {
                hitPoints = maxHitPoints;
            }
            if (isGreater(mana, maxMana)) {
                mana = maxMana;
            }
        }
        if (isTrue(trackingCamera ? 1 : 0)) {
            // The view leads by zoom in the facing direction, since direction is used as a
            // multiplier.
            World.viewX = posX - World.camOffsetX + World.zoom * this.direction;
            World.viewY = posY - World.camOffsetY;
        }
        pulseCounter = (pulseCounter + constants3[3]) % constants3[32];
        if (isTrue(this.enabled ? 1 : 0)) {
            // A target that has finished or is no longer in World.units is dropped before anything
            // else uses it.
            if (isNotNull(target) && (!isZero(target.isFinished() ? 1 : 0) || isZero(World.units.contains(target) ? 1 : 0))) {
                target = null;
            }
            // x is held between constants3[17] and mapWidth minus constants3[17], and speed is
            // zeroed so the next tick does not push past the edge again.
            if (lessThan(posX, constants3[17])) {
                speedX = constants3[0];
                posX = constants3[17];
                "".length();
                if (null != null) {
                    return;
                }
            } else if (isGreater(posX, Geometry.mapWidth - constants3[17])) {
                posX = Geometry.mapWidth - constants3[17];
                speedX = constants3[0];
            }
            // zoneLeaveHandled makes this run once. The return ends the tick before movement and
            // sprite refresh. The flags are set before reset and end, so they survive into
            // whatever those calls start.
            if (isZero(zoneLeaveHandled ? 1 : 0) && isTrue(isInZone() ? 1 : 0)) {
                positionDirty = constants3[3] != 0;
                GameClient.getInstance().sendStop();
                awaitingZoneChange = constants3[3] != 0;
                zoneLeaveHandled = constants3[3] != 0;
                Clock.resetClock();
                Clock.stopClock();
                return;
            }
            if (isTrue(recentlyHit ? 1 : 0)) {
                int stillRecent;
                // The hit flag clears once 2000 ms have passed since hitTime. Before that it stays
                // set.
                if (isNegative(compareLong(System.currentTimeMillis() - hitTime, 2000L))) {
                    stillRecent = constants3[3];
                    "".length();
                    if (" ".length() == 0) {
                        return;
                    }
                } else {
                    stillRecent = constants3[0];
                }
                recentlyHit = (stillRecent & 1) != 0;
            }
            if (isTrue(pathCancelled ? 1 : 0)) {
                targetPoint = null;
            }
            // A click target starts walking only from state constants3[3] or continues in
            // constants3[4]. direction doubles as the sign of speedX.
            if (isNotNull(targetPoint) && (!notEqual(actionState, constants3[3]) || intEquals(actionState, constants3[4]))) {
                actionState = constants3[4];
                if (isPositive(posX - targetPoint.posX)) {
                    this.direction = constants3[2];
                    // Arrival tolerances differ by side: within constants3[17] when moving left,
                    // and at posX minus target of at least constants3[54] when moving right.
                    if (isAtMost(posX - targetPoint.posX, constants3[17])) {
                        targetPoint = null;
                        "".length();
                        if (" ".length() != " ".length()) {
                            return;
                        }
                    }
                } else {
                    this.direction = constants3[3];
                    if (isAtLeast(posX - targetPoint.posX, constants3[54])) {
                        targetPoint = null;
                    }
                }
                if (isNotNull(targetPoint)) {
                    speedX = getMoveSpeed() * this.direction;
                    jumpTicks = constants3[0];
                }
            }
            // Moving marks the unit. After more than 500 ms of standing still, a single report is
            // raised. Because the send block sits earlier in update(), it goes out on the next
            // tick.
            if (notEqual(actionState, constants3[3]) && notEqual(actionState, constants3[18])) {
                lastMovingTime = System.currentTimeMillis();
                movedSinceSync = constants3[3] != 0;
                "".length();
                if ((0x9b ^ 0x9f) == ((0x86 ^ 0xab) & ~(0x54 ^ 0x79))) {
                    return;
                }
            } else if (isPositive(compareLong(System.currentTimeMillis() - lastMovingTime, 500L)) && isTrue(movedSinceSync ? 1 : 0)) {
                positionDirty = constants3[3] != 0;
                movedSinceSync = constants3[0] != 0;
                lastMovingTime = System.currentTimeMillis();
                "".length();
                if ("   ".length() != "   ".length()) {
                    return;
                }
            }
        } else {
            if (isZero(Clock.tick % constants3[36]) && isNonNegative(groupId)) {
                int index = constants3[0];
                while (lessThan(index, World.units.size())) {
                    Unit other = null;
                    lookup: {
                        // elementAt can throw if the list shrinks during the pass. The catch
                        // leaves other null, and the pass moves on.
                        try {
                            other = (Unit) World.units.elementAt(index);
                        } catch (Exception e) {
                            "".length();
                            break lookup;
                        }
                        "".length();
                        if (null != null) {
                            return;
                        }
                    }
                    if (isNotNull(other)) {
                        other.equals(this);
                        "".length();
                    }
                    index++;
                    "".length();
                    if ("  ".length() < ((0x77 ^ 0x52) & ~(0x7c ^ 0x59))) {
                        return;
                    }
                }
            }
            // other units follow the path points received for them
            if (!notEqual(actionState, constants3[3]) || intEquals(actionState, constants3[18])) {
                int reached = constants3[0];
                if (isNotNull(targetPoint)) {
                    // Within constants3[1] on both axes, the unit snaps exactly onto the point. It
                    // then lands (ground bit constants3[4] set) or switches to state constants3[1]
                    // with zero vertical speed.
                    if (lessThan(absValue(targetPoint.posX - posX), constants3[1]) && lessThan(absValue(targetPoint.posY - posY), constants3[1])) {
                        posX = targetPoint.posX;
                        posY = targetPoint.posY;
                        targetPoint = null;
                        if (intEquals(Geometry.tileAt(posX, posY) & constants3[4], constants3[4])) {
                            resetTiming();
                            GameClient.getRenderer().addEffect(constants3[2], posX - constants3[55], posY);
                            "".length();
                            GameClient.getRenderer().addEffect(constants3[3], posX - constants3[20], posY);
                            "".length();
                            "".length();
                            if (-"  ".length() > 0) {
                                return;
                            }
                        } else {
                            actionState = constants3[1];
                            jumpTicks = constants3[0];
                        }
                        reached = constants3[3];
                        "".length();
                        if ((0xee ^ 0x8e ^ (0x76 ^ 0x13)) == 0) {
                            return;
                        }
                    } else if (intEquals(posY, targetPoint.posY)) {
                        if (notEqual(posX, targetPoint.posX)) {
                            posX = (posX + targetPoint.posX) / constants3[4];
                            animationFrame = Clock.tick % constants3[7] + constants3[4];
                            "".length();
                            if (" ".length() >= (0xfe ^ 0xa3 ^ (8 ^ 0x51))) {
                                return;
                            }
                        }
                    } else if (lessThan(posY, targetPoint.posY)) {
                        animationFrame = constants3[52];
                        posX = (posX + targetPoint.posX) / constants3[4];
                        // Vertical speed is never negative here, grows by constants3[3] per tick,
                        // and once above constants3[11] y eases toward the target instead.
                        if (isNegative(jumpTicks)) {
                            jumpTicks = constants3[0];
                        }
                        posY += jumpTicks;
                        if (intEquals(Geometry.tileAt(posX, posY) & constants3[4], constants3[4])) {
                            GameClient.getRenderer().addEffect(constants3[2], posX - constants3[55], posY);
                            "".length();
                            GameClient.getRenderer().addEffect(constants3[3], posX - constants3[20], posY);
                            "".length();
                        }
                        jumpTicks += constants3[3];
                        if (isGreater(jumpTicks, constants3[11])) {
                            posY = (posY + targetPoint.posY) / constants3[4];
                            "".length();
                            if ((0x34 ^ 0x30) <= 0) {
                                return;
                            }
                        }
                    } else {
                        animationFrame = constants3[19];
                        posX = (posX + targetPoint.posX) / constants3[4];
                        posY = (posY + targetPoint.posY) / constants3[4];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    }
                } else {
                    reached = constants3[3];
                }
                if (isTrue(reached) && isPositive(waypoints.size())) {
                    // too far behind: jump straight to the last point
                    if (isGreater(waypoints.size(), constants3[7])) {
                        targetPoint = (Point3) waypoints.lastElement();
                        waypoints.removeElementAt(constants3[0]);
                        posX = targetPoint.posX;
                        posY = targetPoint.posY;
                        waypoints.removeAllElements();
                        actionState = constants3[18];
                        targetPoint = null;
                        return;
                    }
                    targetPoint = (Point3) waypoints.firstElement();
                    waypoints.removeElementAt(constants3[0]);
                    // posZ constants3[4] walks at a fixed speed, constants3[5] jumps, and
                    // constants3[1] falls. Both jump and fall size speedX as the x gap divided by
                    // constants3[21]. Any other posZ places the unit directly. Equal x keeps the
                    // previous direction.
                    if (intEquals(targetPoint.posZ, constants3[4])) {
                        actionState = constants3[4];
                        if (isPositive(posX - targetPoint.posX)) {
                            this.direction = constants3[2];
                            "".length();
                            if ("  ".length() == 0) {
                                return;
                            }
                        } else if (isNegative(posX - targetPoint.posX)) {
                            this.direction = constants3[3];
                        }
                        speedX = constants3[7] * this.direction;
                        jumpTicks = constants3[0];
                        "".length();
                        if ("   ".length() <= 0) {
                            return;
                        }
                    } else if (intEquals(targetPoint.posZ, constants3[5])) {
                        actionState = constants3[5];
                        GameClient.getRenderer().addEffect(constants3[2], posX - constants3[55], posY);
                        "".length();
                        GameClient.getRenderer().addEffect(constants3[3], posX - constants3[20], posY);
                        "".length();
                        if (isPositive(posX - targetPoint.posX)) {
                            this.direction = constants3[2];
                            "".length();
                            if ((126 + 85 - 60 + 33 ^ 34 + 57 - 25 + 122) <= 0) {
                                return;
                            }
                        } else if (isNegative(posX - targetPoint.posX)) {
                            this.direction = constants3[3];
                        }
                        speedX = absValue(posX - targetPoint.posX) / constants3[21] * this.direction;
                        jumpTicks = constants3[54];
                        "".length();
                        if ("  ".length() <= 0) {
                            return;
                        }
                    } else if (intEquals(targetPoint.posZ, constants3[1])) {
                        actionState = constants3[1];
                        if (isPositive(posX - targetPoint.posX)) {
                            this.direction = constants3[2];
                            "".length();
                            if (-" ".length() > "   ".length()) {
                                return;
                            }
                        } else if (isNegative(posX - targetPoint.posX)) {
                            this.direction = constants3[3];
                        }
                        speedX = absValue(posX - targetPoint.posX) / constants3[21] * this.direction;
                        jumpTicks = constants3[0];
                        "".length();
                        if (((0xf3 ^ 0xbe ^ "   ".length()) & (79 + 6 - -28 + 135 ^ 20 + 37 - 11 + 136 ^ -" ".length()))
                                != ((0x15 ^ 0x5b ^ (0x4d ^ 0x33)) & (0x37 ^ 0x60 ^ (0xb ^ 0x6c) ^ -" ".length()))) {
                            return;
                        }
                    } else {
                        posX = targetPoint.posX;
                        posY = targetPoint.posY;
                        targetPoint = null;
                    }
                }
                if (intEquals(actionState, constants3[18])) {
                    // Frames from constants3[20] to constants3[10] loop. Once animationTick
                    // exceeds constants3[7], the frame falls back to constants3[0].
                    if (isAtLeast(animationFrame, constants3[20]) && isAtMost(animationFrame, constants3[10])) {
                        animationFrame += constants3[3];
                        animationTick += constants3[3];
                        if (isGreater(animationFrame, constants3[10])) {
                            animationFrame = constants3[20];
                        }
                        if (isGreater(animationTick, constants3[7])) {
                            animationFrame = constants3[0];
                        }
                    }
                    if (isAtMost(animationFrame, constants3[3])) {
                        animationTick += constants3[3];
                        if (isGreater(animationTick, constants3[18])) {
                            animationFrame = constants3[0];
                            "".length();
                            if ("   ".length() > (0x21 ^ 0x25)) {
                                return;
                            }
                        } else {
                            animationFrame = constants3[3];
                        }
                        if (isGreater(animationTick, constants3[17])) {
                            animationTick = constants3[0];
                        }
                    }
                }
                lastStepX = posX;
                lastStepY = posY;
                // Trail and jet changes wait until the unit has existed for more than 7000 ms
                // since appearTime.
                if (isPositive(compareLong(System.currentTimeMillis() - appearTime, 7000L))) {
                    if (isZero(trailEffectOn ? 1 : 0) && isTrue(isBoxActive() ? 1 : 0) && isAtLeast(trailLevel, constants3[44])) {
                        trailEffectOn = constants3[3] != 0;
                        SpriteEffect.spawnOnActor(constants3[33], this, constants3[3]);
                    }
                    if (isTrue(jetEffectOn ? 1 : 0) && isTrue(hasMountEffect() ? 1 : 0)) {
                        jetEffectOn = constants3[0] != 0;
                        effectChanged = constants3[3] != 0;
                    }
                }
            }
        }
        stateUpdate: {
            // While stunned, the state handlers are skipped entirely. Only the stun frame is
            // shown, and the counter runs down one step per tick.
            if (isPositive(stunTicks)) {
                animationFrame = constants3[56];
                stunTicks -= constants3[3];
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                switch (actionState) {
                    case 1:
                        {
                            glowing = constants3[0] != 0;
                            glowTicks = constants3[0];
                            if (isTrue(trailEffectOn ? 1 : 0)) {
                                if (intEquals(this.direction, constants3[3])) {
                                    trailX = posX + constants3[56] + constants3[1];
                                    trailY = posY - constants3[57];
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                } else {
                                    trailX = posX - constants3[6] - constants3[1];
                                    trailY = posY - constants3[57];
                                }
                            }
                            // This case ticks the trail particles a second time in the same
                            // update, so they age twice as fast in this state.
                            Unit self = this;
                            int index = constants3[0];
                            while (lessThan(index, self.trailParticles.size())) {
                                FrameAnimation particle;
                                (particle = (FrameAnimation) self.trailParticles.elementAt(index)).tick();
                                if (isAtLeast(particle.frameIndex, constants3[18])) {
                                    self.trailParticles.removeElementAt(index);
                                }
                                index++;
                                "".length();
                                if (((0x27 ^ 0x30) & ~(0x27 ^ 0x30)) != 0) {
                                    return;
                                }
                            }
                            self.speedX = constants3[0];
                            self.jumpTicks = constants3[0];
                            self.animationTick += constants3[3];
                            self.lastStepX = self.posX;
                            self.lastStepY = self.posY;
                            // The tick wraps after exceeding constants3[40]. The frame alternates
                            // according to the tick modulo constants3[57].
                            if (isGreater(self.animationTick, constants3[40])) {
                                self.animationTick = constants3[0];
                            }
                            if (lessThan(self.animationTick % constants3[57], constants3[7])) {
                                self.animationFrame = constants3[0];
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            } else {
                                self.animationFrame = constants3[3];
                            }
                            self.breakBlocks();
                            if (isPositive(compareLong(System.currentTimeMillis() - self.appearTime, 7000L))) {
                                if (isZero(self.trailEffectOn ? 1 : 0) && isTrue(self.isBoxActive() ? 1 : 0)
                                        && isAtLeast(self.trailLevel, constants3[44])) {
                                    self.trailEffectOn = constants3[3] != 0;
                                    SpriteEffect.spawnOnActor(constants3[33], self, constants3[3]);
                                }
                                if (isTrue(self.jetEffectOn ? 1 : 0) && isTrue(self.hasMountEffect() ? 1 : 0)) {
                                    self.jetEffectOn = constants3[0] != 0;
                                    self.effectChanged = constants3[3] != 0;
                                    "".length();
                                    if (-"   ".length() >= 0) {
                                        return;
                                    }
                                }
                            }
                            break stateUpdate;
                        }
                    case 2:
                        {
                            if (isTrue(jetEffectOn ? 1 : 0)) {
                                glowTicks += constants3[3];
                                if (intEquals(bodyPieces[constants3[1]].sprites.id, constants3[58])
                                        && isAtLeast(bodyPieces[constants3[1]].score, constants3[1])) {
                                    glowing = constants3[3] != 0;
                                }
                                if (isGreater(glowTicks, constants3[36])) {
                                    glowing = constants3[0] != 0;
                                }
                            }
                            if (isTrue(trailEffectOn ? 1 : 0)) {
                                if (intEquals(this.direction, constants3[3])) {
                                    if (intEquals(partIds[partIndex], constants3[14])) {
                                        trailX = posX + constants3[56] + constants3[1];
                                        trailY = posY - constants3[59];
                                        "".length();
                                        if ("  ".length() < "  ".length()) {
                                            return;
                                        }
                                    } else {
                                        trailX = posX + constants3[56] + constants3[1];
                                        trailY = posY - constants3[11];
                                        "".length();
                                        if (((0xf7 ^ 0xb9) & ~(0x6d ^ 0x23)) <= -" ".length()) {
                                            return;
                                        }
                                    }
                                } else if (intEquals(partIds[partIndex], constants3[14])) {
                                    trailX = posX - constants3[6] - constants3[1];
                                    trailY = posY - constants3[59];
                                    "".length();
                                    if (((0xe0 ^ 0xad ^ (0x96 ^ 0x80))
                                            & (91 + 34 - 102 + 177 ^ 36 + 33 - -53 + 25 ^ -" ".length())) != 0) {
                                        return;
                                    }
                                } else {
                                    trailX = posX - constants3[6] - constants3[1];
                                    trailY = posY - constants3[11];
                                    "".length();
                                    if (-(0x45 ^ 0x41) > 0) {
                                        return;
                                    }
                                }
                            } else if (isTrue(jetEffectOn ? 1 : 0)) {
                                if (intEquals(this.direction, constants3[3])) {
                                    trailX = posX + constants3[57];
                                    trailX2 = posX - constants3[60];
                                    trailY = posY;
                                    trailY2 = posY;
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                } else {
                                    trailX = posX - constants3[49];
                                    trailX2 = posX + constants3[60];
                                    trailY = posY;
                                    trailY2 = posY;
                                }
                            }
                            // The remote gap is taken before moving, so an increase after the move
                            // shows the unit heading away from its point.
                            int startDistance = constants3[0];
                            if (isZero(this.enabled ? 1 : 0) && isNotNull(targetPoint)) {
                                startDistance = absValue(posX - targetPoint.posX);
                            }
                            animationTick += constants3[3];
                            if (isAtLeast(animationTick, constants3[17])) {
                                animationTick = constants3[0];
                            }
                            // The shift by constants3[3] divides by a power of two, so each walk
                            // frame lasts 2^constants3[3] ticks.
                            animationFrame = (animationTick >> constants3[3]) + constants3[4];
                            // The tile flag constants3[61] just above the feet slows horizontal
                            // movement by the same shift.
                            if (intEquals(Geometry.tileAt(posX, posY - constants3[3]) & constants3[61], constants3[61])) {
                                posX += speedX >> constants3[3];
                                "".length();
                                if ("   ".length() <= " ".length()) {
                                    return;
                                }
                            } else {
                                posX += speedX;
                            }
                            if (intEquals(this.direction, constants3[3])) {
                                if (notEqual(World.climbing, constants3[3])) {
                                    // The local player is stopped and snapped to the grid edge.
                                    // Remote units are resynced instead of being corrected
                                    // locally. When climbing is constants3[3], a blocked local
                                    // player switches to state constants3[5] with reduced vertical
                                    // speed.
                                    if (isTrue(Geometry.hasFlag(posX + halfWidth, posY - height, constants3[1]) ? 1 : 0)) {
                                        if (isTrue(this.enabled ? 1 : 0)) {
                                            speedX = constants3[0];
                                            posX = Geometry.tileStart(posX + halfWidth) - halfWidth;
                                            "".length();
                                            if ((0x34 ^ 0x55 ^ (0x3f ^ 0x5a)) < (0x64 ^ 0x5a ^ (0x7b ^ 0x41))) {
                                                return;
                                            }
                                        } else {
                                            resyncPosition();
                                            "".length();
                                            if ((0x68 ^ 0x1b ^ (5 ^ 0x72)) == 0) {
                                                return;
                                            }
                                        }
                                    }
                                } else if (isTrue(Geometry.hasFlag(posX + halfWidth, posY - height, constants3[1]) ? 1 : 0)) {
                                    if (isTrue(this.enabled ? 1 : 0)) {
                                        actionState = constants3[5];
                                        if (intEquals(actionState, constants3[5])) {
                                            jumpTicks -= constants3[17];
                                            "".length();
                                            if (" ".length() >= (0x16 ^ 0x12)) {
                                                return;
                                            }
                                        }
                                    } else {
                                        resyncPosition();
                                        "".length();
                                        if ("  ".length() < "  ".length()) {
                                            return;
                                        }
                                    }
                                }
                            } else if (notEqual(World.climbing, constants3[3])) {
                                if (isTrue(Geometry.hasFlag(posX - halfWidth - constants3[3], posY - height, constants3[20]) ? 1 : 0)) {
                                    if (isTrue(this.enabled ? 1 : 0)) {
                                        speedX = constants3[0];
                                        posX = Geometry.tileStart(posX - halfWidth - constants3[3]) + Geometry.tileSize + halfWidth;
                                        "".length();
                                        if (((3 ^ 0x15) & ~(0x50 ^ 0x46)) <= -" ".length()) {
                                            return;
                                        }
                                    } else {
                                        resyncPosition();
                                        "".length();
                                        if (" ".length() == 0) {
                                            return;
                                        }
                                    }
                                }
                            } else if (isTrue(Geometry.hasFlag(posX - halfWidth - constants3[3], posY - height, constants3[20]) ? 1 : 0)) {
                                if (isTrue(this.enabled ? 1 : 0)) {
                                    actionState = constants3[5];
                                    if (intEquals(actionState, constants3[5])) {
                                        jumpTicks -= constants3[17];
                                        "".length();
                                        if ("   ".length() <= 0) {
                                            return;
                                        }
                                    }
                                } else {
                                    resyncPosition();
                                }
                            }
                            if (isZero(dustEffectOn ? 1 : 0) && isTrue(isComplete() ? 1 : 0)) {
                                dustEffectOn = constants3[3] != 0;
                                effectChanged = constants3[0] != 0;
                            }
                            if (isZero(jetEffectOn ? 1 : 0) && isTrue(hasMountEffect() ? 1 : 0)) {
                                jetEffectOn = constants3[3] != 0;
                                effectChanged = constants3[0] != 0;
                            }
                            if (isZero(trailEffectOn ? 1 : 0) && isTrue(isBoxActive() ? 1 : 0) && isAtLeast(trailLevel, constants3[44])) {
                                this.movedX = TrigUtil.abs(posX - lastStepX);
                                movedY = TrigUtil.abs(posY - lastStepY);
                                int moved;
                                if (isGreater(this.movedX, movedY)) {
                                    moved = this.movedX;
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                } else {
                                    moved = movedY;
                                }
                                this.movedX = moved;
                                // The local player and remote units use different thresholds
                                // (constants3[62] and constants3[63]) for how far a step must be
                                // before the trail turns on.
                                if (isTrue(this.enabled ? 1 : 0) && !isAtMost(this.movedX, constants3[62])
                                        || isZero(this.enabled ? 1 : 0) && isGreater(this.movedX, constants3[63])) {
                                    trailEffectOn = constants3[3] != 0;
                                    SpriteEffect.spawnOnActor(constants3[33], this, constants3[3]);
                                }
                                this.movedX = movedY = constants3[0];
                            }
                            // Local speed moves one step toward zero per tick. onStopped fires
                            // only on a tick that starts at zero speed.
                            if (isTrue(this.enabled ? 1 : 0)) {
                                if (isPositive(speedX)) {
                                    speedX -= constants3[3];
                                    "".length();
                                    if ((0x6f ^ 0x6b) <= 0) {
                                        return;
                                    }
                                } else if (isNegative(speedX)) {
                                    speedX += constants3[3];
                                    "".length();
                                    if (-" ".length() >= "  ".length()) {
                                        return;
                                    }
                                } else {
                                    resetTiming();
                                }
                            }
                            if (notEqual(Geometry.tileAt(posX, posY) & constants3[4], constants3[4])) {
                                if (isTrue(this.enabled ? 1 : 0)) {
                                    // Without ground under the feet, the local player starts
                                    // falling only if its position differs from the last one sent.
                                    if ((!isZero(posX - lastSentX) || isTrue(posY - lastSentY)) && isTrue(this.enabled ? 1 : 0)) {
                                        animationFrame = constants3[19];
                                        actionState = constants3[1];
                                        speedX = constants3[5] * this.direction;
                                        fallTicks = constants3[0];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    }
                                } else {
                                    resyncPosition();
                                }
                            }
                            // A remote unit moving away from its point is resynced rather than
                            // left to overshoot.
                            if (isZero(this.enabled ? 1 : 0) && isNotNull(targetPoint) && isGreater(absValue(posX - targetPoint.posX), startDistance)) {
                                resyncPosition();
                            }
                            if (isZero(jetEffectOn ? 1 : 0) && isZero(dustEffectOn ? 1 : 0)) {
                                GameClient.getRenderer().addEffect(this.direction, posX - (this.direction << constants3[5]), posY);
                                "".length();
                                "".length();
                                if (" ".length() <= 0) {
                                    return;
                                }
                            } else if (isZero(Clock.tick % constants3[7])) {
                                SpriteEffect.spawnWithDirection(constants3[64], posX - (this.direction << constants3[7]), posY, constants3[0], (byte) this.direction);
                            }
                            breakBlocks();
                            int effectX = posX - (this.direction << constants3[1]);
                            int effectY = posY;
                            if (isTrue(trailEffectOn ? 1 : 0) && isAtLeast(bodyPieces[constants3[1]].score, constants3[1])
                                    && isPositive(chargeValue()) && isZero(Clock.tick % constants3[20])) {
                                // chargeValue() is called up to four times and must return the
                                // same value within a tick for exactly one effect to spawn.
                                if (intEquals(chargeValue(), constants3[3])) {
                                    SpriteEffect.spawnAtPoint(constants3[65], effectX, effectY, constants3[4]);
                                    "".length();
                                    if ((0x46 ^ 0x43) <= 0) {
                                        return;
                                    }
                                } else if (intEquals(chargeValue(), constants3[4])) {
                                    SpriteEffect.spawnAtPoint(constants3[66], effectX, effectY, constants3[4]);
                                    "".length();
                                    if (-(0x3d ^ 0x38) >= 0) {
                                        return;
                                    }
                                } else if (intEquals(chargeValue(), constants3[5])) {
                                    SpriteEffect.spawnAtPoint(constants3[67], effectX, effectY, constants3[4]);
                                    "".length();
                                    if ("   ".length() == 0) {
                                        return;
                                    }
                                }
                            }
                            break stateUpdate;
                        }
                    case 3:
                        {
                            glowing = constants3[0] != 0;
                            glowTicks = constants3[0];
                            if (isTrue(trailEffectOn ? 1 : 0)) {
                                if (intEquals(this.direction, constants3[3])) {
                                    trailX = posX + constants3[56] + constants3[1];
                                    trailY = posY - constants3[40];
                                    "".length();
                                    if (-"   ".length() > 0) {
                                        return;
                                    }
                                } else {
                                    trailX = posX - constants3[68] - constants3[1];
                                    trailY = posY - constants3[40];
                                }
                            }
                            updateLayout();
                            "".length();
                            if (null != null) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 4:
                        {
                            glowing = constants3[0] != 0;
                            glowTicks = constants3[0];
                            if (isTrue(trailEffectOn ? 1 : 0)) {
                                if (intEquals(this.direction, constants3[3])) {
                                    trailX = posX + constants3[56] + constants3[1];
                                    trailY = posY - constants3[59];
                                    "".length();
                                    if ("   ".length() == 0) {
                                        return;
                                    }
                                } else {
                                    trailX = posX - constants3[6];
                                    trailY = posY - constants3[36];
                                }
                            }
                            move();
                            "".length();
                            if (null != null) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 5:
                        {
                            glowing = constants3[0] != 0;
                            glowTicks = constants3[0];
                            updateFalling();
                            "".length();
                            if ("   ".length() == 0) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 6:
                        glowing = constants3[0] != 0;
                        glowTicks = constants3[0];
                        // The stun frame is cleared only after stunTicks has run out, so a new
                        // stun keeps it.
                        if (intEquals(animationFrame, constants3[56]) && isNotPositive(stunTicks)) {
                            animationFrame = constants3[0];
                        }
                        break;
                    case 9:
                        {
                            glowing = constants3[0] != 0;
                            glowTicks = constants3[0];
                            updatePosition();
                            "".length();
                            if (null != null) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 10:
                        {
                            glowing = constants3[0] != 0;
                            glowTicks = constants3[0];
                            updateWalk();
                            "".length();
                            if ((114 + 48 - 56 + 54 ^ 44 + 108 - 27 + 39) <= "  ".length()) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 11:
                        {
                            glowing = constants3[0] != 0;
                            glowTicks = constants3[0];
                            updateTimers();
                            "".length();
                            if ((0x9f ^ 0x89 ^ (0x95 ^ 0x86)) <= 0) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 12:
                        {
                            glowing = constants3[0] != 0;
                            glowTicks = constants3[0];
                            updateMovement();
                            "".length();
                            if (((0x76 ^ 1 ^ (0x87 ^ 0xb0)) & (0x7e ^ 0x67 ^ (0xdd ^ 0x84) ^ -" ".length()))
                                    > (0x57 ^ 0x2d ^ (0xff ^ 0x81))) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 13:
                        {
                            glowing = constants3[0] != 0;
                            glowTicks = constants3[0];
                            "".length();
                            if (-"   ".length() > 0) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 14:
                        glowing = constants3[0] != 0;
                        glowTicks = constants3[0];
                        break stateUpdate;
                    default:
                        break;
                }
                "".length();
                if (null != null) {
                    return;
                }
            }
        }
        if (!isZero(pendingMoveX) || isTrue(pendingMoveY)) {
            // Pending deltas are applied once and then zeroed, so they never repeat on the next
            // tick.
            setPosition(pendingMoveX, pendingMoveY);
            pendingMoveX = (short) constants3[0];
            pendingMoveY = (short) constants3[0];
        }
        // teleport: count up, then move to the stored position
        if (isNotNull(teleportData)) {
            // The first tick spawns the effect. The counter then runs up to constants3[17], after
            // which the unit moves and the effect spawns again. Clearing teleportData makes the
            // move happen only once.
            if (isZero(teleportData[constants3[0]])) {
                teleportData[constants3[0]] += constants3[3];
                SpriteEffect.spawnOnActor(constants3[33], this, constants3[3]);
                "".length();
                if (null != null) {
                    return;
                }
            } else if (lessThan(teleportData[constants3[0]], constants3[17])) {
                teleportData[constants3[0]] += constants3[3];
                "".length();
                if (((0x47 ^ 0x27 ^ (0x27 ^ 0x11)) & (164 + 70 - -14 + 4 ^ 137 + 133 - 125 + 25 ^ -" ".length())) != 0) {
                    return;
                }
            } else {
                posX = teleportData[constants3[3]];
                posY = teleportData[constants3[4]];
                teleportData = null;
                SpriteEffect.spawnOnActor(constants3[33], this, constants3[3]);
                if (isTrue(this.enabled ? 1 : 0)) {
                    // Arriving off the ground puts the local player into state constants3[1]. The
                    // update flag passed with the map entry differs by whether it landed.
                    if (notEqual(Geometry.tileAt(posX, posY) & constants3[4], constants3[4])) {
                        actionState = constants3[1];
                        getInstance().setup(World.map[constants3[69]], constants3[3]);
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else {
                        getInstance().setup(World.map[constants3[69]], constants3[0]);
                    }
                }
            }
        }
        // A server coordinate of zero counts as no server position. Both coordinates must be
        // non-zero for the snap to apply.
        if (isZero(this.enabled ? 1 : 0) && isZero(waypoints.size()) && isTrue(serverX) && isTrue(serverY) && isNull(targetPoint)) {
            if (notEqual(serverX, posX)) {
                posX = serverX;
            }
            if (notEqual(serverY, posY)) {
                posY = serverY;
            }
            if (isPositive(hitPoints)) {
                actionState = constants3[18];
            }
        }
        cycleCounter += constants3[3];
        if (isGreater(cycleCounter, constants3[7])) {
            cycleCounter = constants3[0];
        }
        checkStuck();
        update((byte) constants3[0], actionState);
        // While transformed, all three effects are forced off every tick. After the transform they
        // return only through their turn-on checks.
        if (isPositive(transformId)) {
            dustEffectOn = constants3[0] != 0;
            jetEffectOn = constants3[0] != 0;
            trailEffectOn = constants3[0] != 0;
        }
        updateAuto();
        updateSprite();
    }

	public short bodyPart;


	public int[] values;

	public short mountPart;



	public boolean riding;


	public short emblem;

	public static boolean debugMode2;

	private int[][] grid;


	private short costumePart;

	private short auxState;

	private int anchorZ;


	public static boolean autoFlag;


	private int anchorY;

	private FrameSet backupFrames;

	public int prevTargetY;

	public int idleTimer;

	public short facePart;

	public boolean ridingShown;


	private int glowFrame;

	private byte mountFrameB;


	private int mountRow;

	public short weaponPart;

	private int baseX2;


	public int stanceI;

	private short wingPart;

	public static int globalState;




	private int baseY3;

	public short hairPart;

	public short headPart;

	public int lastPlaceX;

	public short hatPart;

	/**
	 * This restores full hp and mp, restarts timers and clears the screen's top item.
	 */
	public final void revive() {
		hitPoints = maxHitPoints;
		mana = maxMana;
		resetTiming();
		int value = constants3[0];
		anchorZ = value;
		anchorY = value;
		idleTimer = value;
		SpriteEffect.spawnOnActor(constants3[36], this, constants3[4]);
		((GameScreen) World.getInstance()).topItem = null;
	}

	/**
	 * The unit moves by the current fall speed before that speed grows. Leaving the map bottom
	 * ends the fall before any ground check.
	 */
	private void updateFalling() {
		posY += jumpTicks;
		// Fall speed grows only on every Nth tick and stops below a cap.
		if (lessThan(jumpTicks, constants3[36]) && isZero(Clock.tick % constants3[4])) {
			jumpTicks += constants3[3];
		}
		bobOffset = constants3[19];
		if (isAtLeast(posY, Geometry.mapHeight)) {
			hitPoints = constants3[0];
			actionState = constants3[7];
			return;
		}
		// Landing zeroes both speeds and snaps y to the ground line.
		if (isTrue(Geometry.hasFlag(posX, posY, constants3[4]) ? 1 : 0)) {
			resetTiming();
			speedX = jumpTicks = constants3[0];
			idleTimer = anchorY = constants3[0];
			posY = Geometry.tileStart(posY);
			return;
		}
		if (isTrue(Geometry.hasFlag(posX, posY, constants3[71]) ? 1 : 0)) {
			hitPoints = constants3[0];
			actionState = constants3[7];
		}
	}

	private void updateMovement() {

		idleTimer += constants3[3];
		if (intEquals(direction, constants3[3])) {
			if (intEquals(Geometry.tileAt(posX + halfWidth, posY - height) & constants3[1], constants3[1])) {
				speedX = constants3[0];
			}
		} else if (intEquals(Geometry.tileAt(posX - halfWidth, posY - height) & constants3[20], constants3[20]))
			speedX = constants3[0];

		if (isGreater(posY, height) && isTrue(Geometry.hasFlag(posX, posY - height, constants3[70]) ? 1 : 0)) {
			if (isZero(Geometry.hasFlag(posX, posY, constants3[4]) ? 1 : 0)) {
				actionState = constants3[1];
				idleTimer = constants3[0];
				anchorY = constants3[0];
				jumpTicks = constants3[3];
			} else {
				posY = Geometry.tileStart(posY);
			}
		}

		posX += speedX;
		posY += jumpTicks;

		// This clamps the unit at the top edge and cancels any upward motion.
		if (isNegative(posY))
			posY = jumpTicks = constants3[0];

		if (isZero(jumpTicks)) {
			if (notEqual(Geometry.tileAt(posX, posY) & constants3[4], constants3[4])) {
				actionState = constants3[1];
				speedX = (getMoveSpeed() >> constants3[3]) * direction;
				idleTimer = anchorY = constants3[0];
			}
		} else if (isNegative(jumpTicks)) {
			jumpTicks += constants3[3];
			if (isZero(jumpTicks))
				jumpTicks = constants3[3];
		} else {
			if (lessThan(jumpTicks, constants3[36]) && isZero(idleTimer % constants3[7]))
				jumpTicks += constants3[3];
			// This caps downward speed so one update cannot skip past the ground probe below.
			if (isGreater(jumpTicks, constants3[5]))
				jumpTicks = constants3[5];
			// Landing snaps the unit only when the ground tile within reach is at or below the
			// current y.
			if (intEquals(Geometry.tileAt(posX, posY + constants3[5]) & constants3[4], constants3[4])
					&& isAtMost(posY, Geometry.tileStart(posY + constants3[5]))) {
				speedX = jumpTicks = constants3[0];
				posY = Geometry.tileStart(posY + constants3[5]);
			}
			if (isTrue(Geometry.hasFlag(posX, posY, constants3[61]) ? 1 : 0)
					&& isGreater(posY % Geometry.tileSize, constants3[20])) {
				actionState = constants3[17];
				speedX = direction << constants3[3];
				jumpTicks >>= constants3[4];
				posY = Geometry.tileStart(posY) + constants3[52];
				actionState = constants3[10];
				return;
			}
			if (isTrue(Geometry.hasFlag(posX, posY, constants3[71]) ? 1 : 0)) {
				actionState = constants3[10];
				return;
			}
		}

		// Horizontal speed decays one step per update toward zero from either sign.
		if (isPositive(speedX)) {
			speedX -= constants3[3];
			return;
		}
		if (isNegative(speedX))
			speedX += constants3[3];
	}

	/**
	 * The first matching threshold wins, so these checks must stay in their current order.
	 */
	public static int getFacing() {
		if (isAtLeast(globalState, constants3[328]))
			return constants3[1];
		if (isAtLeast(globalState, constants3[329]))
			return constants3[5];
		if (isAtLeast(globalState, constants3[330]))
			return constants3[4];
		if (isAtLeast(globalState, constants3[313]))
			return constants3[3];
		return constants3[0];
	}

	private int offsetXFor(int right) {
		return right + baseX2 * constants3[40];
	}

	private int offsetByIndex(int base) {
		return base + baseY3 * constants3[40];
	}

	/**
	 * Any exception while indexing the slot arrays yields null instead of propagating.
	 */
	public static SlotArray getTile(int id) {
		try {
			if (isZero(id))
				return World.slotArrays[constants3[75]];
			return World.slotArrays[constants3[4]];
		} catch (Exception ex) {
			return null;
		}
	}

	/**
	 * This maps pairs of class ids onto one index, and unknown ids fall to the default.
	 */
	public final int getClassIndex() {
		if (notEqual(movement.count, constants3[3]) && notEqual(movement.count, constants3[4])) {
			if (notEqual(movement.count, constants3[5]) && notEqual(movement.count, constants3[1])) {
				if (notEqual(movement.count, constants3[7]) && notEqual(movement.count, constants3[18]))
					return constants3[0];
				return constants3[5];
			}
			return constants3[4];
		}
		return constants3[3];
	}

	/**
	 * The animation frame advances only every Nth tick. A sheet with fewer frames than one row
	 * would give a count of zero, so the count is clamped to avoid a modulo by zero.
	 */
	public final void drawHat(ScaledGraphics gfx, int x, int y, int frame) {
		SkillEffectData sprite;
		if (isNotNull(sprite = getOrCreateFrame(hatPart, constants3[0] != 0))) {
			if (isZero(Clock.tick % constants3[18])) {
				int frameCount;
				if (isZero(frameCount = sprite.entries.size() / constants3[40]))
					frameCount = constants3[3];
				hatFrame = (byte) ((hatFrame + constants3[3]) % frameCount);
			}
			sprite.paintAtMirrored(gfx, x, y, hatFrameIndex(frame), constants3[0]);
			sprite.paintAt(gfx, x, y, hatFrameIndex(frame), constants3[0]);
		}
	}

	/**
	 * This draws the top layer before the base, the reverse of drawHat and drawHead.
	 */
	public final void drawMountFrame(ScaledGraphics gfx, int x, int y, int frame) {
		SkillEffectData sprite;
		if (isNotNull(sprite = getOrCreateFrame(mountPart, constants3[0] != 0))) {
			if (isZero(Clock.tick % constants3[18])) {
				int frameCount;
				if (isZero(frameCount = sprite.entries.size() / constants3[40]))
					frameCount = constants3[3];
				mountFrameB = (byte) ((mountFrameB + constants3[3]) % frameCount);
			}
			sprite.paintAt(gfx, x, y, mountFrameIndex(frame), constants3[0]);
			sprite.paintAtMirrored(gfx, x, y, mountFrameIndex(frame), constants3[0]);
		}
	}

	public final void drawName(ScaledGraphics gfx) {
		// The label is raised further when this unit is the selected one.
		if (isTrue(isNameVisible() ? 1 : 0)) {
			if (!isNotNull(getInstance().target) || isZero(getInstance().target.equals(this) ? 1 : 0)) {
				TextRenderer.label.drawString(gfx, label, posX,
						posY - height - TextRenderer.normal.getHeight() - constants3[7], constants3[4], TextRenderer.labelColor);
				return;
			}
			if (isNotNull(getInstance().target) && isTrue(getInstance().target.equals(this) ? 1 : 0)) {
				TextRenderer.label.drawString(gfx, label, posX,
						posY - height - TextRenderer.normal.getHeight() - constants3[17], constants3[4], TextRenderer.labelColor);
			}
		}
	}

	/**
	 * A set weapon part overrides the equipped-item check.
	 */
	public final boolean hasMountEffect() {
		if (isIdSet(weaponPart))
			return constants3[0] != 0;
		if (isNotNull(bodyPieces) && isNotNull(bodyPieces[constants3[1]]) && isNotNull(bodyPieces[constants3[1]].sprites)
				&& (!notEqual(bodyPieces[constants3[1]].sprites.id, constants3[58])
						|| intEquals(bodyPieces[constants3[1]].sprites.id, constants3[46])))
			return constants3[3] != 0;
		return constants3[0] != 0;
	}

	/**
	 * This is a linear scan that returns the first record with a matching order, or null when
	 * there is none.
	 */
	public static ResourceRecord findRecord(int order) {
		int index = constants3[0];
		while (lessThan(index, getInstance().records.size())) {
			ResourceRecord record;
			if (isNotNull(record = (ResourceRecord) getInstance().records.elementAt(index))
					&& intEquals(record.order, order))
				return record;
			index++;
		}
		return null;
	}

	/**
	 * Bobbing applies only in the two walking-type states and only while bobOffset is small. The
	 * front and back layers share the same position and frame.
	 */
	private void drawRidingPart(ScaledGraphics gfx, int x, int y, int bobStep) {
		if (isIdSet(mountPart)) {
			SkillEffectData sprite = getOrCreateFrame(mountPart, constants3[0] != 0);
			int bob = constants3[0];
			if ((!notEqual(actionState, constants3[3]) || intEquals(actionState, constants3[18]))
					&& isAtMost(bobOffset, constants3[3]))
				bob = bobOffset * bobStep;
			if (isNotNull(sprite)) {
				// For these two mounts, the shift is dropped while walking, and stance adds extra
				// height.
				if (isTrue(flying ? 1 : 0) && (!notEqual(bodyPieces[constants3[1]].sprites.id, constants3[45])
						|| intEquals(bodyPieces[constants3[1]].sprites.id, constants3[77]))) {
					int shiftX = constants3[73];
					if (!notEqual(actionState, constants3[3]) || intEquals(actionState, constants3[18]))
						shiftX = constants3[0];
					int shiftY = constants3[0];
					if (intEquals(stanceI, constants3[3]))
						shiftY = constants3[5];
					if (!notEqual(actionState, constants3[3]) || intEquals(actionState, constants3[18]))
						shiftY = constants3[0];
					int backX = x + shiftX;
					int backY = y + bob - riderOffsetY() - shiftY;
					int backFrame;
					if (notEqual(actionState, constants3[3]) && notEqual(actionState, constants3[18]))
						backFrame = constants3[7] + mountRow * constants3[40];
					else
						backFrame = riderFrame();
					int backFlip;
					if (intEquals(direction, constants3[3]))
						backFlip = constants3[0];
					else
						backFlip = constants3[4];
					sprite.paintAtMirrored(gfx, backX, backY, backFrame, backFlip);
					int frontX = x + shiftX;
					int frontY = y + bob - riderOffsetY() - shiftY;
					int frontFrame;
					if (notEqual(actionState, constants3[3]) && notEqual(actionState, constants3[18]))
						frontFrame = constants3[7] + mountRow * constants3[40];
					else
						frontFrame = riderFrame();
					int frontFlip;
					if (intEquals(direction, constants3[3]))
						frontFlip = constants3[0];
					else
						frontFlip = constants3[4];
					sprite.paintAt(gfx, frontX, frontY, frontFrame, frontFlip);
					return;
				}
				int backX = x + riderOffsetX();
				int backY = y + bob - riderOffsetY();
				int backFrame;
				if (notEqual(actionState, constants3[3]) && notEqual(actionState, constants3[18]))
					backFrame = constants3[7] + mountRow * constants3[40];
				else
					backFrame = riderFrame();
				int backFlip;
				if (intEquals(direction, constants3[3]))
					backFlip = constants3[0];
				else
					backFlip = constants3[4];
				sprite.paintAtMirrored(gfx, backX, backY, backFrame, backFlip);
				int frontX = x + riderOffsetX();
				int frontY = y + bob - riderOffsetY();
				int frontFrame;
				if (notEqual(actionState, constants3[3]) && notEqual(actionState, constants3[18]))
					frontFrame = constants3[7] + mountRow * constants3[40];
				else
					frontFrame = riderFrame();
				int frontFlip;
				if (intEquals(direction, constants3[3]))
					frontFlip = constants3[0];
				else
					frontFlip = constants3[4];
				sprite.paintAt(gfx, frontX, frontY, frontFrame, frontFlip);
			}
		}
	}

	/**
	 * Moves along x in steps of 50, sending each step with a ground-aligned y and then the exact
	 * target. For example, going from 100 to 260 sends 150, 200 and 250, then 260. It returns
	 * false without sending anything when the target equals the current position.
	 */
	public static boolean moveCameraTo(int newX, int newY) {
		Unit unit = getInstance();
		// Passing constants3[2] for either coordinate keeps the unit's current value on that axis.
		if (intEquals(newX, constants3[2]))
			newX = unit.posX;
		if (intEquals(newY, constants3[2]))
			newY = unit.posY;
		if (intEquals(newX, unit.posX) && intEquals(newY, unit.posY))
			return constants3[0] != 0;
		int i = constants3[0];
		int x = unit.posX;
		int y;
		// When the tile just above the target is flagged, the intermediate steps use a row-aligned
		// height instead of the raw target y.
		if (isTrue(Geometry.hasFlag(newX, newY - constants3[52], constants3[61]) ? 1 : 0))
			y = Geometry.tileStart(newY) - constants3[6];
		else
			y = newY;
		if (isGreater(newX, x)) {
			while (true) {
				x += 50;
				if (!lessThan(x, newX))
					break;
				int z = Geometry.findGround(x, y);
				GameClient.getInstance().sendMove(x, z);
				i++;
				// after the first steps, pause between each further step
				if (isGreater(i, constants3[34]))
					try {
						Thread.sleep(200L);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
			}
		} else {
			while (true) {
				x -= 50;
				if (!isGreater(x, newX))
					break;
				int z = Geometry.findGround(x, y);
				GameClient.getInstance().sendMove(x, z);
				i++;
				if (isGreater(i, constants3[34]))
					try {
						Thread.sleep(200L);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
			}
		}
		// The final move sends the exact target y, not a ground-found one.
		GameClient.getInstance().sendMove(newX, newY);
		// Local position fields change only after every step has been sent.
		unit.lastCheck = System.currentTimeMillis();
		unit.lastPlaceX = newX;
		unit.posX = newX;
		unit.prevTargetY = newY;
		unit.posY = newY;
		return constants3[3] != 0;
	}

	public final void drawHead(ScaledGraphics gfx, int x, int y, int frame) {
		SkillEffectData sprite;
		if (isNotNull(sprite = getOrCreateFrame(headPart, constants3[0] != 0))) {
			if (isZero(Clock.tick % constants3[18])) {
				int frameCount;
				if (isZero(frameCount = sprite.entries.size() / constants3[40]))
					frameCount = constants3[3];
				headFrame = (byte) ((headFrame + constants3[3]) % frameCount);
			}
			sprite.paintAtMirrored(gfx, x, y, headFrameIndex(frame), constants3[0]);
			sprite.paintAt(gfx, x, y, headFrameIndex(frame), constants3[0]);
		}
	}

	/**
	 * Each field takes a fixed position in the array, so the order must match what the caller
	 * writes. The mode is reset on every call so a previous offset does not carry over.
	 */
	public final void loadState(short[] base) {
		headPart = base[constants3[0]];
		facePart = base[constants3[3]];
		hatPart = base[constants3[4]];
		hairPart = base[constants3[5]];
		bodyPart = base[constants3[1]];
		costumePart = base[constants3[7]];
		weaponPart = base[constants3[18]];
		auxState = base[constants3[19]];
		mountPart = base[constants3[20]];
		wingPart = base[constants3[21]];
		mode = (byte) constants3[0];
		// large costume ids carry a mode offset instead of a costume
		if (isGreater(costumePart, constants3[331])) {
			// The mode keeps the excess above the threshold. The costume becomes constants3[2],
			// the same sentinel moveCameraTo treats as "unset".
			mode = (byte) (costumePart - constants3[331]);
			costumePart = (short) constants3[2];
		}
	}

	/**
	 * Bounds are inclusive on all four sides, and the first zone that matches ends the search.
	 */
	private boolean isInZone() {
		int size = Geometry.zones.size();
		int i = constants3[0];
		while (lessThan(i, size)) {
			ShortRect bounds = (ShortRect) Geometry.zones.elementAt(i);
			if (isAtLeast(posX, bounds.left) && isAtMost(posX, bounds.right) && isAtLeast(posY, bounds.top)
					&& isAtMost(posY, bounds.bottom))
				return constants3[3] != 0;
			i = (byte) (i + constants3[3]);
		}
		return constants3[0] != 0;
	}

	/**
	 * Reads must follow the stream layout: header, two shorts, the slot byte, then the bag index
	 * byte. The item moves from equipped[slot] into bag[index].
	 */
	public final void readUnequip(StreamPair stream) {
		try {
			getInstance().primaryStat = stream.getDataIn().readShort();
			getInstance().secondaryStat = stream.getDataIn().readShort();
			int slot = stream.getDataIn().readUnsignedByte();
			Crop item;
			(item = bodyPieces[slot]).state = constants3[5];
			bodyPieces[slot] = null;
			item.level = stream.getDataIn().readUnsignedByte();
			slots[item.level] = item;
			// Unequipping this slot, the one hasMountEffect inspects, clears all four riding flags
			// together.
			if (intEquals(slot, constants3[1])) {
				int value = constants3[0];
				riding = value != 0;
				onPet = value != 0;
				flying = value != 0;
				ridingShown = value != 0;
			}
			World.needsRedraw = constants3[0] != 0;
			World.getInstance().refresh();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public short kind2;
	private byte flip;
	public short armor;
	private int frame;
	
	private long flags;
	private long deadline;
	public StatTable controller;
	public static boolean hasPending;
	// Collects the selectable objects inside the visible area and moves the selection
	// to the one after the current selection, wrapping around to the first.
	public final void updateSelection() {
		// A crouching target is dropped first. The unit loops skip crouching units, so the old
		// target could never be matched and the cycle would not start from it.
		if (isNotNull(this.target) && isTrue(this.target.crouching?1:0)) {
			this.target = null;
		}
		// Selection only changes while the instance from getInstance() has neither a controller
		// nor a camera; otherwise the method does nothing.
		if (isNull(getInstance().controller) && isNull(getInstance().camera)) {
			this.eventList.removeAllElements();
			// When an entry equals the current selection, this is set to the list size just after
			// adding it. That is the index of the entry after it. Example: if the selection is
			// added as the 2nd of 3 entries, the index becomes 2 and the 3rd entry is picked.
			int selectedIndex = constants3[0];
			// The box is inclusive. It is inset by constants3[17] on the left, right and top, but
			// the bottom edge is World.cameraY + World.viewHeight with no inset.
			int minX = World.viewX + constants3[17];
			int maxX = World.viewX + Clock.screenWidth - constants3[17];
			int minY = World.viewY + constants3[17];
			int maxY = World.viewY + World.viewHeight;

			// The two branches gather the same kinds of object in a different order, and the order
			// decides which object counts as "next". This branch lists projectiles, controllers,
			// tile sprites, then units. The other branch lists units first and filters them by
			// team.
			if (notEqual(Geometry.viewMode, constants3[5]) && notEqual(Geometry.mapId, constants3[309])) {
				for (int index = constants3[0]; lessThan(index, (World.projectiles.size())); index++) {
					Projectile projectile;
					// Projectiles are tested by their start position.
					if(isAtMost(minX, (projectile = (Projectile)World.projectiles.elementAt(index)).startX) && isAtMost(projectile.startX, maxX) && isAtMost(minY, projectile.startY) && isAtMost(projectile.startY, maxY)) {
						this.eventList.addElement(projectile);
						if (isNotNull(this.bodyArmor) && isTrue(projectile.equals(this.bodyArmor)?1:0)) {
							selectedIndex = this.eventList.size();
						}
					}
				}

				for (int index = constants3[0];lessThan(index, (World.mobs.size())); index++) {
					AiController skill = (AiController) World.mobs.elementAt(index);
					// Each listed skillId is hidden from one team of the player. Skill
					// constants3[316] in phase constants3[20] shows only while isActive(). The
					// phase must also differ from constants3[3] and pass isTrue.
					if ((!intEquals(skill.skillId, constants3[229]) || notEqual(getInstance().team, constants3[1])) && (!intEquals(skill.skillId, constants3[311]) || notEqual(getInstance().team, constants3[7])) && (!intEquals(skill.skillId, constants3[78]) || notEqual(getInstance().team, constants3[1])) && (!intEquals(skill.skillId, constants3[310]) || notEqual(getInstance().team, constants3[1])) && (!intEquals(skill.skillId, constants3[79]) || notEqual(getInstance().team, constants3[7])) && (!intEquals(skill.skillId, constants3[312]) || notEqual(getInstance().team, constants3[7])) && (!intEquals(skill.skillId, constants3[313]) || notEqual(getInstance().team, constants3[1])) && (!intEquals(skill.skillId, constants3[314]) || notEqual(getInstance().team, constants3[7])) && (!intEquals(skill.skillId, constants3[315]) || notEqual(getInstance().team, constants3[18])) && (!intEquals(skill.skillId, constants3[316]) || !intEquals(skill.phase, constants3[20]) || isTrue(skill.isVisible()?1:0)) && notEqual(skill.phase, constants3[3]) && isTrue(skill.phase) && isAtMost(minX, skill.posX) && isAtMost(skill.posX, maxX) && isAtMost(minY, skill.posY) && isAtMost(skill.posY, maxY)) {
						this.eventList.addElement(skill);
						if (isNotNull(this.mainWeapon) && isTrue(skill.equals(this.mainWeapon)?1:0)) {
							selectedIndex = this.eventList.size();
						}
					}
				}

				for (int index = constants3[0];lessThan(index, (World.tileSprites.size())); index++) {
					TileSprite weapon;
					// Tile sprites in actionState constants3[57] are never listed.
					if(notEqual((weapon = (TileSprite)World.tileSprites.elementAt(index)).actionState, constants3[57]) && isAtMost(minX, weapon.posX) && isAtMost(weapon.posX, maxX) && isAtMost(minY, weapon.posY) && isAtMost(weapon.posY, maxY)) {
						this.eventList.addElement(weapon);
						if (isNotNull(this.equipment) && isTrue(weapon.equals(this.equipment)?1:0)) {
							selectedIndex = this.eventList.size();
						}
					}
				}

				for (int index = constants3[0];lessThan(index, (World.units.size())); index++) {
					Unit unit;
					// Units are listed only when they are not crouching, not ready and not in
					// actionState constants3[57].
					if(isZero((unit = (Unit)World.units.elementAt(index)).crouching?1:0) && notEqual(unit.actionState, constants3[57]) && isZero(unit.ready?1:0) && isAtMost(minX, unit.posX) && isAtMost(unit.posX, maxX) && isAtMost(minY, unit.posY) && isAtMost(unit.posY, maxY)) {
						this.eventList.addElement(unit);
						if (isNotNull(this.target) && isTrue(unit.equals(this.target)?1:0)) {
							selectedIndex = this.eventList.size();
						}
					}
				}
				// With nothing visible, the weapon, target and projectile selections are cleared,
				// but equipment is left as it was.
				if (!isPositive(this.eventList.size())) {
					this.mainWeapon = null;
					clearTarget();
					this.target = null;
					this.bodyArmor = null;
					hasPending = constants3[0] != 0;
					return;
				}

				// Wrap-around: the current selection was the last entry, or nothing matched it, so
				// the first entry is picked.
				if (isAtLeast(selectedIndex, this.eventList.size())) {
					selectedIndex = constants3[0];
				}
				// Exactly one of these type checks applies. Each one sets its own field, clears
				// the others handled here, and sets hasPending through the constants3[3] form.
				if (isTrue((this.eventList.elementAt(selectedIndex)) instanceof AiController?1:0)) {
					this.mainWeapon = (AiController)this.eventList.elementAt(selectedIndex);
					clearTarget();
					this.target = null;
					this.bodyArmor = null;
					hasPending = constants3[3] != 0;
					return;
				}
				if (isTrue((this.eventList.elementAt(selectedIndex)) instanceof TileSprite?1:0)) {
					this.mainWeapon = null;
					clearTarget();
					this.equipment = (TileSprite)this.eventList.elementAt(selectedIndex);
					this.target = null;
					this.bodyArmor = null;
					hasPending = constants3[3] != 0;
					return;
				}
				if (isTrue(this.eventList.elementAt(selectedIndex) instanceof Unit?1:0)) {
					this.mainWeapon = null;
					clearTarget();
					this.target = (Unit)this.eventList.elementAt(selectedIndex);
					this.bodyArmor = null;
					hasPending = constants3[3] != 0;
					return;
				}
				if (isTrue((this.eventList.elementAt(selectedIndex)) instanceof Projectile?1:0)) {
					this.mainWeapon = null;
					clearTarget();
					this.target = null;
					this.bodyArmor = (Projectile)this.eventList.elementAt(selectedIndex);
					hasPending = constants3[3] != 0;
					return;
				}
			} else {
				Unit zombie;
				// On levels constants3[78] and constants3[318], every visible unit is listed
				// whatever its team.
				if (notEqual(Geometry.mapId, constants3[78]) && notEqual(Geometry.mapId, constants3[318])) {
					for (int index = constants3[0]; lessThan(index, (World.units.size())); index++) {
						if (isZero((zombie = (Unit)World.units.elementAt(index)).crouching?1:0) && notEqual(zombie.actionState, constants3[57]) && isZero(zombie.ready?1:0) && isAtMost(minX, zombie.posX) && isAtMost(zombie.posX, maxX) && isAtMost(minY, zombie.posY) && isAtMost(zombie.posY, maxY)) {
							// Off level constants3[309], only units of another team are listed,
							// and never those in actionState constants3[47] or constants3[7].
							if (notEqual(Geometry.mapId, constants3[309])) {
								if (!notEqual(zombie.team, getInstance().team) || !notEqual(zombie.actionState, constants3[47]) || !notEqual(zombie.actionState, constants3[7])) {
									continue;
								}
								this.eventList.addElement(zombie);
								if (!isNotNull(this.target) || !isTrue(zombie.equals(this.target)?1:0)) {
									continue;
								}
								selectedIndex = this.eventList.size();
								continue;
							}
							// These checks read the static instance field directly, not
							// getInstance().
							if (isZero(instance.team)) {
								this.eventList.addElement(zombie);
								if (isNotNull(this.target) && isTrue(zombie.equals(this.target)?1:0)) {
									selectedIndex = this.eventList.size();
								}
							} else if (intEquals(instance.movement.count, constants3[18])) {
								if (intEquals(instance.team, zombie.team)) {
									if (notEqual(zombie.actionState, constants3[47]) && !intEquals(zombie.actionState, constants3[7])) {
										continue;
									}
									this.eventList.addElement(zombie);
									if (!isNotNull(this.target) || !isTrue(zombie.equals(this.target)?1:0)) {
										continue;
									}
									selectedIndex = this.eventList.size();
									continue;
								}
								// For a player team among constants3[1], [7], [18] and [19], the
								// unit must belong to one of the other three. For any other player
								// team, no team rule applies. In both cases, actionStates
								// constants3[47] and constants3[7] are excluded.
								if (!((!intEquals(instance.team, constants3[1]) || !notEqual(zombie.team, constants3[7]) || !notEqual(zombie.team, constants3[18]) || intEquals(zombie.team, constants3[19])) && (!intEquals(instance.team, constants3[7]) || !notEqual(zombie.team, constants3[1]) || !notEqual(zombie.team, constants3[18]) || intEquals(zombie.team, constants3[19])) && (!intEquals(instance.team, constants3[18]) || !notEqual(zombie.team, constants3[1]) || !notEqual(zombie.team, constants3[7]) || intEquals(zombie.team, constants3[19])) && (!intEquals(instance.team, constants3[19]) || !notEqual(zombie.team, constants3[1]) || !notEqual(zombie.team, constants3[7]) || intEquals(zombie.team, constants3[18])) && notEqual(zombie.actionState, constants3[47]) && notEqual(zombie.actionState, constants3[7]))) {
									continue;
								}
								this.eventList.addElement(zombie);
								if (!isNotNull(this.target) || !isTrue(zombie.equals(this.target)?1:0)) {
									continue;
								}
								selectedIndex = this.eventList.size();
							} else {
								if (!((!intEquals(instance.team, constants3[1]) || !notEqual(zombie.team, constants3[7]) || !notEqual(zombie.team, constants3[18]) || intEquals(zombie.team, constants3[19])) && (!intEquals(instance.team, constants3[7]) || !notEqual(zombie.team, constants3[1]) || !notEqual(zombie.team, constants3[18]) || intEquals(zombie.team, constants3[19])) && (!intEquals(instance.team, constants3[18]) || !notEqual(zombie.team, constants3[1]) || !notEqual(zombie.team, constants3[7]) || intEquals(zombie.team, constants3[19])) && (!intEquals(instance.team, constants3[19]) || !notEqual(zombie.team, constants3[1]) || !notEqual(zombie.team, constants3[7]) || intEquals(zombie.team, constants3[18])) && notEqual(zombie.actionState, constants3[47]) && notEqual(zombie.actionState, constants3[7]))) {
									continue;
								}
								this.eventList.addElement(zombie);
								if (isNotNull(this.target) && isTrue(zombie.equals(this.target)?1:0)) {
									selectedIndex = this.eventList.size();
								}
							}
						}
					}
				} else {
					for(int index = constants3[0];lessThan(index, (World.units.size())); index++) {
						if (isZero((zombie = (Unit)World.units.elementAt(index)).crouching?1:0) && notEqual(zombie.actionState, constants3[57]) && isZero(zombie.ready?1:0) && isAtMost(minX, zombie.posX) && isAtMost(zombie.posX, maxX) && isAtMost(minY, zombie.posY) && isAtMost(zombie.posY, maxY)) {
							this.eventList.addElement(zombie);
							if (isNotNull(this.target) && isTrue(zombie.equals(this.target)?1:0)) {
								selectedIndex = this.eventList.size();
							}
						}
					}
				}

				for(int index = constants3[0];lessThan(index, (World.projectiles.size())); index++) {
					Projectile projectile;
					if(isAtMost(minX, (projectile = (Projectile)World.projectiles.elementAt(index)).startX) && isAtMost(projectile.startX, maxX) && isAtMost(minY, projectile.startY) && isAtMost(projectile.startY, maxY)) {
						this.eventList.addElement(projectile);
						if (isNotNull(this.bodyArmor) && isTrue(projectile.equals(this.bodyArmor)?1:0)) {
							selectedIndex = this.eventList.size();
						}
					}
				}

				for(int index = constants3[0];lessThan(index, (World.mobs.size())); index++) {
					AiController weapon;
					if((!intEquals((weapon = (AiController) World.mobs.elementAt(index)).skillId, constants3[229]) || notEqual(getInstance().team, constants3[1])) && (!intEquals(weapon.skillId, constants3[78]) || notEqual(getInstance().team, constants3[1])) && (!intEquals(weapon.skillId, constants3[310]) || notEqual(getInstance().team, constants3[1])) && (!intEquals(weapon.skillId, constants3[311]) || notEqual(getInstance().team, constants3[7])) && (!intEquals(weapon.skillId, constants3[79]) || notEqual(getInstance().team, constants3[7])) && (!intEquals(weapon.skillId, constants3[312]) || notEqual(getInstance().team, constants3[7])) && (!intEquals(weapon.skillId, constants3[313]) || notEqual(getInstance().team, constants3[1])) && (!intEquals(weapon.skillId, constants3[314]) || notEqual(getInstance().team, constants3[7])) && (!intEquals(weapon.skillId, constants3[315]) || notEqual(getInstance().team, constants3[18])) && (!intEquals(weapon.skillId, constants3[316]) || !intEquals(weapon.phase, constants3[20]) || isTrue(weapon.isVisible()?1:0)) && notEqual(weapon.phase, constants3[3]) && isTrue(weapon.phase) && isAtMost(minX, weapon.posX) && isAtMost(weapon.posX, maxX) && isAtMost(minY, weapon.posY) && isAtMost(weapon.posY, maxY)) {
						this.eventList.addElement(weapon);
						if (isNotNull(this.mainWeapon) && isTrue(weapon.equals(this.mainWeapon)?1:0)) {
							selectedIndex = this.eventList.size();
						}
					}
				}

				for (int index = constants3[0];lessThan(index, (World.tileSprites.size())); index++) {
					TileSprite equipment;
					if(notEqual((equipment = (TileSprite) World.tileSprites.elementAt(index)).actionState, constants3[57]) && isAtMost(minX, equipment.posX) && isAtMost(equipment.posX, maxX) && isAtMost(minY, equipment.posY) && isAtMost(equipment.posY, maxY)) {
						this.eventList.addElement(equipment);
						if (isNotNull(this.equipment) && isTrue(equipment.equals(this.equipment)?1:0)) {
							selectedIndex = this.eventList.size();
						}
					}
				}
				// Same reset as the empty case in the first branch.
				if (isEmpty(this.eventList.size())) {
					this.mainWeapon = null;
					clearTarget();
					this.target = null;
					this.bodyArmor = null;
					hasPending = constants3[0] != 0;
					return;
				}


				if (isAtLeast(selectedIndex, this.eventList.size())) {
					selectedIndex = constants3[0];
				}
				// Types are checked in a different order here, but an entry matches only one of
				// them, so the result is the same.
				if (isTrue(this.eventList.elementAt(selectedIndex) instanceof Unit?1:0)) {
					this.mainWeapon = null;
					clearTarget();
					this.target = (Unit)this.eventList.elementAt(selectedIndex);
					this.bodyArmor = null;
					hasPending = constants3[3] != 0;
					return;
				}
				if (isTrue((this.eventList.elementAt(selectedIndex)) instanceof TileSprite?1:0)) {
					this.mainWeapon = null;
					clearTarget();
					this.equipment = (TileSprite)this.eventList.elementAt(selectedIndex);
					this.target = null;
					this.bodyArmor = null;
					hasPending = constants3[3] != 0;
					return;
				}
				if (isTrue((this.eventList.elementAt(selectedIndex)) instanceof AiController?1:0)) {
					this.mainWeapon = (AiController)this.eventList.elementAt(selectedIndex);
					clearTarget();
					this.target = null;
					this.bodyArmor = null;
					hasPending = constants3[3] != 0;
					return;
				}
				if (isTrue((this.eventList.elementAt(selectedIndex)) instanceof Projectile?1:0)) {
					this.mainWeapon = null;
					clearTarget();
					this.target = null;
					this.bodyArmor = (Projectile)this.eventList.elementAt(selectedIndex);
					hasPending = constants3[3] != 0;
					return;
				}
			}
		}
	}
	/**
	 * Negative sizes also count as empty.
	 */
	private static boolean isEmpty(int size) {
		return size <= 0;
	}
	/**
	 * Returns the false form when collisionType is zero. Otherwise the result is true only when
	 * slot constants3[1] of units and its sprites are present and the sprite type is none of the
	 * four excluded types. units must be longer than constants3[1] when it is not null.
	 */
	public final boolean isComplete() {
		if (isZero(this.collisionType)) {
			return constants3[0] != 0;
		}
		if(isNotNull(this.bodyPieces) && isNotNull(this.bodyPieces[constants3[1]]) && isNotNull(this.bodyPieces[constants3[1]].sprites) && notEqual(this.bodyPieces[constants3[1]].sprites.id, constants3[45]) && notEqual(this.bodyPieces[constants3[1]].sprites.id, constants3[77]) && notEqual(this.bodyPieces[constants3[1]].sprites.id, constants3[58]) && notEqual(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
			return constants3[3] != 0;
		}
		return constants3[0] != 0;
	}
	/**
	 * Restarts the animation frame and stamps lastMoveTime with the current wall-clock
	 * milliseconds.
	 */
	public final void resetTiming() {
		this.frame = constants3[0];
		this.actionState = constants3[3];
		this.lastMoveTime = System.currentTimeMillis();
	}
	// Index of the first slot holding the given type, or constants3[2] when none does.
	public static int indexOfTile(int type) {
		// Reads the slots of getInstance(), not of this object. The array must not be null, and
		// every slot that is not null must have sprites that are not null.
		Crop[] slots = getInstance().slots;
		for (int i = constants3[0];lessThan(i, (slots.length)); i++) {
			if (isNotNull(slots[i]) && intEquals(slots[i].sprites.id, type)) {
				return i;
			}
		}
		return constants3[2];
	}
    public Decoration[] decorations;
    public boolean playHitSound;
    public long actionTime;
    public short weaponId;
    private int thirdFxX;
    private boolean showStatus;
    private FrameSet firstSkillFx;
    private int petOffsetY;
    public FrameSet overlayFrames;
    public SmoothCamera skillParticle;
    private int secondFxY;
    private byte pose;
    private int secondFxX;
    private int weaponOffsetY;
    private FrameSet secondSkillFx;
    public Crop[] spareItems;
    public Decoration topEffect;
    public boolean onPet;
    private int aimDelay;
    public int headHeight;
    private int thirdFxFrame;
    private int skillFrame;
    public AnimationInstance[] effectSlots;
    private int firstFxFrame;
    private int secondFxFrame;
    private int firstFxY;
    private FrameSet effectFrames;
    private int effectFrame;
    public short[] hideMask;
    public Decoration auraEffect;
    private int firstFxX;
    private int floatOffset;
    private int thirdFxY;
    private int weaponOffsetX;
    private int statusType;
    private FrameSet thirdSkillFx;

    /**
     * Draws the held weapon. The mount mode picks the anchor point. Riding and flying first
     * require the body piece at bodyPieces[constants3[1]] to have a matching template kind; if
     * none matches, no weapon is drawn. bodyPieces must be non-null and hold that index whenever
     * riding or flying is set.
     */
    private void paintWeapon(ScaledGraphics g)
    {
        SkillEffectData weapon = getOrCreateFrame(weaponId, constants3[0] != 0);
        int liftOffset = constants3[0];
        // The checks run in a fixed order: riding, then flying, then onPet, then standing. A unit
        // with several flags set uses only the first that is true.
        if (isTrue(riding ? 1 : 0)) {
            if (intEquals(bodyPieces[constants3[1]].sprites.id, constants3[58])) {
                // Lift applies only while state equals constants3[3] or constants3[18] and state
                // is at most constants3[3]. Outside those states the weapon stays at its resting
                // height.
                if ((!notEqual(actionState, constants3[3]) || intEquals(actionState, constants3[18])) && isAtMost(state, constants3[3])) {
                    // When mounted, state is shifted left by constants3[3] before it is used. On a
                    // pet, the raw state is used instead.
                    liftOffset = state << constants3[3];
                }
                if (isNotNull(weapon)) {
                    int drawX = posX + computeState();
                    int drawY = posY - constants3[21] + liftOffset - computeFrame();
                    int weaponFrame = overlayFrame();
                    int flip;
                    // drawn mirrored unless facing direction 1
                    if (intEquals(direction, constants3[3])) {
                        flip = constants3[0];
                        "".length();
                        if ((0xf4 ^ 0x81 ^ (0xc ^ 0x7d)) == 0) {
                            return;
                        }
                    } else {
                        flip = constants3[4];
                    }
                    weapon.paintAt(g, drawX, drawY, weaponFrame, flip);
                }
            }
            if (intEquals(bodyPieces[constants3[1]].sprites.id, constants3[46])) {
                // This mount kind adds a horizontal shift that depends on facing: constants3[4] by
                // default and constants3[73] when direction equals constants3[3]. The first riding
                // kind uses no shift at all.
                int shiftX = constants3[4];
                if ((!notEqual(actionState, constants3[3]) || intEquals(actionState, constants3[18])) && isAtMost(state, constants3[3])) {
                    liftOffset = state << constants3[3];
                }
                if (intEquals(direction, constants3[3])) {
                    shiftX = constants3[73];
                }
                if (isNotNull(weapon)) {
                    int drawX = posX + shiftX + computeState();
                    int drawY = posY - constants3[52] + liftOffset - computeFrame();
                    int weaponFrame = overlayFrame();
                    int flip;
                    if (intEquals(direction, constants3[3])) {
                        flip = constants3[0];
                        "".length();
                        if ((0x61 ^ 0x22 ^ (0xd5 ^ 0x92)) <= 0) {
                            return;
                        }
                    } else {
                        flip = constants3[4];
                    }
                    weapon.paintAt(g, drawX, drawY, weaponFrame, flip);
                    return;
                }
            }
        } else if (isTrue(flying ? 1 : 0)) {
            if (intEquals(bodyPieces[constants3[1]].sprites.id, constants3[77])) {
                if ((!notEqual(actionState, constants3[3]) || intEquals(actionState, constants3[18])) && isAtMost(state, constants3[3])) {
                    liftOffset = state << constants3[3];
                }
                int shiftX = constants3[4];
                if (intEquals(direction, constants3[3])) {
                    shiftX = constants3[73];
                }
                if (isNotNull(weapon)) {
                    int drawX = posX + shiftX + computeState();
                    int drawY = posY - constants3[57] + liftOffset - computeFrame();
                    int weaponFrame = overlayFrame();
                    int flip;
                    if (intEquals(direction, constants3[3])) {
                        flip = constants3[0];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else {
                        flip = constants3[4];
                    }
                    weapon.paintAt(g, drawX, drawY, weaponFrame, flip);
                    return;
                }
            } else if (intEquals(bodyPieces[constants3[1]].sprites.id, constants3[45])) {
                if ((!notEqual(actionState, constants3[3]) || intEquals(actionState, constants3[18])) && isAtMost(state, constants3[3])) {
                    liftOffset = state << constants3[3];
                }
                int shiftX = constants3[4];
                if (intEquals(direction, constants3[3])) {
                    shiftX = constants3[73];
                }
                if (isNotNull(weapon)) {
                    int drawX = posX + shiftX + computeState();
                    int drawY = posY - constants3[57] + liftOffset - computeFrame();
                    int weaponFrame = overlayFrame();
                    int flip;
                    if (intEquals(direction, constants3[3])) {
                        flip = constants3[0];
                        "".length();
                        if ((0x39 ^ 0x55 ^ (0xe0 ^ 0x88)) != (62 + 8 - -15 + 61 ^ 132 + 115 - 219 + 122)) {
                            return;
                        }
                    } else {
                        flip = constants3[4];
                    }
                    weapon.paintAt(g, drawX, drawY, weaponFrame, flip);
                    return;
                }
            }
        } else if (isTrue(onPet ? 1 : 0)) {
            // On a pet the default shift is constants3[140], and petOffsetY is added to the
            // height. The pet case also skips the body-kind check, so it never reads bodyPieces.
            int shiftX = constants3[140];
            if ((!notEqual(actionState, constants3[3]) || intEquals(actionState, constants3[18])) && isAtMost(state, constants3[3])) {
                liftOffset = state;
            }
            if (intEquals(direction, constants3[3])) {
                shiftX = constants3[1];
            }
            if (isNotNull(weapon)) {
                int drawX = posX + shiftX + computeState();
                int drawY = posY - constants3[49] + petOffsetY + liftOffset - computeFrame();
                int weaponFrame = overlayFrame();
                int flip;
                if (intEquals(direction, constants3[3])) {
                    flip = constants3[0];
                    "".length();
                    if ("  ".length() != "  ".length()) {
                        return;
                    }
                } else {
                    flip = constants3[4];
                }
                weapon.paintAt(g, drawX, drawY, weaponFrame, flip);
                return;
            }
        } else if (isNotNull(weapon)) {
            int drawX = posX + weaponOffsetX + computeState();
            int drawY = posY - weaponOffsetY - computeFrame();
            int weaponFrame = overlayFrame();
            int flip;
            if (intEquals(direction, constants3[3])) {
                flip = constants3[0];
                "".length();
                if ("  ".length() >= "   ".length()) {
                    return;
                }
            } else {
                flip = constants3[4];
            }
            weapon.paintAt(g, drawX, drawY, weaponFrame, flip);
        }
    }

    /**
     * Paints the unit in layers: back, shadow, character or skill frame, skill particle, hit
     * animations, effect and overlay frames, status icon, aura, top effect, attachments, and
     * front. Each later layer covers the earlier ones. Calling this also advances every animation
     * by one step, so it must run once per tick.
     */
    public void paint(ScaledGraphics g)
    {
        if (isZero(isInView() ? 1 : 0)) {
            // not visible: drop any running skill animation and effects
            if (isNotNull(controller)) {
                // Setting skillFrame to the frame count makes the skill count as finished, because
                // the skill check below needs skillFrame to be less than that length. The three
                // effect layers and skillParticle are not cleared here.
                skillFrame = getSlotArray().length;
                controller = null;
                effectSlots = null;
                effectFrames = null;
                overlayFrames = null;
                effectFrame = constants3[2];
                overlayFrame = constants3[2];
                return;
            }
        } else {
            // The back and front layers are drawn even when the body is hidden by the check below.
            drawOverlay(g, posX, posY - computeFrame(), -floatOffset);
            // The body and everything on it are skipped while state equals constants3[57], or
            // while hideMask exists and its entry at constants3[0] is not empty.
            if (notEqual(actionState, constants3[57]) && (!isNotNull(hideMask) || isEmpty(hideMask[constants3[0]]))) {
                paintShadow(g);
                skill: {
                    // Exactly one skill frame is consumed per paint call. The skill ends once
                    // skillFrame reaches the frame count.
                    if (isNotNull(controller) && lessThan(skillFrame, getSlotArray().length)) {
                        ScaledGraphics canvas = g;
                        Unit self = this;
                        try {
                            // each skill frame may start up to three effect layers and an attached particle
                            Stat[] skillFrames = self.getSlotArray();
                            self.state = skillFrames[self.skillFrame].lift;
                            if (isTrue(skillFrames[self.skillFrame].fx1Id)) {
                                // A zero id starts no layer. A nonzero id replaces any layer still
                                // running in that slot and restarts it at its first frame with
                                // cleared offsets. The id minus constants3[3] is the index into
                                // World.frameSets.
                                self.firstSkillFx = World.frameSets[skillFrames[self.skillFrame].fx1Id - constants3[3]];
                                int reset = constants3[0];
                                self.firstFxY = reset;
                                self.firstFxX = reset;
                                self.firstFxFrame = reset;
                            }
                            if (isTrue(skillFrames[self.skillFrame].fx2Id)) {
                                self.secondSkillFx = World.frameSets[skillFrames[self.skillFrame].fx2Id - constants3[3]];
                                int reset = constants3[0];
                                self.secondFxY = reset;
                                self.secondFxX = reset;
                                self.secondFxFrame = reset;
                            }
                            if (isTrue(skillFrames[self.skillFrame].fx3Id)) {
                                self.thirdSkillFx = World.frameSets[skillFrames[self.skillFrame].fx3Id - constants3[3]];
                                int reset = constants3[0];
                                self.thirdFxY = reset;
                                self.thirdFxX = reset;
                                self.thirdFxFrame = reset;
                            }
                            if (isNotNull(skillFrames) && isNotNull(skillFrames[self.skillFrame]) && isTrue(skillFrames[self.skillFrame].particleId)) {
                                // The particle's position is fixed from posX and posY at the
                                // moment it is created. It does not follow later moves made in
                                // this method.
                                self.skillParticle = new SmoothCamera(self, World.effectTemplates[skillFrames[self.skillFrame].particleId - constants3[3]]);
                                self.skillParticle.layer = constants3[17];
                                self.skillParticle.x = self.posX + skillFrames[self.skillFrame].particleX;
                                self.skillParticle.y = self.posY + skillFrames[self.skillFrame].particleY;
                            }
                            // The character is drawn before the effect layers, so the layers
                            // appear on top of it.
                            self.drawFigure(canvas);
                            // When facing direction constants3[3], the offsets are added.
                            // Otherwise they are subtracted and the image flag changes from
                            // constants3[0] to constants3[4], mirroring the layer about posX. For
                            // example, with posX 100, fx1X 20 and a frame dx of 5, the layer lands
                            // at x 125 one way and at x 75 the other.
                            if (intEquals(self.direction, constants3[3])) {
                                if (isNotNull(self.firstSkillFx)) {
                                    // Zero serves as "offset not yet taken". A layer whose
                                    // configured offset is exactly 0 re-reads it from the current
                                    // skill frame on every tick. So it follows later frames'
                                    // offsets instead of keeping the one from its start frame.
                                    if (isZero(self.firstFxX)) {
                                        self.firstFxX = skillFrames[self.skillFrame].fx1X;
                                    }
                                    if (isZero(self.firstFxY)) {
                                        self.firstFxY = skillFrames[self.skillFrame].fx1Y;
                                    }
                                    Renderer.drawSprite(canvas, self.firstSkillFx.frames[self.firstFxFrame].tileY, self.posX + self.firstFxX + self.firstSkillFx.frames[self.firstFxFrame].tileX,
                                            self.posY + self.firstFxY + self.firstSkillFx.frames[self.firstFxFrame].tileId, constants3[0], constants3[5]);
                                    self.firstFxFrame += constants3[3];
                                    // A layer ends after its last frame is drawn. It can outlast
                                    // the skill frame that started it, because only a new nonzero
                                    // id or the end of its frames clears it.
                                    if (isAtLeast(self.firstFxFrame, self.firstSkillFx.frames.length)) {
                                        self.firstSkillFx = null;
                                        int reset = constants3[0];
                                        self.firstFxY = reset;
                                        self.firstFxX = reset;
                                        self.firstFxFrame = reset;
                                    }
                                }
                                if (isNotNull(self.secondSkillFx)) {
                                    if (isZero(self.secondFxX)) {
                                        self.secondFxX = skillFrames[self.skillFrame].fx2X;
                                    }
                                    if (isZero(self.secondFxY)) {
                                        self.secondFxY = skillFrames[self.skillFrame].fx2Y;
                                    }
                                    Renderer.drawSprite(canvas, self.secondSkillFx.frames[self.secondFxFrame].tileY, self.posX + self.secondFxX + self.secondSkillFx.frames[self.secondFxFrame].tileX,
                                            self.posY + self.secondFxY + self.secondSkillFx.frames[self.secondFxFrame].tileId, constants3[0], constants3[5]);
                                    self.secondFxFrame += constants3[3];
                                    if (isAtLeast(self.secondFxFrame, self.secondSkillFx.frames.length)) {
                                        self.secondSkillFx = null;
                                        int reset = constants3[0];
                                        self.secondFxY = reset;
                                        self.secondFxX = reset;
                                        self.secondFxFrame = reset;
                                    }
                                }
                                if (isNotNull(self.thirdSkillFx)) {
                                    if (isZero(self.thirdFxX)) {
                                        self.thirdFxX = skillFrames[self.skillFrame].fx3X;
                                    }
                                    if (isZero(self.thirdFxY)) {
                                        self.thirdFxY = skillFrames[self.skillFrame].fx3Y;
                                    }
                                    Renderer.drawSprite(canvas, self.thirdSkillFx.frames[self.thirdFxFrame].tileY, self.posX + self.thirdFxX + self.thirdSkillFx.frames[self.thirdFxFrame].tileX,
                                            self.posY + self.thirdFxY + self.thirdSkillFx.frames[self.thirdFxFrame].tileId, constants3[0], constants3[5]);
                                    self.thirdFxFrame += constants3[3];
                                    if (isNotNull(self.thirdSkillFx.frames) && isAtLeast(self.thirdFxFrame, self.thirdSkillFx.frames.length)) {
                                        self.thirdSkillFx = null;
                                        int reset = constants3[0];
                                        self.thirdFxY = reset;
                                        self.thirdFxX = reset;
                                        self.thirdFxFrame = reset;
                                        "".length();
                                        if (-"  ".length() >= 0) {
                                            return;
                                        }
                                    }
                                }
                            } else {
                                // This is the mirrored copy of the three layers above, with x
                                // offsets subtracted. Any change to one side needs the same change
                                // on the other.
                                if (isNotNull(self.firstSkillFx)) {
                                    if (isZero(self.firstFxX)) {
                                        self.firstFxX = skillFrames[self.skillFrame].fx1X;
                                    }
                                    if (isZero(self.firstFxY)) {
                                        self.firstFxY = skillFrames[self.skillFrame].fx1Y;
                                    }
                                    Renderer.drawSprite(canvas, self.firstSkillFx.frames[self.firstFxFrame].tileY, self.posX - self.firstFxX - self.firstSkillFx.frames[self.firstFxFrame].tileX,
                                            self.posY + self.firstFxY + self.firstSkillFx.frames[self.firstFxFrame].tileId, constants3[4], constants3[5]);
                                    self.firstFxFrame += constants3[3];
                                    if (isAtLeast(self.firstFxFrame, self.firstSkillFx.frames.length)) {
                                        self.firstSkillFx = null;
                                        self.firstFxFrame = constants3[0];
                                        self.firstFxX = constants3[0];
                                        self.firstFxY = constants3[0];
                                    }
                                }
                                if (isNotNull(self.secondSkillFx)) {
                                    if (isZero(self.secondFxX)) {
                                        self.secondFxX = skillFrames[self.skillFrame].fx2X;
                                    }
                                    if (isZero(self.secondFxY)) {
                                        self.secondFxY = skillFrames[self.skillFrame].fx2Y;
                                    }
                                    Renderer.drawSprite(canvas, self.secondSkillFx.frames[self.secondFxFrame].tileY, self.posX - self.secondFxX - self.secondSkillFx.frames[self.secondFxFrame].tileX,
                                            self.posY + self.secondFxY + self.secondSkillFx.frames[self.secondFxFrame].tileId, constants3[4], constants3[5]);
                                    self.secondFxFrame += constants3[3];
                                    if (isAtLeast(self.secondFxFrame, self.secondSkillFx.frames.length)) {
                                        self.secondSkillFx = null;
                                        self.secondFxFrame = constants3[0];
                                        self.secondFxX = constants3[0];
                                        self.secondFxY = constants3[0];
                                    }
                                }
                                if (isNotNull(self.thirdSkillFx)) {
                                    if (isZero(self.thirdFxX)) {
                                        self.thirdFxX = skillFrames[self.skillFrame].fx3X;
                                    }
                                    if (isZero(self.thirdFxY)) {
                                        self.thirdFxY = skillFrames[self.skillFrame].fx3Y;
                                    }
                                    Renderer.drawSprite(canvas, self.thirdSkillFx.frames[self.thirdFxFrame].tileY, self.posX - self.thirdFxX - self.thirdSkillFx.frames[self.thirdFxFrame].tileX,
                                            self.posY + self.thirdFxY + self.thirdSkillFx.frames[self.thirdFxFrame].tileId, constants3[4], constants3[5]);
                                    self.thirdFxFrame += constants3[3];
                                    if (isNotNull(self.thirdSkillFx.frames) && isAtLeast(self.thirdFxFrame, self.thirdSkillFx.frames.length)) {
                                        self.thirdSkillFx = null;
                                        self.thirdFxFrame = constants3[0];
                                        self.thirdFxX = constants3[0];
                                        self.thirdFxY = constants3[0];
                                    }
                                }
                            }
                            // The frame counter advances only after everything above has
                            // succeeded.
                            self.skillFrame += constants3[3];
                        } catch (Exception e) {
                            "".length();
                            // Any exception leaves skillFrame unchanged, so the same skill frame
                            // is tried again on the next tick. If the failure happens before
                            // paintCharacter, the body is not drawn for that tick.
                            System.out.println("loi paint charskill");
                            "".length();
                            if (((0x51 ^ 0x64) & ~(0xd ^ 0x38)) != 0) {
                                return;
                            }
                            break skill;
                        }
                        "".length();
                        if ((0x41 ^ 0x45) < "  ".length()) {
                            return;
                        }
                    } else {
                        drawFigure(g);
                    }
                }
                // The particle is painted whenever it is set, including after the skill has
                // finished.
                if (isNotNull(skillParticle)) {
                    skillParticle.paint(g);
                }
                int slot;
                if (isNotNull(effectSlots)) {
                    slot = constants3[0];
                    while (lessThan(slot, effectSlots.length)) {
                        if (isNotNull(effectSlots[slot])) {
                            if (isNotNull(effectSlots[slot].skin)) {
                                // the hit is applied once, on the first frame of the animation
                                if (isZero(effectSlots[slot].mirrored ? 1 : 0)) {
                                    // onHit runs before attacker is assigned, so onHit still sees
                                    // the previous attacker value.
                                    effectSlots[slot].skin.resetTimer();
                                    effectSlots[slot].skin.targetUnit = this;
                                    if (isTrue(this.playHitSound ? 1 : 0)) {
                                        getInstance();
                                        "".length();
                                        getInstance();
                                        "".length();
                                        SoundPlayer.play(constants3[10]);
                                        "".length();
                                    }
                                    // No hit spark is added when the mob's status is
                                    // constants3[78] or constants3[79]. The animation itself still
                                    // plays.
                                    if (notEqual(effectSlots[slot].skin.phase, constants3[78])
                                            && notEqual(effectSlots[slot].skin.phase, constants3[79])) {
                                        World.addHitEffect(effectSlots[slot].skin.posX,
                                                effectSlots[slot].skin.posY - (effectSlots[slot].skin.height >> constants3[3]),
                                                direction);
                                        "".length();
                                    }
                                    effectSlots[slot].mirrored = constants3[3] != 0;
                                }
                                Renderer.drawSprite(g, effectSlots[slot].getFrameTicks(), effectSlots[slot].skin.posX,
                                        effectSlots[slot].skin.posY, constants3[0], constants3[80]);
                                "".length();
                                if (" ".length() == ((0x32 ^ 0x27) & ~(0xaa ^ 0xbf))) {
                                    return;
                                }
                            } else if (isNotNull(effectSlots[slot].animation)) {
                                // Unit targets get the same one-time start step as mob targets,
                                // but without a sound or an attacker assignment.
                                if (isZero(effectSlots[slot].mirrored ? 1 : 0)) {
                                    // Knock-back starts only for a target whose health is
                                    // non-negative. The hit effect is added either way.
                                    if (isNonNegative(effectSlots[slot].animation.hitPoints)) {
                                        Unit victim;
                                        (victim = effectSlots[slot].animation).stunTicks = (byte) constants3[1];
                                        victim.playAction(constants3[81]);
                                    }
                                    World.addHitEffect(effectSlots[slot].animation.posX,
                                            effectSlots[slot].animation.posY - (effectSlots[slot].animation.height >> constants3[3]),
                                            direction);
                                    "".length();
                                    effectSlots[slot].mirrored = constants3[3] != 0;
                                }
                                Renderer.drawSprite(g, effectSlots[slot].getFrameTicks(), effectSlots[slot].animation.posX,
                                        effectSlots[slot].animation.posY, constants3[0], constants3[80]);
                            }
                            // Each slot steps one frame per paint. A finished slot is set to null,
                            // but the array keeps its length and null entries are skipped.
                            effectSlots[slot].index += constants3[3];
                            if (isAtLeast(effectSlots[slot].index, effectSlots[slot].frameSet.frames.length)) {
                                effectSlots[slot] = null;
                            }
                        }
                        slot++;
                        "".length();
                        if (((131 + 83 - 200 + 134 ^ 93 + 50 - 0 + 2) & (0x56 ^ 8 ^ (0xd0 ^ 0x8b) ^ -" ".length()))
                                >= (0x63 ^ 0x5d ^ (0x6b ^ 0x51))) {
                            return;
                        }
                    }
                }
                // these two animations advance every second tick
                if (isNonNegative(effectFrame) && isNotNull(effectFrames)) {
                    Renderer.drawSprite(g, effectFrames.frames[effectFrame].tileY, posX + effectFrames.frames[effectFrame].tileX, posY + effectFrames.frames[effectFrame].tileId, constants3[0], constants3[5]);
                    if (isZero(Clock.tick % constants3[4])) {
                        effectFrame += constants3[3];
                        if (isAtLeast(effectFrame, effectFrames.frames.length)) {
                            // constants3[2] is the same idle value the invisible path uses. The
                            // non-negative check above treats a negative index as "nothing to
                            // draw".
                            effectFrame = constants3[2];
                            effectFrames = null;
                        }
                    }
                }
                if (isNonNegative(overlayFrame) && isNotNull(overlayFrames)) {
                    Renderer.drawSprite(g, overlayFrames.frames[overlayFrame].tileY, posX + overlayFrames.frames[overlayFrame].tileX, posY + overlayFrames.frames[overlayFrame].tileId, constants3[0], constants3[5]);
                    if (isZero(Clock.tick % constants3[4])) {
                        overlayFrame += constants3[3];
                        if (isAtLeast(overlayFrame, overlayFrames.frames.length)) {
                            overlayFrame = constants3[2];
                            overlayFrames = null;
                        }
                    }
                }
                // The icon is chosen by thresholds on statusType: below constants3[4], below
                // constants3[1], below constants3[20], and otherwise a pair of images. The
                // thresholds are tested in that order, so they must stay ascending for every band
                // to be reachable.
                if (isTrue(showStatus ? 1 : 0)) {
                    if (lessThan(statusType, constants3[4])) {
                        Renderer.drawSprite(g, constants3[82], posX, posY - headHeight, constants3[0], constants3[5]);
                        "".length();
                        if ("  ".length() == " ".length()) {
                            return;
                        }
                    } else if (lessThan(statusType, constants3[1])) {
                        Renderer.drawSprite(g, constants3[83], posX, posY - headHeight, constants3[0], constants3[5]);
                        "".length();
                        if (((0x16 ^ 0) & ~(0x68 ^ 0x7e)) != 0) {
                            return;
                        }
                    } else if (lessThan(statusType, constants3[20])) {
                        Renderer.drawSprite(g, constants3[84], posX, posY - headHeight, constants3[0], constants3[5]);
                        "".length();
                        if (-" ".length() >= 0) {
                            return;
                        }
                    } else if (isZero(Clock.tick % constants3[4])) {
                        Renderer.drawSprite(g, constants3[85], posX, posY - headHeight, constants3[0], constants3[5]);
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else {
                        Renderer.drawSprite(g, constants3[86], posX, posY - headHeight, constants3[0], constants3[5]);
                    }
                }
                aura: {
                    // A failure in the aura is printed and swallowed, so the top effect,
                    // attachments and front layer are still painted.
                    try {
                        if (isNotNull(auraEffect)) {
                            auraEffect.paint(g);
                        }
                    } catch (Exception e) {
                        Exception caught = e;
                        e.printStackTrace();
                        break aura;
                    }
                    "".length();
                    if ("   ".length() != "   ".length()) {
                        return;
                    }
                }
                if (isNotNull(topEffect)) {
                    topEffect.paint(g);
                }
                // Attachments are hidden in the same two states, constants3[3] and constants3[18],
                // that enable weapon lift. They are painted in every other state.
                if (notEqual(actionState, constants3[3]) && notEqual(actionState, constants3[18])) {
                    slot = constants3[0];
                    // attachments must be non-null here. Each element must be a FrameAnimation, or
                    // the cast fails.
                    while (lessThan(slot, trailParticles.size())) {
                        ((FrameAnimation) trailParticles.elementAt(slot)).draw(g);
                        slot++;
                        "".length();
                        if (-" ".length() > "  ".length()) {
                            return;
                        }
                    }
                }
                // The front layer is drawn last, so it covers everything painted for this unit.
                drawItems(g, posX, posY - computeFrame(), -floatOffset);
            }
        }
    }
	private boolean shown;
	private int boundsRight;
	public boolean dirty;
	public long timestamp;
	private int bodyRow;
	public Crop[] previousEquipment;
	private FrameSet bodyFrames;
	private int stepIndex;
	public short glovesSpriteId;
	public short petSpriteId;
	private int[][] frameSequences;
	public Point3 cursorPoint;
	public int destY;
	private short capeSpriteId;
	private short shieldSpriteId;
	private int boundsBottom;
	private int clipBottom;
	private boolean busy;
	public int selectedId;
	public SyncVector effects;
	private int clipRight;
	private long lastAttackTime;
	private FrameSet headFrames;
	public short bodySpriteId;
	public short hatSpriteId;
	private short[] stepOffsets;
	public int destX;
	public int poseFrame;
	private int boundsTop;
	private int animTick;
	public short mountSpriteId;
	private int clipTop;
	private short bootsSpriteId;
	public short maskSpriteId;
	private long lastHitTime;
	private int clipLeft;
	public SyncVector messages;
	private int hoverId;
	public long lastSpawn;
	public short wingsSpriteId;
	public short armorSpriteId;
	private int boundsLeft;
	public SyncVector entries;
	private byte drawLayer;
	private int overlayRow;
	public short legsSpriteId;
	private int hitCounter;
	private boolean hidden;
	private FrameSet weaponFrames;

	public Unit() {
		short[] spriteDefaults = new short[constants3[1]];
		spriteDefaults[constants3[0]] = (short) constants3[2];
		spriteDefaults[constants3[3]] = (short) constants3[2];
		spriteDefaults[constants3[4]] = (short) constants3[2];
		spriteDefaults[constants3[5]] = (short) constants3[2];
		animTick = constants3[0];
		animFrame = constants3[0];
		posX = constants3[6];
		posY = constants3[6];
		actionState = constants3[7];
		direction = constants3[3];
		stats = new int[constants3[1]];
		eventList = new SyncVector();
		movement = new MenuSection();
		label = "";
		label2 = "";
		width = (short) constants3[8];
		height = constants3[9];
		halfWidth = constants3[10];
		centerOffsetY = constants3[11];
		alive = constants3[3] != 0;
		riding = constants3[0] != 0;
		flying = constants3[0] != 0;
		hidden = constants3[0] != 0;
		onPet = constants3[0] != 0;
		entries = new SyncVector();
		messages = new SyncVector();
		effects = new SyncVector();
		trailParticles = new SyncVector();
		shown = constants3[3] != 0;
		bodyPieces = new Crop[constants3[11]];
		previousEquipment = new Crop[constants3[7]];
		followers = new SyncVector();
		destX = constants3[12];
		destY = constants3[12];
		lastAttackTime = 0L;
		activeEffects = new SyncVector();
		waypoints = new SyncVector();
		hitCounter = constants3[0];
		// The spawn time is taken in wall-clock milliseconds when the unit is created.
		lastSpawn = System.currentTimeMillis();
		moveCount = constants3[0];
		lastHitTime = 0L;
		busy = constants3[0] != 0;
		hatSpriteId = (short) constants3[2];
		maskSpriteId = (short) constants3[2];
		hoverId = constants3[2];
		selectedId = constants3[2];
		bodyFrames = null;
		headFrames = null;
		weaponFrames = null;
		cursorPoint = null;
		boundsLeft = constants3[0];
		boundsTop = constants3[0];
		boundsRight = constants3[0];
		boundsBottom = constants3[0];
		clipLeft = constants3[0];
		clipTop = constants3[0];
		clipRight = constants3[0];
		clipBottom = constants3[0];
		int[] palette = new int[constants3[1]];
		palette[constants3[0]] = constants3[13];
		palette[constants3[3]] = constants3[14];
		palette[constants3[4]] = constants3[15];
		palette[constants3[5]] = constants3[16];
		partIds = palette;
		bodySpriteId = (short) constants3[2];
		weaponId = (short) constants3[2];
		armorSpriteId = (short) constants3[2];
		legsSpriteId = (short) constants3[2];
		mountSpriteId = (short) constants3[2];
		capeSpriteId = (short) constants3[2];
		shieldSpriteId = (short) constants3[2];
		glovesSpriteId = (short) constants3[2];
		bootsSpriteId = (short) constants3[2];
		wingsSpriteId = (short) constants3[2];
		petSpriteId = (short) constants3[2];
		mode = (byte) constants3[0];
		// The step table has constants3[17] entries, and each value is repeated across consecutive
		// pairs of slots.
		short[] offsets = new short[constants3[17]];
		offsets[constants3[0]] = (short) constants3[4];
		offsets[constants3[3]] = (short) constants3[4];
		offsets[constants3[4]] = (short) constants3[5];
		offsets[constants3[5]] = (short) constants3[5];
		offsets[constants3[1]] = (short) constants3[1];
		offsets[constants3[7]] = (short) constants3[1];
		offsets[constants3[18]] = (short) constants3[7];
		offsets[constants3[19]] = (short) constants3[7];
		offsets[constants3[20]] = (short) constants3[18];
		offsets[constants3[21]] = (short) constants3[18];
		stepOffsets = offsets;
		weaponOffsetY = constants3[0];
		weaponOffsetX = constants3[0];
		drawLayer = (byte) constants3[4];
		// Each sequence index below must be smaller than constants3[18], the outer array length.
		int[][] sequences = new int[constants3[18]][];
		int first = constants3[0];
		int[] sequence0 = new int[constants3[4]];
		sequence0[constants3[0]] = constants3[22];
		sequence0[constants3[3]] = constants3[23];
		sequences[first] = sequence0;
		int second = constants3[3];
		int[] sequence1 = new int[constants3[18]];
		sequence1[constants3[0]] = constants3[24];
		sequence1[constants3[3]] = constants3[24];
		sequence1[constants3[4]] = constants3[25];
		sequence1[constants3[5]] = constants3[25];
		sequence1[constants3[1]] = constants3[26];
		sequence1[constants3[7]] = constants3[26];
		sequences[second] = sequence1;
		int third = constants3[4];
		int[] sequence2 = new int[constants3[3]];
		sequence2[constants3[0]] = constants3[27];
		sequences[third] = sequence2;
		int fourth = constants3[5];
		int[] sequence3 = new int[constants3[3]];
		sequence3[constants3[0]] = constants3[28];
		sequences[fourth] = sequence3;
		int fifth = constants3[1];
		int[] sequence4 = new int[constants3[3]];
		sequence4[constants3[0]] = constants3[29];
		sequences[fifth] = sequence4;
		int sixth = constants3[7];
		int[] sequence5 = new int[constants3[18]];
		sequence5[constants3[0]] = constants3[22];
		sequence5[constants3[3]] = constants3[22];
		sequence5[constants3[4]] = constants3[22];
		sequence5[constants3[5]] = constants3[23];
		sequence5[constants3[1]] = constants3[23];
		sequence5[constants3[7]] = constants3[23];
		sequences[sixth] = sequence5;
		frameSequences = sequences;
		// This later assignment replaces the action set above, so a new unit starts in this state.
		actionState = constants3[18];
	}

	/**
	 * Returns null unless riding with the matching kind at the required upgrade level, so callers
	 * must handle null. equipment[constants3[1]] is only read while riding, and it must then be
	 * non-null.
	 */
	private int[] ridingWeaponColors() {
		int[] result = null;
		if (isTrue(riding ? 1 : 0) && intEquals(bodyPieces[constants3[1]].sprites.id, constants3[46])
				&& isAtLeast(bodyPieces[constants3[1]].score, constants3[5])) {
			int[] glow = new int[constants3[5]];
			glow[constants3[0]] = constants3[89];
			glow[constants3[3]] = constants3[90];
			glow[constants3[4]] = constants3[91];
			result = glow;
		}
		return result;
	}

	public final void addWaypoint(int targetX, int targetY) {
		int kind = constants3[0];
		int dx = targetX - posX;
		int dy = targetY - posY;
		if (isZero(dx) && isZero(dy)) {
			kind = constants3[3];
		} else if (isZero(dy)) {
			kind = constants3[4];
			if (isPositive(waypoints.size())) {
				Point3 last = null;
				// lastElement is only reached after the size check. The catch leaves last as null,
				// which skips the tile test.
				try {
					last = (Point3) waypoints.lastElement();
				} catch (Exception e) {
					// no previous waypoint to compare with
				}
				// A horizontal step gets a separate kind only when the previous waypoint sits on a
				// flagged tile and lies past a set offset within its tile row.
				if (isNotNull(last) && isTrue(Geometry.hasFlag(last.posX, last.posY, constants3[61]) ? 1 : 0)
						&& isGreater(last.posY % Geometry.tileSize, constants3[20])) {
					kind = constants3[17];
				}
			}
		} else if (isTrue(dy)) {
			if (isNegative(dy)) {
				kind = constants3[5];
			}
			if (isPositive(dy)) {
				kind = constants3[1];
			}
		}
		// This recomputes the target itself, so the waypoint stores the target position, not a
		// relative step.
		int nextX = posX + dx;
		int nextY = posY + dy;
		waypoints.addElement(new Point3(nextX, nextY, kind));
		// Each new waypoint also resets the action.
		actionState = constants3[18];
	}

	// Health bar: background, filled part, then outline.
	public final void drawHealthBar(ScaledGraphics gfx, int drawX, int drawY) {
		int fill = hitPoints * constants3[87] / maxHitPoints;
		// Integer division can truncate a small positive hp to an empty bar, so a minimum fill is
		// kept. The two excluded actions always draw an empty bar instead.
		if (notEqual(actionState, constants3[7]) && notEqual(actionState, constants3[47]) && lessThan(fill, constants3[4])) {
			fill = constants3[4];
		} else if (!notEqual(actionState, constants3[7]) || intEquals(actionState, constants3[47])) {
			fill = constants3[0];
		}
		if (isGreater(fill, constants3[87])) {
			fill = constants3[0];
		}
		gfx.setColor(constants3[88]);
		gfx.fillRect(drawX, drawY, constants3[87], constants3[1]);
		gfx.setColor(inputState());
		gfx.fillRect(drawX, drawY, fill, constants3[1]);
		gfx.setColor(constants3[0]);
		gfx.drawRect(drawX, drawY, constants3[87], constants3[1]);
	}

	public final Ability findEntry(short key) {
		int i = constants3[0];
		while (lessThan(i, entries.size())) {
			Ability entry;
			// This is a linear search that returns the first entry whose key equals the given key,
			// or null if none does. Each stored entry must have a non-null key.
			if (isTrue(intEquals((entry = (Ability) entries.elementAt(i)).key, key) ? 1 : 0)) {
				return entry;
			}
			i++;
		}
		return null;
	}

	private void drawBody(ScaledGraphics gfx, int drawX, int drawY, int scale) {
		SkillEffectData sprite = getOrCreateFrame(bodySpriteId, constants3[0] != 0);
		int bounceOffset = constants3[0];
		// Bounce applies only in the two listed actions and only up to a cap, and it is scaled to
		// the drawing scale.
		if ((!notEqual(actionState, constants3[3]) || intEquals(actionState, constants3[18])) && isAtMost(state, constants3[3])) {
			bounceOffset = state * scale;
		}
		if (isNotNull(sprite)) {
			int backX = drawX + computeState();
			int backY = drawY + bounceOffset - computeFrame();
			int backFrame;
			// Other actions pick a frame from the body row, with constants3[40] frames per row.
			// The two listed actions use the computed offset instead.
			if (notEqual(actionState, constants3[3]) && notEqual(actionState, constants3[18])) {
				backFrame = constants3[7] + bodyRow * constants3[40];
			} else {
				backFrame = computeWidth();
			}
			int backFlip;
			if (intEquals(direction, constants3[3])) {
				backFlip = constants3[0];
			} else {
				backFlip = constants3[4];
			}
			// The back layer is drawn before the front layer, so the front covers it. Both layers
			// use the same position, frame and flip.
			sprite.paintAtMirrored(gfx, backX, backY, backFrame, backFlip);
			int frontX = drawX + computeState();
			int frontY = drawY + bounceOffset - computeFrame();
			int frontFrame;
			if (notEqual(actionState, constants3[3]) && notEqual(actionState, constants3[18])) {
				frontFrame = constants3[7] + bodyRow * constants3[40];
			} else {
				frontFrame = computeWidth();
			}
			int frontFlip;
			if (intEquals(direction, constants3[3])) {
				frontFlip = constants3[0];
			} else {
				frontFlip = constants3[4];
			}
			sprite.paintAt(gfx, frontX, frontY, frontFrame, frontFlip);
		}
	}

	// Draws the overlay sprite, placed by riding, flying or carried state.
	private void drawOverlay(ScaledGraphics gfx) {
		SkillEffectData sprite = getOrCreateFrame(weaponId, constants3[0] != 0);
		int bounceOffset = constants3[0];
		if (isTrue(riding ? 1 : 0)) {
			// Riding and flying read equipment[constants3[1]].item, so that slot must be filled
			// while either flag is set.
			if (intEquals(bodyPieces[constants3[1]].sprites.id, constants3[58])) {
				if ((!notEqual(actionState, constants3[3]) || intEquals(actionState, constants3[18])) && isAtMost(state, constants3[3])) {
					// Riding and flying shift the bounce by constants3[3] bits, while the carried
					// branch below uses it unshifted.
					bounceOffset = state << constants3[3];
				}
				if (isNotNull(sprite)) {
					int drawX = posX + computeState();
					int drawY = posY - constants3[21] + bounceOffset - computeFrame();
					int frame = overlayFrame();
					int flip;
					if (intEquals(direction, constants3[3])) {
						flip = constants3[0];
					} else {
						flip = constants3[4];
					}
					sprite.paintAt(gfx, drawX, drawY, frame, flip);
				}
			}
			// Unlike the branch above, this one returns after drawing. Control reaches this check
			// even after the first kind has drawn.
			if (intEquals(bodyPieces[constants3[1]].sprites.id, constants3[46])) {
				int shiftX = constants3[4];
				if ((!notEqual(actionState, constants3[3]) || intEquals(actionState, constants3[18])) && isAtMost(state, constants3[3])) {
					bounceOffset = state << constants3[3];
				}
				if (intEquals(direction, constants3[3])) {
					shiftX = constants3[73];
				}
				if (isNotNull(sprite)) {
					int drawX = posX + shiftX + computeState();
					int drawY = posY - constants3[52] + bounceOffset - computeFrame();
					int frame = overlayFrame();
					int flip;
					if (intEquals(direction, constants3[3])) {
						flip = constants3[0];
					} else {
						flip = constants3[4];
					}
					sprite.paintAt(gfx, drawX, drawY, frame, flip);
					return;
				}
			}
		} else if (isTrue(flying ? 1 : 0)) {
			if (intEquals(bodyPieces[constants3[1]].sprites.id, constants3[77])) {
				int shiftX = constants3[4];
				if ((!notEqual(actionState, constants3[3]) || intEquals(actionState, constants3[18])) && isAtMost(state, constants3[3])) {
					bounceOffset = state << constants3[3];
				}
				if (intEquals(direction, constants3[3])) {
					shiftX = constants3[73];
				}
				if (isNotNull(sprite)) {
					int drawX = posX + shiftX + computeState();
					int drawY = posY - constants3[57] + bounceOffset - computeFrame();
					int frame = overlayFrame();
					int flip;
					if (intEquals(direction, constants3[3])) {
						flip = constants3[0];
					} else {
						flip = constants3[4];
					}
					sprite.paintAt(gfx, drawX, drawY, frame, flip);
					return;
				}
			} else if (intEquals(bodyPieces[constants3[1]].sprites.id, constants3[45])) {
				if ((!notEqual(actionState, constants3[3]) || intEquals(actionState, constants3[18])) && isAtMost(state, constants3[3])) {
					bounceOffset = state << constants3[3];
				}
				int shiftX = constants3[4];
				if (intEquals(direction, constants3[3])) {
					shiftX = constants3[73];
				}
				if (isNotNull(sprite)) {
					int drawX = posX + shiftX + computeState();
					int drawY = posY - constants3[57] + bounceOffset - computeFrame();
					int frame = overlayFrame();
					int flip;
					if (intEquals(direction, constants3[3])) {
						flip = constants3[0];
					} else {
						flip = constants3[4];
					}
					sprite.paintAt(gfx, drawX, drawY, frame, flip);
					return;
				}
			}
		} else if (isTrue(onPet ? 1 : 0)) {
			// facing decides the horizontal shift, and petOffsetY adds to the fixed vertical
			// lift.
			int shiftX = constants3[140];
			if ((!notEqual(actionState, constants3[3]) || intEquals(actionState, constants3[18])) && isAtMost(state, constants3[3])) {
				bounceOffset = state;
			}
			if (intEquals(direction, constants3[3])) {
				shiftX = constants3[1];
			}
			if (isNotNull(sprite)) {
				int drawX = posX + shiftX + computeState();
				int drawY = posY - constants3[49] + petOffsetY + bounceOffset - computeFrame();
				int frame = overlayFrame();
				int flip;
				if (intEquals(direction, constants3[3])) {
					flip = constants3[0];
				} else {
					flip = constants3[4];
				}
				sprite.paintAt(gfx, drawX, drawY, frame, flip);
				return;
			}
		} else if (isNotNull(sprite)) {
			int drawX = posX + weaponOffsetX + computeState();
			int drawY = posY - weaponOffsetY - computeFrame();
			int frame = overlayFrame();
			int flip;
			if (intEquals(direction, constants3[3])) {
				flip = constants3[0];
			} else {
				flip = constants3[4];
			}
			sprite.paintAt(gfx, drawX, drawY, frame, flip);
		}
	}

	/**
	 * Returns null when not flying, so callers must handle null.
	 */
	private int[] flyingColors() {
		int[] result = null;
		if (isTrue(flying ? 1 : 0)) {
			int[] glow = new int[constants3[1]];
			glow[constants3[0]] = constants3[96];
			glow[constants3[3]] = constants3[97];
			glow[constants3[4]] = constants3[98];
			glow[constants3[5]] = constants3[99];
			// The fill is hp scaled to the bar width with integer division. For example, with a
			// width of 40, hp 30 and maxHitPoints 120 give 10. maxHitPoints of zero throws ArithmeticException.
			result = glow;
		}
		return result;
	}

	private int overlayFrame() {
		// An unmounted overlay with a negative mount sprite id follows only the bounce, never the
		// step table.
		if (isZero(riding ? 1 : 0) && isZero(flying ? 1 : 0) && isZero(onPet ? 1 : 0) && isNegative(mountSpriteId)) {
			return state + overlayRow * constants3[40];
		}
		if (notEqual(actionState, constants3[3]) && notEqual(actionState, constants3[18])) {
			// stepIndex must stay below the length of stepOffsets (constants3[17] entries), or
			// this throws.
			return stepOffsets[stepIndex] + overlayRow * constants3[40];
		}
		return state + overlayRow * constants3[40];
	}

	public final boolean isSelected() {
		return selected;
	}

	private static boolean isAtMost(int i, int i1) {
		return i <= i1;
	}

	// Uses the first bag item with this id whose level requirement the player meets.
	public final boolean useItem(int itemId) {
		// With no bag, nothing is used and the result is false.
		if (isNull(slots)) {
			return constants3[0] != 0;
		}
		int slot = constants3[0];
		while (lessThan(slot, slots.length)) {
			// The level requirement is checked against the shared static instance, not this unit.
			// Only the first matching slot is used, and later copies are ignored.
			if (isNotNull(slots[slot]) && intEquals(slots[slot].sprites.id, itemId) && isAtMost(slots[slot].sprites.tier, instance.level)) {
				// The item is used through the manager by slot index, so bag order must match the
				// manager's slots.
				GameClient.getInstance().useSlot(slot);
				return constants3[3] != 0;
			}
			slot++;
		}
		return constants3[0] != 0;
	}
    public AiController[] aiControllers;
    public long lastUpdate;
    public static boolean extraOption;
    public byte status;
    public static byte[] sharedBytes;
    public short gridX;
    public static boolean attacking;
    public static Settings settings;
    public short animFrame3;
    public short hatBonus;
    public static boolean autoBuy;
    private byte[] rawData;
    public static boolean autoPath;
    public static boolean spareOption;
    public static boolean altOption;
    private byte subState;

    // Picks the nearest valid candidate for each target slot and passes the closest slot to resetRefs.
    private void chooseTarget() {
        // Crouching targets are dropped first, so the keep checks below never retain one.
        if (isNotNull(target) && isTrue(target.crouching ? 1 : 0)) {
            target = null;
        }
        // While a request is pending, a target whose actionState equals constants3[57], or whose
        // ready flag is set, is dropped before the on-screen test.
        if (isTrue(hasPending ? 1 : 0) && isNotNull(target)
                && (!notEqual(target.actionState, constants3[57]) || isTrue(target.ready ? 1 : 0))) {
            target = null;
        }
        // The whole selection runs only on ticks where isTrue accepts Clock.tick modulo
        // constants3[4] and canUseBag(target) is false. On other ticks every slot keeps its holder
        // and resetRefs is not called.
        if (isTrue(Clock.tick % constants3[4]) && isZero(canUseBag(target) ? 1 : 0)) {
            // yPadding only lifts the top edge of the controller search box. The left, right and
            // bottom edges do not depend on it.
            int yPadding = constants3[0];
            // The extra padding applies only for movement.count values in this list, and its size
            // then depends on World.autoMode.
            if (!isTrue(movement.count) || !notEqual(movement.count, constants3[3])
                    || !notEqual(movement.count, constants3[5]) || intEquals(movement.count, constants3[7])) {
                if (notEqual(World.autoMode, constants3[3])) {
                    yPadding = constants3[63];
                } else {
                    yPadding = constants3[0];
                }
            }
            // There is one distance per slot. Index constants3[0] belongs to mainWeapon,
            // constants3[3] to equipment, constants3[4] to target and constants3[5] to bodyArmor.
            // The constants3[2] fill marks a slot with no candidate yet, and the best-slot loop
            // treats it that way. The slot index that wins is what resetRefs receives.
            int[] distances = new int[constants3[1]];
            distances[constants3[0]] = constants3[2];
            distances[constants3[3]] = constants3[2];
            distances[constants3[4]] = constants3[2];
            distances[constants3[5]] = constants3[2];
            // The view rectangle is the camera area plus a margin of constants3[17] on the left,
            // right and bottom. The top edge has no margin, and the bottom subtracts the HUD
            // height. For example, cameraX 100, screenWidth 240 and a margin of 16 give x from 84
            // to 356.
            int viewLeft = World.viewX - constants3[17];
            int viewRight = World.viewX + Clock.screenWidth + constants3[17];
            int viewTop = World.viewY;
            int viewBottom = World.viewY + Clock.screenHeight - World.hudHeight + constants3[17];
            // While a request is pending, nothing is rescanned as long as any current slot holder
            // lies inside the view rectangle.
            if (isTrue(hasPending ? 1 : 0)) {
                if (isNotNull(mainWeapon) && notEqual(mainWeapon.phase, constants3[3]) && notEqual(mainWeapon.phase, constants3[20])
                        && isTrue(mainWeapon.phase) && isAtMost(viewLeft, mainWeapon.posX) && isAtMost(mainWeapon.posX, viewRight)
                        && isAtMost(viewTop, mainWeapon.posY) && !isGreater(mainWeapon.posY, viewBottom) || isNotNull(equipment)
                        && isAtMost(viewLeft, equipment.posX) && isAtMost(equipment.posX, viewRight) && isAtMost(viewTop, equipment.posY)
                        && !isGreater(equipment.posY, viewBottom) || isNotNull(target) && isAtMost(viewLeft, target.posX)
                        && isAtMost(target.posX, viewRight) && isAtMost(viewTop, target.posY) && !isGreater(target.posY, viewBottom)
                        || isNotNull(bodyArmor) && isAtMost(viewLeft, bodyArmor.startX) && isAtMost(bodyArmor.startX, viewRight)
                        && isAtMost(viewTop, bodyArmor.startY) && isAtMost(bodyArmor.startY, viewBottom)) {
                    return;
                }
                // This is reached only when no current holder is on screen. hasPending is
                // reassigned here before the scans run.
                hasPending = constants3[0] != 0;
            }
            if (isNull(bodyArmor)) {
                int index = constants3[0];
                while (lessThan(index, World.projectiles.size())) {
                    Projectile projectile = (Projectile) World.projectiles.elementAt(index);
                    // The distance is the larger of the two axis offsets. For example, dx 30 and
                    // dy 12 give 30, so a candidate 30 across and 12 down ties with one 30
                    // straight down.
                    int dx = Math.abs(getInstance().posX - projectile.startX);
                    int dy = Math.abs(getInstance().posY - projectile.startY);
                    int distance;
                    if (isGreater(dx, dy)) {
                        distance = dx;
                    } else {
                        distance = dy;
                    }
                    checkProjectile: {
                        // Without a current bodyArmor, the search area is a square with half-width
                        // constants3[147] around the unit. Once one is held, the keep check and
                        // the rescan use the view rectangle instead.
                        if (isAtMost(dx, constants3[147]) && isAtMost(dy, constants3[147])
                                && (!isNotNull(bodyArmor) || lessThan(distance, distances[constants3[5]]))) {
                            World.getInstance();
                            // When autoMode passes isTrue and the world reports an auto target,
                            // only projectiles whose typeId equals constants3[59] can fill the
                            // slot. The break skips the flag filters below for every projectile,
                            // chosen or not.
                            if (isTrue(World.autoMode)) {
                                World.getInstance();
                                if (isTrue(World.hasAutoTarget() ? 1 : 0)) {
                                    if (intEquals(projectile.sprite.id, constants3[59])) {
                                        if (isTrue(World.autoPlay ? 1 : 0)) {
                                            bodyArmor = null;
                                        } else {
                                            bodyArmor = projectile;
                                        }
                                        distances[constants3[5]] = distance;
                                    }
                                    break checkProjectile;
                                }
                            }
                            // If none of autoPause, autoBuy, autoPath and autoSave is set, every
                            // projectile in range qualifies. If any of them is set, only the types
                            // tied to the enabled flags below qualify. The attacking and autoDodge
                            // flags matter only in that second case.
                            if (isZero(autoPause ? 1 : 0) && isZero(autoBuy ? 1 : 0) && isZero(autoPath ? 1 : 0)
                                    && isZero(autoSave ? 1 : 0)) {
                                // Under autoPlay the distance is still recorded for the slot, but
                                // no projectile is kept in bodyArmor.
                                if (isTrue(World.autoPlay ? 1 : 0)) {
                                    bodyArmor = null;
                                } else {
                                    bodyArmor = projectile;
                                }
                                distances[constants3[5]] = distance;
                            } else if (isTrue(autoPause ? 1 : 0) && !notEqual(projectile.sprite.id, constants3[59])
                                    || isTrue(autoBuy ? 1 : 0) && (!notEqual(projectile.sprite.id, constants3[11])
                                    || !notEqual(projectile.sprite.id, constants3[48]))
                                    || isTrue(autoPath ? 1 : 0) && !notEqual(projectile.sprite.id, constants3[87])
                                    || isTrue(attacking ? 1 : 0) && !isZero(projectile.sprite.isPrimaryKind() ? 1 : 0)
                                    || isTrue(autoDodge ? 1 : 0) && isTrue(projectile.sprite.isSecondaryKind() ? 1 : 0)) {
                                if (isTrue(World.autoPlay ? 1 : 0)) {
                                    bodyArmor = null;
                                } else {
                                    bodyArmor = projectile;
                                }
                                distances[constants3[5]] = distance;
                            }
                        }
                    }
                    index++;
                }
            } else {
                // A current bodyArmor inside the view rectangle is kept, and resetRefs gets its
                // slot at once. The return also skips re-evaluating mainWeapon, equipment and
                // target this tick, so one kept slot freezes the rest.
                if (isAtMost(viewLeft, bodyArmor.startX) && isAtMost(bodyArmor.startX, viewRight) && isAtMost(viewTop, bodyArmor.startY)
                        && isAtMost(bodyArmor.startY, viewBottom)) {
                    resetRefs(constants3[5]);
                    return;
                }
                // The slot is cleared before the rescan so the first projectile in range can take
                // it through the null test in the condition.
                bodyArmor = null;
                int index = constants3[0];
                while (lessThan(index, World.projectiles.size())) {
                    Projectile projectile = (Projectile) World.projectiles.elementAt(index);
                    int dx = Math.abs(getInstance().posX - projectile.startX);
                    int dy = Math.abs(getInstance().posY - projectile.startY);
                    int distance;
                    if (isGreater(dx, dy)) {
                        distance = dx;
                    } else {
                        distance = dy;
                    }
                    checkProjectile: {
                        if (isAtMost(viewLeft, projectile.startX) && isAtMost(projectile.startX, viewRight)
                                && isAtMost(viewTop, projectile.startY) && isAtMost(projectile.startY, viewBottom)
                                && (!isNotNull(bodyArmor) || lessThan(distance, distances[constants3[5]]))) {
                            World.getInstance();
                            if (isTrue(World.autoMode)) {
                                World.getInstance();
                                if (isTrue(World.hasAutoTarget() ? 1 : 0)) {
                                    if (intEquals(projectile.sprite.id, constants3[59])) {
                                        if (isTrue(World.autoPlay ? 1 : 0)) {
                                            bodyArmor = null;
                                        } else {
                                            bodyArmor = projectile;
                                        }
                                        distances[constants3[5]] = distance;
                                    }
                                    break checkProjectile;
                                }
                            }
                            if (isZero(autoPause ? 1 : 0) && isZero(autoBuy ? 1 : 0) && isZero(autoPath ? 1 : 0)
                                    && isZero(autoSave ? 1 : 0)) {
                                if (isTrue(World.autoPlay ? 1 : 0)) {
                                    bodyArmor = null;
                                } else {
                                    bodyArmor = projectile;
                                }
                                distances[constants3[5]] = distance;
                            } else if (isTrue(autoPause ? 1 : 0) && !notEqual(projectile.sprite.id, constants3[59])
                                    || isTrue(autoBuy ? 1 : 0) && (!notEqual(projectile.sprite.id, constants3[11])
                                    || !notEqual(projectile.sprite.id, constants3[48]))
                                    || isTrue(autoPath ? 1 : 0) && !notEqual(projectile.sprite.id, constants3[87])
                                    || isTrue(attacking ? 1 : 0) && !isZero(projectile.sprite.isPrimaryKind() ? 1 : 0)
                                    || isTrue(autoDodge ? 1 : 0) && isTrue(projectile.sprite.isSecondaryKind() ? 1 : 0)) {
                                if (isTrue(World.autoPlay ? 1 : 0)) {
                                    bodyArmor = null;
                                } else {
                                    bodyArmor = projectile;
                                }
                                distances[constants3[5]] = distance;
                            }
                        }
                    }
                    index++;
                }
            }
            int bestSlot;
            // There are two search profiles. The first applies unless viewMode equals
            // constants3[5] or mapId equals constants3[309]. It widens the controller box by
            // constants3[17], filters tiles by viewMode, and filters units by level without any
            // team test. The second uses a fixed unit box and team rules.
            if (notEqual(Geometry.viewMode, constants3[5]) && notEqual(Geometry.mapId, constants3[309])) {
                // The controller search box is getLevelValue() plus constants3[17] to each side
                // horizontally. Vertically it runs from posY minus bytesBuffer() minus yPadding
                // down to posY plus bytesBuffer(). For example, posY 200, bytesBuffer 60 and
                // yPadding 10 give a top of 130.
                int left = getInstance().posX - getInstance().getLevelValue() - constants3[17];
                int right = getInstance().posX + getInstance().getLevelValue() + constants3[17];
                int top = getInstance().posY - getInstance().bytesBuffer() - yPadding;
                int bottom = getInstance().posY + getInstance().bytesBuffer();
                // The box never reaches more than constants3[40] below the unit, however large
                // bytesBuffer() is.
                if (isGreater(bottom, getInstance().posY + constants3[40])) {
                    bottom = getInstance().posY + constants3[40];
                }
                if (isNull(mainWeapon)) {
                    int index = constants3[0];
                    while (lessThan(index, World.mobs.size())) {
                        AiController controller = (AiController) World.mobs.elementAt(index);
                        int dx = Math.abs(getInstance().posX - controller.posX);
                        int dy = Math.abs(getInstance().posY - controller.posY);
                        int distance;
                        if (isGreater(dx, dy)) {
                            distance = dx;
                        } else {
                            distance = dy;
                        }
                        // Each pair of clauses excludes a controller with the given skillId when
                        // this unit's team matches the paired team. Under autoPlay, a controller
                        // whose iconIndex equals constants3[5] is also rejected. phase must pass
                        // isTrue and must not equal constants3[3].
                        if ((!intEquals(controller.skillId, constants3[229]) || notEqual(getInstance().team, constants3[1]))
                                && (!intEquals(controller.skillId, constants3[78]) || notEqual(getInstance().team, constants3[1]))
                                && (!intEquals(controller.skillId, constants3[310]) || notEqual(getInstance().team, constants3[1]))
                                && (!intEquals(controller.skillId, constants3[79]) || notEqual(getInstance().team, constants3[7]))
                                && (!intEquals(controller.skillId, constants3[311]) || notEqual(getInstance().team, constants3[7]))
                                && (!intEquals(controller.skillId, constants3[312]) || notEqual(getInstance().team, constants3[7]))
                                && (!intEquals(controller.skillId, constants3[313]) || notEqual(getInstance().team, constants3[1]))
                                && (!intEquals(controller.skillId, constants3[314]) || notEqual(getInstance().team, constants3[7]))
                                && (!intEquals(controller.skillId, constants3[315]) || notEqual(getInstance().team, constants3[18]))
                                && (!intEquals(controller.skillId, constants3[316]) || !intEquals(controller.phase, constants3[20])
                                || isTrue(controller.isVisible() ? 1 : 0))
                                && (!isTrue(World.autoPlay ? 1 : 0) || notEqual(controller.iconIndex, constants3[5]))
                                && notEqual(controller.skillId, constants3[316]) && isAtMost(left, controller.posX)
                                && isAtMost(controller.posX, right) && isAtMost(top, controller.posY) && isAtMost(controller.posY, bottom)
                                && isTrue(controller.phase) && notEqual(controller.phase, constants3[3])
                                && (!isNotNull(mainWeapon) || lessThan(distance, distances[constants3[0]]))) {
                            mainWeapon = controller;
                            distances[constants3[0]] = distance;
                        }
                        index++;
                    }
                } else {
                    // A current mainWeapon is kept only if its phase still qualifies and it lies
                    // inside the same search box used for new candidates.
                    if (notEqual(mainWeapon.phase, constants3[3]) && isTrue(mainWeapon.phase) && isAtMost(left, mainWeapon.posX)
                            && isAtMost(mainWeapon.posX, right) && isAtMost(top, mainWeapon.posY) && isAtMost(mainWeapon.posY, bottom)) {
                        // Keeping mainWeapon returns before equipment and target are looked at,
                        // and before the bodyArmor distance can compete in the best-slot pick.
                        resetRefs(constants3[0]);
                        return;
                    }
                    mainWeapon = null;
                    int index = constants3[0];
                    while (lessThan(index, World.mobs.size())) {
                        AiController controller = (AiController) World.mobs.elementAt(index);
                        int dx = Math.abs(getInstance().posX - controller.posX);
                        int dy = Math.abs(getInstance().posY - controller.posY);
                        int distance;
                        if (isGreater(dx, dy)) {
                            distance = dx;
                        } else {
                            distance = dy;
                        }
                        if ((!intEquals(controller.skillId, constants3[229]) || notEqual(getInstance().team, constants3[1]))
                                && (!intEquals(controller.skillId, constants3[311]) || notEqual(getInstance().team, constants3[7]))
                                && (!intEquals(controller.skillId, constants3[78]) || notEqual(getInstance().team, constants3[1]))
                                && (!intEquals(controller.skillId, constants3[310]) || notEqual(getInstance().team, constants3[1]))
                                && (!intEquals(controller.skillId, constants3[79]) || notEqual(getInstance().team, constants3[7]))
                                && (!intEquals(controller.skillId, constants3[312]) || notEqual(getInstance().team, constants3[7]))
                                && (!intEquals(controller.skillId, constants3[311]) || notEqual(getInstance().team, constants3[18]))
                                && (!intEquals(controller.skillId, constants3[79]) || notEqual(getInstance().team, constants3[18]))
                                && (!intEquals(controller.skillId, constants3[312]) || notEqual(getInstance().team, constants3[18]))
                                && (!intEquals(controller.skillId, constants3[316]) || !intEquals(controller.phase, constants3[20])
                                || isTrue(controller.isVisible() ? 1 : 0))
                                && (!isTrue(World.autoPlay ? 1 : 0) || notEqual(controller.iconIndex, constants3[5]))
                                && notEqual(controller.skillId, constants3[316]) && isAtMost(left, controller.posX)
                                && isAtMost(controller.posX, right) && isAtMost(top, controller.posY) && isAtMost(controller.posY, bottom)
                                && isTrue(controller.phase) && notEqual(controller.phase, constants3[3])
                                && (!isNotNull(mainWeapon) || lessThan(distance, distances[constants3[0]]))) {
                            mainWeapon = controller;
                            distances[constants3[0]] = distance;
                        }
                        index++;
                    }
                }
                // This is the default pickup box: constants3[317] wide to each side and
                // constants3[40] up and down. A tile whose sprite category equals constants3[53]
                // uses the smaller constants3[36] by constants3[17] box instead.
                int nearLeft = getInstance().posX - constants3[317];
                int nearRight = getInstance().posX + constants3[317];
                int nearTop = getInstance().posY - constants3[40];
                int nearBottom = getInstance().posY + constants3[40];
                // The held equipment is judged with the box of its own category.
                if (isNotNull(equipment) && intEquals(equipment.sprite.index, constants3[53])) {
                    nearLeft = getInstance().posX - constants3[36];
                    nearRight = getInstance().posX + constants3[36];
                    nearTop = getInstance().posY - constants3[17];
                    nearBottom = getInstance().posY + constants3[17];
                }
                if (isNull(equipment)) {
                    int index = constants3[0];
                    while (lessThan(index, World.tileSprites.size())) {
                        TileSprite tile = (TileSprite) World.tileSprites.elementAt(index);
                        // In this profile, tiles are skipped entirely while Geometry.viewMode
                        // equals constants3[3].
                        if (notEqual(tile.actionState, constants3[57]) && notEqual(Geometry.viewMode, constants3[3])) {
                            int dx = Math.abs(getInstance().posX - tile.posX);
                            int dy = Math.abs(getInstance().posY - tile.posY);
                            int distance;
                            if (isGreater(dx, dy)) {
                                distance = dx;
                            } else {
                                distance = dy;
                            }
                            // These bounds are recomputed for every tile that passes the state
                            // check, so after the loop they hold the box of the last such tile,
                            // not the default box. The unit scan further down reuses them.
                            nearLeft = getInstance().posX - constants3[317];
                            nearRight = getInstance().posX + constants3[317];
                            nearTop = getInstance().posY - constants3[40];
                            nearBottom = getInstance().posY + constants3[40];
                            if (intEquals(tile.sprite.index, constants3[53])) {
                                nearLeft = getInstance().posX - constants3[36];
                                nearRight = getInstance().posX + constants3[36];
                                nearTop = getInstance().posY - constants3[17];
                                nearBottom = getInstance().posY + constants3[17];
                            }
                            if (isAtMost(nearLeft, tile.posX) && isAtMost(tile.posX, nearRight) && isAtMost(nearTop, tile.posY)
                                    && isAtMost(tile.posY, nearBottom)
                                    && (!isNotNull(equipment) || lessThan(distance, distances[constants3[3]]))) {
                                if (isTrue(World.autoPlay ? 1 : 0) && !notEqual(World.autoMode, constants3[3])) {
                                    // This break leaves the whole tile loop, not just this tile.
                                    // With autoPlay on and autoMode equal to constants3[3], the
                                    // first tile that qualifies ends the scan without being taken.
                                    break;
                                }
                                equipment = tile;
                                distances[constants3[3]] = distance;
                            }
                        }
                        index++;
                    }
                } else {
                    if (isAtMost(nearLeft, equipment.posX) && isAtMost(equipment.posX, nearRight) && isAtMost(nearTop, equipment.posY)
                            && isAtMost(equipment.posY, nearBottom)) {
                        // Keeping equipment returns before the target slot is checked or
                        // rescanned.
                        resetRefs(constants3[3]);
                        return;
                    }
                    // The loop below takes the first in-range tile only when equipment is null at
                    // that moment, because of the null check in its condition.
                    clearTarget();
                    int index = constants3[0];
                    while (lessThan(index, World.tileSprites.size())) {
                        TileSprite tile = (TileSprite) World.tileSprites.elementAt(index);
                        if (notEqual(tile.actionState, constants3[57]) && notEqual(Geometry.viewMode, constants3[3])) {
                            int dx = Math.abs(getInstance().posX - tile.posX);
                            int dy = Math.abs(getInstance().posY - tile.posY);
                            int distance;
                            if (isGreater(dx, dy)) {
                                distance = dx;
                            } else {
                                distance = dy;
                            }
                            nearLeft = getInstance().posX - constants3[317];
                            nearRight = getInstance().posX + constants3[317];
                            nearTop = getInstance().posY - constants3[40];
                            nearBottom = getInstance().posY + constants3[40];
                            if (intEquals(tile.sprite.index, constants3[53])) {
                                nearLeft = getInstance().posX - constants3[36];
                                nearRight = getInstance().posX + constants3[36];
                                nearTop = getInstance().posY - constants3[17];
                                nearBottom = getInstance().posY + constants3[17];
                            }
                            if (isAtMost(nearLeft, tile.posX) && isAtMost(tile.posX, nearRight) && isAtMost(nearTop, tile.posY)
                                    && isAtMost(tile.posY, nearBottom)
                                    && (!isNotNull(equipment) || lessThan(distance, distances[constants3[3]]))) {
                                if (isTrue(World.autoPlay ? 1 : 0) && !notEqual(World.autoMode, constants3[3])) {
                                    break;
                                }
                                equipment = tile;
                                distances[constants3[3]] = distance;
                            }
                        }
                        index++;
                    }
                }
                if (isNull(target)) {
                    int index = constants3[0];
                    while (lessThan(index, World.units.size())) {
                        Unit unit = (Unit) World.units.elementAt(index);
                        // Candidate units must not be crouching or ready, must not be in
                        // actionState constants3[57], constants3[47] or constants3[7], and must
                        // have a level below constants3[2].
                        if (isZero(unit.crouching ? 1 : 0) && notEqual(unit.actionState, constants3[57])
                                && isZero(unit.ready ? 1 : 0) && lessThan(unit.id, constants3[2]) && isZero(gridX)
                                && isZero(animFrame3) && notEqual(unit.actionState, constants3[47])
                                && notEqual(unit.actionState, constants3[7])) {
                            int dx = Math.abs(getInstance().posX - unit.posX);
                            int dy = Math.abs(getInstance().posY - unit.posY);
                            int distance;
                            if (isGreater(dx, dy)) {
                                distance = dx;
                            } else {
                                distance = dy;
                            }
                            if (isAtMost(nearLeft, unit.posX) && isAtMost(unit.posX, nearRight) && isAtMost(nearTop, unit.posY)
                                    && isAtMost(unit.posY, nearBottom)
                                    && (!isNotNull(target) || lessThan(distance, distances[constants3[4]]))) {
                                target = unit;
                                distances[constants3[4]] = distance;
                            }
                        }
                        index++;
                    }
                } else {
                    // The current target is kept only while it is inside the box and is neither
                    // ready nor in actionState constants3[57].
                    if (isAtMost(nearLeft, target.posX) && isAtMost(target.posX, nearRight) && isAtMost(nearTop, target.posY)
                            && isAtMost(target.posY, nearBottom) && notEqual(target.actionState, constants3[57])
                            && isZero(target.ready ? 1 : 0)) {
                        resetRefs(constants3[4]);
                        return;
                    }
                    target = null;
                    int index = constants3[0];
                    while (lessThan(index, World.units.size())) {
                        Unit unit = (Unit) World.units.elementAt(index);
                        if (isZero(unit.crouching ? 1 : 0) && notEqual(unit.actionState, constants3[57])
                                && isZero(unit.ready ? 1 : 0) && isNegative(unit.id) && isZero(gridX)
                                && isZero(animFrame3) && notEqual(unit.actionState, constants3[47])
                                && notEqual(unit.actionState, constants3[7])) {
                            int dx = Math.abs(getInstance().posX - unit.posX);
                            int dy = Math.abs(getInstance().posY - unit.posY);
                            int distance;
                            if (isGreater(dx, dy)) {
                                distance = dx;
                            } else {
                                distance = dy;
                            }
                            if (isAtMost(nearLeft, unit.posX) && isAtMost(unit.posX, nearRight) && isAtMost(nearTop, unit.posY)
                                    && isAtMost(unit.posY, nearBottom)
                                    && (!isNotNull(target) || lessThan(distance, distances[constants3[4]]))) {
                                target = unit;
                                distances[constants3[4]] = distance;
                            }
                        }
                        index++;
                    }
                }
                // Picks the slot with the smallest recorded distance and skips slots that still
                // hold the constants3[2] fill. The test is strict, so a tie goes to the lower
                // index. For example, recorded distances 40, 25, 25 in index order give the middle
                // slot. If no slot recorded anything, bestSlot stays constants3[2] and resetRefs
                // receives that value.
                bestSlot = constants3[2];
                int slot = constants3[0];
                while (lessThan(slot, distances.length)) {
                    if (intEquals(bestSlot, constants3[2])) {
                        if (notEqual(distances[slot], constants3[2])) {
                            bestSlot = slot;
                        }
                    } else if (lessThan(distances[slot], distances[bestSlot]) && notEqual(distances[slot], constants3[2])) {
                        bestSlot = slot;
                    }
                    slot++;
                }
                // Auto play is stepped only in this profile, after the slot choice, and only while
                // the controller is not locked.
                if (isTrue(World.autoPlay ? 1 : 0) && intEquals(World.autoMode, constants3[3])
                        && isZero(World.getInstance().locked ? 1 : 0)) {
                    World.stepAuto();
                }
            } else {
                // The second profile uses the same controller box without the constants3[17] side
                // margin.
                int left = getInstance().posX - getInstance().getLevelValue();
                int right = getInstance().posX + getInstance().getLevelValue();
                int top = getInstance().posY - getInstance().bytesBuffer() - yPadding;
                int bottom = getInstance().posY + getInstance().bytesBuffer();
                if (isGreater(bottom, getInstance().posY + constants3[40])) {
                    bottom = getInstance().posY + constants3[40];
                }
                if (isNull(mainWeapon)) {
                    int index = constants3[0];
                    while (lessThan(index, World.mobs.size())) {
                        AiController controller = (AiController) World.mobs.elementAt(index);
                        int dx = Math.abs(getInstance().posX - controller.posX);
                        int dy = Math.abs(getInstance().posY - controller.posY);
                        int distance;
                        if (isGreater(dx, dy)) {
                            distance = dx;
                        } else {
                            distance = dy;
                        }
                        if ((!intEquals(controller.skillId, constants3[229]) || notEqual(getInstance().team, constants3[1]))
                                && (!intEquals(controller.skillId, constants3[311]) || notEqual(getInstance().team, constants3[7]))
                                && (!intEquals(controller.skillId, constants3[78]) || notEqual(getInstance().team, constants3[1]))
                                && (!intEquals(controller.skillId, constants3[310]) || notEqual(getInstance().team, constants3[1]))
                                && (!intEquals(controller.skillId, constants3[79]) || notEqual(getInstance().team, constants3[7]))
                                && (!intEquals(controller.skillId, constants3[312]) || notEqual(getInstance().team, constants3[7]))
                                && (!intEquals(controller.skillId, constants3[313]) || notEqual(getInstance().team, constants3[1]))
                                && (!intEquals(controller.skillId, constants3[314]) || notEqual(getInstance().team, constants3[7]))
                                && (!intEquals(controller.skillId, constants3[315]) || notEqual(getInstance().team, constants3[18]))
                                && (!intEquals(controller.skillId, constants3[316]) || !intEquals(controller.phase, constants3[20])
                                || isTrue(controller.isVisible() ? 1 : 0))
                                && (!isTrue(World.autoPlay ? 1 : 0) || notEqual(controller.iconIndex, constants3[5]))
                                && isAtMost(left, controller.posX) && isAtMost(controller.posX, right) && isAtMost(top, controller.posY)
                                && isAtMost(controller.posY, bottom) && isTrue(controller.phase) && notEqual(controller.phase, constants3[3])
                                && (!isNotNull(mainWeapon) || lessThan(distance, distances[constants3[0]]))) {
                            mainWeapon = controller;
                            distances[constants3[0]] = distance;
                        }
                        index++;
                    }
                } else {
                    if (notEqual(mainWeapon.phase, constants3[3]) && isTrue(mainWeapon.phase) && isAtMost(left, mainWeapon.posX)
                            && isAtMost(mainWeapon.posX, right) && isAtMost(top, mainWeapon.posY) && isAtMost(mainWeapon.posY, bottom)) {
                        resetRefs(constants3[0]);
                        return;
                    }
                    mainWeapon = null;
                    int index = constants3[0];
                    while (lessThan(index, World.mobs.size())) {
                        AiController controller = (AiController) World.mobs.elementAt(index);
                        int dx = Math.abs(getInstance().posX - controller.posX);
                        int dy = Math.abs(getInstance().posY - controller.posY);
                        int distance;
                        if (isGreater(dx, dy)) {
                            distance = dx;
                        } else {
                            distance = dy;
                        }
                        if ((!intEquals(controller.skillId, constants3[229]) || notEqual(getInstance().team, constants3[1]))
                                && (!intEquals(controller.skillId, constants3[311]) || notEqual(getInstance().team, constants3[7]))
                                && (!intEquals(controller.skillId, constants3[78]) || notEqual(getInstance().team, constants3[1]))
                                && (!intEquals(controller.skillId, constants3[310]) || notEqual(getInstance().team, constants3[1]))
                                && (!intEquals(controller.skillId, constants3[79]) || notEqual(getInstance().team, constants3[7]))
                                && (!intEquals(controller.skillId, constants3[312]) || notEqual(getInstance().team, constants3[7]))
                                && (!intEquals(controller.skillId, constants3[313]) || notEqual(getInstance().team, constants3[1]))
                                && (!intEquals(controller.skillId, constants3[314]) || notEqual(getInstance().team, constants3[7]))
                                && (!intEquals(controller.skillId, constants3[315]) || notEqual(getInstance().team, constants3[18]))
                                && (!intEquals(controller.skillId, constants3[316]) || !intEquals(controller.phase, constants3[20])
                                || isTrue(controller.isVisible() ? 1 : 0))
                                && (!isTrue(World.autoPlay ? 1 : 0) || notEqual(controller.iconIndex, constants3[5]))
                                && isAtMost(left, controller.posX) && isAtMost(controller.posX, right) && isAtMost(top, controller.posY)
                                && isAtMost(controller.posY, bottom) && isTrue(controller.phase) && notEqual(controller.phase, constants3[3])
                                && (!isNotNull(mainWeapon) || lessThan(distance, distances[constants3[0]]))) {
                            mainWeapon = controller;
                            distances[constants3[0]] = distance;
                        }
                        index++;
                    }
                }
                int nearLeft = getInstance().posX - constants3[317];
                int nearRight = getInstance().posX + constants3[317];
                int nearTop = getInstance().posY - constants3[40];
                int nearBottom = getInstance().posY + constants3[40];
                if (isNotNull(equipment) && intEquals(equipment.sprite.index, constants3[53])) {
                    nearLeft = getInstance().posX - constants3[36];
                    nearRight = getInstance().posX + constants3[36];
                    nearTop = getInstance().posY - constants3[17];
                    nearBottom = getInstance().posY + constants3[17];
                }
                if (isNull(equipment)) {
                    int index = constants3[0];
                    while (lessThan(index, World.tileSprites.size())) {
                        TileSprite tile = (TileSprite) World.tileSprites.elementAt(index);
                        if (notEqual(tile.actionState, constants3[57])) {
                            int dx = Math.abs(getInstance().posX - tile.posX);
                            int dy = Math.abs(getInstance().posY - tile.posY);
                            int distance;
                            if (isGreater(dx, dy)) {
                                distance = dx;
                            } else {
                                distance = dy;
                            }
                            // Separate locals hold each tile's box here, so nearLeft through
                            // nearBottom keep the held equipment's box.
                            int tileLeft = getInstance().posX - constants3[317];
                            int tileRight = getInstance().posX + constants3[317];
                            int tileTop = getInstance().posY - constants3[40];
                            int tileBottom = getInstance().posY + constants3[40];
                            if (intEquals(tile.sprite.index, constants3[53])) {
                                tileLeft = getInstance().posX - constants3[36];
                                tileRight = getInstance().posX + constants3[36];
                                tileTop = getInstance().posY - constants3[17];
                                tileBottom = getInstance().posY + constants3[17];
                            }
                            if (isAtMost(tileLeft, tile.posX) && isAtMost(tile.posX, tileRight) && isAtMost(tileTop, tile.posY)
                                    && isAtMost(tile.posY, tileBottom)
                                    && (!isNotNull(equipment) || lessThan(distance, distances[constants3[3]]))) {
                                if (isTrue(World.autoPlay ? 1 : 0) && !notEqual(World.autoMode, constants3[3])) {
                                    break;
                                }
                                equipment = tile;
                                distances[constants3[3]] = distance;
                            }
                        }
                        index++;
                    }
                } else {
                    if (isAtMost(nearLeft, equipment.posX) && isAtMost(equipment.posX, nearRight) && isAtMost(nearTop, equipment.posY)
                            && isAtMost(equipment.posY, nearBottom)) {
                        resetRefs(constants3[3]);
                        return;
                    }
                    clearTarget();
                    int index = constants3[0];
                    while (lessThan(index, World.tileSprites.size())) {
                        TileSprite tile = (TileSprite) World.tileSprites.elementAt(index);
                        if (notEqual(tile.actionState, constants3[57])) {
                            int dx = Math.abs(getInstance().posX - tile.posX);
                            int dy = Math.abs(getInstance().posY - tile.posY);
                            int distance;
                            if (isGreater(dx, dy)) {
                                distance = dx;
                            } else {
                                distance = dy;
                            }
                            int tileLeft = getInstance().posX - constants3[317];
                            int tileRight = getInstance().posX + constants3[317];
                            int tileTop = getInstance().posY - constants3[40];
                            int tileBottom = getInstance().posY + constants3[40];
                            if (intEquals(tile.sprite.index, constants3[53])) {
                                tileLeft = getInstance().posX - constants3[36];
                                tileRight = getInstance().posX + constants3[36];
                                tileTop = getInstance().posY - constants3[17];
                                tileBottom = getInstance().posY + constants3[17];
                            }
                            if (isAtMost(tileLeft, tile.posX) && isAtMost(tile.posX, tileRight) && isAtMost(tileTop, tile.posY)
                                    && isAtMost(tile.posY, tileBottom)
                                    && (!isNotNull(equipment) || lessThan(distance, distances[constants3[3]]))) {
                                if (isTrue(World.autoPlay ? 1 : 0) && !notEqual(World.autoMode, constants3[3])) {
                                    break;
                                }
                                equipment = tile;
                                distances[constants3[3]] = distance;
                            }
                        }
                        index++;
                    }
                }
                // In this profile the unit box is a fixed constants3[63] by constants3[40],
                // independent of any tile category.
                int unitLeft = getInstance().posX - constants3[63];
                int unitRight = getInstance().posX + constants3[63];
                int unitTop = getInstance().posY - constants3[40];
                int unitBottom = getInstance().posY + constants3[40];
                if (isNull(target)) {
                    int index = constants3[0];
                    while (lessThan(index, World.units.size())) {
                        checkUnit: {
                            Unit unit = (Unit) World.units.elementAt(index);
                            if (isZero(unit.crouching ? 1 : 0)) {
                                // Off map constants3[309], only units of a different team from
                                // instance qualify, and they must not be in actionState
                                // constants3[47] or constants3[7].
                                if (notEqual(Geometry.mapId, constants3[309])) {
                                    if (!notEqual(unit.actionState, constants3[57]) || !isZero(unit.ready ? 1 : 0)
                                            || !notEqual(unit.team, instance.team) || !isZero(gridX) || !isZero(animFrame3)
                                            || !notEqual(unit.actionState, constants3[47])) {
                                        break checkUnit;
                                    }
                                    if (intEquals(unit.actionState, constants3[7])) {
                                        break checkUnit;
                                    }
                                } else {
                                    if (!notEqual(unit.actionState, constants3[57]) || !isZero(unit.ready ? 1 : 0)
                                            || !isZero(gridX) || !isZero(animFrame3)) {
                                        break checkUnit;
                                    }
                                    // On map constants3[309], the team rule depends on
                                    // instance.movement.count. When it equals constants3[18],
                                    // same-team and other-team units follow separate actionState
                                    // rules. Otherwise only other-team units outside
                                    // constants3[47] and constants3[7] qualify.
                                    if (intEquals(instance.movement.count, constants3[18])) {
                                        if (intEquals(instance.team, unit.team)) {
                                            if (!intEquals(unit.actionState, constants3[47])) {
                                                break checkUnit;
                                            }
                                            if (notEqual(unit.actionState, constants3[7])) {
                                                break checkUnit;
                                            }
                                        } else {
                                            if (!notEqual(unit.actionState, constants3[47])) {
                                                break checkUnit;
                                            }
                                            if (intEquals(unit.actionState, constants3[7])) {
                                                break checkUnit;
                                            }
                                        }
                                    } else if (!notEqual(instance.team, unit.team) || !notEqual(unit.actionState, constants3[47])
                                            || !notEqual(unit.actionState, constants3[7])) {
                                        break checkUnit;
                                    }
                                }
                                int dx = Math.abs(getInstance().posX - unit.posX);
                                int dy = Math.abs(getInstance().posY - unit.posY);
                                int distance;
                                if (isGreater(dx, dy)) {
                                    distance = dx;
                                } else {
                                    distance = dy;
                                }
                                if (isAtMost(unitLeft, unit.posX) && isAtMost(unit.posX, unitRight) && isAtMost(unitTop, unit.posY)
                                        && isAtMost(unit.posY, unitBottom)
                                        && (!isNotNull(target) || lessThan(distance, distances[constants3[4]]))) {
                                    target = unit;
                                    distances[constants3[4]] = distance;
                                }
                            }
                        }
                        index++;
                    }
                } else {
                    // Unlike the first profile, keeping the target here also requires an
                    // actionState other than constants3[47] and constants3[7].
                    if (isAtMost(unitLeft, target.posX) && isAtMost(target.posX, unitRight) && isAtMost(unitTop, target.posY)
                            && isAtMost(target.posY, unitBottom) && notEqual(target.actionState, constants3[57])
                            && isZero(target.ready ? 1 : 0) && notEqual(target.actionState, constants3[47])
                            && notEqual(target.actionState, constants3[7])) {
                        resetRefs(constants3[4]);
                        return;
                    }
                    target = null;
                    int index = constants3[0];
                    while (lessThan(index, World.units.size())) {
                        checkUnit: {
                            Unit unit = (Unit) World.units.elementAt(index);
                            if (isZero(unit.crouching ? 1 : 0)) {
                                if (notEqual(Geometry.mapId, constants3[309])) {
                                    if (!notEqual(unit.actionState, constants3[57]) || !isZero(unit.ready ? 1 : 0)
                                            || !notEqual(unit.team, instance.team) || !isZero(gridX) || !isZero(animFrame3)
                                            || !notEqual(unit.actionState, constants3[47])) {
                                        break checkUnit;
                                    }
                                    if (intEquals(unit.actionState, constants3[7])) {
                                        break checkUnit;
                                    }
                                } else {
                                    if (!notEqual(unit.actionState, constants3[57]) || !isZero(unit.ready ? 1 : 0)
                                            || !isZero(gridX) || !isZero(animFrame3)) {
                                        break checkUnit;
                                    }
                                    if (intEquals(instance.movement.count, constants3[18])) {
                                        if (intEquals(instance.team, unit.team)) {
                                            if (!intEquals(unit.actionState, constants3[47])) {
                                                break checkUnit;
                                            }
                                            if (notEqual(unit.actionState, constants3[7])) {
                                                break checkUnit;
                                            }
                                        } else {
                                            if (!notEqual(unit.actionState, constants3[47])) {
                                                break checkUnit;
                                            }
                                            if (intEquals(unit.actionState, constants3[7])) {
                                                break checkUnit;
                                            }
                                        }
                                    } else if (!notEqual(instance.team, unit.team) || !notEqual(unit.actionState, constants3[47])
                                            || !notEqual(unit.actionState, constants3[7])) {
                                        break checkUnit;
                                    }
                                }
                                int dx = Math.abs(getInstance().posX - unit.posX);
                                int dy = Math.abs(getInstance().posY - unit.posY);
                                int distance;
                                if (isGreater(dx, dy)) {
                                    distance = dx;
                                } else {
                                    distance = dy;
                                }
                                if (isAtMost(unitLeft, unit.posX) && isAtMost(unit.posX, unitRight) && isAtMost(unitTop, unit.posY)
                                        && isAtMost(unit.posY, unitBottom)
                                        && (!isNotNull(target) || lessThan(distance, distances[constants3[4]]))) {
                                    target = unit;
                                    distances[constants3[4]] = distance;
                                }
                            }
                        }
                        index++;
                    }
                }
                bestSlot = constants3[2];
                int slot = constants3[0];
                while (lessThan(slot, distances.length)) {
                    if (intEquals(bestSlot, constants3[2])) {
                        if (notEqual(distances[slot], constants3[2])) {
                            bestSlot = slot;
                        }
                    } else if (lessThan(distances[slot], distances[bestSlot]) && notEqual(distances[slot], constants3[2])) {
                        bestSlot = slot;
                    }
                    slot++;
                }
            }
            // This is reached only when no slot was kept by an early return, so bestSlot reflects
            // the fresh scans of this call.
            resetRefs(bestSlot);
        }
    }
	private int idxH;
	public int i;
	private int extraOffset;
	public int rotation2;
	public static boolean debugOverlay;
	private byte animStep;
	private int phaseM;
	private int anchorH;
	private int frameIndex;

	public final void resetPosition(short anchorY2, short anchorZ2) {
		if(isTrue(active2 ? 1 : 0)) {
			debugOverlay = constants3[3] != 0;
			// The rank of every registered unit is reset, which may include this one before its
			// own reset below.
			for(int i = constants3[0]; lessThan(i, World.units.size()); i++) {
				// Every element of World.units must be a Unit, or this cast throws
				// ClassCastException.
				Unit unit = (Unit) World.units.elementAt(i);
				unit.rank = constants3[12];
			}

		}
		// updatePosition's state lifts the body and takes it to the anchor, where it lies dead
		actionState = constants3[21];
		anchorY = anchorY2;
		anchorZ = anchorZ2;
		idleTimer = constants3[0];
		hitPoints = constants3[0];
		extraEffect = constants3[12];
		rank = constants3[12];
	}

	private int offsetByMode(int i) {
		return i + animStep * constants3[40];
	}

	private int computeTileOffset() {
		if(isZero(riding ? 1 : 0) && isZero(flying ? 1 : 0) && isZero(onPet ? 1 : 0)) {
			return state + phaseM * constants3[40];
		}
		if(notEqual(actionState, constants3[3]) && notEqual(actionState, constants3[18])) {
			// stepOffsets is indexed only when a movement flag is set and actionState is neither
			// of the two listed values, so idxH must then be a valid index.
			return stepOffsets[idxH] + phaseM * constants3[40];
		} else {
			return state + phaseM * constants3[40];
		}
	}

	private int computeRightInset() {
		SkillEffectData skilleffectdata;
		if(isSet(collisionType) && isNotNull(skilleffectdata = getOrCreateFrame(collisionType, constants3[3] != 0)) && isTrue(skilleffectdata.loaded ? 1 : 0)) {
			// A loaded effect frame overrides the flag-based inset below.
			return skilleffectdata.layerC + skilleffectdata.sequenceH[readFrame()];
		}
		if(isZero(flying ? 1 : 0) && isZero(riding ? 1 : 0) && isZero(onPet ? 1 : 0)) {
			return constants3[0];
		} else {
			return constants3[52];
		}
	}

	// A registered region's level wins; otherwise a fixed size per type.
	private int lookupStateSize() {
		Region region;
		// Regions are keyed by hatBonus in its decimal string form.
		if(isNotNull(region = (Region) Region.layerOne.get(String .valueOf(hatBonus)))) {
			return region.level;
		}
		// Case order does not matter; 142 is matched like any other label, and 0 shares the
		// default value.
		switch(hatBonus) {
			default:
				return constants3[87];
			case 0:
				return constants3[87];
			case 4:
				return constants3[181];
			case 6:
				return constants3[182];
			case 8:
				return constants3[183];
			case 9:
				return constants3[184];
			case 17:
				return constants3[185];
			case 19:
				return constants3[186];
			case 21:
				return constants3[187];
			case 30:
				return constants3[188];
			case 33:
				return constants3[189];
			case 35:
				return constants3[190];
			case 37:
				return constants3[191];
			case 39:
				return constants3[192];
			case 43:
				return constants3[193];
			case 95:
				return constants3[194];
			case 155:
				return constants3[196];
			case 157:
				return constants3[197];
			case 142:
				return constants3[195];
		}
	}

	// Paints the effect with offsets that depend on the unit's current movement mode.
	private void drawLayer(ScaledGraphics scaledgraphics, int i, int j, SkillEffectData skilleffectdata) {
		int k = constants3[0];
		if((!notEqual(actionState, constants3[3]) || intEquals(actionState, constants3[18])) && isAtMost(state, constants3[3])) {
			k = state << constants3[3];
		}
		// Branches are exclusive and checked in priority order: locked, then flying, then
		// riding, then a set collision type, then the plain case.
		if(isNotNull(skilleffectdata)) {
			if(isTrue(onPet ? 1 : 0)) {
				int l = constants3[73];
				if(intEquals(direction, constants3[3])) {
					l = constants3[4];
				}
				int i1;
				if(!notEqual(actionState, constants3[3]) || intEquals(actionState, constants3[18])) {
					if(isAtMost(state, constants3[3])) {
						i1 = state;
					} else {
						i1 = constants3[0];
					}
				} else {
					i1 = k;
				}
				// k is reused here: the shifted state value was already copied into i1, and k now
				// holds the x position.
				k = i + computeState() + l;
				// extraOffset shifts only the locked pose; the other branches ignore it.
				int j1 = j + i1 - computeRightInset() + extraOffset - computeFrame();
				int k1;
				if(notEqual(actionState, constants3[3]) && notEqual(actionState, constants3[18])) {
					k1 = constants3[7] + phaseM * constants3[40];
				} else {
					k1 = computeTileOffset();
				}
				int l1;
				if(intEquals(direction, constants3[3])) {
					l1 = constants3[0];
				} else {
					l1 = constants3[4];
				}
				skilleffectdata.paintAt(scaledgraphics, k, j1, k1, l1);
			} else if(isTrue(flying ? 1 : 0)) {
				int i2 = i + computeState();
				int k2 = j + k - computeRightInset() - computeFrame();
				int i3;
				if(notEqual(actionState, constants3[3]) && notEqual(actionState, constants3[18])) {
					i3 = constants3[7] + phaseM * constants3[40];
				} else {
					i3 = computeTileOffset();
				}
				int k3;
				if(intEquals(direction, constants3[3])) {
					k3 = constants3[0];
				} else {
					k3 = constants3[4];
				}
				skilleffectdata.paintAt(scaledgraphics, i2, k2, i3, k3);
			} else if(isTrue(riding ? 1 : 0)) {
				int j2 = i + computeState();
				int l2 = j + k - computeRightInset() - computeFrame();
				int j3;
				if(notEqual(actionState, constants3[3]) && notEqual(actionState, constants3[18])) {
					j3 = constants3[7] + phaseM * constants3[40];
				} else {
					j3 = computeTileOffset();
				}
				int l3;
				if(intEquals(direction, constants3[3])) {
					l3 = constants3[0];
				} else {
					l3 = constants3[4];
				}
				skilleffectdata.paintAt(scaledgraphics, j2, l2, j3, l3);
			} else if(isSet(collisionType)) {
				// anchorH shifts x only in this branch.
				int k1 = i + computeState() + anchorH;
				int l1 = j - computeFrame() - computeRightInset();
				int i2 = computeTileOffset();
				int j2;
				if(intEquals(direction, constants3[3])) {
					j2 = constants3[0];
				} else {
					j2 = constants3[4];
				}
				skilleffectdata.paintAt(scaledgraphics, k1, l1, i2, j2);
			} else {
				int i1 = i + computeState();
				int l2 = j - computeFrame();
				int l3 = computeTileOffset();
				int i4;
				if(intEquals(direction, constants3[3])) {
					i4 = constants3[0];
				} else {
					i4 = constants3[4];
				}
				skilleffectdata.paintAt(scaledgraphics, i1, l2, l3, i4);
			}
		}
	}

	public final void drawPrimary(ScaledGraphics scaledgraphics, int i, int j) {
		SkillEffectData skilleffectdata;
		if(isNotNull(skilleffectdata = getOrCreateFrame(collisionType, constants3[3] != 0)) && isTrue(skilleffectdata.loaded ? 1 : 0)) {
			// Advance the animation phase only on every n-th clock tick.
			if(isZero(Clock.tick % constants3[17])) {
				int k;
				// Once the entry list is shorter than one full row of values, the integer division
				// yields zero; a fallback divisor is used then, because a zero modulo below would
				// throw ArithmeticException.
				if(isZero(k = skilleffectdata.entries.size() / skilleffectdata.values.length)) {
					k = constants3[3];
				}
				// The result is cast to byte, so phase stays within the byte range whatever the
				// cycle length.
				phase = (byte)((phase + constants3[3]) % k);
			}
			skilleffectdata.paintAt(scaledgraphics, i, j, offsetByBase(skilleffectdata.sequenceA[frameIndex]), constants3[4]);
			// The same frame is drawn twice at one spot, once normally and once mirrored.
			skilleffectdata.paintAtMirrored(scaledgraphics, i, j, offsetByBase(skilleffectdata.sequenceA[frameIndex]), constants3[4]);
		}
	}

	private static boolean isGreater(int i, int j) {
		return i > j;
	}

	private int computeRowOffset() {
		if(isZero(riding ? 1 : 0) && isZero(flying ? 1 : 0) && isZero(onPet ? 1 : 0) && isNegative(collisionType)) {
			return state + mainPhase * constants3[40];
		}
		if(notEqual(actionState, constants3[3]) && notEqual(actionState, constants3[18])) {
			// Same rule as computeTileOffset, but with indexR and mainPhase, so both index pairs
			// must be kept in range.
			return stepOffsets[aimDelay] + mainPhase * constants3[40];
		} else {
			return state + mainPhase * constants3[40];
		}
	}

	// True when any slot of the shared instance holds a crop of the given type.
	public static boolean containsTile(int i) {
		Crop aplant[] = getInstance().slots;
		for(int j = constants3[0]; lessThan(j, aplant.length); j++) {
			// Empty slots are skipped rather than treated as a mismatch.
			if(isNotNull(aplant[j]) && intEquals(aplant[j].sprites.id, i)) {
				return constants3[3] != 0;
			}
		}

		return constants3[0] != 0;
	}

	public short subtype;
	/**
	 * resolveOffset writes this as an output and rewrites it on every call, so callers must read
	 * it after the call, not before.
	 */
	private int dropCounter;
	/**
	 * This is the second output of resolveOffset and is rewritten together with dropCounter on
	 * every call.
	 */
	private int offsetBa;
	/**
	 * This is used as an index into the layer's frameSet.entries. Because it is a signed byte,
	 * only 0 to 127 can index an array, and it must also stay below entries.length.
	 */
	private byte frameIndexB;

	// Sets the drop and offset codes for the current layer and sprite type, and returns the frame code.
	private int resolveOffset()
	{
		// Both outputs are reset first so that a sprite type matching none of the four compared
		// constants leaves constants3[0] in them, not the values from an earlier call. The
		// per-layer code is still returned in that case.
		this.dropCounter = constants3[0];
		this.offsetBa = constants3[0];
		// This is read once before any branch, so World.slotArrays must have an index for every
		// layer this method sees, even when a switch fallback ends up ignoring the frame set.
		final SlotArray frameSet = World.slotArrays[this.layer];
		// There are three tiers in fixed priority: action state, then alternate, then the base
		// tables. Each tier returns on every path, so a lower tier runs only when the higher
		// tier's test fails.
		if(intEquals(this.actionState, constants3[5])) {
			Region entry;
			Region typeEntry;
			// The keys are String.valueOf of the layer and of the sprite type; for example, layer
			// 29 looks up "29" and then the type's string within that entry's subEntries. The
			// casts require the tables to hold Remap values. A layer entry without a matching type
			// entry does not return its mapCode; control falls through to the switch.
			if(isNotNull(entry = (Region) Region.layerFour.get(String.valueOf(this.layer)))
					&& isNotNull(typeEntry = (Region) entry.subEntries
							.get(String.valueOf(this.bodyPieces[constants3[1]].sprites.id)))) {
				// A table entry for this layer and type replaces the hard-coded switch values
				// below entirely.
				this.dropCounter = typeEntry.startY;
				this.offsetBa = typeEntry.endY;
				// When the layer has a frame set, the code at frameIndex is returned instead of
				// the entry's mapCode, while drop and offset still come from the type entry.
				if(isNotNull(frameSet)) {
					return frameSet.entries[this.frameIndexB].offset;
				}
				return entry.level;
			}
			// This is the fallback when the tables have no entry for this layer and type. Every
			// case returns, so no case falls through into the next. Within a case the first
			// intEquals match wins, and in all three switches the constants3[45] and
			// constants3[77] types receive the same pair.
			switch(this.layer) {
			// Layers 1 and 3 assign the same drop and offset values and differ only in the
			// returned code. Layer 1 returns the same code as default, constants3[53], but with
			// different drop and offset values, so it cannot be merged into default.
			case 1:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[1];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[1];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[55];
					this.offsetBa = constants3[198];
				}
				return constants3[53];
			case 3:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[1];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[1];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[55];
					this.offsetBa = constants3[198];
				}
				return constants3[199];
			// Layers 5, 7, 10, 18, 20 and 22 assign identical drop and offset values in this tier
			// and differ only in the code returned.
			case 5:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[1];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[1];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[200];
					this.offsetBa = constants3[141];
				}
				return constants3[42];
			case 7:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[1];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[1];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[200];
					this.offsetBa = constants3[141];
				}
				return constants3[201];
			case 10:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[1];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[1];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[200];
					this.offsetBa = constants3[141];
				}
				return constants3[202];
			case 18:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[1];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[1];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[200];
					this.offsetBa = constants3[141];
				}
				return constants3[203];
			case 20:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[1];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[1];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[200];
					this.offsetBa = constants3[141];
				}
				return constants3[204];
			case 22:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[1];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[1];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[200];
					this.offsetBa = constants3[141];
				}
				return constants3[205];
			// Layers 29 and 32 share their drop and offset values; only the returned code differs.
			case 29:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[3];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[3];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[72];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[206];
					this.offsetBa = constants3[198];
				}
				return constants3[207];
			case 32:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[3];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[3];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[72];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[206];
					this.offsetBa = constants3[198];
				}
				return constants3[208];
			// Layers 34, 36, 38 and 42 share their drop and offset values; only the returned code
			// differs.
			case 34:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[5];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[5];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[55];
					this.offsetBa = constants3[141];
				}
				return constants3[209];
			case 36:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[5];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[5];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[55];
					this.offsetBa = constants3[141];
				}
				return constants3[210];
			case 38:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[5];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[5];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[55];
					this.offsetBa = constants3[141];
				}
				return constants3[211];
			case 42:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[5];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[5];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[55];
					this.offsetBa = constants3[141];
				}
				return constants3[212];
			case 94:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[140];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[213];
					this.offsetBa = constants3[141];
				}
				return constants3[214];
			case 141:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[5];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[5];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[200];
					this.offsetBa = constants3[141];
				}
				return constants3[215];
			case 154:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[72];
					this.offsetBa = constants3[0];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[72];
					this.offsetBa = constants3[0];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[55];
					this.offsetBa = constants3[0];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[216];
					this.offsetBa = constants3[72];
				}
				return constants3[217];
			case 156:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[3];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[3];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[140];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[54];
					this.offsetBa = constants3[141];
				}
				return constants3[218];
			// Layers 157, 173, 180 and 183 share their drop and offset values; only the returned
			// code differs.
			case 157:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[1];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[1];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[55];
					this.offsetBa = constants3[141];
				}
				return constants3[219];
			case 173:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[1];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[1];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[55];
					this.offsetBa = constants3[141];
				}
				return constants3[220];
			case 180:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[1];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[1];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[55];
					this.offsetBa = constants3[141];
				}
				return constants3[221];
			case 183:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[1];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[1];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[55];
					this.offsetBa = constants3[141];
				}
				return constants3[222];
			// Layers 186 and 189 share their drop and offset values; only the returned code
			// differs.
			case 186:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[72];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[72];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[198];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[223];
					this.offsetBa = constants3[74];
				}
				return constants3[224];
			case 189:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[72];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[72];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[198];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[223];
					this.offsetBa = constants3[74];
				}
				return constants3[225];
			// Layers 197, 199 and 206 share their drop and offset values; only the returned code
			// differs.
			case 197:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[74];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[54];
					this.offsetBa = constants3[198];
				}
				return constants3[226];
			case 199:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[74];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[54];
					this.offsetBa = constants3[198];
				}
				return constants3[227];
			case 206:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[74];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[54];
					this.offsetBa = constants3[198];
				}
				return constants3[228];
			// Every layer without its own case lands here and returns the same code as layer 1.
			default:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[5];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[5];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[141];
					this.offsetBa = constants3[198];
				}
				return constants3[53];
			}
		}
		// This point is reached only when the action-state test failed. The alternate tier has its
		// own table and its own switch values, which differ from those of the other two tiers.
		if(isNonZero(this.alternate ? 1 : 0)) {
			Region entry;
			Region typeEntry;
			// The lookup and frame-set rules are the same as in the action-state tier, applied to
			// Remap.altTable.
			if(isNotNull(entry = (Region) Region.layerFive.get(String.valueOf(this.layer)))
					&& isNotNull(typeEntry = (Region) entry.subEntries
							.get(String.valueOf(this.bodyPieces[constants3[1]].sprites.id)))) {
				this.dropCounter = typeEntry.startY;
				this.offsetBa = typeEntry.endY;
				if(isNotNull(frameSet)) {
					return frameSet.entries[this.frameIndexB].offset;
				}
				return entry.level;
			}
			switch(this.layer) {
			// Here layer 1 assigns exactly the same values as the default branch of this switch
			// and returns the same code, constants3[21].
			case 1:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[4];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[4];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[0];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[74];
					this.offsetBa = constants3[73];
				}
				return constants3[21];
			case 3:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[74];
					this.offsetBa = constants3[72];
				}
				return constants3[30];
			// Layers 5, 7, 10, 18, 20 and 22 assign identical drop and offset values in this tier
			// and differ only in the code returned.
			case 5:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[198];
					this.offsetBa = constants3[73];
				}
				return constants3[39];
			case 7:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[198];
					this.offsetBa = constants3[73];
				}
				return constants3[229];
			case 10:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[198];
					this.offsetBa = constants3[73];
				}
				return constants3[230];
			case 18:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[198];
					this.offsetBa = constants3[73];
				}
				return constants3[231];
			case 20:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[198];
					this.offsetBa = constants3[73];
				}
				return constants3[232];
			case 22:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[198];
					this.offsetBa = constants3[73];
				}
				return constants3[107];
			// Layers 29 and 32 share their drop and offset values here; only the returned code
			// differs.
			case 29:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[198];
					this.offsetBa = constants3[73];
				}
				return constants3[233];
			case 32:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[198];
					this.offsetBa = constants3[73];
				}
				return constants3[234];
			// In this tier, layers 34, 36, 38, 42 and 94 share drop and offset values. In the
			// other two tiers, layer 94 has its own values.
			case 34:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[74];
					this.offsetBa = constants3[73];
				}
				return constants3[235];
			case 36:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[74];
					this.offsetBa = constants3[73];
				}
				return constants3[236];
			case 38:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[74];
					this.offsetBa = constants3[73];
				}
				return constants3[237];
			case 42:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[74];
					this.offsetBa = constants3[73];
				}
				return constants3[238];
			case 94:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[74];
					this.offsetBa = constants3[73];
				}
				return constants3[239];
			case 141:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[73];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[73];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[72];
					this.offsetBa = constants3[0];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[141];
					this.offsetBa = constants3[2];
				}
				return constants3[240];
			case 154:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[0];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[0];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[3];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[72];
					this.offsetBa = constants3[2];
				}
				return constants3[241];
			case 156:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[5];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[5];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[4];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[72];
					this.offsetBa = constants3[0];
				}
				return constants3[242];
			// Layers 157, 173, 180 and 183 share their drop and offset values here; only the
			// returned code differs.
			case 157:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[198];
					this.offsetBa = constants3[73];
				}
				return constants3[243];
			case 173:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[198];
					this.offsetBa = constants3[73];
				}
				return constants3[244];
			case 180:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[198];
					this.offsetBa = constants3[73];
				}
				return constants3[245];
			case 183:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[198];
					this.offsetBa = constants3[73];
				}
				return constants3[246];
			// Layers 186 and 189 are fully identical in this tier, and both return
			// constants3[247].
			case 186:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[73];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[55];
					this.offsetBa = constants3[73];
				}
				return constants3[247];
			case 189:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[73];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[55];
					this.offsetBa = constants3[73];
				}
				return constants3[247];
			// Layers 197 and 199 differ only in the returned code. Layer 206 also differs from
			// them in the drop value for the constants3[46] type.
			case 197:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[72];
					this.offsetBa = constants3[0];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[72];
					this.offsetBa = constants3[0];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[140];
					this.offsetBa = constants3[0];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[74];
					this.offsetBa = constants3[2];
				}
				return constants3[248];
			case 199:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[72];
					this.offsetBa = constants3[0];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[72];
					this.offsetBa = constants3[0];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[140];
					this.offsetBa = constants3[0];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[74];
					this.offsetBa = constants3[2];
				}
				return constants3[249];
			case 206:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[72];
					this.offsetBa = constants3[0];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[72];
					this.offsetBa = constants3[0];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[140];
					this.offsetBa = constants3[0];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[200];
					this.offsetBa = constants3[2];
				}
				return constants3[250];
			// Every layer without its own case in the alternate tier lands here, with the same
			// result as layer 1.
			default:
				if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
					this.dropCounter = constants3[4];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
					this.dropCounter = constants3[4];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[0];
				} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
					this.dropCounter = constants3[74];
					this.offsetBa = constants3[73];
				}
				return constants3[21];
			}
		}
		// This base tier runs only when neither the action state nor the alternate flag selected a
		// tier above.
		Region entry;
		Region typeEntry;
		// The lookup and frame-set rules are the same as in the action-state tier, applied to
		// Remap.baseTable.
		if(isNotNull(entry = (Region) Region.layerSix.get(String.valueOf(this.layer)))
				&& isNotNull(typeEntry = (Region) entry.subEntries
						.get(String.valueOf(this.bodyPieces[constants3[1]].sprites.id)))) {
			this.dropCounter = typeEntry.startY;
			this.offsetBa = typeEntry.endY;
			if(isNotNull(frameSet)) {
				return frameSet.entries[this.frameIndexB].offset;
			}
			return entry.level;
		}
		// For every layer and type, the resulting drop, offset and code match the action-state
		// switch. Changing one of the two switches without the other makes the two tiers give
		// different results.
		switch(this.layer) {
		case 1:
			if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
				this.dropCounter = constants3[5];
				this.offsetBa = constants3[72];
				this.dropCounter = constants3[1];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
				this.dropCounter = constants3[5];
				this.offsetBa = constants3[72];
				this.dropCounter = constants3[1];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
				this.dropCounter = constants3[2];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
				this.dropCounter = constants3[55];
				this.offsetBa = constants3[198];
			}
			return constants3[53];
		case 3:
			if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
				this.dropCounter = constants3[1];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
				this.dropCounter = constants3[1];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
				this.dropCounter = constants3[2];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
				this.dropCounter = constants3[55];
				this.offsetBa = constants3[198];
			}
			return constants3[199];
		// Layers 5, 7, 10, 18, 20 and 22 assign identical drop and offset values in this tier and
		// differ only in the code returned.
		case 5:
			if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
				this.dropCounter = constants3[1];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
				this.dropCounter = constants3[1];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
				this.dropCounter = constants3[2];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
				this.dropCounter = constants3[200];
				this.offsetBa = constants3[141];
			}
			return constants3[42];
		case 7:
			if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
				this.dropCounter = constants3[1];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
				this.dropCounter = constants3[1];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
				this.dropCounter = constants3[2];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
				this.dropCounter = constants3[200];
				this.offsetBa = constants3[141];
			}
			return constants3[201];
		case 10:
			if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
				this.dropCounter = constants3[1];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
				this.dropCounter = constants3[1];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
				this.dropCounter = constants3[2];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
				this.dropCounter = constants3[200];
				this.offsetBa = constants3[141];
			}
			return constants3[202];
		case 18:
			if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
				this.dropCounter = constants3[1];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
				this.dropCounter = constants3[1];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
				this.dropCounter = constants3[2];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
				this.dropCounter = constants3[200];
				this.offsetBa = constants3[141];
			}
			return constants3[203];
		case 20:
			if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
				this.dropCounter = constants3[1];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
				this.dropCounter = constants3[1];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
				this.dropCounter = constants3[2];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
				this.dropCounter = constants3[200];
				this.offsetBa = constants3[141];
			}
			return constants3[204];
		case 22:
			if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
				this.dropCounter = constants3[1];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
				this.dropCounter = constants3[1];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
				this.dropCounter = constants3[2];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
				this.dropCounter = constants3[200];
				this.offsetBa = constants3[141];
			}
			return constants3[205];
		case 29:
			if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
				this.dropCounter = constants3[3];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
				this.dropCounter = constants3[3];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
				this.dropCounter = constants3[72];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
				this.dropCounter = constants3[206];
				this.offsetBa = constants3[198];
			}
			return constants3[207];
		case 32:
			if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
				this.dropCounter = constants3[3];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
				this.dropCounter = constants3[3];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
				this.dropCounter = constants3[72];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
				this.dropCounter = constants3[206];
				this.offsetBa = constants3[198];
			}
			return constants3[208];
		case 34:
			if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
				this.dropCounter = constants3[5];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
				this.dropCounter = constants3[5];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
				this.dropCounter = constants3[2];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
				this.dropCounter = constants3[55];
				this.offsetBa = constants3[141];
			}
			return constants3[209];
		case 36:
			if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
				this.dropCounter = constants3[5];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
				this.dropCounter = constants3[5];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
				this.dropCounter = constants3[2];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
				this.dropCounter = constants3[55];
				this.offsetBa = constants3[141];
			}
			return constants3[210];
		case 38:
			if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
				this.dropCounter = constants3[5];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
				this.dropCounter = constants3[5];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
				this.dropCounter = constants3[2];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
				this.dropCounter = constants3[55];
				this.offsetBa = constants3[141];
			}
			return constants3[211];
		case 42:
			if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
				this.dropCounter = constants3[5];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
				this.dropCounter = constants3[5];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
				this.dropCounter = constants3[2];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
				this.dropCounter = constants3[55];
				this.offsetBa = constants3[141];
			}
			return constants3[212];
		case 94:
			if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
				this.dropCounter = constants3[0];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
				this.dropCounter = constants3[0];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
				this.dropCounter = constants3[140];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
				this.dropCounter = constants3[213];
				this.offsetBa = constants3[141];
			}
			return constants3[214];
		case 141:
			if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
				this.dropCounter = constants3[5];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
				this.dropCounter = constants3[5];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
				this.dropCounter = constants3[2];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
				this.dropCounter = constants3[200];
				this.offsetBa = constants3[141];
			}
			return constants3[215];
		case 154:
			if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
				this.dropCounter = constants3[72];
				this.offsetBa = constants3[0];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
				this.dropCounter = constants3[72];
				this.offsetBa = constants3[0];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
				this.dropCounter = constants3[55];
				this.offsetBa = constants3[0];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
				this.dropCounter = constants3[216];
				this.offsetBa = constants3[72];
			}
			return constants3[217];
		case 156:
			if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
				this.dropCounter = constants3[3];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
				this.dropCounter = constants3[3];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
				this.dropCounter = constants3[140];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
				this.dropCounter = constants3[54];
				this.offsetBa = constants3[141];
			}
			return constants3[218];
		case 157:
			if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
				this.dropCounter = constants3[1];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
				this.dropCounter = constants3[1];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
				this.dropCounter = constants3[2];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
				this.dropCounter = constants3[55];
				this.offsetBa = constants3[141];
			}
			return constants3[219];
		case 173:
			if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
				this.dropCounter = constants3[1];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
				this.dropCounter = constants3[1];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
				this.dropCounter = constants3[2];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
				this.dropCounter = constants3[55];
				this.offsetBa = constants3[141];
			}
			return constants3[220];
		case 180:
			if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
				this.dropCounter = constants3[1];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
				this.dropCounter = constants3[1];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
				this.dropCounter = constants3[2];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
				this.dropCounter = constants3[55];
				this.offsetBa = constants3[141];
			}
			return constants3[221];
		case 183:
			if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
				this.dropCounter = constants3[1];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
				this.dropCounter = constants3[1];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
				this.dropCounter = constants3[2];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
				this.dropCounter = constants3[55];
				this.offsetBa = constants3[141];
			}
			return constants3[222];
		case 186:
			if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
				this.dropCounter = constants3[72];
				this.offsetBa = constants3[73];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
				this.dropCounter = constants3[72];
				this.offsetBa = constants3[73];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
				this.dropCounter = constants3[198];
				this.offsetBa = constants3[73];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
				this.dropCounter = constants3[223];
				this.offsetBa = constants3[74];
			}
			return constants3[224];
		case 189:
			if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
				this.dropCounter = constants3[72];
				this.offsetBa = constants3[73];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
				this.dropCounter = constants3[72];
				this.offsetBa = constants3[73];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
				this.dropCounter = constants3[198];
				this.offsetBa = constants3[73];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
				this.dropCounter = constants3[223];
				this.offsetBa = constants3[74];
			}
			return constants3[225];
		case 197:
			if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
				this.dropCounter = constants3[2];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
				this.dropCounter = constants3[2];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
				this.dropCounter = constants3[74];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
				this.dropCounter = constants3[54];
				this.offsetBa = constants3[198];
			}
			return constants3[226];
		case 199:
			if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
				this.dropCounter = constants3[2];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
				this.dropCounter = constants3[2];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
				this.dropCounter = constants3[74];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
				this.dropCounter = constants3[54];
				this.offsetBa = constants3[198];
			}
			return constants3[227];
		case 206:
			if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
				this.dropCounter = constants3[2];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
				this.dropCounter = constants3[2];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
				this.dropCounter = constants3[74];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
				this.dropCounter = constants3[54];
				this.offsetBa = constants3[198];
			}
			return constants3[228];
		// Every layer without its own case lands here and returns the same code as layer 1,
		// constants3[53], as in the action-state tier.
		default:
			if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[45])) {
				this.dropCounter = constants3[5];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[77])) {
				this.dropCounter = constants3[5];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[58])) {
				this.dropCounter = constants3[0];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.bodyPieces[constants3[1]].sprites.id, constants3[46])) {
				this.dropCounter = constants3[141];
				this.offsetBa = constants3[198];
			}
			return constants3[53];
		}
	}
    public short code;
    public static boolean refreshFlag;
    public byte cooldown;
    public short xS;
    private int useAltSet;
    private int[] offsets;
    public boolean boxFlag;
    public SkillEffectData panel;
    private int anchorY2;
    public short tag;
    public short yS;
    private int sequenceIndex;
    public short auxId;
    public static boolean clearFlag;
    private int spriteFrame;
    private int tickCount;
    public boolean falling;
    private int boxIndex;
    public int modeI;
    public static boolean visibleFlag;
    private byte stepByte;
    public static boolean chaseOn;
    private int idxF;
    private static SyncHashtable frameCache;
    public int kind;
    public SyncVector commandQueue;
    public static boolean autoQuiet;

    public final void draw(ScaledGraphics graphics, int xS, int yS, int offset) {
        SkillEffectData lbl;

        if (isNotNull(lbl = getOrCreateFrame(effectId, constants3[0] != 0))) {
            if (isZero(Clock.tick % constants3[18])) {
                int i3;

                // When the quotient is zero, constants3[3] is used in its place so the modulo
                // below does not divide by zero.
                if (isZero(i3 = lbl.entries.size() / constants3[40]))
                    i3 = constants3[3];
                // The sum is cast through byte before it is stored, so a result above 127 would
                // wrap negative.
                boxIndex = (byte) ((boxIndex + constants3[3]) % i3);
            }
            // Both the normal and the mirrored frame are painted at the same position on every
            // call.
            lbl.paintAt(graphics, xS, yS, offsetXFor(offset), constants3[0]);
            lbl.paintAtMirrored(graphics, xS, yS, offsetXFor(offset), constants3[0]);
        }
    }

    // Returns a four-entry colour table for the current item type,
    // or null when no table applies to it.
    public final int[] getColorTable() {
        int[] is;
        int i;

        is = null;
        // constants3[2] marks a type with no colour table; it stays unchanged when active2 is set
        // but the body piece is empty.
        i = constants3[2];
        if (isTrue(active2 ? 1 : 0)) {
            if (isNotNull(bodyPieces[constants3[52]]))
                i = bodyPieces[constants3[52]].sprites.id;
        } else
            i = armor;
        if (intEquals(i, constants3[2]))
            return null;
        if (intEquals(i, constants3[100])) {
            // Each type has one table while all three flags are clear and another once any flag is
            // set; the entries at constants3[3] and constants3[5] always hold the same value.
            if (isZero(flying ? 1 : 0)
                    && isZero(riding ? 1 : 0)
                    && isZero(onPet ? 1 : 0)) {
                // A fresh array is built on every call.
                int[] is1 = new int[constants3[1]];
                is1[constants3[0]] = constants3[101];
                is1[constants3[3]] = constants3[102];
                is1[constants3[4]] = constants3[103];
                is1[constants3[5]] = constants3[102];
                is = is1;
            } else {
                int[] is1 = new int[constants3[1]];
                is1[constants3[0]] = constants3[104];
                is1[constants3[3]] = constants3[105];
                is1[constants3[4]] = constants3[106];
                is1[constants3[5]] = constants3[105];
                is = is1;
            }
        } else if (intEquals(i, constants3[107])) {
            if (isZero(flying ? 1 : 0)
                    && isZero(riding ? 1 : 0)
                    && isZero(onPet ? 1 : 0)) {
                int[] is1 = new int[constants3[1]];
                is1[constants3[0]] = constants3[108];
                is1[constants3[3]] = constants3[109];
                is1[constants3[4]] = constants3[110];
                is1[constants3[5]] = constants3[109];
                is = is1;
            } else {
                int[] is1 = new int[constants3[1]];
                is1[constants3[0]] = constants3[111];
                is1[constants3[3]] = constants3[112];
                is1[constants3[4]] = constants3[113];
                is1[constants3[5]] = constants3[112];
                is = is1;
            }
        } else if (intEquals(i, constants3[114])) {
            if (isZero(flying ? 1 : 0)
                    && isZero(riding ? 1 : 0)
                    && isZero(onPet ? 1 : 0)) {
                int[] is1 = new int[constants3[1]];
                is1[constants3[0]] = constants3[115];
                is1[constants3[3]] = constants3[116];
                is1[constants3[4]] = constants3[117];
                is1[constants3[5]] = constants3[116];
                is = is1;
            } else {
                int[] is1 = new int[constants3[1]];
                is1[constants3[0]] = constants3[118];
                is1[constants3[3]] = constants3[119];
                is1[constants3[4]] = constants3[120];
                is1[constants3[5]] = constants3[119];
                is = is1;
            }
        }
        return is;
    }

    /**
     * Both flags are reset to constants3[0] != 0 and the cached instance is dropped.
     */
    public static void resetStatics() {
        autoQuiet = constants3[0] != 0 ? true : false;
        chaseOn = constants3[0] != 0 ? true : false;
        instance = null;
    }

    /**
     * Returns null when there is no controller; a zero useAltSet picks currentStats and any other
     * value picks baseStats.
     */
    private Stat[] getSlotArray() {
        if (isNull(controller))
            return null;
        if (isZero(useAltSet))
            return controller.currentStats;
        else
            return controller.baseStats;
    }

    public final void readParam(StreamPair ldt) {
        try {
            // The fields are read in stream order: kind as one byte, then health and maxHitPoints as
            // ints.
            kind = ldt.getDataIn().readByte();
            hitPoints = ldt.getDataIn().readInt();
            maxHitPoints = ldt.getDataIn().readInt();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Char.readParam()");
            return;
        }
    }

    // When active2 is set and the ability's timeout has not yet passed since its last use,
    // the ability is only flagged and nothing else happens; otherwise the use is stamped
    // and its cost is taken from depth (not below zero) before the stats are updated.
    public final void updateTimed(StatTable stats, int i) {
        long currentTime;

        currentTime = System.currentTimeMillis();
        if (isTrue(active2 ? 1 : 0)) {
            // A negative result means less than map.timeout has passed since map.startTime; with
            // startTime 1000, timeout 500 and now 1300, 300 is under 500 and the use is refused.
            if (isNegative(compareTime(currentTime - selectedAbility.startTime, selectedAbility.duration))) {
                selectedAbility.active = constants3[3] != 0 ? true : false;
                return;
            }
            selectedAbility.startTime = currentTime;
            mana -= selectedAbility.offset;
            if (isNegative(mana))
                mana = constants3[0];
        }
        setup(stats, i);
    }

    private static boolean lessThan(int i, int i1) {
        return i < i1;
    }

    /**
     * Always false while collisionType is zero; otherwise true only when the box in
     * units[constants3[1]] has sprites.parent equal to constants3[45] or constants3[77].
     */
    public final boolean isBoxActive() {
        if (isZero(collisionType))
            return constants3[0] != 0 ? true : false;
        // The null checks run in order so each one guards the dereference after it; !notEqual is
        // used as an equality test.
        if (isNotNull(bodyPieces)
                && isNotNull(bodyPieces[constants3[1]])
                && isNotNull(bodyPieces[constants3[1]].sprites)
                && (!notEqual(bodyPieces[constants3[1]].sprites.id, constants3[45])
                || intEquals(bodyPieces[constants3[1]].sprites.id, constants3[77])))
            return constants3[3] != 0;
        return constants3[0] != 0 ? true : false;
    }

    /**
     * The values are compared directly rather than subtracted, so a difference larger than an int
     * never overflows the result.
     */
    private static int compareLong(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    /**
     * A zero mode selects layer constants3[17], and any other mode selects constants3[3].
     */
    public final void resetLayer() {
        if (isZero(modeI))
            layer = (short) constants3[17];
        else
            layer = (short) constants3[3];
    }

    // Picks a state index from the flying, riding and onPet flags;
    // a later flag overrides an earlier one, and each has a variant for direction 1.
    private int computeState() {
        int i;

        i = constants3[0];
        if (isTrue(flying ? 1 : 0)) {
            i = constants3[5];
            if (intEquals(direction, constants3[3]))
                i = constants3[72];
        }
        if (isTrue(riding ? 1 : 0)) {
            // When riding is set, units and units[constants3[1]] with its sprites must be
            // non-null, because nothing is checked here.
            if (intEquals(bodyPieces[constants3[1]].sprites.id, constants3[58])) {
                i = constants3[1];
                if (intEquals(direction, constants3[3]))
                    i = constants3[140];
            } else {
                i = constants3[19];
                if (intEquals(direction, constants3[3]))
                    i = constants3[141];
            }
        }
        if (isTrue(onPet ? 1 : 0)) {
            i = constants3[3];
            if (intEquals(direction, constants3[3]))
                i = constants3[2];
        }
        return i;
    }

    // Scan the slots[] array and return the first box whose
    // graphics parent == i, regardless of dirty state.
    // Returns null if no such box exists.
    //
    // Cf. findBoxByType() — same scan but skips dirty boxes.
    public static Crop findBoxById(int i) {
        Crop[] vs;
        int i1;

        vs = getInstance().slots;
        i1 = constants3[0];
        while (lessThan(i1, vs.length)) {
            Crop ldb;

            if (isNotNull(ldb = vs[i1]) && intEquals(ldb.sprites.id, i))
                return ldb;
            i1++;
        }
        return null;
    }

    // Merges unlocked stackable boxes holding equal items into one, then moves
    // every remaining box down into the first free lower slot of boxList.
    public final void mergeBoxes() {
        Crop ldb;

        try {
            SyncVector list;
            int i;
            int i3;

            list = new SyncVector();
            i = constants3[0];
            while (lessThan(i, boxList.length)) {
                if (isNotNull(ldb = boxList[i])
                        && isTrue(ldb.sprites.stackable ? 1 : 0)
                        && isZero(ldb.locked ? 1 : 0))
                    list.addElement(ldb);
                i++;
            }
            i = constants3[0];
            while (lessThan(i, list.size())) {
                Crop ldb1;

                if (isNotNull(ldb = (Crop) list.elementAt(i))) {
                    i3 = i + constants3[3];
                    while (lessThan(i3, list.size())) {
                        // Two boxes merge only if their sprites are equal and their dirty flags
                        // match; the later box's groupId is added to the earlier one, so 3 and 4
                        // become 7 in the earlier box.
                        if (isNotNull(ldb1 = (Crop) list.elementAt(i3))
                                && isTrue(ldb.sprites.equals(ldb1.sprites) ? 1 : 0)
                                && intEquals(ldb.dirty ? 1 : 0, ldb1.dirty ? 1 : 0)) {
                            ldb.groupId += ldb1.groupId;
                            // This relies on ldb1.level matching its index in boxList; line 340
                            // keeps that true when boxes move.
                            boxList[ldb1.level] = null;
                            // Nulling the list entry keeps an absorbed box from being used again
                            // as the outer box.
                            list.setElementAt(null, i3);
                        }
                        i3++;
                    }
                }
                i++;
            }
            i = constants3[0];
            // Each box moves down to the lowest null slot before it, keeping the order, so [A,
            // null, B] becomes [A, B, null] with B.level set to 1.
            while (lessThan(i, boxList.length)) {
                l1:
                if (isNotNull(boxList[i])) {
                    i3 = constants3[0];
                    do {
                        if (!isAtMost(i3, i))
                            break l1;
                        if (isNull(boxList[i3])) {
                            boxList[i3] = boxList[i];
                            boxList[i3].level = i3;
                            boxList[i] = null;
                            break l1;
                        }
                        i3++;
                    }
                    while (true);
                }
                i++;
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Char.boxSort()");
            return;
        }
    }

    // Updates the anchor offsets and the frame sequence for the current collision type.
    private void updateSprite() {
        SkillEffectData lbl;

        if (intEquals(collisionType, constants3[2])) {
            anchorY2 = constants3[0];
            anchorH = constants3[0];
        } else if (isNotNull(lbl = getOrCreateFrame(collisionType, constants3[3] != 0)) && isTrue(lbl.loaded ? 1 : 0)) {
            if (isNull(bytesBuffer))
                bytesBuffer = lbl.sequenceA;
            anchorY2 = lbl.layerC + lbl.sequenceH[readFrame()];
            anchorH = lbl.layerB + lbl.sequenceG[readFrame()];
            // Facing direction constants3[3] mirrors the horizontal anchor.
            if (intEquals(direction, constants3[3]))
                anchorH = -anchorH;
            // actionState constants3[3] or [18] picks sequenceA, [4] or [17] picks sequenceC, [1]
            // picks sequenceE, [5] picks sequenceD, and anything else picks sequenceA.
            if (notEqual(actionState, constants3[3])
                    && notEqual(actionState, constants3[18]))
                if (notEqual(actionState, constants3[4])
                        && notEqual(actionState, constants3[17])) {
                    if (intEquals(actionState, constants3[1]))
                        bytesBuffer = lbl.sequenceE;
                    else if (intEquals(actionState, constants3[5]))
                        bytesBuffer = lbl.sequenceD;
                    else
                        bytesBuffer = lbl.sequenceA;
                } else
                    bytesBuffer = lbl.sequenceC;
            else
                bytesBuffer = lbl.sequenceA;
            // The sequence advances only on every constants3[5]th tick and wraps at
            // bytesBuffer.length, so bytesBuffer must not be empty or the modulo throws
            // ArithmeticException.
            if (isZero(Clock.tick % constants3[5])) {
                sequenceIndex = (sequenceIndex + constants3[3]) % bytesBuffer.length;
                spriteFrame = lbl.sequenceF[readFrame()];
            }
            // state is refreshed on every call, including ticks where the frame does not advance.
            state = spriteFrame;
        }
    }

    /**
     * True only if actionState is not constants3[57], ready is clear, and the position lies inside
     * the view, with both ends of each range included; the width is Clock.screenWidth and the
     * top edge is moved down by constants3[17].
     */
    public static boolean isInRange(Unit unit) {
        int viewX;
        int viewXMax;
        int viewYMin;
        int viewYMax;

        viewX = World.viewX;
        viewXMax = World.viewX + Clock.screenWidth;
        viewYMin = World.viewY + constants3[17];
        viewYMax = World.viewY + World.viewHeight;
        if (notEqual(unit.actionState, constants3[57])
                && isZero(unit.ready ? 1 : 0)
                && isAtMost(viewX, unit.posX)
                && isAtMost(unit.posX, viewXMax)
                && isAtMost(viewYMin, unit.posY)
                && isAtMost(unit.posY, viewYMax))
            return constants3[3] != 0;
        return constants3[0] != 0;
    }

    private void updatePosition() {
        idleTimer += constants3[3];
        // Integer division truncates, so once the gap is smaller than constants3[1] this step adds
        // nothing; the snap below is what ends the approach.
        posX += (anchorY - posX) / constants3[1];
        // For the first constants3[19] calls posY moves by idleTimer - constants3[17], an offset
        // that grows by one each call, and after that it eases toward anchorZ like posX.
        if (isGreater(idleTimer, constants3[19]))
            posY += (anchorZ - posY) / constants3[1];
        else
            posY += idleTimer - constants3[17];
        // Inside the thresholds the unit snaps onto the anchor and switches action and animation;
        // only active2 units refresh the view.
        if (lessThan(TrigUtil.abs(anchorY - posX), constants3[1])
                && lessThan(TrigUtil.abs(anchorZ - posY), constants3[17])) {
            posX = anchorY;
            posY = anchorZ;
            actionState = constants3[47];
            setAnimation(constants3[33]);
            if (isTrue(active2 ? 1 : 0))
                World.getInstance().update();
        }
        state = constants3[56];
    }

    // Picks a frame index from the riding and onPet flags;
    // onPet overrides riding.
    private int computeFrame() {
        int i;

        i = constants3[0];
        if (isTrue(riding ? 1 : 0)) {
            if (intEquals(bodyPieces[constants3[1]].sprites.id, constants3[58]))
                i = constants3[1];
            else
                i = constants3[18];
        }
        if (isTrue(onPet ? 1 : 0)) {
            i = constants3[4];
            if (intEquals(actionState, constants3[5]))
                i = constants3[1];
        }
        return i;
    }

    private int offsetIndex(int i) {
        return i + shift * constants3[40];
    }

    // Resets the instance's state and pending entry, then removes every slot box
    // whose icon matches one of three constants.
    public static void clearBoxes() {
        int k;

        getInstance().setState(constants3[56]);
        getInstance().pending = null;
        k = constants3[0];
        while (lessThan(k, getInstance().slots.length)) {
            if (isNotNull(getInstance().slots[k])
                    && (!notEqual(getInstance().slots[k].sprites.rank, constants3[60])
                    || !notEqual(getInstance().slots[k].sprites.rank, constants3[68])
                    || intEquals(getInstance().slots[k].sprites.rank, constants3[6])))
                getInstance().slots[k] = null;
            k++;
        }
        // The right inset is recomputed once, after every removal has been made.
        TileSprite.computeRightInset();
    }

    private void updateMotion() {
        // fallTicks is added before it grows, so from a start value v and step s the vertical
        // moves are v, v+s, v+2s and so on.
        posX += speedX * direction;
        posY += fallTicks;
        fallTicks += constants3[3];
        if (isZero(idleTimer))
            state = constants3[19];
        else
            state = constants3[68];
        // Every falling frame check runs before the zero check below, so on the call where
        // fallTicks is zero, state is set to constants3[10] and the landing reset also runs.
        if (isTrue(falling ? 1 : 0))
            if (intEquals(fallTicks, constants3[72]))
                state = constants3[20];
            else if (intEquals(fallTicks, constants3[73]))
                state = constants3[21];
            else if (intEquals(fallTicks, constants3[2]))
                state = constants3[17];
            else if (isZero(fallTicks))
                state = constants3[10];
        // commandQueue must hold a Point3 as its first element when fallTicks reaches zero.
        if (isZero(fallTicks)) {
            actionState = constants3[18];
            ((Point3) commandQueue.firstElement()).posZ = constants3[1];
            idleTimer = constants3[0];
            jumpTicks = constants3[3];
        }
    }

    /**
     * Stops horizontal motion and zeroes jumpTicks, idleTimer and anchorY, with actionState set to
     * constants3[18].
     */
    private void requestRedraw() {
        actionState = constants3[18];
        speedX = constants3[0];
        jumpTicks = constants3[0];
        idleTimer = anchorY = constants3[0];
    }

    // Compute the frame-lookup index for this character's current animation:
    //   baseY3*40 + state                when riding, flying and onPet are all clear,
    //   baseY3*40 + stepOffsets[idxF]    when actionState is neither constants3[3] nor [18],
    //   baseY3*40 + state                otherwise.
    private int getDisplayIndex() {
        if (isZero(riding ? 1 : 0)
                && isZero(flying ? 1 : 0)
                && isZero(onPet ? 1 : 0))
            return state + baseY3 * constants3[40];
        if (notEqual(actionState, constants3[3])
                && notEqual(actionState, constants3[18]))
            return stepOffsets[idxF] + baseY3 * constants3[40];
        return state + baseY3 * constants3[40];
    }

    /**
     * Returns the first box in slots with sprites.parent equal to i that is not dirty, or null; a
     * matching dirty box is passed over.
     */
    public static Crop findBoxByType(int i) {
        Crop[] vs;
        int i1;

        vs = getInstance().slots;
        i1 = constants3[0];
        while (lessThan(i1, vs.length)) {
            Crop ldb;

            if (isNotNull(ldb = vs[i1])
                    && intEquals(ldb.sprites.id, i)
                    && isZero(ldb.dirty ? 1 : 0))
                return ldb;
            i1++;
        }
        return null;
    }

    public final void setPosition(short i, short i1) {
        xS = i;
        yS = i1;
    }

    // Return the first box in boxList whose sprites.parent == i, or null if none matches.
    // If boxList is null, the box is asked for, its reply (the box list) is waited for and
    // a diagnostic line is printed before the search.
    public static Crop findBox(int i) {
        Crop[] vs;
        int i1;
        Crop ldb;

        if (isNull(getInstance().boxList)) {
            GameClient.getInstance().showMessage(constants3[1]);
            Connectivity.flush();
            System.out.println(new StringBuffer("Get box ").append(getInstance().boxList).toString());
        }
        // The scan needs boxList to be non-null by this point, or reading its length throws
        // NullPointerException.
        vs = getInstance().boxList;
        i1 = constants3[0];
        while (lessThan(i1, vs.length)) {
            if (isNotNull(ldb = vs[i1]) && intEquals(ldb.sprites.id, i))
                return ldb;
            i1++;
        }
        return null;
    }

    private static int compareTime(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    // Return the cached animation data for the given type key, or null for constants3[2].
    //   If it is already in frameCache: stamps the current time in milliseconds and returns it.
    //   Otherwise: creates it, registers it in frameCache, stamps the current time
    //              in seconds, and returns it.
    private static SkillEffectData getOrCreateFrame(short s, boolean z) {
        SkillEffectData lbl;

        if (intEquals(s, constants3[2]))
            return null;
        // The cache key is the decimal string of s, and z is used only when the entry is created;
        // a later call with another z returns the cached entry unchanged.
        if (isNull(lbl = (SkillEffectData) frameCache.get(String.valueOf(s)))) {
            lbl = new SkillEffectData(s, z);
            frameCache.put(String.valueOf(s), lbl);
            lbl.timestamp = (int) (System.currentTimeMillis() / 1000L);
        } else
            lbl.timestamp = System.currentTimeMillis();
        return lbl;
    }
    private int baseX3;
    private int baseY4;

    /**
     * The active2 path gathers targets around the current aim and sends them to the server. The
     * other path turns pending items2 and members into effect slots and consumes them. Every
     * failure is printed and swallowed here, including a bad players index or a null effectSlots.
     */
    public final void think() {
        try {
            // Nếu un active
            if (active2) {
                if (intEquals(selectedAbility.template.kind, constants3[4]))
                {
                    return;
                }

                if (intEquals(selectedAbility.template.id, constants3[76]) && isFalse(selectedAbility.isRunning() ? 1 : 0))
                {
                    // These two lines reset moved and the attack timestamp while the map is not
                    // running. Execution then continues, so grouping still happens.
                    moved = constants3[3] != 0;
                    lastAttackTime = System.currentTimeMillis();
                }
                // Stops when there is no controller, or when there is neither a main weapon nor a
                // target this unit can use its bag on.
                if (!isNotNull(controller) || (isNull(mainWeapon) && !(isNotNull(target) && isTrue(canUseBag(target) ? 1 : 0))))
                {
                    return;
                }
                // When an animator is configured, control goes to BotBase and no group is built.
                if (Config.animator != null)
                {
                    BotBase.start(controller);
                    return;
                }
                int width, height;
                isPositioned();
                height = selectedAbility.getHeight();
                width = selectedAbility.getWidth();
                SyncVector groupMobs = new SyncVector();
                SyncVector groupUns = new SyncVector();
                // Gom mob và unit gần mục tiêu, tối đa map.getDuration() phần tử
                if (target != null)
                {
                    groupUns.addElement(target);
                    // The cap counts both lists together, and the seeded target already counts
                    // toward it. If getDuration() is at most the seed count, nothing else is
                    // added.
                    for(int i = constants3[0]; lessThan(i, World.units.size()) && lessThan(groupMobs.size() + groupUns.size(), selectedAbility.getFixedValue()); i++)
                    {
                        Unit un = (Unit) World.units.elementAt(i);
                        // The target itself is excluded because it was seeded first. Units must
                        // also lie on the side of this unit given by direction. A direction
                        // matching neither value admits no units.
                        if (notEqual(un.actionState, constants3[47]) && notEqual(un.actionState, constants3[7]) && notEqual(un.actionState, constants3[57]) &&
                                isFalse(un.ready ? 1 : 0) && isFalse(un.equals(target) ? 1 : 0) && isTrue(canUseBag(un) ? 1 : 0) && target.posX - height <= un.posX && un.posX <= target.posX + height &&
                                target.posY - width <= un.posY && un.posY <= target.posY + width &&
                                ((direction == constants3[2] && un.posX <= this.posX) || (direction == constants3[3] && posX <= un.posX))
                                )
                        {
                            groupUns.addElement(un);
                        }
                    }
                    for(int i = constants3[0]; lessThan(i, World.mobs.size()) && lessThan(groupMobs.size() + groupUns.size(), selectedAbility.getFixedValue()); i++)
                    {
                        AiController o = (AiController) World.mobs.elementAt(i);
                        // A mob qualifies only when kind2 is non-zero and differs from
                        // constants3[3].
                        if (o.phase != constants3[3] && isTrue(o.phase) &&
                                target.posX - height <= o.posX && o.posX <= target.posX + height &&
                                target.posY - width <= o.posY && o.posY <= target.posY + width &&
                                ((direction == constants3[2] && o.posX <= this.posX) || (direction == constants3[3] && posX <= o.posX))
                                )
                            groupMobs.addElement(o);
                    }
                }
                else if (mainWeapon != null && mainWeapon.phase != constants3[3] && isTrue(mainWeapon.phase))
                {
                    // Seeding mainWeapon first makes it slot 0, which becomes the root of the link
                    // effect.
                    groupMobs.addElement(mainWeapon);
                    for(int i = constants3[0]; lessThan(i, World.mobs.size()) && lessThan(groupMobs.size() + groupUns.size(), selectedAbility.getFixedValue()); i++)
                    {
                        AiController mob = (AiController) World.mobs.elementAt(i);
                        // Mobs near the weapon use the fixed windows constants3[32] and
                        // constants3[34] rather than the map size, and they are not filtered by
                        // direction.
                        if (mob.phase != constants3[3] && isTrue(mob.phase) && isFalse(mob.equals(mainWeapon) ? 1 : 0) &&
                                mainWeapon.posX - constants3[32] <= mob.posX && mob.posX <= mainWeapon.posX + constants3[32] &&
                                mainWeapon.posY - constants3[34] <= mob.posY && mob.posY <= mainWeapon.posY + constants3[34]
                                )
                            groupMobs.addElement(mob);
                    }
                    for(int i = constants3[0]; lessThan(i, World.units.size()) && lessThan(groupMobs.size() + groupUns.size(), selectedAbility.getFixedValue()); i++)
                    {
                        Unit un = (Unit) World.units.elementAt(i);
                        // Besides the state and ready checks, a unit qualifies in any of these
                        // cases: both teams are distinct values in the
                        // constants3[1]..constants3[18] range; either team equals constants3[5];
                        // both teams equal constants3[3]; or a positive extraEffect or rank equals
                        // the unit's level.
                        if (notEqual(un.actionState, constants3[47]) && notEqual(un.actionState, constants3[7]) && notEqual(un.actionState, constants3[57]) &&
                                isFalse(un.ready ? 1 : 0) &&
                                (
                                (
                                        isAtLeast(team, constants3[1]) && isAtMost(team, constants3[18]) &&
                                                isAtLeast(un.team, constants3[1]) && isAtMost(un.team, constants3[18]) &&
                                                !intEquals(team, un.team)
                                )
                                        ||
                                        intEquals(un.team, constants3[5])
                                        ||
                                        intEquals(team, constants3[5])
                                        ||
                                        (
                                                intEquals(un.team, constants3[3]) && intEquals(team, constants3[3])
                                        )
                                        ||
                                        (
                                                isPositive(extraEffect) && intEquals(extraEffect, un.id)
                                                || isPositive(rank) && intEquals(rank, un.id)
                                        )
                                )
                                && mainWeapon.posX - height <= un.posX && un.posX <= mainWeapon.posX + height &&
                                mainWeapon.posY - width <= un.posY && un.posY <= mainWeapon.posY + width &&
                                ((direction == constants3[2] && un.posX <= this.posX) || (direction == constants3[3] && posX <= un.posX))
                                )
                            groupUns.addElement(un);
                    }
                }
                // Mobs fill the low slots and units follow, offset by groupMobs.size(). Readers of
                // effectSlots depend on this order.
                effectSlots = new AnimationInstance[groupMobs.size() + groupUns.size()];
                for(int i = constants3[0]; lessThan(i, groupMobs.size()); i++)
                {
                    effectSlots[i] = new AnimationInstance();
                    // statCount minus constants3[3] must be a valid players index. If it is not,
                    // the throw is swallowed after effectSlots has already been replaced.
                    effectSlots[i].frameSet = World.frameSets[controller.statCount - constants3[3]];
                    effectSlots[i].skin = (AiController) groupMobs.elementAt(i);
                }
                for(int i = constants3[0]; i < groupUns.size(); i++)
                {
                    effectSlots[i + groupMobs.size()] = new AnimationInstance();
                    effectSlots[i + groupMobs.size()].frameSet = World.frameSets[controller.statCount - constants3[3]];
                    effectSlots[i + groupMobs.size()].animation = (Unit) groupUns.elementAt(i);
                }
                // Links are drawn only when there are more slots than constants3[3].
                if (isGreater(effectSlots.length, constants3[3])) {
                    // The default Cell stays only if slot 0 has neither skin nor animation.
                    Cell rootP = new Cell();
                    if (effectSlots[constants3[0]].skin != null) {
                        rootP = new Cell(effectSlots[constants3[0]].skin.posX, effectSlots[constants3[0]].skin.posY);
                    } else if (effectSlots[constants3[0]].animation != null) {
                        rootP = new Cell(effectSlots[constants3[0]].animation.posX, effectSlots[constants3[0]].animation.posY);
                    }
                    // Các ô còn lại nối với ô đầu tiên
                    SyncVector collection = new SyncVector();
                    // Each slot from index constants3[3] onward links to the root. The break comes
                    // after the add, so the slot at index constants3[7] is still included, which
                    // caps the list.
                    for(int i = constants3[3]; lessThan(i, effectSlots.length); i++) {
                        if (effectSlots[i].skin != null) {
                            collection.addElement(new Cell(effectSlots[i].skin.posX, effectSlots[i].skin.posY));
                        } else if (effectSlots[i].animation != null) {
                            collection.addElement(new Cell(effectSlots[i].animation.posX, effectSlots[i].animation.posY));
                        }
                        if (!isAtMost(i, constants3[7]))
                            break;
                    }
                    PathWalker.create(collection, rootP, inputState());
                }
                // Lấy target
                int selectedTarget = constants3[0];
                if (isNotNull(mainWeapon)) selectedTarget = constants3[3];
                else if (isNotNull(target)) selectedTarget = constants3[4];
                if (isTrue(active2 ? 1 : 0)) GameClient.getInstance().attack(groupMobs, groupUns, selectedTarget);
            }
            else {
                // The early return mirrors the active check but without the bag test.
                if (controller == null || (mainWeapon == null && target == null))
                    return;
                else if (items2 != null && members != null)
                {
                    // Items come before members here too, with the same offset layout as in the
                    // active path.
                    effectSlots = new AnimationInstance[items2.length + members.length];
                    for(int i = constants3[0]; lessThan(i, items2.length); i++)
                    {
                        effectSlots[i] = new AnimationInstance();
                        effectSlots[i].frameSet = World.frameSets[controller.statCount - constants3[3]];
                        effectSlots[i].skin = items2[i];
                    }
                    for(int i = constants3[0]; lessThan(i, members.length); i++)
                    {
                        effectSlots[i + items2.length] = new AnimationInstance();
                        effectSlots[i + items2.length].frameSet = World.frameSets[controller.statCount - constants3[3]];
                        effectSlots[i + items2.length].animation = members[i];
                    }
                    // Clearing both arrays makes each delivery build slots only once. Later calls
                    // with both null keep the previous effectSlots and redraw its links.
                    items2 = null;
                    members = null;
                }
                else if (items2 != null)
                {
                    effectSlots = new AnimationInstance[items2.length];
                    for(int i = constants3[0]; lessThan(i, items2.length); i++)
                    {
                        effectSlots[i] = new AnimationInstance();
                        effectSlots[i].frameSet = World.frameSets[controller.statCount - constants3[3]];
                        effectSlots[i].skin = items2[i];
                    }
                    items2 = null;
                }
                else if (members != null)
                {
                    effectSlots = new AnimationInstance[members.length];
                    for(int i = constants3[0]; lessThan(i, members.length); i++)
                    {
                        effectSlots[i] = new AnimationInstance();
                        effectSlots[i].frameSet = World.frameSets[controller.statCount - constants3[3]];
                        effectSlots[i].animation = members[i];
                    }
                    members = null;
                }
                // The slot 0 null check guards an effectSlots array that was left over from an
                // earlier call.
                if (isGreater(effectSlots.length, constants3[3]) && effectSlots[constants3[0]] != null)
                {
                    Cell rootP = new Cell();
                    if (effectSlots[constants3[0]].skin != null) {
                        rootP = new Cell(effectSlots[constants3[0]].skin.posX, effectSlots[constants3[0]].skin.posY);
                    } else if (effectSlots[constants3[0]].animation != null) {
                        rootP = new Cell(effectSlots[constants3[0]].animation.posX, effectSlots[constants3[0]].animation.posY);
                    }
                    SyncVector collection = new SyncVector();
                    for(int i = constants3[3]; lessThan(i, effectSlots.length); i++) {
                        if (effectSlots[i].skin != null) {
                            collection.addElement(new Cell(effectSlots[i].skin.posX, effectSlots[i].skin.posY));
                        } else if (effectSlots[i].animation != null) {
                            collection.addElement(new Cell(effectSlots[i].animation.posX, effectSlots[i].animation.posY));
                        }
                        if (!isAtMost(i, constants3[7]))
                            break;
                    }
                    PathWalker.create(collection, rootP, inputState());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private byte attackPhase;
    public boolean moved;

    /**
     * Returns a frame table only while actionState matches one of the five listed states, and null
     * otherwise. The active2 path picks the table by the template id of a bag item and the other
     * path by hopCount. Both map the same three ids to the same three tables, so a change to one
     * table must be made in both branches.
     */
    private int[] getFrames() {
        if (notEqual(this.actionState, constants3[18]) &&
                notEqual(this.actionState, constants3[3]) &&
                notEqual(this.actionState, constants3[4]) &&
                notEqual(this.actionState, constants3[17]) &&
                notEqual(this.actionState, constants3[10]))
        {
            return null;
        }
        int[] frames = null;
        if (isTrue(active2 ? 1 : 0))
        {
            // bodyPieces must be non-null and longer than index constants3[53]. Nothing in this
            // method catches exceptions, so a bad bag array reaches the caller.
            if (bodyPieces[constants3[53]] != null)
            {
                if (intEquals(bodyPieces[constants3[53]].sprites.id, constants3[291])) {
                    // Five entries are written into an array of size constants3[7]. An id that
                    // matches no branch leaves frames null.
                    int[] set = new int[constants3[7]];
                    set[constants3[0]] = constants3[292];
                    set[constants3[3]] = constants3[293];
                    set[constants3[4]] = constants3[294];
                    set[constants3[5]] = constants3[295];
                    set[constants3[1]] = constants3[296];
                    frames = set;
                }
                else if (intEquals(bodyPieces[constants3[53]].sprites.id, constants3[297])) {
                    int[] set = new int[constants3[7]];
                    set[constants3[0]] = constants3[298];
                    set[constants3[3]] = constants3[299];
                    set[constants3[4]] = constants3[300];
                    set[constants3[5]] = constants3[301];
                    set[constants3[1]] = constants3[302];
                    frames = set;
                }
                else if (intEquals(bodyPieces[constants3[53]].sprites.id, constants3[252])) {
                    int[] set = new int[constants3[7]];
                    set[constants3[0]] = constants3[303];
                    set[constants3[3]] = constants3[304];
                    set[constants3[4]] = constants3[305];
                    set[constants3[5]] = constants3[306];
                    set[constants3[1]] = constants3[307];
                    frames = set;
                }
            }
        } else {
            // This hopCount value short-circuits to null before any id is compared.
            if (intEquals(this.hopCount, constants3[2]))
            {
                return null;
            }
            if (intEquals(this.hopCount, constants3[291])) {
                int[] set = new int[constants3[7]];
                set[constants3[0]] = constants3[292];
                set[constants3[3]] = constants3[293];
                set[constants3[4]] = constants3[294];
                set[constants3[5]] = constants3[295];
                set[constants3[1]] = constants3[296];
                frames = set;
            }
            else if (intEquals(this.hopCount, constants3[297])) {
                int[] set = new int[constants3[7]];
                set[constants3[0]] = constants3[298];
                set[constants3[3]] = constants3[299];
                set[constants3[4]] = constants3[300];
                set[constants3[5]] = constants3[301];
                set[constants3[1]] = constants3[302];
                frames = set;
            }
            else if (intEquals(this.hopCount, constants3[252])) {
                int[] set = new int[constants3[7]];
                set[constants3[0]] = constants3[303];
                set[constants3[3]] = constants3[304];
                set[constants3[4]] = constants3[305];
                set[constants3[5]] = constants3[306];
                set[constants3[1]] = constants3[307];
                frames = set;
            }
        }
        return frames;
    }


	public static int autoMove;
	public static int autoSpeed;

	public static boolean autoAim;
	public static boolean autoCraft;
	public static boolean autoGather;
	public static boolean autoReturn;

	public static int autoTarget;
	public static boolean autoShoot;
	public static boolean autoJump;
	public static boolean autoPickup;
	public static boolean autoExtra;

	public static boolean autoEquip;
	public static boolean active;
	public static boolean autoRepair;
	public static boolean autoPlace;
	public static boolean autoClimb;
	public static boolean autoStart;

	public static boolean autoChat;

	public static boolean autoRest;
	public static boolean autoHold;
	public static boolean autoSwap;
	public static boolean autoOpen;

	/**
	 * Fields are written in a fixed order with no version tag or field names, so whatever reads
	 * "V7ProSetting" back must read the same types in the same order. Adding, removing or
	 * reordering a write shifts every later field in records already saved.
	 */
	public static void saveAuto() {
		System.out.println("Save Auto");
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		try {
			out.writeBoolean(autoHealthPotion);
			out.writeInt(lentTotal);
			out.writeBoolean(autoManaPotion);
			out.writeInt(lentCount);
			out.writeBoolean(autoCraft);
			out.writeInt(autoMove);
			out.writeBoolean(autoStart);
			out.writeBoolean(autoQuiet);
			out.writeBoolean(debugMode2);
			out.writeBoolean(autoSwap);
			out.writeBoolean(autoPause);
			out.writeBoolean(autoBuy);
			out.writeInt(autoTarget);
			out.writeBoolean(autoPath);
			out.writeInt(autoCount);
			out.writeBoolean(autoOpen);
			out.writeInt(autoSpeed);
			out.writeBoolean(attacking);
			out.writeBoolean(autoAim);
			out.writeInt(autoTotal);
			out.writeBoolean(autoDodge);
			out.writeBoolean(autoCollect);
			out.writeBoolean(autoAttack);
			out.writeBoolean(autoHold);
			out.writeBoolean(autoSave);
			out.writeBoolean(autoFlag);
			out.writeBoolean(autoLoop);
			out.writeBoolean(autoRun);
			out.writeBoolean(autoJump);
			out.writeBoolean(autoClimb);
			out.writeBoolean(autoFollow);
			out.writeBoolean(autoShoot);
			out.writeBoolean(active);
			out.writeBoolean(autoDrop);
			out.writeBoolean(autoGather);
			out.writeBoolean(autoRepair);
			out.writeBoolean(autoSell);
			out.writeBoolean(autoPickup);
			out.writeBoolean(autoExtra);
			out.writeBoolean(Config.autoKeep);
			out.writeBoolean(Config.autoDiscard);
			out.writeBoolean(autoPlace);
			out.writeBoolean(autoReturn);
			// Each item list is written as a count followed by that many shorts. The count is
			// taken in a first pass with the same isValid filter as the write pass, so it always
			// equals the number of shorts that follow.
			int keepCount = constants3[0];
			for (int n = constants3[0]; lessThan(n, Config.keepItems.length); n++) {
				if (isValid(Config.keepItems[n])) {
					keepCount++;
				}
			}
			System.out.println(new StringBuffer("lent: ").append(keepCount).toString());
			out.writeInt(keepCount);
			for (int n2 = constants3[0]; lessThan(n2, Config.keepItems.length); n2++) {
				if (isValid(Config.keepItems[n2])) {
					// writeShort keeps only the low 16 bits, so an id outside the short range is
					// stored altered.
					out.writeShort(Config.keepItems[n2]);
				}
			}
			out.writeInt(Config.itemLimit);
			out.writeBoolean(debugMode);
			out.writeBoolean(autoEquip);
			int deleteCount = constants3[0];
			for (int n3 = constants3[0]; lessThan(n3, Config.deleteItems.length); n3++) {
				if (isValid(Config.deleteItems[n3])) {
					deleteCount++;
				}
			}
			System.out.println(new StringBuffer("lentDel: ").append(deleteCount).toString());
			out.writeInt(deleteCount);
			for (int n4 = constants3[0]; lessThan(n4, Config.deleteItems.length); n4++) {
				if (isValid(Config.deleteItems[n4])) {
					out.writeShort(Config.deleteItems[n4]);
				}
			}
			int throwCount = constants3[0];
			for (int n5 = constants3[0]; lessThan(n5, Config.throwItems.length); n5++) {
				if (isValid(Config.throwItems[n5])) {
					throwCount++;
				}
			}
			System.out.println(new StringBuffer("lentThrow: ").append(throwCount).toString());
			out.writeInt(throwCount);
			for (int n6 = constants3[0]; lessThan(n6, Config.throwItems.length); n6++) {
				if (isValid(Config.throwItems[n6])) {
					out.writeShort(Config.throwItems[n6]);
				}
			}
			out.writeBoolean(autoChat);
			// Each of the itemIds.size() entries is written as a short id followed by an int
			// amount. itemAmounts is read by the same index and must be at least as long as
			// itemIds.
			out.writeInt(Config.itemIds.size());
			for (int n7 = constants3[0]; lessThan(n7, Config.itemIds.size()); n7++) {
				out.writeShort(((Integer) Config.itemIds.elementAt(n7)).intValue());
				out.writeInt(((Integer) Config.itemAmounts.elementAt(n7)).intValue());
			}
			out.writeBoolean(autoRest);
			out.writeBoolean(Config.autoStore);
			// Everything is written to memory first. Any exception, including a bad cast or a
			// short itemAmounts, skips Settings.save, so the stored record stays as it was and no
			// partial record is written.
			out.flush();
			bytes.flush();
			Settings.save("V7ProSetting", bytes.toByteArray());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Does nothing while actionState matches either of the two table entries.
	 */
	private void updateAuto() {
		if (notEqual(this.actionState, constants3[47]) && notEqual(this.actionState, constants3[7])) {
			// A held weapon whose phase is zero ends the sequence. All piece state, plus the
			// weapon, effect slots and camera, is cleared.
			if (isNotNull(this.controller) && isNotNull(this.mainWeapon) && isZero(this.mainWeapon.phase)) {
				if (isZero(this.active2 ? 1 : 0)) {
					if (intEquals(Geometry.tileAt(this.posX, this.posY) & constants3[4], constants3[4])) {
						resetTiming();
					} else {
						this.actionState = constants3[18];
					}
				}
				this.skillFrame = constants3[0];
				this.controller = null;
				this.firstSkillFx = null;
				this.secondSkillFx = null;
				this.thirdSkillFx = null;
				int zero = constants3[0];
				this.thirdFxFrame = zero;
				this.secondFxFrame = zero;
				this.firstFxFrame = zero;
				this.mainWeapon = null;
				this.effectSlots = null;
				this.camera = null;
			}
			// This test sees the state left by the block above, so it cannot fire after that block
			// cleared controller. It clears the same state but keeps mainWeapon and effectSlots.
			if (isNotNull(this.controller) && isNull(this.camera) && isAtLeast(this.skillFrame, getSlotArray().length)) {
				if (isZero(this.active2 ? 1 : 0)) {
					if (intEquals(Geometry.tileAt(this.posX, this.posY) & constants3[4], constants3[4])) {
						resetTiming();
					} else {
						this.actionState = constants3[18];
					}
				}
				this.skillFrame = constants3[0];
				this.controller = null;
				this.firstSkillFx = null;
				this.secondSkillFx = null;
				this.thirdSkillFx = null;
				int zero2 = constants3[0];
				this.thirdFxFrame = zero2;
				this.secondFxFrame = zero2;
				this.firstFxFrame = zero2;
				this.camera = null;
			}
			final Stat[] slots;
			if (isNotNull(slots = getSlotArray())) {
				if (isTrue(this.active2 ? 1 : 0) && intEquals(this.selectedAbility.template.kind, constants3[4])) {
					// The threshold uses integer division. With 10 slots and a table entry of 4,
					// it is 10 - 10/4 = 8.
					if (intEquals(this.skillFrame, slots.length - (slots.length / constants3[5]))) {
						GameClient.getInstance().stopAction();
						refreshFocus();
					}
				} else if ((!isNull(this.mainWeapon) || (isZero(this.active2 ? 1 : 0) && !isNull(this.target)) || (isTrue(this.active2 ? 1 : 0) && isNotNull(this.target) && isTrue(canUseBag(this.target) ? 1 : 0))) && isNull(this.camera) && intEquals(this.skillFrame, slots.length - (slots.length / constants3[5]))) {
					think();
					if (isTrue(this.active2 ? 1 : 0)) {
						refreshFocus();
					}
				}
			}
		}
	}
    /**
     * Frame selector. It indexes World.slotArrays, forms the decimal key for the region maps, and
     * drives the switches. Any value must be a valid World.slotArrays index, or resolveOffset2
     * throws before choosing a layer. The largest case label is 214.
     */
    public short frameIndex3;
    /**
     * Written by resolveOffset2 as a side result alongside its return value. Each call overwrites
     * it, so read it after the call it belongs to.
     */
    private int hitCount;
    public short buttonB;
    
    /**
     * Second side result of resolveOffset2. Like hitCount, each call overwrites it.
     */
    private int extraY;
    
    // Picks the offsets (hitCount, extraY) and the result for the current frame: a table entry when
    // one exists for the frame and the first unit's type, else fixed values per frame.
    private
    int resolveOffset2 ()
    {
        // Both fields start at constants3[0]. Every return below assigns them again, so this value
        // is left only if something throws before the first reassignment: frameIndex3 out of range
        // for World.slotArrays, a failed Region cast, or a null unit in the sub-entry lookup.
        this.hitCount = this.extraY = Unit.constants3[0];
        // Read once and shared by all three layers. It is indexed by frame, not by layer. A
        // frameIndex3 that is negative or past the array's end throws here, before any layer is
        // tried. A null element is allowed; on a table hit it only means the region's level is
        // returned.
        SlotArray slots = World.slotArrays[this.frameIndex3];
        // Layer order. A match here uses layerOne and its switch. That switch has a default and
        // returns on every path, so the later blocks never run for this state. In every other case
        // the alternate flag picks between layerTwo and layerThree.
        if (intEquals(actionState,Unit.constants3[5]))
        {
            // Keys are the decimal text of the frame. The map must be filled with keys in the same
            // String.valueOf form, or lookups miss. A frame with no entry gives null and goes to
            // the switch below.
            Region region = (Region) Region.layerOne.get(String.valueOf(this.frameIndex3));
            Region subRegion;
            // The && short-circuits, so the unit is read only when the frame has a region. The
            // sub-entry key is the decimal text of the unit's typeId. units, its element at index
            // constants3[1] and that element's sprites must all be non-null by this point. If the
            // region exists but has no entry for this type, the whole region is ignored, its level
            // included, and the switch applies.
            if (isNotNull(region) && isNotNull(subRegion = (Region) region.subEntries.get(String.valueOf(this.bodyPieces[Unit.constants3[1]].sprites.id))))
            {
                // On a table hit both offsets come straight from the sub-entry. None of the
                // per-type adjustments that the switch applies are made to them.
                this.hitCount = subRegion.startY;
                this.extraY = subRegion.endY;
                // Whenever the frame has a slot array, its value wins over region.level. The level
                // is returned only when World.slotArrays holds null for this frame. The slot array
                // is consulted only on a table hit; the switch results ignore it.
                if (isNotNull(slots))
                {
                    // flip is a byte used directly as an index, so it must lie between 0 and
                    // entries.length - 1. A negative flip throws; it does not wrap.
                    return slots.entries[this.flip].offset;
                }
                return region.level;
            }
            // Fallback when the tables give nothing. Each case sets a base pair, applies the
            // shared per-type adjustment, and returns a value that depends only on the frame. The
            // same frame returns the same constants3 entry in all three layers; only the offsets
            // differ between layers.
            switch (this.frameIndex3)
            {
                // In this layer frame 2 has its own base (constants3[0], [72]), which differs from
                // the default. In layerThree, frame 2 instead uses the default's pair. Both return
                // constants3[80].
                case 2 :
                {
                    this.hitCount = Unit.constants3[0];
                    this.extraY = Unit.constants3[72];
                    // The outer test only matters if constants3[45] or [77] equals [58] or [46].
                    // Otherwise a type equal to [45] or [77] already fails both inner tests and
                    // keeps the base pair. The same guard repeats in every case of all three
                    // switches, so a change here has to be made in all of them.
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        // The two adjustments exclude each other. Worked, for a base pair (b, e):
                        // a type equal to constants3[58] ends at (b - constants3[4], e +
                        // constants3[3]), and a type equal to [46] ends at (b - constants3[19], e
                        // - constants3[3]). The two types therefore end 2 * constants3[3] apart in
                        // extraY and constants3[19] - constants3[4] apart in hitCount. The int
                        // arithmetic wraps without any check.
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    // Frame 2 and the default return the same entry, constants3[80], in every
                    // layer.
                    return Unit.constants3[80];
                }
                // default sits between labels, but Java tries every case label before falling back
                // to default, so its position changes nothing. Every case returns, so there is no
                // fall-through either.
                default :
                {
                    // Base (constants3[4], [74]). Worked: for a type equal to constants3[58],
                    // hitCount becomes constants3[4] - constants3[4] = 0, whatever that entry
                    // holds. Frames 139 and 160 of this layer share that result.
                    this.hitCount = Unit.constants3[4];
                    this.extraY = Unit.constants3[74];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[80];
                }
                // Frames 2, 11, 26, 27, 28, 137, 138, 153, 159, 188, 205 and 213 all share the
                // base (constants3[0], [72]) in this layer and differ only in the entry they
                // return.
                case 11 :
                {
                    this.hitCount = Unit.constants3[0];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    // Apart from frame 2, the default and frame 113, the listed frames return
                    // consecutive entries 251 to 290, in label order. The same mapping holds in
                    // the other two switches, so a frame's return entry must match across all
                    // three.
                    return Unit.constants3[251];
                }
                // Frames 23, 24, 112, 124 and 152 share the base (constants3[3], [140]) here.
                case 23 :
                {
                    this.hitCount = Unit.constants3[3];
                    this.extraY = Unit.constants3[140];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[252];
                }
                case 24 :
                {
                    this.hitCount = Unit.constants3[3];
                    this.extraY = Unit.constants3[140];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[253];
                }
                // Same base as frame 140, (constants3[5], [140]). The two differ only in their
                // return entry.
                case 25 :
                {
                    this.hitCount = Unit.constants3[5];
                    this.extraY = Unit.constants3[140];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[254];
                }
                case 26 :
                {
                    this.hitCount = Unit.constants3[0];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[255];
                }
                case 27 :
                {
                    this.hitCount = Unit.constants3[0];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[256];
                }
                case 28 :
                {
                    this.hitCount = Unit.constants3[0];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[257];
                }
                case 112 :
                {
                    this.hitCount = Unit.constants3[3];
                    this.extraY = Unit.constants3[140];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[258];
                }
                // Frames 113, 125 and 211 share the base (constants3[2], [72]) in this layer.
                case 113 :
                {
                    this.hitCount = Unit.constants3[2];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    // Frame 113 is the one exception to the 251 to 290 run. It returns
                    // constants3[45], the same entry the type guard compares typeId against, so a
                    // change to constants3[45] moves both.
                    return Unit.constants3[45];
                }
                case 124 :
                {
                    this.hitCount = Unit.constants3[3];
                    this.extraY = Unit.constants3[140];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[259];
                }
                case 125 :
                {
                    this.hitCount = Unit.constants3[2];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[260];
                }
                // Frames 126 and 127 share the base (constants3[2], [140]) here.
                case 126 :
                {
                    this.hitCount = Unit.constants3[2];
                    this.extraY = Unit.constants3[140];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[261];
                }
                case 127 :
                {
                    this.hitCount = Unit.constants3[2];
                    this.extraY = Unit.constants3[140];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[262];
                }
                case 137 :
                {
                    this.hitCount = Unit.constants3[0];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[263];
                }
                case 138 :
                {
                    this.hitCount = Unit.constants3[0];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[264];
                }
                // Frame 139 has the same base pair as the default. Only its return entry,
                // constants3[265], sets it apart.
                case 139 :
                {
                    this.hitCount = Unit.constants3[4];
                    this.extraY = Unit.constants3[74];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[265];
                }
                case 140 :
                {
                    this.hitCount = Unit.constants3[5];
                    this.extraY = Unit.constants3[140];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[266];
                }
                // Frames 146 and 214 share the base (constants3[3], [72]) in this layer.
                case 146 :
                {
                    this.hitCount = Unit.constants3[3];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[267];
                }
                // Frames 147, 149 and 151 share the base (constants3[73], [140]). In layerTwo the
                // same three frames use these two entries swapped.
                case 147 :
                {
                    this.hitCount = Unit.constants3[73];
                    this.extraY = Unit.constants3[140];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[268];
                }
                // Frames 148 and 150 share the base (constants3[0], [140]).
                case 148 :
                {
                    this.hitCount = Unit.constants3[0];
                    this.extraY = Unit.constants3[140];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[269];
                }
                case 149 :
                {
                    this.hitCount = Unit.constants3[73];
                    this.extraY = Unit.constants3[140];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[270];
                }
                case 150 :
                {
                    this.hitCount = Unit.constants3[0];
                    this.extraY = Unit.constants3[140];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[271];
                }
                case 151 :
                {
                    this.hitCount = Unit.constants3[73];
                    this.extraY = Unit.constants3[140];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[272];
                }
                case 152 :
                {
                    this.hitCount = Unit.constants3[3];
                    this.extraY = Unit.constants3[140];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[273];
                }
                case 153 :
                {
                    this.hitCount = Unit.constants3[0];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[274];
                }
                // Frame 158 is the only frame here with the base (constants3[73], [72]).
                case 158 :
                {
                    this.hitCount = Unit.constants3[73];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[275];
                }
                case 159 :
                {
                    this.hitCount = Unit.constants3[0];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[276];
                }
                // Base (constants3[4], [73]). Worked: a type equal to constants3[58] brings
                // hitCount to 0 and extraY to constants3[73] + constants3[3].
                case 160 :
                {
                    this.hitCount = Unit.constants3[4];
                    this.extraY = Unit.constants3[73];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[277];
                }
                // Frames 161, 179 and 182 share the base (constants3[5], [72]).
                case 161 :
                {
                    this.hitCount = Unit.constants3[5];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[278];
                }
                // Frame 162 is the only frame in this layer whose hitCount starts at
                // constants3[74].
                case 162 :
                {
                    this.hitCount = Unit.constants3[74];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[279];
                }
                // Frame 163 starts at (constants3[72], [73]); no other frame in this layer uses
                // that pair.
                case 163 :
                {
                    this.hitCount = Unit.constants3[72];
                    this.extraY = Unit.constants3[73];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[280];
                }
                case 179 :
                {
                    this.hitCount = Unit.constants3[5];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[281];
                }
                case 182 :
                {
                    this.hitCount = Unit.constants3[5];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[282];
                }
                // Frame 185 is the only frame here whose hitCount starts at constants3[140].
                case 185 :
                {
                    this.hitCount = Unit.constants3[140];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[283];
                }
                case 188 :
                {
                    this.hitCount = Unit.constants3[0];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[284];
                }
                case 205 :
                {
                    this.hitCount = Unit.constants3[0];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[285];
                }
                // Besides the default and frame 139, frame 210 is the only one here whose extraY
                // starts at constants3[74].
                case 210 :
                {
                    this.hitCount = Unit.constants3[0];
                    this.extraY = Unit.constants3[74];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[286];
                }
                case 211 :
                {
                    this.hitCount = Unit.constants3[2];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[287];
                }
                // Frame 212 starts both offsets at the same entry, constants3[73].
                case 212 :
                {
                    this.hitCount = Unit.constants3[73];
                    this.extraY = Unit.constants3[73];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[288];
                }
                case 213 :
                {
                    this.hitCount = Unit.constants3[0];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[289];
                }
                case 214 :
                {
                    this.hitCount = Unit.constants3[3];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[290];
                }
            }
        }
        // Reached only when actionState did not equal constants3[5]. The flag is passed to isZero
        // as 1 or 0. When that test passes, layerTwo is used and this block returns on every path;
        // otherwise control goes on to layerThree.
        if (isZero(this.alternate?1:0))
        {
            // Same key rules as layerOne: the decimal frame text selects the region, and the
            // type's decimal text selects the sub-entry.
            Region region = (Region) Region.layerTwo.get(String.valueOf(this.frameIndex3));
            Region subRegion;
            // As above, a region without an entry for this type is ignored, and the switch below
            // decides.
            if ((isNotNull(region) && isNotNull(subRegion = (Region) region.subEntries.get(String.valueOf(this.bodyPieces[Unit.constants3[1]].sprites.id)))))
            {
                this.hitCount = subRegion.startY;
                this.extraY = subRegion.endY;
                if (isNotNull(slots))
                {
                    // Same slot rule as in layerOne: flip must be a valid index into entries.
                    return slots.entries[this.flip].offset;
                }
                return region.level;
            }
            // This switch adjusts differently from the other two. A type equal to constants3[58]
            // moves only extraY, and a type equal to [46] takes constants3[7] from hitCount
            // instead of [19]. Return entries per frame match the other switches.
            switch (this.frameIndex3)
            {
                // Frame 2 here gives the same pair and return value as this switch's default.
                // layerOne uses (constants3[0], [72]) for it, and layerThree uses (constants3[4],
                // [74]).
                case 2 :
                {
                    this.hitCount = Unit.constants3[2];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        // Worked, for a base pair (b, e): a type equal to constants3[58] ends at
                        // (b, e + constants3[3]), and a type equal to [46] ends at (b -
                        // constants3[7], e - constants3[3]). The two end constants3[7] apart in
                        // hitCount and 2 * constants3[3] apart in extraY.
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[80];
                }
                // layerOne and layerThree use (constants3[0], [72]) for frame 11. This layer uses
                // (constants3[73], [2]), the same pair as frames 26, 27, 28, 137, 138, 153, 159,
                // 188 and 205 here.
                case 11 :
                {
                    this.hitCount = Unit.constants3[73];
                    this.extraY = Unit.constants3[2];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[251];
                }
                // For frame 23 the other layers use (constants3[3], [140]). This layer's pair
                // (constants3[2], [73]) is shared here by frames 24, 112, 124, 125, 126 and 152.
                case 23 :
                {
                    this.hitCount = Unit.constants3[2];
                    this.extraY = Unit.constants3[73];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[252];
                }
                case 24 :
                {
                    this.hitCount = Unit.constants3[2];
                    this.extraY = Unit.constants3[73];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[253];
                }
                // For frame 25 the other layers use (constants3[5], [140]). Here it shares
                // (constants3[3], [73]) with frame 140.
                case 25 :
                {
                    this.hitCount = Unit.constants3[3];
                    this.extraY = Unit.constants3[73];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[254];
                }
                case 26 :
                {
                    this.hitCount = Unit.constants3[73];
                    this.extraY = Unit.constants3[2];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[255];
                }
                case 27 :
                {
                    this.hitCount = Unit.constants3[73];
                    this.extraY = Unit.constants3[2];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[256];
                }
                case 28 :
                {
                    this.hitCount = Unit.constants3[73];
                    this.extraY = Unit.constants3[2];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[257];
                }
                // For frame 112 the other layers use (constants3[3], [140]).
                case 112 :
                {
                    this.hitCount = Unit.constants3[2];
                    this.extraY = Unit.constants3[73];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[258];
                }
                // For frame 113 the other layers use (constants3[2], [72]). This layer swaps the
                // two entries, as it also does for frame 211.
                case 113 :
                {
                    this.hitCount = Unit.constants3[72];
                    this.extraY = Unit.constants3[2];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[45];
                }
                // For frame 124 the other layers use (constants3[3], [140]).
                case 124 :
                {
                    this.hitCount = Unit.constants3[2];
                    this.extraY = Unit.constants3[73];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[259];
                }
                // For frame 125 the other layers use (constants3[2], [72]).
                case 125 :
                {
                    this.hitCount = Unit.constants3[2];
                    this.extraY = Unit.constants3[73];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[260];
                }
                // For frame 126 the other layers use (constants3[2], [140]).
                case 126 :
                {
                    this.hitCount = Unit.constants3[2];
                    this.extraY = Unit.constants3[73];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[261];
                }
                // For frame 127 the other layers use (constants3[2], [140]). This is the only
                // frame here that starts at (constants3[72], [73]).
                case 127 :
                {
                    this.hitCount = Unit.constants3[72];
                    this.extraY = Unit.constants3[73];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[262];
                }
                case 137 :
                {
                    this.hitCount = Unit.constants3[73];
                    this.extraY = Unit.constants3[2];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[263];
                }
                case 138 :
                {
                    this.hitCount = Unit.constants3[73];
                    this.extraY = Unit.constants3[2];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[264];
                }
                // Frame 139 uses the default pair of the other layers, (constants3[4], [74]). Here
                // it starts at (constants3[0], [72]), which is neither this layer's default nor
                // the other layers' value.
                case 139 :
                {
                    this.hitCount = Unit.constants3[0];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[265];
                }
                // For frame 140 the other layers use (constants3[5], [140]).
                case 140 :
                {
                    this.hitCount = Unit.constants3[3];
                    this.extraY = Unit.constants3[73];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[266];
                }
                // For frame 146 the other layers use (constants3[3], [72]). Here it starts both
                // offsets at constants3[2], as frame 214 does. Worked: a type equal to [46] ends
                // at (constants3[2] - constants3[7], constants3[2] - constants3[3]).
                case 146 :
                {
                    this.hitCount = Unit.constants3[2];
                    this.extraY = Unit.constants3[2];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[267];
                }
                // For frames 147, 149 and 151 the other layers use (constants3[73], [140]). This
                // layer swaps the two entries.
                case 147 :
                {
                    this.hitCount = Unit.constants3[140];
                    this.extraY = Unit.constants3[73];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[268];
                }
                // For frames 148 and 150 the other layers use (constants3[0], [140]). Here both
                // offsets start at constants3[73].
                case 148 :
                {
                    this.hitCount = Unit.constants3[73];
                    this.extraY = Unit.constants3[73];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[269];
                }
                case 149 :
                {
                    this.hitCount = Unit.constants3[140];
                    this.extraY = Unit.constants3[73];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[270];
                }
                case 150 :
                {
                    this.hitCount = Unit.constants3[73];
                    this.extraY = Unit.constants3[73];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[271];
                }
                case 151 :
                {
                    this.hitCount = Unit.constants3[140];
                    this.extraY = Unit.constants3[73];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[272];
                }
                // For frame 152 the other layers use (constants3[3], [140]).
                case 152 :
                {
                    this.hitCount = Unit.constants3[2];
                    this.extraY = Unit.constants3[73];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[273];
                }
                case 153 :
                {
                    this.hitCount = Unit.constants3[73];
                    this.extraY = Unit.constants3[2];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[274];
                }
                // For frame 158 the other layers use (constants3[73], [72]).
                case 158 :
                {
                    this.hitCount = Unit.constants3[140];
                    this.extraY = Unit.constants3[2];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[275];
                }
                case 159 :
                {
                    this.hitCount = Unit.constants3[73];
                    this.extraY = Unit.constants3[2];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[276];
                }
                // For frame 160 the other layers use (constants3[4], [73]). Worked: a type equal
                // to [46] ends here at (constants3[0] - constants3[7], constants3[0] -
                // constants3[3]).
                case 160 :
                {
                    this.hitCount = Unit.constants3[0];
                    this.extraY = Unit.constants3[0];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[277];
                }
                // For frames 161, 179 and 182 the other layers use (constants3[5], [72]). Here all
                // three start at (constants3[3], [2]).
                case 161 :
                {
                    this.hitCount = Unit.constants3[3];
                    this.extraY = Unit.constants3[2];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[278];
                }
                // constants3[141] is read only here. The other layers start frame 162 at
                // (constants3[74], [72]).
                case 162 :
                {
                    this.hitCount = Unit.constants3[141];
                    this.extraY = Unit.constants3[2];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[279];
                }
                // For frame 163 the other layers use (constants3[72], [73]).
                case 163 :
                {
                    this.hitCount = Unit.constants3[74];
                    this.extraY = Unit.constants3[0];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[280];
                }
                case 179 :
                {
                    this.hitCount = Unit.constants3[3];
                    this.extraY = Unit.constants3[2];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[281];
                }
                case 182 :
                {
                    this.hitCount = Unit.constants3[3];
                    this.extraY = Unit.constants3[2];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[282];
                }
                // constants3[198] is read only here. The other layers start frame 185 at
                // (constants3[140], [72]).
                case 185 :
                {
                    this.hitCount = Unit.constants3[198];
                    this.extraY = Unit.constants3[2];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[283];
                }
                case 188 :
                {
                    this.hitCount = Unit.constants3[73];
                    this.extraY = Unit.constants3[2];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[284];
                }
                case 205 :
                {
                    this.hitCount = Unit.constants3[73];
                    this.extraY = Unit.constants3[2];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[285];
                }
                // For frame 210 the other layers use (constants3[0], [74]).
                case 210 :
                {
                    this.hitCount = Unit.constants3[73];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[286];
                }
                // For frame 211 the other layers use (constants3[2], [72]). This layer swaps the
                // two entries.
                case 211 :
                {
                    this.hitCount = Unit.constants3[72];
                    this.extraY = Unit.constants3[2];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[287];
                }
                // For frame 212 the other layers start both offsets at constants3[73].
                case 212 :
                {
                    this.hitCount = Unit.constants3[140];
                    this.extraY = Unit.constants3[0];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[288];
                }
                // Frame 213 keeps hitCount at the other layers' entry, constants3[0]. Its extraY
                // starts at constants3[2] instead of [72].
                case 213 :
                {
                    this.hitCount = Unit.constants3[0];
                    this.extraY = Unit.constants3[2];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[289];
                }
                // For frame 214 the other layers use (constants3[3], [72]).
                case 214 :
                {
                    this.hitCount = Unit.constants3[2];
                    this.extraY = Unit.constants3[2];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[290];
                }
                // Any frame without a label gets (constants3[2], [72]) and returns constants3[80].
                // Frames that reach this point are already valid indices into World.slotArrays.
                default :
                {
                    this.hitCount = Unit.constants3[2];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                    {
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[80];
                }
            }
        }
        // Reached only when actionState did not equal constants3[5] and the alternate test sent
        // control past layerTwo. Same key and slot rules as the other layers.
        Region region = (Region) Region.layerThree.get(String.valueOf(this.frameIndex3));
        Region subRegion;
        // A region without an entry for this type is ignored here too, and the switch below
        // decides.
        if (isNotNull(region) && isNotNull(subRegion = (Region) region.subEntries.get(String.valueOf(this.bodyPieces[Unit.constants3[1]].sprites.id))))
        {
            this.hitCount = subRegion.startY;
            this.extraY = subRegion.endY;
            if (isNotNull(slots))
            {
                // Same slot rule: flip must be a valid index into entries.
                return slots.entries[this.flip].offset;
            }
            return region.level;
        }
        // This switch repeats layerOne's base pairs, adjustments and returns for every frame
        // except frame 2. Keep the two in step when either changes.
        switch (this.frameIndex3)
        {
            // Here frame 2 matches the default below in every step, so its result is
            // (constants3[4], [74]) with return constants3[80]. layerOne instead starts frame 2 at
            // (constants3[0], [72]).
            case 2 :
            {
                this.hitCount = Unit.constants3[4];
                this.extraY = Unit.constants3[74];
                if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                {
                    // Same adjustment as layerOne. Worked, for a base pair (b, e): a [58] type
                    // ends at (b - constants3[4], e + constants3[3]), and a [46] type ends at (b -
                    // constants3[19], e - constants3[3]).
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                    {
                        // For the bases of frame 2, the default, and frames 139 and 160, which all
                        // start hitCount at constants3[4], this leaves hitCount at 0.
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[80];
            }
            // As in layerOne, the default's place among the labels has no effect on which case
            // matches.
            default :
            {
                this.hitCount = Unit.constants3[4];
                this.extraY = Unit.constants3[74];
                if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                {
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[80];
            }
            case 11 :
            {
                this.hitCount = Unit.constants3[0];
                this.extraY = Unit.constants3[72];
                if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                {
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[251];
            }
            case 23 :
            {
                this.hitCount = Unit.constants3[3];
                this.extraY = Unit.constants3[140];
                if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                {
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[252];
            }
            case 24 :
            {
                this.hitCount = Unit.constants3[3];
                this.extraY = Unit.constants3[140];
                if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                {
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[253];
            }
            case 25 :
            {
                this.hitCount = Unit.constants3[5];
                this.extraY = Unit.constants3[140];
                if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                {
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[254];
            }
            case 26 :
            {
                this.hitCount = Unit.constants3[0];
                this.extraY = Unit.constants3[72];
                if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                {
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[255];
            }
            case 27 :
            {
                this.hitCount = Unit.constants3[0];
                this.extraY = Unit.constants3[72];
                if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                {
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[256];
            }
            case 28 :
            {
                this.hitCount = Unit.constants3[0];
                this.extraY = Unit.constants3[72];
                if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                {
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[257];
            }
            case 112 :
            {
                this.hitCount = Unit.constants3[3];
                this.extraY = Unit.constants3[140];
                if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                {
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[258];
            }
            case 113 :
            {
                this.hitCount = Unit.constants3[2];
                this.extraY = Unit.constants3[72];
                if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                {
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                // Frame 113 returns constants3[45] here as well, the entry the type guard compares
                // typeId against.
                return Unit.constants3[45];
            }
            case 124 :
            {
                this.hitCount = Unit.constants3[3];
                this.extraY = Unit.constants3[140];
                if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                {
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[259];
            }
            case 125 :
            {
                this.hitCount = Unit.constants3[2];
                this.extraY = Unit.constants3[72];
                if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                {
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[260];
            }
            case 126 :
            {
                this.hitCount = Unit.constants3[2];
                this.extraY = Unit.constants3[140];
                if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                {
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[261];
            }
            case 127 :
            {
                this.hitCount = Unit.constants3[2];
                this.extraY = Unit.constants3[140];
                if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                {
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[262];
            }
            case 137 :
            {
                this.hitCount = Unit.constants3[0];
                this.extraY = Unit.constants3[72];
                if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                {
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[263];
            }
            case 138 :
            {
                this.hitCount = Unit.constants3[0];
                this.extraY = Unit.constants3[72];
                if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                {
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[264];
            }
            case 139 :
            {
                this.hitCount = Unit.constants3[4];
                this.extraY = Unit.constants3[74];
                if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                {
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[265];
            }
            case 140 :
            {
                this.hitCount = Unit.constants3[5];
                this.extraY = Unit.constants3[140];
                if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                {
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[266];
            }
            case 146 :
            {
                this.hitCount = Unit.constants3[3];
                this.extraY = Unit.constants3[72];
                if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                {
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[267];
            }
            case 147 :
            {
                this.hitCount = Unit.constants3[73];
                this.extraY = Unit.constants3[140];
                if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                {
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[268];
            }
            case 148 :
            {
                this.hitCount = Unit.constants3[0];
                this.extraY = Unit.constants3[140];
                if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                {
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[269];
            }
            case 149 :
            {
                this.hitCount = Unit.constants3[73];
                this.extraY = Unit.constants3[140];
                if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                {
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[270];
            }
            case 150 :
            {
                this.hitCount = Unit.constants3[0];
                this.extraY = Unit.constants3[140];
                if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                {
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[271];
            }
            case 151 :
            {
                this.hitCount = Unit.constants3[73];
                this.extraY = Unit.constants3[140];
                if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                {
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[272];
            }
            case 152 :
            {
                this.hitCount = Unit.constants3[3];
                this.extraY = Unit.constants3[140];
                if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                {
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[273];
            }
            case 153 :
            {
                this.hitCount = Unit.constants3[0];
                this.extraY = Unit.constants3[72];
                if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                {
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[274];
            }
            case 158 :
            {
                this.hitCount = Unit.constants3[73];
                this.extraY = Unit.constants3[72];
                if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                {
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[275];
            }
            case 159 :
            {
                this.hitCount = Unit.constants3[0];
                this.extraY = Unit.constants3[72];
                if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                {
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[276];
            }
            case 160 :
            {
                this.hitCount = Unit.constants3[4];
                this.extraY = Unit.constants3[73];
                if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                {
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[277];
            }
            case 161 :
            {
                this.hitCount = Unit.constants3[5];
                this.extraY = Unit.constants3[72];
                if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                {
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[278];
            }
            case 162 :
            {
                this.hitCount = Unit.constants3[74];
                this.extraY = Unit.constants3[72];
                if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                {
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[279];
            }
            case 163 :
            {
                this.hitCount = Unit.constants3[72];
                this.extraY = Unit.constants3[73];
                if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                {
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[280];
            }
            case 179 :
            {
                this.hitCount = Unit.constants3[5];
                this.extraY = Unit.constants3[72];
                if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                {
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[281];
            }
            case 182 :
            {
                this.hitCount = Unit.constants3[5];
                this.extraY = Unit.constants3[72];
                if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                {
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[282];
            }
            case 185 :
            {
                this.hitCount = Unit.constants3[140];
                this.extraY = Unit.constants3[72];
                if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                {
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[283];
            }
            case 188 :
            {
                this.hitCount = Unit.constants3[0];
                this.extraY = Unit.constants3[72];
                if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                {
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[284];
            }
            case 205 :
            {
                this.hitCount = Unit.constants3[0];
                this.extraY = Unit.constants3[72];
                if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                {
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[285];
            }
            case 210 :
            {
                this.hitCount = Unit.constants3[0];
                this.extraY = Unit.constants3[74];
                if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                {
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[286];
            }
            case 211 :
            {
                this.hitCount = Unit.constants3[2];
                this.extraY = Unit.constants3[72];
                if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                {
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[287];
            }
            case 212 :
            {
                this.hitCount = Unit.constants3[73];
                this.extraY = Unit.constants3[73];
                if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                {
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[288];
            }
            case 213 :
            {
                this.hitCount = Unit.constants3[0];
                this.extraY = Unit.constants3[72];
                if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                {
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[289];
            }
            case 214 :
            {
                this.hitCount = Unit.constants3[3];
                this.extraY = Unit.constants3[72];
                if ((notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[45]) && notEqual(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[77])))
                {
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.bodyPieces[Unit.constants3[1]].sprites.id,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[290];
            }
        }
    }
    public boolean timerFlag;
    public short kind3;
    public static boolean classFlag;
    public static boolean sharedFlag;
    private int frameColumn;
    public static boolean globalActive;
    public int cursor;
    public short bodyType;
    public int rowIndex;
    public FrameSet faceFrameSet;
    public int maxSpeed;
    private int dropX;
    public int frameSetTick;
    public short slotX;
    public short slotY;
    public int frameIndex2;
    public short healthS;
    public Unit owner;
    public short countdown;
    private static short shortLimit;
    private static boolean enabledFlag;
    private int pieceIndexX;
    private int frameRow;
    public short weaponEffect;
    private int dualLayerSet;

    private int computeAnimOffset() {
        if (isZero(riding ? 1 : 0) && isZero(flying ? 1 : 0) && isZero(onPet ? 1 : 0) && isNegative(collisionType)) {
            // The frame is a stride-based index: with a stride S = constants[40], mainPhase 2 and
            // state 3 give 2S + 3.
            return state + mainPhase * constants3[40];
        }
        if (isNotEqual(actionState, constants3[3]) && isNotEqual(actionState, constants3[18])) {
            // Outside the two listed action states, the frame base comes from stepOffsets at
            // aimDelay instead of state. aimDelay must index inside stepOffsets.
            return stepOffsets[aimDelay] + mainPhase * constants3[40];
        }
        return state + mainPhase * constants3[40];
    }

    public static SyncVector collectByType(int type) {
        // Empty slots are skipped. The result holds matches in slot order, and duplicates are
        // kept.
        Crop[] crops = getInstance().slots;
        SyncVector result = new SyncVector();
        int index = constants3[0];
        while (isLess(index, crops.length)) {
            Crop crop;
            if (isNotNull(crop = crops[index]) && isEqual(crop.sprites.id, type)) {
                result.addElement(crop);
            }
            index++;
            "".length();
            if (-"   ".length() > 0) {
                return null;
            }
        }
        return result;
    }

    /**
     * For Integer.MIN_VALUE, -n is still negative, so the result is not positive for that input.
     */
    private static int absValue(int n) {
        if (isPositive(n)) {
            return n;
        }
        return -n;
    }

    public final void resetGloveBonus() {
        if (isZero(tier)) {
            gloveBonus = (short) constants3[21];
            return;
        }
        gloveBonus = (short) constants3[0];
    }

    public final void drawBody(ScaledGraphics scaledGraphics, int n, int n2) {
        int[] arrn;
        if (isNotNull(arrn = getFrames())) {
            int n3;
            // The tick is reduced to a phase and tested against thresholds from highest to lowest,
            // so each later band is reached only when the earlier ones fail. The order of these
            // checks matters.
            if (isGreater(n3 = Clock.tick % constants3[53], constants3[21])) {
                Renderer.drawSprite(scaledGraphics, arrn[constants3[0]], n, n2, constants3[0], constants3[80]);
                return;
            }
            if (isGreater(n3, constants3[18])) {
                Renderer.drawSprite(scaledGraphics, arrn[constants3[3]], n, n2 + constants3[4], constants3[0], constants3[80]);
                return;
            }
            if (isGreater(n3, constants3[5])) {
                Renderer.drawSprite(scaledGraphics, arrn[constants3[4]], n - constants3[4], n2 + constants3[3], constants3[0], constants3[80]);
                return;
            }
            Renderer.drawSprite(scaledGraphics, arrn[constants3[5]], n - constants3[4], n2, constants3[0], constants3[80]);
        }
    }

    public final void itemBoxToBag(StreamPair streamPair) {
        try {
            // Both indices are unsigned bytes (0 to 255). An index beyond boxList or slots throws,
            // and the catch below reports it.
            int boxIndex = streamPair.getDataIn().readUnsignedByte();
            int bagIndex = streamPair.getDataIn().readUnsignedByte();
            Crop crop;
            if (isNotNull(crop = boxList[boxIndex])) {
                // Currency-type items add their quantity to the world totals here and are still
                // moved into the bag below.
                if (isEqual(crop.sprites.rank, constants3[11])) {
                    World.bagTally += crop.groupId;
                }
                if (isEqual(crop.sprites.rank, constants3[48])) {
                    World.bagTally2 += crop.groupId;
                }
                // The box slot is cleared before the item is placed, so the item never sits in
                // both the box and the bag.
                boxList[boxIndex] = null;
                if (isNull(slots[bagIndex])) {
                    crop.level = bagIndex;
                    crop.state = constants3[5];
                    slots[bagIndex] = crop;
                    "".length();
                    if (((3 + 116 - -22 + 4 ^ 88 + 106 - 80 + 34) & (0x99 ^ 0x8a ^ (0x76 ^ 0x60) ^ -" ".length()))
                            == "   ".length()) {
                        return;
                    }
                } else {
                    // the bag slot is taken: stack onto the existing item
                    Crop stacked = slots[bagIndex];
                    stacked.groupId += crop.groupId;
                }
            }
            // The selection and focus are cleared and the screen refreshed even when the box slot
            // was empty.
            GameScreen itemScreen = World.getItemScreen();
            World.getItemScreen().topItem = null;
            itemScreen.midItem = null;
            World.getItemScreen().updateMenus();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Char.itemBoxToBag()");
            return;
        }
    }

    public final void loadGrid() {
        // The lookup key is the template id as a decimal string. grid is replaced by whatever the
        // table holds for it.
        grid = (int[][]) Region.cellData.get(String.valueOf(bodyPieces[constants3[1]].sprites.id));
    }

    public final void assignFrameSet(int index) {
        frameSetTick = constants3[0];
        // frameSetTick restarts so the new face set plays from its first tick. index must be
        // inside World.frameSets.
        faceFrameSet = World.frameSets[index];
    }

    public final void drawWeapon(ScaledGraphics scaledGraphics, int n, int n2, int n3) {
        SkillEffectData skillEffectData;
        if (isNotNull(skillEffectData = getOrCreateFrame(weaponEffect, constants3[0] != 0))) {
            // The shift counter advances only on every constants[18]-th tick and wraps within the
            // available groups.
            if (isZero(Clock.tick % constants3[18])) {
                int n4;
                // Integer division, so fewer entries than the stride gives 0. That is forced to a
                // nonzero step, because % by zero would throw ArithmeticException.
                if (isZero(n4 = skillEffectData.entries.size() / constants3[40])) {
                    n4 = constants3[3];
                }
                shift = (byte) ((shift + constants3[3]) % n4);
            }
            skillEffectData.paintAt(scaledGraphics, n, n2, offsetIndex(n3), constants3[0]);
        }
    }

    /**
     * Walking speed in pixels per tick (half of it in water): a fixed speed set in Config
     * overrides it, and a mount (riding or flying) adds constants3[4].
     */
    public final int getMoveSpeed() {
        if (isNonZero(Config.fixedCursor ? 1 : 0)) {
            return Config.fixedCursorRow;
        }
        if (isZero(flying ? 1 : 0) && isZero(riding ? 1 : 0)) {
            return speed;
        }
        return speed + constants3[4];
    }

    private static boolean isNonNegative(int n) {
        return n >= 0;
    }

    /**
     * Every attack, hit and effect counter is zeroed and the frame sets are dropped, so nothing
     * carries over from a previous controller.
     */
    public final void setup(StatTable controller, int useAltSet) {
        this.controller = controller;
        this.useAltSet = useAltSet;
        skillFrame = constants3[0];
        int n = constants3[0];
        secondFxX = n;
        secondFxY = n;
        secondFxFrame = n;
        firstFxY = n;
        firstFxX = n;
        thirdFxX = n;
        thirdFxY = n;
        thirdFxFrame = n;
        firstFxFrame = n;
        thirdSkillFx = null;
        secondSkillFx = null;
        firstSkillFx = null;
    }

    /**
     * Same -1/0/1 contract as compareLong.
     */
    private static int compareTimestamps(long l, long l2) {
        return l < l2 ? -1 : l == l2 ? 0 : 1;
    }

    public final int getAbilityWidth() {
        if (isNotNull(selectedAbility)) {
            return selectedAbility.getWidth();
        }
        return constants3[0];
    }

    /**
     * Same -1/0/1 contract as compareLong. It is used on whole seconds by cleanupExpired.
     */
    private static int compareDurations(long l, long l2) {
        return l < l2 ? -1 : l == l2 ? 0 : 1;
    }

    private void updateWalk() {
        if (isZero(Geometry.hasFlag(posX, posY, constants3[61]) ? 1 : 0)) {
            actionState = constants3[1];
        }
        // The walk frame cycles from constants[0] up to just below constants[7], then wraps. state
        // is that frame shifted by constants[4].
        frameIndex2 += constants3[3];
        if (isAtLeast(frameIndex2, constants3[7])) {
            frameIndex2 = constants3[0];
        }
        state = frameIndex2 + constants3[4];
        if (isEqual(direction, constants3[3])) {
            // Collision snap: posX is the centre and halfWidth the half extent, so the probe sits
            // just past the leading edge. On a hit, speed is zeroed and posX is moved so the right
            // edge rests on the start of the blocking tile.
            if (isNonZero(Geometry.hasFlag(posX + halfWidth, posY - constants3[3], constants3[1]) ? 1 : 0)) {
                speedX = constants3[0];
                posX = Geometry.tileStart(posX + halfWidth) - halfWidth;
                "".length();
                if (" ".length() == 0) {
                    return;
                }
            }
        } else if (isNonZero(Geometry.hasFlag(posX - halfWidth - constants3[3], posY - constants3[3], constants3[20]) ? 1 : 0)) {
            speedX = constants3[0];
            // Mirror case for the left: the left edge is placed at the far side of the blocking
            // tile, which is its start plus Geometry.tileSize, plus halfWidth back to the centre.
            posX = Geometry.tileStart(posX - halfWidth - constants3[3]) + Geometry.tileSize + halfWidth;
        }
        // Speed is applied first, then decays by one step toward zero each call, so a push of
        // speed 3 moves 3, 2, then 1 more before stopping.
        posX += speedX;
        if (isPositive(speedX)) {
            speedX -= constants3[3];
            "".length();
            if (null != null) {
                return;
            }
        } else if (isNegative(speedX)) {
            speedX += constants3[3];
            "".length();
            if (" ".length() > "   ".length()) {
                return;
            }
        } else if (isNonZero(posX - lastPlaceX)) {
            // This is now >= lastHit + shortLimit. compareLong returns -1, 0 or 1 rather than a
            // subtracted difference, so large long gaps cannot wrap when narrowed to int.
            if (isNonZero(timerFlag ? 1 : 0) && isNonNegative(compareLong(System.currentTimeMillis() - (lastHit + shortLimit), 0L))) {
                enabledFlag = constants3[3] != 0;
            }
            actionState = constants3[10];
        }
        GameClient.getRenderer();
        "".length();
        Clock.centerOn(posX, posY);
        "".length();
        // The shift scales direction by a power of two, so the camera target sits a fixed distance
        // from the unit along its facing.
        GameClient.getRenderer().addEffect(direction, posX - (direction << constants3[5]), posY);
        "".length();
    }

    public final boolean isInView() {
        if (isLess(posX, World.viewX)) {
            return constants3[0] != 0;
        }
        if (isGreater(posX, World.viewX + World.viewWidth)) {
            return constants3[0] != 0;
        }
        if (isLess(posY, World.viewY)) {
            return constants3[0] != 0;
        }
        // The bottom bound is widened by constants[40], so units slightly below the view still
        // count as visible. All bounds are inclusive.
        if (isAtMost(posY, World.viewY + World.viewHeight + constants3[40])) {
            return constants3[3] != 0;
        }
        return constants3[0] != 0;
    }

    private void drawBodyFrame(ScaledGraphics scaledGraphics, int n, int n2) {
        int[] arrn;
        if (isNotNull(arrn = getFrames())) {
            int n3;
            if (isEqual(direction, constants3[3])) {
                n3 = constants3[18];
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                n3 = constants3[7];
            }
            int transform = n3;
            int n4;
            if (isEqual(direction, constants3[2])) {
                n4 = constants3[63];
                "".length();
                if (" ".length() == (49 + 14 - 10 + 92 ^ 129 + 8 - 135 + 147)) {
                    return;
                }
            } else {
                n4 = constants3[308];
            }
            int anchor = n4;
            int n5;
            // Same phase bands as drawBody, but with transform and anchor taken from the facing
            // direction.
            if (isGreater(n5 = Clock.tick % constants3[53], constants3[21])) {
                Renderer.drawSprite(scaledGraphics, arrn[constants3[0]], n, n2, transform, anchor);
                return;
            }
            if (isGreater(n5, constants3[18])) {
                Renderer.drawSprite(scaledGraphics, arrn[constants3[3]], n, n2, transform, anchor);
                return;
            }
            if (isGreater(n5, constants3[5])) {
                Renderer.drawSprite(scaledGraphics, arrn[constants3[4]], n, n2, transform, anchor);
                return;
            }
            Renderer.drawSprite(scaledGraphics, arrn[constants3[5]], n, n2, transform, anchor);
        }
    }

    private void paintBorder(ScaledGraphics scaledGraphics) {
        int n = constants3[4];
        if (isEqual(direction, constants3[3])) {
            n = constants3[0];
        }
        // Uses the grid from loadGrid, so loadGrid must run before any border or body draw.
        Renderer.drawSprite(scaledGraphics, grid[frameRow][frameColumn], posX, posY, n, constants3[80]);
    }

    private void drawEffectLayer(ScaledGraphics scaledGraphics, int n, int n2, SkillEffectData skillEffectData) {
        int n3 = constants3[0];
        if ((!isNotEqual(actionState, constants3[3]) || isEqual(actionState, constants3[18])) && isAtMost(state, constants3[3])) {
            n3 = state << constants3[3];
        }
        if (isNotNull(skillEffectData)) {
            // Branch priority: locked, then flying, then riding, then collisionType >= 0, then
            // the plain case. Only the first match draws.
            if (isNonZero(onPet ? 1 : 0)) {
                int shiftX = constants3[73];
                if (isEqual(direction, constants3[3])) {
                    shiftX = constants3[4];
                }
                if ((!isNotEqual(actionState, constants3[3]) || isEqual(actionState, constants3[18])) && isAtMost(state, constants3[3])) {
                    // When locked, the vertical offset is state itself rather than state shifted
                    // left, so the bob is smaller.
                    n3 = state;
                }
                int n4 = n + computeState() + shiftX;
                int n5 = n2 + n3 - computeRightInset() + extraOffset - computeFrame();
                int n6;
                if (isNotEqual(actionState, constants3[3]) && isNotEqual(actionState, constants3[18])) {
                    n6 = constants3[7] + phaseM * constants3[40];
                    "".length();
                    if (((0x25 ^ 0x20 ^ (0xa8 ^ 0xa3)) & (0xf0 ^ 0xaf ^ (0x92 ^ 0xc3) ^ -" ".length())) != 0) {
                        return;
                    }
                } else {
                    n6 = computeTileOffset();
                }
                int n7;
                if (isEqual(direction, constants3[3])) {
                    n7 = constants3[0];
                    "".length();
                    if (-" ".length() >= " ".length()) {
                        return;
                    }
                } else {
                    n7 = constants3[4];
                }
                skillEffectData.paintAt(scaledGraphics, n4, n5, n6, n7);
                return;
            }
            if (isNonZero(flying ? 1 : 0)) {
                int n4 = n + computeState();
                int n5 = n2 + n3 - computeRightInset() - computeFrame();
                int n6;
                if (isNotEqual(actionState, constants3[3]) && isNotEqual(actionState, constants3[18])) {
                    n6 = constants3[7] + phaseM * constants3[40];
                    "".length();
                    if (" ".length() <= 0) {
                        return;
                    }
                } else {
                    n6 = computeTileOffset();
                }
                int n7;
                if (isEqual(direction, constants3[3])) {
                    n7 = constants3[0];
                    "".length();
                    if (" ".length() < " ".length()) {
                        return;
                    }
                } else {
                    n7 = constants3[4];
                }
                skillEffectData.paintAt(scaledGraphics, n4, n5, n6, n7);
                return;
            }
            if (isNonZero(riding ? 1 : 0)) {
                int n4 = n + computeState();
                int n5 = n2 + n3 - computeRightInset() - computeFrame();
                int n6;
                if (isNotEqual(actionState, constants3[3]) && isNotEqual(actionState, constants3[18])) {
                    n6 = constants3[7] + phaseM * constants3[40];
                    "".length();
                    if (((59 + 18 - 9 + 77 ^ 6 + 70 - -29 + 48) & (0x51 ^ 0x33 ^ (0x75 ^ 0x1f) ^ -" ".length())) > 0) {
                        return;
                    }
                } else {
                    n6 = computeTileOffset();
                }
                int n7;
                if (isEqual(direction, constants3[3])) {
                    n7 = constants3[0];
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else {
                    n7 = constants3[4];
                }
                skillEffectData.paintAt(scaledGraphics, n4, n5, n6, n7);
                return;
            }
            if (isNonNegative(collisionType)) {
                // The collision branch adds anchorH and ignores the vertical bob n3.
                int n4 = n + computeState() + anchorH;
                int n5 = n2 - computeFrame() - computeRightInset();
                int tileOffset = computeTileOffset();
                int n6;
                if (isEqual(direction, constants3[3])) {
                    n6 = constants3[0];
                    "".length();
                    if ((0x26 ^ 0x22) < 0) {
                        return;
                    }
                } else {
                    n6 = constants3[4];
                }
                skillEffectData.paintAt(scaledGraphics, n4, n5, tileOffset, n6);
                return;
            }
            int n4 = n + computeState();
            int n5 = n2 - computeFrame();
            int tileOffset = computeTileOffset();
            int n6;
            if (isEqual(direction, constants3[3])) {
                n6 = constants3[0];
                "".length();
                if (" ".length() == 0) {
                    return;
                }
            } else {
                n6 = constants3[4];
            }
            skillEffectData.paintAt(scaledGraphics, n4, n5, tileOffset, n6);
        }
    }

    public static void cleanupExpired() {
        Enumeration enumeration = frameCache.keys();
        while (isNonZero(enumeration.hasMoreElements() ? 1 : 0)) {
            String string = (String) enumeration.nextElement();
            SkillEffectData skillEffectData = (SkillEffectData) frameCache.get(string);
            // drop entries older than 200 seconds
            if (isPositive(compareDurations((System.currentTimeMillis() - skillEffectData.timestamp) / 1000L, 200L))) {
                frameCache.remove(string);
                "".length();
            }
            "".length();
            if ("   ".length() <= " ".length()) {
                return;
            }
        }
    }

    public final boolean isMovementAllowed() {
        // Movement is allowed only for three specific values of movement.count.
        if (isNotEqual(movement.count, constants3[4]) && isNotEqual(movement.count, constants3[1]) && !isEqual(movement.count, constants3[18])) {
            return constants3[0] != 0;
        }
        return constants3[3] != 0;
    }

    public final void resetCountdown() {
        countdown = (short) constants3[57];
    }

    private void drawCharacter(ScaledGraphics scaledGraphics, SlotArray slotArray, SlotArray slotArray2, int[] arrn) {
        // Facing selects one transform and anchor pair, and it is shared by every layer drawn
        // below.
        int n = constants3[4];
        int n2 = constants3[6];
        if (isEqual(direction, constants3[3])) {
            n = constants3[0];
            n2 = constants3[0];
        }
        if (isNotNull(slotArray)) {
            // The x offset is multiplied by direction, so it mirrors with facing. All three
            // lookups use the same frameTable row for the current state.
            Renderer.drawSprite(scaledGraphics, slotArray.entries[frameTable[state][constants3[5]][constants3[0]]].offset,
                    posX + (frameTable[state][constants3[5]][constants3[3]] + slotArray.entries[frameTable[state][constants3[5]][constants3[0]]].kind) * direction,
                    posY - frameTable[state][constants3[5]][constants3[4]] + slotArray.entries[frameTable[state][constants3[5]][constants3[0]]].flags - constants3[17] + extraOffset, n,
                    n2);
        }
        if (isNotNull(arrn) && isEqual(kind3, constants3[2])) {
            Renderer.drawSprite(scaledGraphics, arrn[cursor], posX + dropX + (dropCounter + constants3[141]) * direction, posY - Renderer.heightOf(getLabelHeight()) - constants3[59] + offsetBa + extraOffset, n,
                    constants3[48]);
        }
        int layerOffsetX = constants3[140];
        if (isEqual(direction, constants3[3])) {
            layerOffsetX = constants3[1];
        }
        // The body is drawn after the slot image and before the label and leg layers, so those
        // later layers overlay it.
        Renderer.drawSprite(scaledGraphics, grid[frameRow][frameColumn], posX, posY, n, constants3[80]);
        if (isNonNegative(healthS)) {
            drawLabel(scaledGraphics, posX + layerOffsetX + computeState(), posY - constants3[49] + extraOffset - computeFrame(), constants3[3]);
            "".length();
            if (null != null) {
                return;
            }
        } else {
            // A negative health value replaces the label with the image from resolveOffset.
            Renderer.drawSprite(scaledGraphics, resolveOffset(), posX + dropX + dropCounter * direction, posY - Renderer.heightOf(getLabelHeight()) - constants3[21] + offsetBa + extraOffset, n, constants3[80]);
        }
        if (isNonNegative(bodySpriteId)) {
            drawBody(scaledGraphics, posX + layerOffsetX + computeState(), posY - constants3[49] + extraOffset - computeFrame(), constants3[3]);
            "".length();
            if (-"  ".length() >= 0) {
                return;
            }
        } else {
            // This branch reads slotArray2 unconditionally, so it must be non-null whenever
            // legLayer is negative.
            Renderer.drawSprite(scaledGraphics, resolveOffset2(), posX + dropX + pieceIndexX * direction,
                    posY - frameTable[constants3[0]][constants3[0]][constants3[4]] + slotArray2.entries[frameTable[constants3[0]][constants3[0]][constants3[0]]].flags
                    - constants3[52] + extraY + extraOffset, n, constants3[48]);
        }
        if (isNonNegative(bodyType)) {
            drawOverlay2(scaledGraphics, posX + layerOffsetX + computeState(), posY - constants3[49] + extraOffset - computeFrame(), constants3[3]);
        }
    }

    // Walks to the target in steps: horizontal steps of 50, then vertical steps of 10.
    public static void moveTo(int targetX, int targetY) {
        // Both step counts come from the stored position before any move is sent, so each axis is
        // stepped from where the unit started.
        final int i = TrigUtil.abs(targetX - Unit.instance.posX) / (constants3[34]);
        int i1 = TrigUtil.abs(targetY - Unit.instance.posY) / (constants3[17]);
        int x = Unit.instance.posX;
        int y = Unit.instance.posY;
        // Too few vertical steps: jump to targetY offset by constants[33] and raise the count to
        // constants[5], so the vertical walk starts from that offset.
        if(lessThan(i1, constants3[5])) {
        	GameClient.getInstance().sendMove(Unit.instance.posX, y=targetY - (constants3[33]));
        	
        	i1=constants3[5];
        }
        
        for(int i2 = constants3[0];lessThan(i2, i);i2++) {
        	// posX is not updated inside the loop, so every step goes the same way.
        	if (isGreater(targetX, Unit.instance.posX)) {
        		x+=(50);
        		
        	} else {
        		x-=(50);
        		
        	}
        	GameClient.getInstance().sendMove(x,y);
        		
        }
        // Snaps to targetX, covering any remainder the integer division dropped.
        GameClient.getInstance().sendMove(targetX, y);
        
        for(int i3 = constants3[0];lessThan(i3, i1);i3++) {
        	if (isGreater(targetY, Unit.instance.posY)) {
        		y+=(10);
        		
        	} else {
        		y-=(10);
        		
        	}
        	GameClient.getInstance().sendMove(targetX,y);
        		
        }
        
        GameClient.getInstance().sendMove(targetX,targetY);
        // Stored state changes only after every move is sent.
        Unit.instance.lastCheck = System.currentTimeMillis();
        Unit.instance.lastPlaceX = targetX;
        Unit.instance.posX = targetX;
        Unit.instance.prevTargetY = targetY;
        Unit.instance.posY = targetY;
    }

    public static void clears() {
    	
    }


	/**
	 * Resets all static settings to defaults and then overwrites them from the saved record. Every
	 * value is indexed through constants3, so initValues has to run before anything else.
	 * Calling this again replaces frameTable, data, frameCache and fontSet with new objects, but
	 * it appends to the Config item vectors.
	 */
	public static void loadDefaults(){
		initValues();
		// default frame table
		int[][][] table = new int[constants3[40]][][];
		int[][] rows;
		int[] row;

		rows = new int[constants3[1]][];
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[0]; row[constants3[3]] = constants3[54]; row[constants3[4]] = constants3[9];
		rows[constants3[0]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[3]; row[constants3[3]] = constants3[141]; row[constants3[4]] = constants3[19];
		rows[constants3[3]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[3]; row[constants3[3]] = constants3[206]; row[constants3[4]] = constants3[57];
		rows[constants3[4]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[3]; row[constants3[3]] = constants3[200]; row[constants3[4]] = constants3[199];
		rows[constants3[5]] = row;
		// Each group has constants[1] rows. Row slots are assigned at indices constants[0],
		// constants[3], constants[4] and constants[5], and each row has length constants[5].
		table[constants3[0]] = rows;

		rows = new int[constants3[1]][];
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[0]; row[constants3[3]] = constants3[54]; row[constants3[4]] = constants3[80];
		rows[constants3[0]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[3]; row[constants3[3]] = constants3[141]; row[constants3[4]] = constants3[19];
		rows[constants3[3]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[3]; row[constants3[3]] = constants3[206]; row[constants3[4]] = constants3[11];
		rows[constants3[4]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[3]; row[constants3[3]] = constants3[200]; row[constants3[4]] = constants3[332];
		rows[constants3[5]] = row;
		table[constants3[3]] = rows;

		rows = new int[constants3[1]][];
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[3]; row[constants3[3]] = constants3[54]; row[constants3[4]] = constants3[80];
		rows[constants3[0]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[4]; row[constants3[3]] = constants3[54]; row[constants3[4]] = constants3[10];
		rows[constants3[3]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[4]; row[constants3[3]] = constants3[200]; row[constants3[4]] = constants3[11];
		rows[constants3[4]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[3]; row[constants3[3]] = constants3[213]; row[constants3[4]] = constants3[81];
		rows[constants3[5]] = row;
		table[constants3[4]] = rows;

		rows = new int[constants3[1]][];
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[3]; row[constants3[3]] = constants3[54]; row[constants3[4]] = constants3[9];
		rows[constants3[0]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[5]; row[constants3[3]] = constants3[206]; row[constants3[4]] = constants3[21];
		rows[constants3[3]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[5]; row[constants3[3]] = constants3[206]; row[constants3[4]] = constants3[11];
		rows[constants3[4]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[3]; row[constants3[3]] = constants3[333]; row[constants3[4]] = constants3[334];
		rows[constants3[5]] = row;
		table[constants3[5]] = rows;

		rows = new int[constants3[1]][];
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[3]; row[constants3[3]] = constants3[54]; row[constants3[4]] = constants3[335];
		rows[constants3[0]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[1]; row[constants3[3]] = constants3[200]; row[constants3[4]] = constants3[21];
		rows[constants3[3]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[1]; row[constants3[3]] = constants3[55]; row[constants3[4]] = constants3[11];
		rows[constants3[4]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[3]; row[constants3[3]] = constants3[213]; row[constants3[4]] = constants3[334];
		rows[constants3[5]] = row;
		table[constants3[1]] = rows;

		rows = new int[constants3[1]][];
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[3]; row[constants3[3]] = constants3[54]; row[constants3[4]] = constants3[335];
		rows[constants3[0]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[7]; row[constants3[3]] = constants3[206]; row[constants3[4]] = constants3[10];
		rows[constants3[3]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[7]; row[constants3[3]] = constants3[54]; row[constants3[4]] = constants3[48];
		rows[constants3[4]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[3]; row[constants3[3]] = constants3[333]; row[constants3[4]] = constants3[81];
		rows[constants3[5]] = row;
		table[constants3[7]] = rows;

		rows = new int[constants3[1]][];
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[3]; row[constants3[3]] = constants3[54]; row[constants3[4]] = constants3[80];
		rows[constants3[0]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[18]; row[constants3[3]] = constants3[200]; row[constants3[4]] = constants3[21];
		rows[constants3[3]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[18]; row[constants3[3]] = constants3[55]; row[constants3[4]] = constants3[11];
		rows[constants3[4]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[3]; row[constants3[3]] = constants3[213]; row[constants3[4]] = constants3[334];
		rows[constants3[5]] = row;
		table[constants3[18]] = rows;

		rows = new int[constants3[1]][];
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[0]; row[constants3[3]] = constants3[200]; row[constants3[4]] = constants3[308];
		rows[constants3[0]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[19]; row[constants3[3]] = constants3[74]; row[constants3[4]] = constants3[57];
		rows[constants3[3]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[19]; row[constants3[3]] = constants3[54]; row[constants3[4]] = constants3[56];
		rows[constants3[4]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[3]; row[constants3[3]] = constants3[55]; row[constants3[4]] = constants3[81];
		rows[constants3[5]] = row;
		table[constants3[19]] = rows;

		rows = new int[constants3[1]][];
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[1]; row[constants3[3]] = constants3[333]; row[constants3[4]] = constants3[87];
		rows[constants3[0]] = row;
		// In this and the similar groups, only the first row carries values. The remaining rows
		// are zero-filled arrays of the same length rather than null, so indexing any assigned row
		// is safe.
		rows[constants3[3]] = new int[constants3[5]];
		rows[constants3[4]] = new int[constants3[5]];
		rows[constants3[5]] = new int[constants3[5]];
		table[constants3[20]] = rows;

		rows = new int[constants3[1]][];
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[7]; row[constants3[3]] = constants3[333]; row[constants3[4]] = constants3[60];
		rows[constants3[0]] = row;
		rows[constants3[3]] = new int[constants3[5]];
		rows[constants3[4]] = new int[constants3[5]];
		rows[constants3[5]] = new int[constants3[5]];
		table[constants3[21]] = rows;

		rows = new int[constants3[1]][];
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[18]; row[constants3[3]] = constants3[213]; row[constants3[4]] = constants3[87];
		rows[constants3[0]] = row;
		rows[constants3[3]] = new int[constants3[5]];
		rows[constants3[4]] = new int[constants3[5]];
		rows[constants3[5]] = new int[constants3[5]];
		table[constants3[17]] = rows;

		rows = new int[constants3[1]][];
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[19]; row[constants3[3]] = constants3[333]; row[constants3[4]] = constants3[60];
		rows[constants3[0]] = row;
		rows[constants3[3]] = new int[constants3[5]];
		rows[constants3[4]] = new int[constants3[5]];
		rows[constants3[5]] = new int[constants3[5]];
		table[constants3[10]] = rows;

		rows = new int[constants3[1]][];
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[0]; row[constants3[3]] = constants3[200]; row[constants3[4]] = constants3[336];
		rows[constants3[0]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[20]; row[constants3[3]] = constants3[140]; row[constants3[4]] = constants3[53];
		rows[constants3[3]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[20]; row[constants3[3]] = constants3[223]; row[constants3[4]] = constants3[75];
		rows[constants3[4]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[3]; row[constants3[3]] = constants3[200]; row[constants3[4]] = constants3[81];
		rows[constants3[5]] = row;
		table[constants3[52]] = rows;

		rows = new int[constants3[1]][];
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[0]; row[constants3[3]] = constants3[200]; row[constants3[4]] = constants3[337];
		rows[constants3[0]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[21]; row[constants3[3]] = constants3[206]; row[constants3[4]] = constants3[20];
		rows[constants3[3]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[17]; row[constants3[3]] = constants3[54]; row[constants3[4]] = constants3[48];
		rows[constants3[4]] = row;
		// The last row here is left zero-filled, not null.
		rows[constants3[5]] = new int[constants3[5]];
		table[constants3[53]] = rows;

		rows = new int[constants3[1]][];
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[4]; row[constants3[3]] = constants3[141]; row[constants3[4]] = constants3[80];
		rows[constants3[0]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[21]; row[constants3[3]] = constants3[206]; row[constants3[4]] = constants3[20];
		rows[constants3[3]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[10]; row[constants3[3]] = constants3[55]; row[constants3[4]] = constants3[57];
		rows[constants3[4]] = row;
		rows[constants3[5]] = new int[constants3[5]];
		table[constants3[47]] = rows;

		rows = new int[constants3[1]][];
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[4]; row[constants3[3]] = constants3[55]; row[constants3[4]] = constants3[9];
		rows[constants3[0]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[21]; row[constants3[3]] = constants3[206]; row[constants3[4]] = constants3[20];
		rows[constants3[3]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[52]; row[constants3[3]] = constants3[55]; row[constants3[4]] = constants3[47];
		rows[constants3[4]] = row;
		rows[constants3[5]] = new int[constants3[5]];
		table[constants3[57]] = rows;

		rows = new int[constants3[1]][];
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[4]; row[constants3[3]] = constants3[141]; row[constants3[4]] = constants3[9];
		rows[constants3[0]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[21]; row[constants3[3]] = constants3[206]; row[constants3[4]] = constants3[20];
		rows[constants3[3]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[53]; row[constants3[3]] = constants3[213]; row[constants3[4]] = constants3[57];
		rows[constants3[4]] = row;
		rows[constants3[5]] = new int[constants3[5]];
		table[constants3[11]] = rows;

		rows = new int[constants3[1]][];
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[0]; row[constants3[3]] = constants3[206]; row[constants3[4]] = constants3[337];
		rows[constants3[0]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[21]; row[constants3[3]] = constants3[206]; row[constants3[4]] = constants3[20];
		rows[constants3[3]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[47]; row[constants3[3]] = constants3[216]; row[constants3[4]] = constants3[49];
		rows[constants3[4]] = row;
		rows[constants3[5]] = new int[constants3[5]];
		table[constants3[48]] = rows;

		rows = new int[constants3[1]][];
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[4]; row[constants3[3]] = constants3[200]; row[constants3[4]] = constants3[9];
		rows[constants3[0]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[21]; row[constants3[3]] = constants3[206]; row[constants3[4]] = constants3[20];
		rows[constants3[3]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[57]; row[constants3[3]] = constants3[333]; row[constants3[4]] = constants3[59];
		rows[constants3[4]] = row;
		rows[constants3[5]] = new int[constants3[5]];
		table[constants3[49]] = rows;

		rows = new int[constants3[1]][];
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[4]; row[constants3[3]] = constants3[200]; row[constants3[4]] = constants3[337];
		rows[constants3[0]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[21]; row[constants3[3]] = constants3[206]; row[constants3[4]] = constants3[20];
		rows[constants3[3]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[11]; row[constants3[3]] = constants3[141]; row[constants3[4]] = constants3[8];
		rows[constants3[4]] = row;
		rows[constants3[5]] = new int[constants3[5]];
		table[constants3[59]] = rows;

		rows = new int[constants3[1]][];
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[4]; row[constants3[3]] = constants3[200]; row[constants3[4]] = constants3[9];
		rows[constants3[0]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[21]; row[constants3[3]] = constants3[206]; row[constants3[4]] = constants3[20];
		rows[constants3[3]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[48]; row[constants3[3]] = constants3[206]; row[constants3[4]] = constants3[49];
		rows[constants3[4]] = row;
		rows[constants3[5]] = new int[constants3[5]];
		table[constants3[36]] = rows;

		rows = new int[constants3[1]][];
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[5]; row[constants3[3]] = constants3[213]; row[constants3[4]] = constants3[335];
		rows[constants3[0]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[20]; row[constants3[3]] = constants3[140]; row[constants3[4]] = constants3[53];
		rows[constants3[3]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[20]; row[constants3[3]] = constants3[216]; row[constants3[4]] = constants3[60];
		rows[constants3[4]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[3]; row[constants3[3]] = constants3[54]; row[constants3[4]] = constants3[332];
		rows[constants3[5]] = row;
		table[constants3[56]] = rows;

		rows = new int[constants3[1]][];
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[0]; row[constants3[3]] = constants3[200]; row[constants3[4]] = constants3[9];
		rows[constants3[0]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[20]; row[constants3[3]] = constants3[140]; row[constants3[4]] = constants3[21];
		rows[constants3[3]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[17]; row[constants3[3]] = constants3[54]; row[constants3[4]] = constants3[49];
		rows[constants3[4]] = row;
		rows[constants3[5]] = new int[constants3[5]];
		table[constants3[8]] = rows;

		rows = new int[constants3[1]][];
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[4]; row[constants3[3]] = constants3[141]; row[constants3[4]] = constants3[335];
		rows[constants3[0]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[20]; row[constants3[3]] = constants3[140]; row[constants3[4]] = constants3[21];
		rows[constants3[3]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[10]; row[constants3[3]] = constants3[55]; row[constants3[4]] = constants3[11];
		rows[constants3[4]] = row;
		rows[constants3[5]] = new int[constants3[5]];
		table[constants3[68]] = rows;

		rows = new int[constants3[1]][];
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[4]; row[constants3[3]] = constants3[55]; row[constants3[4]] = constants3[80];
		rows[constants3[0]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[20]; row[constants3[3]] = constants3[140]; row[constants3[4]] = constants3[21];
		rows[constants3[3]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[52]; row[constants3[3]] = constants3[55]; row[constants3[4]] = constants3[57];
		rows[constants3[4]] = row;
		rows[constants3[5]] = new int[constants3[5]];
		table[constants3[6]] = rows;

		rows = new int[constants3[1]][];
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[4]; row[constants3[3]] = constants3[141]; row[constants3[4]] = constants3[80];
		rows[constants3[0]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[20]; row[constants3[3]] = constants3[140]; row[constants3[4]] = constants3[21];
		rows[constants3[3]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[53]; row[constants3[3]] = constants3[213]; row[constants3[4]] = constants3[11];
		rows[constants3[4]] = row;
		rows[constants3[5]] = new int[constants3[5]];
		table[constants3[60]] = rows;

		rows = new int[constants3[1]][];
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[0]; row[constants3[3]] = constants3[206]; row[constants3[4]] = constants3[9];
		rows[constants3[0]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[19]; row[constants3[3]] = constants3[74]; row[constants3[4]] = constants3[21];
		rows[constants3[3]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[47]; row[constants3[3]] = constants3[216]; row[constants3[4]] = constants3[59];
		rows[constants3[4]] = row;
		rows[constants3[5]] = new int[constants3[5]];
		table[constants3[87]] = rows;

		rows = new int[constants3[1]][];
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[4]; row[constants3[3]] = constants3[200]; row[constants3[4]] = constants3[80];
		rows[constants3[0]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[19]; row[constants3[3]] = constants3[74]; row[constants3[4]] = constants3[21];
		rows[constants3[3]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[57]; row[constants3[3]] = constants3[333]; row[constants3[4]] = constants3[36];
		rows[constants3[4]] = row;
		rows[constants3[5]] = new int[constants3[5]];
		table[constants3[75]] = rows;

		rows = new int[constants3[1]][];
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[4]; row[constants3[3]] = constants3[200]; row[constants3[4]] = constants3[9];
		rows[constants3[0]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[19]; row[constants3[3]] = constants3[74]; row[constants3[4]] = constants3[21];
		rows[constants3[3]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[11]; row[constants3[3]] = constants3[141]; row[constants3[4]] = constants3[68];
		rows[constants3[4]] = row;
		rows[constants3[5]] = new int[constants3[5]];
		table[constants3[338]] = rows;

		rows = new int[constants3[1]][];
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[4]; row[constants3[3]] = constants3[200]; row[constants3[4]] = constants3[80];
		rows[constants3[0]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[19]; row[constants3[3]] = constants3[74]; row[constants3[4]] = constants3[21];
		rows[constants3[3]] = row;
		row = new int[constants3[5]];
		row[constants3[0]] = constants3[48]; row[constants3[3]] = constants3[206]; row[constants3[4]] = constants3[59];
		rows[constants3[4]] = row;
		rows[constants3[5]] = new int[constants3[5]];
		table[constants3[31]] = rows;
		frameTable = table;

		int[] levels = new int[constants3[10]];
		levels[constants3[0]] = constants3[73];
		levels[constants3[3]] = constants3[198];
		levels[constants3[4]] = constants3[8];
		levels[constants3[5]] = constants3[56];
		levels[constants3[1]] = constants3[59];
		levels[constants3[7]] = constants3[8];
		levels[constants3[18]] = constants3[17];
		levels[constants3[19]] = constants3[73];
		levels[constants3[20]] = constants3[73];
		levels[constants3[21]] = constants3[7];
		levels[constants3[17]] = constants3[59];
		int[] indices = new int[constants3[10]];
		indices[constants3[0]] = constants3[21];
		indices[constants3[3]] = constants3[8];
		indices[constants3[4]] = constants3[60];
		indices[constants3[5]] = constants3[48];
		indices[constants3[1]] = constants3[87];
		indices[constants3[7]] = constants3[339];
		indices[constants3[18]] = constants3[308];
		indices[constants3[19]] = constants3[81];
		indices[constants3[20]] = constants3[34];
		indices[constants3[21]] = constants3[340];
		indices[constants3[17]] = constants3[308];
		// Each flag is true for any nonzero constant. The stored record later overrides most of
		// these.
		autoStart = constants3[3] != 0;
		autoSwap = constants3[3] != 0;
		autoQuiet = constants3[0] != 0;
		debugMode2 = constants3[0] != 0;
		autoPause = constants3[3] != 0;
		autoBuy = constants3[3] != 0;
		autoAim = constants3[0] != 0;
		autoCollect = constants3[3] != 0;
		debugMode = constants3[0] != 0;
		autoEquip = constants3[0] != 0;
		autoFlag = constants3[3] != 0;
		autoLoop = constants3[3] != 0;
		autoJump = constants3[3] != 0;
		autoClimb = constants3[3] != 0;
		autoFollow = constants3[3] != 0;
		active = constants3[3] != 0;
		autoDrop = constants3[3] != 0;
		autoGather = constants3[3] != 0;
		autoRepair = constants3[3] != 0;
		autoExtra = constants3[3] != 0;
		autoShoot = constants3[0] != 0;
		autoChat = constants3[0] != 0;
		autoRest = constants3[0] != 0;
		autoReturn = constants3[0] != 0;
		autoPlace = constants3[0] != 0;
		// These ints are defaults only, and each one is replaced by the record when it loads.
		lentTotal = constants3[36];
		lentCount = constants3[36];
		autoMove = constants3[39];
		autoTarget = constants3[40];
		autoCount = constants3[5];
		autoSpeed = constants3[7];
		autoTotal = constants3[40];
		enabledFlag = constants3[3] != 0;
		// Each cast to byte keeps the low 8 bits of the constant. Slots not assigned here stay 0.
		byte[] ht = new byte[constants3[52]];
		ht[constants3[0]] = (byte) constants3[0];
		ht[constants3[3]] = (byte) constants3[0];
		ht[constants3[4]] = (byte) constants3[0];
		ht[constants3[5]] = (byte) constants3[2];
		ht[constants3[1]] = (byte) constants3[2];
		ht[constants3[7]] = (byte) constants3[2];
		ht[constants3[18]] = (byte) constants3[73];
		ht[constants3[19]] = (byte) constants3[73];
		ht[constants3[20]] = (byte) constants3[73];
		ht[constants3[21]] = (byte) constants3[2];
		ht[constants3[17]] = (byte) constants3[2];
		ht[constants3[10]] = (byte) constants3[2];
		data = ht;
		// The cast to short keeps the low 16 bits of the constant.
		shortLimit = (short) constants3[341];
		// A new frame cache is created on every call, replacing any earlier one.
		frameCache = new SyncHashtable();
		// Slot order fixes which renderer each index selects: primary, secondary, accent, muted.
		// Any slots beyond those four stay null.
		TextRenderer[] values = new TextRenderer[constants3[1]];
		values[constants3[0]] = TextRenderer.primary;
		values[constants3[3]] = TextRenderer.secondary;
		values[constants3[4]] = TextRenderer.accent;
		values[constants3[5]] = TextRenderer.muted;
		fontSet = values;
		hasPending = constants3[0] != 0;
		
		// saved settings override the defaults above
		System.out.println("Load Auto");
		try {
			// If Settings.load returns null, the ByteArrayInputStream constructor throws
			// NullPointerException. That is caught below, and every default set above stays in
			// effect.
			ByteArrayInputStream is = new ByteArrayInputStream(
					Settings.load("V7ProSetting"));
			DataInputStream dis = new DataInputStream(is);
			// The reads below must stay in exactly the order, and with exactly the types, used
			// when the record was written. DataInputStream keeps no field names: a boolean takes 1
			// byte, an int 4, and a short 2. Adding, removing or reordering one read shifts every
			// later value. The writer must change in step, or older records will decode into the
			// wrong fields.
			autoHealthPotion = dis.readBoolean();
			lentTotal = dis.readInt();
			autoManaPotion = dis.readBoolean();
			lentCount = dis.readInt();
			// Several fields read here, such as autoHealthPotion, paused, autoCraft, autoPath, autoOpen,
			// attacking, autoDodge, autoAttack, autoHold, autoSave, autoRun, autoSell and
			// autoPickup, get no default above. If loading fails before them, they keep whatever
			// value they already had, which is false on first load.
			autoCraft = dis.readBoolean();
			autoMove = dis.readInt();
			autoStart = dis.readBoolean();
			autoQuiet = dis.readBoolean();
			debugMode2 = dis.readBoolean();
			autoSwap = dis.readBoolean();
			autoPause = dis.readBoolean();
			autoBuy = dis.readBoolean();
			autoTarget = dis.readInt();
			autoPath = dis.readBoolean();
			autoCount = dis.readInt();
			autoOpen = dis.readBoolean();
			autoSpeed = dis.readInt();
			attacking = dis.readBoolean();
			autoAim = dis.readBoolean();
			autoTotal = dis.readInt();
			autoDodge = dis.readBoolean();
			autoCollect = dis.readBoolean();
			autoAttack = dis.readBoolean();
			autoHold = dis.readBoolean();
			autoSave = dis.readBoolean();
			autoFlag = dis.readBoolean();
			autoLoop = dis.readBoolean();
			autoRun = dis.readBoolean();
			autoJump = dis.readBoolean();
			autoClimb = dis.readBoolean();
			autoFollow = dis.readBoolean();
			autoShoot = dis.readBoolean();
			active = dis.readBoolean();
			autoDrop = dis.readBoolean();
			autoGather = dis.readBoolean();
			autoRepair = dis.readBoolean();
			autoSell = dis.readBoolean();
			autoPickup = dis.readBoolean();
			autoExtra = dis.readBoolean();
			// Fields of AutoConfig are interleaved with this class's own fields in the record.
			// Their position in the sequence matters as much as the local fields'.
			Config.autoKeep = dis.readBoolean();
			Config.autoDiscard = dis.readBoolean();
			autoPlace = dis.readBoolean();
			autoReturn = dis.readBoolean();

			int array_lent_length = dis.readInt();
			System.out.println("lent: " + array_lent_length);
			// The array only grows and is never shrunk. When it is replaced, the new length is
			// constants[17] * (count / constants[17] + constants[3]) with integer division, which
			// leaves spare room beyond count. When it is kept, entries past count are left as they
			// were rather than cleared.
			if (lessThan(Config.keepItems.length, array_lent_length)) { // resize if
															// requested space
															// is not enough
				Config.keepItems = new short[constants3[17] * (array_lent_length / constants3[17] + constants3[3])];
			}
			// Only the first count slots are overwritten. The stored count is not kept anywhere in
			// this method, so readers of lentItems cannot tell stored entries from leftover ones
			// by length alone.
			for (int i = constants3[0]; lessThan(i, array_lent_length); i++) {
				Config.keepItems[i] = dis.readShort();
			}

			// This int sits between the first two lists and the two booleans that follow. The
			// boundary between lists depends on it being read here.
			Config.itemLimit = dis.readInt();
			debugMode = dis.readBoolean();
			autoEquip = dis.readBoolean();

			// The same counter is reused for each list. Each list's count precedes its own shorts
			// in the record.
			array_lent_length = dis.readInt();
			System.out.println("lentDel: " + array_lent_length);
			if (lessThan(Config.deleteItems.length, array_lent_length)) { // resize if
															// requested space
															// is not enough
				Config.deleteItems = new short[constants3[17] * (array_lent_length / constants3[17] + constants3[3])];
			}
			for (int i = constants3[0]; lessThan(i, array_lent_length); i++) {
				Config.deleteItems[i] = dis.readShort();
			}

			array_lent_length = dis.readInt();
			System.out.println("lentThrow: " + array_lent_length);
			if (lessThan(Config.throwItems.length, array_lent_length)) { // resize if
															// requested space
															// is not enough
				Config.throwItems = new short[constants3[17] * (array_lent_length / constants3[17] + constants3[3])];
			}
			for (int i = constants3[0]; lessThan(i, array_lent_length); i++) {
				Config.throwItems[i] = dis.readShort();
			}

			autoChat = dis.readBoolean();

			int buffDataCount = dis.readInt();
			// Entries are appended without clearing kind1 and kind2 first. A second call therefore
			// adds the stored entries again after any already present. One short goes to kind1 and
			// one int goes to kind2 per entry, so both vectors grow together and stay
			// index-aligned.
			for (int i = constants3[0]; lessThan(i, buffDataCount); i++) {
				// The short is widened to int before boxing, so negative stored values stay
				// negative.
				Config.itemIds.addElement(new Integer(dis.readShort()));
				Config.itemAmounts.addElement(new Integer(dis.readInt()));
			}

			autoRest = dis.readBoolean();
			Config.autoStore = dis.readBoolean();

			// Both streams read from an in-memory buffer. Closing them only happens when every
			// read above succeeded.
			is.close();
			dis.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    public static int countEntities() {
        // Counts the null entries of the shared instance's slots array.
        Crop[] arr = getInstance().slots;
        int count2 = constants3[0];
        for (int count = constants3[0]; Unit.lessThan(count, arr.length); count++) {
            if (Unit.isNull(arr[count])) {
                count2++;
            }
        }
        return count2;
    }
    public static int sumWeights() {
        Crop[] arrm = getInstance().slots;
        int n2 = constants3[0];
        for (int i = constants3[0]; Unit.lessThan(i, arrm.length); i++) {
            Crop crop;
            // Only crops whose frameSets equals constants3[87] count. parent indexes World.values,
            // and the constants3[1] bound limits that index.
            if (isNotNull(crop = arrm[i]) && Unit.intEquals(crop.sprites.rank, constants3[87]) && Unit.isAtMost(crop.sprites.tier, constants3[1])) {
                n2 += World.values[crop.sprites.tier];
            }
        }
        return n2;
    }
    private int stuckCounter;
    public short sumWeightsCache;

    private int animTimer2;
    public int idleCounter;
    public Point3 itemList;

    private int paletteIndex;

    private int baseY2;
    public AiController armFrames;

    public int delayTimer;

    private short stateCode;

    public int amount;

    // Applies velocity, gravity and tile collisions for one tick.
    private void move() {
        boolean tile;
        int tile2;
        // Below the map bottom all motion stops, and the method returns before any tile lookup.
        if (Unit.isAtLeast(this.posY + constants3[1], Geometry.mapHeight)) {
            this.resetTiming();
            this.speedX = this.jumpTicks = constants3[0];
            return;
        }
        // Tile flags are only tested when posY is an exact multiple of constants3[6]. A match
        // needs every bit of constants3[4] set.
        if (Unit.isZero(this.posY % constants3[6])) {
            tile = Unit.intEquals(tile2 = Geometry.tileAt(this.posX, this.posY) & constants3[4], constants3[4]);
            if (Unit.isTrue(tile ? 1 : 0)) {
                if (Unit.isTrue(this.active2 ? 1 : 0)) {
                    this.speedX = this.jumpTicks = constants3[0];
                    this.idleTimer = (this.anchorY = constants3[0]);
                    this.resetTiming();
                    return;
                }
                this.requestRedraw();
                this.state = constants3[0];
                GameClient.getRenderer().addEffect(constants3[2], this.posX - constants3[55], this.posY);
                GameClient.getRenderer().addEffect(constants3[3], this.posX - constants3[20], this.posY);
            }
        }
        this.state = constants3[52];
        // posX moves before the clamp below, so the clamp only limits the next tick's step toward
        // itemList.posX.
        this.posX += this.speedX;
        if (Unit.isZero(this.active2 ? 1 : 0)) {
            if (Unit.isNotNull(this.itemList)) {
                // Clamp speedX so a step never passes the target. For example, a target at 100
                // with posX 95 and speedX 8 gives a difference of 5, so speedX becomes 5. A
                // difference of zero sets speedX to zero.
                tile2 = this.itemList.posX - this.posX;
                if (Unit.isPositive(tile2)) {
                    if (Unit.isGreater(this.speedX, tile2)) {
                        this.speedX = tile2;
                    }
                    // A zero speed with the target still to the right is replaced by the whole
                    // difference, so the unit does not stall short of it.
                    if (!Unit.isNonZero(this.speedX)) {
                        this.speedX = tile2;
                    }
                } else {
                    if (!Unit.isNegative(tile2)) {
                        this.speedX = tile2;
                    } else {
                        if (Unit.lessThan(this.speedX, tile2)) {
                            this.speedX = tile2;
                        }
                        // Moving right while the target is to the left switches speedX to the full
                        // negative difference.
                        if (Unit.isPositive(this.speedX)) {
                            this.speedX = tile2;
                        }
                    }
                }
            }
        }
        this.posY += this.jumpTicks;
        // jumpTicks is the vertical step. It grows by constants3[3] per tick until it is no longer
        // below constants3[36], which caps the fall speed.
        if (Unit.lessThan(this.jumpTicks, constants3[36])) {
            this.jumpTicks += constants3[3];
        }
        if (Unit.intEquals(this.direction, constants3[3])) {
            tile2 = Geometry.tileAt(this.posX + this.halfWidth, this.posY - constants3[3]);
            // Only the edge the unit faces is tested: the right edge when direction equals
            // constants3[3], otherwise the left edge. Each edge uses its own flag mask.
            if (Unit.intEquals(tile2 & constants3[1], constants3[1])) {
                if (Unit.isAtMost(this.posX, Geometry.tileStart(this.posX + this.halfWidth) + constants3[52])) {
                    // Snap so the right edge sits on the tile boundary, and stop horizontal
                    // motion.
                    this.posX = Geometry.tileStart(this.posX + this.halfWidth) - this.halfWidth;
                    this.speedX = constants3[0];
                }
            }
        } else {
            tile2 = Geometry.tileAt(this.posX - this.halfWidth, this.posY - constants3[3]);
            if (Unit.intEquals(tile2 & constants3[20], constants3[20])) {
                if (Unit.isAtLeast(this.posX, Geometry.tileStart(this.posX - this.halfWidth) + constants3[52])) {
                    this.posX = Geometry.tileStart(this.posX + constants3[6] - this.halfWidth) + this.halfWidth;
                    this.speedX = constants3[0];
                }
            }
        }
        // Landing needs a fall faster than constants3[1] and a floor with all constants3[4] bits
        // set. lastDir must also be zero or at most the value tileFloor gives for that floor.
        if (Unit.isGreater(this.jumpTicks, constants3[1]) &&
                (!Unit.isTrue(this.lastDir) || Unit.isAtMost(this.lastDir, Geometry.tileStart(this.posY + constants3[5]))) &&
                Unit.intEquals(tile2 = Geometry.tileAt(this.posX, this.posY + constants3[5]) & constants3[4], constants3[4])
        ) {
            if (Unit.isTrue(this.active2 ? 1 : 0)) {
                this.lastDir = constants3[0];
                this.speedX = this.jumpTicks = constants3[0];
                this.idleTimer = (this.anchorY = constants3[0]);
                // posY snaps before the effects spawn, so they appear at the snapped height.
                this.posY = Geometry.tileStart(this.posY + constants3[5]);
                this.resetTiming();
                GameClient.getRenderer().addEffect(constants3[2], this.posX - constants3[55], this.posY);
                GameClient.getRenderer().addEffect(constants3[3], this.posX - constants3[20], this.posY);
                return;
            }
            this.requestRedraw();
            this.posY = Geometry.tileStart(this.posY + constants3[5]);
            this.state = constants3[0];
            GameClient.getRenderer().addEffect(constants3[2], this.posX - constants3[55], this.posY);
            GameClient.getRenderer().addEffect(constants3[3], this.posX - constants3[20], this.posY);
            return;
        }
        // With anchorY equal to constants3[3], the vertical speed selects the state. Unmatched
        // speeds keep constants3[52] from above.
        if (Unit.intEquals(this.anchorY, constants3[3])) {
            if (Unit.intEquals(this.jumpTicks, constants3[5])) {
                this.state = constants3[10];
            } else if (Unit.intEquals(this.jumpTicks, constants3[4])) {
                this.state = constants3[20];
            } else if (Unit.intEquals(this.jumpTicks, constants3[3])) {
                this.state = constants3[21];
            } else if (Unit.isZero(this.jumpTicks)) {
                this.state = constants3[17];
            }
        } else {
            this.state = constants3[52];
        }
        if (Unit.isGreater(this.jumpTicks, constants3[18]) && Unit.isTrue(Geometry.hasFlag(this.posX, this.posY, constants3[61]) ? 1 : 0) && Unit.isGreater(this.posY % Geometry.tileSize, constants3[20])) {
            this.posY = Geometry.tileStart(this.posY) + constants3[20];
            this.actionState = constants3[17];
            this.speedX = this.direction << constants3[3];
            // The right shift divides the vertical speed by 2 to the power constants3[4], rounding
            // toward negative infinity.
            this.jumpTicks >>= constants3[4];
            this.posY = Geometry.tileStart(this.posY) + constants3[52];
        }
        if (Unit.isZero(this.active2 ? 1 : 0)) {
            tile = Unit.intEquals(tile2 = Geometry.tileAt(this.posX, this.posY + constants3[3]) & constants3[4], constants3[4]);
            if (Unit.isTrue(tile ? 1 : 0)) {
                this.state = constants3[0];
            }
            if (Unit.isNotNull(this.itemList)) {
                if (Unit.isGreater(this.posY, this.itemList.posY)) {
                    this.requestRedraw();
                }
            }
        }
    }

    // Clears the matching tiles below and beside the unit.
    private void breakBlocks() {
        // Nothing is broken while Clock.suspended is set.
        if (Unit.isZero(Clock.suspended ? 1 : 0)) {
            // A matching tile below clears that tile and the one at posY minus constants3[4]. The
            // side tiles use removeTile instead of destroyTile.
            if (Unit.isTrue(Geometry.hasFlag(this.posX, this.posY + constants3[3], constants3[319]) ? 1 : 0)) {
                Geometry.destroyTile(this.posX, this.posY + constants3[3]);
                Geometry.destroyTile(this.posX, this.posY - constants3[4]);
            }
            if (Unit.isTrue(Geometry.hasFlag(this.posX - Geometry.tileSize, this.posY + constants3[3], constants3[320]) ? 1 : 0)) {
                Geometry.removeTile(this.posX - Geometry.tileSize, this.posY + constants3[3]);
                Geometry.removeTile(this.posX - Geometry.tileSize, this.posY - constants3[4]);
            }
            if (Unit.isTrue(Geometry.hasFlag(this.posX + Geometry.tileSize, this.posY + constants3[3], constants3[320]) ? 1 : 0)) {
                Geometry.removeTile(this.posX + Geometry.tileSize, this.posY + constants3[3]);
                Geometry.removeTile(this.posX + Geometry.tileSize, this.posY - constants3[4]);
            }
        }
    }

    // Moves the unit out of solid tiles when it has been stuck for more than one tick.
    private void checkStuck() {
        if (Unit.isZero(this.active2 ? 1 : 0)) {
            // The counter grows while the unit stays at homeX/homeY in state constants3[52], or
            // sits in state zero without the constants3[4] flags at its position. Any other tick
            // resets it. homeX and homeY are not updated here.
            if (Unit.intEquals(this.state, constants3[52]) && Unit.intEquals(this.homeX, this.posX) && Unit.intEquals(this.homeY, this.posY)) {
                this.stuckCounter += constants3[3];
            } else if (Unit.isZero(this.state) && Unit.notEqual(Geometry.tileAt(this.posX, this.posY) & constants3[4], constants3[4])) {
                this.stuckCounter += constants3[3];
            } else {
                this.stuckCounter = constants3[0];
            }
            // Recovery starts only after the counter passes constants3[3].
            if (Unit.isGreater(this.stuckCounter, constants3[3])) {
                int freeY = this.posY;
                // Probe in steps of 24 from posY up to the first position lacking the
                // constants3[4] flags. If none is found before posY + constants3[62], nothing
                // changes and the counter keeps growing.
                while (Unit.lessThan(freeY, this.posY + constants3[62])) {
                    if (Unit.notEqual(Geometry.tileAt(this.posX, freeY) & constants3[4], constants3[4])) {
                        // A free row more than constants3[6] away moves the unit only part of the
                        // way, the gap divided by constants3[4]. A nearer one places it there and
                        // clears all motion and timers.
                        if (Unit.isGreater((freeY = Geometry.tileStart(freeY) + constants3[6]) - this.posY, constants3[6])) {
                            this.posY += (freeY - this.posY) / constants3[4];
                            if (Unit.isZero(this.riding ? 1 : 0) && Unit.isZero(this.flying ? 1 : 0) && Unit.isZero(this.onPet ? 1 : 0)) {
                                this.state = constants3[52];
                            }
                            // The queued commands and the itemList target are dropped in both
                            // branches.
                            this.commandQueue.removeAllElements();
                            this.itemList = null;
                        } else {
                            this.actionState = constants3[3];
                            this.commandQueue.removeAllElements();
                            this.itemList = null;
                            this.speedX = constants3[0];
                            this.jumpTicks = constants3[0];
                            this.idleTimer = constants3[0];
                            this.anchorY = constants3[0];
                            this.aimDelay = constants3[0];
                            this.stuckCounter = constants3[0];
                            this.delayTimer = constants3[0];
                            this.idleCounter = constants3[0];
                            this.posY = freeY;
                        }
                        // baseY2 records the corrected height before returning.
                        this.baseY2 = this.posY;
                        return;
                    }
                    freeY += 24;
                }
            }
        }
    }

    private int[] buildLookup() {
        int[] arrn = null;
        // Returns null unless riding is set, so callers must check. Unlisted entries of the
        // table, which has constants3[52] entries, stay 0.
        if (Unit.isTrue(this.riding ? 1 : 0)) {
            arrn = new int[constants3[52]];
            arrn[constants3[0]] = constants3[92];
            arrn[constants3[3]] = constants3[92];
            arrn[constants3[4]] = constants3[93];
            arrn[constants3[5]] = constants3[93];
            arrn[constants3[1]] = constants3[94];
            arrn[constants3[7]] = constants3[94];
            arrn[constants3[18]] = constants3[95];
            arrn[constants3[19]] = constants3[95];
            arrn[constants3[20]] = constants3[92];
            arrn[constants3[21]] = constants3[92];
            arrn[constants3[17]] = constants3[93];
            arrn[constants3[10]] = constants3[93];
        }
        return arrn;
    }

    public final int inputState() {
        int n = constants3[121];
        // Each pair of movement.count values maps to one result. constants3[3] or [4] give
        // constants3[124], [5] or [1] give [123], and [7] or [18] give [122]. Any other count
        // gives constants3[121].
        if (Unit.notEqual(this.movement.count, constants3[3]) && Unit.notEqual(this.movement.count, constants3[4])) {
            if (Unit.notEqual(this.movement.count, constants3[5]) && Unit.notEqual(this.movement.count, constants3[1])) {
                if (!Unit.notEqual(this.movement.count, constants3[7]) || Unit.intEquals(this.movement.count, constants3[18])) {
                    n = constants3[122];
                }
            } else {
                n = constants3[123];
            }
        } else {
            n = constants3[124];
        }
        return n;
    }

    private int rowOffset(int n) {
        // Each paletteIndex step shifts the row by constants3[40]; paletteIndex 2 gives n + 2 ×
        // constants3[40].
        return n + this.paletteIndex * constants3[40];
    }

    public final boolean isFinished() {
        return this.crouching;
    }

    private byte readFrame() {
        SkillEffectData skillEffectData;
        if (Unit.isNotNull(skillEffectData = this.getOrCreateFrame(this.collisionType, constants3[3] != 0))) {
            if (Unit.isTrue(skillEffectData.loaded ? 1 : 0)) {
                // actionState picks the byte sequence, and unmatched states fall back to
                // sequenceA.
                if (Unit.notEqual(this.actionState, constants3[3]) && Unit.notEqual(this.actionState, constants3[18])) {
                    if (Unit.notEqual(this.actionState, constants3[4]) && Unit.notEqual(this.actionState, constants3[17])) {
                        if (Unit.intEquals(this.actionState, constants3[1])) {
                            this.bytesBuffer = skillEffectData.sequenceE;
                        } else if (Unit.intEquals(this.actionState, constants3[5])) {
                            this.bytesBuffer = skillEffectData.sequenceD;
                        } else {
                            this.bytesBuffer = skillEffectData.sequenceA;
                        }
                    } else {
                        this.bytesBuffer = skillEffectData.sequenceC;
                    }
                } else {
                    this.bytesBuffer = skillEffectData.sequenceA;
                }
                // A boxIndex past the end repeats the last entry instead of throwing.
                if (Unit.isAtLeast(this.boxIndex, this.bytesBuffer.length)) {
                    return (byte)(this.bytesBuffer[this.bytesBuffer.length - constants3[3]] + this.frameScale * skillEffectData.count);
                }
                // The sum is cast to byte, so a result above 127 wraps to a negative value.
                return (byte)(this.bytesBuffer[this.boxIndex] + this.frameScale * skillEffectData.count);
            }
        }
        // Missing or not yet loaded frame data yields 0.
        return (byte)constants3[0];
    }

    private void setAnimation(int n) {
        // The timer restarts at zero whenever the animation is switched, even to the same one.
        this.animTimer2 = constants3[0];
        this.animation = World.frameSets[n];
    }

    public final void init() {
        this.gloveBonus = (short)constants3[57];
        this.resetLayer();
        this.clearPiece();
    }

	public int viewX;
	public int viewY;
	public int primaryStat;
	public int secondaryStat;
	public Object pending;
	public SyncVector records;
	public Unit holder;

	/**
	 * Paints the body part effect (bodyPart) the way drawHead and drawHat paint theirs: the
	 * counter bodyFrame steps every constants3[18] ticks, the frame is frame + bodyFrame * bank.
	 */
	public final void drawBodyEffect(ScaledGraphics gfx, int x, int y, int frame) {
		SkillEffectData sprite;
		if (isNotNull(sprite = getOrCreateFrame(bodyPart, constants3[0] != 0))) {
			if (isZero(Clock.tick % constants3[18])) {
				int frameCount;
				if (isZero(frameCount = sprite.entries.size() / constants3[40]))
					frameCount = constants3[3];
				bodyFrame = (byte) ((bodyFrame + constants3[3]) % frameCount);
			}
			sprite.paintAtMirrored(gfx, x, y, frame + bodyFrame * constants3[40], constants3[0]);
			sprite.paintAt(gfx, x, y, frame + bodyFrame * constants3[40], constants3[0]);
		}
	}

	private int headFrameIndex(int frame) {
		return frame + headFrame * constants3[40];
	}

	private int hatFrameIndex(int frame) {
		return frame + hatFrame * constants3[40];
	}

	private int mountFrameIndex(int frame) {
		return frame + mountFrameB * constants3[40];
	}

	private int capeFrameFor(int frame) {
		return frame + capeStep * constants3[40];
	}

	private int offsetYFor(int frame) {
		return frame + mainPhase * constants3[40];
	}

	private int headFrameIndex() {
		return headFrameIndex(computeWidth() % constants3[40]);
	}

	private int hatFrameIndex() {
		return hatFrameIndex(computeWidth() % constants3[40]);
	}

	private int legFrameIndex() {
		return computeWidth() % constants3[40] + legFrame * constants3[40];
	}

	private int bodyFrameIndex() {
		return computeWidth() % constants3[40] + bodyFrame * constants3[40];
	}

	private int riderFrame() {
		return state + mountRow * constants3[40];
	}

	private int riderOffsetX() {
		return frameTable[state][constants3[0]][constants3[3]];
	}

	private int riderOffsetY() {
		return frameTable[state][constants3[0]][constants3[4]];
	}

	/** Image id of the head in the unit's head slot table, row 0 of state 0 (the mounted pose). */
	private int headSprite() {
		return World.slotArrays[headSlot].entries[frameTable[constants3[0]][constants3[0]][constants3[0]]].offset;
	}

	/** Image id of the hat: the body slot table's entry for row 1 of state 0. */
	private int hatSprite() {
		return World.slotArrays[bodySlot].entries[frameTable[constants3[0]][constants3[3]][constants3[0]]].offset;
	}

	/** The hat sits on the head, so its base is the head image. */
	private int hatBaseSprite() {
		return headSprite();
	}


	private boolean isNameVisible() {
		return isNotNull(label);
	}

	/** Half width of the box around the unit that the target scan searches. */
	private int getLevelValue() {
		return halfWidth;
	}

	/** Half height of that box. */
	private int bytesBuffer() {
		return height;
	}

	public final void setState(int value) {
		state = value;
	}

	/**
	 * Called with 49 right after a hit has set stunTicks (takeDamage, and the knock-back of a
	 * unit hit by an effect). 49 is not an action state (update has no case for it), so it must
	 * not go into actionState, which would leave the unit unable to walk: it is a frame set, which
	 * assignFrameSet starts from its first tick.
	 */
	public final void playAction(int action) {
		assignFrameSet(action);
	}

	/**
	 * Puts a unit that another client moves back on the last point received for it: the queued
	 * points are dropped and the unit jumps to the newest one, as update does when too many are
	 * queued.
	 */
	private void resyncPosition() {
		if (isPositive(waypoints.size())) {
			targetPoint = (Point3) waypoints.lastElement();
			waypoints.removeAllElements();
		}
		if (isNotNull(targetPoint)) {
			posX = targetPoint.posX;
			posY = targetPoint.posY;
			targetPoint = null;
		}
	}

	// Resets the part that a worn piece of item type 6 sets (pieceId) when it is taken off, as
	// resetLayer does for type 2 and init for type 1: to the default by tier that resetGloveBonus
	// gives.
	private void clearPiece() {
		if (isZero(tier)) {
			pieceId = (short) constants3[21];
			return;
		}
		pieceId = (short) constants3[0];
	}

	/**
	 * State 11, in water or on a deadly tile (updateMovement, and updateWalk once a swim has lost
	 * its speed): the unit sinks a pixel a tick until it stands on the ground, where it walks and
	 * jumps again; a deadly tile kills it, as in updateFalling.
	 */
	private void updateTimers() {
		idleTimer += constants3[3];
		if (isTrue(Geometry.hasFlag(posX, posY, constants3[71]) ? 1 : 0)) {
			hitPoints = constants3[0];
			actionState = constants3[7];
			return;
		}
		if (isTrue(Geometry.hasFlag(posX, posY, constants3[4]) ? 1 : 0)) {
			speedX = jumpTicks = constants3[0];
			idleTimer = constants3[0];
			posY = Geometry.tileStart(posY);
			resetTiming();
			return;
		}
		posY += constants3[3];
	}

	private boolean isPositioned() {
		// think, its only caller, drops the answer, so nothing depends on it.
		return true;
	}

	/**
	 * The charge of the trail, which picks the effect update spawns behind a walking unit: how
	 * many times trailLevel holds constants3[44], the level at which the trail turns on.
	 */
	private int chargeValue() {
		return trailLevel / constants3[44];
	}

	/** The image the label layer stands on, as hatBaseSprite is for the hat in the mount path. */
	private int getLabelHeight() {
		return lookupStateSize();
	}

	/**
	 * The unit's shadow: an ellipse on the ground at its feet, drawn before the figure so the
	 * figure stands on it.
	 */
	private void paintShadow(ScaledGraphics g) {
		g.setColor(constants3[0]);
		g.drawArc(posX - halfWidth, posY - constants3[1], halfWidth << constants3[3], constants3[20]);
	}

	// The three hands draw the held item of getFrames (only in the standing and walking motions):
	// the back hand its still image, the front hand its frames upright, the raised hand turned.
	private void drawHandBack(ScaledGraphics g, int x, int y) {
		drawEquipIcon(g, x, y);
	}

	private void drawHandFront(ScaledGraphics g, int x, int y) {
		drawBody(g, x, y);
	}

	private void drawHandRaised(ScaledGraphics g, int x, int y) {
		drawBodyFrame(g, x, y);
	}

	private void drawLabel(ScaledGraphics g, int x, int y, int frame) {
		// Only drawCharacter calls it, and only while simpleDraw is set, which nothing sets.
	}

	private void drawOverlay2(ScaledGraphics g, int x, int y, int frame) {
		// Only drawCharacter calls it, and only while simpleDraw is set, which nothing sets.
	}

	// Members the bot tasks, the particles and the ping task use on Unit under these names. No
	// piece declares them; the pieces' fields they alias could not be told apart, so they stand
	// here under the callers' names.
	public Progress task;
	public Progress route;
	public Progress command;
	public Unit companion;
	public Unit focusTarget;
	public int level2;
	public int zoneId;
	public int X;
	public int pkPoints;
	public int buffCount;
	public boolean dead;
	public int[] path;
	public LevelSegment activeSegment;
	public static int healPercent;
	public static boolean extraSkillsEnabled;
	public static boolean allowSpecialSkill;
	public static boolean autoHeal;
	public static boolean autoUse;
	public static boolean waitParty;
	public static int autoSkillChoice;
	public static int autoRank;
	public static int autoWeapons;

	/** A quest or route position: the step reached in a list of steps, and the order type. */
	public static final class Progress {
		public int step;
		public int routeIndex;
		public int[] steps;
		public int type;
	}

	/**
	 * Uses the first bag item whose template type is the given one (16 a health potion, 17 a mana
	 * potion), as useItem does for an item id. Returns whether one was used.
	 */
	public final boolean releaseLayer(int type) {
		if (isNull(slots)) {
			return false;
		}
		for (int slot = 0; slot < slots.length; slot++) {
			if (isNotNull(slots[slot]) && isNotNull(slots[slot].sprites) && intEquals(slots[slot].sprites.rank, type)) {
				GameClient.getInstance().useSlot(slot);
				return true;
			}
		}
		return false;
	}

	/** The number of units in play: the player's own, while it exists. */
	public static int countActive() {
		return isNull(instance) ? 0 : 1;
	}

	/**
	 * A hit carried by a particle lands when the particle arrives: the shooter passes the same
	 * damage, armor damage, flag and source it gives takeDamage for a direct hit.
	 */
	public final void scrollBy(int damage, int armorDamage, boolean special, int source) {
		takeDamage(damage, armorDamage, special, source);
	}
}
