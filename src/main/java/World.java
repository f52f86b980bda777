import javax.microedition.lcdui.Image;

/**
 * The game screen and the state of the world around the player: the view (camera), the lists of
 * characters, monsters, NPCs, items and effects on the map, the tables and interface images the
 * drawing code reads, and the auto-play flags. One instance, made by getInstance.
 *
 * Each frame (Clock.update): onSetActive: keys and pointer move the player (or the open menu's
 * selection), every unit, monster, NPC and effect steps, and the view follows the player; then
 * the soft keys (GameScreen.updateMenus). render draws the map tiles, items, NPCs, monsters,
 * characters, the player and the effects, then the soft keys.
 */
public class World extends GameScreen implements Listener, ChatHandler {

    // ---- the screen ----
    public static World gameScreen;
    /** The built-in auto is paused. */
    public boolean locked;
    /** The command menu is open. */
    public boolean menuOpen;

    // ---- view, in map pixels ----
    public static int viewX;
    public static int viewY;
    public static int viewWidth;
    public static int viewHeight;
    /** Offset of the view from the followed character; zoom is the look-ahead per facing. */
    public static int camOffsetX;
    public static int camOffsetY;
    public static int zoom = 24;
    /** Height of the bottom bar that the view leaves out. */
    public static int hudHeight;
    /** A boss hit on the player: the screen shakes while playerHitTicks is positive. */
    public static int playerHit;
    public static int playerHitTicks;
    /** Map extent in tiles. */
    public static int left;
    public static int right;
    public static int bottom;
    /** Popup frame rectangle. */
    public static int frameX;
    public static int frameY;
    public static int frameWidth;
    public static int frameHeight;
    /** Background scroll offset of the menu screens. */
    public static int scrollX;

    // ---- what is on the map ----
    /** Other characters (Unit). */
    public static SyncVector units = new SyncVector();
    /** Monsters (AiController). */
    public static SyncVector mobs = new SyncVector();
    /** NPCs (TileSprite). */
    public static SyncVector tileSprites = new SyncVector();
    /** Items lying on the map (Projectile). */
    public static SyncVector projectiles = new SyncVector();
    /** Party members (ListItem). */
    public static SyncVector listItems = new SyncVector();
    public static SyncVector followers = new SyncVector();
    public static SyncVector particles = new SyncVector();
    /** Hit sparks (FrameAnimation) of addHitEffect. */
    private static SyncVector hitEffects = new SyncVector();

    // ---- tables (filled from the server's data) ----
    /** Character part tables by part id. */
    public static SlotArray[] slotArrays;
    /** Effect frame sets, index effect id - 1. */
    public static FrameSet[] frameSets;
    /** Quest marker animations of the NPCs. */
    public static FrameSet[] slots;
    /** Item slots of the box / upgrade panel; slot 0 holds the result. */
    public static Crop[] resultItems = new Crop[18];
    /** Skill paint by skill template id. */
    public static StatTable[] map;
    /** Attached effect tables, index particle id - 1. */
    public static LookupTable[] effectTemplates;
    /** Draw offsets and flags per crop revision. */
    public static int[] bloomOffsetX;
    public static int[] bloomOffsetY;
    public static int[] completeOffsetX;
    public static int[] completeOffsetY;
    public static int[] wateredOffsetX;
    public static int[] wateredOffsetY;
    public static int[] flagsTable;
    /** Sums per item parent id. */
    public static int[] values;
    public static FrameSet[] animations;
    /** Item option templates, by option id. */
    public static Book[] books;
    // Players in each zone of the current map, from the zone list reply.
    public int[] scores = new int[0];
    /** Experience of each level. */
    public static long[] expTable;

    // ---- interface images ----
    public static Image tabImage;
    public static Image keyImage;
    public static Image selectedKeyImage;
    public static Image buttonImage;
    public static Image buttonHighlightImage;
    public static Image sparkImage;
    public static Image flashImage;
    public static Image burstImage;
    public static Image glowImage;
    public static Image pulseImage;
    public static Image ringImage;
    public static Image spinImage;
    public static Image particleImage;

    // ---- chat ----
    public static boolean chatOpen;
    public static int chatScrollLine;
    /** The channel list offers removal of channels. */
    public static boolean editing;

    // ---- flags and counters ----
    public static boolean autoPlay;
    public static int autoMode;
    /** Frames since the last key. */
    public static int autoClimb;
    /** Overlays hidden. */
    public static boolean falling;
    public static boolean chasing;
    public static int climbing;
    public static boolean needsRedraw;
    public static int stateCode;
    /** HP and MP potions (item types 16 and 17) in the bag. */
    public static int bagTally;
    // The item a batch of parcels is being sent for (AutoQuestTask).
    public static Crop activeCrop;
    public static int bagTally2;
    public static int selectedIndex;
    public static World[] screens;
    public static World currentScreen;
    /** The count-down of the current map (a timed event): seconds, from startTime (epoch seconds). */
    private static final Timer timer = new Timer();
    /** The NPC and map of the current quest step. */
    public static byte taskNpcId = -1;
    public static byte taskMapId = -1;

    // ---- commands ----
    private static final int EV_MENU = 7001;
    private static final int EV_CHOOSE = 7002;
    private static final int EV_CLOSE = 7003;
    private static final int EV_CHAT = 7004;
    private static final int EV_ATTACK = 7005;
    private static final int KEY_UP = 2;
    private static final int KEY_LEFT = 4;
    private static final int KEY_RIGHT = 6;
    private static final int KEY_DOWN = 8;
    private static final int LINE_HEIGHT = 16;
    private static final int CHAT_LINES = 6;
    /** Colours of the tile codes of Geometry (air, solid, platform, water, deadly, two breakables). */
    private static final int[] TILE_COLOURS = {0, 0x6B4423, 0x8B6B3D, 0x2060C0, 0xC02020, 0x9A7B4F, 0x7A6B5F};

    private String[] menuEntries;
    private int menuIndex;
    private boolean keyWalking;
    private boolean padHeld;
    private final PlayerMover mover = new PlayerMover();

    /** Plays the dust effect at a point, drifting in direction dir (-1 or 1). */
    public void addEffect(int dir, int x, int y) {
        if (frameSets != null && frameSets[0] != null) {
            SpriteEffect.spawnWithDirection(0, x, y, 0, (byte) dir);
        }
    }

    public static World getInstance() {
        if (gameScreen == null) {
            gameScreen = new World();
            currentScreen = gameScreen;
            loadImages();
            // the tangent tables (TrigUtil.arctan: the links of an attack on several targets)
            TrigUtil.initTangentTables();
            gameScreen.refresh();
        }
        return gameScreen;
    }

    private static void loadImages() {
        tabImage = Clock.loadImage("/ui/tab.png");
        keyImage = Clock.loadImage("/ui/key.png");
        selectedKeyImage = Clock.loadImage("/ui/key_selected.png");
        buttonImage = Clock.loadImage("/ui/button.png");
        buttonHighlightImage = Clock.loadImage("/ui/button_highlight.png");
        sparkImage = Clock.loadImage("/ui/spark.png");
        flashImage = Clock.loadImage("/ui/flash.png");
        burstImage = Clock.loadImage("/ui/burst.png");
        glowImage = Clock.loadImage("/ui/glow.png");
        pulseImage = Clock.loadImage("/ui/pulse.png");
        ringImage = Clock.loadImage("/ui/ring.png");
        spinImage = Clock.loadImage("/ui/spin.png");
        particleImage = Clock.loadImage("/ui/particle.png");
    }

    // ---- screen access ----

    public static World getCurrentScreen() {
        return currentScreen;
    }

    public static World getItemScreen() {
        return getInstance();
    }

    /** Rebuilds the soft keys: the menu and chat while playing, choose and back in the menu. */
    public void refresh() {
        if (menuOpen) {
            midItem = new Sprite(Strings.select, this, EV_CHOOSE, null);
            bottomItem = new Sprite(Strings.backLabel, this, EV_CLOSE, null);
        } else {
            midItem = new Sprite(Strings.select, this, EV_MENU, null);
            bottomItem = new Sprite(Strings.chatLabel, this, EV_CHAT, null);
        }
        topItem = new Sprite("", this, menuOpen ? EV_CHOOSE : EV_ATTACK, null);
    }

    public void refreshView() {
        refresh();
    }

    public void refreshBoxView() {
        refresh();
    }

    /** After a scripted move has landed: the view is put on the player at once. */
    public void update() {
        Unit me = Unit.getInstance();
        if (me != null) {
            followPlayer(me, true);
        }
    }

    /** Back to the game screen after a map load. */
    public void resume() {
        if (Clock.currentScene != this) {
            setActive();
        }
        refresh();
    }

    public void onEvent(int code, Object data) {
        switch (code) {
            case EV_MENU:
                openMenu();
                break;
            case EV_CHOOSE:
                choose(menuIndex);
                break;
            case EV_CLOSE:
                closeMenu();
                break;
            case EV_CHAT:
                openChat();
                break;
            case EV_ATTACK:
                fire();
                break;
            default:
                onChatEvent(code, data);
        }
    }

    // ---- the command menu: the bot tasks, stop, chat ----

    private void openMenu() {
        String[] tasks = Config.TASK_NAMES;
        menuEntries = new String[tasks.length + 2];
        System.arraycopy(tasks, 0, menuEntries, 0, tasks.length);
        menuEntries[tasks.length] = Strings.stopLabel;
        menuEntries[tasks.length + 1] = Strings.chatLabel;
        menuIndex = 0;
        menuOpen = true;
        refresh();
    }

    private void closeMenu() {
        menuOpen = false;
        refresh();
    }

    private void choose(int index) {
        int tasks = Config.TASK_NAMES.length;
        closeMenu();
        if (index < tasks) {
            Config.startTask(index);
        } else if (index == tasks) {
            Config.stop();
        } else {
            openChat();
        }
    }

    private void openChat() {
        // the conversations exist before the chat is open (their greeting lines read chatOpen)
        ChatHistory shown = ActionMenu.getInstance().getSelected();
        ChatWindow chat = ChatWindow.getInstance();
        chat.open(0, this, shown.sender);
        chat.listener = this;
        chatOpen = true;
        showChat();
    }

    /** The chat shows the selected conversation from its last line; a line sent goes to it. */
    private void showChat() {
        ChatWindow.getInstance().setChatTarget(ActionMenu.getInstance().getSelected().sender);
        scrollToEnd();
    }

    // ---- the row of conversations (ScrollMenu) and the popup naming a new one ----

    /** Items of the row: a conversation (data: its index), a new conversation, the options. */
    private static final int EV_PICK_CHAT = 12001;
    private static final int EV_NEW_CHAT = 12006;
    private static final int EV_CHAT_OPTIONS = 12008;
    /** The name popup's command. */
    private static final int EV_NAME_CHAT = 7006;
    private final ScrollMenu chatRow = new ScrollMenu();
    /** The row was opened by its options item: a private conversation picked from it is closed. */
    private boolean pickCloses;
    private SinglePanelScreen namePopup;

    private void openChatRow() {
        ActionMenu chats = ActionMenu.getInstance();
        SyncVector items = new SyncVector();
        for (int i = 0; i < chats.ops.size(); i++) {
            items.addElement(new Sprite(((ChatHistory) chats.ops.elementAt(i)).sender, null, EV_PICK_CHAT, new Integer(i)));
        }
        items.addElement(new Sprite(Strings.footerLabel, null, EV_NEW_CHAT, null));
        items.addElement(new Sprite(Strings.endLabel, null, EV_CHAT_OPTIONS, null));
        chatRow.setItems(items);
        pickCloses = false;
    }

    private void onChatEvent(int code, Object data) {
        ActionMenu chats = ActionMenu.getInstance();
        if (code == EV_PICK_CHAT) {
            ChatHistory picked = (ChatHistory) chats.ops.elementAt(((Integer) data).intValue());
            if (pickCloses && picked.channel == 2) {
                pickCloses = false;
                // the row's own removal (action 1000)
                chatRow.onEvent(1000, picked);
            } else {
                chats.setSelected(picked);
                showChat();
            }
        } else if (code == EV_NEW_CHAT) {
            namePopup = new SinglePanelScreen();
            namePopup.setup(Strings.footerLabel, new Sprite(Strings.okLabel, this, EV_NAME_CHAT, null), 0);
        } else if (code == EV_NAME_CHAT) {
            String name = namePopup.panel.getText();
            Clock.layers = null;
            if (name.length() > 0) {
                ChatHistory named = chats.findEntry(name);
                chats.setSelected(named != null ? named : chats.createEntry(name));
                showChat();
            }
        } else if (code == EV_CHAT_OPTIONS) {
            // the row again, offering the removal of private conversations
            openChatRow();
            editing = pickCloses = true;
        }
    }

    /** While the row of conversations is open it takes the keys and taps, the soft keys too. */
    public void updateMenus() {
        if (chatRow.active) {
            chatRow.update();
        } else {
            super.updateMenus();
        }
    }

    public void sendChatMessage(String text, String target) {
        if (text.length() == 0) {
            return;
        }
        // the line comes back from the server and lands in the chat history there
        GameClient.getInstance().sendChat(text, target);
    }

    public void onChatClosed() {
        chatOpen = false;
    }

    public void scrollToEnd() {
        ChatHistory history = ActionMenu.getInstance().getSelected();
        if (history != null) {
            chatScrollLine = history.lines.size() - 1;
        }
    }

    // ---- per frame ----

    public void onSetActive() {
        // the world stands still while a map loads
        if (Clock.isLoading) {
            return;
        }
        left = 0;
        right = Geometry.tilesW;
        bottom = Geometry.tilesH;
        if (!ChatWindow.getInstance().enabled) {
            chatOpen = chatRow.active = false;
        }
        Unit me = Unit.getInstance();
        if (menuOpen) {
            menuInput();
        } else if (me != null && !ChatWindow.getInstance().enabled) {
            // the on-screen pad steers while the pointer is down, and once more after, to let go
            if (Clock.touchMode && (Clock.pointerDown || padHeld)) {
                mover.update();
            }
            padHeld = Clock.pointerDown;
            playerInput(me);
        }
        if (chatOpen && !chatRow.active && (Clock.keyHeld[KEY_LEFT] || Clock.keyHeld[KEY_RIGHT] || Clock.pointerReleased
                && Clock.pointerClick && Clock.isPointerIn(0, GameScreen.viewY + 24, Clock.screenWidth, LINE_HEIGHT))) {
            // left, right or a tap on the conversation's name opens the row of conversations
            Clock.keyHeld[KEY_LEFT] = Clock.keyHeld[KEY_RIGHT] = Clock.pointerClick = Clock.pointerReleased = false;
            openChatRow();
        } else if (chatRow.active) {
            chatRow.animate();
        }
        if (me != null) {
            step(me);
        }
        for (int i = units.size() - 1; i >= 0; i--) {
            step(units.elementAt(i));
        }
        for (int i = mobs.size() - 1; i >= 0; i--) {
            step(mobs.elementAt(i));
        }
        for (int i = tileSprites.size() - 1; i >= 0; i--) {
            step(tileSprites.elementAt(i));
        }
        for (int i = followers.size() - 1; i >= 0; i--) {
            step(followers.elementAt(i));
        }
        for (int i = particles.size() - 1; i >= 0; i--) {
            step(particles.elementAt(i));
        }
        stepEffects();
        // a shown message counts down (about 100 ms a frame) and goes at 0
        if (PlayerMover.pending) {
            PlayerMover.pendingDuration -= 100;
            if (PlayerMover.pendingDuration <= 0) {
                PlayerMover.clearState();
            }
        }
        if (me != null) {
            followPlayer(me, false);
        }
    }

    private void menuInput() {
        if (Clock.keyHeld[KEY_UP]) {
            Clock.keyHeld[KEY_UP] = false;
            menuIndex = (menuIndex + menuEntries.length - 1) % menuEntries.length;
        }
        if (Clock.keyHeld[KEY_DOWN]) {
            Clock.keyHeld[KEY_DOWN] = false;
            menuIndex = (menuIndex + 1) % menuEntries.length;
        }
        if (Clock.pointerReleased && Clock.pointerClick) {
            int row = (Clock.pointerY - menuTop()) / LINE_HEIGHT;
            if (Clock.pointerY >= menuTop() && row < menuRows()) {
                Clock.pointerClick = false;
                // a tap selects a row (the list follows it); a tap on the selected row chooses it
                row += menuScroll();
                if (row == menuIndex) {
                    choose(row);
                } else {
                    menuIndex = row;
                }
            }
        }
    }

    private int menuTop() {
        return GameScreen.viewY + 8;
    }

    /** The rows shown: as many as fit above the soft keys (and their tap area). */
    private int menuRows() {
        return Math.min(menuEntries.length, (Clock.screenHeight - GameScreen.viewY - 5 - menuTop()) / LINE_HEIGHT);
    }

    /** The first row shown: the list scrolls to keep the selection in its middle. */
    private int menuScroll() {
        return Math.max(0, Math.min(menuIndex - menuRows() / 2, menuEntries.length - menuRows()));
    }

    /** Keys walk and jump; a tap on the map walks to that point. Unit.update does the moving. */
    private void playerInput(Unit me) {
        boolean leftKey = Clock.keyDown[KEY_LEFT];
        boolean rightKey = Clock.keyDown[KEY_RIGHT];
        if (leftKey || rightKey || Clock.keyHeld[KEY_UP] || Clock.pointerDown) {
            autoClimb = 0;
        } else {
            autoClimb++;
        }
        if (me.hitPoints <= 0) {
            return;
        }
        boolean onGround = me.actionState == 1 || me.actionState == 2;
        if (leftKey != rightKey) {
            if (onGround) {
                me.targetPoint = new Point3(me.posX + (leftKey ? -30 : 30), me.posY, 2);
            }
            keyWalking = true;
        } else if (keyWalking) {
            keyWalking = false;
            me.targetPoint = null;
        }
        if (Clock.keyHeld[KEY_UP]) {
            Clock.keyHeld[KEY_UP] = false;
            if (onGround && !Geometry.hasFlag(me.posX, me.posY - me.height - 1, 8192)) {
                me.targetPoint = null;
                me.actionState = 3;
                me.jumpTicks = -10;
            }
        }
        for (int i = 0; Clock.pointerReleased && Clock.pointerClick && me.mapObjects != null && i < me.mapObjects.size(); i++) {
            // a tap on a skill of the skill bar selects it; a skill on oneself is cast at once
            if (Clock.isPointerIn(12 + i * 22 - 9, skillBarY() - 9, 18, 18)) {
                Clock.pointerClick = false;
                Ability skill = (Ability) me.mapObjects.elementAt(i);
                selectAbility(skill, skill.template.kind == 2, false);
            }
        }
        if (Clock.pointerReleased && Clock.pointerClick && Clock.pointerY < viewHeight) {
            Clock.pointerClick = false;
            int[] spot = new int[2];
            if (Geometry.findPath(viewX + Clock.pointerX, viewY + Clock.pointerY, spot)) {
                me.targetPoint = new Point3(spot[0], spot[1], 2);
                keyWalking = false;
            }
        }
    }

    /** One step of a unit, monster, NPC, follower or particle; a failing one does not stop the others. */
    private static void step(Object o) {
        try {
            if (o instanceof Unit) {
                ((Unit) o).update();
            } else if (o instanceof AiController) {
                ((AiController) o).update();
            } else if (o instanceof Follower) {
                ((Follower) o).update();
            } else if (o instanceof Particle) {
                ((Particle) o).update();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws a unit, monster, NPC or follower. One whose sprite data has not arrived (the part
     * tables come from the server; until then a character's paint draws nothing) or whose drawing
     * throws is shown as a plain figure so the map stays playable.
     */
    private static void draw(ScaledGraphics g, Object o) {
        try {
            if (o instanceof Unit) {
                if (slotArrays == null) {
                    throw new IllegalStateException("no part tables");
                }
                ((Unit) o).paint(g);
                if (!(o instanceof TileSprite)) {
                    // a character's name, title and team icon above the figure (an NPC's paint draws its own label)
                    ((Unit) o).drawNameplate(g);
                }
            } else if (o instanceof AiController) {
                ((AiController) o).paintMob(g);
            } else if (o instanceof Follower) {
                ((Follower) o).draw(g);
            }
        } catch (Exception e) {
            if (o instanceof Unit) {
                Unit u = (Unit) o;
                g.setColor(o instanceof TileSprite ? 0xE0C000 : u == Unit.getInstance() ? 0x20C020 : 0x2040E0);
                g.fillRect(u.posX - 8, u.posY - 32, 16, 32);
            } else if (o instanceof AiController) {
                AiController mob = (AiController) o;
                g.setColor(0xD02020);
                g.fillRect(mob.posX - 10, mob.posY - 20, 20, 20);
            }
        }
    }

    /** Puts the view on the player: eased, or at once; kept inside the map; shaken after a boss hit. */
    private static void followPlayer(Unit me, boolean atOnce) {
        hudHeight = GameScreen.viewY;
        viewWidth = Clock.screenWidth;
        viewHeight = Clock.screenHeight - hudHeight;
        camOffsetX = viewWidth / 2;
        camOffsetY = viewHeight * 2 / 3;
        int x = me.posX - camOffsetX + zoom * me.direction;
        int y = me.posY - camOffsetY;
        if (atOnce || Math.abs(x - viewX) > viewWidth || Math.abs(y - viewY) > viewHeight) {
            viewX = x;
            viewY = y;
        } else {
            viewX += (x - viewX) / 4;
            viewY += (y - viewY) / 4;
        }
        viewX = clamp(viewX, Geometry.mapWidth - viewWidth);
        viewY = clamp(viewY, Geometry.mapHeight - viewHeight);
        if (playerHitTicks > 0) {
            playerHitTicks--;
            viewX += Clock.tick % 2 == 0 ? 3 : -3;
            if (playerHitTicks == 0) {
                playerHit = 0;
            }
        }
    }

    private static int clamp(int v, int max) {
        if (v > max) {
            v = max;
        }
        return v < 0 ? 0 : v;
    }

    /** Live effects step once; the ones that asked to go are dropped. */
    private static void stepEffects() {
        if (EffectBase.idlePool != null) {
            for (int i = EffectBase.idlePool.size() - 1; i >= 0; i--) {
                ((EffectBase) EffectBase.idlePool.elementAt(i)).update();
            }
            if (EffectBase.activePool != null) {
                for (int i = EffectBase.activePool.size() - 1; i >= 0; i--) {
                    EffectBase.idlePool.removeElement(EffectBase.activePool.elementAt(i));
                }
                EffectBase.activePool.removeAllElements();
            }
        }
        for (int i = hitEffects.size() - 1; i >= 0; i--) {
            FrameAnimation spark = (FrameAnimation) hitEffects.elementAt(i);
            spark.tick();
            if (spark.frameIndex >= 6) {
                hitEffects.removeElementAt(i);
            }
        }
    }

    // ---- drawing ----

    public void render(ScaledGraphics g) {
        g.translate(-g.getTranslationX(), -g.getTranslationY());
        g.setClip(0, 0, Clock.screenWidth, Clock.screenHeight);
        g.setColor(0x80B0E0);
        g.fillRect(0, 0, Clock.screenWidth, Clock.screenHeight);
        g.translate(-viewX, -viewY);
        drawTiles(g);
        for (int i = 0; i < projectiles.size(); i++) {
            Projectile item = (Projectile) projectiles.elementAt(i);
            g.setColor(0xFFD040);
            g.fillRect(item.curX - 4, item.curY - 8, 8, 8);
        }
        for (int i = 0; i < tileSprites.size(); i++) {
            draw(g, tileSprites.elementAt(i));
        }
        for (int i = 0; i < mobs.size(); i++) {
            draw(g, mobs.elementAt(i));
        }
        for (int i = 0; i < units.size(); i++) {
            draw(g, units.elementAt(i));
        }
        Unit me = Unit.getInstance();
        if (me != null) {
            draw(g, me);
        }
        for (int i = 0; i < followers.size(); i++) {
            draw(g, followers.elementAt(i));
        }
        if (EffectBase.idlePool != null) {
            for (int i = 0; i < EffectBase.idlePool.size(); i++) {
                ((EffectBase) EffectBase.idlePool.elementAt(i)).draw(g);
            }
        }
        for (int i = 0; i < hitEffects.size(); i++) {
            ((FrameAnimation) hitEffects.elementAt(i)).draw(g);
        }
        g.translate(-g.getTranslationX(), -g.getTranslationY());
        PlayerMover.draw(g);
        if (me != null && me.mapObjects != null) {
            // The player's hit points and the skill bar: each skill's icon with its cooldown shade.
            int barY = skillBarY();
            TextRenderer.normal.drawString(g, me.hitPoints + "/" + me.maxHitPoints, 2, barY - 30, 0);
            for (int i = 0; i < me.mapObjects.size(); i++) {
                ((Ability) me.mapObjects.elementAt(i)).drawProgress(12 + i * 22, barY, g);
                if (me.mapObjects.elementAt(i) == me.selectedAbility) {
                    // the selected skill, the one fire uses, is framed
                    g.setColor(0xFFFFFF);
                    g.drawRect(12 + i * 22 - 10, barY - 10, 20, 20);
                }
            }
        }
        if (chatOpen) {
            drawChat(g);
            if (chatRow.active) {
                chatRow.paint(g);
            }
        }
        if (menuOpen) {
            drawMenu(g);
        }
        super.render(g);
    }

    /** Centre line of the skill bar's icons (each 18 px, 22 apart from x 12). */
    private static int skillBarY() {
        return Clock.screenHeight - GameScreen.viewY - 14;
    }

    /** The tiles inside the view, one filled square per tile, coloured by kind. */
    private static void drawTiles(ScaledGraphics g) {
        byte[] tiles = Geometry.tiles;
        int w = Geometry.tilesW;
        int h = Geometry.tilesH;
        if (tiles == null || tiles.length != w * h) {
            return;
        }
        int size = Geometry.tileSize;
        int col0 = Math.max(0, viewX / size);
        int row0 = Math.max(0, viewY / size);
        int col1 = Math.min(w - 1, (viewX + Clock.screenWidth) / size);
        int row1 = Math.min(h - 1, (viewY + Clock.screenHeight) / size);
        for (int row = row0; row <= row1; row++) {
            for (int col = col0; col <= col1; col++) {
                int code = tiles[row * w + col];
                if (code != 0) {
                    g.setColor(TILE_COLOURS[code]);
                    g.fillRect(col * size, row * size, size, size);
                }
            }
        }
    }

    /**
     * The chat view: the selected conversation's name and its lines up to chatScrollLine (each
     * line starts with its colour code, "c" and a digit, which is not shown).
     */
    private static void drawChat(ScaledGraphics g) {
        ChatHistory history = ActionMenu.getInstance().getSelected();
        int last = Math.min(chatScrollLine, history.lines.size() - 1);
        int shown = Math.min(CHAT_LINES, last + 1);
        int top = GameScreen.viewY + 24;
        g.setColor(0x202040);
        g.fillRect(0, top, Clock.screenWidth, (shown + 1) * LINE_HEIGHT + 4);
        TextRenderer.mainFont.drawString(g, "< " + history.sender + " >", 4, top + 2, 0);
        for (int i = 0; i < shown; i++) {
            String line = (String) history.lines.elementAt(last - shown + 1 + i);
            if (line.length() > 1 && line.charAt(0) == 'c' && Character.isDigit(line.charAt(1))) {
                line = line.substring(2);
            }
            TextRenderer.mainFont.drawString(g, line, 4, top + 2 + (i + 1) * LINE_HEIGHT, 0);
        }
    }

    private void drawMenu(ScaledGraphics g) {
        int top = menuTop();
        int width = Clock.screenWidth - 32;
        int rows = menuRows();
        int first = menuScroll();
        g.setColor(0x202040);
        g.fillRect(16, top - 4, width, rows * LINE_HEIGHT + 8);
        for (int i = 0; i < rows; i++) {
            if (first + i == menuIndex) {
                g.setColor(0x5060A0);
                g.fillRect(16, top + i * LINE_HEIGHT, width, LINE_HEIGHT);
            }
            TextRenderer.mainFont.drawString(g, menuEntries[first + i], 24, top + i * LINE_HEIGHT + 2, 0);
        }
    }

    // ---- player actions ----

    /** A recovery loop of fire is running. */
    private static volatile boolean recovering;

    /**
     * Fire: a living player attacks; a dead one asks the server for the revive in place, a step
     * of the recovery a second (BotBase.recover) until the recovery is over.
     */
    private static void fire() {
        if (Unit.getInstance().hitPoints > 0) {
            attack();
            return;
        }
        if (recovering) {
            return;
        }
        recovering = true;
        new Thread(new Runnable() {
            public void run() {
                try {
                    do {
                        BotBase.recover(true);
                    } while (BotBase.needsRecovery());
                } finally {
                    recovering = false;
                }
            }
        }).start();
    }

    /**
     * Attacks: the nearest monster in reach becomes the weapon target and the skill selected on
     * the skill bar (the first one while none is) plays and sends the attack (Unit.think), once
     * its cooldown has run out.
     */
    private static void attack() {
        Unit me = Unit.getInstance();
        if (me == null || me.hitPoints <= 0 || me.mapObjects == null || me.mapObjects.size() == 0) {
            return;
        }
        if (me.selectedAbility == null) {
            getInstance().selectAbility((Ability) me.mapObjects.elementAt(0), false, false);
        }
        // a monster list replaces the monsters (a map entry, their return), the old target with them
        if (me.mainWeapon == null || me.mainWeapon.armed <= 0 || !mobs.contains(me.mainWeapon)) {
            me.mainWeapon = nearestMob(me, 120);
        }
        Ability skill = me.selectedAbility;
        if (me.mainWeapon != null && !skill.isRunning()) {
            skill.startTime = System.currentTimeMillis();
            skill.active = true;
            me.setup(map[skill.template.id], 0);
            me.think();
        }
    }

    private static AiController nearestMob(Unit me, int reach) {
        AiController best = null;
        int bestDistance = reach + 1;
        for (int i = 0; i < mobs.size(); i++) {
            AiController mob = (AiController) mobs.elementAt(i);
            int d = Math.abs(mob.posX - me.posX) + Math.abs(mob.posY - me.posY);
            if (mob.armed > 0 && d < bestDistance) {
                best = mob;
                bestDistance = d;
            }
        }
        return best;
    }

    /** Makes ability the player's skill, for the server too (and casts it on the player when use is set). */
    public void selectAbility(Ability ability, boolean use, boolean alsoTarget) {
        GameClient.getInstance().selectSkill(ability.template.id);
        if (use) {
            GameClient.getInstance().castOnSelf();
        }
    }

    public void selectTarget(int charId) {
        Unit target = findUnit(charId);
        if (target != null) {
            Unit.getInstance().target = target;
        }
        GameClient.getInstance().selectTarget(charId);
    }

    // ---- the built-in auto ----

    public static boolean hasAutoTarget() {
        return autoPlay && Unit.getInstance().mainWeapon != null;
    }

    public static void stepAuto() {
        attack();
    }

    // ---- lookups ----

    /** The NPC with that template id, null if none is on the map. */
    public static Unit getUnit(int npcTemplateId) {
        for (int i = 0; i < tileSprites.size(); i++) {
            TileSprite npc = (TileSprite) tileSprites.elementAt(i);
            if (npc.sprite != null && npc.sprite.index == npcTemplateId) {
                return npc;
            }
        }
        return null;
    }

    /** The character with that id, null if absent. */
    public static Unit findUnit(int charId) {
        for (int i = 0; i < units.size(); i++) {
            Unit unit = (Unit) units.elementAt(i);
            if (unit.id == charId) {
                return unit;
            }
        }
        return null;
    }

    public static Timer getTimer() {
        return timer;
    }

    /** A map count-down, set from the server's map data. */
    public static final class Timer {
        public int duration;
        public int startTime;
    }

    public static byte getTaskNpcId() {
        return taskNpcId;
    }

    public static byte getTaskMapId() {
        return taskMapId;
    }

    // ---- requests and messages ----

    /** Picks option of menu in NPC npcId's dialog. */
    public static void selectMenu(int npcId, int menu, int option) {
        GameClient.getInstance().sendAction(npcId, menu, option);
    }

    /** Opens the dialog of NPC npcId. */
    public static void openNpcMenu(int npcId) {
        GameClient.getInstance().confirmMenu((byte) npcId, -1);
    }

    public static void showMessage(String text) {
        PlayerMover.show(text);
    }

    public static void addHitEffect(int x, int y, int direction) {
        hitEffects.addElement(new FrameAnimation(x, y, 0));
    }

    public static void useHealthPotion() {
        usePotion(16);
    }

    public static void useManaPotion() {
        usePotion(17);
    }

    /** Uses the first bag item of that type. */
    private static void usePotion(int type) {
        Crop[] bag = Unit.getInstance().slots;
        for (int i = 0; bag != null && i < bag.length; i++) {
            if (bag[i] != null && bag[i].sprites != null && bag[i].sprites.rank == type) {
                GameClient.getInstance().useSlot(i);
                return;
            }
        }
    }

    /** Per queued message of the session's sender; nothing of the world waits on it. */
    public static void flush() {
    }

    public static void setFrameSize(int width, int height) {
        frameWidth = width;
        frameHeight = height;
    }
}
