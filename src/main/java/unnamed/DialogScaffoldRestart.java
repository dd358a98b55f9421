package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import art.capycanvas.CanvasHost;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * The restart lambda of DialogScreens.showDialogScaffold: shows the scaffold again with the arguments
 * it was shown with.
 */
public final class DialogScaffoldRestart implements Function2<Composer, Integer, Unit> {
    public final CanvasHost host;
    public final JSONObject strings;
    public final String title;
    public final boolean compact;
    public final SearchState searchState;
    public final Action onDismiss;
    public final Action onBack;
    public final Action onClose;
    public final boolean showCloseButton;
    public final String subtitle;
    public final String tag;
    public final float maxWidth;
    public final List actions;
    public final boolean dismissible;
    public final String searchPlaceholder;
    public final boolean showDivider;
    public final boolean scrollable;
    public final boolean showFooter;
    public final String description;
    public final String statusText;
    public final ComposableLambda headerContent;
    public final Function2 titleContent;
    public final ComposableLambda trailingContent;
    public final Transformer itemContent;
    public final ComposableLambda footerContent;
    public final ComposableLambda bodyContent;
    public final ComposableLambda overlayContent;
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;
    public final int defaultMask;

    public DialogScaffoldRestart(CanvasHost host, JSONObject strings, String title, boolean compact, SearchState searchState, Action onDismiss, Action onBack, Action onClose, boolean showCloseButton, String subtitle, String tag, float maxWidth, List actions, boolean dismissible, String searchPlaceholder, boolean showDivider, boolean scrollable, boolean showFooter, String description, String statusText, ComposableLambda headerContent, Function2 titleContent, ComposableLambda trailingContent, Transformer itemContent, ComposableLambda footerContent, ComposableLambda bodyContent, ComposableLambda overlayContent, int changedFlags, int changedFlags1, int changedFlags2, int defaultMask) {
        this.host = host;
        this.strings = strings;
        this.title = title;
        this.compact = compact;
        this.searchState = searchState;
        this.onDismiss = onDismiss;
        this.onBack = onBack;
        this.onClose = onClose;
        this.showCloseButton = showCloseButton;
        this.subtitle = subtitle;
        this.tag = tag;
        this.maxWidth = maxWidth;
        this.actions = actions;
        this.dismissible = dismissible;
        this.searchPlaceholder = searchPlaceholder;
        this.showDivider = showDivider;
        this.scrollable = scrollable;
        this.showFooter = showFooter;
        this.description = description;
        this.statusText = statusText;
        this.headerContent = headerContent;
        this.titleContent = titleContent;
        this.trailingContent = trailingContent;
        this.itemContent = itemContent;
        this.footerContent = footerContent;
        this.bodyContent = bodyContent;
        this.overlayContent = overlayContent;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
        this.defaultMask = defaultMask;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        DialogScreens.showDialogScaffold(host, strings, title, compact, searchState, onDismiss, onBack, onClose, showCloseButton, subtitle, tag, maxWidth, actions, dismissible, searchPlaceholder, showDivider, scrollable, showFooter, description, statusText, headerContent, titleContent, trailingContent, itemContent, footerContent, bodyContent, overlayContent, composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(changedFlags1),
                RecomposeScopeImplKt.updateChangedFlags(changedFlags2), defaultMask);
        return Unit.INSTANCE;
    }
}
