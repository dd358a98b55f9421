// The Kotlin gesture files name the flattened geometry Rect (Bounds, see Bounds.kt) HitArea: the area a
// press is tested against with contains(packed offset or Offset). This points that name at Bounds.
package unnamed

typealias HitArea = Bounds
