/*
 * Composable content lambda that emits one layout node, fixed at 240 wide with 10 padding, which
 * holds a DatePickerField. The field is built from the label, config, width and callbacks captured
 * in the constructor. invoke takes the Composer as its second argument and the change flags as its
 * third, and ignores the first. The field's change callback wraps the shape state in a
 * StateUpdater2 that is remembered across recompositions.
 */
package unnamed;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;

import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function3;

public final class ChipRowContent
implements Function3 {
    public final String label;
    public final JSONObject config;
    public final float width;
    public final Transformer onClick;
    public final Action enabled;
    public final MutableState shape;
    public final Transformer onLongClick;

    public ChipRowContent(String string, JSONObject jSONObject, float f, Transformer transformer, Action action, Transformer transformer2, MutableState mutableCell) {
        this.label = string;
        this.config = jSONObject;
        this.width = f;
        this.onClick = transformer;
        this.enabled = action;
        this.onLongClick = transformer2;
        this.shape = mutableCell;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Composer composer = (Composer) object2;
        int n2 = (Integer) object3;
        // The first argument is false only when the flag bits 0x11 equal exactly 16; when
        // shouldExecute returns false the whole group is skipped and nothing is emitted.
        if (!composer.shouldExecute((n2 & 0x11) != 16, n2 & 1)) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = EmptyValueArray.padding(SizeModifiers.width(Modifier.Companion, 240.0f), 10.0f);
            MeasurePolicy policy = ContentColorsKt.colorFor(JobKey.DEFAULT_ALIGNMENT, false);
            int n3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = DelayUtils.materialize(composer, modifier);
            composer.startNode();
            // A node is created only while the composer is inserting; on recomposition the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(ModifierDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            StateFactory.set(JobKey.SET_MEASURE_POLICY, composer, policy);
            StateFactory.set(JobKey.SET_LOCALS, composer, locals);
            Integer hash = n3;
            StateFactory.set(JobKey.SET_KEY_HASH, composer, hash);
            StateFactory.endNode(composer);
            StateFactory.set(JobKey.SET_MODIFIER, composer, materialized);
            String label = this.label;
            Object remembered = composer.rememberedValue();
            // The StateUpdater2 is built only when the remembered slot returns
            // SelectionDefaults.defaultSpec; any other stored value is reused as is, so
            // onValueChange keeps the same instance from one pass to the next.
            if (remembered == SelectionDefaults.defaultSpec) {
                remembered = new StateUpdater2(this.shape, (byte) 20);
                composer.updateRememberedValue(remembered);
            }
            Transformer onValueChange = (Transformer) remembered;
            // The captured width is forwarded here even though the surrounding modifier fixes the
            // node at 240; onClick, enabled and onLongClick are passed through unchanged.
            ClosersHolder.DatePickerField(label, this.width, this.config, null, false, null, false, null, false, false, false, false, false, null, onValueChange, null, null, this.onClick, this.enabled, null, 0L, this.onLongClick, composer, 0, 24576, 1687544);
            composer.endNode();
        }
        return UnitValue.INSTANCE;
    }
}
