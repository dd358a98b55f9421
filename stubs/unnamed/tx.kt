// Stands in for Function0<ComposeUiNode>, the layout node factory type, under the short name the
// files declare it as (tx factory = hy0.W).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_INTERFACE")

package unnamed

import androidx.compose.ui.node.ComposeUiNode

fun interface tx : Function0<ComposeUiNode>
