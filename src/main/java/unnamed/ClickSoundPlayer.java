package unnamed;

/**
 * What plays a view's click sound effect (ViewClickSound, over its View).
 */
public interface ClickSoundPlayer {
    void playClickSound();
}
