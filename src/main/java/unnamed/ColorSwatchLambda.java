package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A composable body that shows the content held in a state (kind 2: the dialog stack's entry shows
 * the dialog's current content, LazyListMeasureLambda 14). The content is read at each composition,
 * so a changed content shows without a new entry.
 */
public final class ColorSwatchLambda implements BinaryFunction {
    public final byte kind;
    public final State content;

    public ColorSwatchLambda(State content, byte kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ((Function2) this.content.getValue()).invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
