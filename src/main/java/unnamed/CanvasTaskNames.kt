package unnamed

import art.capycanvas.CanvasHost
import kotlin.Pair

// The app's members under the names CanvasTaskCoroutine2's blocks give them (kind 11, the
// handler of the engine's document requests: import_lookup, export, new, copy, open, save, place).

/**
 * The (epoch, revision) of the document request being handled: the controller's currentPair,
 * which StateToggleHandler hands to the image source too.
 */
var ImportController.currentVersion: Pair<Any?, Any?>
    get() = currentPair
    set(value) { currentPair = value }

/** The (epoch, id) of the last document request handled, so that each request is handled once. */
var ImportController.currentRequest: Pair<Any?, Any?>?
    get() = lastPair
    set(value) { lastPair = value }

/** The host the import works for. */
val ImportController.canvasHost: CanvasHost get() = host

/** The host's scope (its lifecycle scope), under the holder the blocks launch their tasks in. */
fun LifecycleScopes.scopeOf(host: CanvasHost): kotlinx.coroutines.CoroutineScope = host.lifecycleScope
