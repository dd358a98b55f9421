package unnamed;

/**
 * The attributes of a gradient colour resource, in the order ColorSpec.parse reads them by index:
 * the gradient (0 startColor, 1 endColor, 2 type, 3 centerX, 4 centerY, 5 gradientRadius, 6 tileMode,
 * 7 centerColor, 8 startX, 9 startY, 10 endX, 11 endY) and its items (0 color, 1 offset).
 */
public final class GradientAttrs {
    public static final int[] gradient = {
            android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type, android.R.attr.centerX,
            android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode, android.R.attr.centerColor,
            android.R.attr.startX, android.R.attr.startY, android.R.attr.endX, android.R.attr.endY};

    public static final int[] item = {android.R.attr.color, android.R.attr.offset};

    private GradientAttrs() {
    }
}
