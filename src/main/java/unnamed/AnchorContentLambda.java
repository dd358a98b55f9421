/*
 * Draws the placed item described by the model's "anchor" JSON object while the column layout
 * state reports dragging, and emits an empty group when it does not. It passes the hovered state,
 * width, handler, expanded/compact flags and scheme through to CanvasComposeUtils.drawPlacedItem.
 * The changed-flags argument decides whether the body runs or the composer skips to the group end.
 * Checked JSON exceptions escape unwrapped through rethrowUnchecked.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import org.json.JSONObject;
import kotlin.Unit;

public final class AnchorContentLambda implements BinaryFunction {
    public final ColumnLayoutState model;
    public final CanvasState handler;
    public final boolean expanded;
    public final boolean compact;
    public final GlassOverlay scheme;

    public AnchorContentLambda(ColumnLayoutState columnLayoutState, CanvasState canvasState, boolean expanded, boolean compact, GlassOverlay glassOverlay) {
        this.model = columnLayoutState;
        this.handler = canvasState;
        this.expanded = expanded;
        this.compact = compact;
        this.scheme = glassOverlay;
    }

    @Override
    public final Object apply2(Object composerArg, Object changedArg) {
        try {
            Composer composer = (Composer) composerArg;
            int intValue = (Integer) changedArg;
            // The body runs when the low two bits of the flags are not 2. When they are 2 (for
            // example flags 2), composer.shouldExecute decides, and skipping reuses the previous
            // output.
            if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                ColumnLayoutState columnLayoutState = this.model;
                // dragging is read through its State, so composition observes it and switching it
                // re-runs this lambda.
                if (((Boolean) columnLayoutState.dragging.getValue()).booleanValue()) {
                    // Each branch uses its own group key, so flipping dragging replaces one group
                    // with the other instead of matching their contents.
                    composer.startReplaceGroup(-335152050);
                    MutableState mutableFlag = columnLayoutState.hovered;
                    short width = columnLayoutState.width;
                    JSONObject jSONObject = columnLayoutState.json;
                    // getJSONObject throws JSONException if "anchor" is missing or is not an
                    // object. The catch below rethrows it as is.
                    JSONObject anchor = jSONObject.getJSONObject("anchor");
                    anchor.getClass();
                    CanvasComposeUtils.drawPlacedItem(mutableFlag, this.handler, this.expanded, this.compact, width, this.scheme, anchor, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1820265740);
                    composer.endReplaceGroup();
                }
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
