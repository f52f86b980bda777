
/*
 * Shows a horizontally scrolling row of 60-pixel buttons and turns held keys, pointer drags, taps
 * and long presses into a selected index and a dispatched item. setItems lays the row out and
 * opens the menu. update runs once per input frame: it reads Clock key and pointer state and sets
 * the scroll target, a fling velocity or an activation countdown. animate then eases the drawn
 * offset toward that target, decays the fling and, when the countdown ends, closes the menu and
 * dispatches the selected item. paint draws the row shifted by the eased offset. The scroll
 * offsets are static, so every instance shares them.
 */
import javax.microedition.lcdui.Image;

/**
 * A horizontally scrolling row of buttons driven by keys or by pointer drags.
 */
public final class ScrollMenu implements Listener {

    /** Whether the menu is active and accepts input. */
    public boolean active;
    /**
     * True while a pointer press that began inside the row is being tracked as a drag.
     */
    private boolean moving;
    /**
     * Set when a press lands while a fling is still running; that press only stops the fling and
     * cannot pick an item by tap or long press.
     */
    private boolean snapping;
    /**
     * Top y at which the row is drawn; animate slides it up toward bottomY whenever it lies below.
     */
    private int baseY;
    /**
     * Button images are static, so all menus share them; cinitclone loads them.
     */
    private static Image highlightButtonImage;
    private static Image normalButtonImage;
    private boolean initialized;
    /**
     * The menu entries; each element is used as a Sprite.
     */
    private SyncVector items;
    /**
     * Counts down by one per update while positive; during that time a release outside the row
     * does not close the menu.
     */
    public byte dragDelta;
    /**
     * Scroll offset the row is heading to, clamped to 0..maxOffset by every writer except the tap
     * case, which copies lastOffset.
     */
    private static int targetOffset;
    /**
     * Activation countdown run by animate: 2 after a key activation, 10 after a tap and 1 after a
     * long-press release; reaching 0 closes the menu and dispatches.
     */
    private int animStep;
    /**
     * Pointer x when the press began; set to -1000 once a long press or tap has picked an item, so
     * the pick is not repeated.
     */
    private int lastPos;
    /**
     * Left edge of the first button, and also the left edge of the pointer hit area.
     */
    private int startX;
    private int delta;
    /**
     * Width of the pointer hit area: the row width less 1, capped at the screen width less 2.
     */
    private int maxScroll;
    private int itemSize;
    private int rowHeight;
    /**
     * Resting top of the row, and the top of the pointer hit area.
     */
    private int bottomY;
    /**
     * Number of updates since the current drag began; above 5 a still pointer counts as a long
     * press.
     */
    private int timer;
    /**
     * Largest scroll offset: row width minus screen width, never below 0.
     */
    private static int maxOffset;
    /**
     * Fling speed in hundredths of a pixel per animate step; negative values scroll toward offset
     * 0.
     */
    private int velocity;
    /**
     * Index of the highlighted item, or -1 when nothing is selected.
     */
    public int selectedIndex;
    /**
     * Fractional part of the eased offset in sixteenths, kept between 0 and 15 after each step.
     */
    private int velocityRemainder;
    /**
     * Offset actually drawn; a drag may push it past 0..maxOffset, and animate later eases it
     * back.
     */
    private static int lastOffset;
    /**
     * The last three pointer x samples of a drag, newest at index 0.
     */
    private int[] history;
    private Sprite backItem;
    /**
     * Field initializers run after the static initializer has filled v, so reading v[0] here is
     * valid.
     */
    private Sprite homeItem = new Sprite(Strings.homeLabel, v[0]);
    /**
     * While true, the close key, GameScreen.canPlace and a release outside the row cannot close
     * the menu; setItems clears it.
     */
    boolean pending;
    /**
     * Set to 50 by setItems and halved on every animate step until it reaches 0.
     */
    private static int decay;
    /**
     * Rebuilt on each update while editing with keys; the activation key acts on the value left by
     * the previous update.
     */
    private Sprite hoverItem;
    private static int[] v;

    static {
        // The static initializer calls cinitclone, so the constants and images are ready before
        // the first instance is built.
        Static.regClass(161);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
        ScrollMenu.normalButtonImage = Clock.loadImage("/hd/btnlBig0.png");
        ScrollMenu.highlightButtonImage = Clock.loadImage("/hd/btnlBig1.png");
    }

    public final void update() {
        // A closed menu ignores input and also leaves the key and pointer state unreleased for
        // other readers.
        if (isNonZero(active ? 1 : 0)) {
            if (isPositive(dragDelta)) {
                dragDelta -= v[2];
            }
            // Becomes 1 when a key moves the selection, which triggers the recentring below.
            int moved = v[0];
            // Keys 2 or 4 step left and keys 8 or 6 step right. Both directions wrap, so with 5
            // items, left from 0 gives 4 and right from 4 gives 0.
            if (isZero(Clock.keyHeld[v[6]] ? 1 : 0) && isZero(Clock.keyHeld[v[9]] ? 1 : 0)) {
                if (isZero(Clock.keyHeld[v[5]] ? 1 : 0) && isZero(Clock.keyHeld[v[10]] ? 1 : 0)) {
                    if (isNonZero(Clock.keyHeld[v[11]] ? 1 : 0)) {
                        // An activation with a hover item sends its event at once; the hover
                        // item's listener decides whether World or this menu handles it.
                        if (isNotNull(hoverItem)) {
                            if (isPositive(hoverItem.eventCode)) {
                                if (isSame(hoverItem.listener, World.getInstance())) {
                                    World.getInstance().onEvent(hoverItem.eventCode, hoverItem.data);
                                } else {
                                    onEvent(hoverItem.eventCode, hoverItem.data);
                                }
                            }
                        } else {
                            // With nothing to send, activation goes through animate: after 2 steps
                            // the selected item is dispatched.
                            animStep = v[6];
                        }
                    } else if (isNonZero(Clock.keyHeld[v[12]] ? 1 : 0)) {
                        // The home item is sent at once when its event code is positive; otherwise
                        // it uses the same 2-step countdown.
                        if (isPositive(homeItem.eventCode)) {
                            onEvent(homeItem.eventCode, homeItem.data);
                        } else {
                            animStep = v[6];
                        }
                    } else if (isZero(pending ? 1 : 0) ? (!isZero(Clock.keyHeld[v[13]] ? 1 : 0) || isNonZero(GameScreen.canPlace(backItem) ? 1 : 0)) : false) {
                        active = v[0] != 0;
                        PlayerMover.clearState();
                    }
                } else {
                    moved = v[2];
                    selectedIndex = selectedIndex + v[2];
                    if (isGreater(selectedIndex, items.size() - v[2])) {
                        selectedIndex = v[0];
                    }
                }
            } else {
                moved = v[2];
                selectedIndex = selectedIndex - v[2];
                if (isNegative(selectedIndex)) {
                    selectedIndex = items.size() - v[2];
                }
            }
            hoverItem = null;
            // When keys drive editing, a selected entry whose ChatHistory channel is 2 gets a
            // hover item carrying event 1000, which onEvent handles as removal.
            if (isNonZero(World.editing ? 1 : 0)) {
                if (isZero(Clock.touchMode ? 1 : 0)) {
                    if (isNotEqual(selectedIndex, v[8])) {
                        Sprite selected = (Sprite) items.elementAt(selectedIndex);
                        ActionMenu menuState = ActionMenu.getInstance();
                        ChatHistory entry = menuState.findEntry(selected.text);
                        if (isNotNull(entry)) {
                            if (isEqual(entry.channel, v[6])) {
                                hoverItem = new Sprite(Strings.removeLabel, this, v[14], entry);
                            }
                        }
                    }
                }
            }
            if (isNonZero(moved)) {
                // Centres the selected button. With itemSize 60, selection 3 and screen width 240,
                // the target is 180 + 60 - 120 = 120 before clamping.
                targetOffset = ((selectedIndex * itemSize) + itemSize) - (Clock.screenWidth / v[6]);
                if (isGreater(targetOffset, ScrollMenu.maxOffset)) {
                    targetOffset = ScrollMenu.maxOffset;
                }
                if (isNegative(targetOffset)) {
                    targetOffset = v[0];
                }
                // A selection on the first or last item, as after a wrap, jumps the drawn offset
                // straight to the target instead of easing.
                if (!isNotEqual(selectedIndex, items.size() - v[2]) || isZero(selectedIndex)) {
                    lastOffset = ScrollMenu.targetOffset;
                }
            }
            // A release outside the menu closes it
            if (isNonPositive(dragDelta)) {
                if (isZero(pending ? 1 : 0)) {
                    if (isNonZero(Clock.pointerReleased ? 1 : 0)) {
                        if (isZero(Clock.isPointerIn(startX, bottomY, maxScroll, rowHeight) ? 1 : 0)) {
                            if (isZero(moving ? 1 : 0)) {
                                // Resets drag state and closes. The early return skips releaseKeys
                                // and releasePointer for this frame.
                                timer = lastPos = v[0];
                                moving = v[0] != 0;
                                active = v[0] != 0;
                                Clock.pointerReleased = v[0] != 0;
                                return;
                            }
                        }
                    }
                }
            }
            if (isNonZero(Clock.pointerDown ? 1 : 0)) {
                // A new press inside the row seeds all three history slots with the same x, so the
                // first drag sample moves by 0.
                if (isZero(moving ? 1 : 0) && isNonZero(Clock.isPointerIn(startX, bottomY, maxScroll, rowHeight) ? 1 : 0)) {
                    int i = v[0];
                    while (isLess(i, history.length)) {
                        history[i] = Clock.pointerX;
                        i++;
                    }
                    lastPos = Clock.pointerX;
                    moving = v[2] != 0;
                    int _20;
                    if (isNonZero(velocity)) {
                        _20 = v[2];
                    } else {
                        _20 = v[0];
                    }
                    // A press that meets a running fling sets snapping and stops the fling.
                    snapping = (_20 & 1) != 0;
                    velocity = v[0];
                } else if (isNonZero(moving ? 1 : 0)) {
                    timer = timer + v[2];
                    // Long press: after more than 5 updates with the pointer back at its start x,
                    // the item under the pointer is picked. Setting lastPos to -1000 stops a
                    // repeat.
                    if (isGreater(timer, v[11])) {
                        if (isEqual(lastPos, Clock.pointerX)) {
                            if (isZero(snapping ? 1 : 0)) {
                                lastPos = v[15];
                                selectedIndex = (targetOffset + Clock.pointerX - startX) / itemSize;
                            }
                        }
                    }
                    // Any pointer motion drops the selection, so a drag never ends as an
                    // activation.
                    int actualDelta = Clock.pointerX - history[v[0]];
                    if (isNonZero(actualDelta)) {
                        if (isNotEqual(selectedIndex, v[8])) {
                            selectedIndex = v[8];
                        }
                    }
                    // Shifts the history one slot older, dropping the oldest sample, before
                    // storing the new x at index 0.
                    int i = (history.length - v[2]);
                    while (isPositive(i)) {
                        history[i] = history[i - v[2]];
                        i = i - v[2];
                    }
                    history[v[0]] = Clock.pointerX;
                    targetOffset -= actualDelta;
                    if (isNegative(targetOffset)) {
                        targetOffset = v[0];
                    }
                    if (isGreater(targetOffset, ScrollMenu.maxOffset)) {
                        targetOffset = ScrollMenu.maxOffset;
                    }
                    // The drawn offset follows the finger 1:1 inside the range and at half speed
                    // outside it. A 10-pixel move past the end shifts lastOffset by 5.
                    if (isNonNegative(lastOffset)) {
                        if (isGreater(lastOffset, ScrollMenu.maxOffset)) {
                            actualDelta = actualDelta / v[6];
                        }
                    } else {
                        actualDelta = actualDelta / v[6];
                    }
                    lastOffset -= actualDelta;
                }
            }
            if (isNonZero(Clock.pointerReleased ? 1 : 0)) {
                if (isNonZero(moving ? 1 : 0)) {
                    // Local name that hides the field; it holds this frame's pointer movement.
                    int dragDelta = Clock.pointerX - history[v[0]];
                    Clock.pointerReleased = v[0] != 0;
                    // Tap test: both movements under 20 pixels and no fling was stopped. The item
                    // under the pointer is clamped to the last index and dispatched after 10
                    // animate steps.
                    if (isLess(TrigUtil.abs(dragDelta), v[16])
                            && isLess(TrigUtil.abs(Clock.pointerX - lastPos), v[16])
                            && isZero(snapping ? 1 : 0)) {
                        velocity = v[0];
                        targetOffset = ScrollMenu.lastOffset;
                        lastPos = v[15];
                        selectedIndex = (targetOffset + Clock.pointerX - startX) / itemSize;
                        if (isGreater(selectedIndex, items.size() - v[2])) {
                            selectedIndex = items.size() - v[2];
                        }
                        timer = v[0];
                        animStep = v[17];
                    } else if (isNotEqual(selectedIndex, v[8]) && isGreater(timer, v[11])) {
                        timer = v[0];
                        animStep = v[2];
                    } else if (isEqual(selectedIndex, v[8]) && isZero(snapping ? 1 : 0)) {
                        // A drag released past either end sets the target to that bound, and
                        // animate eases back.
                        if (isNegative(ScrollMenu.lastOffset)) {
                            targetOffset = v[0];
                        } else if (isGreater(ScrollMenu.lastOffset, ScrollMenu.maxOffset)) {
                            targetOffset = ScrollMenu.maxOffset;
                        } else {
                            // The three differences collapse to the pointer x minus the oldest
                            // sample. Over +10 gives velocity -1000, under -10 gives +1000,
                            // otherwise no fling. A 15-pixel right swipe thus moves the offset 10
                            // pixels per step toward 0.
                            int sum = Clock.pointerX - history[v[0]] + (history[v[0]] - history[v[2]]) + (history[v[2]] - history[v[6]]);
                            int i;
                            if (isGreater(sum, v[17])) {
                                i = v[17];
                            } else if (isLess(sum, v[18])) {
                                i = v[18];
                            } else {
                                i = v[0];
                            }
                            velocity = -i * v[19];
                        }
                    }
                    moving = v[0] != 0;
                    timer = v[0];
                    Clock.pointerReleased = v[0] != 0;
                }
            }
            // Consumes this frame's key and pointer input after the menu has handled it.
            Clock.releaseKeys();
            Clock.releasePointer();
        }
    }

    /**
     * Predicate helpers, each returning the plain comparison of its arguments; callers turn
     * booleans into 1 or 0 before using the int forms.
     */
    private static boolean isSame(final Object obj1, final Object obj2) {
        return obj1 == obj2;
    }

    private static boolean isNonZero(final int val) {
        return val != 0;
    }

    private static boolean isNonNegative(final int val) {
        return val >= 0;
    }

    private static boolean isGreater(final int a, final int b) {
        return a > b;
    }

    private static boolean isNonPositive(final int val) {
        return val <= 0;
    }

    private static boolean isLess(final int a, final int b) {
        return a < b;
    }

    private static boolean isNotEqual(final int a, final int b) {
        return a != b;
    }

    private static boolean isEqual(final int a, final int b) {
        return a == b;
    }

    private static boolean isPositive(final int val) {
        return val > 0;
    }

    private static boolean isZero(final int val) {
        return val == 0;
    }

    private static boolean isNegative(final int val) {
        return val < 0;
    }

    private static boolean isNotNull(final Object obj) {
        return obj != null;
    }

    private static boolean isNull(final Object obj) {
        return obj == null;
    }

    /** Fills the table of constants used throughout the class. */
    private static void initConstants() {
        // Every index read elsewhere in the class must stay within these 28 slots.
        v = new int[28];
        v[0] = 0;
        v[1] = 71;
        v[2] = 1;
        v[3] = 3;
        v[4] = 60;
        v[5] = 8;
        v[6] = 2;
        v[7] = 50;
        v[8] = -1;
        v[9] = 4;
        v[10] = 6;
        v[11] = 5;
        v[12] = 12;
        v[13] = 13;
        v[14] = 1000;
        v[15] = -1000;
        v[16] = 20;
        v[17] = 10;
        v[18] = -10;
        v[19] = 100;
        v[20] = 14;
        v[21] = 23;
        v[22] = 9;
        v[23] = -100;
        v[24] = 15;
        v[25] = 12001;
        v[26] = 12006;
        v[27] = 12008;
    }

    /**
     * Creates the menu; the back item exists only outside touch mode.
     */
    public ScrollMenu() {
        // In touch mode there is no back item, so later calls pass null to GameScreen.canPlace.
        if (isNonZero(Clock.touchMode ? 1 : 0)) {
            backItem = null;
        } else {
            backItem = new Sprite(Strings.backLabel, Clock.screenWidth - v[1], Clock.screenHeight - GameScreen.viewY + v[2]);
        }
        hoverItem = null;
        // Three samples are enough for the fling estimate, which uses the newest and oldest.
        history = new int[v[3]];
    }

    /**
     * Resets pending and the mover state even for an empty list. Only a non-empty list is laid out
     * and opens the menu; an empty one keeps the old layout. A null list throws.
     */
    public final void setItems(SyncVector items) {
        pending = v[0] != 0;
        initialized = v[0] != 0;
        LevelSegment.current = null;
        PlayerMover.clearState();
        if (isNonZero(items.size())) {
            this.items = items;
            itemSize = v[4];
            rowHeight = v[4];
            for (int i = v[0]; isLess(i, items.size()); ++i) {
                Sprite item = (Sprite) items.elementAt(i);
                // Labels wider than 52 pixels (60 minus an 8-pixel margin) are wrapped into lines
                // that paint draws.
                if (isGreater(TextRenderer.normal.stringWidth(item.text), itemSize - v[5])) {
                    item.labels = TextRenderer.normal.wrap(item.text, itemSize - v[5]);
                }
            }
            // Centres the row. Three 60-pixel items on a 240 screen give startX 30; a row wider
            // than the screen starts at 1.
            startX = (Clock.screenWidth - (items.size() * itemSize)) / v[6];
            if (isNonPositive(startX)) {
                startX = v[2];
            }
            // Puts the row above the title bar with a 1-pixel gap; touch mode raises it 3 more
            // pixels.
            bottomY = Clock.screenHeight - rowHeight - (FrameRenderer.titleBarHeight + v[2]);
            if (isNonZero(Clock.touchMode ? 1 : 0)) {
                bottomY -= v[3];
            }
            baseY = bottomY;
            active = v[2] != 0;
            selectedIndex = v[0];
            maxOffset = (this.items.size() * itemSize) - Clock.screenWidth;
            if (isNegative(maxOffset)) {
                maxOffset = v[0];
            }
            lastOffset = v[0];
            targetOffset = v[0];
            decay = v[7];
            maxScroll = items.size() * itemSize - v[2];
            if (isGreater(maxScroll, Clock.screenWidth - v[6])) {
                maxScroll = Clock.screenWidth - v[6];
            }
            if (isNonZero(Clock.touchMode ? 1 : 0)) {
                // Touch mode opens with nothing highlighted, so a tap or long press must choose.
                selectedIndex = v[8];
            }
        }
    }

    public final void onEvent(int action, Object param) {
        // Only event 1000, the removal event built by update, is handled; any other code is
        // ignored.
        if (isEqual(action, v[14])) {
            ChatHistory tb = (ChatHistory) param;
            ChatHistory shown = ActionMenu.getInstance().getSelected();
            // Clearing the items before removal lets the list be rebuilt from the remaining
            // ActionMenu entries.
            items.removeAllElements();
            ActionMenu.getInstance().removeItem(tb.sender);
            ActionMenu.getInstance().ops.removeElement(tb);
            // The shown conversation stays selected. When it is the one removed, the first item (a
            // fixed channel) is picked, as a tap on it would.
            if (isSame(shown, tb)) {
                World.getInstance().onEvent(v[25], new Integer(v[0]));
            } else {
                ActionMenu.getInstance().setSelected(shown);
            }
            int i = v[0];
            while (isLess(i, ActionMenu.getInstance().ops.size())) {
                ChatHistory buf = (ChatHistory) ActionMenu.getInstance().ops.elementAt(i);
                // Each remaining conversation becomes an item with event 12001 and its index in
                // ops, followed by two fixed trailing items.
                items.addElement(new Sprite(buf.sender, null, v[25], new Integer(i)));
                i++;
            }
            items.addElement(new Sprite(Strings.footerLabel, null, v[26], null));
            items.addElement(new Sprite(Strings.endLabel, null, v[27], null));
            for (int i1 = v[0]; isLess(i1, items.size()); ++i1) {
                Sprite item = (Sprite) items.elementAt(i1);
                if (isGreater(TextRenderer.normal.stringWidth(item.text), itemSize - v[5])) {
                    item.labels = TextRenderer.normal.wrap(item.text, itemSize - v[5]);
                }
            }
            // Repeats the layout from setItems for the new item count, then recentres on
            // selectedIndex as a key move would.
            maxOffset = (items.size() * itemSize) - Clock.screenWidth;
            if (isNegative(maxOffset)) {
                maxOffset = v[0];
            }
            startX = (Clock.screenWidth - (items.size() * itemSize)) / v[6];
            if (isNonPositive(startX)) {
                startX = v[2];
            }
            maxScroll = items.size() * itemSize - v[2];
            if (isGreater(maxScroll, Clock.screenWidth - v[6])) {
                maxScroll = Clock.screenWidth - v[6];
            }
            targetOffset = ((selectedIndex * itemSize) + itemSize) - (Clock.screenWidth / v[6]);
            if (isGreater(targetOffset, ScrollMenu.maxOffset)) {
                targetOffset = ScrollMenu.maxOffset;
            }
            if (isNegative(targetOffset)) {
                targetOffset = v[0];
            }
            if (!isNotEqual(selectedIndex, items.size() - v[2]) || isZero(selectedIndex)) {
                lastOffset = targetOffset;
            }
        }
    }

    public final void paint(ScaledGraphics g) {
        try {
            // Starts from the origin and then shifts left by the drawn offset, so the buttons
            // scroll while their coordinates stay fixed.
            g.translate(-g.getTranslationX(), -g.getTranslationY());
            g.translate(-lastOffset, v[0]);
            if (isNonZero(Clock.touchMode ? 1 : 0)) {
                int i = v[0];
                while (isLess(i, items.size())) {
                    if (isEqual(i, selectedIndex)) {
                        // Touch mode draws the buttons at baseY + 1; key mode draws the same
                        // layout 23 pixels higher.
                        g.drawImage(highlightButtonImage, startX + (i * itemSize) + v[2], baseY + v[2], v[0]);
                    } else {
                        g.drawImage(normalButtonImage, startX + (i * itemSize) + v[2], baseY + v[2], v[0]);
                    }
                    String[] lines = ((Sprite) items.elementAt(i)).labels;
                    if (isNull(lines)) {
                        lines = new String[v[2]];
                        lines[v[0]] = ((Sprite) items.elementAt(i)).text;
                    }
                    int divisor = v[6];
                    int lineHeight = v[20];
                    // Centres the label block in the 60-pixel row. Two 14-pixel lines start (60 -
                    // 28) / 2 + 1 = 17 below baseY.
                    int startY = baseY + ((rowHeight - (lines.length * lineHeight)) / divisor) + v[2];
                    for (int y = v[0]; isLess(y, lines.length); ++y) {
                        if (isNonZero(World.editing ? 1 : 0)) {
                            if (isNonZero(ActionMenu.getInstance().hasItem(lines[y]) ? 1 : 0)) {
                                // While editing, labels ActionMenu reports as present blink. They
                                // use the secondary renderer when Clock.tick % 10 is 6 to 9,
                                // otherwise the normal one.
                                if (isGreater(Clock.tick % v[17], v[11])) {
                                    TextRenderer.secondary.drawString(g, lines[y],
                                            startX + (i * itemSize) + itemSize / v[6] - v[6],
                                            startY + (y * lineHeight), v[6]);
                                } else {
                                    TextRenderer.normal.drawString(g, lines[y],
                                            startX + (i * itemSize) + itemSize / v[6] - v[6],
                                            startY + (y * lineHeight), v[6]);
                                }
                            } else {
                                TextRenderer.normal.drawString(g, lines[y],
                                        startX + (i * itemSize) + itemSize / v[6] - v[6],
                                        startY + (y * lineHeight), v[6]);
                            }
                        } else {
                            TextRenderer.normal.drawString(g, lines[y],
                                    startX + (i * itemSize) + itemSize / v[6] - v[6],
                                    startY + (y * lineHeight), v[6]);
                        }
                    }
                    i = i + v[2];
                }
            } else {
                int i = v[0];
                while (isLess(i, items.size())) {
                    if (isEqual(i, selectedIndex)) {
                        g.drawImage(highlightButtonImage, startX + (i * itemSize) + v[2],
                                baseY + v[2] - v[21], v[0]);
                    } else {
                        g.drawImage(normalButtonImage, startX + (i * itemSize) + v[2],
                                baseY + v[2] - v[21], v[0]);
                    }
                    String[] lines = ((Sprite) items.elementAt(i)).labels;
                    if (isNull(lines)) {
                        lines = new String[v[2]];
                        lines[v[0]] = ((Sprite) items.elementAt(i)).text;
                    }
                    int divisor = v[6];
                    int lineHeight = v[20];
                    int startY = baseY + ((rowHeight - (lines.length * lineHeight)) / divisor)
                            + v[2] - v[21];
                    for (int y = v[0]; isLess(y, lines.length); ++y) {
                        if (isNonZero(World.editing ? 1 : 0)) {
                            if (isNonZero(ActionMenu.getInstance().hasItem(lines[y]) ? 1 : 0)) {
                                if (isGreater(Clock.tick % v[17], v[11])) {
                                    TextRenderer.secondary.drawString(g, lines[y],
                                            startX + (i * itemSize) + itemSize / v[6] - v[6],
                                            startY + (y * lineHeight), v[6]);
                                } else {
                                    TextRenderer.normal.drawString(g, lines[y],
                                            startX + (i * itemSize) + itemSize / v[6] - v[6],
                                            startY + (y * lineHeight), v[6]);
                                }
                            } else {
                                TextRenderer.normal.drawString(g, lines[y],
                                        startX + (i * itemSize) + itemSize / v[6] - v[6],
                                        startY + (y * lineHeight), v[6]);
                            }
                        } else {
                            TextRenderer.normal.drawString(g, lines[y],
                                    startX + (i * itemSize) + itemSize / v[6] - v[6],
                                    startY + (y * lineHeight), v[6]);
                        }
                    }
                    i = i + v[2];
                }
            }
            // Returns the translation to the origin for whatever draws next.
            g.translate(-g.getTranslationX(), -g.getTranslationY());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void animate() {
        if (isNonZero(velocity)) {
            if (isZero(moving ? 1 : 0)) {
                // The fling moves the target by velocity / 100 pixels per step. Inside the range,
                // the drawn offset follows directly instead of easing.
                targetOffset += velocity / v[19];
                if (isNegative(targetOffset)) {
                    targetOffset = v[0];
                } else if (isGreater(targetOffset, ScrollMenu.maxOffset)) {
                    targetOffset = ScrollMenu.maxOffset;
                } else {
                    lastOffset = ScrollMenu.targetOffset;
                }
                // Decays by a tenth per step and stops once the magnitude drops below 100: 1000,
                // 900, 810, 729 and so on, down to 105, then 94, which becomes 0.
                velocity = (velocity * v[22]) / v[17];
                if (isLess(velocity, v[19])) {
                    if (isGreater(velocity, v[23])) {
                        velocity = v[0];
                    }
                }
            }
        }
        // Ease the shown offset toward the target in fixed point
        if (isNotEqual(lastOffset, ScrollMenu.targetOffset)) {
            if (isZero(moving ? 1 : 0)) {
                // Moves a quarter of the gap per step with 4 fractional bits. A gap of 40 moves 10
                // at once; a gap of 3 moves 0, then 1, because the remainder builds up.
                delta = (ScrollMenu.targetOffset - lastOffset) << v[6];
                velocityRemainder += delta;
                lastOffset += velocityRemainder >> v[9];
                velocityRemainder &= v[24];
            }
        }
        if (isGreater(baseY, bottomY)) {
            // Halves the distance to bottomY each step, moving at least 1 pixel, so the row
            // settles exactly on it.
            int cushion = (baseY - bottomY) >> v[2];
            if (isNonPositive(cushion)) {
                cushion = v[2];
            }
            baseY -= cushion;
        }
        if (isNonZero(decay)) {
            // Halving the 50 set by setItems gives 25, 12, 6, 3, 1, then 0.
            decay >>= v[2];
            if (isNegative(decay)) {
                decay = v[0];
            }
        }
        // Counts down the activation delay. Editing is cleared on every step. At 0 the menu closes
        // and the selected item's event is sent, unless nothing is selected.
        if (isPositive(animStep)) {
            animStep -= v[2];
            World.editing = v[0] != 0;
            if (isZero(animStep)) {
                active = v[0] != 0;
                if (isNonNegative(selectedIndex)) {
                    Sprite item = (Sprite) items.elementAt(selectedIndex);
                    if (isNotNull(item)) {
                        item.dispatch();
                    }
                }
            }
        }
    }

    /**
     * Has an empty body; calling it changes no state.
     */
    public static void clears() {
    }

}
