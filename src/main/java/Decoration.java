/**
 * Something drawn with a unit: the unit's top and aura effects, painted after its body when set.
 */
public interface Decoration {
    void paint(ScaledGraphics g);
}
