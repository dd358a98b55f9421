package unnamed;

/**
 * The keyboard options of a text field (Compose's KeyboardOptions) as the switcher's name field makes
 * them: new KeyboardSpec(capitalization, imeAction, mask), the rest at their defaults. The IME action
 * takes Compose's values (7 Done); the text field hand-on reads only that.
 */
public final class KeyboardSpec {
    public final int capitalization;
    public final int imeAction;

    public KeyboardSpec(int capitalization, int imeAction, int mask) {
        this.capitalization = capitalization;
        this.imeAction = imeAction;
    }
}
