package unnamed;

import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

/** The export screen's value rows. */
public final class ExportFields {
    private ExportFields() {
    }

    /**
     * A whole-number option of the export: a one-line field under label, tagged tag, that shows
     * value and hands each whole number typed into it to onChange. The typed text is kept until
     * the value changes, so a half-typed number stays in the field.
     */
    public static final void numberRow(JSONObject options, LinkedHashMap cache, String label, int value, String tag,
            String option, Transformer onChange, Composer composer, int changedFlags) {
        composer.startReplaceGroup(-1410925141);
        boolean changed = composer.changed(value);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(String.valueOf(value), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        MutableState text = (MutableState) remembered;
        Function1 onText = new Function1() {
            @Override
            public Object invoke(Object typed) {
                text.setValue(typed);
                Integer number;
                try {
                    number = Integer.valueOf(((String) typed).trim());
                } catch (NumberFormatException notWhole) {
                    // The field keeps what was typed; only whole numbers go on.
                    return Unit.INSTANCE;
                }
                onChange.invoke(number);
                return Unit.INSTANCE;
            }
        };
        // The label and the typed text in the content colour, as the texts beside them (material3's own are its light
        // scheme's onSurfaceVariant and onSurface).
        long content = ColorValue.unbox(composer.consume(Defaults.DEFAULT_TYPOGRAPHY));
        Function2 labelText = ComposableLambdaKt.rememberComposableLambda(-1410925140, true, new Function2() {
            @Override
            public Object invoke(Object labelComposer, Object labelChanged) {
                Composer c = (Composer) labelComposer;
                if (c.shouldExecute((((Integer) labelChanged) & 3) != 2, ((Integer) labelChanged) & 1)) {
                    ComposeWidgets.drawLabel(label, Modifier.Companion, content, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            c, 0, 0, 262136);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }, composer, 54);
        Modifier field = EmptyValueArray.testTag(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), tag);
        androidx.compose.ui.text.TextStyle style = ((androidx.compose.ui.text.TextStyle) composer.consume(TextKt.getLocalTextStyle()))
                .merge(TextStyleBridge.toCompose(new TextStyle(content,
                        0L, null, 0L, null, 0, 0L, null, 2 | 4 | 128 | 1024 | 32768 | 131072 | 524288)));
        // Default mask: all but value, onValueChange, modifier, textStyle, label and singleLine (true).
        OutlinedTextFieldKt.OutlinedTextField((String) text.getValue(), onText, field, false, false, style, labelText,
                null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null,
                composer, 0, 0, 0, 0x7DFF98);
        composer.endReplaceGroup();
    }
}
