/*
 * Composes the color picker panel as a single layout node. The node is a sized, tagged container
 * carrying drag, pointer and optional edit gestures, followed by the color wheel, three slot
 * swatches, a labeled button per extra shape, and swap, edit and readout buttons. Positions come
 * from config arrays looked up by key, while flags and swatch data come from settings. Each
 * handler object is remembered in the composer and rebuilt only when the host or another value it
 * captures changes. The rememberedValue calls are consumed in a fixed order, so that order must
 * stay the same on every recomposition, and each conditional part opens its own keyed replaceable
 * group.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Pair;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;

public final class ColorPickerPanel implements BinaryFunction {
    public final float offset;
    public final boolean isExpanded;
    public final float scale;
    public final ColorPickerController colorState;
    public final JSONObject config;
    public final JSONObject settings;
    public final ThemeColors palette;
    public final boolean editable;
    public final CanvasHost host;

    public ColorPickerPanel(float scale, JSONObject config, CanvasHost host, ColorPickerController colorState, float offset, JSONObject settings, boolean isExpanded, boolean editable, ThemeColors palette) {
        this.scale = scale;
        this.config = config;
        this.host = host;
        this.colorState = colorState;
        this.offset = offset;
        this.settings = settings;
        this.isExpanded = isExpanded;
        this.editable = editable;
        this.palette = palette;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            Composer composer = (Composer) obj;
            int flags = (Integer) obj2;
            // shouldExecute receives whether the low two flag bits differ from 2, plus bit 0. When
            // it declines, skipToGroupEnd skips the whole body and Unit is still returned.
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                Modifier fillMod = Modifier.Companion;
                float scale = this.scale;
                Modifier scaled = SizeModifiers.aspectRatio(fillMod, scale);
                JSONObject config = this.config;
                // The aspect ratio comes from scale and the height from config's "height" entry;
                // the modifier is tagged "color-panel".
                Modifier sizeMod = EmptyValueArray.testTag(SizeModifiers.height(scaled, JsonBuilder.getFloat("height", config)), "color-panel");
                CanvasHost host = this.host;
                float offset = this.offset;
                JSONObject settings = this.settings;
                boolean isExpanded = this.isExpanded;
                // Uses non-short-circuit | so every changed() call runs each time and the
                // composer's change slots stay aligned; || would skip calls after the first true
                // result.
                boolean transformerChanged = composer.changed(host) | composer.changed(offset) | composer.changed(config)
                        | composer.changed(settings) | composer.changed(isExpanded) | composer.changed(scale);
                Object transformer = composer.rememberedValue();
                Object emptyMarker = Composer.Companion.getEmpty();
                // The hit-test object captures all six inputs, so it is rebuilt on first
                // composition or when any of them changes.
                if (transformerChanged || transformer == emptyMarker) {
                    ArcHitTest hitTest = new ArcHitTest(host, offset, config, settings, isExpanded, scale);
                    composer.updateRememberedValue(hitTest);
                    transformer = hitTest;
                }
                Transformer touchAreaTransformer = (Transformer) transformer;
                Modifier modifier = sizeMod;
                modifier.getClass();
                ColorPickerController colorState = this.colorState;
                colorState.getClass();
                touchAreaTransformer.getClass();

                ColorState target = (ColorState) composer.consume(DragDropModifiersKt.dragTargetLocal);

                // The touch id is taken once from the shared counter on first composition, and the
                // same id is kept on every later recomposition.
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == emptyMarker) {
                    rememberedValue = ColorTouchEvents.idCounter.incrementAndGet();
                    composer.updateRememberedValue(rememberedValue);
                }

                long touchId = ((Number) rememberedValue).longValue();
                MutableState resultState = StateFactory.rememberDerivedState(touchAreaTransformer, composer);

                // The two branches open groups with different keys, so a panel with a drag target
                // and one without never share group contents. Both branches close through the
                // endReplaceGroup that follows.
                if (target != null) {
                    composer.startReplaceableGroup(1427086883);
                    modifier = DragDropModifiersKt.applyDragAction(modifier, target, ColorTouchEvents.colorWheelKind, composer, 0);
                } else {
                    composer.startReplaceableGroup(1427088226);
                }
                composer.endReplaceGroup();

                Modifier inputPointer = DragDropModifiersKt.applyInputPointer(modifier, composer, 0);
                Object[] pointerKeys = {host, touchId, target};
                boolean gestureChanged = composer.changedInstance(resultState) | composer.changed(target)
                        | composer.changed(host) | composer.changed(colorState);
                Object gestureHandler = composer.rememberedValue();
                // Mode 0 makes the handler forward touches to this color controller, drag target,
                // host and derived hit-test state.
                if (gestureChanged || gestureHandler == emptyMarker) {
                    gestureHandler = new PickerGestureHandler(colorState, target, host, resultState, touchId, (byte) 0);
                    composer.updateRememberedValue(gestureHandler);
                }
                Modifier actionModifier = PointerInputModifiers.pointerInputWithArray(inputPointer, pointerKeys,
                        (PointerInputEventHandler) gestureHandler);

                Modifier hdSettings;
                // Edit gestures are added only when expanded. The collapsed branch opens and
                // closes an empty group so the group structure stays balanced.
                if (isExpanded) {
                    composer.startReplaceableGroup(1241263061);
                    boolean bindingChanged = composer.changed(host);
                    Object binding = composer.rememberedValue();
                    if (bindingChanged || binding == emptyMarker) {
                        binding = new ColorPanelBinding(host, (byte) 0);
                        composer.updateRememberedValue(binding);
                    }
                    // ColorPanelBinding codes separate the callbacks on one host: 0 for edit
                    // gestures, 1 for the edit overlay, 2 for the wheel and 3 for swatches.
                    hdSettings = Actions.editGestures(fillMod, settings, (Transformer) (FunctionReferenceImpl) binding, composer, 6);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(1241264253);
                    composer.endReplaceGroup();
                    hdSettings = fillMod;
                }

                Modifier actionGesture = actionModifier.then(hdSettings);
                MeasurePolicy2 alignment = ContentColorsKt.colorFor(LayoutKeys.defaultAlignment, false);
                // The key hash, composition locals and materialized modifier are gathered first,
                // then written into the emitted node by the setters below.
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                Modifier elementId = DelayUtils.materialize(composer, actionGesture);

                // Emit the container node and apply its properties
                ComposeRuntime.instance.getClass();
                composer.startNode();
                // A new node is created only while inserting; on recomposition the existing node
                // is reused.
                if (composer.getInserting()) {
                    composer.createNode(ModifierDefaults.nodeFactory);
                } else {
                    composer.useNode();
                }
                StateFactory.set(LayoutKeys.measurePolicySetter, composer, alignment);
                StateFactory.set(LayoutKeys.localMapSetter, composer, compositionContext);
                Integer keyHashValue = keyHash;
                StateFactory.set(LayoutKeys.keyHashSetter, composer, keyHashValue);
                StateFactory.finish(composer);
                StateFactory.set(LayoutKeys.modifierSetter, composer, elementId);
                // The edit overlay follows the same expanded/collapsed group pattern as the edit
                // gestures.
                if (isExpanded) {
                    composer.startReplaceableGroup(351333148);
                    Modifier hdBackground = SpacingDefaults.Default.fill(fillMod);
                    boolean bindingChanged = composer.changed(host);
                    Object binding = composer.rememberedValue();
                    if (bindingChanged || binding == emptyMarker) {
                        binding = new ColorPanelBinding(host, (byte) 1);
                        composer.updateRememberedValue(binding);
                    }
                    Actions.editOverlay(settings, config, hdBackground, (Transformer) (FunctionReferenceImpl) binding, false, null, 0L, composer, 0, 112);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(-1999623545);
                    composer.endReplaceGroup();
                }

                // The session may be null. It is read once and serves both the HDR colors and the
                // preview check.
                JSONObject session = host.colorPickerState();
                String previewColors;
                // With hdr set, preview colors come from the session's "colors" object, or from
                // the model's state when that object is absent. Without hdr, previewColors is an
                // empty string.
                if (settings.optBoolean("hdr")) {
                    JSONObject colors;
                    if (session == null || (colors = session.optJSONObject("colors")) == null) {
                        JSONObject document = host.getModel();
                        document.getClass();
                        // getJSONObject throws when the model has no "state", so an hdr panel
                        // needs either session colors or a model state.
                        JSONObject state = document.getJSONObject("state");
                        state.getClass();
                        colors = TextRangeUtils.getColorsObject(state);
                    }
                    previewColors = colors.toString();
                } else {
                    previewColors = "";
                }
                previewColors.getClass();

                JSONObject picker;
                JSONObject preview;
                // hasPreview is true only when the session, its "picker" object and that picker's
                // "preview" all exist.
                if (session != null && (picker = session.optJSONObject("picker")) != null) {
                    preview = picker.optJSONObject("preview");
                } else {
                    preview = null;
                }
                boolean hasPreview = preview != null;

                Modifier wheelLayout = Actions.placedAt(JsonBuilder.getArray("wheel", config));

                boolean wheelBinding = composer.changed(host);
                Object wheelHandler = composer.rememberedValue();
                if (wheelBinding || wheelHandler == emptyMarker) {
                    wheelHandler = new ColorPanelBinding(host, (byte) 2);
                    composer.updateRememberedValue(wheelHandler);
                }

                Actions.colorWheel(host, settings, previewColors, hasPreview, wheelLayout, false, colorState, (Transformer) (FunctionReferenceImpl) wheelHandler, composer, 0, 32);

                composer.startReplaceableGroup(351348337);

                // For each of the three slots, the first swatch whose slot matches by sameText is
                // drawn at that slot's config position. It is opaque only when it is the front
                // swatch; for example, front_swatch "foreground" gives alpha 1 for foreground and
                // 0 for background and transparent.
                slotLoop:
                for (String slot : (List<String>) CollectionUtils.listOf(new String[]{"background", "foreground", "transparent"})) {
                    // The swatches array is re-read for each slot, and a slot with no matching
                    // swatch reaches throwNoSuchElement.
                    ArrayList swatches = JsonBuilder.toList(JsonBuilder.getArray("swatches", settings));
                    int swatchCount = swatches.size();
                    int swatchIndex = 0;
                    while (swatchIndex < swatchCount) {
                        Object next = swatches.get(swatchIndex);
                        swatchIndex++;
                        JSONObject jSONObject = (JSONObject) next;
                        if (StringUtils.sameText(jSONObject.getString("slot"), slot)) {
                            Modifier modifierAlpha = StateFactory.alpha(Actions.placedAt(JsonBuilder.getArray(slot, config)), slot.equals(settings.getString("front_swatch")) ? 1.0f : 0.0f);
                            // Each of the three passes reads its own remembered slot in turn, so
                            // the handler for each slot keeps its own position.
                            boolean swatchChanged = composer.changed(host);
                            Object swatchHandler = composer.rememberedValue();
                            if (swatchChanged || swatchHandler == emptyMarker) {
                                swatchHandler = new ColorPanelBinding(host, (byte) 3);
                                composer.updateRememberedValue(swatchHandler);
                            }
                            Actions.swatch(host, jSONObject, modifierAlpha, (Transformer) (FunctionReferenceImpl) swatchHandler, composer, 0);
                            continue slotLoop;
                        }
                    }
                    ExceptionThrower.throwNoSuchElement("Collection contains no element matching the predicate.");
                    return null;
                }

                composer.endReplaceGroup();

                composer.startReplaceableGroup(351361431);

                ArrayList shapeNames = JsonBuilder.toStringList(JsonBuilder.getArray("other_shapes", settings));
                int shapeCount = shapeNames.size();
                int shapeIndex = 0;
                int position = 0;
                ThemeColors palette;
                // Walks other_shapes with a running index that picks the matching entry from
                // config's "shapes" array. For example, the third name uses shapes[2].
                while (true) {
                    palette = this.palette;
                    if (position >= shapeCount) {
                        break;
                    }
                    Object next = shapeNames.get(position);
                    position++;
                    int nextIndex = shapeIndex + 1;
                    // shapeIndex can only become negative through int overflow, and that case is
                    // reported before any indexing.
                    if (shapeIndex < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    next.getClass();
                    String shapeName = (String) next;
                    String locale = host.getLocaleTag();

                    // The caption is fetched natively only when the shape name or locale changes.
                    // The request is a JSON object with type "color_shape" and the shape name.
                    boolean captionChanged = composer.changedInstance(shapeName) | composer.changedInstance(locale);
                    Object captionValue = composer.rememberedValue();
                    if (captionChanged || captionValue == emptyMarker) {
                        String request = JsonBuilder.jsonOf(
                                new Pair("type", "color_shape"),
                                new Pair("shape", shapeName)
                        ).toString();
                        request.getClass();
                        String response = Native.nativeCaption(request, host.getLocaleTag());
                        // The caption is the reply's "text" field; getString throws when the reply
                        // lacks it.
                        captionValue = new JSONObject(response).getString("text");
                        composer.updateRememberedValue(captionValue);
                    }
                    String caption = (String) captionValue;
                    caption.getClass();

                    JSONArray keyBuf = JsonBuilder.getArray("shapes", config).getJSONArray(shapeIndex);
                    keyBuf.getClass();
                    Modifier clickHandler = EmptyValueArray.testTag(Actions.placedAt(keyBuf), "color-shape-".concat(shapeName));

                    // HostAction code 1 captures the shape name, so it is rebuilt when either the
                    // name or the host changes.
                    boolean actionChanged = composer.changed(host) | composer.changedInstance(shapeName);
                    Object shapeAction = composer.rememberedValue();
                    if (actionChanged || shapeAction == emptyMarker) {
                        shapeAction = new HostAction((byte) 1, host, shapeName);
                        composer.updateRememberedValue(shapeAction);
                    }

                    Actions.labeledButton(caption, clickHandler, null, false, false, (Action) shapeAction,
                            CanvasHelpers.rememberKeyedContent(1064235469, new ShapeRotationContent(shapeName, config, shapeIndex, palette), composer),
                            composer, 1572864, 28);

                    shapeIndex = nextIndex;
                }

                composer.endReplaceGroup();

                // Reads native_copy.color.swap straight from the host config; each getJSONObject
                // or getString throws if its level is missing.
                String swapLabel = host.getConfig().getJSONObject("native_copy").getJSONObject("color").getString("swap");
                swapLabel.getClass();

                Modifier wheelHost = EmptyValueArray.testTag(Actions.placedAt(JsonBuilder.getArray("swap", config)), "color-swap");

                boolean swapChanged = composer.changed(host);
                Object swapAction = composer.rememberedValue();
                if (swapChanged || swapAction == emptyMarker) {
                    // HostAction code 6 here and code 7 for the readout capture only the host, so
                    // they are rebuilt only on a host change.
                    swapAction = new HostAction(host, (byte) 6);
                    composer.updateRememberedValue(swapAction);
                }

                Actions.labeledButton(swapLabel, wheelHost, null, false, false, (Action) swapAction,
                        CanvasHelpers.rememberKeyedContent(858610852, new SwapStateContent(palette), composer),
                        composer, 1572864, 28);

                String editLabel = CanvasHelpers2.getHostStringChecked(host, "native_copy", "color", "edit");

                Modifier editModifier = EmptyValueArray.testTag(Actions.placedAt(JsonBuilder.getArray("edit", config)), "color-edit-button");

                boolean editable = this.editable;
                // The edit task captures editable, so it is rebuilt when that flag flips as well
                // as when the host changes.
                boolean editChanged = composer.changed(host) | composer.changed(editable);
                Object editAction = composer.rememberedValue();
                if (editChanged || editAction == emptyMarker) {
                    editAction = new HostActionTask((byte) 4, host, editable);
                    composer.updateRememberedValue(editAction);
                }

                Actions.labeledButton(editLabel, editModifier, null, false, false, (Action) editAction, ClickableComposables.editButtonContent, composer, 1572864, 28);

                // The readout shape is recomputed when config or settings changes, since it reads
                // both.
                boolean configChanged = composer.changedInstance(config) | composer.changedInstance(settings);
                Object readoutShape = composer.rememberedValue();
                if (configChanged || readoutShape == emptyMarker) {
                    // The circle size is config wheel[2] times geometry "outer", plus 2. For
                    // example, 100 and 0.4 give 42.0.
                    float wheelRadius = (float) JsonBuilder.getArray("wheel", config).getDouble(2);
                    JSONObject geometry = settings.getJSONObject("geometry");
                    geometry.getClass();
                    float outline = JsonBuilder.getFloat("outer", geometry) * wheelRadius + 2.0f;
                    readoutShape = new CircleShape2(outline);
                    composer.updateRememberedValue(readoutShape);
                }
                CircleShape2 medV = (CircleShape2) readoutShape;

                // The readout button's label text is settings' readout_description.
                String luma = settings.getString("readout_description");
                luma.getClass();

                Modifier mixerElement = EmptyValueArray.testTag(Actions.placedAt(JsonBuilder.getArray("readout", config)), "color-readout");

                boolean readoutChanged = composer.changed(host);
                Object readoutAction = composer.rememberedValue();
                if (readoutChanged || readoutAction == emptyMarker) {
                    readoutAction = new HostAction(host, (byte) 7);
                    composer.updateRememberedValue(readoutAction);
                }

                Actions.labeledButton(luma, mixerElement, medV, false, false, (Action) readoutAction,
                        CanvasHelpers.rememberKeyedContent(-1771534884, new ReadoutRenderer(settings, config, palette), composer),
                        composer, 1575936, 16);

                // Closes the node opened by startNode; everything composed in between becomes its
                // children.
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, is rethrown unchanged even though invoke
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so the original throwable propagates as-is. The
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
