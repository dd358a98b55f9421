// Compose's Offset boxed, under the name GestureState keeps a pointer's position by (its pointers
// map: PointerIdMatcher to PointerPosition): the same boxed packed offset as DistanceUtil.
package unnamed

class PointerPosition(packed: Long) : DistanceUtil(packed)
