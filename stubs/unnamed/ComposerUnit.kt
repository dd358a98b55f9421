// Stand-in holder: the invented holder name ComposerUnit hands on to kotlin.Unit (ComposerUnit.INSTANCE is Unit).
package unnamed

class ComposerUnit private constructor() {
    companion object {
        @JvmField val INSTANCE: Unit = Unit
    }
}
