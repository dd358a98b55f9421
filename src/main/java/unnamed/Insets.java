package unnamed;

/**
 * Edge insets under the name the window insets code uses beside {@link InsetsPair}: what its
 * factories (Insets.of, InsetsPair.of, combine) make.
 */
public class Insets extends CompatInsets {
    protected Insets(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }

    /** The system bars' inset types (status, navigation and caption bars), as NodeUtils.applyInsets takes them. */
    public static final int systemBars = android.view.WindowInsets.Type.systemBars();
}
