// Stand-in holder: the invented holder name EmptyResult hands on to kotlin.Unit (EmptyResult.INSTANCE is Unit,
// what a composable lambda or a case with nothing to answer returns).
package unnamed

class EmptyResult private constructor() {
    companion object {
        @JvmField val INSTANCE: Unit = Unit
    }
}
