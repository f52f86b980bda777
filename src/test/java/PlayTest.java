import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.After;
import org.junit.Test;

/**
 * The player on the game screen, by its keys and taps (into Clock, a frame per Clock.update),
 * after the stand-in's map entry: map 1, zone 0, x 120 on the ground (y 240); monsters at x 300,
 * 420 and 540 with 60, 120 and 180 hp; skills Slash (1), Fire ball (2), Heal (3), Revive (4).
 */
public class PlayTest {
    private StandIn standIn;

    @After
    public void stop() {
        standIn.stop();
    }

    /** Logs user in through the stand-in and waits for the map to load. */
    static StandIn enter(String user) throws Exception {
        StandIn standIn = new StandIn();
        standIn.enter(user, 0);
        for (long end = System.currentTimeMillis() + 5000L; Clock.isLoading && System.currentTimeMillis() < end;) {
            Thread.sleep(50L);
        }
        // the first frame puts the view on the player
        frames(1);
        return standIn;
    }

    static void frames(int n) {
        for (int i = 0; i < n; i++) {
            Clock.instance.update();
        }
    }

    static void hold(int key, int n) {
        Clock.instance.keyPressed(key);
        frames(n);
        Clock.instance.keyReleased(key);
        frames(1);
    }

    static void tap(int x, int y) {
        Clock.instance.pointerPressed(x, y);
        Clock.instance.pointerReleased(x, y);
        frames(1);
    }

    /** Fire (with its frame), then the time the reply takes. */
    private static void fire() throws InterruptedException {
        hold(-5, 1);
        Thread.sleep(300L);
    }

    @Test
    public void upJumpsAndThePlayerLandsAgain() throws Exception {
        standIn = enter("jumper");
        Unit me = Unit.getInstance();
        hold(-1, 5);
        assertEquals(3, me.actionState);
        assertTrue(me.posY < 240 - 24);
        frames(40);
        assertEquals(240, me.posY);
        assertEquals(1, me.actionState);
    }

    @Test
    public void aTapOnTheMapWalksThere() throws Exception {
        standIn = enter("tapper");
        Unit me = Unit.getInstance();
        int x = me.posX + 60;
        tap(x - World.viewX, 100);
        frames(40);
        assertTrue(Math.abs(me.posX - x) <= 4);
        assertEquals(240, me.posY);
        assertEquals(1, me.actionState);
    }

    /** A tap's walk target goes with the map entry: in the next zone the player stands where it enters. */
    @Test
    public void aMapEntryDropsTheTapTarget() throws Exception {
        standIn = enter("leaver");
        Unit me = Unit.getInstance();
        tap(me.posX + 200 - World.viewX, 100);
        assertNotNull(me.targetPoint);
        GameClient.getInstance().changeZone(1, -1);
        for (long end = System.currentTimeMillis() + 5000L; (Geometry.zoneId != 1 || Clock.isLoading)
                && System.currentTimeMillis() < end;) {
            Thread.sleep(50L);
        }
        int x = me.posX;
        frames(40);
        assertEquals(x, me.posX);
    }

    /** Fire next to a monster hits it with the first skill (Slash: 15 a hit) until it dies. */
    @Test
    public void fireLowersTheNearestMonstersHitPointsUntilItDies() throws Exception {
        standIn = enter("fighter");
        AiController mob = (AiController) World.mobs.elementAt(0);
        hold(-4, 20);
        fire();
        assertEquals(45, mob.armed);
        for (int i = 0; i < 3; i++) {
            Thread.sleep(600L);
            fire();
        }
        assertEquals(0, mob.armed);
        assertEquals(1, mob.phase);
    }

    /** A tap on the skill bar's second skill (Fire ball: 16 a hit) makes it fire's, for the server too. */
    @Test
    public void aTapOnTheSkillBarSelectsTheSkillFireUses() throws Exception {
        standIn = enter("selector");
        Unit me = Unit.getInstance();
        tap(12 + 22, Clock.screenHeight - GameScreen.viewY - 14);
        assertSame(me.mapObjects.elementAt(1), me.selectedAbility);
        hold(-4, 20);
        fire();
        assertEquals(44, ((AiController) World.mobs.elementAt(0)).armed);
    }

    /** Walking into the pool of zone 1 (x 432..527) the player sinks to its floor and walks and jumps out. */
    @Test
    public void thePoolDoesNotTrapThePlayer() throws Exception {
        standIn = enter("swimmer");
        Unit me = Unit.getInstance();
        GameClient.getInstance().changeZone(1, -1);
        for (long end = System.currentTimeMillis() + 5000L; (Geometry.zoneId != 1 || Clock.isLoading)
                && System.currentTimeMillis() < end;) {
            Thread.sleep(50L);
        }
        hold(-4, 90);
        // a jump in the pool falls back into the water: a swim (state 10), then state 11
        hold(-1, 60);
        assertEquals(1, me.actionState);
        assertEquals(264, me.posY);
        // a running jump from the middle of the pool leaves it
        hold(-3, 15);
        Clock.instance.keyPressed(-4);
        frames(9);
        hold(-1, 20);
        Clock.instance.keyReleased(-4);
        frames(10);
        assertTrue(me.posX > 528);
        assertEquals(240, me.posY);
    }

    /**
     * The monsters' counter-hits take the stand-in's hit points for the player to 0: the player
     * dies (state 14) and no key walks it; fire asks for the revive, and it walks again.
     */
    @Test
    public void thePlayerDiesAtZeroHitPointsAndFireRevivesIt() throws Exception {
        standIn = enter("dier");
        Unit me = Unit.getInstance();
        for (long end = System.currentTimeMillis() + 10000L; me.hitPoints > 0 && System.currentTimeMillis() < end;) {
            GameClient.getInstance().attack(World.mobs, new Vector(), 1);
            Thread.sleep(20L);
        }
        assertEquals(0, me.hitPoints);
        frames(20);
        assertEquals(14, me.actionState);
        int x = me.posX;
        hold(-3, 10);
        assertEquals(x, me.posX);

        fire();
        for (long end = System.currentTimeMillis() + 5000L; me.hitPoints <= 0 && System.currentTimeMillis() < end;) {
            Thread.sleep(50L);
        }
        assertEquals(me.maxHitPoints, me.hitPoints);
        assertEquals(1, me.actionState);
        // the recovery is over (the bot tasks wait for it)
        for (long end = System.currentTimeMillis() + 3000L; BotBase.needsRecovery() && System.currentTimeMillis() < end;) {
            Thread.sleep(50L);
        }
        assertFalse(BotBase.needsRecovery());
        hold(-3, 10);
        assertTrue(me.posX < x);
    }
}
