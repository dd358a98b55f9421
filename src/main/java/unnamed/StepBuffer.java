/*
 * Collects BaseMeasurer entries in growing arrays, counting the int slots (sum of widths) and
 * object slots (sum of heights) they need. append only reserves capacity and moves the counters;
 * it stores nothing in data or objects. reset keeps the capacity but nulls the used object slots
 * so their references can be freed.
 */
package unnamed;

import java.util.Arrays;
import androidx.compose.ui.layout.MeasureScope;

public final class StepBuffer extends CanvasHelpers {
    public int size;
    public int totalWidth;
    public int objectCount;
    public BaseMeasurer[] entries;
    public int[] data;
    public Object[] objects;

    public StepBuffer() {
        super((byte) 29);
        this.entries = new BaseMeasurer[16];
        this.data = new int[16];
        this.objects = new Object[16];
    }

    public final void reset() {
        this.size = 0;
        this.totalWidth = 0;
        // Only the first objectCount object slots are cleared; the int data stays as it is, since
        // the counters mark the live range.
        Arrays.fill(this.objects, 0, this.objectCount, (Object) null);
        this.objectCount = 0;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final void append(BaseMeasurer baseMeasurer) {
        int i = this.size;
        BaseMeasurer[] baseMeasurerArr = this.entries;
        int length = baseMeasurerArr.length;
        if (i == length) {
            // Each array doubles until it passes 1024 and then grows by 1024 at a time: 16→32,
            // 2048→3072. Entries grow only when full, since one is added per call.
            BaseMeasurer[] baseMeasurerArr2 = new BaseMeasurer[(i > 1024 ? 1024 : i) + i];
            System.arraycopy(baseMeasurerArr, 0, baseMeasurerArr2, 0, i);
            this.entries = baseMeasurerArr2;
        }
        int i2 = this.totalWidth;
        int i3 = baseMeasurer.width;
        int i4 = baseMeasurer.height;
        int i5 = i2 + i3;
        int[] iArr = this.data;
        if (i5 > iArr.length) {
            int length2 = iArr.length;
            // The new size is the larger of the grown capacity and the exact need, because a
            // single wide entry can need more than double.
            int i6 = length2 + (length2 > 1024 ? 1024 : length2);
            if (i6 < i5) {
                i6 = i5;
            }
            int[] iArr2 = new int[i6];
            ArrayUtils.copy(iArr, iArr2, 0, 0, length2);
            this.data = iArr2;
        }
        int i7 = this.objectCount + i4;
        Object[] objArr = this.objects;
        int length3 = objArr.length;
        if (i7 > length3) {
            int i8 = length3 + (length3 > 1024 ? 1024 : length3);
            if (i8 < i7) {
                i8 = i7;
            }
            Object[] objArr2 = new Object[i8];
            System.arraycopy(objArr, 0, objArr2, 0, length3);
            this.objects = objArr2;
        }
        BaseMeasurer[] baseMeasurerArr3 = this.entries;
        baseMeasurerArr3[this.size] = baseMeasurer;
        this.size++;
        this.totalWidth += i3;
        this.objectCount += i4;
    }
}
