/**
 * One frame of a skill animation (StatTable): how far the caster is lifted, three effects and a
 * particle, each an id with an x and y offset. Also read as SkillSet and SkillFrame. Registers with
 * Static under id 148 when loaded.
 */
public final class Stat {
    public int lift;
    public int fx1Id;
    public int fx1X;
    public int fx1Y;
    public int fx2Id;
    public int fx2X;
    public int fx2Y;
    public int fx3Id;
    public int fx3X;
    public int fx3Y;
    public int particleId;
    public int particleX;
    public int particleY;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(148);
        cinitclone();
    }
}
