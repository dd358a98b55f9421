/*
 * Draws the settings screen as Compose content in mode 0: it waits for a layout decision, then
 * lays out a row with a navigation pane, a main pane with top bar and animated detail, and an
 * optional shortcut-recording overlay. The settings JSON drives what is shown and the CanvasHost
 * receives the actions. A remembered layout state links two phases: navigationSync runs an effect
 * that fills it from the available width, and the row is emitted only once it holds a layout
 * object. Every group and node start is matched by an end on each path so the composition stays
 * balanced.
 */
package unnamed;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class MenuSettingsContent implements ComposableContent {
    /**
     * Only mode 0 draws anything; any other mode throws.
     */
    public final byte mode;

    /**
     * In mode 0 the five objects are, in order, the settings JSON, the CanvasHost, the back
     * Action, a MutableState for the detail panel and the detail text.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    /**
     * When true, the back handler is enabled only if the host config has no layout.phone object;
     * when false the handler stays disabled.
     */
    public final boolean flag;

    public MenuSettingsContent(
            byte mode,
            Object first,
            Object second,
            Object third,
            Object fourth,
            Object fifth,
            boolean flag
    ) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        try {
            Function0 nodeFactory = ComposerConstants.nodeFactory;
            Modifier modifierRoot = Modifier.Companion;
            Object emptyMarker = Composer.Companion.getEmpty();
            Unit unit = VoidResult.INSTANCE;
            float opaque = 1.0f;
            switch (mode) {
                case 0: {
                    JSONObject settings = (JSONObject) first;
                    CanvasHost host = (CanvasHost) second;
                    Action onBack = (Action) third;
                    MutableState detailState = (MutableState) fourth;
                    String detailText = (String) fifth;
                    BoxScope scope = (BoxScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // Compose change bits: when the caller left the scope's bits unset they are
                    // filled in, 2 shifted by 1 giving 4 if the scope changed, or 2 if not.
                    if ((changed & 6) == 0) {
                        changed |= 2 << (composer.changed(scope) ? 1 : 0);
                    }
                    // The body runs unless bits 0, 1 and 4 read exactly 18, meaning nothing
                    // changed and no run is forced; otherwise skipToGroupEnd keeps the previous
                    // output.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        Object remembered = composer.rememberedValue();
                        if (remembered == emptyMarker) {
                            // Starts as null, so the first composition runs only navigationSync
                            // and draws no row until its effect stores a layout object.
                            remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                            composer.updateRememberedValue(remembered);
                        }
                        MutableState layoutState = (MutableState) remembered;
                        float maxWidth = scope.maxWidth();
                        DpValue widthValue = new DpValue(maxWidth);
                        String navigationJson = settings.getJSONObject("navigation").toString();
                        // optBoolean gives false when page_requested is absent.
                        Boolean pageRequested = settings.optBoolean("page_requested");
                        // The effect is rebuilt when the host instance changes or the scope bits
                        // read 4, so it captures the current host and scope.
                        boolean effectChanged = composer.changedInstance(host) | (changed & 0xe) == 4;
                        Object effect = composer.rememberedValue();
                        if (effectChanged || effect == emptyMarker) {
                            effect = new SettingsLayoutEffect(host, scope, layoutState, null, (byte) 10);
                            composer.updateRememberedValue(effect);
                        }
                        SettingsComposables.navigationSync(widthValue, navigationJson, pageRequested, (Action2) effect, composer);
                        JSONObject layout = (JSONObject) layoutState.getValue();
                        if (layout != null) {
                            boolean singlePane = layout.getBoolean("single_pane");
                            boolean showNavigation = !singlePane;
                            boolean subpage = layout.getBoolean("subpage");
                            JSONObject navigation = settings.getJSONObject("navigation");
                            JSONObject shortcutEditor = settings.optJSONObject("shortcut_editor");
                            String title;
                            // An editor object supplies its label as the title; without one the
                            // navigation object's title is used.
                            if (shortcutEditor == null || (title = shortcutEditor.getString("label")) == null) {
                                title = JsonBuilder.stringOf("title", navigation);
                            }
                            // The back handler is only active when no phone layout is configured
                            boolean phoneLayoutMissing;
                            if (flag) {
                                JSONObject config = host.getConfig();
                                JSONObject layoutConfig;
                                JSONObject phone;
                                // optJSONObject yields null when "layout" is absent, as a missing
                                // "phone" entry inside it does here.
                                if (config != null && (layoutConfig = config.optJSONObject("layout")) != null) {
                                    phone = layoutConfig.optJSONObject("phone");
                                } else {
                                    phone = null;
                                }
                                if (phone == null) {
                                    phoneLayoutMissing = true;
                                } else {
                                    phoneLayoutMissing = false;
                                }
                            } else {
                                // With flag off the handler is disabled whatever the config holds.
                                phoneLayoutMissing = false;
                            }
                            // The back action here and the pane action below are remembered and
                            // rebuilt only when a value they capture changes, so recomposition
                            // otherwise reuses them.
                            boolean backChanged = composer.changed(onBack) | composer.changedInstance(settings) | composer.changedInstance(host);
                            Object backAction = composer.rememberedValue();
                            if (backChanged || backAction == emptyMarker) {
                                backAction = new BackAction(onBack, settings, host, (byte) 0);
                                composer.updateRememberedValue(backAction);
                            }
                            NavigationComposables.backHandler(phoneLayoutMissing, (Action0) backAction, composer, 0, 0);
                            Modifier fillMaxSize = SizeModifiers.fillMaxSize;
                            // Emits the row node in the usual Compose way: start a reusable node,
                            // create it when inserting or reuse it otherwise, then set measure
                            // policy, composition locals, key hash and modifier; the endNode after
                            // both panes closes it.
                            MeasurePolicy rowPolicy = RowLayout.measurePolicy(ScopeProvider.horizontalStart, JobKey.top, composer, 0);
                            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier rowModifier = ModifierMaterializer.materialize(composer, fillMaxSize);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Function2 setMeasurePolicy = JobKey.setMeasurePolicy;
                            MathUtil.update(setMeasurePolicy, composer, rowPolicy);
                            Function2 setLocalMap = JobKey.setLocalMap;
                            MathUtil.update(setLocalMap, composer, locals);
                            Integer keyHashValue = keyHash;
                            Function2 setKeyHash = JobKey.setKeyHash;
                            MathUtil.update(setKeyHash, composer, keyHashValue);
                            MathUtil.finishUpdate(composer);
                            Function2 setModifier = JobKey.setModifier;
                            MathUtil.update(setModifier, composer, rowModifier);
                            // Pane choice: two panes show navigation and main; single pane without
                            // a subpage shows navigation only; single pane on a subpage shows the
                            // main pane only. The empty groups keep the group structure alike on
                            // every path.
                            if (singlePane && subpage) {
                                composer.startReplaceGroup(653186781);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-255740281);
                                // Beside the main pane the navigation pane is 260 wide; alone it
                                // takes the full width; both fill the height.
                                Modifier paneModifier = (!singlePane ? SizeModifiers.width(modifierRoot, 260.0f) : SizeModifiers.fillMaxWidth(modifierRoot, 1.0f)).then(SizeModifiers.fillMaxHeight);
                                boolean paneChanged = composer.changed(onBack) | composer.changedInstance(host);
                                Object paneAction = composer.rememberedValue();
                                if (paneChanged || paneAction == emptyMarker) {
                                    paneAction = new CloseAction2((byte) 0, onBack, host);
                                    composer.updateRememberedValue(paneAction);
                                }
                                SettingsPanes.navigationPane(host, settings, paneModifier, singlePane, (Action0) paneAction, composer, 0);
                                composer.endReplaceGroup();
                            }
                            if (!singlePane || subpage) {
                                composer.startReplaceGroup(662494314);
                                // Weight 1 with fill gives the main pane all width left after the
                                // navigation pane.
                                Modifier mainModifier = ModifierHelpers.testTag(new LayoutWeightElement(1.0f, true).then(SizeModifiers.fillMaxHeight), "settings-main-pane");
                                MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(ScopeProvider.verticalTop, JobKey.start, composer, 0);
                                int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                                Modifier columnModifier = ModifierMaterializer.materialize(composer, mainModifier);
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                MathUtil.update(setMeasurePolicy, composer, columnPolicy);
                                MathUtil.update(setLocalMap, composer, columnLocals);
                                NodeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
                                MathUtil.update(setModifier, composer, columnModifier);
                                // Finds the first page whose id equals the settings page id, or
                                // null when none does. Example: page ids general and shortcuts
                                // with page shortcuts stop on the second entry.
                                ArrayList pages = JsonBuilder.objectList(JsonBuilder.getArray("pages", settings));
                                int size = pages.size();
                                int index = 0;
                                Object match;
                                do {
                                    if (index >= size) {
                                        match = null;
                                        break;
                                    }
                                    match = pages.get(index);
                                    index++;
                                } while (!Objects2.areEqual(((JSONObject) match).getString("id"), settings.getString("page")));
                                JSONObject currentPage = (JSONObject) match;
                                // Three remembered lambdas fill the top bar: one built from the
                                // title, back action, settings, host and showNavigation, one from
                                // the current page and title, and one from the back action and
                                // host; the bar spans the full width with padding and a minimum
                                // height of 48.
                                SettingsScaffold.topBar(SizeModifiers.heightIn(ModifierHelpers.padding(SizeModifiers.fillMaxWidth(modifierRoot, 1.0f), 16.0f, 8.0f), 48.0f, 0.0f, 2),
                                        ComposableLambdaKt.rememberComposableLambda(-1167781081, true, new ComposeBlockLambda2((byte) 5, title, onBack, settings, host, showNavigation), composer, 54),
                                        ComposableLambdaKt.rememberComposableLambda(1483237446, true, new PageTitleLambda(currentPage, title, (byte) 1), composer, 54),
                                        ComposableLambdaKt.rememberComposableLambda(-160711323, true, new ActionsLambda((byte) 0, onBack, host), composer, 54), composer, 3510);
                                // Clipping keeps the detail transition from drawing outside this
                                // pane.
                                Modifier detailModifier = ModifierMaterializer.clipToBounds(new LayoutWeightElement(1.0f, true).then(SizeModifiers.fillMaxHeight));
                                // The transition spec and content key converters have no keys, so
                                // each is created once for its slot and then reused.
                                Object transition = composer.rememberedValue();
                                if (transition == emptyMarker) {
                                    transition = new ValueConverter((byte) 18);
                                    composer.updateRememberedValue(transition);
                                }
                                Action1 transitionSpec = (Action1) transition;
                                Object contentKey = composer.rememberedValue();
                                if (contentKey == emptyMarker) {
                                    contentKey = new ValueConverter((byte) 19);
                                    composer.updateRememberedValue(contentKey);
                                }
                                // The settings object is the animated target, mapped through the
                                // content-key converter, and SettingsPanel draws each state under
                                // the label settings-detail.
                                NavigationComposables.animatedContent(settings, detailModifier, transitionSpec, null, "settings-detail", (Action1) contentKey,
                                        ComposableLambdaKt.rememberComposableLambda(-659739667, true, new SettingsPanel(scope, host, showNavigation, detailState, detailText), composer, 54), composer, 1794432, 8);
                                // The recording overlay is shown only for the capture of the shortcut being edited
                                JSONObject capture = settings.optJSONObject("capture");
                                // Only a single-pane layout can show the overlay; with no editor
                                // the capture id is compared with null, and as getString gives a
                                // string it never matches.
                                if (capture != null && singlePane) {
                                    String captureId = capture.getString("id");
                                    JSONObject editor = settings.optJSONObject("shortcut_editor");
                                    if (!Objects2.areEqual(captureId, editor != null ? editor.optString("id") : null)) {
                                        capture = null;
                                    }
                                } else {
                                    capture = null;
                                }
                                if (capture == null) {
                                    // The two group keys differ so Compose treats adding or
                                    // removing the overlay as a change of group.
                                    composer.startReplaceGroup(668804532);
                                } else {
                                    composer.startReplaceGroup(668804533);
                                    SettingsScaffold.overlay("shortcut-recording", ComposableLambdaKt.rememberComposableLambda(-522533338, true, new RecordingLambda((byte) 2, host, capture), composer, 54), composer, 54);
                                }
                                composer.endReplaceGroup();
                                // Closes the column node, then the main-pane group.
                                composer.endNode();
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(653186781);
                                composer.endReplaceGroup();
                            }
                            // Closes the row node opened before the panes.
                            composer.endNode();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                default:
                    // Built by nothing (modes 1 and the label mode): their bodies stand in MenuSettingsContentUncalled.
                    throw new IllegalStateException("MenuSettingsContent mode " + mode + " is built by nothing");
            }
        } catch (Throwable thrown) {
            // Any throwable, checked JSONException included, leaves unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at runtime and the original throwable is thrown;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
