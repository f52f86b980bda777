import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

/**
 * The buff, boss and PK tasks, started from the menu's list (Config.startTask) and stepped by the
 * runner, against the stand-in server (stubs/server): on map 1 Player1 stands at (200, 240),
 * Player2, the PK character (team 3), at (360, 240); on map 70, which holds the PK tasks' own spot
 * (1500, 528), they stand 20 px left and right of it.
 */
public class PkTasksTest {
    private final StandIn standIn = new StandIn();

    @After
    public void stop() {
        standIn.stop();
        // the spot the PK tasks hold: not set
        Config.mapId = -1;
        Config.targetX = -1;
        Config.targetY = -1;
    }

    @Test
    public void buffCastsTheHealOnTheFirstPartyMemberThePlayer() throws Exception {
        standIn.play("buffer", 9);
        // the monsters hit strike back: the player is hurt
        GameClient.getInstance().attack(World.mobs, new SyncVector(), 1);
        Unit self = Unit.getInstance();
        waitFor(self, false);
        assertTrue(self.hitPoints < 500);
        Config.startTask(8);
        waitFor(self, true);
        assertEquals(500, self.hitPoints);
    }

    @Test
    public void bossOpensTheFightByChatThenKillsTheMonstersOfItsMap() throws Exception {
        standIn.play("boss", 9);
        Config.startTask(9);
        // the zone change before the chat brings the map's monsters anew
        for (long end = System.currentTimeMillis() + 10000L; !said("boss", "pkk 0")
                && System.currentTimeMillis() < end;) {
            Thread.sleep(100L);
        }
        assertTrue(said("boss", "pkm 1"));
        assertTrue(StandIn.waitForKills(2, 15000L));
        assertEquals(1, Geometry.mapId);
    }

    @Test
    public void afterTheBuffTheBossAttacksWithAnAttackSkillNotTheSelfCastOne() throws Exception {
        standIn.play("rebuffer", 9);
        Config.startTask(8);
        Unit self = Unit.getInstance();
        for (long end = System.currentTimeMillis() + 10000L; (self.selectedAbility == null
                || self.selectedAbility.template.kind != 2) && System.currentTimeMillis() < end;) {
            Thread.sleep(100L);
        }
        Config.stop();
        Config.startTask(9);
        for (long end = System.currentTimeMillis() + 10000L; !said("rebuffer", "pkk 0")
                && System.currentTimeMillis() < end;) {
            Thread.sleep(100L);
        }
        assertTrue(StandIn.waitForKills(2, 15000L));
        assertTrue(self.hitPoints < 500);
    }

    @Test
    public void waitPkGoesToItsSpotOnMap70AndGreets() throws Exception {
        standIn.play("waiter", 9);
        Config.startTask(11);
        String greeting = "chao a. e dung day tu chieu";
        for (long end = System.currentTimeMillis() + 12000L; !said("waiter", greeting)
                && System.currentTimeMillis() < end;) {
            Thread.sleep(100L);
        }
        assertTrue(said("waiter", greeting));
        assertEquals(70, Geometry.mapId);
        assertEquals(0, Geometry.zoneId);
        assertEquals(1500, Unit.getInstance().posX);
        assertEquals(528, Unit.getInstance().posY);
    }

    @Test
    public void attackPkHitsThePkCharacterAtItsSpotInThePkZone() throws Exception {
        standIn.play("attacker", 9);
        Config.startTask(12);
        Unit pk = waitForHit("Player2", 250);
        assertEquals(70, Geometry.mapId);
        assertEquals(1, Geometry.zoneId);
        assertEquals(1500, Unit.getInstance().posX);
        assertTrue(pk.hitPoints < 250);
    }

    @Test
    public void autoPkKillsTheCharactersAtItsSpotAndGainsAPkPointEach() throws Exception {
        standIn.play("killer", 9);
        Config.startTask(13);
        Unit other = waitForHit("Player1", 300);
        for (long end = System.currentTimeMillis() + 8000L; Unit.getInstance().pkPoints < 2
                && System.currentTimeMillis() < end;) {
            Thread.sleep(100L);
        }
        assertEquals(70, Geometry.mapId);
        assertEquals(0, other.hitPoints);
        assertEquals(2, Unit.getInstance().pkPoints);
        assertEquals(-200L, Unit.getInstance().timer);
    }

    @Test
    public void bossWithAutoTargetHitsThePkCharacterWhileNoMonsterIsSelected() throws Exception {
        standIn.play("targeter", 9);
        Config.autoTarget = true;
        try {
            Config.startTask(9);
            Unit pk = waitForHit("Player2", 250);
            assertTrue(pk.hitPoints < 250);
        } finally {
            Config.autoTarget = false;
        }
    }

    @Test
    public void autoPkEndsOnceTheLossBelowZeroPassesFifteenPercentOfTheLevel() throws Exception {
        // level 1: 200 exp to the next level, a character killed costs 100
        standIn.play("loser", 0);
        // a new character's exp, as at the program's start (the last test's stays until a kill)
        Unit.getInstance().experience = 0L;
        Unit.getInstance().timer = 0L;
        Config.startTask(13);
        assertTrue(StandIn.waitUntilStopped(25000L));
        assertEquals(-100L, Unit.getInstance().timer);
    }

    /** Waits up to 10 s until the player's hp is (full) or is not (hurt) 500. */
    private static void waitFor(Unit self, boolean full) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000L; (self.hitPoints == 500) != full
                && System.currentTimeMillis() < end;) {
            Thread.sleep(100L);
        }
    }

    /** The character of that name once below hp (up to 10 s), else as it is then. */
    private static Unit waitForHit(String name, int hp) throws InterruptedException {
        Unit found = null;
        for (long end = System.currentTimeMillis() + 10000L; System.currentTimeMillis() < end;) {
            for (int i = 0; i < World.units.size(); i++) {
                Unit u = (Unit) World.units.elementAt(i);
                if (u.label.equals(name)) {
                    found = u;
                }
            }
            if (found != null && found.hitPoints < hp) {
                break;
            }
            Thread.sleep(100L);
        }
        return found;
    }

    /** The chat to everyone, echoed by the server, holds a line of user's with text. */
    private static boolean said(String user, String text) {
        ChatHistory history = ActionMenu.getInstance().findEntry("");
        for (int i = 0; history != null && i < history.lines.size(); i++) {
            if (history.lines.elementAt(i).equals("c3@" + user)) {
                StringBuffer body = new StringBuffer();
                for (int j = i + 1; j < history.lines.size() && ((String) history.lines.elementAt(j)).startsWith("c0"); j++) {
                    body.append(body.length() > 0 ? " " : "").append(((String) history.lines.elementAt(j)).substring(2));
                }
                if (body.toString().equals(text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
