package unnamed;

/**
 * The motion curves that tweens and keyframes name: defaultSpec the linear curve (a Bézier whose
 * control points lie on the diagonal), the default of keyframes and of a plain timed tween, and
 * standardEasing the standard curve of the app's motion curves (ColorPalette2.baseColor).
 */
public final class MotionTokens {
    public static final Easing defaultSpec = new RgbaColor(0.0f, 0.0f, 1.0f, 1.0f);
    public static final Easing standardEasing = ColorPalette2.baseColor;

    private MotionTokens() {
    }
}
