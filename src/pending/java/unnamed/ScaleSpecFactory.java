package unnamed;

public final class ScaleSpecFactory {
    public static final ScaleSpecFactory INSTANCE = new ScaleSpecFactory();

    /**
     * Scale is always 1; only the elementScale flag varies.
     */
    public k61 create(boolean elementScale) {
        return new FixedScaleSpec(1f, elementScale);
    }
}
