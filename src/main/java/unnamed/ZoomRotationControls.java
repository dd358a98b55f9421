/*
 * Composable content that stacks a zoom value field, a button grid, a rotation value field, a
 * second button grid and a button bar, with themed dividers between them. Each value field sits in
 * its own layout node emitted by hand: start the node, create or reuse it, set its properties,
 * then end it. Field callbacks are remembered across recompositions, and the ones built on host
 * are rebuilt when host changes. Checked exceptions thrown while reading the JSON config are
 * rethrown unchecked.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ZoomRotationControls implements ContentFunction {
    public final CanvasHost host;
    public final ArrayList items;
    public final int splitIndex;
    public final Action onChange;
    public final JSONObject options;
    public final JSONObject strings;
    public final float zoom;
    public final MutableState state;
    public final float rotation;

    public ZoomRotationControls(CanvasHost host, ArrayList items, int splitIndex, Action onChange, JSONObject options,
            JSONObject strings, float zoom, MutableState state, float rotation) {
        this.host = host;
        this.items = items;
        this.splitIndex = splitIndex;
        this.onChange = onChange;
        this.options = options;
        this.strings = strings;
        this.zoom = zoom;
        this.state = state;
        this.rotation = rotation;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        try {
            Composer composer = (Composer) o1;
            int intValue = (Integer) o2;
            // The changed-flag bits decide whether this pass runs; when it can skip,
            // skipToGroupEnd keeps the previous output.
            if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                Modifier base = Modifier.Companion;
                Modifier zoomModifier = ModifierUtils.testTag(
                        ModifierUtils.padding(SizeModifiers.fillMaxWidth(base, 1.0F), 16.0F, 6.0F), "zoom-field");
                Alignment alignment = UiNodeDefaults.defaultAlignment;
                MeasurePolicy policy = BoxLayouts.measurePolicy(alignment, false);
                // Key hash, local map and materialized modifier are captured before startNode and
                // applied to the node once it is created or reused.
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = LayoutUtils.materialize(composer, zoomModifier);
                composer.startNode();
                boolean inserting = composer.getInserting();
                NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
                // While inserting, a new node is created from the shared constructor; on
                // recomposition the existing node is reused and only its properties are updated.
                if (inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = UiNodeDefaults.setMeasurePolicy;
                // Properties are set in a fixed order: measure policy, composition locals, key
                // hash, then the modifier; the rotation node repeats the same order.
                StateFactory.update(setMeasurePolicy, composer, policy);
                Function2 setLocalMap = UiNodeDefaults.setLocalMap;
                StateFactory.update(setLocalMap, composer, localMap);
                Integer hash = hashCode;
                Function2 setKeyHash = UiNodeDefaults.setKeyHash;
                StateFactory.update(setKeyHash, composer, hash);
                StateFactory.finishKeyHash(composer);
                Function2 setModifier = UiNodeDefaults.setModifier;
                JSONObject strings = this.strings;
                // Besides taking the modifier setter, this call yields the label text for the
                // "zoom" key of strings.
                String zoomLabel = CanvasHelpers2.getJsonStringWithLayout(composer, materialized, setModifier, strings, "zoom");
                CanvasHost host = this.host;
                // getJSONObject throws JSONException when the host's config has no "zoom" object;
                // the catch block passes it on unchecked.
                JSONObject zoomConfig = host.getConfig().getJSONObject("zoom");
                Modifier zoomFieldModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                Object o3 = composer.rememberedValue();
                MutableState state = this.state;
                Object empty = Composer.Companion.getEmpty();
                // Created only on first composition and not keyed, so it keeps the state it first
                // captured.
                if (o3 == empty) {
                    o3 = new StateCallback(state, (byte) 3);
                    composer.updateRememberedValue(o3);
                }
                Transformer onZoomChange = (Transformer) o3;
                boolean hostChanged = composer.changed(host);
                Object o4 = composer.rememberedValue();
                // Rebuilt whenever host changes, so the remembered handler refers to the current
                // host.
                if (hostChanged || o4 == empty) {
                    o4 = new CanvasActionHandler(host, (byte) 12);
                    composer.updateRememberedValue(o4);
                }
                Transformer onZoomCommit = (Transformer) o4;
                // The zoom field gets two callbacks, while the rotation field below also fills the
                // slot that takes rotationHandler.
                FieldComposables.valueField(zoomLabel, zoom, zoomConfig, zoomFieldModifier, false, null, false, null, true,
                        false, false, false, false, null, onZoomChange, null, null, null, null, null, 0L, onZoomCommit,
                        composer, 100666368, 24576, 2080496);
                composer.endNode();
                Modifier spacing = ModifierUtils.padding(base, 6.0F, 6.0F);
                CompositionLocal themeColors = PanelComposables.localThemeColors;
                // Each divider reads the outline color from the current theme composition local.
                LayoutUtils.divider(spacing, 0.0F, ((ThemeColors) composer.consume(themeColors)).outline, composer, 6, 2);
                ArrayList items = this.items;
                int splitIndex = this.splitIndex;
                // Both grids draw from the same items list divided at splitIndex, this one through
                // firstItems and the later one through itemsFrom, and both report presses to
                // onChange.
                JSONArray array = new JSONArray(ListUtils.firstItems(items, splitIndex));
                Action onChange = this.onChange;
                ButtonGrids.buttonGrid(host, array, onChange, null, null, null, composer, 0, 56);
                LayoutUtils.divider(ModifierUtils.padding(base, 6.0F, 6.0F), 0.0F,
                        ((ThemeColors) composer.consume(themeColors)).outline, composer, 6, 2);
                Modifier rotationModifier = ModifierUtils.testTag(
                        ModifierUtils.padding(SizeModifiers.fillMaxWidth(base, 1.0F), 16.0F, 6.0F), "rotation-field");
                MeasurePolicy rotationPolicy = BoxLayouts.measurePolicy(alignment, false);
                int rotationHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rotationLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rotationMaterialized = LayoutUtils.materialize(composer, rotationModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                StateFactory.update(setMeasurePolicy, composer, rotationPolicy);
                StateFactory.update(setLocalMap, composer, rotationLocalMap);
                CanvasHelpers2.setKeyHash(rotationHashCode, composer, setKeyHash, composer);
                String rotationLabel = CanvasHelpers2.getJsonStringWithLayout(composer, rotationMaterialized, setModifier,
                        strings, "rotation");
                // The same JSONException rule as for the zoom config applies to the "rotation"
                // object.
                JSONObject rotationConfig = host.getConfig().getJSONObject("rotation");
                Modifier rotationFieldModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                Object o5 = composer.rememberedValue();
                // Like the zoom callback, this StateCallback wraps the same state, with tag 2
                // instead of 3, and is created only once.
                if (o5 == empty) {
                    o5 = new StateCallback(state, (byte) 2);
                    composer.updateRememberedValue(o5);
                }
                Transformer onRotationChange = (Transformer) o5;
                boolean hostChanged1 = composer.changed(host);
                Object o6 = composer.rememberedValue();
                // Two handlers are built from host with tags 9 and 10, each with its own changed
                // check and each kept until host changes.
                if (hostChanged1 || o6 == empty) {
                    o6 = new CanvasActionHandler(host, (byte) 9);
                    composer.updateRememberedValue(o6);
                }
                Transformer rotationHandler = (Transformer) o6;
                boolean hostChanged2 = composer.changed(host);
                Object o7 = composer.rememberedValue();
                if (hostChanged2 || o7 == empty) {
                    o7 = new CanvasActionHandler(host, (byte) 10);
                    composer.updateRememberedValue(o7);
                }
                Transformer onRotationCommit = (Transformer) o7;
                FieldComposables.valueField(rotationLabel, rotation, rotationConfig, rotationFieldModifier, false, null,
                        false, null, true, false, false, false, false, null, onRotationChange, null, null, null, null,
                        rotationHandler, 0L, onRotationCommit, composer, 100666368, 24576, 1556208);
                composer.endNode();
                LayoutUtils.divider(ModifierUtils.padding(base, 6.0F, 6.0F), 0.0F,
                        ((ThemeColors) composer.consume(themeColors)).outline, composer, 6, 2);
                ButtonGrids.buttonGrid(host, new JSONArray(ListUtils.itemsFrom(splitIndex, items)), onChange, null, null,
                        null, composer, 0, 56);
                LayoutUtils.divider(ModifierUtils.padding(base, 6.0F, 6.0F), 0.0F,
                        ((ThemeColors) composer.consume(themeColors)).outline, composer, 6, 2);
                // The bar's buttons come from the optional "buttons" array in options, and the bar
                // is tagged "zoom".
                ButtonBars.buttonBar(host, JsonBuilder.toList(JsonBuilder.optArray("buttons", options)), "zoom", composer,
                        384, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable, including a checked JSONException, leaves unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets the caller write throw rethrow(...).
        throw (T) thrown;
    }
}
