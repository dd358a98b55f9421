// Stand-in holder: Kotlin's empty list (emptyList()) under the name the navigator's command buttons default
// their list to when there is no document (NavigatorPanelsKt.NavigatorCommands). A class with a companion, so
// that its static INSTANCE is the list alone (an object's INSTANCE is the object itself).
package unnamed

class EmptyItemList private constructor() {
    companion object {
        @JvmField val INSTANCE: List<Any?> = emptyList()
    }
}
