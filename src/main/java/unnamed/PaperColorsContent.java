/*
 * Composable body that draws one paper preview for each JSON entry in colorList, followed by an
 * add-color box with a plus icon. Each preview takes its name and selected flag from its entry,
 * its color from colorIds at the same index, and its delete label from labelsJson. Click actions
 * are remembered in the slot table and rebuilt only when the values they capture change. The add
 * box is dimmed and not clickable when the paper JSON's can_add is false. Any throwable, including
 * a checked JSON error, is rethrown unwrapped.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class PaperColorsContent implements ComposableContent {

    /**
     * Only a nonzero mode renders anything; mode 0 throws.
     */
    public final byte mode;
    public final JSONObject paperJson;
    public final JSONObject labelsJson;
    public final ThemeColors paperData;
    /**
     * Each element is cast to JSONObject and must carry a "name" string and a "selected" boolean.
     */
    public final ArrayList colorList;
    public final String drawingId;
    public final String[] colorKeys;
    public final ScopeData colorStyle;
    /**
     * Parallel to colorList: the element at index i is the boxed color for the i-th entry.
     */
    public final List colorIds;
    public final ColorUiSession onAdd;


    public PaperColorsContent(JSONObject paperJson, JSONObject labelsJson, ThemeColors paperData, ArrayList colorList, String drawingId, String[] colorKeys, ScopeData colorStyle, List colorIds, ColorUiSession onAdd, byte mode) {
        this.mode = mode;
        this.paperJson = paperJson;
        this.labelsJson = labelsJson;
        this.paperData = paperData;
        this.colorList = colorList;
        this.drawingId = drawingId;
        this.colorKeys = colorKeys;
        this.colorStyle = colorStyle;
        this.colorIds = colorIds;
        this.onAdd = onAdd;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        try {
            Function0 nodeFactory = ModifierDefaults.nodeFactory;
            if (this.mode != 0) {
                Composer g2 = (Composer) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                // The body may be skipped only when the flags masked with 17 equal exactly 16:
                // flags 16 can skip, while 17 or 0 always run.
                if (g2.shouldExecute((iIntValue2 & 17) != 16, iIntValue2 & 1)) {
                    // The replace group wraps the loop so the number of previews can differ from
                    // one composition to the next.
                    g2.startReplaceGroup(-260318326);
                    ArrayList arrayList = this.colorList;
                    int size = arrayList.size();
                    int i2 = 0;
                    int i3 = 0;
                    // i2 walks the list and i3 counts entries; both rise by one each turn, and i3
                    // indexes colorIds and is passed as the preview index.
                    while (i2 < size) {
                        Object obj4 = arrayList.get(i2);
                        i2++;
                        // i3 can only turn negative after int overflow, which goes to
                        // throwIndexOverflow.
                        if (i3 >= 0) {
                            JSONObject jSONObject = (JSONObject) obj4;
                            int i5 = i3 + 1;
                            // colorIds must have at least as many elements as colorList, or get
                            // throws IndexOutOfBoundsException.
                            long j = ColorValue.unbox(this.colorIds.get(i3));
                            // A missing "name" or "selected" key makes getString or getBoolean
                            // throw JSONException, which escapes through sneakyThrow.
                            String string2 = jSONObject.getString("name");
                            boolean z2 = jSONObject.getBoolean("selected");
                            String string3 = this.labelsJson.getString("delete");
                            ColorUiSession colorUiSession = this.onAdd;
                            // The non-short-circuit | makes both changedInstance calls run every
                            // time, keeping the composer's stored comparison values in step.
                            boolean zChanged = g2.changedInstance(colorUiSession) | g2.changedInstance(jSONObject);
                            Object objRememberedValue = g2.rememberedValue();
                            if (zChanged || objRememberedValue == SlotMarkers.EMPTY) {
                                objRememberedValue = new PaperColorAction(colorUiSession, jSONObject, (byte) 6);
                                g2.updateRememberedValue(objRememberedValue);
                            }
                            Action action = (Action) objRememberedValue;
                            ScopeData scopeData = this.colorStyle;
                            // The per-item action is keyed on colorStyle and the index, so entry 2
                            // keeps its action until the style object or its position changes.
                            boolean zChangedIndex = g2.changedInstance(scopeData) | g2.changed(i3);
                            Object objRememberedValue2 = g2.rememberedValue();
                            if (zChangedIndex || objRememberedValue2 == SlotMarkers.EMPTY) {
                                objRememberedValue2 = new TabAnalyticsEvent(scopeData, i3, (byte) 2);
                                g2.updateRememberedValue(objRememberedValue2);
                            }
                            NewDrawingUi.paperPreview(j, string2, z2, i3, string3, action, (Action) objRememberedValue2, g2, 0);
                            i3 = i5;
                        } else {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                    }
                    g2.endReplaceGroup();
                    // can_add drives both the box's alpha and whether its click is enabled.
                    boolean z3 = this.paperJson.getBoolean("can_add");
                    float f = NewDrawingUi.ColorSize;
                    Modifier alignment = Modifier.Companion;
                    // Dimmed when no more colors can be added
                    Modifier layer4Q = GraphicsModifiers.alpha(Ranges.background(DelayUtils.clip(Alignment2.padding(Modifiers.size(alignment, f), 3.0f), Shapes.rounded), ColorValue.alpha(0.06f, this.paperData.contentColor), AlignmentHelper.defaultShape), z3 ? 1.0f : 0.4f);
                    ClickableParams clickableParams = new ClickableParams(0);
                    String drawingId = this.drawingId;
                    boolean changedId = g2.changed(drawingId);
                    String[] colorKeys = this.colorKeys;
                    // The add action captures colorStyle, drawingId and colorKeys, so a change in
                    // any one of them builds a new PaperColorAction.
                    boolean zChangedAdd = changedId | g2.changedInstance(colorKeys) | g2.changedInstance(this.colorStyle);
                    Object objRememberedValue4 = g2.rememberedValue();
                    if (zChangedAdd || objRememberedValue4 == SlotMarkers.EMPTY) {
                        objRememberedValue4 = new PaperColorAction(this.colorStyle, drawingId, colorKeys, (byte) 1);
                        g2.updateRememberedValue(objRememberedValue4);
                    }
                    // Passing z3 as the enabled flag means the box ignores clicks when can_add is
                    // false.
                    Modifier layer4A0 = AlignmentHelper.clickable(layer4Q, z3, null, clickableParams, (Action) objRememberedValue4, 10);
                    boolean changed = g2.changedInstance(this.labelsJson);
                    Object objRememberedValue3 = g2.rememberedValue();
                    if (changed || objRememberedValue3 == SlotMarkers.EMPTY) {
                        // The semantics transformer is rebuilt only when the labels object
                        // changes.
                        objRememberedValue3 = new ActionDispatcher7(this.labelsJson, (byte) 28);
                        g2.updateRememberedValue(objRememberedValue3);
                    }
                    Modifier layer4D03 = Alignment2.withTag(ClickableModifiers.semantics(layer4A0, false, (Transformer) objRememberedValue3), "new-drawing-add-paper-color");
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = BoxPolicies.measurePolicy(JobKey.boxAlignment, false);
                    int iHashCode3 = Long.hashCode(g2.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap3 = g2.getCurrentCompositionLocalMap();
                    Modifier elevationMaterialize3 = DelayUtils.materialize(g2, layer4D03);
                    g2.startReusableNode();
                    if (g2.getInserting()) {
                        g2.createNode(nodeFactory);
                    } else {
                        g2.useNode();
                    }
                    StateFactory.set(JobKey.setMeasurePolicy, g2, measurePolicy);
                    StateFactory.set(JobKey.setLocalMap, g2, currentCompositionLocalMap3);
                    // Unlike PaperToolbarSection, the key hash is set here on every pass, without
                    // comparing it to the stored value.
                    Integer numValueOf = Integer.valueOf(iHashCode3);
                    StateFactory.set(JobKey.setKeyHash, g2, numValueOf);
                    StateFactory.reset(g2);
                    StateFactory.set(JobKey.setModifier, g2, elevationMaterialize3);
                    WidgetsKt.icon("plus", null, Modifiers.size(alignment, 16.0f), 0L, g2, 438, 24);
                    // Closes the node opened by startReusableNode, after the icon has been emitted
                    // inside it.
                    g2.endNode();
                    return Unit.INSTANCE;
                }
                g2.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Mode 0 is built by nothing: its body stands in PaperColorsContentUncalled.
            throw new IllegalStateException("PaperColorsContent mode 0 is built by nothing");
        } catch (Throwable th) {
            // Rethrows the original throwable unchanged, so the caller sees a JSONException and
            // not a wrapper.
            throw sneakyThrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
