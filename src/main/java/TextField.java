import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

/**
 * A one-line text field drawn on the canvas. Character keys type in place; the native text box
 * opens from a tap on the field or the field's soft key, and TextBoxListener hands its text back.
 */
public final class TextField implements Listener {
   public static GameMidlet midlet;
   public static GameCanvas canvas;

   public int x;
   public int y;
   public int width;
   public int height;
   /** Drawn left of the field by the panel screens; also the native box's title. */
   public String label;
   /** Drawn above the field when set. */
   public String caption;
   public String name;
   public String title;
   public boolean focused;
   public boolean inputFinished;
   public Sprite button;

   private String text = "";
   private int mode;
   private int maxLength = 20;

   private static final int EVENT_EDIT = 9000;
   /** TextField.PASSWORD of the native box. */
   private static final int PASSWORD = 0x10000;

   public TextField() {
      this.button = new Sprite(Strings.editLabel, this, EVENT_EDIT, null);
      // one row high unless the owner sets another height
      this.height = GameScreen.baseTile + 2;
   }

   public final void setInputMode(int mode) {
      this.mode = mode;
   }

   public final void setMaxLength(int maxLength) {
      this.maxLength = maxLength;
   }

   public final void setText(String text) {
      this.text = text == null ? "" : text;
   }

   public final String getText() {
      return this.text;
   }

   public final void deleteLastChar() {
      if (this.text.length() > 0) {
         this.text = this.text.substring(0, this.text.length() - 1);
      }
   }

   /** Key input while focused: a character key types in place, backspace or clear deletes. */
   public final void handleKey(int keyCode) {
      if (!this.focused) {
         return;
      }
      if (keyCode == 8 || keyCode == -8) {
         this.deleteLastChar();
      } else if (keyCode >= 32 && keyCode != 127 && this.text.length() < this.maxLength) {
         this.text = this.text + (char) keyCode;
      }
   }

   /** Per frame: a tap on the field opens the native box. */
   public final void update() {
      if (this.focused && Clock.pointerReleased && Clock.pointerClick
            && Clock.isPointerIn(this.x, this.y, this.width, this.height)) {
         Clock.pointerClick = false;
         this.showKeyboard();
      }
   }

   public final void onEvent(int eventCode, Object data) {
      if (eventCode == EVENT_EDIT) {
         this.showKeyboard();
      }
   }

   /** Opens the native text box; its OK command carries Strings.okLabel, which TextBoxListener matches. */
   public final void showKeyboard() {
      String boxTitle = this.label != null ? this.label : (this.title != null ? this.title : "");
      String current = this.text.length() > this.maxLength ? this.text.substring(0, this.maxLength) : this.text;
      TextBox box = new TextBox(boxTitle, current, this.maxLength, this.mode);
      box.addCommand(new Command(Strings.okLabel, Command.OK, 1));
      box.addCommand(new Command(Strings.backLabel, Command.BACK, 2));
      box.setCommandListener(new TextBoxListener(this, box));
      this.inputFinished = false;
      Display.getDisplay(midlet).setCurrent(box);
   }

   /** Box, caption, text (stars for a password) and a blinking caret while focused. */
   public final void draw(ScaledGraphics g) {
      TextRenderer font = TextRenderer.mainFont;
      if (this.caption != null) {
         font.drawString(g, this.caption, this.x, this.y - font.getHeight() - 2, 0);
      }
      g.setColor(FrameRenderer.bgColor);
      g.fillRect(this.x, this.y, this.width, this.height);
      g.setColor(this.focused ? FrameRenderer.highlightColor : FrameRenderer.textColor);
      g.drawRect(this.x, this.y, this.width, this.height);
      String shown = this.text;
      if ((this.mode & PASSWORD) != 0) {
         StringBuffer stars = new StringBuffer();
         for (int i = 0; i < shown.length(); ++i) {
            stars.append('*');
         }
         shown = stars.toString();
      }
      int textY = this.y + (this.height - font.getHeight()) / 2;
      font.drawString(g, shown, this.x + 3, textY, 0);
      if (this.focused && Clock.tick % 10 < 5) {
         int caretX = this.x + 4 + font.stringWidth(shown);
         g.setColor(FrameRenderer.textColor);
         g.drawLine(caretX, textY, caretX, textY + font.getHeight());
      }
   }
}
