/**
 * Groups a name with an array of WidgetDef items and a separate count.
 */
public final class MenuSection {
   public String name;
   public WidgetDef[] items;
   public int count;

   static {
	   Static.regClass(0x3E);
	   cinitclone();
   }


	public static void cinitclone() {
	}

	public static void clears() {
	}
}
