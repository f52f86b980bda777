/**
 * Result of one Sprite2 step: selected cell index, selection-made flag and drag-active flag.
 */
public final class StepResult {
    public int index = -1;
    public boolean ready = false;
    public boolean done;

    static {
        Static.regClass(56);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
