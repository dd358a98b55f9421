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
 * ProvideContentStyle for a slot's composable lambda (the Java panels' name for it): the content
 * colour and the text style merged onto the inherited one, provided to [content].
 */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
@Suppress("UNCHECKED_CAST")
fun ProvideTextStyleColor(color: Long, style: androidx.compose.ui.text.TextStyle, content: ContentSlot, composer: Composer, flags: Int) {
    val styleLocal = TextViews.styleLocal
    val merged = (composer.consume(styleLocal) as androidx.compose.ui.text.TextStyle).merge(style)
    val values = arrayOf<LocalBinding>(ContentLocals.color.provides(ColorBox(color)), styleLocal.provides(merged))
    Composables.provide(values, content as Function2<Composer, Int, Unit>, composer, 8 or ((flags shr 3) and 0x30))
}

/** The same, with the app's own text style (a ComposeTextStyleSource) handed on as Compose's. */
fun ProvideTextStyleColor(color: Long, style: ComposeTextStyleSource, content: ContentSlot, composer: Composer, flags: Int) =
    ProvideTextStyleColor(color, style.toComposeTextStyle(), content, composer, flags)

/** ExportEffects, the host's export side effects, as the filter panel's host content calls it (its one (host) composable). */
fun g(host: art.capycanvas.CanvasHost, composer: Composer, flags: Int) = ExportEffects(host, composer, flags)
