/*
 * Lays children out one after another along a column with no gaps, writing each child's start
 * offset into the output array. The constructor always sets variant 1, so arrange takes the
 * top-packed path.
 */
package unnamed;

public final class EdgeArrangement implements VerticalArrangement {
    public final byte variant;

    public EdgeArrangement() {
        this.variant = 1;
    }

    @Override
    public final void arrange(Density density, int i, int[] iArr, int[] iArr2) {
        int i2 = 0;
        // Top packing: each offset is the sum of the sizes before it, so sizes [10, 20] give
        // offsets [0, 10].
        if (this.variant != 0) {
            int length = iArr.length;
            int i3 = 0;
            int i4 = 0;
            while (i2 < length) {
                int i5 = iArr[i2];
                iArr2[i3] = i4;
                i4 += i5;
                i2++;
                i3++;
            }
            return;
        }
        int length2 = iArr.length;
        int i7 = 0;
        for (int i8 = 0; i8 < length2; i8++) {
            i7 += iArr[i8];
        }
        // Bottom packing starts at the free space: with i = 100 and sizes [10, 20], the offsets
        // are [70, 90].
        int i9 = i - i7;
        int i11 = 0;
        while (i2 < length2) {
            int i12 = iArr[i2];
            iArr2[i11] = i9;
            i9 += i12;
            i2++;
            i11++;
        }
    }

    @Override
    public final String toString() {
        return this.variant != 0 ? "Arrangement#Top" : "Arrangement#Bottom";
    }
}
