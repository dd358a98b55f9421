// Stand-in holder: the invented holder name UnitMarker hands on to kotlin.Unit (UnitMarker.INSTANCE is Unit).
package unnamed

class UnitMarker private constructor() {
    companion object {
        @JvmField val INSTANCE: Unit = Unit

    }
}
