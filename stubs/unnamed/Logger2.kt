// Stand-in holder: the precondition throws of the Kotlin/Compose libraries (IllegalState, IllegalArgument,
// IndexOutOfBounds, unreachable code) and plain error logging (android.util.Log), under the names the
// callers use. The logging members only log; the callers go on as their comments say.
package unnamed

import android.util.Log

object Logger2 {
    private const val TAG = "CapyCanvas"

    @JvmStatic fun log(message: String) { Log.e(TAG, message) }
    @JvmStatic fun error(message: String) { Log.e(TAG, message) }
    @JvmStatic fun reportError(message: String) { Log.e(TAG, message) }
    @JvmStatic fun report(message: String) { Log.w(TAG, message) }
    @JvmStatic fun warn(message: String) { Log.w(TAG, message) }
    @JvmStatic fun a(message: String) { Log.w(TAG, message) }

    @JvmStatic fun fail(message: String) { throw IllegalStateException(message) }
    @JvmStatic fun check(message: String) { throw IllegalArgumentException(message) }
    @JvmStatic fun failArgument(message: String) { throw IllegalArgumentException(message) }
    @JvmStatic fun failRequirement(message: String) { throw IllegalArgumentException(message) }
    @JvmStatic fun illegalArgument(message: String) { throw IllegalArgumentException(message) }
    @JvmStatic fun failIndex(message: String) { throw IndexOutOfBoundsException(message) }
    @JvmStatic fun indexOutOfBounds(message: String) { throw IndexOutOfBoundsException(message) }
    @JvmStatic fun unreachable() { throw IllegalStateException("This code should not be reached") }
}
