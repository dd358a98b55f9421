// Stand-in name for Kotlin's function reference base (kotlin.jvm.internal.FunctionReferenceImpl), as the
// files extend it under this name (MinOperation, ExportDialogAction2): arity, owner class, name, JVM
// signature and flags, the same constructor.
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

open class NamedFunctionRef(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags)
