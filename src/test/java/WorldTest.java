/*
 * Loads map 1 for a chosen zone and checks the static Geometry state it leaves: size, tile flags
 * with 24 px tiles, exit zones, ground and path searches, and behaviour outside the map or for a
 * missing map. One test logs in and walks the player into a wall by key. Geometry is static, so
 * each test loads the map it needs first.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class WorldTest {
    /**
     * The zone is set before the load because loadMap reads Geometry.zoneId.
     */
    private static void load(int zone) throws Exception {
        Geometry.zoneId = zone;
        Geometry.loadMap(1);
    }

    @Test
    public void mapOneLoadsTheCurrentZoneWithItsExit() throws Exception {
        load(0);
        assertEquals(960, Geometry.mapWidth);
        assertEquals(288, Geometry.mapHeight);
        assertTrue(Geometry.hasFlag(100, 240, 2));
        assertEquals(1, Geometry.zones.size());
        // Zone 0's single exit starts at x 912; in zone 1 it starts at 0.
        assertEquals(912, ((ShortRect) Geometry.zones.elementAt(0)).left);
        load(1);
        assertEquals(0, ((ShortRect) Geometry.zones.elementAt(0)).left);
        // zone 1 has a water pool where zone 0 has ground
        assertEquals(64, Geometry.tileAt(19 * 24, 240));
    }

    @Test
    public void wallsBlockBothWaysAndOutsideIsEmpty() throws Exception {
        load(0);
        // Tile column 30, row 9 carries both bits 4 and 8, so it blocks from both sides.
        int step = Geometry.tileAt(30 * 24 + 5, 9 * 24 + 5);
        assertEquals(4 | 8, step & (4 | 8));
        assertEquals(2, Geometry.tileAt(14 * 24, 6 * 24));
        assertEquals(0, Geometry.tileAt(-1, 240));
        assertEquals(0, Geometry.tileAt(Geometry.mapWidth, 240));
        // 216 is 9 * 24, the top of the tile row that contains y 239.
        assertEquals(216, Geometry.tileStart(239));
    }

    @Test
    public void groundSearchStopsAtTheFirstGroundBelow() throws Exception {
        load(0);
        assertEquals(144, Geometry.findGround(14 * 24 + 5, 0));
        assertEquals(240, Geometry.findGround(5 * 24, 150));
        load(1);
        int[] spot = new int[2];
        // In zone 1 the pool column's path point lies at y 264, one tile below the 240 ground of
        // zone 0.
        assertTrue(Geometry.findPath(19 * 24 + 3, 10, spot));
        assertEquals(19 * 24 + 3, spot[0]);
        assertEquals(264, spot[1]);
        assertFalse(Geometry.findPath(-5, 10, spot));
    }

    /**
     * After the map entry (the stand-in's, at x 120 of zone 0) the right key walks the player
     * (Unit.update) until the wall of zone 0 at x 744 stops it, and the view follows.
     */
    @Test
    public void thePlayerWalksRightByKeyAndStopsAtAWall() throws Exception {
        // Logs in against a live server, so the finally block must stop it before other tests log
        // in.
        StandIn standIn = PlayTest.enter("walker");
        try {
            Unit me = Unit.getInstance();
            int viewX = World.viewX;
            PlayTest.hold(-4, 220);
            // 31 * 24 = 744 is the wall's left edge, so the player stops with its right half-width
            // touching it.
            assertEquals(31 * 24 - me.halfWidth, me.posX);
            assertEquals(240, me.posY);
            assertEquals(1, me.actionState);
            assertTrue(World.viewX > viewX + 300);
        } finally {
            standIn.stop();
        }
    }

    @Test
    public void aMissingMapLeavesTheLoadedOneAndCountsAsOneZone() throws Exception {
        load(0);
        try {
            // The failed load must throw and keep the previous map, so the width stays 960.
            Geometry.loadMap(999);
            fail();
        } catch (Exception expected) {
        }
        assertEquals(960, Geometry.mapWidth);
        assertTrue(Geometry.hasSingleZone(999));
        assertFalse(Geometry.hasSingleZone(1));
    }
}
