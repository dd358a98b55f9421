package unnamed;

/** The linear font-scale converter: sp times the font scale gives dp. */
public final class DefaultFontConverter implements FontConverter {
    public final float fontScale;

    public DefaultFontConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public float spToDp(float sp) {
        return sp * fontScale;
    }

    @Override
    public float dpToSp(float dp) {
        return dp / fontScale;
    }
}
