/*
 * Composable body that renders one of three layouts from a large set of captured values, chosen by
 * type and showOverlay. A "page" builds a bounded, tagged, animated, pointer-aware, scrollable
 * surface and passes most captured text, actions and slots to PageBodyContent. The overlay keeps
 * two remembered states, runs a launched effect keyed on the serialized options and items, and
 * lays out through a constraints block. The fallback shows either a dialog or a plain box, both
 * built around trailingSlot. Each branch closes every replace group it opens, and each remembered
 * object is rebuilt only when its keys change or its slot is still empty.
 */
package unnamed;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.window.DialogProperties;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONArray;
import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function3;

/**
 * Holds every value the body reads as final fields, so an instance acts as a closure over them;
 * apply2 is its only behavior.
 */
public final class ModalPageContent implements BinaryFunction {

    /**
     * Only the value "page" is tested; any other string falls through to the overlay or the
     * fallback branch.
     */
    public final String type;

    /**
     * Read for the "modal" flag in every branch except the dialog, and handed to the input,
     * placement and effect handlers; a missing "modal" key makes getBoolean throw JSONException.
     */
    public final JSONObject props;

    public final Density density;

    public final String label;

    public final PageNavigator navigator;

    /**
     * When false, the page branch composes a second scrim after the surface; it is also a remember
     * key for the input handler.
     */
    public final boolean dismissible;

    public final FocusManager pageLayout;

    public final JSONObject options;

    public final String subtitle;

    public final String footerText;

    public final BinaryFunction footerContent;

    public final boolean enabled;

    public final CanvasHost host;

    public final MutableState pageState;

    public final JSONObject extras;

    public final String titleText;

    public final boolean animated;

    public final String bodyText;

    /**
     * In the page branch its value must be a JSONObject holding a "bounds" object; the overlay's
     * layout block also captures it.
     */
    public final MutableState stateHolder;

    public final Animations insets;

    public final ThemeColors palette;

    public final ContentSlot content;

    public final Action onClose;

    public final AnimationDriver textStyle;

    public final Action onBack;

    public final JSONObject boundsJson;

    /**
     * With a null cachedResult this selects the dialog in the fallback branch; otherwise the
     * fallback draws a box positioned by boundsJson.
     */
    public final boolean retryable;

    public final JSONObject cachedResult;

    public final Action onNext;

    public final boolean showHeader;

    /**
     * Handed to the overlay layout block and the dialog content, and rendered directly as the only
     * child of the fallback box.
     */
    public final ContentSlot trailingSlot;

    /**
     * Checked only when type is not "page"; true selects the overlay branch.
     */
    public final boolean showOverlay;

    public final ContentSlot actionSlot;

    public final Function3 slotSpec;

    /**
     * Parameters arrive in a different order from the field declarations, so callers must follow
     * this signature, not the field list.
     */
    public ModalPageContent(
            String type, JSONObject props, Density density, String label, PageNavigator navigator,
            Animations insets, boolean dismissible, CanvasHost host, FocusManager pageLayout,
            MutableState pageState, ThemeColors palette, boolean showOverlay, JSONObject options,
            JSONObject cachedResult, boolean retryable, JSONObject boundsJson, Action onBack,
            MutableState stateHolder, ContentSlot content, boolean enabled, JSONObject extras,
            String subtitle, Action onNext, Action onClose, boolean showHeader, String titleText,
            String bodyText, String footerText, boolean animated, AnimationDriver textStyle,
            BinaryFunction footerContent, ContentSlot actionSlot, Function3 slotSpec,
            ContentSlot trailingSlot) {
        this.type = type;
        this.props = props;
        this.density = density;
        this.label = label;
        this.navigator = navigator;
        this.insets = insets;
        this.dismissible = dismissible;
        this.host = host;
        this.pageLayout = pageLayout;
        this.pageState = pageState;
        this.palette = palette;
        this.showOverlay = showOverlay;
        this.options = options;
        this.cachedResult = cachedResult;
        this.retryable = retryable;
        this.boundsJson = boundsJson;
        this.onBack = onBack;
        this.stateHolder = stateHolder;
        this.content = content;
        this.enabled = enabled;
        this.extras = extras;
        this.subtitle = subtitle;
        this.onNext = onNext;
        this.onClose = onClose;
        this.showHeader = showHeader;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.animated = animated;
        this.textStyle = textStyle;
        this.footerContent = footerContent;
        this.actionSlot = actionSlot;
        this.slotSpec = slotSpec;
        this.trailingSlot = trailingSlot;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        try {
            Composer composer = (Composer) obj;
            int changed = (Integer) obj2;
            // When the low two bits of changed equal 2, shouldExecute may let the composer skip
            // the whole body and keep the previous output.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                if (type.equals("page")) {
                    composer.startReplaceGroup(-1750141953);
                    // The else branch opens an empty group with the shared key -1762993685, so
                    // both paths leave exactly one group for the following endReplaceGroup to
                    // close.
                    if (props.getBoolean("modal")) {
                        composer.startReplaceGroup(-1026287721);
                        DialogScreens.scrim(Color2.SCRIM, composer, 6);
                    } else {
                        composer.startReplaceGroup(-1762993685);
                    }
                    composer.endReplaceGroup();
                    // getClass acts as a null check on the state value; a missing "bounds" key
                    // makes getJSONObject throw JSONException.
                    JSONObject pageJson = (JSONObject) ((State) stateHolder).getValue();
                    pageJson.getClass();
                    JSONObject bounds = pageJson.getJSONObject("bounds");
                    bounds.getClass();
                    Modifier boundsModifier = ScopeUtils.boundsModifier(bounds, density.b());
                    String str = label;
                    // The label serves both as this modifier's tag and, as str, as a value passed
                    // to PageBodyContent.
                    Modifier taggedModifier = EmptyValueArray.tagged(boundsModifier, str);
                    PageNavigator pageNavigator = navigator;
                    boolean navigatorChanged = composer.changed(pageNavigator);
                    Object navigatorCallback = composer.rememberedValue();
                    // Standard remember idiom: the callback is rebuilt when the navigator changed
                    // or on first composition, when the slot still holds EMPTY.
                    if (navigatorChanged || navigatorCallback == ComposerStatics.EMPTY) {
                        navigatorCallback = new SwitchFunction(pageNavigator, (byte) 20);
                        composer.updateRememberedValue(navigatorCallback);
                    }
                    Modifier callbackModifier = PageSlide.withCallback(taggedModifier, (Transformer) navigatorCallback);
                    Animations animations = insets;
                    Modifier animatedModifier = CanvasComposeUtils.animated(callbackModifier, animations);
                    boolean isDismissible = dismissible;
                    // Uses | instead of || so every changed call runs; each call consumes a slot,
                    // and short-circuiting would shift later slot reads.
                    boolean inputChanged = composer.changed(isDismissible) | composer.changedInstance(props) | composer.changedInstance(host);
                    Object inputHandler = composer.rememberedValue();
                    if (inputChanged || inputHandler == ComposerStatics.EMPTY) {
                        inputHandler = new PageInputHandler(isDismissible, props, host, animations, (byte) 0);
                        composer.updateRememberedValue(inputHandler);
                    }
                    // The pointer-input handler is attached before clipping, and the next steps
                    // add placement and scrolling on top of this chain.
                    Modifier clippedModifier = StringUtils.clipped(AppDispatchers.withPointerInput(animatedModifier, (Transformer) inputHandler));
                    boolean layoutChanged = composer.changedInstance(props) | composer.changedInstance(pageLayout);
                    MutableState mutableState = pageState;
                    boolean placementChanged = layoutChanged | composer.changed(mutableState);
                    Object placementHandler = composer.rememberedValue();
                    // The placement handler is rebuilt when props, pageLayout or the pageState
                    // holder changes.
                    if (placementChanged || placementHandler == ComposerStatics.EMPTY) {
                        placementHandler = new KeyEventHandler7(pageLayout, mutableState, props, (byte) 1);
                        composer.updateRememberedValue(placementHandler);
                    }
                    Modifier scrollModifier = StringUtils.scrollable(ScopeUtils.onPlaced(clippedModifier, (Transformer) placementHandler), false, 3);
                    ThemeColors themeColors = palette;
                    // The surface takes its color from palette.settings and gets its body from
                    // PageBodyContent, built anew on each composition of this branch.
                    SurfaceContainer.surface(scrollModifier, null, themeColors.settings, 0L, 0.0f, 0.0f, CanvasHelpers.composableLambda(-1966209087, new PageBodyContent(content, enabled, host, extras, subtitle, str, onBack, onNext, onClose, showHeader, titleText, bodyText, footerText, themeColors, animated, textStyle, footerContent, actionSlot, slotSpec), composer), composer, 122);
                    // Non-dismissible pages get a scrim composed after the surface, in addition to
                    // the modal scrim composed before it.
                    if (!isDismissible) {
                        composer.startReplaceGroup(-1026235881);
                        DialogScreens.scrim(Color2.SCRIM, composer, 6);
                    } else {
                        composer.startReplaceGroup(-1762993685);
                    }
                    composer.endReplaceGroup();
                    // Closes the group opened at the start of the page branch.
                    composer.endReplaceGroup();
                } else if (showOverlay) {
                    composer.startReplaceGroup(-1748440425);
                    // Both states start at null and are guarded only by the EMPTY check, so they
                    // are created once and no key ever resets them.
                    Object rememberedResult = composer.rememberedValue();
                    if (rememberedResult == ComposerStatics.EMPTY) {
                        rememberedResult = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(rememberedResult);
                    }
                    MutableState resultState = (MutableState) rememberedResult;
                    // Remembered slots are read by position, so these two reads must keep this
                    // order on every composition.
                    Object rememberedItems = composer.rememberedValue();
                    if (rememberedItems == ComposerStatics.EMPTY) {
                        rememberedItems = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(rememberedItems);
                    }
                    State itemsState = (MutableState) rememberedItems;
                    JSONObject optionsJson = options;
                    String optionsKey = optionsJson.toString();
                    JSONArray items = (JSONArray) itemsState.getValue();
                    // Before the items state holds an array the key is null; once it holds one,
                    // its toString becomes a new key and the effect restarts.
                    String itemsKey = items != null ? items.toString() : null;
                    boolean effectChanged = composer.changedInstance(host) | composer.changedInstance(props) | composer.changedInstance(optionsJson);
                    Object effect = composer.rememberedValue();
                    if (effectChanged || effect == ComposerStatics.EMPTY) {
                        // The stored block is refreshed when host, props or options change, but
                        // LaunchedEffect restarts only when one of its two string keys changes.
                        effect = new SuspendWorker(resultState, optionsJson, host, props, itemsState, null, (byte) 2);
                        composer.updateRememberedValue(effect);
                    }
                    EffectsKt.LaunchedEffect(optionsKey, itemsKey, (BinaryFunction) effect, composer, 0);
                    if (props.getBoolean("modal")) {
                        composer.startReplaceGroup(-1026219849);
                        DialogScreens.scrim(Color2.SCRIM, composer, 6);
                    } else {
                        composer.startReplaceGroup(-1762993685);
                    }
                    composer.endReplaceGroup();
                    boolean densityChanged = composer.changed(density);
                    Object layoutBlock = composer.rememberedValue();
                    // The layout block is rebuilt only when density changes, even though it also
                    // captures the state holders and trailingSlot.
                    if (densityChanged || layoutBlock == ComposerStatics.EMPTY) {
                        layoutBlock = new DispatchLambda2(density, stateHolder, resultState, itemsState, trailingSlot, (byte) 1);
                        composer.updateRememberedValue(layoutBlock);
                    }
                    // The constraints layout fills its parent through SizeModifiers.FILL_MAX and
                    // hands layout to the remembered block.
                    AlignmentHelper.withConstraints(SizeModifiers.FILL_MAX, (BinaryFunction) layoutBlock, composer, 6);
                    composer.endReplaceGroup();
                } else {
                    Action action = onBack;
                    // The dialog appears only when no cached result exists and retry is allowed;
                    // every other case draws the positioned box.
                    if (cachedResult == null && retryable) {
                        composer.startReplaceGroup(-1026181781);
                        boolean actionChanged = composer.changed(action);
                        Object dismissAction = composer.rememberedValue();
                        if (actionChanged || dismissAction == ComposerStatics.EMPTY) {
                            // Wraps onBack as the dialog's dismiss action and is rebuilt when that
                            // action changes.
                            dismissAction = new ValueSupplier(action, (byte) 1);
                            composer.updateRememberedValue(dismissAction);
                        }
                        Composables.dialog((Action) dismissAction, new DialogProperties(false, true, true), CanvasHelpers.composableLambda(-1191996644, new PaintCallbackBinder(trailingSlot, (byte) 1), composer), composer, 432, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1747085136);
                        if (props.getBoolean("modal")) {
                            composer.startReplaceGroup(-1026187612);
                            // This branch's modal scrim is Color2.DARK at 0.32 alpha rather than
                            // Color2.SCRIM.
                            DialogScreens.scrim(Color2.withAlpha(0.32f, Color2.DARK), composer, 6);
                        } else {
                            composer.startReplaceGroup(-1762993685);
                        }
                        composer.endReplaceGroup();
                        Modifier boxModifier = ScopeUtils.boundsModifier(boundsJson, density.b());
                        androidx.compose.ui.layout.MeasurePolicy boxPolicy = BoxPolicies.measurePolicy(JobKey.TOP_START, false);
                        // The key hash, locals and materialized modifier are captured before the
                        // node starts, then written into it once it exists.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = DelayUtils.materialize(composer, boxModifier);
                        ComposeRuntime.INSTANCE.getClass();
                        // A new layout node is created while inserting and reused otherwise; the
                        // update calls after this must follow that step.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(ModifierDefaults.NODE_FACTORY);
                        } else {
                            composer.useNode();
                        }
                        StateFactory.update(JobKey.SET_MEASURE_POLICY, composer, boxPolicy);
                        StateFactory.update(JobKey.SET_LOCALS, composer, locals);
                        StateFactory.update(JobKey.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
                        StateFactory.syncKeyHash(composer);
                        StateFactory.update(JobKey.SET_MODIFIER, composer, materialized);
                        // trailingSlot is emitted between the updates and endNode, making it the
                        // box's only child.
                        trailingSlot.render(composer, 6);
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                }
            } else {
                // Skipping keeps the group's previous content without running any of the branches.
                composer.skipToGroupEnd();
            }
            return rb2.a;
        } catch (Throwable thrown) {
            // Covers JSONException from getBoolean or getJSONObject on missing keys, which then
            // propagates unchecked out of apply2.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so the caught throwable is rethrown unchanged
        // and this method never returns normally.
        throw (T) thrown;
    }
}
