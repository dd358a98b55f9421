@file:JvmName("CanvasComposeKt")
@file:JvmMultifileClass

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// CanvasComposeKt's functions under the other names the Java composables call them by.

/** EmptyLayout: a layout node with no content that shows the modifier (spacers, swatches, placeholders). */
fun spacer(composer: Composer, modifier: Modifier) = EmptyLayout(composer, modifier)

fun emptyBox(composer: Composer, modifier: Modifier) = EmptyLayout(composer, modifier)

fun f(composer: Composer, modifier: Modifier) = EmptyLayout(composer, modifier)

/** hostTracked (interactive), as the input fields call it. */
fun dimWhenDisabled(modifier: Modifier, enabled: Boolean, composer: Composer, defaultMask: Int): Modifier =
    hostTracked(modifier, enabled, composer, defaultMask)
