package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;

/**
 * A semantics block of a tile, by kind. Kind 12 is the new drawing's paper tile (DrawingPapersPanel): the tile
 * acts as a button (PaperTiles.markPaperTile).
 */
public final class TileTransform implements Transformer {
    public final byte kind;

    public TileTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object receiver) {
        if (this.kind != 12) {
            throw new IllegalStateException("TileTransform kind " + this.kind + " is built by nothing");
        }
        PaperTiles.markPaperTile((SemanticsPropertyReceiver) receiver);
        return Unit.INSTANCE;
    }
}
