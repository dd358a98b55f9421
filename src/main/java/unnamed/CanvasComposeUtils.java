/*
 * Static Compose and JSON helpers for a canvas app's drawers, panels, colour controls and host
 * commands. syncDrawers turns the model's column and tool drawers into ColumnLayoutState objects
 * kept in a remembered MapWrapper. It composes each visible one through drawColumnDrawer into
 * renderPanelLayout, which folds the drawer JSON into signature strings that key its effects.
 * updateDrawerPlacement, measureDrawerSizes and the transition start in renderPanelLayout ask
 * Native.drawerFrame for placements and sizes; one-element arrays and MutableStates owned by the
 * caller carry hashes, jobs and results from one call to the next. Most composables here share one
 * shape: change bits per argument, remembered values read in a fixed order, and a restart object
 * registered at the end of the group.
 */
package unnamed;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.ProvidedValue;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function3;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.Pair;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class CanvasComposeUtils {
    /**
     * The HDR intensity arc (Actions.editOverlay, the same ten parameters: panel view, intensity
     * state, modifier, callback, caption, arc, origin) under the name its restart ConfigUpdater calls.
     */
    public static void ConfigPanel(JSONObject panelView, JSONObject intensityState, androidx.compose.ui.Modifier modifier,
            Transformer onEvent, boolean caption, JSONObject arc, long origin, Composer composer, int changed, int defaults) {
        // Every argument, including the composer and both bit words, is passed on in the same
        // order, so the callee's changed and defaults layout must match what the caller built for
        // this name.
        Actions.editOverlay(panelView, intensityState, modifier, onEvent, caption, arc, origin, composer, changed, defaults);
    }

    /** The packed value of an Offset state (the floating pen-tilt dialog's measured size, DialogContent2). */
    public static long getSnapshotValue(androidx.compose.runtime.MutableState state) {
        // A null state value ends in NullPointerException on the field read, and a value of any
        // other type ends in ClassCastException.
        return ((Offset) state.getValue()).packedOffset;
    }

    /** Modifier.layout(measure): the measure block (scope, measurable, constraints) sizes and places the content (DialogContent2's mask size). */
    public static androidx.compose.ui.Modifier layout(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function3 measure) {
        return androidx.compose.ui.layout.LayoutModifierKt.layout(modifier, measure);
    }

    /** Modifier.onGloballyPositioned, the callback given the coordinates (DialogContent2: the dialog's anchor bounds). */
    public static androidx.compose.ui.Modifier attach(androidx.compose.ui.Modifier modifier, Transformer onPositioned) {
        return AnimationMath.onPositioned(modifier, onPositioned);
    }


    /** Modifier.focusRequester with the page's requester (the modal page asks for the focus through it). */
    public static final Modifier animated(Modifier modifier, Animations requester) {
        return FocusModifiers.focusRequester(modifier, requester);
    }

    /**
     * One zero-length array shared by every user: handing it out costs no allocation, and nothing
     * can ever be stored in it.
     */
    public static final Continuation[] DefaultBorders;

    /**
     * Meant to be compared by identity: a plain new Object equals nothing but itself, so it cannot
     * collide with any stored value.
     */
    public static final Object NullSentinel;

    static {
        // The empty resume list a shared-flow slot gives back when it is freed (ClaimGuard.release),
        // and the lock snapshot states copy their owner and version under (SnapshotState.copyFrom).
        DefaultBorders = new Continuation[0];
        NullSentinel = new Object();
    }

    /**
     * Corners are built clockwise from top-left, the order RoundedRectOutlineShape takes them
     * here. For anchorEdge "top" the top-left and top-right corners get 0 and the bottom ones 50;
     * for "left", top-left and bottom-left get 0. A string naming no edge, such as "center",
     * leaves all four at 50.
     */
    public static final RoundedRectOutlineShape buildCornerRadii(String anchorEdge) {
        return new RoundedRectOutlineShape(
                createCornerSide(anchorEdge, "top", "left"),
                createCornerSide(anchorEdge, "top", "right"),
                createCornerSide(anchorEdge, "bottom", "right"),
                createCornerSide(anchorEdge, "bottom", "left"));
    }

    // A corner whose sides include the anchor edge gets 0, any other corner 50.
    public static final CornerSizeValue createCornerSide(String anchorEdge, String... sides) {
        // Only a non-negative result from indexOf chooses 0. The local named index holds the
        // corner size, not a position.
        int index = ArrayUtils.indexOf(sides, anchorEdge) >= 0 ? 0 : 50;
        return new CornerSizeValue(index, (byte) 1);
    }

    // Corners that are flagged in applies, or that lie near an edge touching them,
    // get a radius of 0; the others keep offsetPercent.
    public static RoundedRectOutlineShape computeOverflowInsets(
            CanvasState dragState, JSONObject effects,
            float offsetPercent,
            JSONArray applies, ArrayList edges, int defaultsMask) {
        // Bit 2 of defaultsMask sets offsetPercent to 18, bit 4 clears applies, and bit 8 swaps
        // edges for dragState.snap.edges. drawPlacedItem passes 10, which is 8 | 2, so its radius
        // of 0 becomes 18, its null edges become the snap edges, and its square_corners array is
        // kept.
        if ((defaultsMask & 2) != 0) {
            RoundedRectOutlineShape defaultShape = RoundRectPaths.DEFAULT_SHAPE;
            offsetPercent = 18.0F;
        }
        if ((defaultsMask & 4) != 0) applies = null;
        // edgeSource stays typed Object. The loop below casts it to Collection and its elements to
        // BarConnection, so a value of any other type fails at run time.
        Object edgeSource = (defaultsMask & 8) != 0 ? dragState.snap.edges : edges;
        PackedOffset[] cornerOffsets = new PackedOffset[4];
        // frame is the rectangle parsed from effects. The four packed offsets are its corners
        // clockwise from top-left, and that index order is the one applies, the side lists and
        // cornersOf all use.
        Rect2 frame = JsonShapes.parseRect(effects);
        cornerOffsets[0] = new PackedOffset(frame.topLeft()); // top-left
        // Packs right into the high 32 bits and top into the low 32 bits as raw float bits. The
        // mask keeps a negative top from sign-extending over the x half, and the edge test reads
        // the halves back the same way.
        cornerOffsets[1] = new PackedOffset((long) Float.floatToRawIntBits(frame.right) << 32 | Float.floatToRawIntBits(frame.top) & 0xFFFFFFFFL); // top-right
        cornerOffsets[2] = new PackedOffset(frame.bottomRight()); // bottom-right
        cornerOffsets[3] = new PackedOffset(frame.bottomLeft()); // bottom-left
        Iterable corners = ListUtils.listOf(cornerOffsets);
        ArrayList results = new ArrayList(IterableUtils.sizeOrDefault(corners));
        int index = 0;
        // index counts corners from 0, and cornerIndex holds the next value, stored at the end of
        // the pass. The negative check can only fire after int wrap-around, which four corners
        // never reach.
        for (Object item : corners) {
            int cornerIndex = index + 1;
            if (index < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            long cornerPacked = ((PackedOffset) item).packedOffset;
            boolean blocked = false;
            // optBoolean yields false for a missing or non-boolean entry, so a short
            // square_corners array leaves the remaining corners to the edge test. A flagged corner
            // skips the edges entirely.
            if (applies != null && applies.optBoolean(index)) {
                blocked = true;
            } else {
                Iterable iterable = (Iterable) edgeSource;
                if (!((Collection) iterable).isEmpty()) {
                    for (BarConnection element : (Iterable<BarConnection>) iterable) {
                        String direction = element.direction;
                        Rect2 bounds = element.anchor;
                        List corners2;
                        // The hash narrows the direction and equals confirms it. "bottom" blocks
                        // corners 2 and 3, "top" 0 and 1, and "right" 1 and 2. Every other word,
                        // "left" among them, blocks corners 0 and 3, and so does a hash match
                        // whose text differs.
                        switch (direction.hashCode()) {
                            case -1383228885:
                                if (direction.equals("bottom")) {
                                    corners2 = ListUtils.listOf(new Integer[]{2, 3});
                                    break;
                                }
                                corners2 = ListUtils.listOf(new Integer[]{0, 3});
                                break;
                            case 115029:
                                if (direction.equals("top")) {
                                    corners2 = ListUtils.listOf(new Integer[]{0, 1});
                                    break;
                                }
                                corners2 = ListUtils.listOf(new Integer[]{0, 3});
                                break;
                            case 108511772:
                                if (direction.equals("right")) {
                                    corners2 = ListUtils.listOf(new Integer[]{1, 2});
                                    break;
                                }
                                corners2 = ListUtils.listOf(new Integer[]{0, 3});
                                break;
                            default:
                                corners2 = ListUtils.listOf(new Integer[]{0, 3});
                                break;
                        }
                        ValuePair creep;
                        // The tolerance runs along the bar's edge: for "top" and "bottom", x may
                        // reach offsetPercent beyond the anchor and y only 0.5, and for the sides
                        // the two swap. Example: offsetPercent 18, a "top" anchor spanning x
                        // 100..200 and y 0..40, and the top-left corner at (90, 40). 90 lies in
                        // 82..218 and 40 in -0.5..40.5, so that corner is blocked.
                        if (direction.equals("top") || direction.equals("bottom")) {
                            creep = new ValuePair(offsetPercent, 0.5f);
                        } else {
                            creep = new ValuePair(0.5f, offsetPercent);
                        }
                        float creepX = ((Number) creep.first).floatValue();
                        float creepY = ((Number) creep.second).floatValue();
                        // index is boxed to Integer here, so it matches the Integer lists above. A
                        // corner outside an edge's side list is never blocked by that edge.
                        if (corners2.contains(index)) {
                            float px = Float.intBitsToFloat((int) (cornerPacked >> 32));
                            if (px >= bounds.left - creepX && px <= bounds.right + creepX) {
                                float py = Float.intBitsToFloat((int) (cornerPacked & 0xFFFFFFFFL));
                                if (py >= bounds.top - creepY && py <= bounds.bottom + creepY) {
                                    blocked = true;
                                    // One matching edge is enough. The break leaves only the edge
                                    // loop; the corner's result is still added below.
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            results.add(Boolean.valueOf(blocked));
            index = cornerIndex;
        }
        // results holds four booleans in corner order: a blocked corner gets radius 0 and any
        // other keeps offsetPercent. The last line tests the negation with its branches swapped,
        // which gives the same mapping.
        float tl = ((Boolean) results.get(0)).booleanValue() ? 0.0F : offsetPercent;
        float tr = ((Boolean) results.get(1)).booleanValue() ? 0.0F : offsetPercent;
        float br = ((Boolean) results.get(2)).booleanValue() ? 0.0F : offsetPercent;
        float bl = !((Boolean) results.get(3)).booleanValue() ? offsetPercent : 0.0F;
        // cornersOf takes the radii as top-left, top-right, bottom-right, bottom-left, the same
        // order as the corner list.
        return RoundRectPaths.cornersOf(tl, tr, br, bl);
    }

    public static final void showCanvasDialog(final CanvasHost host, final String actionName,
            final boolean isLatest) {
        // The notice carries isLatest, the action name and a HostAction built from the same host
        // and name.
        CanvasNoticeAction state = new CanvasNoticeAction(isLatest, false, actionName, null, new HostAction((byte) 0, host, actionName), (byte) 1);
        // Setting dialogState replaces whatever it held, so a second call leaves only the newer
        // notice in the state.
        host.dialogState.setValue(state);
    }

    public static final void observeCanvas(JSONObject object, CanvasState canvasState, Composer composer, int changed) {
        // The group key is a fixed number for this call site; skipping and restarting rely on it
        // staying stable and distinct from other groups.
        composer.startRestartGroup(-2002491084);
        int flags;
        // Each argument owns a three-bit slot in flags, where 2 means unchanged and 4 means
        // changed. A slot the caller already filled is trusted; otherwise changedInstance compares
        // by identity. object's slot becomes 2 or 4, and canvasState's becomes 16 or 32.
        if ((changed & 6) == 0) {
            flags = 2 << (composer.changedInstance(object) ? 1 : 0) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= 16 << (composer.changedInstance(canvasState) ? 1 : 0);
        }
        // 0x13 keeps bit 0 and the unchanged bit of both slots. 18 means both read unchanged with
        // bit 0 clear, and then the body is skipped. If object changed, its slot holds 4, bit 1 is
        // clear, the masked value is at most 16, and the body runs.
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            CanvasHost localCanvasHost = (CanvasHost) composer.consume(PanelComposables.localCanvasHost);
            // A fresh Object is remembered on first composition and kept while this group stays
            // composed. It serves as an identity token handed to both the dispose callback and the
            // worker.
            Object canvasOwner = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (canvasOwner == empty) {
                canvasOwner = new Object();
                composer.updateRememberedValue(canvasOwner);
            }
            // The callback object is rebuilt only when the host or the token differs from the
            // remembered ones. DisposableEffect, keyed on the same two values, disposes and starts
            // again when either changes.
            boolean changedHost = composer.changedInstance(localCanvasHost) | composer.changedInstance(canvasOwner);
            Object disposeCallback = composer.rememberedValue();
            if (changedHost || disposeCallback == empty) {
                disposeCallback = new DispatchFunction2((byte) 5, localCanvasHost, canvasOwner);
                composer.updateRememberedValue(disposeCallback);
            }
            EffectsKt.DisposableEffect(localCanvasHost, canvasOwner, (Callback) disposeCallback, composer, 0);
            // rememberUpdatedState lets the long-running worker read the newest object without its
            // key set changing, so a new JSON object alone does not restart it.
            State state = SnapshotStateKt.rememberUpdatedState(object, composer, 0);
            // The effect keys are the host, the token, the tileDragLocal state and
            // canvasState.contentKey. The worker object itself is rebuilt on a wider set of
            // changes, which also includes canvasState's identity.
            Object[] keys = new Object[4];
            keys[0] = localCanvasHost;
            keys[1] = canvasOwner;
            MutableState context2 = (MutableState) composer.consume(DragDropModifiersKt.tileDragLocal);
            keys[2] = context2;
            keys[3] = canvasState.contentKey;
            boolean changedKeys = composer.changed(state) | composer.changed(context2)
                    | composer.changedInstance(localCanvasHost) | composer.changedInstance(canvasOwner)
                    | composer.changedInstance(canvasState);
            Object worker = composer.rememberedValue();
            if (changedKeys || worker == empty) {
                SuspendWorker suspendWorker = new SuspendWorker(canvasState, canvasOwner, context2, localCanvasHost,
                        state, null, (byte) 14);
                composer.updateRememberedValue(suspendWorker);
                worker = suspendWorker;
            }
            Composables.launchedEffect(keys, (Callback2) worker, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart re-enters observeCanvas with the original changed word and the same two
            // arguments when only this scope is invalidated.
            scope.updateScope(new ComposableAction2((byte) 9, changed, object, canvasState));
        }
    }

    public static final void sendColorAction(CanvasHost host, JSONObject action) {
        // The command is {"type": "color", "action": action}; sendPhoneAction differs only in the
        // type word. The remaining arguments are passed as they stand.
        CanvasHost.sendCanvasCommand(host, JsonBuilder.build(new Pair("type", "color"), new Pair("action", action)), false, null, 6);
    }

    /** Modifier.onGloballyPositioned: the handler gets the placed layout's coordinates (DrawingTabItem keeps them). */
    /**
     * A panel's place kept in step with its layout (PanelComposables.buildPanelModifier: the block,
     * ActionDispatcher8 10, reads the coordinates for the panel's glass rectangle):
     * onGloballyPositioned under the name buildPanelModifier calls.
     */
    public static final Modifier withGestures(Modifier modifier, Transformer onPositioned) {
        return InputModifiers.onPositioned(modifier, onPositioned);
    }

    /**
     * pointerInput further down forwards here, so both names reach CanvasBridge.attach with the
     * handler unchanged.
     */
    public static final Modifier withPointerInput(Modifier modifier, Function1 handler) {
        return CanvasBridge.attach(modifier, handler);
    }

    /**
     * A drawer group's bounds kept in step with its layout (ColumnDrawer: the block, OffsetUpdater2 1,
     * stores the placed bounds): onGloballyPositioned handing the block the coordinates as DrawScope2.
     */
    public static final Modifier withPlacement(Modifier modifier, Transformer onPlaced) {
        return ModifierHooks.onPositioned(modifier, onPlaced);
    }

    /**
     * A panel of a drawer column by its engine JSON (LayerListContent): DrawerPanelBodies.renderPanel,
     * whose eleven parameters take two changed words (the second all unchanged-unknown here).
     */
    public static final void renderPanel(CanvasHost host, JSONObject state, JSONObject panel, Modifier modifier,
            boolean elevated, boolean hasFilterTypes, JSONObject defaults, JSONObject color, Transformer onAction,
            Object first, Object second, Composer composer, int changed, int defaultsMask) {
        DrawerPanelBodies.renderPanel(host, state, panel, modifier, elevated, hasFilterTypes, defaults, color, onAction,
                first, second, composer, changed, 0, defaultsMask);
    }

    /**
     * The layer properties view of a drawer (LayerListContent, while its layer list loads):
     * DrawerPanelBodies.layerProperties, whose thirteen parameters take two changed words.
     */
    public static final void renderLayerProperties(CanvasHost host, JSONObject state, boolean expanded, float progress,
            float height, float footerHeight, String tag, boolean compact, Object first, Object second, JSONObject panel,
            Object third, Transformer onMeasured, Composer composer, int changed, int defaultsMask) {
        DrawerPanelBodies.layerProperties(host, state, expanded, progress, height, footerHeight, tag, compact, first, second,
                panel, third, onMeasured, composer, changed, 0, defaultsMask);
    }

    /**
     * The shape of a drawer's anchor (the bar item it opens from) for the drawer's direction: the
     * corners on the edge the drawer opens from are square, so the anchor joins the connection
     * (buildCornerRadii of that edge).
     */
    public static final OutlineShape directionShape(String direction) {
        return buildCornerRadii(direction);
    }

    /**
     * The rectangle of a drawer's connection (its "bounds", dp) as a path in its own coordinates,
     * scaled to pixels and rounded as the drawer's bounds are.
     */
    public static final Path rectanglePath2(JSONObject connection, float scale) throws JSONException {
        // getJSONObject throws JSONException when "bounds" is missing. Width and height are each
        // scaled, then rounded: 120 dp at scale 2.625 gives 315, and a height of 44.5 at scale 2
        // gives 89. The path starts at the origin, and drawPlacedItem moves it into place
        // afterwards.
        JSONObject bounds = connection.getJSONObject("bounds");
        Path path = Paths.create();
        path.addRect(0.0F, 0.0F, BoundsModifiers.roundToInt(JsonUtils.getFloat("width", bounds) * scale),
                BoundsModifiers.roundToInt(JsonUtils.getFloat("height", bounds) * scale));
        return path;
    }

    public static final void drawTintedShape(JSONObject slot, float rad, long tint, boolean pct, Composer composer, int changed) {
        composer.startRestartGroup(1776992376);
        int dirty;
        // Slots: slot in bits 1-3, rad in 4-6, tint in 7-9 and pct in 10-12, each reading 2 when
        // unchanged and 4 when changed. A slot already set by the caller is not compared again.
        if ((changed & 6) == 0) {
            dirty = changed | 2 << (composer.changedInstance(slot) ? 1 : 0);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= 16 << (composer.changed(rad) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            dirty |= 128 << (composer.changed(tint) ? 1 : 0);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= 1024 << (composer.changed(pct) ? 1 : 0);
        }
        // 0x493 keeps bit 0 and each slot's unchanged bit. 1170 (0x492) means all four slots read
        // unchanged, and then the previous drawing is kept.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Object rememberedPaint = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedPaint == empty) {
                // Created once for the call site and never replaced, so every ReadoutDrawer built
                // here gets the same Paint.
                rememberedPaint = new Paint(129);
                composer.updateRememberedValue(rememberedPaint);
            }
            Paint paint = (Paint) rememberedPaint;
            Modifier fillModifier = xx1.c;
            // The drawer is rebuilt when a captured value changes. (dirty & 0x380) == 256 means
            // tint's slot reads 4, 0x1c00 == 2048 means pct changed, and 0x70 == 32 means rad
            // changed; slot and paint go through changedInstance. A change of rad alone therefore
            // gives a new ReadoutDrawer with the same Paint.
            boolean drawerChanged = composer.changedInstance(paint) | (dirty & 0x380) == 256 | composer.changedInstance(slot) | (dirty & 0x1c00) == 2048
                    | (dirty & 0x70) == 32;
            Object drawer = composer.rememberedValue();
            if (drawerChanged || drawer == empty) {
                drawer = new ReadoutDrawer(paint, tint, slot, pct, rad);
                composer.updateRememberedValue(drawer);
            }
            xd.f(fillModifier, (Function1) drawer, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // TintAction carries the four arguments and the original changed word for the restart.
            scope.updateScope(new TintAction(slot, rad, tint, pct, changed));
        }
    }

    /** A capy bar action ({@code {"kind": …}}) posted by its controller: sent as a phone action. */
    public static final void post(CanvasHost host, JSONObject action) {
        sendPhoneAction(host, action);
    }

    /** The phone command bar of the canvas screen's phone path (CanvasScreenParts.kt); its actions go out as phone actions. */
    public static final void PhoneToolbarContent(int changed, CanvasState state, Composer composer, CanvasHost host, JSONObject launchConfig) {
        CanvasScreenPartsKt.PhoneToolbar(state, host, launchConfig, composer, changed);
    }

    public static final void sendPhoneAction(CanvasHost host, JSONObject action) {
        // Wraps the action as {"type": "phone", "action": action}; post forwards here unchanged.
        CanvasHost.sendCanvasCommand(host, JsonBuilder.build(new Pair("type", "phone"), new Pair("action", action)), false, null, 6);
    }

    /** Runs the action with the canvas moved to the given angle on a circle around the center and
     *  turned to face outward. */
    public static final void drawRotated(Canvas canvas, float center, float radius, float angle, Function0 action) {
        // save and restore bracket the transform, so the action's drawing is positioned while
        // later drawing on the canvas is not.
        canvas.save();
        double angleRad = angle;
        // angle is in radians, and center serves as both the x and the y of the circle's middle.
        // With center 100 and radius 40, angle 0 moves to (140, 100) and angle π/2 moves to (100,
        // 140).
        canvas.translate((float) Math.cos(angleRad) * radius + center, radius * (float) Math.sin(angleRad) + center);
        // Converts radians to degrees and adds a quarter turn: angle 0 rotates by 90 degrees and
        // π/2 by 180. The same local axis therefore points away from the middle at every angle.
        canvas.rotate(angle * 180.0F / 3.1415927F + 90.0F);
        action.invoke();
        canvas.restore();
    }

    /** Converts the description in native code; a JSON null comes back as null. */
    public static final Object parseUiJson(JSONObject jsonObject) throws JSONException {
        String jsonString = jsonObject.toString();
        // The description's JSON text goes to Native.phoneUi, and its result is parsed back as
        // JSON.
        String uiObjectString = Native.phoneUi(jsonString);
        // nextValue reads a single value, so any JSON kind can come back: an object, array,
        // string, number or boolean. Malformed text throws JSONException.
        Object obj = new JSONTokener(uiObjectString).nextValue();
        return in0.v(obj, JSONObject.NULL) ? null : obj;
    }

    /** A menu input round trip: the same native exchange as parseUiJson, under the name the menu session calls. */
    public static final Object exchange(JSONObject message) throws JSONException {
        return parseUiJson(message);
    }

    public static final void colorSwatch(CanvasHost canvasHost, JSONObject swatch, Modifier modifier, Transformer transformer,
            Composer composer, int changed) throws JSONException {
        composer.startRestartGroup(-1801833325);
        // All four slots are computed unconditionally, ignoring bits already in changed: host in
        // bits 1-3, swatch in 4-6, modifier in 7-9 (compared by equality) and transformer in
        // 10-12.
        int dirty = changed | 2 << (composer.changedInstance(canvasHost) ? 1 : 0) | 16 << (composer.changedInstance(swatch) ? 1 : 0)
                | 128 << (composer.changed(modifier) ? 1 : 0) | 1024 << (composer.changedInstance(transformer) ? 1 : 0);
        // 0x493 against 1170 skips the body only when all four slots read unchanged and bit 0 is
        // clear.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composer.consume(nb2.a);
            // getString and getBoolean throw JSONException when "slot" or "selected" is missing;
            // panelSection turns that into IllegalStateException.
            String slot = swatch.getString("slot");
            boolean selected = swatch.getBoolean("selected");
            Object rememberedOpen = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedOpen == empty) {
                // The picker flag starts false and lives as long as this call site stays composed.
                // It is handed both to the gesture handler and to the content lambda.
                rememberedOpen = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedOpen);
            }
            MutableState pickerOpen = (MutableState) rememberedOpen;
            Object rememberedTap = composer.rememberedValue();
            if (rememberedTap == empty) {
                // One instance per call site, created with 0. It is shared by the gesture handler
                // and the click action, and it is the longPress argument of selectSlot.
                rememberedTap = new hd1(0L);
                composer.updateRememberedValue(rememberedTap);
            }
            hd1 longPress = (hd1) rememberedTap;
            // isRtl, the double-tap timeout and window focus are read on every composition. Each
            // of them is a key that rebuilds the handlers below.
            boolean isRtl = yo.r(composer);
            long doubleTapTimeout = ((ViewConfiguration) composer.consume(ju.t)).getDoubleTapTimeoutMillis();
            boolean windowFocused = ((WindowInfo) composer.consume(ju.u)).isWindowFocused();
            String label = swatch.getString("label");
            // The tag text is "color-swatch-" plus the slot, for example
            // "color-swatch-foreground".
            Modifier tagged = ha2.d0(modifier, "color-swatch-" + slot);
            // The semantics block captures selected, so it is rebuilt only when selected changes.
            boolean selectedChanged = composer.changed(selected);
            Object semantics = composer.rememberedValue();
            if (selectedChanged || semantics == empty) {
                semantics = new ClickHandler((byte) 0, selected);
                composer.updateRememberedValue(semantics);
            }
            Modifier swatchModifier = ge.l(fv1.b(tagged, false, (Function1) semantics), ao1.a);
            boolean transparent = in0.v(slot, "transparent");
            Modifier gestureModifier = fz0.a;
            // For the slot matched by the "transparent" check, no gesture handlers are attached.
            // Both branches open a replace group with its own key, so switching between them
            // discards the other branch's remembered values instead of misreading them.
            if (transparent) {
                composer.startReplaceGroup(-689972389);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-689960432);
                Object positioned = composer.rememberedValue();
                if (positioned == empty) {
                    positioned = new KeyStateHandler(pickerOpen, (byte) 0);
                    composer.updateRememberedValue(positioned);
                }
                Modifier tracked = zi2.f(gy0.U(gestureModifier, (Function1) positioned), composer, 0);
                // (dirty & 0xc00) == 2048 means transformer's slot reads changed. The handler also
                // rebuilds when focus, slot, timeout, host identity or direction changes.
                boolean inputChanged = composer.changed(windowFocused) | (dirty & 0xc00) == 2048 | composer.changed(slot)
                        | composer.changed(doubleTapTimeout) | composer.changedInstance(canvasHost) | composer.changed(isRtl);
                Object inputHandler = composer.rememberedValue();
                if (inputChanged || inputHandler == empty) {
                    inputHandler = new PointerInputHandler2(windowFocused, pickerOpen, transformer, slot, doubleTapTimeout,
                            canvasHost, isRtl, longPress);
                    composer.updateRememberedValue(inputHandler);
                }
                gestureModifier = e22.b(tracked, slot, windowFocused, (PointerInputEventHandler) inputHandler);
                composer.endReplaceGroup();
            }
            Modifier combined = swatchModifier.then(gestureModifier);
            // These are the gesture handler's keys minus window focus, so a focus change leaves
            // the click action as it was.
            boolean clickChanged = (dirty & 0xc00) == 2048 | composer.changed(slot) | composer.changed(doubleTapTimeout)
                    | composer.changedInstance(canvasHost) | composer.changed(isRtl);
            Object onClick = composer.rememberedValue();
            if (clickChanged || onClick == empty) {
                onClick = new DeferredCanvasAction(transformer, slot, doubleTapTimeout, canvasHost, isRtl, longPress);
                composer.updateRememberedValue(onClick);
            }
            // The swatch is shown through renderLabeledItem with no shape, unselected and not
            // outlined. The content lambda captures the swatch, the picker flag, the transformer
            // and the host, and its fixed key lets the same lambda be reused across compositions.
            renderLabeledItem(label, combined, null, false, false, (Function0) onClick,
                    ComposableLambdaKt.rememberComposableLambda(1479239740, true, new ColorPanel(swatch, slot, selected, pickerOpen, (Transformer) transformer, canvasHost, isRtl), composer, 54),
                    composer, 1597440, 12);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeSwitchLambda(modifier, canvasHost, swatch, transformer, (byte) 2));
        }
    }

    /**
     * Decides whether a drawer's placement must be recomputed and applied. The one-element arrays
     * are cells owned by the caller: appliedHash[0] holds the last applied content hash,
     * readyHash[0] the hash allowed to be applied, and jobs[0] the running transition job. An open
     * drawer takes at least two calls: one parks a new placement in pendingPlacement, and a later
     * one applies it once readyHash[0] names the same hash.
     */
    public static final void updateDrawerPlacement(CoroutineScope scope, ColorState metrics, GlassOverlay overlay,
            Action onClosed, NumberState colorOffset, NumberState animation, MutableState currentDrawer,
            MutableState placementsState, MutableState measuredKey, MutableState paneKey,
            MutableState pendingPlacement, MutableState colorFit, MutableState lastAnchor, MutableState started,
            SnapshotStateList columnSizes, String hashSeed, String currentKey, String drawerKey,
            ArrayList columnGroups, JSONObject drawer, JSONObject layout, JSONObject colorSource, JSONObject measure,
            JSONObject extras, boolean expanded, boolean fromPlacements, boolean hdr, Job[] jobs,
            String[] appliedHash, String[] readyHash) {
        try {
            // With no drawer requested and none shown there is nothing to close, so onClosed runs
            // at once.
            if (drawer == null && currentDrawer.getValue() == null) {
                onClosed.invoke();
                return;
            }
            JSONObject placements = (JSONObject) placementsState.getValue();
            JSONObject placement;
            if (placements != null) {
                // The "placements" array is indexed by expanded: element 1 when expanded, element
                // 0 otherwise. optJSONObject yields null for a missing or non-object element.
                placement = JsonBuilder.child("placements", placements).optJSONObject(expanded ? 1 : 0);
            } else {
                placement = null;
            }
            String contentHash;
            // The hash is "closing" for a closing drawer. Otherwise it joins the seed, the keys,
            // the pane key, the expansion, the colour offset and the hdr flag with either the
            // chosen placement's text or the summary of measured column sizes. A change in any of
            // these gives a new hash and a new pass.
            if (drawer == null) {
                contentHash = "closing";
            } else {
                contentHash = CollectionUtils.placementKey(hashSeed, currentKey, (String) measuredKey.getValue(),
                        fromPlacements ? placement != null ? placement.toString() : null
                                : Composables.summarize(columnSizes).text,
                        (String) paneKey.getValue(), expanded, colorOffset.readFloat(), hdr).toString();
            }
            // A hash equal to the applied one means these inputs were already handled, so the call
            // does nothing.
            if (!Objects2.equal(appliedHash[0], contentHash)) {
                if (drawer == null) {
                    // Closing: reuse the pending placement, else the one of the drawer shown now
                    JsonPair pending = (JsonPair) pendingPlacement.getValue();
                    // The assignment inside the test takes the parked placement. A missing pair or
                    // a null placement falls back to the one stored on the drawer shown now, or
                    // null.
                    if (pending == null || (placement = (JSONObject) pending.second) == null) {
                        JSONObject current = (JSONObject) currentDrawer.getValue();
                        if (current != null) {
                            placement = current.optJSONObject("placement");
                        } else {
                            placement = null;
                        }
                    }
                } else {
                    JsonPair pending = (JsonPair) pendingPlacement.getValue();
                    // A placement parked earlier under this exact hash is reused, so the native
                    // measurement is not requested again.
                    if (Objects2.equal(pending != null ? (String) pending.first : null, contentHash)) {
                        JsonPair ready = (JsonPair) pendingPlacement.getValue();
                        placement = (JSONObject) ready.second;
                    } else if (!fromPlacements) {
                        // Measurement waits until measuredKey names currentKey and a layout is
                        // present. Returning leaves appliedHash untouched, so a later call
                        // retries.
                        if (!Objects2.equal((String) measuredKey.getValue(), currentKey) || layout == null) {
                            return;
                        }
                        // Every measured column width must match the layout before measuring natively
                        IntRange2 indices = CollectionUtils.indicesOf(columnSizes);
                        Iterator iterator = indices.iterator();
                        while (true) {
                            IntIterator it = (IntIterator) iterator;
                            if (!it.hasNext) {
                                break;
                            }
                            int index = it.nextInt();
                            JsonPair size = (JsonPair) columnSizes.get(index);
                            if (size == null) {
                                return;
                            }
                            // A column's measured width must equal its layout width times
                            // metrics.y, rounded. For example, 80 dp at 2.75 must measure 220; a
                            // measured 219 ends the pass without a request.
                            int width = ((Number) size.first).intValue();
                            JSONObject column = JsonBuilder.child("columns", layout).getJSONObject(index);
                            if (width != ScopeProvider.roundToInt(JsonBuilder.number("width", column) * metrics.y)) {
                                return;
                            }
                        }
                        // colorIndex is the first column group that lists "color", or -1 when none
                        // does.
                        int colorIndex = -1;
                        for (int index = 0; index < columnGroups.size(); index++) {
                            if (JsonBuilder.toList((JSONArray) columnGroups.get(index)).contains("color")) {
                                colorIndex = index;
                                break;
                            }
                        }
                        JSONObject color;
                        // The colour block is sent only with a colour source, a colour column and
                        // a positive offset. fixed_height is the column height minus the offset,
                        // clamped at 0: a height of 300 with an offset of 120 gives 180, and with
                        // an offset of 350 gives 0.
                        if (colorSource != null && colorIndex >= 0 && colorOffset.readFloat() > 0.0F) {
                            JsonPair columnPair = new JsonPair("column", colorIndex);
                            JsonPair size = (JsonPair) columnSizes.get(colorIndex);
                            float height = ((Number) size.second).floatValue() - colorOffset.readFloat();
                            color = JsonBuilder.toJsonObject(new JsonPair[]{
                                    columnPair,
                                    new JsonPair("fixed_height", height < 0.0F ? 0.0F : height),
                                    new JsonPair("hdr", hdr)});
                        } else {
                            color = null;
                        }
                        JsonPair measurePair = new JsonPair("measure", measure);
                        // heights keeps the second value of each size pair, in column order,
                        // matching the layout's columns.
                        ArrayList heights = new ArrayList<>(Iterables.collectionSize(columnSizes));
                        for (ListIterator sizes = columnSizes.listIterator(); sizes.hasNext();) {
                            JsonPair size = (JsonPair) sizes.next();
                            heights.add(Float.valueOf(((Number) size.second).floatValue()));
                        }
                        // The request carries the measure object, the heights, the colour block or
                        // null, progress 1.0, and metrics.y as pixel_scale.
                        String request = JsonBuilder.toJsonObject(new JsonPair[]{
                                measurePair,
                                new JsonPair("heights", new JSONArray(heights)),
                                new JsonPair("color", color),
                                new JsonPair("progress", 1.0F),
                                new JsonPair("pixel_scale", metrics.y)}).toString();
                        // The native reply is parsed as an object. color_fit is stored even when
                        // absent, which writes null, before the placement is read.
                        JSONObject result = new JSONObject(Native.drawerFrame(request));
                        colorFit.setValue(result.optJSONObject("color_fit"));
                        placement = result.optJSONObject("placement");
                    } else if (!Objects2.equal((String) paneKey.getValue(), currentKey)) {
                        return;
                    }
                }
                // An open drawer with no placement stops here without recording the hash, so a
                // later call tries again. A closing drawer with none just reports closed.
                if (placement == null) {
                    if (drawer == null) {
                        onClosed.invoke();
                        return;
                    }
                } else {
                    if (drawer != null) {
                        JsonPair pending = (JsonPair) pendingPlacement.getValue();
                        // A new placement for an open drawer is parked with its hash after the
                        // running job is cancelled, and the call returns. The pending-match branch
                        // above picks it up on a later call.
                        if (!Objects2.equal(pending != null ? (String) pending.first : null, contentHash)) {
                            // New placement: park it until it is ready to be shown
                            Job job = jobs[0];
                            if (job != null) {
                                job.cancel(null);
                            }
                            pendingPlacement.setValue(new JsonPair(contentHash, placement));
                            return;
                        }
                    }
                    // A closing drawer applies at once; an open one applies only when readyHash[0]
                    // equals this hash.
                    if (drawer == null || Objects2.equal(readyHash[0], contentHash)) {
                        // The hash is recorded before launching, so a repeated call with the same
                        // inputs stops at the hash check instead of launching twice.
                        appliedHash[0] = contentHash;
                        Job job = jobs[0];
                        if (job != null) {
                            job.cancel(null);
                        }
                        JSONObject current = (JSONObject) currentDrawer.getValue();
                        JSONObject previousPlacement;
                        if (current != null) {
                            previousPlacement = current.optJSONObject("placement");
                        } else {
                            previousPlacement = null;
                        }
                        String anchorKey;
                        if (drawer != null) {
                            anchorKey = drawer.getJSONObject("anchor").toString();
                        } else {
                            anchorKey = null;
                        }
                        // snap starts true. It becomes false only for an open drawer that is not
                        // retargeting and whose anchor changed or whose placement text equals the
                        // previous one.
                        boolean snap = true;
                        boolean anchorChanged = anchorKey != null && (String) lastAnchor.getValue() != null
                                && !Objects2.equal((String) lastAnchor.getValue(), anchorKey);
                        float target = expanded ? 1.0F : 0.0F;
                        float animationValue = animation.readFloat();
                        // retarget holds when placements come from "placements", the drawer is
                        // open, and the animation value is not at its target. For example,
                        // expanded with a value of 0.4 gives target 1 and retarget true.
                        boolean retarget = fromPlacements && drawer != null && animationValue != target;
                        if (drawer != null && !retarget && (anchorChanged || Objects2.equal(
                                previousPlacement != null ? previousPlacement.toString() : null,
                                placement.toString()))) {
                            snap = false;
                        }
                        if (anchorKey != null) {
                            // lastAnchor is updated only after the comparison above, so the next
                            // call compares against this anchor.
                            lastAnchor.setValue(anchorKey);
                        }
                        started.setValue(Boolean.TRUE);
                        // The old job was cancelled just above, so jobs[0] refers only to the
                        // newest transition. The launch's last argument is passed as it stands.
                        jobs[0] = MeshDocument2Surface2LocalSelectionSelectionAwareResidencyView2.launch(scope, null,
                                new DelayedTransitionJob(overlay, snap, drawer, onClosed, currentDrawer, retarget,
                                        animationValue, target, previousPlacement, placement, metrics, drawerKey,
                                        animation, extras, null),
                                1);
                    }
                }
            }
        } catch (Throwable throwable) {
            // JSON failures and any other throwable leave unchanged and undeclared through
            // rethrow.
            throw rethrow(throwable);
        }
    }

    /** A drawer's overlay kept in step with the canvas (renderDockControls) under the name syncDrawers calls. */
    public static final void bindOverlay(GlassOverlay overlay, ColorState canvasState, Composer composer) {
        // The ColorState is cast to CanvasState, so any other ColorState fails with
        // ClassCastException.
        renderDockControls(overlay, (CanvasState) canvasState, composer);
    }

    /**
     * Keeps a drawer's glass overlay in step while its dock is composed: recomputed after each change
     * of the window's configuration (its size, PaletteCoroutine 29), and cleared when the dock leaves
     * (OverlayDisposer 10).
     */
    public static final void renderDockControls(GlassOverlay overlay, CanvasState canvasState, Composer composer) {
        // The current configuration serves as a key: each new configuration value restarts the
        // effect below.
        android.content.res.Configuration viewportSize = (android.content.res.Configuration) composer.consume(AndroidLocals.LOCAL_CONFIGURATION);
        boolean changed = composer.changed(viewportSize) | composer.changedInstance(canvasState)
                | composer.changedInstance(overlay);
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (changed || remembered == empty) {
            PaletteCoroutine paletteEffect = new PaletteCoroutine(canvasState, viewportSize, overlay, null, (byte) 29);
            composer.updateRememberedValue(paletteEffect);
            remembered = paletteEffect;
        }
        // LaunchedEffect cancels its coroutine and starts the current block whenever the overlay
        // or the configuration changes. The block object is rebuilt on the same changes and also
        // when canvasState's identity changes.
        EffectsKt.LaunchedEffect(overlay, viewportSize, (Function2) remembered, composer, 0);
        boolean overlayChanged = composer.changedInstance(overlay);
        Object disposer = composer.rememberedValue();
        if (overlayChanged || disposer == empty) {
            disposer = new OverlayDisposer(overlay, (byte) 10);
            composer.updateRememberedValue(disposer);
        }
        // Keyed on the overlay alone: a new overlay runs the old disposer before the new one is
        // registered, and leaving the composition runs it as well.
        EffectsKt.DisposableEffect(overlay, (Function1) disposer, composer, 0);
    }

    /** The colour swatch's button: Actions.labeledButton (an icon button named label) under the name colorSwatch calls. */
    public static final void renderLabeledItem(String label, Modifier modifier, Object shape, boolean selected, boolean outlined,
            Function0 onClick, Object content, Composer composer, int changed, int defaults) {
        Actions.labeledButton(label, modifier, shape, selected, outlined, (Action) onClick, content, composer, changed, defaults);
    }

    public static final Modifier parseBoundsModifier(JSONArray argArray) throws JSONException {
        // The array must hold at least four numbers; getDouble throws JSONException on a missing
        // or non-numeric entry. The first two go to kx.o0, and the last two to xx1.n.
        float x = (float) argArray.getDouble(0);
        float y = (float) argArray.getDouble(1);
        return xx1.n(kx.o0(fz0.a, x, y), (float) argArray.getDouble(2), (float) argArray.getDouble(3));
    }

    public static final void setSelectedFlag(MutableState pickerOpen, boolean open) {
        pickerOpen.setValue(open);
    }

    /** Packs the two scaled floats into one long, the first in the high bits. */
    public static final long packFloatPair(JSONArray floatArray, float scale) throws JSONException {
        // Both numbers are scaled before packing. [1.5, 2] at scale 2 gives 3.0 and 4.0, whose raw
        // bits are 0x40400000 and 0x40800000, packed as 0x4040000040800000.
        float first = (float) floatArray.getDouble(0) * scale;
        float second = (float) floatArray.getDouble(1) * scale;
        // The low half is masked, so a negative second value, whose raw bits are negative as an
        // int, does not sign-extend over the first.
        return (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xffffffffL;
    }

    /** Selects the slot; a second tap within the double-tap timeout opens the color dialog for it. */
    public static final void selectSlot(Function1 transformer, String slot, long doubleTapTimeout, CanvasHost canvasHost,
            boolean open, hd1 longPress) {
        // The select command {"op": "select", "slot": slot} goes out through transformer on every
        // tap, before the double-tap test.
        transformer.invoke(JsonBuilder.build(new Pair("op", "select"), new Pair("slot", slot)));
        // uptimeMillis is monotonic, so the interval is unaffected by wall-clock changes.
        long time = SystemClock.uptimeMillis();
        // The slot matched by the "transparent" check never opens the dialog. Otherwise the tap
        // time is compared with g() of longPress: with a timeout of 300, a g() of 1000 and a tap
        // at 1200, 200 ≤ 300 opens it. After opening, 0 is handed to h; otherwise the tap time is.
        if (!in0.v(slot, "transparent") && time - longPress.g() <= doubleTapTimeout) {
            // The dialog is named "background" when the slot passes the "background" check and
            // "foreground" for any other slot; open is passed on as isLatest.
            showCanvasDialog(canvasHost, !in0.v(slot, "background") ? "foreground" : "background", open);
            longPress.h(0L);
        } else {
            longPress.h(time);
        }
    }

    public static final void drawSwatchOutline(long contentColor, String slot, boolean selected, boolean transparent,
            Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(368619632);
        int dirty;
        if ((changed & 6) == 0) {
            // Five slots: contentColor in bits 1-3, slot in 4-6, selected in 7-9, transparent in
            // 10-12 and modifier in 13-15. 0x2493 against 9362 (0x2492) skips only when all five
            // read unchanged and bit 0 is clear.
            dirty = changed | 2 << (composer.changed(contentColor) ? 1 : 0);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= 16 << (composer.changed(slot) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            dirty |= 128 << (composer.changed(selected) ? 1 : 0);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= 1024 << (composer.changed(transparent) ? 1 : 0);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= 8192 << (composer.changed(modifier) ? 1 : 0);
        }
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            ThemeColors metrics = (ThemeColors) composer.consume(nb2.a);
            // RingDrawer is rebuilt when slot (0x70 == 32), contentColor (0xe == 4), selected
            // (0x380 == 256) or transparent (0x1c00 == 2048) changed, or when the theme object
            // differs.
            boolean drawerChanged = (dirty & 0x70) == 32 | composer.changedInstance(metrics) | (dirty & 0xe) == 4 | (dirty & 0x380) == 256
                    | (dirty & 0x1c00) == 2048;
            Object drawer = composer.rememberedValue();
            if (drawerChanged || drawer == Composer.Companion.getEmpty()) {
                RingDrawer ringDrawer = new RingDrawer(slot, metrics, selected, transparent, contentColor);
                composer.updateRememberedValue(ringDrawer);
                drawer = ringDrawer;
            }
            // dirty >> 12 & 0xe moves modifier's slot from bits 13-15 down to bits 1-3, the first
            // slot of the callee, which takes modifier first.
            xd.f(modifier, (Function1) drawer, composer, dirty >> 12 & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ColorSwatch(contentColor, slot, selected, transparent, modifier, changed));
        }
    }

    public static final void hueWheel(CanvasHost canvasHost, JSONObject strip, String slot, boolean transparent,
            Modifier modifier, boolean trackpad, WheelState dragState, Function1 transformer, Composer composer, int changed,
            int changedFlags) {
        try {
            composer.startRestartGroup(760249039);
            // Slots: host in bits 1-3, strip in 4-6, slot in 7-9, transparent in 10-12, modifier
            // in 13-15, trackpad in 16-18, dragState in 19-21 and transformer in 22-24. Host,
            // transparent and transformer respect bits the caller already set; strip, slot and
            // modifier are compared every time.
            int partialDirty = ((changed & 6) == 0 ? changed | 2 << (composer.changedInstance(canvasHost) ? 1 : 0) : changed)
                    | 16 << (composer.changedInstance(strip) ? 1 : 0) | 128 << (composer.changed(slot) ? 1 : 0);
            int flagsDirty = ((changed & 0xc00) == 0 ? partialDirty | 1024 << (composer.changed(transparent) ? 1 : 0) : partialDirty)
                    | 8192 << (composer.changed(modifier) ? 1 : 0);
            int trackpadDefault = changedFlags & 0x20;
            // Bit 0x20 of changedFlags marks trackpad as defaulted, and its slot is then set to
            // 0x30000 without comparing.
            if (trackpadDefault != 0) {
                flagsDirty |= 0x30000;
            } else if ((0x30000 & changed) == 0) {
                flagsDirty |= 65536 << (composer.changed(trackpad) ? 1 : 0);
            }
            int stateDefault = changedFlags & 0x40;
            WheelState wheelState = dragState;
            // dragState's slot gets 1048576 (4 << 18, changed) only when the state was passed and
            // differs by identity. A defaulted or unchanged state gets 524288 (2 << 18).
            int dirty = flagsDirty | (stateDefault == 0 && composer.changedInstance(dragState) ? 1048576 : 524288);
            if ((0xc00000 & changed) == 0) {
                dirty |= 4194304 << (composer.changedInstance(transformer) ? 1 : 0);
            }
            boolean useTrackpad = true;
            // 0x492493 keeps bit 0 and the unchanged bit of all eight slots. 4793490 (0x492492)
            // means all of them read unchanged, and then the body is skipped.
            if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
                composer.startDefaults();
                // When bit 0 is set and the defaults are still valid, the passed values stand.
                // trackpad is taken as passed, and dragState's bits are cleared if it was
                // defaulted.
                if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                    composer.skipToGroupEnd();
                    dirty = stateDefault != 0 ? dirty & 0xc36db7 : dirty;
                    useTrackpad = trackpad;
                } else {
                    // Otherwise a passed trackpad is used, and a defaulted one stays true. A
                    // defaulted dragState becomes a new WheelState, and 0xc36db7 clears bits 19-21
                    // (dragState's slot) along with some others.
                    if (trackpadDefault == 0) {
                        useTrackpad = trackpad;
                    }
                    if (stateDefault != 0) {
                        wheelState = new WheelState();
                        dirty &= 0xc36db7;
                    }
                }
                composer.endDefaults();
                // getString throws JSONException when "shape" or "rgb_space" is missing. Only the
                // first wheel component is read.
                String shape = strip.getString("shape");
                String rgbSpace = strip.getString("rgb_space");
                float wheelComponent = (float) JsonBuilder.getArray("wheel_components", strip).getDouble(0);
                // The gradient is cached on shape and rgb_space alone. A new strip with the same
                // two values keeps the old stops without asking the native side.
                boolean stopsChanged = composer.changed(shape) | composer.changed(rgbSpace);
                Object stopsCache = composer.rememberedValue();
                if (stopsChanged || stopsCache == Composer.Companion.getEmpty()) {
                    // Native.colorHueStops returns a JSON array of stops, each with an "offset"
                    // and a "color" array. Every stop becomes an (offset, packed colour) pair.
                    String colorStopsRaw = Native.colorHueStops(shape, rgbSpace);
                    ArrayList stopObjects = JsonBuilder.toList(new JSONArray(colorStopsRaw));
                    int capacity = an.X(stopObjects);
                    ArrayList stops = new ArrayList<>(capacity);
                    int size = stopObjects.size();
                    int index = 0;
                    while (index < size) {
                        Object item = stopObjects.get(index);
                        index++;
                        JSONObject stop = (JSONObject) item;
                        Float offset = JsonBuilder.getFloat("offset", stop);
                        long colorPacked = packJsonPoint(JsonBuilder.getArray("color", stop));
                        fn stopColor = new fn(colorPacked);
                        stops.add(new Pair(offset, stopColor));
                    }
                    Pair[] stopArray = (Pair[]) stops.toArray(new Pair[0]);
                    Pair[] stopCopy = Arrays.copyOf(stopArray, stopArray.length);
                    int length = stopCopy.length;
                    // colors and offsets are filled from the same array, so both lists have one
                    // entry per stop, in native order.
                    ArrayList colors = new ArrayList<>(length);
                    for (int stopIndex = 0; stopIndex < length; stopIndex++) {
                        colors.add((fn) stopCopy[stopIndex].getSecond());
                    }
                    ArrayList offsets = new ArrayList<>(length);
                    for (int stopIndex = 0; stopIndex < length; stopIndex++) {
                        offsets.add(Float.valueOf(((Number) stopCopy[stopIndex].getFirst()).floatValue()));
                    }
                    stopsCache = new SweepGradientBrush(colors, offsets);
                    composer.updateRememberedValue(stopsCache);
                }
                PaintBrush hueBrush = (PaintBrush) stopsCache;
                if (hueBrush != null) {
                    e.a(hueBrush.a, 3);
                }
                boolean windowFocused = ((WindowInfo) composer.consume(ju.u)).isWindowFocused();
                // rememberUpdatedState lets the composed content read the newest transformer
                // without the transformer being a key anywhere.
                State latestTransformer = SnapshotStateKt.rememberUpdatedState(transformer, composer, 0);
                cf.a(modifier, null, ComposableLambdaKt.rememberComposableLambda(225084965, true, new LayerCanvasContent(shape, wheelComponent, rgbSpace, strip, slot,
                        transparent, canvasHost, windowFocused, useTrackpad, latestTransformer, wheelState, hueBrush), composer, 54),
                        composer, dirty >> 12 & 6 | 0xc00, 6);
            } else {
                composer.skipToGroupEnd();
                useTrackpad = trackpad;
            }
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
                // The restart gets the trackpad and WheelState resolved in this pass, together
                // with the original changed words.
                scope.updateScope(new CanvasContent(canvasHost, strip, slot, transparent, modifier, useTrackpad, wheelState,
                        transformer, changed, changedFlags));
            }
        } catch (Throwable thrown) {
            // JSON exceptions pass through unchecked
            throw rethrowUnchecked(thrown);
        }
    }

    public static final JSONObject subtractPoints(JSONObject pointA, JSONObject pointB) throws JSONException {
        // The copy is made through toString and a reparse, so pointA's other keys are kept and
        // pointA itself is not modified. A = {x: 10, y: 5, id: 3} and B = {x: 4, y: 7} give {x: 6,
        // y: -2, id: 3}.
        return new JSONObject(pointA.toString())
                .put("x", Float.valueOf(JsonBuilder.getFloat("x", pointA) - JsonBuilder.getFloat("x", pointB)))
                .put("y", Float.valueOf(JsonBuilder.getFloat("y", pointA) - JsonBuilder.getFloat("y", pointB)));
    }

    /** One panel drawer of syncDrawers: its panel layout (renderPanelLayout) in the canvas screen's state. */
    public static final void drawColumnDrawer(CanvasHost host, JSONObject json, JSONObject panelSpec,
            ColumnLayoutState layoutState, Map map, ColorState state, String panelKey, Action action,
            Composer composer, int changed) {
        // The ColorState is cast to CanvasState, so any other ColorState fails with
        // ClassCastException.
        renderPanelLayout(host, json, panelSpec, layoutState, map, (CanvasState) state, panelKey, action, composer, changed);
    }

    /**
     * Composes one drawer from the host model and its layout state. It resolves the drawer spec,
     * gathers the panels its columns name, and finds the anchor's bounds by kind. It then folds
     * these into signature strings that key the anchor, measurement and placement effects, so JSON
     * that prints the same does not restart them. With no placement to show yet, it returns
     * without composing content.
     */
    public static final void renderPanelLayout(CanvasHost host, JSONObject json, JSONObject panelSpec,
            ColumnLayoutState layoutState, Map map, CanvasState canvasState, String panelKey, Action action,
            Composer composer, int changed) {
        try {
            JSONObject spec = panelSpec;
            composer.startRestartGroup(-1285447916);
            // Bit flags recording which parameters changed since the last composition.
            int dirty = changed | 2 << (composer.changedInstance(host) ? 1 : 0)
                    | 16 << (composer.changedInstance(json) ? 1 : 0)
                    | 128 << (composer.changedInstance(panelSpec) ? 1 : 0)
                    | 1024 << (composer.changedInstance(layoutState) ? 1 : 0)
                    | 8192 << (composer.changedInstance(map) ? 1 : 0)
                    | 65536 << (composer.changedInstance(canvasState) ? 1 : 0)
                    | 524288 << (composer.changed(panelKey) ? 1 : 0)
                    | 4194304 << (composer.changedInstance(action) ? 1 : 0);
            boolean scrollsTogether = false;
            ScopeUpdateScope scope;
            RenderPanelLayoutRestart restart;
            // Nine slots run from host in bits 1-3 to action in bits 22-24, all compared
            // unconditionally. 0x492493 against 4793490 skips only when every slot reads
            // unchanged.
            if (composer.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
                // Without an explicit spec, the state's own json is used. panelSpec itself stays
                // null, and so does the override signature below.
                if (panelSpec == null) {
                    spec = layoutState.json;
                }
                GlassOverlay overlay = layoutState.overlay;
                ThemeColors metrics = (ThemeColors) composer.consume(PanelComposables.localMetrics);
                Object remembered = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // panelsById is created once per call site. putAll adds and overwrites entries but
                // never removes any, so a panel once passed stays resolvable by its id.
                if (remembered == empty) {
                    remembered = new LinkedHashMap<>();
                    composer.updateRememberedValue(remembered);
                }
                Map panelsById = (Map) remembered;
                panelsById.putAll(map);
                // Each "columns" element is cast to JSONArray, so a non-array column throws
                // ClassCastException.
                ArrayList columnItems = JsonBuilder.elements(JsonBuilder.arrayOrEmpty("columns", spec));
                int columnCount = CollectionUtils.sizeOrDefault(columnItems);
                ArrayList columns = new ArrayList<>(columnCount);
                int columnItemsSize = columnItems.size();
                int columnIndex = 0;
                while (columnIndex < columnItemsSize) {
                    Object columnItem = columnItems.get(columnIndex);
                    columnIndex++;
                    columns.add((JSONArray) columnItem);
                }
                JSONObject tabs = spec.optJSONObject("tabs");
                SnapshotStateList columnList = layoutState.columnList;
                MutableState measurement = layoutState.measurement;
                JSONObject measured = (JSONObject) measurement.getValue();
                JSONObject framePlacement = null;
                JSONObject measure;
                if (measured != null) {
                    measure = measured.optJSONObject("measure");
                } else {
                    measure = null;
                }
                JSONObject measuredPlacement;
                if (measure != null) {
                    measuredPlacement = measure.optJSONObject("placement");
                } else {
                    measuredPlacement = null;
                }
                MutableState measuredSpec = layoutState.measuredSpec;
                MutableState measuredFrame = layoutState.measuredFrame;
                MutableState placement = layoutState.placement;
                MutableState panelOffset = layoutState.panelOffset;
                MutableState transition = layoutState.transition;
                String[] panelIds = layoutState.panelIds;
                MutableState openState = layoutState.openState;
                NumberState progress = layoutState.progress;
                ElementMap anchorState = layoutState.anchorState;
                // specSignature is the printed values of five keys in a fixed order, with missing
                // keys printed as null, for example [{...}, [[...]], null, null, true].
                Iterable specKeys = Lists.listOf(new String[]{"anchor", "columns", "dismissal", "tabs", "compact"});
                int specKeyCount = CollectionUtils.sizeOrDefault(specKeys);
                ArrayList specValues = new ArrayList<>(specKeyCount);
                for (String specKey : (Iterable<String>) specKeys) {
                    specValues.add(spec.opt(specKey));
                }
                String specSignature = specValues.toString();
                String overrideSignature = panelSpec != null ? specSignature : null;
                float tabsHeight;
                // A tab row takes 36 when "tabs" is present and nothing otherwise.
                if (tabs == null) {
                    tabsHeight = 0.0F;
                } else {
                    tabsHeight = 36.0F;
                }
                // has and optBoolean are kept apart, so a missing key can be told from an explicit
                // false.
                boolean hasLayerProperties = spec.has("layer_properties");
                boolean layerProperties = spec.optBoolean("layer_properties");
                NumberState scroll = layoutState.scroll;
                MutableState dismissal = layoutState.dismissal;
                MutableState compactState = layoutState.compactState;
                // toolIndex is the panel key as an integer, or null. selectedTool is read from the
                // canvas only for the key "tool" and is 0 otherwise.
                Integer toolIndex = ComposeUtils.parseIntOrNull(panelKey);
                int selectedTool = panelKey.equals("tool") ? canvasState.toolSelection.index() : 0;
                // Panel ids are flattened across the columns in order, then resolved by their text
                // in panelsById. Ids with no entry are dropped.
                ArrayList panelRefs = new ArrayList<>();
                int columnsSize = columns.size();
                int refIndex = 0;
                while (refIndex < columnsSize) {
                    Object column = columns.get(refIndex);
                    refIndex++;
                    CollectionUtils2.addAllTo(panelRefs, JsonBuilder.elements((JSONArray) column));
                }
                ArrayList panels = new ArrayList<>();
                int panelRefsSize = panelRefs.size();
                int panelIndex = 0;
                while (panelIndex < panelRefsSize) {
                    Object panelRef = panelRefs.get(panelIndex);
                    panelIndex++;
                    JSONObject panel = (JSONObject) panelsById.get(panelRef.toString());
                    if (panel != null) {
                        panels.add(panel);
                    }
                }
                // Only panels with a non-empty "tiles" array are summarised, each as [id,
                // tile_style, [[tile id, control], ...]]. getString and getInt throw when those
                // keys are missing.
                ArrayList tiledPanels = new ArrayList<>();
                int panelsSize = panels.size();
                int tiledIndex = 0;
                while (tiledIndex < panelsSize) {
                    Object panel = panels.get(tiledIndex);
                    tiledIndex++;
                    if (JsonBuilder.arrayOrEmpty("tiles", (JSONObject) panel).length() > 0) {
                        tiledPanels.add(panel);
                    }
                }
                int tiledCount = CollectionUtils.sizeOrDefault(tiledPanels);
                ArrayList tileSummaries = new ArrayList<>(tiledCount);
                int tiledPanelsSize = tiledPanels.size();
                int summaryIndex = 0;
                while (summaryIndex < tiledPanelsSize) {
                    Object tiledItem = tiledPanels.get(summaryIndex);
                    summaryIndex++;
                    JSONObject tiledPanel = (JSONObject) tiledItem;
                    String panelId = tiledPanel.getString("id");
                    String tileStyle = tiledPanel.getString("tile_style");
                    ArrayList tiles = JsonBuilder.objects(JsonBuilder.arrayOrEmpty("tiles", tiledPanel));
                    int tileCount = CollectionUtils.sizeOrDefault(tiles);
                    ArrayList tileEntries = new ArrayList<>(tileCount);
                    int tilesSize = tiles.size();
                    int tileIndex = 0;
                    while (tileIndex < tilesSize) {
                        Object[] tileEntry = new Object[2];
                        Object tileItem = tiles.get(tileIndex);
                        tileIndex++;
                        JSONObject tile = (JSONObject) tileItem;
                        tileEntry[0] = tile.getInt("id");
                        tileEntry[1] = tile.getJSONObject("control");
                        tileEntries.add(Lists.listOf(tileEntry));
                    }
                    tileSummaries.add(Lists.listOf(panelId, tileStyle, tileEntries));
                }
                JSONObject layout = json.getJSONObject("layout");
                JSONObject anchor = spec.getJSONObject("anchor");
                JSONObject phoneLayout = layout.optJSONObject("phone");
                String kind = anchor.getString("kind");
                Object anchorBounds;
                // The labelled block resolves the anchor's bounds by kind. "phone", "header" and
                // "column" have their own lookups, and any other kind falls through to the layout
                // groups. The result may be a JSONObject, a list or null; it feeds only the layout
                // signature, so its type merely changes the text.
                anchorLookup: {
                    if (kind != null) {
                        int hashCode = kind.hashCode();
                        if (hashCode != -1354837162) {
                            if (hashCode != -1221270899) {
                                if (hashCode == 106642798 && kind.equals("phone")) {
                                    if (phoneLayout != null) {
                                        JSONObject phoneAnchor = anchor.getJSONObject("anchor");
                                        String phoneKind = phoneAnchor.getString("kind");
                                        // The "capy" and "tool_settings" phone anchors map
                                        // straight to fixed entries of the phone layout.
                                        if (StringUtils.areEqual(phoneKind, "capy")) {
                                            anchorBounds = phoneLayout.getJSONObject("capy");
                                            break anchorLookup;
                                        }
                                        if (StringUtils.areEqual(phoneKind, "tool_settings")) {
                                            anchorBounds = phoneLayout.getJSONObject("settings");
                                            break anchorLookup;
                                        }
                                        // Other phone anchors are found by id in
                                        // workspace.layout.phone and mapped by position to
                                        // phone.tools. Ids [7, 3, 9] with anchor id 9 give
                                        // position 2 and tools[2]; an id not in the list gives -1
                                        // and null bounds.
                                        JSONObject workspaceLayout = json.getJSONObject("state")
                                                .getJSONObject("workspace").getJSONObject("layout");
                                        ArrayList phoneTools = JsonBuilder.objects(
                                                JsonBuilder.arrayOrEmpty("phone", workspaceLayout));
                                        int phoneToolsSize = phoneTools.size();
                                        int toolPosition = 0;
                                        int toolIndexInList = 0;
                                        while (true) {
                                            if (toolIndexInList >= phoneToolsSize) {
                                                toolPosition = -1;
                                                break;
                                            }
                                            Object phoneTool = phoneTools.get(toolIndexInList);
                                            toolIndexInList++;
                                            if (((JSONObject) phoneTool).getInt("id") == phoneAnchor.getInt("id")) {
                                                break;
                                            }
                                            toolPosition++;
                                        }
                                        Number position = toolPosition;
                                        if (toolPosition < 0) {
                                            position = null;
                                        }
                                        if (position != null) {
                                            int positionValue = position.intValue();
                                            // getJSONObject throws JSONException when "tools" has
                                            // fewer entries than the workspace list.
                                            anchorBounds = JsonBuilder.arrayOrEmpty("tools", phoneLayout)
                                                    .getJSONObject(positionValue);
                                            break anchorLookup;
                                        }
                                        anchorBounds = null;
                                        break anchorLookup;
                                    }
                                    anchorBounds = null;
                                    break anchorLookup;
                                }
                            } else if (kind.equals("header")) {
                                // A header anchor takes the bounds of the presented header item
                                // with the same id. No presentation, or no match, gives null.
                                JSONObject headerPresentation = json.optJSONObject("header_presentation");
                                if (headerPresentation != null) {
                                    ArrayList headerItems = JsonBuilder.objects(
                                            JsonBuilder.arrayOrEmpty("items", headerPresentation));
                                    int headerItemsSize = headerItems.size();
                                    int headerIndex = 0;
                                    Object headerItem;
                                    // The do-while reads the next item before testing it and stops
                                    // with null once the list is exhausted. The column, group,
                                    // icon and layout-group searches use the same shape.
                                    do {
                                        if (headerIndex >= headerItemsSize) {
                                            headerItem = null;
                                            break;
                                        }
                                        headerItem = headerItems.get(headerIndex);
                                        headerIndex++;
                                    } while (((JSONObject) headerItem).getInt("id") != anchor.getInt("id"));
                                    JSONObject matchedHeader = (JSONObject) headerItem;
                                    if (matchedHeader != null) {
                                        anchorBounds = matchedHeader.getJSONObject("bounds");
                                        break anchorLookup;
                                    }
                                }
                                anchorBounds = null;
                                break anchorLookup;
                            }
                        } else if (kind.equals("column")) {
                            // A column anchor finds the collapsed column whose id equals
                            // anchor.column, then the group matching anchor.group, then the icon
                            // whose panel equals anchor.origin. The result is [content rectangle,
                            // icon rectangle], the second null when the group or icon is missing.
                            // No such column gives null.
                            ArrayList collapsedColumns = JsonBuilder.objects(
                                    JsonBuilder.arrayOrEmpty("collapsed", layout));
                            int collapsedSize = collapsedColumns.size();
                            int collapsedIndex = 0;
                            Object collapsedItem;
                            do {
                                if (collapsedIndex >= collapsedSize) {
                                    collapsedItem = null;
                                    break;
                                }
                                collapsedItem = collapsedColumns.get(collapsedIndex);
                                collapsedIndex++;
                            } while (((JSONObject) collapsedItem).getInt("id") != anchor.getInt("column"));
                            JSONObject collapsedColumn = (JSONObject) collapsedItem;
                            if (collapsedColumn != null) {
                                JSONObject content = collapsedColumn.getJSONObject("content");
                                Rect contentBounds = RectJson.parse(content);
                                ArrayList groups = JsonBuilder.objects(
                                        JsonBuilder.arrayOrEmpty("groups", collapsedColumn));
                                int groupsSize = groups.size();
                                int groupIndex = 0;
                                Object groupItem;
                                do {
                                    if (groupIndex >= groupsSize) {
                                        groupItem = null;
                                        break;
                                    }
                                    groupItem = groups.get(groupIndex);
                                    groupIndex++;
                                } while (((JSONObject) groupItem).getInt("group") != anchor.getInt("group"));
                                JSONObject group = (JSONObject) groupItem;
                                Rect iconBounds;
                                if (group != null) {
                                    ArrayList icons = JsonBuilder.objects(JsonBuilder.arrayOrEmpty("icons", group));
                                    int iconsSize = icons.size();
                                    int iconIndex = 0;
                                    Object iconItem;
                                    do {
                                        if (iconIndex >= iconsSize) {
                                            iconItem = null;
                                            break;
                                        }
                                        iconItem = icons.get(iconIndex);
                                        iconIndex++;
                                    } while (!StringUtils.areEqual(((JSONObject) iconItem).getString("panel"),
                                            anchor.getString("origin")));
                                    JSONObject icon = (JSONObject) iconItem;
                                    if (icon != null) {
                                        JSONObject iconBoundsJson = icon.getJSONObject("bounds");
                                        if (iconBoundsJson != null) {
                                            iconBounds = RectJson.parse(iconBoundsJson);
                                        } else {
                                            iconBounds = null;
                                        }
                                    } else {
                                        iconBounds = null;
                                    }
                                } else {
                                    iconBounds = null;
                                }
                                anchorBounds = Lists.listOf(new Rect[]{contentBounds, iconBounds});
                                break anchorLookup;
                            }
                            anchorBounds = null;
                            break anchorLookup;
                        }
                    }
                    // Any other kind takes the first layout group whose "active" equals
                    // anchor.panel (optString gives "" when absent) and yields [bounds, tiles].
                    ArrayList layoutGroups = JsonBuilder.objects(JsonBuilder.arrayOrEmpty("groups", layout));
                    int layoutGroupsSize = layoutGroups.size();
                    int layoutGroupIndex = 0;
                    Object layoutGroupItem;
                    do {
                        if (layoutGroupIndex >= layoutGroupsSize) {
                            layoutGroupItem = null;
                            break;
                        }
                        layoutGroupItem = layoutGroups.get(layoutGroupIndex);
                        layoutGroupIndex++;
                    } while (!StringUtils.areEqual(((JSONObject) layoutGroupItem).getString("active"),
                            anchor.optString("panel")));
                    JSONObject activeGroup = (JSONObject) layoutGroupItem;
                    if (activeGroup != null) {
                        anchorBounds = Lists.listOf(activeGroup.getJSONObject("bounds"), activeGroup.opt("tiles"));
                    } else {
                        anchorBounds = null;
                    }
                }
                // The tool set signature combines the spec's own groups and subtools, sets_column,
                // the state's tool set, and, for each panel id, that panel's groups and subtools
                // or null.
                JSONObject toolSet = spec.optJSONObject("tool_set");
                JSONObject stateToolSet = json.getJSONObject("state").getJSONObject("tool_set");
                JSONArray toolSetGroups;
                JSONArray toolSetSubtools;
                if (toolSet != null) {
                    toolSetGroups = JsonBuilder.arrayOrEmpty("groups", toolSet);
                    toolSetSubtools = JsonBuilder.arrayOrEmpty("subtools", toolSet);
                } else {
                    toolSetGroups = null;
                    toolSetSubtools = null;
                }
                Object setsColumn = spec.opt("sets_column");
                JSONArray stateGroups = JsonBuilder.arrayOrEmpty("groups", stateToolSet);
                JSONArray stateSubtools = JsonBuilder.arrayOrEmpty("subtools", stateToolSet);
                ArrayList toolPanelRefs = new ArrayList<>();
                int toolColumnsSize = columns.size();
                int toolColumnIndex = 0;
                while (toolColumnIndex < toolColumnsSize) {
                    Object column = columns.get(toolColumnIndex);
                    toolColumnIndex++;
                    CollectionUtils2.addAllTo(toolPanelRefs, JsonBuilder.elements((JSONArray) column));
                }
                int toolPanelCount = CollectionUtils.sizeOrDefault(toolPanelRefs);
                ArrayList toolPanelSets = new ArrayList<>(toolPanelCount);
                int toolPanelRefsSize = toolPanelRefs.size();
                int toolPanelIndex = 0;
                while (toolPanelIndex < toolPanelRefsSize) {
                    Object toolPanelRef = toolPanelRefs.get(toolPanelIndex);
                    toolPanelIndex++;
                    // The model's tool_panels object is looked up once per panel id; a missing
                    // "state" or "tool_panels" throws JSONException at the first id.
                    JSONObject toolPanels = json.getJSONObject("state").getJSONObject("tool_panels");
                    String toolPanelKey = toolPanelRef.toString();
                    JSONObject toolPanel = toolPanels.optJSONObject(toolPanelKey);
                    toolPanelSets.add(toolPanel != null
                            ? Lists.listOf(new JSONArray[]{JsonBuilder.arrayOrEmpty("groups", toolPanel),
                                    JsonBuilder.arrayOrEmpty("subtools", toolPanel)})
                            : null);
                }
                String toolSetSignature = Lists.listOf(toolSetGroups, toolSetSubtools, setsColumn, stateGroups,
                        stateSubtools, toolPanelSets).toString();
                Boolean hasPhoneLayout = phoneLayout != null;
                String anchorSignature = anchor.toString();
                // The anchor worker is rebuilt when the phone layout, columns, host or anchor
                // differ by identity, or when anchorState changes.
                boolean anchorChanged = composer.changedInstance(phoneLayout) | composer.changedInstance(columns)
                        | composer.changedInstance(host) | composer.changedInstance(anchor)
                        | composer.changed(anchorState);
                Object anchorEffect = composer.rememberedValue();
                if (anchorChanged || anchorEffect == empty) {
                    anchorEffect = new SuspendWorker(anchorState, anchor, phoneLayout, host, columns, null, (byte) 15);
                    composer.updateRememberedValue(anchorEffect);
                }
                // LaunchedEffect restarts only when the phone-layout flag, the anchor text or the
                // tool set signature changes. A fresh JSON object that prints the same keeps the
                // running coroutine.
                EffectsKt.LaunchedEffect(hasPhoneLayout, anchorSignature, toolSetSignature, (Function2) anchorEffect, composer, 0);
                JSONArray columnArray = JsonBuilder.arrayOrEmpty("columns", spec);
                JSONArray viewport = layout.getJSONArray("viewport");
                Object keyboard = phoneLayout != null ? phoneLayout.opt("keyboard") : null;
                // Ten values key the measurement: the anchor, its bounds, the columns, tabs,
                // viewport, keyboard, header height, bottom inset, selected tool and tile
                // summaries. Their printed list is the layout signature.
                Object[] layoutKeys = new Object[10];
                Object headerHeight = json.opt("header_presentation_height");
                Object bottomInset = json.opt("workspace_bottom_inset");
                Integer selectedToolKey = selectedTool;
                layoutKeys[0] = anchor;
                layoutKeys[1] = anchorBounds;
                layoutKeys[2] = columnArray;
                layoutKeys[3] = tabs;
                layoutKeys[4] = viewport;
                layoutKeys[5] = keyboard;
                layoutKeys[6] = headerHeight;
                layoutKeys[7] = bottomInset;
                layoutKeys[8] = selectedToolKey;
                layoutKeys[9] = tileSummaries;
                String layoutSignature = Lists.listOf(layoutKeys).toString();
                MutableState contentState = layoutState.contentState;
                boolean syncChanged = composer.changedInstance(panelSpec) | composer.changedInstance(layoutState)
                        | composer.changed(measuredSpec) | composer.changed(layoutSignature)
                        | composer.changedInstance(host) | composer.changed(toolIndex)
                        | composer.changedInstance(canvasState) | composer.changed(measuredFrame)
                        | composer.changed(measurement);
                Object syncEffect = composer.rememberedValue();
                // DrawerMeasureLoader is rebuilt on a wide set of changes, but its effect restarts
                // only on the override and layout signatures.
                if (syncChanged || syncEffect == empty) {
                    syncEffect = new DrawerMeasureLoader(panelSpec, layoutState, layoutSignature, host, toolIndex,
                            canvasState, measuredSpec, measuredFrame, measurement, null);
                    composer.updateRememberedValue(syncEffect);
                }
                EffectsKt.LaunchedEffect(overrideSignature, layoutSignature, (Function2) syncEffect, composer, 0);
                Object scopeValue = composer.rememberedValue();
                // The coroutine scope is created on first composition and kept for the call site.
                // It is handed both to the placement effect and to the content.
                if (scopeValue == empty) {
                    scopeValue = EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
                    composer.updateRememberedValue(scopeValue);
                }
                CoroutineScope effectScope = (CoroutineScope) scopeValue;
                Object slotsValue = composer.rememberedValue();
                // slots is a one-element job cell, created once and shared by the placement effect
                // and the content, so both see the same job.
                if (slotsValue == empty) {
                    slotsValue = new Job[1];
                    composer.updateRememberedValue(slotsValue);
                }
                Job[] slots = (Job[]) slotsValue;
                String[] tileIds = layoutState.tileIds;
                JSONObject colorPanel = json.optJSONObject("color_panel");
                boolean hdr;
                // hdr holds only when color_panel exists and its "hdr" is true.
                if (colorPanel != null && colorPanel.optBoolean("hdr")) {
                    hdr = true;
                } else {
                    hdr = false;
                }
                boolean placementChanged = composer.changedInstance(panelSpec) | composer.changed(placement)
                        | (dirty & 0xc00000) == 8388608 | composer.changed(dismissal)
                        | composer.changed(layerProperties) | composer.changed(overrideSignature)
                        | composer.changed(layoutSignature) | composer.changed(measuredSpec)
                        | composer.changed(hasLayerProperties) | composer.changed(columnList)
                        | composer.changed(compactState) | composer.changed(progress) | composer.changed(hdr)
                        | composer.changedInstance(tileIds) | composer.changed(transition)
                        | composer.changedInstance(measuredPlacement) | composer.changedInstance(canvasState)
                        | composer.changedInstance(columns) | composer.changedInstance(phoneLayout)
                        | composer.changedInstance(measure) | composer.changed(openState)
                        | composer.changedInstance(slots) | composer.changedInstance(panelIds)
                        | composer.changed(contentState) | composer.changed(scroll) | composer.changed(panelOffset)
                        | composer.changedInstance(effectScope) | composer.changedInstance(overlay)
                        | composer.changedInstance(spec);
                // (dirty & 0x180000) == 1048576 means panelKey's slot (bits 19-21) reads changed,
                // and (dirty & 0xc00000) == 8388608 means the same for action. Either one rebuilds
                // the placement effect.
                int panelKeyBits = dirty & 0x180000;
                boolean placementEffectChanged = placementChanged | panelKeyBits == 1048576;
                Object placementEffect = composer.rememberedValue();
                if (placementEffectChanged || placementEffect == empty) {
                    placementEffect = new DeferredSettingsAction(effectScope, canvasState, overlay, action, progress,
                            scroll, placement, dismissal, measuredSpec, compactState, transition, openState,
                            contentState, panelOffset, columnList, overrideSignature, layoutSignature, panelKey,
                            columns, panelSpec, measuredPlacement, phoneLayout, measure, spec, layerProperties,
                            hasLayerProperties, hdr, slots, tileIds, panelIds);
                    composer.updateRememberedValue(placementEffect);
                }
                // SideEffect runs the remembered action after every composition that reaches this
                // point.
                EffectsKt.SideEffect((Action) placementEffect, composer, 0);
                boolean toolChanged = composer.changedInstance(canvasState) | panelKeyBits == 1048576
                        | composer.changed(toolIndex);
                Object toolEffect = composer.rememberedValue();
                if (toolChanged || toolEffect == empty) {
                    toolEffect = new CanvasStateEffect(canvasState, panelKey, toolIndex, (byte) 16);
                    composer.updateRememberedValue(toolEffect);
                }
                // Keyed on canvasState and panelKey: a new key disposes the old registration
                // before the current one starts.
                EffectsKt.DisposableEffect(canvasState, panelKey, (Function1) toolEffect, composer, 0);
                KeyValue currentTransition = (KeyValue) transition.getValue();
                String transitionName = currentTransition != null ? (String) currentTransition.first : null;
                KeyValue transitionTarget = (KeyValue) transition.getValue();
                JSONObject targetPlacement;
                // The target placement is the one a transition carries, else the measured one.
                // With neither, the group ends here, the restart is registered, and no content is
                // composed until a later pass.
                if (transitionTarget == null || (targetPlacement = (JSONObject) transitionTarget.second) == null) {
                    if (measuredPlacement == null) {
                        scope = composer.endRestartGroup();
                        if (scope != null) {
                            restart = new RenderPanelLayoutRestart(host, json, panelSpec, layoutState, map,
                                    canvasState, panelKey, action, (byte) 1);
                            scope.updateScope(restart);
                            return;
                        }
                        return;
                    }
                    targetPlacement = measuredPlacement;
                }
                // The start placement is recomputed only when the transition value changes. With a
                // target, it asks Native.drawerFrame for progress 0 with clip_contents true at the
                // canvas pixel scale; without one, it remembers null.
                boolean transitionChanged = composer.changed((KeyValue) transition.getValue());
                Object startValue = composer.rememberedValue();
                if (transitionChanged || startValue == empty) {
                    KeyValue pendingTransition = (KeyValue) transition.getValue();
                    if (pendingTransition != null) {
                        JSONObject pendingTarget = (JSONObject) pendingTransition.second;
                        if (pendingTarget != null) {
                            // Ask the native side for the first frame of the drawer transition.
                            KeyValue[] frameRequest = new KeyValue[4];
                            frameRequest[0] = new KeyValue("to", pendingTarget);
                            Float startProgress = 0.0F;
                            frameRequest[1] = new KeyValue("progress", startProgress);
                            Boolean clipContents = Boolean.TRUE;
                            frameRequest[2] = new KeyValue("clip_contents", clipContents);
                            Float pixelScale = canvasState.pixelScale;
                            frameRequest[3] = new KeyValue("pixel_scale", pixelScale);
                            String frameJson = JsonBuilder.jsonOf(frameRequest).toString();
                            String frameResult = Native.drawerFrame(frameJson);
                            framePlacement = new JSONObject(frameResult).getJSONObject("placement");
                        }
                    }
                    composer.updateRememberedValue(framePlacement);
                    startValue = framePlacement;
                }
                JSONObject startPlacement = (JSONObject) startValue;
                // applyPlacement is rebuilt when the placement, start or target changes.
                // dismissPanel captures it and is rebuilt too whenever applyPlacement changes.
                boolean applyChanged = composer.changed(placement) | composer.changedInstance(startPlacement)
                        | composer.changedInstance(targetPlacement);
                Object applyValue = composer.rememberedValue();
                if (applyChanged || applyValue == empty) {
                    applyValue = new CanvasActionTask3(placement, startPlacement, targetPlacement, (byte) 2);
                    composer.updateRememberedValue(applyValue);
                }
                Action applyPlacement = (Action) applyValue;
                boolean dismissChanged = composer.changedInstance(canvasState) | composer.changed(applyPlacement)
                        | composer.changed(placement);
                Object dismissValue = composer.rememberedValue();
                if (dismissChanged || dismissValue == empty) {
                    dismissValue = new CanvasActionTask3(canvasState, applyPlacement, placement, (byte) 3);
                    composer.updateRememberedValue(dismissValue);
                }
                Action dismissPanel = (Action) dismissValue;
                short level = layoutState.level;
                // Tabs are shown only when "tabs" exists and the panel key parsed as an integer.
                boolean showTabs = tabs != null && toolIndex != null;
                // scrollsTogether can be true only with a phone layout and a measurement flagged
                // "scrolls_together".
                if (phoneLayout != null) {
                    JSONObject currentMeasurement = (JSONObject) measurement.getValue();
                    if (currentMeasurement != null && currentMeasurement.optBoolean("scrolls_together")) {
                        scrollsTogether = true;
                    }
                }
                ProvidedValue[] bindings = new ProvidedValue[2];
                // The content sees this drawer's level and the current metrics instance through
                // composition locals.
                bindings[0] = LayoutLocals.localLevel.provides((int) level);
                ProvidableLocal metricsLocal = PanelComposables.localMetrics;
                bindings[1] = metricsLocal.provides(((ThemeColors) composer.consume(metricsLocal)).getInstance());
                CompositionLocalKt.CompositionLocalProvider(bindings, (Function2) ComposableLambdaKt.rememberComposableLambda(452084308, true, new ColumnDrawer(phoneLayout, applyPlacement, canvasState, level, panelKey, toolIndex,
                        panelSpec, tabs, dismissPanel, panelOffset, showTabs, overlay, metrics, scrollsTogether,
                        targetPlacement, transitionName, transition, panelIds, placement, action, dismissal,
                        layerProperties, overrideSignature, layoutSignature, measuredSpec, hasLayerProperties,
                        columnList, compactState, progress, hdr, tileIds, measuredPlacement, columns, measure,
                        openState, slots, contentState, scroll, effectScope, spec, tabsHeight, panelsById, host,
                        layoutState, json, anchorState, toolSet, measuredFrame, measurement), composer, 54), composer, 56);
            } else {
                composer.skipToGroupEnd();
            }
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            // The restart repeats the call with the original arguments, a null panelSpec included.
            restart = new RenderPanelLayoutRestart(host, json, panelSpec, layoutState, map, canvasState, panelKey,
                    action, (byte) 0);
            scope.updateScope(restart);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Composes every drawer the model's customization describes. It rebuilds the column and tool
     * drawer map on each pass and reuses the remembered ColumnLayoutState for a key while its
     * columns, tabs and compact values print the same. It emits one layout node per state with its
     * own measure policy, and only visible states compose their panel layout.
     */
    public static final void syncDrawers(CanvasHost canvas, JSONObject layout, Map columns, ColorState theme,
            Composer composer, int flags) throws JSONException {
        composer.startRestartGroup(899390300);
        // Here every slot, objects included, is compared with changed, that is by equality. 0x493
        // against 1170 skips when all four read unchanged.
        int dirty = flags | 2 << (composer.changed(canvas) ? 1 : 0);
        int layoutChanged = composer.changed(layout) ? 1 : 0;
        int changedFlags = dirty | 16 << layoutChanged | 128 << (composer.changed(columns) ? 1 : 0)
                | 1024 << (composer.changed(theme) ? 1 : 0);
        if (composer.shouldExecute((changedFlags & 0x493) != 1170, changedFlags & 1)) {
            JSONObject customization = layout.getJSONObject("state").getJSONObject("customization");
            // Column drawers are keyed by anchor.column as text. Two drawers on the same column
            // leave the later one, in the first one's position. The map starts at a capacity of at
            // least 16.
            ArrayList columnDrawers = JsonBuilder.toArrayList(JsonBuilder.child("column_drawers", customization));
            int capacity = BufferFactory.capacityFor(Iterables.collectionSize(columnDrawers));
            Map byColumn = new LinkedHashMap<>(capacity >= 16 ? capacity : 16);
            for (int index = 0; index < columnDrawers.size(); index++) {
                Object columnDrawer = columnDrawers.get(index);
                byColumn.put(String.valueOf(((JSONObject) columnDrawer).getJSONObject("anchor").getInt("column")),
                        columnDrawer);
            }
            // drawers holds the column entries first, then the tool drawer under "tool" when
            // customization has one.
            LinkedHashMap drawers = new LinkedHashMap<>(byColumn);
            JSONObject toolDrawer = customization.optJSONObject("drawer");
            if (toolDrawer != null) {
                drawers.put("tool", toolDrawer);
            }
            final boolean phone = layout.getJSONObject("layout").optJSONObject("phone") != null;
            Density density = (Density) composer.consume(MainDispatcher.LocalDensity);
            View rawView = (View) composer.consume(AndroidLocals.LocalView);
            JSONObject state = layout.getJSONObject("state");
            JSONObject workspaceLayout = state.getJSONObject("workspace").getJSONObject("layout");
            // The workspace layout is copied into a map only to serve as a change key for the
            // state holder below.
            Iterator<String> keys = workspaceLayout.keys();
            KeySequence keySequence = Sequences.asSequence(keys);
            Map workspace = new LinkedHashMap<>();
            for (Iterator it = keySequence.iterator(); it.hasNext();) {
                Object item = it.next();
                workspace.put(item, workspaceLayout.get((String) item));
            }
            List themeList = CollectionUtils.themeEntries(density, canvas.x(), state.optString("theme"));
            // Any change of canvas, theme, view, phone flag, workspace or theme entries replaces
            // the MapWrapper, dropping every ColumnLayoutState and its overlay.
            boolean invalid = composer.changedInstance(canvas) | composer.changedInstance(theme)
                    | composer.changedInstance(rawView) | composer.changed(phone)
                    | composer.changed(workspace) | composer.changed(themeList);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid || remembered == empty) {
                remembered = new MapWrapper();
                composer.updateRememberedValue(remembered);
            }
            MapWrapper layoutStates = (MapWrapper) remembered;
            // The application context is taken rather than the composition's own one; it and the
            // holder key the callback.
            Context context = ((Context) composer.consume(AndroidLocals.localContext)).getApplicationContext();
            boolean contextChanged = composer.changedInstance(layoutStates) | composer.changed(context);
            Object callback = composer.rememberedValue();
            if (contextChanged || callback == empty) {
                callback = new MultiStepCallback(context, layoutStates, (byte) 28);
                composer.updateRememberedValue(callback);
            }
            Composables.bindOwner(layoutStates, context, (Callback) callback, composer);

            // On phones the tool drawer is keyed by its anchor instead of "tool"
            LinkedHashMap resolved = new LinkedHashMap<>(BufferFactory.capacityFor(drawers.size()));
            // For example, a phone tool drawer anchored at {"kind": "phone", "id": 4} is stored
            // under that anchor's printed text instead of "tool".
            for (Object item : drawers.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                String key = (String) entry.getKey();
                JSONObject drawer = (JSONObject) entry.getValue();
                if (phone && Objects2.equal(key, "tool")) {
                    key = drawer.getJSONObject("anchor").toString();
                }
                resolved.put(key, entry.getValue());
            }

            for (Object item : drawers.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                String key = (String) entry.getKey();
                JSONObject drawer = (JSONObject) entry.getValue();
                boolean phoneTool = phone && Objects2.equal(key, "tool");
                String stateKey;
                if (phoneTool) {
                    stateKey = drawer.getJSONObject("anchor").toString();
                } else {
                    stateKey = key;
                }
                // existing is the state stored for this key. visibleTool, on phones only, is
                // another state marked initial that is visible, and it is used to seed a newly
                // created state.
                ColumnLayoutState existing = (ColumnLayoutState) layoutStates.get(stateKey);
                ColumnLayoutState visibleTool = null;
                if (phoneTool) {
                    for (Iterator it = layoutStates.valueList.iterator(); it.hasNext();) {
                        ColumnLayoutState candidate = (ColumnLayoutState) it.next();
                        if (candidate.initial && candidate.isVisible() && candidate != existing) {
                            visibleTool = candidate;
                            break;
                        }
                    }
                }
                // Reuse the state only while columns, tabs and compact are unchanged
                ColumnLayoutState target = null;
                if (existing != null) {
                    boolean unchanged = true;
                    for (String field : (List<String>) CollectionUtils.listOf(
                            new String[]{"columns", "tabs", "compact"})) {
                        // String.valueOf gives "null" for a missing key on both sides, so absent
                        // matches absent. Any other printed difference forces a new state.
                        if (!Objects2.equal(String.valueOf(existing.json.opt(field)), String.valueOf(drawer.opt(field)))) {
                            unchanged = false;
                            break;
                        }
                    }
                    if (unchanged) {
                        target = existing;
                    }
                }
                if (target == null) {
                    // A new state is marked initial only for a phone tool drawer whose anchor kind
                    // is "phone", and it gets its own GlassOverlay.
                    target = new ColumnLayoutState(drawer,
                            phoneTool && Objects2.equal(drawer.getJSONObject("anchor").optString("kind"), "phone"),
                            new GlassOverlay(canvas, theme, density, rawView));
                    layoutStates.put(stateKey, target);
                }
                MutableState panel = target.panel;
                // A hidden or newly created state is seeded. Its placement comes from the visible
                // tool, else from the visible previous state, else it is null. Its panel name
                // comes from that source when the source has one, else it is kept.
                if (!target.isVisible() || target != existing) {
                    ColumnLayoutState source;
                    if (visibleTool == null) {
                        source = existing != null && existing.isVisible() ? existing : null;
                    } else {
                        source = visibleTool;
                    }
                    target.placement.setValue(source != null ? (JSONObject) source.placement.getValue() : null);
                    String panelValue;
                    if (source == null || (panelValue = (String) source.panel.getValue()) == null) {
                        panelValue = (String) panel.getValue();
                    }
                    panel.setValue(panelValue);
                }
                // The drawer JSON is replaced on every pass, even on a reused state, and the state
                // is marked active.
                target.json = drawer;
                target.active.setValue(Boolean.TRUE);
            }

            boolean hasTool = drawers.get("tool") != null;
            ArrayList collapsed = JsonBuilder.toArrayList(
                    JsonBuilder.child("collapsed", layout.getJSONObject("layout")));
            ArrayList openCollapsed = new ArrayList<>();
            for (int index = 0; index < collapsed.size(); index++) {
                Object item = collapsed.get(index);
                if (JsonBuilder.optValue("open", (JSONObject) item) != null) {
                    openCollapsed.add(item);
                }
            }
            // The back handler is enabled only without a phone layout and with some drawer or open
            // collapsed column.
            boolean backEnabled = layout.getJSONObject("layout").optJSONObject("phone") == null
                    && (!drawers.isEmpty() || !openCollapsed.isEmpty());
            boolean backChanged = composer.changed(drawers) | composer.changed(canvas)
                    | composer.changed(openCollapsed) | composer.changed(hasTool);
            Object onBack = composer.rememberedValue();
            if (backChanged || onBack == empty) {
                onBack = new CanvasActionTask((byte) 4, canvas, drawers, openCollapsed, hasTool);
                composer.updateRememberedValue(onBack);
            }
            BackHandlers.backHandler(backEnabled, (Action) onBack, composer, 0, 0);

            // This pass walks every stored state, including those whose drawer has left the model.
            for (Object item : layoutStates.currentRecord().map.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                String key = (String) entry.getKey();
                ColumnLayoutState drawerState = (ColumnLayoutState) entry.getValue();
                JSONObject json = drawerState.json;
                short zIndex = drawerState.zIndex;
                String slot;
                if (Objects2.equal(json.getJSONObject("anchor").optString("kind"), "column")) {
                    slot = String.valueOf(drawerState.json.getJSONObject("anchor").getInt("column"));
                } else {
                    slot = "tool";
                }
                // Drop states whose slot still exists but whose key is no longer in use
                if (drawers.get(slot) != null && resolved.get(key) == null) {
                    // Example: when a phone tool drawer's anchor text changes, the old key is
                    // missing from resolved while "tool" still exists. The old state is then
                    // deactivated, and removed unless expanded.
                    drawerState.deactivate();
                    if (!drawerState.expanded) {
                        layoutStates.remove(key);
                    }
                }
                // A movable group keyed on the state object keeps each drawer's composition with
                // its state when the map order changes.
                composer.startMovableGroup(1646977331, drawerState);
                GlassOverlay overlay = drawerState.overlay;
                bindOverlay(overlay, theme, composer);
                // A tool drawer is docked when its panel appears in one of the column drawers
                boolean panelDocked = false;
                if (Objects2.equal(slot, "tool")) {
                    String panelName = drawerState.json.getJSONObject("anchor").optString("panel");
                    ArrayList customDrawers = JsonBuilder.toArrayList(
                            JsonBuilder.child("column_drawers", customization));
                    search:
                    for (int index = 0; index < customDrawers.size(); index++) {
                        ArrayList groups = JsonBuilder.toList(
                                JsonBuilder.child("columns", (JSONObject) customDrawers.get(index)));
                        for (int group = 0; group < groups.size(); group++) {
                            if (JsonBuilder.toList((JSONArray) groups.get(group)).contains(panelName)) {
                                panelDocked = true;
                                break search;
                            }
                        }
                    }
                }
                ProvidableLocal styleLocal = PanelComposables.localMetrics;
                ProvidedValue[] providedValues = new ProvidedValue[]{
                        DrawerLocals.LocalZIndex.provides((int) zIndex),
                        styleLocal.provides(((ThemeColors) composer.consume(styleLocal)).getInstance())};
                AnchorContentLambda content = new AnchorContentLambda(drawerState, (CanvasState) theme, phone, panelDocked, overlay);
                CompositionLocalKt.CompositionLocalProvider(providedValues, (Function2) ComposableLambdaKt.rememberComposableLambda(1796297294, true, content, composer, 54), composer, 56);
                // measured is true only for a visible state that has a measurement. The policy is
                // rebuilt when the state or this flag changes.
                boolean measured = drawerState.isVisible() && drawerState.measured.getValue() != null;
                Modifier modifier = LayoutNodes.zIndex(Modifier.Companion, zIndex);
                boolean policyChanged = composer.changed(drawerState) | composer.changed(measured);
                Object policy = composer.rememberedValue();
                if (policyChanged || policy == empty) {
                    policy = new DrawerMeasurePolicy(drawerState, measured);
                    composer.updateRememberedValue(policy);
                }
                MeasurePolicy measurePolicy = (MeasurePolicy) policy;
                // The node is emitted by hand: created on insert and reused otherwise. It is then
                // given the measure policy, the locals and the key hash, and finally the
                // materialized z-index modifier.
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = Modifiers.materialize(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                LayoutNodes.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                LayoutNodes.set(NodeSetters.SET_LOCALS, composer, locals);
                LayoutNodes.set(NodeSetters.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
                LayoutNodes.flush(composer);
                LayoutNodes.set(NodeSetters.SET_MODIFIER, composer, materialized);
                boolean visible = drawerState.isVisible();
                // A reusable group keyed on visibility keeps shown and hidden content apart. A
                // hidden state calls deactivateToEndGroup, telling it whether visibility just
                // changed, instead of composing.
                composer.startReusableGroup(207, visible);
                boolean visibleChanged = composer.changed(visible);
                if (visible) {
                    composer.startReplaceGroup(1306870610);
                    // resolved has no entry for a state whose key has left the model. The null
                    // spec then makes renderPanelLayout fall back to the state's own json.
                    JSONObject resolvedDrawer = (JSONObject) resolved.get(key);
                    boolean closeChanged = composer.changed(drawerState) | composer.changedInstance(layoutStates)
                            | composer.changedInstance(key);
                    Object onClose = composer.rememberedValue();
                    if (closeChanged || onClose == empty) {
                        // The close action captures the state, the holder and the key, and is
                        // rebuilt when any of them differs.
                        onClose = new CacheRemovalAction(drawerState, layoutStates, key);
                        composer.updateRememberedValue(onClose);
                    }
                    // The slot text, a column number or "tool", is passed as the panel key.
                    drawColumnDrawer(canvas, layout, resolvedDrawer, drawerState, columns, theme, slot,
                            (Action) onClose, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.deactivateToEndGroup(visibleChanged);
                }
                composer.endReusableGroup();
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ComposeSwitchLambda(canvas, layout, columns, theme, (byte) 17));
        }
    }

    public static final void drawBoundsBox(JSONObject object, CanvasState state, float scaleFactor, Modifier modifier, GlassOverlay glassOverlay, Composer composer, int flags, int flags1) {
        try {
            composer.startRestartGroup(-157979153);
            int changed = flags | 2 << (composer.changedInstance(object) ? 1 : 0);
            // Slots: object in bits 1-3 (compared every time), state in 4-6, scaleFactor in 7-9,
            // modifier in 10-12 and overlay in 13-15. flags1 bit 8 marks the modifier as defaulted
            // and bit 0x10 the overlay; a defaulted slot is set to 0xc00 or 0x6000 without
            // comparing.
            if ((flags & 0x30) == 0) {
                changed |= 16 << (composer.changedInstance(state) ? 1 : 0);
            }
            if ((flags & 0x180) == 0) {
                changed |= 128 << (composer.changed(scaleFactor) ? 1 : 0);
            }
            int defaultModifier = flags1 & 8;
            int dirty;
            Modifier modifier2;
            if (defaultModifier != 0) {
                dirty = changed | 0xc00;
                modifier2 = modifier;
            } else {
                modifier2 = modifier;
                dirty = changed | 1024 << (composer.changed(modifier) ? 1 : 0);
            }
            int defaultOverlay = flags1 & 0x10;
            GlassOverlay overlay;
            if (defaultOverlay != 0) {
                dirty |= 0x6000;
                overlay = glassOverlay;
            } else if ((flags & 0x6000) == 0) {
                overlay = glassOverlay;
                dirty |= 8192 << (composer.changedInstance(glassOverlay) ? 1 : 0);
            } else {
                overlay = glassOverlay;
            }
            GlassOverlay finalOverlay;
            if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
                Modifier identity = Modifier.Companion;
                // A defaulted modifier becomes Modifier.Companion, and a defaulted overlay becomes
                // null.
                if (defaultModifier != 0) {
                    modifier2 = identity;
                }
                if (defaultOverlay != 0) {
                    overlay = null;
                }
                ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.localColors);
                // observeCanvas is composed only when there is no overlay, and dirty & 0x36 passes
                // object's and state's change bits through. Each branch has its own group key.
                if (overlay == null) {
                    composer.startReplaceableGroup(-1494103828);
                    observeCanvas(object, state, composer, dirty & 0x36);
                } else {
                    composer.startReplaceableGroup(876745363);
                }
                composer.endReplaceGroup();
                JSONObject bounds = object.getJSONObject("bounds");
                PhoneLayout phoneLayout = state.phoneLayout;
                // The box is placed absolutely with a phone layout and by placedBounds otherwise.
                // The caller's modifier follows, then scaleFactor as the z index, then the drag
                // gesture bound to state.
                Modifier mapped = DragDropModifiersKt.applyDragGesture(LayerModifiers.zIndex((phoneLayout != null
                                ? BoundsModifiers.absoluteBounds(bounds, state.scale)
                                : BoundsModifiers.placedBounds(identity, bounds, state.scale)).then(modifier2), scaleFactor), state,
                        false, false, composer, dirty & 0x30, 6);
                // The draw block is rebuilt when bounds, state, object, theme colours or overlay
                // differ by identity. finalOverlay records the overlay for the restart in either
                // branch.
                boolean invalid = composer.changedInstance(bounds) | composer.changedInstance(state) | composer.changedInstance(object)
                        | composer.changedInstance(colors) | composer.changedInstance(overlay);
                Object rememberedValue = composer.rememberedValue();
                if (!invalid && rememberedValue != Composer.Companion.getEmpty()) {
                    finalOverlay = overlay;
                } else {
                    ComposedLambda onDraw = new ComposedLambda(bounds, state, object, colors, finalOverlay = overlay, (byte) 12);
                    composer.updateRememberedValue(onDraw);
                    rememberedValue = onDraw;
                }
                CanvasDrawing.drawCanvas(mapped, (DrawLambda) rememberedValue, composer, 0);
            } else {
                composer.skipToGroupEnd();
                finalOverlay = overlay;
            }
            ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
            if (endRestartGroup != null) {
                // The restart gets the resolved modifier and overlay together with the original
                // flag words, so the defaults are resolved again on restart.
                endRestartGroup.updateScope(new ContentBuilder(object, state, scaleFactor, modifier2, finalOverlay, flags, flags1));
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static final void drawPlacedItem(MutableState mutableState, CanvasState canvasState, boolean absolute, boolean elevated, int zIndex, GlassOverlay glassOverlay, JSONObject item, Composer composer, int flags) {
        try {
            composer.startRestartGroup(1116200251);
            // Seven slots: state in bits 1-3, canvasState in 4-6, absolute in 7-9, elevated in
            // 10-12, zIndex in 13-15, overlay in 16-18 and item in 19-21. 0x92493 against 599186
            // (0x92492) skips when all of them read unchanged.
            int changed = 2 << (composer.changed(mutableState) ? 1 : 0) | flags;
            if ((flags & 0x30) == 0) {
                changed |= 16 << (composer.changedInstance(canvasState) ? 1 : 0);
            }
            if ((flags & 0x180) == 0) {
                changed |= 128 << (composer.changed(absolute) ? 1 : 0);
            }
            if ((flags & 0xc00) == 0) {
                changed |= 1024 << (composer.changed(elevated) ? 1 : 0);
            }
            if ((flags & 0x6000) == 0) {
                changed |= 8192 << (composer.changed(zIndex) ? 1 : 0);
            }
            int dirty = ((0x30000 & flags) == 0 ? changed | 65536 << (composer.changedInstance(glassOverlay) ? 1 : 0) : changed)
                    | 524288 << (composer.changedInstance(item) ? 1 : 0);
            ScopeUpdateScope endRestartGroup;
            RecomposeAction restart;
            if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
                JSONObject value = (JSONObject) mutableState.getValue();
                // Without a value, the group ends and the restart is registered, so the item
                // composes again once the state it read changes.
                if (value == null) {
                    endRestartGroup = composer.endRestartGroup();
                    if (endRestartGroup != null) {
                        restart = new RecomposeAction(mutableState, canvasState, absolute, elevated, zIndex, glassOverlay, item, flags, (byte) 0);
                        endRestartGroup.updateScope(restart);
                        return;
                    }
                    return;
                }
                JSONObject placement = value.getJSONObject("placement");
                JSONObject bounds = placement.getJSONObject("bounds");
                JSONObject connection = value.optJSONObject("connection");
                Density density = (Density) composer.consume(CompositionLocals.localDensity);
                LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocals.localLayoutDirection);
                Object match = null;
                // With a defaults word of 10, the radius becomes 18 and the edges come from the
                // canvas snap. The connection's square_corners can force corners square.
                RoundedRectOutlineShape shape = computeOverflowInsets(canvasState, bounds, 0.0F,
                        connection != null ? JsonUtils.getArray("square_corners", connection) : null, null, 10);
                Path connectionPath;
                if (connection != null) {
                    // The connection rectangle is moved into the drawer's own coordinates. With
                    // bounds at (100, 40), the connection at (120, 20) and scale 2, it is
                    // translated by (40, -40).
                    connectionPath = rectanglePath2(connection, canvasState.scale);
                    JSONObject connectionBounds = connection.getJSONObject("bounds");
                    long offset = Offsets.minus(JsonRects.rectOf(connectionBounds).topLeft(), JsonRects.rectOf(bounds).topLeft());
                    connectionPath.translate(Offsets.times(canvasState.scale, offset));
                    boolean phone = Equality.areEqual(item.getString("kind"), "phone");
                    TaggedPair anchor;
                    anchorLookup: {
                        Rect2 anchorRect;
                        // A phone anchor is the entry of phoneLayout.anchors whose key prints the
                        // same as the item's anchor. Its size is scaled, rounded, and added to its
                        // scaled position.
                        if (phone) {
                            PhoneLayout phoneLayout = canvasState.phoneLayout;
                            if (phoneLayout == null) {
                                anchor = null;
                                break anchorLookup;
                            }
                            Iterable anchors = phoneLayout.anchors;
                            if (anchors == null) {
                                anchor = null;
                                break anchorLookup;
                            }
                            Iterator iterator = anchors.iterator();
                            Object candidate;
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                            } while (!Equality.areEqual(((PhoneAnchor) candidate).key.toString(), item.getJSONObject("anchor").toString()));
                            PhoneAnchor phoneAnchor = (PhoneAnchor) candidate;
                            if (phoneAnchor == null) {
                                anchor = null;
                                break anchorLookup;
                            }
                            JSONObject size = phoneAnchor.size;
                            float scale = canvasState.scale;
                            float left = PhoneAnchor.coordinate(phoneAnchor, scale, "x");
                            float top = PhoneAnchor.coordinate(phoneAnchor, scale, "y");
                            anchorRect = new Rect2(left, top, BoundsModifiers.roundToInt(JsonUtils.getFloat("width", size) * scale) + left,
                                    BoundsModifiers.roundToInt(JsonUtils.getFloat("height", size) * scale) + top);
                        } else {
                            JSONObject anchorBounds;
                            // A header anchor prefers the bounds of the presented header item with
                            // the item's id. Any missing step falls back to the placement's own
                            // anchor.
                            if (Equality.areEqual(item.getString("kind"), "header")) {
                                JSONObject source = canvasState.source.json();
                                if (source != null) {
                                    JSONObject header = source.optJSONObject("header_presentation");
                                    if (header != null) {
                                        ArrayList items = JsonUtils.toList(JsonUtils.getArray("items", header));
                                        int count = items.size();
                                        int index = 0;
                                        while (index < count) {
                                            Object entry = items.get(index);
                                            index++;
                                            if (((JSONObject) entry).getInt("id") == item.getInt("id")) {
                                                match = entry;
                                                break;
                                            }
                                        }
                                        JSONObject headerItem = (JSONObject) match;
                                        if (headerItem == null || (anchorBounds = headerItem.getJSONObject("bounds")) == null) {
                                            anchorBounds = placement.getJSONObject("anchor");
                                        }
                                    } else {
                                        anchorBounds = placement.getJSONObject("anchor");
                                    }
                                } else {
                                    anchorBounds = placement.getJSONObject("anchor");
                                }
                            } else {
                                anchorBounds = placement.getJSONObject("anchor");
                            }
                            // Position and size are scaled and rounded one by one, so the right
                            // edge is left plus the rounded width rather than a rounded right
                            // edge.
                            float left = BoundsModifiers.roundToInt(JsonUtils.getFloat("x", anchorBounds) * canvasState.scale);
                            float top = BoundsModifiers.roundToInt(JsonUtils.getFloat("y", anchorBounds) * canvasState.scale);
                            int width = BoundsModifiers.roundToInt(JsonUtils.getFloat("width", anchorBounds) * canvasState.scale);
                            int height = BoundsModifiers.roundToInt(JsonUtils.getFloat("height", anchorBounds) * canvasState.scale);
                            // Worked right-to-left case: with a viewport of 0..1000, left 100 and
                            // width 50 give a right edge of 900 and a left edge of 850.
                            Rect2 viewport;
                            float right;
                            // Header anchors are mirrored horizontally in right-to-left layouts
                            anchorRect = Equality.areEqual(item.getString("kind"), "header") && layoutDirection == LayoutDirection.Rtl
                                    ? new Rect2((right = (viewport = canvasState.viewport).right - viewport.left - left) - width, top, right, height + top)
                                    : new Rect2(left, top, width + left, height + top);
                        }
                        // The pair keeps the placement's direction together with the anchor
                        // rectangle.
                        anchor = new TaggedPair(placement.getString("direction"), anchorRect, (byte) 10);
                    }
                    if (anchor != null) {
                        Path anchorPath = Paths.create();
                        // The anchor outline uses directionShape, square on the edge named by the
                        // direction, at the anchor's size.
                        OutlineShape arrowShape = directionShape((String) anchor.first);
                        Rect2 anchorRect = (Rect2) anchor.second;
                        Outlines.addOutline(anchorPath, arrowShape.createOutline(anchorRect.size(), layoutDirection, density));
                        anchorPath.translate(anchorRect.topLeft());
                        float left = BoundsModifiers.roundToInt(JsonUtils.getFloat("x", bounds) * canvasState.scale);
                        // For example, left 200 and top 80 become a move by (-200, -80), taking
                        // the anchor from screen coordinates into the drawer's.
                        float top = BoundsModifiers.roundToInt(JsonUtils.getFloat("y", bounds) * canvasState.scale);
                        // Packs (left, top) into an offset and flips both signs to move by the negated origin
                        anchorPath.translate(((long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL)
                                ^ 0x8000000080000000L);
                        // The anchor outline is combined into connectionPath with operation 2,
                        // leaving one path for the glass surface.
                        connectionPath.op(connectionPath, anchorPath, 2);
                    }
                } else {
                    connectionPath = null;
                }
                float scale = canvasState.scale;
                // The glass surface sits at z 199 when elevated and 99 otherwise. It takes the
                // corner shape and, when there is one, the connection path.
                Boxes.box(GlassSurfaces.glassSurface(LayerModifiers.zIndex(absolute
                                        ? BoundsModifiers.absoluteBounds(bounds, scale)
                                        : BoundsModifiers.placedBounds(Modifier.Companion, bounds, scale), elevated ? 199.0F : 99.0F),
                        12.0F, shape, connectionPath, null, composer, 48, 8), composer, 0);
                if (connection == null) {
                    composer.startReplaceableGroup(1086111569);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(1086111570);
                    // The connection box reuses drawBoundsBox with zIndex as its scaleFactor.
                    // dirty & 0x30 keeps canvasState's slot, and dirty >> 3 & 0x6000 moves the
                    // overlay's bits 16-18 to 13-15, the callee's overlay slot. The 8 marks its
                    // modifier as defaulted.
                    drawBoundsBox(connection, canvasState, zIndex, null, glassOverlay, composer, dirty & 0x30 | dirty >> 3 & 0x6000, 8);
                    composer.endReplaceGroup();
                }
            } else {
                composer.skipToGroupEnd();
            }
            endRestartGroup = composer.endRestartGroup();
            if (endRestartGroup == null) {
                return;
            }
            restart = new RecomposeAction(mutableState, canvasState, absolute, elevated, zIndex, glassOverlay, item, flags, (byte) 1);
            endRestartGroup.updateScope(restart);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static final long[] toLongIds(List<androidx.compose.ui.graphics.Color> list) {
        int len = list.size();
        long[] result = new long[len];
        // Each colour is unboxed and converted to ARGB in list order; an empty list gives an empty
        // array.
        for (int i = 0; i < len; i++) {
            result[i] = EmptyValueArray.toArgb(ColorValue.unbox(list.get(i)));
        }
        return result;
    }

    public static final DensityScope createDensity(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        FontConverter nonLinearConverter;
        // FontConverters.forScale supplies the converter for the font scale. When it returns null,
        // a DefaultFontConverter built from the same scale is used.
        return new DensityScope(context.getResources().getDisplayMetrics().density, fontScale,
                (nonLinearConverter = FontConverters.forScale(fontScale)) == null
                        ? new DefaultFontConverter(fontScale)
                        : nonLinearConverter);
    }

    public static final void unsupportedOperation() {
        throw new UnsupportedOperationException();
    }

    public static final void checkColorStops(List list, ArrayList list2) {
        int len = list.size();
        // Without stops, at least two colours are needed: three colours pass and one fails. With
        // stops, the lengths must match: three colours and two stops fail.
        if (list2 == null) {
            if (len < 2) {
                ExceptionThrower.fail("colors must have length of at least 2 if colorStops is omitted.");
            }
            return;
        }
        if (len != list2.size()) {
            ExceptionThrower.fail("colors and colorStops arguments must have equal length.");
        }
    }

    /** A size choice's {"type": "set_size", "size": id} message, sent as it is. */
    public static final void sendSizeAction(CanvasHost host, JSONObject message) {
        host.sendCanvasCommand(message);
    }

    /** A pen tilt calibration step (see AdjustmentActions). */
    public static final void sendCalibrationAction(CanvasHost host, JSONObject device, JSONObject action, Object callback) {
        AdjustmentActions.send(host, device, action, callback);
    }

    public static final void drawHostContent(int flags, CanvasState state, Composer composer, CanvasHost canvasHost, JSONObject placement, JSONObject dims) {
        composer.startRestartGroup(1940976528);
        // The parameter order differs from the slot order: host in bits 1-3, placement in 4-6,
        // state in 7-9 and dims in 10-12. 0x493 against 1170 skips when all four read unchanged.
        int hashState = flags | 2 << (composer.changedInstance(canvasHost) ? 1 : 0) | 16 << (composer.changedInstance(placement) ? 1 : 0)
                | 128 << (composer.changedInstance(state) ? 1 : 0) | 1024 << (composer.changedInstance(dims) ? 1 : 0);
        if (composer.shouldExecute((hashState & 0x493) != 1170, hashState & 1)) {
            // The callee takes dims third and state fourth. hashState >> 3 & 0x180 moves dims from
            // bits 10-12 to 7-9, and hashState << 3 & 0xc00 moves state from 7-9 to 10-12. Host
            // and placement keep their bits, and 0x30000 fills the slot of the constant true.
            HostContent.hostContent(canvasHost, placement, dims, state,
                    SizeModifiers.height(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), JsonBuilder.getFloat("content_height", dims)),
                    true, composer, hashState & 6 | 0x30000 | hashState & 0x30 | hashState >> 3 & 0x180 | hashState << 3 & 0xc00);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new HostContentRestart(canvasHost, state, placement, dims, (byte) 4));
        }
    }

    public static final void measureDrawerSizes(final org.json.JSONObject baseCamera, final float dp, final CanvasHost host, final String[] cachedRequest, final Action1 onMeasured, final MutableState contentSizeState, final MutableState measuredHeightState) {
        try {
            // Nothing is measured until both the content size and the measured height are known.
            final PanelContentSize contentSize = (PanelContentSize) contentSizeState.getValue();
            if (contentSize == null) {
                return;
            }
            final Float measuredHeight = (Float) measuredHeightState.getValue();
            if (measuredHeight == null) {
                return;
            }
            // A missing base height counts as 0.
            final float baseHeight = contentSize.baseHeight != null ? contentSize.baseHeight.floatValue() : 0.0f;
            // fixed_height adds two dp to the base height: dp 2.75 and a base of 100 give 105.5.
            // The request also carries the layer row count, the viewport height from viewport[1]
            // and the measured properties height.
            final String string = JsonBuilder.build(new Pair[] { new Pair("measure", baseCamera), new Pair("progress", 1.0f), new Pair("layer", JsonBuilder.build(new Pair[] { new Pair("measurement", JsonBuilder.build(new Pair[] { new Pair("fixed_height", 2.0f * dp + baseHeight), new Pair("unit_height", contentSize.unitHeight) })), new Pair("rows", host.getModel().getInt("presented_layer_rows")), new Pair("viewport_height", host.getModel().getJSONObject("layout").getJSONArray("viewport").getDouble(1)), new Pair("properties_height", measuredHeight) })) }).toString();
            // The request text doubles as a cache key: an identical request returns without a
            // native call.
            if (Objects2.areEqual(cachedRequest[0], string)) {
                return;
            }
            // The cache is written before the native call, so a request that failed is not sent
            // again unchanged.
            cachedRequest[0] = string;
            JSONObject jsonObject = new JSONObject(Native.drawerFrame(string)).getJSONObject("sizes");
            // onMeasured gets only the "sizes" object of the reply.
            onMeasured.invoke(jsonObject);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is; callers set T to
        // RuntimeException, so no throws clause is needed. The declared return type only lets
        // callers write throw.
        throw (T) thrown;
    }


    /** Rethrows any throwable, checked or not, unchanged (sneakyThrow under the names other bodies call). */
    public static RuntimeException rethrow(Throwable thrown) {
        return CanvasComposeUtils.<RuntimeException>sneakyThrow(thrown);
    }

    public static RuntimeException rethrow$(Throwable thrown) {
        // Same as rethrow; both names exist so that callers using either one reach sneakyThrow.
        return CanvasComposeUtils.<RuntimeException>sneakyThrow(thrown);
    }

    /** The colour of an engine colour array [red, green, blue, alpha] in 0..1 (sRGB), packed (UiKit.colorOf). */
    public static final long packJsonPoint(JSONArray rgba) {
        try {
            // A failure inside colorOf, checked or not, leaves unwrapped.
            return UiKit.colorOf(rgba);
        } catch (Throwable thrown) {
            throw CanvasComposeUtils.<RuntimeException>sneakyThrow(thrown);
        }
    }

    /** packJsonPoint under the short name the colour wheel's marker drawing calls. */
    public static final long S(JSONArray rgba) {
        return packJsonPoint(rgba);
    }

    /** packJsonPoint under the name the colour swatch content calls (ColorPanel). */
    public static final long toLongColor(JSONArray rgba) {
        return packJsonPoint(rgba);
    }

    /** The scaled point of a two-number JSON array, packed (packFloatPair). */
    public static final long m0(JSONArray floatArray, float scale) {
        try {
            return packFloatPair(floatArray, scale);
        } catch (Throwable thrown) {
            throw CanvasComposeUtils.<RuntimeException>sneakyThrow(thrown);
        }
    }


    /** An identity visual transformation's mapping check: the mapped offset must lie in the transformed text. */
    static void checkOriginalOffset(int transformedOffset, int transformedLength, int offset) {
        // Both bounds are inclusive: for a transformed length of 5, offsets 0 through 5 pass,
        // while 6 or -1 throws.
        if (transformedOffset < 0 || transformedOffset > transformedLength) {
            throw new IllegalStateException("OffsetMapping.originalToTransformed returned invalid mapping: " + offset + " -> "
                    + transformedOffset + " is not in range of transformed text [0, " + transformedLength + "]");
        }
    }

    static void checkTransformedOffset(int originalOffset, int originalLength, int offset) {
        // The reverse check, against the original text's length, with the same inclusive range.
        if (originalOffset < 0 || originalOffset > originalLength) {
            throw new IllegalStateException("OffsetMapping.transformedToOriginal returned invalid mapping: " + offset + " -> "
                    + originalOffset + " is not in range of original text [0, " + originalLength + "]");
        }
    }


    /** Writes the selected flag through its state (the delegated property's setter). */
    public static void setSelected(MutableState selectedState, boolean selected) {
        selectedState.setValue(selected);
    }

    /** The pointer input handler modifier: see {@link #withPointerInput}. */
    public static final Modifier pointerInput(Modifier modifier, Function1 handler) {
        return withPointerInput(modifier, handler);
    }

    public static RuntimeException rethrowUnchecked(Throwable thrown) {
        // Another name for rethrow, used by hueWheel's catch.
        return rethrow(thrown);
    }

    /** The density of a context's display, as Compose's Density(Context) gives it: the display's density and the font scale. */
    public static DensityImpl densityOf(android.content.Context context) {
        android.content.res.Resources resources = context.getResources();
        return new DensityImpl(resources.getDisplayMetrics().density, resources.getConfiguration().fontScale);
    }

    /** colorSwatch under the name its restart (ComposeSwitchLambda kind 2) calls. */
    public static final void panelSection(CanvasHost canvasHost, JSONObject swatch, Modifier modifier, Transformer transformer,
            Composer composer, int changed) {
        try {
            // JSONException from colorSwatch is wrapped in IllegalStateException, so this entry
            // point declares no checked exception. Other throwables pass through.
            colorSwatch(canvasHost, swatch, modifier, transformer, composer, changed);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Compose's onPlaced, the callback given the placed coordinates (as DrawScope2), as the control panel measures itself. */
    public static Modifier onPlaced(Modifier modifier, Transformer onPlaced) {
        return Composables.onPlaced(modifier, onPlaced);
    }

    /** Color panel laid out from the host's "view" description, or from its "color_panel" config
     *  when there is none; without either nothing is shown. */
    public static final void colorPanel(CanvasHost host, float width, float height, JSONObject panel, Function2 onAction,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-293631511);
        int dirty;
        // Slots: host in bits 1-3, width in 4-6, height in 7-9, panel in 10-12 and onAction in
        // 13-15. Bits 2, 4, 8 and 0x10 of defaults mark width, height, panel and onAction as
        // defaulted, and their slots are then set without comparing.
        if ((changed & 6) == 0) {
            dirty = changed | 2 << (composer.changedInstance(host) ? 1 : 0);
        } else {
            dirty = changed;
        }
        int widthDefault = defaults & 2;
        if (widthDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= 16 << (composer.changed(width) ? 1 : 0);
        }
        int heightDefault = defaults & 4;
        if (heightDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= 128 << (composer.changed(height) ? 1 : 0);
        }
        int panelDefault = defaults & 8;
        if (panelDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= 1024 << (composer.changedInstance(panel) ? 1 : 0);
        }
        int actionDefault = defaults & 0x10;
        if (actionDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= 8192 << (composer.changedInstance(onAction) ? 1 : 0);
        }
        JSONObject panelJson;
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // Defaults: width becomes infinite, height 0, and panel null, while onAction becomes a
            // ComposeSlot remembered once for the call site.
            if (widthDefault != 0) {
                width = Float.POSITIVE_INFINITY;
            }
            if (heightDefault != 0) {
                height = 0.0F;
            }
            panelJson = null;
            JSONObject descriptor = null;
            if (panelDefault == 0) {
                panelJson = panel;
            }
            Object empty = Composer.Companion.getEmpty();
            if (actionDefault != 0) {
                Object rememberedAction = composer.rememberedValue();
                if (rememberedAction == empty) {
                    rememberedAction = new ComposeSlot((byte) 8);
                    composer.updateRememberedValue(rememberedAction);
                }
                onAction = (Function2) rememberedAction;
            }
            // The descriptor is the overlay state's "view" when present, else the model's
            // "color_panel". With neither, the group ends here, the restart is registered, and
            // nothing is composed.
            JSONObject state = host.getOverlayState();
            JSONObject view;
            if (state != null && (view = state.optJSONObject("view")) != null) {
                descriptor = view;
            } else {
                JSONObject config = host.getModel();
                if (config != null) {
                    descriptor = config.optJSONObject("color_panel");
                }
                if (descriptor == null) {
                    ScopeUpdateScope scope = composer.endRestartGroup();
                    if (scope != null) {
                        scope.updateScope(new CanvasDrawTask(host, width, height, panelJson, (BinaryFunction) onAction, changed, defaults, (byte) 0));
                        return;
                    }
                    return;
                }
            }
            ThemeColors metrics = (ThemeColors) composer.consume(nb2.a);
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(ju.t);
            boolean configChanged = composer.changed(viewConfiguration);
            Object rememberedConfig = composer.rememberedValue();
            // The holder is rebuilt only when the view configuration changes.
            if (configChanged || rememberedConfig == empty) {
                rememberedConfig = new ViewConfigHolder(viewConfiguration);
                composer.updateRememberedValue(rememberedConfig);
            }
            ViewConfigHolder configHolder = (ViewConfigHolder) rememberedConfig;
            boolean isRtl = yo.r(composer);
            MeasurePolicy measurePolicy = ir.a(gy0.d, h2.r, composer, 0);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier baseModifier = fz0.a;
            Modifier materialized = ge.J(composer, baseModifier);
            // The container node is emitted by hand: created on insert and reused otherwise. It is
            // then given its measure policy, locals, key hash and materialized modifier, in that
            // order, before the content is composed into it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(cs0.Y);
            } else {
                composer.useNode();
            }
            ad1.M(h2.B, composer, measurePolicy);
            ad1.M(h2.A, composer, locals);
            Integer key = compositeKey;
            ad1.M(h2.C, composer, key);
            ad1.C(composer);
            ad1.M(h2.z, composer, materialized);
            cf.a(xx1.e(baseModifier, 1.0F), h2.j,
                    ComposableLambdaKt.rememberComposableLambda(548826805, true, new JsonLayoutContent(descriptor, panelJson, width, height, onAction, configHolder, host,
                            isRtl, metrics), composer, 54), composer, 3126, 4);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // When skipped, the panel is kept as passed for the restart, and width and height keep
            // their passed values too.
            panelJson = panel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart passes the resolved size, panel and action with the original changed and
            // defaults words, so the defaults are applied again on restart.
            scope.updateScope(new CanvasDrawTask(host, width, height, panelJson, (BinaryFunction) onAction, changed, defaults, (byte) 1));
        }
    }

    /** colorPanel under the name the control panel's colour wheel case calls it (ControlPanelContent). */
    public static final void colorWheelPanel(CanvasHost host, float width, float height, JSONObject panel, Function2 onAction,
            Composer composer, int changed, int defaults) {
        colorPanel(host, width, height, panel, onAction, composer, changed, defaults);
    }
}
