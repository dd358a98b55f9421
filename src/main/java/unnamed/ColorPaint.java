package unnamed;

/**
 * A ShapeStyle paint of one plain colour (ARGB). DEFAULT, opaque black, is the paint that
 * ShapeStyle.defaults() gives fill, fill rule and clip.
 */
public final class ColorPaint extends BaseState {
    public static final ColorPaint DEFAULT = new ColorPaint(0xFF000000);

    public final int color;

    public ColorPaint(int color) {
        this.color = color;
    }
}
