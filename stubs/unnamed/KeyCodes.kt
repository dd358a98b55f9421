// Hand-on to Compose's key codes as the files compare them: an android key code packed as Android Compose
// packs its Key (the code in the high 32 bits), since the host view p hands the files android KeyEvents;
// and Kotlin's lambda toString. Under the holder name the files call.
package unnamed

import android.view.KeyEvent
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

open class KeyCodes() {
    /** The kind byte of a KeyCodes made as a plain marker or lock object (ShapeKey's counter lock). */
    @JvmField var kind: Byte = 0

    constructor(kind: Byte) : this() {
        this.kind = kind
    }

    companion object {
        /**
         * The platform typeface of a family name (null for the default family) at a font weight and a font
         * style (1 italic), as Compose's platform typefaces make it on API 28 and later.
         */
        @JvmStatic fun createTypeface(familyName: String?, weight: Any?, style: Int): android.graphics.Typeface {
            val weightValue = (weight as? FontWeightValue)?.weightValue() ?: 400
            val italic = style == 1
            if (familyName == null && weightValue == 400 && !italic) return android.graphics.Typeface.DEFAULT
            val base = if (familyName == null) android.graphics.Typeface.DEFAULT else android.graphics.Typeface.create(familyName, android.graphics.Typeface.NORMAL)
            return android.graphics.Typeface.create(base, weightValue, italic)
        }

        /** Key(nativeKeyCode): the android key code in the high 32 bits. */
        @JvmStatic fun toKey(nativeKeyCode: Int): Long = nativeKeyCode.toLong() shl 32

        @JvmStatic fun keyEquals(first: Long, second: Long): Boolean = first == second

        @JvmStatic fun matches(first: Long, second: Long): Boolean = first == second

        @JvmField val pageUpKey: Long = toKey(KeyEvent.KEYCODE_PAGE_UP)
        @JvmField val pageDownKey: Long = toKey(KeyEvent.KEYCODE_PAGE_DOWN)
        @JvmField val homeKey: Long = toKey(KeyEvent.KEYCODE_MOVE_HOME)
        @JvmField val endKey: Long = toKey(KeyEvent.KEYCODE_MOVE_END)

        // The slider keys: up and right increase, down and left decrease.
        @JvmField val increaseKey: Long = toKey(KeyEvent.KEYCODE_DPAD_UP)
        @JvmField val increaseAltKey: Long = toKey(KeyEvent.KEYCODE_DPAD_RIGHT)
        @JvmField val decreaseKey: Long = toKey(KeyEvent.KEYCODE_DPAD_DOWN)
        @JvmField val decreaseAltKey: Long = toKey(KeyEvent.KEYCODE_DPAD_LEFT)

        @JvmField val KEY_CANCEL: Long = toKey(KeyEvent.KEYCODE_ESCAPE)

        // The key handlers' keys (ActionDispatcher3): the menu key (or Shift+F10) opens a menu on key down,
        // Enter, numpad Enter and Space activate on key up; up and down step a value.
        @JvmField val KEY_PRIMARY: Long = toKey(KeyEvent.KEYCODE_MENU)
        @JvmField val KEY_SHIFT_PRIMARY: Long = toKey(KeyEvent.KEYCODE_F10)
        @JvmField val KEY_SECONDARY_A: Long = toKey(KeyEvent.KEYCODE_ENTER)
        @JvmField val KEY_SECONDARY_B: Long = toKey(KeyEvent.KEYCODE_NUMPAD_ENTER)
        @JvmField val KEY_SECONDARY_C: Long = toKey(KeyEvent.KEYCODE_SPACE)
        @JvmField val KEY_STEP_UP: Long = toKey(KeyEvent.KEYCODE_DPAD_UP)
        @JvmField val KEY_STEP_DOWN: Long = toKey(KeyEvent.KEYCODE_DPAD_DOWN)
        @JvmField val KEY_B: Long = toKey(KeyEvent.KEYCODE_B)

        @JvmStatic fun renderLambdaToString(lambda: FunctionBase<*>): String = Reflection.renderLambdaToString(lambda)
        @JvmStatic fun toStringOf(lambda: FunctionBase<*>): String = Reflection.renderLambdaToString(lambda)
    }
}
