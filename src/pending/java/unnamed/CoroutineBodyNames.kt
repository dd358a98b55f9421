package unnamed

import kotlin.coroutines.Continuation

// The app's classes under the names and forms the coroutine bodies (ResumableTask, SuspendTask2, ...) use.

/** Runs a compiled suspend block (a Transformer taking the continuation): its result or COROUTINE_SUSPENDED. */
fun Transformer<*, *>.run(continuation: Continuation<*>): Any? = transform(continuation)
