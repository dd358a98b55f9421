// Hand-on to Kotlin's string concatenation (Intrinsics.stringPlus) under the holder name the settings
// page (SettingsPanel) calls: the text, then the other value's string ("null" for null).
package unnamed

object TextConcat {
    @JvmStatic fun concat(text: String?, other: Any?): String = text + other
}
