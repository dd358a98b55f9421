/*
 * Composes a top-start box over a PanelDragController, wrapped by DragGestures.dragSource and then
 * dragTarget, and framed one of three ways: with a shadow and panel-shape clip when a config is
 * present, with optional enter and exit hover callbacks and a clip when compact, or as hoverable.
 * Without a config it also registers with the composition's action host under a remembered key,
 * and one remembered offset state is handed to both a launched drag task and a position callback.
 * Inside the box it provides theme, group and hover locals to a preference panel. When the config
 * has a configuration object, it adds a panel-coloured box showing the active tile's configuration
 * panel.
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
 * PreviewPanel's mode 0 (a draggable panel over PanelDragController, with hover, shadow, host
 * registration, drag task and position callback), which no file builds (only mode 1, the proof
 * section's content, is built: SwitcherComposables.showProofSection), moved here as it stood
 * (first-commit lines) inside added wrapper lines, with its constructor. It names types and members no
 * file defines (Settings, Groups, HoverIndication, GroupLocals, HoverCallback, HostRegistration,
 * CoroutineTask2's drag form, PositionCallback, ...). PreviewPanel throws for it.
 */
final class PreviewPanelUncalled {
    /**
     * The constructor here sets 0.
     */
    public final int mode;
    public final Object content;
    public final JSONObject config;
    /**
     * An OutlineShape used for the shadow, the clip when config is present, hoverable and the
     * panel background.
     */
    public final Object modeName;
    public final boolean compact;
    public final Object settings;
    /**
     * An OutlineShape used only as the clip in the compact branch.
     */
    public final Object uiState;
    public final Object kind;
    public final float scale;
    public final JSONObject tileConfig;
    public final ThemeColors theme;
    public final CanvasHost context;
    public final JSONObject options;
    /**
     * A Map from tile keys to JSONObject, read with the active key from tileConfig.
     */
    public final Object tileMap;

    /**
     * Always builds mode 0. modeName and uiState both hold OutlineShapes: the first frames the
     * panel and the second clips it when compact.
     */
    public PreviewPanelUncalled(PanelDragController content, JSONObject config, OutlineShape modeName, boolean compact,
            Settings settings, OutlineShape uiState, Groups kind, float scale, JSONObject tileConfig,
            ThemeColors theme, CanvasHost context, JSONObject options, Map tileMap) {
        this.mode = 0;
        this.content = content;
        this.config = config;
        this.modeName = modeName;
        this.compact = compact;
        this.settings = settings;
        this.uiState = uiState;
        this.kind = kind;
        this.scale = scale;
        this.tileConfig = tileConfig;
        this.theme = theme;
        this.context = context;
        this.options = options;
        this.tileMap = tileMap;
    }

    /**
     * obj2 is the Composer and obj3 the change flags. The method always returns Unit.
     */
    public final Object content(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        Function0 nodeFactory = NodeFactories.DEFAULT;
        ThemeColors theme = this.theme;
        JSONObject config = this.config;
        float scale = this.scale;
        boolean compact = this.compact;
        {
                    PanelDragController controller = (PanelDragController) this.content;
                    OutlineShape panelShape = (OutlineShape) this.modeName;
                    Settings hoverSource = (Settings) this.settings;
                    OutlineShape clipShape = (OutlineShape) this.uiState;
                    Groups groups = (Groups) this.kind;
                    Map tileMap = (Map) this.tileMap;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    // A masked value of 16 means nothing changed, so the body may be skipped and
                    // the else branch calls skipToGroupEnd.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Modifier fillModifier = Sizes.FILL;
                        // Both gesture wrappers take the same controller around a fill-size
                        // modifier.
                        Modifier dragModifier = DragGestures.dragTarget(
                                DragGestures.dragSource(fillModifier, controller, false, false, composer, 6, 6), controller, composer);
                        Modifier base = Spacing.INSTANCE;
                        Modifier frame;
                        Modifier positioned;
                        // A non-null config takes precedence over compact. Each branch opens a
                        // replace group with its own key so the slots of different branches never
                        // mix.
                        if (config != null) {
                            composer.startReplaceGroup(-478120145);
                            composer.endReplaceGroup();
                            frame = MathUtils.clip(LayoutFactory.shadow(base, 16.0f, panelShape), panelShape);
                            positioned = base;
                        } else if (compact) {
                            composer.startReplaceGroup(-478117682);
                            composer.endReplaceGroup();
                            CompositionLocal hoverLocal = HoverIndication.LOCAL;
                            // Without a hover source, compact just clips base to clipShape.
                            if (hoverSource == null) {
                                positioned = base;
                            } else {
                                // positioned keeps the plain base, while base becomes the
                                // enter-then-exit chain (codes 1 and 2), which is then clipped as
                                // the frame.
                                Modifier entered = Theme.onEnter(base, new HoverCallback(hoverSource, 1));
                                positioned = base;
                                base = ComposeUiUtils.onExit(entered, new HoverCallback(hoverSource, 2));
                            }
                            frame = MathUtils.clip(base, clipShape);
                        } else {
                            positioned = base;
                            composer.startReplaceGroup(-478116848);
                            // This is the only branch whose replace group holds composable calls,
                            // since hoverable itself composes.
                            frame = HoverIndication.hoverable(positioned, 6.0f, panelShape, null, hoverSource, composer, 54, 4);
                            composer.endReplaceGroup();
                        }
                        // The gestures wrap the frame, and the positioned chain is appended later.
                        Modifier framed = dragModifier.then(frame);
                        // Host registration, the drag task and the position callback exist only
                        // when config is null. With a config the group stays empty.
                        if (config == null) {
                            composer.startReplaceGroup(-478113449);
                            Modifier background = Flows.panelBackground(positioned, panelShape, 0L, null, null, false, composer, 6, 30);
                            CompositionLocal groupsLocal = GroupLocals.LOCAL;
                            CanvasHost host = (CanvasHost) composer.consume(Flows.LOCAL_ACTION_HOST);
                            StateHolder dragState = (StateHolder) composer.consume(DragGestures.LOCAL_DRAG_STATE);
                            // The key is a fresh Object remembered for this slot, so registration
                            // and effects follow this panel's identity across recompositions.
                            Object key = composer.rememberedValue();
                            if (key == empty) {
                                key = new Object();
                                composer.updateRememberedValue(key);
                            }
                            // The offset starts at Offset(0) and uses structural equality, so
                            // writing an equal offset does not trigger recomposition.
                            Object offsetValue = composer.rememberedValue();
                            if (offsetValue == empty) {
                                offsetValue = SnapshotStateKt.mutableStateOf(new Offset(0L), SnapshotStateKt.structuralEqualityPolicy());
                                composer.updateRememberedValue(offsetValue);
                            }
                            MutableState offset = (MutableState) offsetValue;
                            // The registration function is rebuilt when the host or key instance
                            // changes; DisposableEffect then disposes the old one and runs the new
                            // one.
                            boolean hostChanged = composer.changedInstance(host) | composer.changedInstance(key);
                            Object registration = composer.rememberedValue();
                            if (hostChanged || registration == empty) {
                                registration = new HostRegistration(host, key, 3);
                                composer.updateRememberedValue(registration);
                            }
                            EffectsKt.DisposableEffect(host, key, (Function) registration, composer, 0);
                            // The task reads the latest groups through this State, so a change of
                            // groups alone does not restart the effect.
                            State currentGroups = SnapshotStateKt.rememberUpdatedState(groups, composer, 0);
                            // Even when the task instance is replaced, LaunchedEffect restarts
                            // only when host, key or dragState change.
                            boolean inputsChanged = composer.changed(currentGroups) | composer.changed(dragState)
                                    | composer.changedInstance(host) | composer.changedInstance(key);
                            Object task = composer.rememberedValue();
                            if (inputsChanged || task == empty) {
                                task = new CoroutineTask2(dragState, currentGroups, offset, host, key, null);
                                composer.updateRememberedValue(task);
                            }
                            EffectsKt.LaunchedEffect(host, key, dragState, (Function2) task, composer, 0);
                            boolean hostInstanceChanged = composer.changedInstance(host);
                            Object callback = composer.rememberedValue();
                            if (hostInstanceChanged || callback == empty) {
                                // Given the same host and offset state as the drag task.
                                callback = new PositionCallback(host, offset, 2);
                                composer.updateRememberedValue(callback);
                            }
                            // The position callback goes on after the panel background.
                            positioned = ComposeUiUtils.onPositioned(background, (Function) callback);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-478112660);
                            composer.endReplaceGroup();
                        }
                        // The frame comes first, then the background and position chain.
                        Modifier boxModifier = framed.then(positioned);
                        Alignment topStart = ComposeConstants.TOP_START;
                        MeasurePolicy policy = BoxLayouts.boxPolicy(topStart, false);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierLayout.materialize(composer, boxModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeConstants.SET_MEASURE_POLICY;
                        ComposeHelpers.set(setPolicy, composer, policy);
                        Function2 setLocals = ComposeConstants.SET_LOCALS;
                        ComposeHelpers.set(setLocals, composer, locals);
                        // The hash is set directly and finishHashUpdate follows, where other nodes
                        // call ComposerHelper.setCompositeHash.
                        Integer hash = hashCode;
                        Function2 setHash = ComposeConstants.SET_HASH;
                        ComposeHelpers.set(setHash, composer, hash);
                        ComposeHelpers.finishHashUpdate(composer);
                        Function2 setModifier = ComposeConstants.SET_MODIFIER;
                        ComposeHelpers.set(setModifier, composer, materialized);
                        JSONObject preview;
                        // A present config must hold a "preview" object, because getJSONObject
                        // throws when it is missing.
                        if (config != null) {
                            preview = config.getJSONObject("preview");
                        } else {
                            preview = null;
                        }
                        // Preview bounds are scaled; without them the panel fills its space.
                        Modifier previewModifier = preview != null ? ModifierUtils.fromBounds(preview, scale) : fillModifier;
                        JSONObject tileConfig = this.tileConfig;
                        JSONObject tileOverrides;
                        JSONObject effectiveConfig;
                        // Tiles from the panel config replace those of the tile config.
                        if (config == null || (tileOverrides = config.optJSONObject("tiles")) == null
                                || (effectiveConfig = new JSONObject(tileConfig.toString()).put("tiles", tileOverrides)) == null) {
                            // Used when there is no config or no "tiles" object. The copy parsed
                            // from toString keeps tileConfig itself unchanged, but tileConfig must
                            // be non-null whenever config has tiles.
                            effectiveConfig = tileConfig;
                        }
                        CanvasHost actionHost;
                        // Without a config, the panel gets theme.getInstance() and the hover
                        // source. With one, it gets the theme as given and no hover source. The
                        // group flag is true whenever groups is non-null.
                        CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{Flows.LOCAL_THEME.provides(config == null ? theme.getInstance() : theme),
                                GroupLocals.LOCAL.provides(groups != null),
                                HoverIndication.LOCAL.provides(config == null ? hoverSource : null)}, (Function2) ComposableLambdaKt.rememberComposableLambda(-1089390210, true, new PreferencePanelLambda(actionHost = this.context, this.options,
                                        effectiveConfig, tileMap, controller, previewModifier), composer, 54), composer, 56);
                        JSONObject configuration;
                        // As with preview, a present config must hold a "configuration" object.
                        if (config != null) {
                            configuration = config.getJSONObject("configuration");
                        } else {
                            configuration = null;
                        }
                        // Both branches open a group keyed apart, so adding or removing the
                        // configuration box does not disturb the slots around it.
                        if (configuration == null) {
                            composer.startReplaceGroup(1543813415);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1543813416);
                            // The box uses the configuration bounds scaled, filled with the panel
                            // colour as a rectangle.
                            Modifier configModifier = BackgroundModifiers.background(ModifierUtils.fromBounds(configuration, scale),
                                    theme.panel, BackgroundModifiers.RECTANGLE);
                            MeasurePolicy configPolicy = BoxLayouts.boxPolicy(topStart, false);
                            int configHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap configLocals = composer.getCurrentCompositionLocalMap();
                            Modifier configMaterialized = ModifierLayout.materialize(composer, configModifier);
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeHelpers.set(setPolicy, composer, configPolicy);
                            ComposeHelpers.set(setLocals, composer, configLocals);
                            ComposerHelper.setCompositeHash(configHash, composer, setHash, composer);
                            ComposeHelpers.set(setModifier, composer, configMaterialized);
                            // tileConfig must contain an "active" string. When the map has no
                            // entry for it, the box stays empty.
                            JSONObject active = (JSONObject) tileMap.get(tileConfig.getString("active"));
                            if (active == null) {
                                composer.startReplaceGroup(-274832731);
                            } else {
                                composer.startReplaceGroup(-274832730);
                                // The close callback is rebuilt only when the controller instance
                                // changes.
                                boolean controllerChanged = composer.changedInstance(controller);
                                Object onClose = composer.rememberedValue();
                                if (controllerChanged || onClose == empty) {
                                    onClose = new ControllerCallback(controller, 4);
                                    composer.updateRememberedValue(onClose);
                                }
                                ComposeUiUtils.configurationPanel(actionHost, active, (Function) onClose, composer, 0);
                            }
                            // Closes whichever active-tile group was opened.
                            composer.endReplaceGroup();
                            // Closes the configuration box node.
                            composer.endNode();
                            // Closes the group that holds the configuration box.
                            composer.endReplaceGroup();
                        }
                        // Closes the outer panel box.
                        composer.endNode();
                    } else {
                        // Nothing changed, so the composer keeps the previous output of this
                        // group.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
    }
}
