package unnamed;
import androidx.compose.runtime.snapshots.SnapshotMutableState;

import art.capycanvas.Native;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * The ConverterDispatcher opcodes that nothing builds, moved here unchanged (in their first-commit
 * text): 3 (a proof dial set to 0.62 on a type no file defines), 6 (a snapshot mutable state's restore) and 11, 12, 15, 19, 21, 24, 27 (the restore halves
 * of Compose's text savers: span and paragraph styles, text indent, locale lists, font weights, text
 * units) over text-style copies no file defines. Built are 0 (PreviewPanel), 1 and 2 (SuspendCall), 7 (ObservedState)
 * and 18 (Adapters); ConverterDispatcher throws for these.
 */
/**
 * One Transformer whose behaviour is chosen by opcode. Opcodes 0 to 28 have their own branch, and
 * every other value falls through to the default Offset decoding.
 */
final class ConverterDispatcherUncalled implements Transformer {
    public final byte opcode;

    ConverterDispatcherUncalled(byte opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object transform(Object args) {
        switch (opcode) {
            case 3: {
                ProofDial proofDial = (ProofDial) args;
                proofDial.setLevel(0.62f);
                return Unit.INSTANCE;
            }

            case 6: {
                MutableState mutableState = (MutableState) args;
                // Only a SnapshotMutableState is accepted. Any other MutableState ends in "Failed
                // requirement."
                if (mutableState instanceof SnapshotMutableState) {
                    SnapshotMutableState stateValue = (SnapshotMutableState) mutableState;
                    Object encoded = null;
                    // A null value is kept as null instead of being passed to the saver.
                    if (stateValue.getValue() != null) {
                        Object value = stateValue.getValue();
                        encoded = ((Transformer) TextFieldValue.saver.transformer).transform(value);
                    }
                    return new MutableFlag(encoded, stateValue.getPolicy());
                }
                ExceptionThrower.throwIllegalArgumentMessage("Failed requirement.");
                return null;
            }

            // The list needs at least four entries. An entry that is false or null becomes a null
            // Metrics.
            case 11: {
                List list = (List) args;
                Object first = list.get(0);
                Transformer transformer = (Transformer) Adapters.metrics.transformer;
                Metrics metrics = StringUtils.equalsSafe(first, false) ? null : (first != null) ? (Metrics) transformer.transform(first) : null;
                Object second = list.get(1);
                Metrics metrics2 = StringUtils.equalsSafe(second, false) ? null : (second != null) ? (Metrics) transformer.transform(second) : null;
                Object third = list.get(2);
                Metrics metrics3 = StringUtils.equalsSafe(third, false) ? null : (third != null) ? (Metrics) transformer.transform(third) : null;
                Object fourth = list.get(3);
                Metrics metrics4 = StringUtils.equalsSafe(fourth, false) ? null : (fourth != null) ? (Metrics) transformer.transform(fourth) : null;
                return new QuadValues(metrics, metrics2, metrics3, metrics4);
            }

            case 12: {
                List list = (List) args;
                Object second = list.get(1);
                // The second entry is decoded before the first is read. A false or null second
                // entry gives null styles.
                List textStyles = StringUtils.equalsSafe(second, false) ? null : (second != null) ? (List) ((Transformer) Adapters.list.transformer).transform(second) : null;
                Object first = list.get(0);
                String vendorName = (String) first;
                // The first entry must be a non-null String.
                Objects.requireNonNull(vendorName);
                return new AnnotatedString(textStyles, vendorName);
            }

            case 15: {
                List list = (List) args;
                Object h = TextIndent.DEFAULT;

                // Both entries must be non-null, because a null one fails when its value is read.
                Object first = list.get(0);
                PackedValue[] types = TextUnit.TYPES;
                Transformer defaultConverter = Adapters.textUnits.transformer;
                StringUtils.equalsSafe(first, false);
                TextUnit firstUnit = (first != null) ? (TextUnit) defaultConverter.transform(first) : null;
                long firstValue = firstUnit.value;
                Object second = list.get(1);
                StringUtils.equalsSafe(second, false);
                TextUnit secondUnit = (second != null) ? (TextUnit) defaultConverter.transform(second) : null;
                long secondValue = secondUnit.value;

                return new TextIndent(firstValue, secondValue);
            }

            case 19: {
                List list = (List) args;

                Object defaults = DateValue.defaultValue;

                // A null first entry fails when the color is read. The third entry must be a
                // Float.
                Object first = list.get(0);
                StringUtils.equalsSafe(first, false);
                ColorValue color;
                if (first != null) {
                    if (StringUtils.equalsSafe(first, false)) {
                        color = new ColorValue(ColorValue.unspecified);
                    } else {
                        color = new ColorValue(BuildersKt.intToLong((Integer) first));
                    }
                } else {
                    color = null;
                }
                long a = color.value;
                Object second = list.get(1);
                ComposedTask offsets = Adapters.offsets;
                StringUtils.equalsSafe(second, false);
                Offset offset = (second != null) ? (Offset) offsets.transformer.transform(second) : null;
                long b = offset.value;
                Object third = list.get(2);
                float value = ((Float) third).floatValue();
                return new DateValue(value, a, b);
            }

            case 21: {
                List list = (List) args;
                Object first = list.get(0);
                String name = (String) first;
                Objects.requireNonNull(name);
                Object second = list.get(1);
                QuadValues quad = StringUtils.equalsSafe(second, false) ? null : (second != null) ? (QuadValues) ((Transformer) Adapters.quads.transformer).transform(second) : null;
                return new NamedQuad(name, quad);
            }

            case 24: {
                List list = (List) args;
                ArrayList elements = new ArrayList(list.size());
                for (Object element : list) {
                    // A false or null element is rejected by requireNonNull. The result keeps the
                    // input order and size.
                    RangeEntry entry = StringUtils.equalsSafe(element, false) ? null : (element != null) ? (RangeEntry) ((Transformer) Adapters.ranges.transformer).transform(element) : null;
                    Objects.requireNonNull(entry);
                    elements.add(entry);
                }
                return elements;
            }

            case 27: {
                // false stands for an unspecified unit. Otherwise the list holds a Float and a
                // packed value.
                if (StringUtils.equalsSafe(args, false)) return new TextUnit(TextUnit.UNSPECIFIED);

                List list = (List) args;
                Object first = list.get(0);
                float value = ((Float) first).floatValue();
                Object second = list.get(1);
                ComposedTask packed = Adapters.packed;
                StringUtils.equalsSafe(second, false);
                PackedValue packedValue = null;
                if (second != null) {
                    packedValue = (PackedValue) packed.transformer.transform(second);
                    if (packedValue != null) {
                        // The decoded packed value must be of kind 6.
                        Checks.require(packedValue.kind, 6);
                    }
                }
                long packedBits = CanvasDialogs.combineFloatBits(value, packedValue.packedValue);
                return new TextUnit(packedBits);
            }

        }
    }
}
