/*
 * Draws the toolbar-manager dialog from a JSON description, as a composable body chosen by kind.
 * Kind 0 wraps everything in a rounded surface whose content is a remembered composable lambda
 * around a second instance built with kind 1. Kind 1 lays out a header row with the title and a
 * close button, then the description, then a scrollable card list of the "toolbars" entries with
 * one marked selected, and finally a delete button. Both kinds read the same json, theme colors,
 * host and close action.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocal;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class ToolbarContent2 implements BinaryFunction {
    /**
     * 0 for the outer surface and 1 for the dialog body; any value other than 0 takes the default
     * branch. It is fixed by whichever constructor was used.
     */
    public final int kind;
    public final ThemeColors state;
    /**
     * Dialog description read by kind 1: title, description, toolbars, selected, empty_label and
     * delete_action.
     */
    public final JSONObject json;
    /**
     * Passed to each row's click task together with that row's panel id, and to the delete action.
     */
    public final CanvasHost navigator;
    /**
     * Run when the close icon button is pressed.
     */
    public final Action onClose;

    /**
     * Kind 0 constructor; its theme-first parameter order is what sets it apart from the kind 1
     * constructor.
     */
    public ToolbarContent2(ThemeColors themeColors, JSONObject jSONObject, CanvasHost actionHost, Action action) {
        this.kind = 0;
        this.state = themeColors;
        this.json = jSONObject;
        this.navigator = actionHost;
        this.onClose = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        try {
            int i = this.kind;
            Unit unit = uo2.a;
            CanvasHost actionHost = this.navigator;
            ThemeColors themeColors = this.state;
            JSONObject jSONObject = this.json;
            Modifier spacing = Spacing.INSTANCE;
            switch (i) {
                case 0:
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    // Low two bits equal to 2 mean no argument changed since the last composition;
                    // shouldExecute uses that and the lowest bit to decide whether to run the
                    // body. For flags 6, 6 & 3 is 2, so the first argument is false.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        RoundedCornerShape shape = CornerShapes.rounded(16.0f);
                        long j = themeColors.settings;
                        // Passing jSONObject before themeColors selects the kind 1 constructor.
                        // The fixed key 159041872 keeps the remembered lambda stable across
                        // recompositions, so its body is recomposed rather than recreated.
                        Surfaces.surface(CoroutineScopeFactory.testTag(spacing, "toolbar-manager"), shape, j, 0L, 0.0f, 0.0f, ComposableLambdaKt.rememberComposableLambda(159041872, true, new ToolbarContent2(jSONObject, themeColors, actionHost, this.onClose), composer, 54), composer, 12582918, 120);
                    } else {
                        // Nothing changed, so the slots already recorded for this group are kept
                        // as they are.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                default:
                    // Setters and alignments are fetched once and reused for every node emitted
                    // below.
                    Shape rectangleShape = Color5.rectangleShape;
                    Function2 setModifier = JobKey.setModifier;
                    Function2 setKeyHash = JobKey.setKeyHash;
                    Function2 setLocalMap = JobKey.setLocalMap;
                    Function2 setMeasurePolicy = JobKey.setMeasurePolicy;
                    Composer composer2 = (Composer) composerArg;
                    int flags2 = (Integer) changedArg;
                    Alignment.Vertical centerVertically = JobKey.centerVertically;
                    Alignment.Horizontal start = JobKey.start;
                    if (composer2.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                        // Outer column: 480 wide, height capped at 420, 24 padding, with children
                        // spaced 18 apart and aligned to the start.
                        Modifier dialogModifier = CoroutineScopeFactory.padding(Sizes.heightIn(Sizes.width(spacing, 480.0f), 0.0f, 420.0f, 1), 24.0f);
                        ju columnPolicy = hu.a(new SpacedArrangement(18.0f, new AlignmentFunction(0)), start, composer2, 6);
                        // The composite key hash and current locals are captured before the node
                        // starts, because they describe this position in the composition.
                        int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap localsMap = composer2.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierLayout.materialize(composer2, dialogModifier);
                        // Layout-node emission: on first composition (inserting) a node is created
                        // from the factory, otherwise the existing node is reused. The updates
                        // after it set the measure policy, locals, key hash and modifier, and the
                        // node stays open until its matching endNode.
                        composer2.startReusableNode();
                        Function0 factory = NodeFactories.layoutNode;
                        if (composer2.getInserting()) {
                            composer2.createNode(factory);
                        } else {
                            composer2.useNode();
                        }
                        ComposerExtKt.update(setMeasurePolicy, composer2, columnPolicy);
                        ComposerExtKt.update(setLocalMap, composer2, localsMap);
                        ComposerHelper.setKeyHash(hashCode, composer2, setKeyHash, composer2);
                        ComposerExtKt.update(setModifier, composer2, materialized);
                        // Header row: children laid out from the start and centered vertically.
                        MeasurePolicy headerPolicy = LayoutFactory.rowPolicy(CoroutineScopeFactory.startArrangement, centerVertically, composer2, 48);
                        int headerHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap headerLocals = composer2.getCurrentCompositionLocalMap();
                        Modifier headerModifier = ModifierLayout.materialize(composer2, spacing);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(factory);
                        } else {
                            composer2.useNode();
                        }
                        ComposerExtKt.update(setMeasurePolicy, composer2, headerPolicy);
                        ComposerExtKt.update(setLocalMap, composer2, headerLocals);
                        ComposerHelper.setKeyHash(headerHash, composer2, setKeyHash, composer2);
                        // The title gets weight 1, so it fills the row and pushes the close button
                        // to the end. The row's modifier goes through modifierThenString with the
                        // title key instead of a separate setModifier update.
                        ni2.b(ComposerHelper.modifierThenString(composer2, headerModifier, setModifier, jSONObject, "title"), new LayoutWeightElement(1.0f, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Theme) composer2.consume(ThemeLocal.local)).title, composer2, 0, 0, 131068);
                        Modifier closeSize = Sizes.size(spacing, 36.0f);
                        // The semantics block is rebuilt only when the json instance changes or
                        // when the slot still holds the Empty sentinel on first composition;
                        // otherwise the cached block is reused.
                        boolean changed = composer2.changedInstance(jSONObject);
                        Object remembered = composer2.rememberedValue();
                        Object any = Composer.Companion.getEmpty();
                        if (changed || remembered == any) {
                            remembered = new ItemBinder(8, jSONObject);
                            composer2.updateRememberedValue(remembered);
                        }
                        Modifier closeModifier = CoroutineScopeFactory.testTag(SemanticsModifiers.semantics(closeSize, false, (Function1) remembered), "close-toolbar-manager");
                        SymbolIcon closeIcon = AnimationMath.closeButtonContent;
                        CoroutineScopeFactory.iconButton(this.onClose, closeModifier, false, null, null, closeIcon, composer2, 1572864, 60);
                        // Closes the header row; the outer column stays open.
                        composer2.endNode();
                        // getString throws JSONException when the key is missing, and the catch
                        // below rethrows it.
                        String string = jSONObject.getString("description");
                        long secondary = themeColors.settingsSecondary;
                        long card = themeColors.card;
                        ni2.b(string, null, secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262138);
                        // The scroll area takes weight 1, so it fills the height that the header
                        // and description leave within the 420 cap, and it scrolls when the list
                        // is taller.
                        Modifier scrollModifier = CoroutineScopeFactory.verticalScroll(new LayoutWeightElement(1.0f, true), CoroutineScopeFactory.rememberScrollState(composer2), true);
                        androidx.compose.foundation.layout.Arrangement.Vertical top = CoroutineScopeFactory.topArrangement;
                        ju scrollPolicy = hu.a(top, start, composer2, 0);
                        int scrollHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap scrollLocals = composer2.getCurrentCompositionLocalMap();
                        Modifier scrollMaterialized = ModifierLayout.materialize(composer2, scrollModifier);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(factory);
                        } else {
                            composer2.useNode();
                        }
                        ComposerExtKt.update(setMeasurePolicy, composer2, scrollPolicy);
                        ComposerExtKt.update(setLocalMap, composer2, scrollLocals);
                        ComposerHelper.setKeyHash(scrollHash, composer2, setKeyHash, composer2);
                        ComposerExtKt.update(setModifier, composer2, scrollMaterialized);
                        // Entries come from the "toolbars" array. When the list is empty, a
                        // centered placeholder is shown, followed by the card list with no rows.
                        ArrayList list = JsonUtils.objects(JsonUtils.optArray("toolbars", jSONObject));
                        if (list.isEmpty()) {
                            // Separate replace-group keys for the two branches let the composer
                            // drop the placeholder's slots when entries appear, and the other way
                            // round.
                            composer2.startReplaceGroup(-2099276299);
                            // Placeholder box: full width, 60 vertical padding, content centered.
                            Modifier emptyModifier = CoroutineScopeFactory.paddingSymmetric(Sizes.fillMaxWidth(spacing, 1.0f), 0.0f, 60.0f, 1);
                            MeasurePolicy boxPolicy = BoxPolicies.measurePolicy(JobKey.center, false);
                            int emptyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                            CompositionLocalMap emptyLocals = composer2.getCurrentCompositionLocalMap();
                            Modifier emptyMaterialized = ModifierLayout.materialize(composer2, emptyModifier);
                            composer2.startReusableNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(factory);
                            } else {
                                composer2.useNode();
                            }
                            ComposerExtKt.update(setMeasurePolicy, composer2, boxPolicy);
                            ComposerExtKt.update(setLocalMap, composer2, emptyLocals);
                            ComposerHelper.setKeyHash(emptyHash, composer2, setKeyHash, composer2);
                            ni2.b(ComposerHelper.modifierThenString(composer2, emptyMaterialized, setModifier, jSONObject, "empty_label"), null, themeColors.settingsSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262138);
                            composer2.endNode();
                        } else {
                            composer2.startReplaceGroup(-664941506);
                        }
                        composer2.endReplaceGroup();
                        // Card list: clipped to a 12 corner radius and filled with the card color.
                        Modifier listModifier = Color5.background(MathUtils.clip(spacing, CornerShapes.rounded(12.0f)), card, rectangleShape);
                        ju listPolicy = hu.a(top, start, composer2, 0);
                        int listHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap listLocals = composer2.getCurrentCompositionLocalMap();
                        Modifier listMaterialized = ModifierLayout.materialize(composer2, listModifier);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(factory);
                        } else {
                            composer2.useNode();
                        }
                        ComposerExtKt.update(setMeasurePolicy, composer2, listPolicy);
                        ComposerExtKt.update(setLocalMap, composer2, listLocals);
                        ComposerHelper.setKeyHash(listHash, composer2, setKeyHash, composer2);
                        ComposerExtKt.update(setModifier, composer2, listMaterialized);
                        // Group around the loop, so rows can be added or removed between
                        // compositions.
                        composer2.startReplaceGroup(1568419709);
                        int size = list.size();
                        int index = 0;
                        int position = 0;
                        // position walks the list. index counts rows for the divider test, and it
                        // can only become negative if the int count wraps; that branch calls yf.A0
                        // and then throws.
                        while (position < size) {
                            Object item = list.get(position);
                            position++;
                            int nextIndex = index + 1;
                            if (index < 0) {
                                yf.A0();
                                throw null;
                            }

                            JSONObject jSONObject2 = (JSONObject) item;
                            // Dividers go between rows: none before the first row and one before
                            // each later row. The two keys record which case was composed.
                            if (index > 0) {
                                composer2.startReplaceGroup(-1665490902);
                                ModifierLayout.divider(null, 0.0f, themeColors.cardShade, composer2, 0, 3);
                            } else {
                                composer2.startReplaceGroup(-102911580);
                            }
                            composer2.endReplaceGroup();
                            // Each entry needs "panel" and "subtitle" string keys, or getString
                            // throws.
                            String string2 = jSONObject2.getString("panel");
                            // A row counts as selected when its panel equals the dialog's
                            // "selected" value; selection switches the row background from card to
                            // selection.
                            boolean x = Strings.areEqual(jSONObject.optString("selected"), string2);
                            // Each row is full width, at least 64 tall, and tagged
                            // "managed-toolbar-" followed by the panel id.
                            Modifier rowModifier = ComposerHelper.prefixedTestTag("managed-toolbar-", string2, Color5.background(Sizes.heightIn(Sizes.fillMaxWidth(spacing, 1.0f), 64.0f, 0.0f, 2), x ? themeColors.selection : card, rectangleShape));
                            SemanticRole role = new SemanticRole(3);
                            // A bitwise | is used rather than ||, so both changed calls always
                            // run. Each call reads a slot, and skipping one would misalign the
                            // slots that follow.
                            boolean rowChanged = composer2.changedInstance(actionHost) | composer2.changed(string2);
                            Object R2 = composer2.rememberedValue();
                            if (rowChanged || R2 == any) {
                                // The click task captures the host and the panel id, so it is
                                // rebuilt when either changes.
                                R2 = new ShortcutActionTask((byte) 15, actionHost, string2);
                                composer2.updateRememberedValue(R2);
                            }
                            // The row is made selectable with the selected flag, the role and the
                            // cached task, then padded 12.
                            Modifier selectableModifier = CoroutineScopeFactory.padding(Color5.selectable(rowModifier, x, false, role, (Action) R2, 10), 12.0f);
                            // Icon and text column sit side by side, 12 apart, centered
                            // vertically.
                            MeasurePolicy rowPolicy = LayoutFactory.rowPolicy(new SpacedArrangement(12.0f, new AlignmentFunction(0)), centerVertically, composer2, 54);
                            int rowHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = ModifierLayout.materialize(composer2, selectableModifier);
                            composer2.startReusableNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(factory);
                            } else {
                                composer2.useNode();
                            }
                            ComposerExtKt.update(setMeasurePolicy, composer2, rowPolicy);
                            ComposerExtKt.update(setLocalMap, composer2, rowLocals);
                            ComposerHelper.setKeyHash(rowHash, composer2, setKeyHash, composer2);
                            SwitcherComposables.icon(ComposerHelper.modifierThenString(composer2, rowMaterialized, setModifier, jSONObject2, "icon"), null, null, 0L, composer2, 48, 28);
                            // Text column: title above subtitle, 3 apart.
                            ju textPolicy = hu.a(new SpacedArrangement(3.0f, new AlignmentFunction(0)), start, composer2, 6);
                            int textHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                            CompositionLocalMap textLocals = composer2.getCurrentCompositionLocalMap();
                            Modifier textMaterialized = ModifierLayout.materialize(composer2, spacing);
                            composer2.startReusableNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(factory);
                            } else {
                                composer2.useNode();
                            }
                            ComposerExtKt.update(setMeasurePolicy, composer2, textPolicy);
                            ComposerExtKt.update(setLocalMap, composer2, textLocals);
                            ComposerHelper.setKeyHash(textHash, composer2, setKeyHash, composer2);
                            ni2.b(ComposerHelper.modifierThenString(composer2, textMaterialized, setModifier, jSONObject2, "title"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                            String string3 = jSONObject2.getString("subtitle");
                            long j6 = themeColors.settingsSecondary;
                            // Subtitle size is the ambient text style's size times 0.83333. The
                            // mask keeps the unit-type bits of the packed TextUnit, so the unit is
                            // preserved; for example, 18 sp becomes about 15 sp.
                            long fontSize = ((TextStyle) composer2.consume(ni2.a)).spanStyle.fontSize;
                            SwitcherComposables.checkSpecified(fontSize);
                            ni2.b(string3, null, j6, ComposerHelper.scaleUnit(0.83333f, fontSize, fontSize & 0xff00000000L), null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262122);
                            // Closes the text column first, then the row on the next line.
                            composer2.endNode();
                            composer2.endNode();
                            index = nextIndex;
                        }
                        // The delete button that follows belongs to the outer column closed by the
                        // final endNode, so the loop group and the nodes opened for the list and
                        // the scroll area have to be closed here first.
                        ComposerHelper.endGroups(composer2, false, true, true);
                        // delete_action is optional. Whether it exists is passed to tonalButton as
                        // z, and the cached action is built from it even when it is null.
                        final JSONObject optJSONObject = jSONObject.optJSONObject("delete_action");
                        boolean z = optJSONObject != null;
                        Alignment.Horizontal end = JobKey.end;
                        // Aligned to the end of the outer column and tagged for tests.
                        Modifier deleteModifier = CoroutineScopeFactory.testTag(ku.a.align(Modifier.Companion, end), "delete-managed-toolbar");
                        androidx.compose.material3.ButtonDefaults defaults = ButtonStyles.defaults;
                        CompositionLocal paletteKey = ColorLocals.palette;
                        // Container and content colors come from the palette's error and onError
                        // entries.
                        ButtonColorSet colors = ButtonStyles.colors(((ColorPalette) composer2.consume(paletteKey)).error, ((ColorPalette) composer2.consume(paletteKey)).onError, composer2, 12);
                        // Same non-short-circuit | as for the rows; the action is rebuilt when
                        // either the delete object or the host changes.
                        boolean deleteChanged = composer2.changedInstance(optJSONObject) | composer2.changedInstance(actionHost);
                        Object R3 = composer2.rememberedValue();
                        if (deleteChanged || R3 == any) {
                            R3 = new ActionRunnable(optJSONObject, actionHost, 27);
                            composer2.updateRememberedValue(R3);
                        }
                        MathUtils.tonalButton((Action) R3, deleteModifier, z, null, colors, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1838069974, true, new ItemLambda(27, jSONObject), composer2, 54), composer2, 805306368, 488);
                        // Closes the outer dialog column opened at the start of this branch.
                        composer2.endNode();
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
            }
        } catch (Throwable thrown) {
            // invoke cannot declare checked exceptions, so a JSONException from getString on a
            // missing key is passed through sneakyThrow unchanged and propagates out of invoke.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind 1 constructor, selected by its json-first parameter order; kind 0 uses it to build the
     * surface content.
     */
    public ToolbarContent2(JSONObject jSONObject, ThemeColors themeColors, CanvasHost actionHost, Action action) {
        this.kind = 1;
        this.json = jSONObject;
        this.state = themeColors;
        this.navigator = actionHost;
        this.onClose = action;
    }

    // Rethrows checked JSON errors unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
