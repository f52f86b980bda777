/*
 * Implements an on-screen button that hit-tests the shared GameClock pointer state and paints
 * itself as either an image or a captioned background. A click is routed by id to the button's own
 * EventSink, or to the World singleton when it has none. Width and height are copied from
 * GameScreen2's button size, and handleClick links hit-testing to dispatch.
 */
package game4;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Widget {
	public int x = 0;
	public int y = 0;
	public int color = GameScreen2.buttonWidth;
	public int colorIndex = GameScreen2.buttonHeight;
	public int id;
	public Object target;
	public String caption;
	public boolean pressed = false;
	public EventSink handler;
	public Image image;
	public String[] options;

	public final void handleClick()
	{
		// A widget left with x or y at 0, as several constructors leave it, never fires. After a
		// dispatch, the global pointerPressed flag and this widget's pressed state are reset.
		if (isPositive(this.x) && isPositive(this.y) && isNonZero(isOverlapping() ? 1 : 0))
		{
			dispatch();
			GameClock.pointerPressed = false;
			this.pressed = false;
		}
	}

	public final void dispatch()
	{
		// An id of 0 or below means no action. Constructors that take no handler leave it null, so
		// those widgets report to the World singleton.
		if (isPositive(this.id))
		{
			if (isNotNull(this.handler))
			{
				this.handler.onAction(this.id, this.target);
			}
			else {
				World.getInstance().onAction(this.id, this.target);
			}
		}
	}

	public Widget(String caption,EventSink handler, int id, Object target) {
		this.caption=caption;
		this.id=id;
		this.handler = handler;
		this.target = target;
	}
	public Widget(String caption,EventSink handler, int id, Object target,int x,int y) {
		this.caption=caption;
		this.id=id;
		this.handler = handler;
		this.target = target;
		this.x=x;
		this.y=y;
		this.color = GameScreen2.buttonWidth;
		this.colorIndex= GameScreen2.buttonHeight;
	}
	public Widget(String caption,int id, Object target) {
		this.caption=caption;
		this.id=id;
		this.target = target;
	}
	public Widget(String caption,int id) {
		this.caption=caption;
		this.id=id;
	}
	public Widget(String caption, int x, int y) {
		this.caption=caption;
		this.x = x;
		this.y = y;
	}
	public final boolean isOverlapping(){
		this.pressed = false;
		// The hit box is widened by 3 pixels on every side. At x=10, y=20 with a size of 50x30, it
		// covers 7..63 by 17..53. pressed only tracks the pointer while it is inside the box, and
		// a true result needs both the released and clicked flags.
		if(isNonZero(GameClock.isPointerIn(this.x-3, this.y-3, this.color+6, this.colorIndex+6) ? 1 : 0)){
			if(isNonZero(GameClock.pointerPressed ? 1 : 0))
				this.pressed=true;
			if(isNonZero(GameClock.pointerReleased ? 1 : 0) && isNonZero(GameClock.pointerClicked ? 1 : 0))
				return true;
		}
		return false;
	}
	public final void paint( ScaledGraphics gc) {
		if(isNotNull(this.image)){
			// Centring on half the image size places the image's top-left corner at x, y. An image
			// widget returns here, so it draws no background and no caption.
			gc.drawImage(this.image, this.x+ScaledGraphics.getImageWidth(this.image)/2, this.y+ScaledGraphics.getImageHeight(this.image)/2, 0|Graphics.VCENTER|Graphics.HCENTER);
			return;
		}
		if(isDifferent(this.caption, "")){
			if(isZero(this.pressed ? 1 : 0)){
			gc.drawImage(World.buttonImage, this.x, this.y, 0);
			}else{
				gc.drawImage(World.buttonPressedImage, this.x, this.y, 0);
			}
		}
		Fonts.defaultFont.drawString(gc, this.caption, this.x+36, this.y+6, 2);
		
	}
	public static void clears() {
	    
	}

	public static void cinitclone() {
	    initConstants();
	}

	private static boolean isDifferent(Object a, Object b) {
	    return a != b;
	}

	private static boolean isZero(int a) {
	    return a == 0;
	}

	private static boolean isPositive(int a) {
	    return a > 0;
	}

	private static boolean isNotNull(Object a) {
	    return a != null;
	}

	private static boolean isNonZero(int a) {
	    return a != 0;
	}

	private static void initConstants() {
	    intConstants = new int[]{
	        0 & ~0 & ~-1,
	        2, 3, 36, 6, 1,
	    };
	}

	private static int[] intConstants;
	static {
	    Static.regClass(63);
	   initConstants();
	}
}
