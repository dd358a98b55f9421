// Hand-on holder: the invented holder name KeyMasks holds the keys that the number field's key handler
// answers (KeyShortcutHandler, the twin of KeyEventHandler4): MASK_V is Escape (reverts the text), MASK_S
// Enter and MASK_H the numeric keypad's Enter (commit), the same keys as cv0.v, cv0.s and cv0.H, packed as
// KeyCodes packs them; hasMask tells whether a key is that key.
package unnamed

import android.view.KeyEvent

object KeyMasks {
    @JvmField val MASK_V: Long = KeyCodes.toKey(KeyEvent.KEYCODE_ESCAPE)
    @JvmField val MASK_S: Long = KeyCodes.toKey(KeyEvent.KEYCODE_ENTER)
    @JvmField val MASK_H: Long = KeyCodes.toKey(KeyEvent.KEYCODE_NUMPAD_ENTER)

    @JvmStatic fun hasMask(key: Long, mask: Long): Boolean = key == mask
}
