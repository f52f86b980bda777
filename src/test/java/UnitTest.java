import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.DataOutputStream;
import java.io.ByteArrayOutputStream;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class UnitTest {
    @BeforeClass
    public static void host() {
        // World and the fonts need the emulated device
        TestHost.install();
    }

    /** Ending the program saves "V7ProSetting"; loadDefaults (the static init at the next start) reads every value back. */
    @Test
    public void savedAutoSettingsLoadBack() {
        TestHost.install();
        Unit.autoCraft = true;
        Unit.autoHold = false;
        Unit.autoOpen = true;
        Unit.autoExtra = false;
        Unit.autoChat = true;
        Unit.autoRest = false;
        Config.autoKeep = true;
        Config.autoStore = true;
        Config.itemLimit = 7;
        Config.keepItems = new short[] {5, 0, 9};
        Config.itemIds.removeAllElements();
        Config.itemAmounts.removeAllElements();
        Config.itemIds.addElement(new Integer(12));
        Config.itemAmounts.addElement(new Integer(300));
        // the program saves them when it ends
        new GameMidlet().destroyApp(true);

        Unit.autoCraft = false;
        Unit.autoHold = true;
        Unit.autoOpen = false;
        Unit.autoExtra = true;
        Unit.autoChat = false;
        Unit.autoRest = true;
        Config.autoKeep = false;
        Config.autoStore = false;
        Config.itemLimit = 0;
        Config.keepItems = new short[0];
        Config.itemIds.removeAllElements();
        Config.itemAmounts.removeAllElements();
        Unit.loadDefaults();

        assertTrue(Unit.autoCraft);
        assertFalse(Unit.autoHold);
        assertTrue(Unit.autoOpen);
        assertFalse(Unit.autoExtra);
        assertTrue(Unit.autoChat);
        assertFalse(Unit.autoRest);
        assertTrue(Config.autoKeep);
        assertTrue(Config.autoStore);
        assertEquals(7, Config.itemLimit);
        // the empty slot (id 0) is not written, so the kept ids close up
        assertEquals(5, Config.keepItems[0]);
        assertEquals(9, Config.keepItems[1]);
        assertEquals(new Integer(12), Config.itemIds.elementAt(0));
        assertEquals(new Integer(300), Config.itemAmounts.elementAt(0));
    }

    /** The bag-to-box handler stacks onto an occupied box slot and takes potions off the tally. */
    @Test
    public void bagItemStacksIntoBoxAndLeavesPotionTally() throws Exception {
        Unit unit = new Unit();
        unit.slots = new Crop[4];
        unit.boxList = new Crop[4];
        Crop potion = new Crop();
        potion.sprites = new ItemDefinition((short) 3, (byte) 16, (byte) 0, "hp", "", (byte) 0, (short) 0, (short) 0, true);
        potion.groupId = 5;
        Crop stacked = new Crop();
        stacked.groupId = 2;
        unit.slots[1] = potion;
        unit.boxList[2] = stacked;
        World.bagTally = 8;

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(1);
        out.writeByte(2);
        unit.itemBagToBox(new StreamPair((byte) 0, bytes.toByteArray()));

        assertNull(unit.slots[1]);
        assertSame(stacked, unit.boxList[2]);
        assertEquals(7, stacked.groupId);
        assertEquals(3, World.bagTally);
    }

    /**
     * The char-param message, takeDamage and revive must work on one hit-point field: a hit
     * lowers what the server sent, and a revive refills it to the maximum the server sent.
     */
    @Test
    public void hitLowersServerHitPointsAndReviveRefills() throws Exception {
        // the effect frame sets come with the server's game data; a hit and a revive spawn effects
        FrameSet[] sets = World.frameSets;
        World.frameSets = new FrameSet[200];
        for (int i = 0; i < World.frameSets.length; i++) {
            World.frameSets[i] = new FrameSet();
        }
        Unit me = Unit.getInstance();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(0);
        out.writeInt(30);
        out.writeInt(120);
        me.readParam(new StreamPair((byte) 0, bytes.toByteArray()));

        me.takeDamage(12, 0, false, 0);
        assertEquals(18, me.hitPoints);
        // a hit stuns for a few ticks; it does not change the action state
        me.actionState = 1;
        me.takeDamage(50, 0, false, 0);
        assertEquals(1, me.hitPoints);
        assertEquals(1, me.actionState);

        me.revive();
        assertEquals(120, me.hitPoints);
        // the frame sets and effects made here have no frames; none may be left for the next test
        World.frameSets = sets;
        EffectBase.idlePool.removeAllElements();
    }

    /** A worn piece goes back to the bag slot the server names, and its body slot empties. */
    @Test
    public void wornPieceMovesToBag() throws Exception {
        Unit me = Unit.getInstance();
        me.slots = new Crop[4];
        Crop piece = new Crop();
        piece.level = 3;
        me.bodyPieces[3] = piece;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeShort(0);
        out.writeShort(0);
        out.writeByte(3);
        out.writeByte(2);
        out.writeShort(0);
        me.itemBodyToBag(new StreamPair((byte) 0, bytes.toByteArray()));

        assertNull(me.bodyPieces[3]);
        assertSame(piece, me.slots[2]);
        assertEquals(2, piece.level);
    }

    /** The player's target shows a health bar above it, filled by its share of hit points. */
    @Test
    public void targetShowsItsHealthBar() {
        Unit other = new Unit();
        other.label = "x";
        other.label2 = "";
        other.posX = 60;
        other.posY = 100;
        other.hitPoints = 50;
        other.maxHitPoints = 100;
        Image canvas = Image.createImage(120, 120);
        ScaledGraphics g = new ScaledGraphics(canvas.getGraphics());
        g.setColor(0);
        g.fillRect(0, 0, 120, 120);
        Unit.getInstance().target = other;
        other.drawNameplate(g);
        Unit.getInstance().target = null;
        // the bar is 26 wide, centred on the unit, just above its height; half of it is filled
        int[] row = new int[24];
        canvas.getRGB(row, 0, 24, 48, 100 - other.height - 8, 24, 1);
        assertEquals(other.inputState() & 0xFFFFFF, row[1] & 0xFFFFFF);
        assertEquals(0xFFFFFF, row[20] & 0xFFFFFF);
    }

    /**
     * When the camera lets go of the player, a one-off selection (a buff, kind 2) goes back to
     * the attack skill the player had selected before it.
     */
    @Test
    public void cameraLettingGoBringsTheSelectionBackToTheAttackSkill() throws Exception {
        Unit me = Unit.getInstance();
        Ability attack = skill(3, 1);
        Ability buff = skill(4, 2);
        me.mapObjects = new SyncVector();
        me.mapObjects.addElement(attack);
        me.mapObjects.addElement(buff);
        GameClient.getInstance().selectSkill(3);
        me.camera = new SmoothCamera(me, null);
        me.camera.update();
        // a check runs at most every 500 ms
        Thread.sleep(600L);
        GameClient.getInstance().selectSkill(4);
        assertSame(buff, me.selectedAbility);
        me.camera = new SmoothCamera(me, null);
        me.camera.update();
        assertNull(me.camera);
        assertSame(attack, me.selectedAbility);
        me.mapObjects = null;
        me.selectedAbility = null;
    }

    /**
     * A skill list (at each map entry) leaves a skill of its own selected: the one selected
     * before, else its first, so a skill playing finds one.
     */
    @Test
    public void aSkillListLeavesASkillOfItsOwnSelected() throws Exception {
        Unit me = Unit.getInstance();
        me.selectedAbility = null;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(2);
        for (int id = 1; id <= 2; id++) {
            out.writeShort(id);
            out.writeByte(id);
            out.writeUTF("s" + id);
            out.writeShort(40);
            out.writeShort(30);
            out.writeInt(800);
            out.writeByte(1);
        }
        Controller.getInstance().enqueue(new StreamPair(Controller.SKILLS, bytes.toByteArray()));
        me.updateTimed(null, 0);
        assertSame(me.mapObjects.elementAt(0), me.selectedAbility);
        GameClient.getInstance().selectSkill(2);
        Controller.getInstance().enqueue(new StreamPair(Controller.SKILLS, bytes.toByteArray()));
        assertSame(me.mapObjects.elementAt(1), me.selectedAbility);
        me.mapObjects = null;
        me.selectedAbility = null;
    }

    private static Ability skill(int id, int kind) {
        Ability skill = new Ability();
        skill.template = new WidgetDef();
        skill.template.id = id;
        skill.template.kind = (byte) kind;
        return skill;
    }

    /**
     * A rider walking on a top-tier mount whose trail level is 1000, twice the level that turns
     * the trail on, leaves the second of the three charge effects (117) behind it.
     */
    @Test
    public void aWalkingRiderLeavesTheEffectOfItsTrailsCharge() throws Exception {
        UiTest.startCanvas();
        FrameSet[] sets = World.frameSets;
        World.frameSets = new FrameSet[200];
        for (int i = 0; i < World.frameSets.length; i++) {
            World.frameSets[i] = new FrameSet();
            TileEntry frame = new TileEntry();
            frame.tileY = 3000 + i;
            World.frameSets[i].frames = new TileEntry[] {frame};
        }
        EffectBase.idlePool.removeAllElements();
        Unit rider = new Unit();
        rider.collisionType = -1;
        Crop mount = new Crop();
        mount.sprites = new ItemDefinition((short) 443, (byte) 4, (byte) 0, "mount", "", (byte) 0, (short) 0, (short) 0, false);
        mount.score = 4;
        PageRef trail = new PageRef();
        trail.book = new Book();
        trail.book.frameCount = 66;
        trail.pageNumber = 1000;
        mount.crops = new SyncVector();
        mount.crops.addElement(trail);
        rider.bodyPieces[4] = mount;
        // on the ground of map 1 (its top is at y 240), walking left
        Geometry.loadMap(1);
        rider.posX = 400;
        rider.posY = 240;
        rider.addWaypoint(300, 240);
        for (int i = 0; i < 16; i++) {
            Clock.tick++;
            rider.update();
        }
        Image canvas = Image.createImage(Clock.screenWidth, Clock.screenHeight);
        ScaledGraphics g = new ScaledGraphics(canvas.getGraphics());
        World.viewX = 300;
        World.viewY = 100;
        for (int i = 0; i < EffectBase.idlePool.size(); i++) {
            ((EffectBase) EffectBase.idlePool.elementAt(i)).draw(g);
        }
        World.frameSets = sets;
        EffectBase.idlePool.removeAllElements();
        assertEquals(16, Renderer.imageSizes[3117][4]);
        assertEquals(0, Renderer.imageSizes[3116][4]);
        assertEquals(0, Renderer.imageSizes[3118][4]);
    }
}
