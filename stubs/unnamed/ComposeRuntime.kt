// Stand-in for Compose UI's ComposeUiNode.Companion as the inlined Layout code reads it: the companion is only
// null-checked (getClass()) before a node is emitted, under the field names the files use. The layout node's
// factory and setters themselves are ComposeUiNode.Constructor and ComposeUiNode.Set* (see cs0, hy0, JobKey). X is
// rememberComposableLambda.
package unnamed

import androidx.compose.runtime.Composer

class ComposeRuntime private constructor() {
    companion object {
        private val companionObject = ComposeRuntime()

        @JvmField val instance: ComposeRuntime = companionObject
        @JvmField val INSTANCE: ComposeRuntime = companionObject
        @JvmField val companion: ComposeRuntime = companionObject
        @JvmField val runtime: ComposeRuntime = companionObject

        /** rememberComposableLambda(key, tracked = true, block), as the profile chip's panel content (EditorUtils) is made. */
        @JvmStatic fun X(key: Int, block: Any, composer: Composer) = ComposablesLibrary.lambda(key, block, composer)
        @JvmField val runtimeHolder: ComposeRuntime = companionObject
        @JvmField val LOGGER: ComposeRuntime = companionObject
        @JvmField val DEFAULT: ComposeRuntime = companionObject
        @JvmField val c: ComposeRuntime = companionObject
        @JvmField val COMPANION: ComposeRuntime = companionObject

        /** Compose's FlowRow (DrawingUriHelperLibrary.f) under the name the workspace panel's details lay out their actions by (WorkspacePanel). */
        @JvmStatic fun flowLayout(
            modifier: androidx.compose.ui.Modifier?, horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal?,
            verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical?, itemVerticalAlignment: androidx.compose.ui.Alignment.Vertical?,
            maxItemsInEachRow: Int, maxLines: Int, content: Any, composer: Composer, changed: Int, default: Int,
        ) = DrawingUriHelperLibrary.f(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines,
            composable(content), composer, changed, default)

        /**
         * Compose's Saver(save, restore) as a StateSaver: save (a SaverScope and the value) gives the saveable form,
         * restore (the saved form) gives the value back (DividerState.SAVER).
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun saverOf(save: Function2<*, *, *>, restore: Function1<*, *>): StateSaver =
            StateSaver(androidx.compose.runtime.saveable.Saver<Any?, Any>(
                save = { value -> (save as Function2<Any?, Any?, Any?>).invoke(this, value) },
                restore = { saved -> (restore as Function1<Any?, Any?>).invoke(saved) },
            ))

        /**
         * A value computed on first read from the calculation (the selection adjustment's lazily read word and
         * line bounds), as a derived state read outside composition; typed by the caller (Compose's DerivedState,
         * which Kotlin code outside the runtime cannot name).
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun <T> R(calculation: Function0<Any?>): T =
            androidx.compose.runtime.derivedStateOf { calculation() } as T

        /**
         * Runs content (a composable lambda: composer, changed) under the composition locals of target, the place
         * where it was declared (CompositionLocalProvider(context)); with no target or context it runs as it is.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun targetContent(target: ComposeRuntimeTarget?, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
            val context = target?.context
            val body: @androidx.compose.runtime.Composable () -> Unit = {
                if (context == null) {
                    content.invoke(androidx.compose.runtime.currentComposer, 0)
                } else {
                    androidx.compose.runtime.CompositionLocalProvider(context) {
                        content.invoke(androidx.compose.runtime.currentComposer, 0)
                    }
                }
            }
            (body as Function2<Composer, Int, Unit>).invoke(composer, 1)
        }

        /** The anchor that Helpers.readFlag only null-checks before it starts a node (typed as the files type it). */
        @JvmField val inserting: JobKey = JobKey

        /**
         * Channel(capacity) as BubbleGestureController makes its repaint channel (the Java form of the call with
         * its default arguments: overflow SUSPEND, no undelivered-element handler), held as an EventChannel.
         */
        @JvmStatic fun channel(capacity: Int, unused: Int, mask: Int): EventChannel =
            EventChannel(kotlinx.coroutines.channels.Channel(capacity))

        /**
         * The line of a text layout that an offset is on. At a line boundary an upstream offset belongs to the end
         * of the line before and a downstream one to the start of the line it begins; offsets before the text are
         * on the first line, offsets past it on the last.
         */
        @JvmStatic fun lineIndexForOffset(layout: android.text.Layout, offset: Int, upstream: Boolean): Int {
            if (offset <= 0) return 0
            if (offset >= layout.text.length) return layout.lineCount - 1
            val line = layout.getLineForOffset(offset)
            val lineStart = layout.getLineStart(line)
            val lineEnd = layout.getLineEnd(line)
            if (lineStart != offset && lineEnd != offset) return line
            return if (lineStart == offset) {
                if (upstream) line - 1 else line
            } else {
                if (upstream) line else line + 1
            }
        }

        /** Kotlin's InputStream.readBytes (the whole stream) as IccFileStore reads menus.json. */
        @JvmStatic fun readAllBytes(input: java.io.InputStream): ByteArray = input.readBytes()
    }
}
