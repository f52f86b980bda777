/**
 * Sound effects. No rendering of the program holds sound code or sound resources, so a sound id
 * is accepted and nothing is played.
 */
public final class SoundPlayer {
    public static void play(int soundId) {
    }
}
