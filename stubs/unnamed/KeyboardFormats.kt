// Hand-on to Compose ui-text's KeyboardCapitalization and KeyboardType names (their toString) for the int codes
// the files keep, under the holder name the files call.
package unnamed

import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

object KeyboardFormats {
    private val capitalizations = listOf(KeyboardCapitalization.Unspecified, KeyboardCapitalization.None,
        KeyboardCapitalization.Characters, KeyboardCapitalization.Words, KeyboardCapitalization.Sentences)
    private val keyboardTypes = listOf(KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number,
        KeyboardType.Phone, KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword,
        KeyboardType.Decimal)

    @JvmStatic fun capitalizationName(capitalization: Int): String =
        capitalizations.firstOrNull { it.hashCode() == capitalization }?.toString() ?: "Invalid"

    @JvmStatic fun keyboardTypeName(keyboardType: Int): String =
        keyboardTypes.firstOrNull { it.hashCode() == keyboardType }?.toString() ?: "Invalid"
}
