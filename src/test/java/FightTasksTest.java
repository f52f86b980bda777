import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

/**
 * The fighting and standing tasks, started from the menu's list (Config.startTask), against the
 * stand-in server (stubs/server). On map 1, zone 0 the player starts at x 120; the monsters stand
 * at x 300, 420 and 540: templates 0, 1 and 0 with 60, 120 and 180 hp.
 */
public class FightTasksTest {
    private final StandIn standIn = new StandIn();

    @After
    public void stop() {
        standIn.stop();
    }

    @Test
    public void selfAttackKillsTheMonsterNearestToThePlayerThenTheNext() throws Exception {
        standIn.play("selfer", 9);
        AiController near = mob(0), middle = mob(1), far = mob(2);
        Config.startTask(1);
        assertTrue(StandIn.waitForKills(2, 15000L));
        assertEquals(0, near.armed);
        assertEquals(0, middle.armed);
        assertEquals(180, far.armed);
    }

    @Test
    public void massacreKillsTheMonstersOfItsTemplateAndPassesOverTheOthers() throws Exception {
        standIn.play("massacrer", 9);
        AiController near = mob(0), middle = mob(1), far = mob(2);
        // no monster is focused: the task takes template 0
        Config.startTask(2);
        assertTrue(StandIn.waitForKills(2, 20000L));
        Thread.sleep(200L);
        assertEquals(0, near.armed);
        assertEquals(120, middle.armed);
        assertEquals(0, far.armed);
        // the server's kills too: 20 exp per monster level (levels 1 and 3)
        assertEquals(80L, Unit.getInstance().experience);
    }

    @Test
    public void autoMissionFinishesStage8AndEndsAtStage9() throws Exception {
        // stage 8: a trip to map 26 and a talk to NPC 0, then the hand-in on map 1
        standIn.play("missioner", 8);
        Config.startTask(3);
        assertTrue(StandIn.waitUntilStopped(15000L));
        assertEquals(9, Unit.getInstance().level2);
        assertEquals(10, Unit.getInstance().level);
        assertEquals(1, Geometry.mapId);
    }

    @Test
    public void autoMoveChangesZoneWhereNpc13StandsUntilMonstersLive() throws Exception {
        standIn.play("mover", 1);
        travel(28, 1);
        Config.startTask(6);
        for (long end = System.currentTimeMillis() + 5000L; Geometry.zoneId != 0
                && System.currentTimeMillis() < end;) {
            Thread.sleep(100L);
        }
        // zone 0 has living monsters: the task ends there and changes no more zones
        Thread.sleep(1000L);
        assertEquals(28, Geometry.mapId);
        assertEquals(0, Geometry.zoneId);
    }

    @Test
    public void autoStandOnMap72AsksForUpdatesThatRenewTheMonsters() throws Exception {
        standIn.play("stander", 1);
        travel(72, 0);
        Object before = mob(0);
        Config.startTask(7);
        for (long end = System.currentTimeMillis() + 5000L; (World.mobs.size() == 0 || World.mobs.elementAt(0) == before)
                && System.currentTimeMillis() < end;) {
            Thread.sleep(100L);
        }
        assertEquals(72, Geometry.mapId);
        assertNotSame(before, mob(0));
    }

    private static AiController mob(int index) {
        return (AiController) World.mobs.elementAt(index);
    }

    /** Asks the stand-in for map, zone and waits until the player is there with its monsters. */
    private static void travel(int map, int zone) throws InterruptedException {
        GameClient.getInstance().requestMap(map, zone);
        for (long end = System.currentTimeMillis() + 5000L; !(Geometry.mapId == map && Geometry.zoneId == zone
                && World.mobs.size() == 3) && System.currentTimeMillis() < end;) {
            Thread.sleep(100L);
        }
        // the old map's monsters are dropped after the map id changes: let the new ones come
        Thread.sleep(500L);
    }
}
