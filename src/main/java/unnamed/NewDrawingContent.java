/*
 * Supplies the body of a composable row in one of two layouts, chosen by which constructor built
 * it. Mode 0 opens a layout node that holds a relief label and a numeric field, then adds cancel
 * and use-texture buttons. Mode 1 adds a presets button, a flexible spacer, and cancel and create
 * buttons. Both layouts read their text and flags from the two JSONObjects on every execution.
 * Each click handler is cached in the composer and rebuilt only when host changes or the slot is
 * empty.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;

import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NewDrawingContent implements ContentFunction {
    /**
     * Set to 0 by the (config, labels, host) constructor and to 1 by the (host, config, labels)
     * one; invoke treats any value other than 0 as the second layout.
     */
    public final int mode;
    public final JSONObject config;
    public final JSONObject labels;
    public final Analytics host;

    public NewDrawingContent(JSONObject config, JSONObject labels, Analytics host) {
        this.mode = 0;
        this.config = config;
        this.labels = labels;
        this.host = host;
    }

    public NewDrawingContent(Analytics host, JSONObject config, JSONObject labels) {
        this.mode = 1;
        this.host = host;
        this.config = config;
        this.labels = labels;
    }

    /**
     * Receives the row scope, the composer and the changed bitmask in that order, and each branch
     * casts them back. JSONObject getters throw JSONException when a key is missing or has the
     * wrong type, and the catch rethrows it unwrapped.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        try {
            int mode = this.mode;
            Unit unit = uo2.a;
            Modifier companion = Modifier.Companion;
            Object empty = Composer.Companion.getEmpty();
            JSONObject labels = this.labels;
            Analytics host = this.host;
            JSONObject config = this.config;
            switch (mode) {
                case 0: {
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // When neither the 2 nor the 4 bit is set, the caller has not said whether the
                    // scope changed, so the composer is asked: 4 marks it different and 2 marks it
                    // the same.
                    if ((changed & 6) == 0) {
                        changed |= !composer.changed(scope) ? 2 : 4;
                    }
                    // Runs the body unless the bits under mask 0x13 equal 18. For example, changed
                    // 18 or 50 masks to 18 and lets the composer skip to the group end, while 20
                    // (scope different) masks to 16 and runs.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        boolean enabled = config.getBoolean("enabled");
                        // The scope gives the node a fill weight of 1, and dz2.z is given 1.0 when
                        // the config's enabled flag is true and 0.5 when it is false.
                        Modifier alpha = dz2.z(scope.weight(companion, 1.0F, true), enabled ? 1.0F : 0.5F);
                        androidx.compose.ui.Alignment.Vertical alignment = ComposeConstants.rowAlignment;
                        my1 measurePolicy = ly1.a(new pc(10.0F, new lc(0)), alignment, composer, 54);
                        int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierLayout.materialize(composer, alpha);
                        // This call must be matched by the endNode call after the numeric field.
                        // On first insertion a node is created from hy0.W; otherwise the existing
                        // node is reused.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(hy0.W);
                        } else {
                            composer.useNode();
                        }
                        // Measure policy, locals and hash are written right after the node is
                        // created or reused and before any child is emitted, so the children that
                        // follow go into a configured node.
                        cp1.G(ComposeConstants.setMeasurePolicy, composer, measurePolicy);
                        cp1.G(ComposeConstants.setLocals, composer, locals);
                        Integer hashValue = hash;
                        cp1.G(ComposeConstants.setHash, composer, hashValue);
                        cp1.B(composer);
                        ni2.b(LayoutOutlines.setAndGetString(composer, materialized, ComposeConstants.setModifier, labels, "relief"),
                                CoroutineScopeFactory.tagged(new xy0(1.0F, false), "new-drawing-paper-relief-label"), 0L, 0L, null, 0L,
                                null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241660);
                        // The field takes its current value from config.value, its settings from
                        // config.numeric, and its label and unit from labels.
                        double value = config.getDouble("value");
                        JSONObject numeric = config.getJSONObject("numeric");
                        String relief = labels.getString("relief");
                        String reliefUnit = labels.getString("relief_unit");
                        Modifier fieldModifier = SizeModifiers.fixedWidth(companion, NewDrawingUi.fieldWidth);
                        ComposableLambda style = dz2.m;
                        // The callback lives in the composer's slot and is recreated only when
                        // host is a different instance or the slot is still empty on first
                        // composition, so later recompositions pass the same object.
                        boolean hostChanged = composer.changedInstance(host);
                        Object onValueChange = composer.rememberedValue();
                        if (hostChanged || onValueChange == empty) {
                            onValueChange = new ValueChangeCommand(host, 3);
                            composer.updateRememberedValue(onValueChange);
                        }
                        NewDrawingUi.numericField(host, value, numeric, relief, null, reliefUnit, "new-drawing-paper-relief", fieldModifier, 34.0F, enabled, style,
                                (Function1) onValueChange, composer, 114843648, 6, 0);
                        // Closes the node opened above; the two buttons that follow become
                        // siblings of it in the row, not its children.
                        composer.endNode();
                        String cancel = labels.getString("cancel");
                        boolean hostChanged2 = composer.changedInstance(host);
                        Object onCancel = composer.rememberedValue();
                        if (hostChanged2 || onCancel == empty) {
                            onCancel = new PresetDrawerCommand(host, 7);
                            composer.updateRememberedValue(onCancel);
                        }
                        Theme.actionButton(cancel, "new-drawing-paper-cancel", false, false, (Action) onCancel, composer, 48, 12);
                        String useTexture = labels.getString("use_texture");
                        boolean hostChanged3 = composer.changedInstance(host);
                        Object onUse = composer.rememberedValue();
                        if (hostChanged3 || onUse == empty) {
                            onUse = new PresetDrawerCommand(host, 8);
                            composer.updateRememberedValue(onUse);
                        }
                        Theme.actionButton(useTexture, "new-drawing-paper-use", true, false, (Action) onUse, composer, 432, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    break;
                }
                default: {
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if ((changed & 6) == 0) {
                        changed |= !composer.changed(scope) ? 2 : 4;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        ThemeColors themeColors = (ThemeColors) composer.consume(Flows.localThemeColors);
                        Modifier buttonModifier = CoroutineScopeFactory.tagged(SizeModifiers.fixedHeight(companion, 34.0F), "new-drawing-presets-button");
                        RoundedCornerShape shape = wb2.b;
                        PaddingValues padding = CoroutineScopeFactory.padding(16.0F, 2);
                        PaddingValues defaultPadding = si.a;
                        ButtonColors colors = si.a(themeColors.buttonShade, themeColors.text, composer, 12);
                        boolean hostChanged = composer.changedInstance(host);
                        Object onPresets = composer.rememberedValue();
                        if (hostChanged || onPresets == empty) {
                            onPresets = new PresetDrawerCommand(host, 5);
                            composer.updateRememberedValue(onPresets);
                        }
                        // Draws the presets button with the fixed-height modifier, the shape,
                        // colors and padding, and a remembered composable lambda built from config
                        // as its content.
                        xe.d((Action) onPresets, buttonModifier, false, shape, colors, null, null, padding,
                                ComposableLambdaKt.rememberComposableLambda(-829474574, true, new ActionContent(22, config), composer, 54), composer,
                                817892400, 356);
                        // With a fill weight of 1, the spacer takes the spare row width between
                        // the presets button and the cancel and create buttons.
                        SwitcherComposables.spacer(composer, scope.weight(companion, 1.0F, true));
                        // In this branch the button texts come from config, and labels.can_create
                        // goes to the create button in the argument where cancel passes false.
                        String cancel = config.getString("cancel");
                        boolean hostChanged2 = composer.changedInstance(host);
                        Object onCancel = composer.rememberedValue();
                        if (hostChanged2 || onCancel == empty) {
                            onCancel = new PresetDrawerCommand(host, 10);
                            composer.updateRememberedValue(onCancel);
                        }
                        Theme.actionButton(cancel, "new-drawing-cancel", false, false, (Action) onCancel, composer, 48, 12);
                        String create = config.getString("create");
                        boolean canCreate = labels.getBoolean("can_create");
                        boolean hostChanged3 = composer.changedInstance(host);
                        Object onCreate = composer.rememberedValue();
                        if (hostChanged3 || onCreate == empty) {
                            onCreate = new PresetDrawerCommand(host, 11);
                            composer.updateRememberedValue(onCreate);
                        }
                        Theme.actionButton(create, "new-drawing-create", true, canCreate, (Action) onCreate, composer, 432, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    break;
                }
            }
            return unit;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSON errors) without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
