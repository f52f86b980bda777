/*
 * Screen object that owns three soft-key widgets, paints the title bar and the soft-key row, and
 * turns key presses or pointer hits on the bottom soft-key areas into widget dispatches. activate
 * installs the instance as GameClock.gameScreen, render draws each frame, and updateMenus polls
 * input by calling canPlace for each key. canPlace reads the static layout values originX and
 * viewY, which init and setViewOffset set, and leaves the last area hit in direction. canPlace and
 * updateMenus cast GameClock.gameScreen to GameScreen2, so they assume this screen is the active
 * one.
 */
package game4;

import javax.microedition.lcdui.Canvas;

public class GameScreen2 {
   
   /**
    * The static field declarations below carry no initializers, so they keep the values init
    * stores here.
    */
   static
   {
      Static.regClass(50);
      init();
   }
   /**
    * Layout and flag values read by index; initConstants must fill it before any method reads it.
    */
   private static int[] constants;

   /**
    * Width of each soft-key hit area, which is 70 scaled by ScaledGraphics.scale; it is also the
    * right area's inset from the screen edge.
    */
   public static int originX;
   /**
    * Height basis of the soft-key hit areas: each area starts viewY + 5 pixels above the screen
    * bottom and is viewY + 10 tall.
    */
   public static int viewY;
   /**
    * Last soft-key area found under the pointer: 0 left, 1 centred, 2 right, and -1 after a key
    * has been handled.
    */
   public static int direction;

   public Widget topItem;
   public Widget midItem;
   public Widget bottomItem;

   public static int baseTile;
   
   private static void initConstants()
   {
      constants = new int[13];

      constants[0] = 1;
      // 115 ^ 105 evaluates to 26, the full-screen value that setViewOffset gives viewY.
      constants[1] = 115 ^ 105;
      constants[2] = 24;
      constants[3] = 5;
      constants[4] = 0;
      constants[5] = -1;
      constants[6] = 12;
      constants[7] = 13;
      constants[8] = 10;
      constants[9] = 2;
      constants[10] = 8;
      constants[11] = 70;
      constants[12] = 22;
   }
   public GameScreen2()
   {
      super();
   }
   
   public void activate()
   {
      GameClock.resetState();
      GameClock.clearState();

      // The outgoing screen gets onHide before GameClock.gameScreen is pointed here; full-screen
      // mode is then always requested, since constants[0] (1) differs from constants[4] (0).
      if (GameClock.gameScreen != null)
         GameClock.gameScreen.onHide();

      GameClock.gameScreen =  this;

      ((Canvas)GameCanvas.instance).setFullScreenMode(constants[0] != constants[4]);   
   }
   public void onShow()
   {
   }
   public void onSelect(int index)
   {
   }
   public void onHide()
   {
   }
   public void render(ScaledGraphics g)
   {
      // Undoes any translation left by earlier drawing, so the chrome below is drawn in absolute
      // screen coordinates.
      g.translate(-g.getTranslationX(), -g.getTranslationY());      
      // The clip covers the whole screen plus one extra row at the bottom.
      g.setClip(constants[4], constants[4], GameClock.screenWidth, GameClock.screenHeight + constants[0]);
      
      BorderPainter.drawTitleBar(g);
      
      // An open dialog shows only its animator in the middle slot; otherwise a visible chat panel
      // shows its close, menu and send buttons. Either case returns before the screen's own soft
      // keys are drawn.
      if (DialogText.current != null)
      {
         BorderPainter.drawSoftKeys(g, null, DialogText.current.animator, null);
         return;
      }
            
      if (ChatPanel.getInstance().visible)
      {
         BorderPainter.drawSoftKeys(g, 
               ChatPanel.getInstance().closeButton, 
               ChatPanel.getInstance().menuButton, 
               ChatPanel.getInstance().sendButton);           
         return;   
      }
            
      // The screen's own items are drawn only when there is no GameClock.current and the player is
      // not enabled; otherwise only the title bar appears.
      if (GameClock.current == null && !GameClock.player.enabled)
      {
         BorderPainter.drawSoftKeys(g, this.midItem, this.topItem, this.bottomItem);
      }
   }
   public static void setViewOffset()
   {
      // Switching to full screen raises viewY from 24 to 26, so each hit area starts 2 pixels
      // higher and is 2 pixels taller.
      if (GameClock.fullscreen)
         viewY = constants[1];
      else
         viewY = constants[2];         
   }
   // Hit-tests the soft-key areas at the bottom of the screen and records the one under the pointer in direction.
   public static boolean canPlace(Widget w)
   {
         if (w == null)
         {
            return false;
         }           
         
         // A widget with a non-zero x and y does its own overlap test; if either coordinate is 0,
         // the fixed soft-key areas are checked instead.
         if (w.x != constants[4] && w.y != constants[4])
            return w.isOverlapping();         
         
         if (GameClock.current != null)
         {   
            // Example with screenWidth 240, screenHeight 320, originX 70 and viewY 24: each area
            // spans y 291 to 325 with height 34; the centred area starts at x (240 - 70) >> 1 =
            // 85, the left one at 0 and the right one at 170. EffectNode.right is tested against
            // the centred area.
            if (((EffectNode)GameClock.current).right != null  &&
                  GameClock.isBlocked((GameClock.screenWidth - originX) >> constants[0], 
                     GameClock.screenHeight - viewY - constants[3],
                     originX, 
                     viewY + constants[8]))
            {
               // direction is recorded whenever the area is hit, even if w is another widget; true
               // comes back only when w matches and both dragging and suppressed are set.
               direction = constants[0];
               if (w == ((EffectNode)GameClock.current).right &&  
                  GameClock.dragging && GameClock.suppressed)
                  return true;
            }
            
            // EffectNode.left uses the left-edge area, and a later hit overwrites the direction
            // set by an earlier check.
            if (((EffectNode)GameClock.current).left != null  &&
                  GameClock.isBlocked(constants[4], 
                     GameClock.screenHeight - viewY - constants[3],
                     originX, 
                     viewY + constants[8]))
            {
               direction = constants[4];
            
               if (w == ((EffectNode)GameClock.current).left &&  
                  GameClock.dragging && GameClock.suppressed)
                  return true;
            }
            
            // EffectNode.center uses the right-edge area, which also accepts the chat panel's send
            // button.
            if (((EffectNode)GameClock.current).center != null  &&
                  GameClock.isBlocked(GameClock.screenWidth - originX, 
                     GameClock.screenHeight - viewY - constants[3],
                     originX, 
                     viewY + constants[8]))
            {
               direction = constants[9];
               if (  (w == ((EffectNode)GameClock.current).center || 
                      w == ChatPanel.getInstance().sendButton) && 
                  GameClock.dragging && GameClock.suppressed)
                  return true;
            }
            
         }
         else
         {               
            // With no GameClock.current, the screen's midItem, bottomItem and topItem map to the
            // left, right and centred areas.
            if (w == ((GameScreen2)GameClock.gameScreen).midItem  &&
                  GameClock.isBlocked(constants[4], 
                     GameClock.screenHeight - viewY - constants[3], 
                     originX, 
                     viewY + constants[8]))
            {
               direction = constants[4];
            
               if (GameClock.dragging && GameClock.suppressed)
                  return true;
            }
            
            if (w == ((GameScreen2)GameClock.gameScreen).bottomItem  &&
                  GameClock.isBlocked(GameClock.screenWidth - originX, 
                     GameClock.screenHeight - viewY - constants[3],
                     originX, 
                     viewY + constants[8]))
            {
               direction = constants[9];
            
               if (GameClock.dragging && GameClock.suppressed)
                  return true;
            }
            
            // While a dialog is open, any widget passed in counts as the centre key.
            if ((w == ((GameScreen2)GameClock.gameScreen).topItem  ||
                  DialogText.current != null) && 
                  GameClock.isBlocked((GameClock.screenWidth - originX) >> constants[0],
                     GameClock.screenHeight - viewY - constants[3],
                     originX, 
                     viewY + constants[8]))
            {
               direction = constants[0];
         
               if (GameClock.dragging && GameClock.suppressed)
                  return true;
            }         
         }
      return false;
   }
   public void updateMenus()
   {
      // Each soft key fires on its hardware key flag (index 5, 12 or 13) or on a pointer hit. The
      // handler clears that flag and suppressed and resets direction to -1 before dispatching.
      // Clearing suppressed also stops later checks in the same pass from matching through the
      // fixed soft-key areas.
      if (GameClock.pressed[constants[3]] || this.canPlace(((GameScreen2)GameClock.gameScreen).topItem))
      {
         // constants[4] != constants[4] is always false.
         GameClock.pressed[constants[3]] = constants[4] != constants[4];
         direction = constants[5];
         GameClock.suppressed = constants[4] != constants[4];
         
         if (this.topItem != null)
            this.topItem.dispatch();
      }
      
      if (GameClock.pressed[constants[6]] || this.canPlace(((GameScreen2)GameClock.gameScreen).midItem))
      {
         GameClock.pressed[constants[6]] = constants[4] != constants[4];
         direction = constants[5];
         GameClock.suppressed = constants[4] != constants[4];

         // With the chat panel visible, the middle key closes it instead of dispatching midItem; a
         // null closeButton means nothing is dispatched.
         if (ChatPanel.getInstance().visible)
         {
            if (ChatPanel.getInstance().closeButton != null)
            {
               ChatPanel.getInstance().closeButton.dispatch();
            }         
         }
         
         else if (this.midItem != null)
            this.midItem.dispatch();        
      }
      
      if (GameClock.pressed[constants[7]] || this.canPlace(((GameScreen2)GameClock.gameScreen).bottomItem))
      {
         GameClock.pressed[constants[7]] = constants[4] != constants[4];
         direction = constants[5];
         GameClock.suppressed = constants[4] != constants[4];
         
         // With the chat panel visible, the right key dispatches sendButton and returns at once;
         // if sendButton is null, nothing is dispatched.
         if (ChatPanel.getInstance().visible)
         {
            if (ChatPanel.getInstance().sendButton != null)
            {
               ChatPanel.getInstance().sendButton.dispatch();
               return;
            }                           
         }
         else if (this.bottomItem != null)
            this.bottomItem.dispatch();
      }         
   }
   public static void init()
   {
      // Constants must be filled first because every line below reads them.
      initConstants();

      // baseTile is the default font's line height plus 8.
      baseTile = Fonts.defaultFont.lineHeight() + constants[10];
      // For example, at scale 2 originX is 140.
      originX = constants[11] * ScaledGraphics.scale;
      viewY = constants[12];
      direction = constants[5];
   
   }
   public static void clears()
   {
   }
}
