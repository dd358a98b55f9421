// Stand-in holder: the library part of the holder the files call CommonUtils, handing on to Kotlin's
// equality check (kotlin.jvm.internal.Intrinsics.areEqual, what == compiles to).
// src/pending/java/unnamed/CommonUtils.java extends this class and holds the app's own members.
package unnamed

import kotlin.jvm.internal.Intrinsics

open class CommonUtilsLibrary {
    companion object {
        @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)
    }
}
