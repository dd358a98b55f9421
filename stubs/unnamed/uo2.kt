// Stand-in holder: the invented holder name uo2 hands on to kotlin.Unit (uo2.a is Unit).
package unnamed

object uo2 {
    @JvmField val a: Unit = Unit
}
