/*
 * Builds the client-to-server messages and queues them on the session. Each request method creates
 * a StreamPair tagged with one of the byte type constants and writes its payload through the
 * pair's DataOutputStream in a fixed field order. It then hands the message to the private send,
 * which runs Connectivity.reset and passes the message to the Session instance. Any exception
 * while building is caught and printed, so callers never see it, and a message that fails before
 * send is dropped. Shop, upgrade and info requests go through private helpers that write one
 * shared layout, and tick messages rely on the static stage field that setStage records and flush
 * checks.
 */
import java.io.DataOutputStream;
import java.util.Vector;

/**
 * The requests the game sends to the server. Each builds one message of its type and queues it
 * on the session; the replies come back through Controller. Type numbers and payloads are the
 * protocol table (README); the server stand-in in stubs/server uses the same numbers.
 */
public final class GameClient {
    // Requests, client to server.
    public static final byte LOGIN = 1;
    public static final byte CLIENT_INFO = 2;
    public static final byte SELECT_CHAR = 3;
    public static final byte CREATE_CHAR = 4;
    public static final byte MOVE = 5;
    public static final byte STOP = 6;
    public static final byte CHANGE_ZONE = 7;
    public static final byte ATTACK = 8;
    public static final byte SELECT_SKILL = 9;
    public static final byte CAST_SELF = 10;
    public static final byte SELECT_TARGET = 11;
    public static final byte USE_ITEM = 12;
    public static final byte SET_MODE = 13;
    public static final byte MENU = 14;
    public static final byte ACTION = 15;
    public static final byte UPDATE = 16;
    public static final byte REFRESH = 17;
    public static final byte STOP_ACTION = 18;
    public static final byte STEP = 19;
    public static final byte EFFECT = 20;
    public static final byte EFFECT_AUTO = 21;
    public static final byte ICON = 22;
    public static final byte SKILL_SHEET = 23;
    public static final byte SKILL_EFFECT = 24;
    public static final byte CHAT = 25;
    public static final byte MESSAGE = 26;
    public static final byte PUMP = 27;
    public static final byte UNEQUIP = 28;
    public static final byte SHOP = 29;
    public static final byte UPGRADE = 30;
    public static final byte PICK_UP = 31;
    public static final byte INFO = 32;
    public static final byte REVIVE = 33;
    public static final byte TEXT_INPUT = 34;
    /**
     * flush picks out queued messages by this type alone.
     */
    public static final byte TICK = 35;

    /** The stage the ticks below belong to. */
    public static int stage;

    /**
     * Created on the first getInstance call and kept from then on; the class holds no other
     * per-instance state.
     */
    private static GameClient instance;

    /** The game view, which plays the effects units start at a point. */
    public static World getRenderer() {
        return World.getInstance();
    }

    public static GameClient getInstance() {
        if (instance == null) {
            instance = new GameClient();
        }
        return instance;
    }

    private static void send(StreamPair msg) {
        // Every outgoing message passes through here, so Connectivity.reset runs once per message,
        // just before the session takes it.
        Connectivity.reset();
        Session.send(Session.getInstance(), msg);
    }

    /**
     * For requests whose meaning is the type byte alone, with no payload.
     */
    private static void sendEmpty(byte type) {
        send(new StreamPair(type));
    }

    public final void sendClientInfo(String platform, String provider, String version) {
        try {
            StreamPair msg = new StreamPair(CLIENT_INFO);
            // writeUTF puts a two-byte length before each string, so the three fields can be read
            // back in this same order.
            msg.getDataOut().writeUTF(platform);
            msg.getDataOut().writeUTF(provider);
            msg.getDataOut().writeUTF(version);
            send(msg);
        } catch (Exception e) {
            // The exception is only printed and nothing is sent; the same pattern holds in every
            // request below.
            e.printStackTrace();
        }
    }

    /** Nothing is sent while no character has been chosen. */
    public final void selectCharacter(String name) {
        if (name == null) {
            return;
        }
        try {
            StreamPair msg = new StreamPair(SELECT_CHAR);
            msg.getDataOut().writeUTF(name);
            send(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void createCharacter(String name, int type, int style) {
        try {
            StreamPair msg = new StreamPair(CREATE_CHAR);
            msg.getDataOut().writeUTF(name);
            // The type keeps only its low 8 bits and the style its low 16, so a type of 260 is
            // sent as 4.
            msg.getDataOut().writeByte(type);
            msg.getDataOut().writeShort(style);
            send(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void sendMove(int x, int y) {
        try {
            StreamPair msg = new StreamPair(MOVE);
            // writeShort keeps the low 16 bits: an x of 70000 is sent as 4464, so coordinates must
            // stay within a short.
            msg.getDataOut().writeShort(x);
            msg.getDataOut().writeShort(y);
            send(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The player stands in a map exit. */
    public final void sendStop() {
        sendEmpty(STOP);
    }

    public final void changeZone(int zone, int extra) {
        try {
            StreamPair msg = new StreamPair(CHANGE_ZONE);
            // Both values are single bytes; a zone of 300 would arrive as 44.
            msg.getDataOut().writeByte(zone);
            msg.getDataOut().writeByte(extra);
            send(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Monsters and characters go as their own ids (a monster's from the monster list); kind 0, 1
     * or 2 as the caller gives it.
     */
    public final void attack(Vector mobs, Vector chars, int kind) {
        try {
            StreamPair msg = new StreamPair(ATTACK);
            DataOutputStream out = msg.getDataOut();
            // The payload is the kind byte, the mob count byte, each mob seed as a short, the
            // character count byte, then each id as an int; two mobs and one character make 11
            // bytes.
            out.writeByte(kind);
            out.writeByte(mobs.size());
            for (int i = 0; i < mobs.size(); i++) {
                // Every element must be an AiController and every element of chars a Unit; a wrong
                // type throws ClassCastException, which is caught, and no attack is sent.
                out.writeShort(((AiController) mobs.elementAt(i)).seed);
            }
            out.writeByte(chars.size());
            for (int i = 0; i < chars.size(); i++) {
                out.writeInt(((Unit) chars.elementAt(i)).id);
            }
            send(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void selectSkill(int skillId) {
        // the player's own selection follows the one the server is told (Unit.updateTimed reads it)
        Unit me = Unit.getInstance();
        // When several entries carry the same template id, the last one wins; with no match,
        // selectedAbility keeps its old value. This runs before the message is built, so the local
        // choice changes even when sending fails.
        for (int i = 0; me.mapObjects != null && i < me.mapObjects.size(); i++) {
            Ability skill = (Ability) me.mapObjects.elementAt(i);
            if (skill.template.id == skillId) {
                me.selectedAbility = skill;
            }
        }
        try {
            StreamPair msg = new StreamPair(SELECT_SKILL);
            msg.getDataOut().writeShort(skillId);
            send(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void castOnSelf() {
        sendEmpty(CAST_SELF);
    }

    public final void selectTarget(int charId) {
        try {
            StreamPair msg = new StreamPair(SELECT_TARGET);
            // Unlike most ids here, the target id is written as a full four-byte int.
            msg.getDataOut().writeInt(charId);
            send(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void useSlot(int bagIndex) {
        try {
            StreamPair msg = new StreamPair(USE_ITEM);
            // Bag slots are sent as one byte.
            msg.getDataOut().writeByte(bagIndex);
            send(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Sets the combat mode (0 peace, 3 fight). */
    public final void clear(int mode) {
        try {
            StreamPair msg = new StreamPair(SET_MODE);
            msg.getDataOut().writeByte(mode);
            send(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Picks entry index of NPC npcId's menu. */
    public final void confirmMenu(byte npcId, int index) {
        try {
            StreamPair msg = new StreamPair(MENU);
            // Both values are single bytes, so index must fit 0 to 255 to arrive unchanged.
            msg.getDataOut().writeByte(npcId);
            msg.getDataOut().writeByte(index);
            send(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void sendAction(int npcId, int menu, int option) {
        try {
            StreamPair msg = new StreamPair(ACTION);
            // Three one-byte fields, in the order npc, menu, option.
            msg.getDataOut().writeByte(npcId);
            msg.getDataOut().writeByte(menu);
            msg.getDataOut().writeByte(option);
            send(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void requestUpdate() {
        sendEmpty(UPDATE);
    }

    public final void sendRefresh() {
        sendEmpty(REFRESH);
    }

    public final void stopAction() {
        sendEmpty(STOP_ACTION);
    }

    /** One step of a scripted walk: waypoint index and tile. */
    public final void send(int index, int tile) {
        try {
            StreamPair msg = new StreamPair(STEP);
            msg.getDataOut().writeByte(index);
            msg.getDataOut().writeShort(tile);
            send(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void requestEffect(short effectId) {
        try {
            StreamPair msg = new StreamPair(EFFECT);
            // Written as a short, the same width requestEffect(byte, short) uses for its key.
            msg.getDataOut().writeShort(effectId);
            send(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Kind 1 asks for the frame page, kind 0 for the image. */
    public final void requestEffect(byte kind, short key) {
        try {
            StreamPair msg = new StreamPair(EFFECT_AUTO);
            msg.getDataOut().writeByte(kind);
            msg.getDataOut().writeShort(key);
            send(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void requestIcon(short itemId) {
        try {
            StreamPair msg = new StreamPair(ICON);
            msg.getDataOut().writeShort(itemId);
            send(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The frame sheet of a monster / skill. */
    public final void loadSkill(int skillId) {
        try {
            StreamPair msg = new StreamPair(SKILL_SHEET);
            msg.getDataOut().writeShort(skillId);
            send(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void requestSkillEffect(short id) {
        try {
            StreamPair msg = new StreamPair(SKILL_EFFECT);
            msg.getDataOut().writeShort(id);
            send(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** A chat line to target ("" for everyone); text commands go the same way. */
    public final void sendChat(String text, String target) {
        try {
            StreamPair msg = new StreamPair(CHAT);
            // A null target is sent as the empty string; a null text makes writeUTF throw
            // NullPointerException, so the chat line is dropped.
            msg.getDataOut().writeUTF(target == null ? "" : target);
            msg.getDataOut().writeUTF(text);
            send(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showMessage(int code) {
        try {
            StreamPair msg = new StreamPair(MESSAGE);
            msg.getDataOut().writeInt(code);
            send(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The parameter hides the static stage field, which this method neither reads nor changes.
     */
    public final void pump(int stage) {
        try {
            StreamPair msg = new StreamPair(PUMP);
            msg.getDataOut().writeByte(stage);
            send(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Ticks of a stage, sent every 20 ms: kind, stage, x, y. */
    public final void send(byte kind, int stage, int x, int y) {
        try {
            StreamPair msg = new StreamPair(TICK);
            msg.getDataOut().writeByte(kind);
            msg.getDataOut().writeByte(stage);
            msg.getDataOut().writeShort(x);
            msg.getDataOut().writeShort(y);
            send(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * flush only acts when its argument equals the value stored here.
     */
    public static void setStage(int value) {
        stage = value;
    }

    /** Drops the ticks of that stage still waiting to be sent. */
    public final void flush(int value) {
        // Returns at once when the session has no queue or the stored stage differs. Otherwise
        // every queued TICK is removed, whatever stage byte it carries.
        java.util.Vector queue = Session.getQueue(Session.getInstance());
        if (queue == null || stage != value) {
            return;
        }
        // The queue is locked so no message is added or taken while indices are being removed.
        synchronized (queue) {
            // Walking from the end keeps unvisited indices valid: for a queue of TICK, MOVE, TICK,
            // index 2 goes first, then index 0, leaving MOVE.
            for (int i = queue.size() - 1; i >= 0; i--) {
                if (((StreamPair) queue.elementAt(i)).type == TICK) {
                    queue.removeElementAt(i);
                }
            }
        }
    }

    /** Asks to be revived: in place, or at the map's start. */
    public final void revive(boolean inPlace) {
        try {
            StreamPair msg = new StreamPair(REVIVE);
            // writeBoolean sends one byte, 1 for in place and 0 otherwise.
            msg.getDataOut().writeBoolean(inPlace);
            send(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Text typed into a server input box. */
    public final void sendText(short id, String text) {
        try {
            StreamPair msg = new StreamPair(TEXT_INPUT);
            msg.getDataOut().writeShort(id);
            // The box id is a short, followed by the text as a length-prefixed string.
            msg.getDataOut().writeUTF(text);
            send(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Takes off the worn piece of that item id. */
    public final void unequip(int itemId) {
        try {
            StreamPair msg = new StreamPair(UNEQUIP);
            msg.getDataOut().writeShort(itemId);
            send(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Shop: operation 0 buy (item, amount, count), 1 sell (bag index, amount), 2 close.
    public final void purchase(int itemId, int amount, int count) {
        // purchase(5, 2, 1) writes operation 0, then 5, 2 and 1 as shorts.
        shop(0, itemId, amount, count);
    }

    public final void sellItem(int bagIndex, int amount) {
        // The unused third field is padded with 0, so every shop message has the same 7-byte
        // payload.
        shop(1, bagIndex, amount, 0);
    }

    public final void closeShop() {
        shop(2, 0, 0, 0);
    }

    /**
     * The operation goes first as a byte, and the meaning of a, b and c depends on it, as the
     * comment above the shop methods gives.
     */
    private static void shop(int operation, int a, int b, int c) {
        try {
            StreamPair msg = new StreamPair(SHOP);
            msg.getDataOut().writeByte(operation);
            msg.getDataOut().writeShort(a);
            msg.getDataOut().writeShort(b);
            msg.getDataOut().writeShort(c);
            send(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void sendUpgrade(Crop item, Crop[] batch) {
        // Operation 0 always sends the flag as false; only a refine passes the caller's protect
        // value.
        upgrade(0, item, batch, false);
    }

    public final void sendRefine(Crop item, Crop[] batch, boolean protect) {
        upgrade(1, item, batch, protect);
    }

    /** Operation, the item's bag index, the flag, then the bag indices of the batch items. */
    private static void upgrade(int operation, Crop item, Crop[] batch, boolean flag) {
        try {
            StreamPair msg = new StreamPair(UPGRADE);
            DataOutputStream out = msg.getDataOut();
            out.writeByte(operation);
            // The level field goes as one byte, so values above 255 wrap.
            out.writeByte(item.level);
            out.writeBoolean(flag);
            // The first pass counts the non-null entries so the count byte can precede them. A
            // null batch counts 0, and null slots are skipped in both passes.
            int n = 0;
            for (int i = 0; batch != null && i < batch.length; i++) {
                if (batch[i] != null) {
                    n++;
                }
            }
            out.writeByte(n);
            // For a batch of a, null, b this writes a count of 2, then a.level and b.level.
            for (int i = 0; batch != null && i < batch.length; i++) {
                if (batch[i] != null) {
                    out.writeByte(batch[i].level);
                }
            }
            send(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void pickUp(int itemIndex) {
        try {
            StreamPair msg = new StreamPair(PICK_UP);
            msg.getDataOut().writeShort(itemIndex);
            send(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Information requests: 0 a character by name, 1 the zone list, 2 a map.
    public final void requestUnit(String name) {
        // Every INFO message has the same layout, so unused fields are filled with "" or 0.
        info(0, name, 0, 0);
    }

    public final void requestZoneList() {
        info(1, "", 0, 0);
    }

    public final void requestMap(int mapId, int zone) {
        // requestMap(12, 3) writes 2, an empty name, 12 and 3.
        info(2, "", mapId, zone);
    }

    private static void info(int what, String name, int a, int b) {
        try {
            StreamPair msg = new StreamPair(INFO);
            msg.getDataOut().writeByte(what);
            // A null name makes writeUTF throw NullPointerException, which is caught, so the
            // request is not sent.
            msg.getDataOut().writeUTF(name);
            msg.getDataOut().writeShort(a);
            msg.getDataOut().writeShort(b);
            send(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
