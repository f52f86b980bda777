/*
 * Holds one skill effect instance: its position, flags, state and animation frame for a skill id.
 * The constructor sets state from the skill id and lazily loads that skill's shared animation
 * images. setPainter attaches a renderer and picks a render offset by skill id. isActive gates on
 * viewport bounds, loaded frames and state. paintBottomEffect draws the current frame's flagged
 * parts from the first image of the current step.
 */
package game5;

import javax.microedition.lcdui.Image;

public final class SkillEffect2 extends SceneGroup {

  /**
   * Changes cooldown and state only when isPositive(capacity) holds; otherwise both keep their
   * values.
   */
  public final void initLayout() {
    if(isPositive(capacity)) {
      cooldown = constants45[45];
      state = constants45[46];
    }
  }

  /**
   * Three-way comparison, e.g. compareLong(3, 5) gives -1, compareLong(5, 5) gives 0 and
   * compareLong(7, 5) gives 1.
   */
  private static int compareLong(long first, long second) {
    return first < second ? -1 : first == second ? 0 : 1;
  }

  public SkillEffect2(
    short effectId, 
    boolean mirror, 
    boolean effect, 
    boolean effectExtra, 
    boolean process, 
    boolean open, 
    int skillId, 
    int recorderCount, 
    int capacity, 
    int key, 
    int delay, 
    short xx, 
    short yy, 
    byte stop, 
    byte cond, 
    boolean delayEnd, 
    boolean isAttack) {
    lastAttackTime = 0L;
    renderAttackOffset = constants45[1];
    alreadySkill = constants45[0] != 0;
    byte[] redOld = new byte[constants45[2]];
    redOld[constants45[1]] = (byte)constants45[3];
    redOld[constants45[0]] = (byte)constants45[0];
    isAttackOk = constants45[1] != 0;
    type = (byte)constants45[3];
    currentCounter = constants45[1];
    this.mirror = mirror;
    this.effect = effect;
    this.effectExtra = effectExtra;
    this.process = process;
    this.open = open;
    this.recorderCount = recorderCount;
    dataIndex = effectId;
    this.skillId = skillId;
    this.capacity = capacity;
    key_index = (short)key;
    // Current position and original position both start at the constructor coordinates, so _x/_y
    // can move while origX/origY keep the spawn point.
    _x = xx;
    origX = xx;
    _y = yy;
    origY = yy;
    // Five listed skill ids get a fixed state from the table; every other id takes the caller's
    // stop value.
    if(isNotEqual(skillId, constants45[4]) && isNotEqual(skillId, constants45[5]) && isNotEqual(skillId, constants45[6]) && isNotEqual(skillId, constants45[7]) && isNotEqual(skillId, constants45[8])) {
      state = stop;
    } else {
      state = constants45[9];
    }
    coolDown = delay;
    sInitalFrame = (short)cond;
    delay_end = delayEnd;
    // For this one skill id a window is placed above the origin, added to the shared effectiveness
    // list and given this effect as its static owner; the static Recorder3 then refers to the
    // latest such window.
    if(isEqual14(skillId, constants45[8])) {
      Recorder3 = new PageWindow(origX, origY - constants45[10]);
      effectiveness.addElement(Recorder3);
      PageWindow.owner = this;
    }
    // animations[skillId] must already be non-null here, or this dereference throws. Its images
    // array is assigned before loading, so later constructions for the same skill skip the load.
    if(isNull(animations[skillId].images)) {
      animations[skillId].images = new Image[constants45[1]];
      SkillLoader.getInstance().load(skillId);
    }
    // randomSeed is static, so every new effect overwrites the value shared by all instances.
    randomSeed = TrigUtil.randomRange(constants45[11], constants45[12]);
    this.isAttack = isAttack;
  }

  public final void setPainter(Actor renderer) {
    alreadySkill = constants45[0] != 0;
    _render = renderer;
    currentFrameIndex = constants45[1];
    lastFrameIndex = constants45[1];
    state = constants45[13];
    // Branches are tested in order and the first match wins, so an id listed in several groups
    // takes the offset of the earliest group that names it.
    if(isNotEqual(skillId, constants45[19]) && isNotEqual(skillId, constants45[20])) {
      if(!isNotEqual(skillId, constants45[4]) || !isNotEqual(skillId, constants45[21]) || !isNotEqual(skillId, constants45[7]) || !isNotEqual(skillId, constants45[5])) {
        renderAttackOffset = constants45[44];
      } else 
      if(!isNotEqual(skillId, constants45[107]) || !isNotEqual(skillId, constants45[108]) || !isNotEqual(skillId, constants45[109]) || !isNotEqual(skillId, constants45[110])) {
        renderAttackOffset = constants45[2];
      } else 
      if(isEqual14(skillId, constants45[6])) {
        renderAttackOffset = constants45[46];
      } else 
      if(!isNotEqual(skillId, constants45[25]) || !isNotEqual(skillId, constants45[27]) || !isNotEqual(skillId, constants45[28]) || !isNotEqual(skillId, constants45[30]) || !isNotEqual(skillId, constants45[29])) {
        renderAttackOffset = constants45[13];
      } else 
      if(!isNotEqual(skillId, constants45[26]) || !isNotEqual(skillId, constants45[33]) || !isNotEqual(skillId, constants45[41])) {
        renderAttackOffset = constants45[45];
      } else 
      if(!isNotEqual(skillId, constants45[40]) || !isNotEqual(skillId, constants45[4]) || !isNotEqual(skillId, constants45[6]) || !isNotEqual(skillId, constants45[21]) || !isNotEqual(skillId, constants45[5]) || isEqual14(skillId, constants45[42])) {
        renderAttackOffset = pickOffset(Config.effectVariants);
      } else 
      {
        renderAttackOffset = constants45[1];
      }
    } else {
      renderAttackOffset = constants45[1];
    }
    counter2 = constants45[1];
  }

  private static boolean isSame(Object first, Object second) {
    return first == second;
  }

  /**
   * Three recorderCount cases map to table entries; counts at or below the entry at index 0 and
   * any count matching no case return the same value.
   */
  public final int getKindIndex() {
    if(lessOrEqual(recorderCount, constants45[0])) {
      return constants45[141];
    }
    if(isEqual14(recorderCount, constants45[2])) {
      return constants45[142];
    }
    if(isEqual14(recorderCount, constants45[13])) {
      return constants45[143];
    } else {
      return constants45[141];
    }
  }

  /**
   * The dataIndex parameter is stored in oType, not in the field of the same name.
   */
  public final void setParams(short dataType, byte dataIndex, byte effectType) {
    dList = dataType;
    oType = dataIndex;
    atype = effectType;
  }

  private static boolean isLess15(int first, int second) {
    return first < second;
  }

  private static boolean isEqual14(int first, int second) {
    return first == second;
  }

  public final void paintBottomEffect(ScaledGraphics g, int mx, int my) {
    try {
      // Any failure in this method, such as a clip index outside the step entries or a missing
      // image, is caught and reported with the skill id rather than thrown to the caller.
      SkillFrame frame = getCurrentStep().items[frameIndex];
      for(int j = constants45[1]; isLess15(j, frame.offsetX.length); j++) {
        // Only parts whose flag passes isZero40 are drawn here.
        if(isZero40(frame.flags[j])) {
          GameData step = getCurrentStep();
          byte clipIndex = frame.clipIds[j];
          int etPack_x = step.entries[clipIndex].x;
          int etPack_y = step.entries[clipIndex].y;
          int etPack_w = step.entries[clipIndex].width;
          int etPack_h = step.entries[clipIndex].height;
          short addx = frame.offsetX[j];
          short addy = frame.offsetY[j];
          if(isGreater(etPack_x, getCurrentStep().images[constants45[1]].getWidth())) {
            etPack_x = constants45[1];
          }
          if(isGreater(etPack_y, getCurrentStep().images[constants45[1]].getHeight())) {
            etPack_y = constants45[1];
          }
          // Width and height are clipped to the image edge, e.g. image width 100, x 90, w 30 gives
          // w 10.
          if(isGreater(etPack_x + etPack_w, getCurrentStep().images[constants45[1]].getWidth())) {
            etPack_w = getCurrentStep().images[constants45[1]].getWidth() - etPack_x;
          }
          if(isGreater(etPack_y + etPack_h, getCurrentStep().images[constants45[1]].getHeight())) {
            etPack_h = getCurrentStep().images[constants45[1]].getHeight() - etPack_y;
          }
          // The destination x is mx minus (addx + w), so the region's right edge lands at mx -
          // addx; e.g. mx 50, addx 5, w 10 draws from 35 to 45.
          g.drawRegion(getCurrentStep().images[constants45[1]], etPack_x, etPack_y, etPack_w, etPack_h, constants45[2], (mx + -(addx + etPack_w)), my + addy, constants45[1]);
        }
      }

    } catch(Exception ex) {
      ex.printStackTrace();
      System.err.println(new StringBuffer("Err DataSkillEff  paintBottomEff:").append(skillId).toString());
    }
  }

  /**
   * The frame index wraps by the row length. Any exception falls through to the default: a skill
   * id with no row, an empty row (division by zero) or a negative index whose remainder stays
   * negative.
   */
  private int getOffsetSample(int index) {
    try {
      index %= byteTableA[skillId - constants45[4]].length;
      return byteTableA[skillId - constants45[4]][index];
    } catch(Exception e) {
      // no table for this skill: use the default below
    }
    return constants45[1];
  }

  private int getSample(int index) {
    try {
      index %= byteTableB[skillId - constants45[4]].length;
      return byteTableB[skillId - constants45[4]][index];
    } catch(Exception e) {
      // no table for this skill: use the default below
    }
    return constants45[1];
  }

  private static boolean isAtLeast(int first, int second) {
    return first >= second;
  }

  /**
   * Every early return yields the same flag as a zero state; only a nonzero state reached after
   * all checks gives the other result.
   */
  public final boolean isActive() {
    if(isLess15(_x, Viewport.minX)) {
      return constants45[1] != 0;
    }
    if(isGreater(_x, Viewport.minX + Viewport.width)) {
      return constants45[1] != 0;
    }
    if(isLess15(_y, Viewport.minY)) {
      return constants45[1] != 0;
    }
    // The bottom bound allows an extra table margin below the viewport, unlike the other three
    // edges.
    if(isGreater(_y, Viewport.minY + Viewport.height + constants45[98])) {
      return constants45[1] != 0;
    }
    if(isNull(animations[skillId])) {
      return constants45[1] != 0;
    }
    // When delay_end is set, the frame and per-skill checks are skipped and only state decides.
    if(isZero40(delay_end ? 1 : 0)) {
      if(isAtLeast(frameIndex, animations[skillId].images.length)) {
        return constants45[1] != 0;
      }
      if(isNull(animations[skillId].images[frameIndex])) {
        return constants45[1] != 0;
      }
      if(isNotEqual(skillId, constants45[5]) && isNotEqual(skillId, constants45[6]) && isNotEqual(skillId, constants45[8])) {
        // For this skill id, frame index zero or the frame matching the entry at index 0 counts as
        // inactive.
        if(isEqual14(skillId, constants45[21]) && (!isNotEqual(frameIndex, constants45[0]) || isZero40(frameIndex))) {
          return constants45[1] != 0;
        }
      } else if(isEqual14(state, constants45[9])) {
        return constants45[1] != 0;
      }
    }
    if(isNonZero40(state)) {
      return constants45[0] != 0;
    } else {
      return constants45[1] != 0;
    }
  }

  private static boolean isNotEqual(int first, int second) {
    return first != second;
  }

  /**
   * Static, so it holds only the window from the most recent construction of that skill.
   */
  private static PageWindow Recorder3;
  public boolean alreadySkill;
  public int phase = SkillEffect2.constants45[0];
  public int origX;
  private static int constants45[];
  private byte type;
  public boolean effect;
  private long lastAttackTime;
  public int _y;
  private int stepCounter;
  public int recorderCount;
  public boolean effectExtra;
  private Actor _render;
  public short sInitalFrame;
  private byte atype;
  public int skillId;
  public boolean isAttackOk;
  public int _x;
  private static byte byteTableA[][];
  private static long randomSeed;
  private int currentCounter;
  public boolean process;
  public int coolDown;
  private SkillEffect2 attack;
  private int currentFrameIndex;
  private int renderAttackOffset;
  /**
   * Indexed by skill id and shared by all effects; the constructor fills a skill's images the
   * first time that skill is built.
   */
  public static GameData animations[];
  private static byte byteTableB[][];
  public boolean delay_end;
  public short key_index;
  private byte oType;
  private int frameIndex;
  private int lastFrameIndex;
  public short dataIndex;
  private boolean isAttack;
  public boolean mirror;
  private int counter2;
  private short dList;
  private int cooldown;
  public int origY;
  /**
   * Shared list that the constructor appends windows to; it is never cleared here.
   */
  public static SynchronizedVector effectiveness;
  public boolean open;
  public int state;
  public int capacity;

}
