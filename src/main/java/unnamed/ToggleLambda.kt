// The tooltip row's text effects (PanelComposables.renderSelectRow); its hover effect, which shows and hides the
// tooltip, is the first commit's BridgeCoroutine kind 6.
package unnamed

import androidx.compose.runtime.State

/**
 * The tooltip row's text effect (LaunchedEffect keyed on "hovered and enabled" and the row's name):
 * while an enabled row is hovered, its text source (the row's trailing function, such as the host
 * item's engine query for an action tooltip) is asked for the tooltip text, and the answer replaces
 * the text shown (nameState). A row without a text source keeps its name.
 */
class TooltipTextLambda(
    @JvmField val nameState: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val source: State<Any?>,
    @JvmField val enabled: Boolean,
    @JvmField val hovered: State<Any?>,
    @JvmField val continuation: Any?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val ask = source.value as Function1<Any?, Any?>?
        if (enabled && hovered.value == true && ask != null) {
            ask.invoke({ text: Any? -> if (text is String) nameState.value = text; Unit })
        }
        return Unit
    }
}

/**
 * The tooltip row's refresh effect (LaunchedEffect keyed on the row's action number): when the number
 * changes while the tooltip shows, its text is asked of the text source again (what the action does may
 * have changed with it); a hidden tooltip or a row without a text source is left as it is.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class IndexLambda(
    @JvmField val nameState: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val applier: NodeApplier,
    @JvmField val source: State<Any?>,
    @JvmField val action: Int,
    @JvmField val continuation: Any?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val ask = source.value as Function1<Any?, Any?>?
        if (applier.isActive() && ask != null) {
            ask.invoke({ text: Any? -> if (text is String) nameState.value = text; Unit })
        }
        return Unit
    }
}
