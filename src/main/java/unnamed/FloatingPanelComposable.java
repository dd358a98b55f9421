/*
 * Composable body of a floating dialog panel that runs inside a constraints scope. It turns the
 * larger of the IME and system-bar insets into a host rectangle, reports the node's frame through
 * showFrame, and waits until the detail state holds a JSON object with a kind. Once it does, and
 * the panel is primary or the kind is "page", it registers window visibility and panel state
 * lambdas, asks Native.dialogUi for the panel width, and renders ModalPageContent with the
 * callbacks provided through DialogScreens.primaryStyle. Remembered lambdas are rebuilt only when
 * the composer reports a change in the inputs they capture.
 */
package unnamed;

import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONObject;
import org.json.JSONTokener;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.functions.Function3;

public final class FloatingPanelComposable implements ContentFunction {
    public final Density density;
    public final JSONObject node;
    public final JSONObject parentNode;
    public final boolean primary;
    public final CanvasHost host;
    public final MutableState windowState;
    public final float naturalWidth;
    public final Animations callbacks;
    public final WindowConfig config;
    public final String label;
    public final MutableState selection;
    public final ThemeColors theme;
    public final String source;
    public final List items;
    public final Function3 content;
    public final JSONObject extras;
    public final Action onDismiss;
    public final Action onConfirm;
    public final Action onCancel;
    public final boolean dismissable;
    public final String tag;
    public final String subtitle;
    public final String windowTitle;
    public final boolean enabled;
    public final AnimationDriver animation;
    public final ContentSlot outerModifier;
    public final ContentSlot innerModifier;
    public final boolean scrollable;
    public final ContentSlot headerModifier;
    public final ContentSlot footerModifier;
    public final PageNavigator shape;
    public final FocusManager colors;
    public final boolean elevated;
    public final BinaryFunction onResult;

    /**
     * Stores every argument unchanged; the slots and onResult arrive here already adapted, which
     * is how the second constructor delegates.
     */
    public FloatingPanelComposable(Density density, JSONObject node, JSONObject parentNode, boolean primary, CanvasHost host, MutableState windowState, float naturalWidth, Animations callbacks, WindowConfig config, String label, MutableState selection, ThemeColors theme, String source, List items, Function3 content, JSONObject extras, Action onDismiss, Action onConfirm, Action onCancel, boolean dismissable, String tag, String subtitle, String windowTitle, boolean enabled, AnimationDriver animation, ContentSlot outerModifier, ContentSlot innerModifier, boolean scrollable, ContentSlot headerModifier, ContentSlot footerModifier, PageNavigator shape, FocusManager colors, boolean elevated, BinaryFunction onResult) {
        this.density = density;
        this.node = node;
        this.parentNode = parentNode;
        this.primary = primary;
        this.host = host;
        this.windowState = windowState;
        this.naturalWidth = naturalWidth;
        this.callbacks = callbacks;
        this.config = config;
        this.label = label;
        this.selection = selection;
        this.theme = theme;
        this.source = source;
        this.items = items;
        this.content = content;
        this.extras = extras;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.dismissable = dismissable;
        this.tag = tag;
        this.subtitle = subtitle;
        this.windowTitle = windowTitle;
        this.enabled = enabled;
        this.animation = animation;
        this.outerModifier = outerModifier;
        this.innerModifier = innerModifier;
        this.scrollable = scrollable;
        this.headerModifier = headerModifier;
        this.footerModifier = footerModifier;
        this.shape = shape;
        this.colors = colors;
        this.elevated = elevated;
        this.onResult = onResult;
    }

    /**
     * The form DialogContent builds: its updated states (remembered mutable states, typed State), its
     * ComposableBlock slots (each run as a composable lambda, ContentSlot) and its overlay (a plain
     * two-argument function, run as a BinaryFunction).
     */
    public FloatingPanelComposable(Density density, JSONObject node, JSONObject parentNode, boolean primary, CanvasHost host, State windowState, float naturalWidth, Animations callbacks, WindowConfig config, String label, State selection, ThemeColors theme, String source, List items, Function3 content, JSONObject extras, Action onDismiss, Action onConfirm, Action onCancel, boolean dismissable, String tag, String subtitle, String windowTitle, boolean enabled, AnimationDriver animation, Function3 outerModifier, Function3 innerModifier, boolean scrollable, Function3 headerModifier, Function3 footerModifier, PageNavigator shape, FocusManager colors, boolean elevated, Function2 onResult) {
        // Both State arguments are cast to MutableState, so a read-only State fails here with
        // ClassCastException; the four Function3 slots and the Function2 are adapted by slot and
        // binary.
        this(density, node, parentNode, primary, host, (MutableState) windowState, naturalWidth, callbacks, config, label,
                (MutableState) selection, theme, source, items, content, extras, onDismiss, onConfirm, onCancel, dismissable,
                tag, subtitle, windowTitle, enabled, animation, slot(outerModifier), slot(innerModifier), scrollable,
                slot(headerModifier), slot(footerModifier), shape, colors, elevated, binary(onResult));
    }

    /** A slot's content as a composable lambda (a ContentSlot runs as it is). */
    private static ContentSlot slot(Function3 content) {
        // Null stays null, so an absent slot reaches PanelContent and ModalPageContent as null.
        if (content == null || content instanceof ContentSlot) {
            return (ContentSlot) content;
        }
        // Every wrapped slot gets the same fixed key and the true flag.
        return new ContentSlot(-1247993930, true, content);
    }

    /** A two-argument function as a BinaryFunction (one runs as it is). */
    private static BinaryFunction binary(final Function2 function) {
        // Null stays null, so an absent onResult reaches ModalPageContent as null.
        if (function == null || function instanceof BinaryFunction) {
            return (BinaryFunction) function;
        }
        return new BinaryFunction() {
            @Override
            public Object invoke(Object first, Object second) {
                // Forwards both arguments and returns the wrapped function's result unchanged.
                return function.invoke(first, second);
            }
        };
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        try {
            ConstraintsScope scope = (ConstraintsScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int dirty = (Integer) changedArg;
            Integer zero = 0;
            // Throws NullPointerException when no scope is passed.
            scope.getClass();
            // If the caller left scope's two bits unset, they are filled from the composer: 4 (2
            // << 1) when scope changed and 2 (2 << 0) when it did not.
            if ((dirty & 6) == 0) {
                dirty |= 2 << (composer.changed(scope) ? 1 : 0);
            }
            // The masked bits equal 18 only when 0x10 and the unchanged value 2 are set and bit 1
            // is clear; in every other case the first argument asks for the body to run, and the
            // composer also receives bit 1.
            boolean execute = composer.shouldExecute((dirty & 0x13) != 18, dirty & 1);
            Unit unit = Unit.INSTANCE;
            if (execute) {
                WeakHashMap viewMap = ViewInsetsHolder.HOLDERS;
                InsetsNode imeState = ComposeHelpers.rememberViewInsets(composer).ime;
                InsetsNode systemBarState = ComposeHelpers.rememberViewInsets(composer).systemBars;
                // Each edge takes the larger of the IME and system-bar inset, divided by density.
                // Example: IME bottom 840, system bars bottom 63 and density 2.625 give 840 /
                // 2.625 = 320.
                float insetLeft = Math.max(imeState.getState().left, systemBarState.getState().left) / this.density.getDensity();
                float insetTop = Math.max(imeState.getState().top, systemBarState.getState().top) / this.density.getDensity();
                float insetRight = Math.max(imeState.getState().right, systemBarState.getState().right) / this.density.getDensity();
                float insetBottom = Math.max(imeState.getState().bottom, systemBarState.getState().bottom) / this.density.getDensity();
                // Size left after insets. Negative results are stored as 0 in hostRect; for
                // example, max height 300 with insets 40 and 320 gives -60, which is stored as 0.
                float width = scope.getMaxWidth() - insetLeft - insetRight;
                float height = scope.getMaxHeight() - insetTop - insetBottom;
                JSONObject hostRect = JsonBuilder.build(
                        new Pair("x", insetLeft),
                        new Pair("y", insetTop),
                        new Pair("width", width < 0.0F ? 0.0F : width),
                        new Pair("height", height < 0.0F ? 0.0F : height));
                // The detail state is created once with a null value and reused on later passes.
                // It is handed to the frame effect and read after showFrame.
                Object detailSlot = composer.rememberedValue();
                Object empty = ComposerStatics.EMPTY;
                if (detailSlot == empty) {
                    detailSlot = StateFactory.create(null);
                    composer.updateRememberedValue(detailSlot);
                }
                MutableState detail = (MutableState) detailSlot;
                String role = this.node.getString("role");
                String rectJson = hostRect.toString();
                String parentJson = this.parentNode != null ? this.parentNode.toString() : null;
                // The non-short-circuit | makes every changed call run, so each call consumes its
                // own comparison slot in the same order on every pass.
                boolean frameChanged = composer.changed(this.primary) | composer.changedInstance(this.host)
                        | composer.changedInstance(this.node) | composer.changedInstance(hostRect);
                // hostRect is a new object on each pass, so changedInstance reports it as changed
                // and the frame effect is rebuilt whenever this body executes.
                Object frameEffect = composer.rememberedValue();
                if (frameChanged || frameEffect == empty) {
                    frameEffect = new DialogCoroutine(detail, this.node, this.host, hostRect, this.primary, null, (byte) 1);
                    composer.updateRememberedValue(frameEffect);
                }
                // The parent JSON is null for a root panel.
                Composables.showFrame(role, rectJson, parentJson, (Function2) frameEffect, composer);
                JSONObject detailValue = (JSONObject) detail.getValue();
                // Nothing below renders until detail, which the frame effect receives, holds a
                // JSON object; a missing kind key throws JSONException.
                if (detailValue != null) {
                    String kind = detailValue.getString("kind");
                    // A non-primary panel renders only for kind "page"; a primary panel renders
                    // for any kind.
                    if (kind != null && (this.primary || kind.equals("page"))) {
                        Boolean primaryValue = this.primary;
                        boolean visibilityChanged = composer.changed(this.primary) | composer.changedInstance(this.host);
                        Object visibility = composer.rememberedValue();
                        if (visibilityChanged || visibility == empty) {
                            visibility = new PanelVisibility((byte) 0, this.host, this.primary);
                            composer.updateRememberedValue(visibility);
                        }
                        Composables.showPanelWindow(this.host, primaryValue, (Transformer) visibility, composer);
                        Boolean hasParent = this.parentNode != null;
                        // Key for the remembered config flag: the kind plus whether a parent node
                        // exists.
                        Pair scopeKey = new Pair(kind, hasParent);
                        boolean keyChanged = composer.changed(scopeKey);
                        Object configSlot = composer.rememberedValue();
                        // The flag is read only on the first pass or when the key changes, so a
                        // change to config.active alone keeps the old value. A null config counts
                        // as inactive.
                        if (keyChanged || configSlot == empty) {
                            WindowConfig windowConfig = this.config;
                            configSlot = windowConfig != null && windowConfig.active;
                            composer.updateRememberedValue(configSlot);
                        }
                        boolean configActive = (Boolean) configSlot;
                        Boolean primaryKey = this.primary;
                        // All four comparisons run without short-circuit; windowState is added on
                        // top, and the combined result decides whether PanelStateLambda is
                        // rebuilt.
                        boolean contentChanged = composer.changed(this.primary) | composer.changedInstance(this.parentNode)
                                | composer.changedInstance(this.host) | composer.changed(configActive);
                        boolean stateChanged = contentChanged | composer.changed(this.windowState);
                        Object panelState = composer.rememberedValue();
                        if (stateChanged || panelState == empty) {
                            panelState = new PanelStateLambda(this.primary, this.parentNode, this.host, this.callbacks, configActive, this.windowState, null);
                            composer.updateRememberedValue(panelState);
                        }
                        Composables.showPanelContent(scopeKey, primaryKey, (BinaryFunction) panelState, composer);
                        JSONObject frame = this.node.getJSONObject("frame");
                        // Alert frames count as compact. The node must contain a frame object, or
                        // getJSONObject throws.
                        boolean compactSize = StringUtils.isEqual(frame.getString("kind"), "alert");
                        boolean isCanvasPanel = kind.equals("canvas_panel");
                        JSONObject panelCoords;
                        // A root panel that is not an alert fills the whole constraint area from
                        // (0, 0) and ignores insets; a child panel or an alert uses hostRect.
                        // Example: a root panel with max 360 by 640 gets x 0, y 0, width 360,
                        // height 640.
                        if (this.parentNode == null && !compactSize) {
                            panelCoords = JsonBuilder.build(
                                    new Pair("x", zero),
                                    new Pair("y", zero),
                                    new Pair("width", scope.getMaxWidth()),
                                    new Pair("height", scope.getMaxHeight()));
                        } else {
                            panelCoords = hostRect;
                        }
                        // Asks the native side for the panel width from the window width and the
                        // natural width. This runs on every execution of the body and is not
                        // remembered.
                        String widthRequest = JsonBuilder.build(
                                new Pair("kind", "floating_width"),
                                new Pair("window", scope.getMaxWidth()),
                                new Pair("natural", this.naturalWidth)).toString();
                        String widthReply = Native.dialogUi(widthRequest);
                        // The reply must parse as a JSON number; for example, "320.5" gives
                        // 320.5f, and any other value fails the Number cast with
                        // ClassCastException.
                        Object widthValue = new JSONTokener(widthReply).nextValue();
                        float resolvedWidth = ((Number) widthValue).floatValue();
                        // The panel content captures the resolved width and coordinates, is
                        // remembered under its fixed key, and is then passed to ModalPageContent.
                        ContentSlot panelContent = CanvasHelpers.rememberKeyedContent(1242500653, new PanelContent(isCanvasPanel, this.naturalWidth, this.label, this.callbacks, this.selection, this.theme, compactSize, this.host, this.source, frame, hostRect, this.items, this.content, resolvedWidth, panelCoords, this.extras, this.onDismiss, this.onConfirm, this.onCancel, this.dismissable, this.tag, this.subtitle, this.windowTitle, this.enabled, this.animation, this.outerModifier, this.innerModifier, this.scrollable, this.headerModifier, this.footerModifier), composer);
                        // Exposes callbacks to the modal content through the primaryStyle
                        // composition local.
                        ProvidedValue modalScreenContent = DialogScreens.primaryStyle.provides(this.callbacks);
                        CompositionLocalKt.CompositionLocalProvider(modalScreenContent, (Function2) ComposableLambdaKt.rememberComposableLambda(-1247993929, true, new ModalPageContent(kind, this.node, this.density, this.label, this.shape, this.callbacks, this.primary, this.host, this.colors, this.selection, this.theme, isCanvasPanel, hostRect, this.parentNode, this.elevated, panelCoords, this.onDismiss, detail, this.innerModifier, this.scrollable, this.extras, this.source, this.onConfirm, this.onCancel, this.dismissable, this.tag, this.subtitle, this.windowTitle, this.enabled, this.animation, this.onResult, this.footerModifier, this.content, panelContent), composer, 54), composer, 56);
                    }
                }
            } else {
                // On a skipped pass the composer keeps what it composed last time.
                composer.skipToGroupEnd();
            }
            return unit;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions unchanged from a method that cannot declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
