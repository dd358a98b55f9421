/*
 * A single-argument Transformer whose opcode, fixed at construction, selects one action. Some
 * opcodes do nothing, or only check the argument's type and nullness. Others set semantics marks,
 * disable a selection handler or reset a toggle node. Most of the rest pass a Long native handle
 * to Native, either to query it, to send it a JSON command, or to run a session or document call.
 * Opcodes 13, 14, 16 and 18 throw, and any other value not listed closes the native session.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import art.capycanvas.Native;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.reflect.KProperty;

public final class NativeDispatchFunction
implements Transformer {
    public final byte opcode;

    public NativeDispatchFunction(byte by) {
        this.opcode = by;
    }

    @Override
    public final Object transform(Object object) {
        byte by = this.opcode;
        Object result = Unit.INSTANCE;
        long handle;
        boolean flag;
        switch (by) {
            // Opcodes 0, 1, 9 and 12 only check that the argument is non-null, and they return
            // Unit.
            case 0: {
                ((SemanticsPropertyReceiver)object).getClass();
                return result;
            }
            case 1: {
                ((JSONObject)object).getClass();
                return result;
            }
            // Opcodes 2 and 3 ignore the argument, while 5 and 15 only cast it; all four return
            // Unit.
            case 2:
            case 3:
                return result;
            case 4: {
                SelectionHandler handler = (SelectionHandler)object;
                handler.getClass();
                handler.setEnabled(false);
                return result;
            }
            case 5: {
                SemanticsPropertyReceiver sink = (SemanticsPropertyReceiver)object;
                return result;
            }
            // The argument must be a ToggleNode. Its suppressed flag is cleared and its layout
            // flushed, and this opcode returns Boolean.FALSE instead of Unit.
            case 6: {
                ValueHolder2 holder = (ValueHolder2)object;
                holder.getClass();
                ToggleNode node = (ToggleNode)holder;
                node.suppressed = false;
                CanvasHelpers.flushLayout(node);
                return Boolean.FALSE;
            }
            // Returns whatever Native gives back for the handle.
            case 7:
                return Native.clipNonce((Long)object);
            // Returns the Integer argument itself; intValue throws if it is null.
            case 8: {
                Integer integer = (Integer)object;
                result = integer;
                integer.intValue();
                return result;
            }
            case 9: {
                ((PlacementScope)object).getClass();
                return result;
            }
            // The Long argument is only checked for null; the answer is the current entry count.
            case 10: {
                ((Long)object).getClass();
                return ((Number)IccFileStore.entryCount.getValue()).intValue();
            }
            // Marks the semantics receiver with key 0.
            case 11: {
                SemanticsPropertyReceiver sink = (SemanticsPropertyReceiver)object;
                sink.getClass();
                Keys.mark(sink, 0);
                return result;
            }
            case 12: {
                ((Long)object).getClass();
                return result;
            }
            case 15: {
                PlacementScope scope = (PlacementScope)object;
                return result;
            }
            // Opcodes 19 and 20 send a JSON query holding only a type field, together with the
            // handle, and return the answer.
            case 19: {
                long l2 = (Long)object;
                return CanvasHelpers2.queryNative(JsonTools.buildJsonObject(new Pair("type", "document_color")), l2);
            }
            case 20: {
                long l2 = (Long)object;
                return CanvasHelpers2.queryNative(JsonTools.buildJsonObject(new Pair("type", "export_form")), l2);
            }
            // Opcodes 21 to 23 turn a JSON command into a string and send it with Native.dispatch.
            // For example, 21 sends an object whose type is invoke and whose command is
            // open_document.
            case 21: {
                long l2 = (Long)object;
                String s = JsonTools.buildJsonObject(new Pair("type", "invoke"), new Pair("command", "open_document")).toString();
                s.getClass();
                Native.dispatch(l2, s);
                return result;
            }
            case 22: {
                long l2 = (Long)object;
                String s = JsonTools.buildJsonObject(new Pair("type", "invoke"), new Pair("command", "soft_proof_setup")).toString();
                s.getClass();
                Native.dispatch(l2, s);
                return result;
            }
            // Here the create operation is nested as an action object next to the new_drawing
            // type, not sent as a flat field.
            case 23: {
                long l2 = (Long)object;
                Pair[] pairs = new Pair[2];
                pairs[0] = new Pair("type", "new_drawing");
                JSONObject action = JsonTools.buildJsonObject(new Pair("op", "create"));
                pairs[1] = new Pair("action", action);
                String s = JsonTools.buildJsonObject(pairs).toString();
                s.getClass();
                Native.dispatch(l2, s);
                return result;
            }
            // Opcodes 24 and 25 make the same call.
            case 24:
                return Native.sessionDestination((Long)object);
            case 25:
                return Native.sessionDestination((Long)object);
            // Opcodes 26 to 28 return the long from Native, boxed as a Long.
            case 26:
                handle = Native.documentInfoTask((Long)object);
                return handle;
            case 27:
                handle = Native.documentStorageWait((Long)object);
                return handle;
            case 28:
                handle = Native.documentPrepareClose((Long)object);
                return handle;
            case 17: {
                // The section header's semantics { heading() } (ComposeHelpers.kt SectionHeader).
                SemanticsPropertyReceiver sink = (SemanticsPropertyReceiver)object;
                sink.getClass();
                KProperty[] properties = Keys.PROPERTIES;
                sink.set(Headers.MARKER, result);
                return result;
            }
            case 13: case 14: case 16: case 18:
                // Built by nothing: their bodies stand in NativeDispatchFunctionUncalled.
                throw new IllegalStateException("NativeDispatchFunction kind built by nothing");
            // Any byte value not listed, negative ones included, closes the native session for the
            // handle and returns Unit.
            default:
                Native.sessionClose((Long)object);
                return result;
        }
    }
}
