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
 * CanvasPanelContent's modes that no file builds in the build (built: 1 by ButtonDrawer; 3 only by
 * EditorUtilsUncalled), moved here unchanged (in their first-commit text): 0, 2 and the default. They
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
                case 0:
                    NodeTracker nodeTracker = (NodeTracker) this.first;
                    ChannelHolder channelHolder = (ChannelHolder) this.second;
                    CanvasHost canvasHost = (CanvasHost) this.host;
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Integer) changedArg).intValue();
                    // The second argument is false only when the low two bits of changedArg equal
                    // 2. For example, 6 (binary 110) gives false and 5 gives true. When a0 returns
                    // false, d0 is called instead of composing the body.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        MeasurePolicy rememberCache = DerivedValueCache.rememberCache(ScopeUtils.defaultArrangement, JobKey.panelAlignment, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = DelayUtils.materialize(composer, Modifier.Companion);
                        ComposeRuntime.instance.getClass();
                        // This setter sequence matches the one in the default branch. Keep the
                        // modifier after finishSetup in both.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(DefaultLocalProvider.nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        StateFactory.set(JobKey.setMeasurePolicy, composer, rememberCache);
                        StateFactory.set(JobKey.setLocals, composer, locals);
                        StateFactory.set(JobKey.setHash, composer, Integer.valueOf(hashCode));
                        StateFactory.finishSetup(composer);
                        StateFactory.set(JobKey.setModifier, composer, modifier);
                        // Using | rather than || evaluates every input check on each pass, instead
                        // of stopping at the first change.
                        boolean changed = composer.changedInstance(nodeTracker) | composer.changedInstance(channelHolder);
                        long anchorTime = this.anchorTime;
                        boolean changed2 = changed | composer.changed(anchorTime);
                        Object action = composer.rememberedValue();
                        // The action is rebuilt when an input changed or the slot still holds the
                        // defaultSpec sentinel, so the first pass always creates one.
                        if (changed2 || action == SelectionDefaults.defaultSpec) {
                            // Button n uses step byte n (0 to 3) and copy-bar byte n + 1 (1 to 4),
                            // each with its own constant content key. Keep these pairs aligned.
                            action = new StepCommandTask(nodeTracker, channelHolder, anchorTime, (byte) 0);
                            composer.updateRememberedValue(action);
                        }
                        Interpolation.button((Action) action, null, false, null, null, null, CanvasHelpers.rememberKeyedContent(459939755, new NativeCopyBarLambda(canvasHost, (byte) 1), composer), composer, 805306368, 510);
                        boolean changed3 = composer.changedInstance(nodeTracker) | composer.changedInstance(channelHolder) | composer.changed(anchorTime);
                        Object action2 = composer.rememberedValue();
                        if (changed3 || action2 == SelectionDefaults.defaultSpec) {
                            action2 = new StepCommandTask(nodeTracker, channelHolder, anchorTime, (byte) 1);
                            composer.updateRememberedValue(action2);
                        }
                        Interpolation.button((Action) action2, null, false, null, null, null, CanvasHelpers.rememberKeyedContent(-465253534, new NativeCopyBarLambda(canvasHost, (byte) 2), composer), composer, 805306368, 510);
                        boolean changed4 = composer.changedInstance(nodeTracker) | composer.changedInstance(channelHolder) | composer.changed(anchorTime);
                        Object action3 = composer.rememberedValue();
                        if (changed4 || action3 == SelectionDefaults.defaultSpec) {
                            action3 = new StepCommandTask(nodeTracker, channelHolder, anchorTime, (byte) 2);
                            composer.updateRememberedValue(action3);
                        }
                        Interpolation.button((Action) action3, null, false, null, null, null, CanvasHelpers.rememberKeyedContent(1887604707, new NativeCopyBarLambda(canvasHost, (byte) 3), composer), composer, 805306368, 510);
                        boolean changed5 = composer.changedInstance(nodeTracker) | composer.changedInstance(channelHolder) | composer.changed(anchorTime);
                        Object action4 = composer.rememberedValue();
                        if (changed5 || action4 == SelectionDefaults.defaultSpec) {
                            action4 = new StepCommandTask(nodeTracker, channelHolder, anchorTime, (byte) 3);
                            composer.updateRememberedValue(action4);
                        }
                        Interpolation.button((Action) action4, null, false, null, null, null, CanvasHelpers.rememberKeyedContent(-54504348, new NativeCopyBarLambda(canvasHost, (byte) 4), composer), composer, 805306368, 510);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                case 2:
                    JSONObject searchJson = (JSONObject) this.first;
                    JSONObject stateJson = (JSONObject) this.second;
                    ArrayList2 queryTarget = (ArrayList2) this.host;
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
