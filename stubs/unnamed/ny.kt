// Compose UI's DelegatableNode under the short name some node interfaces extend (mo0, DrawableNode,
// ValueHolder2) and an indication node factory returns: the same as LayoutModifier, the files' other name for it.
package unnamed

interface ny : LayoutModifier
