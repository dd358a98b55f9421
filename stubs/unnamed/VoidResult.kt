// Stand-in holder: the invented holder name VoidResult hands on to kotlin.Unit (VoidResult.INSTANCE is Unit).
package unnamed

class VoidResult private constructor() {
    companion object {
        @JvmField val INSTANCE: Unit = Unit
    }
}
