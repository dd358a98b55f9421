package unnamed;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Alignment;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import art.capycanvas.CanvasHost;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * SettingsContentLambda's bodies that no file builds, moved here unchanged (in their first-commit
 * text): kinds 0 (settings pages with a detail pane), 1 (colour editor panel), 3 (one settings row,
 * renderRow) and 4 (workspace list). Only kind 2 is built (NewDrawingUi's new-drawing save section).
 * They name composables no file defines and stay out of the build; SettingsContentLambda throws for them.
 * Kind 3's choice row calls three of them by the first commit's other names for built classes of the same
 * values: its menu content is SettingChoiceComposable (the six values SettingsContent's choice row hands it,
 * group key -1993345903), its enabled effect ToggleFlagJob mode 1 (the menu closes once LocalEnabled is
 * false) and its chip click MarkShownAction 2 (focus cleared, then the menu state set true).
 */
final class SettingsContentLambdaUncalled {
    // Selects which composable body d() runs; the captured fields below change meaning with it.
    public final int kind;
    public final Object json;
    public final boolean enabled;
    public final Object payload;
    public final CanvasHost navigator;
    public final Object context;
    public final Object callbackState;
    public final Object key;

    public final Object d(Object arg0, Object arg1, Object arg2) {
        // Throwable is caught so that a JSONException from any getString, getJSONObject, getInt or
        // getBoolean below, and the one renderRow declares, can leave d() even though its
        // signature declares none.
        try {
            tx nodeFactory = hy0.W;
            Unit unit = uo2.a;
            // Each remembered value below is rebuilt when the object read back from composer.R()
            // is this same empty instance, or when one of its input checks reports true.
            Object empty = Composer.Companion.getEmpty();
            h61 base = h61.a;
            switch (this.kind) {
                case 0: {
                    Function2 setModifier = ComposeConstants.z;
                    Function2 setHash = ComposeConstants.C;
                    Function2 setLocals = ComposeConstants.A;
                    Function2 setPolicy = ComposeConstants.B;
                    JSONObject settings = (JSONObject) this.json;
                    FocusManager cleaner = (FocusManager) this.payload;
                    MutableState detailShown = (MutableState) this.context;
                    String selected = (String) this.key;
                    MutableState detailState = (MutableState) this.callbackState;
                    zg scope = (zg) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    // Only when both bits of mask 6 (values 2 and 4) are clear does the method
                    // fill them itself, with 4 or 2 chosen by composer.g(scope). Bits supplied by
                    // the caller are left as they are.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    // 0x13 keeps bits 1, 2 and 16, and the test is true unless the result is
                    // exactly 18 (2 + 16). For example, 0x16 & 0x13 = 0x12 gives false, while 0x14
                    // & 0x13 = 0x10 gives true. When composer.U returns false, only composer.X()
                    // runs.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // wide is true when l70.a(scope.d(), 840.0F) is zero or more. Every layout
                        // choice in this case depends on it.
                        boolean wide = l70.a(scope.d(), 840.0F) >= 0;
                        // The header label comes from the first editor section present, else from the shortcut category.
                        JSONObject shortcutEditor = settings.optJSONObject("shortcut_editor");
                        String pageTitle = null;
                        String editorLabel;
                        // A section that is present must carry "label". getString throws
                        // JSONException when the key is absent, so such a section ends d() with
                        // that exception instead of passing on to the next section.
                        if (shortcutEditor == null || (editorLabel = shortcutEditor.getString("label")) == null) {
                            JSONObject modifierEditor = settings.optJSONObject("modifier_editor");
                            if (modifierEditor != null) {
                                editorLabel = modifierEditor.getString("label");
                            } else {
                                editorLabel = null;
                            }
                            if (editorLabel == null) {
                                JSONObject penButtonEditor = settings.optJSONObject("pen_button_editor");
                                if (penButtonEditor != null) {
                                    editorLabel = penButtonEditor.getString("label");
                                } else {
                                    editorLabel = null;
                                }
                                if (editorLabel == null) {
                                    JSONObject shortcutPage = settings.optJSONObject("shortcut_page");
                                    if (shortcutPage != null) {
                                        // This is reached only when none of the three editor
                                        // sections gave a label. The first category whose "id"
                                        // equals ThemeDefaults.resolveCategory(settings) supplies
                                        // the label, otherwise editorLabel stays null.
                                        // resolveCategory runs again on each pass of the loop.
                                        ArrayList categories = Lists.toObjectList(Lists.getArray("categories", shortcutPage));
                                        JSONObject category = null;
                                        for (int index = 0; index < categories.size(); index++) {
                                            JSONObject candidate = (JSONObject) categories.get(index);
                                            if (Strings.equal(candidate.getString("id"), ThemeDefaults.resolveCategory(settings))) {
                                                category = candidate;
                                                break;
                                            }
                                        }
                                        if (category != null) {
                                            editorLabel = category.getString("label");
                                        } else {
                                            editorLabel = null;
                                        }
                                    } else {
                                        editorLabel = null;
                                    }
                                }
                            }
                        }
                        CanvasHost host = this.navigator;
                        // The checks are joined with | rather than ||, so every check is called on
                        // every pass whatever an earlier one returns. Keep this list in step with
                        // the inputs the lambda takes.
                        boolean invalidBack = composer.changedInstance(cleaner) | composer.changedInstance(settings) | composer.changedInstance(host) | composer.changed(wide) | composer.changed(detailShown);
                        Object onBack = composer.rememberedValue();
                        if (invalidBack || onBack == empty) {
                            onBack = new SettingsNavigateLambda(cleaner, settings, host, wide, detailShown, 0);
                            composer.updateRememberedValue(onBack);
                        }
                        ModifierUtils.a(this.enabled, (Function0) onBack, composer, 0, 0);
                        if (this.enabled) {
                            // Each branch opens with d0 under its own key, and the q(false) after
                            // the if/else runs on either path. Empty branches elsewhere in this
                            // class make the same calls, so every path makes the same number of d0
                            // and q calls.
                            composer.startReplaceGroup(916545564);
                            SettingsOverlay.show(host, settings, composer, 0);
                        } else {
                            composer.startReplaceGroup(-1660685247);
                        }
                        composer.endReplaceGroup();
                        Modifier fillSize = Sizes.c;
                        // The steps from here to the four updateRememberedValue calls recur for
                        // every layout node in this class, in this order. Hash and locals are read
                        // before materialize, and g0 follows. Then l(nodeFactory) runs when
                        // composer.S is true, or p0 otherwise. Last, policy, locals, hash and
                        // modifier are set, in that order.
                        my1 rowPolicy = LayoutFactory.create(ModifierUtils.b, ComposeConstants.o, composer, 0);
                        int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ModifierLayout.materialize(composer, fillSize);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.updateRememberedValue(setPolicy, composer, rowPolicy);
                        ComposeHelpers.updateRememberedValue(setLocals, composer, rowLocals);
                        ComposeSteps.setCompositeKeyHash(rowHash, composer, setHash, composer);
                        ComposeHelpers.updateRememberedValue(setModifier, composer, rowMaterialized);
                        if (!wide && (Boolean) detailShown.getValue()) {
                            composer.startReplaceGroup(652973501);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-255740261);
                            Modifier listSize;
                            if (wide) {
                                // Wide layouts give the list a fixed 260 width. Narrow ones use
                                // the 1.0F fraction.
                                listSize = Sizes.q(base, 260.0F);
                            } else {
                                listSize = Sizes.e(base, 1.0F);
                            }
                            Modifier listModifier = listSize.then(Sizes.b);
                            boolean compact = !wide;
                            boolean invalidSelect = composer.changedInstance(cleaner) | composer.changedInstance(host);
                            Object onSelect = composer.rememberedValue();
                            if (invalidSelect || onSelect == empty) {
                                onSelect = new SettingsPaneLambda(cleaner, host, 0);
                                composer.updateRememberedValue(onSelect);
                            }
                            Function0 selectAction = (Function0) onSelect;
                            boolean invalidShow = composer.changed(detailShown);
                            Object onShow = composer.rememberedValue();
                            if (invalidShow || onShow == empty) {
                                onShow = new StateDismissLambda(detailShown, 2);
                                composer.updateRememberedValue(onShow);
                            }
                            ThemeDefaults.renderPageList(host, settings, listModifier, compact, selectAction, (Function0) onShow, composer, 0);
                            composer.endReplaceGroup();
                        }
                        if (wide || (Boolean) detailShown.getValue()) {
                            composer.startReplaceGroup(662460555);
                            Modifier paneModifier = ModifierUtils.testTag(new xy0(1.0F, true).d(Sizes.b), "settings-main-pane");
                            ju panePolicyPlaceholder = null;
                            ju panePolicy = SpecHolder.rememberSpec(ModifierUtils.d, ComposeConstants.r, composer, 0);
                            int paneHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap paneLocals = composer.getCurrentCompositionLocalMap();
                            Modifier paneMaterialized = ModifierLayout.materialize(composer, paneModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeHelpers.updateRememberedValue(setPolicy, composer, panePolicy);
                            ComposeHelpers.updateRememberedValue(setLocals, composer, paneLocals);
                            ComposeSteps.setCompositeKeyHash(paneHash, composer, setHash, composer);
                            ComposeHelpers.updateRememberedValue(setModifier, composer, paneMaterialized);
                            // The shown page is the first "pages" entry whose "id" equals settings
                            // "page". settings.getString("page") is read on each pass, so a
                            // missing "page" throws as soon as "pages" has an entry. With no
                            // match, page stays null.
                            ArrayList pages = Lists.toObjectList(Lists.getArray("pages", settings));
                            JSONObject page = null;
                            for (int index = 0; index < pages.size(); index++) {
                                JSONObject candidate = (JSONObject) pages.get(index);
                                if (Strings.equal(candidate.getString("id"), settings.getString("page"))) {
                                    page = candidate;
                                    break;
                                }
                            }
                            Modifier headerModifier = Sizes.i(ModifierUtils.T(Sizes.e(base, 1.0F), 16.0F, 8.0F), 48.0F, 0.0F, 2);
                            j51 headerPolicy = BoxAlignments.forKeys(ComposeConstants.f, false);
                            int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                            Modifier headerMaterialized = ModifierLayout.materialize(composer, headerModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeHelpers.updateRememberedValue(setPolicy, composer, headerPolicy);
                            ComposeHelpers.updateRememberedValue(setLocals, composer, headerLocals);
                            ComposeSteps.setCompositeKeyHash(headerHash, composer, setHash, composer);
                            ComposeHelpers.updateRememberedValue(setModifier, composer, headerMaterialized);
                            String title;
                            // Title priority is the editor label, then the page "title", then ""
                            // when neither exists, so the text passed on is never null.
                            if (editorLabel == null) {
                                if (page != null) {
                                    pageTitle = page.getString("title");
                                }
                                title = pageTitle == null ? "" : pageTitle;
                            } else {
                                title = editorLabel;
                            }
                            Alignment titleAlignment = ComposeConstants.j;
                            yg boxScope = yg.a;
                            Modifier titleModifier = ModifierUtils.testTag(ModifierUtils.U(Sizes.e(boxScope.a(base, titleAlignment), 1.0F), 88.0F, 0.0F, 2), "settings-page-title");
                            long titleSize = wp1.B(20);
                            long titleLineHeight = wp1.B(26);
                            ni2.b(title, titleModifier, 0L, titleSize, nk0.i, 0L, new xf2(3), titleLineHeight, 0, false, 0, 0, null, composer, 1597440, 48,
                                    258988);
                            // The navigate button is left out only in wide layouts with no editor
                            // label. Narrow layouts always show it, and editors show it at any
                            // width.
                            if (editorLabel == null && wide) {
                                composer.startReplaceGroup(635731631);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(645781645);
                                boolean invalidNavigate = composer.changedInstance(cleaner) | composer.changedInstance(settings) | composer.changedInstance(host) | composer.changed(wide) | composer.changed(detailShown);
                                Object onNavigate = composer.rememberedValue();
                                if (invalidNavigate || onNavigate == empty) {
                                    onNavigate = new SettingsNavigateLambda(cleaner, settings, host, wide, detailShown, 1);
                                    composer.updateRememberedValue(onNavigate);
                                }
                                ModifierUtils.e((Function0) onNavigate, Sizes.size(boxScope.a(base, ComposeConstants.i), 48.0F), false, null, null,
                                        ComposableLambdaKt.rememberComposableLambda(1656938092, true, new HostContentLambda(host, 23), composer, 54), composer, 1572864, 60);
                                composer.endReplaceGroup();
                            }
                            boolean invalidAction = composer.changedInstance(cleaner) | composer.changedInstance(host);
                            Object onAction = composer.rememberedValue();
                            if (invalidAction || onAction == empty) {
                                onAction = new SettingsPaneLambda(cleaner, host, 1);
                                composer.updateRememberedValue(onAction);
                            }
                            ThemeDefaults.renderActionButton((Function0) onAction, boxScope.a(base, ComposeConstants.k), composer, 0, 0);
                            composer.endNode();
                            Modifier detailModifier = ScaffoldCallback.G(new xy0(1.0F, true).d(Sizes.b));
                            Object transitionSpec = composer.rememberedValue();
                            // transitionSpec and contentKey have no input checks, so each is built
                            // only when its slot reads back empty and is reused after that.
                            if (transitionSpec == empty) {
                                transitionSpec = new TransitionSpecLambda(12);
                                composer.updateRememberedValue(transitionSpec);
                            }
                            Function1 transition = (Function1) transitionSpec;
                            Object contentKey = composer.rememberedValue();
                            if (contentKey == empty) {
                                contentKey = new TransitionSpecLambda(13);
                                composer.updateRememberedValue(contentKey);
                            }
                            // The detail content gets the host, the selected id and detailState.
                            // The settings object is passed as the first argument.
                            AppBar.c(settings, detailModifier, transition, null, "settings-detail", (Function1) contentKey,
                                    ComposableLambdaKt.rememberComposableLambda(-659739667, true, new SettingsDetailContent(host, selected, detailState), composer, 54), composer, 1794432, 8);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(652973501);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                case 1: {
                    Shape rectangle = dz2.w;
                    Function2 setModifier = ComposeConstants.z;
                    Function2 setHash = ComposeConstants.C;
                    Function2 setLocals = ComposeConstants.A;
                    Function2 setPolicy = ComposeConstants.B;
                    Modifier outerModifier = (Modifier) this.payload;
                    ColorEditorSession session = (ColorEditorSession) this.context;
                    JSONObject colorJson = (JSONObject) this.json;
                    ThemeColors colors = (ThemeColors) this.callbackState;
                    JSONObject semanticsJson = (JSONObject) this.key;
                    Modifier scopeModifier = (Modifier) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scopeModifier) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        Modifier columnModifier = scopeModifier.then(outerModifier);
                        androidx.compose.ui.Alignment.Horizontal centerHorizontally = ComposeConstants.s;
                        float spacing = ColorEditorPanel.spacing;
                        ju columnPolicy = SpecHolder.rememberSpec(new pc(spacing, new EasingAndChecks(0)), centerHorizontally, composer, 54);
                        int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ModifierLayout.materialize(composer, columnModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.updateRememberedValue(setPolicy, composer, columnPolicy);
                        ComposeHelpers.updateRememberedValue(setLocals, composer, columnLocals);
                        ComposeSteps.setCompositeKeyHash(columnHash, composer, setHash, composer);
                        ComposeHelpers.updateRememberedValue(setModifier, composer, columnMaterialized);
                        JSONObject currentColor = session.currentColor();
                        // The picker gets a height of 232 when enabled and 208 otherwise.
                        float pickerHeight = this.enabled ? 232.0F : 208.0F;
                        boolean invalidSession = composer.changedInstance(session);
                        Object onColor = composer.rememberedValue();
                        if (invalidSession || onColor == empty) {
                            onColor = new ColorChangeLambda(session, 5);
                            composer.updateRememberedValue(onColor);
                        }
                        Function1 colorAction = (Function1) onColor;
                        ColorEditorPanel.colorPicker(this.navigator, currentColor, colorJson, pickerHeight, colorAction, composer, 0);
                        Modifier shapesModifier = ModifierUtils.testTag(ModifierUtils.S(dz2.A(ScaffoldCallback.F(base, DefaultContainer.c), xp.c(0.06F, colors.o), rectangle), ColorEditorPanel.shapesPadding), "color-shapes");
                        my1 rowPolicy = LayoutFactory.create(new pc(2.0F, new EasingAndChecks(0)), ComposeConstants.o, composer, 6);
                        int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ModifierLayout.materialize(composer, shapesModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.updateRememberedValue(setPolicy, composer, rowPolicy);
                        ComposeHelpers.updateRememberedValue(setLocals, composer, rowLocals);
                        ComposeSteps.setCompositeKeyHash(rowHash, composer, setHash, composer);
                        ComposeHelpers.updateRememberedValue(setModifier, composer, rowMaterialized);
                        // Chips follow the fixed order of ColorEditorPanel.shapeOptions, and the
                        // "shapes" entry at the same index decides selection. The two lists are
                        // paired by position, not by id. A null entry, or one without "selected",
                        // leaves the chip unselected.
                        ArrayList shapes = Lists.toObjectList(Lists.getArray("shapes", colorJson));
                        composer.startReplaceGroup(-2058165827);
                        Iterator iterator = ColorEditorPanel.shapeOptions.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Pair option = (Pair) iterator.next();
                            String shapeId = (String) option.getFirst();
                            String shapeLabel = (String) option.getSecond();
                            JSONObject shape = (JSONObject) rp.P0(index, shapes);
                            boolean selectedShape = shape != null && shape.optBoolean("selected");
                            Modifier chipBase = ScaffoldCallback.F(Sizes.g(base, ColorEditorPanel.chipHeight), DefaultContainer.c);
                            long background;
                            if (selectedShape) {
                                background = colors.v;
                            } else {
                                background = xp.g;
                            }
                            Modifier chipBackground = dz2.A(chipBase, background, rectangle);
                            ClickOptions role = new ClickOptions(3);
                            // The click lambda is rebuilt when the session or this chip's shapeId
                            // changes.
                            boolean invalidClick = composer.changedInstance(session) | composer.changed(shapeId);
                            Object onClick = composer.rememberedValue();
                            if (invalidClick || onClick == empty) {
                                onClick = new ShapeSelectLambda(session, shapeId, 2);
                                composer.updateRememberedValue(onClick);
                            }
                            Modifier clickable = ModifierUtils.U(AppBar.E(chipBackground, false, null, role, (Function0) onClick, 11), 8.0F, 0.0F, 2);
                            boolean invalidSemantics = composer.changed(selectedShape) | composer.changedInstance(semanticsJson) | composer.changed(shapeId);
                            Object semantics = composer.rememberedValue();
                            if (invalidSemantics || semantics == empty) {
                                semantics = new ShapeSemanticsLambda(0, semanticsJson, shapeId, selectedShape);
                                composer.updateRememberedValue(semantics);
                            }
                            Modifier chipModifier = ComposeSteps.testTagWithPrefix("color-shape-choice-", shapeId, i62.b(clickable, false, (Function1) semantics));
                            androidx.compose.ui.Alignment.Vertical centerVertically = ComposeConstants.p;
                            my1 chipPolicy = LayoutFactory.create(ModifierUtils.b, centerVertically, composer, 48);
                            int chipHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap chipLocals = composer.getCurrentCompositionLocalMap();
                            Modifier chipMaterialized = ModifierLayout.materialize(composer, chipModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeHelpers.updateRememberedValue(setPolicy, composer, chipPolicy);
                            ComposeHelpers.updateRememberedValue(setLocals, composer, chipLocals);
                            ComposeSteps.setCompositeKeyHash(chipHash, composer, setHash, composer);
                            ComposeHelpers.updateRememberedValue(setModifier, composer, chipMaterialized);
                            wp1.l("color-" + shapeId, null, Sizes.size(base, 16.0F), 0L, composer, 432, 24);
                            wp1.m(composer, Sizes.q(base, 4.0F));
                            ni2.b(shapeLabel, null, 0L, 0L, nk0.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0,
                                    262078);
                            composer.endNode();
                            // index must advance exactly once per option, or later chips would
                            // read another option's "shapes" entry.
                            index++;
                        }
                        ComposeSteps.endGroups(composer, false, true, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                case 3:
                    return renderRow(arg0, arg1, arg2);
                default: {
                    ArrayList workspaces = (ArrayList) this.json;
                    SharedState state = (SharedState) this.payload;
                    ThemeColors colors = (ThemeColors) this.context;
                    ArrayList order = (ArrayList) this.callbackState;
                    String current = (String) this.key;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    // Mask 0x11 keeps bits 1 and 16 and is compared with 16. This body never reads
                    // arg0, so no bits are computed for it first.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        composer.startReplaceGroup(821084611);
                        CanvasHost host = this.navigator;
                        for (int index = 0; index < workspaces.size(); index++) {
                            JSONObject item = (JSONObject) workspaces.get(index);
                            JSONObject action = item.getJSONObject("action");
                            String type = action.getString("type");
                            // The item is enabled only when this.enabled and the item's own
                            // "enabled" are both true, and optBoolean yields false when "enabled"
                            // is missing. "action" and its "type" are required, because
                            // getJSONObject and getString throw when they are absent.
                            boolean itemEnabled = this.enabled && item.optBoolean("enabled");
                            // The tag is built from the action type, so two items with the same
                            // type get the same tag.
                            Modifier itemModifier = ModifierUtils.testTag(base, "workspace-" + type);
                            ComposableLambda itemContent = ComposableLambdaKt.rememberComposableLambda(-1365518848, true, new WorkspaceItemContent(item, 18, (byte) 0), composer, 54);
                            boolean invalidItem = composer.changedInstance(state) | composer.changedInstance(host) | composer.changedInstance(action);
                            Object onItem = composer.rememberedValue();
                            if (invalidItem || onItem == empty) {
                                onItem = new WorkspaceActionLambda(state, host, action);
                                composer.updateRememberedValue(onItem);
                            }
                            r6.b(itemContent, (Function0) onItem, itemModifier, null, null, itemEnabled, null, null, composer, 6, 472);
                        }
                        composer.endReplaceGroup();
                        // The ModifierLayout.m element after the items is drawn only when at least
                        // one item was drawn.
                        if (!workspaces.isEmpty()) {
                            composer.startReplaceGroup(821106975);
                            ModifierLayout.m(null, 0.0F, colors.K, composer, 0, 3);
                        } else {
                            composer.startReplaceGroup(-335901328);
                        }
                        composer.endReplaceGroup();
                        // indexOf gives -1 when current is absent, which disables both buttons.
                        // With three entries, position 0 enables only down, 1 enables both, and 2
                        // enables only up. A single entry enables neither.
                        int position = order.indexOf(current);
                        boolean canMoveUp = this.enabled && position > 0;
                        Modifier upModifier = ModifierUtils.testTag(base, "workspace-up");
                        ComposableLambda upContent = ComposableLambdaKt.rememberComposableLambda(1520533794, true, new HostIconContent(host, 20), composer, 54);
                        boolean invalidUp = composer.changedInstance(state) | composer.changedInstance(host) | composer.changed(current) | composer.changedInstance(order) | composer.changed(position);
                        Object onUp = composer.rememberedValue();
                        if (invalidUp || onUp == empty) {
                            // position is copied into the lambda, which is why it is one of the
                            // checks above. Variant 2 is used for the up button and variant 3 for
                            // the down button.
                            onUp = new WorkspaceMoveLambda(state, current, order, position, host, 2);
                            composer.updateRememberedValue(onUp);
                        }
                        r6.b(upContent, (Function0) onUp, upModifier, null, null, canMoveUp, null, null, composer, 390, 472);
                        boolean canMoveDown = this.enabled && position >= 0 && position < order.size() - 1;
                        Modifier downModifier = ModifierUtils.testTag(base, "workspace-down");
                        ComposableLambda downContent = ComposableLambdaKt.rememberComposableLambda(383926219, true, new HostIconContent(host, 21), composer, 54);
                        boolean invalidDown = composer.changedInstance(state) | composer.changedInstance(host) | composer.changed(current) | composer.changedInstance(order) | composer.changed(position);
                        Object onDown = composer.rememberedValue();
                        if (invalidDown || onDown == empty) {
                            onDown = new WorkspaceMoveLambda(state, current, order, position, host, 3);
                            composer.updateRememberedValue(onDown);
                        }
                        r6.b(downContent, (Function0) onDown, downModifier, null, null, canMoveDown, null, null, composer, 390, 472);
                        return unit;
                    }
                    composer.skipToGroupEnd();
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * This is the body of kind 3. It draws a label column with the title and an optional
     * description, then a control chosen by type. It declares JSONException, which d() passes on
     * unchanged.
     */
    private final Object renderRow(Object arg0, Object arg1, Object arg2) throws JSONException {
        JSONObject setting = (JSONObject) this.json;
        String type = (String) this.key;
        JSONObject control = (JSONObject) this.payload;
        Context androidContext = (Context) this.context;
        ThemeColors colors = (ThemeColors) this.callbackState;
        zg scope = (zg) arg0;
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // maxHeight is 48 percent of scope.d(), so 800 gives 384. It is the third argument to
            // Sizes.s for the choice box, the info block and the link button.
            float maxHeight = scope.d() * 0.48F;
            h61 base = h61.a;
            Modifier rowModifier = Sizes.e(base, 1.0F);
            androidx.compose.ui.Alignment.Vertical centerVertically = ComposeConstants.p;
            my1 rowPolicy = LayoutFactory.create(new pc(24.0F, new EasingAndChecks(0)), centerVertically, composer, 54);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierLayout.materialize(composer, rowModifier);
            composer.startReusableNode();
            tx nodeFactory = hy0.W;
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeConstants.B;
            ComposeHelpers.updateRememberedValue(setPolicy, composer, rowPolicy);
            Function2 setLocals = ComposeConstants.A;
            ComposeHelpers.updateRememberedValue(setLocals, composer, rowLocals);
            Function2 setHash = ComposeConstants.C;
            ComposeHelpers.updateRememberedValue(setHash, composer, rowHash);
            ComposeHelpers.registerEffect(composer);
            Function2 setModifier = ComposeConstants.z;
            ComposeHelpers.updateRememberedValue(setModifier, composer, rowMaterialized);
            if (!(1.0F > 0.0)) {
                sr0.a("invalid weight; must be greater than zero");
            }
            Modifier labelModifier = ModifierUtils.testTag(new xy0(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
                    "preference-label-" + setting.getString("id"));
            ju labelPolicy = SpecHolder.rememberSpec(new pc(4.0F, new EasingAndChecks(0)), ComposeConstants.r, composer, 6);
            int labelHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap labelLocals = composer.getCurrentCompositionLocalMap();
            Modifier labelMaterialized = ModifierLayout.materialize(composer, labelModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateRememberedValue(setPolicy, composer, labelPolicy);
            ComposeHelpers.updateRememberedValue(setLocals, composer, labelLocals);
            ComposeSteps.setCompositeKeyHash(labelHash, composer, setHash, composer);
            String title = ComposeSteps.setModifierThenGetString(composer, labelMaterialized, setModifier, setting, "title");
            nk0 titleWeight = nk0.h;
            boolean active = this.enabled;
            // The title uses colors.o when the row is active and colors.E otherwise. The option
            // text below follows the same rule.
            ni2.b(title, null, active ? colors.o : colors.E, 0L, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
            // optString yields "" for a missing key. An empty description is turned into null, so
            // no second text line is drawn.
            String description = setting.optString("description");
            if (description.length() <= 0) {
                description = null;
            }
            if (description == null) {
                composer.startReplaceGroup(-121098804);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-121098803);
                ni2.b(description, null, colors.E, wp1.B(14), null, 0L, null, wp1.B(20), 0, false, 0, 0, null, composer, 24576, 48, 260074);
                composer.endReplaceGroup();
            }
            composer.endNode();
            if (type != null) {
                CanvasHost host = this.navigator;
                Object empty = Composer.Companion.getEmpty();
                // Each case tests hashCode first and then equals, so a different string with the
                // same hash enters the case and falls to the 505687167 branch. Unknown types and a
                // null type take that same branch and draw no control.
                switch (type.hashCode()) {
                    case -1422950858: {
                        if (!type.equals("action")) {
                            composer.startReplaceGroup(505687167);
                            composer.endReplaceGroup();
                            break;
                        }
                        composer.startReplaceGroup(1956879652);
                        boolean invalidAction = composer.changedInstance(host) | composer.changedInstance(control);
                        Object onAction = composer.rememberedValue();
                        if (invalidAction || onAction == empty) {
                            onAction = new JsonActionLambda(host, control, 10);
                            composer.updateRememberedValue(onAction);
                        }
                        ScaffoldCallback.x((Function0) onAction, ModifierUtils.testTag(base, "setting-action-" + setting.getString("id")), active, DefaultContainer.b, null, null,
                                ComposableLambdaKt.rememberComposableLambda(881156056, true, new ActionContent(25, control), composer, 54), composer, 805309440, 496);
                        composer.endReplaceGroup();
                        break;
                    }
                    case -1361224287: {
                        if (!type.equals("choice")) {
                            composer.startReplaceGroup(505687167);
                            composer.endReplaceGroup();
                            break;
                        }
                        composer.startReplaceGroup(1956895538);
                        // Every choice control requires "presentation" and its "type". "circles"
                        // hands the whole choice to renderCircleChoice, and any other value builds
                        // the dropdown below.
                        if (Strings.equal(control.getJSONObject("presentation").getString("type"), "circles")) {
                            ThemeDefaults.renderCircleChoice(host, ComposeSteps.startGroupThenGetString(composer, 534189466, setting, "id"), control, active, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(534390594);
                            String id = setting.getString("id");
                            // selectedIndex indexes two arrays. For "icons", optString gives ""
                            // when out of range, which means no icon. For "options", getString
                            // throws JSONException when out of range.
                            int selectedIndex = control.getInt("selected");
                            boolean invalidMenu = composer.changed(id) | composer.changed(active);
                            Object rememberedMenu = composer.rememberedValue();
                            // menuOpen starts as false and is recreated as false whenever id or
                            // active changes.
                            if (invalidMenu || rememberedMenu == empty) {
                                rememberedMenu = SnapshotHolder.u(Boolean.FALSE);
                                composer.updateRememberedValue(rememberedMenu);
                            }
                            MutableState menuOpen = (MutableState) rememberedMenu;
                            Boolean localEnabledValue = (Boolean) composer.consume(ThemeDefaults.LocalEnabled);
                            boolean localEnabled = localEnabledValue;
                            boolean invalidEffect = composer.changed(localEnabled) | composer.changed(menuOpen);
                            Object effect = composer.rememberedValue();
                            if (invalidEffect || effect == empty) {
                                effect = new ToggleFlagJob(localEnabled, menuOpen, null, 1);
                                composer.updateRememberedValue(effect);
                            }
                            Strings.k((Function2) effect, composer, localEnabledValue);
                            FocusManager cleaner = (FocusManager) composer.consume(CompositionLocalsKt.getLocalFocusManager());
                            Modifier boxModifier = Sizes.s(base, 0.0F, maxHeight, 1);
                            j51 boxPolicy = BoxAlignments.forKeys(ComposeConstants.f, false);
                            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                            Modifier boxMaterialized = ModifierLayout.materialize(composer, boxModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeHelpers.updateRememberedValue(setPolicy, composer, boxPolicy);
                            ComposeHelpers.updateRememberedValue(setLocals, composer, boxLocals);
                            ComposeSteps.setCompositeKeyHash(boxHash, composer, setHash, composer);
                            ComposeHelpers.updateRememberedValue(setModifier, composer, boxMaterialized);
                            Modifier chipModifier = dz2.A(ScaffoldCallback.F(Sizes.i(base, 48.0F, 0.0F, 2), iy1.a(8.0F)), colors.m, dz2.w);
                            ClickOptions role = new ClickOptions(0);
                            boolean invalidToggle = composer.changedInstance(cleaner) | composer.changed(menuOpen);
                            Object onToggle = composer.rememberedValue();
                            if (invalidToggle || onToggle == empty) {
                                onToggle = new MarkShownAction(cleaner, menuOpen, 2);
                                composer.updateRememberedValue(onToggle);
                            }
                            Modifier choiceModifier = ModifierUtils.T(ModifierUtils.testTag(AppBar.E(chipModifier, active, null, role, (Function0) onToggle, 10), "setting-choice-" + id),
                                    12.0F, 8.0F);
                            my1 choicePolicy = LayoutFactory.create(new pc(8.0F, new EasingAndChecks(0)), centerVertically, composer, 54);
                            int choiceHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap choiceLocals = composer.getCurrentCompositionLocalMap();
                            Modifier choiceMaterialized = ModifierLayout.materialize(composer, choiceModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeHelpers.updateRememberedValue(setPolicy, composer, choicePolicy);
                            ComposeHelpers.updateRememberedValue(setLocals, composer, choiceLocals);
                            ComposeSteps.setCompositeKeyHash(choiceHash, composer, setHash, composer);
                            ComposeHelpers.updateRememberedValue(setModifier, composer, choiceMaterialized);
                            String icon = Lists.getArray("icons", control).optString(selectedIndex);
                            if (icon.length() <= 0) {
                                icon = null;
                            }
                            if (icon == null) {
                                composer.startReplaceGroup(-210335293);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-210335292);
                                wp1.l(icon, null, Sizes.size(base, 20.0F), 0L, composer, 432, 24);
                                composer.endReplaceGroup();
                            }
                            String option = Lists.getArray("options", control).getString(selectedIndex);
                            if (!(1.0F > 0.0)) {
                                sr0.a("invalid weight; must be greater than zero");
                            }
                            xy0 optionWeight = new xy0(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, false);
                            long optionColor;
                            if (active) {
                                optionColor = colors.o;
                            } else {
                                optionColor = colors.E;
                            }
                            ni2.b(option, optionWeight, optionColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262136);
                            wp1.l("chevron-down", null, Sizes.size(base, 16.0F), colors.E, composer, 438, 16);
                            composer.endNode();
                            // The menu is expanded only while menuOpen holds true and LocalEnabled
                            // is true.
                            boolean expanded = (Boolean) menuOpen.getValue() && localEnabled;
                            boolean invalidDismiss = composer.changed(menuOpen);
                            Object onDismiss = composer.rememberedValue();
                            if (invalidDismiss || onDismiss == empty) {
                                onDismiss = new StateDismissLambda(menuOpen, 5);
                                composer.updateRememberedValue(onDismiss);
                            }
                            r6.a(expanded, (Function0) onDismiss, ModifierUtils.testTag(base, "setting-choice-menu-" + id), 0L, null, null, null, colors.D,
                                    0.0F, ComposableLambdaKt.rememberComposableLambda(-1993345903, true, new SettingChoiceComposable(control, colors, id, selectedIndex, menuOpen, host), composer, 54), composer, 0, 1912);
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                        break;
                    }
                    case -889473228: {
                        if (!type.equals("switch")) {
                            composer.startReplaceGroup(505687167);
                            composer.endReplaceGroup();
                            break;
                        }
                        composer.startReplaceGroup(1956886639);
                        // "active" is required, because getBoolean throws JSONException when it is
                        // missing.
                        SwitchControls.showSwitch(control.getBoolean("active"), null, active, null, composer, 48, 108);
                        composer.endReplaceGroup();
                        break;
                    }
                    case -314310166: {
                        if (!type.equals("swatches")) {
                            composer.startReplaceGroup(505687167);
                            composer.endReplaceGroup();
                            break;
                        }
                        composer.startReplaceGroup(1956890027);
                        ThemeDefaults.renderSwatches(host, setting, control, active, composer, 0);
                        composer.endReplaceGroup();
                        break;
                    }
                    case 3237038: {
                        if (!type.equals("info")) {
                            composer.startReplaceGroup(505687167);
                            composer.endReplaceGroup();
                            break;
                        }
                        composer.startReplaceGroup(1957000222);
                        wp1.i(Sizes.s(base, 0.0F, maxHeight, 1), ComposableLambdaKt.rememberComposableLambda(-41541244, true, new PenTiltPanelLambda(2, colors, control), composer, 54), composer, 48, 0);
                        composer.endReplaceGroup();
                        break;
                    }
                    case 3321850: {
                        if (!type.equals("link")) {
                            composer.startReplaceGroup(505687167);
                            composer.endReplaceGroup();
                            break;
                        }
                        composer.startReplaceGroup(1957007216);
                        // The link lambda is rebuilt when the Android Context or the control
                        // object changes.
                        boolean invalidLink = composer.changedInstance(androidContext) | composer.changedInstance(control);
                        Object onLink = composer.rememberedValue();
                        if (invalidLink || onLink == empty) {
                            onLink = new LinkActionLambda(androidContext, control, 2);
                            composer.updateRememberedValue(onLink);
                        }
                        ScaffoldCallback.x((Function0) onLink, Sizes.i(Sizes.s(base, 0.0F, maxHeight, 1), 48.0F, 0.0F, 2), active, null, null, null,
                                ComposableLambdaKt.rememberComposableLambda(2006500221, true, new ActionContent(26, control), composer, 54), composer, 805306368, 504);
                        composer.endReplaceGroup();
                        break;
                    }
                    default:
                        composer.startReplaceGroup(505687167);
                        composer.endReplaceGroup();
                        break;
                }
            } else {
                composer.startReplaceGroup(505687167);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return uo2.a;
    }
}
