// Holder name under which the dialog content (ActionHandler3) reads the Android configuration local
// before it reads a string resource, as material3's getString does: AndroidLocals' LocalConfiguration.
package unnamed

object LocalKeys {
    @JvmField val PROVIDER = AndroidLocals.LOCAL_CONFIGURATION
}
