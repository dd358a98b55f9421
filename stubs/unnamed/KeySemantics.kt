// Hand-on to Compose's semantics setters (androidx.compose.ui.semantics) and key codes under the names
// the Java files call through `Keys` (which extends this class): Role, LiveRegionMode and Key are inline
// classes whose setters Java can't call, so they come in as the packed Int/Long. Keys are Android key
// codes packed as Compose on Android packs them (code in the high 32 bits).
package unnamed

import android.view.KeyEvent
import androidx.compose.ui.autofill.FillableData
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.fillableData
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.onFillData
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.semantics.shape
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.text
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import kotlin.reflect.KProperty

@Suppress("UNCHECKED_CAST")
open class KeySemantics {
    companion object {
        private fun roleOf(code: Int): Role = when (code) {
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            6 -> Role.DropdownList
            7 -> Role.ValuePicker
            8 -> Role.Carousel
            else -> Role.Button
        }

        private fun key(code: Int): Long = code.toLong() shl 32

        @JvmField val decreaseKey: Long = key(KeyEvent.KEYCODE_DPAD_LEFT)
        @JvmField val decreaseAltKey: Long = key(KeyEvent.KEYCODE_DPAD_DOWN)
        @JvmField val increaseKey: Long = key(KeyEvent.KEYCODE_DPAD_RIGHT)
        @JvmField val increaseAltKey: Long = key(KeyEvent.KEYCODE_DPAD_UP)
        @JvmField val rotateForwardKey: Long = key(KeyEvent.KEYCODE_PAGE_UP)
        @JvmField val rotateBackKey: Long = key(KeyEvent.KEYCODE_PAGE_DOWN)
        @JvmField val backKey: Long = key(KeyEvent.KEYCODE_BACK)

        @JvmStatic fun matches(a: Long, b: Long): Boolean = a == b

        // The semantics file's delegated-property table, which the decompiled setters read before a set.
        @JvmField val properties: Array<KProperty<*>> = Class.forName("androidx.compose.ui.semantics.SemanticsPropertiesKt")
            .getDeclaredField("\$\$delegatedProperties").apply { isAccessible = true }.get(null) as Array<KProperty<*>>
        @JvmField val PROPERTIES: Array<KProperty<*>> = properties
        @JvmField val bindings: Array<KProperty<*>> = properties

        @JvmField val customActions = SemanticsActions.CustomActions
        @JvmField val inputController = LocalSoftwareKeyboardController

        // contentDescription
        @JvmStatic fun setLabel(r: SemanticsPropertyReceiver, v: String) { r.contentDescription = v }
        @JvmStatic fun setDescription(r: SemanticsPropertyReceiver, v: String) { r.contentDescription = v }
        @JvmStatic fun setContentDescription(r: SemanticsPropertyReceiver, v: String) { r.contentDescription = v }
        @JvmStatic fun setContentLabel(r: SemanticsPropertyReceiver, v: String) { r.contentDescription = v }
        @JvmStatic fun setTitle(r: SemanticsPropertyReceiver, v: String) { r.contentDescription = v }
        @JvmStatic fun apply(r: SemanticsPropertyReceiver, v: String) { r.contentDescription = v }
        @JvmStatic fun bind(r: SemanticsPropertyReceiver, v: String) { r.contentDescription = v }
        @JvmStatic fun bindLabel(r: SemanticsPropertyReceiver, v: String) { r.contentDescription = v }
        @JvmStatic fun putValue(r: SemanticsPropertyReceiver, v: String) { r.contentDescription = v }
        @JvmStatic fun f(r: SemanticsPropertyReceiver, v: String) { r.contentDescription = v }

        // stateDescription
        @JvmStatic fun setValue(r: SemanticsPropertyReceiver, v: String) { r.stateDescription = v }
        @JvmStatic fun setStateText(r: SemanticsPropertyReceiver, v: String) { r.stateDescription = v }
        @JvmStatic fun setSubtitle(r: SemanticsPropertyReceiver, v: String) { r.stateDescription = v }
        @JvmStatic fun bindSessionName(r: SemanticsPropertyReceiver, v: String) { r.stateDescription = v }
        @JvmStatic fun p(r: SemanticsPropertyReceiver, v: String) { r.stateDescription = v }
        @JvmStatic fun setDisabledReason(r: SemanticsPropertyReceiver, v: String) { r.disabled(); r.stateDescription = v }

        @JvmStatic fun setText(r: SemanticsPropertyReceiver, v: String) { r.text = AnnotatedString(v) }

        // role (Role's packed Int) and live region (LiveRegionMode's packed Int)
        @JvmStatic fun setType(r: SemanticsPropertyReceiver, code: Int) { r.role = roleOf(code) }
        @JvmStatic fun setKind(r: SemanticsPropertyReceiver, code: Int) { r.role = roleOf(code) }
        @JvmStatic fun setCount(r: SemanticsPropertyReceiver, code: Int) { r.role = roleOf(code) }
        @JvmStatic fun setRole(r: SemanticsPropertyReceiver, code: Int) { r.role = roleOf(code) }
        @JvmStatic fun putRole(r: SemanticsPropertyReceiver, code: Int) { r.role = roleOf(code) }
        @JvmStatic fun bind(r: SemanticsPropertyReceiver, code: Int) { r.role = roleOf(code) }
        @JvmStatic fun mark(r: SemanticsPropertyReceiver, code: Int) { r.role = roleOf(code) }
        @JvmStatic fun setMode(r: SemanticsPropertyReceiver, mode: Int) {
            r.liveRegion = if (mode == 1) LiveRegionMode.Assertive else LiveRegionMode.Polite
        }

        @JvmStatic fun setSelected(r: SemanticsPropertyReceiver, v: Boolean) { r.selected = v }
        @JvmStatic fun setEnabled(r: SemanticsPropertyReceiver, v: Boolean) { r.selected = v }

        @JvmStatic fun setToggleState(r: SemanticsPropertyReceiver, v: ToggleableState) { r.toggleableState = v }
        @JvmStatic fun applyToggle(r: SemanticsPropertyReceiver, v: ToggleableState) { r.toggleableState = v }
        @JvmStatic fun putToggleState(r: SemanticsPropertyReceiver, v: ToggleableState) { r.toggleableState = v }

        @JvmStatic fun setRangeInfo(r: SemanticsPropertyReceiver, v: ProgressBarRangeInfo) { r.progressBarRangeInfo = v }
        @JvmStatic fun setProgressBarRangeInfo(r: SemanticsPropertyReceiver, v: ProgressBarRangeInfo) { r.progressBarRangeInfo = v }
        @JvmStatic fun setRange(r: SemanticsPropertyReceiver, v: ProgressBarRangeInfo) { r.progressBarRangeInfo = v }
        @JvmStatic fun l(r: SemanticsPropertyReceiver, v: ProgressBarRangeInfo) { r.progressBarRangeInfo = v }

        /** setProgress: the action gets the target value and answers whether it was applied. */
        @JvmStatic fun setProgressAction(r: SemanticsPropertyReceiver, action: Function1<*, *>) = progress(r, action)
        @JvmStatic fun setTouchHandler(r: SemanticsPropertyReceiver, action: Function1<*, *>) = progress(r, action)
        @JvmStatic fun k(r: SemanticsPropertyReceiver, action: Function1<*, *>) = progress(r, action)
        @JvmStatic fun clear(r: SemanticsPropertyReceiver) { r.disabled() }

        @Suppress("UNCHECKED_CAST")
        private fun progress(r: SemanticsPropertyReceiver, action: Function1<*, *>) {
            r.setProgress(null) { value -> (action as Function1<Any?, Any?>).invoke(value) as Boolean }
        }

        @JvmStatic fun setAutofillValue(r: SemanticsPropertyReceiver, v: FillableData) { r.fillableData = v }
        @JvmStatic fun putAutofillValue(r: SemanticsPropertyReceiver, v: FillableData) { r.fillableData = v }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun setAutofillAction(r: SemanticsPropertyReceiver, action: Function1<*, *>) {
            r.onFillData(null) { data -> (action as Function1<Any?, Any?>).invoke(data) as Boolean }
        }

        @JvmStatic fun putAction(r: SemanticsPropertyReceiver, action: Function1<*, *>) = setAutofillAction(r, action)

        @JvmStatic fun draw(r: SemanticsPropertyReceiver, v: Shape) { r.shape = v }
    }
}
