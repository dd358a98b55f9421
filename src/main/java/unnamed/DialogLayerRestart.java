package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of DialogScreens.showDialogLayer (kind 5, the one built): shows the layer again.
 */
public final class DialogLayerRestart implements Function2<Composer, Integer, Unit> {
    public final byte kind;

    public DialogLayerRestart(byte kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        DialogScreens.showDialogLayer(RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }
}
