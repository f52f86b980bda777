/*
 * Handles the commands of a TextBox opened for a Cursor3. If the command's label matches
 * Text.okLabel, the typed string goes to the owner's setText. Any command then puts Cursor3.canvas
 * back on the display in full-screen mode and sets owner.textBoxClosed.
 */
package game;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;

public final class TextBoxListener
    implements CommandListener
{

    TextBoxListener(Cursor3 c3, TextBox textbox1)
    {
        owner = c3;
        textBox = textbox1;
    }

    public final void commandAction(Command command, Displayable displayable)
    {
        boolean flag;
        // Commands are told apart only by label, so every other command acts as a cancel and
        // leaves the owner's text unchanged.
        if(command.getLabel().equals(Text.okLabel))
            flag = true;
        else
            flag = false;
        if(flag)
            owner.setText(textBox.getString());
        Display.getDisplay(Cursor3.midlet).setCurrent(Cursor3.canvas);
        Cursor3.canvas.setFullScreenMode(consts[0] != 0);
        owner.textBoxClosed = consts[0] != 0;
    }

    private final TextBox textBox;
    private Cursor3 owner;
    private static int consts[];

    static 
    {
        Static.regClass(83);
        cinitclone();
    }

    public static void clears()
    {
    }

    private static void initConstants()
    {
        consts = new int[1];
        consts[0] = 1;
    }

    public static void cinitclone()
    {
        initConstants();
    }
}
