// Stand-in holder: Kotlin's empty list (emptyList()) under the name the navigator's command buttons default
// their list to when there is no document (NavigatorPanelsKt.NavigatorCommands).
package unnamed

object EmptyItemList {
    @JvmField val INSTANCE: List<Any?> = emptyList()
}
