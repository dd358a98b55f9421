// Compose's Modifier.Node under the name an element's default update casts its node to
// (ModifierElement3.updateNode): every `ModifierNode` is one.
package unnamed

interface ModifierNodeBase
