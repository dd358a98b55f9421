package unnamed

// The session code's name for a failed engine call: the RetryableStateException that
// publishManifest throws, whose flag says whether the failure is reported to the user.
typealias CallException = RetryableStateException

val RetryableStateException.reportable: Boolean
    get() = recoverable
