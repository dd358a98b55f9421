/*
 * Captures seventeen values at construction and, each time it is invoked with a composer, hands
 * them all to JsonUtils.renderContent, so the same call can be repeated with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.Map;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

/**
 * Composable wrapper that forwards its fields to JsonUtils.renderContent with the composer it is
 * given.
 */
public final class ContentBuilderAction implements BinaryFunction {
    public final CanvasHost modifier;
    public final JSONObject config;
    public final long id;
    public final Map values;
    public final Modifier contentState;
    public final String label;
    public final boolean enabled;
    public final boolean visible;
    public final boolean selected;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Function onClick;
    public final Action onDismiss;
    public final ContentFunction shape;
    public final int width;
    public final int height;
    public final int padding;

    /**
     * Each argument is stored as given, with no null or range checks, so a bad value only surfaces
     * once invoke passes it to renderContent.
     */
    public ContentBuilderAction(CanvasHost modifier, JSONObject config, long id, Map values, Modifier contentState, String label, boolean enabled, boolean visible, boolean selected, Function2 leadingContent, Function2 trailingContent, Function onClick, Action onDismiss, ContentFunction shape, int width, int height, int padding) {
        this.modifier = modifier;
        this.config = config;
        this.id = id;
        this.values = values;
        this.contentState = contentState;
        this.label = label;
        this.enabled = enabled;
        this.visible = visible;
        this.selected = selected;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.shape = shape;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    /**
     * The second argument must be an Integer or the cast throws ClassCastException, but its value
     * is never read; the first argument must be a Composer.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The three trailing ints are handled differently: width gets bit 0 set before
        // updateChangedFlags, so 4 becomes 5; height goes through updateChangedFlags unchanged by
        // this code; padding is passed as is.
        JsonUtils.renderContent(this.modifier, this.config, this.id, this.values, this.contentState, this.label, this.enabled, this.visible, this.selected, this.leadingContent, this.trailingContent, this.onClick,
                this.onDismiss, this.shape, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.width | 1), RecomposeScopeImplKt.updateChangedFlags(this.height), this.padding);
        return Unit.INSTANCE;
    }
}
