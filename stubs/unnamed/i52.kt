// Stand-in for Compose's TextFieldValue (androidx.compose.ui.text.input.TextFieldValue) as the Java files make it
// through its constructor with defaults: `new i52(selection, mask, text)`, where mask bit 2 leaves the selection at
// the collapsed range at 0 and bit 4 leaves no composition. Fields as the files read them: a the text, b the
// selection (a packed TextRange, kept within the text), c the composition range or null.
package unnamed


open class i52(selection: Long, mask: Int, text: String) {
    @JvmField val a: String = text
    @JvmField val b: Long = constrain(if (mask and 2 != 0) RangeValue.EMPTY else selection, text.length)
    @JvmField val c: RangeValue? = null

    val text: String get() = a

    override fun equals(other: Any?): Boolean = other is i52 && other.a == a && other.b == b && other.c == c
    override fun hashCode(): Int = (a.hashCode() * 31 + b.hashCode()) * 31 + (c?.hashCode() ?: 0)
    override fun toString(): String = "TextFieldValue(text='$a', selection=${RangeValue(b)}, composition=$c)"

    private companion object {
        fun constrain(packed: Long, length: Int): Long = RangeValue.pack(
            RangeValue.start(packed).coerceIn(0, length), RangeValue.end(packed).coerceIn(0, length))
    }
}
