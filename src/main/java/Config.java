import java.io.InputStreamReader;
import java.util.Vector;

/**
 * The bot settings and the bot in charge (also read as Automation, AutoController, Party, and the
 * setting members once reached as Settings.*). One background runner, started with the class,
 * steps currentTask over and over; the game screen starts a task by index from TASK_NAMES.
 * Also holds the frame period the canvas loop waits for (frameDelay).
 */
public final class Config implements Runnable {
    /** The task the runner steps; null while no bot runs. */
    public static BotBase currentTask;

    /** No skill effect is shown on the player after a bot cast. */
    public static boolean quietMode;
    /** Names of the characters the buff task also revives. */
    public static SyncVector queued = new SyncVector();
    /** Names the buff task never takes as extra targets. */
    public static SyncVector blocked = new SyncVector();
    /** The buff task attacks too. */
    public static boolean autoBuff;
    /** The boss task attacks characters too. */
    public static boolean autoTarget;
    /** When set, only the character of this name opens the boss fight. */
    public static String targetName;
    /** The period of one frame of the canvas loop, in ms. */
    public static long frameDelay = 50L;
    /** Monster movement is not stepped. */
    public static boolean enabled;
    /** The frame variant monsters draw with. */
    public static int stage;
    /** Overrides of every skill's ranges and cooldown. */
    public static boolean useFixedWidth;
    public static int fixedWidth;
    public static boolean useFixedHeight;
    public static int fixedHeight;
    public static boolean useFixedDuration;
    public static int fixedDuration;
    public static boolean fixedCursor;
    public static int fixedCursorRow;
    public static ScriptCompiler animator;

    /** The skill choice of the fighting tasks is on, and its list. */
    public static boolean partyEnabled;
    public static SyncVector partyMembers = new SyncVector();
    public static boolean restock;

    // item lists of the saved auto settings ("V7ProSetting", written by Unit.saveAuto)
    public static boolean autoKeep;
    public static boolean autoDiscard;
    public static boolean autoStore;
    public static short[] keepItems = new short[0];
    public static short[] deleteItems = new short[0];
    public static short[] throwItems = new short[0];
    public static int itemLimit;
    public static Vector itemIds = new Vector();
    public static Vector itemAmounts = new Vector();

    // the spot the PK tasks hold (zone: where they wait): -1 means not set
    public static short mapId = -1;
    public static int zone;
    /** The zone the PK tasks attack in. */
    public static int pkZone;
    public static int targetX = -1;
    public static int targetY = -1;
    /** Map and zone the start, win and lose tasks walk to; the lose task waits on ready. */
    public static int homeMap = -1;
    public static int homeZone = -1;
    public static int readyMap = -1;
    public static int readyZone = -1;
    /** The lose task closes the session once done. */
    public static boolean autoStart;
    /** Names, comma separated, the win task takes on. */
    public static String namesList = "";
    /** Largest pick-up distance of the quest task; negative means no limit. */
    public static int range = -1;

    /** Chat lines queued by showMessage, sent one per update(). */
    private static final SyncVector messages = new SyncVector();

    public static final String[] TASK_NAMES = { "Hang 9x", "Tự đánh", "Tàn sát", "Auto Nhiệm Vụ 10",
            "Auto Nhiệm Vụ 20", "Trả NV", "Auto đi", "Auto đứng", "Buff HS Xa", "PK Boss", "Dẫn trẻ",
            "Auto đứng chờ pk", "Auto đánh pk", "Auto pk âm", "Đánh Heo", "Bị Cừu Sát !", "Lôi win",
            "Lôi lose" };

    static {
        load("/bot.txt");
        new Thread(new Config()).start();
    }

    /**
     * Reads the bot settings shipped in file (README, Settings): "name value" lines, # starts a
     * comment, lists are comma separated. A setting the file does not name keeps its default.
     */
    private static void load(String file) {
        try {
            InputStreamReader in = new InputStreamReader(Config.class.getResourceAsStream(file), "UTF-8");
            StringBuffer text = new StringBuffer();
            for (int c; (c = in.read()) != -1;) {
                text.append((char) c);
            }
            in.close();
            String[] lines = StringUtil.split(text.toString(), "\n");
            for (int i = 0; i < lines.length; i++) {
                String line = lines[i].trim();
                int at = line.indexOf(' ');
                if (at > 0 && line.charAt(0) != '#') {
                    set(line.substring(0, at), line.substring(at + 1).trim());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void set(String name, String value) {
        boolean on = value.equals("true");
        if (name.equals("homeMap")) {
            homeMap = Integer.parseInt(value);
        } else if (name.equals("homeZone")) {
            homeZone = Integer.parseInt(value);
        } else if (name.equals("readyMap")) {
            readyMap = Integer.parseInt(value);
        } else if (name.equals("readyZone")) {
            readyZone = Integer.parseInt(value);
        } else if (name.equals("zone")) {
            zone = Integer.parseInt(value);
        } else if (name.equals("pkZone")) {
            pkZone = Integer.parseInt(value);
        } else if (name.equals("range")) {
            range = Integer.parseInt(value);
        } else if (name.equals("namesList")) {
            namesList = value;
        } else if (name.equals("targetName")) {
            targetName = value;
        } else if (name.equals("autoStart")) {
            autoStart = on;
        } else if (name.equals("autoBuff")) {
            autoBuff = on;
        } else if (name.equals("autoTarget")) {
            autoTarget = on;
        } else if (name.equals("quietMode")) {
            quietMode = on;
        } else if (name.equals("partyEnabled")) {
            partyEnabled = on;
        } else {
            SyncVector list = name.equals("queued") ? queued : name.equals("blocked") ? blocked
                    : name.equals("partyMembers") ? partyMembers : null;
            String[] items = StringUtil.split(value, ",");
            for (int i = 0; list != null && i < items.length; i++) {
                list.addElement(items[i].trim());
            }
        }
    }

    private Config() {
    }

    /**
     * The runner: prepares and steps the current task, then waits 100 ms, for as long as the
     * program runs. The task is read anew each pass, so stop() or a task that chains to another
     * takes effect at once.
     */
    public final void run() {
        while (true) {
            BotBase task = currentTask;
            if (task != null) {
                try {
                    task.prepare();
                    task.runTask();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Delay.sleep(100L);
        }
    }

    /**
     * Creates task index of TASK_NAMES, sets it up as its own setup method says, and hands it to
     * the runner. Auto move and auto stand are one-shot jobs and run on a thread of their own.
     */
    public static void startTask(int index) {
        BotBase task = null;
        switch (index) {
        case 0:
            task = new HuntTask();
            break;
        case 1: {
            SelfAttackSkill t = new SelfAttackSkill();
            t.reset();
            task = t;
            break;
        }
        case 2: {
            MassacreSkill t = new MassacreSkill();
            AiController mob = Unit.getInstance().mainWeapon;
            t.setup(mob == null ? 0 : mob.skillId, Geometry.mapId, Geometry.zoneId);
            task = t;
            break;
        }
        case 3:
            task = new AutoMissionTask();
            break;
        case 4:
            task = new AutoQuestTask(0);
            break;
        case 5:
            task = new ReturnTask();
            break;
        case 6:
            new Thread(new AutoMoveTask()).start();
            return;
        case 7:
            new Thread(new AutoStandTask(3)).start();
            return;
        case 8: {
            BuffController t = new BuffController();
            t.setup(Geometry.mapId, Geometry.zoneId, true, true);
            task = t;
            break;
        }
        case 9:
            task = new BossBot(Geometry.mapId);
            break;
        case 10:
            task = new Escort();
            break;
        case 11:
            task = new AutoWaitPk();
            task.reset();
            break;
        case 12:
            task = new AutoAttackPk();
            task.reset();
            break;
        case 13:
            task = new AutoPkController();
            task.reset();
            break;
        case 14:
            task = new AttackPig();
            break;
        case 15:
            task = new StartBot();
            task.reset();
            break;
        case 16:
            task = new WinBot();
            task.reset();
            break;
        case 17:
            task = new LoseBot();
            task.reset();
            break;
        default:
            return;
        }
        currentTask = task;
    }

    /** Stops the bot (also called as stopAll and reset). */
    public static void stop() {
        currentTask = null;
    }

    public static boolean isLabelListed(String name) {
        return queued.contains(name);
    }

    public static boolean isBlocked(String name) {
        return blocked.contains(name);
    }

    /** The fighting tasks may leave to restock (also read as Party.isActive). */
    public static boolean canRestock() {
        return restock;
    }

    public static void showMessage(String text) {
        messages.addElement(text);
    }

    /** Sends the oldest queued chat line to everyone around. */
    public static void update() {
        if (messages.size() > 0) {
            String text = (String) messages.elementAt(0);
            messages.removeElementAt(0);
            GameClient.getInstance().sendChat(text, "");
        }
    }

    /** Called after an item landed in a bag or box slot; the bot settings keep no item state. */
    public static void updateState() {
    }

    /**
     * Called by StreamPair for every message received, on the reader thread; data is not changed.
     * The tasks read the world the dispatcher keeps, so no message is taken here.
     */
    public static void handleMessage(byte type, byte[] data) {
    }
}
