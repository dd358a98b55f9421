// Hand-on to Android 12's SoundEffectConstants.getConstantForFocusDirection(direction, repeating) under
// the helper name the owner view's focus sound (ActionHandler3) calls from API 31 on.
package unnamed

import android.view.SoundEffectConstants

object Api31Helper {
    fun getSoundEffect(direction: Int, repeating: Boolean): Int =
        SoundEffectConstants.getConstantForFocusDirection(direction, repeating)
}
