// Hand-on to Kotlin's Charsets.UTF_8 (the default charset of String(bytes) and toByteArray()) under the holder
// name the files read it from.
package unnamed

import java.nio.charset.Charset

object CharsetConstants {
    @JvmField val DEFAULT: Charset = Charsets.UTF_8
}
