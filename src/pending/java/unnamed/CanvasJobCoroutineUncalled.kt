@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.Result.Failure

import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.system.Os
import android.system.OsConstants
import android.system.StructPollfd
import android.view.View

import art.capycanvas.CanvasHost
import art.capycanvas.Native

import java.io.Closeable
import java.util.ArrayList

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope

import org.json.JSONObject
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import unnamed.NativeDispatchFunction as HostQuery
import kotlinx.coroutines.Job as CancellableTask
import unnamed.IoContext as IoDispatcher
import unnamed.ListStateCollector as MutableFlag
import kotlin.jvm.internal.Ref.ObjectRef as ValueRef
import unnamed.DragEvent as Envelope
import unnamed.DragTrace as CodeCheck
import unnamed.DragStop as StatusEvent
import unnamed.DragFlags as StatusCodes
import unnamed.DragCancel as ClosedEvent
import unnamed.DragNode as ChannelSource
import unnamed.CoroutineScopeFactory as HostScopes
import unnamed.ApiClient as PageNavigator
import unnamed.TaggedEventSource as EventSource
import unnamed.TaggedEventPump as EventPump
import androidx.compose.runtime.MutableState


/**
 * CanvasJobCoroutine's kind 11 (the session id asked of the host, then the session loaded by
 * ResumeState kind 1 on the IO dispatcher), moved unchanged out of CanvasJobCoroutine.invokeSuspend:
 * no file builds kind 11 (CanvasSessionTask builds 2, 3, 4 and 16, ImportImageTask 27, GestureStateHolder
 * 28, kind 24 builds 23). The wrapper lines only hold it.
 */
class CanvasJobCoroutineUncalled(val firstArg: Any?, val secondArg: Any?, completion: Continuation<Any?>?, val caseIndex: Byte) :
    SuspendLambda(2, completion) {
    var state: Byte = 0
    var savedValue: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (caseIndex.toInt()) {
            11 -> {
                val sessionId: Any?
                when (state.toInt()) {
                    0 -> {
                        result.getOrThrow()
                        val canvasHost = firstArg as CanvasHost
                        val query = HostQuery(26.toByte())
                        this.state = 1
                        sessionId = canvasHost.runOnHost(query, this)
                        if (sessionId === suspended) {
                            return suspended
                        }
                    }
                    1 -> sessionId = result.getOrThrow()
                    2 -> {
                        val stored = savedValue as MutableState<Any?>
                        stored.setValue(result.getOrThrow() as JSONObject)
                        return Unit
                    }
                    else -> {
                        ExceptionThrower.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val target = secondArg as MutableState<Any?>
                // The session id from the first step keys the load, which runs on the IO
                // dispatcher.
                val loader = ResumeState((sessionId as Number).toLong(), null, 1.toByte())
                // The target is kept in savedValue because a resume in state 2 reads it from there
                // instead of from secondArg.
                savedValue = target
                this.state = 2
                val loaded = CoroutineBuilders.withContext(IoDispatcher.INSTANCE, loader, this)
                if (loaded === suspended) {
                    return suspended
                }
                target.setValue(loaded as JSONObject)
                return Unit
            }
        }
        return Unit
    }
}
