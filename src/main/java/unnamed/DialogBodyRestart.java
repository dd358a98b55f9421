package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;

/**
 * The restart lambda of DialogScreens.showDialogBody: shows the body again with the arguments it was
 * shown with.
 */
public final class DialogBodyRestart implements Function2<Composer, Integer, Unit> {
    public final CanvasHost host;
    public final JSONObject strings;
    public final String title;
    public final String tag;
    public final Action onDismiss;
    public final Action onNavigate;
    public final Action onConfirm;
    public final boolean confirmEnabled;
    public final String confirmLabel;
    public final String confirmHint;
    public final String headerLabel;
    public final int changedFlags;
    public final int changedFlags1;

    public DialogBodyRestart(CanvasHost host, JSONObject strings, String title, String tag, Action onDismiss, Action onNavigate,
            Action onConfirm, boolean confirmEnabled, String confirmLabel, String confirmHint, String headerLabel,
            int changedFlags, int changedFlags1) {
        this.host = host;
        this.strings = strings;
        this.title = title;
        this.tag = tag;
        this.onDismiss = onDismiss;
        this.onNavigate = onNavigate;
        this.onConfirm = onConfirm;
        this.confirmEnabled = confirmEnabled;
        this.confirmLabel = confirmLabel;
        this.confirmHint = confirmHint;
        this.headerLabel = headerLabel;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        DialogScreens.showDialogBody(host, strings, title, tag, onDismiss, onNavigate, onConfirm, confirmEnabled, confirmLabel,
                confirmHint, headerLabel, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                RecomposeScopeImplKt.updateChangedFlags(changedFlags1));
        return Unit.INSTANCE;
    }
}
