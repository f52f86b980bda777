/*
 * Checks data classes in isolation: item template lookup by id and name, reading and advancing a
 * crop's option list, ability cooldown timing, decimal option texts, script line formatting with
 * digit grouping, history entries kept unique across a reload, and label reloading when the
 * language changes.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DataTest {

    /**
     * Builds an option whose Book carries the id in frameCount, the kind and a "#" title to be
     * filled in, with the value held in pageNumber.
     */
    private static PageRef option(int id, int kind, int value) {
        Book book = new Book();
        book.frameCount = id;
        book.kind = kind;
        book.title = "Option +#";
        PageRef ref = new PageRef();
        ref.book = book;
        ref.pageNumber = value;
        return ref;
    }

    @Test
    public void itemTemplateIsFoundByIdAndItsOptionsAreRead() {
        ItemDefinition sword = new ItemDefinition((short) 701, (byte) 1, (byte) 2, "Sword", "", (byte) 10, (short) 5, (short) 7, false);
        ItemRegistry.register(sword);
        assertSame(sword, ItemRegistry.findItem((short) 701));
        // An id that was never registered gives null.
        assertNull(ItemRegistry.findItem((short) 702));
        // kind 2 on the template matches any requested kind
        assertSame(sword, ItemRegistry.findByName("Sword", (byte) 0));

        Crop crop = new Crop();
        crop.sprites = sword;
        crop.crops = new SyncVector();
        // Both options have kind 3, so countType(3) is 2; getFirstYield gives 40, the value of the
        // option listed first.
        crop.crops.addElement(option(85, 3, 40));
        crop.crops.addElement(option(6, 3, 10));
        assertTrue(crop.isWatered());
        assertTrue(crop.hasType(6));
        assertEquals(40, crop.getFirstYield());
        assertEquals(2, crop.countType(3));
        // advancing works on a copy of the options: 10 + 1 * 15 there, the original keeps 10
        assertEquals(25, ((PageRef) crop.advance(1).crops.elementAt(1)).pageNumber);
        assertEquals(10, ((PageRef) crop.crops.elementAt(1)).pageNumber);
    }

    @Test
    public void skillCooldownRunsForDurationAndTargetCountIsFixedValue() {
        Ability skill = new Ability();
        skill.duration = 10000;
        skill.fixedValue = 3;
        skill.startTime = System.currentTimeMillis();
        assertTrue(skill.isRunning());
        assertEquals(3, skill.getFixedValue());
        // Moving startTime back 10001 ms puts it 1 ms past the 10000 ms duration, so the ability
        // is no longer running.
        skill.startTime -= 10001;
        assertFalse(skill.isRunning());
    }

    @Test
    public void optionTextsShowThousandthsAndHundredths() {
        Tag tag = new Tag();
        tag.name = "Speed +#";
        tag.kind = 62;
        Caption caption = new Caption();
        caption.tag = tag;
        // Kind 62 reads the value in thousandths: 1500 shows as 1.5.
        caption.value = 1500;
        assertEquals("Speed +1.5", caption.getText());
        // Kind 9 reads hundredths, so 105 shows as 1.05, while kind 3 shows the plain 105.
        assertEquals("Option +1.05", option(1, 9, 105).getLabel());
        assertEquals("Option +105", option(1, 3, 105).getLabel());
    }

    @Test
    public void scriptLinesUseTheLabelsAndGroupDigits() {
        ScriptCompiler script = new ScriptCompiler();
        // Of the three lines, only the first has all its fields; the empty line and "bad line" add
        // nothing to output.
        script.parseScript("Wolf,2,1500000,Forest\n\nbad line\n");
        assertEquals("c2Wolf " + Strings.scriptLabels[3] + " 1,500,000 " + Strings.scriptLabels[0] + " Forest\n", script.output);
        // The minus sign stays in front of the groups, and text that is not a number comes back
        // unchanged.
        assertEquals("-12,345", StringUtil.formatValue("-12345"));
        assertEquals("x1", StringUtil.formatValue("x1"));
    }

    @Test
    public void historyStoreKeepsUniqueEntriesAcrossReload() {
        // The duplicate add is dropped; cinitclone reloads the store, and the listed items are
        // numbered from 1.
        TestHost.install();
        HistoryStore.clear();
        HistoryStore.add("10.0.0.1");
        HistoryStore.add("10.0.0.1");
        HistoryStore.add("10.0.0.2");
        HistoryStore.cinitclone();
        assertTrue(HistoryStore.contains("10.0.0.2"));
        assertEquals("1. 10.0.0.2", HistoryStore.getItems().elementAt(1));
        assertEquals(2, HistoryStore.getItems().size());
    }

    @Test
    public void languageChoiceReloadsLabels() {
        try {
            Strings.language = 0;
            Strings.load();
            assertEquals("OK", Strings.okLabel);
            assertEquals("Tr\u1edf v\u1ec1", Strings.backLabel);
        } finally {
            Strings.language = 1;
            Strings.load();
        }
        assertEquals("Back", Strings.backLabel);
        assertEquals(4, Strings.styleNames[0].length);
    }
}
