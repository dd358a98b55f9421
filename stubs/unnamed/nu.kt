// Stand-in holder: the handler factory that the emoji initializer calls under the short name nu (as
// androidx.core's HandlerCompat.createAsync): a(looper) is an asynchronous android.os.Handler on the looper.
package unnamed

import android.os.Handler
import android.os.Looper

object nu {
    @JvmStatic fun a(looper: Looper): Handler = Handler.createAsync(looper)
}
