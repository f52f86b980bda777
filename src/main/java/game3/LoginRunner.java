/*
 * Repeats a login sequence: connect, open, wait 5 s, log in, record the login server, send the
 * client login, wait 15 s, open the level screen and wait 5 s. It repeats while AppConfig.running
 * holds and Config2.token is not the same object as World.expected. An interrupt stops it.
 */
package game3;

/** Login loop: connects, logs in and opens the level screen, repeating while
 * login is enabled and the token still differs from World.expected. */
public final class LoginRunner implements Runnable {
	
	static { Static.regClass(49); initStatics(); }

	private static boolean isNonZero(int value) { return value != 0; }

	/**
	 * Compares references, not equals, so an equal but distinct token keeps the loop going.
	 */
	private static boolean isSame(Object left, Object right) { return left == right; }
	public static void initStatics() {  }
	public static void clearStatics() {  }

	private AppConfig game;


	LoginRunner(AppConfig appconfig) {
		this.game = appconfig;
	}

	public final void run() {
		do {
			try {
				Config2.connect();
				this.game.open();
				Thread.sleep(5000L);
				this.game.login(AppConfig.user, AppConfig.password);
				GameMidlet.serverLogin = AppConfig.loginServer;
				ActionManager.getInstance().sendLogin(Build.clientId, Build.clientKey, "2.1.7");
				AppConfig.pause(15000L);
				ActionManager.getInstance().openScreen(LevelSelectScreen.currentName);
				AppConfig.pause(5000L);
			} catch (InterruptedException interruptedexception) {
				interruptedexception.printStackTrace();
				// Restores the interrupt flag before the thread exits, so the caller can still see
				// it.
				Thread.currentThread().interrupt();
				return;
			}
		} while (isNonZero(AppConfig.running ? 1 : 0) && !isSame(Config2.token, World.expected));
	}
}
