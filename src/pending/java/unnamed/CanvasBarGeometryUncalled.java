package unnamed;
import androidx.collection.MutableObjectIntMap;

import android.view.MotionEvent;

import java.io.Serializable;
import java.util.ArrayList;


/**
 * CanvasBarGeometry's kind 3 constructor (the nearest-range key index map of a lazy list), which no file in
 * the build makes (only ActionTask3Uncalled does), moved here unchanged (in its first-commit text). It names
 * interval types no file defines and stays out of the build.
 */
final class CanvasBarGeometryUncalled {
    static final class CanvasBarGeometry {
    public final byte kind;
    public final Object payload;
    public final Object extra;
    public final int count;

    /**
     * Kind 3: builds keys for the range clipped to the list size. count holds the first index and
     * extra holds the keys by offset from it.
     */
    public CanvasBarGeometry(IndexRange range, IntervalProvider provider) {
        this.kind = 3;
        IntervalList intervals = provider.intervals;
        int first = range.first;
        if (first < 0) {
            Logger2.failRequirement("negative nearestRange.first");
        }

        // last is clipped to size - 1. For example, range 5..20 over 12 items gives 5..11, a size
        // of 7.
        int last = Math.min(range.last, intervals.size - 1);
        // A window that is empty after clipping gives the shared zero map, no keys and count 0.
        if (last < first) {
            MutableObjectIntMap empty = ValueFactory.zeroValue;
            this.payload = empty;
            this.extra = new Object[0];
            this.count = 0;
            return;
        }

        int size = last - first + 1;
        this.extra = new Object[size];
        this.count = first;
        MutableObjectIntMap keyIndexMap = new MutableObjectIntMap(size);
        IntervalVector vector = (IntervalVector)intervals.vector;
        if (first < 0 || first >= intervals.size) {
            Logger2.failIndex("Index " + first + ", size " + intervals.size);
        }

        if (last < 0 || last >= intervals.size) {
            Logger2.failIndex("Index " + last + ", size " + intervals.size);
        }

        if (last < first) {
            Logger2.failArgument("toIndex (" + last + ") should be not smaller than fromIndex (" + first + ")");
        }

        // Starts at the interval containing first. That interval's start may lie before first.
        int index = Closeables.intervalIndexOf(first, vector);
        int start = ((SourceRange)vector.content[index]).startIndex;

        while(start <= last) {
            SourceRange interval = (SourceRange)vector.content[index];
            Transformer keyFactory = (Transformer)interval.source.payload;
            int startIndex = interval.startIndex;
            // Each interval is clipped to the window. For example, start 8 and size 6 cover 8..13,
            // and with window 5..11 this gives 8..11.
            int left = Math.max(first, startIndex);
            int right = Math.min(last, interval.size + startIndex - 1);
            if (left <= right) {
                while(true) {
                    Object key;
                    // The factory receives the index relative to the interval start. A missing
                    // factory or a null key falls back to an IndexKey of the absolute index.
                    if (keyFactory == null || (key = keyFactory.transform(left - startIndex)) == null) {
                        key = new IndexKey(left);
                    }

                    keyIndexMap.put(key, left);
                    ((Object[])this.extra)[left - this.count] = key;
                    if (left == right) {
                        break;
                    }
                    ++left;
                }
            }

            start += interval.size;
            ++index;
        }

        this.payload = keyIndexMap;
    }
    }
}
