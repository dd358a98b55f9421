package unnamed

import android.content.ContentResolver
import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.view.View
import art.capycanvas.CanvasHost
import java.io.IOException
import java.io.OutputStream
import java.util.zip.GZIPOutputStream
import org.json.JSONArray
import org.json.JSONObject

/**
 * One class covers many cases, chosen by caseIndex. The four captured values host, extra, target
 * and holder are untyped, and each case gives them different types. The casts in m and in
 * writeGzip must therefore match the positions in which the constructor receives them for that
 * case.
 */
class CanvasTaskCoroutine2 : c22, wf0 {
    var invoked: Boolean = false
    var argument: Any? = null
    var index: Int = 0
    var iterator: Any? = null
    var clip: em1? = null
    var cachedValue: Any? = null
    var collector: Any? = null

    /**
     * Cases 0 to 28 each have their own branch. Any other value is rebuilt by m as case 29.
     */
    val caseIndex: Byte
    val host: Any?
    val extra: Any?
    val target: Any?
    val holder: Any?

    // Writes the header text as-is, followed by the gzip-compressed data, to the target URI.
    private fun writeGzip(result: Any?): Any? {
        ResultUtil.H(result)
        // Mode "wt" truncates the target, so a shorter file does not leave old trailing bytes
        // behind. A null stream becomes an IOException rather than a later NullPointerException.
        val stream: OutputStream = (host as ContentResolver).openOutputStream(extra as Uri, "wt")
            ?: throw IOException()
        val header = holder as String
        val data = target as ByteArray?
        try {
            // The header is encoded with jl.b and written before any compression, so it comes
            // first in the file as readable, uncompressed bytes.
            val bytes = header.toByteArray(jl.b)
            stream.write(bytes)
            // The gzip wrapper is created only after the header is written, so the gzip magic
            // bytes and compressed data follow the header in the same stream.
            val gzipStream = GZIPOutputStream(stream)
            try {
                gzipStream.write(data)
            } catch (e: Throwable) {
                // The error goes to ey0.S with the gzip stream and is then rethrown unchanged, so
                // the caller still sees the original failure.
                ey0.S(gzipStream, e)
                throw e
            }
            // Closing the gzip stream writes its trailer and also closes the underlying stream.
            // Without this step the file would end with an incomplete gzip member.
            gzipStream.close()
        } catch (e: Throwable) {
            // This covers failures in the header write as well as errors rethrown from the inner
            // block.
            ey0.S(stream, e)
            throw e
        }
        stream.close()
        return rb2.a
    }

    // Creates a fresh copy for this case and runs it; some cases hand back the result, others a fixed value.
    override fun d(scope: Any?, continuation: Any?): Any? {
        val kind = caseIndex.toInt()
        // rb2.a is what gets returned when a case discards the result of q.
        var result: Any? = rb2.a
        // The scope is passed to m as its value argument. Only some cases keep it on the new copy.
        val coroutineScope = scope as tw?
        val completion = continuation as ov
        when (kind) {
            // Case 0 runs the copy but ignores what q returns, and always reports
            // COROUTINE_SUSPENDED.
            0 -> {
                (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
                result = uw.COROUTINE_SUSPENDED
            }
            1 -> result = (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
            2 -> result = (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
            3 -> result = (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
            // Cases 4, 6 to 9 and 11 run the copy for its effect only and return rb2.a.
            4 -> (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
            5 -> result = (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
            6 -> (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
            7 -> (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
            8 -> (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
            9 -> (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
            10 -> result = (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
            11 -> (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
            12 -> result = (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
            13 -> return (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
            14 -> return (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
            15 -> return (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
            16 -> return (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
            // Cases 17, 20, 22 and 27 also drop the result of q and return rb2.a. writeGzip
            // likewise returns rb2.a.
            17 -> {
                (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
                return result
            }
            18 -> return (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
            19 -> return (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
            20 -> {
                (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
                return result
            }
            21 -> return (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
            22 -> {
                (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
                return result
            }
            23 -> return (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
            24 -> return (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
            25 -> return (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
            26 -> return (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
            27 -> {
                (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
                return result
            }
            28 -> return (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
            else -> return (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
        }
        return result
    }

    // Builds a new instance with the same captured values for the current case.
    override fun m(completion: ov, value: Any?): ov {
        // Each copy gets the same case number, so a second call to d on it takes the same branch.
        val kind = caseIndex.toInt()
        val targetArg = target
        val hostArg = host
        val holderArg = holder
        val extraArg = extra
        val created: CanvasTaskCoroutine2
        when (kind) {
            0 -> {
                val repository = hostArg as Repository?
                val dispatcher = extraArg as ActionDispatcher8?
                val inputSession = holderArg as n5?
                created = CanvasTaskCoroutine2(repository, dispatcher, targetArg as Listener?, inputSession, completion, 0.toByte())
                // Only cases 0, 2, 3 and the default case store value in argument. Case 15 stores
                // it in cachedValue, and every other case drops it.
                created.argument = value
                return created
            }
            1 -> {
                // Case 1 passes this.host through without a cast, so its type is not checked here.
                val step = extraArg as AnimationStep2?
                val holderState = holderArg as j11?
                val targetState = targetArg as j11?
                created = CanvasTaskCoroutine2(this.host, step, targetState, holderState, completion, 1.toByte())
                return created
            }
            2 -> {
                val job = hostArg as CancellableJob?
                val step = extraArg as AnimationStep2?
                val holderState = holderArg as j11?
                created = CanvasTaskCoroutine2(job, step, targetArg as j11?, holderState, completion, 2.toByte())
                created.argument = value
                return created
            }
            3 -> {
                val node = hostArg as PlaceableNode?
                val cursor = extraArg as Cursor2?
                val options = holderArg as Options?
                created = CanvasTaskCoroutine2(node, cursor, targetArg as ActionTask3?, options, completion, 3.toByte())
                created.argument = value
                return created
            }
            4 -> {
                val range = hostArg as em1?
                val otherRange = extraArg as em1?
                val flag = holderArg as BooleanHolder?
                created = CanvasTaskCoroutine2(range, otherRange, targetArg as AnimatableRef?, flag, completion, 4.toByte())
                return created
            }
            5 -> {
                val json = hostArg as JSONObject?
                val extraState = extraArg as j11?
                val holderState = holderArg as j11?
                created = CanvasTaskCoroutine2(json, extraState, targetArg as ColorUiSession?, holderState, completion, 5.toByte())
                return created
            }
            6 -> {
                val host = hostArg as CanvasHost?
                val json = extraArg as JSONObject?
                val holderState = holderArg as j11?
                created = CanvasTaskCoroutine2(host, json, targetArg as j11?, holderState, completion, 6.toByte())
                return created
            }
            7 -> {
                val announcer = hostArg as Announcer?
                val configuration = extraArg as Configuration?
                val preset = holderArg as Preset?
                return CanvasTaskCoroutine2(announcer, configuration, targetArg as j11?, preset, completion, 7.toByte())
            }
            8 -> {
                val animatable = hostArg as AnimatableRef?
                val text = extraArg as String?
                val controller = holderArg as ImportController?
                return CanvasTaskCoroutine2(animatable, text, targetArg as em1?, controller, completion, 8.toByte())
            }
            9 -> {
                val json = hostArg as JSONObject?
                val uri = extraArg as Uri?
                val controller = holderArg as ImportController?
                return CanvasTaskCoroutine2(json, uri, targetArg as AnimatableRef?, controller, completion, 9.toByte())
            }
            10 -> {
                val json = hostArg as JSONObject?
                val uri = extraArg as Uri?
                val controller = holderArg as ImportController?
                return CanvasTaskCoroutine2(json, uri, targetArg as ba1?, controller, completion, 10.toByte())
            }
            11 -> {
                val controller = hostArg as ImportController?
                val json = extraArg as JSONObject?
                val otherJson = holderArg as JSONObject?
                return CanvasTaskCoroutine2(controller, json, targetArg as View?, otherJson, completion, 11.toByte())
            }
            // Case 12 reuses this.target uncast, like case 16 below.
            12 -> {
                val gesture = hostArg as eu0?
                val extraState = extraArg as j11?
                val payload = holderArg as Payload?
                return CanvasTaskCoroutine2(gesture, extraState, this.target, payload, completion, 12.toByte())
            }
            13 -> {
                val payload = hostArg as Payload?
                val text = extraArg as String?
                val array = holderArg as JSONArray?
                return CanvasTaskCoroutine2(payload, text, targetArg as ByteArray?, array, completion, 13.toByte())
            }
            14 -> {
                val catalog = hostArg as Catalog?
                val nodeHost = extraArg as NodeHost?
                val flow = holderArg as l02?
                return CanvasTaskCoroutine2(catalog, nodeHost, targetArg as Float?, flow, completion, 14.toByte())
            }
            15 -> {
                val dispatchers = hostArg as Dispatchers2?
                val transport = extraArg as Transport?
                val job = holderArg as CanvasJobCoroutine?
                val task = CanvasTaskCoroutine2(dispatchers, transport, targetArg as Notifier?, job, completion, 15.toByte())
                // Case 15 keeps the scope in cachedValue, not in argument, so code reading
                // argument for this case gets null.
                task.cachedValue = value
                return task
            }
            16 -> {
                val floatState = hostArg as FloatState2?
                val extraState = extraArg as j11?
                val host = holderArg as CanvasHost?
                return CanvasTaskCoroutine2(floatState, extraState, this.target, host, completion, 16.toByte())
            }
            17 -> {
                val host = hostArg as CanvasHost?
                val listState = extraArg as za?
                val holderState = holderArg as j11?
                return CanvasTaskCoroutine2(host, listState, targetArg as j11?, holderState, completion, 17.toByte())
            }
            18 -> {
                val palette = hostArg as PaletteState?
                val renderer = extraArg as Renderer?
                val host = holderArg as CanvasHost?
                return CanvasTaskCoroutine2(palette, renderer, targetArg as j11?, host, completion, 18.toByte())
            }
            19 -> {
                val palette = hostArg as PaletteState?
                val host = extraArg as CanvasHost?
                val resolver = holderArg as ContentResolver?
                return CanvasTaskCoroutine2(palette, host, targetArg as Uri?, resolver, completion, 19.toByte())
            }
            20 -> {
                val json = hostArg as JSONObject?
                val renderer = extraArg as Renderer?
                val host = holderArg as CanvasHost?
                return CanvasTaskCoroutine2(json, renderer, targetArg as j11?, host, completion, 20.toByte())
            }
            21 -> {
                val list = hostArg as List<*>?
                val json = extraArg as JSONObject?
                val text = holderArg as String?
                return CanvasTaskCoroutine2(list, json, targetArg as String?, text, completion, 21.toByte())
            }
            22 -> {
                val json = hostArg as JSONObject?
                val extraState = extraArg as j11?
                val holderState = holderArg as j11?
                return CanvasTaskCoroutine2(json, extraState, targetArg as j11?, holderState, completion, 22.toByte())
            }
            23 -> {
                val gallery = hostArg as ru1?
                val animatable = extraArg as AnimatableRef?
                val otherAnimatable = holderArg as AnimatableRef?
                return CanvasTaskCoroutine2(gallery, animatable, targetArg as em1?, otherAnimatable, completion, 23.toByte())
            }
            24 -> {
                val host = hostArg as CanvasHost?
                val context = extraArg as Context?
                val uri = holderArg as Uri?
                return CanvasTaskCoroutine2(host, context, targetArg as String?, uri, completion, 24.toByte())
            }
            25 -> {
                val context = hostArg as Context?
                val uri = extraArg as Uri?
                val host = holderArg as CanvasHost?
                return CanvasTaskCoroutine2(context, uri, targetArg as JSONObject?, host, completion, 25.toByte())
            }
            26 -> {
                val context = hostArg as Context?
                val extraState = extraArg as j11?
                val holderState = holderArg as j11?
                return CanvasTaskCoroutine2(context, extraState, targetArg as j11?, holderState, completion, 26.toByte())
            }
            // Case 27 captures a resolver, a Uri, a byte array and a String in the same positions
            // that writeGzip reads them.
            27 -> {
                val resolver = hostArg as ContentResolver?
                val uri = extraArg as Uri?
                val text = holderArg as String?
                return CanvasTaskCoroutine2(resolver, uri, targetArg as ByteArray?, text, completion, 27.toByte())
            }
            28 -> {
                val host = hostArg as CanvasHost?
                val stateHolder = extraArg as CanvasStateHolder?
                val resolver = holderArg as ContentResolver?
                return CanvasTaskCoroutine2(host, stateHolder, targetArg as Uri?, resolver, completion, 28.toByte())
            }
            else -> {
                // Every unlisted case number, including any from 30 to 127 or a negative one, is
                // rebuilt with case number 29. The copy then behaves as case 29, not as the
                // original number.
                val broker = hostArg as Broker?
                val toggleJob = extraArg as ToggleValueJob?
                val updater = holderArg as StateUpdater2?
                val task = CanvasTaskCoroutine2(broker, toggleJob, targetArg as ClosableDensity?, updater, completion, 29.toByte())
                task.argument = value
                return task
            }
        }
    }
}
