package unnamed;

/**
 * The IME action handlers of a text field (Compose's KeyboardActions) as the switcher's name field makes
 * them: new KeyboardActionSpec(onDone, unused, mask), the other actions left to the default behaviour.
 */
public final class KeyboardActionSpec {
    public final Callback1 onDone;

    public KeyboardActionSpec(Callback1 onDone, Object unused, int mask) {
        this.onDone = onDone;
    }
}
