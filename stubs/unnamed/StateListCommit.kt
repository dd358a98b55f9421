// Stand-in for the commit side of Compose's SnapshotStateList (attemptUpdate and mutate), as the app's own copy of
// that list reaches it through AppDispatchers.tryCommit and AppDispatchers.mutateWith: the record and the list
// implement these, so that the hand-ons here need no class of the project.
package unnamed

/** A state list record that takes a new list when its version is still the one read (Compose's attemptUpdate). */
interface StateListRecord {
    fun commit(version: Int, list: Any?, structural: Boolean): Boolean
}

/** A state list that runs a block on a builder of its list and commits what the block built (Compose's mutate). */
interface MutableStateListOps {
    fun mutate(block: Function1<Any?, Any?>): Any?
}
