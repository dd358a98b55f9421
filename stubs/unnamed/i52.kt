// Stand-in for Compose's TextFieldValue (androidx.compose.ui.text.input.TextFieldValue) under the short name
// i52, as the Java files make it through its constructor with defaults: `new i52(selection, mask, text)` is
// the first commit's TextFieldValue (a the text, b the selection kept within the text, no composition; its
// equals, hashCode and toString), where mask bit 2 leaves the selection at the collapsed range at 0.
package unnamed

open class i52(selection: Long, mask: Int, text: String) : TextFieldValue(selection, mask, text)
