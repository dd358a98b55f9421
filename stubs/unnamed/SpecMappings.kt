// The when-mapping table that FlingSpec's spring constructor touches (SpecMappings.values) as it starts:
// Kotlin's per-enum switch map, read for its class initialisation only; no entry is looked up.
package unnamed

object SpecMappings {
    @JvmField val values: IntArray = IntArray(0)
}
