// Hand-on to Kotlin's Charsets under the holder name the files read (TextCharsets.DEFAULT = Charsets.UTF_8,
// the charset Kotlin's reader()/readText() default to).
package unnamed

object TextCharsets {
    @JvmField val DEFAULT: java.nio.charset.Charset = Charsets.UTF_8
}
