// Hand-on holder: Compose's Key(nativeKeyCode) under the name the files call (Builders.keyOf), packed as
// KeyCodes packs its keys, so the files compare the result with KeyCodes' constants.
package unnamed

object Builders {
    @JvmStatic fun keyOf(nativeKeyCode: Int): Long = KeyCodes.toKey(nativeKeyCode)
}
