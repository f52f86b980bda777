package game3;

import java.util.Vector;

/**
 * Only these six operations are overridden here, each locking on the vector. A size check followed
 * by elementAt is two separate calls, so callers needing both atomically must hold the vector's
 * lock around them.
 */
public final class SynchronizedVector extends Vector
{
	static
	{
		Static.regClass(88);
		cinitclone();
	}

	public synchronized void addElement(Object elem)
	{
		super.addElement(elem);
	}

	public synchronized Object elementAt(int index)
	{
		return super.elementAt(index);
	}

	public synchronized void insertElementAt(Object elem, int index)
	{
		super.insertElementAt(elem, index);
	}

	public synchronized void removeAllElements()
	{
		super.removeAllElements();
	}

	public synchronized void removeElementAt(int index)
	{
		super.removeElementAt(index);
	}

	public synchronized boolean removeElement(Object elem)
	{
		return super.removeElement(elem);
	}

	public static void clears()
	{
	}

	public static void cinitclone()
	{
	}
}

/*
描述
這是一個繼承自 java.util.Vector 的向量（SynchronizedVector）類別，把常用的元素操作方法覆蓋為 synchronized 方法。

覆蓋的方法：

- void addElement()：向集合末尾添加元素
- Object elementAt()：獲取指定索引位置的元素
- void insertElementAt()：在指定索引位置插入元素
- void removeAllElements()：移除集合中所有元素
- void removeElementAt()：移除指定索引位置的元素
- boolean removeElement()：移除指定元素

每個方法都只調用父類的同名方法。
*/
