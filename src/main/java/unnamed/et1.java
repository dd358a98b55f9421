/*
 * Declares e, b and d for implementers to supply, while a and c default to true.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;

public interface et1 {
    Object e(MutatePriority provider, BinaryFunction draw, kotlin.coroutines.Continuation ready);

    boolean b();

    default boolean a() {
        return true;
    }

    default boolean c() {
        return true;
    }

    float d(float value);
}
