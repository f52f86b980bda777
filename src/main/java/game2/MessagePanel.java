/*
 * Shows one message line at a time in a strip near the top of the screen, with later lines waiting
 * in a queue. enqueue drops repeats and merges lines that share a prefix, update moves the shown
 * line through its phases once per call, and render draws it. All three share the static queue,
 * current line, phase, position and counters; phase starts at 5, so the first update takes the
 * first queued line.
 */
package game2;

public final class MessagePanel extends Object
{
	private static SyncVector queue;
	private static TextLine current;
	private static int phase;
	/**
	 * currentY is the x coordinate where the text is drawn and targetY the x it slides to; enqueue
	 * lowers targetY from 2 to 1 on a 128-pixel-wide screen.
	 */
	private static int currentY;
	private static int targetY;
	public static int mode;
	/**
	 * Counts ticks for the hold and pause phases; it is not a pixel offset.
	 */
	private static int scrollOffset;
	/**
	 * Measured pixel width of the current text, remeasured on a merge or when a new line is taken.
	 */
	private static int textLength;
	private static int[] constants;

	//-----------------------------------------------------------------------------------------

	static
	{
		Static.regClass(105);
		cinitclone();
	}
	public static void cinitclone()
	{
		initConstants();
		queue = new SyncVector();
		phase = constants[6];
		targetY = constants[9];
		mode = constants[15];
	}
	private static void initConstants()
	{
		constants = new int[16];
		constants[0] = 0x10;
		constants[1] = 0x0;
		constants[2] = 0xFFFFFFFA;
		constants[3] = 0x4;
		constants[4] = 0xA;
		constants[5] = 0x8;
		constants[6] = 0x5;
		constants[7] = 0x14;
		constants[8] = 0x3;
		constants[9] = 0x2;
		constants[10] = 0x1;
		constants[11] = 0xA0;
		constants[12] = 0x6;
		constants[13] = 0x7;
		constants[14] = 0x80;
		constants[15] = 0xF;
	}
	public static void clears(){}
	public static void enqueue(String text, int color, Fonts font)
	{
		int dup = 0;
		// An exact repeat of the shown line or of the newest queued line is dropped.
		if(current != null && current.text != null && text.equals(current.text))
		{
			dup = constants[10];
		}
		else if(queue.size() > 0 && text.equals(((TextLine)queue.lastElement()).text))
		{
			dup = constants[10];
		}
		else if(text.length() >= constants[5])
		{
			// messages sharing their first 8 characters are merged into one line
			if(current != null && current.text != null && phase < constants[8] && current.text.length() >= constants[5])
			{
				// Merging into the shown line needs phase 0 or 2, and it restarts a hold in
				// progress; a line still sliding in keeps sliding.
				String prefix = text.substring(constants[1], constants[5]);
				String curPrefix = current.text.substring(constants[1], constants[5]);
				if(prefix.equals(curPrefix))
				{
					// The scan starts at index 7, already known to match, and stops at the first
					// differing character. Example: "Picked up 3 gold" and "Picked up 2 gems"
					// differ at index 10, giving "Picked up 3 gold, 2 gems".
					int idx = constants[13];
					while(idx < text.length())
					{
						if(idx >= current.text.length())
						{
							break;
						}
						if(text.charAt(idx) != current.text.charAt(idx))
						{
							break;
						}
						idx++;
					}
					String suffix = text.substring(idx, text.length());
					TextLine textLine = current;
					textLine.text = textLine.text + ", " + suffix;
					textLength = textLine.font.measureWidth(textLine.text);
					if(phase != 0)
					{
						phase = constants[9];
					}
					scrollOffset = constants[1];
					dup = constants[10];
				}
			}
			// Otherwise the text is merged the same way into the newest queued line; its width is
			// measured later, when update takes it.
			if(dup == 0 && queue.size() > 0)
			{
				String lastQueued = ((TextLine)queue.lastElement()).text;
				if(lastQueued.length() >= constants[5])
				{
					String prefix = text.substring(constants[1], constants[5]);
					String queuedPrefix = lastQueued.substring(constants[1], constants[5]);
					if(prefix.equals(queuedPrefix))
					{
						int idx = constants[13];
						while(idx < text.length())
						{
							if(idx >= lastQueued.length())
							{
								break;
							}
							if(text.charAt(idx) != lastQueued.charAt(idx))
							{
								break;
							}
							idx++;
						}
						String suffix = text.substring(idx, text.length());
						StringBuffer merged = new StringBuffer(lastQueued).append(", ").append(suffix);
						((TextLine)queue.lastElement()).text = merged.toString();
						dup = constants[10];
					}
				}
			}
		}
		if(dup == 0)
		{
			if(Clock.screenWidth == constants[14])
			{
				targetY = constants[10];
			}
			// Dropping the oldest line first caps the queue at 11 entries.
			if(queue.size() > constants[4])
			{
				queue.removeElementAt(constants[1]);
			}
			queue.addElement(new TextLine(text, font, color));
		}
	}
	public static void render(ScaledGraphics gfx)
	{
		// The strip moves 16 pixels down while the game is paused.
		int offsetY = Clock.paused ? constants[0] : constants[1];
		int yPos = offsetY;
		int panelWidth = Clock.screenWidth;
		if(current != null)
		{
			gfx.setClip(constants[1], constants[1], Clock.screenWidth, Clock.screenHeight);
			if(Clock.simpleUi)
			{
				gfx.setColor(constants[1]);
				gfx.fillRect(constants[1], yPos, panelWidth, mode);
			}
			else
			{
				// The frame reaches 6 pixels past the left edge and 4 above, and is 10 wider and 8
				// taller than the strip, so its borders sit around the text area.
				ScreenPainter.drawWindowFrame(constants[2], yPos - constants[3], panelWidth + constants[4], mode + constants[5], gfx);
			}
			// Clipping to a strip mode + 5 high cuts off text that scrolls past the panel.
			gfx.setClip(constants[1], yPos, panelWidth, mode + constants[6]);
			current.font.drawText(gfx, current.text, currentY, yPos + constants[6], constants[1]);
		}
	}
	// phases: 0 slide in, 2 hold, 3 scroll through, 4 pause, 5 take the next queued line
	public static void update()
	{
		// In the simple UI the panel height is forced to 20 on every tick.
		if(Clock.simpleUi)
		{
			mode = constants[7];
		}
		if(phase == 0)
		{
			// Each tick covers a third of the remaining gap, truncated toward zero. Example with
			// width 240 and target 2: 240, 161, 108, 73, 50 and so on.
			int diff = (targetY - currentY) / constants[8];
			currentY += diff;
			// Snapping once the gap is under 3 also ends the slide before the division would yield
			// 0 and stall.
			if(currentY - targetY < constants[8])
			{
				currentY = targetY + constants[9];
				phase = constants[9];
				scrollOffset = constants[1];
			}
		}
		else if(phase == constants[9])
		{
			scrollOffset += constants[10];
			// The hold lasts until the tick count exceeds the line's color field.
			if(scrollOffset > current.color)
			{
				phase = constants[8];
				scrollOffset = constants[1];
			}
		}
		else if(phase == constants[8])
		{
			// Text moves 2 pixels per tick while its right end is at or beyond targetY + width -
			// 160, then 6 per tick; at width 240 and target 2, the switch comes once the end
			// passes 82.
			if(currentY + textLength < targetY + Clock.screenWidth - constants[11])
			{
				currentY -= constants[12];
			}
			else
			{
				currentY -= constants[9];
			}
			// The scroll ends once the whole text has passed left of targetY.
			if(currentY + textLength < targetY)
			{
				phase = constants[3];
				scrollOffset = constants[1];
			}
		}
		else if(phase == constants[3])
		{
			scrollOffset += constants[10];
			if(scrollOffset > constants[4])
			{
				phase = constants[6];
				scrollOffset = constants[1];
			}
		}
		else if(phase == constants[6])
		{
			if(queue.size() > 0)
			{
				TextLine nextLine = (TextLine)queue.firstElement();
				queue.removeElementAt(constants[1]);
				// A line equal to the shown one is dropped and phase stays 5, so the next tick
				// takes the following line.
				if(current != null && nextLine.text.equals(current.text))
				{
					return;
				}
				current = nextLine;
				textLength = nextLine.font.measureWidth(current.text);
				phase = constants[1];
				scrollOffset = constants[1];
				// A new line starts at the right edge of the screen and slides in from there.
				currentY = Clock.screenWidth;
			}
			else
			{
				// With no current line, render draws nothing, and the simple UI collapses the
				// panel height to 0.
				current = null;
				if(Clock.simpleUi)
				{
					mode = constants[1];
				}
			}
		}
	}
}
