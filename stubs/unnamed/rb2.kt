// Stand-in holder: the invented holder name rb2 hands on to kotlin.Unit (rb2.a is Unit).
package unnamed

object rb2 {
    @JvmField val a: Unit = Unit
}
