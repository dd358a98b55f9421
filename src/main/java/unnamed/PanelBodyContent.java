package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

/**
 * The canvas panel's body in its surface (PanelContent's first branch): PanelBodies.PanelBody over the
 * floating panel's values (the engine's header, title, subtitle, the dismiss and confirm labels and
 * actions, whether the confirm is enabled, the theme colours and the dialog's content).
 */
public final class PanelBodyContent implements Function2<Object, Object, Object> {
    public final CanvasHost host;
    public final JSONObject header;
    public final String title;
    public final String tag;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function0 onBack;
    public final boolean dismissable;
    public final String subtitle;
    public final String confirmLabel;
    public final String dismissLabel;
    public final ThemeColors colors;
    public final boolean enabled;
    public final ts1 scrollState;
    public final Function3 content;

    public PanelBodyContent(CanvasHost host, JSONObject header, String title, String tag, Function0 onDismiss,
            Function0 onConfirm, Function0 onBack, boolean dismissable, String subtitle, String confirmLabel,
            String dismissLabel, ThemeColors colors, boolean enabled, ts1 scrollState, Function3 content) {
        this.host = host;
        this.header = header;
        this.title = title;
        this.tag = tag;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onBack = onBack;
        this.dismissable = dismissable;
        this.subtitle = subtitle;
        this.confirmLabel = confirmLabel;
        this.dismissLabel = dismissLabel;
        this.colors = colors;
        this.enabled = enabled;
        this.scrollState = scrollState;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            PanelBodiesKt.PanelBody(this.header, this.title, this.tag, this.onDismiss, this.onConfirm, this.subtitle,
                    this.confirmLabel, this.dismissLabel, this.colors, this.enabled, this.content, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
