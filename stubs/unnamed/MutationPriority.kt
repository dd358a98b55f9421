// The Kotlin files name Compose foundation's MutatePriority MutationPriority: this points that name at the real type.
package unnamed

typealias MutationPriority = androidx.compose.foundation.MutatePriority
