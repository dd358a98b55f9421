// Stand-in holder: the invented holder name UnitValue hands on to kotlin.Unit (UnitValue.INSTANCE is Unit).
package unnamed

class UnitValue private constructor() {
    companion object {
        @JvmField val INSTANCE: Unit = Unit
        @JvmField val instance: Unit = Unit
    }
}
