package game5;

public final class PanelRegistry
{
    private static SyncHashtable panels;

    public PanelRegistry() {
        super();
    }

    public static void initClassState() {
        PanelRegistry.panels = new SyncHashtable();
    }

    public static void register(final Panel panel) {
        // Keys are boxed as Short, which compare by value, so findPanel with an equal key finds
        // this panel.
        PanelRegistry.panels.put(new Short(panel.key), panel);
    }

    public static Panel findPanel(final short key) {
        return (Panel)PanelRegistry.panels.get(new Short(key));
    }

    public static void clearState()
    {
    }

    static {
        Static.regClass(19);
        PanelRegistry.initClassState();
    }
}
