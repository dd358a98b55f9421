package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ConditionalContentCall implements ComposableContent2Arg {
    public final boolean enabled;
    public final Action content;
    public final boolean skippable;
    public final int changedBits;

    public ConditionalContentCall(boolean enabled, Action content, boolean skippable, int changedBits) {
        super();
        this.enabled = enabled;
        this.content = content;
        this.skippable = skippable;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The restart of a layer row's selection toggle (SelectionToggle.show: shown, onToggle,
        // enabled). The incoming changed argument is ignored; the stored bits are used with bit 0 set.
        SelectionToggle.show(this.enabled, this.content, this.skippable, ((Composer)composer), RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return uo2.a;
    }
}
