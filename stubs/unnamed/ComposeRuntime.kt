// Stand-in for Compose UI's ComposeUiNode.Companion as the inlined Layout code reads it: the companion is only
// null-checked (getClass()) before a node is emitted, under the field names the files use. The layout node's
// factory and setters themselves are ComposeUiNode.Constructor and ComposeUiNode.Set* (see cs0, hy0, JobKey).
package unnamed

class ComposeRuntime private constructor() {
    companion object {
        private val companionObject = ComposeRuntime()

        @JvmField val instance: ComposeRuntime = companionObject
        @JvmField val INSTANCE: ComposeRuntime = companionObject
        @JvmField val companion: ComposeRuntime = companionObject
        @JvmField val runtime: ComposeRuntime = companionObject
        @JvmField val runtimeHolder: ComposeRuntime = companionObject
        @JvmField val LOGGER: ComposeRuntime = companionObject
        @JvmField val DEFAULT: ComposeRuntime = companionObject
        @JvmField val c: ComposeRuntime = companionObject

        /** The anchor that Helpers.readFlag only null-checks before it starts a node (typed as the files type it). */
        @JvmField val inserting: JobKey = JobKey
    }
}
