/*
 * Command handler for a TextBox opened from a Panel2 screen. Only the OK command passes the typed
 * text to that screen, and any command then puts the shared canvas back in full-screen mode and
 * marks input as finished.
 */
package game3;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;

public final class TextInputListener implements CommandListener {
    private final TextBox textBox;
    private Panel2 screen;

    static {
        Static.regClass(83);
        cinitclone();
    }

    TextInputListener(Panel2 screen, TextBox textBox) {
        this.screen = screen;
        this.textBox = textBox;
    }

    // This class keeps no static state that needs re-initialising.
    public static void cinitclone() {
    }

    public final void commandAction(Command command, Displayable displayable) {
        // Commands are told apart by comparing their label text with Strings.okLabel.
        if (command.getLabel().equals(Strings.okLabel)) {
            this.screen.onTextEntered(this.textBox.getString());
        }

        Display.getDisplay(Panel2.midlet).setCurrent(Panel2.canvas);
        Panel2.canvas.setFullScreenMode(true);
        this.screen.inputFinished = true;
    }

    public static void clears() {
    }
}
