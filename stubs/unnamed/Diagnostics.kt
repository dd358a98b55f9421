// Hand-on holder: the invented holder name Diagnostics: a failed state check throws
// IllegalStateException with its message (as Compose's own checks do); a warning is only logged.
package unnamed

import android.util.Log

object Diagnostics {
    @JvmStatic fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun reportIllegalState(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun warn(message: String) {
        Log.w("CapyCanvas", message)
    }
}
