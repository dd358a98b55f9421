// Hand-on to Compose's checkPreconditionNotNull (an IllegalStateException when the value is null) under
// the holder name the owner view's focus sound (ActionHandler3) calls; the int is the default-argument mask.
package unnamed

object AndroidPath2 {
    @JvmStatic fun checkPreconditionNotNull(value: Any?, mask: Int): Any = checkNotNull(value) { "Required value was null." }
}
