package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import art.capycanvas.CanvasHost
import org.json.JSONObject

/**
 * The dialog scaffold ([DialogScreens.showDialogScaffold]) under the name the Kotlin panels call
 * it by: the same parameters in the same order, the callbacks taken as the app's no-argument
 * functions.
 */
fun Dialogs.dialog(
    host: CanvasHost, strings: JSONObject, title: String, compact: Boolean, searchState: Any?,
    onDismiss: Function0<*>, onBack: Function0<*>?, onClose: Function0<*>?, showCloseButton: Boolean,
    subtitle: String?, tag: String?, maxWidth: Float, actions: List<*>?, dismissible: Boolean,
    searchPlaceholder: String?, showDivider: Boolean, scrollable: Boolean, showFooter: Boolean,
    description: String?, statusText: String?, headerContent: ComposableLambda?, titleContent: Function2<*, *, *>?,
    trailingContent: ComposableLambda?, itemContent: Transformer<*, *>?, footerContent: ComposableLambda?,
    bodyContent: ComposableLambda?, overlayContent: ComposableLambda?, composer: Composer,
    changedFlags: Int, changedFlags1: Int, changedFlags2: Int, defaultMask: Int,
) = DialogScreens.showDialogScaffold(
    host, strings, title, compact, searchState as SearchState?, onDismiss as Action<*>, onBack as Action<*>?,
    onClose as Action<*>?, showCloseButton, subtitle, tag, maxWidth, actions, dismissible, searchPlaceholder,
    showDivider, scrollable, showFooter, description, statusText, headerContent, titleContent, trailingContent,
    itemContent, footerContent, bodyContent, overlayContent, composer, changedFlags, changedFlags1, changedFlags2,
    defaultMask,
)
