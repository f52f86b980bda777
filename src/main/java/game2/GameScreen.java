/*
 * Handles the three soft keys of a screen. It tracks which key area the pointer hovers, decides
 * when a key counts as pressed, fires the matching Button and paints the key bar. State shared
 * through Clock (screen, popup, key states, pressed and ready flags) and ChatManager decides which
 * buttons the keys map to. An open chat overlay or TextDialog overrides the screen's own buttons.
 * The flags table must exist before any other member reads it, which the static initializer
 * ensures.
 */
package game2;

import javax.microedition.lcdui.Canvas;

public class GameScreen
{
	/**
	 * Key area last hovered: 0 left, 1 centre, 2 right, and -1 (flags[5]) at start-up or after a
	 * press.
	 */
	public static int moveDir;
	public static int originX;
	public static int scrollY; /* Height of a soft-key hit area. */
	public static int scrollX; /* Width of a soft-key hit area. */
	/**
	 * Constant table from initTable; index 0 holds 1, index 4 holds 0 and index 5 holds -1, so
	 * flags[0] != 0 is true and flags[4] != 0 is false.
	 */
	private static int[] flags;

	static
	{
		Static.regClass(50);
		cinitclone();
	}

	/**
	 * Leaves and resets Clock, hides the outgoing screen, installs this one, then sets full-screen
	 * mode to true because flags[0] is 1.
	 */
	public void enterFullScreen()
	{
		Clock.leave();
		Clock.reset();

		if (isNotNull(Clock.screen))
		{
			Clock.screen.onHide();
		}
		Clock.screen = this;
		
		((Canvas) GameCanvas.instance).setFullScreenMode((flags[0] != 0));
		
	}

	public void onHide()
	{}

	public void refresh()
	{
		// Fires when key state 5 is set or canMoveTo reports a press on the current screen's upper
		// button. The key state and Clock.pressed are cleared and moveDir reset to -1 first, so
		// one press fires once.
		if (!isZero(Clock.keyStates[flags[3]] ? 1 : 0) || isTrue(canMoveTo(Clock.screen.upper) ? 1 : 0))
		{
			Clock.keyStates[flags[3]] = (flags[4] != 0);
			GameScreen.moveDir = flags[5];
			Clock.pressed = (flags[4] != 0);

			if (isNotNull(upper))
			{
				upper.press();
			}
		}

		// Key state 12 or a press on the left button. While the chat is visible, its close button
		// is pressed instead of left.
		if (!isZero(Clock.keyStates[flags[6]] ? 1 : 0) || isTrue(canMoveTo(((GameScreen) Clock.screen).left) ? 1 : 0))
		{
			Clock.keyStates[flags[6]] = (flags[4] != 0);
			GameScreen.moveDir = flags[5];
			Clock.pressed = (flags[4] != 0);

			if (isTrue(ChatManager.getInstance().visible ? 1 : 0))
			{
				if (isNotNull(ChatManager.getInstance().closeButton))
				{
					ChatManager.getInstance().closeButton.press();
				}
			}
			else
			{
				if (isNotNull(left))
				{
					left.press();
				}
			}
		}

		// Key state 13 or a press on the lower button. While the chat is visible, its send button
		// is pressed and the method returns.
		if (!isZero(Clock.keyStates[flags[7]] ? 1 : 0) || isTrue(canMoveTo(((GameScreen) Clock.screen).lower) ? 1 : 0))
		{
			Clock.keyStates[flags[7]] = (flags[4] != 0);
			GameScreen.moveDir = flags[5];
			Clock.pressed = (flags[4] != 0);

			if (isTrue(ChatManager.getInstance().visible ? 1 : 0))
			{
				if (isNotNull(ChatManager.getInstance().sendButton))
				{
					ChatManager.getInstance().sendButton.press();
					return;
				}
			}
			else
			{
				if (isNotNull(lower))
				{
					lower.press();
				}
			}
		}
	}

	public void onPause()
	{}

	public Button upper;

	public Button left;

	public Button lower;

	public static void clears()
	{}

	public void setState(final int state)
	{}

	/* Tests whether the pointer is over the soft key belonging to the button; the hovered key is stored in moveDir. */
	public static boolean canMoveTo(final Button aButton)
	{
		if (isNull(aButton))
		{
			return (flags[4] != 0);
		}
		else if (isTrue(aButton.x) && isTrue(aButton.y))
		{
			// A button with nonzero x and y does its own hit test; the soft-key areas below apply
			// only when x or y is 0.
			return aButton.hitTest();
		}
		else if (isNotNull(Clock.current))
		{
			if (isNotNull(((Popup) Clock.current).extraPart))
			{
				// Centre area: x = (cursorX - scrollX) >> 1, y = cursorY - scrollY - 5, width
				// scrollX, height scrollY + 10. With cursorX 240, cursorY 320, scrollX 70 and
				// scrollY 22, that gives x 85, y 293, width 70, height 32.
				if (isTrue(Clock.isFree((Clock.cursorX - scrollX) >> flags[0], Clock.cursorY - scrollY - flags[3], scrollX, scrollY + flags[8]) ? 1 : 0))
				{
					// moveDir is recorded on hover even when the button does not match or no press
					// happened.
					GameScreen.moveDir = flags[0];

					if (isSame(aButton, ((Popup) Clock.current).extraPart) && isTrue(Clock.ready ? 1 : 0) && isTrue(Clock.pressed ? 1 : 0))
					{
						return (flags[0] != 0);
					}
				}
			}

			if (isNotNull(((Popup) Clock.current).upperPart))
			{
				// Left area starts at x 0, with the same y and size as the centre area.
				if (isTrue(Clock.isFree(flags[4], Clock.cursorY - scrollY - flags[3], scrollX, scrollY + flags[8]) ? 1 : 0))
				{
					GameScreen.moveDir = flags[4];

					if (isSame(aButton, ((Popup) Clock.current).upperPart) && isTrue(Clock.ready ? 1 : 0) && isTrue(Clock.pressed ? 1 : 0))
					{
						return (flags[0] != 0);
					}
				}
			}

			if (isNotNull(Clock.current.lowerPart))
			{
				// Right area ends at cursorX, so x is 170 in the example above.
				if (isTrue(Clock.isFree(Clock.cursorX - scrollX, Clock.cursorY - scrollY - flags[3], scrollX, scrollY + flags[8]) ? 1 : 0))
				{
					GameScreen.moveDir = flags[9];

					// The chat send button also counts as the popup's lower part.
					if ((!isDifferent(aButton, Clock.current.lowerPart) || isSame(aButton, ChatManager.getInstance().sendButton)) && isTrue(Clock.ready ? 1 : 0) && isTrue(Clock.pressed ? 1 : 0))
					{
						return (flags[0] != 0);
					}
				}
			}
		}
		else
		{
			// Without a popup, the screen's left, lower and upper buttons use the left, right and
			// centre areas.
			if (isSame(aButton, ((GameScreen) Clock.screen).left))
			{
				if (isTrue(Clock.isFree(flags[4], Clock.cursorY - scrollY - flags[3], scrollX, scrollY + flags[8]) ? 1 : 0))
				{
					GameScreen.moveDir = flags[4];

					if (isTrue(Clock.ready ? 1 : 0) && isTrue(Clock.pressed ? 1 : 0))
					{
						return (flags[0] != 0);
					}
				}
			}

			if (isSame(aButton, ((GameScreen) Clock.screen).lower))
			{
				if (isTrue(Clock.isFree(Clock.cursorX - scrollX, Clock.cursorY - scrollY - flags[3], scrollX, scrollY + flags[8]) ? 1 : 0))
				{
					GameScreen.moveDir = flags[9];

					if (isTrue(Clock.ready ? 1 : 0) && isTrue(Clock.pressed ? 1 : 0))
					{
						return (flags[0] != 0);
					}
				}
			}

			// While a TextDialog is open, the centre area reports a press for any button that
			// reaches this test.
			if (!isDifferent(aButton, Clock.screen.upper) || isNotNull(TextDialog.current))
			{
				if (isTrue(Clock.isFree((Clock.cursorX - scrollX) >> flags[0], Clock.cursorY - scrollY - flags[3], scrollX, scrollY + flags[8]) ? 1 : 0))
				{
					GameScreen.moveDir = flags[0];

					if (isTrue(Clock.ready ? 1 : 0) && isTrue(Clock.pressed ? 1 : 0))
					{
						return (flags[0] != 0);
					}
				}
			}
		}

		return (flags[4] != 0);
	}

	public static void updateViewport()
	{
		// Key area height is 26 while Clock.active is set and 24 otherwise, replacing the start-up
		// value 22.
		if (isTrue(Clock.active ? 1 : 0))
		{
			GameScreen.scrollY = flags[1];
		}
		else
		{
			GameScreen.scrollY = flags[2];
		}
	}

	private static boolean isZero(int value)
	{
		return (value == 0);
	}

	private static boolean isTrue(int value)
	{
		return (value != 0);
	}

	public static void cinitclone()
	{
		GameScreen.initTable();

		GameScreen.originX = TextRenderer.defaultFont.lineHeight() + flags[10];

		// Key area width scales with ScaledGraphics.scale, for example 140 at scale 2.
		GameScreen.scrollX = flags[11] * ScaledGraphics.scale;
		GameScreen.scrollY = flags[12];

		GameScreen.moveDir = flags[5];
	}

	private static boolean isNotNull(Object object)
	{
		return !(object == null);
	}

	private static boolean isNull(Object object)
	{
		return (object == null);
	}

	private static boolean isDifferent(Object first, Object second)
	{
		return !(first == second);
	}

	public void draw(final ScaledGraphics painter)
	{
		// Cancels any leftover translation so the clip and slots use screen coordinates.
		painter.translate(-painter.getX(), -painter.getY());
		painter.setClip(flags[4], flags[4], Clock.cursorX, Clock.cursorY + flags[0]);
		ScreenPainter.drawSeparator(painter);

		if (isNotNull(TextDialog.current))
		{
			ScreenPainter.drawItemSlots(painter, null, TextDialog.current.player, null);
		}
		else
		{
			if (isTrue(ChatManager.getInstance().visible ? 1 : 0))
			{
				ScreenPainter.drawItemSlots(painter, ChatManager.getInstance().closeButton, ChatManager.getInstance().overlay, ChatManager.getInstance().sendButton);
			}
			else if (isNull(Clock.current) && isZero(Clock.panel.visible ? 1 : 0))
			{
				// The screen's own buttons show only when no popup is open and Clock.panel is
				// hidden; otherwise only the separator is drawn.
				ScreenPainter.drawItemSlots(painter, left, upper, lower);
			}
		}
	}

	private static boolean isSame(Object first, Object second)
	{
		return (first == second);
	}

	private static void initTable()
	{
		flags = new int[13];
		{
			flags[0] = 1;
			flags[1] = 26;
			flags[2] = 24;
			flags[3] = 5;
			// The XOR of 1, 1, 0 and 0 is 0, the value used throughout as false and as the zero
			// coordinate.
			flags[4] = (true ? 1 : 0) ^ (true ? 1 : 0) ^
			(false ? 1 : 0) ^ (false ? 1 : 0);
			flags[5] = -1;
			flags[6] = 12;
			flags[7] = 13;
			flags[8] = 10;
			flags[9] = 2;
			flags[10] = 8;
			flags[11] = 70;
			flags[12] = 22;
		}
	}
}
