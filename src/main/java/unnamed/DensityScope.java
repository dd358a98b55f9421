package unnamed;

/**
 * A display's density and font scale, with the converter that turns sp into dp for that font
 * scale (Compose's density made from a context's resources).
 */
public final class DensityScope implements wy {
    public final float density;
    public final float fontScale;
    public final FontConverter converter;

    public DensityScope(float density, float fontScale, FontConverter converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }
}
