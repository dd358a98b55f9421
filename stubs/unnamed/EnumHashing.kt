// Hand-on to an enum constant's hash code (Kotlin's Enum.hashCode), under the holder name
// AnchorInfo.hashCode calls.
package unnamed

object EnumHashing {
    /** The constant's hash code, 0 for null. */
    @JvmStatic fun hashOf(value: Any?): Int = value?.hashCode() ?: 0
}
