// Stand-in name: FunctionRef is Kotlin's function reference base (kotlin.jvm.internal.FunctionReferenceImpl) under
// the name the app's bound references (DialogNumberCommit, CloseAction2) extend: super(arity, owner, name, signature, flags).
// It extends ul0, the same base under its short name.
package unnamed


open class FunctionRef(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    ul0(arity, owner, name, signature, flags)
