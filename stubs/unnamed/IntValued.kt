// Stand-in name for kotlin.jvm.internal.FunctionBase (a function object's arity), under the names the
// decompiled lambda, suspend-lambda and reference classes give its one member.
package unnamed

import kotlin.jvm.internal.FunctionBase

interface IntValued : FunctionBase<Any?> {
    override val arity: Int get() = intValue()
    fun intValue(): Int = getValue2()
    fun getValue2(): Int = arity
}
