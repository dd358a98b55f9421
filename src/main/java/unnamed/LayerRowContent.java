/*
 * Composes one row of a layer list as two nested, hand-emitted layout nodes. The outer node fills
 * the row. The inner node is clipped to d02.c and clickable, and it holds a group's folder icons
 * or a plain layer's thumbnail and content icon. A SelectionToggle follows the inner node inside
 * the outer one. Layer details come from layerProps keys such as "collapsed", "pass_through",
 * "has_thumbnail", "mask_enabled", "selection_layer" and "content_icon". Callbacks and pointer
 * handlers are remembered and rebuilt only when their keys change. Each optional branch opens its
 * own replace group, so the slot layout stays stable whichever branch runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import art.capycanvas.CanvasHost;

import java.util.Map;

import org.json.JSONObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Shape;

/**
 * onClick is passed only to ValueUpdater, and the other MutableState callbacks only to
 * RowPressAction; style and thumbnails feed the icons.
 */
public final class LayerRowContent implements BinaryFunction {
    public final boolean selected;
    public final boolean hidden;
    public final boolean group;
    public final long layerId;
    public final CanvasHost host;
    public final boolean clipped;
    public final MutableState onDrag;
    public final JSONObject layerJson;
    public final JSONObject layerProps;
    public final boolean emphasized;
    public final boolean toggleRow;
    public final State hoverState;
    public final boolean forceAttach;
    public final String mode;
    public final MutableState onClick;
    public final MutableState onPointerDown;
    public final MutableState onLongPress;
    public final MutableState onDrop;
    public final MutableState onHover;
    public final MutableState onSelect;
    public final MutableState onRename;
    public final ThemeColors style;
    public final Map thumbnails;

    public LayerRowContent(boolean selected, boolean hidden, boolean group, long layerId, CanvasHost host, boolean clipped, MutableState onDrag, JSONObject layerJson, JSONObject layerProps, boolean emphasized, boolean toggleRow, State hoverState, boolean forceAttach, String mode, MutableState onClick, MutableState onPointerDown, MutableState onLongPress, MutableState onDrop, MutableState onHover, MutableState onSelect, MutableState onRename, ThemeColors style, Map thumbnails) {
        this.selected = selected;
        this.hidden = hidden;
        this.group = group;
        this.layerId = layerId;
        this.host = host;
        this.clipped = clipped;
        this.onDrag = onDrag;
        this.layerJson = layerJson;
        this.layerProps = layerProps;
        this.emphasized = emphasized;
        this.toggleRow = toggleRow;
        this.hoverState = hoverState;
        this.forceAttach = forceAttach;
        this.mode = mode;
        this.onClick = onClick;
        this.onPointerDown = onPointerDown;
        this.onLongPress = onLongPress;
        this.onDrop = onDrop;
        this.onHover = onHover;
        this.onSelect = onSelect;
        this.onRename = onRename;
        this.style = style;
        this.thumbnails = thumbnails;
    }

    @Override // unnamed.wf0
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any Throwable, including a JSONException from getBoolean, getJSONObject or getString on
        // a missing key, goes through sneakyThrow and leaves invoke unchanged.
        try {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            Alignment alignment = h2.n;
            // Skips when changed & 3 == 2, that is, no input marked changed and bit 0 clear.
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                composer.skipToGroupEnd();
            } else {
                Modifier fillModifier = xx1.c;
                MeasurePolicy outerPolicy = ve.c(h2.f, false);
                int outerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
                Modifier outerMaterialized = ge.J(composer, fillModifier);
                // This node and the inner one each end with an endNode: the inner one closes after
                // the icons, the outer one after the toggle. On insert the node is created,
                // otherwise reused; then policy, locals, key hash and modifier are applied in that
                // order.
                composer.startReusableNode();
                boolean inserting = composer.getInserting();
                Function0 nodeFactory = cs0.Y;
                if (inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Function2 setPolicy = h2.B;
                ad1.M(setPolicy, composer, outerPolicy);
                Function2 setLocals = h2.A;
                ad1.M(setLocals, composer, outerLocals);
                Integer outerKeyHashValue = outerKeyHash;
                Function2 setKeyHash = h2.C;
                ad1.M(setKeyHash, composer, outerKeyHashValue);
                ad1.C(composer);
                Function2 setModifier = h2.z;
                ad1.M(setModifier, composer, outerMaterialized);
                boolean selected = this.selected;
                boolean hidden = this.hidden;
                Object empty = Composer.Companion.getEmpty();
                Modifier base = fz0.a;
                Modifier positionModifier;
                // Only a selected, visible row gets the ValueUpdater around onClick. It is
                // remembered once and never rebuilt, since it holds only the onClick state object.
                if (selected && !hidden) {
                    composer.startReplaceGroup(-367195741);
                    Object positionCallback = composer.rememberedValue();
                    if (positionCallback == empty) {
                        positionCallback = new ValueUpdater(this.onClick, (byte) 22);
                        composer.updateRememberedValue(positionCallback);
                    }
                    positionModifier = hn0.i0(base, (Function1) positionCallback);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-367193898);
                    composer.endReplaceGroup();
                    positionModifier = base;
                }
                Modifier rowModifier = fillModifier.then(positionModifier);
                boolean group = this.group;
                long layerId = this.layerId;
                CanvasHost host = this.host;
                Modifier pointerModifier;
                // Plain visible layers get a JobKeyHandler through e22.b, restarted by layerId and
                // selected; groups and hidden layers get none.
                if (!group && !hidden) {
                    composer.startReplaceGroup(-367190259);
                    Long idKey = layerId;
                    Boolean selectedKey = selected;
                    boolean pointerChanged = composer.changedInstance(host) | composer.changed(layerId) | composer.changed(selected);
                    Object pointerHandler = composer.rememberedValue();
                    if (pointerChanged || pointerHandler == empty) {
                        pointerHandler = new JobKeyHandler(host, layerId, selected);
                        composer.updateRememberedValue(pointerHandler);
                    }
                    pointerModifier = e22.b(base, idKey, selectedKey, (PointerInputEventHandler) pointerHandler);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-367192202);
                    composer.endReplaceGroup();
                    pointerModifier = base;
                }
                Modifier combinedModifier = rowModifier.then(pointerModifier);
                Shape shape = d02.c;
                // Clipped with d02.c, the same shape that clips the thumbnail below.
                Modifier clippedModifier = ge.l(combinedModifier, shape);
                boolean clipped = this.clipped;
                boolean clippedChanged = composer.changed(clipped);
                MutableState onDrag = this.onDrag;
                // Rebuilt when clipped, onDrag or selected changes; the other MutableState fields
                // it captures are not keys here.
                boolean pressChanged = clippedChanged | composer.changed(onDrag) | composer.changed(selected);
                Object pressAction = composer.rememberedValue();
                if (pressChanged || pressAction == empty) {
                    pressAction = new RowPressAction(this.onPointerDown, this.onLongPress, this.onDrop, this.onHover, onDrag, this.onSelect, this.onRename, selected, clipped);
                    composer.updateRememberedValue(pressAction);
                }
                Function0 pressCallback = (Function0) pressAction;
                boolean hostChanged = composer.changedInstance(host);
                JSONObject layerJson = this.layerJson;
                boolean layerChanged = hostChanged | composer.changedInstance(layerJson);
                JSONObject layerProps = this.layerProps;
                boolean propsChanged = layerChanged | composer.changedInstance(layerProps) | composer.changed(selected);
                boolean emphasized = this.emphasized;
                // OpenFillAction is rebuilt when host, layerJson or layerProps is a new instance,
                // or when selected, emphasized or layerId changes.
                boolean openChanged = propsChanged | composer.changed(emphasized) | composer.changed(layerId);
                Object openAction = composer.rememberedValue();
                if (openChanged || openAction == empty) {
                    openAction = new OpenFillAction(host, layerJson, layerProps, selected, emphasized, layerId);
                    composer.updateRememberedValue(openAction);
                }
                Modifier clickableModifier = a4.n0(clippedModifier, false, null, null, pressCallback, null, (Function0) openAction, 239);
                // Second node, emitted the same way but with clickableModifier, so the icons below
                // sit inside the clickable, clipped area.
                MeasurePolicy innerPolicy = ve.c(h2.j, false);
                int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                Modifier innerMaterialized = ge.J(composer, clickableModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ad1.M(setPolicy, composer, innerPolicy);
                ad1.M(setLocals, composer, innerLocals);
                ComposeOutlines.updateKeyHash(innerKeyHash, composer, setKeyHash, composer);
                ad1.M(setModifier, composer, innerMaterialized);
                ThemeColors style = this.style;
                af boxScope = af.a;
                if (group) {
                    composer.startReplaceGroup(-1751472291);
                    // A collapsed group uses "folder" with the "expand" text, otherwise
                    // "folder-open" with "collapse". Both keys must exist under native_copy.layers
                    // in the host config, or an exception escapes.
                    AppIcon.draw(layerProps.getBoolean("collapsed") ? "folder" : "folder-open",
                            host.getConfig().getJSONObject("native_copy").getJSONObject("layers")
                            .getString(layerProps.getBoolean("collapsed") ? "expand" : "collapse"), xx1.m(base, 28.0f), 0L, composer,
                            384, 24);
                    // Pass-through groups add a second icon aligned in the box and tagged
                    // "layer-group-pass-through-" plus layerId; for example, layer 7 gives
                    // "layer-group-pass-through-7".
                    if (layerProps.getBoolean("pass_through")) {
                        composer.startReplaceGroup(-887773538);
                        AppIcon.draw("group-pass-through", null,
                                ha2.d0(ha2.K(ul2.g(xx1.m(ha2.O(boxScope.a(base, alignment), 0.0f, 0.0f, 3.0f, 3.0f, 3), 14.0f), style.input,
                                d02.b(2.0f, 2.0f, 2.0f, 2.0f)), 1.0f), "layer-group-pass-through-" + layerId), 0L, composer, 54, 24);
                    } else {
                        // Opening an empty group here keeps the shared endReplaceGroup below
                        // balanced in both branches.
                        composer.startReplaceGroup(-1789934022);
                    }
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1750907967);
                    // A thumbnail is looked up only for selected rows or layers whose
                    // "has_thumbnail" is true. The key is layerId, a colon and selected; for
                    // example, layer 12 selected gives "12:true". A missing map entry draws
                    // nothing.
                    if (!selected && !layerProps.getBoolean("has_thumbnail")) {
                        composer.startReplaceGroup(-1789934022);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-887762743);
                        String thumbnailKey = layerId + ":" + selected;
                        g6 thumbnail = (g6) this.thumbnails.get(thumbnailKey);
                        if (thumbnail == null) {
                            composer.startReplaceGroup(-1750841256);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1750841255);
                            // kx.Q receives 0.4 when the row is selected and "mask_enabled" is
                            // false, otherwise 1.0.
                            gf.i(thumbnail, null,
                                    kx.Q(ha2.d0(ge.l(xx1.m(base, 28.0f), shape), "layer-thumbnail-" + layerId + "-" + selected),
                                    selected && !layerProps.getBoolean("mask_enabled") ? 0.4f : 1.0f), null, null, composer, 48, 248);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    }
                    // The content icon shows only for unselected rows that are not a selection
                    // layer and have a non-null "content_icon". With a thumbnail it takes the
                    // pass-through icon's modifier chain, tagged "layer-type-symbol-" plus
                    // layerId; otherwise xx1.m gets 24.
                    if (!selected && !layerProps.optBoolean("selection_layer") && !layerProps.isNull("content_icon")) {
                        AppIcon.draw(ComposeOutlines.groupString(composer, -887754187, layerProps, "content_icon"), null,
                                layerProps.getBoolean("has_thumbnail")
                                ? ha2.d0(ha2.K(ul2.g(xx1.m(ha2.O(boxScope.a(base, alignment), 0.0f, 0.0f, 3.0f, 3.0f, 3), 14.0f), style.input,
                                d02.b(2.0f, 2.0f, 2.0f, 2.0f)), 1.0f), "layer-type-symbol-" + layerId) : xx1.m(base, 24.0f),
                                style.text, composer, 48, 16);
                    } else {
                        // Empty group so that the endReplaceGroup below always has a group to
                        // close.
                        composer.startReplaceGroup(-1789934022);
                    }
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                }
                // Closes the inner clickable node; the toggle below becomes its sibling in the
                // outer node.
                composer.endNode();
                State hoverState = this.hoverState;
                boolean hoverChanged = composer.changed(hoverState);
                Object toggleAction = composer.rememberedValue();
                if (hoverChanged || toggleAction == empty) {
                    toggleAction = new ToggleAction(hoverState, (byte) 0);
                    composer.updateRememberedValue(toggleAction);
                }
                Function0 onToggle = (Function0) toggleAction;
                // Enabled only for unselected rows, and then only when forceAttach is set or mode
                // passes the in0.v test against "attach".
                boolean toggleEnabled = !selected && (this.forceAttach || in0.v(this.mode, "attach"));
                SelectionToggle.show(this.toggleRow, onToggle, toggleEnabled, composer, 6);
                // Closes the outer node opened at the start of the body.
                composer.endNode();
            }
            return rb2.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable propagates as it is. The
        // method never returns normally; its RuntimeException return type lets callers write
        // throw.
        throw (T) thrown;
    }
}
