// Stand-in for the names of Compose's EmojiSupportMatch values (Android Compose's toString of the mode:
// 0 Default, 1 None, 2 All; the desktop artifacts lack the class), under the holder name
// PlatformParagraphStyle's toString calls with the packed int mode.
package unnamed

object EmojiMatchNames {
    @JvmStatic fun nameOf(mode: Int): String = when (mode) {
        0 -> "EmojiSupportMatch.Default"
        1 -> "EmojiSupportMatch.None"
        2 -> "EmojiSupportMatch.All"
        else -> "Invalid(value=$mode)"
    }
}
