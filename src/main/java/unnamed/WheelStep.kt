package unnamed

/**
 * The speed a drag or key step adjusts a value at, from the keys held (meta-state bits): shift is
 * fast, ctrl or alt fine, none normal, as ActionDispatcher3 chooses it for keys.
 */
object WheelStep {
    fun isFast(modifiers: Int): Boolean = (modifiers and 1) != 0
}
