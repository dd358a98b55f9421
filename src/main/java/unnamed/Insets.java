package unnamed;

/**
 * Edge insets under the name the window insets code uses beside {@link InsetsPair}: what its
 * factories (Insets.of, InsetsPair.of, combine) make.
 */
public class Insets extends CompatInsets {
    protected Insets(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }

    /**
     * The system bars' inset types (status, navigation and caption bars, system overlays) in {@link Type}'s bits, as
     * NodeUtils.applyInsets takes them; a constant, as WindowInsets.Type only comes with API 30.
     */
    public static final int systemBars = 1 | 2 | 4 | 512;
}
