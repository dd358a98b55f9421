// The Kotlin files name kotlinx.coroutines' Job LaunchedJob, and its invokeOnCompletion
// addCompletionHandler: this points those names at the real type and member.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

typealias LaunchedJob = Job

fun Job.addCompletionHandler(handler: Any?): DisposableHandle = invokeOnCompletion(handler as (Throwable?) -> Unit)
