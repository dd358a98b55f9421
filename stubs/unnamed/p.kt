// Stand-in for Compose's AbstractComposeView (the host view of Android Compose, which no served package
// provides): an android ViewGroup whose abstract a(int, Composer) is the content. The content runs in the
// desktop artifacts' ImageComposeScene; onDraw renders the scene and draws its image, touches, pen,
// mouse and keys are handed on to the scene as pointer and key events, and the Android-only
// composition locals (AndroidLocals), the system clipboard and the text fields' toolbar are provided to the content (the clipboard to its dialog and popup layers too). The views that the content hosts
// (AndroidViews.AndroidView) are its children, so that they are attached to the window; they are laid
// out and drawn by their nodes in the scene, take no focus, and get their input through the scene.
// Desktop Compose posts the layout rects' delayed callbacks (RectManager's, which also compact its RectList) to its UI
// thread, AWT's event thread; here the scenes live on Android's main thread, so the AWT event queue hands what is posted
// to it on to the main looper, and no other thread touches a scene's layout.
// The content's back handlers (a Dialog's back, BackHandler) take a back (BACK, or an Escape) that the scene leaves while one is
// enabled, as a device's dialog window takes it before the activity; the activity's back has the rest.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.KeyCharacterMap
import android.view.KeyEvent as AndroidKeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import android.content.ClipData
import androidx.compose.foundation.ComposeFoundationFlags
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.contextmenu.provider.LocalTextContextMenuToolbarProvider
import androidx.compose.runtime.Composable
import androidx.collection.MutableOrderedScatterSet
import androidx.compose.ui.window.OnBackClickEventHandler
import androidx.navigationevent.NavigationEventDispatcher
import androidx.navigationevent.NavigationEventDispatcherOwner
import androidx.navigationevent.NavigationEventHandler
import androidx.navigationevent.NavigationEventInput
import androidx.navigationevent.compose.LocalNavigationEventDispatcherOwner
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.node.RootNodeOwner
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.platform.LocalClipboard
import java.awt.datatransfer.DataFlavor
import java.awt.datatransfer.StringSelection
import java.awt.datatransfer.Transferable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.WindowInfoImpl
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import android.view.InputDevice
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.pointer.PointerButtons
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.scene.ComposeScene
import androidx.compose.ui.scene.ComposeScenePointer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.android.asCoroutineDispatcher
import org.jetbrains.skia.ColorAlphaType
import org.jetbrains.skia.ColorType
import org.jetbrains.skia.ImageInfo
import org.jetbrains.skia.Bitmap as SkiaBitmap

@OptIn(ExperimentalComposeUiApi::class, InternalComposeUiApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)
abstract class p(context: Context) : ViewGroup(context) {
    private var scene: ImageComposeScene? = null
    private var bitmap: Bitmap? = null
    private var pixels = IntArray(0)
    private var writeObserver: ObserverHandle? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    /** Android's clipboard as the content's and its layers': text copied or cut in a text field goes to the system's clipboard, a paste reads it. */
    private val clipboard = object : Clipboard {
        private val manager = SavedStateRegistry(context, 0.toByte()).clipboardManager

        override suspend fun getClipEntry(): ClipEntry? =
            manager.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(context)?.let { ClipEntry(StringSelection(it.toString())) }

        override suspend fun setClipEntry(clipEntry: ClipEntry?) {
            val text = (clipEntry?.nativeClipEntry as? Transferable)?.takeIf { it.isDataFlavorSupported(DataFlavor.stringFlavor) }
                ?.getTransferData(DataFlavor.stringFlavor) as String?
            if (text != null) manager.setPrimaryClip(ClipData.newPlainText(null, text)) else manager.clearPrimaryClip()
        }
    }
    /** The text fields' toolbar (their cut, copy, paste, select-all, autofill and text processing menu): the platform's floating action mode over this view. */
    private val textToolbar = CaptureTarget(this)
    private var focusManager: FocusManager? = null
    /** Whether a text field had the focus at the last frame (the soft keyboard's input started for it). */
    private var editing = false
    /** The content's configuration: a copy, made again at each change that the activity handles itself (a turn), as Android's host view provides it. */
    private val configuration = mutableStateOf(Configuration(resources.configuration), neverEqualPolicy())
    /** The content's back handlers register on this owner's dispatcher; the input hands them a back (dispatchKeyEvent). */
    private val backInput = object : NavigationEventInput() {
        var enabled = false
        override fun onHasEnabledHandlersChanged(hasEnabledHandlers: Boolean) { enabled = hasEnabledHandlers }
        fun back() = dispatchOnBackCompleted()
    }
    private val backOwner = object : NavigationEventDispatcherOwner {
        override val navigationEventDispatcher = NavigationEventDispatcher().also { it.addInput(backInput) }
    }
    private val handlers = NavigationEventDispatcher::class.java.getDeclaredField("handlers").apply { isAccessible = true }
    private val popupBack = OnBackClickEventHandler::class.java.getDeclaredField("onBack").apply { isAccessible = true }

    private companion object {
        init {
            java.awt.Toolkit.getDefaultToolkit().systemEventQueue.push(object : java.awt.EventQueue() {
                override fun postEvent(event: java.awt.AWTEvent) {
                    if (event is java.awt.event.InvocationEvent) Handler(Looper.getMainLooper()).post { event.dispatch() } else super.postEvent(event)
                }
            })
        }
    }

    init {
        isFocusable = true
        isFocusableInTouchMode = true
        setWillNotDraw(false)
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    }

    /** The content, a composable written against the Composer it is handed. */
    abstract fun a(changed: Int, composer: Composer)

    @Composable
    private fun Content() {
        a(0, currentComposer)
    }

    private fun scene(): ImageComposeScene? {
        if (width <= 0 || height <= 0) return null
        scene?.let { return it }
        // Text fields take the text context menu that Android's Compose shows (through the toolbar above).
        ComposeFoundationFlags.isNewContextMenuEnabled = true
        val metrics = resources.displayMetrics
        // The scene's image keeps the size it is made with, and this view changes size when the activity turns (it
        // handles the orientation change itself): the image is a square of the display's longer side, and the view's
        // size is the content's constraints and window.
        val side = maxOf(metrics.widthPixels, metrics.heightPixels, width, height)
        val created = ImageComposeScene(
            side, side, Density(metrics.density, resources.configuration.fontScale),
            coroutineContext = mainHandler.asCoroutineDispatcher(),
        ) {
            CompositionLocalProvider(
                AndroidLocals.LOCAL_VIEW provides this,
                AndroidLocals.localContext provides context,
                AndroidLocals.LOCAL_CONFIGURATION provides configuration.value,
                AndroidLocals.resourcesLocal provides resources,
                LocalClipboard provides clipboard,
                LocalTextContextMenuToolbarProvider provides textToolbar,
                LocalNavigationEventDispatcherOwner provides backOwner,
            ) {
                // The toolbar's effect while the content shows (ActionModeInvalidator's default mode): its read watch runs, and ends with the content.
                DisposableEffect(textToolbar) { ActionModeInvalidator(textToolbar, 3).invoke(this) as DisposableEffectResult }
                Box(Modifier.onGloballyPositioned { textToolbar.coordinates = it }, propagateMinConstraints = true) { focusManager = LocalFocusManager.current; Content() }
            }
        }
        // A dialog's or popup's layer provides its owner's clipboard (the desktop's) to its content: the scene's list of layers
        // gives each layer's owner this one as the layer is added.
        val layered = sceneField.get(created)
        layered.javaClass.getDeclaredField("layers").apply { isAccessible = true }.set(layered, object : ArrayList<Any>() {
            override fun add(element: Any): Boolean {
                val owner = (element.javaClass.getDeclaredField("owner").apply { isAccessible = true }.get(element) as RootNodeOwner).owner
                owner.javaClass.getDeclaredField("clipboard").apply { isAccessible = true }.set(owner, clipboard)
                return super.add(element)
            }
        })
        created.constraints = Constraints(maxWidth = width, maxHeight = height)
        created.window(width, height)
        scene = created
        return created
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // State written outside the composition (engine callbacks, coroutines) asks for a new frame.
        writeObserver = Snapshot.registerGlobalWriteObserver { postInvalidateOnAnimation() }
    }

    override fun onDetachedFromWindow() {
        writeObserver?.dispose()
        writeObserver = null
        scene?.close()
        scene = null
        super.onDetachedFromWindow()
    }

    private val sceneField = ImageComposeScene::class.java.getDeclaredField("scene").apply { isAccessible = true }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        configuration.value = Configuration(newConfig)
        // A density change that the activity handles itself lays the content and its layers out at the new density, as
        // Android's host view does (ImageComposeScene keeps the scene that takes it private).
        scene?.let { (sceneField.get(it) as ComposeScene).density = Density(newConfig.densityDpi / 160f, newConfig.fontScale) }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0) scene?.run { constraints = Constraints(maxWidth = w, maxHeight = h); window(w, h) }
        invalidate()
    }

    /**
     * The scene's window (the content's LocalWindowInfo, where its popups and dialogs are placed and sized; their layers
     * read the scene's own): made at the image's size, a square (see scene()), it takes this view's size, as Android's
     * popup and dialog windows are placed in the app's window. ImageComposeScene keeps it private.
     */
    private fun ImageComposeScene.window(w: Int, h: Int) {
        val info = ImageComposeScene::class.java.getDeclaredField("_windowInfo").apply { isAccessible = true }.get(this) as WindowInfoImpl
        info.containerSize = IntSize(w, h)
    }

    /** The hosted views keep the frames that their nodes give them (AndroidViews.AndroidView). */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (!child.isLayoutRequested) continue
            child.measure(MeasureSpec.makeMeasureSpec(child.width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(child.height, MeasureSpec.EXACTLY))
            child.layout(child.left, child.top, child.right, child.bottom)
        }
    }

    /** The hosted views are drawn in the scene by their nodes, not over the scene's image. */
    override fun dispatchDraw(canvas: Canvas) {}

    override fun onDraw(canvas: Canvas) {
        val current = scene() ?: return
        Snapshot.sendApplyNotifications()
        val image = relaid { current.render(System.nanoTime()) }
        val w = minOf(width, image.width)
        val h = minOf(height, image.height)
        val skiaBitmap = SkiaBitmap()
        skiaBitmap.allocPixels(ImageInfo(w, h, ColorType.BGRA_8888, ColorAlphaType.UNPREMUL))
        image.readPixels(skiaBitmap, 0, 0)
        val bytes = skiaBitmap.readPixels(skiaBitmap.imageInfo, w * 4, 0, 0)
        skiaBitmap.close()
        image.close()
        if (bytes != null) {
            if (pixels.size != w * h) pixels = IntArray(w * h)
            // BGRA bytes read little-endian are the ARGB ints an android Bitmap takes.
            java.nio.ByteBuffer.wrap(bytes).order(java.nio.ByteOrder.LITTLE_ENDIAN).asIntBuffer().get(pixels)
            var target = bitmap
            if (target == null || target.width != w || target.height != h) {
                target = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                bitmap = target
            }
            target.setPixels(pixels, 0, w, 0, 0, w, h)
            canvas.drawBitmap(target, 0f, 0f, null)
        }
        // A text field that gains or loses the focus starts or ends the soft keyboard's input, as Android's host view does.
        if (onCheckIsTextEditor() != editing) {
            editing = !editing
            context.getSystemService(InputMethodManager::class.java)?.run {
                restartInput(this@p)
                if (editing) showSoftInput(this@p, 0) else hideSoftInputFromWindow(windowToken, 0)
            }
        }
        if (current.hasInvalidations()) postInvalidateOnAnimation()
    }

    /**
     * A frame or pointer event of the scene, run again when it stopped because a popup or dialog left the content while
     * the content was measured (a layout that composes its content as it measures, as BoxWithConstraints does, dropped
     * it). On Android each has its own window and is simply gone; the desktop scene measures its layers from a list taken
     * before the pass and refuses the one that left ("RootNodeOwner is already disposed"). Run again, the call measures
     * the rest (an event is handed to the content only after that measure) and does its work.
     */
    private inline fun <T> relaid(call: () -> T): T = try {
        call()
    } catch (e: IllegalArgumentException) {
        if (e.message != "RootNodeOwner is already disposed") throw e
        call()
    }

    private fun pointerType(toolType: Int): PointerType = when (toolType) {
        MotionEvent.TOOL_TYPE_MOUSE -> PointerType.Mouse
        MotionEvent.TOOL_TYPE_STYLUS -> PointerType.Stylus
        MotionEvent.TOOL_TYPE_ERASER -> PointerType.Eraser
        else -> PointerType.Touch
    }

    private fun send(event: MotionEvent): Boolean {
        val current = scene() ?: return false
        val action = event.actionMasked
        val type = when (action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_BUTTON_PRESS -> PointerEventType.Press
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_BUTTON_RELEASE -> PointerEventType.Release
            MotionEvent.ACTION_HOVER_ENTER -> PointerEventType.Enter
            MotionEvent.ACTION_HOVER_EXIT -> PointerEventType.Exit
            MotionEvent.ACTION_SCROLL -> PointerEventType.Scroll
            else -> PointerEventType.Move
        }
        val hovering = action == MotionEvent.ACTION_HOVER_MOVE || action == MotionEvent.ACTION_HOVER_ENTER ||
            action == MotionEvent.ACTION_HOVER_EXIT || action == MotionEvent.ACTION_SCROLL
        val pointers = (0 until event.pointerCount).map { i ->
            val lifted = action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP ||
                (action == MotionEvent.ACTION_POINTER_UP && i == event.actionIndex)
            val mouse = event.getToolType(i) == MotionEvent.TOOL_TYPE_MOUSE
            val pressed = if (mouse) event.buttonState != 0 else !hovering && !lifted
            ComposeScenePointer(
                id = PointerId(event.getPointerId(i).toLong()),
                position = Offset(event.getX(i), event.getY(i)),
                pressed = pressed,
                type = pointerType(event.getToolType(i)),
                pressure = event.getPressure(i),
            )
        }
        val touchDown = pointers.any { it.pressed } && event.getToolType(0) != MotionEvent.TOOL_TYPE_MOUSE
        val buttons = PointerButtons(
            isPrimaryPressed = touchDown || event.isButtonPressed(MotionEvent.BUTTON_PRIMARY) ||
                event.isButtonPressed(MotionEvent.BUTTON_STYLUS_PRIMARY),
            isSecondaryPressed = event.isButtonPressed(MotionEvent.BUTTON_SECONDARY) ||
                event.isButtonPressed(MotionEvent.BUTTON_STYLUS_SECONDARY),
            isTertiaryPressed = event.isButtonPressed(MotionEvent.BUTTON_TERTIARY),
        )
        val scroll = if (action == MotionEvent.ACTION_SCROLL) {
            // Android's axes: a vertical wheel's -1 is down, a horizontal one's 1 is right (the scene's positive deltas).
            Offset(event.getAxisValue(MotionEvent.AXIS_HSCROLL), -event.getAxisValue(MotionEvent.AXIS_VSCROLL))
        } else Offset.Zero
        // As in Android's touch mode, a touch's press moves no focus (desktop Compose focuses a pressed clickable): it goes back.
        val touchPress = action == MotionEvent.ACTION_DOWN && event.isFromSource(InputDevice.SOURCE_TOUCHSCREEN)
        val focusedBefore = if (touchPress) focusedNode(current) else null
        relaid {
            // As Android's host view does, a cancelled touch cancels the gestures it began (a pressed control gives no click).
            if (action == MotionEvent.ACTION_CANCEL) (sceneField.get(current) as ComposeScene).cancelPointerInput() else
            current.sendPointerEvent(
                eventType = type,
                pointers = pointers,
                buttons = buttons,
                scrollDelta = scroll,
                timeMillis = event.eventTime,
                nativeEvent = event,
            )
        }
        if (touchPress && focusedNode(current)?.id.let { it != null && it != focusedBefore?.id }) {
            focusedBefore?.config?.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke() ?: focusManager?.clearFocus()
        }
        invalidate()
        return true
    }

    private fun focusedNode(current: ImageComposeScene) =
        current.semanticsOwners.flatMap { it.getAllSemanticsNodes(false) }.firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true }

    // Touches, hovers and scrolls go to the scene first; a hosted view gets those that reach its node.
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean = true

    override fun onInterceptHoverEvent(event: MotionEvent): Boolean = true

    override fun dispatchGenericPointerEvent(event: MotionEvent): Boolean = false

    override fun onTouchEvent(event: MotionEvent): Boolean = send(event)

    override fun onGenericMotionEvent(event: MotionEvent): Boolean = send(event) || super.onGenericMotionEvent(event)

    override fun onHoverEvent(event: MotionEvent): Boolean = send(event)

    override fun dispatchKeyEvent(event: AndroidKeyEvent): Boolean {
        val current = scene() ?: return super.dispatchKeyEvent(event)
        val type = when (event.action) {
            AndroidKeyEvent.ACTION_DOWN -> KeyEventType.KeyDown
            AndroidKeyEvent.ACTION_UP -> KeyEventType.KeyUp
            else -> KeyEventType.Unknown
        }
        // A printable key's press types its character first (a focused text field takes it, as Android Compose's does): desktop
        // text fields take only a key event whose native event is AWT's KEY_TYPED.
        fun typeChar(char: Int) = current.sendKeyEvent(KeyEvent(Key(java.awt.event.KeyEvent.VK_UNDEFINED), KeyEventType.Unknown, char, nativeEvent =
            java.awt.event.KeyEvent(object : java.awt.Component() {}, java.awt.event.KeyEvent.KEY_TYPED, event.eventTime, 0, java.awt.event.KeyEvent.VK_UNDEFINED, char.toChar())))
        // A text with no keys of its own (a soft keyboard's word, kana or kanji, handed on by the input connection below) is typed whole.
        if (event.action == AndroidKeyEvent.ACTION_MULTIPLE && event.keyCode == AndroidKeyEvent.KEYCODE_UNKNOWN) return event.characters.all { typeChar(it.code) }.also { invalidate() }
        val char = event.unicodeChar
        val typed = event.action == AndroidKeyEvent.ACTION_DOWN && char > 0 && !Character.isISOControl(char) && !event.isCtrlPressed && !event.isAltPressed && !event.isMetaPressed
        val consumed = typed && typeChar(char) || current.sendKeyEvent(
            KeyEvent(
                key = Key(awtKeyCode(event.keyCode)),
                type = type,
                codePoint = event.unicodeChar,
                isCtrlPressed = event.isCtrlPressed,
                isMetaPressed = event.isMetaPressed,
                isAltPressed = event.isAltPressed,
                isShiftPressed = event.isShiftPressed,
                nativeEvent = event,
            )
        )
        invalidate()
        // BACK, or a plain Escape (which the platform hands on as BACK), that the scene leaves is the back handlers' while one is enabled: taken on its release.
        if (!consumed && backInput.enabled && (event.keyCode == AndroidKeyEvent.KEYCODE_BACK || event.keyCode == AndroidKeyEvent.KEYCODE_ESCAPE && event.hasNoModifiers())) {
            if (event.action == AndroidKeyEvent.ACTION_UP && !event.isCanceled) {
                // A dialog that back doesn't dismiss offers it to the handlers within first, as its window does on a device (its
                // own back is registered there before its content's); here the dialog's comes after its content's, so it stands aside.
                // A popup's own back comes first (a device's focused popup window takes BACK before the activity's handlers): those
                // registered after it stand aside too.
                val dialogs = mutableListOf<NavigationEventHandler<*>>()
                var popup = false
                (handlers.get(backOwner.navigationEventDispatcher) as MutableOrderedScatterSet<*>).forEach {
                    if (it !is NavigationEventHandler<*> || !it.isBackEnabled) return@forEach
                    if (it is OnBackClickEventHandler && it.backClickIsEnabled && popupBack.get(it).javaClass.name.startsWith("androidx.compose.ui.window.Popup")) popup = true
                    else if (it is OnBackClickEventHandler && !it.backClickIsEnabled || popup && it !is OnBackClickEventHandler) dialogs += it
                }
                dialogs.forEach { it.isBackEnabled = false }
                if (backInput.enabled) backInput.back()
                dialogs.forEach { it.isBackEnabled = true }
            }
            return true
        }
        return consumed || super.dispatchKeyEvent(event)
    }

    /**
     * A soft keyboard types into the focused text field: its connection is Android's plain one for a view that is no full
     * editor (no input type), whose key events come on as the keyboard's keys do. What the keyboard commits, or the
     * composition it finishes, is handed on whole as one text event: the plain connection hands a one-character text on as
     * its key's events, and Robolectric's key map gives a character with no key (one kana) two events of no key or character.
     */
    override fun onCheckIsTextEditor(): Boolean = scene?.let { focusedNode(it)?.config?.contains(SemanticsActions.SetText) } == true

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? = if (!onCheckIsTextEditor()) null else object : BaseInputConnection(this, false) {
        override fun commitText(text: CharSequence, newCursorPosition: Int): Boolean = type(text)

        override fun finishComposingText(): Boolean = type(editable ?: "")

        private fun type(text: CharSequence): Boolean {
            if (text.isNotEmpty()) sendKeyEvent(AndroidKeyEvent(SystemClock.uptimeMillis(), text.toString(), KeyCharacterMap.VIRTUAL_KEYBOARD, 0))
            editable?.clear()
            return true
        }
    }

    // Desktop Compose names keys by their AWT codes; these are the Android key codes that have one.
    private fun awtKeyCode(code: Int): Int = when (code) {
        in AndroidKeyEvent.KEYCODE_A..AndroidKeyEvent.KEYCODE_Z -> 'A'.code + code - AndroidKeyEvent.KEYCODE_A
        in AndroidKeyEvent.KEYCODE_0..AndroidKeyEvent.KEYCODE_9 -> '0'.code + code - AndroidKeyEvent.KEYCODE_0
        in AndroidKeyEvent.KEYCODE_F1..AndroidKeyEvent.KEYCODE_F12 -> java.awt.event.KeyEvent.VK_F1 + code - AndroidKeyEvent.KEYCODE_F1
        AndroidKeyEvent.KEYCODE_ENTER -> java.awt.event.KeyEvent.VK_ENTER
        AndroidKeyEvent.KEYCODE_ESCAPE -> java.awt.event.KeyEvent.VK_ESCAPE
        AndroidKeyEvent.KEYCODE_DEL -> java.awt.event.KeyEvent.VK_BACK_SPACE
        AndroidKeyEvent.KEYCODE_FORWARD_DEL -> java.awt.event.KeyEvent.VK_DELETE
        AndroidKeyEvent.KEYCODE_TAB -> java.awt.event.KeyEvent.VK_TAB
        AndroidKeyEvent.KEYCODE_SPACE -> java.awt.event.KeyEvent.VK_SPACE
        AndroidKeyEvent.KEYCODE_DPAD_LEFT -> java.awt.event.KeyEvent.VK_LEFT
        AndroidKeyEvent.KEYCODE_DPAD_RIGHT -> java.awt.event.KeyEvent.VK_RIGHT
        AndroidKeyEvent.KEYCODE_DPAD_UP -> java.awt.event.KeyEvent.VK_UP
        AndroidKeyEvent.KEYCODE_DPAD_DOWN -> java.awt.event.KeyEvent.VK_DOWN
        AndroidKeyEvent.KEYCODE_MOVE_HOME -> java.awt.event.KeyEvent.VK_HOME
        AndroidKeyEvent.KEYCODE_MOVE_END -> java.awt.event.KeyEvent.VK_END
        AndroidKeyEvent.KEYCODE_PAGE_UP -> java.awt.event.KeyEvent.VK_PAGE_UP
        AndroidKeyEvent.KEYCODE_PAGE_DOWN -> java.awt.event.KeyEvent.VK_PAGE_DOWN
        AndroidKeyEvent.KEYCODE_SHIFT_LEFT, AndroidKeyEvent.KEYCODE_SHIFT_RIGHT -> java.awt.event.KeyEvent.VK_SHIFT
        AndroidKeyEvent.KEYCODE_CTRL_LEFT, AndroidKeyEvent.KEYCODE_CTRL_RIGHT -> java.awt.event.KeyEvent.VK_CONTROL
        AndroidKeyEvent.KEYCODE_ALT_LEFT, AndroidKeyEvent.KEYCODE_ALT_RIGHT -> java.awt.event.KeyEvent.VK_ALT
        AndroidKeyEvent.KEYCODE_META_LEFT, AndroidKeyEvent.KEYCODE_META_RIGHT -> java.awt.event.KeyEvent.VK_META
        else -> java.awt.event.KeyEvent.VK_UNDEFINED
    }
}
