package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import art.capycanvas.CanvasHost;

import kotlin.Unit;

/** Recomposes SwitcherComposables.showProofSection with the arguments it was first given. */
public final class ProofSectionRestart implements Callback2 {
    public final CanvasHost host;
    public final Modifier modifier;
    public final boolean processing;
    public final Callback1 onProofTap;
    public final int changed;

    public ProofSectionRestart(CanvasHost host, Modifier modifier, boolean processing, Callback1 onProofTap, int changed) {
        this.host = host;
        this.modifier = modifier;
        this.processing = processing;
        this.onProofTap = onProofTap;
        this.changed = changed;
    }

    @Override
    public final Object apply2(Object composer, Object flags) {
        SwitcherComposables.showProofSection(host, modifier, processing, onProofTap, (Composer) composer,
                ResultUtil.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
