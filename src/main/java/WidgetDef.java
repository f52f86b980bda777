/**
 * Skill template: kind (type byte), skill id, effect id, name, description and icon; Ability.drawProgress
 * draws priority as the icon.
 */
public final class WidgetDef
{
    public int id;
    public byte kind;
    public String label;
    public int effectTemplateId;
    public Ability[] panels;
    public int priority;
    public String[] lines;

    public WidgetDef() {
        super();
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }

    static {
        Static.regClass(79);
        WidgetDef.cinitclone();
    }
}
