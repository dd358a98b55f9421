// Stand-in for Compose's key (androidx.compose.ui.input.key.Key), boxed, under the short name the files
// use: a holds the packed key code, a(x, y) compares two packed keys, and the constants are the keys the
// files test for. A key is packed as on Android, the android.view.KeyEvent code in the high 32 bits
// (Key(nativeKeyCode)).
package unnamed

import android.view.KeyEvent

data class io0(@JvmField val a: Long) {
    companion object {
        @JvmField val e: Long = pack(KeyEvent.KEYCODE_DPAD_UP)
        @JvmField val f: Long = pack(KeyEvent.KEYCODE_DPAD_DOWN)
        @JvmField val g: Long = pack(KeyEvent.KEYCODE_DPAD_LEFT)
        @JvmField val h: Long = pack(KeyEvent.KEYCODE_DPAD_RIGHT)
        @JvmField val t: Long = pack(KeyEvent.KEYCODE_DEL)
        @JvmField val u: Long = pack(KeyEvent.KEYCODE_FORWARD_DEL)
        @JvmField val v: Long = pack(KeyEvent.KEYCODE_ESCAPE)
        @JvmField val w: Long = pack(KeyEvent.KEYCODE_MOVE_HOME)
        @JvmField val x: Long = pack(KeyEvent.KEYCODE_MOVE_END)
        @JvmField val D: Long = pack(KeyEvent.KEYCODE_MENU)
        @JvmField val E: Long = pack(KeyEvent.KEYCODE_PAGE_UP)
        @JvmField val F: Long = pack(KeyEvent.KEYCODE_PAGE_DOWN)
        @JvmField val G: Long = pack(KeyEvent.KEYCODE_F10)

        /** Whether two packed keys are the same key. */
        @JvmStatic fun a(first: Long, second: Long): Boolean = first == second

        private fun pack(nativeKeyCode: Int): Long = nativeKeyCode.toLong() shl 32
    }
}
