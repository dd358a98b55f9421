package unnamed

import kotlin.coroutines.Continuation

// The app's classes under the names and forms the coroutine bodies (ResumableTask, SuspendTask2, ...) use.

/** Runs a compiled suspend block (a Transformer taking the continuation): its result or COROUTINE_SUSPENDED. */
fun Transformer<*, *>.run(continuation: Continuation<*>): Any? = transform(continuation)

/**
 * A compiled suspend block (a Function2 of the scope and the continuation, as the Java kind classes
 * CanvasActionCoroutine and CoroutineTask are) where a Kotlin suspend block is expected.
 */
@Suppress("UNCHECKED_CAST")
fun compiledBlock(task: Any): suspend kotlinx.coroutines.CoroutineScope.() -> Any? = {
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { continuation ->
        (task as Function2<Any?, Any?, Any?>).invoke(this, continuation)
    }
}

/** A case of CanvasActionCoroutine (17 reads a palette file, 20 writes text to a document, ...) as a suspend block. */
fun canvasActionBlock(receiver: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) =
    compiledBlock(CanvasActionCoroutine(receiver, second, third, completion, kind))

/**
 * CanvasHost.runOnCanvas(task, continuation) as the compiled bodies call it (SuspendTask2 5,
 * SuspendWorker 4): Kotlin reads the Java form, whose last parameter is the continuation, as a
 * suspend function, so a body holding its continuation calls it through this.
 */
fun art.capycanvas.CanvasHost.runOnCanvas(task: Any?, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { runOnCanvas(task) }

/**
 * CanvasHost.evaluate(script, continuation) as the compiled bodies call it (CoroutineTask2 4, 5):
 * runs the script on the engine thread with the engine handle and answers its result or COROUTINE_SUSPENDED.
 */
@Suppress("UNCHECKED_CAST")
fun art.capycanvas.CanvasHost.evaluate(script: Any?, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { evaluate(script as Function1<Long, Any?>) }
