// Stand-in for Compose's key (androidx.compose.ui.input.key.Key) under the second short name cv0 that the
// text field's key handler uses; it hands on to io0 (same packing: the android.view.KeyEvent code in the
// high 32 bits). a compares two packed keys; v is Escape, s Enter and H the numeric keypad's Enter.
package unnamed

import android.view.KeyEvent

class cv0 private constructor() {
    companion object {
        @JvmField val v: Long = io0.v
        @JvmField val s: Long = KeyEvent.KEYCODE_ENTER.toLong() shl 32
        @JvmField val H: Long = KeyEvent.KEYCODE_NUMPAD_ENTER.toLong() shl 32

        /** Whether two packed keys are the same key. */
        @JvmStatic fun a(first: Long, second: Long): Boolean = io0.a(first, second)
    }
}
