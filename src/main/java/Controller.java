import java.io.DataInputStream;
import java.io.IOException;

/**
 * The session's listener: hands each message the server sends to its handler on the game's
 * side, on the reader thread, and shows the end of the connection. Type numbers and payloads
 * are the protocol table (README); requests are in GameClient.
 */
public final class Controller implements ConnectionListener {
    // Replies, server to client.
    public static final byte CHAR_LIST = 50;
    public static final byte TEXT = 51;
    public static final byte MAP_ENTER = 52;
    public static final byte MOBS = 53;
    public static final byte CHARS = 54;
    public static final byte CHAR_MOVE = 55;
    public static final byte MOB_HP = 56;
    public static final byte CHAR_PARAM = 57;
    public static final byte PLAYER_HIT = 58;
    public static final byte ITEM_RESULT = 59;
    public static final byte ITEM_RESULT_Y = 60;
    public static final byte BODY_TO_BAG = 61;
    public static final byte BAG_TO_BOX = 62;
    public static final byte BOX_TO_BAG = 63;
    public static final byte PART_TABLES = 64;
    public static final byte EFFECT_IMAGE = 65;
    public static final byte EFFECT_AUTO = 66;
    public static final byte ICON = 67;
    public static final byte SKILL_SHEET = 68;
    public static final byte SKILL_EFFECT = 69;
    public static final byte CHAT = 70;
    public static final byte CHAR_LEAVE = 71;
    public static final byte INFO = 72;
    public static final byte ITEMS = 73;
    public static final byte SKILLS = 74;
    public static final byte BOX = 75;
    public static final byte GAME_DATA = 76;
    public static final byte ZONES = 77;
    public static final byte TABLES = 78;
    public static final byte QUEST = 79;
    public static final byte PARTY = 80;

    private static Controller instance;

    public static Controller getInstance() {
        if (instance == null) {
            instance = new Controller();
        }
        return instance;
    }

    public final void enqueue(StreamPair message) {
        try {
            dispatch(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Connectivity.replied();
    }

    public final void flush() {
        // A drop in the game: LoginTask connects again and logs back in, from the login screen
        // until the game screen is shown again. It starts after a second, once the old reader has
        // closed the session and the old sender has stopped. A LoginTask still running (a drop in
        // its last wait) goes on with another pass itself.
        if (Clock.currentScene == World.gameScreen) {
            boolean running = Session.reconnecting;
            Session.reconnecting = true;
            Clock.charListScreen.setActive();
            if (!running) {
                new Thread(new Runnable() {
                    public void run() {
                        Session.waitFor(1000L);
                        new LoginTask(Session.getInstance()).run();
                    }
                }).start();
            }
        }
        lost();
    }

    public final void reset() {
        lost();
    }

    public final void connectionFailed() {
        lost();
    }

    /** Out of the game; LoginTask connects again while Session.reconnecting is set. */
    private static void lost() {
        Session.getInstance().autoEnabled = false;
        if (!Session.reconnecting) {
            Clock.showMessage(Strings.disconnectedText);
        }
    }

    private static void dispatch(StreamPair message) throws IOException {
        DataInputStream in = message.getDataIn();
        switch (message.type) {
        case CHAR_LIST:
            readCharList(in);
            break;
        case TEXT:
            Clock.showMessage(in.readUTF());
            break;
        case MAP_ENTER:
            enterMap(in);
            break;
        case MOBS:
            readMobs(in);
            break;
        case CHARS:
            readChars(in);
            break;
        case CHAR_MOVE: {
            Unit unit = World.findUnit(in.readInt());
            if (unit != null) {
                unit.posX = in.readShort();
                unit.posY = in.readShort();
            }
            break;
        }
        case MOB_HP: {
            AiController mob = AiController.findBySlot(in.readShort());
            if (mob == null) {
                break;
            }
            mob.armed = in.readInt();
            mob.setOffset((short) in.readInt(), (byte) 0, (byte) 0);
            // At 0 hp the monster starts dying
            if (mob.armed <= 0) {
                mob.phase = 1;
            }
            break;
        }
        case CHAR_PARAM: {
            int id = in.readInt();
            Unit unit = id == Unit.getInstance().id ? Unit.getInstance() : World.findUnit(id);
            boolean wasDead = unit != null && unit.hitPoints <= 0;
            if (unit != null) {
                unit.readParam(message);
            }
            // the player's own: level, exp, exp below zero, PK points
            if (unit == Unit.getInstance()) {
                unit.level = in.readShort();
                unit.experience = in.readLong();
                unit.timer = in.readLong();
                unit.pkPoints = in.readUnsignedByte();
                // hit points at 0: the player dies where it stands; above 0 again: it revives
                // (which takes the game screen's top soft key; the screen's own comes back)
                if (!wasDead && unit.hitPoints <= 0) {
                    unit.resetPosition((short) unit.posX, (short) unit.posY);
                } else if (wasDead && unit.hitPoints > 0) {
                    unit.revive();
                    World.getInstance().refresh();
                }
            }
            break;
        }
        case PLAYER_HIT:
            Unit.getInstance().takeDamage(in.readInt(), 0, false, in.readUnsignedByte());
            break;
        case ITEM_RESULT:
            Unit.readCharacter(message, false);
            break;
        case ITEM_RESULT_Y:
            Unit.readCharacter(message, true);
            break;
        case BODY_TO_BAG:
            Unit.getInstance().itemBodyToBag(message);
            break;
        case BAG_TO_BOX:
            Unit.getInstance().itemBagToBox(message);
            break;
        case BOX_TO_BAG:
            Unit.getInstance().itemBoxToBag(message);
            break;
        case PART_TABLES:
            Region.load(message);
            break;
        case EFFECT_IMAGE: {
            short id = in.readShort();
            byte[] data = readBytes(in);
            Settings.save("effect " + id, data);
            EffectCache.storeEffectImage(id, data);
            break;
        }
        case EFFECT_AUTO: {
            byte kind = in.readByte();
            short key = in.readShort();
            byte[] data = readBytes(in);
            if (kind == 1) {
                TimedEffect2.cachePage(key, data);
            } else {
                TimedEffect2.storeEffect(key, data);
            }
            break;
        }
        case ICON: {
            short id = in.readShort();
            byte[] data = readBytes(in);
            Settings.save(String.valueOf(id), data);
            CachedImage2 entry = (CachedImage2) Renderer.icons.get(String.valueOf(id));
            if (entry == null) {
                entry = new CachedImage2();
                Renderer.icons.put(String.valueOf(id), entry);
            }
            entry.image = ImageLoader.decode(data);
            break;
        }
        case SKILL_SHEET: {
            short id = in.readShort();
            byte[] data = readBytes(in);
            SpriteData sheet = AiController.frameSets[id];
            if (sheet.images == null || sheet.images.length == 0) {
                sheet.images = new javax.microedition.lcdui.Image[1];
            }
            sheet.images[0] = ImageLoader.decode(data);
            break;
        }
        case SKILL_EFFECT: {
            short id = in.readShort();
            byte[] data = readBytes(in);
            DataBlock block = (DataBlock) EffectCache.secondaryCache.get(String.valueOf(id));
            if (block == null) {
                block = new DataBlock();
                EffectCache.secondaryCache.put(String.valueOf(id), block);
            }
            block.data = data;
            break;
        }
        case CHAT: {
            String target = in.readUTF();
            String sender = in.readUTF();
            ActionMenu.getInstance().addEntry(target, sender, in.readUTF());
            break;
        }
        case CHAR_LEAVE:
            World.units.removeElement(World.findUnit(in.readInt()));
            break;
        case INFO:
            MessageLog.add(in.readUTF());
            break;
        case ITEMS:
            readItems(in);
            break;
        case SKILLS:
            readSkills(in);
            break;
        case BOX:
            // 4: in the box
            Unit.getInstance().boxList = readCrops(in, 4);
            break;
        case GAME_DATA:
            readTemplates(in);
            World.frameSets = readFrameSets(in);
            readPartTables(in);
            break;
        case ZONES: {
            // players per zone
            int[] scores = new int[in.readUnsignedByte()];
            for (int i = 0; i < scores.length; i++) {
                scores[i] = in.readUnsignedByte();
            }
            World.getInstance().scores = scores;
            Connectivity.zoneListed();
            break;
        }
        case TABLES:
            readTables(in);
            break;
        case QUEST:
            readQuest(in);
            break;
        case PARTY: {
            // party members: id, name; the player's own entry points at the player
            World.listItems.removeAllElements();
            int n = in.readUnsignedByte();
            for (int i = 0; i < n; i++) {
                ListItem member = new ListItem(in.readInt(), (byte) 0, in.readUTF(), true);
                member.owner = member.ownerId == Unit.getInstance().id ? Unit.getInstance() : World.findUnit(member.ownerId);
                World.listItems.addElement(member);
            }
            break;
        }
        default:
            System.out.println("Unknown message " + message.type);
        }
    }

    private static byte[] readBytes(DataInputStream in) throws IOException {
        byte[] data = new byte[in.readInt()];
        in.readFully(data);
        return data;
    }

    /** Fills the character-select screen and shows it (creation when there is none). */
    private static void readCharList(DataInputStream in) throws IOException {
        LoginScreen screen = LoginScreen.getInstance();
        int n = in.readUnsignedByte();
        screen.names = new String[3];
        screen.values = new int[3];
        screen.descriptions = new String[3];
        screen.firstIds = new int[3];
        screen.secondIds = new int[3];
        screen.thirdIds = new int[3];
        screen.fourthIds = new int[3];
        screen.variants = new byte[3];
        for (int i = 0; i < n; i++) {
            String name = in.readUTF();
            byte kind = in.readByte();
            short level = in.readShort();
            String description = in.readUTF();
            short head = in.readShort();
            short body = in.readShort();
            short leg = in.readShort();
            short weapon = in.readShort();
            if (i < 3) {
                screen.names[i] = name;
                screen.variants[i] = kind;
                screen.values[i] = level;
                screen.descriptions[i] = description;
                screen.firstIds[i] = head;
                screen.secondIds[i] = body;
                screen.thirdIds[i] = leg;
                screen.fourthIds[i] = weapon;
            }
        }
        screen.hasEntries = true;
        // a login: an earlier character's selected skill is not kept for the next one's skill list
        Unit.getInstance().selectedAbility = null;
        Clock.hideMessage();
        screen.setActive();
    }

    /** Puts the player into the map the server names and loads it. */
    private static void enterMap(DataInputStream in) throws IOException {
        Geometry.mapId = in.readShort();
        Geometry.zoneId = in.readByte();
        Unit me = Unit.getInstance();
        me.posX = in.readShort();
        me.posY = in.readShort();
        me.id = in.readInt();
        me.label = in.readUTF();
        me.level = in.readShort();
        me.hitPoints = in.readInt();
        me.maxHitPoints = in.readInt();
        me.mana = in.readInt();
        me.maxMana = in.readInt();
        me.speed = in.readUnsignedByte();
        // the player stands on the new map, no skill playing and no tap target, whatever it did before
        me.resetTiming();
        me.setup(null, 0);
        me.targetPoint = null;
        readWorn(in, me);
        Geometry.onZoneChange();
        World.units.removeAllElements();
        World.mobs.removeAllElements();
        // the NPCs standing on the map: NPC id, x, y
        World.tileSprites.removeAllElements();
        for (int i = in.readUnsignedByte(); i > 0; i--) {
            int npc = in.readUnsignedByte();
            World.tileSprites.addElement(new TileSprite(0, in.readShort(), in.readShort(), npc));
        }
        // the map's count-down: seconds left from now
        World.getTimer().duration = in.readShort();
        World.getTimer().startTime = (int) (System.currentTimeMillis() / 1000L);
        Session.getInstance().autoEnabled = true;
        Clock.hideMessage();
        Clock.isLoading = true;
        World.getInstance().setActive();
        new Thread(new MemoryCleaner(Geometry.mapId)).start();
    }

    /**
     * The monster templates: name, behaviour (tag: 0 stands, 1-5 move), reach (kind), step
     * (flags), hit kind (count), max hp (dataLength), the frame sequence (header), the frame rows
     * (chunks), the sheet rectangles (frames: x, y, width, height) and the frames (items: per part
     * x, rectangle, y, mirror flag, shown flag). The sheet image comes with SKILL_SHEET.
     */
    private static void readTemplates(DataInputStream in) throws IOException {
        SpriteData[] templates = new SpriteData[in.readUnsignedByte()];
        for (int i = 0; i < templates.length; i++) {
            SpriteData t = new SpriteData();
            t.sizeLabel = in.readUTF();
            t.tag = in.readByte();
            t.kind = in.readByte();
            t.flags = in.readByte();
            t.count = in.readShort();
            t.dataLength = in.readInt();
            t.header = new byte[in.readUnsignedByte()];
            in.readFully(t.header);
            t.chunks = new byte[in.readUnsignedByte()][];
            for (int j = 0; j < t.chunks.length; j++) {
                t.chunks[j] = new byte[in.readUnsignedByte()];
                in.readFully(t.chunks[j]);
            }
            t.frames = new Rect[in.readUnsignedByte()];
            for (int j = 0; j < t.frames.length; j++) {
                Rect r = new Rect();
                r.x = in.readShort();
                r.y = in.readShort();
                r.width = in.readShort();
                r.height = in.readShort();
                t.frames[j] = r;
            }
            t.items = new DataTables[in.readUnsignedByte()];
            for (int j = 0; j < t.items.length; j++) {
                DataTables frame = new DataTables();
                int parts = in.readUnsignedByte();
                frame.offsets = new short[parts];
                frame.sizes = new byte[parts];
                frame.indices = new short[parts];
                frame.flags = new byte[parts];
                frame.data = new byte[parts];
                for (int k = 0; k < parts; k++) {
                    frame.offsets[k] = in.readShort();
                    frame.sizes[k] = in.readByte();
                    frame.indices[k] = in.readShort();
                    frame.flags[k] = in.readByte();
                    frame.data[k] = in.readByte();
                }
                t.items[j] = frame;
            }
            templates[i] = t;
        }
        AiController.frameSets = templates;
    }

    /** Frame sets (effects, NPC quest markers): frame count, then the frames (x, image id, y). */
    private static FrameSet[] readFrameSets(DataInputStream in) throws IOException {
        FrameSet[] sets = new FrameSet[in.readUnsignedShort()];
        for (int i = 0; i < sets.length; i++) {
            FrameSet set = new FrameSet();
            set.frameCount = in.readUnsignedByte();
            set.frames = new TileEntry[in.readUnsignedByte()];
            for (int j = 0; j < set.frames.length; j++) {
                TileEntry frame = new TileEntry();
                frame.tileX = in.readShort();
                frame.tileY = in.readShort();
                frame.tileId = in.readShort();
                set.frames[j] = frame;
            }
            sets[i] = set;
        }
        return sets;
    }

    /**
     * The character part tables: per table its kind, which fixes the number of entries (0: 8,
     * 1: 18, 2: 10, 3: 2), then each entry: image id, x, y.
     */
    private static void readPartTables(DataInputStream in) throws IOException {
        SlotArray[] tables = new SlotArray[in.readUnsignedShort()];
        for (int i = 0; i < tables.length; i++) {
            SlotArray table = new SlotArray(in.readByte());
            for (int j = 0; table.entries != null && j < table.entries.length; j++) {
                Slot slot = new Slot();
                slot.offset = in.readShort();
                slot.kind = in.readByte();
                slot.flags = in.readByte();
                table.entries[j] = slot;
            }
            tables[i] = table;
        }
        World.slotArrays = tables;
    }

    /** Replaces the monsters of the map: id, template, x, y, hp, max hp, level. */
    private static void readMobs(DataInputStream in) throws IOException {
        World.mobs.removeAllElements();
        int n = in.readUnsignedByte();
        for (int i = 0; i < n; i++) {
            short id = in.readShort();
            short template = in.readShort();
            short x = in.readShort();
            short y = in.readShort();
            int hp = in.readInt();
            in.readInt();
            byte level = in.readByte();
            World.mobs.addElement(new AiController(id, false, true, false, false, false, template,
                    0, hp, 0, 0, x, y, (byte) 2, level, true, true));
        }
    }

    /**
     * The item table (id, rank, kind, label, description, tier, power, weight, stackable), then
     * the player's bag: its size and the filled slots (index, item id, amount).
     */
    private static void readItems(DataInputStream in) throws IOException {
        int n = in.readUnsignedByte();
        for (int i = 0; i < n; i++) {
            ItemRegistry.register(new ItemDefinition(in.readShort(), in.readByte(), in.readByte(), in.readUTF(),
                    in.readUTF(), in.readByte(), in.readShort(), in.readShort(), in.readBoolean()));
        }
        // 3: in the bag
        Unit.getInstance().slots = readCrops(in, 3);
    }

    /** Size, then the filled slots: index, item id, amount. */
    private static Crop[] readCrops(DataInputStream in, int state) throws IOException {
        Crop[] slots = new Crop[in.readUnsignedByte()];
        int n = in.readUnsignedByte();
        for (int i = 0; i < n; i++) {
            Crop crop = new Crop();
            crop.level = in.readUnsignedByte();
            crop.sprites = ItemRegistry.findItem(in.readShort());
            crop.groupId = in.readInt();
            crop.state = state;
            slots[crop.level] = crop;
        }
        return slots;
    }

    /** The player's skills: id, kind, label, range x and y, cooldown (ms), most targets. */
    private static void readSkills(DataInputStream in) throws IOException {
        SyncVector skills = new SyncVector();
        Ability old = Unit.getInstance().selectedAbility, selected = null;
        int n = in.readUnsignedByte();
        for (int i = 0; i < n; i++) {
            WidgetDef template = new WidgetDef();
            template.id = in.readShort();
            template.kind = in.readByte();
            template.label = in.readUTF();
            Ability skill = new Ability();
            skill.template = template;
            skill.key = (short) template.id;
            skill.width = in.readShort();
            skill.height = in.readShort();
            skill.duration = in.readInt();
            skill.fixedValue = in.readByte();
            skills.addElement(skill);
            if (i == 0 || old != null && old.key == skill.key) {
                selected = skill;
            }
        }
        Unit.getInstance().mapObjects = skills;
        // the skill selected before, as this list's own Ability, else the list's first; the server
        // is told (after a login it has none)
        Unit.getInstance().selectedAbility = selected;
        if (selected != null) {
            GameClient.getInstance().selectSkill(selected.template.id);
        }
        BotBase.buffAbility = null;
    }

    /**
     * Exp per level (`World.expTable`), the skill animations by skill id (`World.map`: frame set,
     * then the two Stat frame arrays: lift, three effects and a particle, each id, x, y) and the
     * NPC menus (`TileSprite.sprites`: name, head, body, leg, rows of entries), then the NPCs' quest
     * marker animations (`World.slots`).
     */
    private static void readTables(DataInputStream in) throws IOException {
        long[] exp = new long[in.readUnsignedShort()];
        for (int i = 0; i < exp.length; i++) {
            exp[i] = in.readLong();
        }
        World.expTable = exp;
        StatTable[] skills = new StatTable[in.readUnsignedByte()];
        for (int i = 0; i < skills.length; i++) {
            StatTable table = new StatTable();
            table.statCount = in.readShort();
            table.currentStats = readStats(in);
            table.baseStats = readStats(in);
            skills[i] = table;
        }
        World.map = skills;
        SpriteFrame[] npcs = new SpriteFrame[in.readUnsignedByte()];
        for (int i = 0; i < npcs.length; i++) {
            SpriteFrame npc = new SpriteFrame();
            npc.index = i;
            npc.label = in.readUTF();
            npc.width = in.readShort();
            npc.height = in.readShort();
            npc.depth = in.readShort();
            npc.lines = new String[in.readUnsignedByte()][];
            for (int j = 0; j < npc.lines.length; j++) {
                npc.lines[j] = new String[in.readUnsignedByte()];
                for (int k = 0; k < npc.lines[j].length; k++) {
                    npc.lines[j][k] = in.readUTF();
                }
            }
            npcs[i] = npc;
        }
        TileSprite.sprites = npcs;
        World.slots = readFrameSets(in);
    }

    private static Stat[] readStats(DataInputStream in) throws IOException {
        Stat[] frames = new Stat[in.readUnsignedByte()];
        for (int i = 0; i < frames.length; i++) {
            Stat f = new Stat();
            f.lift = in.readShort();
            f.fx1Id = in.readShort();
            f.fx1X = in.readShort();
            f.fx1Y = in.readShort();
            f.fx2Id = in.readShort();
            f.fx2X = in.readShort();
            f.fx2Y = in.readShort();
            f.fx3Id = in.readShort();
            f.fx3X = in.readShort();
            f.fx3Y = in.readShort();
            f.particleId = in.readShort();
            f.particleX = in.readShort();
            f.particleY = in.readShort();
            frames[i] = f;
        }
        return frames;
    }

    /**
     * Stage, school, quest map and NPC, the task taken (step, step count, objective, the
     * objective script's name and text) if any, the route (step, step count, companion id). A
     * script comes when the task is taken: its lines go to the chat history of its name.
     */
    private static void readQuest(DataInputStream in) throws IOException {
        Unit me = Unit.getInstance();
        me.level2 = in.readByte();
        me.movement.count = in.readByte();
        World.taskMapId = in.readByte();
        World.taskNpcId = in.readByte();
        me.task = in.readBoolean() ? readProgress(in) : null;
        if (me.task != null) {
            me.command = new Unit.Progress();
            me.command.type = in.readByte();
            ScriptCompiler script = new ScriptCompiler();
            script.name = in.readUTF();
            script.source = in.readUTF();
            if (script.source.length() > 0) {
                script.parseScript(script.source);
                script.showLines();
            }
        }
        me.route = in.readBoolean() ? readProgress(in) : null;
        if (me.route != null) {
            me.companion = World.findUnit(in.readInt());
        }
    }

    private static Unit.Progress readProgress(DataInputStream in) throws IOException {
        Unit.Progress p = new Unit.Progress();
        p.step = in.readShort();
        p.routeIndex = p.step;
        p.steps = new int[in.readUnsignedByte()];
        return p;
    }

    /**
     * Replaces the other characters: id, name, level, x, y, hp, max hp, team (3: PK), worn
     * effects.
     */
    private static void readChars(DataInputStream in) throws IOException {
        World.units.removeAllElements();
        int n = in.readUnsignedByte();
        for (int i = 0; i < n; i++) {
            Unit unit = new Unit();
            unit.id = in.readInt();
            unit.label = in.readUTF();
            unit.level = in.readShort();
            unit.posX = in.readShort();
            unit.posY = in.readShort();
            unit.hitPoints = in.readInt();
            unit.maxHitPoints = in.readInt();
            unit.team = in.readByte();
            readWorn(in, unit);
            World.units.addElement(unit);
        }
    }

    /**
     * The worn effects: 10 part ids, then the cape, leg, aura, halo, badge and title effect ids; -1 is none.
     */
    private static void readWorn(DataInputStream in, Unit unit) throws IOException {
        short[] parts = new short[10];
        for (int i = 0; i < parts.length; i++) {
            parts[i] = in.readShort();
        }
        unit.loadState(parts);
        unit.capeEffectId = in.readShort();
        unit.legEffectId = in.readShort();
        unit.auraEffectId = in.readShort();
        unit.haloEffectId = in.readShort();
        unit.badgeEffectId = in.readShort();
        unit.titleEffectId = in.readShort();
    }
}
