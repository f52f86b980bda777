/*
 * A horizontally scrolling row of labelled buttons that responds to keys and touch, with eased
 * scrolling, flinging and delayed activation of the chosen button. setItems fills the row, lays it
 * out and opens it. update runs once per input step: it reads Clock key and pointer state, moves
 * the selection, and starts flings or schedules activation. animate advances the easing, the fling
 * decay and the activation countdown, and paint draws the row shifted by the drawn scroll.
 * scrollOffset (the target scroll) and scrollPos (the drawn scroll) are static, so every instance
 * shares one scroll.
 */
package game2;

import javax.microedition.lcdui.Image;

public final class ScrollMenu implements ChatSink {
    private static Image selectedButtonImage;
    private static Image buttonImage;
    /**
     * Upper bound for scrollOffset: total row width minus screen width, floored at 0. For example,
     * 5 items of 60 on a 240-wide screen give 300-240=60.
     */
    private static int maxScrollOffset;
    /**
     * Buttons in the row. This is the same vector passed to setItems, so the rebuild in onAction
     * also changes the caller's vector.
     */
    private SyncVector items;
    /**
     * Acts as the open flag: update returns at once while it is false. setItems sets it, and
     * closing by key, by an outside release or by a finished activation clears it.
     */
    public boolean needsRedraw;
    boolean pressed;
    private Button backButton;
    /**
     * Built by update when the selected label matches a channel buffer whose order is 2. While it
     * exists, keyStates entry 5 fires it instead of scheduling activation.
     */
    private Button previewItem;
    /**
     * Action fired by keyStates entry 12 when its event code is positive.
     */
    private Button defaultItem;
    /**
     * Set to 60 by setItems and used as the touch area height and in text centering.
     */
    private int itemHeight;
    /**
     * Horizontal step between buttons, set to 60. Labels wider than this minus 8 are wrapped.
     */
    private int itemSpacing;
    /**
     * Left x of the first button. It centres the row when the row fits and falls back to 1 when it
     * does not.
     */
    private int startX;
    /**
     * Drawn top of the row. animate slides it down toward bottomY whenever it is larger.
     */
    private int topY;
    private int bottomY;
    /**
     * Target horizontal scroll in pixels, kept within 0..maxScrollOffset by every writer except
     * the tap-release copy from scrollPos.
     */
    private static int scrollOffset;
    /**
     * Drawn scroll, eased toward scrollOffset by animate. While dragging it may pass either end.
     */
    private static int scrollPos;
    private int scrollDelta;
    /**
     * Low 4 bits of fixed point carried between easing steps, so small gaps still close.
     */
    private int velocityFraction;
    /**
     * Set to 50 by setItems and halved by each animate call until it reaches 0.
     */
    private static int bounceTimer;
    /**
     * Number of animate frames left before the menu closes and the selected button is activated; 0
     * means nothing is pending.
     */
    private int pendingSteps;
    /**
     * Index into items, or -1 when nothing is selected.
     */
    public int selectedIndex;
    private boolean ready;
    /**
     * Falls by 1 each update while positive. The outside-release close waits until it is 0 or
     * below.
     */
    public byte dragSpeed;
    /**
     * Width of the touch area passed to pointerIn: row width minus 1, capped at screen width minus
     * 2.
     */
    private int maxScrollY;
    /**
     * True when the current touch began during a fling. Such a touch only stops the fling; it
     * cannot select by tap or long press.
     */
    private boolean snapping;
    /**
     * Pointer x at touch start. It is set to -1000 once a long press or tap has selected, which
     * makes the release tap test fail.
     */
    private int lastValue;
    /**
     * True while a touch that began inside the row is being tracked. animate pauses fling and
     * easing during it.
     */
    private boolean settling;
    private int stepCount;
    /**
     * Fling speed in hundredths of a pixel per frame. Its sign is opposite to the finger motion,
     * matching scrollOffset -= movement.
     */
    private int flingVelocity;
    /**
     * Last 3 sampled pointer x values, with the newest at index 0.
     */
    private int[] history;
    /**
     * Tuning table filled once by initConstants. Every number in the class is read from it by
     * index.
     */
    private static int[] constants;

    /**
     * Processes one input step: keys first, then the preview rebuild, the keyboard scroll target
     * and pointer tracking, then it clears keys and pointer. The outside-release close returns
     * before that clearing.
     */
    public final void update() {
        if (!this.needsRedraw) {
            return;
        }
        if (this.dragSpeed > 0) {
            this.dragSpeed -= ScrollMenu.constants[2];
        }
        int d = 0;
        // Entries 2 or 4 move the selection back by 1, wrapping to the last item. Entries 8 or 6
        // move it forward, wrapping to 0. Only the first matching branch runs per step.
        if (!Clock.keyStates[ScrollMenu.constants[6]] && !Clock.keyStates[ScrollMenu.constants[9]]) {
            if (!Clock.keyStates[ScrollMenu.constants[5]] && !Clock.keyStates[ScrollMenu.constants[10]]) {
                if (Clock.keyStates[ScrollMenu.constants[11]]) {
                    // A preview action goes to World when World is its listener, and otherwise to
                    // this menu's onAction. Without one, activation of the selection is scheduled
                    // 2 animate frames later.
                    if (this.previewItem != null) {
                        if (this.previewItem.eventCode > 0) {
                            if (this.previewItem.listener == World.getInstance()) {
                                World.getInstance().handleMenuAction(this.previewItem.eventCode, this.previewItem.data);
                            }
                            else {
                                this.onAction(this.previewItem.eventCode, this.previewItem.data);
                            }
                        }
                    }
                    else {
                        this.pendingSteps = ScrollMenu.constants[6];
                    }
                }
                else if (Clock.keyStates[ScrollMenu.constants[12]]) {
                    // defaultItem is built with 0 in the constructor; when its event code is not
                    // positive, this behaves like the plain activation above.
                    if (this.defaultItem.eventCode > 0) {
                        this.onAction(this.defaultItem.eventCode, this.defaultItem.data);
                    }
                    else {
                        this.pendingSteps = ScrollMenu.constants[6];
                    }
                }
                else if (!this.pressed) {
                    // Closing by entry 13 or by the back button is skipped while pressed is set.
                    // It leaves the selection unchanged.
                    if (Clock.keyStates[ScrollMenu.constants[13]] || GameScreen.canMoveTo(this.backButton)) {
                        this.needsRedraw = (ScrollMenu.constants[0] != 0);
                        Tooltip.reset();
                    }
                }
            }
            else {
                d = ScrollMenu.constants[2];
                this.selectedIndex += ScrollMenu.constants[2];
                if (this.selectedIndex > this.items.size() - ScrollMenu.constants[2]) {
                    this.selectedIndex = ScrollMenu.constants[0];
                }
            }
        }
        else {
            d = ScrollMenu.constants[2];
            this.selectedIndex -= ScrollMenu.constants[2];
            if (this.selectedIndex < 0) {
                this.selectedIndex = this.items.size() - ScrollMenu.constants[2];
            }
        }
        // Rebuilt every step so the preview follows the selection. It is only built outside
        // compact mode and with a valid index.
        this.previewItem = null;
        if (World.hasNewMessages && !Clock.compactMode && this.selectedIndex != ScrollMenu.constants[8]) {
            final Button button = (Button)this.items.elementAt(this.selectedIndex);
            MessageBuffer itemByTitle;
            if (null != (itemByTitle = OptionMenu.getInstance().findItem(button.label)) && itemByTitle.order == ScrollMenu.constants[6]) {
                this.previewItem = new Button(Labels.closeChannel, this, ScrollMenu.constants[14], itemByTitle);
            }
        }
        if (d != 0) {
            // Keyboard scroll target: index*60 + 60 - screenWidth/2, clamped. For example, index 3
            // on a 240-wide screen gives 180+60-120=120, then it is capped at maxScrollOffset.
            this.scrollOffset = this.selectedIndex * this.itemSpacing + this.itemSpacing - Clock.screenWidth / ScrollMenu.constants[6];
            if (this.scrollOffset > ScrollMenu.maxScrollOffset) {
                this.scrollOffset = ScrollMenu.maxScrollOffset;
            }
            if (this.scrollOffset < 0) {
                this.scrollOffset = ScrollMenu.constants[0];
            }
            // jump instantly when the selection wraps to either end
            if (this.selectedIndex == this.items.size() - ScrollMenu.constants[2] || this.selectedIndex == 0) {
                this.scrollPos = this.scrollOffset;
            }
        }
        // a release outside the menu closes it
        if (this.dragSpeed <= 0 && !this.pressed && Clock.pointerReleased && !Clock.pointerIn(this.startX, this.bottomY, this.maxScrollY, this.itemHeight) && !this.settling) {
            // This close also consumes the release, so the release branch below cannot run for the
            // same event.
            this.lastValue = ScrollMenu.constants[0];
            this.stepCount = ScrollMenu.constants[0];
            this.settling = (ScrollMenu.constants[0] != 0);
            this.needsRedraw = (ScrollMenu.constants[0] != 0);
            Clock.pointerReleased = (ScrollMenu.constants[0] != 0);
            return;
        }
        if (Clock.pointerDown) {
            if (!this.settling && Clock.pointerIn(this.startX, this.bottomY, this.maxScrollY, this.itemHeight)) {
                // A new touch inside the row fills every history slot with the start x. The first
                // drag and fling samples then measure from that point rather than from stale
                // positions.
                for (int j = ScrollMenu.constants[0]; j < this.history.length; ++j) {
                    this.history[j] = Clock.pointerX;
                }
                this.lastValue = Clock.pointerX;
                this.settling = (ScrollMenu.constants[2] != 0);
                // Equivalent to flingVelocity != 0: touching during a fling marks the touch as a
                // stop.
                this.snapping = (((this.flingVelocity != 0) ? ScrollMenu.constants[2] : ScrollMenu.constants[0]) & 0x1) != 0x0;
                this.flingVelocity = ScrollMenu.constants[0];
            }
            else if (this.settling) {
                this.stepCount += ScrollMenu.constants[2];
                // Long press: held more than 5 frames at the start x and not a stop. It selects
                // the button under the finger as (scrollOffset + x - startX)/60; for example,
                // (60+100-1)/60 = 2.
                if (this.stepCount > ScrollMenu.constants[11] && this.lastValue == Clock.pointerX && !this.snapping) {
                    this.lastValue = ScrollMenu.constants[15];
                    this.selectedIndex = (this.scrollOffset + Clock.pointerX - this.startX) / this.itemSpacing;
                }
                int dragStart = Clock.pointerX - this.history[ScrollMenu.constants[0]];
                // Any movement since the last sample drops the selection, so a drag never
                // activates a button.
                if (dragStart != 0 && this.selectedIndex != ScrollMenu.constants[8]) {
                    this.selectedIndex = ScrollMenu.constants[8];
                }
                for (int i = this.history.length - ScrollMenu.constants[2]; i > 0; --i) {
                    this.history[i] = this.history[i - ScrollMenu.constants[2]];
                }
                this.history[ScrollMenu.constants[0]] = Clock.pointerX;
                // The target is clamped, but the drawn scroll is not. This gives a stretch past
                // the ends that animate then eases back.
                this.scrollOffset -= dragStart;
                if (this.scrollOffset < 0) {
                    this.scrollOffset = ScrollMenu.constants[0];
                }
                if (this.scrollOffset > ScrollMenu.maxScrollOffset) {
                    this.scrollOffset = ScrollMenu.maxScrollOffset;
                }
                // drag at half speed past the ends
                if (this.scrollPos < 0 || this.scrollPos > ScrollMenu.maxScrollOffset) {
                    dragStart /= ScrollMenu.constants[6];
                }
                this.scrollPos -= dragStart;
            }
        }
        if (Clock.pointerReleased && this.settling) {
            // Movement since the last sampled frame, used both by the tap test and as the newest
            // part of the fling measure.
            final int n = Clock.pointerX - this.history[ScrollMenu.constants[0]];
            Clock.pointerReleased = (ScrollMenu.constants[0] != 0);
            // Tap: under 20 px of last-frame movement and of total movement from the start, and
            // not a stop. It selects the button under the finger, capped at the last index, and
            // activation follows 10 animate frames later.
            if (MathUtil.absValue(n) < ScrollMenu.constants[16] && MathUtil.absValue(Clock.pointerX - this.lastValue) < ScrollMenu.constants[16] && !this.snapping) {
                this.flingVelocity = ScrollMenu.constants[0];
                this.scrollOffset = this.scrollPos;
                this.lastValue = ScrollMenu.constants[15];
                this.selectedIndex = (this.scrollOffset + Clock.pointerX - this.startX) / this.itemSpacing;
                if (this.selectedIndex > this.items.size() - ScrollMenu.constants[2]) {
                    this.selectedIndex = this.items.size() - ScrollMenu.constants[2];
                }
                this.stepCount = ScrollMenu.constants[0];
                this.pendingSteps = ScrollMenu.constants[17];
            }
            else if (this.selectedIndex != ScrollMenu.constants[8] && this.stepCount > ScrollMenu.constants[11]) {
                this.stepCount = ScrollMenu.constants[0];
                this.pendingSteps = ScrollMenu.constants[2];
            }
            else if (this.selectedIndex == ScrollMenu.constants[8] && !this.snapping) {
                // A drag released past an end only sets the target to that end, and easing pulls
                // scrollPos back.
                if (this.scrollPos < 0) {
                    this.scrollOffset = ScrollMenu.constants[0];
                }
                else if (this.scrollPos > ScrollMenu.maxScrollOffset) {
                    this.scrollOffset = ScrollMenu.maxScrollOffset;
                }
                else {
                    // fling from the movement over the recorded positions
                    final int n2 = n + (this.history[ScrollMenu.constants[0]] - this.history[ScrollMenu.constants[2]]) + (this.history[ScrollMenu.constants[2]] - this.history[ScrollMenu.constants[6]]);
                    int n3;
                    // n2 is the current x minus the oldest sample. Over 10 gives full speed one
                    // way, under -10 full speed the other way, otherwise no fling. For example,
                    // n2=15 gives flingVelocity -1000, which animate applies as -10 px on the next
                    // frame.
                    if (n2 > ScrollMenu.constants[17]) {
                        n3 = ScrollMenu.constants[17];
                    }
                    else if (n2 < ScrollMenu.constants[18]) {
                        n3 = ScrollMenu.constants[18];
                    }
                    else {
                        n3 = ScrollMenu.constants[0];
                    }
                    this.flingVelocity = -n3 * ScrollMenu.constants[19];
                }
            }
            // The touch ends whichever release branch ran, and the release is consumed.
            this.settling = (ScrollMenu.constants[0] != 0);
            this.stepCount = ScrollMenu.constants[0];
            Clock.pointerReleased = (ScrollMenu.constants[0] != 0);
        }
        Clock.clearKeys();
        Clock.clearPointer();
    }

    /**
     * Resets pressed, ready, the popup and the tooltip for any list. An empty list stops there and
     * leaves items, layout and the open flag unchanged; otherwise the row is laid out, opened and
     * scrolled to 0.
     */
    public final void setItems(final SyncVector items) {
        this.pressed = (ScrollMenu.constants[0] != 0);
        this.ready = (ScrollMenu.constants[0] != 0);
        Popup.current = null;
        Tooltip.reset();
        if (items.size() != 0) {
            this.items = items;
            this.itemSpacing = ScrollMenu.constants[4];
            this.itemHeight = ScrollMenu.constants[4];
            for (int i = ScrollMenu.constants[0]; i < items.size(); ++i) {
                final Button button = (Button)items.elementAt(i);
                // Labels wider than 52 px are wrapped into lines for paint. Narrower labels keep
                // whatever lines they already hold.
                if (Fonts.normal.stringWidth(button.label) > this.itemSpacing - ScrollMenu.constants[5]) {
                    button.lines = Fonts.normal.wrap(button.label, this.itemSpacing - ScrollMenu.constants[5]);
                }
            }
            // For example, 3 items on 240 px give (240-180)/2=30. 5 items give -30, which becomes
            // 1, and the overflow is reached by scrolling.
            this.startX = (Clock.screenWidth - items.size() * this.itemSpacing) / ScrollMenu.constants[6];
            if (this.startX <= 0) {
                this.startX = ScrollMenu.constants[2];
            }
            // The row sits one item height plus accentOffset+1 above the screen bottom, and 3 px
            // higher again in compact mode.
            this.bottomY = Clock.screenHeight - this.itemHeight - (ScreenPainter.accentOffset + ScrollMenu.constants[2]);
            if (Clock.compactMode) {
                this.bottomY -= ScrollMenu.constants[3];
            }
            // Starting topY at bottomY means animate has no slide to run after opening.
            this.topY = this.bottomY;
            this.needsRedraw = (ScrollMenu.constants[2] != 0);
            this.selectedIndex = ScrollMenu.constants[0];
            ScrollMenu.maxScrollOffset = this.items.size() * this.itemSpacing - Clock.screenWidth;
            if (ScrollMenu.maxScrollOffset < 0) {
                ScrollMenu.maxScrollOffset = ScrollMenu.constants[0];
            }
            this.scrollPos = (this.scrollOffset = ScrollMenu.constants[0]);
            this.bounceTimer = ScrollMenu.constants[7];
            this.maxScrollY = items.size() * this.itemSpacing - ScrollMenu.constants[2];
            if (this.maxScrollY > Clock.screenWidth - ScrollMenu.constants[6]) {
                this.maxScrollY = Clock.screenWidth - ScrollMenu.constants[6];
            }
            if (Clock.compactMode) {
                // Compact mode opens with nothing selected.
                this.selectedIndex = ScrollMenu.constants[8];
            }
        }
    }

    @Override
	public final void onAction(final int n, final Object o) {
        if (n == ScrollMenu.constants[14]) {
            final MessageBuffer chan = (MessageBuffer)o;
            this.items.removeAllElements();
            OptionMenu.getInstance().removeName(chan.channel);
            OptionMenu.getInstance().items.removeElement(chan);
            for (int k = ScrollMenu.constants[0]; k < OptionMenu.getInstance().items.size(); ++k) {
                final MessageBuffer messageBuffer = (MessageBuffer)OptionMenu.getInstance().items.elementAt(k);
                this.items.addElement(new Button(messageBuffer.channel, null, ScrollMenu.constants[25], new Integer(k)));
            }
            this.items.addElement(new Button(Labels.newChannel, null, ScrollMenu.constants[26], null));
            this.items.addElement(new Button(Labels.channelOptions, null, ScrollMenu.constants[27], null));
            for (int l = ScrollMenu.constants[0]; l < this.items.size(); ++l) {
                final Button button = (Button)this.items.elementAt(l);
                if (Fonts.normal.stringWidth(button.label) > this.itemSpacing - ScrollMenu.constants[5]) {
                    button.lines = Fonts.normal.wrap(button.label, this.itemSpacing - ScrollMenu.constants[5]);
                }
            }
            ScrollMenu.maxScrollOffset = this.items.size() * this.itemSpacing - Clock.screenWidth;
            if (ScrollMenu.maxScrollOffset < 0) {
                ScrollMenu.maxScrollOffset = ScrollMenu.constants[0];
            }
            this.startX = (Clock.screenWidth - this.items.size() * this.itemSpacing) / ScrollMenu.constants[6];
            if (this.startX <= 0) {
                this.startX = ScrollMenu.constants[2];
            }
            this.maxScrollY = this.items.size() * this.itemSpacing - ScrollMenu.constants[2];
            if (this.maxScrollY > Clock.screenWidth - ScrollMenu.constants[6]) {
                this.maxScrollY = Clock.screenWidth - ScrollMenu.constants[6];
            }
            // Same formula as the keyboard move. With selectedIndex -1 it gives -screenWidth/2,
            // which clamps to 0.
            this.scrollOffset = this.selectedIndex * this.itemSpacing + this.itemSpacing - Clock.screenWidth / ScrollMenu.constants[6];
            if (this.scrollOffset > ScrollMenu.maxScrollOffset) {
                this.scrollOffset = ScrollMenu.maxScrollOffset;
            }
            if (this.scrollOffset < 0) {
                this.scrollOffset = ScrollMenu.constants[0];
            }
            if (this.selectedIndex == this.items.size() - ScrollMenu.constants[2] || this.selectedIndex == 0) {
                this.scrollPos = this.scrollOffset;
            }
        }
    }

    /**
     * Resets the translation at the start and at the end so no offset leaks to other painters.
     * Each button is drawn at startX + i*60 + 1, shifted left by scrollPos. Exceptions are printed
     * and swallowed, so one bad frame does not stop the caller.
     */
    public final void paint(final ScaledGraphics graphics) {
        try {
            graphics.translate(-graphics.getX(), -graphics.getY());
            graphics.translate(-this.scrollPos, ScrollMenu.constants[0]);
            if (Clock.compactMode) {
                for (int i = ScrollMenu.constants[0]; i < this.items.size(); ++i) {
                    if (i == this.selectedIndex) {
                        graphics.drawImage(ScrollMenu.selectedButtonImage, this.startX + i * this.itemSpacing + ScrollMenu.constants[2], this.topY + ScrollMenu.constants[2], ScrollMenu.constants[0]);
                    }
                    else {
                        graphics.drawImage(ScrollMenu.buttonImage, this.startX + i * this.itemSpacing + ScrollMenu.constants[2], this.topY + ScrollMenu.constants[2], ScrollMenu.constants[0]);
                    }
                    // Buttons without wrapped lines draw their label as a single line.
                    String[] array = ((Button)this.items.elementAt(i)).lines;
                    if (null == array) {
                        final String[] array2 = new String[ScrollMenu.constants[2]];
                        array2[ScrollMenu.constants[0]] = ((Button)this.items.elementAt(i)).label;
                        array = array2;
                    }
                    // Text is centred vertically with 14 px per line: topY + (60 - lines*14)/2 +
                    // 1. Two lines land at topY+17 and topY+31. Text x is the button centre minus
                    // 2.
                    for (int y = this.topY + (this.itemHeight - array.length * ScrollMenu.constants[20]) / ScrollMenu.constants[6] + ScrollMenu.constants[2], j = ScrollMenu.constants[0]; j < array.length; ++j) {
                        // names with new messages blink
                        if (World.hasNewMessages && OptionMenu.getInstance().containsName(array[j]) && Clock.frameCount % ScrollMenu.constants[17] > ScrollMenu.constants[11]) {
                            // frameCount % 10 > 5 highlights frames 6 to 9 of every 10, so the
                            // name shows in the highlight font 4 frames in 10.
                            Fonts.highlight.drawString(graphics, array[j], this.startX + i * this.itemSpacing + this.itemSpacing / ScrollMenu.constants[6] - ScrollMenu.constants[6], y + j * ScrollMenu.constants[20], ScrollMenu.constants[6]);
                        }
                        else {
                            Fonts.normal.drawString(graphics, array[j], this.startX + i * this.itemSpacing + this.itemSpacing / ScrollMenu.constants[6] - ScrollMenu.constants[6], y + j * ScrollMenu.constants[20], ScrollMenu.constants[6]);
                        }
                    }
                }
            }
            else {
                // Same layout as the compact branch, but buttons and text are raised by 23 px.
                for (int k = ScrollMenu.constants[0]; k < this.items.size(); ++k) {
                    if (k == this.selectedIndex) {
                        graphics.drawImage(ScrollMenu.selectedButtonImage, this.startX + k * this.itemSpacing + ScrollMenu.constants[2], this.topY + ScrollMenu.constants[2] - ScrollMenu.constants[21], ScrollMenu.constants[0]);
                    }
                    else {
                        graphics.drawImage(ScrollMenu.buttonImage, this.startX + k * this.itemSpacing + ScrollMenu.constants[2], this.topY + ScrollMenu.constants[2] - ScrollMenu.constants[21], ScrollMenu.constants[0]);
                    }
                    String[] array3 = ((Button)this.items.elementAt(k)).lines;
                    if (null == array3) {
                        final String[] array4 = new String[ScrollMenu.constants[2]];
                        array4[ScrollMenu.constants[0]] = ((Button)this.items.elementAt(k)).label;
                        array3 = array4;
                    }
                    for (int y2 = this.topY + (this.itemHeight - array3.length * ScrollMenu.constants[20]) / ScrollMenu.constants[6] + ScrollMenu.constants[2] - ScrollMenu.constants[21], l = ScrollMenu.constants[0]; l < array3.length; ++l) {
                        if (World.hasNewMessages && OptionMenu.getInstance().containsName(array3[l]) && Clock.frameCount % ScrollMenu.constants[17] > ScrollMenu.constants[11]) {
                            Fonts.highlight.drawString(graphics, array3[l], this.startX + k * this.itemSpacing + this.itemSpacing / ScrollMenu.constants[6] - ScrollMenu.constants[6], y2 + l * ScrollMenu.constants[20], ScrollMenu.constants[6]);
                        }
                        else {
                            Fonts.normal.drawString(graphics, array3[l], this.startX + k * this.itemSpacing + this.itemSpacing / ScrollMenu.constants[6] - ScrollMenu.constants[6], y2 + l * ScrollMenu.constants[20], ScrollMenu.constants[6]);
                        }
                    }
                }
            }
            graphics.translate(-graphics.getX(), -graphics.getY());
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Called once per frame. Fling and easing pause while a touch is tracked, but the slide and
     * the activation countdown still run.
     */
    public final void animate() {
        if (this.flingVelocity != 0 && !this.settling) {
            // At either end the target clamps and scrollPos is left for the easing below to bring
            // in; inside the range scrollPos follows the target directly.
            this.scrollOffset += this.flingVelocity / ScrollMenu.constants[19];
            if (this.scrollOffset < 0) {
                this.scrollOffset = ScrollMenu.constants[0];
            }
            else if (this.scrollOffset > ScrollMenu.maxScrollOffset) {
                this.scrollOffset = ScrollMenu.maxScrollOffset;
            }
            else {
                this.scrollPos = this.scrollOffset;
            }
            // Decays by 9/10 per frame and stops inside (-100, 100). From 1000 the sequence is
            // 900, 810, 729, moving 10, 9, 8, 7 px per frame.
            this.flingVelocity = this.flingVelocity * ScrollMenu.constants[22] / ScrollMenu.constants[17];
            if (this.flingVelocity < ScrollMenu.constants[19] && this.flingVelocity > ScrollMenu.constants[23]) {
                this.flingVelocity = ScrollMenu.constants[0];
            }
        }
        // ease the drawn position toward the target offset in fixed point
        if (this.scrollPos != this.scrollOffset && !this.settling) {
            // The gap times 4 is added to the carried fraction, and scrollPos moves by the total
            // shifted right 4, about a quarter of the gap. A gap of 40 moves 10. A gap of 3 keeps
            // 12 in the fraction, then moves 1 on the next frame with 8 carried. Negative gaps
            // round down through the arithmetic shift.
            this.scrollDelta = this.scrollOffset - this.scrollPos << ScrollMenu.constants[6];
            this.velocityFraction += this.scrollDelta;
            this.scrollPos += this.velocityFraction >> ScrollMenu.constants[9];
            this.velocityFraction &= ScrollMenu.constants[24];
        }
        if (this.topY > this.bottomY) {
            // Halves the remaining distance each frame, moving at least 1 px.
            int n = this.topY - this.bottomY >> ScrollMenu.constants[2];
            if (n <= 0) {
                n = ScrollMenu.constants[2];
            }
            this.topY -= n;
        }
        if (this.bounceTimer != 0 && (this.bounceTimer >>= ScrollMenu.constants[2]) < 0) {
            this.bounceTimer = ScrollMenu.constants[0];
        }
        // Each counted frame clears World.hasNewMessages. On the last one the menu closes and the
        // selected button is activated when the index is not negative.
        if (this.pendingSteps > 0) {
            --this.pendingSteps;
            World.hasNewMessages = (ScrollMenu.constants[0] != 0);
            if (this.pendingSteps == 0) {
                this.needsRedraw = (ScrollMenu.constants[0] != 0);
                Button button;
                if (this.selectedIndex >= 0 && null != (button = (Button)this.items.elementAt(this.selectedIndex))) {
                    button.activate();
                }
            }
        }
    }
    
    static {
        // The class is registered and cinitclone runs when the class loads, so the constants exist
        // before any constructor reads them.
        Static.regClass(161);
        cinitclone();
    }
    
    /**
     * Fills the constants first, then loads the normal and selected button images, which all
     * instances share.
     */
    public static void cinitclone() {
        initConstants();
        buttonImage = Clock.loadImage("/hd/btnlBig0.png");
        selectedButtonImage = Clock.loadImage("/hd/btnlBig1.png");
    }
    
    public static void clears() {
    }
    
    /**
     * 28 entries; index 0 holds 0 and serves as the false value and the zero index throughout.
     */
    private static void initConstants() {
        constants = new int[28];
        ScrollMenu.constants[0] = 0;
        ScrollMenu.constants[1] = 71;
        ScrollMenu.constants[2] = 1;
        ScrollMenu.constants[3] = 3;
        ScrollMenu.constants[4] = 60;
        ScrollMenu.constants[5] = 8;
        ScrollMenu.constants[6] = 2;
        ScrollMenu.constants[7] = 50;
        ScrollMenu.constants[8] = -1;
        ScrollMenu.constants[9] = 4;
        ScrollMenu.constants[10] = 6;
        ScrollMenu.constants[11] = 5;
        ScrollMenu.constants[12] = 12;
        ScrollMenu.constants[13] = 13;
        ScrollMenu.constants[14] = 1000;
        ScrollMenu.constants[15] = -1000;
        ScrollMenu.constants[16] = 20;
        ScrollMenu.constants[17] = 10;
        ScrollMenu.constants[18] = -10;
        ScrollMenu.constants[19] = 100;
        ScrollMenu.constants[20] = 14;
        ScrollMenu.constants[21] = 23;
        ScrollMenu.constants[22] = 9;
        ScrollMenu.constants[23] = -100;
        ScrollMenu.constants[24] = 15;
        ScrollMenu.constants[25] = 12001;
        ScrollMenu.constants[26] = 12006;
        ScrollMenu.constants[27] = 12008;
    }
    
    /**
     * The back button sits 71 px left of the right edge, at screenHeight - GameScreen.scrollY + 1,
     * and is absent in compact mode. history gets 3 slots.
     */
    public ScrollMenu() {
        this.defaultItem = new Button(Labels.select, ScrollMenu.constants[0]);
        if (Clock.compactMode) {
            this.backButton = null;
        }
        else {
            this.backButton = new Button(Labels.back, Clock.screenWidth - ScrollMenu.constants[1], Clock.screenHeight - GameScreen.scrollY + ScrollMenu.constants[2]);
        }
        this.previewItem = null;
        this.history = new int[ScrollMenu.constants[3]];
    }
}
