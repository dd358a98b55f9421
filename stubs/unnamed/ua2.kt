// Hand-on to Kotlin's ULong equality (the packed Color's equals) under the short name the files call.
package unnamed

object ua2 {
    /** Two packed ULong values (a Color's bits) are equal. */
    @JvmStatic fun a(first: Long, second: Long): Boolean = first.toULong() == second.toULong()
}
