// Compose foundation's Arrangement.spacedBy (through SpacedArrangement) under the name the canvas info
// row takes its arrangement by (ScopeProvider.spaced): the parts a fixed distance apart, in dp.
package unnamed

open class ScopeSpec(space: Float) : SpacedArrangement(space, null)
