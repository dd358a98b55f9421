// Stand-in holder: the Kotlin stdlib's iterator { ... } builder (a lazy iterator driven by a suspend
// block that yields its items) under the holder name the callers use; the block comes as the
// compiled suspend lambda (a Function2 of the SequenceScope and a continuation).
package unnamed

object IteratorFactory {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun fromStep(block: Function2<*, *, *>): Iterator<Any?> =
        iterator(block as suspend SequenceScope<Any?>.() -> Unit)
}
