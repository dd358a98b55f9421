/*
 * Hosts the canvas UI as a Compose view tied to one CanvasHost and relays view-level events back
 * into that host. The composable content starts host-keyed effects and a dropdown action, then
 * emits an outer layout node that holds an inner node with the canvas, followed by the overlay.
 * Window insets are stored on the host, and the insets listener is refreshed after an inset
 * dispatch or a size change. Pointer icons are resolved through an ordered chain of checks: canvas
 * hover and drag state, the palette, bubbles, cursor regions, panels, entries and the color
 * picker, falling back to the arrow.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import android.content.Context;
import android.view.MotionEvent;
import android.view.PointerIcon;
import android.view.View;
import android.view.WindowInsets;

import art.capycanvas.CanvasHost;
import art.capycanvas.MainActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;

public final class HostComposeView extends p {
    /**
     * Shared state for everything in this view: composition, inset storage and pointer-icon hit
     * tests all read or write through it.
     */
    public final CanvasHost host;

    public HostComposeView(MainActivity activity, CanvasHost host) {
        super(activity);
        this.host = host;
    }

    // Returns null (default pointer) for the arrow and grab icons unless the pointer is a mouse.
    public static final PointerIcon getSystemPointerIcon(boolean mouse, HostComposeView hostComposeView, int type) {
        PointerIcon systemIcon;
        // A touch or stylus pointer over arrow (1000), grab (1020) or grabbing (1021) gets null,
        // so no custom icon is shown; every other case is looked up from the view's context.
        if (!mouse && (type == 1000 || type == 1020 || type == 1021)) {
            systemIcon = null;
        } else {
            systemIcon = PointerIcon.getSystemIcon(hostComposeView.getContext(), type);
        }
        return systemIcon;
    }

    @Override
    public final void a(int changed, Composer composer) {
        composer.startRestartGroup(557295584);
        // `<<` binds before `|`, so this ORs in 4 when this instance changed and 2 otherwise; for
        // example changed = 0 with an unchanged instance gives 2, and (2 & 3) == 2 lets the
        // composer skip, while a changed instance gives 4 and forces execution.
        int dirty = changed | 2 << (composer.changedInstance(this) ? 1 : 0);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            boolean thisChanged = composer.changedInstance(this);
            Object effect = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The remembered effect coroutine is rebuilt only on the first composition or when
            // this view instance changes, so the LaunchedEffect below is handed a stable lambda
            // otherwise.
            if (thisChanged || effect == empty) {
                effect = new CoroutineStep(this, null, (byte) 9);
                composer.updateRememberedValue(effect);
            }
            CanvasHost canvasHost = this.host;
            // LaunchedEffect is keyed on the host, so the effect restarts only when a different
            // CanvasHost is supplied.
            EffectsKt.LaunchedEffect(canvasHost, (Function2) effect, composer, 0);
            // The import task's picker opens when the task starts picking (CanvasActionCoroutine 8 reads the picking state).
            EffectsKt.LaunchedEffect(canvasHost.importController.uriImporter.getPickingState().getValue(),
                    new CanvasActionCoroutine(canvasHost.importController, canvasHost.documentLauncher, canvasHost, null, 8), composer, 0);
            boolean thisChangedAgain = composer.changedInstance(this);
            Object pickerCallback = composer.rememberedValue();
            // The dropdown callback is cached the same way as the effect and is rebuilt only when
            // this view instance changes.
            if (thisChangedAgain || pickerCallback == empty) {
                pickerCallback = new DispatchCallable(this, (byte) 7);
                composer.updateRememberedValue(pickerCallback);
            }
            ComposeUtilsKt.showDropdownAction((Action) pickerCallback, composer, 0);
            Context context = getContext();
            // When the context is not a MainActivity, the view model is null and the input check
            // below receives null insets.
            MainActivity mainActivity = context instanceof MainActivity ? (MainActivity) context : null;
            MainViewModel mainViewModel = mainActivity != null ? (MainViewModel) mainActivity.viewModel.getValue() : null;
            View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
            Modifier outerModifier = xx1.c;
            Alignment alignment = h2.f;
            MeasurePolicy outerPolicy = ve.c(alignment, false);
            int outerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = ge.J(composer, outerModifier);
            // On the first composition (inserting) the node is created from the factory; on later
            // ones the existing node is reused, and the setters below then update its measure
            // policy, locals, key hash and modifier.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = cs0.Y;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = h2.B;
            ad1.M(setMeasurePolicy, composer, outerPolicy);
            Function2 setLocals = h2.A;
            ad1.M(setLocals, composer, outerLocals);
            Integer keyHash = outerKeyHash;
            Function2 setKeyHash = h2.C;
            ad1.M(setKeyHash, composer, keyHash);
            ad1.C(composer);
            Function2 setModifier = h2.z;
            ad1.M(setModifier, composer, outerMaterialized);
            // The input filter is remembered without a key, so a single ResultWorker instance
            // survives recompositions for as long as interception stays on.
            boolean interceptInput = HostComposables.shouldInterceptInput(canvasHost,
                    mainViewModel != null ? mainViewModel.systemInsets : null);
            Modifier modifier = fz0.a;
            if (interceptInput) {
                // The two branches use distinct replace-group keys so the remembered filter slot
                // exists only in the intercepting branch and the slot table stays aligned when the
                // condition flips.
                composer.startReplaceGroup(1477931517);
                Object inputFilter = composer.rememberedValue();
                if (inputFilter == empty) {
                    inputFilter = new ResultWorker((byte) 0);
                    composer.updateRememberedValue(inputFilter);
                }
                modifier = fv1.a(modifier, (Function1) inputFilter);
            } else {
                composer.startReplaceGroup(1477932430);
            }
            composer.endReplaceGroup();
            // The non-short-circuit `|` makes both changedInstance checks run on every
            // composition, so each records its value even when the first already reports a change.
            boolean dependenciesChanged = composer.changedInstance(mainViewModel) | composer.changedInstance(view);
            Object viewCallback = composer.rememberedValue();
            if (dependenciesChanged || viewCallback == empty) {
                viewCallback = new ActionHandler2(mainViewModel, view, (byte) 13);
                composer.updateRememberedValue(viewCallback);
            }
            // The inner node's modifier adds the view-model and view callback on top of the
            // optional input filter, so the canvas under it receives both.
            Modifier innerModifier = ha2.A(modifier, (Function1) viewCallback);
            MeasurePolicy innerPolicy = ve.c(alignment, false);
            int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ge.J(composer, innerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ad1.M(setMeasurePolicy, composer, innerPolicy);
            ad1.M(setLocals, composer, innerLocals);
            y9.p(innerKeyHash, composer, setKeyHash, composer);
            ad1.M(setModifier, composer, innerMaterialized);
            // The canvas is the only child of the inner node, and the inner node is closed before
            // the overlay is composed, so the overlay becomes a second child of the outer node.
            CanvasComposables.canvas(canvasHost, composer, 0);
            composer.endNode();
            HostComposables.overlay(canvasHost, composer, 0);
            composer.endNode();
        } else {
            // When nothing relevant changed, the whole group is skipped and the previous node tree
            // is kept.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart scope re-invokes this content through NodeVisitorAction when state read
            // here changes.
            scope.updateScope(new NodeVisitorAction(this, (byte) 4));
        }
    }

    @Override
    public final WindowInsets dispatchApplyWindowInsets(WindowInsets windowInsets) {
        // The host stores the insets before the children receive them, and the listener is
        // refreshed only after the dispatch has finished.
        this.host.windowInsets = windowInsets;
        WindowInsets dispatchApplyWindowInsets = super.dispatchApplyWindowInsets(windowInsets);
        CornerRadiusReporter insetsListener = this.host.insetsListener;
        if (insetsListener != null) {
            insetsListener.refresh();
        }
        return dispatchApplyWindowInsets;
    }

    /**
     * Returns the first icon that matches, in this order: canvas hover cursor, canvas drag or pan
     * state, palette drag, cursor regions (deferring to the default view icon), bubble hits, then
     * panels, entries and the color picker inside the canvas bounds, with the arrow as the final
     * fallback.
     */
    @Override
    public final PointerIcon onResolvePointerIcon(MotionEvent motionEvent, int i) {
        try {
            float x = motionEvent.getX(i);
            float y = motionEvent.getY(i);
            // Packs x into the high 32 bits and y into the low 32 bits as raw float bits; for
            // example x = 1.0f and y = 2.0f give 0x3F80000040000000, and the mask keeps y's sign
            // bit from spilling into the high half.
            long packFloats = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
            CanvasHost canvasHost = this.host;
            CanvasState canvasState = canvasHost.canvasState;
            PaletteState paletteState = canvasHost.paletteState;
            // 3 is MotionEvent.TOOL_TYPE_MOUSE
            boolean isMouse;
            if (motionEvent.getToolType(i) == 3) {
                isMouse = true;
            } else {
                isMouse = false;
            }
            // Numbers below are PointerIcon.TYPE_* values.
            if (canvasState != null) {
                Integer num = null;
                // The hover and drag checks apply only while the canvas is active and the pointer
                // is inside it; otherwise num stays null and resolution falls through.
                if (canvasState.active && canvasState.pointerInside) {
                    TextStyleInfo textStyleInfo = canvasState.hoverTarget;
                    String cursor;
                    // A hover target's CSS-style cursor wins over drag state: col/ew-resize gives
                    // the horizontal double arrow (1014), nwse-resize the top-left diagonal
                    // (1017), row/ns-resize the vertical (1015), and any other non-null name, such
                    // as "nesw-resize" or "pointer", the top-right diagonal (1016).
                    if (textStyleInfo != null && (cursor = textStyleInfo.cursor) != null) {
                        switch (cursor) {
                            case "col-resize":
                            case "ew-resize":
                                num = 1014;
                                break;
                            case "nwse-resize":
                                num = 1017;
                                break;
                            case "row-resize":
                            case "ns-resize":
                                num = 1015;
                                break;
                            default:
                                num = 1016;
                                break;
                        }
                    } else {
                        // Each case inside the labeled block sets num and breaks out, which skips
                        // the pan check at the end of the block.
                        resolve:
                        {
                            if (canvasState.isDragging()) {
                                JSONObject dragInfo = canvasState.dragInfo();
                                if (dragInfo != null) {
                                    // Dragging an item shows grabbing (1021), and because only
                                    // 1020 goes through the touch filter below, touch pointers get
                                    // this icon too.
                                    if (dragInfo.optJSONObject("item") != null) {
                                        num = 1021;
                                        break resolve;
                                    }
                                    if (in0.v(dragInfo.optString("type"), "resize_floating")) {
                                        // getString throws JSONException when "edge" is absent,
                                        // which ends in the rethrow at the bottom of this method.
                                        String string = dragInfo.getString("edge");
                                        num = CursorCodes.forEdge(string);
                                        break resolve;
                                    }
                                    if (in0.v(dragInfo.optString("type"), "drag_divider")) {
                                        JSONObject model = canvasState.host.getModel();
                                        if (model != null) {
                                            JSONObject layout = model.getJSONObject("layout");
                                            if (layout != null) {
                                                // Searches the layout's dividers for the one whose
                                                // id equals the drag's id; a horizontal axis maps to
                                                // 1014 and any other axis to 1015.
                                                ArrayList dividers = JsonBuilder.objects(JsonBuilder.array("dividers", layout));
                                                int size = dividers.size();
                                                JSONObject divider = null;
                                                for (int index = 0; index < size; index++) {
                                                    JSONObject candidate = (JSONObject) dividers.get(index);
                                                    if (candidate.getInt("id") == dragInfo.getInt("id")) {
                                                        divider = candidate;
                                                        break;
                                                    }
                                                }
                                                if (divider != null) {
                                                    num = !in0.v(divider.getString("axis"), "horizontal") ? 1015 : 1014;
                                                    break resolve;
                                                }
                                            }
                                        }
                                        // When no matching divider is found, num is cleared and
                                        // the pan check is skipped, so resolution continues with
                                        // the palette and hit tests.
                                        num = null;
                                        break resolve;
                                    }
                                }
                            }
                            ad0 activeDrag;
                            // A drag that matches none of the types above falls through to here;
                            // the grab icon (1020) appears only when panning is enabled, the pan
                            // modifier is held and the active drag is in mode 2.
                            if (canvasState.panEnabled && (Boolean) canvasState.panModifierDown.getValue()
                                    && (activeDrag = canvasState.activeDrag) != null && activeDrag.mode == 2) {
                                num = 1020;
                            } else {
                                num = null;
                            }
                        }
                    }
                }
                if (num != null) {
                    int intValue = num.intValue();
                    // Only the grab icon is filtered for touch input; the resize and grabbing
                    // icons chosen above are returned for every tool type.
                    if (intValue == 1020) {
                        return getSystemPointerIcon(isMouse, this, intValue);
                    }
                    return PointerIcon.getSystemIcon(getContext(), intValue);
                }
            }
            // An open palette with a track being dragged shows grabbing, ahead of all the canvas
            // hit tests below.
            if ((Boolean) paletteState.open.getValue()) {
                AnimatedTrack selection = paletteState.selection();
                if (selection != null && selection.isDragging()) {
                    return PointerIcon.getSystemIcon(getContext(), 1021);
                }
            }
            // canvasPoint comes from the raw pointer and the canvas offset (0L when there is no
            // canvas) and is used for bubble, entry, panel and color-picker tests, while the raw
            // packFloats is used for cursor regions and the canvas bounds.
            long canvasPoint = r61.f(packFloats, canvasState != null ? canvasState.offset : 0L);
            BubbleGestureController bubbleGestureController;
            ElementState bubbleHit;
            if (canvasState != null && (bubbleGestureController = canvasState.bubbleController) != null) {
                bubbleHit = bubbleGestureController.hitTest(r61.c(bubbleGestureController.viewport.scale, canvasPoint));
            } else {
                bubbleHit = null;
            }
            // topZIndex becomes the highest zIndex among entries under the pointer, or stays 0
            // when none contain it; for example hits with zIndex 2, 5 and 3 give 5.
            int topZIndex = 0;
            if (canvasState != null) {
                Collection entries = canvasState.entries.values();
                if (entries != null) {
                    ArrayList<CacheEntry> hits = new ArrayList<>();
                    for (Object entry : entries) {
                        if (((CacheEntry) entry).bounds.contains(canvasPoint)) {
                            hits.add((CacheEntry) entry);
                        }
                    }
                    Iterator<CacheEntry> it = hits.iterator();
                    Integer max = null;
                    if (it.hasNext()) {
                        max = it.next().zIndex;
                        while (it.hasNext()) {
                            Integer next = it.next().zIndex;
                            if (max.compareTo(next) < 0) {
                                max = next;
                            }
                        }
                    }
                    if (max != null) {
                        topZIndex = max;
                    }
                }
            }
            for (Object value : canvasHost.cursorRegions.values()) {
                TextCursorRegion textCursorRegion = (TextCursorRegion) value;
                // A region defers to the default icon only when it is in this view's root, its
                // ownerId equals the hit bubble's id (or both are null), and either a bubble was
                // hit or the region is not below the top entry; with no bubble and topZIndex 5, a
                // region at zIndex 4 is skipped and one at zIndex 5 matches.
                if (textCursorRegion.rootView == getRootView()
                        && in0.v(textCursorRegion.ownerId, bubbleHit != null ? Integer.valueOf(bubbleHit.id) : null)
                        && (bubbleHit != null || textCursorRegion.zIndex >= topZIndex)
                        && textCursorRegion.bounds.contains(packFloats)) {
                    return super.onResolvePointerIcon(motionEvent, i);
                }
            }
            if (bubbleHit != null) {
                int type;
                // Over a bubble, a mouse sees the arrow unless the bubble's JSON has a "stamp"
                // object, in which case it gets type 0 (TYPE_NULL), as every touch pointer does;
                // this result bypasses the touch filter.
                if (isMouse) {
                    JSONObject json = bubbleHit.toJson();
                    type = json.optJSONObject("stamp") == null ? 1000 : 0;
                } else {
                    type = 0;
                }
                return PointerIcon.getSystemIcon(getContext(), type);
            }
            if (canvasState != null && canvasState.bounds.contains(packFloats)) {
                Region2 panelEntry = canvasState.panelAt(canvasPoint);
                if (panelEntry != null) {
                    // A locked panel always shows the arrow, while an unlocked panel uses its own
                    // cursor type, still passed through the touch filter.
                    return getSystemPointerIcon(isMouse, this, !panelEntry.locked ? panelEntry.cursor : 1000);
                }
                for (Object entry : canvasState.entries.values()) {
                    if (((CacheEntry) entry).bounds.contains(canvasPoint)) {
                        return getSystemPointerIcon(isMouse, this, 1000);
                    }
                }
                ColorPicker colorPicker = canvasState.colorPicker;
                if (colorPicker != null) {
                    // The color picker receives canvasPoint unpacked back into its x and y floats,
                    // and a null result falls through to the arrow.
                    PointerIcon systemIcon = colorPicker.pointerIconAt(Float.intBitsToFloat((int) (canvasPoint >> 32)),
                            Float.intBitsToFloat((int) (canvasPoint & 0xffffffffL)));
                    if (systemIcon != null) {
                        return systemIcon;
                    }
                }
                return getSystemPointerIcon(isMouse, this, 1000);
            }
            return getSystemPointerIcon(isMouse, this, 1000);
        } catch (JSONException e) {
            // JSON lookups above can throw the checked JSONException, which is rethrown unchecked
            // without being wrapped.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        // A size change can change what the insets listener reports, so it is refreshed after the
        // superclass has recorded the new size.
        super.onSizeChanged(i, i2, i3, i4);
        CornerRadiusReporter insetsListener = this.host.insetsListener;
        if (insetsListener != null) {
            insetsListener.refresh();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the type parameter is erased at runtime, so any Throwable,
        // including a checked one, is thrown as is; the RuntimeException return type only lets
        // callers write `throw sneakyThrow(e)`.
        throw (T) thrown;
    }
}
