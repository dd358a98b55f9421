// A focus state as the app's state setters read it (ValueUpdater kinds 9 and 23): check() tells whether
// the element has focus (Compose's FocusState.isFocused). AnimationMath.withCallback hands one in.
package unnamed

fun interface ConditionHolder {
    fun check(): Boolean
}
