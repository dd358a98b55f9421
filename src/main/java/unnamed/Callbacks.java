package unnamed;

/**
 * The back callbacks a tag-0 CallbackAdapter forwards every back event to.
 */
public interface Callbacks {
    void onAttach();

    void onBackInvoked();

    void onBackProgressed(BackEventData event);

    void onBackStarted();
}
