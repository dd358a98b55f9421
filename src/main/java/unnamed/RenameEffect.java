package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A switcher row's effect, keyed on whether it is renamed, the rows' container offset and the row
 * height. The row's hover lives in its hoverable, which these keys leave as it is: the effect changes
 * nothing.
 */
public final class RenameEffect implements Callback2 {
    public final boolean renaming;
    public final InteractionSource interactions;
    public final Continuation continuation;

    public RenameEffect(boolean renaming, InteractionSource interactions, Continuation continuation) {
        this.renaming = renaming;
        this.interactions = interactions;
        this.continuation = continuation;
    }

    @Override
    public Object apply2(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
