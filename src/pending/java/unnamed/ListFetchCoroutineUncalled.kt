// ListFetchCoroutine's kind 0 (the list built through DrawingUtils.build, which no file defines), moved here
// unchanged in its first-commit text inside added wrapper lines: no file builds that kind (the proof section
// launches kind 1). This file stays out of the build; ListFetchCoroutine throws for kind 0.
package unnamed

import art.capycanvas.CanvasHost

internal fun listFetchKind0(request: CanvasHost, list: List<Any?>?, kind: Int): Any? = when (kind) {
            0 -> DrawingUtils.build(request, list)
            else -> null
}
