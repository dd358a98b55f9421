package unnamed

import android.net.Uri
import art.capycanvas.CanvasHost
import kotlin.Pair
import org.json.JSONObject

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

/** Asks for a file for the request: the pending source, whose picker CanvasActionCoroutine 9 starts (as StateToggleHandler 0 sets it). */
fun ImportController.pickLocation(source: ImageSource?) = setPendingSource(source)

/** Reads or writes the file given for the request, as the picker's result does (ActionHandler2 23). */
fun ImportController.deliver(request: JSONObject, uri: Uri, version: Pair<Any?, Any?>) = startImport(request, uri, version)

/** The export recipe (format and options) chosen for the export request: the controller's sessionJson. */
var ImportController.exportOptions: JSONObject?
    get() = sessionJson
    set(value) { sessionJson = value }

/** The "new" request that waits for a new drawing, and whether one is being made (CanvasJobCoroutine 12). */
var ImportController.pendingNew: JSONObject?
    get() = resultJson
    set(value) { resultJson = value }

var ImportController.newConfirmed: Boolean
    get() = newDrawingPending
    set(value) { newDrawingPending = value }

/** The fingerprint of the file at a destination (the engine's check that a save's destination is unchanged). */
fun ImportController.destinationKey(uri: String?, handle: Long): String = readFingerprint(uri, handle)

/** The message a failed write shows: the controller's action_failed text, as its other writes show it. */
fun ImportController.saveFailedMessage(): String = getActionFailedMessage()

/** The importer that answers the engine's "place" request (UriImporter.place). */
val ImportController.placer: UriImporter get() = uriImporter

/** The host's scope (its lifecycle scope), under the holder the blocks launch their tasks in. */
fun LifecycleScopes.scopeOf(host: CanvasHost): kotlinx.coroutines.CoroutineScope = host.lifecycleScope
