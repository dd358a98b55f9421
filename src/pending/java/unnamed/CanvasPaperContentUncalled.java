package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;


/**
 * CanvasPaperContent's kind 1 (the canvas panels restart), which no file builds (built: 0 and 2, by NewDrawingUi), moved here
 * unchanged (in its first-commit text). It calls CanvasPanels.render, which no file holds, and stays out of
 * the build; CanvasPaperContent throws for it.
 */
final class CanvasPaperContentUncalled {
    public final byte kind;
    public final boolean forGrid;
    public final int index;
    public final long color;

    CanvasPaperContentUncalled(byte kind, boolean forGrid, int index, long color) {
        this.kind = kind;
        this.forGrid = forGrid;
        this.index = index;
        this.color = color;
    }

    public final Object apply2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        switch (this.kind) {
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // In this kind index is passed as the flags value with bit 0 set.
                CanvasPanels.render((CanvasHost) obj5, (CanvasState) obj4, (JSONObject) obj6, (PanelState) obj3, this.forGrid, this.color, composer, ChangedFlags.update(i | 1));
                return unit;
            }
            default:
                throw new IllegalStateException();
        }
    }
}
