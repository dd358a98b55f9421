// Hand-on under the holder name TextRange2.toString calls: the string template that Kotlin compiles to a
// StringBuilder chain (five parts, ints as decimal).
package unnamed

object StringConcat {
    @JvmStatic fun concat(a: String, b: Int, c: String, d: Int, e: String): String = "$a$b$c$d$e"
}
