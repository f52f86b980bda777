import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;


/**
 * The quest tasks, started from the menu's list (Config.startTask) and stepped by the runner,
 * against the stand-in server (stubs/server) with the character at a stage of the quest chain.
 */
public class QuestTest {
    private final StandIn standIn = new StandIn();

    @After
    public void stop() {
        standIn.stop();
    }

    @Test
    public void autoQuestGoesThroughStages9To16AndEndsAtLevel20() throws Exception {
        play("quester", 9);
        Config.startTask(4);
        // about 55 s: twice the task waits 10 s for a map the client has no file of (0 and 28)
        waitUntilStopped(90000L);
        assertEquals(17, Unit.getInstance().level2);
        assertTrue(Unit.getInstance().level >= 20);
    }

    @Test
    public void attackPigHuntsOnMap74UntilItsRouteIsDone() throws Exception {
        play("pigger", 20);
        Config.startTask(14);
        waitUntilStopped(60000L);
        assertEquals(74, Geometry.mapId);
        assertEquals(9, Unit.getInstance().route.routeIndex);
    }

    @Test
    public void returnQuestHandsInTheFinishedPigHunt() throws Exception {
        play("returner", 20);
        Config.startTask(14);
        waitUntilStopped(60000L);
        Config.startTask(5);
        waitUntilStopped(20000L);
        assertEquals(21, Unit.getInstance().level2);
        assertNull(Unit.getInstance().task);
    }

    @Test
    public void theTaskTakenShowsItsObjectivesInTheChatHistoryOfTheQuest() throws Exception {
        play("scribe", 10);
        Config.startTask(4);
        for (long end = System.currentTimeMillis() + 10000L; Unit.getInstance().task == null
                && System.currentTimeMillis() < end;) {
            Thread.sleep(100L);
        }
        Config.stop();
        ChatHistory history = ActionMenu.getInstance().findEntry("Quest 10");
        assertNotNull(history);
        assertTrue(history.lines.contains("c11. kill monster 5 at map 28"));
        assertTrue(history.lines.contains("c14. reach NPC 0 at map 1"));
    }

    /** Logs in to a new stand-in as user, whose character stands at that stage of the chain. */
    @Test
    public void escortLeadsTheChildOnMap33UntilItsRouteIsDone() throws Exception {
        play("escort", 17);
        Config.startTask(10);
        waitUntilStopped(60000L);
        assertEquals(33, Geometry.mapId);
        assertNotNull(Unit.getInstance().companion);
        assertEquals(9, Unit.getInstance().route.routeIndex);
    }

    private void play(String user, int stage) throws Exception {
        standIn.play(user, stage);
    }

    private static void waitUntilStopped(long ms) throws InterruptedException {
        assertTrue(StandIn.waitUntilStopped(ms));
    }
}
