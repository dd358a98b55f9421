// Stand-in for Compose UI's Android resource loading failure (ResourceResolutionException, Android-only
// and not served): the exception a failed image resource load is wrapped in, with its cause.
package unnamed

class LoadException(message: String, cause: Throwable) : IllegalArgumentException(message, cause)
