package unnamed

import kotlin.coroutines.Continuation

// CoroutineTask's kinds as Kotlin suspend blocks; only SuspendTaskUncalled.kt (kinds 5 and 9) calls it,
// so it waits beside CoroutineTask.java instead of standing in CoroutineBodyNames.kt.

/** A case of CoroutineTask (5 draws the colour UI image, 9 exports a palette, ...) as a suspend block. */
fun coroutineTaskBlock(receiver: Any?, captured: Any?, completion: Continuation<*>?, kind: Int) =
    compiledBlock(CoroutineTask(receiver, captured, completion, kind))
