package unnamed;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;

/**
 * PanelContent2's modes 1, 2 and the default (workspace up/down buttons), which no file builds (built: 0,
 * by its colour menu caller), moved here unchanged (in their first-commit text). They name types no file
 * defines and stay out of the build; PanelContent2 throws for them.
 */
final class PanelContent2Uncalled {
    public final Object extra;
    public final Object canvasHost;
    public final Object primary;
    public final Object secondary;
    public final boolean enabled;
    public final byte mode;

    PanelContent2Uncalled(byte mode, Object primary, Object secondary, Object canvasHost, Object extra, boolean enabled) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
        this.canvasHost = canvasHost;
        this.enabled = enabled;
        this.extra = extra;
    }

    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        try {
            Unit unit = Unit.INSTANCE;
            Modifier elevation = Modifier.Companion;
            Object spec = Composer.Companion.getEmpty();
            Object primaryValue = primary;
            Object hostValue = canvasHost;
            Object extraValue = extra;
            Object secondaryValue = secondary;
            switch (mode) {
                case 1: {
                    ColorBinding colorBinding = (ColorBinding) extraValue;
                    String boundKey = (String) secondaryValue;
                    CanvasHost host = (CanvasHost) hostValue;
                    JSONObject componentSpec = (JSONObject) primaryValue;
                    ModifierApplier applier = (ModifierApplier) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    applier.getClass();
                    // The same skip test as mode 0, but it returns early so no group is opened on
                    // the skip path.
                    if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                    // A null or missing color_action still opens and closes a replaceable group,
                    // so the group structure stays balanced. The two branches use different group
                    // keys.
                    if (componentSpec.isNull("color_action")) {
                        composer.startReplaceableGroup(743442338);
                        composer.endReplaceGroup();
                        return unit;
                    }
                    composer.startReplaceableGroup(1271556458);
                    Modifier fillMod = SizeModifiers.fillWidth(elevation, colorBinding.width);
                    // getClass() throws on a null key. For example "fill_color" becomes
                    // "fill-color-bucket".
                    boundKey.getClass();
                    String dashedKey = boundKey.replace('_', '-');
                    dashedKey.getClass();
                    String tag = dashedKey.concat("-bucket");
                    Modifier taggedMod = EmptyValueArray.withTag(fillMod, tag);
                    // enabled is not part of this action. It goes to clickable below, so toggling
                    // it does not rebuild the remembered action.
                    boolean actionChanged = composer.changedInstance(host) | composer.changedInstance(componentSpec);
                    Object clickAction = composer.rememberedValue();
                    if (actionChanged || clickAction == spec) {
                        clickAction = new ActionDispatcher2((byte) 4, host, componentSpec);
                        composer.updateRememberedValue(clickAction);
                    }
                    Action clickCallback = (Action) clickAction;
                    Modifier clickableMod = AnimationMath.clickable(taggedMod, enabled, null, null, clickCallback, 14);
                    MeasurePolicy colorPolicy = ContentColorsKt.colorFor(JobKey.BOX_ALIGNMENT, false);
                    // compositeKeyHash is a long. Long.hashCode folds it to an int by XORing its
                    // high and low 32 bits.
                    int boundHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap composition = composer.getCurrentCompositionLocalMap();
                    Modifier resolvedMod = DelayUtils.materialize(composer, clickableMod);
                    ComposeRuntime.DEFAULT.getClass();
                    composer.startNode();
                    // A node is created only while inserting. Later passes reuse the existing
                    // node, and the setters below update it.
                    if (composer.getInserting()) {
                        composer.createNode(ModifierDefaults.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    StateFactory.set(JobKey.SET_MEASURE_POLICY, composer, colorPolicy);
                    StateFactory.set(JobKey.SET_COMPOSITION_LOCALS, composer, composition);
                    Integer boundHashBox = boundHash;
                    StateFactory.set(JobKey.SET_COMPOSITE_KEY_HASH, composer, boundHashBox);
                    StateFactory.endNode(composer);
                    StateFactory.set(JobKey.SET_MODIFIER, composer, resolvedMod);
                    // getJSONObject and getString throw JSONException when a key is missing, and
                    // that exception propagates to the caller.
                    JSONObject nativeCopy = host.getConfig().getJSONObject("native_copy");
                    JSONObject colorSpec = nativeCopy.getJSONObject("color");
                    String useSelectedText = colorSpec.getString("use_selected");
                    CanvasDialogs.renderTintedIcon("fill", useSelectedText, null, 0L, composer, 6, 28);
                    // Two groups close here: first the node opened by startNode, then the
                    // replaceable group opened above.
                    composer.endNode();
                    composer.endReplaceGroup();
                    return unit;
                }
                case 2: {
                    CanvasHost host = (CanvasHost) hostValue;
                    JSONObject workspace = (JSONObject) primaryValue;
                    JSONObject resources = (JSONObject) secondaryValue;
                    ScopeData scopeData = (ScopeData) extraValue;
                    ModifierApplier applier = (ModifierApplier) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = (Integer) changedArg;
                    applier.getClass();
                    // When bits 1 and 2 are both clear, the flags are filled in from applier: 2<<1
                    // = 4 if it changed, else 2<<0 = 2. For example, flags 0 with a changed
                    // applier become 4.
                    if ((changedFlags & 6) == 0) {
                        changedFlags |= 2 << (composer.changed(applier) ? 1 : 0);
                    }
                    // The mask 19 covers bits 0, 1 and 4. The value 18 means bits 1 and 4 are set
                    // and bit 0 is clear.
                    if (!composer.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                    int memKey = -1375760053;
                    UiLambda lambda = new UiLambda(resources, workspace, scopeData, (byte) 7);
                    // This single remembered content slot is shared by both branches below.
                    ContentSlot content = CanvasHelpers.rememberKeyedContent(memKey, lambda, composer);
                    if (enabled) {
                        composer.startReplaceableGroup(-1770906776);
                        Modifier mod = applier.apply(elevation, 1.0f, true);
                        NewDrawingScreensKt.SummarySection(host, workspace, mod, composer, 0);
                        Helpers.invokeAndSetFlag(6, content, composer, false);
                        return unit;
                    } else {
                        // The disabled branch lays the summary and a bordered box in a column with
                        // 10f spacing. The box holds the same content slot.
                        composer.startReplaceableGroup(-1026953880);
                        Modifier mod = applier.apply(elevation, 1.0f, true);
                        ScrollParams boxParams = new ScrollParams(10.0f, new ExceptionThrower((byte) 0));
                        ColumnPolicy measurePolicy = MeasureHelpers.measure(boxParams, JobKey.COLUMN_ALIGNMENT, composer, 6);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = DelayUtils.materialize(composer, mod);
                        ComposeRuntime.DEFAULT.getClass();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(ModifierDefaults.NODE_FACTORY);
                        } else {
                            composer.useNode();
                        }
                        StateFactory.set(JobKey.SET_MEASURE_POLICY, composer, measurePolicy);
                        StateFactory.set(JobKey.SET_COMPOSITION_LOCALS, composer, locals);
                        Integer hashBoxed = keyHash;
                        StateFactory.set(JobKey.SET_COMPOSITE_KEY_HASH, composer, hashBoxed);
                        StateFactory.endNode(composer);
                        StateFactory.set(JobKey.SET_MODIFIER, composer, materialized);
                        NewDrawingScreensKt.SummarySection(host, workspace, SizeModifiers.fillMaxSize(elevation, 1.0f), composer, 384);
                        Modifier fillMod = SizeModifiers.fillMaxSize(elevation, 1.0f);
                        ScrollParams paddingParams = new ScrollParams(8.0f, new ActivityCallbackWrapper(JobKey.SPACING_ALIGNMENT, (byte) 1));
                        ScrollParams overlayInset = new ScrollParams(8.0f, new ExceptionThrower((byte) 0));
                        ContentSlot overlay = CanvasHelpers.rememberKeyedContent(-1623793702, new ContentLambda2(content, (byte) 4), composer);
                        CanvasHelpers.drawBorderedBox(fillMod, paddingParams, overlayInset, null, 0, 0, overlay, composer, 1573302, 56);
                        composer.endNode();
                        composer.endReplaceGroup();
                        return unit;
                    }
                }
                default: {
                    ArrayList order = (ArrayList) primaryValue;
                    String selectedId = (String) secondaryValue;
                    TimelineState timelineState = (TimelineState) extraValue;
                    CanvasHost host = (CanvasHost) hostValue;
                    ComposeScope scope = (ComposeScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                    // indexOf gives -1 when selectedId is not in order, which disables both
                    // buttons. With a size of 3: index 0 enables only down, and index 2 enables
                    // only up. A one-element list disables both.
                    int selectedIndex = order.indexOf(selectedId);
                    boolean upEnabled = enabled && selectedIndex > 0;
                    Modifier upMod = EmptyValueArray.withTag(elevation, "workspace-up");
                    ContentSlot upIcon = CanvasHelpers.rememberKeyedContent(-1268030768, new ShortcutMenuAction(host, (byte) 15), composer);
                    // selectedIndex is a key as well as selectedId, because the action captures
                    // the index. Reordering with the same id still rebuilds it.
                    boolean upChanged = composer.changedInstance(timelineState) | composer.changedInstance(host) | composer.changed(selectedId) | composer.changedInstance(order) | composer.changed(selectedIndex);
                    Object upAction = composer.rememberedValue();
                    if (upChanged || upAction == spec) {
                        upAction = new WorkspaceMoveAction(selectedId, order, selectedIndex, timelineState, host, (byte) 0);
                        composer.updateRememberedValue(upAction);
                    }
                    SheetUtils.ShowSheetOverlay(upIcon, (Action) upAction, upMod, null, null, upEnabled, null, null, composer, 390, 472);
                    boolean downEnabled = enabled && selectedIndex >= 0 && selectedIndex < order.size() - 1;
                    Modifier downMod = EmptyValueArray.withTag(elevation, "workspace-down");
                    ContentSlot downIcon = CanvasHelpers.rememberKeyedContent(-1858884857, new ShortcutMenuAction(host, (byte) 16), composer);
                    boolean downChanged = composer.changedInstance(timelineState) | composer.changedInstance(host) | composer.changed(selectedId) | composer.changedInstance(order) | composer.changed(selectedIndex);
                    Object downAction = composer.rememberedValue();
                    if (downChanged || downAction == spec) {
                        downAction = new WorkspaceMoveAction(selectedId, order, selectedIndex, timelineState, host, (byte) 1);
                        composer.updateRememberedValue(downAction);
                    }
                    SheetUtils.ShowSheetOverlay(downIcon, (Action) downAction, downMod, null, null, downEnabled, null, null, composer, 390, 472);
                    return unit;
                }
            }
            return unit;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T { throw (T) throwable; }

    /** Mode 3 (the modifier chain, built by nothing either), as it ran after the switch. */
    public final Object invokeMode3(Object scopeArg, Object composerArg, Object changedArg) {
        try {
            Object spec = Composer.Companion.getEmpty();
            Object primaryValue = primary;
            Object hostValue = canvasHost;
            Object extraValue = extra;
            Object secondaryValue = secondary;
            switch (mode) {
                case 3:
                    break;
            }

            // Mode 3 receives the incoming modifier in scopeArg and returns the extended modifier.
            // changedArg is only null-checked.
            Action openDialog = (Action) primaryValue;
            MenuInputSession safeExecutor = (MenuInputSession) hostValue;
            String boundKey = (String) secondaryValue;
            JSONObject colorSpec = (JSONObject) extraValue;
            Modifier baseMod = (Modifier) scopeArg;
            Composer comp = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            baseMod.getClass();
            // There is no skip test here because a value must always be returned. The group is
            // opened and closed on every pass.
            comp.startReplaceableGroup(1835482467);
            MutableState colorState = StateFactory.rememberValue(openDialog, comp);
            Object pressRef = comp.rememberedValue();
            Animations pressValues = (Animations) (pressRef == spec ? CanvasHelpers2.rememberXd(comp) : pressRef);
            Object keyRef = comp.rememberedValue();
            FrameState keyState;
            if (keyRef == spec) {
                keyState = new FrameState();
                comp.updateRememberedValue(keyState);
            } else {
                keyState = (FrameState) keyRef;
            }
            Object scopeRef = comp.rememberedValue();
            CoroutineScope coroutineScope;
            if (scopeRef == spec) {
                Object created = EffectsKt.rememberCoroutineScope(null, comp, 0, 1);
                comp.updateRememberedValue(created);
                coroutineScope = (CoroutineScope) created;
            } else {
                coroutineScope = (CoroutineScope) scopeRef;
            }
            // The effect is keyed on safeExecutor and boundKey, and re-runs when either changes.
            boolean executorChanged = comp.changedInstance(safeExecutor) | comp.changed(boundKey);
            Object effectRef = comp.rememberedValue();
            if (executorChanged || effectRef == spec) {
                effectRef = new BoundAction2(safeExecutor, boundKey, (byte) 24);
                comp.updateRememberedValue(effectRef);
            }
            EffectsKt.DisposableEffect(safeExecutor, boundKey, (Transformer) effectRef, comp, 0);
            Modifier pressable = CanvasComposeUtils.applyClickHandler(baseMod, pressValues);
            Modifier keyed = CanvasComposeUtils.withKeyHandler(pressable, keyState);
            boolean stateChanged = comp.changedInstance(safeExecutor) | comp.changed(boundKey) | comp.changedInstance(coroutineScope) | comp.changedInstance(keyState);
            Object stateRef = comp.rememberedValue();
            if (stateChanged || stateRef == spec) {
                stateRef = new CanvasStateLambda(safeExecutor, boundKey, coroutineScope, keyState, (byte) 14);
                comp.updateRememberedValue(stateRef);
            }
            Transformer stateBinder = (Transformer) stateRef;
            Modifier stateful = AnimationMath.withDisposable(keyed, stateBinder);
            // pressValues is captured but not compared. It comes from a slot filled once, so it is
            // not expected to change.
            boolean dataChanged = comp.changedInstance(safeExecutor) | comp.changed(boundKey) | comp.changedInstance(colorSpec);
            boolean isEnabled = this.enabled;
            dataChanged = dataChanged | comp.changed(isEnabled) | comp.changed(colorState);
            Object inputRef = comp.rememberedValue();
            if (dataChanged || inputRef == spec) {
                inputRef = new ActionLambda2((byte) 2, safeExecutor, boundKey, colorSpec, pressValues, colorState, isEnabled);
                comp.updateRememberedValue(inputRef);
            }
            Transformer pointerInput = (Transformer) inputRef;
            // The wrapping order is click handler, key handler, disposable, then pointer input.
            // Each step wraps the previous one.
            Modifier finalMod = CanvasComposeUtils.withPointerInput(stateful, pointerInput);
            comp.endReplaceGroup();
            return finalMod;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
}
