// Stand-in for Compose's Arrangement.spacedBy under the name TriggerDrawableEffectItem that the tool picker
// column builds directly: `new TriggerDrawableEffectItem(space, alignment)` is a SpacedArrangement, which hands
// on to the library.
package unnamed

class TriggerDrawableEffectItem(space: Float, alignment: Any?) : SpacedArrangement(space, alignment)
