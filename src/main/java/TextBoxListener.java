/*
 * Handles the commands of a system TextBox used to edit a TextField. On the OK command it copies
 * the box's string into the owning field. On any command it switches the display back to
 * TextField.canvas in full-screen mode and sets the owner's inputFinished flag.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;

public final class TextBoxListener implements CommandListener
{
    private final TextBox textBox;
    private TextField owner;
    private static int[] constants;
    
    TextBoxListener(final TextField owner, final TextBox textBox) {
        this.owner = owner;
        this.textBox = textBox;
    }
    
    public final void commandAction(final Command command, final Displayable displayable) {
        // Matching is by label text, so any command whose label differs from Strings.okLabel
        // discards the edit.
        if (isNonZero(command.getLabel().equals(Strings.okLabel) ? 1 : 0)) {
            this.owner.setText(this.textBox.getString());
        }
        Display.getDisplay(TextField.midlet).setCurrent(TextField.canvas);
        TextField.canvas.setFullScreenMode(TextBoxListener.constants[0] != 0);
        this.owner.inputFinished = (TextBoxListener.constants[0] != 0);
    }
    
    private static void initConstants() {
        (TextBoxListener.constants = new int[1])[0] = " ".length();
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    public static void clears() {
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    static {
        Static.regClass(83);
        cinitclone();
    }
}
