package unnamed;

import android.content.Context;
import android.view.View;

import art.capycanvas.CanvasHost;

import java.util.LinkedHashMap;
import androidx.compose.runtime.MutableState;

/**
 * The CleanupTask3 kinds 20 and 21 that nothing builds, moved here unchanged (first-commit text): the
 * dispose halves of a text context menu's gallery holder and of a node applier's observer list,
 * copies of Compose internals on types no file defines. CleanupTask3 throws for them. Likewise kinds
 * 25, 0, 1, 23 (built only by MultiStepCallbackUncalled, ActionHandler2Uncalled: its kind 12 moved
 * there, and MultiStepCallback 23, built only by CanvasComposeKtUncalled) and 19, 15, 11 (built by
 * nothing), on members their types don't have. Kind 3 (the dialog stack's removal, built by
 * ActionHandler2 19) is back in CleanupTask3.
 */
/**
 * Undo action for one registration. kind picks how first and second are read and what dispose
 * removes or clears.
 */
final class CleanupTask3Uncalled
        implements DisposeHandle
{
    public final byte kind;
    public final Object first;
    public final Object second;

    CleanupTask3Uncalled(Object obj, Object obj2, byte b)
    {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void dispose()
    {
        Object localObject1 = first;
        Object localObject2 = second;
        switch (kind) {
            case 23:
                // Reads the current segment state at dispose time. A null state leaves animations
                // unchanged.
                localObject2 = (SegmentState) ((MutableState) ((ScrollStateHolder) localObject2).state).getValue();
                if (localObject2 != null) {
                    ((TransitionNode) localObject1).animations.remove(((SegmentState) localObject2).animation);
                }
                break;
            case 1:
                ((BubbleGestureController) localObject1).listeners.remove(localObject2);
                break;
            case 25:
                // Reference count. The view's delegate, listener and attach-state listener are
                // removed only when the count drops to 0, on the last holder's dispose.
                int i = ((PaletteState) localObject1).count - 1;
                ((PaletteState) localObject1).count = i;
                if (i == 0)
                {
                    boolean assertionsOff = AccessibilityDelegates.$assertionsOff;
                    ViewDelegates.setDelegate((View) localObject2, null);
                    ViewListeners.setListener((View) localObject2, null);
                    ((View) localObject2).removeOnAttachStateChangeListener(((PaletteState) localObject1).listener);
                }
                break;
            case 19:
                ((PanelTab) localObject1).cancelGesture((GestureTask) localObject2);
                break;
            // Kind 15: the controller is always released, but activeController is cleared only if
            // it is this one.
            case 15:
                ((ToolbarController)localObject1).release();
                if (((CanvasState) localObject2).activeController == localObject1) {
                    ((CanvasState) localObject2).activeController = null;
                }
                break;
            case 11:
                ((MenuHolder) localObject1).items.remove(localObject2);
                break;
            case 0:
                ((PanelTab) localObject1).cancelAction((ActionTask) localObject2);
                break;
            case 21:
                ((ObservableList) ((NodeApplier) localObject1).store).remove((Transformer) localObject2);
                break;
            case 20:
                if (((GalleryHolder) localObject1).gallery == (Gallery) localObject2)
                {
                    ((GalleryHolder) localObject1).gallery = null;
                    ((GalleryHolder) localObject1).state.setValue(null);
                }
                break;
        }
    }
}
