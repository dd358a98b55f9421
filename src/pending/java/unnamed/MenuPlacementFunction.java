/*
 * Measure policy for a menu. It finds the first root node whose parent is missing or null, reads a
 * root slot's intrinsic heights and the last row's height, and asks the UI parser for a menu
 * width. The root is then measured at that width. A second parse of kind menu_placement yields a
 * placement JSON, which is written to menuState only when its text differs. When a title and a
 * placement are both available, a body slot is measured with the incoming constraints. The layout
 * then takes the incoming width and height.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Pair;

public final class MenuPlacementFunction implements BinaryFunction {
    public final ArrayList rootNodes;
    public final float density;
    public final JSONObject layoutJson;
    public final JSONObject viewportJson;
    /**
     * Supplies titleState; the body is measured only when that state holds a value.
     */
    public final MenuInputSession stateHolder;
    public final CanvasHost canvasHost;
    public final JSONObject rootObject;
    public final MutableState menuState;
    public final CanvasState scope;
    public final JSONObject extraJson;
    public final JSONObject optionsJson;
    public final boolean expanded;
    public final GlassOverlay modifier;

    public MenuPlacementFunction(ArrayList rootNodes, float density, JSONObject layoutJson, JSONObject viewportJson, MenuInputSession stateHolder, CanvasHost canvasHost, JSONObject rootObject, MutableState menuState, CanvasState scope, JSONObject extraJson, JSONObject optionsJson, boolean expanded, GlassOverlay modifier) {
        this.rootNodes = rootNodes;
        this.density = density;
        this.layoutJson = layoutJson;
        this.viewportJson = viewportJson;
        this.stateHolder = stateHolder;
        this.canvasHost = canvasHost;
        this.rootObject = rootObject;
        this.menuState = menuState;
        this.scope = scope;
        this.extraJson = extraJson;
        this.optionsJson = optionsJson;
        this.expanded = expanded;
        this.modifier = modifier;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        try {
            ItemProvider itemProvider = (ItemProvider) obj;
            ConstraintValues constraintValues = (ConstraintValues) obj2;
            itemProvider.getClass();
            // The method returns inside the loop for the first qualifying node, so
            // throwNoSuchElement is reached only when no node qualifies.
            for (Object nextElement : this.rootNodes) {
                JSONObject menuObj = (JSONObject) nextElement;
                if (menuObj.isNull("parent")) {
                    IntrinsicMeasurable rootMeasurable = (IntrinsicMeasurable) ListUtils.firstOf(itemProvider.select(new ContentSlot(466364133, true, new ToolbarContentLambda2((byte) 0, this.canvasHost, menuObj, this.rootObject)), "root-measure"));
                    // Intrinsic heights are measured at unbounded width and converted from pixels
                    // by dividing by density; for example, 480 px at density 3 gives 160.
                    float minHeight = rootMeasurable.minIntrinsicHeight(Integer.MAX_VALUE) / this.density;
                    float maxHeight = rootMeasurable.maxIntrinsicHeight(Integer.MAX_VALUE) / this.density;
                    // Flatten all section rows into one list
                    ArrayList sections = JsonBuilder.asArrayList(JsonBuilder.field("sections", menuObj));
                    ArrayList rows = new ArrayList();
                    for (Object section : sections) {
                        section.getClass();
                        CollectionUtils2.addAllTo(rows, JsonBuilder.asList((JSONArray) section));
                    }
                    // The last row of the flattened list is the one measured for row height, so a
                    // menu with no rows fails in lastOf.
                    IntrinsicMeasurable invoke = (IntrinsicMeasurable) ListUtils.firstOf(itemProvider.select(new ContentSlot(1289145428, true, new JsonIconRenderer((JSONObject) ListUtils.lastOf(rows), menuObj, (byte) 4)), "row-measure"));
                    long packed = constraintValues.packed;
                    int width = ConstraintValues.widthOf(packed);
                    // The row box's centerY divided by density is what goes out as row_height in
                    // both parse requests.
                    float height3 = invoke.measure(ConstraintFactory.bounded(0, width, 0, 0, 13)).centerY / this.density;

                    Object parsed = CanvasComposeUtils.parseUiJson(JsonBuilder.buildJson(new Pair[]{new Pair("kind", "menu_width"), new Pair("layout", this.layoutJson), new Pair("minimum", minHeight), new Pair("natural", maxHeight), new Pair("row_height", height3)}));
                    parsed.getClass();
                    float intValue = ((Number) parsed).floatValue();
                    // The parsed width is in the same units as the heights, so it is multiplied
                    // back by density; for example, 200.5 at density 2 rounds to 401 px. Values
                    // under 1 become 1.
                    int menuWidth = ScopeUtils.roundToInt(intValue * this.density);
                    if (menuWidth < 1) {
                        menuWidth = 1;
                    }
                    if (menuWidth < 0) {
                        Preconditions.require("width must be >= 0");
                    }
                    Pair[] pairs = new Pair[6];
                    LayoutBox measured = rootMeasurable.measure(ConstraintFactory.exact(menuWidth, menuWidth, 0, Integer.MAX_VALUE));
                    pairs[0] = new Pair("kind", "menu_placement");
                    pairs[1] = new Pair("layout", this.layoutJson);
                    // viewportJson must hold layout.viewport as an array, or org.json throws
                    // JSONException here.
                    pairs[2] = new Pair("viewport", this.viewportJson.getJSONObject("layout").getJSONArray("viewport"));
                    // width sends the unrounded parsed width, not the pixel value used for
                    // measuring.
                    pairs[3] = new Pair("width", intValue);
                    pairs[4] = new Pair("height", measured.centerY / this.density);
                    pairs[5] = new Pair("row_height", height3);
                    Object parsed1 = CanvasComposeUtils.parseUiJson(JsonBuilder.buildJson(pairs));
                    // A parse result that is not a JSONObject counts as no placement.
                    JSONObject jsonObject = parsed1 instanceof JSONObject ? (JSONObject) parsed1 : null;
                    MutableState menuPositionState = this.menuState;
                    if (jsonObject != null) {
                        JSONObject _jsonObject = (JSONObject) menuPositionState.getValue();
                        String _str = _jsonObject != null ? _jsonObject.toString() : null;

                        // Comparing JSON text keeps an unchanged placement from replacing the
                        // state object with an equal new one.
                        if (!StringUtils.equal(_str, jsonObject.toString())) {
                            menuPositionState.setValue(jsonObject);
                        }
                    }
                    // When the parse gives no object, the last stored placement is used.
                    JSONObject __jsonObject = jsonObject == null ? (JSONObject) menuPositionState.getValue() : jsonObject;
                    MenuInputSession menuInputSession = this.stateHolder;
                    JSONObject titlObj = (JSONObject) menuInputSession.titleState.getValue();
                    LayoutBox measure = null;
                    // Without a title or a placement, measure stays null and ContentWrapper
                    // receives null.
                    if (titlObj != null && __jsonObject != null) {
                        // The body is measured with the full incoming constraints rather than the
                        // menu width.
                        measure = ((IntrinsicMeasurable) ListUtils.firstOf(itemProvider.select(new ContentSlot(413633475, true, new CanvasContentLambda(this.canvasHost, this.scope, this.modifier, this.rootObject, this.extraJson, this.optionsJson, menuInputSession, __jsonObject, titlObj, height3, this.expanded, (byte) 0)), "body"))).measure(packed);
                    }
                    return itemProvider.layout(ConstraintValues.widthOf(packed), ConstraintValues.heightOf(packed), EmptyAlignments.value, new ContentWrapper(measure, (byte) 8));
                }
            }
            ExceptionThrower.throwNoSuchElement("Collection contains no element matching the predicate.");
            return null;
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
