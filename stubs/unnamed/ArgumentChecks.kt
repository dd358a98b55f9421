// Hand-on to Compose's throwIllegalArgumentException (InlineClassHelper) under the holder name the layout
// and range code calls: fail(message) throws IllegalArgumentException(message), as InlineChecks.fail does.
package unnamed

object ArgumentChecks {
    @JvmStatic fun fail(message: String): Nothing = InlineChecks.fail(message)
}
