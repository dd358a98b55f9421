// The string templates of the files' range-check messages (Kotlin string templates the compiler turned
// into concatenations), under the holder name they call.
package unnamed

object Messages {
    /** first + a + second + b + third */
    @JvmStatic fun joinParts(first: String, a: Int, second: String, b: Int, third: String): String = "$first$a$second$b$third"

    /** prefix + value + suffix */
    @JvmStatic fun surround(value: Int, prefix: String, suffix: String): String = "$prefix$value$suffix"
}
