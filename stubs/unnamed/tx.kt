// Stands in for Function0<ComposeUiNode>, the layout node factory type, under the short name the
// files declare it as (tx factory = hy0.W). It is a NodeConstructor, the other name of that type.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_INTERFACE")

package unnamed

fun interface tx : NodeConstructor
