/*
 * Keeps one shared set of named text buffers used as tabs, a wrapping selection index over them,
 * and a separate list of distinct strings. getInstance builds the single instance on first use;
 * its constructor adds four tabs named by the first text of each resource array and appends more
 * resource texts to them. appendDetails routes an author and a wrapped body to a tab by name,
 * creating the tab on demand, and asks GameCanvas to scroll when the view was at the last line of
 * the selected tab.
 */
package game5;

public final class MenuState {

	public static boolean optionA;
	public static boolean optionB;
	public static boolean optionC;
	public static boolean optionD;
	public SynchronizedVector entries;
	public int selectedIndex;
	private static MenuState instance;
	/**
	 * Holds 1, 0, 3, 4, 2 and 160: index 0 is the step and true value, index 1 the start index and
	 * false value, and 160 the wrap width.
	 */
	private static int[] constants;
	public SynchronizedVector items;

	public MenuState() {
		this.entries = new SynchronizedVector();
		this.selectedIndex = constants[1];
		this.items = new SynchronizedVector();
		// Each tab is named by element 0 of its array; the second arguments are 0, 1, 3 and 4.
		this.entries.addElement(new TextBuffer(Resources.firstTabTexts[constants[1]],
				constants[1]));
		this.entries.addElement(new TextBuffer(Resources.secondTabTexts[constants[1]],
				constants[0]));
		this.entries.addElement(new TextBuffer(Resources.thirdTabTexts[constants[1]],
				constants[2]));
		this.entries.addElement(new TextBuffer(Resources.fourthTabTexts[constants[1]],
				constants[3]));
		TextBuffer buffer;
		(buffer = this.findItem(Resources.thirdTabTexts[constants[1]])).append("c8"
				+ Resources.thirdTabTexts[constants[0]]);
		buffer.append("c8" + Resources.thirdTabTexts[constants[4]]);
		buffer.append("c8" + Resources.thirdTabTexts[constants[2]]);
		this.findItem(Resources.secondTabTexts[constants[1]])
				.append("c8" + Resources.secondTabTexts[constants[0]]);
		this.findItem(Resources.fourthTabTexts[constants[1]])
				.append("c8" + Resources.fourthTabTexts[constants[0]]);
		this.findItem(Resources.firstTabTexts[constants[1]]).append(
				"c8" + Resources.firstTabTexts[constants[0]]);
	}

	public static void resetInstance() {
		instance = null;
	}

	public static MenuState getInstance() {
		// After resetInstance the next call builds a new instance with fresh tabs.
		return isNull(instance) ? (instance = new MenuState()) : instance;
	}

	private static boolean isNull(final Object a) {
		return a == null;
	}

	public final void addItem(final String name) {
		int index = constants[1];

		// The linear scan keeps items free of duplicates: a name already present is ignored.
		while (isLess(index, this.items.size())) {
			if (((String) this.items.elementAt(index)).equals(name))
				return;
			index++;
		}

		this.items.addElement(name);
	}

	public static void cinitclone() {
		initConstants();

	}

	public final void selectNext() {
		this.selectedIndex += constants[0];
		// Wraps to the first tab once the index passes the last; with four tabs, 3 becomes 4,
		// which exceeds 3, so it resets to 0.
		if (isGreater(this.selectedIndex,
				this.entries.size() - constants[0]))
			this.selectedIndex = constants[1];

	}

	private static void initConstants() {
		constants = new int[6];

		constants[0] = " ".length();
		constants[1] = 0;
		constants[2] = "   ".length();
		constants[3] = 4;
		constants[4] = "  ".length();
		constants[5] = 160;

	}

	/**
	 * Returns the first tab whose name equals the argument, or null, which appendDetails uses to
	 * decide on creating a tab.
	 */
	public final TextBuffer findItem(final String name) {
		int index = constants[1];

		while (isLess(index, this.entries.size())) {
			TextBuffer buffer;
			if ((buffer = (TextBuffer) this.entries
					.elementAt(index)).name.equals(name))
				return buffer;

			index++;
		}

		return null;
	}

	private static boolean isNonZero(final int a) {
		return a != 0;
	}

	static {
		// cinitclone must run here because the constructor and most methods read constants.
		Static.regClass(142);
		cinitclone();

	}

	private static boolean isSame(final Object a, final Object b) {
		return a == b;
	}

	/**
	 * Removes only the first match; since addItem refuses duplicates there is at most one unless
	 * items is changed directly.
	 */
	public final void removeItem(final String name) {
		int index = constants[1];

		while (isLess(index, this.items.size())) {
			if (isNonZero(
					((String) this.items.elementAt(index)).equals(name) ? constants[0]
							: constants[1])) {
				this.items.removeElementAt(index);
				return;
			}
			index++;
		}

	}

	public final void appendDetails(final String tabName, final String sender,
			final String text) {
		TextBuffer found;
		if (isNull(found = this.findItem(tabName)))
			found = this.createItem(tabName);
		TextBuffer target;
		String body = text;
		String author = sender;
		target = found;
		// The check runs before any line is added because the size changes afterwards: with 10
		// lines and scrollLine 9 the flag is set. It compares against the shared instance's
		// selected tab, not this object's.
		int scrollAfter = constants[1];
		// keep the view at the bottom if it was already showing the last line
		if (isNonZero(GameCanvas.chatOpen ? constants[0] : constants[1]))
			if (isSame(getInstance().getSelected(), target))
				if (isEqual(GameCanvas.scrollLine,
						target.items.size() - constants[0]))
					scrollAfter = constants[0];

		// The author line comes first, then each piece of the body wrapped at width 160 as its own
		// line.
		target.items.addElement("c3@" + author);
		SynchronizedVector lines = Fonts.defaultFont.wrapText(
				body, constants[5]);
		int index = constants[1];

		while (isLess(index, lines.size())) {
			target.items
					.addElement("c0" + lines.elementAt(index));
			index++;
		}

		if (isNonZero(scrollAfter))
			GameCanvas.getInstance().scrollToBottom();

		target.trim();
	}

	private static boolean isGreater(final int a, final int b) {
		return a > b;
	}

	private static boolean isEqual(final int a, final int b) {
		return a == b;
	}

	private static boolean isZero(final int a) {
		return a == 0;
	}

	private static boolean isLess(final int a, final int b) {
		return a < b;
	}

	public final void selectLast() {
		this.selectedIndex = this.entries.size() - constants[0];
	}

	public final void selectPrevious() {
		this.selectedIndex -= constants[0];
		// From 0 the index becomes -1, which wraps to size - 1, the last tab.
		if (isNegative(this.selectedIndex))
			this.selectedIndex = this.entries.size() - constants[0];

	}

	private static boolean isNegative(final int a) {
		return a < 0;
	}

	public final TextBuffer getSelected() {
		return (TextBuffer) this.entries
				.elementAt(this.selectedIndex);
	}

	public final void setSelected(final TextBuffer buffer) {
		this.selectedIndex = this.entries.indexOf(buffer);
	}

	public final void setSelectedIndex(final int selectedIndex) {
		this.selectedIndex = selectedIndex;
	}

	/**
	 * Appends at the end without checking for an existing name or moving the selection; the notice
	 * line is added only when Clock.suppressNotices is false.
	 */
	public final TextBuffer createItem(final String name) {
		final TextBuffer buffer = new TextBuffer(name,
				constants[4]);
		if (isZero(Clock.suppressNotices ? constants[0] : constants[1]))
			buffer.append("c2" + Resources.newTabNotice);

		this.entries.addElement(buffer);
		return buffer;
	}

	public final boolean containsItem(final String name) {
		int index = constants[1];

		while (isLess(index, this.items.size())) {
			if (((String) this.items.elementAt(index)).equals(name))
				return constants[0] != 0;
			index++;
		}

		return constants[1] != 0;
	}

	public static void clears() {
	}
}
