package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of DialogScreens.showPointerBox: shows the box again in the same colour.
 */
public final class PointerBoxRestart implements Function2<Composer, Integer, Unit> {
    public final long color;

    public PointerBoxRestart(long color) {
        this.color = color;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        DialogScreens.showPointerBox(color, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
