/*
 * Tests that AiController monsters move, draw, leave the map and are found correctly, using a
 * fixed 20x30 Picture and a Recorder that logs drawRegion calls, so no real drawing is needed. The
 * emulated canvas starts once per class. Before each test, a walking template goes into frame set
 * slot TEMPLATE, and the static World mobs list and view bounds are reset. Each test builds
 * monsters with mob(), adds them to World.mobs, then advances Clock.tick and calls update and
 * paintMob.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class AiTest {
    /** An image of a fixed size; no device is needed. */
    static final class Picture extends Image {
        public int getWidth() {
            return 20;
        }

        public int getHeight() {
            return 30;
        }
    }

    /** Remembers where the last image region went. */
    static final class Recorder extends Graphics {
        /**
         * The loops compare draws with frame + 1, which proves exactly one region is drawn per
         * frame.
         */
        int draws;
        Image image;
        int x;
        int y;

        public void drawRegion(Image src, int xSrc, int ySrc, int width, int height, int transform, int xDest,
                int yDest, int anchor) {
            draws++;
            image = src;
            x = xDest;
            y = yDest;
        }
    }

    /**
     * The frameSets slot that every monster built by mob() uses as its template.
     */
    private static final int TEMPLATE = 1;
    private final Image[] frames = { new Picture(), new Picture() };

    @BeforeClass
    public static void device() throws Exception {
        // World is a game screen, whose fonts need the emulated device.
        UiTest.startCanvas();
    }

    @Before
    public void walkingTemplate() {
        SpriteData walker = new SpriteData();
        walker.images = frames;
        walker.tag = 1;       // movement type: walks to and fro
        walker.flags = 2;     // step
        walker.kind = 40;     // range around its home x
        // A fresh array each time, so the last test's change of tag to 5 cannot reach the other
        // tests.
        AiController.frameSets = new SpriteData[8];
        AiController.frameSets[TEMPLATE] = walker;
        // World.mobs is static and shared, and the size and findBySlot assertions need it to start
        // empty.
        World.mobs.removeAllElements();
        World.viewX = 0;
        World.viewY = 0;
        World.viewWidth = 400;
        World.viewHeight = 300;
        World.left = 0;
        World.right = 40;
        World.bottom = 20;
    }

    /**
     * Builds a monster with the given id, x and hit points (passed twice) at y 100 from slot
     * TEMPLATE. The other arguments stay fixed.
     */
    private static AiController mob(int id, int x, int hp) {
        return new AiController((short) id, false, false, false, false, false, TEMPLATE, 0, hp, 0, hp,
                (short) x, (short) 100, (byte) 2, (byte) 0, false, true);
    }

    @Test
    public void aMonsterWalksWithinItsRangeAndIsDrawnEveryFrame() {
        AiController m = mob(1, 100, 50);
        World.mobs.addElement(m);
        Recorder out = new Recorder();
        ScaledGraphics g = new ScaledGraphics(out);
        int minX = m.posX;
        int maxX = m.posX;
        for (int frame = 0; frame < 400; frame++) {
            Clock.tick++;
            m.update();
            m.paintMob(g);
            assertEquals(frame + 1, out.draws);
            assertEquals(m.posX, out.x);
            assertTrue(out.image == frames[0] || out.image == frames[1]);
            minX = Math.min(minX, m.posX);
            maxX = Math.max(maxX, m.posX);
        }
        // Movement in either direction counts, because the walker may turn left or right first.
        assertTrue("it walked", maxX > 100 || minX < 100);
        // Home x is 100 and the template's range is 40, plus 4 pixels of tolerance on each side.
        assertTrue("it stayed near home", minX >= 100 - 40 - 4 && maxX <= 100 + 40 + 4);
        assertTrue(World.mobs.contains(m));
    }

    @Test
    public void aMonsterWithoutHitPointsLeavesTheMap() {
        AiController m = mob(2, 100, 0);
        World.mobs.addElement(m);
        m.update();
        // With 0 hit points, one update must remove the only monster in World.mobs.
        assertEquals(0, World.mobs.size());
    }

    @Test
    public void findBySlotReturnsTheLatestMonsterWithThatId() {
        AiController first = mob(7, 100, 50);
        AiController second = mob(7, 120, 50);
        World.mobs.addElement(first);
        World.mobs.addElement(mob(8, 140, 50));
        World.mobs.addElement(second);
        // Two monsters share id 7, with an id 8 monster between them. The later one added must
        // win, and an id with no monster gives null.
        assertSame(second, AiController.findBySlot(7));
        assertNull(AiController.findBySlot(9));
    }

    @Test
    public void kindGroupsTheCountOfOneAndBelow() {
        AiController m = mob(1, 100, 50);
        m.count = 0;
        int low = m.getKind();
        m.count = 1;
        assertEquals(low, m.getKind());
        m.count = 2;
        int two = m.getKind();
        m.count = 3;
        int three = m.getKind();
        assertNotEquals(low, two);
        assertNotEquals(two, three);
        m.count = 4;
        assertEquals(low, m.getKind());
    }

    @Test
    public void distanceIsTheIntegerRootOfTheSquaredDistance() {
        // A 3-4-5 triangle gives 5. From (-60,0) to (0,80), dx 60 and dy 80 give 3600 + 6400 =
        // 10000, whose root is 100.
        assertEquals(5, AiController.distance(0, 0, 3, 4));
        assertEquals(0, AiController.distance(7, 7, 7, 7));
        assertEquals(100, AiController.distance(-60, 0, 0, 80));
    }

    @Test
    public void shortDistancesAreNotCutShort() {
        // Distances of 1 and 4 must come out exact in both AiController and TrigUtil.
        assertEquals(1, AiController.distance(0, 0, 1, 0));
        assertEquals(4, AiController.distance(0, 0, 0, 4));
        assertEquals(1, TrigUtil.distance(0, 0, 1, 0));
        assertEquals(4, TrigUtil.distance(0, 0, 0, 4));
    }

    @Test
    public void aMonsterOfMovementTypeFiveKeepsWalkingAndIsDrawnEveryFrame() {
        // Changes the movement type of the walker set up by @Before. It affects only this test,
        // because that array is rebuilt before each test.
        AiController.frameSets[TEMPLATE].tag = 5;
        AiController m = mob(3, 100, 50);
        World.mobs.addElement(m);
        Recorder out = new Recorder();
        ScaledGraphics g = new ScaledGraphics(out);
        int minX = m.posX;
        int maxX = m.posX;
        for (int frame = 0; frame < 400; frame++) {
            Clock.tick++;
            m.update();
            m.paintMob(g);
            assertEquals(frame + 1, out.draws);
            minX = Math.min(minX, m.posX);
            maxX = Math.max(maxX, m.posX);
        }
        assertTrue("it walked", maxX > 100 || minX < 100);
    }
}
