package unnamed;

public interface Aligner {
    /**
     * Alpha is 0 unless an implementation overrides it.
     */
    default float getAlpha() {
        return 0.0f;
    }

    void align(Density density, int i, int[] iArr, TextDirection textDirection, int[] iArr2);
}
