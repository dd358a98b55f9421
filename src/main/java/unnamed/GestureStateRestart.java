package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The recompose restart of GestureStateHolder.renderState: runs it again with the changed flags
 * the restart gives, bit 0 forced on.
 */
public final class GestureStateRestart implements Function2<Composer, Integer, Unit> {
    public final GestureStateHolder holder;
    public final int changed;

    public GestureStateRestart(GestureStateHolder holder, int changed) {
        this.holder = holder;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer unused) {
        this.holder.renderState(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
        return Unit.INSTANCE;
    }
}
