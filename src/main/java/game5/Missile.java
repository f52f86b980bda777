/*
 * Moves homing projectiles stored in EffectQueue.poolA and draws them. Each update turns the
 * heading toward a goal by at most 15 degrees and steps the missile by the goal offset plus its
 * velocity, divided by 1024. A missile removes itself once it is within 16 pixels of the goal on
 * both axes or its age passes 60. Mode 0 missiles chase an Actor and call its adjustScroll on
 * arrival; mode 1 missiles fly back to a Spawn and set its enabled flag. The kind, frameSize,
 * stage and trail Animator list are static, so every live missile shares them.
 */
package game5;

import java.util.Vector;

public final class Missile extends EffectQueue{
   /**
    * Set by every spawnTracked call, so it applies to all live missiles at once; update and render
    * test its range (above 100, 51 to 100, 31 to 50, 1 to 30), and zero or below adds no trail and
    * draws no body.
    */
   private static int kind;
   private int x;
   private int y;
   /**
    * Rises by 1024 per homing step while below 8192, so it runs 256, 1280, and so on up to 7424,
    * then 8448, and stays there.
    */
   private short speed = 256;
   private int velX;
   private int velY;
   private int frame;
   private int offsetX;
   private int offsetY;
   private Actor target;
   private boolean tracking;
   private int variant;
   private Spawn shooter;
   private int angle;
   private static int[] steerTable;
   private int frameIndex;
   /**
    * Mode 0 missiles add to it in both target blocks of update, so their age reaches 62 on the
    * 31st update and they expire then.
    */
   private int age;
   private int mode;
   private static int frameSize;
   private static int[] frameSizes;
   private static byte[] frameMap;
   private static Vector children;
   /**
    * Each tracking missile launches at stage * 90 and then advances stage through 1, 2, 3, so
    * successive launches head out at 90, 180 and 270.
    */
   private static int stage = 1;
   
  /**
   * Run once by the static initializer; calling it again replaces the shared trail list and drops
   * every live trail Animator.
   */
  public static void cinitclone(){
    children = new Vector();
    frameSize = 0;
    byte[] map = new byte[25];
    map[0] = (byte)0;
    map[1] = (byte)1;
    map[2] = (byte)2;
    map[3] = (byte)1;
    map[4] = (byte)0;
    map[5] = (byte)1;
    map[6] = (byte)2;
    map[7] = (byte)1;
    map[8] = (byte)0;
    map[9] = (byte)1;
    map[10] = (byte)2;
    map[11] = (byte)1;
    map[12] = (byte)0;
    map[13] = (byte)1;
    map[14] = (byte)2;
    map[15] = (byte)1;
    map[16] = (byte)0;
    map[17] = (byte)1;
    map[18] = (byte)2;
    map[19] = (byte)1;
    map[20] = (byte)0;
    map[21] = (byte)1;
    map[22] = (byte)2;
    map[23] = (byte)1;
    map[24] = (byte)0;
    frameMap = map;
    // Indexed by the sector number from update, which stays within 0 to 15 because sector 16 is
    // folded into 0; the chosen entry becomes the shared frameSize.
    int[] sizes = Missile.frameSizes = new int[16];
    sizes[0] = 0;
    sizes[1] = 0;
    sizes[2] = 0;
    sizes[3] = 7;
    sizes[4] = 6;
    sizes[5] = 6;
    sizes[6] = 6;
    sizes[7] = 2;
    sizes[8] = 2;
    sizes[9] = 3;
    sizes[10] = 3;
    sizes[11] = 4;
    sizes[12] = 5;
    sizes[13] = 5;
    sizes[14] = 5;
    sizes[15] = 1;
    // angle boundaries (degrees) of the direction sectors
    int[] tbl = Missile.steerTable = new int[18];
    // Consecutive bounds form 17 sectors; the last one, 345 to 370, wraps past 360 and is treated
    // as sector 0.
    tbl[0] = 0;
    tbl[1] = 15;
    tbl[2] = 37;
    tbl[3] = 52;
    tbl[4] = 75;
    tbl[5] = 105;
    tbl[6] = 127;
    tbl[7] = 142;
    tbl[8] = 165;
    tbl[9] = 195;
    tbl[10] = 217;
    tbl[11] = 232;
    tbl[12] = 255;
    tbl[13] = 285;
    tbl[14] = 307;
    tbl[15] = 322;
    tbl[16] = 345;
    tbl[17] = 370;
  }

  public final void update(){
    // A trail Animator is added at the current position on every update, with its type picked by
    // the shared kind.
    if(Missile.kind > 100){
      final Animator childA = new Animator(this.x, this.y, 2);
      Missile.children.addElement(childA);
    }else if(Missile.kind > 50 && Missile.kind <= 100){
      final Animator childB = new Animator(this.x, this.y, 5);
      Missile.children.addElement(childB);
    }else if(Missile.kind > 30 && Missile.kind <= 50){
      final Animator childC = new Animator(this.x, this.y, 4);
      Missile.children.addElement(childC);
    }else if(Missile.kind > 0 && Missile.kind <= 30){
      final Animator childD = new Animator(this.x, this.y, 3);
      Missile.children.addElement(childD);
    }
    // The mode 1 constructor leaves target null, so only mode 0 missiles run this block. Its aim
    // point is raised by half of the target's baseX.
    if(null != this.target){
      final int dx = this.target.posX - this.x;
      final int dy = this.target.posY - (this.target.baseX >> 1) - this.y;
      ++this.age;
      // home in only while still away from the target and not expired
      if((TrigUtil.abs(dx) >= 16 || TrigUtil.abs(dy) >= 16) && this.age <= 60){
        int dstAngle = TrigUtil.atan2Degrees(dx, dy);
        // The missile turns only if the goal is within 90 degrees of the heading or more than 64
        // pixels away (64 squared is 4096); a missile that has just passed a nearby goal keeps
        // flying straight.
        if(Math.abs(dstAngle - this.angle) < 90 || dx * dx + dy * dy > 4096){
          // turn towards the target by at most 15 degrees per step
          if(Math.abs(dstAngle - this.angle) < 15){
            this.angle = dstAngle;
          }else if((dstAngle - this.angle >= 0 && dstAngle - this.angle < 180) || dstAngle - this.angle < -180){
            this.angle = TrigUtil.normalizeAngle(this.angle + 15);
          }else{
            this.angle = TrigUtil.normalizeAngle(this.angle - 15);
          }
        }
        if(this.speed < 8192){
          this.speed += 1024;
        }
        this.velX = this.speed * TrigUtil.sin(this.angle) >> 10;
        this.velY = this.speed * TrigUtil.cos(this.angle) >> 10;
        // Addition binds tighter than the shift, so the step is (dx + velX) >> 10. For example,
        // 2048 + 0 gives 2. The shift rounds down, so -100 gives -1.
        final int stepX = dx + this.velX >> 10;
        this.x += stepX;
        final int stepY = dy + this.velY >> 10;
        this.y += stepY;
        // pick the sprite frame from the direction of travel
        dstAngle = TrigUtil.atan2Degrees(stepX, -stepY);
        int frameMapIndex = 0;
        // The first matching sector wins, so a shared bound such as 15 falls in sector 0. For
        // example, an angle of 100 lies in sector 4 (75 to 105), giving frame 0 and frameSize 6.
        // If no sector matches, the index stays 0.
        for(int i = 0; i < Missile.steerTable.length - 1; ++i){
          if(dstAngle >= Missile.steerTable[i] && dstAngle <= Missile.steerTable[i + 1]){
            frameMapIndex = ((i >= 16) ? 0 : i);
            break;
          }
        }
        this.frameIndex = frameMapIndex;
        this.frame = Missile.frameMap[this.frameIndex];
        Missile.frameSize = Missile.frameSizes[this.frameIndex];
      }
    }
    int dx = 0;
    int dy = 0;
    if(this.mode != 0){
      if(this.mode == 1){
        dx = this.shooter.posX - this.x;
        dy = this.shooter.posY - 10 - this.y;
        ++this.age;
        if(TrigUtil.abs(dx) < 16 && TrigUtil.abs(dy) < 16 || this.age > 60){
          this.shooter.enabled = true;
          EffectQueue.poolA.removeElement(this);
          return;
        }
      }
    }else{
      dx = this.target.posX - this.x;
      dy = this.target.posY - 10 - this.y;
      ++this.age;
      // Against a target in state 5 or 14, the missile jumps half the remaining distance, with
      // integer division; for example, 30 pixels away becomes 15. The arrival test below still
      // uses dx and dy from before the jump.
      if(this.target.state == 5 || this.target.state == 14){
        this.x += (this.target.posX - this.x) / 2;
        this.y += (this.target.posY - this.y) / 2;
      }
      if(TrigUtil.abs(dx) < 16 && TrigUtil.abs(dy) < 16 || this.age > 60){
        this.target.adjustScroll(this.offsetX, this.offsetY, this.tracking, this.variant);
        EffectQueue.poolA.removeElement(this);
        return;
      }
    }
    final int tgtAngle = TrigUtil.atan2Degrees(dx, dy);
    // This uses the same 15-degree turn rule as above. The step below uses the velocity as it was
    // last computed, not this new angle.
    if(Math.abs(tgtAngle - this.angle) < 90 || dx * dx + dy * dy > 4096){
      if(Math.abs(tgtAngle - this.angle) < 15){
        this.angle = tgtAngle;
      }else if((tgtAngle - this.angle >= 0 && tgtAngle - this.angle < 180) || tgtAngle - this.angle < -180){
        this.angle = TrigUtil.normalizeAngle(this.angle + 15);
      }else{
        this.angle = TrigUtil.normalizeAngle(this.angle - 15);
      }
    }
    this.x += dx + this.velX >> 10;
    this.y += dy + this.velY >> 10;
    // Each trail Animator is advanced and dropped once its frame passes 3; i is decremented so the
    // element that shifts into the freed slot is not skipped.
    for(int i = 0; i < Missile.children.size(); ++i){
      final Animator child = (Animator) Missile.children.elementAt(i);
      child.advance();
      if(child.frame > 3){
        Missile.children.removeElementAt(i);
        --i;
      }
    }
  }
  public final void render(final ScaledGraphics g){
    // A tracking missile draws only a flashing image chosen by the variant and Clock.tick, then
    // returns before the body and trails are drawn. Any variant not listed draws nothing.
    if(this.tracking){
      final int frameIndex = Clock.tick % 7;
      if(this.variant == 114){
        if(frameIndex < 4){
          ImageDrawer.drawImage(g, 1299, this.x, this.y, 0, 3);
        }else{
          ImageDrawer.drawImage(g, 1307, this.x, this.y, 0, 3);
        }
      }else if(this.variant == 115){
        final int frame;
        // Phases 16 to 19 of the 20-tick cycle draw nothing, so the image blinks; variant 116 does
        // the same with phase 16 of its 17-tick cycle.
        if((frame = Clock.tick % 20) < 4){
          ImageDrawer.drawImage(g, 1379, this.x, this.y, 0, 3);
        }else if(frame < 8){
          ImageDrawer.drawImage(g, 1380, this.x, this.y, 0, 3);
        }else if(frame < 12){
          ImageDrawer.drawImage(g, 1379, this.x, this.y, 0, 3);
        }else if(frame < 16){
          ImageDrawer.drawImage(g, 1382, this.x, this.y, 0, 3);
        }
      }else if(this.variant == 116){
        final int frame;
        if((frame = Clock.tick % 17) < 4){
          ImageDrawer.drawImage(g, 1399, this.x, this.y, 0, 3);
        }else if(frame < 8){
          ImageDrawer.drawImage(g, 1400, this.x, this.y, 0, 3);
        }else if(frame < 12){
          ImageDrawer.drawImage(g, 1401, this.x, this.y, 0, 3);
        }else if(frame < 16){
          ImageDrawer.drawImage(g, 1402, this.x, this.y, 0, 3);
        }
      }else if(this.variant == 139){
        final int frame;
        if((frame = Clock.tick % 20) < 4){
          ImageDrawer.drawImage(g, 1459, this.x, this.y, 0, 3);
        }else if(frame < 8){
          ImageDrawer.drawImage(g, 1380, this.x, this.y, 0, 3);
        }else if(frame < 12){
          ImageDrawer.drawImage(g, 1461, this.x, this.y, 0, 3);
        }else if(frame < 16){
          ImageDrawer.drawImage(g, 1382, this.x, this.y, 0, 3);
        }
      }else if(this.variant == 144 || this.variant == 163){
        final int frame;
        if((frame = Clock.tick % 20) < 4){
          ImageDrawer.drawImage(g, 1459, this.x, this.y, 0, 3);
        }else if(frame < 8){
          ImageDrawer.drawImage(g, 1380, this.x, this.y, 0, 3);
        }else if(frame < 12){
          ImageDrawer.drawImage(g, 1461, this.x, this.y, 0, 3);
        }else if(frame < 16){
          ImageDrawer.drawImage(g, 1382, this.x, this.y, 0, 3);
        }
      }
      return;
    }
    // For kind above 100, frame selects a 23-pixel-high row of a 31-pixel-wide strip; the other
    // ranges always draw the top-left cell. frameSize is passed as drawRegion's sixth argument.
    if(Missile.kind > 100){
      g.drawRegion(World.effectImage, 0, this.frame * 23, 31, 23, Missile.frameSize, this.x, this.y, 0);
    }else if(Missile.kind > 50 && Missile.kind <= 100){
      g.drawRegion(World.effectImage, 0, 0, 14, 14, Missile.frameSize, this.x, this.y, 0);
    }else if(Missile.kind > 30 && Missile.kind <= 50){
      g.drawRegion(World.effectImage, 0, 0, 8, 8, Missile.frameSize, this.x, this.y, 0);
    }else if(Missile.kind > 0 && Missile.kind <= 30){
      g.drawRegion(World.effectImage, 0, 0, 8, 8, Missile.frameSize, this.x, this.y, 0);
    }
    for(int i = 0; i < Missile.children.size(); ++i){
      final Animator child = (Animator) Missile.children.elementAt(i);
      if(child != null){
        child.draw(g);
      }
    }
  }
  /**
   * Mode 0 missile. target must be non-null because update dereferences it, and when useTarget is
   * false this constructor reads target.posX too.
   */
  private Missile(final int startX, final int startY, final boolean useTarget, final int variant, final int dx, final int dy, final Actor target){
    this.frame = 0;
    this.mode = 0;
    this.x = startX;
    this.y = startY;
    this.tracking = useTarget;
    this.variant = variant;
    this.offsetX = dx;
    this.offsetY = dy;
    this.target = target;
    if(useTarget){
      this.setAngle(this.stage * 90);
      ++this.stage;
      if(this.stage > 3){
        this.stage = 1;
      }
    }else{
      // The initial heading is 240 if the missile starts to the right of the target and 300
      // otherwise.
      if(startX > target.posX){
        this.setAngle(240);
      }else{
        this.setAngle(300);
      }
    }
  }
  private Missile(final int startX, final int startY, final Spawn origin){
    this.frame = 0;
    this.mode = 1;
    this.x = startX;
    this.y = startY;
    this.shooter = origin;
    if(startX > origin.posX){
      this.setAngle(240);
    }else{
      this.setAngle(300);
    }
    // Speed and angle are reset after setAngle, so every mode 1 missile starts with speed 256 and
    // the velocity of angle 180.
    this.speed = 256;
    this.angle = 180;
    this.velX = this.speed * TrigUtil.sin(this.angle) >> 10;
    this.velY = this.speed * TrigUtil.cos(this.angle) >> 10;
  }
  /**
   * Velocity is derived from the current speed, so speed must be set before this call.
   */
  private void setAngle(final int angle) {
    this.angle = angle;
    this.velX = this.speed * TrigUtil.sin(angle) >> 10;
    this.velY = this.speed * TrigUtil.cos(angle) >> 10;
  }
  
  static {
    // Registers the class with Static and then fills the tables, so the tables exist before any
    // missile is created.
    Static.regClass(175);
    cinitclone();
  }
  
  /**
   * The short kind is stored in the shared static field before the missile is queued, which
   * changes trails and sprites for missiles already in flight.
   */
  public static void spawnTracked(final int startX, final int startY, final boolean useTarget, final short kind, final int variant, final int dx, final int dy, final Actor target){
    Missile.kind = kind;
    EffectQueue.poolA.addElement(new Missile(startX, startY, useTarget, variant, dx, dy, target));
  }
  public static void spawn(final int startX, final int startY, final Spawn origin){
    EffectQueue.poolA.addElement(new Missile(startX, startY, origin));
  }
  
  public static void clears(){
  }
}
