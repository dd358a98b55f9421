/*
 * Performs one small operation on a single Compose MutableState, picked by a kind byte set at
 * construction. Most kinds write TRUE or FALSE or toggle a Boolean. Others read the value back as
 * or0, List, r61 or Boolean, clear it to null, wrap it in a ContentSlotBinder, or run an Action
 * stored in it and return that action's Boolean. Write kinds return rb2.a, the Unit result, and
 * read kinds return the value itself.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BooleanStateAction implements Action {
    public final byte kind;
    public final MutableState state;

    public BooleanStateAction(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    /** run under the short name the dialog's escape check calls. */
    public final Object a() {
        return run();
    }

    @Override
    public final Object run() {
        byte kind = this.kind;
        or0 value = null;
        Unit unit = rb2.a;
        MutableState state = this.state;
        switch (kind) {
            case 0:
                // Kinds 0 and 1 treat a null value as an error: they log and call
                // ExceptionThrower.raise, and return null only if raise returns.
                value = (or0) state.getValue();
                if (value == null) {
                    Logger2.log("Required value was null.");
                    ExceptionThrower.raise();
                    return null;
                }
                return value;
            case 1:
                or0 current = (or0) state.getValue();
                if (current == null) {
                    Logger2.log("Required value was null.");
                    ExceptionThrower.raise();
                    return null;
                }
                return current;
            case 2:
                // Kind 2 is the only kind that accepts a null state; value is still null here, so
                // null is returned. A present state must hold a List or the cast fails.
                if (state != null) {
                    return (List) state.getValue();
                }
                return value;
            case 3:
                // Toggle: unboxing throws NullPointerException on a null value, so the state must
                // already hold a Boolean. For example, FALSE becomes TRUE, and a second run turns
                // it back to FALSE.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            case 4:
                state.setValue(Boolean.FALSE);
                return unit;
            case 5:
                state.setValue(Boolean.TRUE);
                return unit;
            case 6:
                state.setValue(Boolean.FALSE);
                return unit;
            case 7:
                state.setValue(Boolean.TRUE);
                return unit;
            case 8:
                state.setValue(Boolean.FALSE);
                return unit;
            case 9:
                CanvasComposeUtils.setSelectedFlag(state, false);
                return unit;
            case 10:
                Boolean flag = (Boolean) state.getValue();
                // The unboxing call only forces a NullPointerException when the state holds null.
                // The boxed Boolean itself is returned.
                flag.booleanValue();
                return flag;
            case 11:
                state.setValue(Boolean.TRUE);
                return unit;
            case 12:
                state.setValue(Boolean.FALSE);
                return unit;
            case 13:
                state.setValue(Boolean.FALSE);
                return unit;
            case 14:
                state.setValue(null);
                return unit;
            case 15:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            case 16:
                state.setValue(Boolean.TRUE);
                return unit;
            case 17:
                state.setValue(Boolean.FALSE);
                return unit;
            case 18:
                state.setValue(Boolean.FALSE);
                return unit;
            case 19:
                state.setValue(Boolean.FALSE);
                return unit;
            case 20:
                state.setValue(Boolean.TRUE);
                return unit;
            case 21:
                state.setValue(Boolean.FALSE);
                return unit;
            case 22:
                r61 offset = (r61) state.getValue();
                long packed = offset.a;
                return offset;
            case 23:
                // Built by nothing: its body (a cast to a type no file defines) stands in BooleanStateActionUncalled.
                throw new IllegalStateException("BooleanStateAction kind 23 is built by nothing");
            case 24:
                // A new ContentSlotBinder is built on every run around whatever Transformer the
                // state holds at that moment.
                return new ContentSlotBinder((Transformer) state.getValue());
            case 25:
                // Runs the Action held in the state and casts its result. getClass throws
                // NullPointerException if the action returned null.
                Boolean result = (Boolean) ((Action) state.getValue()).run();
                result.getClass();
                return result;
            case 26:
                // Same as kind 25, but the stored value must first pass a cast to
                // FunctionReferenceImpl, so an Action of any other class fails here.
                Boolean referenceResult = (Boolean) ((Action) ((FunctionReferenceImpl) state.getValue())).run();
                referenceResult.getClass();
                return referenceResult;
            case 27:
                state.setValue(Boolean.TRUE);
                return unit;
            case 28:
                state.setValue(Boolean.FALSE);
                return unit;
            default:
                // Any kind not listed above, such as 29 or a negative byte, falls here and sets
                // TRUE.
                state.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
