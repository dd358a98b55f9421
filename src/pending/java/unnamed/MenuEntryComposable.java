/*
 * Composable body for a menu entry inside a box-with-constraints scope. It builds a geometry key
 * from the max height, item id, selection, sizes and line limit, then launches a remembered
 * geometry loader keyed on it. The geometry to show comes from the drag controller's hover state
 * first and its position state second; the position value counts as cached only when the target
 * state matches the key. The code then finds the size entry matching that geometry, launches a
 * measuring effect, and decides whether a zen button shows. Finally it hands everything to
 * ScreenContent under a composition local that enables dragging only while chrome is shown.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.FloatState;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MenuEntryComposable implements ContentFunction {
    public final String itemId;
    public final boolean selected;
    public final JSONArray sizes;
    public final int maxLines;
    /**
     * Source of the position, target and hover states read below; it is also handed to the loader,
     * the zen button and ScreenContent.
     */
    public final DragController menuState;
    public final JSONObject itemJson;
    public final CanvasHost canvasHost;
    public final JSONObject sizesJson;
    public final JSONObject preferences;
    public final FloatState heightState;
    public final ArrayList subItems;
    public final JSONObject parentJson;
    public final float padding;
    public final ThemeColors theme;
    public final LinkedHashMap cache;
    public final String key;
    public final MutableState valueState;
    public final MutableState selectionState;

    public MenuEntryComposable(String itemId, boolean selected, JSONArray sizes, int maxLines, DragController menuState, JSONObject itemJson, CanvasHost canvasHost, JSONObject sizesJson, JSONObject preferences, FloatState heightState, ArrayList subItems, JSONObject parentJson, float padding, ThemeColors theme, LinkedHashMap cache, String key, MutableState valueState, MutableState selectionState) {
        this.itemId = itemId;
        this.selected = selected;
        this.sizes = sizes;
        this.maxLines = maxLines;
        this.menuState = menuState;
        this.itemJson = itemJson;
        this.canvasHost = canvasHost;
        this.sizesJson = sizesJson;
        this.preferences = preferences;
        this.heightState = heightState;
        this.subItems = subItems;
        this.parentJson = parentJson;
        this.padding = padding;
        this.theme = theme;
        this.cache = cache;
        this.key = key;
        this.valueState = valueState;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        try {
            DragController dragController = this.menuState;
            MutableState positionState = dragController.positionState;

            BoxWithConstraintsScopeImpl constraintsScope = (BoxWithConstraintsScopeImpl) obj;
            Composer composer = (Composer) obj2;

            int changed = (Integer) obj3;

            constraintsScope.getClass();

            // When the caller has not said whether the scope changed (bits 1 and 2 clear), the
            // composer is asked: 4 means changed, 2 means the same.
            if ((changed & 6) == 0) {
                changed |= 2 << (composer.changed(constraintsScope) ? 1 : 0);
            }

            // shouldExecute gets whether the flags rule out skipping, plus the low force bit; when
            // it declines, the whole group is skipped.
            if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                float maxHeight = constraintsScope.getMaxHeight();

                String key = this.itemId;
                boolean selected = this.selected;

                JSONArray sizes = this.sizes;

                // Values are joined with colons; for example, height 640.0, id a1, unselected,
                // null sizes and 2 lines give 640.0:a1:false:null:2.
                StringBuilder sb = new StringBuilder();
                sb.append(maxHeight);
                sb.append(":");
                sb.append(key);
                sb.append(":");
                sb.append(selected);
                sb.append(":");
                sb.append(String.valueOf(sizes));
                sb.append(":");
                sb.append(this.maxLines);

                String geometryKey = sb.toString();

                // Bitwise or makes every changed call run even after one reports a change, so the
                // composer records each input's current value.
                boolean shouldRecompute = composer.changedInstance(dragController) | composer.changedInstance(this.itemJson) | composer.changed(selected) | composer.changed(this.maxLines) | composer.changed(maxHeight) | composer.changedInstance(sizes);
                shouldRecompute = shouldRecompute | composer.changedInstance(this.canvasHost) | composer.changed(geometryKey);

                Object value = composer.rememberedValue();

                // A remembered value equal to SelectionDefaults.defaultSpec is treated as nothing
                // stored yet, so the first composition builds a loader.
                if (shouldRecompute || value == SelectionDefaults.defaultSpec) {
                    value = new GeometryLoader(dragController, this.itemJson, selected, this.maxLines, maxHeight, sizes, this.canvasHost, geometryKey, null);
                    composer.updateRememberedValue(value);
                }

                // LaunchedEffect restarts only when geometryKey changes; a new loader instance
                // under the same key does not restart it.
                EffectsKt.LaunchedEffect(geometryKey, (BinaryFunction) value, composer, 0);

                // Cached geometry only counts when it was loaded for the current key
                JSONObject cached = (JSONObject) positionState.getValue();
                if (cached == null || !StringUtils.equal((String) dragController.targetState.getValue(), geometryKey)) {
                    cached = null;
                }

                JSONObject hover = (JSONObject) dragController.hoverState.getValue();
                JSONObject geometry;
                // Without hover geometry, the position value is still shown even when its key is
                // stale; only cached, which feeds the measuring effect and ScreenContent, drops
                // it.
                if (hover == null || (geometry = hover.optJSONObject("geometry")) == null) {
                    if (cached == null) {
                        geometry = (JSONObject) positionState.getValue();
                    } else {
                        geometry = cached;
                    }
                }

                ArrayList sizeList = JsonBuilder.asList(JsonBuilder.field("sizes", this.sizesJson));
                int count = sizeList.size();
                int position = 0;
                String id;
                String sizeId;
                JSONObject obj12;
                // Linear search for the first size entry whose id equals the geometry's size, or
                // the item's own size when there is no geometry; an empty list or no match ends in
                // throwNoSuchElement.
                do {
                    if (position >= count) {
                        ExceptionThrower.throwNoSuchElement("Collection contains no element matching the predicate.");
                        return null;
                    }
                    obj12 = (JSONObject) sizeList.get(position);
                    position++;
                    id = obj12.getString("id");
                    if (geometry == null || (sizeId = geometry.getString("size")) == null) {
                        sizeId = this.itemJson.getString("size");
                    }
                } while (!StringUtils.equal(id, sizeId));

                // The matched size entry's height feeds the measuring effect, ScreenContent and
                // the effect keys.
                float v5 = JsonBuilder.floatField("height", obj12);
                String cachedText = cached != null ? cached.toString() : null;

                FloatState heightState = this.heightState;

                // The measuring effect restarts when the cached text, the size height, the current
                // height value or selection changes. Reading heightState here also subscribes this
                // composition to it.
                Object[] effectKeys = new Object[]{
                        cachedText,
                        v5,
                        heightState.getValue(),
                        selected
                };

                // The continuation receives heightState itself, not its value, so it can read or
                // write the state when it runs.
                boolean shouldMeasure = composer.changedInstance(cached) | composer.changedInstance(this.canvasHost) | composer.changed(v5) | composer.changed(selected);

                Object value2 = composer.rememberedValue();

                if (shouldMeasure || value2 == SelectionDefaults.defaultSpec) {
                    MeasureSectionContinuation measureSectionContinuation = new MeasureSectionContinuation(cached, selected, heightState, v5, this.canvasHost, null, (byte) 1);
                    composer.updateRememberedValue(measureSectionContinuation);
                    value2 = measureSectionContinuation;
                }

                EffectsKt.LaunchedEffect(effectKeys, (BinaryFunction) value2, composer, 0);

                JSONObject preferences = this.preferences;
                boolean chromeHidden = preferences.optBoolean("chrome_hidden");
                // optBoolean returns false for a missing key. The button is eligible only with no
                // nested preferences object and either keep_zen_button, or chrome shown, the entry
                // unselected and a non-null capy_item in the geometry.
                boolean ntf = preferences.optJSONObject("preferences") == null && (preferences.optBoolean("keep_zen_button") || (!chromeHidden && !selected && geometry != null && !geometry.isNull("capy_item")));

                JSONObject zenButton = null;

                // A zen_button from geometry is dropped unless eligible; for example, a selected
                // entry without keep_zen_button passes null.
                if (geometry != null && (zenButton = geometry.optJSONObject("zen_button")) != null && !ntf) {
                    zenButton = null;
                }

                ScopeUtils.renderZenButton(this.canvasHost, preferences, dragController, zenButton, obj12, composer, 0);

                // rememberComposableLambda keeps one lambda under its fixed key across
                // recompositions, while ScreenContent carries this pass's values.
                CompositionLocalKt.CompositionLocalProvider(DragDropModifiersKt.dragEnabledLocal.provides(!chromeHidden), (Function2) ComposableLambdaKt.rememberComposableLambda(-1482518894, true, new ScreenContent(chromeHidden, v5, dragController, this.canvasHost, geometry, selected, this.subItems, this.sizesJson, this.parentJson, maxHeight, this.padding, obj12, this.theme, preferences, this.cache, this.key, cached, this.valueState, this.selectionState, heightState), composer, 54), composer, 56);

            } else {
                // Skipping keeps the previous output for this group when the flags allow it.
                composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked exceptions leave unchanged through rethrow, which throws the original
            // throwable.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
