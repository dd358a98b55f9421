// The Kotlin files name kotlinx.coroutines' Job's invokeOnCompletion addCompletionHandler: this
// points that name at the real member.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

fun Job.addCompletionHandler(handler: Any?): DisposableHandle = invokeOnCompletion(handler as (Throwable?) -> Unit)
