/*
 * Turns a touch in the lower-left part of the screen into a virtual joystick. Each update anchors
 * the stick where the press began and measures the pointer's offset from that anchor. It keeps the
 * knob (nextX, nextY) within the instance radius and maps the offset's angle to at most one of
 * five direction keys in GameCanvas.keyDown and keyPressed. Direction keys are released each tick
 * and withheld while isPathClear reports a large diagonal jump in the recent trail. The static
 * setLabels, setLabel, resetLabel and reset manage a title banner that draw paints at the top
 * centre through the shared static label fields.
 */
package game3;

public final class PathWalker {
   private static int[] constants;
   private static String subLabel;
   private static String label;
   /**
    * Public so other code can change it. With labelShown set, draw hides the banner until this is
    * 4990 or less, and setLabel starts it at 5000.
    */
   public static int labelOffset;
   public static boolean labelShown;
   private int angle;
   private int anchorX;
   private int anchorY;
   static boolean active;
   /**
    * False until the first qualifying touch, and false again after release, so each new touch
    * re-centres the stick on its press point.
    */
   private boolean anchored;
   private int radius;
   /**
    * Last clamped knob position that TrigUtil.contains accepted, reused when a new one cannot be
    * used.
    */
   private int lastX;
   private int lastY;
   private int targetX;
   private int targetY;
   private int nextY;
   private int nextX;
   private int dy;
   private int distance;
   private int dx;
   private int distSq;
   
   static {
      Static.regClass(71);
      cinitclone();
   }
   public PathWalker() {
      this.radius = constants[0];
      this.anchored = (PathWalker.constants[1] != 0);
   }
   /**
    * Stores the banner text and turns the banner on; a null label leaves every banner field
    * unchanged.
    */
   public static void setLabels(String label, String subLabel, int labelOffset) {
      if (isNotNull(label)) {
         PathWalker.active = (PathWalker.constants[4] != 0);
         PathWalker.label = label;
         PathWalker.subLabel = subLabel;
         PathWalker.labelOffset = labelOffset;
      }
   }
   private static boolean greaterThan(int left, int right) {
      return left > right;
   }
   public final void update() {
      if (isNonZero(GameCanvas.touchActive ? 1 : 0) && isZero(GameCanvas.touchLocked ? 1 : 0)) {
         this.targetX = GameCanvas.pressX;
         this.targetY = GameCanvas.pressY;
         // Only presses in the left half (less constants[7] px) and the lower half of the screen
         // steer; other presses leave the keys as they were.
         if (isNonZero(lessOrEqual(this.targetX, (GameCanvas.screenWidth >> PathWalker.constants[4])
            - PathWalker.constants[7]) && greaterOrEqual(this.targetY, GameCanvas.screenHeight >> PathWalker.constants[4])
            ? 1 : 0)) {
            // The first qualifying tick anchors at the press point, and later ticks keep that
            // anchor while the finger slides.
            if (isZero(this.anchored ? 1 : 0)) {
               this.anchorX = this.nextX = this.targetX;
               this.anchorY = this.nextY = this.targetY;
            }
            this.anchored = (PathWalker.constants[4] != 0);
            this.dx = GameCanvas.pointerX - this.anchorX;
            this.dy = GameCanvas.pointerY - this.anchorY;
            this.distSq = this.dx * this.dx + this.dy * this.dy;
            this.distance = TrigUtil.sqrt(this.distSq);
            // If neither offset is larger than constants[5], nothing changes and the keys keep
            // their last state.
            if (!lessOrEqual(Math.abs(this.dx), PathWalker.constants[5]) || greaterThan(Math.abs(this.dy),
               PathWalker.constants[5])) {
               this.angle = TrigUtil.arctan(this.dx, this.dy);
               // With the pointer outside the 2·radius square round the anchor, the knob is pulled
               // back to the radius along the same direction. For an offset of (30, 40) the
               // distance is 50, and the knob sits at (30·radius/50, 40·radius/50) from the
               // anchor.
               if (isZero(GameCanvas.isPointerInRect(this.anchorX - this.radius, this.anchorY - this.radius, this.radius
                  << PathWalker.constants[4], this.radius << PathWalker.constants[4]) ? 1 : 0)) {
                  if (isNonZero(this.distance)) {
                     this.nextY = this.dy * this.radius / this.distance;
                     this.nextX = this.dx * this.radius / this.distance;
                     this.nextX += this.anchorX;
                     this.nextY += this.anchorY;
                     if (isZero(TrigUtil.contains(this.anchorX - this.radius, this.anchorY - this.radius, this.radius
                        << PathWalker.constants[4], this.radius << PathWalker.constants[4], this.nextX, this.nextY)
                        ? 1 : 0)) {
                        this.nextX = this.lastX;
                        this.nextY = this.lastY;
                     } else {
                        this.lastX = this.nextX;
                        this.lastY = this.nextY;
                     }
                  } else {
                     // Zero distance would divide by zero above, so the last position is kept.
                     this.nextX = this.lastX;
                     this.nextY = this.lastY;
                  }
               } else {
                  this.nextX = GameCanvas.pointerX;
                  this.nextY = GameCanvas.pointerY;
               }
               // Releasing first means that only the key chosen below is held this tick.
               clearFlags();
               if (isZero(isPathClear() ? 1 : 0)) {
                  clearFlags();
                  return;
               }
               // map the stick angle to a direction key
               if (lessOrEqual(this.angle, PathWalker.constants[8])
                  && !lessOrEqual(this.angle, PathWalker.constants[9])
                  || isPositive(this.angle) && lessOrEqual(this.angle, PathWalker.constants[10])) {
                  GameState.idleTicks = PathWalker.constants[1];
                  GameCanvas.keyDown[PathWalker.constants[6]] = (PathWalker.constants[4] != 0);
                  GameCanvas.keyPressed[PathWalker.constants[6]] = (PathWalker.constants[4] != 0);
               } else if (greaterThan(this.angle, PathWalker.constants[11])
                  && lessOrEqual(this.angle, PathWalker.constants[9])) {
                  GameState.idleTicks = PathWalker.constants[1];
                  GameCanvas.keyDown[PathWalker.constants[2]] = (PathWalker.constants[4] != 0);
                  GameCanvas.keyPressed[PathWalker.constants[2]] = (PathWalker.constants[4] != 0);
               } else if (greaterThan(this.angle, PathWalker.constants[12])
                  && lessOrEqual(this.angle, PathWalker.constants[11])) {
                  GameState.idleTicks = PathWalker.constants[1];
                  GameCanvas.keyDown[PathWalker.constants[3]] = (PathWalker.constants[4] != 0);
                  GameCanvas.keyPressed[PathWalker.constants[3]] = (PathWalker.constants[4] != 0);
               } else if (greaterThan(this.angle, PathWalker.constants[13])
                  && lessOrEqual(this.angle, PathWalker.constants[12])) {
                  GameState.idleTicks = PathWalker.constants[1];
                  GameCanvas.keyDown[PathWalker.constants[4]] = (PathWalker.constants[4] != 0);
                  GameCanvas.keyPressed[PathWalker.constants[4]] = (PathWalker.constants[4] != 0);
               } else if (greaterThan(this.angle, PathWalker.constants[10]) && lessOrEqual(this.angle, PathWalker.constants[13])) {
                  GameState.idleTicks = PathWalker.constants[1];
                  GameCanvas.keyDown[PathWalker.constants[5]] = (PathWalker.constants[4] != 0);
                  GameCanvas.keyPressed[PathWalker.constants[5]] = (PathWalker.constants[4] != 0);
               }
            }
         }
      } else {
         // No usable touch: the knob and anchor return to a rest point constants[14] in from the
         // bottom-left corner, and the direction keys are released.
         this.nextX = PathWalker.constants[14];
         this.anchorX = this.nextX;
         this.nextY = GameCanvas.screenHeight - PathWalker.constants[14];
         this.anchorY = this.nextY;
         this.anchored = (PathWalker.constants[1] != 0);
         clearFlags();
      }

   }
   private static boolean lessOrEqual(int left, int right) {
      return left <= right;
   }
   // false when a recent trail step moved more than two units on both axes
   private static boolean isPathClear() {
      // Skipped when the unit's mode2 is 3. Otherwise it checks the steps trail[2] to trail[1] and
      // trail[1] to trail[0]; any exception while reading them, such as from a null entry, counts
      // as clear.
      if (notEqual(Unit.getInstance().mode2, PathWalker.constants[2])) {
         int i = PathWalker.constants[3];
         while (isPositive(i)) {
            try {
               if (!lessOrEqual(TrigUtil.absInt(GameCanvas.trail[i].x - GameCanvas.trail[i - PathWalker.constants[4]].x), PathWalker.constants[3])
                  && greaterThan(TrigUtil.absInt(
                     GameCanvas.trail[i].y - GameCanvas.trail[i - PathWalker.constants[4]].y),
                  PathWalker.constants[3])) {
                  return (PathWalker.constants[1] != 0);
               }
            } catch (Exception e) {
               e.printStackTrace();
               return (PathWalker.constants[4] != 0);
            }

            i--;
         }
      }

      return (PathWalker.constants[4] != 0);
   }
   private static boolean notEqual(int i, int i1) {
      return i != i1;
   }
   private static boolean isPositive(int i) {
      return i > 0;
   }
   private static boolean greaterOrEqual(int i, int i1) {
      return i >= i1;
   }
   public static void cinitclone() {
      PathWalker.initConstants();
   }
   /**
    * Shows the default label in the icon layout with labelOffset 5000, which keeps draw from
    * showing it until labelOffset drops to 4990 or below.
    */
   public static void resetLabel() {
      setLabels(Strings.defaultLabel, null, PathWalker.constants[15]);
      PathWalker.labelShown = (PathWalker.constants[4] != 0);
   }
   /**
    * Same as resetLabel but with the given text; a null label changes no text, though labelShown
    * still becomes true.
    */
   public static void setLabel(String label) {
      setLabels(label, null, PathWalker.constants[15]);
      PathWalker.labelShown = (PathWalker.constants[4] != 0);
   }
   private static void initConstants() {
      PathWalker.constants = new int[26];
      PathWalker.constants[0] = 50 ^ 46;
      PathWalker.constants[1] = 0;
      PathWalker.constants[2] = 3;
      PathWalker.constants[3] = 2;
      PathWalker.constants[4] = 1;
      PathWalker.constants[5] = 139 ^ 195 ^ 208 ^ 156;
      PathWalker.constants[6] = 120 ^ 126;
      PathWalker.constants[7] = 130 ^ 143 ^ 121 ^ 16;
      PathWalker.constants[8] = 360;
      PathWalker.constants[9] = 340;
      PathWalker.constants[10] = 111 ^ 53;
      PathWalker.constants[11] = -(~8674 & 29691) & (~2244 & 23550);
      PathWalker.constants[12] = 250;
      PathWalker.constants[13] = 200;
      PathWalker.constants[14] = 86 ^ 8 ^ 80 ^ 60;
      PathWalker.constants[15] = 5000;
      PathWalker.constants[16] = 4990;
      PathWalker.constants[17] = 64;
      PathWalker.constants[18] = 10;
      PathWalker.constants[19] = 128;
      PathWalker.constants[20] = 40;
      PathWalker.constants[21] = 30;
      PathWalker.constants[22] = 5;
      PathWalker.constants[23] = 23;
      PathWalker.constants[24] = 18;
      PathWalker.constants[25] = 32;
   }
   private static boolean isNotNull(Object value) {
      return value != null;
   }
   /**
    * Releases the five keys that update can press; keyPressed is left as it is.
    */
   private static void clearFlags() {
      GameCanvas.keyDown[PathWalker.constants[4]] = (PathWalker.constants[1] != 0);
      GameCanvas.keyDown[PathWalker.constants[3]] = (PathWalker.constants[1] != 0);
      GameCanvas.keyDown[PathWalker.constants[2]] = (PathWalker.constants[1] != 0);
      GameCanvas.keyDown[PathWalker.constants[5]] = (PathWalker.constants[1] != 0);
      GameCanvas.keyDown[PathWalker.constants[6]] = (PathWalker.constants[1] != 0);
   }
   public static void reset() {
      PathWalker.label = "";
      PathWalker.subLabel = null;
      PathWalker.labelShown = (PathWalker.constants[1] != 0);
      PathWalker.labelOffset = PathWalker.constants[1];
      PathWalker.active = (PathWalker.constants[1] != 0);
   }
   /**
    * Draws only when active and the overlay is not hidden, and when labelShown is false or
    * labelOffset is at most 4990. Settings2.labelOverride, when set, replaces the text in every
    * layout.
    */
   public static void draw(ScaledGraphics canvas) {
      String displayLabel = PathWalker.label;
      if (isNotNull(Settings2.labelOverride)) {
         displayLabel = Settings2.labelOverride;
      }

      if (isNonZero(PathWalker.active ? 1 : 0)
         && (isZero(PathWalker.labelShown ? 1 : 0)
            || lessOrEqual(PathWalker.labelOffset, PathWalker.constants[16]))
         && isZero(GameState.overlayHidden ? 1 : 0)) {
         PanelDraw.drawPanel(GameCanvas.centerX - PathWalker.constants[17], PathWalker.constants[18],
            PathWalker.constants[19], PathWalker.constants[20], canvas);
         // In the icon layout, the icon sits 10 px left of where a centred title would start, and
         // the title is drawn 5 px right of centre.
         if (isNonZero(PathWalker.labelShown ? 1 : 0)) {
            GameCanvas.drawIcon(GameCanvas.centerX - Fonts.titleFont.stringWidth(displayLabel) / 2 - PathWalker.constants[18], PathWalker.constants[21],
               canvas);
            Fonts.titleFont.drawString(canvas, displayLabel, GameCanvas.centerX + PathWalker.constants[22], PathWalker.constants[23],
               PathWalker.constants[3]);
         } else if (isNotNull(PathWalker.subLabel)) {
            Fonts.titleFont.drawString(canvas, displayLabel, GameCanvas.centerX, PathWalker.constants[24], PathWalker.constants[3]);
            Fonts.textFont.drawString(canvas, PathWalker.subLabel, GameCanvas.centerX, PathWalker.constants[25], PathWalker.constants[3]);
         } else {
            Fonts.titleFont.drawString(canvas, displayLabel, GameCanvas.centerX, PathWalker.constants[23], PathWalker.constants[3]);
         }
      }

   }
   private static boolean isZero(int i) {
      return i == 0;
   }
   private static boolean isNonZero(int i) {
      return i != 0;
   }
   public static void clears() {}

}
