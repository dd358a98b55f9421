// Stand-in holder: the Kotlin standard library's state and argument check failures (IllegalStateException,
// IllegalArgumentException) and an iterator's end (NoSuchElementException) under
// the short name the decompiled callers use.
package unnamed

class fb {
    companion object {
        @JvmStatic
        fun s(message: String): Nothing = throw IllegalStateException(message)

        /** The end of an iteration (NoSuchElementException). */
        @JvmStatic
        fun r(): Nothing = throw NoSuchElementException()

        /** An argument check failure (IllegalArgumentException), as roundToInt's of NaN. */
        @JvmStatic
        fun q(message: String): Nothing = throw IllegalArgumentException(message)
    }
}
