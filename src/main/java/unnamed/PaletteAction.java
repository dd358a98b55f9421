package unnamed;

import androidx.compose.ui.semantics.CollectionInfo;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;

/**
 * The semantics of the palette panel's swatch area (PalettePanel, kind 0): a grid of the swatch
 * layout's rows and columns, once the layout is known.
 */
public final class PaletteAction implements Transformer {
    public final TrackConfig layout;
    public final byte kind;

    public PaletteAction(TrackConfig layout, byte kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object receiver) {
        if (this.kind != 0) {
            throw new IllegalStateException("PaletteAction kind " + this.kind + " is built by nothing");
        }
        TrackConfig layout = this.layout;
        GridMetrics grid = layout != null ? layout.grid : null;
        if (grid != null) {
            int rows = (layout.count + grid.columns - 1) / grid.columns;
            SemanticsPropertiesKt.setCollectionInfo((SemanticsPropertyReceiver) receiver, new CollectionInfo(rows, grid.columns));
        }
        return Unit.INSTANCE;
    }
}
