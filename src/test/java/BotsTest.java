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
        setItems(new short[] { 9 }, 1);
        Unit.saveAuto();
        Unit.autoReturn = true;
        Unit.lentTotal = 40;
        Config.autoKeep = true;
        setItems(new short[] { 5, 0, 7 }, 3);
        Unit.saveAuto();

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
        assertEquals(new Integer(12), Config.itemIds.elementAt(0));
        assertEquals(new Integer(300), Config.itemAmounts.elementAt(0));
    }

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
    public void theRunnerStepsTheCurrentTaskUntilStopped() throws Exception {
        CountingTask task = new CountingTask();
        Config.currentTask = task;
        waitFor(task, 3);
        Config.stop();
        assertNull(Config.currentTask);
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
        BotBase.recover(true);
        assertTrue(BotBase.needsRecovery());
        me.hitPoints = 100;
        BotBase.recover(true);
        assertFalse(BotBase.needsRecovery());
    }

    private static void waitFor(CountingTask task, int steps) throws InterruptedException {
        for (int i = 0; i < 50 && task.steps < steps; i++) {
            Thread.sleep(50L);
        }
        assertTrue(task.steps >= steps);
    }

    private static final class CountingTask extends BotBase {
        volatile int steps;

        protected void runTask() {
            steps++;
        }
    }
}
