package unnamed

import art.capycanvas.CanvasHost
import art.capycanvas.ColorFeatureFailure

/** The text a dialog shows for a failed action. */
object ModalDialogs {
    /**
     * A colour-feature failure shows its reason; any other error its message, or the host's
     * localized action_failed text when it has none. The dialog's flags (whether the action may be
     * retried, whether the dialog shows) don't change the text.
     */
    @JvmStatic
    fun errorMessage(host: CanvasHost, error: Exception, retryable: Boolean?, visible: Boolean): String? {
        if (error is ColorFeatureFailure) {
            val reason = error.reason
            if (reason is String) return reason
            if (reason != null) return reason.toString()
        }
        return error.message ?: host.getConfig().getString("action_failed")
    }
}
