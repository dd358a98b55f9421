// Hand-on to Compose's SnapshotMutationPolicy under the names the files give it: MutationPolicy (what
// EmptyMarker's structural/referential kinds implement and ReusableState reads) and ValueBinding (the
// policy a ProvidedValue of a dynamic composition local carries).
package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy

interface ValueBinding<T> : SnapshotMutationPolicy<T>

interface MutationPolicy<T> : ValueBinding<T>
