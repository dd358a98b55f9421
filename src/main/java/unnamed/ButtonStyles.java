package unnamed;

/** The button defaults the app's buttons start from: material3's content padding (24 dp across, 8 dp up and down). */
public final class ButtonStyles {
    public static final ElementKey defaultPadding = new ElementKey(24.0f, 8.0f, 24.0f, 8.0f);

    private ButtonStyles() {
    }
}
