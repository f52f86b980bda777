public final class AbilityRegistry
{
    private static SyncHashtable panels;

    public AbilityRegistry() {
        super();
    }

    public static void cinitclone() {
        AbilityRegistry.panels = new SyncHashtable();
    }

    public static void register(final Ability panel) {
        // Keys are boxed as Short, which compare by value, so findPanel with an equal key finds
        // this panel.
        AbilityRegistry.panels.put(new Short(panel.key), panel);
    }

    public static Ability findPanel(final short key) {
        return (Ability)AbilityRegistry.panels.get(new Short(key));
    }

    public static void clears()
    {
    }

    static {
        Static.regClass(19);
        AbilityRegistry.cinitclone();
    }
}
