// Compose UI's DelegatableNode (androidx.compose.ui.node.DelegatableNode) under the name the files' node interfaces
// extend (DrawModifierNode, IntrinsicSizeMeasurePolicy, Layer, ... copies of Compose's node kinds): a node that a
// DelegatingNode can attach as its delegate. Its implementers are Modifier.Node subclasses (ModifierNode).
package unnamed

import androidx.compose.ui.node.DelegatableNode

interface LayoutModifier : DelegatableNode
