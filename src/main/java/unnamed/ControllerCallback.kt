package unnamed

/**
 * A task the drawing-session controller posts to the host (DrawingController.post): [kind] 0 runs
 * [action] on the engine thread with the canvas handle.
 */
class ControllerCallback(
    private val kind: Int,
    private val controller: DrawingController,
    private val action: Transformer<Any?, Any?>
) : Transformer<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> action.transform(value)
        else -> throw UnsupportedOperationException("No controller callback of kind $kind")
    }
}
