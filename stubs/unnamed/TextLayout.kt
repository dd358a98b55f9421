// A laid-out text (Compose's TextLayoutResult) as the selection code reads it: a(offset) is the bidi
// direction of the run at the offset (ResolvedTextDirection's ordinal + 1:
// 1 left to right, 2 right to left, as AnchorInfo names it), j(offset) the word around the
// offset packed as start << 32 | end, b.d(offset) the line that holds the offset, and a.a.f (or
// layoutInput.annotatedString.text) the text itself. Everything is answered by the wrapped result.
package unnamed

import androidx.compose.ui.text.TextLayoutResult

class TextLayout(@JvmField val result: TextLayoutResult) {
    /** The layout's input: the text that was laid out. */
    @JvmField val a: Input = Input(result.layoutInput.text.text)
    @JvmField val layoutInput: Input = a

    /** The layout's parameters: the constraints it was laid out in, packed as Compose's Constraints. */
    @JvmField val params: Params = Params(PackedConstraints.valueOf(result.layoutInput.constraints))

    /** The lines of the layout. */
    @JvmField val b: Lines = Lines(result)

    fun a(offset: Int): Int =
        result.getBidiRunDirection(offset).ordinal + 1

    fun j(offset: Int): Long {
        val word = result.getWordBoundary(offset)
        return (word.start.toLong() shl 32) or (word.end.toLong() and 0xFFFFFFFFL)
    }

    class Params(@JvmField val constraints: Long)

    class Input(text: String) {
        @JvmField val a: Text = Text(text)
        @JvmField val annotatedString: Text = a
        @JvmField val text: Text = a
    }

    class Text(@JvmField val f: String) {
        @JvmField val text: String = f
        @JvmField val chars: CharSequence = f
    }

    class Lines(private val result: TextLayoutResult) {
        /** The index of the line that holds the offset. */
        fun d(offset: Int): Int = result.getLineForOffset(offset)

        /** The number of lines. */
        fun count(): Int = result.lineCount

        /** The offset where a line starts. */
        fun start(line: Int): Int = result.getLineStart(line)

        /** The offset where a line ends (its trailing whitespace included). */
        fun end(line: Int): Int = result.getLineEnd(line)
    }
}
