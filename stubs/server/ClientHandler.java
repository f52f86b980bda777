package server;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.Random;
import java.util.Vector;

/**
 * STAND-IN, not the real game server: one connected client. Reads its requests, computes the
 * answers from what it received and sends them (protocol table in the README).
 */
final class ClientHandler implements Runnable {
    // Requests (GameClient).
    static final int LOGIN = 1, CLIENT_INFO = 2, SELECT_CHAR = 3, CREATE_CHAR = 4, MOVE = 5, STOP = 6,
            CHANGE_ZONE = 7, ATTACK = 8, SELECT_SKILL = 9, CAST_SELF = 10, SELECT_TARGET = 11,
            USE_ITEM = 12, SET_MODE = 13, MENU = 14, ACTION = 15, UPDATE = 16, REFRESH = 17,
            STOP_ACTION = 18, STEP = 19, EFFECT = 20, EFFECT_AUTO = 21, ICON = 22, SKILL_SHEET = 23,
            SKILL_EFFECT = 24, CHAT = 25, MESSAGE = 26, PUMP = 27, UNEQUIP = 28, SHOP = 29,
            UPGRADE = 30, PICK_UP = 31, INFO = 32, REVIVE = 33, TEXT_INPUT = 34, TICK = 35;
    // Replies (Controller).
    static final int R_CHAR_LIST = 50, R_TEXT = 51, R_MAP_ENTER = 52, R_MOBS = 53, R_CHARS = 54,
            R_CHAR_MOVE = 55, R_MOB_HP = 56, R_CHAR_PARAM = 57, R_PLAYER_HIT = 58, R_ITEM_RESULT = 59,
            R_PART_TABLES = 64, R_EFFECT_IMAGE = 65, R_EFFECT_AUTO = 66, R_ICON = 67,
            R_SKILL_SHEET = 68, R_SKILL_EFFECT = 69, R_CHAT = 70, R_CHAR_LEAVE = 71, R_INFO = 72,
            R_ITEMS = 73, R_SKILLS = 74, R_BOX = 75, R_GAME_DATA = 76, R_ZONES = 77, R_TABLES = 78,
            R_QUEST = 79, R_PARTY = 80;

    static final int KEY = -27;
    static final int LONG_HEADER = -32;
    static final int MAP_ID = 1;
    static final int PLAYER_ID = 1000;
    static final int[] HUNT_TEMPLATES = {199, 200, 198};
    /** Map, then the monster templates the quest tasks hunt there; other maps hold 0 and 1. */
    static final int[][] QUEST_MOBS = {{22, 0}, {23, 1, 2, 4}, {21, 3}, {20, 3, 54}, {28, 5}, {4, 6},
        {46, 7}, {40, 15}, {63, 23}, {47, 24}, {74, 69}};

    private final GameServer server;
    private final Socket socket;
    private DataInputStream in;
    private DataOutputStream out;
    private byte[] keys;
    private int readPos;
    private int writePos;
    private boolean keyed;
    private final Random random = new Random();

    // The player.
    private String user;
    private GameServer.Hero hero;
    private int map = MAP_ID;
    private int zone;
    private int x = 120;
    private int y = 240;
    private int hp = 500;
    private int maxHp = 500;
    private int mp = 200;
    private int maxMp = 200;
    private int skill = 0;
    private int mode = 0;
    private int target = -1;

    // Quest state: the chain's stage (turn-ins so far, kept by the character), the step of the
    // task taken (-1: none), the route: kills of the escort (stage 17) or the pig hunt (stage 20).
    private int stage = 0;
    private int step = -1;
    private int route = 0;
    /** Exp (below zero after PK kills) and PK points. */
    private long exp;
    private int pk;
    /**
     * The arena: the text input the last NPC action asks for (-1: none), the character challenged
     * (its row, full hp; null: none) and when the fight in map 160 ends (ms).
     */
    private int input = -1;
    private int[] opponent;
    private long fightEnd;

    /** Bag slot 0: hp potions, slot 1: mp potions (amounts). */
    private final int[] potions = {10, 10};

    // The map: monsters (template, x, y, hp, max hp, level, id) and other characters; each
    // monster has an id of its own, which names it in requests and replies.
    private int[][] mobs;
    private int mobIds;
    private final Vector others = new Vector();

    ClientHandler(GameServer server, Socket socket) {
        this.server = server;
        this.socket = socket;
    }

    public void run() {
        try {
            in = new DataInputStream(socket.getInputStream());
            out = new DataOutputStream(socket.getOutputStream());
            while (true) {
                int type = decode(in.readByte());
                int length = (decode(in.readByte()) & 255) << 8 | decode(in.readByte()) & 255;
                byte[] data = new byte[length];
                in.readFully(data);
                for (int i = 0; i < length; i++) {
                    data[i] = (byte) decode(data[i]);
                }
                handle(type, new DataInputStream(new java.io.ByteArrayInputStream(data)));
            }
        } catch (IOException e) {
            // the client went away
        } finally {
            try {
                socket.close();
            } catch (IOException e) {
            }
        }
    }

    /** Client bytes are XORed from the first message after the key packet on. */
    private byte decode(byte b) {
        if (!keyed) {
            return b;
        }
        byte r = (byte) (b ^ keys[readPos]);
        readPos = (readPos + 1) % keys.length;
        return r;
    }

    /** One framed message; XORed with the key table once the key packet has gone out. */
    synchronized void send(int type, byte[] payload) throws IOException {
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        if (payload.length > 65535) {
            frame.write(LONG_HEADER);
            frame.write(type);
            frame.write(payload.length >>> 24);
            frame.write(payload.length >>> 16);
            frame.write(payload.length >>> 8);
            frame.write(payload.length);
        } else {
            frame.write(type);
            frame.write(payload.length >>> 8);
            frame.write(payload.length);
        }
        frame.write(payload);
        byte[] bytes = frame.toByteArray();
        if (keys != null && type != KEY) {
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] ^= keys[writePos];
                writePos = (writePos + 1) % keys.length;
            }
        }
        out.write(bytes);
        out.flush();
    }

    /** Builds a payload. */
    static final class Msg {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final DataOutputStream data = new DataOutputStream(bytes);
    }

    private synchronized void handle(int type, DataInputStream req) throws IOException {
        Msg m = new Msg();
        DataOutputStream o = m.data;
        // play requests need a chosen character; images and chat do not
        boolean play = type >= MOVE && !(type >= EFFECT && type <= CHAT);
        if (user == null && (type == SELECT_CHAR || type == CREATE_CHAR)) {
            text("Log in first.");
            return;
        }
        if (hero == null && play) {
            if (type != PUMP && type != TICK) {
                info("No character chosen");
            }
            return;
        }
        switch (type) {
        case KEY: {
            // raw table; both sides chain it: keys[i] ^= keys[i-1]
            byte[] raw = new byte[8];
            random.nextBytes(raw);
            o.writeByte(raw.length);
            o.write(raw);
            send(KEY, m.bytes.toByteArray());
            keys = raw.clone();
            for (int i = 0; i < keys.length - 1; i++) {
                keys[i + 1] ^= keys[i];
            }
            keyed = true;
            return;
        }
        case LOGIN:
            user = req.readUTF();
            req.readUTF();
            if (user.length() == 0) {
                user = null;
                text("Enter a user name.");
                return;
            }
            send(R_PART_TABLES, new byte[] {0, 0, 0, 0});
            gameData();
            tables();
            charList();
            return;
        case CLIENT_INFO:
            info("Client " + req.readUTF() + " / " + req.readUTF() + " " + req.readUTF());
            return;
        case SELECT_CHAR: {
            String name = req.readUTF();
            hero = null;
            Vector list = server.charactersOf(user);
            for (int i = 0; i < list.size(); i++) {
                GameServer.Hero h = (GameServer.Hero) list.elementAt(i);
                if (h.name.equals(name)) {
                    hero = h;
                }
            }
            if (hero == null) {
                text("No character " + name);
                return;
            }
            map = MAP_ID;
            zone = 0;
            x = 120;
            y = 240;
            stage = hero.stage;
            step = -1;
            route = 0;
            enterMap();
            return;
        }
        case CREATE_CHAR: {
            String name = req.readUTF().trim();
            byte kind = req.readByte();
            short style = req.readShort();
            Vector list = server.charactersOf(user);
            if (name.length() == 0 || list.size() >= 3) {
                text(name.length() == 0 ? "Enter a name." : "No free slot.");
                return;
            }
            list.addElement(new GameServer.Hero(name, kind, style));
            charList();
            return;
        }
        case MOVE:
            x = req.readShort();
            y = req.readShort();
            o.writeInt(PLAYER_ID);
            o.writeShort(x);
            o.writeShort(y);
            send(R_CHAR_MOVE, m.bytes.toByteArray());
            return;
        case STOP:
            // The player stands in an exit of map 1 (src/main/resources/map/1.txt): zone 0's
            // leads to zone 1 at (72, 240), zone 1's back to zone 0 at (880, 240).
            zone = zone == 0 ? 1 : 0;
            x = zone == 1 ? 72 : 880;
            y = 240;
            enterMap();
            return;
        case CHANGE_ZONE:
            // map 1 has zones 0 and 1; a zone change where an NPC stands is a step of the quest
            zone = req.readByte() == 1 ? 1 : 0;
            req.readByte();
            advance(ZONE, npcOf(map));
            enterMap();
            return;
        case ATTACK: {
            int hit = attack(req);
            questStep(hit == -1 ? PK : KILL, hit);
            if (map == FIGHT_MAP && opponent != null && opponent[3] <= 0) {
                // the opponent fell: the fight is over
                endFight();
            }
            return;
        }
        case SELECT_SKILL:
            skill = req.readShort();
            info("Skill " + skill);
            return;
        case CAST_SELF:
            // a skill cast on oneself heals by 20 + 5 per skill id, for 10 mp
            if (mp >= 10) {
                mp -= 10;
                hp = Math.min(maxHp, hp + 20 + 5 * skill);
            }
            selfParam();
            return;
        case SELECT_TARGET:
            target = req.readInt();
            info("Target " + target);
            return;
        case USE_ITEM: {
            int slot = req.readUnsignedByte();
            // slot 0 holds hp potions (+100 hp), slot 1 mp potions (+50 mp)
            if (slot < 2 && potions[slot] > 0) {
                potions[slot]--;
                if (slot == 0) {
                    hp = Math.min(maxHp, hp + 100);
                } else {
                    mp = Math.min(maxMp, mp + 50);
                }
                items();
            } else {
                info("Nothing to use in slot " + slot);
            }
            selfParam();
            questStep(USE, slot);
            return;
        }
        case SET_MODE:
            mode = req.readByte();
            info(mode == 0 ? "Peace" : "Fight mode " + mode);
            return;
        case MENU: {
            int npc = req.readByte();
            int index = req.readByte();
            info("NPC " + npc + ": option " + index + " done");
            if (index < 0) {
                // -1 only opens the NPC's dialog (World.openNpcMenu)
                return;
            } else if (npc == QUEST_NPC && step < 0) {
                // at the quest NPC: take a task (a finished route finishes it), or hand in a
                // finished one: the next stage, its level, a new route
                step = 0;
                advance(ROUTE, 0);
                quest(true);
            } else if (npc == QUEST_NPC && step >= steps() - 1) {
                hero.setStage(++stage);
                step = -1;
                route = 0;
                selfParam();
                quest(false);
            } else {
                questStep(MENU_PICK, npc);
            }
            return;
        }
        case ACTION: {
            int npc = req.readByte();
            int menu = req.readByte();
            int option = req.readByte();
            info("NPC " + npc + ": menu " + menu + ", option " + option + " done");
            if (npc == ESCORT_NPC && stage == ESCORT_STAGE && map == ESCORT_MAP && others.isEmpty()) {
                // the child to lead comes to the player and the monsters around
                others.addElement(new int[] {CHILD_ID, 420, 240, 100, 100, 1});
                others();
            }
            if (npc == QUEST_NPC && (menu == 3 && map == MAP_ID || menu == 1 && map == WAIT_MAP)) {
                // NPC 0 asks for the name to challenge on map 1, for the stake in the waiting room
                input = menu == 3 ? CHALLENGE : STAKE;
            } else if (npc == ARENA_NPC && menu == 1 && map == MAP_ID) {
                // NPC 5 signs up for the arena with no one challenged: to the waiting room
                opponent = null;
                enter(WAIT_MAP);
            }
            questStep(TALK, npc);
            return;
        }
        case UPDATE:
        case REFRESH:
            mobs();
            others();
            selfParam();
            return;
        case STOP_ACTION:
            selfParam();
            return;
        case STEP: {
            int index = req.readUnsignedByte();
            int tile = req.readShort();
            info("Step " + index + " to tile " + tile);
            return;
        }
        case EFFECT: {
            short id = req.readShort();
            o.writeShort(id);
            writeBytes(o, Png.make(16, 16, color(id)));
            send(R_EFFECT_IMAGE, m.bytes.toByteArray());
            return;
        }
        case EFFECT_AUTO: {
            byte kind = req.readByte();
            short key = req.readShort();
            o.writeByte(kind);
            o.writeShort(key);
            writeBytes(o, kind == 1 ? page() : Png.make(16, 16, color(key)));
            send(R_EFFECT_AUTO, m.bytes.toByteArray());
            return;
        }
        case ICON: {
            short id = req.readShort();
            o.writeShort(id);
            writeBytes(o, Png.make(12, 12, color(id)));
            send(R_ICON, m.bytes.toByteArray());
            return;
        }
        case SKILL_SHEET: {
            short id = req.readShort();
            o.writeShort(id);
            writeBytes(o, Png.make(32, 32, color(id)));
            send(R_SKILL_SHEET, m.bytes.toByteArray());
            return;
        }
        case SKILL_EFFECT: {
            short id = req.readShort();
            o.writeShort(id);
            writeBytes(o, new byte[0]);
            send(R_SKILL_EFFECT, m.bytes.toByteArray());
            return;
        }
        case CHAT: {
            String to = req.readUTF();
            String text = req.readUTF();
            o.writeUTF(to);
            o.writeUTF(hero == null ? user : hero.name);
            o.writeUTF(text);
            send(R_CHAT, m.bytes.toByteArray());
            return;
        }
        case MESSAGE: {
            int code = req.readInt();
            if (code == 4) {
                o.writeByte(30);
                o.writeByte(0);
                send(R_BOX, m.bytes.toByteArray());
            } else {
                info("Message " + code);
            }
            return;
        }
        case PUMP:
        case TICK:
            // repeated every 20 ms: no answer
            return;
        case REVIVE:
            // full hp; at the start of zone 0 unless in place
            hp = maxHp;
            if (!req.readBoolean()) {
                map = MAP_ID;
                zone = 0;
                x = 120;
                y = 240;
                enterMap();
            } else {
                selfParam();
            }
            return;
        case TEXT_INPUT: {
            short id = req.readShort();
            String text = req.readUTF();
            info("Input " + id + ": " + text);
            if (id == input && id == CHALLENGE) {
                // a character on the map by that name is challenged: to the waiting room
                opponent = null;
                for (int i = 0; i < others.size(); i++) {
                    if (nameOf((int[]) others.elementAt(i)).equals(text)) {
                        opponent = (int[]) ((int[]) others.elementAt(i)).clone();
                        opponent[3] = opponent[4];
                    }
                }
                if (opponent == null) {
                    info("No " + text + " here");
                } else {
                    enter(WAIT_MAP);
                }
            } else if (id == input && id == STAKE && text.matches("[1-9][0-9]{0,8}")) {
                // the stake starts the fight in the arena, for FIGHT_SECONDS unless the opponent falls
                final long end = System.currentTimeMillis() + FIGHT_SECONDS * 1000L;
                fightEnd = end;
                enter(FIGHT_MAP);
                Thread timer = new Thread(new Runnable() {
                    public void run() {
                        try {
                            Thread.sleep(FIGHT_SECONDS * 1000L);
                            synchronized (ClientHandler.this) {
                                if (map == FIGHT_MAP && fightEnd == end) {
                                    endFight();
                                }
                            }
                        } catch (Exception e) {
                            // the client went away
                        }
                    }
                });
                timer.setDaemon(true);
                timer.start();
            }
            input = -1;
            return;
        }
        case UNEQUIP:
            info("Item " + req.readShort() + " taken off");
            return;
        case SHOP: {
            int op = req.readByte();
            int a = req.readShort();
            int b = req.readShort();
            int c = req.readShort();
            info(op == 0 ? "Bought " + c + " x item " + a : op == 1 ? "Sold slot " + a + " x" + b : "Shop closed");
            return;
        }
        case UPGRADE: {
            int op = req.readByte();
            int slot = req.readUnsignedByte();
            boolean flag = req.readBoolean();
            int n = req.readUnsignedByte();
            // success when the batch has at least two items (or the item is protected)
            boolean ok = n >= 2 || flag;
            o.writeByte(ok ? 1 : 0);
            o.writeByte(slot);
            o.writeShort(op);
            o.writeBoolean(false);
            o.writeBoolean(false);
            o.writeInt(0);
            o.writeInt(0);
            send(R_ITEM_RESULT, m.bytes.toByteArray());
            return;
        }
        case PICK_UP:
            info("Picked up " + req.readShort());
            return;
        case INFO: {
            int what = req.readByte();
            String name = req.readUTF();
            int a = req.readShort();
            int b = req.readShort();
            if (what == 0) {
                info(name + ": level 10");
            } else if (what == 1) {
                // players per zone of map 1: the player and the others are in its zone
                o.writeByte(2);
                for (int z = 0; z < 2; z++) {
                    o.writeByte(z == zone ? 1 + others.size() : 0);
                }
                send(R_ZONES, m.bytes.toByteArray());
            } else {
                // every map has zones 0 and 1 and map 1's layout, but map 70 its own (the client's map files)
                map = a;
                zone = b == 1 ? 1 : 0;
                x = zone == 1 ? 72 : 120;
                y = groundOf(map);
                enterMap();
                // a trip is a quest step too
                questStep(TRIP, map);
            }
            return;
        }
        default:
            info("Unknown request " + type);
        }
    }

    /**
     * The game's data, before the character list: 201 monster templates (the hunting maps' go up
     * to 200; plain standing monsters of one 32 x 32 frame; the sheet comes with SKILL_SHEET),
     * 200 effect frame sets of one to three frames and 30 part tables. Images are ids of the
     * client's /img files; ids with no file draw the blank placeholder.
     */
    private void gameData() throws IOException {
        Msg m = new Msg();
        DataOutputStream o = m.data;
        String[] names = {"Slime", "Bat", "Boar"};
        o.writeByte(201);
        for (int i = 0; i < 201; i++) {
            o.writeUTF(names[i % 3]);
            o.writeByte(0); // tag: stands
            o.writeByte(24); // kind: reach
            o.writeByte(1); // flags: step
            o.writeShort(0); // count: hit kind
            o.writeInt(60); // dataLength: max hp
            o.writeByte(3); // header: the frame sequence
            o.write(new byte[3]);
            o.writeByte(2); // chunks: two frame rows
            for (int j = 0; j < 2; j++) {
                o.writeByte(2);
                o.write(new byte[2]);
            }
            o.writeByte(1); // frames: the whole sheet
            o.writeShort(0);
            o.writeShort(0);
            o.writeShort(32);
            o.writeShort(32);
            o.writeByte(16); // items: 16 frames (a monster's states pick among them), each of one part
            for (int j = 0; j < 16; j++) {
                o.writeByte(1);
                o.writeShort(-16); // x
                o.writeByte(0); // rectangle
                o.writeShort(-32); // y
                o.writeByte(0); // not mirrored
                o.writeByte(1); // shown
            }
        }
        o.writeShort(200);
        for (int i = 0; i < 200; i++) {
            int frames = 1 + i % 3;
            o.writeByte(frames);
            o.writeByte(frames);
            for (int j = 0; j < frames; j++) {
                o.writeShort(4 * j); // x
                o.writeShort(1000 + i); // image id
                o.writeShort(-4 * j); // y
            }
        }
        // kinds fix the entry count (0: 8, 1: 18, 2: 10, 3: 2): heads (the ids CreateCharScreen
        // offers) 0, back 3, the rest 1, which holds any part's entry index
        o.writeShort(30);
        for (int i = 0; i < 30; i++) {
            boolean head = i == 2 || i == 11 || i >= 23 && i <= 28;
            int kind = head ? 0 : i == 3 ? 3 : 1;
            int entries = kind == 0 ? 8 : kind == 3 ? 2 : 18;
            o.writeByte(kind);
            for (int j = 0; j < entries; j++) {
                o.writeShort(2000 + i * 20 + j); // image id
                o.writeByte(0); // x
                o.writeByte(0); // y
            }
        }
        send(R_GAME_DATA, m.bytes.toByteArray());
    }

    private void charList() throws IOException {
        Msg m = new Msg();
        Vector list = server.charactersOf(user);
        m.data.writeByte(list.size());
        for (int i = 0; i < list.size(); i++) {
            GameServer.Hero h = (GameServer.Hero) list.elementAt(i);
            m.data.writeUTF(h.name);
            m.data.writeByte(h.kind);
            m.data.writeShort(h.level);
            m.data.writeUTF("Class " + h.kind);
            // part tables (gameData): the head chosen at creation, legs and body of the kind, back
            m.data.writeShort(h.style);
            m.data.writeShort(h.kind == 0 ? 9 : 0);
            m.data.writeShort(h.kind == 0 ? 10 : 1);
            m.data.writeShort(3);
        }
        send(R_CHAR_LIST, m.bytes.toByteArray());
    }

    private void enterMap() throws IOException {
        Msg m = new Msg();
        m.data.writeShort(map);
        m.data.writeByte(zone);
        m.data.writeShort(x);
        m.data.writeShort(y);
        m.data.writeInt(PLAYER_ID);
        m.data.writeUTF(hero.name);
        m.data.writeShort(hero.level);
        m.data.writeInt(hp);
        m.data.writeInt(maxHp);
        m.data.writeInt(mp);
        m.data.writeInt(maxMp);
        // walking speed, pixels per tick
        m.data.writeByte(4);
        worn(m.data);
        m.data.writeByte(npcOf(map) < 0 ? 0 : 1);
        for (int i = 0; i < NPCS.length; i++) {
            if (NPCS[i][0] == map) {
                m.data.writeByte(NPCS[i][1]);
                m.data.writeShort(NPCS[i][2]);
                m.data.writeShort(NPCS[i][3]);
            }
        }
        // the map's count-down in seconds: the fight's time left in the arena, else none (0)
        m.data.writeShort(map == FIGHT_MAP ? (int) Math.max(0, (fightEnd - System.currentTimeMillis() + 999) / 1000) : 0);
        send(R_MAP_ENTER, m.bytes.toByteArray());
        items();
        skills();
        // three monsters, stronger in higher zones, and two other characters; the hunting maps
        // 157, 158 and 159 hold templates 199, 200 and 198 of kind (level byte) 0
        boolean hunting = map >= 157 && map <= 159;
        mobs = new int[3][];
        for (int i = 0; i < mobs.length; i++) {
            int level = 1 + zone + i;
            int template = i % 2;
            for (int j = 0; j < QUEST_MOBS.length; j++) {
                if (QUEST_MOBS[j][0] == map) {
                    template = QUEST_MOBS[j][1 + i % (QUEST_MOBS[j].length - 1)];
                }
            }
            mobs[i] = new int[] {hunting ? HUNT_TEMPLATES[map - 157] : template, 300 + 120 * i, groundOf(map),
                    60 * level, 60 * level, hunting ? 0 : level, mobIds++};
        }
        others.removeAllElements();
        // the escort's map holds no one but the child (NPC 17 brings it), the arena the opponent
        if (map == FIGHT_MAP && opponent != null) {
            others.addElement(opponent);
        } else if (map != ESCORT_MAP && map != FIGHT_MAP) {
            // on the PK map they stand by the PK tasks' spot
            boolean pkMap = map == PK_MAP;
            others.addElement(new int[] {2001, pkMap ? PK_X - 20 : 200, groundOf(map), 300, 300, 5});
            others.addElement(new int[] {2002, pkMap ? PK_X + 20 : 360, groundOf(map), 250, 400, 8});
        }
        mobs();
        others();
        quest(false);
        party();
    }

    /**
     * The item table (id, rank, kind, label, description, tier, power, weight, stackable) and
     * the bag (size; index, item id, amount). Ranks 16 and 17 are hp and mp potions.
     */
    private void items() throws IOException {
        Msg m = new Msg();
        Object[][] table = {
            {1, 16, 0, "HP potion", "Gives 100 hp", 1, 0, 0, true},
            {2, 17, 0, "MP potion", "Gives 50 mp", 1, 0, 0, true},
            {3, 1, 0, "Sword", "A plain sword", 1, 10, 0, false},
            {4, 2, 0, "Jacket", "A plain jacket", 1, 5, 0, false},
        };
        m.data.writeByte(table.length);
        for (int i = 0; i < table.length; i++) {
            Object[] t = table[i];
            m.data.writeShort((Integer) t[0]);
            m.data.writeByte((Integer) t[1]);
            m.data.writeByte((Integer) t[2]);
            m.data.writeUTF((String) t[3]);
            m.data.writeUTF((String) t[4]);
            m.data.writeByte((Integer) t[5]);
            m.data.writeShort((Integer) t[6]);
            m.data.writeShort((Integer) t[7]);
            m.data.writeBoolean((Boolean) t[8]);
        }
        m.data.writeByte(20);
        int[][] bag = {{0, 1, potions[0]}, {1, 2, potions[1]}, {2, 3, 1}, {3, 4, 1}};
        int n = 0;
        for (int i = 0; i < bag.length; i++) {
            if (bag[i][2] > 0) {
                n++;
            }
        }
        m.data.writeByte(n);
        for (int i = 0; i < bag.length; i++) {
            if (bag[i][2] > 0) {
                m.data.writeByte(bag[i][0]);
                m.data.writeShort(bag[i][1]);
                m.data.writeInt(bag[i][2]);
            }
        }
        send(R_ITEMS, m.bytes.toByteArray());
    }

    /**
     * The skills: id, kind (1 melee, 3 ranged, 2 on oneself, 4 on another player), label, range
     * x and y, cooldown in ms, most targets.
     */
    private void skills() throws IOException {
        Msg m = new Msg();
        Object[][] table = {
            {1, 1, "Slash", 40, 30, 800, 1},
            {2, 3, "Fire ball", 150, 60, 1500, 3},
            {3, 2, "Heal", 0, 0, 5000, 1},
            {4, 4, "Revive", 100, 60, 10000, 1},
        };
        m.data.writeByte(table.length);
        for (int i = 0; i < table.length; i++) {
            Object[] t = table[i];
            m.data.writeShort((Integer) t[0]);
            m.data.writeByte((Integer) t[1]);
            m.data.writeUTF((String) t[2]);
            m.data.writeShort((Integer) t[3]);
            m.data.writeShort((Integer) t[4]);
            m.data.writeInt((Integer) t[5]);
            m.data.writeByte((Integer) t[6]);
        }
        send(R_SKILLS, m.bytes.toByteArray());
    }

    private void mobs() throws IOException {
        Msg m = new Msg();
        m.data.writeByte(mobs == null ? 0 : mobs.length);
        for (int i = 0; mobs != null && i < mobs.length; i++) {
            int[] mob = mobs[i];
            m.data.writeShort(mob[6]);
            m.data.writeShort(mob[0]);
            m.data.writeShort(mob[1]);
            m.data.writeShort(mob[2]);
            m.data.writeInt(mob[3]);
            m.data.writeInt(mob[4]);
            m.data.writeByte(mob[5]);
        }
        send(R_MOBS, m.bytes.toByteArray());
    }

    /**
     * The worn effects of a character: 10 part ids, then 6 effect ids (cape, leg, aura, halo,
     * badge, title). -1 is none: nothing is worn here.
     */
    private static void worn(DataOutputStream o) throws IOException {
        for (int i = 0; i < 16; i++) {
            o.writeShort(-1);
        }
    }

    private void others() throws IOException {
        Msg m = new Msg();
        m.data.writeByte(others.size());
        for (int i = 0; i < others.size(); i++) {
            int[] c = (int[]) others.elementAt(i);
            m.data.writeInt(c[0]);
            m.data.writeUTF(nameOf(c));
            m.data.writeShort(c[5]);
            m.data.writeShort(c[1]);
            m.data.writeShort(c[2]);
            m.data.writeInt(c[3]);
            m.data.writeInt(c[4]);
            // team: 3 marks a PK character
            m.data.writeByte(c[0] == 2002 ? 3 : 0);
            worn(m.data);
        }
        send(R_CHARS, m.bytes.toByteArray());
    }

    /**
     * Damage to each monster is 10 + 3 per hero level + the skill id; a monster at 0 hp is
     * dead and comes back at full hp with the next map refresh. Every living monster hit strikes
     * back with 2 per its level. Characters hit lose the same damage. A kill gives 20 exp per
     * monster level; a character killed costs 100 exp and gives a PK point. Answers the template
     * of the last monster hit, -1 when a character was hit, -2 for none.
     */
    private int attack(DataInputStream req) throws IOException {
        int kind = req.readByte();
        int n = req.readUnsignedByte();
        int damage = 10 + 3 * hero.level + skill + kind;
        int taken = 0;
        int hit = -2;
        int killed = 0;
        for (int i = 0; i < n; i++) {
            int id = req.readShort();
            int[] mob = null;
            for (int j = 0; mobs != null && j < mobs.length; j++) {
                if (mobs[j][6] == id) {
                    mob = mobs[j];
                }
            }
            if (mob == null || mob[3] <= 0) {
                continue;
            }
            hit = mob[0];
            mob[3] = Math.max(0, mob[3] - damage);
            Msg m = new Msg();
            m.data.writeShort(id);
            m.data.writeInt(mob[3]);
            m.data.writeInt(damage);
            send(R_MOB_HP, m.bytes.toByteArray());
            if (mob[3] > 0) {
                taken += 2 * mob[5];
            } else {
                info("Monster " + id + " died");
                exp += 20 * mob[5];
                killed++;
                // the route counts the kills on its map
                int[][] task = task();
                if (task != null && task[0][1] == ROUTE && task[0][2] == map
                        && (task[0][3] < 0 || task[0][3] == mob[0]) && route < ROUTE_STEPS - 1) {
                    route++;
                    advance(ROUTE, 0);
                }
            }
        }
        int chars = req.readUnsignedByte();
        for (int i = 0; i < chars; i++) {
            int id = req.readInt();
            for (int j = 0; j < others.size(); j++) {
                int[] c = (int[]) others.elementAt(j);
                if (c[0] == id) {
                    hit = -1;
                    if (c[3] > 0 && c[3] <= damage) {
                        killed++;
                        pk++;
                        exp -= 100;
                    }
                    c[3] = Math.max(0, c[3] - damage);
                    Msg m = new Msg();
                    m.data.writeInt(id);
                    m.data.writeByte(0);
                    m.data.writeInt(c[3]);
                    m.data.writeInt(c[4]);
                    send(R_CHAR_PARAM, m.bytes.toByteArray());
                }
            }
        }
        if (taken > 0) {
            hp = Math.max(0, hp - taken);
            Msg m = new Msg();
            m.data.writeInt(taken);
            m.data.writeByte(0);
            send(R_PLAYER_HIT, m.bytes.toByteArray());
        }
        // the dead come back once all are dead
        boolean allDead = mobs != null;
        for (int i = 0; mobs != null && i < mobs.length; i++) {
            allDead &= mobs[i][3] <= 0;
        }
        if (allDead) {
            for (int i = 0; i < mobs.length; i++) {
                mobs[i][3] = mobs[i][4];
            }
            mobs();
        }
        // a kill, or the player's own hit points reaching 0 (its death), is told with its param
        if (killed > 0 || taken > 0 && hp == 0) {
            selfParam();
        }
        return hit;
    }

    static final int QUEST_MAP = MAP_ID, QUEST_NPC = 0, QUEST_STEPS = 3, ROUTE_STEPS = 10;
    /**
     * What the player did, for the quest steps: a monster hit (of a template), a character hit,
     * an NPC action, a zone change where an NPC stands, a route done; item use, NPC menu pick and
     * trip count on the stages without TASKS only.
     */
    static final int KILL = 0, PK = 1, TALK = 2, ZONE = 3, ROUTE = 4, USE = 5, MENU_PICK = 6, TRIP = 7;
    /**
     * The tasks of the chain from stage 9 on (the quest task's), a row per step before the
     * hand-in: the objective (the branch the task takes), what counts, the map, the template or
     * NPC (-1 any). Stage 17 leads the child on map 33, stage 20 hunts pigs on map 74: their
     * step ends with the route. Other stages: any action is a step, QUEST_STEPS - 1 of them.
     */
    static final int[][][] TASKS = new int[21][][];
    static {
        TASKS[9] = new int[][] {{0, KILL, 28, -1}};
        TASKS[10] = new int[][] {{0, KILL, 28, 5}, {1, KILL, 4, 6}, {2, KILL, 46, 7}};
        TASKS[11] = new int[][] {{0, KILL, 28, -1}, {1, ZONE, 28, 13}};
        TASKS[12] = new int[][] {{0, KILL, 3, -1}};
        TASKS[13] = new int[][] {{0, KILL, 4, -1}, {2, PK, 0, -1}};
        TASKS[14] = new int[][] {{0, KILL, 29, -1}, {2, KILL, 40, 15}};
        TASKS[15] = new int[][] {{0, KILL, 8, -1}, {1, TALK, QUEST_MAP, QUEST_NPC}};
        TASKS[16] = new int[][] {{0, KILL, 8, -1}, {1, KILL, 63, 23}, {2, KILL, 47, 24}};
        TASKS[17] = new int[][] {{0, ROUTE, 33, -1}};
        TASKS[20] = new int[][] {{0, ROUTE, 74, 69}};
    }
    /** NPCs standing on maps (one a map): map, NPC id, x, y. */
    static final int[][] NPCS = {{28, 13, 480, 240}, {33, 17, 160, 240}, {1, 0, 200, 240}, {110, 0, 200, 240}};
    /**
     * The arena: NPC 0 takes a challenge (action menu 3, then text input CHALLENGE: a name) on map 1
     * and the stake (menu 1, then STAKE: a number) in the waiting room, map 110; NPC 5 (menu 1) signs
     * up with no one challenged. The stake enters the fight, map 160, which ends back on map 1.
     */
    static final int WAIT_MAP = 110, FIGHT_MAP = 160, ARENA_NPC = 5, CHALLENGE = 11211, STAKE = 11212,
            FIGHT_SECONDS = 120;
    /** Map 70 (src/main/resources/map/70.txt): ground at y 528, the PK tasks' spot at x 1500. */
    static final int PK_MAP = 70, PK_X = 1500, PK_Y = 528;
    static final int ESCORT_STAGE = 17, ESCORT_MAP = 33, ESCORT_NPC = 17, CHILD_ID = 3000;
    /** Every character is of school 6 (the one that buffs and revives the party); 0 is none. */
    static final int SCHOOL = 6;

    /**
     * Tables, after the game data: exp per level (100 levels: 100 + 100 x level x level), one
     * skill animation per skill id 0..4 (frame set: the id; two frames, the first starting the
     * effect of the same id, lifted 0), the NPC menus (NPC 0 has the quest talk row) and the NPCs'
     * quest marker animations.
     */
    private void tables() throws IOException {
        Msg m = new Msg();
        DataOutputStream o = m.data;
        o.writeShort(100);
        for (int i = 0; i < 100; i++) {
            o.writeLong(100L + 100L * i * i);
        }
        o.writeByte(5);
        for (int id = 0; id < 5; id++) {
            o.writeShort(id == 0 ? 1 : id); // statCount: frame set for group targets
            for (int set = 0; set < 2; set++) {
                o.writeByte(2);
                for (int f = 0; f < 2; f++) {
                    // lift, 3 x (effect id, x, y), particle id, x, y; 0 ids start nothing
                    int[] v = {0, f == 0 ? (id == 0 ? 1 : id) : 0, 0, -20, 0, 0, 0, 0, 0, 0, 0, 0, 0};
                    for (int k = 0; k < v.length; k++) {
                        o.writeShort(v[k]);
                    }
                }
            }
        }
        // NPCs 0 to 17; 0 stands on maps 1 and 110, 13 and 17 on maps 28 and 33
        String[][][] menus = new String[18][][];
        for (int i = 0; i < menus.length; i++) {
            menus[i] = i == 0 ? new String[][] {{"N\u00f3i chuy\u1ec7n"}, {"Nhi\u1ec7m v\u1ee5"}}
                    : i == 1 ? new String[][] {{"Shop"}} : new String[][] {{"N\u00f3i chuy\u1ec7n"}};
        }
        o.writeByte(menus.length);
        for (int i = 0; i < menus.length; i++) {
            o.writeUTF("NPC " + i);
            o.writeShort(2); // head, body, leg: part tables
            o.writeShort(0);
            o.writeShort(1);
            o.writeByte(menus[i].length);
            for (int j = 0; j < menus[i].length; j++) {
                o.writeByte(menus[i][j].length);
                for (int k = 0; k < menus[i][j].length; k++) {
                    o.writeUTF(menus[i][j][k]);
                }
            }
        }
        // the NPCs' quest marker animations (World.slots; 57 and 62 are drawn): frame sets as in
        // the game data, two frames of image 1300 + index bobbing above the head
        o.writeShort(63);
        for (int i = 0; i < 63; i++) {
            o.writeByte(2);
            o.writeByte(2);
            for (int j = 0; j < 2; j++) {
                o.writeShort(0);
                o.writeShort(1300 + i);
                o.writeShort(-60 - 4 * j);
            }
        }
        send(R_TABLES, m.bytes.toByteArray());
    }

    /**
     * Quest state: stage, the character's school, quest map and NPC, the task (step, step count,
     * objective; when just taken its objective script, a line "n.,type,what,where" per step) if
     * one is taken, the route (kills of 10) and the child led (-1: none). A task is taken and
     * handed in at NPC 0 (MENU); in between, the steps of TASKS, or on other stages each action,
     * item use, attack or trip to a map is one step.
     */
    private void quest(boolean taken) throws IOException {
        Msg m = new Msg();
        m.data.writeByte(stage);
        m.data.writeByte(SCHOOL);
        m.data.writeByte(QUEST_MAP);
        m.data.writeByte(QUEST_NPC);
        m.data.writeBoolean(step >= 0);
        int[][] task = task();
        if (step >= 0) {
            m.data.writeShort(step);
            m.data.writeByte(steps());
            // the objective of the step: its TASKS row's, else the n-th of the stage's
            m.data.writeByte(task == null ? step : task[Math.min(step, task.length - 1)][0]);
            m.data.writeUTF("Quest " + stage);
            String script = "";
            for (int i = 0; taken && i < steps() - 1; i++) {
                int[] t = task == null ? new int[] {0, -1, QUEST_MAP, -1} : task[i];
                String what = t[1] == KILL ? (t[3] < 0 ? "a monster" : "monster " + t[3])
                        : t[1] == PK ? "a player" : t[1] == ROUTE ? (ROUTE_STEPS - 1) + " monsters"
                        : t[1] < 0 ? "any action" : "NPC " + t[3];
                // script types: 0 needs, 1 kill, 4 reach
                int type = t[1] < 0 ? 0 : t[1] == TALK || t[1] == ZONE ? 4 : 1;
                script += (i + 1) + ".," + type + "," + what + ",map " + t[2] + "\n";
            }
            m.data.writeUTF(taken ? script + steps() + ".,4,NPC " + QUEST_NPC + ",map " + QUEST_MAP : "");
        }
        m.data.writeBoolean(true);
        m.data.writeShort(route);
        m.data.writeByte(ROUTE_STEPS);
        m.data.writeInt(others.size() > 0 && ((int[]) others.lastElement())[0] == CHILD_ID ? CHILD_ID : -1);
        send(R_QUEST, m.bytes.toByteArray());
    }

    /** The stage's TASKS rows, null for a stage without. */
    private int[][] task() {
        return stage < TASKS.length ? TASKS[stage] : null;
    }

    /** Steps of the stage's task, the hand-in step included. */
    private int steps() {
        return task() == null ? QUEST_STEPS : task().length + 1;
    }

    /** The step taken moves on when what the player did (kind, template / NPC) is what it asks here. */
    private void advance(int kind, int arg) {
        int[][] task = task();
        int[] t = task == null || step < 0 || step >= task.length ? null : task[step];
        if (task == null ? step >= 0 && step < QUEST_STEPS - 1 && kind != ZONE && kind != ROUTE
                : t != null && t[1] == kind && (kind == ROUTE || t[2] == map)
                        && (kind == ROUTE ? route >= ROUTE_STEPS - 1 : t[3] < 0 ? arg >= -1 : t[3] == arg)) {
            step++;
        }
    }

    private void questStep(int kind, int arg) throws IOException {
        advance(kind, arg);
        quest(false);
    }

    /** To the start of zone 0 of a map. */
    private void enter(int to) throws IOException {
        map = to;
        zone = 0;
        x = 120;
        y = 240;
        enterMap();
    }

    /** The fight's end, won or timed out: back to map 1. */
    private void endFight() throws IOException {
        opponent = null;
        enter(MAP_ID);
    }

    private static String nameOf(int[] c) {
        return c[0] == CHILD_ID ? "Child" : "Player" + (c[0] - 2000);
    }

    /** The top of the map's ground: map 70's, else map 1's. */
    private static int groundOf(int map) {
        return map == PK_MAP ? PK_Y : 240;
    }

    /** The NPC standing on the map, -1 for none. */
    private static int npcOf(int map) {
        for (int i = 0; i < NPCS.length; i++) {
            if (NPCS[i][0] == map) {
                return NPCS[i][1];
            }
        }
        return -1;
    }

    /** The party: the player and the two other characters (id, name). */
    private void party() throws IOException {
        Msg m = new Msg();
        m.data.writeByte(1 + others.size());
        m.data.writeInt(PLAYER_ID);
        m.data.writeUTF(hero.name);
        for (int i = 0; i < others.size(); i++) {
            int[] c = (int[]) others.elementAt(i);
            m.data.writeInt(c[0]);
            m.data.writeUTF("Player" + (c[0] - 2000));
        }
        send(R_PARTY, m.bytes.toByteArray());
    }

    /** The player's param, then its level, exp (above zero, below zero) and PK points. */
    private void selfParam() throws IOException {
        Msg m = new Msg();
        m.data.writeInt(PLAYER_ID);
        m.data.writeByte(0);
        m.data.writeInt(hp);
        m.data.writeInt(maxHp);
        m.data.writeShort(hero.level);
        m.data.writeLong(Math.max(exp, 0));
        m.data.writeLong(Math.min(exp, 0));
        m.data.writeByte(Math.min(pk, 255));
        send(R_CHAR_PARAM, m.bytes.toByteArray());
    }

    private void text(String s) throws IOException {
        Msg m = new Msg();
        m.data.writeUTF(s);
        send(R_TEXT, m.bytes.toByteArray());
    }

    private void info(String s) throws IOException {
        Msg m = new Msg();
        m.data.writeUTF(s);
        send(R_INFO, m.bytes.toByteArray());
    }

    private static void writeBytes(DataOutputStream o, byte[] b) throws IOException {
        o.writeInt(b.length);
        o.write(b);
    }

    private static int color(int id) {
        return 0xFF000000 | (id * 0x3F5A7 & 0xFFFFFF);
    }

    /**
     * An effect frame page as TimedEffect2 parses it: one region (a byte, then four unsigned
     * bytes), one pose of one part (short, short, byte), one frame index.
     */
    private static byte[] page() throws IOException {
        Msg m = new Msg();
        m.data.writeByte(1);
        m.data.writeByte(0);
        // source x, y, width, height, in the order they reach drawRegion
        m.data.writeByte(0);
        m.data.writeByte(0);
        m.data.writeByte(16);
        m.data.writeByte(16);
        m.data.writeShort(1);
        m.data.writeByte(1);
        m.data.writeShort(0);
        m.data.writeShort(0);
        m.data.writeByte(0);
        m.data.writeShort(1);
        m.data.writeShort(0);
        return m.bytes.toByteArray();
    }
}
