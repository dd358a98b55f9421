// Hand-ons to the small checks and reports of Compose's runtime and Kotlin, under the holder names
// the files call: Logs.warn (a logged warning), Validator.require (a failed argument requirement),
// RuntimeChecks.report (a runtime consistency report), KindCheck.same (kind equality), TraceState.isEnabled
// (android.os.Trace is tracing).
package unnamed

object Logs {
    /** Logs message as a warning and goes on (DepthSortedSet's unattached-node notice). */
    @JvmStatic fun warn(message: String) {
        android.util.Log.w("Compose", message)
    }
}

object Validator {
    /** A requirement on an argument failed: throws IllegalArgumentException with message. */
    @JvmStatic fun require(message: String): Nothing = throw IllegalArgumentException(message)
}

object RuntimeChecks {
    /** Reports a runtime consistency failure (the applier's operation count) in the log and goes on. */
    @JvmStatic fun report(message: String) {
        android.util.Log.e("Compose", "Compose Runtime internal error: $message")
    }
}

object KindCheck {
    /** Whether a merged class's kind is the one expected. */
    @JvmStatic fun same(kind: Int, expected: Int): Boolean = kind == expected
}

object TraceState {
    /** Whether the system tracer is recording (android.os.Trace.isEnabled). */
    @JvmStatic fun isEnabled(): Boolean = android.os.Trace.isEnabled()
}
