package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * CanvasPanelContent's modes that no file builds in the build (built: 1 by ButtonDrawer, 0 by the drawing
 * list's rows; 3 only by EditorUtilsUncalled), moved here unchanged (in their first-commit text): 2 and the default. They
 * name types no file defines and stay out of the build; CanvasPanelContent throws for them.
 */
final class CanvasPanelContentUncalled {
    public final byte mode;
    public final Object first;
    public final Object second;
    public final long anchorTime;
    public final Object host;

    public final Object apply2(Object composerArg, Object changedArg) {
        // Missing JSON keys raise the checked JSONException. It and any other throwable leave
        // unwrapped through sneakyThrow.
        try {
            Unit unit = rb2.a;
            // mode selects which of the four panel bodies is composed
            switch (this.mode) {
                case 2:
                    JSONObject searchJson = (JSONObject) this.first;
                    JSONObject stateJson = (JSONObject) this.second;
                    ScopeData queryTarget = (ScopeData) this.host;
                    Composer composer3 = (Composer) composerArg;
                    int intValue3 = ((Integer) changedArg).intValue();
                    if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                        // getString throws when "query" is absent.
                        String query = searchJson.getString("query");
                        Modifier fillWidth = SizeModifiers.fillWidth(Modifier.Companion, 1.0f);
                        // The semantics action depends only on stateJson, and the query callback
                        // only on queryTarget. Changes to searchJson alone reuse both.
                        boolean stateChanged = composer3.changedInstance(stateJson);
                        Object semanticsAction = composer3.rememberedValue();
                        if (stateChanged || semanticsAction == SelectionDefaults.defaultSpec) {
                            semanticsAction = new ActionDispatcher7(stateJson, (byte) 25);
                            composer3.updateRememberedValue(semanticsAction);
                        }
                        Modifier searchModifier = EmptyValueArray.tagged(ModifierUtils.semantics(fillWidth, false, (Function1) semanticsAction), "new-drawing-search");
                        Edge edge = RoundRectPaths.defaultEdge;
                        long tint = NewDrawingScreensKt.surfaceTintColor(composer3);
                        boolean targetChanged = composer3.changedInstance(queryTarget);
                        Object onQueryChange = composer3.rememberedValue();
                        if (targetChanged || onQueryChange == SelectionDefaults.defaultSpec) {
                            onQueryChange = new PropertyWriter(queryTarget, (byte) 6);
                            composer3.updateRememberedValue(onQueryChange);
                        }
                        ContentSlot leading = CanvasHelpers.rememberKeyedContent(1423995205, new KeyedLambda(stateJson, (byte) 13), composer3);
                        ContentSlot contentSlot = Ranges.defaultSlot;
                        PanelComposables.searchField(query, (Function1) onQueryChange, searchModifier, null, leading, contentSlot, null, 36.0f, false, this.anchorTime, null, edge, null, 0, false, ColorValue.box(tint), null, composer3, 818110464, 48, 95560);
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    return unit;
                // Any mode other than 0, 1 or 2 lands here.
                default:
                    StatusData statusData = (StatusData) this.first;
                    CanvasHost canvasHost3 = (CanvasHost) this.host;
                    JSONObject statusJson = (JSONObject) this.second;
                    Composer composer4 = (Composer) composerArg;
                    int intValue4 = ((Integer) changedArg).intValue();
                    if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                        Modifier statusModifier = EmptyValueArray.tagged(Modifier.Companion, "screen-status");
                        String details = JsonHelper.copyText(canvasHost3, "native_copy", "color", "screen_details");
                        Object transform = composer4.rememberedValue();
                        // The transform has no inputs, so it is created once and then reused from
                        // the slot.
                        if (transform == SelectionDefaults.defaultSpec) {
                            transform = new CachedTransform((byte) 18);
                            composer4.updateRememberedValue(transform);
                        }
                        Modifier paddedModifier = EmptyValueArray.padding(ModifierBuilder.applyStatus(statusModifier, statusData, details, (Function1) transform), 10.0f, 3.0f);
                        MeasurePolicy rememberCache2 = DerivedValueCache.rememberCache(new ScrollParams(4.0f, new ExceptionThrower((byte) 0)), JobKey.statusAlignment, composer4, 54);
                        int hashCode2 = Long.hashCode(composer4.getCompositeKeyHashCode());
                        CompositionLocalMap locals2 = composer4.getCurrentCompositionLocalMap();
                        Modifier modifier2 = DelayUtils.materialize(composer4, paddedModifier);
                        ComposeRuntime.instance.getClass();
                        composer4.startReusableNode();
                        if (composer4.getInserting()) {
                            composer4.createNode(DefaultLocalProvider.nodeFactory);
                        } else {
                            composer4.useNode();
                        }
                        StateFactory.set(JobKey.setMeasurePolicy, composer4, rememberCache2);
                        StateFactory.set(JobKey.setLocals, composer4, locals2);
                        StateFactory.set(JobKey.setHash, composer4, Integer.valueOf(hashCode2));
                        StateFactory.finishSetup(composer4);
                        StateFactory.set(JobKey.setModifier, composer4, modifier2);
                        // optBoolean yields false when "warning" is absent, so a missing flag
                        // shows no icon. Each branch calls j0 with its own key before the shared
                        // t(false).
                        if (statusJson.optBoolean("warning")) {
                            composer4.startReplaceGroup(1989969147);
                            CanvasDialogs.statusIcon("warning", null, null, this.anchorTime, composer4, 54, 20);
                        } else {
                            composer4.startReplaceGroup(1557365298);
                        }
                        composer4.endReplaceGroup();
                        // Unlike "warning", "label" is required, and getString throws if it is
                        // missing.
                        String string = statusJson.getString("label");
                        string.getClass();
                        ComposeWidgets.text(string, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer4, 0, 24960, 241662);
                        composer4.endNode();
                    } else {
                        composer4.skipToGroupEnd();
                    }
                    return unit;
            }
        } finally {
            // (the first commit's catch stands in the class this was moved from)
        }
    }
}
