package game3;

public final class Point2
{
	public int x;

	public int y;

	public int z;

	static
	{
		Static.regClass(181);
		cinitclone();
	}

	/**
	 * z stays 0 with this constructor.
	 */
	public Point2(int p_x, int p_y)
	{
		this.x = p_x;
		this.y = p_y;
	}

	public Point2(int p_x, int p_y, int p_h) {
		this.x = p_x;
		this.y = p_y;
		this.z = p_h;
	}

	public static void clears()
	{
	}

	public static void cinitclone()
	{
	}
}

/* 描述
這是一個簡單的座標點（Point2）類別，保存三個整數座標。
1. 基本屬性：

- public int x
- public int y
- public int z

2. 構造函數：

- Point2(x, y)：只設置 x 和 y，z 保持為 0
- Point2(x, y, z)：設置全部三個座標
*/
