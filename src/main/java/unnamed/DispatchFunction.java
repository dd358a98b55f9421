/*
 * Turns one input into a result according to a kind byte, with each kind casting the input to its
 * own type. Some kinds filter map entries by key prefix. Others set a graphics layer's clip shape
 * or alpha, return a draw scope's output, bind semantics, or disable a selection handler. The
 * remaining kinds only null-check the input and return Unit.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.util.Map;

import org.json.JSONObject;
import kotlin.Unit;

public final class DispatchFunction implements Transformer {
    /**
     * Fixed at construction; values not listed in the switch, including negative bytes, fall to
     * the default branch.
     */
    public final byte kind;

    public DispatchFunction(byte b) {
        this.kind = b;
    }

    @Override // unnamed.Transformer
    public final Object transform(Object input) {
        Object unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) input;
                // getClass serves as a null check here and in the other branches: a null input
                // throws NullPointerException before any work.
                entry.getClass();
                // Keeps entries whose key lacks the "retired:" prefix; for example, key
                // "retired:blur" gives false and "blur" gives true.
                return Boolean.valueOf(!StringChecks.startsWith((String) entry.getKey(), "retired:"));
            case 1:
                ((JSONObject) input).getClass();
                return unit;
            case 2:
                GraphicsLayerScope layoutNode = (GraphicsLayerScope) input;
                layoutNode.getClass();
                // Clips to a shape with all four corners rounded by 13, resolved with the node's
                // density and layout direction.
                // (The bubble thumbnail's layer block, BubbleUiKt: the layer clips to that shape.)
                layoutNode.setShape(RoundRectPaths.roundedCorners(13.0f, 13.0f, 13.0f, 13.0f));
                layoutNode.setClip(true);
                return unit;
            case 3:
                GraphicsLayerScope fader = (GraphicsLayerScope) input;
                fader.getClass();
                // The layer draws at 0.78 alpha.
                fader.setAlpha(0.78f);
                return unit;
            case 5:
                DrawScope2 drawScope = (DrawScope2) input;
                drawScope.getClass();
                // Unlike the other branches, this one returns the draw scope's value and not Unit.
                return drawScope.getOutput();
            case 6:
                ((SemanticsPropertyReceiver) input).getClass();
                return unit;
            case 7:
                ((SemanticsPropertyReceiver) input).getClass();
                return unit;
            case 8:
                ((SemanticsPropertyReceiver) input).getClass();
                return unit;
            case 9:
                ((PlacementScope) input).getClass();
                return unit;
            case 10:
                SemanticsPropertyReceiver paintSink = (SemanticsPropertyReceiver) input;
                paintSink.getClass();
                Keys.bind(paintSink, 0);
                return unit;
            case 11:
                ((Long) input).getClass();
                return unit;
            // Listed before case 4, but still reached only for kinds that no case names.
            default:
                SelectionHandler selectionHandler = (SelectionHandler) input;
                selectionHandler.getClass();
                selectionHandler.setEnabled(false);
                return unit;
            case 4:
                // Built by nothing: these bodies stand in DispatchFunctionUncalled.
                throw new IllegalStateException("DispatchFunction kind " + this.kind + " is built by nothing");
        }
    }
}
