// Hand-on holder: the invented holder name KeyMasks holds the shortcut keys that the new-drawing field
// answers (V, S and H) as Compose keys packed from their Android key codes, as KeyCodes packs them;
// hasMask tells whether a key is that key.
package unnamed

import android.view.KeyEvent

object KeyMasks {
    @JvmField val MASK_V: Long = KeyCodes.toKey(KeyEvent.KEYCODE_V)
    @JvmField val MASK_S: Long = KeyCodes.toKey(KeyEvent.KEYCODE_S)
    @JvmField val MASK_H: Long = KeyCodes.toKey(KeyEvent.KEYCODE_H)

    @JvmStatic fun hasMask(key: Long, mask: Long): Boolean = key == mask
}
