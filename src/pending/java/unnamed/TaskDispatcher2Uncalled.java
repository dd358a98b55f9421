package unnamed;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.OutlineKt;

import android.content.ContentResolver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.view.View;

import art.capycanvas.CanvasHost;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.input.pointer.PointerEvent;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The TaskDispatcher2 variants that nothing builds, moved here unchanged (in their first-commit
 * text): 0 (a shadow layer's outline padding on a graphics-layer copy), 4 (a key registry of
 * highlight markers), 5 (a pointer event handed to a selection gesture callback) and 12 (the
 * text field's cut over an editor-host copy) and 11 (a converted text field value handed to a
 * listener and a sink, moved by H128) and 2 (a search field's focus launching a task, built only by
 * SearchToolbarContent, which nothing builds; moved by H128): Compose-internal copies naming types no file
 * defines; and the app variants 6 (a JSON flag message through a sender no file defines), 19 (a group's panel opened by its
 * int id where a String is taken) and the default (a key handler through a KeyEventHandler4
 * constructor no file holds), which nothing builds either. TaskDispatcher2 throws for them.
 */
/**
 * One Function1 for many unrelated callbacks: variant picks the branch, and first, second and
 * third are captured values whose types depend on that branch, cast on each call.
 */
final class TaskDispatcher2Uncalled implements Function1 {
    public final byte variant;
    public final Object first;
    public final Object second;
    public final Object third;

    TaskDispatcher2Uncalled(Object first, Object second, Object third, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object arg) {
        // Checked exceptions, such as JSONException from the org.json getters below, pass through
        // unchanged via rethrow instead of being wrapped.
        try {
            byte variant = this.variant;
            Object third = this.third;
            Object second = this.second;
            Object first = this.first;
            Unit unit = Unit.INSTANCE;
            // Variants 0 to 21 have their own branch; any other value, negative ones included,
            // takes the default branch.
            switch (variant) {
                case 0: {
                    GraphicsLayer graphicsLayer = (GraphicsLayer) first;
                    RenderEffect renderEffect = (RenderEffect) second;
                    ColorSpec colorSpec = (ColorSpec) third;
                    LayoutNode2 layoutNode2 = (LayoutNode2) arg;
                    PathHolder path = PathUtils.newPathWrapper();
                    OutlineKt.addOutline(path, colorSpec.createOutline(layoutNode2.drawContext.getSize(),
                            layoutNode2.drawContext.getLayoutDirection(), layoutNode2));
                    HapticFeedback bounds = path.getBounds();
                    // Spread is 6 dp in pixels, e.g. density 2.5 gives 15.
                    float spread = layoutNode2.getDensity() * 6.0f;
                    // Padding is how far the outline pokes past the draw area on any side (never
                    // below 0), plus three spreads, rounded up. E.g. left -4, all else inside,
                    // spread 15: ceil(4 + 45) = 49. Size packs width as float bits in the high 32
                    // bits and height in the low 32.
                    float ceil = (float) Math.ceil(KotlinUtils.maxOf(0.0f, -bounds.left, -bounds.top,
                            bounds.right - Float.intBitsToFloat((int) (layoutNode2.drawContext.getSize() >> 32)),
                            bounds.bottom - Float.intBitsToFloat((int) (layoutNode2.drawContext.getSize() & 0xffffffffL)))
                            + 3.0f * spread);
                    Paint paint = new Paint(1);
                    paint.setColor(603979776);
                    graphicsLayer.setBlendMode(1);
                    graphicsLayer.setRenderEffect(renderEffect);
                    float intBitsToFloat = Float.intBitsToFloat((int) (layoutNode2.drawContext.getSize() >> 32));
                    float padding = 2.0f * ceil;
                    // The layer is a quarter of the padded size on each axis, rounded up, packed
                    // width << 32 | height. E.g. width 200, padding 49: ceil((200 + 98) * 0.25) =
                    // 75.
                    LayoutNode2.measure(layoutNode2, graphicsLayer,
                            (long) (int) (float) Math.ceil((intBitsToFloat + padding) * 0.25f) << 32
                            | (int) (float) Math.ceil((Float.intBitsToFloat((int) (layoutNode2.drawContext.getSize() & 0xffffffffL)) + padding)
                            * 0.25f) & 0xffffffffL, new ShadowDrawer(path, paint, ceil, spread, (byte) 1));
                    return layoutNode2.createBuilder(new ActionHandler6(ceil, path, graphicsLayer, (byte) 4));
                }
                case 4: {
                    Registry registry = (Registry) first;
                    Marker marker = (Marker) third;
                    HighlightSet highlightSet = registry.entries;
                    // A key may be registered once. Registering removes it from unusedKeys and
                    // returns a CleanupTask for the same key and marker; a repeat goes to
                    // Logger.throwFormatted instead.
                    if (!highlightSet.contains(second)) {
                        registry.unusedKeys.remove(second);
                        highlightSet.put(second, marker);
                        return new CleanupTask(registry, marker, second, (byte) 6);
                    }
                    Logger.throwFormatted("Key ", second, " was used multiple times ");
                    return null;
                }
                case 5: {
                    GestureCallback gestureCallback = (GestureCallback) first;
                    SelectionResolver selectionResolver = (SelectionResolver) second;
                    Ref.BooleanRef consumed = (Ref.BooleanRef) third;
                    PointerEvent pointerEvent = (PointerEvent) arg;
                    // The event is consumed and the shared flag set only when the callback accepts
                    // the position; otherwise both stay as they were.
                    if (gestureCallback.accepts(pointerEvent.position, selectionResolver)) {
                        pointerEvent.consume();
                        consumed.element = true;
                    }
                    return unit;
                }
                case 12: {
                    EditorHost editorHost = (EditorHost) first;
                    CoroutineScope scope = (CoroutineScope) second;
                    Context context = (Context) third;
                    DualStore dualStore = (DualStore) arg;
                    dualStore.dispatchToFirst();
                    LayoutStore layoutStore = dualStore.first;
                    // Cut needs a non-empty selection, an editable field and a clipboard.
                    boolean z = !SelectionKey.isCollapsed(editorHost.getTextValue().selection) && editorHost.isEditable()
                            && editorHost.clipboard != null;
                    ActionDispatch actionDispatch = new ActionDispatch(scope, new MenuCoroutine(editorHost, null, (byte) 4), (byte) 23);
                    Resources resources = context.getResources();
                    MultiStepCallback multiStepCallback = new MultiStepCallback(actionDispatch, null, (byte) 15);
                    // Entries are added in order cut, copy, paste, select all, autofill; callbacks
                    // are built even when their entry is left out.
                    if (z) {
                        layoutStore.add(new TextContextMenuEntry((byte) 0, android.R.attr.actionModeCutDrawable, ClickableComposables.cutItem,
                                resources.getString(android.R.string.cut), multiStepCallback));
                    }
                    // Copy works on read-only text too, so editability is not checked.
                    boolean z2 = !SelectionKey.isCollapsed(editorHost.getTextValue().selection) && editorHost.clipboard != null;
                    ActionDispatch actionDispatch2 = new ActionDispatch(scope, new MenuCoroutine(editorHost, null, (byte) 5), (byte) 23);
                    Resources resources2 = context.getResources();
                    MultiStepCallback multiStepCallback2 = new MultiStepCallback(actionDispatch2, null, (byte) 15);
                    if (z2) {
                        layoutStore.add(new TextContextMenuEntry((byte) 0, android.R.attr.actionModeCopyDrawable, ClickableComposables.copyItem,
                                resources2.getString(android.R.string.copy), multiStepCallback2));
                    }
                    // Paste needs no selection, only an editable field, canPaste and a clipboard.
                    boolean z3 = editorHost.isEditable() && ((Boolean) editorHost.canPaste.getValue()).booleanValue()
                            && editorHost.clipboard != null;
                    ActionDispatch actionDispatch3 = new ActionDispatch(scope, new MenuCoroutine(editorHost, null, (byte) 6), (byte) 23);
                    Resources resources3 = context.getResources();
                    MultiStepCallback multiStepCallback3 = new MultiStepCallback(actionDispatch3, null, (byte) 15);
                    if (z3) {
                        layoutStore.add(new TextContextMenuEntry((byte) 0, android.R.attr.actionModePasteDrawable, ClickableComposables.pasteItem,
                                resources3.getString(android.R.string.paste), multiStepCallback3));
                    }
                    // Select all is offered only while the selection does not already cover the
                    // whole text.
                    boolean z4 = SelectionKey.getLength(editorHost.getTextValue().selection) != editorHost.getTextValue().content.text.length();
                    TextSelectionAction textSelectionAction = new TextSelectionAction(editorHost, (byte) 0);
                    TextSelectionAction textSelectionAction2 = new TextSelectionAction(editorHost, (byte) 1);
                    Resources resources4 = context.getResources();
                    MultiStepCallback multiStepCallback4 = new MultiStepCallback(textSelectionAction2, textSelectionAction, (byte) 15);
                    if (z4) {
                        layoutStore.add(new TextContextMenuEntry((byte) 0, android.R.attr.actionModeSelectAllDrawable, ClickableComposables.selectAllItem,
                                resources4.getString(android.R.string.selectAll), multiStepCallback4));
                    }
                    // Autofill is offered only with a collapsed selection in an editable field.
                    boolean z5 = editorHost.isEditable() && SelectionKey.isCollapsed(editorHost.getTextValue().selection);
                    TextSelectionAction textSelectionAction3 = new TextSelectionAction(editorHost, (byte) 2);
                    Resources resources5 = context.getResources();
                    MultiStepCallback multiStepCallback5 = new MultiStepCallback(textSelectionAction3, null, (byte) 15);
                    if (z5) {
                        layoutStore.add(new TextContextMenuEntry((byte) 0, 0, ClickableComposables.autofillItem,
                                resources5.getString(android.R.string.autofill), multiStepCallback5));
                    }
                    dualStore.dispatchToFirst();
                    return unit;
                }
                case 6: {
                    JsonSender jsonSender = (JsonSender) first;
                    String op = (String) second;
                    Action0 onSent = (Action0) third;
                    Boolean enabled = (Boolean) arg;
                    // op is both the value of "op" and the key of the flag, e.g. op "grid",
                    // enabled true gives {"op":"grid","grid":true}.
                    jsonSender.send(JsonBuilder.objectOf(new JsonPair[] {new JsonPair("op", op), new JsonPair(op, enabled)}), onSent);
                    return unit;
                }
                case 11: {
                    ListConverter listConverter = (ListConverter) first;
                    Sink sink = (Sink) second;
                    Ref.ObjectRef animationTarget = (Ref.ObjectRef) third;
                    List list = (List) arg;
                    ScopedListenerDispatch scopedListenerDispatch = (ScopedListenerDispatch) animationTarget.element;
                    TextFieldValue asset = listConverter.convert(list);
                    // The current listener, if any, sees the converted asset before the sink does.
                    if (scopedListenerDispatch != null) {
                        scopedListenerDispatch.dispatch(null, asset);
                    }
                    sink.accept(asset);
                    return unit;
                }
                case 2: {
                    CoroutineScope scope = (CoroutineScope) first;
                    MutableState focusedState = (MutableState) second;
                    DrawerRef drawerRef = (DrawerRef) third;
                    FocusState boolValue = (FocusState) arg;
                    // Focus is stored on every change, but the task is launched only on gaining
                    // focus.
                    focusedState.setValue(boolValue.isFocused());
                    if (boolValue.isFocused()) {
                        KotlinUtils.launch(scope, null, new SaveKeymapTask(drawerRef, null, (byte) 22), 3);
                    }
                    return unit;
                }
                case 19:
                    // Same panel call as variant 20; here the panel key is the group's id.
                    ColorState.openPanel((ColorState) first, ((GroupModel) second).id, (TabLayoutResult) third, null, (PanelContentSize) arg, 0.0f, 20);
                    return unit;
                default: {
                    CanvasHost canvasHost = (CanvasHost) first;
                    View view = (View) second;
                    MutableState state = (MutableState) third;
                    // The new key handler is installed on the host and also handed to the returned
                    // cleanup.
                    KeyEventHandler4 keyEventHandler = (KeyEventHandler4) (canvasHost.keyEventHandler = new KeyEventHandler4(view, state, (byte) 0));
                    return new ViewListenerCleanup(keyEventHandler, canvasHost, (byte) 1);
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions (e.g. JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
