package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Small helpers under the short names the node walks, lists and draw blocks call: n0 pops the last
 * element of a k11 (null when there is none), Y and W check list ranges and indexes, H0 turns a
 * packed float size into a packed int size, E0 shrinks a packed corner radius and b0 runs a block in
 * a new coroutine scope.
 */
public final class je {
    private je() {
    }

    /** The last element of the vector, taken out of it; null for a null or empty vector. */
    @SuppressWarnings("unchecked")
    public static <T> T n0(k11 vector) {
        if (vector == null || vector.g == 0) {
            return null;
        }
        vector.g--;
        Object last = vector.e[vector.g];
        vector.e[vector.g] = null;
        return (T) last;
    }

    /** Checks that fromIndex..toIndex is a range within a list of the given size. */
    public static void Y(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    /** Checks that index is an element index of a list of the given size. */
    public static void W(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /** A size (two floats, width in the high half) as an int size, each half cut to an int. */
    public static long H0(long size) {
        int width = (int) Float.intBitsToFloat((int) (size >> 32));
        int height = (int) Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    /** A corner radius (two floats, x in the high half) with value taken off each, not below 0. */
    public static long E0(float value, long cornerRadius) {
        float x = Math.max(0.0f, Float.intBitsToFloat((int) (cornerRadius >> 32)) - value);
        float y = Math.max(0.0f, Float.intBitsToFloat((int) (cornerRadius & 0xFFFFFFFFL)) - value);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** Runs block in a new coroutine scope (kotlinx coroutineScope), suspending until it is done. */
    public static Object b0(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
