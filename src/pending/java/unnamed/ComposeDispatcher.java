/*
 * Replays one of six composable calls, with p0 as the Composer and each branch returning Unit. The
 * kind byte picks the callee and fixes how the three stored objects map onto its parameters. Every
 * branch except kind 2 passes changedFlags, with its lowest bit set, through
 * ResultKt.updateChangedFlags. Kind 2 passes updateChangedFlags(1) and the raw changedFlags as an
 * extra argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ComposeDispatcher implements BinaryFunction {
    public final byte kind;
    public final int changedFlags;
    public final Object first;
    public final Object second;
    public final Object third;

    public ComposeDispatcher(byte kind, int changedFlags,
            Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    @Override
    final public Object apply2(Object p0, Object changed) {
        // Bit 1 is the bit that the shouldExecute calls in these composables treat as forcing the
        // body to run, so flags of 4 become 5.
        int updatedFlags = changedFlags | 1;
        switch (kind) {
            case 0: {
                // Kind 0 keeps the stored order: factory, modifier, then actions for androidView.
                Transformer actionFactory = (Transformer) first;
                Modifier modifier = (Modifier) second;
                Transformer actions = (Transformer) third;
                Composer composer = (Composer) p0;
                ModifierUtils.androidView(actionFactory, modifier, actions,
                    composer, ResultKt.updateChangedFlags(updatedFlags));
                return Unit.INSTANCE;
            }
            case 1: {
                // Kind 1 passes third before second, so the stored fragment lands in the second
                // argument slot and onDismiss in the third.
                JSONObject properties = (JSONObject) first;
                String fragment = (String) third;
                Action onDismiss = (Action) second;
                Composer composer = (Composer) p0;
                EmptyLists.showPanel(properties, fragment, onDismiss,
                    composer, ResultKt.updateChangedFlags(updatedFlags));
                return Unit.INSTANCE;
            }
            case 2: {
                // Kind 2 moves first, the transformer, to the third argument slot.
                Modifier modifier2 = (Modifier) second;
                PixelFormat pixelFormat = (PixelFormat) third;
                Transformer sf = (Transformer) first;
                Composer composer = (Composer) p0;
                Painter.paint(modifier2, pixelFormat,
                    sf, composer, ResultKt.updateChangedFlags(1),
                    this.changedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                // Kind 3 also swaps the order: third goes second and second goes last.
                CanvasHost host = (CanvasHost) first;
                Action screenActions = (Action) third;
                Action onDismiss = (Action) second;
                Composer composer3 = (Composer) p0;
                Closeables.showConfirmDialog(host, screenActions, onDismiss,
                    composer3, ResultKt.updateChangedFlags(updatedFlags));
                return Unit.INSTANCE;
            }
            case 4: {
                // Kind 4 passes the stored objects in reverse order.
                CanvasHost host5 = (CanvasHost) third;
                JSONObject properties5 = (JSONObject) second;
                Transformer onDismiss5 = (Transformer) first;
                Composer composer5 = (Composer) p0;
                CanvasDialogs.renderSourceProfileDialog(host5, properties5,
                    onDismiss5, composer5,
                    ResultKt.updateChangedFlags(updatedFlags));
                return Unit.INSTANCE;
            }
            default: {
                // Every kind other than 0 through 4 lands here. It passes third before second, so
                // properties precede the fragment.
                CanvasHost host = (CanvasHost) first;
                String fragment = (String) second;
                JSONObject properties = (JSONObject) third;
                Composer composer4 = (Composer) p0;
                SwitcherComposables.showWorkspaceNameField(host, properties, fragment,
                    composer4, ResultKt.updateChangedFlags(updatedFlags));
                return Unit.INSTANCE;
            }
        }
    }
}
