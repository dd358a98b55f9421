/*
 * Composes the new-drawing paper picker as a two-level Compose lambda chosen by variant. Variant 0
 * runs inside a column: it gives the picker a full-width, weighted area tagged
 * "new-drawing-papers". It then passes a variant-1 copy of itself, with the same papers, host,
 * JSON, scope, renderer and drawing id, to CanvasHelpers.renderPanel as remembered content. Any
 * other variant runs inside BoxWithConstraints: it sizes columns from the available height, splits
 * the papers plus one trailing import slot into those columns, and draws each slot as a paper tile
 * or an import tile. Both branches return Unit, and any exception leaves through sneakyThrow
 * unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

public final class DrawingPapersPanel implements ContentFunction {
    /**
     * A value of 0 selects the outer panel branch of invoke; any other value selects the grid
     * branch.
     */
    public final byte variant;
    /**
     * The list goes through ListUtils.withoutNulls, and the grid reads each resulting entry as an
     * IndexedValue whose value is a paper's JSON and whose index is passed to that paper's tile.
     */
    public final ArrayList papers;
    public final CanvasHost host;
    /**
     * Source of the "import" label text shown on the import tile.
     */
    public final JSONObject data;
    public final ScopeData context;
    public final Renderer handler;
    /**
     * Key for the remembered import action, so that action is rebuilt whenever the id changes.
     */
    public final String drawingId;

    public DrawingPapersPanel(ArrayList arrayList, CanvasHost canvasHost, JSONObject jSONObject, ScopeData scopeData, Renderer renderer, String str, byte b) {
        this.variant = b;
        this.papers = arrayList;
        this.host = canvasHost;
        this.data = jSONObject;
        this.context = scopeData;
        this.handler = renderer;
        this.drawingId = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        try {
            switch (this.variant) {
                case 0: {
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // When the flags show that no input changed and recomposition is not forced,
                    // the composer skips the body and keeps what it composed before.
                    if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier modifier = EmptyValueArray.withTag(((androidx.compose.foundation.layout.ColumnScope) obj).weight(SizeModifiers.fillFraction(Modifier.Companion, 1.0f), 1.0f, true), "new-drawing-papers");
                        ArrayList arrayList = this.papers;
                        CanvasHost canvasHost = this.host;
                        JSONObject jSONObject = this.data;
                        ScopeData scopeData = this.context;
                        Renderer renderer = this.handler;
                        String str = this.drawingId;
                        // The inner content is a new instance with variant 1, so it takes the grid
                        // branch; the key 1495481712 lets the composer keep that lambda across
                        // recompositions.
                        CanvasHelpers.renderPanel(modifier, null, CanvasHelpers.rememberKeyedContent(1495481712, new DrawingPapersPanel(arrayList, canvasHost, jSONObject, scopeData, renderer, str, (byte) 1), composer), composer, 3078, 6);
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    BoxWithConstraintsScopeImpl BoxWithConstraints = (BoxWithConstraintsScopeImpl) obj;
                    Composer composer2 = (Composer) obj2;
                    int intValue2 = (Integer) obj3;
                    // If the caller passed no information about the scope, it is compared now, and
                    // 4 (changed) or 2 (same) is recorded so the skip check below can use it.
                    if ((intValue2 & 6) == 0) {
                        intValue2 |= composer2.changed(BoxWithConstraints) ? 4 : 2;
                    }
                    if (!composer2.shouldExecute((intValue2 & 19) != 18, intValue2 & 1)) {
                        composer2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                    // Tiles per column, derived from the available height
                    int coerceIn = StateFactory.coerceIn((int) ((BoxWithConstraints.getMaxHeight() + 12.0f) / 114.0f), 1, 6);
                    // Measure policy for the outer node, with 14-unit spacing and JobKey.top
                    // alignment, remembered so it is not rebuilt on every recomposition.
                    androidx.compose.ui.layout.MeasurePolicy remember = MeasureFactory.rememberMeasure(new SpacedArrangement(14.0f, new ExceptionThrower((byte) 0)), JobKey.top, composer2, 6);
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier composeModifier = DelayUtils.composeModifier(composer2, Modifier.Companion);
                    // Nodes are emitted in a fixed order: startNode, then createNode on first
                    // composition or useNode when reusing, then the measure policy, local map, key
                    // hash and modifier setters, then the children, then endNode. The setters act
                    // on the node just opened, so moving them outside this span would apply them
                    // to another node.
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposerStatics.nodeConstructor);
                    } else {
                        composer2.useNode();
                    }
                    StateFactory.set(JobKey.setMeasurePolicy, composer2, remember);
                    StateFactory.set(JobKey.setLocalMap, composer2, currentCompositionLocalMap);
                    JsonHelper.setCompositeKeyHash(hashCode, composer2, JobKey.setCompositeKeyHash, composer2);
                    StateFactory.set(JobKey.setModifier, composer2, composeModifier);
                    // The replace group brackets children whose count varies with the paper list,
                    // so the composer can replace them as one group when the count changes.
                    composer2.startReplaceGroup(-1393096215);
                    ArrayList arrayList2 = this.papers;
                    CanvasHost canvasHost2 = this.host;
                    JSONObject jSONObject2 = this.data;
                    ScopeData scopeData2 = this.context;
                    Renderer renderer2 = this.handler;
                    String str2 = this.drawingId;
                    // Indexed papers followed by a null entry for the import tile
                    KeyAttributeApplier withoutNulls = ListUtils.withoutNulls(arrayList2);
                    ArrayList entries;
                    // A Collection result is copied by ListUtils.toArrayList with null as the
                    // extra element; anything else is copied element by element and the null is
                    // appended by hand.
                    if ((Object) withoutNulls instanceof Collection) {
                        entries = ListUtils.toArrayList((Collection) (Object) withoutNulls, null);
                    } else {
                        entries = new ArrayList<>();
                        CollectionUtils2.addAll(entries, withoutNulls);
                        entries.add(null);
                    }
                    // Splits the entries into columns of coerceIn slots each. coerceIn is
                    // (maxHeight + 12) / 114 truncated and held to 1..6, so a height of 330 gives
                    // 342 / 114 = 3 per column, and a height of 50 gives 0, which is raised to 1.
                    // With five papers plus the import entry and 4 per column, the chunks hold 4
                    // and 2 entries.
                    ArrayList chunks = ListUtils.chunked(entries, coerceIn);
                    int chunkCount = chunks.size();
                    int chunkIndex = 0;
                    while (chunkIndex < chunkCount) {
                        List list = (List) chunks.get(chunkIndex);
                        chunkIndex++;
                        // Each column gets the same weight with fill, so the columns share the
                        // width evenly.
                        Modifier fill = WeightModifierFactory.INSTANCE.apply(Modifier.Companion, 1.0f, true);
                        // Column measure policy with 12-unit gaps between tiles and JobKey.start
                        // alignment.
                        androidx.compose.ui.layout.MeasurePolicy column = DerivedValueCache.Column(new SpacedArrangement(12.0f, new ExceptionThrower((byte) 0)), JobKey.start, composer2, 6);
                        int hashCode2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
                        Modifier composeModifier2 = DelayUtils.composeModifier(composer2, fill);
                        composer2.startNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(ComposerStatics.nodeConstructor);
                        } else {
                            composer2.useNode();
                        }
                        StateFactory.set(JobKey.setMeasurePolicy, composer2, column);
                        StateFactory.set(JobKey.setLocalMap, composer2, currentCompositionLocalMap2);
                        JsonHelper.setCompositeKeyHash(hashCode2, composer2, JobKey.setCompositeKeyHash, composer2);
                        StateFactory.set(JobKey.setModifier, composer2, composeModifier2);
                        composer2.startReplaceGroup(-1024505349);
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            IndexedValue indexedValue = (IndexedValue) it.next();
                            WeightModifierFactory weightModifierFactory = WeightModifierFactory.INSTANCE;
                            float f = 1;
                            // The null entry becomes the import tile; every other entry is a
                            // paper.
                            if (indexedValue == null) {
                                String label = JsonHelper.getJsonString(composer2, -897282280, jSONObject2, "import");
                                Modifier weight = weightModifierFactory.apply(Modifier.Companion, f, true);
                                // The import action is rebuilt when the renderer, host or drawing
                                // id changes, or on first composition, when rememberedValue
                                // returns the SelectionDefaults.defaultSpec empty marker.
                                boolean changedInstance = composer2.changedInstance(renderer2) | composer2.changedInstance(canvasHost2) | composer2.changed(str2);
                                Object rememberedValue = composer2.rememberedValue();
                                if (changedInstance || rememberedValue == SelectionDefaults.defaultSpec) {
                                    rememberedValue = new ActionTask3(renderer2, canvasHost2, str2, (byte) 17);
                                    composer2.updateRememberedValue(rememberedValue);
                                }
                                NewDrawingScreensKt.ColorLabel(canvasHost2, label, weight, scopeData2, (Action) rememberedValue, composer2, 0);
                                composer2.endReplaceGroup();
                            } else {
                                composer2.startReplaceGroup(-897274142);
                                JSONObject jSONObject3 = (JSONObject) indexedValue.value;
                                int i2 = indexedValue.index;
                                // getBoolean throws JSONException when the paper JSON has no
                                // "selected" key.
                                boolean z = jSONObject3.getBoolean("selected");
                                Modifier apply = weightModifierFactory.apply(Modifier.Companion, f, true);
                                Object rememberedValue2 = composer2.rememberedValue();
                                // This value has no keys, so the transformer is created once per
                                // slot and then reused for the life of the composition.
                                if (rememberedValue2 == SelectionDefaults.defaultSpec) {
                                    rememberedValue2 = new TileTransform((byte) 12);
                                    composer2.updateRememberedValue(rememberedValue2);
                                }
                                Transformer transformer = (Transformer) rememberedValue2;
                                boolean changedInstance2 = composer2.changedInstance(scopeData2);
                                Object rememberedValue3 = composer2.rememberedValue();
                                if (changedInstance2 || rememberedValue3 == SelectionDefaults.defaultSpec) {
                                    rememberedValue3 = new PresetDrawerAction(scopeData2, (byte) 16);
                                    composer2.updateRememberedValue(rememberedValue3);
                                }
                                Action action = (Action) rememberedValue3;
                                // The per-tile action captures the IndexedValue, so it is rebuilt
                                // when that entry or the scope changes.
                                boolean changedInstance3 = composer2.changedInstance(scopeData2) | composer2.changedInstance(indexedValue);
                                Object rememberedValue4 = composer2.rememberedValue();
                                if (changedInstance3 || rememberedValue4 == SelectionDefaults.defaultSpec) {
                                    rememberedValue4 = new ActionDispatch(scopeData2, indexedValue, (byte) 7);
                                    composer2.updateRememberedValue(rememberedValue4);
                                }
                                // Each paper tile gets its JSON, its index, its selected flag, the
                                // shared weight, the transformer, the fixed strings "none" and
                                // "new-drawing-paper-tile", and the two remembered actions.
                                PaperTiles.paperTile(canvasHost2, jSONObject3, i2, z, apply, transformer, "none", "new-drawing-paper-tile", action, (Action) rememberedValue4, composer2, 14352384, 0);
                                composer2.endReplaceGroup();
                            }
                        }
                        composer2.endReplaceGroup();
                        composer2.startReplaceGroup(-1024485829);
                        // Pads a short last column with empty weighted layouts so its tiles keep
                        // the same height as those in full columns. In the 4-and-2 example the
                        // second column gets 2 fillers, and a full column gets 0.
                        int size = coerceIn - list.size();
                        for (int i3 = 0; i3 < size; i3++) {
                            float f2 = 1;
                            CanvasComposeKt.RootLayout(composer2, WeightModifierFactory.INSTANCE.apply(Modifier.Companion, f2, true));
                        }
                        composer2.endReplaceGroup();
                        composer2.endNode();
                    }
                    composer2.endReplaceGroup();
                    composer2.endNode();
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this line never returns; the throw keyword is there
            // only to satisfy the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping; the cast to T is erased at
     * runtime, so the original exception reaches the caller.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
