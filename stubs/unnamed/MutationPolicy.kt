// Hand-on to Compose's SnapshotMutationPolicy under the names the files give it: MutationPolicy (what
// EmptyMarker's structural/referential kinds implement and ReusableState reads) and ValueBinding (the
// policy a ProvidedValue of a dynamic composition local carries) and SnapshotPolicy (the policy a snapshot
// state answers with, ParcelableMutableLong.getPolicy).
package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy

interface ValueBinding<T> : SnapshotMutationPolicy<T>

interface SnapshotPolicy<T> : ValueBinding<T>

interface MutationPolicy<T> : SnapshotPolicy<T>
