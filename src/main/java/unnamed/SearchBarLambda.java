/*
 * A three-way composable callback whose variant byte chooses what it draws. Variant 0 wraps the
 * field content in a box layout node and shows the settings' search hint under it while the text
 * is empty. Variant 1 draws a text button tagged settings-manage-profiles that runs a remembered
 * action on textState. Any other variant draws a label read from settings, chosen by a boolean in
 * textState. The type stored in textState therefore depends on the variant: a TextFieldValue for 0
 * and a Boolean otherwise.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.layout.MeasurePolicy;

public final class SearchBarLambda
implements TernaryFunction {
    public final byte variant;
    public final JSONObject settings;
    public final MutableState textState;

    /**
     * The settings JSON and the state are shared by every variant; variant only chooses the branch
     * in invoke.
     */
    public SearchBarLambda(JSONObject jSONObject, MutableState membersInjector, byte variant) {
        this.variant = variant;
        this.settings = jSONObject;
        this.textState = membersInjector;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        try {
            Unit unit = Unit.INSTANCE;
            MutableState textState = this.textState;
            JSONObject settings = this.settings;
            byte variant = this.variant;
            if (variant != 0) {
                if (variant != 1) {
                    RowScope scope = (RowScope) object;
                    Composer composer = (Composer) object2;
                    int flags = (Integer) object3;
                    scope.getClass();
                    // The label is drawn only when shouldExecute allows it; otherwise the composer
                    // skips to the end of the group.
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // Reads the key reading when the state is true and import otherwise;
                        // getString throws JSONException if the key is missing.
                        String label = settings.getString(((Boolean) textState.getValue()).booleanValue() ? "reading" : "import");
                        label.getClass();
                        ComposeWidgets.drawLabel(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        return unit;
                    }
                    composer.skipToGroupEnd();
                    return unit;
                }
                RowScope scope = (RowScope) object;
                Composer composer = (Composer) object2;
                int flags = (Integer) object3;
                scope.getClass();
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    Object remembered = composer.rememberedValue();
                    // The action is created on the first composition and then reused from the
                    // composer's remembered slot, so it is not rebuilt on later recompositions.
                    if (remembered == ComposerDefaults.EMPTY) {
                        remembered = new FlagSetterAction(textState, (byte) 12);
                        composer.updateRememberedValue(remembered);
                    }
                    ContextUtils.textButton((NullaryFunction) remembered, EmptyValueArray.withTestTag(Modifier.Companion, "settings-manage-profiles"), false, null, null, null,
                            ComposableLambdas.remember(-1111984550, new ToolbarLabelRenderer(settings, (byte) 7), composer), composer, 805306422, 508);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            BinaryFunction content = (BinaryFunction) object;
            Composer composer = (Composer) object2;
            int flags = (Integer) object3;
            content.getClass();
            // When bits 1 and 2 of flags are both clear, the method records whether content
            // changed: it ORs in 4 if content changed and 2 if not. For example, flags 0 with
            // changed content gives 4.
            int n = (flags & 6) == 0 ? flags | 2 << (composer.changed(content) ? 1 : 0) : flags;
            if (composer.shouldExecute((n & 0x13) != 18, n & 1)) {
                // emits a layout node that shows the hint under the field content
                Modifier modifier = ModifierPresets.DEFAULT;
                MeasurePolicy rules = BoxLayouts.measureRules(UiConstants.DEFAULT_ALIGNMENT, false);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = DelayUtils.materializeModifier(composer, modifier);
                ComposeRuntime.Companion.getClass();
                // The node is created on first insertion and reused after that. Its measure
                // policy, local map, key hash and modifier are then set, in that order, before the
                // children are emitted; startReusableNode and endNode must stay paired.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ModifierDefaults.FACTORY);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(UiConstants.SET_MEASURE_RULES, composer, rules);
                NodeUpdater.set(UiConstants.SET_LOCAL_MAP, composer, localMap);
                Integer hash = keyHash;
                NodeUpdater.set(UiConstants.SET_KEY_HASH, composer, hash);
                NodeUpdater.applyKeyHash(composer);
                NodeUpdater.set(UiConstants.SET_MODIFIER, composer, materialized);
                // The hint is drawn only while the field text is empty.
                if (((TextFieldValue) textState.getValue()).content.text.length() == 0) {
                    ComposeWidgets.drawLabel(CanvasHelpers2.getJsonString(composer, 240598591, settings, "search_hint"), null,
                            ((ThemeColors) composer.consume(MetricsKt.localMetrics)).hintColor, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    // The replace group started in this branch is closed by the endReplaceGroup
                    // call below.
                    composer.startReplaceGroup(-1175182385);
                }
                composer.endReplaceGroup();
                // The content receives only bits 1 to 3 of the computed flags.
                content.apply2(composer, n & 0xE);
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        } catch (Throwable throwable) {
            // The throwable is thrown again as it is, neither wrapped nor declared.
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked generic cast lets any Throwable pass through a method that declares no checked
     * exceptions.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
