/*
 * Composes a column that holds a row of proof-mode chips, a mode selector hosting the print
 * controls, and an error display. The constructor stores the selected key, print session, settings
 * and two mutable states in Object fields, and content casts them back. Each chip click runs a
 * remembered ActionDispatch built from the session and that chip's key. Chips are enabled only
 * while a tile config exists and the session is unfinished. The error display prefers the local
 * error state over the session's error flow.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocal;

import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.collections.EmptyList;

/**
 * Composable content with two layouts chosen by mode: 0 is a draggable panel and 1 is the
 * proof-mode chooser. Several Object fields change type between the modes. Mode 0, which no file
 * builds, stands with its constructor in PreviewPanelUncalled; it throws here.
 */
public final class PreviewPanel implements ContentFunction {
    /**
     * The constructor here sets 1. content throws for 0 and treats every other value as the
     * proof-mode layout.
     */
    public final int mode;
    /**
     * In mode 1 this is a Function that, together with scale, builds the remembered
     * ShapeTransformer used as the column's layer block.
     */
    public final Object content;
    public final JSONObject config;
    /**
     * In mode 1 this is the selected mode key, compared with each chip key and passed to the mode
     * selector.
     */
    public final Object modeName;
    /**
     * Makes the column scroll vertically, but only when the scope's constraints are also bounded.
     */
    public final boolean compact;
    /**
     * In mode 1 this is a JSONObject passed unchanged to the print controls.
     */
    public final Object settings;
    /**
     * In mode 1 this is the PrintSession: it gates chip enabling, receives chip clicks and
     * supplies the fallback error.
     */
    public final Object uiState;
    /**
     * In mode 1 this is a MutableState passed to the print controls.
     */
    public final Object kind;
    public final float scale;
    /**
     * A null value disables every chip and removes the SDR option.
     */
    public final JSONObject tileConfig;
    public final ThemeColors theme;
    public final CanvasHost context;
    public final JSONObject options;
    /**
     * In mode 1 this is a MutableState holding an Exception, which is shown in place of the
     * session's error whenever it is non-null.
     */
    public final Object tileMap;

    @Override
    public final Object content(Object obj, Object obj2, Object obj3) {
        try {
            Unit unit = Unit.INSTANCE;
            Object empty = Composer.Companion.getEmpty();
            Function0 nodeFactory = NodeFactories.DEFAULT;
            ThemeColors theme = this.theme;
            JSONObject config = this.config;
            float scale = this.scale;
            boolean compact = this.compact;
            switch (this.mode) {
                case 0: {
                    throw builtByNothing();
                }
                default: {
                    Function2 setModifier = ComposeConstants.SET_MODIFIER;
                    Function2 setHash = ComposeConstants.SET_HASH;
                    Function2 setLocals = ComposeConstants.SET_LOCALS;
                    Function2 setPolicy = ComposeConstants.SET_MEASURE_POLICY;
                    Function onScale = (Function) this.content;
                    String selectedMode = (String) this.modeName;
                    PrintSession session = (PrintSession) this.uiState;
                    JSONObject settingsJson = (JSONObject) this.settings;
                    MutableState previewState = (MutableState) this.kind;
                    MutableState errorState = (MutableState) this.tileMap;
                    BoxWithConstraintsScopeImpl scope = (BoxWithConstraintsScopeImpl) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    // When bits 1 and 2 are both clear, the caller has not said whether the scope
                    // changed, so it is compared here: 4 marks it changed and 2 unchanged.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    // A masked value of 18 means nothing changed, so the composer may skip and the
                    // else branch calls skipToGroupEnd.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // Width left after padding on both sides; the print controls use it.
                        float contentWidth = scope.getMaxWidth() - Flows.dimensions(composer).padding * 2.0f;
                        // The panel side is the smaller of maxWidth minus 16 and maxHeight minus
                        // 52, raised to at least 128. With maxWidth 400 and maxHeight 300 this
                        // gives 384 against 248, so 248. With maxWidth 100 it gives 84, which is
                        // raised to 128.
                        float widthLimit = scope.getMaxWidth() - 16.0f;
                        DpValue limit = new DpValue(widthLimit);
                        float heightLimit = scope.getMaxHeight() - 52.0f;
                        DpValue heightValue = new DpValue(heightLimit);
                        if (limit.compareTo(heightValue) > 0) {
                            limit = heightValue;
                        }
                        DpValue minimum = new DpValue(128.0f);
                        DpValue panelSize = limit.compareTo(minimum) < 0 ? minimum : limit;
                        Modifier base = Spacing.INSTANCE;
                        Modifier fullWidth = Sizes.fillWidth(base, 1.0f);
                        Modifier scroll;
                        // Each branch opens its own replace group with a distinct key. When
                        // compact or the constraints change, the remembered scroll state is
                        // dropped rather than read at the wrong slot.
                        if (compact && ConstraintValues.isBounded(scope.constraints)) {
                            composer.startReplaceGroup(2081985155);
                            scroll = ModifierUtils.verticalScroll(base, ModifierUtils.rememberScroll(composer), true);
                            composer.endReplaceGroup();
                        } else {
                            // The group is empty but keeps the group structure parallel to the
                            // scrolling branch.
                            composer.startReplaceGroup(2081986470);
                            composer.endReplaceGroup();
                            scroll = base;
                        }
                        // Full width comes first, then the optional vertical scroll.
                        Modifier scrolled = fullWidth.then(scroll);
                        // The transformer is rebuilt only when onScale or scale changes. Otherwise
                        // the cached instance is reused, so the layer modifier stays equal across
                        // recompositions.
                        boolean scaleChanged = composer.changed(onScale) | composer.changed(scale);
                        Object scaleHandler = composer.rememberedValue();
                        if (scaleChanged || scaleHandler == empty) {
                            scaleHandler = new ShapeTransformer(onScale, scale, (byte) 1);
                            composer.updateRememberedValue(scaleHandler);
                        }
                        // The layer is applied before the padding, so it transforms the padded
                        // column as a whole.
                        Modifier column = ModifierUtils.padding(GraphicsModifiers.layer(scrolled, (Function) scaleHandler),
                                Flows.dimensions(composer).padding);
                        float spacing = Flows.dimensions(composer).spacing;
                        // Children are spaced by the theme spacing and aligned to the start.
                        MeasurePolicy columnPolicy = ColumnLayouts.columnPolicy(
                                new SpacedArrangement(spacing, new ArrangementAlignment(0)), ComposeConstants.START, composer, 0);
                        // The node sequence below is policy, locals, composite hash, then
                        // modifier. It is repeated for the row and for each chip, and every
                        // startNode needs a matching endNode.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierLayout.materialize(composer, column);
                        // This column node stays open until the last endNode, after the error
                        // display.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.set(setPolicy, composer, columnPolicy);
                        ComposeHelpers.set(setLocals, composer, locals);
                        ComposerHelper.setCompositeHash(hashCode, composer, setHash, composer);
                        ComposeHelpers.set(setModifier, composer, materialized);
                        // The row of chips fills the width and is spaced like the column.
                        Modifier rowModifier = Sizes.fillWidth(base, 1.0f);
                        float rowSpacing = Flows.dimensions(composer).spacing;
                        MeasurePolicy rowPolicy = RowLayouts.rowPolicy(
                                new SpacedArrangement(rowSpacing, new ArrangementAlignment(0)), ComposeConstants.TOP, composer, 0);
                        int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ModifierLayout.materialize(composer, rowModifier);
                        // The row node is closed right after the chip loop.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.set(setPolicy, composer, rowPolicy);
                        ComposeHelpers.set(setLocals, composer, rowLocals);
                        ComposerHelper.setCompositeHash(rowHash, composer, setHash, composer);
                        ComposeHelpers.set(setModifier, composer, rowMaterialized);
                        // Wraps the loop because the number of chips, and so of child groups,
                        // varies with the tile config.
                        composer.startReplaceGroup(948537175);
                        String offLabel = config.getString("mode_off");
                        // Modes are off, then sdr only if tileConfig has hdr set to true, then
                        // print. A null tileConfig gives just off and print.
                        List modes = ComposeHelpers2.singletonListOf(new Pair("off", offLabel));
                        JSONObject tileConfig = this.tileConfig;
                        // The SDR mode is only offered when the tile config supports HDR.
                        ArrayList withHdr = ListUtils.concat(modes,
                                tileConfig != null && tileConfig.optBoolean("hdr") ? ComposeHelpers2.singletonListOf(new Pair("sdr", "SDR")) : EmptyList.INSTANCE);
                        String printLabel = config.getString("mode_print");
                        ArrayList allModes = ListUtils.concat(withHdr, ComposeHelpers2.singletonListOf(new Pair("print", printLabel)));
                        // Walks the list by index. Each pair holds a key, which is matched and
                        // dispatched, and a label, which is displayed.
                        int size = allModes.size();
                        int index = 0;
                        while (index < size) {
                            Object item = allModes.get(index);
                            index++;
                            Pair entry = (Pair) item;
                            String key = (String) entry.getFirst();
                            String label = (String) entry.getSecond();
                            // At most one chip is selected, the one whose key equals selectedMode.
                            // An unknown selectedMode selects none.
                            boolean selected = selectedMode.equals(key);
                            // Chip height is at least the theme row height, clipped to the rounded
                            // shape.
                            Modifier chip = MathUtils.clip(Sizes.heightIn(new FixedScaleSpec(1.0f, true),
                                    Flows.dimensions(composer).rowHeight, 0.0f, 2), RoundRectPaths.roundedShape);
                            long background;
                            // A selected chip is tinted with the text colour at 12% alpha; the
                            // others have a transparent background.
                            if (selected) {
                                background = ColorMath.withAlpha(0.12f, theme.text);
                            } else {
                                background = ColorMath.TRANSPARENT;
                            }
                            Modifier tinted = Ranges.background(chip, background, AnimationMath.rectangleShape);
                            // Selection still shows on a disabled chip, because the background
                            // depends only on selected.
                            boolean enabled = tileConfig != null && !session.isFinished();
                            SemanticRole role = new SemanticRole(3);
                            // Each iteration has its own remembered slot. The dispatcher is
                            // rebuilt when the session instance or this chip's key changes.
                            boolean selectChanged = composer.changedInstance(session) | composer.changed(key);
                            Object onSelect = composer.rememberedValue();
                            if (selectChanged || onSelect == empty) {
                                onSelect = new ActionDispatch(session, key, (byte) 16);
                                composer.updateRememberedValue(onSelect);
                            }
                            // The chip is tagged with "proof-mode-" and its key, then made
                            // clickable with the selected state, enabled flag and role.
                            Modifier tagged = ComposerHelper.withTag("proof-mode-", key,
                                    AnimationMath.clickable(tinted, selected, enabled, role, (Action) onSelect, 8));
                            // The label is centred inside each chip box.
                            MeasurePolicy chipPolicy = BoxLayouts.boxPolicy(ComposeConstants.CENTER, false);
                            int chipHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap chipLocals = composer.getCurrentCompositionLocalMap();
                            Modifier chipMaterialized = ModifierLayout.materialize(composer, tagged);
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeHelpers.set(setPolicy, composer, chipPolicy);
                            ComposeHelpers.set(setLocals, composer, chipLocals);
                            ComposerHelper.setCompositeHash(chipHash, composer, setHash, composer);
                            ComposeHelpers.set(setModifier, composer, chipMaterialized);
                            // The label is drawn in the theme text colour.
                            BasicText.text(label, null, theme.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                            // Closes this chip's box node before the next iteration opens another.
                            composer.endNode();
                        }
                        composer.endReplaceGroup();
                        // Closes the row node; the column is still open.
                        composer.endNode();
                        // This value has no keys, so it is created once for this composition slot
                        // and then reused.
                        Object transition = composer.rememberedValue();
                        if (transition == empty) {
                            transition = new ConverterDispatcher((byte) 0);
                            composer.updateRememberedValue(transition);
                        }
                        CanvasHost actionHost;
                        // actionHost is assigned inline here and reused by the error display. The
                        // print controls receive tileConfig, the clamped panel side, options,
                        // contentWidth, the session, the host, settings and the preview state.
                        AnimationMath.modeSelector(selectedMode, null, (Transformer) transition, null, "proof-mode", null,
                                ComposableLambdaKt.rememberComposableLambda(1922628254, true, new PrintControlsComposable(tileConfig, panelSize.value, this.options,
                                        contentWidth, session, actionHost = this.context, settingsJson, previewState), composer, 54),
                                composer, 1597824, 42);
                        Exception error;
                        Boolean dismissible;
                        int flags;
                        int defaults;
                        boolean retryable;
                        // The local error wins: it is shown with dismissible set to TRUE and
                        // retryable false. Otherwise the session's error flow value is shown with
                        // retryable true and a null dismissible.
                        if ((Exception) errorState.getValue() != null) {
                            composer.startReplaceGroup(1430415566);
                            error = (Exception) errorState.getValue();
                            dismissible = Boolean.TRUE;
                            flags = 384;
                            defaults = 8;
                            retryable = false;
                        } else {
                            // Distinct group keys keep the two error sources from sharing slots.
                            composer.startReplaceGroup(1430416986);
                            error = (Exception) session.errorFlow.getValue();
                            flags = 3072;
                            defaults = 4;
                            dismissible = null;
                            retryable = true;
                        }
                        // Either branch's replace group is closed next, and the endNode after it
                        // closes the column.
                        BaseEntry.showError(actionHost, error, dismissible, retryable, composer, flags, defaults);
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        // Nothing changed, so the composer keeps the previous output of this
                        // group.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, checked exceptions included, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Always builds mode 1. kind receives the preview state and tileMap the error state, whatever
     * their names suggest.
     */
    public PreviewPanel(boolean compact, Function content, float scale, String modeName, CanvasHost context,
            PrintSession uiState, JSONObject config, JSONObject tileConfig, ThemeColors theme, JSONObject options,
            JSONObject settings, MutableState kind, MutableState tileMap) {
        this.mode = 1;
        this.compact = compact;
        this.content = content;
        this.scale = scale;
        this.modeName = modeName;
        this.context = context;
        this.uiState = uiState;
        this.config = config;
        this.tileConfig = tileConfig;
        this.theme = theme;
        this.options = options;
        this.settings = settings;
        this.kind = kind;
        this.tileMap = tileMap;
    }

    /**
     * Thrown by content for mode 0.
     */
    private static IllegalStateException builtByNothing() {
        return new IllegalStateException("PreviewPanel mode 0 is built by nothing (PreviewPanelUncalled)");
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
