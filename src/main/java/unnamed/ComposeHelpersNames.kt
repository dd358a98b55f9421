@file:JvmName("ComposeHelpers")
@file:JvmMultifileClass

package unnamed

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.MotionDurationScale
import androidx.compose.foundation.verticalScroll
import kotlin.coroutines.CoroutineContext

// Helpers the Java views call on ComposeHelpers besides those ComposeHelpers.kt holds: library
// functions under the names the views use. Kotlin names differ where the JVM name would hide a
// library function from the package's Kotlin files.

/** The centre of a size (width and height packed as float bits): half of each, packed as an offset. */
fun halveSize(packedSize: Long): Long {
    val width = Float.fromBits((packedSize ushr 32).toInt())
    val height = Float.fromBits(packedSize.toInt())
    return LoadingGuard.packFloats(width / 2.0f, height / 2.0f)
}

/** An index counter ran past Int.MAX_VALUE. */
fun throwIndexOverflow() = StdSupport.throwIndexOverflow()

/** A list of one element. */
@JvmName("listOf")
fun singleItemList(element: Any?): List<Any?> = java.util.Collections.singletonList(element)

/** Sets the node's composite key hash when it is new or changed (a layout node's updater). */
@JvmName("p")
fun updateCompositeKeyHash(keyHash: Int, composer: Composer, block: Function2<*, *, *>, updater: Composer) =
    ComposerHelper.setKeyHash(keyHash, composer, block, updater)

/** The text direction of a handle, boxed as the composer compares it. */
@JvmName("w")
fun boxDirection(direction: Int): Any = direction

/** The name of a tile mode, as a gradient brush prints it. */
fun tileModeName(tileMode: Int): String = when (tileMode) {
    0 -> "Clamp"
    1 -> "Repeated"
    2 -> "Mirror"
    3 -> "Decal"
    else -> "Unknown"
}

/** The animation speed scale of a coroutine context: its MotionDurationScale, 1 without one. */
fun getScaleFactor(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1.0f

/** The saved bundle under key; the caller checked that it is there. */
fun requireSavedBundle(key: String, saved: Bundle): Bundle =
    saved.getBundle(key) ?: throw IllegalArgumentException("No saved bundle under the key $key")

/** Compose's selectable modifier (role and click as the views pass them). */
@JvmName("selectable")
fun selectableItem(modifier: Modifier, selected: Boolean, enabled: Boolean, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
    SelectableModifiers.selectable(modifier, selected, enabled, role, onClick, mask)

/**
 * Compose's rememberTextMeasurer as the views call it with their composer: a text measurer for the
 * composition's font resolver, density and layout direction, made again when one of them changes, in
 * the wrapper (TextMeasurer) the views measure through.
 */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
@JvmName("rememberTextMeasurer")
fun rememberTextMeasurerIn(composer: Composer, changed: Int, defaults: Int): TextMeasurer {
    val resolver = composer.consume(androidx.compose.ui.platform.LocalFontFamilyResolver)
    val density = composer.consume(androidx.compose.ui.platform.LocalDensity)
    val direction = composer.consume(androidx.compose.ui.platform.LocalLayoutDirection)
    val inputsChanged = composer.changed(resolver) or composer.changed(density) or composer.changed(direction)
    var measurer = composer.rememberedValue()
    if (inputsChanged || measurer === Composer.Empty) {
        measurer = TextMeasurer(androidx.compose.ui.text.TextMeasurer(resolver, density, direction, 8))
        composer.updateRememberedValue(measurer)
    }
    return measurer as TextMeasurer
}

/** The content scrolled vertically by [state] (the settings column). */
@JvmName("scrollable")
fun verticalScrollIn(modifier: Modifier, state: androidx.compose.foundation.ScrollState, composer: Composer, changed: Int): Modifier =
    modifier.verticalScroll(state)
