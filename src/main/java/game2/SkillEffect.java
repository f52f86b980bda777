package game2;

public final class SkillEffect extends DrawableList {

   private static int[] constants18;
   private static byte[][] cache;
   private static Registry registry;
   public Unit attachedTo;
   public static AssetHolder[] animationTable;
   public int targetX;
   public int targetY;
   public boolean active;
   private SkillEffect parent;
   public boolean airborne;
   public int animIndex3 = constants18[0];
   private int phase;
   private int counter;
   private int timer;
   private int offsetX;
   private Unit attackBox;
   private Unit lockedTarget;
   private int animIndex2;
   private EffectContext context;
   public Unit anchor;
   private byte mode;
   private static long cacheStamp;
   public int posY;
   private int animIndex;
   public int posX;
   private byte kind;
   public int cursor;
   public short cooldown;
   private boolean grounded2;
   private boolean ended;
   private long startTime;
   private long elapsed;
   public boolean canMove;
   public static Unit currentTarget;
   public boolean paused;
   public short badgeType;
   public short bonus;
   public boolean visible;
   private int maxIndex;
   public int damage;
   private boolean locked;
   private int elapsed2;
   private SyncVector aiTimers = new SyncVector();
   public int mass;
   public static SyncVector effectList;
   public int count;
   public int index;
   private byte alphaMode;
   private short layer;
   public int height;
   public int homeX;
   public boolean active3;
   public boolean grounded;
   public boolean finished;
   public int state;
   private int animIndex4 = constants18[0];
   public int cellIndex;
   private static byte[][] frameDelays;
   private static byte[][] frameSequences;

   static {
      Static.regClass(26);
      cinitclone();
   }


   public final void attach(EffectContext context) {
      this.context = context;
      this.phase = constants18['\u0001'];
      this.counter = constants18['\u0001'];
      this.state = constants18['\r'];
      this.animIndex2 = constants18['\u0000'];
   }

   // Integer square root of the squared distance, found by Newton iteration.
   public static int distance(int x1, int y1, int x2, int y2) {
      int deltaX = x1 - x2;
      int deltaY = y1 - y2;
      int squared;
      if(isNonPositive(squared = deltaX * deltaX + deltaY * deltaY)) {
         return constants18['\u0001'];
      }

      int root = (squared + constants18['\u0000']) / constants18['\u0002'];
      int previous;
      do {
         previous = root;
         root = root / constants18['\u0002'] + squared / (root << constants18['\u0000']);
      } while(!lessOrEqual(Math.abs(previous - root), constants18['\u0000']));
      return root;
   }

   public final void setTarget(Unit attackBox) {
      this.attackBox = attackBox;
   }

   private int readTableEntry(int position) {
      int entry = position % SkillEffect.frameSequences[this.cursor - constants18['\u0004']].length;
      if (isNotEqual(this.cursor, constants18['T']) && isNotEqual(this.cursor, constants18['V'])
		 && isNotEqual(this.cursor, constants18['W']) && isNotEqual(this.cursor, constants18['X'])
		 && isNotEqual(this.cursor, constants18['Y']) && isNotEqual(this.cursor, constants18['\\'])) {
	   return SkillEffect.frameSequences[this.cursor - constants18['\u0004']][entry];
      } else {
	   return constants18['\u0001'];
      }
   }

}
