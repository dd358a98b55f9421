/*
 * Runs one of many small callbacks chosen by a byte id, each working on three captured values and
 * one argument. The bodies include redirecting a delegating draw scope to another draw context for
 * one block, merging two JSON objects key by key, setting accessibility text, and starting an
 * image import through a native handle. Others place a layout element, commit a rename when focus
 * is lost, queue dropped URIs, post search and query messages to a canvas host, and report import
 * failures. The constructor only stores the values, so `invoke` needs the captured objects and the
 * argument to have the types its id's case casts them to. Any throwable from a body, checked or
 * not, leaves `invoke` as the same object.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.focus.FocusState;

import android.app.RemoteAction;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.DragAndDropPermissions;
import android.view.View;
import android.view.textclassifier.TextClassification;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;

/*
 * Shared one-argument lambda: the id selects which body runs against the three captured values.
 */
public final class SwitchLambda implements Transformer {
    /**
     * Picks the branch in `invoke`; every value from 0 to 28 has its own case label, so only a
     * byte outside that range reaches the default branch.
     */
    public final byte id;
    /**
     * The meaning of each slot depends on `id`; a wrongly typed value is not caught here but fails
     * with ClassCastException when `invoke` casts it.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The arguments map in order to first, second and third, with the id last; many cases read
     * `third` before `second`, so callers must keep this slot order.
     */
    public SwitchLambda(final Object captured0, final Object captured1, final Object captured2, final byte id) {
        super();
        this.id = id;
        this.first = captured0;
        this.second = captured1;
        this.third = captured2;
    }

    @Override
    public final Object invoke(final Object p0) {
        // The try covers the whole switch so that JSONException from parsing and `getLong` can
        // pass through `sneakyThrow` without being declared.
        try {
            switch (this.id) {
                // Runs `block` against the delegating scope while the delegate's draw context
                // temporarily takes the text, paint and measure configuration, timestamp and layer
                // of the incoming DrawScope; both are put back afterwards.
                case 16: {
                    final DelegatingDrawScope frameCallback = (DelegatingDrawScope)this.first;
                    final PaintingDrawScope constantCondition = frameCallback.delegate;
                    final ToolEventListener textShaper = (ToolEventListener)this.third;
                    final Function1 block = (Function1)this.second;
                    final DrawScope drawScope2 = (DrawScope)p0;
                    final ToolEventListener content = frameCallback.content;
                    // The delegating scope's content is swapped for the captured listener only
                    // while the block runs; the outer finally restores it even when the block
                    // throws.
                    frameCallback.content = textShaper;
                    try {
                        final DensityWithConverter textConfig = drawScope2.getDrawContext().getTextConfig();
                        final LayoutDirection paintConfig = drawScope2.getDrawContext().getPaintConfig();
                        final CanvasSurface measureConfig2 = drawScope2.getDrawContext().getMeasureConfig();
                        final long timestamp = drawScope2.getDrawContext().getTimestamp();
                        final LayerHandle current = (LayerHandle)drawScope2.getDrawContext().current;
                        final DensityWithConverter textConfig2 = constantCondition.drawContext.getTextConfig();
                        final LayoutDirection paintConfig2 = constantCondition.drawContext.getPaintConfig();
                        final CanvasSurface measureConfig3 = constantCondition.drawContext.getMeasureConfig();
                        final long timestamp2 = constantCondition.drawContext.getTimestamp();
                        final NodeApplier drawContext = constantCondition.drawContext;
                        final LayerHandle current2 = (LayerHandle)drawContext.current;
                        drawContext.setTextConfig(textConfig);
                        drawContext.setPaintConfig(paintConfig);
                        drawContext.setMeasureConfig(measureConfig2);
                        drawContext.setTimestamp(timestamp);
                        drawContext.current = current;
                        // The save pairs with the restore in the finally, so any canvas state the
                        // block changes does not carry over to later drawing on the incoming
                        // surface.
                        measureConfig2.save();
                        try {
                            block.invoke(frameCallback);
                        }
                        finally {
                            // The canvas restore and the delegate's field restores run even if
                            // `block` throws, so an exception never leaves the delegate pointing
                            // at the borrowed context.
                            measureConfig2.restore();
                            final NodeApplier drawContext2 = constantCondition.drawContext;
                            drawContext2.setTextConfig(textConfig2);
                            drawContext2.setPaintConfig(paintConfig2);
                            drawContext2.setMeasureConfig(measureConfig3);
                            drawContext2.setTimestamp(timestamp2);
                            drawContext2.current = current2;
                        }
                    }
                    finally {
                        frameCallback.content = content;
                    }
                    return rb2.a;
                }
                // The argument is a key. The value under that key in the first object is merged
                // with the value in the third, and the key is returned with the result. The shared
                // flag is set to false only when the merge returns a different object, compared by
                // reference. A key missing from an object reads as null through `opt`.
                case 22: {
                    final Ref.BooleanRef b3 = (Ref.BooleanRef)this.second;
                    final String key = (String)p0;
                    final Object o = ((JSONObject)this.first).opt(key);
                    final Object merge = JsonBuilder.merge(o, ((JSONObject)this.third).opt(key));
                    if (merge != o) {
                        b3.element = false;
                    }
                    return new JsonPair(key, merge);
                }
                case 28: {
                    final PaletteState paletteState = (PaletteState)this.first;
                    final ItemProvider itemProvider = (ItemProvider)this.third;
                    ((DisposableEffectScope)p0).getClass();
                    return new CleanupTask(paletteState, itemProvider, this.second, (byte)4);
                }
                // The spoken text is the two captured strings joined by one space, for example
                // "Undo" and "Ctrl+Z" give "Undo Ctrl+Z"; the listener wraps the captured action.
                case 3: {
                    final String text = (String)this.first;
                    final String text2 = (String)this.third;
                    final Action0 label = (Action0)this.second;
                    final SemanticsPropertyReceiver toolbar = (SemanticsPropertyReceiver)p0;
                    toolbar.getClass();
                    TextBinder.setText(toolbar, text + " " + text2);
                    TextBinder.setListener(toolbar, new ValueSupplier(label, (byte)0));
                    return rb2.a;
                }
                case 12: {
                    // Resolves the drop position, starts the image import and returns the import context with its document request.
                    final JSONObject json = (JSONObject)this.first;
                    final JSONObject json2 = (JSONObject)this.third;
                    final UriImporter uriImporter = (UriImporter)this.second;
                    // The argument is a boxed Long native handle; unboxing a null throws
                    // NullPointerException.
                    final long nativeHandle = (long)p0;
                    JSONObject build;
                    // A drop target is optional. Without one, no position is asked for. With one,
                    // a reply whose position is null logs the error and returns null before
                    // anything reaches the native import.
                    if (json != null) {
                        final String response = JsonHelper.queryNative(JsonBuilder.build(new JsonPair("type", "image_layer_drop"), new JsonPair("target", json.getLong("target")), new JsonPair("fraction", json.getDouble("fraction"))), nativeHandle);
                        final JSONObject json3 = new JSONObject(response);
                        if (json3.isNull("position")) {
                            Logger.error(uriImporter.getErrorMessage("Images cannot be placed at this layer boundary"));
                            return null;
                        }
                        build = JsonBuilder.build(new JsonPair("target", json.getLong("target")), new JsonPair("position", json3.getString("position")));
                    }
                    else {
                        build = null;
                    }
                    // Absent objects are passed to the native side as the literal text "null"; for
                    // example, no third object and a resolved drop give ("null",
                    // "{\"target\":…,\"position\":…}").
                    String s8 = "null";
                    String s7;
                    if (json2 == null || (s7 = json2.toString()) == null) {
                        s7 = "null";
                    }
                    if (build != null) {
                        final String buildText = build.toString();
                        if (buildText != null) {
                            s8 = buildText;
                        }
                    }
                    // The import context is created before the import command is dispatched, and
                    // the requests are queried only after that dispatch.
                    final String imageImportContext = Native.imageImportContext(nativeHandle, s7, s8);
                    final String jsonString2 = JsonBuilder.build(new JsonPair("type", "invoke"), new JsonPair("command", "import_image")).toString();
                    jsonString2.getClass();
                    Native.dispatch(nativeHandle, jsonString2);
                    final String queryNative = JsonHelper.queryNative(JsonBuilder.build(new JsonPair("type", "requests")), nativeHandle);
                    final ArrayList asList = JsonBuilder.asList(new JSONArray(queryNative));
                    // Returns the context with the first request that JsonMatcher accepts for
                    // "kind", "type" and "document". If none matches, it logs and returns null,
                    // and the import command has already been sent.
                    for (int size = asList.size(), index = 0; index < size; ++index) {
                        final JSONObject json4 = (JSONObject)asList.get(index);
                        if (JsonMatcher.matches(json4, "kind", "type", "document")) {
                            return new JsonPair(imageImportContext, json4);
                        }
                    }
                    Logger.debug("Collection contains no element matching the predicate.");
                    return null;
                }
                // The description joins the third and then the second label with ", ", skipping
                // nulls; for example "Layer 2" and null give just "Layer 2".
                case 20: {
                    final String text3 = (String)this.first;
                    final String[] labels = { (String)this.third, (String)this.second };
                    final SemanticsPropertyReceiver toolbar = (SemanticsPropertyReceiver)p0;
                    toolbar.getClass();
                    TextBinder.setText(toolbar, text3);
                    TextBinder.setDescription(toolbar, ListUtils.joinToString(CollectionUtils.arrayListOfNonNull(labels), ", ", null, null, null, 62));
                    return rb2.a;
                }
                // Positions come from the JSON in the state, scaled by density and rounded. For
                // example, x 10.4 at density 2.0 gives 20.8, which rounds to 21. While the state
                // holds null, nothing is placed.
                case 9: {
                    final MutableState context3 = (MutableState)this.first;
                    final PlaceableSize placeableSize = (PlaceableSize)this.third;
                    final DensityWithConverter density = (DensityWithConverter)this.second;
                    final PlacementScope placementScope2 = (PlacementScope)p0;
                    placementScope2.getClass();
                    final JSONObject json5 = (JSONObject)context3.getValue();
                    if (json5 != null) {
                        final float x = JsonBuilder.readFloat("x", json5);
                        final int left = ScopeProvider.roundToInt(density.getDensity() * x);
                        final float y = JsonBuilder.readFloat("y", json5);
                        placementScope2.placeWithZIndex(placeableSize, left, ScopeProvider.roundToInt(density.getDensity() * y), 0.0f);
                    }
                    return rb2.a;
                }
                // A rename is committed only on the change from the stored flag being true to not
                // focused. The flag is read before it is overwritten with the new focus state;
                // reversing the two steps would lose that edge.
                case 26: {
                    final PaletteState paletteState = (PaletteState)this.first;
                    final MutableState mutableState = (MutableState)this.third;
                    final MutableState context4 = (MutableState)this.second;
                    final FocusState toggleState = (FocusState)p0;
                    toggleState.getClass();
                    if ((Boolean)mutableState.getValue() && !toggleState.isFocused()) {
                        paletteState.renameCurrent(((TextFieldValue)context4.getValue()).text.value, new DefaultLocalProvider((byte)17));
                    }
                    mutableState.setValue(toggleState.isFocused());
                    return rb2.a;
                }
                // The boolean argument decides the dropped URIs' fate. When true, they are queued
                // with a releaser holding the drag permissions. When false, the permissions are
                // released at once if present. An empty list does neither.
                case 13: {
                    final List list7 = (List)this.first;
                    final UriImporter uriImporter2 = (UriImporter)this.third;
                    final DragAndDropPermissions dragAndDropPermissions = (DragAndDropPermissions)this.second;
                    final boolean booleanValue = (boolean)p0;
                    if (!list7.isEmpty()) {
                        if (booleanValue) {
                            DrawingHolder.enqueueUris(uriImporter2.state.drawingHolder, list7, 0, new PermissionReleaser(dragAndDropPermissions, (byte)2), 2);
                        }
                        else if (dragAndDropPermissions != null) {
                            dragAndDropPermissions.release();
                        }
                    }
                    return rb2.a;
                }
                // Runs on an IME action only when the text has no active composition. It then
                // posts a "search" message with the current text and hides the keyboard if a
                // controller exists.
                case 5: {
                    final SoftwareKeyboardController preset = (SoftwareKeyboardController)this.first;
                    final MutableState mutableState2 = (MutableState)this.third;
                    final CanvasHost canvasHost = (CanvasHost)this.second;
                    ((ImeActionHandler)p0).getClass();
                    if (((TextFieldValue)mutableState2.getValue()).composition == null) {
                        JsonBuilder.post(canvasHost, JsonBuilder.build(new JsonPair("type", "search"), new JsonPair("text", ((TextFieldValue)mutableState2.getValue()).text.value)));
                        if (preset != null) {
                            preset.hide();
                        }
                    }
                    return rb2.a;
                }
                // Tells the native side that the document whose number is in the shared IntRef
                // failed. The Ref is read at call time, so it gets the latest value. The error
                // text is sent as a JSON string literal: `quote` wraps it in double quotes and
                // escapes characters such as quotes.
                case 14: {
                    final Ref.IntRef intHolder = (Ref.IntRef)this.first;
                    final UriImporter uriImporter3 = (UriImporter)this.third;
                    final Exception ex = (Exception)this.second;
                    final long nativeHandle2 = (long)p0;
                    final int value4 = intHolder.element;
                    final String errorText = uriImporter3.describeError(ex);
                    final String jsonString3 = JSONObject.quote(errorText);
                    jsonString3.getClass();
                    Native.documentComplete(nativeHandle2, value4, false, jsonString3);
                    return rb2.a;
                }
                // A null string runs the captured action and turns the palette preview off; any
                // non-null string is stored in the state instead.
                case 24: {
                    final Action0 action2 = (Action0)this.first;
                    final PaletteState paletteState3 = (PaletteState)this.third;
                    final MutableState mutableState3 = (MutableState)this.second;
                    final String s18 = (String)p0;
                    if (s18 == null) {
                        action2.invoke();
                        paletteState3.setPreviewActive(false);
                    }
                    else {
                        mutableState3.setValue(s18);
                    }
                    return rb2.a;
                }
                // Although written before the later cases, this branch runs only for ids with no
                // matching label. When the state equals the expected string, it stores the
                // argument if it is a JSONObject and null for any other value.
                default: {
                    final String expected = (String)this.first;
                    final MutableState context6 = (MutableState)this.third;
                    final MutableState target2 = (MutableState)this.second;
                    if (Objects2.equal((String)context6.getValue(), expected)) {
                        target2.setValue(p0 instanceof JSONObject ? (JSONObject)p0 : null);
                    }
                    return rb2.a;
                }
                // The low 32 bits of each packed long hold a float's bits. The result is the
                // pointer value minus the state's value minus 20 times density, rounded, and kept
                // in the low 32 bits. For example, 300, 100 and density 2.5 give 150. A result of
                // -5 is stored as 0xFFFFFFFB with the high bits zero.
                case 15: {
                    final LayerDragState layerDragState = (LayerDragState)this.first;
                    final DensityWithConverter density2 = (DensityWithConverter)this.third;
                    final MutableState mutableState5 = (MutableState)this.second;
                    ((DensityWithConverter)p0).getClass();
                    return new PackedOffset(ScopeProvider.roundToInt(Float.intBitsToFloat((int)(layerDragState.pointer & 0xFFFFFFFFL)) - Float.intBitsToFloat((int)(((DistanceUtil)mutableState5.getValue()).packedOffset & 0xFFFFFFFFL)) - density2.getDensity() * 20.0f) & 0xFFFFFFFFL);
                }
                // The new field value is always stored; a "query" message with its text is posted
                // only when no JSON object was captured.
                case 4: {
                    final JSONObject json6 = (JSONObject)this.first;
                    final MutableState mutableState6 = (MutableState)this.third;
                    final CanvasHost canvasHost3 = (CanvasHost)this.second;
                    final TextFieldValue asset = (TextFieldValue)p0;
                    asset.getClass();
                    mutableState6.setValue(asset);
                    if (json6 == null) {
                        JsonBuilder.post(canvasHost3, JsonBuilder.build(new JsonPair("type", "query"), new JsonPair("text", asset.text.value)));
                    }
                    return rb2.a;
                }
                // A reply is applied only if this track is still the palette's current swatch, its
                // lastCount equals the captured count, and the argument is a JSONObject. Any other
                // reply is ignored.
                case 23: {
                    final PaletteState paletteState5 = (PaletteState)this.first;
                    final AnimatedTrack animatedTrack = (AnimatedTrack)this.third;
                    final Integer b6 = (Integer)this.second;
                    if (paletteState5.getCurrentSwatch() == animatedTrack && Objects2.equal(animatedTrack.lastCount, b6) && p0 instanceof JSONObject) {
                        animatedTrack.lastIndex = b6;
                        final JSONObject json7 = (JSONObject)p0;
                        final ArrayList list9 = JsonBuilder.toList(JsonBuilder.get("order", json7));
                        // Each "order" entry must be a Number. It is widened to Long, and a null
                        // entry throws NullPointerException at `getClass()`.
                        final ArrayList ids = new ArrayList<>(Collections2.sizeOf(list9));
                        for (int size5 = list9.size(), n7 = 0; n7 < size5; ++n7) {
                            final Object value5 = list9.get(n7);
                            value5.getClass();
                            ids.add(Long.valueOf(((Number)value5).longValue()));
                        }
                        animatedTrack.hoverState.setValue(ids);
                        JSONObject optJSONObject;
                        // The "action" object is kept only when a count was captured; with a null
                        // count, metadata is cleared to null.
                        if (b6 != null) {
                            optJSONObject = json7.optJSONObject("action");
                        }
                        else {
                            optJSONObject = null;
                        }
                        animatedTrack.metadata = optJSONObject;
                    }
                    return rb2.a;
                }
                case 0:
                case 1:
                case 2:
                case 7:
                case 8:
                case 11:
                case 17:
                case 18:
                case 6:
                case 10:
                case 19:
                case 21:
                case 25:
                    // Built by nothing: these bodies stand in SwitchLambdaUncalled.
                    throw new IllegalStateException("SwitchLambda kind " + this.id + " is built by nothing");
                // A null Uri does nothing; otherwise the copy runs as a coroutine launched in the
                // canvas host's scope.
                case 27: {
                    final CanvasHost canvasHost2 = (CanvasHost)this.first;
                    final PaletteState paletteState4 = (PaletteState)this.third;
                    final ContentResolver contentResolver = (ContentResolver)this.second;
                    final Uri uri = (Uri)p0;
                    if (uri != null) {
                        DrawMode.launch(ScopeProvider.scopeOf(canvasHost2), null, new CanvasTaskCoroutine2(paletteState4, canvasHost2, uri, contentResolver, null, (byte)19), 3);
                    }
                    return rb2.a;
                }
            }
        }
        catch (final Throwable thrown) {
            // Every throwable, including ClassCastException from the casts above, is rethrown as
            // the same object, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
