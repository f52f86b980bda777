/**
 * Shows a message box along the bottom of the screen as a layered effect. setup wraps the text to
 * fit between the side margins and places optional head, middle and tail sprite layers around the
 * horizontal center. It also sizes the box from the number of lines. draw paints a highlight
 * frame, an optional icon and the centered text lines, then calls the parent draw. update counts
 * down timer and asks Clock to hide the message when it runs out. activate shows the default
 * message by installing this box as Clock.layers.
 */
public final class MessageBox extends LayeredEffect {
	private static int[] constants;
   private String[] lines;
   /**
    * Side margin in pixels; the frame spans the screen width minus this margin on both sides.
    */
   private int left;
   private int height;
   public int timer;
   public boolean showIcon;

   static {
	   Static.regClass(0x20);
	   cinitclone();
   }

   public MessageBox() {
	   this.left = constants[0];
      // Screens 176 pixels wide or narrower use the margin in constants[2] instead.
      if(isLessOrEqual(Clock.screenWidth, constants[1])) {
         this.left = constants[2];
      }

   }

   public final void setup(String text, Sprite head, Sprite mid, Sprite tail) {
      // constants[3] is 1, so the wrap width is the screen width minus twice the margin minus 40;
      // a 240-wide screen with a 10-pixel margin wraps at 180.
      this.lines = TextRenderer.normal.wrap(text, Clock.screenWidth - ((this.left << constants[3]) + constants[4]));
      super.headLayer = head;
      super.midLayer = mid;
      super.tailLayer = tail;
      // With a middle sprite, head and tail sit at fixed offsets on either side of it; without one
      // they use other offsets. Every layer sits 26 pixels above the bottom edge.
      if(isNotNull(mid)) {
         super.midLayer.x = Clock.screenWidth / constants[5] - constants[6];
         super.midLayer.y = Clock.screenHeight - constants[7];
         if(isNotNull(head)) {
            super.headLayer.x = Clock.screenWidth / constants[5] - constants[8];
            super.headLayer.y = Clock.screenHeight - constants[7];
         }

         if(isNotNull(tail)) {
            super.tailLayer.x = Clock.screenWidth / constants[5] + constants[9];
            super.tailLayer.y = Clock.screenHeight - constants[7];
         }
      } else {
         if(isNotNull(head)) {
            super.headLayer.x = Clock.screenWidth / constants[5] - constants[10];
            super.headLayer.y = Clock.screenHeight - constants[7];
         }

         if(isNotNull(tail)) {
            super.tailLayer.x = Clock.screenWidth / constants[5] + constants[2];
            super.tailLayer.y = Clock.screenHeight - constants[7];
         }
      }

      // constants[11] is 0, so each setup turns the icon off again, and the height restarts from
      // the default in constants[10].
      this.showIcon =  constants[11] != 0;
      this.height = constants[10];
      // Only text of at least constants[12] lines grows the box, to the total line height plus 20
      // pixels of padding.
      if(isGreaterOrEqual(this.lines.length, constants[12])) {
         this.height = this.lines.length * TextRenderer.normal.getLineHeight() + constants[13];
      }

   }

   public final void activate() {
      this.setup(Strings.defaultMessage, null, null, null);
      Clock.layers = this;
   }

   public final void update() {
      if(isPositive(this.timer)) {
         // Counts down by one per update; reaching 1 hides the message and zeroes the timer, so a
         // timer of 4 hides on the third update.
         this.timer -=  constants[3];
         if(isEqual(this.timer,  constants[3])) {
            Clock.hideMessage();
            this.timer =  constants[11];
         }
      }

      super.update();
   }

   public final void draw(ScaledGraphics graphics) {
      int textY = Clock.screenHeight - this.height - constants[14];
      FrameRenderer.drawHighlightFrame(this.left, textY, Clock.screenWidth - (this.left <<  constants[3]), this.height, graphics);
      // Centers the text block in the frame, then lifts it 2 pixels: a 60-pixel box with three
      // 14-pixel lines moves textY down (60 - 42) / 2 - 2 = 7.
      textY += (this.height - this.lines.length * TextRenderer.normal.getLineHeight()) / constants[5] - constants[5];
      if(isNonZero(this.showIcon?1:0)) {
         // The icon is drawn above the text and pushes the text 8 pixels further down.
         textY += 8;
         Clock.drawIcon(Clock.centerX, textY - constants[15], graphics);
      }

      for(int index = constants[11]; isLess(index, this.lines.length); ++index) {
         TextRenderer.normal.drawString(graphics, this.lines[index], Clock.centerX, textY, constants[5]);
         textY += TextRenderer.normal.getLineHeight();
      }

      super.draw(graphics);
   }



	public static void clears() {
	}

	public static void cinitclone() {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[16];
		constants[0] = 47 ^ 56 ^ 71 ^ 78;
		constants[1] = 176;
		constants[2] = 23 ^ 42 ^ 240 ^ 199;
		constants[3] = (-1 & 1);
		constants[4] = 40;
		constants[5] = (-1 & 2);
		constants[6] = 4 ^ 80 ^ 22 ^ 97;
		constants[7] = 26;
		constants[8] = 106 ^ 25;
		constants[9] = 45;
		constants[10] = 9 ^ 59 ^ 15 ^ 109;
		constants[11] = 0;
		constants[12] = 80 ^ 85;
		constants[13] = 20;
		constants[14] = 226 ^ 169 ^ 194 ^ 175;
		constants[15] = 102 ^ 43 ^ 120 ^ 57;
		
	}

	private static boolean isLessOrEqual(int left, int right) {
		return left <= right;
	}


	private static boolean isNotNull(Object value) {
		return value != null;
	}


	private static boolean isGreaterOrEqual(int left, int right) {
		return left >= right;
	}


	private static boolean isPositive(int value) {
		return value > 0;
	}


	private static boolean isEqual(int left, int right) {
		return left == right;
	}


	private static boolean isNonZero(int value) {
		return value != 0;
	}


	private static boolean isLess(int left, int right) {
		return left < right;
	}

}
