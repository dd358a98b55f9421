// Hand-on to Kotlin's Iterator.asSequence() under the names the drawer layout reads a JSON object's keys by
// (`Sequences.asSequence(keys)`, typed KeySequence): a sequence that can be iterated once.
package unnamed

class KeySequence(iterator: Iterator<*>) : Sequence<Any?> by (iterator as Iterator<Any?>).asSequence()

object Sequences {
    @JvmStatic fun asSequence(iterator: Iterator<*>): KeySequence = KeySequence(iterator)
}
