package unnamed;

/** The blend-mode tint (see TintFilter) under the name the bubble stamp image uses. */
public class StampPainter extends TintFilter {
    public StampPainter(long color, int blendMode) {
        super(color, blendMode);
    }
}
