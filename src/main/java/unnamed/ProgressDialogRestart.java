package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import art.capycanvas.CanvasHost;

/**
 * The restart lambda of DialogScreens.showProgressDialog (kind 0, the one built): shows the dialog
 * again with the arguments it was shown with.
 */
public final class ProgressDialogRestart implements Function2<Composer, Integer, Unit> {
    public final CanvasHost host;
    public final String message;
    public final String tag;
    public final boolean cancelable;
    public final String detail;
    public final Action onCancel;
    public final int changedFlags;
    public final int defaultMask;
    public final byte kind;

    public ProgressDialogRestart(CanvasHost host, String message, String tag, boolean cancelable, String detail, Action onCancel,
            int changedFlags, int defaultMask, byte kind) {
        this.host = host;
        this.message = message;
        this.tag = tag;
        this.cancelable = cancelable;
        this.detail = detail;
        this.onCancel = onCancel;
        this.changedFlags = changedFlags;
        this.defaultMask = defaultMask;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        DialogScreens.showProgressDialog(host, message, tag, cancelable, detail, onCancel, composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultMask);
        return Unit.INSTANCE;
    }
}
