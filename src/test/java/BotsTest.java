import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;


public class BotsTest {
    @Test
    public void autoSettingsSavedTwiceLoadBackTheLastSave() {
        TestHost.install();
        // The first save holds one kept item and a limit of 1; everything changes before the
        // second save, so the asserts show that the later save wins.
        setItems(new short[] { 9 }, 1);
        Unit.saveAuto();
        Unit.autoReturn = true;
        Unit.lentTotal = 40;
        Config.autoKeep = true;
        setItems(new short[] { 5, 0, 7 }, 3);
        Unit.saveAuto();

        // Every saved field is cleared in memory before loadDefaults, so the asserted values can
        // only come from the stored settings.
        Unit.autoReturn = false;
        Unit.lentTotal = 0;
        Config.autoKeep = false;
        setItems(new short[0], 0);
        Unit.loadDefaults();

        assertTrue(Unit.autoReturn);
        assertEquals(40, Unit.lentTotal);
        assertTrue(Config.autoKeep);
        assertEquals(3, Config.itemLimit);
        // the empty slot 0 is not written
        assertArrayEquals(new short[] { 5, 7 }, new short[] { Config.keepItems[0], Config.keepItems[1] });
        // The pair 12/300 was written by setItems for the second save, whose limit was 3.
        assertEquals(new Integer(12), Config.itemIds.elementAt(0));
        assertEquals(new Integer(300), Config.itemAmounts.elementAt(0));
    }

    /**
     * Resets all three item arrays and both limit vectors; a pair (12, 300) is added only for a
     * positive limit, so a limit of 0 leaves both vectors empty.
     */
    private static void setItems(short[] keep, int limit) {
        Config.keepItems = keep;
        Config.deleteItems = new short[0];
        Config.throwItems = new short[0];
        Config.itemLimit = limit;
        Config.itemIds = new Vector();
        Config.itemAmounts = new Vector();
        if (limit > 0) {
            Config.itemIds.addElement(new Integer(12));
            Config.itemAmounts.addElement(new Integer(300));
        }
    }

    @Test
    public void huntStartedFromTheMenuGoesToItsMapAndKillsThere() throws Exception {
        StandIn standIn = new StandIn();
        try {
            standIn.play("hunter", 0);
            Config.startTask(0);
            // the hunt asks for map 157, whose monsters are template 199, and kills one after another
            for (int i = 0; i < 100 && !(Geometry.mapId == 157 && World.mobs.size() == 3); i++) {
                Thread.sleep(100L);
            }
            // The monster's skillId carries the template, 199 on this map.
            assertEquals(199, ((AiController) World.mobs.elementAt(0)).skillId);
            // Waits up to 15 s for two kills.
            assertTrue(StandIn.waitForKills(2, 15000L));
        } finally {
            standIn.stop();
        }
    }

    @Test
    public void theShippedSettingsAreReadAndCommentsSkipped() {
        // bot.txt, read by Config's class init
        assertEquals(1, Config.readyMap);
        assertEquals(1, Config.readyZone);
        assertEquals("Player1,Player2", Config.namesList);
        assertNull(Config.targetName);
        assertEquals(0, Config.queued.size());
    }

    @Test
    public void startWalksHomeWinFightsTheNamedOpponentAndLoseReachesTheArena() throws Exception {
        StandIn standIn = new StandIn();
        try {
            standIn.play("walker", 0);
            // Waits up to 5 s until map 1 is entered and at least two units are known.
            for (int i = 0; i < 50 && (Geometry.mapId != 1 || World.units.size() < 2); i++) {
                Thread.sleep(100L);
            }
            // start walks from zone 0 of map 1 to home: map 1, zone 1
            Config.startTask(15);
            for (int i = 0; i < 50 && Geometry.zoneId != 1; i++) {
                Thread.sleep(100L);
            }
            // The task is stopped before the zone is checked, so it cannot walk on.
            Config.stop();
            assertEquals(1, Geometry.zoneId);
            // win challenges the first listed name at NPC 0, stakes at NPC 0 of map 110 and enters
            // the arena (160) with that opponent alone; 59 s on, it attacks until the opponent
            // falls, which ends the fight on map 1
            Config.startTask(16);
            // waited records whether map 110 was seen at any poll on the way to the arena; the
            // loop ends on map 160 with a unit present, or after 20 s.
            boolean waited = false;
            for (int i = 0; i < 200 && (Geometry.mapId != 160 || World.units.size() == 0); i++) {
                Thread.sleep(100L);
                waited |= Geometry.mapId == 110;
            }
            assertTrue(waited);
            assertEquals(160, Geometry.mapId);
            assertEquals(1, World.units.size());
            Unit opponent = (Unit) World.units.elementAt(0);
            assertEquals("Player1", opponent.label);
            // The arena timer must be longer than 59 s.
            assertTrue(World.getTimer().duration > 59);
            // Up to 750 polls of 100 ms, 75 s, cover the 59 s wait and the fight.
            for (int i = 0; i < 750 && Geometry.mapId == 160; i++) {
                Thread.sleep(100L);
            }
            Config.stop();
            assertEquals(1, Geometry.mapId);
            assertEquals(0, opponent.hitPoints);
            // lose signs up at NPC 5 from the ready zone, stakes at NPC 0 of map 110 and waits in
            // the arena, where no one was challenged
            Config.startTask(17);
            // Reset so that only the lose run's visit to map 110 counts.
            waited = false;
            for (int i = 0; i < 200 && (Geometry.mapId != 160 || World.units.size() == 0); i++) {
                Thread.sleep(100L);
                waited |= Geometry.mapId == 110;
            }
            Config.stop();
            assertTrue(waited);
            assertEquals(160, Geometry.mapId);
            assertEquals(0, World.units.size());
        } finally {
            standIn.stop();
        }
    }

    @Test
    public void theRunnerStepsTheCurrentTaskUntilStopped() throws Exception {
        CountingTask task = new CountingTask();
        // Only the assignment is made; no start call follows, so the runner already running picks
        // up the task.
        Config.currentTask = task;
        waitFor(task, 3);
        Config.stop();
        assertNull(Config.currentTask);
        // The first sleep lets any step in progress finish; the second window must add no steps
        // once the task is stopped.
        Thread.sleep(300L);
        int steps = task.steps;
        Thread.sleep(300L);
        assertEquals(steps, task.steps);
    }

    @Test
    public void aDeadPlayerIsRecoveredUntilAliveAgain() {
        Unit me = Unit.getInstance();
        me.hitPoints = 0;
        assertTrue(BotBase.needsRecovery());
        // Recovery while hitPoints is 0 leaves needsRecovery true; only after hitPoints is set to
        // 100 does it turn false.
        BotBase.recover(true);
        assertTrue(BotBase.needsRecovery());
        me.hitPoints = 100;
        BotBase.recover(true);
        assertFalse(BotBase.needsRecovery());
    }

    /**
     * Polls up to 50 times at 50 ms, 2.5 s, then asserts that the count was reached.
     */
    private static void waitFor(CountingTask task, int steps) throws InterruptedException {
        for (int i = 0; i < 50 && task.steps < steps; i++) {
            Thread.sleep(50L);
        }
        assertTrue(task.steps >= steps);
    }

    /**
     * steps is volatile because the runner thread writes it while the test thread reads it.
     */
    private static final class CountingTask extends BotBase {
        volatile int steps;

        protected void runTask() {
            steps++;
        }
    }
}
