/*
 * Composes a page: it builds a configuration key, picks the matching size entry, decides whether a
 * zen button is passed on and then renders the page body. The key is built from density,
 * sessionId, orientation, sizesArray and the size of context.A0.i(). It ties a remembered
 * GeometryLoadEffect to one configuration, and the loaded geometry is used only when pageState.h
 * matches that key. The chosen entry's height and the geometry feed a LazyValueLambda,
 * CoroutineScopeFactory.C and a remembered ColorPickerContent lambda.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.functions.Function2;

public final class ZenButtonComposable implements ContentFunction {
    public final CanvasHost context;
    public final String sessionId;
    public final boolean isLandscape;
    public final JSONArray sizesArray;
    public final Cursor2 pageState;
    public final JSONObject itemJson;
    public final JSONObject sizesJson;
    public final JSONObject preferencesJson;
    public final pl1 tagState;
    public final ArrayList buttons;
    public final JSONObject zenJson;
    public final float scale;
    public final ThemeColors density;
    public final LinkedHashMap cache;
    public final String label;
    public final MutableState stateA;
    public final MutableState stateB;

    public ZenButtonComposable(CanvasHost context, String sessionId, boolean isLandscape, JSONArray sizesArray, Cursor2 pageState, JSONObject itemJson, JSONObject sizesJson, JSONObject preferencesJson, pl1 tagState, ArrayList buttons, JSONObject zenJson, float scale, ThemeColors density, LinkedHashMap cache, String label, MutableState stateA, MutableState stateB) {
        this.context = context;
        this.sessionId = sessionId;
        this.isLandscape = isLandscape;
        this.sizesArray = sizesArray;
        this.pageState = pageState;
        this.itemJson = itemJson;
        this.sizesJson = sizesJson;
        this.preferencesJson = preferencesJson;
        this.tagState = tagState;
        this.buttons = buttons;
        this.zenJson = zenJson;
        this.scale = scale;
        this.density = density;
        this.cache = cache;
        this.label = label;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        try {
            Cursor2 pageState = this.pageState;
            LazyValue lazyItem = pageState.g;
            zg scope = (zg) obj;
            Composer composer = (Composer) obj2;
            int changed = ((Integer) obj3).intValue();
            scope.getClass();
            // Adds 4 (scope changed) or 2 (same) when the scope bits are unset. The body is
            // skipped only when changed & 19 equals 18.
            if ((changed & 6) == 0) {
                changed |= composer.changed(scope) ? 4 : 2;
            }
            if (!composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                composer.skipToGroupEnd();
            } else {
                float density = scope.d();
                CanvasHost context = this.context;
                int size = context.A0.i().size();
                String sessionId = this.sessionId;
                boolean isLandscape = this.isLandscape;
                JSONArray sizesArray = this.sizesArray;
                // The key is the five parts joined with colons, so density 2.0, session "s1",
                // landscape false, sizes [] and 3 entries give "2.0:s1:false:[]:3". The JSONArray
                // contributes its full JSON text.
                String key = density + ":" + sessionId + ":" + isLandscape + ":" + sizesArray + ":" + size;
                boolean pageChanged = composer.changedInstance(pageState);
                JSONObject itemJson = this.itemJson;
                // The load effect is rebuilt when the page state, item, orientation, entry count,
                // density, sizes, host or key change, or when nothing is remembered yet.
                boolean changed1 = pageChanged | composer.changedInstance(itemJson) | composer.changed(isLandscape) | composer.changed(size) | composer.changed(density) | composer.changedInstance(sizesArray) | composer.changedInstance(context) | composer.changed(key);
                Object cached = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                CanvasHost ctx;
                Object effect;
                boolean landscape;
                JSONArray sizes;
                if (changed1 || cached == empty) {
                    effect = new GeometryLoadEffect(pageState, itemJson, landscape = isLandscape, size, density, sizes = sizesArray, ctx = context, key, null);
                    composer.updateRememberedValue(effect);
                } else {
                    ctx = context;
                    effect = cached;
                    landscape = isLandscape;
                    sizes = sizesArray;
                }
                Strings.k((Function2) effect, composer, key);
                JSONObject lazyValue = (JSONObject) lazyItem.getValue();
                // A loaded value is kept only when Strings.x accepts pageState.h's value together
                // with the current key; otherwise lazyValue is treated as absent.
                if (lazyValue == null || !Strings.x((String) pageState.h.getValue(), key)) {
                    lazyValue = null;
                }
                JSONObject pageValue = (JSONObject) pageState.i.getValue();
                JSONObject object;
                // Geometry comes from the "geometry" object in pageState.i when present, otherwise
                // from the key-checked lazyValue. When lazyValue is null, the raw lazyItem value
                // is read again, and it may still be non-null if only the key check failed.
                if (pageValue != null && (object = pageValue.optJSONObject("geometry")) != null) {
                } else if (lazyValue == null) {
                    object = (JSONObject) lazyItem.getValue();
                } else {
                    object = lazyValue;
                }
                JSONObject sizesJson = this.sizesJson;
                ArrayList list = JsonHelpers.j0(JsonHelpers.G("sizes", sizesJson));
                int listSize = list.size();
                int index = 0;
                String itemId;
                JSONObject sizeObject;
                // Searches in order for the first size entry whose id Strings.x accepts against
                // the geometry's "size", or against the item's "size" when there is no geometry.
                // When nothing matches, the search ends in throwNoSuchElement.
                while (true) {
                    if (index >= listSize) {
                        EasingAndChecks.throwNoSuchElement("Collection contains no element matching the predicate.");
                        return null;
                    }
                    Object element = list.get(index);
                    index++;
                    sizeObject = (JSONObject) element;
                    itemId = sizeObject.getString("id");
                    String sizeId;
                    if (object != null && (sizeId = object.getString("size")) != null) {
                    } else {
                        sizeId = itemJson.getString("size");
                    }
                    if (Strings.x(itemId, sizeId)) break;
                }
                float height = JsonHelpers.g0("height", sizeObject);
                String lazyJson = lazyValue != null ? lazyValue.toString() : null;
                // These are the key values for Strings.n: the key-checked geometry text, the
                // height, tagState.g() and the orientation.
                Object[] values = new Object[4];
                values[0] = lazyJson;
                values[1] = height;
                pl1 tagState = this.tagState;
                values[2] = tagState.g();
                values[3] = landscape;
                // The LazyValueLambda is rebuilt only when the checked geometry, host, height or
                // orientation changes.
                boolean changed2 = composer.changedInstance(lazyValue) | composer.changedInstance(ctx) | composer.changed(height) | composer.changed(landscape);
                Object effect1 = composer.rememberedValue();
                JSONObject object2;
                float height1;
                CanvasHost ctx1;
                boolean landscape1;
                if (changed2 || effect1 == empty) {
                    LazyValueLambda lv = new LazyValueLambda(object2 = lazyValue, ctx1 = ctx, height1 = height, landscape1 = landscape, tagState, null);
                    composer.updateRememberedValue(lv);
                    effect1 = lv;
                } else {
                    object2 = lazyValue;
                    height1 = height;
                    ctx1 = ctx;
                    landscape1 = landscape;
                }
                Strings.n(values, (Function2) effect1, composer);
                JSONObject preferencesJson = this.preferencesJson;
                boolean chromeHidden = preferencesJson.optBoolean("chrome_hidden");
                // zenFlag is 1 only when preferencesJson has no "preferences" object and one of
                // two conditions holds. The first is that "keep_zen_button" is true. The second is
                // that chrome_hidden is false, landscape is false and the geometry has a non-null
                // "capy_item". For example, {} in portrait with capy_item present gives 1, and the
                // same in landscape gives 0.
                int zenFlag = preferencesJson.optJSONObject("preferences") == null && (preferencesJson.optBoolean("keep_zen_button") || !chromeHidden && !landscape1 && object != null && !object.isNull("capy_item")) ? 1 : 0;
                JSONObject zenButton;
                // The geometry's "zen_button" object is passed on only when zenFlag is 1;
                // otherwise CoroutineScopeFactory.C receives null.
                if (object != null && (zenButton = object.optJSONObject("zen_button")) != null && zenFlag != 0) {
                } else {
                    zenButton = null;
                }
                CoroutineScopeFactory.C(ctx1, preferencesJson, pageState, zenButton, sizeObject, composer, 0);
                // Provides dragEnabledLocal as the inverse of chrome_hidden to the page body,
                // which is a ColorPickerContent lambda remembered under a fixed key.
                DrawingUtils.g(DragGestures.dragEnabledLocal.provides(!chromeHidden), ComposableLambdaKt.rememberComposableLambda(-1482518894, true, new ColorPickerContent(chromeHidden, height1, pageState, ctx1, object, landscape1, buttons, sizesJson, this.zenJson, density, scale, this.density, sizes, preferencesJson, cache, sizeObject, this.label, object2, stateA, stateB, tagState), composer, 54), composer, 56);
            }
            return uo2.a;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Rethrows any Throwable unchanged, checked ones included, through an unchecked generic cast.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
