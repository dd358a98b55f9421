// Stand-in for Compose UI's ComposeUiNode.Companion (internal to Compose UI) under the name the files read
// before they emit a layout node: they only null-check it (`AppAgent.INSTANCE.getClass()`); the node's
// constructor and setters themselves come through ComposerConstants and LayoutKeys.
package unnamed

object AppAgent
