// Stand-in name: ul0 is Kotlin's function reference base (kotlin.jvm.internal.FunctionReferenceImpl) under its
// short name (CanvasBarEditAction extends it; the new-drawing number field casts its commit reference to it):
// super(arity, owner, name, signature, flags). FunctionRef, the same under another name, extends it.
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

open class ul0(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags)
