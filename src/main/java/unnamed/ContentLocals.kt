package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The content composition locals the panels provide and read: the content colour, a boxed colour
 * (TextColor) that text and icons take when given none (black by default, provided anew as Material's
 * LocalContentColor is), and the minimum size of interactive parts (DpValue, 48 dp by default, static).
 */
object ContentLocals {
    @JvmField val color = NullableStateCreator(object : Action<Any?> {
        override fun invoke(): Any? = TextColor(Color.Black.value.toLong())
    }, 0)

    @JvmField val minimumSize = NullableStateCreator(object : Action<Any?> {
        override fun invoke(): Any? = DpValue(48f)
    }, 1)
}

/** The content colour local under the name the button contents read it by. */
class LocalContentColor private constructor() {
    companion object {
        @JvmField val INSTANCE = ContentLocals.color
    }
}
