/*
 * Handles the commands of a text entry box. The entered string goes to the owning Button only when
 * the pressed command's label matches the OK label. For every command, control returns to the
 * shared canvas in full-screen mode.
 */
package game4;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;

public final class TextBoxListener
implements CommandListener {
    TextBoxListener(Button screen, TextBox box) {
        this.screen = screen;
        this.textBox = box;
    }

    public final void commandAction(Command command, Displayable displayable) {
        if (isNonZero(command.getLabel().equals(Labels.okLabel) ? 1 : 0)) {
            this.screen.onTextEntered(this.textBox.getString());
        }
        // This runs for any command, including a non-OK one, so the box is always dismissed.
        // intConstants[0] is 1, so both the canvas's full-screen mode and the screen's fullScreen
        // flag are set true.
        Display.getDisplay(Button.midlet).setCurrent(Button.canvas);
        Button.canvas.setFullScreenMode(intConstants[0] != 0);
        this.screen.fullScreen = intConstants[0] != 0;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private final TextBox textBox;
    private Button screen;

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

    private static void initConstants() {
        intConstants = new int[]{1};
    }

    private static int[] intConstants;
    static {
        Static.regClass(83);
       initConstants();
    }
}
