package unnamed

import androidx.compose.runtime.DisposableEffectResult

/**
 * The effect of the new-drawing paper drawer button (NewDrawingUi.paperDrawer, kind 0), run as a
 * DisposableEffect keyed on the controller: while the button is shown the controller's flag d is set,
 * so that the dialog's key handler leaves Enter to it (ActionDispatcher8 kind 7); it is cleared when the
 * button leaves.
 */
class na1(private val controller: ScopeData, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        check(kind == 0) { "na1 kind $kind" }
        controller.d = true
        return object : DisposableEffectResult {
            override fun dispose() {
                controller.d = false
            }
        }
    }
}
