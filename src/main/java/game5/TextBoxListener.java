/*
 * Handles the commands of a text-entry screen opened from MainMenu. On the confirm command it
 * hands the typed text to the owning menu. On every command it switches the display back to the
 * menu canvas and flags the menu as returned from input.
 */
package game5;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;

public final class TextBoxListener implements CommandListener
{
    
    private final TextBox textBox;
    private static int[] constants;
    private MainMenu owner;
    
    public final void commandAction(final Command command, final Displayable displayable) {
        // The command is recognised by its label text, so any other command discards the typed
        // text.
        if (isNonZero(command.getLabel().equals(Strings.confirmLabel) ? 1 : 0)) {
            this.owner.onTextEntered(this.textBox.getString());
        }
        // These steps run for every command, so cancelling also returns to the canvas.
        Display.getDisplay(MainMenu.midlet).setCurrent(MainMenu.canvas);
        MainMenu.canvas.setFullScreenMode(constants[0] != 0);
        // constants[0] is 1, so the canvas goes full screen again and returnedFromInput becomes
        // true.
        this.owner.returnedFromInput = constants[0] != 0;
    }
    
    public static void clears() {
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    TextBoxListener(final MainMenu owner, final TextBox textBox) {
        this.owner = owner;
        this.textBox = textBox;
    }
    
    public static void cinitclone() {
        (TextBoxListener.constants = new int[1])[0] =  " ".length();
    }
    
    static {
        Static.regClass(83);
        cinitclone();
    }
}
