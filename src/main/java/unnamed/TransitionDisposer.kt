package unnamed

/**
 * The disposable effect of a remembered transition ([kind] 0: from a state holder, 1: from a
 * target value): its result is the first commit's ResumeTask of the same two values, which finishes
 * the transition when it leaves the composition, so its target becomes the settled value and no
 * animation is left running.
 */
class TransitionDisposer(private val transition: TransitionNode, private val kind: Byte) : Transformer<Any?, Any?> {
    override fun invoke(value: Any?): Any? = ResumeTask(transition, kind)
}
