/*
 * Shows a box of wrapped text above an actor and keeps it in shared effect pools until its time
 * runs out or the actor moves on to another box. create builds a box, wraps the text to the box
 * width, links it to the actor and adds it to poolA. update follows the actor, counts the timers
 * down and removes the box from both pools when it ends. start splits text at newlines; for a
 * chain of segments it keeps the live box in current and attaches a Widget whose message 8000
 * replaces the box with the next segment.
 */
package game5;

public final class TextScroller extends EffectQueue implements Updatable {
    public Widget effect;
    /**
     * Frames left before update removes the box; create sets it, and start passes 1000.
     */
    private int ttl;
    private Actor anchor;
    /**
     * Vertical offset added to every drawn y; create sets 7 and update lowers it by one per call
     * down to 1, so the box rises 6 pixels over its first frames.
     */
    private int delay;
    private String[] wrappedLines;
    private String[] segments;
    private int lineIndex;
    /**
     * Box width in pixels: 100 by default, 64 for text under 10 characters; text wraps at this
     * width minus 10.
     */
    private int originX;
    private int anchorX;
    private int anchorY;
    private int headerHeight;
    public static TextScroller current;
    private static int[] constants;


    public TextScroller() {
        this.originX = TextScroller.constants[0];
    }
    
    public void update() {
        if (this.anchor != null) {
            this.anchorX = this.anchor.posX;
            this.anchorY = this.anchor.posY;
            this.headerHeight = this.anchor.baseX + TextScroller.constants[5];
        }
        if (this.ttl > 0) {
            --this.ttl;
        }
        if (this.delay > TextScroller.constants[2]) {
            --this.delay;
        }
        // A box is dropped when its actor now links a different box, the link was cleared, or ttl
        // hit zero, so a replaced box never lingers beside its successor.
        if ((this.anchor != null && this.anchor.scroller != null && this.anchor.scroller != this) || (this.anchor != null && this.anchor.scroller == null) || this.ttl == 0) {
            EffectQueue.poolC.removeElement(this);
            EffectQueue.poolA.removeElement(this);
        }
    }
    
    public void handleMessage(final int n, final Object o) {
        // The step works from current, not this: with three segments at lineIndex 2, the next
        // index 3 reaches the length, so the actor link and current are cleared and the next
        // update drops the box.
        if (n == TextScroller.constants[4]) {
            int lineIndex = TextScroller.current.lineIndex;
            ++lineIndex;
            if (lineIndex >= TextScroller.current.segments.length) {
                TextScroller.current.anchor.scroller = null;
                TextScroller.current = null;
                return;
            }
            // Show the next segment, carrying over the segment list and the effect
            final TextScroller next = create(TextScroller.current.segments[lineIndex], TextScroller.constants[3], TextScroller.current.anchor);
            next.lineIndex = lineIndex;
            next.segments = TextScroller.current.segments;
            next.effect = TextScroller.current.effect;
            TextScroller.current = next;
        }
    }
    
    public void render(final ScaledGraphics screen) {
        final int n = this.anchorX;
        final int n2 = this.anchorY;
        screen.setColor(TextScroller.constants[9]);
        // Left edge is anchorX minus half the width minus 1, so width 100 at x 200 starts at 149
        // and spans 102; the top rises 12 pixels per wrapped line above a point 15 plus
        // headerHeight over the actor.
        screen.fillRoundRect(n - this.originX / TextScroller.constants[10] - TextScroller.constants[2], n2 - this.headerHeight - TextScroller.constants[11] + this.delay - this.wrappedLines.length * TextScroller.constants[12] - TextScroller.constants[5], this.originX + TextScroller.constants[10], (this.wrappedLines.length + TextScroller.constants[2]) * TextScroller.constants[12] + TextScroller.constants[2], TextScroller.constants[12], TextScroller.constants[12]);
        screen.setColor(TextScroller.constants[1]);
        screen.drawRoundRect(n - this.originX / TextScroller.constants[10] - TextScroller.constants[2], n2 - this.headerHeight - TextScroller.constants[11] + this.delay - this.wrappedLines.length * TextScroller.constants[12] - TextScroller.constants[5], this.originX + TextScroller.constants[2], (this.wrappedLines.length + TextScroller.constants[2]) * TextScroller.constants[12], TextScroller.constants[12], TextScroller.constants[12]);
        ImageDrawer.drawImage(screen, TextScroller.constants[13], n - TextScroller.constants[14], n2 - this.headerHeight - TextScroller.constants[11] + this.delay + TextScroller.constants[10], TextScroller.constants[1], TextScroller.constants[15]);
        // Lines stack at 12-pixel steps so the last one sits just above the box bottom, each drawn
        // with the value 2 as its final argument.
        for (int i = TextScroller.constants[1]; i < this.wrappedLines.length; ++i) {
            Fonts.regular.drawText(screen, this.wrappedLines[i], n, n2 - this.headerHeight - TextScroller.constants[11] + this.delay + i * TextScroller.constants[12] - this.wrappedLines.length * TextScroller.constants[12] - TextScroller.constants[16], TextScroller.constants[10]);
        }
    }
    
    public static void start(final String s, final Actor actor) {
        final String[] split;
        // Any split other than exactly one segment starts a chain; a single segment just gets a
        // plain box with no Widget.
        if ((split = TrigUtil.split(s, "\n", TextScroller.constants[1])).length != TextScroller.constants[2]) {
            TextScroller.current = create(split[TextScroller.constants[1]], TextScroller.constants[3], actor);
            TextScroller.current.lineIndex = TextScroller.constants[1];
            TextScroller.current.segments = split;
            TextScroller.current.effect = new Widget(Resources.image, TextScroller.current, TextScroller.constants[4], null);
            return;
        }
        create(split[TextScroller.constants[1]], TextScroller.constants[3], actor);
    }
    
    public static void clears() {
    }
    
    static {
        // Constants must be filled here before any constructor runs, since the constructor reads
        // index 0.
        Static.regClass(69);
        initClass();
    }
    
    public static TextScroller create(final String s, final int ttl, final Actor anchor) {
        final TextScroller textScroller = new TextScroller();
        if (s.length() < TextScroller.constants[5]) {
            textScroller.originX = TextScroller.constants[6];
        }
        // When Clock.tick equals 128 the width becomes 128, overriding the short-text width.
        if (Clock.tick == TextScroller.constants[7]) {
            textScroller.originX = TextScroller.constants[7];
        }
        textScroller.wrappedLines = Fonts.main.wrapLines(s, textScroller.originX - TextScroller.constants[5]);
        textScroller.ttl = ttl;
        textScroller.anchor = anchor;
        textScroller.anchorX = textScroller.anchor.posX;
        textScroller.anchorY = textScroller.anchor.posY;
        // This link is what update checks, so a later create for the same actor makes the older
        // box remove itself.
        anchor.scroller = textScroller;
        textScroller.delay = TextScroller.constants[8];
        EffectQueue.poolA.addElement(textScroller);
        return textScroller;
    }
    
    // Layout, color and timing values used throughout the class
    private static void fillConstants() {
        (TextScroller.constants = new int[17])[0] = 100;
        TextScroller.constants[1] = 0;
        TextScroller.constants[2] = " ".length();
        TextScroller.constants[3] = 1000;
        TextScroller.constants[4] = 8000;
        TextScroller.constants[5] = 10;
        TextScroller.constants[6] = 64;
        TextScroller.constants[7] = 128;
        TextScroller.constants[8] = 7;
        // The fill color is the low 24 bits of -1, that is 0xFFFFFF.
        TextScroller.constants[9] = (-" ".length() & 16777215);
        TextScroller.constants[10] = " ".length() << " ".length();
        TextScroller.constants[11] = 15;
        TextScroller.constants[12] = 12;
        TextScroller.constants[13] = 941;
        TextScroller.constants[14] = "   ".length();
        TextScroller.constants[15] = 17;
        TextScroller.constants[16] = 4;
    }
    
    public static void initClass() {
        fillConstants();
    }
}
