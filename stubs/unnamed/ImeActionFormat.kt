// Hand-on to Compose ui-text's ImeAction names (its toString) for the int code the files keep, under the holder
// name the files call.
package unnamed

import androidx.compose.ui.text.input.ImeAction

object ImeActionFormat {
    private val actions = listOf(ImeAction.Unspecified, ImeAction.Default, ImeAction.None, ImeAction.Go, ImeAction.Search,
        ImeAction.Send, ImeAction.Previous, ImeAction.Next, ImeAction.Done)

    @JvmStatic fun describe(imeAction: Int): String = actions.firstOrNull { it.hashCode() == imeAction }?.toString() ?: "Invalid"
}
