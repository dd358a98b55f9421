// Stand-in holder: the name TextUtils, where its callers in unnamed don't import android.text.TextUtils, hands on
// to Kotlin's string functions (string concatenation, isBlank, substringAfter).
package unnamed

object TextUtils {
    @JvmStatic fun concat(first: String?, second: Any?): String = first + second
    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()
    @JvmStatic fun substringAfter(text: String, delimiter: String, missing: String): String = text.substringAfter(delimiter, missing)
}
