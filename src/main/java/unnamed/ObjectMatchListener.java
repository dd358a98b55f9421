/*
 * Records in matched whether any semantics property was set to the exact expected instance,
 * compared by reference and regardless of the key. Once true, it stays true.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class ObjectMatchListener implements SemanticsPropertyReceiver {
    public boolean matched;
    public final ShapeFactory expected;

    public ObjectMatchListener(ShapeFactory expected) {
        this.expected = expected;
    }

    @Override
    public final <T> void set(androidx.compose.ui.semantics.SemanticsPropertyKey<T> channel, T value) {
        if (value == this.expected) {
            this.matched = true;
        }
    }
}
