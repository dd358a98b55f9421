package unnamed

/**
 * An engine task run with the canvas handle; [kind] 18 follows the close of the last drawing: with
 * no tab left, the engine is asked for a new drawing ({"type":"new_drawing","action":{"op":"create"}}).
 * That is the first commit's NativeDispatchFunction 23, which this hands on to.
 */
class NoTabsAction(private val kind: Int) : Transformer<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind) {
        18 -> NativeDispatchFunction(23.toByte()).transform(value)
        else -> throw UnsupportedOperationException("No tab action of kind $kind")
    }
}
