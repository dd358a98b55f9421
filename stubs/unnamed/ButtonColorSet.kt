// The four colours of a button as the app keeps them (packed as Compose packs a Color): container, content, and
// both when disabled, which material3's ButtonColors takes; the app's colour sets (TextAttributes) implement it.
package unnamed

interface ButtonColorSet {
    fun containerColor(): Long
    fun contentColor(): Long
    fun disabledContainerColor(): Long
    fun disabledContentColor(): Long
}
