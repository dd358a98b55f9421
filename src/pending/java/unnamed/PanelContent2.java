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
 * One composable body whose behaviour is chosen by mode. The four Object fields are cast
 * differently in each mode, so the constructor arguments must have the types that mode casts them
 * to. Mode 3 returns a modifier and every other mode returns Unit.
 */
public final class PanelContent2 implements ContentFunction {
    public final Object extra;
    public final Object canvasHost;
    public final Object primary;
    public final Object secondary;
    public final boolean enabled;
    public final byte mode;

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Any throwable from the casts, JSON lookups or composer calls leaves through
        // rethrowUnchecked unchanged and unwrapped.
        try {
            Unit unit = Unit.INSTANCE;
            Modifier elevation = Modifier.Companion;
            // Compared by identity with rememberedValue() to tell an empty remembered slot from a
            // stored one.
            Object spec = Composer.Companion.getEmpty();
            Object primaryValue = primary;
            Object hostValue = canvasHost;
            Object extraValue = extra;
            Object secondaryValue = secondary;

            // 0 builds three colour menu buttons, 1 a bucket button, 2 a summary section, and 3 a
            // modifier chain. Any other value builds the workspace up/down buttons.
            switch (mode) {
                case 0: {
                    Transformer colorCallback = (Transformer) primaryValue;
                    String colorKey = (String) secondaryValue;
                    CanvasHost host = (CanvasHost) hostValue;
                    MutableState menuState = (MutableState) extraValue;
                    ComposeScope scope = (ComposeScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // getClass() makes a null scope fail at once with NullPointerException.
                    scope.getClass();
                    // When the composer reports nothing to do, skipToGroupEnd keeps the previous
                    // output for this group.
                    if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                        ContentSlot pickIcon = CanvasHelpers.rememberKeyedContent(857552665, new HostIconContent(host, (byte) 2), composer);
                        // Each rememberedValue() call reads the next slot, so these remember
                        // blocks must keep the same order on every pass. menuState is captured but
                        // not compared, so a new menuState instance alone does not rebuild the
                        // action.
                        boolean pickChanged = composer.changed(colorCallback) | composer.changed(colorKey) | composer.changedInstance(host);
                        boolean isEnabled = enabled;
                        // enabled is compared here only because HostStateAction captures it. The
                        // library and swap actions do not capture it.
                        boolean pickUpdate = pickChanged | composer.changed(isEnabled);
                        Object pickAction = composer.rememberedValue();
                        if (pickUpdate || pickAction == spec) {
                            pickAction = new HostStateAction((byte) 2, colorCallback, host, menuState, colorKey, isEnabled);
                            composer.updateRememberedValue(pickAction);
                        }
                        SheetUtils.ShowSheetOverlay(pickIcon, (Action) pickAction, null, null, null, false, null, null, composer, 6, 508);
                        Modifier libraryMod = EmptyValueArray.withTag(elevation, "color-library-menu");
                        ContentSlot libraryIcon = CanvasHelpers.rememberKeyedContent(570763330, new HostIconContent(host, (byte) 3), composer);
                        boolean libraryChanged = composer.changed(colorKey) | composer.changed(colorCallback) | composer.changedInstance(host);
                        Object libraryAction = composer.rememberedValue();
                        if (libraryChanged || libraryAction == spec) {
                            libraryAction = new KeyedStateAction(colorKey, colorCallback, host, menuState, (byte) 3);
                            composer.updateRememberedValue(libraryAction);
                        }
                        SheetUtils.ShowSheetOverlay(libraryIcon, (Action) libraryAction, libraryMod, null, null, false, null, null, composer, 390, 504);
                        Modifier swapMod = EmptyValueArray.withTag(elevation, "color-swap-menu");
                        ContentSlot swapIcon = CanvasHelpers.rememberKeyedContent(-764610399, new HostIconContent(host, (byte) 4), composer);
                        // The swap action captures only colorCallback and menuState, so
                        // colorCallback is its only rebuild key.
                        boolean swapChanged = composer.changed(colorCallback);
                        Object swapAction = composer.rememberedValue();
                        if (swapChanged || swapAction == spec) {
                            swapAction = new CallbackStateAction(colorCallback, menuState, (byte) 0);
                            composer.updateRememberedValue(swapAction);
                        }
                        SheetUtils.ShowSheetOverlay(swapIcon, (Action) swapAction, swapMod, AnimationMath.overlayStyle, null, false, null, null, composer, 3462, 496);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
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
                case 3:
                    break;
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

    /**
     * The parameter order differs from the field order. Callers pass mode first, then primary,
     * secondary, canvasHost, extra and enabled.
     */
    public PanelContent2(byte mode, Object primary, Object secondary, Object canvasHost, Object extra, boolean enabled) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
        this.canvasHost = canvasHost;
        this.enabled = enabled;
        this.extra = extra;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T { throw (T) throwable; }
}
