package game3;

import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class ConnectTask implements Runnable
{
	private final String url;

	private AppConfig client;
	private static final int[] CONSTANTS = initConstants();

	static
	{
		Static.regClass(134);
		cinitclone();
	}

	ConnectTask(AppConfig client)
	{
		this.client = client;
		// Decoded once per task and turned into a String with the platform default charset.
		this.url = new String(Session.decodeBase64("c29ja2V0Oi8vc3YxLm5oYW5naWFuc28uZnVuOjE0NDQ0"));
	}

	public void run()
	{
		// Cleared before the attempt, so a cancel flag left from an earlier attempt cannot
		// suppress this one's failure report.
		AppConfig.connectCancelled = false;
		new Thread(new ConnectionCloser()).start();
		this.client.connecting = true;
		// Priority 1 equals Thread.MIN_PRIORITY.
		Thread.currentThread().setPriority(CONSTANTS[1]);
		this.client.started = true;
		try {
			String url = this.url;
			this.client.connection = ((SocketConnection)Connector.open(url));
			// Both streams are in place before the worker and reader threads start.
			AppConfig.setOutput(this.client, this.client.connection.openDataOutputStream());
			this.client.input = this.client.connection.openDataInputStream();
			new Thread(AppConfig.createTask(this.client)).start();
			this.client.readerThread = new Thread(new MessageReader(this.client));
			this.client.readerThread.start();
			this.client.connectTime = System.currentTimeMillis();

			// The reader thread is already running when this first message goes out. connecting
			// stays true until the send returns.
			AppConfig.send(this.client, new ByteStream((byte)CONSTANTS[2]));
			this.client.connecting = false;
			System.out.println("Connect ok");
		} catch (Exception e) {
			try {
				// Waits 500 ms before deciding whether to report the failure.
				Thread.sleep(500L);
				if (-" ".length() != -" ".length()) {
					return;
				}
			}
			catch (InterruptedException ignored)
			{
			}
			// A cancelled attempt, or one without a listener, ends silently and skips cleanup.
			if ((AppConfig.connectCancelled) || (!isNotNull(this.client.listener))) {
				return;
			}
			// Cleanup runs before the listener is told, so the listener sees the client already
			// reset.
			this.client.cleanup();
			this.client.listener.connectionFailed();
		}
	}

	private static int[] initConstants()
	{
		int[] arrayOfInt = new int[3];
		arrayOfInt[0] = 0;
		arrayOfInt[1] = 1;
		arrayOfInt[2] = -27;

		return arrayOfInt;
	}

	private static boolean isNotNull(Object x)
	{
		return x != null;
	}

	public static void clears()
	{
	}

	public static void cinitclone()
	{
	}
}

/* 描述
這是一個連接任務（ConnectTask）類別，在獨立線程中建立與服務器的 socket 連接。

核心流程：

- 開始時：
  - 把 AppConfig.connectCancelled 重置為 false
  - 啟動一個 ConnectionCloser 線程
  - 把 connecting 和 started 設為 true，並把當前線程優先級設為 1

- 連接成功時：
  - 打開 SocketConnection 的輸出流（交給 AppConfig.setOutput()）和輸入流（input）
  - 啟動 AppConfig.createTask() 返回的任務，以及 MessageReader 讀取線程（readerThread）
  - 記錄連接時間（connectTime）
  - 通過 AppConfig.send() 發送一個 ByteStream 包
  - 把 connecting 設為 false，並打印 "Connect ok"

- 連接失敗時：
  - 等待 500 毫秒
  - 若 connectCancelled 為 false 且 listener 不為 null，則調用 cleanup() 並調用 listener 的 connectionFailed()
*/
