package unnamed;

import java.util.List;

/**
 * The colour stops of a gradient resource (ColorSpec): f the colours (ARGB ints) and g their
 * offsets from 0 to 1, in the same order. Made from the <item> children's colours and offsets, or
 * from a start and end colour (offsets 0 and 1) with an optional centre colour at 0.5.
 */
public final class tl0 {
    public final int[] f;
    public final float[] g;

    public tl0(List<Integer> colors, List<Float> offsets) {
        int size = colors.size();
        this.f = new int[size];
        this.g = new float[size];
        for (int i = 0; i < size; i++) {
            this.f[i] = colors.get(i);
            this.g[i] = offsets.get(i);
        }
    }

    public tl0(int startColor, int endColor) {
        this.f = new int[] {startColor, endColor};
        this.g = new float[] {0.0f, 1.0f};
    }

    public tl0(int startColor, int centerColor, int endColor) {
        this.f = new int[] {startColor, centerColor, endColor};
        this.g = new float[] {0.0f, 0.5f, 1.0f};
    }
}
