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

/**
 * ProvideContentStyle under the name the Java panels (SlotLayoutLambda) and its restart block
 * (ContentWrapper) call it by: the content colour and the text style merged onto the inherited one,
 * provided to [content].
 */
fun ProvideTextStyleColor(color: Long, style: TextStyle, content: ContentSlot, composer: Composer, flags: Int) =
    ProvideContentStyle(color, style, content, composer, flags)

/** ExportEffects, the host's export side effects, as the filter panel's host content calls it (its one (host) composable). */
fun g(host: art.capycanvas.CanvasHost, composer: Composer, flags: Int) = ExportEffects(host, composer, flags)
