package game3;

public final class Room
{
	public String name;
	/**
	 * playerCount is a separate field and is not tied to players.length here.
	 */
	public Panel[] players;
	public int playerCount;

	static
	{
		Static.regClass(62);
		cinitclone();
	}

	public static void clears()
	{
	}

	public static void cinitclone()
	{
	}
}

/* 描述
這是一個遊戲房間（Room）類別，只保存數據。

- public String name：房間的名稱
- public Panel[] players：Panel 對象數組
- public int playerCount：一個計數值
*/
