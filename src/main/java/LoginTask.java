public final class LoginTask implements Runnable {
	private Session session = null;

	static {
		Static.regClass(49);
		cinitclone();
	}

	@Override
	public final void run() {
		do {
			try {
				Clock.resetUi();
				// each pass closes the old connection first; its reader and sender end within the second
				if (session.connection != null) {
					session.disconnect();
					Session.waitFor(1000L);
				}
				session.connect();
				// Waits 5 s after connecting before sending the login.
				Thread.sleep(5000L);
				session.login(Session.username, Session.password);
				GameMidlet.serverLogin = Session.loginServer;
				GameClient.getInstance().sendClientInfo(ClientConfig.platform, ClientConfig.provider, "2.1.7");
				Session.waitFor(15000L);
				GameClient.getInstance().selectCharacter(LoginScreen.currentName);
				Session.waitFor(5000L);
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}
			// retry until reconnecting is switched off or the game screen is shown
			if (!Session.reconnecting || Clock.currentScene == World.gameScreen)
				break;
		} while (true);
		Session.reconnecting = false;
	}

	LoginTask(Session session2) {
		session = session2;
	}

	public static void cinitclone() {

	}

	public static void clears() {

	}
}
