// Stand-in shape for the app's animation vector (unnamed.AnimationValue, a copy of Compose's AnimationVector):
// its float components as the stubs' copy helper (AppDispatchers.copy) reads and writes them.
package unnamed

interface VectorComponents {
    fun get(index: Int): Float
    fun set(value: Float, index: Int)
    fun getSize(): Int
    fun newZero(): VectorComponents
}
