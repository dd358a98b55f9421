package unnamed

import art.capycanvas.CanvasHost

/** What holds the app's CanvasHost, for the tasks that run engine calls through it. */
interface HostHolder {
    val host: CanvasHost
}
