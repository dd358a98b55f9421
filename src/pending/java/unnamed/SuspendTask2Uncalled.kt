// The first commit's SuspendTask2 modes that nothing builds (0 the floating text toolbar action mode, 1 an animation step, 2 a scoped state await: copies of Compose internals) and their cleanupView, kept here out of the build (moved unchanged from SuspendTask2.kt).
            0 -> SuspendTask2(first as RenderSource, second as CaptureTarget, continuation, 0).invokeSuspend(Unit)
            1 -> {
                // The result is discarded and Unit returned, even if the body suspends.
                SuspendTask2(first, second as AnimationStep2, continuation, 1).invokeSuspend(Unit)
                Unit
            }

            2 -> SuspendTask2(first as ScopedState, second as GestureHolder, continuation, 2).invokeSuspend(Unit)
            0 -> {
                val captureTarget = second as CaptureTarget
                val origin = captureTarget.origin
                val view = captureTarget.view

                // Resumed call: the origin release and view cleanup run in finally, so they happen
                // even when the resumed result is a failure.
                if (didCallSuspend) {
                    try {
                        input.throwOnFailure()
                    } finally {
                        origin.release()
                        cleanupView(captureTarget, view)
                    }
                    return Unit
                }
                input.throwOnFailure()

                val dispatcher = ChannelCloser()
                val renderSource = first as RenderSource
                var holder = CanvasStateHolder(
                    CaptureAction(captureTarget, renderSource, 1),
                    dispatcher,
                    view,
                    CaptureAction(captureTarget, renderSource, 0),
                    1,
                )
                val function1 = captureTarget.holderTransform
                if (function1 != null) {
                    val holder2 = function1.invoke(holder) as CanvasStateHolder?
                    if (holder2 != null) {
                        // A replacement holder from holderTransform must have kind 1, the same
                        // kind as the default holder built above.
                        Checks.check(holder2.kind, 1)
                    }
                    if (holder2 != null) {
                        holder = holder2
                    }
                }
                // Off the view's looper the action mode cannot be started directly, so a task is
                // posted. It is cached on captureTarget so that cleanupView can remove the same
                // runnable.
                if (Looper.myLooper() != view.handler?.looper) {
                    var runnable = captureTarget.startTask
                    if (runnable == null) {
                        runnable = CanvasTask(captureTarget, holder, dispatcher, 0)
                        captureTarget.startTask = runnable
                    }
                    view.post(runnable)
                } else {
                    val callback = ActionModeCallbackAdapter(holder)
                    val actionMode = view.startActionMode(callback, 1)
                    // With no action mode started, the call returns without waiting on the
                    // channel.
                    if (actionMode == null) {
                        return Unit
                    }
                    captureTarget.actionMode = actionMode
                }

                try {
                    // Set before receive so that, if it suspends, the resumed call takes the
                    // cleanup branch above instead of starting again.
                    didCallSuspend = true
                    val value = dispatcher.channel.receive(this)
                    // Cleanup is left to the resumed call; doing it here as well would release the
                    // origin twice.
                    if (value == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    // A failure before suspending cleans up once here and rethrows.
                    origin.release()
                    cleanupView(captureTarget, view)
                    throw e
                }
                origin.release()
                cleanupView(captureTarget, view)
                return Unit
            }

            1 -> {
                input.throwOnFailure()
                val animationStep2 = second as AnimationStep2
                animationStep2.prepare()
                val value = animationStep2.valueFor(first)
                animationStep2.controller.targetValue.setValue(value)
                animationStep2.currentValue.setValue(value)
                return Unit
            }

            2 -> {
                val scopedState = first as ScopedState
                val holder3 = second as GestureHolder
                val callbackRef = holder3.current
                if (didCallSuspend) {
                    try {
                        input.throwOnFailure()
                    } finally {
                        callbackRef.value = null
                    }
                    return Unit
                }
                input.throwOnFailure()
                try {
                    // The reference points at scopedState only while awaiting and is cleared on
                    // every exit: normal, failed or resumed.
                    callbackRef.value = scopedState
                    didCallSuspend = true
                    if (scopedState.state.awaitValue(this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    callbackRef.value = null
                    throw e
                }
                callbackRef.value = null
                return Unit
            }

    /**
     * The action mode may only be finished on the view's looper. From another thread a cached
     * finish task is posted instead.
     */
    private fun cleanupView(captureTarget: CaptureTarget, view: View) {
        if (Looper.myLooper() != view.handler?.looper) {
            var runnable = captureTarget.finishTask
            if (runnable == null) {
                runnable = RunnableTask(captureTarget, 4)
                captureTarget.finishTask = runnable
            }
            view.post(runnable)
        } else {
            captureTarget.actionMode?.finish()
        }

        // Removes a start task that may still be queued, so an action mode cannot start after
        // cleanup.
        val canvasTask = captureTarget.startTask
        if (canvasTask != null) {
            view.removeCallbacks(canvasTask)
        }
        // Cleared here even when finishing was only posted.
        captureTarget.actionMode = null
    }
