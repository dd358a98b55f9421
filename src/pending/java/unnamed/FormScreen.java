/*
 * Composes a form from a JSON spec inside an outer column. The column holds one entry per element
 * of the spec's rows array, then an optional intensity editor row, an optional error message and a
 * caller-supplied footer. Each row gets two remembered content lambdas. With verticalLayout they
 * are stacked in a column; otherwise they sit side by side in a row. Layout nodes are emitted by
 * hand through the Composer, so every startReusableNode and startReplaceGroup needs its matching
 * end call in the same order. Failing JSON lookups surface as rethrown JSONException.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.Pair;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class FormScreen implements BinaryFunction {

    public final JSONObject spec;
    public final Modifier modifier;
    public final ColorUiSession session;
    public final ContentSlot footer;
    public final boolean verticalLayout;
    public final boolean rowOption;
    public final JSONObject strings;
    public final Context context;

    public FormScreen(JSONObject jSONObject, Modifier elevation, ColorUiSession colorUiSession, ContentSlot contentSlot, boolean z, boolean z2, JSONObject jSONObject2, Context context) {
        this.spec = jSONObject;
        this.modifier = elevation;
        this.session = colorUiSession;
        this.footer = contentSlot;
        this.verticalLayout = z;
        this.rowOption = z2;
        this.strings = jSONObject2;
        this.context = context;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        try {
            Function2 composeSlot = JobKey.setModifier;
            Function2 composeNode = JobKey.setCompositeKeyHash;
            Function2 composeSlot2 = JobKey.setLocals;
            Function2 composeSlot3 = JobKey.setMeasurePolicy;
            Composer composer = (Composer) obj;
            int iIntValue = (Integer) obj2;
            Alignment.Vertical biasAlignment = JobKey.rowAlignment;
            Alignment.Horizontal biasAlignment2 = JobKey.columnAlignment;
            // When the low two bits equal 2 and the composer allows skipping, the whole body is
            // skipped through skipToGroupEnd.
            if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                JSONObject jSONObject = this.spec;
                // Flattens every form label across all rows, row by row and form by form. For
                // example, rows [{forms:[{label:A},{label:B}]},{forms:[{label:C}]}] give [A, B,
                // C]. A form without a label makes getString throw JSONException.
                ArrayList arrayListS = JsonBuilder.toList(JsonBuilder.getArray("rows", jSONObject));
                ArrayList arrayList = new ArrayList();
                Iterator it = arrayListS.iterator();
                while (it.hasNext()) {
                    ArrayList arrayListS2 = JsonBuilder.toList(JsonBuilder.getArray("forms", (JSONObject) it.next()));
                    ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(arrayListS2));
                    Iterator it2 = arrayListS2.iterator();
                    while (it2.hasNext()) {
                        arrayList2.add(((JSONObject) it2.next()).getString("label"));
                    }
                    CollectionUtils2.addAllTo(arrayList, arrayList2);
                }
                // The outer column's vertical arrangement is a ScrollParams with 2.0f, and its
                // children use the column alignment.
                MeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(new ScrollParams(2.0f, new ExceptionThrower((byte) 0)), biasAlignment2, composer, 6);
                int returnType = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap persistentHashMapN = composer.getCurrentCompositionLocalMap();
                Modifier elevationJ = DelayUtils.materialize(composer, this.modifier);
                ComposeRuntime.companion.getClass();
                // Emitting a node follows a fixed order: start a reusable node, create it on first
                // composition or reuse it afterwards, then set the measure policy, locals, key
                // hash and modifier. This node is closed by the last endNode in the method.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ModifierDefaults.nodeFactory);
                } else {
                    composer.useNode();
                }
                StateFactory.set(composeSlot3, composer, measurePolicyA);
                StateFactory.set(composeSlot2, composer, persistentHashMapN);
                JsonHelper.setKeyHash(returnType, composer, composeNode, composer);
                StateFactory.set(composeSlot, composer, elevationJ);
                // rowsGroup returns the rows as a list and leaves open the group that the
                // endReplaceGroup after the loop closes.
                ArrayList arrayListN = JsonHelper.rowsGroup(composer, -1476195249, jSONObject, "rows");
                ColorUiSession colorUiSession = this.session;
                int i2 = 0;
                for (Object obj3 : arrayListN) {
                    int i3 = i2 + 1;
                    // The check only trips after int overflow, as in Kotlin's indexed iteration.
                    // i3 holds the next index, so i2 is the current row's zero-based position.
                    if (i2 < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    JSONObject jSONObject2 = (JSONObject) obj3;
                    // Both lambdas are remembered under constant keys. The first receives the row
                    // index, the row object, the flat label list built above and the session. The
                    // second receives rowOption, the strings, the context, the session and the
                    // same index.
                    ContentSlot composableLambdaImplX = CanvasHelpers.rememberLambda(-365467854, new RenderLambda((byte) 4, i2, jSONObject2, arrayList, colorUiSession), composer);
                    ContentSlot composableLambdaImplX2 = CanvasHelpers.rememberLambda(1079390631, new ValueRowsContent(this.rowOption, jSONObject2, this.strings, this.context, colorUiSession, i2, (byte) 1), composer);
                    // The two layouts use different group keys, so switching verticalLayout
                    // replaces the row's composed content instead of reusing it.
                    if (this.verticalLayout) {
                        composer.startReplaceGroup(805729548);
                        Modifier elevationA0 = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
                        MeasurePolicy measurePolicyA2 = ColumnKt.columnMeasurePolicy(ScopeUtils.columnArrangement, biasAlignment2, composer, 0);
                        int returnType2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap persistentHashMapN2 = composer.getCurrentCompositionLocalMap();
                        Modifier elevationJ2 = DelayUtils.materialize(composer, elevationA0);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(ModifierDefaults.nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        StateFactory.set(composeSlot3, composer, measurePolicyA2);
                        StateFactory.set(composeSlot2, composer, persistentHashMapN2);
                        JsonHelper.setKeyHash(returnType2, composer, composeNode, composer);
                        StateFactory.set(composeSlot, composer, elevationJ2);
                        Integer numValueOf = 6;
                        // In the column, the first lambda is drawn above the second, which is
                        // wrapped by renderTextToolbar with a ScrollParams of 4.0f.
                        composableLambdaImplX.invoke(composer, numValueOf);
                        CanvasHelpers.renderTextToolbar(null, new ScrollParams(4.0f, new ExceptionThrower((byte) 0)), null, null, 0, 0, CanvasHelpers.rememberLambda(-1578006323, new ContentLambda2(composableLambdaImplX2, (byte) 1), composer), composer, 1572912, 61);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-792013008);
                        Modifier elevationA02 = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
                        MeasurePolicy measurePolicyA3 = RowKt.rowMeasurePolicy(new ScrollParams(4.0f, new ExceptionThrower((byte) 0)), biasAlignment, composer, 54);
                        int returnType3 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap persistentHashMapN3 = composer.getCurrentCompositionLocalMap();
                        Modifier elevationJ3 = DelayUtils.materialize(composer, elevationA02);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(ModifierDefaults.nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        StateFactory.set(composeSlot3, composer, measurePolicyA3);
                        StateFactory.set(composeSlot2, composer, persistentHashMapN3);
                        JsonHelper.setKeyHash(returnType3, composer, composeNode, composer);
                        StateFactory.set(composeSlot, composer, elevationJ3);
                        // The first lambda sits in a box carrying WeightModifier(1.0f, true). The
                        // first endNode closes that box, so the second lambda becomes its sibling
                        // in the row, and the second endNode closes the row.
                        WeightModifier weightModifier = new WeightModifier(1.0f, true);
                        MeasurePolicy2 measurePolicy2ColorFor = ContentColorsKt.colorFor(JobKey.boxAlignment, false);
                        int returnType4 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap persistentHashMapN4 = composer.getCurrentCompositionLocalMap();
                        Modifier elevationJ4 = DelayUtils.materialize(composer, weightModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(ModifierDefaults.nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        StateFactory.set(composeSlot3, composer, measurePolicy2ColorFor);
                        StateFactory.set(composeSlot2, composer, persistentHashMapN4);
                        JsonHelper.setKeyHash(returnType4, composer, composeNode, composer);
                        StateFactory.set(composeSlot, composer, elevationJ4);
                        composableLambdaImplX.invoke(composer, 6);
                        composer.endNode();
                        composableLambdaImplX2.invoke(composer, 6);
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    i2 = i3;
                }
                composer.endReplaceGroup();
                JSONObject jSONObjectOptJSONObject = jSONObject.optJSONObject("intensity");
                // An absent intensity object still opens and closes an empty group, under a key
                // one lower than the present case. This keeps the two states as distinct groups.
                if (jSONObjectOptJSONObject == null) {
                    composer.startReplaceGroup(1485764914);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1485764915);
                    Modifier elevationA03 = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
                    MeasurePolicy measurePolicyA4 = RowKt.rowMeasurePolicy(ScopeUtils.rowArrangement, biasAlignment, composer, 48);
                    int returnType5 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap persistentHashMapN5 = composer.getCurrentCompositionLocalMap();
                    Modifier elevationJ5 = DelayUtils.materialize(composer, elevationA03);
                    ComposeRuntime.companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ModifierDefaults.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    StateFactory.set(composeSlot3, composer, measurePolicyA4);
                    StateFactory.set(composeSlot2, composer, persistentHashMapN5);
                    JsonHelper.setKeyHash(returnType5, composer, composeNode, composer);
                    // Receives the row's materialized modifier and the modifier setter along with
                    // the strings and the intensity_ev key; its result is the label text drawn
                    // next.
                    String strH = JsonHelper.setModifierAndGet(composer, elevationJ5, composeSlot, this.strings, "intensity_ev");
                    WeightModifier weightModifier2 = new WeightModifier(1.0f, true);
                    TextComposables.draw(strH, ModifierExtensions.padding(weightModifier2, 6.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                    JSONObject jSONObjectQ = JsonBuilder.objectOf(new JsonPair("kind", "intensity"));
                    // text, edit and name are all required in the intensity object; a missing one
                    // throws JSONException.
                    String string = jSONObjectOptJSONObject.getString("text");
                    string.getClass();
                    String string2 = jSONObjectOptJSONObject.getString("edit");
                    string2.getClass();
                    String string3 = jSONObjectOptJSONObject.getString("name");
                    string3.getClass();
                    // zV is true when the session's pending text is ev. z3 is true when the
                    // session's source is ev and it has an error text.
                    boolean zV = Objects2.isEqual((String) ((MutableState) colorUiSession.pendingText).getValue(), "ev");
                    boolean z3 = Objects2.isEqual(colorUiSession.sourceId(), "ev") && colorUiSession.errorText() != null;
                    // Each callback is cached in the composer's slot and rebuilt only when the
                    // session changed or the slot is still empty on first composition. Slots are
                    // read in call order, so these blocks must keep their sequence.
                    boolean zJ = composer.changed(colorUiSession);
                    Object objV = composer.rememberedValue();
                    Object selectionDefaults = Composer.Companion.getEmpty();
                    if (zJ || objV == selectionDefaults) {
                        objV = new DebugAction(colorUiSession, (byte) 1);
                        composer.updateRememberedValue(objV);
                    }
                    Action action = (Action) objV;
                    boolean zJ2 = composer.changed(colorUiSession);
                    Object objV2 = composer.rememberedValue();
                    if (zJ2 || objV2 == selectionDefaults) {
                        objV2 = new BridgeEventHandler(colorUiSession, (byte) 5);
                        composer.updateRememberedValue(objV2);
                    }
                    Transformer transformer = (Transformer) objV2;
                    boolean zJ3 = composer.changed(colorUiSession);
                    Object objV3 = composer.rememberedValue();
                    if (zJ3 || objV3 == selectionDefaults) {
                        objV3 = new DebugAction(colorUiSession, (byte) 2);
                        composer.updateRememberedValue(objV3);
                    }
                    Action action2 = (Action) objV3;
                    // jSONObjectQ is built anew on each pass and JSONObject keeps identity
                    // equality. As a result, changed reports it as changed and this lambda is
                    // recreated on every recomposition.
                    boolean zJ4 = composer.changed(colorUiSession) | composer.changed(jSONObjectQ);
                    Object objV4 = composer.rememberedValue();
                    if (zJ4 || objV4 == selectionDefaults) {
                        objV4 = new LazyListMeasureLambda(colorUiSession, jSONObjectQ, (byte) 5);
                        composer.updateRememberedValue(objV4);
                    }
                    BinaryFunction binaryFunction = (BinaryFunction) objV4;
                    boolean zJ5 = composer.changed(colorUiSession);
                    Object objV5 = composer.rememberedValue();
                    if (zJ5 || objV5 == selectionDefaults) {
                        objV5 = new BridgeEventHandler(colorUiSession, (byte) 6);
                        composer.updateRememberedValue(objV5);
                    }
                    // The intensity editor is keyed by ev, matching the pending-text and source
                    // checks above.
                    EmptyLists.editorRow(string, string2, string3, "ev", zV, z3, false, action, transformer, action2, binaryFunction, (Transformer) objV5, true, composer, 1575936, 384, 0);
                    // RootLayout with a height of 28 follows the editor inside the row, and then
                    // the row node is closed.
                    CanvasComposeKt.RootLayout(composer, SizeModifiers.height(Modifier.Companion, 28.0f));
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                // The error appears below the form with test tag color-editor-error, top padding
                // 6, the error color from the consumed local and a size from packIntPair(12).
                // errorText is read again to get the message, and the shown and hidden states use
                // separate group keys.
                if (colorUiSession.errorText() != null) {
                    composer.startReplaceGroup(-1476060804);
                    String errorMessage = colorUiSession.errorText();
                    errorMessage.getClass();
                    TextComposables.draw(errorMessage, ModifierExtensions.testTag(ModifierExtensions.padding(Modifier.Companion, 0.0f, 6.0f, 0.0f, 0.0f, 13), "color-editor-error"), ((SnapshotState2) composer.consume(ObfuscatedSnapshotTable.local)).error, CanvasDialogs.packIntPair(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                } else {
                    composer.startReplaceGroup(1460845007);
                }
                composer.endReplaceGroup();
                // The footer is composed last inside the outer column, and then endNode closes the
                // column opened at the start.
                this.footer.invoke(ComposeScope.INSTANCE, composer, 6);
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw is never reached; it only satisfies the
            // compiler's flow analysis.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked under erasure, so the original throwable is rethrown unchanged.
        throw (T) thrown;
    }
}
