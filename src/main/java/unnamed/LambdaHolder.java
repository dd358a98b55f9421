package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A flow row's content (scope, composer, changed) that shows one held composable content (kind 0:
 * the new drawing save row's panel content, as the wide layout shows it directly).
 */
public final class LambdaHolder implements Function3<Object, Composer, Integer, Unit> {
    public final Function2 content;
    public final int kind;

    public LambdaHolder(Function2 content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object scope, Composer composer, Integer changed) {
        // The scope is not read: the content is skipped only when the composer may skip and
        // nothing changed.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            this.content.invoke(composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
