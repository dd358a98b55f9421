package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import art.capycanvas.CanvasHost;

/**
 * The restart lambda of DialogScreens.showDocumentDeliveryDialog: shows the dialog again with the
 * arguments it was shown with.
 */
public final class DocumentDeliveryRestart implements Function2<Composer, Integer, Unit> {
    public final CanvasHost host;
    public final int requestId;
    public final String tag;
    public final boolean cancelling;
    public final boolean cancelable;
    public final Action onCancel;
    public final int changedFlags;

    public DocumentDeliveryRestart(CanvasHost host, int requestId, String tag, boolean cancelling, boolean cancelable, Action onCancel,
            int changedFlags) {
        this.host = host;
        this.requestId = requestId;
        this.tag = tag;
        this.cancelling = cancelling;
        this.cancelable = cancelable;
        this.onCancel = onCancel;
        this.changedFlags = changedFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        DialogScreens.showDocumentDeliveryDialog(host, requestId, tag, cancelling, cancelable, onCancel, composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
