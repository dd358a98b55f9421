/*
 * Performs one fixed operation on a captured MutableState each time it is invoked, with the byte
 * kind choosing the operation. Most kinds write Boolean.TRUE or Boolean.FALSE. Kind 2 reads the
 * state as a Boolean, kinds 7 and 8 run the Action stored in it, kind 9 returns a stored
 * DrawScope2 and fails when it is null, and kind 20 sets it to null. The state's value must have
 * the type its kind expects, since each reading branch casts it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

// kind selects the setValue/getValue operation on the state.
public final class FlagSetterAction implements Action {
    /**
     * Writes go to this state object itself, so every reader of the same state sees the new value.
     */
    public final MutableState state;
    /**
     * Values 0 to 28 each have their own case; any other value, negative bytes included, falls to
     * default and writes TRUE.
     */
    public final byte kind;

    public FlagSetterAction(MutableState mutableState, byte b) {
        this.kind = b;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                // Returns the stored Boolean itself rather than Unit; a value of any other type
                // fails the cast.
                return (Boolean) this.state.getValue();
            case 3:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                ((Action) this.state.getValue()).invoke();
                return Unit.INSTANCE;
            case 8:
                ((Action) this.state.getValue()).invoke();
                return Unit.INSTANCE;
            case 9:
                DrawScope2 drawScope2 = (DrawScope2) this.state.getValue();
                if (drawScope2 != null) {
                    return drawScope2;
                }
                // Preconditions.fail gets the message when nothing is stored; the null return
                // after Logger2.unreachable is reached only if neither call throws.
                Preconditions.fail("Required value was null.");
                Logger2.unreachable();
                return null;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                // Kind 20 is the only kind that writes null instead of a Boolean.
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Writing TRUE makes default behave like kinds 0, 5, 12, 14, 16, 21, 23, 25 and 27.
            default:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
