// Compose's Key (androidx.compose.ui.input.key.Key) boxed for the Java files: a key is its packed Long,
// an Android key code in the high 32 bits as Compose on Android packs it (see BuildersKt.toKey and
// KeySemantics); the keys the key handlers test are named here.
package unnamed

import android.view.KeyEvent

class KeyId(@JvmField val code: Long) {
    @JvmField val id: Long = code

    override fun equals(other: Any?): Boolean = other is KeyId && other.code == code

    override fun hashCode(): Int = code.hashCode()

    override fun toString(): String = "Key code: ${code ushr 32}"

    companion object {
        private fun key(code: Int): Long = code.toLong() shl 32

        @JvmField val CANCEL: Long = key(KeyEvent.KEYCODE_ESCAPE)
        @JvmField val CONFIRM: Long = key(KeyEvent.KEYCODE_ENTER)
        @JvmField val STEP_UP: Long = key(KeyEvent.KEYCODE_DPAD_UP)
        @JvmField val STEP_DOWN: Long = key(KeyEvent.KEYCODE_DPAD_DOWN)
        @JvmField val KEY_TOGGLE: Long = key(KeyEvent.KEYCODE_ESCAPE)
        @JvmField val KEY_ENTER: Long = key(KeyEvent.KEYCODE_ENTER)
        @JvmField val KEY_SPACE: Long = key(KeyEvent.KEYCODE_SPACE)
        @JvmField val KEY_LEFT: Long = key(KeyEvent.KEYCODE_DPAD_LEFT)
        @JvmField val KEY_RIGHT: Long = key(KeyEvent.KEYCODE_DPAD_RIGHT)

        @JvmStatic fun matches(a: Long, b: Long): Boolean = a == b
    }
}
