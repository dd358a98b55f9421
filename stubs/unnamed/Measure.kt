// Hand-on to Compose foundation's Arrangement.spacedBy under the second name the files make it by:
// `new Measure(space, alignment)` is the same spaced arrangement as SpacedArrangement.
package unnamed

class Measure(space: Float, alignment: Any?) : SpacedArrangement(space, alignment)
