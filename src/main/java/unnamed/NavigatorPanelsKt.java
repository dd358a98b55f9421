/*
 * Builds a navigator panel for a canvas host on the Compose runtime: OverviewPanel lays out an
 * overview draw surface sized from the host model, followed by a row of command buttons from
 * NavigatorCommands. Both read the host's JSON model under "state" (the first entry of "tabs" and
 * the "commands" list) and the host config's "navigator_commands", so a button appears only for an
 * id that is listed in config and also present in state. OverviewPanel keeps an identity token, a
 * one-element BufferPayload array and a nullable MutableState in remembered slots and passes them
 * to the effects, pointer handlers and draw callback it builds, so these share one state across
 * recompositions. updateSelection maps the overview image rectangle into the selection tracker's
 * coordinates and publishes the clipped rect, or null. Each public entry point rethrows any
 * Throwable unchanged through sneakyThrow.
 */
package unnamed;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.unit.Density;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.Pair;

public abstract class NavigatorPanelsKt {
    /**
     * Composition local read as a PanelState by OverviewPanel; when it yields null, OverviewPanel
     * falls back to a PanelState remembered in its own slot.
     */
    public static final ProvidableCompositionLocal defaultSpec = CompositionLocalKt.staticCompositionLocalOf(new DefaultLocalProvider((byte) 12));

    /**
     * Emits a layout node holding one NavigatorButton per configured command id that has a
     * matching item, in config order; i carries per-parameter change bits and i2 marks which of
     * list and str were left to their defaults.
     */
    public static final void NavigatorCommands(final CanvasHost host, final List list, final String str, Composer composer, final int i, final int i2) {
        try {
        Iterable items = list;
        String str2 = str;
        composer.startRestartGroup(1851769867);
        int i3 = i;
        // Each parameter owns three bits of i (host 6, list 48, str 384); only when the caller
        // reported nothing for a parameter is it compared here, 4/32/256 meaning changed and
        // 2/16/128 meaning same.
        if ((i & 6) == 0) {
            i3 |= composer.changed(host) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            // A defaulted list is never compared and counts as unchanged, since its value is
            // computed below.
            i3 |= ((i2 & 2) == 0 && composer.changed(list)) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= composer.changedInstance(str) ? 256 : 128;
        }
        // 147 masks bit 0 plus the "same" bit of all three parameters; if all three are reported
        // same (146) and bit 0 is clear, the body is skipped and the old output kept.
        if (composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            composer.startDefaults();
            // With bit 0 of i set and defaults still valid, the defaults block is skipped and the
            // values as passed stand.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // The default list is empty unless the model has a "state" object, in which case
                // its "commands" array becomes the list of JSONObjects.
                if ((i2 & 2) != 0) {
                    JSONObject document = host.getModel();
                    items = EmptyItemList.INSTANCE;
                    if (document != null) {
                        JSONObject h = document.optJSONObject("state");
                        if (h != null) {
                            items = JsonBuilder.toJsonObjectList(JsonBuilder.getArray("commands", h));
                        }
                    }
                }
                if ((i2 & 4) != 0) {
                    str2 = "navigator";
                }
            }
            composer.endDefaults();
            // Full-width node measured with the panel spacing between children, so the buttons
            // below sit side by side.
            Modifier g = SizeModifiers.fractionWidth(Modifier.Companion, 1.0f);
            float f = Defaults.rememberPanelMetrics(composer).spacing;
            MeasurePolicy rememberCache = Layout2.rememberCache(new Measure(f, new LayoutHelper((byte) 0)), LayoutKeys.MEASURE_KEY, composer, 0);
            // The composite key hash of this position becomes the node's id value.
            int e = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionRef = composer.getCurrentCompositionLocalMap();
            Modifier e2 = Modifiers.materialize(composer, g);
            AppAgent.INSTANCE.getClass();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused and only its values are set below.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposerConstants.NODE_CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeUtil.setNodeValue(LayoutKeys.SET_POLICY, composer, rememberCache);
            ComposeUtil.setNodeValue(LayoutKeys.SET_REF, composer, compositionRef);
            ComposeUtil.setNodeValue(LayoutKeys.SET_ID, composer, Integer.valueOf(e));
            ComposeUtil.enableReusing(composer);
            ComposeUtil.setNodeValue(LayoutKeys.SET_MODIFIER, composer, e2);
            composer.startReplaceableGroup(810568598);
            // Order of the buttons follows this config array, not the order of the items.
            JSONArray array = JsonBuilder.getArray("navigator_commands", host.getConfig());
            IntRange2 intRange = StateFactory.range(0, array.length());
            ArrayList arrayList = new ArrayList(CollectionSizing.defaultCapacity(intRange));
            Iterator it = intRange.iterator();
            while (((IntIterator) it).hasNext) {
                arrayList.add(array.getString(((IntIterator) it).nextInt()));
            }
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                String str3 = (String) it2.next();
                Iterator it3 = items.iterator();
                Object found;
                // Linear search for the first item whose "id" equals the config id; with duplicate
                // ids the first wins, and every item must be a JSONObject with an "id" or
                // getString throws.
                while (true) {
                    if (!it3.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it3.next();
                    if (Objects2.safeEquals(((JSONObject) found).getString("id"), str3)) {
                        break;
                    }
                }
                JSONObject jSONObject2 = (JSONObject) found;
                // Separate group keys for the missing and present cases keep their slot contents
                // apart when an item appears or disappears between compositions.
                if (jSONObject2 == null) {
                    composer.startReplaceableGroup(-642009372);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(-642009371);
                    // The click action is rebuilt only when the host or the id changes, otherwise
                    // the remembered one is reused.
                    boolean changedInstance = composer.changed(host) | composer.changedInstance(str3);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == Slots.EMPTY) {
                        rememberedValue = new ShortcutActionTask((byte) 2, host, str3);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Each button gets equal weight and a test tag of the tag prefix, a dash and
                    // the id; with config ids ["a","b"] and only "b" among the items, one button
                    // tagged "navigator-b" results, enabled by that item's "enabled" flag.
                    Modifiers.NavigatorButton((Action0) rememberedValue, EmptyValueArray.testTag(SizeModifiers.weighted(new WeightSpec(1.0f, true), Defaults.rememberPanelMetrics(composer).margin), str2 + "-" + str3), jSONObject2.getBoolean("enabled"), null, null, ComposableLambdaKt.rememberComposableLambda(-1556159605, true, new KindRenderer(jSONObject2, (byte) 9), composer, 54), composer, 1572864, 56);
                    composer.endReplaceGroup();
                }
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers how to rerun this call on invalidation, with the same flags and the
            // resolved items and tag.
            endRestartGroup.updateScope(new NavigatorCommandsUpdate((byte) 1, i, i2, host, items, str2));
        }
        } catch (Throwable thrown) {
            // JSONException and the like pass on unchanged, undeclared, as from the Kotlin callers.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Draws the overview surface and the command row under it; f is the panel width in dp (268 by
     * default) and function2 receives the snapping values, defaulting to a remembered
     * StepCallbacks.
     */
    public static final void OverviewPanel(final CanvasHost host, float f, Callback2 function2, Composer composer, final int i, final int i2) {
        try {
        Callback2 function22 = function2;
        // Fails fast with a NullPointerException on a null host before any group is started.
        host.getClass();
        composer.startRestartGroup(-971511544);
        int i3 = i;
        if ((i & 6) == 0) {
            i3 |= composer.changed(host) ? 4 : 2;
        }
        // Width and callback bits are forced to "same" when defaulted, so only explicitly passed
        // values are compared.
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composer.changed(f) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= composer.changed(function2) ? 256 : 128;
        }
        if (composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            if ((i2 & 2) != 0) {
                f = 268.0f;
            }
            if ((i2 & 4) != 0) {
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == Slots.EMPTY) {
                    rememberedValue = new StepCallbacks((byte) 12);
                    composer.updateRememberedValue(rememberedValue);
                }
                function22 = (Callback2) rememberedValue;
            }
            // Density converts the model's pixel sizes to dp below and keys most remembered
            // objects.
            float f4 = ((Density) composer.consume(MainDispatcher.LOCAL_DENSITY)).getDensity();
            ThemeColors tileMetrics = (ThemeColors) composer.consume(Defaults.localMetrics);
            PanelState panelState = (PanelState) composer.consume(defaultSpec);
            if (panelState != null) {
                AccessTracker.record(panelState.token, 1);
            }
            // Without a provided PanelState, one is created once and kept in this composition; the
            // two group keys keep the branches' slots apart.
            if (panelState == null) {
                composer.startReplaceableGroup(1484497112);
                Object rememberedValue2 = composer.rememberedValue();
                if (rememberedValue2 == Slots.EMPTY) {
                    rememberedValue2 = new PanelState((byte) 1);
                    composer.updateRememberedValue(rememberedValue2);
                }
                panelState = (PanelState) rememberedValue2;
                if (panelState != null) {
                    AccessTracker.record(panelState.token, 1);
                }
            } else {
                composer.startReplaceableGroup(-1614682098);
            }
            composer.endReplaceGroup();
            // gestureConfig holds a PackedSize whose high 32 bits are read as a pixel width
            // further down.
            MutableState gestureConfig = panelState.flag;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == Slots.EMPTY) {
                // Plain object used only as an identity key shared by the host binding and the
                // task launched below.
                rememberedValue3 = new Object();
                composer.updateRememberedValue(rememberedValue3);
            }
            Object obj = rememberedValue3;
            int intValue = ((Number) composer.consume(Locals.dragThresholdLocal)).intValue();
            ViewStateHolder selectionTracker = (ViewStateHolder) composer.consume(SelectionLocals.LOCAL_SELECTION_TRACKER);
            if (selectionTracker != null) {
                AccessTracker.record(selectionTracker.kind, 6);
            }
            boolean booleanValue = ((Boolean) composer.consume(Locals.dragEnabledLocal)).booleanValue();
            MutableState context2 = (MutableState) composer.consume(Locals.tileDragLocal);
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == Slots.EMPTY) {
                // Starts as null and is shared by the launched task and the draw step.
                rememberedValue4 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue4);
            }
            MutableState mutableState = (MutableState) rememberedValue4;
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == Slots.EMPTY) {
                // One-slot holder for a BufferPayload, passed by reference to PanelUpdate and
                // CanvasDrawStep so both see the same slot.
                rememberedValue5 = new BufferPayload[1];
                composer.updateRememberedValue(rememberedValue5);
            }
            BufferPayload[] bufferPayloadArr = (BufferPayload[]) rememberedValue5;
            JSONObject document = host.getModel();
            JSONObject h = document != null ? document.optJSONObject("state") : null;
            // Only the first tab's width and height are read; missing fields give 0 through
            // optInt, and no state or tab gives a null pair.
            JSONObject optJSONObject = h != null ? JsonBuilder.getArray("tabs", h).optJSONObject(0) : null;
            JsonPair jsonPair = optJSONObject != null ? new JsonPair(optJSONObject.optInt("width"), optJSONObject.optInt("height")) : null;
            // The size, tab pair and density joined into one string, used as a change key for the
            // ViewportReporter.
            String jSONArray = CollectionUtils.listOf(gestureConfig.getValue(), jsonPair, Float.valueOf(f4)).toString();
            // The second half of the stored pair is the overview JSON that drives the height and
            // the selection rect.
            JsonPair storedPair = (JsonPair) panelState.valueHolder.getValue();
            JSONObject jSONObject2 = storedPair != null ? (JSONObject) storedPair.second : null;
            boolean changed = composer.changed(host) | composer.changed(obj);
            Object rememberedValue6 = composer.rememberedValue();
            if (changed || rememberedValue6 == Slots.EMPTY) {
                rememberedValue6 = new DispatchFunction2((byte) 2, host, obj);
                composer.updateRememberedValue(rememberedValue6);
            }
            // Keeps only the host's change bits, forwarded to the nested NavigatorCommands call.
            int i4 = i3 & 14;
            Composables.bindHost(host, (Callback1) rememberedValue6, composer);
            // PanelUpdate is rebuilt whenever any value it captures changes and then run after
            // each composition by SideEffect.
            boolean z = composer.changed(booleanValue) | composer.changed(selectionTracker) | composer.changed(bufferPayloadArr) | composer.changed(jSONObject2) | composer.changed(f4);
            Object rememberedValue7 = composer.rememberedValue();
            if (z || rememberedValue7 == Slots.EMPTY) {
                rememberedValue7 = new PanelUpdate(booleanValue, selectionTracker, bufferPayloadArr, jSONObject2, f4, (byte) 1);
                composer.updateRememberedValue(rememberedValue7);
            }
            EffectsKt.SideEffect((Action0) rememberedValue7, composer, 0);
            boolean changedInstance = composer.changedInstance(context2) | composer.changed(host) | composer.changed(obj);
            Object rememberedValue8 = composer.rememberedValue();
            if (changedInstance || rememberedValue8 == Slots.EMPTY) {
                rememberedValue8 = new CanvasTaskCoroutine2(context2, mutableState, obj, host, null, (byte) 16);
                composer.updateRememberedValue(rememberedValue8);
            }
            Composables.launchTask(host, context2, (Callback2) rememberedValue8, composer);
            boolean changed3 = composer.changed(selectionTracker);
            Object rememberedValue9 = composer.rememberedValue();
            if (changed3 || rememberedValue9 == Slots.EMPTY) {
                rememberedValue9 = new SessionUpdateAction(selectionTracker, (byte) 0);
                composer.updateRememberedValue(rememberedValue9);
            }
            Composables.bindHost(selectionTracker, (Callback1) rememberedValue9, composer);
            // Current packed size, passed together with the tab pair and density for bounds
            // reporting.
            PackedSize offset = (PackedSize) gestureConfig.getValue();
            boolean changed4 = composer.changedInstance(gestureConfig) | composer.changedInstance(panelState) | composer.changedInstance(jSONArray) | composer.changed(host) | composer.changed(f4);
            Object rememberedValue10 = composer.rememberedValue();
            if (changed4 || rememberedValue10 == Slots.EMPTY) {
                ViewportReporter viewportReporter = new ViewportReporter(f4, host, panelState, jSONArray, gestureConfig, null, (byte) 0);
                composer.updateRememberedValue(viewportReporter);
                rememberedValue10 = viewportReporter;
            }
            Composables.renderBounds(offset, jsonPair, Float.valueOf(f4), (Callback2) rememberedValue10, composer);
            float f2;
            // Height in dp is the stored pixel width over density times "overview_aspect"; for 880
            // px at density 2 with aspect 0.5 it is 440 × 0.5 = 220, and without overview data it
            // is 220.
            if (jSONObject2 != null) {
                f2 = (((int) (((PackedSize) gestureConfig.getValue()).value >> 32)) / f4) * JsonBuilder.getFloat("overview_aspect", jSONObject2);
            } else {
                f2 = 220.0f;
            }
            // Width left after margin, spacing and twice the padding; with f 268 and these as 8, 8
            // and 12 it is 268 − 8 − 8 − 24 = 228.
            float f7 = f - Defaults.rememberPanelMetrics(composer).margin - Defaults.rememberPanelMetrics(composer).spacing - Defaults.rememberPanelMetrics(composer).padding * 2.0f;
            DpValue dp3 = new DpValue(f7);
            DpValue dp = new DpValue(0.0f);
            DpValue dp2 = new DpValue(f2);
            // A negative f2 makes the range [0, f2] empty, which is reported and ends the call
            // here.
            if (dp.compareTo(dp2) > 0) {
                LayoutHelper.reportRangeError("Cannot coerce value to an empty range: maximum ", dp2, " is less than minimum ", dp, 46);
                return;
            }
            // clamp the available height into [0, f2]
            if (dp3.compareTo(dp) < 0) {
                dp3 = dp;
            } else if (dp3.compareTo(dp2) > 0) {
                dp3 = dp2;
            }
            // (i3 & 896) == 256 means the callback was passed and reported changed; the snap
            // action is rebuilt then or when the height, clamped size or density changes.
            boolean changedFloat = ((i3 & 896) == 256) | composer.changed(f2) | composer.changed(dp3.value) | composer.changed(f4);
            Object rememberedValue11 = composer.rememberedValue();
            if (changedFloat || rememberedValue11 == Slots.EMPTY) {
                rememberedValue11 = new SnapToStepAction(function22, f2, dp3.value, f4);
                composer.updateRememberedValue(rememberedValue11);
            }
            EffectsKt.SideEffect((Action0) rememberedValue11, composer, 0);
            float f8 = Defaults.rememberPanelMetrics(composer).spacing;
            // Second layout node holding the draw surface and the command row, separated by the
            // panel spacing.
            MeasurePolicy rememberCache = LayoutCache.rememberCache(new Measure(f8, new LayoutHelper((byte) 0)), LayoutKeys.MEASURE_KEY_2, composer, 0);
            int e = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionRef = composer.getCurrentCompositionLocalMap();
            Modifier alignment = Modifier.Companion;
            Modifier e2 = Modifiers.materialize(composer, alignment);
            AppAgent.INSTANCE.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposerConstants.NODE_CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeUtil.setNodeValue(LayoutKeys.SET_POLICY, composer, rememberCache);
            ComposeUtil.setNodeValue(LayoutKeys.SET_REF, composer, compositionRef);
            ComposeUtil.setNodeValue(LayoutKeys.SET_ID, composer, Integer.valueOf(e));
            ComposeUtil.enableReusing(composer);
            ComposeUtil.setNodeValue(LayoutKeys.SET_MODIFIER, composer, e2);
            // The surface fills the width and takes the clamped size dp3 as its weighted size,
            // with test tag "navigator-overview".
            Modifier testTag = EmptyValueArray.testTag(SizeModifiers.weighted(SizeModifiers.fractionWidth(alignment, 1.0f), dp3.value), "navigator-overview");
            Modifier background = BackgroundModifier.background(testTag, tileMetrics.background, ClickableComposables.DEFAULT_SHAPE);
            boolean changedInstance2 = composer.changedInstance(gestureConfig);
            Object rememberedValue12 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue12 == Slots.EMPTY) {
                rememberedValue12 = new CallbackDispatcher(gestureConfig, (byte) 11);
                composer.updateRememberedValue(rememberedValue12);
            }
            Modifier then = ScopeProvider.composed(background, (Callback1) rememberedValue12);
            // The pointer step captures the shared array and state, so any change to the values it
            // reads recreates it.
            boolean changed6 = composer.changed(bufferPayloadArr) | composer.changed(booleanValue) | composer.changed(selectionTracker) | composer.changed(jSONObject2) | composer.changed(f4) | composer.changed(host) | composer.changed(intValue);
            Object rememberedValue13 = composer.rememberedValue();
            if (changed6 || rememberedValue13 == Slots.EMPTY) {
                rememberedValue13 = new CanvasDrawStep(bufferPayloadArr, booleanValue, host, intValue, selectionTracker, jSONObject2, f4, mutableState);
                composer.updateRememberedValue(rememberedValue13);
            }
            Modifier f9 = Locals.applyInputPointer(CanvasBridge.withPointerInput(then, (Callback1) rememberedValue13), composer, 0);
            Float boxedDensity = Float.valueOf(f4);
            boolean changed7 = composer.changed(host) | composer.changed(f4);
            Object rememberedValue14 = composer.rememberedValue();
            if (changed7 || rememberedValue14 == Slots.EMPTY) {
                rememberedValue14 = new CanvasPointerHandler(host, f4);
                composer.updateRememberedValue(rememberedValue14);
            }
            // The host and boxed density are the pointer-input keys, so the handler restarts when
            // either changes.
            Modifier pointerInputWithKeys = PointerInputModifiers.pointerInputWithKeys(f9, host, boxedDensity, (PointerInputEventHandler) rememberedValue14);
            boolean changedFloat2 = composer.changed(selectionTracker) | composer.changed(jSONObject2) | composer.changed(f4);
            Object rememberedValue15 = composer.rememberedValue();
            if (changedFloat2 || rememberedValue15 == Slots.EMPTY) {
                rememberedValue15 = new ActionHandler6(f4, selectionTracker, jSONObject2, (byte) 3);
                composer.updateRememberedValue(rememberedValue15);
            }
            CollectionUtils.DrawSurface(pointerInputWithKeys, (Callback1) rememberedValue15, composer, 0);
            // Null list and tag with defaults mask 6 make NavigatorCommands take its items from
            // the model and use the "navigator" tag prefix.
            NavigatorCommands(host, (List) null, (String) null, composer, i4, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new CanvasLambda(host, f, function22, i, i2));
        }
        } catch (Throwable thrown) {
            // JSONException and the like pass on unchanged, undeclared, as from the Kotlin callers.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Publishes into the tracker's state the overview image rectangle, scaled by f and mapped into
     * the tracker's cache coordinates, or null when there is no overview data or the clipped rect
     * is empty.
     */
    public static final void updateSelection(ViewStateHolder selectionTracker, BufferPayload[] bufferPayloadArr, JSONObject jSONObject, float f) {
        try {
        if (selectionTracker == null) {
            return;
        }
        BufferPayload offset = (BufferPayload) selectionTracker.cache;
        // Both payloads must exist and report ready; otherwise the state is left as it was, not
        // cleared.
        if (offset == null || !offset.isReady()) {
            return;
        }
        BufferPayload offset2 = bufferPayloadArr[0];
        if (offset2 == null || !offset2.isReady()) {
            return;
        }
        BoundsRect rect = null;
        if (jSONObject != null) {
            JSONObject image = jSONObject.getJSONObject("image");
            if (image != null) {
                // Image position in pixels; x 10 and y 20 at density 2 become 20 and 40 before
                // mapping.
                float x = JsonBuilder.getFloat("x", image) * f;
                float y = JsonBuilder.getFloat("y", image) * f;
                // two floats packed into one long, first value in the high 32 bits
                long topLeft = offset.toLocal(offset2,
                        (long) Float.floatToRawIntBits(x) << 32
                        | Float.floatToRawIntBits(y) & 0xffffffffL);
                // Size is scaled the same way but not mapped, so it stays in the source payload's
                // scale.
                float width = JsonBuilder.getFloat("width", image) * f;
                float height = JsonBuilder.getFloat("height", image) * f;
                // The rect built from the mapped top-left and scaled size is intersected with the
                // tracker's clip bounds against the second payload.
                BoundsRect bounds = RectFactory.fromOffsetSize(topLeft,
                        (long) Float.floatToRawIntBits(width) << 32
                        | Float.floatToRawIntBits(height) & 0xffffffffL).intersect(offset.clipBounds(offset2, true));
                // Only a non-empty intersection is kept; an empty one leaves rect null.
                if (!bounds.isEmpty()) {
                    rect = bounds;
                }
            }
        }
        ((MutableState) selectionTracker.state).setValue(rect);
        } catch (Throwable thrown) {
            // JSONException and the like pass on unchanged, undeclared, as from the Kotlin callers.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked at runtime, so the original throwable leaves as is; the
        // declared return value is never produced, which lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }

    /** OverviewPanel under the name the control panel's "navigator" case calls it (ControlPanelContent). */
    public static final void navigatorPanel(CanvasHost host, float width, kotlin.jvm.functions.Function2 onViewport, Composer composer,
            int changed, int defaults) {
        // The Function2 is cast to Callback2, so a function not implementing that interface throws
        // ClassCastException here.
        OverviewPanel(host, width, (Callback2) onViewport, composer, changed, defaults);
    }
}
