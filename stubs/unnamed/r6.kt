// Hand-ons to material3's DropdownMenu (a) and DropdownMenuItem (b) under the short holder name the
// files call, in the JVM form they call: the parameters, then composer, changed flags and default mask.
// Colours come packed in a long, the menu offset as a packed DpOffset (x high, y low), elevation in dp.
// Top-level functions (class r6 by JvmName), so that no object receiver shifts the changed flags. The
// composable text, icons and content come as the ComposableLambda the Java callers remember.
@file:JvmName("r6")
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

@JvmName("a") @Composable
fun r6DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier? = null,
    offset: Long = 0L,
    scrollState: ScrollState? = null,
    properties: PopupProperties? = null,
    shape: Shape? = null,
    containerColor: Long = MenuDefaults.containerColor.value.toLong(),
    tonalElevation: Float = MenuDefaults.TonalElevation.value,
    content: Any,
) = DropdownMenu(
    expanded = expanded,
    onDismissRequest = onDismissRequest,
    modifier = modifier ?: Modifier,
    offset = DpOffset(Float.fromBits((offset ushr 32).toInt()).dp, Float.fromBits(offset.toInt()).dp),
    scrollState = scrollState ?: rememberScrollState(),
    properties = properties ?: PopupProperties(focusable = true),
    shape = shape ?: MenuDefaults.shape,
    containerColor = Color(containerColor.toULong()),
    tonalElevation = tonalElevation.dp,
    // The menu's content is handed ComposeScope (a ColumnScope), the name the app's menu contents take their scope by.
    content = { composable<Function3<Any?, Composer, Int, Any?>>(content).invoke(ComposeScope, currentComposer, 0) },
)

@JvmName("b") @Composable
fun r6DropdownMenuItem(
    text: Any,
    onClick: () -> Unit,
    modifier: Modifier? = null,
    leadingIcon: Any? = null,
    trailingIcon: Any? = null,
    enabled: Boolean = true,
    colors: MenuItemColors? = null,
    contentPadding: PaddingValues? = null,
) = DropdownMenuItem(
    text = text as @Composable () -> Unit,
    onClick = onClick,
    modifier = modifier ?: Modifier,
    leadingIcon = leadingIcon as (@Composable () -> Unit)?,
    trailingIcon = trailingIcon as (@Composable () -> Unit)?,
    enabled = enabled,
    colors = colors ?: MenuDefaults.itemColors(),
    contentPadding = contentPadding ?: MenuDefaults.DropdownMenuItemContentPadding,
)
