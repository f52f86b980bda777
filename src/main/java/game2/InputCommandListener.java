/*
 * Ends text entry on a TextBox. When the user picks a command, the typed text goes to the owning
 * Pane if the command's label matches Strings.commandLabel. Then the display returns to
 * Pane.screen in full-screen mode.
 */
package game2;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;

public final class InputCommandListener implements CommandListener {
	private static int[] constants;
	private final TextBox textBox;
	private Pane owner;

	static {
		Static.regClass(83);
		cinitclone();
	}

	InputCommandListener(final Pane owner, final TextBox textBox) {
		this.owner = owner;
		this.textBox = textBox;
	}

	public static void cinitclone() {
		initConstants();
	}

	public final void commandAction(final Command command, final Displayable displayable) {
		if (isNonZero(command.getLabel().equals(Strings.commandLabel) ? 1 : 0)) {
			owner.setInput(textBox.getString());
		}
		// Every command, including one that drops the text, returns to Pane.screen. constants[0]
		// is 1, so full-screen mode and owner.fullScreen are both set true.
		Display.getDisplay(Pane.midlet).setCurrent(Pane.screen);
		Pane.screen.setFullScreenMode(constants[0] != 0);
		owner.fullScreen = (constants[0] != 0);
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = " ".length();
	}

	public static void clears() {
	}
}
