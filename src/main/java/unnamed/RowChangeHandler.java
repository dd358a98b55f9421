/*
 * Handles a row change in one of two ways chosen by mode and returns Unit. Mode 1 records the
 * row's drawn bounds in the CanvasState, relative to the state's origin. Modes 2 and above send
 * edited text to a ColorUiSession and clear its pending text once the edit is applied. Mode 0
 * throws.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

public final class RowChangeHandler implements Transformer {
    public final byte mode;
    public final Object target;
    public final int row;
    public final String text;
    public final int index;

    public RowChangeHandler(Object target, int row, String text, int index, byte mode) {
        this.mode = mode;
        this.target = target;
        this.row = row;
        this.text = text;
        this.index = index;
    }


    @Override
    public final Object transform(Object obj) {
        var target = this.target;
        var text = this.text;
        var index = this.index;
        var row = this.row;
        var mode = this.mode;
        var value = (Object) null;
        if (mode != 0) {
            value = Unit.INSTANCE;
            if (mode != 1) {
                ColorUiSession colorUiSession = (ColorUiSession) target;
                String newText = (String) obj;
                JSONObject json = JsonBuilder.buildObject(
                        CanvasHelpers2.newPairWithKey(newText, "op", "value"),
                        new Pair("row", row),
                        new Pair("index", index),
                        new Pair("text", newText)
                );

                // tryApply receives the stored text together with the edit JSON, which holds an op
                // pair, the row, the index and the new text. Only a true reply clears the pending
                // text, so a rejected edit keeps it. A null reply fails on unboxing.
                var flag = (Boolean) colorUiSession.tryApply(text, json);
                if (flag.booleanValue()) {
                    colorUiSession.setPendingText(null);
                }
            } else {
                final var canvasState = (CanvasState) target;
                DrawScope2 drawScope = (DrawScope2) obj;
                // getClass rejects a null scope with NullPointerException before any bounds are
                // computed.
                drawScope.getClass();

                // XOR with both sign bits negates the packed origin offset.
                canvasState.setRowBounds(row, text, index, Closeables.findRoot(drawScope).localBoundsOf(drawScope, true).translate(canvasState.origin ^ 0x8000000080000000L));
            }
        } else {
            throw new IllegalStateException("RowChangeHandler mode 0 is built by nothing (RowChangeHandlerUncalled)");
        }
        return value;
    }
}
