package unnamed;

/**
 * The keyboard options of a text field (Compose's KeyboardOptions) as the new-drawing number field
 * and the switcher's name field make them: new mv0(keyboardType, imeAction, mask), the rest at their
 * defaults. Bit 4 of the mask leaves the keyboard type default (0), bit 8 the IME action (0). Both
 * take Compose's values (keyboard type 9 Decimal, IME action 7 Done). Java can't build Compose's own
 * KeyboardOptions (its constructors are private or synthetic), so the text field hand-ons make it.
 */
public final class mv0 {
    public final int keyboardType;
    public final int imeAction;

    public mv0(int keyboardType, int imeAction, int mask) {
        this.keyboardType = (mask & 4) != 0 ? 0 : keyboardType;
        this.imeAction = (mask & 8) != 0 ? 0 : imeAction;
    }
}
