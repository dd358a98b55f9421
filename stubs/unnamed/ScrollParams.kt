// Second name the files give Compose's spaced arrangement (Arrangement.spacedBy): see SpacedArrangement.
package unnamed

class ScrollParams(space: Float, alignment: Any?) : SpacedArrangement(space, alignment)
