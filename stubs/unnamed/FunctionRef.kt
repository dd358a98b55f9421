// Stand-in name: FunctionRef is Kotlin's function reference base (kotlin.jvm.internal.FunctionReferenceImpl) under
// the name the app's bound references (DialogNumberCommit, CloseAction2) extend: super(arity, owner, name, signature, flags).
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

open class FunctionRef(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags)
