/*
 * Sets a flag on a semantics receiver to whether the two stored integers are equal.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;

public final class EqualityCheck implements Transformer {
    public final int expected;
    public final int actual;

    public EqualityCheck(int expected, int actual) {
        this.expected = expected;
        this.actual = actual;
    }

    @Override
    public final Object transform(Object obj) {
        SemanticsPropertyReceiver paintSink = (SemanticsPropertyReceiver) obj;
        // Dereferencing here makes a null receiver throw before the flag is set.
        paintSink.getClass();
        // For example, expected 2 and actual 2 set the flag to true, and 2 and 3 set it to false.
        PaintSinks.setFlag(paintSink, this.expected == this.actual);
        return Unit.INSTANCE;
    }
}
