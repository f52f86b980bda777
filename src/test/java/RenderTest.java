/*
 * Checks drawing against the test device that TestHost installs: TextRenderer's wrapping and
 * anchors, Renderer's placeholder for ids without art, ImageLoader's decoding, the effect pool's
 * counted passes, and what World.render paints for a character (nameplate, shadow, held item,
 * mount glow). The World.render tests put their own character into World.units and their own
 * World.slotArrays, render to an off-screen Image, then empty the units and restore the saved slot
 * arrays. The results are then read back as pixels with getRGB or as entries in
 * Renderer.imageSizes.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class RenderTest {
    @BeforeClass
    public static void device() {
        // Runs once for the class, before any test creates an Image or uses a font.
        TestHost.install();
    }

    @Test
    public void wrappedLinesFitTheWidthAndKeepEveryWord() {
        TextRenderer font = TextRenderer.normal;
        String text = "one two three four five six seven eight nine ten\neleven";
        int width = font.stringWidth("one two three");
        // Joining the lines with single spaces must give back the text with its newline as a
        // space, so no word is lost or split; the newline forces "eleven" onto a line of its own,
        // the last one.
        String[] lines = font.wrap(text, width);
        StringBuffer joined = new StringBuffer();
        for (int i = 0; i < lines.length; i++) {
            assertTrue(lines[i], font.stringWidth(lines[i]) <= width);
            joined.append(i == 0 ? "" : " ").append(lines[i]);
        }
        assertEquals(text.replace('\n', ' '), joined.toString());
        assertEquals("eleven", lines[lines.length - 1]);
        // wrapLineList must break the same text into as many lines as wrap does.
        assertEquals(lines.length, font.wrapLineList(text, width).size());
    }

    @Test
    public void anchorCodesPlaceTextLeftRightOrCentred() {
        int[] firstColumn = new int[3];
        // Anchor codes 0, 1 and 2 are expected to put the text's left edge, right edge or centre
        // at x 100.
        for (int anchor = 0; anchor < 3; anchor++) {
            Image canvas = Image.createImage(200, 30);
            ScaledGraphics g = new ScaledGraphics(canvas.getGraphics());
            g.setColor(0);
            g.fillRect(0, 0, 200, 30);
            TextRenderer.normal.drawString(g, "WWW", 100, 0, anchor);
            // The canvas is black, so any pixel with a colour is ink; i % 200 is its column, and
            // 200 is left when nothing was drawn.
            int[] row = new int[200 * 30];
            canvas.getRGB(row, 0, 200, 0, 0, 200, 30);
            firstColumn[anchor] = 200;
            for (int i = 0; i < row.length; i++) {
                if ((row[i] & 0xFFFFFF) != 0) {
                    firstColumn[anchor] = Math.min(firstColumn[anchor], i % 200);
                }
            }
        }
        int w = TextRenderer.normal.stringWidth("WWW");
        // With w the width of "WWW", ink should start at 100, 100 - w or 100 - w / 2, within 2 px;
        // if w were 30, that is 70 for right and 85 for centred.
        assertTrue(Math.abs(firstColumn[0] - 100) <= 2);
        assertTrue(Math.abs(firstColumn[1] - (100 - w)) <= 2);
        assertTrue(Math.abs(firstColumn[2] - (100 - w / 2)) <= 2);
    }

    @Test
    public void imageIdsWithoutArtGetTheBlankPlaceholderAndItsSize() {
        // Id 77 counts as loaded with a 16 px height, both from heightOf and from imageSizes, and
        // drawing it must not throw.
        assertTrue(Renderer.isLoaded(77));
        assertEquals(16, Renderer.heightOf(77));
        assertEquals(16, Renderer.imageSizes[77][4]);
        Image canvas = Image.createImage(40, 40);
        Renderer.drawSprite(new ScaledGraphics(canvas.getGraphics()), 77, 20, 20, 2, 3);
    }

    @Test
    public void decodeReadsServerBytesAndRejectsBadData() throws Exception {
        // Null, empty and three arbitrary bytes each give null instead of an exception.
        assertNull(ImageLoader.decode(null));
        assertNull(ImageLoader.decode(new byte[0]));
        assertNull(ImageLoader.decode(new byte[] {1, 2, 3}));
        InputStream in = RenderTest.class.getResourceAsStream("/ui/tab.png");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Copies the whole PNG resource into bytes, since decode takes a byte array.
        for (int b; (b = in.read()) >= 0;) {
            out.write(b);
        }
        Image img = ImageLoader.decode(out.toByteArray());
        assertEquals(29, img.getWidth());
        assertEquals(162, img.getHeight());
    }

    @Test
    public void aCountedEffectLeavesThePoolAfterItsPasses() {
        FrameSet set = new FrameSet();
        set.frames = new TileEntry[] {new TileEntry(), new TileEntry()};
        World.frameSets = new FrameSet[] {set};
        // Empties the pool so the effect spawned next is at index 0.
        EffectBase.idlePool.removeAllElements();
        // On a set of two frames, with a count of 2, the effect stays in the pool through three
        // updates and leaves it on the fourth.
        SpriteEffect.spawnAtPoint(0, 10, 10, 2);
        EffectBase effect = (EffectBase) EffectBase.idlePool.elementAt(0);
        for (int i = 0; i < 3; i++) {
            effect.update();
        }
        assertTrue(EffectBase.idlePool.contains(effect));
        effect.update();
        assertFalse(EffectBase.idlePool.contains(effect));
    }

    /** World.render draws the nameplate of a character the player targets: its health bar, its name above it. */
    @Test
    public void theGameScreenDrawsATargetsNameAndHealthBarAboveIt() throws Exception {
        UiTest.startCanvas();
        Unit other = new Unit();
        other.label = "WWWW";
        other.posX = 60;
        other.posY = 100;
        other.hitPoints = 30;
        other.maxHitPoints = 60;
        World.units.removeAllElements();
        World.units.addElement(other);
        SlotArray[] tables = World.slotArrays;
        // An empty array leaves render no slot arrays to draw; the saved ones are put back after
        // the render.
        World.slotArrays = new SlotArray[0];
        World.viewX = World.viewY = 0;
        // Cleared straight after the render, so the target does not carry over into later tests.
        Unit.getInstance().target = other;
        Image canvas = Image.createImage(Clock.screenWidth, Clock.screenHeight);
        World.getInstance().render(new ScaledGraphics(canvas.getGraphics()));
        Unit.getInstance().target = null;
        World.units.removeAllElements();
        World.slotArrays = tables;
        int[] above = new int[60 * 40];
        // Reads a 60 x 40 block from x 30, ending at the top of the character (posY minus its
        // height), where the name and bar are drawn.
        canvas.getRGB(above, 0, 60, 30, 100 - other.height - 40, 60, 40);
        int nameInk = 0;
        int barFill = 0;
        // Pixels of inputState()'s colour are bar fill; other non-black pixels, apart from
        // 0x80B0E0, count as name ink only until the first fill pixel, so rows above the bar hold
        // the name.
        for (int i = 0; i < above.length; i++) {
            int c = above[i] & 0xFFFFFF;
            if (c == other.inputState()) {
                barFill++;
            } else if (c != 0x80B0E0 && barFill == 0) {
                nameInk++;
            }
        }
        assertTrue(nameInk > 10);
        // half the hit points fill about half of the 26 px bar
        assertTrue(barFill >= 20 && barFill <= 40);
    }

    /**
     * World.render paints a standing character through Unit.paint: its shadow, an ellipse at its
     * feet, and the item it holds (id 425: images 1687 to 1691) in its back and front hands.
     */
    @Test
    public void aStandingCharacterHasItsShadowAndItsHeldItemInBothHands() throws Exception {
        UiTest.startCanvas();
        Unit other = new Unit();
        other.posX = 60;
        other.posY = 100;
        other.actionState = 1;
        // Per the doc comment, 425 is the id of the item the character holds.
        other.hopCount = 425;
        World.units.removeAllElements();
        World.units.addElement(other);
        SlotArray[] tables = World.slotArrays;
        // Thirty slot arrays of one entry each, with offsets from 2000, give render an entry at
        // every index it may look up.
        World.slotArrays = new SlotArray[30];
        for (int i = 0; i < World.slotArrays.length; i++) {
            World.slotArrays[i] = new SlotArray(1);
            for (int j = 0; j < World.slotArrays[i].entries.length; j++) {
                World.slotArrays[i].entries[j] = new Slot();
                World.slotArrays[i].entries[j].offset = (short) (2000 + j);
            }
        }
        World.viewX = World.viewY = 0;
        World.viewWidth = Clock.screenWidth;
        World.viewHeight = Clock.screenHeight;
        Image canvas = Image.createImage(Clock.screenWidth, Clock.screenHeight);
        World.getInstance().render(new ScaledGraphics(canvas.getGraphics()));
        World.units.removeAllElements();
        World.slotArrays = tables;
        // the shadow's outline, 22 x 8 around the feet, in black
        int[] feet = new int[1];
        // Samples (60, 104), below the feet, and (49, 100), 11 px to the left: both lie on the
        // shadow's black outline.
        canvas.getRGB(feet, 0, 1, 60, 104, 1, 1);
        assertEquals(0, feet[0] & 0xFFFFFF);
        canvas.getRGB(feet, 0, 1, 49, 100, 1, 1);
        assertEquals(0, feet[0] & 0xFFFFFF);
        // standing, the back hand holds the item's still image and the front hand one of its frames
        assertEquals(16, Renderer.imageSizes[1691][4]);
        int frames = 0;
        for (int id = 1687; id <= 1690; id++) {
            frames += Renderer.imageSizes[id][4];
        }
        assertTrue(frames > 0);
    }

    /**
     * A character riding a mount of kind 524 at its top tier (score 4) is drawn with its mount's
     * glow (images 2094 to 2096) on either side.
     */
    @Test
    public void aTopTierMountIsDrawnWithItsGlow() throws Exception {
        UiTest.startCanvas();
        Unit rider = new Unit();
        rider.posX = 60;
        rider.posY = 100;
        rider.actionState = 1;
        rider.riding = true;
        Crop mount = new Crop();
        // Kind 524 is the mount kind, and score 4 makes it the top tier; bodyPieces[4] is the slot
        // the rider's mount is read from.
        mount.sprites = new ItemDefinition((short) 524, (byte) 4, (byte) 0, "mount", "", (byte) 0, (short) 0, (short) 0, false);
        mount.score = 4;
        rider.bodyPieces[4] = mount;
        World.units.removeAllElements();
        World.units.addElement(rider);
        SlotArray[] tables = World.slotArrays;
        World.slotArrays = new SlotArray[30];
        for (int i = 0; i < World.slotArrays.length; i++) {
            World.slotArrays[i] = new SlotArray(1);
            for (int j = 0; j < World.slotArrays[i].entries.length; j++) {
                World.slotArrays[i].entries[j] = new Slot();
                World.slotArrays[i].entries[j].offset = (short) (2000 + j);
            }
        }
        World.viewX = World.viewY = 0;
        World.viewWidth = Clock.screenWidth;
        World.viewHeight = Clock.screenHeight;
        Image canvas = Image.createImage(Clock.screenWidth, Clock.screenHeight);
        World.getInstance().render(new ScaledGraphics(canvas.getGraphics()));
        World.units.removeAllElements();
        World.slotArrays = tables;
        int glow = 0;
        // A nonzero size for any of 2094 to 2096 shows render drew the glow.
        for (int id = 2094; id <= 2096; id++) {
            glow += Renderer.imageSizes[id][4];
        }
        assertTrue(glow > 0);
    }
}
