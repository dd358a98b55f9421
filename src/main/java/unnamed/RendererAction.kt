package unnamed

import kotlin.jvm.internal.Ref

/**
 * An engine task of the drawing-close sync on a task handle that the sync keeps in [handle]: the
 * kind is DocumentActionHandler's mode (1 resumes the document of the handle, 2 commits the
 * prepared close of the handle), read when the task runs on the engine thread.
 */
class RendererAction(private val handle: Ref.LongRef, private val kind: Int) : Transformer<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        val holder = LongHolder()
        holder.value = handle.element
        return DocumentActionHandler(holder, kind.toByte()).transform(value)
    }
}
