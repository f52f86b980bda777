import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.net.InetSocketAddress;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import server.GameServer;

/**
 * Logs in to the stand-in server (stubs/server) through LoginTask, as the program does, then
 * checks that requests get their answers through Controller.
 */
public class NetTest {
    private static GameServer server;

    @BeforeClass
    public static void logIn() throws Exception {
        // LoginTask first closes the popups and the chat, which sit on the canvas
        UiTest.startCanvas();
        server = new GameServer();
        server.start(0, 0);
        System.setProperty("connector.socket", "127.0.0.1:" + server.getSocketPort());
        System.setProperty("connector.http", "127.0.0.1:" + server.getHttpPort());
        System.setProperty("connector.https", "http://127.0.0.1:" + server.getHttpPort());
        Session.username = "tester";
        Session.password = "secret";
        // the character chosen before, as on a reconnect
        LoginScreen.currentName = "tester";
        new Thread(new LoginTask(Session.getInstance())).start();
        // LoginTask waits 5 s before the login and 15 s before choosing the character
        waitUntil(40000L, new Check() {
            public boolean done() {
                return World.mobs.size() == 3 && World.units.size() == 2;
            }
        });
    }

    @AfterClass
    public static void stop() {
        Session.getInstance().disconnect();
        server.stop();
        // as StandIn.stop: the old sender and reader end before the next connection is up
        World.mobs.removeAllElements();
        World.units.removeAllElements();
        Delay.sleep(1000L);
    }

    @Test
    public void loginEntersTheMapTheServerSends() {
        assertTrue(Session.getInstance().encrypted);
        assertEquals(1, Geometry.mapId);
        assertEquals(0, Geometry.zoneId);
        assertEquals("tester", Unit.getInstance().label);
        assertEquals(120, Unit.getInstance().posX);
        assertEquals(4, Unit.getInstance().getMoveSpeed());
    }

    @Test
    public void theFiguresWearWhatTheServerSendsAndDrawTheirParts() {
        Unit me = Unit.getInstance();
        assertEquals(-1, me.headPart);
        assertEquals(-1, me.legEffectId);
        assertEquals(-1, ((Unit) World.units.elementAt(1)).auraEffectId);
        // with no worn effect the head, body and legs come from the part tables of the login
        final int[] drawn = new int[1];
        World.viewX = me.posX - 100;
        World.viewY = me.posY - 100;
        World.viewWidth = World.viewHeight = 200;
        me.paint(new ScaledGraphics(new javax.microedition.lcdui.Graphics() {
            public void drawRegion(javax.microedition.lcdui.Image img, int xs, int ys, int w, int h, int t,
                    int x, int y, int a) {
                drawn[0]++;
            }
        }));
        assertTrue(drawn[0] >= 3);
    }

    @Test
    public void anAttackIsAnsweredWithTheMonstersNewHp() throws Exception {
        final AiController mob = (AiController) World.mobs.elementAt(0);
        SyncVector targets = new SyncVector();
        targets.addElement(mob);
        GameClient.getInstance().attack(targets, new SyncVector(), 1);
        // 60 hp, less 10 + 3 per level (1) + skill (1, selected with the skill list) + kind (1)
        waitUntil(5000L, new Check() {
            public boolean done() {
                return mob.armed != 60;
            }
        });
        assertEquals(45, mob.armed);
    }

    @Test
    public void theZoneListGivesThePlayersPerZone() throws Exception {
        GameClient.getInstance().requestZoneList();
        waitUntil(5000L, new Check() {
            public boolean done() {
                return World.getInstance().scores.length > 0;
            }
        });
        // the player and the two others are in zone 0
        assertEquals(3, World.getInstance().scores[0]);
        assertEquals(0, World.getInstance().scores[1]);
    }

    @Test
    public void theZoneWaitEndsWithTheZoneListNotAnEarlierInfoAnswer() throws Exception {
        World.getInstance().scores = new int[0];
        // as auto quest: a character's info, then the zone list; the zone list request is held
        // in the send queue until the info answer is in, so that answer surely comes first
        java.util.Vector queue = Session.getQueue(Session.getInstance());
        Object zoneRequest;
        synchronized (queue) {
            GameClient.getInstance().requestUnit("tester");
            GameClient.getInstance().requestZoneList();
            zoneRequest = queue.lastElement();
            queue.removeElement(zoneRequest);
        }
        waitUntil(5000L, new Check() {
            public boolean done() {
                return Connectivity.hasResponse();
            }
        });
        queue.addElement(zoneRequest);
        Connectivity.waitZones();
        assertEquals(2, World.getInstance().scores.length);
    }

    @Test
    public void theQuestNpcGivesATask() throws Exception {
        // the quest's map and NPC come at map entry; its NPC menu with the login tables
        assertEquals(1, World.getTaskMapId());
        assertEquals("N\u00f3i chuy\u1ec7n", TileSprite.sprites[World.getTaskNpcId()].lines[0][0]);
        GameClient.getInstance().confirmMenu(World.getTaskNpcId(), 0);
        waitUntil(5000L, new Check() {
            public boolean done() {
                return Unit.getInstance().task != null;
            }
        });
        assertEquals(0, Unit.getInstance().task.step);
        assertEquals(3, Unit.getInstance().task.steps.length);
    }

    @Test
    public void theServerListComesOverHttp() {
        assertTrue(ServerList.load());
        assertEquals("Stand-in", ServerList.names[0]);
        assertEquals(server.getSocketPort(), ServerList.values[0]);
    }

    @Test
    public void aListThatDoesNotParseKeepsTheListBefore() throws Exception {
        assertTrue(ServerList.load());
        String[] before = ServerList.names;
        // the same list with a separator after its last entry
        HttpServer http = HttpServer.create(new InetSocketAddress(0), 0);
        http.createContext("/", exchange -> {
            byte[] body = ("Stand-in:127.0.0.1:" + server.getSocketPort() + ":0:0,").getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        http.start();
        String address = System.getProperty("connector.https");
        System.setProperty("connector.https", "http://127.0.0.1:" + http.getAddress().getPort());
        try {
            assertFalse(ServerList.load());
            assertSame(before, ServerList.names);
        } finally {
            System.setProperty("connector.https", address);
            http.stop(0);
        }
    }

    @Test
    public void aPacketCutShortByTheEndOfTheStreamIsNotHandedOn() {
        Vector received = new Vector();
        // a text reply announcing 10 bytes, of which the connection delivers 4
        new PacketReader(reading(new byte[] {Controller.TEXT, 0, 10, 0, 2, 'h', 'i'}, received)).run();
        assertEquals(0, received.size());
    }

    @Test
    public void aKeyTableOfOver127KeysTurnsDecodingOn() {
        byte[] bytes = new byte[4 + 200];
        bytes[0] = -27;
        bytes[2] = (byte) 201;
        bytes[3] = (byte) 200;
        Session session = reading(bytes, new Vector());
        new PacketReader(session).run();
        assertTrue(session.encrypted);
        assertEquals(200, session.keys.length);
    }

    /** A connected session whose input delivers bytes, then ends; its messages go to received. */
    private static Session reading(byte[] bytes, final Vector received) {
        Session session = new Session();
        session.listener = new ConnectionListener() {
            public void enqueue(StreamPair message) {
                received.addElement(message);
            }

            public void flush() {
            }

            public void reset() {
            }

            public void connectionFailed() {
            }
        };
        session.connected = true;
        session.input = new DataInputStream(new ByteArrayInputStream(bytes));
        return session;
    }

    private interface Check {
        boolean done();
    }

    private static void waitUntil(long ms, Check check) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (!check.done() && System.currentTimeMillis() < end) {
            Thread.sleep(100L);
        }
    }
}
