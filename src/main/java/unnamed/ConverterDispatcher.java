/*
 * Picks one of many small conversions by the opcode fixed at construction, so one Transformer
 * class can serve many different callbacks. Most opcodes cast the argument to the type they expect
 * and wrap it in a value object such as a font weight, an alignment, a selection key or an offset.
 * A few opcodes send commands to native code through a long handle and return Unit. The argument
 * must match the opcode's expected type or the cast throws ClassCastException, and a null argument
 * to an unboxing case throws NullPointerException.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotMutableState;

import art.capycanvas.Native;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.Unit;
import kotlin.Pair;

public final class ConverterDispatcher implements Transformer {
    public final byte opcode;

    public ConverterDispatcher(byte opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object transform(Object args) {
        switch (opcode) {
            case 0: {
                KeyPair keyPair = (KeyPair) args;
                List orderedModes = CollectionUtils.listOf("off", "sdr", "print");
                // True only when the second mode comes later than the first in the order off, sdr,
                // print. For example, first "off" (index 0) and second "print" (index 2) gives
                // true. A mode not in the list has index -1, so it counts as earliest.
                boolean bidirectional = orderedModes.indexOf(keyPair.getSecond()) > orderedModes.indexOf(keyPair.getFirst());
                // Both halves are built the same way from the same range and flag, and differ only
                // in the byte tags passed to ProofSetting and ProofAxis.
                return new LayoutContext(new InteractionSource(new TransitionData(
                        null,
                        new Variant(
                                Ranges.create(0.0f, 400.0f, new PackedOffset(4294967297L), 1),
                                new ProofAxis(new ProofSetting((byte) 4, bidirectional), (byte) 0),
                                (byte) 10),
                        null,
                        null,
                        null,
                        125)),
                        new ModifierKey(new TransitionData(
                                null,
                                new Variant(
                                        Ranges.create(0.0f, 400.0f, new PackedOffset(4294967297L), 1),
                                        new ProofAxis(new ProofSetting((byte) 5, bidirectional), (byte) 2),
                                        (byte) 10),
                                null,
                                null,
                                null,
                                125)));
            }

            case 1: {
                long handle = (Long) args;
                // Sends the JSON {"type":"mode","mode":"sdr"} to the native proof control for the
                // given handle.
                String payload = JsonBuilder.build(new Pair("type", "mode"), new Pair("mode", "sdr")).toString();
                Native.proofControl(handle, payload);
                return Unit.INSTANCE;
            }

            case 2: {
                long handle = (Long) args;
                String payload = JsonBuilder.build(new Pair("type", "reveal")).toString();
                Native.proofControl(handle, payload);
                return Unit.INSTANCE;
            }

            case 4: {
                long handle = (Long) args;
                // System.nanoTime is a monotonic reading, not wall-clock time, so the value passed
                // never goes backwards within a run.
                Native.sessionSettle(handle, System.nanoTime());
                return Unit.INSTANCE;
            }

            case 5: {
                long handle = (Long) args;
                Native.sessionRequireEmptyRetry(handle);
                return Unit.INSTANCE;
            }

            case 7: {
                Action action = (Action) args;
                action.invoke();
                return Unit.INSTANCE;
            }

            case 8: {
                PlacementScope placementScope = (PlacementScope) args;
                return Unit.INSTANCE;
            }

            case 9: {
                Map map = (Map) args;
                return new MapHolder(map);
            }

            case 10:
                return args;

            case 13: {
                int weight = (Integer) args;
                return new FontWeightSpec(weight, (byte) 0);
            }

            case 14: {
                // Expects at least two entries; any Number subtype works because floatValue
                // converts it, while a shorter list throws IndexOutOfBoundsException.
                List<Number> values = (List) args;
                float first = ((Number) values.get(0)).floatValue();
                float second = ((Number) values.get(1)).floatValue();
                return new ColorValue2(first, second, (byte) 0);
            }

            case 16: {
                Object f = FontWeight.DEFAULT;
                int weight = (Integer) args;
                return new FontWeight(weight);
            }

            case 17: {
                float mediumValue = (Float) args;
                return new BiasAlignment(mediumValue, (byte) 0);
            }

            case 18: {
                List list = (List) args;
                Object first = list.get(0);
                int value1 = ((Integer) first).intValue();
                Object second = list.get(1);
                int value2 = ((Integer) second).intValue();
                // Both entries must be Integer objects, which packRange combines into one value
                // before it is wrapped.
                return new SelectionKey(ComposeUtilsKt.packRange(value1, value2));
            }

            case 20: {
                int weight = (Integer) args;
                return new FontWeightSpec(weight, (byte) 17);
            }

            case 22: {
                int weight = (Integer) args;
                return new FontWeightSpec(weight, (byte) 18);
            }

            case 23: {
                int weight = (Integer) args;
                return new FontWeightSpec(weight, (byte) 6);
            }

            case 25: {
                int weight = (Integer) args;
                return new FontWeightSpec(weight, (byte) 4);
            }

            case 26: {
                int weight = (Integer) args;
                return new FontWeightSpec(weight, (byte) 5);
            }

            case 28:
                // Compares the argument with 0 and then with 1; any other argument gets the third
                // packed value.
                if (StringUtils.equalsSafe(args, 0)) return new PackedValue(8589934592L, (byte) 6);
                else if (StringUtils.equalsSafe(args, 1)) return new PackedValue(4294967296L, (byte) 6);
                else return new PackedValue(0L, (byte) 6);

            // Reached by opcodes that have no case. Where default sits in the switch does not
            // matter, so opcodes 3, 6, 11 and the others listed below still reach their own throw.
            default: {
                if (StringUtils.equalsSafe(args, false)) return new Offset(9205357640488583168L);

                // Otherwise the argument must be a list of at least two Float objects; an Integer
                // or Double entry fails the cast.
                List list = (List) args;
                Object first = list.get(0);
                float width = ((Float) first).floatValue();
                Object second = list.get(1);
                float height = ((Float) second).floatValue();
                // width in the high 32 bits, height in the low 32 bits
                long packed = (long) Float.floatToRawIntBits(width) << 32
                        | Float.floatToRawIntBits(height) & 0xffffffffL;
                // The 0xffffffffL mask stops a negative height from sign-extending into the width
                // half. For example, width 1.0f (0x3F800000) and height 2.0f (0x40000000) pack to
                // 0x3F80000040000000.
                return new Offset(packed);
            }
            // These opcodes throw IllegalStateException naming the opcode instead of returning a
            // value.
            case 3:
            case 6:
            case 11:
            case 12:
            case 15:
            case 19:
            case 21:
            case 24:
            case 27:
                // Built by nothing: these bodies stand in ConverterDispatcherUncalled.
                throw new IllegalStateException("ConverterDispatcher kind " + opcode + " is built by nothing");
        }
    }
}
