/**
 * The login screen: pick a server from ServerList (up/down or tap), then enter the user name and
 * password in a DualPanelScreen; OK connects and logs in through Session and GameClient. The
 * character list the server sends opens LoginScreen (character select).
 */
public final class LoginForm extends GameScreen implements Listener, Runnable {
   private static final int EVENT_SELECT = 7000;
   private static final int EVENT_EXIT = 8885;
   private static final int EVENT_LOGIN = 7001;
   private static final int EVENT_BACK = 7002;
   private static final int ROW_HEIGHT = 20;
   /** TextField.PASSWORD of the native box. */
   private static final int PASSWORD = 0x10000;

   public int selectedIndex;
   private boolean listRequested;
   private DualPanelScreen dialog;
   private int frameX;
   private int frameY;
   private int frameWidth;
   private int frameHeight;

   /**
    * Sets the soft keys in the current language each time the screen is shown; fetches the
    * server list once (the cached or built-in list when the fetch fails).
    */
   public final void setActive() {
      super.setActive();
      this.topItem = new Sprite(Strings.select, this, EVENT_SELECT, null);
      this.bottomItem = new Sprite(Strings.exit, Clock.instance, EVENT_EXIT, null);
      if (!this.listRequested) {
         this.listRequested = true;
         new Thread(new Runnable() {
            public void run() {
               if (!ServerList.load()) {
                  ServerList.loadCache();
               }
            }
         }).start();
      }
   }

   private int serverCount() {
      String[] names = ServerList.names;
      return names == null ? 0 : names.length;
   }

   public final void updateMenus() {
      int count = this.serverCount();
      if (Clock.layers == null && count > 0) {
         if (Clock.keyHeld[2] && --this.selectedIndex < 0) {
            this.selectedIndex = count - 1;
         }
         if (Clock.keyHeld[8] && ++this.selectedIndex >= count) {
            this.selectedIndex = 0;
         }
         int listY = this.frameY + ROW_HEIGHT + 6;
         if (Clock.pointerReleased && Clock.pointerClick
               && Clock.isPointerIn(this.frameX, listY, this.frameWidth, count * ROW_HEIGHT)) {
            this.selectedIndex = (Clock.pointerY - listY) / ROW_HEIGHT;
            Clock.pointerClick = false;
            this.onEvent(EVENT_SELECT, null);
         }
         if (this.selectedIndex >= count) {
            this.selectedIndex = count - 1;
         }
      }
      super.updateMenus();
      Clock.releaseKeys();
      Clock.releasePointer();
   }

   public final void onSetActive() {
      World.scrollX += 1;
      if (World.scrollX > 100 + Clock.screenWidth * 3) {
         World.scrollX = 100;
      }
   }

   public final void onEvent(int eventCode, Object data) {
      switch (eventCode) {
      case EVENT_SELECT:
         if (this.serverCount() > 0) {
            this.openDialog();
         }
         break;
      case EVENT_BACK:
         Clock.layers = null;
         break;
      case EVENT_LOGIN:
         Session.username = this.dialog.firstPanel.getText();
         Session.password = this.dialog.secondPanel.getText();
         Session.loginServer = ServerList.names[this.selectedIndex];
         Clock.layers = null;
         Clock.showMessage(Strings.waitText);
         new Thread(this).start();
         break;
      }
   }

   /** The user name and password dialog over this screen. */
   private void openDialog() {
      this.dialog = new DualPanelScreen();
      this.dialog.setLabels(Strings.userLabel, Strings.passwordLabel);
      this.dialog.configure(ServerList.names[this.selectedIndex], new Sprite(Strings.backLabel, this, EVENT_BACK, null),
            new Sprite(Strings.okLabel, this, EVENT_LOGIN, null), 0, PASSWORD);
      if (Session.username != null) {
         this.dialog.firstPanel.setText(Session.username);
      }
   }

   /** Connects, waits for the key packet (at most 5 s), logs in and sends the client info. */
   public final void run() {
      Session session = Session.getInstance();
      // A new login closes the old connection first; its reader and sender end within the second.
      if (session.connection != null) {
         session.disconnect();
         Session.waitFor(1000L);
      }
      session.connect();
      for (int i = 0; i < 50 && !session.encrypted; ++i) {
         Delay.sleep(100L);
      }
      session.login(Session.username, Session.password);
      GameMidlet.serverLogin = Session.loginServer;
      GameClient.getInstance().sendClientInfo(ClientConfig.platform, ClientConfig.provider, "2.1.7");
   }

   public final void render(ScaledGraphics g) {
      Clock.clearScreen(g);
      int count = this.serverCount();
      this.frameWidth = Clock.screenWidth * 3 / 4;
      this.frameHeight = ROW_HEIGHT * (count + 1) + 12;
      this.frameX = (Clock.screenWidth - this.frameWidth) / 2;
      this.frameY = (Clock.screenHeight - this.frameHeight) / 3;
      FrameRenderer.drawHighlightFrame(this.frameX, this.frameY, this.frameWidth, this.frameHeight, g);
      TextRenderer.titleFont.drawString(g, Strings.serverLabel, Clock.centerX, this.frameY + 4, 2);
      int listY = this.frameY + ROW_HEIGHT + 6;
      for (int i = 0; i < count; ++i) {
         if (i == this.selectedIndex) {
            FrameRenderer.fillShadowRect(this.frameX + 4, listY + i * ROW_HEIGHT, this.frameWidth - 8, ROW_HEIGHT - 2, g);
         }
         TextRenderer.mainFont.drawString(g, ServerList.names[i], Clock.centerX, listY + i * ROW_HEIGHT + 3, 2);
      }
      if (count == 0) {
         Clock.drawIcon(Clock.centerX, listY + 4, g);
      }
      super.render(g);
   }
}
