// Stand-in name: FunctionRef is Kotlin's function reference base (kotlin.jvm.internal.FunctionReferenceImpl) under
// the name the app's bound references (DialogNumberCommit, CloseAction2) extend: super(arity, owner, name, signature, flags).
// It extends ul0, the same base under its short name, and runs the reference for the first commit's Action run().
package unnamed


open class FunctionRef(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    ul0(arity, owner, name, signature, flags) {
    /**
     * Runs the reference, as the first commit's callers of its Action run() expect (BooleanStateAction 26): Action0's
     * chain of names would pass through compute(), which CallableReference already holds (its reflection, the reference itself).
     */
    open fun run(): Any? = (this as Function0<*>).invoke()
}
